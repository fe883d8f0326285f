/*
 * Starts FragmentManagerGames as the lessons tab does and plays its TranslatePhraseToGif pages
 * through the view pager. Each page answer picks option cards by sign, confirms, and idles long
 * enough for the page report and the page change. The tests then read the pager position, the
 * round progress bar, and the activity started next. They also check what is stored in the test
 * database and in the "user_progress" preferences. Other tests cover the close and back
 * confirmation dialog and the problem-report dialog.
 */
package mivemex.aprender.lsm.Fragments.Games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import com.akexorcist.roundcornerprogressbar.TextRoundCornerProgressBar;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import mivemex.aprender.lsm.Fragments.Games.SpellTheWord.SpellWordFragment;
import mivemex.aprender.lsm.Fragments.Games.TranslateTheSentence.TranslatePhrase2;
import mivemex.aprender.lsm.Fragments.LevelFinished.LessonFailed;
import mivemex.aprender.lsm.Fragments.LevelFinished.LevelFinishedFragmentManager;
import mivemex.aprender.lsm.R;

/** The lesson host, started as the lessons tab starts it, with a code naming its pages' games. */
@RunWith(RobolectricTestRunner.class)
public class FragmentManagerGamesTest {

    /**
     * Card layouts by option index, so that index i of a game's optionsArray is clicked through
     * OPTIONS[i].
     */
    private static final int[] OPTIONS = {R.id.option1_layout, R.id.option2_layout, R.id.option3_layout, R.id.option4_layout,
            R.id.option5_layout, R.id.option6_layout};

    /**
     * The signed-in account's id, used to build the database paths that the assertions read.
     */
    private String uid;

    @Before
    public void setUp() {
        // Every MediaPlayer source reports a duration of 1000 ms, so answer sounds can complete
        // when the looper is idled.
        ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        FirebaseDatabase.getInstance().reset();
        FirebaseAuth.reset();
        uid = FirebaseAuth.signInAccount("ana@example.com", "secreto");
    }

    // Family 1's exam, two TranslatePhraseToGif pages (game id 5).
    private FragmentManagerGames start(boolean isExam) {
        // Code "255" gives two pages of game 5, and the progress of 6.15 sits one step below level
        // 6.16.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FragmentManagerGames.class)
                .putExtra("code", "255").putExtra("level", "6.16").putExtra("lesson", "Examen 6.16")
                .putExtra("user_progress", 6.15f).putExtra("is_exam", isExam);
        ActivityController<FragmentManagerGames> controller = Robolectric.buildActivity(FragmentManagerGames.class, intent);
        // setup() carries the activity through create, start and resume, and idle(0) then runs
        // whatever the pager and pages posted.
        FragmentManagerGames activity = controller.setup().get();
        GameHost.idle(0);
        return activity;
    }

    private static int page(FragmentManagerGames activity) {
        return ((ViewPager) activity.findViewById(R.id.view_pager)).getCurrentItem();
    }

    private static Fragment game(FragmentManagerGames activity, int index) {
        return ((FragmentManagerGames.ViewPagerAdapter) ((ViewPager) activity.findViewById(R.id.view_pager)).getAdapter()).getItem(index);
    }

    private static float bar(FragmentManagerGames activity) {
        return ((TextRoundCornerProgressBar) activity.findViewById(R.id.round_progress_bar)).getProgress();
    }

    /**
     * Reads the private optionsArray to find which card shows each sign. For example, a sign at
     * index 2 is clicked on option3_layout. The card at index 0 is given a touch-down event
     * instead of a click. The two idles cover the delay before the page is reported and the page
     * change that follows.
     */
    @SuppressWarnings("unchecked")
    private static void answer(FragmentManagerGames activity, int index, String... signs) throws Exception {
        TranslatePhraseToGif game = (TranslatePhraseToGif) game(activity, index);
        Field field = TranslatePhraseToGif.class.getDeclaredField("optionsArray");
        field.setAccessible(true);
        List<String> options = (List<String>) field.get(game);
        for (String sign : signs) {
            int option = options.indexOf(sign);
            View card = game.getView().findViewById(OPTIONS[option]);
            if (option == 0) GameHost.press(card, MotionEvent.ACTION_DOWN);
            else card.performClick();
        }
        game.getView().findViewById(R.id.confirm).performClick();
        GameHost.idle(1300);
        GameHost.idle(500);
    }

