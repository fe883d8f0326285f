package mivemex.aprender.lsm.Fragments.Games;

import android.app.Activity;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.facebook.login.LoginBehavior$EnumUnboxingLocalUtility;
import com.facebook.login.LoginClient$Result$Code$EnumUnboxingLocalUtility;
import mivemex.aprender.lsm.R;

/**
 * Fragment with four card layouts, each paired with a gifNText, and eight option layouts, each
 * paired with an optionNText. The pairing is by number: in resetAllBackgrounds, optionN and
 * optionNText are always included or left out together.
 */
public class MatchImageWithTextGame extends Fragment {
    /**
     * None of these views is assigned in this class, and resetAllBackgrounds passes them on
     * without a null check.
     */
    private RelativeLayout card1, card2, card3, card4;
    private TextView gif1Text, gif2Text, gif3Text, gif4Text;

    /**
     * Adding a ninth option means adding a case for it and adding it to case 0 and to every other
     * case. Otherwise a later reset would skip it.
     */
    private RelativeLayout option1, option2, option3, option4, option5, option6, option7, option8;
    private TextView option1Text, option2Text, option3Text, option4Text, option5Text, option6Text, option7Text, option8Text;
    /**
     * Public and never assigned here. Every helper call in resetAllBackgrounds passes it as the
     * first argument without a check.
     */
    public Activity activity;

