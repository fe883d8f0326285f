/*
 * Binds forum comments from a shared list into RecyclerView rows, showing a loading row for each
 * null entry, and connects each comment row to Firebase Realtime Database writes. This device's
 * vote on each comment is stored in the "posts_likes" SharedPreferences, keyed by comment ID. The
 * net like total is changed on the server with atomic increments under
 * FORUM_COMMENTS/<parent>/<comment>. Authors can edit or delete their own comments, other users
 * can file a report into FORUM_REPORTS, and rows built for the admin report screen get buttons to
 * delete, delete and penalize, or dismiss the report. Deletions, edits and resolved reports are
 * announced to other screens through LocalBroadcastManager intents. getItemViewType must run
 * before a row is bound, because it assigns the preference fields that onBindViewHolder reads.
 */
package mivemex.aprender.lsm.Fragments.MainFragment.Forum.PostsDetails;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.text.Html;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ServerValue;
import com.google.firebase.database.ValueEventListener;

import de.hdodenhof.circleimageview.CircleImageView;

import mivemex.aprender.lsm.Fragments.MainFragment.Forum.NewEntries.ForumEntryAdapter;
import mivemex.aprender.lsm.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

/**
 * Two view types share this adapter: VIEW_TYPE_POST rows for real comments and VIEW_TYPE_LOADING
 * rows for null slots in the list. All per-row behaviour is attached to the row inside
 * onBindViewHolder.
 */
