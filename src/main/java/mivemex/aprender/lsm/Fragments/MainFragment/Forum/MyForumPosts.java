/*
 * Shows the posts the signed-in user created. It reads post keys from the user's CREATED_POSTS
 * node, fetches each post from FORUM_POSTS, and keeps postsList sorted newest first for the
 * adapter. postPosition counts the posts loaded so far, and a value of zero makes initData fetch
 * the keys before the posts. Loading starts either when the page becomes the pager's current page
 * (setMenuVisibility) or when the view is created while already current. Swipe-to-refresh and the
 * "post_deleted" broadcast clear everything and reload, while the "post_edited" and
 * "update_post_values" broadcasts replace one item in place. The receivers are registered in
 * onCreate and unregistered in onDestroy.
 */
package mivemex.aprender.lsm.Fragments.MainFragment.Forum;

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

public class MyForumPosts extends Fragment {

    //variable para asignar el limite por cada carga del arraylist
    private Integer postLoadLimit = 11;
    private Integer postArrayLoadLimit = 9;
    private Boolean loadingMorePosts = false;
    private Boolean listenerAdded = false;
    /**
     * A shared flag, set during the duplicate scan in each post callback and reset at the end of
     * that callback, so every response starts from false.
     */
    private Boolean duplicatedPost = false;
    private Integer totalPosts = 0;
    private Integer postsArrayInitValue = 0;
    private Integer adPosition = 5;
    private Boolean isListFilteredByDate = true;
    /**
     * Set by setMenuVisibility. onCreateView loads data only when it is true, and onPause/onResume
     * touch refreshList only when it is true.
     */
    private Boolean isFragmentVisible = false;
    /**
     * True while the page is not the pager's current page, or while it is current but paused. The
     * counter receiver applies updates only while this is true.
     */
    private Boolean refreshList = false;

    //posicion del post a cargar
    private Integer postPosition = 0;
    //arraylist de informacion para el post
    public ArrayList<ForumEntryItem> postsList = new ArrayList<>();
    //arraylist con los id de los posts creados por el usuario
    public ArrayList<String> savedPostsArray = new ArrayList<>();
    //adapter para los posts
    public ForumEntryAdapter adapter;
    //layout manager para el recycler view
    public LinearLayoutManager layoutManager;
    //objeto activity para el contexto de la clase
    public Activity activity;
    //referencia a la base de datos
    private DatabaseReference postEntriesRefs;
    //referencia a la base de datos
    private DatabaseReference totalPostsRef;
    //referencias a la base de datos
    private DatabaseReference savedPostRef;
    //recycler view para mostrar los posts
    public RecyclerView recyclerView;
    //objeto swipe refresh layout para refrescar los posts
    private SwipeRefreshLayout refreshLayout;
    public ChildEventListener childEventListener;
    private Integer lastVisiblePost;
    //instancia del local broadcast manager
    private LocalBroadcastManager broadcastManager;
    private ProgressBar circularProgressBar;
    private TextView noItemsMessage;
    private LinearLayoutCompat postNewEntryButton, newPostsMessageButton;
    private CardView createPostCard;

