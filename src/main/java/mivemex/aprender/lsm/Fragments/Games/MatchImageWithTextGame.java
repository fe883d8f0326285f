package mivemex.aprender.lsm.Fragments.Games;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.rey.material.app.BottomSheetDialog;

import mivemex.aprender.lsm.Fragments.LevelFinished.LessonFailed;
import mivemex.aprender.lsm.Fragments.LevelFinished.LevelFinishedFragmentManager;
import mivemex.aprender.lsm.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Objects;

/**
 * Holds the field declarations and the broadcast receivers that report lesson
 * completion, progress updates and exam failure for the match-image-with-text game.
 */
public class MatchImageWithTextGame extends Fragment {
    //Multiple Questions
    private TextView questionTextView;
    /**
     * Outer CardViews of the eight text options. correctAnswerAnimation fades a matched one to
     * alpha 0, and setOptionsLayoutNumber hides option4 and option8 with 3, and also option3 and
     * option6 with 2, so which of these are visible depends on the level's option count.
     */
    private CardView option1CardView, option2CardView, option3CardView, option4CardView;
    private CardView option5CardView, option6CardView, option7CardView, option8CardView;
    /**
     * Label of each option. Every match check reads the string shown here and compares it with an
     * entry of order through String.equals, so a label must equal its answer exactly, accents,
     * spaces and case included, to count as a match.
     */
    private TextView option1Text, option2Text, option3Text, option4Text;
    private TextView option5Text, option6Text, option7Text, option8Text;
    /**
     * Highest level the user has reached, from the "user_progress" argument (0.0 when absent).
     * lessonFinished compares the current level with it to decide whether finishing this lesson is
     * a new high that must be saved and unlocked.
     */
    private float userProgress;
    /**
     * The four correct answers, shuffled in getLevelInfo2. Entry i belongs to card i+1: that
     * card's picture is loaded from entry i and taps on it are checked against entry i, so the
     * shuffle moves picture and answer together and never splits a pair.
     */
    private ArrayList<String> order = new ArrayList<>();
    /**
     * The text choices, the four right answers mixed with wrong ones, six or eight per level. It
     * is shuffled independently of order and written into the option TextViews according to its
     * size, so an option's position says nothing about its card.
     */
    private ArrayList<String> optionsArray = new ArrayList<>();
    /**
     * optionSelected holds the tapped option 1 to 8 and gifSelected the tapped card 1 to 4, with 0
     * meaning nothing chosen; both return to 0 after each attempt. correctAnswers counts matches
     * and reaching four completes the exercise. totalFragments is the "total_levels" argument, 0
     * when absent.
     */
    private Integer optionSelected = 0, gifSelected = 0, correctAnswers = 0, totalFragments;
    /**
     * Copies of the level's four right answers, set in getLevelInfo2 from the same resources that
     * fill order; the matching code reads order, so these fields hold the answers in their
     * resource order rather than shuffled.
     */
    private String rightAnswer, rightAnswer2, rightAnswer3, rightAnswer4;
    /**
     * String resource ids returned by getOptionImage for order's four entries, after "?" and "¿"
     * are stripped. The string each id names is the model Glide loads for cards 1 to 4 on the
     * online path.
     */
    private int image1Url, image2Url, image3Url, image4Url;
    /**
     * Image views inside cards 1 to 4 that receive the loaded pictures; view n always shows order
     * entry n-1.
     */
    private ImageView gif1View, gif2View, gif3View, gif4View;

    /**
     * Both are computed by checkAnswer and sent with "next_game": nextGame is this fragment's
     * number, or 0 after the last fragment outside an exam, and currentFragment is always one less
     * than the fragment number, or totalFragments minus one at the end.
     */
    private int nextGame = 0, currentFragment = 0;
    private ProgressBar progressBar;
    /**
     * Navigation bar height in pixels, set by initData from getNavigationBarHeight and used by
     * setMargin as the bottom margin of answer sheets. It stays null until initData runs, so
     * setMargin must not be called earlier.
     */
    private Integer navigationBarHeight;
    /**
     * progress is the last value received on "update_lesson_progress", 0 before any arrives.
     * progressIncrementValue is the share one fragment adds, 100 divided by totalFragments, e.g.
     * 25 for four fragments.
     */
    private float progress = 0, progressIncrementValue;
    /**
     * isImageBool is parsed from the level's "_im" resource; when true the online loads accept any
     * drawable, when false they force GIF decoding with asGif.
     */
    private boolean enableConfirmButton = false, isImageBool = false;
    /**
     * Confirm button of the sheet built by showBottomDialog. It is kept in a field so the branch
     * code can style it and the listener at the end can be attached to the same view.
     */
    private RelativeLayout confirm;
    private TextView gif1Text, gif2Text, gif3Text, gif4Text;

    /**
     * Read from "basic_info" preferences with default "f". Only the value "t" lets getLevelInfo2
     * load pictures from the offline folder when no network is connected; any other value loads
     * nothing offline.
     */
    public String premium;

    /**
     * Host activity captured in onAttach. Resources, preferences, sounds, dialogs and activity
     * launches go through it, and onAttach always runs before onCreateView, so it is set before
     * any of those calls.
     */
    public Activity activity;
    /**
     * Arguments "fragment", "level" and "lesson". A fragment name like "F_3" becomes
     * fragmentNumber 3; a level like "16.12" selects the question set in getLevelInfo2 and is
     * parsed as a float for the 15.15 split and the progress comparison.
     */
    private String fragment, level, lesson;