public class CommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used for inflating dialogs, loading images with Glide, opening preferences and starting
     * activities. The report, delete and admin handlers cast it to Activity before showing a
     * dialog, so it must be an Activity for those buttons to work.
     */
    private Context context;
    /**
     * Stored by plain assignment, so the caller's list is the one getItemCount and the bind code
     * read. A null element stands for a loading row rather than a comment.
     */
    private ArrayList<NewCommentItem> list;
    /**
     * Rebuilt from the signed-in user's UID on every getItemViewType call, at the path
     * U/<uid>/FORUM/SAVED_POSTS.
     */
    private DatabaseReference savedPostRef;
    /**
     * Reassigned by the like and dislike handlers to the tapped comment's node just before each
     * increment. It therefore refers to whichever comment was voted on last.
     */
    private DatabaseReference postLikesRef;
    /**
     * Holds this device's vote for each comment ID as "default", "liked" or "disliked". An absent
     * key reads as "default". It is assigned in getItemViewType, not in the constructor.
     */
    private SharedPreferences forumLikesPrefs;
    private SharedPreferences savedPostsPrefs;
    /**
     * Returned for null list entries. onCreateViewHolder compares only against VIEW_TYPE_POST, so
     * any other value produces the loading layout.
     */
    private final int VIEW_TYPE_LOADING = 0;
    private final int VIEW_TYPE_POST = 1;
    /**
     * Comma-separated report labels built by the report dialog's checkboxes, for example
     * "Violento,Spam". It is a single field for the whole adapter, reset to "" whenever a report
     * dialog opens, so only the selection of the most recently opened dialog is held.
     */
    public String reportReason = "";

    /**
     * Only stores the context and the list. The database reference and preference fields are
     * filled in later by getItemViewType.
     */
    public CommentAdapter(Context context, ArrayList<NewCommentItem> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Besides choosing the view type, this assigns savedPostRef, forumLikesPrefs and
     * savedPostsPrefs. RecyclerView asks for a position's view type before it creates and binds
     * that row, which is why onBindViewHolder can read forumLikesPrefs without initialising it.
     * Building the UID path requires a signed-in FirebaseAuth user.
     */
    @Override
    public int getItemViewType (int position) {

        savedPostRef = FirebaseDatabase.getInstance().getReference("U")
                .child(FirebaseAuth.getInstance().getCurrentUser().getUid())
                .child("FORUM").child("SAVED_POSTS");

        // Opened in MODE_PRIVATE. The same "posts_likes" file supplies the vote state that is
        // passed to PostsDetailsMain when a comment is opened.
        forumLikesPrefs = context.getSharedPreferences("posts_likes", Context.MODE_PRIVATE);
        savedPostsPrefs = context.getSharedPreferences("posts_saved", Context.MODE_PRIVATE);

        // A null slot becomes the loading placeholder. For example, a list [c1, c2, null] yields
        // view types 1, 1 and 0.
        if(list.get(position) != null) {
            return VIEW_TYPE_POST;
        } else {
            return VIEW_TYPE_LOADING;
        }
    }

    /**
     * Only VIEW_TYPE_POST inflates the comment layout. Every other value falls through to the
     * loading_posts layout.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (viewType == VIEW_TYPE_POST) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.comment_item_layout, parent, false);
            return new CommentViewholder(view);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.loading_posts, parent, false);
        return new LoadingViewHolder(view);
    }

    /**
     * Loading rows fail the instanceof check and are left as they were inflated. For comment rows,
     * position is used only to fetch the item. Every listener below is reattached on each bind and
     * captures that bind's item and holder, so a recycled row acts on the comment it currently
     * shows.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") int position) {
        if (viewHolder instanceof CommentAdapter.CommentViewholder) {

            // Fetched once here and used only by the dismiss-report handler; the other handlers
            // get their own instance when clicked.
            LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(context);

            // Never null in this branch, because null entries produce a LoadingViewHolder.
            final NewCommentItem item = list.get(position);

            final CommentViewholder forumPostHolder = (CommentAdapter.CommentViewholder) viewHolder;

            // postBody starts as the full content, and comment holds the text that will actually
            // be displayed.
            String postBody = item.getPostContent();
            String comment = "";

            // Long top-level comments are shown as a truncated preview
            if (item.getGrantParentPostID().equals("N/A") && item.getPostContent().length() > 150) {
                postBody = item.getPostContent();
                // Replaces the tail that begins at index 138 with the marker. For a 200-character
                // top-level comment, the 62-character tail becomes "... LEER MÁS", so 138
                // characters plus the marker are shown. The test uses 150 while the cut is at 138,
                // so bodies of 139 to 150 characters are shown whole. Replies, whose grandparent
                // ID is not "N/A", are never shortened.
                comment = postBody.replace(postBody.substring(138, item.getPostContent().length()), "... LEER MÁS");
            } else {
                comment = postBody;
            }

            // The author name and the two counters are set on every bind, so a recycled row never
            // keeps the previous comment's values.
            forumPostHolder.userName.setText(item.getName());
            forumPostHolder.commentBody.setText(comment);
            // getLikes and getComments are rendered through toString(). The vote handlers later
            // parse this TextView back with Integer.parseInt, so it must hold a plain integer.
            forumPostHolder.likeCounter.setText(item.getLikes().toString());
            forumPostHolder.commentCounter.setText(item.getComments().toString());

            // The signed-in user's own comments get the options menu for edit and delete, and no
            // report button. Everyone else's comments get the report button instead. Both
            // visibilities are set in each branch because rows are recycled.
            if (item.getUserID().equals(FirebaseAuth.getInstance().getCurrentUser().getUid())) {
                forumPostHolder.optionsLayout.setVisibility(View.VISIBLE);
                forumPostHolder.reportLayout.setVisibility(View.GONE);
            } else {
                forumPostHolder.optionsLayout.setVisibility(View.GONE);
                forumPostHolder.reportLayout.setVisibility(View.VISIBLE);
            }

            // Second name for the same holder object, used inside the listeners below.
            final CommentViewholder holder = forumPostHolder;

            // Formatted as, for example, "05 mar 2024" depending on locale. It is replaced just
            // below when item.isShowDate() is false.
            forumPostHolder.date.setText(PostsDetailsMain.millisToDateFormat(item.getDate(), "dd MMM yyyy"));

            // Each known image key selects a bundled drawable through Glide. Any key not listed
            // takes the final default branch, so every bind loads some avatar into the recycled
            // ImageView.
            switch (item.getImage()) {
                case "profile_1":
                    Glide.with(context).load(context.getDrawable(R.drawable.profile_1)).into(forumPostHolder.profileImage);
                    break;
                case "profile_2":
                    Glide.with(context).load(context.getDrawable(R.drawable.profile_2)).into(forumPostHolder.profileImage);
                    break;
                case "profile_3":
                    Glide.with(context).load(context.getDrawable(R.drawable.profile_3)).into(forumPostHolder.profileImage);
                    break;
                case "profile_4":
                    Glide.with(context).load(context.getDrawable(R.drawable.profile_4)).into(forumPostHolder.profileImage);
                    break;
                case "profile_5":
                    Glide.with(context).load(context.getDrawable(R.drawable.profile_5)).into(forumPostHolder.profileImage);
                    break;
                case "profile_6":
                    Glide.with(context).load(context.getDrawable(R.drawable.profile_6)).into(forumPostHolder.profileImage);
                    break;
                case "profile_7":
                    Glide.with(context).load(context.getDrawable(R.drawable.profile_7)).into(forumPostHolder.profileImage);
                    break;
                case "profile_8":
                    Glide.with(context).load(context.getDrawable(R.drawable.profile_8)).into(forumPostHolder.profileImage);
                    break;
                case "profile_9":
                    Glide.with(context).load(context.getDrawable(R.drawable.profile_9)).into(forumPostHolder.profileImage);
                    break;
                case "profile_10":
                    Glide.with(context).load(context.getDrawable(R.drawable.profile_10)).into(forumPostHolder.profileImage);
                    break;
                case "profile_11":
                    Glide.with(context).load(context.getDrawable(R.drawable.profile_11)).into(forumPostHolder.profileImage);
                    break;
                case "profile_12":
                    Glide.with(context).load(context.getDrawable(R.drawable.profile_12)).into(forumPostHolder.profileImage);
                    break;
                case "profile_13":
                    Glide.with(context).load(context.getDrawable(R.drawable.profile_13)).into(forumPostHolder.profileImage);
                    break;
                case "profile_14":
                    Glide.with(context).load(context.getDrawable(R.drawable.profile_14)).into(forumPostHolder.profileImage);
                    break;
                case "profile_15":
                    Glide.with(context).load(context.getDrawable(R.drawable.profile_15)).into(forumPostHolder.profileImage);
                    break;
                case "profile_16":
                    Glide.with(context).load(context.getDrawable(R.drawable.profile_16)).into(forumPostHolder.profileImage);
                    break;
                case "profile_17":
                    Glide.with(context).load(context.getDrawable(R.drawable.profile_17)).into(forumPostHolder.profileImage);
                    break;
                case "profile_18":
                    Glide.with(context).load(context.getDrawable(R.drawable.profile_18)).into(forumPostHolder.profileImage);
                    break;
                case "profile_19":
                    Glide.with(context).load(context.getDrawable(R.drawable.profile_19)).into(forumPostHolder.profileImage);
                    break;
                case "profile_20":
                    Glide.with(context).load(context.getDrawable(R.drawable.profile_20)).into(forumPostHolder.profileImage);
                    break;
                case "profile_21":
                    Glide.with(context).load(context.getDrawable(R.drawable.profile_21)).into(forumPostHolder.profileImage);
                    break;
                case "profile_22":
                    Glide.with(context).load(context.getDrawable(R.drawable.profile_22)).into(forumPostHolder.profileImage);
                    break;
                case "profile_23":
                    Glide.with(context).load(context.getDrawable(R.drawable.profile_23)).into(forumPostHolder.profileImage);
                    break;
                case "profile_24":
                    Glide.with(context).load(context.getDrawable(R.drawable.profile_24)).into(forumPostHolder.profileImage);
                    break;
                case "profile_25":
                    Glide.with(context).load(context.getDrawable(R.drawable.profile_25)).into(forumPostHolder.profileImage);
                    break;
                case "profile_26":
                    Glide.with(context).load(context.getDrawable(R.drawable.profile_26)).into(forumPostHolder.profileImage);
                    break;
                case "profile_27":
                    Glide.with(context).load(context.getDrawable(R.drawable.profile_27)).into(forumPostHolder.profileImage);
                    break;
                case "profile_28":
                    Glide.with(context).load(context.getDrawable(R.drawable.profile_40)).into(forumPostHolder.profileImage);
                    break;
                case "profile_29":
                    Glide.with(context).load(context.getDrawable(R.drawable.profile_29)).into(forumPostHolder.profileImage);
                    break;
                case "profile_30":
                    Glide.with(context).load(context.getDrawable(R.drawable.profile_30)).into(forumPostHolder.profileImage);
                    break;
                case "profile_31":
                    Glide.with(context).load(context.getDrawable(R.drawable.profile_31)).into(forumPostHolder.profileImage);
                    break;
                case "profile_32":
                    Glide.with(context).load(context.getDrawable(R.drawable.profile_32)).into(forumPostHolder.profileImage);
                    break;
                case "profile_33":
                    Glide.with(context).load(context.getDrawable(R.drawable.profile_33)).into(forumPostHolder.profileImage);
                    break;
                case "profile_34":
                    Glide.with(context).load(context.getDrawable(R.drawable.profile_34)).into(forumPostHolder.profileImage);
                    break;
                case "profile_35":
                    Glide.with(context).load(context.getDrawable(R.drawable.profile_35)).into(forumPostHolder.profileImage);
                    break;
                case "profile_36":
                    Glide.with(context).load(context.getDrawable(R.drawable.profile_36)).into(forumPostHolder.profileImage);
                    break;
                case "profile_37":
                    Glide.with(context).load(context.getDrawable(R.drawable.profile_37)).into(forumPostHolder.profileImage);
                    break;
                case "profile_38":
                    Glide.with(context).load(context.getDrawable(R.drawable.profile_38)).into(forumPostHolder.profileImage);
                    break;
                case "profile_39":
                    Glide.with(context).load(context.getDrawable(R.drawable.profile_39)).into(forumPostHolder.profileImage);
                    break;
                case "profile_40":
                    Glide.with(context).load(context.getDrawable(R.drawable.profile_28)).into(forumPostHolder.profileImage);
                    break;
                case "profile_41":
                    Glide.with(context).load(context.getDrawable(R.drawable.profile_41)).into(forumPostHolder.profileImage);
                    break;
                case "profile_42":
                    Glide.with(context).load(context.getDrawable(R.drawable.profile_42)).into(forumPostHolder.profileImage);
                    break;
                case "profile_43":
                    Glide.with(context).load(context.getDrawable(R.drawable.profile_43)).into(forumPostHolder.profileImage);
                    break;
                case "profile_44":
                    Glide.with(context).load(context.getDrawable(R.drawable.profile_44)).into(forumPostHolder.profileImage);
                    break;
                case "profile_45":
                    Glide.with(context).load(context.getDrawable(R.drawable.profile_45)).into(forumPostHolder.profileImage);
                    break;
                case "profile_46":
                    Glide.with(context).load(context.getDrawable(R.drawable.profile_46)).into(forumPostHolder.profileImage);
                    break;
                case "profile_47":
                    Glide.with(context).load(context.getDrawable(R.drawable.profile_47)).into(forumPostHolder.profileImage);
                    break;
                case "profile_48":
                    Glide.with(context).load(context.getDrawable(R.drawable.profile_48)).into(forumPostHolder.profileImage);
                    break;
                case "profile_49":
                    Glide.with(context).load(context.getDrawable(R.drawable.profile_49)).into(forumPostHolder.profileImage);
                    break;
                case "profile_50":
                    Glide.with(context).load(context.getDrawable(R.drawable.profile_50)).into(forumPostHolder.profileImage);
                    break;
                // Fallback for unrecognised keys. Without it, a recycled row could keep showing
                // the previous comment's avatar.
                default:
                    Glide.with(context).load(context.getDrawable(R.drawable.profile_40)).into(forumPostHolder.profileImage);
                    break;
            }

            // Report details and admin buttons appear only for items built for the admin report
            // screen. Both are hidden explicitly in the other branch because rows are recycled
            // between items.
            if (item.isAdminReportFragment()) {
                // The stored reason is prefixed with a label; for example, "Violento,Spam" is
                // shown as "Motivo: Violento,Spam".
                forumPostHolder.reportReasonTV.setText("Motivo: " + item.getReportReason());
                forumPostHolder.adminButtonsLayout.setVisibility(View.VISIBLE);
                forumPostHolder.reportReasonLayout.setVisibility(View.VISIBLE);
            } else {
                forumPostHolder.adminButtonsLayout.setVisibility(View.GONE);
                forumPostHolder.reportReasonLayout.setVisibility(View.GONE);
            }

            // When the item asks not to show its own date, today's device date is shown instead of
            // the comment's date.
            if (!item.isShowDate()){
                forumPostHolder.date.setText(PostsDetailsMain.millisToDateFormat(Calendar.getInstance().getTimeInMillis(), "dd MMM yyyy"));
            }

            // Paints both vote icons from the stored state. The three branches cover every value
            // the vote handlers write, and a missing key counts as "default".
            if (forumLikesPrefs.getString(item.getCommentID(), "default").equals("default")) {
                Glide.with(context).load(R.drawable.ic_like_default).into(forumPostHolder.likeButton);
                Glide.with(context).load(R.drawable.ic_dislike_default).into(forumPostHolder.dislikeButton);
            } else if (forumLikesPrefs.getString(item.getCommentID(), "default").equals("liked")){
                Glide.with(context).load(R.drawable.ic_like_blue).into(forumPostHolder.likeButton);
                Glide.with(context).load(R.drawable.ic_dislike_default).into(forumPostHolder.dislikeButton);
            } else if (forumLikesPrefs.getString(item.getCommentID(), "default").equals("disliked")) {
                Glide.with(context).load(R.drawable.ic_like_default).into(forumPostHolder.likeButton);
                Glide.with(context).load(R.drawable.ic_dislike_blue).into(forumPostHolder.dislikeButton);
            }

            // Comments from this account show the app logo and can't be reported
            if (item.getUserID().equals("B9ksoI8BigSppUJyvczoXO0465b2")) {
                Glide.with(context).load(context.getDrawable(R.drawable.ic_new_logo)).into(forumPostHolder.profileImage);
                forumPostHolder.reportLayout.setVisibility(View.GONE);
            }

            // Like toggles. default→liked adds 1 and liked→default subtracts 1. disliked→liked
            // adds 2, because it removes the dislike's −1 and adds the like's +1. For example, a
            // counter showing 5 on a disliked comment becomes 7.
            forumPostHolder.likeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The vote total lives in the comment's node under its parent post. The path
                    // is built at click time from the item captured for this bind.
                    postLikesRef = FirebaseDatabase.getInstance().getReference("FORUM_COMMENTS").child(item.getParentPost()).child(item.getCommentID());

                    // The state is read again from preferences on each click instead of being
                    // cached in the row, so it stays correct after the row is rebound.
                    String forumPost = forumLikesPrefs.getString(item.getCommentID(), "default");

                    if (forumPost.equals("liked")) {
                        Glide.with(context).load(context.getDrawable(R.drawable.ic_like_default)).into(holder.likeButton);
                        HashMap<String, Object> map = new HashMap<>();
                        // The displayed number is parsed and adjusted by the same delta that is
                        // sent to the server, rather than read back from the database.
                        int likes = Integer.parseInt(holder.likeCounter.getText().toString()) - 1;
                        // ServerValue.increment applies the delta on the server, so votes from
                        // several devices add up instead of overwriting each other.
                        map.put("likes", ServerValue.increment(-1L));
                        holder.likeCounter.setText(String.valueOf(likes));
                        postLikesRef.updateChildren(map);
                        // apply() persists asynchronously, but the in-memory preferences already
                        // hold the new state, so a quick second tap reads "default".
                        forumLikesPrefs.edit().putString(item.getCommentID(), "default").apply();
                    } else if (forumPost.equals("disliked")) {
                        // Both icons change, because a disliked comment had its dislike icon lit.
                        Glide.with(context).load(context.getDrawable(R.drawable.ic_like_blue)).into(holder.likeButton);
                        Glide.with(context).load(R.drawable.ic_dislike_default).into(holder.dislikeButton);
                        HashMap<String, Object> map = new HashMap<>();
                        // For example, 5 becomes 7: +1 cancels the old dislike and +1 counts the
                        // new like.
                        int likes = Integer.parseInt(holder.likeCounter.getText().toString()) + 2;
                        map.put("likes", ServerValue.increment(2L));
                        holder.likeCounter.setText(String.valueOf(likes));
                        postLikesRef.updateChildren(map);
                        forumLikesPrefs.edit().putString(item.getCommentID(), "liked").apply();
                    } else if (forumPost.equals("default")) {
                        // Starting from "default", only the like icon needs changing; the dislike
                        // icon is already in its default look.
                        Glide.with(context).load(context.getDrawable(R.drawable.ic_like_blue)).into(holder.likeButton);
                        HashMap<String, Object> map = new HashMap<>();
                        int likes = Integer.parseInt(holder.likeCounter.getText().toString()) + 1;
                        map.put("likes", ServerValue.increment(1L));
                        holder.likeCounter.setText(String.valueOf(likes));
                        postLikesRef.updateChildren(map);
                        forumLikesPrefs.edit().putString(item.getCommentID(), "liked").apply();
                    }
                }
            });

            // Mirror of the like handler. default→disliked subtracts 1, disliked→default adds 1,
            // and liked→disliked subtracts 2. For example, a counter showing 5 on a liked comment
            // becomes 3.
            forumPostHolder.dislikeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    postLikesRef = FirebaseDatabase.getInstance().getReference("FORUM_COMMENTS").child(item.getParentPost()).child(item.getCommentID());

                    // Like the like handler, this reads the state freshly and rebuilds the node
                    // path from the captured item.
                    String forumPost = forumLikesPrefs.getString(item.getCommentID(), "default");

                    // Moving from liked to disliked clears the like icon and lights the dislike
                    // icon in one step.
                    if (forumPost.equals("liked")) {
                        Glide.with(context).load(context.getDrawable(R.drawable.ic_like_default)).into(holder.likeButton);
                        Glide.with(context).load(R.drawable.ic_dislike_blue).into(holder.dislikeButton);
                        HashMap<String, Object> map = new HashMap<>();
                        // For example, 5 becomes 3: −1 removes the old like and −1 counts the new
                        // dislike.
                        int likes = Integer.parseInt(holder.likeCounter.getText().toString()) - 2;
                        map.put("likes", ServerValue.increment(-2L));
                        holder.likeCounter.setText(String.valueOf(likes));
                        postLikesRef.updateChildren(map);
                        forumLikesPrefs.edit().putString(item.getCommentID(), "disliked").apply();

                    } else if (forumPost.equals("disliked")) {
                        // Undoing a dislike resets only the dislike icon; the like icon is already
                        // in its default look.
                        Glide.with(context).load(R.drawable.ic_dislike_default).into(holder.dislikeButton);
                        HashMap<String, Object> map = new HashMap<>();
                        int likes = Integer.parseInt(holder.likeCounter.getText().toString()) + 1;
                        map.put("likes", ServerValue.increment(1L));
                        holder.likeCounter.setText(String.valueOf(likes));
                        postLikesRef.updateChildren(map);
                        forumLikesPrefs.edit().putString(item.getCommentID(), "default").apply();
                    } else if (forumPost.equals("default")) {
                        // From "default", only the dislike icon needs lighting.
                        Glide.with(context).load(R.drawable.ic_dislike_blue).into(holder.dislikeButton);
                        HashMap<String, Object> map = new HashMap<>();
                        int likes = Integer.parseInt(holder.likeCounter.getText().toString()) - 1;
                        map.put("likes", ServerValue.increment(-1L));
                        holder.likeCounter.setText(String.valueOf(likes));
                        postLikesRef.updateChildren(map);
                        forumLikesPrefs.edit().putString(item.getCommentID(), "disliked").apply();
                    }
                }
            });

            // Builds a new report dialog for this comment on every tap. The checkbox selection is
            // collected in the adapter field reportReason, not inside the dialog.
            forumPostHolder.reportLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // A plain Dialog whose content is the report layout. All of its views are
                    // looked up in dialogView, not in the row.
                    final Dialog dialog = new Dialog(context);

                    View dialogView = LayoutInflater.from(context).inflate(R.layout.report_post_options_layout, null);

                    dialog.setContentView(dialogView);

                    // Cleared before the checkbox listeners are attached, so the new dialog does
                    // not inherit labels from one opened earlier.
                    reportReason = "";

                    AppCompatCheckBox violent = dialogView.findViewById(R.id.violent_post);
                    AppCompatCheckBox inappropiate = dialogView.findViewById(R.id.inappropriate_for_children);
                    AppCompatCheckBox illegalContent = dialogView.findViewById(R.id.illegal_content);
                    AppCompatCheckBox spam = dialogView.findViewById(R.id.spam);
                    AppCompatCheckBox other = dialogView.findViewById(R.id.other_reason);

                    // submitLayout receives the submit click, while submitCard only shows the
                    // enabled or disabled colour.
                    LinearLayoutCompat submitLayout = dialogView.findViewById(R.id.submit_report_button);
                    LinearLayoutCompat closeDialog = dialogView.findViewById(R.id.close_report_dialog);

                    CardView submitCard = dialogView.findViewById(R.id.submit_report_card);

                    CardView closeReportCardview = dialogView.findViewById(R.id.close_report_card);

                    // Shown together with the close card once a report has been submitted.
                    AppCompatTextView doneMessage = dialogView.findViewById(R.id.report_thanks_message);

                    // Hidden after submission so the checkboxes cannot be changed further.
                    LinearLayoutCompat checkBoxLs = dialogView.findViewById(R.id.check_boxes_layout);

                    // Each checkbox adds its label to reportReason when checked and removes it
                    // when unchecked. The submit card turns blue on any check, and grey only when
                    // the other four boxes are also unchecked.
                    violent.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                            if (b == true) {
                                submitCard.setCardBackgroundColor(context.getResources().getColor(R.color.blue_button));
                                if (reportReason.equals("")) {
                                    // The first label is stored without a leading comma; later
                                    // labels are appended as ",Label".
                                    reportReason = "Violento";
                                } else {
                                    reportReason = reportReason + ",Violento";
                                }
                            } else {
                                try {
                                    // Prefixing a comma makes every label look like ",Label", so a
                                    // single replace removes it wherever it sits, and the leading
                                    // comma is then stripped. For example, "Violento,Spam" →
                                    // ",Violento,Spam" → ",Spam" → "Spam".
                                    reportReason = ("," + reportReason).replace(",Violento", "").replaceFirst("^,", "");
                                } catch (NullPointerException e) {

                                }

                                // Only the other four boxes are checked here, since this one was
                                // just cleared.
                                if (!inappropiate.isChecked() &&
                                        !illegalContent.isChecked() &&
                                        !spam.isChecked() &&
                                        !other.isChecked()) {
                                    submitCard.setCardBackgroundColor(context.getResources().getColor(R.color.grey));
                                }
                            }
                        }
                    });

                    // Same add-and-remove scheme, with the label "Inapropiado".
                    inappropiate.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                            if (b == true) {
                                submitCard.setCardBackgroundColor(context.getResources().getColor(R.color.blue_button));
                                if (reportReason.equals("")) {
                                    reportReason = "Inapropiado";
                                } else {
                                    reportReason = reportReason + ",Inapropiado";
                                }
                            } else {
                                try {
                                    reportReason = ("," + reportReason).replace(",Inapropiado", "").replaceFirst("^,", "");
                                } catch (NullPointerException e) {

                                }

                                if (!violent.isChecked() &&
                                        !illegalContent.isChecked() &&
                                        !spam.isChecked() &&
                                        !other.isChecked()) {
                                    submitCard.setCardBackgroundColor(context.getResources().getColor(R.color.grey));
                                }
                            }
                        }
                    });

                    // Same scheme with "Contenido Ilegal". Here the card colour is set after the
                    // label is updated, which gives the same result.
                    illegalContent.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                            if (b == true) {
                                if (reportReason.equals("")) {
                                    reportReason = "Contenido Ilegal";
                                } else {
                                    reportReason = reportReason + ",Contenido Ilegal";
                                }
                                submitCard.setCardBackgroundColor(context.getResources().getColor(R.color.blue_button));
                            } else {
                                try {
                                    reportReason = ("," + reportReason).replace(",Contenido Ilegal", "").replaceFirst("^,", "");
                                } catch (NullPointerException e) {

                                }
                                if (!inappropiate.isChecked() && !violent.isChecked() && !spam.isChecked() && !other.isChecked()) {
                                    submitCard.setCardBackgroundColor(context.getResources().getColor(R.color.grey));
                                }
                            }
                        }
                    });

                    // Same scheme with "Spam".
                    spam.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                            if (b == true) {
                                if (reportReason.equals("")) {
                                    reportReason = "Spam";
                                } else {
                                    reportReason = reportReason + ",Spam";
                                }
                                submitCard.setCardBackgroundColor(context.getResources().getColor(R.color.blue_button));
                            } else {
                                try {
                                    reportReason = ("," + reportReason).replace(",Spam", "").replaceFirst("^,", "");
                                } catch (NullPointerException e) {

                                }

                                if (!inappropiate.isChecked() && !illegalContent.isChecked() && !violent.isChecked() && !other.isChecked()) {
                                    submitCard.setCardBackgroundColor(context.getResources().getColor(R.color.grey));
                                }
                            }
                        }
                    });

                    // Same scheme with "Otro".
                    other.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                            if (b == true) {
                                if (reportReason.equals("")) {
                                    reportReason = "Otro";
                                } else {
                                    reportReason = reportReason + ",Otro";
                                }
                                submitCard.setCardBackgroundColor(context.getResources().getColor(R.color.blue_button));
                            } else {
                                try {
                                    reportReason = ("," + reportReason).replace(",Otro", "").replaceFirst("^,", "");
                                } catch (NullPointerException e) {

                                }
                                if (!inappropiate.isChecked() && !illegalContent.isChecked() && !spam.isChecked() && !violent.isChecked()) {
                                    submitCard.setCardBackgroundColor(context.getResources().getColor(R.color.grey));
                                }
                            }
                        }
                    });

                    // Does nothing until at least one box is checked. Reports are keyed by comment
                    // ID under FORUM_REPORTS, so reports on the same comment share one node, and
                    // updateChildren overwrites these four fields with the latest values.
                    submitLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (inappropiate.isChecked() || illegalContent.isChecked() || spam.isChecked() || violent.isChecked() || other.isChecked()) {
                                DatabaseReference forumReportRef = FirebaseDatabase.getInstance().getReference("FORUM_REPORTS").child(item.getCommentID());

                                HashMap<String, Object> reports = new HashMap<>();
                                reports.put("ID", item.getCommentID());
                                reports.put("parentID", item.getParentPost());
                                // rootID holds the grandparent post ID, which is "N/A" for a
                                // top-level comment.
                                reports.put("rootID", item.getGrantParentPostID());
                                reports.put("reportReason", reportReason);

                                forumReportRef.updateChildren(reports);

                                // The dialog stays open in a thank-you state; only the close
                                // button dismisses it.
                                checkBoxLs.setVisibility(View.GONE);
                                doneMessage.setVisibility(View.VISIBLE);
                                closeReportCardview.setVisibility(View.VISIBLE);
                            }
                        }
                    });

                    // The only path in this code that closes the report dialog.
                    closeDialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });

                    // Showing a dialog for an Activity that is finishing can throw, so the dialog
                    // is skipped in that case. The cast requires the adapter's context to be an
                    // Activity.
                    if (!((Activity) context).isFinishing()) {
                     dialog.show();
                    }
                }
            });

            // Options menu for the author's own comment. The item listener is set after show(),
            // which is enough because menu clicks arrive only after this handler returns.
            forumPostHolder.optionsLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Anchored to the options view, so the popup opens next to it.
                    PopupMenu popup = new PopupMenu(context, holder.optionsLayout);
                    popup.getMenuInflater().inflate(R.menu.comment_options, popup.getMenu());
                    popup.show();

                    popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem menuItem) {

                            int itemId = menuItem.getItemId();
                            // Delete returns false after starting its confirmation dialog, and
                            // edit returns true. The work for both happens inside the branches
                            // themselves.
                            if (itemId == R.id.delete_comment) {
                                    // The comment's own node under its parent post.
                                    DatabaseReference childRemover = FirebaseDatabase.getInstance().getReference("FORUM_COMMENTS").child(item.getParentPost()).child(item.getCommentID());

                                    // ContextThemeWrapper applies the AlertDialogCustom style. The
                                    // title and message use inline HTML font colours.
                                    AlertDialog.Builder builder = new AlertDialog.Builder( new ContextThemeWrapper(context, R.style.AlertDialogCustom) );
                                    builder.setTitle(Html.fromHtml("<font color='#007dcc' >Borrar comentario</font>"));
                                    builder.setMessage(Html.fromHtml(" <font color='#000' >¿Quieres borrar tu comentario?</font>"));
                                    String positiveText = "SI";
                                    builder.setPositiveButton(positiveText,
                                            new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int which) {
                                                    LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(context);
                                                    // Removes the comment node, then the FORUM_COMMENTS
                                                    // group keyed by this comment's ID. That group is
                                                    // the parent level of the reply path used below, so
                                                    // it holds the comments whose parent is this
                                                    // comment.
                                                    childRemover.removeValue();
                                                    FirebaseDatabase.getInstance().getReference().child("FORUM_COMMENTS").child(item.getCommentID()).removeValue();
                                                    // A top-level comment decrements its post's
                                                    // "comments" field in FORUM_POSTS. A reply
                                                    // decrements the "comments" field of its parent
                                                    // comment, which is stored under the grandparent
                                                    // post.
                                                    if (item.getGrantParentPostID().equals("N/A")) {
                                                        DatabaseReference postCommentNumRef = FirebaseDatabase.getInstance().getReference("FORUM_POSTS").child(item.getParentPost()).child("comments");
                                                        // The counter is read once and written back minus
                                                        // one; for example, 4 becomes 3. If the node is
                                                        // missing, nothing is written.
                                                        postCommentNumRef.addListenerForSingleValueEvent(new ValueEventListener() {
                                                            @Override
                                                            public void onDataChange(@NonNull DataSnapshot snapshot) {
                                                                if (snapshot.getValue() != null) {
                                                                    // Integer.parseInt on toString() expects the stored
                                                                    // value to be a whole number.
                                                                    postCommentNumRef.setValue(Integer.parseInt(snapshot.getValue().toString()) - 1);
                                                                }
                                                            }

                                                            @Override
                                                            public void onCancelled(@NonNull DatabaseError error) {

                                                            }
                                                        });
                                                    } else {
                                                        // Replies are stored under
                                                        // FORUM_COMMENTS/<grandparent>/<parent>, so the
                                                        // parent comment's counter sits at this path.
                                                        DatabaseReference CommentCommentNumRef = FirebaseDatabase.getInstance().getReference("FORUM_COMMENTS").child(item.getGrantParentPostID()).child(item.getParentPost()).child("comments");
                                                        CommentCommentNumRef.addListenerForSingleValueEvent(new ValueEventListener() {
                                                            @Override
                                                            public void onDataChange(@NonNull DataSnapshot snapshot) {
                                                                if (snapshot.getValue() != null) {
                                                                    CommentCommentNumRef.setValue(Integer.parseInt(snapshot.getValue().toString()) - 1);
                                                                }
                                                            }

                                                            @Override
                                                            public void onCancelled(@NonNull DatabaseError error) {

                                                            }
                                                        });
                                                    }
                                                    Toast.makeText(context, "Comentario eliminado", Toast.LENGTH_SHORT).show();
                                                    // Closes the confirmation dialog; the popup menu is
                                                    // dismissed separately after show.
                                                    dialog.dismiss();
                                                    dialog.cancel();
                                                    // The broadcasts run 500 ms later, after the toast
                                                    // and after the dialog has closed.
                                                    new Handler().postDelayed(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            // Carries the deleted comment's ID under the same
                                                            // key as the action name.
                                                            Intent intent = new Intent("comment_deleted");
                                                            intent.putExtra("comment_deleted", item.getCommentID());
                                                            localBroadcastManager.sendBroadcast(intent);

                                                            Intent postValuesIntent;
                                                            // Top-level comments send "update_post_values", and
                                                            // replies send "post_values_changed".
                                                            if (item.getGrantParentPostID().equals("N/A")) {
                                                                postValuesIntent = new Intent("update_post_values");
                                                            } else {
                                                                postValuesIntent = new Intent("post_values_changed");
                                                            }

                                                            // The list's current size minus one; for example, a
                                                            // list of 4 gives 3. Any null loading entries in the
                                                            // list are counted as well.
                                                            postValuesIntent.putExtra("new_comments_counter", list.size() - 1);
                                                            // Read from this row's displayed counter, so it
                                                            // reflects the votes made in this row.
                                                            postValuesIntent.putExtra("new_like_counter", Integer.parseInt(holder.likeCounter.getText().toString()));
                                                            postValuesIntent.putExtra("post_id", item.getParentPost());
                                                            localBroadcastManager.sendBroadcast(postValuesIntent);
                                                        }
                                                    }, 500);
                                                }
                                            });
                                    String negativeText = "NO";
                                    builder.setNegativeButton(negativeText,
                                            new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.dismiss();
                                                    dialog.cancel();
                                                }
                                            });
                                    // Same guard as for the report dialog: the dialog is shown
                                    // only while the Activity is not finishing.
                                    if (!((Activity) context).isFinishing()) {
                                        builder.show();
                                    }
                                    popup.dismiss();
                            } else if (itemId == R.id.edit_comment) {
                                    // Switches the row into edit mode: the input and the cancel
                                    // and save buttons are shown, and the body text is hidden.
                                    holder.editCommentInputLayout.setVisibility(View.VISIBLE);
                                    holder.cancelEditButton.setVisibility(View.VISIBLE);
                                    // A body containing the "LEER MÁS" marker is a preview, so the
                                    // full content is loaded from the item instead of the
                                    // truncated text.
                                    if (holder.commentBody.getText().toString().contains("LEER MÁS")) {
                                        holder.editCommentEditText.setText(item.getPostContent());
                                    } else {
                                        holder.editCommentEditText.setText(holder.commentBody.getText().toString().trim());
                                    }
                                    holder.editCommentEditText.requestFocus();
                                    // Puts the cursor after the last character.
                                    holder.editCommentEditText.setSelection(holder.editCommentEditText.getText().length());
                                    holder.commentBody.setVisibility(View.GONE);
                                    holder.editButton.setVisibility(View.VISIBLE);
                                    popup.dismiss();
                                    return true;
                            }
                            return false;
                        }
                    });
                }
            });


            // Saves the edit. The trimmed text is written as postContent of the comment's node,
            // the row shows it untruncated, edit mode is left, and "update_comment_body_array" is
            // broadcast with the comment ID and the new body.
            forumPostHolder.editButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DatabaseReference editRef = FirebaseDatabase.getInstance().getReference("FORUM_COMMENTS").child(item.getParentPost()).child(item.getCommentID());

                    HashMap<String, Object> request = new HashMap<>();
                    // Leading and trailing whitespace is trimmed before writing. An empty input is
                    // written as an empty string.
                    request.put("postContent", holder.editCommentEditText.getText().toString().trim());
                    editRef.updateChildren(request);
                    holder.editCommentEditText.clearFocus();
                    // The body shows the full new text, even past 150 characters, until the row is
                    // bound again.
                    holder.commentBody.setText(holder.editCommentEditText.getText().toString());
                    holder.commentBody.setVisibility(View.VISIBLE);
                    holder.editButton.setVisibility(View.GONE);
                    holder.editCommentInputLayout.setVisibility(View.GONE);
                    holder.cancelEditButton.setVisibility(View.GONE);
                    // Receivers get the comment ID and the trimmed body under "comment_id" and
                    // "comment_body".
                    Intent intent = new Intent("update_comment_body_array");
                    intent.putExtra("comment_id", item.getCommentID());
                    intent.putExtra("comment_body", holder.commentBody.getText().toString().trim());
                    LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(context);
                    localBroadcastManager.sendBroadcast(intent);
                }
            });

            // Leaves edit mode without writing anything. The displayed text is rebuilt from
            // item.getPostContent() using the same preview rule applied at bind time.
            forumPostHolder.cancelEditButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String postBody = item.getPostContent();
                    String comment = "";

                    if (item.getGrantParentPostID().equals("N/A") && item.getPostContent().length() > 150) {
                        postBody = item.getPostContent();
                        // Same cut as at bind time: top-level bodies over 150 characters keep the
                        // part before index 138 and end with the marker.
                        comment = postBody.replace(postBody.substring(138, item.getPostContent().length()), "... LEER MÁS");
                    } else {
                        comment = postBody;
                    }
                    holder.editCommentEditText.clearFocus();
                    holder.commentBody.setText(comment);
                    holder.commentBody.setVisibility(View.VISIBLE);
                    holder.editButton.setVisibility(View.GONE);
                    holder.editCommentInputLayout.setVisibility(View.GONE);
                    holder.cancelEditButton.setVisibility(View.GONE);
                }
            });

            // Admin choice dialog. The positive button only deletes; the negative button also
            // calls ForumEntryAdapter.addReport. Both remove the report, the comment and its reply
            // group, decrement the matching counter, and broadcast "report_resolved" with the
            // comment ID.
            forumPostHolder.adminDeletePostButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Styled the same way as the author's delete confirmation.
                    AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(context, R.style.AlertDialogCustom));
                    builder.setTitle(Html.fromHtml("<font color='#007dcc' >Eliminar comentario</font>"));
                    builder.setMessage(Html.fromHtml(" <font color='#000' >¿Eliminar y penalizar al usuario o solo eliminar el comentario?</font>"));
                    String positiveText = "Solo eliminar";
                    builder.setPositiveButton(positiveText,
                            new DialogInterface.OnClickListener() {
                                public void onClick(final DialogInterface dialog, int which) {
                                    LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(context);

                                    // The report and the comment are keyed by the same comment ID,
                                    // so both can be removed without a lookup.
                                    FirebaseDatabase.getInstance().getReference("FORUM_REPORTS")
                                            .child(item.getCommentID()).removeValue();
                                    FirebaseDatabase.getInstance().getReference().child("FORUM_COMMENTS")
                                            .child(item.getParentPost()).child(item.getCommentID()).removeValue();
                                    // The group of replies whose parent is this comment.
                                    FirebaseDatabase.getInstance().getReference().child("FORUM_COMMENTS").child(item.getCommentID()).removeValue();
                                    // Same counter rule as the author's delete: the post counter
                                    // for top-level comments, the parent comment's counter for
                                    // replies.
                                    if (item.getGrantParentPostID().equals("N/A")) {
                                        DatabaseReference postCommentNumRef = FirebaseDatabase.getInstance().getReference("FORUM_POSTS").child(item.getParentPost()).child("comments");
                                        postCommentNumRef.addListenerForSingleValueEvent(new ValueEventListener() {
                                            @Override
                                            public void onDataChange(@NonNull DataSnapshot snapshot) {
                                                if (snapshot.getValue() != null) {
                                                    postCommentNumRef.setValue(Integer.parseInt(snapshot.getValue().toString()) - 1);
                                                }
                                            }

                                            @Override
                                            public void onCancelled(@NonNull DatabaseError error) {

                                            }
                                        });
                                    } else {
                                        DatabaseReference CommentCommentNumRef = FirebaseDatabase.getInstance().getReference("FORUM_COMMENTS").child(item.getGrantParentPostID()).child(item.getParentPost()).child("comments");
                                        CommentCommentNumRef.addListenerForSingleValueEvent(new ValueEventListener() {
                                            @Override
                                            public void onDataChange(@NonNull DataSnapshot snapshot) {
                                                if (snapshot.getValue() != null) {
                                                    CommentCommentNumRef.setValue(Integer.parseInt(snapshot.getValue().toString()) - 1);
                                                }
                                            }

                                            @Override
                                            public void onCancelled(@NonNull DatabaseError error) {

                                            }
                                        });
                                    }
                                    // Receivers get the comment ID under "id".
                                    Intent intent = new Intent("report_resolved");
                                    intent.putExtra("id", item.getCommentID());
                                    localBroadcastManager.sendBroadcast(intent);

                                    // dismiss and cancel run only when the dialog reference is
                                    // present.
                                    if (dialog != null) {
                                        dialog.dismiss();
                                        dialog.cancel();
                                    }
                                }
                            });
                    String negativeText = "Eliminar y penalizar";
                    builder.setNegativeButton(negativeText,
                            new DialogInterface.OnClickListener() {
                                public void onClick(final DialogInterface dialog, int which) {
                                    LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(context);

                                    // Receives the comment author's user ID.
                                    ForumEntryAdapter.addReport(item.getUserID());

                                    // From here on, the steps are the same as the "Solo eliminar"
                                    // path.
                                    FirebaseDatabase.getInstance().getReference().child("FORUM_REPORTS").child(item.getCommentID()).removeValue();
                                    FirebaseDatabase.getInstance().getReference().child("FORUM_COMMENTS").child(item.getParentPost()).child(item.getCommentID()).removeValue();
                                    FirebaseDatabase.getInstance().getReference().child("FORUM_COMMENTS").child(item.getCommentID()).removeValue();
                                    if (item.getGrantParentPostID().equals("N/A")) {
                                        DatabaseReference postCommentNumRef = FirebaseDatabase.getInstance().getReference("FORUM_POSTS").child(item.getParentPost()).child("comments");
                                        postCommentNumRef.addListenerForSingleValueEvent(new ValueEventListener() {
                                            @Override
                                            public void onDataChange(@NonNull DataSnapshot snapshot) {
                                                if (snapshot.getValue() != null) {
                                                    postCommentNumRef.setValue(Integer.parseInt(snapshot.getValue().toString()) - 1);
                                                }
                                            }

                                            @Override
                                            public void onCancelled(@NonNull DatabaseError error) {

                                            }
                                        });
                                    } else {
                                        DatabaseReference CommentCommentNumRef = FirebaseDatabase.getInstance().getReference("FORUM_COMMENTS").child(item.getGrantParentPostID()).child(item.getParentPost()).child("comments");
                                        CommentCommentNumRef.addListenerForSingleValueEvent(new ValueEventListener() {
                                            @Override
                                            public void onDataChange(@NonNull DataSnapshot snapshot) {
                                                if (snapshot.getValue() != null) {
                                                    CommentCommentNumRef.setValue(Integer.parseInt(snapshot.getValue().toString()) - 1);
                                                }
                                            }

                                            @Override
                                            public void onCancelled(@NonNull DatabaseError error) {

                                            }
                                        });
                                    }
                                    Intent intent = new Intent("report_resolved");
                                    intent.putExtra("id", item.getCommentID());
                                    localBroadcastManager.sendBroadcast(intent);
                                    dialog.dismiss();
                                    dialog.cancel();
                                }
                            });
                    if (!((Activity) context).isFinishing()) {
                     builder.show();
                    }
                }
            });

            // Keeps the comment and deletes only its report node, then broadcasts
            // "report_resolved" through the manager fetched at bind time.
            forumPostHolder.dismissReportButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AlertDialog.Builder builder = new AlertDialog.Builder( new ContextThemeWrapper(context, R.style.AlertDialogCustom) );
                    builder.setTitle(Html.fromHtml("<font color='#007dcc' >Post valido</font>"));
                    builder.setMessage(Html.fromHtml(" <font color='#000' >¿Estas seguro de que este post es valido?</font>"));
                    String positiveText = "Si";
                    builder.setPositiveButton(positiveText,
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    // The comment itself and its counters are not touched.
                                    FirebaseDatabase.getInstance().getReference("FORUM_REPORTS").child(item.getCommentID()).removeValue();
                                    Intent intent = new Intent("report_resolved");
                                    intent.putExtra("id", item.getCommentID());
                                    broadcastManager.sendBroadcast(intent);

                                    dialog.dismiss();
                                    dialog.cancel();
                                }
                            });
                    String negativeText = "Cancelar";
                    builder.setNegativeButton(negativeText,
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    dialog.cancel();
                                }
                            });
                    // The same finishing-Activity guard as the other dialogs in this row.
                    if (!((Activity) context).isFinishing()) {
                     builder.show();
                    }
                }
            });

            // Opens the comment in PostsDetailsMain as if it were a post. Its own ID goes into
            // post_id and its parent into parent_post, and the author's name fills both post_title
            // and username.
            forumPostHolder.openPostButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String rootID = item.getParentPost();
                    // The like total passed on is the row's displayed number, as text.
                    String numOfLikes = holder.likeCounter.getText().toString();
                    Intent intent = new Intent(context, PostsDetailsMain.class);
                    intent.putExtra("post_title", item.getName());
                    intent.putExtra("post_body", item.getPostContent());
                    intent.putExtra("image", item.getImage());
                    intent.putExtra("parent_post", item.getParentPost());
                    intent.putExtra("username", item.getName());
                    intent.putExtra("date", item.getDate());
                    intent.putExtra("comments", item.getComments());
                    intent.putExtra("post_id", item.getCommentID());
                    // "f" is sent whatever this row's own clickable flag is.
                    intent.putExtra("clickable", "f");
                    intent.putExtra("total_likes", numOfLikes);
                    // This device's stored vote, so the opened screen can show the same icon
                    // state.
                    intent.putExtra("user_liked_post", forumLikesPrefs.getString(item.getCommentID(), "default"));
                    intent.putExtra("post_user_id", item.getUserID());
                    context.startActivity(intent);
                }
            });

            // "t" makes the whole row open the comment. Any other value attaches no row listener
            // here and hides the comments section.
            if (item.getClickable().equals("t")) {
                forumPostHolder.mainLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String rootID = item.getParentPost();
                        String numOfLikes = holder.likeCounter.getText().toString();
                        Intent intent = new Intent(context, PostsDetailsMain.class);
                        intent.putExtra("post_title", item.getName());
                        intent.putExtra("post_body", item.getPostContent());
                        intent.putExtra("image", item.getImage());
                        intent.putExtra("parent_post", item.getParentPost());
                        intent.putExtra("username", item.getName());
                        intent.putExtra("date", item.getDate());
                        intent.putExtra("comments", item.getComments());
                        intent.putExtra("post_id", item.getCommentID());
                        intent.putExtra("clickable", "f");
                        intent.putExtra("total_likes", numOfLikes);
                        intent.putExtra("user_liked_post", forumLikesPrefs.getString(item.getCommentID(), "default"));
                        intent.putExtra("post_user_id", item.getUserID());
                        context.startActivity(intent);
                    }
                });
            } else {
                forumPostHolder.commentsLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Loading placeholders are counted too, since they are null entries in the same list.
     */
    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds every view of comment_item_layout, looked up once by ID so that binding does not
     * search the view tree again.
     */
    public class CommentViewholder extends RecyclerView.ViewHolder {
        public TextView userName, date, commentBody;
        public CircleImageView profileImage;
        public RelativeLayout optionsLayout;
        public LinearLayoutCompat mainLayout;
        public AppCompatTextView reportReasonTV;
        public RelativeLayout reportReasonLayout;
        public AppCompatTextView commentCounter;
        public RelativeLayout commentsLayout;
        public RelativeLayout reportLayout;
        public LinearLayoutCompat adminDeletePostButton;
        public LinearLayoutCompat adminButtonsLayout;
        public LinearLayoutCompat dismissReportButton;
        public AppCompatTextView likeCounter;
        public AppCompatImageView likeButton;
        public AppCompatImageView dislikeButton;
        public AppCompatEditText editCommentEditText;
        public TextInputLayout editCommentInputLayout;
        public CardView cancelEditButton;
        public CardView editButton;
        public LinearLayoutCompat openPostButton;

        /**
         * Each field is filled from a fixed view ID in comment_item_layout. A field is null if the
         * inflated layout lacks that ID.
         */
        public CommentViewholder(@NonNull View itemView) {
            super(itemView);

            userName = itemView.findViewById(R.id.user_name);
            date = itemView.findViewById(R.id.post_date);
            commentBody = itemView.findViewById(R.id.comment_body);
            profileImage = itemView.findViewById(R.id.profile_image);
            mainLayout = itemView.findViewById(R.id.main_layout);
            optionsLayout = itemView.findViewById(R.id.options_layout);
            commentCounter = itemView.findViewById(R.id.post_comments_title);
            likeCounter = itemView.findViewById(R.id.like_counter);
            likeButton = itemView.findViewById(R.id.like_button);
            dislikeButton = itemView.findViewById(R.id.dislike_button);
            commentsLayout = itemView.findViewById(R.id.comments_layout);
            reportLayout = itemView.findViewById(R.id.report_post_layout);
            adminButtonsLayout = itemView.findViewById(R.id.admin_buttons_layout);
            dismissReportButton = itemView.findViewById(R.id.dismiss_report_button);
            adminDeletePostButton = itemView.findViewById(R.id.delete_post_button);
            reportReasonTV = itemView.findViewById(R.id.report_reason);
            reportReasonLayout = itemView.findViewById(R.id.report_reason_layout);
            editCommentEditText = itemView.findViewById(R.id.edit_comment_editText);
            editCommentInputLayout = itemView.findViewById(R.id.edit_comment_input);
            cancelEditButton = itemView.findViewById(R.id.cancel_edit);
            editButton = itemView.findViewById(R.id.edit_button);
            openPostButton = itemView.findViewById(R.id.open_post_button);
        }
    }

    /**
     * Wraps the loading_posts layout and has no fields, because nothing is bound to it.
     */
    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
