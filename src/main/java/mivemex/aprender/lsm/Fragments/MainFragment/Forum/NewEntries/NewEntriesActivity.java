/*
 * Shows forum posts from the Firebase Realtime Database node FORUM_POSTS in a RecyclerView, one
 * page at a time, in recent, oldest or most-liked order. A ChildEventListener built by initData
 * adds each received post to postsList, sorts the list again and detaches once postPosition
 * reaches postLoadLimit. Scrolling to the last row calls loadMore, which raises the limit and,
 * after a delay, queries the next page from the last row's date or likes. dispatchRefresh empties
 * the list, keeps one post by a fixed user ID with a shifted date, and reloads after a delay. A
 * value listener on TOTAL_POSTS shows a new-posts card when the count grows, and local broadcasts
 * edit, update or reload rows; all these callbacks share postsList, the order flags and the paging
 * counters.
 */
package mivemex.aprender.lsm.Fragments.MainFragment.Forum.NewEntries;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import mivemex.aprender.lsm.Fragments.MainFragment.Forum.CreateNewPost;
import mivemex.aprender.lsm.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;

/**
 * Fragment whose list queries and count listener are attached per created view, while its three
 * broadcast receivers live from onCreate to onDestroy.
 */
public class NewEntriesActivity extends Fragment {

    public RecyclerView recyclerView;
    public ForumEntryAdapter adapter;
    /**
     * Handed to ForumEntryAdapter in onCreateView and changed in place here, each change followed
     * by an adapter notify call. While loadMore waits, its last entry is null.
     */
    public ArrayList<ForumEntryItem> postsList = new ArrayList<>();
    /**
     * The listener most recently built by initData; dispatchRefresh, loadMore and onDestroyView
     * remove it from postEntriesRefs.
     */
    public ChildEventListener childEventListener;
    private LinearLayoutCompat postNewEntryButton;
    private SwipeRefreshLayout refreshLayout;
    private ProgressBar circularProgressBar;
    private CardView createPostCard;
    private CardView newPostsMessageCard;
    private LinearLayout filterByButton;
    private DatabaseReference postEntriesRefs;
    private DatabaseReference totalPostsRef;
    /**
     * Posts actually added since dispatchRefresh zeroed it; duplicates do not count. loadMore
     * leaves it alone, so it is compared with the running total in postLoadLimit.
     */
    private Integer postPosition = 0;
    /**
     * Running cap: 20 for the date orders or 35 for most-liked, raised by that page size on each
     * loadMore.
     */
    private Integer postLoadLimit = 20;
    /**
     * Last TOTAL_POSTS value; 0 until the first read. The scroll listener needs it at 19 or 34
     * before paging.
     */
    private Integer totalPosts = 0;
    /**
     * True from the scroll trigger until the next page's first post arrives or a reload resets it.
     * initData reads it to pick a next-page query, and the scroll listener reads it so one page is
     * asked for at a time.
     */
    private Boolean loadingMorePosts = false;
    private Boolean listenerAdded = false;
    /**
     * Scratch flag for one onChildAdded call, set by the duplicate scan and cleared near the end
     * of the call.
     */
    private Boolean duplicatedPost = false;
    /**
     * Each click handler sets all three flags with one true; they choose the sort, the query and
     * the page size.
     */
    private Boolean isListFilterByRecent = true;
    private Boolean isListFilterByOldest = false;
    private Boolean isListFilterByPopularity = false;
    private Boolean isFragmentVisible = false;
    /**
     * True while the fragment is hidden through setMenuVisibility or paused while shown;
     * updatePostCountersReceiver applies counters only then.
     */
    private Boolean refreshList = false;
    private LinearLayoutCompat newPostsMessageButton;
    private Integer adPosition = 5;
    /**
     * Host activity from onAttach, used as the Context for the adapter, broadcast manager, intents
     * and popup menu.
     */
    public Activity activity;
    private Integer lastVisiblePost;
    public LinearLayoutManager layoutManager;
    private LocalBroadcastManager broadcastManager;
    /**
     * Kept so onDestroyView can remove this exact listener.
     */
    private ValueEventListener totalPostsListener;
    /**
     * One shared Handler for delayed reloads, so dispatchRefresh can cancel a pending one before
     * posting the next.
     */
    private final Handler refreshHandler = new Handler();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        if (context instanceof Activity) {
            this.activity = (Activity) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onAttach runs first, so activity is already set here when the host is an Activity.
        broadcastManager = LocalBroadcastManager.getInstance(activity);

        // Paired with the unregister calls in onDestroy, so these keep receiving across view
        // recreation, unlike the Firebase listeners.
        broadcastManager.registerReceiver(postEditedReceiver, new IntentFilter("post_edited"));
        broadcastManager.registerReceiver(updatePostCountersReceiver, new IntentFilter("update_post_values"));
        broadcastManager.registerReceiver(postDeletedReceiver, new IntentFilter("post_deleted"));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_new_entries, container, false);

