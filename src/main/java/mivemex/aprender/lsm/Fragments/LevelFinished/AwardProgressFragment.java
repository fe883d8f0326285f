/*
 * Decides which achievements the user has just earned, from the stored level, the day streak and
 * the exam title, then shows them as animated cards. When the view is created, initData reads the
 * signed-in user, the "user_progress" preferences and the fragment arguments. updateUserAwards
 * then records each new award locally, posts it to the Firebase Realtime Database when a network
 * is up, and broadcasts it. Nothing is drawn until a local "start_animation" broadcast carries
 * this fragment's page number; the receiver then calls setAwardsLayout, which fills up to three
 * cards and runs animateProgressBars on each. The per-award boolean fields link the unlock pass to
 * the drawing pass, so updateUserAwards must finish before the receiver fires.
 */
package mivemex.aprender.lsm.Fragments.LevelFinished;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.airbnb.lottie.LottieAnimationView;
import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.bumptech.glide.Glide;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import mivemex.aprender.lsm.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Fragment that never draws its award cards on its own: it waits for a "start_animation" broadcast
 * whose "current_page" extra equals its own page number. Tapping the confirm area sends
 * "next_page" back over the same local broadcast bus.
 */
public class AwardProgressFragment extends Fragment {

    /**
     * Set in onAttach only when the context is an Activity. initData, isNetworkAvailable and every
     * Glide call dereference it, so the fragment must be attached to an Activity before
     * onCreateView runs.
     */
    private Activity activity;
    /**
     * The "user_progress" preferences, opened in initData. Each unlock flag is stored as the
     * string "t" or "f" under "award_N_unlocked", and the running total is stored as an int under
     * "total_awards_unlocked".
     */
    public SharedPreferences userProgressPrefs;
    /**
     * Parsed from the string preference "user_level", which defaults to "1". It drives the level
     * awards and the first card's opening counter, and a non-numeric stored value makes
     * Integer.parseInt throw.
     */
    private int userLevel;
    /**
     * Copied from the "new_day_streak" argument. Only the exact values 3, 7 and 12 unlock a streak
     * award, and a missing argument reads as 0, which unlocks none.
     */
    private int dayStreak;

    /**
     * One local bus carries all three messages: "start_animation" is received here, while
     * "update_user_awards" is sent once per unlock and "next_page" is sent on confirm.
     */
    public LocalBroadcastManager broadcastManager;

    /**
     * The views form three slots of the same shape. Slot 1 shows the level award, slot 2 the
     * streak award and slot 3 the exam award, and each slot has its own image, unlocked label,
     * header, description, counter text, bar, layout and card.
     */
    private ImageView award1ImageView;
    private ImageView award2ImageView;
    private ImageView award3ImageView;

    private TextView award1UnlockedTextView;
    private TextView award2UnlockedTextView;
    private TextView award3UnlockedTextView;

    private TextView award1Header;
    private TextView award2Header;
    private TextView award3Header;

    private TextView award1SubHeader;
    private TextView award2SubHeader;
    private TextView award3SubHeader;

    private TextView award1ProgressText;
    private TextView award2ProgressText;
    private TextView award3ProgressText;

    private RoundCornerProgressBar award1ProgressBar;
    private RoundCornerProgressBar award2ProgressBar;
    private RoundCornerProgressBar award3ProgressBar;

    private RelativeLayout award1Layout;
    private RelativeLayout award2Layout;
    private RelativeLayout award3Layout;

    private RelativeLayout confirmLayout;

    private LottieAnimationView animationView;

    private CardView card1;
    private CardView card2;
    private CardView card3;

    /**
     * Points at child "A" and then the user's uid. Each online unlock writes "A_N" = "t" and "t" =
     * the new total, as a string, under this node.
     */
    private DatabaseReference userAwardsRef;

    /**
     * updateUserAwards sets these to true only for awards unlocked in the current pass; they are
     * never loaded from the stored flags. They therefore mark what is new, which decides both
     * whether the receiver builds the cards and which branch setAwardsLayout takes in each slot.
     */
    private boolean award1UnlockedBool = false;
    private boolean award2UnlockedBool = false;
    private boolean award3UnlockedBool = false;
    private boolean award4UnlockedBool = false;
    private boolean award5UnlockedBool = false;
    private boolean award6UnlockedBool = false;
    private boolean award7UnlockedBool = false;
    private boolean award8UnlockedBool = false;
    private boolean award9UnlockedBool = false;
    private boolean award11UnlockedBool = false;
    private boolean award12UnlockedBool = false;
    private boolean award13UnlockedBool = false;
    private boolean award14UnlockedBool = false;

    /**
     * Captured once at the start of updateUserAwards. It chooses the branch that also posts each
     * unlock to Firebase, and the choice is not rechecked for later unlocks in the same pass.
     */
    private boolean userWIFIOn = false;

    /**
     * Loaded from preferences and raised by one per unlock, so each saved or posted value already
     * includes that award. For example, a stored 4 plus two unlocks writes 5 and then 6.
     */
    private int totalAwardsUnlocked = 0;
    /**
     * Counts the awards unlocked during this fragment's single pass of updateUserAwards; it starts
     * at 0 for each new fragment instance.
     */
    private int awardsUnlocked = 0;

    /**
     * Read from the "page_number" argument, which reads as 0 when missing. The receiver compares
     * it with the "current_page" extra of each start_animation broadcast.
     */
    private int pageNumber;
    /**
     * Read from the "level" argument and compared, case-insensitively, with "examen 1" through
     * "examen 5". The argument must be present, because both unlock branches call toLowerCase on
     * it.
     */
    private String levelTittle;

