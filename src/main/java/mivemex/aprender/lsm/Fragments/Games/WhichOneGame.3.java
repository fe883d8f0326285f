package mivemex.aprender.lsm.Fragments.Games;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import mivemex.aprender.lsm.R;

/**
 * Fragment for the "which one" game. It shows a question built from the right answer and four
 * options, each with an image view and a text label. The option data come from string resources
 * picked by level and fragment number. Images load online when userWIFIOn is true, or from files
 * in the app's private "offline" directory when it is false and premium is "t".
 */
public class WhichOneGame extends Fragment {
    /**
     * Only the value 2 changes behaviour in the shown code: it replaces all four labels with
     * "???".
     */
    private int difficulty = 0;
    private String level;
    public String premium;
    /**
     * After each call to getLevelInfo3, this holds 1 to 4 in random order. It is rebuilt from
     * empty every time, so its size stays four.
     */
    public ArrayList<Integer> order = new ArrayList<>();
    /**
     * After getLevelInfo3 this holds the four option strings of the current question in shuffled
     * order. Index i feeds image view i+1 and label i+1.
     */
    public ArrayList<String> optionImages = new ArrayList<>();
    /**
     * Kept as text, not as an index. The options are shuffled after loading and lose their
     * resource positions, so this string is the only record of which option is correct.
     */
    private String rightAnswer;
    /**
     * A boxed Boolean that the if test unboxes, so setting it to null would throw
     * NullPointerException there. The default false selects the offline path.
     */
    private Boolean userWIFIOn = false;
    /**
     * Every matched branch reads option strings through this field, so it must be set before
     * getLevelInfo3 runs, or the first getString call throws NullPointerException.
     */
    public Activity activity;
    private ImageView gif1View;
    private ImageView gif2View;
    private ImageView gif3View;
    private ImageView gif4View;
    private TextView gif1Text;
    private TextView gif2Text;
    private TextView gif3Text;
    private TextView gif4Text;
    private TextView questionTextView;
    /**
     * A boxed Integer. Both switch and == against an int literal unbox it, so null throws
     * NullPointerException. Together with level it picks exactly one question.
     */
    private Integer fragmentNumber;
    /**
     * These start as true but are overwritten before use on the offline path; the online path
     * never reads them.
     */
    private boolean isImage1Gif = true;
    private boolean isImage2Gif = true;
    private boolean isImage3Gif = true;
    private boolean isImage4Gif = true;
    /**
     * Every matched branch sets this from an "_im" resource through Boolean.parseBoolean. Only
     * "true", in any letter case, gives true; any other text, including an empty one, gives false,
     * and the online path then loads the options as GIFs.
     */
    private boolean optionsAreImages;


/** Metodos para llevar los datos de los niveles de juego de los recursos de texto al fragmento del juego
* Se configura el texto de la pregunta, las opciones de repuesta, la respuesta correcta,
 * el texto de las opciones y si las opciones son imagenes o GIFs.
 **/

