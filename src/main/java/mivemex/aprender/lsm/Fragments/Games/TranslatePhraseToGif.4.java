package mivemex.aprender.lsm.Fragments.Games;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import mivemex.aprender.lsm.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

/**
 * A fragment that shows a phrase in the header, up to six word views and six option images for one
 * exercise. Its content is picked by level and fragmentNumber.
 */
public class TranslatePhraseToGif extends Fragment {

    public Activity activity;
    /**
     * Only the exact value "t" enables loading option images from the offline directory when
     * userWIFIOn is false.
     */
    public String premium;
    private String rightAnswer, words, word1, word2, word3, word4, word5, word6, level;
    private Integer fragmentNumber;
    private TextView headerTextView, gif1TextView, gif2TextView, gif3TextView, gif4TextView, gif5TextView, gif6TextView;
    private ImageView option1Image, option2Image, option3Image, option4Image, option5Image, option6Image;
    private CardView option7Card, option8Card;
    /**
     * Holds the six option texts of the current exercise. After getLevelInfo4 returns, index i
     * corresponds to option image i+1.
     */
    private ArrayList<String> optionsArray = new ArrayList<>();
    /**
     * userWIFIOn chooses online image loading over offline files. isImageBool is set from the
     * exercise's image flag on every matching case.
     */
    private boolean userWIFIOn = false, isImageBool = false;

