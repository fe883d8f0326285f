package mivemex.aprender.lsm.Fragments.Games;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.rey.material.app.BottomSheetDialog;
import mivemex.aprender.lsm.R;

public class MatchImageWithTextGame extends Fragment {
    private LocalBroadcastManager broadcastManager;
    private Integer correctAnswers;
    private Integer fragmentNumber;
    private Integer totalFragments;
    private float progress;
    private float progressIncrementValue;
    private boolean isAnswerAnimationPlaying;
    private boolean correctAnswer;
    private int currentFragment, nextGame;
    private boolean isExam;
    private RelativeLayout confirm;
    private View bottomView;
    private boolean isThisLastFragment;
    private BottomSheetDialog bottomSheetDialog;
    public SharedPreferences preferences;
    public Activity activity;


    /**
     * Always records the answer as correct. The result sheet is shown only once correctAnswers
     * reaches 4; below that, only the sound plays and isAnswerAnimationPlaying is cleared at once.
     */
    private void checkAnswer() {
        isAnswerAnimationPlaying = true;

        LayoutInflater inflater = LayoutInflater.from(activity);

        //Inflate the view from a predefined XML layout
        bottomView = inflater.inflate(R.layout.dialog_answer, null);

        removeParentsChildView(bottomView);
        bottomSheetDialog = new BottomSheetDialog(activity);
        bottomSheetDialog.heightParam(FrameLayout.LayoutParams.WRAP_CONTENT);
        bottomSheetDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        bottomSheetDialog.inDuration(250);
        bottomSheetDialog.outDuration(200);
        bottomSheetDialog.dimAmount(0);
        // The user cannot close the sheet, so the delayed dismiss below is what closes it.
        bottomSheetDialog.cancelable(false);
        //set content
        bottomSheetDialog.contentView(bottomView);
        final CardView confirmCard = (CardView) bottomSheetDialog.findViewById(R.id.confirm_card);
        confirmCard.setVisibility(View.GONE);
        RelativeLayout mainLayout = (RelativeLayout) bottomView.findViewById(R.id.main_layout);
        RelativeLayout confirm = (RelativeLayout) bottomView.findViewById(R.id.confirm);

        final TextView answerText = (TextView) bottomView.findViewById(R.id.answer_text);
        new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getNavigationBarHeight();

        // Sets which game and fragment come next, e.g. with totalFragments 5: fragmentNumber 3
        // gives nextGame 3 and currentFragment 2; fragmentNumber 5 gives currentFragment 4 and
        // nextGame 0, or 5 in an exam.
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
        // Closes the sheet 1300 ms after this point, which fires the dismiss listener.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                bottomSheetDialog.dismiss();

            }
        }, 1300);

        // Set before show() so the "next_game" broadcast goes out whenever the sheet closes; it is
        // sent only with at least 4 correct answers.
        bottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // correctAnswers is an Integer, so a null value throws here when unboxed.
                if (correctAnswers >= 4) {
                    Intent intent = new Intent("next_game");

                    intent.putExtra("next_game", nextGame);
                    intent.putExtra("current_fragment", currentFragment);
                    intent.putExtra("correct_answer", correctAnswer);
                    broadcastManager.sendBroadcast(intent);
                }
            }
        });
        correctAnswer = true;
        confirmCard.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.buttonGreen));
        mainLayout.setBackgroundColor(ContextCompat.getColor(activity, R.color.green));
        // Skips the sound and the sheet when the activity is finishing, since the dialog needs a
        // live window.
        if (!activity.isFinishing()) {

            if (correctAnswers >= 4) {
                if (preferences.getBoolean("sound_effects", true)) {

                    final MediaPlayer mediaPlayer = MediaPlayer.create(activity, R.raw.correct_answer);
                    mediaPlayer.start();
                    // Frees the player once the clip ends, so each answer creates its own player.
                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            mediaPlayer.reset();
                            mediaPlayer.release();
                        }
                    });
                }
                bottomSheetDialog.show();
            } else {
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

        if (correctAnswers >= 4) {
            confirm.setVisibility(View.VISIBLE);
            answerText.setText("Buen trabajo!");
            Intent intent = new Intent("update_level_progress");
            // Sends the new level progress, e.g. 0.4 plus an increment of 0.2 gives 0.6.
            intent.putExtra("progress_value", progress + progressIncrementValue);
            broadcastManager.sendBroadcast(intent);
        } else {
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
     * Returns false only for the listed single characters, which are case-sensitive. Any other
     * string returns true, including lowercase letters and longer strings. A null symbol throws
     * when switched on.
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
}
