package mivemex.aprender.lsm.Fragments.Games;

import android.os.Handler;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import mivemex.aprender.lsm.R;
import java.util.Objects;

public class MatchImageWithTextGame extends Fragment {

    //Fragment Value
    private String fragment;
    private Integer fragmentNumber;

    //Auxiliaries Values for answerGame
    private Integer  correctAnswers,optionSelected,gifSelected;
    private boolean isAnswerAnimationPlaying;

    private void correctAnswerAnimation(RelativeLayout optionLayout, RelativeLayout answerLayout, TextView answerText, TextView optionText,
                                        CardView selectedOptionCard, CardView selectedGifCard){
        // correctAnswers must be set before this call, since incrementing a null Integer throws.
        correctAnswers++;
        optionLayout.setBackgroundColor(getResources().getColor(R.color.green));
        optionText.setTextColor(getResources().getColor(R.color.white));
        answerLayout.setBackgroundColor(getResources().getColor(R.color.green));
        answerText.setTextColor(getResources().getColor(R.color.white));
        answerText.setText(optionText.getText().toString());
        optionSelected = 0;
        gifSelected = 0;
        checkAnswer();
        // Posts to the calling thread's Looper, so this must run on a thread that has one, such as
        // the UI thread.
        Handler handler = new Handler();

        // From the fourth correct answer onward, the fade starts after 1000 ms instead of 200 ms.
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

                    // optionSelected is read when this runs, not when it is posted, so this gets
                    // the value the field holds after the delay.
                    resetAllBackgrounds(optionSelected);
                }
            }, 200); // 200 milisegundos de delay
        }

        // Cleared after 2000 ms, later than the slower path's fade ends (1000 ms delay + 500 ms
        // fade = 1500 ms), so no new answer can start mid-fade.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                isAnswerAnimationPlaying = false;
            }
        }, 2000);
    }

    //Method that maps the fragment name to its number
    private void getFragmentNumber(){
        // A null fragment throws here; any name outside "F_1" to "F_9" leaves fragmentNumber
        // unchanged.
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
}
