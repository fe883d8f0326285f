/*
 * Runs one round of a swipe quiz: it shows the image tied to the correct answer label, puts answer
 * labels on swipeable panels, and judges the panel the user swipes. Setup happens in onCreateView
 * from the fragment arguments, and getLevelInfo picks the answer and the options from string
 * resources by level and fragment number. Each swipe goes through checkAnswer, which shows a
 * result sheet and, when the sheet is dismissed, broadcasts "next_game" with the round's outcome;
 * correct swipes also broadcast a raised progress value. Two local broadcast receivers, registered
 * in onCreateView and removed in onDestroyView, redraw the progress bar and, when the lesson ends,
 * show a closing sheet on the last round, store a higher reached level in Firebase and finish the
 * activity.
 */
package mivemex.aprender.lsm.Fragments.Games;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.akexorcist.roundcornerprogressbar.TextRoundCornerProgressBar;
import com.bumptech.glide.Glide;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.rey.material.app.BottomSheetDialog;

import cz.martinforejt.swipetohidelayout.OnSwipeChangeListener;
import cz.martinforejt.swipetohidelayout.SwipeHideable;
import cz.martinforejt.swipetohidelayout.SwipeToHideLayout;

import mivemex.aprender.lsm.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * All round state lives in fields shared by the swipe listeners, checkAnswer and the two
 * receivers; onAttach must run before onCreateView, since nearly every step uses activity as its
 * context.
 */
public class SwipeRightAnswer extends Fragment {

    /**
     * Captured in onAttach and used as the context for broadcasts, dialogs, Glide, sounds and
     * preferences; it stays null if the fragment is attached to a context that is not an Activity.
     */
    public Activity activity;
    /**
     * Sends and receives the app-local intents; the progress values this fragment sends come back
     * to its own updateLevelProgress receiver, which is registered for the same action.
     */
    private LocalBroadcastManager broadcastManager;
    /**
     * Holds whichever sheet was built last, either the result sheet from checkAnswer or the
     * closing sheet; the click and dismiss listeners read this field when they fire, so building a
     * new sheet changes the one they act on.
     */
    private BottomSheetDialog bottomSheetDialog;

    /**
     * level is a code such as "1.11" that selects the content and is later parsed as a float;
     * fragment is a code from "F_1" to "F_9"; rightAnswer is the label a swiped panel's text must
     * equal exactly.
     */
    private String level, lesson, fragment, rightAnswer;
    /**
     * fragmentNumber comes from getFragmentNumber; totalFragments is the round count for the
     * lesson and sets both the progress step and which round counts as last.
     */
    private Integer fragmentNumber, totalFragments, navigationBarHeight;

    /**
     * Both are filled by checkAnswer and sent in the "next_game" broadcast: nextGame is the
     * current fragment number, or 0 on the last round, and currentFragment is one less than the
     * fragment number, or totalFragments minus 1 on the last round.
     */
    private int nextGame = 0;
    private int currentFragment = 0;

    /**
     * correctAnswer is the result of the latest check and is read right after checkAnswer returns
     * and again when the sheet is dismissed; isThisLastFragment turns true once a check runs on
     * the final round and gates the closing sheet.
     */
    private boolean correctAnswer = false;
    private boolean isThisLastFragment = false;

    /**
     * order receives 1 and 2 in shuffled order in getLevelInfo; colorStrings holds this round's
     * two option labels after shuffling.
     */
    public ArrayList<Integer> order = new ArrayList<>();
    public ArrayList<String> colorStrings = new ArrayList<>();

    /**
     * bottomView is the content of the latest sheet and is inflated again each time a sheet is
     * built; gif1View shows the image for the answer label.
     */
    private View bottomView;
    private ImageView gif1View;
    private ProgressBar progressBar;

    /**
     * mainLayout is the game content that showProgressBar and hideProgressBar swap with
     * progressBar.
     */
    private RelativeLayout mainLayout, headerLayout;
    private SwipeToHideLayout swipeTop, swipeBottom, swipeLeft, swipeRight;
    private TextView option1Text, option2Text, option3Text, option4Text, gif1Text;
    private TextRoundCornerProgressBar textRoundCornerProgressBar;

