package mivemex.aprender.lsm.Fragments.Games;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import mivemex.aprender.lsm.R;
import java.util.ArrayList;

/**
 * Matching game with four picture cards and eight text options. The player taps one side and then
 * the other, in either order. A pair counts when the option's displayed text equals the card's
 * entry in order. Each match disables its card, so at most four of the eight options can ever be
 * matched.
 */
public class MatchImageWithTextGame extends Fragment {

    /**
     * The three option declarations run in parallel: the same number n names one option's layout,
     * its CardView and its TextView.
     */
    private RelativeLayout option1, option2, option3, option4, option5, option6, option7, option8;
    private CardView option1CardView, option2CardView, option3CardView, option4CardView, option5CardView, option6CardView, option7CardView, option8CardView;
    private TextView option1Text, option2Text, option3Text, option4Text, option5Text, option6Text, option7Text, option8Text;

    /**
     * Card n's layout, CardView and TextView belong together, and card n maps to order index n-1.
     */
    private RelativeLayout card1, card2, card3, card4;
    private CardView gif1CardView, gif2CardView, gif3CardView, gif4CardView;
    private TextView gif1Text, gif2Text, gif3Text, gif4Text;

    /**
     * Entry i-1 is the text that card i expects, so card 3 is checked against order.get(2). The
     * handlers read indices 0 to 3 without checking the size, so the list must hold at least four
     * entries before any card can be tapped.
     */
    private ArrayList<String> order = new ArrayList<>();

    /**
     * Both selections use 0 to mean nothing is chosen; cards use 1 to 4 and options use 1 to 8.
     * They are boxed Integers compared with == 0, which unboxes them. Both must hold a number
     * before the first tap reaches any handler, or the comparison throws NullPointerException.
     */
    private Integer optionSelected, gifSelected;

    /**
     * One disable flag per option and per card. Once set, that view's handler ignores every later
     * tap.
     */
    private boolean stopTutorial, isAnswerAnimationPlaying, disableOption1, disableOption2, disableOption3, disableOption4, disableOption5, disableOption6, disableOption7, disableOption8, disableGif1, disableGif2, disableGif3, disableGif4;

