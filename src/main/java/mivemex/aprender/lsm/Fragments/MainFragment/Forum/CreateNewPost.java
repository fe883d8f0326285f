/*
 * Collects a post's title and body, and publishes the post only when both are non-blank after
 * trimming. publishPost reads the author's name and avatar from the basic_info preferences and
 * takes a fresh push key as the post id. It then merges the post map into that node, adds the id
 * to the user's created-posts node and passes the TOTAL_POSTS reference to
 * ForumEntryAdapter.raiseCounter before closing the screen. None of these writes is awaited.
 */
package mivemex.aprender.lsm.Fragments.MainFragment.Forum;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import mivemex.aprender.lsm.Fragments.MainFragment.Forum.NewEntries.ForumEntryAdapter;
import mivemex.aprender.lsm.R;

import java.util.HashMap;

/**
 * Writes a new forum post under FORUM_POSTS/<postID> with every field the forum lists read, records
 * it under the author's CREATED_POSTS and raises FORUM_POSTS/TOTAL_POSTS.
 */
public class CreateNewPost extends AppCompatActivity {

    private EditText postTitle;
    private EditText postBody;
    private CardView publishButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_new_post);

        postTitle = findViewById(R.id.post_title_editText);
        postBody = findViewById(R.id.post_body_editText);
        publishButton = findViewById(R.id.publish_post_button);

        publishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A blank title or body is refused, and nothing is written.
                if (TextUtils.isEmpty(postTitle.getText().toString().trim())) {
                    // Because of the else-if order, only the first blank field gets an error on
                    // each tap.
                    postTitle.setError("Agrega un título porfavor");
                } else if (TextUtils.isEmpty(postBody.getText().toString().trim())) {
                    postBody.setError("Agrega el contenido de tu post porfavor");
                } else {
                    publishPost();
                }
            }
        });
    }

    private void publishPost() {
        SharedPreferences sharedPreferences = getSharedPreferences("basic_info", MODE_PRIVATE);
        String userID = FirebaseAuth.getInstance().getCurrentUser().getUid();
        DatabaseReference postsRef = FirebaseDatabase.getInstance().getReference().child("FORUM_POSTS");
        // push() makes the unique key on the device; nothing is stored at that path until
        // updateChildren below.
        String postID = postsRef.push().getKey();

        HashMap<String, Object> postMap = new HashMap<>();
        postMap.put("postID", postID);
        // Missing preferences give a single space as the name and "default" as the image.
        postMap.put("name", sharedPreferences.getString("name", " "));
        postMap.put("image", sharedPreferences.getString("profile_image_url", "default"));
        postMap.put("userID", userID);
        postMap.put("postTitle", postTitle.getText().toString().trim());
        postMap.put("postContent", postBody.getText().toString().trim());
        // Counters start at zero, and that matters: PostsDetailsMain raises "comments" by reading
        // its current value and writes nothing if the field is absent.
        postMap.put("likes", 0);
        postMap.put("comments", 0);
        postMap.put("reports", 0);
        // Epoch milliseconds; PostsDetailsMain formats this with millisToDateFormat.
        postMap.put("date", System.currentTimeMillis());
        // updateChildren merges these keys into the node instead of replacing the whole node.
        postsRef.child(postID).updateChildren(postMap);

        HashMap<String, Object> createdPostMap = new HashMap<>();
        // Key and value are both the post id, so the user's node acts as a set of ids; deletePost
        // removes the child under that same key.
        createdPostMap.put(postID, postID);
        FirebaseDatabase.getInstance().getReference().child("U").child(userID)
                .child("FORUM").child("CREATED_POSTS").updateChildren(createdPostMap);

        DatabaseReference totalPostsRef = postsRef.child("TOTAL_POSTS");
        ForumEntryAdapter.raiseCounter(totalPostsRef);

        // The toast and finish() run right away and do not wait for the writes above.
        Toast.makeText(this, "Post publicado", Toast.LENGTH_SHORT).show();
        finish();
    }
}
