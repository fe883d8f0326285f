/*
 * Tests the WhichOneGame and WhichOneVersion2 lesson pages under Robolectric by listening for the
 * pages' local broadcasts and clicking their cards. setUp gives each test a fresh
 * LocalBroadcastManager whose receivers record every "next_game" intent and
 * "update_level_progress" value into the two lists. Pages are attached either to a bare activity
 * through host and page, or through GameHost, which walks a coded lesson page by page. Because
 * delays are driven by the paused main looper, each answer is followed by idle calls whose lengths
 * decide which broadcasts have arrived by the time of an assertion.
 */
package mivemex.aprender.lsm.Fragments.Games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import mivemex.aprender.lsm.Fragments.LevelFinished.LessonFailed;
import mivemex.aprender.lsm.Fragments.LevelFinished.LevelFinishedFragmentManager;
import mivemex.aprender.lsm.R;

/**
 * Lesson games C: WhichOneGame (game id 3) as a page of the lesson host, FragmentManagerGames,
 * started with a lesson code. The host gives WhichOneGame difficulty 2 and has no id for
 * WhichOneVersion2, so those two run in a plain activity with the arguments a page gets.
 */
@RunWith(RobolectricTestRunner.class)
public class LessonGamesCTest {

    /**
     * Every "next_game" intent in arrival order; assertReported only inspects the last one, so it
     * is never cleared between runs.
     */
    private final List<Intent> nextGame = new ArrayList<>();
    /**
     * Progress values from "update_level_progress", with -1 recorded when the extra is missing; a
     * wrong answer must leave it empty.
     */
    private final List<Float> progress = new ArrayList<>();
    private Context app;
    private LocalBroadcastManager broadcasts;

