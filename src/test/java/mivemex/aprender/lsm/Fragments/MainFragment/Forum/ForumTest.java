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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mivemex.aprender.lsm.Fragments.MainFragment.Forum.NewEntries.NewEntriesActivity;
import mivemex.aprender.lsm.R;

/** The forum tab hosted in a plain activity (the main pager comes in later), on a seeded database. */
@RunWith(RobolectricTestRunner.class)
public class ForumTest {

    static final String OTHER = "otherUserUid";
    String uid;

    @Before
    public void signIn() {
        FirebaseDatabase.getInstance().reset();
        FirebaseAuth.reset();
        uid = FirebaseAuth.signInAccount("ana@example.com", "secreto");
        RuntimeEnvironment.getApplication().getSharedPreferences("basic_info", Context.MODE_PRIVATE).edit()
                .putString("name", "Ana").putString("profile_image_url", "profile_3").commit();
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static void put(String path, Object value) {
        FirebaseDatabase.getInstance().getReference(path).setValue(value);
    }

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

    static AppCompatActivity host(Fragment fragment) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle(100);
        return activity;
    }

    /** The rows the list shows, laid out, as the texts of the given view of each row. */
    static List<String> rows(View root, int textId) {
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
        RecyclerView list = root.findViewById(R.id.recycler_view);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static void chooseMenuItem(int id) {
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(id));
    }

    static void answerDialog(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        idle(0);
    }

    static void pullToRefresh(View root) throws Exception {
        SwipeRefreshLayout refresh = root.findViewById(R.id.refresh_layout);
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
    }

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
        put("FORUM_POSTS/TOTAL_POSTS", 3);
        AppCompatActivity activity = host(new ForumFragmentManager());

        ViewPager pager = activity.findViewById(R.id.view_pager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("MIS POSTS", pager.getAdapter().getPageTitle(2));
        View newest = page(activity, 0).getView();
        assertEquals(Arrays.asList("Tercero", "Segundo", "Primero"), rows(newest, R.id.post_title));

        newest.findViewById(R.id.orderBy_layout).performClick();
        chooseMenuItem(R.id.old);
        idle(2100);
        assertEquals(Arrays.asList("Primero", "Segundo", "Tercero"), rows(newest, R.id.post_title));

        newest.findViewById(R.id.orderBy_layout).performClick();
        chooseMenuItem(R.id.relevant);
        idle(2100);
        assertEquals(Arrays.asList("Segundo", "Primero", "Tercero"), rows(newest, R.id.post_title));
    }

    @Test
    public void newPostsLoadMoreOnScrollRefreshAndShowTheBanner() throws Exception {
        for (int i = 1; i <= 25; i++) {
            post("p" + (100 + i), OTHER, "Post " + i, 0, 0, i * 1000L);
        }
        put("FORUM_POSTS/TOTAL_POSTS", 25);
        NewEntriesActivity newEntries = new NewEntriesActivity();
        AppCompatActivity activity = host(newEntries);
        View root = newEntries.getView();
        assertEquals(20, newEntries.postsList.size());
        assertEquals("Post 25", newEntries.postsList.get(0).getPostTitle());

        RecyclerView list = root.findViewById(R.id.recycler_view);
        list.scrollToPosition(19);
        idle(100);
        idle(2100);
        assertEquals(25, newEntries.postsList.size());
        assertEquals("Post 1", newEntries.postsList.get(24).getPostTitle());

        View banner = root.findViewById(R.id.new_posts_card_message);
        assertEquals(View.GONE, banner.getVisibility());
        post("p200", OTHER, "Recién llegado", 0, 0, 99000);
        put("FORUM_POSTS/TOTAL_POSTS", 26);
        idle(0);
        assertEquals(View.VISIBLE, banner.getVisibility());
        root.findViewById(R.id.new_posts_message_button).performClick();
        assertEquals(View.GONE, banner.getVisibility());
        idle(2100);
        assertEquals("Recién llegado", newEntries.postsList.get(0).getPostTitle());

        FirebaseDatabase.getInstance().getReference("FORUM_POSTS/p200").removeValue();
        pullToRefresh(root);
        idle(2100);
        assertEquals(20, newEntries.postsList.size());
        assertEquals("Post 25", newEntries.postsList.get(0).getPostTitle());
    }

    @Test
    public void suspendedOrMaintainedForumShowsItsMessageInsteadOfTheTabs() {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("basic_info", Context.MODE_PRIVATE).edit().putInt("forum_reports", 3).commit();
        AppCompatActivity suspended = host(new ForumFragmentManager());
        assertEquals(View.GONE, suspended.findViewById(R.id.main_layout).getVisibility());
        TextView message = suspended.findViewById(R.id.forum_suspension_message);
        assertEquals(context.getString(R.string.forum_suspension_message), message.getText().toString());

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
        put("FORUM_POSTS/TOTAL_POSTS", 2);
        CreateNewPost create = Robolectric.buildActivity(CreateNewPost.class).setup().get();
        TextView title = create.findViewById(R.id.post_title_editText);
        TextView body = create.findViewById(R.id.post_body_editText);
        create.findViewById(R.id.publish_post_button).performClick();
        assertNotNull(title.getError());
        title.setText("Mi duda");
        body.setText("   ");
        create.findViewById(R.id.publish_post_button).performClick();
        assertNotNull(body.getError());
        assertFalse(create.isFinishing());
        assertEquals(2L, stored("FORUM_POSTS/TOTAL_POSTS"));

        body.setText("¿Cómo se dice hola?");
        create.findViewById(R.id.publish_post_button).performClick();
        idle(0);
        assertTrue(create.isFinishing());
        assertEquals(3L, stored("FORUM_POSTS/TOTAL_POSTS"));
        Map<?, ?> created = (Map<?, ?>) stored("U/" + uid + "/FORUM/CREATED_POSTS");
        String postID = (String) created.keySet().iterator().next();
        Map<?, ?> stored = (Map<?, ?>) stored("FORUM_POSTS/" + postID);
        assertEquals(Arrays.asList("Ana", "profile_3", uid, "Mi duda", "¿Cómo se dice hola?", 0L, 0L, 0L, postID),
                Arrays.asList(stored.get("name"), stored.get("image"), stored.get("userID"), stored.get("postTitle"),
                        stored.get("postContent"), stored.get("likes"), stored.get("comments"), stored.get("reports"), stored.get("postID")));

        AppCompatActivity activity = host(new ForumFragmentManager());
        assertEquals(Arrays.asList("Mi duda"), rows(page(activity, 0).getView(), R.id.post_title));
        assertEquals(Arrays.asList("Mi duda"), rows(page(activity, 2).getView(), R.id.post_title));
    }
}