    /**
     * Keeps the host only when it is an Activity; any other context leaves activity null.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
    }

    /**
     * Every view is bound before initData runs. initData ends in clickListeners, which needs
     * confirmLayout, and the receiver it registers later fills the card views.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_award_progress, container, false);

        award1ImageView = (ImageView) view.findViewById(R.id.award_image);
        award2ImageView = (ImageView) view.findViewById(R.id.award_2_image);
        award3ImageView = (ImageView) view.findViewById(R.id.award_3_image);

        award1UnlockedTextView = (TextView) view.findViewById(R.id.award_1_unlocked);
        award2UnlockedTextView = (TextView) view.findViewById(R.id.award_2_unlocked);
        award3UnlockedTextView = (TextView) view.findViewById(R.id.award_3_unlocked);

        award1Header = (TextView) view.findViewById(R.id.header);
        award2Header = (TextView) view.findViewById(R.id.header_2);
        award3Header = (TextView) view.findViewById(R.id.header_3);

        award1SubHeader = (TextView) view.findViewById(R.id.sub_header);
        award2SubHeader = (TextView) view.findViewById(R.id.sub_header_2);
        award3SubHeader = (TextView) view.findViewById(R.id.sub_header_3);

        award1ProgressText = (TextView)view.findViewById(R.id.bar_exp);
        award2ProgressText = (TextView)view.findViewById(R.id.bar_exp_2);
        award3ProgressText = (TextView)view.findViewById(R.id.bar_exp_3);

        award1ProgressBar = (RoundCornerProgressBar)view.findViewById(R.id.round_progress_bar);
        award2ProgressBar = (RoundCornerProgressBar)view.findViewById(R.id.round_progress_bar_2);
        award3ProgressBar = (RoundCornerProgressBar)view.findViewById(R.id.round_progress_bar_3);

        award1Layout = view.findViewById(R.id.award_desc_1_layout);
        award2Layout = view.findViewById(R.id.award_desc_2_layout);
        award3Layout = view.findViewById(R.id.award_desc_3_layout);

        confirmLayout = view.findViewById(R.id.confirm);

        card1 = view.findViewById(R.id.card_1);
        card2 = view.findViewById(R.id.card_2);
        card3 = view.findViewById(R.id.card_3);

        animationView = view.findViewById(R.id.confetti_animation);

        initData();

        return view;
    }

    /**
     * Order matters here. The receiver is registered first, then the Firebase reference, the
     * preferences and the arguments are read. Only after that does updateUserAwards run, because
     * it needs userAwardsRef, userLevel, dayStreak and levelTittle.
     */
    private void initData() {

        broadcastManager = LocalBroadcastManager.getInstance(activity);
        broadcastManager.registerReceiver(startAnimationReceiver, new IntentFilter("start_animation"));

        // Requires a signed-in user: getCurrentUser returns null when nobody is signed in, and the
        // getUid call would then fail.
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        String uid = user.getUid();
        userAwardsRef = FirebaseDatabase.getInstance().getReference().child("A").child(uid);

        userProgressPrefs = activity.getSharedPreferences("user_progress", Context.MODE_PRIVATE);

        userLevel = Integer.parseInt(userProgressPrefs.getString("user_level", "1"));

        // The arguments bundle must be supplied by whoever creates the fragment. Bundle.getInt
        // returns 0 for a missing key.
        Bundle bundle = getArguments();
        int newStreak = bundle.getInt("new_day_streak");
        dayStreak = newStreak;

        Bundle b = getArguments();
        levelTittle = b.getString("level");
        pageNumber = b.getInt("page_number");

        updateUserAwards();
        clickListeners();
    }