    private void getLevelInfo3() {
        // Fills one question. It needs level, fragmentNumber, activity, questionTextView, the four
        // image views and the four labels set, and the fragment attached, because getResources()
        // and getString() on a fragment throw IllegalStateException when it has no context. The
        // steps must stay in this order: clear, build the options, shuffle, then load and label.
        // The loads and labels read the list by index, so they only make sense after it holds the
        // final shuffled four.
        order.clear();
        // Without this clear, the new options would be appended after the previous question's
        // ones. The shuffle would then mix eight or more strings from two questions, and get(0) to
        // get(3) could pick options from the old question.
        optionImages.clear();

        // Se arma y se mezcla el orden de las cuatro opciones
        order.add(1);
        order.add(2);
        order.add(3);
        order.add(4);

        // Shuffled once per call. With the default random source, each of the 24 orders of 1 to 4
        // is equally likely.
        Collections.shuffle(order);
        // Switching on a null level throws NullPointerException. A level with no case, or a
        // fragment number with no case inside its level, adds nothing: optionImages stays empty,
        // hideProgressBar is never called, and optionImages.get(0) after the switch throws
        // IndexOutOfBoundsException. Callers may pass only the level and fragment pairs listed
        // below.
        switch (level){
            // Level "15.21" covers fragments 1, 4, 7 and 8.
            case "15.21":
                switch (fragmentNumber) {
                    case 1:
                        // Every branch follows the same six steps: the four option keys _o_1 to
                        // _o_4 in resource order, the _im flag, the _ra answer, the question text,
                        // then hideProgressBar. A new branch needs all six. With fewer than four
                        // options, get(3) after the switch throws.
                        optionImages.add(activity.getString(R.string.numbers_2_l1_f1_o_1));
                        optionImages.add(activity.getString(R.string.numbers_2_l1_f1_o_2));
                        optionImages.add(activity.getString(R.string.numbers_2_l1_f1_o_3));
                        optionImages.add(activity.getString(R.string.numbers_2_l1_f1_o_4));
                        // This line reads through the fragment's getResources() while the options
                        // go through activity.getString, so the branch needs both the activity
                        // field set and the fragment attached.
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.numbers_2_l1_f1_im));
                        rightAnswer = getResources().getString(R.string.numbers_2_l1_f1_ra);
                        // The question text is set before the options are shuffled or loaded, so
                        // it appears while the images are still arriving. An answer of "5" gives
                        // "Cual de estos es 5?".
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        // Reached only in a matched branch, after the question text is filled in.
                        hideProgressBar();
                        // Each inner break ends at one branch. Dropping it would also run the next
                        // fragment's branch, appending four more options and overwriting
                        // rightAnswer and the question text.
                        break;
                    case 4:
                        optionImages.add(activity.getString(R.string.numbers_2_l1_f4_o_1));
                        optionImages.add(activity.getString(R.string.numbers_2_l1_f4_o_2));
                        optionImages.add(activity.getString(R.string.numbers_2_l1_f4_o_3));
                        optionImages.add(activity.getString(R.string.numbers_2_l1_f4_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.numbers_2_l1_f4_im));
                        rightAnswer = getResources().getString(R.string.numbers_2_l1_f4_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                    case 7:
                        optionImages.add(activity.getString(R.string.numbers_2_l1_f7_o_1));
                        optionImages.add(activity.getString(R.string.numbers_2_l1_f7_o_2));
                        optionImages.add(activity.getString(R.string.numbers_2_l1_f7_o_3));
                        optionImages.add(activity.getString(R.string.numbers_2_l1_f7_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.numbers_2_l1_f7_im));
                        rightAnswer = getResources().getString(R.string.numbers_2_l1_f7_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                    case 8:
                        optionImages.add(activity.getString(R.string.numbers_2_l1_f8_o_1));
                        optionImages.add(activity.getString(R.string.numbers_2_l1_f8_o_2));
                        optionImages.add(activity.getString(R.string.numbers_2_l1_f8_o_3));
                        optionImages.add(activity.getString(R.string.numbers_2_l1_f8_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.numbers_2_l1_f8_im));
                        rightAnswer = getResources().getString(R.string.numbers_2_l1_f8_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                }
                // Without this break, level "15.21" would fall into the "15.22" case. For fragment
                // 4 that would append a second set of four options and replace the answer.
                break;
            // Level "15.22" covers only fragments 4 and 6.
            case "15.22":
                switch (fragmentNumber) {
                    case 4:
                        optionImages.add(activity.getString(R.string.numbers_2_l2_f4_o_1));
                        optionImages.add(activity.getString(R.string.numbers_2_l2_f4_o_2));
                        optionImages.add(activity.getString(R.string.numbers_2_l2_f4_o_3));
                        optionImages.add(activity.getString(R.string.numbers_2_l2_f4_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.numbers_2_l2_f4_im));
                        rightAnswer = getResources().getString(R.string.numbers_2_l2_f4_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                    case 6:
                        optionImages.add(activity.getString(R.string.numbers_2_l2_f6_o_1));
                        optionImages.add(activity.getString(R.string.numbers_2_l2_f6_o_2));
                        optionImages.add(activity.getString(R.string.numbers_2_l2_f6_o_3));
                        optionImages.add(activity.getString(R.string.numbers_2_l2_f6_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.numbers_2_l2_f6_im));
                        rightAnswer = getResources().getString(R.string.numbers_2_l2_f6_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                }
                break;
            // Level "15.23" covers fragments 1, 2, 4 and 8.
            case "15.23":
                switch (fragmentNumber) {
                    case 1:
                        optionImages.add(activity.getString(R.string.numbers_2_l3_f1_o_1));
                        optionImages.add(activity.getString(R.string.numbers_2_l3_f1_o_2));
                        optionImages.add(activity.getString(R.string.numbers_2_l3_f1_o_3));
                        optionImages.add(activity.getString(R.string.numbers_2_l3_f1_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.numbers_2_l3_f1_im));
                        rightAnswer = getResources().getString(R.string.numbers_2_l3_f1_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                    case 2:
                        optionImages.add(activity.getString(R.string.numbers_2_l3_f2_o_1));
                        optionImages.add(activity.getString(R.string.numbers_2_l3_f2_o_2));
                        optionImages.add(activity.getString(R.string.numbers_2_l3_f2_o_3));
                        optionImages.add(activity.getString(R.string.numbers_2_l3_f2_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.numbers_2_l3_f2_im));
                        rightAnswer = getResources().getString(R.string.numbers_2_l3_f2_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                    case 4:
                        optionImages.add(activity.getString(R.string.numbers_2_l3_f4_o_1));
                        optionImages.add(activity.getString(R.string.numbers_2_l3_f4_o_2));
                        optionImages.add(activity.getString(R.string.numbers_2_l3_f4_o_3));
                        optionImages.add(activity.getString(R.string.numbers_2_l3_f4_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.numbers_2_l3_f4_im));
                        rightAnswer = getResources().getString(R.string.numbers_2_l3_f4_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                    case 8:
                        optionImages.add(activity.getString(R.string.numbers_2_l3_f8_o_1));
                        optionImages.add(activity.getString(R.string.numbers_2_l3_f8_o_2));
                        optionImages.add(activity.getString(R.string.numbers_2_l3_f8_o_3));
                        optionImages.add(activity.getString(R.string.numbers_2_l3_f8_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.numbers_2_l3_f8_im));
                        rightAnswer = getResources().getString(R.string.numbers_2_l3_f8_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                }
                break;
            // Level "15.24" covers fragments 2, 4 and 7.
            case "15.24":
                switch (fragmentNumber) {
                    case 2:
                        optionImages.add(activity.getString(R.string.numbers_2_l4_f2_o_1));
                        optionImages.add(activity.getString(R.string.numbers_2_l4_f2_o_2));
                        optionImages.add(activity.getString(R.string.numbers_2_l4_f2_o_3));
                        optionImages.add(activity.getString(R.string.numbers_2_l4_f2_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.numbers_2_l4_f2_im));
                        rightAnswer = getResources().getString(R.string.numbers_2_l4_f2_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                    case 4:
                        optionImages.add(activity.getString(R.string.numbers_2_l4_f4_o_1));
                        optionImages.add(activity.getString(R.string.numbers_2_l4_f4_o_2));
                        optionImages.add(activity.getString(R.string.numbers_2_l4_f4_o_3));
                        optionImages.add(activity.getString(R.string.numbers_2_l4_f4_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.numbers_2_l4_f4_im));
                        rightAnswer = getResources().getString(R.string.numbers_2_l4_f4_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                    case 7:
                        optionImages.add(activity.getString(R.string.numbers_2_l4_f7_o_1));
                        optionImages.add(activity.getString(R.string.numbers_2_l4_f7_o_2));
                        optionImages.add(activity.getString(R.string.numbers_2_l4_f7_o_3));
                        optionImages.add(activity.getString(R.string.numbers_2_l4_f7_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.numbers_2_l4_f7_im));
                        rightAnswer = getResources().getString(R.string.numbers_2_l4_f7_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                }
                break;
            // Level "15.25" covers fragments 3, 4 and 6.
            case "15.25":
                switch (fragmentNumber) {
                    case 3:
                        optionImages.add(activity.getString(R.string.numbers_2_l5_f3_o_1));
                        optionImages.add(activity.getString(R.string.numbers_2_l5_f3_o_2));
                        optionImages.add(activity.getString(R.string.numbers_2_l5_f3_o_3));
                        optionImages.add(activity.getString(R.string.numbers_2_l5_f3_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.numbers_2_l5_f3_im));
                        rightAnswer = getResources().getString(R.string.numbers_2_l5_f3_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                    case 4:
                        optionImages.add(activity.getString(R.string.numbers_2_l5_f4_o_1));
                        optionImages.add(activity.getString(R.string.numbers_2_l5_f4_o_2));
                        optionImages.add(activity.getString(R.string.numbers_2_l5_f4_o_3));
                        optionImages.add(activity.getString(R.string.numbers_2_l5_f4_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.numbers_2_l5_f4_im));
                        rightAnswer = getResources().getString(R.string.numbers_2_l5_f4_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                    case 6:
                        optionImages.add(activity.getString(R.string.numbers_2_l5_f6_o_1));
                        optionImages.add(activity.getString(R.string.numbers_2_l5_f6_o_2));
                        optionImages.add(activity.getString(R.string.numbers_2_l5_f6_o_3));
                        optionImages.add(activity.getString(R.string.numbers_2_l5_f6_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.numbers_2_l5_f6_im));
                        rightAnswer = getResources().getString(R.string.numbers_2_l5_f6_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                }
                break;
            // Level "15.26" covers fragments 3, 4 and 8, read from the exam keys.
            case "15.26":
                switch (fragmentNumber) {
                    case 3:
                        optionImages.add(activity.getString(R.string.numbers_2_exam_f3_o_1));
                        optionImages.add(activity.getString(R.string.numbers_2_exam_f3_o_2));
                        optionImages.add(activity.getString(R.string.numbers_2_exam_f3_o_3));
                        optionImages.add(activity.getString(R.string.numbers_2_exam_f3_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.numbers_2_exam_f3_im));
                        rightAnswer = getResources().getString(R.string.numbers_2_exam_f3_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                    case 4:
                        optionImages.add(activity.getString(R.string.numbers_2_exam_f4_o_1));
                        optionImages.add(activity.getString(R.string.numbers_2_exam_f4_o_2));
                        optionImages.add(activity.getString(R.string.numbers_2_exam_f4_o_3));
                        optionImages.add(activity.getString(R.string.numbers_2_exam_f4_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.numbers_2_exam_f4_im));
                        rightAnswer = getResources().getString(R.string.numbers_2_exam_f4_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                    case 8:
                        optionImages.add(activity.getString(R.string.numbers_2_exam_f8_o_1));
                        optionImages.add(activity.getString(R.string.numbers_2_exam_f8_o_2));
                        optionImages.add(activity.getString(R.string.numbers_2_exam_f8_o_3));
                        optionImages.add(activity.getString(R.string.numbers_2_exam_f8_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.numbers_2_exam_f8_im));
                        rightAnswer = getResources().getString(R.string.numbers_2_exam_f8_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                }
                break;
            // Level "16.11" covers fragments 3, 7 and 9.
            case "16.11":
                switch (fragmentNumber) {
                    case 3:
                        optionImages.add(activity.getString(R.string.prepositions_1_l1_f3_o_1));
                        optionImages.add(activity.getString(R.string.prepositions_1_l1_f3_o_2));
                        optionImages.add(activity.getString(R.string.prepositions_1_l1_f3_o_3));
                        optionImages.add(activity.getString(R.string.prepositions_1_l1_f3_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.prepositions_1_l1_f3_im));
                        rightAnswer = getResources().getString(R.string.prepositions_1_l1_f3_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                    case 7:
                        optionImages.add(activity.getString(R.string.prepositions_1_l1_f7_o_1));
                        optionImages.add(activity.getString(R.string.prepositions_1_l1_f7_o_2));
                        optionImages.add(activity.getString(R.string.prepositions_1_l1_f7_o_3));
                        optionImages.add(activity.getString(R.string.prepositions_1_l1_f7_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.prepositions_1_l1_f7_im));
                        rightAnswer = getResources().getString(R.string.prepositions_1_l1_f7_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                    case 9:
                        optionImages.add(activity.getString(R.string.prepositions_1_l1_f9_o_1));
                        optionImages.add(activity.getString(R.string.prepositions_1_l1_f9_o_2));
                        optionImages.add(activity.getString(R.string.prepositions_1_l1_f9_o_3));
                        optionImages.add(activity.getString(R.string.prepositions_1_l1_f9_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.prepositions_1_l1_f9_im));
                        rightAnswer = getResources().getString(R.string.prepositions_1_l1_f9_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                }
                break;
            // Level "16.12" covers fragments 6 and 8.
            case "16.12":
                switch (fragmentNumber) {
                    case 6:
                        optionImages.add(activity.getString(R.string.prepositions_1_l2_f6_o_1));
                        optionImages.add(activity.getString(R.string.prepositions_1_l2_f6_o_2));
                        optionImages.add(activity.getString(R.string.prepositions_1_l2_f6_o_3));
                        optionImages.add(activity.getString(R.string.prepositions_1_l2_f6_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.prepositions_1_l2_f6_im));
                        rightAnswer = getResources().getString(R.string.prepositions_1_l2_f6_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                    case 8:
                        optionImages.add(activity.getString(R.string.prepositions_1_l2_f8_o_1));
                        optionImages.add(activity.getString(R.string.prepositions_1_l2_f8_o_2));
                        optionImages.add(activity.getString(R.string.prepositions_1_l2_f8_o_3));
                        optionImages.add(activity.getString(R.string.prepositions_1_l2_f8_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.prepositions_1_l2_f8_im));
                        rightAnswer = getResources().getString(R.string.prepositions_1_l2_f8_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                }
                break;
            // Level "16.13" covers fragments 1, 2 and 6.
            case "16.13":
                switch (fragmentNumber) {
                    case 1:
                        optionImages.add(activity.getString(R.string.prepositions_1_l3_f1_o_1));
                        optionImages.add(activity.getString(R.string.prepositions_1_l3_f1_o_2));
                        optionImages.add(activity.getString(R.string.prepositions_1_l3_f1_o_3));
                        optionImages.add(activity.getString(R.string.prepositions_1_l3_f1_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.prepositions_1_l3_f1_im));
                        rightAnswer = getResources().getString(R.string.prepositions_1_l3_f1_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                    case 2:
                        optionImages.add(activity.getString(R.string.prepositions_1_l3_f2_o_1));
                        optionImages.add(activity.getString(R.string.prepositions_1_l3_f2_o_2));
                        optionImages.add(activity.getString(R.string.prepositions_1_l3_f2_o_3));
                        optionImages.add(activity.getString(R.string.prepositions_1_l3_f2_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.prepositions_1_l3_f2_im));
                        rightAnswer = getResources().getString(R.string.prepositions_1_l3_f2_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                    case 6:
                        optionImages.add(activity.getString(R.string.prepositions_1_l3_f6_o_1));
                        optionImages.add(activity.getString(R.string.prepositions_1_l3_f6_o_2));
                        optionImages.add(activity.getString(R.string.prepositions_1_l3_f6_o_3));
                        optionImages.add(activity.getString(R.string.prepositions_1_l3_f6_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.prepositions_1_l3_f6_im));
                        rightAnswer = getResources().getString(R.string.prepositions_1_l3_f6_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                }
                break;
            // Level "16.14" covers fragments 2 and 4.
            case "16.14":
                switch (fragmentNumber) {
                    case 2:
                        optionImages.add(activity.getString(R.string.prepositions_1_l4_f2_o_1));
                        optionImages.add(activity.getString(R.string.prepositions_1_l4_f2_o_2));
                        optionImages.add(activity.getString(R.string.prepositions_1_l4_f2_o_3));
                        optionImages.add(activity.getString(R.string.prepositions_1_l4_f2_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.prepositions_1_l4_f2_im));
                        rightAnswer = getResources().getString(R.string.prepositions_1_l4_f2_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                    case 4:
                        optionImages.add(activity.getString(R.string.prepositions_1_l4_f4_o_1));
                        optionImages.add(activity.getString(R.string.prepositions_1_l4_f4_o_2));
                        optionImages.add(activity.getString(R.string.prepositions_1_l4_f4_o_3));
                        optionImages.add(activity.getString(R.string.prepositions_1_l4_f4_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.prepositions_1_l4_f4_im));
                        rightAnswer = getResources().getString(R.string.prepositions_1_l4_f4_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                }
                break;
            // Level "16.15" covers fragments 1 and 2.
            case "16.15":
                switch (fragmentNumber) {
                    case 1:
                        optionImages.add(activity.getString(R.string.prepositions_1_l5_f1_o_1));
                        optionImages.add(activity.getString(R.string.prepositions_1_l5_f1_o_2));
                        optionImages.add(activity.getString(R.string.prepositions_1_l5_f1_o_3));
                        optionImages.add(activity.getString(R.string.prepositions_1_l5_f1_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.prepositions_1_l5_f1_im));
                        rightAnswer = getResources().getString(R.string.prepositions_1_l5_f1_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                    case 2:
                        optionImages.add(activity.getString(R.string.prepositions_1_l5_f2_o_1));
                        optionImages.add(activity.getString(R.string.prepositions_1_l5_f2_o_2));
                        optionImages.add(activity.getString(R.string.prepositions_1_l5_f2_o_3));
                        optionImages.add(activity.getString(R.string.prepositions_1_l5_f2_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.prepositions_1_l5_f2_im));
                        rightAnswer = getResources().getString(R.string.prepositions_1_l5_f2_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                }
                break;
            // Level "16.16" covers fragments 4, 8 and 9.
            case "16.16":
                switch (fragmentNumber) {
                    case 4:
                        optionImages.add(activity.getString(R.string.prepositions_1_exam_f4_o_1));
                        optionImages.add(activity.getString(R.string.prepositions_1_exam_f4_o_2));
                        optionImages.add(activity.getString(R.string.prepositions_1_exam_f4_o_3));
                        optionImages.add(activity.getString(R.string.prepositions_1_exam_f4_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.prepositions_1_exam_f4_im));
                        rightAnswer = getResources().getString(R.string.prepositions_1_exam_f4_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                    case 8:
                        optionImages.add(activity.getString(R.string.prepositions_1_exam_f8_o_1));
                        optionImages.add(activity.getString(R.string.prepositions_1_exam_f8_o_2));
                        optionImages.add(activity.getString(R.string.prepositions_1_exam_f8_o_3));
                        optionImages.add(activity.getString(R.string.prepositions_1_exam_f8_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.prepositions_1_exam_f8_im));
                        rightAnswer = getResources().getString(R.string.prepositions_1_exam_f8_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                    case 9:
                        optionImages.add(activity.getString(R.string.prepositions_1_l1_f9_o_1));
                        optionImages.add(activity.getString(R.string.prepositions_1_l1_f9_o_2));
                        optionImages.add(activity.getString(R.string.prepositions_1_l1_f9_o_3));
                        optionImages.add(activity.getString(R.string.prepositions_1_l1_f9_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.prepositions_1_l1_f9_im));
                        rightAnswer = getResources().getString(R.string.prepositions_1_l1_f9_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                }
                break;
            // Levels "17.11" to "17.16" strip "?" from rightAnswer when building the question
            // text. Level "17.11" covers fragments 2 and 4.
            case "17.11":
                switch (fragmentNumber) {
                    case 2:
                        optionImages.add(activity.getString(R.string.questions_1_l1_f2_o_1));
                        optionImages.add(activity.getString(R.string.questions_1_l1_f2_o_2));
                        optionImages.add(activity.getString(R.string.questions_1_l1_f2_o_3));
                        optionImages.add(activity.getString(R.string.questions_1_l1_f2_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.questions_1_l1_f2_im));
                        rightAnswer = getResources().getString(R.string.questions_1_l1_f2_ra);
                        // Answers in the "17" levels can carry their own question mark, so "?" is
                        // removed before one is appended. An answer of "¿Donde?" gives "Cual de
                        // estos es ¿Donde?" rather than ending in "??". Only "?" is removed, so a
                        // leading "¿" stays in the text, and rightAnswer itself keeps both marks.
                        questionTextView.setText("Cual de estos es " + rightAnswer.replace("?","") + "?");
                        hideProgressBar();
                        break;
                    case 4:
                        optionImages.add(activity.getString(R.string.questions_1_l1_f4_o_1));
                        optionImages.add(activity.getString(R.string.questions_1_l1_f4_o_2));
                        optionImages.add(activity.getString(R.string.questions_1_l1_f4_o_3));
                        optionImages.add(activity.getString(R.string.questions_1_l1_f4_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.questions_1_l1_f4_im));
                        rightAnswer = getResources().getString(R.string.questions_1_l1_f4_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer.replace("?","") + "?");
                        hideProgressBar();
                        break;
                }
                break;
            // Level "17.12" covers fragments 1 and 2.
            case "17.12":
                switch (fragmentNumber) {
                    case 1:
                        optionImages.add(activity.getString(R.string.questions_1_l2_f1_o_1));
                        optionImages.add(activity.getString(R.string.questions_1_l2_f1_o_2));
                        optionImages.add(activity.getString(R.string.questions_1_l2_f1_o_3));
                        optionImages.add(activity.getString(R.string.questions_1_l2_f1_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.questions_1_l2_f1_im));
                        rightAnswer = getResources().getString(R.string.questions_1_l2_f1_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer.replace("?","") + "?");
                        hideProgressBar();
                        break;
                    case 2:
                        optionImages.add(activity.getString(R.string.questions_1_l2_f2_o_1));
                        optionImages.add(activity.getString(R.string.questions_1_l2_f2_o_2));
                        optionImages.add(activity.getString(R.string.questions_1_l2_f2_o_3));
                        optionImages.add(activity.getString(R.string.questions_1_l2_f2_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.questions_1_l2_f2_im));
                        rightAnswer = getResources().getString(R.string.questions_1_l2_f2_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer.replace("?","") + "?");
                        hideProgressBar();
                        break;
                }
                break;
            // Level "17.13" covers fragments 1, 2, 3 and 6.
            case "17.13":
                switch (fragmentNumber) {
                    case 1:
                        optionImages.add(activity.getString(R.string.questions_1_l3_f1_o_1));
                        optionImages.add(activity.getString(R.string.questions_1_l3_f1_o_2));
                        optionImages.add(activity.getString(R.string.questions_1_l3_f1_o_3));
                        optionImages.add(activity.getString(R.string.questions_1_l3_f1_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.questions_1_l3_f1_im));
                        rightAnswer = getResources().getString(R.string.questions_1_l3_f1_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer.replace("?","") + "?");
                        hideProgressBar();
                        break;
                    case 2:
                        optionImages.add(activity.getString(R.string.questions_1_l3_f2_o_1));
                        optionImages.add(activity.getString(R.string.questions_1_l3_f2_o_2));
                        optionImages.add(activity.getString(R.string.questions_1_l3_f2_o_3));
                        optionImages.add(activity.getString(R.string.questions_1_l3_f2_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.questions_1_l3_f2_im));
                        rightAnswer = getResources().getString(R.string.questions_1_l3_f2_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer.replace("?","") + "?");
                        hideProgressBar();
                        break;
                    case 3:
                        optionImages.add(activity.getString(R.string.questions_1_l3_f3_o_1));
                        optionImages.add(activity.getString(R.string.questions_1_l3_f3_o_2));
                        optionImages.add(activity.getString(R.string.questions_1_l3_f3_o_3));
                        optionImages.add(activity.getString(R.string.questions_1_l3_f3_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.questions_1_l3_f3_im));
                        rightAnswer = getResources().getString(R.string.questions_1_l3_f3_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer.replace("?","") + "?");
                        hideProgressBar();
                        break;
                    case 6:
                        optionImages.add(activity.getString(R.string.questions_1_l3_f6_o_1));
                        optionImages.add(activity.getString(R.string.questions_1_l3_f6_o_2));
                        optionImages.add(activity.getString(R.string.questions_1_l3_f6_o_3));
                        optionImages.add(activity.getString(R.string.questions_1_l3_f6_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.questions_1_l3_f6_im));
                        rightAnswer = getResources().getString(R.string.questions_1_l3_f6_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer.replace("?","") + "?");
                        hideProgressBar();
                        break;
                }
                break;
            // Level "17.14" covers fragments 3 and 6.
            case "17.14":
                switch (fragmentNumber) {
                    case 3:
                        optionImages.add(activity.getString(R.string.questions_1_l4_f3_o_1));
                        optionImages.add(activity.getString(R.string.questions_1_l4_f3_o_2));
                        optionImages.add(activity.getString(R.string.questions_1_l4_f3_o_3));
                        optionImages.add(activity.getString(R.string.questions_1_l4_f3_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.questions_1_l4_f3_im));
                        rightAnswer = getResources().getString(R.string.questions_1_l4_f3_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer.replace("?","") + "?");
                        hideProgressBar();
                        break;
                    case 6:
                        optionImages.add(activity.getString(R.string.questions_1_l4_f6_o_1));
                        optionImages.add(activity.getString(R.string.questions_1_l4_f6_o_2));
                        optionImages.add(activity.getString(R.string.questions_1_l4_f6_o_3));
                        optionImages.add(activity.getString(R.string.questions_1_l4_f6_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.questions_1_l4_f6_im));
                        rightAnswer = getResources().getString(R.string.questions_1_l4_f6_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer.replace("?","") + "?");
                        hideProgressBar();
                        break;
                }
                break;
            // Level "17.15" covers fragments 1 and 6.
            case "17.15":
                switch (fragmentNumber) {
                    case 1:
                        optionImages.add(activity.getString(R.string.questions_1_l5_f1_o_1));
                        optionImages.add(activity.getString(R.string.questions_1_l5_f1_o_2));
                        optionImages.add(activity.getString(R.string.questions_1_l5_f1_o_3));
                        optionImages.add(activity.getString(R.string.questions_1_l5_f1_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.questions_1_l5_f1_im));
                        rightAnswer = getResources().getString(R.string.questions_1_l5_f1_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer.replace("?","") + "?");
                        hideProgressBar();
                        break;
                    case 6:
                        optionImages.add(activity.getString(R.string.questions_1_l5_f6_o_1));
                        optionImages.add(activity.getString(R.string.questions_1_l5_f6_o_2));
                        optionImages.add(activity.getString(R.string.questions_1_l5_f6_o_3));
                        optionImages.add(activity.getString(R.string.questions_1_l5_f6_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.questions_1_l5_f6_im));
                        rightAnswer = getResources().getString(R.string.questions_1_l5_f6_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer.replace("?","") + "?");
                        hideProgressBar();
                        break;
                }
                break;
            // Level "17.16" covers fragments 3, 7 and 9, read from the exam keys.
            case "17.16":
                switch (fragmentNumber) {
                    case 3:
                        optionImages.add(activity.getString(R.string.questions_1_exam_f3_o_1));
                        optionImages.add(activity.getString(R.string.questions_1_exam_f3_o_2));
                        optionImages.add(activity.getString(R.string.questions_1_exam_f3_o_3));
                        optionImages.add(activity.getString(R.string.questions_1_exam_f3_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.questions_1_exam_f3_im));
                        rightAnswer = getResources().getString(R.string.questions_1_exam_f3_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer.replace("?","") + "?");
                        hideProgressBar();
                        break;
                    case 7:
                        optionImages.add(activity.getString(R.string.questions_1_exam_f7_o_1));
                        optionImages.add(activity.getString(R.string.questions_1_exam_f7_o_2));
                        optionImages.add(activity.getString(R.string.questions_1_exam_f7_o_3));
                        optionImages.add(activity.getString(R.string.questions_1_exam_f7_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.questions_1_exam_f7_im));
                        rightAnswer = getResources().getString(R.string.questions_1_exam_f7_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer.replace("?","") + "?");
                        hideProgressBar();
                        break;
                    case 9:
                        optionImages.add(activity.getString(R.string.questions_1_exam_f9_o_1));
                        optionImages.add(activity.getString(R.string.questions_1_exam_f9_o_2));
                        optionImages.add(activity.getString(R.string.questions_1_exam_f9_o_3));
                        optionImages.add(activity.getString(R.string.questions_1_exam_f9_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.questions_1_exam_f9_im));
                        rightAnswer = getResources().getString(R.string.questions_1_exam_f9_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer.replace("?","") + "?");
                        hideProgressBar();
                        break;
                }
                break;
            // Level "18.11" covers fragments 3 and 5.
            case "18.11":
                switch (fragmentNumber) {
                    case 3:
                        optionImages.add(activity.getString(R.string.verbs_3_l1_f3_o_1));
                        optionImages.add(activity.getString(R.string.verbs_3_l1_f3_o_2));
                        optionImages.add(activity.getString(R.string.verbs_3_l1_f3_o_3));
                        optionImages.add(activity.getString(R.string.verbs_3_l1_f3_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.verbs_3_l1_f3_im));
                        rightAnswer = getResources().getString(R.string.verbs_3_l1_f3_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                    case 5:
                        optionImages.add(activity.getString(R.string.verbs_3_l1_f5_o_1));
                        optionImages.add(activity.getString(R.string.verbs_3_l1_f5_o_2));
                        optionImages.add(activity.getString(R.string.verbs_3_l1_f5_o_3));
                        optionImages.add(activity.getString(R.string.verbs_3_l1_f5_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.verbs_3_l1_f5_im));
                        rightAnswer = getResources().getString(R.string.verbs_3_l1_f5_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                }
                break;
            // Level "18.12" covers fragments 1, 4 and 5.
            case "18.12":
                switch (fragmentNumber) {
                    case 1:
                        optionImages.add(activity.getString(R.string.verbs_3_l2_f1_o_1));
                        optionImages.add(activity.getString(R.string.verbs_3_l2_f1_o_2));
                        optionImages.add(activity.getString(R.string.verbs_3_l2_f1_o_3));
                        optionImages.add(activity.getString(R.string.verbs_3_l2_f1_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.verbs_3_l2_f1_im));
                        rightAnswer = getResources().getString(R.string.verbs_3_l2_f1_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                    case 4:
                        optionImages.add(activity.getString(R.string.verbs_3_l2_f4_o_1));
                        optionImages.add(activity.getString(R.string.verbs_3_l2_f4_o_2));
                        optionImages.add(activity.getString(R.string.verbs_3_l2_f4_o_3));
                        optionImages.add(activity.getString(R.string.verbs_3_l2_f4_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.verbs_3_l2_f4_im));
                        rightAnswer = getResources().getString(R.string.verbs_3_l2_f4_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                    case 5:
                        optionImages.add(activity.getString(R.string.verbs_3_l2_f5_o_1));
                        optionImages.add(activity.getString(R.string.verbs_3_l2_f5_o_2));
                        optionImages.add(activity.getString(R.string.verbs_3_l2_f5_o_3));
                        optionImages.add(activity.getString(R.string.verbs_3_l2_f5_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.verbs_3_l2_f5_im));
                        rightAnswer = getResources().getString(R.string.verbs_3_l2_f5_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                }
                break;
            // Level "18.13" covers fragments 2 and 6.
            case "18.13":
                switch (fragmentNumber) {
                    case 2:
                        optionImages.add(activity.getString(R.string.verbs_3_l3_f2_o_1));
                        optionImages.add(activity.getString(R.string.verbs_3_l3_f2_o_2));
                        optionImages.add(activity.getString(R.string.verbs_3_l3_f2_o_3));
                        optionImages.add(activity.getString(R.string.verbs_3_l3_f2_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.verbs_3_l3_f2_im));
                        rightAnswer = getResources().getString(R.string.verbs_3_l3_f2_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                    case 6:
                        optionImages.add(activity.getString(R.string.verbs_3_l3_f6_o_1));
                        optionImages.add(activity.getString(R.string.verbs_3_l3_f6_o_2));
                        optionImages.add(activity.getString(R.string.verbs_3_l3_f6_o_3));
                        optionImages.add(activity.getString(R.string.verbs_3_l3_f6_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.verbs_3_l3_f6_im));
                        rightAnswer = getResources().getString(R.string.verbs_3_l3_f6_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                }
                break;
            // Level "18.14" has a single fragment, so an if stands in for the inner switch.
            case "18.14":
                // The == comparison unboxes fragmentNumber, so a null number throws here just as
                // it does in a switch. Any number other than 4 leaves the list empty.
                if (fragmentNumber == 4) {
                    optionImages.add(activity.getString(R.string.verbs_3_l4_f4_o_1));
                    optionImages.add(activity.getString(R.string.verbs_3_l4_f4_o_2));
                    optionImages.add(activity.getString(R.string.verbs_3_l4_f4_o_3));
                    optionImages.add(activity.getString(R.string.verbs_3_l4_f4_o_4));
                    optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.verbs_3_l4_f4_im));
                    rightAnswer = getResources().getString(R.string.verbs_3_l4_f4_ra);
                    questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                    hideProgressBar();
                }
                break;
            // Level "18.15" covers fragments 1 and 2.
            case "18.15":
                switch (fragmentNumber) {
                    case 1:
                        optionImages.add(activity.getString(R.string.verbs_3_l5_f1_o_1));
                        optionImages.add(activity.getString(R.string.verbs_3_l5_f1_o_2));
                        optionImages.add(activity.getString(R.string.verbs_3_l5_f1_o_3));
                        optionImages.add(activity.getString(R.string.verbs_3_l5_f1_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.verbs_3_l5_f1_im));
                        rightAnswer = getResources().getString(R.string.verbs_3_l5_f1_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                    case 2:
                        optionImages.add(activity.getString(R.string.verbs_3_l5_f2_o_1));
                        optionImages.add(activity.getString(R.string.verbs_3_l5_f2_o_2));
                        optionImages.add(activity.getString(R.string.verbs_3_l5_f2_o_3));
                        optionImages.add(activity.getString(R.string.verbs_3_l5_f2_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.verbs_3_l2_f5_im));
                        rightAnswer = getResources().getString(R.string.verbs_3_l5_f2_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                }
                break;
            // Level "18.16" takes only fragment 2.
            case "18.16":
                if (fragmentNumber == 2) {
                    optionImages.add(activity.getString(R.string.verbs_3_exam_f2_o_1));
                    optionImages.add(activity.getString(R.string.verbs_3_exam_f2_o_2));
                    optionImages.add(activity.getString(R.string.verbs_3_exam_f2_o_3));
                    optionImages.add(activity.getString(R.string.verbs_3_exam_f2_o_4));
                    optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.verbs_3_exam_f2_im));
                    rightAnswer = getResources().getString(R.string.verbs_3_exam_f2_ra);
                    questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                    hideProgressBar();
                }
                break;
            // Level "18.21" takes only fragment 3.
            case "18.21":
                if (fragmentNumber == 3) {
                    optionImages.add(activity.getString(R.string.expressions_2_l1_f3_o_1));
                    optionImages.add(activity.getString(R.string.expressions_2_l1_f3_o_2));
                    optionImages.add(activity.getString(R.string.expressions_2_l1_f3_o_3));
                    optionImages.add(activity.getString(R.string.expressions_2_l1_f3_o_4));
                    optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.expressions_2_l1_f3_im));
                    rightAnswer = getResources().getString(R.string.expressions_2_l1_f3_ra);
                    questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                    hideProgressBar();
                }
                break;
            // Level "18.22" covers fragments 4 and 5.
            case "18.22":
                switch (fragmentNumber) {
                    case 4:
                        optionImages.add(activity.getString(R.string.expressions_2_l2_f4_o_1));
                        optionImages.add(activity.getString(R.string.expressions_2_l2_f4_o_2));
                        optionImages.add(activity.getString(R.string.expressions_2_l2_f4_o_3));
                        optionImages.add(activity.getString(R.string.expressions_2_l2_f4_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.expressions_2_l2_f4_im));
                        rightAnswer = getResources().getString(R.string.expressions_2_l2_f4_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                    case 5:
                        optionImages.add(activity.getString(R.string.expressions_2_l2_f5_o_1));
                        optionImages.add(activity.getString(R.string.expressions_2_l2_f5_o_2));
                        optionImages.add(activity.getString(R.string.expressions_2_l2_f5_o_3));
                        optionImages.add(activity.getString(R.string.expressions_2_l2_f5_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.expressions_2_l2_f5_im));
                        rightAnswer = getResources().getString(R.string.expressions_2_l2_f5_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                }
                break;
            // Level "18.23" covers fragments 1 and 2.
            case "18.23":
                switch (fragmentNumber) {
                    case 1:
                        optionImages.add(activity.getString(R.string.expressions_2_l3_f1_o_1));
                        optionImages.add(activity.getString(R.string.expressions_2_l3_f1_o_2));
                        optionImages.add(activity.getString(R.string.expressions_2_l3_f1_o_3));
                        optionImages.add(activity.getString(R.string.expressions_2_l3_f1_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.expressions_2_l3_f1_im));
                        rightAnswer = getResources().getString(R.string.expressions_2_l3_f1_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                    case 2:
                        optionImages.add(activity.getString(R.string.expressions_2_l3_f2_o_1));
                        optionImages.add(activity.getString(R.string.expressions_2_l3_f2_o_2));
                        optionImages.add(activity.getString(R.string.expressions_2_l3_f2_o_3));
                        optionImages.add(activity.getString(R.string.expressions_2_l3_f2_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.expressions_2_l3_f2_im));
                        rightAnswer = getResources().getString(R.string.expressions_2_l3_f2_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                }
                break;
            // Level "18.24" takes only fragment 1.
            case "18.24":
                if (fragmentNumber == 1) {
                    optionImages.add(activity.getString(R.string.expressions_2_l4_f1_o_1));
                    optionImages.add(activity.getString(R.string.expressions_2_l4_f1_o_2));
                    optionImages.add(activity.getString(R.string.expressions_2_l4_f1_o_3));
                    optionImages.add(activity.getString(R.string.expressions_2_l4_f1_o_4));
                    optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.expressions_2_l4_f1_im));
                    rightAnswer = getResources().getString(R.string.expressions_2_l4_f1_ra);
                    questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                    hideProgressBar();
                }
                break;
            // Level "18.25" covers fragments 1, 2 and 6.
            case "18.25":
                switch (fragmentNumber) {
                    case 1:
                        optionImages.add(activity.getString(R.string.expressions_2_l5_f1_o_1));
                        optionImages.add(activity.getString(R.string.expressions_2_l5_f1_o_2));
                        optionImages.add(activity.getString(R.string.expressions_2_l5_f1_o_3));
                        optionImages.add(activity.getString(R.string.expressions_2_l5_f1_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.expressions_2_l5_f1_im));
                        rightAnswer = getResources().getString(R.string.expressions_2_l5_f1_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                    case 2:
                        optionImages.add(activity.getString(R.string.expressions_2_l5_f2_o_1));
                        optionImages.add(activity.getString(R.string.expressions_2_l5_f2_o_2));
                        optionImages.add(activity.getString(R.string.expressions_2_l5_f2_o_3));
                        optionImages.add(activity.getString(R.string.expressions_2_l5_f2_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.expressions_2_l5_f2_im));
                        rightAnswer = getResources().getString(R.string.expressions_2_l5_f2_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                    case 6:
                        optionImages.add(activity.getString(R.string.expressions_2_l5_f6_o_1));
                        optionImages.add(activity.getString(R.string.expressions_2_l5_f6_o_2));
                        optionImages.add(activity.getString(R.string.expressions_2_l5_f6_o_3));
                        optionImages.add(activity.getString(R.string.expressions_2_l5_f6_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.expressions_2_l5_f6_im));
                        rightAnswer = getResources().getString(R.string.expressions_2_l5_f6_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                }
                break;
            // Level "18.26" takes only fragment 8.
            case "18.26":
                if (fragmentNumber == 8) {
                    optionImages.add(activity.getString(R.string.expressions_2_exam_f8_o_1));
                    optionImages.add(activity.getString(R.string.expressions_2_exam_f8_o_2));
                    optionImages.add(activity.getString(R.string.expressions_2_exam_f8_o_3));
                    optionImages.add(activity.getString(R.string.expressions_2_exam_f8_o_4));
                    optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.expressions_2_exam_f8_im));
                    rightAnswer = getResources().getString(R.string.expressions_2_exam_f8_ra);
                    questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                    hideProgressBar();
                }
                break;
            // Level "19.11" covers fragments 1 and 3.
            case "19.11":
                switch (fragmentNumber) {
                    case 1:
                        optionImages.add(activity.getString(R.string.adjectives_1_l1_f1_o_1));
                        optionImages.add(activity.getString(R.string.adjectives_1_l1_f1_o_2));
                        optionImages.add(activity.getString(R.string.adjectives_1_l1_f1_o_3));
                        optionImages.add(activity.getString(R.string.adjectives_1_l1_f1_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.adjectives_1_l1_f1_im));
                        rightAnswer = getResources().getString(R.string.adjectives_1_l1_f1_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                    case 3:
                        optionImages.add(activity.getString(R.string.adjectives_1_l1_f3_o_1));
                        optionImages.add(activity.getString(R.string.adjectives_1_l1_f3_o_2));
                        optionImages.add(activity.getString(R.string.adjectives_1_l1_f3_o_3));
                        optionImages.add(activity.getString(R.string.adjectives_1_l1_f3_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.adjectives_1_l1_f3_im));
                        rightAnswer = getResources().getString(R.string.adjectives_1_l1_f3_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                }
                break;
            // Level "19.12" covers fragments 1, 2 and 5.
            case "19.12":
                switch (fragmentNumber) {
                    case 1:
                        optionImages.add(activity.getString(R.string.adjectives_1_l2_f1_o_1));
                        optionImages.add(activity.getString(R.string.adjectives_1_l2_f1_o_2));
                        optionImages.add(activity.getString(R.string.adjectives_1_l2_f1_o_3));
                        optionImages.add(activity.getString(R.string.adjectives_1_l2_f1_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.adjectives_1_l2_f1_im));
                        rightAnswer = getResources().getString(R.string.adjectives_1_l2_f1_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                    case 2:
                        optionImages.add(activity.getString(R.string.adjectives_1_l2_f2_o_1));
                        optionImages.add(activity.getString(R.string.adjectives_1_l2_f2_o_2));
                        optionImages.add(activity.getString(R.string.adjectives_1_l2_f2_o_3));
                        optionImages.add(activity.getString(R.string.adjectives_1_l2_f2_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.adjectives_1_l2_f2_im));
                        rightAnswer = getResources().getString(R.string.adjectives_1_l2_f2_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                    case 5:
                        optionImages.add(activity.getString(R.string.adjectives_1_l2_f5_o_1));
                        optionImages.add(activity.getString(R.string.adjectives_1_l2_f5_o_2));
                        optionImages.add(activity.getString(R.string.adjectives_1_l2_f5_o_3));
                        optionImages.add(activity.getString(R.string.adjectives_1_l2_f5_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.adjectives_1_l2_f5_im));
                        rightAnswer = getResources().getString(R.string.adjectives_1_l2_f5_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                }
                break;
            // Level "19.13" covers fragments 2 and 3.
            case "19.13":
                switch (fragmentNumber) {
                    case 2:
                        optionImages.add(activity.getString(R.string.adjectives_1_l3_f2_o_1));
                        optionImages.add(activity.getString(R.string.adjectives_1_l3_f2_o_2));
                        optionImages.add(activity.getString(R.string.adjectives_1_l3_f2_o_3));
                        optionImages.add(activity.getString(R.string.adjectives_1_l3_f2_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.adjectives_1_l3_f2_im));
                        rightAnswer = getResources().getString(R.string.adjectives_1_l3_f2_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                    case 3:
                        optionImages.add(activity.getString(R.string.adjectives_1_l3_f3_o_1));
                        optionImages.add(activity.getString(R.string.adjectives_1_l3_f3_o_2));
                        optionImages.add(activity.getString(R.string.adjectives_1_l3_f3_o_3));
                        optionImages.add(activity.getString(R.string.adjectives_1_l3_f3_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.adjectives_1_l3_f3_im));
                        rightAnswer = getResources().getString(R.string.adjectives_1_l3_f3_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                }
                break;
            // Level "19.14" covers fragments 1 and 2.
            case "19.14":
                switch (fragmentNumber) {
                    case 1:
                        optionImages.add(activity.getString(R.string.adjectives_1_l4_f1_o_1));
                        optionImages.add(activity.getString(R.string.adjectives_1_l4_f1_o_2));
                        optionImages.add(activity.getString(R.string.adjectives_1_l4_f1_o_3));
                        optionImages.add(activity.getString(R.string.adjectives_1_l4_f1_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.adjectives_1_l4_f1_im));
                        rightAnswer = getResources().getString(R.string.adjectives_1_l4_f1_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                    case 2:
                        optionImages.add(activity.getString(R.string.adjectives_1_l4_f2_o_1));
                        optionImages.add(activity.getString(R.string.adjectives_1_l4_f2_o_2));
                        optionImages.add(activity.getString(R.string.adjectives_1_l4_f2_o_3));
                        optionImages.add(activity.getString(R.string.adjectives_1_l4_f2_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.adjectives_1_l4_f2_im));
                        rightAnswer = getResources().getString(R.string.adjectives_1_l4_f2_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                }
                break;
            // Level "19.15" covers fragments 2, 5 and 6.
            case "19.15":
                switch (fragmentNumber) {
                    case 2:
                        optionImages.add(activity.getString(R.string.adjectives_1_l5_f2_o_1));
                        optionImages.add(activity.getString(R.string.adjectives_1_l5_f2_o_2));
                        optionImages.add(activity.getString(R.string.adjectives_1_l5_f2_o_3));
                        optionImages.add(activity.getString(R.string.adjectives_1_l5_f2_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.adjectives_1_l5_f2_im));
                        rightAnswer = getResources().getString(R.string.adjectives_1_l5_f2_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                    case  5:
                        optionImages.add(activity.getString(R.string.adjectives_1_l5_f5_o_1));
                        optionImages.add(activity.getString(R.string.adjectives_1_l5_f5_o_2));
                        optionImages.add(activity.getString(R.string.adjectives_1_l5_f5_o_3));
                        optionImages.add(activity.getString(R.string.adjectives_1_l5_f5_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.adjectives_1_l5_f5_im));
                        rightAnswer = getResources().getString(R.string.adjectives_1_l5_f5_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                    case 6:
                        optionImages.add(activity.getString(R.string.adjectives_1_l5_f6_o_1));
                        optionImages.add(activity.getString(R.string.adjectives_1_l5_f6_o_2));
                        optionImages.add(activity.getString(R.string.adjectives_1_l5_f6_o_3));
                        optionImages.add(activity.getString(R.string.adjectives_1_l5_f6_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.adjectives_1_l5_f6_im));
                        rightAnswer = getResources().getString(R.string.adjectives_1_l5_f6_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                }
                break;
            // Level "19.16" covers fragments 2 and 9.
            case "19.16":
                switch (fragmentNumber) {
                    case 9:
                        optionImages.add(activity.getString(R.string.adjectives_1_exam_f9_o_1));
                        optionImages.add(activity.getString(R.string.adjectives_1_exam_f9_o_2));
                        optionImages.add(activity.getString(R.string.adjectives_1_exam_f9_o_3));
                        optionImages.add(activity.getString(R.string.adjectives_1_exam_f9_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.adjectives_1_exam_f9_im));
                        rightAnswer = getResources().getString(R.string.adjectives_1_exam_f9_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                    // Case order inside a switch does not matter, so listing 9 before 2 behaves
                    // the same as the reverse.
                    case 2:
                        optionImages.add(activity.getString(R.string.adjectives_1_exam_f2_o_1));
                        optionImages.add(activity.getString(R.string.adjectives_1_exam_f2_o_2));
                        optionImages.add(activity.getString(R.string.adjectives_1_exam_f2_o_3));
                        optionImages.add(activity.getString(R.string.adjectives_1_exam_f2_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.adjectives_1_exam_f2_im));
                        rightAnswer = getResources().getString(R.string.adjectives_1_exam_f2_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                }
                break;
            // Level "20.11" takes only fragment 9.
            case "20.11":
                if (fragmentNumber == 9) {
                    optionImages.add(activity.getString(R.string.exam_level_4_f9_o_1));
                    optionImages.add(activity.getString(R.string.exam_level_4_f9_o_2));
                    optionImages.add(activity.getString(R.string.exam_level_4_f9_o_3));
                    optionImages.add(activity.getString(R.string.exam_level_4_f9_o_4));
                    optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.exam_level_4_f9_im));
                    rightAnswer = getResources().getString(R.string.exam_level_4_f9_ra);
                    questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                    hideProgressBar();
                }
                break;
            // Level "21.11" covers fragments 1, 4 and 9.
            case "21.11":
                switch (fragmentNumber) {
                    case 1:
                        optionImages.add(activity.getString(R.string.food_1_l1_f1_o_1));
                        optionImages.add(activity.getString(R.string.food_1_l1_f1_o_2));
                        optionImages.add(activity.getString(R.string.food_1_l1_f1_o_3));
                        optionImages.add(activity.getString(R.string.food_1_l1_f1_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.food_1_l1_f1_im));
                        rightAnswer = getResources().getString(R.string.food_1_l1_f1_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                    case 4:
                        optionImages.add(activity.getString(R.string.food_1_l1_f4_o_1));
                        optionImages.add(activity.getString(R.string.food_1_l1_f4_o_2));
                        optionImages.add(activity.getString(R.string.food_1_l1_f4_o_3));
                        optionImages.add(activity.getString(R.string.food_1_l1_f4_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.food_1_l1_f4_im));
                        rightAnswer = getResources().getString(R.string.food_1_l1_f4_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                    case 9:
                        optionImages.add(activity.getString(R.string.food_1_l1_f9_o_1));
                        optionImages.add(activity.getString(R.string.food_1_l1_f9_o_2));
                        optionImages.add(activity.getString(R.string.food_1_l1_f9_o_3));
                        optionImages.add(activity.getString(R.string.food_1_l1_f9_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.food_1_l1_f9_im));
                        rightAnswer = getResources().getString(R.string.food_1_l1_f9_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                }
                break;
            // Level "21.12" covers fragments 5 and 9.
            case "21.12":
                switch (fragmentNumber) {
                    case 5:
                        optionImages.add(activity.getString(R.string.food_1_l2_f5_o_1));
                        optionImages.add(activity.getString(R.string.food_1_l2_f5_o_2));
                        optionImages.add(activity.getString(R.string.food_1_l2_f5_o_3));
                        optionImages.add(activity.getString(R.string.food_1_l2_f5_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.food_1_l2_f5_im));
                        rightAnswer = getResources().getString(R.string.food_1_l2_f5_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                    case 9:
                        optionImages.add(activity.getString(R.string.food_1_l2_f9_o_1));
                        optionImages.add(activity.getString(R.string.food_1_l2_f9_o_2));
                        optionImages.add(activity.getString(R.string.food_1_l2_f9_o_3));
                        optionImages.add(activity.getString(R.string.food_1_l2_f9_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.food_1_l2_f9_im));
                        rightAnswer = getResources().getString(R.string.food_1_l2_f9_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                }
                break;
            // Level "21.13" covers fragments 3, 7 and 9.
            case "21.13":
                switch (fragmentNumber) {
                    case 3:
                        optionImages.add(activity.getString(R.string.food_1_l3_f3_o_1));
                        optionImages.add(activity.getString(R.string.food_1_l3_f3_o_2));
                        optionImages.add(activity.getString(R.string.food_1_l3_f3_o_3));
                        optionImages.add(activity.getString(R.string.food_1_l3_f3_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.food_1_l3_f3_im));
                        rightAnswer = getResources().getString(R.string.food_1_l3_f3_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                    case 7:
                        optionImages.add(activity.getString(R.string.food_1_l3_f7_o_1));
                        optionImages.add(activity.getString(R.string.food_1_l3_f7_o_2));
                        optionImages.add(activity.getString(R.string.food_1_l3_f7_o_3));
                        optionImages.add(activity.getString(R.string.food_1_l3_f7_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.food_1_l3_f7_im));
                        rightAnswer = getResources().getString(R.string.food_1_l3_f7_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                    case 9:
                        optionImages.add(activity.getString(R.string.food_1_l3_f9_o_1));
                        optionImages.add(activity.getString(R.string.food_1_l3_f9_o_2));
                        optionImages.add(activity.getString(R.string.food_1_l3_f9_o_3));
                        optionImages.add(activity.getString(R.string.food_1_l3_f9_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.food_1_l3_f9_im));
                        rightAnswer = getResources().getString(R.string.food_1_l3_f9_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                }
                break;
            // Level "21.14" covers fragments 1 and 9.
            case "21.14":
                switch (fragmentNumber) {
                    case 1:
                        optionImages.add(activity.getString(R.string.food_1_l4_f1_o_1));
                        optionImages.add(activity.getString(R.string.food_1_l4_f1_o_2));
                        optionImages.add(activity.getString(R.string.food_1_l4_f1_o_3));
                        optionImages.add(activity.getString(R.string.food_1_l4_f1_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.food_1_l4_f1_im));
                        rightAnswer = getResources().getString(R.string.food_1_l4_f1_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                    case 9:
                        optionImages.add(activity.getString(R.string.food_1_l4_f9_o_1));
                        optionImages.add(activity.getString(R.string.food_1_l4_f9_o_2));
                        optionImages.add(activity.getString(R.string.food_1_l4_f9_o_3));
                        optionImages.add(activity.getString(R.string.food_1_l4_f9_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.food_1_l4_f9_im));
                        rightAnswer = getResources().getString(R.string.food_1_l4_f9_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                }
                break;
            // Level "21.15" covers fragments 3 and 7.
            case "21.15":
                switch (fragmentNumber) {
                    case 3:
                        optionImages.add(activity.getString(R.string.food_1_l5_temp_o_1));
                        optionImages.add(activity.getString(R.string.food_1_l5_temp_o_2));
                        optionImages.add(activity.getString(R.string.food_1_l5_temp_o_3));
                        optionImages.add(activity.getString(R.string.food_1_l5_temp_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.food_1_l5_temp_im));
                        rightAnswer = getResources().getString(R.string.food_1_l5_temp_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                    case 7:
                        optionImages.add(activity.getString(R.string.food_1_l5_f7_o_1));
                        optionImages.add(activity.getString(R.string.food_1_l5_f7_o_2));
                        optionImages.add(activity.getString(R.string.food_1_l5_f7_o_3));
                        optionImages.add(activity.getString(R.string.food_1_l5_f7_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.food_1_l5_f7_im));
                        rightAnswer = getResources().getString(R.string.food_1_l5_f7_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                }
                break;
            // Level "21.16" takes only fragment 4.
            case "21.16":
                if (fragmentNumber == 4) {
                    optionImages.add(activity.getString(R.string.food_1_exam_f4_o_1));
                    optionImages.add(activity.getString(R.string.food_1_exam_f4_o_2));
                    optionImages.add(activity.getString(R.string.food_1_exam_f4_o_3));
                    optionImages.add(activity.getString(R.string.food_1_exam_f4_o_4));
                    optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.food_1_exam_f4_im));
                    rightAnswer = getResources().getString(R.string.food_1_exam_f4_ra);
                    questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                    hideProgressBar();
                }
                break;
            // Level "22.11" covers fragments 2 and 8.
            case "22.11":
                switch (fragmentNumber) {
                    case 2:
                        optionImages.add(activity.getString(R.string.pronouns_1_l1_f2_o_1));
                        optionImages.add(activity.getString(R.string.pronouns_1_l1_f2_o_2));
                        optionImages.add(activity.getString(R.string.pronouns_1_l1_f2_o_3));
                        optionImages.add(activity.getString(R.string.pronouns_1_l1_f2_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.pronouns_1_l1_f2_im));
                        rightAnswer = getResources().getString(R.string.pronouns_1_l1_f2_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                    case 8:
                        optionImages.add(activity.getString(R.string.pronouns_1_l1_f8_o_1));
                        optionImages.add(activity.getString(R.string.pronouns_1_l1_f8_o_2));
                        optionImages.add(activity.getString(R.string.pronouns_1_l1_f8_o_3));
                        optionImages.add(activity.getString(R.string.pronouns_1_l1_f8_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.pronouns_1_l1_f8_im));
                        rightAnswer = getResources().getString(R.string.pronouns_1_l1_f8_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                }
                break;
            // Level "22.12" takes only fragment 1.
            case "22.12":
                if (fragmentNumber == 1) {
                    optionImages.add(activity.getString(R.string.pronouns_1_l2_f1_o_1));
                    optionImages.add(activity.getString(R.string.pronouns_1_l2_f1_o_2));
                    optionImages.add(activity.getString(R.string.pronouns_1_l2_f1_o_3));
                    optionImages.add(activity.getString(R.string.pronouns_1_l2_f1_o_4));
                    optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.pronouns_1_l2_f1_im));
                    rightAnswer = getResources().getString(R.string.pronouns_1_l2_f1_ra);
                    questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                    hideProgressBar();
                }
                break;
            // Level "22.13" takes only fragment 2.
            case "22.13":
                if (fragmentNumber == 2) {
                    optionImages.add(activity.getString(R.string.pronouns_1_l3_f2_o_1));
                    optionImages.add(activity.getString(R.string.pronouns_1_l3_f2_o_2));
                    optionImages.add(activity.getString(R.string.pronouns_1_l3_f2_o_3));
                    optionImages.add(activity.getString(R.string.pronouns_1_l3_f2_o_4));
                    optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.pronouns_1_l3_f2_im));
                    rightAnswer = getResources().getString(R.string.pronouns_1_l3_f2_ra);
                    questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                    hideProgressBar();
                }
                break;
            // Level "22.14" covers fragments 2 and 6.
            case "22.14":
                switch (fragmentNumber) {
                    case 2:
                        optionImages.add(activity.getString(R.string.pronouns_1_l4_f2_o_1));
                        optionImages.add(activity.getString(R.string.pronouns_1_l4_f2_o_2));
                        optionImages.add(activity.getString(R.string.pronouns_1_l4_f2_o_3));
                        optionImages.add(activity.getString(R.string.pronouns_1_l4_f2_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.pronouns_1_l4_f2_im));
                        rightAnswer = getResources().getString(R.string.pronouns_1_l4_f2_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                    case 6:
                        optionImages.add(activity.getString(R.string.pronouns_1_l4_f6_o_1));
                        optionImages.add(activity.getString(R.string.pronouns_1_l4_f6_o_2));
                        optionImages.add(activity.getString(R.string.pronouns_1_l4_f6_o_3));
                        optionImages.add(activity.getString(R.string.pronouns_1_l4_f6_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.pronouns_1_l4_f6_im));
                        rightAnswer = getResources().getString(R.string.pronouns_1_l4_f6_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                }
                break;
            // Level "22.15" covers fragments 1 and 4.
            case "22.15":
                switch (fragmentNumber) {
                    case 1:
                        optionImages.add(activity.getString(R.string.pronouns_1_l5_f1_o_1));
                        optionImages.add(activity.getString(R.string.pronouns_1_l5_f1_o_2));
                        optionImages.add(activity.getString(R.string.pronouns_1_l5_f1_o_3));
                        optionImages.add(activity.getString(R.string.pronouns_1_l5_f1_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.pronouns_1_l5_f1_im));
                        rightAnswer = getResources().getString(R.string.pronouns_1_l5_f1_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                    case 4:
                        optionImages.add(activity.getString(R.string.pronouns_1_l5_f4_o_1));
                        optionImages.add(activity.getString(R.string.pronouns_1_l5_f4_o_2));
                        optionImages.add(activity.getString(R.string.pronouns_1_l5_f4_o_3));
                        optionImages.add(activity.getString(R.string.pronouns_1_l5_f4_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.pronouns_1_l5_f4_im));
                        rightAnswer = getResources().getString(R.string.pronouns_1_l5_f4_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                }
                break;
            // Level "22.16" covers fragments 1 and 5.
            case "22.16":
                switch (fragmentNumber) {
                    case 1:
                        optionImages.add(activity.getString(R.string.pronouns_1_exam_f1_o_1));
                        optionImages.add(activity.getString(R.string.pronouns_1_exam_f1_o_2));
                        optionImages.add(activity.getString(R.string.pronouns_1_exam_f1_o_3));
                        optionImages.add(activity.getString(R.string.pronouns_1_exam_f1_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.pronouns_1_exam_f1_im));
                        rightAnswer = getResources().getString(R.string.pronouns_1_exam_f1_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                    case 5:
                        optionImages.add(activity.getString(R.string.pronouns_1_exam_f5_o_1));
                        optionImages.add(activity.getString(R.string.pronouns_1_exam_f5_o_2));
                        optionImages.add(activity.getString(R.string.pronouns_1_exam_f5_o_3));
                        optionImages.add(activity.getString(R.string.pronouns_1_exam_f5_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.pronouns_1_exam_f5_im));
                        rightAnswer = getResources().getString(R.string.pronouns_1_exam_f5_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                }
                break;
            // Level "22.21" covers fragments 1 and 4.
            case "22.21":
                switch (fragmentNumber) {
                    case 1:
                        optionImages.add(activity.getString(R.string.objects_2_l1_f1_o_1));
                        optionImages.add(activity.getString(R.string.objects_2_l1_f1_o_2));
                        optionImages.add(activity.getString(R.string.objects_2_l1_f1_o_3));
                        optionImages.add(activity.getString(R.string.objects_2_l1_f1_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.objects_2_l1_f1_im));
                        rightAnswer = getResources().getString(R.string.objects_2_l1_f1_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                    case 4:
                        optionImages.add(activity.getString(R.string.objects_2_l1_f4_o_1));
                        optionImages.add(activity.getString(R.string.objects_2_l1_f4_o_2));
                        optionImages.add(activity.getString(R.string.objects_2_l1_f4_o_3));
                        optionImages.add(activity.getString(R.string.objects_2_l1_f4_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.objects_2_l1_f4_im));
                        rightAnswer = getResources().getString(R.string.objects_2_l1_f4_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                }
                break;
            // Level "22.22" covers fragments 4 and 6.
            case "22.22":
                switch (fragmentNumber) {
                    case 4:
                        optionImages.add(activity.getString(R.string.objects_2_l2_f4_o_1));
                        optionImages.add(activity.getString(R.string.objects_2_l2_f4_o_2));
                        optionImages.add(activity.getString(R.string.objects_2_l2_f4_o_3));
                        optionImages.add(activity.getString(R.string.objects_2_l2_f4_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.objects_2_l2_f4_im));
                        rightAnswer = getResources().getString(R.string.objects_2_l2_f4_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                    case 6:
                        optionImages.add(activity.getString(R.string.objects_2_l2_f6_o_1));
                        optionImages.add(activity.getString(R.string.objects_2_l2_f6_o_2));
                        optionImages.add(activity.getString(R.string.objects_2_l2_f6_o_3));
                        optionImages.add(activity.getString(R.string.objects_2_l2_f6_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.objects_2_l2_f6_im));
                        rightAnswer = getResources().getString(R.string.objects_2_l2_f6_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                }
                break;
            // Level "22.23" takes only fragment 5.
            case "22.23":
                if (fragmentNumber == 5) {
                    optionImages.add(activity.getString(R.string.objects_2_l3_f5_o_1));
                    optionImages.add(activity.getString(R.string.objects_2_l3_f5_o_2));
                    optionImages.add(activity.getString(R.string.objects_2_l3_f5_o_3));
                    optionImages.add(activity.getString(R.string.objects_2_l3_f5_o_4));
                    optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.objects_2_l3_f5_im));
                    rightAnswer = getResources().getString(R.string.objects_2_l3_f5_ra);
                    questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                    hideProgressBar();
                }
                break;
            // Level "22.24" covers fragments 4 and 7.
            case "22.24":
                switch (fragmentNumber) {
                    case 4:
                        optionImages.add(activity.getString(R.string.objects_2_l4_f4_o_1));
                        optionImages.add(activity.getString(R.string.objects_2_l4_f4_o_2));
                        optionImages.add(activity.getString(R.string.objects_2_l4_f4_o_3));
                        optionImages.add(activity.getString(R.string.objects_2_l4_f4_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.objects_2_l4_f4_im));
                        rightAnswer = getResources().getString(R.string.objects_2_l4_f4_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                    case 7:
                        optionImages.add(activity.getString(R.string.objects_2_l4_f7_o_1));
                        optionImages.add(activity.getString(R.string.objects_2_l4_f7_o_2));
                        optionImages.add(activity.getString(R.string.objects_2_l4_f7_o_3));
                        optionImages.add(activity.getString(R.string.objects_2_l4_f7_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.objects_2_l4_f7_im));
                        rightAnswer = getResources().getString(R.string.objects_2_l4_f7_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                }
                break;
            // Level "22.25" covers fragments 2 and 7.
            case "22.25":
                switch (fragmentNumber) {
                    case 2:
                        optionImages.add(activity.getString(R.string.objects_2_l5_f2_o_1));
                        optionImages.add(activity.getString(R.string.objects_2_l5_f2_o_2));
                        optionImages.add(activity.getString(R.string.objects_2_l5_f2_o_3));
                        optionImages.add(activity.getString(R.string.objects_2_l5_f2_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.objects_2_l5_f2_im));
                        rightAnswer = getResources().getString(R.string.objects_2_l5_f2_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                    case 7:
                        optionImages.add(activity.getString(R.string.objects_2_l5_f7_o_1));
                        optionImages.add(activity.getString(R.string.objects_2_l5_f7_o_2));
                        optionImages.add(activity.getString(R.string.objects_2_l5_f7_o_3));
                        optionImages.add(activity.getString(R.string.objects_2_l5_f7_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.objects_2_l5_f7_im));
                        rightAnswer = getResources().getString(R.string.objects_2_l5_f7_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                }
                break;
            // Level "22.26" covers fragments 3 and 6.
            case "22.26":
                switch (fragmentNumber) {
                    case 3:
                        optionImages.add(activity.getString(R.string.objects_2_exam_f3_o_1));
                        optionImages.add(activity.getString(R.string.objects_2_exam_f3_o_2));
                        optionImages.add(activity.getString(R.string.objects_2_exam_f3_o_3));
                        optionImages.add(activity.getString(R.string.objects_2_exam_f3_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.objects_2_exam_f3_im));
                        rightAnswer = getResources().getString(R.string.objects_2_exam_f3_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                    case 6:
                        optionImages.add(activity.getString(R.string.objects_2_exam_f6_o_1));
                        optionImages.add(activity.getString(R.string.objects_2_exam_f6_o_2));
                        optionImages.add(activity.getString(R.string.objects_2_exam_f6_o_3));
                        optionImages.add(activity.getString(R.string.objects_2_exam_f6_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.objects_2_exam_f6_im));
                        rightAnswer = getResources().getString(R.string.objects_2_exam_f6_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                }
                break;
            // Level "23.11" covers fragments 1 and 3.
            case "23.11":
                switch (fragmentNumber) {
                    case 1:
                        optionImages.add(activity.getString(R.string.adjectives_2_l1_f1_o_1));
                        optionImages.add(activity.getString(R.string.adjectives_2_l1_f1_o_2));
                        optionImages.add(activity.getString(R.string.adjectives_2_l1_f1_o_3));
                        optionImages.add(activity.getString(R.string.adjectives_2_l1_f1_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.adjectives_2_l1_f1_im));
                        rightAnswer = getResources().getString(R.string.adjectives_2_l1_f1_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                    case 3:
                        optionImages.add(activity.getString(R.string.adjectives_2_l1_f3_o_1));
                        optionImages.add(activity.getString(R.string.adjectives_2_l1_f3_o_2));
                        optionImages.add(activity.getString(R.string.adjectives_2_l1_f3_o_3));
                        optionImages.add(activity.getString(R.string.adjectives_2_l1_f3_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.adjectives_2_l1_f3_im));
                        rightAnswer = getResources().getString(R.string.adjectives_2_l1_f3_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                }
                break;
            // Level "23.12" covers fragments 1, 5 and 8.
            case "23.12":
                switch (fragmentNumber) {
                    case 1:
                        optionImages.add(activity.getString(R.string.adjectives_2_l2_f1_o_1));
                        optionImages.add(activity.getString(R.string.adjectives_2_l2_f1_o_2));
                        optionImages.add(activity.getString(R.string.adjectives_2_l2_f1_o_3));
                        optionImages.add(activity.getString(R.string.adjectives_2_l2_f1_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.adjectives_2_l2_f1_im));
                        rightAnswer = getResources().getString(R.string.adjectives_2_l2_f1_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                    case 5:
                        optionImages.add(activity.getString(R.string.adjectives_2_l2_f5_o_1));
                        optionImages.add(activity.getString(R.string.adjectives_2_l2_f5_o_2));
                        optionImages.add(activity.getString(R.string.adjectives_2_l2_f5_o_3));
                        optionImages.add(activity.getString(R.string.adjectives_2_l2_f5_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.adjectives_2_l2_f5_im));
                        rightAnswer = getResources().getString(R.string.adjectives_2_l2_f5_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                    case 8:
                        optionImages.add(activity.getString(R.string.adjectives_2_l2_f8_o_1));
                        optionImages.add(activity.getString(R.string.adjectives_2_l2_f8_o_2));
                        optionImages.add(activity.getString(R.string.adjectives_2_l2_f8_o_3));
                        optionImages.add(activity.getString(R.string.adjectives_2_l2_f8_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.adjectives_2_l2_f8_im));
                        rightAnswer = getResources().getString(R.string.adjectives_2_l2_f8_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                }
                break;
            // Level "23.13" covers fragments 5 and 9.
            case "23.13":
                switch (fragmentNumber) {
                    case 5:
                        optionImages.add(activity.getString(R.string.adjectives_2_l3_f5_o_1));
                        optionImages.add(activity.getString(R.string.adjectives_2_l3_f5_o_2));
                        optionImages.add(activity.getString(R.string.adjectives_2_l3_f5_o_3));
                        optionImages.add(activity.getString(R.string.adjectives_2_l3_f5_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.adjectives_2_l3_f5_im));
                        rightAnswer = getResources().getString(R.string.adjectives_2_l3_f5_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                    case 9:
                        optionImages.add(activity.getString(R.string.adjectives_2_l3_f9_o_1));
                        optionImages.add(activity.getString(R.string.adjectives_2_l3_f9_o_2));
                        optionImages.add(activity.getString(R.string.adjectives_2_l3_f9_o_3));
                        optionImages.add(activity.getString(R.string.adjectives_2_l3_f9_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.adjectives_2_l3_f9_im));
                        rightAnswer = getResources().getString(R.string.adjectives_2_l3_f9_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                }
                break;
            // Level "23.14" covers fragments 1, 6 and 9.
            case "23.14":
                switch (fragmentNumber) {
                    case 1:
                        optionImages.add(activity.getString(R.string.adjectives_2_l4_f1_o_1));
                        optionImages.add(activity.getString(R.string.adjectives_2_l4_f1_o_2));
                        optionImages.add(activity.getString(R.string.adjectives_2_l4_f1_o_3));
                        optionImages.add(activity.getString(R.string.adjectives_2_l4_f1_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.adjectives_2_l4_f1_im));
                        rightAnswer = getResources().getString(R.string.adjectives_2_l4_f1_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                    case 6:
                        optionImages.add(activity.getString(R.string.adjectives_2_l4_f6_o_1));
                        optionImages.add(activity.getString(R.string.adjectives_2_l4_f6_o_2));
                        optionImages.add(activity.getString(R.string.adjectives_2_l4_f6_o_3));
                        optionImages.add(activity.getString(R.string.adjectives_2_l4_f6_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.adjectives_2_l4_f6_im));
                        rightAnswer = getResources().getString(R.string.adjectives_2_l4_f6_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                    case 9:
                        optionImages.add(activity.getString(R.string.adjectives_2_l4_f9_o_1));
                        optionImages.add(activity.getString(R.string.adjectives_2_l4_f9_o_2));
                        optionImages.add(activity.getString(R.string.adjectives_2_l4_f9_o_3));
                        optionImages.add(activity.getString(R.string.adjectives_2_l4_f9_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.adjectives_2_l4_f9_im));
                        rightAnswer = getResources().getString(R.string.adjectives_2_l4_f9_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                }
                break;
            // Level "23.15" covers fragments 1, 7 and 9.
            case "23.15":
                switch (fragmentNumber) {
                    case 1:
                        optionImages.add(activity.getString(R.string.adjectives_2_l5_f1_o_1));
                        optionImages.add(activity.getString(R.string.adjectives_2_l5_f1_o_2));
                        optionImages.add(activity.getString(R.string.adjectives_2_l5_f1_o_3));
                        optionImages.add(activity.getString(R.string.adjectives_2_l5_f1_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.adjectives_2_l5_f1_im));
                        rightAnswer = getResources().getString(R.string.adjectives_2_l5_f1_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                    case 7:
                        optionImages.add(activity.getString(R.string.adjectives_2_l5_f7_o_1));
                        optionImages.add(activity.getString(R.string.adjectives_2_l5_f7_o_2));
                        optionImages.add(activity.getString(R.string.adjectives_2_l5_f7_o_3));
                        optionImages.add(activity.getString(R.string.adjectives_2_l5_f7_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.adjectives_2_l5_f7_im));
                        rightAnswer = getResources().getString(R.string.adjectives_2_l5_f7_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                    case 9:
                        optionImages.add(activity.getString(R.string.adjectives_2_l5_f9_o_1));
                        optionImages.add(activity.getString(R.string.adjectives_2_l5_f9_o_2));
                        optionImages.add(activity.getString(R.string.adjectives_2_l5_f9_o_3));
                        optionImages.add(activity.getString(R.string.adjectives_2_l5_f9_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.adjectives_2_l5_f9_im));
                        rightAnswer = getResources().getString(R.string.adjectives_2_l5_f9_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                }
                break;
            // Level "23.16" covers fragments 1 and 9.
            case "23.16":
                switch (fragmentNumber) {
                    case 1:
                        optionImages.add(activity.getString(R.string.adjectives_2_exam_f1_o_1));
                        optionImages.add(activity.getString(R.string.adjectives_2_exam_f1_o_2));
                        optionImages.add(activity.getString(R.string.adjectives_2_exam_f1_o_3));
                        optionImages.add(activity.getString(R.string.adjectives_2_exam_f1_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.adjectives_2_exam_f1_im));
                        rightAnswer = getResources().getString(R.string.adjectives_2_exam_f1_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                    case 9:
                        optionImages.add(activity.getString(R.string.adjectives_2_exam_f9_o_1));
                        optionImages.add(activity.getString(R.string.adjectives_2_exam_f9_o_2));
                        optionImages.add(activity.getString(R.string.adjectives_2_exam_f9_o_3));
                        optionImages.add(activity.getString(R.string.adjectives_2_exam_f9_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.adjectives_2_exam_f9_im));
                        rightAnswer = getResources().getString(R.string.adjectives_2_exam_f9_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                }
                break;
            // Level "23.21" takes only fragment 1.
            case "23.21":
                if (fragmentNumber == 1) {
                    optionImages.add(activity.getString(R.string.verbs_4_l1_f1_o_1));
                    optionImages.add(activity.getString(R.string.verbs_4_l1_f1_o_2));
                    optionImages.add(activity.getString(R.string.verbs_4_l1_f1_o_3));
                    optionImages.add(activity.getString(R.string.verbs_4_l1_f1_o_4));
                    optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.verbs_4_l1_f1_im));
                    rightAnswer = getResources().getString(R.string.verbs_4_l1_f1_ra);
                    questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                    hideProgressBar();
                }
                break;
            // Level "23.22" covers fragments 3 and 5.
            case "23.22":
                switch (fragmentNumber) {
                    case 3:
                        optionImages.add(activity.getString(R.string.verbs_4_l2_f3_o_1));
                        optionImages.add(activity.getString(R.string.verbs_4_l2_f3_o_2));
                        optionImages.add(activity.getString(R.string.verbs_4_l2_f3_o_3));
                        optionImages.add(activity.getString(R.string.verbs_4_l2_f3_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.verbs_4_l2_f3_im));
                        rightAnswer = getResources().getString(R.string.verbs_4_l2_f3_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                    case 5:
                        optionImages.add(activity.getString(R.string.verbs_4_l2_f5_o_1));
                        optionImages.add(activity.getString(R.string.verbs_4_l2_f5_o_2));
                        optionImages.add(activity.getString(R.string.verbs_4_l2_f5_o_3));
                        optionImages.add(activity.getString(R.string.verbs_4_l2_f5_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.verbs_4_l2_f5_im));
                        rightAnswer = getResources().getString(R.string.verbs_4_l2_f5_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                }
                break;
            // Level "23.23" covers fragments 3 and 9.
            case "23.23":
                switch (fragmentNumber) {
                    case 3:
                        optionImages.add(activity.getString(R.string.verbs_4_l3_f3_o_1));
                        optionImages.add(activity.getString(R.string.verbs_4_l3_f3_o_2));
                        optionImages.add(activity.getString(R.string.verbs_4_l3_f3_o_3));
                        optionImages.add(activity.getString(R.string.verbs_4_l3_f3_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.verbs_4_l3_f3_im));
                        rightAnswer = getResources().getString(R.string.verbs_4_l3_f3_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                    case 9:
                        optionImages.add(activity.getString(R.string.verbs_4_l3_f9_o_1));
                        optionImages.add(activity.getString(R.string.verbs_4_l3_f9_o_2));
                        optionImages.add(activity.getString(R.string.verbs_4_l3_f9_o_3));
                        optionImages.add(activity.getString(R.string.verbs_4_l3_f9_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.verbs_4_l3_f9_im));
                        rightAnswer = getResources().getString(R.string.verbs_4_l3_f9_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                }
                break;
            // Level "23.24" takes only fragment 5.
            case "23.24":
                if (fragmentNumber == 5) {
                    optionImages.add(activity.getString(R.string.verbs_4_l4_f5_o_1));
                    optionImages.add(activity.getString(R.string.verbs_4_l4_f5_o_2));
                    optionImages.add(activity.getString(R.string.verbs_4_l4_f5_o_3));
                    optionImages.add(activity.getString(R.string.verbs_4_l4_f5_o_4));
                    optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.verbs_4_l4_f5_im));
                    rightAnswer = getResources().getString(R.string.verbs_4_l4_f5_ra);
                    questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                    hideProgressBar();
                }
                break;
            // Level "23.25" covers fragments 2 and 6.
            case "23.25":
                switch (fragmentNumber) {
                    case 2:
                        optionImages.add(activity.getString(R.string.verbs_4_l5_f2_o_1));
                        optionImages.add(activity.getString(R.string.verbs_4_l5_f2_o_2));
                        optionImages.add(activity.getString(R.string.verbs_4_l5_f2_o_3));
                        optionImages.add(activity.getString(R.string.verbs_4_l5_f2_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.verbs_4_l5_f2_im));
                        rightAnswer = getResources().getString(R.string.verbs_4_l5_f2_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                    case 6:
                        optionImages.add(activity.getString(R.string.verbs_4_l5_f6_o_1));
                        optionImages.add(activity.getString(R.string.verbs_4_l5_f6_o_2));
                        optionImages.add(activity.getString(R.string.verbs_4_l5_f6_o_3));
                        optionImages.add(activity.getString(R.string.verbs_4_l5_f6_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.verbs_4_l5_f6_im));
                        rightAnswer = getResources().getString(R.string.verbs_4_l5_f6_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                }
                break;
            // Level "23.26" covers fragments 1 and 7.
            case "23.26":
                switch (fragmentNumber) {
                    case 1:
                        optionImages.add(activity.getString(R.string.verbs_4_exam_f1_o_1));
                        optionImages.add(activity.getString(R.string.verbs_4_exam_f1_o_2));
                        optionImages.add(activity.getString(R.string.verbs_4_exam_f1_o_3));
                        optionImages.add(activity.getString(R.string.verbs_4_exam_f1_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.verbs_4_exam_f1_im));
                        rightAnswer = getResources().getString(R.string.verbs_4_exam_f1_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                    case 7:
                        optionImages.add(activity.getString(R.string.verbs_4_exam_f7_o_1));
                        optionImages.add(activity.getString(R.string.verbs_4_exam_f7_o_2));
                        optionImages.add(activity.getString(R.string.verbs_4_exam_f7_o_3));
                        optionImages.add(activity.getString(R.string.verbs_4_exam_f7_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.verbs_4_exam_f7_im));
                        rightAnswer = getResources().getString(R.string.verbs_4_exam_f7_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                }
                break;
            // Level "24.11" has the most branches: fragments 1, 3, 4, 7 and 9.
            case "24.11":
                switch (fragmentNumber) {
                    case 1:
                        optionImages.add(activity.getString(R.string.exam_level_5_f1_o_1));
                        optionImages.add(activity.getString(R.string.exam_level_5_f1_o_2));
                        optionImages.add(activity.getString(R.string.exam_level_5_f1_o_3));
                        optionImages.add(activity.getString(R.string.exam_level_5_f1_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.exam_level_5_f1_im));
                        rightAnswer = getResources().getString(R.string.exam_level_5_f1_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                    case 3:
                        optionImages.add(activity.getString(R.string.exam_level_5_f3_o_1));
                        optionImages.add(activity.getString(R.string.exam_level_5_f3_o_2));
                        optionImages.add(activity.getString(R.string.exam_level_5_f3_o_3));
                        optionImages.add(activity.getString(R.string.exam_level_5_f3_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.exam_level_5_f3_im));
                        rightAnswer = getResources().getString(R.string.exam_level_5_f3_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                    case 4:
                        optionImages.add(activity.getString(R.string.exam_level_5_f4_o_1));
                        optionImages.add(activity.getString(R.string.exam_level_5_f4_o_2));
                        optionImages.add(activity.getString(R.string.exam_level_5_f4_o_3));
                        optionImages.add(activity.getString(R.string.exam_level_5_f4_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.exam_level_5_f4_im));
                        rightAnswer = getResources().getString(R.string.exam_level_5_f4_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                    case 7:
                        optionImages.add(activity.getString(R.string.exam_level_5_f7_o_1));
                        optionImages.add(activity.getString(R.string.exam_level_5_f7_o_2));
                        optionImages.add(activity.getString(R.string.exam_level_5_f7_o_3));
                        optionImages.add(activity.getString(R.string.exam_level_5_f7_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.exam_level_5_f7_im));
                        rightAnswer = getResources().getString(R.string.exam_level_5_f7_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                    case 9:
                        optionImages.add(activity.getString(R.string.exam_level_5_f9_o_1));
                        optionImages.add(activity.getString(R.string.exam_level_5_f9_o_2));
                        optionImages.add(activity.getString(R.string.exam_level_5_f9_o_3));
                        optionImages.add(activity.getString(R.string.exam_level_5_f9_o_4));
                        optionsAreImages = Boolean.parseBoolean(getResources().getString(R.string.exam_level_5_f9_im));
                        rightAnswer = getResources().getString(R.string.exam_level_5_f9_ra);
                        questionTextView.setText("Cual de estos es " + rightAnswer + "?");
                        hideProgressBar();
                        break;
                }
                break;
        }
        // Las opciones se colocan en orden aleatorio en el arreglo, se retiran del string las marcas de ?
        Collections.shuffle(optionImages);
        // Exactly four entries are needed here: fewer throw IndexOutOfBoundsException and a fifth
        // would be ignored. The shuffle only takes effect here: index 0 to 3 decide which view
        // shows which option, and the same index feeds image N and label N, so the two stay
        // paired. The ? and ¿ marks are stripped before the strings are used as lookup keys and
        // file names, so "¿Como?" becomes "Como".
        String optionImage1 = optionImages.get(0).replace("?","").replace("¿","");
        String optionImage2 = optionImages.get(1).replace("?","").replace("¿","");
        String optionImage3 = optionImages.get(2).replace("?","").replace("¿","");
        String optionImage4 = optionImages.get(3).replace("?","").replace("¿","");

        // En caso de que el usuario confirme que su conexion WIFI este encendida se cargan las imagenes en linea
        if  (userWIFIOn) {
            // getOptionImage turns the stripped option text into a string resource id, and
            // getString on that id gives what Glide loads. An id that names no string resource
            // makes getString throw Resources.NotFoundException before any load starts.
            int imageid1 = getOptionImage(optionImage1);
            int imageid2 = getOptionImage(optionImage2);
            int imageid3 = getOptionImage(optionImage3);
            int imageid4 = getOptionImage(optionImage4);

            // Si los strings son imagenes y no GIFs se usa la carga normal de Glide
            if (optionsAreImages) {
                // Glide.with(this) ties each request to this fragment's lifecycle, so loads pause
                // and clear with it. into() replaces any earlier request on the same view, so a
                // slow image from the previous question cannot land over the new one.
                Glide.with(this).load(getString(imageid1)).into(gif1View);
                Glide.with(this).load(getString(imageid2)).into(gif2View);
                Glide.with(this).load(getString(imageid3)).into(gif3View);
                Glide.with(this).load(getString(imageid4)).into(gif4View);
                // En caso contrario se usa Glide Gif para Android
            } else {
                // asGif makes Glide decode the data only as an animated GIF. Data that is not a
                // GIF fails to load instead of falling back to a still image, so the "_im" flag
                // has to match the real content.
                RequestBuilder<GifDrawable> gif1 = Glide.with(this).asGif();
                gif1.load(getString(imageid1));
                gif1.into(gif1View);
                RequestBuilder<GifDrawable> gif2 = Glide.with(this).asGif();
                gif2.load(getString(imageid2));
                gif2.into(gif2View);
                RequestBuilder<GifDrawable> gif3 = Glide.with(this).asGif();
                gif3.load(getString(imageid3));
                gif3.into(gif3View);
                RequestBuilder<GifDrawable> gif4 = Glide.with(this).asGif();
                gif4.load(getString(imageid4));
                gif4.into(gif4View);

            }
            /* En caso de que el usuario tenga el WIFI apagado y haya confirmado que tiene la
            premium del contenido se buscan los archivos en el storage interno  */
        } else if (premium.equals("t")) {
            // This path runs only when userWIFIOn is false and premium is exactly "t"; the test is
            // case-sensitive, and a null premium throws NullPointerException at it. With Wi-Fi off
            // and any other premium value, no image is loaded and the views keep what they showed
            // before, while the labels below are still updated. getDir creates the directory if it
            // is missing, and Android adds an "app_" prefix, so the files live under app_offline
            // in the app's private data. The application context keeps the path independent of the
            // activity.
            ContextWrapper cw = new ContextWrapper(activity.getApplicationContext());
            File directory = cw.getDir("offline", Context.MODE_PRIVATE);

            // The extension of each file follows this check. With the option "Como", a true result
            // opens Como.gif and false opens Como.jpeg. Files saved under another extension, such
            // as .jpg or .png, are not found.
            isImage1Gif = checkIfImageIsGif(optionImage1);
            isImage2Gif = checkIfImageIsGif(optionImage2);
            isImage3Gif = checkIfImageIsGif(optionImage3);
            isImage4Gif = checkIfImageIsGif(optionImage4);


            // These are built the same way as optionImage1 to 4, so a file name on this path
            // matches the key used to look up the online image for the same option.
            String optionImage1Formatted = optionImages.get(0).replace("?","").replace("¿","");
            String optionImage2Formatted = optionImages.get(1).replace("?","").replace("¿","");
            String optionImage3Formatted = optionImages.get(2).replace("?","").replace("¿","");
            String optionImage4Formatted = optionImages.get(3).replace("?","").replace("¿","");

            File file1;
            File file2;
            File file3;
            File file4;

            // The file's existence is not checked. A missing file only makes the Glide load fail
            // later, off this call, and the view is left without an image, with no exception here.
            if (isImage1Gif) {
                file1 = new File(directory, optionImage1Formatted + ".gif");
            } else {
                file1 = new File(directory, optionImage1Formatted + ".jpeg");
            }
            if (isImage2Gif) {
                file2 = new File(directory, optionImage2Formatted + ".gif");
            } else {
                file2 = new File(directory, optionImage2Formatted + ".jpeg");
            }
            if (isImage3Gif) {
                file3 = new File(directory, optionImage3Formatted + ".gif");
            } else {
                file3 = new File(directory, optionImage3Formatted + ".jpeg");
            }
            if (isImage4Gif) {
                file4 = new File(directory, optionImage4Formatted + ".gif");
            } else {
                file4 = new File(directory, optionImage4Formatted + ".jpeg");
            }
        // A plain load serves both kinds of file: Glide picks the decoder from the file's content,
        // so a .gif file still animates without asGif.
        Glide.with(this).load(file1).into(gif1View);
        Glide.with(this).load(file2).into(gif2View);
        Glide.with(this).load(file3).into(gif3View);
        Glide.with(this).load(file4).into(gif4View);
        }
        // Difficulty 2 hides the option names so the choice rests on the images alone. Any other
        // value, including the default 0, shows them.
        if (difficulty==2) {
            gif1Text.setText("???");
            gif2Text.setText("???");
            gif3Text.setText("???");
            gif4Text.setText("???");
        }
        else {
            // Labels use the same index as the images above, so label N names image N. They show
            // the raw strings, with any ? and ¿ marks still in place, unlike the keys used for the
            // images.
            gif1Text.setText(optionImages.get(0).toString());
            gif2Text.setText(optionImages.get(1).toString());
            gif3Text.setText(optionImages.get(2).toString());
            gif4Text.setText(optionImages.get(3).toString());
        }
    }
}
