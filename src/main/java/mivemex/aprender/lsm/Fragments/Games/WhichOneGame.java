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

/**
 * Fragment for one "which one" question: the user picks one of four cards, confirms, sees a result
 * sheet, and the lesson is told over local broadcasts whether to move on.
 */
public class WhichOneGame extends Fragment {

    //Global variables
    public ArrayList<Integer> order = new ArrayList<>();
    public ArrayList<String> optionImages = new ArrayList<>();
    public SharedPreferences preferences;

    private Integer examWrongAnswers = 0;
    private Integer navigationBarHeight;
    private int cardHeight = 0;
    private Integer fragmentNumber;
    private Integer totalFragments;
    private Integer imgURL;
    private TextView questionTextView;
    private RelativeLayout confirm;
    private RelativeLayout card1;
    private RelativeLayout card2;
    private RelativeLayout card3;
    private RelativeLayout card4;
    private ImageView gif1View;
    private ImageView gif2View;
    private ImageView gif3View;
    private ImageView gif4View;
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
    private String rightAnswer, fragment, wifeUrl, workUrl, playUrl, boyUrl, lesson;
    public String premium;
    public MediaPlayer soundPlayer;
    private boolean isThisLastFragment, enableConfirmButton, correctAnswer, showFinishActivity, isOptionSelected, isExam, examFinished, isImage1Gif = true, isImage2Gif = true, isImage3Gif = true, isImage4Gif = true, optionsAreImages;

    private String level, option1Text, option2Text, option3Text, option4Text, optionSelected;
    private int optionNumber = 0, cardWidth = 0, nextGame = 0, currentFragment = 0, difficulty = 0;

    private float progress = 0, progressIncrementValue, userProgress;

    private Boolean userWIFIOn = false;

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
                        Intent intent = new Intent(activity, LevelFinishedFragmentManager.class);
                        intent.putExtra("increase_level", false);
                        intent.putExtra("level", level);
                        startActivity(intent);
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

}
