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
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bumptech.glide.Glide;

import mivemex.aprender.lsm.R;

/**
 * Question screen with four option cards and a confirm control, configured entirely from its
 * arguments and wired to three local broadcasts.
 */
public class WhichOneVersion2 extends Fragment {

    private ImageView gif1View;
    private TextView gif1Text;
    private TextView gif2Text;
    private TextView gif3Text;
    private TextView gif4Text;
    private TextView questionTextView;

    private CardView confirmCard;

    private RelativeLayout confirm;
    private RelativeLayout card1;
    private RelativeLayout card2;
    private RelativeLayout card3;
    private RelativeLayout card4;

    private String boyUrl, wifeUrl, playUrl, workUrl;
    private String optionSelected;
    private int difficulty = 0;
    private boolean correctAnswer = false;
    // track if option is selected by user to enable confirm button
    private boolean isOptionSelected = false;
    private boolean isExam = false;
    private boolean optionsAreImages;

    public Activity activity;

    private String level, lesson, fragment;

    private Integer totalFragments;

    private LocalBroadcastManager broadcastManager;

    private float userProgress;

    public String premium;
    public SharedPreferences preferences;
    private float progressIncrementValue;

    private Boolean userWIFIOn = false;

    private ProgressBar progressBar;
    public RelativeLayout headerLayout;
    private CardView option1Card, option2Card, option3Card, option4Card;

    private Integer navigationBarHeight;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The activity field stays null when the host context is not an Activity, and onCreateView
        // dereferences it, so this fragment must be attached to an Activity.
        if (context instanceof Activity){
            this.activity = (Activity) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.which_one_game_version_2, container, false);
        // retrieve arguments
        level = getArguments().getString("level");
        lesson = getArguments().getString("lesson");
        fragment = getArguments().getString("fragment");
        totalFragments = getArguments().getInt("total_levels");
        userProgress = getArguments().getFloat("user_progress");
        difficulty = getArguments().getInt("difficulty");
        isExam = getArguments().getBoolean("is_exam");

        // read the premium flag of the user
        preferences = activity.getSharedPreferences("basic_info", Context.MODE_PRIVATE);
        // Users with no stored flag are treated as "f".
        premium = preferences.getString("premium", "f");

        getFragmentNumber();

        broadcastManager = LocalBroadcastManager.getInstance(activity);
        // The three receivers registered here are unregistered in onDestroy, so any action added
        // here needs a matching unregister there.
        broadcastManager.registerReceiver(lessonFinished, new IntentFilter("user_finished"));
        broadcastManager.registerReceiver(updateLessonProgress, new IntentFilter("update_lesson_progress"));
        broadcastManager.registerReceiver(examFailed, new IntentFilter("exam_failed"));

        // This is integer division, and only the result is widened to float. For example, 3
        // fragments store 33.0, not 33.33, and a total of 0 throws ArithmeticException.
        progressIncrementValue = 100 / totalFragments;

        headerLayout = (RelativeLayout) view.findViewById(R.id.header_layout);

        // store urls variables
        boyUrl = getString(R.string.boy);
        wifeUrl = getString(R.string.wife);
        playUrl = getString(R.string.play);
        workUrl = getString(R.string.work);