    @Before
    public void setUp() throws Exception {
        // Nulling the static singleton makes getInstance build a new manager, so receivers
        // registered by an earlier test cannot also record this test's broadcasts.
        Field instance = LocalBroadcastManager.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        app = RuntimeEnvironment.getApplication();
        broadcasts = LocalBroadcastManager.getInstance(app);
        broadcasts.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                nextGame.add(intent);
            }
        }, new IntentFilter("next_game"));
        broadcasts.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                progress.add(intent.getFloatExtra("progress_value", -1));
            }
        }, new IntentFilter("update_level_progress"));
        // commit writes synchronously, so the preference is already in place before any page is
        // created.
        app.getSharedPreferences("basic_info", Context.MODE_PRIVATE).edit().putBoolean("sound_effects", false).commit();
        // Clears sign-in and stored database data so values checked by assertFinished can only
        // come from the current test.
        FirebaseAuth.reset();
        FirebaseDatabase.getInstance().reset();
    }

    /**
     * Builds the arguments a lesson page receives; for example page(..., 2, 3, ...) gives fragment
     * "F_2" and total_levels 3, and user_progress is always 1.0.
     */
    private static Bundle page(String level, int page, int pages, boolean exam, int difficulty) {
        Bundle bundle = new Bundle();
        bundle.putString("level", level);
        bundle.putInt("total_levels", pages);
        bundle.putString("lesson", "lesson");
        bundle.putFloat("user_progress", 1.0f);
        bundle.putBoolean("is_exam", exam);
        bundle.putString("fragment", "F_" + page);
        bundle.putInt("difficulty", difficulty);
        return bundle;
    }

    /**
     * commitNow attaches the fragment synchronously, so its views can be looked up as soon as this
     * returns.
     */
    private static AppCompatActivity host(Fragment fragment, Bundle arguments) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        fragment.setArguments(arguments);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity;
    }

    /**
     * Advances the main looper clock by the given time, running every delayed post that falls due
     * within it.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Resolves an id by name at run time; getIdentifier returns 0 for an unknown name, and
     * findViewById then returns null.
     */
    private static int id(String name) {
        return RuntimeEnvironment.getApplication().getResources()
                .getIdentifier(name, "id", "mivemex.aprender.lsm");
    }

    private static String text(Activity activity, String idName) {
        return ((TextView) activity.findViewById(id(idName))).getText().toString();
    }

    /** Picks the card holding the given option, then confirms. */
    private static void answer(Activity activity, List<String> options, String option) {
        answer(activity.findViewById(android.R.id.content), options, option);
    }

    private static void answer(View page, List<String> options, String option) {
        // The card number is the option's list position plus one, so the option at index 2 is on
        // card3.
        page.findViewById(id("card" + (options.indexOf(option) + 1))).performClick();
        page.findViewById(R.id.confirm).performClick();
    }

    /**
     * Defaulting correct_answer to !correct makes a missing extra fail, and the -1 defaults make
     * missing ints fail as well.
     */
    private void assertReported(boolean correct, int next, int current) {
        Intent report = nextGame.get(nextGame.size() - 1);
        assertEquals(correct, report.getBooleanExtra("correct_answer", !correct));
        assertEquals(next, report.getIntExtra("next_game", -1));
        assertEquals(current, report.getIntExtra("current_fragment", -1));
    }

    private static String wrongOf(List<String> options, String right) {
        for (String option : options) {
            if (!option.equals(right)) {
                return option;
            }
        }
        // Only reached when every option equals the right answer.
        throw new AssertionError("no wrong option");
    }

    /** Wrong answer reported and the cards cleared, then the right answer on the retry. */
    private void wrongThenRight(Activity activity, List<String> options, String right, int pages) {
        String wrong = wrongOf(options, right);
        answer(activity, options, wrong);
        // After 3000 ms the wrong answer has been reported and the page reset for another try.
        idle(3000);
        // Page 2 is expected to report next_game 2 and current_fragment 1.
        assertReported(false, 2, 1);
        assertTrue(progress.isEmpty());
        // The reset takes the red off the wrong card.
        assertNull(activity.findViewById(id("card" + (options.indexOf(wrong) + 1))).getBackgroundTintList());

        answer(activity, options, right);
        // Ten milliseconds is enough for the progress broadcast but not the next_game report,
        // which needs the further 1500 ms; with three pages the progress is 100/3, about 33.33.
        idle(10);
        assertEquals(Arrays.asList(100f / pages), progress);
        idle(1500);
        assertReported(true, 2, 1);
    }

    @Test
    public void whichOneGamePicturesRightAndWrongInBothDifficulties() {
        WhichOneGame game = new WhichOneGame();
        // Level 12.11, page 2 of 3, not an exam, difficulty 1, which shows captions from the
        // start.
        AppCompatActivity activity = host(game, page("12.11", 2, 3, false, 1));
        String right = app.getString(R.string.days_1_l1_f2_ra);
        assertEquals("Cual de estos es " + right + "?", text(activity, "question"));
        assertEquals(View.GONE, activity.findViewById(R.id.progress_bar).getVisibility());
        // A copy fixes the option order at this moment, which is what maps each option to its
        // card.
        List<String> options = new ArrayList<>(game.optionImages);
        assertEquals(options.get(0), text(activity, "option1_text"));
        wrongThenRight(activity, options, right, 3);

        // Difficulty 2, as the host gives it, hides the captions until the right picture is
        // chosen. Level 10.11 is the one level below 11 with a question here.
        GameHost host = new GameHost(GameHost.code(9, 7, '3'), "10.11", 9.11f, false);
        WhichOneGame hard = host.page(7);
        View page = hard.getView();
        String hardRight = app.getString(R.string.exam_level_2_f7_ra);
        assertEquals("Cual de estos es " + hardRight + "?", ((TextView) page.findViewById(R.id.question)).getText().toString());
        options = new ArrayList<>(hard.optionImages);
        TextView caption = page.findViewById(id("option" + (options.indexOf(hardRight) + 1) + "_text"));
        // The right picture's caption stays "???" until that picture is chosen.
        assertEquals("???", caption.getText().toString());
        answer(page, options, hardRight);
        idle(10);
        assertEquals(hardRight, caption.getText().toString());
        // Progress is checked through the host's own last broadcast, with an expected value of
        // 100/9, about 11.11.
        assertEquals(100f / 9, host.last("update_level_progress").getFloatExtra("progress_value", -1), 0f);
    }

    @Test
    public void whichOneVersion2OneSignFourWordsRightAndWrongInBothDifficulties() {
        for (int difficulty = 1; difficulty <= 2; difficulty++) {
            // Cleared on each pass so the second difficulty's progress is not mixed with the
            // first's.
            progress.clear();
            WhichOneVersion2 game = new WhichOneVersion2();
            AppCompatActivity activity = host(game, page("10.11", 7, 3, false, difficulty));
            String right = app.getString(R.string.exam_level_2_f7_ra);
            assertEquals(View.VISIBLE, activity.findViewById(R.id.header_layout).getVisibility());
            assertEquals(View.GONE, activity.findViewById(R.id.progress_bar).getVisibility());
            List<String> options = new ArrayList<>(game.optionImages);
            // All four captions are expected to be shown in both difficulties, unlike WhichOneGame
            // at difficulty 2.
            assertEquals(4, options.size());
            for (int i = 0; i < 4; i++) {
                assertEquals(options.get(i), text(activity, "option" + (i + 1) + "_text"));
            }
            String wrong = wrongOf(options, right);
            answer(activity, options, wrong);
            idle(3000);
            // This page is expected to report next_game 0 and current_fragment 2, both for the
            // wrong answer and for the right one.
            assertReported(false, 0, 2);
            assertTrue(progress.isEmpty());
            assertNull(activity.findViewById(id("card" + (options.indexOf(wrong) + 1))).getBackgroundTintList());
            answer(activity, options, right);
            idle(10);
            assertEquals(Arrays.asList(100f / 3), progress);
            idle(1500);
            assertReported(true, 0, 2);
        }
    }

    private void assertFinished(Activity activity, String level, String uid) {
        // The stored progress must equal the level read as a float, for example "10.11" giving
        // 10.11f.
        assertEquals(Float.parseFloat(level), app.getSharedPreferences("user_progress", Context.MODE_PRIVATE).getFloat("progress", 0), 0);
        // The same level must be saved in the database under the signed-in user's id.
        assertEquals(level, GameHost.stored("PG/" + uid + "/PG"));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(LevelFinishedFragmentManager.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getBooleanExtra("increase_level", false));
        assertEquals(level, started.getStringExtra("level"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void lastPageFinishesTheLessonInBothGames() {
        // The returned uid forms the database path that assertFinished checks.
        String uid = FirebaseAuth.signInAccount("alumno@example.com", "secreto1");
        WhichOneVersion2 other = new WhichOneVersion2();
        // Page 7 of 7, so a right answer here completes the lesson.
        AppCompatActivity activity = host(other, page("10.11", 7, 7, false, 1));
        answer(activity, new ArrayList<>(other.optionImages), app.getString(R.string.exam_level_2_f7_ra));
        // The test sends "user_finished" itself, after which the page is expected to save progress
        // and open LevelFinishedFragmentManager.
        broadcasts.sendBroadcast(new Intent("user_finished"));
        idle(100);
        assertFinished(activity, "10.11", uid);

        // Clears auth, database and saved progress so the WhichOneGame half cannot pass on values
        // written by the first half.
        FirebaseAuth.reset();
        FirebaseDatabase.getInstance().reset();
        app.getSharedPreferences("user_progress", Context.MODE_PRIVATE).edit().clear().commit();
        // WhichOneGame: 13.15's page 7 as the last page, the pages before it answered right.
        uid = FirebaseAuth.signInAccount("alumno@example.com", "secreto1");
        GameHost host = new GameHost(GameHost.code(7, 7, '3'), "13.15", 13.14f, false);
        // Pages 1 to 6 are recorded as right so that page 7 ends a fully correct lesson.
        for (int page = 1; page < 7; page++) host.answered(page, true);
        WhichOneGame game = host.page(7);
        answer(game.getView(), game.optionImages, app.getString(R.string.months_1_l5_f7_ra));
        // No "user_finished" is sent by the test in this half; 1500 ms is expected to be enough
        // for the host to finish the lesson.
        idle(1500);
        assertFinished(host.activity, "13.15", uid);
    }

    @Test
    public void examFailureForThisPageOpensLessonFailedInBothGames() {
        // An exam page numbered 7 of 9; the "exam_failed" broadcast names fragment 7, which is
        // this page.
        AppCompatActivity activity = host(new WhichOneVersion2(), page("10.11", 7, 9, true, 1));
        broadcasts.sendBroadcast(new Intent("exam_failed").putExtra("current_fragment", 7));
        idle(100);
        assertEquals(LessonFailed.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());

        // WhichOneGame: 16.16's page 4 answered wrong after page 1 was missed.
        GameHost host = new GameHost(GameHost.code(9, 4, '3'), "16.16", 16.15f, true);
        // Page 1 is recorded as missed, so the wrong answer on page 4 is expected to fail the
        // exam.
        host.answered(1, false);
        WhichOneGame game = host.page(4);
        answer(game.getView(), game.optionImages, wrongOf(game.optionImages, app.getString(R.string.prepositions_1_exam_f4_ra)));
        idle(3000);
        // Exactly one LessonFailed start is expected, not one per page.
        assertEquals(Arrays.asList(LessonFailed.class.getName()), host.started());
        assertTrue(host.activity.isFinishing());
    }

    @Test
    public void signWordsFindTheirPicture() {
        // "SIETE" has a label of its own, so its picture id is not 0.
        GameHost host = new GameHost(GameHost.code(3, 2, '3'), "15.12", 15.11f, false);
        WhichOneGame game = host.page(2);
        // Checks the string resource itself, so the assertions below test the lookup of that
        // word's picture.
        assertEquals("SIETE", app.getString(R.string.numbers_1_l2_f2_ra));
        assertTrue(game.optionImages.contains("SIETE"));
        assertEquals("Cual de estos es SIETE?", ((TextView) game.getView().findViewById(R.id.question)).getText().toString());
    }
}
