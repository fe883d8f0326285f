package mivemex.aprender.lsm.Fragments.Games;

import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Hosts one lesson page (a game fragment) in a plain activity with the arguments that
 * FragmentManagerGames.getBundle gives it, and records what the page broadcasts to its host.
 * Until FragmentManagerGames is in the build, the game tests run their pages here.
 */
class LessonPageHost {

    final AppCompatActivity activity;
    final List<Intent> sent = new ArrayList<>();

    LessonPageHost(Fragment page, String level, String fragment, int totalLevels, float userProgress, boolean isExam) {
        // The answer sounds play as media of a second.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Bundle bundle = new Bundle();
        bundle.putString("level", level);
        bundle.putInt("total_levels", totalLevels);
        bundle.putString("lesson", "Lección");
        bundle.putFloat("user_progress", userProgress);
        bundle.putBoolean("is_exam", isExam);
        bundle.putString("fragment", fragment);
        bundle.putInt("difficulty", 1);
        page.setArguments(bundle);
        BroadcastReceiver recorder = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                sent.add(intent);
            }
        };
        LocalBroadcastManager manager = LocalBroadcastManager.getInstance(activity);
        manager.registerReceiver(recorder, new IntentFilter("next_game"));
        manager.registerReceiver(recorder, new IntentFilter("update_level_progress"));
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        idle(0);
    }

    /** What the host sends to its pages. */
    void send(Intent intent) {
        LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
        idle(0);
    }

    List<Intent> sent(String action) {
        List<Intent> found = new ArrayList<>();
        for (Intent intent : sent) {
            if (intent.getAction().equals(action)) {
                found.add(intent);
            }
        }
        return found;
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
