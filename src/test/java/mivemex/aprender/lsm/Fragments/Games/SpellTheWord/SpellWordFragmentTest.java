package mivemex.aprender.lsm.Fragments.Games.SpellTheWord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import mivemex.aprender.lsm.Fragments.Games.GameHost;
import mivemex.aprender.lsm.Fragments.LevelFinished.LessonFailed;
import mivemex.aprender.lsm.Fragments.LevelFinished.LevelFinishedFragmentManager;
import mivemex.aprender.lsm.R;

@RunWith(RobolectricTestRunner.class)
public class SpellWordFragmentTest {

    private static final int[] TILES = {R.id.option1_text, R.id.option2_text, R.id.option3_text, R.id.option4_text,
            R.id.option5_text, R.id.option6_text, R.id.option7_text, R.id.option8_text};

    private GameHost host;
    private String uid;

    @Before
    public void setUp() {
        ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        FirebaseDatabase.getInstance().reset();
        FirebaseAuth.reset();
        uid = FirebaseAuth.signInAccount("ana@example.com", "secreto");
        host = new GameHost();
    }

    /** Taps, one after another, the tiles that show these letters, then confirms. */
    private SpellWordFragment spell(String level, String fragment, int totalLevels, float userProgress, boolean isExam,
                                    String letters) {
        SpellWordFragment game = host.show(new SpellWordFragment(), level, fragment, totalLevels, userProgress, isExam);
        View page = game.getView();
        for (char letter : letters.toCharArray()) {
            for (int tile : TILES) {
                TextView text = page.findViewById(tile);
                if (text.getText().toString().equals(String.valueOf(letter))) {
                    ((View) text.getParent()).performClick();
                    break;
                }
            }
        }
        page.findViewById(R.id.confirm).performClick();
        GameHost.idle(0);
        return game;
    }

    private static String answerShown() {
        Dialog sheet = ShadowDialog.getLatestDialog();
        return ((TextView) sheet.findViewById(R.id.answer_text)).getText().toString();
    }

    @Test
    public void wordSpelledFromTheTilesIsReportedRight() {
        SpellWordFragment game = spell("1.12", "F_8", 10, 0f, false, "HOLA");

        assertEquals("HOLA", ((TextView) game.getView().findViewById(R.id.spellword)).getText().toString());
        assertEquals("Buen Trabajo!", answerShown());
        assertEquals(10f, host.last("update_level_progress").getFloatExtra("progress_value", 0f), 0f);
        GameHost.idle(2500);
        Intent next = host.last("next_game");
        assertTrue(next.getBooleanExtra("correct_answer", false));
        assertEquals(8, next.getIntExtra("next_game", 0));
    }

    @Test
    public void misspelledWordIsReportedWrongAndCleared() {
        SpellWordFragment game = spell("1.12", "F_8", 10, 0f, false, "HLA");

        assertEquals("La respuesta correcta es: \n\nHOLA", answerShown());
        assertNull(host.last("update_level_progress"));
        GameHost.idle(2500);
        assertFalse(host.last("next_game").getBooleanExtra("correct_answer", true));
        GameHost.idle(1000);
        assertEquals("", ((TextView) game.getView().findViewById(R.id.spellword)).getText().toString());
    }

    @Test
    public void lastPageFinishesTheLessonAndRaisesProgress() {
        spell("1.12", "F_8", 8, 1.11f, false, "HOLA");
        GameHost.idle(2500);
        host.send(new Intent("user_finished"));

        Intent finished = shadowOf(host.activity).getNextStartedActivity();
        assertEquals(LevelFinishedFragmentManager.class.getName(), finished.getComponent().getClassName());
        assertTrue(finished.getBooleanExtra("increase_level", false));
        assertEquals("1.12", finished.getStringExtra("level"));
        assertEquals(1.12f, GameHost.progress(), 0f);
        assertEquals("1.12", GameHost.stored("PG/" + uid + "/PG"));
    }

    @Test
    public void failedExamOpensLessonFailed() {
        host.show(new SpellWordFragment(), "1.16", "F_5", 8, 0f, true);
        host.send(new Intent("exam_failed").putExtra("current_fragment", 5));

        assertEquals(LessonFailed.class.getName(), shadowOf(host.activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(host.activity.isFinishing());
    }
}