        layoutManager = new LinearLayoutManager(activity);
        adapter = new ForumEntryAdapter(activity, postsList);
        recyclerView = rootView.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        postNewEntryButton = rootView.findViewById(R.id.create_new_post_button);
        newPostsMessageCard = rootView.findViewById(R.id.new_posts_card_message);

        filterByButton = rootView.findViewById(R.id.orderBy_layout);
        refreshLayout = rootView.findViewById(R.id.refresh_layout);
        refreshLayout.setOnRefreshListener(refreshListener);
        createPostCard = rootView.findViewById(R.id.create_new_post_card);
        // TOTAL_POSTS sits under FORUM_POSTS, so post queries can also return it as a child;
        // onChildAdded skips it by key.
        postEntriesRefs = FirebaseDatabase.getInstance().getReference().child("FORUM_POSTS");
        totalPostsRef = FirebaseDatabase.getInstance().getReference().child("FORUM_POSTS/TOTAL_POSTS");
        newPostsMessageButton = rootView.findViewById(R.id.new_posts_message_button);
        circularProgressBar = rootView.findViewById(R.id.circular_progressBar);

        // Each call uses views or references found above; listeners() starts watching the count
        // and initData attaches the post query.
        listeners();
        initData();
        initScrollListener();
        clickListeners();

