package mivemex.aprender.lsm.Fragments.Games;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.rey.material.app.BottomSheetDialog;
import com.tooltip.Tooltip;
import mivemex.aprender.lsm.R;
import java.util.ArrayList;

/**
 * Game screen where the user fills up to six answer cards with GIFs picked from eight options.
 * Tapping a filled card clears it, and tapping an empty one shows its word unless in exam mode.
 */
public class TranslatePhraseToGif extends Fragment {

    public Activity activity;
    private RelativeLayout helpButton, option1Layout, option2Layout, option3Layout,
            option4Layout, option5Layout, option6Layout, option7Layout, option8Layout,
            card1Layout, card2Layout, card3Layout, card4Layout, card5Layout,
            card6Layout, confirmLayout, refreshLayout;
    private CardView option1Card, option2Card, option3Card, option4Card, option5Card,
            option6Card, option7Card, option8Card;
    private Integer fragmentNumber;
    private String fragment;
    private String word1;
    private String word2;
    private String word3;
    private String word4;
    private String word5;
    private String word6;
    /**
     * 0 until an option is chosen, then 1 to 8 for the last option placed.
     */
    private int optionSelected = 0;
    private int numberOfOptionsSelected = 0;
    /**
     * 1-based card number from 1 to 6. It is 0 before any card is touched.
     */
    private int cardSelected = 0;
    /**
     * One entry per answer card, in card order: 0 means empty, above 0 means the card holds a GIF.
     */
    public ArrayList<Integer> cardsArray = new ArrayList<>();
    private boolean refreshButtonClickable = false;
    private boolean confirmButtonClickable = false;
    private boolean isExam = false;
    private boolean showTutorial = false;
    public Tooltip tutorialTooltip;
    public Tooltip clickTooltip;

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
                mBottomSheetDialog.mInDuration = 250; // in milliseconds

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
                    if(numberOfOptionsSelected < cardsArray.size()){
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
}
