/*
 * Shows the user's profile screen: name, level, the percentage of lessons finished, a profile
 * picture and a premium badge, all read from two SharedPreferences files. It also offers buttons
 * that open other screens, external links and a link-sharing dialog. onAttach stores the host
 * Activity, then onCreateView binds the views, registers three local broadcast receivers, calls
 * initData to fill the views and finally calls clickListeners to wire the buttons. A picture
 * chosen in the bottom-sheet picker arrives as an "image_selected" broadcast, which saves the key
 * to preferences and Firebase, may unlock the first award and redraws the header through
 * loadProfileImage. A successful share records a referral in Firebase and shows a thanks dialog
 * whose dismissal restarts the app at SignIn.
 */
package mivemex.aprender.lsm.Fragments.MainFragment.Profile;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareHashtag;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareButton;
import com.facebook.share.widget.ShareDialog;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.rey.material.app.BottomSheetDialog;

import mivemex.aprender.lsm.Fragments.MainFragment.MainFragmentManager;
import mivemex.aprender.lsm.Fragments.MainFragment.Study;
import mivemex.aprender.lsm.R;
import mivemex.aprender.lsm.SignIn;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/**
 * Relies on being attached to an Activity: onCreateView, the receivers, the dialogs and the share
 * callback all dereference the activity field set in onAttach.
 */
public class ProfileMain extends Fragment {

    private LinearLayoutCompat myProgressButton, settingsButton, outTeachersButton, twitterButton,
    facebookButton, youtubeButton;
    private RelativeLayout shareInFacebookButton;
    private ImageView profileImageView;
    private TextView nameTextView, userLevelTextView, LSMprogressTextView, referAFriendTitle,
            referAFriendSubtitle;
    /**
     * Host set in onAttach only when the attached context is an Activity; it stays null otherwise,
     * and almost every method here needs it.
     */
    public Activity activity;
    /**
     * user_progress holds progress, level, award flags and referral values; basic_info holds name,
     * picture key and premium flags. Both are opened in onCreateView before initData reads them,
     * and profileImageSelected opens its own local handles to the same files.
     */
    public SharedPreferences userProgressPrefs, basicInfoPrefs;
    /**
     * Used for registration in onCreateView, for the award broadcast in profileImageSelected and
     * for unregistration in onDestroy, so all three go through the same manager instance.
     */
    private LocalBroadcastManager broadcastManager;
    /**
     * totalLessons is fixed at 161 in initData, which equals the highest count userFinishedLessons
     * can return, so full progress reads as 100%.
     */
    private int userLessonsFinished, totalLessons;
    private LottieAnimationView premiumAnimation;
    /**
     * Log tag is the class name of MainFragmentManager, so messages from the share callback appear
     * under that tag rather than this class's.
     */
    static private String TAG = MainFragmentManager.class.getName();


    //Dialog and recycler view for selecting a profile image
    private ArrayList<SelectProfileImageItem> items = new ArrayList<>();
    /**
     * Both views are inflated again on each use; the previous instance is first detached from any
     * parent by removeParentsChildView.
     */
    private View selectProfileView, awardDescriptionView;
    private RecyclerView recyclerView;
    private SelectProfileImageAdapter adapter;
    /**
     * Picker sheet kept in a field so profileImageSelected can dismiss it after a choice; it stays
     * null until the picture has been tapped once.
     */
    private BottomSheetDialog dialog;
    /**
     * Whole-number percentage of lessons finished, computed with integer division in initData.
     */
    private int progressPercent = 0;

    //Dialog and view for refer a friend
    public View shareFacebookView;
    /**
     * Thanks dialog built in the share callback's onSuccess; any dismissal of it sends the user to
     * SignIn.
     */
    public Dialog shareInFacebookDialog;

    //Facebook sharing
    public ShareDialog shareDialog;
    /**
     * Created in initData and handed every activity result by onActivityResult, so the share
     * dialog can report its outcome to callback.
     */
    private CallbackManager callbackManager;
    /**
     * Premium flag text from basic_info; any value other than "f" shows the premium animation.
     */
    private String premium = "";
    /**
     * Link content built once in initData, a store URL plus one hashtag, and passed to the share
     * dialog by the refer-a-friend button.
     */
    public ShareLinkContent content;
    private CardView referAFriendMainLayout, shareInFacebookCardButton;
    public ShareButton facebookShareButton;


    public ProfileMain() {
        // Required empty public constructor

    }

