/*
 * Runs one multiple-choice round in which a prompt text is shown and the user picks which of four
 * sign-language videos matches it. onCreateView reads the level, fragment and exam flags from the
 * arguments, registers three local broadcast receivers and fills the cards through getLevelInfo,
 * which shuffles the option strings and points each VideoView at the raw resource built by
 * getOptionImage. Card and play-button clicks record a selection and enable confirm. Confirm calls
 * checkAnswer, which compares the option by its shuffled index, shows a timed bottom sheet and on
 * dismissal broadcasts next_game. Receivers for user_finished and exam_failed end the host
 * activity and open a results screen.
 */
package mivemex.aprender.lsm.Fragments.Games;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.media.MediaPlayer;
import android.net.Uri;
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
import android.widget.VideoView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.rey.material.app.BottomSheetDialog;

import mivemex.aprender.lsm.Fragments.LevelFinished.LessonFailed;
import mivemex.aprender.lsm.Fragments.LevelFinished.LevelFinishedFragmentManager;
import mivemex.aprender.lsm.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

public class EspToLSM extends Fragment {

    /**
     * Host activity captured in onAttach; most methods read resources, preferences and the package
     * name through it, so it must be set before onCreateView runs.
     */
    public Activity activity;

    /*LAYOUTS*/
    public RelativeLayout headerLayout;
    /**
     * Clickable containers for the four options plus the confirm button; index N here always pairs
     * with gifNImage, gifNText and optionImages.get(N - 1).
     */
    private RelativeLayout card1, card2, card3, card4, confirm;

    /*CARDS*/
    private CardView confirmCard, option1Card, option2Card, option3Card, option4Card;

    /*GIF*/
    private VideoView gif1Image, gif2Image, gif3Image, gif4Image;
    /**
     * Overlay buttons that start the matching video; each hides itself while its video plays and
     * reappears on completion.
     */
    private ImageView playButton1, playButton2, playButton3, playButton4;

    /*TEXTVIEWS*/
    private TextView title, gif1Text, gif2Text, gif3Text, gif4Text;

    /*PROGRESSBAR*/
    private ProgressBar progressBar;

    /*STRINGS*/
    private String lesson, fragment, level, premium,
            rightAnswer, option1, option2, option3, optionSelected;

    /*VIEWS*/
    private View bottomView;

    /*INTEGERS*/
    private Integer fragmentNumber, totalFragments, examWrongAnswers = 0;

    /*BOTTOM SHEET*/
    private BottomSheetDialog bottomSheetDialog;

    /*BOOLEANS*/
    private boolean isThisLastFragment = false, correctAnswer = false,
            showFinishActivity = false, isExam = false, examFinished = false,
            userWIFIOn = false, isOptionSelected = false;

    /*FLOATS*/
    private float lessonProgress = 0, userProgress;

    /*PREFERENCES*/
    public SharedPreferences preferences;

    /*LOCAL BROADCASTER*/
    private LocalBroadcastManager broadcastManager;

    //INTEGERS
    private int nextGame = 0, currentFragment = 0, difficulty = 0, optionNumber = 0,
            activityRound = 0, userRightAnswers = 0, userWrongAnswers = 0;

    //ARRAYS
    public ArrayList<String> optionImages = new ArrayList<>();

    //FLOATS
    private float progressIncrementValue;

