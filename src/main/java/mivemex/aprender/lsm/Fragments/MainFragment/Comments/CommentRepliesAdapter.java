/*
 * Binds each reply to an inflated reply row, with its name, text, date and an avatar picked by
 * image name. The options icon appears only when the reply's user id matches the signed-in user.
 * Tapping the icon sends a local broadcast carrying the comment and reply ids, the texts and the
 * reply count, and the adapter writes nothing to the database itself. The list is the caller's own
 * object, so the caller changes it and then notifies the adapter.
 */
package mivemex.aprender.lsm.Fragments.MainFragment.Comments;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.firebase.auth.FirebaseAuth;

import de.hdodenhof.circleimageview.CircleImageView;

import mivemex.aprender.lsm.R;

import java.util.List;

/**
 * The replies to one comment, in the sheet CommentsActivity opens. The user's own replies can be
 * deleted: CommentsActivity receives "Delete_Reply" and asks first.
 */
public class CommentRepliesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used for Glide loads and to reach the LocalBroadcastManager; the inflater uses the parent's
     * context instead.
     */
    public Context context;
    /**
     * Positions here are adapter positions, so any change to this list must be followed by a
     * notify call.
     */
    public List<CommentItem> items;

    public CommentRepliesAdapter(Context context, List<CommentItem> items){
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_comment_reply, parent, false);
        return new CustomView(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // onCreateViewHolder only ever builds CustomView, so this cast holds for every holder.
        final CustomView viewHolder = (CustomView) holder;
        final CommentItem item = items.get(position);

        viewHolder.name.setText(item.getUserName());
        viewHolder.comment.setText(item.getComment());
        viewHolder.date.setText(item.getDate());

        // Shows the delete option only on the current user's own replies
        if(item.getUserID().equals(FirebaseAuth.getInstance().getCurrentUser().getUid())){
            viewHolder.options.setVisibility(View.VISIBLE);
        }
        else{
            // Both branches set visibility because holders are recycled: a row that showed the
            // icon for an own reply must hide it when it is rebound to another user's reply.
            viewHolder.options.setVisibility(View.GONE);
        }

        // The listener is replaced on every bind, so the item it captures always matches the row's
        // current position.
        viewHolder.options.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The action and extra keys are the contract with the receiver, spelling included.
                Intent intent = new Intent("Delete_Reply");
                intent.putExtra("Comment", item.getComment());
                intent.putExtra("Comment_ID", item.getCommentID());
                intent.putExtra("Comment_Tittle", item.getLevelName());
                intent.putExtra("Comment_Date", item.getDate());
                intent.putExtra("Reply_ID", item.getReplyID());
                intent.putExtra("Comment_Replies", item.getReplies());

                LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
            }
        });

        // Same avatars as CommentAdapter
        int image;
        // Any image name outside the five cases falls back to profile_28.
        switch (item.getImageUrl()){
            case "profile_40": image = R.drawable.profile_40; break;
            case "profile_15": image = R.drawable.profile_15; break;
            case "profile_1": image = R.drawable.profile_1; break;
            case "profile_2": image = R.drawable.profile_2; break;
            case "profile_3": image = R.drawable.profile_3; break;
            default: image = R.drawable.profile_28; break;
        }
        // Glide decodes the drawable at 60 by 60 pixels before it goes into the circular view.
        Glide.with(context).load(image).override(60, 60).into(viewHolder.profileImage);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class CustomView extends RecyclerView.ViewHolder{

        public TextView comment, date, name;
        public CircleImageView profileImage;
        public ImageView options;

        public CustomView(@NonNull View itemView) {
            super(itemView);

            name = itemView.findViewById(R.id.user_name);
            comment = itemView.findViewById(R.id.comment_body);
            date = itemView.findViewById(R.id.comment_date);
            profileImage = itemView.findViewById(R.id.profile_image);
            options = itemView.findViewById(R.id.options);
        }
    }
}
