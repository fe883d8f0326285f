/*
 * Runs the launch screen that decides, for a signed-in Firebase user, whether to show a first-time
 * registration form or to sync saved progress and move on; users without a session go to the LogIn
 * screen, carrying any referral id found in a dynamic link. An auth-state listener, added in
 * onStart, calls checkIfUserAlreadySignUp once. That method either copies the user's remote
 * records (level, profile, progress, streak, awards, ranking) into SharedPreferences or reconciles
 * local and remote copies, keeping whichever is further ahead. Reconciliation chains getDayStreak
 * into updateUserAwards into goToMainActivity. goToMainActivity settles premium status from Play
 * Billing subscriptions, a referral grace window or cached prefs, then opens
 * PremiumFragmentManager or MainFragmentManager in a cleared task after a delay. The "basic_info"
 * and "user_progress" preference files are shared by most stages, and later stages read values
 * that earlier ones stored.
 */
package mivemex.aprender.lsm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;

import mivemex.aprender.lsm.Fragments.MainFragment.MainFragmentManager;
import mivemex.aprender.lsm.Fragments.Premium.PremiumFragmentManager;

import java.io.File;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * setListener(this) in goToMainActivity needs a PurchasesUpdatedListener, but the callback here
 * has an empty body, so subscription state is learned only through queryPurchasesAsync. The
 * GoogleApiClient failure callback is likewise empty.
 */
public class SignIn extends AppCompatActivity implements GoogleApiClient.OnConnectionFailedListener, PurchasesUpdatedListener {
    /**
     * progressBar is the loading indicator faded in before navigation. noInternerProgressBar is
     * the short spinner shown on the reconnect screen before its message and button appear.
     */
    public ProgressBar progressBar, noInternerProgressBar;
    private EditText mEmail, mPassword, userName, userPhone, userEmail;
    private Button mLogin, mRegistration, logOutButton;
    private FirebaseAuth mAuth;
    /**
     * Set after the first non-null user callback. Firebase calls an AuthStateListener on
     * registration and again on later auth changes, and onStart re-registers it, so without this
     * flag the sign-up check and its navigation could run several times.
     */
    private Boolean authFlag = false;
    private FirebaseAuth.AuthStateListener firebaseAuthListener;
    private RelativeLayout nextButton, disclaimer, header, userInfo, mainLayout, reconnectLayout;
    private FirebaseUser currentUser;
    private ImageView logo, loadingLogo;
    private CheckBox termsCheckBox;
    /**
     * Assigned in onCreate. getDayStreak and updateUserAwards read this field, while other methods
     * fetch the same "user_progress" file into locals, so writes through either handle are seen by
     * both.
     */
    public SharedPreferences userProgressPrefs;
    /**
     * Despite the name, isNetworkAvailable reports any connected active network, not only Wi-Fi.
     * The value is refreshed at the start of goToMainActivity, getDayStreak and updateUserAwards.
     * checkIfUserAlreadySignUp uses the value captured in onCreate.
     */
    public boolean userWIFIOn = false;

    /**
     * A single space marks "no referrer". It is filled from the "referralID" intent extra or from
     * a dynamic link's invitedby parameter. checkIfUserWasReferred skips its work for " " or null,
     * and goToLogInScreen forwards the value unchanged. userLevelString temporarily holds the
     * local level when it is pushed to the UL node.
     */
    public String referralUserID = " ", userLevelString;
    /**
     * Holds the remote awards total "t" while updateUserAwards compares it with the local count;
     * when the local count wins, it is overwritten with that count.
     */
    public Integer totalAwardsUnlocked = 0;
    /**
     * The referrer's referral count after adding the new user. It is reset to 0 at each call of
     * checkIfUserWasReferred, so an earlier value never carries over.
     */
    public int referralCounter = 0;
    /**
     * Allows exactly one delayed retry of the dynamic-link lookup before falling back to the LogIn
     * screen without a referrer.
     */
    public boolean checkForDeepLinkAgain = false;
    private TextView noInternetMessage;
    private CardView reconnectButton;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sign_in);

        noInternerProgressBar = findViewById(R.id.no_internet_progress_bar);

        progressBar = (ProgressBar) findViewById(R.id.register_progressBar);
