/*
 * Runs one four-choice question inside a lesson or exam. onCreateView reads the arguments, turns
 * the fragment tag into a number, loads the image for the right answer and puts four shuffled
 * labels on the cards. A card tap records optionNumber and optionSelected. Confirm locks the cards
 * and calls checkAnswer, which compares the label at that card's index in optionImages with
 * rightAnswer, colors the card and shows a result sheet that closes itself after 1300 ms. Closing
 * the sheet broadcasts next_game, and a wrong answer resets the layout for another try. Three
 * local receivers, registered in onCreateView and unregistered in onDestroy, carry the shared
 * progress value, the end of the lesson and an exam failure.
 */
package mivemex.aprender.lsm.Fragments.Games;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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

import mivemex.aprender.lsm.R;
import mivemex.aprender.lsm.Fragments.LevelFinished.LessonFailed;
import mivemex.aprender.lsm.Fragments.LevelFinished.LevelFinishedFragmentManager;
import java.util.ArrayList;
import java.util.HashMap;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import androidx.annotation.NonNull;
import com.bumptech.glide.Glide;
import java.util.Objects;
import android.content.ContextWrapper;
import java.io.File;
import java.util.Collections;

/**
 * This is a four-option question screen. The player picks a card and confirms, a result sheet
 * appears, and the outcome is reported to the host through local broadcasts such as "next_game"
 * and "update_level_progress".
 *
 * Question screen with four option cards and a confirm control, configured entirely from its
 * arguments and wired to three local broadcasts.
 *
 * Fragment for this game screen. It owns a progress bar and resolves option labels to string
 * resource IDs through getOptionImage.
 */
public class WhichOneVersion2 extends Fragment {


    /**
     * Level key taken from the arguments, such as "10.11". getLevelInfo switches on it as text,
     * while initData and lessonFinished parse it as a number, so it must be both a known key and a
     * numeric string.
     */
    private String level;
    private String lesson;
    public RelativeLayout headerLayout;

    public DatabaseReference levelDataRef;
    /**
     * The "basic_info" preferences. They are read once for "premium" in onCreateView and again in
     * checkAnswer for the "sound_effects" switch.
     */
    public SharedPreferences preferences;
    /**
     * Premium flag read with a default of "f". Only the value "t" lets getLevelInfo load the main
     * image from local files when no network is connected.
     */
    public String premium;

    private String workUrl;
    private String playUrl;
    private String wifeUrl;
    private String boyUrl;

    /**
     * Card labels. getLevelInfo fills them from optionImages indexes 0 to 3 in card order, and a
     * tap copies the tapped label into optionSelected.
     */
    private TextView gif1Text, gif2Text, gif3Text, gif4Text;
    /**
     * Main image that shows the right answer. It is loaded from a URL when online, or from the
     * offline directory for premium users.
     */
    private ImageView gif1View;
    private TextView questionTextView;
    private ProgressBar progressBar;

    private String option1Text, option2Text, option3Text, option4Text;
    /**
     * Label of the most recently tapped card. It is null before any tap and again after
     * resetLayout, and the confirm listener ignores taps while it is null.
     */
    private String optionSelected;
    /**
     * Answer taken from string resources in getLevelInfo. checkAnswer compares it with the chosen
     * label after upper-casing both sides, so letter case does not matter.
     */
    private String rightAnswer;
    /**
     * True only when the level's image resource text parses as "true". It chooses a plain Glide
     * load instead of asGif for the main image.
     */
    private boolean optionsAreImages;
    private Integer imgURL;
    private Integer navigationBarHeight;
    private Integer examWrongAnswers = 0;
    /**
     * Set by isNetworkAvailable before getLevelInfo reads it. Any connected active network counts,
     * not only wifi.
     */
    private Boolean userWIFIOn = Boolean.FALSE;
    /**
     * Overwritten on the offline path by checkIfImageIsGif(rightAnswer), which picks the ".gif" or
     * ".jpeg" file extension.
     */
    private boolean isImage1Gif = true;
    private boolean isImage2Gif = true;
    private boolean isImage3Gif = true;
    private boolean isImage4Gif = true;


    /**
     * Value sent as "next_game" when the result sheet closes. checkAnswer sets it to
     * fragmentNumber, or to 0 when the last lesson fragment is answered outside an exam.
     */
    private int nextGame = 0;
    /**
     * Zero-based index of the fragment just answered, computed in checkAnswer and sent as
     * "current_fragment".
     */
    private int currentFragment = 0;
    /**
     * Number from 1 to 9 parsed from the "fragment" tag. It stays null for any other tag, and
     * every int comparison on it unboxes it.
     */
    private Integer fragmentNumber;
    /**
     * Difficulty from the arguments. Only the value 2 changes behaviour, in checkAnswer's correct
     * branch.
     */
    private int difficulty = 0;

    private View bottomView;
    /**
     * Created anew on each confirm. isThisLastFragment is only set inside checkAnswer after this
     * dialog exists, so lessonFinished can attach a listener to it without a null check.
     */
    private BottomSheetDialog bottomSheetDialog;

    private CardView option1Card, option2Card, option3Card, option4Card, confirmCard;
    private RelativeLayout card1, card2, card3, card4, confirm;
    private NestedScrollView nestedScrollView;
    private LocalBroadcastManager broadcastManager;
    /**
     * userProgress is the highest level already stored for the user and is compared in
     * lessonFinished. progressIncrementValue is the share of 100 earned by one correct answer.
     */
    private float userProgress, progressIncrementValue;
    /**
     * Card number from 1 to 4 for the current pick, and 0 before any tap. Any value outside 1 to 4
     * leaves answer1 empty in checkAnswer, which never equals a non-empty answer.
     */
    private int optionNumber = 0;
    private boolean enableConfirmButton = false;
    /**
     * Result of the last check. The dismiss listener sends it as "correct_answer", and resetLayout
     * clears it.
     */
    private boolean correctAnswer = false;
    /**
     * Marks that this instance answered the final fragment. Only such an instance reacts to
     * "user_finished".
     */
    private boolean isThisLastFragment = false;
    /**
     * One-shot guard, so the results screen is opened at most once even if the finish broadcasts
     * arrive again.
     */
    private boolean showFinishActivity = false;
    // track if option is selected by user to enable confirm button
    private boolean isOptionSelected = false;
    private boolean isExam = false;
    /**
     * One-shot guard for examFailed, so a repeated "exam_failed" broadcast does not open
     * LessonFailed twice.
     */
    private boolean examFinished = false;

    /**
     * Host activity captured in onAttach. Nearly every method uses it for resources, dialogs and
     * preferences, so the fragment needs an Activity as its host.
     */
    public Activity activity;



    /**
     * Count of fragments in the lesson, read from the "total_levels" argument. fragmentNumber at
     * or above this value marks the last question.
     */
    private Integer totalFragments;
    private String fragment;
    /**
     * Lesson progress last received on "update_lesson_progress". A correct answer sends this value
     * plus progressIncrementValue.
     */
    private float progress = 0;


    public ArrayList<Integer> order = new ArrayList<>();
    /**
     * The four option labels after shuffling. Index i belongs to card i+1, and checkAnswer reads
     * the chosen label back from here by optionNumber.
     */
    public ArrayList<String> optionImages = new ArrayList<>();


