package mivemex.aprender.lsm.Fragments.Games;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import mivemex.aprender.lsm.R;

/**
 * Matching screen: four pictures chosen from the level's answers, with six or eight text options
 * to pair with them. Data comes from string resources selected by level and fragment number.
 */
public class MatchImageWithTextGame extends Fragment {

    //Views
    private TextView gif1Text;
    private TextView gif2Text;
    private TextView gif3Text;
    private TextView gif4Text;
    private TextView questionTextView;
    /**
     * gif1View to gif4View show the pictures for order positions 0 to 3. Retries and local loads
     * write to the same views.
     */
    private ImageView gif1View;
    private ImageView gif2View;
    private ImageView gif3View;
    private ImageView gif4View;
    /**
     * option1Text to option8Text receive the shuffled option texts. With six options, slots 4 and
     * 8 are never written.
     */
    private TextView option1Text;
    private TextView option2Text;
    private TextView option3Text;
    private TextView option4Text;
    private TextView option5Text;
    private TextView option6Text;
    private TextView option7Text;
    private TextView option8Text;

    //Layout
    private LinearLayout options1Layout;
    private LinearLayout options2Layout;

    //Data
    public Activity activity;
    /**
     * Set once in initData from isNetworkAvailable. True loads pictures by address; false reads
     * local files, and only when premium is "t".
     */
    private boolean userWIFIOn;
    /**
     * A level key such as "15.21". initData compares it as a number, and getLevelInfo2 matches it
     * as an exact string.
     */
    private String level;
    /**
     * Boxed, so it must be non-null before getLevelInfo2 compares or switches on it.
     */
    private Integer fragmentNumber;

    //List datas
    private ArrayList<String> order = new ArrayList<>();
    /**
     * Option texts, eight for the 15.2x levels and six for the rest, shuffled before they are
     * placed in the slots.
     */
    private ArrayList<String> optionsArray = new ArrayList<>();

    /**
     * The four right answers in their fixed resource sequence. Unlike order, these are never
     * shuffled.
     */
    private String rightAnswer;
    private String rightAnswer2;
    private String rightAnswer3;
    private String rightAnswer4;
    /**
     * String resource ids, not addresses. getString turns each into the address Glide loads.
     */
    private int image1Url;
    private int image2Url;
    private int image3Url;
    private int image4Url;
    /**
     * Only the exact value "t" enables the local-file path. It must not be null when there is no
     * connection.
     */
    public String premium;
    /**
     * In pixels. It is 0 when the system defines no navigation bar dimension.
     */
    private Integer navigationBarHeight;
    /**
     * Chooses generic decoding when true and GIF-only decoding when false. It keeps its previous
     * value, false at first, when no branch matches.
     */
    private boolean isImageBool;

