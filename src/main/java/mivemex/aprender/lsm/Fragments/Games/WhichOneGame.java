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
import java.util.Map;
import android.content.ContextWrapper;
import android.graphics.drawable.Drawable;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import java.io.File;
import java.util.Collections;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.LinearLayout;
import androidx.core.content.ContextCompat;

/**
 * Fragment for one "which one" question: the user picks one of four cards, confirms, sees a result
 * sheet, and the lesson is told over local broadcasts whether to move on.
 *
 * This fragment asks "Cual de estos es <rightAnswer>?" and offers four options, each shown as an
 * image view with a caption. The question, its answer text, the four options and the choice
 * between Drawable and GIF loading all come from string resources picked by level and
 * fragmentNumber. getLevelInfo2 uses activity, level, fragmentNumber, premium, userWIFIOn,
 * questionTextView and the eight option views without null checks, so all of them must be set
 * before it runs.
 *
 * Fragment for the "which one" game. It shows a question built from the right answer and four
 * options, each with an image view and a text label. The option data come from string resources
 * picked by level and fragment number. Images load online when userWIFIOn is true, or from files
 * in the app's private "offline" directory when it is false and premium is "t".
 */
public class WhichOneGame extends Fragment {

    //Global variables
    /**
     * Rebuilt on every getLevelInfo2 call as 1 to 4 in shuffled order.
     *
     * After each call to getLevelInfo3, this holds 1 to 4 in random order. It is rebuilt from
     * empty every time, so its size stays four.
     */
    public ArrayList<Integer> order = new ArrayList<>();
    /**
     * After a matched case, this holds the current question's four option texts in shuffled order.
     * The same texts feed getOptionImage, the offline file names and the captions.
     *
     * After getLevelInfo3 this holds the four option strings of the current question in shuffled
     * order. Index i feeds image view i+1 and label i+1.
     */
    public ArrayList<String> optionImages = new ArrayList<>();
    public SharedPreferences preferences;

    private Integer examWrongAnswers = 0;
    private Integer navigationBarHeight;
    private int cardHeight = 0;
    /**
     * Unboxed by the switch statements and by the == 7 test, so it must be non-null whenever
     * getLevelInfo2 runs.
     *
     * A boxed Integer. Both switch and == against an int literal unbox it, so null throws
     * NullPointerException. Together with level it picks exactly one question.
     */
    private Integer fragmentNumber;
    private Integer totalFragments;
    private Integer imgURL;
    private TextView questionTextView;
    private RelativeLayout confirm;
    private RelativeLayout card1;
    private RelativeLayout card2;
    private RelativeLayout card3;
    private RelativeLayout card4;
    /**
     * Views 1 to 4 show options 0 to 3 of the shuffled list, in that order.
     */
    private ImageView gif1View;
    private ImageView gif2View;
    private ImageView gif3View;
    private ImageView gif4View;
    /**
     * Each caption pairs with the image view of the same number through the same list index.
     */
    private TextView gif1Text;
    private TextView gif2Text;
    private TextView gif3Text;
    private TextView gif4Text;
    private CardView option1Card;
    private CardView option2Card;
    private CardView option3Card;
    private CardView option4Card;
    private CardView confirmCard;
    public RelativeLayout headerLayout;
    private ProgressBar progressBar;
    private NestedScrollView nestedScrollView;

    private BottomSheetDialog bottomSheetDialog;
    private View bottomView;
    private LocalBroadcastManager broadcastManager;
    public DatabaseReference levelDataRef;
    /**
     * Taken from the _ra string of the matched case and used in the question text. It keeps its
     * previous value when no case matches.
     *
     * Kept as text, not as an index. The options are shuffled after loading and lose their
     * resource positions, so this string is the only record of which option is correct.
     */
    private String rightAnswer, fragment, wifeUrl, workUrl, playUrl, boyUrl, lesson;
    /**
     * Compared with "t" only when there is no network. Any other non-null value means no offline
     * pictures are loaded.
     */
    public String premium;
    public MediaPlayer soundPlayer;
    /**
     * These flags start as true and are rewritten only by the offline premium branch. The network
     * branches neither read nor set them.
     *
     * Parsed from the _im string of the matched case. True loads the options as plain Drawables,
     * and false forces asGif().
     *
     * These start as true but are overwritten before use on the offline path; the online path
     * never reads them.
     *
     * Every matched branch sets this from an "_im" resource through Boolean.parseBoolean. Only
     * "true", in any letter case, gives true; any other text, including an empty one, gives false,
     * and the online path then loads the options as GIFs.
     */
    private boolean isThisLastFragment, enableConfirmButton, correctAnswer, showFinishActivity, isOptionSelected, isExam, examFinished, isImage1Gif = true, isImage2Gif = true, isImage3Gif = true, isImage4Gif = true, optionsAreImages;

    /**
     * Matched by exact string, for example "13.15", and must be non-null, since a string switch on
     * null throws.
     */
    private String level, option1Text, option2Text, option3Text, option4Text, optionSelected;
    /**
     * Only the value 2 changes behaviour here: it replaces all four captions with "???". Any other
     * value shows the option text.
     *
     * Only the value 2 changes behaviour in the shown code: it replaces all four labels with
     * "???".
     */
    private int optionNumber = 0, cardWidth = 0, nextGame = 0, currentFragment = 0, difficulty = 0;

    /**
     * Holds a whole number even though it is a float, because it is computed by integer division
     * of 100 by totalFragments: 3 fragments give 33.0, and 8 give 12.0.
     */
    private float progress = 0, progressIncrementValue, userProgress;

    /**
     * True sends getLevelInfo2 down the network path. False uses the offline files, or loads no
     * pictures when premium is not "t". As a boxed Boolean it gets unboxed in an if, so null is
     * not allowed.
     *
     * A boxed Boolean that the if test unboxes, so setting it to null would throw
     * NullPointerException there. The default false selects the offline path.
     */
    private Boolean userWIFIOn = false;

    /**
     * Public and assigned from outside. getLevelInfo2 reads option strings and starts retry loads
     * through it, so it must be set first.
     *
     * Every matched branch reads option strings through this field, so it must be set before
     * getLevelInfo3 runs, or the first getString call throws NullPointerException.
     */
    public Activity activity;

    // Update Request from Level Manager
    public BroadcastReceiver lessonFinished = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            //Notify level progress to its parent
            Intent updateProgress = new Intent("update_level_progress");
            updateProgress.putExtra("progress_value", 100f);
            broadcastManager.sendBroadcast(updateProgress);

            if (isThisLastFragment) {
                Log.d("finished", "finished " + fragmentNumber);
                if (!showFinishActivity) {
                    showFinishActivity = true;

                    String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
                    DatabaseReference userRef = FirebaseDatabase.getInstance().getReference().child("PG").child(uid);
                    Map<String, Object> updateUserProgress = new HashMap<>();
                    updateUserProgress.put("PG", level);

                    // level must be a numeric string, or parseFloat throws. The stored progress
                    // only moves when the new value is higher, so redoing an earlier level never
                    // lowers it.
                    float userNewProgress = Float.parseFloat(level);
                    if (userNewProgress > userProgress) {
                        // The user must advance to the next level
                        userRef.updateChildren(updateUserProgress);

                        // The local copy is written alongside the database so later checks against
                        // userProgress agree with what was just saved.
                        SharedPreferences preferences = activity.getSharedPreferences("user_progress", Context.MODE_PRIVATE);
                        preferences.edit().putFloat("progress", userNewProgress).apply();

                        //Notify that the level has finished
                        Intent increaseProgress = new Intent("unlock_next_level");
                        increaseProgress.putExtra("unlock_level", userNewProgress);
                        broadcastManager.sendBroadcast(increaseProgress);

                        Intent intent1 = new Intent(activity, LevelFinishedFragmentManager.class);
                        intent1.putExtra("increase_level", true);
                        intent1.putExtra("level", level);
                        startActivity(intent1);
                        activity.finish();
                    } else {
                        //Means that the user has already finished that level and it has just redone it
                        Intent intent2 = new Intent(activity, LevelFinishedFragmentManager.class);
                        intent2.putExtra("increase_level", false);
                        intent2.putExtra("level", level);
                        startActivity(intent2);
                        activity.finish();
                    }

                    // This replaces the dismiss listener set in checkAnswer, so dismissing the
                    // sheet from here on finishes the activity and no longer broadcasts next_game.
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
     * Every question fragment receives this broadcast. Only the one whose number matches
     * current_fragment reacts, and examFinished keeps it to a single reaction.
     */
    public BroadcastReceiver examFailed = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle notification = intent.getExtras();
            int fragmentFailed = notification.getInt("current_fragment");
            Log.d("finished", "finished " + fragmentNumber);
            if (fragmentFailed == fragmentNumber && !examFinished) {
                examFinished = true;
                showFinishActivity = true;

                Intent intent1 = new Intent(activity, LessonFailed.class);
                // The activity is only started and finished while the fragment is still attached.
                if (isAdded() && activity != null) {
                    startActivity(intent1);
                    resetLayout();
                    activity.finish();
                }
            }
        }
    };