    /**
     * Fills the three cards independently. Each slot takes the first set flag in its own order and
     * hides its card when no flag is set. updateUserAwards unlocks at most one award per group, so
     * the order only matters if several flags were ever true at once. Each visible card gets the
     * dark icon, a title, a goal, a starting counter and a zeroed bar, then is passed to
     * animateProgressBars with its award number.
     */
    private void setAwardsLayout() {
        if(award2UnlockedBool) {

            card1.setVisibility(View.VISIBLE);

            // The dark drawable is the locked look. Three seconds after the animation is
            // scheduled, animateProgressBars swaps in the colored drawable for the same award
            // number.
            Glide.with(activity.getApplicationContext()).load(getResources().getDrawable(R.drawable.ic_mivemex_award_2_dark)).into(award1ImageView);

            award1Header.setText("principiante");

            String desc = "Llega al nivel 5.";
            award1SubHeader.setText(desc);

            // progress is both the bar's maximum and the end value of the count-up animation.
            int progress = 5;
            // The counter first shows the level before the current one over the target; for
            // example, userLevel 5 shows "4/5". About 500 ms later the animation replaces this
            // text with values counting up from 0 to 5.
            String progText = (userLevel -1) + "/" + 5;
            award1ProgressText.setText(progText);

            // The maximum equals the target and progress starts at 0, so the bar is exactly full
            // when the animation reaches endNumber.
            award1ProgressBar.setMax(progress);
            award1ProgressBar.setProgress(0);

            // Award number 2 selects the colored drawable in the switch inside
            // animateProgressBars.
            animateProgressBars(0, 5, award1ProgressBar, award1ProgressText, award1UnlockedTextView, award1ImageView, 2);

        } else if(award3UnlockedBool) {

            // This is the level-10 award, laid out the same way with a target of 10; for example,
            // userLevel 10 first shows "9/10".
            card1.setVisibility(View.VISIBLE);

            Glide.with(activity.getApplicationContext()).load(getResources().getDrawable(R.drawable.ic_mivemex_award_3_dark)).into(award1ImageView);

            award1Header.setText("entusiasta");

            String desc = "Llega al nivel 10.";
            award1SubHeader.setText(desc);

            String progText = (userLevel -1) + "/" + 10;
            award1ProgressText.setText(progText);

            award1ProgressBar.setMax(10);
            award1ProgressBar.setProgress(0);

            animateProgressBars(0, 10, award1ProgressBar, award1ProgressText, award1UnlockedTextView, award1ImageView, 3);
        }
        else if(award11UnlockedBool) {

            // Award number 11, the level-15 award. It can be unlocked at any level of 15 or above,
            // so at level 16 the counter first reads "15/15".
            card1.setVisibility(View.VISIBLE);

            Glide.with(activity.getApplicationContext()).load(getResources().getDrawable(R.drawable.ic_mivemex_award_11_dark)).into(award1ImageView);

            award1Header.setText("Conocedor");

            String desc = "Llega al nivel 15.";
            award1SubHeader.setText(desc);

            int progress = 15;
            String progText = (userLevel -1) + "/" + 15;
            award1ProgressText.setText(progText);

            award1ProgressBar.setMax(progress);
            award1ProgressBar.setProgress(0);

            animateProgressBars(0, 15, award1ProgressBar, award1ProgressText, award1UnlockedTextView, award1ImageView, 11);

        }
        else if(award12UnlockedBool) {

            // Award number 12, the level-20 award, laid out the same way with a target of 20.
            card1.setVisibility(View.VISIBLE);

            Glide.with(activity.getApplicationContext()).load(getResources().getDrawable(R.drawable.ic_mivemex_award_12_dark)).into(award1ImageView);

            award1Header.setText("Experto");

            String desc = "Llega al nivel 20.";
            award1SubHeader.setText(desc);

            int progress = 20;
            String progText = (userLevel -1) + "/" + 20;
            award1ProgressText.setText(progText);

            award1ProgressBar.setMax(progress);
            award1ProgressBar.setProgress(0);

            animateProgressBars(0, 20, award1ProgressBar, award1ProgressText, award1UnlockedTextView, award1ImageView, 12);
        } else {
            // No level award was unlocked in this pass, so card 1 takes up no space.
            card1.setVisibility(View.GONE);
        }

        // The streak slot starts its counter at "0/N" rather than at the current streak, and N is
        // 3, 7 or 12, the streak value that unlocked the award.
        if(award4UnlockedBool) {

            card2.setVisibility(View.VISIBLE);

            Glide.with(activity.getApplicationContext()).load(getResources().getDrawable(R.drawable.ic_mivemex_award_4_dark)).into(award2ImageView);

            award2Header.setText("disciplinado");

            String desc = "Estudia una lección nueva durante 3 dias consecutivos.";
            award2SubHeader.setText(desc);

            int progress = 3;
            String progText = "0" + "/" + progress;
            award2ProgressText.setText(progText);

            award2ProgressBar.setMax(progress);
            award2ProgressBar.setProgress(0);

            animateProgressBars(0, 3, award2ProgressBar, award2ProgressText, award2UnlockedTextView, award2ImageView, 4);

        } else if(award5UnlockedBool) {

            card2.setVisibility(View.VISIBLE);

            Glide.with(activity.getApplicationContext()).load(getResources().getDrawable(R.drawable.ic_mivemex_award_5_dark)).into(award2ImageView);

            award2Header.setText("Tenaz");

            String desc = "Estudia una lección nueva durante 7 dias consecutivos.";
            award2SubHeader.setText(desc);

            int progress = 7;
            String progText = "0" + "/" + progress;
            award2ProgressText.setText(progText);

            award2ProgressBar.setMax(progress);
            award2ProgressBar.setProgress(0);

            animateProgressBars(0, 7, award2ProgressBar, award2ProgressText, award2UnlockedTextView, award2ImageView, 5);

        } else if(award6UnlockedBool) {

            card2.setVisibility(View.VISIBLE);

            Glide.with(activity.getApplicationContext()).load(getResources().getDrawable(R.drawable.ic_mivemex_award_6_dark)).into(award2ImageView);

            award2Header.setText("firme");

            String desc = "Estudia una lección nueva durante 12 dias consecutivos.";
            award2SubHeader.setText(desc);

            int progress = 12;
            String progText = "0" + "/" + progress;
            award2ProgressText.setText(progText);

            award2ProgressBar.setMax(progress);
            award2ProgressBar.setProgress(0);

            animateProgressBars(0, 12, award2ProgressBar, award2ProgressText, award2UnlockedTextView, award2ImageView, 6);
        } else {
            card2.setVisibility(View.GONE);
        }

        if(award7UnlockedBool) {

            card3.setVisibility(View.VISIBLE);

            Glide.with(activity.getApplicationContext()).load(getResources().getDrawable(R.drawable.ic_mivemex_award_7_dark)).into(award3ImageView);

            award3Header.setText("intelectual");

            String desc = "Aprueba el examen del nivel 1.";
            award3SubHeader.setText(desc);

            // Every exam award has a target of 1, so its bar and counter go straight from 0/1 to
            // 1/1.
            int progress = 1;
            String progText = "0" + "/" + progress;
            award3ProgressText.setText(progText);

            award3ProgressBar.setMax(progress);
            award3ProgressBar.setProgress(0);

            animateProgressBars(0, 1, award3ProgressBar, award3ProgressText, award3UnlockedTextView, award3ImageView, 7);

        } else if(award8UnlockedBool) {

            card3.setVisibility(View.VISIBLE);

            Glide.with(activity.getApplicationContext()).load(getResources().getDrawable(R.drawable.ic_mivemex_award_8_dark)).into(award3ImageView);

            award3Header.setText("estudioso");

            String desc = "Aprueba el examen del nivel 2.";
            award3SubHeader.setText(desc);

            int progress = 1;
            String progText = "0" + "/" + progress;
            award3ProgressText.setText(progText);

            award3ProgressBar.setMax(progress);
            award3ProgressBar.setProgress(0);

            animateProgressBars(0, 1, award3ProgressBar, award3ProgressText, award3UnlockedTextView, award3ImageView, 8);

        } else if(award9UnlockedBool) {

            card3.setVisibility(View.VISIBLE);

            Glide.with(activity.getApplicationContext()).load(getResources().getDrawable(R.drawable.ic_mivemex_award_9_dark)).into(award3ImageView);

            award3Header.setText("sabio");

            String desc = "Aprueba el examen del nivel 3.";
            award3SubHeader.setText(desc);

            String progText = 0 + "/" + 1;
            award3ProgressText.setText(progText);

            award3ProgressBar.setMax(1);
            award3ProgressBar.setProgress(0);

            animateProgressBars(0, 1, award3ProgressBar, award3ProgressText, award3UnlockedTextView, award3ImageView, 9);
        } else if(award13UnlockedBool) {

            card3.setVisibility(View.VISIBLE);

            Glide.with(activity.getApplicationContext()).load(getResources().getDrawable(R.drawable.ic_mivemex_award_13_dark)).into(award3ImageView);

            award3Header.setText("Decidido");

            String desc = "Aprueba el examen del nivel 4.";
            award3SubHeader.setText(desc);

            String progText = 0 + "/" + 1;
            award3ProgressText.setText(progText);

            award3ProgressBar.setMax(1);
            award3ProgressBar.setProgress(0);

            animateProgressBars(0, 1, award3ProgressBar, award3ProgressText, award3UnlockedTextView, award3ImageView, 13);

        } else if(award14UnlockedBool) {

            card3.setVisibility(View.VISIBLE);

            Glide.with(activity.getApplicationContext()).load(getResources().getDrawable(R.drawable.ic_mivemex_award_14_dark)).into(award3ImageView);

            award3Header.setText("Preparado");

            String desc = "Aprueba el examen del nivel 5.";
            award3SubHeader.setText(desc);

            String progText = 0 + "/" + 1;
            award3ProgressText.setText(progText);

            award3ProgressBar.setMax(1);
            award3ProgressBar.setProgress(0);

            animateProgressBars(0, 1, award3ProgressBar, award3ProgressText, award3UnlockedTextView, award3ImageView, 14);

        } else {
            // No exam award was unlocked in this pass, so card 3 is removed from the layout.
            card3.setVisibility(View.GONE);
        }

    }

