/*
 * Robolectric tests of the forum screens. Each test seeds the database through the post, comment
 * and report helpers and sets the TOTAL_POSTS counter itself. It then hosts a forum fragment in a
 * bare AppCompatActivity, or builds an activity directly, and drives taps on rows, popup menus and
 * dialogs. Finally it checks both the laid-out RecyclerView rows and the values read back from the
 * database. All helpers share the main looper: listeners and delayed loads only run when idle
 * advances it, so every check follows an idle call. Before calling row(), a test lays out the list
 * with rows().
 */
package mivemex.aprender.lsm.Fragments.MainFragment.Forum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mivemex.aprender.lsm.Fragments.MainFragment.Forum.ForumReports.ForumReportsMain;
import mivemex.aprender.lsm.Fragments.MainFragment.Forum.NewEntries.NewEntriesActivity;
import mivemex.aprender.lsm.Fragments.MainFragment.Forum.PostsDetails.PostsDetailsMain;
import mivemex.aprender.lsm.R;

/** The forum tab hosted in a plain activity (the main pager comes in later), on a seeded database. */
@RunWith(RobolectricTestRunner.class)
public class ForumTest {

    /**
     * Author uid that differs from the signed-in account's uid, used for content the test user did
     * not write.
     */
    static final String OTHER = "otherUserUid";
    /**
     * The signed-in account's id, set afresh before each test and used to build the U/<uid>/FORUM
     * paths.
     */
    String uid;

    /**
     * Resets the database and auth so no data carries over between tests, then signs in. It writes
     * the profile name and image into the "basic_info" preferences with commit(), which is
     * synchronous, so the values are in place before any screen reads them. The new-post test
     * expects a created post to carry exactly these two values.
     */
    @Before
    public void signIn() {
        FirebaseDatabase.getInstance().reset();
        FirebaseAuth.reset();
        uid = FirebaseAuth.signInAccount("ana@example.com", "secreto");
        RuntimeEnvironment.getApplication().getSharedPreferences("basic_info", Context.MODE_PRIVATE).edit()
                .putString("name", "Ana").putString("profile_image_url", "profile_3").commit();
    }

    /**
     * Runs every main-looper task due within the given time, moving the clock forward. idle(0)
     * runs only the tasks already due, such as database callbacks.
     */
    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Writes straight to the database. It does not touch counters such as FORUM_POSTS/TOTAL_POSTS,
     * so tests set those separately.
     */
    static void put(String path, Object value) {
        FirebaseDatabase.getInstance().getReference(path).setValue(value);
    }

    /**
     * Stores a complete post under FORUM_POSTS/<id> with reports at 0, and returns the map. The
     * date is the order key for the newest and oldest orders. For example, dates 3000, 2000 and
     * 1000 list as Tercero, Segundo, Primero under newest.
     */
    static Map<String, Object> post(String id, String author, String title, int likes, int comments, long date) {
        Map<String, Object> post = new HashMap<>();
        post.put("postID", id);
        post.put("name", "Autor " + id);
        post.put("image", "profile_1");
        post.put("userID", author);
        post.put("postTitle", title);
        post.put("postContent", "Contenido de " + title);
        post.put("likes", likes);
        post.put("comments", comments);
        post.put("reports", 0);
        post.put("date", date);
        put("FORUM_POSTS/" + id, post);
        return post;
    }

    /**
     * Stores a comment under FORUM_COMMENTS/<parent>/<id>. A top-level comment passes "N/A" as
     * grandParent and is marked clickable "t". A reply is stored under its comment's id with the
     * post id as grandParent and clickable "f". For example, comment("c1", "r1", OTHER, "p1", ...)
     * lands at FORUM_COMMENTS/c1/r1. Its own comments counter always starts at 0.
     */
    static void comment(String parent, String id, String author, String grandParent, String text, long date) {
        Map<String, Object> comment = new HashMap<>();
        comment.put("name", "Autor " + id);
        comment.put("image", "profile_2");
        comment.put("userID", author);
        comment.put("parentPost", parent);
        comment.put("grantParentPostID", grandParent);
        comment.put("commentID", id);
        comment.put("postContent", text);
        comment.put("clickable", grandParent.equals("N/A") ? "t" : "f");
        comment.put("likes", 0);
        comment.put("comments", 0);
        comment.put("reports", 0);
        comment.put("date", date);
        comment.put("showDate", true);
        put("FORUM_COMMENTS/" + parent + "/" + id, comment);
    }

    /**
     * Stores a report keyed by the reported item's id. The parent is "N/A" for a post and the post
     * id for a comment. rootID is always "N/A".
     */
    static void report(String id, String parent, String reason) {
        Map<String, Object> report = new HashMap<>();
        report.put("ID", id);
        report.put("parentID", parent);
        report.put("rootID", "N/A");
        report.put("reportReason", reason);
        put("FORUM_REPORTS/" + id, report);
    }