    /**
     * Runs after onAttach, so activity is already set for the broadcast manager and preferences.
     * Order matters: views are bound and preferences opened before initData, which writes into
     * those views, and clickListeners runs last because it attaches to the bound views.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_profile_main2, container, false);

        myProgressButton = rootView.findViewById(R.id.account_progress);
        settingsButton = rootView.findViewById(R.id.account_settings_layout);
        outTeachersButton = rootView.findViewById(R.id.our_teachers_layout);
        facebookButton = rootView.findViewById(R.id.facebook_layout);
        youtubeButton = rootView.findViewById(R.id.youtube_layout);
        twitterButton = rootView.findViewById(R.id.twitter_layout);
        shareInFacebookButton = rootView.findViewById(R.id.refer_a_friend_button);
        profileImageView = rootView.findViewById(R.id.profile_image);
        nameTextView = rootView.findViewById(R.id.name_textView);
        userLevelTextView = rootView.findViewById(R.id.lvl_textView);
        LSMprogressTextView = rootView.findViewById(R.id.lsm_progress);
        referAFriendTitle = rootView.findViewById(R.id.refer_a_friend_title);
        referAFriendSubtitle = rootView.findViewById(R.id.refer_a_friend_subtitle);

        // Three actions are registered: name_updated refreshes the name, image_selected applies a
        // chosen picture, and update_displayed_user_level refreshes the level label. All three are
        // removed in onDestroy.
        broadcastManager = LocalBroadcastManager.getInstance(activity);
        broadcastManager.registerReceiver(nameUpdatedReceiver,
                new IntentFilter("name_updated"));
        broadcastManager.registerReceiver(profileImageSelected,
                new IntentFilter("image_selected"));
        broadcastManager.registerReceiver(updateUserLevel,
                new IntentFilter("update_displayed_user_level"));

        // Must come before initData, which reads both files through these fields.
        userProgressPrefs = activity.getSharedPreferences("user_progress", Context.MODE_PRIVATE);
        basicInfoPrefs = activity.getSharedPreferences("basic_info", Context.MODE_PRIVATE);

        premiumAnimation = rootView.findViewById(R.id.premium_animation);

        referAFriendMainLayout = rootView.findViewById(R.id.refer_a_friend_main_card);

        shareInFacebookCardButton = rootView.findViewById(R.id.refer_a_friend_card);

        initData();

        clickListeners();

        return rootView;
    }

    /**
     * Wires each tappable view: three buttons open activities of this package, the picture opens a
     * picker sheet, three buttons open external addresses, and the refer card opens the link share
     * dialog.
     */
    private void clickListeners() {
        myProgressButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, UserProgress.class);
                startActivity(intent);
            }
        });

        settingsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, AccountSettings.class);
                startActivity(intent);
            }
        });

        outTeachersButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(activity, OurTeachers.class);
                startActivity(intent);
            }
        });


        // Builds a fresh picker on every tap; profileImageSelected, listening for image_selected,
        // is what dismisses this sheet once a picture is chosen.
        profileImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Detaches the previous sheet view before re-inflating so no view is left with two
                // parents; the helper ignores the null value of the first tap.
                removeParentsChildView(selectProfileView);

                //bottom sheet with the selectable profile images
                selectProfileView = LayoutInflater.from(activity).
                        inflate(R.layout.profile_image_recycler, null);


                // Sheet is built on the inflated view's context; the height rule below makes it
                // only as tall as its content.
                dialog = new BottomSheetDialog(selectProfileView.getContext());
                // The sheet is only as tall as its content.
                dialog.heightParam(ViewGroup.LayoutParams.WRAP_CONTENT);
                // Slide-in duration for the sheet; cancelable lets back or an outside touch close
                // it without a choice.
                dialog.inDuration(500);
                dialog.cancelable(true);
                dialog.contentView(selectProfileView);

                // Showing is skipped when the host is finishing, since a window cannot be added
                // for a closing activity; the recycler below is still set up either way.
                if (!activity.isFinishing()){
                    dialog.show();
                }

                recyclerView = selectProfileView.findViewById(R.id.recycler_view);

                // Four columns. The adapter receives the same items list that initData filled from
                // the profile_images array, so the grid is empty if initData has not run.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 4);
                recyclerView.setLayoutManager(gridLayoutManager);
                adapter = new SelectProfileImageAdapter(activity, items);
                recyclerView.setAdapter((adapter));
            }
        });

        facebookButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands an app-scheme URI and a web URL to Study.getOpenFacebookIntent and starts
                // whatever intent it returns.
                Intent intent = Study.getOpenFacebookIntent(activity,
                        "fb://page/100000000000000",
                        "https://facebook.example/sample-page");
                startActivity(intent);               }
        });

        twitterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the web address in whichever app handles ACTION_VIEW for it.
                Uri uri = Uri.parse("https://twitter.example/sample_account");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });

        youtubeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern as the button above, with a different address.
                Uri uri = Uri.parse("https://youtube.example/channel/sample-channel");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });

        shareInFacebookButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the static ShareDialog.show with the content built in initData; content is
                // null until initData has run.
                ShareDialog.show(ProfileMain.this, content);
            }
        });
    }

    /**
     * Prepares sharing, then fills the header views from preferences and rebuilds the picker item
     * list. It needs both preference fields and all bound views, which is why onCreateView calls
     * it last but one.
     */
    private void initData() {

        // The callback below is registered on this shareDialog through callbackManager, which
        // onActivityResult feeds.
        callbackManager = CallbackManager.Factory.create();
        shareDialog = new ShareDialog(this);

        ShareLinkContent.Builder builder = new ShareLinkContent.Builder();

        ShareHashtag.Builder hashtagBuilder = new ShareHashtag.Builder();
        hashtagBuilder.setHashtag("#Interse\u00f1a");

        builder.setShareHashtag(hashtagBuilder.build());
        // The shared link points at the app's store page, and the hashtag set above travels with
        // it.
        builder.setContentUrl(Uri.parse("https://play.google.com/store/apps/details?id=mivemex.aprender.lsm"));
        content = builder.build();

        // Register the callback for share results
        shareDialog.registerCallback(callbackManager, callback);

        boolean premiumUsersTurn = basicInfoPrefs.getBoolean("user_purchased_premium", false);

        long daysSinceLastReferral = userProgressPrefs.getLong("days_since_last_referral", 0);
        String referralLevel = userProgressPrefs.getString("referral_level", "0");

        // A missing key defaults to "f", which hides the badge below.
        premium = basicInfoPrefs.getString("premium", "f");

        userLessonsFinished = userFinishedLessons();
        totalLessons = 161;

        // Integer division truncates: 80 finished gives 8000/161 = 49, and 161 gives exactly 100.
        // The product stays small because the count is at most 161.
        progressPercent = userLessonsFinished * 100/totalLessons;

        // cancelAnimation runs in both branches, so the Lottie view is never left playing here;
        // only its visibility depends on premium.
        if (!premium.equals("f")){
            premiumAnimation.setVisibility(View.VISIBLE);
            premiumAnimation.cancelAnimation();
        }
        else {
            premiumAnimation.setVisibility(View.GONE);
            premiumAnimation.cancelAnimation();
        }

        LSMprogressTextView.setText(progressPercent + "%");
        // A missing level shows "Nivel " followed by a single space.
        userLevelTextView.setText("Nivel " + userProgressPrefs.getString("user_level", " "));
        nameTextView.setText(basicInfoPrefs.getString("name", "Sin nombre"));
        // An unset picture key defaults to profile_28, which loadProfileImage draws with drawable
        // profile_40.
        loadProfileImage(basicInfoPrefs.getString("profile_image_url", "profile_28"));

        // Clearing first keeps repeated calls from duplicating entries in the list the picker
        // adapter shares.
        items.clear();
        ArrayList<String> imageItems = new ArrayList<>(Arrays.asList(getResources().
                getStringArray(R.array.profile_images)));
        // Each string of R.array.profile_images becomes one item, in array order.
        for (int i = 0; i < imageItems.size(); i++){

            String t = imageItems.get(i);
            SelectProfileImageItem image = new SelectProfileImageItem(t);
            items.add(image);
        }

    }

    /**
     * Maps a stored picture key to a bundled drawable and loads it with Glide into the header
     * image, bound to the application context so the request is not tied to this fragment's
     * lifecycle. A key with no case loads nothing and leaves the current image; a null key throws
     * from the string switch.
     */
    private void loadProfileImage(String photoURL){
        switch (photoURL){

            // Cases are not in numeric order. Each key shows the drawable of the same number
            // except profile_28 and profile_40, which swap, and "default".
            case "profile_10":
                Glide.with(activity.getApplicationContext()).
                        load(ContextCompat.getDrawable(activity, R.drawable.profile_10)).
                        into(profileImageView);
                break;

            case "profile_1":
                Glide.with(activity.getApplicationContext()).
                        load(ContextCompat.getDrawable(activity, R.drawable.profile_1)).
                        into(profileImageView);
                break;

            case "profile_2":
                Glide.with(activity.getApplicationContext()).
                        load(ContextCompat.getDrawable(activity, R.drawable.profile_2)).
                        into(profileImageView);
                break;

            case "profile_3":
                Glide.with(activity.getApplicationContext()).
                        load(ContextCompat.getDrawable(activity, R.drawable.profile_3)).
                        into(profileImageView);
                break;

            case "profile_4":
                Glide.with(activity.getApplicationContext()).
                        load(ContextCompat.getDrawable(activity, R.drawable.profile_4)).
                        into(profileImageView);
                break;

            case "profile_5":
                Glide.with(activity.getApplicationContext()).
                        load(ContextCompat.getDrawable(activity, R.drawable.profile_5)).
                        into(profileImageView);
                break;

            case "profile_6":
                Glide.with(activity.getApplicationContext()).
                        load(ContextCompat.getDrawable(activity, R.drawable.profile_6)).
                        into(profileImageView);
                break;

            case "profile_7":
                Glide.with(activity.getApplicationContext()).
                        load(ContextCompat.getDrawable(activity, R.drawable.profile_7)).
                        into(profileImageView);
                break;

            case "profile_8":
                Glide.with(activity.getApplicationContext()).
                        load(ContextCompat.getDrawable(activity, R.drawable.profile_8)).
                        into(profileImageView);
                break;

            case "profile_9":
                Glide.with(activity.getApplicationContext()).
                        load(ContextCompat.getDrawable(activity, R.drawable.profile_9)).
                        into(profileImageView);
                break;

            case "profile_11":
                Glide.with(activity.getApplicationContext()).
                        load(ContextCompat.getDrawable(activity, R.drawable.profile_11)).
                        into(profileImageView);
                break;

            case "profile_12":
                Glide.with(activity.getApplicationContext()).
                        load(ContextCompat.getDrawable(activity, R.drawable.profile_12)).
                        into(profileImageView);
                break;

            case "profile_13":
                Glide.with(activity.getApplicationContext()).
                        load(ContextCompat.getDrawable(activity, R.drawable.profile_13)).
                        into(profileImageView);
                break;

            case "profile_14":
                Glide.with(activity.getApplicationContext()).
                        load(ContextCompat.getDrawable(activity, R.drawable.profile_14)).
                        into(profileImageView);
                break;

            case "profile_15":
                Glide.with(activity.getApplicationContext()).
                        load(ContextCompat.getDrawable(activity, R.drawable.profile_15)).
                        into(profileImageView);
                break;

            case "profile_16":
                Glide.with(activity.getApplicationContext()).
                        load(ContextCompat.getDrawable(activity, R.drawable.profile_16)).
                        into(profileImageView);
                break;

            case "profile_17":
                Glide.with(activity.getApplicationContext()).
                        load(ContextCompat.getDrawable(activity, R.drawable.profile_17)).
                        into(profileImageView);
                break;

            case "profile_18":
                Glide.with(activity.getApplicationContext()).
                        load(ContextCompat.getDrawable(activity, R.drawable.profile_18)).
                        into(profileImageView);
                break;

            case "profile_19":
                Glide.with(activity.getApplicationContext()).
                        load(ContextCompat.getDrawable(activity, R.drawable.profile_19)).
                        into(profileImageView);
                break;

            case "profile_20":
                Glide.with(activity.getApplicationContext()).
                        load(ContextCompat.getDrawable(activity, R.drawable.profile_20)).
                        into(profileImageView);
                break;

            case "profile_21":
                Glide.with(activity.getApplicationContext()).
                        load(ContextCompat.getDrawable(activity, R.drawable.profile_21)).
                        into(profileImageView);
                break;

            case "profile_22":
                Glide.with(activity.getApplicationContext()).
                        load(ContextCompat.getDrawable(activity, R.drawable.profile_22)).
                        into(profileImageView);
                break;

            case "profile_23":
                Glide.with(activity.getApplicationContext()).
                        load(ContextCompat.getDrawable(activity, R.drawable.profile_23)).
                        into(profileImageView);
                break;

            case "profile_24":
                Glide.with(activity.getApplicationContext()).
                        load(ContextCompat.getDrawable(activity, R.drawable.profile_24)).
                        into(profileImageView);
                break;

            case "profile_25":
                Glide.with(activity.getApplicationContext()).
                        load(ContextCompat.getDrawable(activity, R.drawable.profile_25)).
                        into(profileImageView);
                break;

            case "profile_26":
                Glide.with(activity.getApplicationContext()).
                        load(ContextCompat.getDrawable(activity, R.drawable.profile_26)).
                        into(profileImageView);
                break;

            case "profile_27":
                Glide.with(activity.getApplicationContext()).
                        load(ContextCompat.getDrawable(activity, R.drawable.profile_27)).
                        into(profileImageView);
                break;

            // profile_28 is the fallback key used by initData, and it shows drawable profile_40.
            case "profile_28":
                Glide.with(activity.getApplicationContext()).
                        load(ContextCompat.getDrawable(activity, R.drawable.profile_40)).
                        into(profileImageView);
                break;

            case "profile_29":
                Glide.with(activity.getApplicationContext()).
                        load(ContextCompat.getDrawable(activity, R.drawable.profile_29)).
                        into(profileImageView);
                break;

            case "profile_30":
                Glide.with(activity.getApplicationContext()).
                        load(ContextCompat.getDrawable(activity, R.drawable.profile_30)).
                        into(profileImageView);
                break;

            case "profile_31":
                Glide.with(activity.getApplicationContext()).
                        load(ContextCompat.getDrawable(activity, R.drawable.profile_31)).
                        into(profileImageView);
                break;

            case "profile_32":
                Glide.with(activity.getApplicationContext()).
                        load(ContextCompat.getDrawable(activity, R.drawable.profile_32)).
                        into(profileImageView);
                break;

            case "profile_33":
                Glide.with(activity.getApplicationContext()).
                        load(ContextCompat.getDrawable(activity, R.drawable.profile_33)).
                        into(profileImageView);
                break;

            case "profile_34":
                Glide.with(activity.getApplicationContext()).
                        load(ContextCompat.getDrawable(activity, R.drawable.profile_34)).
                        into(profileImageView);
                break;

            case "profile_35":
                Glide.with(activity.getApplicationContext()).
                        load(ContextCompat.getDrawable(activity, R.drawable.profile_35)).
                        into(profileImageView);
                break;

            case "profile_36":
                Glide.with(activity.getApplicationContext()).
                        load(ContextCompat.getDrawable(activity, R.drawable.profile_36)).
                        into(profileImageView);
                break;

            case "profile_37":
                Glide.with(activity.getApplicationContext()).
                        load(ContextCompat.getDrawable(activity, R.drawable.profile_37)).
                        into(profileImageView);
                break;

            case "profile_38":
                Glide.with(activity.getApplicationContext()).
                        load(ContextCompat.getDrawable(activity, R.drawable.profile_38)).
                        into(profileImageView);
                break;

            case "profile_39":
                Glide.with(activity.getApplicationContext()).
                        load(ContextCompat.getDrawable(activity, R.drawable.profile_39)).
                        into(profileImageView);
                break;

            // profile_40 shows drawable profile_28, the reverse of the profile_28 case.
            case "profile_40":
                Glide.with(activity.getApplicationContext()).
                        load(ContextCompat.getDrawable(activity, R.drawable.profile_28)).
                        into(profileImageView);
                break;

            case "profile_41":
                Glide.with(activity.getApplicationContext()).
                        load(ContextCompat.getDrawable(activity, R.drawable.profile_41)).
                        into(profileImageView);
                break;

            case "profile_42":
                Glide.with(activity.getApplicationContext()).
                        load(ContextCompat.getDrawable(activity, R.drawable.profile_42)).
                        into(profileImageView);
                break;

            case "profile_43":
                Glide.with(activity.getApplicationContext()).
                        load(ContextCompat.getDrawable(activity, R.drawable.profile_43)).
                        into(profileImageView);
                break;

            case "profile_44":
                Glide.with(activity.getApplicationContext()).
                        load(ContextCompat.getDrawable(activity, R.drawable.profile_44)).
                        into(profileImageView);
                break;

            case "profile_45":
                Glide.with(activity.getApplicationContext()).
                        load(ContextCompat.getDrawable(activity, R.drawable.profile_45)).
                        into(profileImageView);
                break;

            case "profile_46":
                Glide.with(activity.getApplicationContext()).
                        load(ContextCompat.getDrawable(activity, R.drawable.profile_46)).
                        into(profileImageView);
                break;

            case "profile_47":
                Glide.with(activity.getApplicationContext()).
                        load(ContextCompat.getDrawable(activity, R.drawable.profile_47)).
                        into(profileImageView);
                break;

            case "profile_48":
                Glide.with(activity.getApplicationContext()).
                        load(ContextCompat.getDrawable(activity, R.drawable.profile_48)).
                        into(profileImageView);
                break;

            case "profile_49":
                Glide.with(activity.getApplicationContext()).
                        load(ContextCompat.getDrawable(activity, R.drawable.profile_49)).
                        into(profileImageView);
                break;

            case "profile_50":
                Glide.with(activity.getApplicationContext()).
                        load(ContextCompat.getDrawable(activity, R.drawable.profile_50)).
                        into(profileImageView);
                break;

            // The literal key "default", which profileImageSelected uses as its unset value, also
            // shows drawable profile_40.
            case "default":
                Glide.with(activity.getApplicationContext()).
                        load(ContextCompat.getDrawable(activity, R.drawable.profile_40)).
                        into(profileImageView);
                break;

        }
    }

    /**
     * Detaches a previously inflated view from its parent before a new dialog takes it as content;
     * a null view, or one without a parent, is left alone.
     */
    private void removeParentsChildView(View view) {

        //remove children from parent so the new layout can be added to parent
        /*
        or else Exception thrown: the specified child already has a parent
        you must call removeView() on the child's parent first
         */
        if (view != null){
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null){
                parent.removeView(view);
            }
        }

    }
    /**
     * Runs before onCreateView in the fragment lifecycle, so the activity field is ready there. A
     * context that is not an Activity leaves activity unchanged.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity){
            activity = (Activity) context;
        }
    }

    //How to update UI
    public BroadcastReceiver profileImageSelected = new BroadcastReceiver() {
        // Handles image_selected: it reads the chosen key, may unlock award 1, then stores the key
        // locally and as PI under U/<uid>, redraws the header and closes the picker. It requires a
        // signed-in Firebase user, because getUid is called on getCurrentUser() while the
        // reference is built.
        @Override
        public void onReceive(Context context, Intent intent) {
            SharedPreferences userProgressPrefs = activity.getSharedPreferences("user_progress", Context.MODE_PRIVATE);

            SharedPreferences basicInfoPrefs = activity.getSharedPreferences("basic_info", Context.MODE_PRIVATE);
            DatabaseReference userRef = FirebaseDatabase.getInstance().
                    getReference("U").child(FirebaseAuth.getInstance().getCurrentUser().getUid());

            // Senders must attach a profile_image extra; without any extras the Bundle is null and
            // getString would throw.
            Bundle extras = intent.getExtras();
            String selectedImage = extras.getString("profile_image");
            // Here an unset key reads as "default", while initData treats unset as profile_28; the
            // check below counts both as "no picture chosen yet".
            String currentImage = basicInfoPrefs.getString("profile_image_url", "default");

            //checks to see if any image was already selected. for fist time
            if (currentImage.equals("default") || currentImage.equals("profile_28")){

                //checks to see if the image is been selected for the first time
                //also checks to make sure the user didnt click on the same image that is already presented as the profile
                //if all the criteria is met then award is unlock
                if (userProgressPrefs.getString("award_1_unlocked", "f").equals("f") && !selectedImage.equals("profile_28")){
                    // Award 1 unlocks only when its flag is still "f" and the new key is not
                    // profile_28. For example, with current "default", flag "f" and choice
                    // "profile_5", it unlocks; with current "profile_28" and choice "profile_28",
                    // it does not; with current "profile_7", the check is never reached.
                    userProgressPrefs.edit().
                            putString("award_1_unlocked", "t").apply();

                    // The award is mirrored to Firebase as A_1 = "t" under A/<uid>, next to the
                    // local flag, and is announced with update_user_awards carrying award "1".
                    DatabaseReference awardsRef = FirebaseDatabase.getInstance().
                            getReference().child("A").child(FirebaseAuth.getInstance()
                            .getCurrentUser().getUid());

                    Map<String, Object> map = new HashMap<>();
                    map.put("A_1", "t");
                    awardsRef.updateChildren(map);

                    Intent updateUserAwards = new Intent("update_user_awards");
                    updateUserAwards.putExtra("award", "1");
                    broadcastManager.sendBroadcast(updateUserAwards);


                    // Shown after the flag is saved, so later selections cannot unlock or show it
                    // again.
                    showAward1UnlockDialog();
                }
            }

            // Runs for every selection, award or not; apply updates the in-memory preferences at
            // once and writes to disk later.
            basicInfoPrefs.edit().putString("profile_image_url", selectedImage).apply();

            // updateChildren writes only PI, leaving the other children of the user's node
            // untouched.
            Map<String, Object> map = new HashMap<>();
            map.put("PI", selectedImage);
            userRef.updateChildren(map);


            loadProfileImage(selectedImage);

            // dialog is null until the picker has been opened once, so this guard avoids
            // dismissing a sheet that was never created.
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    };

    //How to update UI
    public BroadcastReceiver nameUpdatedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle extras = intent.getExtras();
            // Reads the name from basic_info rather than from the intent, so the sender must save
            // the name before broadcasting; an unset name displays "default".
            nameTextView.setText(basicInfoPrefs.getString("name", "default"));
        }
    };

    //How to update UI
    public BroadcastReceiver updateUserLevel = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Re-reads user_level on each broadcast and formats it exactly as initData does, so
            // the sender must store the level first.
            userLevelTextView.setText("Nivel " + userProgressPrefs.getString("user_level", " "));
        }
    };

    /**
     * Forwards every result to callbackManager so the Facebook SDK can deliver share outcomes to
     * the registered callback.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Unregisters all three receivers; any exception is swallowed so teardown continues to the
     * end.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        try {


            if (profileImageSelected != null){
                broadcastManager.unregisterReceiver(profileImageSelected);
            }
            if (nameUpdatedReceiver != null){
                broadcastManager.unregisterReceiver(nameUpdatedReceiver);
            }
            if (updateUserLevel != null){
                broadcastManager.unregisterReceiver(updateUserLevel);
            }
        } catch (Exception e){
            //do nothing
        }

    }

    /**
     * Share outcome handler registered in initData. Only success changes state: it records a
     * referral, schedules the thanks dialog and makes its dismissal restart the app at SignIn.
     */
    private FacebookCallback<Sharer.Result> callback = new FacebookCallback<Sharer.Result>() {
        @Override
        public void onSuccess(Sharer.Result result) {
            Log.v(TAG, "Successfully posted");

            // Uses the device's local calendar; the date below is written as day/month/year
            // without zero padding.
            Calendar calendar = Calendar.getInstance();
            int day = calendar.get(Calendar.DAY_OF_MONTH);

            int month = calendar.get(Calendar.MONTH) + 1; //value start with 0 mean january
            int year = calendar.get(Calendar.YEAR);

            // Requires a signed-in user. On each success, REFERRALS/<uid> gets COUNT and LEVEL set
            // to "1" along with the DATE string, overwriting those three children rather than
            // incrementing them.
            String userID = FirebaseAuth.getInstance().getCurrentUser().getUid();

            DatabaseReference referralsReference = FirebaseDatabase.getInstance().getReference().
                    child("REFERRALS").child(userID);

            Map map = new HashMap();
            map.put("COUNT", "1");
            map.put("LEVEL", "1");
            map.put("DATE", day +"/" +month + "/" +year);
            referralsReference.updateChildren(map);

            //show the thanks dialog after a short delay
            Handler handler = new Handler();
            // The runnable reads shareInFacebookDialog only after 2000 ms, and by then the lines
            // below, which run in this same call, have already built the dialog. The Handler is
            // bound to the Looper of the calling thread.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Showing is skipped if the host started finishing during the delay.
                    if (!activity.isFinishing()){
                        shareInFacebookDialog.show();
                    }
                }
            }, 2000);

            // Detaches the old thanks view, if any, before inflating a new one into a new Dialog.
            removeParentsChildView(shareFacebookView);
            shareFacebookView = LayoutInflater.from(activity).inflate(R.layout.dialog_thanks_for_sharing_mivemex, null);
            shareInFacebookDialog = new Dialog(shareFacebookView.getContext());
            shareInFacebookDialog.setCancelable(true);
            shareInFacebookDialog.setContentView(shareFacebookView);

            //thanks, bye button
            RelativeLayout thanksByeButton = shareFacebookView.findViewById(R.id.reset_app_button);

            //thanks, bye button dismisses the dialog
            thanksByeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    shareInFacebookDialog.dismiss();
                }
            });

            // Any dismissal, by the button or by cancel, opens SignIn and finishes the host, so
            // the thanks dialog ends this screen.
            shareInFacebookDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    Intent intent = new Intent(activity, SignIn.class);
                    startActivity(intent);
                    activity.finish();
                }
            });


        }

        // Cancel and error only log; they change no preference or database value.
        @Override
        public void onCancel() {
            Log.v(TAG, "Sharing cancelled");
        }

        @Override
        public void onError(FacebookException error) {
            Log.v(TAG, error.getMessage());
        }
    };

    /**
     * Builds a one-off award sheet in a local variable, so the picker held in the dialog field is
     * unaffected and is still dismissed by profileImageSelected. The texts are set after show,
     * which works because the content view was inflated beforehand.
     */
    private void showAward1UnlockDialog() {
        removeParentsChildView(awardDescriptionView);

        //bottom sheet describing the unlocked award
        awardDescriptionView = LayoutInflater.from(activity).
                inflate(R.layout.award_description, null);

        BottomSheetDialog dialog = new BottomSheetDialog(awardDescriptionView.getContext());
        dialog.heightParam(ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.inDuration(400);
        dialog.outDuration(400);
        dialog.cancelable(true);
        dialog.contentView(awardDescriptionView);

        if (!activity.isFinishing()){
            dialog.show();
        }

        TextView header = awardDescriptionView.findViewById(R.id.header);
        TextView unlocked = awardDescriptionView.findViewById(R.id.award_1_unlocked);
        TextView subHeader = awardDescriptionView.findViewById(R.id.sub_header);
        ImageView image = awardDescriptionView.findViewById(R.id.award_image);

        unlocked.setVisibility(View.VISIBLE);
        header.setText("fotogenico");
        subHeader.setText("Actualiza tu imagen de perfil.");
        // Glide resizes the award drawable to 160 by 160 pixels before loading it into the image.
        Glide.with(activity.getApplicationContext()).load(ContextCompat.getDrawable(activity, R.drawable.ic_mivemex_award_1)).
                apply(new RequestOptions().override(160, 160)).into(image);

    }

    /**
     * Turns the stored float "progress" into a count of lessons completed: the float is printed
     * with Float.toString, and the text is matched against the labels below. Counts rise by one
     * per label in table order, up to 161 at 24.11, and text matching no label returns 0. The
     * boxed result is unboxed in initData.
     */
    private Integer userFinishedLessons(){

        float progressRoot = userProgressPrefs.getFloat("progress", 1.1f);
        switch (Float.toString(progressRoot)){

            //Level 1
            case "1.10": return 0;
            // Example: a stored 1.13f prints as "1.13" and returns 3, which initData shows as
            // 300/161 = 1%.
            case "1.11": return 1;
            case "1.12": return 2;
            case "1.13": return 3;
            case "1.14": return 4;
            case "1.15": return 5;
            case "1.16": return 6;

            //Level 2
            case "2.11": return 7;
            // Levels with both .1x and .2x labels hold twelve steps, most others hold six, and
            // levels 5, 10, 14 and 20 hold only .11.
            case "2.12": return 8;
            case "2.13": return 9;
            case "2.14": return 10;
            case "2.15": return 11;
            case "2.16": return 12;
            case "2.21": return 13;
            case "2.22": return 14;
            case "2.23": return 15;
            case "2.24": return 16;
            case "2.25": return 17;
            case "2.26": return 18;

            //Level 3
            case "3.11": return 19;
            case "3.12": return 20;
            case "3.13": return 21;
            case "3.14": return 22;
            case "3.15": return 23;
            case "3.16": return 24;

            //Level 4
            case "4.11": return 25;
            case "4.12": return 26;
            case "4.13": return 27;
            case "4.14": return 28;
            case "4.15": return 29;
            case "4.16": return 30;

            //Level 5
            case "5.11": return 31;

            //Level 6
            case "6.11": return 32;
            case "6.12": return 33;
            case "6.13": return 34;
            case "6.14": return 35;
            case "6.15": return 36;
            case "6.16": return 37;
            // Example: 6.21 returns 38, shown as 3800/161 = 23%.
            case "6.21": return 38;
            case "6.22": return 39;
            case "6.23": return 40;
            case "6.24": return 41;
            case "6.25": return 42;
            case "6.26": return 43;

            //Level 7
            case "7.11": return 44;
            case "7.12": return 45;
            case "7.13": return 46;
            case "7.14": return 47;
            case "7.15": return 48;
            case "7.16": return 49;

            //Level 8
            case "8.11": return 50;
            case "8.12": return 51;
            case "8.13": return 52;
            case "8.14": return 53;
            case "8.15": return 54;
            case "8.16": return 55;

            //Level 9
            case "9.11": return 56;
            case "9.12": return 57;
            case "9.13": return 58;
            case "9.14": return 59;
            case "9.15": return 60;
            case "9.16": return 61;

            //Level 10
            case "10.11": return 62;

            //Level 11
            case "11.11": return 63;
            case "11.12": return 64;
            case "11.13": return 65;
            case "11.14": return 66;
            case "11.15": return 67;
            case "11.16": return 68;

            //Level 12
            case "12.11": return 69;
            case "12.12": return 70;
            case "12.13": return 71;
            case "12.14": return 72;
            case "12.15": return 73;
            case "12.16": return 74;
            case "12.21": return 75;
            case "12.22": return 76;
            case "12.23": return 77;
            case "12.24": return 78;
            case "12.25": return 79;
            // 12.26 returns 80, which initData turns into 8000/161 = 49%.
            case "12.26": return 80;

            //Level 13
            case "13.11": return 81;
            case "13.12": return 82;
            case "13.13": return 83;
            case "13.14": return 84;
            case "13.15": return 85;
            case "13.16": return 86;

            //Level 14
            case "14.11": return 87;

            //Level 15
            case "15.11": return 88;
            case "15.12": return 89;
            case "15.13": return 90;
            case "15.14": return 91;
            case "15.15": return 92;
            case "15.16": return 93;
            case "15.21": return 94;
            case "15.22": return 95;
            case "15.23": return 96;
            case "15.24": return 97;
            case "15.25": return 98;
            case "15.26": return 99;

            //Level 16
            case "16.11": return 100;
            case "16.12": return 101;
            case "16.13": return 102;
            case "16.14": return 103;
            case "16.15": return 104;
            case "16.16": return 105;

            //Level 17
            case "17.11": return 106;
            case "17.12": return 107;
            case "17.13": return 108;
            case "17.14": return 109;
            case "17.15": return 110;
            case "17.16": return 111;

            //Level 18
            case "18.11": return 112;
            case "18.12": return 113;
            case "18.13": return 114;
            case "18.14": return 115;
            case "18.15": return 116;
            case "18.16": return 117;
            case "18.21": return 118;
            case "18.22": return 119;
            case "18.23": return 120;
            case "18.24": return 121;
            case "18.25": return 122;
            case "18.26": return 123;

            //Level 19
            case "19.11": return 124;
            case "19.12": return 125;
            case "19.13": return 126;
            case "19.14": return 127;
            case "19.15": return 128;
            case "19.16": return 129;

            //Level 20
            case "20.11": return 130;

            //Level 21
            case "21.11": return 131;
            case "21.12": return 132;
            case "21.13": return 133;
            case "21.14": return 134;
            case "21.15": return 135;
            case "21.16": return 136;

            //Level 22
            case "22.11": return 137;
            case "22.12": return 138;
            case "22.13": return 139;
            case "22.14": return 140;
            case "22.15": return 141;
            case "22.16": return 142;
            case "22.21": return 143;
            case "22.22": return 144;
            case "22.23": return 145;
            case "22.24": return 146;
            case "22.25": return 147;
            case "22.26": return 148;

            //Level 23
            case "23.11": return 149;
            case "23.12": return 150;
            case "23.13": return 151;
            case "23.14": return 152;
            case "23.15": return 153;
            case "23.16": return 154;
            case "23.21": return 155;
            case "23.22": return 156;
            case "23.23": return 157;
            case "23.24": return 158;
            case "23.25": return 159;
            case "23.26": return 160;
            // 24.11 returns 161, equal to totalLessons, so the header reads 100%.
            case "24.11": return 161;
            default: return 0;

        }

    }

}
