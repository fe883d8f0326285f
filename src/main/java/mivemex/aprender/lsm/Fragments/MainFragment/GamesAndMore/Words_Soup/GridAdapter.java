/*
 * Binds a list of letter-and-image items to grid cells. Each cell's layout holds a ViewHolder of
 * its views, so recycled cells skip the lookups. Every bind sets the letter text and starts a
 * Glide load of the item's image, resized to 100×100.
 */
package mivemex.aprender.lsm.Fragments.MainFragment.GamesAndMore.Words_Soup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import mivemex.aprender.lsm.R;

import java.util.ArrayList;

class GridAdapter extends BaseAdapter {
    public Context context;
    public ArrayList<wordSoupItem> list;

    public GridAdapter(Context context, ArrayList<wordSoupItem> list) {
        this.context = context;
        this.list = list;
    }


    public int getCount() {
        return this.list.size();
    }

    public Object getItem(int i) {
        return this.list.get(i);
    }

    public long getItemId(int i) {
        // The position doubles as the id, so ids are not stable if the list changes.
        return i;
    }

    /**
     * Caches the image, text and row views of one cell. Returning false from onTouch leaves touch
     * events unconsumed, so the grid's own touch and click handling still runs.
     */
    public class ViewHolder implements View.OnTouchListener {
        public ImageView buttonImage;
        public TextView letter;
        public View row;

        public boolean onTouch(View view, MotionEvent motionEvent) {
            return false;
        }


        public ViewHolder(View view) {
            this.buttonImage = (ImageView) view.findViewById(R.id.image_grid);
            this.letter = (TextView) view.findViewById(R.id.letter_grid);
            this.row = view.findViewById(R.id.row_layout);
            view.setOnTouchListener(this);
        }
    }

    @SuppressLint("ViewHolder")
    public View getView(int i, View view, ViewGroup viewGroup) {

        ViewHolder holder;
        // A null view means a new cell must be inflated; otherwise the holder stored in its tag is
        // reused.
        if (view == null) {
            // Inflating with a null root means the parent's layout params are not applied to the
            // item's root layout attributes.
            view = ((LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.grid_item, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.letter.setText(list.get(i).getLetter());
        RequestManager with = Glide.with(this.context);
        // Glide treats the int from getImage as a drawable resource id, and a new request on a
        // recycled view replaces the earlier one for that ImageView.
        with.load(this.list.get(i).getImage()).override(100, 100).into(holder.buttonImage);



        return view;
    }
}