    /**
     * Takes the Intent the given activity started most recently, which must have been started by a
     * preceding click, otherwise the intent is null. It builds PostsDetailsMain from that Intent
     * through create, start and resume, then idles so the detail screen's database reads arrive.
     */
    static PostsDetailsMain open(AppCompatActivity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        PostsDetailsMain details = Robolectric.buildActivity(PostsDetailsMain.class, intent).setup().get();
        idle(0);
        return details;
    }

    /**
     * Reads a path once. The one-element array lets the anonymous listener hand the value back.
     * idle(0) delivers the callback before the return, so the result is null only if nothing is
     * stored there or the read is cancelled. Whole numbers come back as Long, hence comparisons
     * such as 2L.
     */
    static Object stored(String path) {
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
     * Hosts the fragment in a plain activity's content view. commitNow makes the fragment's view
     * exist on return, and the 100 ms idle lets its first loads run.
     */
    static AppCompatActivity host(Fragment fragment) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle(100);
        return activity;
    }

    /** The rows the list shows, laid out, as the texts of the given view of each row. */
    static List<String> rows(View root, int textId) {
        // A detached RecyclerView creates no children, so this measures and lays it out at
        // 480x4000 px by hand. Only rows that fit that height become children, so the result is
        // the shown rows rather than the whole adapter. A row lacking the given view yields null.
        RecyclerView list = root.findViewById(R.id.recycler_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(textId);
            texts.add(text == null ? null : text.getText().toString());
        }
        return texts;
    }

    static View row(View root, int position) {
        // findViewHolderForAdapterPosition returns null for a position that has not been laid out,
        // so callers run rows() on the same list first, or this throws.
        RecyclerView list = root.findViewById(R.id.recycler_view);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Uses the popup most recently shown, so the click that opens it must come first. It calls
     * that popup's item listener directly with the item of the given id, as a tap would.
     */
    static void chooseMenuItem(int id) {
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(id));
    }

    /**
     * Clicks the given button of the latest dialog, which must be an androidx AlertDialog or the
     * cast fails, then runs the work the click posted.
     */
    static void answerDialog(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        idle(0);
    }

    /**
     * SwipeRefreshLayout has no public way to fire its listener, so this reads the private
     * mListener field by reflection and calls onRefresh directly, skipping the pull gesture. If
     * the library names the field differently, getDeclaredField throws.
     */
    static void pullToRefresh(View root) throws Exception {
        SwipeRefreshLayout refresh = root.findViewById(R.id.refresh_layout);
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
    }

    /**
     * Selects a pager page, idles 3100 ms so its fragment is created and loaded, then asks the
     * adapter for that position's fragment. As one test shows, pages away from the current one can
     * have their view destroyed, so getView() can be null.
     */
    static Fragment page(AppCompatActivity activity, int position) {
        ViewPager pager = activity.findViewById(R.id.view_pager);
        pager.setCurrentItem(position);
        idle(3100);
        return (Fragment) pager.getAdapter().instantiateItem(pager, position);
    }

    @Test
    public void forumListsNewestFirstThenOldestAndMostLiked() {
        post("a", OTHER, "Primero", 5, 0, 1000);
        post("b", OTHER, "Tercero", 1, 0, 3000);
        post("c", OTHER, "Segundo", 9, 0, 2000);
        // The pager and the lists read this counter apart from the posts themselves.
        put("FORUM_POSTS/TOTAL_POSTS", 3);
        AppCompatActivity activity = host(new ForumFragmentManager());

        ViewPager pager = activity.findViewById(R.id.view_pager);
        // Three pages: newest, saved, and the user's own posts, titled "MIS POSTS".
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("MIS POSTS", pager.getAdapter().getPageTitle(2));
        View newest = page(activity, 0).getView();
        assertEquals(Arrays.asList("Tercero", "Segundo", "Primero"), rows(newest, R.id.post_title));

        // The order row opens a popup, and the chosen item reloads the list, which the 2100 ms
        // idle lets finish.
        newest.findViewById(R.id.orderBy_layout).performClick();
        chooseMenuItem(R.id.old);
        idle(2100);
        assertEquals(Arrays.asList("Primero", "Segundo", "Tercero"), rows(newest, R.id.post_title));

        newest.findViewById(R.id.orderBy_layout).performClick();
        chooseMenuItem(R.id.relevant);
        idle(2100);
        assertEquals(Arrays.asList("Segundo", "Primero", "Tercero"), rows(newest, R.id.post_title));

        // With more posts than a page, the most liked ones still make the first page.
        for (int i = 0; i < 33; i++) {
            post("z" + i, OTHER, "Sin likes", 0, 0, 100 + i);
        }
        // The 33 extra posts have 0 likes and dates 100 to 132, older than the first three, for 36
        // posts in all. The three liked posts must still head the list, so the page has to be
        // picked by likes and not by date.
        newest.findViewById(R.id.orderBy_layout).performClick();
        chooseMenuItem(R.id.relevant);
        idle(2100);
        assertEquals(Arrays.asList("Segundo", "Primero", "Tercero"), rows(newest, R.id.post_title).subList(0, 3));
    }

