package mivemex.aprender.lsm.Fragments.Games;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.rey.material.app.BottomSheetDialog;
import com.tooltip.Tooltip;

import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip;

import mivemex.aprender.lsm.Fragments.LevelFinished.LessonFailed;
import mivemex.aprender.lsm.Fragments.LevelFinished.LevelFinishedFragmentManager;
import mivemex.aprender.lsm.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import pl.droidsonroids.gif.GifImageView;

/**
 * Game screen where the user fills up to six answer cards with GIFs picked from eight options.
 * Tapping a filled card clears it, and tapping an empty one shows its word unless in exam mode.
 *
 This fragment contains translate GIF questions only. Each question is identified by its level (e.g. "4.15") and its
 fragment number (the position of the question inside the level). The flow of the code works like this:

 1. The "getLevelInfo" method indicates what to show into the screen depending on the question level and fragment number.
 2. The options are put into an ArrayList (in the same order they appear into the view), and shuffled later.
 3. Depending on the access mode, the option images are loaded online or from the offline folder.
 *
 * A fragment that shows a phrase in the header, up to six word views and six option images for one
 * exercise. Its content is picked by level and fragmentNumber.
 *
 * Game screen where option cards 1 to 8 are placed into 2 to 6 answer slots, and the slot
 * contents, read in order, are checked against rightAnswer.
 *
 * Fragment with six picture slots that are filled one at a time. Each showGif call writes
 * optionSelected into the first free entry of cardsArray. It then loads that option's image,
 * through getOptionImage when userWIFIOn is true or from the app's "offline" directory when
 * premium is "t".
 */
@SuppressWarnings("FieldCanBeLocal")
public class TranslatePhraseToGif extends Fragment {

    private RelativeLayout card1Layout, card2Layout, card3Layout, card4Layout, card5Layout, card6Layout, card1MainLayout, card2MainLayout, card3MainLayout, card4MainLayout, card5MainLayout, card6MainLayout, helpButton, refreshLayout, confirmLayout, option1Layout, option2Layout, option3Layout, option4Layout, option5Layout, option6Layout, option7Layout, option8Layout;
    private CardView confirmButton, refreshButton, option1Card, option2Card, option3Card, option4Card, option5Card, option6Card, option7Card, option8Card;
    private ImageView option1Image, option2Image, option3Image, option4Image, option5Image, option6Image,option7Image, option8Image, gif2Image, gif3Image, gif4Image, gif5Image, gif6Image;
    private GifImageView gif1Image;

    private TextView gif1TextView, gif2TextView, gif3TextView, gif4TextView, gif5TextView, gif6TextView, headerTextView;
    private View bottomView;
    private BottomSheetDialog bottomSheetDialog;
    private LocalBroadcastManager broadcastManager;
    private int c1 = 0, c2 = 0, c3 = 0, c4 = 0, c5 = 0, c6 = 0, optionSelected = 0, numberOfOptionsSelected = 0, cardSelected = 0, nextGame = 0, currentFragment = 0, difficulty = 0;
    public ArrayList<Integer> cardsArray = new ArrayList<>();
    public Activity activity;
    private String word1, word2, word3, word4, word5, word6, rightAnswer, level, lesson, fragment, words;
    private ArrayList<String> optionsArray = new ArrayList<>();
    private Integer fragmentNumber, totalFragments, imgURL, navigationBarHeight;
    private float progress = 0, progressIncrementValue, userProgress;
    private boolean userWIFIOn = false, isImageBool = false, isThisLastFragment = false, correctAnswer = false, isAnswerAnimationPlaying = false, showFinishActivity = false, refreshButtonClickable = false, confirmButtonClickable = false, isExam = false, examFinished = false, showTutorial = false;
    public HorizontalScrollView horizontalScrollView;
    public com.tooltip.Tooltip clickTooltip;
    public SimpleTooltip tutorialTooltip;
    public SharedPreferences preferences;
    public String premium;