    /**
     * Loads the data for levels above 15.15, shuffles it, fills the option texts and starts
     * loading the four pictures. Each matched branch sets the four right answers, the
     * picture-format flag, the options and the four order entries, then hides the progress bar.
     * The 15.2x levels give eight options; every later level gives six.
     */
    private void getLevelInfo2() {
        // Both lists are cleared first because every branch only appends. A second call without
        // clearing would leave 16 options and 8 answers. The size switch below has no case for 16,
        // so no option text would change.
        order.clear();
        optionsArray.clear();

        // A switch on a String compares with equals, so level must match a label exactly: "15.21"
        // matches, "15.210" does not. A null level throws NullPointerException. A level without a
        // label, or a level whose fragment number is not the one checked, leaves both lists empty.
        switch (level) {
            case "15.21":
                // fragmentNumber is an Integer, and == 5 unboxes it, so a null value throws
                // NullPointerException. Only fragment 5 of this level has data here.
                if(fragmentNumber == 5) {
                    Boolean isImage;
                    String imageBool = getResources().getString(R.string.numbers_2_l1_f5_im);
                    rightAnswer = getResources().getString(R.string.numbers_2_l1_f5_ra);
                    rightAnswer2 = getResources().getString(R.string.numbers_2_l1_f5_ra2);
                    rightAnswer3 = getResources().getString(R.string.numbers_2_l1_f5_ra3);
                    rightAnswer4 = getResources().getString(R.string.numbers_2_l1_f5_ra4);

                    // isImage is true only when the _im resource reads "true" in any letter case.
                    // It is copied to the field because the loading code further down reads the
                    // field, not this local.
                    isImage = Boolean.parseBoolean(imageBool);
                    this.isImageBool = isImage;

                    optionsArray.add(getResources().getString(R.string.numbers_2_l1_f5_o_1));
                    optionsArray.add(getResources().getString(R.string.numbers_2_l1_f5_o_2));
                    optionsArray.add(getResources().getString(R.string.numbers_2_l1_f5_o_3));
                    optionsArray.add(getResources().getString(R.string.numbers_2_l1_f5_o_4));
                    optionsArray.add(getResources().getString(R.string.numbers_2_l1_f5_o_5));
                    optionsArray.add(getResources().getString(R.string.numbers_2_l1_f5_o_6));
                    optionsArray.add(getResources().getString(R.string.numbers_2_l1_f5_o_7));
                    optionsArray.add(getResources().getString(R.string.numbers_2_l1_f5_o_8));

                    // order receives the same four ra strings as rightAnswer to rightAnswer4. The
                    // rightAnswer fields keep this fixed sequence, while order is shuffled below
                    // and decides which picture appears where.
                    order.add(activity.getResources().getString(R.string.numbers_2_l1_f5_ra));
                    order.add(activity.getResources().getString(R.string.numbers_2_l1_f5_ra2));
                    order.add(activity.getResources().getString(R.string.numbers_2_l1_f5_ra3));
                    order.add(activity.getResources().getString(R.string.numbers_2_l1_f5_ra4));
                    // The progress bar is hidden only inside a matched branch. Any other level or
                    // fragment number leaves it as initData showed it.
                    hideProgressBar();
                }
                break;

            case "15.22":
                // The switch unboxes fragmentNumber, so null throws here too. Level 15.22 has data
                // for fragments 7 and 8 only. Any other number falls through to the outer break
                // with both lists empty.
                switch (fragmentNumber) {
                    case 7:
                        Boolean isImage;
                        String imageBool = getResources().getString(R.string.numbers_2_l2_f7_im);
                        rightAnswer = getResources().getString(R.string.numbers_2_l2_f7_ra);
                        rightAnswer2 = getResources().getString(R.string.numbers_2_l2_f7_ra2);
                        rightAnswer3 = getResources().getString(R.string.numbers_2_l2_f7_ra3);
                        rightAnswer4 = getResources().getString(R.string.numbers_2_l2_f7_ra4);

                        // isImage is copied to the field that decides between generic and GIF-only
                        // decoding below.
                        isImage = Boolean.parseBoolean(imageBool);
                        this.isImageBool = isImage;

                        optionsArray.add(getResources().getString(R.string.numbers_2_l2_f7_o_1));
                        optionsArray.add(getResources().getString(R.string.numbers_2_l2_f7_o_2));
                        optionsArray.add(getResources().getString(R.string.numbers_2_l2_f7_o_3));
                        optionsArray.add(getResources().getString(R.string.numbers_2_l2_f7_o_4));
                        optionsArray.add(getResources().getString(R.string.numbers_2_l2_f7_o_5));
                        optionsArray.add(getResources().getString(R.string.numbers_2_l2_f7_o_6));
                        optionsArray.add(getResources().getString(R.string.numbers_2_l2_f7_o_7));
                        optionsArray.add(getResources().getString(R.string.numbers_2_l2_f7_o_8));

                        order.add(activity.getResources().getString(R.string.numbers_2_l2_f7_ra));
                        order.add(activity.getResources().getString(R.string.numbers_2_l2_f7_ra2));
                        order.add(activity.getResources().getString(R.string.numbers_2_l2_f7_ra3));
                        order.add(activity.getResources().getString(R.string.numbers_2_l2_f7_ra4));
                        hideProgressBar();
                        break;

                    case 8:
                        String imageBool2 = getResources().getString(R.string.numbers_2_l2_f8_im);
                        rightAnswer = getResources().getString(R.string.numbers_2_l2_f8_ra);
                        rightAnswer2 = getResources().getString(R.string.numbers_2_l2_f8_ra2);
                        rightAnswer3 = getResources().getString(R.string.numbers_2_l2_f8_ra3);
                        rightAnswer4 = getResources().getString(R.string.numbers_2_l2_f8_ra4);

                        // Case 8 uses the isImage declared under case 7. All labels of one switch
                        // share a single block scope, so that declaration is visible here. It is
                        // assigned before it is read, so no value carries over from case 7.
                        // Putting case 7 in its own braces would stop this from compiling.
                        isImage = Boolean.parseBoolean(imageBool2);
                        this.isImageBool = isImage;

                        optionsArray.add(getResources().getString(R.string.numbers_2_l2_f8_o_1));
                        optionsArray.add(getResources().getString(R.string.numbers_2_l2_f8_o_2));
                        optionsArray.add(getResources().getString(R.string.numbers_2_l2_f8_o_3));
                        optionsArray.add(getResources().getString(R.string.numbers_2_l2_f8_o_4));
                        optionsArray.add(getResources().getString(R.string.numbers_2_l2_f8_o_5));
                        optionsArray.add(getResources().getString(R.string.numbers_2_l2_f8_o_6));
                        optionsArray.add(getResources().getString(R.string.numbers_2_l2_f8_o_7));
                        optionsArray.add(getResources().getString(R.string.numbers_2_l2_f8_o_8));

                        order.add(activity.getResources().getString(R.string.numbers_2_l2_f8_ra));
                        order.add(activity.getResources().getString(R.string.numbers_2_l2_f8_ra2));
                        order.add(activity.getResources().getString(R.string.numbers_2_l2_f8_ra3));
                        order.add(activity.getResources().getString(R.string.numbers_2_l2_f8_ra4));
                        hideProgressBar();
                        break;
                }
                break;

            case "15.23":
                // Only fragment 5 of level 15.23 has data here.
                if(fragmentNumber == 5) {
                    Boolean isImage;
                    String imageBool = getResources().getString(R.string.numbers_2_l3_f5_im);
                    rightAnswer = getResources().getString(R.string.numbers_2_l3_f5_ra);
                    rightAnswer2 = getResources().getString(R.string.numbers_2_l3_f5_ra2);
                    rightAnswer3 = getResources().getString(R.string.numbers_2_l3_f5_ra3);
                    rightAnswer4 = getResources().getString(R.string.numbers_2_l3_f5_ra4);

                    isImage = Boolean.parseBoolean(imageBool);
                    this.isImageBool = isImage;

                    optionsArray.add(getResources().getString(R.string.numbers_2_l3_f5_o_1));
                    optionsArray.add(getResources().getString(R.string.numbers_2_l3_f5_o_2));
                    optionsArray.add(getResources().getString(R.string.numbers_2_l3_f5_o_3));
                    optionsArray.add(getResources().getString(R.string.numbers_2_l3_f5_o_4));
                    optionsArray.add(getResources().getString(R.string.numbers_2_l3_f5_o_5));
                    optionsArray.add(getResources().getString(R.string.numbers_2_l3_f5_o_6));
                    optionsArray.add(getResources().getString(R.string.numbers_2_l3_f5_o_7));
                    optionsArray.add(getResources().getString(R.string.numbers_2_l3_f5_o_8));

                    order.add(activity.getResources().getString(R.string.numbers_2_l3_f5_ra));
                    order.add(activity.getResources().getString(R.string.numbers_2_l3_f5_ra2));
                    order.add(activity.getResources().getString(R.string.numbers_2_l3_f5_ra3));
                    order.add(activity.getResources().getString(R.string.numbers_2_l3_f5_ra4));
                    hideProgressBar();
                }
                break;

            case "15.24":
                // Only fragment 5 of level 15.24 has data here.
                if(fragmentNumber == 5) {
                    Boolean isImage;
                    String imageBool = getResources().getString(R.string.numbers_2_l4_f5_im);
                    rightAnswer = getResources().getString(R.string.numbers_2_l4_f5_ra);
                    rightAnswer2 = getResources().getString(R.string.numbers_2_l4_f5_ra2);
                    rightAnswer3 = getResources().getString(R.string.numbers_2_l4_f5_ra3);
                    rightAnswer4 = getResources().getString(R.string.numbers_2_l4_f5_ra4);

                    isImage = Boolean.parseBoolean(imageBool);
                    this.isImageBool = isImage;

                    optionsArray.add(getResources().getString(R.string.numbers_2_l4_f5_o_1));
                    optionsArray.add(getResources().getString(R.string.numbers_2_l4_f5_o_2));
                    optionsArray.add(getResources().getString(R.string.numbers_2_l4_f5_o_3));
                    optionsArray.add(getResources().getString(R.string.numbers_2_l4_f5_o_4));
                    optionsArray.add(getResources().getString(R.string.numbers_2_l4_f5_o_5));
                    optionsArray.add(getResources().getString(R.string.numbers_2_l4_f5_o_6));
                    optionsArray.add(getResources().getString(R.string.numbers_2_l4_f5_o_7));
                    optionsArray.add(getResources().getString(R.string.numbers_2_l4_f5_o_8));

                    order.add(activity.getResources().getString(R.string.numbers_2_l4_f5_ra));
                    order.add(activity.getResources().getString(R.string.numbers_2_l4_f5_ra2));
                    order.add(activity.getResources().getString(R.string.numbers_2_l4_f5_ra3));
                    order.add(activity.getResources().getString(R.string.numbers_2_l4_f5_ra4));
                    hideProgressBar();
                }
                break;

            case "16.11":
                if(fragmentNumber == 5) {
                    // From this level on, every branch calls setOptionsLayoutNumber with 3 and
                    // adds six options instead of eight.
                    setOptionsLayoutNumber(3, options1Layout, options2Layout);
                    Boolean isImage;
                    String imageBool = getResources().getString(R.string.prepositions_1_l1_f5_im);
                    rightAnswer = getResources().getString(R.string.prepositions_1_l1_f5_ra);
                    rightAnswer2 = getResources().getString(R.string.prepositions_1_l1_f5_ra2);
                    rightAnswer3 = getResources().getString(R.string.prepositions_1_l1_f5_ra3);
                    rightAnswer4 = getResources().getString(R.string.prepositions_1_l1_f5_ra4);

                    isImage = Boolean.parseBoolean(imageBool);
                    this.isImageBool = isImage;

                    optionsArray.add(getResources().getString(R.string.prepositions_1_l1_f5_o_1));
                    optionsArray.add(getResources().getString(R.string.prepositions_1_l1_f5_o_2));
                    optionsArray.add(getResources().getString(R.string.prepositions_1_l1_f5_o_3));
                    optionsArray.add(getResources().getString(R.string.prepositions_1_l1_f5_o_4));
                    optionsArray.add(getResources().getString(R.string.prepositions_1_l1_f5_o_5));
                    optionsArray.add(getResources().getString(R.string.prepositions_1_l1_f5_o_6));

                    order.add(activity.getResources().getString(R.string.prepositions_1_l1_f5_ra));
                    order.add(activity.getResources().getString(R.string.prepositions_1_l1_f5_ra2));
                    order.add(activity.getResources().getString(R.string.prepositions_1_l1_f5_ra3));
                    order.add(activity.getResources().getString(R.string.prepositions_1_l1_f5_ra4));
                    hideProgressBar();
                }
                break;

            case "16.12":
                // Only fragment 4 of level 16.12 has data here, not 5 as in 16.11.
                if(fragmentNumber == 4) {
                    setOptionsLayoutNumber(3, options1Layout, options2Layout);
                    Boolean isImage;
                    String imageBool = getResources().getString(R.string.prepositions_1_l2_f4_im);
                    rightAnswer = getResources().getString(R.string.prepositions_1_l2_f4_ra);
                    rightAnswer2 = getResources().getString(R.string.prepositions_1_l2_f4_ra2);
                    rightAnswer3 = getResources().getString(R.string.prepositions_1_l2_f4_ra3);
                    rightAnswer4 = getResources().getString(R.string.prepositions_1_l2_f4_ra4);

                    isImage = Boolean.parseBoolean(imageBool);
                    this.isImageBool = isImage;

                    optionsArray.add(getResources().getString(R.string.prepositions_1_l2_f4_o_1));
                    optionsArray.add(getResources().getString(R.string.prepositions_1_l2_f4_o_2));
                    optionsArray.add(getResources().getString(R.string.prepositions_1_l2_f4_o_3));
                    optionsArray.add(getResources().getString(R.string.prepositions_1_l2_f4_o_4));
                    optionsArray.add(getResources().getString(R.string.prepositions_1_l2_f4_o_5));
                    optionsArray.add(getResources().getString(R.string.prepositions_1_l2_f4_o_6));

                    order.add(activity.getResources().getString(R.string.prepositions_1_l2_f4_ra));
                    order.add(activity.getResources().getString(R.string.prepositions_1_l2_f4_ra2));
                    order.add(activity.getResources().getString(R.string.prepositions_1_l2_f4_ra3));
                    order.add(activity.getResources().getString(R.string.prepositions_1_l2_f4_ra4));
                    hideProgressBar();}
                break;

            case "16.13":
                if(fragmentNumber == 4) {
                    setOptionsLayoutNumber(3, options1Layout, options2Layout);
                    Boolean isImage;
                    String imageBool = getResources().getString(R.string.prepositions_1_l3_f4_im);
                    rightAnswer = getResources().getString(R.string.prepositions_1_l3_f4_ra);
                    rightAnswer2 = getResources().getString(R.string.prepositions_1_l3_f4_ra2);
                    rightAnswer3 = getResources().getString(R.string.prepositions_1_l3_f4_ra3);
                    rightAnswer4 = getResources().getString(R.string.prepositions_1_l3_f4_ra4);

                    isImage = Boolean.parseBoolean(imageBool);
                    this.isImageBool = isImage;

                    optionsArray.add(getResources().getString(R.string.prepositions_1_l3_f4_o_1));
                    optionsArray.add(getResources().getString(R.string.prepositions_1_l3_f4_o_2));
                    optionsArray.add(getResources().getString(R.string.prepositions_1_l3_f4_o_3));
                    optionsArray.add(getResources().getString(R.string.prepositions_1_l3_f4_o_4));
                    optionsArray.add(getResources().getString(R.string.prepositions_1_l3_f4_o_5));
                    optionsArray.add(getResources().getString(R.string.prepositions_1_l3_f4_o_6));

                    order.add(activity.getResources().getString(R.string.prepositions_1_l3_f4_ra));
                    order.add(activity.getResources().getString(R.string.prepositions_1_l3_f4_ra2));
                    order.add(activity.getResources().getString(R.string.prepositions_1_l3_f4_ra3));
                    order.add(activity.getResources().getString(R.string.prepositions_1_l3_f4_ra4));

                    hideProgressBar();
                }
                break;

            case "16.14":
                if(fragmentNumber == 5) {
                    setOptionsLayoutNumber(3, options1Layout, options2Layout);
                    Boolean isImage;
                    String imageBool = getResources().getString(R.string.prepositions_1_l4_f5_im);
                    rightAnswer = getResources().getString(R.string.prepositions_1_l4_f5_ra);
                    rightAnswer2 = getResources().getString(R.string.prepositions_1_l4_f5_ra2);
                    rightAnswer3 = getResources().getString(R.string.prepositions_1_l4_f5_ra3);
                    rightAnswer4 = getResources().getString(R.string.prepositions_1_l4_f5_ra4);

                    isImage = Boolean.parseBoolean(imageBool);
                    this.isImageBool = isImage;

                    optionsArray.add(getResources().getString(R.string.prepositions_1_l4_f5_o_1));
                    optionsArray.add(getResources().getString(R.string.prepositions_1_l4_f5_o_2));
                    // This branch skips o_3 and o_8. Only the count of six matters to the slot
                    // filling below, not which suffixes are used.
                    optionsArray.add(getResources().getString(R.string.prepositions_1_l4_f5_o_4));
                    optionsArray.add(getResources().getString(R.string.prepositions_1_l4_f5_o_5));
                    optionsArray.add(getResources().getString(R.string.prepositions_1_l4_f5_o_6));
                    optionsArray.add(getResources().getString(R.string.prepositions_1_l4_f5_o_7));

                    order.add(activity.getResources().getString(R.string.prepositions_1_l4_f5_ra));
                    order.add(activity.getResources().getString(R.string.prepositions_1_l4_f5_ra2));
                    order.add(activity.getResources().getString(R.string.prepositions_1_l4_f5_ra3));
                    order.add(activity.getResources().getString(R.string.prepositions_1_l4_f5_ra4));
                    hideProgressBar();
                }
                break;

            case "17.11":
                if(fragmentNumber == 5) {
                    setOptionsLayoutNumber(3, options1Layout, options2Layout);
                    Boolean isImage;
                    String imageBool = getResources().getString(R.string.questions_1_l1_f5_im);
                    rightAnswer = getResources().getString(R.string.questions_1_l1_f5_ra);
                    rightAnswer2 = getResources().getString(R.string.questions_1_l1_f5_ra2);
                    rightAnswer3 = getResources().getString(R.string.questions_1_l1_f5_ra3);
                    rightAnswer4 = getResources().getString(R.string.questions_1_l1_f5_ra4);

                    isImage = Boolean.parseBoolean(imageBool);
                    this.isImageBool = isImage;

                    optionsArray.add(getResources().getString(R.string.questions_1_l1_f5_o_1));
                    optionsArray.add(getResources().getString(R.string.questions_1_l1_f5_o_2));
                    optionsArray.add(getResources().getString(R.string.questions_1_l1_f5_o_3));
                    optionsArray.add(getResources().getString(R.string.questions_1_l1_f5_o_4));
                    optionsArray.add(getResources().getString(R.string.questions_1_l1_f5_o_5));
                    optionsArray.add(getResources().getString(R.string.questions_1_l1_f5_o_6));

                    order.add(activity.getResources().getString(R.string.questions_1_l1_f5_ra));
                    order.add(activity.getResources().getString(R.string.questions_1_l1_f5_ra2));
                    order.add(activity.getResources().getString(R.string.questions_1_l1_f5_ra3));
                    order.add(activity.getResources().getString(R.string.questions_1_l1_f5_ra4));
                    hideProgressBar();
                }
                break;

            case "17.12":
                // Only fragment 3 of level 17.12 has data here.
                if(fragmentNumber == 3) {
                    setOptionsLayoutNumber(3, options1Layout, options2Layout);
                    Boolean isImage;
                    String imageBool = getResources().getString(R.string.questions_1_l2_f3_im);
                    rightAnswer = getResources().getString(R.string.questions_1_l2_f3_ra);
                    rightAnswer2 = getResources().getString(R.string.questions_1_l2_f3_ra2);
                    rightAnswer3 = getResources().getString(R.string.questions_1_l2_f3_ra3);
                    rightAnswer4 = getResources().getString(R.string.questions_1_l2_f3_ra4);

                    isImage = Boolean.parseBoolean(imageBool);
                    this.isImageBool = isImage;

                    optionsArray.add(getResources().getString(R.string.questions_1_l2_f3_o_1));
                    optionsArray.add(getResources().getString(R.string.questions_1_l2_f3_o_2));
                    optionsArray.add(getResources().getString(R.string.questions_1_l2_f3_o_3));
                    optionsArray.add(getResources().getString(R.string.questions_1_l2_f3_o_4));
                    optionsArray.add(getResources().getString(R.string.questions_1_l2_f3_o_5));
                    optionsArray.add(getResources().getString(R.string.questions_1_l2_f3_o_6));

                    order.add(activity.getResources().getString(R.string.questions_1_l2_f3_ra));
                    order.add(activity.getResources().getString(R.string.questions_1_l2_f3_ra2));
                    order.add(activity.getResources().getString(R.string.questions_1_l2_f3_ra3));
                    order.add(activity.getResources().getString(R.string.questions_1_l2_f3_ra4));
                    hideProgressBar();
                }
                break;

            case "17.13":
                if(fragmentNumber == 4) {
                    setOptionsLayoutNumber(3, options1Layout, options2Layout);

                    Boolean isImage;
                    String imageBool = getResources().getString(R.string.questions_1_l3_f4_im);
                    rightAnswer = getResources().getString(R.string.questions_1_l3_f4_ra);
                    rightAnswer2 = getResources().getString(R.string.questions_1_l3_f4_ra2);
                    rightAnswer3 = getResources().getString(R.string.questions_1_l3_f4_ra3);
                    rightAnswer4 = getResources().getString(R.string.questions_1_l3_f4_ra4);

                    isImage = Boolean.parseBoolean(imageBool);
                    this.isImageBool = isImage;

                    optionsArray.add(getResources().getString(R.string.questions_1_l3_f4_o_1));
                    optionsArray.add(getResources().getString(R.string.questions_1_l3_f4_o_2));
                    optionsArray.add(getResources().getString(R.string.questions_1_l3_f4_o_3));
                    optionsArray.add(getResources().getString(R.string.questions_1_l3_f4_o_4));
                    optionsArray.add(getResources().getString(R.string.questions_1_l3_f4_o_5));
                    optionsArray.add(getResources().getString(R.string.questions_1_l3_f4_o_6));

                    order.add(activity.getResources().getString(R.string.questions_1_l3_f4_ra));
                    order.add(activity.getResources().getString(R.string.questions_1_l3_f4_ra2));
                    order.add(activity.getResources().getString(R.string.questions_1_l3_f4_ra3));
                    order.add(activity.getResources().getString(R.string.questions_1_l3_f4_ra4));
                    hideProgressBar();
                }
                break;

            case "17.14":
                if(fragmentNumber == 5) {
                    setOptionsLayoutNumber(3, options1Layout, options2Layout);
                    Boolean isImage;
                    String imageBool = getResources().getString(R.string.questions_1_l4_f5_im);
                    rightAnswer = getResources().getString(R.string.questions_1_l4_f5_ra);
                    rightAnswer2 = getResources().getString(R.string.questions_1_l4_f5_ra2);
                    rightAnswer3 = getResources().getString(R.string.questions_1_l4_f5_ra3);
                    rightAnswer4 = getResources().getString(R.string.questions_1_l4_f5_ra4);

                    isImage = Boolean.parseBoolean(imageBool);
                    this.isImageBool = isImage;

                    optionsArray.add(getResources().getString(R.string.questions_1_l4_f5_o_1));
                    optionsArray.add(getResources().getString(R.string.questions_1_l4_f5_o_2));
                    optionsArray.add(getResources().getString(R.string.questions_1_l4_f5_o_3));
                    optionsArray.add(getResources().getString(R.string.questions_1_l4_f5_o_4));
                    optionsArray.add(getResources().getString(R.string.questions_1_l4_f5_o_5));
                    optionsArray.add(getResources().getString(R.string.questions_1_l4_f5_o_6));

                    order.add(activity.getResources().getString(R.string.questions_1_l4_f5_ra));
                    order.add(activity.getResources().getString(R.string.questions_1_l4_f5_ra2));
                    order.add(activity.getResources().getString(R.string.questions_1_l4_f5_ra3));
                    order.add(activity.getResources().getString(R.string.questions_1_l4_f5_ra4));

                    hideProgressBar();
                }
                break;

            case "17.15":
                if(fragmentNumber == 5) {
                    setOptionsLayoutNumber(3, options1Layout, options2Layout);
                    Boolean isImage;
                    String imageBool = getResources().getString(R.string.questions_1_l5_f5_im);
                    rightAnswer = getResources().getString(R.string.questions_1_l5_f5_ra);
                    rightAnswer2 = getResources().getString(R.string.questions_1_l5_f5_ra2);
                    rightAnswer3 = getResources().getString(R.string.questions_1_l5_f5_ra3);
                    rightAnswer4 = getResources().getString(R.string.questions_1_l5_f5_ra4);

                    isImage = Boolean.parseBoolean(imageBool);
                    this.isImageBool = isImage;

                    optionsArray.add(getResources().getString(R.string.questions_1_l5_f5_o_1));
                    optionsArray.add(getResources().getString(R.string.questions_1_l5_f5_o_2));
                    optionsArray.add(getResources().getString(R.string.questions_1_l5_f5_o_3));
                    optionsArray.add(getResources().getString(R.string.questions_1_l5_f5_o_4));
                    optionsArray.add(getResources().getString(R.string.questions_1_l5_f5_o_5));
                    // This branch skips o_6 and o_8. The count is still six.
                    optionsArray.add(getResources().getString(R.string.questions_1_l5_f5_o_7));

                    order.add(activity.getResources().getString(R.string.questions_1_l5_f5_ra));
                    order.add(activity.getResources().getString(R.string.questions_1_l5_f5_ra2));
                    order.add(activity.getResources().getString(R.string.questions_1_l5_f5_ra3));
                    order.add(activity.getResources().getString(R.string.questions_1_l5_f5_ra4));

                    hideProgressBar();
                }
                break;

            // There is no "18.11" label. That level finds no case here and leaves both lists
            // empty.
            case "18.12":
                if(fragmentNumber == 6) {
                    setOptionsLayoutNumber(3, options1Layout, options2Layout);
                    Boolean isImage;
                    String imageBool = getResources().getString(R.string.verbs_3_l2_f6_im);
                    rightAnswer = getResources().getString(R.string.verbs_3_l2_f6_ra);
                    rightAnswer2 = getResources().getString(R.string.verbs_3_l2_f6_ra2);
                    rightAnswer3 = getResources().getString(R.string.verbs_3_l2_f6_ra3);
                    rightAnswer4 = getResources().getString(R.string.verbs_3_l2_f6_ra4);

                    isImage = Boolean.parseBoolean(imageBool);
                    this.isImageBool = isImage;

                    optionsArray.add(getResources().getString(R.string.verbs_3_l2_f6_o_1));
                    optionsArray.add(getResources().getString(R.string.verbs_3_l2_f6_o_2));
                    optionsArray.add(getResources().getString(R.string.verbs_3_l2_f6_o_3));
                    optionsArray.add(getResources().getString(R.string.verbs_3_l2_f6_o_4));
                    optionsArray.add(getResources().getString(R.string.verbs_3_l2_f6_o_5));
                    optionsArray.add(getResources().getString(R.string.verbs_3_l2_f6_o_6));

                    order.add(activity.getResources().getString(R.string.verbs_3_l2_f6_ra));
                    order.add(activity.getResources().getString(R.string.verbs_3_l2_f6_ra2));
                    order.add(activity.getResources().getString(R.string.verbs_3_l2_f6_ra3));
                    order.add(activity.getResources().getString(R.string.verbs_3_l2_f6_ra4));
                    hideProgressBar();
                }
                break;

            case "18.13":
                // Only fragment 7 of level 18.13 has data here.
                if(fragmentNumber == 7) {
                    setOptionsLayoutNumber(3, options1Layout, options2Layout);
                    Boolean isImage;
                    String imageBool = getResources().getString(R.string.verbs_3_l3_f7_im);
                    rightAnswer = getResources().getString(R.string.verbs_3_l3_f7_ra);
                    rightAnswer2 = getResources().getString(R.string.verbs_3_l3_f7_ra2);
                    rightAnswer3 = getResources().getString(R.string.verbs_3_l3_f7_ra3);
                    rightAnswer4 = getResources().getString(R.string.verbs_3_l3_f7_ra4);

                    isImage = Boolean.parseBoolean(imageBool);
                    this.isImageBool = isImage;

                    optionsArray.add(getResources().getString(R.string.verbs_3_l3_f7_o_1));
                    optionsArray.add(getResources().getString(R.string.verbs_3_l3_f7_o_2));
                    // This branch skips o_3 and o_8. The count is still six.
                    optionsArray.add(getResources().getString(R.string.verbs_3_l3_f7_o_4));
                    optionsArray.add(getResources().getString(R.string.verbs_3_l3_f7_o_5));
                    optionsArray.add(getResources().getString(R.string.verbs_3_l3_f7_o_6));
                    optionsArray.add(getResources().getString(R.string.verbs_3_l3_f7_o_7));

                    order.add(activity.getResources().getString(R.string.verbs_3_l3_f7_ra));
                    order.add(activity.getResources().getString(R.string.verbs_3_l3_f7_ra2));
                    order.add(activity.getResources().getString(R.string.verbs_3_l3_f7_ra3));
                    order.add(activity.getResources().getString(R.string.verbs_3_l3_f7_ra4));
                    hideProgressBar();
                }
                break;

            case "18.14":
                if(fragmentNumber == 6) {
                    setOptionsLayoutNumber(3, options1Layout, options2Layout);
                    Boolean isImage;
                    String imageBool = getResources().getString(R.string.verbs_3_l4_f6_im);
                    rightAnswer = getResources().getString(R.string.verbs_3_l4_f6_ra);
                    rightAnswer2 = getResources().getString(R.string.verbs_3_l4_f6_ra2);
                    rightAnswer3 = getResources().getString(R.string.verbs_3_l4_f6_ra3);
                    rightAnswer4 = getResources().getString(R.string.verbs_3_l4_f6_ra4);

                    isImage = Boolean.parseBoolean(imageBool);
                    this.isImageBool = isImage;

                    optionsArray.add(getResources().getString(R.string.verbs_3_l4_f6_o_1));
                    optionsArray.add(getResources().getString(R.string.verbs_3_l4_f6_o_2));
                    optionsArray.add(getResources().getString(R.string.verbs_3_l4_f6_o_3));
                    optionsArray.add(getResources().getString(R.string.verbs_3_l4_f6_o_4));
                    // This branch skips o_5 and o_7. The count is still six.
                    optionsArray.add(getResources().getString(R.string.verbs_3_l4_f6_o_6));
                    optionsArray.add(getResources().getString(R.string.verbs_3_l4_f6_o_8));

                    order.add(activity.getResources().getString(R.string.verbs_3_l4_f6_ra));
                    order.add(activity.getResources().getString(R.string.verbs_3_l4_f6_ra2));
                    order.add(activity.getResources().getString(R.string.verbs_3_l4_f6_ra3));
                    order.add(activity.getResources().getString(R.string.verbs_3_l4_f6_ra4));
                    hideProgressBar();
                }
                break;

            case "18.15":
                if(fragmentNumber == 6) {
                    setOptionsLayoutNumber(3, options1Layout, options2Layout);
                    Boolean isImage;
                    String imageBool = getResources().getString(R.string.verbs_3_l5_f6_im);
                    rightAnswer = getResources().getString(R.string.verbs_3_l5_f6_ra);
                    rightAnswer2 = getResources().getString(R.string.verbs_3_l5_f6_ra2);
                    rightAnswer3 = getResources().getString(R.string.verbs_3_l5_f6_ra3);
                    rightAnswer4 = getResources().getString(R.string.verbs_3_l5_f6_ra4);

                    isImage = Boolean.parseBoolean(imageBool);
                    this.isImageBool = isImage;

                    optionsArray.add(getResources().getString(R.string.verbs_3_l5_f6_o_1));
                    optionsArray.add(getResources().getString(R.string.verbs_3_l5_f6_o_2));
                    optionsArray.add(getResources().getString(R.string.verbs_3_l5_f6_o_3));
                    optionsArray.add(getResources().getString(R.string.verbs_3_l5_f6_o_4));
                    optionsArray.add(getResources().getString(R.string.verbs_3_l5_f6_o_5));
                    optionsArray.add(getResources().getString(R.string.verbs_3_l5_f6_o_6));

                    order.add(activity.getResources().getString(R.string.verbs_3_l5_f6_ra));
                    order.add(activity.getResources().getString(R.string.verbs_3_l5_f6_ra2));
                    order.add(activity.getResources().getString(R.string.verbs_3_l5_f6_ra3));
                    order.add(activity.getResources().getString(R.string.verbs_3_l5_f6_ra4));
                    hideProgressBar();
                }
                break;

            case "18.21":
                if(fragmentNumber == 5) {
                    setOptionsLayoutNumber(3, options1Layout, options2Layout);
                    Boolean isImage;
                    String imageBool = getResources().getString(R.string.expressions_2_l1_f5_im);
                    rightAnswer = getResources().getString(R.string.expressions_2_l1_f5_ra);
                    rightAnswer2 = getResources().getString(R.string.expressions_2_l1_f5_ra2);
                    rightAnswer3 = getResources().getString(R.string.expressions_2_l1_f5_ra3);
                    rightAnswer4 = getResources().getString(R.string.expressions_2_l1_f5_ra4);

                    isImage = Boolean.parseBoolean(imageBool);
                    this.isImageBool = isImage;

                    optionsArray.add(getResources().getString(R.string.expressions_2_l1_f5_o_1));
                    optionsArray.add(getResources().getString(R.string.expressions_2_l1_f5_o_2));
                    optionsArray.add(getResources().getString(R.string.expressions_2_l1_f5_o_3));
                    optionsArray.add(getResources().getString(R.string.expressions_2_l1_f5_o_4));
                    optionsArray.add(getResources().getString(R.string.expressions_2_l1_f5_o_5));
                    optionsArray.add(getResources().getString(R.string.expressions_2_l1_f5_o_6));

                    order.add(activity.getResources().getString(R.string.expressions_2_l1_f5_ra));
                    order.add(activity.getResources().getString(R.string.expressions_2_l1_f5_ra2));
                    order.add(activity.getResources().getString(R.string.expressions_2_l1_f5_ra3));
                    order.add(activity.getResources().getString(R.string.expressions_2_l1_f5_ra4));
                    hideProgressBar();
                }
                break;

            case "18.22":
                if(fragmentNumber == 6) {
                    setOptionsLayoutNumber(3, options1Layout, options2Layout);
                    Boolean isImage;
                    String imageBool = getResources().getString(R.string.expressions_2_l2_f6_im);
                    rightAnswer = getResources().getString(R.string.expressions_2_l2_f6_ra);
                    rightAnswer2 = getResources().getString(R.string.expressions_2_l2_f6_ra2);
                    rightAnswer3 = getResources().getString(R.string.expressions_2_l2_f6_ra3);
                    rightAnswer4 = getResources().getString(R.string.expressions_2_l2_f6_ra4);

                    isImage = Boolean.parseBoolean(imageBool);
                    this.isImageBool = isImage;

                    optionsArray.add(getResources().getString(R.string.expressions_2_l2_f6_o_1));
                    optionsArray.add(getResources().getString(R.string.expressions_2_l2_f6_o_2));
                    optionsArray.add(getResources().getString(R.string.expressions_2_l2_f6_o_3));
                    optionsArray.add(getResources().getString(R.string.expressions_2_l2_f6_o_4));
                    optionsArray.add(getResources().getString(R.string.expressions_2_l2_f6_o_5));
                    optionsArray.add(getResources().getString(R.string.expressions_2_l2_f6_o_6));

                    order.add(activity.getResources().getString(R.string.expressions_2_l2_f6_ra));
                    order.add(activity.getResources().getString(R.string.expressions_2_l2_f6_ra2));
                    order.add(activity.getResources().getString(R.string.expressions_2_l2_f6_ra3));
                    order.add(activity.getResources().getString(R.string.expressions_2_l2_f6_ra4));
                    hideProgressBar();
                }
                break;

            case "18.23":
                if(fragmentNumber == 6) {
                    setOptionsLayoutNumber(3, options1Layout, options2Layout);
                    Boolean isImage;
                    String imageBool = getResources().getString(R.string.expressions_2_l3_f6_im);
                    rightAnswer = getResources().getString(R.string.expressions_2_l3_f6_ra);
                    rightAnswer2 = getResources().getString(R.string.expressions_2_l3_f6_ra2);
                    rightAnswer3 = getResources().getString(R.string.expressions_2_l3_f6_ra3);
                    rightAnswer4 = getResources().getString(R.string.expressions_2_l3_f6_ra4);

                    isImage = Boolean.parseBoolean(imageBool);
                    this.isImageBool = isImage;

                    optionsArray.add(getResources().getString(R.string.expressions_2_l3_f6_o_1));
                    optionsArray.add(getResources().getString(R.string.expressions_2_l3_f6_o_2));
                    optionsArray.add(getResources().getString(R.string.expressions_2_l3_f6_o_3));
                    optionsArray.add(getResources().getString(R.string.expressions_2_l3_f6_o_4));
                    optionsArray.add(getResources().getString(R.string.expressions_2_l3_f6_o_5));
                    optionsArray.add(getResources().getString(R.string.expressions_2_l3_f6_o_6));

                    order.add(activity.getResources().getString(R.string.expressions_2_l3_f6_ra));
                    order.add(activity.getResources().getString(R.string.expressions_2_l3_f6_ra2));
                    order.add(activity.getResources().getString(R.string.expressions_2_l3_f6_ra3));
                    order.add(activity.getResources().getString(R.string.expressions_2_l3_f6_ra4));
                    hideProgressBar();
                }
                break;

            case "18.24":
                if(fragmentNumber == 4) {
                    setOptionsLayoutNumber(3, options1Layout, options2Layout);
                    Boolean isImage;
                    String imageBool = getResources().getString(R.string.expressions_2_l4_f4_im);
                    rightAnswer = getResources().getString(R.string.expressions_2_l4_f4_ra);
                    rightAnswer2 = getResources().getString(R.string.expressions_2_l4_f4_ra2);
                    rightAnswer3 = getResources().getString(R.string.expressions_2_l4_f4_ra3);
                    rightAnswer4 = getResources().getString(R.string.expressions_2_l4_f4_ra4);

                    isImage = Boolean.parseBoolean(imageBool);
                    this.isImageBool = isImage;

                    optionsArray.add(getResources().getString(R.string.expressions_2_l4_f4_o_1));
                    optionsArray.add(getResources().getString(R.string.expressions_2_l4_f4_o_2));
                    optionsArray.add(getResources().getString(R.string.expressions_2_l4_f4_o_3));
                    // This branch skips o_4 and o_5. The count is still six.
                    optionsArray.add(getResources().getString(R.string.expressions_2_l4_f4_o_6));
                    optionsArray.add(getResources().getString(R.string.expressions_2_l4_f4_o_7));
                    optionsArray.add(getResources().getString(R.string.expressions_2_l4_f4_o_8));

                    order.add(activity.getResources().getString(R.string.expressions_2_l4_f4_ra));
                    order.add(activity.getResources().getString(R.string.expressions_2_l4_f4_ra2));
                    order.add(activity.getResources().getString(R.string.expressions_2_l4_f4_ra3));
                    order.add(activity.getResources().getString(R.string.expressions_2_l4_f4_ra4));
                    hideProgressBar();
                }
                break;

            case "18.25":
                if(fragmentNumber == 5) {
                    setOptionsLayoutNumber(3, options1Layout, options2Layout);
                    Boolean isImage;
                    String imageBool = getResources().getString(R.string.expressions_2_l5_f5_im);
                    rightAnswer = getResources().getString(R.string.expressions_2_l5_f5_ra);
                    rightAnswer2 = getResources().getString(R.string.expressions_2_l5_f5_ra2);
                    rightAnswer3 = getResources().getString(R.string.expressions_2_l5_f5_ra3);
                    rightAnswer4 = getResources().getString(R.string.expressions_2_l5_f5_ra4);

                    isImage = Boolean.parseBoolean(imageBool);
                    this.isImageBool = isImage;

                    optionsArray.add(getResources().getString(R.string.expressions_2_l5_f5_o_1));
                    optionsArray.add(getResources().getString(R.string.expressions_2_l5_f5_o_2));
                    optionsArray.add(getResources().getString(R.string.expressions_2_l5_f5_o_3));
                    optionsArray.add(getResources().getString(R.string.expressions_2_l5_f5_o_4));
                    // This branch skips o_5 and o_8. The count is still six.
                    optionsArray.add(getResources().getString(R.string.expressions_2_l5_f5_o_6));
                    optionsArray.add(getResources().getString(R.string.expressions_2_l5_f5_o_7));

                    order.add(activity.getResources().getString(R.string.expressions_2_l5_f5_ra));
                    order.add(activity.getResources().getString(R.string.expressions_2_l5_f5_ra2));
                    order.add(activity.getResources().getString(R.string.expressions_2_l5_f5_ra3));
                    order.add(activity.getResources().getString(R.string.expressions_2_l5_f5_ra4));
                    hideProgressBar();
                }
                break;

            case "19.11":
                if(fragmentNumber == 5) {
                    setOptionsLayoutNumber(3, options1Layout, options2Layout);
                    Boolean isImage;
                    String imageBool = getResources().getString(R.string.adjectives_1_l1_f5_im);
                    rightAnswer = getResources().getString(R.string.adjectives_1_l1_f5_ra);
                    rightAnswer2 = getResources().getString(R.string.adjectives_1_l1_f5_ra2);
                    rightAnswer3 = getResources().getString(R.string.adjectives_1_l1_f5_ra3);
                    rightAnswer4 = getResources().getString(R.string.adjectives_1_l1_f5_ra4);

                    isImage = Boolean.parseBoolean(imageBool);
                    this.isImageBool = isImage;

                    optionsArray.add(getResources().getString(R.string.adjectives_1_l1_f5_o_1));
                    optionsArray.add(getResources().getString(R.string.adjectives_1_l1_f5_o_2));
                    optionsArray.add(getResources().getString(R.string.adjectives_1_l1_f5_o_3));
                    optionsArray.add(getResources().getString(R.string.adjectives_1_l1_f5_o_4));
                    optionsArray.add(getResources().getString(R.string.adjectives_1_l1_f5_o_5));
                    optionsArray.add(getResources().getString(R.string.adjectives_1_l1_f5_o_6));

                    order.add(activity.getResources().getString(R.string.adjectives_1_l1_f5_ra));
                    order.add(activity.getResources().getString(R.string.adjectives_1_l1_f5_ra2));
                    order.add(activity.getResources().getString(R.string.adjectives_1_l1_f5_ra3));
                    order.add(activity.getResources().getString(R.string.adjectives_1_l1_f5_ra4));
                    hideProgressBar();
                }
                break;

            // There is no "19.12" label. That level finds no case here and leaves both lists
            // empty.
            case "19.13":
                if(fragmentNumber == 4) {
                    setOptionsLayoutNumber(3, options1Layout, options2Layout);
                    Boolean isImage;
                    String imageBool = getResources().getString(R.string.adjectives_1_l3_f4_im);
                    rightAnswer = getResources().getString(R.string.adjectives_1_l3_f4_ra);
                    rightAnswer2 = getResources().getString(R.string.adjectives_1_l3_f4_ra2);
                    rightAnswer3 = getResources().getString(R.string.adjectives_1_l3_f4_ra3);
                    rightAnswer4 = getResources().getString(R.string.adjectives_1_l3_f4_ra4);

                    isImage = Boolean.parseBoolean(imageBool);
                    this.isImageBool = isImage;

                    optionsArray.add(getResources().getString(R.string.adjectives_1_l3_f4_o_1));
                    optionsArray.add(getResources().getString(R.string.adjectives_1_l3_f4_o_2));
                    optionsArray.add(getResources().getString(R.string.adjectives_1_l3_f4_o_3));
                    optionsArray.add(getResources().getString(R.string.adjectives_1_l3_f4_o_4));
                    // From here on most branches take o_1 to o_4, o_7 and o_8, which is six
                    // entries.
                    optionsArray.add(getResources().getString(R.string.adjectives_1_l3_f4_o_7));
                    optionsArray.add(getResources().getString(R.string.adjectives_1_l3_f4_o_8));

                    order.add(activity.getResources().getString(R.string.adjectives_1_l3_f4_ra));
                    order.add(activity.getResources().getString(R.string.adjectives_1_l3_f4_ra2));
                    order.add(activity.getResources().getString(R.string.adjectives_1_l3_f4_ra3));
                    order.add(activity.getResources().getString(R.string.adjectives_1_l3_f4_ra4));
                    hideProgressBar();
                }
                break;

            case "19.14":
                if(fragmentNumber == 5) {
                    setOptionsLayoutNumber(3, options1Layout, options2Layout);
                    Boolean isImage;
                    String imageBool = getResources().getString(R.string.adjectives_1_l4_f5_im);
                    rightAnswer = getResources().getString(R.string.adjectives_1_l4_f5_ra);
                    rightAnswer2 = getResources().getString(R.string.adjectives_1_l4_f5_ra2);
                    rightAnswer3 = getResources().getString(R.string.adjectives_1_l4_f5_ra3);
                    rightAnswer4 = getResources().getString(R.string.adjectives_1_l4_f5_ra4);

                    isImage = Boolean.parseBoolean(imageBool);
                    this.isImageBool = isImage;

                    optionsArray.add(getResources().getString(R.string.adjectives_1_l4_f5_o_1));
                    optionsArray.add(getResources().getString(R.string.adjectives_1_l4_f5_o_2));
                    optionsArray.add(getResources().getString(R.string.adjectives_1_l4_f5_o_3));
                    optionsArray.add(getResources().getString(R.string.adjectives_1_l4_f5_o_4));
                    optionsArray.add(getResources().getString(R.string.adjectives_1_l4_f5_o_7));
                    optionsArray.add(getResources().getString(R.string.adjectives_1_l4_f5_o_8));

                    order.add(activity.getResources().getString(R.string.adjectives_1_l4_f5_ra));
                    order.add(activity.getResources().getString(R.string.adjectives_1_l4_f5_ra2));
                    order.add(activity.getResources().getString(R.string.adjectives_1_l4_f5_ra3));
                    order.add(activity.getResources().getString(R.string.adjectives_1_l4_f5_ra4));
                    hideProgressBar();
                }
                break;

            case "21.11":
                if(fragmentNumber == 6) {
                    setOptionsLayoutNumber(3, options1Layout, options2Layout);
                    Boolean isImage;
                    String imageBool = getResources().getString(R.string.food_1_l1_f6_im);
                    rightAnswer = getResources().getString(R.string.food_1_l1_f6_ra);
                    rightAnswer2 = getResources().getString(R.string.food_1_l1_f6_ra2);
                    rightAnswer3 = getResources().getString(R.string.food_1_l1_f6_ra3);
                    rightAnswer4 = getResources().getString(R.string.food_1_l1_f6_ra4);

                    isImage = Boolean.parseBoolean(imageBool);
                    this.isImageBool = isImage;

                    optionsArray.add(getResources().getString(R.string.food_1_l1_f6_o_1));
                    optionsArray.add(getResources().getString(R.string.food_1_l1_f6_o_2));
                    optionsArray.add(getResources().getString(R.string.food_1_l1_f6_o_3));
                    optionsArray.add(getResources().getString(R.string.food_1_l1_f6_o_4));
                    optionsArray.add(getResources().getString(R.string.food_1_l1_f6_o_7));
                    optionsArray.add(getResources().getString(R.string.food_1_l1_f6_o_8));

                    order.add(activity.getResources().getString(R.string.food_1_l1_f6_ra));
                    order.add(activity.getResources().getString(R.string.food_1_l1_f6_ra2));
                    order.add(activity.getResources().getString(R.string.food_1_l1_f6_ra3));
                    order.add(activity.getResources().getString(R.string.food_1_l1_f6_ra4));
                    hideProgressBar();
                }
                break;

            case "21.12":
                // Only fragment 2 of level 21.12 has data here.
                if(fragmentNumber == 2) {
                    setOptionsLayoutNumber(3, options1Layout, options2Layout);
                    Boolean isImage;
                    String imageBool = getResources().getString(R.string.food_1_l2_f2_im);
                    rightAnswer = getResources().getString(R.string.food_1_l2_f2_ra);
                    rightAnswer2 = getResources().getString(R.string.food_1_l2_f2_ra2);
                    rightAnswer3 = getResources().getString(R.string.food_1_l2_f2_ra3);
                    rightAnswer4 = getResources().getString(R.string.food_1_l2_f2_ra4);

                    isImage = Boolean.parseBoolean(imageBool);
                    this.isImageBool = isImage;

                    optionsArray.add(getResources().getString(R.string.food_1_l2_f2_o_1));
                    optionsArray.add(getResources().getString(R.string.food_1_l2_f2_o_2));
                    optionsArray.add(getResources().getString(R.string.food_1_l2_f2_o_3));
                    optionsArray.add(getResources().getString(R.string.food_1_l2_f2_o_4));
                    optionsArray.add(getResources().getString(R.string.food_1_l2_f2_o_7));
                    optionsArray.add(getResources().getString(R.string.food_1_l2_f2_o_8));

                    order.add(activity.getResources().getString(R.string.food_1_l2_f2_ra));
                    order.add(activity.getResources().getString(R.string.food_1_l2_f2_ra2));
                    order.add(activity.getResources().getString(R.string.food_1_l2_f2_ra3));
                    order.add(activity.getResources().getString(R.string.food_1_l2_f2_ra4));
                    hideProgressBar();
                }
                break;

            // There is no "21.13" label. That level finds no case here and leaves both lists
            // empty.
            case "21.14":
                if(fragmentNumber == 4) {
                    setOptionsLayoutNumber(3, options1Layout, options2Layout);
                    Boolean isImage;
                    String imageBool = getResources().getString(R.string.food_1_l4_f4_im);
                    rightAnswer = getResources().getString(R.string.food_1_l4_f4_ra);
                    rightAnswer2 = getResources().getString(R.string.food_1_l4_f4_ra2);
                    rightAnswer3 = getResources().getString(R.string.food_1_l4_f4_ra3);
                    rightAnswer4 = getResources().getString(R.string.food_1_l4_f4_ra4);

                    isImage = Boolean.parseBoolean(imageBool);
                    this.isImageBool = isImage;

                    optionsArray.add(getResources().getString(R.string.food_1_l4_f4_o_1));
                    optionsArray.add(getResources().getString(R.string.food_1_l4_f4_o_2));
                    optionsArray.add(getResources().getString(R.string.food_1_l4_f4_o_3));
                    optionsArray.add(getResources().getString(R.string.food_1_l4_f4_o_4));
                    optionsArray.add(getResources().getString(R.string.food_1_l4_f4_o_7));
                    optionsArray.add(getResources().getString(R.string.food_1_l4_f4_o_8));

                    order.add(activity.getResources().getString(R.string.food_1_l4_f4_ra));
                    order.add(activity.getResources().getString(R.string.food_1_l4_f4_ra2));
                    order.add(activity.getResources().getString(R.string.food_1_l4_f4_ra3));
                    order.add(activity.getResources().getString(R.string.food_1_l4_f4_ra4));
                    hideProgressBar();
                }
                break;

            case "21.15":
                if(fragmentNumber == 4) {
                    setOptionsLayoutNumber(3, options1Layout, options2Layout);
                    Boolean isImage;
                    String imageBool = getResources().getString(R.string.food_1_l5_f4_im);
                    rightAnswer = getResources().getString(R.string.food_1_l5_f4_ra);
                    rightAnswer2 = getResources().getString(R.string.food_1_l5_f4_ra2);
                    rightAnswer3 = getResources().getString(R.string.food_1_l5_f4_ra3);
                    rightAnswer4 = getResources().getString(R.string.food_1_l5_f4_ra4);

                    isImage = Boolean.parseBoolean(imageBool);
                    this.isImageBool = isImage;

                    optionsArray.add(getResources().getString(R.string.food_1_l5_f4_o_1));
                    optionsArray.add(getResources().getString(R.string.food_1_l5_f4_o_2));
                    optionsArray.add(getResources().getString(R.string.food_1_l5_f4_o_3));
                    optionsArray.add(getResources().getString(R.string.food_1_l5_f4_o_4));
                    optionsArray.add(getResources().getString(R.string.food_1_l5_f4_o_7));
                    optionsArray.add(getResources().getString(R.string.food_1_l5_f4_o_8));

                    order.add(activity.getResources().getString(R.string.food_1_l5_f4_ra));
                    order.add(activity.getResources().getString(R.string.food_1_l5_f4_ra2));
                    order.add(activity.getResources().getString(R.string.food_1_l5_f4_ra3));
                    order.add(activity.getResources().getString(R.string.food_1_l5_f4_ra4));
                    hideProgressBar();
                }
                break;

            case "22.11":
                // Only fragment 9 of level 22.11 has data here.
                if(fragmentNumber == 9) {
                    setOptionsLayoutNumber(3, options1Layout, options2Layout);
                    Boolean isImage;
                    String imageBool = getResources().getString(R.string.pronouns_1_l1_f9_im);
                    rightAnswer = getResources().getString(R.string.pronouns_1_l1_f9_ra);
                    rightAnswer2 = getResources().getString(R.string.pronouns_1_l1_f9_ra2);
                    rightAnswer3 = getResources().getString(R.string.pronouns_1_l1_f9_ra3);
                    rightAnswer4 = getResources().getString(R.string.pronouns_1_l1_f9_ra4);

                    isImage = Boolean.parseBoolean(imageBool);
                    this.isImageBool = isImage;

                    optionsArray.add(getResources().getString(R.string.pronouns_1_l1_f9_o_1));
                    optionsArray.add(getResources().getString(R.string.pronouns_1_l1_f9_o_2));
                    optionsArray.add(getResources().getString(R.string.pronouns_1_l1_f9_o_3));
                    optionsArray.add(getResources().getString(R.string.pronouns_1_l1_f9_o_4));
                    optionsArray.add(getResources().getString(R.string.pronouns_1_l1_f9_o_7));
                    optionsArray.add(getResources().getString(R.string.pronouns_1_l1_f9_o_8));

                    order.add(activity.getResources().getString(R.string.pronouns_1_l1_f9_ra));
                    order.add(activity.getResources().getString(R.string.pronouns_1_l1_f9_ra2));
                    order.add(activity.getResources().getString(R.string.pronouns_1_l1_f9_ra3));
                    order.add(activity.getResources().getString(R.string.pronouns_1_l1_f9_ra4));
                    hideProgressBar();}
                break;

            case "22.12":
                if(fragmentNumber == 3) {
                    setOptionsLayoutNumber(3, options1Layout, options2Layout);
                    Boolean isImage;
                    String imageBool = getResources().getString(R.string.pronouns_1_l2_f3_im);

                    rightAnswer = getResources().getString(R.string.pronouns_1_l2_f3_ra);
                    rightAnswer2 = getResources().getString(R.string.pronouns_1_l2_f3_ra2);
                    rightAnswer3 = getResources().getString(R.string.pronouns_1_l2_f3_ra3);
                    rightAnswer4 = getResources().getString(R.string.pronouns_1_l2_f3_ra4);

                    isImage = Boolean.parseBoolean(imageBool);
                    this.isImageBool = isImage;

                    optionsArray.add(getResources().getString(R.string.pronouns_1_l2_f3_o_1));
                    optionsArray.add(getResources().getString(R.string.pronouns_1_l2_f3_o_2));
                    optionsArray.add(getResources().getString(R.string.pronouns_1_l2_f3_o_3));
                    optionsArray.add(getResources().getString(R.string.pronouns_1_l2_f3_o_4));
                    optionsArray.add(getResources().getString(R.string.pronouns_1_l2_f3_o_7));
                    optionsArray.add(getResources().getString(R.string.pronouns_1_l2_f3_o_8));

                    order.add(activity.getResources().getString(R.string.pronouns_1_l2_f3_ra));
                    order.add(activity.getResources().getString(R.string.pronouns_1_l2_f3_ra2));
                    order.add(activity.getResources().getString(R.string.pronouns_1_l2_f3_ra3));
                    order.add(activity.getResources().getString(R.string.pronouns_1_l2_f3_ra4));
                    hideProgressBar();
                }
                break;

            case "22.13":
                if(fragmentNumber == 3) {
                    setOptionsLayoutNumber(3, options1Layout, options2Layout);
                    Boolean isImage;
                    String imageBool = getResources().getString(R.string.pronouns_1_l3_f3_im);

                    rightAnswer = getResources().getString(R.string.pronouns_1_l3_f3_ra);
                    rightAnswer2 = getResources().getString(R.string.pronouns_1_l3_f3_ra2);
                    rightAnswer3 = getResources().getString(R.string.pronouns_1_l3_f3_ra3);
                    rightAnswer4 = getResources().getString(R.string.pronouns_1_l3_f3_ra4);

                    isImage = Boolean.parseBoolean(imageBool);
                    this.isImageBool = isImage;

                    optionsArray.add(getResources().getString(R.string.pronouns_1_l3_f3_o_1));
                    optionsArray.add(getResources().getString(R.string.pronouns_1_l3_f3_o_2));
                    optionsArray.add(getResources().getString(R.string.pronouns_1_l3_f3_o_3));
                    optionsArray.add(getResources().getString(R.string.pronouns_1_l3_f3_o_4));
                    optionsArray.add(getResources().getString(R.string.pronouns_1_l3_f3_o_7));
                    optionsArray.add(getResources().getString(R.string.pronouns_1_l3_f3_o_8));

                    order.add(activity.getResources().getString(R.string.pronouns_1_l3_f3_ra));
                    order.add(activity.getResources().getString(R.string.pronouns_1_l3_f3_ra2));
                    order.add(activity.getResources().getString(R.string.pronouns_1_l3_f3_ra3));
                    order.add(activity.getResources().getString(R.string.pronouns_1_l3_f3_ra4));
                    hideProgressBar();
                }
                break;

            case "22.14":
                if(fragmentNumber == 3) {
                    setOptionsLayoutNumber(3, options1Layout, options2Layout);
                    Boolean isImage;
                    String imageBool = getResources().getString(R.string.pronouns_1_l4_f3_im);

                    rightAnswer = getResources().getString(R.string.pronouns_1_l4_f3_ra);
                    rightAnswer2 = getResources().getString(R.string.pronouns_1_l4_f3_ra2);
                    rightAnswer3 = getResources().getString(R.string.pronouns_1_l4_f3_ra3);
                    rightAnswer4 = getResources().getString(R.string.pronouns_1_l4_f3_ra4);

                    isImage = Boolean.parseBoolean(imageBool);
                    this.isImageBool = isImage;

                    optionsArray.add(getResources().getString(R.string.pronouns_1_l4_f3_o_1));
                    optionsArray.add(getResources().getString(R.string.pronouns_1_l4_f3_o_2));
                    optionsArray.add(getResources().getString(R.string.pronouns_1_l4_f3_o_3));
                    optionsArray.add(getResources().getString(R.string.pronouns_1_l4_f3_o_4));
                    optionsArray.add(getResources().getString(R.string.pronouns_1_l4_f3_o_7));
                    optionsArray.add(getResources().getString(R.string.pronouns_1_l4_f3_o_8));

                    order.add(activity.getResources().getString(R.string.pronouns_1_l4_f3_ra));
                    order.add(activity.getResources().getString(R.string.pronouns_1_l4_f3_ra2));
                    order.add(activity.getResources().getString(R.string.pronouns_1_l4_f3_ra3));
                    order.add(activity.getResources().getString(R.string.pronouns_1_l4_f3_ra4));
                    hideProgressBar();
                }
                break;

            case "22.15":
                if(fragmentNumber == 5) {
                    setOptionsLayoutNumber(3, options1Layout, options2Layout);
                    Boolean isImage;
                    String imageBool = getResources().getString(R.string.pronouns_1_l5_f5_im);

                    rightAnswer = getResources().getString(R.string.pronouns_1_l5_f5_ra);
                    rightAnswer2 = getResources().getString(R.string.pronouns_1_l5_f5_ra2);
                    rightAnswer3 = getResources().getString(R.string.pronouns_1_l5_f5_ra3);
                    rightAnswer4 = getResources().getString(R.string.pronouns_1_l5_f5_ra4);

                    isImage = Boolean.parseBoolean(imageBool);
                    this.isImageBool = isImage;

                    optionsArray.add(getResources().getString(R.string.pronouns_1_l5_f5_o_1));
                    optionsArray.add(getResources().getString(R.string.pronouns_1_l5_f5_o_2));
                    optionsArray.add(getResources().getString(R.string.pronouns_1_l5_f5_o_3));
                    optionsArray.add(getResources().getString(R.string.pronouns_1_l5_f5_o_4));
                    optionsArray.add(getResources().getString(R.string.pronouns_1_l5_f5_o_7));
                    optionsArray.add(getResources().getString(R.string.pronouns_1_l5_f5_o_8));

                    order.add(activity.getResources().getString(R.string.pronouns_1_l5_f5_ra));
                    order.add(activity.getResources().getString(R.string.pronouns_1_l5_f5_ra2));
                    order.add(activity.getResources().getString(R.string.pronouns_1_l5_f5_ra3));
                    order.add(activity.getResources().getString(R.string.pronouns_1_l5_f5_ra4));
                    hideProgressBar();
                }
                break;

            case "22.21":
                if(fragmentNumber == 5) {
                    setOptionsLayoutNumber(3, options1Layout, options2Layout);
                    Boolean isImage;
                    String imageBool = getResources().getString(R.string.objects_2_l1_f5_im);

                    rightAnswer = getResources().getString(R.string.objects_2_l1_f5_ra);
                    rightAnswer2 = getResources().getString(R.string.objects_2_l1_f5_ra2);
                    rightAnswer3 = getResources().getString(R.string.objects_2_l1_f5_ra3);
                    rightAnswer4 = getResources().getString(R.string.objects_2_l1_f5_ra4);

                    isImage = Boolean.parseBoolean(imageBool);
                    this.isImageBool = isImage;

                    optionsArray.add(getResources().getString(R.string.objects_2_l1_f5_o_1));
                    optionsArray.add(getResources().getString(R.string.objects_2_l1_f5_o_2));
                    optionsArray.add(getResources().getString(R.string.objects_2_l1_f5_o_3));
                    optionsArray.add(getResources().getString(R.string.objects_2_l1_f5_o_4));
                    optionsArray.add(getResources().getString(R.string.objects_2_l1_f5_o_7));
                    optionsArray.add(getResources().getString(R.string.objects_2_l1_f5_o_8));

                    order.add(activity.getResources().getString(R.string.objects_2_l1_f5_ra));
                    order.add(activity.getResources().getString(R.string.objects_2_l1_f5_ra2));
                    order.add(activity.getResources().getString(R.string.objects_2_l1_f5_ra3));
                    order.add(activity.getResources().getString(R.string.objects_2_l1_f5_ra4));
                    hideProgressBar();
                }
                break;

            case "22.22":
                if(fragmentNumber == 3) {
                    setOptionsLayoutNumber(3, options1Layout, options2Layout);
                    Boolean isImage;
                    String imageBool = getResources().getString(R.string.objects_2_l2_f3_im);

                    rightAnswer = getResources().getString(R.string.objects_2_l2_f3_ra);
                    rightAnswer2 = getResources().getString(R.string.objects_2_l2_f3_ra2);
                    rightAnswer3 = getResources().getString(R.string.objects_2_l2_f3_ra3);
                    rightAnswer4 = getResources().getString(R.string.objects_2_l2_f3_ra4);

                    isImage = Boolean.parseBoolean(imageBool);
                    this.isImageBool = isImage;

                    optionsArray.add(getResources().getString(R.string.objects_2_l2_f3_o_1));
                    optionsArray.add(getResources().getString(R.string.objects_2_l2_f3_o_2));
                    optionsArray.add(getResources().getString(R.string.objects_2_l2_f3_o_3));
                    optionsArray.add(getResources().getString(R.string.objects_2_l2_f3_o_4));
                    optionsArray.add(getResources().getString(R.string.objects_2_l2_f3_o_7));
                    optionsArray.add(getResources().getString(R.string.objects_2_l2_f3_o_8));

                    order.add(activity.getResources().getString(R.string.objects_2_l2_f3_ra));
                    order.add(activity.getResources().getString(R.string.objects_2_l2_f3_ra2));
                    order.add(activity.getResources().getString(R.string.objects_2_l2_f3_ra3));
                    order.add(activity.getResources().getString(R.string.objects_2_l2_f3_ra4));
                    hideProgressBar();
                }
                break;

            case "22.23":
                if(fragmentNumber == 3) {
                    setOptionsLayoutNumber(3, options1Layout, options2Layout);
                    Boolean isImage;
                    String imageBool = getResources().getString(R.string.objects_2_l3_f3_im);

                    rightAnswer = getResources().getString(R.string.objects_2_l3_f3_ra);
                    rightAnswer2 = getResources().getString(R.string.objects_2_l3_f3_ra2);
                    rightAnswer3 = getResources().getString(R.string.objects_2_l3_f3_ra3);
                    rightAnswer4 = getResources().getString(R.string.objects_2_l3_f3_ra4);

                    isImage = Boolean.parseBoolean(imageBool);
                    this.isImageBool = isImage;

                    optionsArray.add(getResources().getString(R.string.objects_2_l3_f3_o_1));
                    optionsArray.add(getResources().getString(R.string.objects_2_l3_f3_o_2));
                    optionsArray.add(getResources().getString(R.string.objects_2_l3_f3_o_3));
                    optionsArray.add(getResources().getString(R.string.objects_2_l3_f3_o_4));
                    optionsArray.add(getResources().getString(R.string.objects_2_l3_f3_o_7));
                    optionsArray.add(getResources().getString(R.string.objects_2_l3_f3_o_8));

                    order.add(activity.getResources().getString(R.string.objects_2_l3_f3_ra));
                    order.add(activity.getResources().getString(R.string.objects_2_l3_f3_ra2));
                    order.add(activity.getResources().getString(R.string.objects_2_l3_f3_ra3));
                    order.add(activity.getResources().getString(R.string.objects_2_l3_f3_ra4));
                    hideProgressBar();
                }
                break;

            case "22.24":
                if(fragmentNumber == 6) {
                    setOptionsLayoutNumber(3, options1Layout, options2Layout);
                    Boolean isImage;
                    String imageBool = getResources().getString(R.string.objects_2_l4_f6_im);

                    rightAnswer = getResources().getString(R.string.objects_2_l4_f6_ra);
                    rightAnswer2 = getResources().getString(R.string.objects_2_l4_f6_ra2);
                    rightAnswer3 = getResources().getString(R.string.objects_2_l4_f6_ra3);
                    rightAnswer4 = getResources().getString(R.string.objects_2_l4_f6_ra4);

                    isImage = Boolean.parseBoolean(imageBool);
                    this.isImageBool = isImage;

                    optionsArray.add(getResources().getString(R.string.objects_2_l4_f6_o_1));
                    optionsArray.add(getResources().getString(R.string.objects_2_l4_f6_o_2));
                    optionsArray.add(getResources().getString(R.string.objects_2_l4_f6_o_3));
                    optionsArray.add(getResources().getString(R.string.objects_2_l4_f6_o_4));
                    optionsArray.add(getResources().getString(R.string.objects_2_l4_f6_o_7));
                    optionsArray.add(getResources().getString(R.string.objects_2_l4_f6_o_8));

                    order.add(activity.getResources().getString(R.string.objects_2_l4_f6_ra));
                    order.add(activity.getResources().getString(R.string.objects_2_l4_f6_ra2));
                    order.add(activity.getResources().getString(R.string.objects_2_l4_f6_ra3));
                    order.add(activity.getResources().getString(R.string.objects_2_l4_f6_ra4));
                    hideProgressBar();
                }
                break;

            case "22.25":
                if(fragmentNumber == 3) {
                    setOptionsLayoutNumber(3, options1Layout, options2Layout);
                    Boolean isImage;
                    String imageBool = getResources().getString(R.string.objects_2_l5_f3_im);

                    rightAnswer = getResources().getString(R.string.objects_2_l5_f3_ra);
                    rightAnswer2 = getResources().getString(R.string.objects_2_l5_f3_ra2);
                    rightAnswer3 = getResources().getString(R.string.objects_2_l5_f3_ra3);
                    rightAnswer4 = getResources().getString(R.string.objects_2_l5_f3_ra4);

                    isImage = Boolean.parseBoolean(imageBool);
                    this.isImageBool = isImage;

                    optionsArray.add(getResources().getString(R.string.objects_2_l5_f3_o_1));
                    optionsArray.add(getResources().getString(R.string.objects_2_l5_f3_o_2));
                    optionsArray.add(getResources().getString(R.string.objects_2_l5_f3_o_3));
                    optionsArray.add(getResources().getString(R.string.objects_2_l5_f3_o_4));
                    optionsArray.add(getResources().getString(R.string.objects_2_l5_f3_o_7));
                    optionsArray.add(getResources().getString(R.string.objects_2_l5_f3_o_8));

                    order.add(activity.getResources().getString(R.string.objects_2_l5_f3_ra));
                    order.add(activity.getResources().getString(R.string.objects_2_l5_f3_ra2));
                    order.add(activity.getResources().getString(R.string.objects_2_l5_f3_ra3));
                    order.add(activity.getResources().getString(R.string.objects_2_l5_f3_ra4));
                    hideProgressBar();
                }
                break;

            case "23.11":
                if(fragmentNumber == 7) {
                    setOptionsLayoutNumber(3, options1Layout, options2Layout);
                    Boolean isImage;
                    String imageBool = getResources().getString(R.string.adjectives_2_l1_f7_im);

                    rightAnswer = getResources().getString(R.string.adjectives_2_l1_f7_ra);
                    rightAnswer2 = getResources().getString(R.string.adjectives_2_l1_f7_ra2);
                    rightAnswer3 = getResources().getString(R.string.adjectives_2_l1_f7_ra3);
                    rightAnswer4 = getResources().getString(R.string.adjectives_2_l1_f7_ra4);

                    isImage = Boolean.parseBoolean(imageBool);
                    this.isImageBool = isImage;

                    optionsArray.add(getResources().getString(R.string.adjectives_2_l1_f7_o_1));
                    optionsArray.add(getResources().getString(R.string.adjectives_2_l1_f7_o_2));
                    optionsArray.add(getResources().getString(R.string.adjectives_2_l1_f7_o_3));
                    optionsArray.add(getResources().getString(R.string.adjectives_2_l1_f7_o_4));
                    optionsArray.add(getResources().getString(R.string.adjectives_2_l1_f7_o_7));
                    optionsArray.add(getResources().getString(R.string.adjectives_2_l1_f7_o_8));

                    order.add(activity.getResources().getString(R.string.adjectives_2_l1_f7_ra));
                    order.add(activity.getResources().getString(R.string.adjectives_2_l1_f7_ra2));
                    order.add(activity.getResources().getString(R.string.adjectives_2_l1_f7_ra3));
                    order.add(activity.getResources().getString(R.string.adjectives_2_l1_f7_ra4));
                    hideProgressBar();
                }
                break;

            case "23.12":
                if(fragmentNumber == 4) {
                    setOptionsLayoutNumber(3, options1Layout, options2Layout);
                    Boolean isImage;
                    String imageBool = getResources().getString(R.string.adjectives_2_l2_f4_im);

                    rightAnswer = getResources().getString(R.string.adjectives_2_l2_f4_ra);
                    rightAnswer2 = getResources().getString(R.string.adjectives_2_l2_f4_ra2);
                    rightAnswer3 = getResources().getString(R.string.adjectives_2_l2_f4_ra3);
                    rightAnswer4 = getResources().getString(R.string.adjectives_2_l2_f4_ra4);

                    isImage = Boolean.parseBoolean(imageBool);
                    this.isImageBool = isImage;

                    optionsArray.add(getResources().getString(R.string.adjectives_2_l2_f4_o_1));
                    optionsArray.add(getResources().getString(R.string.adjectives_2_l2_f4_o_2));
                    optionsArray.add(getResources().getString(R.string.adjectives_2_l2_f4_o_3));
                    optionsArray.add(getResources().getString(R.string.adjectives_2_l2_f4_o_4));
                    optionsArray.add(getResources().getString(R.string.adjectives_2_l2_f4_o_7));
                    optionsArray.add(getResources().getString(R.string.adjectives_2_l2_f4_o_8));

                    order.add(activity.getResources().getString(R.string.adjectives_2_l2_f4_ra));
                    order.add(activity.getResources().getString(R.string.adjectives_2_l2_f4_ra2));
                    order.add(activity.getResources().getString(R.string.adjectives_2_l2_f4_ra3));
                    order.add(activity.getResources().getString(R.string.adjectives_2_l2_f4_ra4));
                    hideProgressBar();
                }
                break;

            case "23.13":
                if(fragmentNumber == 6) {
                    setOptionsLayoutNumber(3, options1Layout, options2Layout);
                    Boolean isImage;
                    String imageBool = getResources().getString(R.string.adjectives_2_l3_f6_im);

                    rightAnswer = getResources().getString(R.string.adjectives_2_l3_f6_ra);
                    rightAnswer2 = getResources().getString(R.string.adjectives_2_l3_f6_ra2);
                    rightAnswer3 = getResources().getString(R.string.adjectives_2_l3_f6_ra3);
                    rightAnswer4 = getResources().getString(R.string.adjectives_2_l3_f6_ra4);

                    isImage = Boolean.parseBoolean(imageBool);
                    this.isImageBool = isImage;

                    optionsArray.add(getResources().getString(R.string.adjectives_2_l3_f6_o_1));
                    optionsArray.add(getResources().getString(R.string.adjectives_2_l3_f6_o_2));
                    optionsArray.add(getResources().getString(R.string.adjectives_2_l3_f6_o_3));
                    optionsArray.add(getResources().getString(R.string.adjectives_2_l3_f6_o_4));
                    optionsArray.add(getResources().getString(R.string.adjectives_2_l3_f6_o_7));
                    optionsArray.add(getResources().getString(R.string.adjectives_2_l3_f6_o_8));

                    order.add(activity.getResources().getString(R.string.adjectives_2_l3_f6_ra));
                    order.add(activity.getResources().getString(R.string.adjectives_2_l3_f6_ra2));
                    order.add(activity.getResources().getString(R.string.adjectives_2_l3_f6_ra3));
                    order.add(activity.getResources().getString(R.string.adjectives_2_l3_f6_ra4));
                    hideProgressBar();
                }
                break;

            case "23.14":
                if(fragmentNumber == 7) {
                    setOptionsLayoutNumber(3, options1Layout, options2Layout);
                    Boolean isImage;
                    String imageBool = getResources().getString(R.string.adjectives_2_l4_f7_im);

                    rightAnswer = getResources().getString(R.string.adjectives_2_l4_f7_ra);
                    rightAnswer2 = getResources().getString(R.string.adjectives_2_l4_f7_ra2);
                    rightAnswer3 = getResources().getString(R.string.adjectives_2_l4_f7_ra3);
                    rightAnswer4 = getResources().getString(R.string.adjectives_2_l4_f7_ra4);

                    isImage = Boolean.parseBoolean(imageBool);
                    this.isImageBool = isImage;

                    optionsArray.add(getResources().getString(R.string.adjectives_2_l4_f7_o_1));
                    optionsArray.add(getResources().getString(R.string.adjectives_2_l4_f7_o_2));
                    optionsArray.add(getResources().getString(R.string.adjectives_2_l4_f7_o_3));
                    optionsArray.add(getResources().getString(R.string.adjectives_2_l4_f7_o_4));
                    optionsArray.add(getResources().getString(R.string.adjectives_2_l4_f7_o_7));
                    optionsArray.add(getResources().getString(R.string.adjectives_2_l4_f7_o_8));

                    order.add(activity.getResources().getString(R.string.adjectives_2_l4_f7_ra));
                    order.add(activity.getResources().getString(R.string.adjectives_2_l4_f7_ra2));
                    order.add(activity.getResources().getString(R.string.adjectives_2_l4_f7_ra3));
                    order.add(activity.getResources().getString(R.string.adjectives_2_l4_f7_ra4));
                    hideProgressBar();
                }
                break;

            case "23.15":
                // Only fragment 8 of level 23.15 has data here.
                if(fragmentNumber == 8) {
                    setOptionsLayoutNumber(3, options1Layout, options2Layout);
                    Boolean isImage;
                    String imageBool = getResources().getString(R.string.adjectives_2_l5_f8_im);

                    rightAnswer = getResources().getString(R.string.adjectives_2_l5_f8_ra);
                    rightAnswer2 = getResources().getString(R.string.adjectives_2_l5_f8_ra2);
                    rightAnswer3 = getResources().getString(R.string.adjectives_2_l5_f8_ra3);
                    rightAnswer4 = getResources().getString(R.string.adjectives_2_l5_f8_ra4);

                    isImage = Boolean.parseBoolean(imageBool);
                    this.isImageBool = isImage;

                    optionsArray.add(getResources().getString(R.string.adjectives_2_l5_f8_o_1));
                    optionsArray.add(getResources().getString(R.string.adjectives_2_l5_f8_o_2));
                    optionsArray.add(getResources().getString(R.string.adjectives_2_l5_f8_o_3));
                    optionsArray.add(getResources().getString(R.string.adjectives_2_l5_f8_o_4));
                    optionsArray.add(getResources().getString(R.string.adjectives_2_l5_f8_o_7));
                    optionsArray.add(getResources().getString(R.string.adjectives_2_l5_f8_o_8));

                    order.add(activity.getResources().getString(R.string.adjectives_2_l5_f8_ra));
                    order.add(activity.getResources().getString(R.string.adjectives_2_l5_f8_ra2));
                    order.add(activity.getResources().getString(R.string.adjectives_2_l5_f8_ra3));
                    order.add(activity.getResources().getString(R.string.adjectives_2_l5_f8_ra4));
                    hideProgressBar();
                }
                break;

            case "23.21":
                if(fragmentNumber == 5) {
                    setOptionsLayoutNumber(3, options1Layout, options2Layout);
                    Boolean isImage;
                    String imageBool = getResources().getString(R.string.verbs_4_l1_f5_im);

                    rightAnswer = getResources().getString(R.string.verbs_4_l1_f5_ra);
                    rightAnswer2 = getResources().getString(R.string.verbs_4_l1_f5_ra2);
                    rightAnswer3 = getResources().getString(R.string.verbs_4_l1_f5_ra3);
                    rightAnswer4 = getResources().getString(R.string.verbs_4_l1_f5_ra4);

                    isImage = Boolean.parseBoolean(imageBool);
                    this.isImageBool = isImage;

                    optionsArray.add(getResources().getString(R.string.verbs_4_l1_f5_o_1));
                    optionsArray.add(getResources().getString(R.string.verbs_4_l1_f5_o_2));
                    optionsArray.add(getResources().getString(R.string.verbs_4_l1_f5_o_3));
                    optionsArray.add(getResources().getString(R.string.verbs_4_l1_f5_o_4));
                    optionsArray.add(getResources().getString(R.string.verbs_4_l1_f5_o_7));
                    optionsArray.add(getResources().getString(R.string.verbs_4_l1_f5_o_8));

                    order.add(activity.getResources().getString(R.string.verbs_4_l1_f5_ra));
                    order.add(activity.getResources().getString(R.string.verbs_4_l1_f5_ra2));
                    order.add(activity.getResources().getString(R.string.verbs_4_l1_f5_ra3));
                    order.add(activity.getResources().getString(R.string.verbs_4_l1_f5_ra4));
                    hideProgressBar();
                }
                break;

            case "23.22":
                if(fragmentNumber == 6) {
                    setOptionsLayoutNumber(3, options1Layout, options2Layout);
                    Boolean isImage;
                    String imageBool = getResources().getString(R.string.verbs_4_l2_f6_im);

                    rightAnswer = getResources().getString(R.string.verbs_4_l2_f6_ra);
                    rightAnswer2 = getResources().getString(R.string.verbs_4_l2_f6_ra2);
                    rightAnswer3 = getResources().getString(R.string.verbs_4_l2_f6_ra3);
                    rightAnswer4 = getResources().getString(R.string.verbs_4_l2_f6_ra4);

                    isImage = Boolean.parseBoolean(imageBool);
                    this.isImageBool = isImage;

                    optionsArray.add(getResources().getString(R.string.verbs_4_l2_f6_o_1));
                    optionsArray.add(getResources().getString(R.string.verbs_4_l2_f6_o_2));
                    optionsArray.add(getResources().getString(R.string.verbs_4_l2_f6_o_3));
                    optionsArray.add(getResources().getString(R.string.verbs_4_l2_f6_o_4));
                    optionsArray.add(getResources().getString(R.string.verbs_4_l2_f6_o_7));
                    optionsArray.add(getResources().getString(R.string.verbs_4_l2_f6_o_8));

                    order.add(activity.getResources().getString(R.string.verbs_4_l2_f6_ra));
                    order.add(activity.getResources().getString(R.string.verbs_4_l2_f6_ra2));
                    order.add(activity.getResources().getString(R.string.verbs_4_l2_f6_ra3));
                    order.add(activity.getResources().getString(R.string.verbs_4_l2_f6_ra4));
                    hideProgressBar();
                }
                break;

            case "23.23":
                // Only fragment 2 of level 23.23 has data here.
                if(fragmentNumber == 2) {
                    setOptionsLayoutNumber(3, options1Layout, options2Layout);
                    Boolean isImage;
                    String imageBool = getResources().getString(R.string.verbs_4_l3_f2_im);

                    rightAnswer = getResources().getString(R.string.verbs_4_l3_f2_ra);
                    rightAnswer2 = getResources().getString(R.string.verbs_4_l3_f2_ra2);
                    rightAnswer3 = getResources().getString(R.string.verbs_4_l3_f2_ra3);
                    rightAnswer4 = getResources().getString(R.string.verbs_4_l3_f2_ra4);

                    isImage = Boolean.parseBoolean(imageBool);
                    this.isImageBool = isImage;

                    optionsArray.add(getResources().getString(R.string.verbs_4_l3_f2_o_1));
                    optionsArray.add(getResources().getString(R.string.verbs_4_l3_f2_o_2));
                    optionsArray.add(getResources().getString(R.string.verbs_4_l3_f2_o_3));
                    optionsArray.add(getResources().getString(R.string.verbs_4_l3_f2_o_4));
                    optionsArray.add(getResources().getString(R.string.verbs_4_l3_f2_o_7));
                    optionsArray.add(getResources().getString(R.string.verbs_4_l3_f2_o_8));

                    order.add(activity.getResources().getString(R.string.verbs_4_l3_f2_ra));
                    order.add(activity.getResources().getString(R.string.verbs_4_l3_f2_ra2));
                    order.add(activity.getResources().getString(R.string.verbs_4_l3_f2_ra3));
                    order.add(activity.getResources().getString(R.string.verbs_4_l3_f2_ra4));
                    hideProgressBar();
                }
                break;

            case "23.24":
                if(fragmentNumber == 6) {
                    setOptionsLayoutNumber(3, options1Layout, options2Layout);
                    Boolean isImage;
                    String imageBool = getResources().getString(R.string.verbs_4_l4_f6_im);

                    rightAnswer = getResources().getString(R.string.verbs_4_l4_f6_ra);
                    rightAnswer2 = getResources().getString(R.string.verbs_4_l4_f6_ra2);
                    rightAnswer3 = getResources().getString(R.string.verbs_4_l4_f6_ra3);
                    rightAnswer4 = getResources().getString(R.string.verbs_4_l4_f6_ra4);

                    isImage = Boolean.parseBoolean(imageBool);
                    this.isImageBool = isImage;

                    optionsArray.add(getResources().getString(R.string.verbs_4_l4_f6_o_1));
                    optionsArray.add(getResources().getString(R.string.verbs_4_l4_f6_o_2));
                    optionsArray.add(getResources().getString(R.string.verbs_4_l4_f6_o_3));
                    optionsArray.add(getResources().getString(R.string.verbs_4_l4_f6_o_4));
                    optionsArray.add(getResources().getString(R.string.verbs_4_l4_f6_o_7));
                    optionsArray.add(getResources().getString(R.string.verbs_4_l4_f6_o_8));

                    order.add(activity.getResources().getString(R.string.verbs_4_l4_f6_ra));
                    order.add(activity.getResources().getString(R.string.verbs_4_l4_f6_ra2));
                    order.add(activity.getResources().getString(R.string.verbs_4_l4_f6_ra3));
                    order.add(activity.getResources().getString(R.string.verbs_4_l4_f6_ra4));
                    hideProgressBar();
                }
                break;

            case "23.25":
                if(fragmentNumber == 5) {
                    setOptionsLayoutNumber(3, options1Layout, options2Layout);
                    Boolean isImage;
                    String imageBool = getResources().getString(R.string.verbs_4_l5_f5_im);

                    rightAnswer = getResources().getString(R.string.verbs_4_l5_f5_ra);
                    rightAnswer2 = getResources().getString(R.string.verbs_4_l5_f5_ra2);
                    rightAnswer3 = getResources().getString(R.string.verbs_4_l5_f5_ra3);
                    rightAnswer4 = getResources().getString(R.string.verbs_4_l5_f5_ra4);

                    isImage = Boolean.parseBoolean(imageBool);
                    this.isImageBool = isImage;

                    optionsArray.add(getResources().getString(R.string.verbs_4_l5_f5_o_1));
                    optionsArray.add(getResources().getString(R.string.verbs_4_l5_f5_o_2));
                    optionsArray.add(getResources().getString(R.string.verbs_4_l5_f5_o_3));
                    optionsArray.add(getResources().getString(R.string.verbs_4_l5_f5_o_4));
                    optionsArray.add(getResources().getString(R.string.verbs_4_l5_f5_o_7));
                    optionsArray.add(getResources().getString(R.string.verbs_4_l5_f5_o_8));

                    order.add(activity.getResources().getString(R.string.verbs_4_l5_f5_ra));
                    order.add(activity.getResources().getString(R.string.verbs_4_l5_f5_ra2));
                    order.add(activity.getResources().getString(R.string.verbs_4_l5_f5_ra3));
                    order.add(activity.getResources().getString(R.string.verbs_4_l5_f5_ra4));
                    hideProgressBar();
                }
                break;
        }

        // The option texts are shuffled so the right texts land in random slots.
        Collections.shuffle(optionsArray);

        // order is shuffled separately, so picture positions do not follow option positions.
        Collections.shuffle(order);
        // After the shuffle, the four answers are read by position, so order must hold at least
        // four entries here. When no case above matched, order is empty and get(0) throws
        // IndexOutOfBoundsException. Both "?" and the inverted "¿" are stripped because the result
        // is used as a lookup key and, offline, as a file name. For example, "¿Dónde?" becomes
        // "Dónde".
        String order1 = order.get(0).replace("?", "").replace("¿", "");
        String order2 = order.get(1).replace("?", "").replace("¿", "");
        String order3 = order.get(2).replace("?", "").replace("¿", "");
        String order4 = order.get(3).replace("?", "").replace("¿", "");

        // getOptionImage gets the stripped answer and returns an int that is later passed to
        // getString. It is therefore a string resource id whose text is the picture address.
        // Picture i always follows entry i of the shuffled order.
        image1Url = getOptionImage(order1);
        image2Url = getOptionImage(order2);
        image3Url = getOptionImage(order3);
        image4Url = getOptionImage(order4);

        // Only counts of 8, 6 and 4 are handled. Any other count leaves every option text as it
        // was. With six entries, slots 4 and 8 receive no text.
        switch (optionsArray.size()) {
            case 8:
                option1Text.setText(optionsArray.get(0));
                option2Text.setText(optionsArray.get(1));
                option3Text.setText(optionsArray.get(2));
                option4Text.setText(optionsArray.get(3));
                option5Text.setText(optionsArray.get(4));
                option6Text.setText(optionsArray.get(5));
                option7Text.setText(optionsArray.get(6));
                option8Text.setText(optionsArray.get(7));
                break;
            // Six entries go to slots 1, 2, 3, 5, 6 and 7. Every branch that adds six options
            // first calls setOptionsLayoutNumber with 3.
            case 6:
                option1Text.setText(optionsArray.get(0));
                option2Text.setText(optionsArray.get(1));
                option3Text.setText(optionsArray.get(2));
                option5Text.setText(optionsArray.get(3));
                option6Text.setText(optionsArray.get(4));
                option7Text.setText(optionsArray.get(5));
                break;
            // With four entries, slots 1, 2, 5 and 7 receive entries 0, 1, 3 and 2 in that order.
            case 4:
                option1Text.setText(optionsArray.get(0));
                option2Text.setText(optionsArray.get(1));
                option5Text.setText(optionsArray.get(3));
                option7Text.setText(optionsArray.get(2));
                break;
        }

        // userWIFIOn was read once in initData. A connection lost or gained after that does not
        // change which path runs. The online path loads each picture by address; the other path
        // reads files saved on the device.
        if (userWIFIOn) {
            image1Url = getOptionImage(order1);
            image2Url = getOptionImage(order2);
            image3Url = getOptionImage(order3);
            image4Url = getOptionImage(order4);

            // isImageBool was set from the _im resource of the matched case. Boolean.parseBoolean
            // is true only for "true" in any letter case, so any other text, or a branch that
            // never set it, takes the GIF-only path.
            if (this.isImageBool){
                // getString turns the stored resource id into the address that Glide loads. With
                // isImageBool true, Glide decodes whatever format the data has. The timeout is
                // 30000 ms, that is 30 seconds per request.
                Glide.with(this)
                        .load(getString(image1Url))
                        .timeout(30000)
                        .listener(new RequestListener<Drawable>() {
                            // On the first failure the same address is requested once more,
                            // through the activity's request manager rather than the fragment's.
                            // That second request has no listener, so a second failure is final
                            // and nothing loops.
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                Glide.with(activity)
                                        .load(getString(image1Url))
                                        .timeout(30000)
                                        .into(gif1View);
                                // Returning false lets Glide continue its normal failure handling
                                // for this request. Returning true would mark the failure as
                                // handled by this listener.
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                // Returning false lets Glide set the drawable into the view.
                                // Returning true would tell Glide the listener already did that
                                // and would leave the view without the image.
                                return false;
                            }
                        })
                        .into(gif1View);

                // Same pattern for picture 2. Its retry uses image2Url and gif2View, so each
                // picture retries independently of the others.
                Glide.with(this)
                        .load(getString(image2Url))
                        .timeout(30000)
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                Glide.with(activity)
                                        .load(getString(image2Url))
                                        .timeout(30000)
                                        .into(gif2View);
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                return false;
                            }
                        })
                        .into(gif2View);

                // Same pattern for picture 3. The retry targets gif3View with image3Url.
                Glide.with(this)
                        .load(getString(image3Url))
                        .timeout(30000)
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                Glide.with(activity)
                                        .load(getString(image3Url))
                                        .timeout(30000)
                                        .into(gif3View);
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                return false;
                            }
                        })
                        .into(gif3View);

                // Same pattern for picture 4. The retry targets gif4View with image4Url.
                Glide.with(this)
                        .load(getString(image4Url))
                        .timeout(30000)
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                Glide.with(activity)
                                        .load(getString(image4Url))
                                        .timeout(30000)
                                        .into(gif4View);
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                return false;
                            }
                        })
                        .into(gif4View);
            } else {
                // asGif makes Glide accept only GIF data. If the address behind the resource is a
                // static image, the load fails, and the single retry below fails the same way
                // because it also uses asGif.
                Glide.with(this)
                        .asGif()
                        .load(getString(image1Url))
                        .timeout(30000)
                        .listener(new RequestListener<GifDrawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                                // The retry keeps asGif, so it accepts the same data as the first
                                // request and only helps when the first failure was not caused by
                                // the format.
                                Glide.with(activity)
                                        .asGif()
                                        .load(getString(image1Url))
                                        .timeout(30000)
                                        .into(gif1View);
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                                return false;
                            }
                        })
                        .into(gif1View);

                // GIF-only load for picture 2, with one retry through the activity's request
                // manager.
                Glide.with(this)
                        .asGif()
                        .load(getString(image2Url))
                        .timeout(30000)
                        .listener(new RequestListener<GifDrawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                                Glide.with(activity)
                                        .asGif()
                                        .load(getString(image2Url))
                                        .timeout(30000)
                                        .into(gif2View);
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                                return false;
                            }
                        })
                        .into(gif2View);

                // GIF-only load for picture 3, with one retry through the activity's request
                // manager.
                Glide.with(this)
                        .asGif()
                        .load(getString(image3Url))
                        .timeout(30000)
                        .listener(new RequestListener<GifDrawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                                Glide.with(activity)
                                        .asGif()
                                        .load(getString(image3Url))
                                        .timeout(30000)
                                        .into(gif3View);

                                return false;
                            }

                            @Override
                            public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                                return false;
                            }
                        })
                        .into(gif3View);

                // GIF-only load for picture 4, with one retry through the activity's request
                // manager.
                Glide.with(this)
                        .asGif()
                        .load(getString(image4Url))
                        .timeout(30000)
                        .listener(new RequestListener<GifDrawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                                Glide.with(activity)
                                        .asGif()
                                        .load(getString(image4Url))
                                        .timeout(30000)
                                        .into(gif4View);

                                return false;
                            }

                            @Override
                            public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                                return false;
                            }
                        })
                        .into(gif4View);
            }
        } else {
            // Local pictures are loaded only when premium is exactly "t". For any other value the
            // four picture views get no image on this path. premium must not be null here, or
            // equals throws NullPointerException.
            if(premium.equals("t")){
                // The wrapper is built on the application context, so the directory is resolved
                // against the app's private storage, not tied to this activity.
                ContextWrapper cw = new ContextWrapper(activity.getApplicationContext());
                // getDir creates the private "offline" directory if it does not exist. The
                // pictures must already be saved there under the names built below, or Glide has
                // nothing to load.
                File directory = cw.getDir("offline", Context.MODE_PRIVATE);

                // checkIfImageIsGif receives the full answer with its question marks, while the
                // file names below use the stripped order1 to order4. Both come from the same
                // shuffled position, so the flag and the file always refer to the same answer.
                Boolean gif1 = checkIfImageIsGif(order.get(0));
                Boolean gif2 = checkIfImageIsGif(order.get(1));
                Boolean gif3 = checkIfImageIsGif(order.get(2));
                Boolean gif4 = checkIfImageIsGif(order.get(3));

                File image1Directory;
                File image2Directory;
                File image3Directory;
                File image4Directory;

                // The extension comes from checkIfImageIsGif. For example, an answer "Hola" looks
                // for "Hola.gif" when flagged as GIF and "Hola.jpeg" otherwise. A file saved as
                // "Hola.jpg" would not be found.
                if (gif1) {
                    image1Directory = new File(directory, order1 + ".gif");
                } else {
                    image1Directory = new File(directory, order1 + ".jpeg");
                }

                if (gif2) {
                    image2Directory = new File(directory, order2 + ".gif");
                } else {
                    image2Directory = new File(directory, order2 + ".jpeg");
                }

                if (gif3) {
                    image3Directory = new File(directory, order3 + ".gif");
                } else {
                    image3Directory = new File(directory, order3 + ".jpeg");
                }

                if (gif4) {
                    image4Directory = new File(directory, order4 + ".gif");
                } else {
                    image4Directory = new File(directory, order4 + ".jpeg");
                }

                // No listener is attached to the local loads, so a missing or unreadable file is
                // not retried and the view keeps whatever it showed before.
                Glide.with(this)
                        .load(image1Directory)
                        .timeout(10000)
                        .into(gif1View);

                Glide.with(this)
                        .load(image2Directory)
                        .timeout(10000)
                        .into(gif2View);

                Glide.with(this)
                        .load(image3Directory)
                        .timeout(10000)
                        .into(gif3View);

                Glide.with(this)
                        .load(image4Directory)
                        .timeout(10000)
                        .into(gif4View);
            }

        }
    }

    /**
     * Returns the height of the system navigation bar in pixels for the current display, or 0 when
     * the platform defines no such dimension.
     */
    private int getNavigationBarHeight() {
        Resources resources = getResources();
        int resourceId = resources.getIdentifier("navigation_bar_height",
                "dimen", "android");
        // getIdentifier returns 0 when the named resource does not exist. Zero is never a valid
        // resource id, so the method returns 0 pixels instead of reading it.
        if (resourceId > 0) {
            return resources.getDimensionPixelSize(resourceId);
        }
        return 0;
    }

    /**
     * Tints the first card passed in blue and the other three white. Callers choose which card is
     * highlighted by passing it first, so one method serves all four cards.
     */
    private void highlightOption(CardView option1EasyCard, CardView option2EasyCard, CardView option3EasyCard,
                                 CardView option4EasyCard) {
        option1EasyCard.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.blue)));
        option2EasyCard.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
        option3EasyCard.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
        option4EasyCard.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
    }

    /**
     * Reads connectivity and the navigation bar height, resets the picture labels and the prompt,
     * then loads the level. Connectivity must be read before loading because the loader chooses
     * between online and local pictures from it.
     */
    private void initData() {
        userWIFIOn = isNetworkAvailable();
        navigationBarHeight = getNavigationBarHeight();

        // The four picture labels start as "???". The answer text for each picture is kept in
        // order, not shown here.
        gif1Text.setText("???");
        gif3Text.setText("???");
        gif4Text.setText("???");
        gif2Text.setText("???");

        // The prompt is fixed text, not a per-level resource, so every level shows the same
        // instruction.
        questionTextView.setText("Selecciona los pares");

        // Float.parseFloat throws NumberFormatException for a non-numeric level and
        // NullPointerException for null. The comparison is numeric, not by digits. "15.15" parses
        // to exactly 15.15F and goes to getLevelInfo, "15.21" goes to getLevelInfo2, and "15.3"
        // also goes to getLevelInfo2 because 15.3 is greater than 15.15.
        Float levelValue = Float.parseFloat(level);
        // The progress bar is shown before loading because the matched branch of the loader hides
        // it. If no branch matches, it stays visible.
        showProgressBar();
        // Levels up to and including 15.15 use getLevelInfo; all higher levels use getLevelInfo2.
        if (levelValue <= 15.15F) {
            getLevelInfo();
        } else {
            getLevelInfo2();
        }
    }

    /**
     * Detaches a view from its current parent so it can be added to another one. Android throws
     * IllegalStateException when adding a view that still has a parent. A null view, or a view
     * with no parent, is left as it is.
     */
    private void removeParentsChildView(View view) {
        if (view != null) {
            // The parent is cast to ViewGroup, so this must not be called on a window's root view,
            // whose parent is not a ViewGroup.
            ViewGroup parentView = (ViewGroup) view.getParent();
            if (parentView != null) {
                parentView.removeView(view);
            }
        }
    }
}