    @Test
    public void newPostsLoadMoreOnScrollRefreshAndShowTheBanner() throws Exception {
        // 25 posts dated 1000 to 25000 ms, one more than a first page of 20 plus five.
        for (int i = 1; i <= 25; i++) {
            post("p" + (100 + i), OTHER, "Post " + i, 0, 0, i * 1000L);
        }
        put("FORUM_POSTS/TOTAL_POSTS", 25);
        NewEntriesActivity newEntries = new NewEntriesActivity();
        AppCompatActivity activity = host(newEntries);
        View root = newEntries.getView();
        // The first load keeps 20 posts, newest first, so index 0 is Post 25.
        assertEquals(20, newEntries.postsList.size());
        assertEquals("Post 25", newEntries.postsList.get(0).getPostTitle());

        RecyclerView list = root.findViewById(R.id.recycler_view);
        // Scrolling to the last loaded row, index 19, starts loading the next batch. After 100 ms
        // a null placeholder sits at index 20, as the refresh-while-loading test checks, and the
        // 2100 ms idle fills in the remaining five posts.
        list.scrollToPosition(19);
        idle(100);
        idle(2100);
        assertEquals(25, newEntries.postsList.size());
        assertEquals("Post 1", newEntries.postsList.get(24).getPostTitle());

        // The banner stays hidden until the stored counter goes above what the list has seen.
        View banner = root.findViewById(R.id.new_posts_card_message);
        assertEquals(View.GONE, banner.getVisibility());
        // A post dated 99000 is newer than all the others. Raising TOTAL_POSTS from 25 to 26 is
        // what shows the banner after one idle.
        post("p200", OTHER, "Recién llegado", 0, 0, 99000);
        put("FORUM_POSTS/TOTAL_POSTS", 26);
        idle(0);
        assertEquals(View.VISIBLE, banner.getVisibility());
        // Tapping the banner hides it and reloads, so the new post becomes index 0.
        root.findViewById(R.id.new_posts_message_button).performClick();
        assertEquals(View.GONE, banner.getVisibility());
        idle(2100);
        assertEquals("Recién llegado", newEntries.postsList.get(0).getPostTitle());

        // After the new post is removed, a refresh brings back a fresh first page of exactly 20
        // posts, dropping both the removed post and the five extra rows.
        FirebaseDatabase.getInstance().getReference("FORUM_POSTS/p200").removeValue();
        pullToRefresh(root);
        idle(2100);
        assertEquals(20, newEntries.postsList.size());
        assertEquals("Post 25", newEntries.postsList.get(0).getPostTitle());
    }

    @Test
    public void mostLikedOrderLoadsMorePostsSharingTheLastLikeCount() {
        // 40 posts, all with 0 likes, so under the most-liked order every post shares the last
        // like count.
        for (int i = 1; i <= 40; i++) {
            post("p" + (100 + i), OTHER, "Post " + i, 0, 0, i * 1000L);
        }
        put("FORUM_POSTS/TOTAL_POSTS", 40);
        NewEntriesActivity newEntries = new NewEntriesActivity();
        host(newEntries).findViewById(R.id.orderBy_layout).performClick();
        chooseMenuItem(R.id.relevant);
        idle(2100);
        // The most-liked order first loads 35 posts, not the 20 of the newest order.
        assertEquals(35, newEntries.postsList.size());

        RecyclerView list = newEntries.getView().findViewById(R.id.recycler_view);
        // Scrolling to the last loaded index, 34, loads the other five, bringing the list to all
        // 40.
        list.scrollToPosition(34);
        idle(100);
        idle(2100);
        assertEquals(40, newEntries.postsList.size());
    }

    @Test
    public void suspendedOrMaintainedForumShowsItsMessageInsteadOfTheTabs() {
        Context context = RuntimeEnvironment.getApplication();
        // A report count of 3 in the preferences makes the tab show the suspension text and hide
        // the main layout.
        context.getSharedPreferences("basic_info", Context.MODE_PRIVATE).edit().putInt("forum_reports", 3).commit();
        AppCompatActivity suspended = host(new ForumFragmentManager());
        assertEquals(View.GONE, suspended.findViewById(R.id.main_layout).getVisibility());
        TextView message = suspended.findViewById(R.id.forum_suspension_message);
        assertEquals(context.getString(R.string.forum_suspension_message), message.getText().toString());

        // With the count at 2 and forum_enabled false, the same view shows the maintenance text
        // instead.
        context.getSharedPreferences("basic_info", Context.MODE_PRIVATE).edit().putInt("forum_reports", 2)
                .putBoolean("forum_enabled", false).commit();
        AppCompatActivity maintained = host(new ForumFragmentManager());
        assertEquals(View.GONE, maintained.findViewById(R.id.main_layout).getVisibility());
        message = maintained.findViewById(R.id.forum_suspension_message);
        assertEquals(View.VISIBLE, message.getVisibility());
        assertEquals(context.getString(R.string.maintenance_message), message.getText().toString());
    }

