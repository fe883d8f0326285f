/*
 * Backs a RecyclerView of letter tiles for a spell-the-word page. Each tap appends the tile's
 * letter to a shared word. Once the word is as long as the expected answer, it is compared exactly
 * and a bottom-sheet verdict is shown. A correct verdict plays a sound and broadcasts raised level
 * progress, while a wrong one plays another sound and tints the sheet red. Dismissing the sheet
 * broadcasts which page comes next, and after a wrong answer the word is emptied so spelling
 * restarts. The host sets navigationBarHeight, fragmentNumber and totalFragments beforehand, and
 * progress arrives through the updateLevelProgress receiver.
 */
package mivemex.aprender.lsm.Fragments.Games.SpellTheWord;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rey.material.app.BottomSheetDialog;

import mivemex.aprender.lsm.R;

import java.util.List;

public class ListAdapter2 extends RecyclerView.Adapter<ListAdapter2.ListViewHolder>{

    private Context context;
    private List<SpellWordItem> list;

    /**
     * Expected word; taps are compared against it only once word reaches its length.
     */
    private String answer;
    private LocalBroadcastManager broadcastManager;
    /**
     * Bottom margin in pixels for the verdict sheet's layout; it is unboxed in showBottomDialog,
     * so it must be set before the first answer check.
     */
    public Integer navigationBarHeight;
    /**
     * currentFragment is derived as one less than this. Like totalFragments, it must be non-null
     * whenever an answer is checked.
     */
    public Integer fragmentNumber;
    public Integer totalFragments;
    public Integer imgURL;
    /**
     * isThisLastFragment, nextGame and currentFragment are written by showBottomDialog and read
     * back by the dismiss broadcast; the flag is set after the last page is answered and is never
     * cleared here.
     */
    public boolean isThisLastFragment = false;
    public int nextGame = 0;
    public int currentFragment = 0;
    private int recyclerID;
    /**
     * Latest value from the update_level_progress broadcast; null until one arrives.
     */
    private Float progress;
    private Float progressIncrementValue;

    private RelativeLayout confirm, mainLayout;
    private BottomSheetDialog bottomSheetDialog;
    private View bottomView;
    private CardView confirmCard;

    /**
     * Letters tapped so far, shared by every tile's click listener.
     */
    private String word = "";

    /**
     * Fetches the app-local broadcast manager once; both the progress and next-page broadcasts go
     * through it, so only receivers registered with that same manager hear them.
     */
    public ListAdapter2(List<SpellWordItem> list, Context context, int recyclerViewNumber, String answer){
        this.context = context;
        this.recyclerID = recyclerViewNumber;
        this.answer = answer;
        this.list = list;
        this.broadcastManager = LocalBroadcastManager.getInstance(context);
    }