        // initialize views
        gif1View = (ImageView) view.findViewById(R.id.main_image);
        gif1Text = (TextView) view.findViewById(R.id.option1_text);
        gif2Text = (TextView) view.findViewById(R.id.option2_text);
        gif3Text = (TextView) view.findViewById(R.id.option3_text);
        gif4Text = (TextView) view.findViewById(R.id.option4_text);
        questionTextView = (TextView) view.findViewById(R.id.question);
        confirmCard = (CardView) view.findViewById(R.id.confirm_card);
        option1Card = (CardView) view.findViewById(R.id.option1_card);
        option2Card = (CardView) view.findViewById(R.id.option2_card);
        option3Card = (CardView) view.findViewById(R.id.option3_card);
        option4Card = (CardView) view.findViewById(R.id.option4_card);
        confirm = (RelativeLayout) view.findViewById(R.id.confirm);
        card1 = (RelativeLayout) view.findViewById(R.id.card1);
        card2 = (RelativeLayout) view.findViewById(R.id.card2);
        card3 = (RelativeLayout) view.findViewById(R.id.card3);
        card4 = (RelativeLayout) view.findViewById(R.id.card4);
        progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);

        // This must run after the findViewById calls, because showProgressBar touches headerLayout
        // and progressBar.
        initData();

        downloadImagesFromDB();
        clickListeners();

        return view;
    }

    private void initData() {
        showProgressBar();

        userWIFIOn = isNetworkAvailable();

        // "level" must be a numeric string. A null value throws NullPointerException and any other
        // text throws NumberFormatException.
        double levelDouble = Double.parseDouble(level);

        getLevelInfo();
        navigationBarHeight = getNavigationBarHeight();
    }

    /**
     * Returns 0 on devices that define no system navigation_bar_height dimension, because
     * getIdentifier returns 0 when nothing matches.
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
     * The option string is both the visible label and the key used to look up its image.
     */
    private void setOption(String option, ImageView imageView, TextView optionText) {
        int url = getOptionImage(option);
        optionText.setText(option);
        if (optionsAreImages) {
            // The id is cast to Integer so that Glide loads it as a drawable resource id rather
            // than as a string path.
            Glide.with(activity).load((Integer) url).into(imageView);
        } else {
            Glide.with(activity).load((Integer) url).into(imageView);
        }
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network this is null, and the method reports false.
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Detaches a view so it can be added to another parent, since adding a view that still has a
     * parent throws IllegalStateException. Does nothing for a null view or a view without a
     * parent.
     */
    private void removeParentsChildView(View view){
        if (view != null){
            ViewGroup parentViewGroup = (ViewGroup) view.getParent();

            if (parentViewGroup != null){
                parentViewGroup.removeView(view);
            }
        }
    }

    public  BroadcastReceiver updateLessonProgress = new BroadcastReceiver(){
        @Override
        public void onReceive(Context context, Intent intent) {
            // A broadcast without extras makes the bundle null here. A bundle lacking
            // "progress_value" yields 0.0f.
            Bundle bundle = intent.getExtras();
            progress = bundle.getFloat("progress_value");
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();

        broadcastManager.unregisterReceiver(examFailed);
        broadcastManager.unregisterReceiver(lessonFinished);

        if (updateLessonProgress != null){
            broadcastManager.unregisterReceiver(updateLessonProgress);
        }
    }

    private void highlightOption(Integer option) {
        // Only the values 1 to 4 change anything: the chosen card turns blue with white text and
        // the other three revert to the defaults. A null option throws on unboxing.
        switch (option) {
            case 1:
                // option a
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
                // option b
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
                // option c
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
                // option d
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
        // Clears the selection, the answer result and the exam flag. isExam is only read from the
        // arguments in onCreateView, so after a reset it stays false.
        isOptionSelected = false;
        optionSelected = null;
        correctAnswer = false;
        isExam = false;
        // The colours come from activity resources, so this needs the fragment still attached and
        // the cards already bound.
        card1.setBackgroundColor(activity.getResources().getColor(R.color.white));
        card2.setBackgroundColor(activity.getResources().getColor(R.color.white));
        card3.setBackgroundColor(activity.getResources().getColor(R.color.white));
        card4.setBackgroundColor(activity.getResources().getColor(R.color.white));
        gif1Text.setTextColor(activity.getResources().getColor(R.color.default_text_color));
        gif2Text.setTextColor(activity.getResources().getColor(R.color.default_text_color));
        gif3Text.setTextColor(activity.getResources().getColor(R.color.default_text_color));
        gif4Text.setTextColor(activity.getResources().getColor(R.color.default_text_color));
        scrollViewToTop();
        disableConfirmButton();
    }

    // posts an empty task after a short delay
    private void scrollViewToTop() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
            }
        }, 200);
    }

    // posts an empty task after a short delay
    private void scrollViewToBottom() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
            }
        }, 200);
    }

    // hide the header and show the progress bar
    private void showProgressBar() {
        headerLayout.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
    }

    private void downloadImagesFromDB() {
    }
}
