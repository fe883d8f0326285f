package mivemex.aprender.lsm.Fragments.Games;

import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;

import mivemex.aprender.lsm.R;

/**
 * Fragment for a game with eight selectable options, each a layout holding a text label. After
 * ToggleColorToBlue runs with a number from 1 to 8, exactly one option is shown highlighted.
 */
public class MatchImageWithTextGame extends Fragment  {

    /**
     * ToggleColorToBlue dereferences all eight layouts with no null check, so every one must be
     * assigned before it is called. Adding a ninth option means a new field pair, a new case, and
     * a reset line in every existing case.
     */
    private RelativeLayout option1, option2, option3, option4,option5,option6,option7,option8;
    /**
     * These are paired with the layouts by their number: case N colours optionN's background and
     * optionNText's text together, so keep the suffixes matched. All eight are also dereferenced
     * unconditionally and must be non-null.
     */
    private TextView option1Text, option2Text, option3Text, option4Text,option5Text,option6Text,option7Text,option8Text;

    /*
     * Highlights the chosen option in blue with white text and resets the other
     * options to a white background with the default text colour.
     */
    private void ToggleColorToBlue(int optionNumber) {
        // Only 1 to 8 match a case. Any other number, including 0 or a negative, matches nothing
        // and changes nothing, so the option highlighted before stays highlighted.
        switch (optionNumber) {
            // Calling again with the same number repeats the same settings, so that option stays
            // blue. Nothing is switched back to white by a second call.
            case 1:
                // Fragment.getResources() throws IllegalStateException when the fragment is not
                // attached to a context, so this method may only run while the fragment is
                // attached.
                option1.setBackgroundColor(getResources().getColor(R.color.blue));
                option1Text.setTextColor(getResources().getColor(R.color.white));
                // Each case resets all seven other options, not just the one chosen before, so the
                // previous choice never needs to be tracked and exactly one option is blue
                // afterwards. For example, choosing 3 and then 5 leaves option3 white with default
                // text and option5 blue with white text.
                option2.setBackgroundColor(getResources().getColor(R.color.white));
                option3.setBackgroundColor(getResources().getColor(R.color.white));
                option4.setBackgroundColor(getResources().getColor(R.color.white));
                option5.setBackgroundColor(getResources().getColor(R.color.white));
                option6.setBackgroundColor(getResources().getColor(R.color.white));
                option7.setBackgroundColor(getResources().getColor(R.color.white));
                option8.setBackgroundColor(getResources().getColor(R.color.white));
                option2Text.setTextColor(getResources().getColor(R.color.default_text_color));
                option3Text.setTextColor(getResources().getColor(R.color.default_text_color));
                option4Text.setTextColor(getResources().getColor(R.color.default_text_color));
                option5Text.setTextColor(getResources().getColor(R.color.default_text_color));
                option6Text.setTextColor(getResources().getColor(R.color.default_text_color));
                option7Text.setTextColor(getResources().getColor(R.color.default_text_color));
                option8Text.setTextColor(getResources().getColor(R.color.default_text_color));
                break;
            case 2:
                option2.setBackgroundColor(getResources().getColor(R.color.blue));
                option2Text.setTextColor(getResources().getColor(R.color.white));
                option1.setBackgroundColor(getResources().getColor(R.color.white));
                option3.setBackgroundColor(getResources().getColor(R.color.white));
                option4.setBackgroundColor(getResources().getColor(R.color.white));
                option5.setBackgroundColor(getResources().getColor(R.color.white));
                option6.setBackgroundColor(getResources().getColor(R.color.white));
                option7.setBackgroundColor(getResources().getColor(R.color.white));
                option8.setBackgroundColor(getResources().getColor(R.color.white));
                option1Text.setTextColor(getResources().getColor(R.color.default_text_color));
                option3Text.setTextColor(getResources().getColor(R.color.default_text_color));
                option4Text.setTextColor(getResources().getColor(R.color.default_text_color));
                option5Text.setTextColor(getResources().getColor(R.color.default_text_color));
                option6Text.setTextColor(getResources().getColor(R.color.default_text_color));
                option7Text.setTextColor(getResources().getColor(R.color.default_text_color));
                option8Text.setTextColor(getResources().getColor(R.color.default_text_color));
                break;
            case 3:
                option3.setBackgroundColor(getResources().getColor(R.color.blue));
                option3Text.setTextColor(getResources().getColor(R.color.white));
                option1.setBackgroundColor(getResources().getColor(R.color.white));
                option2.setBackgroundColor(getResources().getColor(R.color.white));
                option4.setBackgroundColor(getResources().getColor(R.color.white));
                option5.setBackgroundColor(getResources().getColor(R.color.white));
                option6.setBackgroundColor(getResources().getColor(R.color.white));
                option7.setBackgroundColor(getResources().getColor(R.color.white));
                option8.setBackgroundColor(getResources().getColor(R.color.white));
                option1Text.setTextColor(getResources().getColor(R.color.default_text_color));
                option2Text.setTextColor(getResources().getColor(R.color.default_text_color));
                option4Text.setTextColor(getResources().getColor(R.color.default_text_color));
                option5Text.setTextColor(getResources().getColor(R.color.default_text_color));
                option6Text.setTextColor(getResources().getColor(R.color.default_text_color));
                option7Text.setTextColor(getResources().getColor(R.color.default_text_color));
                option8Text.setTextColor(getResources().getColor(R.color.default_text_color));
                break;
            case 4:
                option4.setBackgroundColor(getResources().getColor(R.color.blue));
                option4Text.setTextColor(getResources().getColor(R.color.white));
                option1.setBackgroundColor(getResources().getColor(R.color.white));
                option2.setBackgroundColor(getResources().getColor(R.color.white));
                option3.setBackgroundColor(getResources().getColor(R.color.white));
                option5.setBackgroundColor(getResources().getColor(R.color.white));
                option6.setBackgroundColor(getResources().getColor(R.color.white));
                option7.setBackgroundColor(getResources().getColor(R.color.white));
                option8.setBackgroundColor(getResources().getColor(R.color.white));
                option1Text.setTextColor(getResources().getColor(R.color.default_text_color));
                option2Text.setTextColor(getResources().getColor(R.color.default_text_color));
                option3Text.setTextColor(getResources().getColor(R.color.default_text_color));
                option5Text.setTextColor(getResources().getColor(R.color.default_text_color));
                option6Text.setTextColor(getResources().getColor(R.color.default_text_color));
                option7Text.setTextColor(getResources().getColor(R.color.default_text_color));
                option8Text.setTextColor(getResources().getColor(R.color.default_text_color));
                break;
            case 5:
                option5.setBackgroundColor(getResources().getColor(R.color.blue));
                option5Text.setTextColor(getResources().getColor(R.color.white));
                option1.setBackgroundColor(getResources().getColor(R.color.white));
                option2.setBackgroundColor(getResources().getColor(R.color.white));
                option3.setBackgroundColor(getResources().getColor(R.color.white));
                option4.setBackgroundColor(getResources().getColor(R.color.white));
                option6.setBackgroundColor(getResources().getColor(R.color.white));
                option7.setBackgroundColor(getResources().getColor(R.color.white));
                option8.setBackgroundColor(getResources().getColor(R.color.white));
                option1Text.setTextColor(getResources().getColor(R.color.default_text_color));
                option2Text.setTextColor(getResources().getColor(R.color.default_text_color));
                option3Text.setTextColor(getResources().getColor(R.color.default_text_color));
                option4Text.setTextColor(getResources().getColor(R.color.default_text_color));
                option6Text.setTextColor(getResources().getColor(R.color.default_text_color));
                option7Text.setTextColor(getResources().getColor(R.color.default_text_color));
                option8Text.setTextColor(getResources().getColor(R.color.default_text_color));
                break;
            case 6:
                option6.setBackgroundColor(getResources().getColor(R.color.blue));
                option6Text.setTextColor(getResources().getColor(R.color.white));
                option1.setBackgroundColor(getResources().getColor(R.color.white));
                option2.setBackgroundColor(getResources().getColor(R.color.white));
                option3.setBackgroundColor(getResources().getColor(R.color.white));
                option4.setBackgroundColor(getResources().getColor(R.color.white));
                option5.setBackgroundColor(getResources().getColor(R.color.white));
                option7.setBackgroundColor(getResources().getColor(R.color.white));
                option8.setBackgroundColor(getResources().getColor(R.color.white));
                option1Text.setTextColor(getResources().getColor(R.color.default_text_color));
                option2Text.setTextColor(getResources().getColor(R.color.default_text_color));
                option3Text.setTextColor(getResources().getColor(R.color.default_text_color));
                option4Text.setTextColor(getResources().getColor(R.color.default_text_color));
                option5Text.setTextColor(getResources().getColor(R.color.default_text_color));
                option7Text.setTextColor(getResources().getColor(R.color.default_text_color));
                option8Text.setTextColor(getResources().getColor(R.color.default_text_color));
                break;
            case 7:
                option7.setBackgroundColor(getResources().getColor(R.color.blue));
                option7Text.setTextColor(getResources().getColor(R.color.white));
                option1.setBackgroundColor(getResources().getColor(R.color.white));
                option2.setBackgroundColor(getResources().getColor(R.color.white));
                option3.setBackgroundColor(getResources().getColor(R.color.white));
                option5.setBackgroundColor(getResources().getColor(R.color.white));
                option6.setBackgroundColor(getResources().getColor(R.color.white));
                // Here and in case 8 the resets are not in numeric order. Each call touches a
                // different view, so the order has no effect on the result.
                option4.setBackgroundColor(getResources().getColor(R.color.white));
                option8.setBackgroundColor(getResources().getColor(R.color.white));
                option1Text.setTextColor(getResources().getColor(R.color.default_text_color));
                option2Text.setTextColor(getResources().getColor(R.color.default_text_color));
                option3Text.setTextColor(getResources().getColor(R.color.default_text_color));
                option5Text.setTextColor(getResources().getColor(R.color.default_text_color));
                option6Text.setTextColor(getResources().getColor(R.color.default_text_color));
                option4Text.setTextColor(getResources().getColor(R.color.default_text_color));
                option8Text.setTextColor(getResources().getColor(R.color.default_text_color));
                break;
            case 8:
                option8.setBackgroundColor(getResources().getColor(R.color.blue));
                option8Text.setTextColor(getResources().getColor(R.color.white));
                option1.setBackgroundColor(getResources().getColor(R.color.white));
                option2.setBackgroundColor(getResources().getColor(R.color.white));
                option3.setBackgroundColor(getResources().getColor(R.color.white));
                option5.setBackgroundColor(getResources().getColor(R.color.white));
                option6.setBackgroundColor(getResources().getColor(R.color.white));
                option7.setBackgroundColor(getResources().getColor(R.color.white));
                option4.setBackgroundColor(getResources().getColor(R.color.white));
                option1Text.setTextColor(getResources().getColor(R.color.default_text_color));
                option2Text.setTextColor(getResources().getColor(R.color.default_text_color));
                option3Text.setTextColor(getResources().getColor(R.color.default_text_color));
                option5Text.setTextColor(getResources().getColor(R.color.default_text_color));
                option6Text.setTextColor(getResources().getColor(R.color.default_text_color));
                option7Text.setTextColor(getResources().getColor(R.color.default_text_color));
                option4Text.setTextColor(getResources().getColor(R.color.default_text_color));
                break;
        }
    }

}
