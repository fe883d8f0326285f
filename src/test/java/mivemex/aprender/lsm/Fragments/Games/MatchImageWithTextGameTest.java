package mivemex.aprender.lsm.Fragments.Games;

import static mivemex.aprender.lsm.Fragments.Games.LessonPageHost.idle;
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
import java.util.List;

import mivemex.aprender.lsm.Fragments.LevelFinished.LessonFailed;
import mivemex.aprender.lsm.Fragments.LevelFinished.LevelFinishedFragmentManager;
import mivemex.aprender.lsm.R;

@RunWith(RobolectricTestRunner.class)
public class MatchImageWithTextGameTest {

    private static final int[] CARDS = {R.id.card1, R.id.card2, R.id.card3, R.id.card4};
    private static final int[] OPTIONS = {R.id.option1, R.id.option2, R.id.option3, R.id.option4,
            R.id.option5, R.id.option6, R.id.option7, R.id.option8};
    private static final int[] OPTION_TEXTS = {R.id.option1_text, R.id.option2_text, R.id.option3_text, R.id.option4_text,
            R.id.option5_text, R.id.option6_text, R.id.option7_text, R.id.option8_text};

    private MatchImageWithTextGame page;
    private LessonPageHost host;

    @Before
    public void signIn() {
        FirebaseDatabase.getInstance().reset();
        FirebaseAuth.reset();
        FirebaseAuth.signInAccount("ana@example.com", "secreto");
    }

    /** Level 21.12 has its matching question on page 2. */
    private void open(int totalLevels, boolean isExam) {
        page = new MatchImageWithTextGame();
        host = new LessonPageHost(page, "21.12", "F_2", totalLevels, 21.11f, isExam);
    }

    /** The word the page expects for a picture card (1 to 4). */
    @SuppressWarnings("unchecked")
    private String wordFor(int card) throws Exception {
        Field order = MatchImageWithTextGame.class.getDeclaredField("order");
        order.setAccessible(true);
        return ((List<String>) order.get(page)).get(card - 1);
    }

    private View view(int id) {
        return page.getView().findViewById(id);
    }

    private View option(String word, boolean equal) {
        for (int i = 0; i < OPTIONS.length; i++) {
            String text = ((TextView) view(OPTION_TEXTS[i])).getText().toString();
            if (view(OPTIONS[i]).isShown() && !text.isEmpty() && text.equals(word) == equal) {
                return view(OPTIONS[i]);
            }
        }
        throw new AssertionError("no option for " + word);
    }

    private void pair(int card, View option) {
        view(CARDS[card - 1]).performClick();
        option.performClick();
        idle(0);
    }

    private int background(View view) {
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    private int color(int id) {
        return ContextCompat.getColor(host.activity, id);
    }

    private static String sheetText() {
        Dialog sheet = ShadowDialog.getLatestDialog();
        return ((TextView) sheet.findViewById(R.id.answer_text)).getText().toString();
    }

    private void matchAll() throws Exception {
        for (int card = 1; card <= 4; card++) {
            pair(card, option(wordFor(card), true));
            idle(2000);
        }
    }

    @Test
    public void rightPairsAreShownAndTheLastOneReportsThePageRight() throws Exception {
        open(5, false);
        assertEquals("Selecciona los pares", ((TextView) view(R.id.question)).getText().toString());
        assertEquals("???", ((TextView) view(R.id.gif1_text)).getText().toString());

        pair(1, option(wordFor(1), true));
        assertEquals(wordFor(1), ((TextView) view(R.id.gif1_text)).getText().toString());
        assertEquals(color(R.color.green), background(view(R.id.card1)));
        idle(2000);
        for (int card = 2; card <= 4; card++) {
            pair(card, option(wordFor(card), true));
            idle(200);
        }

        assertEquals("Buen trabajo!", sheetText());
        List<Intent> progress = host.sent("update_level_progress");
        assertEquals(1, progress.size());
        assertEquals(20f, progress.get(0).getFloatExtra("progress_value", -1), 0f);
        idle(1300);
        List<Intent> next = host.sent("next_game");
        assertEquals(1, next.size());
        assertTrue(next.get(0).getBooleanExtra("correct_answer", false));
        assertEquals(2, next.get(0).getIntExtra("next_game", -1));
        assertEquals(1, next.get(0).getIntExtra("current_fragment", -1));
    }

    @Test
    public void aWrongPairTurnsRedIsReportedAndResetsForARetry() throws Exception {
        open(5, false);
        View wrong = option(wordFor(1), false);

        pair(1, wrong);
        assertEquals(color(R.color.red), background(view(R.id.card1)));
        assertEquals(color(R.color.red), background(wrong));
        assertEquals("Respuesta Incorrecta", sheetText());
        assertEquals("???", ((TextView) view(R.id.gif1_text)).getText().toString());

        idle(1000);
        assertEquals(color(R.color.white), background(view(R.id.card1)));
        assertEquals(color(R.color.white), background(wrong));
        idle(1000);
        pair(1, option(wordFor(1), true));
        assertEquals(wordFor(1), ((TextView) view(R.id.gif1_text)).getText().toString());
        assertTrue(host.sent("next_game").isEmpty());
    }

    @Test
    public void theLastPageFinishesTheLesson() throws Exception {
        open(2, false);
        matchAll();
        idle(2000);

        host.send(new Intent("user_finished"));

        Intent started = shadowOf(host.activity).getNextStartedActivity();
        assertEquals(LevelFinishedFragmentManager.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getBooleanExtra("increase_level", false));
        assertEquals("21.12", started.getStringExtra("level"));
        assertEquals(21.12f, host.activity.getSharedPreferences("user_progress", Context.MODE_PRIVATE).getFloat("progress", 0), 0f);
        assertTrue(host.activity.isFinishing());
    }

    @Test
    public void aFailedExamOpensLessonFailedOnlyFromItsPage() {
        open(5, true);

        host.send(new Intent("exam_failed").putExtra("current_fragment", 4));
        assertEquals(null, shadowOf(host.activity).getNextStartedActivity());

        host.send(new Intent("exam_failed").putExtra("current_fragment", 2));
        Intent started = shadowOf(host.activity).getNextStartedActivity();
        assertEquals(LessonFailed.class.getName(), started.getComponent().getClassName());
        assertTrue(host.activity.isFinishing());
    }
}
