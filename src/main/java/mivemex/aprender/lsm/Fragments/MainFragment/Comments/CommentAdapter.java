/*
 * Binds a list of comment records to RecyclerView rows and wires up each row's actions.
 * onBindViewHolder fills a CustomView from a CommentItem. It marks the row as liked or not from a
 * "comment_likes" SharedPreferences entry keyed by comment ID, and attaches click listeners.
 * Tapping the row or choosing delete sends a local broadcast with the comment's fields. The like
 * button flips the stored flag, updates the shown count and the item, and sends a +1 or -1 to
 * Firebase through a transaction. Editing writes the new text to the comment's database node. The
 * prefs, commentRef and userID fields are reassigned on each bind or click and are shared by all
 * rows.
 */
package mivemex.aprender.lsm.Fragments.MainFragment.Comments;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.MutableData;
import com.google.firebase.database.Transaction;
import com.google.firebase.database.FirebaseDatabase;

import de.hdodenhof.circleimageview.CircleImageView;

import mivemex.aprender.lsm.R;

import java.util.HashMap;
import java.util.List;

/**
 * Every row uses the one holder type, CustomView, so onBindViewHolder can cast the holder without
 * checking its type.
 */
public class CommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Replaced in onCreateViewHolder by the parent's context, which is then used for prefs, Glide
     * loads, popup menus and toasts.
     */
    public Context context;
    /**
     * The adapter reads from this list in place, and like clicks change its items through
     * setLikes.
     */
    public List<CommentItem> items;
    /**
     * Per-device like flags: the key is a comment ID, the value is "true" while liked, and the key
     * is removed on unlike.
     */
    public SharedPreferences prefs;

    /**
     * Rebuilt on every like or edit click as CM/levelName/commentID, so each click overwrites the
     * reference left by the previous one.
     */
    public DatabaseReference commentRef;
    public FirebaseAuth mAuth;
    /**
     * UID of the signed-in user, refreshed on every bind and compared with each item's author to
     * decide whether the options icon is shown.
     */
    public String userID;

    public CommentAdapter(Context context, List<CommentItem> items){
        this.context = context;
        this.items = items;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_comment, null);
        return new CustomView(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        final CustomView viewHolder = (CustomView) holder;

        final CommentItem item = items.get(position);
        // Holders are not recycled, so edit-mode visibility and listeners set on this row are not
        // reused for another comment.
        viewHolder.setIsRecyclable(false);

        prefs = context.getSharedPreferences("comment_likes", Context.MODE_PRIVATE);

        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(context);

        mAuth = FirebaseAuth.getInstance();
        // Needs a signed-in user at bind time, because getCurrentUser() is dereferenced directly.
        userID = mAuth.getCurrentUser().getUid();

        viewHolder.commentID.setText(item.getCommentID());
        viewHolder.tittle.setText(item.getLevelName());
        viewHolder.name.setText(item.getUserName());
        viewHolder.date.setText(item.getDate());
        viewHolder.likes.setText(item.getLikes());
        viewHolder.comment.setText(item.getComment());
        viewHolder.imageUrl.setText(item.getImageUrl());

        // replies is a numeric string: "1" gives "Ver 1 Respuesta", "3" gives "Ver 3 Respuestas",
        // and "0" hides the label. A non-numeric value throws NumberFormatException.
        if(Integer.parseInt(item.getReplies()) > 0){

            if(Integer.parseInt(item.getReplies()) == 1){
                viewHolder.totalReplies.setText("Ver " + item.getReplies() + " Respuesta");
            }
            else{
                viewHolder.totalReplies.setText("Ver " + item.getReplies() + " Respuestas");
            }
            viewHolder.totalReplies.setVisibility(View.VISIBLE);
        }
        else{
            viewHolder.totalReplies.setVisibility(View.GONE);
        }

        // The "default" fallback stands for a missing key, so any stored value draws the blue
        // (liked) icon.
        if(prefs.getString(item.getCommentID(), "default").equals("default")){
            Glide.with(context).load(R.drawable.ic_thumbs_up).into(viewHolder.thumbsUp);
        }
        else{
            Glide.with(context).load(R.drawable.ic_thumbs_up_blue).into(viewHolder.thumbsUp);
        }

        viewHolder.mainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent("Reply_To_Comment");
                /**
                 * @param Comment - Comment body
                 * @param Comment_ID - Comment unique identifier
                 * @param Comment_Tittle - Level tittle to which was comented
                 * @param Comment_Likes - Total of likes for the comment
                 * @param Comment_Replies - Total of replies to the comment
                 * @param Comment_Date - Date when was the comment posted
                 * @param User_Name - Display name of the user
                 */
                intent.putExtra("Comment", item.getComment());
                intent.putExtra("Comment_ID", item.getCommentID());
                intent.putExtra("Comment_Tittle", item.getLevelName());
                intent.putExtra("Comment_Likes", item.getLikes());
                intent.putExtra("Comment_Replies", item.getReplies());
                // Passes the picture ID string, the same value used at the end of this method to
                // choose the avatar drawable.
                intent.putExtra("Image_Url", item.getImageUrl());
                intent.putExtra("Comment_Date", item.getDate());
                intent.putExtra("User_Name", item.getUserName());

                // Delivered only to receivers registered for "Reply_To_Comment" with this
                // process's LocalBroadcastManager.
                localBroadcastManager.sendBroadcast(intent);
            }
        });

        viewHolder.thumbsUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Points at this comment's node. changeLikes then works on its "L" child.
                commentRef = FirebaseDatabase.getInstance().getReference("CM").child(item.getLevelName()).child(item.getCommentID());

                // Only the stored value "true" counts as liked here. This is the only value the
                // adapter ever stores, so it agrees with the bind-time check.
                if(prefs.getString(item.getCommentID(), "default").equals("true")) {
                    Glide.with(context).load(context.getDrawable(R.drawable.ic_thumbs_up)).into(viewHolder.thumbsUp);
                    // The new count comes from the displayed text, not from the item. For example,
                    // a shown "5" becomes 4, the item and the label are set to "4", and the server
                    // receives -1.
                    int likeNumber = Integer.parseInt(viewHolder.likes.getText().toString()) - 1;
                    item.setLikes(likeNumber + "");
                    viewHolder.likes.setText((likeNumber) + "");
                    // Sends a delta rather than the local count, so likes made on other devices
                    // meanwhile are kept when the transaction reapplies it.
                    changeLikes(commentRef, -1);
                    prefs.edit().remove(item.getCommentID()).apply();
                }
                else{
                    Glide.with(context).load(context.getDrawable(R.drawable.ic_thumbs_up_blue)).into(viewHolder.thumbsUp);
                    int likeNumber = Integer.parseInt(viewHolder.likes.getText().toString()) + 1;
                    item.setLikes(likeNumber + "");
                    viewHolder.likes.setText((likeNumber) + "");
                    // Mirrors the unlike branch: a shown "4" becomes "5" locally and +1 is sent.
                    changeLikes(commentRef, 1);
                    // apply() saves the flag asynchronously. The in-memory prefs reflect it at
                    // once, so a second tap sees the new state.
                    prefs.edit().putString(item.getCommentID(), "true").apply();
                }
            }
        });

        // Shows the options menu only on the current user's own comments
        if(item.getUserID().equals(userID)){
            viewHolder.options.setVisibility(View.VISIBLE);
        }
        else{
            viewHolder.options.setVisibility(View.GONE);
        }

        viewHolder.options.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                PopupMenu popupMenu = new PopupMenu(context, viewHolder.options);
                popupMenu.getMenuInflater().inflate(R.menu.comment_options, popupMenu.getMenu());

                // Adding the listener after show() still works, because menu clicks arrive only
                // after this click handler has returned on the main thread.
                popupMenu.show();

                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem menuItem) {

                        switch (menuItem.getItemId()){

                            case R.id.delete_comment:

                                // Sends a broadcast so the deletion is handled elsewhere
                                Intent intent = new Intent("Delete_Comment");
                                intent.putExtra("Comment", item.getComment());
                                // The broadcast carries the ID, title, likes, replies and date but
                                // no image or user name, unlike the reply broadcast.
                                intent.putExtra("Comment_ID", items.get(position).getCommentID());
                                intent.putExtra("Comment_Tittle", item.getLevelName());
                                intent.putExtra("Comment_Likes", item.getLikes());
                                intent.putExtra("Comment_Replies", item.getReplies());
                                intent.putExtra("Comment_Date", item.getDate());

                                localBroadcastManager.sendBroadcast(intent);

                                popupMenu.dismiss();

                                return false;

                            case R.id.edit_comment:

                                // Edit mode shows the input, the save and cancel buttons, and
                                // hides the comment text. These widgets keep that state until save
                                // or cancel.
                                viewHolder.editCommentInput.setVisibility(View.VISIBLE);
                                viewHolder.cancelEditButton.setVisibility(View.VISIBLE);
                                viewHolder.editCommentEditText.setText(viewHolder.comment.getText().toString().trim());
                                viewHolder.editCommentEditText.requestFocus();
                                // Places the cursor after the copied text so the user keeps typing
                                // at the end.
                                viewHolder.editCommentEditText.setSelection(viewHolder.editCommentEditText.getText().length());
                                viewHolder.comment.setVisibility(View.GONE);
                                viewHolder.editButton.setVisibility(View.VISIBLE);

                                popupMenu.dismiss();

                                // Returning true marks the menu click as consumed.
                                return true;
                        }

                        return false;
                    }
                });

            }
        });


        viewHolder.editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Whitespace-only text counts as empty, so it shows an error and makes no database
                // write.
                if (!TextUtils.isEmpty(viewHolder.editCommentEditText.getText().toString().trim())) {

                    commentRef = FirebaseDatabase.getInstance().getReference("CM").child(item.getLevelName()).child(item.getCommentID());

                    HashMap<String, Object> comentario = new HashMap<>();
                    comentario.put("C", viewHolder.editCommentEditText.getText().toString().trim());
                    // updateChildren replaces only "C", so the like count and the other children
                    // stay unchanged. The write is not awaited, so the UI and the toast update
                    // before the server confirms.
                    commentRef.updateChildren(comentario);

                    viewHolder.comment.setText(viewHolder.editCommentEditText.getText().toString().trim());

                    // Leaving edit mode uses the same visibility changes as cancel, so either path
                    // returns the row to its normal look.
                    viewHolder.editCommentEditText.getText().clear();
                    viewHolder.editCommentInput.setVisibility(View.GONE);
                    viewHolder.cancelEditButton.setVisibility(View.GONE);
                    viewHolder.editButton.setVisibility(View.GONE);
                    viewHolder.comment.setVisibility(View.VISIBLE);

                    Toast.makeText(context, "Comentario editado", Toast.LENGTH_SHORT).show();

                } else {
                    viewHolder.editCommentEditText.setError("El comentario no puede estar vacio");
                }
            }
        });

        viewHolder.cancelEditButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Discards the draft without writing anything, and the comment text keeps its
                // previous value.
                viewHolder.editCommentEditText.getText().clear();
                viewHolder.editCommentInput.setVisibility(View.GONE);
                viewHolder.cancelEditButton.setVisibility(View.GONE);
                viewHolder.editButton.setVisibility(View.GONE);
                viewHolder.comment.setVisibility(View.VISIBLE);
            }
        });

        // Check and sets the image of the user depending of the Picture ID
        if(!item.getImageUrl().equals("default")){
            // A picture ID not listed here leaves profileImage without any Glide load.
            switch (item.getImageUrl()){
                case "profile_40":
                    // override(60, 60) asks Glide to decode the drawable at 60x60 pixels instead
                    // of its full size.
                    Glide.with(context).load(R.drawable.profile_40).override(60, 60).into(viewHolder.profileImage);
                    break;
                case "profile_28":
                    Glide.with(context).load(R.drawable.profile_28).override(60, 60).into(viewHolder.profileImage);
                    break;
                case "profile_15":
                    Glide.with(context).load(R.drawable.profile_15).override(60, 60).into(viewHolder.profileImage);
                    break;
                case "profile_1":
                    Glide.with(context).load(R.drawable.profile_1).override(60, 60).into(viewHolder.profileImage);
                    break;
                case "profile_2":
                    Glide.with(context).load(R.drawable.profile_2).override(60, 60).into(viewHolder.profileImage);
                    break;
                case "profile_3":
                    Glide.with(context).load(R.drawable.profile_3).override(60, 60).into(viewHolder.profileImage);
                    break;
            }
        }
        else{
            // An item with "default" as its picture ID gets the profile_28 avatar.
            Glide.with(context).load(context.getDrawable(R.drawable.profile_28)).override(60, 60).into(viewHolder.profileImage);
        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Applies a relative change to the stored like count through a Firebase transaction. The
     * update is computed from the latest server value, not from what this device displays.
     */
    private void changeLikes(DatabaseReference ref, final int delta) {
        ref.child("L").runTransaction(new Transaction.Handler() {
            @NonNull
            @Override
            public Transaction.Result doTransaction(@NonNull MutableData currentData) {
                // doTransaction can run more than once if the value changes on the server before
                // commit, so it must derive the result only from currentData.
                Object value = currentData.getValue();
                // A missing count counts as 0, so the first like on a node without "L" stores "1".
                int current = value == null ? 0 : Integer.parseInt(value.toString());
                // The count is stored as a string: for example "7" with a delta of -1 becomes "6",
                // matching the string likes field that CommentItem carries.
                currentData.setValue((current + delta) + "");
                return Transaction.success(currentData);
            }

            // The outcome is not acted on: the count and the prefs flag shown locally stay as the
            // click set them.
            @Override
            public void onComplete(DatabaseError error, boolean committed, DataSnapshot currentData) {
            }
        });
    }


    /**
     * @TextView tittle - Video Tittle
     * @TextView commentID - Comment unique identifier
     * @TextView profileImage - Profile image of the user
     * @TextView name - Name of the user
     * @TextView comment - Comment
     * @TextView date - Date when was the comment written
     */
    public class CustomView extends RecyclerView.ViewHolder{


        /**
         * totalReplies is the "Ver N Respuesta(s)" label. editButton and cancelEditButton are
         * cards that work as buttons in edit mode.
         */
        public TextView comment, date, likes, name, commentID, tittle, imageUrl, totalReplies;
        public CircleImageView profileImage;
        public ImageView options, thumbsUp;
        public RelativeLayout mainLayout;
        public CardView editButton, cancelEditButton;
        public TextInputLayout editCommentInput;
        public EditText editCommentEditText;


        /**
         * Looks up each child view once per holder, so onBindViewHolder does no findViewById
         * calls.
         */
        public CustomView(@NonNull View itemView) {
            super(itemView);

            name = itemView.findViewById(R.id.user_name);
            comment = itemView.findViewById(R.id.comment_body);
            date = itemView.findViewById(R.id.comment_date);
            likes = itemView.findViewById(R.id.like_number);
            name = itemView.findViewById(R.id.user_name);
            commentID = itemView.findViewById(R.id.comment_ID);
            tittle = itemView.findViewById(R.id.tittle);
            imageUrl = itemView.findViewById(R.id.image_url);
            totalReplies = itemView.findViewById(R.id.repplies_textView);

            profileImage = itemView.findViewById(R.id.profile_image);
            options = itemView.findViewById(R.id.options);

            mainLayout = itemView.findViewById(R.id.main_layout);

            thumbsUp = itemView.findViewById(R.id.like);

            // These four edit-mode views start in whatever state the layout defines. The options
            // menu and the edit handlers toggle their visibility.
            editButton = itemView.findViewById(R.id.edit_button);
            cancelEditButton = itemView.findViewById(R.id.cancel_edit);
            editCommentInput = itemView.findViewById(R.id.edit_comment_input);
            editCommentEditText = itemView.findViewById(R.id.edit_comment_editText);

        }
    }

}