    //Update the lesson progress bar
    /**
     * Listens for "update_lesson_progress" and reads the float extra "progress_value".
     */
    public BroadcastReceiver updateLessonProgress = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle notification = intent.getExtras();
            progress = notification.getFloat("progress_value");
        }
    };

    /**
     * Values of optionNumber outside 1 to 4 leave every card unchanged. The same holds for
     * WrongAnswerAnimation.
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

    /**
     * Builds the result sheet for the confirmed option, records whether it was right, and computes
     * what the next_game broadcast will carry when the sheet closes.
     */
    private void checkAnswer() {
        bottomView = LayoutInflater.from(activity).inflate(R.layout.dialog_answer, null);
        removeParentsChildView(bottomView);

        bottomSheetDialog = new BottomSheetDialog(activity);
        bottomSheetDialog.heightParam(ViewGroup.LayoutParams.WRAP_CONTENT);
        bottomSheetDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        bottomSheetDialog.inDuration(250);
        bottomSheetDialog.outDuration(200);
        bottomSheetDialog.dimAmount(0.f);
        bottomSheetDialog.cancelable(false);
        bottomSheetDialog.contentView(bottomView);
        CardView confirmCard = bottomSheetDialog.findViewById(R.id.confirm_card);
        confirmCard.setVisibility(View.GONE);
        RelativeLayout mainLayout = bottomView.findViewById(R.id.main_layout);
        RelativeLayout confirm = bottomView.findViewById(R.id.confirm);
        TextView answerText = bottomView.findViewById(R.id.answer_text);

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Example with totalFragments 5: fragmentNumber 3 gives nextGame 3 and currentFragment 2.
        // fragmentNumber 5 outside an exam gives nextGame 0 and currentFragment 4. In an exam it
        // gives nextGame 5. currentFragment is always zero-based.
        if (fragmentNumber >= totalFragments) {
            //Last fragment: outside an exam there is no next game
            if (!isExam) {
                nextGame = 0;
                currentFragment = totalFragments - 1;
                isThisLastFragment = true;
            } else {
                nextGame = fragmentNumber;
                currentFragment = fragmentNumber - 1;
                isThisLastFragment = true;
            }
        } else {
            nextGame = fragmentNumber;
            currentFragment = fragmentNumber - 1;
        }

        //Dismiss the bottom sheet after a delay
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                bottomSheetDialog.dismiss();
            }
        }, 1300);

        bottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                //Notify the answer result so the lesson can move on
                Intent nextGameIntent = new Intent("next_game");
                nextGameIntent.putExtra("next_game", nextGame);
                nextGameIntent.putExtra("current_fragment", currentFragment);
                nextGameIntent.putExtra("correct_answer", correctAnswer);
                broadcastManager.sendBroadcast(nextGameIntent);

                //Reset layout in case the user selected a wrong answer
                if (!correctAnswer) {
                    // The 500 ms wait lets the sheet's 200 ms exit animation finish before the
                    // cards are cleared for another attempt.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            resetLayout();
                        }
                    }, 500);
                }

            }
        });

        // Without a selection nothing is checked and the sheet is never shown.
        if (optionSelected != null) {

            // The answer is checked against optionImages at optionNumber - 1, not against the
            // card's visible text. optionImages therefore needs at least four entries in card
            // order.
            String selectedOption = "";
            switch (optionNumber) {
                case 1:
                    selectedOption = optionImages.get(0);
                    break;
                case 2:
                    selectedOption = optionImages.get(1);
                    break;
                case 3:
                    selectedOption = optionImages.get(2);
                    break;
                case 4:
                    selectedOption = optionImages.get(3);
                    break;
            }

            // The comparison ignores case, so "Casa" and "CASA" both count as right.
            if (selectedOption.toUpperCase().equals(rightAnswer.toUpperCase())) {
                //Right answer
                RightAnswerAnimation(optionNumber);
                // On difficulty 2 the right card's label is filled in only after the user answers
                // correctly.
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
                Intent updateProgress = new Intent("update_level_progress");
                updateProgress.putExtra("progress_value", progress + progressIncrementValue);
                broadcastManager.sendBroadcast(updateProgress);

                //Configure card to warn the user the selected answer was right
                confirmCard.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.buttonGreen)));
                mainLayout.setBackgroundColor(getResources().getColor(R.color.green));
                answerText.setText("Respuesta Correcta!");

                if (preferences.getBoolean("sound_effects", true)) {
                    MediaPlayer mediaPlayer = MediaPlayer.create(activity, R.raw.correct_answer);
                    mediaPlayer.start();
                    // Each effect gets its own player, and it is released once playback completes
                    // so players do not pile up across questions.
                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            mediaPlayer.reset();
                            mediaPlayer.release();
                        }
                    });
                }
            } else {
                //Wrong answer
                WrongAnswerAnimation(optionNumber);

                correctAnswer = false;
                //Configure card to warn the user the selected answer was wrong
                confirmCard.setBackgroundTintList(ColorStateList.valueOf(activity.getResources().getColor(R.color.buttonRed)));
                mainLayout.setBackgroundColor(activity.getResources().getColor(R.color.red));

                if (preferences.getBoolean("sound_effects", true)) {
                    MediaPlayer mediaPlayer = MediaPlayer.create(activity, R.raw.wrong_answer);
                    mediaPlayer.start();
                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            mediaPlayer.reset();
                            mediaPlayer.release();
                        }
                    });
                }

                answerText.setText("Respuesta Incorrecta");
            }

            // Showing a dialog for an activity that is finishing would fail, so the sheet is
            // skipped in that case.
            if (!activity.isFinishing()) {
                bottomSheetDialog.show();
            }
        }

    }

    /**
     * Lesson ids listed here return false, and any other id returns true. That includes unlisted
     * letters such as "J" or "Z", "9", and lowercase or multi-character ids, since the match is
     * exact.
     */
    private boolean checkIfImageIsGif(String lesson) {
        switch (lesson) {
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
            case "1":
            case "2":
            case "3":
            case "4":
            case "5":
            case "6":
            case "7":
            case "8":
                return false;
        }
        return true;
    }

    /**
     * Cards can be re-chosen freely until the answer is confirmed. After that, isOptionSelected
     * locks every card and the confirm button.
     */
    private void clickListeners() {

        card1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each card records its number and label, brings the confirm button into view,
                // enables it and highlights the chosen card.
                if (!isOptionSelected) {
                    optionNumber = 1;
                    optionSelected = gif1Text.getText().toString();
                    scrollViewToBottom();
                    enableConfirmButton();
                    highlightOption(optionNumber);
                }
            }
        });

        card2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
            public void onClick(View v) {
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
            public void onClick(View v) {
                if (!isOptionSelected) {
                    optionNumber = 4;
                    optionSelected = gif4Text.getText().toString();
                    scrollViewToBottom();
                    enableConfirmButton();
                    highlightOption(optionNumber);
                }
            }
        });

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is set before checkAnswer so a quick second tap cannot build a second
                // sheet.
                if (!isOptionSelected) {
                    if (optionSelected != null) {
                        isOptionSelected = true;
                        checkAnswer();
                    }
                }
            }
        });
    }

    /**
     * Greys the button and stops it from taking clicks until a card is picked.
     */
    private void disableConfirmButton() {
        confirmCard.setBackgroundTintList(ColorStateList.valueOf(activity.getResources().getColor(R.color.grey)));
        confirm.setClickable(false);
        confirm.setFocusable(false);
    }

    private void enableConfirmButton() {
        confirmCard.setBackgroundTintList(ColorStateList.valueOf(activity.getResources().getColor(R.color.blue_button)));
        confirm.setClickable(true);
        confirm.setFocusable(true);
    }

    /**
     * Maps "F_1" to "F_9" onto 1 to 9. Any other value leaves fragmentNumber as it was, and a null
     * fragment makes the switch throw.
     */
    private void getFragmentNumber() {
        String fragment = this.fragment;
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
     * The card reports 0 for both sizes until it has been laid out.
     */
    private void getInitCardSize(CardView cardView) {
        cardHeight = cardView.getHeight();
        cardWidth = cardView.getWidth();
    }

    // Levels below 11 come here. The only one of them with a question for this game, "10.11"
    // (fragment 7), is held in getLevelInfo2, which shows it like every other level.
    private void getLevelInfo() {
        getLevelInfo2();
    }

    // Loads the question and the four options for the current level and fragment,
    // then shows the options (online, from the offline folder, or as text only).
    private void getLevelInfo2(){

        // Both lists are cleared first because this method only appends to them. Without the
        // clear, a second call would leave the previous question's options at indexes 0 to 3,
        // which are the only indexes read below.
        order.clear();
        optionImages.clear();

        // order always ends up holding 1, 2, 3 and 4 once each, rebuilt on every call.
        order.add(1);
        order.add(2);
        order.add(3);
        order.add(4);

        // This shuffle and the later one on optionImages are separate random draws. The number at
        // a given index of order says nothing about which option lands at that index.
        Collections.shuffle(order);

        // level is matched by exact string equality against keys such as "11.12", and a null level
        // throws NullPointerException here. A level or fragment number with no case leaves
        // optionImages empty and leaves rightAnswer and optionsAreImages unchanged.
        // hideProgressBar is not called in that case, and the get(0) calls below throw
        // IndexOutOfBoundsException. Every matching case must add exactly four options, since only
        // indexes 0 to 3 are ever read.
        switch (level){
            case "10.11":
                // fragmentNumber is an Integer, and comparing it with the int literal 7 unboxes
                // it. That makes this a value comparison, not a reference comparison, and a null
                // fragmentNumber throws NullPointerException. Level "10.11" handles only fragment
                // 7; any other number reaches the break with nothing loaded.
                if(fragmentNumber == 7){
                    // Every case in this method keeps one order of steps. It reads the _im string,
                    // reads the _ra string into rightAnswer, shows the question, adds o_1 to o_4,
                    // parses the _im string and calls hideProgressBar. The question text is built
                    // from rightAnswer, so the _ra read has to come before setText.
                    String gifNum1 = getResources().getString(R.string.exam_level_2_f7_im);
                    rightAnswer = getResources().getString(R.string.exam_level_2_f7_ra);
                    questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                    optionImages.add(activity.getResources().getString(R.string.exam_level_2_f7_o_1));
                    optionImages.add(activity.getResources().getString(R.string.exam_level_2_f7_o_2));
                    optionImages.add(activity.getResources().getString(R.string.exam_level_2_f7_o_3));
                    optionImages.add(activity.getResources().getString(R.string.exam_level_2_f7_o_4));
                    // Boolean.parseBoolean gives true only for the text "true" in any letter case,
                    // and every other text gives false. False sends the loading below to the
                    // asGif() path, so a resource written as "yes" or "1" selects GIF loading.
                    optionsAreImages = Boolean.parseBoolean(gifNum1);
                    // hideProgressBar runs as soon as the strings are read, before any picture
                    // request starts.
                    hideProgressBar();
                }
                break;
            case "11.11":
                // The inner switch unboxes fragmentNumber too, so it must not be null. All case
                // labels of one switch share a single block scope, which is why each case declares
                // a differently named local. Giving two cases of the same switch the same local
                // name would not compile. Each inner switch is its own block, so the names start
                // over at the next level. Level "11.11" handles fragments 1 to 4 with the
                // verbs_2_l1 strings.
                switch (fragmentNumber){
                    case 1:
                        String gifNum1 = getResources().getString(R.string.verbs_2_l1_f1_im);
                        rightAnswer = getResources().getString(R.string.verbs_2_l1_f1_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_l1_f1_o_1));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_l1_f1_o_2));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_l1_f1_o_3));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_l1_f1_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum1);
                        hideProgressBar();
                        break;
                    case 2:
                        String gifNum2 = getResources().getString(R.string.verbs_2_l1_f2_im);
                        rightAnswer = getResources().getString(R.string.verbs_2_l1_f2_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_l1_f2_o_1));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_l1_f2_o_2));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_l1_f2_o_3));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_l1_f2_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum2);
                        hideProgressBar();
                        break;
                    case 3:
                        String gifNum3 = getResources().getString(R.string.verbs_2_l1_f3_im);
                        rightAnswer = getResources().getString(R.string.verbs_2_l1_f3_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_l1_f3_o_1));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_l1_f3_o_2));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_l1_f3_o_3));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_l1_f3_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum3);
                        hideProgressBar();
                        break;
                    case 4:
                        String gifNum4 = getResources().getString(R.string.verbs_2_l1_f4_im);
                        rightAnswer = getResources().getString(R.string.verbs_2_l1_f4_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_l1_f4_o_1));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_l1_f4_o_2));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_l1_f4_o_3));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_l1_f4_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum4);
                        hideProgressBar();
                        break;
                }
                break;
            case "11.12":
                // Level "11.12" handles fragments 1 to 4 with the verbs_2_l2 strings. Other
                // numbers add no options.
                switch (fragmentNumber){
                    case 1:
                        String gifNum1 = getResources().getString(R.string.verbs_2_l2_f1_im);
                        rightAnswer = getResources().getString(R.string.verbs_2_l2_f1_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_l2_f1_o_1));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_l2_f1_o_2));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_l2_f1_o_3));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_l2_f1_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum1);
                        hideProgressBar();
                        break;
                    case 2:
                        String gifNum2 = getResources().getString(R.string.verbs_2_l2_f2_im);
                        rightAnswer = getResources().getString(R.string.verbs_2_l2_f2_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_l2_f2_o_1));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_l2_f2_o_2));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_l2_f2_o_3));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_l2_f2_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum2);
                        hideProgressBar();
                        break;
                    case 3:
                        String gifNum3 = getResources().getString(R.string.verbs_2_l2_f3_im);
                        rightAnswer = getResources().getString(R.string.verbs_2_l2_f3_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_l2_f3_o_1));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_l2_f3_o_2));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_l2_f3_o_3));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_l2_f3_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum3);
                        hideProgressBar();
                        break;
                    case 4:
                        String gifNum4 = getResources().getString(R.string.verbs_2_l2_f4_im);
                        rightAnswer = getResources().getString(R.string.verbs_2_l2_f4_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_l2_f4_o_1));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_l2_f4_o_2));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_l2_f4_o_3));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_l2_f4_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum4);
                        hideProgressBar();
                        break;
                }
                break;
            case "11.13":
                // Level "11.13" handles fragments 1 to 4 with the verbs_2_l3 strings.
                switch (fragmentNumber){
                    case 1:
                        String gifNum1 = getResources().getString(R.string.verbs_2_l3_f1_im);
                        rightAnswer = getResources().getString(R.string.verbs_2_l3_f1_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_l3_f1_o_1));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_l3_f1_o_2));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_l3_f1_o_3));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_l3_f1_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum1);
                        hideProgressBar();
                        break;
                    case 2:
                        String gifNum2 = getResources().getString(R.string.verbs_2_l3_f2_im);
                        rightAnswer = getResources().getString(R.string.verbs_2_l3_f2_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_l3_f2_o_1));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_l3_f2_o_2));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_l3_f2_o_3));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_l3_f2_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum2);
                        hideProgressBar();
                        break;
                    case 3:
                        String gifNum3 = getResources().getString(R.string.verbs_2_l3_f3_im);
                        rightAnswer = getResources().getString(R.string.verbs_2_l3_f3_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_l3_f3_o_1));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_l3_f3_o_2));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_l3_f3_o_3));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_l3_f3_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum3);
                        hideProgressBar();
                        break;
                    case 4:
                        String gifNum4 = getResources().getString(R.string.verbs_2_l3_f4_im);
                        rightAnswer = getResources().getString(R.string.verbs_2_l3_f4_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_l3_f4_o_1));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_l3_f4_o_2));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_l3_f4_o_3));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_l3_f4_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum4);
                        hideProgressBar();
                        break;
                }
                break;
            case "11.14":
                // Level "11.14" handles fragments 1, 2, 3 and 5 with the verbs_2_l4 strings.
                // Fragment 4 has no case here, so it adds no options.
                switch (fragmentNumber){
                    case 1:
                        String gifNum1 = getResources().getString(R.string.verbs_2_l4_f1_im);
                        rightAnswer = getResources().getString(R.string.verbs_2_l4_f1_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_l4_f1_o_1));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_l4_f1_o_2));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_l4_f1_o_3));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_l4_f1_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum1);
                        hideProgressBar();
                        break;
                    case 2:
                        String gifNum2 = getResources().getString(R.string.verbs_2_l4_f2_im);
                        rightAnswer = getResources().getString(R.string.verbs_2_l4_f2_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_l4_f2_o_1));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_l4_f2_o_2));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_l4_f2_o_3));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_l4_f2_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum2);
                        hideProgressBar();
                        break;
                    case 3:
                        String gifNum3 = getResources().getString(R.string.verbs_2_l4_f3_im);
                        rightAnswer = getResources().getString(R.string.verbs_2_l4_f3_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_l4_f3_o_1));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_l4_f3_o_2));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_l4_f3_o_3));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_l4_f3_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum3);
                        hideProgressBar();
                        break;
                    // Here the local's suffix matches the fragment number (gifNum5 for case 5),
                    // even though the switch skips 4.
                    case 5:
                        String gifNum5 = getResources().getString(R.string.verbs_2_l4_f5_im);
                        rightAnswer = getResources().getString(R.string.verbs_2_l4_f5_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_l4_f5_o_1));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_l4_f5_o_2));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_l4_f5_o_3));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_l4_f5_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum5);
                        hideProgressBar();
                        break;
                }
                break;
            case "11.15":
                // Level "11.15" handles fragments 1 to 4 with the verbs_2_l5 strings.
                switch (fragmentNumber){
                    case 1:
                        String gifNum1 = getResources().getString(R.string.verbs_2_l5_f1_im);
                        rightAnswer = getResources().getString(R.string.verbs_2_l5_f1_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_l5_f1_o_1));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_l5_f1_o_2));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_l5_f1_o_3));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_l5_f1_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum1);
                        hideProgressBar();
                        break;
                    case 2:
                        String gifNum2 = getResources().getString(R.string.verbs_2_l5_f2_im);
                        rightAnswer = getResources().getString(R.string.verbs_2_l5_f2_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_l5_f2_o_1));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_l5_f2_o_2));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_l5_f2_o_3));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_l5_f2_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum2);
                        hideProgressBar();
                        break;
                    case 3:
                        String gifNum3 = getResources().getString(R.string.verbs_2_l5_f3_im);
                        rightAnswer = getResources().getString(R.string.verbs_2_l5_f3_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_l5_f3_o_1));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_l5_f3_o_2));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_l5_f3_o_3));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_l5_f3_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum3);
                        hideProgressBar();
                        break;
                    case 4:
                        String gifNum4 = getResources().getString(R.string.verbs_2_l5_f4_im);
                        rightAnswer = getResources().getString(R.string.verbs_2_l5_f4_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_l5_f4_o_1));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_l5_f4_o_2));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_l5_f4_o_3));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_l5_f4_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum4);
                        hideProgressBar();
                        break;
                }
                break;
            case "11.16":
                // Level "11.16" handles fragments 1 to 5 and 7 to 9 with the verbs_2_exam strings.
                // Fragment 6 has no case here.
                switch (fragmentNumber){
                    case 1:
                        String gifNum1 = getResources().getString(R.string.verbs_2_exam_f1_im);
                        rightAnswer = getResources().getString(R.string.verbs_2_exam_f1_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_exam_f1_o_1));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_exam_f1_o_2));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_exam_f1_o_3));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_exam_f1_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum1);
                        hideProgressBar();
                        break;
                    case 2:
                        String gifNum2 = getResources().getString(R.string.verbs_2_exam_f2_im);
                        rightAnswer = getResources().getString(R.string.verbs_2_exam_f2_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_exam_f2_o_1));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_exam_f2_o_2));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_exam_f2_o_3));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_exam_f2_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum2);
                        hideProgressBar();
                        break;
                    case 3:
                        String gifNum3 = getResources().getString(R.string.verbs_2_exam_f3_im);
                        rightAnswer = getResources().getString(R.string.verbs_2_exam_f3_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_exam_f3_o_1));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_exam_f3_o_2));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_exam_f3_o_3));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_exam_f3_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum3);
                        hideProgressBar();
                        break;
                    case 4:
                        String gifNum4 = getResources().getString(R.string.verbs_2_exam_f4_im);
                        rightAnswer = getResources().getString(R.string.verbs_2_exam_f4_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_exam_f4_o_1));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_exam_f4_o_2));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_exam_f4_o_3));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_exam_f4_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum4);
                        hideProgressBar();
                        break;
                    case 5:
                        String gifNum5 = getResources().getString(R.string.verbs_2_exam_f5_im);
                        rightAnswer = getResources().getString(R.string.verbs_2_exam_f5_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_exam_f5_o_1));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_exam_f5_o_2));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_exam_f5_o_3));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_exam_f5_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum5);
                        hideProgressBar();
                        break;
                    // From here on the local's suffix counts cases, not fragment numbers: fragment
                    // 7 uses gifNum6 but reads only the f7 strings. Renaming the local changes
                    // nothing as long as the name stays unique within this switch.
                    case 7:
                        String gifNum6 = getResources().getString(R.string.verbs_2_exam_f7_im);
                        rightAnswer = getResources().getString(R.string.verbs_2_exam_f7_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_exam_f7_o_1));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_exam_f7_o_2));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_exam_f7_o_3));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_exam_f7_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum6);
                        hideProgressBar();
                        break;
                    // Fragment 8 uses the local gifNum7 and the verbs_2_exam_f8 strings.
                    case 8:
                        String gifNum7 = getResources().getString(R.string.verbs_2_exam_f8_im);
                        rightAnswer = getResources().getString(R.string.verbs_2_exam_f8_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_exam_f8_o_1));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_exam_f8_o_2));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_exam_f8_o_3));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_exam_f8_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum7);
                        hideProgressBar();
                        break;
                    // Fragment 9 uses the local gifNum8 and the verbs_2_exam_f9 strings.
                    case 9:
                        String gifNum8 = getResources().getString(R.string.verbs_2_exam_f9_im);
                        rightAnswer = getResources().getString(R.string.verbs_2_exam_f9_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_exam_f9_o_1));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_exam_f9_o_2));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_exam_f9_o_3));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_exam_f9_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum8);
                        hideProgressBar();
                        break;
                }
                break;
            case "12.11":
                // Level "12.11" handles fragments 1 to 4 with the days_1_l1 strings.
                switch (fragmentNumber){
                    case 1:
                        String gifNum1 = getResources().getString(R.string.days_1_l1_f1_im);
                        rightAnswer = getResources().getString(R.string.days_1_l1_f1_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.days_1_l1_f1_o_1));
                        optionImages.add(activity.getResources().getString(R.string.days_1_l1_f1_o_2));
                        optionImages.add(activity.getResources().getString(R.string.days_1_l1_f1_o_3));
                        optionImages.add(activity.getResources().getString(R.string.days_1_l1_f1_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum1);
                        hideProgressBar();
                        break;
                    case 2:
                        String gifNum2 = getResources().getString(R.string.days_1_l1_f2_im);
                        rightAnswer = getResources().getString(R.string.days_1_l1_f2_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.days_1_l1_f2_o_1));
                        optionImages.add(activity.getResources().getString(R.string.days_1_l1_f2_o_2));
                        optionImages.add(activity.getResources().getString(R.string.days_1_l1_f2_o_3));
                        optionImages.add(activity.getResources().getString(R.string.days_1_l1_f2_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum2);
                        hideProgressBar();
                        break;
                    case 3:
                        String gifNum3 = getResources().getString(R.string.days_1_l1_f3_im);
                        rightAnswer = getResources().getString(R.string.days_1_l1_f3_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.days_1_l1_f3_o_1));
                        optionImages.add(activity.getResources().getString(R.string.days_1_l1_f3_o_2));
                        optionImages.add(activity.getResources().getString(R.string.days_1_l1_f3_o_3));
                        optionImages.add(activity.getResources().getString(R.string.days_1_l1_f3_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum3);
                        hideProgressBar();
                        break;
                    case 4:
                        String gifNum4 = getResources().getString(R.string.days_1_l1_f4_im);
                        rightAnswer = getResources().getString(R.string.days_1_l1_f4_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.days_1_l1_f4_o_1));
                        optionImages.add(activity.getResources().getString(R.string.days_1_l1_f4_o_2));
                        optionImages.add(activity.getResources().getString(R.string.days_1_l1_f4_o_3));
                        optionImages.add(activity.getResources().getString(R.string.days_1_l1_f4_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum4);
                        hideProgressBar();
                        break;
                }
                break;
            case "12.12":
                // Level "12.12" handles fragments 1 to 4 with the days_1_l2 strings.
                switch (fragmentNumber){
                    case 1:
                        String gifNum1 = getResources().getString(R.string.days_1_l2_f1_im);
                        rightAnswer = getResources().getString(R.string.days_1_l2_f1_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.days_1_l2_f1_o_1));
                        optionImages.add(activity.getResources().getString(R.string.days_1_l2_f1_o_2));
                        optionImages.add(activity.getResources().getString(R.string.days_1_l2_f1_o_3));
                        optionImages.add(activity.getResources().getString(R.string.days_1_l2_f1_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum1);
                        hideProgressBar();
                        break;
                    case 2:
                        String gifNum2 = getResources().getString(R.string.days_1_l2_f2_im);
                        rightAnswer = getResources().getString(R.string.days_1_l2_f2_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.days_1_l2_f2_o_1));
                        optionImages.add(activity.getResources().getString(R.string.days_1_l2_f2_o_2));
                        optionImages.add(activity.getResources().getString(R.string.days_1_l2_f2_o_3));
                        optionImages.add(activity.getResources().getString(R.string.days_1_l2_f2_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum2);
                        hideProgressBar();
                        break;
                    case 3:
                        String gifNum3 = getResources().getString(R.string.days_1_l2_f3_im);
                        rightAnswer = getResources().getString(R.string.days_1_l2_f3_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.days_1_l2_f3_o_1));
                        optionImages.add(activity.getResources().getString(R.string.days_1_l2_f3_o_2));
                        optionImages.add(activity.getResources().getString(R.string.days_1_l2_f3_o_3));
                        optionImages.add(activity.getResources().getString(R.string.days_1_l2_f3_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum3);
                        hideProgressBar();
                        break;
                    case 4:
                        String gifNum4 = getResources().getString(R.string.days_1_l2_f4_im);
                        rightAnswer = getResources().getString(R.string.days_1_l2_f4_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.days_1_l2_f4_o_1));
                        optionImages.add(activity.getResources().getString(R.string.days_1_l2_f4_o_2));
                        optionImages.add(activity.getResources().getString(R.string.days_1_l2_f4_o_3));
                        optionImages.add(activity.getResources().getString(R.string.days_1_l2_f4_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum4);
                        hideProgressBar();
                        break;
                }
                break;
            case "12.13":
                // Level "12.13" handles fragments 1 to 4 with the days_1_l3 strings.
                switch (fragmentNumber){
                    case 1:
                        String gifNum1 = getResources().getString(R.string.days_1_l3_f1_im);
                        rightAnswer = getResources().getString(R.string.days_1_l3_f1_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.days_1_l3_f1_o_1));
                        optionImages.add(activity.getResources().getString(R.string.days_1_l3_f1_o_2));
                        optionImages.add(activity.getResources().getString(R.string.days_1_l3_f1_o_3));
                        optionImages.add(activity.getResources().getString(R.string.days_1_l3_f1_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum1);
                        hideProgressBar();
                        break;
                    case 2:
                        String gifNum2 = getResources().getString(R.string.days_1_l3_f2_im);
                        rightAnswer = getResources().getString(R.string.days_1_l3_f2_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.days_1_l3_f2_o_1));
                        optionImages.add(activity.getResources().getString(R.string.days_1_l3_f2_o_2));
                        optionImages.add(activity.getResources().getString(R.string.days_1_l3_f2_o_3));
                        optionImages.add(activity.getResources().getString(R.string.days_1_l3_f2_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum2);
                        hideProgressBar();
                        break;
                    case 3:
                        String gifNum3 = getResources().getString(R.string.days_1_l3_f3_im);
                        rightAnswer = getResources().getString(R.string.days_1_l3_f3_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.days_1_l3_f3_o_1));
                        optionImages.add(activity.getResources().getString(R.string.days_1_l3_f3_o_2));
                        optionImages.add(activity.getResources().getString(R.string.days_1_l3_f3_o_3));
                        optionImages.add(activity.getResources().getString(R.string.days_1_l3_f3_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum3);
                        hideProgressBar();
                        break;
                    case 4:
                        String gifNum4 = getResources().getString(R.string.days_1_l3_f4_im);
                        rightAnswer = getResources().getString(R.string.days_1_l3_f4_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.days_1_l3_f4_o_1));
                        optionImages.add(activity.getResources().getString(R.string.days_1_l3_f4_o_2));
                        optionImages.add(activity.getResources().getString(R.string.days_1_l3_f4_o_3));
                        optionImages.add(activity.getResources().getString(R.string.days_1_l3_f4_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum4);
                        hideProgressBar();
                        break;
                }
                break;
            case "12.14":
                // Level "12.14" handles fragments 1 to 6 with the days_1_l4 strings.
                switch (fragmentNumber){
                    case 1:
                        String gifNum1 = getResources().getString(R.string.days_1_l4_f1_im);
                        rightAnswer = getResources().getString(R.string.days_1_l4_f1_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.days_1_l4_f1_o_1));
                        optionImages.add(activity.getResources().getString(R.string.days_1_l4_f1_o_2));
                        optionImages.add(activity.getResources().getString(R.string.days_1_l4_f1_o_3));
                        optionImages.add(activity.getResources().getString(R.string.days_1_l4_f1_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum1);
                        hideProgressBar();
                        break;
                    case 2:
                        String gifNum2 = getResources().getString(R.string.days_1_l4_f2_im);
                        rightAnswer = getResources().getString(R.string.days_1_l4_f2_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.days_1_l4_f2_o_1));
                        optionImages.add(activity.getResources().getString(R.string.days_1_l4_f2_o_2));
                        optionImages.add(activity.getResources().getString(R.string.days_1_l4_f2_o_3));
                        optionImages.add(activity.getResources().getString(R.string.days_1_l4_f2_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum2);
                        hideProgressBar();
                        break;
                    case 3:
                        String gifNum3 = getResources().getString(R.string.days_1_l4_f3_im);
                        rightAnswer = getResources().getString(R.string.days_1_l4_f3_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.days_1_l4_f3_o_1));
                        optionImages.add(activity.getResources().getString(R.string.days_1_l4_f3_o_2));
                        optionImages.add(activity.getResources().getString(R.string.days_1_l4_f3_o_3));
                        optionImages.add(activity.getResources().getString(R.string.days_1_l4_f3_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum3);
                        hideProgressBar();
                        break;
                    case 4:
                        String gifNum4 = getResources().getString(R.string.days_1_l4_f4_im);
                        rightAnswer = getResources().getString(R.string.days_1_l4_f4_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.days_1_l4_f4_o_1));
                        optionImages.add(activity.getResources().getString(R.string.days_1_l4_f4_o_2));
                        optionImages.add(activity.getResources().getString(R.string.days_1_l4_f4_o_3));
                        optionImages.add(activity.getResources().getString(R.string.days_1_l4_f4_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum4);
                        hideProgressBar();
                        break;
                    case 5:
                        String gifNum5 = getResources().getString(R.string.days_1_l4_f5_im);
                        rightAnswer = getResources().getString(R.string.days_1_l4_f5_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.days_1_l4_f5_o_1));
                        optionImages.add(activity.getResources().getString(R.string.days_1_l4_f5_o_2));
                        optionImages.add(activity.getResources().getString(R.string.days_1_l4_f5_o_3));
                        optionImages.add(activity.getResources().getString(R.string.days_1_l4_f5_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum5);
                        hideProgressBar();
                        break;
                    case 6:
                        String gifNum6 = getResources().getString(R.string.days_1_l4_f6_im);
                        rightAnswer = getResources().getString(R.string.days_1_l4_f6_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.days_1_l4_f6_o_1));
                        optionImages.add(activity.getResources().getString(R.string.days_1_l4_f6_o_2));
                        optionImages.add(activity.getResources().getString(R.string.days_1_l4_f6_o_3));
                        optionImages.add(activity.getResources().getString(R.string.days_1_l4_f6_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum6);
                        hideProgressBar();
                        break;
                }
                break;
            case "12.15":
                // Level "12.15" handles fragments 1 to 4 with the days_1_l5 strings.
                switch (fragmentNumber){
                    case 1:
                        String gifNum1 = getResources().getString(R.string.days_1_l5_f1_im);
                        rightAnswer = getResources().getString(R.string.days_1_l5_f1_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.days_1_l5_f1_o_1));
                        optionImages.add(activity.getResources().getString(R.string.days_1_l5_f1_o_2));
                        optionImages.add(activity.getResources().getString(R.string.days_1_l5_f1_o_3));
                        optionImages.add(activity.getResources().getString(R.string.days_1_l5_f1_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum1);
                        hideProgressBar();
                        break;
                    case 2:
                        String gifNum2 = getResources().getString(R.string.days_1_l5_f2_im);
                        rightAnswer = getResources().getString(R.string.days_1_l5_f2_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.days_1_l5_f2_o_1));
                        optionImages.add(activity.getResources().getString(R.string.days_1_l5_f2_o_2));
                        optionImages.add(activity.getResources().getString(R.string.days_1_l5_f2_o_3));
                        optionImages.add(activity.getResources().getString(R.string.days_1_l5_f2_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum2);
                        hideProgressBar();
                        break;
                    case 3:
                        String gifNum3 = getResources().getString(R.string.days_1_l5_f3_im);
                        rightAnswer = getResources().getString(R.string.days_1_l5_f3_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.days_1_l5_f3_o_1));
                        optionImages.add(activity.getResources().getString(R.string.days_1_l5_f3_o_2));
                        optionImages.add(activity.getResources().getString(R.string.days_1_l5_f3_o_3));
                        optionImages.add(activity.getResources().getString(R.string.days_1_l5_f3_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum3);
                        hideProgressBar();
                        break;
                    case 4:
                        String gifNum4 = getResources().getString(R.string.days_1_l5_f4_im);
                        rightAnswer = getResources().getString(R.string.days_1_l5_f4_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.days_1_l5_f4_o_1));
                        optionImages.add(activity.getResources().getString(R.string.days_1_l5_f4_o_2));
                        optionImages.add(activity.getResources().getString(R.string.days_1_l5_f4_o_3));
                        optionImages.add(activity.getResources().getString(R.string.days_1_l5_f4_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum4);
                        hideProgressBar();
                        break;
                }
                break;
            case "12.16":
                // Level "12.16" handles fragments 1 to 7 with the days_1_exam strings.
                switch (fragmentNumber){
                    case 1:
                        String gifNum1 = getResources().getString(R.string.days_1_exam_f1_im);
                        rightAnswer = getResources().getString(R.string.days_1_exam_f1_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.days_1_exam_f1_o_1));
                        optionImages.add(activity.getResources().getString(R.string.days_1_exam_f1_o_2));
                        optionImages.add(activity.getResources().getString(R.string.days_1_exam_f1_o_3));
                        optionImages.add(activity.getResources().getString(R.string.days_1_exam_f1_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum1);
                        hideProgressBar();
                        break;
                    case 2:
                        String gifNum2 = getResources().getString(R.string.days_1_exam_f2_im);
                        rightAnswer = getResources().getString(R.string.days_1_exam_f2_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.days_1_exam_f2_o_1));
                        optionImages.add(activity.getResources().getString(R.string.days_1_exam_f2_o_2));
                        optionImages.add(activity.getResources().getString(R.string.days_1_exam_f2_o_3));
                        optionImages.add(activity.getResources().getString(R.string.days_1_exam_f2_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum2);
                        hideProgressBar();
                        break;
                    case 3:
                        String gifNum3 = getResources().getString(R.string.days_1_exam_f3_im);
                        rightAnswer = getResources().getString(R.string.days_1_exam_f3_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.days_1_exam_f3_o_1));
                        optionImages.add(activity.getResources().getString(R.string.days_1_exam_f3_o_2));
                        optionImages.add(activity.getResources().getString(R.string.days_1_exam_f3_o_3));
                        optionImages.add(activity.getResources().getString(R.string.days_1_exam_f3_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum3);
                        hideProgressBar();
                        break;
                    case 4:
                        String gifNum4 = getResources().getString(R.string.days_1_exam_f4_im);
                        rightAnswer = getResources().getString(R.string.days_1_exam_f4_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.days_1_exam_f4_o_1));
                        optionImages.add(activity.getResources().getString(R.string.days_1_exam_f4_o_2));
                        optionImages.add(activity.getResources().getString(R.string.days_1_exam_f4_o_3));
                        optionImages.add(activity.getResources().getString(R.string.days_1_exam_f4_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum4);
                        hideProgressBar();
                        break;
                    case 5:
                        String gifNum5 = getResources().getString(R.string.days_1_exam_f5_im);
                        rightAnswer = getResources().getString(R.string.days_1_exam_f5_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.days_1_exam_f5_o_1));
                        optionImages.add(activity.getResources().getString(R.string.days_1_exam_f5_o_2));
                        optionImages.add(activity.getResources().getString(R.string.days_1_exam_f5_o_3));
                        optionImages.add(activity.getResources().getString(R.string.days_1_exam_f5_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum5);
                        hideProgressBar();
                        break;
                    case 6:
                        String gifNum6 = getResources().getString(R.string.days_1_exam_f6_im);
                        rightAnswer = getResources().getString(R.string.days_1_exam_f6_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.days_1_exam_f6_o_1));
                        optionImages.add(activity.getResources().getString(R.string.days_1_exam_f6_o_2));
                        optionImages.add(activity.getResources().getString(R.string.days_1_exam_f6_o_3));
                        optionImages.add(activity.getResources().getString(R.string.days_1_exam_f6_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum6);
                        hideProgressBar();
                        break;
                    case 7:
                        String gifNum7 = getResources().getString(R.string.days_1_exam_f7_im);
                        rightAnswer = getResources().getString(R.string.days_1_exam_f7_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.days_1_exam_f7_o_1));
                        optionImages.add(activity.getResources().getString(R.string.days_1_exam_f7_o_2));
                        optionImages.add(activity.getResources().getString(R.string.days_1_exam_f7_o_3));
                        optionImages.add(activity.getResources().getString(R.string.days_1_exam_f7_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum7);
                        hideProgressBar();
                        break;
                }
                break;
            case "13.11":
                // Level "13.11" handles fragments 1 to 5 with the months_1_l1 strings.
                switch (fragmentNumber){
                    case 1:
                        String gifNum1 = getResources().getString(R.string.months_1_l1_f1_im);
                        rightAnswer = getResources().getString(R.string.months_1_l1_f1_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.months_1_l1_f1_o_1));
                        optionImages.add(activity.getResources().getString(R.string.months_1_l1_f1_o_2));
                        optionImages.add(activity.getResources().getString(R.string.months_1_l1_f1_o_3));
                        optionImages.add(activity.getResources().getString(R.string.months_1_l1_f1_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum1);
                        hideProgressBar();
                        break;
                    case 2:
                        String gifNum2 = getResources().getString(R.string.months_1_l1_f2_im);
                        rightAnswer = getResources().getString(R.string.months_1_l1_f2_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.months_1_l1_f2_o_1));
                        optionImages.add(activity.getResources().getString(R.string.months_1_l1_f2_o_2));
                        optionImages.add(activity.getResources().getString(R.string.months_1_l1_f2_o_3));
                        optionImages.add(activity.getResources().getString(R.string.months_1_l1_f2_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum2);
                        hideProgressBar();
                        break;
                    case 3:
                        String gifNum3 = getResources().getString(R.string.months_1_l1_f3_im);
                        rightAnswer = getResources().getString(R.string.months_1_l1_f3_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.months_1_l1_f3_o_1));
                        optionImages.add(activity.getResources().getString(R.string.months_1_l1_f3_o_2));
                        optionImages.add(activity.getResources().getString(R.string.months_1_l1_f3_o_3));
                        optionImages.add(activity.getResources().getString(R.string.months_1_l1_f3_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum3);
                        hideProgressBar();
                        break;
                    case 4:
                        String gifNum4 = getResources().getString(R.string.months_1_l1_f4_im);
                        rightAnswer = getResources().getString(R.string.months_1_l1_f4_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.months_1_l1_f4_o_1));
                        optionImages.add(activity.getResources().getString(R.string.months_1_l1_f4_o_2));
                        optionImages.add(activity.getResources().getString(R.string.months_1_l1_f4_o_3));
                        optionImages.add(activity.getResources().getString(R.string.months_1_l1_f4_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum4);
                        hideProgressBar();
                        break;
                    case 5:
                        String gifNum5 = getResources().getString(R.string.months_1_l1_f5_im);
                        rightAnswer = getResources().getString(R.string.months_1_l1_f5_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.months_1_l1_f5_o_1));
                        optionImages.add(activity.getResources().getString(R.string.months_1_l1_f5_o_2));
                        optionImages.add(activity.getResources().getString(R.string.months_1_l1_f5_o_3));
                        optionImages.add(activity.getResources().getString(R.string.months_1_l1_f5_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum5);
                        hideProgressBar();
                        break;
                }
                break;
            case "13.12":
                // Level "13.12" handles fragments 1 to 4 with the months_1_l2 strings.
                switch (fragmentNumber){
                    case 1:
                        String gifNum1 = getResources().getString(R.string.months_1_l2_f1_im);
                        rightAnswer = getResources().getString(R.string.months_1_l2_f1_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.months_1_l2_f1_o_1));
                        optionImages.add(activity.getResources().getString(R.string.months_1_l2_f1_o_2));
                        optionImages.add(activity.getResources().getString(R.string.months_1_l2_f1_o_3));
                        optionImages.add(activity.getResources().getString(R.string.months_1_l2_f1_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum1);
                        hideProgressBar();
                        break;
                    case 2:
                        String gifNum2 = getResources().getString(R.string.months_1_l2_f2_im);
                        rightAnswer = getResources().getString(R.string.months_1_l2_f2_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.months_1_l2_f2_o_1));
                        optionImages.add(activity.getResources().getString(R.string.months_1_l2_f2_o_2));
                        optionImages.add(activity.getResources().getString(R.string.months_1_l2_f2_o_3));
                        optionImages.add(activity.getResources().getString(R.string.months_1_l2_f2_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum2);
                        hideProgressBar();
                        break;
                    case 3:
                        String gifNum3 = getResources().getString(R.string.months_1_l2_f3_im);
                        rightAnswer = getResources().getString(R.string.months_1_l2_f3_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.months_1_l2_f3_o_1));
                        optionImages.add(activity.getResources().getString(R.string.months_1_l2_f3_o_2));
                        optionImages.add(activity.getResources().getString(R.string.months_1_l2_f3_o_3));
                        optionImages.add(activity.getResources().getString(R.string.months_1_l2_f3_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum3);
                        hideProgressBar();
                        break;
                    case 4:
                        String gifNum4 = getResources().getString(R.string.months_1_l2_f4_im);
                        rightAnswer = getResources().getString(R.string.months_1_l2_f4_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.months_1_l2_f4_o_1));
                        optionImages.add(activity.getResources().getString(R.string.months_1_l2_f4_o_2));
                        optionImages.add(activity.getResources().getString(R.string.months_1_l2_f4_o_3));
                        optionImages.add(activity.getResources().getString(R.string.months_1_l2_f4_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum4);
                        hideProgressBar();
                        break;
                }
                break;
            case "13.13":
                // Level "13.13" handles fragments 1 to 4 with the months_1_l3 strings.
                switch (fragmentNumber){
                    case 1:
                        String gifNum1 = getResources().getString(R.string.months_1_l3_f1_im);
                        rightAnswer = getResources().getString(R.string.months_1_l3_f1_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.months_1_l3_f1_o_1));
                        optionImages.add(activity.getResources().getString(R.string.months_1_l3_f1_o_2));
                        optionImages.add(activity.getResources().getString(R.string.months_1_l3_f1_o_3));
                        optionImages.add(activity.getResources().getString(R.string.months_1_l3_f1_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum1);
                        hideProgressBar();
                        break;
                    case 2:
                        String gifNum2 = getResources().getString(R.string.months_1_l3_f2_im);
                        rightAnswer = getResources().getString(R.string.months_1_l3_f2_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.months_1_l3_f2_o_1));
                        optionImages.add(activity.getResources().getString(R.string.months_1_l3_f2_o_2));
                        optionImages.add(activity.getResources().getString(R.string.months_1_l3_f2_o_3));
                        optionImages.add(activity.getResources().getString(R.string.months_1_l3_f2_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum2);
                        hideProgressBar();
                        break;
                    case 3:
                        String gifNum3 = getResources().getString(R.string.months_1_l3_f3_im);
                        rightAnswer = getResources().getString(R.string.months_1_l3_f3_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.months_1_l3_f3_o_1));
                        optionImages.add(activity.getResources().getString(R.string.months_1_l3_f3_o_2));
                        optionImages.add(activity.getResources().getString(R.string.months_1_l3_f3_o_3));
                        optionImages.add(activity.getResources().getString(R.string.months_1_l3_f3_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum3);
                        hideProgressBar();
                        break;
                    case 4:
                        String gifNum4 = getResources().getString(R.string.months_1_l3_f4_im);
                        rightAnswer = getResources().getString(R.string.months_1_l3_f4_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.months_1_l3_f4_o_1));
                        optionImages.add(activity.getResources().getString(R.string.months_1_l3_f4_o_2));
                        optionImages.add(activity.getResources().getString(R.string.months_1_l3_f4_o_3));
                        optionImages.add(activity.getResources().getString(R.string.months_1_l3_f4_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum4);
                        hideProgressBar();
                        break;
                }
                break;
            case "13.14":
                // Level "13.14" handles fragments 1 to 3 with the months_1_l4 strings. Fragment 4
                // and higher add no options.
                switch (fragmentNumber){
                    case 1:
                        String gifNum1 = getResources().getString(R.string.months_1_l4_f1_im);
                        rightAnswer = getResources().getString(R.string.months_1_l4_f1_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.months_1_l4_f1_o_1));
                        optionImages.add(activity.getResources().getString(R.string.months_1_l4_f1_o_2));
                        optionImages.add(activity.getResources().getString(R.string.months_1_l4_f1_o_3));
                        optionImages.add(activity.getResources().getString(R.string.months_1_l4_f1_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum1);
                        hideProgressBar();
                        break;
                    case 2:
                        String gifNum2 = getResources().getString(R.string.months_1_l4_f2_im);
                        rightAnswer = getResources().getString(R.string.months_1_l4_f2_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.months_1_l4_f2_o_1));
                        optionImages.add(activity.getResources().getString(R.string.months_1_l4_f2_o_2));
                        optionImages.add(activity.getResources().getString(R.string.months_1_l4_f2_o_3));
                        optionImages.add(activity.getResources().getString(R.string.months_1_l4_f2_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum2);
                        hideProgressBar();
                        break;
                    case 3:
                        String gifNum3 = getResources().getString(R.string.months_1_l4_f3_im);
                        rightAnswer = getResources().getString(R.string.months_1_l4_f3_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.months_1_l4_f3_o_1));
                        optionImages.add(activity.getResources().getString(R.string.months_1_l4_f3_o_2));
                        optionImages.add(activity.getResources().getString(R.string.months_1_l4_f3_o_3));
                        optionImages.add(activity.getResources().getString(R.string.months_1_l4_f3_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum3);
                        hideProgressBar();
                        break;
                }
                break;
            case "13.15":
                // Level "13.15" handles fragments 1 to 8 with the months_1_l5 strings.
                switch (fragmentNumber){
                    case 1:
                        String gifNum1 = getResources().getString(R.string.months_1_l5_f1_im);
                        rightAnswer = getResources().getString(R.string.months_1_l5_f1_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.months_1_l5_f1_o_1));
                        optionImages.add(activity.getResources().getString(R.string.months_1_l5_f1_o_2));
                        optionImages.add(activity.getResources().getString(R.string.months_1_l5_f1_o_3));
                        optionImages.add(activity.getResources().getString(R.string.months_1_l5_f1_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum1);
                        hideProgressBar();
                        break;
                    case 2:
                        String gifNum2 = getResources().getString(R.string.months_1_l5_f2_im);
                        rightAnswer = getResources().getString(R.string.months_1_l5_f2_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.months_1_l5_f2_o_1));
                        optionImages.add(activity.getResources().getString(R.string.months_1_l5_f2_o_2));
                        optionImages.add(activity.getResources().getString(R.string.months_1_l5_f2_o_3));
                        optionImages.add(activity.getResources().getString(R.string.months_1_l5_f2_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum2);
                        hideProgressBar();
                        break;
                    case 3:
                        String gifNum3 = getResources().getString(R.string.months_1_l5_f3_im);
                        rightAnswer = getResources().getString(R.string.months_1_l5_f3_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.months_1_l5_f3_o_1));
                        optionImages.add(activity.getResources().getString(R.string.months_1_l5_f3_o_2));
                        optionImages.add(activity.getResources().getString(R.string.months_1_l5_f3_o_3));
                        optionImages.add(activity.getResources().getString(R.string.months_1_l5_f3_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum3);
                        hideProgressBar();
                        break;
                    case 4:
                        String gifNum4 = getResources().getString(R.string.months_1_l5_f4_im);
                        rightAnswer = getResources().getString(R.string.months_1_l5_f4_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.months_1_l5_f4_o_1));
                        optionImages.add(activity.getResources().getString(R.string.months_1_l5_f4_o_2));
                        optionImages.add(activity.getResources().getString(R.string.months_1_l5_f4_o_3));
                        optionImages.add(activity.getResources().getString(R.string.months_1_l5_f4_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum4);
                        hideProgressBar();
                        break;
                    case 5:
                        String gifNum5 = getResources().getString(R.string.months_1_l5_f5_im);
                        rightAnswer = getResources().getString(R.string.months_1_l5_f5_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.months_1_l5_f5_o_1));
                        optionImages.add(activity.getResources().getString(R.string.months_1_l5_f5_o_2));
                        optionImages.add(activity.getResources().getString(R.string.months_1_l5_f5_o_3));
                        optionImages.add(activity.getResources().getString(R.string.months_1_l5_f5_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum5);
                        hideProgressBar();
                        break;
                    case 6:
                        String gifNum6 = getResources().getString(R.string.months_1_l5_f6_im);
                        rightAnswer = getResources().getString(R.string.months_1_l5_f6_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.months_1_l5_f6_o_1));
                        optionImages.add(activity.getResources().getString(R.string.months_1_l5_f6_o_2));
                        optionImages.add(activity.getResources().getString(R.string.months_1_l5_f6_o_3));
                        optionImages.add(activity.getResources().getString(R.string.months_1_l5_f6_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum6);
                        hideProgressBar();
                        break;
                    case 7:
                        String gifNum7 = getResources().getString(R.string.months_1_l5_f7_im);
                        rightAnswer = getResources().getString(R.string.months_1_l5_f7_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.months_1_l5_f7_o_1));
                        optionImages.add(activity.getResources().getString(R.string.months_1_l5_f7_o_2));
                        optionImages.add(activity.getResources().getString(R.string.months_1_l5_f7_o_3));
                        optionImages.add(activity.getResources().getString(R.string.months_1_l5_f7_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum7);
                        hideProgressBar();
                        break;
                    case 8:
                        String gifNum8 = getResources().getString(R.string.months_1_l5_f8_im);
                        rightAnswer = getResources().getString(R.string.months_1_l5_f8_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.months_1_l5_f8_o_1));
                        optionImages.add(activity.getResources().getString(R.string.months_1_l5_f8_o_2));
                        optionImages.add(activity.getResources().getString(R.string.months_1_l5_f8_o_3));
                        optionImages.add(activity.getResources().getString(R.string.months_1_l5_f8_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum8);
                        hideProgressBar();
                        break;
                }
                break;
            case "13.16":
                // Level "13.16" handles fragments 1 to 5, 7 and 9 with the months_1_exam strings.
                // Fragments 6 and 8 have no case here.
                switch (fragmentNumber){
                    case 1:
                        String gifNum1 = getResources().getString(R.string.months_1_exam_f1_im);
                        rightAnswer = getResources().getString(R.string.months_1_exam_f1_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.months_1_exam_f1_o_1));
                        optionImages.add(activity.getResources().getString(R.string.months_1_exam_f1_o_2));
                        optionImages.add(activity.getResources().getString(R.string.months_1_exam_f1_o_3));
                        optionImages.add(activity.getResources().getString(R.string.months_1_exam_f1_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum1);
                        hideProgressBar();
                        break;
                    case 2:
                        String gifNum2 = getResources().getString(R.string.months_1_exam_f2_im);
                        rightAnswer = getResources().getString(R.string.months_1_exam_f2_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.months_1_exam_f2_o_1));
                        optionImages.add(activity.getResources().getString(R.string.months_1_exam_f2_o_2));
                        optionImages.add(activity.getResources().getString(R.string.months_1_exam_f2_o_3));
                        optionImages.add(activity.getResources().getString(R.string.months_1_exam_f2_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum2);
                        hideProgressBar();
                        break;
                    case 3:
                        String gifNum3 = getResources().getString(R.string.months_1_exam_f3_im);
                        rightAnswer = getResources().getString(R.string.months_1_exam_f3_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.months_1_exam_f3_o_1));
                        optionImages.add(activity.getResources().getString(R.string.months_1_exam_f3_o_2));
                        optionImages.add(activity.getResources().getString(R.string.months_1_exam_f3_o_3));
                        optionImages.add(activity.getResources().getString(R.string.months_1_exam_f3_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum3);
                        hideProgressBar();
                        break;
                    case 4:
                        String gifNum4 = getResources().getString(R.string.months_1_exam_f4_im);
                        rightAnswer = getResources().getString(R.string.months_1_exam_f4_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.months_1_exam_f4_o_1));
                        optionImages.add(activity.getResources().getString(R.string.months_1_exam_f4_o_2));
                        optionImages.add(activity.getResources().getString(R.string.months_1_exam_f4_o_3));
                        optionImages.add(activity.getResources().getString(R.string.months_1_exam_f4_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum4);
                        hideProgressBar();
                        break;
                    case 5:
                        String gifNum5 = getResources().getString(R.string.months_1_exam_f5_im);
                        rightAnswer = getResources().getString(R.string.months_1_exam_f5_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.months_1_exam_f5_o_1));
                        optionImages.add(activity.getResources().getString(R.string.months_1_exam_f5_o_2));
                        optionImages.add(activity.getResources().getString(R.string.months_1_exam_f5_o_3));
                        optionImages.add(activity.getResources().getString(R.string.months_1_exam_f5_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum5);
                        hideProgressBar();
                        break;
                    // Fragment 7 uses the local gifNum6 but reads only the months_1_exam_f7
                    // strings.
                    case 7:
                        String gifNum6 = getResources().getString(R.string.months_1_exam_f7_im);
                        rightAnswer = getResources().getString(R.string.months_1_exam_f7_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.months_1_exam_f7_o_1));
                        optionImages.add(activity.getResources().getString(R.string.months_1_exam_f7_o_2));
                        optionImages.add(activity.getResources().getString(R.string.months_1_exam_f7_o_3));
                        optionImages.add(activity.getResources().getString(R.string.months_1_exam_f7_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum6);
                        hideProgressBar();
                        break;
                    // Fragment 9 uses the local gifNum7 but reads only the months_1_exam_f9
                    // strings.
                    case 9:
                        String gifNum7 = getResources().getString(R.string.months_1_exam_f9_im);
                        rightAnswer = getResources().getString(R.string.months_1_exam_f9_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.months_1_exam_f9_o_1));
                        optionImages.add(activity.getResources().getString(R.string.months_1_exam_f9_o_2));
                        optionImages.add(activity.getResources().getString(R.string.months_1_exam_f9_o_3));
                        optionImages.add(activity.getResources().getString(R.string.months_1_exam_f9_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum7);
                        hideProgressBar();
                        break;
                }
                break;
            case "14.11":
                // Level "14.11" handles fragments 1 to 4 with the animals_1_l1 strings.
                switch (fragmentNumber){
                    case 1:
                        String gifNum1 = getResources().getString(R.string.animals_1_l1_f1_im);
                        rightAnswer = getResources().getString(R.string.animals_1_l1_f1_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.animals_1_l1_f1_o_1));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_l1_f1_o_2));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_l1_f1_o_3));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_l1_f1_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum1);
                        hideProgressBar();
                        break;
                    case 2:
                        String gifNum2 = getResources().getString(R.string.animals_1_l1_f2_im);
                        rightAnswer = getResources().getString(R.string.animals_1_l1_f2_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.animals_1_l1_f2_o_1));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_l1_f2_o_2));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_l1_f2_o_3));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_l1_f2_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum2);
                        hideProgressBar();
                        break;
                    case 3:
                        String gifNum3 = getResources().getString(R.string.animals_1_l1_f3_im);
                        rightAnswer = getResources().getString(R.string.animals_1_l1_f3_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.animals_1_l1_f3_o_1));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_l1_f3_o_2));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_l1_f3_o_3));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_l1_f3_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum3);
                        hideProgressBar();
                        break;
                    case 4:
                        String gifNum4 = getResources().getString(R.string.animals_1_l1_f4_im);
                        rightAnswer = getResources().getString(R.string.animals_1_l1_f4_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.animals_1_l1_f4_o_1));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_l1_f4_o_2));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_l1_f4_o_3));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_l1_f4_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum4);
                        hideProgressBar();
                        break;
                }
                break;
            case "14.12":
                // Level "14.12" handles fragments 1 to 4 with the animals_1_l2 strings.
                switch (fragmentNumber){
                    case 1:
                        String gifNum1 = getResources().getString(R.string.animals_1_l2_f1_im);
                        rightAnswer = getResources().getString(R.string.animals_1_l2_f1_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.animals_1_l2_f1_o_1));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_l2_f1_o_2));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_l2_f1_o_3));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_l2_f1_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum1);
                        hideProgressBar();
                        break;
                    case 2:
                        String gifNum2 = getResources().getString(R.string.animals_1_l2_f2_im);
                        rightAnswer = getResources().getString(R.string.animals_1_l2_f2_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.animals_1_l2_f2_o_1));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_l2_f2_o_2));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_l2_f2_o_3));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_l2_f2_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum2);
                        hideProgressBar();
                        break;
                    case 3:
                        String gifNum3 = getResources().getString(R.string.animals_1_l2_f3_im);
                        rightAnswer = getResources().getString(R.string.animals_1_l2_f3_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.animals_1_l2_f3_o_1));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_l2_f3_o_2));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_l2_f3_o_3));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_l2_f3_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum3);
                        hideProgressBar();
                        break;
                    case 4:
                        String gifNum4 = getResources().getString(R.string.animals_1_l2_f4_im);
                        rightAnswer = getResources().getString(R.string.animals_1_l2_f4_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.animals_1_l2_f4_o_1));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_l2_f4_o_2));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_l2_f4_o_3));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_l2_f4_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum4);
                        hideProgressBar();
                        break;
                }
                break;
            case "14.13":
                // Level "14.13" handles fragments 1 to 4 with the animals_1_l3 strings.
                switch (fragmentNumber){
                    case 1:
                        String gifNum1 = getResources().getString(R.string.animals_1_l3_f1_im);
                        rightAnswer = getResources().getString(R.string.animals_1_l3_f1_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.animals_1_l3_f1_o_1));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_l3_f1_o_2));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_l3_f1_o_3));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_l3_f1_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum1);
                        hideProgressBar();
                        break;
                    case 2:
                        String gifNum2 = getResources().getString(R.string.animals_1_l3_f2_im);
                        rightAnswer = getResources().getString(R.string.animals_1_l3_f2_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.animals_1_l3_f2_o_1));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_l3_f2_o_2));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_l3_f2_o_3));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_l3_f2_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum2);
                        hideProgressBar();
                        break;
                    case 3:
                        String gifNum3 = getResources().getString(R.string.animals_1_l3_f3_im);
                        rightAnswer = getResources().getString(R.string.animals_1_l3_f3_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.animals_1_l3_f3_o_1));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_l3_f3_o_2));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_l3_f3_o_3));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_l3_f3_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum3);
                        hideProgressBar();
                        break;
                    case 4:
                        String gifNum4 = getResources().getString(R.string.animals_1_l3_f4_im);
                        rightAnswer = getResources().getString(R.string.animals_1_l3_f4_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.animals_1_l3_f4_o_1));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_l3_f4_o_2));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_l3_f4_o_3));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_l3_f4_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum4);
                        hideProgressBar();
                        break;
                }
                break;
            case "14.14":
                // Level "14.14" handles fragments 1, 2, 4 and 5 with the animals_1_l4 strings.
                // Fragment 3 has no case here.
                switch (fragmentNumber){
                    case 1:
                        String gifNum1 = getResources().getString(R.string.animals_1_l4_f1_im);
                        rightAnswer = getResources().getString(R.string.animals_1_l4_f1_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.animals_1_l4_f1_o_1));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_l4_f1_o_2));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_l4_f1_o_3));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_l4_f1_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum1);
                        hideProgressBar();
                        break;
                    case 2:
                        String gifNum2 = getResources().getString(R.string.animals_1_l4_f2_im);
                        rightAnswer = getResources().getString(R.string.animals_1_l4_f2_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.animals_1_l4_f2_o_1));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_l4_f2_o_2));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_l4_f2_o_3));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_l4_f2_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum2);
                        hideProgressBar();
                        break;
                    // Fragment 4 uses the local gifNum3 and the animals_1_l4_f4 strings. The local
                    // is numbered by its position in the switch.
                    case 4:
                        String gifNum3 = getResources().getString(R.string.animals_1_l4_f4_im);
                        rightAnswer = getResources().getString(R.string.animals_1_l4_f4_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.animals_1_l4_f4_o_1));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_l4_f4_o_2));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_l4_f4_o_3));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_l4_f4_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum3);
                        hideProgressBar();
                        break;
                    // Fragment 5 uses the local gifNum4 and the animals_1_l4_f5 strings.
                    case 5:
                        String gifNum4 = getResources().getString(R.string.animals_1_l4_f5_im);
                        rightAnswer = getResources().getString(R.string.animals_1_l4_f5_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.animals_1_l4_f5_o_1));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_l4_f5_o_2));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_l4_f5_o_3));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_l4_f5_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum4);
                        hideProgressBar();
                        break;
                }
                break;
            case "14.15":
                // Level "14.15" handles fragments 1 to 4 with the animals_1_l5 strings.
                switch (fragmentNumber){
                    case 1:
                        String gifNum1 = getResources().getString(R.string.animals_1_l5_f1_im);
                        rightAnswer = getResources().getString(R.string.animals_1_l5_f1_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.animals_1_l5_f1_o_1));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_l5_f1_o_2));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_l5_f1_o_3));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_l5_f1_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum1);
                        hideProgressBar();
                        break;
                    case 2:
                        String gifNum2 = getResources().getString(R.string.animals_1_l5_f2_im);
                        rightAnswer = getResources().getString(R.string.animals_1_l5_f2_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.animals_1_l5_f2_o_1));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_l5_f2_o_2));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_l5_f2_o_3));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_l5_f2_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum2);
                        hideProgressBar();
                        break;
                    case 3:
                        String gifNum3 = getResources().getString(R.string.animals_1_l5_f3_im);
                        rightAnswer = getResources().getString(R.string.animals_1_l5_f3_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.animals_1_l5_f3_o_1));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_l5_f3_o_2));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_l5_f3_o_3));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_l5_f3_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum3);
                        hideProgressBar();
                        break;
                    case 4:
                        String gifNum4 = getResources().getString(R.string.animals_1_l5_f4_im);
                        rightAnswer = getResources().getString(R.string.animals_1_l5_f4_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.animals_1_l5_f4_o_1));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_l5_f4_o_2));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_l5_f4_o_3));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_l5_f4_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum4);
                        hideProgressBar();
                        break;
                }
                break;
            case "14.16":
                // Level "14.16" handles fragments 1 to 5 and 7 to 9 with the animals_1_exam
                // strings. Fragment 6 has no case here.
                switch (fragmentNumber){
                    case 1:
                        String gifNum1 = getResources().getString(R.string.animals_1_exam_f1_im);
                        rightAnswer = getResources().getString(R.string.animals_1_exam_f1_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.animals_1_exam_f1_o_1));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_exam_f1_o_2));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_exam_f1_o_3));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_exam_f1_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum1);
                        hideProgressBar();
                        break;
                    case 2:
                        String gifNum2 = getResources().getString(R.string.animals_1_exam_f2_im);
                        rightAnswer = getResources().getString(R.string.animals_1_exam_f2_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.animals_1_exam_f2_o_1));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_exam_f2_o_2));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_exam_f2_o_3));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_exam_f2_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum2);
                        hideProgressBar();
                        break;
                    case 3:
                        String gifNum3 = getResources().getString(R.string.animals_1_exam_f3_im);
                        rightAnswer = getResources().getString(R.string.animals_1_exam_f3_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.animals_1_exam_f3_o_1));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_exam_f3_o_2));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_exam_f3_o_3));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_exam_f3_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum3);
                        hideProgressBar();
                        break;
                    case 4:
                        String gifNum4 = getResources().getString(R.string.animals_1_exam_f4_im);
                        rightAnswer = getResources().getString(R.string.animals_1_exam_f4_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.animals_1_exam_f4_o_1));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_exam_f4_o_2));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_exam_f4_o_3));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_exam_f4_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum4);
                        hideProgressBar();
                        break;
                    case 5:
                        String gifNum5 = getResources().getString(R.string.animals_1_exam_f5_im);
                        rightAnswer = getResources().getString(R.string.animals_1_exam_f5_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.animals_1_exam_f5_o_1));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_exam_f5_o_2));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_exam_f5_o_3));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_exam_f5_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum5);
                        hideProgressBar();
                        break;
                    // Fragment 7 uses the local gifNum6 but reads only the animals_1_exam_f7
                    // strings.
                    case 7:
                        String gifNum6 = getResources().getString(R.string.animals_1_exam_f7_im);
                        rightAnswer = getResources().getString(R.string.animals_1_exam_f7_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.animals_1_exam_f7_o_1));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_exam_f7_o_2));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_exam_f7_o_3));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_exam_f7_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum6);
                        hideProgressBar();
                        break;
                    // Fragment 8 uses the local gifNum7 and the animals_1_exam_f8 strings.
                    case 8:
                        String gifNum7 = getResources().getString(R.string.animals_1_exam_f8_im);
                        rightAnswer = getResources().getString(R.string.animals_1_exam_f8_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.animals_1_exam_f8_o_1));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_exam_f8_o_2));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_exam_f8_o_3));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_exam_f8_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum7);
                        hideProgressBar();
                        break;
                    // Fragment 9 uses the local gifNum8 and the animals_1_exam_f9 strings.
                    case 9:
                        String gifNum8 = getResources().getString(R.string.animals_1_exam_f9_im);
                        rightAnswer = getResources().getString(R.string.animals_1_exam_f9_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.animals_1_exam_f9_o_1));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_exam_f9_o_2));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_exam_f9_o_3));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_exam_f9_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum8);
                        hideProgressBar();
                        break;
                }
                break;
            case "15.11":
                // Level "15.11" handles only fragments 2, 4 and 9 with the numbers_1_l1 strings.
                // Their locals are gifNum2, gifNum3 and gifNum4, numbered by position.
                switch (fragmentNumber){
                    case 2:
                        String gifNum2 = getResources().getString(R.string.numbers_1_l1_f2_im);
                        rightAnswer = getResources().getString(R.string.numbers_1_l1_f2_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.numbers_1_l1_f2_o_1));
                        optionImages.add(activity.getResources().getString(R.string.numbers_1_l1_f2_o_2));
                        optionImages.add(activity.getResources().getString(R.string.numbers_1_l1_f2_o_3));
                        optionImages.add(activity.getResources().getString(R.string.numbers_1_l1_f2_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum2);
                        hideProgressBar();
                        break;
                    case 4:
                        String gifNum3 = getResources().getString(R.string.numbers_1_l1_f4_im);
                        rightAnswer = getResources().getString(R.string.numbers_1_l1_f4_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.numbers_1_l1_f4_o_1));
                        optionImages.add(activity.getResources().getString(R.string.numbers_1_l1_f4_o_2));
                        optionImages.add(activity.getResources().getString(R.string.numbers_1_l1_f4_o_3));
                        optionImages.add(activity.getResources().getString(R.string.numbers_1_l1_f4_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum3);
                        hideProgressBar();
                        break;
                    case 9:
                        String gifNum4 = getResources().getString(R.string.numbers_1_l1_f9_im);
                        rightAnswer = getResources().getString(R.string.numbers_1_l1_f9_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.numbers_1_l1_f9_o_1));
                        optionImages.add(activity.getResources().getString(R.string.numbers_1_l1_f9_o_2));
                        optionImages.add(activity.getResources().getString(R.string.numbers_1_l1_f9_o_3));
                        optionImages.add(activity.getResources().getString(R.string.numbers_1_l1_f9_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum4);
                        hideProgressBar();
                        break;
                }
                break;
            case "15.12":
                // Level "15.12" handles only fragments 1, 2 and 8 with the numbers_1_l2 strings.
                // Fragment 8 uses the local gifNum3.
                switch (fragmentNumber){
                    case 1:
                        String gifNum1 = getResources().getString(R.string.numbers_1_l2_f1_im);
                        rightAnswer = getResources().getString(R.string.numbers_1_l2_f1_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.numbers_1_l2_f1_o_1));
                        optionImages.add(activity.getResources().getString(R.string.numbers_1_l2_f1_o_2));
                        optionImages.add(activity.getResources().getString(R.string.numbers_1_l2_f1_o_3));
                        optionImages.add(activity.getResources().getString(R.string.numbers_1_l2_f1_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum1);
                        hideProgressBar();
                        break;
                    case 2:
                        String gifNum2 = getResources().getString(R.string.numbers_1_l2_f2_im);
                        rightAnswer = getResources().getString(R.string.numbers_1_l2_f2_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.numbers_1_l2_f2_o_1));
                        optionImages.add(activity.getResources().getString(R.string.numbers_1_l2_f2_o_2));
                        optionImages.add(activity.getResources().getString(R.string.numbers_1_l2_f2_o_3));
                        optionImages.add(activity.getResources().getString(R.string.numbers_1_l2_f2_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum2);
                        hideProgressBar();
                        break;
                    case 8:
                        String gifNum3 = getResources().getString(R.string.numbers_1_l2_f8_im);
                        rightAnswer = getResources().getString(R.string.numbers_1_l2_f8_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.numbers_1_l2_f8_o_1));
                        optionImages.add(activity.getResources().getString(R.string.numbers_1_l2_f8_o_2));
                        optionImages.add(activity.getResources().getString(R.string.numbers_1_l2_f8_o_3));
                        optionImages.add(activity.getResources().getString(R.string.numbers_1_l2_f8_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum3);
                        hideProgressBar();
                        break;
                }
                break;
            case "15.13":
                // Level "15.13" handles only fragments 3 and 8 with the numbers_1_l3 strings.
                // Their locals are gifNum1 and gifNum2.
                switch (fragmentNumber){
                    case 3:
                        String gifNum1 = getResources().getString(R.string.numbers_1_l3_f3_im);
                        rightAnswer = getResources().getString(R.string.numbers_1_l3_f3_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.numbers_1_l3_f3_o_1));
                        optionImages.add(activity.getResources().getString(R.string.numbers_1_l3_f3_o_2));
                        optionImages.add(activity.getResources().getString(R.string.numbers_1_l3_f3_o_3));
                        optionImages.add(activity.getResources().getString(R.string.numbers_1_l3_f3_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum1);
                        hideProgressBar();
                        break;
                    case 8:
                        String gifNum2 = getResources().getString(R.string.numbers_1_l3_f8_im);
                        rightAnswer = getResources().getString(R.string.numbers_1_l3_f8_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.numbers_1_l3_f8_o_1));
                        optionImages.add(activity.getResources().getString(R.string.numbers_1_l3_f8_o_2));
                        optionImages.add(activity.getResources().getString(R.string.numbers_1_l3_f8_o_3));
                        optionImages.add(activity.getResources().getString(R.string.numbers_1_l3_f8_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum2);
                        hideProgressBar();
                        break;
                }
                break;
            case "15.14":
                // Level "15.14" handles only fragments 1, 5 and 7 with the numbers_1_l4 strings.
                // Their locals are gifNum1 to gifNum3.
                switch (fragmentNumber){
                    case 1:
                        String gifNum1 = getResources().getString(R.string.numbers_1_l4_f1_im);
                        rightAnswer = getResources().getString(R.string.numbers_1_l4_f1_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.numbers_1_l4_f1_o_1));
                        optionImages.add(activity.getResources().getString(R.string.numbers_1_l4_f1_o_2));
                        optionImages.add(activity.getResources().getString(R.string.numbers_1_l4_f1_o_3));
                        optionImages.add(activity.getResources().getString(R.string.numbers_1_l4_f1_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum1);
                        hideProgressBar();
                        break;
                    case 5:
                        String gifNum2 = getResources().getString(R.string.numbers_1_l4_f5_im);
                        rightAnswer = getResources().getString(R.string.numbers_1_l4_f5_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.numbers_1_l4_f5_o_1));
                        optionImages.add(activity.getResources().getString(R.string.numbers_1_l4_f5_o_2));
                        optionImages.add(activity.getResources().getString(R.string.numbers_1_l4_f5_o_3));
                        optionImages.add(activity.getResources().getString(R.string.numbers_1_l4_f5_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum2);
                        hideProgressBar();
                        break;
                    case 7:
                        String gifNum3 = getResources().getString(R.string.numbers_1_l4_f7_im);
                        rightAnswer = getResources().getString(R.string.numbers_1_l4_f7_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.numbers_1_l4_f7_o_1));
                        optionImages.add(activity.getResources().getString(R.string.numbers_1_l4_f7_o_2));
                        optionImages.add(activity.getResources().getString(R.string.numbers_1_l4_f7_o_3));
                        optionImages.add(activity.getResources().getString(R.string.numbers_1_l4_f7_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum3);
                        hideProgressBar();
                        break;
                }
                break;
            case "15.15":
                // Level "15.15" handles only fragments 2 and 7 with the numbers_1_l5 strings.
                // Their locals are gifNum1 and gifNum2.
                switch (fragmentNumber){
                    case 2:
                        String gifNum1 = getResources().getString(R.string.numbers_1_l5_f2_im);
                        rightAnswer = getResources().getString(R.string.numbers_1_l5_f2_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.numbers_1_l5_f2_o_1));
                        optionImages.add(activity.getResources().getString(R.string.numbers_1_l5_f2_o_2));
                        optionImages.add(activity.getResources().getString(R.string.numbers_1_l5_f2_o_3));
                        optionImages.add(activity.getResources().getString(R.string.numbers_1_l5_f2_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum1);
                        hideProgressBar();
                        break;
                    case 7:
                        String gifNum2 = getResources().getString(R.string.numbers_1_l5_f7_im);
                        rightAnswer = getResources().getString(R.string.numbers_1_l5_f7_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.numbers_1_l5_f7_o_1));
                        optionImages.add(activity.getResources().getString(R.string.numbers_1_l5_f7_o_2));
                        optionImages.add(activity.getResources().getString(R.string.numbers_1_l5_f7_o_3));
                        optionImages.add(activity.getResources().getString(R.string.numbers_1_l5_f7_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum2);
                        hideProgressBar();
                        break;
                }
                break;
            case "15.16":
                // Level "15.16" handles only fragments 3 and 7 with the numbers_1_exam strings.
                // Every other number leaves the option list empty.
                switch (fragmentNumber){
                    case 3:
                        String gifNum1 = getResources().getString(R.string.numbers_1_exam_f3_im);
                        rightAnswer = getResources().getString(R.string.numbers_1_exam_f3_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.numbers_1_exam_f3_o_1));
                        optionImages.add(activity.getResources().getString(R.string.numbers_1_exam_f3_o_2));
                        optionImages.add(activity.getResources().getString(R.string.numbers_1_exam_f3_o_3));
                        optionImages.add(activity.getResources().getString(R.string.numbers_1_exam_f3_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum1);
                        hideProgressBar();
                        break;
                    case 7:
                        String gifNum2 = getResources().getString(R.string.numbers_1_exam_f7_im);
                        rightAnswer = getResources().getString(R.string.numbers_1_exam_f7_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.numbers_1_exam_f7_o_1));
                        optionImages.add(activity.getResources().getString(R.string.numbers_1_exam_f7_o_2));
                        optionImages.add(activity.getResources().getString(R.string.numbers_1_exam_f7_o_3));
                        optionImages.add(activity.getResources().getString(R.string.numbers_1_exam_f7_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum2);
                        hideProgressBar();
                        break;
                }
                break;
        }

        // The four options are shuffled only after the switch, so the order in which a case adds
        // o_1 to o_4 never reaches the screen. The image loads and the captions below both read
        // this one shuffled list by index, which keeps each picture with its caption. For example,
        // if the list is [A, B, C, D] and the shuffle gives [C, A, D, B], gif1View loads the
        // picture for C and gif1Text shows C. Moving this shuffle below either of those readers
        // would split pictures from captions.
        Collections.shuffle(optionImages);

        // Network loading is chosen by this flag alone, whatever premium holds. userWIFIOn is a
        // boxed Boolean that gets unboxed here, so it must never be set to null.
        if(userWIFIOn){
            // Each option text is turned into a string resource id, and getString of that id is
            // the model Glide loads. getOptionImage has to return a valid string id for all four
            // texts, or getString throws Resources.NotFoundException before any request starts.
            // The list holds four entries only when a case above matched. With an empty list,
            // get(0) throws IndexOutOfBoundsException here.
            int image1 = getOptionImage(optionImages.get(0).toString());
            int image2 = getOptionImage(optionImages.get(1).toString());
            int image3 = getOptionImage(optionImages.get(2).toString());
            int image4 = getOptionImage(optionImages.get(3).toString());

            if(optionsAreImages){
                // This branch loads each option as a plain Drawable, which Glide decodes for still
                // images and animated GIFs alike. The first attempt allows 30000 ms, that is 30 s.
                // image1 to image4 are effectively final locals, and that is what lets the
                // anonymous listeners read them. Assigning any of them a second time would stop
                // this method from compiling.
                RequestBuilder<Drawable> requestBuilder = Glide.with(this).load(getString(image1)).timeout(30000);
                    // The listener only steps in on failure. Its success callback passes the
                    // resource straight through to the view.
                    requestBuilder.listener(new RequestListener<Drawable>(){
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // The retry is built inside the failure callback with no listener of
                            // its own, so each view gets at most one retry and a second failure
                            // ends there. It goes through Glide.with(activity), which ties the
                            // retry to the activity's lifecycle instead of this fragment's.
                            // getString(image1) runs only when the failure arrives, so the
                            // fragment must still be attached at that moment. This local shadows
                            // the outer requestBuilder, which is legal only because the listener
                            // method lives in an anonymous class body.
                            RequestBuilder<Drawable> requestBuilder = Glide.with(activity).load(getString(image1)).timeout(30000);
                                requestBuilder.into(gif1View);
                            // Returning false lets Glide go on with its normal failure handling
                            // for the first request. Returning true would tell Glide the listener
                            // had fully handled the failure.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                            // Returning false lets Glide put the loaded drawable into gif1View.
                            // Returning true would leave the view untouched even after a
                            // successful load.
                            return false;
                        }
                    });
                    // The listener has to be attached before into(), because into() builds and
                    // starts the request from the builder as it stands. into() on a view also
                    // replaces the request that view held before, so calling this method again
                    // does not leave an older load writing into gif1View.
                    requestBuilder.into(gif1View);
                    RequestBuilder<Drawable> requestBuilder2 = Glide.with(this).load(getString(image2)).timeout(30000);
                    // The second view follows the same scheme as the first: a 30000 ms first
                    // attempt, then one retry started from the failure callback.
                    requestBuilder2.listener(new RequestListener<Drawable>(){
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // The retry for the second option allows 10000 ms (10 s), against
                            // 30000 ms for the first attempt. The view therefore waits through one
                            // 30 s attempt and then one 10 s attempt at most per timeout setting.
                            RequestBuilder<Drawable> requestBuilder2 = Glide.with(activity).load(getString(image2)).timeout(10000);
                                requestBuilder2.into(gif2View);

                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    });
                    requestBuilder2.into(gif2View);
                        RequestBuilder<Drawable> requestBuilder3 = Glide.with(this).load(getString(image3)).timeout(30000);
                            // The third view uses the same scheme, and its retry allows 10000 ms.
                            requestBuilder3.listener(new RequestListener<Drawable>(){
                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    // The third option follows the same scheme: 30000 ms first,
                                    // then a single 10000 ms retry through the activity, with no
                                    // listener on the retry.
                                    RequestBuilder<Drawable> requestBuilder3 = Glide.with(activity).load(getString(image3)).timeout(10000);
                                        requestBuilder3.into(gif3View);

                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    return false;
                                }
                            });
                            requestBuilder3.into(gif3View);
                            RequestBuilder<Drawable> requestBuilder4 = Glide.with(this).load(getString(image4)).timeout(30000);
                            // The fourth view uses the same scheme, and its retry allows 10000 ms.
                            requestBuilder4.listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    // The fourth option in this branch also retries once with
                                    // 10000 ms. The local shadows the outer requestBuilder4 of the
                                    // enclosing method.
                                    RequestBuilder<Drawable> requestBuilder4 = Glide.with(activity).load(getString(image4)).timeout(10000);
                                        requestBuilder4.into(gif4View);
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    return false;
                                }
                            });
                            // Once this runs, all four Drawable requests are in flight, and the
                            // captions below are set without waiting for them.
                            requestBuilder4.into(gif4View);
            }else{

                // When optionsAreImages is false, all four options load through asGif(), which
                // only decodes GIF data. Any other format fails this request and its retry alike,
                // so in this branch every option must resolve to a GIF. The first attempt allows
                // 30000 ms.
                final RequestBuilder<GifDrawable> requestBuilder = Glide.with(this).asGif().load(getString(image1)).timeout(30000);
                // For GIF loading the listener is typed on GifDrawable, matching asGif(). Only the
                // failure callback does any work.
                requestBuilder.listener(new RequestListener<GifDrawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                        // The retry for the first GIF allows 10000 ms, a third of the 30000 ms
                        // first attempt. It carries no listener, so it runs once at most.
                        RequestBuilder requestBuilder2 = Glide.with(activity).asGif().load(getString(image1)).timeout(10000);
                        requestBuilder2.into(gif1View);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {

                        return false;
                    }
                });
                // into() starts the request, so the listener set above is already part of it.
                requestBuilder.into(gif1View);

                final RequestBuilder<GifDrawable> requestBuilder2 = Glide.with(this).asGif().load(getString(image2)).timeout(30000);
                // The second GIF view retries once from the failure callback, with 10000 ms.
                requestBuilder2.listener(new RequestListener<GifDrawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                        // This local shadows the outer requestBuilder2 of the enclosing method.
                        // Only the new retry request is started here, and the outer builder is not
                        // touched.
                        RequestBuilder requestBuilder2 = Glide.with(activity).asGif().load(getString(image2)).timeout(10000);
                        requestBuilder2.into(gif2View);

                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                });
                requestBuilder2.into(gif2View);

                final RequestBuilder<GifDrawable> requestBuilder3 = Glide.with(this).asGif().load(getString(image3)).timeout(30000);
                // The third GIF view retries once from the failure callback, with 10000 ms.
                requestBuilder3.listener(new RequestListener<GifDrawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                        // The retry for the third option reuses the name requestBuilder2 while the
                        // outer builder for this view is requestBuilder3. The name has no effect;
                        // only the target gif3View decides which view is filled.
                        RequestBuilder requestBuilder2 = Glide.with(activity).asGif().load(getString(image3)).timeout(10000);
                        requestBuilder2.into(gif3View);

                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                });
                requestBuilder3.into(gif3View);

                final RequestBuilder<GifDrawable> requestBuilder4 = Glide.with(this).asGif().load(getString(image4)).timeout(30000);
                // The fourth GIF view retries once from the failure callback, with 30000 ms.
                requestBuilder4.listener(new RequestListener<GifDrawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                        // Unlike the other three GIF retries, this one allows 30000 ms, the same
                        // as its first attempt. This view can therefore wait through two 30 s
                        // timeouts.
                        RequestBuilder requestBuilder2 = Glide.with(activity).asGif().load(getString(image4)).timeout(30000);
                        requestBuilder2.into(gif4View);

                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                });
                // Once this runs, all four GIF requests are in flight, and the captions below are
                // set without waiting for them.
                requestBuilder4.into(gif4View);
            }
        }else{
            // With no network, only premium equal to "t" loads pictures. Any other value starts no
            // image request at all, while the captions below are still set. premium must not be
            // null, since equals is called on it.
            if(premium.equals("t")){
                // Premium users have the option images stored in the private "offline" folder.
                ContextWrapper cw = new ContextWrapper(activity.getApplicationContext());
                // getDir creates this folder on first use under the app's private data directory.
                // Android stores it with "app_" put before the given name, so the offline files
                // have to be written through the same name "offline" for these paths to match.
                File directory = cw.getDir("offline",Context.MODE_PRIVATE);

                // The GIF check receives the original option text, marks included, not the
                // stripped file name built below. It decides the extension for each of the four
                // files separately.
                isImage1Gif = checkIfImageIsGif(this.optionImages.get(0));
                isImage2Gif = checkIfImageIsGif(this.optionImages.get(1));
                isImage3Gif = checkIfImageIsGif(this.optionImages.get(2));
                isImage4Gif = checkIfImageIsGif(this.optionImages.get(3));

                // File names drop every "?" and "¿" from the option text, and every other
                // character stays. For example, "¿Qué es?" becomes "Qué es" and is looked up as
                // "Qué es.gif" or "Qué es.jpeg". The captions below still show the text with the
                // marks.
                String img1auxName = this.optionImages.get(0).replace("?","").replace("¿","");
                String img2auxName = this.optionImages.get(1).replace("?","").replace("¿","");
                String img3auxName = this.optionImages.get(2).replace("?","").replace("¿","");
                String img4auxName = this.optionImages.get(3).replace("?","").replace("¿","");

                // A File object is only a path. Building it does not touch the disk, so an absent
                // file shows up only when Glide tries to load it.
                File img1;
                File img2;
                File img3;
                File img4;

                // Non-GIF options always get ".jpeg", never ".jpg". The offline files must use
                // exactly these two extensions.
                if(isImage1Gif){
                   img1 = new File(directory, img1auxName + ".gif");
                }else{
                   img1 = new File(directory, img1auxName + ".jpeg");
                }

                if(isImage2Gif){
                     img2 = new File(directory, img2auxName + ".gif");
                }else{
                     img2 = new File(directory, img2auxName + ".jpeg");
                }

                if(isImage3Gif){
                     img3 = new File(directory, img3auxName + ".gif");
                }else{
                     img3 = new File(directory, img3auxName + ".jpeg");
                }

                if(isImage4Gif){
                     img4 = new File(directory, img4auxName + ".gif");
                }else{
                     img4 = new File(directory, img4auxName + ".jpeg");
                }

                // Local files load with no listener and no retry, so a file that cannot be read
                // just fails and its view gets no picture. Loading as Drawable lets Glide animate
                // the .gif files and show the .jpeg files through the same call.
                RequestBuilder<Drawable> requestBuilder = Glide.with(this).load(img1).timeout(30000);
                    requestBuilder.into(gif1View);
                RequestBuilder<Drawable> requestBuilder2 = Glide.with(this).load(img2).timeout(30000);
                    requestBuilder2.into(gif2View);
                    RequestBuilder<Drawable> requestBuilder3 = Glide.with(this).load(img3).timeout(30000);
                        requestBuilder3.into(gif3View);
                        RequestBuilder<Drawable> requestBuilder4 = Glide.with(this).load(img4).timeout(30000);
                            requestBuilder4.into(gif4View);
            }
        }

        // Difficulty 2 replaces every caption with "???", so the player has only the pictures to
        // choose from. Any other value, including the default 0, shows the option text. This runs
        // after every branch, also when no picture was requested.
        if(difficulty == 2){
            gif1Text.setText("???");
            gif2Text.setText("???");
            gif3Text.setText("???");
            gif4Text.setText("???");
        }else{
            // Captions come from the same shuffled list as the pictures, index for index. They
            // keep the question marks that the offline file names drop.
            gif1Text.setText(this.optionImages.get(0).toString());
            gif2Text.setText(this.optionImages.get(1).toString());
            gif3Text.setText(this.optionImages.get(2).toString());
            gif4Text.setText(this.optionImages.get(3).toString());
        }
    }