    @Test
    public void newPostRefusesBlankFieldsThenIsListedAndUnderMyPosts() {
        // The counter starts at 2 with no posts stored, so a publish that counts must read 3
        // afterwards.
        put("FORUM_POSTS/TOTAL_POSTS", 2);
        CreateNewPost create = Robolectric.buildActivity(CreateNewPost.class).setup().get();
        TextView title = create.findViewById(R.id.post_title_editText);
        TextView body = create.findViewById(R.id.post_body_editText);
        // An empty title gets an error. A body of spaces alone also gets an error, so whitespace
        // counts as blank. The activity stays open and the counter stays at 2.
        create.findViewById(R.id.publish_post_button).performClick();
        assertNotNull(title.getError());
        title.setText("Mi duda");
        body.setText("   ");
        create.findViewById(R.id.publish_post_button).performClick();
        assertNotNull(body.getError());
        assertFalse(create.isFinishing());
        assertEquals(2L, stored("FORUM_POSTS/TOTAL_POSTS"));

        body.setText("¿Cómo se dice hola?");
        // A valid publish finishes the activity and raises the counter from 2 to 3.
        create.findViewById(R.id.publish_post_button).performClick();
        idle(0);
        assertTrue(create.isFinishing());
        assertEquals(3L, stored("FORUM_POSTS/TOTAL_POSTS"));
        // The new post's id is recorded under the user's CREATED_POSTS, and it is the only key
        // there.
        Map<?, ?> created = (Map<?, ?>) stored("U/" + uid + "/FORUM/CREATED_POSTS");
        String postID = (String) created.keySet().iterator().next();
        Map<?, ?> stored = (Map<?, ?>) stored("FORUM_POSTS/" + postID);
        // The stored post copies the name and image from the preferences written in signIn, plus
        // the uid and the typed texts. Likes, comments and reports start at 0, and postID equals
        // its own key.
        assertEquals(Arrays.asList("Ana", "profile_3", uid, "Mi duda", "¿Cómo se dice hola?", 0L, 0L, 0L, postID),
                Arrays.asList(stored.get("name"), stored.get("image"), stored.get("userID"), stored.get("postTitle"),
                        stored.get("postContent"), stored.get("likes"), stored.get("comments"), stored.get("reports"), stored.get("postID")));

        // The post shows both on the newest page and on the own-posts page, the third.
        AppCompatActivity activity = host(new ForumFragmentManager());
        assertEquals(Arrays.asList("Mi duda"), rows(page(activity, 0).getView(), R.id.post_title));
        assertEquals(Arrays.asList("Mi duda"), rows(page(activity, 2).getView(), R.id.post_title));
    }

