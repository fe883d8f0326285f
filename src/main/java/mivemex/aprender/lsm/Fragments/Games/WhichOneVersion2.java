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
import androidx.core.os.LocaleListCompatWrapper$$ExternalSyntheticOutline0;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.ChildHelper$$ExternalSyntheticOutline0;
import com.facebook.login.LoginBehavior$EnumUnboxingLocalUtility;
import com.google.android.gms.ads.internal.client.zzbs$$ExternalSyntheticOutline0;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.rey.material.app.BottomSheetDialog;

import mivemex.aprender.lsm.R;
import mivemex.aprender.lsm.Fragments.LevelFinished.LessonFailed;
import mivemex.aprender.lsm.Fragments.LevelFinished.LevelFinishedFragmentManager;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * This is a four-option question screen. The player picks a card and confirms, a result sheet
 * appears, and the outcome is reported to the host through local broadcasts such as "next_game"
 * and "update_level_progress".
 */
public class WhichOneVersion2 extends Fragment {


    private String level;
    private String lesson;
    public RelativeLayout headerLayout;

    public DatabaseReference levelDataRef;
    public SharedPreferences preferences;
    public String premium;

    private String workUrl;
    private String playUrl;
    private String wifeUrl;
    private String boyUrl;

    private TextView gif1Text, gif2Text, gif3Text, gif4Text;
    private ImageView gif1View;
    private TextView questionTextView;
    private ProgressBar progressBar;

    private String option1Text, option2Text, option3Text, option4Text;
    private String optionSelected;
    private String rightAnswer;
    private boolean optionsAreImages;
    private Integer imgURL;
    private Integer navigationBarHeight;
    private Integer examWrongAnswers = 0;
    private Boolean userWIFIOn = Boolean.FALSE;
    private boolean isImage1Gif = true;
    private boolean isImage2Gif = true;
    private boolean isImage3Gif = true;
    private boolean isImage4Gif = true;


    private int nextGame = 0;
    private int currentFragment = 0;
    private Integer fragmentNumber;
    private int difficulty = 0;

    private View bottomView;
    private BottomSheetDialog bottomSheetDialog;

    private CardView option1Card, option2Card, option3Card, option4Card, confirmCard;
    private RelativeLayout card1, card2, card3, card4, confirm;
    private NestedScrollView nestedScrollView;
    private LocalBroadcastManager broadcastManager;
    private float userProgress, progressIncrementValue;
    private int optionNumber = 0;
    private boolean enableConfirmButton = false;
    private boolean correctAnswer = false;
    private boolean isThisLastFragment = false;
    private boolean showFinishActivity = false;
    private boolean isOptionSelected = false;
    private boolean isExam = false;
    private boolean examFinished = false;

    public Activity activity;



    private Integer totalFragments;
    private String fragment;
    private float progress = 0;


    public ArrayList<Integer> order = new ArrayList<>();
    public ArrayList<String> optionImages = new ArrayList<>();


