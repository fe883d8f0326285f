/*
 * Plays several lesson games as pages of FragmentManagerGames through GameHost. The games covered
 * are EspToLSM, MultipleQuestions, SwipeRightAnswer and TranslatePhrase2, plus the standalone
 * TranslatePhrase activity. Each test builds a lesson from a code, answers by clicking, swiping or
 * dispatching drag events, and idles the main looper past each game's delays. It then checks the
 * next_game reports and update_level_progress values that GameHost recorded, along with what the
 * finished lesson stores or starts. setUp turns sound effects off and clears auth and the
 * database, so a test runs signed out unless it signs in itself.
 */
package mivemex.aprender.lsm.Fragments.Games;

import static mivemex.aprender.lsm.Fragments.Games.GameHost.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import mivemex.aprender.lsm.Fragments.Games.TranslateTheSentence.TranslatePhrase2;
import mivemex.aprender.lsm.Fragments.LevelFinished.LessonFailed;
import mivemex.aprender.lsm.Fragments.LevelFinished.LevelFinishedFragmentManager;
import mivemex.aprender.lsm.R;

/**
 * Lesson games A as pages of the lesson host, FragmentManagerGames, started with a lesson code.
 */
@RunWith(RobolectricTestRunner.class)
public class LessonGamesATest {

    // The lesson code the lessons tab gives level 21.15: EspToLSM on page 1.
    private static final String STUDY_21_15 = "818467837";

    private Context app;
    private GameHost host;

    @Before
    public void setUp() {
        // Sound effects are switched off through the same "basic_info" preference the games read.
        app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("basic_info", Context.MODE_PRIVATE).edit().putBoolean("sound_effects", false).commit();
        FirebaseAuth.reset();
        FirebaseDatabase.getInstance().reset();
    }

    /**
     * Resolves view ids from names, so helpers can build "card" + n for whichever card a test
     * needs.
     */
    private static int id(String name) {
        return RuntimeEnvironment.getApplication().getResources()
                .getIdentifier(name, "id", "mivemex.aprender.lsm");
    }

    /**
     * Collects the progress_value of every progress broadcast in order, using -1 where the extra
     * is absent.
     */
    private List<Float> progress() {
        List<Float> progress = new ArrayList<>();
        for (Intent intent : host.all("update_level_progress")) progress.add(intent.getFloatExtra("progress_value", -1));
        return progress;
    }

    /**
     * The default is the opposite of the expected value, so a report without correct_answer fails
     * the check instead of passing.
     */
    private void assertReported(boolean correct, int next, int current) {
        Intent report = host.last("next_game");
        assertEquals(correct, report.getBooleanExtra("correct_answer", !correct));
        assertEquals(next, report.getIntExtra("next_game", -1));
        assertEquals(current, report.getIntExtra("current_fragment", -1));
    }

    /** Picks the card showing the given option of EspToLSM, then confirms. */
    private static void answer(EspToLSM game, String option) {
        // optionImages is 0-based while card ids start at card1. For example, an option at index 2
        // is clicked on card3.
        game.getView().findViewById(id("card" + (game.optionImages.indexOf(option) + 1))).performClick();
        game.getView().findViewById(R.id.confirm).performClick();
    }

    @Test
    public void espToLsmWrongAnswerResetsThenRightAnswerIsReported() {
        host = new GameHost(STUDY_21_15, "21.15", 21.14f, false);
        EspToLSM game = host.page(1);
        String right = app.getString(R.string.food_1_l5_f1_ra);
        // The word shown is the right answer's string, so picking the card that shows that string
        // is the right answer.
        assertEquals(right, ((TextView) game.getView().findViewById(R.id.word)).getText().toString());

        answer(game, app.getString(R.string.food_1_l5_f1_o_2));
        // After a wrong answer, the report for index 0 names index 1 as next and sends no
        // progress.
        idle(4000);
        assertReported(false, 1, 0);
        assertTrue(progress().isEmpty());

        answer(game, right);
        // A right answer sends progress right away (100 / 8 = 12.5), but the page report comes
        // only after the 3500 ms wait.
        idle(10);
        assertEquals(Arrays.asList(12.5f), progress());
        idle(3500);
        assertReported(true, 1, 0);
    }