    // Loads the phrase, words and options for the current level and fragment, then fills the
    // option images either online or from the offline directory.
    private void getLevelInfo4() {
        // Clearing first keeps options from a previous call from mixing into this exercise, since
        // every matching case appends exactly six entries.
        optionsArray.clear();

        // Each level key serves exactly one fragmentNumber. Any other fragment number for the same
        // level skips the block and leaves optionsArray empty. fragmentNumber is unboxed in these
        // comparisons, so it must be non-null once a level case matches, and level must be
        // non-null for the switch.
        switch (level) {
            case "22.22":
                if (fragmentNumber == 7) {
                    String phrase;

                    phrase = getResources().getString(R.string.objects_2_l2_f7_phrase);
                    headerTextView.setText(phrase);
                    words = getResources().getString(R.string.objects_2_l2_f7_words);
                    word1 = getResources().getString(R.string.objects_2_l2_f7_word_1);
                    word2 = getResources().getString(R.string.objects_2_l2_f7_word_2);
                    word3 = getResources().getString(R.string.objects_2_l2_f7_word_3);
                    String img = getResources().getString(R.string.objects_2_l2_f7_im);
                    // The right answer is only stored here. Nothing in this method compares
                    // against it.
                    rightAnswer = getResources().getString(R.string.objects_2_l2_f7_ra);
                    // parseBoolean yields true only for the text "true" in any letter case. Every
                    // other resource value gives false.
                    isImageBool = Boolean.parseBoolean(img);

                    optionsArray.add(getResources().getString(R.string.objects_2_l2_f7_o_1));
                    optionsArray.add(getResources().getString(R.string.objects_2_l2_f7_o_2));
                    optionsArray.add(getResources().getString(R.string.objects_2_l2_f7_o_3));
                    optionsArray.add(getResources().getString(R.string.objects_2_l2_f7_o_4));
                    optionsArray.add(getResources().getString(R.string.objects_2_l2_f7_o_5));
                    optionsArray.add(getResources().getString(R.string.objects_2_l2_f7_o_6));

                    // words is the slot count as a string, matched exactly. "1" to "5" show that
                    // many leading word views and remove the rest with GONE. Any other value, such
                    // as "6", "0" or " 3", falls to default and shows all six. The same mapping is
                    // repeated in every case below.
                    switch (words) {
                        case "1":
                            gif1TextView.setVisibility(View.VISIBLE);
                            gif2TextView.setVisibility(View.GONE);
                            gif3TextView.setVisibility(View.GONE);
                            gif4TextView.setVisibility(View.GONE);
                            gif5TextView.setVisibility(View.GONE);
                            gif6TextView.setVisibility(View.GONE);
                            break;
                        case "2":
                            gif1TextView.setVisibility(View.VISIBLE);
                            gif2TextView.setVisibility(View.VISIBLE);
                            gif3TextView.setVisibility(View.GONE);
                            gif4TextView.setVisibility(View.GONE);
                            gif5TextView.setVisibility(View.GONE);
                            gif6TextView.setVisibility(View.GONE);
                            break;
                        case "3":
                            gif1TextView.setVisibility(View.VISIBLE);
                            gif2TextView.setVisibility(View.VISIBLE);
                            gif3TextView.setVisibility(View.VISIBLE);
                            gif4TextView.setVisibility(View.GONE);
                            gif5TextView.setVisibility(View.GONE);
                            gif6TextView.setVisibility(View.GONE);
                            break;
                        case "4":
                            gif1TextView.setVisibility(View.VISIBLE);
                            gif2TextView.setVisibility(View.VISIBLE);
                            gif3TextView.setVisibility(View.VISIBLE);
                            gif4TextView.setVisibility(View.VISIBLE);
                            gif5TextView.setVisibility(View.GONE);
                            gif6TextView.setVisibility(View.GONE);
                            break;
                        case "5":
                            gif1TextView.setVisibility(View.VISIBLE);
                            gif2TextView.setVisibility(View.VISIBLE);
                            gif3TextView.setVisibility(View.VISIBLE);
                            gif4TextView.setVisibility(View.VISIBLE);
                            gif5TextView.setVisibility(View.VISIBLE);
                            gif6TextView.setVisibility(View.GONE);
                            break;
                        default:
                            gif1TextView.setVisibility(View.VISIBLE);
                            gif2TextView.setVisibility(View.VISIBLE);
                            gif3TextView.setVisibility(View.VISIBLE);
                            gif4TextView.setVisibility(View.VISIBLE);
                            gif5TextView.setVisibility(View.VISIBLE);
                            gif6TextView.setVisibility(View.VISIBLE);
                            break;
                    }
                    // These three calls run after the visibility switch, so they override it.
                    // Whatever words holds, the first three word views end up INVISIBLE, which
                    // keeps their layout space, unlike GONE. Views 4 to 6 keep what the switch
                    // set. This case also neither blanks the texts nor assigns word4 to word6, so
                    // those fields keep values from an earlier call, or null on the first one.
                    gif1TextView.setVisibility(View.INVISIBLE);
                    gif2TextView.setVisibility(View.INVISIBLE);
                    gif3TextView.setVisibility(View.INVISIBLE);
                }
                break;
            case "22.24":
                if (fragmentNumber == 3) {
                    String phrase;

                    phrase = getResources().getString(R.string.objects_2_l4_f3_phrase);
                    headerTextView.setText(phrase);
                    words = getResources().getString(R.string.objects_2_l4_f3_words);
                    word1 = getResources().getString(R.string.objects_2_l4_f3_word_1);
                    word2 = getResources().getString(R.string.objects_2_l4_f3_word_2);
                    word3 = getResources().getString(R.string.objects_2_l4_f3_word_3);
                    word4 = getResources().getString(R.string.objects_2_l4_f3_word_4);
                    word5 = getResources().getString(R.string.objects_2_l4_f3_word_5);
                    word6 = getResources().getString(R.string.objects_2_l4_f3_word_6);
                    String img = getResources().getString(R.string.objects_2_l4_f3_im);
                    rightAnswer = getResources().getString(R.string.objects_2_l4_f3_ra);
                    isImageBool = Boolean.parseBoolean(img);

                    optionsArray.add(getResources().getString(R.string.objects_2_l4_f3_o_1));
                    optionsArray.add(getResources().getString(R.string.objects_2_l4_f3_o_2));
                    optionsArray.add(getResources().getString(R.string.objects_2_l4_f3_o_3));
                    optionsArray.add(getResources().getString(R.string.objects_2_l4_f3_o_4));
                    optionsArray.add(getResources().getString(R.string.objects_2_l4_f3_o_5));
                    optionsArray.add(getResources().getString(R.string.objects_2_l4_f3_o_6));

                    switch (words) {
                        case "1":
                            gif1TextView.setVisibility(View.VISIBLE);
                            gif2TextView.setVisibility(View.GONE);
                            gif3TextView.setVisibility(View.GONE);
                            gif4TextView.setVisibility(View.GONE);
                            gif5TextView.setVisibility(View.GONE);
                            gif6TextView.setVisibility(View.GONE);
                            break;
                        case "2":
                            gif1TextView.setVisibility(View.VISIBLE);
                            gif2TextView.setVisibility(View.VISIBLE);
                            gif3TextView.setVisibility(View.GONE);
                            gif4TextView.setVisibility(View.GONE);
                            gif5TextView.setVisibility(View.GONE);
                            gif6TextView.setVisibility(View.GONE);
                            break;
                        case "3":
                            gif1TextView.setVisibility(View.VISIBLE);
                            gif2TextView.setVisibility(View.VISIBLE);
                            gif3TextView.setVisibility(View.VISIBLE);
                            gif4TextView.setVisibility(View.GONE);
                            gif5TextView.setVisibility(View.GONE);
                            gif6TextView.setVisibility(View.GONE);
                            break;
                        case "4":
                            gif1TextView.setVisibility(View.VISIBLE);
                            gif2TextView.setVisibility(View.VISIBLE);
                            gif3TextView.setVisibility(View.VISIBLE);
                            gif4TextView.setVisibility(View.VISIBLE);
                            gif5TextView.setVisibility(View.GONE);
                            gif6TextView.setVisibility(View.GONE);
                            break;
                        case "5":
                            gif1TextView.setVisibility(View.VISIBLE);
                            gif2TextView.setVisibility(View.VISIBLE);
                            gif3TextView.setVisibility(View.VISIBLE);
                            gif4TextView.setVisibility(View.VISIBLE);
                            gif5TextView.setVisibility(View.VISIBLE);
                            gif6TextView.setVisibility(View.GONE);
                            break;
                        default:
                            gif1TextView.setVisibility(View.VISIBLE);
                            gif2TextView.setVisibility(View.VISIBLE);
                            gif3TextView.setVisibility(View.VISIBLE);
                            gif4TextView.setVisibility(View.VISIBLE);
                            gif5TextView.setVisibility(View.VISIBLE);
                            gif6TextView.setVisibility(View.VISIBLE);
                            break;
                    }
                    // All six word texts are overwritten with a single space, so none of the
                    // loaded words is shown as text in this exercise. The words remain available
                    // in word1 to word6.
                    gif1TextView.setText(" ");
                    gif2TextView.setText(" ");
                    gif3TextView.setText(" ");
                    gif4TextView.setText(" ");
                    gif5TextView.setText(" ");
                    gif6TextView.setText(" ");
                }
                break;
            case "22.26":
                if (fragmentNumber == 7) {
                    String phrase;

                    phrase = getResources().getString(R.string.objects_2_exam_f7_phrase);
                    headerTextView.setText(phrase);
                    words = getResources().getString(R.string.objects_2_exam_f7_words);
                    word1 = getResources().getString(R.string.objects_2_exam_f7_word_1);
                    word2 = getResources().getString(R.string.objects_2_exam_f7_word_2);
                    word3 = getResources().getString(R.string.objects_2_exam_f7_word_3);
                    word4 = getResources().getString(R.string.objects_2_exam_f7_word_4);
                    String img = getResources().getString(R.string.objects_2_exam_f7_im);
                    rightAnswer = getResources().getString(R.string.objects_2_exam_f7_ra);
                    isImageBool = Boolean.parseBoolean(img);

                    optionsArray.add(getResources().getString(R.string.objects_2_exam_f7_o_1));
                    optionsArray.add(getResources().getString(R.string.objects_2_exam_f7_o_2));
                    optionsArray.add(getResources().getString(R.string.objects_2_exam_f7_o_3));
                    optionsArray.add(getResources().getString(R.string.objects_2_exam_f7_o_4));
                    optionsArray.add(getResources().getString(R.string.objects_2_exam_f7_o_5));
                    optionsArray.add(getResources().getString(R.string.objects_2_exam_f7_o_6));

                    switch (words) {
                        case "1":
                            gif1TextView.setVisibility(View.VISIBLE);
                            gif2TextView.setVisibility(View.GONE);
                            gif3TextView.setVisibility(View.GONE);
                            gif4TextView.setVisibility(View.GONE);
                            gif5TextView.setVisibility(View.GONE);
                            gif6TextView.setVisibility(View.GONE);
                            break;
                        case "2":
                            gif1TextView.setVisibility(View.VISIBLE);
                            gif2TextView.setVisibility(View.VISIBLE);
                            gif3TextView.setVisibility(View.GONE);
                            gif4TextView.setVisibility(View.GONE);
                            gif5TextView.setVisibility(View.GONE);
                            gif6TextView.setVisibility(View.GONE);
                            break;
                        case "3":
                            gif1TextView.setVisibility(View.VISIBLE);
                            gif2TextView.setVisibility(View.VISIBLE);
                            gif3TextView.setVisibility(View.VISIBLE);
                            gif4TextView.setVisibility(View.GONE);
                            gif5TextView.setVisibility(View.GONE);
                            gif6TextView.setVisibility(View.GONE);
                            break;
                        case "4":
                            gif1TextView.setVisibility(View.VISIBLE);
                            gif2TextView.setVisibility(View.VISIBLE);
                            gif3TextView.setVisibility(View.VISIBLE);
                            gif4TextView.setVisibility(View.VISIBLE);
                            gif5TextView.setVisibility(View.GONE);
                            gif6TextView.setVisibility(View.GONE);
                            break;
                        case "5":
                            gif1TextView.setVisibility(View.VISIBLE);
                            gif2TextView.setVisibility(View.VISIBLE);
                            gif3TextView.setVisibility(View.VISIBLE);
                            gif4TextView.setVisibility(View.VISIBLE);
                            gif5TextView.setVisibility(View.VISIBLE);
                            gif6TextView.setVisibility(View.GONE);
                            break;
                        default:
                            gif1TextView.setVisibility(View.VISIBLE);
                            gif2TextView.setVisibility(View.VISIBLE);
                            gif3TextView.setVisibility(View.VISIBLE);
                            gif4TextView.setVisibility(View.VISIBLE);
                            gif5TextView.setVisibility(View.VISIBLE);
                            gif6TextView.setVisibility(View.VISIBLE);
                            break;
                    }
                    // Only the first four word texts are blanked here. Views 5 and 6 keep whatever
                    // text they had before, although with words set to "4" the switch has already
                    // removed them.
                    gif1TextView.setText(" ");
                    gif2TextView.setText(" ");
                    gif3TextView.setText(" ");
                    gif4TextView.setText(" ");
                }
                break;
            case "23.13":
                if (fragmentNumber == 3) {
                    String phrase;

                    phrase = getResources().getString(R.string.adjectives_2_l3_f3_phrase);
                    headerTextView.setText(phrase);
                    words = getResources().getString(R.string.adjectives_2_l3_f3_words);
                    word1 = getResources().getString(R.string.adjectives_2_l3_f3_word_1);
                    word2 = getResources().getString(R.string.adjectives_2_l3_f3_word_2);
                    word3 = getResources().getString(R.string.adjectives_2_l3_f3_word_3);
                    word4 = getResources().getString(R.string.adjectives_2_l3_f3_word_4);
                    String img = getResources().getString(R.string.adjectives_2_l3_f3_im);
                    rightAnswer = getResources().getString(R.string.adjectives_2_l3_f3_ra);
                    isImageBool = Boolean.parseBoolean(img);

                    optionsArray.add(getResources().getString(R.string.adjectives_2_l3_f3_o_1));
                    optionsArray.add(getResources().getString(R.string.adjectives_2_l3_f3_o_2));
                    optionsArray.add(getResources().getString(R.string.adjectives_2_l3_f3_o_3));
                    optionsArray.add(getResources().getString(R.string.adjectives_2_l3_f3_o_4));
                    optionsArray.add(getResources().getString(R.string.adjectives_2_l3_f3_o_5));
                    optionsArray.add(getResources().getString(R.string.adjectives_2_l3_f3_o_6));

                    switch (words) {
                        case "1":
                            gif1TextView.setVisibility(View.VISIBLE);
                            gif2TextView.setVisibility(View.GONE);
                            gif3TextView.setVisibility(View.GONE);
                            gif4TextView.setVisibility(View.GONE);
                            gif5TextView.setVisibility(View.GONE);
                            gif6TextView.setVisibility(View.GONE);
                            break;
                        case "2":
                            gif1TextView.setVisibility(View.VISIBLE);
                            gif2TextView.setVisibility(View.VISIBLE);
                            gif3TextView.setVisibility(View.GONE);
                            gif4TextView.setVisibility(View.GONE);
                            gif5TextView.setVisibility(View.GONE);
                            gif6TextView.setVisibility(View.GONE);
                            break;
                        case "3":
                            gif1TextView.setVisibility(View.VISIBLE);
                            gif2TextView.setVisibility(View.VISIBLE);
                            gif3TextView.setVisibility(View.VISIBLE);
                            gif4TextView.setVisibility(View.GONE);
                            gif5TextView.setVisibility(View.GONE);
                            gif6TextView.setVisibility(View.GONE);
                            break;
                        case "4":
                            gif1TextView.setVisibility(View.VISIBLE);
                            gif2TextView.setVisibility(View.VISIBLE);
                            gif3TextView.setVisibility(View.VISIBLE);
                            gif4TextView.setVisibility(View.VISIBLE);
                            gif5TextView.setVisibility(View.GONE);
                            gif6TextView.setVisibility(View.GONE);
                            break;
                        case "5":
                            gif1TextView.setVisibility(View.VISIBLE);
                            gif2TextView.setVisibility(View.VISIBLE);
                            gif3TextView.setVisibility(View.VISIBLE);
                            gif4TextView.setVisibility(View.VISIBLE);
                            gif5TextView.setVisibility(View.VISIBLE);
                            gif6TextView.setVisibility(View.GONE);
                            break;
                        default:
                            gif1TextView.setVisibility(View.VISIBLE);
                            gif2TextView.setVisibility(View.VISIBLE);
                            gif3TextView.setVisibility(View.VISIBLE);
                            gif4TextView.setVisibility(View.VISIBLE);
                            gif5TextView.setVisibility(View.VISIBLE);
                            gif6TextView.setVisibility(View.VISIBLE);
                            break;
                    }
                    gif1TextView.setText(" ");
                    gif2TextView.setText(" ");
                    gif3TextView.setText(" ");
                    gif4TextView.setText(" ");
                }
                break;
            case "23.15":
                if (fragmentNumber == 6) {
                    String phrase;

                    phrase = getResources().getString(R.string.adjectives_2_l5_f6_phrase);
                    headerTextView.setText(phrase);
                    words = getResources().getString(R.string.adjectives_2_l5_f6_words);
                    word1 = getResources().getString(R.string.adjectives_2_l5_f6_word_1);
                    word2 = getResources().getString(R.string.adjectives_2_l5_f6_word_2);
                    word3 = getResources().getString(R.string.adjectives_2_l5_f6_word_3);
                    word4 = getResources().getString(R.string.adjectives_2_l5_f6_word_4);
                    String img = getResources().getString(R.string.adjectives_2_l5_f6_im);
                    rightAnswer = getResources().getString(R.string.adjectives_2_l5_f6_ra);
                    isImageBool = Boolean.parseBoolean(img);

                    optionsArray.add(getResources().getString(R.string.adjectives_2_l5_f6_o_1));
                    optionsArray.add(getResources().getString(R.string.adjectives_2_l5_f6_o_2));
                    optionsArray.add(getResources().getString(R.string.adjectives_2_l5_f6_o_3));
                    optionsArray.add(getResources().getString(R.string.adjectives_2_l5_f6_o_4));
                    optionsArray.add(getResources().getString(R.string.adjectives_2_l5_f6_o_5));
                    optionsArray.add(getResources().getString(R.string.adjectives_2_l5_f6_o_6));

                    switch (words) {
                        case "1":
                            gif1TextView.setVisibility(View.VISIBLE);
                            gif2TextView.setVisibility(View.GONE);
                            gif3TextView.setVisibility(View.GONE);
                            gif4TextView.setVisibility(View.GONE);
                            gif5TextView.setVisibility(View.GONE);
                            gif6TextView.setVisibility(View.GONE);
                            break;
                        case "2":
                            gif1TextView.setVisibility(View.VISIBLE);
                            gif2TextView.setVisibility(View.VISIBLE);
                            gif3TextView.setVisibility(View.GONE);
                            gif4TextView.setVisibility(View.GONE);
                            gif5TextView.setVisibility(View.GONE);
                            gif6TextView.setVisibility(View.GONE);
                            break;
                        case "3":
                            gif1TextView.setVisibility(View.VISIBLE);
                            gif2TextView.setVisibility(View.VISIBLE);
                            gif3TextView.setVisibility(View.VISIBLE);
                            gif4TextView.setVisibility(View.GONE);
                            gif5TextView.setVisibility(View.GONE);
                            gif6TextView.setVisibility(View.GONE);
                            break;
                        case "4":
                            gif1TextView.setVisibility(View.VISIBLE);
                            gif2TextView.setVisibility(View.VISIBLE);
                            gif3TextView.setVisibility(View.VISIBLE);
                            gif4TextView.setVisibility(View.VISIBLE);
                            gif5TextView.setVisibility(View.GONE);
                            gif6TextView.setVisibility(View.GONE);
                            break;
                        case "5":
                            gif1TextView.setVisibility(View.VISIBLE);
                            gif2TextView.setVisibility(View.VISIBLE);
                            gif3TextView.setVisibility(View.VISIBLE);
                            gif4TextView.setVisibility(View.VISIBLE);
                            gif5TextView.setVisibility(View.VISIBLE);
                            gif6TextView.setVisibility(View.GONE);
                            break;
                        default:
                            gif1TextView.setVisibility(View.VISIBLE);
                            gif2TextView.setVisibility(View.VISIBLE);
                            gif3TextView.setVisibility(View.VISIBLE);
                            gif4TextView.setVisibility(View.VISIBLE);
                            gif5TextView.setVisibility(View.VISIBLE);
                            gif6TextView.setVisibility(View.VISIBLE);
                            break;
                    }
                    gif1TextView.setText(" ");
                    gif2TextView.setText(" ");
                    gif3TextView.setText(" ");
                    gif4TextView.setText(" ");
                }
                break;
            case "23.16":
                if (fragmentNumber == 7) {
                    String phrase;

                    phrase = getResources().getString(R.string.adjectives_2_exam_f7_phrase);
                    headerTextView.setText(phrase);
                    words = getResources().getString(R.string.adjectives_2_exam_f7_words);
                    word1 = getResources().getString(R.string.adjectives_2_exam_f7_word_1);
                    word2 = getResources().getString(R.string.adjectives_2_exam_f7_word_2);
                    word3 = getResources().getString(R.string.adjectives_2_exam_f7_word_3);
                    word4 = getResources().getString(R.string.adjectives_2_exam_f7_word_4);
                    String img = getResources().getString(R.string.adjectives_2_exam_f7_im);
                    rightAnswer = getResources().getString(R.string.adjectives_2_exam_f7_ra);
                    isImageBool = Boolean.parseBoolean(img);

                    optionsArray.add(getResources().getString(R.string.adjectives_2_exam_f7_o_1));
                    optionsArray.add(getResources().getString(R.string.adjectives_2_exam_f7_o_2));
                    optionsArray.add(getResources().getString(R.string.adjectives_2_exam_f7_o_3));
                    optionsArray.add(getResources().getString(R.string.adjectives_2_exam_f7_o_4));
                    optionsArray.add(getResources().getString(R.string.adjectives_2_exam_f7_o_5));
                    optionsArray.add(getResources().getString(R.string.adjectives_2_exam_f7_o_6));

                    switch (words) {
                        case "1":
                            gif1TextView.setVisibility(View.VISIBLE);
                            gif2TextView.setVisibility(View.GONE);
                            gif3TextView.setVisibility(View.GONE);
                            gif4TextView.setVisibility(View.GONE);
                            gif5TextView.setVisibility(View.GONE);
                            gif6TextView.setVisibility(View.GONE);
                            break;
                        case "2":
                            gif1TextView.setVisibility(View.VISIBLE);
                            gif2TextView.setVisibility(View.VISIBLE);
                            gif3TextView.setVisibility(View.GONE);
                            gif4TextView.setVisibility(View.GONE);
                            gif5TextView.setVisibility(View.GONE);
                            gif6TextView.setVisibility(View.GONE);
                            break;
                        case "3":
                            gif1TextView.setVisibility(View.VISIBLE);
                            gif2TextView.setVisibility(View.VISIBLE);
                            gif3TextView.setVisibility(View.VISIBLE);
                            gif4TextView.setVisibility(View.GONE);
                            gif5TextView.setVisibility(View.GONE);
                            gif6TextView.setVisibility(View.GONE);
                            break;
                        case "4":
                            gif1TextView.setVisibility(View.VISIBLE);
                            gif2TextView.setVisibility(View.VISIBLE);
                            gif3TextView.setVisibility(View.VISIBLE);
                            gif4TextView.setVisibility(View.VISIBLE);
                            gif5TextView.setVisibility(View.GONE);
                            gif6TextView.setVisibility(View.GONE);
                            break;
                        case "5":
                            gif1TextView.setVisibility(View.VISIBLE);
                            gif2TextView.setVisibility(View.VISIBLE);
                            gif3TextView.setVisibility(View.VISIBLE);
                            gif4TextView.setVisibility(View.VISIBLE);
                            gif5TextView.setVisibility(View.VISIBLE);
                            gif6TextView.setVisibility(View.GONE);
                            break;
                        default:
                            gif1TextView.setVisibility(View.VISIBLE);
                            gif2TextView.setVisibility(View.VISIBLE);
                            gif3TextView.setVisibility(View.VISIBLE);
                            gif4TextView.setVisibility(View.VISIBLE);
                            gif5TextView.setVisibility(View.VISIBLE);
                            gif6TextView.setVisibility(View.VISIBLE);
                            break;
                    }
                    gif1TextView.setText(" ");
                    gif2TextView.setText(" ");
                    gif3TextView.setText(" ");
                    gif4TextView.setText(" ");
                }
                break;
            case "23.23":
                if (fragmentNumber == 7) {
                    String phrase;

                    phrase = getResources().getString(R.string.verbs_4_l3_f7_phrase);
                    headerTextView.setText(phrase);
                    words = getResources().getString(R.string.verbs_4_l3_f7_words);
                    word1 = getResources().getString(R.string.verbs_4_l3_f7_word_1);
                    word2 = getResources().getString(R.string.verbs_4_l3_f7_word_2);
                    word3 = getResources().getString(R.string.verbs_4_l3_f7_word_3);
                    word4 = getResources().getString(R.string.verbs_4_l3_f7_word_4);
                    String img = getResources().getString(R.string.verbs_4_l3_f7_im);
                    rightAnswer = getResources().getString(R.string.verbs_4_l3_f7_ra);
                    isImageBool = Boolean.parseBoolean(img);

                    optionsArray.add(getResources().getString(R.string.verbs_4_l3_f7_o_1));
                    optionsArray.add(getResources().getString(R.string.verbs_4_l3_f7_o_2));
                    optionsArray.add(getResources().getString(R.string.verbs_4_l3_f7_o_3));
                    optionsArray.add(getResources().getString(R.string.verbs_4_l3_f7_o_4));
                    optionsArray.add(getResources().getString(R.string.verbs_4_l3_f7_o_5));
                    optionsArray.add(getResources().getString(R.string.verbs_4_l3_f7_o_6));

                    switch (words) {
                        case "1":
                            gif1TextView.setVisibility(View.VISIBLE);
                            gif2TextView.setVisibility(View.GONE);
                            gif3TextView.setVisibility(View.GONE);
                            gif4TextView.setVisibility(View.GONE);
                            gif5TextView.setVisibility(View.GONE);
                            gif6TextView.setVisibility(View.GONE);
                            break;
                        case "2":
                            gif1TextView.setVisibility(View.VISIBLE);
                            gif2TextView.setVisibility(View.VISIBLE);
                            gif3TextView.setVisibility(View.GONE);
                            gif4TextView.setVisibility(View.GONE);
                            gif5TextView.setVisibility(View.GONE);
                            gif6TextView.setVisibility(View.GONE);
                            break;
                        case "3":
                            gif1TextView.setVisibility(View.VISIBLE);
                            gif2TextView.setVisibility(View.VISIBLE);
                            gif3TextView.setVisibility(View.VISIBLE);
                            gif4TextView.setVisibility(View.GONE);
                            gif5TextView.setVisibility(View.GONE);
                            gif6TextView.setVisibility(View.GONE);
                            break;
                        case "4":
                            gif1TextView.setVisibility(View.VISIBLE);
                            gif2TextView.setVisibility(View.VISIBLE);
                            gif3TextView.setVisibility(View.VISIBLE);
                            gif4TextView.setVisibility(View.VISIBLE);
                            gif5TextView.setVisibility(View.GONE);
                            gif6TextView.setVisibility(View.GONE);
                            break;
                        case "5":
                            gif1TextView.setVisibility(View.VISIBLE);
                            gif2TextView.setVisibility(View.VISIBLE);
                            gif3TextView.setVisibility(View.VISIBLE);
                            gif4TextView.setVisibility(View.VISIBLE);
                            gif5TextView.setVisibility(View.VISIBLE);
                            gif6TextView.setVisibility(View.GONE);
                            break;
                        default:
                            gif1TextView.setVisibility(View.VISIBLE);
                            gif2TextView.setVisibility(View.VISIBLE);
                            gif3TextView.setVisibility(View.VISIBLE);
                            gif4TextView.setVisibility(View.VISIBLE);
                            gif5TextView.setVisibility(View.VISIBLE);
                            gif6TextView.setVisibility(View.VISIBLE);
                            break;
                    }
                    // The first five word texts are blanked. View 6 keeps any earlier text.
                    gif1TextView.setText(" ");
                    gif2TextView.setText(" ");
                    gif3TextView.setText(" ");
                    gif4TextView.setText(" ");
                    gif5TextView.setText(" ");
                }
                break;
            case "23.25":
                if (fragmentNumber == 3) {
                    String phrase;

                    phrase = getResources().getString(R.string.verbs_4_l5_f3_phrase);
                    headerTextView.setText(phrase);
                    words = getResources().getString(R.string.verbs_4_l5_f3_words);
                    word1 = getResources().getString(R.string.verbs_4_l5_f3_word_1);
                    word2 = getResources().getString(R.string.verbs_4_l5_f3_word_2);
                    word3 = getResources().getString(R.string.verbs_4_l5_f3_word_3);
                    word4 = getResources().getString(R.string.verbs_4_l5_f3_word_4);
                    String img = getResources().getString(R.string.verbs_4_l5_f3_im);
                    rightAnswer = getResources().getString(R.string.verbs_4_l5_f3_ra);
                    isImageBool = Boolean.parseBoolean(img);

                    optionsArray.add(getResources().getString(R.string.verbs_4_l5_f3_o_1));
                    optionsArray.add(getResources().getString(R.string.verbs_4_l5_f3_o_2));
                    optionsArray.add(getResources().getString(R.string.verbs_4_l5_f3_o_3));
                    optionsArray.add(getResources().getString(R.string.verbs_4_l5_f3_o_4));
                    optionsArray.add(getResources().getString(R.string.verbs_4_l5_f3_o_5));
                    optionsArray.add(getResources().getString(R.string.verbs_4_l5_f3_o_6));

                    switch (words) {
                        case "1":
                            gif1TextView.setVisibility(View.VISIBLE);
                            gif2TextView.setVisibility(View.GONE);
                            gif3TextView.setVisibility(View.GONE);
                            gif4TextView.setVisibility(View.GONE);
                            gif5TextView.setVisibility(View.GONE);
                            gif6TextView.setVisibility(View.GONE);
                            break;
                        case "2":
                            gif1TextView.setVisibility(View.VISIBLE);
                            gif2TextView.setVisibility(View.VISIBLE);
                            gif3TextView.setVisibility(View.GONE);
                            gif4TextView.setVisibility(View.GONE);
                            gif5TextView.setVisibility(View.GONE);
                            gif6TextView.setVisibility(View.GONE);
                            break;
                        case "3":
                            gif1TextView.setVisibility(View.VISIBLE);
                            gif2TextView.setVisibility(View.VISIBLE);
                            gif3TextView.setVisibility(View.VISIBLE);
                            gif4TextView.setVisibility(View.GONE);
                            gif5TextView.setVisibility(View.GONE);
                            gif6TextView.setVisibility(View.GONE);
                            break;
                        case "4":
                            gif1TextView.setVisibility(View.VISIBLE);
                            gif2TextView.setVisibility(View.VISIBLE);
                            gif3TextView.setVisibility(View.VISIBLE);
                            gif4TextView.setVisibility(View.VISIBLE);
                            gif5TextView.setVisibility(View.GONE);
                            gif6TextView.setVisibility(View.GONE);
                            break;
                        case "5":
                            gif1TextView.setVisibility(View.VISIBLE);
                            gif2TextView.setVisibility(View.VISIBLE);
                            gif3TextView.setVisibility(View.VISIBLE);
                            gif4TextView.setVisibility(View.VISIBLE);
                            gif5TextView.setVisibility(View.VISIBLE);
                            gif6TextView.setVisibility(View.GONE);
                            break;
                        default:
                            gif1TextView.setVisibility(View.VISIBLE);
                            gif2TextView.setVisibility(View.VISIBLE);
                            gif3TextView.setVisibility(View.VISIBLE);
                            gif4TextView.setVisibility(View.VISIBLE);
                            gif5TextView.setVisibility(View.VISIBLE);
                            gif6TextView.setVisibility(View.VISIBLE);
                            break;
                    }
                    gif1TextView.setText(" ");
                    gif2TextView.setText(" ");
                    gif3TextView.setText(" ");
                    gif4TextView.setText(" ");
                    gif5TextView.setText(" ");
                }
                break;
            case "23.26":
                if (fragmentNumber == 8) {
                    String phrase;

                    phrase = getResources().getString(R.string.verbs_4_exam_f8_phrase);
                    headerTextView.setText(phrase);
                    words = getResources().getString(R.string.verbs_4_exam_f8_words);
                    word1 = getResources().getString(R.string.verbs_4_exam_f8_word_1);
                    word2 = getResources().getString(R.string.verbs_4_exam_f8_word_2);
                    word3 = getResources().getString(R.string.verbs_4_exam_f8_word_3);
                    word4 = getResources().getString(R.string.verbs_4_exam_f8_word_4);
                    String img = getResources().getString(R.string.verbs_4_exam_f8_im);
                    rightAnswer = getResources().getString(R.string.verbs_4_exam_f8_ra);
                    isImageBool = Boolean.parseBoolean(img);

                    optionsArray.add(getResources().getString(R.string.verbs_4_exam_f8_o_1));
                    optionsArray.add(getResources().getString(R.string.verbs_4_exam_f8_o_2));
                    optionsArray.add(getResources().getString(R.string.verbs_4_exam_f8_o_3));
                    optionsArray.add(getResources().getString(R.string.verbs_4_exam_f8_o_4));
                    optionsArray.add(getResources().getString(R.string.verbs_4_exam_f8_o_5));
                    optionsArray.add(getResources().getString(R.string.verbs_4_exam_f8_o_6));

                    switch (words) {
                        case "1":
                            gif1TextView.setVisibility(View.VISIBLE);
                            gif2TextView.setVisibility(View.GONE);
                            gif3TextView.setVisibility(View.GONE);
                            gif4TextView.setVisibility(View.GONE);
                            gif5TextView.setVisibility(View.GONE);
                            gif6TextView.setVisibility(View.GONE);
                            break;
                        case "2":
                            gif1TextView.setVisibility(View.VISIBLE);
                            gif2TextView.setVisibility(View.VISIBLE);
                            gif3TextView.setVisibility(View.GONE);
                            gif4TextView.setVisibility(View.GONE);
                            gif5TextView.setVisibility(View.GONE);
                            gif6TextView.setVisibility(View.GONE);
                            break;
                        case "3":
                            gif1TextView.setVisibility(View.VISIBLE);
                            gif2TextView.setVisibility(View.VISIBLE);
                            gif3TextView.setVisibility(View.VISIBLE);
                            gif4TextView.setVisibility(View.GONE);
                            gif5TextView.setVisibility(View.GONE);
                            gif6TextView.setVisibility(View.GONE);
                            break;
                        case "4":
                            gif1TextView.setVisibility(View.VISIBLE);
                            gif2TextView.setVisibility(View.VISIBLE);
                            gif3TextView.setVisibility(View.VISIBLE);
                            gif4TextView.setVisibility(View.VISIBLE);
                            gif5TextView.setVisibility(View.GONE);
                            gif6TextView.setVisibility(View.GONE);
                            break;
                        case "5":
                            gif1TextView.setVisibility(View.VISIBLE);
                            gif2TextView.setVisibility(View.VISIBLE);
                            gif3TextView.setVisibility(View.VISIBLE);
                            gif4TextView.setVisibility(View.VISIBLE);
                            gif5TextView.setVisibility(View.VISIBLE);
                            gif6TextView.setVisibility(View.GONE);
                            break;
                        default:
                            gif1TextView.setVisibility(View.VISIBLE);
                            gif2TextView.setVisibility(View.VISIBLE);
                            gif3TextView.setVisibility(View.VISIBLE);
                            gif4TextView.setVisibility(View.VISIBLE);
                            gif5TextView.setVisibility(View.VISIBLE);
                            gif6TextView.setVisibility(View.VISIBLE);
                            break;
                    }
                    gif1TextView.setText(" ");
                    gif2TextView.setText(" ");
                    gif3TextView.setText(" ");
                    gif4TextView.setText(" ");
                    gif5TextView.setText(" ");
                }
                break;
        }

        // The shuffle must run after all six options are added and before anything reads them.
        // From here on, index 0..5 of optionsArray is the option shown in
        // option1Image..option6Image, so the list must not be reordered again while those images
        // are on screen.
        Collections.shuffle(optionsArray);

        // Reading slots 0 to 5 requires exactly six entries, or at least six. When level and
        // fragmentNumber match none of the cases above, the list is still empty from the clear()
        // and get(0) throws IndexOutOfBoundsException. This method may only be called for the
        // listed level and fragment pairs.
        String option1Name = optionsArray.get(0).replace("?", "").replace("¿", "");
        String option2Name = optionsArray.get(1).replace("?", "").replace("¿", "");
        String option3Name = optionsArray.get(2).replace("?", "").replace("¿", "");
        String option4Name = optionsArray.get(3).replace("?", "").replace("¿", "");
        String option5Name = optionsArray.get(4).replace("?", "").replace("¿", "");
        String option6Name = optionsArray.get(5).replace("?", "").replace("¿", "");

        // Online loading takes priority over premium. When userWIFIOn is false and premium is not
        // exactly "t", no image request is made at all, and the six ImageViews keep whatever they
        // showed before. premium must be non-null whenever userWIFIOn is false, or equals()
        // throws.
        if (userWIFIOn) {
            // Glide.with(activity) binds the request to that activity's lifecycle. activity must
            // be set, and Glide refuses to start a load for an already destroyed activity. The
            // timeout is 30000 ms, that is 30 seconds per image.
            Glide.with(activity)
                    .load(getOptionImage(option1Name))
                    .addListener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false from both callbacks leaves Glide to put the loaded
                        // drawable, or its error handling, on the target itself. Returning true
                        // would mark the event as consumed and the ImageView would not be updated
                        // by Glide.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                })
                .timeout(30000)
                .into(option1Image);
            Glide.with(activity)
                    .load(getOptionImage(option2Name))
                    .addListener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    })
                    .timeout(30000)
                    .into(option2Image);
            Glide.with(activity)
                    .load(getOptionImage(option3Name))
                    .addListener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    })
                    .timeout(30000)
                    .into(option3Image);
            Glide.with(activity)
                    .load(getOptionImage(option4Name))
                    .addListener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    })
                    .timeout(30000)
                    .into(option4Image);
            Glide.with(activity)
                    .load(getOptionImage(option5Name))
                    .addListener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    })
                    .timeout(30000)
                    .into(option5Image);
            Glide.with(activity)
                    .load(getOptionImage(option6Name))
                    .addListener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    })
                    .timeout(30000)
                    .into(option6Image);
        } else if (premium.equals("t")) {
            // getDir with MODE_PRIVATE creates the directory if it does not exist. Android keeps
            // it in the app's private data folder under the name "app_offline". The application
            // context is used so the path does not depend on the activity instance.
            ContextWrapper cw = new ContextWrapper(activity.getApplicationContext());
            File directory = cw.getDir("offline", Context.MODE_PRIVATE);

            // The GIF check gets the raw option text, question marks included, while the file
            // names below use the stripped text. Both must match how the file was stored in this
            // directory. There is no existence check, and no listener is attached to the offline
            // loads, so a missing file gets no handling here.
            Boolean o1IsGif = checkIfImageIsGif(optionsArray.get(0)),
                    o2IsGif = checkIfImageIsGif(optionsArray.get(1)),
                    o3IsGif = checkIfImageIsGif(optionsArray.get(2)),
                    o4IsGif = checkIfImageIsGif(optionsArray.get(3)),
                    o5IsGif = checkIfImageIsGif(optionsArray.get(4)),
                    o6IsGif = checkIfImageIsGif(optionsArray.get(5));

            option1Name = optionsArray.get(0).replace("?", "").replace("¿", "");
            option2Name = optionsArray.get(1).replace("?", "").replace("¿", "");
            option3Name = optionsArray.get(2).replace("?", "").replace("¿", "");
            option4Name = optionsArray.get(3).replace("?", "").replace("¿", "");
            option5Name = optionsArray.get(4).replace("?", "").replace("¿", "");
            option6Name = optionsArray.get(5).replace("?", "").replace("¿", "");

            File o1File, o2File, o3File, o4File, o5File, o6File;

            // Only two extensions are tried. For example, an option "¿Dónde?" whose check is true
            // maps to "Dónde.gif" in the offline directory; otherwise it maps to "Dónde.jpeg".
            if (o1IsGif) {
                o1File = new File(directory, option1Name + ".gif");
            } else {
                o1File = new File(directory, option1Name + ".jpeg");
            }

            if (o2IsGif) {
                o2File = new File(directory, option2Name + ".gif");
            } else {
                o2File = new File(directory, option2Name + ".jpeg");
            }

            if (o3IsGif) {
                o3File = new File(directory, option3Name + ".gif");
            } else {
                o3File = new File(directory, option3Name + ".jpeg");
            }

            if (o4IsGif) {
                o4File = new File(directory, option4Name + ".gif");
            } else {
                o4File = new File(directory, option4Name + ".jpeg");
            }

            if (o5IsGif) {
                o5File = new File(directory, option5Name + ".gif");
            } else {
                o5File = new File(directory, option5Name + ".jpeg");
            }

            if (o6IsGif) {
                o6File = new File(directory, option6Name + ".gif");
            } else {
                o6File = new File(directory, option6Name + ".jpeg");
            }

            // These are local file loads with the same 30 second timeout as the online path. Slot
            // n always gets the file derived from optionsArray index n-1.
            Glide.with(activity).load(o1File).timeout(30000).into(option1Image);
            Glide.with(activity).load(o2File).timeout(30000).into(option2Image);
            Glide.with(activity).load(o3File).timeout(30000).into(option3Image);
            Glide.with(activity).load(o4File).timeout(30000).into(option4Image);
            Glide.with(activity).load(o5File).timeout(30000).into(option5Image);
            Glide.with(activity).load(o6File).timeout(30000).into(option6Image);
        }

        // Cards 7 and 8 are hidden on every path, including the one that loads no images. This
        // screen only ever fills six options.
        option7Card.setVisibility(View.GONE);
        option8Card.setVisibility(View.GONE);
    }

}
