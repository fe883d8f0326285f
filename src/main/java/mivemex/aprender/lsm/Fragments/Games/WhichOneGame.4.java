package mivemex.aprender.lsm.Fragments.Games;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import mivemex.aprender.lsm.R;

public class WhichOneGame extends Fragment {

    public Activity activity;

    public RelativeLayout headerLayout;
    private TextView questionTextView;
    private ImageView gif1View;
    private ImageView gif2View;
    private ImageView gif3View;
    private ImageView gif4View;
    private TextView gif1Text;
    private TextView gif2Text;
    private TextView gif3Text;
    private TextView gif4Text;
    private CardView confirmCard;
    private CardView option1Card;
    private CardView option2Card;
    private CardView option3Card;
    private CardView option4Card;
    private RelativeLayout confirm;
    private RelativeLayout card1;
    private RelativeLayout card2;
    private RelativeLayout card3;
    private RelativeLayout card4;
    private ProgressBar progressBar;

    private int difficulty = 0;
    private int cardWidth = 0;
    private int cardHeight = 0;
    private boolean correctAnswer = false;
    private boolean isOptionSelected = false;
    private boolean isExam = false;

    private String level;
    private String lesson;
    private String fragment;
    private Integer totalFragments;
    /**
     * Holds a whole number even though it is a float, because it is computed by integer division
     * of 100 by totalFragments: 3 fragments give 33.0, and 8 give 12.0.
     */
    private float progressIncrementValue;
    private float userProgress;

    private String workUrl;
    private String playUrl;
    private String boyUrl;
    private String wifeUrl;

    private String optionSelected;

    private LocalBroadcastManager broadcastManager;

    public SharedPreferences preferences;
    public String premium;

    private Boolean userWIFIOn = false;

    private Integer navigationBarHeight;

