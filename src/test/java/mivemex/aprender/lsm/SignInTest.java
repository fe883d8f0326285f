/*
 * Robolectric tests of the path from the launcher to the main screen: LogIn and account creation,
 * registering a new profile, the one-time promo, restoring or syncing progress from the database,
 * the offline screen, a forum suspension and invite credits. It also holds the public static
 * helpers idle, read and prefs that MainScreenTest imports. read fetches one database node by
 * registering a single-value listener and idling, so the callback runs before the value is
 * returned. seedUser loads a complete user record so that SignIn has something to restore. Before
 * each test the database and auth are reset and the app is started.
 */
package mivemex.aprender.lsm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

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
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;
import java.util.Calendar;

import mivemex.aprender.lsm.Fragments.MainFragment.Forum.ForumFragmentManager;
import mivemex.aprender.lsm.Fragments.MainFragment.MainFragmentManager;
import mivemex.aprender.lsm.Fragments.Premium.PremiumFragmentManager;

/** From the launcher to the main screen: LogIn, the profile registration, the promo, restarts and invites. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    @Before
    public void reset() throws Exception {
        FirebaseDatabase.getInstance().reset();
        FirebaseAuth.reset();
        Start.startApp();
    }

    /**
     * Shared with the other test classes; 0 runs only tasks already due, while a larger value
     * moves the clock so delayed handlers fire.
     */
    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * The one-element array lets the anonymous listener hand its value back. The result stays null
     * when the node is absent, when the read is cancelled, or when the callback has not run by the
     * end of idle(0).
     */
    public static Object read(String path) {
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

    /**
     * Opens the same named file the app opens through Robolectric's application context, so writes
     * made here are seen by the activities and the reverse.
     */
    public static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Builds SignIn with the given intent, taking it through create, start and resume, then runs
     * the work it posted.
     */
    private static Activity signIn(Intent intent) {
        Activity activity = Robolectric.buildActivity(SignIn.class, intent).setup().get();
        idle(0);
        return activity;
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Loads a full record for uid at level 2, experience 20 and progress 2.11, with award 1
     * unlocked; SHOW_PROMO is set from the argument and the rest of the values are fixed.
     */
    private static void seedUser(String uid, String showPromo) throws Exception {
        FirebaseDatabase.getInstance().loadJson("{\"U\":{\"" + uid + "\":{\"N\":\"Ana\",\"E\":\"ana@example.com\",\"PI\":\"default\","
                + "\"Premium\":\"f\",\"R\":\"t\",\"SHOW_PROMO\":\"" + showPromo + "\"}},"
                + "\"UL\":{\"" + uid + "\":{\"EX\":\"20\",\"TEX\":\"80\",\"UL\":\"2\"}},"
                + "\"PG\":{\"" + uid + "\":{\"PG\":\"2.11\"}},"
                + "\"US\":{\"" + uid + "\":{\"T\":\"1/1/2020\",\"TW\":\"2/1/2020\",\"S\":\"0\"}},"
                + "\"A\":{\"" + uid + "\":{\"A_1\":\"t\",\"A_2\":\"f\",\"A_3\":\"f\",\"A_4\":\"f\",\"A_5\":\"f\",\"A_6\":\"f\","
                + "\"A_7\":\"f\",\"A_8\":\"f\",\"A_9\":\"f\",\"t\":\"1\"}}}");
    }

    @Test
    public void firstStartOpensLogInWhichRefusesBadFieldsAndCreatesTheAccount() {
        signIn(new Intent(RuntimeEnvironment.getApplication(), SignIn.class));
        // With no signed-in user, SignIn is expected to start LogIn once 2 s have passed.
        idle(2000);
        Intent logInIntent = nextStarted();
        assertEquals(LogIn.class.getName(), logInIntent.getComponent().getClassName());

        Activity logIn = Robolectric.buildActivity(LogIn.class, logInIntent).setup().get();
        logIn.findViewById(R.id.login).performClick();
        assertEquals("Por favor ingresa tu correo", ((EditText) logIn.findViewById(R.id.email)).getError().toString());
        assertEquals("Por favor ingresa tu contraseña", ((EditText) logIn.findViewById(R.id.password)).getError().toString());

        // A password is typed so that only the malformed email can cause the error asserted next.
        type(logIn, R.id.email, "ana@");
        type(logIn, R.id.password, "secreto1");
        logIn.findViewById(R.id.login).performClick();
        assertEquals("Por favor ingresa un email valido.", ((EditText) logIn.findViewById(R.id.email)).getError().toString());

        type(logIn, R.id.email, "ana@example.com");
        // Registering without the terms box ticked creates no user.
        logIn.findViewById(R.id.registration).performClick(); // terms not accepted
        idle(0);
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        logIn.findViewById(R.id.login).performClick(); // no such account yet
        idle(0);
        assertNull(FirebaseAuth.getInstance().getCurrentUser());

        logIn.findViewById(R.id.terms_check_box).performClick();
        logIn.findViewById(R.id.registration).performClick();
        idle(0);
        assertEquals("ana@example.com", FirebaseAuth.getInstance().getCurrentUser().getEmail());
        Intent back = nextStarted();
        assertEquals(SignIn.class.getName(), back.getComponent().getClassName());
        // Without an invite, the referral extra is a single space rather than null or empty.
        assertEquals(" ", back.getStringExtra("referralID"));
        assertTrue(logIn.isFinishing());
    }

    @Test
    public void newProfileIsRegisteredThenThePromoOnceThenTheLessonsTab() {
        // Signed in but with no record in the database, so SignIn shows the registration form
        // instead of moving on.
        String uid = FirebaseAuth.signInAccount("ana@example.com", "secreto1");
        Activity signIn = signIn(new Intent(RuntimeEnvironment.getApplication(), SignIn.class));
        assertEquals(View.VISIBLE, signIn.findViewById(R.id.userInfo_Layout).getVisibility());

        type(signIn, R.id.userName_Text, "Ana 2");
        type(signIn, R.id.email_Text, "ana@example");
        signIn.findViewById(R.id.confirm).performClick();
        assertEquals("Por favor ingresa un nombre valido.", ((EditText) signIn.findViewById(R.id.userName_Text)).getError().toString());
        assertEquals("Por favor ingresa un email valido.", ((EditText) signIn.findViewById(R.id.email_Text)).getError().toString());
        // Refused input writes nothing: the whole U/<uid> node is still absent.
        assertNull(read("U/" + uid));

        type(signIn, R.id.userName_Text, "Ana María");
        type(signIn, R.id.email_Text, "ana@example.com");
        signIn.findViewById(R.id.confirm).performClick();
        // A valid name and email write the record and the name, and after 4 s the promo is
        // started.
        idle(4000);
        assertEquals("f", read("U/" + uid + "/Premium"));
        assertEquals("Ana María", prefs("basic_info").getString("name", null));
        Intent promoIntent = nextStarted();
        assertEquals(PremiumFragmentManager.class.getName(), promoIntent.getComponent().getClassName());

        Activity promo = Robolectric.buildActivity(PremiumFragmentManager.class, promoIntent).setup().get();
        // Four next-page clicks, each followed by 1 s of idling, go through the promo; afterwards
        // it must be marked as seen locally and at U/<uid>/SHOW_PROMO, and the main screen must
        // start.
        for (int page = 0; page < 4; page++) {
            promo.findViewById(R.id.next_page_layout).performClick();
            idle(1000);
        }
        assertFalse(prefs("user_progress").getBoolean("show_promo_message", true));
        assertEquals("f", read("U/" + uid + "/SHOW_PROMO"));
        assertEquals(MainFragmentManager.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void signedInOnAFreshInstallRestoresProgressAndGoesStraightToTheMainScreen() throws Exception {
        String uid = FirebaseAuth.signInAccount("ana@example.com", "secreto1");
        // The preferences are empty here, like a fresh install, so SignIn restores everything from
        // the seeded record.
        seedUser(uid, "f");
        // Written after seeding so that the HMT value is added to the loaded record.
        FirebaseDatabase.getInstance().getReference("U/" + uid + "/HMT").setValue("f");
        signIn(new Intent(RuntimeEnvironment.getApplication(), SignIn.class));
        idle(4000);
        assertEquals(MainFragmentManager.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("f", prefs("game_trials").getString("hangman_trial", null)); // the spent hangman trial, as the menu wrote it
        assertEquals("2", prefs("user_progress").getString("user_level", null));
        assertEquals(20, prefs("user_progress").getInt("experience", 0));
        assertEquals(2.11f, prefs("user_progress").getFloat("progress", 0), 0);
        assertEquals("t", prefs("user_progress").getString("award_1_unlocked", null));
        assertEquals("Ana", prefs("basic_info").getString("name", null));
    }

    @Test
    public void aUserPenalisedThreeTimesFindsTheForumSuspendedAtTheNextStart() throws Exception {
        String uid = FirebaseAuth.signInAccount("ana@example.com", "secreto1");
        seedUser(uid, "f");
        // The count is set after seeding, so the record holds 3 reports when SignIn runs.
        FirebaseDatabase.getInstance().getReference("U/" + uid + "/FORUM/REPORTS").setValue(3);
        signIn(new Intent(RuntimeEnvironment.getApplication(), SignIn.class));
        idle(4000);

        // The forum fragment is hosted in a plain AppCompatActivity; it is expected to hide its
        // main layout and show the suspension text.
        AppCompatActivity forum = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        forum.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ForumFragmentManager()).commitNow();
        assertEquals(View.GONE, forum.findViewById(R.id.main_layout).getVisibility());
        assertEquals(forum.getString(R.string.forum_suspension_message),
                ((TextView) forum.findViewById(R.id.forum_suspension_message)).getText().toString());
    }

    @Test
    public void signedInWithLocalProgressSyncsTheLevelFromTheDatabase() throws Exception {
        seedUser(FirebaseAuth.signInAccount("ana@example.com", "secreto1"), "f");
        // Local data already exists, so SignIn only syncs from the database: the experience of 5
        // is replaced by 20 and award 1 is copied in, while the name stays local.
        prefs("basic_info").edit().putString("name", "Ana L").putString("premium", "f").commit();
        prefs("user_progress").edit().putString("user_level", "2").putInt("experience", 5).putBoolean("show_promo_message", false)
                .putString("tomorrow", "2/1/2020").commit();
        signIn(new Intent(RuntimeEnvironment.getApplication(), SignIn.class));
        idle(4000);
        assertEquals(20, prefs("user_progress").getInt("experience", 0));
        assertEquals("t", prefs("user_progress").getString("award_1_unlocked", null));
        assertEquals("Ana L", prefs("basic_info").getString("name", null)); // kept: this install's data is not restored over
        assertEquals(MainFragmentManager.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void offlineAndNotPremiumShowsTheReconnectScreenUntilRetryFindsTheNetwork() throws Exception {
        seedUser(FirebaseAuth.signInAccount("ana@example.com", "secreto1"), "f");
        // The current network is kept so it can be restored later; the emulated network is then
        // removed so the device reads as offline.
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);

        Activity signIn = signIn(new Intent(RuntimeEnvironment.getApplication(), SignIn.class));
        idle(4000);
        assertEquals(View.VISIBLE, signIn.findViewById(R.id.reconnect_layout).getVisibility());
        assertEquals(View.VISIBLE, signIn.findViewById(R.id.reconnect_button).getVisibility());
        assertNull(nextStarted());

        // Retrying while still offline must start nothing.
        signIn.findViewById(R.id.reconnect_button).performClick();
        idle(4000);
        assertNull(nextStarted());

        // Restores the original network, or a connected Wi-Fi one when there was none, so the next
        // retry finds a connection.
        shadowOf(connectivity).setActiveNetworkInfo(online != null ? online
                : ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        signIn.findViewById(R.id.reconnect_button).performClick();
        idle(4000);
        // Once a retry finds the network, the reconnect layout is hidden and the main screen
        // starts.
        assertEquals(View.GONE, signIn.findViewById(R.id.reconnect_layout).getVisibility());
        assertEquals(MainFragmentManager.class.getName(), nextStarted().getComponent().getClassName());
    }

    /**
     * The inviter starts with COUNT 3 and LEVEL 1. Registering through an invite raises COUNT to 4
     * and LEVEL to 2, and sets DATE to today.
     */
    @Test
    public void registeringFromAnInviteCreditsTheInvitersReferrals() throws Exception {
        FirebaseDatabase.getInstance().loadJson("{\"REFERRALS\":{\"inviter\":{\"COUNT\":\"3\",\"LEVEL\":\"1\",\"DATE\":\"1/1/2020\"}}}");
        FirebaseAuth.signInAccount("beto@example.com", "secreto1");
        Activity signIn = signIn(new Intent(RuntimeEnvironment.getApplication(), SignIn.class).putExtra("referralID", "inviter"));
        type(signIn, R.id.userName_Text, "Beto");
        type(signIn, R.id.email_Text, "beto@example.com");
        signIn.findViewById(R.id.confirm).performClick();
        // idle(0) is enough here, so the credit is expected as soon as the work the confirm click
        // posted has run.
        idle(0);

        Calendar today = Calendar.getInstance();
        assertEquals("4", read("REFERRALS/inviter/COUNT"));
        assertEquals("2", read("REFERRALS/inviter/LEVEL"));
        // The expected date is written as day/month/year with no zero padding, adding 1 because
        // Calendar.MONTH counts from 0.
        assertEquals(today.get(Calendar.DAY_OF_MONTH) + "/" + (today.get(Calendar.MONTH) + 1) + "/" + today.get(Calendar.YEAR),
                read("REFERRALS/inviter/DATE"));
    }
}
