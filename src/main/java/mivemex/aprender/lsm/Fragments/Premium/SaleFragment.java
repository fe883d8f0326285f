/*
 * Shows the final sale page of the premium intro. onCreateView binds the texts and buttons and
 * sets the get-premium button to open UnlockPremium. It then reads the display width through the
 * Activity kept in onAttach, and runs checkDate and adjustScreenElements. checkDate picks one of
 * two offers by comparing today with a fixed cutoff date. It fills the headline, a struck-through
 * old price and a new price, and shows or hides a fourth text. adjustScreenElements sizes the
 * animation container and some texts by width band. Both methods need the views bound first and
 * the Activity attached.
 */
package mivemex.aprender.lsm.Fragments.Premium;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;

import mivemex.aprender.lsm.Fragments.MainFragment.Profile.UnlockPremium;
import mivemex.aprender.lsm.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class SaleFragment extends Fragment
{
    // UI VIEWS

    public TextView header, subHeader1, subHeader2, subHeader3, getPremiumText, subHeader4;
    public LinearLayout animLayout;
    public LottieAnimationView lottieAnimationView;
    /**
     * Tappable layout that acts as the purchase button; its listener is set in onCreateView.
     */
    public RelativeLayout getPremiumButton;

    public int screenWidth = 0;

    /**
     * Host from onAttach; used as the Intent's Context, for the display lookup and for string
     * resources.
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
        View view = inflater.inflate(R.layout.fragment_sale, container, false);

        lottieAnimationView = (LottieAnimationView) view.findViewById(R.id.games_anim);

        header = (TextView) view.findViewById(R.id.header);
        subHeader1 = (TextView) view.findViewById(R.id.text_1);
        subHeader2 = (TextView) view.findViewById(R.id.text_2);
        subHeader3 = (TextView) view.findViewById(R.id.text_3);
        subHeader4 = (TextView) view.findViewById(R.id.text_4);
        getPremiumText = (TextView) view.findViewById(R.id.get_premium_text);

        animLayout = (LinearLayout) view.findViewById(R.id.anim_layout);

        getPremiumButton = (RelativeLayout) view.findViewById(R.id.get_premium_layout);

        getPremiumButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The new screen is started on top, and this fragment's activity stays beneath it.
                Intent premium_intent = new Intent(activity, UnlockPremium.class);
               startActivity(premium_intent);
            }
        });

        screenWidth = getScreenRes(activity);

        // checkDate changes texts and visibility while adjustScreenElements changes sizes, so
        // neither overrides the other.
        checkDate();

        adjustScreenElements();

        return view;
    }

    private static int getScreenRes(final Context context)
    {
        final WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        final Display display = wm.getDefaultDisplay();
        final DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);

        int screenWidth = metrics.widthPixels;

        return screenWidth;
    }

    private void checkDate()
    {
        Calendar calendar = Calendar.getInstance();

        int days = calendar.get(Calendar.DAY_OF_MONTH);
        // Calendar.MONTH is zero-based, so one is added to get the 1 to 12 value the MM pattern
        // expects.
        int months = (calendar.get(Calendar.MONTH)) + 1;
        int years = (calendar.get(Calendar.YEAR));

        // Both start as the current instant and are replaced inside the try by parsed values that
        // carry no time of day.
        Date oldDate = new Date();

        Date newdate = new Date();

        DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");

        // If parsing throws, the exception is swallowed and every text keeps what the inflated
        // layout gave it.
        try
        {
            // Today's date is rebuilt as text and parsed back to get local midnight. Unpadded
            // parts, such as a one-digit day, still parse against dd and MM.
            oldDate = dateFormat.parse(days + "/" + months + "/" + years);
            // Parsed in the same default time zone as today's date, so both values sit at local
            // midnight and compare by day alone.
            newdate = dateFormat.parse("02/02/2021");

            // before is strict, so the else branch runs on the cutoff day itself and every day
            // after.
            if (oldDate.before(newdate))
            {
                subHeader1.setText("Tu primer año de Interseña Premium con un 40% de descuento.");
                subHeader2.setText(activity.getResources().getString(R.string.strikethrough_promotion));
                // ORs in the strike-through flag so paint flags the view already had are kept.
                subHeader2.setPaintFlags(subHeader2.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                subHeader3.setText("$299.00 mxn");
                // The fourth text is shown only with the first offer; the other branch hides it
                // with GONE, which also frees its space.
                subHeader4.setVisibility(View.VISIBLE);
            }

            else
            {
                subHeader1.setText("Tu primer mes de Interseña Premium con un 50% de descuento.");
                subHeader2.setText(activity.getResources().getString(R.string.strikethrough_promotion_month));
                subHeader2.setPaintFlags(subHeader2.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                subHeader3.setText("$29.99 mxn");
                subHeader4.setVisibility(View.GONE);
            }
        }

        catch (ParseException e) { }
    }

    private void adjustScreenElements()
    {
        // At 540 pixels or less, only the container height is set, keeping its inflated width. The
        // animation is paused and hidden, and INVISIBLE still reserves its space in the layout.
        if(screenWidth <= 540)
        {
            ViewGroup.LayoutParams params = animLayout.getLayoutParams();
            params.height = 80;
            animLayout.setLayoutParams(params);

            lottieAnimationView.pauseAnimation();
            lottieAnimationView.setVisibility(View.INVISIBLE);
        }

        else if(screenWidth <= 800)
        {
            // Covers widths 541 to 800; no text size changes in this band.
            ViewGroup.LayoutParams params = animLayout.getLayoutParams();
            params.height = 240;
            params.width = 240;
            animLayout.setLayoutParams(params);
        }

        else if(screenWidth <= 1080)
        {
            ViewGroup.LayoutParams params = animLayout.getLayoutParams();
            // Covers widths 801 to 1080, where the subheader and button text grow.
            params.height = 400;
            params.width = 400;
            animLayout.setLayoutParams(params);

            subHeader1.setTextSize(17);

            getPremiumText.setTextSize(20);
        }

        else if(screenWidth >= 1440)
        {
            // Widths from 1081 to 1439 match no branch and keep the inflated sizes; from 1440 up
            // the container is slightly wider than tall.
            ViewGroup.LayoutParams params = animLayout.getLayoutParams();
            params.height = 620;
            params.width = 650;
            animLayout.setLayoutParams(params);

            header.setTextSize(28);
            getPremiumText.setTextSize(21);
        }
    }
}
