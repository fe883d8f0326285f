package mivemex.aprender.lsm.Fragments.Games;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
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
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.rey.material.app.BottomSheetDialog;

import mivemex.aprender.lsm.R;

/**
 * Game fragment that pairs one of four image cards with one of eight text options. Wrong pairs
 * trigger a timed red feedback sheet.
 */
public class MatchImageWithTextGame extends Fragment {

    private String fragment, lesson, level;
    private TextView gif1Text, gif2Text, gif3Text, gif4Text, option1Text, option2Text, option3Text, option4Text, option5Text, option6Text, option7Text, option8Text;
    public Activity activity;
    private boolean isAnswerAnimationPlaying;
    private LocalBroadcastManager broadcastManager;
    public BroadcastReceiver lessonFinished;
    public BroadcastReceiver examFailed;
    public BroadcastReceiver updateLessonProgress;
    public String premium;
    private RelativeLayout option1, option2, option3, option4, option5, option6, option7, option8;
    private CardView option1CardView, option2CardView, option3CardView, option4CardView, option5CardView, option6CardView, option7CardView, option8CardView;
    private TextView questionTextView;
    private LinearLayout options1Layout, options2Layout;
    private View bottomView;
    private Integer optionSelected, gifSelected;
    private BottomSheetDialog bottomSheetDialog;
    private CardView gif1CardView, gif2CardView, gif3CardView, gif4CardView;
    private ImageView gif1View, gif2View, gif3View, gif4View;
    private Integer totalFragments;
    private float userProgress, progressIncrementValue;
    public SharedPreferences preferences;
    private boolean isExam;
    private RelativeLayout card1, card2, card3, card4;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // activity stays null for a non-Activity host, and onCreateView then fails on its first
        // use.
        if (context instanceof Activity) {
            this.activity = (Activity) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.match_image_with_text_game, container, false);

        // Arguments must be set. Missing string keys give null and missing numbers give 0 or
        // false.
        level = getArguments().getString("level");
        lesson = getArguments().getString("lesson");
        fragment = getArguments().getString("fragment");
        totalFragments = getArguments().getInt("total_levels");
        userProgress = getArguments().getFloat("user_progress");
        isExam = getArguments().getBoolean("is_exam");

        preferences = activity.getSharedPreferences("basic_info", Context.MODE_PRIVATE);
        // Reads "f" when nothing has been stored.
        premium = preferences.getString("premium", "f");

        getFragmentNumber();

        gif1View = view.findViewById(R.id.option1_image);
        gif2View = view.findViewById(R.id.option2_image);
        gif3View = view.findViewById(R.id.option3_image);
        gif4View = view.findViewById(R.id.option4_image);

        gif1Text = view.findViewById(R.id.gif1_text);
        gif2Text = view.findViewById(R.id.gif2_text);
        gif3Text = view.findViewById(R.id.gif3_text);
        gif4Text = view.findViewById(R.id.gif4_text);

        option1Text = view.findViewById(R.id.option1_text);
        option2Text = view.findViewById(R.id.option2_text);
        option3Text = view.findViewById(R.id.option3_text);
        option4Text = view.findViewById(R.id.option4_text);
        option5Text = view.findViewById(R.id.option5_text);
        option6Text = view.findViewById(R.id.option6_text);
        option7Text = view.findViewById(R.id.option7_text);
        option8Text = view.findViewById(R.id.option8_text);
        questionTextView = view.findViewById(R.id.question);

        gif1CardView = view.findViewById(R.id.gif1_cardView);
        gif2CardView = view.findViewById(R.id.gif2_cardView);
        gif3CardView = view.findViewById(R.id.gif3_cardView);
        gif4CardView = view.findViewById(R.id.gif4_cardView);
        option1CardView = view.findViewById(R.id.option1_cardView);
        option2CardView = view.findViewById(R.id.option2_cardView);
        option3CardView = view.findViewById(R.id.option3_cardView);
        option4CardView = view.findViewById(R.id.option4_cardView);
        option5CardView = view.findViewById(R.id.option5_cardView);
        option6CardView = view.findViewById(R.id.option6_cardView);
        option7CardView = view.findViewById(R.id.option7_cardView);
        option8CardView = view.findViewById(R.id.option8_cardView);

        card1 = view.findViewById(R.id.card1);
        card2 = view.findViewById(R.id.card2);
        card3 = view.findViewById(R.id.card3);
        card4 = view.findViewById(R.id.card4);
        option1 = view.findViewById(R.id.option1);
        option2 = view.findViewById(R.id.option2);
        option3 = view.findViewById(R.id.option3);
        option4 = view.findViewById(R.id.option4);
        option5 = view.findViewById(R.id.option5);
        option6 = view.findViewById(R.id.option6);
        option7 = view.findViewById(R.id.option7);
        option8 = view.findViewById(R.id.option8);
        options1Layout = view.findViewById(R.id.options1_layout);
        options2Layout = view.findViewById(R.id.options2_layout);

