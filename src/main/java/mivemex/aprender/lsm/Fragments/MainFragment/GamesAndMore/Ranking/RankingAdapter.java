/*
 * Binds each RankingItem into a ranking_item row. The rank is the row position plus one, so the
 * list must already be sorted highest first; the name and score come from the item. Each bind also
 * reads the current user's saved name, profile image key and score from SharedPreferences, and
 * turns the row blue with white text when all three match. The avatar is picked by a switch on the
 * item's image key and loaded with Glide at 70 by 70.
 */
package mivemex.aprender.lsm.Fragments.MainFragment.GamesAndMore.Ranking;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import mivemex.aprender.lsm.R;

import java.util.ArrayList;

public class RankingAdapter extends RecyclerView.Adapter<RankingAdapter.ViewHolder> {

    /**
     * Used for SharedPreferences, color resources and Glide in every bind.
     */
    private Context context;
    /**
     * Held by reference, not copied; if the caller changes the list, the adapter must be notified.
     */
    private ArrayList<RankingItem> list;

    public RankingAdapter(Context context, ArrayList<RankingItem> itemList) {
        this.context = context;
        this.list = itemList;
    }

    /**
     * Caches the row's views once per inflated row, so binds skip findViewById.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView name, score, rank;
        private ImageView image;
        private LinearLayout mainLayout;

        public ViewHolder(View itemView) {
            super(itemView);

            name = itemView.findViewById(R.id.name);
            score = itemView.findViewById(R.id.score);
            rank = itemView.findViewById(R.id.rank);
            image = itemView.findViewById(R.id.ranking_image);
            mainLayout = itemView.findViewById(R.id.main_layout);

        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        RankingItem item = list.get(position);

        // Preferences are read on each bind; a missing stored score counts as 0 and a missing name
        // as an empty string.
        SharedPreferences rankingScorePrefs = context.getSharedPreferences("ranking_score", Context.MODE_PRIVATE);
        SharedPreferences basicInfoPrefs = context.getSharedPreferences("basic_info", Context.MODE_PRIVATE);
        int userPoints = rankingScorePrefs.getInt("score", 0);
        // The score string must be a plain integer; any other text makes parseInt throw
        // NumberFormatException.
        int itemScore = Integer.parseInt(item.getScore());
        // Highlight the row that belongs to the current user
        if(item.getName().equals(basicInfoPrefs.getString("name", ""))
        && basicInfoPrefs.getString("profile_image_url", "default").equals(item.getImage())
        && itemScore == userPoints)
        {

            // Example: with a stored name N, image key profile_3 and score 120, a row with that
            // name, image key and score 120 is highlighted, while one with the same name and image
            // but a score of 90 is not; two rows matching all three are both highlighted.
            holder.mainLayout.setBackgroundColor(context.getResources().getColor(R.color.blue));
            holder.name.setTextColor(context.getResources().getColor(R.color.white));
            holder.rank.setTextColor(context.getResources().getColor(R.color.white));
            holder.score.setTextColor(context.getResources().getColor(R.color.white));

        } else {

            // Resets the colors because rows are reused; without this, a recycled highlighted row
            // would stay blue for another user.
            holder.mainLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
            holder.name.setTextColor(context.getResources().getColor(R.color.default_text_color));
            holder.rank.setTextColor(context.getResources().getColor(R.color.default_text_color));
            holder.score.setTextColor(context.getResources().getColor(R.color.default_text_color));

        }

        // Only the listed keys load an image; any other key loads nothing, so the ImageView keeps
        // whatever it showed before.
        switch(list.get(position).getImage()){

            case "profile_1":
                // override asks Glide to size the drawable to 70 by 70 pixels before placing it in
                // the ImageView.
                Glide.with(context)
                        .load(ContextCompat.getDrawable(context, R.drawable.profile_1))
                        .override(70, 70)
                        .into(holder.image);
                break;

            case "profile_2":
                Glide.with(context)
                        .load(ContextCompat.getDrawable(context, R.drawable.profile_2))
                        .override(70, 70)
                        .into(holder.image);
                break;

            case "profile_3":
                Glide.with(context)
                        .load(ContextCompat.getDrawable(context, R.drawable.profile_3))
                        .override(70, 70)
                        .into(holder.image);
                break;

            case "profile_12":
                Glide.with(context)
                        .load(ContextCompat.getDrawable(context, R.drawable.profile_12))
                        .override(70, 70)
                        .into(holder.image);
                break;

            case "profile_28":
                Glide.with(context)
                        .load(ContextCompat.getDrawable(context, R.drawable.profile_40))
                        .override(70, 70)
                        .into(holder.image);
                break;

            case "profile_40":
                Glide.with(context)
                        .load(ContextCompat.getDrawable(context, R.drawable.profile_28))
                        .override(70, 70)
                        .into(holder.image);
                break;

            case "profile_15":
                Glide.with(context)
                        .load(ContextCompat.getDrawable(context, R.drawable.profile_15))
                        .override(70, 70)
                        .into(holder.image);
                break;

            // The default key, which is also the fallback for the user's stored image in the
            // highlight check, shows the profile_40 drawable.
            case "default":
                Glide.with(context)
                        .load(ContextCompat.getDrawable(context, R.drawable.profile_40))
                        .override(70, 70)
                        .into(holder.image);
                break;

        }


        // Position 0 shows rank 1, position 1 shows rank 2, and so on.
        holder.rank.setText(String.valueOf((position+1)));
        holder.name.setText(list.get(position).getName());
        holder.score.setText(list.get(position).getScore());

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflating with the parent but attachToRoot false gives the row the parent's layout
        // params and leaves attaching it to RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ranking_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

}
