/*
 * Shows the comments for one level and lets the signed-in user post a comment, reply to a comment,
 * and delete comments or replies, all kept in Firebase Realtime Database. onCreate reads the level
 * name from the launching intent and binds the views. initData then reads the stored total and the
 * user's profile, setRecyclerView loads up to the last 30 nodes under the level, and
 * clickListeners wires up posting and ordering. Each comment that is loaded or posted goes into
 * items and recentItems, and reversedItems is rebuilt from items backwards so the newest entry is
 * shown first. The local broadcasts Delete_Comment, Reply_To_Comment and Delete_Reply arrive only
 * between onResume and onPause; each copies the tapped entry's extras into shared fields and then
 * opens the dialog or bottom sheet that reads those fields. Counts are stored as strings and
 * parsed with Integer.parseInt whenever they change.
 */
package mivemex.aprender.lsm.Fragments.MainFragment.Comments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.ContextThemeWrapper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.rey.material.app.BottomSheetDialog;

import mivemex.aprender.lsm.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds all screen state in fields, and the asynchronous database callbacks, delayed runnables,
 * dialogs and broadcast receivers all read and write these fields on the main thread.
 */
public class CommentsActivity extends AppCompatActivity
{
    /**
     * noComments replaces the list when the level has no comments. commentsTittle switches between
     * the singular and plural label, depending on whether the count is exactly one.
     */
    private TextView noComments, commentsTittle;
    private RecyclerView recyclerView;
    /**
     * Reassigned each time replyToComment inflates a new bottom sheet, so it always refers to the
     * list in the most recently opened sheet.
     */
    private RecyclerView repliesRecycler;

    /**
     * Read from the basic_info preferences under "name". It is a single space when nothing is
     * stored, and it is saved as N on the user's comments and replies.
     */
    private String userName;

    /**
     * Firebase uid of the signed-in user, written as ID on every comment and reply posted here.
     */
    private String userID;

    /**
     * Its text also serves as the running count. New TC values are computed from the number it
     * shows, not from a fresh database read.
     */
    private TextView totalCommentsTV;

    private EditText comment;

    /**
     * Card that acts as the send button. It is hidden while a post is in progress and shown again
     * by the delayed runnable.
     */
    public CardView commentButton;

    private RelativeLayout orderByLayout;

    /**
     * Points at CM/levelName, the level node. updateChildren with only a TC key changes that one
     * child and leaves the comment nodes beside it alone.
     */
    private DatabaseReference totalCommentsRef;

    /**
     * Points directly at the TC counter. It is read once at startup; replyToComment declares a
     * local variable with the same name that points elsewhere.
     */
    private DatabaseReference commentRef;

    /**
     * commentProgressBar covers the input while a comment is being posted, and recyclerProgressBar
     * covers the list while comments load.
     */
    private ProgressBar commentProgressBar, recyclerProgressBar, mainProgressBar;

    private RelativeLayout commentLayout, mainLayout;

    /**
     * Today's date, formatted once in initData and stamped as DT on every comment and reply made
     * while the activity lives.
     */
    private String formattedDate;

    /**
     * Profile image value from the preferences, "default" when unset. It is saved as IU so the
     * adapters can draw the author's picture.
     */
    private String imageUrl;

    /**
     * Comes from the level_name intent extra and names the child under CM that holds this screen's
     * comments and TC counter.
     */
    private String levelName;

    /**
     * Author name of the comment being replied to, set by replyToCommentReceiver and shown in the
     * reply sheet header.
     */
    private String commentUserName;

    /**
     * A single Firebase push key generated in initData. Each new comment's key is this key
     * followed by pushPlusInt, so a key "K" gives K1 for the first post and K2 for the second.
     */
    private String pushKey;

    /**
     * Incremented before each post, so the first comment of the session uses suffix 1.
     */
    private int pushPlusInt = 0;

    /**
     * Appended to reply keys and incremented after each use, so the first reply ends in 0. It is
     * never reset, so it keeps counting across every reply sheet opened during this activity.
     */
    private int commentRepliesCounter = 0;

    /**
     * TC as read from the database, or "0" when the node has no TC child. setRecyclerView's
     * completion check compares the number of loaded comments with it.
     */
    private String totalComments;

    /**
     * Set from the Comment_Tittle extra and used as the level child under CM whenever the target
     * comment is read, updated or removed.
     */
    private String editCommentTittle;

    private  String editCommentDate;

    /**
     * Like and reply counts of the tapped comment as strings. replyToComment copies them into L
     * and R of each new reply.
     */
    private  String editCommentLikes;

    private  String editCommentReplies;

    /**
     * Parent comment id for deleteReply. It is combined with repliesID to locate the reply under
     * CMR, and with repliedLevelName to locate the parent under CM.
     */
    private String replyCommentID;

    private String repliedLevelName;

    /**
     * Id of the tapped comment. It names both the comment node under CM/level and its replies node
     * under CMR.
     */
    private String commentID;

    /**
     * Author image value of the tapped comment, used to pick the picture shown in the reply sheet.
     */
    private String commentImageUrl;

    private String repliesID;

    private String commentReplies;

    /**
     * Node of the most recently posted comment, CM/levelName/pushKey plus suffix.
     */
    private DatabaseReference commentBaseRef;

    /**
     * Created when the activity object is constructed, with the activity as its context, and
     * attached only to the main comments list.
     */
    private LinearLayoutManager layoutManager = new LinearLayoutManager(this);

    /**
     * Text of the tapped comment, shown as the body in the reply sheet header.
     */
    private String editCommentString;

