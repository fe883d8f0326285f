/*
 * Shows a header (a post or a comment) built from the launching intent's extras, then loads the
 * children under FORUM_COMMENTS/<post_id> once and sorts them newest first. headerRef, chosen in
 * onCreate from the clickable flag, is the node that like changes, the comment counter, edits and
 * deletion all write to. Each action updates the local counters and views first, and
 * sendPostValues broadcasts the new counters. Three local receivers, registered in onCreate and
 * removed in onDestroy, keep the rows in step with what their own threads report. The list, the
 * adapter and the counters are shared by the click handlers, the Firebase callbacks and the
 * receivers, all of which run on the main thread.
 */
package mivemex.aprender.lsm.Fragments.MainFragment.Forum.PostsDetails;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ServerValue;
import com.google.firebase.database.ValueEventListener;

import mivemex.aprender.lsm.Fragments.MainFragment.Forum.NewEntries.ForumEntryAdapter;
import mivemex.aprender.lsm.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;

/**
 * One forum post and its comments (clickable "t"), or one comment and its replies (clickable "f").
 * The comments of either live under FORUM_COMMENTS/<post_id>. The header can be liked, commented
 * on, and, for the author of a post, edited or deleted.
 */
public class PostsDetailsMain extends AppCompatActivity {

    /**
     * likeState is "liked", "disliked", or any other value, which counts as neutral; updateLikes
     * writes "default" for neutral.
     */
    private String postID, parentPost, clickable, postUserID, userID, likeState;
    /**
     * Local copies of the header's counters, started from the extras and changed with each action
     * so the screen updates without waiting for the database.
     */
    private int totalLikes, totalComments;
    private TextView postTitle, postBody, userName, postDate, likeCounter, commentCounter;
    private ImageView profileImage, likeButton, dislikeButton;
    private RelativeLayout optionsLayout;
    private LinearLayout editPostLayout;
    private EditText editTitle, editBody, commentEditText;
    private CardView editButton, cancelEditButton, sendCommentButton;
    private DatabaseReference headerRef;
    private SharedPreferences forumLikesPrefs;
    private LocalBroadcastManager broadcastManager;
    /**
     * The adapter's backing list; loadComments, addComment and the receivers change it in place.
     */
    public ArrayList<NewCommentItem> commentsList = new ArrayList<>();
    public CommentAdapter adapter;

    /**
     * Formats a date given in milliseconds with a SimpleDateFormat pattern, e.g. "dd MMM yyyy".
     */
    public static String millisToDateFormat(long millis, String pattern) {
        // SimpleDateFormat uses the device's default locale, so "MMM" month abbreviations follow
        // the device language.
        return new SimpleDateFormat(pattern).format(new Date(millis));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_posts_details_main);

        Bundle extras = getIntent().getExtras();
        postID = extras.getString("post_id");
        parentPost = extras.getString("parent_post");
        clickable = extras.getString("clickable");
        postUserID = extras.getString("post_user_id");
        likeState = extras.getString("user_liked_post");
        // The launcher sends total_likes as text, so it must hold a decimal integer.
        totalLikes = Integer.parseInt(extras.getString("total_likes"));
        // Sent as an Integer, so it arrives as a Serializable extra.
        totalComments = (Integer) extras.get("comments");
        userID = FirebaseAuth.getInstance().getCurrentUser().getUid();
        // posts_likes stores the user's like state under each post or comment id; updateLikes
        // writes to it.
        forumLikesPrefs = getSharedPreferences("posts_likes", MODE_PRIVATE);
        broadcastManager = LocalBroadcastManager.getInstance(this);

        // The header is a post in FORUM_POSTS, or a comment under its parent in FORUM_COMMENTS.
        if (clickable.equals("t")) {
            headerRef = FirebaseDatabase.getInstance().getReference().child("FORUM_POSTS").child(postID);
        } else {
            headerRef = FirebaseDatabase.getInstance().getReference().child("FORUM_COMMENTS").child(parentPost).child(postID);
        }

