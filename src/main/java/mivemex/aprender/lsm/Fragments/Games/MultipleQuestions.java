/*
 * Runs one quiz screen of a lesson or exam: a video played from the app's raw resources, up to
 * four answer cards, a confirm button and a bottom sheet that shows the result. onCreateView reads
 * the arguments, turns the fragment tag into a number, registers three local broadcast receivers
 * and binds the views; initData and getLevelInfo then fill the texts from string resources chosen
 * by level and fragment number. A card tap records the choice and enables confirm, and confirm
 * runs checkAnswer, which grades either one question or a best-of-three sequence and reports
 * through a "next_game" broadcast when the sheet closes. Fields such as isOptionSelected,
 * activityRound and the right/wrong counters carry state across clicks, delayed runnables and
 * resetLayout. The receivers react to lesson completion, exam failure and progress updates sent
 * from elsewhere, and onDestroy unregisters them.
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
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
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

import com.akexorcist.roundcornerprogressbar.TextRoundCornerProgressBar;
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
import java.util.Map;

public class MultipleQuestions extends Fragment {


    /**
     * Host activity saved in onAttach; preferences, colours, the dialog, sounds and the launched
     * activities all go through it.
     */
    public Activity activity;

    /**
     * Level key from the arguments, such as "21.12"; getLevelInfo switches on it as a string, and
     * lessonFinished parses it as a float to compare with userProgress.
     */
    private String level;
    private String lesson;

    private String sentence = "";
    private Integer imgURL;
    /**
     * Set by checkAnswer once fragmentNumber reaches totalFragments; lessonFinished only records
     * progress and leaves the screen when this is true.
     */
    private boolean isThisLastFragment = false;


    private RelativeLayout card1;
    private RelativeLayout card2;
    private RelativeLayout card3;
    private RelativeLayout card4;

    private RelativeLayout confirm;

    private TextView gif1Text;
    private TextView gif2Text;
    private TextView gif3Text;
    private TextView gif4Text;

    private CardView confirmCard;


    /**
     * Amount added to lessonProgress on a correct result, worked out once in onCreateView.
     */
    private float progressIncrementValue;
    private LocalBroadcastManager broadcastManager;
    /**
     * Result of the latest grading, sent as "correct_answer" when the sheet is dismissed;
     * resetLayout sets it back to false.
     */
    private boolean correctAnswer = false;
    /**
     * One-shot guard so lessonFinished runs its finishing path only once; examFailed also sets it,
     * which blocks that path after a failed exam.
     */
    private boolean showFinishActivity = false;

    /**
     * Both are filled by checkAnswer and sent as extras of the "next_game" broadcast; nextGame
     * holds this fragment's 1-based number (or 0 at the end of a normal lesson), and
     * currentFragment holds its 0-based index.
     */
    private int nextGame = 0;
    private int currentFragment = 0;
    private int difficulty = 0;

    private TextView title;
    private TextView questionTextView;

    /**
     * The three questions, their right answers and the twelve options below are only filled by the
     * exam case of getLevelInfo and are used only when multipleQuestions is not "false".
     */
    private String question1, question2, question3;
    private String rightAnswer, rightAnswer2, rightAnswer3;

    private String option1_1, option1_2, option1_3, option1_4;
    private String option2_1, option2_2, option2_3, option2_4;
    private String option3_1, option3_2, option3_3, option3_4;


    /**
     * Text of the tapped card; null means nothing is picked, and confirm ignores taps while it is
     * null.
     */
    private String optionSelected;
    /**
     * 1-based index of the tapped card, used to pick from optionImages and to colour the matching
     * card.
     */
    private int optionNumber = 0;
    private String videoUrl;
    /**
     * Read from the arguments in onCreateView and again in resetLayout; it only decides whether a
     * wrong single answer also shows the sentence.
     */
    private boolean isExam = false;

    /**
     * Makes examFailed act at most once for this fragment.
     */
    private boolean examFinished = false;

    public SharedPreferences preferences;
    private boolean userWIFIOn = false;

    private ImageView playButton;
    /**
     * True from confirm until resetLayout; while set, card taps and further confirms are ignored,
     * so one choice is graded only once.
     */
    private boolean isOptionSelected = false;
    private Integer navigationBarHeight;

    /**
     * Defaults to "false" and is replaced by a string resource in getLevelInfo. getLevelInfo and
     * checkAnswer treat any value other than "false" as multi-question mode, but resetLayout only
     * takes its multi-question branch for exactly "true".
     */
    private String multipleQuestions = "false";

    /**
     * Built again on every checkAnswer call; lessonFinished changes the dismiss listener of the
     * most recent one.
     */
    private BottomSheetDialog bottomSheetDialog;


    private View bottomView;

    /**
     * Round counter and tallies for multi-question mode; resetLayout sets all three back to 0 once
     * two rights, two wrongs or three rounds are reached.
     */
    private int activityRound = 0;
    private int userRightAnswers = 0;
    private int userWrongAnswers = 0;

    /**
     * The four option strings in the order shown on cards 1 to 4; grading reads the chosen word
     * from here by card index, so it must be kept in step with the card texts.
     */
    public ArrayList<String> optionImages = new ArrayList<>();

    private String premium;

    private CardView option1Card;
    private CardView option2Card;
    private CardView option3Card;
    private CardView option4Card;

    private String fragment;
    private VideoView gif1Image;
    private Integer fragmentNumber;
    private Integer totalFragments;
    /**
     * Highest level already reached, from the arguments; lessonFinished only saves progress when
     * this level is higher.
     */
    private float userProgress;

    /**
     * Latest value from the "update_lesson_progress" broadcast, and the base to which
     * progressIncrementValue is added.
     */
    private float lessonProgress = 0.0f;
    private Integer examWrongAnswers = 0;
    private TextRoundCornerProgressBar textRoundCornerProgressBar;
    private ProgressBar progressBar;
    public RelativeLayout headerLayout;


    /**
     * Keeps the host only when the context is an Activity; every later use of activity relies on
     * this having happened.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
    }


    /**
     * Order matters: getFragmentNumber must run before initData because getLevelInfo switches on
     * fragmentNumber, and every view must be bound before initData sets texts and visibility on
     * them. The receivers registered here are unregistered in onDestroy.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_multiple_questions, container, false);

        // getArguments() must not be null; note that totalFragments is read from the
        // "total_levels" key.
        level = getArguments().getString("level");
        lesson = getArguments().getString("lesson");
        fragment = getArguments().getString("fragment");
        totalFragments = getArguments().getInt("total_levels");
        userProgress = getArguments().getFloat("user_progress");
        difficulty = getArguments().getInt("difficulty");
        isExam = getArguments().getBoolean("is_exam");


        preferences = activity.getSharedPreferences("basic_info", Context.MODE_PRIVATE);
        premium = preferences.getString("premium", "f");

        // Turns the tag "F_1".."F_9" into 1..9; any other tag leaves fragmentNumber null, and
        // unboxing it in getLevelInfo's switch throws NullPointerException.
        getFragmentNumber();

        broadcastManager = LocalBroadcastManager.getInstance(activity);
        // "user_finished" goes to lessonFinished, "exam_failed" to examFailed and
        // "update_lesson_progress" to updateLessonProgress.
        broadcastManager.registerReceiver(lessonFinished, new IntentFilter("user_finished"));
        broadcastManager.registerReceiver(examFailed, new IntentFilter("exam_failed"));
        broadcastManager.registerReceiver(updateLessonProgress, new IntentFilter("update_lesson_progress"));

        // The division is done in float. Example: 100 / 7 gives about 14.29, so seven right
        // answers add up to 100. A totalFragments of 0 gives an infinite step.
        progressIncrementValue = (100F / totalFragments);


        confirm = (RelativeLayout) view.findViewById(R.id.confirm);


        card1 = (RelativeLayout) view.findViewById(R.id.card1);
        card2 = (RelativeLayout) view.findViewById(R.id.card2);
        card3 = (RelativeLayout) view.findViewById(R.id.card3);
        card4 = (RelativeLayout) view.findViewById(R.id.card4);


        headerLayout = (RelativeLayout) view.findViewById(R.id.header_layout);


        gif1Text = (TextView) view.findViewById(R.id.option1_text);
        gif2Text = (TextView) view.findViewById(R.id.option2_text);
        gif3Text = (TextView) view.findViewById(R.id.option3_text);
        gif4Text = (TextView) view.findViewById(R.id.option4_text);

        title = (TextView) view.findViewById(R.id.title);
        questionTextView = (TextView) view.findViewById(R.id.question);

        gif1Image = (VideoView) view.findViewById(R.id.gif1_image);
        playButton = (ImageView) view.findViewById(R.id.play_button);


        confirmCard = (CardView) view.findViewById(R.id.confirm_card);

        option1Card = (CardView) view.findViewById(R.id.option1_card);
        option2Card = (CardView) view.findViewById(R.id.option2_card);
        option3Card = (CardView) view.findViewById(R.id.option3_card);
        option4Card = (CardView) view.findViewById(R.id.option4_card);


        // Runs after the views are bound, so the level data can be written straight into them.
        initData();

        // Listeners are attached only after initData, so a tap cannot arrive before the options
        // are filled.
        clickListeners();

        return view;
    }


    /**
     * The parse result is discarded; a non-numeric level throws NumberFormatException here, before
     * any content is loaded.
     */
    private void initData() {


        Float.parseFloat(level);

        // Fills title, options, answers and video for the current level and fragment.
        getLevelInfo();

        // Stored for later use; 0 when the platform defines no navigation bar height.
        navigationBarHeight = getNavigationBarHeight();

    }

    /**
     * Loads the content for one level/fragment pair and then sets layout mode and video. A pair
     * with no case keeps multipleQuestions "false" and videoUrl null, and getOptionImage's switch
     * on that null throws NullPointerException. A null level throws in the outer switch.
     */
    private void getLevelInfo() {


        // Emptied first so a later call does not append to options left from an earlier fill.
        optionImages.clear();


        switch (level) {

            // Single-question cases add the four options in resource order without shuffling, and
            // card i shows optionImages.get(i - 1).
            case "21.12":

                switch (fragmentNumber) {

                    case 3:
                        title.setText(getResources().getString(R.string.food_1_l2_f3_title));
                        multipleQuestions = getResources().getString(R.string.food_1_l2_f3_multiple_questions);
                        videoUrl = getResources().getString(R.string.food_1_l2_f3_url);
                        rightAnswer = getResources().getString(R.string.food_1_l2_f3_ra);
                        sentence = getResources().getString(R.string.food_1_l2_f3_affirmation);
                        optionImages.add(getResources().getString(R.string.food_1_l2_f3_o_1));
                        optionImages.add(getResources().getString(R.string.food_1_l2_f3_o_2));
                        optionImages.add(getResources().getString(R.string.food_1_l2_f3_o_3));
                        optionImages.add(getResources().getString(R.string.food_1_l2_f3_o_4));
                        gif1Text.setText(optionImages.get(0));
                        gif2Text.setText(optionImages.get(1));
                        gif3Text.setText(optionImages.get(2));
                        gif4Text.setText(optionImages.get(3));
                        break;
                }
                break;

            case "21.13":

                switch (fragmentNumber) {

                    case 4:
                        title.setText(getResources().getString(R.string.food_1_l3_f4_title));
                        multipleQuestions = getResources().getString(R.string.food_1_l3_f4_multiple_questions);
                        videoUrl = getResources().getString(R.string.food_1_l3_f4_url);
                        rightAnswer = getResources().getString(R.string.food_1_l3_f4_ra);
                        sentence = getResources().getString(R.string.food_1_l3_f4_affirmation);
                        optionImages.add(getResources().getString(R.string.food_1_l3_f4_o_1));
                        optionImages.add(getResources().getString(R.string.food_1_l3_f4_o_2));
                        optionImages.add(getResources().getString(R.string.food_1_l3_f4_o_3));
                        optionImages.add(getResources().getString(R.string.food_1_l3_f4_o_4));
                        gif1Text.setText(optionImages.get(0));
                        gif2Text.setText(optionImages.get(1));
                        gif3Text.setText(optionImages.get(2));
                        gif4Text.setText(optionImages.get(3));
                        break;
                }
                break;

            case "21.16":

                switch (fragmentNumber) {

                    // Exam case: loads all three rounds up front and shows only round one.
                    // Shuffling only changes which card holds which text; grading compares the
                    // chosen text with the right answer, not the position.
                    case 7:
                        title.setText(getResources().getString(R.string.food_1_exam_f7_title));
                        multipleQuestions = getResources().getString(R.string.food_1_exam_f7_multiple_questions);
                        videoUrl = getResources().getString(R.string.food_1_exam_f7_url);
                        sentence = getResources().getString(R.string.food_1_l3_f4_affirmation);

                        question1 = getResources().getString(R.string.food_1_exam_f7_question_1);
                        question2 = getResources().getString(R.string.food_1_exam_f7_question_2);
                        question3 = getResources().getString(R.string.food_1_exam_f7_question_3);

                        rightAnswer = getResources().getString(R.string.food_1_exam_f7_ra_1);
                        rightAnswer2 = getResources().getString(R.string.food_1_exam_f7_ra_2);
                        rightAnswer3 = getResources().getString(R.string.food_1_exam_f7_ra_3);

                        option1_1 = getResources().getString(R.string.food_1_exam_f7_answer_1_1);
                        option1_2 = getResources().getString(R.string.food_1_exam_f7_answer_1_2);
                        option1_3 = getResources().getString(R.string.food_1_exam_f7_answer_1_3);
                        option1_4 = getResources().getString(R.string.food_1_exam_f7_answer_1_4);

                        option2_1 = getResources().getString(R.string.food_1_exam_f7_answer_2_1);
                        option2_2 = getResources().getString(R.string.food_1_exam_f7_answer_2_2);
                        option2_3 = getResources().getString(R.string.food_1_exam_f7_answer_2_3);
                        option2_4 = getResources().getString(R.string.food_1_exam_f7_answer_2_4);

                        option3_1 = getResources().getString(R.string.food_1_exam_f7_answer_3_1);
                        option3_2 = getResources().getString(R.string.food_1_exam_f7_answer_3_2);
                        option3_3 = getResources().getString(R.string.food_1_exam_f7_answer_3_3);
                        option3_4 = getResources().getString(R.string.food_1_exam_f7_answer_3_4);


                        questionTextView.setText(question1);

                        optionImages.add(option1_1);
                        optionImages.add(option1_2);
                        optionImages.add(option1_3);
                        optionImages.add(option1_4);

                        // Shuffle happens before the texts are copied to the cards, so cards and
                        // optionImages keep the same order.
                        Collections.shuffle(optionImages);

                        gif1Text.setText(optionImages.get(0));
                        gif2Text.setText(optionImages.get(1));
                        gif3Text.setText(optionImages.get(2));
                        gif4Text.setText(optionImages.get(3));
                        break;
                }

                break;


            case "23.11":

                switch (fragmentNumber) {

                    case 5:
                        title.setText(getResources().getString(R.string.adjectives_2_l1_f5_title));
                        multipleQuestions = getResources().getString(R.string.adjectives_2_l1_f5_multiple_questions);
                        videoUrl = getResources().getString(R.string.adjectives_2_l1_f5_url);
                        rightAnswer = getResources().getString(R.string.adjectives_2_l1_f5_ra);
                        sentence = getResources().getString(R.string.adjectives_2_l1_f5_affirmation);
                        optionImages.add(getResources().getString(R.string.adjectives_2_l1_f5_o_1));
                        optionImages.add(getResources().getString(R.string.adjectives_2_l1_f5_o_2));
                        optionImages.add(getResources().getString(R.string.adjectives_2_l1_f5_o_3));
                        optionImages.add(getResources().getString(R.string.adjectives_2_l1_f5_o_4));
                        gif1Text.setText(optionImages.get(0));
                        gif2Text.setText(optionImages.get(1));
                        gif3Text.setText(optionImages.get(2));
                        gif4Text.setText(optionImages.get(3));
                        break;
                }
                break;


        }

        // Single-question mode hides the question text and the third and fourth option cards and
        // makes them unclickable; other values show all four.
        if (multipleQuestions.equals("false")) {
            questionTextView.setVisibility(View.GONE);
            option3Card.setVisibility(View.GONE);
            option3Card.setClickable(false);
            option4Card.setVisibility(View.GONE);
            option4Card.setClickable(false);
        }

        else {
            questionTextView.setVisibility(View.VISIBLE);
            option3Card.setVisibility(View.VISIBLE);
            option3Card.setClickable(true);
            option4Card.setVisibility(View.VISIBLE);
            option4Card.setClickable(true);
        }

        // Looks up the raw video for the videoUrl key and loads it into the VideoView; nothing
        // plays until the play button is tapped.
        String optionImage = getOptionImage(videoUrl);
        gif1Image.setVideoURI(Uri.parse(optionImage));

    }


    /**
     * Wires the four cards, confirm and play. Cards can be tapped again to change the choice until
     * confirm is pressed, after which isOptionSelected blocks them until resetLayout.
     */
    private void clickListeners() {

        card1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only the card index and text are stored here; grading reads the word from
                // optionImages by the same index.
                if (!isOptionSelected) {

                    optionNumber = 1;


                    optionSelected = gif1Text.getText().toString();

                    // Turns confirm blue and clickable, then highlightOption marks this card blue
                    // and returns the other three to their default colours.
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

                    enableConfirmButton();
                    highlightOption(optionNumber);
                }
            }
        });


        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Needs a picked option and no grading in progress; isOptionSelected is set before
                // checkAnswer so a second tap cannot grade the same choice again.
                if (!isOptionSelected && optionSelected != null) {

                    isOptionSelected = true;
                    checkAnswer();
                }

            }
        });


        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Hides the play button while the video runs; the completion listener, replaced on
                // each tap, shows it again when playback ends.
                gif1Image.start();
                playButton.setVisibility(View.GONE);

                gif1Image.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        playButton.setVisibility(View.VISIBLE);
                    }
                });


            }
        });


    }

    /**
     * Builds the result sheet, decides the next-game extras, schedules the sheet to close after
     * 2600 ms and then grades the choice. In multi-question mode the middle rounds grade without
     * showing the sheet and move on to the next question after 500 ms.
     */
    private void checkAnswer() {


        // The view is inflated with a null root, so it normally has no parent; the detach call
        // only matters if it is already attached somewhere.
        bottomView = LayoutInflater.from(activity).inflate(R.layout.dialog_answer, null);
        removeParentsChildView(bottomView);

        bottomSheetDialog = new BottomSheetDialog(activity);
        bottomSheetDialog.heightParam(ViewGroup.LayoutParams.WRAP_CONTENT);
        bottomSheetDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        bottomSheetDialog.inDuration(250);
        bottomSheetDialog.outDuration(200);
        bottomSheetDialog.dimAmount(0);
        // Not cancelable, so the sheet closes through the timed dismiss; that dismiss is what
        // sends "next_game".
        bottomSheetDialog.cancelable(false);
        bottomSheetDialog.contentView(bottomView);

        // The sheet's own confirm card is hidden; it is still tinted below, which affects only its
        // colour.
        CardView card = (CardView) bottomSheetDialog.findViewById(R.id.confirm_card);
        card.setVisibility(View.GONE);


        RelativeLayout layout = (RelativeLayout) bottomView.findViewById(R.id.main_layout);
        RelativeLayout button = (RelativeLayout) bottomView.findViewById(R.id.confirm);
        TextView answerText = (TextView) bottomView.findViewById(R.id.answer_text);

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

        // Example with totalFragments 7: fragment 3 gives nextGame 3 and currentFragment 2;
        // fragment 7 in a lesson gives nextGame 0 and currentFragment 6; fragment 7 in an exam
        // gives nextGame 7 and currentFragment 6. Both last-fragment cases set isThisLastFragment.
        if (fragmentNumber >= totalFragments) {

            if (!isExam) {
                nextGame = 0;
                currentFragment = totalFragments - 1;
                isThisLastFragment = true;
            } else {
                nextGame = fragmentNumber;
                currentFragment = nextGame - 1;
                isThisLastFragment = true;
            }
        } else {
            nextGame = fragmentNumber;
            currentFragment = nextGame - 1;
        }

        // A Handler built on the main thread posts to the main looper; the same handler is reused
        // below for the 500 ms round changes.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                bottomSheetDialog.dismiss();
            }
        }, 2600);


        // On close, reports the result to the host; on a wrong result the layout is reset 500 ms
        // later so the user can try again, while a correct result leaves the screen as it is.
        bottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

                Intent intent = new Intent("next_game");
                intent.putExtra("next_game", nextGame);
                intent.putExtra("current_fragment", currentFragment);
                intent.putExtra("correct_answer", correctAnswer);
                broadcastManager.sendBroadcast(intent);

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

        // Stays empty if optionNumber is outside 1..4, and an empty word matches no right answer.
        String selectedOptionWord = "";

        if (optionSelected != null) {
            switch (optionNumber) {
                case 1:
                    selectedOptionWord = optionImages.get(0);
                    break;
                case 2:
                    selectedOptionWord = optionImages.get(1);
                    break;
                case 3:
                    selectedOptionWord = optionImages.get(2);
                    break;
                case 4:
                    selectedOptionWord = optionImages.get(3);
                    break;
            }

            if (multipleQuestions.equals("false")) {

                // Comparison ignores case by upper-casing both sides, so "manzana" matches
                // "MANZANA"; a null rightAnswer would throw here.
                if (selectedOptionWord.toUpperCase().equals(rightAnswer.toUpperCase())) {
                    RightAnswerAnimation(optionNumber);
                    correctAnswer = true;

                    Intent progressIntent = new Intent("update_level_progress");
                    // Sends the new progress without changing lessonProgress itself; for example
                    // 28.57 + 14.29 sends 42.86, and lessonProgress only changes when an
                    // "update_lesson_progress" broadcast comes back.
                    progressIntent.putExtra("progress_value", lessonProgress + progressIncrementValue);
                    broadcastManager.sendBroadcast(progressIntent);

                    card.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.buttonGreen)));
                    layout.setBackgroundColor(getResources().getColor(R.color.green));
                    answerText.setText("Respuesta Correcta!");


                    playAnswerSound(R.raw.correct_answer);


                } else {

                    WrongAnswerAnimation(optionNumber);
                    correctAnswer = false;

                    card.setBackgroundTintList(ColorStateList.valueOf(activity.getColor(R.color.buttonRed)));
                    layout.setBackgroundColor(activity.getColor(R.color.red));

                    playAnswerSound(R.raw.wrong_answer);


                    // Lessons also show the sentence on a wrong answer; exams show only the short
                    // message.
                    if (!isExam) {
                        answerText.setText("Respuesta Incorrecta \n\n Sentencia: " + sentence);
                    } else {

                        answerText.setText("Respuesta Incorrecta");

                    }
                }

                // The sheet is shown only while the activity is not finishing.
                if (!activity.isFinishing()) {
                    bottomSheetDialog.show();
                }
            } else {

                // multiple questions: three rounds, each with its own question and options


                activityRound++;

                // Best of three: two right answers pass and two wrong answers fail. For example
                // right, wrong, right passes in round 3, while wrong, wrong fails in round 2.
                Log.d("activity_round", activityRound + " right_answers " + userRightAnswers + " wrong answers " + userWrongAnswers);

                switch (activityRound) {

                    case 1:

                        // Round one never ends the exercise: right or wrong, question 2 is loaded
                        // 500 ms later and resetLayout clears the selection while keeping the
                        // counters.
                        if (selectedOptionWord.toUpperCase().equals(rightAnswer.toUpperCase())) {

                            userRightAnswers++;
                            RightAnswerAnimation(optionNumber);

                            playAnswerSound(R.raw.correct_answer);


                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    questionTextView.setText(question2);
                                    optionImages.clear();
                                    optionImages.add(option2_1);
                                    optionImages.add(option2_2);
                                    optionImages.add(option2_3);
                                    optionImages.add(option2_4);
                                    Collections.shuffle(optionImages);
                                    gif1Text.setText(optionImages.get(0));
                                    gif2Text.setText(optionImages.get(1));
                                    gif3Text.setText(optionImages.get(2));
                                    gif4Text.setText(optionImages.get(3));

                                    resetLayout();
                                }
                            }, 500);

                        } else {

                            userWrongAnswers++;
                            WrongAnswerAnimation(optionNumber);

                            card.setBackgroundTintList(ColorStateList.valueOf(activity.getColor(R.color.buttonRed)));
                            layout.setBackgroundColor(activity.getColor(R.color.red));

                            playAnswerSound(R.raw.wrong_answer);


                            // With userWrongAnswers starting at 0, this test is false in round
                            // one, so this branch always goes on to question 2.
                            if (userWrongAnswers > 1) {
                                correctAnswer = false;
                                answerText.setText("Respuesta Incorrecta");

                                if (!activity.isFinishing()) {

                                    bottomSheetDialog.show();


                                }


                            } else {

                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        questionTextView.setText(question2);
                                        optionImages.clear();
                                        optionImages.add(option2_1);
                                        optionImages.add(option2_2);
                                        optionImages.add(option2_3);
                                        optionImages.add(option2_4);
                                        Collections.shuffle(optionImages);
                                        gif1Text.setText(optionImages.get(0));
                                        gif2Text.setText(optionImages.get(1));
                                        gif3Text.setText(optionImages.get(2));
                                        gif4Text.setText(optionImages.get(3));

                                        resetLayout();
                                    }
                                }, 500);


                            }
                        }
                        break;

                    case 2:

                        if (selectedOptionWord.toUpperCase().equals(rightAnswer2.toUpperCase())) {

                            userRightAnswers++;
                            RightAnswerAnimation(optionNumber);

                            playAnswerSound(R.raw.correct_answer);


                            // Below 2 means round one was wrong, so the score is 1-1 and question
                            // 3 decides; otherwise two rights have been reached and the exercise
                            // passes.
                            if (userRightAnswers < 2) {

                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        questionTextView.setText(question3);
                                        optionImages.clear();
                                        optionImages.add(option3_1);
                                        optionImages.add(option3_2);
                                        optionImages.add(option3_3);
                                        optionImages.add(option3_4);
                                        Collections.shuffle(optionImages);
                                        gif1Text.setText(optionImages.get(0));
                                        gif2Text.setText(optionImages.get(1));
                                        gif3Text.setText(optionImages.get(2));
                                        gif4Text.setText(optionImages.get(3));

                                        resetLayout();
                                    }
                                }, 500);


                            } else {

                                // Passing result: progress is sent and the green sheet is shown,
                                // and its dismissal sends "next_game" with correct_answer true.
                                correctAnswer = true;

                                Intent progressIntent = new Intent("update_level_progress");
                                progressIntent.putExtra("progress_value", lessonProgress + progressIncrementValue);
                                broadcastManager.sendBroadcast(progressIntent);

                                card.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.buttonGreen)));
                                layout.setBackgroundColor(getResources().getColor(R.color.green));
                                answerText.setText("Respuesta Correcta!");

                                if (!activity.isFinishing()) {
                                    bottomSheetDialog.show();
                                }
                            }
                        } else {

                            userWrongAnswers++;
                            WrongAnswerAnimation(optionNumber);
                            card.setBackgroundTintList(ColorStateList.valueOf(activity.getColor(R.color.buttonRed)));
                            layout.setBackgroundColor(activity.getColor(R.color.red));

                            playAnswerSound(R.raw.wrong_answer);


                            // Two wrong answers, first in round one and now in round two, end the
                            // exercise as failed; after the sheet closes, resetLayout restarts at
                            // question 1 with the counters cleared.
                            if (userWrongAnswers > 1) {
                                correctAnswer = false;
                                answerText.setText("Respuesta Incorrecta");

                                if (!activity.isFinishing()) {
                                    bottomSheetDialog.show();
                                }

                            } else {

                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        questionTextView.setText(question3);
                                        optionImages.clear();
                                        optionImages.add(option3_1);
                                        optionImages.add(option3_2);
                                        optionImages.add(option3_3);
                                        optionImages.add(option3_4);
                                        Collections.shuffle(optionImages);
                                        gif1Text.setText(optionImages.get(0));
                                        gif2Text.setText(optionImages.get(1));
                                        gif3Text.setText(optionImages.get(2));
                                        gif4Text.setText(optionImages.get(3));

                                        resetLayout();
                                    }
                                }, 500);


                            }
                        }

                        break;

                    case 3:

                        // Round three is only reached at 1-1, so this answer alone decides pass or
                        // fail.
                        if (selectedOptionWord.toUpperCase().equals(rightAnswer3.toUpperCase())) {

                            userRightAnswers++;
                            RightAnswerAnimation(optionNumber);
                            correctAnswer = true;

                            Intent progressIntent = new Intent("update_level_progress");
                            progressIntent.putExtra("progress_value", lessonProgress + progressIncrementValue);
                            broadcastManager.sendBroadcast(progressIntent);

                            card.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.buttonGreen)));
                            layout.setBackgroundColor(getResources().getColor(R.color.green));
                            answerText.setText("Respuesta Correcta!");

                            playAnswerSound(R.raw.correct_answer);


                            if (!activity.isFinishing()) {
                                bottomSheetDialog.show();
                            }

                        } else {

                            userWrongAnswers++;
                            WrongAnswerAnimation(optionNumber);

                            correctAnswer = false;
                            card.setBackgroundTintList(ColorStateList.valueOf(activity.getColor(R.color.buttonRed)));
                            layout.setBackgroundColor(activity.getColor(R.color.red));

                            playAnswerSound(R.raw.wrong_answer);


                            answerText.setText("Respuesta Incorrecta");

                            if (!activity.isFinishing()) {
                                bottomSheetDialog.show();
                            }

                        }

                        break;
                }
            }
        }
    }




    /**
     * Returns the screen to an unanswered state. In multi-question mode it keeps the round
     * counters during a sequence and only starts over from question 1, with new shuffled options,
     * once two rights, two wrongs or three rounds have been recorded; in any other mode the
     * counters are cleared every time.
     */
    private void resetLayout() {

        if (multipleQuestions.equals("true")) {

            option3Card.setVisibility(View.VISIBLE);
            option3Card.setClickable(true);
            option4Card.setVisibility(View.VISIBLE);
            option4Card.setClickable(true);


            // After a failed sequence, for example wrong, wrong, userWrongAnswers is 2, so the
            // exercise starts over; between rounds, such as at 1-0, nothing here is true and the
            // next question stays.
            if (userWrongAnswers >= 2 || userRightAnswers >= 2 || activityRound >= 3) {

                userWrongAnswers = 0;
                userRightAnswers = 0;
                activityRound = 0;
                questionTextView.setText(question1);
                optionImages.clear();
                optionImages.add(option1_1);
                optionImages.add(option1_2);
                optionImages.add(option1_3);
                optionImages.add(option1_4);
                Collections.shuffle(optionImages);
                gif1Text.setText(optionImages.get(0));
                gif2Text.setText(optionImages.get(1));
                gif3Text.setText(optionImages.get(2));
                gif4Text.setText(optionImages.get(3));
            }
        }

        else {

            option3Card.setVisibility(View.GONE);
            option3Card.setClickable(false);
            option4Card.setVisibility(View.GONE);
            option4Card.setClickable(false);

            userRightAnswers = 0;
            userWrongAnswers = 0;
            activityRound = 0;

        }


        // Clearing these lets the cards and confirm accept a new choice again.
        isOptionSelected = false;

        optionSelected = null;

        correctAnswer = false;
        // isExam is read again from the arguments, which gives back the value set in onCreateView.
        isExam = getArguments().getBoolean("is_exam");


        // Undoes the blue highlight and the green or red result colours on all four cards.
        card1.setBackgroundColor(activity.getColor(R.color.white));
        card2.setBackgroundColor(activity.getColor(R.color.white));
        card3.setBackgroundColor(activity.getColor(R.color.white));
        card4.setBackgroundColor(activity.getColor(R.color.white));

        gif1Text.setTextColor(activity.getColor(R.color.default_text_color));
        gif2Text.setTextColor(activity.getColor(R.color.default_text_color));
        gif3Text.setTextColor(activity.getColor(R.color.default_text_color));
        gif4Text.setTextColor(activity.getColor(R.color.default_text_color));


        // Confirm goes back to grey and unclickable until a card is picked.
        disableConfirmButton();

    }


    // Sound effects are on unless the "sound_effects" setting has been turned off. Each player
    // is released after playing once, so every answer creates a new one.
    private void playAnswerSound(int sound) {
        // MediaPlayer.create returns null when the resource cannot be loaded, and start would then
        // throw.
        if (preferences.getBoolean("sound_effects", true)) {
            MediaPlayer mediaPlayer = MediaPlayer.create(activity, sound);
            mediaPlayer.start();

            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mediaPlayer.reset();
                    mediaPlayer.release();
                }
            });
        }
    }

    /**
     * Colours the chosen card green with white text; numbers outside 1..4 change nothing.
     */
    private void RightAnswerAnimation(int number) {


        switch (number) {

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
     * Colours the chosen card red with white text, matching RightAnswerAnimation with red instead
     * of green.
     */
    private void WrongAnswerAnimation(int optionNumber) {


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
     * Paired with disableConfirmButton: the tint and clickable state together show whether confirm
     * is active.
     */
    private void enableConfirmButton() {

        confirmCard.setBackgroundTintList(ColorStateList.valueOf(activity.getColor(R.color.blue_button)));
        confirm.setClickable(true);
        confirm.setFocusable(true);
    }

    private void disableConfirmButton() {

        confirmCard.setBackgroundTintList(ColorStateList.valueOf(activity.getColor(R.color.grey)));
        confirm.setClickable(false);
        confirm.setFocusable(false);

    }


    /**
     * Maps "F_n" to n for n from 1 to 9; any other tag leaves fragmentNumber unchanged, which is
     * null on first use.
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
     * Looks up the platform's "navigation_bar_height" dimension by name; getIdentifier returns 0
     * when it is missing, and then the height is 0.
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
     * Needed because a view can have only one parent; removing it lets the view be set as new
     * dialog content.
     */
    private void removeParentsChildView(View v) {
        if (v != null) {
            ViewGroup parent = (ViewGroup) v.getParent();
            if (parent != null) {
                parent.removeView(v);
            }
        }
    }


    private String getOptionImage(String optionVideoUrl) {

        String url = "";

        switch (optionVideoUrl) {

            case "LASMANDARINASSONSALADAS":

                url = "android.resource://" + activity.getPackageName() + "/raw/las_mandarinas_son_saladas";
                break;

            case "ELLIM\u00d3NYLATORONJASONAMARGOSOS":

                url = "android.resource://" + activity.getPackageName() + "/raw/el_limon_y_la_toronja_son_amargas";
                break;

            case "HAYMANZANASROJASVERDESROSAS":

                url = "android.resource://" + activity.getPackageName() + "/raw/hay_manzanas_verdes_rojas_rosas";
                break;

            case "MULTIPLEQUESTIONSFOOD1EXAM":

                url = "android.resource://" + activity.getPackageName() + "/raw/me_gusta_comer_fruta_diario";
                break;

        }

        return url;
    }

    /**
     * Marks the chosen card blue and sets the other three back to white with default text, so only
     * one card looks selected at a time.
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
     * Handles "user_finished". It sends a progress value of 100 every time, but only the last
     * fragment, and only once, records the level and opens the level-finished screen.
     */
    public BroadcastReceiver lessonFinished = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            Intent progressIntent = new Intent("update_level_progress");
            progressIntent.putExtra("progress_value", 100f);
            broadcastManager.sendBroadcast(progressIntent);

            // showFinishActivity stops a repeated broadcast, or one after a failed exam, from
            // starting the finish screen again.
            if (isThisLastFragment && showFinishActivity == false) {
                showFinishActivity = true;

                // Needs a signed-in Firebase user; getCurrentUser() returns null otherwise and
                // getUid() would throw.
                DatabaseReference databaseReference = FirebaseDatabase.getInstance().getReference().child("PG").child(FirebaseAuth.getInstance().getCurrentUser().getUid());
                Map<String, Object> progressMap = new HashMap<>();
                progressMap.put("PG", level);
                // The level is written to the database as its string but compared as a float; for
                // example "21.13" parses to 21.13, which is above a userProgress of 21.12, so
                // progress is saved and the next level unlocked.
                float progressLevel = Float.parseFloat(level);

                if (progressLevel > userProgress) {

                    // The database, the "user_progress" preference and the unlock broadcast are
                    // only updated when the level goes up, so replaying an earlier level never
                    // lowers stored progress.
                    databaseReference.updateChildren(progressMap);
                    SharedPreferences sharedPreferences = activity.getSharedPreferences("user_progress", Context.MODE_PRIVATE);
                    sharedPreferences.edit().putFloat("progress", progressLevel).apply();

                    Intent levelIntent = new Intent("unlock_next_level");
                    levelIntent.putExtra("unlock_level", progressLevel);
                    broadcastManager.sendBroadcast(levelIntent);


                    Intent i = new Intent(activity, LevelFinishedFragmentManager.class);
                    i.putExtra("increase_level", true);
                    i.putExtra("level", level);
                    startActivity(i);
                    activity.finish();
                } else {

                    Intent i = new Intent(activity, LevelFinishedFragmentManager.class);
                    i.putExtra("increase_level", false);
                    i.putExtra("level", level);
                    startActivity(i);
                    activity.finish();

                }

                // Replaces the dismiss listener of the latest sheet so that closing it finishes
                // the activity instead of sending "next_game".
                bottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        activity.finish();
                    }
                });
            }
        }
    };


    /**
     * Keeps the latest overall progress so checkAnswer can add its increment to it; a missing
     * "progress_value" extra gives 0.
     */
    public BroadcastReceiver updateLessonProgress = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            Bundle bundle = intent.getExtras();
            lessonProgress = bundle.getFloat("progress_value");

        }


    };

    /**
     * Handles "exam_failed". Only the fragment whose 1-based number equals the "current_fragment"
     * extra responds, and examFinished makes it do so at most once.
     */
    public BroadcastReceiver examFailed = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            Bundle bundle = intent.getExtras();
            int receivedFragment = bundle.getInt("current_fragment");

            Log.d("finished", "finished " + fragmentNumber);
            if (receivedFragment == fragmentNumber) {

                if (examFinished == false) {

                    examFinished = true;

                    // Setting this also stops lessonFinished from opening the level-finished
                    // screen after the failure screen has been started.
                    showFinishActivity = true;

                    Intent i = new Intent(activity, LessonFailed.class);
                    // LessonFailed is started only while the fragment is still attached to its
                    // host activity.
                    if (isAdded() && activity != null) {

                        startActivity(i);
                        activity.finish();

                    }
                }
            }
        }
    };


    /**
     * True only when an active network exists and reports itself connected; a missing connection
     * gives false.
     */
    public boolean isNetworkAvailable() {

        ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();

        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    @Override
    public void onResume() {
        super.onResume();


    }

    /**
     * Unregisters the three receivers registered in onCreateView, so broadcasts no longer reach a
     * destroyed fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (examFailed != null) broadcastManager.unregisterReceiver(examFailed);
        if (lessonFinished != null) broadcastManager.unregisterReceiver(lessonFinished);
        if (updateLessonProgress != null)
            broadcastManager.unregisterReceiver(updateLessonProgress);


    }


}
