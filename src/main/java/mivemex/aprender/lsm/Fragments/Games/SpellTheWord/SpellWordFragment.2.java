package mivemex.aprender.lsm.Fragments.Games.SpellTheWord;

import android.app.Activity;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;
import androidx.fragment.app.Fragment;

import mivemex.aprender.lsm.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Fragment for the spell-the-word game. For one lesson key and fragment number it plays a video of
 * the answer word, fills one letter slot per character of the answer, and shows eight shuffled
 * option texts, each with an image.
 */
public class SpellWordFragment extends Fragment implements Listener {
    /**
     * Results of getOptionImage for the eight options in shown order. option1Url pairs with
     * option1Text, option2Url with option2Text, and so on. They stay 0 until getLevelInfo has run,
     * and each call overwrites all eight.
     */
    private int option1Url = 0;
    private int option2Url = 0;
    private int option3Url = 0;
    private int option4Url = 0;
    private int option5Url = 0;
    private int option6Url = 0;
    private int option7Url = 0;
    private int option8Url = 0;

    /**
     * Only its package name is read here, to build the raw-resource URI for the video. It has to
     * be set before getLevelInfo reaches the video step, or getPackageName() throws
     * NullPointerException.
     */
    private Activity activity;
    /**
     * Lesson key such as "1.12" or "23.26". getLevelInfo matches it as an exact string, so "1.120"
     * or a key with a trailing space selects nothing. A null key throws NullPointerException at
     * the outer switch.
     */
    private String level;
    /**
     * Boxed Integer that the inner switches unbox. Once the outer key has matched, a null value
     * throws NullPointerException.
     */
    private Integer fragmentNumber;
    /**
     * Set from the case's im string through Boolean.parseBoolean. That gives true only for "true"
     * in any letter case, and false for anything else, null included. getLevelInfo never resets
     * it, so it changes only when a case matches and otherwise keeps the value from the previous
     * load.
     */
    private boolean isImageBool = false;
    /**
     * Seven letter slots, filled in order. Letters of the answer past the seventh have no slot and
     * are not shown.
     */
    private ImageView spell1Image, spell2Image, spell3Image, spell4Image,
            spell5Image, spell6Image, spell7Image;
    /**
     * One text per option, matching the eight entries that each case loads.
     */
    private TextView option1Text, option2Text, option3Text, option4Text,
            option5Text, option6Text, option7Text, option8Text;
    /**
     * Emptied at the start of every getLevelInfo call, so items from an earlier load do not carry
     * over.
     */
    private List<SpellWordItem> bottomList = new ArrayList<>();
    /**
     * Its weight sum is set to the answer length on every load.
     */
    private LinearLayout spellLayout;
    /**
     * Receives the android.resource URI of the answer's raw video.
     */
    private VideoView gif1Image;

    /**
     * Drives both the raw video name and the letter slots, so it must be non-null once the level
     * switch has run. rightAnswer2 to rightAnswer4 are loaded next to it in every case.
     */
    private String rightAnswer;
    private String rightAnswer2;
    private String rightAnswer3;
    private String rightAnswer4;

    private ArrayList<String> order = new ArrayList<>();
    /**
     * Each matched case adds exactly eight strings. After the shuffle, index i feeds both
     * option(i+1)Url and option(i+1)Text.
     */
    private ArrayList<String> optionsArray = new ArrayList<>();