        postTitle = findViewById(R.id.post_title);
        postBody = findViewById(R.id.post_body);
        userName = findViewById(R.id.user_name);
        postDate = findViewById(R.id.post_date);
        profileImage = findViewById(R.id.profile_image);
        likeCounter = findViewById(R.id.like_counter);
        commentCounter = findViewById(R.id.post_comments_title);
        likeButton = findViewById(R.id.like_button);
        dislikeButton = findViewById(R.id.dislike_button);
        optionsLayout = findViewById(R.id.options_layout);
        editPostLayout = findViewById(R.id.edit_post_layout);
        editTitle = findViewById(R.id.edit_title_editText);
        editBody = findViewById(R.id.edit_body_editText);
        editButton = findViewById(R.id.edit_button);
        cancelEditButton = findViewById(R.id.cancel_edit);
        commentEditText = findViewById(R.id.comment_editText);
        sendCommentButton = findViewById(R.id.send_comment_button);

        postTitle.setText(extras.getString("post_title"));
        postBody.setText(extras.getString("post_body"));
        userName.setText(extras.getString("username"));
        postDate.setText(millisToDateFormat(extras.getLong("date"), "dd MMM yyyy"));
        likeCounter.setText(String.valueOf(totalLikes));
        commentCounter.setText(String.valueOf(totalComments));
        setProfileImage(extras.getString("image"));
        // Must run after likeState has been read from the extras.
        setLikeIcons();

        // Only the author of a post gets the edit and delete options.
        if (clickable.equals("t") && postUserID.equals(userID)) {
            optionsLayout.setVisibility(View.VISIBLE);
        } else {
            optionsLayout.setVisibility(View.GONE);
        }

        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter wraps the same list object that loadComments fills later, so rows appear
        // once it is notified.
        adapter = new CommentAdapter(this, commentsList);
        recyclerView.setAdapter(adapter);

        // The receivers are final field instances, so onDestroy passes these same objects to
        // unregisterReceiver.
        broadcastManager.registerReceiver(commentDeletedReceiver, new IntentFilter("comment_deleted"));
        broadcastManager.registerReceiver(postValuesChangedReceiver, new IntentFilter("post_values_changed"));
        broadcastManager.registerReceiver(commentBodyReceiver, new IntentFilter("update_comment_body_array"));

