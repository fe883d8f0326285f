/*
 * Backs one of the two word lists of the sentence game and makes each row draggable. Touching a
 * row starts a platform drag that carries the row view, and the DragListener on each row moves
 * words between adapters through getList and updateList. A check_phrase broadcast makes the
 * top-list adapter join its words, compare them with the answer, announce the outcome on
 * right_answer and clear itself. broadcastManager is assigned in getItemCount, which
 * onCreateViewHolder and checkingAnswer depend on. Receivers are registered as rows are created
 * and unregistered on detach.
 */
package mivemex.aprender.lsm.Fragments.Games.TranslateTheSentence;

import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import mivemex.aprender.lsm.R;

import java.util.List;

/**
 * ListAdapter Class.
 * Every word in both of the RecyclerViews receives input thanks to this adapter
 */
public class ListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnTouchListener {

    private Context context;

    private List<String> bottomList;
    /**
     * Set when a check_phrase broadcast arrives; answerChecked is what limits the answer check to
     * one run per adapter.
     */
    public boolean isOptionChecked = false;
    public boolean answerChecked = false;

    /**
     * Only the value 0 makes getItemCount broadcast update_alpha.
     */
    private int recyclerID;
    private Listener listener;
    private String answer;
    public LocalBroadcastManager broadcastManager;
    public boolean isThisTopList;
    public int positionInt;

    /**
     * Main Constructor
     * @param list The list is a array of string, each list is one RecyclerView
     * @param listener Listener Interface
     * @param context Context.
     * @param recyclerID RecyclerView ID
     * @param answer Right answer
     * @param isThisTopList Boolean - Is this top List?
     */
    public ListAdapter(List<String> list, Listener listener, Context context, int recyclerID, String answer, boolean isThisTopList){
        super();
        bottomList = list;
        this.listener = listener;
        this.context = context;
        this.recyclerID = recyclerID;
        this.answer = answer;
        this.isThisTopList = isThisTopList;
    }

    /**
     * MainViewHolder Class
     */
    public class ListViewHolder extends RecyclerView.ViewHolder {

        public TextView text;
        public FrameLayout frameLayout;

        /**
         * Constructor
         * @param v Normal View
         */
        public ListViewHolder(final View v) {
            super(v);
            text = v.findViewById(R.id.text_row);
            frameLayout = v.findViewById(R.id.frame_layout_item);

        }
    }

    /**
     * Receives the check phrase broadcast to check if answer is correct or not
     */
    public BroadcastReceiver checkAnswerBroadcast = new BroadcastReceiver() {
        @Override
        public void onReceive(Context arg0, Intent intent) {
            Bundle extras = intent.getExtras();

            isOptionChecked = true;

            checkingAnswer();
        }
    };

    private RelativeLayout mainLayout;
    private CardView confirmCard;
    private RelativeLayout confirm;

    /**
     * Registered for the reset layout broadcast; takes no action
     */
    public BroadcastReceiver resetLayout = new BroadcastReceiver() {
        @Override
        public void onReceive(Context arg0, Intent intent) {

        }
    };

