/*
 * Robolectric tests of LevelFinishedFragmentManager, started with an "increase_level" flag and a
 * "level" name, and of the LessonFailed screen. On a first finish, the activity reads the user's
 * level record under UL/uid and adds the lesson's experience. It writes the result to the
 * "user_progress" preferences and back to the database, and it picks its pager pages. Those pages
 * depend on the "premium" string in "basic_info" and on whether an award is won. confirm waits the
 * given time, then clicks the confirm button of the page on show. The last click finishes the
 * activity.
 */
package mivemex.aprender.lsm.Fragments.LevelFinished;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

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
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mivemex.aprender.lsm.R;

@RunWith(RobolectricTestRunner.class)
public class LevelFinishedTest {

    private String uid;

    @Before
    public void signIn() {
        FirebaseDatabase.getInstance().reset();
        FirebaseAuth.reset();
        uid = FirebaseAuth.signInAccount("ana@example.com", "secreto");
    }

    private void premium(String value) {
        // commit writes at once, so the premium flag is in place before the activity reads it in
        // start.
        RuntimeEnvironment.getApplication().getSharedPreferences("basic_info", Context.MODE_PRIVATE)
                .edit().putString("premium", value).commit();
    }

    private Activity start(boolean increaseLevel, String level) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LevelFinishedFragmentManager.class)
                .putExtra("increase_level", increaseLevel).putExtra("level", level);
        // setup takes the activity through create, start and resume; the following idle runs
        // whatever it queued on the main looper.
        Activity activity = Robolectric.buildActivity(LevelFinishedFragmentManager.class, intent).setup().get();
        idle(0);
        return activity;
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static List<Class<?>> pages(Activity activity) {
        ViewPager pager = activity.findViewById(R.id.no_swipe_viewpager);
        List<Class<?>> pages = new ArrayList<>();
        for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            pages.add(fragment.getClass());
        }
        // This checks that the fragment manager holds one fragment for each adapter page, so the
        // returned list matches the pager's pages in count.
        assertEquals(pager.getAdapter().getCount(), pages.size());
        return pages;
    }

    /** Clicks the confirm button of the page on show, as the user does once it is enabled. */
    private static void confirm(Activity activity, long waitMillis) {
        idle(waitMillis);
        ViewPager pager = activity.findViewById(R.id.no_swipe_viewpager);
        // The pager's current item is used as an index into getFragments, which relies on
        // fragments being listed in page order.
        Fragment page = ((FragmentActivity) activity).getSupportFragmentManager().getFragments().get(pager.getCurrentItem());
        View confirm = page.getView().findViewById(R.id.confirm);
        confirm.performClick();
        idle(0);
    }

    private Object stored(String path) {
        // The one-element array lets the listener store a value that the method can return; it
        // stays null if no value arrives.
        Object[] value = new Object[1];
        FirebaseDatabase.getInstance().getReference(path).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                value[0] = snapshot.getValue();
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        // Idling delivers the listener callback before the value is read.
        idle(0);
        return value[0];
    }

    @Test
    public void firstFinishComputesAndStoresExperienceShowsTheAwardAndTheAdThenCloses() {
        premium("f");
        Map<String, Object> level = new HashMap<>();
        level.put("UL", "4");
        level.put("TEX", "20");
        level.put("EX", "15");
        // Level, total and experience are stored as strings such as "4", "20" and "15".
        FirebaseDatabase.getInstance().getReference().child("UL").child(uid).setValue(level);

        Activity activity = start(true, "1.11");

        // 10 for the lesson, 1 for the first lesson today, 0 for a first day streak: 11 exp, of which 5 close
        // level 4; level 5 needs 25 and keeps 6, and reaching level 5 wins award 2.
        assertEquals(java.util.Arrays.asList(Congrats.class, ExpRecap.class, AwardProgressFragment.class, AdFragment.class), pages(activity));
        SharedPreferences progress = activity.getSharedPreferences("user_progress", Context.MODE_PRIVATE);
        assertEquals("5", progress.getString("user_level", null));
        // The preferences keep the level as a string but experience and its total as ints, while
        // the database below keeps all three as strings.
        assertEquals(6, progress.getInt("experience", -1));
        assertEquals(25, progress.getInt("total_exp_to_level_up", -1));
        Map<?, ?> storedLevel = (Map<?, ?>) stored("UL/" + uid);
        assertEquals("5", storedLevel.get("UL"));
        assertEquals("6", storedLevel.get("EX"));
        assertEquals("25", storedLevel.get("TEX"));

        // Each page is given its own wait before its confirm is clicked: 3000 ms for Congrats,
        // 15000 ms for the recap and the award page, and 8000 ms for the ad.
        confirm(activity, 3000);
        confirm(activity, 15000);
        confirm(activity, 15000);
        // The award is marked "t" only once the award page has been confirmed.
        assertEquals("t", progress.getString("award_2_unlocked", null));
        confirm(activity, 8000);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void firstFinishWithoutAwardForPremiumShowsCongratsAndRecapOnly() {
        premium("t");
        Map<String, Object> level = new HashMap<>();
        level.put("UL", "7");
        level.put("TEX", "40");
        // With 0 experience toward 40, the 11 gained reach only 11, so there is no level up, no
        // award and, for a premium user, no ad page.
        level.put("EX", "0");
        FirebaseDatabase.getInstance().getReference().child("UL").child(uid).setValue(level);

        Activity activity = start(true, "1.12");

        assertEquals(java.util.Arrays.asList(Congrats.class, ExpRecap.class), pages(activity));
        assertEquals(11, activity.getSharedPreferences("user_progress", Context.MODE_PRIVATE).getInt("experience", -1));
    }

    @Test
    public void replayShowsCongratsAndTheAdOnlyWhenNotPremium() {
        premium("f");
        Activity activity = start(false, "1.11");
        assertEquals(java.util.Arrays.asList(Congrats.class, AdFragment.class), pages(activity));
        // A replay writes no level record to the database.
        assertNull(stored("UL/" + uid));
        confirm(activity, 3000);
        confirm(activity, 8000);
        assertTrue(activity.isFinishing());

        // The premium flag is switched within this test, and a second activity is started with the
        // same replay extras.
        premium("t");
        Activity premiumActivity = start(false, "1.11");
        assertEquals(java.util.Collections.singletonList(Congrats.class), pages(premiumActivity));
        confirm(premiumActivity, 3000);
        assertTrue(premiumActivity.isFinishing());
    }

    @Test
    public void failedExamShowsLessonFailedAndItsButtonCloses() {
        // LessonFailed needs no extras; its confirm button alone closes it.
        Activity activity = Robolectric.buildActivity(LessonFailed.class).setup().get();
        activity.findViewById(R.id.confirm).performClick();
        assertTrue(activity.isFinishing());
    }
}
