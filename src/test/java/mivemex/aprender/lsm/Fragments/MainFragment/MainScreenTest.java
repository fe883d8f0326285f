/*
 * Robolectric tests that drive the main screen activity, the premium-plans screen, the profile
 * page and the activities it opens, then check the views, the shared preferences and the in-memory
 * database. Before each test the database and auth are reset, the app is started, one account is
 * signed in, and two preference files are seeded as a non-premium level 3 user. The helpers build
 * the main activity, open the profile tab, click views and read texts. Each helper idles the main
 * looper afterwards so that posted work runs before any assertion. Started intents are taken from
 * the application's shadow queue in launch order, and each nextStarted call consumes one.
 */
package mivemex.aprender.lsm.Fragments.MainFragment;

import static mivemex.aprender.lsm.SignInTest.idle;
import static mivemex.aprender.lsm.SignInTest.prefs;
import static mivemex.aprender.lsm.SignInTest.read;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.facebook.FacebookActivity;
import com.facebook.internal.NativeProtocol;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import mivemex.aprender.lsm.Fragments.MainFragment.Profile.AccountSettings;
import mivemex.aprender.lsm.Fragments.MainFragment.Profile.OurTeachers;
import mivemex.aprender.lsm.Fragments.MainFragment.Profile.ProfileMain;
import mivemex.aprender.lsm.Fragments.MainFragment.Profile.UnlockPremium;
import mivemex.aprender.lsm.Fragments.MainFragment.Profile.UserProgress;
import mivemex.aprender.lsm.LogIn;
import mivemex.aprender.lsm.R;
import mivemex.aprender.lsm.SignIn;
import mivemex.aprender.lsm.Start;

