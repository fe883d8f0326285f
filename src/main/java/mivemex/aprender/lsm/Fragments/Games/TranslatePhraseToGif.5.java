package mivemex.aprender.lsm.Fragments.Games;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.rey.material.app.BottomSheetDialog;
import com.tooltip.Tooltip;
import mivemex.aprender.lsm.R;
import java.util.ArrayList;

import pl.droidsonroids.gif.GifImageView;

/**
 * Game screen where option cards 1 to 8 are placed into 2 to 6 answer slots, and the slot
 * contents, read in order, are checked against rightAnswer.
 */
public class TranslatePhraseToGif extends Fragment {
    private boolean confirmButtonClickable = false;
    private boolean isExam = false;

    private Integer navigationBarHeight;
    private ArrayList<String> optionsArray = new ArrayList<>();
    private View bottomView;

    /**
     * Layout Views
     **/
    private CardView option1Card;
    private CardView option2Card;
    private CardView option3Card;
    private CardView option4Card;
    private CardView option5Card;
    private CardView option6Card;
    private CardView option7Card;
    private CardView option8Card;
    private RelativeLayout card1Layout;
    private RelativeLayout card3MainLayout;
    private RelativeLayout card4MainLayout;
    private RelativeLayout card5MainLayout;
    private RelativeLayout card6MainLayout;
    private GifImageView gif1Image;
    private ImageView gif2Image;
    private ImageView gif3Image;
    private ImageView gif4Image;
    private ImageView gif5Image;
    private ImageView gif6Image;
    private RelativeLayout option1Layout;
    private RelativeLayout option2Layout;
    private RelativeLayout option3Layout;
    private RelativeLayout option4Layout;
    private RelativeLayout option5Layout;
    private RelativeLayout option6Layout;
    private RelativeLayout option7Layout;
    private RelativeLayout option8Layout;

    /**
     * Tools
     **/
    public Tooltip clickTooltip;
    public Tooltip tutorialTooltip;
    public SharedPreferences preferences;

    private Integer fragmentNumber;
    private Integer totalFragments;

    /**
     * Reward Values
     */
    private float progressIncrementValue;

    /**
     * Local values
     **/
    private int c1 = 0;
    private int c2 = 0;
    private int c3 = 0;
    private int c4 = 0;
    private int c5 = 0;
    private int c6 = 0;
    private int optionSelected = 0;
    /**
     * Count of slots that currently hold an option. hideGif lowers it and resetLayout sets it back
     * to 0.
     */
    private int numberOfOptionsSelected = 0;
    private int nextGame = 0;
    private int currentFragment = 0;
    /**
     * One entry per visible slot, in slot order. The value is the option number (1 to 8) placed
     * there, or 0 when the slot is empty. initData sets the size from words, and the other methods
     * only overwrite entries, so the size never changes after that.
     */
    public ArrayList<Integer> cardsArray =  new ArrayList<>();
    private String rightAnswer;
    private String word1;
    private String words;
    private String level;
    private float progress = 0;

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

    public Activity activity;
    private BottomSheetDialog bottomSheetDialog;
    private boolean userWIFIOn = false;
    private boolean isThisLastFragment = false;
    private boolean correctAnswer = false;
    private void initData() {
        userWIFIOn = isNetworkAvailable();
        // Parsing throws NumberFormatException for a non-numeric level and NullPointerException
        // when level is null. Each bound is inclusive. For example, "6.26" selects getLevelInfo,
        // "10" selects getLevelInfo2, "22.16" selects getLevelInfo3, and "30" selects
        // getLevelInfo4.
        Float level = Float.parseFloat(this.level);
        if(level <= 6.26f){
            getLevelInfo();
        } else if (level <= 15.16f){
            getLevelInfo2();
        } else if(level <= 22.16f) {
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

    private LocalBroadcastManager broadcastManager;

    /**
     * Scores the slots, shows a result sheet for 1300 ms, then broadcasts which game comes next.
     */
    private void showBottomDialog() {
        bottomView = LayoutInflater.from(activity).inflate(R.layout.dialog_answer, null);
        bottomSheetDialog = new BottomSheetDialog(activity);
        bottomSheetDialog.heightParam(ViewGroup.LayoutParams.WRAP_CONTENT);
        bottomSheetDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Entry and exit animation lengths, in milliseconds.
        bottomSheetDialog.mInDuration = 250;
        bottomSheetDialog.mOutDuration = 200;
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
}
