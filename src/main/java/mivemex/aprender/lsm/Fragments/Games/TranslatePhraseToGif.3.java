package mivemex.aprender.lsm.Fragments.Games;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import mivemex.aprender.lsm.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

/**
 This fragment contains translate GIF questions only. Each question is identified by its level (e.g. "4.15") and its
 fragment number (the position of the question inside the level). The flow of the code works like this:

 1. The "getLevelInfo" method indicates what to show into the screen depending on the question level and fragment number.
 2. The options are put into an ArrayList (in the same order they appear into the view), and shuffled later.
 3. Depending on the access mode, the option images are loaded online or from the offline folder.
 **/

@SuppressWarnings("FieldCanBeLocal")
public class TranslatePhraseToGif extends Fragment {

    /**
     * Must be non-null before getLevelInfo runs whenever userWIFIOn is true or premium is "t".
     * Both image paths pass it to Glide.with, and the offline path also calls
     * getApplicationContext on it.
     */
    public Activity activity;

    /**
     * Receives the question phrase from the level's "_phrase" string.
     */
    private TextView headerTextView;
    /**
     * Word labels. For each question getLevelInfo shows the first N of these six and hides the
     * rest, where N comes from the "_words" string.
     */
    private TextView gif1TextView;
    private TextView gif2TextView;
    private TextView gif3TextView;
    private TextView gif4TextView;
    private TextView gif5TextView;
    private TextView gif6TextView;

    /**
     * Option image slots, filled by list position after shuffling.
     */
    private ImageView option1Image;
    private ImageView option2Image;
    private ImageView option3Image;
    private ImageView option4Image;
    private ImageView option5Image;
    private ImageView option6Image;

    // Other Binds
    private CardView option7Card;
    /**
     * Together with option7Card, these are the seventh and eighth option cards; getLevelInfo hides
     * both on every call.
     */
    private CardView option8Card;
    // Variable definitions, these are created globally to be able to used them in later stages.

    private String level;
    /**
     * The level switch compares level as a String, and fragmentNumber is unboxed for == and for
     * its switches, so either one being null throws NullPointerException in getLevelInfo.
     */
    private Integer fragmentNumber;
    /**
     * Only the exact value "t" turns on offline loading. It is read only when userWIFIOn is false,
     * and a null value at that point throws NullPointerException.
     */
    public String premium;

    /**
     * Label count kept as text. Only "1" to "5" hide any labels; every other value shows all six.
     */
    private String words;
    /**
     * word1 to word4 hold the current question's word names. word3 and word4 are assigned only by
     * questions that load three or four words; otherwise they keep whatever value they last had.
     */
    private String word1;
    private String word2;
    private String word3;
    private String word4;
    /**
     * Assigned from the question's "_ra" string and kept until another question replaces it.
     */
    private String rightAnswer;

    /**
     * True only when the "_im" string reads "true" in any letter case; Boolean.parseBoolean
     * returns false for every other value.
     */
    private boolean isImageBool = false;
    /**
     * Selects the image source: true loads remotely, false falls back to the premium check.
     * Defaults to false, so unless it is set, only premium "t" loads images.
     */
    private boolean userWIFIOn = false;

    /**
     * Field so getLevelInfo can clear it and refill it on each call. Its size decides how many
     * indexes the image step can read.
     */
    private ArrayList<String> optionsArray = new ArrayList<>();