    // Loads the answer and the eight options for the current level and fragment,
    // then shuffles them and fills the video, the spelling row and the option texts.
    private void getLevelInfo(){
        // The lists are emptied first because every case appends rather than replaces. Without the
        // clear, a second load would leave sixteen options, and after the shuffle the eight shown
        // could mix both sets.
        order.clear();
        optionsArray.clear();
        bottomList.clear();
        // Precondition: the level and fragment number must form one of the pairs listed below. For
        // any other pair nothing is loaded, optionsArray stays empty, and optionsArray.get(0)
        // after the switch throws IndexOutOfBoundsException. The answer fields and isImageBool
        // then still hold the values from any earlier load.
        switch (level){
            // Resource names follow the key. Keys ending in 1 to 5 read the _l1_ to _l5_ resources
            // of their set, and keys ending in 6 read the _exam_ resources. The fragment number n
            // selects _fn_. For example, "1.12" with fragment 8 reads abc_1_l2_f8_*, and "1.16"
            // with fragment 5 reads abc_1_exam_f5_*.
            case "1.12":
                // The inner switch has no default, so a fragment number without a case leaves
                // everything as it was, like an unknown key.
                switch (fragmentNumber){
                case 8:
                    // getResources() on an androidx Fragment needs the fragment to be attached to
                    // a context. Called before attachment, it throws IllegalStateException. Every
                    // case reads the same set of names: _im, _ra, _ra2, _ra3, _ra4 and _o_1 to
                    // _o_8.
                    String needImage8 = getResources().getString(R.string.abc_1_l2_f8_im);
                    rightAnswer = getResources().getString(R.string.abc_1_l2_f8_ra);
                    rightAnswer2 = getResources().getString(R.string.abc_1_l2_f8_ra2);
                    rightAnswer3 = getResources().getString(R.string.abc_1_l2_f8_ra3);
                    rightAnswer4 = getResources().getString(R.string.abc_1_l2_f8_ra4);
                    isImageBool = Boolean.parseBoolean(needImage8);
                    // Exactly eight options are added because the code after the switch reads
                    // indices 0 to 7. With fewer, get throws IndexOutOfBoundsException. With more,
                    // the shuffle mixes the extras in and only the first eight after shuffling are
                    // shown.
                    optionsArray.add(getResources().getString(R.string.abc_1_l2_f8_o_1));
                    optionsArray.add(getResources().getString(R.string.abc_1_l2_f8_o_2));
                    optionsArray.add(getResources().getString(R.string.abc_1_l2_f8_o_3));
                    optionsArray.add(getResources().getString(R.string.abc_1_l2_f8_o_4));
                    optionsArray.add(getResources().getString(R.string.abc_1_l2_f8_o_5));
                    optionsArray.add(getResources().getString(R.string.abc_1_l2_f8_o_6));
                    optionsArray.add(getResources().getString(R.string.abc_1_l2_f8_o_7));
                    optionsArray.add(getResources().getString(R.string.abc_1_l2_f8_o_8));
                    break;
                }

                break;
            case "1.13":
                switch (fragmentNumber){
                    case 5:
                        String needImage5 = getResources().getString(R.string.abc_1_l3_f5_im);
                        rightAnswer = getResources().getString(R.string.abc_1_l3_f5_ra);
                        rightAnswer2 = getResources().getString(R.string.abc_1_l3_f5_ra2);
                        rightAnswer3 = getResources().getString(R.string.abc_1_l3_f5_ra3);
                        rightAnswer4 = getResources().getString(R.string.abc_1_l3_f5_ra4);
                        isImageBool = Boolean.parseBoolean(needImage5);
                        optionsArray.add(getResources().getString(R.string.abc_1_l3_f5_o_1));
                        optionsArray.add(getResources().getString(R.string.abc_1_l3_f5_o_2));
                        optionsArray.add(getResources().getString(R.string.abc_1_l3_f5_o_3));
                        optionsArray.add(getResources().getString(R.string.abc_1_l3_f5_o_4));
                        optionsArray.add(getResources().getString(R.string.abc_1_l3_f5_o_5));
                        optionsArray.add(getResources().getString(R.string.abc_1_l3_f5_o_6));
                        optionsArray.add(getResources().getString(R.string.abc_1_l3_f5_o_7));
                        optionsArray.add(getResources().getString(R.string.abc_1_l3_f5_o_8));
                        break;

                    case 8:
                        // Each case in one inner switch uses a differently named local
                        // (needImage5, needImage8). A local declared under one case label stays in
                        // scope for the whole switch block, so two declarations of the same name
                        // in one inner switch would not compile. Separate inner switches are
                        // separate blocks and may reuse a name.
                        String needImage8 = getResources().getString(R.string.abc_1_l3_f8_im);
                        rightAnswer = getResources().getString(R.string.abc_1_l3_f8_ra);
                        rightAnswer2 = getResources().getString(R.string.abc_1_l3_f8_ra2);
                        rightAnswer3 = getResources().getString(R.string.abc_1_l3_f8_ra3);
                        rightAnswer4 = getResources().getString(R.string.abc_1_l3_f8_ra4);
                        isImageBool = Boolean.parseBoolean(needImage8);
                        optionsArray.add(getResources().getString(R.string.abc_1_l3_f8_o_1));
                        optionsArray.add(getResources().getString(R.string.abc_1_l3_f8_o_2));
                        optionsArray.add(getResources().getString(R.string.abc_1_l3_f8_o_3));
                        optionsArray.add(getResources().getString(R.string.abc_1_l3_f8_o_4));
                        optionsArray.add(getResources().getString(R.string.abc_1_l3_f8_o_5));
                        optionsArray.add(getResources().getString(R.string.abc_1_l3_f8_o_6));
                        optionsArray.add(getResources().getString(R.string.abc_1_l3_f8_o_7));
                        optionsArray.add(getResources().getString(R.string.abc_1_l3_f8_o_8));
                        break;
                }

                break;
            case "1.14":
                switch (fragmentNumber){
                    case 1:
                        String needImage1 = getResources().getString(R.string.abc_1_l4_f1_im);
                        rightAnswer = getResources().getString(R.string.abc_1_l4_f1_ra);
                        rightAnswer2 = getResources().getString(R.string.abc_1_l4_f1_ra2);
                        rightAnswer3 = getResources().getString(R.string.abc_1_l4_f1_ra3);
                        rightAnswer4 = getResources().getString(R.string.abc_1_l4_f1_ra4);
                        isImageBool = Boolean.parseBoolean(needImage1);
                        optionsArray.add(getResources().getString(R.string.abc_1_l4_f1_o_1));
                        optionsArray.add(getResources().getString(R.string.abc_1_l4_f1_o_2));
                        optionsArray.add(getResources().getString(R.string.abc_1_l4_f1_o_3));
                        optionsArray.add(getResources().getString(R.string.abc_1_l4_f1_o_4));
                        optionsArray.add(getResources().getString(R.string.abc_1_l4_f1_o_5));
                        optionsArray.add(getResources().getString(R.string.abc_1_l4_f1_o_6));
                        optionsArray.add(getResources().getString(R.string.abc_1_l4_f1_o_7));
                        optionsArray.add(getResources().getString(R.string.abc_1_l4_f1_o_8));
                        break;
                    case 7:
                        String needImage7 = getResources().getString(R.string.abc_1_l4_f7_im);
                        rightAnswer = getResources().getString(R.string.abc_1_l4_f7_ra);
                        rightAnswer2 = getResources().getString(R.string.abc_1_l4_f7_ra2);
                        rightAnswer3 = getResources().getString(R.string.abc_1_l4_f7_ra3);
                        rightAnswer4 = getResources().getString(R.string.abc_1_l4_f7_ra4);
                        isImageBool = Boolean.parseBoolean(needImage7);
                        optionsArray.add(getResources().getString(R.string.abc_1_l4_f7_o_1));
                        optionsArray.add(getResources().getString(R.string.abc_1_l4_f7_o_2));
                        optionsArray.add(getResources().getString(R.string.abc_1_l4_f7_o_3));
                        optionsArray.add(getResources().getString(R.string.abc_1_l4_f7_o_4));
                        optionsArray.add(getResources().getString(R.string.abc_1_l4_f7_o_5));
                        optionsArray.add(getResources().getString(R.string.abc_1_l4_f7_o_6));
                        optionsArray.add(getResources().getString(R.string.abc_1_l4_f7_o_7));
                        optionsArray.add(getResources().getString(R.string.abc_1_l4_f7_o_8));
                        break;
                    case 8:
                        String needImage8 = getResources().getString(R.string.abc_1_l4_f8_im);
                        rightAnswer = getResources().getString(R.string.abc_1_l4_f8_ra);
                        rightAnswer2 = getResources().getString(R.string.abc_1_l4_f8_ra2);
                        rightAnswer3 = getResources().getString(R.string.abc_1_l4_f8_ra3);
                        rightAnswer4 = getResources().getString(R.string.abc_1_l4_f8_ra4);
                        isImageBool = Boolean.parseBoolean(needImage8);
                        optionsArray.add(getResources().getString(R.string.abc_1_l4_f8_o_1));
                        optionsArray.add(getResources().getString(R.string.abc_1_l4_f8_o_2));
                        optionsArray.add(getResources().getString(R.string.abc_1_l4_f8_o_3));
                        optionsArray.add(getResources().getString(R.string.abc_1_l4_f8_o_4));
                        optionsArray.add(getResources().getString(R.string.abc_1_l4_f8_o_5));
                        optionsArray.add(getResources().getString(R.string.abc_1_l4_f8_o_6));
                        optionsArray.add(getResources().getString(R.string.abc_1_l4_f8_o_7));
                        optionsArray.add(getResources().getString(R.string.abc_1_l4_f8_o_8));
                        break;
                }
                break;
            case "1.15":
                switch (fragmentNumber){
                    case 4:
                        String needImage4 = getResources().getString(R.string.abc_1_l5_f4_im);
                        rightAnswer = getResources().getString(R.string.abc_1_l5_f4_ra);
                        rightAnswer2 = getResources().getString(R.string.abc_1_l5_f4_ra2);
                        rightAnswer3 = getResources().getString(R.string.abc_1_l5_f4_ra3);
                        rightAnswer4 = getResources().getString(R.string.abc_1_l5_f4_ra4);
                        isImageBool = Boolean.parseBoolean(needImage4);
                        optionsArray.add(getResources().getString(R.string.abc_1_l5_f4_o_1));
                        optionsArray.add(getResources().getString(R.string.abc_1_l5_f4_o_2));
                        optionsArray.add(getResources().getString(R.string.abc_1_l5_f4_o_3));
                        optionsArray.add(getResources().getString(R.string.abc_1_l5_f4_o_4));
                        optionsArray.add(getResources().getString(R.string.abc_1_l5_f4_o_5));
                        optionsArray.add(getResources().getString(R.string.abc_1_l5_f4_o_6));
                        optionsArray.add(getResources().getString(R.string.abc_1_l5_f4_o_7));
                        optionsArray.add(getResources().getString(R.string.abc_1_l5_f4_o_8));
                        break;
                    case 8:
                        String needImage8 = getResources().getString(R.string.abc_1_l5_f8_im);
                        rightAnswer = getResources().getString(R.string.abc_1_l5_f8_ra);
                        rightAnswer2 = getResources().getString(R.string.abc_1_l5_f8_ra2);
                        rightAnswer3 = getResources().getString(R.string.abc_1_l5_f8_ra3);
                        rightAnswer4 = getResources().getString(R.string.abc_1_l5_f8_ra4);
                        isImageBool = Boolean.parseBoolean(needImage8);
                        optionsArray.add(getResources().getString(R.string.abc_1_l5_f8_o_1));
                        optionsArray.add(getResources().getString(R.string.abc_1_l5_f8_o_2));
                        optionsArray.add(getResources().getString(R.string.abc_1_l5_f8_o_3));
                        optionsArray.add(getResources().getString(R.string.abc_1_l5_f8_o_4));
                        optionsArray.add(getResources().getString(R.string.abc_1_l5_f8_o_5));
                        optionsArray.add(getResources().getString(R.string.abc_1_l5_f8_o_6));
                        optionsArray.add(getResources().getString(R.string.abc_1_l5_f8_o_7));
                        optionsArray.add(getResources().getString(R.string.abc_1_l5_f8_o_8));
                        break;
                    case 9:
                        String needImage9 = getResources().getString(R.string.abc_1_l5_f9_im);
                        rightAnswer = getResources().getString(R.string.abc_1_l5_f9_ra);
                        rightAnswer2 = getResources().getString(R.string.abc_1_l5_f9_ra2);
                        rightAnswer3 = getResources().getString(R.string.abc_1_l5_f9_ra3);
                        rightAnswer4 = getResources().getString(R.string.abc_1_l5_f9_ra4);
                        isImageBool = Boolean.parseBoolean(needImage9);
                        optionsArray.add(getResources().getString(R.string.abc_1_l5_f9_o_1));
                        optionsArray.add(getResources().getString(R.string.abc_1_l5_f9_o_2));
                        optionsArray.add(getResources().getString(R.string.abc_1_l5_f9_o_3));
                        optionsArray.add(getResources().getString(R.string.abc_1_l5_f9_o_4));
                        optionsArray.add(getResources().getString(R.string.abc_1_l5_f9_o_5));
                        optionsArray.add(getResources().getString(R.string.abc_1_l5_f9_o_6));
                        optionsArray.add(getResources().getString(R.string.abc_1_l5_f9_o_7));
                        optionsArray.add(getResources().getString(R.string.abc_1_l5_f9_o_8));
                        break;
                }
                break;
            // A key ending in 6 reads the exam set: "1.16" maps to abc_1_exam_*.
            case "1.16":
                switch (fragmentNumber){
                    case 5:
                        String needImage5 = getResources().getString(R.string.abc_1_exam_f5_im);
                        rightAnswer = getResources().getString(R.string.abc_1_exam_f5_ra);
                        rightAnswer2 = getResources().getString(R.string.abc_1_exam_f5_ra2);
                        rightAnswer3 = getResources().getString(R.string.abc_1_exam_f5_ra3);
                        rightAnswer4 = getResources().getString(R.string.abc_1_exam_f5_ra4);
                        isImageBool = Boolean.parseBoolean(needImage5);
                        optionsArray.add(getResources().getString(R.string.abc_1_exam_f5_o_1));
                        optionsArray.add(getResources().getString(R.string.abc_1_exam_f5_o_2));
                        optionsArray.add(getResources().getString(R.string.abc_1_exam_f5_o_3));
                        optionsArray.add(getResources().getString(R.string.abc_1_exam_f5_o_4));
                        optionsArray.add(getResources().getString(R.string.abc_1_exam_f5_o_5));
                        optionsArray.add(getResources().getString(R.string.abc_1_exam_f5_o_6));
                        optionsArray.add(getResources().getString(R.string.abc_1_exam_f5_o_7));
                        optionsArray.add(getResources().getString(R.string.abc_1_exam_f5_o_8));
                        break;
                    case 8:
                        String needImage8 = getResources().getString(R.string.abc_1_exam_f8_im);
                        rightAnswer = getResources().getString(R.string.abc_1_exam_f8_ra);
                        rightAnswer2 = getResources().getString(R.string.abc_1_exam_f8_ra2);
                        rightAnswer3 = getResources().getString(R.string.abc_1_exam_f8_ra3);
                        rightAnswer4 = getResources().getString(R.string.abc_1_exam_f8_ra4);
                        isImageBool = Boolean.parseBoolean(needImage8);
                        optionsArray.add(getResources().getString(R.string.abc_1_exam_f8_o_1));
                        optionsArray.add(getResources().getString(R.string.abc_1_exam_f8_o_2));
                        optionsArray.add(getResources().getString(R.string.abc_1_exam_f8_o_3));
                        optionsArray.add(getResources().getString(R.string.abc_1_exam_f8_o_4));
                        optionsArray.add(getResources().getString(R.string.abc_1_exam_f8_o_5));
                        optionsArray.add(getResources().getString(R.string.abc_1_exam_f8_o_6));
                        optionsArray.add(getResources().getString(R.string.abc_1_exam_f8_o_7));
                        optionsArray.add(getResources().getString(R.string.abc_1_exam_f8_o_8));
                        break;
                    case 9:
                        String needImage9 = getResources().getString(R.string.abc_1_exam_f9_im);
                        rightAnswer = getResources().getString(R.string.abc_1_exam_f9_ra);
                        rightAnswer2 = getResources().getString(R.string.abc_1_exam_f9_ra2);
                        rightAnswer3 = getResources().getString(R.string.abc_1_exam_f9_ra3);
                        rightAnswer4 = getResources().getString(R.string.abc_1_exam_f9_ra4);
                        isImageBool = Boolean.parseBoolean(needImage9);
                        optionsArray.add(getResources().getString(R.string.abc_1_exam_f9_o_1));
                        optionsArray.add(getResources().getString(R.string.abc_1_exam_f9_o_2));
                        optionsArray.add(getResources().getString(R.string.abc_1_exam_f9_o_3));
                        optionsArray.add(getResources().getString(R.string.abc_1_exam_f9_o_4));
                        optionsArray.add(getResources().getString(R.string.abc_1_exam_f9_o_5));
                        optionsArray.add(getResources().getString(R.string.abc_1_exam_f9_o_6));
                        optionsArray.add(getResources().getString(R.string.abc_1_exam_f9_o_7));
                        optionsArray.add(getResources().getString(R.string.abc_1_exam_f9_o_8));
                        break;
                }
                break;
            case "2.11":
                switch (fragmentNumber){
                    case 6:
                        String needImage6 = getResources().getString(R.string.abc_2_l1_f6_im);
                        rightAnswer = getResources().getString(R.string.abc_2_l1_f6_ra);
                        rightAnswer2 = getResources().getString(R.string.abc_2_l1_f6_ra2);
                        rightAnswer3 = getResources().getString(R.string.abc_2_l1_f6_ra3);
                        rightAnswer4 = getResources().getString(R.string.abc_2_l1_f6_ra4);
                        isImageBool = Boolean.parseBoolean(needImage6);
                        optionsArray.add(getResources().getString(R.string.abc_2_l1_f6_o_1));
                        optionsArray.add(getResources().getString(R.string.abc_2_l1_f6_o_2));
                        optionsArray.add(getResources().getString(R.string.abc_2_l1_f6_o_3));
                        optionsArray.add(getResources().getString(R.string.abc_2_l1_f6_o_4));
                        optionsArray.add(getResources().getString(R.string.abc_2_l1_f6_o_5));
                        optionsArray.add(getResources().getString(R.string.abc_2_l1_f6_o_6));
                        optionsArray.add(getResources().getString(R.string.abc_2_l1_f6_o_7));
                        optionsArray.add(getResources().getString(R.string.abc_2_l1_f6_o_8));
                        break;
                    case 7:
                        String needImage7 = getResources().getString(R.string.abc_2_l1_f7_im);
                        rightAnswer = getResources().getString(R.string.abc_2_l1_f7_ra);
                        rightAnswer2 = getResources().getString(R.string.abc_2_l1_f7_ra2);
                        rightAnswer3 = getResources().getString(R.string.abc_2_l1_f7_ra3);
                        rightAnswer4 = getResources().getString(R.string.abc_2_l1_f7_ra4);
                        isImageBool = Boolean.parseBoolean(needImage7);
                        optionsArray.add(getResources().getString(R.string.abc_2_l1_f7_o_1));
                        optionsArray.add(getResources().getString(R.string.abc_2_l1_f7_o_2));
                        optionsArray.add(getResources().getString(R.string.abc_2_l1_f7_o_3));
                        optionsArray.add(getResources().getString(R.string.abc_2_l1_f7_o_4));
                        optionsArray.add(getResources().getString(R.string.abc_2_l1_f7_o_5));
                        optionsArray.add(getResources().getString(R.string.abc_2_l1_f7_o_6));
                        optionsArray.add(getResources().getString(R.string.abc_2_l1_f7_o_7));
                        optionsArray.add(getResources().getString(R.string.abc_2_l1_f7_o_8));
                        break;
                }
                break;
            case "2.12":
                switch (fragmentNumber){
                    case 6:
                        String needImage6 = getResources().getString(R.string.abc_2_l2_f6_im);
                        rightAnswer = getResources().getString(R.string.abc_2_l2_f6_ra);
                        rightAnswer2 = getResources().getString(R.string.abc_2_l2_f6_ra2);
                        rightAnswer3 = getResources().getString(R.string.abc_2_l2_f6_ra3);
                        rightAnswer4 = getResources().getString(R.string.abc_2_l2_f6_ra4);
                        isImageBool = Boolean.parseBoolean(needImage6);
                        optionsArray.add(getResources().getString(R.string.abc_2_l2_f6_o_1));
                        optionsArray.add(getResources().getString(R.string.abc_2_l2_f6_o_2));
                        optionsArray.add(getResources().getString(R.string.abc_2_l2_f6_o_3));
                        optionsArray.add(getResources().getString(R.string.abc_2_l2_f6_o_4));
                        optionsArray.add(getResources().getString(R.string.abc_2_l2_f6_o_5));
                        optionsArray.add(getResources().getString(R.string.abc_2_l2_f6_o_6));
                        optionsArray.add(getResources().getString(R.string.abc_2_l2_f6_o_7));
                        optionsArray.add(getResources().getString(R.string.abc_2_l2_f6_o_8));
                        break;
                    case 7:
                        String needImage7 = getResources().getString(R.string.abc_2_l2_f7_im);
                        rightAnswer = getResources().getString(R.string.abc_2_l2_f7_ra);
                        rightAnswer2 = getResources().getString(R.string.abc_2_l2_f7_ra2);
                        rightAnswer3 = getResources().getString(R.string.abc_2_l2_f7_ra3);
                        rightAnswer4 = getResources().getString(R.string.abc_2_l2_f7_ra4);
                        isImageBool = Boolean.parseBoolean(needImage7);
                        optionsArray.add(getResources().getString(R.string.abc_2_l2_f7_o_1));
                        optionsArray.add(getResources().getString(R.string.abc_2_l2_f7_o_2));
                        optionsArray.add(getResources().getString(R.string.abc_2_l2_f7_o_3));
                        optionsArray.add(getResources().getString(R.string.abc_2_l2_f7_o_4));
                        optionsArray.add(getResources().getString(R.string.abc_2_l2_f7_o_5));
                        optionsArray.add(getResources().getString(R.string.abc_2_l2_f7_o_6));
                        optionsArray.add(getResources().getString(R.string.abc_2_l2_f7_o_7));
                        optionsArray.add(getResources().getString(R.string.abc_2_l2_f7_o_8));
                        break;
                }
                break;
            case "2.13":
                switch (fragmentNumber){
                    case 6:
                        String needImage6 = getResources().getString(R.string.abc_2_l3_f6_im);
                        rightAnswer = getResources().getString(R.string.abc_2_l3_f6_ra);
                        rightAnswer2 = getResources().getString(R.string.abc_2_l3_f6_ra2);
                        rightAnswer3 = getResources().getString(R.string.abc_2_l3_f6_ra3);
                        rightAnswer4 = getResources().getString(R.string.abc_2_l3_f6_ra4);
                        isImageBool = Boolean.parseBoolean(needImage6);
                        optionsArray.add(getResources().getString(R.string.abc_2_l3_f6_o_1));
                        optionsArray.add(getResources().getString(R.string.abc_2_l3_f6_o_2));
                        optionsArray.add(getResources().getString(R.string.abc_2_l3_f6_o_3));
                        optionsArray.add(getResources().getString(R.string.abc_2_l3_f6_o_4));
                        optionsArray.add(getResources().getString(R.string.abc_2_l3_f6_o_5));
                        optionsArray.add(getResources().getString(R.string.abc_2_l3_f6_o_6));
                        optionsArray.add(getResources().getString(R.string.abc_2_l3_f6_o_7));
                        optionsArray.add(getResources().getString(R.string.abc_2_l3_f6_o_8));
                        break;
                    case 7:
                        String needImage7 = getResources().getString(R.string.abc_2_l3_f7_im);
                        rightAnswer = getResources().getString(R.string.abc_2_l3_f7_ra);
                        rightAnswer2 = getResources().getString(R.string.abc_2_l3_f7_ra2);
                        rightAnswer3 = getResources().getString(R.string.abc_2_l3_f7_ra3);
                        rightAnswer4 = getResources().getString(R.string.abc_2_l3_f7_ra4);
                        isImageBool = Boolean.parseBoolean(needImage7);
                        optionsArray.add(getResources().getString(R.string.abc_2_l3_f7_o_1));
                        optionsArray.add(getResources().getString(R.string.abc_2_l3_f7_o_2));
                        optionsArray.add(getResources().getString(R.string.abc_2_l3_f7_o_3));
                        optionsArray.add(getResources().getString(R.string.abc_2_l3_f7_o_4));
                        optionsArray.add(getResources().getString(R.string.abc_2_l3_f7_o_5));
                        optionsArray.add(getResources().getString(R.string.abc_2_l3_f7_o_6));
                        optionsArray.add(getResources().getString(R.string.abc_2_l3_f7_o_7));
                        optionsArray.add(getResources().getString(R.string.abc_2_l3_f7_o_8));
                        break;
                }
                break;
            case "2.14":
                switch (fragmentNumber){
                    case 6:
                        String needImage6 = getResources().getString(R.string.abc_2_l4_f6_im);
                        rightAnswer = getResources().getString(R.string.abc_2_l4_f6_ra);
                        rightAnswer2 = getResources().getString(R.string.abc_2_l4_f6_ra2);
                        rightAnswer3 = getResources().getString(R.string.abc_2_l4_f6_ra3);
                        rightAnswer4 = getResources().getString(R.string.abc_2_l4_f6_ra4);
                        isImageBool = Boolean.parseBoolean(needImage6);
                        optionsArray.add(getResources().getString(R.string.abc_2_l4_f6_o_1));
                        optionsArray.add(getResources().getString(R.string.abc_2_l4_f6_o_2));
                        optionsArray.add(getResources().getString(R.string.abc_2_l4_f6_o_3));
                        optionsArray.add(getResources().getString(R.string.abc_2_l4_f6_o_4));
                        optionsArray.add(getResources().getString(R.string.abc_2_l4_f6_o_5));
                        optionsArray.add(getResources().getString(R.string.abc_2_l4_f6_o_6));
                        optionsArray.add(getResources().getString(R.string.abc_2_l4_f6_o_7));
                        optionsArray.add(getResources().getString(R.string.abc_2_l4_f6_o_8));
                        break;
                    case 7:
                        String needImage7 = getResources().getString(R.string.abc_2_l4_f7_im);
                        rightAnswer = getResources().getString(R.string.abc_2_l4_f7_ra);
                        rightAnswer2 = getResources().getString(R.string.abc_2_l4_f7_ra2);
                        rightAnswer3 = getResources().getString(R.string.abc_2_l4_f7_ra3);
                        rightAnswer4 = getResources().getString(R.string.abc_2_l4_f7_ra4);
                        isImageBool = Boolean.parseBoolean(needImage7);
                        optionsArray.add(getResources().getString(R.string.abc_2_l4_f7_o_1));
                        optionsArray.add(getResources().getString(R.string.abc_2_l4_f7_o_2));
                        optionsArray.add(getResources().getString(R.string.abc_2_l4_f7_o_3));
                        optionsArray.add(getResources().getString(R.string.abc_2_l4_f7_o_4));
                        optionsArray.add(getResources().getString(R.string.abc_2_l4_f7_o_5));
                        optionsArray.add(getResources().getString(R.string.abc_2_l4_f7_o_6));
                        optionsArray.add(getResources().getString(R.string.abc_2_l4_f7_o_7));
                        optionsArray.add(getResources().getString(R.string.abc_2_l4_f7_o_8));
                        break;
                }
                break;
            case "2.15":
                switch (fragmentNumber){
                    case 6:
                        String needImage6 = getResources().getString(R.string.abc_2_l5_f6_im);
                        rightAnswer = getResources().getString(R.string.abc_2_l5_f6_ra);
                        rightAnswer2 = getResources().getString(R.string.abc_2_l5_f6_ra2);
                        rightAnswer3 = getResources().getString(R.string.abc_2_l5_f6_ra3);
                        rightAnswer4 = getResources().getString(R.string.abc_2_l5_f6_ra4);
                        isImageBool = Boolean.parseBoolean(needImage6);
                        optionsArray.add(getResources().getString(R.string.abc_2_l5_f6_o_1));
                        optionsArray.add(getResources().getString(R.string.abc_2_l5_f6_o_2));
                        optionsArray.add(getResources().getString(R.string.abc_2_l5_f6_o_3));
                        optionsArray.add(getResources().getString(R.string.abc_2_l5_f6_o_4));
                        optionsArray.add(getResources().getString(R.string.abc_2_l5_f6_o_5));
                        optionsArray.add(getResources().getString(R.string.abc_2_l5_f6_o_6));
                        optionsArray.add(getResources().getString(R.string.abc_2_l5_f6_o_7));
                        optionsArray.add(getResources().getString(R.string.abc_2_l5_f6_o_8));
                        break;
                    case 8:
                        String needImage8 = getResources().getString(R.string.abc_2_l5_f8_im);
                        rightAnswer = getResources().getString(R.string.abc_2_l5_f8_ra);
                        rightAnswer2 = getResources().getString(R.string.abc_2_l5_f8_ra2);
                        rightAnswer3 = getResources().getString(R.string.abc_2_l5_f8_ra3);
                        rightAnswer4 = getResources().getString(R.string.abc_2_l5_f8_ra4);
                        isImageBool = Boolean.parseBoolean(needImage8);
                        optionsArray.add(getResources().getString(R.string.abc_2_l5_f8_o_1));
                        optionsArray.add(getResources().getString(R.string.abc_2_l5_f8_o_2));
                        optionsArray.add(getResources().getString(R.string.abc_2_l5_f8_o_3));
                        optionsArray.add(getResources().getString(R.string.abc_2_l5_f8_o_4));
                        optionsArray.add(getResources().getString(R.string.abc_2_l5_f8_o_5));
                        optionsArray.add(getResources().getString(R.string.abc_2_l5_f8_o_6));
                        optionsArray.add(getResources().getString(R.string.abc_2_l5_f8_o_7));
                        optionsArray.add(getResources().getString(R.string.abc_2_l5_f8_o_8));
                        break;
                    case 9:
                        String needImage9 = getResources().getString(R.string.abc_2_l5_f9_im);
                        rightAnswer = getResources().getString(R.string.abc_2_l5_f9_ra);
                        rightAnswer2 = getResources().getString(R.string.abc_2_l5_f9_ra2);
                        rightAnswer3 = getResources().getString(R.string.abc_2_l5_f9_ra3);
                        rightAnswer4 = getResources().getString(R.string.abc_2_l5_f9_ra4);
                        isImageBool = Boolean.parseBoolean(needImage9);
                        optionsArray.add(getResources().getString(R.string.abc_2_l5_f9_o_1));
                        optionsArray.add(getResources().getString(R.string.abc_2_l5_f9_o_2));
                        optionsArray.add(getResources().getString(R.string.abc_2_l5_f9_o_3));
                        optionsArray.add(getResources().getString(R.string.abc_2_l5_f9_o_4));
                        optionsArray.add(getResources().getString(R.string.abc_2_l5_f9_o_5));
                        optionsArray.add(getResources().getString(R.string.abc_2_l5_f9_o_6));
                        optionsArray.add(getResources().getString(R.string.abc_2_l5_f9_o_7));
                        optionsArray.add(getResources().getString(R.string.abc_2_l5_f9_o_8));
                        break;
                }
                break;
            case "2.16":
                switch (fragmentNumber){
                    case 2:
                        String needImage2 = getResources().getString(R.string.abc_2_exam_f2_im);
                        rightAnswer = getResources().getString(R.string.abc_2_exam_f2_ra);
                        rightAnswer2 = getResources().getString(R.string.abc_2_exam_f2_ra2);
                        rightAnswer3 = getResources().getString(R.string.abc_2_exam_f2_ra3);
                        rightAnswer4 = getResources().getString(R.string.abc_2_exam_f2_ra4);
                        isImageBool = Boolean.parseBoolean(needImage2);
                        optionsArray.add(getResources().getString(R.string.abc_2_exam_f2_o_1));
                        optionsArray.add(getResources().getString(R.string.abc_2_exam_f2_o_2));
                        optionsArray.add(getResources().getString(R.string.abc_2_exam_f2_o_3));
                        optionsArray.add(getResources().getString(R.string.abc_2_exam_f2_o_4));
                        optionsArray.add(getResources().getString(R.string.abc_2_exam_f2_o_5));
                        optionsArray.add(getResources().getString(R.string.abc_2_exam_f2_o_6));
                        optionsArray.add(getResources().getString(R.string.abc_2_exam_f2_o_7));
                        optionsArray.add(getResources().getString(R.string.abc_2_exam_f2_o_8));
                        break;
                    case 4:
                        String needImage4 = getResources().getString(R.string.abc_2_exam_f4_im);
                        rightAnswer = getResources().getString(R.string.abc_2_exam_f4_ra);
                        rightAnswer2 = getResources().getString(R.string.abc_2_exam_f4_ra2);
                        rightAnswer3 = getResources().getString(R.string.abc_2_exam_f4_ra3);
                        rightAnswer4 = getResources().getString(R.string.abc_2_exam_f4_ra4);
                        isImageBool = Boolean.parseBoolean(needImage4);
                        optionsArray.add(getResources().getString(R.string.abc_2_exam_f4_o_1));
                        optionsArray.add(getResources().getString(R.string.abc_2_exam_f4_o_2));
                        optionsArray.add(getResources().getString(R.string.abc_2_exam_f4_o_3));
                        optionsArray.add(getResources().getString(R.string.abc_2_exam_f4_o_4));
                        optionsArray.add(getResources().getString(R.string.abc_2_exam_f4_o_5));
                        optionsArray.add(getResources().getString(R.string.abc_2_exam_f4_o_6));
                        optionsArray.add(getResources().getString(R.string.abc_2_exam_f4_o_7));
                        optionsArray.add(getResources().getString(R.string.abc_2_exam_f4_o_8));
                        break;
                    case 7:
                        String needImage7 = getResources().getString(R.string.abc_2_exam_f7_im);
                        rightAnswer = getResources().getString(R.string.abc_2_exam_f7_ra);
                        rightAnswer2 = getResources().getString(R.string.abc_2_exam_f7_ra2);
                        rightAnswer3 = getResources().getString(R.string.abc_2_exam_f7_ra3);
                        rightAnswer4 = getResources().getString(R.string.abc_2_exam_f7_ra4);
                        isImageBool = Boolean.parseBoolean(needImage7);
                        optionsArray.add(getResources().getString(R.string.abc_2_exam_f7_o_1));
                        optionsArray.add(getResources().getString(R.string.abc_2_exam_f7_o_2));
                        optionsArray.add(getResources().getString(R.string.abc_2_exam_f7_o_3));
                        optionsArray.add(getResources().getString(R.string.abc_2_exam_f7_o_4));
                        optionsArray.add(getResources().getString(R.string.abc_2_exam_f7_o_5));
                        optionsArray.add(getResources().getString(R.string.abc_2_exam_f7_o_6));
                        optionsArray.add(getResources().getString(R.string.abc_2_exam_f7_o_7));
                        optionsArray.add(getResources().getString(R.string.abc_2_exam_f7_o_8));
                        break;
                    case 8:
                        String needImage8 = getResources().getString(R.string.abc_2_exam_f8_im);
                        rightAnswer = getResources().getString(R.string.abc_2_exam_f8_ra);
                        rightAnswer2 = getResources().getString(R.string.abc_2_exam_f8_ra2);
                        rightAnswer3 = getResources().getString(R.string.abc_2_exam_f8_ra3);
                        rightAnswer4 = getResources().getString(R.string.abc_2_exam_f8_ra4);
                        isImageBool = Boolean.parseBoolean(needImage8);
                        optionsArray.add(getResources().getString(R.string.abc_2_exam_f8_o_1));
                        optionsArray.add(getResources().getString(R.string.abc_2_exam_f8_o_2));
                        optionsArray.add(getResources().getString(R.string.abc_2_exam_f8_o_3));
                        optionsArray.add(getResources().getString(R.string.abc_2_exam_f8_o_4));
                        optionsArray.add(getResources().getString(R.string.abc_2_exam_f8_o_5));
                        optionsArray.add(getResources().getString(R.string.abc_2_exam_f8_o_6));
                        optionsArray.add(getResources().getString(R.string.abc_2_exam_f8_o_7));
                        optionsArray.add(getResources().getString(R.string.abc_2_exam_f8_o_8));
                        break;
                }
                break;
            // Keys "2.21" to "2.26" read abc_3_* resources, while "2.11" to "2.16" read abc_2_*.
            // The digit before the last one selects the set, not the digit before the dot.
            case "2.21":
                switch (fragmentNumber){
                    case 8:
                        String needImage8 = getResources().getString(R.string.abc_3_l1_f8_im);
                        rightAnswer = getResources().getString(R.string.abc_3_l1_f8_ra);
                        rightAnswer2 = getResources().getString(R.string.abc_3_l1_f8_ra2);
                        rightAnswer3 = getResources().getString(R.string.abc_3_l1_f8_ra3);
                        rightAnswer4 = getResources().getString(R.string.abc_3_l1_f8_ra4);
                        isImageBool = Boolean.parseBoolean(needImage8);
                        optionsArray.add(getResources().getString(R.string.abc_3_l1_f8_o_1));
                        optionsArray.add(getResources().getString(R.string.abc_3_l1_f8_o_2));
                        optionsArray.add(getResources().getString(R.string.abc_3_l1_f8_o_3));
                        optionsArray.add(getResources().getString(R.string.abc_3_l1_f8_o_4));
                        optionsArray.add(getResources().getString(R.string.abc_3_l1_f8_o_5));
                        optionsArray.add(getResources().getString(R.string.abc_3_l1_f8_o_6));
                        optionsArray.add(getResources().getString(R.string.abc_3_l1_f8_o_7));
                        optionsArray.add(getResources().getString(R.string.abc_3_l1_f8_o_8));
                        break;
                }
                break;
            case "2.22":
                switch (fragmentNumber){
                    case 8:
                        String needImage8 = getResources().getString(R.string.abc_3_l2_f8_im);
                        rightAnswer = getResources().getString(R.string.abc_3_l2_f8_ra);
                        rightAnswer2 = getResources().getString(R.string.abc_3_l2_f8_ra2);
                        rightAnswer3 = getResources().getString(R.string.abc_3_l2_f8_ra3);
                        rightAnswer4 = getResources().getString(R.string.abc_3_l2_f8_ra4);
                        isImageBool = Boolean.parseBoolean(needImage8);
                        optionsArray.add(getResources().getString(R.string.abc_3_l2_f8_o_1));
                        optionsArray.add(getResources().getString(R.string.abc_3_l2_f8_o_2));
                        optionsArray.add(getResources().getString(R.string.abc_3_l2_f8_o_3));
                        optionsArray.add(getResources().getString(R.string.abc_3_l2_f8_o_4));
                        optionsArray.add(getResources().getString(R.string.abc_3_l2_f8_o_5));
                        optionsArray.add(getResources().getString(R.string.abc_3_l2_f8_o_6));
                        optionsArray.add(getResources().getString(R.string.abc_3_l2_f8_o_7));
                        optionsArray.add(getResources().getString(R.string.abc_3_l2_f8_o_8));
                        break;
                }
                break;
            case "2.23":
                switch (fragmentNumber){
                    case 8:
                        String needImage8 = getResources().getString(R.string.abc_3_l3_f8_im);
                        rightAnswer = getResources().getString(R.string.abc_3_l3_f8_ra);
                        rightAnswer2 = getResources().getString(R.string.abc_3_l3_f8_ra2);
                        rightAnswer3 = getResources().getString(R.string.abc_3_l3_f8_ra3);
                        rightAnswer4 = getResources().getString(R.string.abc_3_l3_f8_ra4);
                        isImageBool = Boolean.parseBoolean(needImage8);
                        optionsArray.add(getResources().getString(R.string.abc_3_l3_f8_o_1));
                        optionsArray.add(getResources().getString(R.string.abc_3_l3_f8_o_2));
                        optionsArray.add(getResources().getString(R.string.abc_3_l3_f8_o_3));
                        optionsArray.add(getResources().getString(R.string.abc_3_l3_f8_o_4));
                        optionsArray.add(getResources().getString(R.string.abc_3_l3_f8_o_5));
                        optionsArray.add(getResources().getString(R.string.abc_3_l3_f8_o_6));
                        optionsArray.add(getResources().getString(R.string.abc_3_l3_f8_o_7));
                        optionsArray.add(getResources().getString(R.string.abc_3_l3_f8_o_8));
                        break;
                }
                break;
            case "2.24":
                switch (fragmentNumber){
                    case 5:
                        break;
                }
                break;
            case "2.25":
                switch (fragmentNumber){
                    case 8:
                        String needImage8 = getResources().getString(R.string.abc_3_l5_f8_im);
                        rightAnswer = getResources().getString(R.string.abc_3_l5_f8_ra);
                        rightAnswer2 = getResources().getString(R.string.abc_3_l5_f8_ra2);
                        rightAnswer3 = getResources().getString(R.string.abc_3_l5_f8_ra3);
                        rightAnswer4 = getResources().getString(R.string.abc_3_l5_f8_ra4);
                        isImageBool = Boolean.parseBoolean(needImage8);
                        optionsArray.add(getResources().getString(R.string.abc_3_l5_f8_o_1));
                        optionsArray.add(getResources().getString(R.string.abc_3_l5_f8_o_2));
                        optionsArray.add(getResources().getString(R.string.abc_3_l5_f8_o_3));
                        optionsArray.add(getResources().getString(R.string.abc_3_l5_f8_o_4));
                        optionsArray.add(getResources().getString(R.string.abc_3_l5_f8_o_5));
                        optionsArray.add(getResources().getString(R.string.abc_3_l5_f8_o_6));
                        optionsArray.add(getResources().getString(R.string.abc_3_l5_f8_o_7));
                        optionsArray.add(getResources().getString(R.string.abc_3_l5_f8_o_8));
                        break;
                }
                break;
            case "2.26":
                switch (fragmentNumber){
                    case 1:
                        String needImage1 = getResources().getString(R.string.abc_3_exam_f1_im);
                        rightAnswer = getResources().getString(R.string.abc_3_exam_f1_ra);
                        rightAnswer2 = getResources().getString(R.string.abc_3_exam_f1_ra2);
                        rightAnswer3 = getResources().getString(R.string.abc_3_exam_f1_ra3);
                        rightAnswer4 = getResources().getString(R.string.abc_3_exam_f1_ra4);
                        isImageBool = Boolean.parseBoolean(needImage1);
                        optionsArray.add(getResources().getString(R.string.abc_3_exam_f1_o_1));
                        optionsArray.add(getResources().getString(R.string.abc_3_exam_f1_o_2));
                        optionsArray.add(getResources().getString(R.string.abc_3_exam_f1_o_3));
                        optionsArray.add(getResources().getString(R.string.abc_3_exam_f1_o_4));
                        optionsArray.add(getResources().getString(R.string.abc_3_exam_f1_o_5));
                        optionsArray.add(getResources().getString(R.string.abc_3_exam_f1_o_6));
                        optionsArray.add(getResources().getString(R.string.abc_3_exam_f1_o_7));
                        optionsArray.add(getResources().getString(R.string.abc_3_exam_f1_o_8));
                        break;
                    case 3:
                        String needImage3 = getResources().getString(R.string.abc_3_exam_f3_im);
                        rightAnswer = getResources().getString(R.string.abc_3_exam_f3_ra);
                        rightAnswer2 = getResources().getString(R.string.abc_3_exam_f3_ra2);
                        rightAnswer3 = getResources().getString(R.string.abc_3_exam_f3_ra3);
                        rightAnswer4 = getResources().getString(R.string.abc_3_exam_f3_ra4);
                        isImageBool = Boolean.parseBoolean(needImage3);
                        optionsArray.add(getResources().getString(R.string.abc_3_exam_f3_o_1));
                        optionsArray.add(getResources().getString(R.string.abc_3_exam_f3_o_2));
                        optionsArray.add(getResources().getString(R.string.abc_3_exam_f3_o_3));
                        optionsArray.add(getResources().getString(R.string.abc_3_exam_f3_o_4));
                        optionsArray.add(getResources().getString(R.string.abc_3_exam_f3_o_5));
                        optionsArray.add(getResources().getString(R.string.abc_3_exam_f3_o_6));
                        optionsArray.add(getResources().getString(R.string.abc_3_exam_f3_o_7));
                        optionsArray.add(getResources().getString(R.string.abc_3_exam_f3_o_8));
                        break;
                    case 5:
                        String needImage5 = getResources().getString(R.string.abc_3_exam_f5_im);
                        rightAnswer = getResources().getString(R.string.abc_3_exam_f5_ra);
                        rightAnswer2 = getResources().getString(R.string.abc_3_exam_f5_ra2);
                        rightAnswer3 = getResources().getString(R.string.abc_3_exam_f5_ra3);
                        rightAnswer4 = getResources().getString(R.string.abc_3_exam_f5_ra4);
                        isImageBool = Boolean.parseBoolean(needImage5);
                        optionsArray.add(getResources().getString(R.string.abc_3_exam_f5_o_1));
                        optionsArray.add(getResources().getString(R.string.abc_3_exam_f5_o_2));
                        optionsArray.add(getResources().getString(R.string.abc_3_exam_f5_o_3));
                        optionsArray.add(getResources().getString(R.string.abc_3_exam_f5_o_4));
                        optionsArray.add(getResources().getString(R.string.abc_3_exam_f5_o_5));
                        optionsArray.add(getResources().getString(R.string.abc_3_exam_f5_o_6));
                        optionsArray.add(getResources().getString(R.string.abc_3_exam_f5_o_7));
                        optionsArray.add(getResources().getString(R.string.abc_3_exam_f5_o_8));
                        break;
                }
                break;
            // "5.11" reads the exam_level1_* resources, not an _l1_ name.
            case "5.11":
                switch (fragmentNumber){
                    case 3:
                        String needImage3 = getResources().getString(R.string.exam_level1_f3_im);
                        rightAnswer = getResources().getString(R.string.exam_level1_f3_ra);
                        rightAnswer2 = getResources().getString(R.string.exam_level1_f3_ra2);
                        rightAnswer3 = getResources().getString(R.string.exam_level1_f3_ra3);
                        rightAnswer4 = getResources().getString(R.string.exam_level1_f3_ra4);
                        isImageBool = Boolean.parseBoolean(needImage3);
                        optionsArray.add(getResources().getString(R.string.exam_level1_f3_o_1));
                        optionsArray.add(getResources().getString(R.string.exam_level1_f3_o_2));
                        optionsArray.add(getResources().getString(R.string.exam_level1_f3_o_3));
                        optionsArray.add(getResources().getString(R.string.exam_level1_f3_o_4));
                        optionsArray.add(getResources().getString(R.string.exam_level1_f3_o_5));
                        optionsArray.add(getResources().getString(R.string.exam_level1_f3_o_6));
                        optionsArray.add(getResources().getString(R.string.exam_level1_f3_o_7));
                        optionsArray.add(getResources().getString(R.string.exam_level1_f3_o_8));
                        break;
                    case 4:
                        String needImage4 = getResources().getString(R.string.exam_level1_f4_im);
                        rightAnswer = getResources().getString(R.string.exam_level1_f4_ra);
                        rightAnswer2 = getResources().getString(R.string.exam_level1_f4_ra2);
                        rightAnswer3 = getResources().getString(R.string.exam_level1_f4_ra3);
                        rightAnswer4 = getResources().getString(R.string.exam_level1_f4_ra4);
                        isImageBool = Boolean.parseBoolean(needImage4);
                        optionsArray.add(getResources().getString(R.string.exam_level1_f4_o_1));
                        optionsArray.add(getResources().getString(R.string.exam_level1_f4_o_2));
                        optionsArray.add(getResources().getString(R.string.exam_level1_f4_o_3));
                        optionsArray.add(getResources().getString(R.string.exam_level1_f4_o_4));
                        optionsArray.add(getResources().getString(R.string.exam_level1_f4_o_5));
                        optionsArray.add(getResources().getString(R.string.exam_level1_f4_o_6));
                        optionsArray.add(getResources().getString(R.string.exam_level1_f4_o_7));
                        optionsArray.add(getResources().getString(R.string.exam_level1_f4_o_8));
                        break;
                }
                break;
            // Keys "21.11" to "21.16" read food_1_* resources, with the same _lN_ and _exam_ rule.
            case "21.11":
                switch (fragmentNumber){
                    case 3:
                        String needImage3 = getResources().getString(R.string.food_1_l1_f3_im);
                        rightAnswer = getResources().getString(R.string.food_1_l1_f3_ra);
                        rightAnswer2 = getResources().getString(R.string.food_1_l1_f3_ra2);
                        rightAnswer3 = getResources().getString(R.string.food_1_l1_f3_ra3);
                        rightAnswer4 = getResources().getString(R.string.food_1_l1_f3_ra4);
                        isImageBool = Boolean.parseBoolean(needImage3);
                        optionsArray.add(getResources().getString(R.string.food_1_l1_f3_o_1));
                        optionsArray.add(getResources().getString(R.string.food_1_l1_f3_o_2));
                        optionsArray.add(getResources().getString(R.string.food_1_l1_f3_o_3));
                        optionsArray.add(getResources().getString(R.string.food_1_l1_f3_o_4));
                        optionsArray.add(getResources().getString(R.string.food_1_l1_f3_o_5));
                        optionsArray.add(getResources().getString(R.string.food_1_l1_f3_o_6));
                        optionsArray.add(getResources().getString(R.string.food_1_l1_f3_o_7));
                        optionsArray.add(getResources().getString(R.string.food_1_l1_f3_o_8));
                        break;
                }
                break;
            case "21.12":
                switch (fragmentNumber){
                    case 6:
                        String needImage6 = getResources().getString(R.string.food_1_l2_f6_im);
                        rightAnswer = getResources().getString(R.string.food_1_l2_f6_ra);
                        rightAnswer2 = getResources().getString(R.string.food_1_l2_f6_ra2);
                        rightAnswer3 = getResources().getString(R.string.food_1_l2_f6_ra3);
                        rightAnswer4 = getResources().getString(R.string.food_1_l2_f6_ra4);
                        isImageBool = Boolean.parseBoolean(needImage6);
                        optionsArray.add(getResources().getString(R.string.food_1_l2_f6_o_1));
                        optionsArray.add(getResources().getString(R.string.food_1_l2_f6_o_2));
                        optionsArray.add(getResources().getString(R.string.food_1_l2_f6_o_3));
                        optionsArray.add(getResources().getString(R.string.food_1_l2_f6_o_4));
                        optionsArray.add(getResources().getString(R.string.food_1_l2_f6_o_5));
                        optionsArray.add(getResources().getString(R.string.food_1_l2_f6_o_6));
                        optionsArray.add(getResources().getString(R.string.food_1_l2_f6_o_7));
                        optionsArray.add(getResources().getString(R.string.food_1_l2_f6_o_8));
                        break;
                    case 8:
                        String needImage8 = getResources().getString(R.string.food_1_l2_f8_im);
                        rightAnswer = getResources().getString(R.string.food_1_l2_f8_ra);
                        rightAnswer2 = getResources().getString(R.string.food_1_l2_f8_ra2);
                        rightAnswer3 = getResources().getString(R.string.food_1_l2_f8_ra3);
                        rightAnswer4 = getResources().getString(R.string.food_1_l2_f8_ra4);
                        isImageBool = Boolean.parseBoolean(needImage8);
                        optionsArray.add(getResources().getString(R.string.food_1_l2_f8_o_1));
                        optionsArray.add(getResources().getString(R.string.food_1_l2_f8_o_2));
                        optionsArray.add(getResources().getString(R.string.food_1_l2_f8_o_3));
                        optionsArray.add(getResources().getString(R.string.food_1_l2_f8_o_4));
                        optionsArray.add(getResources().getString(R.string.food_1_l2_f8_o_5));
                        optionsArray.add(getResources().getString(R.string.food_1_l2_f8_o_6));
                        optionsArray.add(getResources().getString(R.string.food_1_l2_f8_o_7));
                        optionsArray.add(getResources().getString(R.string.food_1_l2_f8_o_8));
                        break;
                }
                break;
            case "21.13":
                switch (fragmentNumber){
                    case 8:
                        String needImage8 = getResources().getString(R.string.food_1_l3_f8_im);
                        rightAnswer = getResources().getString(R.string.food_1_l3_f8_ra);
                        rightAnswer2 = getResources().getString(R.string.food_1_l3_f8_ra2);
                        rightAnswer3 = getResources().getString(R.string.food_1_l3_f8_ra3);
                        rightAnswer4 = getResources().getString(R.string.food_1_l3_f8_ra4);
                        isImageBool = Boolean.parseBoolean(needImage8);
                        optionsArray.add(getResources().getString(R.string.food_1_l3_f8_o_1));
                        optionsArray.add(getResources().getString(R.string.food_1_l3_f8_o_2));
                        optionsArray.add(getResources().getString(R.string.food_1_l3_f8_o_3));
                        optionsArray.add(getResources().getString(R.string.food_1_l3_f8_o_4));
                        optionsArray.add(getResources().getString(R.string.food_1_l3_f8_o_5));
                        optionsArray.add(getResources().getString(R.string.food_1_l3_f8_o_6));
                        optionsArray.add(getResources().getString(R.string.food_1_l3_f8_o_7));
                        optionsArray.add(getResources().getString(R.string.food_1_l3_f8_o_8));
                        break;
                }
                break;
            case "21.14":
                switch (fragmentNumber){
                    case 3:
                        String needImage3 = getResources().getString(R.string.food_1_l4_f3_im);
                        rightAnswer = getResources().getString(R.string.food_1_l4_f3_ra);
                        rightAnswer2 = getResources().getString(R.string.food_1_l4_f3_ra2);
                        rightAnswer3 = getResources().getString(R.string.food_1_l4_f3_ra3);
                        rightAnswer4 = getResources().getString(R.string.food_1_l4_f3_ra4);
                        isImageBool = Boolean.parseBoolean(needImage3);
                        optionsArray.add(getResources().getString(R.string.food_1_l4_f3_o_1));
                        optionsArray.add(getResources().getString(R.string.food_1_l4_f3_o_2));
                        optionsArray.add(getResources().getString(R.string.food_1_l4_f3_o_3));
                        optionsArray.add(getResources().getString(R.string.food_1_l4_f3_o_4));
                        optionsArray.add(getResources().getString(R.string.food_1_l4_f3_o_5));
                        optionsArray.add(getResources().getString(R.string.food_1_l4_f3_o_6));
                        optionsArray.add(getResources().getString(R.string.food_1_l4_f3_o_7));
                        optionsArray.add(getResources().getString(R.string.food_1_l4_f3_o_8));
                        break;
                }
                break;
            case "21.15":
                switch (fragmentNumber){
                    case 5:
                        String needImage5 = getResources().getString(R.string.food_1_l5_f5_im);
                        rightAnswer = getResources().getString(R.string.food_1_l5_f5_ra);
                        rightAnswer2 = getResources().getString(R.string.food_1_l5_f5_ra2);
                        rightAnswer3 = getResources().getString(R.string.food_1_l5_f5_ra3);
                        rightAnswer4 = getResources().getString(R.string.food_1_l5_f5_ra4);
                        isImageBool = Boolean.parseBoolean(needImage5);
                        optionsArray.add(getResources().getString(R.string.food_1_l5_f5_o_1));
                        optionsArray.add(getResources().getString(R.string.food_1_l5_f5_o_2));
                        optionsArray.add(getResources().getString(R.string.food_1_l5_f5_o_3));
                        optionsArray.add(getResources().getString(R.string.food_1_l5_f5_o_4));
                        optionsArray.add(getResources().getString(R.string.food_1_l5_f5_o_5));
                        optionsArray.add(getResources().getString(R.string.food_1_l5_f5_o_6));
                        optionsArray.add(getResources().getString(R.string.food_1_l5_f5_o_7));
                        optionsArray.add(getResources().getString(R.string.food_1_l5_f5_o_8));
                        break;
                    case 8:
                        String needImage8 = getResources().getString(R.string.food_1_l5_f8_im);
                        rightAnswer = getResources().getString(R.string.food_1_l5_f8_ra);
                        rightAnswer2 = getResources().getString(R.string.food_1_l5_f8_ra2);
                        rightAnswer3 = getResources().getString(R.string.food_1_l5_f8_ra3);
                        rightAnswer4 = getResources().getString(R.string.food_1_l5_f8_ra4);
                        isImageBool = Boolean.parseBoolean(needImage8);
                        optionsArray.add(getResources().getString(R.string.food_1_l5_f8_o_1));
                        optionsArray.add(getResources().getString(R.string.food_1_l5_f8_o_2));
                        optionsArray.add(getResources().getString(R.string.food_1_l5_f8_o_3));
                        optionsArray.add(getResources().getString(R.string.food_1_l5_f8_o_4));
                        optionsArray.add(getResources().getString(R.string.food_1_l5_f8_o_5));
                        optionsArray.add(getResources().getString(R.string.food_1_l5_f8_o_6));
                        optionsArray.add(getResources().getString(R.string.food_1_l5_f8_o_7));
                        optionsArray.add(getResources().getString(R.string.food_1_l5_f8_o_8));
                        break;
                }
                break;
            case "21.16":
                switch (fragmentNumber){
                    case 2:
                        String needImage2 = getResources().getString(R.string.food_1_exam_f2_im);
                        rightAnswer = getResources().getString(R.string.food_1_exam_f2_ra);
                        rightAnswer2 = getResources().getString(R.string.food_1_exam_f2_ra2);
                        rightAnswer3 = getResources().getString(R.string.food_1_exam_f2_ra3);
                        rightAnswer4 = getResources().getString(R.string.food_1_exam_f2_ra4);
                        isImageBool = Boolean.parseBoolean(needImage2);
                        optionsArray.add(getResources().getString(R.string.food_1_exam_f2_o_1));
                        optionsArray.add(getResources().getString(R.string.food_1_exam_f2_o_2));
                        optionsArray.add(getResources().getString(R.string.food_1_exam_f2_o_3));
                        optionsArray.add(getResources().getString(R.string.food_1_exam_f2_o_4));
                        optionsArray.add(getResources().getString(R.string.food_1_exam_f2_o_5));
                        optionsArray.add(getResources().getString(R.string.food_1_exam_f2_o_6));
                        optionsArray.add(getResources().getString(R.string.food_1_exam_f2_o_7));
                        optionsArray.add(getResources().getString(R.string.food_1_exam_f2_o_8));
                        break;
                }
                break;
            // Keys "22.11" to "22.16" read pronouns_1_*, and "22.21" to "22.26" read objects_2_*.
            case "22.11":
                switch (fragmentNumber){
                    case 3:
                        String needImage3 = getResources().getString(R.string.pronouns_1_l1_f3_im);
                        rightAnswer = getResources().getString(R.string.pronouns_1_l1_f3_ra);
                        rightAnswer2 = getResources().getString(R.string.pronouns_1_l1_f3_ra2);
                        rightAnswer3 = getResources().getString(R.string.pronouns_1_l1_f3_ra3);
                        rightAnswer4 = getResources().getString(R.string.pronouns_1_l1_f3_ra4);
                        isImageBool = Boolean.parseBoolean(needImage3);
                        optionsArray.add(getResources().getString(R.string.pronouns_1_l1_f3_o_1));
                        optionsArray.add(getResources().getString(R.string.pronouns_1_l1_f3_o_2));
                        optionsArray.add(getResources().getString(R.string.pronouns_1_l1_f3_o_3));
                        optionsArray.add(getResources().getString(R.string.pronouns_1_l1_f3_o_4));
                        optionsArray.add(getResources().getString(R.string.pronouns_1_l1_f3_o_5));
                        optionsArray.add(getResources().getString(R.string.pronouns_1_l1_f3_o_6));
                        optionsArray.add(getResources().getString(R.string.pronouns_1_l1_f3_o_7));
                        optionsArray.add(getResources().getString(R.string.pronouns_1_l1_f3_o_8));
                        break;
                    case 7:
                        String needImage7 = getResources().getString(R.string.pronouns_1_l1_f7_im);
                        rightAnswer = getResources().getString(R.string.pronouns_1_l1_f7_ra);
                        rightAnswer2 = getResources().getString(R.string.pronouns_1_l1_f7_ra2);
                        rightAnswer3 = getResources().getString(R.string.pronouns_1_l1_f7_ra3);
                        rightAnswer4 = getResources().getString(R.string.pronouns_1_l1_f7_ra4);
                        isImageBool = Boolean.parseBoolean(needImage7);
                        optionsArray.add(getResources().getString(R.string.pronouns_1_l1_f7_o_1));
                        optionsArray.add(getResources().getString(R.string.pronouns_1_l1_f7_o_2));
                        optionsArray.add(getResources().getString(R.string.pronouns_1_l1_f7_o_3));
                        optionsArray.add(getResources().getString(R.string.pronouns_1_l1_f7_o_4));
                        optionsArray.add(getResources().getString(R.string.pronouns_1_l1_f7_o_5));
                        optionsArray.add(getResources().getString(R.string.pronouns_1_l1_f7_o_6));
                        optionsArray.add(getResources().getString(R.string.pronouns_1_l1_f7_o_7));
                        optionsArray.add(getResources().getString(R.string.pronouns_1_l1_f7_o_8));
                        break;
                }
                break;
            case "22.12":
                switch (fragmentNumber){
                    case 5:
                        String needImage5 = getResources().getString(R.string.pronouns_1_l2_f5_im);
                        rightAnswer = getResources().getString(R.string.pronouns_1_l2_f5_ra);
                        rightAnswer2 = getResources().getString(R.string.pronouns_1_l2_f5_ra2);
                        rightAnswer3 = getResources().getString(R.string.pronouns_1_l2_f5_ra3);
                        rightAnswer4 = getResources().getString(R.string.pronouns_1_l2_f5_ra4);
                        isImageBool = Boolean.parseBoolean(needImage5);
                        optionsArray.add(getResources().getString(R.string.pronouns_1_l2_f5_o_1));
                        optionsArray.add(getResources().getString(R.string.pronouns_1_l2_f5_o_2));
                        optionsArray.add(getResources().getString(R.string.pronouns_1_l2_f5_o_3));
                        optionsArray.add(getResources().getString(R.string.pronouns_1_l2_f5_o_4));
                        optionsArray.add(getResources().getString(R.string.pronouns_1_l2_f5_o_5));
                        optionsArray.add(getResources().getString(R.string.pronouns_1_l2_f5_o_6));
                        optionsArray.add(getResources().getString(R.string.pronouns_1_l2_f5_o_7));
                        optionsArray.add(getResources().getString(R.string.pronouns_1_l2_f5_o_8));
                        break;
                }
                break;
            case "22.13":
                switch (fragmentNumber){
                    case 1:
                        String needImage1 = getResources().getString(R.string.pronouns_1_l3_f1_im);
                        rightAnswer = getResources().getString(R.string.pronouns_1_l3_f1_ra);
                        rightAnswer2 = getResources().getString(R.string.pronouns_1_l3_f1_ra2);
                        rightAnswer3 = getResources().getString(R.string.pronouns_1_l3_f1_ra3);
                        rightAnswer4 = getResources().getString(R.string.pronouns_1_l3_f1_ra4);
                        isImageBool = Boolean.parseBoolean(needImage1);
                        optionsArray.add(getResources().getString(R.string.pronouns_1_l3_f1_o_1));
                        optionsArray.add(getResources().getString(R.string.pronouns_1_l3_f1_o_2));
                        optionsArray.add(getResources().getString(R.string.pronouns_1_l3_f1_o_3));
                        optionsArray.add(getResources().getString(R.string.pronouns_1_l3_f1_o_4));
                        optionsArray.add(getResources().getString(R.string.pronouns_1_l3_f1_o_5));
                        optionsArray.add(getResources().getString(R.string.pronouns_1_l3_f1_o_6));
                        optionsArray.add(getResources().getString(R.string.pronouns_1_l3_f1_o_7));
                        optionsArray.add(getResources().getString(R.string.pronouns_1_l3_f1_o_8));
                        break;
                    case 7:
                        String needImage7 = getResources().getString(R.string.pronouns_1_l3_f7_im);
                        rightAnswer = getResources().getString(R.string.pronouns_1_l3_f7_ra);
                        rightAnswer2 = getResources().getString(R.string.pronouns_1_l3_f7_ra2);
                        rightAnswer3 = getResources().getString(R.string.pronouns_1_l3_f7_ra3);
                        rightAnswer4 = getResources().getString(R.string.pronouns_1_l3_f7_ra4);
                        isImageBool = Boolean.parseBoolean(needImage7);
                        optionsArray.add(getResources().getString(R.string.pronouns_1_l3_f7_o_1));
                        optionsArray.add(getResources().getString(R.string.pronouns_1_l3_f7_o_2));
                        optionsArray.add(getResources().getString(R.string.pronouns_1_l3_f7_o_3));
                        optionsArray.add(getResources().getString(R.string.pronouns_1_l3_f7_o_4));
                        optionsArray.add(getResources().getString(R.string.pronouns_1_l3_f7_o_5));
                        optionsArray.add(getResources().getString(R.string.pronouns_1_l3_f7_o_6));
                        optionsArray.add(getResources().getString(R.string.pronouns_1_l3_f7_o_7));
                        optionsArray.add(getResources().getString(R.string.pronouns_1_l3_f7_o_8));
                        break;
                }
                break;
            case "22.14":
                switch (fragmentNumber){
                    case 1:
                        String needImage1 = getResources().getString(R.string.pronouns_1_l4_f1_im);
                        rightAnswer = getResources().getString(R.string.pronouns_1_l4_f1_ra);
                        rightAnswer2 = getResources().getString(R.string.pronouns_1_l4_f1_ra2);
                        rightAnswer3 = getResources().getString(R.string.pronouns_1_l4_f1_ra3);
                        rightAnswer4 = getResources().getString(R.string.pronouns_1_l4_f1_ra4);
                        isImageBool = Boolean.parseBoolean(needImage1);
                        optionsArray.add(getResources().getString(R.string.pronouns_1_l4_f1_o_1));
                        optionsArray.add(getResources().getString(R.string.pronouns_1_l4_f1_o_2));
                        optionsArray.add(getResources().getString(R.string.pronouns_1_l4_f1_o_3));
                        optionsArray.add(getResources().getString(R.string.pronouns_1_l4_f1_o_4));
                        optionsArray.add(getResources().getString(R.string.pronouns_1_l4_f1_o_5));
                        optionsArray.add(getResources().getString(R.string.pronouns_1_l4_f1_o_6));
                        optionsArray.add(getResources().getString(R.string.pronouns_1_l4_f1_o_7));
                        optionsArray.add(getResources().getString(R.string.pronouns_1_l4_f1_o_8));
                        break;
                    case 4:
                        String needImage4 = getResources().getString(R.string.pronouns_1_l4_f4_im);
                        rightAnswer = getResources().getString(R.string.pronouns_1_l4_f4_ra);
                        rightAnswer2 = getResources().getString(R.string.pronouns_1_l4_f4_ra2);
                        rightAnswer3 = getResources().getString(R.string.pronouns_1_l4_f4_ra3);
                        rightAnswer4 = getResources().getString(R.string.pronouns_1_l4_f4_ra4);
                        isImageBool = Boolean.parseBoolean(needImage4);
                        optionsArray.add(getResources().getString(R.string.pronouns_1_l4_f4_o_1));
                        optionsArray.add(getResources().getString(R.string.pronouns_1_l4_f4_o_2));
                        optionsArray.add(getResources().getString(R.string.pronouns_1_l4_f4_o_3));
                        optionsArray.add(getResources().getString(R.string.pronouns_1_l4_f4_o_4));
                        optionsArray.add(getResources().getString(R.string.pronouns_1_l4_f4_o_5));
                        optionsArray.add(getResources().getString(R.string.pronouns_1_l4_f4_o_6));
                        optionsArray.add(getResources().getString(R.string.pronouns_1_l4_f4_o_7));
                        optionsArray.add(getResources().getString(R.string.pronouns_1_l4_f4_o_8));
                        break;
                }
                break;
            case "22.15":
                switch (fragmentNumber){
                    case 6:
                        String needImage6 = getResources().getString(R.string.pronouns_1_l5_f6_im);
                        rightAnswer = getResources().getString(R.string.pronouns_1_l5_f6_ra);
                        rightAnswer2 = getResources().getString(R.string.pronouns_1_l5_f6_ra2);
                        rightAnswer3 = getResources().getString(R.string.pronouns_1_l5_f6_ra3);
                        rightAnswer4 = getResources().getString(R.string.pronouns_1_l5_f6_ra4);
                        isImageBool = Boolean.parseBoolean(needImage6);
                        optionsArray.add(getResources().getString(R.string.pronouns_1_l5_f6_o_1));
                        optionsArray.add(getResources().getString(R.string.pronouns_1_l5_f6_o_2));
                        optionsArray.add(getResources().getString(R.string.pronouns_1_l5_f6_o_3));
                        optionsArray.add(getResources().getString(R.string.pronouns_1_l5_f6_o_4));
                        optionsArray.add(getResources().getString(R.string.pronouns_1_l5_f6_o_5));
                        optionsArray.add(getResources().getString(R.string.pronouns_1_l5_f6_o_6));
                        optionsArray.add(getResources().getString(R.string.pronouns_1_l5_f6_o_7));
                        optionsArray.add(getResources().getString(R.string.pronouns_1_l5_f6_o_8));
                        break;
                    case 8:
                        String needImage8 = getResources().getString(R.string.pronouns_1_l5_f8_im);
                        rightAnswer = getResources().getString(R.string.pronouns_1_l5_f8_ra);
                        rightAnswer2 = getResources().getString(R.string.pronouns_1_l5_f8_ra2);
                        rightAnswer3 = getResources().getString(R.string.pronouns_1_l5_f8_ra3);
                        rightAnswer4 = getResources().getString(R.string.pronouns_1_l5_f8_ra4);
                        isImageBool = Boolean.parseBoolean(needImage8);
                        optionsArray.add(getResources().getString(R.string.pronouns_1_l5_f8_o_1));
                        optionsArray.add(getResources().getString(R.string.pronouns_1_l5_f8_o_2));
                        optionsArray.add(getResources().getString(R.string.pronouns_1_l5_f8_o_3));
                        optionsArray.add(getResources().getString(R.string.pronouns_1_l5_f8_o_4));
                        optionsArray.add(getResources().getString(R.string.pronouns_1_l5_f8_o_5));
                        optionsArray.add(getResources().getString(R.string.pronouns_1_l5_f8_o_6));
                        optionsArray.add(getResources().getString(R.string.pronouns_1_l5_f8_o_7));
                        optionsArray.add(getResources().getString(R.string.pronouns_1_l5_f8_o_8));
                        break;
                }
                break;
            case "22.16":
                switch (fragmentNumber){
                    case 2:
                        String needImage2 = getResources().getString(R.string.pronouns_1_exam_f2_im);
                        rightAnswer = getResources().getString(R.string.pronouns_1_exam_f2_ra);
                        rightAnswer2 = getResources().getString(R.string.pronouns_1_exam_f2_ra2);
                        rightAnswer3 = getResources().getString(R.string.pronouns_1_exam_f2_ra3);
                        rightAnswer4 = getResources().getString(R.string.pronouns_1_exam_f2_ra4);
                        isImageBool = Boolean.parseBoolean(needImage2);
                        optionsArray.add(getResources().getString(R.string.pronouns_1_exam_f2_o_1));
                        optionsArray.add(getResources().getString(R.string.pronouns_1_exam_f2_o_2));
                        optionsArray.add(getResources().getString(R.string.pronouns_1_exam_f2_o_3));
                        optionsArray.add(getResources().getString(R.string.pronouns_1_exam_f2_o_4));
                        optionsArray.add(getResources().getString(R.string.pronouns_1_exam_f2_o_5));
                        optionsArray.add(getResources().getString(R.string.pronouns_1_exam_f2_o_6));
                        optionsArray.add(getResources().getString(R.string.pronouns_1_exam_f2_o_7));
                        optionsArray.add(getResources().getString(R.string.pronouns_1_exam_f2_o_8));
                        break;
                    case 9:
                        String needImage9 = getResources().getString(R.string.pronouns_1_exam_f9_im);
                        rightAnswer = getResources().getString(R.string.pronouns_1_exam_f9_ra);
                        rightAnswer2 = getResources().getString(R.string.pronouns_1_exam_f9_ra2);
                        rightAnswer3 = getResources().getString(R.string.pronouns_1_exam_f9_ra3);
                        rightAnswer4 = getResources().getString(R.string.pronouns_1_exam_f9_ra4);
                        isImageBool = Boolean.parseBoolean(needImage9);
                        optionsArray.add(getResources().getString(R.string.pronouns_1_exam_f9_o_1));
                        optionsArray.add(getResources().getString(R.string.pronouns_1_exam_f9_o_2));
                        optionsArray.add(getResources().getString(R.string.pronouns_1_exam_f9_o_3));
                        optionsArray.add(getResources().getString(R.string.pronouns_1_exam_f9_o_4));
                        optionsArray.add(getResources().getString(R.string.pronouns_1_exam_f9_o_5));
                        optionsArray.add(getResources().getString(R.string.pronouns_1_exam_f9_o_6));
                        optionsArray.add(getResources().getString(R.string.pronouns_1_exam_f9_o_7));
                        optionsArray.add(getResources().getString(R.string.pronouns_1_exam_f9_o_8));
                        break;
                }
                break;
            case "22.21":
                switch (fragmentNumber){
                    case 2:
                        String needImage2 = getResources().getString(R.string.objects_2_l1_f2_im);
                        rightAnswer = getResources().getString(R.string.objects_2_l1_f2_ra);
                        rightAnswer2 = getResources().getString(R.string.objects_2_l1_f2_ra2);
                        rightAnswer3 = getResources().getString(R.string.objects_2_l1_f2_ra3);
                        rightAnswer4 = getResources().getString(R.string.objects_2_l1_f2_ra4);
                        isImageBool = Boolean.parseBoolean(needImage2);
                        optionsArray.add(getResources().getString(R.string.objects_2_l1_f2_o_1));
                        optionsArray.add(getResources().getString(R.string.objects_2_l1_f2_o_2));
                        optionsArray.add(getResources().getString(R.string.objects_2_l1_f2_o_3));
                        optionsArray.add(getResources().getString(R.string.objects_2_l1_f2_o_4));
                        optionsArray.add(getResources().getString(R.string.objects_2_l1_f2_o_5));
                        optionsArray.add(getResources().getString(R.string.objects_2_l1_f2_o_6));
                        optionsArray.add(getResources().getString(R.string.objects_2_l1_f2_o_7));
                        optionsArray.add(getResources().getString(R.string.objects_2_l1_f2_o_8));
                        break;
                    case 7:
                        String needImage7 = getResources().getString(R.string.objects_2_l1_f7_im);
                        rightAnswer = getResources().getString(R.string.objects_2_l1_f7_ra);
                        rightAnswer2 = getResources().getString(R.string.objects_2_l1_f7_ra2);
                        rightAnswer3 = getResources().getString(R.string.objects_2_l1_f7_ra3);
                        rightAnswer4 = getResources().getString(R.string.objects_2_l1_f7_ra4);
                        isImageBool = Boolean.parseBoolean(needImage7);
                        optionsArray.add(getResources().getString(R.string.objects_2_l1_f7_o_1));
                        optionsArray.add(getResources().getString(R.string.objects_2_l1_f7_o_2));
                        optionsArray.add(getResources().getString(R.string.objects_2_l1_f7_o_3));
                        optionsArray.add(getResources().getString(R.string.objects_2_l1_f7_o_4));
                        optionsArray.add(getResources().getString(R.string.objects_2_l1_f7_o_5));
                        optionsArray.add(getResources().getString(R.string.objects_2_l1_f7_o_6));
                        optionsArray.add(getResources().getString(R.string.objects_2_l1_f7_o_7));
                        optionsArray.add(getResources().getString(R.string.objects_2_l1_f7_o_8));
                        break;
                }
                break;
            case "22.22":
                switch (fragmentNumber){
                    case 1:
                        String needImage1 = getResources().getString(R.string.objects_2_l2_f1_im);
                        rightAnswer = getResources().getString(R.string.objects_2_l2_f1_ra);
                        rightAnswer2 = getResources().getString(R.string.objects_2_l2_f1_ra2);
                        rightAnswer3 = getResources().getString(R.string.objects_2_l2_f1_ra3);
                        rightAnswer4 = getResources().getString(R.string.objects_2_l2_f1_ra4);
                        isImageBool = Boolean.parseBoolean(needImage1);
                        optionsArray.add(getResources().getString(R.string.objects_2_l2_f1_o_1));
                        optionsArray.add(getResources().getString(R.string.objects_2_l2_f1_o_2));
                        optionsArray.add(getResources().getString(R.string.objects_2_l2_f1_o_3));
                        optionsArray.add(getResources().getString(R.string.objects_2_l2_f1_o_4));
                        optionsArray.add(getResources().getString(R.string.objects_2_l2_f1_o_5));
                        optionsArray.add(getResources().getString(R.string.objects_2_l2_f1_o_6));
                        optionsArray.add(getResources().getString(R.string.objects_2_l2_f1_o_7));
                        optionsArray.add(getResources().getString(R.string.objects_2_l2_f1_o_8));
                        break;
                    case 5:
                        String needImage5 = getResources().getString(R.string.objects_2_l2_f5_im);
                        rightAnswer = getResources().getString(R.string.objects_2_l2_f5_ra);
                        rightAnswer2 = getResources().getString(R.string.objects_2_l2_f5_ra2);
                        rightAnswer3 = getResources().getString(R.string.objects_2_l2_f5_ra3);
                        rightAnswer4 = getResources().getString(R.string.objects_2_l2_f5_ra4);
                        isImageBool = Boolean.parseBoolean(needImage5);
                        optionsArray.add(getResources().getString(R.string.objects_2_l2_f5_o_1));
                        optionsArray.add(getResources().getString(R.string.objects_2_l2_f5_o_2));
                        optionsArray.add(getResources().getString(R.string.objects_2_l2_f5_o_3));
                        optionsArray.add(getResources().getString(R.string.objects_2_l2_f5_o_4));
                        optionsArray.add(getResources().getString(R.string.objects_2_l2_f5_o_5));
                        optionsArray.add(getResources().getString(R.string.objects_2_l2_f5_o_6));
                        optionsArray.add(getResources().getString(R.string.objects_2_l2_f5_o_7));
                        optionsArray.add(getResources().getString(R.string.objects_2_l2_f5_o_8));
                        break;
                }
                break;
            case "22.23":
                switch (fragmentNumber){
                    case 4:
                        String needImage4 = getResources().getString(R.string.objects_2_l3_f4_im);
                        rightAnswer = getResources().getString(R.string.objects_2_l3_f4_ra);
                        rightAnswer2 = getResources().getString(R.string.objects_2_l3_f4_ra2);
                        rightAnswer3 = getResources().getString(R.string.objects_2_l3_f4_ra3);
                        rightAnswer4 = getResources().getString(R.string.objects_2_l3_f4_ra4);
                        isImageBool = Boolean.parseBoolean(needImage4);
                        optionsArray.add(getResources().getString(R.string.objects_2_l3_f4_o_1));
                        optionsArray.add(getResources().getString(R.string.objects_2_l3_f4_o_2));
                        optionsArray.add(getResources().getString(R.string.objects_2_l3_f4_o_3));
                        optionsArray.add(getResources().getString(R.string.objects_2_l3_f4_o_4));
                        optionsArray.add(getResources().getString(R.string.objects_2_l3_f4_o_5));
                        optionsArray.add(getResources().getString(R.string.objects_2_l3_f4_o_6));
                        optionsArray.add(getResources().getString(R.string.objects_2_l3_f4_o_7));
                        optionsArray.add(getResources().getString(R.string.objects_2_l3_f4_o_8));
                        break;
                    case 7:
                        String needImage7 = getResources().getString(R.string.objects_2_l3_f7_im);
                        rightAnswer = getResources().getString(R.string.objects_2_l3_f7_ra);
                        rightAnswer2 = getResources().getString(R.string.objects_2_l3_f7_ra2);
                        rightAnswer3 = getResources().getString(R.string.objects_2_l3_f7_ra3);
                        rightAnswer4 = getResources().getString(R.string.objects_2_l3_f7_ra4);
                        isImageBool = Boolean.parseBoolean(needImage7);
                        optionsArray.add(getResources().getString(R.string.objects_2_l3_f7_o_1));
                        optionsArray.add(getResources().getString(R.string.objects_2_l3_f7_o_2));
                        optionsArray.add(getResources().getString(R.string.objects_2_l3_f7_o_3));
                        optionsArray.add(getResources().getString(R.string.objects_2_l3_f7_o_4));
                        optionsArray.add(getResources().getString(R.string.objects_2_l3_f7_o_5));
                        optionsArray.add(getResources().getString(R.string.objects_2_l3_f7_o_6));
                        optionsArray.add(getResources().getString(R.string.objects_2_l3_f7_o_7));
                        optionsArray.add(getResources().getString(R.string.objects_2_l3_f7_o_8));
                        break;
                }
                break;
            case "22.24":
                switch (fragmentNumber){
                    case 1:
                        String needImage1 = getResources().getString(R.string.objects_2_l4_f1_im);
                        rightAnswer = getResources().getString(R.string.objects_2_l4_f1_ra);
                        rightAnswer2 = getResources().getString(R.string.objects_2_l4_f1_ra2);
                        rightAnswer3 = getResources().getString(R.string.objects_2_l4_f1_ra3);
                        rightAnswer4 = getResources().getString(R.string.objects_2_l4_f1_ra4);
                        isImageBool = Boolean.parseBoolean(needImage1);
                        optionsArray.add(getResources().getString(R.string.objects_2_l4_f1_o_1));
                        optionsArray.add(getResources().getString(R.string.objects_2_l4_f1_o_2));
                        optionsArray.add(getResources().getString(R.string.objects_2_l4_f1_o_3));
                        optionsArray.add(getResources().getString(R.string.objects_2_l4_f1_o_4));
                        optionsArray.add(getResources().getString(R.string.objects_2_l4_f1_o_5));
                        optionsArray.add(getResources().getString(R.string.objects_2_l4_f1_o_6));
                        optionsArray.add(getResources().getString(R.string.objects_2_l4_f1_o_7));
                        optionsArray.add(getResources().getString(R.string.objects_2_l4_f1_o_8));
                        break;
                }
                break;
            case "22.25":
                switch (fragmentNumber){
                    case 4:
                        String needImage4 = getResources().getString(R.string.objects_2_l5_f4_im);
                        rightAnswer = getResources().getString(R.string.objects_2_l5_f4_ra);
                        rightAnswer2 = getResources().getString(R.string.objects_2_l5_f4_ra2);
                        rightAnswer3 = getResources().getString(R.string.objects_2_l5_f4_ra3);
                        rightAnswer4 = getResources().getString(R.string.objects_2_l5_f4_ra4);
                        isImageBool = Boolean.parseBoolean(needImage4);
                        optionsArray.add(getResources().getString(R.string.objects_2_l5_f4_o_1));
                        optionsArray.add(getResources().getString(R.string.objects_2_l5_f4_o_2));
                        optionsArray.add(getResources().getString(R.string.objects_2_l5_f4_o_3));
                        optionsArray.add(getResources().getString(R.string.objects_2_l5_f4_o_4));
                        optionsArray.add(getResources().getString(R.string.objects_2_l5_f4_o_5));
                        optionsArray.add(getResources().getString(R.string.objects_2_l5_f4_o_6));
                        optionsArray.add(getResources().getString(R.string.objects_2_l5_f4_o_7));
                        optionsArray.add(getResources().getString(R.string.objects_2_l5_f4_o_8));
                        break;
                    case 5:
                        String needImage5 = getResources().getString(R.string.objects_2_l5_f5_im);
                        rightAnswer = getResources().getString(R.string.objects_2_l5_f5_ra);
                        rightAnswer2 = getResources().getString(R.string.objects_2_l5_f5_ra2);
                        rightAnswer3 = getResources().getString(R.string.objects_2_l5_f5_ra3);
                        rightAnswer4 = getResources().getString(R.string.objects_2_l5_f5_ra4);
                        isImageBool = Boolean.parseBoolean(needImage5);
                        optionsArray.add(getResources().getString(R.string.objects_2_l5_f5_o_1));
                        optionsArray.add(getResources().getString(R.string.objects_2_l5_f5_o_2));
                        optionsArray.add(getResources().getString(R.string.objects_2_l5_f5_o_3));
                        optionsArray.add(getResources().getString(R.string.objects_2_l5_f5_o_4));
                        optionsArray.add(getResources().getString(R.string.objects_2_l5_f5_o_5));
                        optionsArray.add(getResources().getString(R.string.objects_2_l5_f5_o_6));
                        optionsArray.add(getResources().getString(R.string.objects_2_l5_f5_o_7));
                        optionsArray.add(getResources().getString(R.string.objects_2_l5_f5_o_8));
                        break;
                }
                break;
            case "22.26":
                switch (fragmentNumber){
                    case 2:
                        String needImage2 = getResources().getString(R.string.objects_2_exam_f2_im);
                        rightAnswer = getResources().getString(R.string.objects_2_exam_f2_ra);
                        rightAnswer2 = getResources().getString(R.string.objects_2_exam_f2_ra2);
                        rightAnswer3 = getResources().getString(R.string.objects_2_exam_f2_ra3);
                        rightAnswer4 = getResources().getString(R.string.objects_2_exam_f2_ra4);
                        isImageBool = Boolean.parseBoolean(needImage2);
                        optionsArray.add(getResources().getString(R.string.objects_2_exam_f2_o_1));
                        optionsArray.add(getResources().getString(R.string.objects_2_exam_f2_o_2));
                        optionsArray.add(getResources().getString(R.string.objects_2_exam_f2_o_3));
                        optionsArray.add(getResources().getString(R.string.objects_2_exam_f2_o_4));
                        optionsArray.add(getResources().getString(R.string.objects_2_exam_f2_o_5));
                        optionsArray.add(getResources().getString(R.string.objects_2_exam_f2_o_6));
                        optionsArray.add(getResources().getString(R.string.objects_2_exam_f2_o_7));
                        optionsArray.add(getResources().getString(R.string.objects_2_exam_f2_o_8));
                        break;
                    case 9:
                        String needImage9 = getResources().getString(R.string.objects_2_exam_f9_im);
                        rightAnswer = getResources().getString(R.string.objects_2_exam_f9_ra);
                        rightAnswer2 = getResources().getString(R.string.objects_2_exam_f9_ra2);
                        rightAnswer3 = getResources().getString(R.string.objects_2_exam_f9_ra3);
                        rightAnswer4 = getResources().getString(R.string.objects_2_exam_f9_ra4);
                        isImageBool = Boolean.parseBoolean(needImage9);
                        optionsArray.add(getResources().getString(R.string.objects_2_exam_f9_o_1));
                        optionsArray.add(getResources().getString(R.string.objects_2_exam_f9_o_2));
                        optionsArray.add(getResources().getString(R.string.objects_2_exam_f9_o_3));
                        optionsArray.add(getResources().getString(R.string.objects_2_exam_f9_o_4));
                        optionsArray.add(getResources().getString(R.string.objects_2_exam_f9_o_5));
                        optionsArray.add(getResources().getString(R.string.objects_2_exam_f9_o_6));
                        optionsArray.add(getResources().getString(R.string.objects_2_exam_f9_o_7));
                        optionsArray.add(getResources().getString(R.string.objects_2_exam_f9_o_8));
                        break;
                }
                break;
            // Keys "23.11" to "23.16" read adjectives_2_*, and "23.21" to "23.26" read verbs_4_*.
            case "23.11":
                switch (fragmentNumber){
                    case 2:
                        String needImage2 = getResources().getString(R.string.adjectives_2_l1_f2_im);
                        rightAnswer = getResources().getString(R.string.adjectives_2_l1_f2_ra);
                        rightAnswer2 = getResources().getString(R.string.adjectives_2_l1_f2_ra2);
                        rightAnswer3 = getResources().getString(R.string.adjectives_2_l1_f2_ra3);
                        rightAnswer4 = getResources().getString(R.string.adjectives_2_l1_f2_ra4);
                        isImageBool = Boolean.parseBoolean(needImage2);
                        optionsArray.add(getResources().getString(R.string.adjectives_2_l1_f2_o_1));
                        optionsArray.add(getResources().getString(R.string.adjectives_2_l1_f2_o_2));
                        optionsArray.add(getResources().getString(R.string.adjectives_2_l1_f2_o_3));
                        optionsArray.add(getResources().getString(R.string.adjectives_2_l1_f2_o_4));
                        optionsArray.add(getResources().getString(R.string.adjectives_2_l1_f2_o_5));
                        optionsArray.add(getResources().getString(R.string.adjectives_2_l1_f2_o_6));
                        optionsArray.add(getResources().getString(R.string.adjectives_2_l1_f2_o_7));
                        optionsArray.add(getResources().getString(R.string.adjectives_2_l1_f2_o_8));
                        break;
                }
                break;
            case "23.12":
                switch (fragmentNumber){
                    case 7:
                        String needImage7 = getResources().getString(R.string.adjectives_2_l2_f7_im);
                        rightAnswer = getResources().getString(R.string.adjectives_2_l2_f7_ra);
                        rightAnswer2 = getResources().getString(R.string.adjectives_2_l2_f7_ra2);
                        rightAnswer3 = getResources().getString(R.string.adjectives_2_l2_f7_ra3);
                        rightAnswer4 = getResources().getString(R.string.adjectives_2_l2_f7_ra4);
                        isImageBool = Boolean.parseBoolean(needImage7);
                        optionsArray.add(getResources().getString(R.string.adjectives_2_l2_f7_o_1));
                        optionsArray.add(getResources().getString(R.string.adjectives_2_l2_f7_o_2));
                        optionsArray.add(getResources().getString(R.string.adjectives_2_l2_f7_o_3));
                        optionsArray.add(getResources().getString(R.string.adjectives_2_l2_f7_o_4));
                        optionsArray.add(getResources().getString(R.string.adjectives_2_l2_f7_o_5));
                        optionsArray.add(getResources().getString(R.string.adjectives_2_l2_f7_o_6));
                        optionsArray.add(getResources().getString(R.string.adjectives_2_l2_f7_o_7));
                        optionsArray.add(getResources().getString(R.string.adjectives_2_l2_f7_o_8));
                        break;
                }
                break;
            case "23.13":
                switch (fragmentNumber){
                    case 8:
                        String needImage8 = getResources().getString(R.string.adjectives_2_l3_f8_im);
                        rightAnswer = getResources().getString(R.string.adjectives_2_l3_f8_ra);
                        rightAnswer2 = getResources().getString(R.string.adjectives_2_l3_f8_ra2);
                        rightAnswer3 = getResources().getString(R.string.adjectives_2_l3_f8_ra3);
                        rightAnswer4 = getResources().getString(R.string.adjectives_2_l3_f8_ra4);
                        isImageBool = Boolean.parseBoolean(needImage8);
                        optionsArray.add(getResources().getString(R.string.adjectives_2_l3_f8_o_1));
                        optionsArray.add(getResources().getString(R.string.adjectives_2_l3_f8_o_2));
                        optionsArray.add(getResources().getString(R.string.adjectives_2_l3_f8_o_3));
                        optionsArray.add(getResources().getString(R.string.adjectives_2_l3_f8_o_4));
                        optionsArray.add(getResources().getString(R.string.adjectives_2_l3_f8_o_5));
                        optionsArray.add(getResources().getString(R.string.adjectives_2_l3_f8_o_6));
                        optionsArray.add(getResources().getString(R.string.adjectives_2_l3_f8_o_7));
                        optionsArray.add(getResources().getString(R.string.adjectives_2_l3_f8_o_8));
                        break;
                }
                break;
            case "23.14":
                switch (fragmentNumber){
                    case 4:
                        String needImage4 = getResources().getString(R.string.adjectives_2_l4_f4_im);
                        rightAnswer = getResources().getString(R.string.adjectives_2_l4_f4_ra);
                        rightAnswer2 = getResources().getString(R.string.adjectives_2_l4_f4_ra2);
                        rightAnswer3 = getResources().getString(R.string.adjectives_2_l4_f4_ra3);
                        rightAnswer4 = getResources().getString(R.string.adjectives_2_l4_f4_ra4);
                        isImageBool = Boolean.parseBoolean(needImage4);
                        optionsArray.add(getResources().getString(R.string.adjectives_2_l4_f4_o_1));
                        optionsArray.add(getResources().getString(R.string.adjectives_2_l4_f4_o_2));
                        optionsArray.add(getResources().getString(R.string.adjectives_2_l4_f4_o_3));
                        optionsArray.add(getResources().getString(R.string.adjectives_2_l4_f4_o_4));
                        optionsArray.add(getResources().getString(R.string.adjectives_2_l4_f4_o_5));
                        optionsArray.add(getResources().getString(R.string.adjectives_2_l4_f4_o_6));
                        optionsArray.add(getResources().getString(R.string.adjectives_2_l4_f4_o_7));
                        optionsArray.add(getResources().getString(R.string.adjectives_2_l4_f4_o_8));
                        break;
                }
                break;
            case "23.15":
                switch (fragmentNumber){
                    case 3:
                        String needImage3 = getResources().getString(R.string.adjectives_2_l5_f3_im);
                        rightAnswer = getResources().getString(R.string.adjectives_2_l5_f3_ra);
                        rightAnswer2 = getResources().getString(R.string.adjectives_2_l5_f3_ra2);
                        rightAnswer3 = getResources().getString(R.string.adjectives_2_l5_f3_ra3);
                        rightAnswer4 = getResources().getString(R.string.adjectives_2_l5_f3_ra4);
                        isImageBool = Boolean.parseBoolean(needImage3);
                        optionsArray.add(getResources().getString(R.string.adjectives_2_l5_f3_o_1));
                        optionsArray.add(getResources().getString(R.string.adjectives_2_l5_f3_o_2));
                        optionsArray.add(getResources().getString(R.string.adjectives_2_l5_f3_o_3));
                        optionsArray.add(getResources().getString(R.string.adjectives_2_l5_f3_o_4));
                        optionsArray.add(getResources().getString(R.string.adjectives_2_l5_f3_o_5));
                        optionsArray.add(getResources().getString(R.string.adjectives_2_l5_f3_o_6));
                        optionsArray.add(getResources().getString(R.string.adjectives_2_l5_f3_o_7));
                        optionsArray.add(getResources().getString(R.string.adjectives_2_l5_f3_o_8));
                        break;
                }
                break;
            case "23.16":
                switch (fragmentNumber){
                    case 2:
                        String needImage2 = getResources().getString(R.string.adjectives_2_exam_f2_im);
                        rightAnswer = getResources().getString(R.string.adjectives_2_exam_f2_ra);
                        rightAnswer2 = getResources().getString(R.string.adjectives_2_exam_f2_ra2);
                        rightAnswer3 = getResources().getString(R.string.adjectives_2_exam_f2_ra3);
                        rightAnswer4 = getResources().getString(R.string.adjectives_2_exam_f2_ra4);
                        isImageBool = Boolean.parseBoolean(needImage2);
                        optionsArray.add(getResources().getString(R.string.adjectives_2_exam_f2_o_1));
                        optionsArray.add(getResources().getString(R.string.adjectives_2_exam_f2_o_2));
                        optionsArray.add(getResources().getString(R.string.adjectives_2_exam_f2_o_3));
                        optionsArray.add(getResources().getString(R.string.adjectives_2_exam_f2_o_4));
                        optionsArray.add(getResources().getString(R.string.adjectives_2_exam_f2_o_5));
                        optionsArray.add(getResources().getString(R.string.adjectives_2_exam_f2_o_6));
                        optionsArray.add(getResources().getString(R.string.adjectives_2_exam_f2_o_7));
                        optionsArray.add(getResources().getString(R.string.adjectives_2_exam_f2_o_8));
                        break;
                }
                break;
            case "23.21":
                switch (fragmentNumber){
                    case 3:
                        String needImage3 = getResources().getString(R.string.verbs_4_l1_f3_im);
                        rightAnswer = getResources().getString(R.string.verbs_4_l1_f3_ra);
                        rightAnswer2 = getResources().getString(R.string.verbs_4_l1_f3_ra2);
                        rightAnswer3 = getResources().getString(R.string.verbs_4_l1_f3_ra3);
                        rightAnswer4 = getResources().getString(R.string.verbs_4_l1_f3_ra4);
                        isImageBool = Boolean.parseBoolean(needImage3);
                        optionsArray.add(getResources().getString(R.string.verbs_4_l1_f3_o_1));
                        optionsArray.add(getResources().getString(R.string.verbs_4_l1_f3_o_2));
                        optionsArray.add(getResources().getString(R.string.verbs_4_l1_f3_o_3));
                        optionsArray.add(getResources().getString(R.string.verbs_4_l1_f3_o_4));
                        optionsArray.add(getResources().getString(R.string.verbs_4_l1_f3_o_5));
                        optionsArray.add(getResources().getString(R.string.verbs_4_l1_f3_o_6));
                        optionsArray.add(getResources().getString(R.string.verbs_4_l1_f3_o_7));
                        optionsArray.add(getResources().getString(R.string.verbs_4_l1_f3_o_8));
                        break;
                    case 6:
                        String needImage6 = getResources().getString(R.string.verbs_4_l1_f6_im);
                        rightAnswer = getResources().getString(R.string.verbs_4_l1_f6_ra);
                        rightAnswer2 = getResources().getString(R.string.verbs_4_l1_f6_ra2);
                        rightAnswer3 = getResources().getString(R.string.verbs_4_l1_f6_ra3);
                        rightAnswer4 = getResources().getString(R.string.verbs_4_l1_f6_ra4);
                        isImageBool = Boolean.parseBoolean(needImage6);
                        optionsArray.add(getResources().getString(R.string.verbs_4_l1_f6_o_1));
                        optionsArray.add(getResources().getString(R.string.verbs_4_l1_f6_o_2));
                        optionsArray.add(getResources().getString(R.string.verbs_4_l1_f6_o_3));
                        optionsArray.add(getResources().getString(R.string.verbs_4_l1_f6_o_4));
                        optionsArray.add(getResources().getString(R.string.verbs_4_l1_f6_o_5));
                        optionsArray.add(getResources().getString(R.string.verbs_4_l1_f6_o_6));
                        optionsArray.add(getResources().getString(R.string.verbs_4_l1_f6_o_7));
                        optionsArray.add(getResources().getString(R.string.verbs_4_l1_f6_o_8));
                        break;
                }
                break;
            case "23.22":
                switch (fragmentNumber){
                    case 2:
                        String needImage2 = getResources().getString(R.string.verbs_4_l2_f2_im);
                        rightAnswer = getResources().getString(R.string.verbs_4_l2_f2_ra);
                        rightAnswer2 = getResources().getString(R.string.verbs_4_l2_f2_ra2);
                        rightAnswer3 = getResources().getString(R.string.verbs_4_l2_f2_ra3);
                        rightAnswer4 = getResources().getString(R.string.verbs_4_l2_f2_ra4);
                        isImageBool = Boolean.parseBoolean(needImage2);
                        optionsArray.add(getResources().getString(R.string.verbs_4_l2_f2_o_1));
                        optionsArray.add(getResources().getString(R.string.verbs_4_l2_f2_o_2));
                        optionsArray.add(getResources().getString(R.string.verbs_4_l2_f2_o_3));
                        optionsArray.add(getResources().getString(R.string.verbs_4_l2_f2_o_4));
                        optionsArray.add(getResources().getString(R.string.verbs_4_l2_f2_o_5));
                        optionsArray.add(getResources().getString(R.string.verbs_4_l2_f2_o_6));
                        optionsArray.add(getResources().getString(R.string.verbs_4_l2_f2_o_7));
                        optionsArray.add(getResources().getString(R.string.verbs_4_l2_f2_o_8));
                        break;
                    case 7:
                        String needImage7 = getResources().getString(R.string.verbs_4_l2_f7_im);
                        rightAnswer = getResources().getString(R.string.verbs_4_l2_f7_ra);
                        rightAnswer2 = getResources().getString(R.string.verbs_4_l2_f7_ra2);
                        rightAnswer3 = getResources().getString(R.string.verbs_4_l2_f7_ra3);
                        rightAnswer4 = getResources().getString(R.string.verbs_4_l2_f7_ra4);
                        isImageBool = Boolean.parseBoolean(needImage7);
                        optionsArray.add(getResources().getString(R.string.verbs_4_l2_f7_o_1));
                        optionsArray.add(getResources().getString(R.string.verbs_4_l2_f7_o_2));
                        optionsArray.add(getResources().getString(R.string.verbs_4_l2_f7_o_3));
                        optionsArray.add(getResources().getString(R.string.verbs_4_l2_f7_o_4));
                        optionsArray.add(getResources().getString(R.string.verbs_4_l2_f7_o_5));
                        optionsArray.add(getResources().getString(R.string.verbs_4_l2_f7_o_6));
                        optionsArray.add(getResources().getString(R.string.verbs_4_l2_f7_o_7));
                        optionsArray.add(getResources().getString(R.string.verbs_4_l2_f7_o_8));
                        break;
                }
                break;
            case "23.23":
                switch (fragmentNumber){
                    case 1:
                        String needImage1 = getResources().getString(R.string.verbs_4_l3_f1_im);
                        rightAnswer = getResources().getString(R.string.verbs_4_l3_f1_ra);
                        rightAnswer2 = getResources().getString(R.string.verbs_4_l3_f1_ra2);
                        rightAnswer3 = getResources().getString(R.string.verbs_4_l3_f1_ra3);
                        rightAnswer4 = getResources().getString(R.string.verbs_4_l3_f1_ra4);
                        isImageBool = Boolean.parseBoolean(needImage1);
                        optionsArray.add(getResources().getString(R.string.verbs_4_l3_f1_o_1));
                        optionsArray.add(getResources().getString(R.string.verbs_4_l3_f1_o_2));
                        optionsArray.add(getResources().getString(R.string.verbs_4_l3_f1_o_3));
                        optionsArray.add(getResources().getString(R.string.verbs_4_l3_f1_o_4));
                        optionsArray.add(getResources().getString(R.string.verbs_4_l3_f1_o_5));
                        optionsArray.add(getResources().getString(R.string.verbs_4_l3_f1_o_6));
                        optionsArray.add(getResources().getString(R.string.verbs_4_l3_f1_o_7));
                        optionsArray.add(getResources().getString(R.string.verbs_4_l3_f1_o_8));
                        break;
                    case 8:
                        String needImage8 = getResources().getString(R.string.verbs_4_l3_f8_im);
                        rightAnswer = getResources().getString(R.string.verbs_4_l3_f8_ra);
                        rightAnswer2 = getResources().getString(R.string.verbs_4_l3_f8_ra2);
                        rightAnswer3 = getResources().getString(R.string.verbs_4_l3_f8_ra3);
                        rightAnswer4 = getResources().getString(R.string.verbs_4_l3_f8_ra4);
                        isImageBool = Boolean.parseBoolean(needImage8);
                        optionsArray.add(getResources().getString(R.string.verbs_4_l3_f8_o_1));
                        optionsArray.add(getResources().getString(R.string.verbs_4_l3_f8_o_2));
                        optionsArray.add(getResources().getString(R.string.verbs_4_l3_f8_o_3));
                        optionsArray.add(getResources().getString(R.string.verbs_4_l3_f8_o_4));
                        optionsArray.add(getResources().getString(R.string.verbs_4_l3_f8_o_5));
                        optionsArray.add(getResources().getString(R.string.verbs_4_l3_f8_o_6));
                        optionsArray.add(getResources().getString(R.string.verbs_4_l3_f8_o_7));
                        optionsArray.add(getResources().getString(R.string.verbs_4_l3_f8_o_8));
                        break;
                }
                break;
            case "23.24":
                switch (fragmentNumber){
                    case 4:
                        String needImage4 = getResources().getString(R.string.verbs_4_l4_f4_im);
                        rightAnswer = getResources().getString(R.string.verbs_4_l4_f4_ra);
                        rightAnswer2 = getResources().getString(R.string.verbs_4_l4_f4_ra2);
                        rightAnswer3 = getResources().getString(R.string.verbs_4_l4_f4_ra3);
                        rightAnswer4 = getResources().getString(R.string.verbs_4_l4_f4_ra4);
                        isImageBool = Boolean.parseBoolean(needImage4);
                        optionsArray.add(getResources().getString(R.string.verbs_4_l4_f4_o_1));
                        optionsArray.add(getResources().getString(R.string.verbs_4_l4_f4_o_2));
                        optionsArray.add(getResources().getString(R.string.verbs_4_l4_f4_o_3));
                        optionsArray.add(getResources().getString(R.string.verbs_4_l4_f4_o_4));
                        optionsArray.add(getResources().getString(R.string.verbs_4_l4_f4_o_5));
                        optionsArray.add(getResources().getString(R.string.verbs_4_l4_f4_o_6));
                        optionsArray.add(getResources().getString(R.string.verbs_4_l4_f4_o_7));
                        optionsArray.add(getResources().getString(R.string.verbs_4_l4_f4_o_8));
                        break;
                    case 8:
                        String needImage8 = getResources().getString(R.string.verbs_4_l4_f8_im);
                        rightAnswer = getResources().getString(R.string.verbs_4_l4_f8_ra);
                        rightAnswer2 = getResources().getString(R.string.verbs_4_l4_f8_ra2);
                        rightAnswer3 = getResources().getString(R.string.verbs_4_l4_f8_ra3);
                        rightAnswer4 = getResources().getString(R.string.verbs_4_l4_f8_ra4);
                        isImageBool = Boolean.parseBoolean(needImage8);
                        optionsArray.add(getResources().getString(R.string.verbs_4_l4_f8_o_1));
                        optionsArray.add(getResources().getString(R.string.verbs_4_l4_f8_o_2));
                        optionsArray.add(getResources().getString(R.string.verbs_4_l4_f8_o_3));
                        optionsArray.add(getResources().getString(R.string.verbs_4_l4_f8_o_4));
                        optionsArray.add(getResources().getString(R.string.verbs_4_l4_f8_o_5));
                        optionsArray.add(getResources().getString(R.string.verbs_4_l4_f8_o_6));
                        optionsArray.add(getResources().getString(R.string.verbs_4_l4_f8_o_7));
                        optionsArray.add(getResources().getString(R.string.verbs_4_l4_f8_o_8));
                        break;
                }
                break;
            case "23.26":
                switch (fragmentNumber){
                    case 3:
                        String needImage3 = getResources().getString(R.string.verbs_4_exam_f3_im);
                        rightAnswer = getResources().getString(R.string.verbs_4_exam_f3_ra);
                        rightAnswer2 = getResources().getString(R.string.verbs_4_exam_f3_ra2);
                        rightAnswer3 = getResources().getString(R.string.verbs_4_exam_f3_ra3);
                        rightAnswer4 = getResources().getString(R.string.verbs_4_exam_f3_ra4);
                        isImageBool = Boolean.parseBoolean(needImage3);
                        optionsArray.add(getResources().getString(R.string.verbs_4_exam_f3_o_1));
                        optionsArray.add(getResources().getString(R.string.verbs_4_exam_f3_o_2));
                        optionsArray.add(getResources().getString(R.string.verbs_4_exam_f3_o_3));
                        optionsArray.add(getResources().getString(R.string.verbs_4_exam_f3_o_4));
                        optionsArray.add(getResources().getString(R.string.verbs_4_exam_f3_o_5));
                        optionsArray.add(getResources().getString(R.string.verbs_4_exam_f3_o_6));
                        optionsArray.add(getResources().getString(R.string.verbs_4_exam_f3_o_7));
                        optionsArray.add(getResources().getString(R.string.verbs_4_exam_f3_o_8));
                        break;
                }
                break;
        }
        // The shuffle gives a new option order on each load. It must come before both the
        // getOptionImage calls and the setText calls, so that slot i gets its image and its text
        // from the same entry. Moving it between those steps would pair images in load order with
        // texts in shuffled order.
        Collections.shuffle(optionsArray);
        Collections.shuffle(order);
        // The entries are already Strings, so toString() returns the same string. Fewer than eight
        // entries makes the first out-of-range get throw IndexOutOfBoundsException before any view
        // is touched.
        option1Url = getOptionImage(optionsArray.get(0).toString());
        option2Url = getOptionImage(optionsArray.get(1).toString());
        option3Url = getOptionImage(optionsArray.get(2).toString());
        option4Url = getOptionImage(optionsArray.get(3).toString());
        option5Url = getOptionImage(optionsArray.get(4).toString());
        option6Url = getOptionImage(optionsArray.get(5).toString());
        option7Url = getOptionImage(optionsArray.get(6).toString());
        option8Url = getOptionImage(optionsArray.get(7).toString());
        String gif;
        // Answers with Ñ use raw resources named without it
        if (rightAnswer.equals("NIÑO") || rightAnswer.equals("SEÑA") || rightAnswer.equals("PIÑATA") || rightAnswer.equals("PIÑA")) {
            // PIÑA is tested before the final else, and equals compares whole strings, so PIÑA
            // never matches PIÑATA. The else is reached only by PIÑATA, because the outer
            // condition admits just these four answers.
            if (rightAnswer.equals("NIÑO"))
                gif = "android.resource://" + activity.getPackageName() + "/raw/nino";
            else if (rightAnswer.equals("SEÑA"))
                gif = "android.resource://" + activity.getPackageName() + "/raw/sena";
            else if (rightAnswer.equals("PIÑA"))
                gif = "android.resource://" + activity.getPackageName() + "/raw/pina";
            else
                gif = "android.resource://" + activity.getPackageName() + "/raw/pinata";
        } else {
            // Any other answer is lowercased to form the name. For example, an answer of "SOL"
            // gives ".../raw/sol", so each such answer needs a raw file with the lowercase
            // spelling.
            gif = "android.resource://" + activity.getPackageName() + "/raw/" + rightAnswer.toLowerCase();
        }
        // setVideoURI only sets the source. This method does not start playback.
        gif1Image.setVideoURI(Uri.parse(gif));
        // The weight equals the number of characters in the answer, so a four-letter answer gives
        // weight 4.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, rightAnswer.length());
        // LinearLayout shares out its space against this sum. With a five-letter answer, a child
        // of weight 1 gets a fifth of the row.
        spellLayout.setWeightSum(rightAnswer.length());
        // length() counts UTF-16 units, so a precomposed Ñ takes one slot. A letter stored as a
        // base plus a combining mark would take two. Only indices 0 to 6 have a case, so from the
        // eighth character on, letters are skipped without an error. Slots beyond the answer
        // length are not touched by this loop and keep whatever state an earlier load left them
        // in.
        for (int i = 0; i < rightAnswer.length(); i++) {
            // The index picks the view: character i goes to spell(i+1)Image.
            switch (i){
                case 0:
                    setSpellOptionLayout(spell1Image, rightAnswer.charAt(i));
                    break;
                case 1:
                    setSpellOptionLayout(spell2Image, rightAnswer.charAt(i));
                    break;
                case 2:
                    setSpellOptionLayout(spell3Image, rightAnswer.charAt(i));
                    break;
                case 3:
                    setSpellOptionLayout(spell4Image, rightAnswer.charAt(i));
                    break;
                case 4:
                    setSpellOptionLayout(spell5Image, rightAnswer.charAt(i));
                    break;
                case 5:
                    setSpellOptionLayout(spell6Image, rightAnswer.charAt(i));
                    break;
                case 6:
                    setSpellOptionLayout(spell7Image, rightAnswer.charAt(i));
                    break;
            }
        }
        // The texts use the same shuffled indices as the images above, so option N's text and
        // option N's image describe the same entry.
        option1Text.setText(optionsArray.get(0).toString());
        option2Text.setText(optionsArray.get(1).toString());
        option3Text.setText(optionsArray.get(2).toString());
        option4Text.setText(optionsArray.get(3).toString());
        option5Text.setText(optionsArray.get(4).toString());
        option6Text.setText(optionsArray.get(5).toString());
        option7Text.setText(optionsArray.get(6).toString());
        option8Text.setText(optionsArray.get(7).toString());
    }
}
