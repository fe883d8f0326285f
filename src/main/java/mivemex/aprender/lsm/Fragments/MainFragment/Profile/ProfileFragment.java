/*
 * Shows the signed-in user's profile screen: level and experience, day and lesson streaks, four
 * referral medals, a remaining-premium-days notice, and log-out and invite-a-friend actions.
 * Nearly everything displayed is read from local SharedPreferences files in initData rather than
 * from the database. onCreateView binds every view, registers a local broadcast receiver for
 * "update_progress" and then calls initData, so each such broadcast redraws the screen from the
 * current preferences. The invite action builds a short Firebase Dynamic Link carrying the user's
 * uid and hands it to a share intent. Logging out signs out of Firebase, clears the local
 * preference files and returns to SignIn.
 */
package mivemex.aprender.lsm.Fragments.MainFragment.Profile;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.akexorcist.roundcornerprogressbar.TextRoundCornerProgressBar;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;

import mivemex.aprender.lsm.R;
import mivemex.aprender.lsm.SignIn;

import java.io.File;
import java.util.Objects;

/**
 * Needs an Activity host and a signed-in Firebase user before its view is created, because
 * onCreateView dereferences both without checks.
 */
public class ProfileFragment extends Fragment {

    /**
     * Set in onAttach only when the host context is an Activity. Every preference read and color
     * lookup goes through it, so it must be non-null by the time onCreateView runs.
     */
    public Activity activity;

    public RelativeLayout logOutLayout;
    public DatabaseReference basicInfoRef;
    /**
     * Created in the constructor so it already exists when onCreateView registers it and when
     * onDestroy unregisters it.
     */
    public BroadcastReceiver updateProfileInfo;
    // level
    private TextRoundCornerProgressBar levelProgressBar;
    private TextView levelValueTextView;
    private TextView levelProgressBarValueTextView;
    // streaks
    private TextView dayStreakValueTextView;
    private TextView lessonsStreakValueTextView;
    // medals
    private TextRoundCornerProgressBar copperProgressBar;
    private TextRoundCornerProgressBar bronzeProgressBar;
    private TextRoundCornerProgressBar silverProgressBar;
    private TextRoundCornerProgressBar goldProgressBar;

    private TextView copperProgressBarValueTextView;
    private TextView bronzeProgressBarValueTextView;
    private TextView silverProgressBarValueTextView;
    private TextView goldProgressBarValueTextView;

    private TextView copperHeader;
    private TextView copperSubHeader;
    private TextView copperGoalReachedText;

    private TextView bronzeHeader;
    private TextView bronzeSubHeader;
    private TextView bronzeGoalReachedText;

    private TextView silverHeader;
    private TextView silverSubHeader;
    private TextView silverGoalReachedText;

    private TextView goldHeader;
    private TextView goldSubHeader;
    private TextView goldGoalReachedText;

    private CardView copperCardView;
    private CardView bronzeCardView;
    private CardView silverCardView;
    private CardView goldCardView;

    // refer a friend
    private TextView referAFriendTitle;
    private TextView referAFriendSubtitle;
    private TextView referAFriendButtonText;
    private RelativeLayout referFriendButton;
    private CardView referAFriendCard;

    /**
     * Obtained in onCreateView. onDestroy relies on it to unregister the receiver.
     */
    public LocalBroadcastManager broadcastManager;

    /**
     * Shown or hidden in initData according to the basic_info flag user_purchased_premium.
     */
    public LinearLayout referAFriendMainLayout;

    public int totalReferralsInt;




    ////////////////////////////
    ///////////////////////////
    // premium service vars //
    //////////////////////////
    ////////////////////////
    //purchase part
    public CardView premiumCard;
    public RelativeLayout premiumLayout;
    public RelativeLayout unlockPremiumService;
    private boolean premiumButtonClickable = true;

    // create invite link
    private Uri shortInviteLink;

