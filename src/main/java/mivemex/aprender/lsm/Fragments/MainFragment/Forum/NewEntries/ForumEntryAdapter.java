/*
 * Turns a list of forum entries into RecyclerView rows: a null entry becomes a loading spinner, an
 * entry named "ad_post" becomes a banner ad, and any other entry becomes a post card.
 * getItemViewType also sets the saved-posts reference and the two preference files that
 * onBindViewHolder reads, so binding relies on a view type having been asked for first. Post cards
 * open the detail screen, let non-authors bookmark or report the post, and in the admin report
 * list offer deleting the post or dismissing the report. Changes go to Firebase Realtime Database
 * and are announced by local broadcasts, and static helpers adjust shared counters through
 * transactions.
 */
package mivemex.aprender.lsm.Fragments.MainFragment.Forum.NewEntries;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.Html;
import android.text.Spanned;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.MutableData;
import com.google.firebase.database.Transaction;
import com.google.firebase.database.ValueEventListener;

import mivemex.aprender.lsm.Fragments.MainFragment.Forum.PostsDetails.PostsDetailsMain;
import mivemex.aprender.lsm.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Rows follow list order one to one. The kind of each row is decided from the entry's own content
 * rather than from a separate type list, so inserting an ad or loading slot only means inserting a
 * matching entry.
 */
