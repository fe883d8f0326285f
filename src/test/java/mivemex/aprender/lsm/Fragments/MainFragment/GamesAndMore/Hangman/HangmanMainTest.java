/*
 * Plays the hangman activity through its on-screen letter keys. It checks the win dialog after
 * every letter of the word is guessed, the loss dialog after exactly six wrong letters, and the
 * clue dialog's category name, which is hidden and then shown. Each test builds a fresh
 * HangmanMain and reads its word and lettersList fields to choose which keys to press.
 */
package mivemex.aprender.lsm.Fragments.MainFragment.GamesAndMore.Hangman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import mivemex.aprender.lsm.R;

@RunWith(RobolectricTestRunner.class)
public class HangmanMainTest {
    /**
     * Every key the keyboard offers, Ñ included; the miss test walks this list in order.
     */
    private static final String KEYS = "ABCDEFGHIJKLMNÑOPQRSTUVWXYZ";

    /**
     * Finds the key by its resource name, so the layout must declare lowercase button_<letter>
     * ids, for example button_ñ for Ñ. getIdentifier returns 0 for an unknown name, and
     * findViewById then returns null.
     */
    private static void press(HangmanMain game, char letter) {
        String name = "button_" + Character.toLowerCase(letter);
        int id = game.getResources().getIdentifier(name, "id", game.getPackageName());
        game.findViewById(id).performClick();
    }

    @Test
    public void guessingEveryLetterWins() {
        HangmanMain game = Robolectric.buildActivity(HangmanMain.class).setup().get();
        for (char letter : game.lettersList) press(game, letter);
        TextView board = game.findViewById(R.id.startWord);
        // The board spaces its letters out, so dropping the spaces must give back the word itself.
        assertEquals(game.word, board.getText().toString().replace(" ", ""));
        Dialog end = ShadowDialog.getLatestDialog();
        assertTrue(end.isShowing());
        assertEquals("BIEN HECHO!\nGANASTE.", ((TextView) end.findViewById(R.id.text1)).getText().toString());
        // The win dialog of this game keeps the ranking card hidden.
        assertEquals(View.GONE, end.findViewById(R.id.ranking_card).getVisibility());
    }

    @Test
    public void sixMissesLoseAndFiveDoNot() {
        HangmanMain game = Robolectric.buildActivity(HangmanMain.class).setup().get();
        int misses = 0;
        for (char letter : KEYS.toCharArray()) {
            // Letters in the word are skipped so that every press is a miss. After the fifth miss
            // no dialog may exist yet, and the loop stops at the sixth, which must end the game.
            if (game.word.indexOf(letter) >= 0) continue;
            press(game, letter);
            if (++misses == 5) assertNull(ShadowDialog.getLatestDialog());
            if (misses == 6) break;
        }
        Dialog end = ShadowDialog.getLatestDialog();
        assertTrue(end.isShowing());
        assertEquals("PERDISTE.", ((TextView) end.findViewById(R.id.text1)).getText().toString());
        // The loss dialog hides the timer.
        assertEquals(View.GONE, end.findViewById(R.id.chronometer_text).getVisibility());
    }

    @Test
    public void theClueShowsTheCategoryNameOnRequest() {
        HangmanMain game = Robolectric.buildActivity(HangmanMain.class).setup().get();
        game.findViewById(R.id.clue_button).performClick();
        Dialog clue = ShadowDialog.getLatestDialog();
        TextView name = clue.findViewById(R.id.sign_name);
        // The category name starts hidden and becomes visible, with non-empty text, only after
        // show_name_button is pressed.
        assertEquals(View.GONE, name.getVisibility());
        clue.findViewById(R.id.show_name_button).performClick();
        assertEquals(View.VISIBLE, name.getVisibility());
        assertTrue(name.getText().length() > 0);
    }
}