    /**
     * Fills the screen for the question named by level and fragmentNumber: header, word labels,
     * option list, then option images. It calls getResources, which in AndroidX goes through
     * requireContext, so it must run while the fragment is attached or it throws
     * IllegalStateException. The level and fragment pair must match one of the blocks below. If it
     * matches none, optionsArray stays empty, and the image step throws IndexOutOfBoundsException
     * at optionsArray.get(0) whenever userWIFIOn is true or premium is "t". Fields such as words,
     * word1 to word4 and rightAnswer are only ever assigned, never reset, so an unmatched pair
     * leaves the previous question's values in place.
     */
    private void getLevelInfo() {
        // Cleared first because the list is a field. Without the clear, a second call would append
        // after the previous question's options, and indexes 0 to 5 would still hold the old ones.
        optionsArray.clear();
        // Create a conditional to give structure to the fragment, this is possible thanks to the levels know in advance.
        switch (level) {
            // Matched with String.equals, so level must be exactly "3.15", with no padding or
            // other spelling.
            case "3.15": { // Greetings 1 module:
                // Only fragment 8 of this level is handled. Any other number reaches the break
                // with optionsArray empty.
                if (fragmentNumber == 8) {
                    String phrase = getResources().getString(R.string.greet_1_l5_f8_phrase); // Take question from resources.
                    headerTextView.setText(phrase);
                    // Kept as text; the switch below compares it with "1" to "5".
                    words = getResources().getString(R.string.greet_1_l5_f8_words);

                    word1 = getResources().getString(R.string.greet_1_l5_f8_word_1); // Take words' names separately.
                    word2 = getResources().getString(R.string.greet_1_l5_f8_word_2);

                    String isImage = getResources().getString(R.string.greet_1_l5_f8_im);
                    rightAnswer = getResources().getString(R.string.greet_1_l5_f8_ra);
                    isImageBool = Boolean.parseBoolean(isImage);

                    // Create options by loading them into the ArrayList.
                    optionsArray.add(getResources().getString(R.string.greet_1_l5_f8_o_1)); // Load 1st option
                    optionsArray.add(getResources().getString(R.string.greet_1_l5_f8_o_2)); // Load 2nd option
                    optionsArray.add(getResources().getString(R.string.greet_1_l5_f8_o_3)); // Load 3rd option
                    optionsArray.add(getResources().getString(R.string.greet_1_l5_f8_o_4)); // Load 4th option
                    optionsArray.add(getResources().getString(R.string.greet_1_l5_f8_o_5)); // Load 5th option
                    optionsArray.add(getResources().getString(R.string.greet_1_l5_f8_o_6)); // Load 6th option

                    // The next switch determines how many word labels will be shown.
                    switch (words) {
                        // Each case sets all six label views, so no label keeps the visibility it
                        // had for a previous question.
                        case "1":
                            // One word
                            gif1TextView.setVisibility(View.VISIBLE);
                            gif2TextView.setVisibility(View.GONE);
                            gif3TextView.setVisibility(View.GONE);
                            gif4TextView.setVisibility(View.GONE);
                            gif5TextView.setVisibility(View.GONE);
                            gif6TextView.setVisibility(View.GONE);
                            break;
                        case "2":
                            // Two words
                            gif1TextView.setVisibility(View.VISIBLE);
                            gif2TextView.setVisibility(View.VISIBLE);
                            gif3TextView.setVisibility(View.GONE);
                            gif4TextView.setVisibility(View.GONE);
                            gif5TextView.setVisibility(View.GONE);
                            gif6TextView.setVisibility(View.GONE);
                            break;
                        case "3":
                            // Three words
                            gif1TextView.setVisibility(View.VISIBLE);
                            gif2TextView.setVisibility(View.VISIBLE);
                            gif3TextView.setVisibility(View.VISIBLE);
                            gif4TextView.setVisibility(View.GONE);
                            gif5TextView.setVisibility(View.GONE);
                            gif6TextView.setVisibility(View.GONE);
                            break;
                        case "4":
                            // Four words
                            gif1TextView.setVisibility(View.VISIBLE);
                            gif2TextView.setVisibility(View.VISIBLE);
                            gif3TextView.setVisibility(View.VISIBLE);
                            gif4TextView.setVisibility(View.VISIBLE);
                            gif5TextView.setVisibility(View.GONE);
                            gif6TextView.setVisibility(View.GONE);
                            break;
                        case "5":
                            // Five words
                            gif1TextView.setVisibility(View.VISIBLE);
                            gif2TextView.setVisibility(View.VISIBLE);
                            gif3TextView.setVisibility(View.VISIBLE);
                            gif4TextView.setVisibility(View.VISIBLE);
                            gif5TextView.setVisibility(View.VISIBLE);
                            gif6TextView.setVisibility(View.GONE);
                            break;
                        // Reached by any words value other than "1" to "5", for example "6" or an
                        // empty string.
                        default:
                            // Six words (default)
                            gif1TextView.setVisibility(View.VISIBLE);
                            gif2TextView.setVisibility(View.VISIBLE);
                            gif3TextView.setVisibility(View.VISIBLE);
                            gif4TextView.setVisibility(View.VISIBLE);
                            gif5TextView.setVisibility(View.VISIBLE);
                            gif6TextView.setVisibility(View.VISIBLE);
                            break;
                    }

                    // Set the word labels into the TextViews.
                    gif1TextView.setText(R.string.SALUDO);
                    // Only labels 1 and 2 get text here. Any further label made visible above
                    // keeps the text it already had.
                    gif2TextView.setText(R.string.SALUDO_2);
                }
                break;
            }
            // Matched only by the exact string "3.24".
            case "3.24": { // Greetings 2 module:
                // Only fragment 4 is handled; other numbers break with optionsArray empty.
                if (fragmentNumber == 4) {
                    String phrase = getResources().getString(R.string.greet_2_l4_f4_phrase); // Take question from resources.
                    headerTextView.setText(phrase);
                    words = getResources().getString(R.string.greet_2_l4_f4_words);

                    word1 = getResources().getString(R.string.greet_2_l4_f4_word_1); // Take words' names separately.
                    word2 = getResources().getString(R.string.greet_2_l4_f4_word_2);

                    String isImage = getResources().getString(R.string.greet_2_l4_f4_im);
                    rightAnswer = getResources().getString(R.string.greet_2_l4_f4_ra);
                    isImageBool = Boolean.parseBoolean(isImage);

                    // Create options by loading them into the ArrayList.
                    optionsArray.add(getResources().getString(R.string.greet_2_l4_f4_o_1)); // Load 1st option
                    optionsArray.add(getResources().getString(R.string.greet_2_l4_f4_o_2)); // Load 2nd option
                    optionsArray.add(getResources().getString(R.string.greet_2_l4_f4_o_3)); // Load 3rd option
                    optionsArray.add(getResources().getString(R.string.greet_2_l4_f4_o_4)); // Load 4th option
                    optionsArray.add(getResources().getString(R.string.greet_2_l4_f4_o_5)); // Load 5th option
                    optionsArray.add(getResources().getString(R.string.greet_2_l4_f4_o_6)); // Load 6th option
                    // Seventh and eighth options of this question, so the list holds eight entries
                    // before shuffling.
                    optionsArray.add(getResources().getString(R.string.greet_2_l4_f4_o_7)); // Load 7th option
                    optionsArray.add(getResources().getString(R.string.greet_2_l4_f4_o_8)); // Load 8th option

                    // The next switch determines how many word labels will be shown.
                    switch (words) {
                        // Each case sets all six label views, replacing whatever the previous
                        // question left.
                        case "1":
                            // One word
                            gif1TextView.setVisibility(View.VISIBLE);
                            gif2TextView.setVisibility(View.GONE);
                            gif3TextView.setVisibility(View.GONE);
                            gif4TextView.setVisibility(View.GONE);
                            gif5TextView.setVisibility(View.GONE);
                            gif6TextView.setVisibility(View.GONE);
                            break;
                        case "2":
                            // Two words
                            gif1TextView.setVisibility(View.VISIBLE);
                            gif2TextView.setVisibility(View.VISIBLE);
                            gif3TextView.setVisibility(View.GONE);
                            gif4TextView.setVisibility(View.GONE);
                            gif5TextView.setVisibility(View.GONE);
                            gif6TextView.setVisibility(View.GONE);
                            break;
                        case "3":
                            // Three words
                            gif1TextView.setVisibility(View.VISIBLE);
                            gif2TextView.setVisibility(View.VISIBLE);
                            gif3TextView.setVisibility(View.VISIBLE);
                            gif4TextView.setVisibility(View.GONE);
                            gif5TextView.setVisibility(View.GONE);
                            gif6TextView.setVisibility(View.GONE);
                            break;
                        case "4":
                            // Four words
                            gif1TextView.setVisibility(View.VISIBLE);
                            gif2TextView.setVisibility(View.VISIBLE);
                            gif3TextView.setVisibility(View.VISIBLE);
                            gif4TextView.setVisibility(View.VISIBLE);
                            gif5TextView.setVisibility(View.GONE);
                            gif6TextView.setVisibility(View.GONE);
                            break;
                        case "5":
                            // Five words
                            gif1TextView.setVisibility(View.VISIBLE);
                            gif2TextView.setVisibility(View.VISIBLE);
                            gif3TextView.setVisibility(View.VISIBLE);
                            gif4TextView.setVisibility(View.VISIBLE);
                            gif5TextView.setVisibility(View.VISIBLE);
                            gif6TextView.setVisibility(View.GONE);
                            break;
                        // Any words value other than "1" to "5" lands here and shows all six
                        // labels.
                        default:
                            // Six words (default)
                            gif1TextView.setVisibility(View.VISIBLE);
                            gif2TextView.setVisibility(View.VISIBLE);
                            gif3TextView.setVisibility(View.VISIBLE);
                            gif4TextView.setVisibility(View.VISIBLE);
                            gif5TextView.setVisibility(View.VISIBLE);
                            gif6TextView.setVisibility(View.VISIBLE);
                            break;
                    }

                    // Set the word labels into the TextViews.
                    gif1TextView.setText(R.string.SALUDO);
                    // Labels past the second keep their earlier text if the words count shows
                    // them.
                    gif2TextView.setText(R.string.SALUDO_2);
                }
                break;
            }
            // Matched only by the exact string "3.26"; it reads the greet_1_exam resources.
            case "3.26": { // Greetings 1 module:
                // Only fragment 8 is handled; other numbers break with optionsArray empty.
                if (fragmentNumber == 8) {
                    String phrase = getResources().getString(R.string.greet_1_exam_f8_phrase); // Take question from resources.
                    headerTextView.setText(phrase);
                    words = getResources().getString(R.string.greet_1_exam_f8_words);

                    word1 = getResources().getString(R.string.greet_1_exam_f8_word_1); // Take words' names separately.
                    word2 = getResources().getString(R.string.greet_1_exam_f8_word_2);

                    String isImage = getResources().getString(R.string.greet_1_exam_f8_im);
                    rightAnswer = getResources().getString(R.string.greet_1_exam_f8_ra);
                    isImageBool = Boolean.parseBoolean(isImage);

                    // Create options by loading them into the ArrayList.
                    optionsArray.add(getResources().getString(R.string.greet_1_exam_f8_o_1)); // Load 1st option
                    optionsArray.add(getResources().getString(R.string.greet_1_exam_f8_o_2)); // Load 2nd option
                    optionsArray.add(getResources().getString(R.string.greet_1_exam_f8_o_3)); // Load 3rd option
                    optionsArray.add(getResources().getString(R.string.greet_1_exam_f8_o_4)); // Load 4th option
                    optionsArray.add(getResources().getString(R.string.greet_1_exam_f8_o_5)); // Load 5th option
                    optionsArray.add(getResources().getString(R.string.greet_1_exam_f8_o_6)); // Load 6th option

                    // The next switch determines how many word labels will be shown.
                    switch (words) {
                        // Each case sets all six label views, replacing whatever the previous
                        // question left.
                        case "1":
                            // One word
                            gif1TextView.setVisibility(View.VISIBLE);
                            gif2TextView.setVisibility(View.GONE);
                            gif3TextView.setVisibility(View.GONE);
                            gif4TextView.setVisibility(View.GONE);
                            gif5TextView.setVisibility(View.GONE);
                            gif6TextView.setVisibility(View.GONE);
                            break;
                        case "2":
                            // Two words
                            gif1TextView.setVisibility(View.VISIBLE);
                            gif2TextView.setVisibility(View.VISIBLE);
                            gif3TextView.setVisibility(View.GONE);
                            gif4TextView.setVisibility(View.GONE);
                            gif5TextView.setVisibility(View.GONE);
                            gif6TextView.setVisibility(View.GONE);
                            break;
                        case "3":
                            // Three words
                            gif1TextView.setVisibility(View.VISIBLE);
                            gif2TextView.setVisibility(View.VISIBLE);
                            gif3TextView.setVisibility(View.VISIBLE);
                            gif4TextView.setVisibility(View.GONE);
                            gif5TextView.setVisibility(View.GONE);
                            gif6TextView.setVisibility(View.GONE);
                            break;
                        case "4":
                            // Four words
                            gif1TextView.setVisibility(View.VISIBLE);
                            gif2TextView.setVisibility(View.VISIBLE);
                            gif3TextView.setVisibility(View.VISIBLE);
                            gif4TextView.setVisibility(View.VISIBLE);
                            gif5TextView.setVisibility(View.GONE);
                            gif6TextView.setVisibility(View.GONE);
                            break;
                        case "5":
                            // Five words
                            gif1TextView.setVisibility(View.VISIBLE);
                            gif2TextView.setVisibility(View.VISIBLE);
                            gif3TextView.setVisibility(View.VISIBLE);
                            gif4TextView.setVisibility(View.VISIBLE);
                            gif5TextView.setVisibility(View.VISIBLE);
                            gif6TextView.setVisibility(View.GONE);
                            break;
                        // Any words value other than "1" to "5" lands here and shows all six
                        // labels.
                        default:
                            // Six words (default)
                            gif1TextView.setVisibility(View.VISIBLE);
                            gif2TextView.setVisibility(View.VISIBLE);
                            gif3TextView.setVisibility(View.VISIBLE);
                            gif4TextView.setVisibility(View.VISIBLE);
                            gif5TextView.setVisibility(View.VISIBLE);
                            gif6TextView.setVisibility(View.VISIBLE);
                            break;
                    }

                    // Set the word labels into the TextViews.
                    gif1TextView.setText(R.string.SALUDO);
                    // Labels past the second keep their earlier text if the words count shows
                    // them.
                    gif2TextView.setText(R.string.SALUDO_2);
                }
                break;
            }
            // This block ends without a break, so after it control continues into the "4.12"
            // block, which acts only on fragment 5.
            case "4.11": { // Verb 1 module:
                // Acts only on fragment 6. For any other number, control still runs on into the
                // "4.12" block.
                if (fragmentNumber == 6) {
                    String phrase = getResources().getString(R.string.verbs_1_l1_f6_phrase); // Take question from resources.
                    headerTextView.setText(phrase);
                    words = getResources().getString(R.string.verbs_1_l1_f6_words);

                    word1 = getResources().getString(R.string.verbs_1_l1_f6_word_1); // Take words' names separately.
                    word2 = getResources().getString(R.string.verbs_1_l1_f6_word_2);

                    String isImage = getResources().getString(R.string.verbs_1_l1_f6_im);
                    rightAnswer = getResources().getString(R.string.verbs_1_l1_f6_ra);
                    isImageBool = Boolean.parseBoolean(isImage);

                    // Create options by loading them into the ArrayList.
                    optionsArray.add(getResources().getString(R.string.verbs_1_l1_f6_o_1)); // Load 1st option
                    optionsArray.add(getResources().getString(R.string.verbs_1_l1_f6_o_2)); // Load 2nd option
                    optionsArray.add(getResources().getString(R.string.verbs_1_l1_f6_o_3)); // Load 3rd option
                    optionsArray.add(getResources().getString(R.string.verbs_1_l1_f6_o_4)); // Load 4th option
                    optionsArray.add(getResources().getString(R.string.verbs_1_l1_f6_o_5)); // Load 5th option
                    optionsArray.add(getResources().getString(R.string.verbs_1_l1_f6_o_6)); // Load 6th option

                    // The next switch determines how many word labels will be shown.
                    switch (words) {
                        // Each case sets all six label views, replacing whatever the previous
                        // question left.
                        case "1":
                            // One word
                            gif1TextView.setVisibility(View.VISIBLE);
                            gif2TextView.setVisibility(View.GONE);
                            gif3TextView.setVisibility(View.GONE);
                            gif4TextView.setVisibility(View.GONE);
                            gif5TextView.setVisibility(View.GONE);
                            gif6TextView.setVisibility(View.GONE);
                            break;
                        case "2":
                            // Two words
                            gif1TextView.setVisibility(View.VISIBLE);
                            gif2TextView.setVisibility(View.VISIBLE);
                            gif3TextView.setVisibility(View.GONE);
                            gif4TextView.setVisibility(View.GONE);
                            gif5TextView.setVisibility(View.GONE);
                            gif6TextView.setVisibility(View.GONE);
                            break;
                        case "3":
                            // Three words
                            gif1TextView.setVisibility(View.VISIBLE);
                            gif2TextView.setVisibility(View.VISIBLE);
                            gif3TextView.setVisibility(View.VISIBLE);
                            gif4TextView.setVisibility(View.GONE);
                            gif5TextView.setVisibility(View.GONE);
                            gif6TextView.setVisibility(View.GONE);
                            break;
                        case "4":
                            // Four words
                            gif1TextView.setVisibility(View.VISIBLE);
                            gif2TextView.setVisibility(View.VISIBLE);
                            gif3TextView.setVisibility(View.VISIBLE);
                            gif4TextView.setVisibility(View.VISIBLE);
                            gif5TextView.setVisibility(View.GONE);
                            gif6TextView.setVisibility(View.GONE);
                            break;
                        case "5":
                            // Five words
                            gif1TextView.setVisibility(View.VISIBLE);
                            gif2TextView.setVisibility(View.VISIBLE);
                            gif3TextView.setVisibility(View.VISIBLE);
                            gif4TextView.setVisibility(View.VISIBLE);
                            gif5TextView.setVisibility(View.VISIBLE);
                            gif6TextView.setVisibility(View.GONE);
                            break;
                        // Any words value other than "1" to "5" lands here and shows all six
                        // labels.
                        default:
                            // Six words (default)
                            gif1TextView.setVisibility(View.VISIBLE);
                            gif2TextView.setVisibility(View.VISIBLE);
                            gif3TextView.setVisibility(View.VISIBLE);
                            gif4TextView.setVisibility(View.VISIBLE);
                            gif5TextView.setVisibility(View.VISIBLE);
                            gif6TextView.setVisibility(View.VISIBLE);
                            break;
                    }

                    // Set the word labels into the TextViews.
                    gif1TextView.setText(R.string.VERBO);
                    // Labels past the second keep their earlier text if the words count shows
                    // them.
                    gif2TextView.setText(R.string.VERBO_SECUNDARIO);
                }
                // Falls through to the "4.12" check.
            }
            // Entered directly for "4.12" or by fall-through from "4.11". The two blocks act on
            // different fragment numbers, 6 and 5, so at most one of them fills the question. If
            // both were given the same number, both would append to optionsArray, and the later
            // block would overwrite the header and the fields.
            case "4.12": { // Verb 1 module:
                // Only fragment 5 is handled; other numbers break with optionsArray empty.
                if (fragmentNumber == 5) {
                    String phrase = getResources().getString(R.string.verbs_1_l2_f5_phrase); // Take question from resources.
                    headerTextView.setText(phrase);
                    words = getResources().getString(R.string.verbs_1_l2_f5_words);

                    word1 = getResources().getString(R.string.verbs_1_l2_f5_word_1); // Take words' names separately.
                    word2 = getResources().getString(R.string.verbs_1_l2_f5_word_2);

                    String isImage = getResources().getString(R.string.verbs_1_l2_f5_im);
                    rightAnswer = getResources().getString(R.string.verbs_1_l2_f5_ra);
                    isImageBool = Boolean.parseBoolean(isImage);

                    // Create options by loading them into the ArrayList.
                    optionsArray.add(getResources().getString(R.string.verbs_1_l2_f5_o_1)); // Load 1st option
                    optionsArray.add(getResources().getString(R.string.verbs_1_l2_f5_o_2)); // Load 2nd option
                    optionsArray.add(getResources().getString(R.string.verbs_1_l2_f5_o_3)); // Load 3rd option
                    optionsArray.add(getResources().getString(R.string.verbs_1_l2_f5_o_4)); // Load 4th option
                    optionsArray.add(getResources().getString(R.string.verbs_1_l2_f5_o_5)); // Load 5th option
                    optionsArray.add(getResources().getString(R.string.verbs_1_l2_f5_o_6)); // Load 6th option

                    // The next switch determines how many word labels will be shown.
                    switch (words) {
                        // Each case sets all six label views, replacing whatever the previous
                        // question left.
                        case "1":
                            // One word
                            gif1TextView.setVisibility(View.VISIBLE);
                            gif2TextView.setVisibility(View.GONE);
                            gif3TextView.setVisibility(View.GONE);
                            gif4TextView.setVisibility(View.GONE);
                            gif5TextView.setVisibility(View.GONE);
                            gif6TextView.setVisibility(View.GONE);
                            break;
                        case "2":
                            // Two words
                            gif1TextView.setVisibility(View.VISIBLE);
                            gif2TextView.setVisibility(View.VISIBLE);
                            gif3TextView.setVisibility(View.GONE);
                            gif4TextView.setVisibility(View.GONE);
                            gif5TextView.setVisibility(View.GONE);
                            gif6TextView.setVisibility(View.GONE);
                            break;
                        case "3":
                            // Three words
                            gif1TextView.setVisibility(View.VISIBLE);
                            gif2TextView.setVisibility(View.VISIBLE);
                            gif3TextView.setVisibility(View.VISIBLE);
                            gif4TextView.setVisibility(View.GONE);
                            gif5TextView.setVisibility(View.GONE);
                            gif6TextView.setVisibility(View.GONE);
                            break;
                        case "4":
                            // Four words
                            gif1TextView.setVisibility(View.VISIBLE);
                            gif2TextView.setVisibility(View.VISIBLE);
                            gif3TextView.setVisibility(View.VISIBLE);
                            gif4TextView.setVisibility(View.VISIBLE);
                            gif5TextView.setVisibility(View.GONE);
                            gif6TextView.setVisibility(View.GONE);
                            break;
                        case "5":
                            // Five words
                            gif1TextView.setVisibility(View.VISIBLE);
                            gif2TextView.setVisibility(View.VISIBLE);
                            gif3TextView.setVisibility(View.VISIBLE);
                            gif4TextView.setVisibility(View.VISIBLE);
                            gif5TextView.setVisibility(View.VISIBLE);
                            gif6TextView.setVisibility(View.GONE);
                            break;
                        // Any words value other than "1" to "5" lands here and shows all six
                        // labels.
                        default:
                            // Six words (default)
                            gif1TextView.setVisibility(View.VISIBLE);
                            gif2TextView.setVisibility(View.VISIBLE);
                            gif3TextView.setVisibility(View.VISIBLE);
                            gif4TextView.setVisibility(View.VISIBLE);
                            gif5TextView.setVisibility(View.VISIBLE);
                            gif6TextView.setVisibility(View.VISIBLE);
                            break;
                    }

                    // Set the word labels into the TextViews.
                    gif1TextView.setText(R.string.VERBO);
                    // Labels past the second keep their earlier text if the words count shows
                    // them.
                    gif2TextView.setText(R.string.VERBO_SECUNDARIO);
                }
                break;
            }
            // Matched only by the exact string "4.13".
            case "4.13": { // Verb 1 module:
                // Only fragment 6 is handled; other numbers break with optionsArray empty.
                if (fragmentNumber == 6) {
                    String phrase = getResources().getString(R.string.verbs_1_l3_f6_phrase); // Take question from resources.
                    headerTextView.setText(phrase);
                    words = getResources().getString(R.string.verbs_1_l3_f6_words);

                    word1 = getResources().getString(R.string.verbs_1_l3_f6_word_1); // Take words' names separately.
                    word2 = getResources().getString(R.string.verbs_1_l3_f6_word_2);

                    String isImage = getResources().getString(R.string.verbs_1_l3_f6_im);
                    rightAnswer = getResources().getString(R.string.verbs_1_l3_f6_ra);
                    isImageBool = Boolean.parseBoolean(isImage);

                    // Create options by loading them into the ArrayList.
                    optionsArray.add(getResources().getString(R.string.verbs_1_l3_f6_o_1)); // Load 1st option
                    optionsArray.add(getResources().getString(R.string.verbs_1_l3_f6_o_2)); // Load 2nd option
                    optionsArray.add(getResources().getString(R.string.verbs_1_l3_f6_o_3)); // Load 3rd option
                    optionsArray.add(getResources().getString(R.string.verbs_1_l3_f6_o_4)); // Load 4th option
                    optionsArray.add(getResources().getString(R.string.verbs_1_l3_f6_o_5)); // Load 5th option
                    optionsArray.add(getResources().getString(R.string.verbs_1_l3_f6_o_6)); // Load 6th option
                    // Seventh and eighth options of this question, so the list holds eight entries
                    // before shuffling.
                    optionsArray.add(getResources().getString(R.string.verbs_1_l3_f6_o_7)); // Load 7th option
                    optionsArray.add(getResources().getString(R.string.verbs_1_l3_f6_o_8)); // Load 8th option

                    // The next switch determines how many word labels will be shown.
                    switch (words) {
                        // Each case sets all six label views, replacing whatever the previous
                        // question left.
                        case "1":
                            // One word
                            gif1TextView.setVisibility(View.VISIBLE);
                            gif2TextView.setVisibility(View.GONE);
                            gif3TextView.setVisibility(View.GONE);
                            gif4TextView.setVisibility(View.GONE);
                            gif5TextView.setVisibility(View.GONE);
                            gif6TextView.setVisibility(View.GONE);
                            break;
                        case "2":
                            // Two words
                            gif1TextView.setVisibility(View.VISIBLE);
                            gif2TextView.setVisibility(View.VISIBLE);
                            gif3TextView.setVisibility(View.GONE);
                            gif4TextView.setVisibility(View.GONE);
                            gif5TextView.setVisibility(View.GONE);
                            gif6TextView.setVisibility(View.GONE);
                            break;
                        case "3":
                            // Three words
                            gif1TextView.setVisibility(View.VISIBLE);
                            gif2TextView.setVisibility(View.VISIBLE);
                            gif3TextView.setVisibility(View.VISIBLE);
                            gif4TextView.setVisibility(View.GONE);
                            gif5TextView.setVisibility(View.GONE);
                            gif6TextView.setVisibility(View.GONE);
                            break;
                        case "4":
                            // Four words
                            gif1TextView.setVisibility(View.VISIBLE);
                            gif2TextView.setVisibility(View.VISIBLE);
                            gif3TextView.setVisibility(View.VISIBLE);
                            gif4TextView.setVisibility(View.VISIBLE);
                            gif5TextView.setVisibility(View.GONE);
                            gif6TextView.setVisibility(View.GONE);
                            break;
                        case "5":
                            // Five words
                            gif1TextView.setVisibility(View.VISIBLE);
                            gif2TextView.setVisibility(View.VISIBLE);
                            gif3TextView.setVisibility(View.VISIBLE);
                            gif4TextView.setVisibility(View.VISIBLE);
                            gif5TextView.setVisibility(View.VISIBLE);
                            gif6TextView.setVisibility(View.GONE);
                            break;
                        // Any words value other than "1" to "5" lands here and shows all six
                        // labels.
                        default:
                            // Six words (default)
                            gif1TextView.setVisibility(View.VISIBLE);
                            gif2TextView.setVisibility(View.VISIBLE);
                            gif3TextView.setVisibility(View.VISIBLE);
                            gif4TextView.setVisibility(View.VISIBLE);
                            gif5TextView.setVisibility(View.VISIBLE);
                            gif6TextView.setVisibility(View.VISIBLE);
                            break;
                    }

                    // Set the word labels into the TextViews.
                    gif1TextView.setText(R.string.VERBO);
                    // Labels past the second keep their earlier text if the words count shows
                    // them.
                    gif2TextView.setText(R.string.VERBO_SECUNDARIO);
                }
                break;
            }
            // Matched only by the exact string "4.14".
            case "4.14": { // Verb 1 module:
                // Only fragment 6 is handled; other numbers break with optionsArray empty.
                if (fragmentNumber == 6) {
                    String phrase = getResources().getString(R.string.verbs_1_l4_f6_phrase); // Take question from resources.
                    headerTextView.setText(phrase);
                    words = getResources().getString(R.string.verbs_1_l4_f6_words);

                    word1 = getResources().getString(R.string.verbs_1_l4_f6_word_1); // Take words' names separately.
                    word2 = getResources().getString(R.string.verbs_1_l4_f6_word_2);
                    // This question also loads a third word name.
                    word3 = getResources().getString(R.string.verbs_1_l4_f6_word_3);

                    String isImage = getResources().getString(R.string.verbs_1_l4_f6_im);
                    rightAnswer = getResources().getString(R.string.verbs_1_l4_f6_ra);
                    isImageBool = Boolean.parseBoolean(isImage);

                    // Create options by loading them into the ArrayList.
                    optionsArray.add(getResources().getString(R.string.verbs_1_l4_f6_o_1)); // Load 1st option
                    optionsArray.add(getResources().getString(R.string.verbs_1_l4_f6_o_2)); // Load 2nd option
                    optionsArray.add(getResources().getString(R.string.verbs_1_l4_f6_o_3)); // Load 3rd option
                    optionsArray.add(getResources().getString(R.string.verbs_1_l4_f6_o_4)); // Load 4th option
                    optionsArray.add(getResources().getString(R.string.verbs_1_l4_f6_o_5)); // Load 5th option
                    optionsArray.add(getResources().getString(R.string.verbs_1_l4_f6_o_6)); // Load 6th option

                    // The next switch determines how many word labels will be shown.
                    switch (words) {
                        // Each case sets all six label views, replacing whatever the previous
                        // question left.
                        case "1":
                            // One word
                            gif1TextView.setVisibility(View.VISIBLE);
                            gif2TextView.setVisibility(View.GONE);
                            gif3TextView.setVisibility(View.GONE);
                            gif4TextView.setVisibility(View.GONE);
                            gif5TextView.setVisibility(View.GONE);
                            gif6TextView.setVisibility(View.GONE);
                            break;
                        case "2":
                            // Two words
                            gif1TextView.setVisibility(View.VISIBLE);
                            gif2TextView.setVisibility(View.VISIBLE);
                            gif3TextView.setVisibility(View.GONE);
                            gif4TextView.setVisibility(View.GONE);
                            gif5TextView.setVisibility(View.GONE);
                            gif6TextView.setVisibility(View.GONE);
                            break;
                        case "3":
                            // Three words
                            gif1TextView.setVisibility(View.VISIBLE);
                            gif2TextView.setVisibility(View.VISIBLE);
                            gif3TextView.setVisibility(View.VISIBLE);
                            gif4TextView.setVisibility(View.GONE);
                            gif5TextView.setVisibility(View.GONE);
                            gif6TextView.setVisibility(View.GONE);
                            break;
                        case "4":
                            // Four words
                            gif1TextView.setVisibility(View.VISIBLE);
                            gif2TextView.setVisibility(View.VISIBLE);
                            gif3TextView.setVisibility(View.VISIBLE);
                            gif4TextView.setVisibility(View.VISIBLE);
                            gif5TextView.setVisibility(View.GONE);
                            gif6TextView.setVisibility(View.GONE);
                            break;
                        case "5":
                            // Five words
                            gif1TextView.setVisibility(View.VISIBLE);
                            gif2TextView.setVisibility(View.VISIBLE);
                            gif3TextView.setVisibility(View.VISIBLE);
                            gif4TextView.setVisibility(View.VISIBLE);
                            gif5TextView.setVisibility(View.VISIBLE);
                            gif6TextView.setVisibility(View.GONE);
                            break;
                        // Any words value other than "1" to "5" lands here and shows all six
                        // labels.
                        default:
                            // Six words (default)
                            gif1TextView.setVisibility(View.VISIBLE);
                            gif2TextView.setVisibility(View.VISIBLE);
                            gif3TextView.setVisibility(View.VISIBLE);
                            gif4TextView.setVisibility(View.VISIBLE);
                            gif5TextView.setVisibility(View.VISIBLE);
                            gif6TextView.setVisibility(View.VISIBLE);
                            break;
                    }

                    // Set the word labels into the TextViews.
                    gif1TextView.setText(R.string.VERBO);
                    // Only two label texts are set, even though three word names were loaded
                    // above.
                    gif2TextView.setText(R.string.VERBO_SECUNDARIO);
                }
                break;
            }
            // This level holds two questions, chosen by the fragment switch below.
            case "4.15": { // Verb 1 module:
                // Unboxes fragmentNumber. Only 6 and 7 match; any other number leaves optionsArray
                // empty.
                switch (fragmentNumber) {
                    case 6: {
                        String phrase = getResources().getString(R.string.verbs_1_l5_f6_phrase); // Take question from resources.
                        headerTextView.setText(phrase);
                        words = getResources().getString(R.string.verbs_1_l5_f6_words);

                        word1 = getResources().getString(R.string.verbs_1_l5_f6_word_1); // Take words' names separately.
                        word2 = getResources().getString(R.string.verbs_1_l5_f6_word_2);

                        String isImage = getResources().getString(R.string.verbs_1_l5_f6_im);
                        rightAnswer = getResources().getString(R.string.verbs_1_l5_f6_ra);
                        isImageBool = Boolean.parseBoolean(isImage);

                        // Create options by loading them into the ArrayList.
                        optionsArray.add(getResources().getString(R.string.verbs_1_l5_f6_o_1)); // Load 1st option
                        optionsArray.add(getResources().getString(R.string.verbs_1_l5_f6_o_2)); // Load 2nd option
                        optionsArray.add(getResources().getString(R.string.verbs_1_l5_f6_o_3)); // Load 3rd option
                        optionsArray.add(getResources().getString(R.string.verbs_1_l5_f6_o_4)); // Load 4th option
                        optionsArray.add(getResources().getString(R.string.verbs_1_l5_f6_o_5)); // Load 5th option
                        optionsArray.add(getResources().getString(R.string.verbs_1_l5_f6_o_6)); // Load 6th option

                        // The next switch determines how many word labels will be shown.
                        switch (words) {
                            // Each case sets all six label views, replacing whatever the previous
                            // question left.
                            case "1":
                                // One word
                                gif1TextView.setVisibility(View.VISIBLE);
                                gif2TextView.setVisibility(View.GONE);
                                gif3TextView.setVisibility(View.GONE);
                                gif4TextView.setVisibility(View.GONE);
                                gif5TextView.setVisibility(View.GONE);
                                gif6TextView.setVisibility(View.GONE);
                                break;
                            case "2":
                                // Two words
                                gif1TextView.setVisibility(View.VISIBLE);
                                gif2TextView.setVisibility(View.VISIBLE);
                                gif3TextView.setVisibility(View.GONE);
                                gif4TextView.setVisibility(View.GONE);
                                gif5TextView.setVisibility(View.GONE);
                                gif6TextView.setVisibility(View.GONE);
                                break;
                            case "3":
                                // Three words
                                gif1TextView.setVisibility(View.VISIBLE);
                                gif2TextView.setVisibility(View.VISIBLE);
                                gif3TextView.setVisibility(View.VISIBLE);
                                gif4TextView.setVisibility(View.GONE);
                                gif5TextView.setVisibility(View.GONE);
                                gif6TextView.setVisibility(View.GONE);
                                break;
                            case "4":
                                // Four words
                                gif1TextView.setVisibility(View.VISIBLE);
                                gif2TextView.setVisibility(View.VISIBLE);
                                gif3TextView.setVisibility(View.VISIBLE);
                                gif4TextView.setVisibility(View.VISIBLE);
                                gif5TextView.setVisibility(View.GONE);
                                gif6TextView.setVisibility(View.GONE);
                                break;
                            case "5":
                                // Five words
                                gif1TextView.setVisibility(View.VISIBLE);
                                gif2TextView.setVisibility(View.VISIBLE);
                                gif3TextView.setVisibility(View.VISIBLE);
                                gif4TextView.setVisibility(View.VISIBLE);
                                gif5TextView.setVisibility(View.VISIBLE);
                                gif6TextView.setVisibility(View.GONE);
                                break;
                            // Any words value other than "1" to "5" lands here and shows all six
                            // labels.
                            default:
                                // Six words (default)
                                gif1TextView.setVisibility(View.VISIBLE);
                                gif2TextView.setVisibility(View.VISIBLE);
                                gif3TextView.setVisibility(View.VISIBLE);
                                gif4TextView.setVisibility(View.VISIBLE);
                                gif5TextView.setVisibility(View.VISIBLE);
                                gif6TextView.setVisibility(View.VISIBLE);
                                break;
                        }

                        // Set the word labels into the TextViews.
                        gif1TextView.setText(R.string.VERBO);
                        // This question labels its second word ATRIBUTO, not VERBO_SECUNDARIO.
                        gif2TextView.setText(R.string.ATRIBUTO);
                        // Leaves only the inner fragment switch; the break after the inner switch
                        // is what leaves the level switch.
                        break;
                    }
                    // Fragment 7 also loads a third word name.
                    case 7: {
                        String phrase = getResources().getString(R.string.verbs_1_l5_f7_phrase); // Take question from resources.
                        headerTextView.setText(phrase);
                        words = getResources().getString(R.string.verbs_1_l5_f7_words);

                        word1 = getResources().getString(R.string.verbs_1_l5_f7_word_1); // Take words' names separately.
                        word2 = getResources().getString(R.string.verbs_1_l5_f7_word_2);
                        word3 = getResources().getString(R.string.verbs_1_l5_f7_word_3);

                        String isImage = getResources().getString(R.string.verbs_1_l5_f7_im);
                        rightAnswer = getResources().getString(R.string.verbs_1_l5_f7_ra);
                        isImageBool = Boolean.parseBoolean(isImage);

                        // Create options by loading them into the ArrayList.
                        optionsArray.add(getResources().getString(R.string.verbs_1_l5_f7_o_1)); // Load 1st option
                        optionsArray.add(getResources().getString(R.string.verbs_1_l5_f7_o_2)); // Load 2nd option
                        optionsArray.add(getResources().getString(R.string.verbs_1_l5_f7_o_3)); // Load 3rd option
                        optionsArray.add(getResources().getString(R.string.verbs_1_l5_f7_o_4)); // Load 4th option
                        optionsArray.add(getResources().getString(R.string.verbs_1_l5_f7_o_5)); // Load 5th option
                        optionsArray.add(getResources().getString(R.string.verbs_1_l5_f7_o_6)); // Load 6th option

                        // The next switch determines how many word labels will be shown.
                        switch (words) {
                            // Each case sets all six label views, replacing whatever the previous
                            // question left.
                            case "1":
                                // One word
                                gif1TextView.setVisibility(View.VISIBLE);
                                gif2TextView.setVisibility(View.GONE);
                                gif3TextView.setVisibility(View.GONE);
                                gif4TextView.setVisibility(View.GONE);
                                gif5TextView.setVisibility(View.GONE);
                                gif6TextView.setVisibility(View.GONE);
                                break;
                            case "2":
                                // Two words
                                gif1TextView.setVisibility(View.VISIBLE);
                                gif2TextView.setVisibility(View.VISIBLE);
                                gif3TextView.setVisibility(View.GONE);
                                gif4TextView.setVisibility(View.GONE);
                                gif5TextView.setVisibility(View.GONE);
                                gif6TextView.setVisibility(View.GONE);
                                break;
                            case "3":
                                // Three words
                                gif1TextView.setVisibility(View.VISIBLE);
                                gif2TextView.setVisibility(View.VISIBLE);
                                gif3TextView.setVisibility(View.VISIBLE);
                                gif4TextView.setVisibility(View.GONE);
                                gif5TextView.setVisibility(View.GONE);
                                gif6TextView.setVisibility(View.GONE);
                                break;
                            case "4":
                                // Four words
                                gif1TextView.setVisibility(View.VISIBLE);
                                gif2TextView.setVisibility(View.VISIBLE);
                                gif3TextView.setVisibility(View.VISIBLE);
                                gif4TextView.setVisibility(View.VISIBLE);
                                gif5TextView.setVisibility(View.GONE);
                                gif6TextView.setVisibility(View.GONE);
                                break;
                            case "5":
                                // Five words
                                gif1TextView.setVisibility(View.VISIBLE);
                                gif2TextView.setVisibility(View.VISIBLE);
                                gif3TextView.setVisibility(View.VISIBLE);
                                gif4TextView.setVisibility(View.VISIBLE);
                                gif5TextView.setVisibility(View.VISIBLE);
                                gif6TextView.setVisibility(View.GONE);
                                break;
                            // Any words value other than "1" to "5" lands here and shows all six
                            // labels.
                            default:
                                // Six words (default)
                                gif1TextView.setVisibility(View.VISIBLE);
                                gif2TextView.setVisibility(View.VISIBLE);
                                gif3TextView.setVisibility(View.VISIBLE);
                                gif4TextView.setVisibility(View.VISIBLE);
                                gif5TextView.setVisibility(View.VISIBLE);
                                gif6TextView.setVisibility(View.VISIBLE);
                                break;
                        }

                        // Set the word labels into the TextViews.
                        gif1TextView.setText(R.string.VERBO);
                        // Labels past the second keep their earlier text if the words count shows
                        // them.
                        gif2TextView.setText(R.string.VERBO_SECUNDARIO);
                        // Leaves only the inner fragment switch.
                        break;
                    }
                }
                // Needed because the inner breaks end only the fragment switch; without it control
                // would fall into the "4.16" block.
                break;
            }
            // This level holds three questions: fragments 5, 6 and 8.
            case "4.16": { // Verb 1 module:
                // Unboxes fragmentNumber. Any number other than 5, 6 or 8 leaves optionsArray
                // empty.
                switch (fragmentNumber) {
                    case 5: {
                        String phrase = getResources().getString(R.string.verbs_1_exam_f5_phrase); // Take question from resources.
                        headerTextView.setText(phrase);
                        words = getResources().getString(R.string.verbs_1_exam_f5_words);

                        word1 = getResources().getString(R.string.verbs_1_exam_f5_word_1); // Take words' names separately.
                        word2 = getResources().getString(R.string.verbs_1_exam_f5_word_2);

                        String isImage = getResources().getString(R.string.verbs_1_exam_f5_im);
                        rightAnswer = getResources().getString(R.string.verbs_1_exam_f5_ra);
                        isImageBool = Boolean.parseBoolean(isImage);

                        // Create options by loading them into the ArrayList.
                        optionsArray.add(getResources().getString(R.string.verbs_1_exam_f5_o_1)); // Load 1st option
                        optionsArray.add(getResources().getString(R.string.verbs_1_exam_f5_o_2)); // Load 2nd option
                        optionsArray.add(getResources().getString(R.string.verbs_1_exam_f5_o_3)); // Load 3rd option
                        optionsArray.add(getResources().getString(R.string.verbs_1_exam_f5_o_4)); // Load 4th option
                        optionsArray.add(getResources().getString(R.string.verbs_1_exam_f5_o_5)); // Load 5th option
                        optionsArray.add(getResources().getString(R.string.verbs_1_exam_f5_o_6)); // Load 6th option

                        // The next switch determines how many word labels will be shown.
                        switch (words) {
                            // Each case sets all six label views, replacing whatever the previous
                            // question left.
                            case "1":
                                // One word
                                gif1TextView.setVisibility(View.VISIBLE);
                                gif2TextView.setVisibility(View.GONE);
                                gif3TextView.setVisibility(View.GONE);
                                gif4TextView.setVisibility(View.GONE);
                                gif5TextView.setVisibility(View.GONE);
                                gif6TextView.setVisibility(View.GONE);
                                break;
                            case "2":
                                // Two words
                                gif1TextView.setVisibility(View.VISIBLE);
                                gif2TextView.setVisibility(View.VISIBLE);
                                gif3TextView.setVisibility(View.GONE);
                                gif4TextView.setVisibility(View.GONE);
                                gif5TextView.setVisibility(View.GONE);
                                gif6TextView.setVisibility(View.GONE);
                                break;
                            case "3":
                                // Three words
                                gif1TextView.setVisibility(View.VISIBLE);
                                gif2TextView.setVisibility(View.VISIBLE);
                                gif3TextView.setVisibility(View.VISIBLE);
                                gif4TextView.setVisibility(View.GONE);
                                gif5TextView.setVisibility(View.GONE);
                                gif6TextView.setVisibility(View.GONE);
                                break;
                            case "4":
                                // Four words
                                gif1TextView.setVisibility(View.VISIBLE);
                                gif2TextView.setVisibility(View.VISIBLE);
                                gif3TextView.setVisibility(View.VISIBLE);
                                gif4TextView.setVisibility(View.VISIBLE);
                                gif5TextView.setVisibility(View.GONE);
                                gif6TextView.setVisibility(View.GONE);
                                break;
                            case "5":
                                // Five words
                                gif1TextView.setVisibility(View.VISIBLE);
                                gif2TextView.setVisibility(View.VISIBLE);
                                gif3TextView.setVisibility(View.VISIBLE);
                                gif4TextView.setVisibility(View.VISIBLE);
                                gif5TextView.setVisibility(View.VISIBLE);
                                gif6TextView.setVisibility(View.GONE);
                                break;
                            // Any words value other than "1" to "5" lands here and shows all six
                            // labels.
                            default:
                                // Six words (default)
                                gif1TextView.setVisibility(View.VISIBLE);
                                gif2TextView.setVisibility(View.VISIBLE);
                                gif3TextView.setVisibility(View.VISIBLE);
                                gif4TextView.setVisibility(View.VISIBLE);
                                gif5TextView.setVisibility(View.VISIBLE);
                                gif6TextView.setVisibility(View.VISIBLE);
                                break;
                        }

                        // Set the word labels into the TextViews.
                        gif1TextView.setText(R.string.VERBO);
                        // Labels past the second keep their earlier text if the words count shows
                        // them.
                        gif2TextView.setText(R.string.VERBO_SECUNDARIO);
                        // Leaves only the inner fragment switch.
                        break;
                    }
                    case 6: {
                        String phrase = getResources().getString(R.string.verbs_1_exam_f6_phrase); // Take question from resources.
                        headerTextView.setText(phrase);
                        words = getResources().getString(R.string.verbs_1_exam_f6_words);

                        word1 = getResources().getString(R.string.verbs_1_exam_f6_word_1); // Take words' names separately.
                        word2 = getResources().getString(R.string.verbs_1_exam_f6_word_2);

                        String isImage = getResources().getString(R.string.verbs_1_exam_f6_im);
                        rightAnswer = getResources().getString(R.string.verbs_1_exam_f6_ra);
                        isImageBool = Boolean.parseBoolean(isImage);

                        // Create options by loading them into the ArrayList.
                        optionsArray.add(getResources().getString(R.string.verbs_1_exam_f6_o_1)); // Load 1st option
                        optionsArray.add(getResources().getString(R.string.verbs_1_exam_f6_o_2)); // Load 2nd option
                        optionsArray.add(getResources().getString(R.string.verbs_1_exam_f6_o_3)); // Load 3rd option
                        optionsArray.add(getResources().getString(R.string.verbs_1_exam_f6_o_4)); // Load 4th option
                        optionsArray.add(getResources().getString(R.string.verbs_1_exam_f6_o_5)); // Load 5th option
                        optionsArray.add(getResources().getString(R.string.verbs_1_exam_f6_o_6)); // Load 6th option

                        // The next switch determines how many word labels will be shown.
                        switch (words) {
                            // Each case sets all six label views, replacing whatever the previous
                            // question left.
                            case "1":
                                // One word
                                gif1TextView.setVisibility(View.VISIBLE);
                                gif2TextView.setVisibility(View.GONE);
                                gif3TextView.setVisibility(View.GONE);
                                gif4TextView.setVisibility(View.GONE);
                                gif5TextView.setVisibility(View.GONE);
                                gif6TextView.setVisibility(View.GONE);
                                break;
                            case "2":
                                // Two words
                                gif1TextView.setVisibility(View.VISIBLE);
                                gif2TextView.setVisibility(View.VISIBLE);
                                gif3TextView.setVisibility(View.GONE);
                                gif4TextView.setVisibility(View.GONE);
                                gif5TextView.setVisibility(View.GONE);
                                gif6TextView.setVisibility(View.GONE);
                                break;
                            case "3":
                                // Three words
                                gif1TextView.setVisibility(View.VISIBLE);
                                gif2TextView.setVisibility(View.VISIBLE);
                                gif3TextView.setVisibility(View.VISIBLE);
                                gif4TextView.setVisibility(View.GONE);
                                gif5TextView.setVisibility(View.GONE);
                                gif6TextView.setVisibility(View.GONE);
                                break;
                            case "4":
                                // Four words
                                gif1TextView.setVisibility(View.VISIBLE);
                                gif2TextView.setVisibility(View.VISIBLE);
                                gif3TextView.setVisibility(View.VISIBLE);
                                gif4TextView.setVisibility(View.VISIBLE);
                                gif5TextView.setVisibility(View.GONE);
                                gif6TextView.setVisibility(View.GONE);
                                break;
                            case "5":
                                // Five words
                                gif1TextView.setVisibility(View.VISIBLE);
                                gif2TextView.setVisibility(View.VISIBLE);
                                gif3TextView.setVisibility(View.VISIBLE);
                                gif4TextView.setVisibility(View.VISIBLE);
                                gif5TextView.setVisibility(View.VISIBLE);
                                gif6TextView.setVisibility(View.GONE);
                                break;
                            // Any words value other than "1" to "5" lands here and shows all six
                            // labels.
                            default:
                                // Six words (default)
                                gif1TextView.setVisibility(View.VISIBLE);
                                gif2TextView.setVisibility(View.VISIBLE);
                                gif3TextView.setVisibility(View.VISIBLE);
                                gif4TextView.setVisibility(View.VISIBLE);
                                gif5TextView.setVisibility(View.VISIBLE);
                                gif6TextView.setVisibility(View.VISIBLE);
                                break;
                        }

                        // Set the word labels into the TextViews.
                        gif1TextView.setText(R.string.VERBO);
                        // Labels past the second keep their earlier text if the words count shows
                        // them.
                        gif2TextView.setText(R.string.VERBO_SECUNDARIO);
                        // Leaves only the inner fragment switch.
                        break;
                    }
                    case 8: {
                        String phrase = getResources().getString(R.string.verbs_1_exam_f8_phrase); // Take question from resources.
                        headerTextView.setText(phrase);
                        words = getResources().getString(R.string.verbs_1_exam_f8_words);

                        word1 = getResources().getString(R.string.verbs_1_exam_f8_word_1); // Take words' names separately.
                        word2 = getResources().getString(R.string.verbs_1_exam_f8_word_2);

                        String isImage = getResources().getString(R.string.verbs_1_exam_f8_im);
                        rightAnswer = getResources().getString(R.string.verbs_1_exam_f8_ra);
                        isImageBool = Boolean.parseBoolean(isImage);

                        // Create options by loading them into the ArrayList.
                        optionsArray.add(getResources().getString(R.string.verbs_1_exam_f8_o_1)); // Load 1st option
                        optionsArray.add(getResources().getString(R.string.verbs_1_exam_f8_o_2)); // Load 2nd option
                        optionsArray.add(getResources().getString(R.string.verbs_1_exam_f8_o_3)); // Load 3rd option
                        optionsArray.add(getResources().getString(R.string.verbs_1_exam_f8_o_4)); // Load 4th option
                        optionsArray.add(getResources().getString(R.string.verbs_1_exam_f8_o_5)); // Load 5th option
                        optionsArray.add(getResources().getString(R.string.verbs_1_exam_f8_o_6)); // Load 6th option

                        // The next switch determines how many word labels will be shown.
                        switch (words) {
                            // Each case sets all six label views, replacing whatever the previous
                            // question left.
                            case "1":
                                // One word
                                gif1TextView.setVisibility(View.VISIBLE);
                                gif2TextView.setVisibility(View.GONE);
                                gif3TextView.setVisibility(View.GONE);
                                gif4TextView.setVisibility(View.GONE);
                                gif5TextView.setVisibility(View.GONE);
                                gif6TextView.setVisibility(View.GONE);
                                break;
                            case "2":
                                // Two words
                                gif1TextView.setVisibility(View.VISIBLE);
                                gif2TextView.setVisibility(View.VISIBLE);
                                gif3TextView.setVisibility(View.GONE);
                                gif4TextView.setVisibility(View.GONE);
                                gif5TextView.setVisibility(View.GONE);
                                gif6TextView.setVisibility(View.GONE);
                                break;
                            case "3":
                                // Three words
                                gif1TextView.setVisibility(View.VISIBLE);
                                gif2TextView.setVisibility(View.VISIBLE);
                                gif3TextView.setVisibility(View.VISIBLE);
                                gif4TextView.setVisibility(View.GONE);
                                gif5TextView.setVisibility(View.GONE);
                                gif6TextView.setVisibility(View.GONE);
                                break;
                            case "4":
                                // Four words
                                gif1TextView.setVisibility(View.VISIBLE);
                                gif2TextView.setVisibility(View.VISIBLE);
                                gif3TextView.setVisibility(View.VISIBLE);
                                gif4TextView.setVisibility(View.VISIBLE);
                                gif5TextView.setVisibility(View.GONE);
                                gif6TextView.setVisibility(View.GONE);
                                break;
                            case "5":
                                // Five words
                                gif1TextView.setVisibility(View.VISIBLE);
                                gif2TextView.setVisibility(View.VISIBLE);
                                gif3TextView.setVisibility(View.VISIBLE);
                                gif4TextView.setVisibility(View.VISIBLE);
                                gif5TextView.setVisibility(View.VISIBLE);
                                gif6TextView.setVisibility(View.GONE);
                                break;
                            // Any words value other than "1" to "5" lands here and shows all six
                            // labels.
                            default:
                                // Six words (default)
                                gif1TextView.setVisibility(View.VISIBLE);
                                gif2TextView.setVisibility(View.VISIBLE);
                                gif3TextView.setVisibility(View.VISIBLE);
                                gif4TextView.setVisibility(View.VISIBLE);
                                gif5TextView.setVisibility(View.VISIBLE);
                                gif6TextView.setVisibility(View.VISIBLE);
                                break;
                        }

                        // Set the word labels into the TextViews.
                        gif1TextView.setText(R.string.VERBO);
                        // Labels past the second keep their earlier text if the words count shows
                        // them.
                        gif2TextView.setText(R.string.VERBO_SECUNDARIO);
                        break;
                    }
                }
                // Leaves the level switch; the inner breaks end only the fragment switch.
                break;
            }
            // This level holds two questions: fragment 8 with SALUDO labels and fragment 9 with
            // VERBO labels.
            case "5.11": { // Level 1 exam:
                // Unboxes fragmentNumber. Any number other than 8 or 9 leaves optionsArray empty.
                switch (fragmentNumber) {
                    case 8: {
                        String phrase = getResources().getString(R.string.exam_level1_f8_phrase); // Take question from resources.
                        headerTextView.setText(phrase);
                        words = getResources().getString(R.string.exam_level1_f8_words);

                        word1 = getResources().getString(R.string.exam_level1_f8_word_1); // Take words' names separately.
                        word2 = getResources().getString(R.string.exam_level1_f8_word_2);

                        String isImage = getResources().getString(R.string.exam_level1_f8_im);
                        rightAnswer = getResources().getString(R.string.exam_level1_f8_ra);
                        isImageBool = Boolean.parseBoolean(isImage);

                        // Create options by loading them into the ArrayList.
                        optionsArray.add(getResources().getString(R.string.exam_level1_f8_o_1)); // Load 1st option
                        optionsArray.add(getResources().getString(R.string.exam_level1_f8_o_2)); // Load 2nd option
                        optionsArray.add(getResources().getString(R.string.exam_level1_f8_o_3)); // Load 3rd option
                        optionsArray.add(getResources().getString(R.string.exam_level1_f8_o_4)); // Load 4th option
                        optionsArray.add(getResources().getString(R.string.exam_level1_f8_o_5)); // Load 5th option
                        optionsArray.add(getResources().getString(R.string.exam_level1_f8_o_6)); // Load 6th option

                        // The next switch determines how many word labels will be shown.
                        switch (words) {
                            // Each case sets all six label views, replacing whatever the previous
                            // question left.
                            case "1":
                                // One word
                                gif1TextView.setVisibility(View.VISIBLE);
                                gif2TextView.setVisibility(View.GONE);
                                gif3TextView.setVisibility(View.GONE);
                                gif4TextView.setVisibility(View.GONE);
                                gif5TextView.setVisibility(View.GONE);
                                gif6TextView.setVisibility(View.GONE);
                                break;
                            case "2":
                                // Two words
                                gif1TextView.setVisibility(View.VISIBLE);
                                gif2TextView.setVisibility(View.VISIBLE);
                                gif3TextView.setVisibility(View.GONE);
                                gif4TextView.setVisibility(View.GONE);
                                gif5TextView.setVisibility(View.GONE);
                                gif6TextView.setVisibility(View.GONE);
                                break;
                            case "3":
                                // Three words
                                gif1TextView.setVisibility(View.VISIBLE);
                                gif2TextView.setVisibility(View.VISIBLE);
                                gif3TextView.setVisibility(View.VISIBLE);
                                gif4TextView.setVisibility(View.GONE);
                                gif5TextView.setVisibility(View.GONE);
                                gif6TextView.setVisibility(View.GONE);
                                break;
                            case "4":
                                // Four words
                                gif1TextView.setVisibility(View.VISIBLE);
                                gif2TextView.setVisibility(View.VISIBLE);
                                gif3TextView.setVisibility(View.VISIBLE);
                                gif4TextView.setVisibility(View.VISIBLE);
                                gif5TextView.setVisibility(View.GONE);
                                gif6TextView.setVisibility(View.GONE);
                                break;
                            case "5":
                                // Five words
                                gif1TextView.setVisibility(View.VISIBLE);
                                gif2TextView.setVisibility(View.VISIBLE);
                                gif3TextView.setVisibility(View.VISIBLE);
                                gif4TextView.setVisibility(View.VISIBLE);
                                gif5TextView.setVisibility(View.VISIBLE);
                                gif6TextView.setVisibility(View.GONE);
                                break;
                            // Any words value other than "1" to "5" lands here and shows all six
                            // labels.
                            default:
                                // Six words (default)
                                gif1TextView.setVisibility(View.VISIBLE);
                                gif2TextView.setVisibility(View.VISIBLE);
                                gif3TextView.setVisibility(View.VISIBLE);
                                gif4TextView.setVisibility(View.VISIBLE);
                                gif5TextView.setVisibility(View.VISIBLE);
                                gif6TextView.setVisibility(View.VISIBLE);
                                break;
                        }

                        // Set the word labels into the TextViews.
                        gif1TextView.setText(R.string.SALUDO);
                        // Labels past the second keep their earlier text if the words count shows
                        // them.
                        gif2TextView.setText(R.string.SALUDO_2);
                        // Leaves only the inner fragment switch.
                        break;
                    }
                    case 9: {
                        String phrase = getResources().getString(R.string.exam_level1_f9_phrase); // Take question from resources.
                        headerTextView.setText(phrase);
                        words = getResources().getString(R.string.exam_level1_f9_words);

                        word1 = getResources().getString(R.string.exam_level1_f9_word_1); // Take words' names separately.
                        word2 = getResources().getString(R.string.exam_level1_f9_word_2);
                        // Fragment 9 also loads a third word name.
                        word3 = getResources().getString(R.string.exam_level1_f9_word_3);

                        String isImage = getResources().getString(R.string.exam_level1_f9_im);
                        rightAnswer = getResources().getString(R.string.exam_level1_f9_ra);
                        isImageBool = Boolean.parseBoolean(isImage);

                        // Create options by loading them into the ArrayList.
                        optionsArray.add(getResources().getString(R.string.exam_level1_f9_o_1)); // Load 1st option
                        optionsArray.add(getResources().getString(R.string.exam_level1_f9_o_2)); // Load 2nd option
                        optionsArray.add(getResources().getString(R.string.exam_level1_f9_o_3)); // Load 3rd option
                        optionsArray.add(getResources().getString(R.string.exam_level1_f9_o_4)); // Load 4th option
                        optionsArray.add(getResources().getString(R.string.exam_level1_f9_o_5)); // Load 5th option
                        optionsArray.add(getResources().getString(R.string.exam_level1_f9_o_6)); // Load 6th option

                        // The next switch determines how many word labels will be shown.
                        switch (words) {
                            // Each case sets all six label views, replacing whatever the previous
                            // question left.
                            case "1":
                                // One word
                                gif1TextView.setVisibility(View.VISIBLE);
                                gif2TextView.setVisibility(View.GONE);
                                gif3TextView.setVisibility(View.GONE);
                                gif4TextView.setVisibility(View.GONE);
                                gif5TextView.setVisibility(View.GONE);
                                gif6TextView.setVisibility(View.GONE);
                                break;
                            case "2":
                                // Two words
                                gif1TextView.setVisibility(View.VISIBLE);
                                gif2TextView.setVisibility(View.VISIBLE);
                                gif3TextView.setVisibility(View.GONE);
                                gif4TextView.setVisibility(View.GONE);
                                gif5TextView.setVisibility(View.GONE);
                                gif6TextView.setVisibility(View.GONE);
                                break;
                            case "3":
                                // Three words
                                gif1TextView.setVisibility(View.VISIBLE);
                                gif2TextView.setVisibility(View.VISIBLE);
                                gif3TextView.setVisibility(View.VISIBLE);
                                gif4TextView.setVisibility(View.GONE);
                                gif5TextView.setVisibility(View.GONE);
                                gif6TextView.setVisibility(View.GONE);
                                break;
                            case "4":
                                // Four words
                                gif1TextView.setVisibility(View.VISIBLE);
                                gif2TextView.setVisibility(View.VISIBLE);
                                gif3TextView.setVisibility(View.VISIBLE);
                                gif4TextView.setVisibility(View.VISIBLE);
                                gif5TextView.setVisibility(View.GONE);
                                gif6TextView.setVisibility(View.GONE);
                                break;
                            case "5":
                                // Five words
                                gif1TextView.setVisibility(View.VISIBLE);
                                gif2TextView.setVisibility(View.VISIBLE);
                                gif3TextView.setVisibility(View.VISIBLE);
                                gif4TextView.setVisibility(View.VISIBLE);
                                gif5TextView.setVisibility(View.VISIBLE);
                                gif6TextView.setVisibility(View.GONE);
                                break;
                            // Any words value other than "1" to "5" lands here and shows all six
                            // labels.
                            default:
                                // Six words (default)
                                gif1TextView.setVisibility(View.VISIBLE);
                                gif2TextView.setVisibility(View.VISIBLE);
                                gif3TextView.setVisibility(View.VISIBLE);
                                gif4TextView.setVisibility(View.VISIBLE);
                                gif5TextView.setVisibility(View.VISIBLE);
                                gif6TextView.setVisibility(View.VISIBLE);
                                break;
                        }

                        // Set the word labels into the TextViews.
                        gif1TextView.setText(R.string.VERBO);
                        // Only two label texts are set, even though three word names were loaded
                        // above.
                        gif2TextView.setText(R.string.VERBO_SECUNDARIO);
                        break;
                    }
                }
                // Leaves the level switch; the inner breaks end only the fragment switch.
                break;
            }
            // Matched only by the exact string "6.12".
            case "6.12": { // Family 1 module:
                // Only fragment 5 is handled; other numbers break with optionsArray empty.
                if (fragmentNumber == 5) {
                    String phrase = getResources().getString(R.string.family_1_l2_f5_phrase); // Take question from resources.
                    headerTextView.setText(phrase);
                    words = getResources().getString(R.string.family_1_l2_f5_words);

                    word1 = getResources().getString(R.string.family_1_l2_f5_word_1); // Take words' names separately.
                    word2 = getResources().getString(R.string.family_1_l2_f5_word_2);
                    word3 = getResources().getString(R.string.family_1_l2_f5_word_3);
                    word4 = getResources().getString(R.string.family_1_l2_f5_word_4);

                    String isImage = getResources().getString(R.string.family_1_l2_f5_im);
                    rightAnswer = getResources().getString(R.string.family_1_l2_f5_ra);
                    isImageBool = Boolean.parseBoolean(isImage);

                    // Create options by loading them into the ArrayList.
                    optionsArray.add(getResources().getString(R.string.family_1_l2_f5_o_1)); // Load 1st option
                    optionsArray.add(getResources().getString(R.string.family_1_l2_f5_o_2)); // Load 2nd option
                    optionsArray.add(getResources().getString(R.string.family_1_l2_f5_o_3)); // Load 3rd option
                    optionsArray.add(getResources().getString(R.string.family_1_l2_f5_o_4)); // Load 4th option
                    optionsArray.add(getResources().getString(R.string.family_1_l2_f5_o_5)); // Load 5th option
                    optionsArray.add(getResources().getString(R.string.family_1_l2_f5_o_6)); // Load 6th option

                    // The next switch determines how many word labels will be shown.
                    switch (words) {
                        // Each case sets all six label views, replacing whatever the previous
                        // question left.
                        case "1":
                            // One word
                            gif1TextView.setVisibility(View.VISIBLE);
                            gif2TextView.setVisibility(View.GONE);
                            gif3TextView.setVisibility(View.GONE);
                            gif4TextView.setVisibility(View.GONE);
                            gif5TextView.setVisibility(View.GONE);
                            gif6TextView.setVisibility(View.GONE);
                            break;
                        case "2":
                            // Two words
                            gif1TextView.setVisibility(View.VISIBLE);
                            gif2TextView.setVisibility(View.VISIBLE);
                            gif3TextView.setVisibility(View.GONE);
                            gif4TextView.setVisibility(View.GONE);
                            gif5TextView.setVisibility(View.GONE);
                            gif6TextView.setVisibility(View.GONE);
                            break;
                        case "3":
                            // Three words
                            gif1TextView.setVisibility(View.VISIBLE);
                            gif2TextView.setVisibility(View.VISIBLE);
                            gif3TextView.setVisibility(View.VISIBLE);
                            gif4TextView.setVisibility(View.GONE);
                            gif5TextView.setVisibility(View.GONE);
                            gif6TextView.setVisibility(View.GONE);
                            break;
                        case "4":
                            // Four words
                            gif1TextView.setVisibility(View.VISIBLE);
                            gif2TextView.setVisibility(View.VISIBLE);
                            gif3TextView.setVisibility(View.VISIBLE);
                            gif4TextView.setVisibility(View.VISIBLE);
                            gif5TextView.setVisibility(View.GONE);
                            gif6TextView.setVisibility(View.GONE);
                            break;
                        case "5":
                            // Five words
                            gif1TextView.setVisibility(View.VISIBLE);
                            gif2TextView.setVisibility(View.VISIBLE);
                            gif3TextView.setVisibility(View.VISIBLE);
                            gif4TextView.setVisibility(View.VISIBLE);
                            gif5TextView.setVisibility(View.VISIBLE);
                            gif6TextView.setVisibility(View.GONE);
                            break;
                        // Any words value other than "1" to "5" lands here and shows all six
                        // labels.
                        default:
                            // Six words (default)
                            gif1TextView.setVisibility(View.VISIBLE);
                            gif2TextView.setVisibility(View.VISIBLE);
                            gif3TextView.setVisibility(View.VISIBLE);
                            gif4TextView.setVisibility(View.VISIBLE);
                            gif5TextView.setVisibility(View.VISIBLE);
                            gif6TextView.setVisibility(View.VISIBLE);
                            break;
                    }

                    // Set the word labels into the TextViews.
                    gif1TextView.setText(R.string.SUJETO);
                    gif2TextView.setText(R.string.VERBO);
                    // Three label texts are set for this question. Labels 4 to 6 keep earlier text
                    // if the words count shows them.
                    gif3TextView.setText(R.string.VERBO_SECUNDARIO);
                }
                break;
            }
            // Matched only by the exact string "6.13".
            case "6.13": { // Family 1 module:
                // Only fragment 8 is handled; other numbers break with optionsArray empty.
                if (fragmentNumber == 8) {
                    String phrase = getResources().getString(R.string.family_1_l3_f8_phrase); // Take question from resources.
                    headerTextView.setText(phrase);
                    words = getResources().getString(R.string.family_1_l3_f8_words);

                    word1 = getResources().getString(R.string.family_1_l3_f8_word_1); // Take words' names separately.
                    word2 = getResources().getString(R.string.family_1_l3_f8_word_2);
                    word3 = getResources().getString(R.string.family_1_l3_f8_word_3);
                    word4 = getResources().getString(R.string.family_1_l3_f8_word_4);

                    String isImage = getResources().getString(R.string.family_1_l3_f8_im);
                    rightAnswer = getResources().getString(R.string.family_1_l3_f8_ra);
                    isImageBool = Boolean.parseBoolean(isImage);

                    // Create options by loading them into the ArrayList.
                    optionsArray.add(getResources().getString(R.string.family_1_l3_f8_o_1)); // Load 1st option
                    optionsArray.add(getResources().getString(R.string.family_1_l3_f8_o_2)); // Load 2nd option
                    optionsArray.add(getResources().getString(R.string.family_1_l3_f8_o_3)); // Load 3rd option
                    optionsArray.add(getResources().getString(R.string.family_1_l3_f8_o_4)); // Load 4th option
                    optionsArray.add(getResources().getString(R.string.family_1_l3_f8_o_5)); // Load 5th option
                    optionsArray.add(getResources().getString(R.string.family_1_l3_f8_o_6)); // Load 6th option

                    // The next switch determines how many word labels will be shown.
                    switch (words) {
                        // Each case sets all six label views, replacing whatever the previous
                        // question left.
                        case "1":
                            // One word
                            gif1TextView.setVisibility(View.VISIBLE);
                            gif2TextView.setVisibility(View.GONE);
                            gif3TextView.setVisibility(View.GONE);
                            gif4TextView.setVisibility(View.GONE);
                            gif5TextView.setVisibility(View.GONE);
                            gif6TextView.setVisibility(View.GONE);
                            break;
                        case "2":
                            // Two words
                            gif1TextView.setVisibility(View.VISIBLE);
                            gif2TextView.setVisibility(View.VISIBLE);
                            gif3TextView.setVisibility(View.GONE);
                            gif4TextView.setVisibility(View.GONE);
                            gif5TextView.setVisibility(View.GONE);
                            gif6TextView.setVisibility(View.GONE);
                            break;
                        case "3":
                            // Three words
                            gif1TextView.setVisibility(View.VISIBLE);
                            gif2TextView.setVisibility(View.VISIBLE);
                            gif3TextView.setVisibility(View.VISIBLE);
                            gif4TextView.setVisibility(View.GONE);
                            gif5TextView.setVisibility(View.GONE);
                            gif6TextView.setVisibility(View.GONE);
                            break;
                        case "4":
                            // Four words
                            gif1TextView.setVisibility(View.VISIBLE);
                            gif2TextView.setVisibility(View.VISIBLE);
                            gif3TextView.setVisibility(View.VISIBLE);
                            gif4TextView.setVisibility(View.VISIBLE);
                            gif5TextView.setVisibility(View.GONE);
                            gif6TextView.setVisibility(View.GONE);
                            break;
                        case "5":
                            // Five words
                            gif1TextView.setVisibility(View.VISIBLE);
                            gif2TextView.setVisibility(View.VISIBLE);
                            gif3TextView.setVisibility(View.VISIBLE);
                            gif4TextView.setVisibility(View.VISIBLE);
                            gif5TextView.setVisibility(View.VISIBLE);
                            gif6TextView.setVisibility(View.GONE);
                            break;
                        // Any words value other than "1" to "5" lands here and shows all six
                        // labels.
                        default:
                            // Six words (default)
                            gif1TextView.setVisibility(View.VISIBLE);
                            gif2TextView.setVisibility(View.VISIBLE);
                            gif3TextView.setVisibility(View.VISIBLE);
                            gif4TextView.setVisibility(View.VISIBLE);
                            gif5TextView.setVisibility(View.VISIBLE);
                            gif6TextView.setVisibility(View.VISIBLE);
                            break;
                    }

                    // Set the word labels into the TextViews.
                    gif1TextView.setText(R.string.SUJETO);
                    gif2TextView.setText(R.string.POSESIVO);
                    gif3TextView.setText(R.string.VERBO);
                    // Labels 5 and 6 are not set here, so they keep earlier text if a words count
                    // above 4 shows them.
                    gif4TextView.setText(R.string.VERBO_SECUNDARIO);
                }
                break;
            }
            // Matched only by the exact string "6.14".
            case "6.14": { // Family 1 module:
                // Only fragment 2 is handled; other numbers break with optionsArray empty.
                if (fragmentNumber == 2) {
                    String phrase = getResources().getString(R.string.family_1_l4_f2_phrase); // Take question from resources.
                    headerTextView.setText(phrase);
                    words = getResources().getString(R.string.family_1_l4_f2_words);

                    word1 = getResources().getString(R.string.family_1_l4_f2_word_1); // Take words' names separately.
                    word2 = getResources().getString(R.string.family_1_l4_f2_word_2);
                    word3 = getResources().getString(R.string.family_1_l4_f2_word_3);
                    word4 = getResources().getString(R.string.family_1_l4_f2_word_4);

                    String isImage = getResources().getString(R.string.family_1_l4_f2_im);
                    rightAnswer = getResources().getString(R.string.family_1_l4_f2_ra);
                    isImageBool = Boolean.parseBoolean(isImage);

                    // Create options by loading them into the ArrayList.
                    optionsArray.add(getResources().getString(R.string.family_1_l4_f2_o_1)); // Load 1st option
                    optionsArray.add(getResources().getString(R.string.family_1_l4_f2_o_2)); // Load 2nd option
                    optionsArray.add(getResources().getString(R.string.family_1_l4_f2_o_3)); // Load 3rd option
                    optionsArray.add(getResources().getString(R.string.family_1_l4_f2_o_4)); // Load 4th option
                    optionsArray.add(getResources().getString(R.string.family_1_l4_f2_o_5)); // Load 5th option
                    optionsArray.add(getResources().getString(R.string.family_1_l4_f2_o_6)); // Load 6th option

                    // The next switch determines how many word labels will be shown.
                    switch (words) {
                        // Each case sets all six label views, replacing whatever the previous
                        // question left.
                        case "1":
                            // One word
                            gif1TextView.setVisibility(View.VISIBLE);
                            gif2TextView.setVisibility(View.GONE);
                            gif3TextView.setVisibility(View.GONE);
                            gif4TextView.setVisibility(View.GONE);
                            gif5TextView.setVisibility(View.GONE);
                            gif6TextView.setVisibility(View.GONE);
                            break;
                        case "2":
                            // Two words
                            gif1TextView.setVisibility(View.VISIBLE);
                            gif2TextView.setVisibility(View.VISIBLE);
                            gif3TextView.setVisibility(View.GONE);
                            gif4TextView.setVisibility(View.GONE);
                            gif5TextView.setVisibility(View.GONE);
                            gif6TextView.setVisibility(View.GONE);
                            break;
                        case "3":
                            // Three words
                            gif1TextView.setVisibility(View.VISIBLE);
                            gif2TextView.setVisibility(View.VISIBLE);
                            gif3TextView.setVisibility(View.VISIBLE);
                            gif4TextView.setVisibility(View.GONE);
                            gif5TextView.setVisibility(View.GONE);
                            gif6TextView.setVisibility(View.GONE);
                            break;
                        case "4":
                            // Four words
                            gif1TextView.setVisibility(View.VISIBLE);
                            gif2TextView.setVisibility(View.VISIBLE);
                            gif3TextView.setVisibility(View.VISIBLE);
                            gif4TextView.setVisibility(View.VISIBLE);
                            gif5TextView.setVisibility(View.GONE);
                            gif6TextView.setVisibility(View.GONE);
                            break;
                        case "5":
                            // Five words
                            gif1TextView.setVisibility(View.VISIBLE);
                            gif2TextView.setVisibility(View.VISIBLE);
                            gif3TextView.setVisibility(View.VISIBLE);
                            gif4TextView.setVisibility(View.VISIBLE);
                            gif5TextView.setVisibility(View.VISIBLE);
                            gif6TextView.setVisibility(View.GONE);
                            break;
                        // Any words value other than "1" to "5" lands here and shows all six
                        // labels.
                        default:
                            // Six words (default)
                            gif1TextView.setVisibility(View.VISIBLE);
                            gif2TextView.setVisibility(View.VISIBLE);
                            gif3TextView.setVisibility(View.VISIBLE);
                            gif4TextView.setVisibility(View.VISIBLE);
                            gif5TextView.setVisibility(View.VISIBLE);
                            gif6TextView.setVisibility(View.VISIBLE);
                            break;
                    }

                    // Set the word labels into the TextViews.
                    gif1TextView.setText(R.string.SUJETO);
                    // Four label texts are set here. Labels 5 and 6 keep earlier text if the words
                    // count shows them.
                    gif2TextView.setText(R.string.POSESIVO);
                    gif3TextView.setText(R.string.VERBO);
                    gif4TextView.setText(R.string.VERBO_SECUNDARIO);
                }
                break;
            }
            // Matched only by the exact string "6.15".
            case "6.15": { // Family 1 module:
                // Only fragment 9 is handled; other numbers break with optionsArray empty.
                if (fragmentNumber == 9) {
                    String phrase = getResources().getString(R.string.family_1_l5_f9_phrase); // Take question from resources.
                    headerTextView.setText(phrase);
                    words = getResources().getString(R.string.family_1_l5_f9_words);

                    word1 = getResources().getString(R.string.family_1_l5_f9_word_1); // Take words' names separately.
                    word2 = getResources().getString(R.string.family_1_l5_f9_word_2);
                    word3 = getResources().getString(R.string.family_1_l5_f9_word_3);
                    word4 = getResources().getString(R.string.family_1_l5_f9_word_4);

                    String isImage = getResources().getString(R.string.family_1_l5_f9_im);
                    rightAnswer = getResources().getString(R.string.family_1_l5_f9_ra);
                    isImageBool = Boolean.parseBoolean(isImage);

                    // Create options by loading them into the ArrayList.
                    optionsArray.add(getResources().getString(R.string.family_1_l5_f9_o_1)); // Load 1st option
                    optionsArray.add(getResources().getString(R.string.family_1_l5_f9_o_2)); // Load 2nd option
                    optionsArray.add(getResources().getString(R.string.family_1_l5_f9_o_3)); // Load 3rd option
                    optionsArray.add(getResources().getString(R.string.family_1_l5_f9_o_4)); // Load 4th option
                    optionsArray.add(getResources().getString(R.string.family_1_l5_f9_o_5)); // Load 5th option
                    optionsArray.add(getResources().getString(R.string.family_1_l5_f9_o_6)); // Load 6th option

                    // The next switch determines how many word labels will be shown.
                    switch (words) {
                        // Each case sets all six label views, replacing whatever the previous
                        // question left.
                        case "1":
                            // One word
                            gif1TextView.setVisibility(View.VISIBLE);
                            gif2TextView.setVisibility(View.GONE);
                            gif3TextView.setVisibility(View.GONE);
                            gif4TextView.setVisibility(View.GONE);
                            gif5TextView.setVisibility(View.GONE);
                            gif6TextView.setVisibility(View.GONE);
                            break;
                        case "2":
                            // Two words
                            gif1TextView.setVisibility(View.VISIBLE);
                            gif2TextView.setVisibility(View.VISIBLE);
                            gif3TextView.setVisibility(View.GONE);
                            gif4TextView.setVisibility(View.GONE);
                            gif5TextView.setVisibility(View.GONE);
                            gif6TextView.setVisibility(View.GONE);
                            break;
                        case "3":
                            // Three words
                            gif1TextView.setVisibility(View.VISIBLE);
                            gif2TextView.setVisibility(View.VISIBLE);
                            gif3TextView.setVisibility(View.VISIBLE);
                            gif4TextView.setVisibility(View.GONE);
                            gif5TextView.setVisibility(View.GONE);
                            gif6TextView.setVisibility(View.GONE);
                            break;
                        case "4":
                            // Four words
                            gif1TextView.setVisibility(View.VISIBLE);
                            gif2TextView.setVisibility(View.VISIBLE);
                            gif3TextView.setVisibility(View.VISIBLE);
                            gif4TextView.setVisibility(View.VISIBLE);
                            gif5TextView.setVisibility(View.GONE);
                            gif6TextView.setVisibility(View.GONE);
                            break;
                        case "5":
                            // Five words
                            gif1TextView.setVisibility(View.VISIBLE);
                            gif2TextView.setVisibility(View.VISIBLE);
                            gif3TextView.setVisibility(View.VISIBLE);
                            gif4TextView.setVisibility(View.VISIBLE);
                            gif5TextView.setVisibility(View.VISIBLE);
                            gif6TextView.setVisibility(View.GONE);
                            break;
                        // Any words value other than "1" to "5" lands here and shows all six
                        // labels.
                        default:
                            // Six words (default)
                            gif1TextView.setVisibility(View.VISIBLE);
                            gif2TextView.setVisibility(View.VISIBLE);
                            gif3TextView.setVisibility(View.VISIBLE);
                            gif4TextView.setVisibility(View.VISIBLE);
                            gif5TextView.setVisibility(View.VISIBLE);
                            gif6TextView.setVisibility(View.VISIBLE);
                            break;
                    }

                    // Set the word labels into the TextViews.
                    gif1TextView.setText(R.string.SUJETO);
                    // Four label texts are set here. Labels 5 and 6 keep earlier text if the words
                    // count shows them.
                    gif2TextView.setText(R.string.POSESIVO);
                    gif3TextView.setText(R.string.VERBO);
                    gif4TextView.setText(R.string.VERBO_SECUNDARIO);
                }
                break;
            }
            // This level holds two questions: fragments 2 and 1.
            case "6.16": { // Family 1 module:
                // Unboxes fragmentNumber. Case order does not matter because each case ends in a
                // break; numbers other than 1 or 2 leave optionsArray empty.
                switch (fragmentNumber) {
                    case 2: {
                        String phrase = getResources().getString(R.string.family_1_exam_f2_phrase); // Take question from resources.
                        headerTextView.setText(phrase);
                        words = getResources().getString(R.string.family_1_exam_f2_words);

                        word1 = getResources().getString(R.string.family_1_exam_f2_word_1); // Take words' names separately.
                        word2 = getResources().getString(R.string.family_1_exam_f2_word_2);
                        word3 = getResources().getString(R.string.family_1_exam_f2_word_3);
                        word4 = getResources().getString(R.string.family_1_exam_f2_word_4);

                        String isImage = getResources().getString(R.string.family_1_exam_f2_im);
                        rightAnswer = getResources().getString(R.string.family_1_exam_f2_ra);
                        isImageBool = Boolean.parseBoolean(isImage);

                        // Create options by loading them into the ArrayList.
                        optionsArray.add(getResources().getString(R.string.family_1_exam_f2_o_1)); // Load 1st option
                        optionsArray.add(getResources().getString(R.string.family_1_exam_f2_o_2)); // Load 2nd option
                        optionsArray.add(getResources().getString(R.string.family_1_exam_f2_o_3)); // Load 3rd option
                        optionsArray.add(getResources().getString(R.string.family_1_exam_f2_o_4)); // Load 4th option
                        optionsArray.add(getResources().getString(R.string.family_1_exam_f2_o_5)); // Load 5th option
                        optionsArray.add(getResources().getString(R.string.family_1_exam_f2_o_6)); // Load 6th option

                        // The next switch determines how many word labels will be shown.
                        switch (words) {
                            // Each case sets all six label views, replacing whatever the previous
                            // question left.
                            case "1":
                                // One word
                                gif1TextView.setVisibility(View.VISIBLE);
                                gif2TextView.setVisibility(View.GONE);
                                gif3TextView.setVisibility(View.GONE);
                                gif4TextView.setVisibility(View.GONE);
                                gif5TextView.setVisibility(View.GONE);
                                gif6TextView.setVisibility(View.GONE);
                                break;
                            case "2":
                                // Two words
                                gif1TextView.setVisibility(View.VISIBLE);
                                gif2TextView.setVisibility(View.VISIBLE);
                                gif3TextView.setVisibility(View.GONE);
                                gif4TextView.setVisibility(View.GONE);
                                gif5TextView.setVisibility(View.GONE);
                                gif6TextView.setVisibility(View.GONE);
                                break;
                            case "3":
                                // Three words
                                gif1TextView.setVisibility(View.VISIBLE);
                                gif2TextView.setVisibility(View.VISIBLE);
                                gif3TextView.setVisibility(View.VISIBLE);
                                gif4TextView.setVisibility(View.GONE);
                                gif5TextView.setVisibility(View.GONE);
                                gif6TextView.setVisibility(View.GONE);
                                break;
                            case "4":
                                // Four words
                                gif1TextView.setVisibility(View.VISIBLE);
                                gif2TextView.setVisibility(View.VISIBLE);
                                gif3TextView.setVisibility(View.VISIBLE);
                                gif4TextView.setVisibility(View.VISIBLE);
                                gif5TextView.setVisibility(View.GONE);
                                gif6TextView.setVisibility(View.GONE);
                                break;
                            case "5":
                                // Five words
                                gif1TextView.setVisibility(View.VISIBLE);
                                gif2TextView.setVisibility(View.VISIBLE);
                                gif3TextView.setVisibility(View.VISIBLE);
                                gif4TextView.setVisibility(View.VISIBLE);
                                gif5TextView.setVisibility(View.VISIBLE);
                                gif6TextView.setVisibility(View.GONE);
                                break;
                            // Any words value other than "1" to "5" lands here and shows all six
                            // labels.
                            default:
                                // Six words (default)
                                gif1TextView.setVisibility(View.VISIBLE);
                                gif2TextView.setVisibility(View.VISIBLE);
                                gif3TextView.setVisibility(View.VISIBLE);
                                gif4TextView.setVisibility(View.VISIBLE);
                                gif5TextView.setVisibility(View.VISIBLE);
                                gif6TextView.setVisibility(View.VISIBLE);
                                break;
                        }

                        // Set the word labels into the TextViews.
                        gif1TextView.setText(R.string.SUJETO);
                        // Four label texts are set here. Labels 5 and 6 keep earlier text if the
                        // words count shows them.
                        gif2TextView.setText(R.string.POSESIVO);
                        gif3TextView.setText(R.string.VERBO);
                        gif4TextView.setText(R.string.VERBO_SECUNDARIO);
                        // Leaves only the inner fragment switch.
                        break;
                    }
                    // Fragment 1 loads four word names but sets only three label texts below.
                    case 1: {
                        String phrase = getResources().getString(R.string.family_1_exam_f1_phrase); // Take question from resources.
                        headerTextView.setText(phrase);
                        words = getResources().getString(R.string.family_1_exam_f1_words);

                        word1 = getResources().getString(R.string.family_1_exam_f1_word_1); // Take words' names separately.
                        word2 = getResources().getString(R.string.family_1_exam_f1_word_2);
                        word3 = getResources().getString(R.string.family_1_exam_f1_word_3);
                        word4 = getResources().getString(R.string.family_1_exam_f1_word_4);

                        String isImage = getResources().getString(R.string.family_1_exam_f1_im);
                        rightAnswer = getResources().getString(R.string.family_1_exam_f1_ra);
                        isImageBool = Boolean.parseBoolean(isImage);

                        // Create options by loading them into the ArrayList.
                        optionsArray.add(getResources().getString(R.string.family_1_exam_f1_o_1)); // Load 1st option
                        optionsArray.add(getResources().getString(R.string.family_1_exam_f1_o_2)); // Load 2nd option
                        optionsArray.add(getResources().getString(R.string.family_1_exam_f1_o_3)); // Load 3rd option
                        optionsArray.add(getResources().getString(R.string.family_1_exam_f1_o_4)); // Load 4th option
                        optionsArray.add(getResources().getString(R.string.family_1_exam_f1_o_5)); // Load 5th option
                        optionsArray.add(getResources().getString(R.string.family_1_exam_f1_o_6)); // Load 6th option

                        // The next switch determines how many word labels will be shown.
                        switch (words) {
                            // Each case sets all six label views, replacing whatever the previous
                            // question left.
                            case "1":
                                // One word
                                gif1TextView.setVisibility(View.VISIBLE);
                                gif2TextView.setVisibility(View.GONE);
                                gif3TextView.setVisibility(View.GONE);
                                gif4TextView.setVisibility(View.GONE);
                                gif5TextView.setVisibility(View.GONE);
                                gif6TextView.setVisibility(View.GONE);
                                break;
                            case "2":
                                // Two words
                                gif1TextView.setVisibility(View.VISIBLE);
                                gif2TextView.setVisibility(View.VISIBLE);
                                gif3TextView.setVisibility(View.GONE);
                                gif4TextView.setVisibility(View.GONE);
                                gif5TextView.setVisibility(View.GONE);
                                gif6TextView.setVisibility(View.GONE);
                                break;
                            case "3":
                                // Three words
                                gif1TextView.setVisibility(View.VISIBLE);
                                gif2TextView.setVisibility(View.VISIBLE);
                                gif3TextView.setVisibility(View.VISIBLE);
                                gif4TextView.setVisibility(View.GONE);
                                gif5TextView.setVisibility(View.GONE);
                                gif6TextView.setVisibility(View.GONE);
                                break;
                            case "4":
                                // Four words
                                gif1TextView.setVisibility(View.VISIBLE);
                                gif2TextView.setVisibility(View.VISIBLE);
                                gif3TextView.setVisibility(View.VISIBLE);
                                gif4TextView.setVisibility(View.VISIBLE);
                                gif5TextView.setVisibility(View.GONE);
                                gif6TextView.setVisibility(View.GONE);
                                break;
                            case "5":
                                // Five words
                                gif1TextView.setVisibility(View.VISIBLE);
                                gif2TextView.setVisibility(View.VISIBLE);
                                gif3TextView.setVisibility(View.VISIBLE);
                                gif4TextView.setVisibility(View.VISIBLE);
                                gif5TextView.setVisibility(View.VISIBLE);
                                gif6TextView.setVisibility(View.GONE);
                                break;
                            // Any words value other than "1" to "5" lands here and shows all six
                            // labels.
                            default:
                                // Six words (default)
                                gif1TextView.setVisibility(View.VISIBLE);
                                gif2TextView.setVisibility(View.VISIBLE);
                                gif3TextView.setVisibility(View.VISIBLE);
                                gif4TextView.setVisibility(View.VISIBLE);
                                gif5TextView.setVisibility(View.VISIBLE);
                                gif6TextView.setVisibility(View.VISIBLE);
                                break;
                        }
                        // Set the word labels into the TextViews.
                        gif1TextView.setText(R.string.SUJETO);
                        // Labels 4 to 6 keep earlier text if the words count shows them.
                        gif2TextView.setText(R.string.VERBO);
                        gif3TextView.setText(R.string.VERBO_SECUNDARIO);
                        // Leaves only the inner fragment switch.
                        break;
                    }
                }
                // Leaves the level switch; the inner breaks end only the fragment switch.
                break;
            }
            // This block ends without a break, so control runs on through the "6.24" and "6.25"
            // blocks, which act only on fragments 2 and 5.
            case "6.22": { // Family 2 module:
                // Acts only on fragment 7. For any other number, control still runs on into the
                // next two blocks.
                if (fragmentNumber == 7) {
                    String phrase = getResources().getString(R.string.family_2_l2_f7_phrase); // Take question from resources.
                    headerTextView.setText(phrase);
                    words = getResources().getString(R.string.family_2_l2_f7_words);

                    word1 = getResources().getString(R.string.family_2_l2_f7_word_1); // Take words' names separately.
                    word2 = getResources().getString(R.string.family_2_l2_f7_word_2);
                    word3 = getResources().getString(R.string.family_2_l2_f7_word_3);
                    word4 = getResources().getString(R.string.family_2_l2_f7_word_4);

                    String isImage = getResources().getString(R.string.family_2_l2_f7_im);
                    rightAnswer = getResources().getString(R.string.family_2_l2_f7_ra);
                    isImageBool = Boolean.parseBoolean(isImage);

                    // Create options by loading them into the ArrayList.
                    optionsArray.add(getResources().getString(R.string.family_2_l2_f7_o_1)); // Load 1st option
                    optionsArray.add(getResources().getString(R.string.family_2_l2_f7_o_2)); // Load 2nd option
                    optionsArray.add(getResources().getString(R.string.family_2_l2_f7_o_3)); // Load 3rd option
                    optionsArray.add(getResources().getString(R.string.family_2_l2_f7_o_4)); // Load 4th option
                    optionsArray.add(getResources().getString(R.string.family_2_l2_f7_o_5)); // Load 5th option
                    optionsArray.add(getResources().getString(R.string.family_2_l2_f7_o_6)); // Load 6th option

                    // The next switch determines how many word labels will be shown.
                    switch (words) {
                        // Each case sets all six label views, replacing whatever the previous
                        // question left.
                        case "1":
                            // One word
                            gif1TextView.setVisibility(View.VISIBLE);
                            gif2TextView.setVisibility(View.GONE);
                            gif3TextView.setVisibility(View.GONE);
                            gif4TextView.setVisibility(View.GONE);
                            gif5TextView.setVisibility(View.GONE);
                            gif6TextView.setVisibility(View.GONE);
                            break;
                        case "2":
                            // Two words
                            gif1TextView.setVisibility(View.VISIBLE);
                            gif2TextView.setVisibility(View.VISIBLE);
                            gif3TextView.setVisibility(View.GONE);
                            gif4TextView.setVisibility(View.GONE);
                            gif5TextView.setVisibility(View.GONE);
                            gif6TextView.setVisibility(View.GONE);
                            break;
                        case "3":
                            // Three words
                            gif1TextView.setVisibility(View.VISIBLE);
                            gif2TextView.setVisibility(View.VISIBLE);
                            gif3TextView.setVisibility(View.VISIBLE);
                            gif4TextView.setVisibility(View.GONE);
                            gif5TextView.setVisibility(View.GONE);
                            gif6TextView.setVisibility(View.GONE);
                            break;
                        case "4":
                            // Four words
                            gif1TextView.setVisibility(View.VISIBLE);
                            gif2TextView.setVisibility(View.VISIBLE);
                            gif3TextView.setVisibility(View.VISIBLE);
                            gif4TextView.setVisibility(View.VISIBLE);
                            gif5TextView.setVisibility(View.GONE);
                            gif6TextView.setVisibility(View.GONE);
                            break;
                        case "5":
                            // Five words
                            gif1TextView.setVisibility(View.VISIBLE);
                            gif2TextView.setVisibility(View.VISIBLE);
                            gif3TextView.setVisibility(View.VISIBLE);
                            gif4TextView.setVisibility(View.VISIBLE);
                            gif5TextView.setVisibility(View.VISIBLE);
                            gif6TextView.setVisibility(View.GONE);
                            break;
                        // Any words value other than "1" to "5" lands here and shows all six
                        // labels.
                        default:
                            // Six words (default)
                            gif1TextView.setVisibility(View.VISIBLE);
                            gif2TextView.setVisibility(View.VISIBLE);
                            gif3TextView.setVisibility(View.VISIBLE);
                            gif4TextView.setVisibility(View.VISIBLE);
                            gif5TextView.setVisibility(View.VISIBLE);
                            gif6TextView.setVisibility(View.VISIBLE);
                            break;
                    }

                    // Set the word labels into the TextViews.
                    gif1TextView.setText(R.string.SALUDO);
                    // Only two label texts are set, even though four word names were loaded above.
                    gif2TextView.setText(R.string.SUJETO);
                }
                // Falls through to the "6.24" check.
            }
            // Entered for "6.24" or by fall-through from "6.22", and itself continues into "6.25".
            // The fragment numbers 7, 2 and 5 must stay distinct, or two blocks would both append
            // options and the later one would overwrite the header and fields.
            case "6.24": { // Family 2 module:
                // Acts only on fragment 2. For any other number, control still runs on into the
                // "6.25" block.
                if (fragmentNumber == 2) {
                    String phrase = getResources().getString(R.string.family_2_l4_f2_phrase); // Take question from resources.
                    headerTextView.setText(phrase);
                    words = getResources().getString(R.string.family_2_l4_f2_words);

                    word1 = getResources().getString(R.string.family_2_l4_f2_word_1); // Take words' names separately.
                    word2 = getResources().getString(R.string.family_2_l4_f2_word_2);
                    word3 = getResources().getString(R.string.family_2_l4_f2_word_3);
                    word4 = getResources().getString(R.string.family_2_l4_f2_word_4);

                    String isImage = getResources().getString(R.string.family_2_l4_f2_im);
                    rightAnswer = getResources().getString(R.string.family_2_l4_f2_ra);
                    isImageBool = Boolean.parseBoolean(isImage);

                    // Create options by loading them into the ArrayList.
                    optionsArray.add(getResources().getString(R.string.family_2_l4_f2_o_1)); // Load 1st option
                    optionsArray.add(getResources().getString(R.string.family_2_l4_f2_o_2)); // Load 2nd option
                    optionsArray.add(getResources().getString(R.string.family_2_l4_f2_o_3)); // Load 3rd option
                    optionsArray.add(getResources().getString(R.string.family_2_l4_f2_o_4)); // Load 4th option
                    optionsArray.add(getResources().getString(R.string.family_2_l4_f2_o_5)); // Load 5th option
                    optionsArray.add(getResources().getString(R.string.family_2_l4_f2_o_6)); // Load 6th option

                    // The next switch determines how many word labels will be shown.
                    switch (words) {
                        // Each case sets all six label views, replacing whatever the previous
                        // question left.
                        case "1":
                            // One word
                            gif1TextView.setVisibility(View.VISIBLE);
                            gif2TextView.setVisibility(View.GONE);
                            gif3TextView.setVisibility(View.GONE);
                            gif4TextView.setVisibility(View.GONE);
                            gif5TextView.setVisibility(View.GONE);
                            gif6TextView.setVisibility(View.GONE);
                            break;
                        case "2":
                            // Two words
                            gif1TextView.setVisibility(View.VISIBLE);
                            gif2TextView.setVisibility(View.VISIBLE);
                            gif3TextView.setVisibility(View.GONE);
                            gif4TextView.setVisibility(View.GONE);
                            gif5TextView.setVisibility(View.GONE);
                            gif6TextView.setVisibility(View.GONE);
                            break;
                        case "3":
                            // Three words
                            gif1TextView.setVisibility(View.VISIBLE);
                            gif2TextView.setVisibility(View.VISIBLE);
                            gif3TextView.setVisibility(View.VISIBLE);
                            gif4TextView.setVisibility(View.GONE);
                            gif5TextView.setVisibility(View.GONE);
                            gif6TextView.setVisibility(View.GONE);
                            break;
                        case "4":
                            // Four words
                            gif1TextView.setVisibility(View.VISIBLE);
                            gif2TextView.setVisibility(View.VISIBLE);
                            gif3TextView.setVisibility(View.VISIBLE);
                            gif4TextView.setVisibility(View.VISIBLE);
                            gif5TextView.setVisibility(View.GONE);
                            gif6TextView.setVisibility(View.GONE);
                            break;
                        case "5":
                            // Five words
                            gif1TextView.setVisibility(View.VISIBLE);
                            gif2TextView.setVisibility(View.VISIBLE);
                            gif3TextView.setVisibility(View.VISIBLE);
                            gif4TextView.setVisibility(View.VISIBLE);
                            gif5TextView.setVisibility(View.VISIBLE);
                            gif6TextView.setVisibility(View.GONE);
                            break;
                        // Any words value other than "1" to "5" lands here and shows all six
                        // labels.
                        default:
                            // Six words (default)
                            gif1TextView.setVisibility(View.VISIBLE);
                            gif2TextView.setVisibility(View.VISIBLE);
                            gif3TextView.setVisibility(View.VISIBLE);
                            gif4TextView.setVisibility(View.VISIBLE);
                            gif5TextView.setVisibility(View.VISIBLE);
                            gif6TextView.setVisibility(View.VISIBLE);
                            break;
                    }

                    // Set the word labels into the TextViews.
                    gif1TextView.setText(R.string.SUJETO);
                    // Four label texts are set here. Labels 5 and 6 keep earlier text if the words
                    // count shows them.
                    gif2TextView.setText(R.string.POSESIVO);
                    gif3TextView.setText(R.string.VERBO);
                    gif4TextView.setText(R.string.VERBO_SECUNDARIO);
                }
                // Falls through to the "6.25" check.
            }
            // Also reached by fall-through from "6.22" and "6.24". Its fragment number must stay
            // distinct from theirs, 7 and 2, so that only one block fills the question.
            case "6.25": { // Family 2 module:
                // Only fragment 5 is handled; other numbers, including those that fell through
                // from above, reach the break with no further change.
                if (fragmentNumber == 5) {
                    String phrase = getResources().getString(R.string.family_2_l5_f5_phrase); // Take question from resources.
                    headerTextView.setText(phrase);
                    words = getResources().getString(R.string.family_2_l5_f5_words);

                    word1 = getResources().getString(R.string.family_2_l5_f5_word_1); // Take words' names separately.
                    word2 = getResources().getString(R.string.family_2_l5_f5_word_2);
                    word3 = getResources().getString(R.string.family_2_l5_f5_word_3);
                    word4 = getResources().getString(R.string.family_2_l5_f5_word_4);

                    String isImage = getResources().getString(R.string.family_2_l5_f5_im);
                    rightAnswer = getResources().getString(R.string.family_2_l5_f5_ra);
                    isImageBool = Boolean.parseBoolean(isImage);

                    // Create options by loading them into the ArrayList.
                    optionsArray.add(getResources().getString(R.string.family_2_l5_f5_o_1)); // Load 1st option
                    optionsArray.add(getResources().getString(R.string.family_2_l5_f5_o_2)); // Load 2nd option
                    optionsArray.add(getResources().getString(R.string.family_2_l5_f5_o_3)); // Load 3rd option
                    optionsArray.add(getResources().getString(R.string.family_2_l5_f5_o_4)); // Load 4th option
                    optionsArray.add(getResources().getString(R.string.family_2_l5_f5_o_5)); // Load 5th option
                    optionsArray.add(getResources().getString(R.string.family_2_l5_f5_o_6)); // Load 6th option

                    // The next switch determines how many word labels will be shown.
                    switch (words) {
                        // Each case sets all six label views, replacing whatever the previous
                        // question left.
                        case "1":
                            // One word
                            gif1TextView.setVisibility(View.VISIBLE);
                            gif2TextView.setVisibility(View.GONE);
                            gif3TextView.setVisibility(View.GONE);
                            gif4TextView.setVisibility(View.GONE);
                            gif5TextView.setVisibility(View.GONE);
                            gif6TextView.setVisibility(View.GONE);
                            break;
                        case "2":
                            // Two words
                            gif1TextView.setVisibility(View.VISIBLE);
                            gif2TextView.setVisibility(View.VISIBLE);
                            gif3TextView.setVisibility(View.GONE);
                            gif4TextView.setVisibility(View.GONE);
                            gif5TextView.setVisibility(View.GONE);
                            gif6TextView.setVisibility(View.GONE);
                            break;
                        case "3":
                            // Three words
                            gif1TextView.setVisibility(View.VISIBLE);
                            gif2TextView.setVisibility(View.VISIBLE);
                            gif3TextView.setVisibility(View.VISIBLE);
                            gif4TextView.setVisibility(View.GONE);
                            gif5TextView.setVisibility(View.GONE);
                            gif6TextView.setVisibility(View.GONE);
                            break;
                        case "4":
                            // Four words
                            gif1TextView.setVisibility(View.VISIBLE);
                            gif2TextView.setVisibility(View.VISIBLE);
                            gif3TextView.setVisibility(View.VISIBLE);
                            gif4TextView.setVisibility(View.VISIBLE);
                            gif5TextView.setVisibility(View.GONE);
                            gif6TextView.setVisibility(View.GONE);
                            break;
                        case "5":
                            // Five words
                            gif1TextView.setVisibility(View.VISIBLE);
                            gif2TextView.setVisibility(View.VISIBLE);
                            gif3TextView.setVisibility(View.VISIBLE);
                            gif4TextView.setVisibility(View.VISIBLE);
                            gif5TextView.setVisibility(View.VISIBLE);
                            gif6TextView.setVisibility(View.GONE);
                            break;
                        // Any words value other than "1" to "5" lands here and shows all six
                        // labels.
                        default:
                            // Six words (default)
                            gif1TextView.setVisibility(View.VISIBLE);
                            gif2TextView.setVisibility(View.VISIBLE);
                            gif3TextView.setVisibility(View.VISIBLE);
                            gif4TextView.setVisibility(View.VISIBLE);
                            gif5TextView.setVisibility(View.VISIBLE);
                            gif6TextView.setVisibility(View.VISIBLE);
                            break;
                    }

                    // Set the word labels into the TextViews.
                    gif1TextView.setText(R.string.SALUDO);
                    // Only two label texts are set, even though four word names were loaded above.
                    gif2TextView.setText(R.string.SUJETO);
                }
                // The only break in the "6.22" to "6.25" chain; it ends the fall-through.
                break;
            }
            // This level holds two questions: fragments 2 and 7.
            case "6.26": { // Family 2 module:
                // Unboxes fragmentNumber. Any number other than 2 or 7 leaves optionsArray empty.
                switch (fragmentNumber) {
                    case 2: {
                        String phrase = getResources().getString(R.string.family_2_exam_f2_phrase); // Take question from resources.
                        headerTextView.setText(phrase);
                        words = getResources().getString(R.string.family_2_exam_f2_words);

                        word1 = getResources().getString(R.string.family_2_exam_f2_word_1); // Take words' names separately.
                        word2 = getResources().getString(R.string.family_2_exam_f2_word_2);
                        word3 = getResources().getString(R.string.family_2_exam_f2_word_3);
                        word4 = getResources().getString(R.string.family_2_exam_f2_word_4);

                        String isImage = getResources().getString(R.string.family_2_exam_f2_im);
                        rightAnswer = getResources().getString(R.string.family_2_exam_f2_ra);
                        isImageBool = Boolean.parseBoolean(isImage);

                        // Create options by loading them into the ArrayList.
                        optionsArray.add(getResources().getString(R.string.family_2_exam_f2_o_1)); // Load 1st option
                        optionsArray.add(getResources().getString(R.string.family_2_exam_f2_o_2)); // Load 2nd option
                        optionsArray.add(getResources().getString(R.string.family_2_exam_f2_o_3)); // Load 3rd option
                        optionsArray.add(getResources().getString(R.string.family_2_exam_f2_o_4)); // Load 4th option
                        optionsArray.add(getResources().getString(R.string.family_2_exam_f2_o_5)); // Load 5th option
                        optionsArray.add(getResources().getString(R.string.family_2_exam_f2_o_6)); // Load 6th option

                        // The next switch determines how many word labels will be shown.
                        switch (words) {
                            // Each case sets all six label views, replacing whatever the previous
                            // question left.
                            case "1":
                                // One word
                                gif1TextView.setVisibility(View.VISIBLE);
                                gif2TextView.setVisibility(View.GONE);
                                gif3TextView.setVisibility(View.GONE);
                                gif4TextView.setVisibility(View.GONE);
                                gif5TextView.setVisibility(View.GONE);
                                gif6TextView.setVisibility(View.GONE);
                                break;
                            case "2":
                                // Two words
                                gif1TextView.setVisibility(View.VISIBLE);
                                gif2TextView.setVisibility(View.VISIBLE);
                                gif3TextView.setVisibility(View.GONE);
                                gif4TextView.setVisibility(View.GONE);
                                gif5TextView.setVisibility(View.GONE);
                                gif6TextView.setVisibility(View.GONE);
                                break;
                            case "3":
                                // Three words
                                gif1TextView.setVisibility(View.VISIBLE);
                                gif2TextView.setVisibility(View.VISIBLE);
                                gif3TextView.setVisibility(View.VISIBLE);
                                gif4TextView.setVisibility(View.GONE);
                                gif5TextView.setVisibility(View.GONE);
                                gif6TextView.setVisibility(View.GONE);
                                break;
                            case "4":
                                // Four words
                                gif1TextView.setVisibility(View.VISIBLE);
                                gif2TextView.setVisibility(View.VISIBLE);
                                gif3TextView.setVisibility(View.VISIBLE);
                                gif4TextView.setVisibility(View.VISIBLE);
                                gif5TextView.setVisibility(View.GONE);
                                gif6TextView.setVisibility(View.GONE);
                                break;
                            case "5":
                                // Five words
                                gif1TextView.setVisibility(View.VISIBLE);
                                gif2TextView.setVisibility(View.VISIBLE);
                                gif3TextView.setVisibility(View.VISIBLE);
                                gif4TextView.setVisibility(View.VISIBLE);
                                gif5TextView.setVisibility(View.VISIBLE);
                                gif6TextView.setVisibility(View.GONE);
                                break;
                            // Any words value other than "1" to "5" lands here and shows all six
                            // labels.
                            default:
                                // Six words (default)
                                gif1TextView.setVisibility(View.VISIBLE);
                                gif2TextView.setVisibility(View.VISIBLE);
                                gif3TextView.setVisibility(View.VISIBLE);
                                gif4TextView.setVisibility(View.VISIBLE);
                                gif5TextView.setVisibility(View.VISIBLE);
                                gif6TextView.setVisibility(View.VISIBLE);
                                break;
                        }

                        // Set the word labels into the TextViews.
                        gif1TextView.setText(R.string.SALUDO);
                        // Only two label texts are set, even though four word names were loaded
                        // above.
                        gif2TextView.setText(R.string.SUJETO);
                        // Leaves only the inner fragment switch.
                        break;
                    }
                    case 7: {
                        String phrase = getResources().getString(R.string.family_2_exam_f7_phrase); // Take question from resources.
                        headerTextView.setText(phrase);
                        words = getResources().getString(R.string.family_2_exam_f7_words);

                        word1 = getResources().getString(R.string.family_2_exam_f7_word_1); // Take words' names separately.
                        word2 = getResources().getString(R.string.family_2_exam_f7_word_2);
                        word3 = getResources().getString(R.string.family_2_exam_f7_word_3);
                        word4 = getResources().getString(R.string.family_2_exam_f7_word_4);

                        String isImage = getResources().getString(R.string.family_2_exam_f7_im);
                        rightAnswer = getResources().getString(R.string.family_2_exam_f7_ra);
                        isImageBool = Boolean.parseBoolean(isImage);

                        // Create options by loading them into the ArrayList.
                        optionsArray.add(getResources().getString(R.string.family_2_exam_f7_o_1)); // Load 1st option
                        optionsArray.add(getResources().getString(R.string.family_2_exam_f7_o_2)); // Load 2nd option
                        optionsArray.add(getResources().getString(R.string.family_2_exam_f7_o_3)); // Load 3rd option
                        optionsArray.add(getResources().getString(R.string.family_2_exam_f7_o_4)); // Load 4th option
                        optionsArray.add(getResources().getString(R.string.family_2_exam_f7_o_5)); // Load 5th option
                        optionsArray.add(getResources().getString(R.string.family_2_exam_f7_o_6)); // Load 6th option

                        // The next switch determines how many word labels will be shown.
                        switch (words) {
                            // Each case sets all six label views, replacing whatever the previous
                            // question left.
                            case "1":
                                // One word
                                gif1TextView.setVisibility(View.VISIBLE);
                                gif2TextView.setVisibility(View.GONE);
                                gif3TextView.setVisibility(View.GONE);
                                gif4TextView.setVisibility(View.GONE);
                                gif5TextView.setVisibility(View.GONE);
                                gif6TextView.setVisibility(View.GONE);
                                break;
                            case "2":
                                // Two words
                                gif1TextView.setVisibility(View.VISIBLE);
                                gif2TextView.setVisibility(View.VISIBLE);
                                gif3TextView.setVisibility(View.GONE);
                                gif4TextView.setVisibility(View.GONE);
                                gif5TextView.setVisibility(View.GONE);
                                gif6TextView.setVisibility(View.GONE);
                                break;
                            case "3":
                                // Three words
                                gif1TextView.setVisibility(View.VISIBLE);
                                gif2TextView.setVisibility(View.VISIBLE);
                                gif3TextView.setVisibility(View.VISIBLE);
                                gif4TextView.setVisibility(View.GONE);
                                gif5TextView.setVisibility(View.GONE);
                                gif6TextView.setVisibility(View.GONE);
                                break;
                            case "4":
                                // Four words
                                gif1TextView.setVisibility(View.VISIBLE);
                                gif2TextView.setVisibility(View.VISIBLE);
                                gif3TextView.setVisibility(View.VISIBLE);
                                gif4TextView.setVisibility(View.VISIBLE);
                                gif5TextView.setVisibility(View.GONE);
                                gif6TextView.setVisibility(View.GONE);
                                break;
                            case "5":
                                // Five words
                                gif1TextView.setVisibility(View.VISIBLE);
                                gif2TextView.setVisibility(View.VISIBLE);
                                gif3TextView.setVisibility(View.VISIBLE);
                                gif4TextView.setVisibility(View.VISIBLE);
                                gif5TextView.setVisibility(View.VISIBLE);
                                gif6TextView.setVisibility(View.GONE);
                                break;
                            // Any words value other than "1" to "5" lands here and shows all six
                            // labels.
                            default:
                                // Six words (default)
                                gif1TextView.setVisibility(View.VISIBLE);
                                gif2TextView.setVisibility(View.VISIBLE);
                                gif3TextView.setVisibility(View.VISIBLE);
                                gif4TextView.setVisibility(View.VISIBLE);
                                gif5TextView.setVisibility(View.VISIBLE);
                                gif6TextView.setVisibility(View.VISIBLE);
                                break;
                        }

                        // Set the word labels into the TextViews.
                        gif1TextView.setText(R.string.SUJETO);
                        // Four label texts are set here. Labels 5 and 6 keep earlier text if the
                        // words count shows them.
                        gif2TextView.setText(R.string.POSESIVO);
                        gif3TextView.setText(R.string.VERBO);
                        gif4TextView.setText(R.string.VERBO_SECUNDARIO);
                        // Leaves only the inner fragment switch.
                        break;
                    }
                }
                // Leaves the level switch; the inner breaks end only the fragment switch.
                break;
            }
        }

        // Shuffle options before placing them on the screen.
        Collections.shuffle(optionsArray);

        // After getting all options into the ArrayList, we check the access mode and take the right path.
        // If the user is online, the images are loaded remotely. If the user is offline with paid content
        // access, the images are loaded from the "offline" app directory. Otherwise, nothing is loaded.

        if (userWIFIOn) {
            // Online mode
            Glide.with(activity).load(getResources().getString(getOptionImage(optionsArray.get(0)))).timeout(30000).into(option1Image);
            // Each list index feeds the image slot of the same number, index 0 to option1Image
            // through index 5 to option6Image. Because the shuffle runs first, which slot holds
            // which option changes on every call. Reading index 5 needs at least six options in
            // the list. getOptionImage returns a string resource id, and the string it names is
            // what Glide loads. The timeout is in milliseconds: 30000 ms is 30 seconds.
            Glide.with(activity).load(getResources().getString(getOptionImage(optionsArray.get(1)))).timeout(30000).into(option2Image);
            Glide.with(activity).load(getResources().getString(getOptionImage(optionsArray.get(2)))).timeout(30000).into(option3Image);
            Glide.with(activity).load(getResources().getString(getOptionImage(optionsArray.get(3)))).timeout(30000).into(option4Image);
            Glide.with(activity).load(getResources().getString(getOptionImage(optionsArray.get(4)))).timeout(30000).into(option5Image);
            Glide.with(activity).load(getResources().getString(getOptionImage(optionsArray.get(5)))).timeout(30000).into(option6Image);
        } else if (premium.equals("t")) {
            // Offline mode
            ContextWrapper cw = new ContextWrapper(activity.getApplicationContext());
            // getDir creates the directory if it is absent; Android places it as "app_offline"
            // inside the app's private data directory.
            File directory = cw.getDir("offline", Context.MODE_PRIVATE);

            // The result picks the file extension below: ".gif" when true, ".jpeg" otherwise.
            Boolean option1IsGif = checkIfImageIsGif(optionsArray.get(0));
            Boolean option2IsGif = checkIfImageIsGif(optionsArray.get(1));
            Boolean option3IsGif = checkIfImageIsGif(optionsArray.get(2));
            Boolean option4IsGif = checkIfImageIsGif(optionsArray.get(3));
            Boolean option5IsGif = checkIfImageIsGif(optionsArray.get(4));
            Boolean option6IsGif = checkIfImageIsGif(optionsArray.get(5));

            // Removes every "?" and every "¿" from the option text, not only those at the ends, to
            // form the file name. Example: "¿Hola?" becomes "Hola", so the file looked up is
            // "Hola.gif" or "Hola.jpeg".
            String optionStart1 = optionsArray.get(0).replace("?", "").replace("\u00BF", "");
            String optionStart2 = optionsArray.get(1).replace("?", "").replace("\u00BF", "");
            String optionStart3 = optionsArray.get(2).replace("?", "").replace("\u00BF", "");
            String optionStart4 = optionsArray.get(3).replace("?", "").replace("\u00BF", "");
            String optionStart5 = optionsArray.get(4).replace("?", "").replace("\u00BF", "");
            String optionStart6 = optionsArray.get(5).replace("?", "").replace("\u00BF", "");

            File optionFile1;
            File optionFile2;
            File optionFile3;
            File optionFile4;
            File optionFile5;
            File optionFile6;

            if (option1IsGif) {
                // The offline files must carry exactly these stripped names and extensions.
                // Nothing here checks that a file exists, so a missing file only shows up as a
                // failed Glide load for that slot.
                optionFile1 = new File(directory, optionStart1 + ".gif");
            } else {
                optionFile1 = new File(directory, optionStart1 + ".jpeg");
            }

            if (option2IsGif) {
                optionFile2 = new File(directory, optionStart2 + ".gif");
            } else {
                optionFile2 = new File(directory, optionStart2 + ".jpeg");
            }

            if (option3IsGif) {
                optionFile3 = new File(directory, optionStart3 + ".gif");
            } else {
                optionFile3 = new File(directory, optionStart3 + ".jpeg");
            }

            if (option4IsGif) {
                optionFile4 = new File(directory, optionStart4 + ".gif");
            } else {
                optionFile4 = new File(directory, optionStart4 + ".jpeg");
            }

            if (option5IsGif) {
                optionFile5 = new File(directory, optionStart5 + ".gif");
            } else {
                optionFile5 = new File(directory, optionStart5 + ".jpeg");
            }

            if (option6IsGif) {
                optionFile6 = new File(directory, optionStart6 + ".gif");
            } else {
                optionFile6 = new File(directory, optionStart6 + ".jpeg");
            }

            // Uses the same 30000 ms timeout as the online path.
            Glide.with(activity).load(optionFile1).timeout(30000).into(option1Image);
            Glide.with(activity).load(optionFile2).timeout(30000).into(option2Image);
            Glide.with(activity).load(optionFile3).timeout(30000).into(option3Image);
            Glide.with(activity).load(optionFile4).timeout(30000).into(option4Image);
            Glide.with(activity).load(optionFile5).timeout(30000).into(option5Image);
            Glide.with(activity).load(optionFile6).timeout(30000).into(option6Image);
        }

        // Runs on every path, including when neither the online nor the offline branch loads
        // anything. Only option slots 1 to 6 are filled in this method, so the seventh and eighth
        // cards are hidden for every question.
        option7Card.setVisibility(View.GONE);
        option8Card.setVisibility(View.GONE);
    }

}
