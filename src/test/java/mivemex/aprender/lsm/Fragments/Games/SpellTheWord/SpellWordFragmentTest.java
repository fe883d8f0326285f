/*
 * Robolectric tests play the spell-the-word game as one page of a GameHost lesson and check what
 * the game reports for right, wrong, last-page and exam answers. Each test builds its own host
 * from GameHost.code, a level name, a starting progress and an exam flag. The spell helper taps
 * letter tiles by the text they show and then confirms. The tests then read the answer text of the
 * latest dialog and the last intent the host recorded under a name such as "next_game".
 * GameHost.idle moves the main looper on so that delayed steps, such as the one at 2500 ms, run.
 */
package mivemex.aprender.lsm.Fragments.Games.SpellTheWord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import mivemex.aprender.lsm.Fragments.Games.GameHost;
import mivemex.aprender.lsm.Fragments.LevelFinished.LessonFailed;
import mivemex.aprender.lsm.Fragments.LevelFinished.LevelFinishedFragmentManager;
import mivemex.aprender.lsm.R;

/** SpellWordFragment (game id 7) as a page of the lesson host. Level 1.12 has its word on page 8. */
@RunWith(RobolectricTestRunner.class)
public class SpellWordFragmentTest {

    /**
     * spell scans these eight text views in this order and stops at the first match, so a letter
     * shown on two tiles is tapped on the earlier one.
     */
    private static final int[] TILES = {R.id.option1_text, R.id.option2_text, R.id.option3_text, R.id.option4_text,
            R.id.option5_text, R.id.option6_text, R.id.option7_text, R.id.option8_text};

    /**
     * Each test assigns the host itself rather than setUp, because each test passes its own page
     * count, level, progress and exam flag.
     */
    private GameHost host;
    /**
     * Set by signInAccount and used to build the stored progress path "PG/" + uid + "/PG".
     */
    private String uid;

    @Before
    public void setUp() {
        // Both resets run before signing in, so no stored data or session from an earlier test is
        // visible.
        FirebaseDatabase.getInstance().reset();
        FirebaseAuth.reset();
        uid = FirebaseAuth.signInAccount("ana@example.com", "secreto");
    }

    /** Taps, one after another, the tiles that show these letters on the page, then confirms. */
    private SpellWordFragment spell(int page, String letters) {
        SpellWordFragment game = host.page(page);
        View view = game.getView();
        // A letter that no tile shows is skipped without a click, so "HLA" taps three tiles and
        // leaves the O out.
        for (char letter : letters.toCharArray()) {
            for (int tile : TILES) {
                TextView text = view.findViewById(tile);
                if (text.getText().toString().equals(String.valueOf(letter))) {
                    ((View) text.getParent()).performClick();
                    break;
                }
            }
        }
        view.findViewById(R.id.confirm).performClick();
        // Idling for zero time runs the tasks the confirm posted, so the answer dialog exists when
        // the caller reads it.
        GameHost.idle(0);
        return game;
    }

    private static String answerShown() {
        // The answer sheet is expected to be the newest dialog; an older one would be read if the
        // confirm showed none.
        Dialog sheet = ShadowDialog.getLatestDialog();
        return ((TextView) sheet.findViewById(R.id.answer_text)).getText().toString();
    }

    @Test
    public void wordSpelledFromTheTilesIsReportedRight() {
        host = new GameHost(GameHost.code(9, 8, '7'), "1.12", 0f, false);
        SpellWordFragment game = spell(8, "HOLA");

        assertEquals("HOLA", ((TextView) game.getView().findViewById(R.id.spellword)).getText().toString());
        assertEquals("Buen Trabajo!", answerShown());
        // With a delta of 0 the game must produce exactly the float 100f / 9, one ninth of 100 for
        // the 9 passed as the first code argument.
        assertEquals(100f / 9, host.last("update_level_progress").getFloatExtra("progress_value", 0f), 0f);
        GameHost.idle(2500);
        Intent next = host.last("next_game");
        assertTrue(next.getBooleanExtra("correct_answer", false));
        // The next page reported is 8, the same number as the page just answered.
        assertEquals(8, next.getIntExtra("next_game", 0));
    }

