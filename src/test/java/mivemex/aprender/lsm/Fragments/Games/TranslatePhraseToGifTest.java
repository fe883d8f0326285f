/*
 * Robolectric tests of the game in which the user fills ordered slots by picking sign option cards
 * and then confirms. The card order is not fixed in the test. A reflection helper reads the game's
 * private optionsArray, and each option's index there selects the card from OPTIONS. Each slot in
 * cardsArray holds the 1-based number of the card put in it, and 0 when the slot is empty. The
 * tests check the answer dialog, the host's "next_game" and "update_level_progress" intents, and
 * the tutorial hints. They also check the finish or fail screens started from the last page.
 */
package mivemex.aprender.lsm.Fragments.Games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;

import androidx.viewpager.widget.ViewPager;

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
public class TranslatePhraseToGifTest {

    /**
     * These layouts are indexed in the same order as optionsArray, so option index i is tapped
     * through OPTIONS[i].
     */
    private static final int[] OPTIONS = {R.id.option1_layout, R.id.option2_layout, R.id.option3_layout, R.id.option4_layout,
            R.id.option5_layout, R.id.option6_layout, R.id.option7_layout, R.id.option8_layout};

    private GameHost host;
    private String uid;

    @Before
    public void setUp() {
        FirebaseDatabase.getInstance().reset();
        FirebaseAuth.reset();
        uid = FirebaseAuth.signInAccount("ana@example.com", "secreto");
    }

    @SuppressWarnings("unchecked")
    private static List<String> options(TranslatePhraseToGif game) throws Exception {
        // optionsArray is private, so reflection with setAccessible reads it; renaming the field
        // breaks every test that chooses by text.
        Field field = TranslatePhraseToGif.class.getDeclaredField("optionsArray");
        field.setAccessible(true);
        return (List<String>) field.get(game);
    }

    /** Taps the card that shows this option: option 1 reacts on touch-down, the others on click. */
    private static void choose(TranslatePhraseToGif game, String option) throws Exception {
        // If the option is not in the list, indexOf gives -1 and OPTIONS[-1] throws
        // ArrayIndexOutOfBoundsException, which fails the test.
        int index = options(game).indexOf(option);
        View card = game.getView().findViewById(OPTIONS[index]);
        if (index == 0) {
            GameHost.press(card, MotionEvent.ACTION_DOWN);
        } else {
            card.performClick();
        }
    }

    private static String answerShown() {
        Dialog sheet = ShadowDialog.getLatestDialog();
        return ((TextView) sheet.findViewById(R.id.answer_text)).getText().toString();
    }

    /** Level 3.15 has its greeting on page 8. */
    private TranslatePhraseToGif answerGreeting(String... signs) throws Exception {
        TranslatePhraseToGif game = host.page(8);
        // The phrase is checked first, so a change in which page holds the greeting fails here and
        // not at the answer.
        assertEquals("HOLA BUENOS DÍAS", ((TextView) game.getView().findViewById(R.id.word)).getText().toString());
        answer(game, signs);
        return game;
    }

    private static void answer(TranslatePhraseToGif game, String... signs) throws Exception {
        for (String sign : signs) choose(game, sign);
        game.getView().findViewById(R.id.confirm).performClick();
        // Idle 0 runs the tasks posted by the confirm, so the answer dialog is up before the
        // caller reads it.
        GameHost.idle(0);
    }

    /** The lesson of 3.15 up to its last page, the pages before it answered right. */
    private void lastPage(float userProgress) {
        host = new GameHost(GameHost.code(8, 8, '5'), "3.15", userProgress, false);
        // Pages 1 to 7 are marked right, so the confirm on page 8 is the one that ends the lesson.
        for (int page = 1; page < 8; page++) host.answered(page, true);
    }

    @Test
    public void signsChosenInOrderAreReportedRight() throws Exception {
        host = new GameHost(GameHost.code(9, 8, '5'), "3.15", 0f, false);
        TranslatePhraseToGif game = answerGreeting("HOLA", "BUENOS DÍAS");

        assertEquals("Respuesta Correcta!", answerShown());
        // The step is exactly 100f / 9, one page of the 9 passed to code, compared with a delta of
        // 0.
        assertEquals(100f / 9, host.last("update_level_progress").getFloatExtra("progress_value", 0f), 0f);
        // This game sends "next_game" after 1300 ms, not after the 2500 ms of the spell game.
        GameHost.idle(1300);
        Intent next = host.last("next_game");
        assertTrue(next.getBooleanExtra("correct_answer", false));
        assertEquals(8, next.getIntExtra("next_game", 0));
        // Slots record 1-based card numbers in the order chosen; if HOLA sat at index 2, the first
        // slot would hold 3.
        assertEquals(Arrays.asList(options(game).indexOf("HOLA") + 1, options(game).indexOf("BUENOS DÍAS") + 1), game.cardsArray);
    }