    // Constructor
    public ProfileFragment() {
        updateProfileInfo = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The intent's extras are ignored and initData reads only SharedPreferences, so
                // the sender must write its new values before broadcasting for the screen to show
                // them.
                initData();
            }
        };
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A non-Activity context leaves activity unchanged, which is null on the first attach.
        if (context instanceof Activity){
            activity = (Activity) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile, container, false);

        logOutLayout = view.findViewById(R.id.log_out_layout);

        broadcastManager = LocalBroadcastManager.getInstance(activity);

        totalReferralsInt = activity.getSharedPreferences("user_progress", Context.MODE_PRIVATE).getInt("total_referrals",0);

        //////////////////////
        //////////////////////
        // level and streak //
        //////////////////////
        //////////////////////
        levelProgressBar = view.findViewById(R.id.level_progressbar);

        // medal progress bar //
        copperProgressBar = view.findViewById(R.id.copper_medal_progressbar);
        bronzeProgressBar = view.findViewById(R.id.bronze_medal_progressbar);
        silverProgressBar = view.findViewById(R.id.silver_medal_progressbar);
        goldProgressBar = view.findViewById(R.id.golden_medal_progressbar);

        levelValueTextView = view.findViewById(R.id.level_value);
        levelProgressBarValueTextView = view.findViewById(R.id.progress_value);
        dayStreakValueTextView = view.findViewById(R.id.day_streak_value);
        lessonsStreakValueTextView = view.findViewById(R.id.lesson_streak_value);

        // medal progress bar value textview //
        copperProgressBarValueTextView = view.findViewById(R.id.copper_medal_progress_value);
        bronzeProgressBarValueTextView = view.findViewById(R.id.bronze_medal_progress_value);
        silverProgressBarValueTextView = view.findViewById(R.id.silver_medal_progress_value);
        goldProgressBarValueTextView = view.findViewById(R.id.golden_medal_progress_value);

        // header textview
        copperHeader = view.findViewById(R.id.copper_medal_title);
        copperSubHeader = view.findViewById(R.id.copper_medal_subtitle);
        copperGoalReachedText = view.findViewById(R.id.copper_goal_reached_text);
        bronzeHeader = view.findViewById(R.id.bronze_medal_title);
        bronzeSubHeader = view.findViewById(R.id.bronze_medal_subtitle);
        bronzeGoalReachedText = view.findViewById(R.id.bronze_goal_reached_text);
        silverHeader = view.findViewById(R.id.silver_medal_title);
        silverSubHeader = view.findViewById(R.id.silver_medal_subtitle);
        silverGoalReachedText = view.findViewById(R.id.silver_goal_reached_text);
        goldHeader = view.findViewById(R.id.golden_medal_title);
        goldSubHeader = view.findViewById(R.id.golden_medal_subtitle);
        goldGoalReachedText = view.findViewById(R.id.gold_goal_reached_text);

        // refer a friend //
        referAFriendTitle = view.findViewById(R.id.refer_a_friend_title);
        referAFriendSubtitle = view.findViewById(R.id.refer_a_friend_subtitle);
        referAFriendButtonText = view.findViewById(R.id.refer_a_friend_button_text);
        referFriendButton = view.findViewById(R.id.refer_a_friend_button);

        // medal cardviews
        copperCardView = view.findViewById(R.id.copper_card);
        bronzeCardView = view.findViewById(R.id.bronze_card);
        silverCardView = view.findViewById(R.id.silver_card);
        goldCardView = view.findViewById(R.id.gold_card);

        referAFriendCard = view.findViewById(R.id.refer_a_friend_card);

        referAFriendMainLayout = view.findViewById(R.id.refer_a_friend_main_layout);


        // Registered only after all views are bound, since the receiver calls initData and
        // initData writes into those views.
        broadcastManager.registerReceiver(updateProfileInfo, new IntentFilter("update_progress"));

        // requireNonNull turns a missing signed-in user into a NullPointerException here, so this
        // screen must only be shown after sign-in. The reference points at the child of the "U"
        // node keyed by the user's uid.
        basicInfoRef = FirebaseDatabase.getInstance().getReference().child("U").child(Objects.requireNonNull(FirebaseAuth.getInstance().getCurrentUser()).getUid());

        // initData must follow the findViewById calls above because it writes into those views.
        // clickListeners likewise needs logOutLayout and referFriendButton already bound.
        initData();
        clickListeners();


        return view;
    }

    private void clickListeners() {
        logOutLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Signing out comes before leaving the screen. Finishing the activity keeps Back
                // from returning to a profile whose user is gone. The user's prefs go too, and with
                // no basic_info file SignIn restores the next account as on a fresh install.
                FirebaseAuth.getInstance().signOut();
                // commit() writes synchronously, so these files are already empty when SignIn
                // starts and reads them. apply() would finish the write in the background instead.
                for (String prefs : new String[]{"basic_info", "user_progress", "game_trials", "ranking_score"}) {
                    activity.getSharedPreferences(prefs, Context.MODE_PRIVATE).edit().clear().commit();
                }
                new File(activity.getApplicationInfo().dataDir, "shared_prefs/basic_info.xml").delete();
                Intent intent = new Intent(activity, SignIn.class);
                startActivity(intent);
                activity.finish();
            }
        });

        referFriendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                referAFriend();
            }
        });
    }

    /**
     * Redraws every data-driven view from SharedPreferences: the referral section's visibility,
     * the medal cards, the remaining premium days, the level, the experience bar and the streaks.
     * It is called from onCreateView and from the update_progress receiver, so it may run only
     * while the views bound in onCreateView exist.
     */
    private void initData() {
        SharedPreferences basicInfoSharedPreferences = activity.getSharedPreferences("user_progress", Context.MODE_PRIVATE);
        SharedPreferences progressInfoSharedPreferences = activity.getSharedPreferences("user_progress", Context.MODE_PRIVATE);
        float currentProgress = progressInfoSharedPreferences.getFloat("progress",1.1f);

        SharedPreferences userDataPreference = activity.getSharedPreferences("basic_info", Context.MODE_PRIVATE);
        String premium = userDataPreference.getString("premium", "f");
        boolean userPurchasedAPremium = userDataPreference.getBoolean("user_purchased_premium", false);

        // A purchased premium hides the whole refer-a-friend section. Otherwise the section is
        // made visible again, which matters when a broadcast reruns this method after the flag
        // changes.
        if (userPurchasedAPremium){
            referAFriendMainLayout.setVisibility(View.GONE);
        }else {
            referAFriendMainLayout.setVisibility(View.VISIBLE);
        }


        // Day count read from user_progress, defaulting to 0. The premium-days text below
        // subtracts it from the allowance for the current referral level.
        long now = progressInfoSharedPreferences.getLong("days_since_last_referral", 0);
        String referralLevelString = basicInfoSharedPreferences.getString("referral_level","0");
        int totalReferrals = basicInfoSharedPreferences.getInt("total_referrals", 0);

        // parseInt throws NumberFormatException if the stored referral_level is not an integer
        // string. The default "0" parses to 0.
        int referralLevel = Integer.parseInt(referralLevelString);


        // each reached medal is highlighted; the next medal shows the referrals counted towards it
        copperProgressBar.setMax(1);
        // The nested checks mean level n highlights the first n medals and fills the bar of medal
        // n+1. For example, level 1 with 2 total referrals marks copper as reached and sets the
        // bronze bar to 2 - 1 = 1, shown as "1/3". At level 0 no branch runs, so all four cards
        // keep their layout styling.
        if (referralLevel >= 1) {
            copperCardView.setCardBackgroundColor(activity.getResources().getColor(R.color.blue_button));
            copperHeader.setTextColor(ContextCompat.getColor(activity, R.color.white));
            copperSubHeader.setTextColor(ContextCompat.getColor(activity, R.color.white));
            copperProgressBar.setVisibility(View.GONE);
            copperProgressBarValueTextView.setVisibility(View.GONE);
            copperGoalReachedText.setVisibility(View.VISIBLE);
            if (referralLevel >= 2) {
                bronzeCardView.setCardBackgroundColor(activity.getResources().getColor(R.color.blue_button));
                bronzeHeader.setTextColor(ContextCompat.getColor(activity, R.color.white));
                bronzeSubHeader.setTextColor(ContextCompat.getColor(activity, R.color.white));
                bronzeProgressBar.setVisibility(View.GONE);
                bronzeProgressBarValueTextView.setVisibility(View.GONE);
                bronzeGoalReachedText.setVisibility(View.VISIBLE);
                if (referralLevel >= 3) {
                    silverCardView.setCardBackgroundColor(activity.getResources().getColor(R.color.blue_button));
                    silverHeader.setTextColor(ContextCompat.getColor(activity, R.color.white));
                    silverSubHeader.setTextColor(ContextCompat.getColor(activity, R.color.white));
                    silverProgressBar.setVisibility(View.GONE);
                    silverProgressBarValueTextView.setVisibility(View.GONE);
                    silverGoalReachedText.setVisibility(View.VISIBLE);
                    if (referralLevel >= 4) {
                        goldCardView.setCardBackgroundColor(activity.getResources().getColor(R.color.blue_button));
                        goldHeader.setTextColor(ContextCompat.getColor(activity, R.color.white));
                        goldSubHeader.setTextColor(ContextCompat.getColor(activity, R.color.white));
                        goldProgressBar.setVisibility(View.GONE);
                        goldProgressBarValueTextView.setVisibility(View.GONE);
                        goldGoalReachedText.setVisibility(View.VISIBLE);
                    } else {
                        // Level 3 example: 12 total referrals give 12 - 9 = 3, shown as "3/10" on
                        // a bar with a max of 10.
                        int totalReferralsTextView = totalReferrals - 9;
                        goldProgressBarValueTextView.setText(totalReferralsTextView + "/10");
                        goldProgressBar.setMax(10);
                        goldProgressBar.setProgress(totalReferralsTextView);
                    }
                } else {
                    // Level 2 example: 6 total referrals give 6 - 4 = 2, shown as "2/5" on a bar
                    // with a max of 5.
                    int totalReferralsTextView = totalReferrals - 4;
                    silverProgressBarValueTextView.setText(totalReferralsTextView + "/5");
                    silverProgressBar.setMax(5);
                    silverProgressBar.setProgress(totalReferralsTextView);
                }
            } else {
                int totalReferralsTextView = totalReferrals - 1;
                bronzeProgressBarValueTextView.setText(totalReferralsTextView + "/3");
                bronzeProgressBar.setMax(3);
                bronzeProgressBar.setProgress(totalReferralsTextView);

            }
        }


        // Compares the raw string rather than referralLevel, so it matches only the exact texts
        // "1" to "4". Each level has a day allowance of 7, 14, 30 or 90. For example, level "2"
        // with now = 10 shows 14 - 10 = 4 days. Once now passes the allowance, or at any other
        // level, the title and subtitle keep whatever text they already had.
        if (referralLevelString.equals("1")) {
            if (now <= 7) {
                referAFriendTitle.setText("DIAS DE PREMIUM RESTANTES: " + (7 - now));
                referAFriendSubtitle.setText("Refiere más amigos para obtener más dias de premium!");
            }
        } else if (referralLevelString.equals("2")) {
            if (now <= 14) {
                referAFriendTitle.setText("DIAS DE PREMIUM RESTANTES: " + (14 - now));
                referAFriendSubtitle.setText("Refiere más amigos para obtener más dias de premium!");
            }
        } else if (referralLevelString.equals("3")) {
            if (now <= 30) {
                referAFriendTitle.setText("DIAS DE PREMIUM RESTANTES: " + (30 - now));
                referAFriendSubtitle.setText("Refiere más amigos para obtener más dias de premium!");
            }
        } else if (referralLevelString.equals("4")) {
            if (now <= 90) {
                referAFriendTitle.setText("DIAS DE PREMIUM RESTANTES: " + (90 - now));
                referAFriendSubtitle.setText("Has alcanzado la ultima meta felicidades!");
                // At the last level the referral card is hidden, but only while days remain (now
                // <= 90).
                referAFriendCard.setVisibility(View.GONE);
            }
        }


        ////////////////
        // level value //
        ////////////////
        levelValueTextView.setText(basicInfoSharedPreferences.getString("user_level", "1"));
        // Shows experience over the level-up threshold. With nothing stored, this reads "0/50".
        levelProgressBarValueTextView.setText(progressInfoSharedPreferences.getInt("experience", 0) + "/" + progressInfoSharedPreferences.getInt("total_exp_to_level_up", 50));

        ////////////////
        // day streak //
        ////////////////
        dayStreakValueTextView.setText(progressInfoSharedPreferences.getString("day_streak", "0"));

        ////////////////////
        // lessons streak //
        ////////////////////
        lessonsStreakValueTextView.setText(progressInfoSharedPreferences.getString("lessons_finished", "0"));

        ///////////////////////
        // progress bar data //
        ///////////////////////
        levelProgressBar.setMax(progressInfoSharedPreferences.getInt("total_exp_to_level_up", 50));
        // Uses the same keys and defaults as the label above, so the bar and its "x/y" text agree.
        // The max is set first so that progress is measured against the current threshold.
        levelProgressBar.setProgress(progressInfoSharedPreferences.getInt("experience", 0));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A null broadcastManager, when onCreateView never ran, makes unregistering throw a
        // NullPointerException. The catch swallows it so nothing escapes onDestroy.
        try {
            if (updateProfileInfo != null)
                broadcastManager.unregisterReceiver(updateProfileInfo);
        } catch (Exception ignored) {

        }
    }

    private void removeParentsChildView(View view) {
        if (view != null) {
            ViewGroup parentViewGroup = (ViewGroup) view.getParent();

            if (parentViewGroup != null) {
                parentViewGroup.removeView(view);

            }
        }
    }

    /**
     * Builds a short Firebase Dynamic Link whose deep link carries the current uid as the
     * invitedby query parameter, then opens the system share action with that link as plain text.
     * getCurrentUser() is dereferenced directly, so a signed-out user makes this throw. The build
     * is asynchronous, and the share step runs only in the success callback.
     */
    private void referAFriend(){
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();

        // Long-form link: the same deep link plus the package name and the social title,
        // description and image parameters that Dynamic Links uses for link previews.
        String stLink = "https://invites.example/?link=https://landing.example/?invitedby=" + uid + "&apn=" + "mivemex.aprender.lsm" + "&st=" + "Mivemex" + "&sd=" + "Aprende LSM mientras juegas" + "&si=" + "https://lh3.googleusercontent.com/fife/ABSRlIr61GJKseEuRUlhYVf1nwAhJ_bon_arr_l_avUZzOrxsg5gCI3ejvEc_9QqZ-8RO8JpXPhvmCCHA2XC60isN0hFKCZ4es5xP_WEqlUc1yfVWZCkjNfgNHYd_D4o1USLO-YDKUULLo9l7z4Rcpf8I13QBVKXNVoyd0w9pgKGQ-3uH4_sGYt0Y_LXAMh0IUfMYmnKVALik7PgE-tUSiFD5-a5EA5Jx4583BLUtlLqHvTeKc2EKvemtkSBNIos3p0WRAMR0nRVuGmTgvPBnygzHucuBET3RNki0rPPDSDePrp3fNOYMzTDLFESuytL9P6Yf0qsZGd431U0pQhycaAq1d4XtZ6xhF9A3cxBMrosJyhGo4uLBH0Rz-REq0T19-ZA83BnXSqsuXKcc7UkHDBw-ZmZz_kWCOg6mQ818nqFiQtl7UKS2HhLbKGaltAyhv-yt-F6QQriFkijGPsBL7Hpv13DKPvtTvwducx03XmmIY7mxY9NO2eCiYJKmKebVL4zcrMQH4Oh7mwer6asbN6Kj1oIFB8EdPy0ap6ae1ATGmJNz0q3_4wxBckFrTeVD3kuJcIjiH_roUn6zjS11iMoHAMtSw7oQCw1IIE4YRNQ-CeUkFjowxMDCXYnzpgEjJgz6ZNZa7eNWjOA1iuZzbB5U6o_v1XYqF_r5XL_vAB1BElBjjLL8dX7eitoVIqfbcMckjAxqILQHL2EHWc1K0gXUMPS0_KmtDM=ft";
        String httpsLink = "https://landing.example/?invitedby="+uid;
        FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLink(Uri.parse(httpsLink))
                .setLongLink(Uri.parse(stLink))
                .setDomainUriPrefix("https://invites.example")
                .setAndroidParameters(new DynamicLink.AndroidParameters
                        .Builder("mivemex.aprender.lsm")
                        .setMinimumVersion(125)
                        .build())
                .buildShortDynamicLink().addOnSuccessListener(new OnSuccessListener<ShortDynamicLink>() {
                    @Override
                    public void onSuccess(ShortDynamicLink shortDynamicLink) {
                        // Kept in the field as well as shared, so the most recently generated link
                        // stays on the fragment.
                        shortInviteLink = shortDynamicLink.getShortLink();
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_SEND);
                        intent.putExtra(Intent.EXTRA_TEXT, shortInviteLink.toString());
                        intent.setType("text/plain");
                        // ACTION_SEND is started without a chooser, so the system picks the
                        // receiving app or prompts the user to choose one.
                        startActivity(intent);

                    }
                });
    }
}
