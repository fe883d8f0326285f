/*
 * Drives the FillInTheBlank game as page 3 of a lesson hosted by GameHost, picking answer chips by
 * their text and pressing confirm. Each test signs in, opens a lesson code, and then reads three
 * things: the answer bottom sheet, the local broadcasts GameHost records, and the activities the
 * host starts. The main looper only moves when idle is called, so the delayed page report is
 * checked after idling 2500 ms. Broadcasts for pages the test does not play are faked with
 * host.answered.
 */
package mivemex.aprender.lsm.Fragments.Games;

import static mivemex.aprender.lsm.Fragments.Games.GameHost.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.chip.Chip;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

import mivemex.aprender.lsm.Fragments.LevelFinished.LessonFailed;
import mivemex.aprender.lsm.Fragments.LevelFinished.LevelFinishedFragmentManager;
import mivemex.aprender.lsm.R;

@RunWith(RobolectricTestRunner.class)
public class FillInTheBlankTest {

    /**
     * These are the six chips that choose scans for a word.
     */
    private static final int[] CHIPS = {R.id.chip1, R.id.chip2, R.id.chip3, R.id.chip4, R.id.chip5, R.id.chip6};

    // The lesson code the lessons tab gives level 21.15: its page 3 is FillInTheBlank.
    private static final String STUDY_21_15 = "818467837";

    /**
     * Set by open, and replaced when a test opens a second lesson.
     */
    private FillInTheBlank page;
    private GameHost host;

    /**
     * Clears the database and auth state left by earlier tests and signs an account in, so
     * progress saved at the end of a lesson has a user to go under.
     */
    @Before
    public void signIn() {
        FirebaseDatabase.getInstance().reset();
        FirebaseAuth.reset();
        FirebaseAuth.signInAccount("ana@example.com", "secreto");
    }

    /** Level 21.15 has its sentence on page 3: "Quiero comer _____, _____ y _____." */
    private void open(String code, boolean isExam) {
        // The user's progress is one step below the level, which is the state in which finishing
        // it counts as new progress.
        host = new GameHost(code, "21.15", 21.14f, isExam);
        page = host.page(3);
    }

    /**
     * Words are picked in the order given, and that order is what fills the blanks. Every chip
     * whose text matches is clicked, and idle(0) then runs the work the clicks posted.
     */
    private void choose(String... words) {
        for (String word : words) {
            for (int id : CHIPS) {
                Chip chip = page.getView().findViewById(id);
                if (chip.getText().toString().equals(word)) {
                    chip.performClick();
                }
            }
        }
        idle(0);
    }

    private String sentence() {
        return ((TextView) page.getView().findViewById(R.id.fill_in_sentence)).getText().toString();
    }

    private void confirm() {
        page.getView().findViewById(R.id.confirm).performClick();
        idle(0);
    }

    /**
     * The answer sheet is the most recent dialog shown.
     */
    private static String sheetText() {
        Dialog sheet = ShadowDialog.getLatestDialog();
        return ((TextView) sheet.findViewById(R.id.answer_text)).getText().toString();
    }

    @Test
    public void theRightSentenceWhileTheSignPlaysIsReportedRight() {
        open(STUDY_21_15, false);
        View play = page.getView().findViewById(R.id.play_button);
        play.performClick();
        // The button hides once the sign starts playing, so the answer that follows is given while
        // it plays.
        assertEquals(View.GONE, play.getVisibility());

        choose("10 tamarindos", "15 uvas", "3 mangos");
        // Drops U+001F characters, collapses repeated spaces and removes the spaces before the
        // comma and full stop, so the filled text compares as a plain sentence.
        assertEquals("Quiero comer 10 tamarindos, 15 uvas y 3 mangos.",
                sentence().replace("\u001F", "").replaceAll(" +", " ").replace(" ,", ",").replace(" .", "."));

        confirm();
        assertEquals("Respuesta Correcta!", sheetText());
        List<Intent> progress = host.all("update_level_progress");
        assertEquals(1, progress.size());
        // The lesson has 8 pages, and one right page adds 100 / 8 = 12.5.
        assertEquals(12.5f, progress.get(0).getFloatExtra("progress_value", -1), 0f);
        idle(2500);
        List<Intent> next = host.all("next_game");
        assertEquals(1, next.size());
        assertTrue(next.get(0).getBooleanExtra("correct_answer", false));
        // Indices are zero-based: the report comes from index 2 (page 3) and names index 3 (page
        // 4) as next.
        assertEquals(3, next.get(0).getIntExtra("next_game", -1));
        assertEquals(2, next.get(0).getIntExtra("current_fragment", -1));
    }

    @Test
    public void aWrongSentenceIsReportedWrongAndTheBlanksComeBack() {
        open(STUDY_21_15, false);
        choose("15 uvas", "10 tamarindos", "3 mangos");

        confirm();
        assertEquals("Respuesta Incorrecta \n\n Respuesta: Quiero comer 10 tamarindos, 15 uvas y 3 mangos", sheetText());
        // A wrong answer sends no progress.
        assertTrue(host.all("update_level_progress").isEmpty());
        idle(2500);
        List<Intent> next = host.all("next_game");
        assertEquals(1, next.size());
        assertFalse(next.get(0).getBooleanExtra("correct_answer", true));

        // Another 500 ms after the report, the page resets its blanks and deselects every chip.
        idle(500);
        assertEquals("Quiero comer _____, _____ y _____.", sentence());
        for (int id : CHIPS) {
            assertFalse(page.getView().findViewById(id).isSelected());
        }
    }

    @Test
    public void theLastPageFinishesTheLesson() {
        // code(3, 3, '4') gives "3114": a three-page lesson whose last page is FillInTheBlank.
        open(GameHost.code(3, 3, '4'), false);
        // Pages 1 and 2 are reported right without being played, so the right answer on page 3
        // completes the lesson.
        host.answered(1, true);
        host.answered(2, true);
        choose("10 tamarindos", "15 uvas", "3 mangos");
        confirm();
        idle(2500);

        Intent started = shadowOf(host.activity).getNextStartedActivity();
        assertEquals(LevelFinishedFragmentManager.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getBooleanExtra("increase_level", false));
        assertEquals("21.15", started.getStringExtra("level"));
        // The host finishes itself after handing off to LevelFinishedFragmentManager.
        assertTrue(host.activity.isFinishing());
    }

    @Test
    public void aFailedExamOpensLessonFailedOnlyFromItsPage() {
        // Failed on page 4, after a wrong sentence on page 3: only page 4's game opens LessonFailed.
        open(GameHost.code(5, 3, '4'), true);
        // code(5, 3, '4') gives "511411". This wrong sentence on page 3 is the first miss, and the
        // faked miss on page 4 is the second, so LessonFailed is started exactly once.
        choose("15 uvas", "10 tamarindos", "3 mangos");
        confirm();
        idle(2500);
        host.answered(4, false);
        assertEquals(Arrays.asList(LessonFailed.class.getName()), host.started());

        // A fresh host with the order reversed: a faked miss on page 1, then the wrong sentence
        // here, which fails the exam from this page.
        open(GameHost.code(5, 3, '4'), true);
        host.answered(1, false);
        choose("15 uvas", "10 tamarindos", "3 mangos");
        confirm();
        idle(2500);
        assertEquals(Arrays.asList(LessonFailed.class.getName()), host.started());
        assertTrue(host.activity.isFinishing());
    }
}