    @Test
    public void letterListChecksTheSpelledWordAndAddsOnePageOfProgress() {
        host = new GameHost(GameHost.code(9, 8, '7'), "1.12", 0f, false);
        ListAdapter2 letters = new ListAdapter2(Arrays.asList(new SpellWordItem(0, "S"), new SpellWordItem(0, "I")),
                host.activity, 1, "SI");
        letters.navigationBarHeight = 0;
        letters.fragmentNumber = 8;
        // These fields are set by hand; with totalFragments at 9, each right answer should add
        // 100f / 9.
        letters.totalFragments = 9;
        // The receiver is fed 50 first, so the assert below can check that the adapter adds to the
        // last value it received: 50 + 100/9.
        letters.updateLevelProgress.onReceive(host.activity, new Intent().putExtra("progress_value", 50f));
        FrameLayout parent = new FrameLayout(host.activity);
        for (int position = 0; position < 2; position++) {
            ListAdapter2.ListViewHolder tile = letters.onCreateViewHolder(parent, 0);
            // Each holder is bound before it is clicked, so position 0 taps S and position 1 taps
            // I, which spells "SI".
            letters.onBindViewHolder(tile, position);
            tile.relativeLayout.performClick();
        }
        GameHost.idle(0);

        assertEquals("Buen Trabajo!", answerShown());
        assertEquals(50f + 100f / 9, host.last("update_level_progress").getFloatExtra("progress_value", 0f), 0f);
    }

    @Test
    public void misspelledWordIsReportedWrongAndCleared() {
        host = new GameHost(GameHost.code(9, 8, '7'), "1.12", 0f, false);
        SpellWordFragment game = spell(8, "HLA");

        assertEquals("La respuesta correcta es: \n\nHOLA", answerShown());
        // A wrong answer sends no progress update at all.
        assertNull(host.last("update_level_progress"));
        GameHost.idle(2500);
        assertFalse(host.last("next_game").getBooleanExtra("correct_answer", true));
        // The spelled word is cleared only after a further 1000 ms, on top of the 2500 ms wait for
        // "next_game".
        GameHost.idle(1000);
        assertEquals("", ((TextView) game.getView().findViewById(R.id.spellword)).getText().toString());
    }

    @Test
    public void lastPageFinishesTheLessonAndRaisesProgress() {
        // A starting progress of 1.11 is below the level being played, so finishing 1.12 should
        // raise it.
        host = new GameHost(GameHost.code(8, 8, '7'), "1.12", 1.11f, false);
        for (int page = 1; page < 8; page++) host.answered(page, true);
        spell(8, "HOLA");
        GameHost.idle(2500);

        Intent finished = shadowOf(host.activity).getNextStartedActivity();
        assertEquals(LevelFinishedFragmentManager.class.getName(), finished.getComponent().getClassName());
        assertTrue(finished.getBooleanExtra("increase_level", false));
        assertEquals("1.12", finished.getStringExtra("level"));
        assertEquals(1.12f, GameHost.progress(), 0f);
        // The raised progress is stored as the string "1.12", not as a float.
        assertEquals("1.12", GameHost.stored("PG/" + uid + "/PG"));
    }

    @Test
    public void failedExamOpensLessonFailed() {
        host = new GameHost(GameHost.code(8, 5, '7'), "1.16", 0f, true);
        // Page 1 is recorded as wrong before the exam's page 5 is answered.
        host.answered(1, false);
        // The answer is the single letter shown on the first tile, read from the page before spell
        // taps it.
        SpellWordFragment game = spell(5, ((TextView) host.<SpellWordFragment>page(5).getView().findViewById(TILES[0])).getText().toString());
        GameHost.idle(2500);

        // Exactly one activity is started, and it is LessonFailed.
        assertEquals(Arrays.asList(LessonFailed.class.getName()), host.started());
        assertTrue(host.activity.isFinishing());
    }
}