    public BroadcastReceiver lessonFinished = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
                // Every fragment sends the full-progress update, whether or not it is the last
                // one.
                Intent progressUpdate = new Intent("update_level_progress");
                progressUpdate.putExtra("progress_value", 100f);
                broadcastManager.sendBroadcast(progressUpdate);
                // showFinishActivity is set first, so a repeated broadcast cannot write progress
                // or open the finish screen twice.
                if(isThisLastFragment && !showFinishActivity){
                    showFinishActivity = true;
                    // Requires a signed-in user, since getUid() is read straight off
                    // getCurrentUser().
                    DatabaseReference db = FirebaseDatabase.getInstance().getReference().child("PG").child(FirebaseAuth.getInstance().getCurrentUser().getUid());
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("PG", level);

                    // level must be numeric text. For example, "3.15" becomes 3.15f, and a
                    // non-numeric value throws NumberFormatException.
                    float levelFloat = Float.parseFloat(level);

                    // Progress is saved remotely and locally, and the next level is unlocked, only
                    // when this level is beyond the stored progress. Replaying an earlier level
                    // only reopens the finish screen.
                    if(levelFloat > userProgress){
                        db.updateChildren(map);
                        SharedPreferences sharedPreferences = activity.getSharedPreferences("user_progress", Context.MODE_PRIVATE);
                        sharedPreferences.edit().putFloat("progress", levelFloat).apply();
                        Intent unlockNewLevel = new Intent("unlock_next_level");
                        unlockNewLevel.putExtra("unlock_level", levelFloat);
                        broadcastManager.sendBroadcast(unlockNewLevel);

                        Intent i = new Intent(activity, LevelFinishedFragmentManager.class);
                        i.putExtra("increase_level", true);
                        i.putExtra("level", level);
                        startActivity(i);
                        activity.finish();
                    }
                    else{
                        Intent i = new Intent(activity, LevelFinishedFragmentManager.class);
                        i.putExtra("increase_level", false);
                        i.putExtra("level", level);
                        startActivity(i);
                        activity.finish();
                    }

                    bottomSheetDialog.setOnDismissListener(dialog -> {
                        activity.finish();
                    });
                }
        }
    };

    public BroadcastReceiver updateLessonProgress = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle b = intent.getExtras();
            // Bundle.getFloat returns 0 when "progress_value" is absent.
            progress =  b.getFloat("progress_value");
        }
    };

    public BroadcastReceiver examFailed = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle bundle = intent.getExtras();
            int current = bundle.getInt("current_fragment");
            Log.d("finished", "finished " + fragmentNumber);
            // Only the fragment whose number matches reacts. examFinished stops a second failure
            // broadcast from opening LessonFailed again.
            if(current == fragmentNumber && !examFinished){
                examFinished = true;
                showFinishActivity = true;
                Intent i = new Intent(activity, LessonFailed.class);
                // startActivity needs the fragment to be attached, so it is skipped when the
                // fragment is detached.
                if(isAdded() && activity != null){
                    startActivity(i);
                    activity.finish();
                }
            }
        }
    };

    public BroadcastReceiver currentPage = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle bundle = intent.getExtras();
            int page = bundle.getInt("page");

            // fragmentNumber is unboxed here, so it must be set before any page broadcast arrives.
            if(page == fragmentNumber){
                // Level "3.15" only marks the tutorial as pending, while "6.12" also shows it at
                // once.
                if(level.equals("3.15")){
                    showTutorial = true;
                }
                else if(level.equals("6.12")){
                    showTutorial = true;
                    showTurorial();
                }
                else{
                    if(tutorialTooltip != null){
                        tutorialTooltip.dismiss();
                    }
                    if(clickTooltip != null){
                        clickTooltip.dismiss();
                    }
                }
            }
            else{
                // Tooltips are dismissed when another page is shown, so they do not stay over it.
                if(tutorialTooltip != null){
                    tutorialTooltip.dismiss();
                }
                if(clickTooltip != null){
                    clickTooltip.dismiss();
                }
            }

        }

    };

    /**
     * c is the number of filled cards. Refresh is usable once at least one card holds a choice,
     * and confirm is always disabled here.
     */
    private void DisableButtons(int c){
        confirmButton.setCardBackgroundColor(activity.getResources().getColor(R.color.grey));
        confirmButtonClickable = false;
        if(c > 0){
            refreshButton.setAlpha(1f);
            refreshButtonClickable = true;
        }
        else{
            refreshButton.setAlpha(0.5f);
            refreshButtonClickable = false;
        }
    }

    /**
     * Same refresh rule as DisableButtons, but confirm is turned on. It is called only when every
     * card is filled.
     */
    private void EnableButtons(int c){
        confirmButton.setCardBackgroundColor(activity.getResources().getColor(R.color.buttonGreen));
        confirmButtonClickable = true;
        if(c > 0){
            refreshButton.setAlpha(1f);
            refreshButtonClickable = true;
        }
        else{
            refreshButton.setAlpha(0.5f);
            refreshButtonClickable = false;
        }
    }

    /**
     * Entries above zero count as filled cards. With an empty cardsArray, count and size are both
     * 0, so confirm is enabled and refresh is greyed out.
     */
    private void checkIfAllGifsAreSelected(){
        int count = 0;
        for(int i = 0; i < cardsArray.size(); i++){
            if(cardsArray.get(i) > 0){
                count++;
            }
        }

        if(count == cardsArray.size()){
            EnableButtons(count);
        }
        else{
            DisableButtons(count);
        }

    }

    private void FadeInAnimation(CardView cardView, ImageView imageView){
        // Both views use the same 250 ms, so the card appears as the option image fades out.
        // setListener(null) clears any listener left on the view's shared animator by an earlier
        // animation.
        cardView.animate()
                .alpha(1f)
                .setDuration(250)
                .setListener(null);

        imageView.animate()
                .alpha(0f)
                .setDuration(250)
                .setListener(null);
    }

    // Single letters and digits are shown as still images; every other word is a GIF.
    private boolean checkIfImageIsGif(String word){
        boolean isImage = false;
        // Matching is exact and case-sensitive. Lowercase letters, unlisted letters or digits, and
        // multi-character words all fall to the default and return true.
        switch(word){
            case "A":
            case "B":
            case "C":
            case "D":
            case "E":
            case "F":
            case "G":
            case "H":
            case "I":
            case "L":
            case "M":
            case "N":
            case "O":
            case "P":
            case "R":
            case "S":
            case "T":
            case "U":
            case "V":
            case "W":
            case "Y":
            case "1":
            case "2":
            case "3":
            case "4":
            case "5":
            case "6":
            case "7":
            case "8":
                isImage = false;
                    break;
            default:
                isImage = true;
                    break;
        }
        return isImage;
    }

    private void FadeOutAnimation(CardView cardView){
        cardView.animate()
                .alpha(0f)
                .setDuration(250)
                .setListener(null);
    }

    /**
     * Wires every listener. All views must be bound before this runs, or setting a listener throws
     * NullPointerException.
     */
    private void clickListeners() {

        helpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Inflated without a parent, so the root's own layout params are not applied; the
                // dialog height is set to WRAP_CONTENT below instead.
                final View view = LayoutInflater.from(activity).inflate(R.layout.adapter_help_game, null);
                final BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(activity);

                mBottomSheetDialog.heightParam(ViewGroup.LayoutParams.WRAP_CONTENT);
                mBottomSheetDialog.inDuration(250); // in milliseconds

                mBottomSheetDialog.dimAmount(0); // clear dim
                mBottomSheetDialog.contentView(view);

                ImageView image = view.findViewById(R.id.screenshot);
                // the tutorial GIF location is kept as a string resource
                Glide.with(activity).load(getString(R.string.tut_translate_phrase_to_gif)).timeout(30000).into(image);

                RelativeLayout start_skip_layout = view.findViewById(R.id.start_skip_layout);
                start_skip_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mBottomSheetDialog.dismiss();
                    }
                });

                // Showing a dialog on an activity that is finishing can fail because its window is
                // being torn down.
                if(!activity.isFinishing())
                    mBottomSheetDialog.show();
            }
        });

        // Unlike options 2 to 8, which wait for a full click, option 1 reacts as soon as the
        // finger goes down. Consuming ACTION_DOWN also keeps the gesture from reaching the view's
        // own click handling.
        option1Layout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // Caps selections at the number of cards. With 4 entries in cardsArray, a
                    // fifth option tap is ignored until a card is cleared.
                    if(!cardsArray.contains(1) && numberOfOptionsSelected < cardsArray.size()){
                        optionSelected = 1;
                        option1Layout.setClickable(false);
                        showGif();
                        FadeOutAnimation(option1Card);
                        checkIfAllGifsAreSelected();
                    }
                    return true;
                }
                return false;
            }
        });

        option2Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(numberOfOptionsSelected < cardsArray.size()){
                    // Set before showGif runs, so the current option number, 1 to 8, is already in
                    // place when it does.
                    optionSelected = 2;
                    // Turns off further clicks on this option, so the same option can't be placed
                    // twice.
                    option2Layout.setClickable(false);
                    showGif();
                    FadeOutAnimation(option2Card);
                    checkIfAllGifsAreSelected();
                }
            }
        });

        option3Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(numberOfOptionsSelected < cardsArray.size()){
                    optionSelected = 3;
                    option3Layout.setClickable(false);
                    showGif();
                    FadeOutAnimation(option3Card);
                    checkIfAllGifsAreSelected();
                }
            }
        });

        option4Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(numberOfOptionsSelected < cardsArray.size()){
                    optionSelected = 4;
                    option4Layout.setClickable(false);
                    showGif();
                    FadeOutAnimation(option4Card);
                    checkIfAllGifsAreSelected();
                }
            }
        });

        option5Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(numberOfOptionsSelected < cardsArray.size()){
                    optionSelected = 5;
                    option5Layout.setClickable(false);
                    showGif();
                    FadeOutAnimation(option5Card);
                    checkIfAllGifsAreSelected();
                }
            }
        });

        option6Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(numberOfOptionsSelected < cardsArray.size()){
                    optionSelected = 6;
                    option6Layout.setClickable(false);
                    showGif();
                    FadeOutAnimation(option6Card);
                    checkIfAllGifsAreSelected();
                }
            }
        });

        option7Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(numberOfOptionsSelected < cardsArray.size()){
                    optionSelected = 7;
                    option7Layout.setClickable(false);
                    showGif();
                    FadeOutAnimation(option7Card);
                    checkIfAllGifsAreSelected();
                }
            }
        });

        option8Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(numberOfOptionsSelected < cardsArray.size()){
                    optionSelected = 8;
                    option8Layout.setClickable(false);
                    showGif();
                    FadeOutAnimation(option8Card);
                    checkIfAllGifsAreSelected();
                }
            }
        });

        card1Layout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    cardSelected = 1;
                    // cardSelected is 1-based and cardsArray is 0-based, so card 1 reads index 0.
                    // A value above 0 means the card holds a GIF and this tap removes it. A value
                    // of 0 means the card is empty. cardsArray needs at least six entries, or
                    // touching card 6 throws IndexOutOfBoundsException.
                    if(cardsArray.get(cardSelected - 1) > 0){
                        hideGif(cardSelected);
                        checkIfAllGifsAreSelected();
                    } else {
                        if (!isExam) {
                            // Only card 1 dismisses the tutorial tooltip, and only outside exam
                            // mode while the tutorial is on.
                            if (showTutorial) {
                                if (tutorialTooltip != null) {
                                    tutorialTooltip.dismiss();
                                }
                            }
                            showPopUpWindow(card1Layout, word1);
                        }
                    }
                    // Returning true on ACTION_DOWN is what makes Android deliver the later
                    // ACTION_UP of the same gesture to this listener. Returning false here would
                    // stop the tooltip dismissal below from ever running.
                    return true;
                }  else if (event.getAction() == MotionEvent.ACTION_UP) {
                    cardSelected = 1;
                    // An empty card shows its word tooltip on press and dismisses it on release,
                    // so the hint stays up only while the finger is down.
                    if(cardsArray.get(cardSelected - 1) == 0) {
                        if (clickTooltip != null) {
                            clickTooltip.dismiss();
                        }
                    }
                    return true;
                }
                return false;
            }
        });

        card2Layout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    cardSelected = 2;
                    if(cardsArray.get(cardSelected - 1) > 0){
                        hideGif(cardSelected);
                        checkIfAllGifsAreSelected();
                    } else {
                        // In exam mode an empty card gives no word hint.
                        if(!isExam)
                            showPopUpWindow(card2Layout, word2);
                    }
                    return true;
                }   else if (event.getAction() == MotionEvent.ACTION_UP) {
                    cardSelected = 2;
                    if(cardsArray.get(cardSelected - 1) == 0) {
                        if (clickTooltip != null) {
                            clickTooltip.dismiss();
                        }
                    }
                    return true;
                }
                return false;
            }
        });

        card3Layout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    cardSelected = 3;
                    if(cardsArray.get(cardSelected - 1) > 0){
                        hideGif(cardSelected);
                        checkIfAllGifsAreSelected();
                    } else {
                        if(!isExam)
                            showPopUpWindow(card3Layout, word3);
                    }
                    return true;
                }  else if (event.getAction() == MotionEvent.ACTION_UP) {
                    cardSelected = 3;
                    if(cardsArray.get(cardSelected - 1) == 0) {
                        if (clickTooltip != null) {
                            clickTooltip.dismiss();
                        }
                    }
                    return true;
                }
                return false;
            }
        });

        card4Layout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    cardSelected = 4;
                    if(cardsArray.get(cardSelected - 1) > 0){
                        hideGif(cardSelected);
                        checkIfAllGifsAreSelected();
                    } else {
                        if(!isExam)
                            showPopUpWindow(card4Layout, word4);
                    }
                    return true;
                }  else if (event.getAction() == MotionEvent.ACTION_UP) {
                    cardSelected = 4;
                    if(cardsArray.get(cardSelected - 1) == 0) {
                        if (clickTooltip != null) {
                            clickTooltip.dismiss();
                        }
                    }
                    return true;
                }
                return false;
            }
        });

        card5Layout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    cardSelected = 5;
                    if(cardsArray.get(cardSelected - 1) > 0){
                        hideGif(cardSelected);
                        checkIfAllGifsAreSelected();
                    } else {
                        if(!isExam)
                            showPopUpWindow(card5Layout, word5);
                    }
                    return true;
                }  else if (event.getAction() == MotionEvent.ACTION_UP) {
                    cardSelected = 5;
                    if(cardsArray.get(cardSelected - 1) == 0) {
                        if (clickTooltip != null) {
                            clickTooltip.dismiss();
                        }
                    }
                    return true;
                }
                return false;
            }
        });

        card6Layout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    cardSelected = 6;
                    if(cardsArray.get(cardSelected - 1) > 0){
                        hideGif(cardSelected);
                        checkIfAllGifsAreSelected();
                    } else {
                        if(!isExam)
                            showPopUpWindow(card6Layout, word6);
                    }
                    return true;
                }  else if (event.getAction() == MotionEvent.ACTION_UP) {
                    cardSelected = 6;
                    if(cardsArray.get(cardSelected - 1) == 0) {
                        if (clickTooltip != null) {
                            clickTooltip.dismiss();
                        }
                    }
                    return true;
                }
                return false;
            }
        });

        confirmLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is cleared before the dialog opens, so a quick double tap can't open it
                // twice.
                if(confirmButtonClickable){
                    confirmButtonClickable = false;
                    showBottomDialog();
                }
            }
        });

        refreshLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Refresh does nothing until refreshButtonClickable has been set to true.
                if(refreshButtonClickable){
                    resetLayout();
                }
            }
        });
    }

    /**
     * Maps the tag "F_1" to "F_9" onto 1 to 9. Any other tag leaves fragmentNumber unchanged (null
     * if it was never set). A null fragment makes the switch throw NullPointerException.
     */
    private void getFragmentNumber() {
        switch (fragment) {
            case "F_1":
                fragmentNumber = 1;
                break;
            case "F_2":
                fragmentNumber = 2;
                break;
            case "F_3":
                fragmentNumber = 3;
                break;
            case "F_4":
                fragmentNumber = 4;
                break;
            case "F_5":
                fragmentNumber = 5;
                break;
            case "F_6":
                fragmentNumber = 6;
                break;
            case "F_7":
                fragmentNumber = 7;
                break;
            case "F_8":
                fragmentNumber = 8;
                break;
            case "F_9":
                fragmentNumber = 9;
                break;
        }
    }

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
            Glide.with(activity).load(getOptionImage(optionsArray.get(0))).timeout(30000).into(option1Image);
            // Each list index feeds the image slot of the same number, index 0 to option1Image
            // through index 5 to option6Image. Because the shuffle runs first, which slot holds
            // which option changes on every call. Reading index 5 needs at least six options in
            // the list. getOptionImage returns the address of the option's sign image, and that
            // is what Glide loads. The timeout is in milliseconds: 30000 ms is 30 seconds.
            Glide.with(activity).load(getOptionImage(optionsArray.get(1))).timeout(30000).into(option2Image);
            Glide.with(activity).load(getOptionImage(optionsArray.get(2))).timeout(30000).into(option3Image);
            Glide.with(activity).load(getOptionImage(optionsArray.get(3))).timeout(30000).into(option4Image);
            Glide.with(activity).load(getOptionImage(optionsArray.get(4))).timeout(30000).into(option5Image);
            Glide.with(activity).load(getOptionImage(optionsArray.get(5))).timeout(30000).into(option6Image);
            if (optionsArray.size() > 6) {
                Glide.with(activity).load(getOptionImage(optionsArray.get(6))).timeout(30000).into(option7Image);
                Glide.with(activity).load(getOptionImage(optionsArray.get(7))).timeout(30000).into(option8Image);
            }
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
            if (optionsArray.size() > 6) {
                Glide.with(activity).load(new File(directory, optionsArray.get(6).replace("?", "").replace("\u00BF", "") + (checkIfImageIsGif(optionsArray.get(6)) ? ".gif" : ".jpeg"))).timeout(30000).into(option7Image);
                Glide.with(activity).load(new File(directory, optionsArray.get(7).replace("?", "").replace("\u00BF", "") + (checkIfImageIsGif(optionsArray.get(7)) ? ".gif" : ".jpeg"))).timeout(30000).into(option8Image);
            }
        }

        // Runs on every path, including when neither the online nor the offline branch loads
        // anything. Only questions with eight options fill the seventh and eighth cards; for the
        // others they are hidden.
        if (optionsArray.size() <= 6) {
            option7Card.setVisibility(View.GONE);
            option8Card.setVisibility(View.GONE);
        }
    }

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

    /**
     * Get the view height if a navigation bar is present in the screen
     * @return int with the navigation bar view height
     */
    private int getNavigationBarHeight() {
        // getIdentifier returns 0 when the platform has no such dimen, so the method then returns
        // 0 rather than a height.
        Resources resources = getResources();
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return resources.getDimensionPixelSize(resourceId);
        }
        return 0;
    }

    /**
     * Empties a slot, where cardNumber is 1-based. If the slot held an option, that option card
     * fades back in over the slot image and becomes clickable again. An empty first slot instead
     * shows the word1 popup, and an empty slot 2 to 6 does nothing. A cardNumber larger than the
     * number of slots throws IndexOutOfBoundsException.
     */
    private void hideGif(Integer cardNumber) {
        // Option number placed on this card, 0 when the card is empty
        int cardValue = cardsArray.get(cardNumber - 1);
        if(cardValue > 0) {
            // Decremented only when a filled slot is emptied, so the count matches the non-zero
            // entries in cardsArray.
            numberOfOptionsSelected--;
            // The int argument makes this remove by index, not by value. Passing an Integer would
            // remove the first matching value instead and shift the slots.
            cardsArray.remove(cardNumber - 1);
            // Putting 0 back at the same index keeps the list size and the positions of the other
            // slots.
            cardsArray.add(cardNumber - 1,0);
            // Each branch pairs the freed option card with this slot's image. Slot 1 uses
            // gif1Image, slot 2 uses gif2Image, and so on up to slot 6.
            if((cardNumber-1) == 0) {
                switch (cardValue) {
                    case 1:
                        FadeInAnimation(option1Card, gif1Image);
                        option1Layout.setClickable(true);
                        break;
                    case 2:
                        FadeInAnimation(option2Card, gif1Image);
                        option2Layout.setClickable(true);
                        break;
                    case 3:
                        FadeInAnimation(option3Card, gif1Image);
                        option3Layout.setClickable(true);
                        break;
                    case 4:
                        FadeInAnimation(option4Card, gif1Image);
                        option4Layout.setClickable(true);
                        break;
                    case 5:
                        FadeInAnimation(option5Card, gif1Image);
                        option5Layout.setClickable(true);
                        break;
                    case 6:
                        FadeInAnimation(option6Card, gif1Image);
                        option6Layout.setClickable(true);
                        break;
                    case 7:
                        FadeInAnimation(option7Card, gif1Image);
                        option7Layout.setClickable(true);
                        break;
                    case 8:
                        FadeInAnimation(option8Card, gif1Image);
                        option8Layout.setClickable(true);
                        break;
                }
            } else if ((cardNumber-1) == 1) {
                switch (cardValue) {
                    case 1:
                        FadeInAnimation(option1Card, gif2Image);
                        option1Layout.setClickable(true);
                        break;
                    case 2:
                        FadeInAnimation(option2Card, gif2Image);
                        option2Layout.setClickable(true);
                        break;
                    case 3:
                        FadeInAnimation(option3Card, gif2Image);
                        option3Layout.setClickable(true);
                        break;
                    case 4:
                        FadeInAnimation(option4Card, gif2Image);
                        option4Layout.setClickable(true);
                        break;
                    case 5:
                        FadeInAnimation(option5Card, gif2Image);
                        option5Layout.setClickable(true);
                        break;
                    case 6:
                        FadeInAnimation(option6Card, gif2Image);
                        option6Layout.setClickable(true);
                        break;
                    case 7:
                        FadeInAnimation(option7Card, gif2Image);
                        option7Layout.setClickable(true);
                        break;
                    case 8:
                        FadeInAnimation(option8Card, gif2Image);
                        option8Layout.setClickable(true);
                        break;
                }
            } else if ((cardNumber-1) == 2) {
                switch (cardValue) {
                    case 1:
                        FadeInAnimation(option1Card, gif3Image);
                        option1Layout.setClickable(true);
                        break;
                    case 2:
                        FadeInAnimation(option2Card, gif3Image);
                        option2Layout.setClickable(true);
                        break;
                    case 3:
                        FadeInAnimation(option3Card, gif3Image);
                        option3Layout.setClickable(true);
                        break;
                    case 4:
                        FadeInAnimation(option4Card, gif3Image);
                        option4Layout.setClickable(true);
                        break;
                    case 5:
                        FadeInAnimation(option5Card, gif3Image);
                        option5Layout.setClickable(true);
                        break;
                    case 6:
                        FadeInAnimation(option6Card, gif3Image);
                        option6Layout.setClickable(true);
                        break;
                    case 7:
                        FadeInAnimation(option7Card, gif3Image);
                        option7Layout.setClickable(true);
                        break;
                    case 8:
                        FadeInAnimation(option8Card, gif3Image);
                        option8Layout.setClickable(true);
                        break;
                }
            } else if ((cardNumber-1) == 3) {
                switch (cardValue) {
                    case 1:
                        FadeInAnimation(option1Card, gif4Image);
                        option1Layout.setClickable(true);
                        break;
                    case 2:
                        FadeInAnimation(option2Card, gif4Image);
                        option2Layout.setClickable(true);
                        break;
                    case 3:
                        FadeInAnimation(option3Card, gif4Image);
                        option3Layout.setClickable(true);
                        break;
                    case 4:
                        FadeInAnimation(option4Card, gif4Image);
                        option4Layout.setClickable(true);
                        break;
                    case 5:
                        FadeInAnimation(option5Card, gif4Image);
                        option5Layout.setClickable(true);
                        break;
                    case 6:
                        FadeInAnimation(option6Card, gif4Image);
                        option6Layout.setClickable(true);
                        break;
                    case 7:
                        FadeInAnimation(option7Card, gif4Image);
                        option7Layout.setClickable(true);
                        break;
                    case 8:
                        FadeInAnimation(option8Card, gif4Image);
                        option8Layout.setClickable(true);
                        break;
                }
            } else if ((cardNumber-1) == 4) {
                switch (cardValue) {
                    case 1:
                        FadeInAnimation(option1Card, gif5Image);
                        option1Layout.setClickable(true);
                        break;
                    case 2:
                        FadeInAnimation(option2Card, gif5Image);
                        option2Layout.setClickable(true);
                        break;
                    case 3:
                        FadeInAnimation(option3Card, gif5Image);
                        option3Layout.setClickable(true);
                        break;
                    case 4:
                        FadeInAnimation(option4Card, gif5Image);
                        option4Layout.setClickable(true);
                        break;
                    case 5:
                        FadeInAnimation(option5Card, gif5Image);
                        option5Layout.setClickable(true);
                        break;
                    case 6:
                        FadeInAnimation(option6Card, gif5Image);
                        option6Layout.setClickable(true);
                        break;
                    case 7:
                        FadeInAnimation(option7Card, gif5Image);
                        option7Layout.setClickable(true);
                        break;
                    case 8:
                        FadeInAnimation(option8Card, gif5Image);
                        option8Layout.setClickable(true);
                        break;
                }
            } else if ((cardNumber-1) == 5) {
                switch (cardValue) {
                    case 1:
                        FadeInAnimation(option1Card, gif6Image);
                        option1Layout.setClickable(true);
                        break;
                    case 2:
                        FadeInAnimation(option2Card, gif6Image);
                        option2Layout.setClickable(true);
                        break;
                    case 3:
                        FadeInAnimation(option3Card, gif6Image);
                        option3Layout.setClickable(true);
                        break;
                    case 4:
                        FadeInAnimation(option4Card, gif6Image);
                        option4Layout.setClickable(true);
                        break;
                    case 5:
                        FadeInAnimation(option5Card, gif6Image);
                        option5Layout.setClickable(true);
                        break;
                    case 6:
                        FadeInAnimation(option6Card, gif6Image);
                        option6Layout.setClickable(true);
                        break;
                    case 7:
                        FadeInAnimation(option7Card, gif6Image);
                        option7Layout.setClickable(true);
                        break;
                    case 8:
                        FadeInAnimation(option8Card, gif6Image);
                        option8Layout.setClickable(true);
                        break;
                }
            }
        } else if ((cardNumber-1) == 0) {
            showPopUpWindow(card1Layout, word1);
        }
    }
    private void initData() {
        userWIFIOn = isNetworkAvailable();
        // Parsing throws NumberFormatException for a non-numeric level and NullPointerException
        // when level is null. Each bound is inclusive. For example, "6.26" selects getLevelInfo,
        // "10" selects getLevelInfo2, "22.16" selects getLevelInfo3, and "30" selects
        // getLevelInfo4.
        float levelValue = Float.parseFloat(level);
        if(levelValue <= 6.26f){
            getLevelInfo();
        } else if (levelValue <= 15.16f){
            getLevelInfo2();
        } else if(levelValue <= 22.16f) {
            getLevelInfo3();
        } else {
            getLevelInfo4();
        }
        navigationBarHeight = getNavigationBarHeight();
        cardsArray.clear();
        // words sets how many slots are shown and how many entries cardsArray gets. For example,
        // "3" hides slots 4 to 6 and creates three entries. Any value other than "2" to "6" leaves
        // cardsArray empty and hides no slots.
        switch (words) {
            case "2":
                card3MainLayout.setVisibility(View.GONE);
                card4MainLayout.setVisibility(View.GONE);
                card5MainLayout.setVisibility(View.GONE);
                card6MainLayout.setVisibility(View.GONE);
                // c1 to c6 start at 0, so every slot begins empty.
                cardsArray.add(c1);
                cardsArray.add(c2);
                break;
            case "3":
                card4MainLayout.setVisibility(View.GONE);
                card5MainLayout.setVisibility(View.GONE);
                card6MainLayout.setVisibility(View.GONE);
                cardsArray.add(c1);
                cardsArray.add(c2);
                cardsArray.add(c3);
                break;
            case "4":
                card5MainLayout.setVisibility(View.GONE);
                card6MainLayout.setVisibility(View.GONE);
                cardsArray.add(c1);
                cardsArray.add(c2);
                cardsArray.add(c3);
                cardsArray.add(c4);
                break;
            case "5":
                card6MainLayout.setVisibility(View.GONE);
                cardsArray.add(c1);
                cardsArray.add(c2);
                cardsArray.add(c3);
                cardsArray.add(c4);
                cardsArray.add(c5);
                break;
            case "6":
                cardsArray.add(c1);
                cardsArray.add(c2);
                cardsArray.add(c3);
                cardsArray.add(c4);
                cardsArray.add(c5);
                cardsArray.add(c6);
                break;
        }
    }

    /**
     * Returns the screen to its starting state for another try. All option cards become opaque and
     * clickable, all slot images turn transparent, and every slot is cleared.
     */
    private void resetLayout() {
        confirmButtonClickable = true;
        option1Card.setAlpha(1f);
        option2Card.setAlpha(1f);
        option3Card.setAlpha(1f);
        option4Card.setAlpha(1f);
        option5Card.setAlpha(1f);
        option6Card.setAlpha(1f);
        option7Card.setAlpha(1f);
        option8Card.setAlpha(1f);
        gif1Image.setAlpha(0f);
        gif2Image.setAlpha(0f);
        gif3Image.setAlpha(0f);
        gif4Image.setAlpha(0f);
        gif5Image.setAlpha(0f);
        gif6Image.setAlpha(0f);
        option1Layout.setClickable(true);
        option2Layout.setClickable(true);
        option3Layout.setClickable(true);
        option4Layout.setClickable(true);
        option5Layout.setClickable(true);
        option6Layout.setClickable(true);
        option7Layout.setClickable(true);
        option8Layout.setClickable(true);
        // Overwrites each entry in place, so cardsArray keeps the size that initData gave it.
        for(int i = 0; i<cardsArray.size();i++){
            cardsArray.remove(i);
            cardsArray.add(i,0);
        }
        numberOfOptionsSelected = 0;
        optionSelected = 0;
        // Runs after the counters are reset, so the check sees the empty state.
        checkIfAllGifsAreSelected();
    }

    /**
     * Scores the slots, shows a result sheet for 1300 ms, then broadcasts which game comes next.
     */
    private void showBottomDialog() {
        bottomView = LayoutInflater.from(activity).inflate(R.layout.dialog_answer, null);
        bottomSheetDialog = new BottomSheetDialog(activity);
        bottomSheetDialog.heightParam(ViewGroup.LayoutParams.WRAP_CONTENT);
        bottomSheetDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Entry and exit animation lengths, in milliseconds.
        bottomSheetDialog.inDuration(250);
        bottomSheetDialog.outDuration(200);
        bottomSheetDialog.dimAmount(0f);
        // The sheet cannot be cancelled by the user. The delayed dismiss below is the only way it
        // closes here.
        bottomSheetDialog.cancelable(false);
        bottomSheetDialog.contentView(bottomView);
        CardView card = bottomView.findViewById(R.id.confirm_card);
        card.setVisibility(View.GONE);
        RelativeLayout mainLayout = bottomView.findViewById(R.id.main_layout);
        RelativeLayout confirmView = bottomView.findViewById(R.id.confirm);
        TextView answerText = bottomView.findViewById(R.id.answer_text);
        setMargin(mainLayout);
        RelativeLayout.LayoutParams cardParams =
                new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
        // fragmentNumber and totalFragments are Integers, and a null in either throws on unboxing.
        // On the last fragment outside an exam, nextGame is 0 and currentFragment is
        // totalFragments - 1. For example, with 5 fragments, currentFragment is 4. Otherwise,
        // nextGame is fragmentNumber and currentFragment is one less, so fragment 3 gives 3 and 2.
        if(fragmentNumber >= totalFragments) {
            if(!isExam) {
                nextGame = 0;
                currentFragment = totalFragments - 1;
                isThisLastFragment = true;
            } else {
                nextGame = fragmentNumber;
                currentFragment = nextGame - 1;
                isThisLastFragment = true;
            }
        } else {
            nextGame = fragmentNumber;
            currentFragment = nextGame - 1;
        }
        // Joins the option texts in slot order, with spaces removed, and empty slots add nothing.
        // For example, if the slots hold [2, 1] and optionsArray is ["hola", "buenos dias"], the
        // answer is "buenosdiashola". rightAnswer must use the same space-free form, and the
        // comparison is case-sensitive.
        String answer = "";
        for (int i = 0; i < cardsArray.size(); i++) {
            switch (cardsArray.get(i)) {
                case 1:
                    answer = answer + optionsArray.get(0).replace(" ", "");
                    break;
                case 2:
                    answer = answer + optionsArray.get(1).replace(" ", "");
                    break;
                case 3:
                    answer = answer + optionsArray.get(2).replace(" ", "");
                    break;
                case 4:
                    answer = answer + optionsArray.get(3).replace(" ", "");
                    break;
                case 5:
                    answer = answer + optionsArray.get(4).replace(" ", "");
                    break;
                case 6:
                    answer = answer + optionsArray.get(5).replace(" ", "");
                    break;
                case 7:
                    answer = answer + optionsArray.get(6).replace(" ", "");
                    break;
                case 8:
                    answer = answer + optionsArray.get(7).replace(" ", "");
                    break;
            }
        }
        // When optionsArray is empty, no sheet, sound or broadcast happens.
        if(optionsArray != null && optionsArray.size() > 0) {
            if (!answer.equals(rightAnswer)) {
                correctAnswer = false;
                mainLayout.setBackgroundColor(getResources().getColor(R.color.red));
                confirmView.setBackgroundColor(getResources().getColor(R.color.red));
                answerText.setText("Respuesta Incorrecta");
                //SoundEffects
                if (preferences.getBoolean("sound_effects", true)) {
                    // Each player releases itself when playback completes, so repeated answers do
                    // not keep players open. Sound is on unless the "sound_effects" preference is
                    // false.
                    final MediaPlayer mediaPlayer = MediaPlayer.create(activity, R.raw.wrong_answer);
                    mediaPlayer.start();
                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            mediaPlayer.reset();
                            mediaPlayer.release();
                        }
                    });
                }
            } else {
                correctAnswer = true;
                // Only a correct answer reports new progress, which is the stored progress plus
                // progressIncrementValue.
                Intent intent = new Intent("update_level_progress");
                intent.putExtra("progress_value", progress + progressIncrementValue);
                broadcastManager.sendBroadcast(intent);
                confirmView.setClickable(true);
                confirmView.setBackgroundColor(getResources().getColor(R.color.buttonGreen));
                mainLayout.setBackgroundColor(getResources().getColor(R.color.green));
                answerText.setText("Respuesta Correcta!");
                //SoundEffects
                if (preferences.getBoolean("sound_effects", true)) {
                    final MediaPlayer mediaPlayer = MediaPlayer.create(activity, R.raw.correct_answer);
                    mediaPlayer.start();
                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            mediaPlayer.reset();
                            mediaPlayer.release();
                        }
                    });
                }
            }
            // The sheet is not shown while the activity is finishing. The dismiss below is still
            // scheduled in that case.
            if(!activity.isFinishing()) {
                bottomSheetDialog.show();
            }
            // Closes the sheet after 1300 ms. That is what triggers the dismiss listener and the
            // "next_game" broadcast.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    bottomSheetDialog.dismiss();
                }
            }, 1300);
            // Registered after show(). It still runs, because the dismiss comes at least 1300 ms
            // later.
            bottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if(clickTooltip != null)
                        clickTooltip.dismiss();
                    if(tutorialTooltip != null)
                        tutorialTooltip.dismiss();
                    // Sent on every dismiss, right or wrong. The receiver uses correct_answer to
                    // tell the two apart.
                    Intent intent = new Intent("next_game");
                    intent.putExtra("next_game", nextGame);
                    intent.putExtra("current_fragment", currentFragment);
                    intent.putExtra("correct_answer", correctAnswer);
                    broadcastManager.sendBroadcast(intent);
                    // After a wrong answer, the slots clear 500 ms after the sheet closes, so the
                    // player can try the same phrase again.
                    if(!correctAnswer) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                resetLayout();
                            }
                        }, 500);
                    }
                }
            });
        }
    }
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
                    // option entry, without "?" and "¿", plus an extension, so an entry "x" is looked up as "x.gif" or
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
                    // File names drop every "?" and "¿", as the option cards do; this local list
                    // hides the field for the rest of this block.
                    ArrayList<String> optionsArray = new ArrayList<>();
                    for (String option : this.optionsArray) {
                        optionsArray.add(option.replace("?", "").replace("\u00BF", ""));
                    }

                    // Same slot-to-view mapping as the online path: index 0 to 5 go to gif1Image
                    // through gif6Image, and higher indexes show nothing.
                    if (i == 0) {
                        // As online, opacity is set before the switch, so the slot shows even when
                        // optionSelected has no case.
                        gif1Image.setAlpha(1f);
                        // Offline cases mirror the online ones: case n reads optionsArray.get(n -
                        // 1). Options 1 to 6 choose between the gif and jpeg names with the flags
                        // above, and options 7 and 8 check inline.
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
                                // declarations come before this one. Options 7 and 8 pick the
                                // extension with an inline gif check.
                                File mypath = new File(directory, optionsArray.get(6) + (checkIfImageIsGif(this.optionsArray.get(6)) ? ".gif" : ".jpeg"));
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
                                // picks the extension with an inline gif check.
                                mypath = new File(directory, optionsArray.get(7) + (checkIfImageIsGif(this.optionsArray.get(7)) ? ".gif" : ".jpeg"));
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
                                File mypath = new File(directory, optionsArray.get(6) + (checkIfImageIsGif(this.optionsArray.get(6)) ? ".gif" : ".jpeg"));
                                Glide.with(activity)
                                        .load(mypath)
                                        .timeout(30000)
                                        .into(gif2Image);
                                break;
                            case 8:
                                // Reuses the mypath declared under case 7 of this switch, as in
                                // the slot 0 block; case 7's declaration must stay for this to
                                // compile.
                                mypath = new File(directory, optionsArray.get(7) + (checkIfImageIsGif(this.optionsArray.get(7)) ? ".gif" : ".jpeg"));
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
                                File mypath = new File(directory, optionsArray.get(6) + (checkIfImageIsGif(this.optionsArray.get(6)) ? ".gif" : ".jpeg"));
                                Glide.with(activity)
                                        .load(mypath)
                                        .timeout(30000)
                                        .into(gif3Image);
                                break;
                            case 8:
                                // Reuses the mypath declared under case 7 of this switch; case 7's
                                // declaration must stay for this to compile.
                                mypath = new File(directory, optionsArray.get(7) + (checkIfImageIsGif(this.optionsArray.get(7)) ? ".gif" : ".jpeg"));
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
                                File mypath = new File(directory, optionsArray.get(6) + (checkIfImageIsGif(this.optionsArray.get(6)) ? ".gif" : ".jpeg"));
                                Glide.with(activity)
                                        .load(mypath)
                                        .timeout(30000)
                                        .into(gif4Image);
                                break;
                            case 8:
                                // Reuses the mypath declared under case 7 of this switch; case 7's
                                // declaration must stay for this to compile.
                                mypath = new File(directory, optionsArray.get(7) + (checkIfImageIsGif(this.optionsArray.get(7)) ? ".gif" : ".jpeg"));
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
                                File mypath = new File(directory, optionsArray.get(6) + (checkIfImageIsGif(this.optionsArray.get(6)) ? ".gif" : ".jpeg"));
                                Glide.with(activity)
                                        .load(mypath)
                                        .timeout(30000)
                                        .into(gif5Image);
                                break;
                            case 8:
                                // Reuses the mypath declared under case 7 of this switch; case 7's
                                // declaration must stay for this to compile.
                                mypath = new File(directory, optionsArray.get(7) + (checkIfImageIsGif(this.optionsArray.get(7)) ? ".gif" : ".jpeg"));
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
                                File mypath = new File(directory, optionsArray.get(6) + (checkIfImageIsGif(this.optionsArray.get(6)) ? ".gif" : ".jpeg"));
                                Glide.with(activity)
                                        .load(mypath)
                                        .timeout(30000)
                                        .into(gif6Image);
                                break;
                            case 8:
                                // Reuses the mypath declared under case 7 of this switch; case 7's
                                // declaration must stay for this to compile.
                                mypath = new File(directory, optionsArray.get(7) + (checkIfImageIsGif(this.optionsArray.get(7)) ? ".gif" : ".jpeg"));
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

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // activity stays null unless the host context is an Activity. Later calls such as
        // getSharedPreferences and LocalBroadcastManager.getInstance use it without a check, so
        // the fragment must be hosted by an Activity.
        if (context instanceof Activity){
            activity = (Activity) context;
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_translate_phrase_to_gif, container, false);

        //Get data from bundles
        level = getArguments().getString("level");
        lesson = getArguments().getString("lesson");
        fragment = getArguments().getString("fragment");
        // A missing "total_levels" key reads as 0, which makes the later 100/totalFragments throw
        // ArithmeticException. The division is done on ints before widening to float, so 3
        // fragments gives 33, stored as 33.0, not 33.33.
        totalFragments = getArguments().getInt("total_levels");
        userProgress = getArguments().getFloat("user_progress");
        difficulty = getArguments().getInt("difficulty");
        // When "is_exam" is absent the fragment runs as a normal lesson.
        isExam = getArguments().getBoolean("is_exam", false);

        //Get user stats
        preferences = activity.getSharedPreferences("basic_info", Context.MODE_PRIVATE);
        // Users with no stored flag are read as "f".
        premium = preferences.getString("premium", "f");

        //Get fragment number
        getFragmentNumber();

        //Initialize text views
        headerTextView = view.findViewById(R.id.word);
        gif1TextView = view.findViewById(R.id.gif1_text);
        gif2TextView = view.findViewById(R.id.gif2_text);
        gif3TextView = view.findViewById(R.id.gif3_text);
        gif4TextView = view.findViewById(R.id.gif4_text);
        gif5TextView = view.findViewById(R.id.gif5_text);
        gif6TextView = view.findViewById(R.id.gif6_text);

        //Initialize images
        option1Image = view.findViewById(R.id.option1_image);
        option2Image = view.findViewById(R.id.option2_image);
        option3Image = view.findViewById(R.id.option3_image);
        option4Image = view.findViewById(R.id.option4_image);
        option5Image = view.findViewById(R.id.option5_image);
        option6Image = view.findViewById(R.id.option6_image);
        option7Image = view.findViewById(R.id.option7_image);
        option8Image = view.findViewById(R.id.option8_image);

        //Initialize card images
        gif1Image = view.findViewById(R.id.gif1_c_image);
        gif2Image = view.findViewById(R.id.gif2_c_image);
        gif3Image = view.findViewById(R.id.gif3_c_image);
        gif4Image = view.findViewById(R.id.gif4_c_image);
        gif5Image = view.findViewById(R.id.gif5_c_image);
        gif6Image = view.findViewById(R.id.gif6_c_image);

        //Initialize layouts
        option1Layout = view.findViewById(R.id.option1_layout);
        option2Layout = view.findViewById(R.id.option2_layout);
        option3Layout = view.findViewById(R.id.option3_layout);
        option4Layout = view.findViewById(R.id.option4_layout);
        option5Layout = view.findViewById(R.id.option5_layout);
        option6Layout = view.findViewById(R.id.option6_layout);
        option7Layout = view.findViewById(R.id.option7_layout);
        option8Layout = view.findViewById(R.id.option8_layout);

        //Initialize card layouts
        card1Layout = view.findViewById(R.id.card1_c);
        card2Layout = view.findViewById(R.id.card2_c);
        card3Layout = view.findViewById(R.id.card3_c);
        card4Layout = view.findViewById(R.id.card4_c);
        card5Layout = view.findViewById(R.id.card5_c);
        card6Layout = view.findViewById(R.id.card6_c);

        //Initialize card main layouts
        card1MainLayout = view.findViewById(R.id.card1_c_layout);
        card2MainLayout = view.findViewById(R.id.card2_c_layout);
        card3MainLayout = view.findViewById(R.id.card3_c_layout);
        card4MainLayout = view.findViewById(R.id.card4_c_layout);
        card5MainLayout = view.findViewById(R.id.card5_c_layout);
        card6MainLayout = view.findViewById(R.id.card6_c_layout);

        //Initialize bottom layouts
        refreshLayout = view.findViewById(R.id.reset_layout);
        confirmLayout = view.findViewById(R.id.confirm);
        helpButton = view.findViewById(R.id.help_layout);

        //Initialize cards
        option1Card = view.findViewById(R.id.option1_card);
        option2Card = view.findViewById(R.id.option2_card);
        option3Card = view.findViewById(R.id.option3_card);
        option4Card = view.findViewById(R.id.option4_card);
        option5Card = view.findViewById(R.id.option5_card);
        option6Card = view.findViewById(R.id.option6_card);
        option7Card = view.findViewById(R.id.option7_card);
        option8Card = view.findViewById(R.id.option8_card);

        //Initialize card buttons
        confirmButton = view.findViewById(R.id.confirm_card);
        refreshButton = view.findViewById(R.id.reset_button);

        //Initialize scroll view
        horizontalScrollView = view.findViewById(R.id.horizontal_scrollview);

        //Initialize broadcast manager
        broadcastManager = LocalBroadcastManager.getInstance(activity);

        //Register receivers
        broadcastManager.registerReceiver(lessonFinished, new IntentFilter("user_finished"));
        broadcastManager.registerReceiver(updateLessonProgress, new IntentFilter("update_lesson_progress"));
        broadcastManager.registerReceiver(examFailed, new IntentFilter("exam_failed"));
        broadcastManager.registerReceiver(currentPage, new IntentFilter("current_page"));

        //Calculate incremental progress
        progressIncrementValue = 100F/totalFragments;

        //Initialize data
        initData();

        //initClicks
        clickListeners();

        return view;
    }

    private void showPopUpWindow(RelativeLayout anchorView, String message){
        Tooltip.Builder builder = new Tooltip.Builder(anchorView)
                .setText(message)
                .setPadding(150)
                .setTextColor(ColorStateList.valueOf(activity.getResources().getColor(R.color.white)))
                .setBackgroundColor(activity.getResources().getColor(R.color.blue))
                .setCornerRadius(8);

        Tooltip tooltip = builder.build();

        // Showing is posted to the anchor's queue, so it runs after the current pass, when the
        // anchor can be measured.
        tooltip.show();

        // Only the latest tooltip is kept here; an earlier one is no longer referenced by this
        // field.
        clickTooltip = tooltip;
    }

    private void showTurorial(){
        // An open tutorial tooltip is dismissed before another is built, so two never stack on the
        // first card.
        if(tutorialTooltip != null){
            tutorialTooltip.dismiss();
        }
        // The tutorial points at the first card, card1Layout, and is drawn to its end side without
        // dimming the screen.
        tutorialTooltip = new SimpleTooltip.Builder(activity)
                .anchorView(card1Layout)
                .arrowColor(activity.getResources().getColor(R.color.blue))
                .backgroundColor(activity.getResources().getColor(R.color.blue))
                .textColor(activity.getResources().getColor(R.color.white))
                .text("Mantén presionado aquí!")
                .gravity(Gravity.END)
                .animated(true)
                .transparentOverlay(false)
                .build();
        tutorialTooltip.show();
    }

    //Connection check
    public boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        // This returns false when there is no active network, and also when a network exists but
        // is not connected.
        return networkInfo != null && networkInfo.isConnected();
    }

    //Unregister receivers
    @Override
    public void onDestroy() {
        super.onDestroy();
        if(currentPage != null){
            broadcastManager.unregisterReceiver(currentPage);
        }
        if(examFailed != null){
            broadcastManager.unregisterReceiver(examFailed);
        }
        if(updateLessonProgress != null){
            broadcastManager.unregisterReceiver(updateLessonProgress);
        }
        if(lessonFinished != null) {
            broadcastManager.unregisterReceiver(lessonFinished);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // isResumed() is checked before level.equals, so short-circuiting skips level until
        // onCreateView has run. This hint can arrive before the view exists, when level is still
        // unset.
        if ((isVisibleToUser) && (isResumed()) && ((level.equals("3.15")) || (level.equals("6.12")))){
            showTurorial();
        }
    }

    // No question of this game lies above level 6.26 and up to 15.16, so nothing is loaded here.
    private void getLevelInfo2() {
        optionsArray.clear();
    }

    // No question of this game lies above level 15.16 and up to 22.16, so nothing is loaded here.
    private void getLevelInfo3() {
        optionsArray.clear();
    }

    // Keeps the answer sheet above the navigation bar.
    private void setMargin(RelativeLayout container) {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 0, 0, navigationBarHeight);
        container.setLayoutParams(layoutParams);
    }

    // Maps an option's text to the address of its sign image; an empty string when the option is
    // unknown.
    private String getOptionImage(String option) {
        switch (option) {
            case "HOLA":
                return getString(R.string.HOLA);
            case "ADI\u00d3S":
                return getString(R.string.ADIOS_S);
            case "BUENOS D\u00cdAS":
                return getString(R.string.BUENOS_DIAS);
            case "BUENAS TARDES":
                return getString(R.string.BUENAS_TARDES);
            case "BUENAS NOCHES":
                return getString(R.string.BUENAS_NOCHES);
            case "QUERER":
                return getString(R.string.QUERER);
            case "GUSTAR":
                return getString(R.string.GUSTAR);
            case "TENER":
                return getString(R.string.TENER);
            case "COMER":
                return getString(R.string.COMER);
            case "DORMIR":
                return getString(R.string.DORMIR);
            case "APRENDER":
                return getString(R.string.APRENDER);
            case "FELIZ":
                return getString(R.string.FELIZ);
            case "TRISTE":
                return getString(R.string.TRISTE);
            case "MAM\u00c1":
                return getString(R.string.MAMÁ);
            case "PAP\u00c1":
                return getString(R.string.PAPÁ);
            case "ABUELA":
                return getString(R.string.ABUELA);
            case "MI":
                return getString(R.string.MI);
            case "TU":
                return getString(R.string.TU);
            case "PELOTA":
                return getString(R.string.PELOTA);
            case "PUERTA":
                return getString(R.string.PUERTA);
            case "RELOJ":
                return getString(R.string.RELOJ);
            case "ROJO":
                return getString(R.string.ROJO);
            case "AZUL":
                return getString(R.string.AZUL);
            case "VERDE":
                return getString(R.string.VERDE);
            default:
                return "";
        }
    }
}
