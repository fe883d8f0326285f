package mivemex.aprender.lsm.Fragments.Games;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;

import pl.droidsonroids.gif.GifImageView;

/**
 * Fragment with six picture slots that are filled one at a time. Each showGif call writes
 * optionSelected into the first free entry of cardsArray. It then loads that option's image,
 * through getOptionImage when userWIFIOn is true or from the app's "offline" directory when
 * premium is "t".
 */
public class TranslatePhraseToGif extends Fragment {

    /**
     * Used by showGif for Glide requests, getContentResolver and the application context, so it
     * must be set before showGif runs.
     */
    public Activity activity;
    /**
     * Only the first slot is a GifImageView; the other five are plain ImageView. All six receive
     * images through the same Glide calls.
     */
    private GifImageView gif1Image;
    private ImageView gif2Image;
    private ImageView gif3Image;
    private ImageView gif4Image;
    private ImageView gif5Image;
    private ImageView gif6Image;
    /**
     * Only the exact string "t" enables offline loading, since equals is case-sensitive. showGif
     * calls equals on it whenever userWIFIOn is false and a free slot is found, so it must be
     * non-null by then.
     */
    public String premium;
    /**
     * A 1-based option number. The initial 0 matches no case. Writing 0 into cardsArray also
     * leaves that slot below 1, so the next call takes the same slot again while
     * numberOfOptionsSelected still goes up.
     */
    private int optionSelected = 0;
    /**
     * showGif increments it once per slot taken and never decrements it. Calls that find no free
     * slot leave it unchanged.
     */
    private int numberOfOptionsSelected = 0;
    /**
     * One entry per slot, in display order. A value below 1 means the slot is free; otherwise it
     * holds the 1-based option number placed there. Its size bounds how many slots showGif can
     * fill, and only indexes 0 to 5 have a view.
     */
    public ArrayList<Integer> cardsArray = new ArrayList<Integer>();
    /**
     * Option entries indexed from 0; option n uses entry n - 1. Online loading needs entries up to
     * the selected option, and offline loading needs at least six. Offline, each entry is also the
     * base file name.
     */
    private ArrayList<String> optionsArray = new ArrayList<String>();
    /**
     * Checked before premium in showGif. Its initial value is false, so the offline branch is the
     * one tried unless it is set to true first.
     */
    private boolean userWIFIOn = false;
    // Puts the selected option's image into the first empty card slot.
    private void showGif() {
        // Slots are scanned in index order, so the lowest-index free slot is always the one
        // filled. Example: with [4, 0, 1, 0], option 6 goes to index 1, and index 3 stays free for
        // a later call.
        for (int i = 0; i < cardsArray.size(); i++) {
            activity.getContentResolver();
            // Any value below 1 counts as a free slot, so 0 and negative numbers both qualify. The
            // Integer is unboxed for this comparison, so cardsArray must not hold null entries.
            if (cardsArray.get(i) < 1) {
                // Counted as soon as a free slot is taken. This happens before any image loads,
                // even when neither display branch below runs or optionSelected matches no case.
                numberOfOptionsSelected++;
                // Removing and then inserting at the same index keeps the size and order of
                // cardsArray. The net effect is to overwrite slot i with optionSelected. Example:
                // [2, 0, 0, 0, 0, 0] with optionSelected 3 becomes [2, 3, 0, 0, 0, 0], and index 1
                // (gif2Image) is filled.
                cardsArray.remove(i);
                cardsArray.add(i,optionSelected);
                // The online path takes precedence, so the premium check is reached only when
                // userWIFIOn is false. If userWIFIOn is false and premium is not exactly "t", the
                // slot is still recorded in cardsArray and counted, but no view changes.
                if (userWIFIOn) {
                    // The slot index picks the view: 0 to 5 map to gif1Image through gif6Image. A
                    // free slot at index 6 or above is recorded in cardsArray but nothing is
                    // displayed for it.
                    if (i == 0) {
                        // Full opacity is applied before the switch. The slot becomes visible even
                        // when optionSelected matches no case and no new image is loaded.
                        gif1Image.setAlpha(1f);
                        // optionSelected is 1-based: case n reads optionsArray.get(n - 1), so
                        // option 3 loads entry 2. Only 1 to 8 are handled, and optionsArray needs
                        // at least n entries for the chosen n. Any other value leaves the view's
                        // current image in place.
                        switch (optionSelected) {
                            case 1:
                                // Glide.with(activity) ties the request to the activity's
                                // lifecycle. The source is whatever getOptionImage returns for the
                                // option's entry. timeout(30000) is in milliseconds, so a load may
                                // take up to 30 seconds.
                                Glide.with(activity)
                                        .load(getOptionImage(optionsArray.get(0)))
                                        .timeout(30000)
                                        .into(gif1Image);

                                break;
                            case 2:
                                Glide.with(activity)
                                        .load(getOptionImage(optionsArray.get(1)))
                                        .timeout(30000)
                                        .into(gif1Image);
                                break;
                            case 3:
                                Glide.with(activity)
                                        .load(getOptionImage(optionsArray.get(2)))
                                        .timeout(30000)
                                        .into(gif1Image);
                                break;
                            case 4:
                                Glide.with(activity)
                                        .load(getOptionImage(optionsArray.get(3)))
                                        .timeout(30000)
                                        .into(gif1Image);
                                break;
                            case 5:
                                Glide.with(activity)
                                        .load(getOptionImage(optionsArray.get(4)))
                                        .timeout(30000)
                                        .into(gif1Image);
                                break;
                            case 6:
                                Glide.with(activity)
                                        .load(getOptionImage(optionsArray.get(5)))
                                        .timeout(30000)
                                        .into(gif1Image);
                                break;
                            case 7:
                                Glide.with(activity)
                                        .load(getOptionImage(optionsArray.get(6)))
                                        .timeout(30000)
                                        .into(gif1Image);
                                break;
                            case 8:
                                Glide.with(activity)
                                        .load(getOptionImage(optionsArray.get(7)))
                                        .timeout(30000)
                                        .into(gif1Image);
                                break;
                        }
                    } else if (i == 1) {
                        gif2Image.setAlpha(1f);
                        switch (optionSelected) {
                            case 1:
                                Glide.with(activity)
                                        .load(getOptionImage(optionsArray.get(0)))
                                        .timeout(30000)
                                        .into(gif2Image);
                                break;
                            case 2:
                                Glide.with(activity)
                                        .load(getOptionImage(optionsArray.get(1)))
                                        .timeout(30000)
                                        .into(gif2Image);
                                break;
                            case 3:
                                Glide.with(activity)
                                        .load(getOptionImage(optionsArray.get(2)))
                                        .timeout(30000)
                                        .into(gif2Image);
                                break;
                            case 4:
                                Glide.with(activity)
                                        .load(getOptionImage(optionsArray.get(3)))
                                        .timeout(30000)
                                        .into(gif2Image);
                                break;
                            case 5:
                                Glide.with(activity)
                                        .load(getOptionImage(optionsArray.get(4)))
                                        .timeout(30000)
                                        .into(gif2Image);
                                break;
                            case 6:
                                Glide.with(activity)
                                        .load(getOptionImage(optionsArray.get(5)))
                                        .timeout(30000)
                                        .into(gif2Image);
                                break;
                            case 7:
                                Glide.with(activity)
                                        .load(getOptionImage(optionsArray.get(6)))
                                        .timeout(30000)
                                        .into(gif2Image);
                                break;
                            case 8:
                                Glide.with(activity)
                                        .load(getOptionImage(optionsArray.get(7)))
                                        .timeout(30000)
                                        .into(gif2Image);
                                break;
                        }
                    } else if (i == 2) {
                        gif3Image.setAlpha(1f);
                        switch (optionSelected) {
                            case 1:
                                Glide.with(activity)
                                        .load(getOptionImage(optionsArray.get(0)))
                                        .timeout(30000)
                                        .into(gif3Image);
                                break;
                            case 2:
                                Glide.with(activity)
                                        .load(getOptionImage(optionsArray.get(1)))
                                        .timeout(30000)
                                        .into(gif3Image);
                                break;
                            case 3:
                                Glide.with(activity)
                                        .load(getOptionImage(optionsArray.get(2)))
                                        .timeout(30000)
                                        .into(gif3Image);
                                break;
                            case 4:
                                Glide.with(activity)
                                        .load(getOptionImage(optionsArray.get(3)))
                                        .timeout(30000)
                                        .into(gif3Image);
                                break;
                            case 5:
                                Glide.with(activity)
                                        .load(getOptionImage(optionsArray.get(4)))
                                        .timeout(30000)
                                        .into(gif3Image);
                                break;
                            case 6:
                                Glide.with(activity)
                                        .load(getOptionImage(optionsArray.get(5)))
                                        .timeout(30000)
                                        .into(gif3Image);
                                break;
                            case 7:
                                Glide.with(activity)
                                        .load(getOptionImage(optionsArray.get(6)))
                                        .timeout(30000)
                                        .into(gif3Image);
                                break;
                            case 8:
                                Glide.with(activity)
                                        .load(getOptionImage(optionsArray.get(7)))
                                        .timeout(30000)
                                        .into(gif3Image);
                                break;
                        }
                    } else if (i == 3) {
                        gif4Image.setAlpha(1f);
                        switch (optionSelected) {
                            case 1:
                                Glide.with(activity)
                                        .load(getOptionImage(optionsArray.get(0)))
                                        .timeout(30000)
                                        .into(gif4Image);
                                break;
                            case 2:
                                Glide.with(activity)
                                        .load(getOptionImage(optionsArray.get(1)))
                                        .timeout(30000)
                                        .into(gif4Image);
                                break;
                            case 3:
                                Glide.with(activity)
                                        .load(getOptionImage(optionsArray.get(2)))
                                        .timeout(30000)
                                        .into(gif4Image);
                                break;
                            case 4:
                                Glide.with(activity)
                                        .load(getOptionImage(optionsArray.get(3)))
                                        .timeout(30000)
                                        .into(gif4Image);
                                break;
                            case 5:
                                Glide.with(activity)
                                        .load(getOptionImage(optionsArray.get(4)))
                                        .timeout(30000)
                                        .into(gif4Image);
                                break;
                            case 6:
                                Glide.with(activity)
                                        .load(getOptionImage(optionsArray.get(5)))
                                        .timeout(30000)
                                        .into(gif4Image);
                                break;
                            case 7:
                                Glide.with(activity)
                                        .load(getOptionImage(optionsArray.get(6)))
                                        .timeout(30000)
                                        .into(gif4Image);
                                break;
                            case 8:
                                Glide.with(activity)
                                        .load(getOptionImage(optionsArray.get(7)))
                                        .timeout(30000)
                                        .into(gif4Image);
                                break;
                        }
                    } else if (i == 4) {
                        gif5Image.setAlpha(1f);
                        switch (optionSelected) {
                            case 1:
                                Glide.with(activity)
                                        .load(getOptionImage(optionsArray.get(0)))
                                        .timeout(30000)
                                        .into(gif5Image);
                                break;
                            case 2:
                                Glide.with(activity)
                                        .load(getOptionImage(optionsArray.get(1)))
                                        .timeout(30000)
                                        .into(gif5Image);
                                break;
                            case 3:
                                Glide.with(activity)
                                        .load(getOptionImage(optionsArray.get(2)))
                                        .timeout(30000)
                                        .into(gif5Image);
                                break;
                            case 4:
                                Glide.with(activity)
                                        .load(getOptionImage(optionsArray.get(3)))
                                        .timeout(30000)
                                        .into(gif5Image);
                                break;
                            case 5:
                                Glide.with(activity)
                                        .load(getOptionImage(optionsArray.get(4)))
                                        .timeout(30000)
                                        .into(gif5Image);
                                break;
                            case 6:
                                Glide.with(activity)
                                        .load(getOptionImage(optionsArray.get(5)))
                                        .timeout(30000)
                                        .into(gif5Image);
                                break;
                            case 7:
                                Glide.with(activity)
                                        .load(getOptionImage(optionsArray.get(6)))
                                        .timeout(30000)
                                        .into(gif5Image);
                                break;
                            case 8:
                                Glide.with(activity)
                                        .load(getOptionImage(optionsArray.get(7)))
                                        .timeout(30000)
                                        .into(gif5Image);
                                break;
                        }
                    } else if (i == 5) {
                        gif6Image.setAlpha(1f);
                        switch (optionSelected) {
                            case 1:
                                Glide.with(activity)
                                        .load(getOptionImage(optionsArray.get(0)))
                                        .timeout(30000)
                                        .into(gif6Image);
                                break;
                            case 2:
                                Glide.with(activity)
                                        .load(getOptionImage(optionsArray.get(1)))
                                        .timeout(30000)
                                        .into(gif6Image);
                                break;
                            case 3:
                                Glide.with(activity)
                                        .load(getOptionImage(optionsArray.get(2)))
                                        .timeout(30000)
                                        .into(gif6Image);
                                break;
                            case 4:
                                Glide.with(activity)
                                        .load(getOptionImage(optionsArray.get(3)))
                                        .timeout(30000)
                                        .into(gif6Image);
                                break;
                            case 5:
                                Glide.with(activity)
                                        .load(getOptionImage(optionsArray.get(4)))
                                        .timeout(30000)
                                        .into(gif6Image);
                                break;
                            case 6:
                                Glide.with(activity)
                                        .load(getOptionImage(optionsArray.get(5)))
                                        .timeout(30000)
                                        .into(gif6Image);
                                break;
                            case 7:
                                Glide.with(activity)
                                        .load(getOptionImage(optionsArray.get(6)))
                                        .timeout(30000)
                                        .into(gif6Image);
                                break;
                            case 8:
                                Glide.with(activity)
                                        .load(getOptionImage(optionsArray.get(7)))
                                        .timeout(30000)
                                        .into(gif6Image);
                                break;
                        }
                    }
                }else if (premium.equals("t")){
                    // Offline: load the downloaded copies from the app's private "offline" directory.
                    File directory;
                    // Wrapping the application context makes getDir resolve against the app's own
                    // data area rather than anything tied to the fragment. getDir creates the
                    // "offline" directory if it does not exist yet.
                    ContextWrapper cw = new ContextWrapper(activity.getApplicationContext());
                    // MODE_PRIVATE keeps the directory private to this app. File names are the
                    // option entry plus an extension, so an entry "x" is looked up as "x.gif" or
                    // "x.jpeg" directly inside this directory.
                    directory = cw.getDir("offline", Context.MODE_PRIVATE);


                    // All six lookups run before the switch, whatever option was chosen. So
                    // optionsArray must hold at least six entries whenever this branch is reached,
                    // even when option 1 is placed. Options 7 and 8 also need entries 6 and 7.
                    Boolean option1IsGif = checkIfImageIsGif(optionsArray.get(0));
                    Boolean option2IsGif = checkIfImageIsGif(optionsArray.get(1));
                    Boolean option3IsGif = checkIfImageIsGif(optionsArray.get(2));
                    Boolean option4IsGif = checkIfImageIsGif(optionsArray.get(3));
                    Boolean option5IsGif = checkIfImageIsGif(optionsArray.get(4));
                    Boolean option6IsGif = checkIfImageIsGif(optionsArray.get(5));

                    // Same slot-to-view mapping as the online path: index 0 to 5 go to gif1Image
                    // through gif6Image, and higher indexes show nothing.
                    if (i == 0) {
                        // As online, opacity is set before the switch, so the slot shows even when
                        // optionSelected has no case.
                        gif1Image.setAlpha(1f);
                        // Offline cases mirror the online ones: case n reads optionsArray.get(n -
                        // 1). Options 1 to 6 choose between the gif and jpeg names, and options 7
                        // and 8 always use jpeg.
                        switch (optionSelected) {
                            case 1:
                                // The extension follows checkIfImageIsGif for the same entry. The
                                // file must exist under exactly that name, because no fallback to
                                // the other extension is tried.
                                if (option1IsGif) {
                                    File mypath = new File(directory, optionsArray.get(0) + ".gif");
                                    // A File source makes Glide read from local storage. The same
                                    // 30-second timeout as the online path applies.
                                    Glide.with(activity)
                                            .load(mypath)
                                            .timeout(30000)
                                            .into(gif1Image);
                                } else {
                                    File mypath = new File(directory, optionsArray.get(0) + ".jpeg");
                                    Glide.with(activity)
                                            .load(mypath)
                                            .timeout(30000)
                                            .into(gif1Image);
                                }
                                break;
                            case 2:
                                if (option2IsGif) {
                                    File mypath = new File(directory, optionsArray.get(1) + ".gif");
                                    Glide.with(activity)
                                            .load(mypath)
                                            .timeout(30000)
                                            .into(gif1Image);
                                } else {
                                    File mypath = new File(directory, optionsArray.get(1) + ".jpeg");
                                    Glide.with(activity)
                                            .load(mypath)
                                            .timeout(30000)
                                            .into(gif1Image);
                                }
                                break;
                            case 3:
                                if (option3IsGif) {
                                    File mypath = new File(directory, optionsArray.get(2) + ".gif");
                                    Glide.with(activity)
                                            .load(mypath)
                                            .timeout(30000)
                                            .into(gif1Image);
                                } else {
                                    File mypath = new File(directory, optionsArray.get(2) + ".jpeg");
                                    Glide.with(activity)
                                            .load(mypath)
                                            .timeout(30000)
                                            .into(gif1Image);
                                }
                                break;
                            case 4:
                                if (option4IsGif) {
                                    File mypath = new File(directory, optionsArray.get(3) + ".gif");
                                    Glide.with(activity)
                                            .load(mypath)
                                            .timeout(30000)
                                            .into(gif1Image);
                                } else {
                                    File mypath = new File(directory, optionsArray.get(3) + ".jpeg");
                                    Glide.with(activity)
                                            .load(mypath)
                                            .timeout(30000)
                                            .into(gif1Image);
                                }
                                break;
                            case 5:
                                if (option5IsGif) {
                                    File mypath = new File(directory, optionsArray.get(4) + ".gif");
                                    Glide.with(activity)
                                            .load(mypath)
                                            .timeout(30000)
                                            .into(gif1Image);
                                } else {
                                    File mypath = new File(directory, optionsArray.get(4) + ".jpeg");
                                    Glide.with(activity)
                                            .load(mypath)
                                            .timeout(30000)
                                            .into(gif1Image);
                                }
                                break;
                            case 6:
                                if (option6IsGif) {
                                    File mypath = new File(directory, optionsArray.get(5) + ".gif");
                                    Glide.with(activity)
                                            .load(mypath)
                                            .timeout(30000)
                                            .into(gif1Image);
                                } else {
                                    File mypath = new File(directory, optionsArray.get(5) + ".jpeg");
                                    Glide.with(activity)
                                            .load(mypath)
                                            .timeout(30000)
                                            .into(gif1Image);
                                }
                                break;
                            case 7:
                                // Declared directly in the switch block, so its scope runs to the
                                // end of the switch and case 8 reuses it. Cases 1 to 6 can declare
                                // their own mypath inside their if/else braces only because those
                                // declarations come before this one. Options 7 and 8 have no gif
                                // check and always use the ".jpeg" name.
                                File mypath = new File(directory, optionsArray.get(6) + ".jpeg");
                                Glide.with(activity)
                                        .load(mypath)
                                        .timeout(30000)
                                        .into(gif1Image);
                                break;
                            case 8:
                                // This assigns the mypath declared under case 7, not a new
                                // variable. All cases of a switch share one block scope, so case 8
                                // compiles only while that declaration stays in place under that
                                // name. It runs only when optionSelected is 8 and, like case 7,
                                // always loads the ".jpeg" file.
                                mypath = new File(directory, optionsArray.get(7) + ".jpeg");
                                Glide.with(activity)
                                        .load(mypath)
                                        .timeout(30000)
                                        .into(gif1Image);
                                break;
                        }
                    } else if (i == 1) {
                        gif2Image.setAlpha(1f);
                        switch (optionSelected) {
                            case 1:
                                if (option1IsGif) {
                                    File mypath = new File(directory, optionsArray.get(0) + ".gif");
                                    Glide.with(activity)
                                            .load(mypath)
                                            .timeout(30000)
                                            .into(gif2Image);
                                } else {
                                    File mypath = new File(directory, optionsArray.get(0) + ".jpeg");
                                    Glide.with(activity)
                                            .load(mypath)
                                            .timeout(30000)
                                            .into(gif2Image);
                                }
                                break;
                            case 2:
                                if (option2IsGif) {
                                    File mypath = new File(directory, optionsArray.get(1) + ".gif");
                                    Glide.with(activity)
                                            .load(mypath)
                                            .timeout(30000)
                                            .into(gif2Image);
                                } else {
                                    File mypath = new File(directory, optionsArray.get(1) + ".jpeg");
                                    Glide.with(activity)
                                            .load(mypath)
                                            .timeout(30000)
                                            .into(gif2Image);
                                }
                                break;
                            case 3:
                                if (option3IsGif) {
                                    File mypath = new File(directory, optionsArray.get(2) + ".gif");
                                    Glide.with(activity)
                                            .load(mypath)
                                            .timeout(30000)
                                            .into(gif2Image);
                                } else {
                                    File mypath = new File(directory, optionsArray.get(2) + ".jpeg");
                                    Glide.with(activity)
                                            .load(mypath)
                                            .timeout(30000)
                                            .into(gif2Image);
                                }
                                break;
                            case 4:
                                if (option4IsGif) {
                                    File mypath = new File(directory, optionsArray.get(3) + ".gif");
                                    Glide.with(activity)
                                            .load(mypath)
                                            .timeout(30000)
                                            .into(gif2Image);
                                } else {
                                    File mypath = new File(directory, optionsArray.get(3) + ".jpeg");
                                    Glide.with(activity)
                                            .load(mypath)
                                            .timeout(30000)
                                            .into(gif2Image);
                                }
                                break;
                            case 5:
                                if (option5IsGif) {
                                    File mypath = new File(directory, optionsArray.get(4) + ".gif");
                                    Glide.with(activity)
                                            .load(mypath)
                                            .timeout(30000)
                                            .into(gif2Image);
                                } else {
                                    File mypath = new File(directory, optionsArray.get(4) + ".jpeg");
                                    Glide.with(activity)
                                            .load(mypath)
                                            .timeout(30000)
                                            .into(gif2Image);
                                }
                                break;
                            case 6:
                                if (option6IsGif) {
                                    File mypath = new File(directory, optionsArray.get(5) + ".gif");
                                    Glide.with(activity)
                                            .load(mypath)
                                            .timeout(30000)
                                            .into(gif2Image);
                                } else {
                                    File mypath = new File(directory, optionsArray.get(5) + ".jpeg");
                                    Glide.with(activity)
                                            .load(mypath)
                                            .timeout(30000)
                                            .into(gif2Image);
                                }
                                break;
                            case 7:
                                File mypath = new File(directory, optionsArray.get(6) + ".jpeg");
                                Glide.with(activity)
                                        .load(mypath)
                                        .timeout(30000)
                                        .into(gif2Image);
                                break;
                            case 8:
                                // Reuses the mypath declared under case 7 of this switch, as in
                                // the slot 0 block; case 7's declaration must stay for this to
                                // compile.
                                mypath = new File(directory, optionsArray.get(7) + ".jpeg");
                                Glide.with(activity)
                                        .load(mypath)
                                        .timeout(30000)
                                        .into(gif2Image);
                                break;
                        }
                    } else if (i == 2) {
                        gif3Image.setAlpha(1f);
                        switch (optionSelected) {
                            case 1:
                                if (option1IsGif) {
                                    File mypath = new File(directory, optionsArray.get(0) + ".gif");
                                    Glide.with(activity)
                                            .load(mypath)
                                            .timeout(30000)
                                            .into(gif3Image);
                                } else {
                                    File mypath = new File(directory, optionsArray.get(0) + ".jpeg");
                                    Glide.with(activity)
                                            .load(mypath)
                                            .timeout(30000)
                                            .into(gif3Image);
                                }
                                break;
                            case 2:
                                if (option2IsGif) {
                                    File mypath = new File(directory, optionsArray.get(1) + ".gif");
                                    Glide.with(activity)
                                            .load(mypath)
                                            .timeout(30000)
                                            .into(gif3Image);
                                } else {
                                    File mypath = new File(directory, optionsArray.get(1) + ".jpeg");
                                    Glide.with(activity)
                                            .load(mypath)
                                            .timeout(30000)
                                            .into(gif3Image);
                                }
                                break;
                            case 3:
                                if (option3IsGif) {
                                    File mypath = new File(directory, optionsArray.get(2) + ".gif");
                                    Glide.with(activity)
                                            .load(mypath)
                                            .timeout(30000)
                                            .into(gif3Image);
                                } else {
                                    File mypath = new File(directory, optionsArray.get(2) + ".jpeg");
                                    Glide.with(activity)
                                            .load(mypath)
                                            .timeout(30000)
                                            .into(gif3Image);
                                }
                                break;
                            case 4:
                                if (option4IsGif) {
                                    File mypath = new File(directory, optionsArray.get(3) + ".gif");
                                    Glide.with(activity)
                                            .load(mypath)
                                            .timeout(30000)
                                            .into(gif3Image);
                                } else {
                                    File mypath = new File(directory, optionsArray.get(3) + ".jpeg");
                                    Glide.with(activity)
                                            .load(mypath)
                                            .timeout(30000)
                                            .into(gif3Image);
                                }
                                break;
                            case 5:
                                if (option5IsGif) {
                                    File mypath = new File(directory, optionsArray.get(4) + ".gif");
                                    Glide.with(activity)
                                            .load(mypath)
                                            .timeout(30000)
                                            .into(gif3Image);
                                } else {
                                    File mypath = new File(directory, optionsArray.get(4) + ".jpeg");
                                    Glide.with(activity)
                                            .load(mypath)
                                            .timeout(30000)
                                            .into(gif3Image);
                                }
                                break;
                            case 6:
                                if (option6IsGif) {
                                    File mypath = new File(directory, optionsArray.get(5) + ".gif");
                                    Glide.with(activity)
                                            .load(mypath)
                                            .timeout(30000)
                                            .into(gif3Image);
                                } else {
                                    File mypath = new File(directory, optionsArray.get(5) + ".jpeg");
                                    Glide.with(activity)
                                            .load(mypath)
                                            .timeout(30000)
                                            .into(gif3Image);
                                }
                                break;
                            case 7:
                                File mypath = new File(directory, optionsArray.get(6) + ".jpeg");
                                Glide.with(activity)
                                        .load(mypath)
                                        .timeout(30000)
                                        .into(gif3Image);
                                break;
                            case 8:
                                // Reuses the mypath declared under case 7 of this switch; case 7's
                                // declaration must stay for this to compile.
                                mypath = new File(directory, optionsArray.get(7) + ".jpeg");
                                Glide.with(activity)
                                        .load(mypath)
                                        .timeout(30000)
                                        .into(gif3Image);
                                break;
                        }
                    } else if (i == 3) {
                        gif4Image.setAlpha(1f);
                        switch (optionSelected) {
                            case 1:
                                if (option1IsGif) {
                                    File mypath = new File(directory, optionsArray.get(0) + ".gif");
                                    Glide.with(activity)
                                            .load(mypath)
                                            .timeout(30000)
                                            .into(gif4Image);
                                } else {
                                    File mypath = new File(directory, optionsArray.get(0) + ".jpeg");
                                    Glide.with(activity)
                                            .load(mypath)
                                            .timeout(30000)
                                            .into(gif4Image);
                                }
                                break;
                            case 2:
                                if (option2IsGif) {
                                    File mypath = new File(directory, optionsArray.get(1) + ".gif");
                                    Glide.with(activity)
                                            .load(mypath)
                                            .timeout(30000)
                                            .into(gif4Image);
                                } else {
                                    File mypath = new File(directory, optionsArray.get(1) + ".jpeg");
                                    Glide.with(activity)
                                            .load(mypath)
                                            .timeout(30000)
                                            .into(gif4Image);
                                }
                                break;
                            case 3:
                                if (option3IsGif) {
                                    File mypath = new File(directory, optionsArray.get(2) + ".gif");
                                    Glide.with(activity)
                                            .load(mypath)
                                            .timeout(30000)
                                            .into(gif4Image);
                                } else {
                                    File mypath = new File(directory, optionsArray.get(2) + ".jpeg");
                                    Glide.with(activity)
                                            .load(mypath)
                                            .timeout(30000)
                                            .into(gif4Image);
                                }
                                break;
                            case 4:
                                if (option4IsGif) {
                                    File mypath = new File(directory, optionsArray.get(3) + ".gif");
                                    Glide.with(activity)
                                            .load(mypath)
                                            .timeout(30000)
                                            .into(gif4Image);
                                } else {
                                    File mypath = new File(directory, optionsArray.get(3) + ".jpeg");
                                    Glide.with(activity)
                                            .load(mypath)
                                            .timeout(30000)
                                            .into(gif4Image);
                                }
                                break;
                            case 5:
                                if (option5IsGif) {
                                    File mypath = new File(directory, optionsArray.get(4) + ".gif");
                                    Glide.with(activity)
                                            .load(mypath)
                                            .timeout(30000)
                                            .into(gif4Image);
                                } else {
                                    File mypath = new File(directory, optionsArray.get(4) + ".jpeg");
                                    Glide.with(activity)
                                            .load(mypath)
                                            .timeout(30000)
                                            .into(gif4Image);
                                }
                                break;
                            case 6:
                                if (option6IsGif) {
                                    File mypath = new File(directory, optionsArray.get(5) + ".gif");
                                    Glide.with(activity)
                                            .load(mypath)
                                            .timeout(30000)
                                            .into(gif4Image);
                                } else {
                                    File mypath = new File(directory, optionsArray.get(5) + ".jpeg");
                                    Glide.with(activity)
                                            .load(mypath)
                                            .timeout(30000)
                                            .into(gif4Image);
                                }
                                break;
                            case 7:
                                File mypath = new File(directory, optionsArray.get(6) + ".jpeg");
                                Glide.with(activity)
                                        .load(mypath)
                                        .timeout(30000)
                                        .into(gif4Image);
                                break;
                            case 8:
                                // Reuses the mypath declared under case 7 of this switch; case 7's
                                // declaration must stay for this to compile.
                                mypath = new File(directory, optionsArray.get(7) + ".jpeg");
                                Glide.with(activity)
                                        .load(mypath)
                                        .timeout(30000)
                                        .into(gif4Image);
                                break;
                        }
                    } else if (i == 4) {
                        gif5Image.setAlpha(1f);
                        switch (optionSelected) {
                            case 1:
                                if (option1IsGif) {
                                    File mypath = new File(directory, optionsArray.get(0) + ".gif");
                                    Glide.with(activity)
                                            .load(mypath)
                                            .timeout(30000)
                                            .into(gif5Image);
                                } else {
                                    File mypath = new File(directory, optionsArray.get(0) + ".jpeg");
                                    Glide.with(activity)
                                            .load(mypath)
                                            .timeout(30000)
                                            .into(gif5Image);
                                }
                                break;
                            case 2:
                                if (option2IsGif) {
                                    File mypath = new File(directory, optionsArray.get(1) + ".gif");
                                    Glide.with(activity)
                                            .load(mypath)
                                            .timeout(30000)
                                            .into(gif5Image);
                                } else {
                                    File mypath = new File(directory, optionsArray.get(1) + ".jpeg");
                                    Glide.with(activity)
                                            .load(mypath)
                                            .timeout(30000)
                                            .into(gif5Image);
                                }
                                break;
                            case 3:
                                if (option3IsGif) {
                                    File mypath = new File(directory, optionsArray.get(2) + ".gif");
                                    Glide.with(activity)
                                            .load(mypath)
                                            .timeout(30000)
                                            .into(gif5Image);
                                } else {
                                    File mypath = new File(directory, optionsArray.get(2) + ".jpeg");
                                    Glide.with(activity)
                                            .load(mypath)
                                            .timeout(30000)
                                            .into(gif5Image);
                                }
                                break;
                            case 4:
                                if (option4IsGif) {
                                    File mypath = new File(directory, optionsArray.get(3) + ".gif");
                                    Glide.with(activity)
                                            .load(mypath)
                                            .timeout(30000)
                                            .into(gif5Image);
                                } else {
                                    File mypath = new File(directory, optionsArray.get(3) + ".jpeg");
                                    Glide.with(activity)
                                            .load(mypath)
                                            .timeout(30000)
                                            .into(gif5Image);
                                }
                                break;
                            case 5:
                                if (option5IsGif) {
                                    File mypath = new File(directory, optionsArray.get(4) + ".gif");
                                    Glide.with(activity)
                                            .load(mypath)
                                            .timeout(30000)
                                            .into(gif5Image);
                                } else {
                                    File mypath = new File(directory, optionsArray.get(4) + ".jpeg");
                                    Glide.with(activity)
                                            .load(mypath)
                                            .timeout(30000)
                                            .into(gif5Image);
                                }
                                break;
                            case 6:
                                if (option6IsGif) {
                                    File mypath = new File(directory, optionsArray.get(5) + ".gif");
                                    Glide.with(activity)
                                            .load(mypath)
                                            .timeout(30000)
                                            .into(gif5Image);
                                } else {
                                    File mypath = new File(directory, optionsArray.get(5) + ".jpeg");
                                    Glide.with(activity)
                                            .load(mypath)
                                            .timeout(30000)
                                            .into(gif5Image);
                                }
                                break;
                            case 7:
                                File mypath = new File(directory, optionsArray.get(6) + ".jpeg");
                                Glide.with(activity)
                                        .load(mypath)
                                        .timeout(30000)
                                        .into(gif5Image);
                                break;
                            case 8:
                                // Reuses the mypath declared under case 7 of this switch; case 7's
                                // declaration must stay for this to compile.
                                mypath = new File(directory, optionsArray.get(7) + ".jpeg");
                                Glide.with(activity)
                                        .load(mypath)
                                        .timeout(30000)
                                        .into(gif5Image);
                                break;
                        }
                    } else if (i == 5) {
                        gif6Image.setAlpha(1f);
                        switch (optionSelected) {
                            case 1:
                                if (option1IsGif) {
                                    File mypath = new File(directory, optionsArray.get(0) + ".gif");
                                    Glide.with(activity)
                                            .load(mypath)
                                            .timeout(30000)
                                            .into(gif6Image);
                                } else {
                                    File mypath = new File(directory, optionsArray.get(0) + ".jpeg");
                                    Glide.with(activity)
                                            .load(mypath)
                                            .timeout(30000)
                                            .into(gif6Image);
                                }
                                break;
                            case 2:
                                if (option2IsGif) {
                                    File mypath = new File(directory, optionsArray.get(1) + ".gif");
                                    Glide.with(activity)
                                            .load(mypath)
                                            .timeout(30000)
                                            .into(gif6Image);
                                } else {
                                    File mypath = new File(directory, optionsArray.get(1) + ".jpeg");
                                    Glide.with(activity)
                                            .load(mypath)
                                            .timeout(30000)
                                            .into(gif6Image);
                                }
                                break;
                            case 3:
                                if (option3IsGif) {
                                    File mypath = new File(directory, optionsArray.get(2) + ".gif");
                                    Glide.with(activity)
                                            .load(mypath)
                                            .timeout(30000)
                                            .into(gif6Image);
                                } else {
                                    File mypath = new File(directory, optionsArray.get(2) + ".jpeg");
                                    Glide.with(activity)
                                            .load(mypath)
                                            .timeout(30000)
                                            .into(gif6Image);
                                }
                                break;
                            case 4:
                                if (option4IsGif) {
                                    File mypath = new File(directory, optionsArray.get(3) + ".gif");
                                    Glide.with(activity)
                                            .load(mypath)
                                            .timeout(30000)
                                            .into(gif6Image);
                                } else {
                                    File mypath = new File(directory, optionsArray.get(3) + ".jpeg");
                                    Glide.with(activity)
                                            .load(mypath)
                                            .timeout(30000)
                                            .into(gif6Image);
                                }
                                break;
                            case 5:
                                if (option5IsGif) {
                                    File mypath = new File(directory, optionsArray.get(4) + ".gif");
                                    Glide.with(activity)
                                            .load(mypath)
                                            .timeout(30000)
                                            .into(gif6Image);
                                } else {
                                    File mypath = new File(directory, optionsArray.get(4) + ".jpeg");
                                    Glide.with(activity)
                                            .load(mypath)
                                            .timeout(30000)
                                            .into(gif6Image);
                                }
                                break;
                            case 6:
                                if (option6IsGif) {
                                    File mypath = new File(directory, optionsArray.get(5) + ".gif");
                                    Glide.with(activity)
                                            .load(mypath)
                                            .timeout(30000)
                                            .into(gif6Image);
                                } else {
                                    File mypath = new File(directory, optionsArray.get(5) + ".jpeg");
                                    Glide.with(activity)
                                            .load(mypath)
                                            .timeout(30000)
                                            .into(gif6Image);
                                }
                                break;
                            case 7:
                                File mypath = new File(directory, optionsArray.get(6) + ".jpeg");
                                Glide.with(activity)
                                        .load(mypath)
                                        .timeout(30000)
                                        .into(gif6Image);
                                break;
                            case 8:
                                // Reuses the mypath declared under case 7 of this switch; case 7's
                                // declaration must stay for this to compile.
                                mypath = new File(directory, optionsArray.get(7) + ".jpeg");
                                Glide.with(activity)
                                        .load(mypath)
                                        .timeout(30000)
                                        .into(gif6Image);
                                break;
                        }
                    }
                }
                // Stops after the first free slot, so each call fills at most one slot. Leaving
                // the loop here also means the remove/add above never disturbs the loop index. If
                // no entry is below 1, the loop ends with cardsArray and numberOfOptionsSelected
                // unchanged.
                break;
            }
        }
    }
}
