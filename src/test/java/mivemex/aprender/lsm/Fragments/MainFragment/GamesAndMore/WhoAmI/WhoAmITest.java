/*
 * Covers the guess-who game in two parts. The tutorial spends the free trial and starts the game
 * only once. On the board, tapping cards discards them, and once guess mode is switched on, the
 * next card tapped is the final guess. setUp signs in, stores a name and keeps the basic_info and
 * game_trials preferences so the tests can read the trial flags the tutorial writes. Board tests
 * find the secret card through the grid adapter's personPosition and assume twenty cards. The last
 * two tests shrink the grid to half its height so only some cards have views, then check which of
 * those views blink.
 */
package mivemex.aprender.lsm.Fragments.MainFragment.GamesAndMore.WhoAmI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.GridView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import mivemex.aprender.lsm.Fragments.MainFragment.GamesAndMore.GameTestSupport;
import mivemex.aprender.lsm.Fragments.MainFragment.GamesAndMore.WhoAmI.Tutorial.WhoAmITutorialManager;
import mivemex.aprender.lsm.R;

@RunWith(RobolectricTestRunner.class)
public class WhoAmITest {
    private String uid;
    private SharedPreferences basicInfo, trials;

    @Before
    public void setUp() {
        uid = GameTestSupport.signIn();
        Context context = RuntimeEnvironment.getApplication();
        basicInfo = context.getSharedPreferences("basic_info", Context.MODE_PRIVATE);
        trials = context.getSharedPreferences("game_trials", Context.MODE_PRIVATE);
        basicInfo.edit().putString("name", "Ana").commit();
    }

    /** Pages through the four tutorial steps and presses ENTENDIDO on the last. */
    private WhoAmITutorialManager finishTutorial() {
        WhoAmITutorialManager tutorial = Robolectric.buildActivity(WhoAmITutorialManager.class).setup().get();
        // Three taps move from the first step to the fourth, and the 500 ms wait lets each page
        // change finish before the next tap.
        for (int i = 0; i < 3; i++) {
            tutorial.findViewById(R.id.next_page_layout).performClick();
            GameTestSupport.wait(500);
        }
        assertEquals("ENTENDIDO", ((TextView) tutorial.findViewById(R.id.next_page_text)).getText().toString());
        tutorial.findViewById(R.id.next_page_layout).performClick();
        return tutorial;
    }

    private Intent started(WhoAmITutorialManager tutorial) {
        return shadowOf(tutorial).getNextStartedActivity();
    }

    @Test
    public void tutorialSpendsTheTrialOnceAndStartsTheGame() {
        WhoAmITutorialManager tutorial = finishTutorial();
        assertEquals(WhoAmIMain.class.getName(), started(tutorial).getComponent().getClassName());
        // Finishing the tutorial sets both the trial flag and the show-tutorial flag to "f",
        // locally and as ADT and ADTUT in the database. The default "t" makes a flag that was
        // never written fail the check.
        assertEquals("f", trials.getString("who_am_i_trial", "t"));
        assertEquals("f", trials.getString("show_who_am_i_tutorial", "t"));
        assertEquals("f", GameTestSupport.read("U/" + uid + "/ADT"));
        assertEquals("f", GameTestSupport.read("U/" + uid + "/ADTUT"));

        // Going through the tutorial again with the trial spent starts nothing and shows the
        // premium toast instead.
        WhoAmITutorialManager again = finishTutorial();
        assertNull(started(again));
        assertEquals("Esta actividad es exclusiva de Interseña Premium.", ShadowToast.getTextOfLatestToast());
    }

    private WhoAmIMain startGame() {
        WhoAmIMain game = Robolectric.buildActivity(WhoAmIMain.class).setup().get();
        GameTestSupport.wait(3100);
        return game;
    }

    /**
     * personPosition on the adapter is the index of the secret card in game.list.
     */
    private static PersonGridAdapter board(WhoAmIMain game) {
        return (PersonGridAdapter) ((GridView) game.findViewById(R.id.grid_view)).getAdapter();
    }

    /**
     * Clicks the person view inside the grid child at index i. Child indexes equal list positions
     * only while the grid starts at position 0.
     */
    private static void tapCard(WhoAmIMain game, int i) {
        game.gridView.getChildAt(i).findViewById(R.id.person).performClick();
    }