    /**
     * Joins the first eight words with no separator, so ["Yo", "como"] gives "Yocomo", and that
     * must equal answer exactly; a ninth word is ignored. Only the top-list adapter acts, only
     * once, and only while it holds words. Either outcome sends right_answer with true or false
     * and then clears the list.
     */
    private void checkingAnswer() {
        if(bottomList != null) {
            String sentenceResult = "";

            if(bottomList.size() > 0) {
                sentenceResult += bottomList.get(0);
            }

            if(bottomList.size() > 1) {
                sentenceResult += bottomList.get(1);
            }

            if(bottomList.size() > 2) {
                sentenceResult += bottomList.get(2);
            }

            if(bottomList.size() > 3) {
                sentenceResult += bottomList.get(3);
            }

            if(bottomList.size() > 4) {
                sentenceResult += bottomList.get(4);
            }

            if(bottomList.size() > 5) {
                sentenceResult += bottomList.get(5);
            }

            if(bottomList.size() > 6) {
                sentenceResult += bottomList.get(6);
            }

            if(bottomList.size() > 7) {
                sentenceResult += bottomList.get(7);
            }

            if(isThisTopList && !answerChecked && bottomList.size() > 0) {
                answerChecked = true;
                if(sentenceResult.equals(answer)) {
                    Intent rightAnswer = new Intent("right_answer");
                    rightAnswer.putExtra("right_answer", true);
                    broadcastManager.sendBroadcast(rightAnswer);

                    // The list is cleared and the adapter is notified, so the rows are removed.
                    bottomList.clear();
                    notifyDataSetChanged();

                } else {
                    Intent rightAnswer = new Intent("right_answer");
                    rightAnswer.putExtra("right_answer", false);
                    broadcastManager.sendBroadcast(rightAnswer);

                    bottomList.clear();
                    notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Call this method to get a new instance of this class
     * @return DragListener instance
     */
    public DragListener getDragInstance() {
        // Returns null when no listener was given, so callers must check the result before
        // attaching it.
        if (listener != null) {
            return new DragListener(listener);
        } else {
            Log.e("ListAdapter", "Listener wasn't initialized!");
            return null;
        }
    }

    @Override
    public int getItemCount() {
        // onCreateViewHolder and checkingAnswer use this field without assigning it, so they rely
        // on a count query having happened first.
        broadcastManager = LocalBroadcastManager.getInstance(context);
        // For the list with recyclerID 0, every count query broadcasts update_alpha, with
        // clickable true when the list holds a word and false when it is empty.
        if(recyclerID == 0) {
            if (bottomList.size() > 0) {
                final Intent updateAlpha = new Intent("update_alpha");
                updateAlpha.putExtra("clickable", true);
                broadcastManager.sendBroadcast(updateAlpha);
            } else {
                Intent intent = new Intent("update_alpha");
                intent.putExtra("clickable", false);
                broadcastManager.sendBroadcast(intent);
            }
        }

        return bottomList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ListViewHolder MyHolder = (ListViewHolder) holder;
        // Holds the last bound position, which changes with every scroll and rebind rather than
        // following any one row.
        positionInt = position;

        MyHolder.text.setText(bottomList.get(position));
        // DragListener reads this tag as the row's index, both when the row is dragged and when
        // something is dropped on it. It also casts the row's parent to RecyclerView, so this
        // frame layout must be the row's root.
        MyHolder.frameLayout.setTag(position);
        MyHolder.frameLayout.setOnTouchListener(this);
        MyHolder.frameLayout.setOnDragListener(new DragListener(listener));

    }

    @Override
    public boolean onTouch(View v, MotionEvent motionEvent) {
        // A drag starts at the first touch, with no long press. The touched view goes in as local
        // state so DragListener can find the source list and index. Other actions return false.
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                ClipData data = ClipData.newPlainText("", "");
                View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(v);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    v.startDragAndDrop(data, shadowBuilder, v, 0);
                } else {
                    v.startDrag(data, shadowBuilder, v, 0);
                }

                break;

            default:
                return false;
        }

        return true;
    }

    @Override
    public ListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_row, parent, false);

        // Receivers are registered only when rows are created, so an adapter that never built a
        // row does not hear check_phrase.
        broadcastManager.registerReceiver(checkAnswerBroadcast,new IntentFilter("check_phrase"));
        broadcastManager.registerReceiver(resetLayout,new IntentFilter("reset_layout"));

        return new ListViewHolder(v);
    }

    // A page's lists leave with its view, so a later lesson's check is not answered by them.
    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // broadcastManager is null if getItemCount never ran, and in that case nothing was
        // registered.
        if (broadcastManager != null) {
            broadcastManager.unregisterReceiver(checkAnswerBroadcast);
            broadcastManager.unregisterReceiver(resetLayout);
        }
    }

    public List<String> getList() {
        return this.bottomList;
    }

    public void updateList(List<String> content) {
        // Replaces the reference without notifying; DragListener calls notifyDataSetChanged itself
        // right after. It passes back the same list it got from getList, so the edits are made in
        // place.
        this.bottomList = content;
    }
}
