/*
 * Shows the forum comments that have reports against them. Loading starts from
 * setMenuVisibility(true), or from onCreateView if the page was already shown, whenever
 * postPosition is 0. initData reads every FORUM_REPORTS child once into reportItems, then reads
 * each reported comment and adds it to commentsList, which CommentAdapter renders. Each arrival
 * re-sorts newest first and redraws, and a 3 s timer ends the spinner. A swipe clears both lists
 * and reloads. A local "report_resolved" broadcast removes the comment whose ID it carries.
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

import mivemex.aprender.lsm.Fragments.MainFragment.Forum.PostsDetails.CommentAdapter;
import mivemex.aprender.lsm.Fragments.MainFragment.Forum.PostsDetails.NewCommentItem;
import mivemex.aprender.lsm.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

@SuppressWarnings("ALL")
public class ReportedForumComments extends Fragment {
    private LinearLayoutCompat postNewEntryButton;
    private CardView createPostCard;
    private ProgressBar circularProgressBar;

    public ChildEventListener childEventListener;
    public LinearLayoutManager layoutManager;
    public Activity activity;
    public CommentAdapter adapter;

    private LinearLayoutCompat newPostsMessageButton;
    private SwipeRefreshLayout refreshLayout;
    private TextView noItemsMessage;
    private DatabaseReference reportCommentsRef;

    /**
     * postPosition counts the comments added since the last reset. At 0, initData re-reads
     * FORUM_REPORTS. Otherwise it reuses the reportItems it already holds.
     */
    private Integer
            lastVisiblePost, adPosition = 5, postPosition = 0, postLoadLimit = 11, totalPosts = 0,
            postArrayLoadLimit = 9,
            postsArrayInitValue = 0;

    /**
     * isFragmentVisible mirrors the last setMenuVisibility call. onCreateView reads it to start a
     * load that setMenuVisibility could not start before the views existed.
     */
    private Boolean
            loadingMorePosts = false, listenerAdded = false, duplicatedPost = false,
            isListFilteredByDate = true, isFragmentVisible = false, refreshList = false;
    public RecyclerView recyclerView;
    private LocalBroadcastManager broadcastManager;

    /**
     * CommentAdapter is given this same list instance. Any add, remove or clear shows on screen
     * only after a notify call on the adapter.
     */
    public ArrayList<NewCommentItem> commentsList = new ArrayList<>();
    /**
     * Reports from the last FORUM_REPORTS read. Reports are appended and never replaced, so only
     * dispatchRefresh empties this list.
     */
    public ArrayList<ReportItem> reportItems = new ArrayList<>();

    @Override
    public void onAttach (Context context) {
        super.onAttach(context);

        if (context instanceof Activity) {
            // The Activity is kept as the Context for the layout manager, the adapter and the
            // broadcast manager. If the context is not an Activity, this field stays null.
            this.activity = (Activity) context;
        }
    }

    @Override
    public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_reported_forum_comments, container, false);

        //Recycler view settings:
        layoutManager = new LinearLayoutManager(this.activity);
        adapter = new CommentAdapter(this.activity, commentsList);
        recyclerView = rootView.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        //Views mapping:
        postNewEntryButton = rootView.findViewById(R.id.create_new_post_button);
        refreshLayout = rootView.findViewById(R.id.refresh_layout);
        refreshLayout.setOnRefreshListener(refreshListener);
        createPostCard = rootView.findViewById(R.id.create_new_post_card);
        reportCommentsRef = FirebaseDatabase.getInstance().getReference("FORUM_REPORTS");

        broadcastManager = LocalBroadcastManager.getInstance(activity);
        // Registered here and unregistered in onDestroyView, so the receiver lives exactly as long
        // as the views it updates.
        broadcastManager.registerReceiver(reportResolvedReceiver,
                                          new IntentFilter("report_resolved"));
        circularProgressBar = rootView.findViewById(R.id.circular_progressBar);
        noItemsMessage = rootView.findViewById(R.id.no_items_message);

        //Default tasks:
        listeners();

        //Scroll listener:
        initScrollListener();
        clickListeners();

        // Covers the case where setMenuVisibility(true) ran before this view existed.
        // refreshLayout was still null then, so that call skipped the load.
        if (isFragmentVisible && postPosition == 0) {
            refreshLayout.setRefreshing(true);
            initData();
        }

        return rootView;
    }

    /**
     * Removes at most one entry: the first comment whose ID equals the "id" extra. For example,
     * with [A, B, C] and id B the list becomes [A, C]. If nothing matches, the list is unchanged.
     */
    private BroadcastReceiver reportResolvedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive (Context context, Intent intent) {
            Bundle bundle = intent.getExtras();
            for (int i = 0; i < commentsList.size(); i++) {
                if (commentsList.get(i).getCommentID().equals(bundle.getString("id"))) {
                    commentsList.remove(i);
                    adapter.notifyDataSetChanged();
                    break;
                }
            }

            // Only the empty case is handled here. It hides the list and shows the message once
            // the last reported comment has been resolved.
            if (commentsList.size() <= 0) {
                showNoItemsMessage();
            }
        }
    };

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

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        broadcastManager.unregisterReceiver(reportResolvedReceiver);
    }

    @Override
    public void setMenuVisibility (boolean menuVisible) {
        super.setMenuVisibility(menuVisible);

        if (menuVisible) {
            if (null != refreshLayout) {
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

    private void listeners() {
    }

    private void clickListeners() {
    }

    private void filterCommentsByPopularity() {
        // Sorts by comment count, highest first, because the comparator compares t1 with postItem.
        // For example, counts 2 and 7 become 7, 2.
        Collections.sort(commentsList, new Comparator<NewCommentItem>() {
            @Override
            public int compare (NewCommentItem postItem, NewCommentItem t1) {
                return Long.valueOf(t1.getComments()).compareTo(Long.valueOf(postItem.getComments()));
            }
        });
    }

    private void filterPostsByDate() {
        // Sorts newest first, with the arguments reversed as in the sort above. For example, dates
        // 100, 300 and 200 become 300, 200, 100.
        Collections.sort(commentsList, new Comparator<NewCommentItem>() {
            @Override
            public int compare (NewCommentItem postItem, NewCommentItem t1) {
                return Long.valueOf(t1.getDate()).compareTo(Long.valueOf(postItem.getDate()));
            }
        });
    }

    /**
     * Runs in two stages. On a fresh load (postPosition 0) it reads FORUM_REPORTS into reportItems
     * and then fetches each comment. Otherwise it fetches straight from the existing reportItems.
     * Either way it also schedules the 3 s timer.
     */
    private void initData() {
        // Starts one single read per report, all at once. The callbacks can arrive in any order,
        // so each one re-sorts the whole list.
        final Runnable fetchComments = new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < reportItems.size(); i++) {
                    // Captured before the asynchronous read, so each callback gets the rootID and
                    // reason of the report it was started for.
                    final ReportItem report = reportItems.get(i);
                    // The comment is found at FORUM_COMMENTS/parentID/ID of the report.
                    FirebaseDatabase.getInstance().getReference("FORUM_COMMENTS").child(reportItems.get(i).getParentID())
                                                 .child(reportItems.get(i).getID())
                                                 .addListenerForSingleValueEvent(new ValueEventListener() {
                                                     @Override
                                                     public void onDataChange (@NonNull DataSnapshot snapshot) {
                                                         // A comment that no longer exists is skipped
                                                         // silently and does not advance postPosition.
                                                         if (snapshot.exists()) {
                                                             NewCommentItem comment = snapshot.getValue(NewCommentItem.class);
                                                             // A NullPointerException anywhere in this block is
                                                             // logged and ends this callback.
                                                             try {
                                                                 duplicatedPost = false;
                                                                 String commentID = comment.getCommentID();
                                                                 String authorName = comment.getName();
                                                                 String authorImage = comment.getImage();
                                                                 String authorUserID = comment.getUserID();
                                                                 String parentID = comment.getParentPost();
                                                                 String postContent = comment.getPostContent();
                                                                 int likes = comment.getLikes();
                                                                 int totalComments = comment.getComments();
                                                                 int reports = comment.getReports();
                                                                 long date = comment.getDate();

                                                                 // Two reports can point at the same comment, and a
                                                                 // rerun with postPosition above 0 fetches every
                                                                 // report again. Checking by commentID keeps one row
                                                                 // per comment.
                                                                 for (int i = 0; i < commentsList.size(); i++) {
                                                                     if (commentsList.get(i) != null && commentID != null && commentID.equals(commentsList.get(i).getCommentID())) {
                                                                         duplicatedPost = true;
                                                                     }
                                                                 }

                                                                 if (!duplicatedPost) {
                                                                     // rootID and reason come from the report this read
                                                                     // was made for. Past the end of reportItems, "N/A"
                                                                     // and "Default" are used.
                                                                     if (postPosition < reportItems.size()) {
                                                                         commentsList.add(new NewCommentItem(authorName, authorImage, authorUserID, parentID, report.getRootID(), commentID, postContent, likes, totalComments, reports, date, "t", true, report.getReportReason(), comment.isShowDate()));
                                                                     } else {
                                                                         commentsList.add(new NewCommentItem(authorName, authorImage, authorUserID, parentID, "N/A", commentID, postContent, likes, totalComments, reports, date, "t", true, "Default", comment.isShowDate()));
                                                                     }
                                                                     // Once this is non-zero, later initData calls skip
                                                                     // re-reading FORUM_REPORTS until dispatchRefresh
                                                                     // resets it.
                                                                     postPosition += 1;
                                                                 }
                                                                 // Re-sorted and redrawn on every arrival.
                                                                 filterPostsByDate();
                                                                 adapter.notifyDataSetChanged();
                                                                 // Switches between the list and the empty message to
                                                                 // match the new size.
                                                                 showNoItemsMessage();

                                                                 duplicatedPost = false;

                                                                 if (loadingMorePosts) {
                                                                     recyclerView.scrollToPosition(lastVisiblePost);
                                                                     loadingMorePosts = false;
                                                                 }
                                                             } catch (NullPointerException ignored) {
                                                                 Log.w("REPORTED_POSTS", "Reported comment could not be read", ignored);
                                                             }
                                                         }
                                                     }

                                                     // A failed read adds nothing. The 3 s timer still
                                                     // ends the spinner and updates the empty message.
                                                     @Override
                                                     public void onCancelled (@NonNull DatabaseError error) {
                                                     }
                                                 });
                }
            }
        };

        // Only a fresh load reads the reports. Later calls reuse the reportItems already held.
        if (postPosition == 0) {
            reportCommentsRef.addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange (@NonNull DataSnapshot snapshot) {
                    if (snapshot.exists()) {
                        // Each child becomes a ReportItem through its no-argument constructor and
                        // setters. The results are appended, so a full reload depends on
                        // dispatchRefresh clearing reportItems first.
                        for (DataSnapshot comment : snapshot.getChildren()) {
                            ReportItem r = comment.getValue(ReportItem.class);
                            String id = r.getParentID();
                            reportItems.add(r);
                        }
                    }
                    // Runs even when FORUM_REPORTS is empty or missing. The loop then does
                    // nothing, and the timer shows the empty message.
                    fetchComments.run();
                }

                @Override
                public void onCancelled (@NonNull DatabaseError error) {
                }
            });
        } else {
            fetchComments.run();
        }



        // Runs 3 s after initData starts. It ends the spinner, redraws once, and shows the empty
        // message if nothing has arrived. Comments arriving later redraw the list themselves.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshLayout.setRefreshing(false);

                adapter.notifyDataSetChanged();

                showNoItemsMessage();
            }
        }, 3000);
    }

    /**
     * Returns the paging fields to their starting values and empties both lists. Setting
     * postPosition to 0 makes initData take the full path and re-read FORUM_REPORTS.
     */
    private void dispatchRefresh() {
        loadingMorePosts = false;
        postArrayLoadLimit = 9;
        postsArrayInitValue = 0;

        refreshLayout.setRefreshing(true);
        adPosition = 5;

        if (isListFilteredByDate) {
            postLoadLimit = 11;
        }

        postPosition = 0;

        commentsList.clear();
        // Must be cleared because the reports read appends to this list. Without this, every
        // refresh would duplicate the reports.
        reportItems.clear();

        initData();
    }

    /**
     * Raises postLoadLimit by one page, for example from 11 to 22. It then appends a null row as a
     * placeholder and, 2 s later, removes it and calls initData.
     */
    private void loadMore() {
        postLoadLimit += 11;

        commentsList.add(null);
        adapter.notifyDataSetChanged();

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // When the placeholder is the only entry (size 1), it stays in place and no load
                // follows.
                if (commentsList.size() > 1) {
                    commentsList.remove(commentsList.size() - 1);
                    // After the removal the new size equals the index the placeholder had. For
                    // example, with 10 entries the placeholder sat at 9, and 9 is what is
                    // reported.
                    adapter.notifyItemRemoved(commentsList.size());

                    initData();
                }
            }
        }, 2000);
    }

    /**
     * The listener reads the layout manager and tests for at least 8 comments, but it starts no
     * load and changes no state.
     */
    private void initScrollListener() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled (@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView
                        .getLayoutManager();
                if (commentsList.size() >= 8) {
                    if (!loadingMorePosts) {
                        // Scrolling does not load more reported comments
                    }
                }
            }

            @Override
            public void onScrollStateChanged (@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }

    /**
     * Shows exactly one of the two views, the message when the list is empty and the list
     * otherwise. It runs after every arrival, after the timer and after a resolved report.
     */
    private void showNoItemsMessage() {
        if (commentsList.size() <= 0) {
            recyclerView.setVisibility(View.GONE);

            noItemsMessage.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            noItemsMessage.setVisibility(View.GONE);
        }
    }

    /**
     * A swipe-down always runs a full reload through dispatchRefresh, whatever is already loaded.
     */
    private SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            dispatchRefresh();
        }
    };
}