    /**
     * Registers all twelve tap handlers. Every view field must already be bound when this runs,
     * because each listener uses the views directly. Card and option handlers mirror each other.
     * Whichever side is tapped second does the comparison. A first tap only records the selection
     * and changes highlights.
     */
    private void clickListeners () {
        card1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Taps are ignored while an answer animation plays and after this card has been
                // matched. gifSelected is written only after this check, so an ignored tap keeps
                // the previous selection.
                if (!isAnswerAnimationPlaying && !disableGif1) {

                    // The card is recorded before any comparison and this handler never clears it.
                    // After a wrong answer, the next option tap is still compared against this
                    // card.
                    gifSelected = 1;

                    // This is read even when no option is chosen yet, so order.get(0) runs on
                    // every accepted tap and the list must already be filled.
                    String correctAnswer = order.get(0).toString();

                    // With no option chosen, the tap only moves the highlight. No answer is
                    // checked and optionSelected stays 0.
                    if (optionSelected == 0) {

                        // No option chosen yet: highlight this card and clear the others
                        card1.setBackgroundColor(getResources().getColor(R.color.blue));
                        gif1Text.setTextColor(getResources().getColor(R.color.white));

                        // The other three cards go back to white with the default text colour, so
                        // only one card looks chosen. getResources goes through the fragment's
                        // context, so the fragment must be attached when a tap arrives.
                        card4.setBackgroundColor(getResources().getColor(R.color.white));
                        gif4Text.setTextColor(getResources().getColor(R.color.default_text_color));

                        card2.setBackgroundColor(getResources().getColor(R.color.white));
                        gif2Text.setTextColor(getResources().getColor(R.color.default_text_color));

                        card3.setBackgroundColor(getResources().getColor(R.color.white));
                        gif3Text.setTextColor(getResources().getColor(R.color.default_text_color));

                    } else {

                        // Stays "" when optionSelected is outside 1 to 8, because the switch below
                        // has no default branch.
                        String optionSelectedText = "";

                        // Option n's text is read from its TextView, so the comparison uses
                        // whatever text is currently shown.
                        switch (optionSelected) {
                            case 1:

                                optionSelectedText = option1Text.getText().toString();

                                break;
                            case 2:

                                optionSelectedText = option2Text.getText().toString();

                                break;
                            case 3:

                                optionSelectedText = option3Text.getText().toString();

                                break;
                            case 4:

                                optionSelectedText = option4Text.getText().toString();

                                break;
                            case 5:

                                optionSelectedText = option5Text.getText().toString();

                                break;
                            case 6:

                                optionSelectedText = option6Text.getText().toString();

                                break;
                            case 7:

                                optionSelectedText = option7Text.getText().toString();

                                break;
                            case 8:

                                optionSelectedText = option8Text.getText().toString();

                                break;
                        }

                        // This is an exact, case-sensitive comparison. An option that differs from
                        // the expected text only in case or surrounding spaces counts as wrong.
                        if (optionSelectedText.equals(correctAnswer)) {

                            // Both members of the pair are disabled before the animation starts.
                            // Any later tap on either one is skipped, even after the animation
                            // flag clears.
                            switch (optionSelected) {
                                case 1:

                                    disableOption1 = true;
                                    disableGif1 = true;
                                    // The argument order is option layout, card layout, card text,
                                    // option text, card CardView, option CardView. Option and card
                                    // views alternate, so swapping two arguments still compiles
                                    // but animates the wrong views.
                                    correctAnswerAnimation(option1, card1, gif1Text, option1Text, gif1CardView, option1CardView);

                                    break;
                                case 2:

                                    disableOption2 = true;
                                    disableGif1 = true;
                                    correctAnswerAnimation(option2, card1, gif1Text, option2Text, gif1CardView, option2CardView);

                                    break;
                                case 3:

                                    disableOption3 = true;
                                    disableGif1 = true;
                                    correctAnswerAnimation(option3, card1, gif1Text, option3Text, gif1CardView, option3CardView);

                                    break;
                                case 4:

                                    disableOption4 = true;
                                    disableGif1 = true;
                                    correctAnswerAnimation(option4, card1, gif1Text, option4Text, gif1CardView, option4CardView);

                                    break;
                                case 5:

                                    disableOption5 = true;
                                    disableGif1 = true;
                                    correctAnswerAnimation(option5, card1, gif1Text, option5Text, gif1CardView, option5CardView);

                                    break;
                                case 6:

                                    disableOption6 = true;
                                    disableGif1 = true;
                                    correctAnswerAnimation(option6, card1, gif1Text, option6Text, gif1CardView, option6CardView);

                                    break;
                                case 7:

                                    disableOption7 = true;
                                    disableGif1 = true;
                                    correctAnswerAnimation(option7, card1, gif1Text, option7Text, gif1CardView, option7CardView);

                                    break;
                                case 8:

                                    disableOption8 = true;
                                    disableGif1 = true;
                                    correctAnswerAnimation(option8, card1, gif1Text, option8Text, gif1CardView, option8CardView);

                                    break;
                            }

                            // Any correct match sets this. This handler sets it after the switch,
                            // while the other three card handlers set it before.
                            stopTutorial = true;

                        } else {
                            // A mismatch animates only the card just tapped. The chosen option
                            // keeps its selection and stays enabled.
                            wrongAnswerAnimation(card1, gif1Text);
                        }

                    }

                }

            }
        });

        card2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same gate as card 1: no effect while an animation plays or once card 2 has been
                // matched.
                if (!isAnswerAnimationPlaying && !disableGif2) {

                    // Kept after a mismatch, so the next option tap is compared against card 2.
                    gifSelected = 2;

                    // Card 2 is checked against the second entry, so order needs at least two
                    // entries here.
                    String correctAnswer = order.get(1).toString();

                    // With no option chosen, card 2 is highlighted and the other three are reset.
                    // Nothing is compared.
                    if (optionSelected == 0) {

                        card2.setBackgroundColor(getResources().getColor(R.color.blue));
                        gif2Text.setTextColor(getResources().getColor(R.color.white));

                        card1.setBackgroundColor(getResources().getColor(R.color.white));
                        gif1Text.setTextColor(getResources().getColor(R.color.default_text_color));

                        card4.setBackgroundColor(getResources().getColor(R.color.white));
                        gif4Text.setTextColor(getResources().getColor(R.color.default_text_color));

                        card3.setBackgroundColor(getResources().getColor(R.color.white));
                        gif3Text.setTextColor(getResources().getColor(R.color.default_text_color));

                    } else {

                        // Left as "" for an optionSelected outside 1 to 8.
                        String optionSelectedText = "";

                        switch (optionSelected) {
                            case 1:

                                optionSelectedText = option1Text.getText().toString();

                                break;
                            case 2:

                                optionSelectedText = option2Text.getText().toString();

                                break;
                            case 3:

                                optionSelectedText = option3Text.getText().toString();

                                break;
                            case 4:

                                optionSelectedText = option4Text.getText().toString();

                                break;
                            case 5:

                                optionSelectedText = option5Text.getText().toString();

                                break;
                            case 6:

                                optionSelectedText = option6Text.getText().toString();

                                break;
                            case 7:

                                optionSelectedText = option7Text.getText().toString();

                                break;
                            case 8:

                                optionSelectedText = option8Text.getText().toString();

                                break;
                        }

                        if (optionSelectedText.equals(correctAnswer)) {

                            stopTutorial = true;

                            // Whichever option matched, card 2 is disabled along with that option.
                            // The two stay locked together as a pair.
                            switch (optionSelected) {
                                case 1:

                                    disableOption1 = true;
                                    disableGif2 = true;
                                    // Same argument order as the card 1 handler: option layout
                                    // first, then card layout, card text, option text, card
                                    // CardView, option CardView.
                                    correctAnswerAnimation(option1, card2, gif2Text, option1Text, gif2CardView, option1CardView);

                                    break;
                                case 2:

                                    disableOption2 = true;
                                    disableGif2 = true;
                                    correctAnswerAnimation(option2, card2, gif2Text, option2Text, gif2CardView, option2CardView);

                                    break;
                                case 3:

                                    disableOption3 = true;
                                    disableGif2 = true;
                                    correctAnswerAnimation(option3, card2, gif2Text, option3Text, gif2CardView, option3CardView);

                                    break;
                                case 4:

                                    disableOption4 = true;
                                    disableGif2 = true;
                                    correctAnswerAnimation(option4, card2, gif2Text, option4Text, gif2CardView, option4CardView);

                                    break;
                                case 5:

                                    disableOption5 = true;
                                    disableGif2 = true;
                                    correctAnswerAnimation(option5, card2, gif2Text, option5Text, gif2CardView, option5CardView);

                                    break;
                                case 6:

                                    disableOption6 = true;
                                    disableGif2 = true;
                                    correctAnswerAnimation(option6, card2, gif2Text, option6Text, gif2CardView, option6CardView);

                                    break;
                                case 7:

                                    disableOption7 = true;
                                    disableGif2 = true;
                                    correctAnswerAnimation(option7, card2, gif2Text, option7Text, gif2CardView, option7CardView);

                                    break;
                                case 8:

                                    disableOption8 = true;
                                    disableGif2 = true;
                                    correctAnswerAnimation(option8, card2, gif2Text, option8Text, gif2CardView, option8CardView);

                                    break;
                            }

                        } else {
                            // Only card 2 is animated on a mismatch. optionSelected keeps its
                            // value.
                            wrongAnswerAnimation(card2, gif2Text);
                        }

                    }

                }

            }
        });

        card3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Taps on card 3 are dropped during an animation and after it has been matched.
                if (!isAnswerAnimationPlaying && !disableGif3) {

                    // Set before comparing and not cleared on a mismatch.
                    gifSelected = 3;

                    // Card 3 uses the third entry, index 2.
                    String correctAnswer = order.get(2).toString();

                    // No option chosen yet: highlight only, with no check.
                    if (optionSelected == 0) {

                        card3.setBackgroundColor(getResources().getColor(R.color.blue));
                        gif3Text.setTextColor(getResources().getColor(R.color.white));

                        card1.setBackgroundColor(getResources().getColor(R.color.white));
                        gif1Text.setTextColor(getResources().getColor(R.color.default_text_color));

                        card2.setBackgroundColor(getResources().getColor(R.color.white));
                        gif2Text.setTextColor(getResources().getColor(R.color.default_text_color));

                        card4.setBackgroundColor(getResources().getColor(R.color.white));
                        gif4Text.setTextColor(getResources().getColor(R.color.default_text_color));

                    } else {

                        // Stays "" when optionSelected is outside 1 to 8.
                        String optionSelectedText = "";

                        switch (optionSelected) {
                            case 1:

                                optionSelectedText = option1Text.getText().toString();

                                break;
                            case 2:

                                optionSelectedText = option2Text.getText().toString();

                                break;
                            case 3:

                                optionSelectedText = option3Text.getText().toString();

                                break;
                            case 4:

                                optionSelectedText = option4Text.getText().toString();

                                break;
                            case 5:

                                optionSelectedText = option5Text.getText().toString();

                                break;
                            case 6:

                                optionSelectedText = option6Text.getText().toString();

                                break;
                            case 7:

                                optionSelectedText = option7Text.getText().toString();

                                break;
                            case 8:

                                optionSelectedText = option8Text.getText().toString();

                                break;
                        }

                        if (optionSelectedText.equals(correctAnswer)) {

                            stopTutorial = true;

                            // A correct pair disables card 3 and the matched option. Neither can
                            // be tapped again.
                            switch (optionSelected) {
                                case 1:

                                    disableOption1 = true;
                                    disableGif3 = true;
                                    correctAnswerAnimation(option1, card3, gif3Text, option1Text, gif3CardView, option1CardView);

                                    break;
                                case 2:

                                    disableOption2 = true;
                                    disableGif3 = true;
                                    correctAnswerAnimation(option2, card3, gif3Text, option2Text, gif3CardView, option2CardView);

                                    break;
                                case 3:

                                    disableOption3 = true;
                                    disableGif3 = true;
                                    correctAnswerAnimation(option3, card3, gif3Text, option3Text, gif3CardView, option3CardView);

                                    break;
                                case 4:

                                    disableOption4 = true;
                                    disableGif3 = true;
                                    correctAnswerAnimation(option4, card3, gif3Text, option4Text, gif3CardView, option4CardView);

                                    break;
                                case 5:

                                    disableOption5 = true;
                                    disableGif3 = true;
                                    correctAnswerAnimation(option5, card3, gif3Text, option5Text, gif3CardView, option5CardView);

                                    break;
                                case 6:

                                    disableOption6 = true;
                                    disableGif3 = true;
                                    correctAnswerAnimation(option6, card3, gif3Text, option6Text, gif3CardView, option6CardView);

                                    break;
                                case 7:

                                    disableOption7 = true;
                                    disableGif3 = true;
                                    correctAnswerAnimation(option7, card3, gif3Text, option7Text, gif3CardView, option7CardView);

                                    break;
                                case 8:

                                    disableOption8 = true;
                                    disableGif3 = true;
                                    correctAnswerAnimation(option8, card3, gif3Text, option8Text, gif3CardView, option8CardView);

                                    break;
                            }

                        } else {
                            // The wrong-answer animation targets card 3 only.
                            wrongAnswerAnimation(card3, gif3Text);
                        }

                    }

                }

            }
        });

        card4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Taps on card 4 are dropped during an animation and after it has been matched.
                if (!isAnswerAnimationPlaying && !disableGif4) {

                    // Recorded before comparing. A mismatch leaves card 4 selected for the next
                    // option tap.
                    gifSelected = 4;

                    // Card 4 reads the fourth entry, index 3. This is why order needs at least
                    // four entries.
                    String correctAnswer = order.get(3).toString();

                    // With no option chosen, card 4 is highlighted and cards 1 to 3 are reset.
                    if (optionSelected == 0) {

                        card4.setBackgroundColor(getResources().getColor(R.color.blue));
                        gif4Text.setTextColor(getResources().getColor(R.color.white));

                        card1.setBackgroundColor(getResources().getColor(R.color.white));
                        gif1Text.setTextColor(getResources().getColor(R.color.default_text_color));

                        card2.setBackgroundColor(getResources().getColor(R.color.white));
                        gif2Text.setTextColor(getResources().getColor(R.color.default_text_color));

                        card3.setBackgroundColor(getResources().getColor(R.color.white));
                        gif3Text.setTextColor(getResources().getColor(R.color.default_text_color));

                    } else {

                        // Stays "" when optionSelected is outside 1 to 8.
                        String optionSelectedText = "";

                        switch (optionSelected) {
                            case 1:

                                optionSelectedText = option1Text.getText().toString();

                                break;
                            case 2:

                                optionSelectedText = option2Text.getText().toString();

                                break;
                            case 3:

                                optionSelectedText = option3Text.getText().toString();

                                break;
                            case 4:

                                optionSelectedText = option4Text.getText().toString();

                                break;
                            case 5:

                                optionSelectedText = option5Text.getText().toString();

                                break;
                            case 6:

                                optionSelectedText = option6Text.getText().toString();

                                break;
                            case 7:

                                optionSelectedText = option7Text.getText().toString();

                                break;
                            case 8:

                                optionSelectedText = option8Text.getText().toString();

                                break;
                        }

                        if (optionSelectedText.equals(correctAnswer)) {

                            stopTutorial = true;

                            // Disables card 4 together with whichever option matched.
                            switch (optionSelected) {
                                case 1:

                                    disableOption1 = true;
                                    disableGif4 = true;
                                    correctAnswerAnimation(option1, card4, gif4Text, option1Text, gif4CardView, option1CardView);

                                    break;
                                case 2:

                                    disableOption2 = true;
                                    disableGif4 = true;
                                    correctAnswerAnimation(option2, card4, gif4Text, option2Text, gif4CardView, option2CardView);

                                    break;
                                case 3:

                                    disableOption3 = true;
                                    disableGif4 = true;
                                    correctAnswerAnimation(option3, card4, gif4Text, option3Text, gif4CardView, option3CardView);

                                    break;
                                case 4:

                                    disableOption4 = true;
                                    disableGif4 = true;
                                    correctAnswerAnimation(option4, card4, gif4Text, option4Text, gif4CardView, option4CardView);

                                    break;
                                case 5:

                                    disableOption5 = true;
                                    disableGif4 = true;
                                    correctAnswerAnimation(option5, card4, gif4Text, option5Text, gif4CardView, option5CardView);

                                    break;
                                case 6:

                                    disableOption6 = true;
                                    disableGif4 = true;
                                    correctAnswerAnimation(option6, card4, gif4Text, option6Text, gif4CardView, option6CardView);

                                    break;
                                case 7:

                                    disableOption7 = true;
                                    disableGif4 = true;
                                    correctAnswerAnimation(option7, card4, gif4Text, option7Text, gif4CardView, option7CardView);

                                    break;
                                case 8:

                                    disableOption8 = true;
                                    disableGif4 = true;
                                    correctAnswerAnimation(option8, card4, gif4Text, option8Text, gif4CardView, option8CardView);

                                    break;
                            }

                        } else {
                            // Only card 4 is animated on a mismatch.
                            wrongAnswerAnimation(card4, gif4Text);
                        }

                    }

                }

            }
        });

        option1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Ignored during an animation and once option 1 has been matched.
                if (!isAnswerAnimationPlaying && !disableOption1) {

                    // The option is recorded before the card check and is not cleared on a
                    // mismatch. A later card tap is compared against option 1.
                    optionSelected = 1;

                    // The text is taken from the view on screen, not from order.
                    String optionSelectedText = option1Text.getText().toString();

                    // With no card chosen, only the highlight changes. ToggleColorToBlue receives
                    // the option number, 1 to 8.
                    if (gifSelected == 0) {

                        ToggleColorToBlue(optionSelected);

                    } else {

                        // These defaults remain when gifSelected is outside 1 to 4: correctAnswer
                        // stays "" and the three card views stay null.
                        String correctAnswer = "";
                        RelativeLayout gifCard = null;
                        TextView gifText = null;
                        CardView gifCardView = null;

                        // Maps card n to order index n-1 and to that card's layout, text and
                        // CardView, all of which the animation needs.
                        switch (gifSelected) {
                            case 1:

                                correctAnswer = order.get(0).toString();
                                gifText = gif1Text;
                                gifCardView = gif1CardView;
                                gifCard = card1;

                                break;
                            case 2:

                                correctAnswer = order.get(1).toString();
                                gifText = gif2Text;
                                gifCardView = gif2CardView;
                                gifCard = card2;

                                break;
                            case 3:

                                correctAnswer = order.get(2).toString();
                                gifText = gif3Text;
                                gifCardView = gif3CardView;
                                gifCard = card3;

                                break;
                            case 4:

                                correctAnswer = order.get(3).toString();
                                gifText = gif4Text;
                                gifCardView = gif4CardView;
                                gifCard = card4;

                                break;
                        }

                        // The card's expected text comes from order and the option's text from its
                        // view. They must match exactly.
                        if (optionSelectedText.equals(correctAnswer)) {

                            // Option 1 is disabled in every branch. Only the card flag depends on
                            // which card was chosen.
                            switch (gifSelected) {
                                case 1:

                                    disableOption1 = true;
                                    disableGif1 = true;

                                    break;
                                case 2:

                                    disableOption1 = true;
                                    disableGif2 = true;

                                    break;
                                case 3:

                                    disableOption1 = true;
                                    disableGif3 = true;

                                    break;
                                case 4:

                                    disableOption1 = true;
                                    disableGif4 = true;

                                    break;
                            }

                            // Any correct pair sets this, whichever side was tapped last.
                            stopTutorial = true;
                            // Runs before the animation starts and only on option taps. The card
                            // handlers never call resetAllBackgrounds.
                            resetAllBackgrounds(optionSelected);
                            // Same argument order as the card handlers. gifCard, gifText and
                            // gifCardView come from the switch above.
                            correctAnswerAnimation(option1, gifCard, gifText, option1Text, gifCardView, option1CardView);

                        } else {
                            // A mismatch animates the tapped option, not the chosen card.
                            // gifSelected stays set.
                            wrongAnswerAnimation(option1, option1Text);
                        }

                    }

                }

            }
        });

        option2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Ignored during an animation and once option 2 has been matched.
                if (!isAnswerAnimationPlaying && !disableOption2) {

                    // Replaces any earlier option choice. Kept after a mismatch.
                    optionSelected = 2;

                    String optionSelectedText = option2Text.getText().toString();

                    // No card chosen: only the highlight moves to option 2.
                    if (gifSelected == 0) {

                        ToggleColorToBlue(optionSelected);

                    } else {

                        String correctAnswer = "";
                        RelativeLayout gifCard = null;
                        TextView gifText = null;
                        CardView gifCardView = null;

                        // Card n selects index n-1 of order and that card's views.
                        switch (gifSelected) {
                            case 1:

                                correctAnswer = order.get(0).toString();
                                gifText = gif1Text;
                                gifCardView = gif1CardView;
                                gifCard = card1;

                                break;
                            case 2:

                                correctAnswer = order.get(1).toString();
                                gifText = gif2Text;
                                gifCardView = gif2CardView;
                                gifCard = card2;

                                break;
                            case 3:

                                correctAnswer = order.get(2).toString();
                                gifText = gif3Text;
                                gifCardView = gif3CardView;
                                gifCard = card3;

                                break;
                            case 4:

                                correctAnswer = order.get(3).toString();
                                gifText = gif4Text;
                                gifCardView = gif4CardView;
                                gifCard = card4;

                                break;
                        }

                        if (optionSelectedText.equals(correctAnswer)) {

                            // Option 2 is always disabled on a match. The card flag follows
                            // gifSelected.
                            switch (gifSelected) {
                                case 1:

                                    disableOption2 = true;
                                    disableGif1 = true;

                                    break;
                                case 2:

                                    disableOption2 = true;
                                    disableGif2 = true;

                                    break;
                                case 3:

                                    disableOption2 = true;
                                    disableGif3 = true;

                                    break;
                                case 4:

                                    disableOption2 = true;
                                    disableGif4 = true;

                                    break;
                            }

                            stopTutorial = true;
                            // resetAllBackgrounds runs before correctAnswerAnimation, as in every
                            // option handler.
                            resetAllBackgrounds(optionSelected);
                            correctAnswerAnimation(option2, gifCard, gifText, option2Text, gifCardView, option2CardView);

                        } else {
                            // Only option 2 is animated on a mismatch.
                            wrongAnswerAnimation(option2, option2Text);
                        }

                    }

                }

            }
        });

        option3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Ignored during an animation and once option 3 has been matched.
                if (!isAnswerAnimationPlaying && !disableOption3) {

                    // Stays selected after a mismatch, so the next card tap is compared with
                    // option 3.
                    optionSelected = 3;

                    String optionSelectedText = option3Text.getText().toString();

                    // No card chosen: highlight only, with no check.
                    if (gifSelected == 0) {

                        ToggleColorToBlue(optionSelected);

                    } else {

                        String correctAnswer = "";
                        RelativeLayout gifCard = null;
                        TextView gifText = null;
                        CardView gifCardView = null;

                        switch (gifSelected) {
                            case 1:

                                correctAnswer = order.get(0).toString();
                                gifText = gif1Text;
                                gifCardView = gif1CardView;
                                gifCard = card1;

                                break;
                            case 2:

                                correctAnswer = order.get(1).toString();
                                gifText = gif2Text;
                                gifCardView = gif2CardView;
                                gifCard = card2;

                                break;
                            case 3:

                                correctAnswer = order.get(2).toString();
                                gifText = gif3Text;
                                gifCardView = gif3CardView;
                                gifCard = card3;

                                break;
                            case 4:

                                correctAnswer = order.get(3).toString();
                                gifText = gif4Text;
                                gifCardView = gif4CardView;
                                gifCard = card4;

                                break;
                        }

                        if (optionSelectedText.equals(correctAnswer)) {

                            // Disables option 3 and the chosen card as one pair.
                            switch (gifSelected) {
                                case 1:

                                    disableOption3 = true;
                                    disableGif1 = true;

                                    break;
                                case 2:

                                    disableOption3 = true;
                                    disableGif2 = true;

                                    break;
                                case 3:

                                    disableOption3 = true;
                                    disableGif3 = true;

                                    break;
                                case 4:

                                    disableOption3 = true;
                                    disableGif4 = true;

                                    break;
                            }

                            stopTutorial = true;
                            resetAllBackgrounds(optionSelected);
                            correctAnswerAnimation(option3, gifCard, gifText, option3Text, gifCardView, option3CardView);

                        } else {
                            // The mismatch animation targets option 3 only.
                            wrongAnswerAnimation(option3, option3Text);
                        }

                    }

                }

            }
        });

        option4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Ignored during an animation and once option 4 has been matched.
                if (!isAnswerAnimationPlaying && !disableOption4) {

                    // Recorded before any comparison and not cleared on a mismatch.
                    optionSelected = 4;

                    String  optionSelectedText = option4Text.getText().toString();

                    // No card chosen: ToggleColorToBlue gets 4 and nothing is compared.
                    if (gifSelected == 0) {

                        ToggleColorToBlue(optionSelected);

                    } else {

                        String correctAnswer = "";
                        RelativeLayout gifCard = null;
                        TextView gifText = null;
                        CardView gifCardView = null;

                        switch (gifSelected) {
                            case 1:

                                correctAnswer = order.get(0).toString();
                                gifText = gif1Text;
                                gifCardView = gif1CardView;
                                gifCard = card1;

                                break;
                            case 2:

                                correctAnswer = order.get(1).toString();
                                gifText = gif2Text;
                                gifCardView = gif2CardView;
                                gifCard = card2;

                                break;
                            case 3:

                                correctAnswer = order.get(2).toString();
                                gifText = gif3Text;
                                gifCardView = gif3CardView;
                                gifCard = card3;

                                break;
                            case 4:

                                correctAnswer = order.get(3).toString();
                                gifText = gif4Text;
                                gifCardView = gif4CardView;
                                gifCard = card4;

                                break;
                        }

                        if (optionSelectedText.equals(correctAnswer)) {

                            // Disables option 4 and the chosen card.
                            switch (gifSelected) {
                                case 1:

                                    disableOption4 = true;
                                    disableGif1 = true;

                                    break;
                                case 2:

                                    disableOption4 = true;
                                    disableGif2 = true;

                                    break;
                                case 3:

                                    disableOption4 = true;
                                    disableGif3 = true;

                                    break;
                                case 4:

                                    disableOption4 = true;
                                    disableGif4 = true;

                                    break;
                            }

                            stopTutorial = true;
                            resetAllBackgrounds(optionSelected);
                            correctAnswerAnimation(option4, gifCard, gifText, option4Text, gifCardView, option4CardView);

                        } else {
                            // Only option 4 is animated on a mismatch.
                            wrongAnswerAnimation(option4, option4Text);
                        }

                    }

                }

            }
        });

        option5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Ignored during an animation and once option 5 has been matched.
                if (!isAnswerAnimationPlaying && !disableOption5) {

                    // Stays selected after a mismatch.
                    optionSelected = 5;

                    String optionSelectedText = option5Text.getText().toString();

                    // No card chosen: highlight only.
                    if (gifSelected == 0) {

                     ToggleColorToBlue(optionSelected);

                    } else {

                        String correctAnswer = "";
                        RelativeLayout gifCard = null;
                        TextView gifText = null;
                        CardView gifCardView = null;

                        switch (gifSelected) {
                            case 1:

                                correctAnswer = order.get(0).toString();
                                gifText = gif1Text;
                                gifCardView = gif1CardView;
                                gifCard = card1;

                                break;
                            case 2:

                                correctAnswer = order.get(1).toString();
                                gifText = gif2Text;
                                gifCardView = gif2CardView;
                                gifCard = card2;

                                break;
                            case 3:

                                correctAnswer = order.get(2).toString();
                                gifText = gif3Text;
                                gifCardView = gif3CardView;
                                gifCard = card3;

                                break;
                            case 4:

                                correctAnswer = order.get(3).toString();
                                gifText = gif4Text;
                                gifCardView = gif4CardView;
                                gifCard = card4;

                                break;
                        }

                        if (optionSelectedText.equals(correctAnswer)) {

                            // Disables option 5 and the chosen card.
                            switch (gifSelected) {
                                case 1:

                                    disableOption5 = true;
                                    disableGif1 = true;

                                    break;
                                case 2:

                                    disableOption5 = true;
                                    disableGif2 = true;

                                    break;
                                case 3:

                                    disableOption5 = true;
                                    disableGif3 = true;

                                    break;
                                case 4:

                                    disableOption5 = true;
                                    disableGif4 = true;

                                    break;
                            }

                            stopTutorial = true;
                            resetAllBackgrounds(optionSelected);
                            correctAnswerAnimation(option5, gifCard, gifText, option5Text, gifCardView, option5CardView);

                        } else {
                            // Only option 5 is animated on a mismatch.
                            wrongAnswerAnimation(option5, option5Text);
                        }

                    }

                }

            }
        });

        option6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Ignored during an animation and once option 6 has been matched.
                if (!isAnswerAnimationPlaying && !disableOption6) {

                    // Stays selected after a mismatch.
                    optionSelected = 6;

                    String optionSelectedText = option6Text.getText().toString();

                    // No card chosen: highlight only.
                    if (gifSelected == 0) {

                       ToggleColorToBlue(optionSelected);

                    } else {

                        String correctAnswer = "";
                        RelativeLayout gifCard = null;
                        TextView gifText = null;
                        CardView gifCardView = null;

                        switch (gifSelected) {
                            case 1:

                                correctAnswer = order.get(0).toString();
                                gifText = gif1Text;
                                gifCardView = gif1CardView;
                                gifCard = card1;

                                break;
                            case 2:

                                correctAnswer = order.get(1).toString();
                                gifText = gif2Text;
                                gifCardView = gif2CardView;
                                gifCard = card2;

                                break;
                            case 3:

                                correctAnswer = order.get(2).toString();
                                gifText = gif3Text;
                                gifCardView = gif3CardView;
                                gifCard = card3;

                                break;
                            case 4:

                                correctAnswer = order.get(3).toString();
                                gifText = gif4Text;
                                gifCardView = gif4CardView;
                                gifCard = card4;

                                break;
                        }

                        if (optionSelectedText.equals(correctAnswer)) {

                            // Disables option 6 and the chosen card.
                            switch (gifSelected) {
                                case 1:

                                    disableOption6 = true;
                                    disableGif1 = true;

                                    break;
                                case 2:

                                    disableOption6 = true;
                                    disableGif2 = true;

                                    break;
                                case 3:

                                    disableOption6 = true;
                                    disableGif3 = true;

                                    break;
                                case 4:

                                    disableOption6 = true;
                                    disableGif4 = true;

                                    break;
                            }

                            stopTutorial = true;
                            resetAllBackgrounds(optionSelected);
                            correctAnswerAnimation(option6, gifCard, gifText, option6Text, gifCardView, option6CardView);

                        } else {
                            // Only option 6 is animated on a mismatch.
                            wrongAnswerAnimation(option6, option6Text);
                        }

                    }

                }

            }
        });

        option7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Ignored during an animation and once option 7 has been matched.
                if (!isAnswerAnimationPlaying && !disableOption7) {

                    // Stays selected after a mismatch.
                    optionSelected = 7;

                    String optionSelectedText = option7Text.getText().toString();

                    // No card chosen: highlight only.
                    if (gifSelected == 0) {

                        ToggleColorToBlue(optionSelected);

                    } else {

                        String correctAnswer = "";
                        RelativeLayout gifCard = null;
                        TextView gifText = null;
                        CardView gifCardView = null;

                        switch (gifSelected) {
                            case 1:

                                correctAnswer = order.get(0).toString();
                                gifText = gif1Text;
                                gifCardView = gif1CardView;
                                gifCard = card1;

                                break;
                            case 2:

                                correctAnswer = order.get(1).toString();
                                gifText = gif2Text;
                                gifCardView = gif2CardView;
                                gifCard = card2;

                                break;
                            case 3:

                                correctAnswer = order.get(2).toString();
                                gifText = gif3Text;
                                gifCardView = gif3CardView;
                                gifCard = card3;

                                break;
                            case 4:

                                correctAnswer = order.get(3).toString();
                                gifText = gif4Text;
                                gifCardView = gif4CardView;
                                gifCard = card4;

                                break;
                        }

                        if (optionSelectedText.equals(correctAnswer)) {

                            // Disables option 7 and the chosen card.
                            switch (gifSelected) {
                                case 1:

                                    disableOption7 = true;
                                    disableGif1 = true;

                                    break;
                                case 2:

                                    disableOption7 = true;
                                    disableGif2 = true;

                                    break;
                                case 3:

                                    disableOption7 = true;
                                    disableGif3 = true;

                                    break;
                                case 4:

                                    disableOption7 = true;
                                    disableGif4 = true;

                                    break;
                            }

                            stopTutorial = true;
                            resetAllBackgrounds(optionSelected);
                            correctAnswerAnimation(option7, gifCard, gifText, option7Text, gifCardView, option7CardView);

                        } else {
                            // Only option 7 is animated on a mismatch.
                            wrongAnswerAnimation(option7, option7Text);
                        }

                    }

                }

            }
        });

        option8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Ignored during an animation and once option 8 has been matched.
                if (!isAnswerAnimationPlaying && !disableOption8) {

                    // Option 8 is the highest number; the card handlers' switches cover 1 to 8.
                    optionSelected = 8;

                    String optionSelectedText = option8Text.getText().toString();

                    // No card chosen: highlight only.
                    if (gifSelected == 0) {

                        ToggleColorToBlue(optionSelected);

                    } else {

                        String correctAnswer = "";
                        RelativeLayout gifCard = null;
                        TextView gifText = null;
                        CardView gifCardView = null;

                        switch (gifSelected) {
                            case 1:

                                correctAnswer = order.get(0).toString();
                                gifText = gif1Text;
                                gifCardView = gif1CardView;
                                gifCard = card1;

                                break;
                            case 2:

                                correctAnswer = order.get(1).toString();
                                gifText = gif2Text;
                                gifCardView = gif2CardView;
                                gifCard = card2;

                                break;
                            case 3:

                                correctAnswer = order.get(2).toString();
                                gifText = gif3Text;
                                gifCardView = gif3CardView;
                                gifCard = card3;

                                break;
                            case 4:

                                correctAnswer = order.get(3).toString();
                                gifText = gif4Text;
                                gifCardView = gif4CardView;
                                gifCard = card4;

                                break;
                        }

                        if (optionSelectedText.equals(correctAnswer)) {

                            // Disables option 8 and the chosen card.
                            switch (gifSelected) {
                                case 1:

                                    disableOption8 = true;
                                    disableGif1 = true;

                                    break;
                                case 2:

                                    disableOption8 = true;
                                    disableGif2 = true;

                                    break;
                                case 3:

                                    disableOption8 = true;
                                    disableGif3 = true;

                                    break;
                                case 4:

                                    disableOption8 = true;
                                    disableGif4 = true;

                                    break;
                            }

                            stopTutorial = true;
                            resetAllBackgrounds(optionSelected);
                            correctAnswerAnimation(option8, gifCard, gifText, option8Text, gifCardView, option8CardView);

                        } else {
                            // Only option 8 is animated on a mismatch.
                            wrongAnswerAnimation(option8, option8Text);
                        }

                    }

                }

            }
        });

    }



}