    /**
     * LocalBroadcastManager of the host activity, used to register the three receivers and to send
     * the progress, unlock and next-game broadcasts within the app's process.
     */
    private LocalBroadcastManager broadcastManager;
    /**
     * card1 to card4 are the tappable layouts of the picture cards and option1 to option8 those of
     * the text options. Their background colors carry the state: blue chosen, green matched, red
     * wrong, white idle; resetAllBackgrounds returns them to white.
     */
    private RelativeLayout card1, card2, card3, card4;
    private RelativeLayout option1, option2, option3, option4;
    private RelativeLayout option5, option6, option7, option8;
    /**
     * 1 to 9 from getFragmentNumber, or null if the "fragment" argument matched no "F_n" case.
     * getLevelInfo2 uses it to pick the question and examFailed compares it with the failing
     * fragment, both by unboxing.
     */
    private Integer fragmentNumber;
    /**
     * The most recently built answer sheet. checkAnswer and wrongAnswerAnimation each replace it
     * with a new dialog, and lessonFinished attaches its dismiss listener to whichever one is
     * current at that moment.
     */
    private BottomSheetDialog bottomSheetDialog;
    private View bottomView;
    /**
     * isThisLastFragment is set by checkAnswer when this fragment's number reaches totalFragments;
     * correctAnswer is sent with "next_game"; isAnswerAnimationPlaying blocks taps during
     * feedback; showFinishActivity and examFinished make the finish and failure paths run once;
     * stopTutorial ends showTutorial's loop; userWIFIOn is true for any connected network, not
     * only Wi-Fi.
     */
    private boolean isThisLastFragment = false, correctAnswer = false, isAnswerAnimationPlaying = false, showFinishActivity = false, isExam = false, examFinished = false, stopTutorial = false, userWIFIOn = false;
    private CardView gif1CardView, gif2CardView, gif3CardView, gif4CardView;
    /**
     * The "basic_info" preferences, read for "premium" and for the "sound_effects" switch, which
     * defaults to true so sounds play unless the user turned them off.
     */
    public SharedPreferences preferences;
    /**
     * The two rows holding the option cards; setOptionsLayoutNumber gives both the same weight sum
     * so the visible cards share each row evenly.
     */
    private LinearLayout options1Layout, options2Layout;
    private NestedScrollView nestedScrollView;
    /**
     * Per-view locks, one per option and one per card. A match sets the option's and the card's
     * flag, and nothing in the fragment clears them, so a matched pair ignores every later tap for
     * the fragment's whole life.
     */
    private boolean disableOption1 = false, disableOption2 = false, disableOption3 = false, disableOption4 = false, disableOption5 = false, disableOption6 = false, disableOption7 = false, disableOption8 = false, disableGif1 = false, disableGif2 = false, disableGif3 = false, disableGif4 = false;
    /**
     * Runs on "user_finished". It always reports 100 percent on "update_level_progress", but the
     * finish steps run only in the fragment whose final match set isThisLastFragment, and
     * showFinishActivity makes sure they run at most once even if the broadcast repeats.
     */
    public BroadcastReceiver lessonFinished = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Intent intentu = new Intent("update_level_progress");
            intentu.putExtra("progress_value", 100.0F);
            // Sent before the last-fragment check, so every registered instance reports full
            // progress when the lesson finishes, including those that go no further.
            broadcastManager.sendBroadcast(intentu);
            // Other instances of this fragment that are still registered receive the same
            // broadcast; this check leaves them alone, so only the fragment that finished the
            // lesson opens the finish screen.
            if (isThisLastFragment) {
                if (!showFinishActivity) {
                    showFinishActivity = true;
                    // The level is written under "PG" and the current user's uid in Firebase
                    // Realtime Database; getUid is called on the current user directly, so a
                    // signed-in user is required here.
                    final DatabaseReference databaseReference = FirebaseDatabase.getInstance().getReference().child("PG").child(FirebaseAuth.getInstance().getCurrentUser().getUid());
                    HashMap<String, Object> map = new HashMap<>();
                    // The map holds the level string under the single key "PG"; updateChildren
                    // writes only that child and leaves anything else under the user's node as it
                    // is.
                    map.put("PG", level);
                    // Level strings parse as floats, so "16.12" becomes 16.12 and is compared with
                    // the stored progress. With userProgress 16.11 the first branch runs; with
                    // 16.12 or any higher value the second branch runs and nothing is saved.
                    float flevel = Float.parseFloat(level);
                    if (flevel > userProgress) {
                        // Only a new high is pushed to the database, stored as "progress" in the
                        // "user_progress" preferences and announced as "unlock_next_level"; apply
                        // writes the preference in the background without blocking this callback.
                        databaseReference.updateChildren(map);
                        SharedPreferences.Editor editor = activity.getSharedPreferences("user_progress", Context.MODE_PRIVATE).edit();
                        editor.putFloat("progress", flevel).apply();

                        // Listeners on "unlock_next_level" receive the level as a float extra,
                        // e.g. 16.12, which tells them how far the user may now go.
                        Intent unlockLevel = new Intent("unlock_next_level");
                        unlockLevel.putExtra("unlock_level", flevel);
                        broadcastManager.sendBroadcast(unlockLevel);

                        // increase_level tells the finish screen whether this level raised the
                        // saved progress; the game activity is then finished so the back button
                        // does not return to the completed level.
                        Intent intent1 = new Intent(activity, LevelFinishedFragmentManager.class);
                        intent1.putExtra("increase_level", true);
                        intent1.putExtra("level", level);
                        activity.startActivity(intent1);
                        activity.finish();
                    } else {
                        // A replayed level opens the same screen with increase_level false, and
                        // neither the database nor the preferences are touched.
                        Intent intent1 = new Intent(activity, LevelFinishedFragmentManager.class);
                        intent1.putExtra("increase_level", false);
                        intent1.putExtra("level", level);
                        startActivity(intent1);
                        activity.finish();
                    }
                    // This replaces the dismiss listener checkAnswer set, so if the sheet's timed
                    // dismiss comes after this point it finishes the activity instead of sending
                    // "next_game".
                    bottomSheetDialog.setOnDismissListener(dialog -> activity.finish());
                }
            }
        }
    };
    /**
     * Runs on "update_lesson_progress" and keeps the latest value, which checkAnswer adds
     * progressIncrementValue to when this fragment completes; Bundle.getFloat returns 0 when the
     * "progress_value" extra is absent.
     */
    public BroadcastReceiver updateLessonProgress = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle bundle = intent.getExtras();
            progress = bundle.getFloat("progress_value");
        }
    };
    /**
     * Runs on "exam_failed" and reacts only when "current_fragment" equals this fragment's number,
     * so among all registered instances only the failing one opens the failure screen, and only
     * once.
     */
    public BroadcastReceiver examFailed = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            Bundle bundle = intent.getExtras();
            // getInt returns 0 when the extra is absent, which never equals a fragment number
            // because getFragmentNumber produces only 1 to 9.
            int failedFragment = bundle.getInt("current_fragment");
            Log.d("finished", "finished " + fragmentNumber);
            // fragmentNumber is unboxed for this comparison, so it must have been set by
            // getFragmentNumber; a null value would throw here.
            if (failedFragment == fragmentNumber) {
                // Handle exam failure here
                if (!examFinished) {
                    // Both flags are set before the attach check, so even if the activity cannot
                    // be started from here, later "exam_failed" broadcasts and the lessonFinished
                    // receiver do nothing further.
                    examFinished = true;
                    showFinishActivity = true;
                    Intent intent1 = new Intent(activity, LessonFailed.class);
                    // isAdded confirms the fragment is still attached, which the fragment's own
                    // startActivity needs; LessonFailed is started without extras and the game
                    // activity finishes behind it.
                    if (isAdded() && activity != null) {
                        startActivity(intent1);
                        activity.finish();
                    }
                }
            }
        }
    };

    /*
     * Highlights the chosen option in blue with white text and resets the other
     * options to a white background with the default text colour.
     */
    private void ToggleColorToBlue(int optionNumber) {
        // Called only while no card is chosen, so only option layouts and texts change here. A
        // value outside 1 to 8 matches no case and leaves every option as it is.
        switch (optionNumber) {
            case 1:
                // Each case colors its own option blue with white text and the other seven white
                // with default text, so at most one option is highlighted after any call,
                // whichever was highlighted before.
                option1.setBackgroundColor(getResources().getColor(R.color.blue));
                option1Text.setTextColor(getResources().getColor(R.color.white));
                option2.setBackgroundColor(getResources().getColor(R.color.white));
                option3.setBackgroundColor(getResources().getColor(R.color.white));
                option4.setBackgroundColor(getResources().getColor(R.color.white));
                option5.setBackgroundColor(getResources().getColor(R.color.white));
                option6.setBackgroundColor(getResources().getColor(R.color.white));
                option7.setBackgroundColor(getResources().getColor(R.color.white));
                option8.setBackgroundColor(getResources().getColor(R.color.white));
                option2Text.setTextColor(getResources().getColor(R.color.default_text_color));
                option3Text.setTextColor(getResources().getColor(R.color.default_text_color));
                option4Text.setTextColor(getResources().getColor(R.color.default_text_color));
                option5Text.setTextColor(getResources().getColor(R.color.default_text_color));
                option6Text.setTextColor(getResources().getColor(R.color.default_text_color));
                option7Text.setTextColor(getResources().getColor(R.color.default_text_color));
                option8Text.setTextColor(getResources().getColor(R.color.default_text_color));
                break;
            case 2:
                option2.setBackgroundColor(getResources().getColor(R.color.blue));
                option2Text.setTextColor(getResources().getColor(R.color.white));
                option1.setBackgroundColor(getResources().getColor(R.color.white));
                option3.setBackgroundColor(getResources().getColor(R.color.white));
                option4.setBackgroundColor(getResources().getColor(R.color.white));
                option5.setBackgroundColor(getResources().getColor(R.color.white));
                option6.setBackgroundColor(getResources().getColor(R.color.white));
                option7.setBackgroundColor(getResources().getColor(R.color.white));
                option8.setBackgroundColor(getResources().getColor(R.color.white));
                option1Text.setTextColor(getResources().getColor(R.color.default_text_color));
                option3Text.setTextColor(getResources().getColor(R.color.default_text_color));
                option4Text.setTextColor(getResources().getColor(R.color.default_text_color));
                option5Text.setTextColor(getResources().getColor(R.color.default_text_color));
                option6Text.setTextColor(getResources().getColor(R.color.default_text_color));
                option7Text.setTextColor(getResources().getColor(R.color.default_text_color));
                option8Text.setTextColor(getResources().getColor(R.color.default_text_color));
                break;
            case 3:
                option3.setBackgroundColor(getResources().getColor(R.color.blue));
                option3Text.setTextColor(getResources().getColor(R.color.white));
                option1.setBackgroundColor(getResources().getColor(R.color.white));
                option2.setBackgroundColor(getResources().getColor(R.color.white));
                option4.setBackgroundColor(getResources().getColor(R.color.white));
                option5.setBackgroundColor(getResources().getColor(R.color.white));
                option6.setBackgroundColor(getResources().getColor(R.color.white));
                option7.setBackgroundColor(getResources().getColor(R.color.white));
                option8.setBackgroundColor(getResources().getColor(R.color.white));
                option1Text.setTextColor(getResources().getColor(R.color.default_text_color));
                option2Text.setTextColor(getResources().getColor(R.color.default_text_color));
                option4Text.setTextColor(getResources().getColor(R.color.default_text_color));
                option5Text.setTextColor(getResources().getColor(R.color.default_text_color));
                option6Text.setTextColor(getResources().getColor(R.color.default_text_color));
                option7Text.setTextColor(getResources().getColor(R.color.default_text_color));
                option8Text.setTextColor(getResources().getColor(R.color.default_text_color));
                break;
            case 4:
                option4.setBackgroundColor(getResources().getColor(R.color.blue));
                option4Text.setTextColor(getResources().getColor(R.color.white));
                option1.setBackgroundColor(getResources().getColor(R.color.white));
                option2.setBackgroundColor(getResources().getColor(R.color.white));
                option3.setBackgroundColor(getResources().getColor(R.color.white));
                option5.setBackgroundColor(getResources().getColor(R.color.white));
                option6.setBackgroundColor(getResources().getColor(R.color.white));
                option7.setBackgroundColor(getResources().getColor(R.color.white));
                option8.setBackgroundColor(getResources().getColor(R.color.white));
                option1Text.setTextColor(getResources().getColor(R.color.default_text_color));
                option2Text.setTextColor(getResources().getColor(R.color.default_text_color));
                option3Text.setTextColor(getResources().getColor(R.color.default_text_color));
                option5Text.setTextColor(getResources().getColor(R.color.default_text_color));
                option6Text.setTextColor(getResources().getColor(R.color.default_text_color));
                option7Text.setTextColor(getResources().getColor(R.color.default_text_color));
                option8Text.setTextColor(getResources().getColor(R.color.default_text_color));
                break;
            case 5:
                option5.setBackgroundColor(getResources().getColor(R.color.blue));
                option5Text.setTextColor(getResources().getColor(R.color.white));
                option1.setBackgroundColor(getResources().getColor(R.color.white));
                option2.setBackgroundColor(getResources().getColor(R.color.white));
                option3.setBackgroundColor(getResources().getColor(R.color.white));
                option4.setBackgroundColor(getResources().getColor(R.color.white));
                option6.setBackgroundColor(getResources().getColor(R.color.white));
                option7.setBackgroundColor(getResources().getColor(R.color.white));
                option8.setBackgroundColor(getResources().getColor(R.color.white));
                option1Text.setTextColor(getResources().getColor(R.color.default_text_color));
                option2Text.setTextColor(getResources().getColor(R.color.default_text_color));
                option3Text.setTextColor(getResources().getColor(R.color.default_text_color));
                option4Text.setTextColor(getResources().getColor(R.color.default_text_color));
                option6Text.setTextColor(getResources().getColor(R.color.default_text_color));
                option7Text.setTextColor(getResources().getColor(R.color.default_text_color));
                option8Text.setTextColor(getResources().getColor(R.color.default_text_color));
                break;
            case 6:
                option6.setBackgroundColor(getResources().getColor(R.color.blue));
                option6Text.setTextColor(getResources().getColor(R.color.white));
                option1.setBackgroundColor(getResources().getColor(R.color.white));
                option2.setBackgroundColor(getResources().getColor(R.color.white));
                option3.setBackgroundColor(getResources().getColor(R.color.white));
                option4.setBackgroundColor(getResources().getColor(R.color.white));
                option5.setBackgroundColor(getResources().getColor(R.color.white));
                option7.setBackgroundColor(getResources().getColor(R.color.white));
                option8.setBackgroundColor(getResources().getColor(R.color.white));
                option1Text.setTextColor(getResources().getColor(R.color.default_text_color));
                option2Text.setTextColor(getResources().getColor(R.color.default_text_color));
                option3Text.setTextColor(getResources().getColor(R.color.default_text_color));
                option4Text.setTextColor(getResources().getColor(R.color.default_text_color));
                option5Text.setTextColor(getResources().getColor(R.color.default_text_color));
                option7Text.setTextColor(getResources().getColor(R.color.default_text_color));
                option8Text.setTextColor(getResources().getColor(R.color.default_text_color));
                break;
            // Cases 7 and 8 list the other options in a different order than the earlier cases,
            // but each still whitens all seven other options and resets all seven texts.
            case 7:
                option7.setBackgroundColor(getResources().getColor(R.color.blue));
                option7Text.setTextColor(getResources().getColor(R.color.white));
                option1.setBackgroundColor(getResources().getColor(R.color.white));
                option2.setBackgroundColor(getResources().getColor(R.color.white));
                option3.setBackgroundColor(getResources().getColor(R.color.white));
                option5.setBackgroundColor(getResources().getColor(R.color.white));
                option6.setBackgroundColor(getResources().getColor(R.color.white));
                option4.setBackgroundColor(getResources().getColor(R.color.white));
                option8.setBackgroundColor(getResources().getColor(R.color.white));
                option1Text.setTextColor(getResources().getColor(R.color.default_text_color));
                option2Text.setTextColor(getResources().getColor(R.color.default_text_color));
                option3Text.setTextColor(getResources().getColor(R.color.default_text_color));
                option5Text.setTextColor(getResources().getColor(R.color.default_text_color));
                option6Text.setTextColor(getResources().getColor(R.color.default_text_color));
                option4Text.setTextColor(getResources().getColor(R.color.default_text_color));
                option8Text.setTextColor(getResources().getColor(R.color.default_text_color));
                break;
            case 8:
                option8.setBackgroundColor(getResources().getColor(R.color.blue));
                option8Text.setTextColor(getResources().getColor(R.color.white));
                option1.setBackgroundColor(getResources().getColor(R.color.white));
                option2.setBackgroundColor(getResources().getColor(R.color.white));
                option3.setBackgroundColor(getResources().getColor(R.color.white));
                option5.setBackgroundColor(getResources().getColor(R.color.white));
                option6.setBackgroundColor(getResources().getColor(R.color.white));
                option7.setBackgroundColor(getResources().getColor(R.color.white));
                option4.setBackgroundColor(getResources().getColor(R.color.white));
                option1Text.setTextColor(getResources().getColor(R.color.default_text_color));
                option2Text.setTextColor(getResources().getColor(R.color.default_text_color));
                option3Text.setTextColor(getResources().getColor(R.color.default_text_color));
                option5Text.setTextColor(getResources().getColor(R.color.default_text_color));
                option6Text.setTextColor(getResources().getColor(R.color.default_text_color));
                option7Text.setTextColor(getResources().getColor(R.color.default_text_color));
                option4Text.setTextColor(getResources().getColor(R.color.default_text_color));
                break;
        }
    }

    /**
     * Called by correctAnswerAnimation after every match. It builds a non-cancellable, undimmed
     * answer sheet, works out which fragment comes next, and branches on correctAnswers: below
     * four it plays the success sound and releases taps at once; at four it shows the sheet,
     * reports progress and, when the sheet is dismissed 1.3 s later, sends "next_game".
     */
    private void checkAnswer() {
        // Taps stay blocked from here; the below-four branch releases them right away, otherwise
        // correctAnswerAnimation's two-second timer does.
        isAnswerAnimationPlaying = true;

        LayoutInflater inflater = LayoutInflater.from(activity);

        //Inflate the view from a predefined XML layout
        bottomView = inflater.inflate(R.layout.dialog_answer, null);

        // A view inflated with a null root has no parent, so this only has an effect if the view
        // were already attached somewhere; a view can belong to only one parent at a time.
        removeParentsChildView(bottomView);
        bottomSheetDialog = new BottomSheetDialog(activity);
        bottomSheetDialog.heightParam(FrameLayout.LayoutParams.WRAP_CONTENT);
        bottomSheetDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // The sheet slides in over 250 ms and out over 200 ms with no dim behind it, and
        // cancelable(false) means it closes only through the timed dismiss calls, not through back
        // or outside taps.
        bottomSheetDialog.inDuration(250);
        bottomSheetDialog.outDuration(200);
        bottomSheetDialog.dimAmount(0);
        bottomSheetDialog.cancelable(false);
        //set content
        bottomSheetDialog.contentView(bottomView);
        // The confirm card of the answer layout is hidden, so this sheet only reports the result
        // and offers nothing to tap.
        final CardView confirmCard = (CardView) bottomSheetDialog.findViewById(R.id.confirm_card);
        confirmCard.setVisibility(View.GONE);
        // main_layout receives the green background and answer_text the message; the local confirm
        // view is shown only on the final match.
        RelativeLayout mainLayout = (RelativeLayout) bottomView.findViewById(R.id.main_layout);
        RelativeLayout confirm = (RelativeLayout) bottomView.findViewById(R.id.confirm);

        final TextView answerText = (TextView) bottomView.findViewById(R.id.answer_text);
        new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getNavigationBarHeight();

        // Works out where to go next. Example, not an exam: F_4 of 6 sends nextGame 4 and
        // currentFragment 3; F_6 of 6 sends nextGame 0 and currentFragment 5 and marks the last
        // fragment. In an exam F_6 of 6 sends nextGame 6 and currentFragment 5, still marked last.
        if (fragmentNumber >= totalFragments) {

            if (!isExam) {
                nextGame = 0;

                currentFragment = totalFragments - 1;
                // isThisLastFragment is what lets the lessonFinished receiver run its finish steps
                // in this fragment and no other.
                isThisLastFragment = true;
            } else {
                nextGame = fragmentNumber;

                currentFragment = nextGame - 1;
                isThisLastFragment = true;
            }
        } else {
            // Before the end the fragment number itself is sent as nextGame, e.g. F_2 of 5 gives
            // nextGame 2 and currentFragment 1.
            nextGame = fragmentNumber;

            currentFragment = nextGame - 1;

        }
        // Dismisses the sheet 1.3 s later whatever branch runs below; on the final match this
        // dismissal is what triggers the next-game broadcast through the listener set just after.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                bottomSheetDialog.dismiss();

            }
        }, 1300);

        // The next fragment is requested only after four matches and only once the sheet closes,
        // so the success message stays on screen for 1.3 s before the host moves on.
        bottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (correctAnswers >= 4) {
                    // Extras are next_game, current_fragment and correct_answer, computed above;
                    // the host's receiver, registered on "next_game", decides what to show next.
                    Intent intent = new Intent("next_game");

                    intent.putExtra("next_game", nextGame);
                    intent.putExtra("current_fragment", currentFragment);
                    intent.putExtra("correct_answer", correctAnswer);
                    broadcastManager.sendBroadcast(intent);
                }
            }
        });
        // Every call follows a match, so the flag sent with "next_game" is always true; the
        // sheet's confirm card and main layout are colored for success.
        correctAnswer = true;
        confirmCard.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.buttonGreen));
        mainLayout.setBackgroundColor(ContextCompat.getColor(activity, R.color.green));
        // Nothing is shown or played if the activity is already finishing, so no dialog window is
        // added over an activity that is going away.
        if (!activity.isFinishing()) {

            if (correctAnswers >= 4) {
                if (preferences.getBoolean("sound_effects", true)) {

                    // Each sound builds its own MediaPlayer and releases it on completion, so
                    // overlapping sounds from quick matches don't share a player.
                    final MediaPlayer mediaPlayer = MediaPlayer.create(activity, R.raw.correct_answer);
                    mediaPlayer.start();
                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            mediaPlayer.reset();
                            mediaPlayer.release();
                        }
                    });
                }
                // Only the final match shows the sheet; earlier matches give just the sound and
                // the green cards.
                bottomSheetDialog.show();
            } else {
                // Before the fourth match taps are released straight away, so the user can start
                // the next pair while the matched cards are still fading.
                isAnswerAnimationPlaying = false;
                if (preferences.getBoolean("sound_effects", true)) {
                    final MediaPlayer mediaPlayer = MediaPlayer.create(activity, R.raw.correct_answer);
                    mediaPlayer.start();
                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            mediaPlayer.reset();
                            mediaPlayer.release();
                        }
                    });
                }
            }

        }

        // On the final match the progress sent is the last value received plus one step, e.g. 40 +
        // 20 = 60 with five fragments.
        if (correctAnswers >= 4) {
            confirm.setVisibility(View.VISIBLE);
            answerText.setText("Buen trabajo!");
            Intent intent = new Intent("update_level_progress");
            intent.putExtra("progress_value", progress + progressIncrementValue);
            broadcastManager.sendBroadcast(intent);
        } else {
            // Below four the confirm area is hidden and an extra dismiss is queued after one
            // second, alongside the 1.3 s one above.
            answerText.setText("Respuesta Correcta!");
            confirm.setVisibility(View.GONE);
            Handler handler2 = new Handler();
            handler2.postDelayed(new Runnable() {
                @Override
                public void run() {
                    bottomSheetDialog.dismiss();

                }
            }, 1000);
        }

    }

    /**
     * Picks the offline file extension for an answer: digits 1 to 8 and the listed single letters
     * are stored as .jpeg, and every other key, including letters not listed such as J, K, Q, X, Z
     * or Ñ, the digit 9 and every word, as .gif. The check is exact, so a lowercase letter also
     * counts as GIF.
     */
    private boolean checkIfImageIsGif(String symbol) {
        switch (symbol) {
            case "1":
            case "2":
            case "3":
            case "4":
            case "5":
            case "6":
            case "7":
            case "8":
            case "A":
            case "B":
            case "C":
            case "D":
            case "E":
            case "F":
            case "G":
            case "H":
            case "I":
            case "L":
            case "M":
            case "N":
            case "O":
            case "P":
            case "R":
            case "S":
            case "T":
            case "U":
            case "V":
            case "W":
            case "Y":
                return false;

            default:
                return true;
        }
    }

    /**
     * Wires the four cards and eight options. Either side can be tapped first: the first tap only
     * highlights, and a tap on the other side compares the chosen option's text with order at the
     * card's index. Every handler is ignored while feedback plays or once its own view is matched.
     * Must run after initData so order holds four entries before a card is tapped.
     */
    private void clickListeners () {
        card1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // gifSelected is recorded before anything else, so a later option tap knows which
                // card to check against.
                if (!isAnswerAnimationPlaying && !disableGif1) {

                    gifSelected = 1;

                    // card1 pairs with order index 0; gif1View was loaded from that same entry,
                    // which is what keeps picture and answer together.
                    String correctAnswer = order.get(0).toString();

                    if (optionSelected == 0) {

                        // No option chosen yet: highlight this card and clear the others
                        card1.setBackgroundColor(getResources().getColor(R.color.blue));
                        gif1Text.setTextColor(getResources().getColor(R.color.white));

                        card4.setBackgroundColor(getResources().getColor(R.color.white));
                        gif4Text.setTextColor(getResources().getColor(R.color.default_text_color));

                        card2.setBackgroundColor(getResources().getColor(R.color.white));
                        gif2Text.setTextColor(getResources().getColor(R.color.default_text_color));

                        card3.setBackgroundColor(getResources().getColor(R.color.white));
                        gif3Text.setTextColor(getResources().getColor(R.color.default_text_color));

                    } else {

                        // An option is already chosen, so its text is read back from the TextView
                        // that optionSelected points at; reading the visible label means the check
                        // uses exactly what the user saw.
                        String optionSelectedText = "";

                        switch (optionSelected) {
                            case 1:

                                optionSelectedText = option1Text.getText().toString();

                                break;
                            case 2:

                                optionSelectedText = option2Text.getText().toString();

                                break;
                            case 3:

                                optionSelectedText = option3Text.getText().toString();

                                break;
                            case 4:

                                optionSelectedText = option4Text.getText().toString();

                                break;
                            case 5:

                                optionSelectedText = option5Text.getText().toString();

                                break;
                            case 6:

                                optionSelectedText = option6Text.getText().toString();

                                break;
                            case 7:

                                optionSelectedText = option7Text.getText().toString();

                                break;
                            case 8:

                                optionSelectedText = option8Text.getText().toString();

                                break;
                        }

                        // The comparison is exact String.equals, so an option showing "CASA"
                        // matches an order entry "CASA" but not "Casa" or "CASA " with a trailing
                        // space.
                        if (optionSelectedText.equals(correctAnswer)) {

                            // Both sides are locked before the animation starts, so a quick second
                            // tap on either is ignored even after isAnswerAnimationPlaying is
                            // cleared again.
                            switch (optionSelected) {
                                case 1:

                                    // Each case locks option n together with card1; only the
                                    // option flag and views differ between cases.
                                    disableOption1 = true;
                                    disableGif1 = true;
                                    // The option's layout goes first and card1 second;
                                    // correctAnswerAnimation fades both CardViews it receives, so
                                    // the pair disappears whichever CardView comes fifth or sixth.
                                    correctAnswerAnimation(option1, card1, gif1Text, option1Text, gif1CardView, option1CardView);

                                    break;
                                case 2:

                                    disableOption2 = true;
                                    disableGif1 = true;
                                    correctAnswerAnimation(option2, card1, gif1Text, option2Text, gif1CardView, option2CardView);

                                    break;
                                case 3:

                                    disableOption3 = true;
                                    disableGif1 = true;
                                    correctAnswerAnimation(option3, card1, gif1Text, option3Text, gif1CardView, option3CardView);

                                    break;
                                case 4:

                                    disableOption4 = true;
                                    disableGif1 = true;
                                    correctAnswerAnimation(option4, card1, gif1Text, option4Text, gif1CardView, option4CardView);

                                    break;
                                case 5:

                                    disableOption5 = true;
                                    disableGif1 = true;
                                    correctAnswerAnimation(option5, card1, gif1Text, option5Text, gif1CardView, option5CardView);

                                    break;
                                case 6:

                                    disableOption6 = true;
                                    disableGif1 = true;
                                    correctAnswerAnimation(option6, card1, gif1Text, option6Text, gif1CardView, option6CardView);

                                    break;
                                case 7:

                                    disableOption7 = true;
                                    disableGif1 = true;
                                    correctAnswerAnimation(option7, card1, gif1Text, option7Text, gif1CardView, option7CardView);

                                    break;
                                case 8:

                                    disableOption8 = true;
                                    disableGif1 = true;
                                    correctAnswerAnimation(option8, card1, gif1Text, option8Text, gif1CardView, option8CardView);

                                    break;
                            }

                            // Any match stops showTutorial's loop the next time a cycle would
                            // start.
                            stopTutorial = true;

                        } else {
                            // A miss passes card1 as the selected view; with gifSelected 1 that
                            // card turns red, and the chosen option keeps its blue until the
                            // one-second reset in wrongAnswerAnimation.
                            wrongAnswerAnimation(card1, gif1Text);
                        }

                    }

                }

            }
        });

        // card2's handler repeats card1's flow but checks order index 1 and locks disableGif2 on a
        // match.
        card2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!isAnswerAnimationPlaying && !disableGif2) {

                    // Recording 2 here also tells wrongAnswerAnimation which card to color red if
                    // the following comparison fails.
                    gifSelected = 2;

                    String correctAnswer = order.get(1).toString();

                    if (optionSelected == 0) {

                        // The tapped card turns blue and the other three are whitened, so only one
                        // card is highlighted while no option is chosen; tapping another card just
                        // moves the highlight.
                        card2.setBackgroundColor(getResources().getColor(R.color.blue));
                        gif2Text.setTextColor(getResources().getColor(R.color.white));

                        card1.setBackgroundColor(getResources().getColor(R.color.white));
                        gif1Text.setTextColor(getResources().getColor(R.color.default_text_color));

                        card4.setBackgroundColor(getResources().getColor(R.color.white));
                        gif4Text.setTextColor(getResources().getColor(R.color.default_text_color));

                        card3.setBackgroundColor(getResources().getColor(R.color.white));
                        gif3Text.setTextColor(getResources().getColor(R.color.default_text_color));

                    } else {

                        // Starts empty; each case below replaces it with the chosen option's
                        // label, and optionSelected is always 1 to 8 on this path.
                        String optionSelectedText = "";

                        switch (optionSelected) {
                            case 1:

                                optionSelectedText = option1Text.getText().toString();

                                break;
                            case 2:

                                optionSelectedText = option2Text.getText().toString();

                                break;
                            case 3:

                                optionSelectedText = option3Text.getText().toString();

                                break;
                            case 4:

                                optionSelectedText = option4Text.getText().toString();

                                break;
                            case 5:

                                optionSelectedText = option5Text.getText().toString();

                                break;
                            case 6:

                                optionSelectedText = option6Text.getText().toString();

                                break;
                            case 7:

                                optionSelectedText = option7Text.getText().toString();

                                break;
                            case 8:

                                optionSelectedText = option8Text.getText().toString();

                                break;
                        }

                        // On a match stopTutorial is set first; showTutorial checks it only when
                        // its next cycle starts, so highlights already queued in the current cycle
                        // still finish.
                        if (optionSelectedText.equals(correctAnswer)) {

                            stopTutorial = true;

                            switch (optionSelected) {
                                case 1:

                                    disableOption1 = true;
                                    disableGif2 = true;
                                    // option1 and card2 are locked and animated as a pair; the
                                    // same pattern repeats for options 2 to 8 with card2.
                                    correctAnswerAnimation(option1, card2, gif2Text, option1Text, gif2CardView, option1CardView);

                                    break;
                                case 2:

                                    disableOption2 = true;
                                    disableGif2 = true;
                                    correctAnswerAnimation(option2, card2, gif2Text, option2Text, gif2CardView, option2CardView);

                                    break;
                                case 3:

                                    disableOption3 = true;
                                    disableGif2 = true;
                                    correctAnswerAnimation(option3, card2, gif2Text, option3Text, gif2CardView, option3CardView);

                                    break;
                                case 4:

                                    disableOption4 = true;
                                    disableGif2 = true;
                                    correctAnswerAnimation(option4, card2, gif2Text, option4Text, gif2CardView, option4CardView);

                                    break;
                                case 5:

                                    disableOption5 = true;
                                    disableGif2 = true;
                                    correctAnswerAnimation(option5, card2, gif2Text, option5Text, gif2CardView, option5CardView);

                                    break;
                                case 6:

                                    disableOption6 = true;
                                    disableGif2 = true;
                                    correctAnswerAnimation(option6, card2, gif2Text, option6Text, gif2CardView, option6CardView);

                                    break;
                                case 7:

                                    disableOption7 = true;
                                    disableGif2 = true;
                                    correctAnswerAnimation(option7, card2, gif2Text, option7Text, gif2CardView, option7CardView);

                                    break;
                                case 8:

                                    disableOption8 = true;
                                    disableGif2 = true;
                                    correctAnswerAnimation(option8, card2, gif2Text, option8Text, gif2CardView, option8CardView);

                                    break;
                            }

                        } else {
                            // On a miss card2 turns red both as the passed view and through
                            // gifSelected 2; optionSelected and gifSelected go back to 0 so the
                            // next attempt starts from nothing.
                            wrongAnswerAnimation(card2, gif2Text);
                        }

                    }

                }

            }
        });

        // card3's handler, checking order index 2 and locking disableGif3 on a match.
        card3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Taps while feedback plays are dropped entirely, not queued, so the user must tap
                // again once the block lifts.
                if (!isAnswerAnimationPlaying && !disableGif3) {

                    gifSelected = 3;

                    String correctAnswer = order.get(2).toString();

                    if (optionSelected == 0) {

                        card3.setBackgroundColor(getResources().getColor(R.color.blue));
                        gif3Text.setTextColor(getResources().getColor(R.color.white));

                        card1.setBackgroundColor(getResources().getColor(R.color.white));
                        gif1Text.setTextColor(getResources().getColor(R.color.default_text_color));

                        card2.setBackgroundColor(getResources().getColor(R.color.white));
                        gif2Text.setTextColor(getResources().getColor(R.color.default_text_color));

                        card4.setBackgroundColor(getResources().getColor(R.color.white));
                        gif4Text.setTextColor(getResources().getColor(R.color.default_text_color));

                    } else {

                        String optionSelectedText = "";

                        // Only options that can be tapped reach this switch; in six-option levels
                        // option4 and option8 are GONE, so cases 4 and 8 are not reached there.
                        switch (optionSelected) {
                            case 1:

                                optionSelectedText = option1Text.getText().toString();

                                break;
                            case 2:

                                optionSelectedText = option2Text.getText().toString();

                                break;
                            case 3:

                                optionSelectedText = option3Text.getText().toString();

                                break;
                            case 4:

                                optionSelectedText = option4Text.getText().toString();

                                break;
                            case 5:

                                optionSelectedText = option5Text.getText().toString();

                                break;
                            case 6:

                                optionSelectedText = option6Text.getText().toString();

                                break;
                            case 7:

                                optionSelectedText = option7Text.getText().toString();

                                break;
                            case 8:

                                optionSelectedText = option8Text.getText().toString();

                                break;
                        }

                        if (optionSelectedText.equals(correctAnswer)) {

                            // stopTutorial set here keeps the tutorial from highlighting a pair
                            // the user has already found.
                            stopTutorial = true;

                            switch (optionSelected) {
                                case 1:

                                    disableOption1 = true;
                                    disableGif3 = true;
                                    // Each case animates option n with card3's layout, label and
                                    // CardView.
                                    correctAnswerAnimation(option1, card3, gif3Text, option1Text, gif3CardView, option1CardView);

                                    break;
                                case 2:

                                    disableOption2 = true;
                                    disableGif3 = true;
                                    correctAnswerAnimation(option2, card3, gif3Text, option2Text, gif3CardView, option2CardView);

                                    break;
                                case 3:

                                    disableOption3 = true;
                                    disableGif3 = true;
                                    correctAnswerAnimation(option3, card3, gif3Text, option3Text, gif3CardView, option3CardView);

                                    break;
                                case 4:

                                    disableOption4 = true;
                                    disableGif3 = true;
                                    correctAnswerAnimation(option4, card3, gif3Text, option4Text, gif3CardView, option4CardView);

                                    break;
                                case 5:

                                    disableOption5 = true;
                                    disableGif3 = true;
                                    correctAnswerAnimation(option5, card3, gif3Text, option5Text, gif3CardView, option5CardView);

                                    break;
                                case 6:

                                    disableOption6 = true;
                                    disableGif3 = true;
                                    correctAnswerAnimation(option6, card3, gif3Text, option6Text, gif3CardView, option6CardView);

                                    break;
                                case 7:

                                    disableOption7 = true;
                                    disableGif3 = true;
                                    correctAnswerAnimation(option7, card3, gif3Text, option7Text, gif3CardView, option7CardView);

                                    break;
                                case 8:

                                    disableOption8 = true;
                                    disableGif3 = true;
                                    correctAnswerAnimation(option8, card3, gif3Text, option8Text, gif3CardView, option8CardView);

                                    break;
                            }

                        } else {
                            // The miss path colors card3 red; the chosen option stays blue until
                            // the one-second reset.
                            wrongAnswerAnimation(card3, gif3Text);
                        }

                    }

                }

            }
        });

        // card4's handler, checking order index 3, the last of the four answers, and locking
        // disableGif4 on a match.
        card4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!isAnswerAnimationPlaying && !disableGif4) {

                    gifSelected = 4;

                    // order.get(3) needs all four answers in order; getLevelInfo2 adds exactly
                    // four whenever a level case matches.
                    String correctAnswer = order.get(3).toString();

                    if (optionSelected == 0) {

                        card4.setBackgroundColor(getResources().getColor(R.color.blue));
                        gif4Text.setTextColor(getResources().getColor(R.color.white));

                        card1.setBackgroundColor(getResources().getColor(R.color.white));
                        gif1Text.setTextColor(getResources().getColor(R.color.default_text_color));

                        card2.setBackgroundColor(getResources().getColor(R.color.white));
                        gif2Text.setTextColor(getResources().getColor(R.color.default_text_color));

                        card3.setBackgroundColor(getResources().getColor(R.color.white));
                        gif3Text.setTextColor(getResources().getColor(R.color.default_text_color));

                    } else {

                        // The chosen option's text is read fresh on each tap, so it reflects
                        // whatever getLevelInfo2 placed there after shuffling.
                        String optionSelectedText = "";

                        switch (optionSelected) {
                            case 1:

                                optionSelectedText = option1Text.getText().toString();

                                break;
                            case 2:

                                optionSelectedText = option2Text.getText().toString();

                                break;
                            case 3:

                                optionSelectedText = option3Text.getText().toString();

                                break;
                            case 4:

                                optionSelectedText = option4Text.getText().toString();

                                break;
                            case 5:

                                optionSelectedText = option5Text.getText().toString();

                                break;
                            case 6:

                                optionSelectedText = option6Text.getText().toString();

                                break;
                            case 7:

                                optionSelectedText = option7Text.getText().toString();

                                break;
                            case 8:

                                optionSelectedText = option8Text.getText().toString();

                                break;
                        }

                        if (optionSelectedText.equals(correctAnswer)) {

                            // After four matches in total the exercise is complete, whichever
                            // cards and options made them.
                            stopTutorial = true;

                            switch (optionSelected) {
                                case 1:

                                    disableOption1 = true;
                                    disableGif4 = true;
                                    // The same six-argument call as the other cards, here with
                                    // card4's layout, label and CardView.
                                    correctAnswerAnimation(option1, card4, gif4Text, option1Text, gif4CardView, option1CardView);

                                    break;
                                case 2:

                                    disableOption2 = true;
                                    disableGif4 = true;
                                    correctAnswerAnimation(option2, card4, gif4Text, option2Text, gif4CardView, option2CardView);

                                    break;
                                case 3:

                                    disableOption3 = true;
                                    disableGif4 = true;
                                    correctAnswerAnimation(option3, card4, gif4Text, option3Text, gif4CardView, option3CardView);

                                    break;
                                case 4:

                                    disableOption4 = true;
                                    disableGif4 = true;
                                    correctAnswerAnimation(option4, card4, gif4Text, option4Text, gif4CardView, option4CardView);

                                    break;
                                case 5:

                                    disableOption5 = true;
                                    disableGif4 = true;
                                    correctAnswerAnimation(option5, card4, gif4Text, option5Text, gif4CardView, option5CardView);

                                    break;
                                case 6:

                                    disableOption6 = true;
                                    disableGif4 = true;
                                    correctAnswerAnimation(option6, card4, gif4Text, option6Text, gif4CardView, option6CardView);

                                    break;
                                case 7:

                                    disableOption7 = true;
                                    disableGif4 = true;
                                    correctAnswerAnimation(option7, card4, gif4Text, option7Text, gif4CardView, option7CardView);

                                    break;
                                case 8:

                                    disableOption8 = true;
                                    disableGif4 = true;
                                    correctAnswerAnimation(option8, card4, gif4Text, option8Text, gif4CardView, option8CardView);

                                    break;
                            }

                        } else {
                            // On a miss card4 turns red and both selections reset, so the next tap
                            // starts a fresh pair.
                            wrongAnswerAnimation(card4, gif4Text);
                        }

                    }

                }

            }
        });

        // Option handlers mirror the card handlers: the option tap is recorded, and if a card is
        // already chosen, that card's answer, layout, label and CardView are looked up from
        // gifSelected before comparing.
        option1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // disableOption1 is set by any match that used option1, so a matched option can't
                // be reused for a second card.
                if (!isAnswerAnimationPlaying && !disableOption1) {

                    optionSelected = 1;

                    String optionSelectedText = option1Text.getText().toString();

                    // Without a chosen card the tap only highlights through ToggleColorToBlue;
                    // tapping a different option moves the highlight.
                    if (gifSelected == 0) {

                        ToggleColorToBlue(optionSelected);

                    } else {

                        // Defaults are empty and null; gifSelected is only ever 0 to 4 and 0 took
                        // the other branch, so one case below always fills them before use.
                        String correctAnswer = "";
                        RelativeLayout gifCard = null;
                        TextView gifText = null;
                        CardView gifCardView = null;

                        switch (gifSelected) {
                            case 1:

                                correctAnswer = order.get(0).toString();
                                gifText = gif1Text;
                                gifCardView = gif1CardView;
                                gifCard = card1;

                                break;
                            case 2:

                                correctAnswer = order.get(1).toString();
                                gifText = gif2Text;
                                gifCardView = gif2CardView;
                                gifCard = card2;

                                break;
                            case 3:

                                correctAnswer = order.get(2).toString();
                                gifText = gif3Text;
                                gifCardView = gif3CardView;
                                gifCard = card3;

                                break;
                            case 4:

                                correctAnswer = order.get(3).toString();
                                gifText = gif4Text;
                                gifCardView = gif4CardView;
                                gifCard = card4;

                                break;
                        }

                        // The option's text must equal the card's answer exactly; e.g. option1
                        // showing "PERRO" matches card2 only if order index 1 is "PERRO".
                        if (optionSelectedText.equals(correctAnswer)) {

                            // Each case locks option1 plus the chosen card; only the card flag
                            // differs between cases.
                            switch (gifSelected) {
                                case 1:

                                    disableOption1 = true;
                                    disableGif1 = true;

                                    break;
                                case 2:

                                    disableOption1 = true;
                                    disableGif2 = true;

                                    break;
                                case 3:

                                    disableOption1 = true;
                                    disableGif3 = true;

                                    break;
                                case 4:

                                    disableOption1 = true;
                                    disableGif4 = true;

                                    break;
                            }

                            stopTutorial = true;
                            // Clears every card and every option except option1 before the pair
                            // turns green, so earlier highlights don't remain beside the match.
                            resetAllBackgrounds(optionSelected);
                            // The card's layout, label and CardView come from the switch above, so
                            // a single call covers all four cards.
                            correctAnswerAnimation(option1, gifCard, gifText, option1Text, gifCardView, option1CardView);

                        } else {
                            // On a miss option1 and, through gifSelected, the chosen card turn
                            // red; both selections are then cleared.
                            wrongAnswerAnimation(option1, option1Text);
                        }

                    }

                }

            }
        });

        // Same flow as option1, for option2; its text comes from optionsArray index 1 in every
        // layout size.
        option2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!isAnswerAnimationPlaying && !disableOption2) {

                    // The option number is stored first, so a later card tap reads this option's
                    // text.
                    optionSelected = 2;

                    String optionSelectedText = option2Text.getText().toString();

                    if (gifSelected == 0) {

                        ToggleColorToBlue(optionSelected);

                    } else {

                        String correctAnswer = "";
                        RelativeLayout gifCard = null;
                        TextView gifText = null;
                        CardView gifCardView = null;

                        switch (gifSelected) {
                            case 1:

                                correctAnswer = order.get(0).toString();
                                gifText = gif1Text;
                                gifCardView = gif1CardView;
                                gifCard = card1;

                                break;
                            case 2:

                                correctAnswer = order.get(1).toString();
                                gifText = gif2Text;
                                gifCardView = gif2CardView;
                                gifCard = card2;

                                break;
                            case 3:

                                correctAnswer = order.get(2).toString();
                                gifText = gif3Text;
                                gifCardView = gif3CardView;
                                gifCard = card3;

                                break;
                            case 4:

                                correctAnswer = order.get(3).toString();
                                gifText = gif4Text;
                                gifCardView = gif4CardView;
                                gifCard = card4;

                                break;
                        }

                        if (optionSelectedText.equals(correctAnswer)) {

                            switch (gifSelected) {
                                case 1:

                                    disableOption2 = true;
                                    disableGif1 = true;

                                    break;
                                case 2:

                                    disableOption2 = true;
                                    disableGif2 = true;

                                    break;
                                case 3:

                                    disableOption2 = true;
                                    disableGif3 = true;

                                    break;
                                case 4:

                                    disableOption2 = true;
                                    disableGif4 = true;

                                    break;
                            }

                            stopTutorial = true;
                            // Passing 2 keeps option2's own color while every other option and all
                            // cards reset to white.
                            resetAllBackgrounds(optionSelected);
                            correctAnswerAnimation(option2, gifCard, gifText, option2Text, gifCardView, option2CardView);

                        } else {
                            wrongAnswerAnimation(option2, option2Text);
                        }

                    }

                }

            }
        });

        // Same flow for option3, which shows optionsArray index 2 when there are six or eight
        // options and gets no text from the four-option branch.
        option3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!isAnswerAnimationPlaying && !disableOption3) {

                    optionSelected = 3;

                    String optionSelectedText = option3Text.getText().toString();

                    if (gifSelected == 0) {

                        ToggleColorToBlue(optionSelected);

                    } else {

                        String correctAnswer = "";
                        RelativeLayout gifCard = null;
                        TextView gifText = null;
                        CardView gifCardView = null;

                        switch (gifSelected) {
                            case 1:

                                correctAnswer = order.get(0).toString();
                                gifText = gif1Text;
                                gifCardView = gif1CardView;
                                gifCard = card1;

                                break;
                            case 2:

                                correctAnswer = order.get(1).toString();
                                gifText = gif2Text;
                                gifCardView = gif2CardView;
                                gifCard = card2;

                                break;
                            case 3:

                                correctAnswer = order.get(2).toString();
                                gifText = gif3Text;
                                gifCardView = gif3CardView;
                                gifCard = card3;

                                break;
                            case 4:

                                correctAnswer = order.get(3).toString();
                                gifText = gif4Text;
                                gifCardView = gif4CardView;
                                gifCard = card4;

                                break;
                        }

                        if (optionSelectedText.equals(correctAnswer)) {

                            switch (gifSelected) {
                                case 1:

                                    disableOption3 = true;
                                    disableGif1 = true;

                                    break;
                                case 2:

                                    disableOption3 = true;
                                    disableGif2 = true;

                                    break;
                                case 3:

                                    disableOption3 = true;
                                    disableGif3 = true;

                                    break;
                                case 4:

                                    disableOption3 = true;
                                    disableGif4 = true;

                                    break;
                            }

                            stopTutorial = true;
                            // Passing 3 keeps option3's color; the card side is always cleared
                            // regardless.
                            resetAllBackgrounds(optionSelected);
                            correctAnswerAnimation(option3, gifCard, gifText, option3Text, gifCardView, option3CardView);

                        } else {
                            wrongAnswerAnimation(option3, option3Text);
                        }

                    }

                }

            }
        });

        // Same flow for option4. Six-option levels hide its CardView, so taps reach this handler
        // only in eight-option levels, where it shows optionsArray index 3.
        option4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!isAnswerAnimationPlaying && !disableOption4) {

                    optionSelected = 4;

                    String  optionSelectedText = option4Text.getText().toString();

                    if (gifSelected == 0) {

                        ToggleColorToBlue(optionSelected);

                    } else {

                        String correctAnswer = "";
                        RelativeLayout gifCard = null;
                        TextView gifText = null;
                        CardView gifCardView = null;

                        switch (gifSelected) {
                            case 1:

                                correctAnswer = order.get(0).toString();
                                gifText = gif1Text;
                                gifCardView = gif1CardView;
                                gifCard = card1;

                                break;
                            case 2:

                                correctAnswer = order.get(1).toString();
                                gifText = gif2Text;
                                gifCardView = gif2CardView;
                                gifCard = card2;

                                break;
                            case 3:

                                correctAnswer = order.get(2).toString();
                                gifText = gif3Text;
                                gifCardView = gif3CardView;
                                gifCard = card3;

                                break;
                            case 4:

                                correctAnswer = order.get(3).toString();
                                gifText = gif4Text;
                                gifCardView = gif4CardView;
                                gifCard = card4;

                                break;
                        }

                        if (optionSelectedText.equals(correctAnswer)) {

                            switch (gifSelected) {
                                case 1:

                                    disableOption4 = true;
                                    disableGif1 = true;

                                    break;
                                case 2:

                                    disableOption4 = true;
                                    disableGif2 = true;

                                    break;
                                case 3:

                                    disableOption4 = true;
                                    disableGif3 = true;

                                    break;
                                case 4:

                                    disableOption4 = true;
                                    disableGif4 = true;

                                    break;
                            }

                            stopTutorial = true;
                            // With 4 the reset leaves option4 alone and whitens the other seven.
                            resetAllBackgrounds(optionSelected);
                            correctAnswerAnimation(option4, gifCard, gifText, option4Text, gifCardView, option4CardView);

                        } else {
                            wrongAnswerAnimation(option4, option4Text);
                        }

                    }

                }

            }
        });

        // Same flow for option5, which shows optionsArray index 4 with eight options and index 3
        // with six or four.
        option5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!isAnswerAnimationPlaying && !disableOption5) {

                    optionSelected = 5;

                    String optionSelectedText = option5Text.getText().toString();

                    if (gifSelected == 0) {

                     ToggleColorToBlue(optionSelected);

                    } else {

                        String correctAnswer = "";
                        RelativeLayout gifCard = null;
                        TextView gifText = null;
                        CardView gifCardView = null;

                        switch (gifSelected) {
                            case 1:

                                correctAnswer = order.get(0).toString();
                                gifText = gif1Text;
                                gifCardView = gif1CardView;
                                gifCard = card1;

                                break;
                            case 2:

                                correctAnswer = order.get(1).toString();
                                gifText = gif2Text;
                                gifCardView = gif2CardView;
                                gifCard = card2;

                                break;
                            case 3:

                                correctAnswer = order.get(2).toString();
                                gifText = gif3Text;
                                gifCardView = gif3CardView;
                                gifCard = card3;

                                break;
                            case 4:

                                correctAnswer = order.get(3).toString();
                                gifText = gif4Text;
                                gifCardView = gif4CardView;
                                gifCard = card4;

                                break;
                        }

                        if (optionSelectedText.equals(correctAnswer)) {

                            switch (gifSelected) {
                                case 1:

                                    disableOption5 = true;
                                    disableGif1 = true;

                                    break;
                                case 2:

                                    disableOption5 = true;
                                    disableGif2 = true;

                                    break;
                                case 3:

                                    disableOption5 = true;
                                    disableGif3 = true;

                                    break;
                                case 4:

                                    disableOption5 = true;
                                    disableGif4 = true;

                                    break;
                            }

                            stopTutorial = true;
                            // With 5 the reset leaves option5 alone.
                            resetAllBackgrounds(optionSelected);
                            correctAnswerAnimation(option5, gifCard, gifText, option5Text, gifCardView, option5CardView);

                        } else {
                            wrongAnswerAnimation(option5, option5Text);
                        }

                    }

                }

            }
        });

        // Same flow for option6: optionsArray index 5 with eight options, index 4 with six, and no
        // text from the four-option branch.
        option6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!isAnswerAnimationPlaying && !disableOption6) {

                    optionSelected = 6;

                    String optionSelectedText = option6Text.getText().toString();

                    if (gifSelected == 0) {

                       ToggleColorToBlue(optionSelected);

                    } else {

                        String correctAnswer = "";
                        RelativeLayout gifCard = null;
                        TextView gifText = null;
                        CardView gifCardView = null;

                        switch (gifSelected) {
                            case 1:

                                correctAnswer = order.get(0).toString();
                                gifText = gif1Text;
                                gifCardView = gif1CardView;
                                gifCard = card1;

                                break;
                            case 2:

                                correctAnswer = order.get(1).toString();
                                gifText = gif2Text;
                                gifCardView = gif2CardView;
                                gifCard = card2;

                                break;
                            case 3:

                                correctAnswer = order.get(2).toString();
                                gifText = gif3Text;
                                gifCardView = gif3CardView;
                                gifCard = card3;

                                break;
                            case 4:

                                correctAnswer = order.get(3).toString();
                                gifText = gif4Text;
                                gifCardView = gif4CardView;
                                gifCard = card4;

                                break;
                        }

                        if (optionSelectedText.equals(correctAnswer)) {

                            switch (gifSelected) {
                                case 1:

                                    disableOption6 = true;
                                    disableGif1 = true;

                                    break;
                                case 2:

                                    disableOption6 = true;
                                    disableGif2 = true;

                                    break;
                                case 3:

                                    disableOption6 = true;
                                    disableGif3 = true;

                                    break;
                                case 4:

                                    disableOption6 = true;
                                    disableGif4 = true;

                                    break;
                            }

                            stopTutorial = true;
                            // With 6 the reset leaves option6 alone.
                            resetAllBackgrounds(optionSelected);
                            correctAnswerAnimation(option6, gifCard, gifText, option6Text, gifCardView, option6CardView);

                        } else {
                            wrongAnswerAnimation(option6, option6Text);
                        }

                    }

                }

            }
        });

        // Same flow for option7: optionsArray index 6 with eight options, index 5 with six, and
        // index 2 with four.
        option7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!isAnswerAnimationPlaying && !disableOption7) {

                    optionSelected = 7;

                    String optionSelectedText = option7Text.getText().toString();

                    if (gifSelected == 0) {

                        ToggleColorToBlue(optionSelected);

                    } else {

                        String correctAnswer = "";
                        RelativeLayout gifCard = null;
                        TextView gifText = null;
                        CardView gifCardView = null;

                        switch (gifSelected) {
                            case 1:

                                correctAnswer = order.get(0).toString();
                                gifText = gif1Text;
                                gifCardView = gif1CardView;
                                gifCard = card1;

                                break;
                            case 2:

                                correctAnswer = order.get(1).toString();
                                gifText = gif2Text;
                                gifCardView = gif2CardView;
                                gifCard = card2;

                                break;
                            case 3:

                                correctAnswer = order.get(2).toString();
                                gifText = gif3Text;
                                gifCardView = gif3CardView;
                                gifCard = card3;

                                break;
                            case 4:

                                correctAnswer = order.get(3).toString();
                                gifText = gif4Text;
                                gifCardView = gif4CardView;
                                gifCard = card4;

                                break;
                        }

                        if (optionSelectedText.equals(correctAnswer)) {

                            switch (gifSelected) {
                                case 1:

                                    disableOption7 = true;
                                    disableGif1 = true;

                                    break;
                                case 2:

                                    disableOption7 = true;
                                    disableGif2 = true;

                                    break;
                                case 3:

                                    disableOption7 = true;
                                    disableGif3 = true;

                                    break;
                                case 4:

                                    disableOption7 = true;
                                    disableGif4 = true;

                                    break;
                            }

                            stopTutorial = true;
                            // With 7 the reset leaves option7 alone.
                            resetAllBackgrounds(optionSelected);
                            correctAnswerAnimation(option7, gifCard, gifText, option7Text, gifCardView, option7CardView);

                        } else {
                            wrongAnswerAnimation(option7, option7Text);
                        }

                    }

                }

            }
        });

        // Same flow for option8, visible only in eight-option levels, where it shows optionsArray
        // index 7; six-option levels hide its CardView.
        option8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!isAnswerAnimationPlaying && !disableOption8) {

                    optionSelected = 8;

                    String optionSelectedText = option8Text.getText().toString();

                    if (gifSelected == 0) {

                        ToggleColorToBlue(optionSelected);

                    } else {

                        String correctAnswer = "";
                        RelativeLayout gifCard = null;
                        TextView gifText = null;
                        CardView gifCardView = null;

                        switch (gifSelected) {
                            case 1:

                                correctAnswer = order.get(0).toString();
                                gifText = gif1Text;
                                gifCardView = gif1CardView;
                                gifCard = card1;

                                break;
                            case 2:

                                correctAnswer = order.get(1).toString();
                                gifText = gif2Text;
                                gifCardView = gif2CardView;
                                gifCard = card2;

                                break;
                            case 3:

                                correctAnswer = order.get(2).toString();
                                gifText = gif3Text;
                                gifCardView = gif3CardView;
                                gifCard = card3;

                                break;
                            case 4:

                                correctAnswer = order.get(3).toString();
                                gifText = gif4Text;
                                gifCardView = gif4CardView;
                                gifCard = card4;

                                break;
                        }

                        if (optionSelectedText.equals(correctAnswer)) {

                            switch (gifSelected) {
                                case 1:

                                    disableOption8 = true;
                                    disableGif1 = true;

                                    break;
                                case 2:

                                    disableOption8 = true;
                                    disableGif2 = true;

                                    break;
                                case 3:

                                    disableOption8 = true;
                                    disableGif3 = true;

                                    break;
                                case 4:

                                    disableOption8 = true;
                                    disableGif4 = true;

                                    break;
                            }

                            stopTutorial = true;
                            // With 8 the reset leaves option8 alone.
                            resetAllBackgrounds(optionSelected);
                            correctAnswerAnimation(option8, gifCard, gifText, option8Text, gifCardView, option8CardView);

                        } else {
                            wrongAnswerAnimation(option8, option8Text);
                        }

                    }

                }

            }
        });

    }

    /**
     * Applies a confirmed match: counts it, turns the option and card green, writes the option's
     * text into the card's label in place of "???", clears both selections and calls checkAnswer.
     * After 200 ms, or 1000 ms on the fourth match, both CardViews fade out over 500 ms; two
     * seconds after the call taps are unblocked.
     */
    private void correctAnswerAnimation(RelativeLayout optionLayout, RelativeLayout answerLayout, TextView answerText, TextView optionText,
                                        CardView selectedOptionCard, CardView selectedGifCard){
        // correctAnswers only grows, and checkAnswer reads it straight after, so the fourth call
        // here is the one that ends the exercise.
        correctAnswers++;
        optionLayout.setBackgroundColor(getResources().getColor(R.color.green));
        optionText.setTextColor(getResources().getColor(R.color.white));
        answerLayout.setBackgroundColor(getResources().getColor(R.color.green));
        answerText.setTextColor(getResources().getColor(R.color.white));
        // The card now shows the matched word, so the user sees which word belonged to the picture
        // while it fades.
        answerText.setText(optionText.getText().toString());
        // Selections are cleared before checkAnswer and the timers, so the delayed reset below
        // normally sees 0 and whitens every option.
        optionSelected = 0;
        gifSelected = 0;
        checkAnswer();
        Handler handler = new Handler();

        // The fourth match waits a full second so the cards fade after the success sheet appears;
        // earlier matches fade after 200 ms.
        if (correctAnswers >= 4){
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    selectedOptionCard.animate()
                            .alpha(0f)
                            .setDuration(500)
                            .setListener(null);

                    selectedGifCard.animate()
                            .alpha(0f)
                            .setDuration(500)
                            .setListener(null);

                    // optionSelected is read when this runs, not when it was posted; before four
                    // matches taps are already allowed again, so a choice made in the gap keeps
                    // its highlight.
                    resetAllBackgrounds(optionSelected);
                }
            }, 1000); // 1000 milisegundos de delay
        } else{
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    selectedOptionCard.animate()
                            .alpha(0f)
                            .setDuration(500)
                            .setListener(null);

                    selectedGifCard.animate()
                            .alpha(0f)
                            .setDuration(500)
                            .setListener(null);

                    resetAllBackgrounds(optionSelected);
                }
            }, 200); // 200 milisegundos de delay
        }

        // On the fourth match this lifts the block that checkAnswer left in place; before that
        // checkAnswer has already lifted it, and this simply sets the same value again.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                isAnswerAnimationPlaying = false;
            }
        }, 2000);
    }

    //Method that maps the fragment name to its number
    private void getFragmentNumber(){
        // requireNonNull throws NullPointerException if the "fragment" argument was missing. A
        // name outside "F_1" to "F_9", such as "F_10", matches no case and leaves fragmentNumber
        // null.
        switch (Objects.requireNonNull(fragment)){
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


    /**
     * Levels up to 15.15. The code holds no matching question for any of their pages, so the lists
     * stay empty and nothing is loaded.
     */
    private void getLevelInfo() {
        // Clearing without refilling leaves order empty, and the progress bar shown by initData
        // stays up because hideProgressBar is not called on this path.
        order.clear();
        optionsArray.clear();
    }

    /**
     * Fills the exercise for levels above 15.15: the level string and fragmentNumber choose one
     * case, which reads the "_im" flag, the four right answers, six or eight options and the
     * answers again into order, then hides the progress bar. Afterwards both lists are shuffled,
     * option texts are placed, and each card's picture is loaded from the network or from offline
     * files.
     */
    private void getLevelInfo2() {
        order.clear();
        optionsArray.clear();

        // Each level has one fragment with this game (15.22 has two), checked through
        // fragmentNumber. Any other fragment, or a level with no case, leaves both lists empty and
        // the progress bar showing, while the code after the switch needs four entries in order.
        switch (level) {
            // Level 15.21, fragment 5, eight options; no setOptionsLayoutNumber call, so all eight
            // option cards stay visible with the layout file's own weight sum.
            case "15.21":
                if(fragmentNumber == 5) {
                    Boolean isImage;
                    String imageBool = getResources().getString(R.string.numbers_2_l1_f5_im);
                    rightAnswer = getResources().getString(R.string.numbers_2_l1_f5_ra);
                    rightAnswer2 = getResources().getString(R.string.numbers_2_l1_f5_ra2);
                    rightAnswer3 = getResources().getString(R.string.numbers_2_l1_f5_ra3);
                    rightAnswer4 = getResources().getString(R.string.numbers_2_l1_f5_ra4);

                    // Boolean.parseBoolean returns true only for the text "true", ignoring case;
                    // anything else gives false, which selects the asGif loads later.
                    isImage = Boolean.parseBoolean(imageBool);
                    this.isImageBool = isImage;

                    optionsArray.add(getResources().getString(R.string.numbers_2_l1_f5_o_1));
                    optionsArray.add(getResources().getString(R.string.numbers_2_l1_f5_o_2));
                    optionsArray.add(getResources().getString(R.string.numbers_2_l1_f5_o_3));
                    optionsArray.add(getResources().getString(R.string.numbers_2_l1_f5_o_4));
                    optionsArray.add(getResources().getString(R.string.numbers_2_l1_f5_o_5));
                    optionsArray.add(getResources().getString(R.string.numbers_2_l1_f5_o_6));
                    optionsArray.add(getResources().getString(R.string.numbers_2_l1_f5_o_7));
                    optionsArray.add(getResources().getString(R.string.numbers_2_l1_f5_o_8));

                    // order reads the same four _ra resources as rightAnswer to rightAnswer4, here
                    // through the activity's resources, before both lists are shuffled.
                    order.add(activity.getResources().getString(R.string.numbers_2_l1_f5_ra));
                    order.add(activity.getResources().getString(R.string.numbers_2_l1_f5_ra2));
                    order.add(activity.getResources().getString(R.string.numbers_2_l1_f5_ra3));
                    order.add(activity.getResources().getString(R.string.numbers_2_l1_f5_ra4));
                    // Hiding the progress bar inside the matched case is what reveals the game; a
                    // fragment with no case never reaches this call.
                    hideProgressBar();
                }
                break;

            // Level 15.22 is the only level with two cases, fragments 7 and 8, each with eight
            // options and all option cards visible.
            case "15.22":
                switch (fragmentNumber) {
                    case 7:
                        Boolean isImage;
                        String imageBool = getResources().getString(R.string.numbers_2_l2_f7_im);
                        rightAnswer = getResources().getString(R.string.numbers_2_l2_f7_ra);
                        rightAnswer2 = getResources().getString(R.string.numbers_2_l2_f7_ra2);
                        rightAnswer3 = getResources().getString(R.string.numbers_2_l2_f7_ra3);
                        rightAnswer4 = getResources().getString(R.string.numbers_2_l2_f7_ra4);

                        isImage = Boolean.parseBoolean(imageBool);
                        this.isImageBool = isImage;

                        optionsArray.add(getResources().getString(R.string.numbers_2_l2_f7_o_1));
                        optionsArray.add(getResources().getString(R.string.numbers_2_l2_f7_o_2));
                        optionsArray.add(getResources().getString(R.string.numbers_2_l2_f7_o_3));
                        optionsArray.add(getResources().getString(R.string.numbers_2_l2_f7_o_4));
                        optionsArray.add(getResources().getString(R.string.numbers_2_l2_f7_o_5));
                        optionsArray.add(getResources().getString(R.string.numbers_2_l2_f7_o_6));
                        optionsArray.add(getResources().getString(R.string.numbers_2_l2_f7_o_7));
                        optionsArray.add(getResources().getString(R.string.numbers_2_l2_f7_o_8));

                        order.add(activity.getResources().getString(R.string.numbers_2_l2_f7_ra));
                        order.add(activity.getResources().getString(R.string.numbers_2_l2_f7_ra2));
                        order.add(activity.getResources().getString(R.string.numbers_2_l2_f7_ra3));
                        order.add(activity.getResources().getString(R.string.numbers_2_l2_f7_ra4));
                        hideProgressBar();
                        break;

                    // The isImage local declared in case 7 is in scope here because switch cases
                    // share one block, and it is assigned before use, so case 8 reuses it.
                    case 8:
                        String imageBool2 = getResources().getString(R.string.numbers_2_l2_f8_im);
                        rightAnswer = getResources().getString(R.string.numbers_2_l2_f8_ra);
                        rightAnswer2 = getResources().getString(R.string.numbers_2_l2_f8_ra2);
                        rightAnswer3 = getResources().getString(R.string.numbers_2_l2_f8_ra3);
                        rightAnswer4 = getResources().getString(R.string.numbers_2_l2_f8_ra4);

                        isImage = Boolean.parseBoolean(imageBool2);
                        this.isImageBool = isImage;

                        optionsArray.add(getResources().getString(R.string.numbers_2_l2_f8_o_1));
                        optionsArray.add(getResources().getString(R.string.numbers_2_l2_f8_o_2));
                        optionsArray.add(getResources().getString(R.string.numbers_2_l2_f8_o_3));
                        optionsArray.add(getResources().getString(R.string.numbers_2_l2_f8_o_4));
                        optionsArray.add(getResources().getString(R.string.numbers_2_l2_f8_o_5));
                        optionsArray.add(getResources().getString(R.string.numbers_2_l2_f8_o_6));
                        optionsArray.add(getResources().getString(R.string.numbers_2_l2_f8_o_7));
                        optionsArray.add(getResources().getString(R.string.numbers_2_l2_f8_o_8));

                        order.add(activity.getResources().getString(R.string.numbers_2_l2_f8_ra));
                        order.add(activity.getResources().getString(R.string.numbers_2_l2_f8_ra2));
                        order.add(activity.getResources().getString(R.string.numbers_2_l2_f8_ra3));
                        order.add(activity.getResources().getString(R.string.numbers_2_l2_f8_ra4));
                        hideProgressBar();
                        break;
                }
                break;

            // Level 15.23, fragment 5, eight options, all option cards visible.
            case "15.23":
                if(fragmentNumber == 5) {
                    Boolean isImage;
                    String imageBool = getResources().getString(R.string.numbers_2_l3_f5_im);
                    rightAnswer = getResources().getString(R.string.numbers_2_l3_f5_ra);
                    rightAnswer2 = getResources().getString(R.string.numbers_2_l3_f5_ra2);
                    rightAnswer3 = getResources().getString(R.string.numbers_2_l3_f5_ra3);
                    rightAnswer4 = getResources().getString(R.string.numbers_2_l3_f5_ra4);

                    isImage = Boolean.parseBoolean(imageBool);
                    this.isImageBool = isImage;

                    optionsArray.add(getResources().getString(R.string.numbers_2_l3_f5_o_1));
                    optionsArray.add(getResources().getString(R.string.numbers_2_l3_f5_o_2));
                    optionsArray.add(getResources().getString(R.string.numbers_2_l3_f5_o_3));
                    optionsArray.add(getResources().getString(R.string.numbers_2_l3_f5_o_4));
                    optionsArray.add(getResources().getString(R.string.numbers_2_l3_f5_o_5));
                    optionsArray.add(getResources().getString(R.string.numbers_2_l3_f5_o_6));
                    optionsArray.add(getResources().getString(R.string.numbers_2_l3_f5_o_7));
                    optionsArray.add(getResources().getString(R.string.numbers_2_l3_f5_o_8));

                    order.add(activity.getResources().getString(R.string.numbers_2_l3_f5_ra));
                    order.add(activity.getResources().getString(R.string.numbers_2_l3_f5_ra2));
                    order.add(activity.getResources().getString(R.string.numbers_2_l3_f5_ra3));
                    order.add(activity.getResources().getString(R.string.numbers_2_l3_f5_ra4));
                    hideProgressBar();
                }
                break;

            // Level 15.24, fragment 5, eight options, all option cards visible.
            case "15.24":
                if(fragmentNumber == 5) {
                    Boolean isImage;
                    String imageBool = getResources().getString(R.string.numbers_2_l4_f5_im);
                    rightAnswer = getResources().getString(R.string.numbers_2_l4_f5_ra);
                    rightAnswer2 = getResources().getString(R.string.numbers_2_l4_f5_ra2);
                    rightAnswer3 = getResources().getString(R.string.numbers_2_l4_f5_ra3);
                    rightAnswer4 = getResources().getString(R.string.numbers_2_l4_f5_ra4);

                    isImage = Boolean.parseBoolean(imageBool);
                    this.isImageBool = isImage;

                    optionsArray.add(getResources().getString(R.string.numbers_2_l4_f5_o_1));
                    optionsArray.add(getResources().getString(R.string.numbers_2_l4_f5_o_2));
                    optionsArray.add(getResources().getString(R.string.numbers_2_l4_f5_o_3));
                    optionsArray.add(getResources().getString(R.string.numbers_2_l4_f5_o_4));
                    optionsArray.add(getResources().getString(R.string.numbers_2_l4_f5_o_5));
                    optionsArray.add(getResources().getString(R.string.numbers_2_l4_f5_o_6));
                    optionsArray.add(getResources().getString(R.string.numbers_2_l4_f5_o_7));
                    optionsArray.add(getResources().getString(R.string.numbers_2_l4_f5_o_8));

                    order.add(activity.getResources().getString(R.string.numbers_2_l4_f5_ra));
                    order.add(activity.getResources().getString(R.string.numbers_2_l4_f5_ra2));
                    order.add(activity.getResources().getString(R.string.numbers_2_l4_f5_ra3));
                    order.add(activity.getResources().getString(R.string.numbers_2_l4_f5_ra4));
                    hideProgressBar();
                }
                break;

            // From level 16.11 on, each case first calls setOptionsLayoutNumber(3), hiding option4
            // and option8, and loads six options, which the size-6 branch below places in options
            // 1, 2, 3, 5, 6 and 7.
            case "16.11":
                if(fragmentNumber == 5) {
                    setOptionsLayoutNumber(3, options1Layout, options2Layout);
                    Boolean isImage;
                    String imageBool = getResources().getString(R.string.prepositions_1_l1_f5_im);
                    rightAnswer = getResources().getString(R.string.prepositions_1_l1_f5_ra);
                    rightAnswer2 = getResources().getString(R.string.prepositions_1_l1_f5_ra2);
                    rightAnswer3 = getResources().getString(R.string.prepositions_1_l1_f5_ra3);
                    rightAnswer4 = getResources().getString(R.string.prepositions_1_l1_f5_ra4);

                    isImage = Boolean.parseBoolean(imageBool);
                    this.isImageBool = isImage;

                    optionsArray.add(getResources().getString(R.string.prepositions_1_l1_f5_o_1));
                    optionsArray.add(getResources().getString(R.string.prepositions_1_l1_f5_o_2));
                    optionsArray.add(getResources().getString(R.string.prepositions_1_l1_f5_o_3));
                    optionsArray.add(getResources().getString(R.string.prepositions_1_l1_f5_o_4));
                    optionsArray.add(getResources().getString(R.string.prepositions_1_l1_f5_o_5));
                    optionsArray.add(getResources().getString(R.string.prepositions_1_l1_f5_o_6));

                    order.add(activity.getResources().getString(R.string.prepositions_1_l1_f5_ra));
                    order.add(activity.getResources().getString(R.string.prepositions_1_l1_f5_ra2));
                    order.add(activity.getResources().getString(R.string.prepositions_1_l1_f5_ra3));
                    order.add(activity.getResources().getString(R.string.prepositions_1_l1_f5_ra4));
                    hideProgressBar();
                }
                break;

            // Level 16.12, fragment 4, six options o_1 to o_6.
            case "16.12":
                if(fragmentNumber == 4) {
                    setOptionsLayoutNumber(3, options1Layout, options2Layout);
                    Boolean isImage;
                    String imageBool = getResources().getString(R.string.prepositions_1_l2_f4_im);
                    rightAnswer = getResources().getString(R.string.prepositions_1_l2_f4_ra);
                    rightAnswer2 = getResources().getString(R.string.prepositions_1_l2_f4_ra2);
                    rightAnswer3 = getResources().getString(R.string.prepositions_1_l2_f4_ra3);
                    rightAnswer4 = getResources().getString(R.string.prepositions_1_l2_f4_ra4);

                    isImage = Boolean.parseBoolean(imageBool);
                    this.isImageBool = isImage;

                    optionsArray.add(getResources().getString(R.string.prepositions_1_l2_f4_o_1));
                    optionsArray.add(getResources().getString(R.string.prepositions_1_l2_f4_o_2));
                    optionsArray.add(getResources().getString(R.string.prepositions_1_l2_f4_o_3));
                    optionsArray.add(getResources().getString(R.string.prepositions_1_l2_f4_o_4));
                    optionsArray.add(getResources().getString(R.string.prepositions_1_l2_f4_o_5));
                    optionsArray.add(getResources().getString(R.string.prepositions_1_l2_f4_o_6));

                    order.add(activity.getResources().getString(R.string.prepositions_1_l2_f4_ra));
                    order.add(activity.getResources().getString(R.string.prepositions_1_l2_f4_ra2));
                    order.add(activity.getResources().getString(R.string.prepositions_1_l2_f4_ra3));
                    order.add(activity.getResources().getString(R.string.prepositions_1_l2_f4_ra4));
                    hideProgressBar();}
                break;

            // Level 16.13, fragment 4, six options o_1 to o_6.
            case "16.13":
                if(fragmentNumber == 4) {
                    setOptionsLayoutNumber(3, options1Layout, options2Layout);
                    Boolean isImage;
                    String imageBool = getResources().getString(R.string.prepositions_1_l3_f4_im);
                    rightAnswer = getResources().getString(R.string.prepositions_1_l3_f4_ra);
                    rightAnswer2 = getResources().getString(R.string.prepositions_1_l3_f4_ra2);
                    rightAnswer3 = getResources().getString(R.string.prepositions_1_l3_f4_ra3);
                    rightAnswer4 = getResources().getString(R.string.prepositions_1_l3_f4_ra4);

                    isImage = Boolean.parseBoolean(imageBool);
                    this.isImageBool = isImage;

                    optionsArray.add(getResources().getString(R.string.prepositions_1_l3_f4_o_1));
                    optionsArray.add(getResources().getString(R.string.prepositions_1_l3_f4_o_2));
                    optionsArray.add(getResources().getString(R.string.prepositions_1_l3_f4_o_3));
                    optionsArray.add(getResources().getString(R.string.prepositions_1_l3_f4_o_4));
                    optionsArray.add(getResources().getString(R.string.prepositions_1_l3_f4_o_5));
                    optionsArray.add(getResources().getString(R.string.prepositions_1_l3_f4_o_6));

                    order.add(activity.getResources().getString(R.string.prepositions_1_l3_f4_ra));
                    order.add(activity.getResources().getString(R.string.prepositions_1_l3_f4_ra2));
                    order.add(activity.getResources().getString(R.string.prepositions_1_l3_f4_ra3));
                    order.add(activity.getResources().getString(R.string.prepositions_1_l3_f4_ra4));

                    hideProgressBar();
                }
                break;

            // Level 16.14, fragment 5; the options read are o_1, o_2 and o_4 to o_7, six in all,
            // skipping o_3.
            case "16.14":
                if(fragmentNumber == 5) {
                    setOptionsLayoutNumber(3, options1Layout, options2Layout);
                    Boolean isImage;
                    String imageBool = getResources().getString(R.string.prepositions_1_l4_f5_im);
                    rightAnswer = getResources().getString(R.string.prepositions_1_l4_f5_ra);
                    rightAnswer2 = getResources().getString(R.string.prepositions_1_l4_f5_ra2);
                    rightAnswer3 = getResources().getString(R.string.prepositions_1_l4_f5_ra3);
                    rightAnswer4 = getResources().getString(R.string.prepositions_1_l4_f5_ra4);

                    isImage = Boolean.parseBoolean(imageBool);
                    this.isImageBool = isImage;

                    optionsArray.add(getResources().getString(R.string.prepositions_1_l4_f5_o_1));
                    optionsArray.add(getResources().getString(R.string.prepositions_1_l4_f5_o_2));
                    optionsArray.add(getResources().getString(R.string.prepositions_1_l4_f5_o_4));
                    optionsArray.add(getResources().getString(R.string.prepositions_1_l4_f5_o_5));
                    optionsArray.add(getResources().getString(R.string.prepositions_1_l4_f5_o_6));
                    optionsArray.add(getResources().getString(R.string.prepositions_1_l4_f5_o_7));

                    order.add(activity.getResources().getString(R.string.prepositions_1_l4_f5_ra));
                    order.add(activity.getResources().getString(R.string.prepositions_1_l4_f5_ra2));
                    order.add(activity.getResources().getString(R.string.prepositions_1_l4_f5_ra3));
                    order.add(activity.getResources().getString(R.string.prepositions_1_l4_f5_ra4));
                    hideProgressBar();
                }
                break;

            // Level 17.11, fragment 5, six options o_1 to o_6.
            case "17.11":
                if(fragmentNumber == 5) {
                    setOptionsLayoutNumber(3, options1Layout, options2Layout);
                    Boolean isImage;
                    String imageBool = getResources().getString(R.string.questions_1_l1_f5_im);
                    rightAnswer = getResources().getString(R.string.questions_1_l1_f5_ra);
                    rightAnswer2 = getResources().getString(R.string.questions_1_l1_f5_ra2);
                    rightAnswer3 = getResources().getString(R.string.questions_1_l1_f5_ra3);
                    rightAnswer4 = getResources().getString(R.string.questions_1_l1_f5_ra4);

                    isImage = Boolean.parseBoolean(imageBool);
                    this.isImageBool = isImage;

                    optionsArray.add(getResources().getString(R.string.questions_1_l1_f5_o_1));
                    optionsArray.add(getResources().getString(R.string.questions_1_l1_f5_o_2));
                    optionsArray.add(getResources().getString(R.string.questions_1_l1_f5_o_3));
                    optionsArray.add(getResources().getString(R.string.questions_1_l1_f5_o_4));
                    optionsArray.add(getResources().getString(R.string.questions_1_l1_f5_o_5));
                    optionsArray.add(getResources().getString(R.string.questions_1_l1_f5_o_6));

                    order.add(activity.getResources().getString(R.string.questions_1_l1_f5_ra));
                    order.add(activity.getResources().getString(R.string.questions_1_l1_f5_ra2));
                    order.add(activity.getResources().getString(R.string.questions_1_l1_f5_ra3));
                    order.add(activity.getResources().getString(R.string.questions_1_l1_f5_ra4));
                    hideProgressBar();
                }
                break;

            // Level 17.12, fragment 3, six options o_1 to o_6.
            case "17.12":
                if(fragmentNumber == 3) {
                    setOptionsLayoutNumber(3, options1Layout, options2Layout);
                    Boolean isImage;
                    String imageBool = getResources().getString(R.string.questions_1_l2_f3_im);
                    rightAnswer = getResources().getString(R.string.questions_1_l2_f3_ra);
                    rightAnswer2 = getResources().getString(R.string.questions_1_l2_f3_ra2);
                    rightAnswer3 = getResources().getString(R.string.questions_1_l2_f3_ra3);
                    rightAnswer4 = getResources().getString(R.string.questions_1_l2_f3_ra4);

                    isImage = Boolean.parseBoolean(imageBool);
                    this.isImageBool = isImage;

                    optionsArray.add(getResources().getString(R.string.questions_1_l2_f3_o_1));
                    optionsArray.add(getResources().getString(R.string.questions_1_l2_f3_o_2));
                    optionsArray.add(getResources().getString(R.string.questions_1_l2_f3_o_3));
                    optionsArray.add(getResources().getString(R.string.questions_1_l2_f3_o_4));
                    optionsArray.add(getResources().getString(R.string.questions_1_l2_f3_o_5));
                    optionsArray.add(getResources().getString(R.string.questions_1_l2_f3_o_6));

                    order.add(activity.getResources().getString(R.string.questions_1_l2_f3_ra));
                    order.add(activity.getResources().getString(R.string.questions_1_l2_f3_ra2));
                    order.add(activity.getResources().getString(R.string.questions_1_l2_f3_ra3));
                    order.add(activity.getResources().getString(R.string.questions_1_l2_f3_ra4));
                    hideProgressBar();
                }
                break;

            // Level 17.13, fragment 4, six options o_1 to o_6.
            case "17.13":
                if(fragmentNumber == 4) {
                    setOptionsLayoutNumber(3, options1Layout, options2Layout);

                    Boolean isImage;
                    String imageBool = getResources().getString(R.string.questions_1_l3_f4_im);
                    rightAnswer = getResources().getString(R.string.questions_1_l3_f4_ra);
                    rightAnswer2 = getResources().getString(R.string.questions_1_l3_f4_ra2);
                    rightAnswer3 = getResources().getString(R.string.questions_1_l3_f4_ra3);
                    rightAnswer4 = getResources().getString(R.string.questions_1_l3_f4_ra4);

                    isImage = Boolean.parseBoolean(imageBool);
                    this.isImageBool = isImage;

                    optionsArray.add(getResources().getString(R.string.questions_1_l3_f4_o_1));
                    optionsArray.add(getResources().getString(R.string.questions_1_l3_f4_o_2));
                    optionsArray.add(getResources().getString(R.string.questions_1_l3_f4_o_3));
                    optionsArray.add(getResources().getString(R.string.questions_1_l3_f4_o_4));
                    optionsArray.add(getResources().getString(R.string.questions_1_l3_f4_o_5));
                    optionsArray.add(getResources().getString(R.string.questions_1_l3_f4_o_6));

                    order.add(activity.getResources().getString(R.string.questions_1_l3_f4_ra));
                    order.add(activity.getResources().getString(R.string.questions_1_l3_f4_ra2));
                    order.add(activity.getResources().getString(R.string.questions_1_l3_f4_ra3));
                    order.add(activity.getResources().getString(R.string.questions_1_l3_f4_ra4));
                    hideProgressBar();
                }
                break;

            // Level 17.14, fragment 5, six options o_1 to o_6.
            case "17.14":
                if(fragmentNumber == 5) {
                    setOptionsLayoutNumber(3, options1Layout, options2Layout);
                    Boolean isImage;
                    String imageBool = getResources().getString(R.string.questions_1_l4_f5_im);
                    rightAnswer = getResources().getString(R.string.questions_1_l4_f5_ra);
                    rightAnswer2 = getResources().getString(R.string.questions_1_l4_f5_ra2);
                    rightAnswer3 = getResources().getString(R.string.questions_1_l4_f5_ra3);
                    rightAnswer4 = getResources().getString(R.string.questions_1_l4_f5_ra4);

                    isImage = Boolean.parseBoolean(imageBool);
                    this.isImageBool = isImage;

                    optionsArray.add(getResources().getString(R.string.questions_1_l4_f5_o_1));
                    optionsArray.add(getResources().getString(R.string.questions_1_l4_f5_o_2));
                    optionsArray.add(getResources().getString(R.string.questions_1_l4_f5_o_3));
                    optionsArray.add(getResources().getString(R.string.questions_1_l4_f5_o_4));
                    optionsArray.add(getResources().getString(R.string.questions_1_l4_f5_o_5));
                    optionsArray.add(getResources().getString(R.string.questions_1_l4_f5_o_6));

                    order.add(activity.getResources().getString(R.string.questions_1_l4_f5_ra));
                    order.add(activity.getResources().getString(R.string.questions_1_l4_f5_ra2));
                    order.add(activity.getResources().getString(R.string.questions_1_l4_f5_ra3));
                    order.add(activity.getResources().getString(R.string.questions_1_l4_f5_ra4));

                    hideProgressBar();
                }
                break;

            // Level 17.15, fragment 5; options o_1 to o_5 and o_7, skipping o_6.
            case "17.15":
                if(fragmentNumber == 5) {
                    setOptionsLayoutNumber(3, options1Layout, options2Layout);
                    Boolean isImage;
                    String imageBool = getResources().getString(R.string.questions_1_l5_f5_im);
                    rightAnswer = getResources().getString(R.string.questions_1_l5_f5_ra);
                    rightAnswer2 = getResources().getString(R.string.questions_1_l5_f5_ra2);
                    rightAnswer3 = getResources().getString(R.string.questions_1_l5_f5_ra3);
                    rightAnswer4 = getResources().getString(R.string.questions_1_l5_f5_ra4);

                    isImage = Boolean.parseBoolean(imageBool);
                    this.isImageBool = isImage;

                    optionsArray.add(getResources().getString(R.string.questions_1_l5_f5_o_1));
                    optionsArray.add(getResources().getString(R.string.questions_1_l5_f5_o_2));
                    optionsArray.add(getResources().getString(R.string.questions_1_l5_f5_o_3));
                    optionsArray.add(getResources().getString(R.string.questions_1_l5_f5_o_4));
                    optionsArray.add(getResources().getString(R.string.questions_1_l5_f5_o_5));
                    optionsArray.add(getResources().getString(R.string.questions_1_l5_f5_o_7));

                    order.add(activity.getResources().getString(R.string.questions_1_l5_f5_ra));
                    order.add(activity.getResources().getString(R.string.questions_1_l5_f5_ra2));
                    order.add(activity.getResources().getString(R.string.questions_1_l5_f5_ra3));
                    order.add(activity.getResources().getString(R.string.questions_1_l5_f5_ra4));

                    hideProgressBar();
                }
                break;

            // Level 18.12, fragment 6, six options; there is no case for 18.11, so that level
            // leaves the lists empty.
            case "18.12":
                if(fragmentNumber == 6) {
                    setOptionsLayoutNumber(3, options1Layout, options2Layout);
                    Boolean isImage;
                    String imageBool = getResources().getString(R.string.verbs_3_l2_f6_im);
                    rightAnswer = getResources().getString(R.string.verbs_3_l2_f6_ra);
                    rightAnswer2 = getResources().getString(R.string.verbs_3_l2_f6_ra2);
                    rightAnswer3 = getResources().getString(R.string.verbs_3_l2_f6_ra3);
                    rightAnswer4 = getResources().getString(R.string.verbs_3_l2_f6_ra4);

                    isImage = Boolean.parseBoolean(imageBool);
                    this.isImageBool = isImage;

                    optionsArray.add(getResources().getString(R.string.verbs_3_l2_f6_o_1));
                    optionsArray.add(getResources().getString(R.string.verbs_3_l2_f6_o_2));
                    optionsArray.add(getResources().getString(R.string.verbs_3_l2_f6_o_3));
                    optionsArray.add(getResources().getString(R.string.verbs_3_l2_f6_o_4));
                    optionsArray.add(getResources().getString(R.string.verbs_3_l2_f6_o_5));
                    optionsArray.add(getResources().getString(R.string.verbs_3_l2_f6_o_6));

                    order.add(activity.getResources().getString(R.string.verbs_3_l2_f6_ra));
                    order.add(activity.getResources().getString(R.string.verbs_3_l2_f6_ra2));
                    order.add(activity.getResources().getString(R.string.verbs_3_l2_f6_ra3));
                    order.add(activity.getResources().getString(R.string.verbs_3_l2_f6_ra4));
                    hideProgressBar();
                }
                break;

            // Level 18.13, fragment 7; options o_1, o_2 and o_4 to o_7.
            case "18.13":
                if(fragmentNumber == 7) {
                    setOptionsLayoutNumber(3, options1Layout, options2Layout);
                    Boolean isImage;
                    String imageBool = getResources().getString(R.string.verbs_3_l3_f7_im);
                    rightAnswer = getResources().getString(R.string.verbs_3_l3_f7_ra);
                    rightAnswer2 = getResources().getString(R.string.verbs_3_l3_f7_ra2);
                    rightAnswer3 = getResources().getString(R.string.verbs_3_l3_f7_ra3);
                    rightAnswer4 = getResources().getString(R.string.verbs_3_l3_f7_ra4);

                    isImage = Boolean.parseBoolean(imageBool);
                    this.isImageBool = isImage;

                    optionsArray.add(getResources().getString(R.string.verbs_3_l3_f7_o_1));
                    optionsArray.add(getResources().getString(R.string.verbs_3_l3_f7_o_2));
                    optionsArray.add(getResources().getString(R.string.verbs_3_l3_f7_o_4));
                    optionsArray.add(getResources().getString(R.string.verbs_3_l3_f7_o_5));
                    optionsArray.add(getResources().getString(R.string.verbs_3_l3_f7_o_6));
                    optionsArray.add(getResources().getString(R.string.verbs_3_l3_f7_o_7));

                    order.add(activity.getResources().getString(R.string.verbs_3_l3_f7_ra));
                    order.add(activity.getResources().getString(R.string.verbs_3_l3_f7_ra2));
                    order.add(activity.getResources().getString(R.string.verbs_3_l3_f7_ra3));
                    order.add(activity.getResources().getString(R.string.verbs_3_l3_f7_ra4));
                    hideProgressBar();
                }
                break;

            // Level 18.14, fragment 6; options o_1 to o_4, o_6 and o_8.
            case "18.14":
                if(fragmentNumber == 6) {
                    setOptionsLayoutNumber(3, options1Layout, options2Layout);
                    Boolean isImage;
                    String imageBool = getResources().getString(R.string.verbs_3_l4_f6_im);
                    rightAnswer = getResources().getString(R.string.verbs_3_l4_f6_ra);
                    rightAnswer2 = getResources().getString(R.string.verbs_3_l4_f6_ra2);
                    rightAnswer3 = getResources().getString(R.string.verbs_3_l4_f6_ra3);
                    rightAnswer4 = getResources().getString(R.string.verbs_3_l4_f6_ra4);

                    isImage = Boolean.parseBoolean(imageBool);
                    this.isImageBool = isImage;

                    optionsArray.add(getResources().getString(R.string.verbs_3_l4_f6_o_1));
                    optionsArray.add(getResources().getString(R.string.verbs_3_l4_f6_o_2));
                    optionsArray.add(getResources().getString(R.string.verbs_3_l4_f6_o_3));
                    optionsArray.add(getResources().getString(R.string.verbs_3_l4_f6_o_4));
                    optionsArray.add(getResources().getString(R.string.verbs_3_l4_f6_o_6));
                    optionsArray.add(getResources().getString(R.string.verbs_3_l4_f6_o_8));

                    order.add(activity.getResources().getString(R.string.verbs_3_l4_f6_ra));
                    order.add(activity.getResources().getString(R.string.verbs_3_l4_f6_ra2));
                    order.add(activity.getResources().getString(R.string.verbs_3_l4_f6_ra3));
                    order.add(activity.getResources().getString(R.string.verbs_3_l4_f6_ra4));
                    hideProgressBar();
                }
                break;

            // Level 18.15, fragment 6; options o_1 to o_6.
            case "18.15":
                if(fragmentNumber == 6) {
                    setOptionsLayoutNumber(3, options1Layout, options2Layout);
                    Boolean isImage;
                    String imageBool = getResources().getString(R.string.verbs_3_l5_f6_im);
                    rightAnswer = getResources().getString(R.string.verbs_3_l5_f6_ra);
                    rightAnswer2 = getResources().getString(R.string.verbs_3_l5_f6_ra2);
                    rightAnswer3 = getResources().getString(R.string.verbs_3_l5_f6_ra3);
                    rightAnswer4 = getResources().getString(R.string.verbs_3_l5_f6_ra4);

                    isImage = Boolean.parseBoolean(imageBool);
                    this.isImageBool = isImage;

                    optionsArray.add(getResources().getString(R.string.verbs_3_l5_f6_o_1));
                    optionsArray.add(getResources().getString(R.string.verbs_3_l5_f6_o_2));
                    optionsArray.add(getResources().getString(R.string.verbs_3_l5_f6_o_3));
                    optionsArray.add(getResources().getString(R.string.verbs_3_l5_f6_o_4));
                    optionsArray.add(getResources().getString(R.string.verbs_3_l5_f6_o_5));
                    optionsArray.add(getResources().getString(R.string.verbs_3_l5_f6_o_6));

                    order.add(activity.getResources().getString(R.string.verbs_3_l5_f6_ra));
                    order.add(activity.getResources().getString(R.string.verbs_3_l5_f6_ra2));
                    order.add(activity.getResources().getString(R.string.verbs_3_l5_f6_ra3));
                    order.add(activity.getResources().getString(R.string.verbs_3_l5_f6_ra4));
                    hideProgressBar();
                }
                break;

            // Level 18.21, fragment 5; options o_1 to o_6.
            case "18.21":
                if(fragmentNumber == 5) {
                    setOptionsLayoutNumber(3, options1Layout, options2Layout);
                    Boolean isImage;
                    String imageBool = getResources().getString(R.string.expressions_2_l1_f5_im);
                    rightAnswer = getResources().getString(R.string.expressions_2_l1_f5_ra);
                    rightAnswer2 = getResources().getString(R.string.expressions_2_l1_f5_ra2);
                    rightAnswer3 = getResources().getString(R.string.expressions_2_l1_f5_ra3);
                    rightAnswer4 = getResources().getString(R.string.expressions_2_l1_f5_ra4);

                    isImage = Boolean.parseBoolean(imageBool);
                    this.isImageBool = isImage;

                    optionsArray.add(getResources().getString(R.string.expressions_2_l1_f5_o_1));
                    optionsArray.add(getResources().getString(R.string.expressions_2_l1_f5_o_2));
                    optionsArray.add(getResources().getString(R.string.expressions_2_l1_f5_o_3));
                    optionsArray.add(getResources().getString(R.string.expressions_2_l1_f5_o_4));
                    optionsArray.add(getResources().getString(R.string.expressions_2_l1_f5_o_5));
                    optionsArray.add(getResources().getString(R.string.expressions_2_l1_f5_o_6));

                    order.add(activity.getResources().getString(R.string.expressions_2_l1_f5_ra));
                    order.add(activity.getResources().getString(R.string.expressions_2_l1_f5_ra2));
                    order.add(activity.getResources().getString(R.string.expressions_2_l1_f5_ra3));
                    order.add(activity.getResources().getString(R.string.expressions_2_l1_f5_ra4));
                    hideProgressBar();
                }
                break;

            // Level 18.22, fragment 6; options o_1 to o_6.
            case "18.22":
                if(fragmentNumber == 6) {
                    setOptionsLayoutNumber(3, options1Layout, options2Layout);
                    Boolean isImage;
                    String imageBool = getResources().getString(R.string.expressions_2_l2_f6_im);
                    rightAnswer = getResources().getString(R.string.expressions_2_l2_f6_ra);
                    rightAnswer2 = getResources().getString(R.string.expressions_2_l2_f6_ra2);
                    rightAnswer3 = getResources().getString(R.string.expressions_2_l2_f6_ra3);
                    rightAnswer4 = getResources().getString(R.string.expressions_2_l2_f6_ra4);

                    isImage = Boolean.parseBoolean(imageBool);
                    this.isImageBool = isImage;

                    optionsArray.add(getResources().getString(R.string.expressions_2_l2_f6_o_1));
                    optionsArray.add(getResources().getString(R.string.expressions_2_l2_f6_o_2));
                    optionsArray.add(getResources().getString(R.string.expressions_2_l2_f6_o_3));
                    optionsArray.add(getResources().getString(R.string.expressions_2_l2_f6_o_4));
                    optionsArray.add(getResources().getString(R.string.expressions_2_l2_f6_o_5));
                    optionsArray.add(getResources().getString(R.string.expressions_2_l2_f6_o_6));

                    order.add(activity.getResources().getString(R.string.expressions_2_l2_f6_ra));
                    order.add(activity.getResources().getString(R.string.expressions_2_l2_f6_ra2));
                    order.add(activity.getResources().getString(R.string.expressions_2_l2_f6_ra3));
                    order.add(activity.getResources().getString(R.string.expressions_2_l2_f6_ra4));
                    hideProgressBar();
                }
                break;

            // Level 18.23, fragment 6; options o_1 to o_6.
            case "18.23":
                if(fragmentNumber == 6) {
                    setOptionsLayoutNumber(3, options1Layout, options2Layout);
                    Boolean isImage;
                    String imageBool = getResources().getString(R.string.expressions_2_l3_f6_im);
                    rightAnswer = getResources().getString(R.string.expressions_2_l3_f6_ra);
                    rightAnswer2 = getResources().getString(R.string.expressions_2_l3_f6_ra2);
                    rightAnswer3 = getResources().getString(R.string.expressions_2_l3_f6_ra3);
                    rightAnswer4 = getResources().getString(R.string.expressions_2_l3_f6_ra4);

                    isImage = Boolean.parseBoolean(imageBool);
                    this.isImageBool = isImage;

                    optionsArray.add(getResources().getString(R.string.expressions_2_l3_f6_o_1));
                    optionsArray.add(getResources().getString(R.string.expressions_2_l3_f6_o_2));
                    optionsArray.add(getResources().getString(R.string.expressions_2_l3_f6_o_3));
                    optionsArray.add(getResources().getString(R.string.expressions_2_l3_f6_o_4));
                    optionsArray.add(getResources().getString(R.string.expressions_2_l3_f6_o_5));
                    optionsArray.add(getResources().getString(R.string.expressions_2_l3_f6_o_6));

                    order.add(activity.getResources().getString(R.string.expressions_2_l3_f6_ra));
                    order.add(activity.getResources().getString(R.string.expressions_2_l3_f6_ra2));
                    order.add(activity.getResources().getString(R.string.expressions_2_l3_f6_ra3));
                    order.add(activity.getResources().getString(R.string.expressions_2_l3_f6_ra4));
                    hideProgressBar();
                }
                break;

            // Level 18.24, fragment 4; options o_1 to o_3 and o_6 to o_8.
            case "18.24":
                if(fragmentNumber == 4) {
                    setOptionsLayoutNumber(3, options1Layout, options2Layout);
                    Boolean isImage;
                    String imageBool = getResources().getString(R.string.expressions_2_l4_f4_im);
                    rightAnswer = getResources().getString(R.string.expressions_2_l4_f4_ra);
                    rightAnswer2 = getResources().getString(R.string.expressions_2_l4_f4_ra2);
                    rightAnswer3 = getResources().getString(R.string.expressions_2_l4_f4_ra3);
                    rightAnswer4 = getResources().getString(R.string.expressions_2_l4_f4_ra4);

                    isImage = Boolean.parseBoolean(imageBool);
                    this.isImageBool = isImage;

                    optionsArray.add(getResources().getString(R.string.expressions_2_l4_f4_o_1));
                    optionsArray.add(getResources().getString(R.string.expressions_2_l4_f4_o_2));
                    optionsArray.add(getResources().getString(R.string.expressions_2_l4_f4_o_3));
                    optionsArray.add(getResources().getString(R.string.expressions_2_l4_f4_o_6));
                    optionsArray.add(getResources().getString(R.string.expressions_2_l4_f4_o_7));
                    optionsArray.add(getResources().getString(R.string.expressions_2_l4_f4_o_8));

                    order.add(activity.getResources().getString(R.string.expressions_2_l4_f4_ra));
                    order.add(activity.getResources().getString(R.string.expressions_2_l4_f4_ra2));
                    order.add(activity.getResources().getString(R.string.expressions_2_l4_f4_ra3));
                    order.add(activity.getResources().getString(R.string.expressions_2_l4_f4_ra4));
                    hideProgressBar();
                }
                break;

            // Level 18.25, fragment 5; options o_1 to o_4, o_6 and o_7.
            case "18.25":
                if(fragmentNumber == 5) {
                    setOptionsLayoutNumber(3, options1Layout, options2Layout);
                    Boolean isImage;
                    String imageBool = getResources().getString(R.string.expressions_2_l5_f5_im);
                    rightAnswer = getResources().getString(R.string.expressions_2_l5_f5_ra);
                    rightAnswer2 = getResources().getString(R.string.expressions_2_l5_f5_ra2);
                    rightAnswer3 = getResources().getString(R.string.expressions_2_l5_f5_ra3);
                    rightAnswer4 = getResources().getString(R.string.expressions_2_l5_f5_ra4);

                    isImage = Boolean.parseBoolean(imageBool);
                    this.isImageBool = isImage;

                    optionsArray.add(getResources().getString(R.string.expressions_2_l5_f5_o_1));
                    optionsArray.add(getResources().getString(R.string.expressions_2_l5_f5_o_2));
                    optionsArray.add(getResources().getString(R.string.expressions_2_l5_f5_o_3));
                    optionsArray.add(getResources().getString(R.string.expressions_2_l5_f5_o_4));
                    optionsArray.add(getResources().getString(R.string.expressions_2_l5_f5_o_6));
                    optionsArray.add(getResources().getString(R.string.expressions_2_l5_f5_o_7));

                    order.add(activity.getResources().getString(R.string.expressions_2_l5_f5_ra));
                    order.add(activity.getResources().getString(R.string.expressions_2_l5_f5_ra2));
                    order.add(activity.getResources().getString(R.string.expressions_2_l5_f5_ra3));
                    order.add(activity.getResources().getString(R.string.expressions_2_l5_f5_ra4));
                    hideProgressBar();
                }
                break;

            // Level 19.11, fragment 5, options o_1 to o_6; no case exists for 19.12, so that level
            // leaves the lists empty.
            case "19.11":
                if(fragmentNumber == 5) {
                    setOptionsLayoutNumber(3, options1Layout, options2Layout);
                    Boolean isImage;
                    String imageBool = getResources().getString(R.string.adjectives_1_l1_f5_im);
                    rightAnswer = getResources().getString(R.string.adjectives_1_l1_f5_ra);
                    rightAnswer2 = getResources().getString(R.string.adjectives_1_l1_f5_ra2);
                    rightAnswer3 = getResources().getString(R.string.adjectives_1_l1_f5_ra3);
                    rightAnswer4 = getResources().getString(R.string.adjectives_1_l1_f5_ra4);

                    isImage = Boolean.parseBoolean(imageBool);
                    this.isImageBool = isImage;

                    optionsArray.add(getResources().getString(R.string.adjectives_1_l1_f5_o_1));
                    optionsArray.add(getResources().getString(R.string.adjectives_1_l1_f5_o_2));
                    optionsArray.add(getResources().getString(R.string.adjectives_1_l1_f5_o_3));
                    optionsArray.add(getResources().getString(R.string.adjectives_1_l1_f5_o_4));
                    optionsArray.add(getResources().getString(R.string.adjectives_1_l1_f5_o_5));
                    optionsArray.add(getResources().getString(R.string.adjectives_1_l1_f5_o_6));

                    order.add(activity.getResources().getString(R.string.adjectives_1_l1_f5_ra));
                    order.add(activity.getResources().getString(R.string.adjectives_1_l1_f5_ra2));
                    order.add(activity.getResources().getString(R.string.adjectives_1_l1_f5_ra3));
                    order.add(activity.getResources().getString(R.string.adjectives_1_l1_f5_ra4));
                    hideProgressBar();
                }
                break;

            // Level 19.13, fragment 4. From here on every case reads options o_1 to o_4, o_7 and
            // o_8.
            case "19.13":
                if(fragmentNumber == 4) {
                    setOptionsLayoutNumber(3, options1Layout, options2Layout);
                    Boolean isImage;
                    String imageBool = getResources().getString(R.string.adjectives_1_l3_f4_im);
                    rightAnswer = getResources().getString(R.string.adjectives_1_l3_f4_ra);
                    rightAnswer2 = getResources().getString(R.string.adjectives_1_l3_f4_ra2);
                    rightAnswer3 = getResources().getString(R.string.adjectives_1_l3_f4_ra3);
                    rightAnswer4 = getResources().getString(R.string.adjectives_1_l3_f4_ra4);

                    isImage = Boolean.parseBoolean(imageBool);
                    this.isImageBool = isImage;

                    optionsArray.add(getResources().getString(R.string.adjectives_1_l3_f4_o_1));
                    optionsArray.add(getResources().getString(R.string.adjectives_1_l3_f4_o_2));
                    optionsArray.add(getResources().getString(R.string.adjectives_1_l3_f4_o_3));
                    optionsArray.add(getResources().getString(R.string.adjectives_1_l3_f4_o_4));
                    optionsArray.add(getResources().getString(R.string.adjectives_1_l3_f4_o_7));
                    optionsArray.add(getResources().getString(R.string.adjectives_1_l3_f4_o_8));

                    order.add(activity.getResources().getString(R.string.adjectives_1_l3_f4_ra));
                    order.add(activity.getResources().getString(R.string.adjectives_1_l3_f4_ra2));
                    order.add(activity.getResources().getString(R.string.adjectives_1_l3_f4_ra3));
                    order.add(activity.getResources().getString(R.string.adjectives_1_l3_f4_ra4));
                    hideProgressBar();
                }
                break;

            // Level 19.14, fragment 5.
            case "19.14":
                if(fragmentNumber == 5) {
                    setOptionsLayoutNumber(3, options1Layout, options2Layout);
                    Boolean isImage;
                    String imageBool = getResources().getString(R.string.adjectives_1_l4_f5_im);
                    rightAnswer = getResources().getString(R.string.adjectives_1_l4_f5_ra);
                    rightAnswer2 = getResources().getString(R.string.adjectives_1_l4_f5_ra2);
                    rightAnswer3 = getResources().getString(R.string.adjectives_1_l4_f5_ra3);
                    rightAnswer4 = getResources().getString(R.string.adjectives_1_l4_f5_ra4);

                    isImage = Boolean.parseBoolean(imageBool);
                    this.isImageBool = isImage;

                    optionsArray.add(getResources().getString(R.string.adjectives_1_l4_f5_o_1));
                    optionsArray.add(getResources().getString(R.string.adjectives_1_l4_f5_o_2));
                    optionsArray.add(getResources().getString(R.string.adjectives_1_l4_f5_o_3));
                    optionsArray.add(getResources().getString(R.string.adjectives_1_l4_f5_o_4));
                    optionsArray.add(getResources().getString(R.string.adjectives_1_l4_f5_o_7));
                    optionsArray.add(getResources().getString(R.string.adjectives_1_l4_f5_o_8));

                    order.add(activity.getResources().getString(R.string.adjectives_1_l4_f5_ra));
                    order.add(activity.getResources().getString(R.string.adjectives_1_l4_f5_ra2));
                    order.add(activity.getResources().getString(R.string.adjectives_1_l4_f5_ra3));
                    order.add(activity.getResources().getString(R.string.adjectives_1_l4_f5_ra4));
                    hideProgressBar();
                }
                break;

            // Level 21.11, fragment 6; there are no cases for any 20.x level.
            case "21.11":
                if(fragmentNumber == 6) {
                    setOptionsLayoutNumber(3, options1Layout, options2Layout);
                    Boolean isImage;
                    String imageBool = getResources().getString(R.string.food_1_l1_f6_im);
                    rightAnswer = getResources().getString(R.string.food_1_l1_f6_ra);
                    rightAnswer2 = getResources().getString(R.string.food_1_l1_f6_ra2);
                    rightAnswer3 = getResources().getString(R.string.food_1_l1_f6_ra3);
                    rightAnswer4 = getResources().getString(R.string.food_1_l1_f6_ra4);

                    isImage = Boolean.parseBoolean(imageBool);
                    this.isImageBool = isImage;

                    optionsArray.add(getResources().getString(R.string.food_1_l1_f6_o_1));
                    optionsArray.add(getResources().getString(R.string.food_1_l1_f6_o_2));
                    optionsArray.add(getResources().getString(R.string.food_1_l1_f6_o_3));
                    optionsArray.add(getResources().getString(R.string.food_1_l1_f6_o_4));
                    optionsArray.add(getResources().getString(R.string.food_1_l1_f6_o_7));
                    optionsArray.add(getResources().getString(R.string.food_1_l1_f6_o_8));

                    order.add(activity.getResources().getString(R.string.food_1_l1_f6_ra));
                    order.add(activity.getResources().getString(R.string.food_1_l1_f6_ra2));
                    order.add(activity.getResources().getString(R.string.food_1_l1_f6_ra3));
                    order.add(activity.getResources().getString(R.string.food_1_l1_f6_ra4));
                    hideProgressBar();
                }
                break;

            // Level 21.12, fragment 2, one of the two cases that use fragment 2.
            case "21.12":
                if(fragmentNumber == 2) {
                    setOptionsLayoutNumber(3, options1Layout, options2Layout);
                    Boolean isImage;
                    String imageBool = getResources().getString(R.string.food_1_l2_f2_im);
                    rightAnswer = getResources().getString(R.string.food_1_l2_f2_ra);
                    rightAnswer2 = getResources().getString(R.string.food_1_l2_f2_ra2);
                    rightAnswer3 = getResources().getString(R.string.food_1_l2_f2_ra3);
                    rightAnswer4 = getResources().getString(R.string.food_1_l2_f2_ra4);

                    isImage = Boolean.parseBoolean(imageBool);
                    this.isImageBool = isImage;

                    optionsArray.add(getResources().getString(R.string.food_1_l2_f2_o_1));
                    optionsArray.add(getResources().getString(R.string.food_1_l2_f2_o_2));
                    optionsArray.add(getResources().getString(R.string.food_1_l2_f2_o_3));
                    optionsArray.add(getResources().getString(R.string.food_1_l2_f2_o_4));
                    optionsArray.add(getResources().getString(R.string.food_1_l2_f2_o_7));
                    optionsArray.add(getResources().getString(R.string.food_1_l2_f2_o_8));

                    order.add(activity.getResources().getString(R.string.food_1_l2_f2_ra));
                    order.add(activity.getResources().getString(R.string.food_1_l2_f2_ra2));
                    order.add(activity.getResources().getString(R.string.food_1_l2_f2_ra3));
                    order.add(activity.getResources().getString(R.string.food_1_l2_f2_ra4));
                    hideProgressBar();
                }
                break;

            // Level 21.14, fragment 4; 21.13 has no case.
            case "21.14":
                if(fragmentNumber == 4) {
                    setOptionsLayoutNumber(3, options1Layout, options2Layout);
                    Boolean isImage;
                    String imageBool = getResources().getString(R.string.food_1_l4_f4_im);
                    rightAnswer = getResources().getString(R.string.food_1_l4_f4_ra);
                    rightAnswer2 = getResources().getString(R.string.food_1_l4_f4_ra2);
                    rightAnswer3 = getResources().getString(R.string.food_1_l4_f4_ra3);
                    rightAnswer4 = getResources().getString(R.string.food_1_l4_f4_ra4);

                    isImage = Boolean.parseBoolean(imageBool);
                    this.isImageBool = isImage;

                    optionsArray.add(getResources().getString(R.string.food_1_l4_f4_o_1));
                    optionsArray.add(getResources().getString(R.string.food_1_l4_f4_o_2));
                    optionsArray.add(getResources().getString(R.string.food_1_l4_f4_o_3));
                    optionsArray.add(getResources().getString(R.string.food_1_l4_f4_o_4));
                    optionsArray.add(getResources().getString(R.string.food_1_l4_f4_o_7));
                    optionsArray.add(getResources().getString(R.string.food_1_l4_f4_o_8));

                    order.add(activity.getResources().getString(R.string.food_1_l4_f4_ra));
                    order.add(activity.getResources().getString(R.string.food_1_l4_f4_ra2));
                    order.add(activity.getResources().getString(R.string.food_1_l4_f4_ra3));
                    order.add(activity.getResources().getString(R.string.food_1_l4_f4_ra4));
                    hideProgressBar();
                }
                break;

            // Level 21.15, fragment 4.
            case "21.15":
                if(fragmentNumber == 4) {
                    setOptionsLayoutNumber(3, options1Layout, options2Layout);
                    Boolean isImage;
                    String imageBool = getResources().getString(R.string.food_1_l5_f4_im);
                    rightAnswer = getResources().getString(R.string.food_1_l5_f4_ra);
                    rightAnswer2 = getResources().getString(R.string.food_1_l5_f4_ra2);
                    rightAnswer3 = getResources().getString(R.string.food_1_l5_f4_ra3);
                    rightAnswer4 = getResources().getString(R.string.food_1_l5_f4_ra4);

                    isImage = Boolean.parseBoolean(imageBool);
                    this.isImageBool = isImage;

                    optionsArray.add(getResources().getString(R.string.food_1_l5_f4_o_1));
                    optionsArray.add(getResources().getString(R.string.food_1_l5_f4_o_2));
                    optionsArray.add(getResources().getString(R.string.food_1_l5_f4_o_3));
                    optionsArray.add(getResources().getString(R.string.food_1_l5_f4_o_4));
                    optionsArray.add(getResources().getString(R.string.food_1_l5_f4_o_7));
                    optionsArray.add(getResources().getString(R.string.food_1_l5_f4_o_8));

                    order.add(activity.getResources().getString(R.string.food_1_l5_f4_ra));
                    order.add(activity.getResources().getString(R.string.food_1_l5_f4_ra2));
                    order.add(activity.getResources().getString(R.string.food_1_l5_f4_ra3));
                    order.add(activity.getResources().getString(R.string.food_1_l5_f4_ra4));
                    hideProgressBar();
                }
                break;

            // Level 22.11, fragment 9, the highest number getFragmentNumber can produce.
            case "22.11":
                if(fragmentNumber == 9) {
                    setOptionsLayoutNumber(3, options1Layout, options2Layout);
                    Boolean isImage;
                    String imageBool = getResources().getString(R.string.pronouns_1_l1_f9_im);
                    rightAnswer = getResources().getString(R.string.pronouns_1_l1_f9_ra);
                    rightAnswer2 = getResources().getString(R.string.pronouns_1_l1_f9_ra2);
                    rightAnswer3 = getResources().getString(R.string.pronouns_1_l1_f9_ra3);
                    rightAnswer4 = getResources().getString(R.string.pronouns_1_l1_f9_ra4);

                    isImage = Boolean.parseBoolean(imageBool);
                    this.isImageBool = isImage;

                    optionsArray.add(getResources().getString(R.string.pronouns_1_l1_f9_o_1));
                    optionsArray.add(getResources().getString(R.string.pronouns_1_l1_f9_o_2));
                    optionsArray.add(getResources().getString(R.string.pronouns_1_l1_f9_o_3));
                    optionsArray.add(getResources().getString(R.string.pronouns_1_l1_f9_o_4));
                    optionsArray.add(getResources().getString(R.string.pronouns_1_l1_f9_o_7));
                    optionsArray.add(getResources().getString(R.string.pronouns_1_l1_f9_o_8));

                    order.add(activity.getResources().getString(R.string.pronouns_1_l1_f9_ra));
                    order.add(activity.getResources().getString(R.string.pronouns_1_l1_f9_ra2));
                    order.add(activity.getResources().getString(R.string.pronouns_1_l1_f9_ra3));
                    order.add(activity.getResources().getString(R.string.pronouns_1_l1_f9_ra4));
                    hideProgressBar();}
                break;

            // Level 22.12, fragment 3.
            case "22.12":
                if(fragmentNumber == 3) {
                    setOptionsLayoutNumber(3, options1Layout, options2Layout);
                    Boolean isImage;
                    String imageBool = getResources().getString(R.string.pronouns_1_l2_f3_im);

                    rightAnswer = getResources().getString(R.string.pronouns_1_l2_f3_ra);
                    rightAnswer2 = getResources().getString(R.string.pronouns_1_l2_f3_ra2);
                    rightAnswer3 = getResources().getString(R.string.pronouns_1_l2_f3_ra3);
                    rightAnswer4 = getResources().getString(R.string.pronouns_1_l2_f3_ra4);

                    isImage = Boolean.parseBoolean(imageBool);
                    this.isImageBool = isImage;

                    optionsArray.add(getResources().getString(R.string.pronouns_1_l2_f3_o_1));
                    optionsArray.add(getResources().getString(R.string.pronouns_1_l2_f3_o_2));
                    optionsArray.add(getResources().getString(R.string.pronouns_1_l2_f3_o_3));
                    optionsArray.add(getResources().getString(R.string.pronouns_1_l2_f3_o_4));
                    optionsArray.add(getResources().getString(R.string.pronouns_1_l2_f3_o_7));
                    optionsArray.add(getResources().getString(R.string.pronouns_1_l2_f3_o_8));

                    order.add(activity.getResources().getString(R.string.pronouns_1_l2_f3_ra));
                    order.add(activity.getResources().getString(R.string.pronouns_1_l2_f3_ra2));
                    order.add(activity.getResources().getString(R.string.pronouns_1_l2_f3_ra3));
                    order.add(activity.getResources().getString(R.string.pronouns_1_l2_f3_ra4));
                    hideProgressBar();
                }
                break;

            // Level 22.13, fragment 3.
            case "22.13":
                if(fragmentNumber == 3) {
                    setOptionsLayoutNumber(3, options1Layout, options2Layout);
                    Boolean isImage;
                    String imageBool = getResources().getString(R.string.pronouns_1_l3_f3_im);

                    rightAnswer = getResources().getString(R.string.pronouns_1_l3_f3_ra);
                    rightAnswer2 = getResources().getString(R.string.pronouns_1_l3_f3_ra2);
                    rightAnswer3 = getResources().getString(R.string.pronouns_1_l3_f3_ra3);
                    rightAnswer4 = getResources().getString(R.string.pronouns_1_l3_f3_ra4);

                    isImage = Boolean.parseBoolean(imageBool);
                    this.isImageBool = isImage;

                    optionsArray.add(getResources().getString(R.string.pronouns_1_l3_f3_o_1));
                    optionsArray.add(getResources().getString(R.string.pronouns_1_l3_f3_o_2));
                    optionsArray.add(getResources().getString(R.string.pronouns_1_l3_f3_o_3));
                    optionsArray.add(getResources().getString(R.string.pronouns_1_l3_f3_o_4));
                    optionsArray.add(getResources().getString(R.string.pronouns_1_l3_f3_o_7));
                    optionsArray.add(getResources().getString(R.string.pronouns_1_l3_f3_o_8));

                    order.add(activity.getResources().getString(R.string.pronouns_1_l3_f3_ra));
                    order.add(activity.getResources().getString(R.string.pronouns_1_l3_f3_ra2));
                    order.add(activity.getResources().getString(R.string.pronouns_1_l3_f3_ra3));
                    order.add(activity.getResources().getString(R.string.pronouns_1_l3_f3_ra4));
                    hideProgressBar();
                }
                break;

            // Level 22.14, fragment 3.
            case "22.14":
                if(fragmentNumber == 3) {
                    setOptionsLayoutNumber(3, options1Layout, options2Layout);
                    Boolean isImage;
                    String imageBool = getResources().getString(R.string.pronouns_1_l4_f3_im);

                    rightAnswer = getResources().getString(R.string.pronouns_1_l4_f3_ra);
                    rightAnswer2 = getResources().getString(R.string.pronouns_1_l4_f3_ra2);
                    rightAnswer3 = getResources().getString(R.string.pronouns_1_l4_f3_ra3);
                    rightAnswer4 = getResources().getString(R.string.pronouns_1_l4_f3_ra4);

                    isImage = Boolean.parseBoolean(imageBool);
                    this.isImageBool = isImage;

                    optionsArray.add(getResources().getString(R.string.pronouns_1_l4_f3_o_1));
                    optionsArray.add(getResources().getString(R.string.pronouns_1_l4_f3_o_2));
                    optionsArray.add(getResources().getString(R.string.pronouns_1_l4_f3_o_3));
                    optionsArray.add(getResources().getString(R.string.pronouns_1_l4_f3_o_4));
                    optionsArray.add(getResources().getString(R.string.pronouns_1_l4_f3_o_7));
                    optionsArray.add(getResources().getString(R.string.pronouns_1_l4_f3_o_8));

                    order.add(activity.getResources().getString(R.string.pronouns_1_l4_f3_ra));
                    order.add(activity.getResources().getString(R.string.pronouns_1_l4_f3_ra2));
                    order.add(activity.getResources().getString(R.string.pronouns_1_l4_f3_ra3));
                    order.add(activity.getResources().getString(R.string.pronouns_1_l4_f3_ra4));
                    hideProgressBar();
                }
                break;

            // Level 22.15, fragment 5.
            case "22.15":
                if(fragmentNumber == 5) {
                    setOptionsLayoutNumber(3, options1Layout, options2Layout);
                    Boolean isImage;
                    String imageBool = getResources().getString(R.string.pronouns_1_l5_f5_im);

                    rightAnswer = getResources().getString(R.string.pronouns_1_l5_f5_ra);
                    rightAnswer2 = getResources().getString(R.string.pronouns_1_l5_f5_ra2);
                    rightAnswer3 = getResources().getString(R.string.pronouns_1_l5_f5_ra3);
                    rightAnswer4 = getResources().getString(R.string.pronouns_1_l5_f5_ra4);

                    isImage = Boolean.parseBoolean(imageBool);
                    this.isImageBool = isImage;

                    optionsArray.add(getResources().getString(R.string.pronouns_1_l5_f5_o_1));
                    optionsArray.add(getResources().getString(R.string.pronouns_1_l5_f5_o_2));
                    optionsArray.add(getResources().getString(R.string.pronouns_1_l5_f5_o_3));
                    optionsArray.add(getResources().getString(R.string.pronouns_1_l5_f5_o_4));
                    optionsArray.add(getResources().getString(R.string.pronouns_1_l5_f5_o_7));
                    optionsArray.add(getResources().getString(R.string.pronouns_1_l5_f5_o_8));

                    order.add(activity.getResources().getString(R.string.pronouns_1_l5_f5_ra));
                    order.add(activity.getResources().getString(R.string.pronouns_1_l5_f5_ra2));
                    order.add(activity.getResources().getString(R.string.pronouns_1_l5_f5_ra3));
                    order.add(activity.getResources().getString(R.string.pronouns_1_l5_f5_ra4));
                    hideProgressBar();
                }
                break;

            // Level 22.21, fragment 5.
            case "22.21":
                if(fragmentNumber == 5) {
                    setOptionsLayoutNumber(3, options1Layout, options2Layout);
                    Boolean isImage;
                    String imageBool = getResources().getString(R.string.objects_2_l1_f5_im);

                    rightAnswer = getResources().getString(R.string.objects_2_l1_f5_ra);
                    rightAnswer2 = getResources().getString(R.string.objects_2_l1_f5_ra2);
                    rightAnswer3 = getResources().getString(R.string.objects_2_l1_f5_ra3);
                    rightAnswer4 = getResources().getString(R.string.objects_2_l1_f5_ra4);

                    isImage = Boolean.parseBoolean(imageBool);
                    this.isImageBool = isImage;

                    optionsArray.add(getResources().getString(R.string.objects_2_l1_f5_o_1));
                    optionsArray.add(getResources().getString(R.string.objects_2_l1_f5_o_2));
                    optionsArray.add(getResources().getString(R.string.objects_2_l1_f5_o_3));
                    optionsArray.add(getResources().getString(R.string.objects_2_l1_f5_o_4));
                    optionsArray.add(getResources().getString(R.string.objects_2_l1_f5_o_7));
                    optionsArray.add(getResources().getString(R.string.objects_2_l1_f5_o_8));

                    order.add(activity.getResources().getString(R.string.objects_2_l1_f5_ra));
                    order.add(activity.getResources().getString(R.string.objects_2_l1_f5_ra2));
                    order.add(activity.getResources().getString(R.string.objects_2_l1_f5_ra3));
                    order.add(activity.getResources().getString(R.string.objects_2_l1_f5_ra4));
                    hideProgressBar();
                }
                break;

            // Level 22.22, fragment 3.
            case "22.22":
                if(fragmentNumber == 3) {
                    setOptionsLayoutNumber(3, options1Layout, options2Layout);
                    Boolean isImage;
                    String imageBool = getResources().getString(R.string.objects_2_l2_f3_im);

                    rightAnswer = getResources().getString(R.string.objects_2_l2_f3_ra);
                    rightAnswer2 = getResources().getString(R.string.objects_2_l2_f3_ra2);
                    rightAnswer3 = getResources().getString(R.string.objects_2_l2_f3_ra3);
                    rightAnswer4 = getResources().getString(R.string.objects_2_l2_f3_ra4);

                    isImage = Boolean.parseBoolean(imageBool);
                    this.isImageBool = isImage;

                    optionsArray.add(getResources().getString(R.string.objects_2_l2_f3_o_1));
                    optionsArray.add(getResources().getString(R.string.objects_2_l2_f3_o_2));
                    optionsArray.add(getResources().getString(R.string.objects_2_l2_f3_o_3));
                    optionsArray.add(getResources().getString(R.string.objects_2_l2_f3_o_4));
                    optionsArray.add(getResources().getString(R.string.objects_2_l2_f3_o_7));
                    optionsArray.add(getResources().getString(R.string.objects_2_l2_f3_o_8));

                    order.add(activity.getResources().getString(R.string.objects_2_l2_f3_ra));
                    order.add(activity.getResources().getString(R.string.objects_2_l2_f3_ra2));
                    order.add(activity.getResources().getString(R.string.objects_2_l2_f3_ra3));
                    order.add(activity.getResources().getString(R.string.objects_2_l2_f3_ra4));
                    hideProgressBar();
                }
                break;

            // Level 22.23, fragment 3.
            case "22.23":
                if(fragmentNumber == 3) {
                    setOptionsLayoutNumber(3, options1Layout, options2Layout);
                    Boolean isImage;
                    String imageBool = getResources().getString(R.string.objects_2_l3_f3_im);

                    rightAnswer = getResources().getString(R.string.objects_2_l3_f3_ra);
                    rightAnswer2 = getResources().getString(R.string.objects_2_l3_f3_ra2);
                    rightAnswer3 = getResources().getString(R.string.objects_2_l3_f3_ra3);
                    rightAnswer4 = getResources().getString(R.string.objects_2_l3_f3_ra4);

                    isImage = Boolean.parseBoolean(imageBool);
                    this.isImageBool = isImage;

                    optionsArray.add(getResources().getString(R.string.objects_2_l3_f3_o_1));
                    optionsArray.add(getResources().getString(R.string.objects_2_l3_f3_o_2));
                    optionsArray.add(getResources().getString(R.string.objects_2_l3_f3_o_3));
                    optionsArray.add(getResources().getString(R.string.objects_2_l3_f3_o_4));
                    optionsArray.add(getResources().getString(R.string.objects_2_l3_f3_o_7));
                    optionsArray.add(getResources().getString(R.string.objects_2_l3_f3_o_8));

                    order.add(activity.getResources().getString(R.string.objects_2_l3_f3_ra));
                    order.add(activity.getResources().getString(R.string.objects_2_l3_f3_ra2));
                    order.add(activity.getResources().getString(R.string.objects_2_l3_f3_ra3));
                    order.add(activity.getResources().getString(R.string.objects_2_l3_f3_ra4));
                    hideProgressBar();
                }
                break;

            // Level 22.24, fragment 6.
            case "22.24":
                if(fragmentNumber == 6) {
                    setOptionsLayoutNumber(3, options1Layout, options2Layout);
                    Boolean isImage;
                    String imageBool = getResources().getString(R.string.objects_2_l4_f6_im);

                    rightAnswer = getResources().getString(R.string.objects_2_l4_f6_ra);
                    rightAnswer2 = getResources().getString(R.string.objects_2_l4_f6_ra2);
                    rightAnswer3 = getResources().getString(R.string.objects_2_l4_f6_ra3);
                    rightAnswer4 = getResources().getString(R.string.objects_2_l4_f6_ra4);

                    isImage = Boolean.parseBoolean(imageBool);
                    this.isImageBool = isImage;

                    optionsArray.add(getResources().getString(R.string.objects_2_l4_f6_o_1));
                    optionsArray.add(getResources().getString(R.string.objects_2_l4_f6_o_2));
                    optionsArray.add(getResources().getString(R.string.objects_2_l4_f6_o_3));
                    optionsArray.add(getResources().getString(R.string.objects_2_l4_f6_o_4));
                    optionsArray.add(getResources().getString(R.string.objects_2_l4_f6_o_7));
                    optionsArray.add(getResources().getString(R.string.objects_2_l4_f6_o_8));

                    order.add(activity.getResources().getString(R.string.objects_2_l4_f6_ra));
                    order.add(activity.getResources().getString(R.string.objects_2_l4_f6_ra2));
                    order.add(activity.getResources().getString(R.string.objects_2_l4_f6_ra3));
                    order.add(activity.getResources().getString(R.string.objects_2_l4_f6_ra4));
                    hideProgressBar();
                }
                break;

            // Level 22.25, fragment 3.
            case "22.25":
                if(fragmentNumber == 3) {
                    setOptionsLayoutNumber(3, options1Layout, options2Layout);
                    Boolean isImage;
                    String imageBool = getResources().getString(R.string.objects_2_l5_f3_im);

                    rightAnswer = getResources().getString(R.string.objects_2_l5_f3_ra);
                    rightAnswer2 = getResources().getString(R.string.objects_2_l5_f3_ra2);
                    rightAnswer3 = getResources().getString(R.string.objects_2_l5_f3_ra3);
                    rightAnswer4 = getResources().getString(R.string.objects_2_l5_f3_ra4);

                    isImage = Boolean.parseBoolean(imageBool);
                    this.isImageBool = isImage;

                    optionsArray.add(getResources().getString(R.string.objects_2_l5_f3_o_1));
                    optionsArray.add(getResources().getString(R.string.objects_2_l5_f3_o_2));
                    optionsArray.add(getResources().getString(R.string.objects_2_l5_f3_o_3));
                    optionsArray.add(getResources().getString(R.string.objects_2_l5_f3_o_4));
                    optionsArray.add(getResources().getString(R.string.objects_2_l5_f3_o_7));
                    optionsArray.add(getResources().getString(R.string.objects_2_l5_f3_o_8));

                    order.add(activity.getResources().getString(R.string.objects_2_l5_f3_ra));
                    order.add(activity.getResources().getString(R.string.objects_2_l5_f3_ra2));
                    order.add(activity.getResources().getString(R.string.objects_2_l5_f3_ra3));
                    order.add(activity.getResources().getString(R.string.objects_2_l5_f3_ra4));
                    hideProgressBar();
                }
                break;

            // Level 23.11, fragment 7.
            case "23.11":
                if(fragmentNumber == 7) {
                    setOptionsLayoutNumber(3, options1Layout, options2Layout);
                    Boolean isImage;
                    String imageBool = getResources().getString(R.string.adjectives_2_l1_f7_im);

                    rightAnswer = getResources().getString(R.string.adjectives_2_l1_f7_ra);
                    rightAnswer2 = getResources().getString(R.string.adjectives_2_l1_f7_ra2);
                    rightAnswer3 = getResources().getString(R.string.adjectives_2_l1_f7_ra3);
                    rightAnswer4 = getResources().getString(R.string.adjectives_2_l1_f7_ra4);

                    isImage = Boolean.parseBoolean(imageBool);
                    this.isImageBool = isImage;

                    optionsArray.add(getResources().getString(R.string.adjectives_2_l1_f7_o_1));
                    optionsArray.add(getResources().getString(R.string.adjectives_2_l1_f7_o_2));
                    optionsArray.add(getResources().getString(R.string.adjectives_2_l1_f7_o_3));
                    optionsArray.add(getResources().getString(R.string.adjectives_2_l1_f7_o_4));
                    optionsArray.add(getResources().getString(R.string.adjectives_2_l1_f7_o_7));
                    optionsArray.add(getResources().getString(R.string.adjectives_2_l1_f7_o_8));

                    order.add(activity.getResources().getString(R.string.adjectives_2_l1_f7_ra));
                    order.add(activity.getResources().getString(R.string.adjectives_2_l1_f7_ra2));
                    order.add(activity.getResources().getString(R.string.adjectives_2_l1_f7_ra3));
                    order.add(activity.getResources().getString(R.string.adjectives_2_l1_f7_ra4));
                    hideProgressBar();
                }
                break;

            // Level 23.12, fragment 4.
            case "23.12":
                if(fragmentNumber == 4) {
                    setOptionsLayoutNumber(3, options1Layout, options2Layout);
                    Boolean isImage;
                    String imageBool = getResources().getString(R.string.adjectives_2_l2_f4_im);

                    rightAnswer = getResources().getString(R.string.adjectives_2_l2_f4_ra);
                    rightAnswer2 = getResources().getString(R.string.adjectives_2_l2_f4_ra2);
                    rightAnswer3 = getResources().getString(R.string.adjectives_2_l2_f4_ra3);
                    rightAnswer4 = getResources().getString(R.string.adjectives_2_l2_f4_ra4);

                    isImage = Boolean.parseBoolean(imageBool);
                    this.isImageBool = isImage;

                    optionsArray.add(getResources().getString(R.string.adjectives_2_l2_f4_o_1));
                    optionsArray.add(getResources().getString(R.string.adjectives_2_l2_f4_o_2));
                    optionsArray.add(getResources().getString(R.string.adjectives_2_l2_f4_o_3));
                    optionsArray.add(getResources().getString(R.string.adjectives_2_l2_f4_o_4));
                    optionsArray.add(getResources().getString(R.string.adjectives_2_l2_f4_o_7));
                    optionsArray.add(getResources().getString(R.string.adjectives_2_l2_f4_o_8));

                    order.add(activity.getResources().getString(R.string.adjectives_2_l2_f4_ra));
                    order.add(activity.getResources().getString(R.string.adjectives_2_l2_f4_ra2));
                    order.add(activity.getResources().getString(R.string.adjectives_2_l2_f4_ra3));
                    order.add(activity.getResources().getString(R.string.adjectives_2_l2_f4_ra4));
                    hideProgressBar();
                }
                break;

            // Level 23.13, fragment 6.
            case "23.13":
                if(fragmentNumber == 6) {
                    setOptionsLayoutNumber(3, options1Layout, options2Layout);
                    Boolean isImage;
                    String imageBool = getResources().getString(R.string.adjectives_2_l3_f6_im);

                    rightAnswer = getResources().getString(R.string.adjectives_2_l3_f6_ra);
                    rightAnswer2 = getResources().getString(R.string.adjectives_2_l3_f6_ra2);
                    rightAnswer3 = getResources().getString(R.string.adjectives_2_l3_f6_ra3);
                    rightAnswer4 = getResources().getString(R.string.adjectives_2_l3_f6_ra4);

                    isImage = Boolean.parseBoolean(imageBool);
                    this.isImageBool = isImage;

                    optionsArray.add(getResources().getString(R.string.adjectives_2_l3_f6_o_1));
                    optionsArray.add(getResources().getString(R.string.adjectives_2_l3_f6_o_2));
                    optionsArray.add(getResources().getString(R.string.adjectives_2_l3_f6_o_3));
                    optionsArray.add(getResources().getString(R.string.adjectives_2_l3_f6_o_4));
                    optionsArray.add(getResources().getString(R.string.adjectives_2_l3_f6_o_7));
                    optionsArray.add(getResources().getString(R.string.adjectives_2_l3_f6_o_8));

                    order.add(activity.getResources().getString(R.string.adjectives_2_l3_f6_ra));
                    order.add(activity.getResources().getString(R.string.adjectives_2_l3_f6_ra2));
                    order.add(activity.getResources().getString(R.string.adjectives_2_l3_f6_ra3));
                    order.add(activity.getResources().getString(R.string.adjectives_2_l3_f6_ra4));
                    hideProgressBar();
                }
                break;

            // Level 23.14, fragment 7.
            case "23.14":
                if(fragmentNumber == 7) {
                    setOptionsLayoutNumber(3, options1Layout, options2Layout);
                    Boolean isImage;
                    String imageBool = getResources().getString(R.string.adjectives_2_l4_f7_im);

                    rightAnswer = getResources().getString(R.string.adjectives_2_l4_f7_ra);
                    rightAnswer2 = getResources().getString(R.string.adjectives_2_l4_f7_ra2);
                    rightAnswer3 = getResources().getString(R.string.adjectives_2_l4_f7_ra3);
                    rightAnswer4 = getResources().getString(R.string.adjectives_2_l4_f7_ra4);

                    isImage = Boolean.parseBoolean(imageBool);
                    this.isImageBool = isImage;

                    optionsArray.add(getResources().getString(R.string.adjectives_2_l4_f7_o_1));
                    optionsArray.add(getResources().getString(R.string.adjectives_2_l4_f7_o_2));
                    optionsArray.add(getResources().getString(R.string.adjectives_2_l4_f7_o_3));
                    optionsArray.add(getResources().getString(R.string.adjectives_2_l4_f7_o_4));
                    optionsArray.add(getResources().getString(R.string.adjectives_2_l4_f7_o_7));
                    optionsArray.add(getResources().getString(R.string.adjectives_2_l4_f7_o_8));

                    order.add(activity.getResources().getString(R.string.adjectives_2_l4_f7_ra));
                    order.add(activity.getResources().getString(R.string.adjectives_2_l4_f7_ra2));
                    order.add(activity.getResources().getString(R.string.adjectives_2_l4_f7_ra3));
                    order.add(activity.getResources().getString(R.string.adjectives_2_l4_f7_ra4));
                    hideProgressBar();
                }
                break;

            // Level 23.15, fragment 8.
            case "23.15":
                if(fragmentNumber == 8) {
                    setOptionsLayoutNumber(3, options1Layout, options2Layout);
                    Boolean isImage;
                    String imageBool = getResources().getString(R.string.adjectives_2_l5_f8_im);

                    rightAnswer = getResources().getString(R.string.adjectives_2_l5_f8_ra);
                    rightAnswer2 = getResources().getString(R.string.adjectives_2_l5_f8_ra2);
                    rightAnswer3 = getResources().getString(R.string.adjectives_2_l5_f8_ra3);
                    rightAnswer4 = getResources().getString(R.string.adjectives_2_l5_f8_ra4);

                    isImage = Boolean.parseBoolean(imageBool);
                    this.isImageBool = isImage;

                    optionsArray.add(getResources().getString(R.string.adjectives_2_l5_f8_o_1));
                    optionsArray.add(getResources().getString(R.string.adjectives_2_l5_f8_o_2));
                    optionsArray.add(getResources().getString(R.string.adjectives_2_l5_f8_o_3));
                    optionsArray.add(getResources().getString(R.string.adjectives_2_l5_f8_o_4));
                    optionsArray.add(getResources().getString(R.string.adjectives_2_l5_f8_o_7));
                    optionsArray.add(getResources().getString(R.string.adjectives_2_l5_f8_o_8));

                    order.add(activity.getResources().getString(R.string.adjectives_2_l5_f8_ra));
                    order.add(activity.getResources().getString(R.string.adjectives_2_l5_f8_ra2));
                    order.add(activity.getResources().getString(R.string.adjectives_2_l5_f8_ra3));
                    order.add(activity.getResources().getString(R.string.adjectives_2_l5_f8_ra4));
                    hideProgressBar();
                }
                break;

            // Level 23.21, fragment 5.
            case "23.21":
                if(fragmentNumber == 5) {
                    setOptionsLayoutNumber(3, options1Layout, options2Layout);
                    Boolean isImage;
                    String imageBool = getResources().getString(R.string.verbs_4_l1_f5_im);

                    rightAnswer = getResources().getString(R.string.verbs_4_l1_f5_ra);
                    rightAnswer2 = getResources().getString(R.string.verbs_4_l1_f5_ra2);
                    rightAnswer3 = getResources().getString(R.string.verbs_4_l1_f5_ra3);
                    rightAnswer4 = getResources().getString(R.string.verbs_4_l1_f5_ra4);

                    isImage = Boolean.parseBoolean(imageBool);
                    this.isImageBool = isImage;

                    optionsArray.add(getResources().getString(R.string.verbs_4_l1_f5_o_1));
                    optionsArray.add(getResources().getString(R.string.verbs_4_l1_f5_o_2));
                    optionsArray.add(getResources().getString(R.string.verbs_4_l1_f5_o_3));
                    optionsArray.add(getResources().getString(R.string.verbs_4_l1_f5_o_4));
                    optionsArray.add(getResources().getString(R.string.verbs_4_l1_f5_o_7));
                    optionsArray.add(getResources().getString(R.string.verbs_4_l1_f5_o_8));

                    order.add(activity.getResources().getString(R.string.verbs_4_l1_f5_ra));
                    order.add(activity.getResources().getString(R.string.verbs_4_l1_f5_ra2));
                    order.add(activity.getResources().getString(R.string.verbs_4_l1_f5_ra3));
                    order.add(activity.getResources().getString(R.string.verbs_4_l1_f5_ra4));
                    hideProgressBar();
                }
                break;

            // Level 23.22, fragment 6.
            case "23.22":
                if(fragmentNumber == 6) {
                    setOptionsLayoutNumber(3, options1Layout, options2Layout);
                    Boolean isImage;
                    String imageBool = getResources().getString(R.string.verbs_4_l2_f6_im);

                    rightAnswer = getResources().getString(R.string.verbs_4_l2_f6_ra);
                    rightAnswer2 = getResources().getString(R.string.verbs_4_l2_f6_ra2);
                    rightAnswer3 = getResources().getString(R.string.verbs_4_l2_f6_ra3);
                    rightAnswer4 = getResources().getString(R.string.verbs_4_l2_f6_ra4);

                    isImage = Boolean.parseBoolean(imageBool);
                    this.isImageBool = isImage;

                    optionsArray.add(getResources().getString(R.string.verbs_4_l2_f6_o_1));
                    optionsArray.add(getResources().getString(R.string.verbs_4_l2_f6_o_2));
                    optionsArray.add(getResources().getString(R.string.verbs_4_l2_f6_o_3));
                    optionsArray.add(getResources().getString(R.string.verbs_4_l2_f6_o_4));
                    optionsArray.add(getResources().getString(R.string.verbs_4_l2_f6_o_7));
                    optionsArray.add(getResources().getString(R.string.verbs_4_l2_f6_o_8));

                    order.add(activity.getResources().getString(R.string.verbs_4_l2_f6_ra));
                    order.add(activity.getResources().getString(R.string.verbs_4_l2_f6_ra2));
                    order.add(activity.getResources().getString(R.string.verbs_4_l2_f6_ra3));
                    order.add(activity.getResources().getString(R.string.verbs_4_l2_f6_ra4));
                    hideProgressBar();
                }
                break;

            // Level 23.23, fragment 2, the other case using fragment 2.
            case "23.23":
                if(fragmentNumber == 2) {
                    setOptionsLayoutNumber(3, options1Layout, options2Layout);
                    Boolean isImage;
                    String imageBool = getResources().getString(R.string.verbs_4_l3_f2_im);

                    rightAnswer = getResources().getString(R.string.verbs_4_l3_f2_ra);
                    rightAnswer2 = getResources().getString(R.string.verbs_4_l3_f2_ra2);
                    rightAnswer3 = getResources().getString(R.string.verbs_4_l3_f2_ra3);
                    rightAnswer4 = getResources().getString(R.string.verbs_4_l3_f2_ra4);

                    isImage = Boolean.parseBoolean(imageBool);
                    this.isImageBool = isImage;

                    optionsArray.add(getResources().getString(R.string.verbs_4_l3_f2_o_1));
                    optionsArray.add(getResources().getString(R.string.verbs_4_l3_f2_o_2));
                    optionsArray.add(getResources().getString(R.string.verbs_4_l3_f2_o_3));
                    optionsArray.add(getResources().getString(R.string.verbs_4_l3_f2_o_4));
                    optionsArray.add(getResources().getString(R.string.verbs_4_l3_f2_o_7));
                    optionsArray.add(getResources().getString(R.string.verbs_4_l3_f2_o_8));

                    order.add(activity.getResources().getString(R.string.verbs_4_l3_f2_ra));
                    order.add(activity.getResources().getString(R.string.verbs_4_l3_f2_ra2));
                    order.add(activity.getResources().getString(R.string.verbs_4_l3_f2_ra3));
                    order.add(activity.getResources().getString(R.string.verbs_4_l3_f2_ra4));
                    hideProgressBar();
                }
                break;

            // Level 23.24, fragment 6.
            case "23.24":
                if(fragmentNumber == 6) {
                    setOptionsLayoutNumber(3, options1Layout, options2Layout);
                    Boolean isImage;
                    String imageBool = getResources().getString(R.string.verbs_4_l4_f6_im);

                    rightAnswer = getResources().getString(R.string.verbs_4_l4_f6_ra);
                    rightAnswer2 = getResources().getString(R.string.verbs_4_l4_f6_ra2);
                    rightAnswer3 = getResources().getString(R.string.verbs_4_l4_f6_ra3);
                    rightAnswer4 = getResources().getString(R.string.verbs_4_l4_f6_ra4);

                    isImage = Boolean.parseBoolean(imageBool);
                    this.isImageBool = isImage;

                    optionsArray.add(getResources().getString(R.string.verbs_4_l4_f6_o_1));
                    optionsArray.add(getResources().getString(R.string.verbs_4_l4_f6_o_2));
                    optionsArray.add(getResources().getString(R.string.verbs_4_l4_f6_o_3));
                    optionsArray.add(getResources().getString(R.string.verbs_4_l4_f6_o_4));
                    optionsArray.add(getResources().getString(R.string.verbs_4_l4_f6_o_7));
                    optionsArray.add(getResources().getString(R.string.verbs_4_l4_f6_o_8));

                    order.add(activity.getResources().getString(R.string.verbs_4_l4_f6_ra));
                    order.add(activity.getResources().getString(R.string.verbs_4_l4_f6_ra2));
                    order.add(activity.getResources().getString(R.string.verbs_4_l4_f6_ra3));
                    order.add(activity.getResources().getString(R.string.verbs_4_l4_f6_ra4));
                    hideProgressBar();
                }
                break;

            // Level 23.25, fragment 5, the last case.
            case "23.25":
                if(fragmentNumber == 5) {
                    setOptionsLayoutNumber(3, options1Layout, options2Layout);
                    Boolean isImage;
                    String imageBool = getResources().getString(R.string.verbs_4_l5_f5_im);

                    rightAnswer = getResources().getString(R.string.verbs_4_l5_f5_ra);
                    rightAnswer2 = getResources().getString(R.string.verbs_4_l5_f5_ra2);
                    rightAnswer3 = getResources().getString(R.string.verbs_4_l5_f5_ra3);
                    rightAnswer4 = getResources().getString(R.string.verbs_4_l5_f5_ra4);

                    isImage = Boolean.parseBoolean(imageBool);
                    this.isImageBool = isImage;

                    optionsArray.add(getResources().getString(R.string.verbs_4_l5_f5_o_1));
                    optionsArray.add(getResources().getString(R.string.verbs_4_l5_f5_o_2));
                    optionsArray.add(getResources().getString(R.string.verbs_4_l5_f5_o_3));
                    optionsArray.add(getResources().getString(R.string.verbs_4_l5_f5_o_4));
                    optionsArray.add(getResources().getString(R.string.verbs_4_l5_f5_o_7));
                    optionsArray.add(getResources().getString(R.string.verbs_4_l5_f5_o_8));

                    order.add(activity.getResources().getString(R.string.verbs_4_l5_f5_ra));
                    order.add(activity.getResources().getString(R.string.verbs_4_l5_f5_ra2));
                    order.add(activity.getResources().getString(R.string.verbs_4_l5_f5_ra3));
                    order.add(activity.getResources().getString(R.string.verbs_4_l5_f5_ra4));
                    hideProgressBar();
                }
                break;
        }

        // The two shuffles are independent, so an option's slot gives no hint of its card;
        // shuffling order also sends each answer to a random card, and both the picture and the
        // check follow it.
        Collections.shuffle(optionsArray);

        Collections.shuffle(order);
        // Image keys drop only "?" and "¿"; e.g. "¿CÓMO ESTÁS?" becomes "CÓMO ESTÁS", which
        // getOptionImage maps, while spaces, accents and case are kept as they are.
        String order1 = order.get(0).replace("?", "").replace("¿", "");
        String order2 = order.get(1).replace("?", "").replace("¿", "");
        String order3 = order.get(2).replace("?", "").replace("¿", "");
        String order4 = order.get(3).replace("?", "").replace("¿", "");

        // Every key must have a case in getOptionImage; an unknown key yields 0, which the
        // getString calls below cannot resolve to a resource.
        image1Url = getOptionImage(order1);
        image2Url = getOptionImage(order2);
        image3Url = getOptionImage(order3);
        image4Url = getOptionImage(order4);

        // Options are placed by list size; a size other than 8, 6 or 4 sets no text, and the
        // option labels keep what the layout file gave them.
        switch (optionsArray.size()) {
            case 8:
                option1Text.setText(optionsArray.get(0));
                option2Text.setText(optionsArray.get(1));
                option3Text.setText(optionsArray.get(2));
                option4Text.setText(optionsArray.get(3));
                option5Text.setText(optionsArray.get(4));
                option6Text.setText(optionsArray.get(5));
                option7Text.setText(optionsArray.get(6));
                option8Text.setText(optionsArray.get(7));
                break;
            // With six options, option4 and option8 were hidden by setOptionsLayoutNumber(3), so
            // the six texts go to the six options still visible: 1, 2, 3, 5, 6 and 7.
            case 6:
                option1Text.setText(optionsArray.get(0));
                option2Text.setText(optionsArray.get(1));
                option3Text.setText(optionsArray.get(2));
                option5Text.setText(optionsArray.get(3));
                option6Text.setText(optionsArray.get(4));
                option7Text.setText(optionsArray.get(5));
                break;
            // With four options the texts go to options 1, 2, 5 and 7; index 2 goes to option7 and
            // index 3 to option5, which after shuffling only changes placement.
            case 4:
                option1Text.setText(optionsArray.get(0));
                option2Text.setText(optionsArray.get(1));
                option5Text.setText(optionsArray.get(3));
                option7Text.setText(optionsArray.get(2));
                break;
        }

        // Online path, taken for any connected network. The ids are looked up again from the same
        // keys, giving the values already set above.
        if (userWIFIOn) {
            image1Url = getOptionImage(order1);
            image2Url = getOptionImage(order2);
            image3Url = getOptionImage(order3);
            image4Url = getOptionImage(order4);

            // isImageBool chooses the decoder: true loads a Drawable of whatever type the source
            // is, false forces GIF decoding with asGif. Each string resource value is the model
            // Glide loads, with a 30 s timeout, tied to this fragment's lifecycle.
            if (this.isImageBool){
                Glide.with(this)
                        .load(getString(image1Url))
                        .timeout(30000)
                        .listener(new RequestListener<Drawable>() {
                            // On failure the same request is started once more, with the activity
                            // as lifecycle owner and no listener, so there is at most one retry
                            // per card; returning false lets Glide still handle the original
                            // failure for its target.
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                Glide.with(activity)
                                        .load(getString(image1Url))
                                        .timeout(30000)
                                        .into(gif1View);
                                return false;
                            }

                            // Returning false lets Glide put the loaded image into the view
                            // itself.
                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                return false;
                            }
                        })
                        .into(gif1View);

                // Card 2 loads from image2Url, i.e. order index 1, with the same single retry.
                Glide.with(this)
                        .load(getString(image2Url))
                        .timeout(30000)
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                Glide.with(activity)
                                        .load(getString(image2Url))
                                        .timeout(30000)
                                        .into(gif2View);
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                return false;
                            }
                        })
                        .into(gif2View);

                // Card 3 loads from image3Url, i.e. order index 2, with the same single retry.
                Glide.with(this)
                        .load(getString(image3Url))
                        .timeout(30000)
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                Glide.with(activity)
                                        .load(getString(image3Url))
                                        .timeout(30000)
                                        .into(gif3View);
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                return false;
                            }
                        })
                        .into(gif3View);

                // Card 4 loads from image4Url, i.e. order index 3, with the same single retry.
                Glide.with(this)
                        .load(getString(image4Url))
                        .timeout(30000)
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                Glide.with(activity)
                                        .load(getString(image4Url))
                                        .timeout(30000)
                                        .into(gif4View);
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                return false;
                            }
                        })
                        .into(gif4View);
            } else {
                // GIF path: the same four loads and retries, but with asGif, so the retry also
                // insists on a GIF; a source Glide cannot decode as GIF fails both attempts.
                Glide.with(this)
                        .asGif()
                        .load(getString(image1Url))
                        .timeout(30000)
                        .listener(new RequestListener<GifDrawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                                Glide.with(activity)
                                        .asGif()
                                        .load(getString(image1Url))
                                        .timeout(30000)
                                        .into(gif1View);
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                                return false;
                            }
                        })
                        .into(gif1View);

                // Card 2 as a GIF from order index 1.
                Glide.with(this)
                        .asGif()
                        .load(getString(image2Url))
                        .timeout(30000)
                        .listener(new RequestListener<GifDrawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                                Glide.with(activity)
                                        .asGif()
                                        .load(getString(image2Url))
                                        .timeout(30000)
                                        .into(gif2View);
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                                return false;
                            }
                        })
                        .into(gif2View);

                // Card 3 as a GIF from order index 2.
                Glide.with(this)
                        .asGif()
                        .load(getString(image3Url))
                        .timeout(30000)
                        .listener(new RequestListener<GifDrawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                                Glide.with(activity)
                                        .asGif()
                                        .load(getString(image3Url))
                                        .timeout(30000)
                                        .into(gif3View);

                                return false;
                            }

                            @Override
                            public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                                return false;
                            }
                        })
                        .into(gif3View);

                // Card 4 as a GIF from order index 3.
                Glide.with(this)
                        .asGif()
                        .load(getString(image4Url))
                        .timeout(30000)
                        .listener(new RequestListener<GifDrawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                                Glide.with(activity)
                                        .asGif()
                                        .load(getString(image4Url))
                                        .timeout(30000)
                                        .into(gif4View);

                                return false;
                            }

                            @Override
                            public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                                return false;
                            }
                        })
                        .into(gif4View);
            }
        } else {
            // Offline path, only for premium "t"; otherwise no picture is loaded and the cards
            // keep whatever their layout shows.
            if(premium.equals("t")){
                ContextWrapper cw = new ContextWrapper(activity.getApplicationContext());
                // getDir returns the app-private directory for the name "offline", creating it if
                // needed; the pictures are expected there under the stripped answer key.
                File directory = cw.getDir("offline", Context.MODE_PRIVATE);

                // The extension test uses the raw order entry while the file name uses the
                // stripped key; for entries without "?" or "¿" they are the same. Example: "A"
                // gives A.jpeg, "CASA" gives CASA.gif.
                Boolean gif1 = checkIfImageIsGif(order.get(0));
                Boolean gif2 = checkIfImageIsGif(order.get(1));
                Boolean gif3 = checkIfImageIsGif(order.get(2));
                Boolean gif4 = checkIfImageIsGif(order.get(3));

                File image1Directory;
                File image2Directory;
                File image3Directory;
                File image4Directory;

                if (gif1) {
                    image1Directory = new File(directory, order1 + ".gif");
                } else {
                    image1Directory = new File(directory, order1 + ".jpeg");
                }

                if (gif2) {
                    image2Directory = new File(directory, order2 + ".gif");
                } else {
                    image2Directory = new File(directory, order2 + ".jpeg");
                }

                if (gif3) {
                    image3Directory = new File(directory, order3 + ".gif");
                } else {
                    image3Directory = new File(directory, order3 + ".jpeg");
                }

                if (gif4) {
                    image4Directory = new File(directory, order4 + ".gif");
                } else {
                    image4Directory = new File(directory, order4 + ".jpeg");
                }

                // Local files load with a 10 s timeout and no listener or retry; a missing file
                // simply fails that card's load.
                Glide.with(this)
                        .load(image1Directory)
                        .timeout(10000)
                        .into(gif1View);

                Glide.with(this)
                        .load(image2Directory)
                        .timeout(10000)
                        .into(gif2View);

                Glide.with(this)
                        .load(image3Directory)
                        .timeout(10000)
                        .into(gif3View);

                Glide.with(this)
                        .load(image4Directory)
                        .timeout(10000)
                        .into(gif4View);
            }

        }
    }

    /**
     * Looks up the platform dimension "navigation_bar_height". getIdentifier returns 0 when the
     * name is unknown, so only a positive id is resolved to pixels; otherwise the method reports 0
     * and sheets get no extra bottom margin.
     */
    private int getNavigationBarHeight() {
        Resources resources = getResources();
        int resourceId = resources.getIdentifier("navigation_bar_height",
                "dimen", "android");
        if (resourceId > 0) {
            return resources.getDimensionPixelSize(resourceId);
        }
        return 0;
    }

    /**
     * Tints the first card passed blue and the other three white, so the caller picks the
     * highlighted card by argument order. It works on the background tint, a separate property
     * from the background colors the tap handlers set.
     */
    private void highlightOption(CardView option1EasyCard, CardView option2EasyCard, CardView option3EasyCard,
                                 CardView option4EasyCard) {
        option1EasyCard.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.blue)));
        option2EasyCard.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
        option3EasyCard.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
        option4EasyCard.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
    }

    /**
     * Runs once from onCreateView after the views are bound and fragmentNumber is set: records
     * connectivity and the navigation bar height, resets the card labels and question, shows the
     * progress bar and loads the level. "15.15" parses to the same float as 15.15F and takes
     * getLevelInfo; "15.21" is greater and takes getLevelInfo2.
     */
    private void initData() {
        // Connectivity is sampled once here; getLevelInfo2 then chooses between network and
        // offline pictures from this value, and a later change of network has no effect on this
        // fragment.
        userWIFIOn = isNetworkAvailable();
        navigationBarHeight = getNavigationBarHeight();

        // Cards start labelled "???" until correctAnswerAnimation writes in the matched option's
        // text.
        gif1Text.setText("???");
        gif3Text.setText("???");
        gif4Text.setText("???");
        gif2Text.setText("???");

        questionTextView.setText("Selecciona los pares");

        // A level string that is not a number throws NumberFormatException here, before any
        // question is loaded.
        Float levelValue = Float.parseFloat(level);
        // The progress bar is shown before loading; only a matched case in getLevelInfo2 hides it
        // again.
        showProgressBar();
        if (levelValue <= 15.15F) {
            getLevelInfo();
        } else {
            getLevelInfo2();
        }
    }

    /**
     * Detaches a view from its parent so it can be given to a new container; a null view or one
     * with no parent is left alone.
     */
    private void removeParentsChildView(View view) {
        if (view != null) {
            ViewGroup parentView = (ViewGroup) view.getParent();
            if (parentView != null) {
                parentView.removeView(view);
            }
        }
    }


    // 0 resets every option; 1-8 leave that option (1-based) as it is.
    private void resetAllBackgrounds(int exceptIndex) {
        // Cards and their labels are always cleared, whatever exceptIndex is; only the option side
        // honors it. An index outside 0 to 8 matches no case and leaves every option as it is.
        card1.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
        card3.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
        card2.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
        card4.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));

        // Texts are set to R.color.default_text_color, and layouts to R.color.white.
        gif1Text.setTextColor(ContextCompat.getColor(activity, R.color.default_text_color));
        gif2Text.setTextColor(ContextCompat.getColor(activity, R.color.default_text_color));
        gif3Text.setTextColor(ContextCompat.getColor(activity, R.color.default_text_color));
        gif4Text.setTextColor(ContextCompat.getColor(activity, R.color.default_text_color));
        switch (exceptIndex) {
            case 0:

                option1.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
                option2.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
                option3.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
                option4.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
                option5.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
                option6.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
                option7.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
                option8.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));

                option1Text.setTextColor(ContextCompat.getColor(activity, R.color.default_text_color));
                option2Text.setTextColor(ContextCompat.getColor(activity, R.color.default_text_color));
                option3Text.setTextColor(ContextCompat.getColor(activity, R.color.default_text_color));
                option4Text.setTextColor(ContextCompat.getColor(activity, R.color.default_text_color));
                option5Text.setTextColor(ContextCompat.getColor(activity, R.color.default_text_color));
                option6Text.setTextColor(ContextCompat.getColor(activity, R.color.default_text_color));
                option7Text.setTextColor(ContextCompat.getColor(activity, R.color.default_text_color));
                option8Text.setTextColor(ContextCompat.getColor(activity, R.color.default_text_color));

                break;

            // Cases 1 to 8 each whiten the seven other options and reset their texts; 7 and 8 list
            // them in a different order but cover the same set.
            case 1:
                option2.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
                option3.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
                option4.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
                option5.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
                option6.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
                option7.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
                option8.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));

                option2Text.setTextColor(ContextCompat.getColor(activity, R.color.default_text_color));
                option3Text.setTextColor(ContextCompat.getColor(activity, R.color.default_text_color));
                option4Text.setTextColor(ContextCompat.getColor(activity, R.color.default_text_color));
                option5Text.setTextColor(ContextCompat.getColor(activity, R.color.default_text_color));
                option6Text.setTextColor(ContextCompat.getColor(activity, R.color.default_text_color));
                option7Text.setTextColor(ContextCompat.getColor(activity, R.color.default_text_color));
                option8Text.setTextColor(ContextCompat.getColor(activity, R.color.default_text_color));

                break;

            case 2:

                option1.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
                option3.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
                option4.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
                option5.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
                option6.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
                option7.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
                option8.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));

                option1Text.setTextColor(ContextCompat.getColor(activity, R.color.default_text_color));
                option3Text.setTextColor(ContextCompat.getColor(activity, R.color.default_text_color));
                option4Text.setTextColor(ContextCompat.getColor(activity, R.color.default_text_color));
                option5Text.setTextColor(ContextCompat.getColor(activity, R.color.default_text_color));
                option6Text.setTextColor(ContextCompat.getColor(activity, R.color.default_text_color));
                option7Text.setTextColor(ContextCompat.getColor(activity, R.color.default_text_color));
                option8Text.setTextColor(ContextCompat.getColor(activity, R.color.default_text_color));

                break;
            case 3:

                option1.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
                option2.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
                option4.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
                option5.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
                option6.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
                option7.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
                option8.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));

                option1Text.setTextColor(ContextCompat.getColor(activity, R.color.default_text_color));
                option2Text.setTextColor(ContextCompat.getColor(activity, R.color.default_text_color));
                option4Text.setTextColor(ContextCompat.getColor(activity, R.color.default_text_color));
                option5Text.setTextColor(ContextCompat.getColor(activity, R.color.default_text_color));
                option6Text.setTextColor(ContextCompat.getColor(activity, R.color.default_text_color));
                option7Text.setTextColor(ContextCompat.getColor(activity, R.color.default_text_color));
                option8Text.setTextColor(ContextCompat.getColor(activity, R.color.default_text_color));

                break;
            case 4:

                option1.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
                option2.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
                option3.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
                option5.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
                option6.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
                option7.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
                option8.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));

                option1Text.setTextColor(ContextCompat.getColor(activity, R.color.default_text_color));
                option2Text.setTextColor(ContextCompat.getColor(activity, R.color.default_text_color));
                option3Text.setTextColor(ContextCompat.getColor(activity, R.color.default_text_color));
                option5Text.setTextColor(ContextCompat.getColor(activity, R.color.default_text_color));
                option6Text.setTextColor(ContextCompat.getColor(activity, R.color.default_text_color));
                option7Text.setTextColor(ContextCompat.getColor(activity, R.color.default_text_color));
                option8Text.setTextColor(ContextCompat.getColor(activity, R.color.default_text_color));

                break;
            case 5:

                option1.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
                option2.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
                option3.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
                option4.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
                option6.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
                option7.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
                option8.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));

                option1Text.setTextColor(ContextCompat.getColor(activity, R.color.default_text_color));
                option2Text.setTextColor(ContextCompat.getColor(activity, R.color.default_text_color));
                option3Text.setTextColor(ContextCompat.getColor(activity, R.color.default_text_color));
                option4Text.setTextColor(ContextCompat.getColor(activity, R.color.default_text_color));
                option6Text.setTextColor(ContextCompat.getColor(activity, R.color.default_text_color));
                option7Text.setTextColor(ContextCompat.getColor(activity, R.color.default_text_color));
                option8Text.setTextColor(ContextCompat.getColor(activity, R.color.default_text_color));

                break;
            case 6:

                option1.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
                option2.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
                option3.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
                option4.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
                option5.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
                option7.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
                option8.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));

                option1Text.setTextColor(ContextCompat.getColor(activity, R.color.default_text_color));
                option2Text.setTextColor(ContextCompat.getColor(activity, R.color.default_text_color));
                option3Text.setTextColor(ContextCompat.getColor(activity, R.color.default_text_color));
                option4Text.setTextColor(ContextCompat.getColor(activity, R.color.default_text_color));
                option5Text.setTextColor(ContextCompat.getColor(activity, R.color.default_text_color));
                option7Text.setTextColor(ContextCompat.getColor(activity, R.color.default_text_color));
                option8Text.setTextColor(ContextCompat.getColor(activity, R.color.default_text_color));

                break;
            case 7:

                option1.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
                option2.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
                option3.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
                option5.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
                option6.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
                option4.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
                option8.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));

                option1Text.setTextColor(ContextCompat.getColor(activity, R.color.default_text_color));
                option2Text.setTextColor(ContextCompat.getColor(activity, R.color.default_text_color));
                option3Text.setTextColor(ContextCompat.getColor(activity, R.color.default_text_color));
                option5Text.setTextColor(ContextCompat.getColor(activity, R.color.default_text_color));
                option6Text.setTextColor(ContextCompat.getColor(activity, R.color.default_text_color));
                option4Text.setTextColor(ContextCompat.getColor(activity, R.color.default_text_color));
                option8Text.setTextColor(ContextCompat.getColor(activity, R.color.default_text_color));

                break;
            case 8:

                option1.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
                option2.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
                option3.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
                option5.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
                option6.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
                option7.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
                option4.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));


                option1Text.setTextColor(ContextCompat.getColor(activity, R.color.default_text_color));
                option2Text.setTextColor(ContextCompat.getColor(activity, R.color.default_text_color));
                option3Text.setTextColor(ContextCompat.getColor(activity, R.color.default_text_color));
                option5Text.setTextColor(ContextCompat.getColor(activity, R.color.default_text_color));
                option6Text.setTextColor(ContextCompat.getColor(activity, R.color.default_text_color));
                option7Text.setTextColor(ContextCompat.getColor(activity, R.color.default_text_color));
                option4Text.setTextColor(ContextCompat.getColor(activity, R.color.default_text_color));

                break;
        }
    }


    /**
     * Shows an answer key as the text of a view and loads the id that getOptionImage returns for
     * it into the image view; here Glide receives the int id itself, and a key with no mapping
     * gives 0.
     */
    private void setOption(String string, ImageView imageView, TextView textView) {
        int resource = getOptionImage(string);
        textView.setText(string);
        Glide.with(activity).load(resource).into(imageView);
    }

    /**
     * Sets the weight sum of both option rows to number and hides cards to match: 3 hides option4
     * and option8, 2 also hides option3 and option6, and 4 or any other value hides nothing. GONE
     * cards take no space, so the visible ones share each row.
     */
    private void setOptionsLayoutNumber(int number, LinearLayout linearLayout1, LinearLayout linearLayout2) {
        linearLayout1.setWeightSum(number);
        linearLayout2.setWeightSum(number);
        switch (number) {
            case 4:
                break;
            case 3:
                option4CardView.setVisibility(View.GONE);
                option8CardView.setVisibility(View.GONE);
                break;
            case 2:
                option4CardView.setVisibility(View.GONE);
                option8CardView.setVisibility(View.GONE);
                option3CardView.setVisibility(View.GONE);
                option6CardView.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Builds and shows a result sheet without the dimAmount and outDuration settings the other
     * sheets use. Below four matches it shows a red "Respuesta Incorrecta" with the wrong-answer
     * sound and clears itself after a second; at four it shows a green sheet whose confirm button,
     * made clickable, opens TranslatePhrase.
     */
    private void showBottomDialog() {
        // Uses getActivity() rather than the activity field; while the fragment is attached both
        // refer to the same host.
        bottomView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_answer, null);
        bottomSheetDialog = new BottomSheetDialog(getActivity());
        bottomSheetDialog.heightParam(ViewGroup.LayoutParams.WRAP_CONTENT);
        bottomSheetDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        bottomSheetDialog.inDuration(250);
        bottomSheetDialog.cancelable(false);
        bottomSheetDialog.contentView(bottomView);

        RelativeLayout mainLayout = bottomView.findViewById(R.id.main_layout);
        confirm = bottomView.findViewById(R.id.confirm);
        TextView answerText = bottomView.findViewById(R.id.answer_text);
        // setMargin unboxes navigationBarHeight, which initData sets before any sheet is built.
        setMargin(mainLayout);
        if (correctAnswers < 4) {
            mainLayout.setBackgroundColor(getResources().getColor(R.color.red));
            answerText.setText("Respuesta Incorrecta");
                if (preferences.getBoolean("sound_effects", true)) {
                final MediaPlayer mediaPlayer;
                mediaPlayer = MediaPlayer.create(activity, R.raw.wrong_answer);
                mediaPlayer.start();
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mediaPlayer.reset();
                        mediaPlayer.release();
                    }
                });
            }
            // The sheet is shown only if the activity is not finishing, yet the one-second reset
            // and dismiss are queued in either case.
            if (!activity.isFinishing()) {
                bottomSheetDialog.show();
            }
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    resetAllBackgrounds(optionSelected);
                    bottomSheetDialog.dismiss();
                }
            }, 1000);
        } else {
            // Only the success branch makes confirm clickable and blue; the listener below is
            // attached in both branches.
            confirm.setClickable(true);
            confirm.setBackgroundColor(getResources().getColor(R.color.blue_button));
            mainLayout.setBackgroundColor(getResources().getColor(R.color.green));
            answerText.setText("Buen Trabajo!");
            if (!activity.isFinishing()) {
                bottomSheetDialog.show();
            }
        }
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), TranslatePhrase.class);
                startActivity(intent);
            }
        });
    }


    // Highlights the card and then the option matching it, repeating until stopTutorial is set.
    private void showTutorial() {
        // Each cycle finds the option whose text equals order's first entry and animates that
        // pair: card1 blue at 0 ms, card1 white and the option blue at 1000 ms, the option white
        // at 2000 ms, the next cycle at 3500 ms. If no option equals that entry, nothing is posted
        // and the loop ends.
        if (!stopTutorial) {
            // order.get(0) is compared with the CharSequence from getText through String.equals,
            // and the branches are tried in option order, so the first equal option is the one
            // shown.
            if (order.get(0).equals(option1Text.getText())) {
                card1.setBackgroundColor(activity.getResources().getColor(R.color.blue));
                gif1Text.setTextColor(activity.getResources().getColor(R.color.white));
                Handler handlerCard = new Handler();
                handlerCard.postDelayed(new Runnable() {
                    public void run() {
                        card1.setBackgroundColor(getResources().getColor(R.color.white));
                        gif1Text.setTextColor(getResources().getColor(R.color.default_text_color));
                    }
                }, 1000);
                Handler handlerBorder = new Handler();
                handlerBorder.postDelayed(new Runnable() {
                    public void run() {
                        option1.setBackgroundColor(getResources().getColor(R.color.blue));
                        option1Text.setTextColor(getResources().getColor(R.color.white));
                    }
                }, 1000);
                handlerBorder.postDelayed(new Runnable() {
                    public void run() {
                        option1.setBackgroundColor(getResources().getColor(R.color.white));
                        option1Text.setTextColor(getResources().getColor(R.color.default_text_color));
                    }
                }, 2000);
                // The next cycle is a fresh call, so a stopTutorial set meanwhile stops it, while
                // steps already posted in this cycle still run to the end.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        showTutorial();
                    }
                }, 3500);
            } else if (order.get(0).equals(option2Text.getText())) {
                // Same three-step cycle, with option2 as the highlighted target.
                card1.setBackgroundColor(activity.getResources().getColor(R.color.blue));
                gif1Text.setTextColor(activity.getResources().getColor(R.color.white));
                Handler handlerCard = new Handler();
                handlerCard.postDelayed(new Runnable() {
                    public void run() {
                        card1.setBackgroundColor(getResources().getColor(R.color.white));
                        gif1Text.setTextColor(getResources().getColor(R.color.default_text_color));
                    }
                }, 1000);
                Handler handlerBorder = new Handler();
                handlerBorder.postDelayed(new Runnable() {
                    public void run() {
                        option2.setBackgroundColor(getResources().getColor(R.color.blue));
                        option2Text.setTextColor(getResources().getColor(R.color.white));
                    }
                }, 1000);
                handlerBorder.postDelayed(new Runnable() {
                    public void run() {
                        option2.setBackgroundColor(getResources().getColor(R.color.white));
                        option2Text.setTextColor(getResources().getColor(R.color.default_text_color));
                    }
                }, 2000);
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        showTutorial();
                    }
                }, 3500);
            } else if (order.get(0).equals(option3Text.getText())) {
                // Same cycle, with option3 as the target.
                card1.setBackgroundColor(activity.getResources().getColor(R.color.blue));
                gif1Text.setTextColor(activity.getResources().getColor(R.color.white));
                Handler handlerCard = new Handler();
                handlerCard.postDelayed(new Runnable() {
                    public void run() {
                        card1.setBackgroundColor(getResources().getColor(R.color.white));
                        gif1Text.setTextColor(getResources().getColor(R.color.default_text_color));
                    }
                }, 1000);
                Handler handlerBorder = new Handler();
                handlerBorder.postDelayed(new Runnable() {
                    public void run() {
                        option3.setBackgroundColor(getResources().getColor(R.color.blue));
                        option3Text.setTextColor(getResources().getColor(R.color.white));
                    }
                }, 1000);
                handlerBorder.postDelayed(new Runnable() {
                    public void run() {
                        option3.setBackgroundColor(getResources().getColor(R.color.white));
                        option3Text.setTextColor(getResources().getColor(R.color.default_text_color));
                    }
                }, 2000);
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        showTutorial();
                    }
                }, 3500);
            } else if (order.get(0).equals(option4Text.getText())) {
                // Same cycle, with option4 as the target; in six-option levels option4 is hidden,
                // so its text never matches there.
                card1.setBackgroundColor(activity.getResources().getColor(R.color.blue));
                gif1Text.setTextColor(activity.getResources().getColor(R.color.white));
                Handler handlerCard = new Handler();
                handlerCard.postDelayed(new Runnable() {
                    public void run() {
                        card1.setBackgroundColor(getResources().getColor(R.color.white));
                        gif1Text.setTextColor(getResources().getColor(R.color.default_text_color));
                    }
                }, 1000);
                Handler handlerBorder = new Handler();
                handlerBorder.postDelayed(new Runnable() {
                    public void run() {
                        option4.setBackgroundColor(getResources().getColor(R.color.blue));
                        option4Text.setTextColor(getResources().getColor(R.color.white));
                    }
                }, 1000);
                handlerBorder.postDelayed(new Runnable() {
                    public void run() {
                        option4.setBackgroundColor(getResources().getColor(R.color.white));
                        option4Text.setTextColor(getResources().getColor(R.color.default_text_color));
                    }
                }, 2000);
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        showTutorial();
                    }
                }, 3500);
            } else if (order.get(0).equals(option5Text.getText())) {
                // Same cycle, with option5 as the target.
                card1.setBackgroundColor(activity.getResources().getColor(R.color.blue));
                gif1Text.setTextColor(activity.getResources().getColor(R.color.white));
                Handler handlerCard = new Handler();
                handlerCard.postDelayed(new Runnable() {
                    public void run() {
                        card1.setBackgroundColor(getResources().getColor(R.color.white));
                        gif1Text.setTextColor(getResources().getColor(R.color.default_text_color));
                    }
                }, 1000);
                Handler handlerBorder = new Handler();
                handlerBorder.postDelayed(new Runnable() {
                    public void run() {
                        option5.setBackgroundColor(getResources().getColor(R.color.blue));
                        option5Text.setTextColor(getResources().getColor(R.color.white));
                    }
                }, 1000);
                handlerBorder.postDelayed(new Runnable() {
                    public void run() {
                        option5.setBackgroundColor(getResources().getColor(R.color.white));
                        option5Text.setTextColor(getResources().getColor(R.color.default_text_color));
                    }
                }, 2000);
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        showTutorial();
                    }
                }, 3500);
            } else if (order.get(0).equals(option6Text.getText())) {
                // Same cycle, with option6 as the target.
                card1.setBackgroundColor(activity.getResources().getColor(R.color.blue));
                gif1Text.setTextColor(activity.getResources().getColor(R.color.white));
                Handler handlerCard = new Handler();
                handlerCard.postDelayed(new Runnable() {
                    public void run() {
                        card1.setBackgroundColor(getResources().getColor(R.color.white));
                        gif1Text.setTextColor(getResources().getColor(R.color.default_text_color));
                    }
                }, 1000);
                Handler handlerBorder = new Handler();
                handlerBorder.postDelayed(new Runnable() {
                    public void run() {
                        option6.setBackgroundColor(getResources().getColor(R.color.blue));
                        option6Text.setTextColor(getResources().getColor(R.color.white));
                    }
                }, 1000);
                handlerBorder.postDelayed(new Runnable() {
                    public void run() {
                        option6.setBackgroundColor(getResources().getColor(R.color.white));
                        option6Text.setTextColor(getResources().getColor(R.color.default_text_color));
                    }
                }, 2000);
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        showTutorial();
                    }
                }, 3500);
            } else if (order.get(0).equals(option7Text.getText())) {
                // Same cycle, with option7 as the target.
                card1.setBackgroundColor(activity.getResources().getColor(R.color.blue));
                gif1Text.setTextColor(activity.getResources().getColor(R.color.white));
                Handler handlerCard = new Handler();
                handlerCard.postDelayed(new Runnable() {
                    public void run() {
                        card1.setBackgroundColor(getResources().getColor(R.color.white));
                        gif1Text.setTextColor(getResources().getColor(R.color.default_text_color));
                    }
                }, 1000);
                Handler handlerBorder = new Handler();
                handlerBorder.postDelayed(new Runnable() {
                    public void run() {
                        option7.setBackgroundColor(getResources().getColor(R.color.blue));
                        option7Text.setTextColor(getResources().getColor(R.color.white));
                    }
                }, 1000);
                handlerBorder.postDelayed(new Runnable() {
                    public void run() {
                        option7.setBackgroundColor(getResources().getColor(R.color.white));
                        option7Text.setTextColor(getResources().getColor(R.color.default_text_color));
                    }
                }, 2000);
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        showTutorial();
                    }
                }, 3500);
            } else if (order.get(0).equals(option8Text.getText())) {
                // Same cycle, with option8 as the target, reachable only in eight-option levels.
                card1.setBackgroundColor(activity.getResources().getColor(R.color.blue));
                gif1Text.setTextColor(activity.getResources().getColor(R.color.white));
                Handler handlerCard = new Handler();
                handlerCard.postDelayed(new Runnable() {
                    public void run() {
                        card1.setBackgroundColor(getResources().getColor(R.color.white));
                        gif1Text.setTextColor(getResources().getColor(R.color.default_text_color));
                    }
                }, 1000);
                Handler handlerBorder = new Handler();
                handlerBorder.postDelayed(new Runnable() {
                    public void run() {
                        option8.setBackgroundColor(getResources().getColor(R.color.blue));
                        option8Text.setTextColor(getResources().getColor(R.color.white));
                    }
                }, 1000);
                handlerBorder.postDelayed(new Runnable() {
                    public void run() {
                        option8.setBackgroundColor(getResources().getColor(R.color.white));
                        option8Text.setTextColor(getResources().getColor(R.color.default_text_color));
                    }
                }, 2000);
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        showTutorial();
                    }
                }, 3500);
            }
        }
    }


    /**
     * Keeps the host as an Activity for the many calls that need one; a context that is not an
     * Activity leaves the field unchanged.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            this.activity = (Activity) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without attaching to container; the fragment manager adds the returned view
        // itself.
        View view = inflater.inflate(R.layout.match_image_with_text_game, container, false);

        // getArguments() must not be null here. Missing keys give null strings, 0 for
        // "total_levels", 0.0 for "user_progress" and false for "is_exam".
        level = getArguments().getString("level");
        lesson = getArguments().getString("lesson");
        fragment = getArguments().getString("fragment");
        totalFragments = getArguments().getInt("total_levels");
        userProgress = getArguments().getFloat("user_progress");
        isExam = getArguments().getBoolean("is_exam");

        // "premium" defaults to "f", so only an explicit "t" stored in "basic_info" enables
        // offline pictures.
        preferences = activity.getSharedPreferences("basic_info", Context.MODE_PRIVATE);
        premium = preferences.getString("premium", "f");

        // fragmentNumber must be known before initData, because getLevelInfo2 chooses the question
        // from it.
        getFragmentNumber();

        // Every view is looked up here, before initData and clickListeners use them.
        gif1View = view.findViewById(R.id.option1_image);
        gif2View = view.findViewById(R.id.option2_image);
        gif3View = view.findViewById(R.id.option3_image);
        gif4View = view.findViewById(R.id.option4_image);

        gif1Text = view.findViewById(R.id.gif1_text);
        gif2Text = view.findViewById(R.id.gif2_text);
        gif3Text = view.findViewById(R.id.gif3_text);
        gif4Text = view.findViewById(R.id.gif4_text);

        option1Text = view.findViewById(R.id.option1_text);
        option2Text = view.findViewById(R.id.option2_text);
        option3Text = view.findViewById(R.id.option3_text);
        option4Text = view.findViewById(R.id.option4_text);
        option5Text = view.findViewById(R.id.option5_text);
        option6Text = view.findViewById(R.id.option6_text);
        option7Text = view.findViewById(R.id.option7_text);
        option8Text = view.findViewById(R.id.option8_text);
        questionTextView = view.findViewById(R.id.question);

        gif1CardView = view.findViewById(R.id.gif1_cardView);
        gif2CardView = view.findViewById(R.id.gif2_cardView);
        gif3CardView = view.findViewById(R.id.gif3_cardView);
        gif4CardView = view.findViewById(R.id.gif4_cardView);
        option1CardView = view.findViewById(R.id.option1_cardView);
        option2CardView = view.findViewById(R.id.option2_cardView);
        option3CardView = view.findViewById(R.id.option3_cardView);
        option4CardView = view.findViewById(R.id.option4_cardView);
        option5CardView = view.findViewById(R.id.option5_cardView);
        option6CardView = view.findViewById(R.id.option6_cardView);
        option7CardView = view.findViewById(R.id.option7_cardView);
        option8CardView = view.findViewById(R.id.option8_cardView);

        card1 = view.findViewById(R.id.card1);
        card2 = view.findViewById(R.id.card2);
        card3 = view.findViewById(R.id.card3);
        card4 = view.findViewById(R.id.card4);
        option1 = view.findViewById(R.id.option1);
        option2 = view.findViewById(R.id.option2);
        option3 = view.findViewById(R.id.option3);
        option4 = view.findViewById(R.id.option4);
        option5 = view.findViewById(R.id.option5);
        option6 = view.findViewById(R.id.option6);
        option7 = view.findViewById(R.id.option7);
        option8 = view.findViewById(R.id.option8);
        options1Layout = view.findViewById(R.id.options1_layout);
        options2Layout = view.findViewById(R.id.options2_layout);
        progressBar = view.findViewById(R.id.progress_bar);
        nestedScrollView = view.findViewById(R.id.nested_scroll_view);

        // Receivers are registered here and removed in onDestroyView and onDestroy, so each
        // listens only while this fragment's view exists.
        broadcastManager = LocalBroadcastManager.getInstance(activity);
        broadcastManager.registerReceiver(lessonFinished,
                new IntentFilter("user_finished"));

        broadcastManager.registerReceiver(updateLessonProgress,
                new IntentFilter("update_lesson_progress"));

        broadcastManager.registerReceiver(examFailed,
                new IntentFilter("exam_failed"));

        // Float division keeps the fraction, so 3 fragments give a step of about 33.33. A
        // "total_levels" of 0, which is also what a missing argument yields, gives an infinite
        // step.
        progressIncrementValue = 100F / totalFragments;

        // Order matters: initData fills order and the option texts, and clickListeners comes last
        // so no tap can read order before it is filled.
        initData();

        downloadImagesFromDB();

        clickListeners();

        return view;
    }

    /**
     * Unregisters again; LocalBroadcastManager ignores a receiver it no longer holds, so running
     * after onDestroyView has no further effect.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        broadcastManager.unregisterReceiver(lessonFinished);
        if (updateLessonProgress != null) {
            broadcastManager.unregisterReceiver(updateLessonProgress);
        }
        broadcastManager.unregisterReceiver(examFailed);
    }

    /**
     * Removes the three receivers when the view goes, so a fragment kept without a view receives
     * no broadcasts; onCreateView registers them again if the view is recreated.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        broadcastManager.unregisterReceiver(lessonFinished);
        if (updateLessonProgress != null) {
            broadcastManager.unregisterReceiver(updateLessonProgress);
        }
        broadcastManager.unregisterReceiver(examFailed);
    }

    private void downloadImagesFromDB() {


    }

    /**
     * Shows a miss: blocks taps, turns the chosen card (found from gifSelected) and the passed
     * view red with white text, clears both selections and shows a red "Respuesta Incorrecta"
     * sheet with the wrong-answer sound. After one second colors reset and the sheet closes; after
     * two, taps return. correctAnswers is not changed by a miss.
     */
    private void wrongAnswerAnimation(final RelativeLayout selectedOption, final TextView selectedTextView) {
        isAnswerAnimationPlaying = true;

        // The card is found from gifSelected before it is cleared below; when the passed view is
        // that same card it is simply colored red twice.
        if (gifSelected == 1) {
            card1.setBackgroundColor(getResources().getColor(R.color.red));
            gif1Text.setTextColor(getResources().getColor(R.color.white));
        } else if (gifSelected == 2) {
            card2.setBackgroundColor(getResources().getColor(R.color.red));
            gif2Text.setTextColor(getResources().getColor(R.color.white));
        } else if (gifSelected == 3) {
            card3.setBackgroundColor(getResources().getColor(R.color.red));
            gif3Text.setTextColor(getResources().getColor(R.color.white));
        } else if (gifSelected == 4) {
            card4.setBackgroundColor(getResources().getColor(R.color.red));
            gif4Text.setTextColor(getResources().getColor(R.color.white));
        }
        selectedOption.setBackgroundColor(getResources().getColor(R.color.red));
        selectedTextView.setTextColor(getResources().getColor(R.color.white));

        // Selections are cleared right away; taps stay blocked, so the one-second reset sees
        // optionSelected 0 and whitens every option.
        optionSelected = 0;
        gifSelected = 0;

        bottomView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_answer, null);
        removeParentsChildView(bottomView);

        bottomSheetDialog = new BottomSheetDialog(getActivity());
        bottomSheetDialog.heightParam(ViewGroup.LayoutParams.WRAP_CONTENT);
        bottomSheetDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        bottomSheetDialog.inDuration(250);
        bottomSheetDialog.dimAmount(0);
        bottomSheetDialog.cancelable(false);
        bottomSheetDialog.contentView(bottomView);

        CardView confirmCardView = (CardView) bottomView.findViewById(R.id.confirm_card);
        confirmCardView.setVisibility(View.GONE);
        RelativeLayout newView = (RelativeLayout) bottomView.findViewById(R.id.main_layout);
        TextView textView = (TextView) bottomView.findViewById(R.id.answer_text);

        // setMargin unboxes navigationBarHeight, which initData set.
        setMargin(newView);
        newView.setBackgroundColor(getResources().getColor(R.color.red));
        textView.setText("Respuesta Incorrecta");

        if (preferences.getBoolean("sound_effects", true)) {
            final MediaPlayer mediaPlayer = MediaPlayer.create(activity, R.raw.wrong_answer);
            mediaPlayer.start();
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mediaPlayer.reset();
                    mediaPlayer.release();
                }
            });
        }

        if (!activity.isFinishing()) {
            bottomSheetDialog.show();
        }

        // Hide the feedback after one second; accept new answers after two
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                resetAllBackgrounds(optionSelected);
                bottomSheetDialog.dismiss();
            }
        }, 1000);

        handler.postDelayed(new Runnable() {
            public void run() {
                isAnswerAnimationPlaying = false;
            }
        }, 2000);
    }

    /**
     * True when there is an active network that reports itself connected, of any type; with no
     * active network the result is false.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }


    /**
     * Retrieves the resource ID of the string associated
     * with the given optionKey.
     *
     * @param optionKey The key representing the option.
     * @return The resource ID of the associated string,
     *         or 0 if no match is found.
     */
    private int getOptionImage(String optionKey) {
        int resId = 0;
        // Matching is exact on the key, so accents, spaces and punctuation count: "DESPUES" and
        // "DESPUÉS" give different ids, while aliases such as "19" and "DIECINUEVE" or "ADIOS" and
        // "ADIÓS" share one.
        switch (optionKey) {
            case "MUCHOGUSTOCONOCERTE":
            case "MUCHO GUSTO CONOCERTE":
                resId = R.string.MUCHO_GUSTO_CONOCERTE;
                break;
            case "NOVIEMBRE":
                resId = R.string.NOVIEMBRE;
                break;
            case "JICAMA":
            case "JÍCAMA":
                resId = R.string.JICAMA;
                break;
            case "JUEVES":
                resId = R.string.JUEVES;
                break;
            case "DIECINUEVE":
            case "19":
                resId = R.string.DIECINUEVE;
                break;
            case "DIECISIETE":
            case "17":
                resId = R.string.DIECISIETE;
                break;
            case "DE NADA":
                resId = R.string.DE_NADA;
                break;
            case "LENTES":
                resId = R.string.LENTES;
                break;
            case "LIMPIO":
                resId = R.string.LIMPIO;
                break;
            case "LLAMAR":
                resId = R.string.LLAMAR;
                break;
            case "LLAVES":
            case "LLAVÉS":
                resId = R.string.LLAVÉS;
                break;
            case "MARTES":
                resId = R.string.MARTES;
                break;
            case "MAÑANA":
                resId = R.string.MAÑANA;
                break;
            case "DESPUES":
                resId = R.string.DESPUES;
                break;
            case "DESPUÉS":
                resId = R.string.DESPUES2;
                break;
            case "MORADO":
                resId = R.string.MORADO;
                break;
            // Six unrelated keys share one id, so any card with one of these answers loads the
            // same source.
            case "NOCHES":
            case "NOMBRE":
            case "DISFRAZ":
            case "ES":
            case "NA":
            case "BUENAS":
                resId = R.string.boy;
                break;
            case "CEPILLO DE DIENTES":
                resId = R.string.CEPILLO_DE_DIENTES;
                break;
            case "ALCANZAR":
                resId = R.string.ALCANZAR;
                break;
            case "NOSOTROS":
                resId = R.string.NOSOTROS;
                break;
            case "APROVECHAR":
                resId = R.string.APROVECHAR;
                break;
            case "PAPAYA":
                resId = R.string.PAPAYA;
                break;
            case "PASADO":
                resId = R.string.PASADO;
                break;
            case "PASEAR":
                resId = R.string.PASEAR;
                break;
            case "PELOTA":
                resId = R.string.PELOTA;
                break;
            case "COMPUTADORA":
                resId = R.string.COMPUTADORA;
                break;
            case "PUERTA":
                resId = R.string.PUERTA;
                break;
            case "ARREPENTIDO":
                resId = R.string.ARREPENTIDO;
                break;
            case "DIFÍCIL":
                resId = R.string.DIFICIL;
                break;
            case "MANDARINA":
                resId = R.string.MANDARINA;
                break;
            case "QUERER":
                resId = R.string.QUERER;
                break;
            case "QUINCE":
            case "15":
                resId = R.string.QUINCE;
                break;
            case "QUITAR":
                resId = R.string.QUITAR;
                break;
            case "QUÉ ES":
                resId = R.string.QUE_ES;
                break;
            // Both spellings map here, but keys from getLevelInfo2 have "¿" and "?" stripped, so
            // only the first can arrive from there.
            case "HOLACÓMOESTÁS":
            case "HOLA¿CÓMOESTÁS?":
                resId = R.string.HOLA_COMO_ESTAS;
                break;
            case "REGALO":
            case "REGALÓ":
                resId = R.string.REGALÓ;
                break;
            case "SALADO":
                resId = R.string.SALADO;
                break;
            case "SANDÍA":
                resId = R.string.SANDÍA;
                break;
            case "SEMANA":
                resId = R.string.SEMANA;
                break;
            case "SENTIR":
                resId = R.string.SENTIR;
                break;
            case "NARANJA":
                resId = R.string.NARANJA;
                break;
            case "SIENTE":
            case "7":
                resId = R.string.SIETE;
                break;
            case "RICO(AGRADABLE)":
                resId = R.string.RICO_AGRADABLE;
                break;
            case "SUEGRA":
                resId = R.string.SUEGRA;
                break;
            case "SUEGRO":
                resId = R.string.SUEGRO;
                break;
            case "SUETER":
                resId = R.string.SUETER;
                break;
            case "PÁJARO":
                resId = R.string.PAJARO;
                break;
            case "TRISTE":
                resId = R.string.TRISTE;
                break;
            case "VEINTE":
            case "20":
                resId = R.string.VEINTE;
                break;
            case "VIAJAR":
                resId = R.string.VIAJAR;
                break;
            case "DOMINGO":
                resId = R.string.DOMINGO;
                break;
            case "SÁBADO":
                resId = R.string.SABADO;
                break;
            case "SÁBANA":
                resId = R.string.SABANA;
                break;
            case "ARREPENTIR":
                resId = R.string.ARREPENTIR;
                break;
            case "ABURRIDO":
                resId = R.string.ABURRIDO;
                break;
            case "ESCRIBIR":
                resId = R.string.ESCRIBIR;
                break;
            case "PLANCHAR":
                resId = R.string.PLANCHAR;
                break;
            case "PLATICAR":
                resId = R.string.PLATICAR;
                break;
            case "PREOCUPADO":
                resId = R.string.PREOCUPADO;
                break;
            case "AGUACATE":
                resId = R.string.AGUACATE;
                break;
            case "SESENTA":
            case "60":
                resId = R.string.SESENTA;
                break;
            case "SETENTA":
            case "70":
                resId = R.string.SETENTA;
                break;
            case "DURAZNO":
                resId = R.string.DURAZNO;
                break;
            case "SHAMPOO":
                resId = R.string.SHAMPOO;
                break;
            case "NOVENTA":
            case "90":
                resId = R.string.NOVENTA;
                break;
            case "DOSCIENTOS":
            case "200":
                resId = R.string.DOSCIENTOS;
                break;
            case "CON (PERSONAS)":
            case "CON(P)":
                resId = R.string.CON_PERSONAS;
                break;
            case "SOBRINA":
                resId = R.string.SOBRINA;
                break;
            case "SOBRINO":
                resId = R.string.SOBRINO;
                break;
            case "ACONSEJAR":
                resId = R.string.ACONSEJAR;
                break;
            case "DURAZNO2":
                resId = R.string.DURAZNO2;
                break;
            case "DIECIOCHO":
            case "18":
                resId = R.string.DIECIOCHO;
                break;
            case "DIECISEIS":
            case "16":
                resId = R.string.DIECISEIS;
                break;
            case "EXPLICAR":
                resId = R.string.EXPLICAR;
                break;
            case "AMARILLO":
                resId = R.string.AMARILLO;
                break;
            // Two differing keys share the TORONJA2 id.
            case "VIDEOJUEGO":
            case "TORONJ2":
                resId = R.string.TORONJA2;
                break;
            case "INTELIGENTE":
                resId = R.string.INTELIGENTE;
                break;
            case "EGOÍSTA":
                resId = R.string.EGOISTA;
                break;
            case "PASTA DE DIENTES":
                resId = R.string.PASTA_DE_DIENTES;
                break;
            case "QUINIENTOS":
            case "500":
                resId = R.string.QUINIENTOS;
                break;
            case "PRÓXIMO LUNES":
                resId = R.string.PROXIMO_LUNES;
                break;
            case "OCHENTA":
            case "80":
                resId = R.string.OCHENTA;
                break;
            case "OCTUBRE":
                resId = R.string.OCTUBRE;
                break;
            case "ENOJADO":
                resId = R.string.ENOJADO;
                break;
            case "ENSEÑAR":
                resId = R.string.ENSEÑAR;
                break;
            // Same here: "CÓMO ESTÁS" is the form that arrives after stripping.
            case "¿CÓMO ESTÁS?":
            case "CÓMO ESTÁS":
                resId = R.string.COMO_ESTAS;
                break;
            case "ESCUELA":
                resId = R.string.ESCUELA;
                break;
            case "ACARICIAR":
                resId = R.string.ACARICIAR;
                break;
            case "CUATROCIENTOS":
            case "400":
                resId = R.string.CUATROCIENTOS;
                break;
            case "LAVADORA":
                resId = R.string.LAVADORA;
                break;
            case "BUENOSDÍAS":
            case "BUENOS DÍAS":
                resId = R.string.BUENOS_DIAS;
                break;
            case "RICO(ADINERADO)":
                resId = R.string.RICO_ADINERADO;
                break;
            case "GUITARRA":
                resId = R.string.GUITARRA;
                break;
            case "ARREGLAR":
                resId = R.string.ARREGLAR;
                break;
            case "PREPARAR":
                resId = R.string.PREPARAR;
                break;
            case "PRESENTE":
                resId = R.string.PRESENTE;
                break;
            case "ABEJA_S":
                resId = R.string.ABEJA_S;
                break;
            case "ABSURDO":
                resId = R.string.ABSURDO;
                break;
            case "TRANQUILO":
                resId = R.string.TRANQUILO;
                break;
            case "TELÉFONO":
                resId = R.string.TELEFONO;
                break;
            case "TORONJA":
                resId = R.string.TORONJA;
                break;
            case "TORTUGA":
                resId = R.string.TORTUGA;
                break;
            case "NOVECIENTOS":
            case "900":
                resId = R.string.NOVECIENTOS;
                break;
            case "TREINTA":
            case "30":
                resId = R.string.TREINTA;
                break;
            case "FEBRERO":
                resId = R.string.FEBRERO;
                break;
            case "ALGUNOS":
                resId = R.string.ALGUNOS;
                break;
            case "LUNES PASADO":
                resId = R.string.LUNES_PASADO;
                break;
            case "APENADO":
                resId = R.string.APENADO;
                break;
            case "OCHOCIENTOS":
            case "800":
                resId = R.string.OCHOCIENTOS;
                break;
            case "CEPILLAR":
                resId = R.string.CEPILLAR;
                break;
            // Digits and letters also drive checkIfImageIsGif offline; that check lists 1 to 8 and
            // some letters, so keys like "9" or "J" are looked for as .gif files.
            case "1":
            case "UNO":
                resId = R.string.UNO;
                break;
            case "2":
            case "DOS":
                resId = R.string.DOS;
                break;
            case "3":
            case "TRES":
                resId = R.string.TRES;
                break;
            case "4":
            case "CUATRO":
                resId = R.string.CUATRO;
                break;
            case "5":
            case "CINCO":
                resId = R.string.CINCO;
                break;
            case "6":
            case "SEIS":
                resId = R.string.SEIS;
                break;
            case "8":
            case "OCHO":
                resId = R.string.OCHO;
                break;
            case "9":
            case "NUEVE":
                resId = R.string.NUEVE;
                break;
            case "A":
                resId = R.string.A;
                break;
            case "B":
                resId = R.string.B;
                break;
            case "C":
                resId = R.string.C;
                break;
            case "D":
                resId = R.string.D;
                break;
            case "E":
                resId = R.string.E;
                break;
            case "F":
                resId = R.string.F;
                break;
            case "G":
                resId = R.string.G;
                break;
            case "H":
                resId = R.string.H;
                break;
            case "I":
                resId = R.string.I;
                break;
            case "J":
                resId = R.string.J;
                break;
            case "K":
                resId = R.string.K;
                break;
            case "L":
                resId = R.string.L;
                break;
            case "M":
                resId = R.string.M;
                break;
            case "N":
                resId = R.string.N;
                break;
            case "O":
                resId = R.string.O;
                break;
            case "P":
                resId = R.string.P;
                break;
            case "Q":
                resId = R.string.Q;
                break;
            case "R":
                resId = R.string.R;
                break;
            case "S":
                resId = R.string.S;
                break;
            case "T":
                resId = R.string.T;
                break;
            case "U":
                resId = R.string.U;
                break;
            case "V":
                resId = R.string.V;
                break;
            case "W":
                resId = R.string.W;
                break;
            case "X":
                resId = R.string.X;
                break;
            case "Y":
                resId = R.string.Y;
                break;
            case "Z":
                resId = R.string.Z;
                break;
            case "Ñ":
                resId = R.string.Ñ;
                break;
            case "10":
            case "DIEZ":
                resId = R.string.DIEZ;
                break;
            case "11":
            case "ONCE":
                resId = R.string.ONCE;
                break;
            case "12":
            case "DOCE":
                resId = R.string.DOCE;
                break;
            case "13":
            case "TRECE":
                resId = R.string.TRECE;
                break;
            case "14":
            case "CATORCE":
                resId = R.string.CATORCE;
                break;
            case "40":
            case "CUARENTA":
                resId = R.string.CUARENTA;
                break;
            case "50":
            case "CINCUENTA":
                resId = R.string.CINCUENTA;
                break;
            case "EL":
                resId = R.string.EL;
                break;
            case "IR":
                resId = R.string.IR;
                break;
            case "LL":
                resId = R.string.LL;
                break;
            case "MI":
                resId = R.string.MI;
                break;
            case "RR":
                resId = R.string.RR;
                break;
            case "SU":
                resId = R.string.SU;
                break;
            case "TU":
                resId = R.string.TU;
                break;
            case "YO":
                resId = R.string.YO;
                break;
            case "ZZ":
                resId = R.string.ZZ;
                break;
            case "100":
            case "CIEN":
                resId = R.string.CIEN;
                break;
            case "300":
            case "TRESCIENTOS":
                resId = R.string.TRESCIENTOS;
                break;
            case "600":
            case "SEISCIENTOS":
                resId = R.string.SEISCIENTOS;
                break;
            case "700":
            case "SETESIENTOS":
                resId = R.string.SETESIENTOS;
                break;
            case "ASÍ":
                resId = R.string.ASI;
                break;
            case "DIA":
            case "DÍA":
                resId = R.string.DIA;
                break;
            case "AÑO":
                resId = R.string.AÑO;
                break;
            case "FEO":
                resId = R.string.FEO;
                break;
            case "HOY":
                resId = R.string.HOY;
                break;
            case "MAL":
                resId = R.string.MAL;
                break;
            case "MES":
                resId = R.string.MES;
                break;
            // The comma form "1,000" is the alias, so a numeric answer must use that exact
            // spelling to match.
            case "MIL":
            case "1,000":
                resId = R.string.MIL;
                break;
            case "MÍO":
                resId = R.string.MIO;
                break;
            case "QUÉ":
                resId = R.string.QUE;
                break;
            case "TIA":
                resId = R.string.TIA;
                break;
            case "TIO":
                resId = R.string.TIO;
                break;
            case "UVA":
                resId = R.string.UVA;
                break;
            case "AGUA":
                resId = R.string.AGUA;
                break;
            case "AMOR":
                resId = R.string.AMOR;
                break;
            case "AYER":
                resId = R.string.AYER;
                break;
            case "AZUL":
                resId = R.string.AZUL;
                break;
            case "BAJO":
                resId = R.string.BAJO;
                break;
            case "BAÑO":
                resId = R.string.BAÑO;
                break;
            case "BIEN":
                resId = R.string.BIEN;
                break;
            case "BUHO":
                resId = R.string.BUHO;
                break;
            case "CAMA":
                resId = R.string.CAMA;
                break;
            case "CASA":
                resId = R.string.CASA;
                break;
            case "CAÑA":
                resId = R.string.CAÑA;
                break;
            case "COCO":
                resId = R.string.COCO;
                break;
            case "CUÁL":
                resId = R.string.CUAL;
                break;
            case "FIEL":
                resId = R.string.FIEL;
                break;
            case "FOCO":
                resId = R.string.FOCO;
                break;
            case "GATO":
                resId = R.string.GATO;
                break;
            case "GRIS":
                resId = R.string.GRIS;
                break;
            case "CÓMO":
                resId = R.string.COMO;
                break;
            case "HIJA":
                resId = R.string.HIJA;
                break;
            case "HIJO":
                resId = R.string.HIJO;
                break;
            case "HOLA":
                resId = R.string.HOLA;
                break;
            case "LEER":
                resId = R.string.LEER;
                break;
            case "LIMA":
                resId = R.string.LIMA;
                break;
            case "LEÓN":
                resId = R.string.LEON;
                break;
            case "MALO":
                resId = R.string.MALO;
                break;
            case "MAMA":
            case "MAMÁ":
                resId = R.string.MAMÁ;
                break;
            case "MAYO":
                resId = R.string.MAYO;
                break;
            case "NIÑA":
                resId = R.string.NIÑA;
                break;
            case "NIÑO":
                resId = R.string.NIÑO;
                break;
            case "PAPA":
            case "PAPÁ":
                resId = R.string.PAPÁ;
                break;
            case "PARA":
                resId = R.string.PARA;
                break;
            case "PATO":
                resId = R.string.PATO_1;
                break;
            case "PERA":
                resId = R.string.PERA;
                break;
            case "PIÑA":
                resId = R.string.PIÑA;
                break;
            case "ROJO":
                resId = R.string.ROJO;
                break;
            case "ROSA":
                resId = R.string.ROSA;
                break;
            case "SALA":
                resId = R.string.SALA;
                break;
            case "SEÑA":
                resId = R.string.SEÑA;
                break;
            case "SUYO":
                resId = R.string.SUYO;
                break;
            case "TUYO":
                resId = R.string.TUYO;
                break;
            case "USAR":
                resId = R.string.USAR;
                break;
            case "LÁMPARA":
                resId = R.string.LAMPARA;
                break;
            case "PEQUEÑO":
                resId = R.string.PEQUEÑO;
                break;
            case "ATRAPAR":
                resId = R.string.ATRAPAR;
                break;
            case "ABRIL":
                resId = R.string.ABRIL;
                break;
            case "ABRIR":
                resId = R.string.ABRIR;
                break;
            case "ADIOS":
            case "ADIÓS":
                resId = R.string.ADIOS;
                break;
            case "ALGÚN":
                resId = R.string.ALGUN;
                break;
            case "AVION":
            case "AVIÓN":
                resId = R.string.AVION;
                break;
            case "BARCO":
                resId = R.string.BARCO;
                break;
            case "BEBER":
                resId = R.string.BEBER;
                break;
            case "CARRO":
                resId = R.string.CARRO;
                break;
            case "CERCA":
                resId = R.string.CERCA;
                break;
            case "COLOR":
                resId = R.string.COLOR;
                break;
            case "COMER":
                resId = R.string.COMER;
                break;
            case "CREER":
                resId = R.string.CREER;
                break;
            case "DULCE":
                resId = R.string.DULCE;
                break;
            case "ELLOS":
                resId = R.string.ELLOS;
                break;
            case "ENERO":
                resId = R.string.ENERO;
                break;
            case "ENTRE":
                resId = R.string.ENTRE;
                break;
            case "FELIZ":
                resId = R.string.FELIZ;
                break;
            case "FRESA":
                resId = R.string.FRESA;
                break;
            case "FRUTA":
            case "FRUTAS":
                resId = R.string.FRUTAS;
                break;
            case "HABER":
                resId = R.string.HABER;
                break;
            case "HASTA":
                resId = R.string.HASTA;
                break;
            case "DÉBIL":
                resId = R.string.DEBIL;
                break;
            case "DÓNDE":
                resId = R.string.DONDE;
                break;
            case "JABÓN":
                resId = R.string.JABÓN;
                break;
            case "FÁCIL":
                resId = R.string.FACIL;
                break;
            case "JUGAR":
                resId = R.string.JUGAR;
                break;
            case "JULIO":
                resId = R.string.JULIO;
                break;
            case "JUNIO":
                resId = R.string.JUNIO;
                break;
            case "LAVAR":
                resId = R.string.LAVAR;
                break;
            case "LIBRO":
                resId = R.string.LIBRO;
                break;
            case "LIMÓN":
                resId = R.string.LIMÓN;
                break;
            case "LUNES":
                resId = R.string.LUNES;
                break;
            case "MAMEY":
                resId = R.string.MAMEY;
                break;
            case "MANGO":
                resId = R.string.MANGO;
                break;
            case "MARZO":
                resId = R.string.MARZO;
                break;
            case "MELÓN":
                resId = R.string.MELÓN;
                break;
            case "MUJER":
                resId = R.string.MUJER;
                break;
            case "NEGRO":
                resId = R.string.NEGRO;
                break;
            case "NIETA":
                resId = R.string.NIETA;
                break;
            case "NIETO":
                resId = R.string.NIETO;
                break;
            case "NUEVO":
                resId = R.string.NUEVO;
                break;
            case "ADIÓSBUENASNOCHES":
                resId = R.string.ADIOS_BUENAS_NOCHES;
                break;
            case "PERRO":
                resId = R.string.PERRO;
                break;
            case "POBRE":
                resId = R.string.POBRE;
                break;
            case "PONER":
                resId = R.string.PONER;
                break;
            case "PRIMA":
                resId = R.string.PRIMA;
                break;
            case "PRIMO":
                resId = R.string.PRIMO;
                break;
            case "PENSATIVO":
                resId = R.string.PENSATIVO;
                break;
            case "QUIÉN":
                resId = R.string.QUIEN;
                break;
            case "RATÓN":
                resId = R.string.RATON;
                break;
            case "RELOJ":
                resId = R.string.RELOJ;
                break;
            case "SABER":
                resId = R.string.SABER;
                break;
            case "SALIR":
                resId = R.string.SALIR;
                break;
            case "SERIO":
                resId = R.string.SERIO2;
                break;
            case "SILLA":
                resId = R.string.SILLA;
                break;
            case "SOBRE":
                resId = R.string.SOBRE;
                break;
            case "SUAVE":
                resId = R.string.SUAVE;
                break;
            case "SUCIO":
                resId = R.string.SUCIO;
                break;
            case "TENER":
                resId = R.string.TENER;
                break;
            case "VERDE":
                resId = R.string.VERDE;
                break;
            case "VIEJO":
                resId = R.string.VIEJO;
                break;
            case "RECÁMARA":
                resId = R.string.RECAMARA;
                break;
            // "1,000,000" with commas is the numeric alias here.
            case "UN_MILLON":
            case "1,000,000":
                resId = R.string.UN_MILLON;
                break;
            case "CONTENTO":
                resId = R.string.CONTENTO;
                break;
            case "CÚAL ES TU NOMBRE":
            case "¿CÚAL ES TU NOMBRE?":
                resId = R.string.CUAL_ES_TU_NOMBRE;
                break;
            // Three keys share one id.
            case "MESIENTO":
            case "TUNOMBRE":
            case "MEGUSTA":
                resId = R.string.husband;
                break;
            case "POR QUÉ":
                resId = R.string.PORQUE;
                break;
            case "PLÁTANO":
                resId = R.string.PLÁTANO;
                break;
            case "DESPERTAR":
                resId = R.string.DESPERTAR;
                break;
            case "BUENAS NOCHES":
                resId = R.string.BUENAS_NOCHES;
                break;
            case "HOLABUENOSDÍAS":
                resId = R.string.HOLA_BUENOS_DIAS;
                break;
            case "BUENAS TARDES":
                resId = R.string.BUENAS_TARDES;
                break;
            case "USTEDES":
                resId = R.string.USTEDES;
                break;
            case "ELEFANTE":
                resId = R.string.ELEFANTE;
                break;
            case "ADIÓSCUÍDATEMUCHO":
                resId = R.string.ADIOS_CUIDATE_MUCHO;
                break;
            case "BICICLETA":
                resId = R.string.BICICLETA;
                break;
            case "BRINCAR":
                resId = R.string.BRINCAR;
                break;
            case "LIMPIAR":
                resId = R.string.LIMPIAR;
                break;
            case "GRACIAS":
                resId = R.string.GRACIAS;
                break;
            case "GRANADA":
                resId = R.string.GRANADA;
                break;
            case "GROSERO":
                resId = R.string.GROSERO;
                break;
            case "CON (COSAS)":
                resId = R.string.CON_COSAS_;
                break;
            case "COCODRILO":
                resId = R.string.COCODRILO;
                break;
            case "GUARDAR":
                resId = R.string.GUARDAR;
                break;
            case "GUAYABA":
                resId = R.string.GUAYABA;
                break;
            case "DIVERTIDO":
                resId = R.string.DIVERTIDO;
                break;
            case "VIERNES":
                resId = R.string.VIERNES;
                break;
            case "VISITAR":
                resId = R.string.VISITAR;
                break;
            case "MANDARINA2":
                resId = R.string.MANDARINA2;
                break;
            case "DE LUNES A VIERNES":
                resId = R.string.DE_LUNES_A_VIERNES;
                break;
            case "CABALLO":
                resId = R.string.CABALLO;
                break;
            case "CAMBIAR":
                resId = R.string.CAMBIAR;
                break;
            case "CAMINAR":
                resId = R.string.CAMINAR;
                break;
            case "CANSADO":
                resId = R.string.CANSADO;
                break;
            case "MIÉRCOLES":
                resId = R.string.MIERCOLES;
                break;
            case "CUÍDATE MUCHO":
                resId = R.string.CUIDATE_MUCHO;
                break;
            case "HOLABUENASTARDES":
                resId = R.string.HOLA_BUENAS_TARDES;
                break;
            case "DICIEMBRE":
                resId = R.string.DICIEMBRE;
                break;
            case "HERMANA":
                resId = R.string.HERMANA;
                break;
            case "HERMANO":
                resId = R.string.HERMANO;
                break;
            case "MANZANA":
                resId = R.string.MANZANA;
                break;
            case "CUBREBOCAS":
                resId = R.string.CUBREBOCAS;
                break;
            case "COBARDE":
                resId = R.string.COBARDE;
                break;
            case "COCINAR":
                resId = R.string.COCINAR;
                break;
            case "TAMARINDO":
                resId = R.string.TAMARINDO;
                break;
            case "COMPRAR":
                resId = R.string.COMPRAR;
                break;
            case "CONOCER":
                resId = R.string.CONOCER;
                break;
            // Two keys share one id.
            case "CONTIGO":
            case "CUALES":
                resId = R.string.work;
                break;
            case "FAVORITO":
                resId = R.string.FAVORITO;
                break;
            case "CUMPLIR":
                resId = R.string.CUMPLIR;
                break;
            case "ABUELA":
                resId = R.string.ABUELA;
                break;
            case "ABUELO":
                resId = R.string.ABUELO;
                break;
            case "ABUSAR":
                resId = R.string.ABUSAR;
                break;
            case "ADULTO":
                resId = R.string.ADULTO;
                break;
            case "AGOSTO":
                resId = R.string.AGOSTO;
                break;
            case "ALEGRE":
                resId = R.string.ALEGRE;
                break;
            case "AMABLE":
                resId = R.string.AMABLE;
                break;
            case "AMARGO":
                resId = R.string.AMARGO;
                break;
            case "ANTIER":
                resId = R.string.ANTIER;
                break;
            case "APOYAR":
                resId = R.string.APOYAR;
                break;
            case "MOCHILA":
                resId = R.string.MOCHILA;
                break;
            case "AYUDAR":
                resId = R.string.AYUDAR;
                break;
            case "CUÁNTOS":
                resId = R.string.CUANTOS;
                break;
            case "BAILAR":
                resId = R.string.BAILAR;
                break;
            case "BARRER":
                resId = R.string.BARRER;
                break;
            case "PARA QUÉ":
                resId = R.string.PARA_QUE;
                break;
            case "BLANCO":
                resId = R.string.BLANCO;
                break;
            case "BONITO":
                resId = R.string.BONITO;
                break;
            case "BUSCAR":
                resId = R.string.BUSCAR;
                break;
            case "CAMIÓN":
                resId = R.string.CAMIÓN;
                break;
            case "CANTAR":
                resId = R.string.CANTAR;
                break;
            case "CELOSO":
                resId = R.string.CELOSO;
                break;
            case "CERRAR":
                resId = R.string.CERRAR;
                break;
            case "CHANGO":
                resId = R.string.CHANGO;
                break;
            case "COCINA":
                resId = R.string.COCINA;
                break;
            case "CONEJO":
                resId = R.string.CONEJO;
                break;
            case "CONTAR":
                resId = R.string.CONTAR;
                break;
            case "CORRER":
                resId = R.string.CORRER;
                break;
            case "CUIDAR":
                resId = R.string.CUIDAR;
                break;
            case "CUÁNDO":
                resId = R.string.CUANDO;
                break;
            case "CUÑADA":
                resId = R.string.CUÑADA;
                break;
            case "CUÑADO":
                resId = R.string.CUÑADO;
                break;
            case "APRENDER":
                resId = R.string.APRENDER;
                break;
            case "AGUACATE2":
                resId = R.string.AGUACATE2;
                break;
            case "DIARIO":
                resId = R.string.DIARIO;
                break;
            case "DINERO":
                resId = R.string.DINERO;
                break;
            case "DORMIR":
                resId = R.string.DORMIR;
                break;
            case "TRABAJAR":
                resId = R.string.TRABAJAR;
                break;
            case "ESPOSA":
                resId = R.string.ESPOSA;
                break;
            case "ESPOSO":
                resId = R.string.ESPOSO;
                break;
            case "FUERTE":
                resId = R.string.FUERTE;
                break;
            case "FUTURO":
                resId = R.string.FUTURO;
                break;
            case "SEPTIEMBRE":
                resId = R.string.SEPTIEMBRE;
                break;
            case "CÁMARA":
                resId = R.string.CAMARA;
                break;
            case "GRANDE":
                resId = R.string.GRANDE;
                break;
            case "GUSTAR":
                resId = R.string.GUSTAR;
                break;
            case "HABLAR":
                resId = R.string.HABLAR;
                break;
            case "HOMBRE":
                resId = R.string.HOMBRE;
                break;

            // Fallback for any unknown key.
            default:
                resId = 0;
        }
        return resId;
    }

    // The bottom margin keeps the sheet's content above the navigation bar.
    private void setMargin(RelativeLayout container) {
        // A fresh MATCH_PARENT by WRAP_CONTENT params object replaces whatever the layout file
        // set, so this bottom margin is the only margin left; navigationBarHeight must already be
        // set.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 0, 0, navigationBarHeight);
        container.setLayoutParams(layoutParams);
    }

    // Hides the game while its level is being loaded.
    private void showProgressBar() {
        nestedScrollView.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Reverses showProgressBar; called only from matched cases in getLevelInfo2, so the game
     * appears only when the level's data was found.
     */
    private void hideProgressBar() {
        progressBar.setVisibility(View.GONE);
        nestedScrollView.setVisibility(View.VISIBLE);
    }

    /**
     * Adds nothing to the default; the receivers stay registered while stopped and are removed
     * only when the view is destroyed.
     */
    @Override
    public void onStop() {
        super.onStop();
    }
}