/** Metodos para llevar los datos de los niveles de juego de los recursos de texto al fragmento del juego
* Se configura el texto de la pregunta, las opciones de repuesta, la respuesta correcta,
 * el texto de las opciones y si las opciones son imagenes o GIFs.
 **/

    private void getLevelInfo3() {
        // Fills one question. It needs level, fragmentNumber, activity, questionTextView, the four
        // image views and the four labels set, and the fragment attached, because getResources()
        // and getString() on a fragment throw IllegalStateException when it has no context. The
        // steps must stay in this order: clear, build the options, shuffle, then load and label.
        // The loads and labels read the list by index, so they only make sense after it holds the
        // final shuffled four.
        order.clear();
        // Without this clear, the new options would be appended after the previous question's
        // ones. The shuffle would then mix eight or more strings from two questions, and get(0) to
        // get(3) could pick options from the old question.
        optionImages.clear();

        // Se arma y se mezcla el orden de las cuatro opciones
        order.add(1);
        order.add(2);
        order.add(3);
        order.add(4);

        // Shuffled once per call. With the default random source, each of the 24 orders of 1 to 4
        // is equally likely.
        Collections.shuffle(order);
        // Switching on a null level throws NullPointerException. A level with no case, or a
        // fragment number with no case inside its level, adds nothing: optionImages stays empty,
        // hideProgressBar is never called, and optionImages.get(0) after the switch throws
        // IndexOutOfBoundsException. Callers may pass only the level and fragment pairs listed
        // below.
        switch (level){
            // Level "15.21" covers fragments 1, 4, 7 and 8.
            case "15.21":
                switch (fragmentNumber) {
                    case 1:
                        // Every branch follows the same six steps: the four option keys _o_1 to
                        // _o_4 in resource order, the _im flag, the _ra answer, the question text,
                        // then hideProgressBar. A new branch needs all six. With fewer than four
                        // options, get(3) after the switch throws.
                        optionImages.add(activity.getString(R.string.numbers_2_l1_f1_o_1));
                        optionImages.add(activity.getString(R.string.numbers_2_l1_f1_o_2));
                        optionImages.add(activity.getString(R.string.numbers_2_l1_f1_o_3));
                        optionImages.add(activity.getString(R.string.numbers_2_l1_f1_o_4));
                        // This line reads through the fragment's getResources() while the options
                        // go through activity.getString, so the branch needs both the activity
                        // field set and the fragment attached.
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.numbers_2_l1_f1_im));
                        rightAnswer = getResources().getString(R.string.numbers_2_l1_f1_ra);
                        // The question text is set before the options are shuffled or loaded, so
                        // it appears while the images are still arriving. An answer of "5" gives
                        // "Cual de estos es 5?".
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        // Reached only in a matched branch, after the question text is filled in.
                        hideProgressBar();
                        // Each inner break ends at one branch. Dropping it would also run the next
                        // fragment's branch, appending four more options and overwriting
                        // rightAnswer and the question text.
                        break;
                    case 4:
                        optionImages.add(activity.getString(R.string.numbers_2_l1_f4_o_1));
                        optionImages.add(activity.getString(R.string.numbers_2_l1_f4_o_2));
                        optionImages.add(activity.getString(R.string.numbers_2_l1_f4_o_3));
                        optionImages.add(activity.getString(R.string.numbers_2_l1_f4_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.numbers_2_l1_f4_im));
                        rightAnswer = getResources().getString(R.string.numbers_2_l1_f4_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                    case 7:
                        optionImages.add(activity.getString(R.string.numbers_2_l1_f7_o_1));
                        optionImages.add(activity.getString(R.string.numbers_2_l1_f7_o_2));
                        optionImages.add(activity.getString(R.string.numbers_2_l1_f7_o_3));
                        optionImages.add(activity.getString(R.string.numbers_2_l1_f7_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.numbers_2_l1_f7_im));
                        rightAnswer = getResources().getString(R.string.numbers_2_l1_f7_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                    case 8:
                        optionImages.add(activity.getString(R.string.numbers_2_l1_f8_o_1));
                        optionImages.add(activity.getString(R.string.numbers_2_l1_f8_o_2));
                        optionImages.add(activity.getString(R.string.numbers_2_l1_f8_o_3));
                        optionImages.add(activity.getString(R.string.numbers_2_l1_f8_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.numbers_2_l1_f8_im));
                        rightAnswer = getResources().getString(R.string.numbers_2_l1_f8_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                }
                // Without this break, level "15.21" would fall into the "15.22" case. For fragment
                // 4 that would append a second set of four options and replace the answer.
                break;
            // Level "15.22" covers only fragments 4 and 6.
            case "15.22":
                switch (fragmentNumber) {
                    case 4:
                        optionImages.add(activity.getString(R.string.numbers_2_l2_f4_o_1));
                        optionImages.add(activity.getString(R.string.numbers_2_l2_f4_o_2));
                        optionImages.add(activity.getString(R.string.numbers_2_l2_f4_o_3));
                        optionImages.add(activity.getString(R.string.numbers_2_l2_f4_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.numbers_2_l2_f4_im));
                        rightAnswer = getResources().getString(R.string.numbers_2_l2_f4_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                    case 6:
                        optionImages.add(activity.getString(R.string.numbers_2_l2_f6_o_1));
                        optionImages.add(activity.getString(R.string.numbers_2_l2_f6_o_2));
                        optionImages.add(activity.getString(R.string.numbers_2_l2_f6_o_3));
                        optionImages.add(activity.getString(R.string.numbers_2_l2_f6_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.numbers_2_l2_f6_im));
                        rightAnswer = getResources().getString(R.string.numbers_2_l2_f6_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                }
                break;
            // Level "15.23" covers fragments 1, 2, 4 and 8.
            case "15.23":
                switch (fragmentNumber) {
                    case 1:
                        optionImages.add(activity.getString(R.string.numbers_2_l3_f1_o_1));
                        optionImages.add(activity.getString(R.string.numbers_2_l3_f1_o_2));
                        optionImages.add(activity.getString(R.string.numbers_2_l3_f1_o_3));
                        optionImages.add(activity.getString(R.string.numbers_2_l3_f1_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.numbers_2_l3_f1_im));
                        rightAnswer = getResources().getString(R.string.numbers_2_l3_f1_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                    case 2:
                        optionImages.add(activity.getString(R.string.numbers_2_l3_f2_o_1));
                        optionImages.add(activity.getString(R.string.numbers_2_l3_f2_o_2));
                        optionImages.add(activity.getString(R.string.numbers_2_l3_f2_o_3));
                        optionImages.add(activity.getString(R.string.numbers_2_l3_f2_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.numbers_2_l3_f2_im));
                        rightAnswer = getResources().getString(R.string.numbers_2_l3_f2_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                    case 4:
                        optionImages.add(activity.getString(R.string.numbers_2_l3_f4_o_1));
                        optionImages.add(activity.getString(R.string.numbers_2_l3_f4_o_2));
                        optionImages.add(activity.getString(R.string.numbers_2_l3_f4_o_3));
                        optionImages.add(activity.getString(R.string.numbers_2_l3_f4_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.numbers_2_l3_f4_im));
                        rightAnswer = getResources().getString(R.string.numbers_2_l3_f4_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                    case 8:
                        optionImages.add(activity.getString(R.string.numbers_2_l3_f8_o_1));
                        optionImages.add(activity.getString(R.string.numbers_2_l3_f8_o_2));
                        optionImages.add(activity.getString(R.string.numbers_2_l3_f8_o_3));
                        optionImages.add(activity.getString(R.string.numbers_2_l3_f8_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.numbers_2_l3_f8_im));
                        rightAnswer = getResources().getString(R.string.numbers_2_l3_f8_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                }
                break;
            // Level "15.24" covers fragments 2, 4 and 7.
            case "15.24":
                switch (fragmentNumber) {
                    case 2:
                        optionImages.add(activity.getString(R.string.numbers_2_l4_f2_o_1));
                        optionImages.add(activity.getString(R.string.numbers_2_l4_f2_o_2));
                        optionImages.add(activity.getString(R.string.numbers_2_l4_f2_o_3));
                        optionImages.add(activity.getString(R.string.numbers_2_l4_f2_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.numbers_2_l4_f2_im));
                        rightAnswer = getResources().getString(R.string.numbers_2_l4_f2_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                    case 4:
                        optionImages.add(activity.getString(R.string.numbers_2_l4_f4_o_1));
                        optionImages.add(activity.getString(R.string.numbers_2_l4_f4_o_2));
                        optionImages.add(activity.getString(R.string.numbers_2_l4_f4_o_3));
                        optionImages.add(activity.getString(R.string.numbers_2_l4_f4_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.numbers_2_l4_f4_im));
                        rightAnswer = getResources().getString(R.string.numbers_2_l4_f4_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                    case 7:
                        optionImages.add(activity.getString(R.string.numbers_2_l4_f7_o_1));
                        optionImages.add(activity.getString(R.string.numbers_2_l4_f7_o_2));
                        optionImages.add(activity.getString(R.string.numbers_2_l4_f7_o_3));
                        optionImages.add(activity.getString(R.string.numbers_2_l4_f7_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.numbers_2_l4_f7_im));
                        rightAnswer = getResources().getString(R.string.numbers_2_l4_f7_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                }
                break;
            // Level "15.25" covers fragments 3, 4 and 6.
            case "15.25":
                switch (fragmentNumber) {
                    case 3:
                        optionImages.add(activity.getString(R.string.numbers_2_l5_f3_o_1));
                        optionImages.add(activity.getString(R.string.numbers_2_l5_f3_o_2));
                        optionImages.add(activity.getString(R.string.numbers_2_l5_f3_o_3));
                        optionImages.add(activity.getString(R.string.numbers_2_l5_f3_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.numbers_2_l5_f3_im));
                        rightAnswer = getResources().getString(R.string.numbers_2_l5_f3_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                    case 4:
                        optionImages.add(activity.getString(R.string.numbers_2_l5_f4_o_1));
                        optionImages.add(activity.getString(R.string.numbers_2_l5_f4_o_2));
                        optionImages.add(activity.getString(R.string.numbers_2_l5_f4_o_3));
                        optionImages.add(activity.getString(R.string.numbers_2_l5_f4_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.numbers_2_l5_f4_im));
                        rightAnswer = getResources().getString(R.string.numbers_2_l5_f4_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                    case 6:
                        optionImages.add(activity.getString(R.string.numbers_2_l5_f6_o_1));
                        optionImages.add(activity.getString(R.string.numbers_2_l5_f6_o_2));
                        optionImages.add(activity.getString(R.string.numbers_2_l5_f6_o_3));
                        optionImages.add(activity.getString(R.string.numbers_2_l5_f6_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.numbers_2_l5_f6_im));
                        rightAnswer = getResources().getString(R.string.numbers_2_l5_f6_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                }
                break;
            // Level "15.26" covers fragments 3, 4 and 8, read from the exam keys.
            case "15.26":
                switch (fragmentNumber) {
                    case 3:
                        optionImages.add(activity.getString(R.string.numbers_2_exam_f3_o_1));
                        optionImages.add(activity.getString(R.string.numbers_2_exam_f3_o_2));
                        optionImages.add(activity.getString(R.string.numbers_2_exam_f3_o_3));
                        optionImages.add(activity.getString(R.string.numbers_2_exam_f3_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.numbers_2_exam_f3_im));
                        rightAnswer = getResources().getString(R.string.numbers_2_exam_f3_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                    case 4:
                        optionImages.add(activity.getString(R.string.numbers_2_exam_f4_o_1));
                        optionImages.add(activity.getString(R.string.numbers_2_exam_f4_o_2));
                        optionImages.add(activity.getString(R.string.numbers_2_exam_f4_o_3));
                        optionImages.add(activity.getString(R.string.numbers_2_exam_f4_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.numbers_2_exam_f4_im));
                        rightAnswer = getResources().getString(R.string.numbers_2_exam_f4_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                    case 8:
                        optionImages.add(activity.getString(R.string.numbers_2_exam_f8_o_1));
                        optionImages.add(activity.getString(R.string.numbers_2_exam_f8_o_2));
                        optionImages.add(activity.getString(R.string.numbers_2_exam_f8_o_3));
                        optionImages.add(activity.getString(R.string.numbers_2_exam_f8_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.numbers_2_exam_f8_im));
                        rightAnswer = getResources().getString(R.string.numbers_2_exam_f8_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                }
                break;
            // Level "16.11" covers fragments 3, 7 and 9.
            case "16.11":
                switch (fragmentNumber) {
                    case 3:
                        optionImages.add(activity.getString(R.string.prepositions_1_l1_f3_o_1));
                        optionImages.add(activity.getString(R.string.prepositions_1_l1_f3_o_2));
                        optionImages.add(activity.getString(R.string.prepositions_1_l1_f3_o_3));
                        optionImages.add(activity.getString(R.string.prepositions_1_l1_f3_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.prepositions_1_l1_f3_im));
                        rightAnswer = getResources().getString(R.string.prepositions_1_l1_f3_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                    case 7:
                        optionImages.add(activity.getString(R.string.prepositions_1_l1_f7_o_1));
                        optionImages.add(activity.getString(R.string.prepositions_1_l1_f7_o_2));
                        optionImages.add(activity.getString(R.string.prepositions_1_l1_f7_o_3));
                        optionImages.add(activity.getString(R.string.prepositions_1_l1_f7_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.prepositions_1_l1_f7_im));
                        rightAnswer = getResources().getString(R.string.prepositions_1_l1_f7_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                    case 9:
                        optionImages.add(activity.getString(R.string.prepositions_1_l1_f9_o_1));
                        optionImages.add(activity.getString(R.string.prepositions_1_l1_f9_o_2));
                        optionImages.add(activity.getString(R.string.prepositions_1_l1_f9_o_3));
                        optionImages.add(activity.getString(R.string.prepositions_1_l1_f9_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.prepositions_1_l1_f9_im));
                        rightAnswer = getResources().getString(R.string.prepositions_1_l1_f9_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                }
                break;
            // Level "16.12" covers fragments 6 and 8.
            case "16.12":
                switch (fragmentNumber) {
                    case 6:
                        optionImages.add(activity.getString(R.string.prepositions_1_l2_f6_o_1));
                        optionImages.add(activity.getString(R.string.prepositions_1_l2_f6_o_2));
                        optionImages.add(activity.getString(R.string.prepositions_1_l2_f6_o_3));
                        optionImages.add(activity.getString(R.string.prepositions_1_l2_f6_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.prepositions_1_l2_f6_im));
                        rightAnswer = getResources().getString(R.string.prepositions_1_l2_f6_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                    case 8:
                        optionImages.add(activity.getString(R.string.prepositions_1_l2_f8_o_1));
                        optionImages.add(activity.getString(R.string.prepositions_1_l2_f8_o_2));
                        optionImages.add(activity.getString(R.string.prepositions_1_l2_f8_o_3));
                        optionImages.add(activity.getString(R.string.prepositions_1_l2_f8_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.prepositions_1_l2_f8_im));
                        rightAnswer = getResources().getString(R.string.prepositions_1_l2_f8_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                }
                break;
            // Level "16.13" covers fragments 1, 2 and 6.
            case "16.13":
                switch (fragmentNumber) {
                    case 1:
                        optionImages.add(activity.getString(R.string.prepositions_1_l3_f1_o_1));
                        optionImages.add(activity.getString(R.string.prepositions_1_l3_f1_o_2));
                        optionImages.add(activity.getString(R.string.prepositions_1_l3_f1_o_3));
                        optionImages.add(activity.getString(R.string.prepositions_1_l3_f1_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.prepositions_1_l3_f1_im));
                        rightAnswer = getResources().getString(R.string.prepositions_1_l3_f1_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                    case 2:
                        optionImages.add(activity.getString(R.string.prepositions_1_l3_f2_o_1));
                        optionImages.add(activity.getString(R.string.prepositions_1_l3_f2_o_2));
                        optionImages.add(activity.getString(R.string.prepositions_1_l3_f2_o_3));
                        optionImages.add(activity.getString(R.string.prepositions_1_l3_f2_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.prepositions_1_l3_f2_im));
                        rightAnswer = getResources().getString(R.string.prepositions_1_l3_f2_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                    case 6:
                        optionImages.add(activity.getString(R.string.prepositions_1_l3_f6_o_1));
                        optionImages.add(activity.getString(R.string.prepositions_1_l3_f6_o_2));
                        optionImages.add(activity.getString(R.string.prepositions_1_l3_f6_o_3));
                        optionImages.add(activity.getString(R.string.prepositions_1_l3_f6_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.prepositions_1_l3_f6_im));
                        rightAnswer = getResources().getString(R.string.prepositions_1_l3_f6_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                }
                break;
            // Level "16.14" covers fragments 2 and 4.
            case "16.14":
                switch (fragmentNumber) {
                    case 2:
                        optionImages.add(activity.getString(R.string.prepositions_1_l4_f2_o_1));
                        optionImages.add(activity.getString(R.string.prepositions_1_l4_f2_o_2));
                        optionImages.add(activity.getString(R.string.prepositions_1_l4_f2_o_3));
                        optionImages.add(activity.getString(R.string.prepositions_1_l4_f2_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.prepositions_1_l4_f2_im));
                        rightAnswer = getResources().getString(R.string.prepositions_1_l4_f2_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                    case 4:
                        optionImages.add(activity.getString(R.string.prepositions_1_l4_f4_o_1));
                        optionImages.add(activity.getString(R.string.prepositions_1_l4_f4_o_2));
                        optionImages.add(activity.getString(R.string.prepositions_1_l4_f4_o_3));
                        optionImages.add(activity.getString(R.string.prepositions_1_l4_f4_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.prepositions_1_l4_f4_im));
                        rightAnswer = getResources().getString(R.string.prepositions_1_l4_f4_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                }
                break;
            // Level "16.15" covers fragments 1 and 2.
            case "16.15":
                switch (fragmentNumber) {
                    case 1:
                        optionImages.add(activity.getString(R.string.prepositions_1_l5_f1_o_1));
                        optionImages.add(activity.getString(R.string.prepositions_1_l5_f1_o_2));
                        optionImages.add(activity.getString(R.string.prepositions_1_l5_f1_o_3));
                        optionImages.add(activity.getString(R.string.prepositions_1_l5_f1_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.prepositions_1_l5_f1_im));
                        rightAnswer = getResources().getString(R.string.prepositions_1_l5_f1_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                    case 2:
                        optionImages.add(activity.getString(R.string.prepositions_1_l5_f2_o_1));
                        optionImages.add(activity.getString(R.string.prepositions_1_l5_f2_o_2));
                        optionImages.add(activity.getString(R.string.prepositions_1_l5_f2_o_3));
                        optionImages.add(activity.getString(R.string.prepositions_1_l5_f2_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.prepositions_1_l5_f2_im));
                        rightAnswer = getResources().getString(R.string.prepositions_1_l5_f2_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                }
                break;
            // Level "16.16" covers fragments 4, 8 and 9.
            case "16.16":
                switch (fragmentNumber) {
                    case 4:
                        optionImages.add(activity.getString(R.string.prepositions_1_exam_f4_o_1));
                        optionImages.add(activity.getString(R.string.prepositions_1_exam_f4_o_2));
                        optionImages.add(activity.getString(R.string.prepositions_1_exam_f4_o_3));
                        optionImages.add(activity.getString(R.string.prepositions_1_exam_f4_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.prepositions_1_exam_f4_im));
                        rightAnswer = getResources().getString(R.string.prepositions_1_exam_f4_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                    case 8:
                        optionImages.add(activity.getString(R.string.prepositions_1_exam_f8_o_1));
                        optionImages.add(activity.getString(R.string.prepositions_1_exam_f8_o_2));
                        optionImages.add(activity.getString(R.string.prepositions_1_exam_f8_o_3));
                        optionImages.add(activity.getString(R.string.prepositions_1_exam_f8_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.prepositions_1_exam_f8_im));
                        rightAnswer = getResources().getString(R.string.prepositions_1_exam_f8_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                    case 9:
                        optionImages.add(activity.getString(R.string.prepositions_1_l1_f9_o_1));
                        optionImages.add(activity.getString(R.string.prepositions_1_l1_f9_o_2));
                        optionImages.add(activity.getString(R.string.prepositions_1_l1_f9_o_3));
                        optionImages.add(activity.getString(R.string.prepositions_1_l1_f9_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.prepositions_1_l1_f9_im));
                        rightAnswer = getResources().getString(R.string.prepositions_1_l1_f9_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                }
                break;
            // Levels "17.11" to "17.16" strip "?" from rightAnswer when building the question
            // text. Level "17.11" covers fragments 2 and 4.
            case "17.11":
                switch (fragmentNumber) {
                    case 2:
                        optionImages.add(activity.getString(R.string.questions_1_l1_f2_o_1));
                        optionImages.add(activity.getString(R.string.questions_1_l1_f2_o_2));
                        optionImages.add(activity.getString(R.string.questions_1_l1_f2_o_3));
                        optionImages.add(activity.getString(R.string.questions_1_l1_f2_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.questions_1_l1_f2_im));
                        rightAnswer = getResources().getString(R.string.questions_1_l1_f2_ra);
                        // Answers in the "17" levels can carry their own question mark, so "?" is
                        // removed before one is appended. An answer of "¿Donde?" gives "Cual de
                        // estos es ¿Donde?" rather than ending in "??". Only "?" is removed, so a
                        // leading "¿" stays in the text, and rightAnswer itself keeps both marks.
                        questionTextView.setText("Cual de estos es " + rightAnswer.replace("?","") + "?");
                        hideProgressBar();
                        break;
                    case 4:
                        optionImages.add(activity.getString(R.string.questions_1_l1_f4_o_1));
                        optionImages.add(activity.getString(R.string.questions_1_l1_f4_o_2));
                        optionImages.add(activity.getString(R.string.questions_1_l1_f4_o_3));
                        optionImages.add(activity.getString(R.string.questions_1_l1_f4_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.questions_1_l1_f4_im));
                        rightAnswer = getResources().getString(R.string.questions_1_l1_f4_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer.replace("?","") + "?");
                        hideProgressBar();
                        break;
                }
                break;
            // Level "17.12" covers fragments 1 and 2.
            case "17.12":
                switch (fragmentNumber) {
                    case 1:
                        optionImages.add(activity.getString(R.string.questions_1_l2_f1_o_1));
                        optionImages.add(activity.getString(R.string.questions_1_l2_f1_o_2));
                        optionImages.add(activity.getString(R.string.questions_1_l2_f1_o_3));
                        optionImages.add(activity.getString(R.string.questions_1_l2_f1_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.questions_1_l2_f1_im));
                        rightAnswer = getResources().getString(R.string.questions_1_l2_f1_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer.replace("?","") + "?");
                        hideProgressBar();
                        break;
                    case 2:
                        optionImages.add(activity.getString(R.string.questions_1_l2_f2_o_1));
                        optionImages.add(activity.getString(R.string.questions_1_l2_f2_o_2));
                        optionImages.add(activity.getString(R.string.questions_1_l2_f2_o_3));
                        optionImages.add(activity.getString(R.string.questions_1_l2_f2_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.questions_1_l2_f2_im));
                        rightAnswer = getResources().getString(R.string.questions_1_l2_f2_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer.replace("?","") + "?");
                        hideProgressBar();
                        break;
                }
                break;
            // Level "17.13" covers fragments 1, 2, 3 and 6.
            case "17.13":
                switch (fragmentNumber) {
                    case 1:
                        optionImages.add(activity.getString(R.string.questions_1_l3_f1_o_1));
                        optionImages.add(activity.getString(R.string.questions_1_l3_f1_o_2));
                        optionImages.add(activity.getString(R.string.questions_1_l3_f1_o_3));
                        optionImages.add(activity.getString(R.string.questions_1_l3_f1_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.questions_1_l3_f1_im));
                        rightAnswer = getResources().getString(R.string.questions_1_l3_f1_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer.replace("?","") + "?");
                        hideProgressBar();
                        break;
                    case 2:
                        optionImages.add(activity.getString(R.string.questions_1_l3_f2_o_1));
                        optionImages.add(activity.getString(R.string.questions_1_l3_f2_o_2));
                        optionImages.add(activity.getString(R.string.questions_1_l3_f2_o_3));
                        optionImages.add(activity.getString(R.string.questions_1_l3_f2_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.questions_1_l3_f2_im));
                        rightAnswer = getResources().getString(R.string.questions_1_l3_f2_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer.replace("?","") + "?");
                        hideProgressBar();
                        break;
                    case 3:
                        optionImages.add(activity.getString(R.string.questions_1_l3_f3_o_1));
                        optionImages.add(activity.getString(R.string.questions_1_l3_f3_o_2));
                        optionImages.add(activity.getString(R.string.questions_1_l3_f3_o_3));
                        optionImages.add(activity.getString(R.string.questions_1_l3_f3_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.questions_1_l3_f3_im));
                        rightAnswer = getResources().getString(R.string.questions_1_l3_f3_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer.replace("?","") + "?");
                        hideProgressBar();
                        break;
                    case 6:
                        optionImages.add(activity.getString(R.string.questions_1_l3_f6_o_1));
                        optionImages.add(activity.getString(R.string.questions_1_l3_f6_o_2));
                        optionImages.add(activity.getString(R.string.questions_1_l3_f6_o_3));
                        optionImages.add(activity.getString(R.string.questions_1_l3_f6_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.questions_1_l3_f6_im));
                        rightAnswer = getResources().getString(R.string.questions_1_l3_f6_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer.replace("?","") + "?");
                        hideProgressBar();
                        break;
                }
                break;
            // Level "17.14" covers fragments 3 and 6.
            case "17.14":
                switch (fragmentNumber) {
                    case 3:
                        optionImages.add(activity.getString(R.string.questions_1_l4_f3_o_1));
                        optionImages.add(activity.getString(R.string.questions_1_l4_f3_o_2));
                        optionImages.add(activity.getString(R.string.questions_1_l4_f3_o_3));
                        optionImages.add(activity.getString(R.string.questions_1_l4_f3_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.questions_1_l4_f3_im));
                        rightAnswer = getResources().getString(R.string.questions_1_l4_f3_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer.replace("?","") + "?");
                        hideProgressBar();
                        break;
                    case 6:
                        optionImages.add(activity.getString(R.string.questions_1_l4_f6_o_1));
                        optionImages.add(activity.getString(R.string.questions_1_l4_f6_o_2));
                        optionImages.add(activity.getString(R.string.questions_1_l4_f6_o_3));
                        optionImages.add(activity.getString(R.string.questions_1_l4_f6_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.questions_1_l4_f6_im));
                        rightAnswer = getResources().getString(R.string.questions_1_l4_f6_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer.replace("?","") + "?");
                        hideProgressBar();
                        break;
                }
                break;
            // Level "17.15" covers fragments 1 and 6.
            case "17.15":
                switch (fragmentNumber) {
                    case 1:
                        optionImages.add(activity.getString(R.string.questions_1_l5_f1_o_1));
                        optionImages.add(activity.getString(R.string.questions_1_l5_f1_o_2));
                        optionImages.add(activity.getString(R.string.questions_1_l5_f1_o_3));
                        optionImages.add(activity.getString(R.string.questions_1_l5_f1_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.questions_1_l5_f1_im));
                        rightAnswer = getResources().getString(R.string.questions_1_l5_f1_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer.replace("?","") + "?");
                        hideProgressBar();
                        break;
                    case 6:
                        optionImages.add(activity.getString(R.string.questions_1_l5_f6_o_1));
                        optionImages.add(activity.getString(R.string.questions_1_l5_f6_o_2));
                        optionImages.add(activity.getString(R.string.questions_1_l5_f6_o_3));
                        optionImages.add(activity.getString(R.string.questions_1_l5_f6_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.questions_1_l5_f6_im));
                        rightAnswer = getResources().getString(R.string.questions_1_l5_f6_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer.replace("?","") + "?");
                        hideProgressBar();
                        break;
                }
                break;
            // Level "17.16" covers fragments 3, 7 and 9, read from the exam keys.
            case "17.16":
                switch (fragmentNumber) {
                    case 3:
                        optionImages.add(activity.getString(R.string.questions_1_exam_f3_o_1));
                        optionImages.add(activity.getString(R.string.questions_1_exam_f3_o_2));
                        optionImages.add(activity.getString(R.string.questions_1_exam_f3_o_3));
                        optionImages.add(activity.getString(R.string.questions_1_exam_f3_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.questions_1_exam_f3_im));
                        rightAnswer = getResources().getString(R.string.questions_1_exam_f3_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer.replace("?","") + "?");
                        hideProgressBar();
                        break;
                    case 7:
                        optionImages.add(activity.getString(R.string.questions_1_exam_f7_o_1));
                        optionImages.add(activity.getString(R.string.questions_1_exam_f7_o_2));
                        optionImages.add(activity.getString(R.string.questions_1_exam_f7_o_3));
                        optionImages.add(activity.getString(R.string.questions_1_exam_f7_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.questions_1_exam_f7_im));
                        rightAnswer = getResources().getString(R.string.questions_1_exam_f7_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer.replace("?","") + "?");
                        hideProgressBar();
                        break;
                    case 9:
                        optionImages.add(activity.getString(R.string.questions_1_exam_f9_o_1));
                        optionImages.add(activity.getString(R.string.questions_1_exam_f9_o_2));
                        optionImages.add(activity.getString(R.string.questions_1_exam_f9_o_3));
                        optionImages.add(activity.getString(R.string.questions_1_exam_f9_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.questions_1_exam_f9_im));
                        rightAnswer = getResources().getString(R.string.questions_1_exam_f9_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer.replace("?","") + "?");
                        hideProgressBar();
                        break;
                }
                break;
            // Level "18.11" covers fragments 3 and 5.
            case "18.11":
                switch (fragmentNumber) {
                    case 3:
                        optionImages.add(activity.getString(R.string.verbs_3_l1_f3_o_1));
                        optionImages.add(activity.getString(R.string.verbs_3_l1_f3_o_2));
                        optionImages.add(activity.getString(R.string.verbs_3_l1_f3_o_3));
                        optionImages.add(activity.getString(R.string.verbs_3_l1_f3_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.verbs_3_l1_f3_im));
                        rightAnswer = getResources().getString(R.string.verbs_3_l1_f3_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                    case 5:
                        optionImages.add(activity.getString(R.string.verbs_3_l1_f5_o_1));
                        optionImages.add(activity.getString(R.string.verbs_3_l1_f5_o_2));
                        optionImages.add(activity.getString(R.string.verbs_3_l1_f5_o_3));
                        optionImages.add(activity.getString(R.string.verbs_3_l1_f5_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.verbs_3_l1_f5_im));
                        rightAnswer = getResources().getString(R.string.verbs_3_l1_f5_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                }
                break;
            // Level "18.12" covers fragments 1, 4 and 5.
            case "18.12":
                switch (fragmentNumber) {
                    case 1:
                        optionImages.add(activity.getString(R.string.verbs_3_l2_f1_o_1));
                        optionImages.add(activity.getString(R.string.verbs_3_l2_f1_o_2));
                        optionImages.add(activity.getString(R.string.verbs_3_l2_f1_o_3));
                        optionImages.add(activity.getString(R.string.verbs_3_l2_f1_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.verbs_3_l2_f1_im));
                        rightAnswer = getResources().getString(R.string.verbs_3_l2_f1_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                    case 4:
                        optionImages.add(activity.getString(R.string.verbs_3_l2_f4_o_1));
                        optionImages.add(activity.getString(R.string.verbs_3_l2_f4_o_2));
                        optionImages.add(activity.getString(R.string.verbs_3_l2_f4_o_3));
                        optionImages.add(activity.getString(R.string.verbs_3_l2_f4_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.verbs_3_l2_f4_im));
                        rightAnswer = getResources().getString(R.string.verbs_3_l2_f4_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                    case 5:
                        optionImages.add(activity.getString(R.string.verbs_3_l2_f5_o_1));
                        optionImages.add(activity.getString(R.string.verbs_3_l2_f5_o_2));
                        optionImages.add(activity.getString(R.string.verbs_3_l2_f5_o_3));
                        optionImages.add(activity.getString(R.string.verbs_3_l2_f5_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.verbs_3_l2_f5_im));
                        rightAnswer = getResources().getString(R.string.verbs_3_l2_f5_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                }
                break;
            // Level "18.13" covers fragments 2 and 6.
            case "18.13":
                switch (fragmentNumber) {
                    case 2:
                        optionImages.add(activity.getString(R.string.verbs_3_l3_f2_o_1));
                        optionImages.add(activity.getString(R.string.verbs_3_l3_f2_o_2));
                        optionImages.add(activity.getString(R.string.verbs_3_l3_f2_o_3));
                        optionImages.add(activity.getString(R.string.verbs_3_l3_f2_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.verbs_3_l3_f2_im));
                        rightAnswer = getResources().getString(R.string.verbs_3_l3_f2_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                    case 6:
                        optionImages.add(activity.getString(R.string.verbs_3_l3_f6_o_1));
                        optionImages.add(activity.getString(R.string.verbs_3_l3_f6_o_2));
                        optionImages.add(activity.getString(R.string.verbs_3_l3_f6_o_3));
                        optionImages.add(activity.getString(R.string.verbs_3_l3_f6_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.verbs_3_l3_f6_im));
                        rightAnswer = getResources().getString(R.string.verbs_3_l3_f6_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                }
                break;
            // Level "18.14" has a single fragment, so an if stands in for the inner switch.
            case "18.14":
                // The == comparison unboxes fragmentNumber, so a null number throws here just as
                // it does in a switch. Any number other than 4 leaves the list empty.
                if (fragmentNumber == 4) {
                    optionImages.add(activity.getString(R.string.verbs_3_l4_f4_o_1));
                    optionImages.add(activity.getString(R.string.verbs_3_l4_f4_o_2));
                    optionImages.add(activity.getString(R.string.verbs_3_l4_f4_o_3));
                    optionImages.add(activity.getString(R.string.verbs_3_l4_f4_o_4));
                    optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.verbs_3_l4_f4_im));
                    rightAnswer = getResources().getString(R.string.verbs_3_l4_f4_ra);
                    questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                    hideProgressBar();
                }
                break;
            // Level "18.15" covers fragments 1 and 2.
            case "18.15":
                switch (fragmentNumber) {
                    case 1:
                        optionImages.add(activity.getString(R.string.verbs_3_l5_f1_o_1));
                        optionImages.add(activity.getString(R.string.verbs_3_l5_f1_o_2));
                        optionImages.add(activity.getString(R.string.verbs_3_l5_f1_o_3));
                        optionImages.add(activity.getString(R.string.verbs_3_l5_f1_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.verbs_3_l5_f1_im));
                        rightAnswer = getResources().getString(R.string.verbs_3_l5_f1_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                    case 2:
                        optionImages.add(activity.getString(R.string.verbs_3_l5_f2_o_1));
                        optionImages.add(activity.getString(R.string.verbs_3_l5_f2_o_2));
                        optionImages.add(activity.getString(R.string.verbs_3_l5_f2_o_3));
                        optionImages.add(activity.getString(R.string.verbs_3_l5_f2_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.verbs_3_l5_f2_im));
                        rightAnswer = getResources().getString(R.string.verbs_3_l5_f2_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                }
                break;
            // Level "18.16" takes only fragment 2.
            case "18.16":
                if (fragmentNumber == 2) {
                    optionImages.add(activity.getString(R.string.verbs_3_exam_f2_o_1));
                    optionImages.add(activity.getString(R.string.verbs_3_exam_f2_o_2));
                    optionImages.add(activity.getString(R.string.verbs_3_exam_f2_o_3));
                    optionImages.add(activity.getString(R.string.verbs_3_exam_f2_o_4));
                    optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.verbs_3_exam_f2_im));
                    rightAnswer = getResources().getString(R.string.verbs_3_exam_f2_ra);
                    questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                    hideProgressBar();
                }
                break;
            // Level "18.21" takes only fragment 3.
            case "18.21":
                if (fragmentNumber == 3) {
                    optionImages.add(activity.getString(R.string.expressions_2_l1_f3_o_1));
                    optionImages.add(activity.getString(R.string.expressions_2_l1_f3_o_2));
                    optionImages.add(activity.getString(R.string.expressions_2_l1_f3_o_3));
                    optionImages.add(activity.getString(R.string.expressions_2_l1_f3_o_4));
                    optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.expressions_2_l1_f3_im));
                    rightAnswer = getResources().getString(R.string.expressions_2_l1_f3_ra);
                    questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                    hideProgressBar();
                }
                break;
            // Level "18.22" covers fragments 4 and 5.
            case "18.22":
                switch (fragmentNumber) {
                    case 4:
                        optionImages.add(activity.getString(R.string.expressions_2_l2_f4_o_1));
                        optionImages.add(activity.getString(R.string.expressions_2_l2_f4_o_2));
                        optionImages.add(activity.getString(R.string.expressions_2_l2_f4_o_3));
                        optionImages.add(activity.getString(R.string.expressions_2_l2_f4_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.expressions_2_l2_f4_im));
                        rightAnswer = getResources().getString(R.string.expressions_2_l2_f4_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                    case 5:
                        optionImages.add(activity.getString(R.string.expressions_2_l2_f5_o_1));
                        optionImages.add(activity.getString(R.string.expressions_2_l2_f5_o_2));
                        optionImages.add(activity.getString(R.string.expressions_2_l2_f5_o_3));
                        optionImages.add(activity.getString(R.string.expressions_2_l2_f5_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.expressions_2_l2_f5_im));
                        rightAnswer = getResources().getString(R.string.expressions_2_l2_f5_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                }
                break;
            // Level "18.23" covers fragments 1 and 2.
            case "18.23":
                switch (fragmentNumber) {
                    case 1:
                        optionImages.add(activity.getString(R.string.expressions_2_l3_f1_o_1));
                        optionImages.add(activity.getString(R.string.expressions_2_l3_f1_o_2));
                        optionImages.add(activity.getString(R.string.expressions_2_l3_f1_o_3));
                        optionImages.add(activity.getString(R.string.expressions_2_l3_f1_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.expressions_2_l3_f1_im));
                        rightAnswer = getResources().getString(R.string.expressions_2_l3_f1_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                    case 2:
                        optionImages.add(activity.getString(R.string.expressions_2_l3_f2_o_1));
                        optionImages.add(activity.getString(R.string.expressions_2_l3_f2_o_2));
                        optionImages.add(activity.getString(R.string.expressions_2_l3_f2_o_3));
                        optionImages.add(activity.getString(R.string.expressions_2_l3_f2_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.expressions_2_l3_f2_im));
                        rightAnswer = getResources().getString(R.string.expressions_2_l3_f2_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                }
                break;
            // Level "18.24" takes only fragment 1.
            case "18.24":
                if (fragmentNumber == 1) {
                    optionImages.add(activity.getString(R.string.expressions_2_l4_f1_o_1));
                    optionImages.add(activity.getString(R.string.expressions_2_l4_f1_o_2));
                    optionImages.add(activity.getString(R.string.expressions_2_l4_f1_o_3));
                    optionImages.add(activity.getString(R.string.expressions_2_l4_f1_o_4));
                    optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.expressions_2_l4_f1_im));
                    rightAnswer = getResources().getString(R.string.expressions_2_l4_f1_ra);
                    questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                    hideProgressBar();
                }
                break;
            // Level "18.25" covers fragments 1, 2 and 6.
            case "18.25":
                switch (fragmentNumber) {
                    case 1:
                        optionImages.add(activity.getString(R.string.expressions_2_l5_f1_o_1));
                        optionImages.add(activity.getString(R.string.expressions_2_l5_f1_o_2));
                        optionImages.add(activity.getString(R.string.expressions_2_l5_f1_o_3));
                        optionImages.add(activity.getString(R.string.expressions_2_l5_f1_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.expressions_2_l5_f1_im));
                        rightAnswer = getResources().getString(R.string.expressions_2_l5_f1_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                    case 2:
                        optionImages.add(activity.getString(R.string.expressions_2_l5_f2_o_1));
                        optionImages.add(activity.getString(R.string.expressions_2_l5_f2_o_2));
                        optionImages.add(activity.getString(R.string.expressions_2_l5_f2_o_3));
                        optionImages.add(activity.getString(R.string.expressions_2_l5_f2_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.expressions_2_l5_f2_im));
                        rightAnswer = getResources().getString(R.string.expressions_2_l5_f2_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                    case 6:
                        optionImages.add(activity.getString(R.string.expressions_2_l5_f6_o_1));
                        optionImages.add(activity.getString(R.string.expressions_2_l5_f6_o_2));
                        optionImages.add(activity.getString(R.string.expressions_2_l5_f6_o_3));
                        optionImages.add(activity.getString(R.string.expressions_2_l5_f6_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.expressions_2_l5_f6_im));
                        rightAnswer = getResources().getString(R.string.expressions_2_l5_f6_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                }
                break;
            // Level "18.26" takes only fragment 8.
            case "18.26":
                if (fragmentNumber == 8) {
                    optionImages.add(activity.getString(R.string.expressions_2_exam_f8_o_1));
                    optionImages.add(activity.getString(R.string.expressions_2_exam_f8_o_2));
                    optionImages.add(activity.getString(R.string.expressions_2_exam_f8_o_3));
                    optionImages.add(activity.getString(R.string.expressions_2_exam_f8_o_4));
                    optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.expressions_2_exam_f8_im));
                    rightAnswer = getResources().getString(R.string.expressions_2_exam_f8_ra);
                    questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                    hideProgressBar();
                }
                break;
            // Level "19.11" covers fragments 1 and 3.
            case "19.11":
                switch (fragmentNumber) {
                    case 1:
                        optionImages.add(activity.getString(R.string.adjectives_1_l1_f1_o_1));
                        optionImages.add(activity.getString(R.string.adjectives_1_l1_f1_o_2));
                        optionImages.add(activity.getString(R.string.adjectives_1_l1_f1_o_3));
                        optionImages.add(activity.getString(R.string.adjectives_1_l1_f1_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.adjectives_1_l1_f1_im));
                        rightAnswer = getResources().getString(R.string.adjectives_1_l1_f1_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                    case 3:
                        optionImages.add(activity.getString(R.string.adjectives_1_l1_f3_o_1));
                        optionImages.add(activity.getString(R.string.adjectives_1_l1_f3_o_2));
                        optionImages.add(activity.getString(R.string.adjectives_1_l1_f3_o_3));
                        optionImages.add(activity.getString(R.string.adjectives_1_l1_f3_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.adjectives_1_l1_f3_im));
                        rightAnswer = getResources().getString(R.string.adjectives_1_l1_f3_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                }
                break;
            // Level "19.12" covers fragments 1, 2 and 5.
            case "19.12":
                switch (fragmentNumber) {
                    case 1:
                        optionImages.add(activity.getString(R.string.adjectives_1_l2_f1_o_1));
                        optionImages.add(activity.getString(R.string.adjectives_1_l2_f1_o_2));
                        optionImages.add(activity.getString(R.string.adjectives_1_l2_f1_o_3));
                        optionImages.add(activity.getString(R.string.adjectives_1_l2_f1_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.adjectives_1_l2_f1_im));
                        rightAnswer = getResources().getString(R.string.adjectives_1_l2_f1_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                    case 2:
                        optionImages.add(activity.getString(R.string.adjectives_1_l2_f2_o_1));
                        optionImages.add(activity.getString(R.string.adjectives_1_l2_f2_o_2));
                        optionImages.add(activity.getString(R.string.adjectives_1_l2_f2_o_3));
                        optionImages.add(activity.getString(R.string.adjectives_1_l2_f2_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.adjectives_1_l2_f2_im));
                        rightAnswer = getResources().getString(R.string.adjectives_1_l2_f2_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                    case 5:
                        optionImages.add(activity.getString(R.string.adjectives_1_l2_f5_o_1));
                        optionImages.add(activity.getString(R.string.adjectives_1_l2_f5_o_2));
                        optionImages.add(activity.getString(R.string.adjectives_1_l2_f5_o_3));
                        optionImages.add(activity.getString(R.string.adjectives_1_l2_f5_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.adjectives_1_l2_f5_im));
                        rightAnswer = getResources().getString(R.string.adjectives_1_l2_f5_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                }
                break;
            // Level "19.13" covers fragments 2 and 3.
            case "19.13":
                switch (fragmentNumber) {
                    case 2:
                        optionImages.add(activity.getString(R.string.adjectives_1_l3_f2_o_1));
                        optionImages.add(activity.getString(R.string.adjectives_1_l3_f2_o_2));
                        optionImages.add(activity.getString(R.string.adjectives_1_l3_f2_o_3));
                        optionImages.add(activity.getString(R.string.adjectives_1_l3_f2_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.adjectives_1_l3_f2_im));
                        rightAnswer = getResources().getString(R.string.adjectives_1_l3_f2_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                    case 3:
                        optionImages.add(activity.getString(R.string.adjectives_1_l3_f3_o_1));
                        optionImages.add(activity.getString(R.string.adjectives_1_l3_f3_o_2));
                        optionImages.add(activity.getString(R.string.adjectives_1_l3_f3_o_3));
                        optionImages.add(activity.getString(R.string.adjectives_1_l3_f3_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.adjectives_1_l3_f3_im));
                        rightAnswer = getResources().getString(R.string.adjectives_1_l3_f3_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                }
                break;
            // Level "19.14" covers fragments 1 and 2.
            case "19.14":
                switch (fragmentNumber) {
                    case 1:
                        optionImages.add(activity.getString(R.string.adjectives_1_l4_f1_o_1));
                        optionImages.add(activity.getString(R.string.adjectives_1_l4_f1_o_2));
                        optionImages.add(activity.getString(R.string.adjectives_1_l4_f1_o_3));
                        optionImages.add(activity.getString(R.string.adjectives_1_l4_f1_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.adjectives_1_l4_f1_im));
                        rightAnswer = getResources().getString(R.string.adjectives_1_l4_f1_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                    case 2:
                        optionImages.add(activity.getString(R.string.adjectives_1_l4_f2_o_1));
                        optionImages.add(activity.getString(R.string.adjectives_1_l4_f2_o_2));
                        optionImages.add(activity.getString(R.string.adjectives_1_l4_f2_o_3));
                        optionImages.add(activity.getString(R.string.adjectives_1_l4_f2_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.adjectives_1_l4_f2_im));
                        rightAnswer = getResources().getString(R.string.adjectives_1_l4_f2_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                }
                break;
            // Level "19.15" covers fragments 2, 5 and 6.
            case "19.15":
                switch (fragmentNumber) {
                    case 2:
                        optionImages.add(activity.getString(R.string.adjectives_1_l5_f2_o_1));
                        optionImages.add(activity.getString(R.string.adjectives_1_l5_f2_o_2));
                        optionImages.add(activity.getString(R.string.adjectives_1_l5_f2_o_3));
                        optionImages.add(activity.getString(R.string.adjectives_1_l5_f2_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.adjectives_1_l5_f2_im));
                        rightAnswer = getResources().getString(R.string.adjectives_1_l5_f2_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                    case  5:
                        optionImages.add(activity.getString(R.string.adjectives_1_l5_f5_o_1));
                        optionImages.add(activity.getString(R.string.adjectives_1_l5_f5_o_2));
                        optionImages.add(activity.getString(R.string.adjectives_1_l5_f5_o_3));
                        optionImages.add(activity.getString(R.string.adjectives_1_l5_f5_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.adjectives_1_l5_f5_im));
                        rightAnswer = getResources().getString(R.string.adjectives_1_l5_f5_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                    case 6:
                        optionImages.add(activity.getString(R.string.adjectives_1_l5_f6_o_1));
                        optionImages.add(activity.getString(R.string.adjectives_1_l5_f6_o_2));
                        optionImages.add(activity.getString(R.string.adjectives_1_l5_f6_o_3));
                        optionImages.add(activity.getString(R.string.adjectives_1_l5_f6_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.adjectives_1_l5_f6_im));
                        rightAnswer = getResources().getString(R.string.adjectives_1_l5_f6_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                }
                break;
            // Level "19.16" covers fragments 2 and 9.
            case "19.16":
                switch (fragmentNumber) {
                    case 9:
                        optionImages.add(activity.getString(R.string.adjectives_1_exam_f9_o_1));
                        optionImages.add(activity.getString(R.string.adjectives_1_exam_f9_o_2));
                        optionImages.add(activity.getString(R.string.adjectives_1_exam_f9_o_3));
                        optionImages.add(activity.getString(R.string.adjectives_1_exam_f9_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.adjectives_1_exam_f9_im));
                        rightAnswer = getResources().getString(R.string.adjectives_1_exam_f9_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                    // Case order inside a switch does not matter, so listing 9 before 2 behaves
                    // the same as the reverse.
                    case 2:
                        optionImages.add(activity.getString(R.string.adjectives_1_exam_f2_o_1));
                        optionImages.add(activity.getString(R.string.adjectives_1_exam_f2_o_2));
                        optionImages.add(activity.getString(R.string.adjectives_1_exam_f2_o_3));
                        optionImages.add(activity.getString(R.string.adjectives_1_exam_f2_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.adjectives_1_exam_f2_im));
                        rightAnswer = getResources().getString(R.string.adjectives_1_exam_f2_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                }
                break;
            // Level "20.11" takes only fragment 9.
            case "20.11":
                if (fragmentNumber == 9) {
                    optionImages.add(activity.getString(R.string.exam_level_4_f9_o_1));
                    optionImages.add(activity.getString(R.string.exam_level_4_f9_o_2));
                    optionImages.add(activity.getString(R.string.exam_level_4_f9_o_3));
                    optionImages.add(activity.getString(R.string.exam_level_4_f9_o_4));
                    optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.exam_level_4_f9_im));
                    rightAnswer = getResources().getString(R.string.exam_level_4_f9_ra);
                    questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                    hideProgressBar();
                }
                break;
            // Level "21.11" covers fragments 1, 4 and 9.
            case "21.11":
                switch (fragmentNumber) {
                    case 1:
                        optionImages.add(activity.getString(R.string.food_1_l1_f1_o_1));
                        optionImages.add(activity.getString(R.string.food_1_l1_f1_o_2));
                        optionImages.add(activity.getString(R.string.food_1_l1_f1_o_3));
                        optionImages.add(activity.getString(R.string.food_1_l1_f1_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.food_1_l1_f1_im));
                        rightAnswer = getResources().getString(R.string.food_1_l1_f1_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                    case 4:
                        optionImages.add(activity.getString(R.string.food_1_l1_f4_o_1));
                        optionImages.add(activity.getString(R.string.food_1_l1_f4_o_2));
                        optionImages.add(activity.getString(R.string.food_1_l1_f4_o_3));
                        optionImages.add(activity.getString(R.string.food_1_l1_f4_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.food_1_l1_f4_im));
                        rightAnswer = getResources().getString(R.string.food_1_l1_f4_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                    case 9:
                        optionImages.add(activity.getString(R.string.food_1_l1_f9_o_1));
                        optionImages.add(activity.getString(R.string.food_1_l1_f9_o_2));
                        optionImages.add(activity.getString(R.string.food_1_l1_f9_o_3));
                        optionImages.add(activity.getString(R.string.food_1_l1_f9_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.food_1_l1_f9_im));
                        rightAnswer = getResources().getString(R.string.food_1_l1_f9_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                }
                break;
            // Level "21.12" covers fragments 5 and 9.
            case "21.12":
                switch (fragmentNumber) {
                    case 5:
                        optionImages.add(activity.getString(R.string.food_1_l2_f5_o_1));
                        optionImages.add(activity.getString(R.string.food_1_l2_f5_o_2));
                        optionImages.add(activity.getString(R.string.food_1_l2_f5_o_3));
                        optionImages.add(activity.getString(R.string.food_1_l2_f5_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.food_1_l2_f5_im));
                        rightAnswer = getResources().getString(R.string.food_1_l2_f5_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                    case 9:
                        optionImages.add(activity.getString(R.string.food_1_l2_f9_o_1));
                        optionImages.add(activity.getString(R.string.food_1_l2_f9_o_2));
                        optionImages.add(activity.getString(R.string.food_1_l2_f9_o_3));
                        optionImages.add(activity.getString(R.string.food_1_l2_f9_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.food_1_l2_f9_im));
                        rightAnswer = getResources().getString(R.string.food_1_l2_f9_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                }
                break;
            // Level "21.13" covers fragments 3, 7 and 9.
            case "21.13":
                switch (fragmentNumber) {
                    case 3:
                        optionImages.add(activity.getString(R.string.food_1_l3_f3_o_1));
                        optionImages.add(activity.getString(R.string.food_1_l3_f3_o_2));
                        optionImages.add(activity.getString(R.string.food_1_l3_f3_o_3));
                        optionImages.add(activity.getString(R.string.food_1_l3_f3_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.food_1_l3_f3_im));
                        rightAnswer = getResources().getString(R.string.food_1_l3_f3_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                    case 7:
                        optionImages.add(activity.getString(R.string.food_1_l3_f7_o_1));
                        optionImages.add(activity.getString(R.string.food_1_l3_f7_o_2));
                        optionImages.add(activity.getString(R.string.food_1_l3_f7_o_3));
                        optionImages.add(activity.getString(R.string.food_1_l3_f7_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.food_1_l3_f7_im));
                        rightAnswer = getResources().getString(R.string.food_1_l3_f7_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                    case 9:
                        optionImages.add(activity.getString(R.string.food_1_l3_f9_o_1));
                        optionImages.add(activity.getString(R.string.food_1_l3_f9_o_2));
                        optionImages.add(activity.getString(R.string.food_1_l3_f9_o_3));
                        optionImages.add(activity.getString(R.string.food_1_l3_f9_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.food_1_l3_f9_im));
                        rightAnswer = getResources().getString(R.string.food_1_l3_f9_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                }
                break;
            // Level "21.14" covers fragments 1 and 9.
            case "21.14":
                switch (fragmentNumber) {
                    case 1:
                        optionImages.add(activity.getString(R.string.food_1_l4_f1_o_1));
                        optionImages.add(activity.getString(R.string.food_1_l4_f1_o_2));
                        optionImages.add(activity.getString(R.string.food_1_l4_f1_o_3));
                        optionImages.add(activity.getString(R.string.food_1_l4_f1_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.food_1_l4_f1_im));
                        rightAnswer = getResources().getString(R.string.food_1_l4_f1_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                    case 9:
                        optionImages.add(activity.getString(R.string.food_1_l4_f9_o_1));
                        optionImages.add(activity.getString(R.string.food_1_l4_f9_o_2));
                        optionImages.add(activity.getString(R.string.food_1_l4_f9_o_3));
                        optionImages.add(activity.getString(R.string.food_1_l4_f9_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.food_1_l4_f9_im));
                        rightAnswer = getResources().getString(R.string.food_1_l4_f9_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                }
                break;
            // Level "21.15" covers fragments 3 and 7.
            case "21.15":
                switch (fragmentNumber) {
                    case 3:
                        optionImages.add(activity.getString(R.string.food_1_l5_temp_o_1));
                        optionImages.add(activity.getString(R.string.food_1_l5_temp_o_2));
                        optionImages.add(activity.getString(R.string.food_1_l5_temp_o_3));
                        optionImages.add(activity.getString(R.string.food_1_l5_temp_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.food_1_l5_temp_im));
                        rightAnswer = getResources().getString(R.string.food_1_l5_temp_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                    case 7:
                        optionImages.add(activity.getString(R.string.food_1_l5_f7_o_1));
                        optionImages.add(activity.getString(R.string.food_1_l5_f7_o_2));
                        optionImages.add(activity.getString(R.string.food_1_l5_f7_o_3));
                        optionImages.add(activity.getString(R.string.food_1_l5_f7_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.food_1_l5_f7_im));
                        rightAnswer = getResources().getString(R.string.food_1_l5_f7_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                }
                break;
            // Level "21.16" takes only fragment 4.
            case "21.16":
                if (fragmentNumber == 4) {
                    optionImages.add(activity.getString(R.string.food_1_exam_f4_o_1));
                    optionImages.add(activity.getString(R.string.food_1_exam_f4_o_2));
                    optionImages.add(activity.getString(R.string.food_1_exam_f4_o_3));
                    optionImages.add(activity.getString(R.string.food_1_exam_f4_o_4));
                    optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.food_1_exam_f4_im));
                    rightAnswer = getResources().getString(R.string.food_1_exam_f4_ra);
                    questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                    hideProgressBar();
                }
                break;
            // Level "22.11" covers fragments 2 and 8.
            case "22.11":
                switch (fragmentNumber) {
                    case 2:
                        optionImages.add(activity.getString(R.string.pronouns_1_l1_f2_o_1));
                        optionImages.add(activity.getString(R.string.pronouns_1_l1_f2_o_2));
                        optionImages.add(activity.getString(R.string.pronouns_1_l1_f2_o_3));
                        optionImages.add(activity.getString(R.string.pronouns_1_l1_f2_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.pronouns_1_l1_f2_im));
                        rightAnswer = getResources().getString(R.string.pronouns_1_l1_f2_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                    case 8:
                        optionImages.add(activity.getString(R.string.pronouns_1_l1_f8_o_1));
                        optionImages.add(activity.getString(R.string.pronouns_1_l1_f8_o_2));
                        optionImages.add(activity.getString(R.string.pronouns_1_l1_f8_o_3));
                        optionImages.add(activity.getString(R.string.pronouns_1_l1_f8_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.pronouns_1_l1_f8_im));
                        rightAnswer = getResources().getString(R.string.pronouns_1_l1_f8_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                }
                break;
            // Level "22.12" takes only fragment 1.
            case "22.12":
                if (fragmentNumber == 1) {
                    optionImages.add(activity.getString(R.string.pronouns_1_l2_f1_o_1));
                    optionImages.add(activity.getString(R.string.pronouns_1_l2_f1_o_2));
                    optionImages.add(activity.getString(R.string.pronouns_1_l2_f1_o_3));
                    optionImages.add(activity.getString(R.string.pronouns_1_l2_f1_o_4));
                    optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.pronouns_1_l2_f1_im));
                    rightAnswer = getResources().getString(R.string.pronouns_1_l2_f1_ra);
                    questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                    hideProgressBar();
                }
                break;
            // Level "22.13" takes only fragment 2.
            case "22.13":
                if (fragmentNumber == 2) {
                    optionImages.add(activity.getString(R.string.pronouns_1_l3_f2_o_1));
                    optionImages.add(activity.getString(R.string.pronouns_1_l3_f2_o_2));
                    optionImages.add(activity.getString(R.string.pronouns_1_l3_f2_o_3));
                    optionImages.add(activity.getString(R.string.pronouns_1_l3_f2_o_4));
                    optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.pronouns_1_l3_f2_im));
                    rightAnswer = getResources().getString(R.string.pronouns_1_l3_f2_ra);
                    questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                    hideProgressBar();
                }
                break;
            // Level "22.14" covers fragments 2 and 6.
            case "22.14":
                switch (fragmentNumber) {
                    case 2:
                        optionImages.add(activity.getString(R.string.pronouns_1_l4_f2_o_1));
                        optionImages.add(activity.getString(R.string.pronouns_1_l4_f2_o_2));
                        optionImages.add(activity.getString(R.string.pronouns_1_l4_f2_o_3));
                        optionImages.add(activity.getString(R.string.pronouns_1_l4_f2_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.pronouns_1_l4_f2_im));
                        rightAnswer = getResources().getString(R.string.pronouns_1_l4_f2_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                    case 6:
                        optionImages.add(activity.getString(R.string.pronouns_1_l4_f6_o_1));
                        optionImages.add(activity.getString(R.string.pronouns_1_l4_f6_o_2));
                        optionImages.add(activity.getString(R.string.pronouns_1_l4_f6_o_3));
                        optionImages.add(activity.getString(R.string.pronouns_1_l4_f6_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.pronouns_1_l4_f6_im));
                        rightAnswer = getResources().getString(R.string.pronouns_1_l4_f6_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                }
                break;
            // Level "22.15" covers fragments 1 and 4.
            case "22.15":
                switch (fragmentNumber) {
                    case 1:
                        optionImages.add(activity.getString(R.string.pronouns_1_l5_f1_o_1));
                        optionImages.add(activity.getString(R.string.pronouns_1_l5_f1_o_2));
                        optionImages.add(activity.getString(R.string.pronouns_1_l5_f1_o_3));
                        optionImages.add(activity.getString(R.string.pronouns_1_l5_f1_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.pronouns_1_l5_f1_im));
                        rightAnswer = getResources().getString(R.string.pronouns_1_l5_f1_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                    case 4:
                        optionImages.add(activity.getString(R.string.pronouns_1_l5_f4_o_1));
                        optionImages.add(activity.getString(R.string.pronouns_1_l5_f4_o_2));
                        optionImages.add(activity.getString(R.string.pronouns_1_l5_f4_o_3));
                        optionImages.add(activity.getString(R.string.pronouns_1_l5_f4_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.pronouns_1_l5_f4_im));
                        rightAnswer = getResources().getString(R.string.pronouns_1_l5_f4_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                }
                break;
            // Level "22.16" covers fragments 1 and 5.
            case "22.16":
                switch (fragmentNumber) {
                    case 1:
                        optionImages.add(activity.getString(R.string.pronouns_1_exam_f1_o_1));
                        optionImages.add(activity.getString(R.string.pronouns_1_exam_f1_o_2));
                        optionImages.add(activity.getString(R.string.pronouns_1_exam_f1_o_3));
                        optionImages.add(activity.getString(R.string.pronouns_1_exam_f1_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.pronouns_1_exam_f1_im));
                        rightAnswer = getResources().getString(R.string.pronouns_1_exam_f1_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                    case 5:
                        optionImages.add(activity.getString(R.string.pronouns_1_exam_f5_o_1));
                        optionImages.add(activity.getString(R.string.pronouns_1_exam_f5_o_2));
                        optionImages.add(activity.getString(R.string.pronouns_1_exam_f5_o_3));
                        optionImages.add(activity.getString(R.string.pronouns_1_exam_f5_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.pronouns_1_exam_f5_im));
                        rightAnswer = getResources().getString(R.string.pronouns_1_exam_f5_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                }
                break;
            // Level "22.21" covers fragments 1 and 4.
            case "22.21":
                switch (fragmentNumber) {
                    case 1:
                        optionImages.add(activity.getString(R.string.objects_2_l1_f1_o_1));
                        optionImages.add(activity.getString(R.string.objects_2_l1_f1_o_2));
                        optionImages.add(activity.getString(R.string.objects_2_l1_f1_o_3));
                        optionImages.add(activity.getString(R.string.objects_2_l1_f1_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.objects_2_l1_f1_im));
                        rightAnswer = getResources().getString(R.string.objects_2_l1_f1_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                    case 4:
                        optionImages.add(activity.getString(R.string.objects_2_l1_f4_o_1));
                        optionImages.add(activity.getString(R.string.objects_2_l1_f4_o_2));
                        optionImages.add(activity.getString(R.string.objects_2_l1_f4_o_3));
                        optionImages.add(activity.getString(R.string.objects_2_l1_f4_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.objects_2_l1_f4_im));
                        rightAnswer = getResources().getString(R.string.objects_2_l1_f4_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                }
                break;
            // Level "22.22" covers fragments 4 and 6.
            case "22.22":
                switch (fragmentNumber) {
                    case 4:
                        optionImages.add(activity.getString(R.string.objects_2_l2_f4_o_1));
                        optionImages.add(activity.getString(R.string.objects_2_l2_f4_o_2));
                        optionImages.add(activity.getString(R.string.objects_2_l2_f4_o_3));
                        optionImages.add(activity.getString(R.string.objects_2_l2_f4_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.objects_2_l2_f4_im));
                        rightAnswer = getResources().getString(R.string.objects_2_l2_f4_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                    case 6:
                        optionImages.add(activity.getString(R.string.objects_2_l2_f6_o_1));
                        optionImages.add(activity.getString(R.string.objects_2_l2_f6_o_2));
                        optionImages.add(activity.getString(R.string.objects_2_l2_f6_o_3));
                        optionImages.add(activity.getString(R.string.objects_2_l2_f6_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.objects_2_l2_f6_im));
                        rightAnswer = getResources().getString(R.string.objects_2_l2_f6_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                }
                break;
            // Level "22.23" takes only fragment 5.
            case "22.23":
                if (fragmentNumber == 5) {
                    optionImages.add(activity.getString(R.string.objects_2_l3_f5_o_1));
                    optionImages.add(activity.getString(R.string.objects_2_l3_f5_o_2));
                    optionImages.add(activity.getString(R.string.objects_2_l3_f5_o_3));
                    optionImages.add(activity.getString(R.string.objects_2_l3_f5_o_4));
                    optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.objects_2_l3_f5_im));
                    rightAnswer = getResources().getString(R.string.objects_2_l3_f5_ra);
                    questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                    hideProgressBar();
                }
                break;
            // Level "22.24" covers fragments 4 and 7.
            case "22.24":
                switch (fragmentNumber) {
                    case 4:
                        optionImages.add(activity.getString(R.string.objects_2_l4_f4_o_1));
                        optionImages.add(activity.getString(R.string.objects_2_l4_f4_o_2));
                        optionImages.add(activity.getString(R.string.objects_2_l4_f4_o_3));
                        optionImages.add(activity.getString(R.string.objects_2_l4_f4_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.objects_2_l4_f4_im));
                        rightAnswer = getResources().getString(R.string.objects_2_l4_f4_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                    case 7:
                        optionImages.add(activity.getString(R.string.objects_2_l4_f7_o_1));
                        optionImages.add(activity.getString(R.string.objects_2_l4_f7_o_2));
                        optionImages.add(activity.getString(R.string.objects_2_l4_f7_o_3));
                        optionImages.add(activity.getString(R.string.objects_2_l4_f7_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.objects_2_l4_f7_im));
                        rightAnswer = getResources().getString(R.string.objects_2_l4_f7_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                }
                break;
            // Level "22.25" covers fragments 2 and 7.
            case "22.25":
                switch (fragmentNumber) {
                    case 2:
                        optionImages.add(activity.getString(R.string.objects_2_l5_f2_o_1));
                        optionImages.add(activity.getString(R.string.objects_2_l5_f2_o_2));
                        optionImages.add(activity.getString(R.string.objects_2_l5_f2_o_3));
                        optionImages.add(activity.getString(R.string.objects_2_l5_f2_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.objects_2_l5_f2_im));
                        rightAnswer = getResources().getString(R.string.objects_2_l5_f2_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                    case 7:
                        optionImages.add(activity.getString(R.string.objects_2_l5_f7_o_1));
                        optionImages.add(activity.getString(R.string.objects_2_l5_f7_o_2));
                        optionImages.add(activity.getString(R.string.objects_2_l5_f7_o_3));
                        optionImages.add(activity.getString(R.string.objects_2_l5_f7_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.objects_2_l5_f7_im));
                        rightAnswer = getResources().getString(R.string.objects_2_l5_f7_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                }
                break;
            // Level "22.26" covers fragments 3 and 6.
            case "22.26":
                switch (fragmentNumber) {
                    case 3:
                        optionImages.add(activity.getString(R.string.objects_2_exam_f3_o_1));
                        optionImages.add(activity.getString(R.string.objects_2_exam_f3_o_2));
                        optionImages.add(activity.getString(R.string.objects_2_exam_f3_o_3));
                        optionImages.add(activity.getString(R.string.objects_2_exam_f3_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.objects_2_exam_f3_im));
                        rightAnswer = getResources().getString(R.string.objects_2_exam_f3_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                    case 6:
                        optionImages.add(activity.getString(R.string.objects_2_exam_f6_o_1));
                        optionImages.add(activity.getString(R.string.objects_2_exam_f6_o_2));
                        optionImages.add(activity.getString(R.string.objects_2_exam_f6_o_3));
                        optionImages.add(activity.getString(R.string.objects_2_exam_f6_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.objects_2_exam_f6_im));
                        rightAnswer = getResources().getString(R.string.objects_2_exam_f6_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                }
                break;
            // Level "23.11" covers fragments 1 and 3.
            case "23.11":
                switch (fragmentNumber) {
                    case 1:
                        optionImages.add(activity.getString(R.string.adjectives_2_l1_f1_o_1));
                        optionImages.add(activity.getString(R.string.adjectives_2_l1_f1_o_2));
                        optionImages.add(activity.getString(R.string.adjectives_2_l1_f1_o_3));
                        optionImages.add(activity.getString(R.string.adjectives_2_l1_f1_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.adjectives_2_l1_f1_im));
                        rightAnswer = getResources().getString(R.string.adjectives_2_l1_f1_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                    case 3:
                        optionImages.add(activity.getString(R.string.adjectives_2_l1_f3_o_1));
                        optionImages.add(activity.getString(R.string.adjectives_2_l1_f3_o_2));
                        optionImages.add(activity.getString(R.string.adjectives_2_l1_f3_o_3));
                        optionImages.add(activity.getString(R.string.adjectives_2_l1_f3_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.adjectives_2_l1_f3_im));
                        rightAnswer = getResources().getString(R.string.adjectives_2_l1_f3_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                }
                break;
            // Level "23.12" covers fragments 1, 5 and 8.
            case "23.12":
                switch (fragmentNumber) {
                    case 1:
                        optionImages.add(activity.getString(R.string.adjectives_2_l2_f1_o_1));
                        optionImages.add(activity.getString(R.string.adjectives_2_l2_f1_o_2));
                        optionImages.add(activity.getString(R.string.adjectives_2_l2_f1_o_3));
                        optionImages.add(activity.getString(R.string.adjectives_2_l2_f1_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.adjectives_2_l2_f1_im));
                        rightAnswer = getResources().getString(R.string.adjectives_2_l2_f1_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                    case 5:
                        optionImages.add(activity.getString(R.string.adjectives_2_l2_f5_o_1));
                        optionImages.add(activity.getString(R.string.adjectives_2_l2_f5_o_2));
                        optionImages.add(activity.getString(R.string.adjectives_2_l2_f5_o_3));
                        optionImages.add(activity.getString(R.string.adjectives_2_l2_f5_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.adjectives_2_l2_f5_im));
                        rightAnswer = getResources().getString(R.string.adjectives_2_l2_f5_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                    case 8:
                        optionImages.add(activity.getString(R.string.adjectives_2_l2_f8_o_1));
                        optionImages.add(activity.getString(R.string.adjectives_2_l2_f8_o_2));
                        optionImages.add(activity.getString(R.string.adjectives_2_l2_f8_o_3));
                        optionImages.add(activity.getString(R.string.adjectives_2_l2_f8_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.adjectives_2_l2_f8_im));
                        rightAnswer = getResources().getString(R.string.adjectives_2_l2_f8_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                }
                break;
            // Level "23.13" covers fragments 5 and 9.
            case "23.13":
                switch (fragmentNumber) {
                    case 5:
                        optionImages.add(activity.getString(R.string.adjectives_2_l3_f5_o_1));
                        optionImages.add(activity.getString(R.string.adjectives_2_l3_f5_o_2));
                        optionImages.add(activity.getString(R.string.adjectives_2_l3_f5_o_3));
                        optionImages.add(activity.getString(R.string.adjectives_2_l3_f5_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.adjectives_2_l3_f5_im));
                        rightAnswer = getResources().getString(R.string.adjectives_2_l3_f5_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                    case 9:
                        optionImages.add(activity.getString(R.string.adjectives_2_l3_f9_o_1));
                        optionImages.add(activity.getString(R.string.adjectives_2_l3_f9_o_2));
                        optionImages.add(activity.getString(R.string.adjectives_2_l3_f9_o_3));
                        optionImages.add(activity.getString(R.string.adjectives_2_l3_f9_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.adjectives_2_l3_f9_im));
                        rightAnswer = getResources().getString(R.string.adjectives_2_l3_f9_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                }
                break;
            // Level "23.14" covers fragments 1, 6 and 9.
            case "23.14":
                switch (fragmentNumber) {
                    case 1:
                        optionImages.add(activity.getString(R.string.adjectives_2_l4_f1_o_1));
                        optionImages.add(activity.getString(R.string.adjectives_2_l4_f1_o_2));
                        optionImages.add(activity.getString(R.string.adjectives_2_l4_f1_o_3));
                        optionImages.add(activity.getString(R.string.adjectives_2_l4_f1_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.adjectives_2_l4_f1_im));
                        rightAnswer = getResources().getString(R.string.adjectives_2_l4_f1_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                    case 6:
                        optionImages.add(activity.getString(R.string.adjectives_2_l4_f6_o_1));
                        optionImages.add(activity.getString(R.string.adjectives_2_l4_f6_o_2));
                        optionImages.add(activity.getString(R.string.adjectives_2_l4_f6_o_3));
                        optionImages.add(activity.getString(R.string.adjectives_2_l4_f6_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.adjectives_2_l4_f6_im));
                        rightAnswer = getResources().getString(R.string.adjectives_2_l4_f6_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                    case 9:
                        optionImages.add(activity.getString(R.string.adjectives_2_l4_f9_o_1));
                        optionImages.add(activity.getString(R.string.adjectives_2_l4_f9_o_2));
                        optionImages.add(activity.getString(R.string.adjectives_2_l4_f9_o_3));
                        optionImages.add(activity.getString(R.string.adjectives_2_l4_f9_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.adjectives_2_l4_f9_im));
                        rightAnswer = getResources().getString(R.string.adjectives_2_l4_f9_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                }
                break;
            // Level "23.15" covers fragments 1, 7 and 9.
            case "23.15":
                switch (fragmentNumber) {
                    case 1:
                        optionImages.add(activity.getString(R.string.adjectives_2_l5_f1_o_1));
                        optionImages.add(activity.getString(R.string.adjectives_2_l5_f1_o_2));
                        optionImages.add(activity.getString(R.string.adjectives_2_l5_f1_o_3));
                        optionImages.add(activity.getString(R.string.adjectives_2_l5_f1_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.adjectives_2_l5_f1_im));
                        rightAnswer = getResources().getString(R.string.adjectives_2_l5_f1_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                    case 7:
                        optionImages.add(activity.getString(R.string.adjectives_2_l5_f7_o_1));
                        optionImages.add(activity.getString(R.string.adjectives_2_l5_f7_o_2));
                        optionImages.add(activity.getString(R.string.adjectives_2_l5_f7_o_3));
                        optionImages.add(activity.getString(R.string.adjectives_2_l5_f7_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.adjectives_2_l5_f7_im));
                        rightAnswer = getResources().getString(R.string.adjectives_2_l5_f7_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                    case 9:
                        optionImages.add(activity.getString(R.string.adjectives_2_l5_f9_o_1));
                        optionImages.add(activity.getString(R.string.adjectives_2_l5_f9_o_2));
                        optionImages.add(activity.getString(R.string.adjectives_2_l5_f9_o_3));
                        optionImages.add(activity.getString(R.string.adjectives_2_l5_f9_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.adjectives_2_l5_f9_im));
                        rightAnswer = getResources().getString(R.string.adjectives_2_l5_f9_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                }
                break;
            // Level "23.16" covers fragments 1 and 9.
            case "23.16":
                switch (fragmentNumber) {
                    case 1:
                        optionImages.add(activity.getString(R.string.adjectives_2_exam_f1_o_1));
                        optionImages.add(activity.getString(R.string.adjectives_2_exam_f1_o_2));
                        optionImages.add(activity.getString(R.string.adjectives_2_exam_f1_o_3));
                        optionImages.add(activity.getString(R.string.adjectives_2_exam_f1_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.adjectives_2_exam_f1_im));
                        rightAnswer = getResources().getString(R.string.adjectives_2_exam_f1_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                    case 9:
                        optionImages.add(activity.getString(R.string.adjectives_2_exam_f9_o_1));
                        optionImages.add(activity.getString(R.string.adjectives_2_exam_f9_o_2));
                        optionImages.add(activity.getString(R.string.adjectives_2_exam_f9_o_3));
                        optionImages.add(activity.getString(R.string.adjectives_2_exam_f9_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.adjectives_2_exam_f9_im));
                        rightAnswer = getResources().getString(R.string.adjectives_2_exam_f9_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                }
                break;
            // Level "23.21" takes only fragment 1.
            case "23.21":
                if (fragmentNumber == 1) {
                    optionImages.add(activity.getString(R.string.verbs_4_l1_f1_o_1));
                    optionImages.add(activity.getString(R.string.verbs_4_l1_f1_o_2));
                    optionImages.add(activity.getString(R.string.verbs_4_l1_f1_o_3));
                    optionImages.add(activity.getString(R.string.verbs_4_l1_f1_o_4));
                    optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.verbs_4_l1_f1_im));
                    rightAnswer = getResources().getString(R.string.verbs_4_l1_f1_ra);
                    questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                    hideProgressBar();
                }
                break;
            // Level "23.22" covers fragments 3 and 5.
            case "23.22":
                switch (fragmentNumber) {
                    case 3:
                        optionImages.add(activity.getString(R.string.verbs_4_l2_f3_o_1));
                        optionImages.add(activity.getString(R.string.verbs_4_l2_f3_o_2));
                        optionImages.add(activity.getString(R.string.verbs_4_l2_f3_o_3));
                        optionImages.add(activity.getString(R.string.verbs_4_l2_f3_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.verbs_4_l2_f3_im));
                        rightAnswer = getResources().getString(R.string.verbs_4_l2_f3_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                    case 5:
                        optionImages.add(activity.getString(R.string.verbs_4_l2_f5_o_1));
                        optionImages.add(activity.getString(R.string.verbs_4_l2_f5_o_2));
                        optionImages.add(activity.getString(R.string.verbs_4_l2_f5_o_3));
                        optionImages.add(activity.getString(R.string.verbs_4_l2_f5_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.verbs_4_l2_f5_im));
                        rightAnswer = getResources().getString(R.string.verbs_4_l2_f5_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                }
                break;
            // Level "23.23" covers fragments 3 and 9.
            case "23.23":
                switch (fragmentNumber) {
                    case 3:
                        optionImages.add(activity.getString(R.string.verbs_4_l3_f3_o_1));
                        optionImages.add(activity.getString(R.string.verbs_4_l3_f3_o_2));
                        optionImages.add(activity.getString(R.string.verbs_4_l3_f3_o_3));
                        optionImages.add(activity.getString(R.string.verbs_4_l3_f3_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.verbs_4_l3_f3_im));
                        rightAnswer = getResources().getString(R.string.verbs_4_l3_f3_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                    case 9:
                        optionImages.add(activity.getString(R.string.verbs_4_l3_f9_o_1));
                        optionImages.add(activity.getString(R.string.verbs_4_l3_f9_o_2));
                        optionImages.add(activity.getString(R.string.verbs_4_l3_f9_o_3));
                        optionImages.add(activity.getString(R.string.verbs_4_l3_f9_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.verbs_4_l3_f9_im));
                        rightAnswer = getResources().getString(R.string.verbs_4_l3_f9_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                }
                break;
            // Level "23.24" takes only fragment 5.
            case "23.24":
                if (fragmentNumber == 5) {
                    optionImages.add(activity.getString(R.string.verbs_4_l4_f5_o_1));
                    optionImages.add(activity.getString(R.string.verbs_4_l4_f5_o_2));
                    optionImages.add(activity.getString(R.string.verbs_4_l4_f5_o_3));
                    optionImages.add(activity.getString(R.string.verbs_4_l4_f5_o_4));
                    optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.verbs_4_l4_f5_im));
                    rightAnswer = getResources().getString(R.string.verbs_4_l4_f5_ra);
                    questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                    hideProgressBar();
                }
                break;
            // Level "23.25" covers fragments 2 and 6.
            case "23.25":
                switch (fragmentNumber) {
                    case 2:
                        optionImages.add(activity.getString(R.string.verbs_4_l5_f2_o_1));
                        optionImages.add(activity.getString(R.string.verbs_4_l5_f2_o_2));
                        optionImages.add(activity.getString(R.string.verbs_4_l5_f2_o_3));
                        optionImages.add(activity.getString(R.string.verbs_4_l5_f2_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.verbs_4_l5_f2_im));
                        rightAnswer = getResources().getString(R.string.verbs_4_l5_f2_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                    case 6:
                        optionImages.add(activity.getString(R.string.verbs_4_l5_f6_o_1));
                        optionImages.add(activity.getString(R.string.verbs_4_l5_f6_o_2));
                        optionImages.add(activity.getString(R.string.verbs_4_l5_f6_o_3));
                        optionImages.add(activity.getString(R.string.verbs_4_l5_f6_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.verbs_4_l5_f6_im));
                        rightAnswer = getResources().getString(R.string.verbs_4_l5_f6_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                }
                break;
            // Level "23.26" covers fragments 1 and 7.
            case "23.26":
                switch (fragmentNumber) {
                    case 1:
                        optionImages.add(activity.getString(R.string.verbs_4_exam_f1_o_1));
                        optionImages.add(activity.getString(R.string.verbs_4_exam_f1_o_2));
                        optionImages.add(activity.getString(R.string.verbs_4_exam_f1_o_3));
                        optionImages.add(activity.getString(R.string.verbs_4_exam_f1_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.verbs_4_exam_f1_im));
                        rightAnswer = getResources().getString(R.string.verbs_4_exam_f1_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                    case 7:
                        optionImages.add(activity.getString(R.string.verbs_4_exam_f7_o_1));
                        optionImages.add(activity.getString(R.string.verbs_4_exam_f7_o_2));
                        optionImages.add(activity.getString(R.string.verbs_4_exam_f7_o_3));
                        optionImages.add(activity.getString(R.string.verbs_4_exam_f7_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.verbs_4_exam_f7_im));
                        rightAnswer = getResources().getString(R.string.verbs_4_exam_f7_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                }
                break;
            // Level "24.11" has the most branches: fragments 1, 3, 4, 7 and 9.
            case "24.11":
                switch (fragmentNumber) {
                    case 1:
                        optionImages.add(activity.getString(R.string.exam_level_5_f1_o_1));
                        optionImages.add(activity.getString(R.string.exam_level_5_f1_o_2));
                        optionImages.add(activity.getString(R.string.exam_level_5_f1_o_3));
                        optionImages.add(activity.getString(R.string.exam_level_5_f1_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.exam_level_5_f1_im));
                        rightAnswer = getResources().getString(R.string.exam_level_5_f1_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                    case 3:
                        optionImages.add(activity.getString(R.string.exam_level_5_f3_o_1));
                        optionImages.add(activity.getString(R.string.exam_level_5_f3_o_2));
                        optionImages.add(activity.getString(R.string.exam_level_5_f3_o_3));
                        optionImages.add(activity.getString(R.string.exam_level_5_f3_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.exam_level_5_f3_im));
                        rightAnswer = getResources().getString(R.string.exam_level_5_f3_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                    case 4:
                        optionImages.add(activity.getString(R.string.exam_level_5_f4_o_1));
                        optionImages.add(activity.getString(R.string.exam_level_5_f4_o_2));
                        optionImages.add(activity.getString(R.string.exam_level_5_f4_o_3));
                        optionImages.add(activity.getString(R.string.exam_level_5_f4_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.exam_level_5_f4_im));
                        rightAnswer = getResources().getString(R.string.exam_level_5_f4_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                    case 7:
                        optionImages.add(activity.getString(R.string.exam_level_5_f7_o_1));
                        optionImages.add(activity.getString(R.string.exam_level_5_f7_o_2));
                        optionImages.add(activity.getString(R.string.exam_level_5_f7_o_3));
                        optionImages.add(activity.getString(R.string.exam_level_5_f7_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.exam_level_5_f7_im));
                        rightAnswer = getResources().getString(R.string.exam_level_5_f7_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                    case 9:
                        optionImages.add(activity.getString(R.string.exam_level_5_f9_o_1));
                        optionImages.add(activity.getString(R.string.exam_level_5_f9_o_2));
                        optionImages.add(activity.getString(R.string.exam_level_5_f9_o_3));
                        optionImages.add(activity.getString(R.string.exam_level_5_f9_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.exam_level_5_f9_im));
                        rightAnswer = getResources().getString(R.string.exam_level_5_f9_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                }
                break;
        }
        // Las opciones se colocan en orden aleatorio en el arreglo, se retiran del string las marcas de ?
        Collections.shuffle(optionImages);
        // Exactly four entries are needed here: fewer throw IndexOutOfBoundsException and a fifth
        // would be ignored. The shuffle only takes effect here: index 0 to 3 decide which view
        // shows which option, and the same index feeds image N and label N, so the two stay
        // paired. The ? and ¿ marks are stripped before the strings are used as lookup keys and
        // file names, so "¿Como?" becomes "Como".
        String optionImage1 = optionImages.get(0).replace("?","").replace("¿","");
        String optionImage2 = optionImages.get(1).replace("?","").replace("¿","");
        String optionImage3 = optionImages.get(2).replace("?","").replace("¿","");
        String optionImage4 = optionImages.get(3).replace("?","").replace("¿","");

        // En caso de que el usuario confirme que su conexion WIFI este encendida se cargan las imagenes en linea
        if  (userWIFIOn) {
            // getOptionImage turns the stripped option text into a string resource id, and
            // getString on that id gives what Glide loads. An id that names no string resource
            // makes getString throw Resources.NotFoundException before any load starts.
            int imageid1 = getOptionImage(optionImage1);
            int imageid2 = getOptionImage(optionImage2);
            int imageid3 = getOptionImage(optionImage3);
            int imageid4 = getOptionImage(optionImage4);

            // Si los strings son imagenes y no GIFs se usa la carga normal de Glide
            if (optionsAreImages) {
                // Glide.with(this) ties each request to this fragment's lifecycle, so loads pause
                // and clear with it. into() replaces any earlier request on the same view, so a
                // slow image from the previous question cannot land over the new one.
                Glide.with(this).load(getString(imageid1)).into(gif1View);
                Glide.with(this).load(getString(imageid2)).into(gif2View);
                Glide.with(this).load(getString(imageid3)).into(gif3View);
                Glide.with(this).load(getString(imageid4)).into(gif4View);
                // En caso contrario se usa Glide Gif para Android
            } else {
                // asGif makes Glide decode the data only as an animated GIF. Data that is not a
                // GIF fails to load instead of falling back to a still image, so the "_im" flag
                // has to match the real content.
                RequestBuilder<GifDrawable> gif1 = Glide.with(this).asGif();
                gif1.load(getString(imageid1));
                gif1.into(gif1View);
                RequestBuilder<GifDrawable> gif2 = Glide.with(this).asGif();
                gif2.load(getString(imageid2));
                gif2.into(gif2View);
                RequestBuilder<GifDrawable> gif3 = Glide.with(this).asGif();
                gif3.load(getString(imageid3));
                gif3.into(gif3View);
                RequestBuilder<GifDrawable> gif4 = Glide.with(this).asGif();
                gif4.load(getString(imageid4));
                gif4.into(gif4View);

            }
            /* En caso de que el usuario tenga el WIFI apagado y haya confirmado que tiene la
            premium del contenido se buscan los archivos en el storage interno  */
        } else if (premium.equals("t")) {
            // This path runs only when userWIFIOn is false and premium is exactly "t"; the test is
            // case-sensitive, and a null premium throws NullPointerException at it. With Wi-Fi off
            // and any other premium value, no image is loaded and the views keep what they showed
            // before, while the labels below are still updated. getDir creates the directory if it
            // is missing, and Android adds an "app_" prefix, so the files live under app_offline
            // in the app's private data. The application context keeps the path independent of the
            // activity.
            ContextWrapper cw = new ContextWrapper(activity.getApplicationContext());
            File directory = cw.getDir("offline", Context.MODE_PRIVATE);

            // The extension of each file follows this check. With the option "Como", a true result
            // opens Como.gif and false opens Como.jpeg. Files saved under another extension, such
            // as .jpg or .png, are not found.
            isImage1Gif = checkIfImageIsGif(optionImage1);
            isImage2Gif = checkIfImageIsGif(optionImage2);
            isImage3Gif = checkIfImageIsGif(optionImage3);
            isImage4Gif = checkIfImageIsGif(optionImage4);


            // These are built the same way as optionImage1 to 4, so a file name on this path
            // matches the key used to look up the online image for the same option.
            String optionImage1Formatted = optionImages.get(0).replace("?","").replace("¿","");
            String optionImage2Formatted = optionImages.get(1).replace("?","").replace("¿","");
            String optionImage3Formatted = optionImages.get(2).replace("?","").replace("¿","");
            String optionImage4Formatted = optionImages.get(3).replace("?","").replace("¿","");

            File file1;
            File file2;
            File file3;
            File file4;

            // The file's existence is not checked. A missing file only makes the Glide load fail
            // later, off this call, and the view is left without an image, with no exception here.
            if (isImage1Gif) {
                file1 = new File(directory, optionImage1Formatted + ".gif");
            } else {
                file1 = new File(directory, optionImage1Formatted + ".jpeg");
            }
            if (isImage2Gif) {
                file2 = new File(directory, optionImage2Formatted + ".gif");
            } else {
                file2 = new File(directory, optionImage2Formatted + ".jpeg");
            }
            if (isImage3Gif) {
                file3 = new File(directory, optionImage3Formatted + ".gif");
            } else {
                file3 = new File(directory, optionImage3Formatted + ".jpeg");
            }
            if (isImage4Gif) {
                file4 = new File(directory, optionImage4Formatted + ".gif");
            } else {
                file4 = new File(directory, optionImage4Formatted + ".jpeg");
            }
        // A plain load serves both kinds of file: Glide picks the decoder from the file's content,
        // so a .gif file still animates without asGif.
        Glide.with(this).load(file1).into(gif1View);
        Glide.with(this).load(file2).into(gif2View);
        Glide.with(this).load(file3).into(gif3View);
        Glide.with(this).load(file4).into(gif4View);
        }
        // Difficulty 2 hides the option names so the choice rests on the images alone. Any other
        // value, including the default 0, shows them.
        if (difficulty==2) {
            gif1Text.setText("???");
            gif2Text.setText("???");
            gif3Text.setText("???");
            gif4Text.setText("???");
        }
        else {
            // Labels use the same index as the images above, so label N names image N. They show
            // the raw strings, with any ? and ¿ marks still in place, unlike the keys used for the
            // images.
            gif1Text.setText(optionImages.get(0).toString());
            gif2Text.setText(optionImages.get(1).toString());
            gif3Text.setText(optionImages.get(2).toString());
            gif4Text.setText(optionImages.get(3).toString());
        }
    }

    private void initData() {

        // Taken once when the view is created, so later connectivity changes are not reflected in
        // userWIFIOn.
        userWIFIOn = isNetworkAvailable();

        // Throws NumberFormatException on a non-numeric level and NullPointerException when the
        // argument is absent. A level below 11 uses getLevelInfo, 11 through 15.16 inclusive uses
        // getLevelInfo2, and anything above uses getLevelInfo3. For example, "15.2" is greater
        // than 15.16 and goes to the third branch.
        float levelValue = Float.parseFloat(level);
        if (levelValue < 11) {
            getLevelInfo();
        } else if (levelValue <= 15.16f) {
            getLevelInfo2();
        } else {
            getLevelInfo3();
        }

        navigationBarHeight = getNavigationBarHeight();
    }

    private void downloadImagesFromDB() {}

    /**
     * Needs activity, which onAttach sets only when the host context is an Activity. A missing
     * active network counts as unavailable.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * getIdentifier returns 0 when the platform has no such dimen, and the height is then 0.
     */
    private int getNavigationBarHeight() {
        Resources resources = getResources();
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return resources.getDimensionPixelSize(resourceId);
        }
        return 0;
    }

    private void scrollViewToTop() {
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                {}
            }
        }, 200);
    }

    private void scrollViewToBottom() {
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
            }
        }, 200);
    }

    /**
     * Colors the chosen card (1 to 4) blue with white text and returns the other three to white
     * with the default text color. Any other value changes nothing, and a null Integer throws on
     * unboxing.
     */
    private void highlightOption(Integer optionClicked) {
        switch (optionClicked) {
            case 1:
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
        isOptionSelected = false;
        optionSelected = null;
        correctAnswer = false;
        // Restores the exam flag from the arguments, so after a reset the fragment still counts
        // as an exam when it was started as one.
        isExam = this.getArguments().getBoolean("is_exam");

        card1.setBackgroundTintList(null);
        card2.setBackgroundTintList(null);
        card3.setBackgroundTintList(null);
        card4.setBackgroundTintList(null);
        card1.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
        card2.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
        card3.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
        card4.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));

        gif1Text.setTextColor(ContextCompat.getColor(activity, R.color.default_text_color));
        gif2Text.setTextColor(ContextCompat.getColor(activity, R.color.default_text_color));
        gif3Text.setTextColor(ContextCompat.getColor(activity, R.color.default_text_color));
        gif4Text.setTextColor(ContextCompat.getColor(activity, R.color.default_text_color));

        scrollViewToTop();

        disableConfirmButton();
    }

    /**
     * Every card is first reset to cardWidth x cardHeight. Then option1Card is enlarged by 15 px
     * and the other three are shrunk by 15 px. The base size comes from getWidth and getHeight,
     * which report the last completed layout pass, not the params set just above. A 200 x 200 card
     * yields 215 x 215 for option 1 and 185 x 185 for the rest. The parameters shadow the fields
     * of the same names.
     */
    public void increaseGifWidthAndSize(CardView option1Card, CardView option2Card, CardView option3Card, CardView option4Card) {
        option1Card.setLayoutParams(new LinearLayout.LayoutParams(cardWidth, cardHeight));
        option2Card.setLayoutParams(new LinearLayout.LayoutParams(cardWidth, cardHeight));
        option3Card.setLayoutParams(new LinearLayout.LayoutParams(cardWidth, cardHeight));
        option4Card.setLayoutParams(new LinearLayout.LayoutParams(cardWidth, cardHeight));

        int width = option1Card.getWidth();
        int height = option1Card.getHeight();
        option1Card.setLayoutParams(new LinearLayout.LayoutParams(width + 15, height + 15));
        option2Card.setLayoutParams(new LinearLayout.LayoutParams(width - 15, height - 15));
        option3Card.setLayoutParams(new LinearLayout.LayoutParams(width - 15, height - 15));
        option4Card.setLayoutParams(new LinearLayout.LayoutParams(width - 15, height - 15));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            this.activity = (Activity) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.which_one_game, container, false);
        level = this.getArguments().getString("level");
        lesson = this.getArguments().getString("lesson");
        fragment = this.getArguments().getString("fragment");
        // Must be nonzero, since 100 is divided by it below. getInt returns 0 when the key is
        // missing, and that division then throws ArithmeticException.
        totalFragments = this.getArguments().getInt("total_levels");
        userProgress = this.getArguments().getFloat("user_progress");
        difficulty = this.getArguments().getInt("difficulty");
        isExam = this.getArguments().getBoolean("is_exam");

        preferences = activity.getSharedPreferences("basic_info", Context.MODE_PRIVATE);
        // Defaults to "f" when the preference has never been written.
        premium = preferences.getString("premium", "f");

        getFragmentNumber();

        broadcastManager = LocalBroadcastManager.getInstance(activity);
        // These three registrations are undone in onDestroy, so keep both lists in step when
        // adding a receiver.
        broadcastManager.registerReceiver(lessonFinished, new IntentFilter("user_finished"));
        broadcastManager.registerReceiver(examFailed, new IntentFilter("exam_failed"));
        broadcastManager.registerReceiver(updateLessonProgress, new IntentFilter("update_lesson_progress"));

        // Incremento del progreso por cada fragment de la lección
        progressIncrementValue = (100F / totalFragments);

        headerLayout = view.findViewById(R.id.header_layout);

        boyUrl = getString(R.string.boy);
        wifeUrl = getString(R.string.wife);
        playUrl = getString(R.string.play);
        workUrl = getString(R.string.work);

        gif1View = view.findViewById(R.id.option1_image);
        gif2View = view.findViewById(R.id.option2_image);
        gif3View = view.findViewById(R.id.option3_image);
        gif4View = view.findViewById(R.id.option4_image);

        gif1Text = view.findViewById(R.id.option1_text);
        gif2Text = view.findViewById(R.id.option2_text);
        gif3Text = view.findViewById(R.id.option3_text);
        gif4Text = view.findViewById(R.id.option4_text);

        questionTextView = view.findViewById(R.id.question);

        confirmCard = view.findViewById(R.id.confirm_card);

        option1Card = view.findViewById(R.id.option1_card);
        option2Card = view.findViewById(R.id.option2_card);
        option3Card = view.findViewById(R.id.option3_card);
        option4Card = view.findViewById(R.id.option4_card);

        confirm = view.findViewById(R.id.confirm);

        card1 = view.findViewById(R.id.card1);
        card2 = view.findViewById(R.id.card2);
        card3 = view.findViewById(R.id.card3);
        card4 = view.findViewById(R.id.card4);

        progressBar = view.findViewById(R.id.progress_bar);

        // Runs after every view lookup, so the view fields are assigned before these calls.
        initData();
        downloadImagesFromDB();
        clickListeners();

        return view;
    }

    private void removeParentsChildView(View videoView) {
        if (videoView != null) {
            ViewGroup parentViewGroup = ((ViewGroup) videoView.getParent());
            if (parentViewGroup != null) {
                parentViewGroup.removeView(videoView);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        broadcastManager.unregisterReceiver(examFailed);
        broadcastManager.unregisterReceiver(lessonFinished);
        if (updateLessonProgress != null) {
            broadcastManager.unregisterReceiver(updateLessonProgress);
        }
    }


    /**
     * Maps an option word to the resource id used for its image, or 0 when the word is unknown.
     */
    private int getOptionImage(String option) {
        // 0 doubles as the "not found" result. Android never assigns 0 to a resource, so it cannot
        // collide with a real id, and callers can test for it directly.
        int image = 0;
        // Switching on a String compares with equals, so a match must be exact in case, spacing,
        // punctuation and accents. Nothing is trimmed or upper-cased first, so "hola" or " HOLA"
        // fall through to 0. Different Unicode forms of the same accented letter also compare
        // unequal. A null option throws NullPointerException here rather than returning 0. Java
        // rejects a repeated case label at compile time, so each key can appear only once anywhere
        // in this switch.
        switch (option) {
            // The same phrase is listed with and without spaces because the match is exact. Both
            // spellings must stay for either form of input to resolve.
            case "MUCHOGUSTOCONOCERTE":
            case "MUCHO GUSTO CONOCERTE":
                image=R.string.MUCHO_GUSTO_CONOCERTE;
                break;
            case "NOVIEMBRE":
                image=R.string.NOVIEMBRE;
                break;
            case "JICAMA":
            case "JÍCAMA":
                image=R.string.JICAMA;
                break;
            case "JUEVES":
                image=R.string.JUEVES;
                break;
            // Numbers are accepted both as the spelled word and as digits. For example, "19" and
            // "DIECINUEVE" both give R.string.DIECINUEVE. A new number needs both labels if both
            // input forms are expected.
            case "DIECINUEVE":
            case "19":
                image=R.string.DIECINUEVE;
                break;
            case "DIECISIETE":
            case "17":
                image=R.string.DIECISIETE;
                break;
            case "DE NADA":
                image=R.string.DE_NADA;
                break;
            case "LENTES":
                image=R.string.LENTES;
                break;
            case "LIMPIO":
                image=R.string.LIMPIO;
                break;
            case "LLAMAR":
                image=R.string.LLAMAR;
                break;
            // Here the unaccented and accented spellings share one id, so either input form gives
            // the same result.
            case "LLAVES":
            case "LLAVÉS":
                image=R.string.LLAVÉS;
                break;
            case "MARTES":
                image=R.string.MARTES;
                break;
            case "MAÑANA":
                image=R.string.MAÑANA;
                break;
            // This key and "DESPUÉS" below resolve to different ids, R.string.DESPUES and
            // R.string.DESPUES2. Unlike the pairs that share a case, the accent here changes the
            // result.
            case "DESPUES":
                image=R.string.DESPUES;
                break;
            case "DESPUÉS":
                image=R.string.DESPUES2;
                break;
            case "MORADO":
                image=R.string.MORADO;
                break;
            // Six unrelated keys all return R.string.boy. A caller receiving that id cannot tell
            // which of them was passed in.
            case "NOCHES":
            case "NOMBRE":
            case "DISFRAZ":
            case "ES":
            case "NA":
            case "BUENAS":
                image=R.string.boy;
                break;
            case "CEPILLO DE DIENTES":
                image=R.string.CEPILLO_DE_DIENTES;
                break;
            case "ALCANZAR":
                image=R.string.ALCANZAR;
                break;
            case "NOSOTROS":
                image=R.string.NOSOTROS;
                break;
            case "APROVECHAR":
                image=R.string.APROVECHAR;
                break;
            case "PAPAYA":
                image=R.string.PAPAYA;
                break;
            case "PASADO":
                image=R.string.PASADO;
                break;
            case "PASEAR":
                image=R.string.PASEAR;
                break;
            case "PELOTA":
                image=R.string.PELOTA;
                break;
            case "COMPUTADORA":
                image=R.string.COMPUTADORA;
                break;
            case "PUERTA":
                image=R.string.PUERTA;
                break;
            case "ARREPENTIDO":
                image=R.string.ARREPENTIDO;
                break;
            case "DIFÍCIL":
                image=R.string.DIFICIL;
                break;
            case "MANDARINA":
                image=R.string.MANDARINA;
                break;
            case "QUERER":
                image=R.string.QUERER;
                break;
            case "QUINCE":
            case "15":
                image=R.string.QUINCE;
                break;
            case "QUITAR":
                image=R.string.QUITAR;
                break;
            case "QUÉ ES":
                image=R.string.QUE_ES;
                break;
            // Both the bare form and the form with "¿" and "?" are listed. Punctuation is part of
            // the exact match, so dropping either label makes that input return 0.
            case "HOLACÓMOESTÁS":
            case "HOLA¿CÓMOESTÁS?":
                image=R.string.HOLA_COMO_ESTAS;
                break;
            case "REGALO":
            case "REGALÓ":
                image=R.string.REGALÓ;
                break;
            case "SALADO":
                image=R.string.SALADO;
                break;
            case "SANDÍA":
                image=R.string.SANDÍA;
                break;
            case "SEMANA":
                image=R.string.SEMANA;
                break;
            case "SENTIR":
                image=R.string.SENTIR;
                break;
            case "NARANJA":
                image=R.string.NARANJA;
                break;
            case "SIETE":
            case "7":
                image=R.string.SIETE;
                break;
            case "RICO(AGRADABLE)":
                image=R.string.RICO_AGRADABLE;
                break;
            case "SUEGRA":
                image=R.string.SUEGRA;
                break;
            case "SUEGRO":
                image=R.string.SUEGRO;
                break;
            case "SUETER":
                image=R.string.SUETER;
                break;
            case "PÁJARO":
                image=R.string.PAJARO;
                break;
            case "TRISTE":
                image=R.string.TRISTE;
                break;
            case "VEINTE":
            case "20":
                image=R.string.VEINTE;
                break;
            case "VIAJAR":
                image=R.string.VIAJAR;
                break;
            case "DOMINGO":
                image=R.string.DOMINGO;
                break;
            case "SÁBADO":
                image=R.string.SABADO;
                break;
            case "SÁBANA":
                image=R.string.SABANA;
                break;
            case "ARREPENTIR":
                image=R.string.ARREPENTIR;
                break;
            case "ABURRIDO":
                image=R.string.ABURRIDO;
                break;
            case "ESCRIBIR":
                image=R.string.ESCRIBIR;
                break;
            case "PLANCHAR":
                image=R.string.PLANCHAR;
                break;
            case "PLATICAR":
                image=R.string.PLATICAR;
                break;
            case "PREOCUPADO":
                image=R.string.PREOCUPADO;
                break;
            case "AGUACATE":
                image=R.string.AGUACATE;
                break;
            case "SESENTA":
            case "60":
                image=R.string.SESENTA;
                break;
            case "SETENTA":
            case "70":
                image=R.string.SETENTA;
                break;
            case "DURAZNO":
                image=R.string.DURAZNO;
                break;
            case "SHAMPOO":
                image=R.string.SHAMPOO;
                break;
            case "NOVENTA":
            case "90":
                image=R.string.NOVENTA;
                break;
            case "DOSCIENTOS":
            case "200":
                image=R.string.DOSCIENTOS;
                break;
            // Two spellings of the same phrase share R.string.CON_PERSONAS. "CON (COSAS)" further
            // down maps to a separate id, R.string.CON_COSAS_, so the parenthesised qualifier
            // decides the result.
            case "CON (PERSONAS)":
            case "CON(P)":
                image=R.string.CON_PERSONAS;
                break;
            case "SOBRINA":
                image=R.string.SOBRINA;
                break;
            case "SOBRINO":
                image=R.string.SOBRINO;
                break;
            case "ACONSEJAR":
                image=R.string.ACONSEJAR;
                break;
            // A trailing "2" selects a separate id from the plain word, here DURAZNO2 versus
            // DURAZNO. MANDARINA2 and AGUACATE2 follow the same pattern. Callers must pass the
            // suffixed key to reach the second id.
            case "DURAZNO2":
                image=R.string.DURAZNO2;
                break;
            case "DIECIOCHO":
            case "18":
                image=R.string.DIECIOCHO;
                break;
            case "DIECISEIS":
            case "16":
                image=R.string.DIECISEIS;
                break;
            case "EXPLICAR":
                image=R.string.EXPLICAR;
                break;
            case "AMARILLO":
                image=R.string.AMARILLO;
                break;
            case "VIDEOJUEGO":
            case "TORONJ2":
                image=R.string.TORONJA2;
                break;
            case "INTELIGENTE":
                image=R.string.INTELIGENTE;
                break;
            case "EGOÍSTA":
                image=R.string.EGOISTA;
                break;
            case "PASTA DE DIENTES":
                image=R.string.PASTA_DE_DIENTES;
                break;
            case "QUINIENTOS":
            case "500":
                image=R.string.QUINIENTOS;
                break;
            case "PRÓXIMO LUNES":
                image=R.string.PROXIMO_LUNES;
                break;
            case "OCHENTA":
            case "80":
                image=R.string.OCHENTA;
                break;
            case "OCTUBRE":
                image=R.string.OCTUBRE;
                break;
            case "ENOJADO":
                image=R.string.ENOJADO;
                break;
            case "ENSEÑAR":
                image=R.string.ENSEÑAR;
                break;
            case "¿CÓMO ESTÁS?":
            case "CÓMO ESTÁS":
                image=R.string.COMO_ESTAS;
                break;
            case "ESCUELA":
                image=R.string.ESCUELA;
                break;
            case "ACARICIAR":
                image=R.string.ACARICIAR;
                break;
            case "CUATROCIENTOS":
            case "400":
                image=R.string.CUATROCIENTOS;
                break;
            case "LAVADORA":
                image=R.string.LAVADORA;
                break;
            case "BUENOSDÍAS":
            case "BUENOS DÍAS":
                image=R.string.BUENOS_DIAS;
                break;
            case "RICO(ADINERADO)":
                image=R.string.RICO_ADINERADO;
                break;
            case "GUITARRA":
                image=R.string.GUITARRA;
                break;
            case "ARREGLAR":
                image=R.string.ARREGLAR;
                break;
            case "PREPARAR":
                image=R.string.PREPARAR;
                break;
            case "PRESENTE":
                image=R.string.PRESENTE;
                break;
            case "ABEJA_S":
                image=R.string.ABEJA_S;
                break;
            case "ABSURDO":
                image=R.string.ABSURDO;
                break;
            case "TRANQUILO":
                image=R.string.TRANQUILO;
                break;
            case "TELÉFONO":
                image=R.string.TELEFONO;
                break;
            case "TORONJA":
                image=R.string.TORONJA;
                break;
            case "TORTUGA":
                image=R.string.TORTUGA;
                break;
            case "NOVECIENTOS":
            case "900":
                image=R.string.NOVECIENTOS;
                break;
            case "FAMILIA":
                image=R.string.FAMILIA;
                break;
            case "TREINTA":
            case "30":
                image=R.string.TREINTA;
                break;
            case "FEBRERO":
                image=R.string.FEBRERO;
                break;
            case "ALGUNOS":
                image=R.string.ALGUNOS;
                break;
            case "LUNES PASADO":
                image=R.string.LUNES_PASADO;
                break;
            case "APENADO":
                image=R.string.APENADO;
                break;
            case "OCHOCIENTOS":
            case "800":
                image=R.string.OCHOCIENTOS;
                break;
            case "CEPILLAR":
                image=R.string.CEPILLAR;
                break;
            // For the single digits, the numeral label comes first and the word second. The order
            // of labels within a case has no effect on matching.
            case "1":
            case "UNO":
                image=R.string.UNO;
                break;
            case "2":
            case "DOS":
                image=R.string.DOS;
                break;
            case "3":
            case "TRES":
                image=R.string.TRES;
                break;
            case "4":
            case "CUATRO":
                image=R.string.CUATRO;
                break;
            case "5":
            case "CINCO":
                image=R.string.CINCO;
                break;
            case "6":
            case "SEIS":
                image=R.string.SEIS;
                break;
            case "8":
            case "OCHO":
                image=R.string.OCHO;
                break;
            case "9":
            case "NUEVE":
                image=R.string.NUEVE;
                break;
            // Single letters are upper-case only and include "Ñ". A lower-case letter returns 0.
            case "A":
                image=R.string.A;
                break;
            case "B":
                image=R.string.B;
                break;
            case "C":
                image=R.string.C;
                break;
            case "D":
                image=R.string.D;
                break;
            case "E":
                image=R.string.E;
                break;
            case "F":
                image=R.string.F;
                break;
            case "G":
                image=R.string.G;
                break;
            case "H":
                image=R.string.H;
                break;
            case "I":
                image=R.string.I;
                break;
            case "J":
                image=R.string.J;
                break;
            case "K":
                image=R.string.K;
                break;
            case "L":
                image=R.string.L;
                break;
            case "M":
                image=R.string.M;
                break;
            case "N":
                image=R.string.N;
                break;
            case "O":
                image=R.string.O;
                break;
            case "P":
                image=R.string.P;
                break;
            case "Q":
                image=R.string.Q;
                break;
            case "R":
                image=R.string.R;
                break;
            case "S":
                image=R.string.S;
                break;
            case "T":
                image=R.string.T;
                break;
            case "U":
                image=R.string.U;
                break;
            case "V":
                image=R.string.V;
                break;
            case "W":
                image=R.string.W;
                break;
            case "X":
                image=R.string.X;
                break;
            case "Y":
                image=R.string.Y;
                break;
            case "Z":
                image=R.string.Z;
                break;
            case "Ñ":
                image=R.string.Ñ;
                break;
            case "10":
            case "DIEZ":
                image=R.string.DIEZ;
                break;
            case "11":
            case "ONCE":
                image=R.string.ONCE;
                break;
            case "12":
            case "DOCE":
                image=R.string.DOCE;
                break;
            case "13":
            case "TRECE":
                image=R.string.TRECE;
                break;
            case "14":
            case "CATORCE":
                image=R.string.CATORCE;
                break;
            case "40":
            case "CUARENTA":
                image=R.string.CUARENTA;
                break;
            case "50":
            case "CINCUENTA":
                image=R.string.CINCUENTA;
                break;
            case "EL":
                image=R.string.EL;
                break;
            case "IR":
                image =R.string.IR;
                break;
            // Two-letter keys such as "LL", "RR" and "ZZ" are distinct entries from the single
            // letters "L", "R" and "Z". Each returns its own id.
            case "LL":
                image = R.string.LL;
                break;
            case "MI":
                image=R.string.MI;
                break;
            case "RR":
                image = R.string.RR;
                break;
            case "SU":
                image=R.string.SU;
                break;
            case "TU":
                image= R.string.TU;
                break;
            case "YO":
                image=R.string.YO;
                break;
            case "ZZ":
                image=R.string.ZZ;
                break;
            case "100":
            case "CIEN":
                image=R.string.CIEN;
                break;
            case "300":
            case "TRESCIENTOS":
                image=R.string.TRESCIENTOS;
                break;
            case "600":
            case "SEISCIENTOS":
                image=R.string.SEISCIENTOS;
                break;
            case "700":
            case "SETESIENTOS":
                image=R.string.SETESIENTOS;
                break;
            case "ASÍ":
                image=R.string.ASI;
                break;
            case "DIA":
            case "DÍA":
                image=R.string.DIA;
                break;
            case "AÑO":
                image=R.string.AÑO;
                break;
            case "FEO":
                image=R.string.FEO;
                break;
            case "HOY":
                image=R.string.HOY;
                break;
            case "MAL":
                image=R.string.MAL;
                break;
            case "MES":
                image=R.string.MES;
                break;
            case "MIL":
            // The digit form includes the thousands comma, so "1,000" matches but "1000" returns
            // 0.
            case "1,000":
                image=R.string.MIL;
                break;
            case "MÍO":
                image=R.string.MIO;
                break;
            case "QUÉ":
                image=R.string.QUE;
                break;
            case "TIA":
                image=R.string.TIA;
                break;
            case "TIO":
                image=R.string.TIO;
                break;
            case "UVA":
                image=R.string.UVA;
                break;
            case "AGUA":
                image=R.string.AGUA;
                break;
            case "AMOR":
                image=R.string.AMOR;
                break;
            case "AYER":
                image=R.string.AYER;
                break;
            case "AZUL":
                image=R.string.AZUL;
                break;
            case "BAJO":
                image=R.string.BAJO;
                break;
            case "BAÑO":
                image=R.string.BAÑO;
                break;
            case "BIEN":
                image=R.string.BIEN;
                break;
            case "BUHO":
                image=R.string.BUHO;
                break;
            case "CAMA":
                image=R.string.CAMA;
                break;
            case "CASA":
                image=R.string.CASA;
                break;
            case "CAÑA":
                image=R.string.CAÑA;
                break;
            case "COCO":
                image=R.string.COCO;
                break;
            case "CUÁL":
                image=R.string.CUAL;
                break;
            case "FIEL":
                image=R.string.FIEL;
                break;
            case "FOCO":
                image=R.string.FOCO;
                break;
            case "GATO":
                image=R.string.GATO;
                break;
            case "GRIS":
                image=R.string.GRIS;
                break;
            case "CÓMO":
                image=R.string.COMO;
                break;
            case "HIJA":
                image = R.string.HIJA;
                break;
            case "HIJO":
                image = R.string.HIJO;
                break;
            case "HOLA":
                image=R.string.HOLA;
                break;
            case "LEER":
                image=R.string.LEER;
                break;
            case "LIMA":
                image=R.string.LIMA;
                break;
            case "LEÓN":
                image=R.string.LEON;
                break;
            case "MALO":
                image=R.string.MALO;
                break;
            case "MAMA":
            case "MAMÁ":
                image=R.string.MAMÁ;
                break;
            case "MAYO":
                image=R.string.MAYO;
                break;
            case "NIÑA":
                image=R.string.NIÑA;
                break;
            case "NIÑO":
                image=R.string.NIÑO;
                break;
            case "PAPA":
            case "PAPÁ":
                image=R.string.PAPÁ;
                break;
            case "PARA":
                image=R.string.PARA;
                break;
            case "PATO":
                image=R.string.PATO_1;
                break;
            case "PERA":
                image=R.string.PERA;
                break;
            case "PIÑA":
                image=R.string.PIÑA;
                break;
            case "ROJO":
                image=R.string.ROJO;
                break;
            case "ROSA":
                image=R.string.ROSA;
                break;
            case "SALA":
                image=R.string.SALA;
                break;
            case "SEÑA":
                image=R.string.SEÑA;
                break;
            case "SUYO":
                image=R.string.SUYO;
                break;
            case "TUYO":
                image=R.string.TUYO;
                break;
            case "USAR":
                image=R.string.USAR;
                break;
            case "LÁMPARA":
                image=R.string.LAMPARA;
                break;
            case "PEQUEÑO":
                image=R.string.PEQUEÑO;
                break;
            case "ATRAPAR":
                image=R.string.ATRAPAR;
                break;
            case "ABRIL":
                image=R.string.ABRIL;
                break;
            case "ABRIR":
                image=R.string.ABRIR;
                break;
            case "ADIOS":
            case "ADIÓS":
                image=R.string.ADIOS;
                break;
            case "ALGÚN":
                image=R.string.ALGUN;
                break;
            case "AVION":
            case "AVIÓN":
                image=R.string.AVION;
                break;
            case "BARCO":
                image=R.string.BARCO;
                break;
            case "BEBER":
                image=R.string.BEBER;
                break;
            case "CARRO":
                image=R.string.CARRO;
                break;
            case "CERCA":
                image=R.string.CERCA;
                break;
            case "COLOR":
                image=R.string.COLOR;
                break;
            case "COMER":
                image=R.string.COMER;
                break;
            case "CREER":
                image=R.string.CREER;
                break;
            case "DONDE":
            case "DÓNDE":
                image=R.string.DONDE;
                break;
            case "DULCE":
                image=R.string.DULCE;
                break;
            case "ELLOS":
                image=R.string.ELLOS;
                break;
            case "ENERO":
                image=R.string.ENERO;
                break;
            case "ENTRE":
                image=R.string.ENTRE;
                break;
            case "FELIZ":
                image=R.string.FELIZ;
                break;
            case "FRESA":
                image=R.string.FRESA;
                break;
            case "FRUTA":
            case "FRUTAS":
                image=R.string.FRUTAS;
                break;
            case "HABER":
                image=R.string.HABER;
                break;
            case "HASTA":
                image=R.string.HASTA;
                break;
            case "DÉBIL":
                image=R.string.DEBIL;
                break;
            case "JABÓN":
                image=R.string.JABÓN;
                break;
            case "FÁCIL":
                image=R.string.FACIL;
                break;
            case "JUGAR":
                image=R.string.JUGAR;
                break;
            case "JULIO":
                image=R.string.JULIO;
                break;
            case "JUNIO":
                image=R.string.JUNIO;
                break;
            case "LAVAR":
                image=R.string.LAVAR;
                break;
            case "LIBRO":
                image=R.string.LIBRO;
                break;
            case "LIMÓN":
                image=R.string.LIMÓN;
                break;
            case "LUNES":
                image=R.string.LUNES;
                break;
            case "MAMEY":
                image=R.string.MAMEY;
                break;
            case "MANGO":
                image=R.string.MANGO;
                break;
            case "MARZO":
                image=R.string.MARZO;
                break;
            case "MELÓN":
                image=R.string.MELÓN;
                break;
            case "MUJER":
                image=R.string.MUJER;
                break;
            case "NEGRO":
                image=R.string.NEGRO;
                break;
            case "NIETA":
                image = R.string.NIETA;
                break;
            case "NIETO":
                image = R.string.NIETO;
                break;
            case "NUEVO":
                image=R.string.NUEVO;
                break;
            case "ADIÓSBUENASNOCHES":
                image=R.string.ADIOS_BUENAS_NOCHES;
                break;
            case "PERRO":
                image=R.string.PERRO;
                break;
            case "POBRE":
                image=R.string.POBRE;
                break;
            case "PONER":
                image=R.string.PONER;
                break;
            case "PRIMA":
                image = R.string.PRIMA;
                break;
            case "PRIMO":
                image = R.string.PRIMO;
                break;
            case "PENSATIVO":
                image=R.string.PENSATIVO;
                break;
            case "QUIEN":
            case "QUIÉN":
                image=R.string.QUIEN;
                break;
            case "RATÓN":
                image=R.string.RATON;
                break;
            case "RELOJ":
                image=R.string.RELOJ;
                break;
            case "SABER":
                image=R.string.SABER;
                break;
            case "SALIR":
                image=R.string.SALIR;
                break;
            case "SERIO":
                image=R.string.SERIO2;
                break;
            case "SILLA":
                image=R.string.SILLA;
                break;
            case "SOBRE":
                image=R.string.SOBRE;
                break;
            case "SUAVE":
                image=R.string.SUAVE;
                break;
            case "SUCIO":
                image=R.string.SUCIO;
                break;
            case "TENER":
                image=R.string.TENER;
                break;
            case "VERDE":
                image=R.string.VERDE;
                break;
            case "VIEJO":
                image=R.string.VIEJO;
                break;
            case "RECÁMARA":
                image=R.string.RECAMARA;
                break;
            // Again the comma-grouped form "1,000,000" is the only digit spelling that matches.
            // "UN_MILLON" keeps its underscore, so "UN MILLON" with a space does not match.
            case "UN_MILLON":
            case "1,000,000":
                image=R.string.UN_MILLON;
                break;
            case "CONTENTO":
                image=R.string.CONTENTO;
                break;
            case "CÚAL ES TU NOMBRE":
            case "¿CÚAL ES TU NOMBRE?":
                image=R.string.CUAL_ES_TU_NOMBRE;
                break;
            // These three keys share R.string.husband, so the returned id does not identify which
            // of them was given.
            case "MESIENTO":
            case "TUNOMBRE":
            case "MEGUSTA":
                image=R.string.husband;
                break;
            case "POR QUÉ":
                image=R.string.PORQUE;
                break;
            case "PLÁTANO":
                image=R.string.PLÁTANO;
                break;
            case "DESPERTAR":
                image=R.string.DESPERTAR;
                break;
            case "BUENAS NOCHES":
                image=R.string.BUENAS_NOCHES;
                break;
            case "HOLABUENOSDÍAS":
                image=R.string.HOLA_BUENOS_DIAS;
                break;
            case "BUENAS TARDES":
                image=R.string.BUENAS_TARDES;
                break;
            case "USTEDES":
                image=R.string.USTEDES;
                break;
            case "ELEFANTE":
                image=R.string.ELEFANTE;
                break;
            case "ADIÓSCUÍDATEMUCHO":
                image=R.string.ADIOS_CUIDATE_MUCHO;
                break;
            case "BICICLETA":
                image=R.string.BICICLETA;
                break;
            case "BRINCAR":
                image=R.string.BRINCAR;
                break;
            case "LIMPIAR":
                image=R.string.LIMPIAR;
                break;
            case "GRACIAS":
                image=R.string.GRACIAS;
                break;
            case "GRANADA":
                image=R.string.GRANADA;
                break;
            case "GROSERO":
                image=R.string.GROSERO;
                break;
            case "CON (COSAS)":
                image=R.string.CON_COSAS_;
                break;
            case "COCODRILO":
                image=R.string.COCODRILO;
                break;
            case "GUARDAR":
                image=R.string.GUARDAR;
                break;
            case "GUAYABA":
                image=R.string.GUAYABA;
                break;
            case "DIVERTIDO":
                image=R.string.DIVERTIDO;
                break;
            case "VIERNES":
                image=R.string.VIERNES;
                break;
            case "VISITAR":
                image=R.string.VISITAR;
                break;
            case "MANDARINA2":
                image=R.string.MANDARINA2;
                break;
            case "DE LUNES A VIERNES":
                image=R.string.DE_LUNES_A_VIERNES;
                break;
            case "CABALLO":
                image=R.string.CABALLO;
                break;
            case "CAMBIAR":
                image=R.string.CAMBIAR;
                break;
            case "CAMINAR":
                image=R.string.CAMINAR;
                break;
            case "CANSADO":
                image=R.string.CANSADO;
                break;
            case "MIÉRCOLES":
                image=R.string.MIERCOLES;
                break;
            case "CUÍDATE MUCHO":
                image=R.string.CUIDATE_MUCHO;
                break;
            case "HOLABUENASTARDES":
                image=R.string.HOLA_BUENAS_TARDES;
                break;
            case "DICIEMBRE":
                image=R.string.DICIEMBRE;
                break;
            case "HERMANA":
                image=R.string.HERMANA;
                break;
            case "HERMANO":
                image=R.string.HERMANO;
                break;
            case "MANZANA":
                image=R.string.MANZANA;
                break;
            case "CUBREBOCAS":
                image=R.string.CUBREBOCAS;
                break;
            case "COBARDE":
                image=R.string.COBARDE;
                break;
            case "COCINAR":
                image=R.string.COCINAR;
                break;
            case "TAMARINDO":
                image=R.string.TAMARINDO;
                break;
            case "COMPRAR":
                image=R.string.COMPRAR;
                break;
            case "CONOCER":
                image=R.string.CONOCER;
                break;
            case "CONTIGO":
                image=R.string.CONTIGO;
                break;
            case "FAVORITO":
                image=R.string.FAVORITO;
                break;
            case "CUMPLIR":
                image=R.string.CUMPLIR;
                break;
            case "ABUELA":
                image = R.string.ABUELA;
                break;
            case "ABUELO":
                image = R.string.ABUELO;
                break;
            case "ABUSAR":
                image=R.string.ABUSAR;
                break;
            case "ADULTO":
                image=R.string.ADULTO;
                break;
            case "AGOSTO":
                image=R.string.AGOSTO;
                break;
            case "ALEGRE":
                image=R.string.ALEGRE;
                break;
            case "AMABLE":
                image=R.string.AMABLE;
                break;
            case "AMARGO":
                image=R.string.AMARGO;
                break;
            case "ANTIER":
                image=R.string.ANTIER;
                break;
            case "APOYAR":
                image=R.string.APOYAR;
                break;
            case "MOCHILA":
                image=R.string.MOCHILA;
                break;
            case "AYUDAR":
                image=R.string.AYUDAR;
                break;
            case "CUÁNTOS":
                image=R.string.CUANTOS;
                break;
            case "BAILAR":
                image=R.string.BAILAR;
                break;
            case "BARRER":
                image=R.string.BARRER;
                break;
            case "PARA QUÉ":
                image=R.string.PARA_QUE;
                break;
            case "BLANCO":
                image=R.string.BLANCO;
                break;
            case "BONITO":
                image=R.string.BONITO;
                break;
            case "BUSCAR":
                image=R.string.BUSCAR;
                break;
            case "CAMIÓN":
                image=R.string.CAMIÓN;
                break;
            case "CANTAR":
                image=R.string.CANTAR;
                break;
            case "CELOSO":
                image=R.string.CELOSO;
                break;
            case "CERRAR":
                image=R.string.CERRAR;
                break;
            case "CHANGO":
                image=R.string.CHANGO;
                break;
            case "COCINA":
                image=R.string.COCINA;
                break;
            case "CONEJO":
                image=R.string.CONEJO;
                break;
            case "CONTAR":
                image=R.string.CONTAR;
                break;
            case "CORRER":
                image=R.string.CORRER;
                break;
            // This key returns R.string.work rather than an id named after the word. The accented
            // spelling "CUÁLES" is not listed and returns 0.
            case "CUALES":
                image=R.string.work;
                break;
            case "CUIDAR":
                image=R.string.CUIDAR;
                break;
            case "CUÁNDO":
                image=R.string.CUANDO;
                break;
            case "CUÑADA":
                image = R.string.CUÑADA;
                break;
            case "CUÑADO":
                image = R.string.CUÑADO;
                break;
            case "APRENDER":
                image=R.string.APRENDER;
                break;
            case "AGUACATE2":
                image=R.string.AGUACATE2;
                break;
            case "DIARIO":
                image=R.string.DIARIO;
                break;
            case "DINERO":
                image=R.string.DINERO;
                break;
            case "DORMIR":
                image=R.string.DORMIR;
                break;
            case "TRABAJAR":
                image=R.string.TRABAJAR;
                break;
            case "ESPOSA":
                image = R.string.ESPOSA;
                break;
            case "ESPOSO":
                image = R.string.ESPOSO;
                break;
            case "FUERTE":
                image=R.string.FUERTE;
                break;
            case "FUTURO":
                image=R.string.FUTURO;
                break;
            case "SEPTIEMBRE":
                image=R.string.SEPTIEMBRE;
                break;
            case "CÁMARA":
                image=R.string.CAMARA;
                break;
            case "GRANDE":
                image=R.string.GRANDE;
                break;
            case "GUSTAR":
                image=R.string.GUSTAR;
                break;
            case "HABLAR":
                image=R.string.HABLAR;
                break;
            case "HOMBRE":
                image=R.string.HOMBRE;
                break;
            // Unlisted keys land here. This reassigns the same 0 the variable started with, so
            // removing either assignment alone leaves the result unchanged.
            default:
                image=0;
                break;
        }



        // The result is non-zero only for the exact keys listed above, and it is always an id from
        // R.string.
        return image;
    }


    /**
     * Fragment requires super.onPause() to be called from an override. Leaving it out makes the
     * framework throw when the fragment pauses.
     */
    @Override
    public void onPause() {
        super.onPause();
    }


    /**
     * As with onPause, super.onStop() must be called, or the framework throws when the fragment
     * stops.
     */
    @Override
    public void onStop() {
        super.onStop();
    }

    private void hideProgressBar() {
        progressBar.setVisibility(View.GONE);
    }

}