    private void updateUserAwards() {

        /*
        ----- REGLAS -----
        Si se unlockea un award 'x' y el usuario tiene wifi on, interpretar el award localmente,
        aumentar totalAwardsUnlocked y subir a Firebase.

        Si se unlockea un award 'x' y el usuario tiene wifi off, interpretar el award localmente,
        aumentar totalAwardsUnlocked pero no subir a Firebase.

        Cuando se abre la app con wifi on pero no se unlockea un award, no hay que post total en Firebase.

        -----  -----
         */

        userWIFIOn = isNetworkAvailable();

        // Every flag defaults to "f", so an award never stored counts as locked. Any stored value
        // other than "f" counts as unlocked and stops a second unlock.
        String award1Unlocked = userProgressPrefs.getString("award_1_unlocked","f");
        String award2Unlocked = userProgressPrefs.getString("award_2_unlocked","f");
        String award3Unlocked = userProgressPrefs.getString("award_3_unlocked","f");
        String award4Unlocked = userProgressPrefs.getString("award_4_unlocked","f");
        String award5Unlocked = userProgressPrefs.getString("award_5_unlocked","f");
        String award6Unlocked = userProgressPrefs.getString("award_6_unlocked","f");
        String award7Unlocked = userProgressPrefs.getString("award_7_unlocked","f");
        String award8Unlocked = userProgressPrefs.getString("award_8_unlocked","f");
        String award9Unlocked = userProgressPrefs.getString("award_9_unlocked","f");
        String award11Unlocked = userProgressPrefs.getString("award_11_unlocked","f");
        String award12Unlocked = userProgressPrefs.getString("award_12_unlocked","f");
        String award13Unlocked = userProgressPrefs.getString("award_13_unlocked","f");
        String award14Unlocked = userProgressPrefs.getString("award_14_unlocked","f");

        // Starts from the saved total, so the counts written below add to awards earned in earlier
        // sessions.
        totalAwardsUnlocked = userProgressPrefs.getInt("total_awards_unlocked", 0);

        if(userWIFIOn) {
            // Awards 2 and 3 need an exact level, 5 or 10, while awards 11 and 12 accept any level
            // at or above 15 or 20. These branches form one else-if chain, so at level 20 or above
            // award 11 is taken first while it is still locked, and award 12 can only unlock in a
            // later pass. A user who skips level 5 entirely never gets award 2 here.
            if(userLevel == 5) {
                if(award2Unlocked.equals("f")) {
                    totalAwardsUnlocked++;
                    // Two separate apply() calls. Each change is visible at once to later reads of
                    // these preferences and is saved to disk asynchronously.
                    userProgressPrefs.edit().putString("award_2_unlocked","t").apply();
                    userProgressPrefs.edit().putInt("total_awards_unlocked",totalAwardsUnlocked).apply();
                    String child = "A_2";

                    // updateChildren writes only these two keys under the user's node, leaving
                    // other award keys there as they are. The total is sent as a string, for
                    // example "5", and the write's result is not awaited or checked.
                    Map<String, Object> awardsToPost = new HashMap<String, Object>();
                    awardsToPost.put(child, "t");
                    awardsToPost.put("t", "" + totalAwardsUnlocked);
                    userAwardsRef.updateChildren(awardsToPost);

                    awardsUnlocked++;
                    award2UnlockedBool = true;

                    // Tells other receivers which award was just unlocked; the award number
                    // travels as a string extra named "award".
                    Intent i = new Intent("update_user_awards");
                    i.putExtra("award", "2");
                    broadcastManager.sendBroadcast(i);
                }
            } else if(userLevel == 10) {
                if(award3Unlocked.equals("f")) {
                    totalAwardsUnlocked++;
                    userProgressPrefs.edit().putString("award_3_unlocked","t").apply();
                    userProgressPrefs.edit().putInt("total_awards_unlocked",totalAwardsUnlocked).apply();
                    String child = "A_3";

                    Map<String, Object> awardsToPost = new HashMap<String, Object>();
                    awardsToPost.put(child, "t");
                    awardsToPost.put("t", "" + totalAwardsUnlocked);
                    userAwardsRef.updateChildren(awardsToPost);

                    awardsUnlocked++;
                    award3UnlockedBool = true;

                    Intent i = new Intent("update_user_awards");
                    i.putExtra("award", "3");
                    broadcastManager.sendBroadcast(i);
                }
            }
            else if(userLevel >= 15 && award11Unlocked.equals("f")) {
                totalAwardsUnlocked++;
                userProgressPrefs.edit().putString("award_11_unlocked","t").apply();
                userProgressPrefs.edit().putInt("total_awards_unlocked",totalAwardsUnlocked).apply();
                String child = "A_11";

                Map<String, Object> awardsToPost = new HashMap<String, Object>();
                awardsToPost.put(child, "t");
                awardsToPost.put("t", "" + totalAwardsUnlocked);
                userAwardsRef.updateChildren(awardsToPost);

                awardsUnlocked++;
                award11UnlockedBool = true;

                Intent i = new Intent("update_user_awards");
                i.putExtra("award", "11");
                broadcastManager.sendBroadcast(i);
            }
            else if(userLevel >= 20 && award12Unlocked.equals("f")) {
                totalAwardsUnlocked++;
                userProgressPrefs.edit().putString("award_12_unlocked","t").apply();
                userProgressPrefs.edit().putInt("total_awards_unlocked",totalAwardsUnlocked).apply();
                String child = "A_12";

                Map<String, Object> awardsToPost = new HashMap<String, Object>();
                awardsToPost.put(child, "t");
                awardsToPost.put("t", "" + totalAwardsUnlocked);
                userAwardsRef.updateChildren(awardsToPost);

                awardsUnlocked++;
                award12UnlockedBool = true;

                Intent i = new Intent("update_user_awards");
                i.putExtra("award", "12");
                broadcastManager.sendBroadcast(i);
            }

            // Streak awards need the exact streak value. For example, a streak of 8 unlocks
            // nothing, even if award 5 is still locked.
            if(dayStreak == 3) {
                if(award4Unlocked.equals("f")) {
                    totalAwardsUnlocked++;
                    userProgressPrefs.edit().putString("award_4_unlocked","t").apply();
                    userProgressPrefs.edit().putInt("total_awards_unlocked",totalAwardsUnlocked).apply();
                    String child = "A_4";

                    Map<String, Object> awardsToPost = new HashMap<String, Object>();
                    awardsToPost.put(child, "t");
                    awardsToPost.put("t", "" + totalAwardsUnlocked);
                    userAwardsRef.updateChildren(awardsToPost);

                    awardsUnlocked++;
                    award4UnlockedBool = true;

                    Intent i = new Intent("update_user_awards");
                    i.putExtra("award", "4");
                    broadcastManager.sendBroadcast(i);
                }
            } else if(dayStreak == 7) {
                if(award5Unlocked.equals("f")) {
                    totalAwardsUnlocked++;
                    userProgressPrefs.edit().putString("award_5_unlocked","t").apply();
                    userProgressPrefs.edit().putInt("total_awards_unlocked",totalAwardsUnlocked).apply();
                    String child = "A_5";

                    Map<String, Object> awardsToPost = new HashMap<String, Object>();
                    awardsToPost.put(child, "t");
                    awardsToPost.put("t", "" + totalAwardsUnlocked);
                    userAwardsRef.updateChildren(awardsToPost);

                    awardsUnlocked++;
                    award5UnlockedBool = true;

                    Intent i = new Intent("update_user_awards");
                    i.putExtra("award", "5");
                    broadcastManager.sendBroadcast(i);
                }
            } else if(dayStreak == 12) {
                if(award6Unlocked.equals("f")) {
                    totalAwardsUnlocked++;
                    userProgressPrefs.edit().putString("award_6_unlocked","t").apply();
                    userProgressPrefs.edit().putInt("total_awards_unlocked",totalAwardsUnlocked).apply();
                    String child = "A_6";

                    Map<String, Object> awardsToPost = new HashMap<String, Object>();
                    awardsToPost.put(child, "t");
                    awardsToPost.put("t", "" + totalAwardsUnlocked);
                    userAwardsRef.updateChildren(awardsToPost);

                    awardsUnlocked++;
                    award6UnlockedBool = true;

                    Intent i = new Intent("update_user_awards");
                    i.putExtra("award", "6");
                    broadcastManager.sendBroadcast(i);
                }
            }

            // The title is matched case-insensitively, so "Examen 3" unlocks award 9. Exams 4 and
            // 5 map to award numbers 13 and 14.
            if(levelTittle.toLowerCase().equals("examen 1")) {
                if(award7Unlocked.equals("f")) {
                    totalAwardsUnlocked++;
                    userProgressPrefs.edit().putString("award_7_unlocked","t").apply();
                    userProgressPrefs.edit().putInt("total_awards_unlocked",totalAwardsUnlocked).apply();
                    String child = "A_7";

                    Map<String, Object> awardsToPost = new HashMap<String, Object>();
                    awardsToPost.put(child, "t");
                    awardsToPost.put("t", "" + totalAwardsUnlocked);
                    userAwardsRef.updateChildren(awardsToPost);

                    awardsUnlocked++;
                    award7UnlockedBool = true;

                    Intent i = new Intent("update_user_awards");
                    i.putExtra("award", "7");
                    broadcastManager.sendBroadcast(i);
                }
            } else if(levelTittle.toLowerCase().equals("examen 2")) {
                if(award8Unlocked.equals("f")) {
                    totalAwardsUnlocked++;
                    userProgressPrefs.edit().putString("award_8_unlocked","t").apply();
                    userProgressPrefs.edit().putInt("total_awards_unlocked",totalAwardsUnlocked).apply();
                    String child = "A_8";

                    Map<String, Object> awardsToPost = new HashMap<String, Object>();
                    awardsToPost.put(child, "t");
                    awardsToPost.put("t", "" + totalAwardsUnlocked);
                    userAwardsRef.updateChildren(awardsToPost);

                    awardsUnlocked++;
                    award8UnlockedBool = true;

                    Intent i = new Intent("update_user_awards");
                    i.putExtra("award", "8");
                    broadcastManager.sendBroadcast(i);
                }
            } else if(levelTittle.toLowerCase().equals("examen 3")) {
                if(award9Unlocked.equals("f")) {
                    totalAwardsUnlocked++;
                    userProgressPrefs.edit().putString("award_9_unlocked","t").apply();
                    userProgressPrefs.edit().putInt("total_awards_unlocked",totalAwardsUnlocked).apply();
                    String child = "A_9";

                    Map<String, Object> awardsToPost = new HashMap<String, Object>();
                    awardsToPost.put(child, "t");
                    awardsToPost.put("t", "" + totalAwardsUnlocked);
                    userAwardsRef.updateChildren(awardsToPost);

                    awardsUnlocked++;
                    award9UnlockedBool = true;

                    Intent i = new Intent("update_user_awards");
                    i.putExtra("award", "9");
                    broadcastManager.sendBroadcast(i);
                }
            }
            else if(levelTittle.toLowerCase().equals("examen 4")) {
                if(award13Unlocked.equals("f")) {
                    totalAwardsUnlocked++;
                    userProgressPrefs.edit().putString("award_13_unlocked","t").apply();
                    userProgressPrefs.edit().putInt("total_awards_unlocked",totalAwardsUnlocked).apply();
                    String child = "A_13";

                    Map<String, Object> awardsToPost = new HashMap<String, Object>();
                    awardsToPost.put(child, "t");
                    awardsToPost.put("t", "" + totalAwardsUnlocked);
                    userAwardsRef.updateChildren(awardsToPost);

                    awardsUnlocked++;
                    award13UnlockedBool = true;

                    Intent i = new Intent("update_user_awards");
                    i.putExtra("award", "13");
                    broadcastManager.sendBroadcast(i);
                }
            }
            else if(levelTittle.toLowerCase().equals("examen 5")) {
                if(award14Unlocked.equals("f")) {
                    totalAwardsUnlocked++;
                    userProgressPrefs.edit().putString("award_14_unlocked","t").apply();
                    userProgressPrefs.edit().putInt("total_awards_unlocked",totalAwardsUnlocked).apply();
                    String child = "A_14";

                    Map<String, Object> awardsToPost = new HashMap<String, Object>();
                    awardsToPost.put(child, "t");
                    awardsToPost.put("t", "" + totalAwardsUnlocked);
                    userAwardsRef.updateChildren(awardsToPost);

                    awardsUnlocked++;
                    award14UnlockedBool = true;

                    Intent i = new Intent("update_user_awards");
                    i.putExtra("award", "14");
                    broadcastManager.sendBroadcast(i);
                }
            }
        }
        else {
            // The same decisions, preference writes and broadcasts, without the Firebase post.
            // Because the stored total still grows, the next online unlock posts a total that
            // includes awards earned while offline; for example, two offline awards on top of 3
            // make the next posted total 6.
            if(userLevel == 5) {
                if(award2Unlocked.equals("f")) {
                    totalAwardsUnlocked++;
                    userProgressPrefs.edit().putString("award_2_unlocked","t").apply();
                    userProgressPrefs.edit().putInt("total_awards_unlocked",totalAwardsUnlocked).apply();

                    awardsUnlocked++;
                    award2UnlockedBool = true;

                    Intent i = new Intent("update_user_awards");
                    i.putExtra("award", "2");
                    broadcastManager.sendBroadcast(i);
                }
            } else if(userLevel == 10) {
                if(award3Unlocked.equals("f")) {
                    totalAwardsUnlocked++;
                    userProgressPrefs.edit().putString("award_3_unlocked","t").apply();
                    userProgressPrefs.edit().putInt("total_awards_unlocked",totalAwardsUnlocked).apply();

                    awardsUnlocked++;
                    award3UnlockedBool = true;

                    Intent i = new Intent("update_user_awards");
                    i.putExtra("award", "3");
                    broadcastManager.sendBroadcast(i);
                }
            }
            else if(userLevel >= 15 && award11Unlocked.equals("f")) {
                totalAwardsUnlocked++;
                userProgressPrefs.edit().putString("award_11_unlocked","t").apply();
                userProgressPrefs.edit().putInt("total_awards_unlocked",totalAwardsUnlocked).apply();

                awardsUnlocked++;
                award11UnlockedBool = true;

                Intent i = new Intent("update_user_awards");
                i.putExtra("award", "11");
                broadcastManager.sendBroadcast(i);
            }
            else if(userLevel >= 20 && award12Unlocked.equals("f")) {
                totalAwardsUnlocked++;
                userProgressPrefs.edit().putString("award_12_unlocked","t").apply();
                userProgressPrefs.edit().putInt("total_awards_unlocked",totalAwardsUnlocked).apply();

                awardsUnlocked++;
                award12UnlockedBool = true;

                Intent i = new Intent("update_user_awards");
                i.putExtra("award", "12");
                broadcastManager.sendBroadcast(i);
            }

            if(dayStreak == 3) {
                if(award4Unlocked.equals("f")) {
                    totalAwardsUnlocked++;
                    userProgressPrefs.edit().putString("award_4_unlocked","t").apply();
                    userProgressPrefs.edit().putInt("total_awards_unlocked",totalAwardsUnlocked).apply();

                    awardsUnlocked++;
                    award4UnlockedBool = true;

                    Intent i = new Intent("update_user_awards");
                    i.putExtra("award", "4");
                    broadcastManager.sendBroadcast(i);
                }
            } else if(dayStreak == 7) {
                if(award5Unlocked.equals("f")) {
                    totalAwardsUnlocked++;
                    userProgressPrefs.edit().putString("award_5_unlocked","t").apply();
                    userProgressPrefs.edit().putInt("total_awards_unlocked",totalAwardsUnlocked).apply();

                    awardsUnlocked++;
                    award5UnlockedBool = true;

                    Intent i = new Intent("update_user_awards");
                    i.putExtra("award", "5");
                    broadcastManager.sendBroadcast(i);
                }
            } else if(dayStreak == 12) {
                if(award6Unlocked.equals("f")) {
                    totalAwardsUnlocked++;
                    userProgressPrefs.edit().putString("award_6_unlocked","t").apply();
                    userProgressPrefs.edit().putInt("total_awards_unlocked",totalAwardsUnlocked).apply();

                    awardsUnlocked++;
                    award6UnlockedBool = true;

                    Intent i = new Intent("update_user_awards");
                    i.putExtra("award", "6");
                    broadcastManager.sendBroadcast(i);
                }
            }

            if(levelTittle.toLowerCase().equals("examen 1")) {
                if(award7Unlocked.equals("f")) {
                    totalAwardsUnlocked++;
                    userProgressPrefs.edit().putString("award_7_unlocked","t").apply();
                    userProgressPrefs.edit().putInt("total_awards_unlocked",totalAwardsUnlocked).apply();

                    awardsUnlocked++;
                    award7UnlockedBool = true;

                    Intent i = new Intent("update_user_awards");
                    i.putExtra("award", "7");
                    broadcastManager.sendBroadcast(i);
                }
            } else if(levelTittle.toLowerCase().equals("examen 2")) {
                if(award8Unlocked.equals("f")) {
                    totalAwardsUnlocked++;
                    userProgressPrefs.edit().putString("award_8_unlocked","t").apply();
                    userProgressPrefs.edit().putInt("total_awards_unlocked",totalAwardsUnlocked).apply();

                    awardsUnlocked++;
                    award8UnlockedBool = true;

                    Intent i = new Intent("update_user_awards");
                    i.putExtra("award", "8");
                    broadcastManager.sendBroadcast(i);
                }
            } else if(levelTittle.toLowerCase().equals("examen 3")) {
                if(award9Unlocked.equals("f")) {
                    totalAwardsUnlocked++;
                    userProgressPrefs.edit().putString("award_9_unlocked","t").apply();
                    userProgressPrefs.edit().putInt("total_awards_unlocked",totalAwardsUnlocked).apply();

                    awardsUnlocked++;
                    award9UnlockedBool = true;

                    Intent i = new Intent("update_user_awards");
                    i.putExtra("award", "9");
                    broadcastManager.sendBroadcast(i);
                }
            }
            else if(levelTittle.toLowerCase().equals("examen 4")) {
                if(award13Unlocked.equals("f")) {
                    totalAwardsUnlocked++;
                    userProgressPrefs.edit().putString("award_13_unlocked","t").apply();
                    userProgressPrefs.edit().putInt("total_awards_unlocked",totalAwardsUnlocked).apply();

                    awardsUnlocked++;
                    award13UnlockedBool = true;

                    Intent i = new Intent("update_user_awards");
                    i.putExtra("award", "13");
                    broadcastManager.sendBroadcast(i);
                }
            }
            else if(levelTittle.toLowerCase().equals("examen 5")) {
                if(award14Unlocked.equals("f")) {
                    totalAwardsUnlocked++;
                    userProgressPrefs.edit().putString("award_14_unlocked","t").apply();
                    userProgressPrefs.edit().putInt("total_awards_unlocked",totalAwardsUnlocked).apply();

                    awardsUnlocked++;
                    award14UnlockedBool = true;

                    Intent i = new Intent("update_user_awards");
                    i.putExtra("award", "14");
                    broadcastManager.sendBroadcast(i);
                }
            }
        }
    }

