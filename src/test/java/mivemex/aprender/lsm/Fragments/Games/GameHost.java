package mivemex.aprender.lsm.Fragments.Games;

import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Hosts one game page in a plain activity, with the arguments the lesson host gives a page. */
public final class GameHost {

    public final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    /** Every local broadcast a game sends, in order. */
    public final List<Intent> sent = new ArrayList<>();

    public GameHost() {
        BroadcastReceiver record = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                sent.add(intent);
            }
        };
        IntentFilter filter = new IntentFilter("next_game");
        filter.addAction("update_level_progress");
        filter.addAction("unlock_next_level");
        LocalBroadcastManager.getInstance(activity).registerReceiver(record, filter);
    }

    public <T extends Fragment> T show(T game, String level, String fragment, int totalLevels, float userProgress, boolean isExam) {
        Bundle bundle = new Bundle();
        bundle.putString("level", level);
        bundle.putString("lesson", "Lección");
        bundle.putString("fragment", fragment);
        bundle.putInt("total_levels", totalLevels);
        bundle.putFloat("user_progress", userProgress);
        bundle.putBoolean("is_exam", isExam);
        bundle.putInt("difficulty", 1);
        game.setArguments(bundle);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, game).commitNow();
        idle(0);
        return game;
    }

    public void send(Intent intent) {
        LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
        idle(0);
    }

    public Intent last(String action) {
        Intent found = null;
        for (Intent intent : sent) {
            if (intent.getAction().equals(action)) found = intent;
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