    // 0 resets every option; 1-8 leave that option (1-based) as it is.
    private void resetAllBackgrounds(int exceptIndex) {
        // The four cards and their texts get the same calls for every exceptIndex, before the
        // switch, so the argument only decides which option is left out. The order 1, 3, 2, 4 does
        // not change which cards are covered.
        LoginBehavior$EnumUnboxingLocalUtility.m(activity, R.color.white, card1);
        LoginBehavior$EnumUnboxingLocalUtility.m(activity, R.color.white, card3);
        LoginBehavior$EnumUnboxingLocalUtility.m(activity, R.color.white, card2);
        LoginBehavior$EnumUnboxingLocalUtility.m(activity, R.color.white, card4);

        // Texts always go through this second helper with R.color.default_text_color, and layouts
        // through the first with R.color.white. A new view should follow the helper used for its
        // kind.
        LoginClient$Result$Code$EnumUnboxingLocalUtility.m(activity, R.color.default_text_color, gif1Text);
        LoginClient$Result$Code$EnumUnboxingLocalUtility.m(activity, R.color.default_text_color, gif2Text);
        LoginClient$Result$Code$EnumUnboxingLocalUtility.m(activity, R.color.default_text_color, gif3Text);
        LoginClient$Result$Code$EnumUnboxingLocalUtility.m(activity, R.color.default_text_color, gif4Text);
        // There is no default branch. An exceptIndex below 0 or above 8 still gets the card calls
        // above but makes no option call at all. Each of cases 1 to 8 names seven layouts and the
        // seven matching texts, leaving exactly one pair out.
        switch (exceptIndex) {
            // Only this branch covers all eight options.
            case 0:

                LoginBehavior$EnumUnboxingLocalUtility.m(activity, R.color.white, option1);
                LoginBehavior$EnumUnboxingLocalUtility.m(activity, R.color.white, option2);
                LoginBehavior$EnumUnboxingLocalUtility.m(activity, R.color.white, option3);
                LoginBehavior$EnumUnboxingLocalUtility.m(activity, R.color.white, option4);
                LoginBehavior$EnumUnboxingLocalUtility.m(activity, R.color.white, option5);
                LoginBehavior$EnumUnboxingLocalUtility.m(activity, R.color.white, option6);
                LoginBehavior$EnumUnboxingLocalUtility.m(activity, R.color.white, option7);
                LoginBehavior$EnumUnboxingLocalUtility.m(activity, R.color.white, option8);

                LoginClient$Result$Code$EnumUnboxingLocalUtility.m(activity, R.color.default_text_color, option1Text);
                LoginClient$Result$Code$EnumUnboxingLocalUtility.m(activity, R.color.default_text_color, option2Text);
                LoginClient$Result$Code$EnumUnboxingLocalUtility.m(activity, R.color.default_text_color, option3Text);
                LoginClient$Result$Code$EnumUnboxingLocalUtility.m(activity, R.color.default_text_color, option4Text);
                LoginClient$Result$Code$EnumUnboxingLocalUtility.m(activity, R.color.default_text_color, option5Text);
                LoginClient$Result$Code$EnumUnboxingLocalUtility.m(activity, R.color.default_text_color, option6Text);
                LoginClient$Result$Code$EnumUnboxingLocalUtility.m(activity, R.color.default_text_color, option7Text);
                LoginClient$Result$Code$EnumUnboxingLocalUtility.m(activity, R.color.default_text_color, option8Text);

                break;

            // exceptIndex 1 leaves option1 and option1Text out. Each later case leaves out the
            // pair with its own number.
            case 1:
                LoginBehavior$EnumUnboxingLocalUtility.m(activity, R.color.white, option2);
                LoginBehavior$EnumUnboxingLocalUtility.m(activity, R.color.white, option3);
                LoginBehavior$EnumUnboxingLocalUtility.m(activity, R.color.white, option4);
                LoginBehavior$EnumUnboxingLocalUtility.m(activity, R.color.white, option5);
                LoginBehavior$EnumUnboxingLocalUtility.m(activity, R.color.white, option6);
                LoginBehavior$EnumUnboxingLocalUtility.m(activity, R.color.white, option7);
                LoginBehavior$EnumUnboxingLocalUtility.m(activity, R.color.white, option8);

                LoginClient$Result$Code$EnumUnboxingLocalUtility.m(activity, R.color.default_text_color, option2Text);
                LoginClient$Result$Code$EnumUnboxingLocalUtility.m(activity, R.color.default_text_color, option3Text);
                LoginClient$Result$Code$EnumUnboxingLocalUtility.m(activity, R.color.default_text_color, option4Text);
                LoginClient$Result$Code$EnumUnboxingLocalUtility.m(activity, R.color.default_text_color, option5Text);
                LoginClient$Result$Code$EnumUnboxingLocalUtility.m(activity, R.color.default_text_color, option6Text);
                LoginClient$Result$Code$EnumUnboxingLocalUtility.m(activity, R.color.default_text_color, option7Text);
                LoginClient$Result$Code$EnumUnboxingLocalUtility.m(activity, R.color.default_text_color, option8Text);

                break;

            case 2:

                LoginBehavior$EnumUnboxingLocalUtility.m(activity, R.color.white, option1);
                LoginBehavior$EnumUnboxingLocalUtility.m(activity, R.color.white, option3);
                LoginBehavior$EnumUnboxingLocalUtility.m(activity, R.color.white, option4);
                LoginBehavior$EnumUnboxingLocalUtility.m(activity, R.color.white, option5);
                LoginBehavior$EnumUnboxingLocalUtility.m(activity, R.color.white, option6);
                LoginBehavior$EnumUnboxingLocalUtility.m(activity, R.color.white, option7);
                LoginBehavior$EnumUnboxingLocalUtility.m(activity, R.color.white, option8);

                LoginClient$Result$Code$EnumUnboxingLocalUtility.m(activity, R.color.default_text_color, option1Text);
                LoginClient$Result$Code$EnumUnboxingLocalUtility.m(activity, R.color.default_text_color, option3Text);
                LoginClient$Result$Code$EnumUnboxingLocalUtility.m(activity, R.color.default_text_color, option4Text);
                LoginClient$Result$Code$EnumUnboxingLocalUtility.m(activity, R.color.default_text_color, option5Text);
                LoginClient$Result$Code$EnumUnboxingLocalUtility.m(activity, R.color.default_text_color, option6Text);
                LoginClient$Result$Code$EnumUnboxingLocalUtility.m(activity, R.color.default_text_color, option7Text);
                LoginClient$Result$Code$EnumUnboxingLocalUtility.m(activity, R.color.default_text_color, option8Text);

                break;
            case 3:

                LoginBehavior$EnumUnboxingLocalUtility.m(activity, R.color.white, option1);
                LoginBehavior$EnumUnboxingLocalUtility.m(activity, R.color.white, option2);
                LoginBehavior$EnumUnboxingLocalUtility.m(activity, R.color.white, option4);
                LoginBehavior$EnumUnboxingLocalUtility.m(activity, R.color.white, option5);
                LoginBehavior$EnumUnboxingLocalUtility.m(activity, R.color.white, option6);
                LoginBehavior$EnumUnboxingLocalUtility.m(activity, R.color.white, option7);
                LoginBehavior$EnumUnboxingLocalUtility.m(activity, R.color.white, option8);

                LoginClient$Result$Code$EnumUnboxingLocalUtility.m(activity, R.color.default_text_color, option1Text);
                LoginClient$Result$Code$EnumUnboxingLocalUtility.m(activity, R.color.default_text_color, option2Text);
                LoginClient$Result$Code$EnumUnboxingLocalUtility.m(activity, R.color.default_text_color, option4Text);
                LoginClient$Result$Code$EnumUnboxingLocalUtility.m(activity, R.color.default_text_color, option5Text);
                LoginClient$Result$Code$EnumUnboxingLocalUtility.m(activity, R.color.default_text_color, option6Text);
                LoginClient$Result$Code$EnumUnboxingLocalUtility.m(activity, R.color.default_text_color, option7Text);
                LoginClient$Result$Code$EnumUnboxingLocalUtility.m(activity, R.color.default_text_color, option8Text);

                break;
            case 4:

                LoginBehavior$EnumUnboxingLocalUtility.m(activity, R.color.white, option1);
                LoginBehavior$EnumUnboxingLocalUtility.m(activity, R.color.white, option2);
                LoginBehavior$EnumUnboxingLocalUtility.m(activity, R.color.white, option3);
                LoginBehavior$EnumUnboxingLocalUtility.m(activity, R.color.white, option5);
                LoginBehavior$EnumUnboxingLocalUtility.m(activity, R.color.white, option6);
                LoginBehavior$EnumUnboxingLocalUtility.m(activity, R.color.white, option7);
                LoginBehavior$EnumUnboxingLocalUtility.m(activity, R.color.white, option8);

                LoginClient$Result$Code$EnumUnboxingLocalUtility.m(activity, R.color.default_text_color, option1Text);
                LoginClient$Result$Code$EnumUnboxingLocalUtility.m(activity, R.color.default_text_color, option2Text);
                LoginClient$Result$Code$EnumUnboxingLocalUtility.m(activity, R.color.default_text_color, option3Text);
                LoginClient$Result$Code$EnumUnboxingLocalUtility.m(activity, R.color.default_text_color, option5Text);
                LoginClient$Result$Code$EnumUnboxingLocalUtility.m(activity, R.color.default_text_color, option6Text);
                LoginClient$Result$Code$EnumUnboxingLocalUtility.m(activity, R.color.default_text_color, option7Text);
                LoginClient$Result$Code$EnumUnboxingLocalUtility.m(activity, R.color.default_text_color, option8Text);

                break;
            case 5:

                LoginBehavior$EnumUnboxingLocalUtility.m(activity, R.color.white, option1);
                LoginBehavior$EnumUnboxingLocalUtility.m(activity, R.color.white, option2);
                LoginBehavior$EnumUnboxingLocalUtility.m(activity, R.color.white, option3);
                LoginBehavior$EnumUnboxingLocalUtility.m(activity, R.color.white, option4);
                LoginBehavior$EnumUnboxingLocalUtility.m(activity, R.color.white, option6);
                LoginBehavior$EnumUnboxingLocalUtility.m(activity, R.color.white, option7);
                LoginBehavior$EnumUnboxingLocalUtility.m(activity, R.color.white, option8);

                LoginClient$Result$Code$EnumUnboxingLocalUtility.m(activity, R.color.default_text_color, option1Text);
                LoginClient$Result$Code$EnumUnboxingLocalUtility.m(activity, R.color.default_text_color, option2Text);
                LoginClient$Result$Code$EnumUnboxingLocalUtility.m(activity, R.color.default_text_color, option3Text);
                LoginClient$Result$Code$EnumUnboxingLocalUtility.m(activity, R.color.default_text_color, option4Text);
                LoginClient$Result$Code$EnumUnboxingLocalUtility.m(activity, R.color.default_text_color, option6Text);
                LoginClient$Result$Code$EnumUnboxingLocalUtility.m(activity, R.color.default_text_color, option7Text);
                LoginClient$Result$Code$EnumUnboxingLocalUtility.m(activity, R.color.default_text_color, option8Text);

                break;
            case 6:

                LoginBehavior$EnumUnboxingLocalUtility.m(activity, R.color.white, option1);
                LoginBehavior$EnumUnboxingLocalUtility.m(activity, R.color.white, option2);
                LoginBehavior$EnumUnboxingLocalUtility.m(activity, R.color.white, option3);
                LoginBehavior$EnumUnboxingLocalUtility.m(activity, R.color.white, option4);
                LoginBehavior$EnumUnboxingLocalUtility.m(activity, R.color.white, option5);
                LoginBehavior$EnumUnboxingLocalUtility.m(activity, R.color.white, option7);
                LoginBehavior$EnumUnboxingLocalUtility.m(activity, R.color.white, option8);

                LoginClient$Result$Code$EnumUnboxingLocalUtility.m(activity, R.color.default_text_color, option1Text);
                LoginClient$Result$Code$EnumUnboxingLocalUtility.m(activity, R.color.default_text_color, option2Text);
                LoginClient$Result$Code$EnumUnboxingLocalUtility.m(activity, R.color.default_text_color, option3Text);
                LoginClient$Result$Code$EnumUnboxingLocalUtility.m(activity, R.color.default_text_color, option4Text);
                LoginClient$Result$Code$EnumUnboxingLocalUtility.m(activity, R.color.default_text_color, option5Text);
                LoginClient$Result$Code$EnumUnboxingLocalUtility.m(activity, R.color.default_text_color, option7Text);
                LoginClient$Result$Code$EnumUnboxingLocalUtility.m(activity, R.color.default_text_color, option8Text);

                break;
            case 7:

                // option4 comes after option6 here, but the set is still every option except
                // option7.
                LoginBehavior$EnumUnboxingLocalUtility.m(activity, R.color.white, option1);
                LoginBehavior$EnumUnboxingLocalUtility.m(activity, R.color.white, option2);
                LoginBehavior$EnumUnboxingLocalUtility.m(activity, R.color.white, option3);
                LoginBehavior$EnumUnboxingLocalUtility.m(activity, R.color.white, option5);
                LoginBehavior$EnumUnboxingLocalUtility.m(activity, R.color.white, option6);
                LoginBehavior$EnumUnboxingLocalUtility.m(activity, R.color.white, option4);
                LoginBehavior$EnumUnboxingLocalUtility.m(activity, R.color.white, option8);

                // Same order as the layouts above, with option4Text late. option7Text is the one
                // left out.
                LoginClient$Result$Code$EnumUnboxingLocalUtility.m(activity, R.color.default_text_color, option1Text);
                LoginClient$Result$Code$EnumUnboxingLocalUtility.m(activity, R.color.default_text_color, option2Text);
                LoginClient$Result$Code$EnumUnboxingLocalUtility.m(activity, R.color.default_text_color, option3Text);
                LoginClient$Result$Code$EnumUnboxingLocalUtility.m(activity, R.color.default_text_color, option5Text);
                LoginClient$Result$Code$EnumUnboxingLocalUtility.m(activity, R.color.default_text_color, option6Text);
                LoginClient$Result$Code$EnumUnboxingLocalUtility.m(activity, R.color.default_text_color, option4Text);
                LoginClient$Result$Code$EnumUnboxingLocalUtility.m(activity, R.color.default_text_color, option8Text);

                break;
            case 8:

                // option4 is listed last here. The set is every option except option8.
                LoginBehavior$EnumUnboxingLocalUtility.m(activity, R.color.white, option1);
                LoginBehavior$EnumUnboxingLocalUtility.m(activity, R.color.white, option2);
                LoginBehavior$EnumUnboxingLocalUtility.m(activity, R.color.white, option3);
                LoginBehavior$EnumUnboxingLocalUtility.m(activity, R.color.white, option5);
                LoginBehavior$EnumUnboxingLocalUtility.m(activity, R.color.white, option6);
                LoginBehavior$EnumUnboxingLocalUtility.m(activity, R.color.white, option7);
                LoginBehavior$EnumUnboxingLocalUtility.m(activity, R.color.white, option4);


                // option4Text is listed last, matching the layouts. option8Text is the one left
                // out.
                LoginClient$Result$Code$EnumUnboxingLocalUtility.m(activity, R.color.default_text_color, option1Text);
                LoginClient$Result$Code$EnumUnboxingLocalUtility.m(activity, R.color.default_text_color, option2Text);
                LoginClient$Result$Code$EnumUnboxingLocalUtility.m(activity, R.color.default_text_color, option3Text);
                LoginClient$Result$Code$EnumUnboxingLocalUtility.m(activity, R.color.default_text_color, option5Text);
                LoginClient$Result$Code$EnumUnboxingLocalUtility.m(activity, R.color.default_text_color, option6Text);
                LoginClient$Result$Code$EnumUnboxingLocalUtility.m(activity, R.color.default_text_color, option7Text);
                LoginClient$Result$Code$EnumUnboxingLocalUtility.m(activity, R.color.default_text_color, option4Text);

                break;
        }
    }
}