public class ForumEntryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // Tipos de vista: loading, anuncio y post
    private final int VIEW_TYPE_LOADING = 0;
    /**
     * These codes are returned by getItemViewType and matched again in onCreateViewHolder, where
     * anything that is neither post nor ad falls to the loading layout.
     */
    private final int VIEW_TYPE_AD = 1;
    private final int VIEW_TYPE_POST = 2;
    /**
     * Used for inflating, preferences and dialogs. The dialog code casts it to Activity, so the
     * adapter must be built with an Activity context, not an application context.
     */
    private Context context;
    /**
     * Holds the caller's list itself, not a copy. Entries the owner adds or removes show here once
     * the RecyclerView is notified, and a null slot stands for the loading row.
     */
    private ArrayList<ForumEntryItem> list;
    /**
     * Points at U/<current uid>/FORUM/SAVED_POSTS. It is assigned in getItemViewType and read
     * later by the bookmark click handler, so it is only set once some position has been typed.
     */
    private DatabaseReference savedPostRef;
    private DatabaseReference postLikesRef;
    /**
     * Comma-separated reasons ticked in the open report dialog, for example "Violento,Spam". It is
     * public and shared by every row, and it is reset to empty each time a report dialog opens.
     */
    public String reportReason = "";
    /**
     * Preference file "posts_likes", keyed by post id. Here its value is only forwarded to the
     * detail screen, with "default" when the key is absent.
     */
    private SharedPreferences forumLikesPrefs;
    /**
     * Preference file "posts_saved": a post id maps to "saved" while bookmarked and is absent
     * otherwise. Every lookup passes "default" as the absent marker and compares against it.
     */
    private SharedPreferences savedPostsPrefs;

    /**
     * Only stores the arguments. The Firebase reference and both preference files are set up on
     * the first getItemViewType call, not here.
     */
    public ForumEntryAdapter(Context context, ArrayList<ForumEntryItem> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Called by RecyclerView for a position before that position is bound. Besides choosing the
     * type, it rebuilds the saved-posts reference and reopens both preference files on every call.
     */
    @Override
    public int getItemViewType(int position) {
        // Requires a signed-in Firebase user: with none, getCurrentUser() returns null and the
        // getUid() call in this chain throws.
        savedPostRef = FirebaseDatabase.getInstance().getReference().child("U")
                .child(FirebaseAuth.getInstance().getCurrentUser().getUid())
                .child("FORUM")
                .child("SAVED_POSTS");

        // Both files are private to the app. Context caches SharedPreferences per name, so
        // repeating this on every call returns the same instances rather than reloading from disk.
        forumLikesPrefs = context.getSharedPreferences("posts_likes", Context.MODE_PRIVATE);//Buscamos los sharedpreferences guardados con el contexto
        savedPostsPrefs = context.getSharedPreferences("posts_saved", Context.MODE_PRIVATE);

        // A null slot is the placeholder for the loading row and gets the spinner. Non-null
        // entries must have a non-null name, because it is compared with equals below.
        if (list.get(position) != null) {// Si el item no es nulo...
            // The decision rests on the name field alone: any entry whose name is exactly
            // "ad_post" is drawn with the ad layout, whatever its other fields hold.
            if (list.get(position).getName().equals("ad_post")) {// Decidimos si es un anuncio o un post buscando el nombre
                return VIEW_TYPE_AD;
            }
            return VIEW_TYPE_POST;
        } else {
            return VIEW_TYPE_LOADING;
        }
    }

    /**
     * Fills a reused holder for one position. Post cards get text, avatar, author, admin and
     * pinned visibility, and fresh click listeners that capture this position's entry. Ad rows
     * load or hide the banner, and loading rows are left as inflated. Holders are recycled, so
     * several visibilities below are set in both directions to clear state left by an earlier row.
     */
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof PostsViewHolder) {
            // Broadcasts from the handlers below reach receivers in this app process only. They
            // use the actions "unfollow_post", "report_resolved" and "post_deleted".
            final LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(context);
            final PostsViewHolder postsViewHolder = ((PostsViewHolder) holder);
            // Held in a final local so every listener created below acts on the entry of this
            // bind, even if the holder is later reused for another position.
            final ForumEntryItem forumEntryItem = list.get(position);
            // Cambiamos el contenido del view holder con los datos nuevos
            postsViewHolder.date.setText(PostsDetailsMain.millisToDateFormat(forumEntryItem.getDate(), "dd MMM yyyy"));//Mostramos la fecha ya formateada
            postsViewHolder.userName.setText(forumEntryItem.getName());
            postsViewHolder.postTitle.setText(forumEntryItem.getPostTitle());
            // Counters arrive as boxed numbers and are shown through toString, so a comment count
            // of 7 appears as "7". A null count would throw here.
            postsViewHolder.commentCounter.setText(forumEntryItem.getComments().toString());
            postsViewHolder.likeCounter.setText(forumEntryItem.getLikes().toString());

            // The entry's avatar key chooses a bundled drawable that Glide loads into the avatar
            // view. Keys run from "profile_1" to "profile_50", and any other string falls to the
            // default case.
            switch (forumEntryItem.getImage()) {
                case "profile_1":
                    Glide.with(context).load(ContextCompat.getDrawable(context, R.drawable.profile_1)).into(postsViewHolder.profileImage);
                    break;
                case "profile_2":
                    Glide.with(context).load(ContextCompat.getDrawable(context, R.drawable.profile_2)).into(postsViewHolder.profileImage);
                    break;
                case "profile_3":
                    Glide.with(context).load(ContextCompat.getDrawable(context, R.drawable.profile_3)).into(postsViewHolder.profileImage);
                    break;
                case "profile_4":
                    Glide.with(context).load(ContextCompat.getDrawable(context, R.drawable.profile_4)).into(postsViewHolder.profileImage);
                    break;
                case "profile_5":
                    Glide.with(context).load(ContextCompat.getDrawable(context, R.drawable.profile_5)).into(postsViewHolder.profileImage);
                    break;
                case "profile_6":
                    Glide.with(context).load(ContextCompat.getDrawable(context, R.drawable.profile_6)).into(postsViewHolder.profileImage);
                    break;
                case "profile_7":
                    Glide.with(context).load(ContextCompat.getDrawable(context, R.drawable.profile_7)).into(postsViewHolder.profileImage);
                    break;
                case "profile_8":
                    Glide.with(context).load(ContextCompat.getDrawable(context, R.drawable.profile_8)).into(postsViewHolder.profileImage);
                    break;
                case "profile_9":
                    Glide.with(context).load(ContextCompat.getDrawable(context, R.drawable.profile_9)).into(postsViewHolder.profileImage);
                    break;
                case "profile_10":
                    Glide.with(context).load(ContextCompat.getDrawable(context, R.drawable.profile_10)).into(postsViewHolder.profileImage);
                    break;
                case "profile_11":
                    Glide.with(context).load(ContextCompat.getDrawable(context, R.drawable.profile_11)).into(postsViewHolder.profileImage);
                    break;
                case "profile_12":
                    Glide.with(context).load(ContextCompat.getDrawable(context, R.drawable.profile_12)).into(postsViewHolder.profileImage);
                    break;
                case "profile_13":
                    Glide.with(context).load(ContextCompat.getDrawable(context, R.drawable.profile_13)).into(postsViewHolder.profileImage);
                    break;
                case "profile_14":
                    Glide.with(context).load(ContextCompat.getDrawable(context, R.drawable.profile_14)).into(postsViewHolder.profileImage);
                    break;
                case "profile_15":
                    Glide.with(context).load(ContextCompat.getDrawable(context, R.drawable.profile_15)).into(postsViewHolder.profileImage);
                    break;
                case "profile_16":
                    Glide.with(context).load(ContextCompat.getDrawable(context, R.drawable.profile_16)).into(postsViewHolder.profileImage);
                    break;
                case "profile_17":
                    Glide.with(context).load(ContextCompat.getDrawable(context, R.drawable.profile_17)).into(postsViewHolder.profileImage);
                    break;
                case "profile_18":
                    Glide.with(context).load(ContextCompat.getDrawable(context, R.drawable.profile_18)).into(postsViewHolder.profileImage);
                    break;
                case "profile_19":
                    Glide.with(context).load(ContextCompat.getDrawable(context, R.drawable.profile_19)).into(postsViewHolder.profileImage);
                    break;
                case "profile_20":
                    Glide.with(context).load(ContextCompat.getDrawable(context, R.drawable.profile_20)).into(postsViewHolder.profileImage);
                    break;
                case "profile_21":
                    Glide.with(context).load(ContextCompat.getDrawable(context, R.drawable.profile_21)).into(postsViewHolder.profileImage);
                    break;
                case "profile_22":
                    Glide.with(context).load(ContextCompat.getDrawable(context, R.drawable.profile_22)).into(postsViewHolder.profileImage);
                    break;
                case "profile_23":
                    Glide.with(context).load(ContextCompat.getDrawable(context, R.drawable.profile_23)).into(postsViewHolder.profileImage);
                    break;
                case "profile_24":
                    Glide.with(context).load(ContextCompat.getDrawable(context, R.drawable.profile_24)).into(postsViewHolder.profileImage);
                    break;
                case "profile_25":
                    Glide.with(context).load(ContextCompat.getDrawable(context, R.drawable.profile_25)).into(postsViewHolder.profileImage);
                    break;
                case "profile_26":
                    Glide.with(context).load(ContextCompat.getDrawable(context, R.drawable.profile_26)).into(postsViewHolder.profileImage);
                    break;
                case "profile_27":
                    Glide.with(context).load(ContextCompat.getDrawable(context, R.drawable.profile_27)).into(postsViewHolder.profileImage);
                    break;
                case "profile_28":
                    Glide.with(context).load(ContextCompat.getDrawable(context, R.drawable.profile_40)).into(postsViewHolder.profileImage);
                    break;
                case "profile_29":
                    Glide.with(context).load(ContextCompat.getDrawable(context, R.drawable.profile_29)).into(postsViewHolder.profileImage);
                    break;
                case "profile_30":
                    Glide.with(context).load(ContextCompat.getDrawable(context, R.drawable.profile_30)).into(postsViewHolder.profileImage);
                    break;
                case "profile_31":
                    Glide.with(context).load(ContextCompat.getDrawable(context, R.drawable.profile_31)).into(postsViewHolder.profileImage);
                    break;
                case "profile_32":
                    Glide.with(context).load(ContextCompat.getDrawable(context, R.drawable.profile_32)).into(postsViewHolder.profileImage);
                    break;
                case "profile_33":
                    Glide.with(context).load(ContextCompat.getDrawable(context, R.drawable.profile_33)).into(postsViewHolder.profileImage);
                    break;
                case "profile_34":
                    Glide.with(context).load(ContextCompat.getDrawable(context, R.drawable.profile_34)).into(postsViewHolder.profileImage);
                    break;
                case "profile_35":
                    Glide.with(context).load(ContextCompat.getDrawable(context, R.drawable.profile_35)).into(postsViewHolder.profileImage);
                    break;
                case "profile_36":
                    Glide.with(context).load(ContextCompat.getDrawable(context, R.drawable.profile_36)).into(postsViewHolder.profileImage);
                    break;
                case "profile_37":
                    Glide.with(context).load(ContextCompat.getDrawable(context, R.drawable.profile_37)).into(postsViewHolder.profileImage);
                    break;
                case "profile_38":
                    Glide.with(context).load(ContextCompat.getDrawable(context, R.drawable.profile_38)).into(postsViewHolder.profileImage);
                    break;
                case "profile_39":
                    Glide.with(context).load(ContextCompat.getDrawable(context, R.drawable.profile_39)).into(postsViewHolder.profileImage);
                    break;
                case "profile_40":
                    Glide.with(context).load(ContextCompat.getDrawable(context, R.drawable.profile_28)).into(postsViewHolder.profileImage);
                    break;
                case "profile_41":
                    Glide.with(context).load(ContextCompat.getDrawable(context, R.drawable.profile_41)).into(postsViewHolder.profileImage);
                    break;
                case "profile_42":
                    Glide.with(context).load(ContextCompat.getDrawable(context, R.drawable.profile_42)).into(postsViewHolder.profileImage);
                    break;
                case "profile_43":
                    Glide.with(context).load(ContextCompat.getDrawable(context, R.drawable.profile_43)).into(postsViewHolder.profileImage);
                    break;
                case "profile_44":
                    Glide.with(context).load(ContextCompat.getDrawable(context, R.drawable.profile_44)).into(postsViewHolder.profileImage);
                    break;
                case "profile_45":
                    Glide.with(context).load(ContextCompat.getDrawable(context, R.drawable.profile_45)).into(postsViewHolder.profileImage);
                    break;
                case "profile_46":
                    Glide.with(context).load(ContextCompat.getDrawable(context, R.drawable.profile_46)).into(postsViewHolder.profileImage);
                    break;
                case "profile_47":
                    Glide.with(context).load(ContextCompat.getDrawable(context, R.drawable.profile_47)).into(postsViewHolder.profileImage);
                    break;
                case "profile_48":
                    Glide.with(context).load(ContextCompat.getDrawable(context, R.drawable.profile_48)).into(postsViewHolder.profileImage);
                    break;
                case "profile_49":
                    Glide.with(context).load(ContextCompat.getDrawable(context, R.drawable.profile_49)).into(postsViewHolder.profileImage);
                    break;
                case "profile_50":
                    Glide.with(context).load(ContextCompat.getDrawable(context, R.drawable.profile_50)).into(postsViewHolder.profileImage);
                    break;
                default:
                    // Unknown keys get the profile_40 drawable, so a card never keeps the avatar
                    // of the row this holder showed before.
                    Glide.with(context).load(ContextCompat.getDrawable(context, R.drawable.profile_40)).into(postsViewHolder.profileImage);
                    break;
            }
            //Solo mostramos la opción de guardar el post y reportarlo si el post no es del propio usuario
            if (forumEntryItem.getUserID().equals(FirebaseAuth.getInstance().getCurrentUser().getUid())) {
                // The author's own posts lose the bookmark and report buttons. The pinned branch
                // further down can hide them again for posts by other authors.
                postsViewHolder.savePostButton.setVisibility(View.GONE);
                postsViewHolder.reportButton.setVisibility(View.GONE);
            } else {
                // Posts by others get both buttons back, because this holder may last have shown
                // one of the current user's own posts.
                postsViewHolder.savePostButton.setVisibility(View.VISIBLE);
                postsViewHolder.reportButton.setVisibility(View.VISIBLE);
            }
            //Si este es el fragment de admin
            if (forumEntryItem.isAdminReportFragment()) {
                // In the admin report list the stored reason string is shown, for example "Motivo:
                // Spam,Otro", together with the delete and dismiss buttons. The pin is hidden here
                // because this branch skips the pinned-account check entirely.
                postsViewHolder.reportReasonTV.setText("Motivo: " + forumEntryItem.getReportReason());
                postsViewHolder.adminButtonsLayout.setVisibility(View.VISIBLE);
                postsViewHolder.reportReasonLayout.setVisibility(View.VISIBLE);
                postsViewHolder.pinImage.setVisibility(View.GONE);
            } else {
                //Si el post es de la cuenta de posts fijados se muestra como fijado
                if (forumEntryItem.getUserID().equals("B9ksoI8BigSppUJyvczoXO0465b2")) {
                    // Posts from the fixed account id compared above are shown as pinned. The app
                    // logo replaces the avatar chosen by the switch, the reason row is reused in
                    // blue for "Fijado por <name>", and name, date, report and bookmark are
                    // hidden. The branch runs after the ownership check so that its hiding wins.
                    String pinnedPostDate = PostsDetailsMain.millisToDateFormat(forumEntryItem.getDate(), "dd MMM yyyy");
                    Glide.with(context).load(ContextCompat.getDrawable(context, R.drawable.ic_new_logo)).into(postsViewHolder.profileImage);
                    postsViewHolder.reportReasonTV.setText("Fijado por " + forumEntryItem.getName());
                    postsViewHolder.reportReasonTV.setTextColor(context.getResources().getColor(R.color.blue));
                    postsViewHolder.userName.setVisibility(View.GONE);
                    postsViewHolder.date.setVisibility(View.GONE);
                    postsViewHolder.pinImage.setVisibility(View.VISIBLE);
                    postsViewHolder.reportReasonLayout.setVisibility(View.VISIBLE);
                    postsViewHolder.reportReasonTV.setVisibility(View.VISIBLE);
                    postsViewHolder.reportButton.setVisibility(View.GONE);
                    postsViewHolder.savePostButton.setVisibility(View.GONE);
                } else {
                    // Ordinary post: name and date are restored, and the pin and reason row that a
                    // pinned card may have left on this holder are hidden.
                    postsViewHolder.userName.setVisibility(View.VISIBLE);
                    postsViewHolder.date.setVisibility(View.VISIBLE);
                    postsViewHolder.pinImage.setVisibility(View.GONE);
                    postsViewHolder.reportReasonLayout.setVisibility(View.GONE);
                    postsViewHolder.reportReasonTV.setVisibility(View.GONE);
                }
            }
            //Recuperamos el estado de guardado del post y en función al valor cambiamos el icono
            if (savedPostsPrefs.getString(forumEntryItem.getPostID(), "default").equals("default")) {
                // The icon reflects the local "posts_saved" file only; the Firebase SAVED_POSTS
                // list is not read while binding.
                Glide.with(context).load(R.drawable.ic_bookmark).into(postsViewHolder.savePostImage);
            } else {
                Glide.with(context).load(R.drawable.ic_bookmark_blue).into(postsViewHolder.savePostImage);
            }

            // Toggles the bookmark. Saving happens at once, while removing a bookmark first asks
            // for confirmation.
            postsViewHolder.savePostButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The same lookup as for the icon, but repeated at click time, so a change
                    // made after binding (for example by an earlier click) is seen.
                    if (savedPostsPrefs.getString(forumEntryItem.getPostID(), "default").equals("default")) {
                        Glide.with(context).load(R.drawable.ic_bookmark_blue).into(postsViewHolder.savePostImage);
                        // The local flag and Firebase are written separately and neither is
                        // awaited. apply() stores the flag in the background, and updateChildren
                        // merges a single key so other saved posts stay in place.
                        savedPostsPrefs.edit().putString(forumEntryItem.getPostID(), "saved").apply();
                        HashMap<String, Object> savedPostMap = new HashMap<>();
                        // The key and the value are both the post id, giving SAVED_POSTS/<postID>
                        // = <postID>.
                        savedPostMap.put(forumEntryItem.getPostID(), forumEntryItem.getPostID());
                        savedPostRef.updateChildren(savedPostMap);
                    } else {
                        // The confirmation uses a themed dialog. The title and message go through
                        // Html.fromHtml so they can carry their own font colors.
                        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(context, R.style.AlertDialogCustom));
                        builder.setTitle(Html.fromHtml("<font color='#007dcc' >Dejar de seguir</font>"));
                        builder.setMessage(Html.fromHtml(" <font color='#000' >¿Quieres quitar esta discusión de tus guardados?</font>"));
                        builder.setPositiveButton("SI", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                Glide.with(context).load(R.drawable.ic_bookmark).into(postsViewHolder.savePostImage);
                                // Removing the key returns it to the absent state that the
                                // "default" checks treat as not saved.
                                savedPostsPrefs.edit().remove(forumEntryItem.getPostID()).apply();
                                HashMap<String, Object> savedPostMap = new HashMap<>();
                                // A null value inside updateChildren deletes that child in
                                // Firebase Realtime Database, so only this post leaves
                                // SAVED_POSTS.
                                savedPostMap.put(forumEntryItem.getPostID(), null);
                                savedPostRef.updateChildren(savedPostMap);
                                // Receivers learn which post was unfollowed from the "id" extra
                                // and can drop it from their own lists.
                                Intent unfollowPostIntent = new Intent("unfollow_post");
                                unfollowPostIntent.putExtra("id", forumEntryItem.getPostID());
                                localBroadcastManager.sendBroadcast(unfollowPostIntent);
                                if (dialog != null) {
                                    dialog.dismiss();
                                    dialog.cancel();
                                }
                            }
                        });
                        builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                dialog.cancel();
                            }
                        });
                        // Showing a dialog on a finishing Activity can throw a window token error,
                        // so it is shown only while the Activity is still alive. The cast requires
                        // the adapter context to be an Activity.
                        if (!((Activity) context).isFinishing()) {
                            builder.show();
                        }
                    }
                }
            });

            // Tapping the card opens PostsDetailsMain and passes the post's data to it as intent
            // extras.
            postsViewHolder.mainLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The like total is taken from the counter text on screen, not from the entry,
                    // so the detail screen receives exactly what this card displays.
                    final String numberOfLikes = postsViewHolder.likeCounter.getText().toString();
                    Intent intent = new Intent(context, PostsDetailsMain.class);
                    intent.putExtra("post_title", forumEntryItem.getPostTitle());
                    intent.putExtra("post_body", forumEntryItem.getPostContent());
                    intent.putExtra("user_img", forumEntryItem.getImage());
                    intent.putExtra("username", forumEntryItem.getName());
                    // parent_post "N/A" and clickable "t" are the same for every card in this
                    // list. user_img and image both carry the avatar key.
                    intent.putExtra("parent_post", "N/A");
                    intent.putExtra("image", forumEntryItem.getImage());
                    intent.putExtra("date", forumEntryItem.getDate());
                    // The comment count is passed as the boxed number taken from the entry, not as
                    // text.
                    intent.putExtra("comments", forumEntryItem.getComments());
                    intent.putExtra("post_id", forumEntryItem.getPostID());
                    intent.putExtra("clickable", "t");
                    intent.putExtra("total_likes", numberOfLikes);
                    // Sends the stored like flag for this post id, or "default" when "posts_likes"
                    // has no entry for it.
                    intent.putExtra("user_liked_post", forumLikesPrefs.getString(forumEntryItem.getPostID(), "default"));
                    intent.putExtra("post_user_id", forumEntryItem.getUserID());
                    context.startActivity(intent);
                }
            });

            // Opens the report dialog. Each open inflates a fresh layout, so checkbox state never
            // carries over, while reportReason has to be cleared by hand.
            postsViewHolder.reportButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A plain Dialog is used because the content is a custom layout with its own
                    // submit and close controls.
                    final Dialog dialog = new Dialog(context);
                    // Inflated with a null parent, because setContentView supplies the dialog
                    // window as the parent.
                    View reportPostOptionsView = LayoutInflater.from(context).inflate(R.layout.report_post_options_layout, null);
                    dialog.setContentView(reportPostOptionsView);

                    // Needed because reportReason is an adapter field shared by every row and by
                    // every earlier dialog; without it, the reasons from a previous report would
                    // be sent again.
                    reportReason = "";

                    // Checkbox ids map to stored reasons: violent_post to "Violento",
                    // inappropriate_for_children to "Inapropiado", illegal_content to "Contenido
                    // Ilegal", spam to "Spam", other_reason to "Otro".
                    final AppCompatCheckBox violentCheckbox = reportPostOptionsView.findViewById(R.id.violent_post);
                    final AppCompatCheckBox inappropiateForKidsCheckbox = reportPostOptionsView.findViewById(R.id.inappropriate_for_children);
                    final AppCompatCheckBox illegalContentCheckbox = reportPostOptionsView.findViewById(R.id.illegal_content);
                    final AppCompatCheckBox spamCheckbox = reportPostOptionsView.findViewById(R.id.spam);
                    final AppCompatCheckBox otherReasonCheckbox = reportPostOptionsView.findViewById(R.id.other_reason);
                    final LinearLayoutCompat submitButton = reportPostOptionsView.findViewById(R.id.submit_report_button);
                    final LinearLayoutCompat dismissButton = reportPostOptionsView.findViewById(R.id.close_report_dialog);
                    final CardView submitButtonCard = reportPostOptionsView.findViewById(R.id.submit_report_card);
                    final CardView dismissButtonCard = reportPostOptionsView.findViewById(R.id.close_report_card);
                    final AppCompatTextView reportThanksMessage = reportPostOptionsView.findViewById(R.id.report_thanks_message);
                    final LinearLayoutCompat checkBoxesLayout = reportPostOptionsView.findViewById(R.id.check_boxes_layout);

                    // All five checkbox listeners follow one pattern. Ticking a box appends its
                    // reason and turns the submit card blue. Unticking removes the reason and
                    // turns the card grey once no box is left ticked.
                    violentCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            if (isChecked) {
                                submitButtonCard.setCardBackgroundColor(context.getResources().getColor(R.color.blue_button));
                                // The first reason is stored bare and later ones with a leading
                                // comma, so ticking Violento and then Spam gives "Violento,Spam".
                                if (reportReason.equals("")) {
                                    reportReason = "Violento";
                                } else {
                                    reportReason += ",Violento";
                                }
                            } else {
                                // Removal covers both positions. replace drops ",Violento" when it
                                // is not first, and replaceFirst drops a leading "Violento" plus
                                // its comma. "Violento,Spam" is unchanged by the first call and
                                // becomes "Spam" in the second; "Spam,Violento" becomes "Spam" in
                                // the first.
                                try {
                                    reportReason = reportReason.replace(",Violento", "");
                                    reportReason = reportReason.replaceFirst("^Violento,?", "");
                                } catch (NullPointerException e) {
                                }
                                // Only the other four boxes are checked, since this one was just
                                // unticked. The card goes grey when none of them is ticked.
                                if (!inappropiateForKidsCheckbox.isChecked() &&
                                        !illegalContentCheckbox.isChecked() &&
                                        !spamCheckbox.isChecked() &&
                                        !otherReasonCheckbox.isChecked()) {
                                    submitButtonCard.setCardBackgroundColor(context.getResources().getColor(R.color.grey));
                                }
                            }
                        }
                    });

                    // Same pattern for the "Inapropiado" reason.
                    inappropiateForKidsCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            if (isChecked) {
                                submitButtonCard.setCardBackgroundColor(context.getResources().getColor(R.color.blue_button));
                                if (reportReason.equals("")) {
                                    reportReason = "Inapropiado";
                                } else {
                                    reportReason += ",Inapropiado";
                                }
                            } else {
                                try {
                                    // For example, "Violento,Inapropiado,Otro" becomes
                                    // "Violento,Otro" through the first call, and the anchored
                                    // second call then finds nothing.
                                    reportReason = reportReason.replace(",Inapropiado", "");
                                    reportReason = reportReason.replaceFirst("^Inapropiado,?", "");
                                } catch (NullPointerException e) {
                                }

                                if (!violentCheckbox.isChecked() &&
                                        !illegalContentCheckbox.isChecked() &&
                                        !spamCheckbox.isChecked() &&
                                        !otherReasonCheckbox.isChecked()) {
                                    submitButtonCard.setCardBackgroundColor(context.getResources().getColor(R.color.grey));
                                }
                            }
                        }
                    });

                    // Same pattern for "Contenido Ilegal". The reason keeps its space in the
                    // stored text, and the regex in replaceFirst treats the space literally.
                    illegalContentCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            if (isChecked) {
                                if (reportReason.equals("")) {
                                    reportReason = "Contenido Ilegal";
                                } else {
                                    reportReason += ",Contenido Ilegal";
                                }
                                submitButtonCard.setCardBackgroundColor(context.getResources().getColor(R.color.blue_button));
                            } else {
                                try {
                                    reportReason = reportReason.replace(",Contenido Ilegal", "");
                                    reportReason = reportReason.replaceFirst("^Contenido Ilegal,?", "");
                                } catch (NullPointerException e) {
                                }

                                if (!inappropiateForKidsCheckbox.isChecked() &&
                                        !violentCheckbox.isChecked() &&
                                        !spamCheckbox.isChecked() &&
                                        !otherReasonCheckbox.isChecked()) {
                                    submitButtonCard.setCardBackgroundColor(context.getResources().getColor(R.color.grey));
                                }
                            }
                        }
                    });

                    // Same pattern for "Spam".
                    spamCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            if (isChecked) {
                                if (reportReason.equals("")) {
                                    reportReason = "Spam";
                                } else {
                                    reportReason += ",Spam";
                                }
                                submitButtonCard.setCardBackgroundColor(context.getResources().getColor(R.color.blue_button));
                            } else {
                                try {
                                    reportReason = reportReason.replace(",Spam", "");
                                    reportReason = reportReason.replaceFirst("^Spam,?", "");
                                } catch (NullPointerException e) {
                                }

                                if (!inappropiateForKidsCheckbox.isChecked() &&
                                        !illegalContentCheckbox.isChecked() &&
                                        !violentCheckbox.isChecked() &&
                                        !otherReasonCheckbox.isChecked()) {
                                    submitButtonCard.setCardBackgroundColor(context.getResources().getColor(R.color.grey));
                                }
                            }
                        }
                    });

                    // Same pattern for "Otro".
                    otherReasonCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            if (isChecked) {
                                if (reportReason.equals("")) {
                                    reportReason = "Otro";
                                } else {
                                    reportReason += ",Otro";
                                }
                                submitButtonCard.setCardBackgroundColor(context.getResources().getColor(R.color.blue_button));
                            } else {
                                try {
                                    reportReason = reportReason.replace(",Otro", "");
                                    reportReason = reportReason.replaceFirst("^Otro,?", "");
                                } catch (NullPointerException e) {
                                }

                                if (!inappropiateForKidsCheckbox.isChecked() &&
                                        !illegalContentCheckbox.isChecked() &&
                                        !spamCheckbox.isChecked() &&
                                        !violentCheckbox.isChecked()) {
                                    submitButtonCard.setCardBackgroundColor(context.getResources().getColor(R.color.grey));
                                }
                            }
                        }
                    });

                    // The grey card is only a visual hint; this check is what stops a report from
                    // being sent with no reason ticked.
                    submitButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (inappropiateForKidsCheckbox.isChecked() ||
                                    illegalContentCheckbox.isChecked() ||
                                    spamCheckbox.isChecked() ||
                                    violentCheckbox.isChecked() ||
                                    otherReasonCheckbox.isChecked()) {

                                // Reports are keyed by post id, so a post has at most one report
                                // node. A second report merges into it, and its reportReason
                                // replaces the earlier one.
                                DatabaseReference forumReportsRef = FirebaseDatabase.getInstance().getReference().child("FORUM_REPORTS").child(forumEntryItem.getPostID());
                                HashMap<String, Object> postReportMap = new HashMap<>();
                                // The report records the post id and writes parentID and rootID as
                                // "N/A" for posts reported from this list.
                                postReportMap.put("ID", forumEntryItem.getPostID());
                                postReportMap.put("parentID", "N/A");
                                postReportMap.put("rootID", "N/A");
                                postReportMap.put("reportReason", reportReason);
                                // updateChildren merges these four keys into any existing node and
                                // is not awaited. The view switches to the thanks message at once,
                                // whether or not the write succeeds.
                                forumReportsRef.updateChildren(postReportMap);
                                checkBoxesLayout.setVisibility(View.GONE);
                                reportThanksMessage.setVisibility(View.VISIBLE);
                                dismissButtonCard.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                    // Closes the report dialog. reportReason keeps its last value until the next
                    // open clears it.
                    dismissButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });

                    // Same finishing-Activity guard as the bookmark dialog.
                    if (!((Activity) context).isFinishing()) {
                        dialog.show();
                    }
                }
            });

            //Acciones disponibles cuando el admin entra al fragment de reports
            postsViewHolder.adminDeletePostButton.setOnClickListener(new View.OnClickListener() {
                // Admin delete offers two choices. The positive button removes the post only, and
                // the negative one also adds a penalty to its author. Both remove the report, the
                // post, the author's CREATED_POSTS entry and the comments, lower TOTAL_POSTS, and
                // broadcast the outcome.
                @Override
                public void onClick(View view) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(context, R.style.AlertDialogCustom));
                    builder.setTitle(Html.fromHtml("<font color='#007dcc' >Eliminar post</font>"));
                    builder.setMessage(Html.fromHtml(" <font color='#000' >¿Eliminar y penalizar al usuario o solo eliminar el post?</font>"));
                    //Sólo eliminar post
                    builder.setPositiveButton("Solo eliminar", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            // Each removeValue here is a separate write that is not awaited. A
                            // later write still runs if an earlier one fails, and nothing is
                            // rolled back.
                            FirebaseDatabase.getInstance().getReference().child("FORUM_REPORTS")
                                    .child(forumEntryItem.getPostID())
                                    .removeValue();

                            DatabaseReference forumPostsRef = FirebaseDatabase.getInstance().getReference()
                                    .child("FORUM_POSTS")
                                    .child(forumEntryItem.getPostID());
                            forumPostsRef.removeValue();

                            // Removes only this post's key from the author's CREATED_POSTS list
                            // under U/<author id>/FORUM.
                            DatabaseReference postsTotalCounter = FirebaseDatabase.getInstance().getReference()
                                    .child("U")
                                    .child(forumEntryItem.getUserID())
                                    .child("FORUM")
                                    .child("CREATED_POSTS")
                                    .child(forumEntryItem.getPostID());
                            postsTotalCounter.removeValue();

                            //Buscamos los comentarios del post
                            final DatabaseReference commentsReference = FirebaseDatabase.getInstance().getReference()
                                    .child("FORUM_COMMENTS")
                                    .child(forumEntryItem.getPostID());

                            // Reads the post's comment list once. Each child must hold a commentID
                            // naming a FORUM_COMMENTS/<commentID> node, and those nodes are
                            // deleted one by one before the list itself is removed. When no list
                            // exists, nothing is deleted.
                            commentsReference.addListenerForSingleValueEvent(new ValueEventListener() {
                                @Override
                                public void onDataChange(@NonNull DataSnapshot snapshot) {
                                    if (snapshot.exists()) {
                                        //Eliminamos los comentarios uno a uno
                                        for (DataSnapshot eachComment : snapshot.getChildren()) {
                                            DatabaseReference commentToDeleteRef = FirebaseDatabase.getInstance().getReference().child("FORUM_COMMENTS")
                                                    .child(eachComment.child("commentID").getValue().toString());
                                            commentToDeleteRef.removeValue();
                                        }
                                        //Eliminamos la referencia de los comentarios del post
                                        commentsReference.removeValue();
                                    }
                                }

                                // A failed read is ignored, and the comments stay in the database.
                                @Override
                                public void onCancelled(@NonNull DatabaseError error) {

                                }
                            });

                            // Runs without waiting for the comment read, so the counter change and
                            // broadcasts below can happen before the comments are gone.
                            lowerTotalPosts();

                            //Notificamos que el reporte se ha resuelto y que se ha eliminado un post
                            Intent reportResolvedIntent = new Intent("report_resolved");
                            // Receivers get the post id under "id" so they can drop the resolved
                            // report. "post_deleted" carries no extras.
                            reportResolvedIntent.putExtra("id", forumEntryItem.getPostID());
                            localBroadcastManager.sendBroadcast(reportResolvedIntent);
                            localBroadcastManager.sendBroadcast(new Intent("post_deleted"));

                            // Closes the choice dialog once all writes are queued.
                            if (dialog != null) {
                                dialog.dismiss();
                                dialog.cancel();
                            }
                        }
                    });

                    //Además de eliminar el post penalizamos al usuario
                    builder.setNegativeButton("Eliminar y penalizar", new DialogInterface.OnClickListener() {
                        // Penalty path: addReport raises the author's REPORTS count, then the same
                        // clean-up as "Solo eliminar" follows in a different order.
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            //Si el usuario ya tenía un reporte añadido le sumamos 1
                            addReport(forumEntryItem.getUserID());

                            //Actualizamos la cantidad de posts totales restándole 1
                            lowerTotalPosts();

                            // The report, the post and the author's CREATED_POSTS key are removed,
                            // as in the other path.
                            DatabaseReference forumReportsRef = FirebaseDatabase.getInstance().getReference()
                                    .child("FORUM_REPORTS")
                                    .child(forumEntryItem.getPostID());
                            forumReportsRef.removeValue();

                            DatabaseReference forumPostsRef = FirebaseDatabase.getInstance().getReference()
                                    .child("FORUM_POSTS")
                                    .child(forumEntryItem.getPostID());
                            forumPostsRef.removeValue();

                            DatabaseReference postsTotalCounter = FirebaseDatabase.getInstance().getReference()
                                    .child("U")
                                    .child(forumEntryItem.getUserID())
                                    .child("FORUM")
                                    .child("CREATED_POSTS")
                                    .child(forumEntryItem.getPostID());
                            postsTotalCounter.removeValue();

                            //Si el post tiene comentarios
                            if (forumEntryItem.getComments() > 0) {
                                // Only reached when the entry's own comment count is above 0; at
                                // 0, FORUM_COMMENTS is not read at all.
                                final DatabaseReference commentsReference = FirebaseDatabase.getInstance().getReference().child("FORUM_COMMENTS")
                                        .child(forumEntryItem.getPostID());
                                commentsReference.addListenerForSingleValueEvent(new ValueEventListener() {
                                    @Override
                                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                                        if (snapshot.exists()) {
                                            //Recorremos todos los comentarios del post
                                            for (DataSnapshot eachComment : snapshot.getChildren()) {
                                                DatabaseReference commentToDeleteRef = FirebaseDatabase.getInstance().getReference().child("FORUM_COMMENTS")
                                                        .child(eachComment.child("commentID").getValue().toString());
                                                commentToDeleteRef.removeValue();
                                            }
                                            commentsReference.removeValue();
                                        }
                                    }

                                    @Override
                                    public void onCancelled(@NonNull DatabaseError error) {

                                    }
                                });
                            }
                            //Notificamos que el reporte se ha resuelto y que se ha eliminado un post
                            Intent reportResolvedIntent = new Intent("report_resolved");
                            // Same two broadcasts as the other delete path.
                            reportResolvedIntent.putExtra("id", forumEntryItem.getPostID());
                            localBroadcastManager.sendBroadcast(reportResolvedIntent);
                            Intent postDeletedIntent = new Intent("post_deleted");
                            localBroadcastManager.sendBroadcast(postDeletedIntent);

                            dialog.dismiss();
                            dialog.cancel();
                        }
                    });
                    if (!((Activity) context).isFinishing()) {
                        builder.show();
                    }
                }
            });

            //Sólo eliminar el reporte
            postsViewHolder.dismissReportButton.setOnClickListener(new View.OnClickListener() {
                // Treats the post as valid. Only FORUM_REPORTS/<postID> is deleted, so a later
                // report on this post starts a fresh node.
                @Override
                public void onClick(View view) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(context, R.style.AlertDialogCustom));
                    builder.setTitle(Html.fromHtml("<font color='#007dcc' >Post valido</font>"));
                    builder.setMessage(Html.fromHtml(" <font color='#000' >¿Estas seguro de que este post es valido?</font>"));
                    builder.setPositiveButton("Si", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            FirebaseDatabase.getInstance().getReference().child("FORUM_REPORTS")
                                    .child(forumEntryItem.getPostID())
                                    .removeValue();

                            // Only "report_resolved" is sent, because no post was removed.
                            Intent reportResolvedIntent = new Intent("report_resolved");
                            reportResolvedIntent.putExtra("id", forumEntryItem.getPostID());
                            localBroadcastManager.sendBroadcast(reportResolvedIntent);

                            dialog.dismiss();
                            dialog.cancel();
                        }
                    });
                    // Cancel closes the dialog and changes nothing.
                    builder.setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            dialog.cancel();
                        }
                    });
                    if (!((Activity) context).isFinishing()) {
                        builder.show();
                    }
                }
            });
        } else if (holder instanceof ADViewHolder) {
            // For ad rows, the "premium" flag in the "basic_info" preferences decides. An absent
            // flag reads as "f", which counts as not premium.
            ADViewHolder adViewHolder = (ADViewHolder) holder;
            if (adViewHolder.preferences.getString("premium", "f").equals("f")) {
                // A new request is made on every bind, in addition to the one made when the holder
                // was created.
                AdRequest adRequest = new AdRequest.Builder().build();
                adViewHolder.adView.loadAd(adRequest);
            } else {
                // For premium users the ad view is hidden, while the row itself stays in the list.
                adViewHolder.adView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Adds one penalty to U/<userID>/FORUM/REPORTS. Only the REPORTS child is written, so sibling
     * keys such as CREATED_POSTS are kept.
     */
    public static void addReport(String userID) {
        // Called from the penalty path with the post author's id, not the current user's.
        raiseCounter(FirebaseDatabase.getInstance().getReference().child("U").child(userID).child("FORUM").child("REPORTS"));
    }

    /**
     * Adds one to a stored count in one transaction; a missing count becomes 1. The stored value
     * must parse as an int, or parseInt throws inside the transaction; for example, a stored 2 is
     * written back as 3.
     */
    public static void raiseCounter(DatabaseReference counter) {
        // Firebase may run doTransaction more than once, retrying when the stored value changes in
        // the meantime. That is why the new value is derived only from currentData.
        counter.runTransaction(new Transaction.Handler() {
            @NonNull
            @Override
            public Transaction.Result doTransaction(@NonNull MutableData currentData) {
                if (currentData.getValue() != null) {
                    currentData.setValue(Integer.parseInt(currentData.getValue().toString()) + 1);
                } else {
                    currentData.setValue(1);
                }
                // Commits the value set above; this handler has no abort case.
                return Transaction.success(currentData);
            }

            // The outcome is not reported, so callers cannot tell whether the increment was
            // committed.
            @Override
            public void onComplete(DatabaseError error, boolean committed, DataSnapshot currentData) {

            }
        });
    }

    /** Lowers FORUM_POSTS/TOTAL_POSTS by one, for a deleted post. */
    public static void lowerTotalPosts() {
        // A path containing a slash reaches the nested child FORUM_POSTS then TOTAL_POSTS in one
        // call.
        FirebaseDatabase.getInstance().getReference()
                .child("FORUM_POSTS/TOTAL_POSTS")
                .runTransaction(new Transaction.Handler() {
                    @NonNull
                    @Override
                    public Transaction.Result doTransaction(@NonNull MutableData currentData) {
                        if (currentData.getValue() != null) {
                            // This is a transactional decrement of the shared
                            // counter, for example 120 becomes 119. TOTAL_POSTS
                            // lives under FORUM_POSTS next to the post ids, so
                            // code that walks the FORUM_POSTS children meets
                            // this key as well. When the node is absent, nothing
                            // is written.
                            int activePostAmount = Integer.parseInt(currentData.getValue().toString()) - 1;
                            currentData.setValue(activePostAmount);
                        }
                        // No floor is applied, so a stored 0 becomes -1.
                        return Transaction.success(currentData);
                    }

                    // As in raiseCounter, the result is dropped.
                    @Override
                    public void onComplete(DatabaseError error, boolean committed, DataSnapshot currentData) {

                    }
                });
    }

    /**
     * Inflates with the parent for layout params but without attaching, because RecyclerView
     * attaches the returned view itself.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_POST) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.forum_entry_item, parent, false);
            return new PostsViewHolder(view);
        } else if (viewType == VIEW_TYPE_AD) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ad_post_item, parent, false);
            return new ADViewHolder(view);
        } else {
            // Any type that is neither post nor ad, which here means VIEW_TYPE_LOADING, gets the
            // spinner layout.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.loading_posts, parent, false);
            return new LoadingViewHolder(view);
        }
    }

    //ViewHolder del layout de loading
    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        /**
         * Found in loading_posts; onBindViewHolder does not touch this holder after creation.
         */
        public ProgressBar progressBar;

        public LoadingViewHolder(View view) {
            super(view);
            progressBar = view.findViewById(R.id.progressBar);
        }
    }

    /**
     * Caches the post card's views once, so binding does not search the view tree for every row.
     */
    public class PostsViewHolder extends RecyclerView.ViewHolder {
        public AppCompatTextView postTitle;
        public AppCompatTextView commentCounter;
        public AppCompatTextView likeCounter;
        public AppCompatImageView likeButton;
        public AppCompatImageView dislikeButton;
        public AppCompatImageView profileImage;
        public AppCompatImageView savePostImage;
        public RelativeLayout savePostButton;
        public RelativeLayout mainLayout;
        public TextView userName;
        public TextView date;
        public RelativeLayout reportButton;
        public LinearLayoutCompat adminButtonsLayout;
        public LinearLayoutCompat dismissReportButton;
        public LinearLayoutCompat adminDeletePostButton;
        public AppCompatTextView reportReasonTV;
        public RelativeLayout reportReasonLayout;
        public AppCompatImageView pinImage;

        /**
         * Each field is looked up by an id in forum_entry_item. The bind code uses these fields
         * without null checks, so the layout must contain each id it uses.
         */
        public PostsViewHolder(@NonNull View itemView) {
            super(itemView);
            postTitle = itemView.findViewById(R.id.post_title);
            commentCounter = itemView.findViewById(R.id.post_comments_title);
            likeCounter = itemView.findViewById(R.id.like_counter);
            likeButton = itemView.findViewById(R.id.like_button);
            dislikeButton = itemView.findViewById(R.id.dislike_button);
            profileImage = itemView.findViewById(R.id.profile_image);
            savePostImage = itemView.findViewById(R.id.bookmark_icon);
            savePostButton = itemView.findViewById(R.id.save_post_button);
            mainLayout = itemView.findViewById(R.id.main_layout);
            userName = itemView.findViewById(R.id.user_name);
            date = itemView.findViewById(R.id.post_date);
            reportButton = itemView.findViewById(R.id.report_layout);
            adminButtonsLayout = itemView.findViewById(R.id.admin_buttons_layout);
            dismissReportButton = itemView.findViewById(R.id.dismiss_report_button);
            adminDeletePostButton = itemView.findViewById(R.id.delete_post_button);
            reportReasonTV = itemView.findViewById(R.id.report_reason);
            reportReasonLayout = itemView.findViewById(R.id.report_reason_layout);
            pinImage = itemView.findViewById(R.id.push_pin);
        }
    }

    /**
     * An inner, non-static class, so its field initializer can reach the adapter's context.
     */
    public class ADViewHolder extends RecyclerView.ViewHolder {
        /**
         * Runs before the constructor body, reading the same preference file that onBindViewHolder
         * checks for the premium flag.
         */
        public SharedPreferences preferences = context.getSharedPreferences("basic_info", Context.MODE_PRIVATE);
        public AdView adView;
        public LinearLayoutCompat linearLayoutCompat;

        public ADViewHolder(View view) {
            super(view);
            adView = view.findViewById(R.id.adView);
            // An ad is requested as soon as the holder is created, before the premium check made
            // on bind.
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
            linearLayoutCompat = view.findViewById(R.id.main_layout);
        }
    }

    @Override
    public int getItemCount() {
        // Counts every slot, including ad entries and a null loading slot, since each one takes a
        // row.
        return list.size();
    }

    //Quitamos la vista de su padre si lo tiene
    public void removeParentsChildView(View v) {
        // Detaches v from its current parent so it can be added somewhere else; adding a view that
        // already has a parent throws. A null view, or one with no parent, is left alone.
        if (v != null) {
            ViewGroup parent = (ViewGroup) v.getParent();
            if (parent != null) {
                parent.removeView(v);
            }
        }
    }
}
