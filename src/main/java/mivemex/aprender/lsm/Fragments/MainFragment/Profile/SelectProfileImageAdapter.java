/*
 * Shows a grid or list of selectable profile pictures and reports which one the user taps.
 * RecyclerView calls onCreateViewHolder to inflate each row and fetch the shared
 * LocalBroadcastManager. It then calls onBindViewHolder to map the item's name string to a bundled
 * drawable, draw it with Glide, and attach a click listener. A tap sends a local broadcast with
 * action "image_selected" carrying the item's name, so whoever registered for that action learns
 * the choice without holding a reference to this adapter.
 */
package mivemex.aprender.lsm.Fragments.MainFragment.Profile;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import mivemex.aprender.lsm.R;

import java.util.List;

/**
 * Uses a single view type, so every holder this adapter creates is a
 * CustomProfileImageAdapterView, and the cast in onBindViewHolder relies on that.
 */
public class SelectProfileImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used both for Glide requests and for resolving drawables; Glide.with ties each image load to
     * this context's lifecycle.
     */
    public Context context;
    /**
     * Kept by reference exactly as passed in, so index positions here are the adapter positions,
     * and any later change to the list is only seen once RecyclerView rebinds or recounts.
     */
    public List<SelectProfileImageItem> items;

    /**
     * Stays null until the first onCreateViewHolder call; click listeners read it, which works
     * because a click can only reach a view whose holder was already created.
     */
    public LocalBroadcastManager broadcastManager;

    /**
     * Does not touch broadcastManager; it is filled lazily when RecyclerView first asks for a view
     * holder.
     */
    public SelectProfileImageAdapter(Context context, List<SelectProfileImageItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the inflated root get layout params from the
        // RecyclerView, while leaving RecyclerView to attach the view itself as it requires.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_profile_image_sheet, parent, false);
        // LocalBroadcastManager.getInstance returns one process-wide instance, so reassigning the
        // field on every holder creation keeps the same object and is harmless.
        broadcastManager = LocalBroadcastManager.getInstance(context);
        return new CustomProfileImageAdapterView(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Safe only while onCreateViewHolder returns nothing but this holder type; adding a second
        // view type would need a getItemViewType check here.
        CustomProfileImageAdapterView holderItem = (CustomProfileImageAdapterView) holder;
        // Captured for the click listener below, so each tap reports the item bound at this moment
        // rather than whatever position the view later shows.
        SelectProfileImageItem item = items.get(position);

        // A Java switch on a null String throws NullPointerException, so every item needs a
        // non-null name. A name matching no case loads nothing, and a recycled ImageView then
        // keeps the picture from its previous binding.
        switch (item.getName()) {
            case "profile_1":
                // The pattern for every case: for example, name "profile_7" resolves
                // R.drawable.profile_7 via ContextCompat and hands the Drawable to Glide, which
                // sets it on this holder's ImageView.
                Glide.with(context).load(ContextCompat.getDrawable(context, R.drawable.profile_1)).into(holderItem.profileImage);
                break;
            case "profile_2":
                Glide.with(context).load(ContextCompat.getDrawable(context, R.drawable.profile_2)).into(holderItem.profileImage);
                break;
            case "profile_3":
                Glide.with(context).load(ContextCompat.getDrawable(context, R.drawable.profile_3)).into(holderItem.profileImage);
                break;
            case "profile_4":
                Glide.with(context).load(ContextCompat.getDrawable(context, R.drawable.profile_4)).into(holderItem.profileImage);
                break;
            case "profile_5":
                Glide.with(context).load(ContextCompat.getDrawable(context, R.drawable.profile_5)).into(holderItem.profileImage);
                break;
            case "profile_6":
                Glide.with(context).load(ContextCompat.getDrawable(context, R.drawable.profile_6)).into(holderItem.profileImage);
                break;
            case "profile_7":
                Glide.with(context).load(ContextCompat.getDrawable(context, R.drawable.profile_7)).into(holderItem.profileImage);
                break;
            case "profile_8":
                Glide.with(context).load(ContextCompat.getDrawable(context, R.drawable.profile_8)).into(holderItem.profileImage);
                break;
            case "profile_9":
                Glide.with(context).load(ContextCompat.getDrawable(context, R.drawable.profile_9)).into(holderItem.profileImage);
                break;
            case "profile_10":
                Glide.with(context).load(ContextCompat.getDrawable(context, R.drawable.profile_10)).into(holderItem.profileImage);
                break;
            case "profile_11":
                Glide.with(context).load(ContextCompat.getDrawable(context, R.drawable.profile_11)).into(holderItem.profileImage);
                break;
            case "profile_12":
                Glide.with(context).load(ContextCompat.getDrawable(context, R.drawable.profile_12)).into(holderItem.profileImage);
                break;
            case "profile_13":
                Glide.with(context).load(ContextCompat.getDrawable(context, R.drawable.profile_13)).into(holderItem.profileImage);
                break;
            case "profile_14":
                Glide.with(context).load(ContextCompat.getDrawable(context, R.drawable.profile_14)).into(holderItem.profileImage);
                break;
            case "profile_15":
                Glide.with(context).load(ContextCompat.getDrawable(context, R.drawable.profile_15)).into(holderItem.profileImage);
                break;
            case "profile_16":
                Glide.with(context).load(ContextCompat.getDrawable(context, R.drawable.profile_16)).into(holderItem.profileImage);
                break;
            case "profile_17":
                Glide.with(context).load(ContextCompat.getDrawable(context, R.drawable.profile_17)).into(holderItem.profileImage);
                break;
            case "profile_18":
                Glide.with(context).load(ContextCompat.getDrawable(context, R.drawable.profile_18)).into(holderItem.profileImage);
                break;
            case "profile_19":
                Glide.with(context).load(ContextCompat.getDrawable(context, R.drawable.profile_19)).into(holderItem.profileImage);
                break;
            case "profile_20":
                Glide.with(context).load(ContextCompat.getDrawable(context, R.drawable.profile_20)).into(holderItem.profileImage);
                break;
            case "profile_21":
                Glide.with(context).load(ContextCompat.getDrawable(context, R.drawable.profile_21)).into(holderItem.profileImage);
                break;
            case "profile_22":
                Glide.with(context).load(ContextCompat.getDrawable(context, R.drawable.profile_22)).into(holderItem.profileImage);
                break;
            case "profile_23":
                Glide.with(context).load(ContextCompat.getDrawable(context, R.drawable.profile_23)).into(holderItem.profileImage);
                break;
            case "profile_24":
                Glide.with(context).load(ContextCompat.getDrawable(context, R.drawable.profile_24)).into(holderItem.profileImage);
                break;
            case "profile_25":
                Glide.with(context).load(ContextCompat.getDrawable(context, R.drawable.profile_25)).into(holderItem.profileImage);
                break;
            case "profile_26":
                Glide.with(context).load(ContextCompat.getDrawable(context, R.drawable.profile_26)).into(holderItem.profileImage);
                break;
            case "profile_27":
                Glide.with(context).load(ContextCompat.getDrawable(context, R.drawable.profile_27)).into(holderItem.profileImage);
                break;
            // profile_28 and profile_40 show each other's drawable
            case "profile_28":
                // Only the displayed picture changes here; the broadcast below still sends the
                // item's own name, "profile_28", not the name of the drawable shown.
                Glide.with(context).load(ContextCompat.getDrawable(context, R.drawable.profile_40)).into(holderItem.profileImage);
                break;
            case "profile_29":
                Glide.with(context).load(ContextCompat.getDrawable(context, R.drawable.profile_29)).into(holderItem.profileImage);
                break;
            case "profile_30":
                Glide.with(context).load(ContextCompat.getDrawable(context, R.drawable.profile_30)).into(holderItem.profileImage);
                break;
            case "profile_31":
                Glide.with(context).load(ContextCompat.getDrawable(context, R.drawable.profile_31)).into(holderItem.profileImage);
                break;
            case "profile_32":
                Glide.with(context).load(ContextCompat.getDrawable(context, R.drawable.profile_32)).into(holderItem.profileImage);
                break;
            case "profile_33":
                Glide.with(context).load(ContextCompat.getDrawable(context, R.drawable.profile_33)).into(holderItem.profileImage);
                break;
            case "profile_34":
                Glide.with(context).load(ContextCompat.getDrawable(context, R.drawable.profile_34)).into(holderItem.profileImage);
                break;
            case "profile_35":
                Glide.with(context).load(ContextCompat.getDrawable(context, R.drawable.profile_35)).into(holderItem.profileImage);
                break;
            case "profile_36":
                Glide.with(context).load(ContextCompat.getDrawable(context, R.drawable.profile_36)).into(holderItem.profileImage);
                break;
            case "profile_37":
                Glide.with(context).load(ContextCompat.getDrawable(context, R.drawable.profile_37)).into(holderItem.profileImage);
                break;
            case "profile_38":
                Glide.with(context).load(ContextCompat.getDrawable(context, R.drawable.profile_38)).into(holderItem.profileImage);
                break;
            case "profile_39":
                Glide.with(context).load(ContextCompat.getDrawable(context, R.drawable.profile_39)).into(holderItem.profileImage);
                break;
            case "profile_40":
                // As with profile_28, a tap on this entry broadcasts "profile_40" while the view
                // shows the profile_28 drawable.
                Glide.with(context).load(ContextCompat.getDrawable(context, R.drawable.profile_28)).into(holderItem.profileImage);
                break;
            case "profile_41":
                Glide.with(context).load(ContextCompat.getDrawable(context, R.drawable.profile_41)).into(holderItem.profileImage);
                break;
            case "profile_42":
                Glide.with(context).load(ContextCompat.getDrawable(context, R.drawable.profile_42)).into(holderItem.profileImage);
                break;
            case "profile_43":
                Glide.with(context).load(ContextCompat.getDrawable(context, R.drawable.profile_43)).into(holderItem.profileImage);
                break;
            case "profile_44":
                Glide.with(context).load(ContextCompat.getDrawable(context, R.drawable.profile_44)).into(holderItem.profileImage);
                break;
            case "profile_45":
                Glide.with(context).load(ContextCompat.getDrawable(context, R.drawable.profile_45)).into(holderItem.profileImage);
                break;
            case "profile_46":
                Glide.with(context).load(ContextCompat.getDrawable(context, R.drawable.profile_46)).into(holderItem.profileImage);
                break;
            case "profile_47":
                Glide.with(context).load(ContextCompat.getDrawable(context, R.drawable.profile_47)).into(holderItem.profileImage);
                break;
            case "profile_48":
                Glide.with(context).load(ContextCompat.getDrawable(context, R.drawable.profile_48)).into(holderItem.profileImage);
                break;
            case "profile_49":
                Glide.with(context).load(ContextCompat.getDrawable(context, R.drawable.profile_49)).into(holderItem.profileImage);
                break;
            case "profile_50":
                Glide.with(context).load(ContextCompat.getDrawable(context, R.drawable.profile_50)).into(holderItem.profileImage);
                break;
        }

        // Set on every bind, replacing the listener left by the view's previous item, so a
        // recycled view never reports a stale selection.
        holderItem.profileImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The action string and the "profile_image" extra key form the contract with
                // receivers; a receiver must register with LocalBroadcastManager for exactly
                // "image_selected" and read that key.
                Intent intent = new Intent("image_selected");
                intent.putExtra("profile_image", item.getName());
                // sendBroadcast returns whether any receiver matched, and that result is ignored
                // here, so a tap while no receiver is registered has no visible effect.
                broadcastManager.sendBroadcast(intent);
            }
        });
    }

    /**
     * RecyclerView binds positions 0 to size minus one from this count; an empty list shows no
     * rows and never creates a holder, leaving broadcastManager null.
     */
    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Being an inner, non-static class, each holder keeps a reference to the enclosing adapter,
     * though it only stores its image view.
     */
    public class CustomProfileImageAdapterView extends RecyclerView.ViewHolder {

        public ImageView profileImage;

        public CustomProfileImageAdapterView(View itemView) {
            super(itemView);

            // Looked up once per holder and reused across rebinds; if the inflated layout lacked
            // this id the field would be null and onBindViewHolder would fail on its first Glide
            // call.
            profileImage = itemView.findViewById(R.id.profile_image);
        }
    }
}