/** The main screen (its tabs, rate-us sheet and exit), the subscription screen and the profile tab. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * Uid of the account signed in by the setup, used to build database paths such as U/<uid>/R in
     * the assertions.
     */
    private String uid;

    @Before
    public void signIn() throws Exception {
        // Both stores are cleared before the app starts and the account signs in, so no record or
        // user from an earlier test leaks into this one.
        FirebaseDatabase.getInstance().reset();
        FirebaseAuth.reset();
        Start.startApp();
        uid = FirebaseAuth.signInAccount("ana@example.com", "secreto1");
        // Flags are stored as the strings "t" and "f", the same form the assertions below read
        // back, and commit() writes synchronously so the values are in place before any activity
        // is built.
        prefs("basic_info").edit().putString("name", "Ana").putString("premium", "f").putString("profile_image_url", "default")
                .putString("show_rate_us_dialog", "t").commit();
        // Award 1 starts locked so the profile test can see it become unlocked, and progress 2.21
        // is the value behind the 8% expected on the profile page.
        prefs("user_progress").edit().putString("user_level", "3").putFloat("progress", 2.21f).putInt("experience", 10)
                .putInt("total_exp_to_level_up", 80).putString("award_1_unlocked", "f").commit();
    }

    /**
     * setup() takes the activity through create, start and resume, and idle(0) runs only work
     * already due; it does not advance the clock, so delayed work such as the rate-us sheet needs
     * a later idle.
     */
    private static Activity main() {
        Activity activity = Robolectric.buildActivity(MainFragmentManager.class).setup().get();
        idle(0);
        return activity;
    }

    /**
     * Returns and removes the oldest intent started through the application, or null when nothing
     * was started.
     */
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The profile tab's page (the other tabs use some of its ids too). */
    private static View profile(Activity main) {
        // Fragments inside the pager have no id to look up, so the profile page is found by
        // scanning the attached fragments for a ProfileMain; an AssertionError is thrown if the
        // tab click attached none.
        main.findViewById(R.id.profile).performClick();
        idle(0);
        for (androidx.fragment.app.Fragment page : ((androidx.fragment.app.FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (page instanceof ProfileMain) return page.getView();
        }
        throw new AssertionError("no profile page");
    }

    /**
     * Clicks inside a given view (a fragment page or a dialog), while the overload below searches
     * the activity's window; both let posted work run afterwards.
     */
    private static void click(View root, int id) {
        root.findViewById(id).performClick();
        idle(0);
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle(0);
    }

    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /**
     * Throws ClassCastException if the id is not a TextView, and NullPointerException if the id is
     * absent under root.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void eachTabOpensItsPageAndTellsWhichPage() {
        Activity main = main();
        ViewPager pager = main.findViewById(R.id.view_pager);
        // The pager opens on page 3, the lessons page, before any tab is clicked.
        assertEquals(3, pager.getCurrentItem());
        List<Integer> pages = new ArrayList<>();
        // The receiver is registered after the activity has started, so only broadcasts caused by
        // the clicks below are recorded; an intent without the extra would add -1.
        LocalBroadcastManager.getInstance(main).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                pages.add(intent.getIntExtra("page", -1));
            }
        }, new IntentFilter("page_number"));

        int[] tabs = {R.id.glossary, R.id.forum, R.id.games_and_more, R.id.profile, R.id.lessons};
        // Tab order and page index differ: profile maps to page 4 and lessons to page 3, so five
        // clicks must produce the broadcasts 0, 1, 2, 4, 3 in exactly that order.
        int[] expected = {0, 1, 2, 4, 3};
        for (int i = 0; i < tabs.length; i++) {
            click(main, tabs[i]);
            assertEquals(expected[i], pager.getCurrentItem());
        }
        assertEquals(java.util.Arrays.asList(0, 1, 2, 4, 3), pages);
    }

    /**
     * Traces the rate_us_progress counter across starts: it is seeded at 2, and the start that
     * raises it to 3 shows no sheet, while the next start shows it. Declining without the check
     * box resets the counter to 0. Declining with the check box turns the sheet off for good,
     * locally and at U/<uid>/R.
     */
    @Test
    public void rateUsSheetFromTheFourthStartUntilDeclinedForGood() {
        prefs("user_progress").edit().putInt("rate_us_progress", 2).commit();
        main();
        // The sheet is only expected once the clock has moved on, so each start idles 2 s before
        // looking for a dialog.
        idle(2000);
        assertNull(ShadowDialog.getLatestDialog()); // third start
        assertEquals(3, prefs("user_progress").getInt("rate_us_progress", 0));

        main();
        idle(2000);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        sheet.findViewById(R.id.dont_rate_layout).performClick();
        idle(1000);
        assertEquals(0, prefs("user_progress").getInt("rate_us_progress", -1)); // asked again later

        // The counter is put back to 3 so the next start counts as the fourth again.
        prefs("user_progress").edit().putInt("rate_us_progress", 3).commit();
        main();
        idle(2000);
        sheet = ShadowDialog.getLatestDialog();
        // Ticking the check box before declining is what makes the refusal permanent.
        sheet.findViewById(R.id.check_box).performClick();
        sheet.findViewById(R.id.dont_rate_layout).performClick();
        idle(1000);
        assertEquals("f", prefs("basic_info").getString("show_rate_us_dialog", null));
        assertEquals("f", read("U/" + uid + "/R"));
    }

    /**
     * The first press only arms the exit. Once 2.5 s pass that arm has expired, so the second
     * press merely re-arms it, and the third press, inside the new window, finishes the activity.
     */
    @Test
    public void backTwiceLeaves() {
        Activity main = main();
        main.onBackPressed();
        assertFalse(main.isFinishing());
        idle(2500);
        main.onBackPressed();
        assertFalse(main.isFinishing()); // the first press has timed out
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    /**
     * No billing store is reachable in Robolectric, so tapping each of the three plans must start
     * no activity and must leave the premium flags untouched in the preferences and at
     * U/<uid>/Premium.
     */
    @Test
    public void unlockPremiumShowsThreePlansAndWithNoStoreAPurchaseLeavesPremiumOff() {
        Activity unlock = Robolectric.buildActivity(UnlockPremium.class).setup().get();
        idle(1000);
        assertEquals("$29.99 MX", text(unlock, R.id.price_1));
        assertEquals("$499.00 MX", text(unlock, R.id.price_2));
        for (int option : new int[]{R.id.option1_layout, R.id.option2_layout, R.id.option3_layout}) {
            click(unlock, option);
            idle(1000);
        }
        // Null here means none of the three taps launched anything.
        assertNull(nextStarted());
        assertEquals("f", prefs("basic_info").getString("premium", null));
        assertFalse(prefs("basic_info").getBoolean("user_purchased_premium", false));
        assertNull(read("U/" + uid + "/Premium"));
        click(unlock, R.id.back_layout);
        assertTrue(unlock.isFinishing());
    }

    @Test
    public void profileSummaryAndAFirstNewImageEarnsAwardOne() {
        Activity main = main();
        View profile = profile(main);
        assertEquals("Ana", text(profile, R.id.name_textView));
        assertEquals("Nivel 3", text(profile, R.id.lvl_textView));
        // The percentage is asserted as it is shown on the page.
        assertEquals("8%", text(profile, R.id.lsm_progress)); // 2.21 is lesson 13 of 161
        assertEquals(View.GONE, profile.findViewById(R.id.premium_animation).getVisibility());

        click(profile, R.id.profile_image);
        RecyclerView avatars = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view);
        // The dialog's RecyclerView gets no layout pass of its own here, so it is measured (320
        // wide exactly, at most 470 high) and laid out by hand; without that,
        // findViewHolderForAdapterPosition returns null.
        avatars.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(470, View.MeasureSpec.AT_MOST));
        avatars.layout(0, 0, 320, 470);
        // Adapter position 4 is zero-based and is expected to store "profile_5", both in
        // basic_info and at U/<uid>/PI.
        avatars.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.profile_image).performClick();
        idle(0);
        assertEquals("profile_5", prefs("basic_info").getString("profile_image_url", null));
        assertEquals("profile_5", read("U/" + uid + "/PI"));
        // Choosing a first new image unlocks award 1 locally and at A/<uid>/A_1, and the award's
        // dialog is expected to be the latest one shown.
        assertEquals("t", prefs("user_progress").getString("award_1_unlocked", null));
        assertEquals("t", read("A/" + uid + "/A_1"));
        assertEquals("fotogenico", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.header));
    }

    @Test
    public void profileOpensProgressSettingsTeachersAndSocialPages() {
        Activity main = main();
        View profile = profile(main);
        click(profile, R.id.account_progress);
        // Each click starts one intent, and nextStarted consumes it, so each assertion sees the
        // launch from the click just before it.
        assertEquals(UserProgress.class.getName(), nextStarted().getComponent().getClassName());
        click(profile, R.id.our_teachers_layout);
        assertEquals(OurTeachers.class.getName(), nextStarted().getComponent().getClassName());
        click(profile, R.id.twitter_layout);
        assertEquals(Intent.ACTION_VIEW, nextStarted().getAction());
        click(profile, R.id.youtube_layout);
        assertEquals(Intent.ACTION_VIEW, nextStarted().getAction());
        click(profile, R.id.facebook_layout);
        assertEquals(Intent.ACTION_VIEW, nextStarted().getAction());
        click(profile, R.id.account_settings_layout);
        assertEquals(AccountSettings.class.getName(), nextStarted().getComponent().getClassName());

        // A started intent is not turned into a running activity automatically, so UserProgress is
        // built directly; it reads the seeded level "3".
        Activity progress = Robolectric.buildActivity(UserProgress.class).setup().get();
        assertEquals("3", text(progress, R.id.level_value));
        click(progress, R.id.award_1_layout);
        assertEquals("fotogenico", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.header));
        // header_layout acts as the back control and finishes the activity.
        click(progress, R.id.header_layout);
        assertTrue(progress.isFinishing());
    }

    @Test
    public void accountSettingsRenamesTheProfileAndLogsOutBackToLogIn() {
        Activity main = main();
        View profile = profile(main);
        Activity settings = Robolectric.buildActivity(AccountSettings.class).setup().get();
        // Built while the main activity is alive, so the rename below can be checked on the
        // profile page that is already open.
        idle(0);
        ((EditText) settings.findViewById(R.id.userName_Text)).setText("B3to");
        click(settings, R.id.save_name_layout);
        // A name containing a digit, as here, is refused with an error and the profile page keeps
        // the old name.
        assertEquals("Por favor ingresa un nombre valido.", ((EditText) settings.findViewById(R.id.userName_Text)).getError().toString());
        assertEquals("Ana", text(profile, R.id.name_textView));

        ((EditText) settings.findViewById(R.id.userName_Text)).setText("Beto");
        click(settings, R.id.save_name_layout);
        // A valid name updates the open profile page and U/<uid>/N, and closes the settings
        // screen.
        assertEquals("Beto", text(profile, R.id.name_textView));
        assertEquals("Beto", read("U/" + uid + "/N"));
        assertTrue(settings.isFinishing());

        settings = Robolectric.buildActivity(AccountSettings.class).setup().get();
        idle(0);
        // Logging out clears the current user and starts SignIn; once SignIn has run with no user
        // for 2 s, it starts LogIn.
        click(settings, R.id.log_out_layout);
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        Intent signIn = nextStarted();
        assertEquals(SignIn.class.getName(), signIn.getComponent().getClassName());
        Robolectric.buildActivity(SignIn.class, signIn).setup();
        idle(2000);
        assertEquals(LogIn.class.getName(), nextStarted().getComponent().getClassName());
    }

    /**
     * After a logout, signing in as a second account must restore that account's own record rather
     * than keep the first account's local data.
     */
    @Test
    public void logOutThenAnotherAccountIsRestoredFromItsOwnRecord() throws Exception {
        // The hangman trial is seeded for the first account so that its later absence shows the
        // game_trials file was cleared.
        prefs("game_trials").edit().putString("hangman_trial", "f").commit();
        Activity settings = Robolectric.buildActivity(AccountSettings.class).setup().get();
        idle(0);
        click(settings, R.id.log_out_layout);
        assertEquals(SignIn.class.getName(), nextStarted().getComponent().getClassName());

        String beto = FirebaseAuth.signInAccount("beto@example.com", "secreto2");
        // Loads the second account's record under its uid in the three nodes SignIn restores from;
        // no awards or other nodes are given.
        FirebaseDatabase.getInstance().loadJson("{\"U\":{\"" + beto + "\":{\"N\":\"Beto\",\"E\":\"beto@example.com\",\"PI\":\"profile_2\","
                + "\"Premium\":\"f\",\"SHOW_PROMO\":\"f\"}},\"UL\":{\"" + beto + "\":{\"EX\":\"5\",\"TEX\":\"50\",\"UL\":\"1\"}},"
                + "\"PG\":{\"" + beto + "\":{\"PG\":\"1.12\"}}}");
        Robolectric.buildActivity(SignIn.class).setup();
        idle(4000);
        assertEquals(MainFragmentManager.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("Beto", prefs("basic_info").getString("name", null));
        assertEquals("profile_2", prefs("basic_info").getString("profile_image_url", null));
        assertEquals("1", prefs("user_progress").getString("user_level", null));
        // A delta of 0 is enough because the float is stored and read back unchanged.
        assertEquals(1.12f, prefs("user_progress").getFloat("progress", 0), 0);
        // Null means the first account's game trial did not survive the switch.
        assertNull(prefs("game_trials").getString("hangman_trial", null));
    }

    @Test
    public void aFacebookShareGrantsTheReferralAndRestarts() {
        Activity main = main();
        View profile = profile(main);
        // The referral button starts FacebookActivity for a result, so the intent is taken from
        // the activity's shadow rather than the application's queue.
        click(profile, R.id.refer_a_friend_button);
        Intent share = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(FacebookActivity.class.getName(), share.getComponent().getClassName());

        Bundle posted = new Bundle();
        posted.putString("postId", "1");
        // createProtocolResultIntent wraps the bundle with a post id the way the Facebook protocol
        // returns a finished share, and receiveResult delivers it to the activity's
        // onActivityResult as a successful result.
        shadowOf(main).receiveResult(share, Activity.RESULT_OK, NativeProtocol.createProtocolResultIntent(share, posted, null));
        idle(2000);
        // A completed share is expected to write referral level "1" at REFERRALS/<uid>/LEVEL and
        // to show a thanks dialog.
        assertEquals("1", read("REFERRALS/" + uid + "/LEVEL"));
        Dialog thanks = ShadowDialog.getLatestDialog();
        assertTrue(thanks.isShowing());
        // The dialog's reset button restarts the app at SignIn and finishes the main activity.
        thanks.findViewById(R.id.reset_app_button).performClick();
        idle(0);
        assertEquals(SignIn.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }
}