    @Test
    public void signsInTheWrongOrderAreReportedWrongAndTheSlotsEmptied() throws Exception {
        host = new GameHost(GameHost.code(9, 8, '5'), "3.15", 0f, false);
        // The same two signs are chosen in reverse order, which the game must reject.
        TranslatePhraseToGif game = answerGreeting("BUENOS DÍAS", "HOLA");

        assertEquals("Respuesta Incorrecta", answerShown());
        assertNull(host.last("update_level_progress"));
        GameHost.idle(1300);
        assertFalse(host.last("next_game").getBooleanExtra("correct_answer", true));
        // The slots are emptied 500 ms after "next_game" is sent, and the first card's alpha goes
        // back to 1.
        GameHost.idle(500);
        assertEquals(Arrays.asList(0, 0), game.cardsArray);
        assertEquals(1f, game.getView().findViewById(R.id.option1_card).getAlpha(), 0f);
    }

    @Test
    public void tutorialAndWordHintsShowOnTheFirstSlotUntilAnotherPageIsShown() throws Exception {
        host = new GameHost(GameHost.code(8, 8, '5'), "3.15", 0f, false);
        // Only page 7 is marked answered before page 8 is shown; with this setup the tutorial text
        // appears on page 8.
        host.answered(7, true);
        TranslatePhraseToGif game = host.page(8);
        assertTrue(GameHost.onScreen("Mantén presionado aquí!"));

        View firstSlot = game.getView().findViewById(R.id.card1_c);
        GameHost.press(firstSlot, MotionEvent.ACTION_DOWN);
        // Holding down on the first slot shows a tooltip with that slot's word, HOLA, and lifting
        // the finger hides it again.
        assertTrue(game.clickTooltip.isShowing());
        assertTrue(GameHost.onScreen("HOLA"));
        GameHost.press(firstSlot, MotionEvent.ACTION_UP);
        assertFalse(game.clickTooltip.isShowing());

        answerGreeting("HOLA", "BUENOS DÍAS");
        GameHost.idle(1300);
        // After the answer the pager is back at item 0, and by then the tutorial text is no longer
        // on screen.
        assertEquals(0, ((ViewPager) host.activity.findViewById(R.id.view_pager)).getCurrentItem());
        assertFalse(GameHost.onScreen("Mantén presionado aquí!"));
    }

    @Test
    public void firstOptionTouchedTwiceTakesOneSlot() throws Exception {
        host = new GameHost(GameHost.code(9, 8, '5'), "3.15", 0f, false);
        TranslatePhraseToGif game = host.page(8);
        View first = game.getView().findViewById(R.id.option1_layout);
        GameHost.press(first, MotionEvent.ACTION_DOWN);
        GameHost.press(first, MotionEvent.ACTION_DOWN);
        // The second touch-down on the same card does not fill the second slot, which stays 0.
        assertEquals(Arrays.asList(1, 0), game.cardsArray);
    }

    @Test
    public void eightOptionQuestionsShowAllEightCards() throws Exception {
        // Level 3.24 page 4 is used because its question has eight options, so cards 7 and 8 must
        // be shown.
        host = new GameHost(GameHost.code(8, 4, '5'), "3.24", 0f, false);
        TranslatePhraseToGif game = host.page(4);

        assertEquals(8, options(game).size());
        assertEquals(View.VISIBLE, game.getView().findViewById(R.id.option7_card).getVisibility());
        assertEquals(View.VISIBLE, game.getView().findViewById(R.id.option8_card).getVisibility());
    }

    @Test
    public void lastPageFinishesTheLessonAndRaisesProgress() throws Exception {
        // A progress of 3.14 is below 3.15, so finishing raises progress to 3.15 and stores it.
        lastPage(3.14f);
        answerGreeting("HOLA", "BUENOS DÍAS");
        GameHost.idle(1300);

        Intent finished = shadowOf(host.activity).getNextStartedActivity();
        assertEquals(LevelFinishedFragmentManager.class.getName(), finished.getComponent().getClassName());
        assertTrue(finished.getBooleanExtra("increase_level", false));
        assertEquals("3.15", finished.getStringExtra("level"));
        assertEquals(3.15f, GameHost.progress(), 0f);
        assertEquals("3.15", GameHost.stored("PG/" + uid + "/PG"));
        assertTrue(host.activity.isFinishing());
    }

    @Test
    public void replayedLevelFinishesWithoutRaisingProgress() throws Exception {
        // A progress of 4.11 is already past 3.15, so the level counts as a replay: increase_level
        // is false and nothing is stored.
        lastPage(4.11f);
        answerGreeting("HOLA", "BUENOS DÍAS");
        GameHost.idle(1300);

        assertFalse(shadowOf(host.activity).getNextStartedActivity().getBooleanExtra("increase_level", true));
        // The progress GameHost reports stays 0 here, not the 4.11 that the host was given.
        assertEquals(0f, GameHost.progress(), 0f);
        assertNull(GameHost.stored("PG/" + uid));
    }

    @Test
    public void failedExamOpensLessonFailed() throws Exception {
        host = new GameHost(GameHost.code(8, 8, '5'), "3.26", 0f, true);
        host.answered(1, false);
        // The two exam words are chosen with word 2 before word 1, after page 1 was recorded
        // wrong.
        answer(host.page(8), host.activity.getString(R.string.greet_1_exam_f8_word_2), host.activity.getString(R.string.greet_1_exam_f8_word_1));
        GameHost.idle(1300);

        assertEquals(Arrays.asList(LessonFailed.class.getName()), host.started());
        assertTrue(host.activity.isFinishing());
    }
}
