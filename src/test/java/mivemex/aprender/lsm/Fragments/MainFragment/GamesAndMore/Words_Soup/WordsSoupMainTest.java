/*
 * Plays the word-search board by sending touch events to its grid: a press on one cell, moves over
 * the others and a release on the last. setUp signs in, stores a name and builds the activity, so
 * each test starts on a fresh board whose letters, target words and progress are read from the
 * activity's fields. The tests check three cases. Finding all eight target words ends the game,
 * with a best time saved locally and the name written under WS/<uid>. A drag that spells a word
 * outside the targets changes nothing. A press that starts below the board is ignored.
 */
package mivemex.aprender.lsm.Fragments.MainFragment.GamesAndMore.Words_Soup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import mivemex.aprender.lsm.Fragments.MainFragment.GamesAndMore.GameTestSupport;
import mivemex.aprender.lsm.R;

@RunWith(RobolectricTestRunner.class)
public class WordsSoupMainTest {
    private String uid;
    private WordsSoupMain game;

    @Before
    public void setUp() {
        uid = GameTestSupport.signIn();
        RuntimeEnvironment.getApplication().getSharedPreferences("basic_info", Context.MODE_PRIVATE)
                .edit().putString("name", "Ana").commit();
        game = Robolectric.buildActivity(WordsSoupMain.class).setup().get();
        GameTestSupport.wait(100);
    }

    /**
     * Events go straight to the grid view in the grid's own coordinates, each stamped with the
     * current uptime as both down time and event time.
     */
    private void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        game.gridView.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    /**
     * The midpoint of a cell in grid coordinates. getChildAt(cell) assumes the whole 80-cell board
     * is laid out with cell 0 as the first child.
     */
    private float[] centre(int cell) {
        View child = game.gridView.getChildAt(cell);
        return new float[]{child.getLeft() + child.getWidth() / 2f, child.getTop() + child.getHeight() / 2f};
    }

    /** Presses the first cell, moves over the others in order and lets go on the last. */
    private void drag(List<Integer> cells) {
        for (int i = 0; i < cells.size(); i++) {
            float[] p = centre(cells.get(i));
            // Only the first point is a DOWN; every later cell, the last included, is a MOVE, and
            // an UP then repeats the last point.
            touch(i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, p[0], p[1]);
        }
        float[] p = centre(cells.get(cells.size() - 1));
        touch(MotionEvent.ACTION_UP, p[0], p[1]);
    }

    /** The cells that spell the word left to right in a row or top to bottom in a column, or null. */
    private List<Integer> find(String word) {
        // Step 1 walks along a row and step 10 down a column of the 80-cell board, ten cells to a
        // row. Example: a four-letter word starting at cell 17 tries 17, 18, 19 with step 1 and
        // stops at 20, because 20 / 10 differs from 17 / 10. With step 10 it tries 17, 27, 37, 47.
        // Backward and diagonal spellings are never tried.
        for (int step : new int[]{1, 10}) {
            for (int start = 0; start < 80; start++) {
                List<Integer> cells = new ArrayList<>();
                for (int k = 0; k < word.length(); k++) {
                    int cell = start + k * step;
                    boolean sameLane = step == 10 || cell / 10 == start / 10;
                    // A cell past 79, or outside the start's row, ends the attempt before list.get
                    // is called, so the lookup never leaves the board.
                    if (cell >= 80 || !sameLane || !game.list.get(cell).getLetter().equals(String.valueOf(word.charAt(k)))) break;
                    cells.add(cell);
                }
                if (cells.size() == word.length()) return cells;
            }
        }
        return null;
    }

    @Test
    public void findingAllEightWordsEndsInTheDialogWithTheRecord() {
        for (int i = 0; i < 8; i++) {
            String word = game.searchWords.get(i);
            if (game.foundedWords.contains(word)) continue;
            List<Integer> cells = find(word);
            assertNotNull(word, cells);
            drag(cells);
            assertTrue(word, game.foundedWords.contains(word));
        }
        // endgame counts the words found; eight ends the game.
        assertEquals(8, game.endgame);
        Dialog end = ShadowDialog.getLatestDialog();
        assertTrue(end.isShowing());
        String time = ((TextView) end.findViewById(R.id.chronometer_text)).getText().toString();
        // The end dialog shows the time as mm:ss, and the same string is stored as
        // word_soup_best_time. This first finish counts as a new record, so the label shows and
        // the play-again button is hidden.
        assertTrue(time, time.matches("\\d\\d:\\d\\d"));
        assertEquals(View.VISIBLE, end.findViewById(R.id.new_record_text).getVisibility());
        assertEquals(View.GONE, end.findViewById(R.id.play_again_button).getVisibility());
        assertEquals(time, game.getSharedPreferences("user_progress", Context.MODE_PRIVATE).getString("word_soup_best_time", ""));
        assertEquals("Ana", GameTestSupport.read("WS/" + uid + "/N"));
    }

    @Test
    public void aDragThatSpellsNoTargetWordIsClearedAndTheGameGoesOn() {
        int before = game.endgame;
        // A theme word that has no label: spelling it on the board must not count.
        String other = game.searchWords.get(8);
        // Overwrites the last row, cells 70 onward, with the letters of that word, so the drag
        // spells it whatever the board was generated with. This stays on the board only while the
        // word has at most ten letters.
        List<Integer> cells = new ArrayList<>();
        for (int k = 0; k < other.length(); k++) {
            game.list.set(70 + k, new wordSoupItem(String.valueOf(other.charAt(k)), 0));
            cells.add(70 + k);
        }
        drag(cells);
        assertEquals(before, game.endgame);
        assertFalse(game.foundedWords.contains(other));
        // A rejected drag leaves no highlight on the cells and none of the checked word labels
        // struck through.
        for (int cell : cells) assertNull(game.gridView.getChildAt(cell).getForeground());
        for (int id : new int[]{R.id.word1, R.id.word5, R.id.word8}) {
            assertEquals(0, ((TextView) game.findViewById(id)).getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG);
        }
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void aDragPressedOutsideTheBoardIsIgnored() {
        // The press lands 40 px below the grid's height, outside every cell, so the move and
        // release over cell 0 must not start a selection from it.
        touch(MotionEvent.ACTION_DOWN, 2, game.gridView.getHeight() + 40);
        float[] p = centre(0);
        touch(MotionEvent.ACTION_MOVE, p[0], p[1]);
        touch(MotionEvent.ACTION_UP, p[0], p[1]);
        assertTrue(game.positionsTaken.isEmpty());
        assertNull(game.gridView.getChildAt(0).getForeground());
    }
}