    /**
     * Returns true only when the system reports an active network that is connected. An absent
     * active network counts as offline.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops this fragment from receiving "start_animation" broadcasts once it is destroyed.
        broadcastManager.unregisterReceiver(startAnimationReceiver);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Also unregisters when only the view is destroyed, so a later page broadcast cannot fill
        // views that no longer exist.
        broadcastManager.unregisterReceiver(startAnimationReceiver);
    }

    /**
     * Schedules a fixed timeline on the calling thread's looper. At 500 ms the bar and counter
     * count from startNumber to endNumber over one second. At 2000 ms the bar fades out while
     * sliding 3 px to the right. At 3000 ms the unlocked label appears, the colored icon replaces
     * the dark one and the confetti plays.
     */
    private void animateProgressBars(int startNumber, int endNumber, RoundCornerProgressBar progressBar, TextView progressText, TextView awardUnlocked, ImageView imageView, int awardNumber) {

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // With Integer endpoints, the animated value steps between them. Its text form is
                // parsed as a float for the bar, so 3 becomes 3.0.
                ValueAnimator anim = new ValueAnimator();
                anim.setObjectValues(startNumber, endNumber);
                anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        progressBar.setProgress(Float.parseFloat(animation.getAnimatedValue().toString()));
                        // The counter shows the current value over the fixed end; for example, it
                        // reads "2/5" partway through a level-5 animation.
                        progressText.setText(animation.getAnimatedValue() + "/" + endNumber);
                    }
                });
                anim.setDuration(1000);
                anim.start();
            }
        }, 500);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // A ViewPropertyAnimator starts by itself, so no start() call is needed; the faded
                // bar leaves the counter text and icon visible.
                progressBar.animate().translationX(3).alpha(0).setDuration(1000);
            }
        }, 2000);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The label turns visible first. Each image load below is guarded by isAdded
                // because getResources needs the fragment to be attached, and the fragment may
                // have left before this 3-second delay ends.
                awardUnlocked.setVisibility(View.VISIBLE);

                // The cases mirror the award numbers passed in from setAwardsLayout; a number with
                // no case loads no colored icon.
                switch(awardNumber) {
                    case 2:
                        if (isAdded()) {
                            Glide.with(activity.getApplicationContext()).load(getResources().getDrawable(R.drawable.ic_mivemex_award_2)).into(imageView);
                        }
                        break;
                    case 3:
                        if (isAdded()) {
                            Glide.with(activity.getApplicationContext()).load(getResources().getDrawable(R.drawable.ic_mivemex_award_3)).into(imageView);
                        }
                        break;
                    case 4:
                        if (isAdded()) {
                            Glide.with(activity.getApplicationContext()).load(getResources().getDrawable(R.drawable.ic_mivemex_award_4)).into(imageView);
                        }
                        break;
                    case 5:
                        if (isAdded()) {
                            Glide.with(activity.getApplicationContext()).load(getResources().getDrawable(R.drawable.ic_mivemex_award_5)).into(imageView);
                        }
                        break;
                    case 6:
                        if (isAdded()) {
                            Glide.with(activity.getApplicationContext()).load(getResources().getDrawable(R.drawable.ic_mivemex_award_6)).into(imageView);
                        }
                        break;
                    case 7:
                        if (isAdded()) {
                            Glide.with(activity.getApplicationContext()).load(getResources().getDrawable(R.drawable.ic_mivemex_award_7)).into(imageView);
                        }
                        break;
                    case 8:
                        if (isAdded()) {
                            Glide.with(activity.getApplicationContext()).load(getResources().getDrawable(R.drawable.ic_mivemex_award_8)).into(imageView);
                        }
                        break;
                    case 9:
                        if (isAdded()) {
                            Glide.with(activity.getApplicationContext()).load(getResources().getDrawable(R.drawable.ic_mivemex_award_9)).into(imageView);
                        }
                        break;
                    case 11:
                        if (isAdded()) {
                            Glide.with(activity.getApplicationContext()).load(getResources().getDrawable(R.drawable.ic_mivemex_award_11)).into(imageView);
                        }
                        break;
                    case 12:
                        if (isAdded()) {
                            Glide.with(activity.getApplicationContext()).load(getResources().getDrawable(R.drawable.ic_mivemex_award_12)).into(imageView);
                        }
                        break;
                    case 13:
                        if (isAdded()) {
                            Glide.with(activity.getApplicationContext()).load(getResources().getDrawable(R.drawable.ic_mivemex_award_13)).into(imageView);
                        }
                        break;
                    case 14:
                        if (isAdded()) {
                            Glide.with(activity.getApplicationContext()).load(getResources().getDrawable(R.drawable.ic_mivemex_award_14)).into(imageView);
                        }
                        break;
                }

                // The confetti starts at the same moment as the icon swap and the label reveal.
                animationView.playAnimation();
                animationView.loop(false);
            }
        }, 3000);

    }

    /**
     * Only the confirm area gets a listener; moving to the next page is left to whichever receiver
     * listens for "next_page".
     */
    private void clickListeners() {

        confirmLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The intent carries no extras, so the page change is decided entirely by the
                // receiving side.
                Intent i = new Intent("next_page");
                broadcastManager.sendBroadcast(i);
            }
        });

    }

    /**
     * Every page fragment registers for the same action, so the "current_page" extra picks the one
     * fragment that draws. Cards are built only if this pass unlocked something, and each matching
     * broadcast rebuilds the cards and replays the animations.
     */
    public BroadcastReceiver startAnimationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // The broadcast must carry extras; a missing "current_page" key reads as 0, which
            // matches a fragment whose page number is also 0.
            int currentPage = intent.getExtras().getInt("current_page");

            if(currentPage == pageNumber) {
                if(award1UnlockedBool
                        || award2UnlockedBool
                        || award3UnlockedBool
                        || award4UnlockedBool
                        || award5UnlockedBool
                        || award6UnlockedBool
                        || award7UnlockedBool
                        || award8UnlockedBool
                        || award9UnlockedBool
                        || award11UnlockedBool
                        || award12UnlockedBool
                        || award13UnlockedBool
                        || award14UnlockedBool) {
                    setAwardsLayout();
                }
            }
        }
    };
}