    /**
     * items holds comments in load or insert order, until ordering by relevance sorts it in place.
     * reversedItems is items reversed, and is what commentAdapter shows in recent order.
     * recentItems holds the same comments in load or insert order, so it is not index-parallel
     * to items once they are sorted.
     */
    public List<CommentItem> items = new ArrayList<>();

    public List<CommentItem> reversedItems = new ArrayList<>();

    public List<CommentItem> recentItems = new ArrayList<>();

    /**
     * Replies of the comment whose sheet is open, in arrival order, with posted replies appended
     * at the end.
     */
    public List<CommentItem> commentRepliesItem = new ArrayList<>();

    /**
     * commentRepliesItem reversed, so the newest reply shows first. commentRepliesAdapter is bound
     * to this list object, so it is only cleared and refilled.
     */
    public List<CommentItem> reversedCommentReppliesItem = new ArrayList<>();

    /**
     * Replaced whenever the ordering menu attaches a new adapter, so later notifyDataSetChanged
     * calls reach whichever adapter is currently on recyclerView.
     */
    public CommentAdapter commentAdapter;
    /**
     * Created once in onCreate and attached to each reply sheet's RecyclerView as it is inflated.
     */
    public CommentRepliesAdapter commentRepliesAdapter;

    /**
     * Copies the tapped comment's extras into fields before deleteComment opens its confirmation.
     * The dialog's positive button reads commentID and editCommentTittle only when pressed.
     */
    private BroadcastReceiver deleteCommentReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            editCommentString = intent.getStringExtra("Comment");
            commentID = intent.getStringExtra("Comment_ID");
            editCommentTittle = intent.getStringExtra("Comment_Tittle");
            editCommentDate = intent.getStringExtra("Comment_Date");
            editCommentLikes = intent.getStringExtra("Comment_Likes");
            editCommentReplies = intent.getStringExtra("Comment_Replies");

