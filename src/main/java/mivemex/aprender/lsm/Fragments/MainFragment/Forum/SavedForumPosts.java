/*
 * Shows the signed-in user's saved forum posts in a list that loads when the fragment's view
 * exists and it is the visible page. initData first reads the saved post ids from the user's
 * SAVED_POSTS node into savedPostsArray. It then fetches each post from FORUM_POSTS, skips ids
 * already listed, re-sorts newest first and refreshes the adapter. postPosition counts loaded
 * posts, and zero means the next load must read the ids again; dispatchRefresh resets it, and
 * after 3000 ms the spinner stops. Local broadcasts registered in onCreate and removed in
 * onDestroy patch counters, edits and unfollows in place, or reload everything on a delete.
 */
package mivemex.aprender.lsm.Fragments.MainFragment.Forum;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.auth.FirebaseAuth;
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
import java.util.Map;

public class SavedForumPosts extends Fragment {

    /**
     * The same instance must be used to unregister in onDestroy, because receivers are removed
     * from the manager they were registered with.
     */
    private LocalBroadcastManager broadcastManager;
    private TextView noItemsMessage;
    /**
     * Keys read from the SAVED_POSTS node, one per saved post; filled only when postPosition is 0
     * and emptied by dispatchRefresh, so a refresh does not append every id a second time.
     */
    public ArrayList<String> savedPostsArray = new ArrayList<>();
    private SharedPreferences savedPostsPrefs;

    private LinearLayoutCompat postNewEntryButton, newPostsMessageButton;
    private ProgressBar circularProgressBar;

    /**
     * dispatchRefresh puts these back to their starting values (postLoadLimit only while sorting
     * by date); loadMore raises postLoadLimit by 11 per call, e.g. 11, 22, 33.
     */
    private Integer postLoadLimit = 11, totalPosts = 0, postArrayLoadLimit = 9, postsArrayInitValue = 0, adPosition = 5;
    /**
     * Number of posts added since the last refresh; 0 makes initData re-read the saved ids and
     * lets setMenuVisibility and onCreateView start a load.
     */
    private Integer postPosition = 0;
    /**
     * Position initData scrolls back to once a post arrives while loadingMorePosts is true.
     */
    private Integer lastVisiblePost;

    private DatabaseReference postEntriesRefs, totalPostsRef, savedPostRef;
    private Boolean loadingMorePosts = false;
    /**
     * refreshList is true while the fragment is hidden or paused, and only then does the counters
     * receiver patch the list; duplicatedPost is a scratch flag for one post callback and is reset
     * after each one.
     */
    private Boolean  listenerAdded = false, duplicatedPost = false, isListFilteredByDate = true, isFragmentVisible = false, refreshList = false;

    private CardView createPostCard;
    private SwipeRefreshLayout refreshLayout;

    public ForumEntryAdapter adapter;
    /**
     * The adapter holds this same list, so every change here must be followed by a notify call;
     * loadMore briefly appends a null entry as its progress row.
     */
    public ArrayList<ForumEntryItem> postsList = new ArrayList<>();
    public ChildEventListener childEventListener;

    public Activity activity;
    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;

    public SavedForumPosts() {
        // Required empty public constructor
    }


    @Override
    public void onAttach(Context context) { // called once the fragment is associated with its activity.
        super.onAttach(context);
        // activity is set only for an Activity context; onCreate uses it for the broadcast
        // manager, onCreateView for the layout manager, adapter and preferences.
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
    }

