package mivemex.aprender.lsm.Fragments.Games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import mivemex.aprender.lsm.Fragments.Games.TranslateTheSentence.TranslatePhrase2;
import mivemex.aprender.lsm.Fragments.LevelFinished.LessonFailed;
import mivemex.aprender.lsm.Fragments.LevelFinished.LevelFinishedFragmentManager;
import mivemex.aprender.lsm.R;

/**
 * Lesson games A, each hosted in a plain activity with the arguments FragmentManagerGames.getBundle
 * gives a page.
 */
@RunWith(RobolectricTestRunner.class)
public class LessonGamesATest {

    private final List<Intent> nextGame = new ArrayList<>();
    private final List<Float> progress = new ArrayList<>();
    private Context app;
    private LocalBroadcastManager broadcasts;

    @Before
    public void setUp() throws Exception {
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
        app.getSharedPreferences("basic_info", Context.MODE_PRIVATE).edit().putBoolean("sound_effects", false).commit();
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo());
        FirebaseAuth.reset();
        FirebaseDatabase.getInstance().reset();
    }

    private static Bundle page(String level, int page, int pages, boolean exam) {
        Bundle bundle = new Bundle();
        bundle.putString("level", level);
        bundle.putInt("total_levels", pages);
        bundle.putString("lesson", "lesson");
        bundle.putFloat("user_progress", 1.0f);
        bundle.putBoolean("is_exam", exam);
        bundle.putString("fragment", "F_" + page);
        bundle.putInt("difficulty", 1);
        return bundle;
    }

    private static AppCompatActivity host(Fragment fragment, Bundle arguments) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        fragment.setArguments(arguments);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity;
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static int id(String name) {
        return RuntimeEnvironment.getApplication().getResources()
                .getIdentifier(name, "id", "mivemex.aprender.lsm");
    }

    private Intent lastNextGame() {
        return nextGame.get(nextGame.size() - 1);
    }

    private void assertReported(boolean correct, int next, int current) {
        Intent report = lastNextGame();
        assertEquals(correct, report.getBooleanExtra("correct_answer", !correct));
        assertEquals(next, report.getIntExtra("next_game", -1));
        assertEquals(current, report.getIntExtra("current_fragment", -1));
    }

    /** Picks the card showing the given option of EspToLSM, then confirms. */
    private static void answer(Activity activity, List<String> options, String option) {
        activity.findViewById(id("card" + (options.indexOf(option) + 1))).performClick();
        activity.findViewById(R.id.confirm).performClick();
    }

    @Test
    public void espToLsmWrongAnswerResetsThenRightAnswerIsReported() {
        EspToLSM game = new EspToLSM();
        AppCompatActivity activity = host(game, page("21.15", 1, 2, false));
        String right = app.getString(R.string.food_1_l5_f1_ra);
        assertEquals(right, ((TextView) activity.findViewById(R.id.word)).getText().toString());
        List<String> options = new ArrayList<>(game.optionImages);
        String wrong = app.getString(R.string.food_1_l5_f1_o_2);

        answer(activity, options, wrong);
        idle(4000);
        assertReported(false, 1, 0);
        assertTrue(progress.isEmpty());

        answer(activity, options, right);
        idle(10);
        assertEquals(Arrays.asList(50f), progress);
        idle(3500);
        assertReported(true, 1, 0);
    }

    @Test
    public void lastPageFinishingSavesProgressAndOpensLevelFinished() {
        String uid = FirebaseAuth.signInAccount("alumno@example.com", "secreto1");
        EspToLSM game = new EspToLSM();
        AppCompatActivity activity = host(game, page("21.15", 1, 1, false));
        answer(activity, new ArrayList<>(game.optionImages), app.getString(R.string.food_1_l5_f1_ra));

        broadcasts.sendBroadcast(new Intent("user_finished"));
        idle(100);

        assertEquals(21.15f, app.getSharedPreferences("user_progress", Context.MODE_PRIVATE).getFloat("progress", 0), 0);
        Object[] saved = new Object[1];
        FirebaseDatabase.getInstance().getReference("PG").child(uid).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                saved[0] = snapshot.child("PG").getValue();
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        idle(100);
        assertEquals("21.15", saved[0]);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(LevelFinishedFragmentManager.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getBooleanExtra("increase_level", false));
        assertEquals("21.15", started.getStringExtra("level"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void examFailureForThisPageOpensLessonFailed() {
        AppCompatActivity activity = host(new EspToLSM(), page("21.16", 3, 8, true));
        Intent failed = new Intent("exam_failed");
        failed.putExtra("current_fragment", 3);
        broadcasts.sendBroadcast(failed);
        idle(100);
        assertEquals(LessonFailed.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void multipleQuestionsWrongAnswerResetsThenRightAnswerIsReported() {
        AppCompatActivity activity = host(new MultipleQuestions(), page("21.12", 3, 5, false));
        assertEquals(View.GONE, activity.findViewById(R.id.option3_card).getVisibility());
        String right = app.getString(R.string.food_1_l2_f3_ra);
        int rightCard = right.equals(((TextView) activity.findViewById(R.id.option1_text)).getText().toString()) ? 1 : 2;

        activity.findViewById(id("card" + (3 - rightCard))).performClick();
        activity.findViewById(R.id.confirm).performClick();
        idle(3500);
        assertReported(false, 3, 2);

        activity.findViewById(id("card" + rightCard)).performClick();
        activity.findViewById(R.id.confirm).performClick();
        idle(10);
        assertEquals(Arrays.asList(20f), progress);
        idle(3500);
        assertReported(true, 3, 2);
    }

    /** Picks the option with the given text in the exam's current round of MultipleQuestions. */
    private static void pick(Activity activity, String option) {
        for (int i = 1; i <= 4; i++) {
            if (((TextView) activity.findViewById(id("option" + i + "_text"))).getText().toString().equals(option)) {
                activity.findViewById(id("card" + i)).performClick();
                activity.findViewById(R.id.confirm).performClick();
                idle(600);
                return;
            }
        }
        throw new AssertionError("no option " + option);
    }

    @Test
    public void multipleQuestionsExamIsBestOfThreeRounds() {
        AppCompatActivity activity = host(new MultipleQuestions(), page("21.16", 7, 9, true));
        pick(activity, app.getString(R.string.food_1_exam_f7_ra_1));
        pick(activity, app.getString(R.string.food_1_exam_f7_answer_2_2));
        assertTrue(nextGame.isEmpty());
        assertEquals(app.getString(R.string.food_1_exam_f7_question_3),
                ((TextView) activity.findViewById(R.id.question)).getText().toString());
        pick(activity, app.getString(R.string.food_1_exam_f7_ra_3));
        assertEquals(Arrays.asList(11f), progress);
        idle(3500);
        assertReported(true, 7, 6);
    }

    private static void swipeOut(View card) {
        long now = SystemClock.uptimeMillis();
        card.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        card.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 500, 10, 0));
        card.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 1000, 10, 0));
    }

    /** Confirms the answer sheet SwipeRightAnswer shows, which closes it. */
    private static void closeSheet(SwipeRightAnswer game) throws Exception {
        Field field = SwipeRightAnswer.class.getDeclaredField("bottomSheetDialog");
        field.setAccessible(true);
        ((android.app.Dialog) field.get(game)).findViewById(R.id.confirm).performClick();
        idle(1000);
    }

    @Test
    public void swipeRightAnswerWrongCardComesBackThenRightCardIsReported() throws Exception {
        SwipeRightAnswer game = new SwipeRightAnswer();
        AppCompatActivity activity = host(game, page("1.11", 1, 2, false));
        View rightCard = "A".equals(((TextView) activity.findViewById(R.id.top_text)).getText().toString())
                ? activity.findViewById(R.id.top) : activity.findViewById(R.id.bottom);
        View wrongCard = rightCard.getId() == R.id.top ? activity.findViewById(R.id.bottom) : activity.findViewById(R.id.top);

        swipeOut(wrongCard);
        closeSheet(game);
        assertReported(false, 1, 0);
        idle(1000);
        assertEquals(View.VISIBLE, wrongCard.getVisibility());
        assertEquals(0f, wrongCard.getTranslationX(), 0);

        swipeOut(rightCard);
        idle(10);
        assertEquals(Arrays.asList(50f), progress);
        closeSheet(game);
        assertReported(true, 1, 0);
    }

    /** Drops the bottom tile with the given word at the end of the top grid, as a drag does. */
    private static void drag(Activity activity, String word) throws Exception {
        RecyclerView bottom = activity.findViewById(R.id.rvBottom);
        RecyclerView top = activity.findViewById(R.id.rvTop);
        lay(top);
        lay(bottom);
        View tile = null;
        for (int i = 0; i < bottom.getChildCount(); i++) {
            View row = bottom.getChildAt(i);
            if (((TextView) row.findViewById(R.id.text_row)).getText().toString().equals(word)) tile = row;
        }
        assertNotNull(word, tile);
        top.dispatchDragEvent(dragEvent(DragEvent.ACTION_DRAG_STARTED, tile));
        top.dispatchDragEvent(dragEvent(DragEvent.ACTION_DROP, tile));
        top.dispatchDragEvent(dragEvent(DragEvent.ACTION_DRAG_ENDED, tile));
        idle(100);
        lay(top);
    }

    /** A drag event at the far corner of the 1000 x 400 grid, away from the tiles in its first row. */
    private static DragEvent dragEvent(int action, View tile) throws Exception {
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
        view.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1000, 400);
    }

    @Test
    public void translateTheSentenceWrongOrderResetsThenRightOrderIsReported() throws Exception {
        AppCompatActivity activity = host(new TranslatePhrase2(), page("21.15", 2, 6, false));
        String[] words = {app.getString(R.string.food_1_l5_f2_o_1), app.getString(R.string.food_1_l5_f2_o_2),
                app.getString(R.string.food_1_l5_f2_o_3), app.getString(R.string.food_1_l5_f2_o_4)};

        drag(activity, words[1]);
        drag(activity, words[0]);
        drag(activity, words[2]);
        drag(activity, words[3]);
        activity.findViewById(R.id.confirm).performClick();
        idle(4000);
        assertReported(false, 2, 1);
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.rvTop)).getAdapter().getItemCount());

        for (String word : words) drag(activity, word);
        activity.findViewById(R.id.confirm).performClick();
        idle(100);
        assertEquals(Arrays.asList(16f), progress);
        idle(2000);
        assertReported(true, 2, 1);
    }

    @Test
    public void translatePhrasePlacesOptionsInTheTwoSlotsAndTakesThemBack() {
        TranslatePhrase activity = Robolectric.buildActivity(TranslatePhrase.class).setup().get();
        activity.findViewById(R.id.option3_layout).performClick();
        activity.findViewById(R.id.option1_layout).performClick();
        assertEquals(Arrays.asList(3, 1), activity.cardsArray);
        assertFalse(activity.findViewById(R.id.option3_layout).isClickable());
        assertTrue(activity.findViewById(R.id.confirm_card).isClickable());

        activity.findViewById(R.id.card1).performClick();
        assertEquals(Arrays.asList(0, 1), activity.cardsArray);
        assertTrue(activity.findViewById(R.id.option3_layout).isClickable());

        activity.findViewById(R.id.option2_layout).performClick();
        assertEquals(Arrays.asList(2, 1), activity.cardsArray);
    }
}