        clickListeners();
        // Runs once; after this, the list changes only through addComment and the receivers, not
        // through database updates.
        loadComments();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        broadcastManager.unregisterReceiver(commentDeletedReceiver);
        broadcastManager.unregisterReceiver(postValuesChangedReceiver);
        broadcastManager.unregisterReceiver(commentBodyReceiver);
    }

    /**
     * Same avatars as the comment rows: profile_28 and profile_40 are drawn swapped, and an
     * unknown name shows profile_40.
     */
    private void setProfileImage(String image) {
        String imageName = image.equals("profile_28") ? "profile_40" : image.equals("profile_40") ? "profile_28" : image;
        // For example, "profile_3" resolves to the drawable of that name; getIdentifier returns 0
        // for a name with no drawable, which selects the fallback.
        int imageRes = getResources().getIdentifier(imageName, "drawable", getPackageName());
        profileImage.setImageDrawable(ContextCompat.getDrawable(this, imageRes != 0 ? imageRes : R.drawable.profile_40));
    }

    private void setLikeIcons() {
        // Any state other than liked or disliked shows both icons in their default look.
        likeButton.setImageResource(likeState.equals("liked") ? R.drawable.ic_like_blue : R.drawable.ic_like_default);
        dislikeButton.setImageResource(likeState.equals("disliked") ? R.drawable.ic_dislike_blue : R.drawable.ic_dislike_default);
    }

    private void loadComments() {
        // A single read with no lasting listener, so comments added elsewhere show up only when
        // the screen is opened again.
        FirebaseDatabase.getInstance().getReference().child("FORUM_COMMENTS").child(postID)
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                        commentsList.clear();
                        for (DataSnapshot eachComment : snapshot.getChildren()) {
                            // Each child is read and then rebuilt through newItem, so parent,
                            // grandparent and clickable come from this screen rather than from the
                            // stored values.
                            NewCommentItem comment = eachComment.getValue(NewCommentItem.class);
                            commentsList.add(newItem(comment.getName(), comment.getImage(), comment.getUserID(), comment.getCommentID(),
                                    comment.getPostContent(), comment.getLikes(), comment.getComments(), comment.getReports(), comment.getDate()));
                        }
                        // Newest first.
                        Collections.sort(commentsList, new Comparator<NewCommentItem>() {
                            @Override
                            public int compare(NewCommentItem o1, NewCommentItem o2) {
                                // Comparing o2 to o1 reverses the order: a date of 2000 sorts
                                // before a date of 1000.
                                return Long.valueOf(o2.getDate()).compareTo(Long.valueOf(o1.getDate()));
                            }
                        });
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {

                    }
                });
    }

    /**
     * A row of this screen: the comments of a post are top-level ("N/A" grandparent) and open
     * their replies; the replies of a comment keep the post as grandparent and open nothing.
     */
    private NewCommentItem newItem(String name, String image, String authorID, String commentID, String content,
                                   Integer likes, Integer comments, Integer reports, long date) {
        String grantParentPostID = clickable.equals("t") ? "N/A" : parentPost;
        return new NewCommentItem(name, image, authorID, postID, grantParentPostID, commentID, content,
                likes, comments, reports, date, clickable, false, "N/A", true);
    }

    private void clickListeners() {
        likeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Like button steps: neutral to liked is +1, disliked to liked is +2, and liked
                // back to neutral is -1.
                if (likeState.equals("liked")) {
                    updateLikes(-1, "default");
                } else if (likeState.equals("disliked")) {
                    updateLikes(2, "liked");
                } else {
                    updateLikes(1, "liked");
                }
            }
        });

        dislikeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Liked to disliked is -2: one step removes the like and one adds the dislike.
                // Disliked back to neutral is +1, and neutral to disliked is -1.
                if (likeState.equals("liked")) {
                    updateLikes(-2, "disliked");
                } else if (likeState.equals("disliked")) {
                    updateLikes(1, "default");
                } else {
                    updateLikes(-1, "disliked");
                }
            }
        });

        sendCommentButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The trimmed text is both checked and sent, so leading and trailing spaces are
                // never stored.
                if (TextUtils.isEmpty(commentEditText.getText().toString().trim())) {
                    commentEditText.setError("Agrega un comentario porfavor");
                } else {
                    addComment(commentEditText.getText().toString().trim());
                    // Cleared only after addComment has taken the text.
                    commentEditText.getText().clear();
                }
            }
        });

        optionsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Anchored to the options layout so the menu opens from it. Setting the click
                // listener after show() still works, because the listener is read only when an
                // item is tapped.
                PopupMenu popup = new PopupMenu(PostsDetailsMain.this, optionsLayout);
                popup.getMenuInflater().inflate(R.menu.comment_options, popup.getMenu());
                popup.show();
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem menuItem) {
                        if (menuItem.getItemId() == R.id.delete_comment) {
                            confirmDeletePost();
                            return true;
                        } else if (menuItem.getItemId() == R.id.edit_comment) {
                            // The editors start from the text now shown, which includes any
                            // earlier edit made on this screen.
                            editTitle.setText(postTitle.getText());
                            editBody.setText(postBody.getText());
                            showEditLayout(true);
                            return true;
                        }
                        return false;
                    }
                });
            }
        });

        editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String title = editTitle.getText().toString().trim();
                String body = editBody.getText().toString().trim();
                if (TextUtils.isEmpty(title)) {
                    editTitle.setError("Agrega un título porfavor");
                } else if (TextUtils.isEmpty(body)) {
                    editBody.setError("Agrega el contenido de tu post porfavor");
                } else {
                    HashMap<String, Object> editMap = new HashMap<>();
                    editMap.put("postTitle", title);
                    editMap.put("postContent", body);
                    // Only the title and content fields change; the counters and the date stay as
                    // they are.
                    headerRef.updateChildren(editMap);
                    postTitle.setText(title);
                    postBody.setText(body);
                    showEditLayout(false);

                    // Carries the id and the new texts so receivers outside this screen can update
                    // their copy of the post.
                    Intent intent = new Intent("post_edited");
                    intent.putExtra("edited_post_id", postID);
                    intent.putExtra("post_title", title);
                    intent.putExtra("post_body", body);
                    broadcastManager.sendBroadcast(intent);
                }
            }
        });

        cancelEditButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showEditLayout(false);
            }
        });
    }

    private void showEditLayout(boolean show) {
        // The editors and the displayed texts are never visible at the same time.
        editPostLayout.setVisibility(show ? View.VISIBLE : View.GONE);
        postTitle.setVisibility(show ? View.GONE : View.VISIBLE);
        postBody.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    /**
     * The shown count starts from the likes the list showed and changes by the step the new state
     * needs, e.g. from disliked to liked is +2. The stored count is raised by the same step.
     */
    private void updateLikes(int change, String newState) {
        // Example: a header showing 5 while disliked gets a like tap, so change is +2, the shown
        // count becomes 7, and the stored count is raised by 2 from whatever it holds.
        totalLikes = totalLikes + change;
        likeState = newState;
        HashMap<String, Object> map = new HashMap<>();
        // ServerValue.increment adds on the server, so concurrent changes by other users are not
        // overwritten. The shown count still comes only from this screen's local total.
        map.put("likes", ServerValue.increment(change));
        headerRef.updateChildren(map);
        // Keyed by this header's id, so each post and each comment keeps its own remembered state.
        forumLikesPrefs.edit().putString(postID, likeState).apply();
        likeCounter.setText(String.valueOf(totalLikes));
        setLikeIcons();
        sendPostValues();
    }

    /**
     * Tells the lists (for a post) or the parent thread (for a comment) the header's counters.
     */
    private void sendPostValues() {
        Intent intent = new Intent(clickable.equals("t") ? "update_post_values" : "post_values_changed");
        // Both counters are sent on every call, even when only one has changed, so a receiver may
        // overwrite both fields.
        intent.putExtra("new_comments_counter", totalComments);
        intent.putExtra("new_like_counter", totalLikes);
        intent.putExtra("post_id", postID);
        broadcastManager.sendBroadcast(intent);
    }

    private void addComment(String content) {
        SharedPreferences sharedPreferences = getSharedPreferences("basic_info", MODE_PRIVATE);
        String name = sharedPreferences.getString("name", " ");
        String image = sharedPreferences.getString("profile_image_url", "default");
        DatabaseReference commentsRef = FirebaseDatabase.getInstance().getReference().child("FORUM_COMMENTS").child(postID);
        // The key is generated on the device, so the new row can be added to the list before the
        // write completes.
        String commentID = commentsRef.push().getKey();
        long date = System.currentTimeMillis();
        // Built through newItem so the stored parentPost, grantParentPostID and clickable match
        // the rows loadComments builds.
        NewCommentItem item = newItem(name, image, userID, commentID, content, 0, 0, 0, date);

        HashMap<String, Object> commentMap = new HashMap<>();
        commentMap.put("name", name);
        commentMap.put("image", image);
        commentMap.put("userID", userID);
        commentMap.put("parentPost", item.getParentPost());
        commentMap.put("grantParentPostID", item.getGrantParentPostID());
        commentMap.put("commentID", commentID);
        commentMap.put("postContent", content);
        commentMap.put("clickable", clickable);
        commentMap.put("likes", 0);
        commentMap.put("comments", 0);
        commentMap.put("reports", 0);
        commentMap.put("date", date);
        commentMap.put("showDate", true);
        commentsRef.child(commentID).updateChildren(commentMap);

        // Reads the header's comments field once and writes that value plus one. If the field has
        // no value, nothing is written, yet the local count below still goes up.
        DatabaseReference counterRef = headerRef.child("comments");
        counterRef.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                if (snapshot.getValue() != null) {
                    counterRef.setValue(Integer.parseInt(snapshot.getValue().toString()) + 1);
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });

        // Inserting at index 0 keeps the newest-first order without sorting again.
        commentsList.add(0, item);
        adapter.notifyDataSetChanged();
        totalComments = totalComments + 1;
        commentCounter.setText(String.valueOf(totalComments));
        sendPostValues();
    }

    private void confirmDeletePost() {
        // ContextThemeWrapper applies the custom dialog style to this builder only.
        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.AlertDialogCustom));
        // Html.fromHtml renders the font colour tags in the title and message.
        builder.setTitle(Html.fromHtml("<font color='#007dcc' >Borrar post</font>"));
        builder.setMessage(Html.fromHtml(" <font color='#000' >¿Quieres borrar tu post?</font>"));
        builder.setPositiveButton("SI", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                deletePost();
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        // Showing a dialog while the activity is finishing can fail for lack of a valid window, so
        // the dialog is skipped in that case.
        if (!isFinishing()) {
            builder.show();
        }
    }

    /**
     * Removes the post, its entry in the author's CREATED_POSTS, its comments and their replies,
     * and lowers TOTAL_POSTS; the lists reload on post_deleted.
     */
    private void deletePost() {
        DatabaseReference root = FirebaseDatabase.getInstance().getReference();
        // headerRef points at the post itself here, since the delete option is shown only when
        // clickable is "t".
        headerRef.removeValue();
        // The same key that CreateNewPost added for this post.
        root.child("U").child(userID).child("FORUM").child("CREATED_POSTS").child(postID).removeValue();

        DatabaseReference commentsRef = root.child("FORUM_COMMENTS").child(postID);
        commentsRef.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // Each comment's key also names the node under FORUM_COMMENTS that holds its
                // replies, because a comment's own thread loads FORUM_COMMENTS/<comment id>.
                // Removing that node drops the replies.
                for (DataSnapshot eachComment : snapshot.getChildren()) {
                    root.child("FORUM_COMMENTS").child(eachComment.getKey()).removeValue();
                }
                // The post's own comment node is removed last, after its keys have been read from
                // the snapshot.
                commentsRef.removeValue();
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });

        // Called without waiting for any of the removals above.
        ForumEntryAdapter.lowerTotalPosts();

        broadcastManager.sendBroadcast(new Intent("post_deleted"));
        Toast.makeText(this, "Post eliminado", Toast.LENGTH_SHORT).show();
        finish();
    }

    /**
     * Linear search by comment id that returns -1 when no row matches; every receiver checks for
     * this before touching the list.
     */
    private int findComment(String commentID) {
        for (int i = 0; i < commentsList.size(); i++) {
            if (commentsList.get(i).getCommentID().equals(commentID)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * A comment of this screen was deleted: drop its row, lower the header counter and send the
     * header's counters on.
     */
    private final BroadcastReceiver commentDeletedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The extra holds the deleted comment's id; an id not in the list leaves the list and
            // the counter unchanged.
            int position = findComment(intent.getStringExtra("comment_deleted"));
            if (position >= 0) {
                commentsList.remove(position);
                adapter.notifyDataSetChanged();
                totalComments = totalComments - 1;
                commentCounter.setText(String.valueOf(totalComments));
                sendPostValues();
            }
        }
    };

    /**
     * A comment's thread changed its counters (post_id is the comment's id).
     */
    private final BroadcastReceiver postValuesChangedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int position = findComment(intent.getStringExtra("post_id"));
            if (position >= 0) {
                // getIntExtra gives 0 when a counter extra is missing.
                commentsList.get(position).setComments(intent.getIntExtra("new_comments_counter", 0));
                commentsList.get(position).setLikes(intent.getIntExtra("new_like_counter", 0));
                adapter.notifyDataSetChanged();
            }
        }
    };

    /**
     * A comment was edited in its row; the item keeps the new text for later binds.
     */
    private final BroadcastReceiver commentBodyReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int position = findComment(intent.getStringExtra("comment_id"));
            if (position >= 0) {
                // No notify call follows, so this receiver does not redraw anything.
                commentsList.get(position).setPostContent(intent.getStringExtra("comment_body"));
            }
        }
    };
}
