package mivemex.aprender.lsm.Fragments.MainFragment.GamesAndMore;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.concurrent.TimeUnit;

/** Shared steps of the games tests: a signed-in user, database reads, running the main looper. */
public final class GameTestSupport {
    private GameTestSupport() {
    }

    /**
     * Empties the database and auth stand-ins and signs a fresh account in; returns its uid. The
     * media player is told the raw sounds are short clips, so the answer sounds can play.
     */
    public static String signIn() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        FirebaseDatabase.getInstance().reset();
        FirebaseAuth.reset();
        return FirebaseAuth.signInAccount("player@example.com", "secret123");
    }

    /** The value stored at a database path, or null. */
    public static Object read(String path) {
        final Object[] value = new Object[1];
        FirebaseDatabase.getInstance().getReference(path).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                value[0] = snapshot.getValue();
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        idle();
        return value[0];
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void wait(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(millis, TimeUnit.MILLISECONDS);
    }
}
