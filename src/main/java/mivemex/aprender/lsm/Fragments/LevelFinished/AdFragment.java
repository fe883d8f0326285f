/*
 * Shows the end-of-level ad page. It loads an interstitial ad as soon as its view is built, and
 * keeps the buttons unfocusable and the cancel button inert until the ad has been shown or has
 * failed to load. A start_animation broadcast carrying this page's number starts a timed sequence
 * on animationHandler: the header fades in, and five seconds later the ad is shown if it has
 * loaded, after which the cancel button is tinted and enabled. A failed load enables the buttons
 * on its own after 1.5 s. Pressing the enabled cancel button finishes the host activity.
 */
package mivemex.aprender.lsm.Fragments.LevelFinished;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import mivemex.aprender.lsm.R;

public class AdFragment extends Fragment {

    private RelativeLayout adButtonLayout;
    /**
     * Read from the page_number argument; start_animation broadcasts for other pages are ignored.
     */
    public int pageNumber;
    private Activity activity;
    private CardView adButtonCard;
    private CardView header;
    private InterstitialAd interstitialAd;
    private CardView cancelButtonCard;
    private RelativeLayout cancelButtonLayout;
    private LocalBroadcastManager broadcastManager;
    private RelativeLayout adLayout;
    /**
     * Gates the cancel button. It becomes true 1.5 s after a shown ad, at once when no ad is
     * loaded at the five-second mark, or 1.5 s after a failed load.
     */
    private boolean clickable = false;
    /**
     * Bound to the main looper so the posted animation steps touch views on the UI thread, and
     * cleared in onDestroyView.
     */
    private final Handler animationHandler = new Handler(Looper.getMainLooper());

    public BroadcastReceiver startAnimationsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context arg0, Intent intent) {
            Bundle extras = intent.getExtras();
            // getInt yields 0 when the key is missing, which then matches only a page numbered 0.
            final int pageNumberReceived = extras.getInt("current_page");

            if(pageNumberReceived == pageNumber) {
                startAnimations();
            }
        }
    };

    private void initData() {
        MobileAds.initialize(activity, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = builder.build();

        InterstitialAd.load(activity, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd mInterstitialAd) {
                super.onAdLoaded(mInterstitialAd);
                interstitialAd = mInterstitialAd;
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                interstitialAd = null;

                // The failure path does not wait for start_animation: the buttons become focusable
                // after 1 s and the cancel button is enabled after 1.5 s. This handler is separate
                // from animationHandler, so onDestroyView does not remove these steps.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        cancelButtonLayout.setFocusable(true);
                        adButtonLayout.setFocusable(true);
                        cancelButtonLayout.setFocusable(true);
                        adButtonLayout.setFocusable(true);
                    }
                }, 1000);

                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        cancelButtonCard.setBackgroundTintList(ColorStateList.valueOf(activity.getResources().getColor(R.color.blue_button)));
                        clickable = true;
                    }
                }, 1500);
            }
        });

        // Set immediately after the load starts, leaving the buttons unfocusable and the header
        // and ad area transparent until later steps change them.
        cancelButtonLayout.setFocusable(false);
        adButtonLayout.setFocusable(false);
        cancelButtonLayout.setFocusable(false);
        adButtonLayout.setFocusable(false);
        adLayout.setAlpha(0);
        header.setAlpha(0);
    }

    private void startAnimations() {
        Handler handler = animationHandler;

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                // Slides the header back to its laid-out position while fading it in over 2 s.
                header.animate().translationX(0).alpha(1).setDuration(2000);
            }
        }, 400);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Checked only at the five-second mark, so an ad that loads later is not shown by
                // this sequence.
                if(interstitialAd != null) {
                    interstitialAd.show(activity);
                    // These delays count from the show call: focus returns after 1 s, and the
                    // cancel button turns blue and becomes clickable after 1.5 s. That is 6 s and
                    // 6.5 s after the broadcast.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            cancelButtonLayout.setFocusable(true);
                            adButtonLayout.setFocusable(true);
                            cancelButtonLayout.setFocusable(true);
                            adButtonLayout.setFocusable(true);
                        }
                    }, 1000);

                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            cancelButtonCard.setBackgroundTintList(ColorStateList.valueOf(activity.getResources().getColor(R.color.blue_button)));
                            clickable = true;
                        }
                    }, 1500);

                } else {
                    cancelButtonLayout.setFocusable(true);
                    adButtonLayout.setFocusable(true);
                    cancelButtonLayout.setFocusable(true);
                    adButtonLayout.setFocusable(true);

                    cancelButtonCard.setBackgroundTintList(ColorStateList.valueOf(activity.getResources().getColor(R.color.blue_button)));
                    clickable = true;
                }
            }
        }, 5000);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof Activity){
            activity = (Activity) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ad, container, false);
        // Requires a page_number argument; getArguments() must not return null here.
        pageNumber = getArguments().getInt("page_number");

        // activity comes from onAttach and is used for the broadcast manager, for loading and
        // showing the ad, and for finishing.
        broadcastManager = LocalBroadcastManager.getInstance(activity);
        broadcastManager.registerReceiver(startAnimationsReceiver,new IntentFilter("start_animation"));

        header = view.findViewById(R.id.header);
        adButtonCard = view.findViewById(R.id.ad_button);
        cancelButtonCard = view.findViewById(R.id.confirm_card);
        adLayout = view.findViewById(R.id.ad_layout);
        adButtonLayout = view.findViewById(R.id.ad_button_layout);
        cancelButtonLayout = view.findViewById(R.id.confirm);

        initData();
        clickListeners();

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        broadcastManager.unregisterReceiver(startAnimationsReceiver);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        broadcastManager.unregisterReceiver(startAnimationsReceiver);
        // Drops all pending animation steps so they cannot touch this view after it is gone.
        animationHandler.removeCallbacksAndMessages(null);
    }

    private void clickListeners() {
        cancelButtonLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks made before clickable is set are ignored.
                if(clickable) {
                    activity.finish();
                }
            }
        });
    }
}