            deleteComment();
        }
    };

    /**
     * Also copies the author image and name, which only the reply sheet header uses, before
     * opening that sheet.
     */
    private BroadcastReceiver replyToCommentReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            editCommentString = intent.getStringExtra("Comment");
            commentID = intent.getStringExtra("Comment_ID");
            editCommentTittle = intent.getStringExtra("Comment_Tittle");
            editCommentDate = intent.getStringExtra("Comment_Date");
            editCommentLikes = intent.getStringExtra("Comment_Likes");
            editCommentReplies = intent.getStringExtra("Comment_Replies");
            commentImageUrl = intent.getStringExtra("Image_Url");
            commentUserName = intent.getStringExtra("User_Name");

            replyToComment();
        }
    };

    /**
     * In this broadcast Comment_ID is the parent comment's id, Comment_Tittle is its level name,
     * and Reply_ID identifies the reply to remove.
     */
    private BroadcastReceiver deleteReplyReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            editCommentString = intent.getStringExtra("Comment");
            replyCommentID = intent.getStringExtra("Comment_ID");
            repliedLevelName = intent.getStringExtra("Comment_Tittle");
            editCommentDate = intent.getStringExtra("Comment_Date");
            repliesID = intent.getStringExtra("Reply_ID");
            commentReplies = intent.getStringExtra("Comment_Replies");

            deleteReply();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comments);

        // Every database path on this screen is built from this extra, so the launching intent
        // must supply it.
        levelName = getIntent().getStringExtra("level_name");

        commentButton = findViewById(R.id.comment_button);

        recyclerView =  findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(layoutManager);
        // commentAdapter is bound to reversedItems (or to items while ordered by relevance), so
        // those lists are only ever cleared and refilled in place. Replacing the list object would
        // leave the adapter showing the old one.
        commentAdapter = new CommentAdapter(this, reversedItems);
        recyclerView.setAdapter(commentAdapter);

        // The replies adapter exists from the start but is attached only when a reply sheet is
        // inflated.
        commentRepliesAdapter = new CommentRepliesAdapter(this, reversedCommentReppliesItem);
        recyclerView.setHasFixedSize(true);

        comment = findViewById(R.id.user_comment);

        commentProgressBar = findViewById(R.id.comment_progressBar);
        recyclerProgressBar = findViewById(R.id.recycler_progressBar);
        orderByLayout = findViewById(R.id.orderBy_layout);

        commentLayout = findViewById(R.id.comment_layout);
        mainLayout = findViewById(R.id.main_layout);

        totalCommentsTV = findViewById(R.id.comment_number);
        commentsTittle = findViewById(R.id.comments);
        noComments = findViewById(R.id.no_comments_text);

        // initData starts the TC read and setRecyclerView starts the comment read. Both are
        // asynchronous, and setRecyclerView's completion check reads the totalComments value that
        // initData's callback sets.
        initData();
        setRecyclerView();
        clickListeners();
    }

    private void initData()
    {
        items.clear();

        // Rebuilds a calendar from today's year, month and day while keeping the current time of
        // day, so the formatted result is simply today's date.
        int month = Calendar.getInstance().get(Calendar.MONTH);
        int year = Calendar.getInstance().get(Calendar.YEAR);
        int day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);

        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        calendar.set(Calendar.MONTH, month);

        // "d MMM yyyy" writes the day without padding, the month abbreviated in the device's
        // default locale, and a four-digit year.
        SimpleDateFormat dateFormat = new SimpleDateFormat("d MMM yyyy");
        formattedDate = dateFormat.format(calendar.getTime());

        SharedPreferences sharedPreferences = getSharedPreferences("basic_info", Context.MODE_PRIVATE);
        userName = sharedPreferences.getString("name", " ");

        // Requires a signed-in user: with none, getCurrentUser returns null and getUid throws.
        userID = FirebaseAuth.getInstance().getCurrentUser().getUid();

        imageUrl = sharedPreferences.getString("profile_image_url", "default");

        // push() without a write only generates a unique key on the client, so nothing is stored
        // under dummy; only the key is kept as the prefix for comment ids.
        pushKey = FirebaseDatabase.getInstance().getReference().child("dummy").push().getKey();

        totalCommentsRef = FirebaseDatabase.getInstance().getReference().child("CM").child(levelName);

        commentRef = FirebaseDatabase.getInstance().getReference().child("CM").child(levelName).child("TC");
        commentRef.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot)
            {
                if(snapshot.exists())
                {
                    // TC is written as a string elsewhere on this screen; toString accepts either
                    // a stored string or a number.
                    totalComments = snapshot.getValue().toString();

                    // A total of one gets the singular label and anything larger gets the plural,
                    // so "1" shows Comentario and "5" shows Comentarios.
                    if(!totalComments.equals("0"))
                    {
                        totalCommentsTV.setText(totalComments);
                        if(Integer.parseInt(totalComments) == 1)
                        {
                            commentsTittle.setText("Comentario");
                        }else
                        {
                            commentsTittle.setText("Comentarios");
                        }

                    }else
                    {
                        // With a stored zero, the count text is left as the layout set it and the
                        // list area is replaced by the empty message.
                        recyclerProgressBar.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.GONE);
                        noComments.setVisibility(View.VISIBLE);
                    }
                }else
                {
                    // When TC is missing the count is treated as zero; 0 is not 1, so the label
                    // becomes the plural Comentarios.
                    totalComments = "0";
                    totalCommentsTV.setText(totalComments);

                    if(Integer.parseInt(totalComments) == 1)
                    {
                        commentsTittle.setText("Comentario");
                    }else
                    {
                        commentsTittle.setText("Comentarios");
                    }
                }
            }

            // Read failures are not handled here.
            @Override
            public void onCancelled(@NonNull DatabaseError error) { }
        });
    }

    private void clickListeners()
    {
        commentButton.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v)
            {
                // Trimmed text that is empty, such as input made only of spaces, gets an inline
                // error instead of being posted.
                if (!TextUtils.isEmpty(comment.getText().toString().trim())) {

                    // Hides the input and the list while posting. They come back only in the
                    // delayed runnable below.
                    commentProgressBar.setVisibility(View.VISIBLE);
                    commentLayout.setVisibility(View.INVISIBLE);
                    commentButton.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.GONE);
                    noComments.setVisibility(View.GONE);

                    // Closes the soft keyboard using the window token of the root layout.
                    InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(mainLayout.getWindowToken(), 0);

                    // Incremented before the key is built, so the first post of the session is
                    // stored under pushKey followed by 1.
                    pushPlusInt++;
                    commentBaseRef = FirebaseDatabase.getInstance().getReference().child("CM").child(levelName).child(pushKey + pushPlusInt);

                    Map<String, Object> commentMap = new HashMap<>();
                    // The text is stored lowercased and trimmed, and the local item below uses the
                    // same transformation so the list matches the database.
                    commentMap.put("C", comment.getText().toString().toLowerCase().trim());
                    commentMap.put("N", userName);
                    commentMap.put("IU", imageUrl);
                    // New comments start with likes and replies as the string "0", the format the
                    // count updates parse back with Integer.parseInt.
                    commentMap.put("L", "0");
                    commentMap.put("R", "0");
                    commentMap.put("ID", userID);
                    commentMap.put("DT", formattedDate);
                    commentMap.put("CID", pushKey + pushPlusInt);
                    commentMap.put("LVL", levelName);

                    // Written without a completion listener, so the screen carries on whether or
                    // not the write succeeds.
                    commentBaseRef.updateChildren(commentMap);

                    // The new total comes from the displayed count: a shown "4" writes TC "5".
                    // updateChildren changes only TC on the level node.
                    String newTotalComments = Integer.parseInt(totalCommentsTV.getText().toString()) + 1 + "";
                    Map<String, Object> commentForTotal = new HashMap<>();
                    commentForTotal.put("TC", newTotalComments);
                    totalCommentsRef.updateChildren(commentForTotal);

                    // Built with the same values that were written, so the new comment appears
                    // without rereading the database.
                    CommentItem _item = new CommentItem(
                            comment.getText().toString().toLowerCase().trim(),
                            userName,
                            imageUrl,
                            "0",
                            "0",
                            formattedDate,
                            pushKey + pushPlusInt,
                            levelName,
                            userID
                    );

                    // Appended to the end of items, then reversedItems is rebuilt backwards so the
                    // new comment sits at the top. If items was sorted by relevance, the rebuild
                    // reverses that sorted order.
                    items.add(_item);
                    recentItems.add(_item);

                    reversedItems.clear();

                    for(int i = items.size() - 1; i >= 0; i--)
                    {
                        CommentItem item = items.get(i);
                        reversedItems.add(item);
                    }

                    commentAdapter.notifyDataSetChanged();

                    // Cleared only after the text has been read for both the database map and the
                    // local item.
                    comment.getText().clear();

                    // Views are restored after a fixed 1.5 seconds, which is not tied to the
                    // database write finishing.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run()
                        {
                            noComments.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                            commentProgressBar.setVisibility(View.GONE);
                            commentLayout.setVisibility(View.VISIBLE);
                            commentButton.setVisibility(View.VISIBLE);

                            // The shown count rises by one only here. For example, with "4" shown,
                            // TC "5" is written at once and "5" appears 1.5 seconds later.
                            String shownTotal = Integer.parseInt(totalCommentsTV.getText().toString()) + 1 + "";
                            totalCommentsTV.setText(shownTotal);

                            if(Integer.parseInt(totalCommentsTV.getText().toString()) == 1)
                            {
                                commentsTittle.setText("Comentario");
                            }else
                            {
                                commentsTittle.setText("Comentarios");
                            }

                            commentAdapter.notifyDataSetChanged();
                        }
                    }, 1500);

                } else {
                    comment.setError("Agrega un comentario porfavor");
                }
            }
        });

        // Opens a popup anchored to the ordering control, offering recent or relevant order.
        orderByLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                PopupMenu popupMenu;
                popupMenu = new PopupMenu(CommentsActivity.this, orderByLayout);
                popupMenu.getMenuInflater().inflate(R.menu.order_by, popupMenu.getMenu());
                popupMenu.show();

                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item)
                    {
                        switch (item.getItemId())
                        {
                            case R.id.recent:

                                // Attaches a new adapter over reversedItems. Sorting by relevance
                                // does not touch reversedItems, so this shows its order as of the
                                // last rebuild.
                                if(recentItems != null)
                                {
                                    CommentAdapter adapter = new CommentAdapter(CommentsActivity.this, reversedItems);
                                    commentAdapter = adapter;
                                    recyclerView.setAdapter(adapter);
                                    adapter.notifyDataSetChanged();
                                    popupMenu.dismiss();
                                }else
                                {
                                    popupMenu.dismiss();
                                }

                                return true;

                            case R.id.relevant:

                                if(items != null)
                                {
                                    // Sorts items in place by their number of likes, most first.
                                    // Any later rebuild of reversedItems from items starts from
                                    // this order.
                                    Collections.sort(items, new Comparator<CommentItem>() {
                                        @Override
                                        public int compare(CommentItem o1, CommentItem o2)
                                        {
                                            // Sorts likes in descending order: likes "2", "7" and
                                            // "0" end up ordered 7, 2, 0. Each likes value must
                                            // parse as an integer.
                                            return Integer.parseInt(o2.getLikes()) - Integer.parseInt(o1.getLikes());
                                        }
                                    });

                                    // While this adapter is attached, code that rebuilds
                                    // reversedItems and calls notifyDataSetChanged refreshes a
                                    // view of items itself, where new and updated comments are
                                    // appended at the end.
                                    CommentAdapter adapter = new CommentAdapter(CommentsActivity.this, items);
                                    commentAdapter = adapter;
                                    recyclerView.setAdapter(adapter);
                                    adapter.notifyDataSetChanged();
                                }else
                                {
                                    popupMenu.dismiss();
                                }

                                return true;

                            // Menu ids other than the two orderings are reported as unhandled.
                            default:
                                return false;
                        }
                    }
                });
            }
        });
    }

    /**
     * Loads the level's comment nodes and shows them newest first once the expected number has
     * arrived.
     */
    private void setRecyclerView()
    {
        items.clear();
        recentItems.clear();

        // The progress bar stays up until the completion check inside the per-comment read passes.
        recyclerProgressBar.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);

        // limitToLast(30) on the level node returns at most 30 children, and the TC counter can be
        // one of them, so at most 30 comments load and fewer when TC is included.
        Query query = FirebaseDatabase.getInstance().getReference().child("CM").child(levelName).limitToLast(30);
        query.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot)
            {
                if(snapshot.exists())
                {
                    // Counts the fetched children that are comments by leaving out TC. For
                    // example, 13 children including TC gives 12.
                    final long fetchedComments = snapshot.getChildrenCount() - (snapshot.hasChild("TC") ? 1 : 0);
                    for(DataSnapshot ds : snapshot.getChildren())
                    {
                        // Each non-TC child is read again by its key with its own single-value
                        // listener, and its item is added when that read returns.
                        if(!ds.getKey().equals("TC"))
                        {
                            FirebaseDatabase.getInstance().getReference().child("CM").child(levelName).child(ds.getKey()).addListenerForSingleValueEvent(new ValueEventListener() {
                                @Override
                                public void onDataChange(@NonNull DataSnapshot snapshot) {
                                    if(snapshot.exists())
                                    {
                                        // Nodes without a C field are skipped here, but they were
                                        // still counted in fetchedComments.
                                        if(snapshot.hasChild("C"))
                                        {
                                            // Every listed key must be present, since each value's
                                            // toString is called, and a missing key makes map.get
                                            // return null.
                                            Map<String, String> map = (Map) snapshot.getValue();

                                            CommentItem item = new CommentItem(
                                                    map.get("C").toString(),
                                                    map.get("N").toString(),
                                                    map.get("IU").toString(),
                                                    map.get("L").toString(),
                                                    map.get("R").toString(),
                                                    map.get("DT").toString(),
                                                    map.get("CID").toString(),
                                                    map.get("LVL").toString(),
                                                    map.get("ID").toString()
                                            );

                                            items.add(item);
                                            recentItems.add(item);

                                            // The list is shown only once the number of comments
                                            // loaded equals the stored TC total, or the number of
                                            // comment nodes fetched when that is smaller. Until then
                                            // the progress bar stays and reversedItems stays empty.
                                            if(items.size() == Math.min(Integer.parseInt(totalComments), fetchedComments))
                                            {
                                                // When the check passes, reversedItems is filled
                                                // from items backwards: items A, B, C become C, B,
                                                // A, so the last comment loaded is shown at the top.
                                                for(int i = items.size() - 1; i >= 0; i--)
                                                {
                                                    CommentItem item2 = items.get(i);
                                                    reversedItems.add(item2);
                                                }

                                                // Discards cached item views before the refresh, so
                                                // views recycled from earlier content are not reused
                                                // for the newly loaded list.
                                                recyclerView.getRecycledViewPool().clear();
                                                commentAdapter.notifyDataSetChanged();

                                                recyclerView.setVisibility(View.VISIBLE);
                                                recyclerProgressBar.setVisibility(View.GONE);
                                            }
                                        }
                                    }
                                }

                                @Override
                                public void onCancelled(@NonNull DatabaseError error) {

                                }
                            });
                        }
                    }

                }else
                {
                    // With no node at all under the level, the empty message replaces the spinner.
                    noComments.setVisibility(View.VISIBLE);
                    recyclerProgressBar.setVisibility(View.GONE);
                }
            }

            // Read failures are not handled here.
            @Override
            public void onCancelled(@NonNull DatabaseError error)
            {

            }
        });
    }

    /**
     * Opens a full-height bottom sheet for the comment described by the reply receiver's fields.
     * It loads that comment's replies from CMR/commentID and posts new replies there, raising the
     * parent comment's R count each time.
     */
    private void replyToComment()
    {
        // A new layout manager is created for each sheet, because a LayoutManager can belong to
        // only one RecyclerView and every call inflates a new one.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(CommentsActivity.this);
        commentRepliesItem.clear();
        commentRepliesAdapter.notifyDataSetChanged();

        // A new push key for each sheet. Reply keys are this key plus commentRepliesCounter, so
        // key "P" with the counter at 0 gives P0, then P1.
        String replyID = FirebaseDatabase.getInstance().getReference().child("dummy").push().getKey();
        DatabaseReference getRepliesRef = FirebaseDatabase.getInstance().getReference().child("CMR").child(commentID);
        // This local reference points at the parent comment node under its level, unlike the field
        // of the same name, which points at TC.
        DatabaseReference commentRef = FirebaseDatabase.getInstance().getReference().child("CM").child(editCommentTittle).child(commentID);

        View view = getLayoutInflater().inflate(R.layout.respond_to_comment,null);
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(CommentsActivity.this);
        // Full height, with a transparent window background so the layout's own background shows,
        // and a 250 ms entry animation.
        bottomSheetDialog.heightParam(ViewGroup.LayoutParams.MATCH_PARENT);
        bottomSheetDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        bottomSheetDialog.inDuration(250);
        bottomSheetDialog.cancelable(true);
        bottomSheetDialog.contentView(view);
        // The sheet is not shown if the activity is already finishing, since a dialog needs a live
        // window.
        if(!isFinishing())
        {
            bottomSheetDialog.show();
        }

        ImageView profileImage = view.findViewById(R.id.profile_image);
        ImageView sendMessage = view.findViewById(R.id.send_message);

        TextView commentBody = view.findViewById(R.id.comment_body);
        TextView commentDate = view.findViewById(R.id.comment_date);
        TextView userName = view.findViewById(R.id.user_name);
        TextView noReplies = view.findViewById(R.id.no_replies_message);

        // The header is filled from fields set by replyToCommentReceiver just before this call.
        commentBody.setText(editCommentString);
        commentDate.setText(editCommentDate);
        userName.setText(commentUserName);

        EditText replyEditText = view.findViewById(R.id.message_editText);
        replyEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {

                // The send icon's visibility follows whether the trimmed reply text is empty, so
                // it disappears when only spaces remain.
                if(!TextUtils.isEmpty(replyEditText.getText().toString().trim()))
                {
                    sendMessage.setVisibility(View.VISIBLE);
                }else
                {
                    sendMessage.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s)
            {

            }
        });

        ProgressBar dialogProgressBar = view.findViewById(R.id.main_progressBar);

        repliesRecycler = view.findViewById(R.id.replies_RecyclerView);
        repliesRecycler.setLayoutManager(linearLayoutManager);
        repliesRecycler.setHasFixedSize(true);
        // The replies list stays hidden behind the dialog's spinner until the replies read
        // returns.
        repliesRecycler.setVisibility(View.GONE);
        repliesRecycler.setAdapter(commentRepliesAdapter);

        dialogProgressBar.setVisibility(View.VISIBLE);

        if(!commentImageUrl.equals("default"))
        {
            // Named profile values map to bundled drawables scaled to 100 by 100. A value other
            // than "default" that matches none of these cases leaves the image view as inflated.
            switch (commentImageUrl)
            {
                case "profile_1":
                    Glide.with(CommentsActivity.this)
                            .load(R.drawable.profile_1)
                            .apply(new RequestOptions().override(100,100)).into(profileImage);
                    break;

                case "profile_2":
                    Glide.with(CommentsActivity.this)
                            .load(R.drawable.profile_2)
                            .apply(new RequestOptions().override(100,100)).into(profileImage);
                    break;

                case "profile_3":
                    Glide.with(CommentsActivity.this)
                            .load(R.drawable.profile_3)
                            .apply(new RequestOptions().override(100,100)).into(profileImage);
                    break;

                case "profile_15":
                    Glide.with(CommentsActivity.this)
                            .load(R.drawable.profile_15)
                            .apply(new RequestOptions().override(100,100)).into(profileImage);
                    break;

                case "profile_28":
                    Glide.with(CommentsActivity.this)
                            .load(R.drawable.profile_28)
                            .apply(new RequestOptions().override(100,100)).into(profileImage);
                    break;

                case "profile_40":
                    Glide.with(CommentsActivity.this)
                            .load(R.drawable.profile_40)
                            .apply(new RequestOptions().override(100,100)).into(profileImage);
                    break;

            }
        }else
        {
            // In this branch the value is "default", and that string is passed to Glide as the
            // load source using the application context.
            Glide.with(this.getApplicationContext())
                    .load(commentImageUrl)
                    .apply(new RequestOptions().override(100,100)).into(profileImage);
        }

        sendMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // The new reply goes under the parent comment's id, keyed by replyID plus the
                // current counter.
                DatabaseReference replyCommentRef = FirebaseDatabase.getInstance().getReference().child("CMR").child(commentID).child(replyID + commentRepliesCounter);
                Map<String, Object> repliesMap = new HashMap<>();
                repliesMap.put("N", CommentsActivity.this.userName);
                repliesMap.put("IU", imageUrl);
                repliesMap.put("C", replyEditText.getText().toString().trim());
                repliesMap.put("DT", formattedDate);
                repliesMap.put("ID", userID);
                repliesMap.put("CID", commentID);
                repliesMap.put("RID", replyID + commentRepliesCounter);
                repliesMap.put("LVL", editCommentTittle);
                // R and L of the reply copy the parent comment's reply and like counts as received
                // in the broadcast.
                repliesMap.put("R", editCommentReplies);
                repliesMap.put("L", editCommentLikes);

                // Written without waiting, and the local item below is added at once.
                replyCommentRef.updateChildren(repliesMap);

                // Reads the parent comment fresh and writes R plus one based on the stored value,
                // for example "2" becomes "3", rather than using the count from the broadcast.
                commentRef.addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {

                        if(snapshot.exists())
                        {
                            Map<String, String> map = (Map) snapshot.getValue();

                            String newTotalReplies = Integer.parseInt(map.get("R").toString()) + 1 + "";
                            Map<String, Object> commentReplies = new HashMap<>();
                            commentReplies.put("R", newTotalReplies);
                            commentRef.updateChildren(commentReplies);

                            // Removes the parent comment from items, recentItems and reversedItems
                            // by index before re-adding an updated copy. The loop over items also
                            // indexes recentItems at the same position.
                            for (int i = 0; i < items.size(); i++)
                            {
                                CommentItem item = items.get(i);
                                CommentItem recentItem = recentItems.get(i);

                                if (item.getCommentID().equals(commentID))
                                {
                                    items.remove(i);
                                }

                                if (recentItem.getCommentID().equals(commentID))
                                {
                                    recentItems.remove(i);
                                }
                            }

                            for (int i = 0; i < reversedItems.size(); i++)
                            {
                                CommentItem item = reversedItems.get(i);

                                if (item.getCommentID().equals(commentID))
                                {
                                    reversedItems.remove(i);
                                }
                            }

                            // Rebuilt from the stored fields, except that R takes the newly
                            // computed count.
                            CommentItem item = new CommentItem(
                                    map.get("C").toString(),
                                    map.get("N").toString(),
                                    map.get("IU").toString(),
                                    map.get("L").toString(),
                                    newTotalReplies,
                                    map.get("DT").toString(),
                                    map.get("CID").toString(),
                                    map.get("LVL").toString(),
                                    map.get("ID").toString()
                            );

                            // Appended at the end, so the replied comment moves. For example,
                            // items A, B, C with a reply to A become B, C, A, and the recent view
                            // shows A first.
                            items.add(item);
                            recentItems.add(item);

                            reversedItems.clear();

                            for (int i = items.size() - 1; i >= 0; i--)
                            {
                                CommentItem commentItem = items.get(i);
                                reversedItems.add(commentItem);
                            }

                            commentAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {

                    }
                });

                // Replies use the ten-argument constructor, whose order differs from the comment
                // one: text, name, image, date, comment id, user id, reply id, level, replies,
                // likes.
                CommentItem _item = new CommentItem(
                        replyEditText.getText().toString().trim(),
                        CommentsActivity.this.userName,
                        imageUrl,
                        formattedDate,
                        commentID,
                        userID,
                        replyID + commentRepliesCounter,
                        editCommentTittle,
                        editCommentReplies,
                        editCommentLikes
                );

                // The new reply is appended, and the displayed list is rebuilt backwards so it
                // shows first.
                commentRepliesItem.add(_item);

                reversedCommentReppliesItem.clear();

                for(int i = commentRepliesItem.size() - 1; i >= 0; i--)
                {
                    CommentItem item = commentRepliesItem.get(i);
                    reversedCommentReppliesItem.add(item);
                }

                commentRepliesAdapter.notifyDataSetChanged();

                // Cleared only after the text has been read for both the database map and the
                // local item.
                replyEditText.getText().clear();

                InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

                // After the first reply the empty message is hidden and the list is shown.
                noReplies.setVisibility(View.GONE);
                repliesRecycler.setVisibility(View.VISIBLE);

                // Incremented only after the value has been used in both the database key and the
                // local item, so the next reply gets a new key.
                commentRepliesCounter++;

                Toast.makeText(CommentsActivity.this, "Respuesta publicada", Toast.LENGTH_SHORT).show();
            }
        });

        // Lists the reply keys and then reads each reply by key. Every arrival appends to
        // commentRepliesItem, rebuilds the reversed list, and notifies the adapter.
        getRepliesRef.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot)
            {
                if(snapshot.exists())
                {
                    for(DataSnapshot ds : snapshot.getChildren())
                    {
                        getRepliesRef.child(ds.getKey()).addListenerForSingleValueEvent(new ValueEventListener() {
                            @Override
                            public void onDataChange(@NonNull DataSnapshot snapshot)
                            {
                                if(snapshot.exists())
                                {
                                    Map<String, String> map = (Map) snapshot.getValue();

                                    CommentItem commentItem = new CommentItem(map.get("C").toString(),
                                            map.get("N").toString(),
                                            map.get("IU").toString(),
                                            map.get("DT").toString(),
                                            map.get("CID").toString(),
                                            map.get("ID").toString(),
                                            map.get("RID").toString(),
                                            map.get("LVL").toString(),
                                            map.get("R").toString(),
                                            map.get("L").toString()
                                    );

                                    commentRepliesItem.add(commentItem);

                                    reversedCommentReppliesItem.clear();

                                    for(int i = commentRepliesItem.size() - 1; i >= 0; i--)
                                    {
                                        CommentItem item = commentRepliesItem.get(i);
                                        reversedCommentReppliesItem.add(item);
                                    }

                                    commentRepliesAdapter.notifyDataSetChanged();
                                }
                            }

                            @Override
                            public void onCancelled(@NonNull DatabaseError error) {

                            }
                        });
                    }

                    // Attaches the shared replies adapter to this sheet's list again.
                    repliesRecycler.setAdapter(commentRepliesAdapter);

                    // The list is revealed after a fixed 1.5 seconds whether or not all the
                    // per-reply reads have returned. Later arrivals still appear through
                    // notifyDataSetChanged.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run()
                        {
                            repliesRecycler.setVisibility(View.VISIBLE);
                            dialogProgressBar.setVisibility(View.GONE);
                        }
                    }, 1500);


                }else
                {
                    // With no replies node for this comment, the empty message replaces the
                    // spinner.
                    noReplies.setVisibility(View.VISIBLE);
                    dialogProgressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error)
            {

            }
        });
    }

    /**
     * Asks for confirmation. On yes it removes the reply node, drops the reply from both reply
     * lists by its reply id, then decrements the parent comment's R count and moves that comment
     * to the top.
     */
    private void deleteReply()
    {
        // Built from replyCommentID and repliesID, which deleteReplyReceiver sets just before
        // calling this method.
        DatabaseReference getReplyRef = FirebaseDatabase.getInstance().getReference().child("CMR").child(replyCommentID).child(repliesID);

        // The dialog is themed through ContextThemeWrapper, and the title and message are colored
        // with HTML font tags parsed by Html.fromHtml.
        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.AlertDialogCustom));
        builder.setTitle(Html.fromHtml("<font color='#007dcc' >Borrar Respuesta</font>"));
        builder.setMessage(Html.fromHtml(" <font color='#000' >¿Quieres borrar tu respuesta a este comentario?</font>"));
        builder.setPositiveButton("SI", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                // The removal is not awaited, and the local lists update at once.
                getReplyRef.removeValue();

                for(int i = 0; i < commentRepliesItem.size(); i++)
                {
                   CommentItem item = commentRepliesItem.get(i);

                    if(item.getReplyID().equals(repliesID))
                    {
                        commentRepliesItem.remove(i);
                    }
                }

                for(int i = 0; i < reversedCommentReppliesItem.size(); i++)
                {
                    CommentItem item = reversedCommentReppliesItem.get(i);

                    if(item.getReplyID().equals(repliesID))
                    {
                        reversedCommentReppliesItem.remove(i);
                        // The adapter is notified at each removal from the list it displays.
                        commentRepliesAdapter.notifyDataSetChanged();
                    }
                }

                // Reads the parent comment fresh and writes R minus one, for example "3" becomes
                // "2".
                DatabaseReference newTotalReplies = FirebaseDatabase.getInstance().getReference().child("CM").child(repliedLevelName).child(replyCommentID);
                newTotalReplies.addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot)
                    {
                        if(snapshot.exists())
                        {
                            Map<String, String> replies = (Map) snapshot.getValue();

                            String newReplies = Integer.parseInt(replies.get("R").toString()) - 1 + "";
                            Map<String, Object> commentMap = new HashMap<>();
                            commentMap.put("R", newReplies);
                            newTotalReplies.updateChildren(commentMap);

                            // Uses the same remove-and-append steps as replyToComment, so the
                            // parent comment moves to the end of items and the top of the recent
                            // view.
                            for(int i = 0; i < items.size(); i++)
                            {
                                CommentItem item = items.get(i);
                                CommentItem secItem = recentItems.get(i);

                                if(item.getCommentID().equals(replyCommentID))
                                {
                                    items.remove(i);
                                }

                                if(secItem.getCommentID().equals(replyCommentID))
                                {
                                    recentItems.remove(i);
                                }
                            }

                            for(int i = 0; i < reversedItems.size(); i++)
                            {
                                CommentItem item = reversedItems.get(i);

                                if(item.getCommentID().equals(replyCommentID))
                                {
                                    reversedItems.remove(i);
                                }
                            }

                            CommentItem item = new CommentItem(
                                    replies.get("C").toString(),
                                    replies.get("N").toString(),
                                    replies.get("IU").toString(),
                                    replies.get("L").toString(),
                                    newReplies,
                                    replies.get("DT").toString(),
                                    replies.get("CID").toString(),
                                    replies.get("LVL").toString(),
                                    replies.get("ID").toString()
                            );

                            items.add(item);
                            recentItems.add(item);

                            reversedItems.clear();

                            for(int i = items.size() - 1; i >= 0; i--)
                            {
                                CommentItem secItem = items.get(i);
                                reversedItems.add(secItem);
                            }

                            commentAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {

                    }
                });

                Toast.makeText(CommentsActivity.this, "Respuesta Eliminada", Toast.LENGTH_SHORT).show();
                dialog.dismiss();
                dialog.cancel();
            }
        }).setNegativeButton("NO", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                dialog.dismiss();
                dialog.cancel();
            }
        });

        // The confirmation is not shown if the activity is already finishing.
        if(!isFinishing())
        {
            builder.show();
        }
    }

    /**
     * Asks for confirmation. On yes it deletes the comment's replies and then the comment, removes
     * it from the local lists and the comment_likes preferences, and lowers the shown and stored
     * total by one.
     */
    private void deleteComment()
    {
        DatabaseReference getCommentRef = FirebaseDatabase.getInstance().getReference().child("CM").child(editCommentTittle).child(commentID);
        DatabaseReference getCommentReplies = FirebaseDatabase.getInstance().getReference().child("CMR").child(commentID);

        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.AlertDialogCustom));
        builder.setTitle(Html.fromHtml("<font color='#007dcc' >Borrar comentario</font>"));
        builder.setMessage(Html.fromHtml(" <font color='#000' >¿Quieres borrar tu comentario?</font>"));
        builder.setPositiveButton("SI", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                // The replies node under CMR is removed before the comment node under CM, and
                // neither removal is awaited.
                getCommentReplies.removeValue();
                getCommentRef.removeValue();

                for(int i = 0; i < items.size(); i++)
                {
                    CommentItem item = items.get(i);

                    if(item.getCommentID().equals(commentID))
                    {
                        items.remove(i);
                        // recentItems is matched by the object itself rather than by index, so the
                        // removal works whatever order items is in.
                        recentItems.remove(item);
                    }
                }

                for(int i = 0; i < reversedItems.size(); i++)
                {
                    CommentItem item = reversedItems.get(i);

                    if(item.getCommentID().equals(commentID))
                    {
                        reversedItems.remove(i);
                        commentAdapter.notifyDataSetChanged();
                    }
                }

                SharedPreferences sharedPreferences = getSharedPreferences("comment_likes", Context.MODE_PRIVATE);
                // Drops the entry stored under this comment id in the comment_likes preferences.
                sharedPreferences.edit().remove(commentID).apply();

                String getCommentTittle = editCommentTittle;
                DatabaseReference totalCommentReference = FirebaseDatabase.getInstance().getReference().child("CM").child(getCommentTittle);
                // The new total comes from the displayed count, so "3" becomes "2", and that value
                // is shown and written as TC.
                String totalCommentLeft = Integer.parseInt(totalCommentsTV.getText().toString()) - 1 + "";
                totalCommentsTV.setText(totalCommentLeft);

                // The label is singular only when exactly one comment remains.
                if(Integer.parseInt(totalCommentsTV.getText().toString()) == 1)
                {
                    commentsTittle.setText("Comentario");
                }else
                {
                    commentsTittle.setText("Comentarios");
                }

                Map<String, Object> totalCommentMap = new HashMap<>();
                totalCommentMap.put("TC", totalCommentLeft);

                totalCommentReference.updateChildren(totalCommentMap);

                Toast.makeText(CommentsActivity.this, "Comentario eliminado", Toast.LENGTH_SHORT).show();
                dialog.dismiss();
                dialog.cancel();

                // When the count reaches "0", the list is replaced by the empty message.
                if(totalCommentsTV.getText().toString().equals("0"))
                {
                    recyclerProgressBar.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.GONE);
                    noComments.setVisibility(View.VISIBLE);
                }
            }
        }).setNegativeButton("NO", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                dialog.dismiss();
                dialog.cancel();
            }
        });

        if(!isFinishing())
        {
            builder.show();
        }
    }

    /**
     * Unregistering here means broadcasts sent while the screen is paused are not delivered to it.
     */
    @Override
    public void onPause()
    {
        super.onPause();

        LocalBroadcastManager broadcastCancel = LocalBroadcastManager.getInstance(this);
        if(deleteCommentReceiver != null)
        {
            broadcastCancel.unregisterReceiver(deleteCommentReceiver);
        }
        if(replyToCommentReceiver != null)
        {
            broadcastCancel.unregisterReceiver(replyToCommentReceiver);
        }
        if(deleteReplyReceiver != null)
        {
            broadcastCancel.unregisterReceiver(deleteReplyReceiver);
        }
    }

    @Override
    public void onResume()
    {
        // Pairs with onPause, so each receiver holds one registration while the screen is in
        // front.
        super.onResume();

        LocalBroadcastManager broadcastReg = LocalBroadcastManager.getInstance(this);
        // These action names must match the ones the senders use when they broadcast the tapped
        // entry's extras.
        broadcastReg.registerReceiver(deleteCommentReceiver, new IntentFilter("Delete_Comment"));
        broadcastReg.registerReceiver(replyToCommentReceiver, new IntentFilter("Reply_To_Comment"));
        broadcastReg.registerReceiver(deleteReplyReceiver, new IntentFilter("Delete_Reply"));
    }
}