        return rootView;
    }
    private void clickListeners() {
        postNewEntryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent postNewEntry = new Intent(activity, CreateNewPost.class);
                startActivity(postNewEntry);
            }
        });
        // Switches to recent order, where new posts come first, and reloads.
        newPostsMessageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isListFilterByOldest = false;
                isListFilterByRecent = true;
                isListFilterByPopularity = false;
                dispatchRefresh();
                newPostsMessageCard.setVisibility(View.GONE);
            }
        });
        filterByButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupMenu popupMenu = new PopupMenu(activity, filterByButton);
                popupMenu.getMenuInflater().inflate(R.menu.filter_forum_posts, popupMenu.getMenu());
                popupMenu.show();
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem menuItem) {
                        // Each case sets the three flags, resets paging and reloads;
                        // dispatchRefresh sets postLoadLimit again from the flags.
                        switch(menuItem.getItemId()) {
                            case R.id.recent:
                                isListFilterByRecent = true;
                                isListFilterByOldest = false;
                                isListFilterByPopularity = false;
                                loadingMorePosts = false;
                                postLoadLimit = 20;
                                dispatchRefresh();
                                popupMenu.dismiss();
                                return true;
                            case R.id.old:
                                isListFilterByOldest = true;
                                isListFilterByRecent = false;
                                isListFilterByPopularity = false;
                                loadingMorePosts = false;
                                postLoadLimit = 20;
                                dispatchRefresh();
                                popupMenu.dismiss();
                                return true;
                            case R.id.relevant:
                                isListFilterByPopularity = true;
                                isListFilterByOldest = false;
                                isListFilterByRecent = false;
                                loadingMorePosts = false;
                                postLoadLimit = 35;
                                dispatchRefresh();
                                popupMenu.dismiss();
                        }
                        return false;
                    }
                });
            }
        });
    }

    private SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            dispatchRefresh();
        }
    };
    /**
     * Empties the list and, after 2 seconds, reloads the first page in the current order, carrying
     * over one post by the fixed user ID.
     */
    private void dispatchRefresh() {
        loadingMorePosts = false;
        newPostsMessageCard.setVisibility(View.GONE);
        refreshLayout.setRefreshing(true);
        adPosition = 5;


        if (isListFilterByRecent || isListFilterByOldest) {
            postLoadLimit = 20;
        } else {
            postLoadLimit = 35;
        }

        // Placeholder whose userID does not match the fixed ID, so nothing is re-added after
        // clear() unless the scan finds such a post.
        ForumEntryItem adItem = new ForumEntryItem("name", "image", "userID", "postTitle", " item.getPostID()", "postContent", 0, 0, 0, 0, false, "N/A");

        postPosition = 0;

        // If several rows carry that ID, the last scanned wins. Its date moves 5 years ahead for
        // recent and most-liked order or back for oldest: recent sorts descending, so now plus 5
        // years beats any real post; oldest sorts ascending, so now minus 5 years precedes every
        // later-dated post.
        for (int i = 0; i < postsList.size(); i++) {
            ForumEntryItem item = postsList.get(i);
            // The null check skips loadMore's placeholder row.
            if (item != null && item.getUserID().equals("B9ksoI8BigSppUJyvczoXO0465b2")) {
                Calendar c = Calendar.getInstance();
                long timeInMillis = Calendar.getInstance().getTimeInMillis();

                if (isListFilterByRecent || isListFilterByPopularity) {
                    c.add(Calendar.YEAR, 5);
                    timeInMillis = c.getTimeInMillis();
                } else if (isListFilterByOldest) {
                    c.add(Calendar.YEAR, -5);
                    timeInMillis = c.getTimeInMillis();
                }

                adItem = new ForumEntryItem(
                        item.getName(),
                        item.getImage(),
                        item.getUserID(),
                        item.getPostTitle(),
                        item.getPostID(),
                        item.getPostContent(),
                        item.getLikes(),
                        item.getComments(),
                        item.getReports(),
                        timeInMillis,
                        item.isAdminReportFragment(),
                        item.getReportReason());
            }
        }

        postsList.clear();

        // The carried post stays visible during the wait; when the reload delivers it again, the
        // postID check drops it, so it is neither doubled nor counted.
        if (adItem.getUserID().equals("B9ksoI8BigSppUJyvczoXO0465b2")) {
            postsList.add(adItem);
            adapter.notifyDataSetChanged();
        }

        // The listener of the list being dropped goes too, so it adds nothing to the new one.
        if (postEntriesRefs != null && childEventListener != null) {
            postEntriesRefs.removeEventListener(childEventListener);
        }

        // Runs on the main thread. initData then attaches a fresh first-page listener. A newer
        // refresh replaces one that is still pending.
        refreshHandler.removeCallbacksAndMessages(null);
        // loadingMorePosts was reset above, so initData attaches a first-page query; the spinner
        // stays on for the 2000 ms.
        refreshHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                initData();
                refreshLayout.setRefreshing(false);
                newPostsMessageCard.setVisibility(View.GONE);
            }
        }, 2000);
    }
    /**
     * Builds a new listener and attaches it to one of six queries chosen by the order flags and
     * loadingMorePosts.
     */
    private void initData() {
        childEventListener = new ChildEventListener() {
            @Override
            public void onChildAdded(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {
                // Skips the counter node that shares the parent with the posts.
                if (dataSnapshot.exists() && !dataSnapshot.getKey().equals("TOTAL_POSTS")) {
                    // A null item or a missing userID makes a call below throw
                    // NullPointerException; the empty catch then drops that child.
                    ForumEntryItem item = dataSnapshot.getValue(ForumEntryItem.class);
                    try {
                        Log.d("ids", item.getPostID());
                        String id = item.getPostID();
                        String name = item.getName();
                        String url = item.getImage();
                        String userID = item.getUserID();
                        String postTitle = item.getPostTitle();
                        String postContent = item.getPostContent();
                        int totalLikes = item.getLikes();
                        int commentsCount = item.getComments();
                        int reportsCount = item.getReports();
                        long date = item.getDate();

                        // Same date shift as in dispatchRefresh, keeping that post first in date
                        // order; most-liked order ignores dates, so it keeps its stored one.
                        if (item.getUserID().equals("B9ksoI8BigSppUJyvczoXO0465b2")) {
                            Calendar c = Calendar.getInstance();

                            if (isListFilterByRecent) {
                                c.add(Calendar.YEAR, 5);
                                date = c.getTimeInMillis();
                            } else if (isListFilterByOldest) {
                                c.add(Calendar.YEAR, -5);
                                date = c.getTimeInMillis();
                            }
                        }

                        // A post already in the list (same postID) is not added again. This covers
                        // the pinned copy and the boundary post that a next-page query returns
                        // again.
                        for (int i = 0; i < postsList.size(); i++) {
                            if (postsList.get(i).getPostID().equals(id)) {
                                duplicatedPost = true;
                            }
                        }

                        if (!duplicatedPost) {
                            postPosition++;

                            // Rebuilt from the snapshot fields, with the last two arguments fixed
                            // to false and "N/A".
                            postsList.add(new ForumEntryItem(name,
                                    url,
                                    userID,
                                    postTitle,
                                    item.getPostID(),
                                    postContent,
                                    totalLikes,
                                    commentsCount,
                                    reportsCount,
                                    date,
                                    false,
                                    "N/A"));
                        }

                        // Children arrive in query order, not display order, so the whole list is
                        // sorted after each one; this keeps the last row as the boundary the
                        // next-page query reads.
                        if (isListFilterByRecent) {
                            filterByRecent();
                        } else if (isListFilterByOldest) {
                            filterByOldest();
                        } else {
                            filterCommentsByPopularity();
                        }

                        // Example in recent order: limit 20, and the 20th new post brings
                        // postPosition to 20, detaching the listener. If a returned post was
                        // already listed, fewer are new and the listener stays attached, so posts
                        // later added to that range still arrive.
                        if (postPosition >= postLoadLimit) {
                            postEntriesRefs.removeEventListener(this);
                        }

                        adapter.notifyDataSetChanged();
                        duplicatedPost = false;

                        // The first post of a next page ends the loading state, letting scrolling
                        // ask for another.
                        if (loadingMorePosts) {
                            loadingMorePosts = false;
                        }
                    } catch (NullPointerException e) {

                    }
                }
            }

            @Override
            public void onChildChanged(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {

            }

            @Override
            public void onChildRemoved(@NonNull DataSnapshot dataSnapshot) {

            }

            @Override
            public void onChildMoved(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {

            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        };

        // First page: oldest takes the 20 earliest dates, recent the 20 latest, most-liked the 35
        // with most likes.
        if (!loadingMorePosts) {
            if (isListFilterByOldest) {
                postEntriesRefs.limitToFirst(20).orderByChild("date").addChildEventListener(childEventListener);
            } else if (isListFilterByRecent) {
                postEntriesRefs.limitToLast(20).orderByChild("date").addChildEventListener(childEventListener);
            } else {
                postEntriesRefs.orderByChild("likes").limitToLast(35).addChildEventListener(childEventListener);
            }
        } else {
            // The last row, after loadMore removed its null placeholder, is the boundary post the
            // next page starts from.
            long lastDate = postsList.get(postsList.size() - 1).getDate();
            Log.d("last_id", postsList.get(postsList.size() - 1).getPostID());

            if (isListFilterByOldest) {
                // Oldest order continues with the 20 posts dated strictly after the last row.
                postEntriesRefs.limitToFirst(20).orderByChild("date").startAfter(postsList.get(postsList.size() - 1).getDate()).addChildEventListener(childEventListener);
            } else if (isListFilterByRecent) {
                // Recent order takes the 20 latest posts at or before the last row's date, the
                // given key bounding ties on that date; a listed post inside is dropped as a
                // duplicate.
                postEntriesRefs.limitToLast(20).orderByChild("date").endAt(postsList.get(postsList.size() - 1).getDate(), "[MIN_NAME]").addChildEventListener(childEventListener);
            } else {
                // Most-liked order takes the 35 posts at or below the last shown post, by likes and
                // then by key, so posts sharing its like count page on. The boundary post comes
                // back and is dropped by the duplicate check.
                postEntriesRefs.orderByChild("likes").endAt(postsList.get(postsList.size() - 1).getLikes(), postsList.get(postsList.size() - 1).getPostID()).limitToLast(35).addChildEventListener(childEventListener);
            }
        }
    }

    /**
     * The first read only stores the count, since totalPosts starts at 0.
     */
    private void listeners() {
        totalPostsRef.addValueEventListener(totalPostsListener = new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                if (dataSnapshot.exists()) {
                    // Shows the card when the stored count is above 6 and the new value exceeds
                    // it: stored 10, new 11 shows it.
                    if (totalPosts > 0 && totalPosts > 6) {
                        if (Integer.parseInt(dataSnapshot.getValue().toString()) > totalPosts) {
                            newPostsMessageCard.setVisibility(View.VISIBLE);
                        }
                    }
                    // parseInt needs the value to print as a whole number.
                    totalPosts = Integer.parseInt(dataSnapshot.getValue().toString());
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });
    }
    /**
     * Detaches the listener, raises the limit by one page, appends a null row, then after 2
     * seconds removes it and calls initData, which still sees loadingMorePosts true and builds a
     * next-page query.
     */
    private void loadMore() {
        if (postEntriesRefs != null && childEventListener != null) {
            postEntriesRefs.removeEventListener(childEventListener);
        }

        // Example: recent order after one page goes from 20 to 40, so the next listener detaches
        // after about 20 more new posts.
        if (isListFilterByRecent || isListFilterByOldest) {
            postLoadLimit = postLoadLimit + 20;
        } else {
            postLoadLimit = postLoadLimit + 35;
        }

        postsList.add(null);
        adapter.notifyDataSetChanged();

        // A separate Handler, so dispatchRefresh's cancel on refreshHandler does not stop this
        // load.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Needs more than one row. With 21 rows, index 20 is removed, size becomes 20, and
                // that old index is notified.
                if (postsList.size() > 1) {
                    postsList.remove(postsList.size() - 1);
                    adapter.notifyItemRemoved(postsList.size());

                    initData();
                }
            }
        }, 2000);

    }
    /**
     * Any post_deleted broadcast reloads the list in the current order; extras are not read.
     */
    private final BroadcastReceiver postDeletedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            dispatchRefresh();
        }
    };

    /**
     * Replaces the matching row's likes and comments; Bundle.getInt yields 0 for a missing key.
     */
    private final BroadcastReceiver updatePostCountersReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle extras = intent.getExtras();
            int newCommentCounter = extras.getInt("new_comments_counter");
            int newLikeCounter = extras.getInt("new_like_counter");
            String idPost = extras.getString("post_id");

            if (refreshList) {
                for (int i = 0; i < postsList.size(); i++) {
                    ForumEntryItem item = postsList.get(i);
                    if (item.getPostID().equals(idPost)) {
                        ForumEntryItem updateItem = new ForumEntryItem(item.getName(),
                                item.getImage(),
                                item.getUserID(),
                                item.getPostTitle(),
                                item.getPostID(),
                                item.getPostContent(),
                                newLikeCounter,
                                newCommentCounter,
                                item.getReports(),
                                item.getDate(),
                                false,
                                "N/A");

                        postsList.set(i, updateItem);
                        adapter.notifyDataSetChanged();

                        break;
                    }
                }
            }
        }
    };

    /**
     * Replaces title and body of the matching row whether or not the fragment is shown; counters
     * and date stay, so the sort order holds.
     */
    private final BroadcastReceiver postEditedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle extras = intent.getExtras();
            for (int i = 0; i < postsList.size(); i++) {
                ForumEntryItem item = postsList.get(i);
                if (item.getPostID().equals(extras.getString("edited_post_id"))) {
                    ForumEntryItem updateItem = new ForumEntryItem(item.getName(),
                            item.getImage(),
                            item.getUserID(),
                            extras.getString("post_title"),
                            item.getPostID(),
                            extras.getString("post_body"),
                            item.getLikes(),
                            item.getComments(),
                            item.getReports(),
                            item.getDate(),
                            false,
                            "N/A");

                    postsList.set(i, updateItem);
                    adapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    };

    @Override
    public void onDestroyView() {
        // Both listeners are attached again by onCreateView, so only one of each adds posts.
        totalPostsRef.removeEventListener(totalPostsListener);
        if (childEventListener != null) {
            postEntriesRefs.removeEventListener(childEventListener);
        }
        super.onDestroyView();
    }

    /**
     * Pairs with the three registrations in onCreate.
     */
    @Override
    public void onDestroy() {
        broadcastManager.unregisterReceiver(postEditedReceiver);
        broadcastManager.unregisterReceiver(updatePostCountersReceiver);
        broadcastManager.unregisterReceiver(postDeletedReceiver);
        super.onDestroy();
    }

    /**
     * Pausing while shown enables counter updates until onResume.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (isFragmentVisible) {
            refreshList = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isFragmentVisible) {
            refreshList = false;
        }
    }

    /**
     * Hiding enables counter updates; showing disables them.
     */
    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);

        if (menuVisible) {
            isFragmentVisible = true;
            refreshList = false;
        } else {
            isFragmentVisible = false;
            refreshList = true;
        }
    }

    /**
     * Ascending, so the last row is the latest date, where the next oldest page starts.
     */
    private void filterByOldest() {
        Collections.sort(postsList, new Comparator<ForumEntryItem>() {
            @Override
            public int compare(ForumEntryItem o1, ForumEntryItem o2) {
                return Long.valueOf(o1.getDate()).compareTo(Long.valueOf(o2.getDate()));
            }
        });
    }
    /**
     * Descending, so the last row has the earliest date shown, the bound for the next recent page.
     */
    private void filterByRecent() {
        Collections.sort(postsList, new Comparator<ForumEntryItem>() {
            @Override
            public int compare(ForumEntryItem o1, ForumEntryItem o2) {
                return Long.valueOf(o2.getDate()).compareTo(Long.valueOf(o1.getDate()));
            }
        });
    }
    private void filterCommentsByPopularity() {
        Collections.sort(postsList, new Comparator<ForumEntryItem>() {
            @Override
            public int compare(ForumEntryItem o1, ForumEntryItem o2) {
                int byLikes = Long.valueOf(o2.getLikes()).compareTo(Long.valueOf(o1.getLikes()));
                // Equal likes go by key, highest first, so the last row is where the next page
                // starts.
                return byLikes != 0 ? byLikes : o2.getPostID().compareTo(o1.getPostID());
            }
        });
    }

    /**
     * Loads the next page when the last row is completely visible and both the list and
     * TOTAL_POSTS reach 19 in date order or 34 in most-liked order.
     */
    private void initScrollListener() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                LinearLayoutManager linearLayout = (LinearLayoutManager) recyclerView.getLayoutManager();

                if (isListFilterByRecent || isListFilterByOldest) {
                    // Example: a first recent page of 20 rows passes, and loading starts once row
                    // 19 is fully in view.
                    if (postsList.size() >= 19 && totalPosts >= 19) {
                        if (!loadingMorePosts) {

                            lastVisiblePost = linearLayout.findLastCompletelyVisibleItemPosition();

                            // findLastCompletelyVisibleItemPosition gives -1 when no row is fully
                            // visible, never matching a last index here.
                            if (lastVisiblePost == postsList.size() - 1) {
                                // Set before loadMore so scroll events during the wait start no
                                // further loads.
                                loadingMorePosts = true;
                                loadMore();
                            }
                        }
                    }
                } else {
                    if (postsList.size() >= 34 && totalPosts >= 34) {
                        if (!loadingMorePosts) {

                            lastVisiblePost = linearLayout.findLastCompletelyVisibleItemPosition();

                            if (lastVisiblePost == postsList.size() - 1) {
                                loadingMorePosts = true;
                                loadMore();
                            }
                        }
                    }
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }
}
