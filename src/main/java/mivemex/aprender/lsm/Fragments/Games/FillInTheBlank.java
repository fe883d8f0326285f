/*
 * Runs one fill-in-the-blank sentence exercise inside a lesson or exam. The level and fragment
 * arguments choose a sentence template, its right answer, six shuffled word chips and a video to
 * play. Tapping a word chip writes the word into the first open blank of the chip-style sentence
 * field, and tapping a placed word puts its blank back; confirm becomes active once as many words
 * are placed as the resource blank count. Confirming compares the normalised sentence with the
 * right answer and shows a timed result sheet; when the sheet closes, a next_game broadcast goes
 * out, and a wrong answer also restores the empty sentence. All contact with the host goes through
 * local broadcasts: the fragment sends progress updates and listens for lesson progress, for the
 * finished signal that may record progress to Firebase and opens the result screen, and for the
 * exam-failed signal.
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
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.hootsuite.nachos.NachoTextView;
import com.rey.material.app.BottomSheetDialog;

import mivemex.aprender.lsm.Fragments.LevelFinished.LessonFailed;
import mivemex.aprender.lsm.Fragments.LevelFinished.LevelFinishedFragmentManager;
import mivemex.aprender.lsm.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FillInTheBlank extends Fragment {
    /**
     * Play overlay for the sentence video. clickListeners hides it while the video runs and shows
     * it again when playback completes, so it is visible only while the video is stopped.
     */
    private ImageView playButton1;

    private TextView gif1Text, title, gif2Text, gif3Text, gif4Text;
    /**
     * Video view for the sentence. getLevelInfo points it at the raw resource that getOptionImage
     * picks from the right answer, and the play button starts it.
     */
    private VideoView gif1Image;
    /**
     * Both are boxed and are unboxed wherever they are compared or used in arithmetic.
     * totalFragments comes from the total_levels argument. fragmentNumber comes from
     * getFragmentNumber, which maps F_1..F_9 to 1..9 and leaves it null for any other string.
     */
    private Integer totalFragments, fragmentNumber;

    /**
     * Flags shared between the answer check and the receivers. checkAnswer sets isThisLastFragment
     * when this fragment is at or past totalFragments. showFinishActivity and examFinished make
     * the finish and fail handling run once each. option1selected becomes true when every blank is
     * filled. isOptionSelected blocks a second confirm until resetLayout clears it.
     */
    private boolean isThisLastFragment=false, showFinishActivity= false, correctAnswer=false, isExam=false,
            examFinished=false, userWIFIOn=false,
            option2selected, option3selected, option4selected,
            option5selected, option6selected, isOptionSelected=false,option1selected =false;

    /**
     * checkAnswer recomputes currentFragment and nextGame from fragmentNumber and totalFragments
     * before each answer and sends both in the next_game broadcast.
     */
    private int difficulty =0,currentFragment=0, optionNumber=0, activityRound=0,nextGame=0,userRightAnswers=0, userWrongAnswers=0;

    /**
     * Tap target for confirming. enableConfirmButton and disableConfirmButton switch whether it is
     * clickable, and its click listener is the only caller of checkAnswer.
     */
    private RelativeLayout confirm;

    /**
     * confirmCard is the tinted card behind the confirm button: grey while a blank is open, blue
     * once all blanks are filled.
     */
    private CardView option1Card, option2Card,option3Card, option4Card, confirmCard;

    private ChipGroup chipGroup;

    public RelativeLayout headerLayout;

    /**
     * Six option chips below the sentence. Their text comes from the shuffled options, and their
     * selected state marks a word that is already placed in the sentence.
     */
    private Chip
            chip1, chip2, chip3, chip4, chip5, chip6;

    /**
     * progressIncrementValue is this exercise's share of the lesson, 100 divided by
     * totalFragments, so 8 fragments give 12.5. userProgress is the progress value passed in the
     * arguments and is compared with the level number when the lesson finishes. lessonProgress is
     * the running total received through update_lesson_progress.
     */
    private float progressIncrementValue, userProgress, lessonProgress=0;


    private Integer examWrongAnswers=0;

    private ProgressBar progressBar;

    /**
     * Holds the six option strings for the current sentence. getLevelInfo clears, fills and
     * shuffles it, and chip1..chip6 then take indexes 0..5 in that order.
     */
    public ArrayList<String> options = new ArrayList<>();

    /**
     * rightAnswer is the resource sentence that checkAnswer grades against, and it is also the
     * video lookup key. sentenceString is the unfilled template that resetLayout restores. level
     * and fragment come from the arguments and select the exercise.
     */
    private String  premium, level, lesson, fragment, rightAnswer, sentenceString, optionSelected;

    /**
     * Chip text field showing the sentence. Placed words are turned into chips with chipify, so
     * tapping one fires the chip listener that puts the blank back.
     */
    private NachoTextView sentence;

    /**
     * Content view of the answer sheet; each checkAnswer call inflates a new one.
     */
    private View bottomView;

    /**
     * blanks is how many words the sentence needs, read from an integer resource per exercise.
     * blanksSelected counts the option words placed so far and stays between 0 and blanks: each
     * option listener increments it only while it is below blanks, and each removal decrements it
     * only while it is above zero.
     */
    private int blanks =0, blanksSelected=0;

    /**
     * Each field holds the word placed in that blank, or the five-underscore placeholder while the
     * blank is open. fillTheBlanks fills the first open field in the order 1, 2, 3, 4. The
     * sentence chip listener finds which field a tapped word belongs to and reopens that field.
     */
    private String
                                    blank1 = "_____", blank2 ="_____", blank3 = "_____", blank4 = "_____";

    /**
     * Local broadcasts carry all communication with the host. This fragment sends next_game,
     * update_level_progress and unlock_next_level, and receives user_finished, exam_failed and
     * update_lesson_progress.
     */
    private LocalBroadcastManager broadcastManager;
    /**
     * Answer sheet, built anew by every checkAnswer call. lessonFinished later replaces its
     * dismiss listener, so a sheet still open at that point finishes the activity instead of
     * sending next_game.
     */
    private BottomSheetDialog bottomSheetDialog;

    /**
     * The basic_info preferences. premium is read from them, and sound_effects, defaulting to
     * true, decides whether the answer sounds play.
     */
    public SharedPreferences preferences;

    /**
     * Host activity, captured in onAttach and used for resources, dialogs, preferences, and
     * starting and finishing screens. Every method that builds the exercise relies on it being set
     * before onCreateView runs.
     */
    public Activity activity;


    /**
     * Grades the sentence and shows the result sheet. It first works out where the flow goes next,
     * schedules the sheet to close after 2.5 s and attaches the listener that reports the result.
     * Only then, if all blanks are filled, does it grade the text and show the sheet. The confirm
     * button's listener is its only caller.
     */
    private void checkAnswer() {
        // The sheet layout is inflated without a root, so it takes no layout params from a parent.
        // removeParentsChildView then detaches it in case it already has a parent, which a view
        // must not have before it becomes dialog content.
        bottomView = LayoutInflater.from(activity).inflate(R.layout.dialog_answer, null);
        removeParentsChildView(bottomView);
        // The rey material bottom sheet is sized to its content, has a transparent window and no
        // dim, slides in over 250 ms and out over 200 ms, and cannot be cancelled by the user. The
        // timer further down is therefore what closes it.
        bottomSheetDialog = new BottomSheetDialog(activity);
        bottomSheetDialog.heightParam(LinearLayout.LayoutParams.WRAP_CONTENT);
        bottomSheetDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        bottomSheetDialog.inDuration(250);
        bottomSheetDialog.outDuration(200);
        bottomSheetDialog.dimAmount(0f);
        bottomSheetDialog.cancelable(false);
        bottomSheetDialog.contentView(bottomView);
        // Hides the sheet's own confirm card. This local variable shadows the field of the same
        // name, so the green and red tints below go to the sheet's hidden card, not to the
        // fragment's confirm button.
        CardView confirmCard = (CardView) bottomSheetDialog.findViewById(R.id.confirm_card);
        confirmCard.setVisibility(View.GONE);
        // mainLayout's background colour and answerText's message are what tell the user the
        // result; both are set in the grading branches below.
        RelativeLayout mainLayout = bottomView.findViewById(R.id.main_layout);
        RelativeLayout confirm = bottomView.findViewById(R.id.confirm);
        TextView answerText = bottomView.findViewById(R.id.answer_text);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Routing for the next_game broadcast, with totalFragments 8 as an example. Fragment 3
        // sends current 2 and next 3. In a lesson, fragment 8 sends current 7 and next 0 and marks
        // this as the last fragment. In an exam, fragment 8 sends current 7 and next 8 and is also
        // marked last.
        if (fragmentNumber >= totalFragments) {
            if (!isExam) {
                nextGame = 0;
                // Outside an exam, the last fragment reports totalFragments minus one as current
                // and 0 as next, even when fragmentNumber is larger than totalFragments.
                currentFragment = totalFragments - 1;
                isThisLastFragment = true;
            } else {

                // In an exam the values keep following fragmentNumber, so the host gets a next
                // value equal to the count. isThisLastFragment is still set, so lessonFinished can
                // act on this instance.
                currentFragment = fragmentNumber - 1;
                nextGame = fragmentNumber;
                isThisLastFragment = true;
            }
        } else {
            currentFragment = fragmentNumber - 1;
            nextGame = fragmentNumber;
        }
        // The sheet closes itself 2500 ms after this call. The Handler is bound to the calling
        // thread's looper, which is the main thread here, so dismiss runs on the UI thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                bottomSheetDialog.dismiss();
            }
        }, 2500);

        // Closing the sheet hands control back to the host, whether the timer closes it or not.
        // The listener reads nextGame, currentFragment and correctAnswer at dismiss time. The
        // grading below sets them synchronously, long before the 2500 ms timer fires.
        bottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface di) {
                // For fragment 3 of 8 answered correctly, the host receives next_game 3,
                // current_fragment 2 and correct_answer true.
                Intent intent = new Intent("next_game");
                intent.putExtra("next_game", nextGame);
                intent.putExtra("current_fragment", currentFragment);
                intent.putExtra("correct_answer", correctAnswer);
                broadcastManager.sendBroadcast(intent);
                // After a wrong answer, the exercise resets 500 ms after the sheet closes, giving
                // another try with the same chips. A right answer leaves the filled sentence in
                // place and keeps isOptionSelected set, so confirm cannot grade it again.
                if (!correctAnswer) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            resetLayout();
                        }
                    }, 500);
                }
            }
        });

        // Grading needs every blank filled. The confirm listener checks this same flag before
        // calling, so this branch runs on every call made from there.
        if (option1selected) {
            // Normalises the shown text before comparing. U+001F characters are removed, runs of
            // spaces collapse to one, and a space before a comma is dropped, so "uvas  , peras"
            // becomes "uvas, peras".
            sentence.setText(sentence.getText().toString().replaceAll("\u001F", ""));
            sentence.setText(sentence.getText().toString().replaceAll(" +", " ").replace(" ,", ","));
            // Matching ignores case, surrounding spaces and every period in the user's sentence,
            // but rightAnswer is only uppercased and trimmed. For example, "Quiero comer uvas,
            // peras y mangos." becomes "QUIERO COMER UVAS, PERAS Y MANGOS". That matches only an
            // answer with the same commas, accents and single spaces.
            if (sentence.getText().toString().replace(".","").toUpperCase().trim().equals(rightAnswer.toUpperCase().trim())) {
                correctAnswer = true;
                Intent intent = new Intent("update_level_progress");
                // The new value is the running lesson progress plus this exercise's share: 20 + 10
                // sends 30. lessonProgress itself only changes when an update_lesson_progress
                // broadcast comes back.
                intent.putExtra("progress_value", lessonProgress + progressIncrementValue);
                broadcastManager.sendBroadcast(intent);
                // A correct answer tints the sheet's card and background green and shows the
                // success message. This branch reads colours through the fragment's getResources,
                // while the wrong branch goes through the activity; both resolve the same app
                // resources.
                confirmCard.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.buttonGreen)));
                mainLayout.setBackgroundColor(getResources().getColor(R.color.green));
                answerText.setText("Respuesta Correcta!");
                // Sound plays unless the sound_effects preference is false, and a missing key
                // counts as true. Each player is reset and released in its own completion
                // callback, and a new one is created for every answer.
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
            } else {
                // correctAnswer is cleared here so the dismiss listener reports a failure and
                // schedules resetLayout.
                correctAnswer = false;
                confirmCard.setBackgroundTintList(ColorStateList.valueOf(activity.getResources().getColor(R.color.buttonRed)));
                mainLayout.setBackgroundColor(activity.getResources().getColor(R.color.red));
                if (preferences.getBoolean("sound_effects",true)) {
                    final MediaPlayer mediaPlayer = MediaPlayer.create(activity, R.raw.wrong_answer);
                    mediaPlayer.start();
                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            mediaPlayer.reset();
                            mediaPlayer.release();

                        }
                    });
                }
                // The wrong-answer message shows rightAnswer as stored, without the normalisation
                // applied to the user's text.
                answerText.setText("Respuesta Incorrecta \n\n Respuesta: " + rightAnswer);
            }
            // Showing a dialog on an activity that is already finishing can fail, so the sheet is
            // skipped in that case. The dismiss timer has already been posted either way.
            if (!activity.isFinishing()) {
                bottomSheetDialog.show();
            }
        }

    }

    /**
     * Wires three controls: taps on placed words in the sentence, the confirm button and the video
     * play button. getLevelInfo wires the option chips separately. This must run after
     * onCreateView has found the views.
     */
    private void clickListeners() {
        // A tap on a chip inside the sentence undoes that placement in two steps. First the
        // matching option chip below is deselected and recoloured so it can be tapped again. Then
        // the blank field holding that word is reopened and the sentence is rebuilt.
        sentence.setOnChipClickListener(new NachoTextView.OnChipClickListener() {
            @Override
            public void onChipClick(com.hootsuite.nachos.chip.Chip chip, MotionEvent motionEvent) {

                // Deselect the option chip matching the tapped word
                if (chip1.getText().toString().toLowerCase().trim().equals(chip.getText().toString().toLowerCase().trim())) {
                    // Only the first option chip whose text matches is released, compared ignoring
                    // case and surrounding spaces. A later chip with the same text keeps its
                    // selected state.
                    chip1.setSelected(false);
                    chip1.setChipBackgroundColor(ColorStateList.valueOf(activity.getResources().getColor(R.color.chip_default)));

                } else if (chip2.getText().toString().toLowerCase().trim().equals(chip.getText().toString().toLowerCase().trim())) {
                    chip2.setSelected(false);
                    chip2.setChipBackgroundColor(ColorStateList.valueOf(activity.getResources().getColor(R.color.chip_default)));

                } else if (chip3.getText().toString().toLowerCase().trim().equals(chip.getText().toString().toLowerCase().trim())) {
                    chip3.setSelected(false);
                    chip3.setChipBackgroundColor(ColorStateList.valueOf(activity.getResources().getColor(R.color.chip_default)));

                } else if (chip4.getText().toString().toLowerCase().trim().equals(chip.getText().toString().toLowerCase().trim())) {
                    chip4.setSelected(false);
                    chip4.setChipBackgroundColor(ColorStateList.valueOf(activity.getResources().getColor(R.color.chip_default)));

                } else if (chip5.getText().toString().toLowerCase().trim().equals(chip.getText().toString().toLowerCase().trim())) {
                    chip5.setSelected(false);
                    chip5.setChipBackgroundColor(ColorStateList.valueOf(activity.getResources().getColor(R.color.chip_default)));

                } else if (chip6.getText().toString().toLowerCase().trim().equals(chip.getText().toString().toLowerCase().trim())) {
                    chip6.setSelected(false);
                    chip6.setChipBackgroundColor(ColorStateList.valueOf(activity.getResources().getColor(R.color.chip_default)));

                }
                // Put the blank back in the sentence and re-chipify the remaining filled words
                if (chip.getText().equals(blank3)) {
                    // Each removal frees one slot, so the option listeners accept another word.
                    // The floor at zero keeps the counter within 0..blanks even if a removal
                    // arrives when nothing is counted.
                    if (blanksSelected > 0) {
                        blanksSelected--;
                    }
                    // The current chips are captured before the text is rewritten. The loop below
                    // uses this list to mark the remaining placed words as chips again on the new
                    // plain text.
                    List<com.hootsuite.nachos.chip.Chip> allChips = sentence.getAllChips();
                    // replaceFirst treats the word as a regular expression and turns its first
                    // occurrence in the text back into the placeholder. For example, with "X me
                    // comi Y en la casa de Z." and blank3 equal to Z, the text becomes "X me comi
                    // Y en la casa de _____.".
                    sentence.setText(sentence.getText().toString().replaceFirst(blank3, "_____"));
                    // U+001F characters are stripped and repeated spaces collapsed, so the indexes
                    // chipify receives below are measured on plain, single-spaced text.
                    sentence.setText(sentence.getText().toString().replaceAll("\u001F", ""));
                    sentence.setText(sentence.getText().toString().replaceAll(" +", " "));

                    Log.d("current_text",sentence.getText().toString());

                    // Every captured chip except the removed word is found by its first occurrence
                    // in the new text and chipified again. In "X me comi Y en la casa de _____."
                    // chip X is marked from 0 to 1 and chip Y from 10 to 11.
                    for (int i = 0; i < allChips.size(); i++) {
                        com.hootsuite.nachos.chip.Chip currentChip = allChips.get(i);
                        if (!currentChip.getText().toString().equals(blank3)) {
                            sentence.chipify(sentence.getText().toString().indexOf(currentChip.getText().toString()), sentence.getText().toString().indexOf(currentChip.getText().toString()) + currentChip.getText().toString().length());
                        }
                    }
                    // The field is reopened only after the loop, because the loop compares against
                    // the removed word. If this is now the lowest-numbered open field, the next
                    // fillTheBlanks call refills it first.
                    blank3 ="_____";
                    optionSelected = null;
                    // With a blank open again, confirm is greyed and made unclickable.
                    // option1selected keeps its value, and enableConfirmButton runs again once the
                    // counter reaches blanks.
                    disableConfirmButton();
                } else if (chip.getText().equals(blank2)) {
                    if (blanksSelected > 0) {
                        blanksSelected--;
                    }
                    List<com.hootsuite.nachos.chip.Chip> allChips = sentence.getAllChips();
                    sentence.setText(sentence.getText().toString().replaceFirst(blank2, "_____"));
                    sentence.setText(sentence.getText().toString().replaceAll("\u001F", ""));
                    sentence.setText(sentence.getText().toString().replaceAll(" +", " "));

                    Log.d("current_text",sentence.getText().toString());

                    for (int i = 0; i < allChips.size(); i++) {
                        com.hootsuite.nachos.chip.Chip currentChip = allChips.get(i);
                        // In the blank3 and blank2 branches, the kept chips are compared with the
                        // removed word exactly, so case and spaces matter.
                        if (!currentChip.getText().toString().equals(blank2)) {
                            sentence.chipify(sentence.getText().toString().indexOf(currentChip.getText().toString()), sentence.getText().toString().indexOf(currentChip.getText().toString()) + currentChip.getText().toString().length());
                        }
                    }
                    blank2 ="_____";
                    optionSelected = null;
                    disableConfirmButton();
                } else if (chip.getText().equals(blank4)) {
                    if (blanksSelected > 0) {
                        blanksSelected--;
                    }
                    List<com.hootsuite.nachos.chip.Chip> allChips = sentence.getAllChips();
                    sentence.setText(sentence.getText().toString().replaceFirst(blank4, "_____"));
                    sentence.setText(sentence.getText().toString().replaceAll("\u001F", ""));
                    sentence.setText(sentence.getText().toString().replaceAll(" +", " "));

                    Log.d("current_text",sentence.getText().toString());

                    for (int i = 0; i < allChips.size(); i++) {
                        com.hootsuite.nachos.chip.Chip currentChip = allChips.get(i);
                        // This branch and the blank1 branch compare the chip text with the removed
                        // word ignoring case and surrounding spaces, unlike the exact match used
                        // for blank3 and blank2.
                        if (!currentChip.getText().toString().toLowerCase().trim().equals(blank4.toLowerCase().trim())) {
                            sentence.chipify(sentence.getText().toString().indexOf(currentChip.getText().toString()), sentence.getText().toString().indexOf(currentChip.getText().toString()) + currentChip.getText().toString().length());
                        }
                    }
                    blank4 ="_____";
                    optionSelected = null;
                    disableConfirmButton();
                }else if (chip.getText().equals(blank1)) {
                    if (blanksSelected > 0) {
                        blanksSelected--;
                    }
                    List<com.hootsuite.nachos.chip.Chip> allChips = sentence.getAllChips();
                    // In templates that start with blank1, the word's first occurrence is at index
                    // 0, so "X tiene Y y Z." becomes "_____ tiene Y y Z.".
                    sentence.setText(sentence.getText().toString().replaceFirst(blank1, "_____"));
                    sentence.setText(sentence.getText().toString().replaceAll("\u001F", ""));
                    sentence.setText(sentence.getText().toString().replaceAll(" +", " "));

                    Log.d("current_text",sentence.getText().toString());

                    for (int i = 0; i < allChips.size(); i++) {
                        com.hootsuite.nachos.chip.Chip currentChip = allChips.get(i);
                        if (!currentChip.getText().toString().toLowerCase().trim().equals(blank1.toLowerCase().trim())) {
                            sentence.chipify(sentence.getText().toString().indexOf(currentChip.getText().toString()), sentence.getText().toString().indexOf(currentChip.getText().toString()) + currentChip.getText().toString().length());
                        }
                    }
                    blank1 ="_____";
                    optionSelected = null;
                    disableConfirmButton();

                }
            }
        });
        // Confirm triggers grading at most once per attempt. isOptionSelected is set before
        // checkAnswer and cleared only by resetLayout after a wrong answer, and option1selected
        // requires every blank to be filled.
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isOptionSelected && option1selected) {
                    isOptionSelected = true;
                    checkAnswer();
                }
            }
        });
        // Play starts the video and hides the button. Each tap registers a new completion
        // listener, replacing the previous one, and that listener brings the button back when
        // playback ends.
        playButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gif1Image.start();
                playButton1.setVisibility(View.GONE);
                gif1Image.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        playButton1.setVisibility(View.VISIBLE);
                    }
                });
            }
        });

    }

    /**
     * Handles user_finished. Every registered instance first pushes level progress to 100. Then
     * only an instance that checkAnswer marked as last, and only once, records progress and opens
     * the level-finished screen before finishing the host activity.
     */
    public BroadcastReceiver lessonFinished = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, final Intent intent) {
            // Level progress is set to 100 on every user_finished, whether or not this instance is
            // the last fragment, so each live instance sends it.
            Intent updateLevelProgress = new Intent("update_level_progress");
            updateLevelProgress.putExtra("progress_value", 100.0f);
            broadcastManager.sendBroadcast(updateLevelProgress);
            // showFinishActivity is set before any other work, so a repeated user_finished
            // broadcast cannot start the result screen twice.
            if (isThisLastFragment && !showFinishActivity) {
                showFinishActivity=true;
                // Progress is stored per signed-in user under PG/<uid>, as a child named PG
                // holding the level string, for example PG = "22.13".
                DatabaseReference dataRef = FirebaseDatabase.getInstance().getReference().child("PG").child(FirebaseAuth.getInstance().getCurrentUser().getUid());
                Map<String,Object> PG = new HashMap<>();
                PG.put("PG",level);
                // Progress only moves forward. With level "22.13" and userProgress 22.12, the
                // remote value, the user_progress preference and unlock_next_level all get 22.13,
                // and the result screen receives increase_level true. Replaying a level at or
                // below userProgress takes the else branch and sends false.
                if (Float.parseFloat(level) > userProgress){
                    dataRef.updateChildren(PG);
                    // The local copy lives in the user_progress preferences under the key
                    // progress, written with apply, so the disk write happens in the background.
                    SharedPreferences sharedPreferences = activity.getSharedPreferences("user_progress",Context.MODE_PRIVATE);
                    sharedPreferences.edit().putFloat("progress",Float.parseFloat(level)).apply();
                    // unlock_next_level carries the level as a float, the same value just stored.
                    Intent unlockIntent = new Intent("unlock_next_level");
                    unlockIntent.putExtra("unlock_level",Float.parseFloat(level));
                    broadcastManager.sendBroadcast(unlockIntent);
                    // LevelFinishedFragmentManager receives the level string and whether it
                    // increased. The host activity is finished right after, so the exercise is not
                    // left behind the result screen.
                    Intent finishIntent = new Intent(activity, LevelFinishedFragmentManager.class);
                    finishIntent.putExtra("increase_level",true);
                    finishIntent.putExtra("level",level);
                    startActivity(finishIntent);
                    activity.finish();
                }else {
                    Intent finishIntent = new Intent(activity, LevelFinishedFragmentManager.class);
                    finishIntent.putExtra("increase_level",false);
                    finishIntent.putExtra("level",level);
                    startActivity(finishIntent);
                    activity.finish();
                }
                // Replaces checkAnswer's dismiss listener. If the answer sheet closes after this
                // point, it finishes the activity and no next_game broadcast is sent.
                bottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        activity.finish();
                    }
                });

            }
        }



    };
    /**EXAM ACTIVITY**/
    public BroadcastReceiver examFailed = new BroadcastReceiver() {
        // Handles exam_failed. Only the instance whose fragmentNumber equals the current_fragment
        // extra reacts, and only once: it opens LessonFailed and finishes the host activity.
        @Override
        public void onReceive(Context context, Intent intent) {
            // The local name fragment shadows the fragment string field. This int is compared with
            // the unboxed fragmentNumber.
            int fragment = intent.getExtras().getInt("current_fragment");
            Log.d("finished", "finished "+fragmentNumber);
            // examFinished makes a second exam_failed for the same fragment do nothing, even when
            // the screen could not be started the first time.
            if (fragment == fragmentNumber && !examFinished) {
                examFinished=true;
                showFinishActivity=true;
                Intent finishIntent = new Intent(activity,LessonFailed.class);
                // Fragment.startActivity needs the fragment to be attached, and activity must be
                // non-null to call finish, so both are checked before leaving.
                if (isAdded()) {
                    if (activity != null) {
                        startActivity(finishIntent);
                        activity.finish();
                    }
                }
            }
        }
    };
    /**EXAM ACTIVITY**/

    public BroadcastReceiver updateLessonProgress = new BroadcastReceiver() {
        // Handles update_lesson_progress by storing progress_value as the running lesson total,
        // which checkAnswer adds to on the next correct answer. Bundle.getFloat returns 0 when the
        // key is absent.
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle bundle = intent.getExtras();
            lessonProgress = bundle.getFloat("progress_value");
        }
    };

    /**
     * Keeps the host as activity, but only when the context is an Activity. Every later use of
     * activity assumes that was the case.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof Activity) {
            activity = (Activity) context;
        }
    }

    /**
     * Builds the exercise in a fixed order: read the arguments, resolve fragmentNumber, register
     * the receivers, find the views, then call initData and clickListeners. getLevelInfo, called
     * from initData, needs both fragmentNumber and the chip views, so reordering these steps would
     * leave it reading unset fields.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fill_in_the_blank, container, false);

        // Every argument key is read from getArguments directly, so the fragment must be created
        // with an arguments bundle.
        level = getArguments().getString("level");
        lesson = getArguments().getString("lesson");
        fragment = getArguments().getString("fragment");
        // total_levels holds the number of exercises in the lesson and sets the 100 / n progress
        // step. With 0, float division gives Infinity rather than throwing.
        totalFragments = getArguments().getInt("total_levels");
        progressIncrementValue = 100f / totalFragments;
        // user_progress is the user's stored progress value; lessonFinished compares it with the
        // parsed level to decide whether progress increases.
        userProgress = getArguments().getFloat("user_progress");
        difficulty = getArguments().getInt("difficulty");
        // is_exam changes how checkAnswer routes the last fragment, and resetLayout reads it
        // again.
        isExam = getArguments().getBoolean("is_exam");
        preferences = activity.getSharedPreferences("basic_info",Context.MODE_PRIVATE);
        premium = preferences.getString("premium","f");

        // Must run before initData, because getLevelInfo matches fragmentNumber against the
        // fragment each level uses.
        getFragmentNumber();

        // The receivers are registered with the activity's LocalBroadcastManager here and
        // unregistered in onDestroy. Each action name is the key other screens use to reach this
        // fragment.
        broadcastManager = LocalBroadcastManager.getInstance(activity);
        broadcastManager.registerReceiver(lessonFinished, new IntentFilter("user_finished"));
        broadcastManager.registerReceiver(examFailed, new IntentFilter("exam_failed"));
        broadcastManager.registerReceiver(updateLessonProgress, new IntentFilter("update_lesson_progress"));

        // Every view the other methods touch is looked up here, before initData and clickListeners
        // use them.
        confirm = view.findViewById(R.id.confirm);
        chipGroup = view.findViewById(R.id.options_layout);
        gif1Image = view.findViewById(R.id.gif1_image);
        playButton1 = view.findViewById(R.id.play_button);
        confirmCard = view.findViewById(R.id.confirm_card);
        option1Card = view.findViewById(R.id.option1_card);
        option2Card = view.findViewById(R.id.option2_card);
        option3Card = view.findViewById(R.id.option3_card);
        option4Card = view.findViewById(R.id.option4_card);
        title = view.findViewById(R.id.word);
        gif1Text = view.findViewById(R.id.option1_text);
        gif2Text = view.findViewById(R.id.option2_text);
        gif3Text = view.findViewById(R.id.option3_text);
        gif4Text = view.findViewById(R.id.option4_text);
        sentence = view.findViewById(R.id.fill_in_sentence);
        chip1 = view.findViewById(R.id.chip1);
        chip2 = view.findViewById(R.id.chip2);
        chip3 = view.findViewById(R.id.chip3);
        chip4 = view.findViewById(R.id.chip4);
        chip5 = view.findViewById(R.id.chip5);
        chip6 = view.findViewById(R.id.chip6);

        // initData fills the sentence and wires the option chips; clickListeners then wires the
        // sentence, confirm and play controls.
        initData();
        clickListeners();
        return view;
    }

    /**
     * Unregisters all three receivers when the fragment itself is destroyed, not when its view is.
     * The receivers therefore stay active for the whole life of the fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (examFailed != null)
            broadcastManager.unregisterReceiver(examFailed);

        if (lessonFinished != null)
            broadcastManager.unregisterReceiver(lessonFinished);

        if (updateLessonProgress != null)
            broadcastManager.unregisterReceiver(updateLessonProgress);
    }

    private void WrongAnswerAnimation(int i) {

    }

    private void RightAnswerAnimation(int i) {

    }

    private String getOptionImage(String text){
        String url = "";

        String phrase = text;

        // A String switch compares with equals. A null phrase throws a NullPointerException before
        // any case is tested.
        switch (phrase){
            // Resource names are lowercase, use underscores and drop accents; for example, "Mi
            // abuelo tiene 75 años" maps to mi_abuelo_tiene_75_anios. Adding a sentence means
            // adding both a case here and the matching raw file.
            case "El tiene 2 perros y 1 gato":
                url = "android.resource://" + activity.getPackageName() + "/raw/"+"el_tiene_2_perros_y_un_gato";
                break;
            case "Los sábados y domingos tengo que cuidar a mi hermano pequeño":
                url = "android.resource://" + activity.getPackageName() + "/raw/"+"los_sabados_y_domingos_tengo_que_cuidar_a_mi_hermano_pequenio";
                break;
            case "Mario tiene una bicicleta azul":
                url = "android.resource://" + activity.getPackageName() + "/raw/"+"mario_tiene_una_bicicleta_azul";
                break;
            case "Ayer me comi 2 peras en la casa de mi tio":
                url = "android.resource://" + activity.getPackageName() + "/raw/"+"ayer_me_comi_dos_peras_en_la_casa_de_mi_tia";
                break;
            case "Me gusta mucho comer mandarinas en Diciembre":
                url = "android.resource://" + activity.getPackageName() + "/raw/"+"me_gusta_comer_mandarinas_en_diciembre";
                break;
            case "Mi abuela es la mujer más amable que conozco":
                url = "android.resource://" + activity.getPackageName() + "/raw/"+"mi_abuela_es_la_mujer_mas_amable_que_conozco";
                break;
            case "Quiero comprarle un regalo grande a mi hijo":
                url = "android.resource://" + activity.getPackageName() + "/raw/"+"quiero_comprarle_un_regalo_grande_a_mi_hija";
                break;
            case "Es divertido jugar con mis amigos":
                url = "android.resource://" + activity.getPackageName() + "/raw/"+"es_divertido_jugar_con_mis_amigos_en_la_escuela";
                break;
            case "No puedo salir a jugar con Mariana hasta que limpie mi cuarto":
                url = "android.resource://" + activity.getPackageName() + "/raw/"+"no_puedo_salir_a_jugar_con_mariana_hasta_que_limpie_mi_cuarto";
                break;
            case "El lunes quiero ir a la escuela con ustedes":
                url = "android.resource://" + activity.getPackageName() + "/raw/"+"el_lunes_quiero_ir_con_ustedes_a_la_escuela";
                break;
            case "Mi abuelo tiene 75 años":
                url = "android.resource://" + activity.getPackageName() + "/raw/"+"mi_abuelo_tiene_75_anios";
                break;
            case "Mi caballo era un animal muy fuerte":
                url = "android.resource://" + activity.getPackageName() + "/raw/"+"mi_caballo_era_un_animal_muy_fuerte";
                break;
            case "Quiero comer 10 tamarindos, 15 uvas y 3 mangos":
                url = "android.resource://" + activity.getPackageName() + "/raw/"+"quiero_comer_10_tamarindos_15_uvas_y_3_mangos";
                break;
            case "Quiero llegar a la casa para dormir en la cama":
                url = "android.resource://" + activity.getPackageName() + "/raw/"+"quiero_llegar_a_casa_para_dormir_en_la_cama";
                break;
        }

        return url;

    }

    /**
     * Sets the chip colour used inside the sentence, then loads the exercise, so the chips created
     * by later taps use the blue button colour.
     */
    private void initData(){
        sentence.setChipBackground(ColorStateList.valueOf(ContextCompat.getColor(activity,R.color.blue_button)));
        getLevelInfo();
    }

    /**
     * Detaches a view from its current parent, if it has one, so it can be added to another
     * container. A null view or a view without a parent is left alone.
     */
    private void removeParentsChildView(View view){
        if (view != null){
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null){
                parent.removeView(view);
            }
        }
    }

    /**
     * Returns the exercise to its unanswered state after a wrong answer. Flags are cleared, the
     * sentence goes back to the template, counters and blank fields are emptied, option chips are
     * deselected and recoloured, and confirm is disabled. The chips keep their shuffled texts and
     * listeners, so the same six options reappear in the same places.
     */
    private void resetLayout(){
        isOptionSelected = false;
        optionSelected = null;
        correctAnswer = false;
        // isExam is read again from the arguments, so an exam flag survives a reset.
        isExam = getArguments().getBoolean("is_exam");
        option1selected = false;
        // sentenceString still holds the template built in getLevelInfo, with every blank as the
        // placeholder, so this single setText removes all placed words at once.
        sentence.setText(sentenceString);
        blanksSelected=0;

        chip1.setSelected(false);
        chip2.setSelected(false);
        chip3.setSelected(false);
        chip4.setSelected(false);
        chip5.setSelected(false);
        chip6.setSelected(false);
        // The blank fields are reset together with the sentence. fillTheBlanks picks the first
        // field equal to the placeholder, so a stale word left here would make it skip that blank.
        blank1="_____";
        blank2="_____";
        blank3="_____";
        blank4="_____";

        chip1.setChipBackgroundColor(ColorStateList.valueOf(ContextCompat.getColor(activity,R.color.chip_default)));
        chip2.setChipBackgroundColor(ColorStateList.valueOf(ContextCompat.getColor(activity,R.color.chip_default)));
        chip3.setChipBackgroundColor(ColorStateList.valueOf(ContextCompat.getColor(activity,R.color.chip_default)));
        chip4.setChipBackgroundColor(ColorStateList.valueOf(ContextCompat.getColor(activity,R.color.chip_default)));
        chip5.setChipBackgroundColor(ColorStateList.valueOf(ContextCompat.getColor(activity,R.color.chip_default)));
        chip6.setChipBackgroundColor(ColorStateList.valueOf(ContextCompat.getColor(activity,R.color.chip_default)));

        // Confirm stays grey and unclickable until blanksSelected reaches blanks again.
        disableConfirmButton();
    }

    /**
     * Chooses the exercise by level string, then by fragmentNumber; each of the fifteen levels has
     * exactly one fill-in fragment. On a match, it sets blanks, builds and shows the template,
     * loads rightAnswer and six options, shuffles them onto chip1..chip6 and gives each chip a tap
     * listener. A level or fragment with no match sets none of these. It always ends by pointing
     * the video at getOptionImage(rightAnswer).
     */
    private void getLevelInfo() {
        // Cleared first, so the six entries read below are the ones added for this exercise.
        options.clear();
        switch(level) {
            // Level 21.13 uses fragment 2 as its fill-in exercise. Any other fragment number at
            // this level falls through to the break with nothing set.
            case "21.13":
                if (fragmentNumber == 2) {
                    // The blank count comes from an integer resource and decides which branch of
                    // fillTheBlanks runs. fillTheBlanks handles only 2, 3 or 4, and every template
                    // here has three placeholders, so the resource value has to agree with the
                    // template.
                    blanks =
                        getResources().getInteger(R.integer.food_1_l3_f2_blanks);
                    // The template is built from the blank fields, which still hold the
                    // placeholder at this point, giving "_____ me comi _____ en la casa de
                    // _____.". It is kept in sentenceString so resetLayout can restore it.
                    sentenceString =
                        blank1 + " me comi " + blank2
                            + " en la casa de " + blank3 + ".";
                    sentence.setText(sentenceString);
                    Log.d("current_text", sentence.getText().toString());

                    // rightAnswer is both the grading target in checkAnswer and the key
                    // getOptionImage uses to find the video.
                    rightAnswer =
                        getResources().getString(R.string.food_1_l3_f2_ra);

                    // Six option strings are loaded. The list must hold at least six entries,
                    // because chip1..chip6 read indexes 0..5.
                    options.add(activity.getResources().getString(R.string.food_1_l3_f2_o_1_fill_in));
                    options.add(activity.getResources().getString(R.string.food_1_l3_f2_o_2_fill_in));
                    options.add(activity.getResources().getString(R.string.food_1_l3_f2_o_3_fill_in));
                    options.add(activity.getResources().getString(R.string.food_1_l3_f2_o_4_fill_in));
                    options.add(activity.getResources().getString(R.string.food_1_l3_f2_o_5_fill_in));
                    options.add(activity.getResources().getString(R.string.food_1_l3_f2_o_6_fill_in));

                    // Shuffling randomises which chip shows which option each time the exercise is
                    // built. resetLayout does not reshuffle.
                    Collections.shuffle(options);
                    chip1.setText(options.get(0));
                    chip2.setText(options.get(1));
                    chip3.setText(options.get(2));
                    chip4.setText(options.get(3));
                    chip5.setText(options.get(4));
                    chip6.setText(options.get(5));

                    // Each option chip gets the shared text appearance after its text is set.
                    chip1.setTextAppearance(activity, R.style.ChipTextStyleAppearance);
                    chip2.setTextAppearance(activity, R.style.ChipTextStyleAppearance);
                    chip3.setTextAppearance(activity, R.style.ChipTextStyleAppearance);
                    chip4.setTextAppearance(activity, R.style.ChipTextStyleAppearance);
                    chip5.setTextAppearance(activity, R.style.ChipTextStyleAppearance);
                    chip6.setTextAppearance(activity, R.style.ChipTextStyleAppearance);

                    // Option chip listener, the same for all six chips. A tap counts only if this
                    // chip is not already placed and fewer than blanks words are in the sentence.
                    // With blanks 3, the first two taps raise the counter to 1 and 2; the third
                    // reaches 3, enables confirm and sets option1selected; a fourth is ignored
                    // until a placed word is removed.
                    chip1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip1.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                // The test is >= rather than ==, but the outer guard stops the
                                // counter from passing blanks, so confirm is enabled exactly when
                                // the last blank is filled.
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    // option1selected is the "all blanks filled" flag read by the
                                    // confirm listener and checkAnswer. It is set only in these
                                    // option listeners and cleared only in resetLayout.
                                    option1selected = true;
                                }
                                // The colour and selected state mark the chip as used, which
                                // blocks a second tap on it until the sentence chip listener
                                // clears the state.
                                chip1.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip1.setSelected(true);
                                // The chip's text goes into the first open blank. With the fresh
                                // template and the word "Ayer", the sentence becomes "Ayer me comi
                                // _____ en la casa de _____." and "Ayer" is chipified from 0 to 4.
                                fillTheBlanks(chip1.getText().toString());
                            }
                        }
                    });
                    // chip2 shows options.get(1). Its listener differs from chip1's only in which
                    // chip it reads and marks.
                    chip2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip2.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip2.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip2.setSelected(true);
                                fillTheBlanks(chip2.getText().toString());
                            }
                        }
                    });
                    chip3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip3.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip3.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip3.setSelected(true);
                                fillTheBlanks(chip3.getText().toString());
                            }
                        }
                    });
                    chip4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip4.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip4.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip4.setSelected(true);
                                fillTheBlanks(chip4.getText().toString());
                            }
                        }
                    });
                    chip5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip5.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip5.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip5.setSelected(true);
                                fillTheBlanks(chip5.getText().toString());
                            }
                        }
                    });
                    // chip6 shows options.get(5). With blanks 3, at most three chips can be
                    // selected at once; the other three stay tappable but the counter guard
                    // ignores them.
                    chip6.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip6.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip6.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip6.setSelected(true);
                                fillTheBlanks(chip6.getText().toString());
                            }
                        }
                    });
                }
                // The break is reached whether or not the fragment matched. A non-matching
                // fragment at this level leaves blanks at 0 and sentenceString unset.
                break;

            // Level 21.14, fragment 7, builds "_____ mucho comer _____ en _____.". The fixed "
            // mucho comer " is 13 characters, so once a first word W is placed, the second
            // placeholder starts at the length of W plus 13.
            case "21.14":
                if (fragmentNumber == 7) {
                    blanks =
                        getResources().getInteger(R.integer.food_1_l4_f7_blanks);
                    sentenceString =
                        blank1 + " mucho comer " + blank2 + " en "
                            + blank3 + ".";
                    sentence.setText(sentenceString);
                    Log.d("current_text", sentence.getText().toString());

                    rightAnswer =
                        getResources().getString(R.string.food_1_l4_f7_ra);

                    // A three-placeholder template offered six options leaves at least three chips
                    // out of any complete answer.
                    options.add(activity.getResources().getString(R.string.food_1_l4_f7_o_1_fill_in));
                    options.add(activity.getResources().getString(R.string.food_1_l4_f7_o_2_fill_in));
                    options.add(activity.getResources().getString(R.string.food_1_l4_f7_o_3_fill_in));
                    options.add(activity.getResources().getString(R.string.food_1_l4_f7_o_4_fill_in));
                    options.add(activity.getResources().getString(R.string.food_1_l4_f7_o_5_fill_in));
                    options.add(activity.getResources().getString(R.string.food_1_l4_f7_o_6_fill_in));

                    // Indexes 0..5 are read directly, so a list with fewer than six options would
                    // throw IndexOutOfBoundsException here.
                    Collections.shuffle(options);
                    chip1.setText(options.get(0));
                    chip2.setText(options.get(1));
                    chip3.setText(options.get(2));
                    chip4.setText(options.get(3));
                    chip5.setText(options.get(4));
                    chip6.setText(options.get(5));

                    chip1.setTextAppearance(activity, R.style.ChipTextStyleAppearance);
                    chip2.setTextAppearance(activity, R.style.ChipTextStyleAppearance);
                    chip3.setTextAppearance(activity, R.style.ChipTextStyleAppearance);
                    chip4.setTextAppearance(activity, R.style.ChipTextStyleAppearance);
                    chip5.setTextAppearance(activity, R.style.ChipTextStyleAppearance);
                    chip6.setTextAppearance(activity, R.style.ChipTextStyleAppearance);

                    // Each case installs its own six listeners. They read blanks and
                    // blanksSelected when tapped, not when created, so they use the count set at
                    // the top of this case.
                    chip1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip1.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip1.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip1.setSelected(true);
                                fillTheBlanks(chip1.getText().toString());
                            }
                        }
                    });
                    chip2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip2.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip2.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip2.setSelected(true);
                                fillTheBlanks(chip2.getText().toString());
                            }
                        }
                    });
                    chip3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip3.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip3.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip3.setSelected(true);
                                fillTheBlanks(chip3.getText().toString());
                            }
                        }
                    });
                    chip4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip4.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip4.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip4.setSelected(true);
                                fillTheBlanks(chip4.getText().toString());
                            }
                        }
                    });
                    chip5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip5.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip5.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip5.setSelected(true);
                                fillTheBlanks(chip5.getText().toString());
                            }
                        }
                    });
                    chip6.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip6.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip6.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip6.setSelected(true);
                                fillTheBlanks(chip6.getText().toString());
                            }
                        }
                    });
                }
                break;

            // Level 21.15, fragment 3, starts with fixed text, so the first placed word W lands at
            // index 13 after "Quiero comer " and is chipified from 13 to 13 plus its length.
            case "21.15":
                // We wanna eat ... ,...[2]and...
                if (fragmentNumber == 3) {
                    blanks =
                        getResources().getInteger(R.integer.food_1_l5_f3_blanks);
                    // In "Quiero comer _____, _____ y _____." the comma follows the first
                    // placeholder directly, so the first word is followed by a comma in the plain
                    // text.
                    sentenceString =
                        "Quiero comer " + blank1 + ", "
                            + blank2 + " y " + blank3 + ".";
                    sentence.setText(sentenceString);
                    Log.d("current_text", sentence.getText().toString());

                    rightAnswer =
                        getResources().getString(R.string.food_1_l5_f3_ra);

                    options.add(activity.getResources().getString(R.string.food_1_l5_f3_o_1_fill_in));
                    options.add(activity.getResources().getString(R.string.food_1_l5_f3_o_2_fill_in));
                    options.add(activity.getResources().getString(R.string.food_1_l5_f3_o_3_fill_in));
                    options.add(activity.getResources().getString(R.string.food_1_l5_f3_o_4_fill_in));
                    options.add(activity.getResources().getString(R.string.food_1_l5_f3_o_5_fill_in));
                    options.add(activity.getResources().getString(R.string.food_1_l5_f3_o_6_fill_in));

                    // Whichever chip carries the word the user taps first, that word fills the
                    // first placeholder. Tap order decides the slots, not the chip's position on
                    // screen.
                    Collections.shuffle(options);
                    chip1.setText(options.get(0));
                    chip2.setText(options.get(1));
                    chip3.setText(options.get(2));
                    chip4.setText(options.get(3));
                    chip5.setText(options.get(4));
                    chip6.setText(options.get(5));

                    chip1.setTextAppearance(activity, R.style.ChipTextStyleAppearance);
                    chip2.setTextAppearance(activity, R.style.ChipTextStyleAppearance);
                    chip3.setTextAppearance(activity, R.style.ChipTextStyleAppearance);
                    chip4.setTextAppearance(activity, R.style.ChipTextStyleAppearance);
                    chip5.setTextAppearance(activity, R.style.ChipTextStyleAppearance);
                    chip6.setTextAppearance(activity, R.style.ChipTextStyleAppearance);

                    // blanksSelected is shared by all six listeners, so it counts placed words no
                    // matter which chips they came from.
                    chip1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip1.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip1.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip1.setSelected(true);
                                fillTheBlanks(chip1.getText().toString());
                            }
                        }
                    });
                    chip2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip2.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip2.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip2.setSelected(true);
                                fillTheBlanks(chip2.getText().toString());
                            }
                        }
                    });
                    chip3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip3.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip3.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip3.setSelected(true);
                                fillTheBlanks(chip3.getText().toString());
                            }
                        }
                    });
                    chip4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip4.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip4.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip4.setSelected(true);
                                fillTheBlanks(chip4.getText().toString());
                            }
                        }
                    });
                    chip5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip5.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip5.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip5.setSelected(true);
                                fillTheBlanks(chip5.getText().toString());
                            }
                        }
                    });
                    chip6.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip6.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip6.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip6.setSelected(true);
                                fillTheBlanks(chip6.getText().toString());
                            }
                        }
                    });
                }
                break;

            // Level 22.12, fragment 4: "_____ tiene _____ y _____.". After taps W1, W2, W3, the
            // text reads "W1 tiene W2 y W3.", which checkAnswer reduces to "W1 TIENE W2 Y W3"
            // before comparing.
            case "22.12":
                if (fragmentNumber == 4) {
                    blanks =
                        getResources().getInteger(R.integer.pronouns_1_l2_f4_blanks);
                    sentenceString =
                        blank1 + " tiene "
                            + blank2 + " y " + blank3 + ".";
                    sentence.setText(sentenceString);
                    Log.d("current_text", sentence.getText().toString());

                    // Grading compares against this string after uppercasing. An answer stored as
                    // "W1 tiene W2 y W3" matches the user's "W1 tiene W2 y W3." once the user's
                    // period is removed.
                    rightAnswer =
                        getResources().getString(R.string.pronouns_1_l2_f4_ra);

                    options.add(activity.getResources().getString(R.string.pronouns_1_l2_f4_o_1_fill_in));
                    options.add(activity.getResources().getString(R.string.pronouns_1_l2_f4_o_2_fill_in));
                    options.add(activity.getResources().getString(R.string.pronouns_1_l2_f4_o_3_fill_in));
                    options.add(activity.getResources().getString(R.string.pronouns_1_l2_f4_o_4_fill_in));
                    options.add(activity.getResources().getString(R.string.pronouns_1_l2_f4_o_5_fill_in));
                    options.add(activity.getResources().getString(R.string.pronouns_1_l2_f4_o_6_fill_in));

                    // Collections.shuffle uses its own default random source, so the chip order
                    // changes each time the view is created but stays fixed across resets within
                    // it.
                    Collections.shuffle(options);
                    chip1.setText(options.get(0));
                    chip2.setText(options.get(1));
                    chip3.setText(options.get(2));
                    chip4.setText(options.get(3));
                    chip5.setText(options.get(4));
                    chip6.setText(options.get(5));

                    chip1.setTextAppearance(activity, R.style.ChipTextStyleAppearance);
                    chip2.setTextAppearance(activity, R.style.ChipTextStyleAppearance);
                    chip3.setTextAppearance(activity, R.style.ChipTextStyleAppearance);
                    chip4.setTextAppearance(activity, R.style.ChipTextStyleAppearance);
                    chip5.setTextAppearance(activity, R.style.ChipTextStyleAppearance);
                    chip6.setTextAppearance(activity, R.style.ChipTextStyleAppearance);

                    // Each option listener is a new anonymous class created for this case.
                    // getLevelInfo runs once per view creation, so each chip has one listener at a
                    // time.
                    chip1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip1.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip1.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip1.setSelected(true);
                                fillTheBlanks(chip1.getText().toString());
                            }
                        }
                    });
                    chip2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip2.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip2.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip2.setSelected(true);
                                fillTheBlanks(chip2.getText().toString());
                            }
                        }
                    });
                    chip3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip3.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip3.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip3.setSelected(true);
                                fillTheBlanks(chip3.getText().toString());
                            }
                        }
                    });
                    chip4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip4.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip4.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip4.setSelected(true);
                                fillTheBlanks(chip4.getText().toString());
                            }
                        }
                    });
                    chip5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip5.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip5.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip5.setSelected(true);
                                fillTheBlanks(chip5.getText().toString());
                            }
                        }
                    });
                    chip6.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip6.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip6.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip6.setSelected(true);
                                fillTheBlanks(chip6.getText().toString());
                            }
                        }
                    });
                }
                break;

            // Level 22.13, fragment 5: "_____ quiero ir a _____ _____.". The last two placeholders
            // are separated by a single space, and replaceFirst always fills the leftmost
            // remaining one, so words land in the slots in the order they are tapped.
            case "22.13":
                if (fragmentNumber == 5) {
                    blanks =
                        getResources().getInteger(R.integer.pronouns_1_l3_f5_blanks);
                    sentenceString =
                        blank1 + " quiero ir a "
                            + blank2 + " " + blank3 + ".";
                    sentence.setText(sentenceString);
                    Log.d("current_text", sentence.getText().toString());

                    // A full answer "W1 quiero ir a W2 W3." normalises to "W1 QUIERO IR A W2 W3",
                    // so rightAnswer needs the two final words in that order, separated by one
                    // space.
                    rightAnswer =
                        getResources().getString(R.string.pronouns_1_l3_f5_ra);

                    options.add(activity.getResources().getString(R.string.pronouns_1_l3_f5_o_1_fill_in));
                    options.add(activity.getResources().getString(R.string.pronouns_1_l3_f5_o_2_fill_in));
                    options.add(activity.getResources().getString(R.string.pronouns_1_l3_f5_o_3_fill_in));
                    options.add(activity.getResources().getString(R.string.pronouns_1_l3_f5_o_4_fill_in));
                    options.add(activity.getResources().getString(R.string.pronouns_1_l3_f5_o_5_fill_in));
                    options.add(activity.getResources().getString(R.string.pronouns_1_l3_f5_o_6_fill_in));

                    Collections.shuffle(options);
                    chip1.setText(options.get(0));
                    chip2.setText(options.get(1));
                    chip3.setText(options.get(2));
                    chip4.setText(options.get(3));
                    chip5.setText(options.get(4));
                    chip6.setText(options.get(5));

                    chip1.setTextAppearance(activity, R.style.ChipTextStyleAppearance);
                    chip2.setTextAppearance(activity, R.style.ChipTextStyleAppearance);
                    chip3.setTextAppearance(activity, R.style.ChipTextStyleAppearance);
                    chip4.setTextAppearance(activity, R.style.ChipTextStyleAppearance);
                    chip5.setTextAppearance(activity, R.style.ChipTextStyleAppearance);
                    chip6.setTextAppearance(activity, R.style.ChipTextStyleAppearance);

                    // When two of three blanks are filled, a tap here turns confirm on before
                    // fillTheBlanks places the word, all within the same call.
                    chip1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip1.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip1.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip1.setSelected(true);
                                fillTheBlanks(chip1.getText().toString());
                            }
                        }
                    });
                    chip2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip2.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip2.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip2.setSelected(true);
                                fillTheBlanks(chip2.getText().toString());
                            }
                        }
                    });
                    chip3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip3.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip3.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip3.setSelected(true);
                                fillTheBlanks(chip3.getText().toString());
                            }
                        }
                    });
                    chip4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip4.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip4.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip4.setSelected(true);
                                fillTheBlanks(chip4.getText().toString());
                            }
                        }
                    });
                    chip5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip5.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip5.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip5.setSelected(true);
                                fillTheBlanks(chip5.getText().toString());
                            }
                        }
                    });
                    chip6.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip6.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip6.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip6.setSelected(true);
                                fillTheBlanks(chip6.getText().toString());
                            }
                        }
                    });
                }
                break;

            // Level 22.16, fragment 6, uses the same template as 22.12 but reads the
            // pronouns_1_exam resources, so its blank count, answer and options come from separate
            // entries.
            case "22.16":
                if (fragmentNumber == 6) {
                    blanks =
                        getResources().getInteger(R.integer.pronouns_1_exam_f6_blanks);
                    sentenceString =
                        blank1 + " tiene "
                            + blank2 + " y " + blank3 + ".";
                    sentence.setText(sentenceString);
                    Log.d("current_text", sentence.getText().toString());

                    // This exam exercise is graded the same way as the lessons; the exam flag
                    // changes only the routing in checkAnswer, not how the sentence is compared.
                    rightAnswer =
                        getResources().getString(R.string.pronouns_1_exam_f6_ra);

                    options.add(activity.getResources().getString(R.string.pronouns_1_exam_f6_o_1_fill_in));
                    options.add(activity.getResources().getString(R.string.pronouns_1_exam_f6_o_2_fill_in));
                    options.add(activity.getResources().getString(R.string.pronouns_1_exam_f6_o_3_fill_in));
                    options.add(activity.getResources().getString(R.string.pronouns_1_exam_f6_o_4_fill_in));
                    options.add(activity.getResources().getString(R.string.pronouns_1_exam_f6_o_5_fill_in));
                    options.add(activity.getResources().getString(R.string.pronouns_1_exam_f6_o_6_fill_in));

                    Collections.shuffle(options);
                    chip1.setText(options.get(0));
                    chip2.setText(options.get(1));
                    chip3.setText(options.get(2));
                    chip4.setText(options.get(3));
                    chip5.setText(options.get(4));
                    chip6.setText(options.get(5));

                    chip1.setTextAppearance(activity, R.style.ChipTextStyleAppearance);
                    chip2.setTextAppearance(activity, R.style.ChipTextStyleAppearance);
                    chip3.setTextAppearance(activity, R.style.ChipTextStyleAppearance);
                    chip4.setTextAppearance(activity, R.style.ChipTextStyleAppearance);
                    chip5.setTextAppearance(activity, R.style.ChipTextStyleAppearance);
                    chip6.setTextAppearance(activity, R.style.ChipTextStyleAppearance);

                    // Exam fragments use the same option listeners as lesson fragments, and the
                    // blanks value set above limits how many words can be placed.
                    chip1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip1.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip1.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip1.setSelected(true);
                                fillTheBlanks(chip1.getText().toString());
                            }
                        }
                    });
                    chip2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip2.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip2.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip2.setSelected(true);
                                fillTheBlanks(chip2.getText().toString());
                            }
                        }
                    });
                    chip3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip3.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip3.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip3.setSelected(true);
                                fillTheBlanks(chip3.getText().toString());
                            }
                        }
                    });
                    chip4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip4.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip4.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip4.setSelected(true);
                                fillTheBlanks(chip4.getText().toString());
                            }
                        }
                    });
                    chip5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip5.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip5.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip5.setSelected(true);
                                fillTheBlanks(chip5.getText().toString());
                            }
                        }
                    });
                    chip6.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip6.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip6.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip6.setSelected(true);
                                fillTheBlanks(chip6.getText().toString());
                            }
                        }
                    });
                }
                break;

            // Level 22.23, fragment 1: "_____ _____ una _____." has two leading placeholders. Taps
            // W1 then W2 turn the text into "W1 _____ una _____." and then "W1 W2 una _____.",
            // with W2 chipified at the length of W1 plus 1.
            case "22.23":
                if (fragmentNumber == 1) {
                    blanks =
                        getResources().getInteger(R.integer.objects_2_l3_f1_blanks);
                    sentenceString =
                        blank1 + " " + blank2 + " una " + blank3 + ".";
                    sentence.setText(sentenceString);
                    Log.d("current_text", sentence.getText().toString());

                    // Placing W1, W2 and W3 yields "W1 W2 una W3.", which checkAnswer compares as
                    // "W1 W2 UNA W3".
                    rightAnswer =
                        getResources().getString(R.string.objects_2_l3_f1_ra);

                    options.add(activity.getResources().getString(R.string.objects_2_l3_f1_o_1_fill_in));
                    options.add(activity.getResources().getString(R.string.objects_2_l3_f1_o_2_fill_in));
                    options.add(activity.getResources().getString(R.string.objects_2_l3_f1_o_3_fill_in));
                    options.add(activity.getResources().getString(R.string.objects_2_l3_f1_o_4_fill_in));
                    options.add(activity.getResources().getString(R.string.objects_2_l3_f1_o_5_fill_in));
                    options.add(activity.getResources().getString(R.string.objects_2_l3_f1_o_6_fill_in));

                    Collections.shuffle(options);
                    chip1.setText(options.get(0));
                    chip2.setText(options.get(1));
                    chip3.setText(options.get(2));
                    chip4.setText(options.get(3));
                    chip5.setText(options.get(4));
                    chip6.setText(options.get(5));

                    chip1.setTextAppearance(activity, R.style.ChipTextStyleAppearance);
                    chip2.setTextAppearance(activity, R.style.ChipTextStyleAppearance);
                    chip3.setTextAppearance(activity, R.style.ChipTextStyleAppearance);
                    chip4.setTextAppearance(activity, R.style.ChipTextStyleAppearance);
                    chip5.setTextAppearance(activity, R.style.ChipTextStyleAppearance);
                    chip6.setTextAppearance(activity, R.style.ChipTextStyleAppearance);

                    // chip1 takes options.get(0), so after the shuffle any of the six strings can
                    // end up on it.
                    chip1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip1.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip1.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip1.setSelected(true);
                                fillTheBlanks(chip1.getText().toString());
                            }
                        }
                    });
                    chip2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip2.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip2.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip2.setSelected(true);
                                fillTheBlanks(chip2.getText().toString());
                            }
                        }
                    });
                    chip3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip3.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip3.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip3.setSelected(true);
                                fillTheBlanks(chip3.getText().toString());
                            }
                        }
                    });
                    chip4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip4.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip4.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip4.setSelected(true);
                                fillTheBlanks(chip4.getText().toString());
                            }
                        }
                    });
                    chip5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip5.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip5.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip5.setSelected(true);
                                fillTheBlanks(chip5.getText().toString());
                            }
                        }
                    });
                    chip6.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip6.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip6.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip6.setSelected(true);
                                fillTheBlanks(chip6.getText().toString());
                            }
                        }
                    });
                }
                break;

            // Level 22.25, fragment 1: "Quiero llegar a la _____ para _____ en la _____.". The
            // fixed prefix "Quiero llegar a la " is 19 characters, so the first word is chipified
            // from 19.
            case "22.25":
                if (fragmentNumber == 1) {
                    blanks =
                        getResources().getInteger(R.integer.objects_2_l5_f1_blanks);
                    sentenceString =
                        "Quiero llegar a la " + blank1 + " para "
                            + blank2 + " en la " + blank3 + ".";
                    sentence.setText(sentenceString);
                    Log.d("current_text", sentence.getText().toString());

                    // The fixed "a la" and "en la" stay in the text, so the answer is compared
                    // with them in place, as in "QUIERO LLEGAR A LA W1 PARA W2 EN LA W3".
                    rightAnswer =
                        getResources().getString(R.string.objects_2_l5_f1_ra);

                    options.add(activity.getResources().getString(R.string.objects_2_l5_f1_o_1_fill_in));
                    options.add(activity.getResources().getString(R.string.objects_2_l5_f1_o_2_fill_in));
                    options.add(activity.getResources().getString(R.string.objects_2_l5_f1_o_3_fill_in));
                    options.add(activity.getResources().getString(R.string.objects_2_l5_f1_o_4_fill_in));
                    options.add(activity.getResources().getString(R.string.objects_2_l5_f1_o_5_fill_in));
                    options.add(activity.getResources().getString(R.string.objects_2_l5_f1_o_6_fill_in));

                    Collections.shuffle(options);
                    chip1.setText(options.get(0));
                    chip2.setText(options.get(1));
                    chip3.setText(options.get(2));
                    chip4.setText(options.get(3));
                    chip5.setText(options.get(4));
                    chip6.setText(options.get(5));

                    chip1.setTextAppearance(activity, R.style.ChipTextStyleAppearance);
                    chip2.setTextAppearance(activity, R.style.ChipTextStyleAppearance);
                    chip3.setTextAppearance(activity, R.style.ChipTextStyleAppearance);
                    chip4.setTextAppearance(activity, R.style.ChipTextStyleAppearance);
                    chip5.setTextAppearance(activity, R.style.ChipTextStyleAppearance);
                    chip6.setTextAppearance(activity, R.style.ChipTextStyleAppearance);

                    // Tapping an already selected option chip does nothing. To change a word, the
                    // user taps it in the sentence, and the sentence chip listener clears the
                    // selection.
                    chip1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip1.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip1.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip1.setSelected(true);
                                fillTheBlanks(chip1.getText().toString());
                            }
                        }
                    });
                    chip2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip2.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip2.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip2.setSelected(true);
                                fillTheBlanks(chip2.getText().toString());
                            }
                        }
                    });
                    chip3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip3.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip3.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip3.setSelected(true);
                                fillTheBlanks(chip3.getText().toString());
                            }
                        }
                    });
                    chip4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip4.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip4.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip4.setSelected(true);
                                fillTheBlanks(chip4.getText().toString());
                            }
                        }
                    });
                    chip5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip5.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip5.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip5.setSelected(true);
                                fillTheBlanks(chip5.getText().toString());
                            }
                        }
                    });
                    chip6.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip6.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip6.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip6.setSelected(true);
                                fillTheBlanks(chip6.getText().toString());
                            }
                        }
                    });
                }
                break;

            // Level 23.11, fragment 8: "_____ _____ un animal muy _____.". The video is found only
            // when rightAnswer equals a getOptionImage key exactly, for example the key "Mi
            // caballo era un animal muy fuerte".
            case "23.11":
                if (fragmentNumber == 8) {
                    blanks =
                        getResources().getInteger(R.integer.adjectives_2_l1_f8_blanks);
                    sentenceString =
                        blank1 + " " + blank2 + " un animal muy "
                            + blank3 + ".";
                    sentence.setText(sentenceString);
                    Log.d("current_text", sentence.getText().toString());

                    // rightAnswer is also the getOptionImage key, so a wording change in resources
                    // needs the same change in that switch, or the video URL keeps its initial
                    // value.
                    rightAnswer =
                        getResources().getString(R.string.adjectives_2_l1_f8_ra);

                    options.add(activity.getResources().getString(R.string.adjectives_2_l1_f8_o_1_fill_in));
                    options.add(activity.getResources().getString(R.string.adjectives_2_l1_f8_o_2_fill_in));
                    options.add(activity.getResources().getString(R.string.adjectives_2_l1_f8_o_3_fill_in));
                    options.add(activity.getResources().getString(R.string.adjectives_2_l1_f8_o_4_fill_in));
                    options.add(activity.getResources().getString(R.string.adjectives_2_l1_f8_o_5_fill_in));
                    options.add(activity.getResources().getString(R.string.adjectives_2_l1_f8_o_6_fill_in));

                    Collections.shuffle(options);
                    chip1.setText(options.get(0));
                    chip2.setText(options.get(1));
                    chip3.setText(options.get(2));
                    chip4.setText(options.get(3));
                    chip5.setText(options.get(4));
                    chip6.setText(options.get(5));

                    chip1.setTextAppearance(activity, R.style.ChipTextStyleAppearance);
                    chip2.setTextAppearance(activity, R.style.ChipTextStyleAppearance);
                    chip3.setTextAppearance(activity, R.style.ChipTextStyleAppearance);
                    chip4.setTextAppearance(activity, R.style.ChipTextStyleAppearance);
                    chip5.setTextAppearance(activity, R.style.ChipTextStyleAppearance);
                    chip6.setTextAppearance(activity, R.style.ChipTextStyleAppearance);

                    chip1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip1.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip1.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip1.setSelected(true);
                                fillTheBlanks(chip1.getText().toString());
                            }
                        }
                    });
                    chip2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip2.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip2.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip2.setSelected(true);
                                fillTheBlanks(chip2.getText().toString());
                            }
                        }
                    });
                    chip3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip3.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip3.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip3.setSelected(true);
                                fillTheBlanks(chip3.getText().toString());
                            }
                        }
                    });
                    chip4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip4.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip4.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip4.setSelected(true);
                                fillTheBlanks(chip4.getText().toString());
                            }
                        }
                    });
                    chip5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip5.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip5.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip5.setSelected(true);
                                fillTheBlanks(chip5.getText().toString());
                            }
                        }
                    });
                    chip6.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip6.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip6.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip6.setSelected(true);
                                fillTheBlanks(chip6.getText().toString());
                            }
                        }
                    });
                }
                break;

            // Level 23.13, fragment 1: "_____ es la mujer más _____ que _____.". The accented
            // "más" is fixed text, so the comparison matches only if rightAnswer carries the same
            // accent.
            case "23.13":
                if (fragmentNumber == 1) {
                    blanks =
                        getResources().getInteger(R.integer.adjectives_2_l3_f1_blanks);
                    sentenceString =
                        blank1 + " es la mujer más " + blank2 + " que "
                            + blank3 + ".";
                    sentence.setText(sentenceString);
                    Log.d("current_text", sentence.getText().toString());

                    // "W1 es la mujer más W2 que W3." normalises to "W1 ES LA MUJER MÁS W2 QUE
                    // W3". toUpperCase uses the device's default locale on both sides.
                    rightAnswer =
                        getResources().getString(R.string.adjectives_2_l3_f1_ra);

                    options.add(activity.getResources().getString(R.string.adjectives_2_l3_f1_o_1_fill_in));
                    options.add(activity.getResources().getString(R.string.adjectives_2_l3_f1_o_2_fill_in));
                    options.add(activity.getResources().getString(R.string.adjectives_2_l3_f1_o_3_fill_in));
                    options.add(activity.getResources().getString(R.string.adjectives_2_l3_f1_o_4_fill_in));
                    options.add(activity.getResources().getString(R.string.adjectives_2_l3_f1_o_5_fill_in));
                    options.add(activity.getResources().getString(R.string.adjectives_2_l3_f1_o_6_fill_in));

                    Collections.shuffle(options);
                    chip1.setText(options.get(0));
                    chip2.setText(options.get(1));
                    chip3.setText(options.get(2));
                    chip4.setText(options.get(3));
                    chip5.setText(options.get(4));
                    chip6.setText(options.get(5));

                    chip1.setTextAppearance(activity, R.style.ChipTextStyleAppearance);
                    chip2.setTextAppearance(activity, R.style.ChipTextStyleAppearance);
                    chip3.setTextAppearance(activity, R.style.ChipTextStyleAppearance);
                    chip4.setTextAppearance(activity, R.style.ChipTextStyleAppearance);
                    chip5.setTextAppearance(activity, R.style.ChipTextStyleAppearance);
                    chip6.setTextAppearance(activity, R.style.ChipTextStyleAppearance);

                    chip1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip1.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip1.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip1.setSelected(true);
                                fillTheBlanks(chip1.getText().toString());
                            }
                        }
                    });
                    chip2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip2.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip2.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip2.setSelected(true);
                                fillTheBlanks(chip2.getText().toString());
                            }
                        }
                    });
                    chip3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip3.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip3.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip3.setSelected(true);
                                fillTheBlanks(chip3.getText().toString());
                            }
                        }
                    });
                    chip4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip4.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip4.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip4.setSelected(true);
                                fillTheBlanks(chip4.getText().toString());
                            }
                        }
                    });
                    chip5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip5.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip5.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip5.setSelected(true);
                                fillTheBlanks(chip5.getText().toString());
                            }
                        }
                    });
                    chip6.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip6.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip6.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip6.setSelected(true);
                                fillTheBlanks(chip6.getText().toString());
                            }
                        }
                    });
                }
                break;

            // Level 23.14, fragment 8: "_____ _____ con mis _____.". fillTheBlanks fills as many
            // placeholders as blanks says, and confirm turns on at that count, so the resource
            // count has to match the three placeholders.
            case "23.14":
                if (fragmentNumber == 8) {
                    blanks =
                        getResources().getInteger(R.integer.adjectives_2_l4_f8_blanks);
                    sentenceString =
                        blank1 + " " + blank2 + " con mis "
                            + blank3 + ".";
                    sentence.setText(sentenceString);
                    Log.d("current_text", sentence.getText().toString());

                    // With all three blanks filled, "W1 W2 con mis W3." is compared as "W1 W2 CON
                    // MIS W3".
                    rightAnswer =
                        getResources().getString(R.string.adjectives_2_l4_f8_ra);

                    options.add(activity.getResources().getString(R.string.adjectives_2_l4_f8_o_1_fill_in));
                    options.add(activity.getResources().getString(R.string.adjectives_2_l4_f8_o_2_fill_in));
                    options.add(activity.getResources().getString(R.string.adjectives_2_l4_f8_o_3_fill_in));
                    options.add(activity.getResources().getString(R.string.adjectives_2_l4_f8_o_4_fill_in));
                    options.add(activity.getResources().getString(R.string.adjectives_2_l4_f8_o_5_fill_in));
                    options.add(activity.getResources().getString(R.string.adjectives_2_l4_f8_o_6_fill_in));

                    Collections.shuffle(options);
                    chip1.setText(options.get(0));
                    chip2.setText(options.get(1));
                    chip3.setText(options.get(2));
                    chip4.setText(options.get(3));
                    chip5.setText(options.get(4));
                    chip6.setText(options.get(5));

                    chip1.setTextAppearance(activity, R.style.ChipTextStyleAppearance);
                    chip2.setTextAppearance(activity, R.style.ChipTextStyleAppearance);
                    chip3.setTextAppearance(activity, R.style.ChipTextStyleAppearance);
                    chip4.setTextAppearance(activity, R.style.ChipTextStyleAppearance);
                    chip5.setTextAppearance(activity, R.style.ChipTextStyleAppearance);
                    chip6.setTextAppearance(activity, R.style.ChipTextStyleAppearance);

                    chip1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip1.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip1.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip1.setSelected(true);
                                fillTheBlanks(chip1.getText().toString());
                            }
                        }
                    });
                    chip2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip2.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip2.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip2.setSelected(true);
                                fillTheBlanks(chip2.getText().toString());
                            }
                        }
                    });
                    chip3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip3.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip3.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip3.setSelected(true);
                                fillTheBlanks(chip3.getText().toString());
                            }
                        }
                    });
                    chip4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip4.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip4.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip4.setSelected(true);
                                fillTheBlanks(chip4.getText().toString());
                            }
                        }
                    });
                    chip5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip5.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip5.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip5.setSelected(true);
                                fillTheBlanks(chip5.getText().toString());
                            }
                        }
                    });
                    chip6.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip6.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip6.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip6.setSelected(true);
                                fillTheBlanks(chip6.getText().toString());
                            }
                        }
                    });
                }
                break;

            // Level 23.16, fragment 3, reuses the 23.11 template with the adjectives_2_exam
            // resources.
            case "23.16":
                if (fragmentNumber == 3) {
                    blanks =
                        getResources().getInteger(R.integer.adjectives_2_exam_f3_blanks);
                    sentenceString =
                        blank1 + " " + blank2 + " un animal muy "
                            + blank3 + ".";
                    sentence.setText(sentenceString);
                    Log.d("current_text", sentence.getText().toString());

                    // The exam variant keeps the 23.11 template but has its own answer string,
                    // which is also used for the video lookup.
                    rightAnswer =
                        getResources().getString(R.string.adjectives_2_exam_f3_ra);

                    options.add(activity.getResources().getString(R.string.adjectives_2_exam_f3_o_1_fill_in));
                    options.add(activity.getResources().getString(R.string.adjectives_2_exam_f3_o_2_fill_in));
                    options.add(activity.getResources().getString(R.string.adjectives_2_exam_f3_o_3_fill_in));
                    options.add(activity.getResources().getString(R.string.adjectives_2_exam_f3_o_4_fill_in));
                    options.add(activity.getResources().getString(R.string.adjectives_2_exam_f3_o_5_fill_in));
                    options.add(activity.getResources().getString(R.string.adjectives_2_exam_f3_o_6_fill_in));

                    Collections.shuffle(options);
                    chip1.setText(options.get(0));
                    chip2.setText(options.get(1));
                    chip3.setText(options.get(2));
                    chip4.setText(options.get(3));
                    chip5.setText(options.get(4));
                    chip6.setText(options.get(5));

                    chip1.setTextAppearance(activity, R.style.ChipTextStyleAppearance);
                    chip2.setTextAppearance(activity, R.style.ChipTextStyleAppearance);
                    chip3.setTextAppearance(activity, R.style.ChipTextStyleAppearance);
                    chip4.setTextAppearance(activity, R.style.ChipTextStyleAppearance);
                    chip5.setTextAppearance(activity, R.style.ChipTextStyleAppearance);
                    chip6.setTextAppearance(activity, R.style.ChipTextStyleAppearance);

                    chip1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip1.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip1.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip1.setSelected(true);
                                fillTheBlanks(chip1.getText().toString());
                            }
                        }
                    });
                    chip2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip2.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip2.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip2.setSelected(true);
                                fillTheBlanks(chip2.getText().toString());
                            }
                        }
                    });
                    chip3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip3.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip3.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip3.setSelected(true);
                                fillTheBlanks(chip3.getText().toString());
                            }
                        }
                    });
                    chip4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip4.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip4.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip4.setSelected(true);
                                fillTheBlanks(chip4.getText().toString());
                            }
                        }
                    });
                    chip5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip5.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip5.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip5.setSelected(true);
                                fillTheBlanks(chip5.getText().toString());
                            }
                        }
                    });
                    chip6.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip6.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip6.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip6.setSelected(true);
                                fillTheBlanks(chip6.getText().toString());
                            }
                        }
                    });
                }
                break;

            // Level 23.24, fragment 2: "No puedo salir a _____ con _____ hasta que _____ mi
            // cuarto.". The sentence ends in fixed text, so the only period checkAnswer strips is
            // the one after "cuarto".
            case "23.24":
                // I can't to ..., ... with ..., till I...my....
                if (fragmentNumber == 2) {
                    blanks =
                        getResources().getInteger(R.integer.verbs_4_l4_f2_blanks);
                    sentenceString =
                        "No puedo salir a " + blank1 + " con " + blank2 + " hasta que "
                            + blank3 + " mi cuarto.";
                    sentence.setText(sentenceString);
                    Log.d("current_text", sentence.getText().toString());

                    // Removing a placed word restores the placeholder at the word's first
                    // occurrence. For "No puedo salir a W1 con W2 hasta que W3 mi cuarto.",
                    // removing W2 gives "No puedo salir a W1 con _____ hasta que W3 mi cuarto.".
                    rightAnswer =
                        getResources().getString(R.string.verbs_4_l4_f2_ra);

                    options.add(activity.getResources().getString(R.string.verbs_4_l4_f2_o_1_fill_in));
                    options.add(activity.getResources().getString(R.string.verbs_4_l4_f2_o_2_fill_in));
                    options.add(activity.getResources().getString(R.string.verbs_4_l4_f2_o_3_fill_in));
                    options.add(activity.getResources().getString(R.string.verbs_4_l4_f2_o_4_fill_in));
                    options.add(activity.getResources().getString(R.string.verbs_4_l4_f2_o_5_fill_in));
                    options.add(activity.getResources().getString(R.string.verbs_4_l4_f2_o_6_fill_in));

                    Collections.shuffle(options);
                    chip1.setText(options.get(0));
                    chip2.setText(options.get(1));
                    chip3.setText(options.get(2));
                    chip4.setText(options.get(3));
                    chip5.setText(options.get(4));
                    chip6.setText(options.get(5));

                    chip1.setTextAppearance(activity, R.style.ChipTextStyleAppearance);
                    chip2.setTextAppearance(activity, R.style.ChipTextStyleAppearance);
                    chip3.setTextAppearance(activity, R.style.ChipTextStyleAppearance);
                    chip4.setTextAppearance(activity, R.style.ChipTextStyleAppearance);
                    chip5.setTextAppearance(activity, R.style.ChipTextStyleAppearance);
                    chip6.setTextAppearance(activity, R.style.ChipTextStyleAppearance);

                    chip1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip1.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip1.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip1.setSelected(true);
                                fillTheBlanks(chip1.getText().toString());
                            }
                        }
                    });
                    chip2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip2.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip2.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip2.setSelected(true);
                                fillTheBlanks(chip2.getText().toString());
                            }
                        }
                    });
                    chip3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip3.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip3.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip3.setSelected(true);
                                fillTheBlanks(chip3.getText().toString());
                            }
                        }
                    });
                    chip4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip4.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip4.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip4.setSelected(true);
                                fillTheBlanks(chip4.getText().toString());
                            }
                        }
                    });
                    chip5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip5.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip5.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip5.setSelected(true);
                                fillTheBlanks(chip5.getText().toString());
                            }
                        }
                    });
                    chip6.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip6.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip6.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip6.setSelected(true);
                                fillTheBlanks(chip6.getText().toString());
                            }
                        }
                    });
                }
                break;

            // Level 23.25, fragment 8: "Quiero _____ un _____ grande a mi _____.". The prefix
            // "Quiero " is 7 characters, so the first word is chipified from 7.
            case "23.25":
                // I want ..., a big ... to my...
                if (fragmentNumber == 8) {
                    blanks =
                        getResources().getInteger(R.integer.verbs_4_l5_f8_blanks);
                    sentenceString =
                        "Quiero " + blank1 + " un " + blank2 + " grande a mi "
                            + blank3 + ".";
                    sentence.setText(sentenceString);
                    Log.d("current_text", sentence.getText().toString());

                    // "Quiero W1 un W2 grande a mi W3." normalises to "QUIERO W1 UN W2 GRANDE A MI
                    // W3" before the comparison.
                    rightAnswer =
                        getResources().getString(R.string.verbs_4_l5_f8_ra);

                    options.add(activity.getResources().getString(R.string.verbs_4_l5_f8_o_1_fill_in));
                    options.add(activity.getResources().getString(R.string.verbs_4_l5_f8_o_2_fill_in));
                    options.add(activity.getResources().getString(R.string.verbs_4_l5_f8_o_3_fill_in));
                    options.add(activity.getResources().getString(R.string.verbs_4_l5_f8_o_4_fill_in));
                    options.add(activity.getResources().getString(R.string.verbs_4_l5_f8_o_5_fill_in));
                    options.add(activity.getResources().getString(R.string.verbs_4_l5_f8_o_6_fill_in));

                    Collections.shuffle(options);
                    chip1.setText(options.get(0));
                    chip2.setText(options.get(1));
                    chip3.setText(options.get(2));
                    chip4.setText(options.get(3));
                    chip5.setText(options.get(4));
                    chip6.setText(options.get(5));

                    chip1.setTextAppearance(activity, R.style.ChipTextStyleAppearance);
                    chip2.setTextAppearance(activity, R.style.ChipTextStyleAppearance);
                    chip3.setTextAppearance(activity, R.style.ChipTextStyleAppearance);
                    chip4.setTextAppearance(activity, R.style.ChipTextStyleAppearance);
                    chip5.setTextAppearance(activity, R.style.ChipTextStyleAppearance);
                    chip6.setTextAppearance(activity, R.style.ChipTextStyleAppearance);

                    chip1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip1.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip1.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip1.setSelected(true);
                                fillTheBlanks(chip1.getText().toString());
                            }
                        }
                    });
                    chip2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip2.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip2.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip2.setSelected(true);
                                fillTheBlanks(chip2.getText().toString());
                            }
                        }
                    });
                    chip3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip3.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip3.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip3.setSelected(true);
                                fillTheBlanks(chip3.getText().toString());
                            }
                        }
                    });
                    chip4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip4.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip4.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip4.setSelected(true);
                                fillTheBlanks(chip4.getText().toString());
                            }
                        }
                    });
                    chip5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip5.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip5.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip5.setSelected(true);
                                fillTheBlanks(chip5.getText().toString());
                            }
                        }
                    });
                    chip6.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip6.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip6.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip6.setSelected(true);
                                fillTheBlanks(chip6.getText().toString());
                            }
                        }
                    });
                }
                break;

            // Level 23.26, fragment 6: "Los _____ tengo que _____ a mi _____ pequeño.". The first
            // word starts at index 4, after "Los ".
            case "23.26":
                // The ... I have to ... to my ...
                if (fragmentNumber == 6) {
                    blanks =
                        getResources().getInteger(R.integer.verbs_4_exam_f6_blanks);
                    sentenceString =
                        "Los " + blank1 + " tengo que " + blank2 + " a mi "
                            + blank3 + " pequeño.";
                    sentence.setText(sentenceString);
                    Log.d("current_text", sentence.getText().toString());

                    // The trailing "pequeño." is fixed text, so once the period is dropped the
                    // compared string ends in "PEQUEÑO".
                    rightAnswer =
                        getResources().getString(R.string.verbs_4_exam_f6_ra);

                    options.add(activity.getResources().getString(R.string.verbs_4_exam_f6_o_1_fill_in));
                    options.add(activity.getResources().getString(R.string.verbs_4_exam_f6_o_2_fill_in));
                    options.add(activity.getResources().getString(R.string.verbs_4_exam_f6_o_3_fill_in));
                    options.add(activity.getResources().getString(R.string.verbs_4_exam_f6_o_4_fill_in));
                    options.add(activity.getResources().getString(R.string.verbs_4_exam_f6_o_5_fill_in));
                    options.add(activity.getResources().getString(R.string.verbs_4_exam_f6_o_6_fill_in));

                    Collections.shuffle(options);
                    chip1.setText(options.get(0));
                    chip2.setText(options.get(1));
                    chip3.setText(options.get(2));
                    chip4.setText(options.get(3));
                    chip5.setText(options.get(4));
                    chip6.setText(options.get(5));

                    chip1.setTextAppearance(activity, R.style.ChipTextStyleAppearance);
                    chip2.setTextAppearance(activity, R.style.ChipTextStyleAppearance);
                    chip3.setTextAppearance(activity, R.style.ChipTextStyleAppearance);
                    chip4.setTextAppearance(activity, R.style.ChipTextStyleAppearance);
                    chip5.setTextAppearance(activity, R.style.ChipTextStyleAppearance);
                    chip6.setTextAppearance(activity, R.style.ChipTextStyleAppearance);

                    chip1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip1.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip1.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip1.setSelected(true);
                                fillTheBlanks(chip1.getText().toString());
                            }
                        }
                    });
                    chip2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip2.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip2.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip2.setSelected(true);
                                fillTheBlanks(chip2.getText().toString());
                            }
                        }
                    });
                    chip3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip3.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip3.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip3.setSelected(true);
                                fillTheBlanks(chip3.getText().toString());
                            }
                        }
                    });
                    chip4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip4.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip4.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip4.setSelected(true);
                                fillTheBlanks(chip4.getText().toString());
                            }
                        }
                    });
                    chip5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip5.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip5.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip5.setSelected(true);
                                fillTheBlanks(chip5.getText().toString());
                            }
                        }
                    });
                    chip6.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip6.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip6.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip6.setSelected(true);
                                fillTheBlanks(chip6.getText().toString());
                            }
                        }
                    });
                }
                break;

            // An unknown level sets nothing, so rightAnswer keeps whatever value it had before
            // this call.
            default:
                break;
        }
        // The video follows whichever exercise was loaded, because it is chosen after the switch.
        // setVideoURI only loads it; playback starts when the play button is tapped.
        String videoUrl = getOptionImage(rightAnswer);
        gif1Image.setVideoURI(Uri.parse(videoUrl));
    }

    /**
     * Greys out confirm and makes it unclickable and unfocusable, so its click listener cannot run
     * while a blank is open.
     */
    private void disableConfirmButton(){
        confirmCard.setBackgroundTintList(ColorStateList.valueOf(activity.getResources().getColor(R.color.grey)));
        confirm.setClickable(false);
        confirm.setFocusable(false);
    }

    /**
     * Tints confirm blue and makes it clickable again. The option listeners call it when
     * blanksSelected reaches blanks.
     */
    private void enableConfirmButton(){
        confirmCard.setBackgroundTintList(ColorStateList.valueOf(activity.getResources().getColor(R.color.blue_button)));
        confirm.setClickable(true);
        confirm.setFocusable(true);
    }

    /**
     * Writes a chosen word into the first open blank and redraws the sentence. The blank count
     * picks a branch. Within it, the lowest-numbered field still holding the placeholder gets the
     * word, the leftmost placeholder in the text is replaced, the text is cleaned, and the new
     * word and every earlier chip are chipified again at their first occurrence. With no open
     * field, or a count other than 2, 3 or 4, nothing changes.
     */
    private void fillTheBlanks(String this_chip){
        if(blanks == 4){
            // Fields fill in the order blank1, blank2, blank3, blank4. A field reopened by the
            // sentence chip listener is refilled before any later one.
            if(blank1.equals("_____")) {
                blank1 = this_chip;
                // The existing chips are read before setText, because the loop below has to mark
                // them again on the rewritten text.
                List<com.hootsuite.nachos.chip.Chip> _1 = sentence.getAllChips();
                // replaceFirst swaps the leftmost placeholder for the word. The placeholder
                // contains no regex metacharacters, so it matches literally.
                sentence.setText(sentence.getText().toString().replaceFirst("_____", blank1));
                // This uses replace, a literal replacement, where the sentence chip listener uses
                // replaceAll. Both remove every U+001F character.
                sentence.setText(sentence.getText().toString().replace("\u001F","" ));
                // Collapsing repeated spaces keeps word positions consistent with the indexes
                // chipify is given.
                sentence.setText(sentence.getText().toString().replaceAll(" +"," "));
                Log.d("current_text", sentence.getText().toString());
                // The new word is marked first, at its first occurrence. Placing "Ayer" in "_____
                // me comi _____ en la casa de _____." gives chipify(0, 4).
                sentence.chipify(sentence.getText().toString().indexOf(blank1), sentence.getText().toString().indexOf(blank1)+ blank1.length());
                // The earlier chips are then restored one by one at their first occurrence in the
                // new text, so every placed word shows as a chip again.
                for (int i = 0; i < _1.size(); i++) {
                    com.hootsuite.nachos.chip.Chip this_c = _1.get(i);
                    sentence.chipify(sentence.getText().toString().indexOf(this_c.getText().toString()), sentence.getText().toString().indexOf(this_c.getText().toString()) + this_c.getText().toString().length());
                }
            }
            else if(blank2.equals("_____")){
                blank2 = this_chip;
                List<com.hootsuite.nachos.chip.Chip> _1 = sentence.getAllChips();
                sentence.setText(sentence.getText().toString().replaceFirst("_____", blank2));
                sentence.setText(sentence.getText().toString().replace("\u001F",""));
                sentence.setText(sentence.getText().toString().replaceAll(" +"," "));
                Log.d("current_text", sentence.getText().toString());
                sentence.chipify(sentence.getText().toString().indexOf(blank2), sentence.getText().toString().indexOf(blank2) + blank2.length());
                for (int i = 0; i < _1.size(); i++) {
                    com.hootsuite.nachos.chip.Chip this_c = _1.get(i);
                    sentence.chipify(sentence.getText().toString().indexOf(this_c.getText().toString()), sentence.getText().toString().indexOf(this_c.getText().toString()) + this_c.getText().toString().length());
                }
            }
            else if(blank3.equals("_____")){
                blank3 = this_chip;
                List<com.hootsuite.nachos.chip.Chip> _1 = sentence.getAllChips();
                sentence.setText(sentence.getText().toString().replaceFirst("_____", blank3));
                sentence.setText(sentence.getText().toString().replace("\u001F",""));
                sentence.setText(sentence.getText().toString().replaceAll(" +"," "));
                Log.d("current_text", sentence.getText().toString());
                sentence.chipify(sentence.getText().toString().indexOf(blank3), sentence.getText().toString().indexOf(blank3) + blank3.length());
                for (int i = 0; i < _1.size(); i++) {
                    com.hootsuite.nachos.chip.Chip this_c = _1.get(i);
                    sentence.chipify(sentence.getText().toString().indexOf(this_c.getText().toString()), sentence.getText().toString().indexOf(this_c.getText().toString()) + this_c.getText().toString().length());
                }
            }
            else if(blank4.equals("_____")){
                blank4 = this_chip;
                List<com.hootsuite.nachos.chip.Chip> _1 = sentence.getAllChips();
                sentence.setText(sentence.getText().toString().replaceFirst("_____", blank4));
                sentence.setText(sentence.getText().toString().replace("\u001F",""));
                sentence.setText(sentence.getText().toString().replaceAll(" +"," "));
                Log.d("current_text", sentence.getText().toString());
                sentence.chipify(sentence.getText().toString().indexOf(blank4), sentence.getText().toString().indexOf(blank4) + blank4.length());
                for (int i = 0; i < _1.size(); i++) {
                    com.hootsuite.nachos.chip.Chip this_c = _1.get(i);
                    sentence.chipify(sentence.getText().toString().indexOf(this_c.getText().toString()), sentence.getText().toString().indexOf(this_c.getText().toString()) + this_c.getText().toString().length());
                }
            }
        } else if (blanks == 3){
            if(blank1.equals("_____")) {
                blank1 = this_chip;
                List<com.hootsuite.nachos.chip.Chip> _1 = sentence.getAllChips();
                sentence.setText(sentence.getText().toString().replaceFirst("_____", blank1));
                sentence.setText(sentence.getText().toString().replace("\u001F",""));
                sentence.setText(sentence.getText().toString().replaceAll(" +"," "));
                Log.d("current_text", sentence.getText().toString());
                sentence.chipify(sentence.getText().toString().indexOf(blank1), sentence.getText().toString().indexOf(blank1)+ blank1.length());
                for (int i = 0; i < _1.size(); i++) {
                    com.hootsuite.nachos.chip.Chip this_c = _1.get(i);
                    sentence.chipify(sentence.getText().toString().indexOf(this_c.getText().toString()), sentence.getText().toString().indexOf(this_c.getText().toString()) + this_c.getText().toString().length());
                }
            }
            else if(blank2.equals("_____")){
                blank2 = this_chip;
                List<com.hootsuite.nachos.chip.Chip> _1 = sentence.getAllChips();
                sentence.setText(sentence.getText().toString().replaceFirst("_____", blank2));
                sentence.setText(sentence.getText().toString().replace("\u001F",""));
                sentence.setText(sentence.getText().toString().replaceAll(" +"," "));
                Log.d("current_text", sentence.getText().toString());
                sentence.chipify(sentence.getText().toString().indexOf(blank2), sentence.getText().toString().indexOf(blank2) + blank2.length());
                for (int i = 0; i < _1.size(); i++) {
                    com.hootsuite.nachos.chip.Chip this_c = _1.get(i);
                    sentence.chipify(sentence.getText().toString().indexOf(this_c.getText().toString()), sentence.getText().toString().indexOf(this_c.getText().toString()) + this_c.getText().toString().length());
                }
            }
            else if(blank3.equals("_____")){
                blank3 = this_chip;
                List<com.hootsuite.nachos.chip.Chip> _1 = sentence.getAllChips();
                sentence.setText(sentence.getText().toString().replaceFirst("_____", blank3));
                sentence.setText(sentence.getText().toString().replace("\u001F",""));
                sentence.setText(sentence.getText().toString().replaceAll(" +"," "));
                Log.d("current_text", sentence.getText().toString());
                sentence.chipify(sentence.getText().toString().indexOf(blank3), sentence.getText().toString().indexOf(blank3) + blank3.length());
                for (int i = 0; i < _1.size(); i++) {
                    com.hootsuite.nachos.chip.Chip this_c = _1.get(i);
                    sentence.chipify(sentence.getText().toString().indexOf(this_c.getText().toString()), sentence.getText().toString().indexOf(this_c.getText().toString()) + this_c.getText().toString().length());
                }
            }
        } else if(blanks == 2){
            if(blank1.equals("_____")) {
                blank1 = this_chip;
                List<com.hootsuite.nachos.chip.Chip> _1 = sentence.getAllChips();
                sentence.setText(sentence.getText().toString().replaceFirst("_____", blank1));
                sentence.setText(sentence.getText().toString().replace("\u001F",""));
                sentence.setText(sentence.getText().toString().replaceAll(" +"," "));
                Log.d("current_text", sentence.getText().toString());
                sentence.chipify(sentence.getText().toString().indexOf(blank1), sentence.getText().toString().indexOf(blank1) + blank1.length());
                for (int i = 0; i < _1.size(); i++) {
                    com.hootsuite.nachos.chip.Chip this_c = _1.get(i);
                    sentence.chipify(sentence.getText().toString().indexOf(this_c.getText().toString()), sentence.getText().toString().indexOf(this_c.getText().toString()) + this_c.getText().toString().length());
                }
            }
            else if(blank2.equals("_____")){
                blank2 = this_chip;
                List<com.hootsuite.nachos.chip.Chip> _1 = sentence.getAllChips();
                sentence.setText(sentence.getText().toString().replaceFirst("_____", blank2));
                sentence.setText(sentence.getText().toString().replace("\u001F",""));
                sentence.setText(sentence.getText().toString().replaceAll(" +"," "));
                Log.d("current_text", sentence.getText().toString());
                sentence.chipify(sentence.getText().toString().indexOf(blank2), sentence.getText().toString().indexOf(blank2) + blank2.length());
                for (int i = 0; i < _1.size(); i++) {
                    com.hootsuite.nachos.chip.Chip this_c = _1.get(i);
                    sentence.chipify(sentence.getText().toString().indexOf(this_c.getText().toString()), sentence.getText().toString().indexOf(this_c.getText().toString()) + this_c.getText().toString().length());
                }
            }
        }
    }

    /**
     * Converts the fragment argument, F_1 to F_9, into the numbers 1 to 9 used by getLevelInfo and
     * checkAnswer. Any other value leaves fragmentNumber as declared, null.
     */
    private void getFragmentNumber() {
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
