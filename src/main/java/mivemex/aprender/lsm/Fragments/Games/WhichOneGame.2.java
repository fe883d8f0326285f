package mivemex.aprender.lsm.Fragments.Games;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import mivemex.aprender.lsm.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

/**
 * This fragment asks "Cual de estos es <rightAnswer>?" and offers four options, each shown as an
 * image view with a caption. The question, its answer text, the four options and the choice
 * between Drawable and GIF loading all come from string resources picked by level and
 * fragmentNumber. getLevelInfo2 uses activity, level, fragmentNumber, premium, userWIFIOn,
 * questionTextView and the eight option views without null checks, so all of them must be set
 * before it runs.
 */
public class WhichOneGame extends Fragment{

    /**
     * Only the value 2 changes behaviour here: it replaces all four captions with "???". Any other
     * value shows the option text.
     */
    private int difficulty = 0;

    /**
     * True sends getLevelInfo2 down the network path. False uses the offline files, or loads no
     * pictures when premium is not "t". As a boxed Boolean it gets unboxed in an if, so null is
     * not allowed.
     */
    private Boolean userWIFIOn = false;

    /**
     * Unboxed by the switch statements and by the == 7 test, so it must be non-null whenever
     * getLevelInfo2 runs.
     */
    private Integer fragmentNumber;
    /**
     * Matched by exact string, for example "13.15", and must be non-null, since a string switch on
     * null throws.
     */
    private String level;

    private TextView questionTextView;
    /**
     * Views 1 to 4 show options 0 to 3 of the shuffled list, in that order.
     */
    private ImageView gif1View, gif2View, gif3View, gif4View;
    /**
     * Each caption pairs with the image view of the same number through the same list index.
     */
    private TextView gif1Text, gif2Text, gif3Text, gif4Text;

    /**
     * These flags start as true and are rewritten only by the offline premium branch. The network
     * branches neither read nor set them.
     */
    private boolean isImage1Gif = true;
    private boolean isImage2Gif = true;
    private boolean isImage3Gif = true;
    private boolean isImage4Gif = true;

    /**
     * Taken from the _ra string of the matched case and used in the question text. It keeps its
     * previous value when no case matches.
     */
    private String rightAnswer;

    /**
     * Public and assigned from outside. getLevelInfo2 reads option strings and starts retry loads
     * through it, so it must be set first.
     */
    public Activity activity;

    /**
     * Compared with "t" only when there is no network. Any other non-null value means no offline
     * pictures are loaded.
     */
    public String premium;

    /**
     * Rebuilt on every getLevelInfo2 call as 1 to 4 in shuffled order.
     */
    public ArrayList<Integer> order = new ArrayList<Integer>();

    /**
     * After a matched case, this holds the current question's four option texts in shuffled order.
     * The same texts feed getOptionImage, the offline file names and the captions.
     */
    public ArrayList<String> optionImages = new ArrayList<String>();

    /**
     * Parsed from the _im string of the matched case. True loads the options as plain Drawables,
     * and false forces asGif().
     */
    private boolean optionsAreImages;

