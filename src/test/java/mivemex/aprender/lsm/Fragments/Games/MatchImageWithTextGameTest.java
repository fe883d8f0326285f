/*
 * Tests MatchImageWithTextGame as the third page of level 17.12 under Robolectric, with
 * WhichOneGame on pages 1 and 2. open builds a GameHost for the lesson and takes page 3; the
 * expected word for each picture card is read from the page's private "order" list by reflection.
 * Pairs are made by clicking a card and then an option; colours, captions, the latest bottom sheet
 * and the host's recorded broadcasts are checked after set idle times. The finishing and exam
 * tests first answer the WhichOneGame pages through whichOne.
 */
package mivemex.aprender.lsm.Fragments.Games;

import static mivemex.aprender.lsm.Fragments.Games.GameHost.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import mivemex.aprender.lsm.Fragments.LevelFinished.LessonFailed;
import mivemex.aprender.lsm.Fragments.LevelFinished.LevelFinishedFragmentManager;
import mivemex.aprender.lsm.R;

@RunWith(RobolectricTestRunner.class)
public class MatchImageWithTextGameTest {

    /**
     * Card n is CARDS[n - 1]; there are four picture cards and eight word options, each with its
     * own text view.
     */
    private static final int[] CARDS = {R.id.card1, R.id.card2, R.id.card3, R.id.card4};
    private static final int[] OPTIONS = {R.id.option1, R.id.option2, R.id.option3, R.id.option4,
            R.id.option5, R.id.option6, R.id.option7, R.id.option8};
    private static final int[] OPTION_TEXTS = {R.id.option1_text, R.id.option2_text, R.id.option3_text, R.id.option4_text,
            R.id.option5_text, R.id.option6_text, R.id.option7_text, R.id.option8_text};

    private MatchImageWithTextGame page;
    private GameHost host;

    /**
     * Runs before each test so every lesson starts with an empty database and a signed-in user,
     * which finishing the lesson needs in order to save progress.
     */
    @Before
    public void signIn() {
        FirebaseDatabase.getInstance().reset();
        FirebaseAuth.reset();
        FirebaseAuth.signInAccount("ana@example.com", "secreto");
    }

    /** Level 17.12, as the lessons tab codes it: two WhichOneGame pages, then its matching question. */
    private void open(boolean isExam) {
        host = new GameHost("3336", "17.12", 17.11f, isExam);
        page = host.page(3);
    }

    /** The word the page expects for a picture card (1 to 4). */
    @SuppressWarnings("unchecked")
    private String wordFor(int card) throws Exception {
        // The private "order" list holds one expected word per picture card, so card 1 uses index
        // 0.
        Field order = MatchImageWithTextGame.class.getDeclaredField("order");
        order.setAccessible(true);
        return ((List<String>) order.get(page)).get(card - 1);
    }

    private View view(int id) {
        return page.getView().findViewById(id);
    }

    /**
     * Returns the first visible option with non-empty text whose text equals the word when equal
     * is true, or differs from it when equal is false.
     */
    private View option(String word, boolean equal) {
        for (int i = 0; i < OPTIONS.length; i++) {
            String text = ((TextView) view(OPTION_TEXTS[i])).getText().toString();
            if (view(OPTIONS[i]).isShown() && !text.isEmpty() && text.equals(word) == equal) {
                return view(OPTIONS[i]);
            }
        }
        // Reached when every shown option has been used up or none has a matching text.
        throw new AssertionError("no option for " + word);
    }

    private void pair(int card, View option) {
        view(CARDS[card - 1]).performClick();
        option.performClick();
        // idle(0) runs the tasks already posted without advancing the clock, so the delayed reset
        // of colours has not happened yet.
        idle(0);
    }

