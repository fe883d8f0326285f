/*
 * Plays the memory game by tapping grid slots. It uses each MemoramaItem's word and image
 * positions to pick matching or mismatched cards, then reads the faceUp array and the pairs
 * counter to see how the activity responded. One test matches all eight pairs and checks the win
 * dialog and its exit button. The other turns up a mismatched pair and checks that both cards turn
 * back after a delay without ending the game.
 */
package mivemex.aprender.lsm.Fragments.MainFragment.GamesAndMore.Memorama;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import mivemex.aprender.lsm.Fragments.MainFragment.GamesAndMore.GameTestSupport;
import mivemex.aprender.lsm.R;

@RunWith(RobolectricTestRunner.class)
public class MemoramaMainTest {

    /**
     * Routes the tap through the grid's item-click listener with slot as both position and id.
     * getChildAt(slot) is the view for that position only while the first visible position is 0.
     */
    private static void tap(MemoramaMain game, int slot) {
        GridView grid = game.findViewById(R.id.grid_view);
        grid.performItemClick(grid.getChildAt(slot), slot, slot);
    }

    @Test
    public void findingEveryWordWithItsSignEndsInTheDialog() {
        MemoramaMain game = Robolectric.buildActivity(MemoramaMain.class).setup().get();
        GameTestSupport.wait(100);
        // Eight word-and-sign pairs must be loaded before play starts; the loop below relies on
        // the count.
        assertEquals(8, game.items.size());
        for (MemoramaItem pair : game.items) {
            tap(game, pair.getPositionWord());
            tap(game, pair.getPositionImage());
            assertTrue(game.faceUp[pair.getPositionWord()] && game.faceUp[pair.getPositionImage()]);
        }
        Dialog end = ShadowDialog.getLatestDialog();
        assertTrue(end.isShowing());
        assertEquals("BIEN HECHO!\nGANASTE.", ((TextView) end.findViewById(R.id.text1)).getText().toString());
        assertEquals("00:00", ((TextView) end.findViewById(R.id.chronometer_text)).getText().toString());
        // The exit button of the end dialog closes the game activity.
        end.findViewById(R.id.exit_button).performClick();
        assertTrue(game.isFinishing());
    }

    @Test
    public void twoCardsOfDifferentPairsTurnBackAndTheGameGoesOn() {
        MemoramaMain game = Robolectric.buildActivity(MemoramaMain.class).setup().get();
        GameTestSupport.wait(100);
        MemoramaItem first = game.items.get(0), second = game.items.get(1);
        assertNotSame(first, second);
        tap(game, first.getPositionWord());
        tap(game, second.getPositionImage());
        // This tap arrives while two mismatched cards are still face up, so the game must ignore
        // it, and the first pair's image stays face down.
        tap(game, first.getPositionImage());
        assertFalse(game.faceUp[first.getPositionImage()]);

        // After 1100 ms the two mismatched cards must be face down again, no pair has been counted
        // and no dialog has opened.
        GameTestSupport.wait(1100);
        assertFalse(game.faceUp[first.getPositionWord()]);
        assertFalse(game.faceUp[second.getPositionImage()]);
        assertEquals(0, game.pairs);
        assertNull(ShadowDialog.getLatestDialog());
    }
}
