/*
 * Drives the games tab inside a bare AppCompatActivity under Robolectric: which premium banner
 * shows, which info sheet a game tile opens, which activity the sheet's buttons start, and how a
 * free user's single trial per game is spent and then refused. Each test writes the premium flag
 * into basic_info and then builds the host through openTab, so the fragment reads the flag as it
 * is created. setUp signs in and keeps the user id, so trial flags written to the database under
 * that id can be read back.
 */
package mivemex.aprender.lsm.Fragments.MainFragment.GamesAndMore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import org.robolectric.RuntimeEnvironment;

import com.rey.material.app.BottomSheetDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import mivemex.aprender.lsm.Fragments.MainFragment.GamesAndMore.Hangman.HangmanMain;
import mivemex.aprender.lsm.Fragments.MainFragment.GamesAndMore.Memorama.MemoramaMain;
import mivemex.aprender.lsm.Fragments.MainFragment.GamesAndMore.Ranking.Ranking;
import mivemex.aprender.lsm.Fragments.MainFragment.Profile.UnlockPremium;
import mivemex.aprender.lsm.R;

/** The games tab hosted as the main pager will host it: menu, info sheets and the premium gate. */
@RunWith(RobolectricTestRunner.class)
public class GamesMenuTest {
    /**
     * Id returned by GameTestSupport.signIn; the database paths U/<uid>/MET and U/<uid>/HMT are
     * built from it.
     */
    private String uid;
    private AppCompatActivity host;

    @Before
    public void setUp() {
        uid = GameTestSupport.signIn();
    }

    /**
     * Must run before any tile is clicked. commit() writes the flag synchronously, and commitNow
     * attaches the fragment at once, so the fragment already sees "f" or "t" when it builds its
     * views. Calling this twice in one test would add a second fragment to android.R.id.content.
     */
    private void openTab(String premium) {
        RuntimeEnvironment.getApplication().getSharedPreferences("basic_info", Context.MODE_PRIVATE)
                .edit().putString("premium", premium).commit();
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new GameAndMoreFragmentManager()).commitNow();
        GameTestSupport.wait(100);
    }

    /** Taps a game tile and returns the info sheet it opened. */
    private Dialog openSheet(int tile) {
        host.findViewById(tile).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // Fails unless the tile opened a bottom sheet that is still showing, rather than a toast
        // or a direct activity start.
        assertTrue(sheet instanceof BottomSheetDialog && sheet.isShowing());
        return sheet;
    }

    /**
     * Takes the next unread intent the host started, or null when none is left; each call consumes
     * one, so later checks see only later starts.
     */
    private Intent nextStarted() {
        return shadowOf(host).getNextStartedActivity();
    }

    /**
     * Depth-first search of the view tree for a TextView whose text equals the string exactly.
     * contentEquals is used because getText returns a CharSequence that need not be a String.
     */
    private static boolean showsText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) if (showsText(group.getChildAt(i), text)) return true;
        }
        return false;
    }

    @Test
    public void freeUserSeesOfferAndPlaysEachGameOnceOnTrial() {
        openTab("f");
        // With premium "f" the offer slider shows and the premium header is hidden; the premium
        // test expects the reverse.
        assertEquals(View.VISIBLE, host.findViewById(R.id.premium_slider).getVisibility());
        assertEquals(View.GONE, host.findViewById(R.id.premium_header).getVisibility());
        assertTrue(showsText(host.findViewById(R.id.imageSlider), "Lecciones adicionales"));

        Dialog sheet = openSheet(R.id.memorama_layout);
        assertEquals("Memorama", ((TextView) sheet.findViewById(R.id.info_tittle)).getText().toString());
        // Starting the game spends the trial: both the local memorama_trial flag and MET in the
        // database turn to "f". The getString default "t" makes a key that was never written fail
        // the check.
        sheet.findViewById(R.id.ready_layout).performClick();
        assertEquals(MemoramaMain.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("f", host.getSharedPreferences("game_trials", Context.MODE_PRIVATE).getString("memorama_trial", "t"));
        assertEquals("f", GameTestSupport.read("U/" + uid + "/MET"));

        // A second tap on the same tile, with its trial spent, shows the premium toast instead of
        // a sheet and starts nothing.
        host.findViewById(R.id.memorama_layout).performClick();
        assertEquals("Esta actividad es exclusiva de Interseña Premium.", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());
    }

    @Test
    public void premiumButtonOpensTheOffer() {
        openTab("f");
        host.findViewById(R.id.premium_button).performClick();
        assertEquals(UnlockPremium.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void premiumUserPlaysWithoutSpendingTrialsAndOpensRanking() {
        openTab("t");
        assertEquals(View.VISIBLE, host.findViewById(R.id.premium_header).getVisibility());
        assertEquals(View.GONE, host.findViewById(R.id.premium_slider).getVisibility());

        openSheet(R.id.hangman_layout).findViewById(R.id.ready_layout).performClick();
        assertEquals(HangmanMain.class.getName(), nextStarted().getComponent().getClassName());
        // A premium start leaves the local hangman trial unwritten, so it reads as the default
        // "t", and writes nothing under HMT.
        assertEquals("t", host.getSharedPreferences("game_trials", Context.MODE_PRIVATE).getString("hangman_trial", "t"));
        assertNull(GameTestSupport.read("U/" + uid + "/HMT"));

        // The marathon sheet's ranking button opens the Ranking activity rather than a game.
        openSheet(R.id.marathon_layout).findViewById(R.id.ranking_button).performClick();
        assertEquals(Ranking.class.getName(), nextStarted().getComponent().getClassName());
    }
}
