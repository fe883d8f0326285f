/*
 * Robolectric tests of the Study fragment on its own, added to a bare FragmentActivity after the
 * user's lesson progress is written to the user_progress preferences. A level's row is found by
 * scrolling the lesson list until a row's name ends with that level. A row counts as open when its
 * lock is hidden, and tapping a view on a row returns the intent it started, or null. The tests
 * cover which levels open, the extras a lesson or exam intent carries, the comments link and the
 * vocabulary sheet. Unlike the other test classes, only auth is reset here.
 */
package mivemex.aprender.lsm.Fragments.MainFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import mivemex.aprender.lsm.Fragments.Games.FragmentManagerGames;
import mivemex.aprender.lsm.Fragments.MainFragment.Comments.CommentsActivity;
import mivemex.aprender.lsm.Fragments.Vocabulary.VocabularyAdapter;
import mivemex.aprender.lsm.R;

/** The lessons tab, hosted in a plain activity. */
@RunWith(RobolectricTestRunner.class)
public class StudyTest {

    /**
     * Replaced by each show call; row, open and tap all act on the most recent one.
     */
    private FragmentActivity activity;

    @Before
    public void signIn() {
        FirebaseAuth.reset();
        FirebaseAuth.signInAccount("ana@example.com", "secreto");
    }