    /**
     * Listens for "update_lesson_progress" and reads the float extra "progress_value".
     */
    public BroadcastReceiver updateLessonProgress = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle extras = intent.getExtras();
            progress = extras.getFloat("progress_value");
        }
    };

    private void initData() {

        // Taken once when the view is created, so later connectivity changes are not reflected in
        // userWIFIOn.
        userWIFIOn = isNetworkAvailable();

        // Throws NumberFormatException on a non-numeric level and NullPointerException when the
        // argument is absent. A level below 11 uses getLevelInfo, 11 through 15.16 inclusive uses
        // getLevelInfo2, and anything above uses getLevelInfo3. For example, "15.2" is greater
        // than 15.16 and goes to the third branch.
        float levelInt = Float.parseFloat(level);
        if (levelInt < 11) {
            getLevelInfo();
        } else if (levelInt <= 15.16f) {
            getLevelInfo2();
        } else {
            getLevelInfo3();
        }

        navigationBarHeight = getNavigationBarHeight();
    }

    private void downloadImagesFromDB() {}

    /**
     * Needs activity, which onAttach sets only when the host context is an Activity. A missing
     * active network counts as unavailable.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * getIdentifier returns 0 when the platform has no such dimen, and the height is then 0.
     */
    private int getNavigationBarHeight() {
        Resources resources = getResources();
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return resources.getDimensionPixelSize(resourceId);
        }
        return 0;
    }

    private void scrollViewToTop() {
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                {}
            }
        }, 200);
    }

    private void scrollViewToBottom() {
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
            }
        }, 200);
    }

    /**
     * Colors the chosen card (1 to 4) blue with white text and returns the other three to white
     * with the default text color. Any other value changes nothing, and a null Integer throws on
     * unboxing.
     */
    private void highlightOption(Integer optionClicked) {
        switch (optionClicked) {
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

    private void resetLayout() {
        isOptionSelected = false;
        optionSelected = null;
        correctAnswer = false;
        // Also clears the exam flag read from the arguments, so after a reset the fragment no
        // longer counts as an exam.
        isExam = false;

        card1.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
        card2.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
        card3.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
        card4.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));

        gif1Text.setTextColor(ContextCompat.getColor(activity, R.color.default_text_color));
        gif2Text.setTextColor(ContextCompat.getColor(activity, R.color.default_text_color));
        gif3Text.setTextColor(ContextCompat.getColor(activity, R.color.default_text_color));
        gif4Text.setTextColor(ContextCompat.getColor(activity, R.color.default_text_color));

        scrollViewToTop();

        disableConfirmButton();
    }

    /**
     * Every card is first reset to cardWidth x cardHeight. Then option1Card is enlarged by 15 px
     * and the other three are shrunk by 15 px. The base size comes from getWidth and getHeight,
     * which report the last completed layout pass, not the params set just above. A 200 x 200 card
     * yields 215 x 215 for option 1 and 185 x 185 for the rest. The parameters shadow the fields
     * of the same names.
     */
    public void increaseGifWidthAndSize(CardView option1Card, CardView option2Card, CardView option3Card, CardView option4Card) {
        option1Card.setLayoutParams(new LinearLayout.LayoutParams(cardWidth, cardHeight));
        option2Card.setLayoutParams(new LinearLayout.LayoutParams(cardWidth, cardHeight));
        option3Card.setLayoutParams(new LinearLayout.LayoutParams(cardWidth, cardHeight));
        option4Card.setLayoutParams(new LinearLayout.LayoutParams(cardWidth, cardHeight));

        int width = option1Card.getWidth();
        int height = option1Card.getHeight();
        option1Card.setLayoutParams(new LinearLayout.LayoutParams(width + 15, height + 15));
        option2Card.setLayoutParams(new LinearLayout.LayoutParams(width - 15, height - 15));
        option3Card.setLayoutParams(new LinearLayout.LayoutParams(width - 15, height - 15));
        option4Card.setLayoutParams(new LinearLayout.LayoutParams(width - 15, height - 15));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            this.activity = (Activity) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.which_one_game, container, false);
        level = this.getArguments().getString("level");
        lesson = this.getArguments().getString("lesson");
        fragment = this.getArguments().getString("fragment");
        // Must be nonzero, since 100 is divided by it below. getInt returns 0 when the key is
        // missing, and that division then throws ArithmeticException.
        totalFragments = this.getArguments().getInt("total_levels");
        userProgress = this.getArguments().getFloat("user_progress");
        difficulty = this.getArguments().getInt("difficulty");
        isExam = this.getArguments().getBoolean("is_exam");

        preferences = activity.getSharedPreferences("basic_info", Context.MODE_PRIVATE);
        // Defaults to "f" when the preference has never been written.
        premium = preferences.getString("premium", "f");

        getFragmentNumber();

        broadcastManager = LocalBroadcastManager.getInstance(activity);
        // These three registrations are undone in onDestroy, so keep both lists in step when
        // adding a receiver.
        broadcastManager.registerReceiver(lessonFinished, new IntentFilter("user_finished"));
        broadcastManager.registerReceiver(examFailed, new IntentFilter("exam_failed"));
        broadcastManager.registerReceiver(updateLessonProgress, new IntentFilter("update_lesson_progress"));

        // Incremento del progreso por cada fragment de la lección
        progressIncrementValue = (100 / totalFragments);

        headerLayout = view.findViewById(R.id.header_layout);

        boyUrl = getString(R.string.boy);
        wifeUrl = getString(R.string.wife);
        playUrl = getString(R.string.play);
        workUrl = getString(R.string.work);

        gif1View = view.findViewById(R.id.option1_image);
        gif2View = view.findViewById(R.id.option2_image);
        gif3View = view.findViewById(R.id.option3_image);
        gif4View = view.findViewById(R.id.option4_image);

        gif1Text = view.findViewById(R.id.option1_text);
        gif2Text = view.findViewById(R.id.option2_text);
        gif3Text = view.findViewById(R.id.option3_text);
        gif4Text = view.findViewById(R.id.option4_text);

        questionTextView = view.findViewById(R.id.question);

        confirmCard = view.findViewById(R.id.confirm_card);

        option1Card = view.findViewById(R.id.option1_card);
        option2Card = view.findViewById(R.id.option2_card);
        option3Card = view.findViewById(R.id.option3_card);
        option4Card = view.findViewById(R.id.option4_card);

        confirm = view.findViewById(R.id.confirm);

        card1 = view.findViewById(R.id.card1);
        card2 = view.findViewById(R.id.card2);
        card3 = view.findViewById(R.id.card3);
        card4 = view.findViewById(R.id.card4);

        progressBar = view.findViewById(R.id.progress_bar);

        // Runs after every view lookup, so the view fields are assigned before these calls.
        initData();
        downloadImagesFromDB();
        clickListeners();

        return view;
    }

    private void removeParentsChildView(View videoView) {
        if (videoView != null) {
            ViewGroup parentViewGroup = ((ViewGroup) videoView.getParent());
            if (parentViewGroup != null) {
                parentViewGroup.removeView(videoView);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        broadcastManager.unregisterReceiver(examFailed);
        broadcastManager.unregisterReceiver(lessonFinished);
        if (updateLessonProgress != null) {
            broadcastManager.unregisterReceiver(updateLessonProgress);
        }
    }
}
