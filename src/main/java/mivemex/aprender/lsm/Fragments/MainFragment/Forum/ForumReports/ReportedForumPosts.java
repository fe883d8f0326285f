/*
 * Shows forum posts that have been reported, each tagged with the reason from its report, in a
 * pull-to-refresh list. A load reads FORUM_REPORTS once into reportItems, then reads
 * FORUM_POSTS/<id> once per report. Each post that exists and is not already listed is added, the
 * list is re-sorted newest first and the adapter redrawn. postPosition counts added posts and also
 * decides whether the reports are read again. Loading starts from setMenuVisibility or
 * onCreateView, whichever runs with the view built and the fragment visible; a swipe clears both
 * lists and reloads, and a local "report_resolved" broadcast removes the matching post.
 */
package mivemex.aprender.lsm.Fragments.MainFragment.Forum.ForumReports;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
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

import mivemex.aprender.lsm.Fragments.MainFragment.Forum.NewEntries.ForumEntryAdapter;
import mivemex.aprender.lsm.Fragments.MainFragment.Forum.NewEntries.ForumEntryItem;
import mivemex.aprender.lsm.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * adapter is built over postsList, and each change to postsList in this class is followed by a
 * notify call on adapter so the RecyclerView matches the list.
 */
public class ReportedForumPosts extends Fragment {
    public Activity activity;
    public LinearLayoutManager layoutManager;
    public ForumEntryAdapter adapter;
    public RecyclerView recyclerView;
    private LinearLayoutCompat postNewEntryButton;
    private SwipeRefreshLayout refreshLayout;
    private CardView createPostCard;
    private Integer adPosition = 5;
    private ProgressBar circularProgressBar;
    private Integer lastVisiblePost;
    private DatabaseReference postEntriesRefs, totalPostsRef, reportPostRef;
    /**
     * postPosition counts posts added since the last refresh. While it is 0, initData re-reads
     * FORUM_REPORTS and the visibility hooks start a load; once it is above 0 they do nothing.
     */
    private Integer postPosition = 0, postLoadLimit = 11, totalPosts = 0, postArrayLoadLimit = 9, postsArrayInitValue = 0;
    /**
     * duplicatedPost is a field shared by every post callback. Each callback sets it while
     * scanning and resets it before returning, so one post's result does not leak into the next.
     */
    private Boolean loadingMorePosts = false, listenerAdded = false, duplicatedPost = false, isListFilteredByDate = true;
    private Boolean isFragmentVisible = false, refreshList = false;
    private LocalBroadcastManager broadcastManager;
    public ArrayList<ForumEntryItem> postsList = new ArrayList<>();
    /**
     * Filled in FORUM_REPORTS child order by the report read in initData, and cleared only by
     * dispatchRefresh.
     */
    public ArrayList<ReportItem> reportItems = new ArrayList<>();
    private TextView noItemsMessage;
    public ChildEventListener childEventListener;
    private LinearLayoutCompat newPostsMessageButton;