    @Test
    public void lessonCodeBuildsItsGamePagesWithTheirBundles() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FragmentManagerGames.class)
                .putExtra("code", "818467837").putExtra("level", "21.15").putExtra("lesson", "Lecci\u00f3n 21.15")
                .putExtra("user_progress", 21.14f).putExtra("is_exam", false);
        FragmentManagerGames activity = Robolectric.buildActivity(FragmentManagerGames.class, intent).setup().get();
        GameHost.idle(0);

        // Expected classes for the eight pages of "818467837", which has 8 pages.
        Class<?>[] games = {EspToLSM.class, TranslatePhrase2.class, FillInTheBlank.class, MatchImageWithTextGame.class,
                SpellWordFragment.class, TranslatePhrase2.class, WhichOneGame.class, SpellWordFragment.class};
        // Expected difficulty argument for each page, in pager order.
        int[] difficulty = {1, 0, 1, 1, 1, 0, 2, 1};
        assertEquals(8, ((ViewPager) activity.findViewById(R.id.view_pager)).getAdapter().getCount());
        for (int k = 0; k < 8; k++) {
            Fragment page = game(activity, k);
            assertEquals(games[k], page.getClass());
            // Fragment tags are 1-based, so index 0 gets "F_1".
            assertEquals("F_" + (k + 1), page.getArguments().getString("fragment"));
            assertEquals(difficulty[k], page.getArguments().getInt("difficulty"));
            assertEquals(8, page.getArguments().getInt("total_levels"));
            assertEquals("21.15", page.getArguments().getString("level"));
        }
    }

    @Test
    public void wrongPageComesRoundAgainAndTheLastAnswerEndsTheLesson() throws Exception {
        FragmentManagerGames activity = start(false);
        // A one-element array, so the anonymous receiver can record the unlocked level for the
        // assertion.
        float[] unlocked = new float[1];
        LocalBroadcastManager.getInstance(activity).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                unlocked[0] = intent.getFloatExtra("unlock_level", 0f);
            }
        }, new IntentFilter("unlock_next_level"));

        // A wrong order, shown by the right order on the second try, moves on to page index 1 and
        // leaves the bar at 0.
        answer(activity, 0, "GUSTAR", "PAPÁ", "DORMIR", "ABUELA");
        assertEquals(1, page(activity));
        assertEquals(0f, bar(activity), 0f);

        answer(activity, 1, "MAMÁ", "MI", "QUERER", "COMER");
        assertEquals(0, page(activity));
        // One right page of two puts the bar at 50. Because page index 0 was missed, the pager
        // returns to it instead of ending.
        assertEquals(50f, bar(activity), 0f);

        answer(activity, 0, "PAPÁ", "GUSTAR", "DORMIR", "ABUELA");
        assertEquals(100f, bar(activity), 0f);
        Intent finished = shadowOf(activity).getNextStartedActivity();
        assertEquals(LevelFinishedFragmentManager.class.getName(), finished.getComponent().getClassName());
        assertTrue(finished.getBooleanExtra("increase_level", false));
        // On finishing, the level is stored under the user's PG entry, saved to the preferences
        // and broadcast as unlock_next_level, all as 6.16.
        assertEquals("6.16", GameHost.stored("PG/" + uid + "/PG"));
        assertEquals(6.16f, GameHost.progress(), 0f);
        assertEquals(6.16f, unlocked[0], 0f);
        assertTrue(activity.isFinishing());
    }

    /**
     * In an exam a missed page is not repeated: one pass ends the lesson even with one wrong
     * answer.
     */
    @Test
    public void examEndsAfterOnePassWithOneWrongAnswer() throws Exception {
        FragmentManagerGames activity = start(true);

        answer(activity, 0, "GUSTAR", "PAPÁ", "DORMIR", "ABUELA");
        assertEquals(1, page(activity));
        answer(activity, 1, "MAMÁ", "MI", "QUERER", "COMER");

        assertEquals(LevelFinishedFragmentManager.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void examFailsOnItsSecondWrongAnswer() throws Exception {
        FragmentManagerGames activity = start(true);

        answer(activity, 0, "GUSTAR", "PAPÁ", "DORMIR", "ABUELA");
        // The swapped first two signs make a second miss, which fails the exam. Nothing is then
        // written under the user's PG path.
        answer(activity, 1, "MI", "MAMÁ", "QUERER", "COMER");

        assertEquals(LessonFailed.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertNull(GameHost.stored("PG/" + uid));
    }

    @Test
    public void closeAsksBeforeLeavingTheLesson() {
        FragmentManagerGames activity = start(false);

        // Cancelling the close dialog leaves the lesson running.
        activity.findViewById(R.id.close).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        GameHost.idle(0);
        assertFalse(activity.isFinishing());

        // Back asks the same question, and confirming finishes the activity.
        activity.onBackPressed();
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        GameHost.idle(0);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void reportOfAProblemIsStoredOnlyWithADescription() {
        FragmentManagerGames activity = start(false);

        activity.findViewById(R.id.report_bug_button).performClick();
        Dialog report = ShadowDialog.getLatestDialog();
        // With the text empty, only a toast is shown and nothing is written under BUGS.
        report.findViewById(R.id.send_report).performClick();
        assertEquals("Agrega una descripci\u00f3n del problema.", ShadowToast.getTextOfLatestToast());
        assertNull(GameHost.stored("BUGS"));

        ((EditText) report.findViewById(R.id.report_text)).setText("  El video no carga  ");
        // The stored description is trimmed, the report carries the level, the uid and the lesson
        // title, and the dialog closes.
        report.findViewById(R.id.send_report).performClick();
        @SuppressWarnings("unchecked")
        Map<String, Object> bugs = (Map<String, Object>) GameHost.stored("BUGS");
        assertEquals(1, bugs.size());
        @SuppressWarnings("unchecked")
        Map<String, Object> bug = (Map<String, Object>) bugs.values().iterator().next();
        assertEquals("6.16", bug.get("LVL"));
        assertEquals(uid, bug.get("UID"));
        assertEquals("Examen 6.16", bug.get("LSN"));
        assertEquals("El video no carga", bug.get("B_DSC"));
        assertEquals(0L, ((Number) bug.get("F")).longValue());
        assertFalse(report.isShowing());
    }
}
