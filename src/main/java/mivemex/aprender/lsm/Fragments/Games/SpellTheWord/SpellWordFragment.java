package mivemex.aprender.lsm.Fragments.Games.SpellTheWord;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.rey.material.app.BottomSheetDialog;
import mivemex.aprender.lsm.Fragments.LevelFinished.LessonFailed;
import mivemex.aprender.lsm.Fragments.LevelFinished.LevelFinishedFragmentManager;
import mivemex.aprender.lsm.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Spelling exercise: the learner builds a word from option tiles, confirms it once, and gets a
 * result sheet. It also listens for the broadcasts that end the level or the exam.
 */
public class SpellWordFragment extends Fragment implements Listener {
    private Activity activity;
    public SharedPreferences preferences;

    private CardView option1CardView, option2CardView, option3CardView, option4CardView;
    private CardView option5CardView, option6CardView, option7CardView, option8CardView;
    private View bottomView, spellWordTab;
    private CardView gif1Card, confirmCard, confirmButton;
    private CardView spell1Card, spell2Card, spell3Card, spell4Card;
    private CardView spell5Card, spell6Card, spell7Card, spell8Card;
    private RelativeLayout option1, option2, option3, option4;
    private RelativeLayout option5, option6, option7, option8;
    private TextView option1Text, option2Text, option3Text, option4Text;
    private TextView option5Text, option6Text, option7Text, option8Text;
    private ImageView deleteButton;
    private RelativeLayout confirm;
    private ImageView spell1Image, spell2Image, spell3Image, spell4Image;
    private ImageView spell5Image, spell6Image, spell7Image, spell8Image;
    private RelativeLayout spell1Layout, spell2Layout, spell3Layout, spell4Layout;
    private RelativeLayout spell5Layout, spell6Layout, spell7Layout;
    private LinearLayout spellLayout;
    private VideoView gif1Image;
    private TextView spellWord, questionTextView;
    private ImageView playButton;
    private TextView tvEmptyListBottom;
    private TextView tvEmptyListTop;
    private RecyclerView rvBottom;
    private BottomSheetDialog bottomSheetDialog;

    private String fragment, lesson, level, rightAnswer, rightAnswer2, rightAnswer3, rightAnswer4;
    private Integer fragmentNumber, navigationBarHeight;
    private Integer totalFragments;
    private Integer imgURL;
    private String boyUrl;
    private float progress, progressIncrementValue, userProgress;
    private LocalBroadcastManager broadcastManager;
    private String optionSelected;
    /**
     * Starts empty and never becomes null. Taps append a tile's whole label, and delete removes
     * one character.
     */
    private String word = "";
    private int nextGame = 0, currentFragment = 0, option1Url = 0, option2Url = 0, option3Url = 0;
    private int option4Url = 0, option5Url = 0, option6Url = 0, option7Url = 0, option8Url = 0;
    /**
     * showFinishActivity is shared by lessonFinished and examFailed, so whichever closes the
     * screen first stops the other from opening a second one.
     */
    private boolean isImageBool = false, isThisLastFragment = false, showFinishActivity = false;
    private boolean isExam = false, examFinished = false;
    private List<SpellWordItem> bottomList = new ArrayList<>();
    private ArrayList<String> order = new ArrayList<>(), optionsArray = new ArrayList<>();
    private boolean buttonIsClickable = true;

    // On the last fragment, stores the level when it beats the saved progress and opens the level-finished screen.
    private BroadcastReceiver lessonFinished = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Sent on every lessonFinished broadcast, even when this is not the last fragment, so
            // the progress bar reads 100 before any navigation.
            Intent i = new Intent("update_level_progress");
            i.putExtra("progress_value",100f);
            broadcastManager.sendBroadcast(i);