    private SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            dispatchRefresh();
        }
    };

    /**
     * Resets the load state to its starting values and clears both lists, so postPosition is 0 and
     * initData goes through the key fetch again. The spinner is turned on here and turned off by
     * initData's 3000 ms timer. postLoadLimit is reset only when the list is sorted by date.
     */
    private void dispatchRefresh(){
        //reiniciar los valores de carga y refrescar la lista
        loadingMorePosts = false;
        postArrayLoadLimit = 9;
        postsArrayInitValue = 0;
        refreshLayout.setRefreshing(true);
        adPosition = 5;
        if(isListFilteredByDate) postLoadLimit = 11;
        postPosition = 0;
        postsList.clear();
        savedPostsArray.clear();
        //volver a cargar los posts
        initData();
    }

    /**
     * A deletion is handled by a full reload rather than by removing one item, so the list and
     * keys are rebuilt from the database.
     */
    private final BroadcastReceiver postDeletedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            dispatchRefresh();
        }
    };

    /**
     * Reads the extras "new_comments_counter", "new_like_counter" and "post_id". It rebuilds the
     * first item whose id matches, with only likes and comments replaced and every other field
     * copied, and then stops.
     */
    private final BroadcastReceiver updatePostCountersReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle bundle = intent.getExtras();
            int newComments = bundle.getInt("new_comments_counter");
            int newLikes = bundle.getInt("new_like_counter");
            String editedPostId = bundle.getString("post_id");
            // Updates are applied only while refreshList is true, meaning the page is not current
            // or is paused. Broadcasts that arrive while it is current and resumed are ignored.
            if(refreshList){
                for (int i = 0; i < postsList.size(); i++){
                    ForumEntryItem post = postsList.get(i);
                    if(post.getPostID().equals(editedPostId)){
                        ForumEntryItem newPost = new ForumEntryItem(post.getName(), post.getImage(), post.getUserID(), post.getPostTitle(),
                                post.getPostID(), post.getPostContent(), newLikes, newComments, post.getReports(), post.getDate(), false, "N/A");
                        postsList.set(i, newPost);
                        adapter.notifyDataSetChanged();
                        return;
                    }
                }
            }
        }
    };

    /**
     * Matches the item by the "edited_post_id" extra and replaces only its title and body with
     * "post_title" and "post_body". Unlike the counter receiver, this applies whatever the
     * visibility state.
     */
    private final BroadcastReceiver postEditedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle bundle = intent.getExtras();
            for (int i = 0; i < postsList.size(); i++){
                ForumEntryItem post = postsList.get(i);
                if(post.getPostID().equals(bundle.getString("edited_post_id"))){
                    ForumEntryItem newPost = new ForumEntryItem(post.getName(), post.getImage(), post.getUserID(),
                            bundle.getString("post_title"), post.getPostID(), bundle.getString("post_body"),
                            post.getLikes(), post.getComments(), post.getReports(), post.getDate(),
                            false, "N/A");
                    postsList.set(i, newPost);
                    adapter.notifyDataSetChanged();
                    return;
                }
            }
        }
    };

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof Activity){
            this.activity = (Activity) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //eventos para detectar cuando necesita actualizar alguno de los botones de likes o comentarios de un post
        broadcastManager = LocalBroadcastManager.getInstance(activity);//evento para cuando el usuario defina un like o dislike
        broadcastManager.registerReceiver(updatePostCountersReceiver, new IntentFilter("update_post_values"));
        broadcastManager.registerReceiver(postEditedReceiver, new IntentFilter("post_edited"));
        broadcastManager.registerReceiver(postDeletedReceiver, new IntentFilter("post_deleted"));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_my_forum_posts, container, false);
        //layout manager
        layoutManager = new LinearLayoutManager(activity);
        //iniciar el adapter
        adapter = new ForumEntryAdapter(activity, postsList);
        //iniciar el recycler view
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        //inicializar el swipe refresh layout
        postNewEntryButton = view.findViewById(R.id.create_new_post_button);
        refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.refresh_layout);
        refreshLayout.setOnRefreshListener(refreshListener);
        createPostCard = view.findViewById(R.id.create_new_post_card);
        //referencia a la base de datos para obtener los posts
        postEntriesRefs = FirebaseDatabase.getInstance().getReference().child("FORUM_POSTS");
        totalPostsRef = FirebaseDatabase.getInstance().getReference().child("FORUM_POSTS/TOTAL_POSTS");
        // Points at U/<uid>/FORUM/CREATED_POSTS for the signed-in user. Only the child keys are
        // used, as post ids.
        savedPostRef = FirebaseDatabase.getInstance().getReference().child("U").child(FirebaseAuth.getInstance().getUid()).child("FORUM").child("CREATED_POSTS");
        circularProgressBar = view.findViewById(R.id.circular_progressBar);
        noItemsMessage = view.findViewById(R.id.no_items_message);
        listeners();
        //escucha de scrolling recyclerview
        initScrollListener();
        clickListeners();
        //carga de datos de los posts
        if(isFragmentVisible){
            if(postPosition == 0){
                refreshLayout.setRefreshing(true);
                initData();
            }
        }
        return view;
    }

    private void filterCommentsByPopularity(){
        Collections.sort(postsList, new Comparator<ForumEntryItem>() {
            @Override
            public int compare(ForumEntryItem first, ForumEntryItem second) {

                return Long.valueOf(second.getComments())
                        .compareTo(Long.valueOf(first.getComments()));
            }
        });
    }

    /**
     * Sorts descending by date, newest first. Example: with dates 100 and 200, comparing first=100
     * and second=200 gives 200.compareTo(100) > 0, so 100 sorts after 200.
     */
    private void filterPostsByDate(){
        // Sort array items by date and time
        Collections.sort(postsList, new Comparator<ForumEntryItem>() {
            @Override
            public int compare(ForumEntryItem first, ForumEntryItem second) {
                return Long.valueOf(second.getDate())
                        .compareTo(Long.valueOf(first.getDate()));
            }
        });
    }

    private void listeners(){
    }

    /**
     * Runs in three steps. At postPosition 0 it fetches the created-post keys, once they have
     * arrived it fetches each post, and at 3000 ms it updates the screen. Each post also updates
     * the screen as it arrives.
     */
    private void initData() {
        // Reads the keys savedPostsArray holds once the key fetch below has finished.
        final Runnable loadPosts = new Runnable() {
            @Override
            public void run() {
                // Starts one single-value read per key, all at once. Responses can arrive in any
                // order, which is why the list is sorted again after each one.
                for(int i = 0; i < savedPostsArray.size(); i++){
                    FirebaseDatabase.getInstance().getReference().child("FORUM_POSTS")
                            .child(savedPostsArray.get(i)).addListenerForSingleValueEvent(new ValueEventListener() {
                        @Override
                        public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                            // A key whose post no longer exists under FORUM_POSTS yields no
                            // snapshot and is skipped without changing the list.
                            if(dataSnapshot.exists()){
                                // Each field is read by name and converted through toString.
                                // Numeric fields are then parsed, so they may be stored either as
                                // numbers or as numeric strings.
                                Map<String, Object> taskMap = (Map<String, Object>) dataSnapshot.getValue();
                                Log.d("ids", taskMap.get("postID").toString());
                                String postID = taskMap.get("postID").toString();
                                String name = taskMap.get("name").toString();
                                String image = taskMap.get("image").toString();
                                String userID = taskMap.get("userID").toString();
                                String postTitle = taskMap.get("postTitle").toString();
                                String postContent = taskMap.get("postContent").toString();
                                int likes = Integer.parseInt(taskMap.get("likes").toString());
                                int comments = Integer.parseInt(taskMap.get("comments").toString());
                                int reports = Integer.parseInt(taskMap.get("reports").toString());
                                long date = Long.parseLong(taskMap.get("date").toString());

                                // A post already in the list is not added again. This matters when
                                // loadPosts reruns with the same keys because postPosition is not
                                // 0.
                                for(int i = 0; i < postsList.size(); i++){
                                    if(postsList.get(i).getPostID().equals(postID)){
                                        duplicatedPost = true;
                                    }
                                }
                                if(!duplicatedPost){
                                    postPosition += 1;
                                    postsList.add(new ForumEntryItem(name, image, userID, postTitle, postID, postContent, likes, comments, reports,
                                            date, false, "N/A"));
                                }

                                // Sorting after every addition keeps the list newest first no
                                // matter which response came back first.
                                filterPostsByDate();
                                adapter.notifyDataSetChanged();
                                showNoItemsMessage();
                                // Reset after each response because the flag is shared across
                                // callbacks. Left true, the next post would be dropped as a
                                // duplicate.
                                duplicatedPost = false;
                                if(loadingMorePosts){
                                    recyclerView.scrollToPosition(lastVisiblePost);
                                    loadingMorePosts = false;
                                }
                            }
                        }

                        @Override
                        public void onCancelled(@NonNull DatabaseError databaseError) {
                            Log.e("SAVED_POSTS", "Post read failed", databaseError.toException());
                        }
                    });
                }
            }
        };

        // On a fresh load, loadPosts runs inside the key callback so that it sees the keys.
        // Otherwise it reuses the keys already held. If the key read is cancelled, no posts are
        // fetched and only the timer below clears the spinner.
        if(postPosition == 0){
            savedPostRef.addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {
                    if (snapshot.exists()) {
                        for (DataSnapshot data : snapshot.getChildren()) {
                            savedPostsArray.add(data.getKey());
                        }
                    }
                    // Runs even when CREATED_POSTS is missing. With no keys nothing is fetched,
                    // and the timer then shows the empty-list message.
                    loadPosts.run();
                }

                @Override
                public void onCancelled(@NonNull DatabaseError error) {
                    Log.e("SAVED_POSTS", "Created posts read failed", error.toException());
                }
            });
        } else {
            loadPosts.run();
        }

        // The adapter is notified here and again as each post arrives.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showNoItemsMessage();
                refreshLayout.setRefreshing(false);
                adapter.notifyDataSetChanged();
            }
        }, 3000);
    }

    private void loadMore() {
        postLoadLimit += 11;
        postsList.add(null);
        adapter.notifyDataSetChanged();
        int postInitializationTime = 2000;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if(postsList.size() > 1){
                    postsList.remove(postsList.size() - 1);
                    adapter.notifyItemRemoved(postsList.size());
                    initData();
                }
            }
        }, postInitializationTime);
    }

    /**
     * Toggles between the list and the empty message on postsList size, so an empty list shows
     * only the message.
     */
    private void showNoItemsMessage(){
        if(postsList.size() <= 0){
            recyclerView.setVisibility(View.GONE);
            noItemsMessage.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            noItemsMessage.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        broadcastManager.unregisterReceiver(updatePostCountersReceiver);
        broadcastManager.unregisterReceiver(postEditedReceiver);
        broadcastManager.unregisterReceiver(postDeletedReceiver);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Marks the list for background counter updates only if the page was current. A page that
        // is not current already has refreshList true.
        if(isFragmentVisible) refreshList = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        if(isFragmentVisible) refreshList = false;
    }

    /**
     * Called by the pager adapter when this page gains or loses current status. If the view does
     * not exist yet, refreshLayout is null and no load starts here. isFragmentVisible still
     * becomes true, so onCreateView performs the load.
     */
    @Override
    public void setMenuVisibility(boolean isVisibleToUser) {
        if(isVisibleToUser){
            if(refreshLayout != null){
                // A load happens only while no post has been added. A user with no posts keeps
                // postPosition at 0, so each return to the tab reloads.
                if(postPosition == 0){
                    refreshLayout.setRefreshing(true);
                    initData();
                }
            }
            Log.d("SAVED_POSTS", "VISIBLE");
            isFragmentVisible = true;
            refreshList = false;
        } else{
            Log.d("SAVED_POSTS", "NOT VISIBLE");
            isFragmentVisible = false;
            refreshList = true;
        }
    }

    private void clickListeners(){
    }

    private void initScrollListener() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx,dy);

                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if(postsList.size() >= 8){
                    if(!loadingMorePosts) {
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