    /**
     * Public no-argument constructor so the framework can re-create the fragment; all per-round
     * data arrives through the arguments bundle instead.
     */
    public EspToLSM() {}

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only an Activity context is kept; if the fragment is attached to another kind of
        // context, activity stays null and later calls through it will fail.
        if (context instanceof Activity){
            activity = (Activity) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated with attachToRoot false because the fragment manager adds it to the
        // container itself.
        View view = inflater.inflate(R.layout.esp_to_l_s_m, container, false);
        // All of these keys are read with getArguments() unguarded, so the fragment must always be
        // created with an arguments bundle; missing int or float keys default to 0 and missing
        // strings to null.
        level = getArguments().getString("level");
        lesson = getArguments().getString("lesson");
        fragment = getArguments().getString("fragment");
        totalFragments = getArguments().getInt("total_levels");
        userProgress = getArguments().getFloat("user_progress");
        difficulty = getArguments().getInt("difficulty");
        isExam = getArguments().getBoolean("is_exam");
        preferences = activity.getSharedPreferences("basic_info", Context.MODE_PRIVATE);
        // Read with a default of "f" when the key has never been written.
        premium = preferences.getString("premium", "f");

        // Must run before initData, because getLevelInfo selects the question by fragmentNumber.
        getFragmentNumber();

        broadcastManager = LocalBroadcastManager.getInstance(activity);
        // Each receiver registered here is unregistered in onDestroy; the three actions are shared
        // with the hosting activity and sibling game fragments.
        broadcastManager.registerReceiver(lessonFinished, new IntentFilter("user_finished"));
        broadcastManager.registerReceiver(examFailed, new IntentFilter("exam_failed"));
        broadcastManager.registerReceiver(updateLessonProgress, new IntentFilter("update_lesson_progress"));
        // Share of lesson progress earned per correct answer, e.g. totalFragments 8 gives 100 / 8
        // = 12.5. Float division means a zero total yields Infinity instead of throwing.
        progressIncrementValue = (100F / totalFragments);

        /*BUTTONS*/
        confirm = view.findViewById(R.id.confirm);
        // Every view must be looked up before initData, since getLevelInfo writes the title and
        // video URIs straight into these fields.
        card1 = view.findViewById(R.id.card1);
        card2 = view.findViewById(R.id.card2);
        card3 = view.findViewById(R.id.card3);
        card4 = view.findViewById(R.id.card4);

        /*PICTURE*/
        gif1Image = view.findViewById(R.id.gif_1_image);
        gif2Image = view.findViewById(R.id.gif_2_image);
        gif3Image = view.findViewById(R.id.gif_3_image);
        gif4Image = view.findViewById(R.id.gif_4_image);
        playButton1 = view.findViewById(R.id.play_button_1);
        playButton2 = view.findViewById(R.id.play_button_2);
        playButton3 = view.findViewById(R.id.play_button_3);
        playButton4 = view.findViewById(R.id.play_button_4);

        /*CARDVIEWS*/
        confirmCard = view.findViewById(R.id.confirm_card);
        option1Card = view.findViewById(R.id.option1_card);
        option2Card = view.findViewById(R.id.option2_card);
        option3Card = view.findViewById(R.id.option3_card);
        option4Card = view.findViewById(R.id.option4_card);

        /*TEXTVIEWS*/
        title = view.findViewById(R.id.word);
        gif1Text  = view.findViewById(R.id.option1_text);
        gif2Text = view.findViewById(R.id.option2_text);
        gif3Text = view.findViewById(R.id.option3_text);
        gif4Text = view.findViewById(R.id.option4_text);

        // Loads the question after the views exist and before listeners are attached, so no click
        // can arrive against an empty optionImages list.
        initData();

        clickListeners();

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Receivers are field initializers and so are non-null once the fragment is constructed;
        // the checks keep unregistering from failing if that ever changes.
        if (examFailed != null) {
            broadcastManager.unregisterReceiver(examFailed);
        }
        if (lessonFinished != null) {
            broadcastManager.unregisterReceiver(lessonFinished);
        }
        if (updateLessonProgress != null) {
            broadcastManager.unregisterReceiver(updateLessonProgress);
        }
    }

    /**
     * Handles user_finished: it pushes the level bar to 100 and, only in the fragment flagged as
     * last by checkAnswer, records completion and replaces the host activity with the
     * level-finished screen.
     */
    public BroadcastReceiver lessonFinished = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Sent by every fragment that receives user_finished, not only the last one, so the
            // bar reaches 100 even if this fragment does nothing else.
            Intent progressIntent = new Intent("update_level_progress");
            progressIntent.putExtra("progress_value", 100F);
            broadcastManager.sendBroadcast(progressIntent);
            if(isThisLastFragment){
                // showFinishActivity guards against a repeated broadcast starting the finished
                // screen twice.
                if(!showFinishActivity){
                    showFinishActivity = true;
                    // Progress is stored under PG/<uid>, so a signed-in user is required here;
                    // getCurrentUser() returns null otherwise.
                    DatabaseReference rootDatabaseRef = FirebaseDatabase.getInstance().getReference().child("PG")
                            .child(FirebaseAuth.getInstance().getCurrentUser().getUid());
                    HashMap<String, Object> levelObject = new HashMap<>();
                    levelObject.put("PG", level);
                    // The level string is parsed as a float and compared numerically with the
                    // stored progress, e.g. level "21.16" with userProgress 21.15 counts as a new
                    // best and is written; a replayed or earlier level is not.
                    float newLevel = Float.parseFloat(level);
                    // On a new best the level is saved in three places — the database, the
                    // user_progress preferences and an unlock_next_level broadcast — before the
                    // finished screen is opened with increase_level true.
                    if(newLevel > userProgress){
                        rootDatabaseRef.updateChildren(levelObject);
                        SharedPreferences preferences = activity.getSharedPreferences("user_progress", Context.MODE_PRIVATE);
                        preferences.edit().putFloat("progress", newLevel).apply();
                        Intent levelIntent = new Intent("unlock_next_level");
                        levelIntent.putExtra("unlock_level", newLevel);
                        broadcastManager.sendBroadcast(levelIntent);
                        Intent finishedIntent = new Intent(activity, LevelFinishedFragmentManager.class);
                        finishedIntent.putExtra("increase_level", true);
                        finishedIntent.putExtra("level", level);
                        startActivity(finishedIntent);
                        activity.finish();
                    }
                    else {
                        Intent finishedIntent = new Intent(activity, LevelFinishedFragmentManager.class);
                        finishedIntent.putExtra("increase_level", false);
                        finishedIntent.putExtra("level", level);
                        startActivity(finishedIntent);
                        activity.finish();
                    }
                    // Replaces the listener installed by checkAnswer, so a later dismissal of the
                    // answer sheet finishes the activity instead of broadcasting next_game.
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
     * Handles exam_failed: only the fragment whose number equals the broadcast current_fragment
     * reacts, e.g. a broadcast carrying 3 is ignored by every fragment except F_3.
     */
    public BroadcastReceiver examFailed = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle bundle = intent.getExtras();
            // This local shadows the currentFragment field; the field still holds the value from
            // checkAnswer.
            int currentFragment = bundle.getInt("current_fragment");
            Log.d("finished", "finished " + fragmentNumber);
            // examFinished makes the reaction one-shot even if the same broadcast is delivered
            // again.
            if(currentFragment == fragmentNumber && !examFinished){
                examFinished = true;
                showFinishActivity = true;
                Intent finishIntent = new Intent(activity, LessonFailed.class);
                // Starting an activity from a detached fragment throws, so the failed screen is
                // launched only while the fragment is still added.
                if (isAdded() && activity != null){
                    startActivity(finishIntent);
                    activity.finish();
                }
            }
        }
    };