            // The flag makes repeated broadcasts open the finish screen at most once. It is set
            // before the branch, so an exam already failed also blocks this.
            if(isThisLastFragment && !showFinishActivity){
                showFinishActivity = true;

                DatabaseReference ref = FirebaseDatabase.getInstance().getReference()
                        .child("PG").child(FirebaseAuth.getInstance().zzf.getUid());
                HashMap<String, Object> updateMap = new HashMap<String, Object>();
                updateMap.put("PG", level);

                // level must be a numeric string such as "3". Anything else throws
                // NumberFormatException, and null throws NullPointerException.
                float newLevel = Float.parseFloat(level);
                // Strictly greater: replaying a level equal to or below the saved progress writes
                // nothing and opens the finish screen with increase_level false.
                if(newLevel>userProgress){
                    // The remote copy keeps level as the original string, while the local
                    // preference below stores the parsed float.
                    ref.updateChildren(updateMap);

                    activity.getSharedPreferences("user_progress", Context.MODE_PRIVATE)
                            .edit().putFloat("progress", newLevel).apply();

                    i = new Intent("unlock_next_level");
                    i.putExtra("unlock_level", newLevel);
                    broadcastManager.sendBroadcast(i);

                    i = new Intent(activity, LevelFinishedFragmentManager.class);
                    i.putExtra("increase_level", true);
                    i.putExtra("level", level);
                    activity.startActivity(i);
                    // The finish screen is started before finish(), so Back leaves it instead of
                    // returning to this game.
                    activity.finish();
                } else {
                    i = new Intent(activity, LevelFinishedFragmentManager.class);
                    i.putExtra("increase_level", false);
                    i.putExtra("level", level);
                    activity.startActivity(i);
                    activity.finish();
                }

            }
        }
    };

    public BroadcastReceiver updateLessonProgress = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle b = intent.getExtras();
            // getExtras() is null for an intent with no extras, and that throws here. A missing
            // key reads as 0f.
            progress = b.getFloat("progress_value");

        }
    };

    public BroadcastReceiver examFailed = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle b = intent.getExtras();
            // A missing key reads as 0, which matches no fragment from getFragmentNumber.
            int finished = b.getInt("current_fragment");
            Log.d("finished","finished "+fragmentNumber);
            // fragmentNumber is an Integer and is unboxed here, so it throws if getFragmentNumber
            // never matched a key.
            if(finished == fragmentNumber && !examFinished){
                examFinished = true;
                // Set even when the fragment is detached and no screen opens, so lessonFinished
                // stays blocked afterwards.
                showFinishActivity = true;
                Intent i = new Intent(activity, LessonFailed.class);
                // startActivity on a Fragment needs the fragment to be attached, hence the check
                // before using it.
                if(isAdded() && activity!=null){
                    startActivity(i);
                    activity.finish();
                }
            }
        }
    };

    private void checkingAnswer() {

        // Exact, case-sensitive match. word is never null, and a null rightAnswer simply counts as
        // wrong.
        if(word.equals(rightAnswer)){
            showBottomDialog(true);
        } else {
            showBottomDialog(false);
        }

    }

    private void clickListeners() {

        option1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                word += option1Text.getText().toString();
                spellWord.setText(word);
                // Any appended label makes word non-empty, so confirm is tinted and enabled here.
                // The delete handler undoes this only when word becomes empty again.
                confirmCard.setBackgroundTintList(ColorStateList.valueOf(activity.getResources().getColor(R.color.blue_button)));
                confirm.setClickable(true);
                confirm.setFocusable(true);
                confirm.setEnabled(true);
            }
        });
        option2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                word += option2Text.getText().toString();
                spellWord.setText(word);
                confirmCard.setBackgroundTintList(ColorStateList.valueOf(activity.getResources().getColor(R.color.blue_button)));
                confirm.setClickable(true);
                confirm.setFocusable(true);
                confirm.setEnabled(true);
            }
        });
        option3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                word += option3Text.getText().toString();
                spellWord.setText(word);
                confirmCard.setBackgroundTintList(ColorStateList.valueOf(activity.getResources().getColor(R.color.blue_button)));
                confirm.setClickable(true);
                confirm.setFocusable(true);
                confirm.setEnabled(true);
            }
        });
        option4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                word += option4Text.getText().toString();
                spellWord.setText(word);
                confirmCard.setBackgroundTintList(ColorStateList.valueOf(activity.getResources().getColor(R.color.blue_button)));
                confirm.setClickable(true);
                confirm.setFocusable(true);
                confirm.setEnabled(true);
            }
        });
        option5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                word += option5Text.getText().toString();
                spellWord.setText(word);
                confirmCard.setBackgroundTintList(ColorStateList.valueOf(activity.getResources().getColor(R.color.blue_button)));
                confirm.setClickable(true);
                confirm.setFocusable(true);
                confirm.setEnabled(true);
            }
        });
        option6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                word += option6Text.getText().toString();
                spellWord.setText(word);
                confirmCard.setBackgroundTintList(ColorStateList.valueOf(activity.getResources().getColor(R.color.blue_button)));
                confirm.setClickable(true);
                confirm.setFocusable(true);
                confirm.setEnabled(true);
            }
        });
        option7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                word += option7Text.getText().toString();
                spellWord.setText(word);
                confirmCard.setBackgroundTintList(ColorStateList.valueOf(activity.getResources().getColor(R.color.blue_button)));
                confirm.setClickable(true);
                confirm.setFocusable(true);
                confirm.setEnabled(true);
            }
        });
        option8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                word += option8Text.getText().toString();
                spellWord.setText(word);
                confirmCard.setBackgroundTintList(ColorStateList.valueOf(activity.getResources().getColor(R.color.blue_button)));
                confirm.setClickable(true);
                confirm.setFocusable(true);
                confirm.setEnabled(true);
            }
        });

        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (word != null && word.length() > 0) {
                    // Removes one character even when the last tap appended a longer label.
                    word = word.substring(0, word.length() - 1);
                    spellWord.setText(word);

                    // Disables confirm again so an empty word can never be checked.
                    if(word.isEmpty()){
                        confirmCard.setBackgroundTintList(ColorStateList.valueOf(activity.getResources().getColor(R.color.grey)));
                        confirm.setClickable(false);
                        confirm.setFocusable(false);
                        confirm.setEnabled(false);
                    }
                }
            }
        });

        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gif1Image.start();
                // The play button stays hidden while the clip runs, and the completion listener
                // shows it again. Each click replaces the previous listener.
                playButton.setVisibility(View.GONE);
                gif1Image.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        playButton.setVisibility(View.VISIBLE);
                    }
                });
            }
        });

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(buttonIsClickable){
                    // Cleared before checking, so a double tap checks the answer and opens the
                    // sheet only once.
                    buttonIsClickable = false;
                    checkingAnswer();
                }
            }
        });


    }

    // Maps the fragment key ("F_1".."F_9") to its position.
    private void getFragmentNumber(){


        // A null fragment throws here. A key outside "F_1".."F_9" leaves fragmentNumber unchanged,
        // possibly null.
        switch (fragment){
            case "F_1":
                fragmentNumber = 1;
                break;
            case "F_2":
                fragmentNumber = 2;
                break;
            case "F_3":
                fragmentNumber = 3;
                break;
            case "F_4":
                fragmentNumber = 4;
                break;
            case "F_5":
                fragmentNumber = 5;
                break;
            case "F_6":
                fragmentNumber = 6;
                break;
            case "F_7":
                fragmentNumber = 7;
                break;
            case "F_8":
                fragmentNumber = 8;
                break;
            case "F_9":
                fragmentNumber = 9;
                break;
        }


    }

}
