package mivemex.aprender.lsm.Fragments.Games.TranslateTheSentence;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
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

public class TranslatePhrase2 extends Fragment implements Listener {

    // general variables
    private ArrayList<String> optionsArray = new ArrayList<>();
    private Integer fragmentNumber;
    private Integer totalFragments;
    private String rightAnswerText = " ";
    private Integer navigationBarHeight;

    // lesson info
    private String optionSelected;
    private String rightAnswer;
    private String fragment;
    private String lesson;
    private VideoView gif1Image;
    private Integer imgURL;

    // user and lesson parameters
    private boolean correctAnswer = false;


    // fragment others
    public Activity activity;
    public SharedPreferences preferences;
    public LocalBroadcastManager broadcastManager;

    private boolean showFinishActivity = false;

    private boolean checkAnswer = false;

    public BroadcastReceiver updateAlpha = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle extras = intent.getExtras();
            // A missing "clickable" extra reads as false, which greys out and disables the confirm
            // button.
            boolean clickable = extras.getBoolean("clickable");
            if(clickable){
                DrawableCompat.setTint(confirmCard.getBackground(), ContextCompat.getColor(activity, R.color.buttonGreen));
                confirmButton.setClickable(true);
                confirmButton.setFocusable(true);
            } else {
                DrawableCompat.setTint(confirmCard.getBackground(), ContextCompat.getColor(activity, R.color.grey));
                confirmButton.setClickable(false);
                confirmButton.setFocusable(false);
            }
        }
    };

    public BroadcastReceiver rightAnswerBroadcast = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle extras = intent.getExtras();
            // Only the first answer result opens the bottom sheet. Once checkAnswer is set, later
            // broadcasts are ignored, because nothing here clears the flag.
            if(!checkAnswer){
                if(extras.getBoolean("right_answer")){
                    showBottomDialog(true);
                } else {
                    showBottomDialog(false);
                }
                checkAnswer = true;
            }
        }
    };

    /*
    * Updates level progress
    * */
    private float progress = 0;
    public BroadcastReceiver updateLessonProgress = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle extras = intent.getExtras();
            // A missing "progress_value" extra resets progress to 0.
            progress = extras.getFloat("progress_value");
        }
    };

    private float userProgress;

    private String level;

    /*
     * Level finished
     * */
    public BroadcastReceiver lessonFinished = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Progress is reported as 100 on every finish, even when this is not the last fragment
            // and nothing else happens.
            Intent progressIntent = new Intent("update_level_progress");
            progressIntent.putExtra("progress_value", 100f);
            broadcastManager.sendBroadcast(progressIntent);
            if(isThisLastFragment){
                // add new progress to user profile
                String UID = FirebaseAuth.getInstance().getCurrentUser().getUid();
                DatabaseReference reference = FirebaseDatabase.getInstance().getReference("PG").child(UID);
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("PG", level);
                // Throws NumberFormatException if level is not numeric. This local float shadows
                // the String field named fragment.
                float fragment = Float.parseFloat(level);
                // Saves to the database and preferences, and unlocks the next level, only when
                // this level is strictly above the stored progress. Replaying a level at or below
                // it opens the finish screen with increase_level false.
                if(fragment > userProgress){
                    reference.updateChildren(hashMap);
                    SharedPreferences preferences = activity.getSharedPreferences("user_progress", Context.MODE_PRIVATE);
                    preferences.edit().putFloat("progress", fragment).apply();

                    // unlock next level
                    Intent unlockIntent = new Intent("unlock_next_level");
                    unlockIntent.putExtra("unlock_level", fragment);
                    broadcastManager.sendBroadcast(unlockIntent);

                    Intent levelIntent = new Intent(activity, LevelFinishedFragmentManager.class);
                    levelIntent.putExtra("increase_level", true);
                    levelIntent.putExtra("level", level);
                    startActivity(levelIntent);
                    activity.finish();
                } else {
                    Intent levelIntent = new Intent(activity, LevelFinishedFragmentManager.class);
                    levelIntent.putExtra("increase_level", false);
                    levelIntent.putExtra("level", level);
                    startActivity(levelIntent);
                    activity.finish();
                }
            }
        }
    };

    /*
    * GUI
    * */
    private RelativeLayout headerLayout;
    private RelativeLayout confirmButton;
    private CardView confirmCard;
    private boolean enableConfirmButton = false;

    private ImageView playButton;
    private boolean isImageBool = false;

    public List<String> bottomList = new ArrayList<>();

    private ArrayList<String> order = new ArrayList<>();

    /*
    * Bottom sheet
    * */
    private View translateSentenceTab;
    private BottomSheetDialog bottomSheetDialog;
    private RecyclerView rvTop;
    private RecyclerView rvBottom;
    private View bottomView;
    private RecyclerView rvTop2;
    private RecyclerView rvBottom2;

    /*
    * Data base
    * */
    private boolean isThisLastFragment = false;

    /*
    * The lesson
    * */
    private float progressIncrementValue;

    private boolean isExam = false;
    private boolean examFinished = false;

    /*
    * Interface buttons
    * */
    private void clickListeners(){
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap sends "check_phrase" at most once per 1500 ms. Taps during that window are
                // dropped so the check cannot be sent twice.
                if(buttonIsClickable){
                    buttonIsClickable = false;
                    Intent updateIntent = new Intent("check_phrase");
                    broadcastManager.sendBroadcast(updateIntent);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            buttonIsClickable = true;
                        }
                    }, 1500);
                }
            }
        });
        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gif1Image.start();
                // The play button stays hidden while the video runs and comes back on completion.
                // Each tap sets a new completion listener that replaces the previous one.
                playButton.setVisibility(View.GONE);
                gif1Image.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        playButton.setVisibility(View.VISIBLE);
                    }
                });
            }
        });
    }

    private boolean buttonIsClickable = true;

    private int nextGame = 0;

    private int currentFragment = 0;
    public BroadcastReceiver examFailed = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle extras = intent.getExtras();
            int fragmentToTeach = extras.getInt("current_fragment");
            Log.d("finished", "finished " + fragmentNumber);
            // Unboxes fragmentNumber, so this throws if getFragmentNumber never matched. Only the
            // fragment whose number matches current_fragment reacts.
            if(fragmentToTeach == fragmentNumber){
                if(!examFinished){
                    examFinished = true;
                    showFinishActivity = true;
                    Intent levelIntent = new Intent(activity, LessonFailed.class);
                    // Fragment.startActivity throws when the fragment is not attached. The flags
                    // above are still set in that case, so a later broadcast will not retry.
                    if(isAdded() && activity != null){
                        startActivity(levelIntent);
                        activity.finish();
                    }
                }
            }
        }
    };

    private void getFragmentNumber() {
        // Only "F_1" to "F_9" map to 1 to 9. Any other value leaves fragmentNumber unchanged, and
        // a null fragment throws in the switch.
        switch (fragment) {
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