    /**
     * Removes the first listed post whose ID equals the broadcast's "id" extra and stops at that
     * match. If no post matches, the list is left as is, and the empty message is still rechecked.
     */
    private BroadcastReceiver reportResolvedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle extras = intent.getExtras();
            for (int i = 0; i < postsList.size(); i++) {
                if (postsList.get(i).getPostID().equals(extras.getString("id"))) {
                    postsList.remove(i);
                    adapter.notifyDataSetChanged();
                    break;
                }
            }
            // After removing the last post, this swaps the list for the no-items message.
            if (postsList.size() <= 0) {
                showNoItemsMessage();
            }
        }
    };

    //...___...___...___...___...___...___...___ON CREATE METHOD___...___...___...___...___...___...___...___...___

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // activity stays null when the context is not an Activity, and onCreateView passes it to
        // the layout manager, adapter and broadcast manager.
        if (context instanceof Activity) {
            this.activity = (Activity) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_reported_forum_posts, container, false);

        layoutManager = new LinearLayoutManager(activity);
        adapter = new ForumEntryAdapter(activity, postsList);
        recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        postNewEntryButton = view.findViewById(R.id.create_new_post_button);
        refreshLayout = view.findViewById(R.id.refresh_layout);
        refreshLayout.setOnRefreshListener(refreshListener);

        createPostCard = view.findViewById(R.id.create_new_post_card);
        postEntriesRefs = FirebaseDatabase.getInstance().getReference().child("FORUM_POSTS");
        totalPostsRef = FirebaseDatabase.getInstance().getReference().child("FORUM_POSTS/TOTAL_POSTS");
        reportPostRef = FirebaseDatabase.getInstance().getReference().child("FORUM_REPORTS");

        broadcastManager = LocalBroadcastManager.getInstance(activity);
        // Each registration made when the view is created is undone in onDestroyView, so
        // recreating the view does not stack receivers.
        broadcastManager.registerReceiver(reportResolvedReceiver,
                new IntentFilter("report_resolved"));

        circularProgressBar = view.findViewById(R.id.circular_progressBar);
        noItemsMessage = view.findViewById(R.id.no_items_message);

        listeners();
        initScrollListener();
        clickListeners();

        // If the fragment is not visible yet, nothing loads here; setMenuVisibility starts the
        // load later, once refreshLayout is no longer null.
        if (isFragmentVisible) {
            if (postPosition == 0) {
                refreshLayout.setRefreshing(true);
                initData();
            }
        }

        return view;
    }

    private void listeners() {

    }

    //...___...___...___...___...___...___...___INIT DATA METHOD___...___...___...___...___...___...___...___...___
    private void initData() {
        // Walks the report items once the report read below has finished.
        final Runnable fetchPosts = new Runnable() {
            @Override
            public void run() {

                // One read is issued per report, and their callbacks can return in any order. That
                // is why each callback re-sorts the whole list instead of appending in place.
                for (int i = 0; i < reportItems.size(); i++) {
                    final ReportItem report = reportItems.get(i);
                    FirebaseDatabase.getInstance().getReference().child("FORUM_POSTS")
                            .child(reportItems.get(i).getID())
                            .addListenerForSingleValueEvent(new ValueEventListener() {
                                @Override
                                public void onDataChange(@NonNull DataSnapshot snapshot) {
                                    // A report whose post no longer exists in FORUM_POSTS adds
                                    // nothing to the list.
                                    if (snapshot.exists()) {
                                        ForumEntryItem item = snapshot.getValue(ForumEntryItem.class);

                                        //Initializing variables and preparing data for transfer to adapter.
                                        try {
                                            String postID = item.getPostID();
                                            String name = item.getName();
                                            String profileImage = item.getImage();
                                            String userID = item.getUserID();
                                            String postTitle = item.getPostTitle();
                                            String content = item.getPostContent();
                                            int likes = item.getLikes();
                                            int comments = item.getComments();
                                            int reports = item.getReports();
                                            long datePosted = item.getDate();

                                            //Check if there are no duplicated posts before adding to list.
                                            for (int i = 0; i < postsList.size(); i++) {
                                                if (postsList.get(i).getPostID().equals(postID)) {
                                                    duplicatedPost = true;
                                                }
                                            }

                                            if (!duplicatedPost) {
                                                // The reason comes from the report this read was
                                                // made for.
                                                if (postPosition < reportItems.size()) {
                                                    postsList.add(new ForumEntryItem(name, profileImage, userID, postTitle, postID, content, likes, comments, reports, datePosted, true, report.getReportReason()));
                                                } else {
                                                    postsList.add(new ForumEntryItem(name, profileImage, userID, postTitle, postID, content, likes, comments, reports, datePosted, true, "Default"));
                                                }
                                                // Counts only posts actually added, so duplicates
                                                // and missing posts leave postPosition unchanged.
                                                postPosition++;
                                            }

                                            //Sort posts by most recent.
                                            filterPostsByDate();
                                            adapter.notifyDataSetChanged();
                                            showNoItemsMessage();

                                            duplicatedPost = false;

                                            //Scroll back to the last visible post when more posts are loaded.
                                            if (loadingMorePosts) {
                                                recyclerView.scrollToPosition(lastVisiblePost);
                                                loadingMorePosts = false;
                                            }

                                        } catch (NullPointerException e) {
                                            duplicatedPost = false;
                                            Log.e("REPORTED_POSTS", "Could not read post " + snapshot.getKey(), e);
                                        }
                                    }
                                }

                                @Override
                                public void onCancelled(@NonNull DatabaseError error) {

                                }
                            });
                }

            }
        };

        // Reports are read only when nothing has been loaded yet. Otherwise fetchPosts walks the
        // reportItems already held, and the duplicate check makes it skip posts already listed.
        if (postPosition == 0) {
            reportPostRef.addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {
                    // With no reports, fetchPosts runs over an empty list and nothing is added;
                    // the timed runnable below then shows the no-items message.
                    if (snapshot.exists()) {
                        for (DataSnapshot s : snapshot.getChildren()) {
                            ReportItem reportItem = s.getValue(ReportItem.class);
                            reportItems.add(reportItem);
                        }
                    }
                    // fetchPosts runs only inside this callback, after every report has been
                    // added, so it never walks a partly filled reportItems.
                    fetchPosts.run();
                }

                @Override
                public void onCancelled(@NonNull DatabaseError error) {

                }
            });
        } else {
            fetchPosts.run();
        }


        //Stop refreshing and update the list.
        new Handler().postDelayed(new Runnable() {
            // This runs 3 s after initData starts and notifies the adapter once more; each post
            // also redraws the list when it arrives.
            @Override
            public void run() {
                refreshLayout.setRefreshing(false);
                adapter.notifyDataSetChanged();
                showNoItemsMessage();
            }
        }, 3000);
    }


    //...___...___...___...___...___...___...___LOAD MORE METHOD___...___...___...___...___...___...___...___...___
    private void loadMore() {

        // Grows the load limit by 11 each time, for example from 11 to 22.
        postLoadLimit = postLoadLimit + 11;

        // A null entry is appended and drawn for two seconds before the next load starts.
        postsList.add(null);

        adapter.notifyDataSetChanged();

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The size check leaves a list holding only the null entry alone and skips the
                // reload.
                if (postsList.size() > 1) {
                    postsList.remove(postsList.size() - 1);
                    // After the removal the list size equals the index the removed item had, so it
                    // is passed as the removed position.
                    adapter.notifyItemRemoved(postsList.size());

                    initData();
                }
            }
        }, 2 * 1000);

    }

    /**
     * Shows either the list or the no-items message, never both.
     */
    private void showNoItemsMessage() {
        if (postsList.size() <= 0) {
            recyclerView.setVisibility(View.GONE);
            noItemsMessage.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            noItemsMessage.setVisibility(View.GONE);
        }
    }

    //...___...___...___...___...___...___...___ONRESUME/PAUSE METHOD___...___...___...___...___...___...___...___...___
    @Override
    public void onPause() {
        super.onPause();
        // refreshList changes only while the fragment is marked visible.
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

    @Override
    public void onDestroyView() {
        // Unregisters before the view is torn down, matching the registration in onCreateView.
        broadcastManager.unregisterReceiver(reportResolvedReceiver);
        super.onDestroyView();
    }

    //...___...___...___...___...___...___...___FRAGMENT VISIBLE / NOT VISIBLE___...___...___...___...___...___...___...___...___
    //Used to identify when this fragment is visible.
    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        // This can run before onCreateView, while refreshLayout is still null. In that case only
        // isFragmentVisible is set, and onCreateView starts the load.
        if (menuVisible) {
            if (refreshLayout != null) {
                if (postPosition == 0) {
                    refreshLayout.setRefreshing(true);
                    initData();
                }

            }
            Log.d("REPORTED_POSTS", "VISIBLE");
            isFragmentVisible = true;
            refreshList = false;
        } else {
            Log.d("REPORTED_POSTS", "NOT VISIBLE");
            isFragmentVisible = false;
            refreshList = true;

        }
    }

    //...___...___...___...___...___...___...___CLICK LISTENERS___...___...___...___...___...___...___...___...___
    private void clickListeners() {

    }

    //...___...___...___...___...___...___...___DISPATCH REFRESH METHODS___...___...___...___...___...___...___...___...___

    private SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            dispatchRefresh();
        }
    };

    private void dispatchRefresh() {
        // Paging and ad counters are reset before the lists are cleared, so the next load starts
        // from its first page values.
        loadingMorePosts = false;
        postArrayLoadLimit = 9;
        postsArrayInitValue = 0;
        refreshLayout.setRefreshing(true);
        adPosition = 5;

        if (isListFilteredByDate) {
            postLoadLimit = 11;
        }

        // postPosition must be 0 before initData so the reports are read again. reportItems is
        // cleared first so the re-read does not append each report a second time.
        postPosition = 0;
        postsList.clear();
        adapter.notifyDataSetChanged();
        reportItems.clear();
        initData();
    }

    //...___...___...___...___...___...___...___FILTER BY OPTION METHODS___...___...___...___...___...___...___...___...___
    private void filterPostsByDate() {
        // Newest first. The comparator compares t2 against t1, so dates 100 and 200 sort as 200,
        // then 100.
        Collections.sort(postsList, new Comparator<ForumEntryItem>() {
            @Override
            public int compare(ForumEntryItem t1, ForumEntryItem t2) {
                return Long.valueOf(t2.getDate()).compareTo(Long.valueOf(t1.getDate()));
            }
        });
    }

    private void filterCommentsByPopularity() {
        // Orders postsList by comment count, most comments first, with the same reversed
        // comparison as the date sort.
        Collections.sort(postsList, new Comparator<ForumEntryItem>() {
            @Override
            public int compare(ForumEntryItem t1, ForumEntryItem t2) {
                return Long.valueOf(t2.getComments()).compareTo(Long.valueOf(t1.getComments()));
            }
        });
    }

    //...___...___...___...___...___...___...___SCROLL LISTENER METHOD___...___...___...___...___...___...___...___...___
    private void initScrollListener() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

                // Looks for at least 8 posts and no load in progress; the branch itself takes no
                // action.
                if (postsList.size() >= 8) {
                    if (!loadingMorePosts) {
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