    /**
     * Keeps progress in step with the host. The value received here becomes the base for the next
     * "update_level_progress" broadcast.
     */
    public BroadcastReceiver updateLessonProgress = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle bundle = intent.getExtras();
            // The sender must attach extras, because getExtras returns null without them and the
            // next call would throw. A missing "progress_value" key reads as 0.
            progress = bundle.getFloat("progress_value");
        }
    };

    /**
     * Marks a card as correct by tinting it green and whitening its label. Numbers outside 1 to 4
     * change nothing, and resetLayout removes the tint by setting it to null.
     */
    private void RightAnswerAnimation(int optionNumber) {
        switch (optionNumber) {
            case 1:
                card1.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.green)));
                gif1Text.setTextColor(getResources().getColor(R.color.white));
                break;
            case 2:
                card2.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.green)));
                gif2Text.setTextColor(getResources().getColor(R.color.white));
                break;
            case 3:
                card3.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.green)));
                gif3Text.setTextColor(getResources().getColor(R.color.white));
                break;
            case 4:
                card4.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.green)));
                gif4Text.setTextColor(getResources().getColor(R.color.white));
                break;
        }
    }

    /**
     * Same as RightAnswerAnimation but with a red tint. The card stays red until the delayed
     * resetLayout that follows a wrong answer.
     */
    private void WrongAnswerAnimation(int optionNumber) {
        switch (optionNumber) {
            case 1:
                card1.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.red)));
                gif1Text.setTextColor(getResources().getColor(R.color.white));
                break;
            case 2:
                card2.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.red)));
                gif2Text.setTextColor(getResources().getColor(R.color.white));
                break;
            case 3:
                card3.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.red)));
                gif3Text.setTextColor(getResources().getColor(R.color.white));
                break;
            case 4:
                card4.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.red)));
                gif4Text.setTextColor(getResources().getColor(R.color.white));
                break;
        }
    }

    // These letters and digits are static images; anything else is a gif
    private boolean checkIfImageIsGif(String charSequence) {
        // Worked example: "A" and "8" return false, so the offline file is "A.jpeg" or "8.jpeg".
        // "K", "9", "Z" and any word such as "HOLA" return true and get ".gif". A null argument
        // throws when the switch runs.
        Boolean isGif = true;
        switch (charSequence) {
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
                isGif = false;
                break;
        }
        return isGif;
    }

    /**
     * Each card handler records which card was picked and its label, then highlights it. The
     * confirm handler starts the check. Cards can be re-picked freely until confirm sets
     * isOptionSelected.
     */
    private void clickListeners() {
        card1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // After confirm, taps on cards are ignored until resetLayout clears the flag, so
                // the colored result cannot be overwritten.
                if (!isOptionSelected) {
                    optionNumber = 1;
                    // The label is read from the view's text. checkAnswer instead resolves the
                    // answer from optionImages through optionNumber, so both must stay in the same
                    // card order.
                    optionSelected = gif1Text.getText().toString();
                    scrollViewToBottom();
                    enableConfirmButton();

                    // Highlighting after enabling confirm gives the picked card the blue state and
                    // turns the other three back to white.
                    highlightOption(optionNumber);
                }
            }
        });

        card2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isOptionSelected) {

                    optionNumber = 2;
                    optionSelected = gif2Text.getText().toString();
                    scrollViewToBottom();
                    enableConfirmButton();

                    highlightOption(optionNumber);
                }

            }
        });

        card3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isOptionSelected) {

                    optionNumber = 3;
                    optionSelected = gif3Text.getText().toString();
                    scrollViewToBottom();
                    enableConfirmButton();

                    highlightOption(optionNumber);
                }
            }
        });

        card4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isOptionSelected) {

                    optionNumber = 4;
                    optionSelected = gif4Text.getText().toString();
                    scrollViewToBottom();
                    enableConfirmButton();
                    highlightOption(optionNumber);

                }
            }
        });

        // Setting a click listener makes the view clickable. Taps before any pick are filtered by
        // the null check below rather than by disableConfirmButton.
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isOptionSelected && optionSelected != null) {
                    // The flag is set before checkAnswer runs, so a quick second tap cannot build
                    // a second result sheet.
                    isOptionSelected = true;
                    checkAnswer();


                }
            }
        });

    }


    /**
     * Maps "F_1" to "F_9" onto 1 to 9. Any other tag leaves fragmentNumber null, and a null tag
     * makes the switch throw NullPointerException.
     */
    private void getFragmentNumber() {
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

    /**
     * Shows the confirm control as active with the blue tint and makes it clickable and focusable.
     * Every card tap calls this.
     */
    private void enableConfirmButton() {
        confirmCard.setBackgroundTintList(ColorStateList.valueOf(activity.getResources().getColor(R.color.blue_button)));
        confirm.setClickable(true);
        confirm.setFocusable(true);
    }

    /**
     * Greys out the confirm control and stops it from taking clicks. resetLayout calls this after
     * a wrong answer, until the next card tap enables it again.
     */
    private void disableConfirmButton() {
        confirmCard.setBackgroundTintList(ColorStateList.valueOf(activity.getResources().getColor(R.color.grey)));
        confirm.setClickable(false);
        confirm.setFocusable(false);
    }


    /**
     * Builds the result sheet, decides where the lesson goes next, arms a 1300 ms auto-dismiss,
     * then grades the pick. The next_game broadcast and the reset happen in the dismiss listener,
     * so they always follow the sheet closing.
     */
    private void checkAnswer() {

        // The layout is inflated with no parent, so the sheet's content view supplies its layout
        // parameters.
        bottomView = LayoutInflater.from(activity)
                .inflate(R.layout.dialog_answer, null);

        // Android lets a view have only one parent. Detaching any existing parent first keeps
        // contentView from throwing on a view that is already attached.
        removeParentsChildView(bottomView);


        bottomSheetDialog = new BottomSheetDialog(activity);
        // Wraps the sheet to its content height and makes the window background transparent, so
        // only the colored layout shows.
        bottomSheetDialog.heightParam(FrameLayout.LayoutParams.WRAP_CONTENT)
                .getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        bottomSheetDialog.inDuration(250);
        bottomSheetDialog.outDuration(200);

        // With no dim and cancelable false, the screen behind stays visible and the sheet is meant
        // to close only through the timed dismiss below.
        bottomSheetDialog.dimAmount(0)
                .cancelable(false)
                .contentView(bottomView);

        // The sheet's own confirm card is hidden. The result is shown through the colored main
        // layout and the answer text.
        CardView confirmBackground = bottomSheetDialog.findViewById(R.id.confirm_card);
        confirmBackground.setVisibility(View.GONE);

        RelativeLayout mainLayout = bottomView.findViewById(R.id.main_layout);
        RelativeLayout confirmLayout = bottomView.findViewById(R.id.confirm);
        TextView answerText = bottomView.findViewById(R.id.answer_text);

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        // Worked example with 9 fragments. Fragment 7 takes the else branch, giving nextGame 7 and
        // currentFragment 6. Fragment 9 outside an exam gives nextGame 0 and currentFragment 8,
        // and in an exam gives nextGame 9 and currentFragment 8. Both last-fragment cases set
        // isThisLastFragment.
        if (fragmentNumber >= totalFragments) {

            if (!isExam) {
                nextGame = 0;
                currentFragment = totalFragments - 1; //fragment that was finished
                isThisLastFragment = true;
            } else {
                nextGame = fragmentNumber;
                currentFragment = fragmentNumber - 1;
                isThisLastFragment = true;

            }

        } else {
            nextGame = fragmentNumber;
            currentFragment = fragmentNumber - 1; // -1 because this value start being 1 and fragments are from index 0
        }

        // The timer starts before grading and before show, so the sheet closes 1300 ms after
        // confirm whatever the result.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                bottomSheetDialog.dismiss();
            }
        }, 1300);

        // Runs on every close. It tells the host the next fragment, the index just finished and
        // whether the answer was right. lessonFinished may later replace this listener with one
        // that only finishes the activity.
        bottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                Intent nextGameIntent = new Intent("next_game");
                nextGameIntent.putExtra("next_game", nextGame);
                nextGameIntent.putExtra("current_fragment", currentFragment);
                nextGameIntent.putExtra("correct_answer", correctAnswer);
                broadcastManager.sendBroadcast(nextGameIntent);

                // Only a wrong answer brings the same question back. After 500 ms resetLayout
                // clears the colors and the selection so the player can pick again, while a
                // correct answer leaves the screen as is for the host to move on.
                if (!correctAnswer) {
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            resetLayout();
                        }
                    }, 500);
                }
            }
        });

        // Callers only reach this point with a pick, because the confirm listener checks for null.
        // Without a pick nothing is graded or shown, although the dismiss timer was already
        // posted.
        if (optionSelected != null) {
            String answer1 = "";

            // Resolves the chosen label from the shuffled list. Example: optionImages
            // ["C","A","D","B"] with card 2 picked gives answer1 "A".
            switch (optionNumber) {
                case 1:
                    answer1 = optionImages.get(0);
                    break;
                case 2:
                    answer1 = optionImages.get(1);
                    break;
                case 3:
                    answer1 = optionImages.get(2);
                    break;
                case 4:
                    answer1 = optionImages.get(3);
                    break;

            }


            // Both sides are upper-cased, so "a" and "A" match. rightAnswer must not be null, or
            // toUpperCase throws.
            if (answer1.toUpperCase().equals(rightAnswer.toUpperCase())) {
                RightAnswerAnimation(optionNumber);

                // At difficulty 2 the chosen card's text is written again from optionImages, so
                // the label shown matches the stored answer.
                if (difficulty == 2) {
                    switch (optionNumber) {
                        case 1:
                            gif1Text.setText(optionImages.get(0));
                            break;
                        case 2:
                            gif2Text.setText(optionImages.get(1));
                            break;
                        case 3:
                            gif3Text.setText(optionImages.get(2));
                            break;
                        case 4:
                            gif4Text.setText(optionImages.get(3));
                            break;

                    }
                }

                correctAnswer = true;

                // Sent only on a correct answer. Example: with 3 fragments the step is about
                // 33.33, so a base progress of 33.33 becomes about 66.67.
                Intent intent1 = new Intent("update_level_progress");
                intent1.putExtra("progress_value", (progress + progressIncrementValue));
                broadcastManager.sendBroadcast(intent1);

                confirmBackground.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.buttonGreen)));
                mainLayout.setBackgroundColor(getResources().getColor(R.color.green));
                answerText.setText("Respuesta Correcta!");

                // Sound effects are on unless the preference is stored as false, because an absent
                // key reads as true.
                if (preferences.getBoolean("sound_effects", true)) {
                    final MediaPlayer mediaPlayer = MediaPlayer.create(activity, R.raw.correct_answer);
                    mediaPlayer.start();
                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mP) {
                            // Each play creates its own MediaPlayer and frees it when playback
                            // ends, so no player is shared or kept between answers.
                            mediaPlayer.reset();
                            mediaPlayer.release();
                        }
                    });
                }


            } else {

                // A wrong answer tints the chosen card red and leaves correctAnswer false, which
                // is the value the dismiss listener reports and uses to schedule a reset.
                WrongAnswerAnimation(optionNumber);
                correctAnswer = false;

                confirmBackground.setBackgroundTintList(ColorStateList.valueOf(activity.getResources().getColor(R.color.buttonRed)));
                mainLayout.setBackgroundColor(activity.getResources().getColor(R.color.red));

                if (preferences.getBoolean("sound_effects", true)) {
                    final MediaPlayer mediaPlayer = MediaPlayer.create(activity, R.raw.wrong_answer);
                    mediaPlayer.start();
                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mP) {
                            mediaPlayer.reset();
                            mediaPlayer.release();
                        }
                    });
                }

                answerText.setText("Respuesta Incorrecta");
            }

            // Showing a dialog needs a live activity window, so nothing is shown while the
            // activity is finishing. The timed dismiss was already posted either way.
            if (!activity.isFinishing()) {
                bottomSheetDialog.show();
            }

        }
    }


    /**
     * Handles "user_finished". Every instance that receives it reports full progress, but only the
     * instance that answered the last fragment goes on, and only once, to record the level and
     * open the results screen.
     */
    public BroadcastReceiver lessonFinished = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Full progress is broadcast before the last-fragment check, so any receiving instance
            // sends it.
            Intent intent1 = new Intent("update_level_progress");
            intent1.putExtra("progress_value", 100f);
            broadcastManager.sendBroadcast(intent1);

            if (isThisLastFragment) {

                Log.d("finished", "finished " + fragmentNumber);
                if (!showFinishActivity) {

                    showFinishActivity = true;

                    // Writes under "PG" and then the signed-in user's id. A user must be signed
                    // in, because getCurrentUser returns null otherwise and getUid would throw.
                    DatabaseReference userDatabase = FirebaseDatabase.getInstance()
                            .getReference()
                            .child("PG")
                            .child(FirebaseAuth.getInstance().getCurrentUser().getUid());

                    HashMap<String, Object> userHashMap = new HashMap<>();
                    userHashMap.put("PG", level);

                    // Example: level "10.11" parses to 10.11. With userProgress 9.5 the user
                    // advances, while with userProgress 10.11 or more the else branch opens the
                    // results screen without raising the level.
                    float currentProgress = Float.parseFloat(level);
                    if (currentProgress > userProgress) {
                        userDatabase.updateChildren(userHashMap);
                        // The same level is stored locally under "progress" in "user_progress".
                        // apply writes in the background, so the value may not be on disk yet when
                        // finish runs.
                        SharedPreferences.Editor editor = activity.getSharedPreferences("user_progress", Context.MODE_PRIVATE).edit();
                        editor.putFloat("progress", currentProgress).apply();

                        // Tells listeners in the app which level number is now unlocked, before
                        // the results screen starts.
                        Intent unlockLevel = new Intent("unlock_next_level");
                        unlockLevel.putExtra("unlock_level", currentProgress);
                        broadcastManager.sendBroadcast(unlockLevel);

                        // increase_level true tells the results screen that the stored level went
                        // up. The current activity finishes right after starting it.
                        Intent levelFinished = new Intent(activity, LevelFinishedFragmentManager.class);
                        levelFinished.putExtra("increase_level", true);
                        levelFinished.putExtra("level", level);
                        startActivity(levelFinished);
                        activity.finish();

                    } else {
                        // A replayed or older level leaves the stored progress as it is and only
                        // shows the results screen with increase_level false.
                        Intent levelFinished = new Intent(activity, LevelFinishedFragmentManager.class);
                        levelFinished.putExtra("increase_level", false);
                        levelFinished.putExtra("level", level);
                        startActivity(levelFinished);
                        activity.finish();
                    }
                    // Replaces the next_game listener. If the result sheet is still open, closing
                    // it now only finishes the activity and sends no further next_game broadcast.
                    bottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            activity.finish();
                        }
                    });

                }
            }
        }
    };

    /**
     * Handles "exam_failed". Only the instance whose fragmentNumber equals the sent
     * "current_fragment" reacts, once, by opening LessonFailed and finishing the activity.
     */
    public BroadcastReceiver examFailed = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {


            // This local variable hides the field of the same name, so reading it does not change
            // the field. A broadcast without extras makes getExtras return null and this line
            // throw.
            int currentFragment = intent.getExtras().getInt("current_fragment");
            Log.d("finished", "finished " + fragmentNumber);


            // The sent value is compared with the 1-based fragmentNumber. Example: a broadcast
            // carrying 3 is handled by the instance built from "F_3" and ignored by the others. A
            // null fragmentNumber throws while unboxing.
            if (currentFragment == fragmentNumber) {

                // Both guards are set before starting the activity, so a repeated broadcast cannot
                // open a second failure screen or a results screen.
                if (!examFinished) {

                    examFinished = true;
                    showFinishActivity = true;
                    Intent levelFailed = new Intent(activity, LessonFailed.class);

                    // Starting an activity from a fragment needs it to be attached. When it is
                    // not, the flags stay set but no screen opens and the activity is not
                    // finished.
                    if (isAdded() && activity != null) {
                        startActivity(levelFailed);

                        // The layout is reset before finish so the cards do not keep any result
                        // colors while the activity closes.
                        resetLayout();
                        activity.finish();

                    }
                }

            }


        }
    };

    /**
     * Stores the host only when the context is an Activity. With any other context activity stays
     * null, and onCreateView fails at the first preference read.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof Activity){
            this.activity = (Activity) context;
        }
    }

    /**
     * Reads the arguments, registers the three receivers, finds the views and loads the question.
     * getArguments must not be null. Missing int, float or boolean keys read as 0 or false, while
     * a missing "fragment" or "level" breaks later parsing.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.which_one_game_version_2, container, false);
        // retrieve arguments
        level = getArguments().getString("level");
        lesson = getArguments().getString("lesson");
        fragment = getArguments().getString("fragment");
        // "total_levels" supplies the fragment count. Its value decides both the last-question
        // test in checkAnswer and the progress step below.
        totalFragments = getArguments().getInt("total_levels");
        userProgress = getArguments().getFloat("user_progress");
        difficulty = getArguments().getInt("difficulty");
        isExam = getArguments().getBoolean("is_exam");

        // read the premium flag of the user
        preferences = activity.getSharedPreferences("basic_info", Context.MODE_PRIVATE);
        // Any stored value other than "t" is treated as non-premium in getLevelInfo.
        premium = preferences.getString("premium", "f");

        // Runs before initData because getLevelInfo reads fragmentNumber to choose the question.
        getFragmentNumber();

        // The receivers here match the actions the host broadcasts. The three registrations are
        // paired with the unregister calls in onDestroy.
        broadcastManager = LocalBroadcastManager.getInstance(activity);
        broadcastManager.registerReceiver(lessonFinished, new IntentFilter("user_finished"));
        broadcastManager.registerReceiver(updateLessonProgress, new IntentFilter("update_lesson_progress"));
        broadcastManager.registerReceiver(examFailed, new IntentFilter("exam_failed"));

        // The division is done in float. For example, 3 fragments store about 33.33, and a total
        // of 0 gives an infinite step.
        progressIncrementValue = 100F / totalFragments;

        // headerLayout and progressBar must be found before initData, because showProgressBar uses
        // both right away.
        headerLayout = (RelativeLayout) view.findViewById(R.id.header_layout);

        // store urls variables
        boyUrl = getString(R.string.boy);
        wifeUrl = getString(R.string.wife);
        playUrl = getString(R.string.play);
        workUrl = getString(R.string.work);

        // initialize views
        gif1View = (ImageView) view.findViewById(R.id.main_image);
        gif1Text = (TextView) view.findViewById(R.id.option1_text);
        gif2Text = (TextView) view.findViewById(R.id.option2_text);
        gif3Text = (TextView) view.findViewById(R.id.option3_text);
        gif4Text = (TextView) view.findViewById(R.id.option4_text);
        questionTextView = (TextView) view.findViewById(R.id.question);
        confirmCard = (CardView) view.findViewById(R.id.confirm_card);
        option1Card = (CardView) view.findViewById(R.id.option1_card);
        option2Card = (CardView) view.findViewById(R.id.option2_card);
        option3Card = (CardView) view.findViewById(R.id.option3_card);
        option4Card = (CardView) view.findViewById(R.id.option4_card);
        confirm = (RelativeLayout) view.findViewById(R.id.confirm);
        card1 = (RelativeLayout) view.findViewById(R.id.card1);
        card2 = (RelativeLayout) view.findViewById(R.id.card2);
        card3 = (RelativeLayout) view.findViewById(R.id.card3);
        card4 = (RelativeLayout) view.findViewById(R.id.card4);
        progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);

        // Runs after every view is found, because getLevelInfo writes the question text, the main
        // image and all four labels.
        initData();

        downloadImagesFromDB();
        // Listeners are attached last, once the labels are filled, so any tap reads a real label.
        clickListeners();

        return view;
    }

    /**
     * Shows the loading state, checks the network and loads the question. The order matters:
     * getLevelInfo reads userWIFIOn, and only hideProgressBar inside getLevelInfo brings the
     * header back.
     */
    private void initData() {
        showProgressBar();

        // Checked once here. The result decides for the whole question whether the main image
        // comes from a URL or from local files.
        userWIFIOn = isNetworkAvailable();

        // level must be numeric, because parseDouble throws NumberFormatException before the
        // question is loaded.
        double levelDouble = Double.parseDouble(level);

        getLevelInfo();
        // Reads the system navigation bar height from resources, or 0 when the platform defines
        // none.
        navigationBarHeight = getNavigationBarHeight();
    }

    // Loads the question for the current level and fragment: the sign of the right answer in the
    // main image and the four option words on the cards.
    private void getLevelInfo() {

        // Clearing first keeps repeated calls from adding more than four labels.
        optionImages.clear();

        // Only level "10.11" with fragment 7 fills the list, the right answer and the question
        // text. Any other pair leaves optionImages empty, so the get(0) at the end throws
        // IndexOutOfBoundsException.
        switch (level) {
            case "10.11":
                if (fragmentNumber == 7) {
                    String gifNum1 = getResources().getString(R.string.exam_level_2_f7_im);
                    rightAnswer = getResources().getString(R.string.exam_level_2_f7_ra);
                    questionTextView.setText("Cual de estas palabras es la seña?");
                    optionImages.add(activity.getResources().getString(R.string.exam_level_2_f7_o_1));
                    optionImages.add(activity.getResources().getString(R.string.exam_level_2_f7_o_2));
                    optionImages.add(activity.getResources().getString(R.string.exam_level_2_f7_o_3));
                    optionImages.add(activity.getResources().getString(R.string.exam_level_2_f7_o_4));
                    // parseBoolean returns true only for "true" in any letter case, and false for
                    // everything else, including null.
                    optionsAreImages = Boolean.parseBoolean(gifNum1);
                    // The header is shown again only after a question has been filled in. Other
                    // level and fragment pairs never call this.
                    hideProgressBar();
                }
                break;
        }

        // Shuffling moves the labels to random cards. Grading stays correct because checkAnswer
        // maps the card number back through this same list, not through a fixed position.
        Collections.shuffle(optionImages);

        // Online, the answer is first mapped to a string resource that holds an image URL. asGif
        // is used unless optionsAreImages says the image is a static picture.
        if (userWIFIOn) {
            // An answer unknown to getOptionImage yields 0, which is not a valid resource ID, so
            // the getString call below would throw Resources.NotFoundException.
            int image = getOptionImage(rightAnswer);
            if (optionsAreImages) {
                Glide.with(this).load(getString(image)).into(gif1View);
            } else {
                Glide.with(this).asGif().load(getString(image)).into(gif1View);
            }
        } else if (premium.equals("t")) {
            // getDir returns the app-private "offline" directory and creates it when it is absent.
            File directory = new ContextWrapper(activity.getApplicationContext()).getDir("offline", Context.MODE_PRIVATE);
            isImage1Gif = checkIfImageIsGif(rightAnswer);
            // Question marks are stripped to form the file name. Example: "¿CÓMO ESTÁS?" becomes
            // "CÓMO ESTÁS" before the extension is added.
            String imageName = rightAnswer.replace("?", "").replace("¿", "");
            // Example: rightAnswer "B" loads "B.jpeg", and "HOLA" loads "HOLA.gif", both from the
            // offline directory.
            Glide.with(this).load(new File(directory, imageName + (isImage1Gif ? ".gif" : ".jpeg"))).into(gif1View);
        }

        // Card order follows the shuffled list. The four get calls need at least four entries, or
        // they throw.
        gif1Text.setText(optionImages.get(0));
        gif2Text.setText(optionImages.get(1));
        gif3Text.setText(optionImages.get(2));
        gif4Text.setText(optionImages.get(3));
    }

    /**
     * Looks up the platform's "navigation_bar_height" dimension by name at runtime. getIdentifier
     * returns 0 when it is not defined, and that case returns 0 pixels.
     */
    private int getNavigationBarHeight() {
        Resources resources = getResources();
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return resources.getDimensionPixelSize(resourceId);
        }
        return 0;
    }

    /**
     * Sets a label and passes its mapped resource ID to Glide. Either value of optionsAreImages
     * leads to the same load call.
     */
    private void setOption(String option, ImageView imageView, TextView optionText) {
        int url = getOptionImage(option);
        optionText.setText(option);
        if (optionsAreImages) {
            Glide.with(activity).load(url).into(imageView);
        } else {
            Glide.with(activity).load(url).into(imageView);
        }
    }

    /**
     * True only when an active network exists and reports connected. With no active network it
     * returns false rather than throwing.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Accepts null and views without a parent, and does nothing in those cases.
     */
    private void removeParentsChildView(View view){
        if (view != null){
            ViewGroup parentViewGroup = (ViewGroup) view.getParent();

            if (parentViewGroup != null){
                parentViewGroup.removeView(view);
            }
        }
    }

    /**
     * Removes the three receivers added in onCreateView, so broadcasts sent after destruction no
     * longer reach this fragment's views or activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        broadcastManager.unregisterReceiver(examFailed);
        broadcastManager.unregisterReceiver(lessonFinished);

        // updateLessonProgress is assigned where it is declared, so this check passes unless
        // something sets the field to null.
        if (updateLessonProgress != null){
            broadcastManager.unregisterReceiver(updateLessonProgress);
        }
    }

    /**
     * Uses the background color, not the tint, for the selection state. resetLayout clears both,
     * because a tint left by the answer animations would otherwise still cover this color.
     */
    private void highlightOption(Integer option) {
        switch (option) {
            case 1:
                // option a
                card1.setBackgroundColor(getResources().getColor(R.color.blue));
                gif1Text.setTextColor(getResources().getColor(R.color.white));

                card2.setBackgroundColor(getResources().getColor(R.color.white));
                card3.setBackgroundColor(getResources().getColor(R.color.white));
                card4.setBackgroundColor(getResources().getColor(R.color.white));
                gif2Text.setTextColor(getResources().getColor(R.color.default_text_color));
                gif3Text.setTextColor(getResources().getColor(R.color.default_text_color));
                gif4Text.setTextColor(getResources().getColor(R.color.default_text_color));
                break;
            case 2:
                // option b
                card2.setBackgroundColor(getResources().getColor(R.color.blue));
                gif2Text.setTextColor(getResources().getColor(R.color.white));

                card1.setBackgroundColor(getResources().getColor(R.color.white));
                card3.setBackgroundColor(getResources().getColor(R.color.white));
                card4.setBackgroundColor(getResources().getColor(R.color.white));
                gif1Text.setTextColor(getResources().getColor(R.color.default_text_color));
                gif3Text.setTextColor(getResources().getColor(R.color.default_text_color));
                gif4Text.setTextColor(getResources().getColor(R.color.default_text_color));
                break;
            case 3:
                // option c
                card3.setBackgroundColor(getResources().getColor(R.color.blue));
                gif3Text.setTextColor(getResources().getColor(R.color.white));

                card2.setBackgroundColor(getResources().getColor(R.color.white));
                card1.setBackgroundColor(getResources().getColor(R.color.white));
                card4.setBackgroundColor(getResources().getColor(R.color.white));
                gif2Text.setTextColor(getResources().getColor(R.color.default_text_color));
                gif1Text.setTextColor(getResources().getColor(R.color.default_text_color));
                gif4Text.setTextColor(getResources().getColor(R.color.default_text_color));
                break;
            case 4:
                // option d
                card4.setBackgroundColor(getResources().getColor(R.color.blue));
                gif4Text.setTextColor(getResources().getColor(R.color.white));

                card2.setBackgroundColor(getResources().getColor(R.color.white));
                card3.setBackgroundColor(getResources().getColor(R.color.white));
                card1.setBackgroundColor(getResources().getColor(R.color.white));
                gif2Text.setTextColor(getResources().getColor(R.color.default_text_color));
                gif3Text.setTextColor(getResources().getColor(R.color.default_text_color));
                gif1Text.setTextColor(getResources().getColor(R.color.default_text_color));
                break;
        }
    }

    private void resetLayout() {
        // Clears the selection and the answer result. isExam is read again from the arguments, so
        // an exam flag survives a reset.
        isOptionSelected = false;
        optionSelected = null;
        correctAnswer = false;
        isExam = getArguments().getBoolean("is_exam");
        // The tint must be removed first, because the green or red tint set by the answer
        // animations would otherwise cover the white backgrounds set next.
        card1.setBackgroundTintList(null);
        card2.setBackgroundTintList(null);
        card3.setBackgroundTintList(null);
        card4.setBackgroundTintList(null);
        card1.setBackgroundColor(activity.getResources().getColor(R.color.white));
        card2.setBackgroundColor(activity.getResources().getColor(R.color.white));
        card3.setBackgroundColor(activity.getResources().getColor(R.color.white));
        card4.setBackgroundColor(activity.getResources().getColor(R.color.white));
        gif1Text.setTextColor(activity.getResources().getColor(R.color.default_text_color));
        gif2Text.setTextColor(activity.getResources().getColor(R.color.default_text_color));
        gif3Text.setTextColor(activity.getResources().getColor(R.color.default_text_color));
        gif4Text.setTextColor(activity.getResources().getColor(R.color.default_text_color));
        // Greys out confirm last, so a reset screen cannot be confirmed until a new card is
        // tapped.
        scrollViewToTop();
        disableConfirmButton();
    }

    // posts an empty task after a short delay
    private void scrollViewToTop() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
            }
        }, 200);
    }

    // posts an empty task after a short delay
    private void scrollViewToBottom() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
            }
        }, 200);
    }

    // hide the header and show the progress bar
    private void showProgressBar() {
        // Pairs with hideProgressBar: the header stays hidden until getLevelInfo has filled a
        // question.
        headerLayout.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
    }

    private void downloadImagesFromDB() {
    }

    // Devuelve el recurso de texto asociado a la opción, o 0 si la opción no se reconoce
    private int getOptionImage(String option) {
        // A null label throws NullPointerException here, before the switch runs.
        Objects.requireNonNull(option);
        int res = 0;
        // Matching is exact and case-sensitive. Example: "HOLA" returns R.string.HOLA, while
        // "hola" or "HOLA " falls to default and returns 0.
        switch (option) {
            // Many entries accept two spellings for one resource. Spaced and joined forms,
            // accented and plain forms, and digits and number words all match, such as "19" and
            // "DIECINUEVE".
            case "MUCHOGUSTOCONOCERTE":
            case "MUCHO GUSTO CONOCERTE":
                res = R.string.MUCHO_GUSTO_CONOCERTE;
                break;
            case "NOVIEMBRE":
                res = R.string.NOVIEMBRE;
                break;
            case "JICAMA":
            case "J\u00cdCAMA":
                res = R.string.JICAMA;
                break;
            case "JUEVES":
                res = R.string.JUEVES;
                break;
            case "DIECINUEVE":
            case "19":
                res = R.string.DIECINUEVE;
                break;
            case "DIECISIETE":
            case "17":
                res = R.string.DIECISIETE;
                break;
            case "DE NADA":
                res = R.string.DE_NADA;
                break;
            case "LENTES":
                res = R.string.LENTES;
                break;
            case "LIMPIO":
                res = R.string.LIMPIO;
                break;
            case "LLAMAR":
                res = R.string.LLAMAR;
                break;
            case "LLAVES":
            case "LLAV\u00c9S":
                res = R.string.LLAVÉS;
                break;
            case "MARTES":
                res = R.string.MARTES;
                break;
            case "MA\u00d1ANA":
                res = R.string.MAÑANA;
                break;
            // The plain and accented spellings of this word map to two different resources,
            // DESPUES and DESPUES2, unlike most accent pairs here, which share one.
            case "DESPUES":
                res = R.string.DESPUES;
                break;
            case "DESPU\u00c9S":
                res = R.string.DESPUES2;
                break;
            case "MORADO":
                res = R.string.MORADO;
                break;
            // These six labels share the same resource, so any of them loads the same URL.
            case "NOCHES":
            case "NOMBRE":
            case "DISFRAZ":
            case "ES":
            case "NA":
            case "BUENAS":
                res = R.string.boy;
                break;
            case "CEPILLO DE DIENTES":
                res = R.string.CEPILLO_DE_DIENTES;
                break;
            case "ALCANZAR":
                res = R.string.ALCANZAR;
                break;
            case "NOSOTROS":
                res = R.string.NOSOTROS;
                break;
            case "APROVECHAR":
                res = R.string.APROVECHAR;
                break;
            case "PAPAYA":
                res = R.string.PAPAYA;
                break;
            case "PASADO":
                res = R.string.PASADO;
                break;
            case "PASEAR":
                res = R.string.PASEAR;
                break;
            case "PELOTA":
                res = R.string.PELOTA;
                break;
            case "COMPUTADORA":
                res = R.string.COMPUTADORA;
                break;
            case "PUERTA":
                res = R.string.PUERTA;
                break;
            case "ARREPENTIDO":
                res = R.string.ARREPENTIDO;
                break;
            case "DIF\u00cdCIL":
                res = R.string.DIFICIL;
                break;
            case "MANDARINA":
                res = R.string.MANDARINA;
                break;
            case "QUERER":
                res = R.string.QUERER;
                break;
            case "QUINCE":
            case "15":
                res = R.string.QUINCE;
                break;
            case "QUITAR":
                res = R.string.QUITAR;
                break;
            case "QU\u00c9 ES":
                res = R.string.QUE_ES;
                break;
            case "HOLAC\u00d3MOEST\u00c1S":
            case "HOLA\u00bfC\u00d3MOEST\u00c1S?":
                res = R.string.HOLA_COMO_ESTAS;
                break;
            case "REGALO":
            case "REGAL\u00d3":
                res = R.string.REGALÓ;
                break;
            case "SALADO":
                res = R.string.SALADO;
                break;
            case "SAND\u00cdA":
                res = R.string.SANDÍA;
                break;
            case "SEMANA":
                res = R.string.SEMANA;
                break;
            case "SENTIR":
                res = R.string.SENTIR;
                break;
            case "NARANJA":
                res = R.string.NARANJA;
                break;
            case "SIETE":
            // "7" is matched here together with "SIETE". The other single digits are matched
            // further down, each next to its number word.
            case "7":
                res = R.string.SIETE;
                break;
            case "RICO(AGRADABLE)":
                res = R.string.RICO_AGRADABLE;
                break;
            case "SUEGRA":
                res = R.string.SUEGRA;
                break;
            case "SUEGRO":
                res = R.string.SUEGRO;
                break;
            case "SUETER":
                res = R.string.SUETER;
                break;
            case "P\u00c1JARO":
                res = R.string.PAJARO;
                break;
            case "TRISTE":
                res = R.string.TRISTE;
                break;
            case "VEINTE":
            case "20":
                res = R.string.VEINTE;
                break;
            case "VIAJAR":
                res = R.string.VIAJAR;
                break;
            case "DOMINGO":
                res = R.string.DOMINGO;
                break;
            case "S\u00c1BADO":
                res = R.string.SABADO;
                break;
            case "S\u00c1BANA":
                res = R.string.SABANA;
                break;
            case "ARREPENTIR":
                res = R.string.ARREPENTIR;
                break;
            case "ABURRIDO":
                res = R.string.ABURRIDO;
                break;
            case "ESCRIBIR":
                res = R.string.ESCRIBIR;
                break;
            case "PLANCHAR":
                res = R.string.PLANCHAR;
                break;
            case "PLATICAR":
                res = R.string.PLATICAR;
                break;
            case "PREOCUPADO":
                res = R.string.PREOCUPADO;
                break;
            case "AGUACATE":
                res = R.string.AGUACATE;
                break;
            case "SESENTA":
            case "60":
                res = R.string.SESENTA;
                break;
            case "SETENTA":
            case "70":
                res = R.string.SETENTA;
                break;
            case "DURAZNO":
                res = R.string.DURAZNO;
                break;
            case "SHAMPOO":
                res = R.string.SHAMPOO;
                break;
            case "NOVENTA":
            case "90":
                res = R.string.NOVENTA;
                break;
            case "DOSCIENTOS":
            case "200":
                res = R.string.DOSCIENTOS;
                break;
            case "CON (PERSONAS)":
            case "CON(P)":
                res = R.string.CON_PERSONAS;
                break;
            case "SOBRINA":
                res = R.string.SOBRINA;
                break;
            case "SOBRINO":
                res = R.string.SOBRINO;
                break;
            case "ACONSEJAR":
                res = R.string.ACONSEJAR;
                break;
            case "DURAZNO2":
                res = R.string.DURAZNO2;
                break;
            case "DIECIOCHO":
            case "18":
                res = R.string.DIECIOCHO;
                break;
            case "DIECISEIS":
            case "16":
                res = R.string.DIECISEIS;
                break;
            case "EXPLICAR":
                res = R.string.EXPLICAR;
                break;
            case "AMARILLO":
                res = R.string.AMARILLO;
                break;
            // "VIDEOJUEGO" and "TORONJ2" both return TORONJA2, while "TORONJA" further down has
            // its own resource.
            case "VIDEOJUEGO":
            case "TORONJ2":
                res = R.string.TORONJA2;
                break;
            case "INTELIGENTE":
                res = R.string.INTELIGENTE;
                break;
            case "EGO\u00cdSTA":
                res = R.string.EGOISTA;
                break;
            case "PASTA DE DIENTES":
                res = R.string.PASTA_DE_DIENTES;
                break;
            case "QUINIENTOS":
            case "500":
                res = R.string.QUINIENTOS;
                break;
            case "PR\u00d3XIMO LUNES":
                res = R.string.PROXIMO_LUNES;
                break;
            case "OCHENTA":
            case "80":
                res = R.string.OCHENTA;
                break;
            case "OCTUBRE":
                res = R.string.OCTUBRE;
                break;
            case "ENOJADO":
                res = R.string.ENOJADO;
                break;
            case "ENSE\u00d1AR":
                res = R.string.ENSEÑAR;
                break;
            case "\u00bfC\u00d3MO EST\u00c1S?":
            case "C\u00d3MO EST\u00c1S":
                res = R.string.COMO_ESTAS;
                break;
            case "ESCUELA":
                res = R.string.ESCUELA;
                break;
            case "ACARICIAR":
                res = R.string.ACARICIAR;
                break;
            case "CUATROCIENTOS":
            case "400":
                res = R.string.CUATROCIENTOS;
                break;
            case "LAVADORA":
                res = R.string.LAVADORA;
                break;
            case "BUENOSD\u00cdAS":
            case "BUENOS D\u00cdAS":
                res = R.string.BUENOS_DIAS;
                break;
            case "RICO(ADINERADO)":
                res = R.string.RICO_ADINERADO;
                break;
            case "GUITARRA":
                res = R.string.GUITARRA;
                break;
            case "ARREGLAR":
                res = R.string.ARREGLAR;
                break;
            case "PREPARAR":
                res = R.string.PREPARAR;
                break;
            case "PRESENTE":
                res = R.string.PRESENTE;
                break;
            case "ABEJA_S":
                res = R.string.ABEJA_S;
                break;
            case "ABSURDO":
                res = R.string.ABSURDO;
                break;
            case "TRANQUILO":
                res = R.string.TRANQUILO;
                break;
            case "TEL\u00c9FONO":
                res = R.string.TELEFONO;
                break;
            case "TORONJA":
                res = R.string.TORONJA;
                break;
            case "TORTUGA":
                res = R.string.TORTUGA;
                break;
            case "NOVECIENTOS":
            case "900":
                res = R.string.NOVECIENTOS;
                break;
            case "FAMILIA":
                res = R.string.FAMILIA;
                break;
            case "TREINTA":
            case "30":
                res = R.string.TREINTA;
                break;
            case "FEBRERO":
                res = R.string.FEBRERO;
                break;
            case "ALGUNOS":
                res = R.string.ALGUNOS;
                break;
            case "LUNES PASADO":
                res = R.string.LUNES_PASADO;
                break;
            case "APENADO":
                res = R.string.APENADO;
                break;
            case "OCHOCIENTOS":
            case "800":
                res = R.string.OCHOCIENTOS;
                break;
            case "CEPILLAR":
                res = R.string.CEPILLAR;
                break;
            // Digits 1 to 6, 8 and 9 are matched here. "1" is also a case in checkIfImageIsGif, so
            // online it maps to this resource and offline to "1.jpeg".
            case "1":
            case "UNO":
                res = R.string.UNO;
                break;
            case "2":
            case "DOS":
                res = R.string.DOS;
                break;
            case "3":
            case "TRES":
                res = R.string.TRES;
                break;
            case "4":
            case "CUATRO":
                res = R.string.CUATRO;
                break;
            case "5":
            case "CINCO":
                res = R.string.CINCO;
                break;
            case "6":
            case "SEIS":
                res = R.string.SEIS;
                break;
            case "8":
            case "OCHO":
                res = R.string.OCHO;
                break;
            case "9":
            case "NUEVE":
                res = R.string.NUEVE;
                break;
            // Single letters map to resources of the same name, including J, K, Q, X and Z, which
            // checkIfImageIsGif treats as gifs offline.
            case "A":
                res = R.string.A;
                break;
            case "B":
                res = R.string.B;
                break;
            case "C":
                res = R.string.C;
                break;
            case "D":
                res = R.string.D;
                break;
            case "E":
                res = R.string.E;
                break;
            case "F":
                res = R.string.F;
                break;
            case "G":
                res = R.string.G;
                break;
            case "H":
                res = R.string.H;
                break;
            case "I":
                res = R.string.I;
                break;
            case "J":
                res = R.string.J;
                break;
            case "K":
                res = R.string.K;
                break;
            case "L":
                res = R.string.L;
                break;
            case "M":
                res = R.string.M;
                break;
            case "N":
                res = R.string.N;
                break;
            case "O":
                res = R.string.O;
                break;
            case "P":
                res = R.string.P;
                break;
            case "Q":
                res = R.string.Q;
                break;
            case "R":
                res = R.string.R;
                break;
            case "S":
                res = R.string.S;
                break;
            case "T":
                res = R.string.T;
                break;
            case "U":
                res = R.string.U;
                break;
            case "V":
                res = R.string.V;
                break;
            case "W":
                res = R.string.W;
                break;
            case "X":
                res = R.string.X;
                break;
            case "Y":
                res = R.string.Y;
                break;
            case "Z":
                res = R.string.Z;
                break;
            case "\u00d1":
                res = R.string.Ñ;
                break;
            case "10":
            case "DIEZ":
                res = R.string.DIEZ;
                break;
            case "11":
            case "ONCE":
                res = R.string.ONCE;
                break;
            case "12":
            case "DOCE":
                res = R.string.DOCE;
                break;
            case "13":
            case "TRECE":
                res = R.string.TRECE;
                break;
            case "14":
            case "CATORCE":
                res = R.string.CATORCE;
                break;
            case "40":
            case "CUARENTA":
                res = R.string.CUARENTA;
                break;
            case "50":
            case "CINCUENTA":
                res = R.string.CINCUENTA;
                break;
            case "EL":
                res = R.string.EL;
                break;
            case "IR":
                res = R.string.IR;
                break;
            case "LL":
                res = R.string.LL;
                break;
            case "MI":
                res = R.string.MI;
                break;
            case "RR":
                res = R.string.RR;
                break;
            case "SU":
                res = R.string.SU;
                break;
            case "TU":
                res = R.string.TU;
                break;
            case "YO":
                res = R.string.YO;
                break;
            case "ZZ":
                res = R.string.ZZ;
                break;
            case "100":
            case "CIEN":
                res = R.string.CIEN;
                break;
            case "300":
            case "TRESCIENTOS":
                res = R.string.TRESCIENTOS;
                break;
            case "600":
            case "SEISCIENTOS":
                res = R.string.SEISCIENTOS;
                break;
            case "700":
            case "SETESIENTOS":
                res = R.string.SETESIENTOS;
                break;
            case "AS\u00cd":
                res = R.string.ASI;
                break;
            case "DIA":
            case "D\u00cdA":
                res = R.string.DIA;
                break;
            case "A\u00d1O":
                res = R.string.AÑO;
                break;
            case "FEO":
                res = R.string.FEO;
                break;
            case "HOY":
                res = R.string.HOY;
                break;
            case "MAL":
                res = R.string.MAL;
                break;
            case "MES":
                res = R.string.MES;
                break;
            case "MIL":
            case "1,000":
                res = R.string.MIL;
                break;
            case "M\u00cdO":
                res = R.string.MIO;
                break;
            case "QU\u00c9":
                res = R.string.QUE;
                break;
            case "TIA":
                res = R.string.TIA;
                break;
            case "TIO":
                res = R.string.TIO;
                break;
            case "UVA":
                res = R.string.UVA;
                break;
            case "AGUA":
                res = R.string.AGUA;
                break;
            case "AMOR":
                res = R.string.AMOR;
                break;
            case "AYER":
                res = R.string.AYER;
                break;
            case "AZUL":
                res = R.string.AZUL;
                break;
            case "BAJO":
                res = R.string.BAJO;
                break;
            case "BA\u00d1O":
                res = R.string.BAÑO;
                break;
            case "BIEN":
                res = R.string.BIEN;
                break;
            case "BUHO":
                res = R.string.BUHO;
                break;
            case "CAMA":
                res = R.string.CAMA;
                break;
            case "CASA":
                res = R.string.CASA;
                break;
            case "CA\u00d1A":
                res = R.string.CAÑA;
                break;
            case "COCO":
                res = R.string.COCO;
                break;
            case "CU\u00c1L":
                res = R.string.CUAL;
                break;
            case "FIEL":
                res = R.string.FIEL;
                break;
            case "FOCO":
                res = R.string.FOCO;
                break;
            case "GATO":
                res = R.string.GATO;
                break;
            case "GRIS":
                res = R.string.GRIS;
                break;
            case "C\u00d3MO":
                res = R.string.COMO;
                break;
            case "HIJA":
                res = R.string.HIJA;
                break;
            case "HIJO":
                res = R.string.HIJO;
                break;
            case "HOLA":
                res = R.string.HOLA;
                break;
            case "LEER":
                res = R.string.LEER;
                break;
            case "LIMA":
                res = R.string.LIMA;
                break;
            case "LE\u00d3N":
                res = R.string.LEON;
                break;
            case "MALO":
                res = R.string.MALO;
                break;
            case "MAMA":
            case "MAM\u00c1":
                res = R.string.MAMÁ;
                break;
            case "MAYO":
                res = R.string.MAYO;
                break;
            case "NI\u00d1A":
                res = R.string.NIÑA;
                break;
            case "NI\u00d1O":
                res = R.string.NIÑO;
                break;
            case "PAPA":
            case "PAP\u00c1":
                res = R.string.PAPÁ;
                break;
            case "PARA":
                res = R.string.PARA;
                break;
            // "PATO" maps to PATO_1, "SERIO" to SERIO2 and "CUALES" to work, so a resource name
            // does not always match its label.
            case "PATO":
                res = R.string.PATO_1;
                break;
            case "PERA":
                res = R.string.PERA;
                break;
            case "PI\u00d1A":
                res = R.string.PIÑA;
                break;
            case "ROJO":
                res = R.string.ROJO;
                break;
            case "ROSA":
                res = R.string.ROSA;
                break;
            case "SALA":
                res = R.string.SALA;
                break;
            case "SE\u00d1A":
                res = R.string.SEÑA;
                break;
            case "SUYO":
                res = R.string.SUYO;
                break;
            case "TUYO":
                res = R.string.TUYO;
                break;
            case "USAR":
                res = R.string.USAR;
                break;
            case "L\u00c1MPARA":
                res = R.string.LAMPARA;
                break;
            case "PEQUE\u00d1O":
                res = R.string.PEQUEÑO;
                break;
            case "ATRAPAR":
                res = R.string.ATRAPAR;
                break;
            case "ABRIL":
                res = R.string.ABRIL;
                break;
            case "ABRIR":
                res = R.string.ABRIR;
                break;
            case "ADIOS":
            case "ADI\u00d3S":
                res = R.string.ADIOS;
                break;
            case "ALG\u00daN":
                res = R.string.ALGUN;
                break;
            case "AVION":
            case "AVI\u00d3N":
                res = R.string.AVION;
                break;
            case "BARCO":
                res = R.string.BARCO;
                break;
            case "BEBER":
                res = R.string.BEBER;
                break;
            case "CARRO":
                res = R.string.CARRO;
                break;
            case "CERCA":
                res = R.string.CERCA;
                break;
            case "COLOR":
                res = R.string.COLOR;
                break;
            case "COMER":
                res = R.string.COMER;
                break;
            case "CREER":
                res = R.string.CREER;
                break;
            case "DULCE":
                res = R.string.DULCE;
                break;
            case "ELLOS":
                res = R.string.ELLOS;
                break;
            case "ENERO":
                res = R.string.ENERO;
                break;
            case "ENTRE":
                res = R.string.ENTRE;
                break;
            case "FELIZ":
                res = R.string.FELIZ;
                break;
            case "FRESA":
                res = R.string.FRESA;
                break;
            case "FRUTA":
            case "FRUTAS":
                res = R.string.FRUTAS;
                break;
            case "HABER":
                res = R.string.HABER;
                break;
            case "HASTA":
                res = R.string.HASTA;
                break;
            case "D\u00c9BIL":
                res = R.string.DEBIL;
                break;
            case "D\u00d3NDE":
                res = R.string.DONDE;
                break;
            case "JAB\u00d3N":
                res = R.string.JABÓN;
                break;
            case "F\u00c1CIL":
                res = R.string.FACIL;
                break;
            case "JUGAR":
                res = R.string.JUGAR;
                break;
            case "JULIO":
                res = R.string.JULIO;
                break;
            case "JUNIO":
                res = R.string.JUNIO;
                break;
            case "LAVAR":
                res = R.string.LAVAR;
                break;
            case "LIBRO":
                res = R.string.LIBRO;
                break;
            case "LIM\u00d3N":
                res = R.string.LIMÓN;
                break;
            case "LUNES":
                res = R.string.LUNES;
                break;
            case "MAMEY":
                res = R.string.MAMEY;
                break;
            case "MANGO":
                res = R.string.MANGO;
                break;
            case "MARZO":
                res = R.string.MARZO;
                break;
            case "MEL\u00d3N":
                res = R.string.MELÓN;
                break;
            case "MUJER":
                res = R.string.MUJER;
                break;
            case "NEGRO":
                res = R.string.NEGRO;
                break;
            case "NIETA":
                res = R.string.NIETA;
                break;
            case "NIETO":
                res = R.string.NIETO;
                break;
            case "NUEVO":
                res = R.string.NUEVO;
                break;
            case "ADI\u00d3SBUENASNOCHES":
                res = R.string.ADIOS_BUENAS_NOCHES;
                break;
            case "PERRO":
                res = R.string.PERRO;
                break;
            case "POBRE":
                res = R.string.POBRE;
                break;
            case "PONER":
                res = R.string.PONER;
                break;
            case "PRIMA":
                res = R.string.PRIMA;
                break;
            case "PRIMO":
                res = R.string.PRIMO;
                break;
            case "PENSATIVO":
                res = R.string.PENSATIVO;
                break;
            case "QUI\u00c9N":
                res = R.string.QUIEN;
                break;
            case "RAT\u00d3N":
                res = R.string.RATON;
                break;
            case "RELOJ":
                res = R.string.RELOJ;
                break;
            case "SABER":
                res = R.string.SABER;
                break;
            case "SALIR":
                res = R.string.SALIR;
                break;
            case "SERIO":
                res = R.string.SERIO2;
                break;
            case "SILLA":
                res = R.string.SILLA;
                break;
            case "SOBRE":
                res = R.string.SOBRE;
                break;
            case "SUAVE":
                res = R.string.SUAVE;
                break;
            case "SUCIO":
                res = R.string.SUCIO;
                break;
            case "TENER":
                res = R.string.TENER;
                break;
            case "VERDE":
                res = R.string.VERDE;
                break;
            case "VIEJO":
                res = R.string.VIEJO;
                break;
            case "REC\u00c1MARA":
                res = R.string.RECAMARA;
                break;
            case "UN_MILLON":
            case "1,000,000":
                res = R.string.UN_MILLON;
                break;
            case "CONTENTO":
                res = R.string.CONTENTO;
                break;
            case "C\u00daAL ES TU NOMBRE":
            case "\u00bfC\u00daAL ES TU NOMBRE?":
                res = R.string.CUAL_ES_TU_NOMBRE;
                break;
            // These three labels share one resource, as the six labels above share another.
            case "MESIENTO":
            case "TUNOMBRE":
            case "MEGUSTA":
                res = R.string.husband;
                break;
            case "POR QU\u00c9":
                res = R.string.PORQUE;
                break;
            case "PL\u00c1TANO":
                res = R.string.PLÁTANO;
                break;
            case "DESPERTAR":
                res = R.string.DESPERTAR;
                break;
            case "BUENAS NOCHES":
                res = R.string.BUENAS_NOCHES;
                break;
            case "HOLABUENOSD\u00cdAS":
                res = R.string.HOLA_BUENOS_DIAS;
                break;
            case "BUENAS TARDES":
                res = R.string.BUENAS_TARDES;
                break;
            case "USTEDES":
                res = R.string.USTEDES;
                break;
            case "ELEFANTE":
                res = R.string.ELEFANTE;
                break;
            case "ADI\u00d3SCU\u00cdDATEMUCHO":
                res = R.string.ADIOS_CUIDATE_MUCHO;
                break;
            case "BICICLETA":
                res = R.string.BICICLETA;
                break;
            case "BRINCAR":
                res = R.string.BRINCAR;
                break;
            case "LIMPIAR":
                res = R.string.LIMPIAR;
                break;
            case "GRACIAS":
                res = R.string.GRACIAS;
                break;
            case "GRANADA":
                res = R.string.GRANADA;
                break;
            case "GROSERO":
                res = R.string.GROSERO;
                break;
            case "CON (COSAS)":
                res = R.string.CON_COSAS_;
                break;
            case "COCODRILO":
                res = R.string.COCODRILO;
                break;
            case "GUARDAR":
                res = R.string.GUARDAR;
                break;
            case "GUAYABA":
                res = R.string.GUAYABA;
                break;
            case "DIVERTIDO":
                res = R.string.DIVERTIDO;
                break;
            case "VIERNES":
                res = R.string.VIERNES;
                break;
            case "VISITAR":
                res = R.string.VISITAR;
                break;
            case "MANDARINA2":
                res = R.string.MANDARINA2;
                break;
            case "DE LUNES A VIERNES":
                res = R.string.DE_LUNES_A_VIERNES;
                break;
            case "CABALLO":
                res = R.string.CABALLO;
                break;
            case "CAMBIAR":
                res = R.string.CAMBIAR;
                break;
            case "CAMINAR":
                res = R.string.CAMINAR;
                break;
            case "CANSADO":
                res = R.string.CANSADO;
                break;
            case "MI\u00c9RCOLES":
                res = R.string.MIERCOLES;
                break;
            case "CU\u00cdDATE MUCHO":
                res = R.string.CUIDATE_MUCHO;
                break;
            case "HOLABUENASTARDES":
                res = R.string.HOLA_BUENAS_TARDES;
                break;
            case "DICIEMBRE":
                res = R.string.DICIEMBRE;
                break;
            case "HERMANA":
                res = R.string.HERMANA;
                break;
            case "HERMANO":
                res = R.string.HERMANO;
                break;
            case "MANZANA":
                res = R.string.MANZANA;
                break;
            case "CUBREBOCAS":
                res = R.string.CUBREBOCAS;
                break;
            case "COBARDE":
                res = R.string.COBARDE;
                break;
            case "COCINAR":
                res = R.string.COCINAR;
                break;
            case "TAMARINDO":
                res = R.string.TAMARINDO;
                break;
            case "COMPRAR":
                res = R.string.COMPRAR;
                break;
            case "CONOCER":
                res = R.string.CONOCER;
                break;
            case "CONTIGO":
                res = R.string.CONTIGO;
                break;
            case "FAVORITO":
                res = R.string.FAVORITO;
                break;
            case "CUMPLIR":
                res = R.string.CUMPLIR;
                break;
            case "ABUELA":
                res = R.string.ABUELA;
                break;
            case "ABUELO":
                res = R.string.ABUELO;
                break;
            case "ABUSAR":
                res = R.string.ABUSAR;
                break;
            case "ADULTO":
                res = R.string.ADULTO;
                break;
            case "AGOSTO":
                res = R.string.AGOSTO;
                break;
            case "ALEGRE":
                res = R.string.ALEGRE;
                break;
            case "AMABLE":
                res = R.string.AMABLE;
                break;
            case "AMARGO":
                res = R.string.AMARGO;
                break;
            case "ANTIER":
                res = R.string.ANTIER;
                break;
            case "APOYAR":
                res = R.string.APOYAR;
                break;
            case "MOCHILA":
                res = R.string.MOCHILA;
                break;
            case "AYUDAR":
                res = R.string.AYUDAR;
                break;
            case "CU\u00c1NTOS":
                res = R.string.CUANTOS;
                break;
            case "BAILAR":
                res = R.string.BAILAR;
                break;
            case "BARRER":
                res = R.string.BARRER;
                break;
            case "PARA QU\u00c9":
                res = R.string.PARA_QUE;
                break;
            case "BLANCO":
                res = R.string.BLANCO;
                break;
            case "BONITO":
                res = R.string.BONITO;
                break;
            case "BUSCAR":
                res = R.string.BUSCAR;
                break;
            case "CAMI\u00d3N":
                res = R.string.CAMIÓN;
                break;
            case "CANTAR":
                res = R.string.CANTAR;
                break;
            case "CELOSO":
                res = R.string.CELOSO;
                break;
            case "CERRAR":
                res = R.string.CERRAR;
                break;
            case "CHANGO":
                res = R.string.CHANGO;
                break;
            case "COCINA":
                res = R.string.COCINA;
                break;
            case "CONEJO":
                res = R.string.CONEJO;
                break;
            case "CONTAR":
                res = R.string.CONTAR;
                break;
            case "CORRER":
                res = R.string.CORRER;
                break;
            case "CUALES":
                res = R.string.work;
                break;
            case "CUIDAR":
                res = R.string.CUIDAR;
                break;
            case "CU\u00c1NDO":
                res = R.string.CUANDO;
                break;
            case "CU\u00d1ADA":
                res = R.string.CUÑADA;
                break;
            case "CU\u00d1ADO":
                res = R.string.CUÑADO;
                break;
            case "APRENDER":
                res = R.string.APRENDER;
                break;
            case "AGUACATE2":
                res = R.string.AGUACATE2;
                break;
            case "DIARIO":
                res = R.string.DIARIO;
                break;
            case "DINERO":
                res = R.string.DINERO;
                break;
            case "DORMIR":
                res = R.string.DORMIR;
                break;
            case "TRABAJAR":
                res = R.string.TRABAJAR;
                break;
            case "ESPOSA":
                res = R.string.ESPOSA;
                break;
            case "ESPOSO":
                res = R.string.ESPOSO;
                break;
            case "FUERTE":
                res = R.string.FUERTE;
                break;
            case "FUTURO":
                res = R.string.FUTURO;
                break;
            case "SEPTIEMBRE":
                res = R.string.SEPTIEMBRE;
                break;
            case "C\u00c1MARA":
                res = R.string.CAMARA;
                break;
            case "GRANDE":
                res = R.string.GRANDE;
                break;
            case "GUSTAR":
                res = R.string.GUSTAR;
                break;
            case "HABLAR":
                res = R.string.HABLAR;
                break;
            case "HOMBRE":
                res = R.string.HOMBRE;
                break;
            // Unknown labels keep res at 0. Callers that pass the result to getString or Glide
            // must expect it.
            default:
                break;
        }

        return res;
    }


    /**
     * Hides the loading indicator and shows the header. It is called only from getLevelInfo once a
     * question is filled in.
     */
    private void hideProgressBar() {
        progressBar.setVisibility(View.GONE);
        headerLayout.setVisibility(View.VISIBLE);
    }


    /**
     * Only calls the parent. The receivers stay registered while the fragment is paused or
     * stopped, because they are removed only in onDestroy.
     */
    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    public void onStop() {
        super.onStop();
    }


}