    /**
     * The progress is written before the fragment is added, because the tests expect the locks to
     * follow this value; commitNow attaches the fragment synchronously so the list exists right
     * after.
     */
    private void show(float progress) {
        RuntimeEnvironment.getApplication().getSharedPreferences("user_progress", Context.MODE_PRIVATE)
                .edit().putFloat("progress", progress).commit();
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new Study()).commitNow();
        idle(0);
    }

    /**
     * Advances the main looper's clock by millis and runs every task that falls due; 0 runs only
     * tasks already due.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The row of a level, scrolled onto the screen. */
    private View row(String level) {
        RecyclerView list = activity.findViewById(R.id.lessons_recyclerView);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            idle(0);
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            TextView name = holder.itemView.findViewById(R.id.lesson_name);
            if (name.getText().toString().endsWith(" " + level)) return holder.itemView;
        }
        throw new AssertionError(level);
    }

    private boolean open(String level) {
        View row = row(level);
        // GONE is the only lock state read as open; a lock that is INVISIBLE counts as locked.
        return row.findViewById(R.id.lesson_lock).getVisibility() == View.GONE;
    }

    private Intent tap(String level, int view) {
        row(level).findViewById(view).performClick();
        idle(0);
        // Null when the tap started no activity, as with a locked level or one without content.
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * With progress 21.14, every earlier level and the next one, 21.15, are open while 21.16 is
     * locked. A broadcast announcing 21.15 as finished opens 21.16 but not 22.11.
     */
    @Test
    public void levelsOpenUpToTheNextAfterProgressAndStartTheirLessons() {
        show(21.14f);

        assertTrue(open("1.11"));
        assertTrue(open("21.15"));
        assertFalse(open("21.16"));

        Intent lesson = tap("21.15", R.id.lesson_name);
        assertEquals(FragmentManagerGames.class.getName(), lesson.getComponent().getClassName());
        // The code extra is asserted as the exact string the lesson intent carries.
        assertEquals("818467837", lesson.getStringExtra("code"));
        assertEquals("21.15", lesson.getStringExtra("level"));
        assertEquals("Lecci\u00f3n 21.15", lesson.getStringExtra("lesson"));
        // The current progress is passed along, so the started lesson receives 21.14, not the
        // level being opened.
        assertEquals(21.14f, lesson.getFloatExtra("user_progress", 0f), 0f);
        assertFalse(lesson.getBooleanExtra("is_exam", true));

        // A locked level starts nothing and explains why in a toast.
        assertNull(tap("21.16", R.id.lesson_name));
        assertEquals("Termina la lecci\u00f3n anterior para abrir esta.", ShadowToast.getTextOfLatestToast());

        // idle(0) lets the local broadcast reach the fragment's receiver and the list rebind
        // before the locks are read again.
        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("unlock_next_level").putExtra("unlock_level", 21.15f));
        idle(0);
        assertTrue(open("21.16"));
        assertFalse(open("22.11"));
    }

    @Test
    public void examLevelsStartAsExamsAndLevelsWithoutContentDoNotStart() {
        // With progress 6.15, level 6.16 is the next one and starts as an exam, while 6.15 lies
        // within progress but has no content, so it starts nothing and shows a toast.
        show(6.15f);

        Intent exam = tap("6.16", R.id.lesson_name);
        assertEquals("255", exam.getStringExtra("code"));
        assertTrue(exam.getBooleanExtra("is_exam", false));

        assertNull(tap("6.15", R.id.lesson_name));
        assertEquals("Esta lecci\u00f3n a\u00fan no est\u00e1 disponible.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void commentsOpenForTheLesson() {
        show(1.1f);

        Intent comments = tap("1.11", R.id.lesson_comments);
        assertEquals(CommentsActivity.class.getName(), comments.getComponent().getClassName());
        // The level is passed with its dot replaced by an underscore: "1.11" becomes "1_11".
        assertEquals("1_11", comments.getStringExtra("level_name"));
    }

    /**
     * Lesson 1.11 has six words. Opening a word's sign moves the sheet's count to 1 of 6, and the
     * word's card turns green after 1 s. Binding the same holder to an unseen word and then back
     * checks that the colour is set at every bind and is not left over from a recycled card.
     */
    @Test
    public void vocabularyShowsAWordsSignAndMarksItSeen() {
        show(1.1f);

        row("1.11").findViewById(R.id.lesson_vocabulary).performClick();
        idle(0);
        // The sheet is kept in a variable because getLatestDialog returns the sign dialog once a
        // word is tapped.
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView words = sheet.findViewById(R.id.vocabulary_recyclerView);
        assertEquals(6, words.getAdapter().getItemCount());

        View word = words.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("B", ((TextView) word.findViewById(R.id.text)).getText().toString());
        word.findViewById(R.id.main_view).performClick();
        idle(0);
        Dialog sign = ShadowDialog.getLatestDialog();
        assertEquals("B", ((TextView) sign.findViewById(R.id.tittle)).getText().toString());
        assertEquals("Palabras vistas: 1 de 6", ((TextView) sheet.findViewById(R.id.vocabulary_title)).getText().toString());

        idle(1000);
        CardView card = word.findViewById(R.id.main_card);
        assertEquals(activity.getResources().getColor(R.color.green), card.getCardBackgroundColor().getDefaultColor());

        // The card bound again for a word not seen shows it plain, and for its own word marked.
        VocabularyAdapter adapter = (VocabularyAdapter) words.getAdapter();
        RecyclerView.ViewHolder holder = words.findViewHolderForAdapterPosition(1);
        adapter.bindViewHolder(holder, 2);
        assertEquals(activity.getResources().getColor(R.color.white), card.getCardBackgroundColor().getDefaultColor());
        adapter.bindViewHolder(holder, 1);
        assertEquals(activity.getResources().getColor(R.color.green), card.getCardBackgroundColor().getDefaultColor());
    }

    @Test
    public void vocabularyListsTheWordsTheLessonsPagesAsk() {
        show(21.14f);
        assertEquals(Arrays.asList("AGOSTO", "SEPTIEMBRE", "OCTUBRE", "NOVIEMBRE", "DICIEMBRE"), vocabulary("13.11"));
        assertEquals(Arrays.asList("RAT\u00d3N", "ELEFANTE", "COCODRILO", "CABALLO"), vocabulary("14.11"));
        assertEquals(Arrays.asList("SEIS", "SIETE", "OCHO"), vocabulary("15.12"));
    }

    /**
     * Reads the word of each position in the sheet without scrolling, so every item must already
     * have a bound holder; a position with no holder throws a NullPointerException.
     */
    private List<String> vocabulary(String level) {
        row(level).findViewById(R.id.lesson_vocabulary).performClick();
        idle(0);
        RecyclerView words = ShadowDialog.getLatestDialog().findViewById(R.id.vocabulary_recyclerView);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < words.getAdapter().getItemCount(); i++) {
            texts.add(((TextView) words.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.text)).getText().toString());
        }
        return texts;
    }
}
