package mivemex.aprender.lsm.Fragments.Games;

import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.ArrayList;
import java.util.List;

import mivemex.aprender.lsm.R;

/**
 * The lesson host, FragmentManagerGames, started as the lessons tab starts it with a lesson code, and
 * every local broadcast its game pages send.
 */
public final class GameHost {

    public final FragmentManagerGames activity;
    /** Every local broadcast a game sends, in order. */
    public final List<Intent> sent = new ArrayList<>();

    public GameHost(String code, String level, float userProgress, boolean isExam) {
        // Each test's application gets a broadcast manager of its own, free of an earlier test's pages.
        try {
            Field instance = LocalBroadcastManager.class.getDeclaredField("mInstance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // The answer sounds play as media of a second.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        BroadcastReceiver record = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                sent.add(intent);
            }
        };
        IntentFilter filter = new IntentFilter("next_game");
        filter.addAction("update_level_progress");
        filter.addAction("unlock_next_level");
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(record, filter);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FragmentManagerGames.class)
                .putExtra("code", code).putExtra("level", level).putExtra("lesson", "Lecci\u00f3n " + level)
                .putExtra("user_progress", userProgress).putExtra("is_exam", isExam);
        activity = Robolectric.buildActivity(FragmentManagerGames.class, intent).setup().get();
        idle(0);
    }

    /**
     * A code of this many pages with the game id on the given page (from 1), for a page that no
     * lesson code of the lessons tab puts there, or not as its last page; the other pages are
     * EspToLSM, which opens on any page.
     */
    public static String code(int pages, int page, char id) {
        char[] code = new char[pages + 1];
        Arrays.fill(code, '1');
        code[0] = (char) ('0' + pages);
        code[page] = id;
        return new String(code);
    }

    /** The game on page k (from 1). */
    @SuppressWarnings("unchecked")
    public <T extends Fragment> T page(int k) {
        ViewPager pager = activity.findViewById(R.id.view_pager);
        return (T) ((FragmentManagerGames.ViewPagerAdapter) pager.getAdapter()).getItem(k - 1);
    }

    /** Page k's answer as its game reports it to the host, for a page the test does not play (the last page names page 1 next). */
    public void answered(int k, boolean right) {
        int pages = ((ViewPager) activity.findViewById(R.id.view_pager)).getAdapter().getCount();
        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("next_game")
                .putExtra("correct_answer", right).putExtra("current_fragment", k - 1).putExtra("next_game", k == pages ? 0 : k));
        idle(0);
    }

    /** The activities the lesson started, in order. */
    public List<String> started() {
        List<String> started = new ArrayList<>();
        for (Intent intent; (intent = shadowOf(activity).getNextStartedActivity()) != null; ) {
            started.add(intent.getComponent().getClassName());
        }
        return started;
    }

    public Intent last(String action) {
        Intent found = null;
        for (Intent intent : sent) {
            if (intent.getAction().equals(action)) found = intent;
        }
        return found;
    }

    /** The broadcasts of this action, in order. */
    public List<Intent> all(String action) {
        List<Intent> found = new ArrayList<>();
        for (Intent intent : sent) {
            if (intent.getAction().equals(action)) found.add(intent);
        }
        return found;
    }

    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    public static void press(View view, int action) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0, 0, 0));
        idle(0);
    }

    /** True when a window on screen, such as a popup, shows this text. */
    public static boolean onScreen(String text) {
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            if (holds(windows.getRootView(name), text)) return true;
        }
        return false;
    }

    private static boolean holds(View view, String text) {
        if (view == null || !view.isShown()) return false;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (holds(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    public static Object stored(String path) {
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
        idle(0);
        return value[0];
    }

    public static float progress() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("user_progress", Context.MODE_PRIVATE)
                .getFloat("progress", 0f);
    }
}