    @Test
    public void openPostCommentOpenRepliesLikeEditAndDeleteOwnComment() {
        // Post p1 has 2 likes and 1 comment. c1 is its top-level comment. r1 replies to c1 and is
        // stored under FORUM_COMMENTS/c1, so c1's counter is set to 1 by hand.
        post("p1", OTHER, "Pregunta", 2, 1, 5000);
        comment("p1", "c1", OTHER, "N/A", "Respuesta de otro", 1000);
        comment("c1", "r1", OTHER, "p1", "Réplica", 2000);
        put("FORUM_COMMENTS/p1/c1/comments", 1);
        put("FORUM_POSTS/TOTAL_POSTS", 1);
        NewEntriesActivity newEntries = new NewEntriesActivity();
        AppCompatActivity activity = host(newEntries);
        rows(newEntries.getView(), R.id.post_title);
        row(newEntries.getView(), 0).findViewById(R.id.main_layout).performClick();

        PostsDetailsMain details = open(activity);
        View root = details.getWindow().getDecorView();
        assertEquals("Pregunta", ((TextView) details.findViewById(R.id.post_title)).getText().toString());
        // Only p1's direct comments are listed. r1 lives under c1, not under p1.
        assertEquals(Arrays.asList("Respuesta de otro"), rows(root, R.id.comment_body));
        // Liking the post raises its likes from 2 to 3.
        details.findViewById(R.id.like_button).performClick();
        assertEquals(3L, stored("FORUM_POSTS/p1/likes"));

        ((TextView) details.findViewById(R.id.comment_editText)).setText("Gracias");
        // Sending raises the post's comment count from 1 to 2, and the new comment is listed above
        // c1.
        details.findViewById(R.id.send_comment_button).performClick();
        idle(0);
        assertEquals(2L, stored("FORUM_POSTS/p1/comments"));
        assertEquals(Arrays.asList("Gracias", "Respuesta de otro"), rows(root, R.id.comment_body));
        // Removing c1 from the map read back leaves the generated key of the new comment as the
        // only key.
        Map<?, ?> comments = (Map<?, ?>) stored("FORUM_COMMENTS/p1");
        comments.remove("c1");
        String mine = (String) comments.keySet().iterator().next();
        Map<?, ?> stored = (Map<?, ?>) comments.get(mine);
        assertEquals(Arrays.asList(uid, "p1", "N/A", "Gracias", mine), Arrays.asList(stored.get("userID"),
                stored.get("parentPost"), stored.get("grantParentPostID"), stored.get("postContent"), stored.get("commentID")));

        // After the new comment, c1 is row 1. Liking it raises its likes from 0 to 1.
        row(root, 1).findViewById(R.id.like_button).performClick();
        assertEquals(1L, stored("FORUM_COMMENTS/p1/c1/likes"));

        // c1 is clickable, so tapping its row opens another details screen listing c1's replies.
        row(root, 1).performClick();
        PostsDetailsMain replies = open(details);
        View repliesRoot = replies.getWindow().getDecorView();
        assertEquals(Arrays.asList("Réplica"), rows(repliesRoot, R.id.comment_body));
        ((TextView) replies.findViewById(R.id.comment_editText)).setText("De acuerdo");
        replies.findViewById(R.id.send_comment_button).performClick();
        idle(0);
        // The reply raises c1's count from 1 to 2. The reply is stored under FORUM_COMMENTS/c1
        // with p1 as grantParentPostID, and the filter skips r1 to find it.
        assertEquals(2L, stored("FORUM_COMMENTS/p1/c1/comments"));
        assertEquals("p1", stored("FORUM_COMMENTS/c1/" + ((Map<?, ?>) stored("FORUM_COMMENTS/c1")).keySet().stream()
                .filter(k -> !k.equals("r1")).findFirst().get() + "/grantParentPostID"));
        // Back on the first screen, the counts read 0 for the new comment and 2 for c1.
        assertEquals(Arrays.asList("0", "2"), rows(root, R.id.post_comments_title));

        // The options popup on the user's own comment edits it in the row, and the edit button
        // stores the new postContent.
        row(root, 0).findViewById(R.id.options_layout).performClick();
        chooseMenuItem(R.id.edit_comment);
        ((TextView) row(root, 0).findViewById(R.id.edit_comment_editText)).setText("Muchas gracias");
        row(root, 0).findViewById(R.id.edit_button).performClick();
        assertEquals("Muchas gracias", stored("FORUM_COMMENTS/p1/" + mine + "/postContent"));

        // Deleting with the positive button removes the comment after the 600 ms idle. The post's
        // count drops from 2 to 1, and both the list and the header show one comment.
        row(root, 0).findViewById(R.id.options_layout).performClick();
        chooseMenuItem(R.id.delete_comment);
        answerDialog(DialogInterface.BUTTON_POSITIVE);
        idle(600);
        assertNull(stored("FORUM_COMMENTS/p1/" + mine));
        assertEquals(1L, stored("FORUM_POSTS/p1/comments"));
        assertEquals(Arrays.asList("Respuesta de otro"), rows(root, R.id.comment_body));
        assertEquals("1", ((TextView) details.findViewById(R.id.post_comments_title)).getText().toString());
    }

