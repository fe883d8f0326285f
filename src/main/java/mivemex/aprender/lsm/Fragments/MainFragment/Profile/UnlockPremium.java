/*
 * Shows the premium plan screen, sets the displayed prices by comparing today against a fixed
 * cutoff day, and sells three subscriptions through Play Billing. onCreate binds the views and
 * starts the billing connection. Once setup reports OK, loadAllSKUs queries details for the three
 * plan ids. Only when that answer is OK and non-empty are click listeners attached to the three
 * plan layouts, each launching the purchase flow for its own plan. Finished purchases arrive in
 * onPurchasesUpdated and each is acknowledged; on a successful acknowledgement the premium flag is
 * written locally and to the user's database node before returning to SignIn.
 */
package mivemex.aprender.lsm.Fragments.MainFragment.Profile;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import mivemex.aprender.lsm.R;
import mivemex.aprender.lsm.SignIn;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Implementing PurchasesUpdatedListener lets the billing builder register this activity itself as
 * the receiver of purchase results.
 */
public class UnlockPremium extends AppCompatActivity implements PurchasesUpdatedListener {

    /**
     * Created in initBillingClient and shared by every billing step; it stays null until onCreate
     * reaches that call, which onDestroy checks before ending the connection.
     */
    private BillingClient billingClient;

    /**
     * Each plan id serves two purposes: it is sent in the details query, and it is used to pick
     * the matching SkuDetails when its button is tapped.
     */
    private String premiumAccess = "premium_subscription_monthly";
    private String premiumAccessSixMonths = "premium_subscription_monthly_6";
    private String premiumAccessYear = "premium_subscription_yearly";

    /**
     * Built in onCreate from the current Firebase user's uid, so this screen expects a signed-in
     * user.
     */
    public DatabaseReference basicInfoRef;

    /**
     * loadAllSKUs appends the three plan ids here; because it is a field, each call to that method
     * adds three more entries.
     */
    public ArrayList<String> skuList = new ArrayList<>();
    public RelativeLayout oneMonthLayout, sixMOnthsLayout, yearLayout;
    public RelativeLayout unlockPremiumService;

