/*
 * Plays the expert-mode quiz and opens the ranking screen. It checks how a run of right answers
 * becomes a score, when that score is saved as a record, both locally and under RK/<uid> in the
 * database, and how the ranking list is ordered and highlighted. setUp signs in and stores a
 * display name and a profile image key in basic_info, which the saved record must repeat. Each
 * quiz step goes through answer, which reads the sign now shown from the activity's own fields.
 */
package mivemex.aprender.lsm.Fragments.MainFragment.GamesAndMore.Ranking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.google.firebase.database.FirebaseDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import mivemex.aprender.lsm.Fragments.MainFragment.GamesAndMore.GameTestSupport;
import mivemex.aprender.lsm.R;

@RunWith(RobolectricTestRunner.class)
public class MarathonAndRankingTest {
    private String uid;
    private SharedPreferences basicInfo;

    @Before
    public void setUp() {
        uid = GameTestSupport.signIn();
        basicInfo = RuntimeEnvironment.getApplication().getSharedPreferences("basic_info", Context.MODE_PRIVATE);
        basicInfo.edit().putString("name", "Ana").putString("profile_image_url", "profile_3").commit();
    }

    /** Taps the option whose text is (or is not) the sign shown, then lets the answer sheet run out. */
    private void answer(ExpertMode game, boolean right) {
        // The last entry of takenNums is the index of the sign on screen, and wordsArray maps that
        // index to the text the right option must carry.
        String shown = game.wordsArray[(Integer) game.takenNums.get(game.takenNums.size() - 1)];
        int[] options = {R.id.option1_text, R.id.option2_text, R.id.option3_text, R.id.option4_text};
        int[] buttons = {R.id.option1, R.id.option2, R.id.option3, R.id.option4};
        // The first option whose text equals the shown sign (right) or differs from it (wrong) is
        // tapped. If no option fits, nothing is tapped and the question stays open. The wait
        // returns only after the answer sheet has had time to close.
        for (int i = 0; i < 4; i++) {
            boolean isShown = shown.equals(((TextView) game.findViewById(options[i])).getText().toString());
            if (isShown == right) {
                game.findViewById(buttons[i]).performClick();
                GameTestSupport.wait(1100);
                return;
            }
        }
    }

    @Test
    public void rightAnswersCountUntilTheFirstWrongAndANewRecordIsSaved() {
        ExpertMode game = Robolectric.buildActivity(ExpertMode.class).setup().get();
        answer(game, true);
        answer(game, true);
        // Two right answers in a row show a score of 2.
        assertEquals("2", ((TextView) game.findViewById(R.id.scoreText)).getText().toString());

        // The first wrong answer ends the run and opens the score sheet with the total reached so
        // far.
        answer(game, false);
        Dialog scoreSheet = ShadowDialog.getLatestDialog();
        assertTrue(scoreSheet.isShowing());
        assertEquals("2", ((TextView) scoreSheet.findViewById(R.id.score_total)).getText().toString());
        assertEquals(android.view.View.VISIBLE, scoreSheet.findViewById(R.id.new_record_text).getVisibility());
        // With no earlier record (the default 0), the score 2 is a new record. It is stored
        // locally as an int and written to RK/<uid> with the name, the score (a number, compared
        // as a long) and the profile image key.
        assertEquals(2, game.getSharedPreferences("ranking_score", Context.MODE_PRIVATE).getInt("score", 0));
        Map<?, ?> record = (Map<?, ?>) GameTestSupport.read("RK/" + uid);
        assertEquals("Ana", record.get("N"));
        assertEquals(2L, ((Number) record.get("S")).longValue());
        assertEquals("profile_3", record.get("PI"));
    }

    @Test
    public void aScoreBelowTheRecordKeepsTheRecord() {
        // A stored record of 5 beats the 0 of a run that ends on its first answer, so the local
        // value stays 5, nothing is written to RK/<uid> and the new-record label stays hidden.
        RuntimeEnvironment.getApplication().getSharedPreferences("ranking_score", Context.MODE_PRIVATE)
                .edit().putInt("score", 5).commit();
        ExpertMode game = Robolectric.buildActivity(ExpertMode.class).setup().get();
        answer(game, false);
        Dialog scoreSheet = ShadowDialog.getLatestDialog();
        assertEquals("0", ((TextView) scoreSheet.findViewById(R.id.score_total)).getText().toString());
        assertEquals(android.view.View.GONE, scoreSheet.findViewById(R.id.new_record_text).getVisibility());
        assertEquals(5, game.getSharedPreferences("ranking_score", Context.MODE_PRIVATE).getInt("score", 0));
        assertEquals(null, GameTestSupport.read("RK/" + uid));
    }

    @Test
    public void rankingListsHighestFirstAndMarksTheUsersRow() throws Exception {
        // Seeds three ranking entries stored out of score order, with scores 3, 7 and 12.
        FirebaseDatabase.getInstance().loadJson("{\"RK\":{"
                + "\"u1\":{\"N\":\"Luis\",\"S\":3,\"PI\":\"profile_1\"},"
                + "\"u2\":{\"N\":\"Ana\",\"S\":7,\"PI\":\"profile_3\"},"
                + "\"u3\":{\"N\":\"Eva\",\"S\":12,\"PI\":\"default\"}}}");
        // The local record is set to 7, the same score as the middle entry.
        RuntimeEnvironment.getApplication().getSharedPreferences("ranking_score", Context.MODE_PRIVATE)
                .edit().putInt("score", 7).commit();
        Ranking ranking = Robolectric.buildActivity(Ranking.class).setup().get();
        GameTestSupport.wait(100);

        RecyclerView list = ranking.findViewById(R.id.ranking_recycler);
        assertEquals(3, list.getAdapter().getItemCount());
        String[] names = {"Eva", "Ana", "Luis"};
        int blue = ranking.getResources().getColor(R.color.blue);
        // Rows must run by score 12, 7, 3, ranked from 1, and only the row for the entry matching
        // the local user has the blue background. findViewByPosition returns null for a row that
        // is not laid out, so all three rows must fit on screen.
        for (int i = 0; i < 3; i++) {
            android.view.View row = list.getLayoutManager().findViewByPosition(i);
            assertEquals(names[i], ((TextView) row.findViewById(R.id.name)).getText().toString());
            assertEquals(String.valueOf(i + 1), ((TextView) row.findViewById(R.id.rank)).getText().toString());
            int background = ((ColorDrawable) row.findViewById(R.id.main_layout).getBackground()).getColor();
            assertEquals(names[i].equals("Ana"), background == blue);
        }
    }
}