    /**
     * Keeps the latest overall progress so checkAnswer can add this question's increment on top of
     * it, e.g. 25 received then a correct answer with 12.5 sends 37.5.
     */
    public BroadcastReceiver updateLessonProgress = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle receivedProgress = intent.getExtras();
            lessonProgress = receivedProgress.getFloat("progress_value");
        }
    };

    /**
     * Single entry point for loading question data; currently it only delegates to getLevelInfo.
     */
    private void initData(){
        getLevelInfo();
    }

    /**
     * Cards and play buttons share the same selection logic; all of it is blocked once
     * isOptionSelected is set by confirm, which locks the choice until resetLayout clears it.
     */
    private void clickListeners(){
        card1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!isOptionSelected){
                    optionNumber = 1;
                    // The text is stored only as a "something was picked" marker; checkAnswer
                    // derives the actual answer from optionImages by optionNumber.
                    optionSelected = gif1Text.getText().toString();
                    enableConfirmButton();
                    highlightOption(optionNumber);
                }
            }
        });
        card2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!isOptionSelected){
                    optionNumber = 2;
                    optionSelected = gif2Text.getText().toString();
                    enableConfirmButton();
                    highlightOption(optionNumber);
                }
            }
        });
        card3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!isOptionSelected){
                    optionNumber = 3;
                    optionSelected = gif3Text.getText().toString();
                    enableConfirmButton();
                    highlightOption(optionNumber);
                }
            }
        });
        card4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!isOptionSelected){
                    optionNumber = 4;
                    optionSelected = gif4Text.getText().toString();
                    enableConfirmButton();
                    highlightOption(optionNumber);
                }
            }
        });
        // Confirm proceeds only when nothing is locked and a card has been picked, so a click
        // before any selection, or a second click while the sheet is up, does nothing.
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!isOptionSelected){
                    if(optionSelected != null){
                        // Setting the lock before checkAnswer stops a fast second tap from
                        // building a second dialog.
                        isOptionSelected = true;
                        checkAnswer();
                    }
                }
            }
        });
        // Tapping the play button also selects its option when selection is open; the video plays
        // even after the answer is locked so the user can review it.
        playButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isOptionSelected) {
                    optionNumber = 1;
                    optionSelected = gif1Text.getText().toString();
                    enableConfirmButton();
                    highlightOption(optionNumber);
                }
                gif1Image.start();
                // Hidden while playing so the overlay does not cover the video.
                playButton1.setVisibility(View.GONE);
                // The listener is reattached on every tap; each assignment replaces the previous
                // one on this VideoView.
                gif1Image.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        playButton1.setVisibility(View.VISIBLE);
                    }
                });
            }
        });
        playButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isOptionSelected) {
                    optionNumber = 2;
                    optionSelected = gif2Text.getText().toString();
                    enableConfirmButton();
                    highlightOption(optionNumber);
                }
                gif2Image.start();
                playButton2.setVisibility(View.GONE);
                gif2Image.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        playButton2.setVisibility(View.VISIBLE);
                    }
                });
            }
        });
        playButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isOptionSelected) {
                    optionNumber = 3;
                    optionSelected = gif3Text.getText().toString();
                    enableConfirmButton();
                    highlightOption(optionNumber);
                }
                gif3Image.start();
                playButton3.setVisibility(View.GONE);
                gif3Image.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        playButton3.setVisibility(View.VISIBLE);
                    }
                });
            }
        });
        playButton4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isOptionSelected) {
                    optionNumber = 4;
                    optionSelected = gif4Text.getText().toString();
                    enableConfirmButton();
                    highlightOption(optionNumber);
                }
                gif4Image.start();
                playButton4.setVisibility(View.GONE);
                gif4Image.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        playButton4.setVisibility(View.VISIBLE);
                    }
                });
            }
        });
    }

    /**
     * Paints the chosen card blue with white text and resets the other three to white with the
     * default text color, so only one option looks selected at a time. Values outside 1–4 change
     * nothing.
     */
    private void highlightOption(Integer optionNumber) {
        switch (optionNumber) {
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

    /**
     * Greys out confirm and makes it non-clickable; used by resetLayout when a wrong answer
     * reopens selection.
     */
    private void disableConfirmButton() {
        confirmCard.setBackgroundTintList(ColorStateList.valueOf(activity.getResources().getColor(R.color.grey)));
        confirm.setClickable(false);
        confirm.setFocusable(false);
    }

    /**
     * Tints confirm blue and makes it clickable once any option is selected.
     */
    private void enableConfirmButton(){
        confirmCard.setBackgroundTintList(ColorStateList.valueOf(activity.getResources().getColor(R.color.blue_button)));
        confirm.setClickable(true);
        confirm.setFocusable(true);
    }

    /**
     * Marks only the chosen card green; the others keep the white state set by highlightOption.
     */
    private void RightAnswerAnimation(int optionNumber) {
        switch (optionNumber) {
            case 1:
                card1.setBackgroundColor(getResources().getColor(R.color.green));
                gif1Text.setTextColor(getResources().getColor(R.color.white));
                break;
            case 2:
                card2.setBackgroundColor(getResources().getColor(R.color.green));
                gif2Text.setTextColor(getResources().getColor(R.color.white));
                break;
            case 3:
                card3.setBackgroundColor(getResources().getColor(R.color.green));
                gif3Text.setTextColor(getResources().getColor(R.color.white));
                break;
            case 4:
                card4.setBackgroundColor(getResources().getColor(R.color.green));
                gif4Text.setTextColor(getResources().getColor(R.color.white));
                break;
        }
    }

    /**
     * Marks only the chosen card red; the correct card is not revealed.
     */
    private void WrongAnswerAnimation (int optionNumber) {
        switch (optionNumber) {
            case 1:
                card1.setBackgroundColor(getResources().getColor(R.color.red));
                gif1Text.setTextColor(getResources().getColor(R.color.white));
                break;
            case 2:
                card2.setBackgroundColor(getResources().getColor(R.color.red));
                gif2Text.setTextColor(getResources().getColor(R.color.white));
                break;
            case 3:
                card3.setBackgroundColor(getResources().getColor(R.color.red));
                gif3Text.setTextColor(getResources().getColor(R.color.white));
                break;
            case 4:
                card4.setBackgroundColor(getResources().getColor(R.color.red));
                gif4Text.setTextColor(getResources().getColor(R.color.white));
                break;
        }
    }

    /**
     * Grades the locked selection and shows a non-cancelable result sheet that closes itself after
     * 2800 ms. The dismiss listener then tells the host which game comes next and, on a wrong
     * answer, reopens selection 500 ms later. Completion of the whole lesson is handled by the
     * lessonFinished receiver, not here.
     */
    private void checkAnswer(){
        bottomView = LayoutInflater.from(activity).inflate(R.layout.dialog_answer, null);
        // A view may belong to only one parent, so any existing parent is cleared before the view
        // is handed to the dialog.
        removeParentsChildView(bottomView);
        bottomSheetDialog = new BottomSheetDialog(activity);
        bottomSheetDialog.heightParam(ViewGroup.LayoutParams.WRAP_CONTENT);
        bottomSheetDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        bottomSheetDialog.inDuration(250);
        bottomSheetDialog.outDuration(200);
        bottomSheetDialog.dimAmount(0F);
        // Not cancelable, so the only way the sheet closes is the delayed dismiss below, which
        // keeps the next_game broadcast from being skipped.
        bottomSheetDialog.cancelable(false);
        bottomSheetDialog.contentView(bottomView);

        String answer="";

        // Looked up through the dialog after contentView is set; this confirm card from the dialog
        // layout is hidden because the sheet closes on its own.
        CardView card = bottomSheetDialog.findViewById(R.id.confirm_card);
        card.setVisibility(View.GONE);
        RelativeLayout layout = bottomView.findViewById(R.id.main_layout);
        RelativeLayout confirm = bottomView.findViewById(R.id.confirm);
        TextView text = bottomView.findViewById(R.id.answer_text);
        ViewGroup.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        // Decides what the next_game broadcast carries. Example with 8 total: F_3 gives current 2
        // and next 3; F_8 in a lesson gives current 7, next 0 and marks the last fragment; F_8 in
        // an exam gives current 7, next 8.
        if(fragmentNumber >= totalFragments){
            if (!isExam) {
                // A lesson wraps next back to 0, and currentFragment is clamped to the last index
                // even if fragmentNumber exceeds the total.
                currentFragment = totalFragments - 1;
                nextGame = 0;
                isThisLastFragment = true;
            }
            else {
                // In an exam the sequence is not wrapped here; the host decides what follows the
                // final index.
                currentFragment = fragmentNumber - 1;
                nextGame = fragmentNumber;
                isThisLastFragment = true;
            }
        } else {
            currentFragment = fragmentNumber - 1;
            nextGame = fragmentNumber;
        }

        // Posted whether or not the sheet is shown below; dismissing a dialog that is not showing
        // has no effect, so the listener does not fire in that case.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                bottomSheetDialog.dismiss();
            }
        }, 2800);

        // Installed before show so the broadcast fires on the timed dismissal; lessonFinished may
        // later replace it.
        bottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                Intent intent = new Intent("next_game");
                intent.putExtra("next_game", nextGame);
                intent.putExtra("current_fragment", currentFragment);
                intent.putExtra("correct_answer", correctAnswer);
                broadcastManager.sendBroadcast(intent);
                // A correct answer leaves the layout locked, since the host is expected to move
                // on; only a wrong answer gets another try.
                if(!correctAnswer){
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            resetLayout();
                        }
                    }, 500);
                }
            }
        });

        // optionSelected is non-null whenever confirm reached here, so the sheet is built in full
        // only for a real selection.
        if(optionSelected != null){
            // optionNumber N reads index N - 1 of the shuffled list, which is the string whose
            // video getLevelInfo loaded into card N.
            switch (optionNumber) {
                case 1:
                    answer = optionImages.get(0);
                    break;
                case 2:
                    answer = optionImages.get(1);
                    break;
                case 3:
                    answer = optionImages.get(2);
                    break;
                case 4:
                    answer = optionImages.get(3);
                    break;
            }
            // Compared case-insensitively against the question's right answer, so differing
            // capitalisation between resources still counts as correct.
            if(answer.toUpperCase().equals(rightAnswer.toUpperCase())){
                RightAnswerAnimation(optionNumber);
                correctAnswer = true;
                Intent intent = new Intent("update_level_progress");
                // Progress is sent only on a correct answer, as the last value received plus one
                // increment.
                intent.putExtra("progress_value", lessonProgress + progressIncrementValue);
                broadcastManager.sendBroadcast(intent);
                card.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.buttonGreen)));
                layout.setBackgroundColor(getResources().getColor(R.color.green));
                text.setText("Respuesta Correcta!");
                // Sound defaults to on when the user has never set the preference.
                if (preferences.getBoolean("sound_effects", true)) {
                    MediaPlayer mediaPlayer = MediaPlayer.create(activity, R.raw.correct_answer);
                    mediaPlayer.start();
                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            // Each correct or wrong sound creates its own player, which is reset
                            // and released on completion so repeated answers do not pile up open
                            // players.
                            mediaPlayer.reset();
                            mediaPlayer.release();
                        }
                    });
                }
            }
            else {
                WrongAnswerAnimation(optionNumber);
                correctAnswer = false;
                card.setBackgroundTintList(ColorStateList.valueOf(activity.getResources().getColor(R.color.buttonRed)));
                layout.setBackgroundColor(activity.getResources().getColor(R.color.red));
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
                // The wrong-answer text shows the chosen option string, not the right answer.
                text.setText("Respuesta Incorrecta \n\n Tu respuesta: " + answer);
            }
            // Showing a dialog on a finishing activity throws, so the sheet is skipped if the host
            // is already closing.
            if(!activity.isFinishing()){
                bottomSheetDialog.show();
            }
        }

    }

    /**
     * Unlocks selection for another attempt after a wrong answer. isExam is read again from the
     * arguments, so an exam flag survives a reset.
     */
    private void resetLayout(){
        // Clearing optionSelected along with the lock means confirm does nothing until a card or
        // play button is picked again.
        isOptionSelected = false;
        optionSelected = null;
        correctAnswer = false;
        isExam = getArguments().getBoolean("is_exam");
        card1.setBackgroundColor(activity.getResources().getColor(R.color.white));
        card2.setBackgroundColor(activity.getResources().getColor(R.color.white));
        card3.setBackgroundColor(activity.getResources().getColor(R.color.white));
        card4.setBackgroundColor(activity.getResources().getColor(R.color.white));
        gif1Text.setTextColor(activity.getResources().getColor(R.color.default_text_color));
        gif2Text.setTextColor(activity.getResources().getColor(R.color.default_text_color));
        gif3Text.setTextColor(activity.getResources().getColor(R.color.default_text_color));
        gif4Text.setTextColor(activity.getResources().getColor(R.color.default_text_color));
        disableConfirmButton();
    }

    /**
     * Detaches the view from any current parent; a null view or a view with no parent is left as
     * is.
     */
    private void removeParentsChildView(View view) {
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        }
    }

    /**
     * Chooses the question by the level string together with the fragment number; each matching
     * case sets the title and right answer, loads four option strings, shuffles them and assigns
     * one video per card. A level without a case, or a matching level with a different fragment
     * number, leaves the title and videos unset and the list empty.
     */
    private void getLevelInfo(){
        // Cleared first so a repeated call cannot leave more than four options in the list.
        optionImages.clear();
        // A null level would make this String switch throw a NullPointerException.
        switch (level) {
            case "21.15":
                if(fragmentNumber == 1) {
                    title.setText(getResources().getString(R.string.food_1_l5_f1_ra));
                    rightAnswer = getResources().getString(R.string.food_1_l5_f1_ra);
                    optionImages.add(activity.getResources().getString(R.string.food_1_l5_f1_o_1));
                    optionImages.add(activity.getResources().getString(R.string.food_1_l5_f1_o_2));
                    optionImages.add(activity.getResources().getString(R.string.food_1_l5_f1_o_3));
                    optionImages.add(activity.getResources().getString(R.string.food_1_l5_f1_o_4));
                    // Shuffling changes which card shows which option each time the question
                    // loads; checkAnswer relies on the post-shuffle order, not on the resource
                    // order.
                    Collections.shuffle(optionImages);
                    // A string without a case in getOptionImage yields an empty URI, so that
                    // card's video has nothing to play.
                    String option1Image = getOptionImage(optionImages.get(0));
                    String option2Image = getOptionImage(optionImages.get(1));
                    String option3Image = getOptionImage(optionImages.get(2));
                    String option4Image = getOptionImage(optionImages.get(3));
                    gif1Image.setVideoURI(Uri.parse(option1Image));
                    gif2Image.setVideoURI(Uri.parse(option2Image));
                    gif3Image.setVideoURI(Uri.parse(option3Image));
                    gif4Image.setVideoURI(Uri.parse(option4Image));
                }
                break;
            case "21.14":
                if(fragmentNumber == 5) {
                    title.setText(getResources().getString(R.string.food_1_l4_f5_ra));
                    rightAnswer = getResources().getString(R.string.food_1_l4_f5_ra);
                    optionImages.add(activity.getResources().getString(R.string.food_1_l4_f5_o_1));
                    optionImages.add(activity.getResources().getString(R.string.food_1_l4_f5_o_2));
                    optionImages.add(activity.getResources().getString(R.string.food_1_l4_f5_o_3));
                    optionImages.add(activity.getResources().getString(R.string.food_1_l4_f5_o_4));
                    Collections.shuffle(optionImages);
                    String option1Image = getOptionImage(optionImages.get(0));
                    String option2Image = getOptionImage(optionImages.get(1));
                    String option3Image = getOptionImage(optionImages.get(2));
                    String option4Image = getOptionImage(optionImages.get(3));
                    gif1Image.setVideoURI(Uri.parse(option1Image));
                    gif2Image.setVideoURI(Uri.parse(option2Image));
                    gif3Image.setVideoURI(Uri.parse(option3Image));
                    gif4Image.setVideoURI(Uri.parse(option4Image));
                }
                break;
            case "21.16":
                if(fragmentNumber == 3) {
                    title.setText(getResources().getString(R.string.food_1_exam_f3_ra));
                    rightAnswer = getResources().getString(R.string.food_1_exam_f3_ra);
                    optionImages.add(activity.getResources().getString(R.string.food_1_exam_f3_o_1));
                    optionImages.add(activity.getResources().getString(R.string.food_1_exam_f3_o_2));
                    optionImages.add(activity.getResources().getString(R.string.food_1_exam_f3_o_3));
                    optionImages.add(activity.getResources().getString(R.string.food_1_exam_f3_o_4));
                    Collections.shuffle(optionImages);
                    String option1Image = getOptionImage(optionImages.get(0));
                    String option2Image = getOptionImage(optionImages.get(1));
                    String option3Image = getOptionImage(optionImages.get(2));
                    String option4Image = getOptionImage(optionImages.get(3));
                    gif1Image.setVideoURI(Uri.parse(option1Image));
                    gif2Image.setVideoURI(Uri.parse(option2Image));
                    gif3Image.setVideoURI(Uri.parse(option3Image));
                    gif4Image.setVideoURI(Uri.parse(option4Image));
                }
                break;
            case "22.12":
                if(fragmentNumber == 7) {
                    title.setText(getResources().getString(R.string.pronouns_1_l2_f7_ra));
                    rightAnswer = getResources().getString(R.string.pronouns_1_l2_f7_ra);
                    optionImages.add(activity.getResources().getString(R.string.pronouns_1_l2_f7_o_1));
                    optionImages.add(activity.getResources().getString(R.string.pronouns_1_l2_f7_o_2));
                    optionImages.add(activity.getResources().getString(R.string.pronouns_1_l2_f7_o_3));
                    optionImages.add(activity.getResources().getString(R.string.pronouns_1_l2_f7_o_4));
                    Collections.shuffle(optionImages);
                    String option1Image = getOptionImage(optionImages.get(0));
                    String option2Image = getOptionImage(optionImages.get(1));
                    String option3Image = getOptionImage(optionImages.get(2));
                    String option4Image = getOptionImage(optionImages.get(3));
                    gif1Image.setVideoURI(Uri.parse(option1Image));
                    gif2Image.setVideoURI(Uri.parse(option2Image));
                    gif3Image.setVideoURI(Uri.parse(option3Image));
                    gif4Image.setVideoURI(Uri.parse(option4Image));
                }
                break;
            case "22.16":
                if(fragmentNumber == 8) {
                    title.setText(getResources().getString(R.string.pronouns_1_exam_f8_ra));
                    rightAnswer = getResources().getString(R.string.pronouns_1_exam_f8_ra);
                    optionImages.add(activity.getResources().getString(R.string.pronouns_1_exam_f8_o_1));
                    optionImages.add(activity.getResources().getString(R.string.pronouns_1_exam_f8_o_2));
                    optionImages.add(activity.getResources().getString(R.string.pronouns_1_exam_f8_o_3));
                    optionImages.add(activity.getResources().getString(R.string.pronouns_1_exam_f8_o_4));
                    Collections.shuffle(optionImages);
                    String option1Image = getOptionImage(optionImages.get(0));
                    String option2Image = getOptionImage(optionImages.get(1));
                    String option3Image = getOptionImage(optionImages.get(2));
                    String option4Image = getOptionImage(optionImages.get(3));
                    gif1Image.setVideoURI(Uri.parse(option1Image));
                    gif2Image.setVideoURI(Uri.parse(option2Image));
                    gif3Image.setVideoURI(Uri.parse(option3Image));
                    gif4Image.setVideoURI(Uri.parse(option4Image));
                }
                break;
            case "23.16":
                if(fragmentNumber == 8) {
                    title.setText(getResources().getString(R.string.adjectives_2_exam_f8_ra));
                    rightAnswer = getResources().getString(R.string.adjectives_2_exam_f8_ra);
                    optionImages.add(activity.getResources().getString(R.string.adjectives_2_exam_f8_o_1));
                    optionImages.add(activity.getResources().getString(R.string.adjectives_2_exam_f8_o_2));
                    optionImages.add(activity.getResources().getString(R.string.adjectives_2_exam_f8_o_3));
                    optionImages.add(activity.getResources().getString(R.string.adjectives_2_exam_f8_o_4));
                    Collections.shuffle(optionImages);
                    String option1Image = getOptionImage(optionImages.get(0));
                    String option2Image = getOptionImage(optionImages.get(1));
                    String option3Image = getOptionImage(optionImages.get(2));
                    String option4Image = getOptionImage(optionImages.get(3));
                    gif1Image.setVideoURI(Uri.parse(option1Image));
                    gif2Image.setVideoURI(Uri.parse(option2Image));
                    gif3Image.setVideoURI(Uri.parse(option3Image));
                    gif4Image.setVideoURI(Uri.parse(option4Image));
                }
                break;
            case "22.26":
                if(fragmentNumber == 5) {
                    title.setText(getResources().getString(R.string.objects_2_exam_f5_ra));
                    rightAnswer = getResources().getString(R.string.objects_2_exam_f5_ra);
                    optionImages.add(activity.getResources().getString(R.string.objects_2_exam_f5_o_1));
                    optionImages.add(activity.getResources().getString(R.string.objects_2_exam_f5_o_2));
                    optionImages.add(activity.getResources().getString(R.string.objects_2_exam_f5_o_3));
                    optionImages.add(activity.getResources().getString(R.string.objects_2_exam_f5_o_4));
                    Collections.shuffle(optionImages);
                    String option1Image = getOptionImage(optionImages.get(0));
                    String option2Image = getOptionImage(optionImages.get(1));
                    String option3Image = getOptionImage(optionImages.get(2));
                    String option4Image = getOptionImage(optionImages.get(3));
                    gif1Image.setVideoURI(Uri.parse(option1Image));
                    gif2Image.setVideoURI(Uri.parse(option2Image));
                    gif3Image.setVideoURI(Uri.parse(option3Image));
                    gif4Image.setVideoURI(Uri.parse(option4Image));
                }
                break;
            case "23.26":
                if(fragmentNumber == 2) {
                    title.setText(getResources().getString(R.string.verbs_4_exam_f2_ra));
                    rightAnswer = getResources().getString(R.string.verbs_4_exam_f2_ra);
                    optionImages.add(activity.getResources().getString(R.string.verbs_4_exam_f2_o_1));
                    optionImages.add(activity.getResources().getString(R.string.verbs_4_exam_f2_o_2));
                    optionImages.add(activity.getResources().getString(R.string.verbs_4_exam_f2_o_3));
                    optionImages.add(activity.getResources().getString(R.string.verbs_4_exam_f2_o_4));
                    Collections.shuffle(optionImages);
                    String option1Image = getOptionImage(optionImages.get(0));
                    String option2Image = getOptionImage(optionImages.get(1));
                    String option3Image = getOptionImage(optionImages.get(2));
                    String option4Image = getOptionImage(optionImages.get(3));
                    gif1Image.setVideoURI(Uri.parse(option1Image));
                    gif2Image.setVideoURI(Uri.parse(option2Image));
                    gif3Image.setVideoURI(Uri.parse(option3Image));
                    gif4Image.setVideoURI(Uri.parse(option4Image));
                }
                break;
        }
    }

    /**
     * Maps the F_1 to F_9 argument to its number; any other string leaves fragmentNumber
     * unchanged, which is null on first creation.
     */
    private void getFragmentNumber(){
        switch (fragment) {
            case  "F_1":
                fragmentNumber = 1;
                break;
            case "F_2":
                fragmentNumber = 2;
                break;
            case  "F_3":
                fragmentNumber = 3;
                break;
            case "F_4":
                fragmentNumber = 4;
                break;
            case  "F_5":
                fragmentNumber = 5;
                break;
            case "F_6":
                fragmentNumber = 6;
                break;
            case  "F_7":
                fragmentNumber = 7;
                break;
            case "F_8":
                fragmentNumber = 8;
                break;
            case  "F_9":
                fragmentNumber = 9;
                break;
        }
    }

    /**
     * Translates an option string into an android.resource URI for a raw video in this package;
     * matching is exact, including accents and punctuation, and any unmatched text returns an
     * empty string.
     */
    private String getOptionImage(String option){
        String imageUri = "";
        switch (option) {
            case "El esta contento de hablarle a Sofia":
                imageUri = "android.resource://" + activity.getPackageName() + "/raw/" + "el_esta_contento_de_hablarle_a_sofia";
                break;
            case "El esta contento de hablarle a Sandra":
                imageUri = "android.resource://" + activity.getPackageName() + "/raw/" + "el_esta_contento_de_hablarle_a_sandra";
                break;
            case "El esta contento de cantarle a Sofia":
                imageUri = "android.resource://" + activity.getPackageName() + "/raw/" + "el_esta_contento_de_cantarle_a_sofia";
                break;
            case "El esta feliz de hablarle a Sofia":
                imageUri = "android.resource://" + activity.getPackageName() + "/raw/" + "el_esta_feliz_de_hablarle_a_sofia";
                break;
            case "El lunes pasado comi fruta con mis primos":
                imageUri = "android.resource://" + activity.getPackageName() + "/raw/" + "el_lunes_pasado_comi_fruta_con_mis_primos";
                break;
            case "De lunes a viernes como fruta con mis primos":
                imageUri = "android.resource://" + activity.getPackageName() + "/raw/" + "de_lunes_a_viernes_como_fruta_con_mis_primos";
                break;
            case "Hoy comere fruta con mis hermanos":
                imageUri = "android.resource://" + activity.getPackageName() + "/raw/" + "hoy_comere_fruta_con_mis_hermanos";
                break;
            case "El próximo lunes comere fruta con mis sobrinos":
                imageUri = "android.resource://" + activity.getPackageName() + "/raw/" + "el_proximo_lunes_comere_fruta_con_mis_sobrinos";
                break;
            case "Tengo que alcanzar el camión de las 7 para llegar a la escuela":
                imageUri = "android.resource://" + activity.getPackageName() + "/raw/" + "tengo_que_alcanzar_el_camion_de_las_7_para_llegar_a_la_escuela";
                break;
            case "Tengo que alcanzar el carro de las 9 para llegar a la escuela":
                imageUri = "android.resource://" + activity.getPackageName() + "/raw/" + "tengo_que_alcanzar_el_carro_de_las_9_para_llegar_a_la_escuela";
                break;
            case "Tienes que alcanzar el camión de las 8 para llegar a la casa":
                imageUri = "android.resource://" + activity.getPackageName() + "/raw/" + "tienes_que_alcanzar_el_camion_de_las_8_para_llegar_a_la_casa";
                break;
            case "Tengo que alcanzar el camión de las 7 para llegar a la casa":
                imageUri = "android.resource://" + activity.getPackageName() + "/raw/" + "tengo_que_alcanzar_el_camion_de_las_7_para_llegar_a_la_casa";
                break;
            case "Tengo que comprar papaya,manzanas y uvas para comer mañana":
                imageUri = "android.resource://" + activity.getPackageName() + "/raw/" + "tengo_que_comprar_papaya_manzanas_y_uvas_para_comer_manana";
                break;
            case "Tengo que comprar peras,manzana y platano para comer mañana":
                imageUri = "android.resource://" + activity.getPackageName() + "/raw/" + "tengo_que_comprar_peras_manzanas_y_platano_para_comer_manana";
                break;
            case "Tengo que comprar peras,fresas y platano para comer el viernes":
                imageUri = "android.resource://" + activity.getPackageName() + "/raw/" + "tengo_que_comprar_peras_fresas_y_platano_para_comer_el_viernes";
                break;
            case "Tengo que comprar mandarinas,melón y mango para comer el próximo lunes":
                imageUri = "android.resource://" + activity.getPackageName() + "/raw/" + "tengo_que_comprar_mandarinas_melon_y_mango_para_comer_el_proximo_lunes";
                break;
            case "Me gustan las uvas rojas":
                imageUri = "android.resource://" + activity.getPackageName() + "/raw/" + "me_gustan_las_uvas_rojas";
                break;
            case "Me gustan las uvas verdes":
                imageUri = "android.resource://" + activity.getPackageName() + "/raw/" + "me_gustan_las_uvas_verdes";
                break;
            case "No me gustan las uvas moradas":
                imageUri = "android.resource://" + activity.getPackageName() + "/raw/" + "no_me_gustan_las_uvas_moradas";
                break;
            case "No me gustan las manzanas verdes":
                imageUri = "android.resource://" + activity.getPackageName() + "/raw/" + "no_me_gustan_las_manzanas_verdes";
                break;
            case "Mi primo tiene un rejoj muy bonito":
                imageUri = "android.resource://" + activity.getPackageName() + "/raw/" + "mi_primo_tiene_un_reloj_muy_bonito";
                break;
            case "Mi abuelo tiene un carro muy bonito":
                imageUri = "android.resource://" + activity.getPackageName() + "/raw/" + "mi_abuelo_tiene_un_carro_muy_bonito";
                break;
            case "Mi papá tiene una guitarra muy fea":
                imageUri = "android.resource://" + activity.getPackageName() + "/raw/" + "mi_papa_tiene_una_guitarra_muy_fea";
                break;
            case "Mi nieto tiene una bicicleta muy bonita":
                imageUri = "android.resource://" + activity.getPackageName() + "/raw/" + "mi_nieto_tiene_una_bicicleta_muy_bonita";
                break;
            case "Ellas bailaran con nosotros el miércoles":
                imageUri = "android.resource://" + activity.getPackageName() + "/raw/" + "ellas_bailan_con_nosotros_el_miercoles";
                break;
            case "Ellas jugaran con nosotros el miércoles":
                imageUri = "android.resource://" + activity.getPackageName() + "/raw/" + "ellas_jugaran_con_nosotros_el_miercoles";
                break;
            case "Ellas trabajaran con nosotros el martes":
                imageUri = "android.resource://" + activity.getPackageName() + "/raw/" + "ellas_trabajaran_con_nosotros_el_martes";
                break;
            case "Ellos jugaran con ustedes el jueves":
                imageUri = "android.resource://" + activity.getPackageName() + "/raw/" + "ellos_jugaran_con_ustedes_el_jueves";
                break;
        }
        // Callers parse the result with Uri.parse directly; the empty string for unmatched text is
        // passed through unchanged.
        return imageUri;
    }
}