// Declaration of firebase objects
        mAuth = FirebaseAuth.getInstance();

        // Captured now and read inside the listener on its first non-null callback; it is null
        // when the activity was started without extras.
        Bundle extras = getIntent().getExtras();
        currentUser = FirebaseAuth.getInstance().getCurrentUser();

        // This snapshot decides, in checkIfUserAlreadySignUp, whether a returning user skips the
        // level sync and goes straight to goToMainActivity.
        userWIFIOn = isNetworkAvailable();

        nextButton = findViewById(R.id.confirm);
        disclaimer = findViewById(R.id.disclaimer_Layout);
        header = findViewById(R.id.registration_header);
        userInfo = findViewById(R.id.userInfo_Layout);

        mainLayout = findViewById(R.id.main_layout);
        // Kept hidden until checkIfUserAlreadySignUp finds no UL record and reveals the
        // registration form; returning users never see it.
        mainLayout.setVisibility(View.GONE);

        reconnectLayout = findViewById(R.id.reconnect_layout);

        userName = findViewById(R.id.userName_Text);
        userEmail = findViewById(R.id.email_Text);

        logo = findViewById(R.id.logo);
        loadingLogo = findViewById(R.id.loading_logo);

        // The same "user_progress" file is later reopened by name in several methods; all of those
        // handles refer to the same stored values.
        userProgressPrefs = getSharedPreferences("user_progress", Context.MODE_PRIVATE);

        reconnectButton = findViewById(R.id.reconnect_button);

        noInternetMessage = findViewById(R.id.no_internet_message);



        // Only the reconnect button gets a listener here. The registration "next" button is wired
        // later by setUserInfo, once the current user is known.
        clickListeners();

        // Handles both outcomes of the auth state: a signed-in user is checked once (guarded by
        // authFlag), and a signed-out one is sent through the dynamic-link lookup, which always
        // ends on the LogIn screen.
        firebaseAuthListener = new FirebaseAuth.AuthStateListener() {
            @Override
            public void onAuthStateChanged(@NonNull FirebaseAuth firebaseAuth) {
                FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
                if (user != null) {
                    if (!authFlag) {
                        // A missing "referralID" extra yields null, which is normalised to the " "
                        // sentinel so later equality checks against " " stay consistent.
                        if (extras != null) {
                            referralUserID = extras.getString("referralID");
                            if (referralUserID == null) referralUserID = " ";
                        }

                        // authFlag is set right after this call starts the asynchronous check, so
                        // a second callback arriving before the database answers is ignored.
                        checkIfUserAlreadySignUp(user);
                        authFlag = true;
                    }
                } else {
                    // Runs on every signed-out callback rather than once. Each run that finds no
                    // link schedules its own retry, so repeated callbacks can each lead to a LogIn
                    // launch.
                    if (getIntent() != null) {
                        createDynamicLink();
                    }


                }
            }
        };


        // Create the channel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On Android O and later, notifications need a channel. Creating a channel whose id
            // already exists does not replace it, so repeating this on each launch leaves one
            // channel.
            NotificationChannel notificationChannel = new NotificationChannel("com.myproject.projectmoon.Service", "tittle", NotificationManager.IMPORTANCE_DEFAULT);
            notificationChannel.setDescription("body");
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(notificationChannel);
        }


    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (billingClient != null) {
            billingClient.endConnection();
        }


    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with removal in onStop, so auth callbacks arrive only while the activity is
        // visible. A return to the foreground re-triggers the listener, which authFlag then
        // filters.
        mAuth.addAuthStateListener(firebaseAuthListener);

    }

    @Override
    public void onStop() {
        super.onStop();

        if (firebaseAuthListener != null) {

            mAuth.removeAuthStateListener(firebaseAuthListener);
        }
    }

    /**
     * Prepares an AlertDialog builder with the given title and message and an "Ok" button whose
     * click handler does nothing.
     */
    private void errorDialog(String mTitle, String mMessage) {
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(SignIn.this);


        mBuilder.setTitle(mTitle);

        mBuilder.setMessage(mMessage);

        mBuilder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });


    }


    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    private void clickListeners() {
        // Retrying simply reruns goToMainActivity. That call hides the reconnect layout,
        // re-measures connectivity, and either proceeds or shows the reconnect screen again.
        reconnectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToMainActivity();
            }
        });
    }

    private void createDynamicLink() {
        // Resolves any Firebase Dynamic Link that launched this intent. Only the success path is
        // handled: a found invitedby parameter or a second empty result both open LogIn, and the
        // first empty result schedules one retry.
        FirebaseDynamicLinks.getInstance()
                .getDynamicLink(getIntent())
                .addOnSuccessListener(this, new OnSuccessListener<PendingDynamicLinkData>() {
                    @Override
                    public void onSuccess(PendingDynamicLinkData pendingDynamicLinkData) {
                        // pendingDynamicLinkData is null when the intent carried no dynamic link,
                        // so deepLink stays null and the else branch runs.
                        Uri deepLink = null;

                        if (pendingDynamicLinkData != null) {
                            deepLink = pendingDynamicLinkData.getLink();
                        }


                        // getBooleanQueryParameter is true when invitedby is present and its value
                        // is not "false" or "0". The parameter's actual string is then used as the
                        // referrer id.
                        if (deepLink != null && deepLink.getBooleanQueryParameter("invitedby", false)) {
                            referralUserID = deepLink.getQueryParameter("invitedby");
                            goToLogInScreen();
                        } else {

                            // The second empty lookup gives up and opens LogIn with referralUserID
                            // still at its current value, normally the " " sentinel.
                            if (checkForDeepLinkAgain) {
                                goToLogInScreen();
                            } else {
                                checkForDeepLinkAgain = true;
                                // The link data may not be ready on the first attempt, so the
                                // lookup is repeated once after 1500 ms on the main thread before
                                // giving up.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        createDynamicLink();
                                    }
                                }, 1500);
                            }


                        }
                    }
                });
    }

    private void goToLogInScreen() {

        // The three flags start LogIn in a fresh task and clear the existing one, so pressing back
        // from LogIn does not return to this screen. This activity is not finished explicitly.
        Intent i = new Intent(this, LogIn.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        i.putExtra("referralID", referralUserID);

        startActivity(i);
    }


    /**
     * Created per call of goToMainActivity while online. It is a field so onDestroy can close the
     * connection.
     */
    private BillingClient billingClient;

    private void goToMainActivity() {

        reconnectLayout.setVisibility(View.GONE);
        userWIFIOn = isNetworkAvailable();
        // Requires a signed-in Firebase user; every caller runs after one was found by the auth
        // listener. userData collects the single "Premium" field written to this node.
        DatabaseReference userRef = FirebaseDatabase.getInstance().getReference().child("U").child(FirebaseAuth.getInstance().getCurrentUser().getUid());
        Map<String, Object> userData = new HashMap<>();

        final SharedPreferences basicInfoPrefs = getSharedPreferences("basic_info", Context.MODE_PRIVATE);

        if (userWIFIOn) {

            // Cosmetic loading phase. After 1500 ms the form is hidden, the logo slides up 380 px
            // over 2 s, and the progress bar fades in over 5 s. The 3500 ms navigation runnables
            // are posted after this, so the animation is underway when navigation fires.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mainLayout.setVisibility(View.GONE);
                    progressBar.setVisibility(View.VISIBLE);

                    loadingLogo.setVisibility(View.VISIBLE);
                    loadingLogo.animate().setDuration(2000).translationY(-380);
                    progressBar.animate().alpha(1).setDuration(5000);


                }
            }, 1500);






            // enablePendingPurchases must be called before build(). The client is built even when
            // the billing query is skipped, so onDestroy always has a client to close once online.
            billingClient = BillingClient.newBuilder(SignIn.this).enablePendingPurchases().setListener(this).build();


            // This account is always granted premium.
            if (!FirebaseAuth.getInstance().getCurrentUser().getUid().equals("kmA5UqsLJCfvD7W6LvMioxm0WxF3")) {

                // Only users whose cached flag already says premium are rechecked against Play
                // Billing. Everyone else goes to the referral check, which can grant premium
                // through a referral grace window.
                if (basicInfoPrefs.getString("premium", "f").equals("t")) {


                    // startConnection is asynchronous. All work for this branch continues inside
                    // onBillingSetupFinished, and a later disconnect is ignored.
                    billingClient.startConnection(new BillingClientStateListener() {
                        @Override
                        public void onBillingSetupFinished(@NonNull com.android.billingclient.api.BillingResult billingResult) {

                            // 0 is BillingResponseCode.OK in Play Billing, so only a successful
                            // setup leads to the subscription query.
                            final int r = 0;
                            Log.d("response_purchase", " " + billingResult.getResponseCode() + " r " + r);


                            if (billingResult.getResponseCode() == r) {


                                // Queries owned subscriptions. Any non-empty list counts as
                                // premium, with no check of purchase state or product id.
                                billingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS, new PurchasesResponseListener() {


                                    @Override
                                    public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> list) {
                                        if (!list.isEmpty()) {
                                            Purchase pu = list.get(0);


                                            // Premium is confirmed both locally (two keys in
                                            // basic_info) and on the user's remote node. The
                                            // boolean "user_purchased_premium" marks a
                                            // billing-backed premium, as opposed to the string
                                            // "premium" that referrals can also set.
                                            basicInfoPrefs.edit().putBoolean("user_purchased_premium", true).apply();
                                            userData.put("Premium", "t");
                                            userRef.updateChildren(userData);

                                            basicInfoPrefs.edit().putString("premium", "t").apply();
                                            final SharedPreferences basicInfoPrefs = getSharedPreferences("basic_info", Context.MODE_PRIVATE);
                                            final SharedPreferences userProgressPrefs = getSharedPreferences("user_progress", Context.MODE_PRIVATE);

                                            // Standard routing rule, repeated in every delayed
                                            // navigation. If show_promo_message is false, open
                                            // MainFragmentManager. Otherwise, a premium flag of
                                            // "f" opens PremiumFragmentManager and anything else
                                            // opens MainFragmentManager. Because "premium" was
                                            // just set to "t", this instance always ends on
                                            // MainFragmentManager.
                                            if (!userProgressPrefs.getBoolean("show_promo_message", true)) {

                                                Intent startIntent = new Intent(SignIn.this, MainFragmentManager.class);

                                                startIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                                startActivity(startIntent);
                                                finish();
                                            } else if (basicInfoPrefs.getString("premium", "f").equals("f")) {
                                                Intent startIntent = new Intent(SignIn.this, PremiumFragmentManager.class);

                                                startIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                                startActivity(startIntent);
                                                finish();
                                            } else {
                                                Intent startIntent = new Intent(SignIn.this, MainFragmentManager.class);

                                                startIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                                startActivity(startIntent);
                                                finish();
                                            }


                                        } else {
                                            // No active subscription: premium is revoked locally
                                            // and remotely. checkIfUserHasReferrals then decides
                                            // whether a referral window re-grants it and performs
                                            // the navigation itself.
                                            userData.put("Premium", "f");
                                            basicInfoPrefs.edit().putBoolean("user_purchased_premium", false).apply();
                                            userRef.updateChildren(userData);

                                            basicInfoPrefs.edit().putString("premium", "f").apply();

                                            checkIfUserHasReferrals();
                                        }
                                    }
                                });


                            } else {


                                new Handler();
                                // Billing setup failed, so the cached premium flag ("t" in this
                                // branch) is trusted and routing happens after 3500 ms without
                                // touching the remote node.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        final SharedPreferences basicInfoPrefs = getSharedPreferences("basic_info", Context.MODE_PRIVATE);
                                        final SharedPreferences userProgressPrefs = getSharedPreferences("user_progress", Context.MODE_PRIVATE);

                                        if (!userProgressPrefs.getBoolean("show_promo_message", true)) {

                                            Intent startIntent = new Intent(SignIn.this, MainFragmentManager.class);

                                            startIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                            startActivity(startIntent);
                                            finish();
                                        } else if (basicInfoPrefs.getString("premium", "f").equals("f")) {
                                            Intent startIntent = new Intent(SignIn.this, PremiumFragmentManager.class);

                                            startIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                            startActivity(startIntent);
                                            finish();
                                        } else {
                                            Intent startIntent = new Intent(SignIn.this, MainFragmentManager.class);

                                            startIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                            startActivity(startIntent);
                                            finish();
                                        }
                                    }
                                }, 3500);

                            }
                        }

                        @Override
                        public void onBillingServiceDisconnected() {

                        }
                    });


                } else {
                    checkIfUserHasReferrals();
                }
            } else {

                // For the fixed account id tested above, premium is written remotely and locally
                // with no billing or referral lookup, then the same delayed routing runs.
                userData.put("Premium", "t");
                userRef.updateChildren(userData);

                basicInfoPrefs.edit().putString("premium", "t").apply();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        final SharedPreferences basicInfoPrefs = getSharedPreferences("basic_info", Context.MODE_PRIVATE);
                        final SharedPreferences userProgressPrefs = getSharedPreferences("user_progress", Context.MODE_PRIVATE);

                        if (!userProgressPrefs.getBoolean("show_promo_message", true)) {

                            Intent startIntent = new Intent(SignIn.this, MainFragmentManager.class);

                            startIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(startIntent);
                            finish();
                        } else if (basicInfoPrefs.getString("premium", "f").equals("f")) {
                            Intent startIntent = new Intent(SignIn.this, PremiumFragmentManager.class);

                            startIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(startIntent);
                            finish();
                        } else {
                            Intent startIntent = new Intent(SignIn.this, MainFragmentManager.class);

                            startIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(startIntent);
                            finish();
                        }
                    }
                }, 3500);

            }


        } else {

            // Offline, a user cached as premium still gets the loading animation and the delayed
            // routing; no remote writes are attempted.
            if (basicInfoPrefs.getString("premium", "f").equals("t")) {

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mainLayout.setVisibility(View.GONE);
                        progressBar.setVisibility(View.VISIBLE);

                        loadingLogo.setVisibility(View.VISIBLE);
                        loadingLogo.animate().setDuration(2000).translationY(-380);
                        progressBar.animate().alpha(1).setDuration(5000);


                    }
                }, 1500);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        final SharedPreferences basicInfoPrefs = getSharedPreferences("basic_info", Context.MODE_PRIVATE);
                        final SharedPreferences userProgressPrefs = getSharedPreferences("user_progress", Context.MODE_PRIVATE);

                        if (!userProgressPrefs.getBoolean("show_promo_message", true)) {

                            Intent startIntent = new Intent(SignIn.this, MainFragmentManager.class);

                            startIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(startIntent);
                            finish();
                        } else if (basicInfoPrefs.getString("premium", "f").equals("f")) {
                            Intent startIntent = new Intent(SignIn.this, PremiumFragmentManager.class);

                            startIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(startIntent);
                            finish();
                        } else {
                            Intent startIntent = new Intent(SignIn.this, MainFragmentManager.class);

                            startIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(startIntent);
                            finish();
                        }
                    }
                }, 3500);


            } else {

                // Offline and not premium: every other view is hidden, and only the reconnect
                // layout with its spinner is shown.
                noInternetMessage.setVisibility(View.GONE);
                reconnectButton.setVisibility(View.GONE);
                mainLayout.setVisibility(View.GONE);
                loadingLogo.setVisibility(View.GONE);
                reconnectLayout.setVisibility(View.VISIBLE);
                noInternerProgressBar.setVisibility(View.VISIBLE);

                // After 1500 ms the spinner is replaced by the message and the reconnect button,
                // which calls goToMainActivity again.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        noInternerProgressBar.setVisibility(View.GONE);
                        noInternetMessage.setVisibility(View.VISIBLE);
                        reconnectButton.setVisibility(View.VISIBLE);

                    }
                }, 1500);

            }


        }

    }

    /**
     * Uses the deprecated NetworkInfo API. It returns false when there is no active network at all
     * (null) and when the active one is not connected.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }


    /**
     * Required by PurchasesUpdatedListener; new purchases are not processed here.
     */
    @Override
    public void onPurchasesUpdated(@NonNull com.android.billingclient.api.BillingResult billingResult, @Nullable List<Purchase> list) {

    }


    /**
     * On success, fills the name field from the Google account. On failure, it falls back to the
     * LogIn screen.
     */
    private void handleSignInResult(GoogleSignInResult result) {
        if (result.isSuccess()) {
            // Signed in successfully, show authenticated UI.
            GoogleSignInAccount acct = result.getSignInAccount();
            userName.setText(acct.getDisplayName());
            userPhone.setText(acct.getPhotoUrl().getPath().toString());
        } else {
            // Signed out, show unauthenticated UI.
            goToLogInScreen();
        }
    }

    /**
     * Pre-fills the registration form from the Firebase profile. The listener captures this user
     * so submitInfo writes under the same account; getDisplayName or getEmail may be null, leaving
     * the field empty.
     */
    private void setUserInfo(FirebaseUser user) {

        userName.setText(user.getDisplayName());
        userEmail.setText(user.getEmail());

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitInfo(user);
            }
        });


    }


    /**
     * Validates the registration form. On success it seeds every remote node and local preference
     * a new account needs (profile, progress, level, awards, lessons, streak), credits the
     * referrer and continues to goToMainActivity. On failure it only marks fields with errors or
     * shows a toast.
     */
    private void submitInfo(final FirebaseUser user) {

        final Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH is zero-based, hence the +1; these three values form today's key under
        // LF.
        final int day = calendar.get(Calendar.DAY_OF_MONTH);
        final int month = calendar.get(Calendar.MONTH) + 1;
        final int year = calendar.get(Calendar.YEAR);


        DatabaseReference progressRef = FirebaseDatabase.getInstance().getReference().child("PG").child(FirebaseAuth.getInstance().getCurrentUser().getUid());
        DatabaseReference userDB = FirebaseDatabase.getInstance().getReference().child("U").child(FirebaseAuth.getInstance().getCurrentUser().getUid());
        DatabaseReference userLevelDB = FirebaseDatabase.getInstance().getReference().child("UL").child(FirebaseAuth.getInstance().getCurrentUser().getUid());
        DatabaseReference userAwardsDB = FirebaseDatabase.getInstance().getReference().child("A").child(FirebaseAuth.getInstance().getCurrentUser().getUid());
        // The LF child key concatenates day, month and year with no separator and no zero padding;
        // for example, day 5 and month 3 give a key starting "53" followed by the year digits.
        // checkIfUserAlreadySignUp builds the same key to find today's entry.
        DatabaseReference userLessonsFinishedDB = FirebaseDatabase.getInstance().getReference().child("LF").child(FirebaseAuth.getInstance().getCurrentUser().getUid()).child("" + day + month + year);


        SharedPreferences basicInfoPrefs = getSharedPreferences("basic_info", Context.MODE_PRIVATE);
        SharedPreferences userProgressPrefs = getSharedPreferences("user_progress", Context.MODE_PRIVATE);


        Map<String, Object> userData = new HashMap<>();
        Map<String, Object> progressData = new HashMap<>();

        // Both emptiness checks run independently, so both fields can show errors at once; the
        // combined check below decides whether to continue.
        if (TextUtils.isEmpty(userName.getText().toString().trim())) {
            userName.setError("Por favor ingresa tu nombre");
        }
        if (TextUtils.isEmpty(userEmail.getText().toString().trim())) {
            userEmail.setError("Por favor ingresa tu correo");
        }


        if (!TextUtils.isEmpty(userName.getText().toString().trim()) && !TextUtils.isEmpty(userEmail.getText().toString().trim())) {


            // The name is checked after stripAccents so accented letters pass the ASCII-only
            // pattern; for example, "José" is tested as "Jose". The stored name keeps its accents,
            // since the original text is saved.
            if (isValidEmail(userEmail.getText().toString()) && isValidName(org.apache.commons.lang3.StringUtils.stripAccents(userName.getText().toString()))) {


                // Initial profile values: not premium, default profile image, and the "R" and
                // "SHOW_PROMO" flags on. These keys are the ones checkIfUserAlreadySignUp copies
                // back into prefs on a fresh install.
                userData.put("N", userName.getText().toString().trim());
                userData.put("Premium", "f");
                userData.put("E", userEmail.getText().toString().trim());
                userData.put("PI", "default");
                userData.put("R", "t");
                userData.put("SHOW_PROMO", "t");



                // Progress is stored remotely as the string "1.10" and locally as the float 1.1.
                // The restore path parses the remote string with Float.parseFloat.
                progressData.put("PG", "1.10");
                progressRef.updateChildren(progressData);
                userDB.updateChildren(userData);

                basicInfoPrefs.edit().putString("name", userName.getText().toString().trim()).apply();

                basicInfoPrefs.edit().putString("premium", "f").apply();
                basicInfoPrefs.edit().putString("show_rate_us_dialog", "t").apply();


                // Writing basic_info here also creates its XML file. On later launches
                // checkIfUserAlreadySignUp sees that file and takes the returning-user branch.
                basicInfoPrefs.edit().putString("email", userEmail.getText().toString().trim()).apply();
                basicInfoPrefs.edit().putString("profile_image_url", "default").apply();
                userProgressPrefs.edit().putBoolean("show_promo_message", true).apply();


                // Level 1 starts with 0 experience and 50 needed to level up. Remote values are
                // strings, and the restore path parses them back to ints.
                Map<String, Object> levelData = new HashMap<>();
                levelData.put("EX", "0");
                levelData.put("TEX", "50");
                levelData.put("UL", "1");
                userLevelDB.updateChildren(levelData);

                userProgressPrefs.edit().putFloat("progress", 1.1f).apply();
                userProgressPrefs.edit().putInt("total_exp_to_level_up", 50).apply();
                userProgressPrefs.edit().putInt("experience", 0).apply();
                userProgressPrefs.edit().putString("user_level", "1").apply();

                // Thirteen awards (A_1 to A_9 and A_11 to A_14) start locked as "f". The local
                // prefs below use the matching award_N_unlocked keys, and updateUserAwards counts
                // the same thirteen.
                Map<String, Object> awardsData = new HashMap<>();
                awardsData.put("A_1", "f");
                awardsData.put("A_2", "f");
                awardsData.put("A_3", "f");
                awardsData.put("A_4", "f");
                awardsData.put("A_5", "f");
                awardsData.put("A_6", "f");
                awardsData.put("A_7", "f");
                awardsData.put("A_8", "f");
                awardsData.put("A_9", "f");

                awardsData.put("A_11", "f");
                awardsData.put("A_12", "f");
                awardsData.put("A_13", "f");
                awardsData.put("A_14", "f");
                userAwardsDB.updateChildren(awardsData);

                userProgressPrefs.edit().putString("award_1_unlocked", "f").apply();
                userProgressPrefs.edit().putString("award_2_unlocked", "f").apply();
                userProgressPrefs.edit().putString("award_3_unlocked", "f").apply();
                userProgressPrefs.edit().putString("award_4_unlocked", "f").apply();
                userProgressPrefs.edit().putString("award_5_unlocked", "f").apply();
                userProgressPrefs.edit().putString("award_6_unlocked", "f").apply();
                userProgressPrefs.edit().putString("award_7_unlocked", "f").apply();
                userProgressPrefs.edit().putString("award_8_unlocked", "f").apply();
                userProgressPrefs.edit().putString("award_9_unlocked", "f").apply();

                userProgressPrefs.edit().putString("award_11_unlocked", "f").apply();
                userProgressPrefs.edit().putString("award_12_unlocked", "f").apply();
                userProgressPrefs.edit().putString("award_13_unlocked", "f").apply();
                userProgressPrefs.edit().putString("award_14_unlocked", "f").apply();


                // Today's lesson counter starts at "0", and lessons_streak_date records which day
                // that count belongs to.
                Map<String, Object> data = new HashMap<>();
                data.put("N", "0");
                userLessonsFinishedDB.updateChildren(data);

                userProgressPrefs.edit().putString("lessons_finished", "0").apply();
                userProgressPrefs.edit().putString("lessons_streak_date", "" + day + month + year).apply();

                // New user, reset day streak dates to today:
                updateDayStreak();

                // Runs before navigation but is asynchronous, so crediting the referrer may finish
                // after this screen has moved on.
                checkIfUserWasReferred();

                // goToMainActivity finds premium "f" for a new account and, if online, calls
                // checkIfUserHasReferrals, which decides the first screen.
                goToMainActivity();

            } else {
                // Re-evaluates each validator separately so only the failing field gets an error
                // message.
                if (!isValidName(org.apache.commons.lang3.StringUtils.stripAccents(userName.getText().toString()))) {
                    userName.setError("Por favor ingresa un nombre valido.");
                }
                if (!isValidEmail(userEmail.getText())) {
                    userEmail.setError("Por favor ingresa un email valido.");
                }
            }

        } else {
            // Reached only when a required field was blank; the per-field errors were already set
            // above.
            Toast.makeText(SignIn.this, "Por favor llena todos los datos.",
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Decides between a fresh install and an existing local copy by checking for the basic_info
     * preferences file. On a fresh install it restores everything from the database, or shows the
     * registration form when no UL record exists. With a local copy it goes straight on when
     * offline, and otherwise reconciles the level before continuing through getDayStreak.
     */
    private void checkIfUserAlreadySignUp(final FirebaseUser user) {

        DatabaseReference getUserLevelInfo;

        final Calendar calendar = Calendar.getInstance();
        final int day = calendar.get(Calendar.DAY_OF_MONTH);
        final int month = calendar.get(Calendar.MONTH) + 1;
        final int year = calendar.get(Calendar.YEAR);


        // The loading logo and progress bar stay up, and the registration sections stay hidden,
        // until a branch below either navigates or reveals the form.
        loadingLogo.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.VISIBLE);

        disclaimer.setVisibility(View.GONE);
        header.setVisibility(View.GONE);
        userInfo.setVisibility(View.GONE);

        // SharedPreferences persists to shared_prefs/<name>.xml in the app data directory. The
        // file exists only after basic_info was written on this install (registration or a
        // previous restore), so its absence means a fresh install or cleared data.
        File preferencesFile = new File(getApplicationInfo().dataDir, "shared_prefs/basic_info.xml");
        final SharedPreferences userProgressPrefs = getSharedPreferences("user_progress", Context.MODE_PRIVATE);
        final SharedPreferences basicInfoPrefs = getSharedPreferences("basic_info", Context.MODE_PRIVATE);
        final SharedPreferences rankingScorePrefs = getSharedPreferences("ranking_score", Context.MODE_PRIVATE);

        if (!preferencesFile.exists()) {

            // The UL (level) node doubles as the "account is registered" marker: its presence
            // selects the restore path, and its absence shows the registration form.
            getUserLevelInfo = FirebaseDatabase.getInstance().getReference().child("UL").child(FirebaseAuth.getInstance().getCurrentUser().getUid());
            getUserLevelInfo.addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                    if (dataSnapshot.exists()) {

                        Map<String, Object> getData = (Map<String, Object>) dataSnapshot.getValue();

                        SharedPreferences.Editor userProgressEditor = getSharedPreferences("user_progress", Context.MODE_PRIVATE).edit();
                        // The remote values are strings such as "50", hence toString before
                        // parseInt. A non-numeric value would throw inside this callback.
                        userProgressEditor.putInt("total_exp_to_level_up", Integer.parseInt(getData.get("TEX").toString())).apply();
                        userProgressEditor.putInt("experience", Integer.parseInt(getData.get("EX").toString())).apply();
                        userProgressEditor.putString("user_level", getData.get("UL").toString()).apply();

                        // Reads the profile node U; only after it arrives are progress, streak and
                        // navigation started, so these prefs exist before the next screen reads
                        // them.
                        final DatabaseReference userInfoReference = FirebaseDatabase.getInstance().getReference().child("U").child(FirebaseAuth.getInstance().getCurrentUser().getUid());
                        userInfoReference.addListenerForSingleValueEvent(new ValueEventListener() {
                            @Override
                            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                                if (dataSnapshot.exists()) {
                                    Map<String, Object> getUserInfo = (Map<String, Object>) dataSnapshot.getValue();


                                    basicInfoPrefs.edit().putString("name", getUserInfo.get("N").toString()).apply();
                                    basicInfoPrefs.edit().putString("email", getUserInfo.get("E").toString()).apply();
                                    basicInfoPrefs.edit().putString("profile_image_url", getUserInfo.get("PI").toString()).apply();


                                    // Optional flags default to "t" (show) when the remote node
                                    // lacks them, keeping accounts created before a flag existed
                                    // consistent.
                                    if (dataSnapshot.hasChild("R")) {
                                        basicInfoPrefs.edit().putString("show_rate_us_dialog", getUserInfo.get("R").toString()).apply();
                                    } else {
                                        basicInfoPrefs.edit().putString("show_rate_us_dialog", "t").apply();
                                    }

                                    if (dataSnapshot.hasChild("RA_FRIEND")) {
                                        basicInfoPrefs.edit().putString("show_refer_a_friend_dialog", getUserInfo.get("RA_FRIEND").toString()).apply();
                                    } else {
                                        basicInfoPrefs.edit().putString("show_refer_a_friend_dialog", "t").apply();
                                    }


                                    // A missing Premium child counts as not premium.
                                    // goToMainActivity then either confirms a "t" through billing
                                    // or runs the referral check.
                                    if (dataSnapshot.hasChild("Premium")) {
                                        basicInfoPrefs.edit().putString("premium", getUserInfo.get("Premium").toString()).apply();
                                    } else {

                                        basicInfoPrefs.edit().putString("premium", "f").apply();
                                    }

                                    // The remote "t"/"f" string becomes a local boolean; any value
                                    // other than "t" disables the promo message.
                                    if (dataSnapshot.hasChild("SHOW_PROMO")) {
                                        if (getUserInfo.get("SHOW_PROMO").toString().equals("t")) {
                                            userProgressPrefs.edit().putBoolean("show_promo_message", true).apply();
                                        } else {
                                            userProgressPrefs.edit().putBoolean("show_promo_message", false).apply();
                                        }
                                    } else {

                                        userProgressPrefs.edit().putBoolean("show_promo_message", true).apply();
                                    }
                                    if (dataSnapshot.hasChild("SHARE_IN_FACEBOOK")) {
                                        if (getUserInfo.get("SHARE_IN_FACEBOOK").toString().equals("t")) {
                                            userProgressPrefs.edit().putString("show_share_in_facebook", "t").apply();
                                        } else {
                                            userProgressPrefs.edit().putString("show_share_in_facebook", "f").apply();
                                        }
                                    } else {

                                        userProgressPrefs.edit().putString("show_share_in_facebook", "t").apply();
                                    }

                                    // Game trial values are copied only when present; absent ones
                                    // keep whatever game_trials already holds, which on a fresh
                                    // install is nothing.
                                    if (dataSnapshot.hasChild("MAT")) {

                                        SharedPreferences gameTrialsPrefs = getSharedPreferences("game_trials", Context.MODE_PRIVATE);
                                        gameTrialsPrefs.edit().putString("marathon_trial", getUserInfo.get("MAT").toString()).apply();


                                    }

                                    if (dataSnapshot.hasChild("MET")) {

                                        SharedPreferences gameTrialsPrefs = getSharedPreferences("game_trials", Context.MODE_PRIVATE);
                                        gameTrialsPrefs.edit().putString("memorama_trial", getUserInfo.get("MET").toString()).apply();


                                    }

                                    if (dataSnapshot.hasChild("WST")) {

                                        SharedPreferences gameTrialsPrefs = getSharedPreferences("game_trials", Context.MODE_PRIVATE);
                                        gameTrialsPrefs.edit().putString("word_soup_trial", getUserInfo.get("WST").toString()).apply();


                                    }

                                    if (dataSnapshot.hasChild("ADT")) {

                                        SharedPreferences gameTrialsPrefs = getSharedPreferences("game_trials", Context.MODE_PRIVATE);
                                        gameTrialsPrefs.edit().putString("who_am_i_trial", getUserInfo.get("ADT").toString()).apply();


                                    }

                                    if (dataSnapshot.hasChild("ADTUT")) {

                                        SharedPreferences gameTrialsPrefs = getSharedPreferences("game_trials", Context.MODE_PRIVATE);
                                        gameTrialsPrefs.edit().putString("show_who_am_i_tutorial", getUserInfo.get("ADTUT").toString()).apply();


                                    }

                                    if (dataSnapshot.hasChild("HMT")) {
                                        getSharedPreferences("game_trials", Context.MODE_PRIVATE).edit().putString("hangman_trial", getUserInfo.get("HMT").toString()).apply();
                                    }

                                    // hasChild accepts a relative path, so "FORUM/REPORTS" checks
                                    // a nested child, and child() reads that nested value.
                                    if (dataSnapshot.hasChild("FORUM/REPORTS")) {
                                        basicInfoPrefs.edit().putInt("forum_reports", Integer.parseInt(dataSnapshot.child("FORUM/REPORTS").getValue().toString())).apply();
                                    }


                                    // Progress is read from PG/<uid>/PG. The lesson and streak
                                    // restores are started only when a progress value exists.
                                    final DatabaseReference getProgress = FirebaseDatabase.getInstance().getReference().child("PG").child(FirebaseAuth.getInstance().getCurrentUser().getUid()).child("PG");
                                    getProgress.addListenerForSingleValueEvent(new ValueEventListener() {
                                        @Override
                                        public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                                            if (dataSnapshot.exists()) {

                                                Float progress = Float.parseFloat(dataSnapshot.getValue().toString());
                                                userProgressPrefs.edit().putFloat("progress", progress).apply();

                                                // Today's entry under LF is looked up through its
                                                // parent first, because the parent's children tell
                                                // whether the date key exists.
                                                final DatabaseReference lessonsFinishedToday = FirebaseDatabase.getInstance().getReference().child("LF").child(FirebaseAuth.getInstance().getCurrentUser().getUid()).child("" + day + month + year);
                                                final DatabaseReference checkIfDatePathExist = FirebaseDatabase.getInstance().getReference().child("LF").child(FirebaseAuth.getInstance().getCurrentUser().getUid());

                                                checkIfDatePathExist.addListenerForSingleValueEvent(new ValueEventListener() {
                                                    @Override
                                                    public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                                                        // If today already has an entry, its lesson count is
                                                        // restored. Otherwise the user has no count for
                                                        // today, so older dated entries are cleared.
                                                        if (dataSnapshot.hasChild("" + day + month + year)) {
                                                            lessonsFinishedToday.addListenerForSingleValueEvent(new ValueEventListener() {
                                                                @Override
                                                                public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                                                                    Map<String, Object> getData = (Map<String, Object>) dataSnapshot.getValue();
                                                                    String lessonsFinished = getData.get("N").toString();
                                                                    userProgressPrefs.edit().putString("lessons_finished", lessonsFinished).apply();
                                                                    userProgressPrefs.edit().putString("lessons_streak_date", "" + day + month + year).apply();



                                                                }

                                                                @Override
                                                                public void onCancelled(@NonNull DatabaseError databaseError) {

                                                                }
                                                            });

                                                        } else {


                                                            // Deletes the user's whole LF node (all earlier
                                                            // days) and then writes today's N = "0". Both writes
                                                            // go to the same database in this order, so today's
                                                            // entry survives the removal.
                                                            checkIfDatePathExist.removeValue();
                                                            userProgressPrefs.edit().putString("lessons_finished", "0").apply();
                                                            userProgressPrefs.edit().putString("lessons_streak_date", "" + day + month + year).apply();

                                                            Map<String, Object> data = new HashMap<>();
                                                            data.put("N", "0");
                                                            lessonsFinishedToday.updateChildren(data);

                                                        }
                                                    }

                                                    @Override
                                                    public void onCancelled(@NonNull DatabaseError databaseError) {

                                                    }
                                                });


                                                // Restores the streak (T today, TW tomorrow, S
                                                // count) when the node has a T child; without it,
                                                // the streak prefs are left unset.
                                                final DatabaseReference mDBGetDayStreak = FirebaseDatabase.getInstance().getReference().child("US").child(FirebaseAuth.getInstance().getCurrentUser().getUid());
                                                mDBGetDayStreak.addListenerForSingleValueEvent(new ValueEventListener() {
                                                    @Override
                                                    public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                                                        if (dataSnapshot.hasChild("T")) {


                                                            Map<String, Object> getData = (Map<String, Object>) dataSnapshot.getValue();

                                                            String today = getData.get("T").toString();
                                                            String tomorrow = getData.get("TW").toString();
                                                            String dayStreak = getData.get("S").toString();


                                                            userProgressPrefs.edit().putString("today", today).apply();
                                                            userProgressPrefs.edit().putString("tomorrow", tomorrow).apply();
                                                            userProgressPrefs.edit().putString("day_streak", dayStreak).apply();


                                                        }
                                                    }

                                                    @Override
                                                    public void onCancelled(@NonNull DatabaseError databaseError) {
                                                    }
                                                });

                                            }
                                        }

                                        @Override
                                        public void onCancelled(@NonNull DatabaseError databaseError) {
                                        }
                                    });


                                    // Called right after the progress listener is registered,
                                    // without waiting for the progress, lesson or streak results,
                                    // which may arrive after navigation has been scheduled.
                                    goToMainActivity();
                                }
                            }

                            @Override
                            public void onCancelled(@NonNull DatabaseError databaseError) {
                            }
                        });
                    } else {

                        // No level record means the account never finished registration, so the
                        // form is shown and setUserInfo wires its button.
                        mainLayout.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(View.GONE);
                        loadingLogo.setVisibility(View.GONE);

                        disclaimer.setVisibility(View.VISIBLE);
                        header.setVisibility(View.VISIBLE);
                        userInfo.setVisibility(View.VISIBLE);
                        setUserInfo(user);


                    }
                }

                @Override
                public void onCancelled(@NonNull DatabaseError databaseError) {

                }
            });


            // Runs in parallel with the level lookup. Awards present remotely are copied one by
            // one, and a missing award node resets all thirteen local flags to "f".
            DatabaseReference checkIfUserHasAwardsRef;
            checkIfUserHasAwardsRef = FirebaseDatabase.getInstance().getReference().child("A").child(FirebaseAuth.getInstance().getCurrentUser().getUid());
            checkIfUserHasAwardsRef.addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                    if (dataSnapshot.exists()) {

                        Map<String, Object> getData = (Map<String, Object>) dataSnapshot.getValue();
                        if (dataSnapshot.hasChild("A_1")) {
                            userProgressPrefs.edit().putString("award_1_unlocked", getData.get("A_1").toString()).apply();
                        }

                        if (dataSnapshot.hasChild("A_2")) {
                            userProgressPrefs.edit().putString("award_2_unlocked", getData.get("A_2").toString()).apply();
                        }
                        if (dataSnapshot.hasChild("A_3")) {
                            userProgressPrefs.edit().putString("award_3_unlocked", getData.get("A_3").toString()).apply();
                        }

                        if (dataSnapshot.hasChild("A_4")) {
                            userProgressPrefs.edit().putString("award_4_unlocked", getData.get("A_4").toString()).apply();
                        }
                        if (dataSnapshot.hasChild("A_5")) {
                            userProgressPrefs.edit().putString("award_5_unlocked", getData.get("A_5").toString()).apply();
                        }


                        if (dataSnapshot.hasChild("A_6")) {
                            userProgressPrefs.edit().putString("award_6_unlocked", getData.get("A_6").toString()).apply();
                        }


                        if (dataSnapshot.hasChild("A_7")) {
                            userProgressPrefs.edit().putString("award_7_unlocked", getData.get("A_7").toString()).apply();
                        }

                        if (dataSnapshot.hasChild("A_8")) {
                            userProgressPrefs.edit().putString("award_8_unlocked", getData.get("A_8").toString()).apply();
                        }

                        if (dataSnapshot.hasChild("A_9")) {
                            userProgressPrefs.edit().putString("award_9_unlocked", getData.get("A_9").toString()).apply();
                        }


                        if (dataSnapshot.hasChild("A_11")) {
                            userProgressPrefs.edit().putString("award_11_unlocked", getData.get("A_11").toString()).apply();
                        }

                        if (dataSnapshot.hasChild("A_12")) {
                            userProgressPrefs.edit().putString("award_12_unlocked", getData.get("A_12").toString()).apply();
                        }

                        if (dataSnapshot.hasChild("A_13")) {
                            userProgressPrefs.edit().putString("award_13_unlocked", getData.get("A_13").toString()).apply();
                        }


                        if (dataSnapshot.hasChild("A_14")) {
                            userProgressPrefs.edit().putString("award_14_unlocked", getData.get("A_14").toString()).apply();
                        }


                        // The remote "t" child is the stored total of unlocked awards; without it
                        // the local total starts at 0.
                        if (dataSnapshot.hasChild("t")) {
                            userProgressPrefs.edit().putInt("total_awards_unlocked", Integer.parseInt(getData.get("t").toString())).apply();
                        } else {
                            userProgressPrefs.edit().putInt("total_awards_unlocked", 0).apply();

                        }
                    } else {

                        userProgressPrefs.edit().putString("award_1_unlocked", "f").apply();
                        userProgressPrefs.edit().putString("award_2_unlocked", "f").apply();
                        userProgressPrefs.edit().putString("award_3_unlocked", "f").apply();
                        userProgressPrefs.edit().putString("award_4_unlocked", "f").apply();
                        userProgressPrefs.edit().putString("award_5_unlocked", "f").apply();
                        userProgressPrefs.edit().putString("award_6_unlocked", "f").apply();
                        userProgressPrefs.edit().putString("award_7_unlocked", "f").apply();
                        userProgressPrefs.edit().putString("award_8_unlocked", "f").apply();
                        userProgressPrefs.edit().putString("award_9_unlocked", "f").apply();

                        userProgressPrefs.edit().putString("award_11_unlocked", "f").apply();
                        userProgressPrefs.edit().putString("award_12_unlocked", "f").apply();
                        userProgressPrefs.edit().putString("award_13_unlocked", "f").apply();
                        userProgressPrefs.edit().putString("award_14_unlocked", "f").apply();

                    }


                }

                @Override
                public void onCancelled(@NonNull DatabaseError databaseError) {

                }
            });


            // The ranking score is copied only when the RK node exists; otherwise ranking_score
            // keeps no value.
            DatabaseReference rankingScoreRef = FirebaseDatabase.getInstance().getReference().child("RK").child(FirebaseAuth.getInstance().getCurrentUser().getUid());
            rankingScoreRef.addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                    if (dataSnapshot.exists()) {

                        Map<String, Object> getData = (Map<String, Object>) dataSnapshot.getValue();
                        rankingScorePrefs.edit().putInt("score", Integer.parseInt(getData.get("S").toString())).apply();
                    }
                }

                @Override
                public void onCancelled(@NonNull DatabaseError databaseError) {

                }
            });


        }
        //User exist:
        else {

            // With a local copy and no network, cached prefs are used as they are;
            // goToMainActivity then decides between proceeding and the reconnect screen.
            if (!userWIFIOn) {

                goToMainActivity();


            } else {

                // Reconciles level data. The side with the higher level, or with more experience
                // at the same level, overwrites the other, and the chain continues through
                // getDayStreak.
                getUserLevelInfo = FirebaseDatabase.getInstance().getReference().child("UL").child(FirebaseAuth.getInstance().getCurrentUser().getUid());
                getUserLevelInfo.addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                        if (dataSnapshot.exists()) {

                            Map<String, Object> getData = (Map<String, Object>) dataSnapshot.getValue();
                            if (dataSnapshot.hasChild("UL")) {

                                // The remote UL object is compared with the local level string. It
                                // matches only when the stored value is a string equal to it, so a
                                // numeric remote value takes the mismatch branch below.
                                if (getData.get("UL").equals(userProgressPrefs.getString("user_level", "0"))) {

                                    int levelUserTotalExpFromFB = Integer.parseInt(getData.get("EX").toString());
                                    int levelUserTotalExpFromPrefs = userProgressPrefs.getInt("experience", 0);

                                    // Same level: experience decides. Equal experience skips the
                                    // streak and awards sync and navigates directly.
                                    if (levelUserTotalExpFromFB != levelUserTotalExpFromPrefs) {

                                        // Remote is ahead, for example remote EX 30 against local
                                        // 20, so level, experience and threshold are copied down
                                        // into prefs.
                                        if (levelUserTotalExpFromFB > levelUserTotalExpFromPrefs) {

                                            Integer levelFromFirebase = Integer.parseInt(getData.get("UL").toString());


                                            userProgressPrefs.edit().putString("user_level", getData.get("UL").toString()).apply();

                                            if (dataSnapshot.hasChild("EX")) {
                                                Integer test = Integer.parseInt(getData.get("EX").toString());

                                                userProgressPrefs.edit().putInt("experience", test).apply();
                                            }

                                            if (dataSnapshot.hasChild("TEX")) {
                                                Integer test = Integer.parseInt(getData.get("TEX").toString());

                                                userProgressPrefs.edit().putInt("total_exp_to_level_up", test).apply();
                                            }


                                        } else if (levelUserTotalExpFromFB < levelUserTotalExpFromPrefs) {


                                            // Local is ahead, for example local EX 40 against
                                            // remote 25, so the local level, experience and
                                            // threshold are pushed up as strings.
                                            Map<String, Object> data = new HashMap<>();
                                            Integer experiencePoints = userProgressPrefs.getInt("experience", 0);
                                            Integer totalExpToLevelUp = userProgressPrefs.getInt("total_exp_to_level_up", 0);
                                            userLevelString = userProgressPrefs.getString("user_level", "default");
                                            Integer.parseInt(userLevelString);


                                            data.put("UL", userLevelString);
                                            data.put("EX", "" + experiencePoints);
                                            data.put("TEX", "" + totalExpToLevelUp);


                                            getUserLevelInfo.updateChildren(data);


                                        }


                                        // Continues the sync chain; getDayStreak leads to
                                        // updateUserAwards, which calls goToMainActivity.
                                        getDayStreak();

                                    } else {

                                        // Nothing to reconcile for the level, so the streak and
                                        // awards sync is skipped and routing starts at once.
                                        goToMainActivity();

                                    }

                                } else {

                                    // Different levels: the numeric comparison decides. The local
                                    // string defaults to "0", so missing local data makes the
                                    // remote copy win.
                                    Integer levelFromFirebase = Integer.parseInt(getData.get("UL").toString());
                                    Integer levelFromUserProgress = Integer.parseInt(userProgressPrefs.getString("user_level", "0"));


                                    // Local level higher, for example local 4 against remote 3, so
                                    // the local record replaces the remote UL node.
                                    if (levelFromFirebase < levelFromUserProgress) {


                                        Map<String, Object> data = new HashMap<>();
                                        Integer experiencePoints = userProgressPrefs.getInt("experience", 0);
                                        Integer totalExpToLevelUp = userProgressPrefs.getInt("total_exp_to_level_up", 0);
                                        userLevelString = userProgressPrefs.getString("user_level", "default");

                                        data.put("UL", userLevelString);
                                        data.put("EX", "" + experiencePoints);
                                        data.put("TEX", "" + totalExpToLevelUp);


                                        getUserLevelInfo.updateChildren(data);

                                    } else {


                                        // Remote level equal to or higher than local, so the
                                        // remote level, experience and threshold are copied into
                                        // prefs.
                                        Integer test = Integer.parseInt(getData.get("UL").toString());

                                        userProgressPrefs.edit().putString("user_level", getData.get("UL").toString()).apply();

                                        if (dataSnapshot.hasChild("EX")) {
                                            Integer test2 = Integer.parseInt(getData.get("EX").toString());

                                            userProgressPrefs.edit().putInt("experience", test2).apply();
                                        }

                                        if (dataSnapshot.hasChild("TEX")) {
                                            Integer test3 = Integer.parseInt(getData.get("TEX").toString());

                                            userProgressPrefs.edit().putInt("total_exp_to_level_up", test3).apply();
                                        }


                                    }

                                    // Both mismatch outcomes continue with the streak sync.
                                    getDayStreak();


                                }

                            }

                        } else {

                            // A local prefs file exists but no remote level record, so the
                            // registration form is shown as for a new account.
                            mainLayout.setVisibility(View.VISIBLE);

                            progressBar.setVisibility(View.GONE);
                            loadingLogo.setVisibility(View.GONE);

                            disclaimer.setVisibility(View.VISIBLE);
                            header.setVisibility(View.VISIBLE);
                            userInfo.setVisibility(View.VISIBLE);
                            setUserInfo(user);


                        }
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError databaseError) {

                    }
                });
            }
        }


    }


    /**
     * An empty or null input fails before the pattern runs; otherwise the whole string must match
     * Android's EMAIL_ADDRESS pattern.
     */
    public static final boolean isValidEmail(CharSequence target) {
        if (TextUtils.isEmpty(target)) {
            return false;
        } else {
            return android.util.Patterns.EMAIL_ADDRESS.matcher(target).matches();
        }
    }

    /**
     * Requires the whole name to consist of ASCII letters and spaces with at most one trailing
     * period. "Ana Ruiz" and "Juan P." pass; "Ana2" or a name with a hyphen fails.
     */
    public boolean isValidName(String name) {

        Pattern pattern = Pattern.compile("[a-zA-Z ]+\\.?");
        return pattern.matcher(name).matches();

    }

    /**
     * Computes premium from the current user's referral record and then performs the delayed
     * routing. Each referral level keeps premium for a number of days after the level was last
     * reached.
     */
    private void checkIfUserHasReferrals() {

        final SharedPreferences userProgressPrefs = getSharedPreferences("user_progress", Context.MODE_PRIVATE);
        final SharedPreferences basicInfoPrefs = getSharedPreferences("basic_info", Context.MODE_PRIVATE);
        // Dates are stored as day/month/year without zero padding (for example "5/3/" plus the
        // year). SimpleDateFormat's dd and MM still parse single digits, because pattern-letter
        // counts are ignored when numbers are parsed.
        final SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        final Calendar todaysCalendar = Calendar.getInstance();

        final String mCurrentUserId = FirebaseAuth.getInstance().getCurrentUser().getUid();

        FirebaseDatabase.getInstance().getReference().child("REFERRALS").child(mCurrentUserId).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                // Without a LEVEL child the level stays "0", which falls through to premium "f".
                String referralLevel = "0";

                if (dataSnapshot.exists()) {

                    Map<String, Object> getReferrals = (Map<String, Object>) dataSnapshot.getValue();
                    String lastReferralDateText = getReferrals.get("DATE").toString();
                    // COUNT is stored as a string and parsed. A missing DATE or COUNT child throws
                    // here, before any pref is written.
                    int totalReferrals = Integer.parseInt(getReferrals.get("COUNT").toString());

                    if (dataSnapshot.hasChild("LEVEL")) {
                        referralLevel = getReferrals.get("LEVEL").toString();
                    }

                    Date lastReferralDate = new Date();
                    Date todaysDate = new Date();

                    int day = todaysCalendar.get(Calendar.DAY_OF_MONTH);
                    int month = todaysCalendar.get(Calendar.MONTH) + 1;
                    int year = todaysCalendar.get(Calendar.YEAR);

                    try {
                        lastReferralDate = sdf.parse(lastReferralDateText);
                        todaysDate = sdf.parse(day + "/" + month + "/" + year);
                        // Both dates are parsed at midnight, so the millisecond difference divided
                        // down to days counts whole days. For example, a level reached 3 days ago
                        // gives 3, which exceeds level 1's 2-day window.
                        long daysSinceLastReferral = (todaysDate.getTime() - lastReferralDate.getTime()) / 1000L / 60L / 60L / 24L;

                        userProgressPrefs.edit().putInt("total_referrals", totalReferrals).apply();
                        userProgressPrefs.edit().putString("referral_level", referralLevel).apply();
                        userProgressPrefs.edit().putLong("days_since_last_referral", daysSinceLastReferral).apply();

                        // Each referral level grants premium for a limited number of days.
                        if (referralLevel.equals("1")) {
                            // Windows by level: 1 keeps premium up to 2 days, 2 up to 14, 3 up to
                            // 30 and 4 up to 90, counted from DATE, inclusive of the limit.
                            if (daysSinceLastReferral <= 2L) {
                                basicInfoPrefs.edit().putString("premium", "t").apply();
                            } else {
                                basicInfoPrefs.edit().putString("premium", "f").apply();
                            }
                        } else if (referralLevel.equals("2")) {
                            if (daysSinceLastReferral <= 14L) {
                                basicInfoPrefs.edit().putString("premium", "t").apply();
                            } else {
                                basicInfoPrefs.edit().putString("premium", "f").apply();
                            }
                        } else if (referralLevel.equals("3")) {
                            if (daysSinceLastReferral <= 30L) {
                                basicInfoPrefs.edit().putString("premium", "t").apply();
                            } else {
                                basicInfoPrefs.edit().putString("premium", "f").apply();
                            }
                        } else if (referralLevel.equals("4")) {
                            if (daysSinceLastReferral <= 90L) {
                                basicInfoPrefs.edit().putString("premium", "t").apply();
                            } else {
                                basicInfoPrefs.edit().putString("premium", "f").apply();
                            }
                        } else {
                            // Any other level string, including the default "0", removes premium.
                            basicInfoPrefs.edit().putString("premium", "f").apply();
                        }
                    } catch (ParseException e) {
                    }

                } else {

                    // No referral record: counters reset and premium is removed.
                    userProgressPrefs.edit().putInt("total_referrals", 0).apply();
                    userProgressPrefs.edit().putString("referral_level", "0").apply();
                    userProgressPrefs.edit().putLong("days_since_last_referral", 0L).apply();
                    basicInfoPrefs.edit().putString("premium", "f").apply();

                }

                // Routing is posted after 3500 ms in both branches, including when date parsing
                // failed and premium kept its previous value.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        final SharedPreferences basicInfoPrefs = getSharedPreferences("basic_info", Context.MODE_PRIVATE);
                        final SharedPreferences userProgressPrefs = getSharedPreferences("user_progress", Context.MODE_PRIVATE);

                        if (!userProgressPrefs.getBoolean("show_promo_message", true)) {

                            Intent startIntent = new Intent(SignIn.this, MainFragmentManager.class);

                            startIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(startIntent);
                            finish();
                        } else if (basicInfoPrefs.getString("premium", "f").equals("f")) {
                            Intent startIntent = new Intent(SignIn.this, PremiumFragmentManager.class);

                            startIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(startIntent);
                            finish();
                        } else {
                            Intent startIntent = new Intent(SignIn.this, MainFragmentManager.class);

                            startIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(startIntent);
                            finish();
                        }
                    }
                }, 3500);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });
    }

    /**
     * Credits the referrer of a newly registered user by incrementing the referrer's COUNT. A new
     * level and today's DATE are written only when the count crosses into a level the record does
     * not already hold, so DATE marks when the current level was reached.
     */
    private void checkIfUserWasReferred() {


        referralCounter = 0;

        final Calendar calendar = Calendar.getInstance();
        final int day = calendar.get(Calendar.DAY_OF_MONTH);
        final int month = calendar.get(Calendar.MONTH) + 1;
        final int year = calendar.get(Calendar.YEAR);


        // Skips the lookup when the user arrived without a referrer (null or the " " sentinel).
        if (referralUserID != null && !referralUserID.equals(" ")) {
            final DatabaseReference referralDB = FirebaseDatabase.getInstance().getReference().child("REFERRALS").child(referralUserID);

            referralDB.addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot dataSnapshot) {


                    if (dataSnapshot.exists()) {

                        Map<String, Object> getReferrals = (Map<String, Object>) dataSnapshot.getValue();
                        // COUNT is stored as a string. For example, "3" becomes 4, and the map
                        // writes "4" back.
                        referralCounter = Integer.parseInt(getReferrals.get("COUNT").toString());
                        referralCounter++;

                        Map<String, Object> referralsMap = new HashMap<>();
                        referralsMap.put("COUNT", "" + referralCounter);


                        // Level changes only happen when the record already has a LEVEL child;
                        // without it, only COUNT is updated.
                        if (dataSnapshot.hasChild("LEVEL")) {
                            // Thresholds after the increment: 1 to 3 referrals is level 1, 4 to 8
                            // is level 2, 9 to 18 is level 3, 19 or more is level 4. Going from 3
                            // to 4 with LEVEL "1" writes LEVEL "2" and resets DATE to today,
                            // restarting the premium window.
                            if (referralCounter >= 1 && referralCounter < 4) {
                                if (!getReferrals.get("LEVEL").toString().equals("1")) {
                                    referralsMap.put("DATE", day + "/" + month + "/" + year);
                                    referralsMap.put("LEVEL", "1");

                                }
                            } else if (referralCounter >= 4 && referralCounter < 9) {
                                if (!getReferrals.get("LEVEL").toString().equals("2")) {

                                    referralsMap.put("DATE", day + "/" + month + "/" + year);
                                    referralsMap.put("LEVEL", "2");

                                }

                            } else if (referralCounter >= 9 && referralCounter < 19) {
                                if (!getReferrals.get("LEVEL").toString().equals("3")) {
                                    referralsMap.put("DATE", day + "/" + month + "/" + year);
                                    referralsMap.put("LEVEL", "3");
                                }


                            } else if (referralCounter >= 19) {
                                if (!getReferrals.get("LEVEL").toString().equals("4")) {
                                    referralsMap.put("DATE", day + "/" + month + "/" + year);
                                    referralsMap.put("LEVEL", "4");
                                }

                            }
                        }

                        // updateChildren merges, so DATE and LEVEL keep their old values when the
                        // map omits them.
                        referralDB.updateChildren(referralsMap);


                    } else {

                        // A first referral creates the record at level 1 dated today, which grants
                        // the referrer premium for the level-1 window.
                        Map<String, Object> referralsMap = new HashMap<>();
                        referralsMap.put("COUNT", "1");
                        referralsMap.put("LEVEL", "1");
                        referralsMap.put("DATE", day + "/" + month + "/" + year);
                        referralDB.updateChildren(referralsMap);


                    }
                }

                @Override
                public void onCancelled(@NonNull DatabaseError databaseError) {

                }
            });


        }
    }

    /**
     * Second sync stage. It compares the remote and local "tomorrow" dates, keeps whichever is
     * later, and then calls updateUserAwards. Without a network it returns early, and no
     * navigation is started from here.
     */
    private void getDayStreak() {

        userWIFIOn = isNetworkAvailable();


        final String mCurrentUserId = FirebaseAuth.getInstance().getCurrentUser().getUid();
        String today = userProgressPrefs.getString("today", "default");


        // Checked after reading the uid and local "today" value, neither of which needs the
        // network.
        if (!userWIFIOn) {
            return;
        }

        final DatabaseReference mDBGetDayStreak = FirebaseDatabase.getInstance().getReference().child("US").child(mCurrentUserId);


        mDBGetDayStreak.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                // Only a streak node with a TW child is reconciled.
                if (dataSnapshot.hasChild("TW")) {


                    Map<String, Object> getData = (Map<String, Object>) dataSnapshot.getValue();

                    // The remote TW object is compared with the local string. Equal values mean
                    // both copies agree, so the stage goes straight to updateUserAwards.
                    if (!getData.get("TW").equals(userProgressPrefs.getString("tomorrow", "default"))) {


                        DateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
                        Calendar dateToUpdate = Calendar.getInstance();
                        Calendar todaysDate = Calendar.getInstance();


                        Date todaysDateFromCalendar = new Date();
                        Date updateDate = new Date();


                        try {
                            // A missing local "tomorrow" yields "default", which fails to parse;
                            // the exception is printed and updateUserAwards still runs.
                            updateDate = sdf.parse(userProgressPrefs.getString("tomorrow", "default"));
                            todaysDateFromCalendar = sdf.parse(getData.get("TW").toString().toString());
                            // A later local "tomorrow" means the local streak advanced further, so
                            // today, tomorrow and the streak count are pushed to the US node.
                            // Otherwise the remote values replace the local ones.
                            if (updateDate.after(todaysDateFromCalendar)) {


                                String today = userProgressPrefs.getString("today", "default");
                                String tomorrow = userProgressPrefs.getString("tomorrow", "default");
                                String dayStreak = userProgressPrefs.getString("day_streak", "default");


                                Map<String, Object> data = new HashMap<>();
                                data.put("T", today);
                                data.put("TW", tomorrow);
                                data.put("S", dayStreak);
                                mDBGetDayStreak.updateChildren(data);

                            } else {

                                // The remote date is the same or later, so the remote T, TW and S
                                // are copied into prefs. A missing T or S child throws here.
                                String today = getData.get("T").toString();
                                String tomorrow = getData.get("TW").toString();
                                String dayStreak = getData.get("S").toString();

                                userProgressPrefs.edit().putString("today", today).apply();
                                userProgressPrefs.edit().putString("tomorrow", tomorrow).apply();
                                userProgressPrefs.edit().putString("day_streak", dayStreak).apply();


                            }
                        } catch (ParseException e) {
                            e.printStackTrace();

                        }


                        // Runs after either outcome, including a parse failure, so the chain still
                        // reaches navigation.
                        updateUserAwards();


                    } else {
                        updateUserAwards();


                    }

                }


            }


            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });


    }

    /**
     * Resets the streak to today for a new account. It writes today, tomorrow and a streak of "0"
     * both to the US node and to prefs, in the day/month/year form that getDayStreak later parses.
     */
    private void updateDayStreak() {

        SharedPreferences userProgressPrefs = getSharedPreferences("user_progress", Context.MODE_PRIVATE);
        DatabaseReference mDbDayStreak = FirebaseDatabase.getInstance().getReference().child("US").child(FirebaseAuth.getInstance().getCurrentUser().getUid());
        DateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        Calendar todaysCalendar = Calendar.getInstance();
        Calendar tomorrowCalendar = Calendar.getInstance();


        Date todaysTempDate = new Date();
        Date tommorowTempDate = new Date();


        // New user, reset day streak dates to today:

        int day = todaysCalendar.get(Calendar.DAY_OF_MONTH);
        int month = todaysCalendar.get(Calendar.MONTH) + 1;
        int year = todaysCalendar.get(Calendar.YEAR);


        int tomorrowDay;
        int tomorrowMonth;
        int tomorrowYear;


        // Month ends from July to December are set explicitly; every other day, including earlier
        // month ends, goes through Calendar.add below.
        if (month == 7 && day == 31) {

            tomorrowDay = 1;
            tomorrowMonth = 8;
            tomorrowYear = tomorrowCalendar.get(Calendar.YEAR);


        } else if (month == 8 && day == 31) {
            tomorrowDay = 1;
            tomorrowMonth = 9;
            tomorrowYear = tomorrowCalendar.get(Calendar.YEAR);


        } else if (month == 9 && day == 30) {
            tomorrowDay = 1;
            tomorrowMonth = 10;
            tomorrowYear = tomorrowCalendar.get(Calendar.YEAR);

        } else if (month == 10 && day == 31) {
            tomorrowDay = 1;
            tomorrowMonth = 11;
            tomorrowYear = tomorrowCalendar.get(Calendar.YEAR);

        } else if (month == 11 && day == 30) {
            tomorrowDay = 1;
            tomorrowMonth = 12;
            tomorrowYear = tomorrowCalendar.get(Calendar.YEAR);

        } else if (month == 12 && day == 31) {
            tomorrowDay = 1;
            tomorrowMonth = 1;
            // Only the last day of December moves to the next year, for example 31/12 becomes 1/1
            // with the year incremented.
            tomorrowYear = tomorrowCalendar.get(Calendar.YEAR) + 1;

        } else {
            // Calendar.add rolls over month and year boundaries itself, for example 28 February
            // becomes 1 March in a non-leap year.
            tomorrowCalendar.add(Calendar.DAY_OF_MONTH, 1);
            tomorrowDay = tomorrowCalendar.get(Calendar.DAY_OF_MONTH);
            tomorrowMonth = tomorrowCalendar.get(Calendar.MONTH) + 1;
            tomorrowYear = tomorrowCalendar.get(Calendar.YEAR);

        }


        try {
            // Current local day.
            todaysTempDate = sdf.parse(day + "/" + month + "/" + year);
            // Tomorrow local day.
            tommorowTempDate = sdf.parse(tomorrowDay + "/" + tomorrowMonth + "/" + tomorrowYear);


            // Reached only if both date strings parse; a ParseException skips the remote and local
            // writes and is only logged.
            Map<String, Object> dayStreak = new HashMap<>();
            dayStreak.put("T", day + "/" + month + "/" + year);
            dayStreak.put("TW", tomorrowDay + "/" + tomorrowMonth + "/" + tomorrowYear);
            dayStreak.put("S", "0");
            mDbDayStreak.updateChildren(dayStreak);

            // Local copies use the same strings as the remote node, so getDayStreak's first
            // comparison finds them equal.
            userProgressPrefs.edit().putString("today", day + "/" + month + "/" + year).apply();
            userProgressPrefs.edit().putString("tomorrow", tomorrowDay + "/" + tomorrowMonth + "/" + tomorrowYear).apply();
            userProgressPrefs.edit().putString("day_streak", "0").apply();


        } catch (ParseException e) {
            Log.d("Parce e", "" + e);
        }


    }

    /**
     * Final sync stage. It counts locally unlocked awards and compares that count with the remote
     * total "t". The larger side overwrites the other, and then goToMainActivity is called.
     * Without a network it does nothing.
     */
    private void updateUserAwards() {

        userWIFIOn = isNetworkAvailable();

        DatabaseReference checkIfUserHasAwardsRef;
        checkIfUserHasAwardsRef = FirebaseDatabase.getInstance().getReference().child("A").child(FirebaseAuth.getInstance().getCurrentUser().getUid());


        // Local flags are read before the query, so the count below reflects prefs as they were
        // when this method started.
        String award1Unlocked = userProgressPrefs.getString("award_1_unlocked", "f");
        String award2Unlocked = userProgressPrefs.getString("award_2_unlocked", "f");
        String award3Unlocked = userProgressPrefs.getString("award_3_unlocked", "f");
        String award4Unlocked = userProgressPrefs.getString("award_4_unlocked", "f");
        String award5Unlocked = userProgressPrefs.getString("award_5_unlocked", "f");
        String award6Unlocked = userProgressPrefs.getString("award_6_unlocked", "f");
        String award7Unlocked = userProgressPrefs.getString("award_7_unlocked", "f");
        String award8Unlocked = userProgressPrefs.getString("award_8_unlocked", "f");
        String award9Unlocked = userProgressPrefs.getString("award_9_unlocked", "f");

        String award11Unlocked = userProgressPrefs.getString("award_11_unlocked", "f");
        String award12Unlocked = userProgressPrefs.getString("award_12_unlocked", "f");
        String award13Unlocked = userProgressPrefs.getString("award_13_unlocked", "f");
        String award14Unlocked = userProgressPrefs.getString("award_14_unlocked", "f");


        if (userWIFIOn) {
            checkIfUserHasAwardsRef.addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot dataSnapshot) {


                    // getValue() is null when the user has no award node; hasChild then returns
                    // false and the remote total is treated as 0.
                    Map<String, Object> getData = (Map<String, Object>) dataSnapshot.getValue();

                    if (dataSnapshot.hasChild("t")) {
                        totalAwardsUnlocked = Integer.parseInt(getData.get("t").toString());
                    } else {
                        totalAwardsUnlocked = 0;
                    }


                    // Counts the thirteen award flags equal to "t". For example, three "t" flags
                    // give 3, which is stored as the local total before the comparison.
                    int unlockedAwardsCounter = 0;

                    if (award1Unlocked.equals("t")) unlockedAwardsCounter++;
                    if (award2Unlocked.equals("t")) unlockedAwardsCounter++;
                    if (award3Unlocked.equals("t")) unlockedAwardsCounter++;
                    if (award4Unlocked.equals("t")) unlockedAwardsCounter++;
                    if (award5Unlocked.equals("t")) unlockedAwardsCounter++;
                    if (award6Unlocked.equals("t")) unlockedAwardsCounter++;
                    if (award7Unlocked.equals("t")) unlockedAwardsCounter++;
                    if (award8Unlocked.equals("t")) unlockedAwardsCounter++;
                    if (award9Unlocked.equals("t")) unlockedAwardsCounter++;

                    if (award11Unlocked.equals("t")) unlockedAwardsCounter++;
                    if (award12Unlocked.equals("t")) unlockedAwardsCounter++;
                    if (award13Unlocked.equals("t")) unlockedAwardsCounter++;
                    if (award14Unlocked.equals("t")) unlockedAwardsCounter++;


                    userProgressPrefs.edit().putInt("total_awards_unlocked", unlockedAwardsCounter).apply();


                    // Equal totals mean nothing is synced, and navigation follows directly.
                    if (totalAwardsUnlocked != unlockedAwardsCounter) {

                        // Remote has more, for example remote "t" 5 against 3 locally. The remote
                        // total and flags replace the local ones: A_1 to A_9 are read
                        // unconditionally, and A_11 to A_14 default to "f" when absent.
                        if (totalAwardsUnlocked > unlockedAwardsCounter) {
                            userProgressPrefs.edit().putInt("total_awards_unlocked", totalAwardsUnlocked).apply();


                            userProgressPrefs.edit().putString("award_1_unlocked", getData.get("A_1").toString()).apply();
                            userProgressPrefs.edit().putString("award_2_unlocked", getData.get("A_2").toString()).apply();
                            userProgressPrefs.edit().putString("award_3_unlocked", getData.get("A_3").toString()).apply();
                            userProgressPrefs.edit().putString("award_4_unlocked", getData.get("A_4").toString()).apply();
                            userProgressPrefs.edit().putString("award_5_unlocked", getData.get("A_5").toString()).apply();
                            userProgressPrefs.edit().putString("award_6_unlocked", getData.get("A_6").toString()).apply();
                            userProgressPrefs.edit().putString("award_7_unlocked", getData.get("A_7").toString()).apply();
                            userProgressPrefs.edit().putString("award_8_unlocked", getData.get("A_8").toString()).apply();
                            userProgressPrefs.edit().putString("award_9_unlocked", getData.get("A_9").toString()).apply();

                            if (dataSnapshot.hasChild("A_11")) {
                                userProgressPrefs.edit().putString("award_11_unlocked", getData.get("A_11").toString()).apply();
                            } else {
                                userProgressPrefs.edit().putString("award_11_unlocked", "f").apply();
                            }

                            if (dataSnapshot.hasChild("A_12")) {
                                userProgressPrefs.edit().putString("award_12_unlocked", getData.get("A_12").toString()).apply();
                            } else {
                                userProgressPrefs.edit().putString("award_12_unlocked", "f").apply();
                            }


                            if (dataSnapshot.hasChild("A_13")) {
                                userProgressPrefs.edit().putString("award_13_unlocked", getData.get("A_13").toString()).apply();
                            } else {
                                userProgressPrefs.edit().putString("award_13_unlocked", "f").apply();
                            }



                            if (dataSnapshot.hasChild("A_14")) {
                                userProgressPrefs.edit().putString("award_14_unlocked", getData.get("A_14").toString()).apply();
                            } else {
                                userProgressPrefs.edit().putString("award_14_unlocked", "f").apply();
                            }


                        } else {

                            // Local has more, so the local count becomes the remote total and all
                            // thirteen local flags are written up in one merge.
                            totalAwardsUnlocked = unlockedAwardsCounter;
                            Map<String, Object> unlockedAwards = new HashMap<>();
                            unlockedAwards.put("t", "" + totalAwardsUnlocked);
                            unlockedAwards.put("A_1", userProgressPrefs.getString("award_1_unlocked", "f"));
                            unlockedAwards.put("A_2", userProgressPrefs.getString("award_2_unlocked", "f"));
                            unlockedAwards.put("A_3", userProgressPrefs.getString("award_3_unlocked", "f"));
                            unlockedAwards.put("A_4", userProgressPrefs.getString("award_4_unlocked", "f"));
                            unlockedAwards.put("A_5", userProgressPrefs.getString("award_5_unlocked", "f"));
                            unlockedAwards.put("A_6", userProgressPrefs.getString("award_6_unlocked", "f"));
                            unlockedAwards.put("A_7", userProgressPrefs.getString("award_7_unlocked", "f"));
                            unlockedAwards.put("A_8", userProgressPrefs.getString("award_8_unlocked", "f"));
                            unlockedAwards.put("A_9", userProgressPrefs.getString("award_9_unlocked", "f"));

                            unlockedAwards.put("A_11", userProgressPrefs.getString("award_11_unlocked", "f"));
                            unlockedAwards.put("A_12", userProgressPrefs.getString("award_12_unlocked", "f"));
                            unlockedAwards.put("A_13", userProgressPrefs.getString("award_13_unlocked", "f"));
                            unlockedAwards.put("A_14", userProgressPrefs.getString("award_14_unlocked", "f"));

                            checkIfUserHasAwardsRef.updateChildren(unlockedAwards);


                        }


                    }


                    // Runs after every outcome of the comparison, but only inside this callback,
                    // so an offline call never reaches navigation from here.
                    goToMainActivity();
                }

                @Override
                public void onCancelled(@NonNull DatabaseError databaseError) {
                }
            });

        }


    }


}