    @Test
    public void lastPageFinishingSavesProgressAndOpensLevelFinished() {
        // A lesson of one page, 21.15's first.
        String uid = FirebaseAuth.signInAccount("alumno@example.com", "secreto1");
        // code(1, 1, '1') gives "11": a one-page lesson, so its only answer finishes the lesson.
        host = new GameHost(GameHost.code(1, 1, '1'), "21.15", 21.14f, false);
        answer(host.page(1), app.getString(R.string.food_1_l5_f1_ra));
        idle(3500);

        // Finishing stores the lesson's level in both the "user_progress" preferences and the
        // user's PG entry in the database.
        assertEquals(21.15f, app.getSharedPreferences("user_progress", Context.MODE_PRIVATE).getFloat("progress", 0), 0);
        assertEquals("21.15", GameHost.stored("PG/" + uid + "/PG"));
        Intent started = shadowOf(host.activity).getNextStartedActivity();
        assertEquals(LevelFinishedFragmentManager.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getBooleanExtra("increase_level", false));
        assertEquals("21.15", started.getStringExtra("level"));
        assertTrue(host.activity.isFinishing());
    }

    @Test
    public void examFailureForThisPageOpensLessonFailed() {
        // Page 1 missed, then page 3, 21.16's sentence, answered wrong.
        host = new GameHost(GameHost.code(8, 3, '1'), "21.16", 21.15f, true);
        host.answered(1, false);
        answer(host.page(3), app.getString(R.string.food_1_exam_f3_o_2));
        idle(4000);
        assertEquals(Arrays.asList(LessonFailed.class.getName()), host.started());
        assertTrue(host.activity.isFinishing());
    }

    @Test
    public void multipleQuestionsWrongAnswerResetsThenRightAnswerIsReported() {
        // code(5, 3, '2') gives "511211". Outside an exam, MultipleQuestions hides its third card
        // and offers two options.
        host = new GameHost(GameHost.code(5, 3, '2'), "21.12", 21.11f, false);
        View page = host.<MultipleQuestions>page(3).getView();
        assertEquals(View.GONE, page.findViewById(R.id.option3_card).getVisibility());
        String right = app.getString(R.string.food_1_l2_f3_ra);
        // The right answer is in card 1 or card 2, so 3 - rightCard names the other card.
        int rightCard = right.equals(((TextView) page.findViewById(R.id.option1_text)).getText().toString()) ? 1 : 2;

        page.findViewById(id("card" + (3 - rightCard))).performClick();
        page.findViewById(R.id.confirm).performClick();
        idle(3500);
        assertReported(false, 3, 2);

        page.findViewById(id("card" + rightCard)).performClick();
        page.findViewById(R.id.confirm).performClick();
        idle(10);
        // The right answer counts 100 / 5 = 20 for a five-page lesson.
        assertEquals(Arrays.asList(20f), progress());
        idle(3500);
        assertReported(true, 3, 2);
    }

    /** Picks the option with the given text in the exam's current round of MultipleQuestions. */
    private static void pick(View page, String option) {
        // Only four option cards are searched. A missing text fails the test instead of confirming
        // nothing, and the 600 ms wait lets the next round load.
        for (int i = 1; i <= 4; i++) {
            if (((TextView) page.findViewById(id("option" + i + "_text"))).getText().toString().equals(option)) {
                page.findViewById(id("card" + i)).performClick();
                page.findViewById(R.id.confirm).performClick();
                idle(600);
                return;
            }
        }
        throw new AssertionError("no option " + option);
    }

