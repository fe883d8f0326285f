/*
 * Runs a two-slot phrase-building screen in which four option cards show images loaded with Glide.
 * Tapping an option moves it into the first empty slot, where the same image appears, while the
 * option fades out and stops taking taps. Tapping a filled slot empties it, fades its option back
 * in and dims the confirm button again. cardsArray is the shared state: indexes 0 and 1 stand for
 * the two slots and hold the chosen option number 1 to 4, or 0 when empty. Once both slots are
 * filled, the confirm and reset buttons become opaque and clickable.
 */
package mivemex.aprender.lsm.Fragments.Games;

import android.os.Bundle;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;

import mivemex.aprender.lsm.R;

import java.util.ArrayList;

public class TranslatePhrase extends AppCompatActivity {

    private ImageView option1Image, option2Image, option3Image, option4Image, gif1Image, gif2Image;
    private RelativeLayout option1Layout, option2Layout, option3Layout, option4Layout, refreshLayout, confirmLayout, card1Layout, card2Layout;
    private CardView option1Card, option2Card, option3Card, option4Card, confirmButton, refreshButton;
    public HorizontalScrollView horizontalScrollView;
    /**
     * c1 and c2 are the initial slot values copied into cardsArray. optionSelected is the option
     * being placed, and cardSelected is the slot last tapped (1 or 2).
     */
    private int c1=0, c2=0, optionSelected=0, cardSelected = 0;
    /**
     * One entry per slot: 0 when empty, otherwise the option number placed there. Its size sets
     * how many slots must be filled before confirming.
     */
    public ArrayList<Integer> cardsArray = new ArrayList<>();

    /**
     * Views are looked up before initData and clickListeners run, since both use them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_translate_phrase);

        option1Image = findViewById(R.id.option1_image);
        option2Image = findViewById(R.id.option2_image);
        option3Image = findViewById(R.id.option3_image);
        option4Image = findViewById(R.id.option4_image);
        gif1Image = findViewById(R.id.gif1_image);
        gif2Image = findViewById(R.id.gif2_image);

        option1Layout = findViewById(R.id.option1_layout);
        option2Layout = findViewById(R.id.option2_layout);
        option3Layout = findViewById(R.id.option3_layout);
        option4Layout = findViewById(R.id.option4_layout);
        card1Layout = findViewById(R.id.card1);
        card2Layout = findViewById(R.id.card2);

        refreshLayout = findViewById(R.id.reset_layout);
        confirmLayout = findViewById(R.id.confirm);

        option1Card = findViewById(R.id.option1_card);
        option2Card = findViewById(R.id.option2_card);
        option3Card = findViewById(R.id.option3_card);
        option4Card = findViewById(R.id.option4_card);

        confirmButton = findViewById(R.id.confirm_card);
        refreshButton = findViewById(R.id.reset_button);
        horizontalScrollView = findViewById(R.id.horizontal_scrollview);

        initData();
        clickListeners();

    }

    /**
     * nullCardCount counts slots holding a value above 0. Confirm is enabled only when that count
     * equals the slot count, while reset is enabled on every call.
     */
    private void EnableButtons(){

        int nullCardCount = 0;

        for (int i = 0; i < cardsArray.size(); i++) {
            if(cardsArray.get(i) > 0){
                nullCardCount++;
            }
        }
        if (nullCardCount == cardsArray.size()) {
            confirmButton.setAlpha(1F);
            confirmButton.setClickable(true);
        }
        refreshButton.setAlpha(1F);
        refreshButton.setClickable(true);
    }

    /**
     * Reverses a placement over 250 ms: the option card returns to full opacity while the slot's
     * image fades away. setListener(null) drops any listener left on the view's animator.
     */
    private void FadeInAnimation(CardView option, ImageView gif) {
        option.animate().alpha(1f).setDuration(250).setListener(null);
        gif.animate().alpha(0f).setDuration(250).setListener(null);
    }

    /**
     * Only alpha changes, so callers also call setClickable(false) on the option's layout to stop
     * repeat taps.
     */
    private void FadeOutAnimation(CardView option) {
        option.animate().alpha(0f).setDuration(250).setListener(null);
    }

    /**
     * Uses the same filled-slot count as EnableButtons and calls it only when every slot is
     * filled: [3,1] enables the buttons, [3,0] does not.
     */
    private void checkIfAllGifsAreSelected(){
        int nullCardCount = 0;

        for (int i = 0; i < cardsArray.size(); i++) {
            if(cardsArray.get(i) > 0){
                nullCardCount++;
            }
        }

        if (nullCardCount == cardsArray.size()) {
            EnableButtons();
        }
    }

