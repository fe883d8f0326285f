package mivemex.aprender.lsm.Fragments.Games;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.rey.material.app.BottomSheetDialog;

import mivemex.aprender.lsm.R;

public class MatchImageWithTextGame extends Fragment {

    public Activity activity;
    private CardView option3CardView, option4CardView, option6CardView, option8CardView;
    private BottomSheetDialog bottomSheetDialog;
    private RelativeLayout confirm;
    private Integer correctAnswers;
    private View bottomView;
    public SharedPreferences preferences;
    private Integer optionSelected;


    /**
     * The label shows the raw string, and the same string picks the image resource.
     */
    private void setOption(String string, ImageView imageView, TextView textView) {
        int resource = getOptionImage(string);
        textView.setText(string);
        Glide.with(activity).load(Integer.valueOf(resource)).into(imageView);
    }

    /**
     * Both rows get a weight sum equal to number, so the visible cards split each row evenly. A
     * value of 3 hides the fourth and eighth cards, 2 also hides the third and sixth, and 4 keeps
     * all.
     */
    private void setOptionsLayoutNumber(int number, LinearLayout linearLayout1, LinearLayout linearLayout2) {
        linearLayout1.setWeightSum(number);
        linearLayout2.setWeightSum(number);
        switch (number) {
            case 4:
                break;
            case 3:
                option4CardView.setVisibility(View.GONE);
                option8CardView.setVisibility(View.GONE);
                break;
            case 2:
                option4CardView.setVisibility(View.GONE);
                option8CardView.setVisibility(View.GONE);
                option3CardView.setVisibility(View.GONE);
                option6CardView.setVisibility(View.GONE);
                break;
        }
    }

    private void showBottomDialog() {
        bottomView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_answer, null);
        bottomSheetDialog = new BottomSheetDialog(getActivity());
        bottomSheetDialog.heightParam(ViewGroup.LayoutParams.WRAP_CONTENT);
        bottomSheetDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        bottomSheetDialog.mInDuration = 250;
        // Users cannot dismiss the sheet themselves. The wrong path closes it by timer; the
        // success path leaves through confirm.
        bottomSheetDialog.cancelable(false);
        bottomSheetDialog.contentView(bottomView);

        RelativeLayout mainLayout = bottomView.findViewById(R.id.main_layout);
        confirm = bottomView.findViewById(R.id.confirm);
        TextView answerText = bottomView.findViewById(R.id.answer_text);
        setMargin(mainLayout);
        // Four or more correct answers count as success. Anything below four shows the red
        // wrong-answer sheet, which closes itself after 1000 ms and resets the selected option's
        // background.
        if (correctAnswers < 4) {
            mainLayout.setBackgroundColor(getResources().getColor(R.color.red));
            answerText.setText("Respuesta Incorrecta");
                // Sound effects play when the preference has never been set.
                if (preferences.getBoolean("sound_effects", true)) {
                final MediaPlayer mediaPlayer;
                mediaPlayer = MediaPlayer.create(activity, R.raw.wrong_answer);
                mediaPlayer.start();
                // The player is released only after playback ends, so the sound is not cut off.
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mediaPlayer.reset();
                        mediaPlayer.release();
                    }
                });
            }
            // Showing a dialog while the activity is finishing throws, so show is skipped then.
            if (!activity.isFinishing()) {
                bottomSheetDialog.show();
            }
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    resetAllBackgrounds(optionSelected);
                    bottomSheetDialog.dismiss();
                }
            }, 1000);
        } else {
            confirm.setClickable(true);
            confirm.setBackgroundColor(getResources().getColor(R.color.blue_button));
            mainLayout.setBackgroundColor(getResources().getColor(R.color.green));
            answerText.setText("Buen Trabajo!");
            if (!activity.isFinishing()) {
                bottomSheetDialog.show();
            }
        }
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), TranslatePhrase.class);
                startActivity(intent);
            }
        });
    }
}
