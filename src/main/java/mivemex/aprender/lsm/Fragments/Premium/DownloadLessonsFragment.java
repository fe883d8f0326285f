/*
 * Shows the download-lessons page of the premium intro and scales it to the screen. The fragment
 * keeps its host Activity from onAttach. In onCreateView it inflates its layout and binds the
 * animation container, header and first subheader. It then measures the display width through that
 * Activity and applies one of four size presets in adjustScreenElements. The view creation depends
 * on the Activity already being attached.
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

public class DownloadLessonsFragment extends Fragment
{
    // UI VIEWS

    public TextView header, subHeader1, subHeader2, subHeader3, getPremiumText;
    public LinearLayout animLayout;
    public LottieAnimationView lottieAnimationView;

    /**
     * Width in pixels of the default display, refreshed each time the view is created; it is the
     * only input to adjustScreenElements.
     */
    public int screenWidth = 0;

    /**
     * Set in onAttach only when the Context is an Activity; used as the Context for
     * getSystemService.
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
        View view = inflater.inflate(R.layout.fragment_download_lessons, container, false);

        lottieAnimationView = (LottieAnimationView) view.findViewById(R.id.games_anim);

        header = (TextView) view.findViewById(R.id.header);
        subHeader1 = (TextView) view.findViewById(R.id.text_1);

        animLayout = (LinearLayout) view.findViewById(R.id.anim_layout);

        // The width has to be stored before adjustScreenElements runs, since that method reads the
        // field.
        screenWidth = getScreenRes(activity);

        adjustScreenElements();



        return view;
    }

    private static int getScreenRes(final Context context)
    {
        // getMetrics reports the width for the current rotation, so the same phone can fall into
        // different branches in portrait and landscape.
        final WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        final Display display = wm.getDefaultDisplay();
        final DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);

        int screenWidth = metrics.widthPixels;

        return screenWidth;
    }

    private void adjustScreenElements()
    {
        // The first matching bound wins, so 540 itself gets the smallest preset and 541 the next
        // one. The container stays square in every branch; sizes are pixels, text sizes sp.
        if(screenWidth <= 540)
        {
            ViewGroup.LayoutParams params = animLayout.getLayoutParams();
            params.height = 220;
            params.width = 220;
            animLayout.setLayoutParams(params);

            header.setTextSize(19);

            subHeader1.setTextSize(14);
        }

        else if(screenWidth <= 800)
        {
            // The header is left at its inflated size in this range.
            ViewGroup.LayoutParams params = animLayout.getLayoutParams();
            params.height = 320;
            params.width = 320;
            animLayout.setLayoutParams(params);

            subHeader1.setTextSize(15);
        }

        else if(screenWidth <= 1080)
        {
            // Covers widths 801 to 1080, for example a 1080-pixel portrait phone.
            ViewGroup.LayoutParams params = animLayout.getLayoutParams();
            params.height = 510;
            params.width = 510;
            animLayout.setLayoutParams(params);

            header.setTextSize(25);
            subHeader1.setTextSize(19);
        }

        else if(screenWidth >= 1440)
        {
            // Widths between 1081 and 1439 match none of the branches and keep the layout's own
            // sizes.
            ViewGroup.LayoutParams params = animLayout.getLayoutParams();
            params.height = 750;
            params.width = 750;
            animLayout.setLayoutParams(params);

            header.setTextSize(24);
            subHeader1.setTextSize(18);
        }
    }
}