    private int background(View view) {
        // Assumes a plain colour background; any other drawable throws ClassCastException.
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    private int color(int id) {
        return ContextCompat.getColor(host.activity, id);
    }

    private static String sheetText() {
        // The answer sheet is the most recent dialog shown.
        Dialog sheet = ShadowDialog.getLatestDialog();
        return ((TextView) sheet.findViewById(R.id.answer_text)).getText().toString();
    }

    /** Answers page 1 or 2, a WhichOneGame page, right or wrong. */
    private void whichOne(int k, boolean right) {
        WhichOneGame game = host.page(k);
        int sign = game.optionImages.indexOf(host.activity.getString(k == 1 ? R.string.questions_1_l2_f1_ra : R.string.questions_1_l2_f2_ra));
        // A right answer clicks the card at the sign's index; a wrong one clicks the next card,
        // wrapping around, so index 3 gives card1.
        game.getView().findViewById(CARDS[right ? sign : (sign + 1) % 4]).performClick();
        game.getView().findViewById(R.id.confirm).performClick();
        idle(3000);
    }

    private void matchAll() throws Exception {
        for (int card = 1; card <= 4; card++) {
            pair(card, option(wordFor(card), true));
            // Waits 2000 ms after each pair before the next one, the same pause the tests below
            // use.
            idle(2000);
        }
    }

    @Test
    public void rightPairsAreShownAndTheLastOneReportsThePageRight() throws Exception {
        open(false);
        assertEquals("Selecciona los pares", ((TextView) view(R.id.question)).getText().toString());
        assertEquals("???", ((TextView) view(R.id.gif1_text)).getText().toString());

        pair(1, option(wordFor(1), true));
        assertEquals(wordFor(1), ((TextView) view(R.id.gif1_text)).getText().toString());
        assertEquals(color(R.color.green), background(view(R.id.card1)));
        idle(2000);
        // The remaining pairs wait only 200 ms each, so the report checked below comes from the
        // fourth pair.
        for (int card = 2; card <= 4; card++) {
            pair(card, option(wordFor(card), true));
            idle(200);
        }

        assertEquals("Buen trabajo!", sheetText());
        List<Intent> progress = host.all("update_level_progress");
        assertEquals(1, progress.size());
        // One progress broadcast for the page, 100/3 for a lesson of three pages, about 33.33.
        assertEquals(100f / 3, progress.get(0).getFloatExtra("progress_value", -1), 0f);
        // The "next_game" report arrives only after a further 1300 ms, with next_game 0 and
        // current_fragment 2.
        idle(1300);
        List<Intent> next = host.all("next_game");
        assertEquals(1, next.size());
        assertTrue(next.get(0).getBooleanExtra("correct_answer", false));
        assertEquals(0, next.get(0).getIntExtra("next_game", -1));
        assertEquals(2, next.get(0).getIntExtra("current_fragment", -1));
    }

    @Test
    public void aWrongPairTurnsRedIsReportedAndResetsForARetry() throws Exception {
        open(false);
        View wrong = option(wordFor(1), false);

        pair(1, wrong);
        assertEquals(color(R.color.red), background(view(R.id.card1)));
        assertEquals(color(R.color.red), background(wrong));
        assertEquals("Respuesta Incorrecta", sheetText());
        assertEquals("???", ((TextView) view(R.id.gif1_text)).getText().toString());

        // After 1000 ms the red card and option are white again, ready for another try.
        idle(1000);
        assertEquals(color(R.color.white), background(view(R.id.card1)));
        assertEquals(color(R.color.white), background(wrong));
        idle(1000);
        pair(1, option(wordFor(1), true));
        assertEquals(wordFor(1), ((TextView) view(R.id.gif1_text)).getText().toString());
        // Neither the wrong pair nor one right pair of four sends a "next_game" report.
        assertTrue(host.all("next_game").isEmpty());
    }

    @Test
    public void theLastPageFinishesTheLesson() throws Exception {
        open(false);
        whichOne(1, true);
        whichOne(2, true);
        matchAll();
        // After the last pair, 2000 ms is expected to be enough for the lesson to save progress
        // and open LevelFinishedFragmentManager.
        idle(2000);

        Intent started = shadowOf(host.activity).getNextStartedActivity();
        assertEquals(LevelFinishedFragmentManager.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getBooleanExtra("increase_level", false));
        assertEquals("17.12", started.getStringExtra("level"));
        assertEquals(17.12f, host.activity.getSharedPreferences("user_progress", Context.MODE_PRIVATE).getFloat("progress", 0), 0f);
        assertTrue(host.activity.isFinishing());
    }

    @Test
    public void aFailedExamOpensLessonFailedOnlyFromItsPage() {
        // Failed on page 2: only page 2's game opens LessonFailed.
        open(true);
        whichOne(1, false);
        whichOne(2, false);
        assertEquals(Arrays.asList(LessonFailed.class.getName()), host.started());

        // A matching page never reports a wrong pair, so its page's failure is reported for it here.
        open(true);
        whichOne(1, false);
        // The failure of page 3 is recorded directly, and the page is then expected to open
        // LessonFailed just once.
        host.answered(3, false);
        assertEquals(Arrays.asList(LessonFailed.class.getName()), host.started());
        assertTrue(host.activity.isFinishing());
    }
}