    /**
     * Each option listener returns early when no slot holds 0, so a third pick is ignored while
     * both slots are full. Order matters here: optionSelected is set before showGif reads it, and
     * the count runs after the slot is filled.
     */
    private void clickListeners(){
        option1Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!cardsArray.contains(0)) return;
                optionSelected = 1;
                option1Layout.setClickable(false);
                showGif();
                FadeOutAnimation(option1Card);
                checkIfAllGifsAreSelected();
            }
        });

        option2Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!cardsArray.contains(0)) return;
                optionSelected = 2;
                option2Layout.setClickable(false);
                showGif();
                FadeOutAnimation(option2Card);
                checkIfAllGifsAreSelected();
            }
        });

        option3Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!cardsArray.contains(0)) return;
                optionSelected = 3;
                option3Layout.setClickable(false);
                showGif();
                FadeOutAnimation(option3Card);
                checkIfAllGifsAreSelected();
            }
        });

        option4Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!cardsArray.contains(0)) return;
                optionSelected = 4;
                option4Layout.setClickable(false);
                showGif();
                FadeOutAnimation(option4Card);
                checkIfAllGifsAreSelected();
            }
        });

        // Slot taps pass a slot number counted from 1; hideGif does nothing for an empty slot.
        card1Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cardSelected = 1;
                hideGif(cardSelected);
            }
        });

        card2Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cardSelected = 2;
                hideGif(cardSelected);
            }
        });
    }

    /**
     * Example: with cardsArray [3,1], tapping slot 1 reads index 0, which holds 3. The slots
     * become [0,1], option 3 fades in as gif1Image fades out and becomes tappable again, and
     * confirm drops to half opacity and turns unclickable.
     */
    private void hideGif(Integer cardNumber){

        int cardIndex = cardNumber -1;
        int optionValueSelected = cardsArray.get(cardIndex);

        if(optionValueSelected > 0){
            // remove(int) removes by position, not by value; paired with add at the same index, it
            // replaces that slot's entry.
            cardsArray.remove(cardIndex);
            cardsArray.add(cardIndex, 0);
            confirmButton.setAlpha(0.5F);
            confirmButton.setClickable(false);

            // The slot index picks which image view fades out, and the stored value picks which
            // option returns.
            if(cardIndex == 0){

                switch (optionValueSelected){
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
                }
            }

            else if(cardIndex == 1){
                switch (optionValueSelected){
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
                }
            }
        }
    }

    /**
     * Resets the slots to c1 and c2, both 0, and loads the four option images from string
     * resources; Glide fills the views asynchronously.
     */
    private void initData(){
        cardsArray.clear();
        cardsArray.add(c1);
        cardsArray.add(c2);

        Glide.with(this).load(getResources().getString(R.string.boy)).into(option1Image);
        Glide.with(this).load(getResources().getString(R.string.wife)).into(option2Image);
        Glide.with(this).load(getResources().getString(R.string.play)).into(option3Image);
        Glide.with(this).load(getResources().getString(R.string.husband)).into(option4Image);
    }

    // Puts the selected option into the first empty card
    private void showGif(){

        // Scans slots in order and stops at the first value below 1. From [0,0], two picks fill
        // index 0 and then index 1. After slot 1 is emptied from [3,1], the next pick lands there.
        for (int i = 0; i < cardsArray.size() ; i++) {
            int card = cardsArray.get(i);

            if (card < 1) {
                cardsArray.remove(i);
                cardsArray.add(i, optionSelected);

                if(i == 0){
                    // Restores full opacity, since FadeInAnimation faded this image to 0 when the
                    // slot was last emptied.
                    gif1Image.setAlpha(1F);

                    switch (optionSelected) {
                        case 1:
                            Glide.with(this).load(getResources().getString(R.string.boy)).into(gif1Image);
                            break;
                        case 2:
                            Glide.with(this).load(getResources().getString(R.string.wife)).into(gif1Image);
                            break;
                        case 3:
                            Glide.with(this).load(getResources().getString(R.string.play)).into(gif1Image);
                            break;
                        case 4:
                            Glide.with(this).load(getResources().getString(R.string.husband)).into(gif1Image);
                    }
                }
                else if(i ==1){
                    gif2Image.setAlpha(1F);

                    switch (optionSelected) {
                        case 1:
                            Glide.with(this).load(getResources().getString(R.string.boy)).into(gif2Image);
                            break;
                        case 2:
                            Glide.with(this).load(getResources().getString(R.string.wife)).into(gif2Image);
                            break;
                        case 3:
                            Glide.with(this).load(getResources().getString(R.string.play)).into(gif2Image);
                            break;
                        case 4:
                            Glide.with(this).load(getResources().getString(R.string.husband)).into(gif2Image);
                    }
                }
                // Stops after one placement so a single pick never fills both slots.
                break;
            }
        }
    }

}