    /**
     * Registers release before the caller starts playback, so the MediaPlayer created for each
     * verdict frees its native resources once the sound ends.
     */
    private void releaseWhenDone(MediaPlayer mediaPlayer){
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.release();
            }
        });
    }

    /**
     * Exact, case-sensitive comparison: with answer SOL, taps S, O, L give a correct verdict and
     * S, O, A a wrong one.
     */
    private void checkingAnswer(){
        if(word.equals(answer)){
            showBottomDialog(true);
        }else{
            showBottomDialog(false);
        }
    }

    /**
     * Sets a blue background at once, then 100 ms later applies a white background tint through a
     * Handler bound to the calling thread's looper.
     */
    private void highlightOption(final RelativeLayout relativeLayout){
        relativeLayout.setBackgroundColor(context.getResources().getColor(R.color.blue));
        new Handler().postDelayed(new Runnable() {
              @Override
                public void run() {
                      relativeLayout.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.white)));
                  }
              }, 100L);
    }

    /**
     * Detaches a view from its parent so it can be given to a new container; a null view or a null
     * parent is skipped.
     */
    private void removeParentsChildView(View view){
        if(view != null){
            ViewGroup parent = (ViewGroup) view.getParent();
            if(parent != null){
                parent.removeView(view);
            }
        }
    }

    /**
     * Builds a fresh view and dialog on every call, so nothing from an earlier verdict carries
     * over. cancelable(false) keeps the sheet from being cancelled, so the confirm button's
     * dismiss is what reaches the dismiss listener.
     */
    private void showBottomDialog(final boolean correctAnswer){

        bottomView = LayoutInflater.from(context).inflate(R.layout.dialog_answer, null);
        removeParentsChildView(bottomView);
        bottomSheetDialog = new BottomSheetDialog(context);
        bottomSheetDialog.heightParam(ViewGroup.LayoutParams.WRAP_CONTENT);
        bottomSheetDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        bottomSheetDialog.inDuration(250);
        bottomSheetDialog.dimAmount(0F);
        bottomSheetDialog.cancelable(false);
        bottomSheetDialog.contentView(bottomView);

        confirmCard = bottomView.findViewById(R.id.confirm_card);
        confirm = bottomView.findViewById(R.id.confirm);
        mainLayout = bottomView.findViewById(R.id.main_layout);

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Adds navigationBarHeight pixels of bottom margin; a null height fails on unboxing here.
        layoutParams.setMargins(0,0,0,navigationBarHeight);
        mainLayout.setLayoutParams(layoutParams);

        TextView answerText = bottomView.findViewById(R.id.answer_text);
        bottomSheetDialog.show();

        if(correctAnswer){
            answerText.setText("Buen Trabajo!");
            confirmCard.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.buttonGreen)));
            MediaPlayer mediaPlayer = MediaPlayer.create(context, R.raw.correct_answer);
            releaseWhenDone(mediaPlayer);
            mediaPlayer.start();
            Intent intent = new Intent("update_level_progress");
            // progress comes from updateLevelProgress and must have arrived first, or unboxing the
            // null Float fails. Each of the totalFragments pages adds an equal share of 100.
            progressIncrementValue = 100F / totalFragments;
            // Example: progress 25 and totalFragments 4 send 50.
            intent.putExtra("progress_value", progress + progressIncrementValue);
            broadcastManager.sendBroadcast(intent);
        }else{
            MediaPlayer mediaPlayer = MediaPlayer.create(context, R.raw.wrong_answer);
            releaseWhenDone(mediaPlayer);
            mediaPlayer.start();
            confirmCard.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.buttonRed)));
            mainLayout.setBackgroundColor(context.getResources().getColor(R.color.red));
            answerText.setText("Respuesta Incorrecta");
        }
        // Trace: fragmentNumber 2 of 5 gives nextGame 2 and currentFragment 1. Fragmentnumber 5 of
        // 5 gives nextGame 0, currentFragment 4, and sets the last-page flag.
        if(fragmentNumber >= totalFragments){
            nextGame = 0;
            currentFragment = (totalFragments-1);
            isThisLastFragment = true;
        }else{
            nextGame = fragmentNumber;
            currentFragment = fragmentNumber-1;
        }

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });

        // The next-page broadcast fires once per dismissal and carries the values computed above
        // plus whether the answer was right.
        bottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                Intent intent2 = new Intent("next_game");
                intent2.putExtra("next_game", nextGame);
                intent2.putExtra("current_fragment", currentFragment);
                intent2.putExtra("correct_answer", correctAnswer);
                broadcastManager.sendBroadcast(intent2);
                if(!correctAnswer){
                    // Only a wrong verdict empties the word, 500 ms after dismissal, so the
                    // letters can be spelled again from scratch.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            word = "";
                        }
                    }, 500L);
                }
            }
        });
    }

    @Override
    public int getItemCount() {

        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final ListViewHolder holder, final int position) {
        holder.optionText.setText(list.get(position).getLetter());
        holder.relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                word = word + list.get(position).getLetter();
                if(word.length() >= answer.length()){
                    checkingAnswer();
                }
            }
        });
    }

    @NonNull
    @Override
    public ListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View photoView = LayoutInflater.from(parent.getContext()).inflate(R.layout.spell_word_item, parent, false);
        return new ListViewHolder(photoView);
    }

    /**
     * Maps an uppercase letter to its mipmap id. Ñ shares N's icon, and any other string,
     * including lowercase, yields 0.
     */
    private int getOptionImage(String s){

        switch (s){
            case "A":
                return R.mipmap.ic_a2;
            case "B":
                return R.mipmap.ic_b;
            case "C":
                return R.mipmap.ic_c;
            case "D":
                return R.mipmap.ic_d;
            case "E":
                return R.mipmap.ic_e;
            case "F":
                return R.mipmap.ic_f;
            case "G":
                return R.mipmap.ic_g;
            case "H":
                return R.mipmap.ic_h;
            case "I":
                return R.mipmap.ic_i;
            case "J":
                return R.mipmap.ic_j;
            case "K":
                return R.mipmap.ic_k;
            case "L":
                return R.mipmap.ic_l;
            case "M":
                return R.mipmap.ic_m;
            case "N":
                return R.mipmap.ic_n;
            case "Ñ":
                return R.mipmap.ic_n;
            case "O":
                return R.mipmap.ic_o;
            case "P":
                return R.mipmap.ic_p;
            case "Q":
                return R.mipmap.ic_q;
            case "R":
                return R.mipmap.ic_r;
            case "S":
                return R.mipmap.ic_s;
            case "T":
                return R.mipmap.ic_t;
            case "U":
                return R.mipmap.ic_u;
            case "V":
                return R.mipmap.ic_v;
            case "W":
                return R.mipmap.ic_w;
            case "X":
                return R.mipmap.ic_x;
            case "Y":
                return R.mipmap.ic_y;
            case "Z":
                return R.mipmap.ic_z;
        }
        return 0;
    }

    /**
     * Holds the four looked-up views of one tile; binding uses only optionText and relativeLayout.
     */
    public class ListViewHolder extends RecyclerView.ViewHolder {

        public ImageView gifImage;
        public RelativeLayout relativeLayout;
        public TextView optionText;
        public CardView letterCardview;

        public ListViewHolder(@NonNull View itemView) {
            super(itemView);

            gifImage = itemView.findViewById(R.id.letter_gif);
            relativeLayout = itemView.findViewById(R.id.option1);
            letterCardview = itemView.findViewById(R.id.letter_cardView);
            optionText = itemView.findViewById(R.id.option_text);

        }
    }

    /**
     * Stores the float from progress_value so the next correct answer adds its share on top of it;
     * Bundle.getFloat gives 0 when the key is absent.
     */
    public BroadcastReceiver updateLevelProgress = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle bundle = intent.getExtras();
            progress = bundle.getFloat("progress_value");
        }
    };
}
