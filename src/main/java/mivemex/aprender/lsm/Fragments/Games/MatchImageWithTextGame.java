package mivemex.aprender.lsm.Fragments.Games;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.rey.material.app.BottomSheetDialog;

import mivemex.aprender.lsm.Fragments.LevelFinished.LessonFailed;
import mivemex.aprender.lsm.Fragments.LevelFinished.LevelFinishedFragmentManager;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Holds the field declarations and the broadcast receivers that report lesson
 * completion, progress updates and exam failure for the match-image-with-text game.
 */
public class MatchImageWithTextGame extends Fragment {
    //Multiple Questions
    private TextView questionTextView;
    private CardView option1CardView, option2CardView, option3CardView, option4CardView;
    private CardView option5CardView, option6CardView, option7CardView, option8CardView;
    private TextView option1Text, option2Text, option3Text, option4Text;
    private TextView option5Text, option6Text, option7Text, option8Text;
    private float userProgress;
    private ArrayList<String> order = new ArrayList<>();
    private ArrayList<String> optionsArray = new ArrayList<>();
    private Integer optionSelected = 0, gifSelected = 0, correctAnswers = 0, totalFragments;
    private String rightAnswer, rightAnswer2, rightAnswer3, rightAnswer4;
    private int image1Url, image2Url, image3Url, image4Url;
    private ImageView gif1View, gif2View, gif3View, gif4View;

    private int nextGame = 0, currentFragment = 0;
    private ProgressBar progressBar;
    private Integer navigationBarHeight;
    private float progress = 0, progressIncrementValue;
    private boolean enableConfirmButton = false, isImageBool = false;
    private RelativeLayout confirm;
    private TextView gif1Text, gif2Text, gif3Text, gif4Text;

    public String premium;

    public Activity activity;
    private String fragment, level, lesson;

    private LocalBroadcastManager broadcastManager;
    private RelativeLayout card1, card2, card3, card4;
    private RelativeLayout option1, option2, option3, option4;
    private RelativeLayout option5, option6, option7, option8;
    private Integer fragmentNumber;
    private BottomSheetDialog bottomSheetDialog;
    private View bottomView;
    private boolean isThisLastFragment = false, correctAnswer = false, isAnswerAnimationPlaying = false, showFinishActivity = false, isExam = false, examFinished = false, stopTutorial = false, userWIFIOn = false;
    private CardView gif1CardView, gif2CardView, gif3CardView, gif4CardView;
    public SharedPreferences preferences;
    private LinearLayout options1Layout, options2Layout;
    private NestedScrollView nestedScrollView;
    private boolean disableOption1 = false, disableOption2 = false, disableOption3 = false, disableOption4 = false, disableOption5 = false, disableOption6 = false, disableOption7 = false, disableOption8 = false, disableGif1 = false, disableGif2 = false, disableGif3 = false, disableGif4 = false;
    /**
     * Handles the end of the lesson. Only the last fragment records progress and opens the
     * level-finished screen.
     */
    public BroadcastReceiver lessonFinished = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Intent intentu = new Intent("update_level_progress");
            // Sent before the last-fragment check, so the level bar fills on every lesson-finished
            // broadcast, not only on the last fragment.
            intentu.putExtra("progress_value", 100.0F);
            broadcastManager.sendBroadcast(intentu);
            if (isThisLastFragment) {
                // Guards against repeated broadcasts so the finish screen starts only once.
                if (!showFinishActivity) {
                    showFinishActivity = true;
                    // Needs a signed-in user, since getCurrentUser() is dereferenced directly.
                    final DatabaseReference databaseReference = FirebaseDatabase.getInstance().getReference().child("PG").child(FirebaseAuth.getInstance().getCurrentUser().getUid());
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("PG", level);
                    // level must hold numeric text, or parseFloat throws. With level "3" and
                    // userProgress 2.0, progress is saved; replaying level 2 saves nothing.
                    float flevel = Float.parseFloat(level);
                    if (flevel > userProgress) {
                        databaseReference.updateChildren(map);
                        // Keeps the local copy of progress in step with the remote one, so later
                        // runs compare against the new level.
                        SharedPreferences.Editor editor = activity.getSharedPreferences("user_progress", 0).edit();
                        editor.putFloat("progress", flevel).apply();

                        Intent unlockLevel = new Intent("unlock_next_level");
                        unlockLevel.putExtra("unlock_level", flevel);
                        broadcastManager.sendBroadcast(unlockLevel);

                        Intent intent1 = new Intent(activity, LevelFinishedFragmentManager.class);
                        // True only on this branch, where the stored progress was raised.
                        intent1.putExtra("increase_level", true);
                        intent1.putExtra("level", level);
                        activity.startActivity(intent1);
                        activity.finish();
                    } else {
                        Intent intent1 = new Intent(activity, LevelFinishedFragmentManager.class);
                        intent1.putExtra("increase_level", false);
                        intent1.putExtra("level", level);
                        startActivity(intent1);
                        activity.finish();
                    }
                    bottomSheetDialog.setOnDismissListener(dialog -> activity.finish());
                }
            }
        }
    };
    public BroadcastReceiver updateLessonProgress = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle bundle = intent.getExtras();
            // The latest broadcast overwrites the value. The sender must attach extras with
            // "progress_value".
            progress = bundle.getFloat("progress_value");
        }
    };
    /**
     * Opens the failure screen and closes this activity when the failed fragment is this one.
     */
    public BroadcastReceiver examFailed = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            Bundle bundle = intent.getExtras();
            int fromex = bundle.getInt("current_fragment");
            Log.d("finished", "finished " + fragmentNumber);
            // Only reacts when the reported fragment number matches this one. fragmentNumber must
            // be set first, since unboxing a null here would throw.
            if (fromex == fragmentNumber) {
                // Handle exam failure here
                if (!examFinished) {
                    examFinished = true;
                    // Setting this as well keeps a later lesson-finished broadcast from opening
                    // the finish screen after the exam has already failed.
                    showFinishActivity = true;
                    Intent intent1 = new Intent(activity, LessonFailed.class);
                    // Both flags are set before this check, so if the fragment is detached now, no
                    // later broadcast will try again.
                    if (isAdded() && activity != null) {
                        startActivity(intent1);
                        activity.finish();
                    }
                }
            }
        }
    };
}