    private Dialog premiumUnlockedDialog;
    private View premiumUnlockedView;
    private TextView firstMonthPrice, firstYearPrice, oldMonthPrice, oldYearPrice;
    public RelativeLayout backButton;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.adapter_premium_options);

        firstMonthPrice = findViewById(R.id.price_1);
        firstYearPrice = findViewById(R.id.price_2);
        oldMonthPrice = findViewById(R.id.month_promo);
        oldYearPrice = findViewById(R.id.year_promo);

        // The four price texts must be looked up before this call, because checkPromoDates writes
        // into them right away.
        checkPromoDates();

        oneMonthLayout = findViewById(R.id.option1_layout);
        sixMOnthsLayout = findViewById(R.id.option2_layout);
        yearLayout = findViewById(R.id.option3_layout);
        backButton = findViewById(R.id.back_layout);


        backButton.setOnClickListener(view -> {
            finish();
        });

        // A completed purchase writes the premium flag into this node, so it must be resolved
        // before any purchase can finish.
        basicInfoRef = FirebaseDatabase.getInstance().getReference().child("U")
                .child(FirebaseAuth.getInstance().getCurrentUser().getUid());


        //initialize the Billing Client
        initBillingClient();

    }

    /**
     * Builds today's date as a day/month/year string and parses it with the same pattern as the
     * cutoff, so the comparison uses whole days and ignores the time of day. Before the cutoff,
     * the promo year price shows and the old year price stays visible. From the cutoff on, the
     * year price changes and the old year price is hidden. The month price is the same in both
     * branches.
     */
    private void checkPromoDates() {
        Calendar calendar = Calendar.getInstance();

        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // Calendar.MONTH is zero-based, so one is added; for example, month index 2 becomes 3,
        // which the MM pattern parses correctly.
        int month = calendar.get(Calendar.MONTH) + 1;
        int year = calendar.get(Calendar.YEAR);

        Date d1 = new Date();
        Date d2 = new Date();


        String currentDate = day + "/" + month + "/" + year;
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        try {
            d1 = sdf.parse(currentDate);
            // before() is false when the two dates are equal, so the cutoff day itself takes the
            // else branch.
            d2 = sdf.parse("07/06/2022");

            //is currentDate before d2?
            if (d1.before(d2)) {
                //currentDate is before d2

                firstYearPrice.setText("$299.00 MX");

                firstMonthPrice.setText("$29.99 MX");

            } else {
                //currentDate is after d2
                firstYearPrice.setText("$499.00 MX");
                // INVISIBLE hides the old year price but keeps its space in the layout, unlike
                // GONE.
                oldYearPrice.setVisibility(View.INVISIBLE);
                firstMonthPrice.setText("$29.99 MX");
            }

        } catch (ParseException e) {
        }
    }

    /**
     * Builds the client with this activity as the purchase listener and with pending purchases
     * enabled, then connects asynchronously. No plans are loaded until onBillingSetupFinished
     * reports OK.
     */
    private void initBillingClient(){

        billingClient = BillingClient.newBuilder(this)
                .setListener(this)
                .enablePendingPurchases()
                .build();



        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {

                // Plans are loaded only on a successful setup; on any other code the plan layouts
                // never get click listeners, so tapping them does nothing.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK){

                    Log.d("Billing setup status", "correct");

                    //request available skus from google
                    loadAllSKUs();
                } else {

                    Log.d("Billing setup status", "failed " + billingResult.getResponseCode());
                }

            }

            @Override
            public void onBillingServiceDisconnected() {

            }
        });

    }

    /**
     * Runs the details query only when the client is ready. The returned list is captured by all
     * three click listeners, and each listener looks up its own plan in that list.
     */
    private void loadAllSKUs(){

        //add skus to the skuList array
        skuList.add(premiumAccess);
        skuList.add(premiumAccessSixMonths);
        skuList.add(premiumAccessYear);

        if (billingClient.isReady()){

            //query the subscription details for all the skus
            SkuDetailsParams params = SkuDetailsParams.newBuilder()
                    .setSkusList(skuList)
                    .setType(BillingClient.SkuType.SUBS)
                    .build();

            SkuDetailsResponseListener listener = new SkuDetailsResponseListener() {
                @Override
                public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> list) {

                    // This is the only place listeners are attached, so the plan buttons stay
                    // inactive until an OK, non-empty answer arrives.
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && !list.isEmpty()){

                        oneMonthLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                // Readiness is checked again at click time because the connection
                                // can stop being ready between the query and the tap.
                                if (billingClient.isReady()){
                                    BillingFlowParams billingFlowParams = BillingFlowParams
                                            .newBuilder()
                                            .setSkuDetails(skuDetails(list, premiumAccess))
                                            .build();

                                    //initiate the billing Flow
                                    billingClient.launchBillingFlow(UnlockPremium.this, billingFlowParams);
                                }
                            }
                        });

                        sixMOnthsLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                if (billingClient.isReady()){
                                    BillingFlowParams billingFlowParams = BillingFlowParams
                                            .newBuilder()
                                            .setSkuDetails(skuDetails(list, premiumAccessSixMonths))
                                            .build();

                                    //initiate the billing Flow
                                    billingClient.launchBillingFlow(UnlockPremium.this, billingFlowParams);
                                }
                            }
                        });

                        yearLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                if (billingClient.isReady()){
                                    BillingFlowParams billingFlowParams = BillingFlowParams
                                            .newBuilder()
                                            .setSkuDetails(skuDetails(list, premiumAccessYear))
                                            .build();

                                    //initiate the billing Flow
                                    billingClient.launchBillingFlow(UnlockPremium.this, billingFlowParams);
                                }
                            }
                        });




                    } else {

                        //handle error
                        Log.d("billingResult", "" + billingResult.getDebugMessage());
                    }
                }
            };

            // Returns immediately; the listener above runs later, when the store answers.
            billingClient.querySkuDetailsAsync(params, listener);
        }
    }



    // The store answers the plans in no set order: each button buys its own plan.
    private SkuDetails skuDetails(List<SkuDetails> list, String sku) {
        // Linear search by plan id that returns the first match, or null when the list has no
        // entry for that id.
        for (SkuDetails details : list) {
            if (details.getSku().equals(sku)) return details;
        }
        return null;
    }

    private void removeParentsChildView(View child){
        if (child != null) {
            ViewGroup parent = (ViewGroup) child.getParent();
            if (parent != null) {
                parent.removeView(child);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // billingClient is null only if initBillingClient was never reached.
        if (billingClient != null){
            billingClient.endConnection();
        }
    }



    /**
     * Called by the billing client when a purchase flow ends. Only an OK result with a non-null
     * list is handled, so a cancelled or failed flow is ignored here; each purchase in the list
     * goes to handlePurchase.
     */
    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> purchases) {

        //when user purchase completes this method will be called
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null){

            for (Purchase purchase : purchases){
                handlePurchase(purchase);
            }
        }
    }


    /**
     * Acknowledges the purchase by its token. Premium is granted only inside the acknowledgement
     * callback when it returns OK, so a failed acknowledgement grants nothing.
     */
    private void handlePurchase(Purchase purchase) {

        //acknowledge the purchase, then grant premium access
        AcknowledgePurchaseParams acknowledgePurchaseParams = AcknowledgePurchaseParams
                .newBuilder()
                .setPurchaseToken(purchase.getPurchaseToken())
                .build();

        AcknowledgePurchaseResponseListener acknowledgePurchaseResponseListener = new AcknowledgePurchaseResponseListener() {
            @Override
            public void onAcknowledgePurchaseResponse(@NonNull BillingResult billingResult) {

                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK){

                    // "basic_info" receives the premium flag and the purchased marker, while
                    // "user_progress" receives the thank-you marker.
                    SharedPreferences prefs = getSharedPreferences("basic_info", MODE_PRIVATE);
                    SharedPreferences prefs1 = getSharedPreferences("user_progress", MODE_PRIVATE);
                    prefs.edit().putString("premium", "t").apply();

                    HashMap<String, Object> hashMap = new HashMap<>();
                    hashMap.put("Premium", "t");
                    // updateChildren merges only the Premium key into the user's node and leaves
                    // its other children untouched.
                    basicInfoRef.updateChildren(hashMap);

                    prefs.edit().putBoolean("user_purchased_premium", true).apply();
                    prefs1.edit().putString("show_thank_you_for_purchase_message", "t").apply();

                    // SignIn is started and this screen is finished, so pressing back does not
                    // return to the plan screen after a purchase.
                    Intent intent = new Intent(getApplicationContext(), SignIn.class);
                    startActivity(intent);
                    finish();
                }
            }
        };
        // The acknowledgement runs asynchronously; the listener defined above handles its result.
        billingClient.acknowledgePurchase(acknowledgePurchaseParams, acknowledgePurchaseResponseListener);

    }


    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}