    public BroadcastReceiver updateLessonProgress = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle bundle = intent.getExtras();
            // This keeps the latest lesson progress so checkAnswer can add this question's
            // increment to it.
            progress = bundle.getFloat("progress_value");
        }
    };

    /**
     * Options 1 to 4 map to card1 to card4 and their labels. Any other number changes nothing.
     * WrongAnswerAnimation follows the same mapping.
     */
    private void RightAnswerAnimation(int optionNumber) {
        switch (optionNumber) {
            case 1:
                ChildHelper$$ExternalSyntheticOutline0.m(this, R.color.green, card1);
                LocaleListCompatWrapper$$ExternalSyntheticOutline0.m(this, R.color.white, gif1Text);
                break;
            case 2:
                ChildHelper$$ExternalSyntheticOutline0.m(this, R.color.green, card2);
                LocaleListCompatWrapper$$ExternalSyntheticOutline0.m(this, R.color.white, gif2Text);
                break;
            case 3:
                ChildHelper$$ExternalSyntheticOutline0.m(this, R.color.green, card3);
                LocaleListCompatWrapper$$ExternalSyntheticOutline0.m(this, R.color.white, gif3Text);
                break;
            case 4:
                ChildHelper$$ExternalSyntheticOutline0.m(this, R.color.green, card4);
                LocaleListCompatWrapper$$ExternalSyntheticOutline0.m(this, R.color.white, gif4Text);
                break;
        }
    }

    private void WrongAnswerAnimation(int optionNumber) {
        switch (optionNumber) {
            case 1:
                ChildHelper$$ExternalSyntheticOutline0.m(this, R.color.red, card1);
                LocaleListCompatWrapper$$ExternalSyntheticOutline0.m(this, R.color.white, gif1Text);
                break;
            case 2:
                ChildHelper$$ExternalSyntheticOutline0.m(this, R.color.red, card2);
                LocaleListCompatWrapper$$ExternalSyntheticOutline0.m(this, R.color.white, gif2Text);
                break;
            case 3:
                ChildHelper$$ExternalSyntheticOutline0.m(this, R.color.red, card3);
                LocaleListCompatWrapper$$ExternalSyntheticOutline0.m(this, R.color.white, gif3Text);
                break;
            case 4:
                ChildHelper$$ExternalSyntheticOutline0.m(this, R.color.red, card4);
                LocaleListCompatWrapper$$ExternalSyntheticOutline0.m(this, R.color.white, gif4Text);
                break;
        }
    }

    // These letters and digits are static images; anything else is a gif
    private boolean checkIfImageIsGif(String charSequence) {
        // The match is exact and case-sensitive, so "a" or "10" count as gifs. A null argument
        // throws NullPointerException.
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

    private void clickListeners() {
        card1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Until the answer is confirmed, the user can pick a different card, and each tap
                // overwrites optionNumber and optionSelected.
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

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isOptionSelected is set before checkAnswer runs, so extra taps while the sheet
                // is open are ignored. The confirm button does nothing until a card has been
                // picked.
                if (!isOptionSelected && optionSelected != null) {
                    isOptionSelected = true;
                    checkAnswer();


                }
            }
        });

    }


    private void getFragmentNumber() {
        // Only "F_1" to "F_9" are mapped, to 1 to 9. Any other value leaves fragmentNumber
        // unchanged, and a null fragment throws NullPointerException.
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

    private void enableConfirmButton() {
        zzbs$$ExternalSyntheticOutline0.m(activity, R.color.blue_button, confirmCard);
        confirm.setClickable(true);
        confirm.setFocusable(true);
    }

    private void disableConfirmButton() {
        zzbs$$ExternalSyntheticOutline0.m(activity, R.color.grey, confirmCard);
        confirm.setClickable(false);
        confirm.setFocusable(false);
    }


    private void checkAnswer() {

        bottomView = LayoutInflater.from(activity)
                .inflate(R.layout.dialog_answer, null);

        removeParentsChildView(bottomView);


        bottomSheetDialog = new BottomSheetDialog(activity);
        bottomSheetDialog.heightParam(FrameLayout.LayoutParams.WRAP_CONTENT)
                .getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        // Both durations are in milliseconds: 250 for showing the sheet and 200 for hiding it.
        bottomSheetDialog.mInDuration = 250;
        bottomSheetDialog.mOutDuration = 200;

        bottomSheetDialog.dimAmount(0)
                .cancelable(false)
                .contentView(bottomView);

        CardView confirmBackground = bottomSheetDialog.findViewById(R.id.confirm_card);
        // The sheet has its own confirm card, which is hidden because only the result is shown
        // here.
        confirmBackground.setVisibility(View.GONE);

        RelativeLayout mainLayout = bottomView.findViewById(R.id.main_layout);
        RelativeLayout confirmLayout = bottomView.findViewById(R.id.confirm);
        TextView answerText = bottomView.findViewById(R.id.answer_text);

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        // Example: with totalFragments 5 and fragmentNumber 5, a lesson sends nextGame 0 and
        // currentFragment 4, while an exam sends nextGame 5 and currentFragment 4. With
        // fragmentNumber 3 of 5 it sends nextGame 3 and currentFragment 2. fragmentNumber is
        // unboxed here, so it must already be set.
        if (fragmentNumber >= totalFragments) {

            if (!isExam) {
                nextGame = 0;
                // currentFragment is the 0-based index of the fragment just answered, and nextGame
                // is the 0-based index of the one after it.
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

        // The sheet closes itself after 1300 ms. Its dismiss listener then sends the "next_game"
        // broadcast, so the game only advances once the sheet is dismissed.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                bottomSheetDialog.dismiss();
            }
        }, 1300);

        bottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                Intent nextGameIntent = new Intent("next_game");
                nextGameIntent.putExtra("next_game", nextGame);
                nextGameIntent.putExtra("current_fragment", currentFragment);
                nextGameIntent.putExtra("correct_answer", correctAnswer);
                broadcastManager.sendBroadcast(nextGameIntent);

                // After a wrong answer, the layout is reset 500 ms after the sheet closes. A right
                // answer leaves the highlighted card as it is.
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

        // The answer is checked against the optionImages entry at optionNumber - 1, not against
        // the card's visible text, and case is ignored. optionImages needs at least as many
        // entries as the chosen option number.
        if (optionSelected != null) {
            String answer1 = "";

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


            if (answer1.toUpperCase().equals(rightAnswer.toUpperCase())) {
                RightAnswerAnimation(optionNumber);

                // On difficulty 2, a right answer writes the option's value onto the chosen card's
                // label.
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

                // Progress advances only on a right answer. The new value is the last one received
                // through updateLessonProgress plus progressIncrementValue.
                Intent intent1 = new Intent("update_level_progress");
                intent1.putExtra("progress_value", (progress + progressIncrementValue));
                broadcastManager.sendBroadcast(intent1);

                confirmBackground.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.buttonGreen)));
                mainLayout.setBackgroundColor(getResources().getColor(R.color.green));
                answerText.setText("Respuesta Correcta!");

                // Sound effects are on when the preference has never been set. Each player
                // releases itself once playback completes.
                if (preferences.getBoolean("sound_effects", true)) {
                    final MediaPlayer mediaPlayer = MediaPlayer.create(activity, R.raw.correct_answer);
                    mediaPlayer.start();
                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mP) {
                            mediaPlayer.reset();
                            mediaPlayer.release();
                        }
                    });
                }


            } else {

                WrongAnswerAnimation(optionNumber);
                correctAnswer = false;

                zzbs$$ExternalSyntheticOutline0.m(activity, R.color.buttonRed, confirmBackground);
                LoginBehavior$EnumUnboxingLocalUtility.m(activity, R.color.red, mainLayout);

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

            // The sheet is not shown while the activity is finishing.
            if (!activity.isFinishing()) {
                bottomSheetDialog.show();
            }

        }
    }


    /**
     * The 100% progress broadcast goes out for every fragment. Only the last fragment goes on to
     * save progress and navigate, and showFinishActivity makes that happen at most once.
     */
    public BroadcastReceiver lessonFinished = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Intent intent1 = new Intent("update_level_progress");
            intent1.putExtra("progress_value", 100f);
            broadcastManager.sendBroadcast(intent1);

            if (isThisLastFragment) {

                Log.d("finished", "finished " + fragmentNumber);
                if (!showFinishActivity) {

                    showFinishActivity = true;

                    // getCurrentUser() is dereferenced directly, so a signed-in user is required
                    // here.
                    DatabaseReference userDatabase = FirebaseDatabase.getInstance()
                            .getReference()
                            .child("PG")
                            .child(FirebaseAuth.getInstance().getCurrentUser().getUid());

                    HashMap<String, Object> userHashMap = new HashMap<>();
                    userHashMap.put("PG", level);

                    // level must parse as a float, or this throws NumberFormatException. The
                    // remote "PG" value and local progress are written only when this level is
                    // above the stored userProgress.
                    float currentProgress = Float.parseFloat(level);
                    if (currentProgress > userProgress) {
                        userDatabase.updateChildren(userHashMap);
                        SharedPreferences.Editor editor = activity.getSharedPreferences("user_progress", Context.MODE_PRIVATE).edit();
                        editor.putFloat("progress", currentProgress).apply();

                        Intent unlockLevel = new Intent("unlock_next_level");
                        unlockLevel.putExtra("unlock_level", currentProgress);
                        broadcastManager.sendBroadcast(unlockLevel);

                        Intent levelFinished = new Intent(activity, LevelFinishedFragmentManager.class);
                        levelFinished.putExtra("increase_level", true);
                        levelFinished.putExtra("level", level);
                        startActivity(levelFinished);
                        activity.finish();

                    } else {
                        Intent levelFinished = new Intent(activity, LevelFinishedFragmentManager.class);
                        levelFinished.putExtra("increase_level", false);
                        levelFinished.putExtra("level", level);
                        startActivity(levelFinished);
                        activity.finish();
                    }
                    // This replaces the dismiss listener set in checkAnswer, so closing the sheet
                    // now finishes the activity instead of sending "next_game".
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

    public BroadcastReceiver examFailed = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {


            // This local currentFragment shadows the field. It is compared with fragmentNumber so
            // that only the matching fragment reacts. examFinished keeps the failure screen from
            // being started twice.
            int currentFragment = intent.getExtras().getInt("current_fragment");
            Log.d("finished", "finished " + fragmentNumber);


            if (currentFragment == fragmentNumber) {

                if (!examFinished) {

                    examFinished = true;
                    showFinishActivity = true;
                    Intent levelFailed = new Intent(activity, LessonFailed.class);

                    // The failure screen is started only if this fragment is still attached and
                    // activity is set.
                    if (isAdded() && activity != null) {
                        startActivity(levelFailed);

                        resetLayout();
                        activity.finish();

                    }
                }

            }


        }
    };


}