    /**
     * Receivers are registered here, not with the view, so they stay active from create to destroy
     * even while the view is torn down; activity was set in onAttach, which runs first.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        broadcastManager = LocalBroadcastManager.getInstance(activity);
        broadcastManager.registerReceiver(updatePostCountersReceiver,  new IntentFilter("update_post_values"));
        broadcastManager.registerReceiver(postEditedReceiver,  new IntentFilter("post_edited"));
        broadcastManager.registerReceiver(postDeletedReceiver,  new IntentFilter("post_deleted"));
        broadcastManager.registerReceiver(unfollowPostReceiver,  new IntentFilter("unfollow_post"));
    }

    /**
     * Wires the list, the refresh gesture and the database references. The saved-posts path is
     * built from the signed-in user's id, so a user must be signed in when the view is made.
     */
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_saved_forum_posts, container, false);


        layoutManager = new LinearLayoutManager(activity);
        adapter = new ForumEntryAdapter(activity, postsList);
        recyclerView = rootView.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        postNewEntryButton = rootView.findViewById(R.id.create_new_post_button);
        refreshLayout = rootView.findViewById(R.id.refresh_layout);
        refreshLayout.setOnRefreshListener(refreshListener);
        createPostCard = rootView.findViewById(R.id.create_new_post_card);
        postEntriesRefs = FirebaseDatabase.getInstance().getReference("FORUM_POSTS");
        totalPostsRef = FirebaseDatabase.getInstance().getReference("FORUM_POSTS/TOTAL_POSTS");
        savedPostRef = FirebaseDatabase.getInstance().getReference("U").child(FirebaseAuth.getInstance().getUid()).child("FORUM").child("SAVED_POSTS");
        circularProgressBar = rootView.findViewById(R.id.circular_progressBar);
        savedPostsPrefs = activity.getSharedPreferences("posts_saved", Context.MODE_PRIVATE);
        noItemsMessage = rootView.findViewById(R.id.no_items_message);




        listeners();
        initScrollListener();
        clickListeners();

        // Covers the case where the fragment became visible before its view existed:
        // setMenuVisibility skipped the load then because refreshLayout was still null.
        if (isFragmentVisible && postPosition == 0){
            refreshLayout.setRefreshing(true);
            initData();
        }

        return rootView;
    }




    /**
     * Pausing while visible sets refreshList, so counter broadcasts sent while the user is away
     * are applied to the list.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (isFragmentVisible){
            refreshList = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isFragmentVisible){
            refreshList = false;
        }
    }

    /**
     * Removes exactly the four receivers added in onCreate.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        broadcastManager.unregisterReceiver(updatePostCountersReceiver);
        broadcastManager.unregisterReceiver(postEditedReceiver);
        broadcastManager.unregisterReceiver(postDeletedReceiver);
        broadcastManager.unregisterReceiver(unfollowPostReceiver);
    }








    /**
     * Used as the visibility signal from the pager. A load starts only if the view exists and
     * nothing is loaded yet; swiping back to a tab that already holds 5 posts does not reload it.
     */
    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);

        if (menuVisible) {
            if (refreshLayout != null && postPosition == 0){
                refreshLayout.setRefreshing(true);
                initData();
            }
            Log.d("Viewpager", "VISIBLE");
            isFragmentVisible = true;
            refreshList = false;
        } else {
            Log.d("Viewpager", "NOT VISIBLE");
            isFragmentVisible = false;
            refreshList = true;

        }
    }



    private void clickListeners() {

    }



    private void listeners(){
    }



    // this method click when swipe down to refresh
    private SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            dispatchRefresh();
        }
    };

    // this method dispatch refresh
    @SuppressLint("NotifyDataSetChanged")
    private void dispatchRefresh(){
        loadingMorePosts = false;
        postArrayLoadLimit = 9;
        postsArrayInitValue = 0;
        refreshLayout.setRefreshing(true);
        adPosition = 5;
        if (isListFilteredByDate){
            postLoadLimit = 11;
        }

        postPosition = 0;
        postsList.clear();
        // Notifies right after clearing so the adapter does not keep positions that no longer
        // exist.
        adapter.notifyDataSetChanged();
        savedPostsArray.clear();
        initData();
    }



    // load data posts from real time database
    @SuppressLint("NotifyDataSetChanged")
    private void initData(){



        // loads each saved post once the saved post ids are in savedPostsArray.
        final Runnable loadSavedPosts = new Runnable() {
            @Override
            public void run() {


                // All reads are started at once; each callback adds its post on its own, which is
                // why the list is sorted again after every arrival.
                for (int i = 0; i < savedPostsArray.size(); i++) {

                    FirebaseDatabase.getInstance().getReference("FORUM_POSTS").child(savedPostsArray.get(i)).addListenerForSingleValueEvent(new ValueEventListener() {
                        @Override
                        public void onDataChange(@NonNull DataSnapshot snapshot) {

                            // A saved id whose post no longer exists is skipped without touching
                            // the list.
                            if (snapshot.exists()){

                                // Counters are parsed from their string form and date as a long,
                                // which is the key filterPostsByDate sorts on.
                                Map<String, Object> output = (Map<String, Object>) snapshot.getValue();

                                String postID = output.get("postID").toString();
                                String name = output.get("name").toString();
                                String image = output.get("image").toString();
                                String userID = output.get("userID").toString();
                                String postTitle = output.get("postTitle").toString();
                                String postBody = output.get("postContent").toString();
                                Integer likes = Integer.parseInt(output.get("likes").toString());
                                Integer comments = Integer.parseInt(output.get("comments").toString());
                                Integer reports = Integer.parseInt(output.get("reports").toString());
                                long date = Long.parseLong(output.get("date").toString());

                                // Marks the post as saved in the posts_saved preferences only when
                                // it has no entry yet; an existing value is kept.
                                if (savedPostsPrefs.getString(postID, "default").equals("default")){
                                    savedPostsPrefs.edit().putString(postID, "saved").apply();
                                }

                                // Scans the whole list by postID, so a post loaded twice (e.g. by
                                // a second initData before the first finishes) is shown once.
                                for (int i= 0; i < postsList.size(); i++) {

                                    if (postsList.get(i).getPostID().equals(postID)){

                                        duplicatedPost = true;
                                    }
                                }

                                if (!duplicatedPost) {

                                    // Once this is above 0, later initData calls reuse
                                    // savedPostsArray instead of reading the ids again.
                                    postPosition = postPosition + 1;

                                    postsList.add(new ForumEntryItem(name, image, userID, postTitle, postID, postBody, likes, comments, reports, date, false, "N/A"
                                    ));

                                }

                                // Sorting after each add keeps the list newest first no matter
                                // which read finishes first.
                                filterPostsByDate();
                                adapter.notifyDataSetChanged();
                                showNoItemsMessage();

                                duplicatedPost = false;
                                // After a load-more, jumps back to where the user was and ends the
                                // load-more state with the first post that arrives.
                                if (loadingMorePosts) {

                                    recyclerView.scrollToPosition(lastVisiblePost);
                                    loadingMorePosts = false;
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

        if (postPosition == 0){
            savedPostRef.addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {

                    // Only the child keys are used, as post ids; an absent or empty node leaves
                    // the array empty, so no posts load and the timer later shows the empty
                    // message.
                    if (snapshot.exists()){
                        for (DataSnapshot dataSnapshot : snapshot.getChildren()) {

                            savedPostsArray.add(dataSnapshot.getKey());

                        }

                    }

                    loadSavedPosts.run();
                }

                @Override
                public void onCancelled(@NonNull DatabaseError error) {
                    // On failure the error text is shown and no posts are fetched.
                    Toast.makeText(activity, error.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });

        } else {
            loadSavedPosts.run();
        }

        // waits for the posts to load before showing the no item message.
        new Handler().postDelayed(new Runnable() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void run() {
                // The adapter is also notified here, so the list redraws after the 3000 ms even
                // when no post arrived.
                showNoItemsMessage();

                refreshLayout.setRefreshing(false);  // stop swipe refresh
                adapter.notifyDataSetChanged();
            }
        }, 3000);

    }

    // method that load more posts
    @SuppressLint("NotifyDataSetChanged")
    private void loadMore(){
        // Raises the limit from 11 to 22 on the first call, and by 11 more each time.
        postLoadLimit = postLoadLimit + 11;

        // The null entry is the progress row, shown for the 2000 ms delay.
        postsList.add(null);
        adapter.notifyDataSetChanged();


        // waits before loading the next posts so the progress item is shown first.
        new Handler().postDelayed(new Runnable() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void run() {

                // The placeholder is removed and more posts loaded only when at least one real
                // post precedes it; with 8 posts the size is 9, index 8 is removed and position 8
                // is reported.
                if (postsList.size() > 1) {
                    // to remove progress item
                    postsList.remove(postsList.size() - 1);

                    // After removing the last entry, the list size equals the index it had.
                    adapter.notifyItemRemoved(postsList.size());

                    initData();

                }

            }
        }, 2000);
    }






    //filter comments by popularity
    private void filterCommentsByPopularity() {

        // Compares o2 to o1 so the post with the most comments comes first.
        Collections.sort(postsList, new Comparator<ForumEntryItem>() {
            @Override
            public int compare(ForumEntryItem o1, ForumEntryItem o2) {
                return Long.valueOf(o2.getComments()).compareTo(Long.valueOf(o1.getComments()));
            }
        });
    }

    // receiver that updates counters on comments and likes
    private final BroadcastReceiver updatePostCountersReceiver = new BroadcastReceiver() {
        // Applies new like and comment counts to the post named by post_id, keeping its other
        // fields; only the first match is changed, and nothing happens unless refreshList is true.
        @Override
        public void onReceive(Context context, Intent intent) {

            Bundle e = intent.getExtras();
            int newCommentsCounter =  e.getInt("new_comments_counter");
            int newLikesCounter =  e.getInt("new_like_counter");
            String postID = e.getString("post_id");

            if (refreshList) {
                for (int i = 0; i < postsList.size(); i++) {

                    ForumEntryItem newUpdatedPost = postsList.get(i);
                    if (newUpdatedPost.getPostID().equals(postID)) {
                        // A new item is built instead of changing the old one, copying every field
                        // except the two counters.
                        ForumEntryItem updated = new ForumEntryItem(newUpdatedPost.getName(),newUpdatedPost.getImage(), newUpdatedPost.getUserID(), newUpdatedPost.getPostTitle(), newUpdatedPost.getPostID(), newUpdatedPost.getPostContent()
                                , newLikesCounter,newCommentsCounter,newUpdatedPost.getReports() ,newUpdatedPost.getDate(),false,"N/A");
                        postsList.set(i,updated);
                        adapter.notifyDataSetChanged();
                        return;
                    }
                }
            }
        }
    };
    // receiver that updates the contents of a post when it's edited
    private final BroadcastReceiver postEditedReceiver = new BroadcastReceiver() {
        // Replaces the title and body of the post whose id matches edited_post_id, keeping its
        // counters and date; the loop stops at the first match.
        @Override
        public void onReceive(Context context, Intent intent) {

            Bundle e = intent.getExtras();



            for (int i= 0; i < postsList.size(); i++) {

                ForumEntryItem postData = postsList.get(i);
                if (postData.getPostID().equals(e.getString("edited_post_id"))) {

                    postsList.set(i, new ForumEntryItem(postData.getName(), postData.getImage(), postData.getUserID(), e.getString("post_title"),
                            postData.getPostID(),  e.getString("post_body"), postData.getLikes(), postData.getComments(), postData.getReports(),  postData.getDate(), false, "N/A"));
                    adapter.notifyDataSetChanged();  // change adapter content
                    return;
                }
            }

        }
    };



    // receiver that refreshes the list when a post gets deleted
    private final BroadcastReceiver postDeletedReceiver = new BroadcastReceiver() {
        // A delete reloads the whole list from the saved ids rather than removing one entry; the
        // intent's extras are not read.
        @Override
        public void onReceive(Context context, Intent intent) {
            dispatchRefresh();
        }
    };

    //receiver that removes a post from view when you unfollowed

    private final BroadcastReceiver unfollowPostReceiver = new BroadcastReceiver() {
        // Removes the first post whose id matches the id extra; only postsList changes, while
        // savedPostsArray and the saved-posts preferences keep that id.
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle e = intent.getExtras();



            for (int i= 0; i < postsList.size(); i++) {

                ForumEntryItem postData = postsList.get(i);
                if (postData.getPostID().equals(e.getString("id"))){

                    postsList.remove(i);
                    adapter.notifyDataSetChanged();
                    break;
                }
            }


            // Method that shows a no items layout when there are no items in the recycler view
            if (postsList.size() <= 0 ){

                showNoItemsMessage();

            }
        }
    };

    // Method that shows a no items layout when there are no items in the recycler view
    private void showNoItemsMessage(){
        if (postsList.size() <= 0 ){
            recyclerView.setVisibility(View.GONE);
            noItemsMessage.setVisibility(View.VISIBLE);
        } else{
            recyclerView.setVisibility(View.VISIBLE);
            noItemsMessage.setVisibility(View.GONE);
        }
    }


    // Method that sorts posts by date, newest first.
    @SuppressLint("NotifyDataSetChanged")
    private void filterPostsByDate(){


        // Compares o2 to o1 so larger dates come first: dates 200 and 100 sort as 200, then 100.
        Collections.sort(postsList, new Comparator<ForumEntryItem>() {

            @Override
            public int compare(ForumEntryItem o1, ForumEntryItem o2) {
                return Long.valueOf(o2.getDate()).compareTo(Long.valueOf(o1.getDate()));
            }
        });

    }


    // method that adds a scroll listener to the recycler view
    private void initScrollListener() {
        // Attached once per created view, on the same RecyclerView the adapter was set on.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);


                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();



                if (postsList.size() >= 8) {
                    if (!loadingMorePosts) {
                    }
                }

            }

            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {

                super.onScrollStateChanged(recyclerView, newState);

            }
        });
    }

    private void checkFragmentVisibility(){

    }
}