    @Test
    public void multipleQuestionsExamIsBestOfThreeRounds() {
        // code(9, 7, '2') gives "9111111211", an exam with MultipleQuestions on page 7.
        host = new GameHost(GameHost.code(9, 7, '2'), "21.16", 21.15f, true);
        View page = host.<MultipleQuestions>page(7).getView();
        pick(page, app.getString(R.string.food_1_exam_f7_ra_1));
        pick(page, app.getString(R.string.food_1_exam_f7_answer_2_2));
        // After two rounds the page has not reported yet and shows the third question, so the page
        // reports only once the third round is answered.
        assertNull(host.last("next_game"));
        assertEquals(app.getString(R.string.food_1_exam_f7_question_3),
                ((TextView) page.findViewById(R.id.question)).getText().toString());
        pick(page, app.getString(R.string.food_1_exam_f7_ra_3));
        // A nine-page lesson counts 100 / 9 for this page.
        assertEquals(Arrays.asList(100f / 9), progress());
        idle(3500);
        assertReported(true, 7, 6);
    }

    /**
     * A touch-down at x 10, a move to 500 and a release at 1000 over 100 ms make a rightward swipe
     * across the card.
     */
    private static void swipeOut(View card) {
        long now = SystemClock.uptimeMillis();
        card.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        card.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 500, 10, 0));
        card.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 1000, 10, 0));
    }

    /** Confirms the answer sheet SwipeRightAnswer shows, which closes it. */
    private static void closeSheet(SwipeRightAnswer game) throws Exception {
        // The sheet is held in a private field, so it is read by reflection. The idle after
        // confirming lets the page report and reset.
        Field field = SwipeRightAnswer.class.getDeclaredField("bottomSheetDialog");
        field.setAccessible(true);
        ((android.app.Dialog) field.get(game)).findViewById(R.id.confirm).performClick();
        idle(1000);
    }

    @Test
    public void swipeRightAnswerWrongCardComesBackThenRightCardIsReported() throws Exception {
        // The lesson code the lessons tab gives level 1.11: six SwipeRightAnswer pages.
        host = new GameHost("6999999", "1.11", 1.1f, false);
        SwipeRightAnswer game = host.page(1);
        View page = game.getView();
        View rightCard = "A".equals(((TextView) page.findViewById(R.id.top_text)).getText().toString())
                ? page.findViewById(R.id.top) : page.findViewById(R.id.bottom);
        View wrongCard = rightCard.getId() == R.id.top ? page.findViewById(R.id.bottom) : page.findViewById(R.id.top);

        swipeOut(wrongCard);
        closeSheet(game);
        assertReported(false, 1, 0);
        idle(1000);
        // Within a second of the wrong report, the swiped card is visible again and moved back to
        // its start.
        assertEquals(View.VISIBLE, wrongCard.getVisibility());
        assertEquals(0f, wrongCard.getTranslationX(), 0);

        swipeOut(rightCard);
        idle(10);
        // One page of six counts 100 / 6.
        assertEquals(Arrays.asList(100f / 6), progress());
        closeSheet(game);
        assertReported(true, 1, 0);
    }

    @Test
    public void swipeRightAnswerLastPageSavesTheProgressTheLessonsTabReads() throws Exception {
        String uid = FirebaseAuth.signInAccount("alumno@example.com", "secreto1");
        // code(1, 1, '9') gives "19": a single SwipeRightAnswer page, whose right swipe finishes
        // the lesson.
        host = new GameHost(GameHost.code(1, 1, '9'), "1.11", 1.1f, false);
        SwipeRightAnswer game = host.page(1);
        View page = game.getView();
        swipeOut("A".equals(((TextView) page.findViewById(R.id.top_text)).getText().toString())
                ? page.findViewById(R.id.top) : page.findViewById(R.id.bottom));
        closeSheet(game);

        assertEquals("1.11", GameHost.stored("PG/" + uid + "/PG"));
        assertEquals(1.11f, GameHost.progress(), 0f);
    }

    /** Drops the bottom tile with the given word at the end of the top grid, as a drag does. */
    private static void drag(View page, String word) throws Exception {
        // Both grids are measured and laid out first so the RecyclerViews create their tile views,
        // and the top grid is laid out again after the drop so the placed tile shows.
        RecyclerView bottom = page.findViewById(R.id.rvBottom);
        RecyclerView top = page.findViewById(R.id.rvTop);
        lay(top);
        lay(bottom);
        View tile = null;
        for (int i = 0; i < bottom.getChildCount(); i++) {
            View row = bottom.getChildAt(i);
            if (((TextView) row.findViewById(R.id.text_row)).getText().toString().equals(word)) tile = row;
        }
        assertNotNull(word, tile);
        // The drop goes to the top grid in the order started, drop, ended, carrying the tile as
        // local state, as a real drag would.
        top.dispatchDragEvent(dragEvent(DragEvent.ACTION_DRAG_STARTED, tile));
        top.dispatchDragEvent(dragEvent(DragEvent.ACTION_DROP, tile));
        top.dispatchDragEvent(dragEvent(DragEvent.ACTION_DRAG_ENDED, tile));
        idle(100);
        lay(top);
    }

    /** A drag event at the far corner of the 1000 x 400 grid, away from the tiles in its first row. */
    private static DragEvent dragEvent(int action, View tile) throws Exception {
        // Takes the DragEvent.obtain overload with the most parameters and fills its arguments by
        // type. The first int is the action and the other ints are 0. The first float is x 990,
        // the second is y 390 and later floats are 0. Booleans are false and Object parameters get
        // the tile.
        Method obtain = null;
        for (Method m : DragEvent.class.getDeclaredMethods()) {
            if (m.getName().equals("obtain") && (obtain == null || m.getParameterCount() > obtain.getParameterCount())) obtain = m;
        }
        Class<?>[] types = obtain.getParameterTypes();
        Object[] args = new Object[types.length];
        int ints = 0, floats = 0;
        for (int i = 0; i < types.length; i++) {
            if (types[i] == int.class) args[i] = ints++ == 0 ? action : 0;
            else if (types[i] == float.class) args[i] = floats++ == 0 ? 990f : floats == 2 ? 390f : 0f;
            else if (types[i] == boolean.class) args[i] = false;
            else if (types[i] == Object.class) args[i] = tile;
        }
        obtain.setAccessible(true);
        return (DragEvent) obtain.invoke(null, args);
    }

    private static void lay(View view) {
        // A fixed 1000 x 400 exact size gives the grids the space that dragEvent's corner position
        // assumes.
        view.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1000, 400);
    }

    @Test
    public void translateTheSentenceWrongOrderResetsThenRightOrderIsReported() throws Exception {
        // The lessons tab's code holds TranslatePhrase2 on pages 2 and 6: only the page on screen answers.
        host = new GameHost(STUDY_21_15, "21.15", 21.14f, false);
        // Page 1 is reported right, so the pager moves to page 2.
        host.answered(1, true);
        View page = host.<TranslatePhrase2>page(2).getView();
        String[] words = {app.getString(R.string.food_1_l5_f2_o_1), app.getString(R.string.food_1_l5_f2_o_2),
                app.getString(R.string.food_1_l5_f2_o_3), app.getString(R.string.food_1_l5_f2_o_4)};

        // Dragging the second word before the first puts the sentence in the wrong order.
        drag(page, words[1]);
        drag(page, words[0]);
        drag(page, words[2]);
        drag(page, words[3]);
        page.findViewById(R.id.confirm).performClick();
        idle(4000);
        assertReported(false, 2, 1);
        // After the wrong report, the page empties its answer grid.
        assertEquals(0, ((RecyclerView) page.findViewById(R.id.rvTop)).getAdapter().getItemCount());

        // The wrong page comes round again after the others.
        for (int k = 3; k <= 8; k++) host.answered(k, true);
        assertTrue(host.<TranslatePhrase2>page(2).getUserVisibleHint());
        for (String word : words) drag(page, word);
        lay(host.<TranslatePhrase2>page(6).getView()); // page 6's empty list, laid out too, leaves this page's confirm be
        idle(0);
        // Confirm becomes clickable only once all four words are placed in order.
        assertTrue(page.findViewById(R.id.confirm).isClickable());
        page.findViewById(R.id.confirm).performClick();
        idle(100);
        assertEquals(Arrays.asList(12.5f), progress());
        idle(2000);
        assertReported(true, 2, 1);
    }

    @Test
    public void translateTheSentenceIsNotAnsweredByALessonLeftWithAWordPlaced() throws Exception {
        host = new GameHost(STUDY_21_15, "21.15", 21.14f, false);
        // A second lesson host is built from the same intent, and a word is placed on its page 2
        // before it is destroyed.
        ActivityController<FragmentManagerGames> left = Robolectric.buildActivity(FragmentManagerGames.class, host.activity.getIntent()).setup();
        host.answered(1, true);
        String[] words = {app.getString(R.string.food_1_l5_f2_o_1), app.getString(R.string.food_1_l5_f2_o_2),
                app.getString(R.string.food_1_l5_f2_o_3), app.getString(R.string.food_1_l5_f2_o_4)};
        drag(((FragmentManagerGames.ViewPagerAdapter) ((ViewPager) left.get().findViewById(R.id.view_pager)).getAdapter()).getItem(1).getView(), words[1]);
        left.pause().stop().destroy();

        View page = host.<TranslatePhrase2>page(2).getView();
        for (String word : words) drag(page, word);
        page.findViewById(R.id.confirm).performClick();
        idle(100);
        // Only this host's answer is counted: one progress broadcast of 12.5.
        assertEquals(Arrays.asList(12.5f), progress());
    }

    @Test
    public void translatePhraseKeepsAThirdOptionWhenBothSlotsAreFilledAndTurnsConfirmOffWhenOneEmpties() {
        // TranslatePhrase is started on its own here, without a lesson code.
        TranslatePhrase activity = Robolectric.buildActivity(TranslatePhrase.class).setup().get();
        activity.findViewById(R.id.option3_layout).performClick();
        activity.findViewById(R.id.option1_layout).performClick();
        activity.findViewById(R.id.option2_layout).performClick();
        // Two slots are filled in click order, 3 then 1. A third option clicked while both are
        // full changes nothing and stays clickable.
        assertEquals(Arrays.asList(3, 1), activity.cardsArray);
        assertTrue(activity.findViewById(R.id.option2_layout).isClickable());

        // Emptying slot one turns confirm off and dims it to half alpha.
        activity.findViewById(R.id.card1).performClick();
        assertFalse(activity.findViewById(R.id.confirm_card).isClickable());
        assertEquals(0.5f, activity.findViewById(R.id.confirm_card).getAlpha(), 0f);
    }

    @Test
    public void translatePhrasePlacesOptionsInTheTwoSlotsAndTakesThemBack() {
        TranslatePhrase activity = Robolectric.buildActivity(TranslatePhrase.class).setup().get();
        activity.findViewById(R.id.option3_layout).performClick();
        activity.findViewById(R.id.option1_layout).performClick();
        assertEquals(Arrays.asList(3, 1), activity.cardsArray);
        // A placed option stops taking clicks, and confirm turns on once both slots are filled.
        assertFalse(activity.findViewById(R.id.option3_layout).isClickable());
        assertTrue(activity.findViewById(R.id.confirm_card).isClickable());

        activity.findViewById(R.id.card1).performClick();
        // Clicking slot one puts 0 there as "empty" and makes option 3 clickable again.
        assertEquals(Arrays.asList(0, 1), activity.cardsArray);
        assertTrue(activity.findViewById(R.id.option3_layout).isClickable());

        activity.findViewById(R.id.option2_layout).performClick();
        // The next option clicked fills the empty slot, leaving slot two as it was.
        assertEquals(Arrays.asList(2, 1), activity.cardsArray);
    }
}
