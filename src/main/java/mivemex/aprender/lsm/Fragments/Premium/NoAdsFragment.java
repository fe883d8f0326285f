/*
 * Shows the no-ads page of the premium intro, with a looping-or-single-play animation sized to the
 * screen. onAttach saves the host Activity. onCreateView inflates the layout, binds the animation,
 * its container and two text views, and reads the display width through the saved Activity.
 * adjustScreenElements then resizes the container and texts by width band, and on the narrowest
 * band also stops the animation from repeating.
 */
package mivemex.aprender.lsm.Fragments.Premium;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;

import mivemex.aprender.lsm.R;

public class NoAdsFragment extends Fragment
{
    // UI VIEWS

    public TextView header, subHeader1, subHeader2, subHeader3, getPremiumText;
    public LinearLayout animLayout;
    public LottieAnimationView lottieAnimationView;

    /**
     * Screen width in pixels, read in onCreateView; adjustScreenElements branches on it.
     */
    public int screenWidth = 0;

    /**
     * Host Activity from onAttach, needed as the Context in getScreenRes.
     */
    public Activity activity;

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);

        if (context instanceof Activity)
        {
            activity = (Activity) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_no_ads, container, false);

        lottieAnimationView = (LottieAnimationView) view.findViewById(R.id.games_anim);

        header = (TextView) view.findViewById(R.id.header);
        subHeader1 = (TextView) view.findViewById(R.id.text_1);

        animLayout = (LinearLayout) view.findViewById(R.id.anim_layout);

        // Stored before adjustScreenElements, which reads the field rather than a parameter.
        screenWidth = getScreenRes(activity);

        adjustScreenElements();

        return view;
    }

    /**
     * Returns widthPixels of the default display for the current orientation.
     */
    private static int getScreenRes(final Context context)
    {
        final WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        final Display display = wm.getDefaultDisplay();
        final DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);

        int screenWidth = metrics.widthPixels;

        return screenWidth;
    }

    private void adjustScreenElements()
    {
        // Branches are checked top to bottom and the first true one applies, so a width of 800
        // uses the second preset. Container sizes are pixels; text sizes are sp.
        if(screenWidth <= 540)
        {
            ViewGroup.LayoutParams params = animLayout.getLayoutParams();
            params.height = 220;
            params.width = 220;
            animLayout.setLayoutParams(params);

            // A repeat count of 0 makes the animation play once and stop instead of repeating.
            lottieAnimationView.setRepeatCount(0);
            header.setTextSize(19);
            subHeader1.setTextSize(14);
        }

        else if(screenWidth <= 800)
        {
            // Only the subheader is resized here; the header keeps its inflated size and the
            // animation its inflated repeat setting.
            ViewGroup.LayoutParams params = animLayout.getLayoutParams();
            params.height = 320;
            params.width = 320;
            animLayout.setLayoutParams(params);

            subHeader1.setTextSize(15);
        }

        else if(screenWidth <= 1080)
        {
            // Applies to widths 801 to 1080.
            ViewGroup.LayoutParams params = animLayout.getLayoutParams();
            params.height = 620;
            params.width = 620;
            animLayout.setLayoutParams(params);

            header.setTextSize(28);
            subHeader1.setTextSize(19);
        }

        else if(screenWidth >= 1440)
        {
            // Widths from 1081 to 1439 fall through every branch and keep the inflated sizes.
            ViewGroup.LayoutParams params = animLayout.getLayoutParams();
            params.height = 840;
            params.width = 840;
            animLayout.setLayoutParams(params);

            header.setTextSize(26);
            subHeader1.setTextSize(19);
        }
    }
}