    /**
     * optionSelected is the label of the panel just swiped; progress is the last value drawn on
     * the bar and the base for the next step; userProgress is the reached level passed in,
     * compared in lessonFinished; progressIncrementValue is the amount added per correct answer.
     */
    private String optionSelected;
    private float progress, userProgress, progressIncrementValue;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity){
            this.activity = (Activity) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_swipe_right_answer, container, false);

        // The arguments bundle must be set, and level and fragment must be among the values that
        // getLevelInfo and getFragmentNumber handle, or the round has no answer to show.
        level = getArguments().getString("level");
        lesson = getArguments().getString("lesson");
        fragment = getArguments().getString("fragment");
        // The round count arrives under the "total_levels" key; a missing key reads as 0.
        totalFragments = getArguments().getInt("total_levels");
        // getFloat gives 0 for a missing key, so any positive level later counts as higher than
        // the stored progress.
        userProgress = getArguments().getFloat("user_progress");

        // Must run before getLevelInfo, which switches on fragmentNumber.
        getFragmentNumber();

        // These registrations pair with the unregistrations in onDestroyView, so both receivers
        // live exactly as long as this view.
        broadcastManager = LocalBroadcastManager.getInstance(activity);
        broadcastManager.registerReceiver(lessonFinished, new IntentFilter("user_finished"));
        broadcastManager.registerReceiver(updateLevelProgress, new IntentFilter("update_level_progress"));

        gif1View = view.findViewById(R.id.option1_image);

        textRoundCornerProgressBar = view.findViewById(R.id.round_progress_bar);
        // measure(0, 0) passes MeasureSpec.UNSPECIFIED on both axes, so the bar is measured at its
        // own preferred size before it is first laid out.
        textRoundCornerProgressBar.measure(0, 0);
        textRoundCornerProgressBar.layout(100, 0, textRoundCornerProgressBar.getWidth(), textRoundCornerProgressBar.getHeight());
        textRoundCornerProgressBar.setMax(100);
        textRoundCornerProgressBar.setProgress(0);
        // progress starts at 0, read back from the bar just reset.
        progress = textRoundCornerProgressBar.getProgress();
        // The division is done in float. Six fragments give 100 / 6 = about 16.67, so six correct
        // answers reach 100. A total of 0 gives an infinite step.
        progressIncrementValue = 100F / totalFragments;

        // The top and bottom text views get the two option labels in getLevelInfo; the left and
        // right ones keep the text their layout sets, yet their swipes are judged in the same way.
        option1Text = view.findViewById(R.id.top_text);
        option2Text = view.findViewById(R.id.bottom_text);
        option3Text = view.findViewById(R.id.left_text);
        option4Text = view.findViewById(R.id.right_text);

        gif1Text = view.findViewById(R.id.option1_text);

        mainLayout = view.findViewById(R.id.main_layout);
        headerLayout = view.findViewById(R.id.header_layout);
        progressBar = view.findViewById(R.id.progress_bar);

        // swipeListener attaches one listener to each of these four panels.
        swipeTop = view.findViewById(R.id.top);
        swipeBottom = view.findViewById(R.id.bottom);
        swipeLeft = view.findViewById(R.id.left);
        swipeRight = view.findViewById(R.id.right);

        // initData needs every view above already bound, since it toggles mainLayout and
        // progressBar and fills the option texts and the image.
        initData();
        getFragmentNumber();
        swipeListener();

        return view;
    }

    @Override
    public void onDestroyView() {
        // Undoes the registrations made in onCreateView; left in place, the receivers would keep
        // touching the widgets of a destroyed layout, and a recreated view would register a second
        // pair.
        broadcastManager.unregisterReceiver(lessonFinished);
        broadcastManager.unregisterReceiver(updateLevelProgress);
        super.onDestroyView();
    }

    private void initData(){
        // The loading bar covers the content while getLevelInfo fills it; that call runs on this
        // thread and ends with hideProgressBar, so the swap is complete before the view is
        // returned.
        showProgressBar();
        getLevelInfo();
        // Height in pixels of the system navigation bar, or 0 when the platform defines none.
        navigationBarHeight = getNavigationBarHeight();
    }

    private int getNavigationBarHeight(){
        int result = 0;
        Resources resources =  getResources();
        // getIdentifier returns 0 when no such dimen exists, which keeps result at 0.
        int resourceId = resources.getIdentifier("navigation_bar_height","dimen", "android");
        if (resourceId > 0) {
            result = resources.getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Picks the image, answer label and two options for the current level and fragment number.
     * Only "1.11" rounds 1 to 6, "1.12" round 4 and "1.13" round 5 have content, and the steps
     * after the switch need a label and two options, so the pair must be one of these.
     */
    private void getLevelInfo(){

        // Clearing first keeps a repeated call from stacking a second pair of options on top of
        // the first.
        order.clear();
        colorStrings.clear();

        order.add(1);
        order.add(2);
        Collections.shuffle(order);

        // Each case reads the answer label and the two option labels from string resources chosen
        // by the level and round.
        switch(level){
            case "1.11":
                switch (fragmentNumber){
                    case 1:{
                        String image = getResources().getString(R.string.abc_1_l1_f1_im);
                        rightAnswer = getResources().getString(R.string.abc_1_l1_f1_ra);
                        
                        colorStrings.add(getResources().getString(R.string.abc_1_l1_f1_o_1).toString());
                        colorStrings.add(getResources().getString(R.string.abc_1_l1_f1_o_2).toString());
                        break;
                    }
                    case 2:{
                        String image = getResources().getString(R.string.abc_1_l1_f2_im);
                        rightAnswer = getResources().getString(R.string.abc_1_l1_f2_ra);

                        colorStrings.add(getResources().getString(R.string.abc_1_l1_f2_o_1).toString());
                        colorStrings.add(getResources().getString(R.string.abc_1_l1_f2_o_2).toString());
                        break;
                    }
                    case 3:{
                        String image = getResources().getString(R.string.abc_1_l1_f3_im);
                        rightAnswer = getResources().getString(R.string.abc_1_l1_f3_ra);

                        colorStrings.add(getResources().getString(R.string.abc_1_l1_f3_o_1).toString());
                        colorStrings.add(getResources().getString(R.string.abc_1_l1_f3_o_2).toString());
                        break;
                    }
                    case 4:{
                        String image = getResources().getString(R.string.abc_1_l1_f4_im);
                        rightAnswer = getResources().getString(R.string.abc_1_l1_f4_ra);

                        colorStrings.add(getResources().getString(R.string.abc_1_l1_f4_o_1).toString());
                        colorStrings.add(getResources().getString(R.string.abc_1_l1_f4_o_2).toString());
                        break;
                    }
                    case 5:{
                        String image = getResources().getString(R.string.abc_1_l1_f5_im);
                        rightAnswer = getResources().getString(R.string.abc_1_l1_f5_ra);

                        colorStrings.add(getResources().getString(R.string.abc_1_l1_f5_o_1).toString());
                        colorStrings.add(getResources().getString(R.string.abc_1_l1_f5_o_2).toString());
                        break;
                    }
                    case 6:{
                        String image = getResources().getString(R.string.abc_1_l1_f6_im);
                        rightAnswer = getResources().getString(R.string.abc_1_l1_f6_ra);

                        colorStrings.add(getResources().getString(R.string.abc_1_l1_f6_o_1).toString());
                        colorStrings.add(getResources().getString(R.string.abc_1_l1_f6_o_2).toString());
                    }
                }
                break;
            case "1.12":

                switch(fragmentNumber){
                    case 4:{
                        String image = getResources().getString(R.string.abc_1_l2_f4_im);
                        rightAnswer = getResources().getString(R.string.abc_1_l2_f4_ra);

                        colorStrings.add(getResources().getString(R.string.abc_1_l2_f4_o_1).toString());
                        colorStrings.add(getResources().getString(R.string.abc_1_l2_f4_o_2).toString());
                        break;
                    }
                }
                break;
            case "1.13":
                switch(fragmentNumber){
                    case 5:{
                        String image = getResources().getString(R.string.abc_1_l3_f5_im);
                        rightAnswer = getResources().getString(R.string.abc_1_l3_f5_ra);

                        colorStrings.add(getResources().getString(R.string.abc_1_l3_f5_o_1).toString());
                        colorStrings.add(getResources().getString(R.string.abc_1_l3_f5_o_2).toString());
                        break;
                    }
                }
                break;
        }

        // Shuffling lets either label land on the top panel; with two entries each order comes up
        // about half the time.
        Collections.shuffle(colorStrings);

        // The image shown is the one for the answer label, not for either option.
        setCardAnswerLayout(rightAnswer, gif1View, gif1Text);

        // colorStrings must hold at least two entries by this point.
        option1Text.setText(colorStrings.get(0));
        option2Text.setText(colorStrings.get(1));

        hideProgressBar();
    }

    /**
     * Detaches a view from any parent so it can be handed to a new dialog as content; a null view
     * or a view without a parent passes through untouched.
     */
    private void removeParentsChildView(View childView){
        if (childView != null) {
            ViewGroup parentViewGroup = (ViewGroup) childView.getParent();
            if (parentViewGroup != null) {
                parentViewGroup.removeView(childView);
            }
        }
    }

    /**
     * Loads the sign image whose address the answer label's string holds into the image view.
     */
    private void setCardAnswerLayout(String rightAnswers, ImageView gif1View, TextView textView){
        int image = getOptionImage(rightAnswers);

        // Glide.with(activity) ties the load to the activity's lifecycle, so the request stops
        // when the activity is destroyed.
        Glide.with(activity)
                .load(getString(image))
                .into(gif1View);
    }

    private void setOption(String color, TextView textView){
        int image = getOptionImage(color);
        textView.setText(color);
    }

    /**
     * Maps the codes "F_1" through "F_9" to 1 through 9, e.g. "F_4" gives 4; any other code leaves
     * fragmentNumber as it was, which is null on the first call.
     */
    private void getFragmentNumber(){
        switch(fragment){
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
     * All four panels work the same way: the panel's text becomes optionSelected, checkAnswer
     * judges it and shows the result sheet, and a correct answer broadcasts the next progress
     * value.
     */
    private void swipeListener(){
        swipeTop.setOnSwipeChangeListener(new OnSwipeChangeListener() {
            @Override
            public void onSwipeChange(boolean isOutside, SwipeHideable swipeHideable) {

                if (!isOutside){
                    optionSelected = option1Text.getText().toString();
                    checkAnswer();
                    // checkAnswer sets correctAnswer before it returns, so this reads the verdict
                    // for this very swipe.
                    if (correctAnswer){
                        Intent intent1 = new Intent("update_level_progress");
                        // The new value is the last drawn progress plus one step, e.g. 33.33 +
                        // 16.67 = 50 with six rounds; updateLevelProgress stores it back into
                        // progress, so each correct answer builds on the one before.
                        intent1.putExtra("progress_value", progress + progressIncrementValue);
                        broadcastManager.sendBroadcast(intent1);
                    }
                }
            }});

        swipeBottom.setOnSwipeChangeListener(new OnSwipeChangeListener() {
            @Override
            public void onSwipeChange(boolean isOutside, SwipeHideable swipeHideable) {
                if (!isOutside){
                    optionSelected = option2Text.getText().toString();
                    checkAnswer();
                    if (correctAnswer){
                        Intent intent2 = new Intent("update_level_progress");
                        intent2.putExtra("progress_value", progress + progressIncrementValue);
                        broadcastManager.sendBroadcast(intent2);
                    }
                }
            }
        });

        swipeLeft.setOnSwipeChangeListener(new OnSwipeChangeListener() {
            @Override
            public void onSwipeChange(boolean isOutside, SwipeHideable swipeHideable) {
                if (!isOutside){
                    optionSelected = option3Text.getText().toString();;
                    checkAnswer();
                    if (correctAnswer){
                        Intent intent3 = new Intent("update_level_progress");
                        intent3.putExtra("progress_value", progress + progressIncrementValue);
                        broadcastManager.sendBroadcast(intent3);
                    }
                }
            }
        });

        swipeRight.setOnSwipeChangeListener(new OnSwipeChangeListener() {
            @Override
            public void onSwipeChange(boolean isOutside, SwipeHideable swipeHideable) {
                if (!isOutside){
                    optionSelected = option4Text.getText().toString();;
                    checkAnswer();
                    if (correctAnswer){
                        Intent intent4 = new Intent("update_level_progress");
                        intent4.putExtra("progress_value", progress + progressIncrementValue);
                        broadcastManager.sendBroadcast(intent4);
                    }
                }
            }
        });
    }

    /**
     * Runs on "user_finished": it pushes the bar to 100 and, only if the latest check was on the
     * final round, shows the closing sheet, records the level and finishes the activity when the
     * sheet is dismissed.
     */
    public BroadcastReceiver lessonFinished = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            Intent intent1 = new Intent("update_level_progress");
            // The value 100 travels through the same broadcast as the per-answer steps, so
            // updateLevelProgress draws it like any other value.
            intent1.putExtra("progress_value", 100f);

            broadcastManager.sendBroadcast(intent1);

            // isThisLastFragment is set only inside checkAnswer, so finishing a lesson without a
            // check on the final round stops after the bar update.
            if (isThisLastFragment){
                bottomView = LayoutInflater.from(activity).inflate(R.layout.adapter_congrats, null);
                removeParentsChildView(bottomView);

                bottomSheetDialog = new BottomSheetDialog(activity);
                bottomSheetDialog.heightParam(ViewGroup.LayoutParams.WRAP_CONTENT);
                bottomSheetDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                bottomSheetDialog.inDuration(250);
                bottomSheetDialog.dimAmount(0.0f);
                // With cancelable(false), the confirm tap below is the way this sheet is closed,
                // and that dismissal finishes the activity.
                bottomSheetDialog.cancelable(false);
                bottomSheetDialog.contentView(bottomView);

                RelativeLayout bottomSheetLayout = (RelativeLayout) bottomView.findViewById(R.id.main_layout);

                RelativeLayout.LayoutParams bottomSheetParams = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

                RelativeLayout getBackToApp = bottomView.findViewById(R.id.confirm);
                getBackToApp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bottomSheetDialog.dismiss();
                    }
                });
                // Showing a dialog for an activity that is already finishing can fail with a
                // window token error, so the sheet is shown only while the activity is still
                // alive.
                if (!activity.isFinishing()) {
                    bottomSheetDialog.show();
                }
                // A signed-in user is required, since getCurrentUser returns null when nobody is
                // signed in; the write goes under "PG", then the user id, as a child "PG" holding
                // the level string.
                DatabaseReference PGReference = FirebaseDatabase.getInstance().getReference("PG").child(FirebaseAuth.getInstance().getCurrentUser().getUid());
                Map<String, Object> PG = new HashMap<>();
                PG.put("PG", level);

                // The level string must parse as a float; e.g. "1.12" gives 1.12, which passes the
                // check below for a stored progress of 1.11 and fails it for 1.12 or more.
                float PG_value = Float.parseFloat(level);

                if (PG_value > userProgress) {
                    // updateChildren writes only the "PG" key and leaves the other children of the
                    // user's node as they are.
                    PGReference.updateChildren(PG);
                    // The local copy that the lessons tab reads, as the other games keep it.
                    activity.getSharedPreferences("user_progress", Context.MODE_PRIVATE).edit().putFloat("progress", PG_value).apply();

                    Intent levelIntent = new Intent("unlock_next_level");
                    // The unlock broadcast carries the level in its float form.
                    levelIntent.putExtra("unlock_level", PG_value);
                    broadcastManager.sendBroadcast(levelIntent);
                }
                // The listener is set after show, but because the sheet closes only through the
                // confirm tap, it is in place before any dismissal can happen.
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
     * Applies the value from any "update_level_progress" broadcast: it becomes the new base in
     * progress and is drawn on the bar with a whole-number label in white.
     */
    public BroadcastReceiver updateLevelProgress = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            Bundle extras = intent.getExtras();
            // getFloat returns 0 when the extra is missing, which would set the bar back to empty.
            progress = extras.getFloat("progress_value");
            // The cast drops the fraction, e.g. 66.67 is labelled "66%".
            int wholePercent = (int) progress;
            textRoundCornerProgressBar.setProgress(progress);
            textRoundCornerProgressBar.setProgressText(wholePercent + "%");
            textRoundCornerProgressBar.setTextProgressColor(activity.getResources().getColor(R.color.white));
        }
    };

    /**
     * Brings back the top and bottom panels after a wrong answer so the user can swipe again; the
     * left and right panels are not shown again here.
     */
    private void resetLayout(){
        swipeBottom.startShowAnimation();
        swipeTop.startShowAnimation();
    }

    /**
     * Builds a fresh result sheet on every call, works out the values for the "next_game"
     * broadcast, then judges optionSelected against rightAnswer and shows the sheet in green or
     * red with a matching sound.
     */
    private void checkAnswer(){
        bottomView = LayoutInflater.from(activity).inflate(R.layout.dialog_answer, null);
        removeParentsChildView(bottomView);

        bottomSheetDialog = new BottomSheetDialog(activity);
        bottomSheetDialog.heightParam(ViewGroup.LayoutParams.WRAP_CONTENT);
        bottomSheetDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        bottomSheetDialog.inDuration(250);
        bottomSheetDialog.dimAmount(0.0f);
        bottomSheetDialog.cancelable(false);
        bottomSheetDialog.contentView(bottomView);

        // Looked up through the dialog, which works because contentView has already placed
        // bottomView in it.
        CardView card = (CardView) bottomSheetDialog.findViewById(R.id.confirm_card);
        // This local mainLayout is the sheet's own layout and shadows the field, so the colour
        // change below lands on the sheet, not on the game screen.
        RelativeLayout mainLayout = (RelativeLayout) bottomView.findViewById(R.id.main_layout);
        RelativeLayout confirm = (RelativeLayout) bottomView.findViewById(R.id.confirm);
        TextView finesh = (TextView) bottomView.findViewById(R.id.answer_text);

        RelativeLayout.LayoutParams mainParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // On the last round, fragmentNumber 6 of 6 gives nextGame 0, currentFragment 5 and marks
        // the round as last; otherwise fragmentNumber 3 of 6 gives nextGame 3 and currentFragment
        // 2.
        if (fragmentNumber >= totalFragments){
            nextGame = 0;
            currentFragment = totalFragments - 1;
            isThisLastFragment = true;
        } else {
            nextGame = fragmentNumber;
            currentFragment = nextGame - 1;
        }

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });

        // The "next_game" broadcast goes out only once the user dismisses the sheet, carrying the
        // values worked out above and the verdict as it stands at that moment.
        bottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                Intent intent = new Intent("next_game");
                intent.putExtra("next_game", nextGame);
                intent.putExtra("current_fragment", currentFragment);
                intent.putExtra("correct_answer", correctAnswer);
                broadcastManager.sendBroadcast(intent);

                // After a wrong answer the panels come back 500 ms after the sheet closes, posted
                // to the looper of the thread running this listener.
                if (!correctAnswer){
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            resetLayout();
                        }
                    }, 500);
                }
            }
        });
        // The match is exact and case-sensitive; optionSelected always comes from a TextView's
        // text just before this call, so it is not null here.
        if (optionSelected.equals(rightAnswer)){
            correctAnswer = true;
            // Only a correct answer reveals the label under the image.
            gif1Text.setText(rightAnswer);
            card.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.buttonGreen)));
            mainLayout.setBackgroundColor(getResources().getColor( R.color.green ));
            finesh.setText("Respuesta Correcta!");

            // The sound starts before the sheet is shown; with sound effects off, the sheet
            // appears silently.
            playAnswerSound(R.raw.correct_answer);
            bottomSheetDialog.show();
        } else {
            correctAnswer = false;
            card.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.buttonRed)));
            mainLayout.setBackgroundColor(getResources().getColor( R.color.red ));
            playAnswerSound(R.raw.wrong_answer);
            finesh.setText("Respuesta Incorrecta");
            bottomSheetDialog.show();
        }
    }

    // Plays unless the user turned sound effects off, and frees the player when it ends.
    private void playAnswerSound(int sound) {
        // The "sound_effects" preference in "basic_info" counts as on when it has never been set.
        if (!activity.getSharedPreferences("basic_info", Context.MODE_PRIVATE).getBoolean("sound_effects", true)) return;
        // MediaPlayer.create returns a player that is already prepared, so start can follow
        // directly.
        MediaPlayer player = MediaPlayer.create(activity, sound);
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Releasing in the completion callback frees each player once its sound ends;
                // nothing else holds a reference to it.
                mp.release();
            }
        });
        player.start();
    }

    // Maps an answer label to the string holding its sign image; 0 when the label is unknown
    @SuppressLint("NonConstantResourceId")
    private int getOptionImage(String key){

        // resource stays 0 for any label with no case below.
        int resource = 0;

        // The key must not be null, since a switch on a null String throws NullPointerException.
        // Matches are exact, so "Hola" gives 0 while "HOLA" has a case; several labels share one
        // resource, spelling variants such as "ADIÓS" and "ADIOS" give the same id, and "SUEGRA"
        // with "SUEGRO" and the group from "MI/MIO" to "MESIENTO" fall through to a shared
        // assignment.
        switch(key){
            case "FELIZ":
                resource = R.string.boy;
                break;
            case "TRISTE":
                resource = R.string.boy;
                break;
            case "BIEN":
                resource = R.string.BIEN;
                break;
            case "MAL":
                resource = R.string.MAL;
                break;
            case "AMARILLO":
                resource = R.string.boy;
                break;
            case "AZUL":
                resource = R.string.boy;
                break;
            case "COLOR":
                resource = R.string.boy;
                break;
            case "GRIS":
                resource = R.string.boy;
                break;
            case "MORADO":
                resource = R.string.boy;
                break;
            case "NEGRO":
                resource = R.string.boy;
                break;
            case "NARANJA":
                resource = R.string.boy;
                break;
            case "ROJO":
                resource = R.string.boy;
                break;
            case "ROSA":
                resource = R.string.boy;
                break;
            case "BLANCO":
                resource = R.string.boy;
                break;
            case "VERDE":
                resource = R.string.boy;
                break;
            case "SERIO":
                resource = R.string.boy;
                break;
            case "JUGAR":
                resource = R.string.boy;
                break;
            case "PENSATIVO":
                resource = R.string.boy;
                break;
            case "GUITARRA":
                resource = R.string.boy;
                break;
            case "RELOJ":
                resource = R.string.boy;
                break;
            case "DISFRAZ":
                resource = R.string.boy;
                break;
            case "LENTES":
                resource = R.string.boy;
                break;
            case "NOCHES":
                resource = R.string.boy;
                break;
            case "PELOTA":
                resource = R.string.boy;
                break;
            case "PUERTA":
                resource = R.string.boy;
                break;
            case "ALEGRE":
                resource = R.string.boy;
                break;
            case "CONTENTO":
                resource = R.string.boy;
                break;
            case "ENOJADO":
                resource = R.string.boy;
                break;
            case "MUJER":
                resource = R.string.boy;
                break;
            case "HOMBRE":
                resource = R.string.boy;
                break;
            case "ABUELA":
                resource = R.string.boy;
                break;
            case "NIETA":
                resource = R.string.boy;
                break;
            case "CUÑADA":
                resource = R.string.boy;
                break;
            case "ESPOSA":
                resource = R.string.boy;
                break;
            case "TIA":
                resource = R.string.boy;
                break;
            case "HIJA":
                resource = R.string.husband;
                break;
            case "MAMA":
                resource = R.string.boy;
                break;
            case "PRIMA":
                resource = R.string.husband;
                break;
            case "NIÑA":
                resource = R.string.boy;
                break;
            case "ABUELO":
                resource = R.string.husband;
                break;
            case "NIETO":
                resource = R.string.boy;
                break;
            case "CUÑADO":
                resource = R.string.boy;
                break;
            case "ESPOSO":
                resource = R.string.boy;
                break;
            case "TIO":
                resource = R.string.boy;
                break;
            case "HIJO":
                resource = R.string.husband;
                break;
            case "PAPA":
                resource = R.string.boy;
                break;
            case "PRIMO":
                resource = R.string.husband;
                break;
            case "NIÑO":
                resource = R.string.boy;
                break;
            case "SUEGRA":
            case "SUEGRO":
                resource = R.string.boy;
                break;
            case "AMOR":
                resource = R.string.AMOR;
                break;
            case "TUNOMBRE":
                resource = R.string.husband;
                break;
            case "¿CÚAL ES TU NOMBRE?":
                resource = R.string.CUAL_ES_TU_NOMBRE;
                break;
            case "MUCHO GUSTO CONOCERTE":
                resource = R.string.MUCHO_GUSTO_CONOCERTE;
                break;
            case "MUCHOGUSTOCONOCERTE":
                resource = R.string.MUCHO_GUSTO_CONOCERTE;
                break;
            case "ES":
                resource = R.string.boy;
                break;
            case "CÓMO":
                resource = R.string.boy;
                break;
            case "SOBRINO":
                resource = R.string.boy;
                break;
            case "NA":
                resource = R.string.boy;
                break;
            case "BUENAS":
                resource = R.string.boy;
                break;
            case "SOBRINA":
                resource = R.string.boy;
                break;
            case "HABER":
                resource = R.string.HABER;
                break;
            case "DE NADA":
                resource = R.string.DE_NADA;
                break;
            case "HERMANO":
                resource = R.string.husband;
                break;
            case "MI/MIO":
            case "MEGUSTA":
            case "HERMANA":
            case "MESIENTO":
                resource = R.string.husband;
                break;
            case "TU":
            case "SU":
                resource = R.string.boy;
                break;
            case "NOMBRE":
                resource = R.string.boy;
                break;
            case "YO":
                resource = R.string.boy;
                break;
            case "CASA":
                resource = R.string.CASA;
                break;
            case "BARCO":
                resource = R.string.BARCO;
                break;
            case "COMER":
                resource = R.string.COMER;
                break;
            case "DORMIR":
                resource = R.string.DORMIR;
                break;
            case "GUSTAR":
                resource = R.string.GUSTAR;
                break;
            case "LIBRO":
                resource = R.string.LIBRO;
                break;
            case "APRENDER":
                resource = R.string.APRENDER;
                break;
            case "AVION":
                resource = R.string.AVION;
                break;
            case "BUENAS TARDES":
                resource = R.string.BUENAS_TARDES;
                break;
            case "BUENAS NOCHES":
                resource = R.string.BUENAS_NOCHES;
                break;
            case "SENTIR":
                resource = R.string.SENTIR;
                break;
            case "QUERER":
                resource = R.string.QUERER;
                break;
            case "SABER":
                resource = R.string.SABER;
                break;
            case "GRACIAS":
                resource = R.string.GRACIAS;
                break;
            case "BUENOS DÍAS":
                resource = R.string.BUENOS_DIAS;
                break;
            case "HOLABUENASTARDES":
                resource = R.string.HOLA_BUENAS_TARDES;
                break;
            case "CARRO":
                resource = R.string.CARRO;
                break;
            case "CUÍDATE MUCHO":
                resource = R.string.CUIDATE_MUCHO;
                break;
            case "CONTIGO":
                resource = R.string.work;
                break;
            case "SILLA":
                resource = R.string.SILLA;
                break;
            case "TENER":
                resource = R.string.TENER;
                break;
            case "ABEJA_S":
                resource = R.string.ABEJA_S;
                break;
            case "AGUA":
                resource = R.string.AGUA;
                break;
            case "SEÑA":
                resource = R.string.SEÑA;
                break;
            case "ADIÓS":
                resource = R.string.ADIOS;
                break;
            case "ADIOS":
                resource = R.string.ADIOS;
                break;
            case "ADIÓSCUÍDATEMUCHO":
                resource = R.string.ADIOS_CUIDATE_MUCHO;
                break;
            case "ADIÓSBUENASNOCHES":
                resource = R.string.ADIOS_BUENAS_NOCHES;
                break;
            case "BUHO":
                resource = R.string.BUHO;
                break;
            case "BUENOSDÍAS":
                resource = R.string.BUENOS_DIAS;
                break;
            case "CUALES":
                resource = R.string.work;
                break;
            case "\u00bfCÓMO ESTÁS?":
                resource = R.string.COMO_ESTAS;
                break;
            case "ESCUELA":
                resource = R.string.ESCUELA;
                break;
            case "CONOCER":
                resource = R.string.CONOCER;
                break;
            case "PLATICAR":
                resource = R.string.PLATICAR;
                break;
            case "A":
                resource = R.string.A;
                break;
            case "B":
                resource = R.string.B;
                break;
            case "C":
                resource = R.string.C;
                break;
            case "D":
                resource = R.string.D;
                break;
            case "E":
                resource = R.string.E;
                break;
            case "F":
                resource = R.string.F;
                break;
            case "G":
                resource = R.string.G;
                break;
            case "H":
                resource = R.string.H;
                break;
            case "I":
                resource = R.string.I;
                break;
            case "J":
                resource = R.string.J;
                break;
            case "K":
                resource = R.string.K;
                break;
            case "L":
                resource = R.string.L;
                break;
            case "M":
                resource = R.string.M;
                break;
            case "N":
                resource = R.string.N;
                break;
            case "O":
                resource = R.string.O;
                break;
            case "P":
                resource = R.string.P;
                break;
            case "Q":
                resource = R.string.Q;
                break;
            case "R":
                resource = R.string.R;
                break;
            case "S":
                resource = R.string.S;
                break;
            case "T":
                resource = R.string.T;
                break;
            case "U":
                resource = R.string.U;
                break;
            case "V":
                resource = R.string.V;
                break;
            case "W":
                resource = R.string.W;
                break;
            case "X":
                resource = R.string.X;
                break;
            case "Y":
                resource = R.string.Y;
                break;
            case "Z":
                resource = R.string.Z;
                break;
            case "Ñ":
                resource = R.string.Ñ;
                break;
            case "IR":
                resource = R.string.IR;
                break;
            case "HOLABUENOSDÍAS":
                resource = R.string.HOLA_BUENOS_DIAS;
                break;
            case "HOLA¿CÓMOESTÁS?":
                resource = R.string.HOLA_COMO_ESTAS;
                break;
            case "HOLA":
                resource = R.string.HOLA;
                break;
        }
        return resource;
    }

    /**
     * Hides the game content and shows the loading bar; hideProgressBar reverses both.
     */
    private void showProgressBar(){
        mainLayout.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
    }

    private void hideProgressBar(){
        progressBar.setVisibility(View.GONE);
        mainLayout.setVisibility(View.VISIBLE);
    }
}