    @Test
    public void discardingACardMarksItAndGuessingTheSecretPersonWins() {
        WhoAmIMain game = startGame();
        int secret = board(game).personPosition;
        // Any card but the secret one: the next index, wrapping 19 back to 0.
        int other = (secret + 1) % 20;
        // Before guess mode, a tap discards the card and marks it picked.
        tapCard(game, other);
        assertTrue(game.list.get(other).isPicked());

        // selected_person_layout switches to guess mode, so the next card tap is taken as the
        // final answer.
        game.findViewById(R.id.selected_person_layout).performClick();
        tapCard(game, secret);
        Dialog end = ShadowDialog.getLatestDialog();
        assertTrue(end.isShowing());
        assertEquals("¡PERSONAJE CORRECTO!", ((TextView) end.findViewById(R.id.text1)).getText().toString());
        // A win writes S = SI and the stored name under WHO/<uid>.
        Map<?, ?> result = (Map<?, ?>) GameTestSupport.read("WHO/" + uid);
        assertEquals("SI", result.get("S"));
        assertEquals("Ana", result.get("N"));
    }

    @Test
    public void guessingAnotherPersonLoses() {
        WhoAmIMain game = startGame();
        int secret = board(game).personPosition;
        game.findViewById(R.id.selected_person_layout).performClick();
        tapCard(game, (secret + 1) % 20);
        Dialog end = ShadowDialog.getLatestDialog();
        assertEquals("PERSONAJE INCORRECTO!", ((TextView) end.findViewById(R.id.text1)).getText().toString());
        // A loss writes NO to WHO/<uid>/S, and the exit button then finishes the activity.
        assertEquals("NO", GameTestSupport.read("WHO/" + uid + "/S"));
        end.findViewById(R.id.exit_button).performClick();
        assertTrue(game.isFinishing());
    }

    @Test
    public void aBoardShowingOnlySomeCardsBlinksThemAndEndsTheGame() {
        WhoAmIMain game = startGame();
        GridView grid = game.gridView;
        // Measuring and laying out the grid at half its height leaves views for fewer than twenty
        // cards, the case where only part of the board can blink.
        int half = grid.getHeight() / 2;
        grid.measure(android.view.View.MeasureSpec.makeMeasureSpec(grid.getWidth(), android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(half, android.view.View.MeasureSpec.EXACTLY));
        grid.layout(grid.getLeft(), grid.getTop(), grid.getRight(), grid.getTop() + half);
        assertTrue(grid.getChildCount() < 20);

        game.findViewById(R.id.selected_person_layout).performClick();
        // Guess mode sets an animation on the first visible card, and a guess still ends the game
        // even though some cards have no view.
        assertTrue(grid.getChildAt(0).getAnimation() != null);
        tapCard(game, 0);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void afterScrollingOnlyTheCardsStillInPlayBlink() {
        WhoAmIMain game = startGame();
        GridView grid = game.gridView;
        int w = grid.getWidth(), half = grid.getHeight() / 2;
        grid.measure(android.view.View.MeasureSpec.makeMeasureSpec(w, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(half, android.view.View.MeasureSpec.EXACTLY));
        grid.layout(grid.getLeft(), grid.getTop(), grid.getRight(), grid.getTop() + half);
        // Discards every second visible card, by child index, before guess mode starts; with the
        // grid at the top, child index equals list position.
        for (int j = 0; j < grid.getChildCount(); j += 2) tapCard(game, j);
        game.findViewById(R.id.selected_person_layout).performClick();

        // Scrolling to the last card and laying out again binds the child views to later
        // positions, so child j now shows card first + j. Each of those cards must blink exactly
        // when it was not discarded.
        grid.setSelection(19);
        grid.measure(android.view.View.MeasureSpec.makeMeasureSpec(w, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(half, android.view.View.MeasureSpec.EXACTLY));
        grid.layout(grid.getLeft(), grid.getTop(), grid.getRight(), grid.getTop() + half);
        int first = grid.getFirstVisiblePosition();
        assertTrue(first > 0);
        for (int j = 0; j < grid.getChildCount(); j++) {
            boolean picked = game.list.get(first + j).isPicked();
            assertEquals("card " + (first + j), !picked, grid.getChildAt(j).getAnimation() != null);
        }
    }
}