    @Test
    public void saveUnsaveSeeTheSavedListAndReportAPostAndAComment() {
        post("p1", OTHER, "Guardable", 0, 1, 1000);
        comment("p1", "c1", OTHER, "N/A", "Comentario", 1000);
        put("FORUM_POSTS/TOTAL_POSTS", 1);
        AppCompatActivity activity = host(new ForumFragmentManager());
        View newest = page(activity, 0).getView();
        rows(newest, R.id.post_title);
        // Saving writes the post id as the value at SAVED_POSTS/<id>.
        row(newest, 0).findViewById(R.id.save_post_button).performClick();
        assertEquals("p1", stored("U/" + uid + "/FORUM/SAVED_POSTS/p1"));

        View saved = page(activity, 1).getView();
        assertEquals(Arrays.asList("Guardable"), rows(saved, R.id.post_title));
        // On the saved page, the save button asks for confirmation. The positive answer removes
        // the only entry, so the whole SAVED_POSTS node reads null and the empty-list message
        // shows.
        row(saved, 0).findViewById(R.id.save_post_button).performClick();
        answerDialog(DialogInterface.BUTTON_POSITIVE);
        assertNull(stored("U/" + uid + "/FORUM/SAVED_POSTS"));
        assertEquals(View.VISIBLE, saved.findViewById(R.id.no_items_message).getVisibility());

        // Switching pages can rebind the newest list, so it is laid out again before row() is
        // used.
        rows(newest, R.id.post_title);
        row(newest, 0).findViewById(R.id.report_layout).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((android.widget.CheckBox) dialog.findViewById(R.id.spam)).setChecked(true);
        ((android.widget.CheckBox) dialog.findViewById(R.id.violent_post)).setChecked(true);
        // Both ticked reasons are stored together as "Spam,Violento", keyed by the post id with
        // parent "N/A", and the dialog shows its thanks text.
        dialog.findViewById(R.id.submit_report_button).performClick();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.report_thanks_message).getVisibility());
        Map<?, ?> report = (Map<?, ?>) stored("FORUM_REPORTS/p1");
        assertEquals(Arrays.asList("p1", "N/A", "N/A", "Spam,Violento"),
                Arrays.asList(report.get("ID"), report.get("parentID"), report.get("rootID"), report.get("reportReason")));

        row(newest, 0).findViewById(R.id.main_layout).performClick();
        PostsDetailsMain details = open(activity);
        View root = details.getWindow().getDecorView();
        rows(root, R.id.comment_body);
        // A comment's report is keyed by the comment id, with the post id as parent and "Otro" for
        // the other-reason box.
        row(root, 0).findViewById(R.id.report_post_layout).performClick();
        dialog = ShadowDialog.getLatestDialog();
        ((android.widget.CheckBox) dialog.findViewById(R.id.other_reason)).setChecked(true);
        dialog.findViewById(R.id.submit_report_button).performClick();
        report = (Map<?, ?>) stored("FORUM_REPORTS/c1");
        assertEquals(Arrays.asList("c1", "p1", "N/A", "Otro"),
                Arrays.asList(report.get("ID"), report.get("parentID"), report.get("rootID"), report.get("reportReason")));
    }

    @Test
    public void moderatorReportsTabShowsEachReasonDeletesPenalisesAndDismisses() {
        post("p1", OTHER, "Ofensivo", 0, 1, 1000);
        comment("p1", "c1", OTHER, "N/A", "Comentario", 1000);
        comment("c1", "r1", OTHER, "p1", "Réplica", 1000);
        post("p2", "author2", "Spam", 0, 0, 2000);
        post("p3", OTHER, "Valido", 0, 0, 3000);
        // p4 itself is not reported, only its comment c4 is, so p4 appears on neither tab as a
        // post.
        post("p4", OTHER, "Con comentario reportado", 0, 1, 500);
        comment("p4", "c4", "author4", "N/A", "Comentario reportado", 600);
        put("FORUM_POSTS/TOTAL_POSTS", 4);
        report("p1", "N/A", "Violento");
        report("p2", "N/A", "Spam");
        report("p3", "N/A", "Otro");
        report("c4", "p4", "Inapropiado");
        // The newest list is hosted first so the test can check that it follows the moderator's
        // deletions.
        NewEntriesActivity newEntries = new NewEntriesActivity();
        host(newEntries);
        AppCompatActivity activity = host(new ForumReportsMain());
        idle(3100);
        ViewPager pager = activity.findViewById(R.id.reports_view_pager);
        View posts = ((Fragment) pager.getAdapter().instantiateItem(pager, 0)).getView();
        // Reports without a parent fill the posts tab, newest first by post date (3000, 2000,
        // 1000), each with a "Motivo: " reason line.
        assertEquals(Arrays.asList("Valido", "Spam", "Ofensivo"), rows(posts, R.id.post_title));
        assertEquals(Arrays.asList("Motivo: Otro", "Motivo: Spam", "Motivo: Violento"), rows(posts, R.id.report_reason));

        // Deleting p1 with the positive button removes the post, its report, its comments and the
        // replies stored under c1. The counter drops from 4 to 3.
        row(posts, 2).findViewById(R.id.delete_post_button).performClick();
        answerDialog(DialogInterface.BUTTON_POSITIVE);
        assertNull(stored("FORUM_POSTS/p1"));
        assertNull(stored("FORUM_REPORTS/p1"));
        assertNull(stored("FORUM_COMMENTS/p1"));
        assertNull(stored("FORUM_COMMENTS/c1"));
        assertEquals(3L, stored("FORUM_POSTS/TOTAL_POSTS"));
        assertEquals(Arrays.asList("Valido", "Spam"), rows(posts, R.id.post_title));
        idle(2100);
        // The newest list drops p1 and keeps the unreported p4, dated 500, last.
        assertEquals(Arrays.asList("Valido", "Spam", "Con comentario reportado"), rows(newEntries.getView(), R.id.post_title));

        // The negative button still deletes the post. It also sets author2's REPORTS counter to 1
        // and drops TOTAL_POSTS from 3 to 2.
        row(posts, 1).findViewById(R.id.delete_post_button).performClick();
        answerDialog(DialogInterface.BUTTON_NEGATIVE);
        assertNull(stored("FORUM_POSTS/p2"));
        assertEquals(1L, stored("U/author2/FORUM/REPORTS"));
        assertEquals(2L, stored("FORUM_POSTS/TOTAL_POSTS"));

        // Dismissing removes only the report. The post stays, and the emptied tab shows its
        // message.
        row(posts, 0).findViewById(R.id.dismiss_report_button).performClick();
        answerDialog(DialogInterface.BUTTON_POSITIVE);
        assertNull(stored("FORUM_REPORTS/p3"));
        assertNotNull(stored("FORUM_POSTS/p3"));
        assertEquals(View.VISIBLE, posts.findViewById(R.id.no_items_message).getVisibility());

        pager.setCurrentItem(1);
        idle(3100);
        View comments = ((Fragment) pager.getAdapter().instantiateItem(pager, 1)).getView();
        assertEquals(Arrays.asList("Comentario reportado"), rows(comments, R.id.comment_body));
        assertEquals(Arrays.asList("Motivo: Inapropiado"), rows(comments, R.id.report_reason));
        // Deleting c4 with the negative button removes p4's only comment, so FORUM_COMMENTS/p4
        // reads null. p4's count drops from 1 to 0, and author4's REPORTS is set to 1.
        row(comments, 0).findViewById(R.id.delete_post_button).performClick();
        answerDialog(DialogInterface.BUTTON_NEGATIVE);
        assertNull(stored("FORUM_COMMENTS/p4"));
        assertEquals(0L, stored("FORUM_POSTS/p4/comments"));
        assertEquals(1L, stored("U/author4/FORUM/REPORTS"));
        assertEquals(View.VISIBLE, comments.findViewById(R.id.no_items_message).getVisibility());
    }

    @Test
    public void reportedCommentOpensAsItselfSoALikeStaysOnIt() {
        post("p4", OTHER, "Con comentario reportado", 0, 1, 500);
        comment("p4", "c4", "author4", "N/A", "Comentario reportado", 600);
        comment("c4", "r4", OTHER, "p4", "R\u00e9plica", 700);
        report("c4", "p4", "Inapropiado");
        AppCompatActivity activity = host(new ForumReportsMain());
        ViewPager pager = activity.findViewById(R.id.reports_view_pager);
        pager.setCurrentItem(1);
        idle(3100);
        View comments = ((Fragment) pager.getAdapter().instantiateItem(pager, 1)).getView();
        rows(comments, R.id.comment_body);
        // Opening a reported comment shows it as the parent, so the list holds its reply r4.
        row(comments, 0).findViewById(R.id.open_post_button).performClick();

        PostsDetailsMain details = open(activity);
        assertEquals(Arrays.asList("R\u00e9plica"), rows(details.getWindow().getDecorView(), R.id.comment_body));
        // The like lands on c4 and raises it from 0 to 1. Nothing is written under a p4 child of
        // FORUM_COMMENTS/p4.
        details.findViewById(R.id.like_button).performClick();
        assertEquals(1L, stored("FORUM_COMMENTS/p4/c4/likes"));
        assertNull(stored("FORUM_COMMENTS/p4/p4"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPostRowShowsEachLabelWholeWithTwoDigitCounts() {
        // Two-digit counts, 12 likes and 34 comments, give the widest labels to check.
        post("p1", OTHER, "Pregunta", 12, 34, 1000);
        put("FORUM_POSTS/TOTAL_POSTS", 1);
        NewEntriesActivity newEntries = new NewEntriesActivity();
        host(newEntries);
        RecyclerView list = newEntries.getView().findViewById(R.id.recycler_view);
        // Native graphics mode measures real text, so line counts and widths come from actual
        // layout at the display's width.
        int width = list.getResources().getDisplayMetrics().widthPixels;
        list.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, width, 4000);
        assertWhole(list.getChildAt(0), width);
    }

    /** Each label shown in the row, but the title, lies on one line within the screen's width. */
    private static void assertWhole(View view, int width) {
        // isShown is false when the view or any ancestor is hidden, so labels that are not on
        // screen are skipped.
        if (!view.isShown()) return;
        // The title is exempt because it may span several lines.
        if (view instanceof TextView && view.getId() != R.id.post_title) {
            int[] at = new int[2];
            view.getLocationInWindow(at);
            String text = ((TextView) view).getText().toString();
            // The label's text is the assertion message, so a failure names the label that wrapped
            // or overflowed.
            assertEquals(text, 1, ((TextView) view).getLineCount());
            // The left edge in the window plus the width gives the right edge, which must not pass
            // the screen width.
            assertTrue(text, at[0] + view.getWidth() <= width);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) assertWhole(((ViewGroup) view).getChildAt(i), width);
        }
    }

    @Test
    public void authorEditsThenDeletesOwnPostAndTheListFollows() {
        // The signed-in user authors this post and it is listed in their CREATED_POSTS. It has one
        // comment with one reply.
        post("mine", uid, "Antes", 0, 1, 1000);
        put("U/" + uid + "/FORUM/CREATED_POSTS/mine", "mine");
        comment("mine", "c1", OTHER, "N/A", "Comentario", 1000);
        comment("c1", "r1", OTHER, "mine", "Réplica", 1000);
        put("FORUM_POSTS/TOTAL_POSTS", 1);
        NewEntriesActivity newEntries = new NewEntriesActivity();
        AppCompatActivity activity = host(newEntries);
        rows(newEntries.getView(), R.id.post_title);
        row(newEntries.getView(), 0).findViewById(R.id.main_layout).performClick();
        PostsDetailsMain details = open(activity);

        details.findViewById(R.id.options_layout).performClick();
        // For the author, the same options popup and item id edit the post itself.
        chooseMenuItem(R.id.edit_comment);
        ((TextView) details.findViewById(R.id.edit_title_editText)).setText("");
        details.findViewById(R.id.edit_button).performClick();
        assertEquals("Antes", stored("FORUM_POSTS/mine/postTitle"));
        ((TextView) details.findViewById(R.id.edit_title_editText)).setText("Después");
        details.findViewById(R.id.edit_button).performClick();
        idle(0);
        assertEquals("Después", stored("FORUM_POSTS/mine/postTitle"));
        // The saved title shows in the newest list after one idle.
        assertEquals(Arrays.asList("Después"), rows(newEntries.getView(), R.id.post_title));

        details.findViewById(R.id.options_layout).performClick();
        chooseMenuItem(R.id.delete_comment);
        // Deleting closes the details screen and removes the post and its CREATED_POSTS entry. The
        // counter drops from 1 to 0. Because c1 and r1 were the only comments, the whole
        // FORUM_COMMENTS root reads null.
        answerDialog(DialogInterface.BUTTON_POSITIVE);
        assertTrue(details.isFinishing());
        assertNull(stored("FORUM_POSTS/mine"));
        assertNull(stored("U/" + uid + "/FORUM/CREATED_POSTS"));
        assertNull(stored("FORUM_COMMENTS"));
        assertEquals(0L, stored("FORUM_POSTS/TOTAL_POSTS"));
        idle(2100);
        assertTrue(newEntries.postsList.isEmpty());
    }

    @Test
    public void newPostsDropAPostDeletedWhileTheirPageWasAway() {
        post("mine", uid, "Mio", 0, 0, 1000);
        post("p2", OTHER, "Otro", 0, 0, 2000);
        put("U/" + uid + "/FORUM/CREATED_POSTS/mine", "mine");
        put("FORUM_POSTS/TOTAL_POSTS", 2);
        AppCompatActivity activity = host(new ForumFragmentManager());
        // The newest page lists both posts before the user's own post is deleted.
        NewEntriesActivity ne = (NewEntriesActivity) page(activity, 0);
        assertEquals(Arrays.asList("Otro", "Mio"), rows(ne.getView(), R.id.post_title));
        page(activity, 1);
        View mine = page(activity, 2).getView();
        // Two pages away, the newest page has lost its view, so its list must rebuild when it
        // comes back.
        assertNull(ne.getView());
        rows(mine, R.id.post_title);
        row(mine, 0).findViewById(R.id.main_layout).performClick();
        PostsDetailsMain details = open(activity);
        details.findViewById(R.id.options_layout).performClick();
        chooseMenuItem(R.id.delete_comment);
        answerDialog(DialogInterface.BUTTON_POSITIVE);
        idle(2100);
        // Recreated, the newest page lists only the remaining post.
        assertEquals(Arrays.asList("Otro"), rows(page(activity, 0).getView(), R.id.post_title));
    }

    @Test
    public void newPostsRefreshWhileMorePostsAreLoading() throws Exception {
        for (int i = 1; i <= 25; i++) {
            post("p" + (100 + i), OTHER, "Post " + i, 0, 0, i * 1000L);
        }
        put("FORUM_POSTS/TOTAL_POSTS", 25);
        NewEntriesActivity newEntries = new NewEntriesActivity();
        host(newEntries);
        RecyclerView list = newEntries.getView().findViewById(R.id.recycler_view);
        // Scrolling to index 19 starts loading more. After 100 ms, index 20 holds the null
        // placeholder, so the refresh comes while that load is pending.
        list.scrollToPosition(19);
        idle(100);
        assertNull(newEntries.postsList.get(20));
        pullToRefresh(newEntries.getView());
        idle(2100);
        // The refresh wins: the list is a fresh first page of 20, starting at Post 25, with no
        // placeholder or extra rows left.
        assertEquals(20, newEntries.postsList.size());
        assertEquals("Post 25", newEntries.postsList.get(0).getPostTitle());
    }
}
