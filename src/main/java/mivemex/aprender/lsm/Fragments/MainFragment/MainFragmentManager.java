/*
 * Runs the main screen: a non-swipeable pager of five sections driven by a bottom navigation bar,
 * plus one-off dialogs shown on launch. onCreate loads the preference flags, the counters and the
 * Firebase user reference before anything else, because setFragments calls updateRateUsProgress,
 * which reads them. Navigation taps move the pager and broadcast the chosen page index locally. A
 * successful Facebook share arrives through onActivityResult and the callback field. It writes a
 * referral record, then opens SignIn and finishes this activity once the thank-you dialog closes.
 */
package mivemex.aprender.lsm.Fragments.MainFragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareHashtag;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.rey.material.app.BottomSheetDialog;

import mivemex.aprender.lsm.Common.NoneSwipeViewPager;
import mivemex.aprender.lsm.Fragments.MainFragment.Forum.ForumFragmentManager;
import mivemex.aprender.lsm.Fragments.MainFragment.GamesAndMore.GameAndMoreFragmentManager;
import mivemex.aprender.lsm.Fragments.MainFragment.GlossaryAndDictionary.GlossaryAndDictionaryManager;
import mivemex.aprender.lsm.Fragments.MainFragment.Profile.ProfileMain;
import mivemex.aprender.lsm.R;
import mivemex.aprender.lsm.SignIn;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

public class MainFragmentManager extends AppCompatActivity {
    /**
     * Log tag used by the share callback for its success, cancel and error messages.
     */
    private static  String TAG = MainFragmentManager.class.getCanonicalName();
    private NoneSwipeViewPager viewPager;
    public BottomNavigationView bottomNavigationView;
    public LocalBroadcastManager broadcastManager;
    public Dialog premiumUnlockedDialog;
    public BottomSheetDialog rateDialog;
    public View rateView;
    public View premiumUnlockedView;
    public View shareFacebookView;
    public View referAFriendView;
    public BottomSheetDialog referAFriendDialog;
    public SharedPreferences basicInfoPrefs;
    public SharedPreferences progressPrefs;
    public DatabaseReference getBasicInfo;
    private String showRateUsDialog;
    private String showThankyouForPurchaseMessage;
    /**
     * In-memory copy of "rate_us_progress"; onCreate reloads it, and updateRateUsProgress
     * increments, stores or resets it.
     */
    private Integer rateUsCounter = 0;
    public ShareLinkContent content;
    /**
     * Set only by the rate button, so the dismiss listener can tell a real rating from a plain
     * close and keep the counter from being reset.
     */
    private Boolean userClickedRate = false;

    private Uri shortInviteLink;
    public int referAFriendCounter = 0;
    public boolean userClickReferFriends = false;
    /**
     * True for two seconds after the first back press; onBackPressed lets the activity close only
     * while it is set.
     */
    private boolean doubleBackToExitPressedOnce;

    // facebook share
    public ShareDialog shareDialog;
    public Dialog shareInFacebookDialog;
    private Integer shareInFacebookCounter = 0;
    private String showShareInFacebookDialog;
    /**
     * Created in onCreate and fed by onActivityResult; shareAppInFacebook registers the callback
     * below with it.
     */
    private CallbackManager callbackManager;

