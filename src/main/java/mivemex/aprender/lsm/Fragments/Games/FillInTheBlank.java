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
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;
import androidx.cardview.widget.CardView;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FillInTheBlank extends Fragment {
    private ImageView playButton1;

    private TextView gif1Text, title, gif2Text, gif3Text, gif4Text;
    private VideoView gif1Image;
    private Integer totalFragments, fragmentNumber;

    private boolean isThisLastFragment=false, showFinishActivity= false, correctAnswer=false, isExam=false,
            examFinished=false, userWIFIOn=false,
            option2selected, option3selected, option4selected,
            option5selected, option6selected, isOptionSelected=false,option1selected =false;

    private int difficulty =0,currentFragment=0, optionNumber=0, activityRound=0,nextGame=0,userRightAnswers=0, userWrongAnswers=0;

    private RelativeLayout confirm;

    private CardView option1Card, option2Card,option3Card, option4Card, confirmCard;

    private ChipGroup chipGroup;

    public RelativeLayout headerLayout;

    private Chip
            chip1, chip2, chip3, chip4, chip5, chip6;

    private float progressIncrementValue, userProgress, lessonProgress=0;


    private Integer examWrongAnswers=0;

    private ProgressBar progressBar;

    public ArrayList<String> options = new ArrayList<>();

    private String  premium, level, lesson, fragment, rightAnswer, sentenceString, optionSelected;

    private NachoTextView sentence;

    private View bottomView;

    private int blanks =0, blanksSelected=0;

    private String
                                    blank1 = "_____", blank2 ="_____", blank3 = "_____", blank4 = "_____";

    private LocalBroadcastManager broadcastManager;
    private BottomSheetDialog bottomSheetDialog;

    public SharedPreferences preferences;

    public Activity activity;


    private void checkAnswer() {
        bottomView = LayoutInflater.from(activity).inflate(R.layout.dialog_answer, null);
        removeParentsChildView(bottomView);
        bottomSheetDialog = new BottomSheetDialog(activity);
        bottomSheetDialog.heightParam(LinearLayout.LayoutParams.WRAP_CONTENT);
        bottomSheetDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        bottomSheetDialog.inDuration(250);
        bottomSheetDialog.outDuration(200);
        bottomSheetDialog.dimAmount(0f);
        bottomSheetDialog.cancelable(false);
        bottomSheetDialog.contentView(bottomView);
        CardView confirmCard = (CardView) bottomSheetDialog.findViewById(R.id.confirm_card);
        confirmCard.setVisibility(View.GONE);
        RelativeLayout mainLayout = bottomView.findViewById(R.id.main_layout);
        RelativeLayout confirm = bottomView.findViewById(R.id.confirm);
        TextView answerText = bottomView.findViewById(R.id.answer_text);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // The last fragment is the one whose number reaches totalFragments. Outside an exam,
        // nextGame 0 tells the receiver there is no further game and currentFragment is pinned to
        // the last index (totalFragments 5, fragmentNumber 5 gives currentFragment 4). In an exam,
        // nextGame keeps fragmentNumber even at the end.
        if (fragmentNumber >= totalFragments) {
            if (!isExam) {
                nextGame = 0;
                currentFragment = totalFragments - 1;
                isThisLastFragment = true;
            } else {

                currentFragment = fragmentNumber - 1;
                nextGame = fragmentNumber;
                isThisLastFragment = true;
            }
        } else {
            currentFragment = fragmentNumber - 1;
            nextGame = fragmentNumber;
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                bottomSheetDialog.dismiss();
            }
        }, 2500);

        bottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface di) {
                // The result is broadcast only when the dialog closes, whether by the 2500 ms
                // timer or otherwise. The listener is attached before show() so no dismissal is
                // missed.
                Intent intent = new Intent("next_game");
                intent.putExtra("next_game", nextGame);
                intent.putExtra("current_fragment", currentFragment);
                intent.putExtra("correct_answer", correctAnswer);
                broadcastManager.sendBroadcast(intent);
                // Only a wrong answer resets this fragment, 500 ms after the broadcast, so the
                // same exercise can be tried again.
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

        // Nothing is evaluated and no dialog appears unless option1selected is set.
        if (option1selected) {
            sentence.setText(sentence.getText().toString().replaceAll("\u001F", ""));
            sentence.setText(sentence.getText().toString().replaceAll(" +", " "));
            // Case, leading and trailing spaces, and periods in the built sentence are ignored.
            // Any period in rightAnswer is kept.
            if (sentence.getText().toString().replace(".","").toUpperCase().trim().equals(rightAnswer.toUpperCase().trim())) {
                correctAnswer = true;
                Intent intent = new Intent("update_level_progress");
                // The new value is the running lesson progress plus this exercise's share: 20 + 10
                // sends 30. lessonProgress itself only changes when an update_level_progress
                // broadcast comes back.
                intent.putExtra("progress_value", lessonProgress + progressIncrementValue);
                broadcastManager.sendBroadcast(intent);
                confirmCard.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.buttonGreen)));
                mainLayout.setBackgroundColor(getResources().getColor(R.color.green));
                answerText.setText("Respuesta Correcta!");
                if (preferences.getBoolean("sound_effects", true)) {
                    final MediaPlayer mediaPlayer = MediaPlayer.create(activity, R.raw.correct_answer);
                    mediaPlayer.start();
                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            // Each player is released once its sound has finished, so repeated
                            // answers do not pile up open players.
                            mediaPlayer.reset();
                            mediaPlayer.release();

                        }
                    });
                }
            } else {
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
                answerText.setText("Respuesta Incorrecta \n\n Respuesta: " + rightAnswer);
            }
            // Showing a dialog on a finishing activity would fail, so the dialog is skipped in
            // that case.
            if (!activity.isFinishing()) {
                bottomSheetDialog.show();
            }
        }

    }

    private void clickListeners() {
        sentence.setOnChipClickListener(new NachoTextView.OnChipClickListener() {
            @Override
            public void onChipClick(com.hootsuite.nachos.chip.Chip chip, MotionEvent motionEvent) {

                // Deselect the option chip matching the tapped word
                if (chip1.getText().toString().toLowerCase().trim().equals(chip.getText().toString().toLowerCase().trim())) {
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
                    // Keeps the count from going below zero on extra taps.
                    if (blanksSelected > 0) {
                        blanksSelected--;
                    }
                    // The chip list is taken before the text is rewritten, because the remaining
                    // words are re-chipified from it afterwards.
                    List<com.hootsuite.nachos.chip.Chip> allChips = sentence.getAllChips();
                    // Only the first occurrence of the word in the text goes back to "_____".
                    sentence.setText(sentence.getText().toString().replaceFirst(blank3, "_____"));
                    sentence.setText(sentence.getText().toString().replaceAll("\u001F", ""));
                    sentence.setText(sentence.getText().toString().replaceAll(" +", " "));

                    Log.d("current_text",sentence.getText().toString());

                    for (int i = 0; i < allChips.size(); i++) {
                        com.hootsuite.nachos.chip.Chip currentChip = allChips.get(i);
                        if (!currentChip.getText().toString().equals(blank3)) {
                            // Each word is chipified at its first occurrence in the rewritten
                            // text.
                            sentence.chipify(sentence.getText().toString().indexOf(currentChip.getText().toString()), sentence.getText().toString().indexOf(currentChip.getText().toString()) + currentChip.getText().toString().length());
                        }
                    }
                    // Frees this blank and clears the current choice, so confirming needs a new
                    // selection.
                    blank3 ="_____";
                    optionSelected = null;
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
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isOptionSelected makes a second tap while the result is pending do nothing, so
                // checkAnswer runs once per attempt.
                if (!isOptionSelected && option1selected) {
                    isOptionSelected = true;
                    checkAnswer();
                }
            }
        });
        playButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The play button is hidden while the video plays and shown again when it
                // completes.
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
     * Handles the end of the lesson. It always pushes progress to 100, but only the last fragment
     * reacts further, and only once thanks to showFinishActivity.
     */
    public BroadcastReceiver lessonFinished = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, final Intent intent) {
            Intent updateLevelProgress = new Intent("update_level_progress");
            updateLevelProgress.putExtra("progress_value", 100.0f);
            broadcastManager.sendBroadcast(updateLevelProgress);
            if (isThisLastFragment && !showFinishActivity) {
                showFinishActivity=true;
                // This requires a signed-in user.
                DatabaseReference dataRef = FirebaseDatabase.getInstance().getReference().child("PG").child(FirebaseAuth.getInstance().getCurrentUser().getUid());
                Map<String,Object> PG = new HashMap<>();
                PG.put("PG",level);
                // level must parse as a float. The database, the stored "progress" value and the
                // unlock broadcast are updated only when the level is higher than the user's
                // recorded progress, so replaying an earlier level never lowers it.
                if (Float.parseFloat(level) > userProgress){
                    dataRef.updateChildren(PG);
                    SharedPreferences sharedPreferences = activity.getSharedPreferences("user_progress",Context.MODE_PRIVATE);
                    sharedPreferences.edit().putFloat("progress",Float.parseFloat(level)).apply();
                    Intent unlockIntent = new Intent("unlock_next_level");
                    unlockIntent.putExtra("unlock_level",Float.parseFloat(level));
                    broadcastManager.sendBroadcast(unlockIntent);
                    Intent finishIntent = new Intent(activity, LevelFinishedFragmentManager.class);
                    // increase_level tells the finish screen whether this run raised the user's
                    // progress.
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
                // If the answer dialog is dismissed later, the activity is finished as well.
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
        @Override
        public void onReceive(Context context, Intent intent) {
            int fragment = intent.getExtras().getInt("current_fragment");
            Log.d("finished", "finished "+fragmentNumber);
            if (fragment == fragmentNumber && !examFinished) {
                examFinished=true;
                showFinishActivity=true;
                Intent finishIntent = new Intent(activity,LessonFailed.class);
                // The failure screen is started only while the fragment is attached and has an
                // activity.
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
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle bundle = intent.getExtras();
            lessonProgress = bundle.getFloat("progress_value");
        }
    };

}
