/*
 * Robolectric tests of CommentsActivity for the level key passed as "level_name". The seed data
 * puts a level's comments under CM/<level>, with its total count in TC, and each reply thread
 * under CMR/<comment id>. Likes, reply counts and totals are all stored as strings. The tests
 * check the default and "relevant" list orders, posting, liking, replying and deleting. They also
 * check that each action changes both the stored counters and the shown count. Rows are read by
 * forcing the RecyclerView to measure and lay out, so that its view holders are bound.
 */
package mivemex.aprender.lsm.Fragments.MainFragment.Comments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.time.Duration;
import java.util.Map;

import mivemex.aprender.lsm.R;

/** A lesson's comments, with an older comment by another user and a newer one by the user. */
@RunWith(RobolectricTestRunner.class)
public class CommentsActivityTest {

    private String uid;
    /**
     * setUp opens this activity on level 1_11, and some tests replace it with one opened on
     * another level.
     */
    private CommentsActivity activity;

    @Before
    public void seed() throws Exception {
        FirebaseDatabase.getInstance().reset();
        FirebaseAuth.reset();
        uid = FirebaseAuth.signInAccount("ana@example.com", "secreto");
        // The name and profile image are put in "basic_info" before the activity starts.
        RuntimeEnvironment.getApplication().getSharedPreferences("basic_info", Context.MODE_PRIVATE)
                .edit().putString("name", "Ana").putString("profile_image_url", "profile_2").commit();
        // c1 by another user has L "10" and R "1", and its one reply r1 in CMR is by the signed-in
        // user; c2 is the user's own comment with L "9".
        FirebaseDatabase.getInstance().loadJson("{\"CM\":{\"1_11\":{\"TC\":\"2\","
                + "\"c1\":{\"C\":\"muy clara\",\"N\":\"Luis\",\"IU\":\"profile_1\",\"L\":\"10\",\"R\":\"1\",\"ID\":\"luis\",\"DT\":\"1 ene 2026\",\"CID\":\"c1\",\"LVL\":\"1_11\"},"
                + "\"c2\":{\"C\":\"me gusto\",\"N\":\"Ana\",\"IU\":\"profile_2\",\"L\":\"9\",\"R\":\"0\",\"ID\":\"" + uid + "\",\"DT\":\"2 ene 2026\",\"CID\":\"c2\",\"LVL\":\"1_11\"}}},"
                + "\"CMR\":{\"c1\":{\"r1\":{\"C\":\"gracias\",\"N\":\"Ana\",\"IU\":\"profile_2\",\"L\":\"10\",\"R\":\"1\",\"ID\":\"" + uid + "\",\"DT\":\"1 ene 2026\",\"CID\":\"c1\",\"RID\":\"r1\",\"LVL\":\"1_11\"}}}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommentsActivity.class).putExtra("level_name", "1_11");
        activity = Robolectric.buildActivity(CommentsActivity.class, intent).setup().get();
        idle(0);
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static Object stored(String path) {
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

    private static View row(RecyclerView list, int position) {
        // Without an exact measure and layout, the list binds no rows, and
        // findViewHolderForAdapterPosition returns null for a position not laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private View rowOf(String comment) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            if (((TextView) row.findViewById(R.id.comment_body)).getText().toString().equals(comment)) return row;
        }
        // When no row shows the text, the failure message is the comment text that was searched
        // for.
        throw new AssertionError(comment);
    }

    private String text(int position) {
        return ((TextView) row(activity.findViewById(R.id.recyclerView), position).findViewById(R.id.comment_body)).getText().toString();
    }

    private static void answer(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        idle(0);
    }

    @Test
    public void commentsAreListedPostedAndSorted() {
        assertEquals("2", ((TextView) activity.findViewById(R.id.comment_number)).getText().toString());
        // By default the newer comment c2 comes before c1.
        assertEquals("me gusto", text(0));
        assertEquals("muy clara", text(1));

        activity.findViewById(R.id.orderBy_layout).performClick();
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(R.id.relevant, 0);
        idle(0);
        // Sorting by relevance puts c1, with 10 likes, above c2, with 9.
        assertEquals("muy clara", text(0));

        ((EditText) activity.findViewById(R.id.user_comment)).setText("Muy Buena");
        activity.findViewById(R.id.comment_button).performClick();
        // After the 1500 ms wait, TC has gone from "2" to "3" in both the database and the shown
        // count.
        idle(1500);
        assertEquals("3", stored("CM/1_11/TC"));
        assertEquals("3", ((TextView) activity.findViewById(R.id.comment_number)).getText().toString());
        activity.findViewById(R.id.orderBy_layout).performClick();
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(R.id.recent, 0);
        idle(0);
        // The comment typed as "Muy Buena" is listed in lower case.
        assertEquals("muy buena", text(0));
    }

    @Test
    public void commentsAreLikedRepliedToAndTheirOwnRepliesAndCommentsDeleted() {
        View other = rowOf("muy clara");
        other.findViewById(R.id.like).performClick();
        // A like raises the stored L from "10" to "11" and records "true" under c1 in
        // "comment_likes".
        assertEquals("11", stored("CM/1_11/c1/L"));
        assertEquals("true", activity.getSharedPreferences("comment_likes", Context.MODE_PRIVATE).getString("c1", null));
        // The options button is hidden on a comment by another user.
        assertEquals(View.GONE, other.findViewById(R.id.options).getVisibility());

        other.findViewById(R.id.main_layout).performClick();
        // The reply sheet is read only after 1500 ms, once its replies are shown.
        idle(1500);
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView replies = sheet.findViewById(R.id.replies_RecyclerView);
        assertEquals("gracias", ((TextView) row(replies, 0).findViewById(R.id.comment_body)).getText().toString());
        ((EditText) sheet.findViewById(R.id.message_editText)).setText("de nada");
        sheet.findViewById(R.id.send_message).performClick();
        idle(0);
        // Sending a reply raises R from "1" to "2", and the thread now holds two replies.
        assertEquals("2", stored("CM/1_11/c1/R"));
        @SuppressWarnings("unchecked")
        Map<String, Object> thread = (Map<String, Object>) stored("CMR/c1");
        assertEquals(2, thread.size());

        row(replies, 1).findViewById(R.id.options).performClick();
        idle(0);
        answer(DialogInterface.BUTTON_POSITIVE);
        // Confirming the delete removes reply r1 and brings R back down to "1".
        assertNull(stored("CMR/c1/r1"));
        assertEquals("1", stored("CM/1_11/c1/R"));

        View own = rowOf("me gusto");
        own.findViewById(R.id.options).performClick();
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(R.id.delete_comment, 0);
        idle(0);
        answer(DialogInterface.BUTTON_POSITIVE);
        assertNull(stored("CM/1_11/c2"));
        // Deleting the user's own comment removes it, sets TC to "1" and updates the shown count.
        assertEquals("1", stored("CM/1_11/TC"));
        assertEquals("1", ((TextView) activity.findViewById(R.id.comment_number)).getText().toString());
    }

    @Test
    public void aLevelWithMoreCommentsThanOneReadShowsTheNewest() throws Exception {
        // 31 comments with keys -c10 to -c40 are seeded, with TC "31".
        StringBuilder json = new StringBuilder("{\"CM\":{\"2_1\":{\"TC\":\"31\"");
        for (int i = 10; i <= 40; i++) {
            json.append(",\"-c").append(i).append("\":{\"C\":\"comentario ").append(i)
                    .append("\",\"N\":\"Luis\",\"IU\":\"profile_1\",\"L\":\"0\",\"R\":\"0\",\"ID\":\"luis\",\"DT\":\"1 ene 2026\",\"CID\":\"-c")
                    .append(i).append("\",\"LVL\":\"2_1\"}");
        }
        FirebaseDatabase.getInstance().loadJson(json.append("}}}").toString());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommentsActivity.class).putExtra("level_name", "2_1");
        activity = Robolectric.buildActivity(CommentsActivity.class, intent).setup().get();
        idle(0);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertEquals(View.VISIBLE, list.getVisibility());
        // Of the 31 seeded comments the list holds 29, and the newest, "comentario 40", is first.
        assertEquals(29, list.getAdapter().getItemCount());
        assertEquals("comentario 40", text(0));
    }

    @Test
    public void deletingACommentAfterSortingByRelevanceDropsThatComment() {
        // Raising c2 to 11 likes puts it above c1's 10 when sorted by relevance.
        FirebaseDatabase.getInstance().getReference("CM/1_11/c2/L").setValue("11");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommentsActivity.class).putExtra("level_name", "1_11");
        activity = Robolectric.buildActivity(CommentsActivity.class, intent).setup().get();
        idle(0);
        activity.findViewById(R.id.orderBy_layout).performClick();
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(R.id.relevant, 0);
        idle(0);
        assertEquals("me gusto", text(0));
        rowOf("me gusto").findViewById(R.id.options).performClick();
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(R.id.delete_comment, 0);
        idle(0);
        answer(DialogInterface.BUTTON_POSITIVE);
        // The deleted comment is gone from recentItems as well, not only from the relevance order,
        // which leaves c1 alone.
        assertEquals(1, activity.recentItems.size());
        assertEquals("c1", activity.recentItems.get(0).getCommentID());
    }
}