    // Loads the question and the four options for the current level and fragment,
    // then shows the options (online, from the offline folder, or as text only).
    private void getLevelInfo2(){

        // Both lists are cleared first because this method only appends to them. Without the
        // clear, a second call would leave the previous question's options at indexes 0 to 3,
        // which are the only indexes read below.
        order.clear();
        optionImages.clear();

        // order always ends up holding 1, 2, 3 and 4 once each, rebuilt on every call.
        order.add(1);
        order.add(2);
        order.add(3);
        order.add(4);

        // This shuffle and the later one on optionImages are separate random draws. The number at
        // a given index of order says nothing about which option lands at that index.
        Collections.shuffle(order);

        // level is matched by exact string equality against keys such as "11.12", and a null level
        // throws NullPointerException here. A level or fragment number with no case leaves
        // optionImages empty and leaves rightAnswer and optionsAreImages unchanged.
        // hideProgressBar is not called in that case, and the get(0) calls below throw
        // IndexOutOfBoundsException. Every matching case must add exactly four options, since only
        // indexes 0 to 3 are ever read.
        switch (level){
            case "10.11":
                // fragmentNumber is an Integer, and comparing it with the int literal 7 unboxes
                // it. That makes this a value comparison, not a reference comparison, and a null
                // fragmentNumber throws NullPointerException. Level "10.11" handles only fragment
                // 7; any other number reaches the break with nothing loaded.
                if(fragmentNumber == 7){
                    // Every case in this method keeps one order of steps. It reads the _im string,
                    // reads the _ra string into rightAnswer, shows the question, adds o_1 to o_4,
                    // parses the _im string and calls hideProgressBar. The question text is built
                    // from rightAnswer, so the _ra read has to come before setText.
                    String gifNum1 = getResources().getString(R.string.exam_level_2_f7_im);
                    rightAnswer = getResources().getString(R.string.exam_level_2_f7_ra);
                    questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                    optionImages.add(activity.getResources().getString(R.string.exam_level_2_f7_o_1));
                    optionImages.add(activity.getResources().getString(R.string.exam_level_2_f7_o_2));
                    optionImages.add(activity.getResources().getString(R.string.exam_level_2_f7_o_3));
                    optionImages.add(activity.getResources().getString(R.string.exam_level_2_f7_o_4));
                    // Boolean.parseBoolean gives true only for the text "true" in any letter case,
                    // and every other text gives false. False sends the loading below to the
                    // asGif() path, so a resource written as "yes" or "1" selects GIF loading.
                    optionsAreImages = Boolean.parseBoolean(gifNum1);
                    // hideProgressBar runs as soon as the strings are read, before any picture
                    // request starts.
                    hideProgressBar();
                }
                break;
            case "11.11":
                // The inner switch unboxes fragmentNumber too, so it must not be null. All case
                // labels of one switch share a single block scope, which is why each case declares
                // a differently named local. Giving two cases of the same switch the same local
                // name would not compile. Each inner switch is its own block, so the names start
                // over at the next level. Level "11.11" handles fragments 1 to 4 with the
                // verbs_2_l1 strings.
                switch (fragmentNumber){
                    case 1:
                        String gifNum1 = getResources().getString(R.string.verbs_2_l1_f1_im);
                        rightAnswer = getResources().getString(R.string.verbs_2_l1_f1_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_l1_f1_o_1));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_l1_f1_o_2));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_l1_f1_o_3));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_l1_f1_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum1);
                        hideProgressBar();
                        break;
                    case 2:
                        String gifNum2 = getResources().getString(R.string.verbs_2_l1_f2_im);
                        rightAnswer = getResources().getString(R.string.verbs_2_l1_f2_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_l1_f2_o_1));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_l1_f2_o_2));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_l1_f2_o_3));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_l1_f2_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum2);
                        hideProgressBar();
                        break;
                    case 3:
                        String gifNum3 = getResources().getString(R.string.verbs_2_l1_f3_im);
                        rightAnswer = getResources().getString(R.string.verbs_2_l1_f3_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_l1_f3_o_1));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_l1_f3_o_2));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_l1_f3_o_3));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_l1_f3_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum3);
                        hideProgressBar();
                        break;
                    case 4:
                        String gifNum4 = getResources().getString(R.string.verbs_2_l1_f4_im);
                        rightAnswer = getResources().getString(R.string.verbs_2_l1_f4_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_l1_f4_o_1));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_l1_f4_o_2));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_l1_f4_o_3));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_l1_f4_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum4);
                        hideProgressBar();
                        break;
                }
                break;
            case "11.12":
                // Level "11.12" handles fragments 1 to 4 with the verbs_2_l2 strings. Other
                // numbers add no options.
                switch (fragmentNumber){
                    case 1:
                        String gifNum1 = getResources().getString(R.string.verbs_2_l2_f1_im);
                        rightAnswer = getResources().getString(R.string.verbs_2_l2_f1_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_l2_f1_o_1));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_l2_f1_o_2));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_l2_f1_o_3));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_l2_f1_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum1);
                        hideProgressBar();
                        break;
                    case 2:
                        String gifNum2 = getResources().getString(R.string.verbs_2_l2_f2_im);
                        rightAnswer = getResources().getString(R.string.verbs_2_l2_f2_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_l2_f2_o_1));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_l2_f2_o_2));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_l2_f2_o_3));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_l2_f2_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum2);
                        hideProgressBar();
                        break;
                    case 3:
                        String gifNum3 = getResources().getString(R.string.verbs_2_l2_f3_im);
                        rightAnswer = getResources().getString(R.string.verbs_2_l2_f3_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_l2_f3_o_1));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_l2_f3_o_2));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_l2_f3_o_3));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_l2_f3_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum3);
                        hideProgressBar();
                        break;
                    case 4:
                        String gifNum4 = getResources().getString(R.string.verbs_2_l2_f4_im);
                        rightAnswer = getResources().getString(R.string.verbs_2_l2_f4_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_l2_f4_o_1));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_l2_f4_o_2));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_l2_f4_o_3));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_l2_f4_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum4);
                        hideProgressBar();
                        break;
                }
                break;
            case "11.13":
                // Level "11.13" handles fragments 1 to 4 with the verbs_2_l3 strings.
                switch (fragmentNumber){
                    case 1:
                        String gifNum1 = getResources().getString(R.string.verbs_2_l3_f1_im);
                        rightAnswer = getResources().getString(R.string.verbs_2_l3_f1_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_l3_f1_o_1));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_l3_f1_o_2));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_l3_f1_o_3));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_l3_f1_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum1);
                        hideProgressBar();
                        break;
                    case 2:
                        String gifNum2 = getResources().getString(R.string.verbs_2_l3_f2_im);
                        rightAnswer = getResources().getString(R.string.verbs_2_l3_f2_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_l3_f2_o_1));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_l3_f2_o_2));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_l3_f2_o_3));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_l3_f2_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum2);
                        hideProgressBar();
                        break;
                    case 3:
                        String gifNum3 = getResources().getString(R.string.verbs_2_l3_f3_im);
                        rightAnswer = getResources().getString(R.string.verbs_2_l3_f3_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_l3_f3_o_1));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_l3_f3_o_2));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_l3_f3_o_3));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_l3_f3_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum3);
                        hideProgressBar();
                        break;
                    case 4:
                        String gifNum4 = getResources().getString(R.string.verbs_2_l3_f4_im);
                        rightAnswer = getResources().getString(R.string.verbs_2_l3_f4_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_l3_f4_o_1));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_l3_f4_o_2));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_l3_f4_o_3));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_l3_f4_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum4);
                        hideProgressBar();
                        break;
                }
                break;
            case "11.14":
                // Level "11.14" handles fragments 1, 2, 3 and 5 with the verbs_2_l4 strings.
                // Fragment 4 has no case here, so it adds no options.
                switch (fragmentNumber){
                    case 1:
                        String gifNum1 = getResources().getString(R.string.verbs_2_l4_f1_im);
                        rightAnswer = getResources().getString(R.string.verbs_2_l4_f1_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_l4_f1_o_1));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_l4_f1_o_2));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_l4_f1_o_3));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_l4_f1_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum1);
                        hideProgressBar();
                        break;
                    case 2:
                        String gifNum2 = getResources().getString(R.string.verbs_2_l4_f2_im);
                        rightAnswer = getResources().getString(R.string.verbs_2_l4_f2_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_l4_f2_o_1));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_l4_f2_o_2));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_l4_f2_o_3));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_l4_f2_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum2);
                        hideProgressBar();
                        break;
                    case 3:
                        String gifNum3 = getResources().getString(R.string.verbs_2_l4_f3_im);
                        rightAnswer = getResources().getString(R.string.verbs_2_l4_f3_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_l4_f3_o_1));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_l4_f3_o_2));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_l4_f3_o_3));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_l4_f3_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum3);
                        hideProgressBar();
                        break;
                    // Here the local's suffix matches the fragment number (gifNum5 for case 5),
                    // even though the switch skips 4.
                    case 5:
                        String gifNum5 = getResources().getString(R.string.verbs_2_l4_f5_im);
                        rightAnswer = getResources().getString(R.string.verbs_2_l4_f5_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_l4_f5_o_1));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_l4_f5_o_2));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_l4_f5_o_3));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_l4_f5_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum5);
                        hideProgressBar();
                        break;
                }
                break;
            case "11.15":
                // Level "11.15" handles fragments 1 to 4 with the verbs_2_l5 strings.
                switch (fragmentNumber){
                    case 1:
                        String gifNum1 = getResources().getString(R.string.verbs_2_l5_f1_im);
                        rightAnswer = getResources().getString(R.string.verbs_2_l5_f1_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_l5_f1_o_1));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_l5_f1_o_2));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_l5_f1_o_3));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_l5_f1_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum1);
                        hideProgressBar();
                        break;
                    case 2:
                        String gifNum2 = getResources().getString(R.string.verbs_2_l5_f2_im);
                        rightAnswer = getResources().getString(R.string.verbs_2_l5_f2_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_l5_f2_o_1));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_l5_f2_o_2));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_l5_f2_o_3));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_l5_f2_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum2);
                        hideProgressBar();
                        break;
                    case 3:
                        String gifNum3 = getResources().getString(R.string.verbs_2_l5_f3_im);
                        rightAnswer = getResources().getString(R.string.verbs_2_l5_f3_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_l5_f3_o_1));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_l5_f3_o_2));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_l5_f3_o_3));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_l5_f3_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum3);
                        hideProgressBar();
                        break;
                    case 4:
                        String gifNum4 = getResources().getString(R.string.verbs_2_l5_f4_im);
                        rightAnswer = getResources().getString(R.string.verbs_2_l5_f4_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_l5_f4_o_1));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_l5_f4_o_2));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_l5_f4_o_3));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_l5_f4_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum4);
                        hideProgressBar();
                        break;
                }
                break;
            case "11.16":
                // Level "11.16" handles fragments 1 to 5 and 7 to 9 with the verbs_2_exam strings.
                // Fragment 6 has no case here.
                switch (fragmentNumber){
                    case 1:
                        String gifNum1 = getResources().getString(R.string.verbs_2_exam_f1_im);
                        rightAnswer = getResources().getString(R.string.verbs_2_exam_f1_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_exam_f1_o_1));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_exam_f1_o_2));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_exam_f1_o_3));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_exam_f1_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum1);
                        hideProgressBar();
                        break;
                    case 2:
                        String gifNum2 = getResources().getString(R.string.verbs_2_exam_f2_im);
                        rightAnswer = getResources().getString(R.string.verbs_2_exam_f2_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_exam_f2_o_1));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_exam_f2_o_2));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_exam_f2_o_3));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_exam_f2_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum2);
                        hideProgressBar();
                        break;
                    case 3:
                        String gifNum3 = getResources().getString(R.string.verbs_2_exam_f3_im);
                        rightAnswer = getResources().getString(R.string.verbs_2_exam_f3_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_exam_f3_o_1));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_exam_f3_o_2));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_exam_f3_o_3));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_exam_f3_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum3);
                        hideProgressBar();
                        break;
                    case 4:
                        String gifNum4 = getResources().getString(R.string.verbs_2_exam_f4_im);
                        rightAnswer = getResources().getString(R.string.verbs_2_exam_f4_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_exam_f4_o_1));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_exam_f4_o_2));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_exam_f4_o_3));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_exam_f4_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum4);
                        hideProgressBar();
                        break;
                    case 5:
                        String gifNum5 = getResources().getString(R.string.verbs_2_exam_f5_im);
                        rightAnswer = getResources().getString(R.string.verbs_2_exam_f5_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_exam_f5_o_1));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_exam_f5_o_2));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_exam_f5_o_3));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_exam_f5_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum5);
                        hideProgressBar();
                        break;
                    // From here on the local's suffix counts cases, not fragment numbers: fragment
                    // 7 uses gifNum6 but reads only the f7 strings. Renaming the local changes
                    // nothing as long as the name stays unique within this switch.
                    case 7:
                        String gifNum6 = getResources().getString(R.string.verbs_2_exam_f7_im);
                        rightAnswer = getResources().getString(R.string.verbs_2_exam_f7_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_exam_f7_o_1));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_exam_f7_o_2));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_exam_f7_o_3));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_exam_f7_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum6);
                        hideProgressBar();
                        break;
                    // Fragment 8 uses the local gifNum7 and the verbs_2_exam_f8 strings.
                    case 8:
                        String gifNum7 = getResources().getString(R.string.verbs_2_exam_f8_im);
                        rightAnswer = getResources().getString(R.string.verbs_2_exam_f8_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_exam_f8_o_1));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_exam_f8_o_2));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_exam_f8_o_3));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_exam_f8_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum7);
                        hideProgressBar();
                        break;
                    // Fragment 9 uses the local gifNum8 and the verbs_2_exam_f9 strings.
                    case 9:
                        String gifNum8 = getResources().getString(R.string.verbs_2_exam_f9_im);
                        rightAnswer = getResources().getString(R.string.verbs_2_exam_f9_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_exam_f9_o_1));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_exam_f9_o_2));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_exam_f9_o_3));
                        optionImages.add(activity.getResources().getString(R.string.verbs_2_exam_f9_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum8);
                        hideProgressBar();
                        break;
                }
                break;
            case "12.11":
                // Level "12.11" handles fragments 1 to 4 with the days_1_l1 strings.
                switch (fragmentNumber){
                    case 1:
                        String gifNum1 = getResources().getString(R.string.days_1_l1_f1_im);
                        rightAnswer = getResources().getString(R.string.days_1_l1_f1_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.days_1_l1_f1_o_1));
                        optionImages.add(activity.getResources().getString(R.string.days_1_l1_f1_o_2));
                        optionImages.add(activity.getResources().getString(R.string.days_1_l1_f1_o_3));
                        optionImages.add(activity.getResources().getString(R.string.days_1_l1_f1_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum1);
                        hideProgressBar();
                        break;
                    case 2:
                        String gifNum2 = getResources().getString(R.string.days_1_l1_f2_im);
                        rightAnswer = getResources().getString(R.string.days_1_l1_f2_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.days_1_l1_f2_o_1));
                        optionImages.add(activity.getResources().getString(R.string.days_1_l1_f2_o_2));
                        optionImages.add(activity.getResources().getString(R.string.days_1_l1_f2_o_3));
                        optionImages.add(activity.getResources().getString(R.string.days_1_l1_f2_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum2);
                        hideProgressBar();
                        break;
                    case 3:
                        String gifNum3 = getResources().getString(R.string.days_1_l1_f3_im);
                        rightAnswer = getResources().getString(R.string.days_1_l1_f3_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.days_1_l1_f3_o_1));
                        optionImages.add(activity.getResources().getString(R.string.days_1_l1_f3_o_2));
                        optionImages.add(activity.getResources().getString(R.string.days_1_l1_f3_o_3));
                        optionImages.add(activity.getResources().getString(R.string.days_1_l1_f3_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum3);
                        hideProgressBar();
                        break;
                    case 4:
                        String gifNum4 = getResources().getString(R.string.days_1_l1_f4_im);
                        rightAnswer = getResources().getString(R.string.days_1_l1_f4_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.days_1_l1_f4_o_1));
                        optionImages.add(activity.getResources().getString(R.string.days_1_l1_f4_o_2));
                        optionImages.add(activity.getResources().getString(R.string.days_1_l1_f4_o_3));
                        optionImages.add(activity.getResources().getString(R.string.days_1_l1_f4_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum4);
                        hideProgressBar();
                        break;
                }
                break;
            case "12.12":
                // Level "12.12" handles fragments 1 to 4 with the days_1_l2 strings.
                switch (fragmentNumber){
                    case 1:
                        String gifNum1 = getResources().getString(R.string.days_1_l2_f1_im);
                        rightAnswer = getResources().getString(R.string.days_1_l2_f1_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.days_1_l2_f1_o_1));
                        optionImages.add(activity.getResources().getString(R.string.days_1_l2_f1_o_2));
                        optionImages.add(activity.getResources().getString(R.string.days_1_l2_f1_o_3));
                        optionImages.add(activity.getResources().getString(R.string.days_1_l2_f1_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum1);
                        hideProgressBar();
                        break;
                    case 2:
                        String gifNum2 = getResources().getString(R.string.days_1_l2_f2_im);
                        rightAnswer = getResources().getString(R.string.days_1_l2_f2_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.days_1_l2_f2_o_1));
                        optionImages.add(activity.getResources().getString(R.string.days_1_l2_f2_o_2));
                        optionImages.add(activity.getResources().getString(R.string.days_1_l2_f2_o_3));
                        optionImages.add(activity.getResources().getString(R.string.days_1_l2_f2_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum2);
                        hideProgressBar();
                        break;
                    case 3:
                        String gifNum3 = getResources().getString(R.string.days_1_l2_f3_im);
                        rightAnswer = getResources().getString(R.string.days_1_l2_f3_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.days_1_l2_f3_o_1));
                        optionImages.add(activity.getResources().getString(R.string.days_1_l2_f3_o_2));
                        optionImages.add(activity.getResources().getString(R.string.days_1_l2_f3_o_3));
                        optionImages.add(activity.getResources().getString(R.string.days_1_l2_f3_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum3);
                        hideProgressBar();
                        break;
                    case 4:
                        String gifNum4 = getResources().getString(R.string.days_1_l2_f4_im);
                        rightAnswer = getResources().getString(R.string.days_1_l2_f4_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.days_1_l2_f4_o_1));
                        optionImages.add(activity.getResources().getString(R.string.days_1_l2_f4_o_2));
                        optionImages.add(activity.getResources().getString(R.string.days_1_l2_f4_o_3));
                        optionImages.add(activity.getResources().getString(R.string.days_1_l2_f4_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum4);
                        hideProgressBar();
                        break;
                }
                break;
            case "12.13":
                // Level "12.13" handles fragments 1 to 4 with the days_1_l3 strings.
                switch (fragmentNumber){
                    case 1:
                        String gifNum1 = getResources().getString(R.string.days_1_l3_f1_im);
                        rightAnswer = getResources().getString(R.string.days_1_l3_f1_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.days_1_l3_f1_o_1));
                        optionImages.add(activity.getResources().getString(R.string.days_1_l3_f1_o_2));
                        optionImages.add(activity.getResources().getString(R.string.days_1_l3_f1_o_3));
                        optionImages.add(activity.getResources().getString(R.string.days_1_l3_f1_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum1);
                        hideProgressBar();
                        break;
                    case 2:
                        String gifNum2 = getResources().getString(R.string.days_1_l3_f2_im);
                        rightAnswer = getResources().getString(R.string.days_1_l3_f2_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.days_1_l3_f2_o_1));
                        optionImages.add(activity.getResources().getString(R.string.days_1_l3_f2_o_2));
                        optionImages.add(activity.getResources().getString(R.string.days_1_l3_f2_o_3));
                        optionImages.add(activity.getResources().getString(R.string.days_1_l3_f2_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum2);
                        hideProgressBar();
                        break;
                    case 3:
                        String gifNum3 = getResources().getString(R.string.days_1_l3_f3_im);
                        rightAnswer = getResources().getString(R.string.days_1_l3_f3_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.days_1_l3_f3_o_1));
                        optionImages.add(activity.getResources().getString(R.string.days_1_l3_f3_o_2));
                        optionImages.add(activity.getResources().getString(R.string.days_1_l3_f3_o_3));
                        optionImages.add(activity.getResources().getString(R.string.days_1_l3_f3_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum3);
                        hideProgressBar();
                        break;
                    case 4:
                        String gifNum4 = getResources().getString(R.string.days_1_l3_f4_im);
                        rightAnswer = getResources().getString(R.string.days_1_l3_f4_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.days_1_l3_f4_o_1));
                        optionImages.add(activity.getResources().getString(R.string.days_1_l3_f4_o_2));
                        optionImages.add(activity.getResources().getString(R.string.days_1_l3_f4_o_3));
                        optionImages.add(activity.getResources().getString(R.string.days_1_l3_f4_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum4);
                        hideProgressBar();
                        break;
                }
                break;
            case "12.14":
                // Level "12.14" handles fragments 1 to 6 with the days_1_l4 strings.
                switch (fragmentNumber){
                    case 1:
                        String gifNum1 = getResources().getString(R.string.days_1_l4_f1_im);
                        rightAnswer = getResources().getString(R.string.days_1_l4_f1_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.days_1_l4_f1_o_1));
                        optionImages.add(activity.getResources().getString(R.string.days_1_l4_f1_o_2));
                        optionImages.add(activity.getResources().getString(R.string.days_1_l4_f1_o_3));
                        optionImages.add(activity.getResources().getString(R.string.days_1_l4_f1_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum1);
                        hideProgressBar();
                        break;
                    case 2:
                        String gifNum2 = getResources().getString(R.string.days_1_l4_f2_im);
                        rightAnswer = getResources().getString(R.string.days_1_l4_f2_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.days_1_l4_f2_o_1));
                        optionImages.add(activity.getResources().getString(R.string.days_1_l4_f2_o_2));
                        optionImages.add(activity.getResources().getString(R.string.days_1_l4_f2_o_3));
                        optionImages.add(activity.getResources().getString(R.string.days_1_l4_f2_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum2);
                        hideProgressBar();
                        break;
                    case 3:
                        String gifNum3 = getResources().getString(R.string.days_1_l4_f3_im);
                        rightAnswer = getResources().getString(R.string.days_1_l4_f3_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.days_1_l4_f3_o_1));
                        optionImages.add(activity.getResources().getString(R.string.days_1_l4_f3_o_2));
                        optionImages.add(activity.getResources().getString(R.string.days_1_l4_f3_o_3));
                        optionImages.add(activity.getResources().getString(R.string.days_1_l4_f3_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum3);
                        hideProgressBar();
                        break;
                    case 4:
                        String gifNum4 = getResources().getString(R.string.days_1_l4_f4_im);
                        rightAnswer = getResources().getString(R.string.days_1_l4_f4_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.days_1_l4_f4_o_1));
                        optionImages.add(activity.getResources().getString(R.string.days_1_l4_f4_o_2));
                        optionImages.add(activity.getResources().getString(R.string.days_1_l4_f4_o_3));
                        optionImages.add(activity.getResources().getString(R.string.days_1_l4_f4_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum4);
                        hideProgressBar();
                        break;
                    case 5:
                        String gifNum5 = getResources().getString(R.string.days_1_l4_f5_im);
                        rightAnswer = getResources().getString(R.string.days_1_l4_f5_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.days_1_l4_f5_o_1));
                        optionImages.add(activity.getResources().getString(R.string.days_1_l4_f5_o_2));
                        optionImages.add(activity.getResources().getString(R.string.days_1_l4_f5_o_3));
                        optionImages.add(activity.getResources().getString(R.string.days_1_l4_f5_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum5);
                        hideProgressBar();
                        break;
                    case 6:
                        String gifNum6 = getResources().getString(R.string.days_1_l4_f6_im);
                        rightAnswer = getResources().getString(R.string.days_1_l4_f6_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.days_1_l4_f6_o_1));
                        optionImages.add(activity.getResources().getString(R.string.days_1_l4_f6_o_2));
                        optionImages.add(activity.getResources().getString(R.string.days_1_l4_f6_o_3));
                        optionImages.add(activity.getResources().getString(R.string.days_1_l4_f6_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum6);
                        hideProgressBar();
                        break;
                }
                break;
            case "12.15":
                // Level "12.15" handles fragments 1 to 4 with the days_1_l5 strings.
                switch (fragmentNumber){
                    case 1:
                        String gifNum1 = getResources().getString(R.string.days_1_l5_f1_im);
                        rightAnswer = getResources().getString(R.string.days_1_l5_f1_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.days_1_l5_f1_o_1));
                        optionImages.add(activity.getResources().getString(R.string.days_1_l5_f1_o_2));
                        optionImages.add(activity.getResources().getString(R.string.days_1_l5_f1_o_3));
                        optionImages.add(activity.getResources().getString(R.string.days_1_l5_f1_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum1);
                        hideProgressBar();
                        break;
                    case 2:
                        String gifNum2 = getResources().getString(R.string.days_1_l5_f2_im);
                        rightAnswer = getResources().getString(R.string.days_1_l5_f2_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.days_1_l5_f2_o_1));
                        optionImages.add(activity.getResources().getString(R.string.days_1_l5_f2_o_2));
                        optionImages.add(activity.getResources().getString(R.string.days_1_l5_f2_o_3));
                        optionImages.add(activity.getResources().getString(R.string.days_1_l5_f2_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum2);
                        hideProgressBar();
                        break;
                    case 3:
                        String gifNum3 = getResources().getString(R.string.days_1_l5_f3_im);
                        rightAnswer = getResources().getString(R.string.days_1_l5_f3_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.days_1_l5_f3_o_1));
                        optionImages.add(activity.getResources().getString(R.string.days_1_l5_f3_o_2));
                        optionImages.add(activity.getResources().getString(R.string.days_1_l5_f3_o_3));
                        optionImages.add(activity.getResources().getString(R.string.days_1_l5_f3_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum3);
                        hideProgressBar();
                        break;
                    case 4:
                        String gifNum4 = getResources().getString(R.string.days_1_l5_f4_im);
                        rightAnswer = getResources().getString(R.string.days_1_l5_f4_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.days_1_l5_f4_o_1));
                        optionImages.add(activity.getResources().getString(R.string.days_1_l5_f4_o_2));
                        optionImages.add(activity.getResources().getString(R.string.days_1_l5_f4_o_3));
                        optionImages.add(activity.getResources().getString(R.string.days_1_l5_f4_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum4);
                        hideProgressBar();
                        break;
                }
                break;
            case "12.16":
                // Level "12.16" handles fragments 1 to 7 with the days_1_exam strings.
                switch (fragmentNumber){
                    case 1:
                        String gifNum1 = getResources().getString(R.string.days_1_exam_f1_im);
                        rightAnswer = getResources().getString(R.string.days_1_exam_f1_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.days_1_exam_f1_o_1));
                        optionImages.add(activity.getResources().getString(R.string.days_1_exam_f1_o_2));
                        optionImages.add(activity.getResources().getString(R.string.days_1_exam_f1_o_3));
                        optionImages.add(activity.getResources().getString(R.string.days_1_exam_f1_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum1);
                        hideProgressBar();
                        break;
                    case 2:
                        String gifNum2 = getResources().getString(R.string.days_1_exam_f2_im);
                        rightAnswer = getResources().getString(R.string.days_1_exam_f2_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.days_1_exam_f2_o_1));
                        optionImages.add(activity.getResources().getString(R.string.days_1_exam_f2_o_2));
                        optionImages.add(activity.getResources().getString(R.string.days_1_exam_f2_o_3));
                        optionImages.add(activity.getResources().getString(R.string.days_1_exam_f2_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum2);
                        hideProgressBar();
                        break;
                    case 3:
                        String gifNum3 = getResources().getString(R.string.days_1_exam_f3_im);
                        rightAnswer = getResources().getString(R.string.days_1_exam_f3_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.days_1_exam_f3_o_1));
                        optionImages.add(activity.getResources().getString(R.string.days_1_exam_f3_o_2));
                        optionImages.add(activity.getResources().getString(R.string.days_1_exam_f3_o_3));
                        optionImages.add(activity.getResources().getString(R.string.days_1_exam_f3_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum3);
                        hideProgressBar();
                        break;
                    case 4:
                        String gifNum4 = getResources().getString(R.string.days_1_exam_f4_im);
                        rightAnswer = getResources().getString(R.string.days_1_exam_f4_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.days_1_exam_f4_o_1));
                        optionImages.add(activity.getResources().getString(R.string.days_1_exam_f4_o_2));
                        optionImages.add(activity.getResources().getString(R.string.days_1_exam_f4_o_3));
                        optionImages.add(activity.getResources().getString(R.string.days_1_exam_f4_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum4);
                        hideProgressBar();
                        break;
                    case 5:
                        String gifNum5 = getResources().getString(R.string.days_1_exam_f5_im);
                        rightAnswer = getResources().getString(R.string.days_1_exam_f5_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.days_1_exam_f5_o_1));
                        optionImages.add(activity.getResources().getString(R.string.days_1_exam_f5_o_2));
                        optionImages.add(activity.getResources().getString(R.string.days_1_exam_f5_o_3));
                        optionImages.add(activity.getResources().getString(R.string.days_1_exam_f5_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum5);
                        hideProgressBar();
                        break;
                    case 6:
                        String gifNum6 = getResources().getString(R.string.days_1_exam_f6_im);
                        rightAnswer = getResources().getString(R.string.days_1_exam_f6_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.days_1_exam_f6_o_1));
                        optionImages.add(activity.getResources().getString(R.string.days_1_exam_f6_o_2));
                        optionImages.add(activity.getResources().getString(R.string.days_1_exam_f6_o_3));
                        optionImages.add(activity.getResources().getString(R.string.days_1_exam_f6_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum6);
                        hideProgressBar();
                        break;
                    case 7:
                        String gifNum7 = getResources().getString(R.string.days_1_exam_f7_im);
                        rightAnswer = getResources().getString(R.string.days_1_exam_f7_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.days_1_exam_f7_o_1));
                        optionImages.add(activity.getResources().getString(R.string.days_1_exam_f7_o_2));
                        optionImages.add(activity.getResources().getString(R.string.days_1_exam_f7_o_3));
                        optionImages.add(activity.getResources().getString(R.string.days_1_exam_f7_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum7);
                        hideProgressBar();
                        break;
                }
                break;
            case "13.11":
                // Level "13.11" handles fragments 1 to 5 with the months_1_l1 strings.
                switch (fragmentNumber){
                    case 1:
                        String gifNum1 = getResources().getString(R.string.months_1_l1_f1_im);
                        rightAnswer = getResources().getString(R.string.months_1_l1_f1_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.months_1_l1_f1_o_1));
                        optionImages.add(activity.getResources().getString(R.string.months_1_l1_f1_o_2));
                        optionImages.add(activity.getResources().getString(R.string.months_1_l1_f1_o_3));
                        optionImages.add(activity.getResources().getString(R.string.months_1_l1_f1_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum1);
                        hideProgressBar();
                        break;
                    case 2:
                        String gifNum2 = getResources().getString(R.string.months_1_l1_f2_im);
                        rightAnswer = getResources().getString(R.string.months_1_l1_f2_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.months_1_l1_f2_o_1));
                        optionImages.add(activity.getResources().getString(R.string.months_1_l1_f2_o_2));
                        optionImages.add(activity.getResources().getString(R.string.months_1_l1_f2_o_3));
                        optionImages.add(activity.getResources().getString(R.string.months_1_l1_f2_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum2);
                        hideProgressBar();
                        break;
                    case 3:
                        String gifNum3 = getResources().getString(R.string.months_1_l1_f3_im);
                        rightAnswer = getResources().getString(R.string.months_1_l1_f3_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.months_1_l1_f3_o_1));
                        optionImages.add(activity.getResources().getString(R.string.months_1_l1_f3_o_2));
                        optionImages.add(activity.getResources().getString(R.string.months_1_l1_f3_o_3));
                        optionImages.add(activity.getResources().getString(R.string.months_1_l1_f3_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum3);
                        hideProgressBar();
                        break;
                    case 4:
                        String gifNum4 = getResources().getString(R.string.months_1_l1_f4_im);
                        rightAnswer = getResources().getString(R.string.months_1_l1_f4_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.months_1_l1_f4_o_1));
                        optionImages.add(activity.getResources().getString(R.string.months_1_l1_f4_o_2));
                        optionImages.add(activity.getResources().getString(R.string.months_1_l1_f4_o_3));
                        optionImages.add(activity.getResources().getString(R.string.months_1_l1_f4_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum4);
                        hideProgressBar();
                        break;
                    case 5:
                        String gifNum5 = getResources().getString(R.string.months_1_l1_f5_im);
                        rightAnswer = getResources().getString(R.string.months_1_l1_f5_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.months_1_l1_f5_o_1));
                        optionImages.add(activity.getResources().getString(R.string.months_1_l1_f5_o_2));
                        optionImages.add(activity.getResources().getString(R.string.months_1_l1_f5_o_3));
                        optionImages.add(activity.getResources().getString(R.string.months_1_l1_f5_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum5);
                        hideProgressBar();
                        break;
                }
                break;
            case "13.12":
                // Level "13.12" handles fragments 1 to 4 with the months_1_l2 strings.
                switch (fragmentNumber){
                    case 1:
                        String gifNum1 = getResources().getString(R.string.months_1_l2_f1_im);
                        rightAnswer = getResources().getString(R.string.months_1_l2_f1_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.months_1_l2_f1_o_1));
                        optionImages.add(activity.getResources().getString(R.string.months_1_l2_f1_o_2));
                        optionImages.add(activity.getResources().getString(R.string.months_1_l2_f1_o_3));
                        optionImages.add(activity.getResources().getString(R.string.months_1_l2_f1_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum1);
                        hideProgressBar();
                        break;
                    case 2:
                        String gifNum2 = getResources().getString(R.string.months_1_l2_f2_im);
                        rightAnswer = getResources().getString(R.string.months_1_l2_f2_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.months_1_l2_f2_o_1));
                        optionImages.add(activity.getResources().getString(R.string.months_1_l2_f2_o_2));
                        optionImages.add(activity.getResources().getString(R.string.months_1_l2_f2_o_3));
                        optionImages.add(activity.getResources().getString(R.string.months_1_l2_f2_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum2);
                        hideProgressBar();
                        break;
                    case 3:
                        String gifNum3 = getResources().getString(R.string.months_1_l2_f3_im);
                        rightAnswer = getResources().getString(R.string.months_1_l2_f3_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.months_1_l2_f3_o_1));
                        optionImages.add(activity.getResources().getString(R.string.months_1_l2_f3_o_2));
                        optionImages.add(activity.getResources().getString(R.string.months_1_l2_f3_o_3));
                        optionImages.add(activity.getResources().getString(R.string.months_1_l2_f3_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum3);
                        hideProgressBar();
                        break;
                    case 4:
                        String gifNum4 = getResources().getString(R.string.months_1_l2_f4_im);
                        rightAnswer = getResources().getString(R.string.months_1_l2_f4_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.months_1_l2_f4_o_1));
                        optionImages.add(activity.getResources().getString(R.string.months_1_l2_f4_o_2));
                        optionImages.add(activity.getResources().getString(R.string.months_1_l2_f4_o_3));
                        optionImages.add(activity.getResources().getString(R.string.months_1_l2_f4_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum4);
                        hideProgressBar();
                        break;
                }
                break;
            case "13.13":
                // Level "13.13" handles fragments 1 to 4 with the months_1_l3 strings.
                switch (fragmentNumber){
                    case 1:
                        String gifNum1 = getResources().getString(R.string.months_1_l3_f1_im);
                        rightAnswer = getResources().getString(R.string.months_1_l3_f1_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.months_1_l3_f1_o_1));
                        optionImages.add(activity.getResources().getString(R.string.months_1_l3_f1_o_2));
                        optionImages.add(activity.getResources().getString(R.string.months_1_l3_f1_o_3));
                        optionImages.add(activity.getResources().getString(R.string.months_1_l3_f1_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum1);
                        hideProgressBar();
                        break;
                    case 2:
                        String gifNum2 = getResources().getString(R.string.months_1_l3_f2_im);
                        rightAnswer = getResources().getString(R.string.months_1_l3_f2_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.months_1_l3_f2_o_1));
                        optionImages.add(activity.getResources().getString(R.string.months_1_l3_f2_o_2));
                        optionImages.add(activity.getResources().getString(R.string.months_1_l3_f2_o_3));
                        optionImages.add(activity.getResources().getString(R.string.months_1_l3_f2_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum2);
                        hideProgressBar();
                        break;
                    case 3:
                        String gifNum3 = getResources().getString(R.string.months_1_l3_f3_im);
                        rightAnswer = getResources().getString(R.string.months_1_l3_f3_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.months_1_l3_f3_o_1));
                        optionImages.add(activity.getResources().getString(R.string.months_1_l3_f3_o_2));
                        optionImages.add(activity.getResources().getString(R.string.months_1_l3_f3_o_3));
                        optionImages.add(activity.getResources().getString(R.string.months_1_l3_f3_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum3);
                        hideProgressBar();
                        break;
                    case 4:
                        String gifNum4 = getResources().getString(R.string.months_1_l3_f4_im);
                        rightAnswer = getResources().getString(R.string.months_1_l3_f4_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.months_1_l3_f4_o_1));
                        optionImages.add(activity.getResources().getString(R.string.months_1_l3_f4_o_2));
                        optionImages.add(activity.getResources().getString(R.string.months_1_l3_f4_o_3));
                        optionImages.add(activity.getResources().getString(R.string.months_1_l3_f4_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum4);
                        hideProgressBar();
                        break;
                }
                break;
            case "13.14":
                // Level "13.14" handles fragments 1 to 3 with the months_1_l4 strings. Fragment 4
                // and higher add no options.
                switch (fragmentNumber){
                    case 1:
                        String gifNum1 = getResources().getString(R.string.months_1_l4_f1_im);
                        rightAnswer = getResources().getString(R.string.months_1_l4_f1_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.months_1_l4_f1_o_1));
                        optionImages.add(activity.getResources().getString(R.string.months_1_l4_f1_o_2));
                        optionImages.add(activity.getResources().getString(R.string.months_1_l4_f1_o_3));
                        optionImages.add(activity.getResources().getString(R.string.months_1_l4_f1_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum1);
                        hideProgressBar();
                        break;
                    case 2:
                        String gifNum2 = getResources().getString(R.string.months_1_l4_f2_im);
                        rightAnswer = getResources().getString(R.string.months_1_l4_f2_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.months_1_l4_f2_o_1));
                        optionImages.add(activity.getResources().getString(R.string.months_1_l4_f2_o_2));
                        optionImages.add(activity.getResources().getString(R.string.months_1_l4_f2_o_3));
                        optionImages.add(activity.getResources().getString(R.string.months_1_l4_f2_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum2);
                        hideProgressBar();
                        break;
                    case 3:
                        String gifNum3 = getResources().getString(R.string.months_1_l4_f3_im);
                        rightAnswer = getResources().getString(R.string.months_1_l4_f3_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.months_1_l4_f3_o_1));
                        optionImages.add(activity.getResources().getString(R.string.months_1_l4_f3_o_2));
                        optionImages.add(activity.getResources().getString(R.string.months_1_l4_f3_o_3));
                        optionImages.add(activity.getResources().getString(R.string.months_1_l4_f3_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum3);
                        hideProgressBar();
                        break;
                }
                break;
            case "13.15":
                // Level "13.15" handles fragments 1 to 8 with the months_1_l5 strings.
                switch (fragmentNumber){
                    case 1:
                        String gifNum1 = getResources().getString(R.string.months_1_l5_f1_im);
                        rightAnswer = getResources().getString(R.string.months_1_l5_f1_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.months_1_l5_f1_o_1));
                        optionImages.add(activity.getResources().getString(R.string.months_1_l5_f1_o_2));
                        optionImages.add(activity.getResources().getString(R.string.months_1_l5_f1_o_3));
                        optionImages.add(activity.getResources().getString(R.string.months_1_l5_f1_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum1);
                        hideProgressBar();
                        break;
                    case 2:
                        String gifNum2 = getResources().getString(R.string.months_1_l5_f2_im);
                        rightAnswer = getResources().getString(R.string.months_1_l5_f2_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.months_1_l5_f2_o_1));
                        optionImages.add(activity.getResources().getString(R.string.months_1_l5_f2_o_2));
                        optionImages.add(activity.getResources().getString(R.string.months_1_l5_f2_o_3));
                        optionImages.add(activity.getResources().getString(R.string.months_1_l5_f2_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum2);
                        hideProgressBar();
                        break;
                    case 3:
                        String gifNum3 = getResources().getString(R.string.months_1_l5_f3_im);
                        rightAnswer = getResources().getString(R.string.months_1_l5_f3_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.months_1_l5_f3_o_1));
                        optionImages.add(activity.getResources().getString(R.string.months_1_l5_f3_o_2));
                        optionImages.add(activity.getResources().getString(R.string.months_1_l5_f3_o_3));
                        optionImages.add(activity.getResources().getString(R.string.months_1_l5_f3_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum3);
                        hideProgressBar();
                        break;
                    case 4:
                        String gifNum4 = getResources().getString(R.string.months_1_l5_f4_im);
                        rightAnswer = getResources().getString(R.string.months_1_l5_f4_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.months_1_l5_f4_o_1));
                        optionImages.add(activity.getResources().getString(R.string.months_1_l5_f4_o_2));
                        optionImages.add(activity.getResources().getString(R.string.months_1_l5_f4_o_3));
                        optionImages.add(activity.getResources().getString(R.string.months_1_l5_f4_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum4);
                        hideProgressBar();
                        break;
                    case 5:
                        String gifNum5 = getResources().getString(R.string.months_1_l5_f5_im);
                        rightAnswer = getResources().getString(R.string.months_1_l5_f5_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.months_1_l5_f5_o_1));
                        optionImages.add(activity.getResources().getString(R.string.months_1_l5_f5_o_2));
                        optionImages.add(activity.getResources().getString(R.string.months_1_l5_f5_o_3));
                        optionImages.add(activity.getResources().getString(R.string.months_1_l5_f5_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum5);
                        hideProgressBar();
                        break;
                    case 6:
                        String gifNum6 = getResources().getString(R.string.months_1_l5_f6_im);
                        rightAnswer = getResources().getString(R.string.months_1_l5_f6_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.months_1_l5_f6_o_1));
                        optionImages.add(activity.getResources().getString(R.string.months_1_l5_f6_o_2));
                        optionImages.add(activity.getResources().getString(R.string.months_1_l5_f6_o_3));
                        optionImages.add(activity.getResources().getString(R.string.months_1_l5_f6_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum6);
                        hideProgressBar();
                        break;
                    case 7:
                        String gifNum7 = getResources().getString(R.string.months_1_l5_f7_im);
                        rightAnswer = getResources().getString(R.string.months_1_l5_f7_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.months_1_l5_f7_o_1));
                        optionImages.add(activity.getResources().getString(R.string.months_1_l5_f7_o_2));
                        optionImages.add(activity.getResources().getString(R.string.months_1_l5_f7_o_3));
                        optionImages.add(activity.getResources().getString(R.string.months_1_l5_f7_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum7);
                        hideProgressBar();
                        break;
                    case 8:
                        String gifNum8 = getResources().getString(R.string.months_1_l5_f8_im);
                        rightAnswer = getResources().getString(R.string.months_1_l5_f8_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.months_1_l5_f8_o_1));
                        optionImages.add(activity.getResources().getString(R.string.months_1_l5_f8_o_2));
                        optionImages.add(activity.getResources().getString(R.string.months_1_l5_f8_o_3));
                        optionImages.add(activity.getResources().getString(R.string.months_1_l5_f8_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum8);
                        hideProgressBar();
                        break;
                }
                break;
            case "13.16":
                // Level "13.16" handles fragments 1 to 5, 7 and 9 with the months_1_exam strings.
                // Fragments 6 and 8 have no case here.
                switch (fragmentNumber){
                    case 1:
                        String gifNum1 = getResources().getString(R.string.months_1_exam_f1_im);
                        rightAnswer = getResources().getString(R.string.months_1_exam_f1_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.months_1_exam_f1_o_1));
                        optionImages.add(activity.getResources().getString(R.string.months_1_exam_f1_o_2));
                        optionImages.add(activity.getResources().getString(R.string.months_1_exam_f1_o_3));
                        optionImages.add(activity.getResources().getString(R.string.months_1_exam_f1_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum1);
                        hideProgressBar();
                        break;
                    case 2:
                        String gifNum2 = getResources().getString(R.string.months_1_exam_f2_im);
                        rightAnswer = getResources().getString(R.string.months_1_exam_f2_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.months_1_exam_f2_o_1));
                        optionImages.add(activity.getResources().getString(R.string.months_1_exam_f2_o_2));
                        optionImages.add(activity.getResources().getString(R.string.months_1_exam_f2_o_3));
                        optionImages.add(activity.getResources().getString(R.string.months_1_exam_f2_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum2);
                        hideProgressBar();
                        break;
                    case 3:
                        String gifNum3 = getResources().getString(R.string.months_1_exam_f3_im);
                        rightAnswer = getResources().getString(R.string.months_1_exam_f3_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.months_1_exam_f3_o_1));
                        optionImages.add(activity.getResources().getString(R.string.months_1_exam_f3_o_2));
                        optionImages.add(activity.getResources().getString(R.string.months_1_exam_f3_o_3));
                        optionImages.add(activity.getResources().getString(R.string.months_1_exam_f3_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum3);
                        hideProgressBar();
                        break;
                    case 4:
                        String gifNum4 = getResources().getString(R.string.months_1_exam_f4_im);
                        rightAnswer = getResources().getString(R.string.months_1_exam_f4_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.months_1_exam_f4_o_1));
                        optionImages.add(activity.getResources().getString(R.string.months_1_exam_f4_o_2));
                        optionImages.add(activity.getResources().getString(R.string.months_1_exam_f4_o_3));
                        optionImages.add(activity.getResources().getString(R.string.months_1_exam_f4_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum4);
                        hideProgressBar();
                        break;
                    case 5:
                        String gifNum5 = getResources().getString(R.string.months_1_exam_f5_im);
                        rightAnswer = getResources().getString(R.string.months_1_exam_f5_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.months_1_exam_f5_o_1));
                        optionImages.add(activity.getResources().getString(R.string.months_1_exam_f5_o_2));
                        optionImages.add(activity.getResources().getString(R.string.months_1_exam_f5_o_3));
                        optionImages.add(activity.getResources().getString(R.string.months_1_exam_f5_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum5);
                        hideProgressBar();
                        break;
                    // Fragment 7 uses the local gifNum6 but reads only the months_1_exam_f7
                    // strings.
                    case 7:
                        String gifNum6 = getResources().getString(R.string.months_1_exam_f7_im);
                        rightAnswer = getResources().getString(R.string.months_1_exam_f7_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.months_1_exam_f7_o_1));
                        optionImages.add(activity.getResources().getString(R.string.months_1_exam_f7_o_2));
                        optionImages.add(activity.getResources().getString(R.string.months_1_exam_f7_o_3));
                        optionImages.add(activity.getResources().getString(R.string.months_1_exam_f7_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum6);
                        hideProgressBar();
                        break;
                    // Fragment 9 uses the local gifNum7 but reads only the months_1_exam_f9
                    // strings.
                    case 9:
                        String gifNum7 = getResources().getString(R.string.months_1_exam_f9_im);
                        rightAnswer = getResources().getString(R.string.months_1_exam_f9_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.months_1_exam_f9_o_1));
                        optionImages.add(activity.getResources().getString(R.string.months_1_exam_f9_o_2));
                        optionImages.add(activity.getResources().getString(R.string.months_1_exam_f9_o_3));
                        optionImages.add(activity.getResources().getString(R.string.months_1_exam_f9_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum7);
                        hideProgressBar();
                        break;
                }
                break;
            case "14.11":
                // Level "14.11" handles fragments 1 to 4 with the animals_1_l1 strings.
                switch (fragmentNumber){
                    case 1:
                        String gifNum1 = getResources().getString(R.string.animals_1_l1_f1_im);
                        rightAnswer = getResources().getString(R.string.animals_1_l1_f1_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.animals_1_l1_f1_o_1));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_l1_f1_o_2));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_l1_f1_o_3));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_l1_f1_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum1);
                        hideProgressBar();
                        break;
                    case 2:
                        String gifNum2 = getResources().getString(R.string.animals_1_l1_f2_im);
                        rightAnswer = getResources().getString(R.string.animals_1_l1_f2_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.animals_1_l1_f2_o_1));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_l1_f2_o_2));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_l1_f2_o_3));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_l1_f2_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum2);
                        hideProgressBar();
                        break;
                    case 3:
                        String gifNum3 = getResources().getString(R.string.animals_1_l1_f3_im);
                        rightAnswer = getResources().getString(R.string.animals_1_l1_f3_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.animals_1_l1_f3_o_1));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_l1_f3_o_2));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_l1_f3_o_3));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_l1_f3_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum3);
                        hideProgressBar();
                        break;
                    case 4:
                        String gifNum4 = getResources().getString(R.string.animals_1_l1_f4_im);
                        rightAnswer = getResources().getString(R.string.animals_1_l1_f4_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.animals_1_l1_f4_o_1));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_l1_f4_o_2));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_l1_f4_o_3));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_l1_f4_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum4);
                        hideProgressBar();
                        break;
                }
                break;
            case "14.12":
                // Level "14.12" handles fragments 1 to 4 with the animals_1_l2 strings.
                switch (fragmentNumber){
                    case 1:
                        String gifNum1 = getResources().getString(R.string.animals_1_l2_f1_im);
                        rightAnswer = getResources().getString(R.string.animals_1_l2_f1_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.animals_1_l2_f1_o_1));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_l2_f1_o_2));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_l2_f1_o_3));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_l2_f1_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum1);
                        hideProgressBar();
                        break;
                    case 2:
                        String gifNum2 = getResources().getString(R.string.animals_1_l2_f2_im);
                        rightAnswer = getResources().getString(R.string.animals_1_l2_f2_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.animals_1_l2_f2_o_1));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_l2_f2_o_2));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_l2_f2_o_3));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_l2_f2_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum2);
                        hideProgressBar();
                        break;
                    case 3:
                        String gifNum3 = getResources().getString(R.string.animals_1_l2_f3_im);
                        rightAnswer = getResources().getString(R.string.animals_1_l2_f3_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.animals_1_l2_f3_o_1));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_l2_f3_o_2));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_l2_f3_o_3));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_l2_f3_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum3);
                        hideProgressBar();
                        break;
                    case 4:
                        String gifNum4 = getResources().getString(R.string.animals_1_l2_f4_im);
                        rightAnswer = getResources().getString(R.string.animals_1_l2_f4_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.animals_1_l2_f4_o_1));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_l2_f4_o_2));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_l2_f4_o_3));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_l2_f4_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum4);
                        hideProgressBar();
                        break;
                }
                break;
            case "14.13":
                // Level "14.13" handles fragments 1 to 4 with the animals_1_l3 strings.
                switch (fragmentNumber){
                    case 1:
                        String gifNum1 = getResources().getString(R.string.animals_1_l3_f1_im);
                        rightAnswer = getResources().getString(R.string.animals_1_l3_f1_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.animals_1_l3_f1_o_1));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_l3_f1_o_2));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_l3_f1_o_3));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_l3_f1_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum1);
                        hideProgressBar();
                        break;
                    case 2:
                        String gifNum2 = getResources().getString(R.string.animals_1_l3_f2_im);
                        rightAnswer = getResources().getString(R.string.animals_1_l3_f2_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.animals_1_l3_f2_o_1));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_l3_f2_o_2));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_l3_f2_o_3));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_l3_f2_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum2);
                        hideProgressBar();
                        break;
                    case 3:
                        String gifNum3 = getResources().getString(R.string.animals_1_l3_f3_im);
                        rightAnswer = getResources().getString(R.string.animals_1_l3_f3_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.animals_1_l3_f3_o_1));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_l3_f3_o_2));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_l3_f3_o_3));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_l3_f3_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum3);
                        hideProgressBar();
                        break;
                    case 4:
                        String gifNum4 = getResources().getString(R.string.animals_1_l3_f4_im);
                        rightAnswer = getResources().getString(R.string.animals_1_l3_f4_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.animals_1_l3_f4_o_1));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_l3_f4_o_2));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_l3_f4_o_3));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_l3_f4_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum4);
                        hideProgressBar();
                        break;
                }
                break;
            case "14.14":
                // Level "14.14" handles fragments 1, 2, 4 and 5 with the animals_1_l4 strings.
                // Fragment 3 has no case here.
                switch (fragmentNumber){
                    case 1:
                        String gifNum1 = getResources().getString(R.string.animals_1_l4_f1_im);
                        rightAnswer = getResources().getString(R.string.animals_1_l4_f1_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.animals_1_l4_f1_o_1));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_l4_f1_o_2));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_l4_f1_o_3));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_l4_f1_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum1);
                        hideProgressBar();
                        break;
                    case 2:
                        String gifNum2 = getResources().getString(R.string.animals_1_l4_f2_im);
                        rightAnswer = getResources().getString(R.string.animals_1_l4_f2_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.animals_1_l4_f2_o_1));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_l4_f2_o_2));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_l4_f2_o_3));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_l4_f2_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum2);
                        hideProgressBar();
                        break;
                    // Fragment 4 uses the local gifNum3 and the animals_1_l4_f4 strings. The local
                    // is numbered by its position in the switch.
                    case 4:
                        String gifNum3 = getResources().getString(R.string.animals_1_l4_f4_im);
                        rightAnswer = getResources().getString(R.string.animals_1_l4_f4_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.animals_1_l4_f4_o_1));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_l4_f4_o_2));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_l4_f4_o_3));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_l4_f4_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum3);
                        hideProgressBar();
                        break;
                    // Fragment 5 uses the local gifNum4 and the animals_1_l4_f5 strings.
                    case 5:
                        String gifNum4 = getResources().getString(R.string.animals_1_l4_f5_im);
                        rightAnswer = getResources().getString(R.string.animals_1_l4_f5_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.animals_1_l4_f5_o_1));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_l4_f5_o_2));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_l4_f5_o_3));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_l4_f5_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum4);
                        hideProgressBar();
                        break;
                }
                break;
            case "14.15":
                // Level "14.15" handles fragments 1 to 4 with the animals_1_l5 strings.
                switch (fragmentNumber){
                    case 1:
                        String gifNum1 = getResources().getString(R.string.animals_1_l5_f1_im);
                        rightAnswer = getResources().getString(R.string.animals_1_l5_f1_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.animals_1_l5_f1_o_1));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_l5_f1_o_2));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_l5_f1_o_3));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_l5_f1_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum1);
                        hideProgressBar();
                        break;
                    case 2:
                        String gifNum2 = getResources().getString(R.string.animals_1_l5_f2_im);
                        rightAnswer = getResources().getString(R.string.animals_1_l5_f2_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.animals_1_l5_f2_o_1));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_l5_f2_o_2));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_l5_f2_o_3));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_l5_f2_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum2);
                        hideProgressBar();
                        break;
                    case 3:
                        String gifNum3 = getResources().getString(R.string.animals_1_l5_f3_im);
                        rightAnswer = getResources().getString(R.string.animals_1_l5_f3_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.animals_1_l5_f3_o_1));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_l5_f3_o_2));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_l5_f3_o_3));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_l5_f3_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum3);
                        hideProgressBar();
                        break;
                    case 4:
                        String gifNum4 = getResources().getString(R.string.animals_1_l5_f4_im);
                        rightAnswer = getResources().getString(R.string.animals_1_l5_f4_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.animals_1_l5_f4_o_1));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_l5_f4_o_2));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_l5_f4_o_3));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_l5_f4_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum4);
                        hideProgressBar();
                        break;
                }
                break;
            case "14.16":
                // Level "14.16" handles fragments 1 to 5 and 7 to 9 with the animals_1_exam
                // strings. Fragment 6 has no case here.
                switch (fragmentNumber){
                    case 1:
                        String gifNum1 = getResources().getString(R.string.animals_1_exam_f1_im);
                        rightAnswer = getResources().getString(R.string.animals_1_exam_f1_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.animals_1_exam_f1_o_1));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_exam_f1_o_2));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_exam_f1_o_3));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_exam_f1_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum1);
                        hideProgressBar();
                        break;
                    case 2:
                        String gifNum2 = getResources().getString(R.string.animals_1_exam_f2_im);
                        rightAnswer = getResources().getString(R.string.animals_1_exam_f2_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.animals_1_exam_f2_o_1));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_exam_f2_o_2));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_exam_f2_o_3));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_exam_f2_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum2);
                        hideProgressBar();
                        break;
                    case 3:
                        String gifNum3 = getResources().getString(R.string.animals_1_exam_f3_im);
                        rightAnswer = getResources().getString(R.string.animals_1_exam_f3_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.animals_1_exam_f3_o_1));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_exam_f3_o_2));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_exam_f3_o_3));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_exam_f3_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum3);
                        hideProgressBar();
                        break;
                    case 4:
                        String gifNum4 = getResources().getString(R.string.animals_1_exam_f4_im);
                        rightAnswer = getResources().getString(R.string.animals_1_exam_f4_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.animals_1_exam_f4_o_1));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_exam_f4_o_2));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_exam_f4_o_3));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_exam_f4_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum4);
                        hideProgressBar();
                        break;
                    case 5:
                        String gifNum5 = getResources().getString(R.string.animals_1_exam_f5_im);
                        rightAnswer = getResources().getString(R.string.animals_1_exam_f5_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.animals_1_exam_f5_o_1));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_exam_f5_o_2));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_exam_f5_o_3));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_exam_f5_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum5);
                        hideProgressBar();
                        break;
                    // Fragment 7 uses the local gifNum6 but reads only the animals_1_exam_f7
                    // strings.
                    case 7:
                        String gifNum6 = getResources().getString(R.string.animals_1_exam_f7_im);
                        rightAnswer = getResources().getString(R.string.animals_1_exam_f7_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.animals_1_exam_f7_o_1));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_exam_f7_o_2));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_exam_f7_o_3));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_exam_f7_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum6);
                        hideProgressBar();
                        break;
                    // Fragment 8 uses the local gifNum7 and the animals_1_exam_f8 strings.
                    case 8:
                        String gifNum7 = getResources().getString(R.string.animals_1_exam_f8_im);
                        rightAnswer = getResources().getString(R.string.animals_1_exam_f8_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.animals_1_exam_f8_o_1));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_exam_f8_o_2));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_exam_f8_o_3));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_exam_f8_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum7);
                        hideProgressBar();
                        break;
                    // Fragment 9 uses the local gifNum8 and the animals_1_exam_f9 strings.
                    case 9:
                        String gifNum8 = getResources().getString(R.string.animals_1_exam_f9_im);
                        rightAnswer = getResources().getString(R.string.animals_1_exam_f9_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.animals_1_exam_f9_o_1));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_exam_f9_o_2));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_exam_f9_o_3));
                        optionImages.add(activity.getResources().getString(R.string.animals_1_exam_f9_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum8);
                        hideProgressBar();
                        break;
                }
                break;
            case "15.11":
                // Level "15.11" handles only fragments 2, 4 and 9 with the numbers_1_l1 strings.
                // Their locals are gifNum2, gifNum3 and gifNum4, numbered by position.
                switch (fragmentNumber){
                    case 2:
                        String gifNum2 = getResources().getString(R.string.numbers_1_l1_f2_im);
                        rightAnswer = getResources().getString(R.string.numbers_1_l1_f2_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.numbers_1_l1_f2_o_1));
                        optionImages.add(activity.getResources().getString(R.string.numbers_1_l1_f2_o_2));
                        optionImages.add(activity.getResources().getString(R.string.numbers_1_l1_f2_o_3));
                        optionImages.add(activity.getResources().getString(R.string.numbers_1_l1_f2_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum2);
                        hideProgressBar();
                        break;
                    case 4:
                        String gifNum3 = getResources().getString(R.string.numbers_1_l1_f4_im);
                        rightAnswer = getResources().getString(R.string.numbers_1_l1_f4_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.numbers_1_l1_f4_o_1));
                        optionImages.add(activity.getResources().getString(R.string.numbers_1_l1_f4_o_2));
                        optionImages.add(activity.getResources().getString(R.string.numbers_1_l1_f4_o_3));
                        optionImages.add(activity.getResources().getString(R.string.numbers_1_l1_f4_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum3);
                        hideProgressBar();
                        break;
                    case 9:
                        String gifNum4 = getResources().getString(R.string.numbers_1_l1_f9_im);
                        rightAnswer = getResources().getString(R.string.numbers_1_l1_f9_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.numbers_1_l1_f9_o_1));
                        optionImages.add(activity.getResources().getString(R.string.numbers_1_l1_f9_o_2));
                        optionImages.add(activity.getResources().getString(R.string.numbers_1_l1_f9_o_3));
                        optionImages.add(activity.getResources().getString(R.string.numbers_1_l1_f9_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum4);
                        hideProgressBar();
                        break;
                }
                break;
            case "15.12":
                // Level "15.12" handles only fragments 1, 2 and 8 with the numbers_1_l2 strings.
                // Fragment 8 uses the local gifNum3.
                switch (fragmentNumber){
                    case 1:
                        String gifNum1 = getResources().getString(R.string.numbers_1_l2_f1_im);
                        rightAnswer = getResources().getString(R.string.numbers_1_l2_f1_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.numbers_1_l2_f1_o_1));
                        optionImages.add(activity.getResources().getString(R.string.numbers_1_l2_f1_o_2));
                        optionImages.add(activity.getResources().getString(R.string.numbers_1_l2_f1_o_3));
                        optionImages.add(activity.getResources().getString(R.string.numbers_1_l2_f1_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum1);
                        hideProgressBar();
                        break;
                    case 2:
                        String gifNum2 = getResources().getString(R.string.numbers_1_l2_f2_im);
                        rightAnswer = getResources().getString(R.string.numbers_1_l2_f2_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.numbers_1_l2_f2_o_1));
                        optionImages.add(activity.getResources().getString(R.string.numbers_1_l2_f2_o_2));
                        optionImages.add(activity.getResources().getString(R.string.numbers_1_l2_f2_o_3));
                        optionImages.add(activity.getResources().getString(R.string.numbers_1_l2_f2_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum2);
                        hideProgressBar();
                        break;
                    case 8:
                        String gifNum3 = getResources().getString(R.string.numbers_1_l2_f8_im);
                        rightAnswer = getResources().getString(R.string.numbers_1_l2_f8_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.numbers_1_l2_f8_o_1));
                        optionImages.add(activity.getResources().getString(R.string.numbers_1_l2_f8_o_2));
                        optionImages.add(activity.getResources().getString(R.string.numbers_1_l2_f8_o_3));
                        optionImages.add(activity.getResources().getString(R.string.numbers_1_l2_f8_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum3);
                        hideProgressBar();
                        break;
                }
                break;
            case "15.13":
                // Level "15.13" handles only fragments 3 and 8 with the numbers_1_l3 strings.
                // Their locals are gifNum1 and gifNum2.
                switch (fragmentNumber){
                    case 3:
                        String gifNum1 = getResources().getString(R.string.numbers_1_l3_f3_im);
                        rightAnswer = getResources().getString(R.string.numbers_1_l3_f3_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.numbers_1_l3_f3_o_1));
                        optionImages.add(activity.getResources().getString(R.string.numbers_1_l3_f3_o_2));
                        optionImages.add(activity.getResources().getString(R.string.numbers_1_l3_f3_o_3));
                        optionImages.add(activity.getResources().getString(R.string.numbers_1_l3_f3_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum1);
                        hideProgressBar();
                        break;
                    case 8:
                        String gifNum2 = getResources().getString(R.string.numbers_1_l3_f8_im);
                        rightAnswer = getResources().getString(R.string.numbers_1_l3_f8_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.numbers_1_l3_f8_o_1));
                        optionImages.add(activity.getResources().getString(R.string.numbers_1_l3_f8_o_2));
                        optionImages.add(activity.getResources().getString(R.string.numbers_1_l3_f8_o_3));
                        optionImages.add(activity.getResources().getString(R.string.numbers_1_l3_f8_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum2);
                        hideProgressBar();
                        break;
                }
                break;
            case "15.14":
                // Level "15.14" handles only fragments 1, 5 and 7 with the numbers_1_l4 strings.
                // Their locals are gifNum1 to gifNum3.
                switch (fragmentNumber){
                    case 1:
                        String gifNum1 = getResources().getString(R.string.numbers_1_l4_f1_im);
                        rightAnswer = getResources().getString(R.string.numbers_1_l4_f1_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.numbers_1_l4_f1_o_1));
                        optionImages.add(activity.getResources().getString(R.string.numbers_1_l4_f1_o_2));
                        optionImages.add(activity.getResources().getString(R.string.numbers_1_l4_f1_o_3));
                        optionImages.add(activity.getResources().getString(R.string.numbers_1_l4_f1_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum1);
                        hideProgressBar();
                        break;
                    case 5:
                        String gifNum2 = getResources().getString(R.string.numbers_1_l4_f5_im);
                        rightAnswer = getResources().getString(R.string.numbers_1_l4_f5_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.numbers_1_l4_f5_o_1));
                        optionImages.add(activity.getResources().getString(R.string.numbers_1_l4_f5_o_2));
                        optionImages.add(activity.getResources().getString(R.string.numbers_1_l4_f5_o_3));
                        optionImages.add(activity.getResources().getString(R.string.numbers_1_l4_f5_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum2);
                        hideProgressBar();
                        break;
                    case 7:
                        String gifNum3 = getResources().getString(R.string.numbers_1_l4_f7_im);
                        rightAnswer = getResources().getString(R.string.numbers_1_l4_f7_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.numbers_1_l4_f7_o_1));
                        optionImages.add(activity.getResources().getString(R.string.numbers_1_l4_f7_o_2));
                        optionImages.add(activity.getResources().getString(R.string.numbers_1_l4_f7_o_3));
                        optionImages.add(activity.getResources().getString(R.string.numbers_1_l4_f7_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum3);
                        hideProgressBar();
                        break;
                }
                break;
            case "15.15":
                // Level "15.15" handles only fragments 2 and 7 with the numbers_1_l5 strings.
                // Their locals are gifNum1 and gifNum2.
                switch (fragmentNumber){
                    case 2:
                        String gifNum1 = getResources().getString(R.string.numbers_1_l5_f2_im);
                        rightAnswer = getResources().getString(R.string.numbers_1_l5_f2_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.numbers_1_l5_f2_o_1));
                        optionImages.add(activity.getResources().getString(R.string.numbers_1_l5_f2_o_2));
                        optionImages.add(activity.getResources().getString(R.string.numbers_1_l5_f2_o_3));
                        optionImages.add(activity.getResources().getString(R.string.numbers_1_l5_f2_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum1);
                        hideProgressBar();
                        break;
                    case 7:
                        String gifNum2 = getResources().getString(R.string.numbers_1_l5_f7_im);
                        rightAnswer = getResources().getString(R.string.numbers_1_l5_f7_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.numbers_1_l5_f7_o_1));
                        optionImages.add(activity.getResources().getString(R.string.numbers_1_l5_f7_o_2));
                        optionImages.add(activity.getResources().getString(R.string.numbers_1_l5_f7_o_3));
                        optionImages.add(activity.getResources().getString(R.string.numbers_1_l5_f7_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum2);
                        hideProgressBar();
                        break;
                }
                break;
            case "15.16":
                // Level "15.16" handles only fragments 3 and 7 with the numbers_1_exam strings.
                // Every other number leaves the option list empty.
                switch (fragmentNumber){
                    case 3:
                        String gifNum1 = getResources().getString(R.string.numbers_1_exam_f3_im);
                        rightAnswer = getResources().getString(R.string.numbers_1_exam_f3_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.numbers_1_exam_f3_o_1));
                        optionImages.add(activity.getResources().getString(R.string.numbers_1_exam_f3_o_2));
                        optionImages.add(activity.getResources().getString(R.string.numbers_1_exam_f3_o_3));
                        optionImages.add(activity.getResources().getString(R.string.numbers_1_exam_f3_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum1);
                        hideProgressBar();
                        break;
                    case 7:
                        String gifNum2 = getResources().getString(R.string.numbers_1_exam_f7_im);
                        rightAnswer = getResources().getString(R.string.numbers_1_exam_f7_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        optionImages.add(activity.getResources().getString(R.string.numbers_1_exam_f7_o_1));
                        optionImages.add(activity.getResources().getString(R.string.numbers_1_exam_f7_o_2));
                        optionImages.add(activity.getResources().getString(R.string.numbers_1_exam_f7_o_3));
                        optionImages.add(activity.getResources().getString(R.string.numbers_1_exam_f7_o_4));
                        optionsAreImages = Boolean.parseBoolean(gifNum2);
                        hideProgressBar();
                        break;
                }
                break;
        }

        // The four options are shuffled only after the switch, so the order in which a case adds
        // o_1 to o_4 never reaches the screen. The image loads and the captions below both read
        // this one shuffled list by index, which keeps each picture with its caption. For example,
        // if the list is [A, B, C, D] and the shuffle gives [C, A, D, B], gif1View loads the
        // picture for C and gif1Text shows C. Moving this shuffle below either of those readers
        // would split pictures from captions.
        Collections.shuffle(optionImages);

        // Network loading is chosen by this flag alone, whatever premium holds. userWIFIOn is a
        // boxed Boolean that gets unboxed here, so it must never be set to null.
        if(userWIFIOn){
            // Each option text is turned into a string resource id, and getString of that id is
            // the model Glide loads. getOptionImage has to return a valid string id for all four
            // texts, or getString throws Resources.NotFoundException before any request starts.
            // The list holds four entries only when a case above matched. With an empty list,
            // get(0) throws IndexOutOfBoundsException here.
            int image1 = getOptionImage(optionImages.get(0).toString());
            int image2 = getOptionImage(optionImages.get(1).toString());
            int image3 = getOptionImage(optionImages.get(2).toString());
            int image4 = getOptionImage(optionImages.get(3).toString());

            if(optionsAreImages){
                // This branch loads each option as a plain Drawable, which Glide decodes for still
                // images and animated GIFs alike. The first attempt allows 30000 ms, that is 30 s.
                // image1 to image4 are effectively final locals, and that is what lets the
                // anonymous listeners read them. Assigning any of them a second time would stop
                // this method from compiling.
                RequestBuilder<Drawable> requestBuilder = Glide.with(this).load(getString(image1)).timeout(30000);
                    // The listener only steps in on failure. Its success callback passes the
                    // resource straight through to the view.
                    requestBuilder.listener(new RequestListener<Drawable>(){
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // The retry is built inside the failure callback with no listener of
                            // its own, so each view gets at most one retry and a second failure
                            // ends there. It goes through Glide.with(activity), which ties the
                            // retry to the activity's lifecycle instead of this fragment's.
                            // getString(image1) runs only when the failure arrives, so the
                            // fragment must still be attached at that moment. This local shadows
                            // the outer requestBuilder, which is legal only because the listener
                            // method lives in an anonymous class body.
                            RequestBuilder<Drawable> requestBuilder = Glide.with(activity).load(getString(image1)).timeout(30000);
                                requestBuilder.into(gif1View);
                            // Returning false lets Glide go on with its normal failure handling
                            // for the first request. Returning true would tell Glide the listener
                            // had fully handled the failure.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                            // Returning false lets Glide put the loaded drawable into gif1View.
                            // Returning true would leave the view untouched even after a
                            // successful load.
                            return false;
                        }
                    });
                    // The listener has to be attached before into(), because into() builds and
                    // starts the request from the builder as it stands. into() on a view also
                    // replaces the request that view held before, so calling this method again
                    // does not leave an older load writing into gif1View.
                    requestBuilder.into(gif1View);
                    RequestBuilder<Drawable> requestBuilder2 = Glide.with(this).load(getString(image2)).timeout(30000);
                    // The second view follows the same scheme as the first: a 30000 ms first
                    // attempt, then one retry started from the failure callback.
                    requestBuilder2.listener(new RequestListener<Drawable>(){
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // The retry for the second option allows 10000 ms (10 s), against
                            // 30000 ms for the first attempt. The view therefore waits through one
                            // 30 s attempt and then one 10 s attempt at most per timeout setting.
                            RequestBuilder<Drawable> requestBuilder2 = Glide.with(activity).load(getString(image2)).timeout(10000);
                                requestBuilder2.into(gif2View);

                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    });
                    requestBuilder2.into(gif2View);
                        RequestBuilder<Drawable> requestBuilder3 = Glide.with(this).load(getString(image3)).timeout(30000);
                            // The third view uses the same scheme, and its retry allows 10000 ms.
                            requestBuilder3.listener(new RequestListener<Drawable>(){
                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    // The third option follows the same scheme: 30000 ms first,
                                    // then a single 10000 ms retry through the activity, with no
                                    // listener on the retry.
                                    RequestBuilder<Drawable> requestBuilder3 = Glide.with(activity).load(getString(image3)).timeout(10000);
                                        requestBuilder3.into(gif3View);

                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    return false;
                                }
                            });
                            requestBuilder3.into(gif3View);
                            RequestBuilder<Drawable> requestBuilder4 = Glide.with(this).load(getString(image4)).timeout(30000);
                            // The fourth view uses the same scheme, and its retry allows 10000 ms.
                            requestBuilder4.listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    // The fourth option in this branch also retries once with
                                    // 10000 ms. The local shadows the outer requestBuilder4 of the
                                    // enclosing method.
                                    RequestBuilder<Drawable> requestBuilder4 = Glide.with(activity).load(getString(image4)).timeout(10000);
                                        requestBuilder4.into(gif4View);
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    return false;
                                }
                            });
                            // Once this runs, all four Drawable requests are in flight, and the
                            // captions below are set without waiting for them.
                            requestBuilder4.into(gif4View);
            }else{

                // When optionsAreImages is false, all four options load through asGif(), which
                // only decodes GIF data. Any other format fails this request and its retry alike,
                // so in this branch every option must resolve to a GIF. The first attempt allows
                // 30000 ms.
                final RequestBuilder<GifDrawable> requestBuilder = Glide.with(this).asGif().load(getString(image1)).timeout(30000);
                // For GIF loading the listener is typed on GifDrawable, matching asGif(). Only the
                // failure callback does any work.
                requestBuilder.listener(new RequestListener<GifDrawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                        // The retry for the first GIF allows 10000 ms, a third of the 30000 ms
                        // first attempt. It carries no listener, so it runs once at most.
                        RequestBuilder requestBuilder2 = Glide.with(activity).asGif().load(getString(image1)).timeout(10000);
                        requestBuilder2.into(gif1View);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {

                        return false;
                    }
                });
                // into() starts the request, so the listener set above is already part of it.
                requestBuilder.into(gif1View);

                final RequestBuilder<GifDrawable> requestBuilder2 = Glide.with(this).asGif().load(getString(image2)).timeout(30000);
                // The second GIF view retries once from the failure callback, with 10000 ms.
                requestBuilder2.listener(new RequestListener<GifDrawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                        // This local shadows the outer requestBuilder2 of the enclosing method.
                        // Only the new retry request is started here, and the outer builder is not
                        // touched.
                        RequestBuilder requestBuilder2 = Glide.with(activity).asGif().load(getString(image2)).timeout(10000);
                        requestBuilder2.into(gif2View);

                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                });
                requestBuilder2.into(gif2View);

                final RequestBuilder<GifDrawable> requestBuilder3 = Glide.with(this).asGif().load(getString(image3)).timeout(30000);
                // The third GIF view retries once from the failure callback, with 10000 ms.
                requestBuilder3.listener(new RequestListener<GifDrawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                        // The retry for the third option reuses the name requestBuilder2 while the
                        // outer builder for this view is requestBuilder3. The name has no effect;
                        // only the target gif3View decides which view is filled.
                        RequestBuilder requestBuilder2 = Glide.with(activity).asGif().load(getString(image3)).timeout(10000);
                        requestBuilder2.into(gif3View);

                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                });
                requestBuilder3.into(gif3View);

                final RequestBuilder<GifDrawable> requestBuilder4 = Glide.with(this).asGif().load(getString(image4)).timeout(30000);
                // The fourth GIF view retries once from the failure callback, with 30000 ms.
                requestBuilder4.listener(new RequestListener<GifDrawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                        // Unlike the other three GIF retries, this one allows 30000 ms, the same
                        // as its first attempt. This view can therefore wait through two 30 s
                        // timeouts.
                        RequestBuilder requestBuilder2 = Glide.with(activity).asGif().load(getString(image4)).timeout(30000);
                        requestBuilder2.into(gif4View);

                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                });
                // Once this runs, all four GIF requests are in flight, and the captions below are
                // set without waiting for them.
                requestBuilder4.into(gif4View);
            }
        }else{
            // With no network, only premium equal to "t" loads pictures. Any other value starts no
            // image request at all, while the captions below are still set. premium must not be
            // null, since equals is called on it.
            if(premium.equals("t")){
                // Premium users have the option images stored in the private "offline" folder.
                ContextWrapper cw = new ContextWrapper(activity.getApplicationContext());
                // getDir creates this folder on first use under the app's private data directory.
                // Android stores it with "app_" put before the given name, so the offline files
                // have to be written through the same name "offline" for these paths to match.
                File directory = cw.getDir("offline",Context.MODE_PRIVATE);

                // The GIF check receives the original option text, marks included, not the
                // stripped file name built below. It decides the extension for each of the four
                // files separately.
                isImage1Gif = checkIfImageIsGif(this.optionImages.get(0));
                isImage2Gif = checkIfImageIsGif(this.optionImages.get(1));
                isImage3Gif = checkIfImageIsGif(this.optionImages.get(2));
                isImage4Gif = checkIfImageIsGif(this.optionImages.get(3));

                // File names drop every "?" and "¿" from the option text, and every other
                // character stays. For example, "¿Qué es?" becomes "Qué es" and is looked up as
                // "Qué es.gif" or "Qué es.jpeg". The captions below still show the text with the
                // marks.
                String img1auxName = this.optionImages.get(0).replace("?","").replace("¿","");
                String img2auxName = this.optionImages.get(1).replace("?","").replace("¿","");
                String img3auxName = this.optionImages.get(2).replace("?","").replace("¿","");
                String img4auxName = this.optionImages.get(3).replace("?","").replace("¿","");

                // A File object is only a path. Building it does not touch the disk, so an absent
                // file shows up only when Glide tries to load it.
                File img1;
                File img2;
                File img3;
                File img4;

                // Non-GIF options always get ".jpeg", never ".jpg". The offline files must use
                // exactly these two extensions.
                if(isImage1Gif){
                   img1 = new File(directory, img1auxName + ".gif");
                }else{
                   img1 = new File(directory, img1auxName + ".jpeg");
                }

                if(isImage2Gif){
                     img2 = new File(directory, img2auxName + ".gif");
                }else{
                     img2 = new File(directory, img2auxName + ".jpeg");
                }

                if(isImage3Gif){
                     img3 = new File(directory, img3auxName + ".gif");
                }else{
                     img3 = new File(directory, img3auxName + ".jpeg");
                }

                if(isImage4Gif){
                     img4 = new File(directory, img4auxName + ".gif");
                }else{
                     img4 = new File(directory, img4auxName + ".jpeg");
                }

                // Local files load with no listener and no retry, so a file that cannot be read
                // just fails and its view gets no picture. Loading as Drawable lets Glide animate
                // the .gif files and show the .jpeg files through the same call.
                RequestBuilder<Drawable> requestBuilder = Glide.with(this).load(img1).timeout(30000);
                    requestBuilder.into(gif1View);
                RequestBuilder<Drawable> requestBuilder2 = Glide.with(this).load(img2).timeout(30000);
                    requestBuilder2.into(gif2View);
                    RequestBuilder<Drawable> requestBuilder3 = Glide.with(this).load(img3).timeout(30000);
                        requestBuilder3.into(gif3View);
                        RequestBuilder<Drawable> requestBuilder4 = Glide.with(this).load(img4).timeout(30000);
                            requestBuilder4.into(gif4View);
            }
        }

        // Difficulty 2 replaces every caption with "???", so the player has only the pictures to
        // choose from. Any other value, including the default 0, shows the option text. This runs
        // after every branch, also when no picture was requested.
        if(difficulty == 2){
            gif1Text.setText("???");
            gif2Text.setText("???");
            gif3Text.setText("???");
            gif4Text.setText("???");
        }else{
            // Captions come from the same shuffled list as the pictures, index for index. They
            // keep the question marks that the offline file names drop.
            gif1Text.setText(this.optionImages.get(0).toString());
            gif2Text.setText(this.optionImages.get(1).toString());
            gif3Text.setText(this.optionImages.get(2).toString());
            gif4Text.setText(this.optionImages.get(3).toString());
        }
    }

}