        broadcastManager = LocalBroadcastManager.getInstance(activity);
        broadcastManager.registerReceiver(lessonFinished,
                new IntentFilter("user_finished"));

        broadcastManager.registerReceiver(updateLessonProgress,
                new IntentFilter("update_lesson_progress"));

        broadcastManager.registerReceiver(examFailed,
                new IntentFilter("exam_failed"));

        // Integer division happens before the result is stored as a float, so 3 fragments give a
        // step of 33, not 33.33. A "total_levels" of 0, which is also what a missing argument
        // yields, throws ArithmeticException.
        progressIncrementValue = 100 / totalFragments;

        initData();

        downloadImagesFromDB();

        clickListeners();

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        broadcastManager.unregisterReceiver(lessonFinished);
        if (updateLessonProgress != null) {
            broadcastManager.unregisterReceiver(updateLessonProgress);
        }
        broadcastManager.unregisterReceiver(examFailed);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Receivers are registered in every onCreateView, so they are released here to avoid a
        // duplicate registration when the view is recreated. Unregistering the same receiver again
        // in onDestroy does nothing in LocalBroadcastManager.
        broadcastManager.unregisterReceiver(lessonFinished);
        if (updateLessonProgress != null) {
            broadcastManager.unregisterReceiver(updateLessonProgress);
        }
        broadcastManager.unregisterReceiver(examFailed);
    }

    private void downloadImagesFromDB() {


    }

    private void wrongAnswerAnimation(final RelativeLayout selectedOption, final TextView selectedTextView) {
        // Stays true for the full two seconds of feedback and is cleared by the second delayed
        // callback.
        isAnswerAnimationPlaying = true;

        // gifSelected is unboxed here, so it must be set before a wrong answer is reported. Values
        // other than 1 to 4 colour only the chosen option.
        if (gifSelected == 1) {
            card1.setBackgroundColor(getResources().getColor(R.color.red));
            gif1Text.setTextColor(getResources().getColor(R.color.white));
        } else if (gifSelected == 2) {
            card2.setBackgroundColor(getResources().getColor(R.color.red));
            gif2Text.setTextColor(getResources().getColor(R.color.white));
        } else if (gifSelected == 3) {
            card3.setBackgroundColor(getResources().getColor(R.color.red));
            gif3Text.setTextColor(getResources().getColor(R.color.white));
        } else if (gifSelected == 4) {
            card4.setBackgroundColor(getResources().getColor(R.color.red));
            gif4Text.setTextColor(getResources().getColor(R.color.white));
        }
        selectedOption.setBackgroundColor(getResources().getColor(R.color.red));
        selectedTextView.setTextColor(getResources().getColor(R.color.white));

        // Both selections are cleared before the delayed callbacks run.
        optionSelected = 0;
        gifSelected = 0;

        bottomView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_answer, null);
        removeParentsChildView(bottomView);

        bottomSheetDialog = new BottomSheetDialog(getActivity());
        bottomSheetDialog.heightParam(ViewGroup.LayoutParams.WRAP_CONTENT);
        bottomSheetDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        bottomSheetDialog.inDuration(250);
        // No dimming, so the coloured cards stay visible behind the sheet.
        bottomSheetDialog.dimAmount(0);
        // The user cannot dismiss the sheet; only the one-second callback closes it.
        bottomSheetDialog.cancelable(false);
        bottomSheetDialog.contentView(bottomView);

        CardView confirmCardView = (CardView) bottomView.findViewById(R.id.confirm_card);
        // The confirm button is hidden because this sheet closes on its own.
        confirmCardView.setVisibility(View.GONE);
        RelativeLayout newView = (RelativeLayout) bottomView.findViewById(R.id.main_layout);
        TextView textView = (TextView) bottomView.findViewById(R.id.answer_text);

        setMargin(newView);
        newView.setBackgroundColor(getResources().getColor(R.color.red));
        textView.setText("Respuesta Incorrecta");

        if (preferences.getBoolean("sound_effects", true)) {
            // A new player is created for each wrong answer and released on completion so players
            // do not pile up. Sound plays unless "sound_effects" is stored as false.
            final MediaPlayer mediaPlayer = MediaPlayer.create(activity, R.raw.wrong_answer);
            mediaPlayer.start();
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mediaPlayer.reset();
                    mediaPlayer.release();
                }
            });
        }

        // Showing a dialog on a finishing Activity fails, so the sheet is skipped then. The later
        // dismiss still runs.
        if (!activity.isFinishing()) {
            bottomSheetDialog.show();
        }

        // Hide the feedback after one second; accept new answers after two
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                // optionSelected is read when this runs, not when it was posted; after the reset
                // above it holds 0 unless a new selection changed it within the second.
                resetAllBackgrounds(optionSelected);
                bottomSheetDialog.dismiss();
            }
        }, 1000);

        handler.postDelayed(new Runnable() {
            public void run() {
                isAnswerAnimationPlaying = false;
            }
        }, 2000);
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // Reports only that a network is connected, not that the internet can be reached. Returns
        // false when there is no active network.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

}
