package mivemex.aprender.lsm.Fragments.Games;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.tooltip.Tooltip;
import mivemex.aprender.lsm.R;

import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip;

import pl.droidsonroids.gif.GifImageView;

public class TranslatePhraseToGif extends Fragment {

    //Text
    private TextView headerTextView, gif1TextView, gif2TextView, gif3TextView, gif4TextView, gif5TextView, gif6TextView;

    //Images
    private ImageView option1Image, option2Image, option3Image, option4Image, option5Image, option6Image, option7Image, option8Image;
    private ImageView gif2Image, gif3Image, gif4Image, gif5Image, gif6Image;
    private GifImageView gif1Image;

    //Layouts
    private RelativeLayout option1Layout, option2Layout, option3Layout, option4Layout, option5Layout, option6Layout, option7Layout, option8Layout;
    private RelativeLayout card1Layout, card2Layout, card3Layout, card4Layout, card5Layout, card6Layout;
    private RelativeLayout card1MainLayout, card2MainLayout, card3MainLayout, card4MainLayout, card5MainLayout, card6MainLayout;
    private RelativeLayout refreshLayout, confirmLayout, helpButton;
    private CardView option1Card, option2Card, option3Card, option4Card, option5Card, option6Card, option7Card, option8Card;
    private CardView confirmButton, refreshButton;

    //Data
    private String level, lesson, fragment;
    private float userProgress;
    private float progressIncrementValue;
    private Integer totalFragments;
    private int difficulty = 0;
    private boolean isExam = false;

    //User stats
    public SharedPreferences preferences;
    public String premium;

    //Broadcast manager
    private LocalBroadcastManager broadcastManager;

    //Tooltip
    public Tooltip clickTooltip;
    public Tooltip tutorialTooltip;

    //Activity
    public Activity activity;

    //Scroll view
    public HorizontalScrollView horizontalScrollView;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // activity stays null unless the host context is an Activity. Later calls such as
        // getSharedPreferences and LocalBroadcastManager.getInstance use it without a check, so
        // the fragment must be hosted by an Activity.
        if (context instanceof Activity){
            activity = (Activity) context;
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_translate_phrase_to_gif, container, false);

        //Get data from bundles
        level = getArguments().getString("level");
        lesson = getArguments().getString("lesson");
        fragment = getArguments().getString("fragment");
        // A missing "total_levels" key reads as 0, which makes the later 100/totalFragments throw
        // ArithmeticException. The division is done on ints before widening to float, so 3
        // fragments gives 33, stored as 33.0, not 33.33.
        totalFragments = getArguments().getInt("total_levels");
        userProgress = getArguments().getFloat("user_progress");
        difficulty = getArguments().getInt("difficulty");
        // When "is_exam" is absent the fragment runs as a normal lesson.
        isExam = getArguments().getBoolean("is_exam", false);

        //Get user stats
        preferences = activity.getSharedPreferences("basic_info", Context.MODE_PRIVATE);
        // Users with no stored flag are read as "f".
        premium = preferences.getString("premium", "f");

        //Get fragment number
        getFragmentNumber();

        //Initialize text views
        headerTextView = view.findViewById(R.id.word);
        gif1TextView = view.findViewById(R.id.gif1_text);
        gif2TextView = view.findViewById(R.id.gif2_text);
        gif3TextView = view.findViewById(R.id.gif3_text);
        gif4TextView = view.findViewById(R.id.gif4_text);
        gif5TextView = view.findViewById(R.id.gif5_text);
        gif6TextView = view.findViewById(R.id.gif6_text);

        //Initialize images
        option1Image = view.findViewById(R.id.option1_image);
        option2Image = view.findViewById(R.id.option2_image);
        option3Image = view.findViewById(R.id.option3_image);
        option4Image = view.findViewById(R.id.option4_image);
        option5Image = view.findViewById(R.id.option5_image);
        option6Image = view.findViewById(R.id.option6_image);
        option7Image = view.findViewById(R.id.option7_image);
        option8Image = view.findViewById(R.id.option8_image);

        //Initialize card images
        gif1Image = view.findViewById(R.id.gif1_c_image);
        gif2Image = view.findViewById(R.id.gif2_c_image);
        gif3Image = view.findViewById(R.id.gif3_c_image);
        gif4Image = view.findViewById(R.id.gif4_c_image);
        gif5Image = view.findViewById(R.id.gif5_c_image);
        gif6Image = view.findViewById(R.id.gif6_c_image);

        //Initialize layouts
        option1Layout = view.findViewById(R.id.option1_layout);
        option2Layout = view.findViewById(R.id.option2_layout);
        option3Layout = view.findViewById(R.id.option3_layout);
        option4Layout = view.findViewById(R.id.option4_layout);
        option5Layout = view.findViewById(R.id.option5_layout);
        option6Layout = view.findViewById(R.id.option6_layout);
        option7Layout = view.findViewById(R.id.option7_layout);
        option8Layout = view.findViewById(R.id.option8_layout);

        //Initialize card layouts
        card1Layout = view.findViewById(R.id.card1_c);
        card2Layout = view.findViewById(R.id.card2_c);
        card3Layout = view.findViewById(R.id.card3_c);
        card4Layout = view.findViewById(R.id.card4_c);
        card5Layout = view.findViewById(R.id.card5_c);
        card6Layout = view.findViewById(R.id.card6_c);

