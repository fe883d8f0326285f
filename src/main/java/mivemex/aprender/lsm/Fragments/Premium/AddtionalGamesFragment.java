/*
 * Shows one premium-feature page and resizes it to the device. onAttach keeps the host Activity.
 * onCreateView inflates the layout, binds the animation container and two text views, and reads
 * the display width through that Activity. adjustScreenElements then uses that width to pick a
 * container size and text sizes. The fragment must be attached to an Activity before its view is
 * created, because the width lookup goes through it.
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

public class AddtionalGamesFragment extends Fragment
{
    // UI VIEWS

    public TextView header, subHeader1, subHeader2, subHeader3, getPremiumText;
    public LinearLayout animLayout;
    public LottieAnimationView lottieAnimationView;

    /**
     * Display width in pixels, set once per onCreateView; adjustScreenElements reads this field
     * instead of taking a parameter.
     */
    public int screenWidth = 0;

    /**
     * Host stored by onAttach and used as the Context for the display lookup; it stays null when
     * the attaching Context is not an Activity.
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
        View view = inflater.inflate(R.layout.fragment_addtional_games, container, false);

        lottieAnimationView = (LottieAnimationView) view.findViewById(R.id.games_anim);

        header = (TextView) view.findViewById(R.id.header);
        subHeader1 = (TextView) view.findViewById(R.id.text_1);

        animLayout = (LinearLayout) view.findViewById(R.id.anim_layout);

        // Must come before adjustScreenElements, which reads the stored width.
        screenWidth = getScreenRes(activity);

        adjustScreenElements();

        return view;
    }

    private static int getScreenRes(final Context context)
    {
        // Reads metrics of the default display, so the width follows the current orientation: a
        // 1080x1920 screen reports 1080 in portrait and 1920 in landscape.
        final WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        final Display display = wm.getDefaultDisplay();
        final DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);

        int screenWidth = metrics.widthPixels;

        return screenWidth;
    }

    private void adjustScreenElements()
    {
        // Branches are tried in order and the first match wins, so a width of 720 lands in the
        // <=800 branch. Container sizes are in pixels and text sizes in sp.
        if(screenWidth <= 540)
        {
            ViewGroup.LayoutParams params = animLayout.getLayoutParams();
            params.height = 180;
            params.width = 180;
            animLayout.setLayoutParams(params);

            header.setTextSize(16);
            subHeader1.setTextSize(12);
        }

        else if(screenWidth <= 800)
        {
            // Only the subheader size changes here; the header keeps the size the inflated layout
            // gave it.
            ViewGroup.LayoutParams params = animLayout.getLayoutParams();
            params.height = 260;
            params.width = 260;
            animLayout.setLayoutParams(params);

            subHeader1.setTextSize(15);
        }

        else if(screenWidth <= 1080)
        {
            ViewGroup.LayoutParams params = animLayout.getLayoutParams();
            params.height = 400;
            params.width = 400;
            animLayout.setLayoutParams(params);

            header.setTextSize(21);
            subHeader1.setTextSize(17);
        }

        else if(screenWidth >= 1440)
        {
            // Reached only at 1440 pixels or wider, so widths from 1081 to 1439 match no branch
            // and keep the inflated sizes. The header here is smaller than in the <=1080 branch.
            ViewGroup.LayoutParams params = animLayout.getLayoutParams();
            params.height = 620;
            params.width = 650;
            animLayout.setLayoutParams(params);

            header.setTextSize(18);
            subHeader1.setTextSize(15);
        }
    }
}