    // share call back
    private FacebookCallback<Sharer.Result> callback = new FacebookCallback<Sharer.Result>() {
        @Override
        public void onSuccess(Sharer.Result result) {
            Log.v(TAG, "Successfully posted");

            // update progress

            Calendar calendar = Calendar.getInstance();

            int day = calendar.get(Calendar.DATE);
            // Calendar.MONTH is zero-based, so January reads 0 and is stored as 1.
            int month = calendar.get(Calendar.MONTH) +1 ;
            int year =  calendar.get(Calendar.YEAR);


            // Requires a signed-in user; the record is keyed by that user's uid under REFERRALS.
            String uID = FirebaseAuth.getInstance().getCurrentUser().getUid();
            DatabaseReference updateReference = FirebaseDatabase.getInstance().getReference().child("REFERRALS").child(uID);

            // Map Data to Firebase
            HashMap<String, Object> referralsData = new HashMap<>();

            referralsData.put("COUNT", "1");
            referralsData.put("LEVEL", "1");
            // Day, month and year are joined with slashes and no zero padding, so single-digit
            // days and months stay one character long.
            referralsData.put("DATE",  day + "/" + month + "/" + year);

            // updateChildren replaces only these three keys and leaves other children of the node
            // alone.
            updateReference.updateChildren(referralsData);


            // The runnable runs two seconds later on the main thread, after the code below has
            // built the new dialog, so show() acts on the dialog created in this call.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    // show the thank-you dialog
                    if(!isFinishing()) {
                        shareInFacebookDialog.show();
                    }
                }
            }, 2000);

            // set up thanks for sharing dialog
            removeParentsChildView(shareFacebookView);
            // A new view and dialog are built on each success; the old view is detached from its
            // parent first.
            shareFacebookView = LayoutInflater.from(MainFragmentManager.this).inflate(R.layout.dialog_thanks_for_sharing_mivemex, null);
            shareInFacebookDialog = new Dialog(shareFacebookView.getContext());
            shareInFacebookDialog.setCancelable(true);
            shareInFacebookDialog.setContentView(shareFacebookView);

            RelativeLayout closeButton = shareFacebookView.findViewById(R.id.reset_app_button);

            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    shareInFacebookDialog.dismiss();
                }
            });

            // Closing the thank-you dialog, by its button or by cancelling it, always ends in
            // SignIn and finishes this activity.
            shareInFacebookDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    Intent nextChapter = new Intent(MainFragmentManager.this, SignIn.class);
                    startActivity(nextChapter);
                    finish();
                }
            });


        }

        @Override
        public void onCancel() {
            Log.v(TAG, "Sharing cancelled");
        }

        @Override
        public void onError(FacebookException error) {
            // Logs the message of the exception passed in.
            Log.v(TAG, error.getMessage());
        }
    };


    // helper methods
    private void removeParentsChildView(View view) {
        // Does nothing when the view is null or has no parent; otherwise it detaches the view from
        // its current ViewGroup.
        if (view != null) {
            ViewGroup viewGroup = (ViewGroup) view.getParent();
            if (viewGroup != null) {
                viewGroup.removeView(view);
            }
        }
    }

    private void setFragments() {

        // Runs before the pager is built; the rate and thank-you dialogs are only scheduled here
        // and appear two seconds later.
        updateRateUsProgress();

        // set up adapter
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());

        // create the fragments for the view pager
        Study study = new Study();
        ProfileMain profile = new ProfileMain();
        ForumFragmentManager forum = new ForumFragmentManager();
        GlossaryAndDictionaryManager dictionary = new GlossaryAndDictionaryManager();
        GameAndMoreFragmentManager games = new GameAndMoreFragmentManager();

        // add fragment to the view pager adapter
        adapter.addFragment(dictionary, "");
        adapter.addFragment(forum, "");
        adapter.addFragment(games, "");
        adapter.addFragment(study, "");
        adapter.addFragment(profile, "");


        // set adapter to the view pager
        viewPager.setOffscreenPageLimit(5);
        viewPager.setAdapter(adapter);
        // Matches the lessons item that onCreate selects in the bottom bar.
        viewPager.setCurrentItem(3, false); // initialize in study item

    }

    // adapter

    public class ViewPagerAdapter extends FragmentPagerAdapter {

        /**
         * fragments and titles are parallel lists filled by addFragment, so one position gives a
         * page and its title.
         */
        private ArrayList<Fragment> fragments = new ArrayList<>();
        private ArrayList<String> titles = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        public void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

    }

    // share facebook
    private void shareAppInFacebook() {

        // share in facebook
        ShareLinkContent.Builder builder = new ShareLinkContent.Builder();
        // Share content is a hashtag plus the app's store listing URL.
        builder.setShareHashtag(new ShareHashtag.Builder().setHashtag("#Interse\u00f1a").build());
        builder.setContentUrl(Uri.parse("https://play.google.com/store/apps/details?id=mivemex.aprender.lsm"));

        // initialize share content
        content = builder.build();

        // register the share callback
        shareDialog.registerCallback(callbackManager, callback);
    }


    // update rate us progress
    private void updateRateUsProgress() {

        // SharedPreferences
        Boolean userPurchasedPremium = basicInfoPrefs.getBoolean("user_purchased_premium", false);


        // ref

        String referralsLevel = progressPrefs.getString("referral_level", "0");

        // rate us progress bar
        if (showRateUsDialog.equals("t")) {
            rateUsCounter++;

            // Saved at once, so the count carries over to the next launch.
            progressPrefs.edit().putInt("rate_us_progress", rateUsCounter).apply();

            // Once the threshold is reached, the dialog is rebuilt and shown on every launch until
            // it is dismissed with a rating or the checkbox, or the counter is reset.
            if(rateUsCounter >= 4){

                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        // show the rate dialog
                        if(!isFinishing()) {
                            rateDialog.show();
                        }
                    }
                }, 2000);

                // set up rate dialog
                removeParentsChildView(rateView);
                rateView = LayoutInflater.from(MainFragmentManager.this).inflate(R.layout.dialog_rate_app_layout, null);
                rateDialog = new BottomSheetDialog(rateView.getContext());
                // The bottom sheet wraps its content and slides in over 500 ms.
                rateDialog.heightParam(ViewGroup.LayoutParams.WRAP_CONTENT);
                rateDialog.inDuration(500);
                rateDialog.cancelable(true);
                rateDialog.contentView(rateView);

                CheckBox checkBox = (CheckBox) rateView.findViewById(R.id.check_box);
                RelativeLayout rate = (RelativeLayout) rateView.findViewById(R.id.rate_layout);
                RelativeLayout dontRate = (RelativeLayout) rateView.findViewById(R.id.dont_rate_layout);

                rate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        userClickedRate = true;
                        rateDialog.dismiss();
                        // Opens the app's store page through an ACTION_VIEW intent.
                        Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=mivemex.aprender.lsm");
                        Intent gotoPlayStore = new Intent(Intent.ACTION_VIEW, uri);

                        startActivity(gotoPlayStore);
                    }
                });

                dontRate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        rateDialog.dismiss();
                    }
                });

                rateDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // A rating or the checked box turns the prompt off both locally and in the
                        // user's Firebase node under key "R". Otherwise the counter returns to 0,
                        // so four more launches are needed before it shows again.
                        if(checkBox.isChecked() || userClickedRate){
                            basicInfoPrefs.edit().putString("show_rate_us_dialog","f").apply();

                            // send data to firebase
                            HashMap<String, Object> basicInfo = new HashMap<>();
                            basicInfo.put("R", "f");
                            getBasicInfo.updateChildren(basicInfo);
                        }else{
                            rateUsCounter = 0;
                            progressPrefs.edit().putInt("rate_us_progress", rateUsCounter).apply();
                        }
                    }
                });

            }
        }

        // thank you for the purchase message
        if(showThankyouForPurchaseMessage.equals("t")){

            new Handler().postDelayed(new Runnable() {
                public void run() {
                    // show the premium unlocked dialog
                    if(!isFinishing()) {
                        premiumUnlockedDialog.show();
                    }
                }
            }, 2000);

            removeParentsChildView(premiumUnlockedView);
            // Reuses the sharing thank-you layout and overwrites its title, sub-header and button
            // text below.
            premiumUnlockedView = LayoutInflater.from(MainFragmentManager.this).inflate(R.layout.dialog_thanks_for_sharing_mivemex, null);
            premiumUnlockedDialog = new Dialog(premiumUnlockedView.getContext());
            premiumUnlockedDialog.setCancelable(true);
            premiumUnlockedDialog.setContentView(premiumUnlockedView);

            RelativeLayout closeButton = premiumUnlockedView.findViewById(R.id.reset_app_button);

            TextView title = premiumUnlockedView.findViewById(R.id.title);
            TextView subHeader = premiumUnlockedView.findViewById(R.id.sub_header);
            final TextView button = premiumUnlockedView.findViewById(R.id.button_text);

            title.setText("YA ERES PREMIUM!");
            subHeader.setText("Gracias por tu compra y por apoyarnos \u2665.\n\n\u00a1DISRUTA DE INTERSE\u00d1A PREMIUM!");
            button.setText("Cerrar");

            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    premiumUnlockedDialog.dismiss();
                }
            });

            premiumUnlockedDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    // update progress

                    progressPrefs.edit().putString("show_thank_you_for_purchase_message", "f").apply();
                }
            });

        }
    }

    // facebook share result

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Pass the activity result back to the Facebook SDK
        ((CallbackManagerImpl) callbackManager).onActivityResult(requestCode, resultCode, data);
    }

    //back to exit manager

    @Override
    public void onBackPressed() {

        // check if user pressed double back to exit
        if (doubleBackToExitPressedOnce) {
            // A second press within the window falls through to the default back handling and
            // closes the activity.
            super.onBackPressed();
            return;
        }
        doubleBackToExitPressedOnce = true;
        Toast.makeText(this, "Presiona de nuevo para cerrar la aplicaci\u00f3n", Toast.LENGTH_SHORT).show();

        // After 2000 ms the flag clears, so a press after that counts as a new first press and
        // shows the toast again.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                doubleBackToExitPressedOnce = false;
            }
        }, 2000);

    }

    // on create

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.fragment_manager);

        // view pager
        viewPager = findViewById(R.id.view_pager);

        // bottom navigation view
        bottomNavigationView = findViewById(R.id.navigation_view);

        // set the starting item
        bottomNavigationView.setSelectedItemId(R.id.lessons);


        // section user progress
        progressPrefs = getSharedPreferences("user_progress", MODE_PRIVATE);
        basicInfoPrefs = getSharedPreferences("basic_info", MODE_PRIVATE);

        rateUsCounter = progressPrefs.getInt("rate_us_progress", 0);

        // facebook share
        shareInFacebookCounter = progressPrefs.getInt("share_in_facebook_progress", 0);

        // The rate prompt defaults to on ("t") and is stored in basic_info; the share and purchase
        // flags come from user_progress.
        showRateUsDialog = basicInfoPrefs.getString("show_rate_us_dialog", "t");
        showShareInFacebookDialog = progressPrefs.getString("show_share_in_facebook", "t");
        showThankyouForPurchaseMessage = progressPrefs.getString("show_thank_you_for_purchase_message", "f");

        // firebase basic info
        getBasicInfo = FirebaseDatabase.getInstance().getReference("U").child(FirebaseAuth.getInstance().getCurrentUser().getUid());


        // local broadcast manager
        broadcastManager =  LocalBroadcastManager.getInstance(this);

        // initialize the callback manager for facebook share
        callbackManager =  CallbackManager.Factory.create();

        // initialize the share dialog
        shareDialog = new ShareDialog(this);

        // initialize data
        initData();

        // set listeners
        listeners();

        // set up fragments
        setFragments();
    }

    /**
     * Called between the Facebook setup and listeners(); it currently has no body.
     */
    private void initData() {
    }

    // listeners
    private void listeners() {

        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {

                // Each case moves the pager without animation to the index given in setFragments
                // and broadcasts a "page_number" intent whose "page" extra holds that same index.
                // For example, profile sends 4.
                switch (item.getItemId()){
                    case R.id.forum:
                        viewPager.setCurrentItem(1, false);
                        // send data to broadcast manager
                        Intent forum = new Intent("page_number");
                        forum.putExtra("page", 1); // page index in the view pager
                        broadcastManager.sendBroadcast(forum);
                        break;
                    case R.id.games_and_more:
                        viewPager.setCurrentItem(2, false);
                        // send data to broadcast manager
                        Intent games = new Intent("page_number");
                        games.putExtra("page", 2); // page index in the view pager
                        broadcastManager.sendBroadcast(games);
                        break;
                    case R.id.glossary:
                        viewPager.setCurrentItem(0, false);
                        // send data to broadcast manager
                        Intent dictionary = new Intent("page_number");
                        dictionary.putExtra("page", 0); // page index in the view pager
                        broadcastManager.sendBroadcast(dictionary);
                        break;
                    case R.id.lessons:
                        viewPager.setCurrentItem(3, false);
                        // send data to broadcast manager
                        Intent study = new Intent("page_number");
                        study.putExtra("page", 3); // page index in the view pager
                        broadcastManager.sendBroadcast(study);
                        break;
                    case R.id.profile:
                        viewPager.setCurrentItem(4, false);
                        // send data to broadcast manager
                        Intent profile = new Intent("page_number");
                        profile.putExtra("page", 4); // page index in the view pager
                        broadcastManager.sendBroadcast(profile);
                        break;
                }

                // Returns true for any item, so the tapped item is always shown as selected, even
                // for an id not handled above.
                return true;

            }
        });

    }

}