        //Initialize card main layouts
        card1MainLayout = view.findViewById(R.id.card1_c_layout);
        card2MainLayout = view.findViewById(R.id.card2_c_layout);
        card3MainLayout = view.findViewById(R.id.card3_c_layout);
        card4MainLayout = view.findViewById(R.id.card4_c_layout);
        card5MainLayout = view.findViewById(R.id.card5_c_layout);
        card6MainLayout = view.findViewById(R.id.card6_c_layout);

        //Initialize bottom layouts
        refreshLayout = view.findViewById(R.id.reset_layout);
        confirmLayout = view.findViewById(R.id.confirm);
        helpButton = view.findViewById(R.id.help_layout);

        //Initialize cards
        option1Card = view.findViewById(R.id.option1_card);
        option2Card = view.findViewById(R.id.option2_card);
        option3Card = view.findViewById(R.id.option3_card);
        option4Card = view.findViewById(R.id.option4_card);
        option5Card = view.findViewById(R.id.option5_card);
        option6Card = view.findViewById(R.id.option6_card);
        option7Card = view.findViewById(R.id.option7_card);
        option8Card = view.findViewById(R.id.option8_card);

        //Initialize card buttons
        confirmButton = view.findViewById(R.id.confirm_card);
        refreshButton = view.findViewById(R.id.reset_button);

        //Initialize scroll view
        horizontalScrollView = view.findViewById(R.id.horizontal_scrollview);

        //Initialize broadcast manager
        broadcastManager = LocalBroadcastManager.getInstance(activity);

        //Register receivers
        broadcastManager.registerReceiver(lessonFinished, new IntentFilter("user_finished"));
        broadcastManager.registerReceiver(updateLessonProgress, new IntentFilter("update_lesson_progress"));
        broadcastManager.registerReceiver(examFailed, new IntentFilter("exam_failed"));

        //Calculate incremental progress
        progressIncrementValue = 100/totalFragments;

        //Initialize data
        initData();

        //initClicks
        clickListeners();

        return view;
    }

    private void showPopUpWindow(RelativeLayout anchorView, String message){
        Tooltip.Builder builder = new Tooltip.Builder(anchorView)
                .setText(message)
                .setPadding(150)
                .setTextColor(ColorStateList.valueOf(activity.getResources().getColor(R.color.white)))
                .setBackgroundColor(activity.getResources().getColor(R.color.blue))
                .setCornerRadius(8);

        Tooltip tooltip = new Tooltip(builder);

        // The popup is shown through the tooltip's own internal fields rather than a show call.
        // The layout and attach listeners are added first, so the popup can follow the anchor's
        // position and detachment once it is on screen.
        if (!tooltip.mPopupWindow.isShowing()) {
            tooltip.mContentView.getViewTreeObserver().addOnGlobalLayoutListener(tooltip.mLocationLayoutListener);
            tooltip.mAnchorView.addOnAttachStateChangeListener(tooltip.mOnAttachStateChangeListener);
            // Showing is posted to the anchor's queue, so it runs after the current pass, when the
            // anchor can be measured for showAsDropDown.
            tooltip.mAnchorView.post(new Runnable() {
                @Override
                public void run() {
                    tooltip.mPopupWindow.showAsDropDown(tooltip.mAnchorView, tooltip.mXOffset, tooltip.mYOffset);
                }
            });
        }

        // Only the latest tooltip is kept here; an earlier one is no longer referenced by this
        // field.
        clickTooltip = tooltip;
    }

    private void showTurorial(){
        // An open tutorial tooltip is dismissed before another is built, so two never stack on the
        // first card.
        if(tutorialTooltip != null){
            tutorialTooltip.dismiss();
        }
        // The tutorial points at the first card, card1Layout, and is drawn to its end side without
        // dimming the screen.
        SimpleTooltip tooltip = new SimpleTooltip.Builder(activity)
                .anchorView(card1Layout)
                .arrowColor(activity.getResources().getColor(R.color.blue))
                .backgroundColor(activity.getResources().getColor(R.color.blue))
                .textColor(activity.getResources().getColor(R.color.white))
                .text("Mantén presionado aquí!")
                .gravity(Gravity.END)
                .animated(true)
                .transparentOverlay(false)
                .build();
        tooltip.show();
    }

    //Connection check
    public boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        // This returns false when there is no active network, and also when a network exists but
        // is not connected.
        return networkInfo != null && networkInfo.isConnected();
    }

    public BroadcastReceiver updateLessonProgress = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing "progress_value" key reads as 0.0.
            Bundle bundle = intent.getExtras();
            progress = bundle.getFloat("progress_value");
        }
    };

    //Unregister receivers
    @Override
    public void onDestroy() {
        super.onDestroy();
        if(currentPage != null){
            broadcastManager.unregisterReceiver(currentPage);
        }
        if(examFailed != null){
            broadcastManager.unregisterReceiver(examFailed);
        }
        if(updateLessonProgress != null){
            broadcastManager.unregisterReceiver(updateLessonProgress);
        }
        if(lessonFinished != null) {
            broadcastManager.unregisterReceiver(lessonFinished);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // isResumed() is checked before level.equals, so short-circuiting skips level until
        // onCreateView has run. This hint can arrive before the view exists, when level is still
        // unset.
        if ((isVisibleToUser) && (isResumed()) && ((level.equals("3.15")) || (level.equals("6.12")))){
            showTurorial();
        }
    }
}
