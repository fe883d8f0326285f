/*
 * Shows a list of glossary entries as colored cards in a RecyclerView and, when a card is tapped,
 * opens a dialog with the entry's animated image (loaded by Glide from its URL), its title, an
 * optional description and an icon. The icons flag and category pick the dialog: icons with any
 * category but 2 give a full-screen bottom sheet, and anything else gives a plain Dialog. The
 * dialog's prev and next areas move the shared currentPosition field around the list, wrapping at
 * both ends, and refill the same views. The Glide failure callbacks read that field when their
 * single retry runs. Descriptions come from getWordDesc, which matches the name as is and returns
 * none when unknown; icons come from getIcon, which matches it upper-cased and falls back to a
 * default drawable. An ad is requested in the dialog unless the stored premium flag holds
 * something other than f.
 */
package mivemex.aprender.lsm.Fragments.MainFragment.GlossaryAndDictionary.Glossary;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.gms.ads.AdRequest;
import com.rey.material.app.BottomSheetDialog;

import java.util.ArrayList;

import mivemex.aprender.lsm.R;

/**
 * Each row shows one GlossaryItem's name on a card colored from the item's color string,
 * optionally with an icon. The whole card opens the sign dialog for that row.
 */
public class GlossaryAdapter extends RecyclerView.Adapter<GlossaryAdapter.ViewHolder> {


    /**
     * Used for every Glide request, both dialogs, the string and drawable lookups and the
     * SharedPreferences read. Showing a Dialog needs a context tied to a window, such as an
     * Activity.
     */
    private Context context;
    /**
     * Held by reference as passed in, not copied. Rows, the dialog and its prev/next wrap-around
     * all index into it, so its size bounds currentPosition.
     */
    private ArrayList<GlossaryItem> list;
    /**
     * Unboxed in onBindViewHolder and showGifDialog, so a null value throws NullPointerException.
     * True shows row icons and, unless category is 2, picks the full-screen dialog.
     */
    private Boolean icons;
    /**
     * Chooses the row text size: 1 and 11 give 18, 9 gives 12, 17 gives 13, and any other value
     * keeps the layout's size. A value of 2 forces the plain dialog even when icons is on.
     */
    private int category;

    /**
     * Stores the four arguments without checks; nothing is bound until the RecyclerView asks for
     * views.
     */
    public GlossaryAdapter(Context context, ArrayList<GlossaryItem> list,Boolean icons,int category) {
        this.context = context;
        this.list = list;
        this.icons = icons;
        this.category = category;
    }

    @NonNull
    @Override
    public GlossaryAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself. Passing
        // parent still lets the row's layout params be resolved against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.glossary_item,parent,false);
        return new GlossaryAdapter.ViewHolder(view);
    }

    /**
     * Index of the item the open dialog shows. showGifDialog sets it, and the prev/next handlers
     * and retry runnables read and move it. There is one value per adapter, shared by whichever
     * dialog was opened last.
     */
    private int currentPosition;
    @Override
    public void onBindViewHolder(@NonNull GlossaryAdapter.ViewHolder holder, int position) {

        // Every bound row reads its item by position. The name is also the key that getWordDesc,
        // getIcon and the height checks use later.
        holder.name.setText(list.get(position).getName());
        // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
        // IllegalArgumentException on text it cannot parse, so each item's color string must be in
        // such a form.
        holder.layout.setBackgroundColor(Color.parseColor(list.get(position).getColor()));

        // With icons on, the item's image is a drawable resource id; without, the image view is
        // left as inflated and the name is centered instead.
        if(icons){
            holder.image.setImageResource(list.get(position).getImage());
        }else{
            // The centering rule is added to the name's existing params and never removed. Since
            // icons is fixed for the adapter, every recycled row takes this same branch, so rows
            // never mix centered and uncentered names.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.name.getLayoutParams();
            params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
            holder.name.setLayoutParams(params);
        }

        // setTextSize(float) takes scaled pixels (sp). The four checks are separate ifs, but only
        // one category value can match, so at most one size is applied per bind.
        if(category==1){ holder.name.setTextSize(18f);}
        if(category==11){ holder.name.setTextSize(18f);}
        if(category==9){ holder.name.setTextSize(12f);}
        if(category==17){ holder.name.setTextSize(13f);}


        // A fresh listener is set on every bind, replacing the previous one, so a recycled row
        // always opens the dialog for the position it was last bound to.
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showGifDialog(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // Read live from the list, so the row count follows the list's current size.
        return list.size();
    }

    /**
     * Looks the three views up once when the row is created, so each bind reuses them without
     * another findViewById.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView name;
        private ImageView image;
        private View layout;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.item_name);
            image = itemView.findViewById(R.id.item_image);
            // The tap target and the view whose background carries the item color.
            layout = itemView.findViewById(R.id.glossary_item_layout);
        }
    }



    /**
     * Opens a dialog for the tapped row. Both branches fill title, description, icon and animated
     * image for currentPosition, then attach prev/next handlers that move currentPosition with
     * wrap-around and refill the same views. Only the full-screen branch also reloads the icon on
     * each move.
     */
    private void showGifDialog(final int position) {

        // Set before anything else, since the loads below and every handler built here read
        // currentPosition rather than position.
        currentPosition = position;

        // icons true with any category but 2 gets the full-screen bottom sheet; icons false, or
        // category 2, falls through to the plain Dialog.
        if(icons && category!=2) {

            // Bottom sheet from the rey material library: it closes on an outside touch, fills the
            // screen height and animates in over 500 ms.
            final BottomSheetDialog dialog = new BottomSheetDialog(context);
            dialog.setContentView(R.layout.adapter_dictionary_gif_full_screen);
            dialog.canceledOnTouchOutside(true);
            dialog.heightParam(ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.inDuration(500);

            // Every view comes from the dialog's own layout. findViewById returns null for an id
            // the layout lacks, and the first use of that view then throws.
            final ImageView gif = dialog.findViewById(R.id.gif);
            final ImageView wordImage = dialog.findViewById(R.id.word_image);
            final TextView gifTittle = dialog.findViewById(R.id.tittle);
            final TextView descText = dialog.findViewById(R.id.desc);
            final RelativeLayout prevLayout = dialog.findViewById(R.id.prev_layout);
            final RelativeLayout nextLayout = dialog.findViewById(R.id.next_layout);
            final RelativeLayout layout = dialog.findViewById(R.id.back_layout);
            final RelativeLayout adPlaceHolder = dialog.findViewById(R.id.ad_placeholder);

            final CardView prev = dialog.findViewById(R.id.prev);
            final CardView next = dialog.findViewById(R.id.next);
            final CardView back = dialog.findViewById(R.id.back);

            // Back stays hidden in this dialog; only prev and next navigate.
            prev.setVisibility(View.VISIBLE);
            next.setVisibility(View.VISIBLE);
            back.setVisibility(View.GONE);

            // getWordDesc returns the literal none for names it does not know, and that text is
            // the signal to hide the description rather than display it.
            if(getWordDesc(list.get(position).getName()).equals("none"))
            {
                descText.setVisibility(View.GONE);
            }
            else
            {
                descText.setText(getWordDesc(list.get(position).getName()));
            }

            // getIcon matches upper-case names only, hence the toUpperCase here. A name with no
            // case gets the ic_uva drawable, so the view is never left empty.
            Glide.with(context).load(getIcon(list.get(position).getName().toUpperCase())).into(wordImage);

            // A missing premium key reads as f, so users without the flag count as not premium and
            // get the ad; any other stored value hides it.
            SharedPreferences sp3 = context.getSharedPreferences("basic_info",Context.MODE_PRIVATE);
            String premium = sp3.getString("premium", "f");

            //anuncio-----
            com.google.android.gms.ads.AdView mAdView = dialog.findViewById(R.id.adView);
            if(premium.equals("f")) {

                // A default request built with no extra settings, loaded into the AdView from the
                // dialog layout.
                AdRequest.Builder builder = new AdRequest.Builder();
                AdRequest request = builder.build();
                mAdView.loadAd(request);
            }
            else {

                // Both the placeholder and the ad view are hidden so the space they take
                // collapses.
                adPlaceHolder.setVisibility(View.GONE);
                if (mAdView != null) {
                    mAdView.setVisibility(View.GONE);
                }
            }


            int goodHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 220,context.getResources().getDisplayMetrics());
            // applyDimension converts dp to pixels by multiplying by the display density, and the
            // cast truncates. At density 2.0 the 100 dp height becomes 200 px and the 160 dp
            // height 320 px; at 1.5 they are 150 and 240.
            int beeHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100,context.getResources().getDisplayMetrics());
            int waterMelonHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 160,context.getResources().getDisplayMetrics());

            // Only these four names get a fixed height when the dialog opens, and other items keep
            // the height from the layout. Names are compared in upper case, as the dictionary does.
            if(list.get(position).getName().toUpperCase().equals("ABEJA")){
                ViewGroup.LayoutParams params = (ViewGroup.LayoutParams) gif.getLayoutParams();
                params.height = beeHeight;
                gif.requestLayout();
            }else if(list.get(position).getName().toUpperCase().equals("SANDÍA")){
                ViewGroup.LayoutParams params = (ViewGroup.LayoutParams) gif.getLayoutParams();
                params.height = waterMelonHeight;
                gif.requestLayout();
            }else if(list.get(position).getName().equals("LL")){
                ViewGroup.LayoutParams params = (ViewGroup.LayoutParams) gif.getLayoutParams();
                params.height = waterMelonHeight;
                gif.requestLayout();
            }else if(list.get(position).getName().toUpperCase().equals("TAMARINDO")){
                ViewGroup.LayoutParams params = (ViewGroup.LayoutParams) gif.getLayoutParams();
                params.height = waterMelonHeight;
                gif.requestLayout();
            }

            // The spinner is shown before the request and hidden by either listener callback, so
            // it covers the time until Glide succeeds or gives up.
            final ProgressBar imageLoadProgress = dialog.findViewById(R.id.image_load_progress);
            imageLoadProgress.setVisibility(View.VISIBLE);
            // The URL is read through currentPosition, which equals position at this point. The
            // 30000 ms timeout bounds each network attempt.
            RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(list.get(currentPosition).getUrl()).timeout(30000);

            // Both callbacks return false, which lets Glide go on to deliver the result or the
            // error to the gif view as usual. The listener only manages the spinner and the retry.
            requestBuilder.listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

                    // The spinner is hidden before the retry and not shown again, so the second
                    // attempt runs without it.
                    imageLoadProgress.setVisibility(View.GONE);
                    // retry the load once, without a listener
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            // currentPosition is read when the runnable runs, not when the load
                            // failed, so if the user has already moved on it loads the newer
                            // item's URL. Posting defers this request until the failed request's
                            // callback has returned, instead of starting it on the same view from
                            // inside that callback.
                            Glide.with(context).load(list.get(currentPosition).getUrl()).timeout(30000).into(gif);
                        }
                    });
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    imageLoadProgress.setVisibility(View.GONE);
                    return false;
                }
            });

            // Calling into on the gif view starts the request. Glide cancels any earlier request
            // aimed at the same view, so rapid prev/next clicks leave only the latest load
            // running.
            requestBuilder.into(gif);

            // The title follows currentPosition, as every later refresh does.
            gifTittle.setText(list.get(currentPosition).getName());

            // Steps back one item, wrapping from the first to the last: with 5 items, 0 becomes -1
            // and then 4. The list is never empty here, because the dialog was opened from a bound
            // row.
            prevLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    currentPosition = currentPosition - 1;
                    if (currentPosition == -1) {
                        currentPosition = list.size() - 1;
                    }

                    if(getWordDesc(list.get(currentPosition).getName()).equals("none"))
                    {
                        descText.setVisibility(View.GONE);
                    }
                    else
                    {
                        // Made visible again because a previous item without a description may
                        // have hidden it.
                        descText.setVisibility(View.VISIBLE);
                        descText.setText(getWordDesc(list.get(currentPosition).getName()));
                    }

                    // In this dialog the icon is refreshed on each move, using the same
                    // upper-cased lookup as the first display.
                    Glide.with(context).load(getIcon(list.get(currentPosition).getName().toUpperCase())).into(wordImage);

                    if(list.get(currentPosition).getName().toUpperCase().equals("ABEJA")){

                        ViewGroup.LayoutParams params = (ViewGroup.LayoutParams) gif.getLayoutParams();
                        params.height = beeHeight;
                        gif.requestLayout();
                    }else if(list.get(currentPosition).getName().toUpperCase().equals("SANDÍA")){
                        ViewGroup.LayoutParams params = (ViewGroup.LayoutParams) gif.getLayoutParams();
                        params.height = waterMelonHeight;
                        gif.requestLayout();
                    }else if(list.get(currentPosition).getName().equals("LL")){
                        ViewGroup.LayoutParams params = (ViewGroup.LayoutParams) gif.getLayoutParams();
                        params.height = waterMelonHeight;
                        gif.requestLayout();
                    }else if(list.get(currentPosition).getName().toUpperCase().equals("TAMARINDO")){
                        ViewGroup.LayoutParams params = (ViewGroup.LayoutParams) gif.getLayoutParams();
                        params.height = waterMelonHeight;
                        gif.requestLayout();
                    }else{
                        ViewGroup.LayoutParams params = (ViewGroup.LayoutParams) gif.getLayoutParams();
                        int width = gif.getLayoutParams().width;
                        params.height = width;
                        gif.requestLayout();
                    }

                    // Looked up again inside the handler; it shadows the outer variable but finds
                    // the same progress bar.
                    final ProgressBar imageLoadProgress = dialog.findViewById(R.id.image_load_progress);
                    imageLoadProgress.setVisibility(View.VISIBLE);
                    // A fresh builder with its own listener is made per click, so each load gets
                    // its own spinner handling and retry.
                    RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(list.get(currentPosition).getUrl()).timeout(30000);

                    requestBuilder.listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

                            imageLoadProgress.setVisibility(View.GONE);
                            // Same single posted retry as the first load, again reading
                            // currentPosition only when it runs.
                            new Handler().post(new Runnable() {
                                @Override
                                public void run() {
                                    Glide.with(context).load(list.get(currentPosition).getUrl()).timeout(30000).into(gif);
                                }
                            });

                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            imageLoadProgress.setVisibility(View.GONE);
                            return false;
                        }
                    });
                    requestBuilder.into(gif);
                    gifTittle.setText(list.get(currentPosition).getName());
                }
            });

            // Steps forward, wrapping from the last item to the first: with 5 items, 4 becomes 5
            // and then 0.
            nextLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    currentPosition = currentPosition + 1;
                    if (currentPosition == list.size()) {
                        currentPosition = 0;
                    }

                    if(getWordDesc(list.get(currentPosition).getName()).equals("none"))
                    {
                        descText.setVisibility(View.GONE);
                    }
                    else
                    {
                        descText.setVisibility(View.VISIBLE);
                        descText.setText(getWordDesc(list.get(currentPosition).getName()));
                    }

                    Glide.with(context).load(getIcon(list.get(currentPosition).getName().toUpperCase())).into(wordImage);

                    if(list.get(currentPosition).getName().toUpperCase().equals("ABEJA")){

                        ViewGroup.LayoutParams params = (ViewGroup.LayoutParams) gif.getLayoutParams();
                        params.height = beeHeight;
                        gif.requestLayout();
                    }else if(list.get(currentPosition).getName().toUpperCase().equals("SANDÍA")){
                        ViewGroup.LayoutParams params = (ViewGroup.LayoutParams) gif.getLayoutParams();
                        params.height = waterMelonHeight;
                        gif.requestLayout();
                    }else if(list.get(currentPosition).getName().equals("LL")){
                        ViewGroup.LayoutParams params = (ViewGroup.LayoutParams) gif.getLayoutParams();
                        params.height = waterMelonHeight;
                        gif.requestLayout();
                    }else if(list.get(currentPosition).getName().toUpperCase().equals("TAMARINDO")){
                        ViewGroup.LayoutParams params = (ViewGroup.LayoutParams) gif.getLayoutParams();
                        params.height = waterMelonHeight;
                        gif.requestLayout();
                    }else{
                        ViewGroup.LayoutParams params = (ViewGroup.LayoutParams) gif.getLayoutParams();
                        int width = gif.getLayoutParams().width;
                        params.height = width;
                        gif.requestLayout();
                    }

                    final ProgressBar imageLoadProgress = dialog.findViewById(R.id.image_load_progress);
                    imageLoadProgress.setVisibility(View.VISIBLE);
                    RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(list.get(currentPosition).getUrl()).timeout(30000);

                    requestBuilder.listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

                            imageLoadProgress.setVisibility(View.GONE);
                            new Handler().post(new Runnable() {
                                @Override
                                public void run() {
                                    Glide.with(context).load(list.get(currentPosition).getUrl()).timeout(30000).into(gif);
                                }
                            });

                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                            imageLoadProgress.setVisibility(View.GONE);
                            return false;
                        }
                    });
                    requestBuilder.into(gif);
                    gifTittle.setText(list.get(currentPosition).getName());
                }
            });

            // show is called only after every view and handler is set up, so the dialog opens with
            // the title filled and the loads already under way.
            dialog.show();
        }
        else {

            // Plain centered dialog with its own layout. Unlike the bottom sheet branch, its
            // handlers do not reload the icon when moving.
            final Dialog dialog = new Dialog(context);
            dialog.setContentView(R.layout.adapter_dictionary_gif);
            dialog.setCanceledOnTouchOutside(true);

            final ImageView gif = dialog.findViewById(R.id.gif);
            final ImageView wordImage = dialog.findViewById(R.id.word_image);
            final TextView gifTittle = dialog.findViewById(R.id.tittle);
            final TextView descText = dialog.findViewById(R.id.desc);
            final RelativeLayout prevLayout = dialog.findViewById(R.id.prev_layout);
            final RelativeLayout nextLayout = dialog.findViewById(R.id.next_layout);
            final RelativeLayout adPlaceHolder = dialog.findViewById(R.id.ad_placeholder);

            final CardView prev = dialog.findViewById(R.id.prev);
            final CardView next = dialog.findViewById(R.id.next);
            final CardView back = dialog.findViewById(R.id.back);

            prev.setVisibility(View.VISIBLE);
            next.setVisibility(View.VISIBLE);
            back.setVisibility(View.GONE);
            wordImage.setVisibility(View.GONE);

            // currentPosition was just set to position, so reads through either index here refer
            // to the same item.
            if (getWordDesc(list.get(currentPosition).getName()).equals("none")) {
                descText.setVisibility(View.GONE);
            } else {
                descText.setText(getWordDesc(list.get(currentPosition).getName()));
            }

            // checkIfWordHasIcon is true only for the names it lists; for any other name the icon
            // view stays gone.
            if (!checkIfWordHasIcon(list.get(position).getName().toUpperCase())) {
                wordImage.setVisibility(View.GONE);
            }

            Glide.with(context).load(getIcon(list.get(currentPosition).getName().toUpperCase())).into(wordImage);

            // Same premium check as the bottom sheet branch: a missing key counts as f and gets
            // the ad.
            SharedPreferences sp3 = context.getSharedPreferences("basic_info", Context.MODE_PRIVATE);
            String premium = sp3.getString("premium", "f");

            //anuncio-----
            com.google.android.gms.ads.AdView mAdView = dialog.findViewById(R.id.adView);
            if (premium.equals("f")) {

                AdRequest.Builder builder = new AdRequest.Builder();
                AdRequest request = builder.build();
                mAdView.loadAd(request);
            } else {

                adPlaceHolder.setVisibility(View.GONE);
                if (mAdView != null) {
                    mAdView.setVisibility(View.GONE);
                }
            }


            // Same dp sizes as the other branch, converted against this context's display metrics.
            int goodHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 220, context.getResources().getDisplayMetrics());
            int beeHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100, context.getResources().getDisplayMetrics());
            int waterMelonHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 160, context.getResources().getDisplayMetrics());

            if (list.get(position).getName().toUpperCase().equals("ABEJA")) {
                ViewGroup.LayoutParams params = (ViewGroup.LayoutParams) gif.getLayoutParams();
                params.height = beeHeight;
                gif.requestLayout();
            } else if (list.get(position).getName().toUpperCase().equals("SANDÍA")) {
                ViewGroup.LayoutParams params = (ViewGroup.LayoutParams) gif.getLayoutParams();
                params.height = waterMelonHeight;
                gif.requestLayout();
            } else if (list.get(position).getName().equals("LL")) {
                ViewGroup.LayoutParams params = (ViewGroup.LayoutParams) gif.getLayoutParams();
                params.height = waterMelonHeight;
                gif.requestLayout();
            } else if (list.get(position).getName().toUpperCase().equals("TAMARINDO")) {
                ViewGroup.LayoutParams params = (ViewGroup.LayoutParams) gif.getLayoutParams();
                params.height = waterMelonHeight;
                gif.requestLayout();
            }

            final ProgressBar imageLoadProgress = dialog.findViewById(R.id.image_load_progress);
            imageLoadProgress.setVisibility(View.VISIBLE);
            // As in the other branch, the spinner covers the load and a failure triggers one
            // posted retry that reads currentPosition when it runs.
            RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(list.get(currentPosition).getUrl()).timeout(30000);

            requestBuilder.listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

                    imageLoadProgress.setVisibility(View.GONE);
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            Glide.with(context).load(list.get(currentPosition).getUrl()).timeout(30000).into(gif);
                        }
                    });
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    imageLoadProgress.setVisibility(View.GONE);
                    return false;
                }
            });

            requestBuilder.into(gif);

            gifTittle.setText(list.get(currentPosition).getName());

            // Same wrap-around as the bottom sheet's prev handler: with 5 items, 0 goes to 4.
            prevLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    currentPosition = currentPosition - 1;
                    if (currentPosition == -1) {
                        currentPosition = list.size() - 1;
                    }

                    if (getWordDesc(list.get(currentPosition).getName()).equals("none")) {
                        descText.setVisibility(View.GONE);
                    } else {
                        descText.setVisibility(View.VISIBLE);
                        descText.setText(getWordDesc(list.get(currentPosition).getName()));
                    }

                    if (list.get(currentPosition).getName().toUpperCase().equals("ABEJA")) {

                        ViewGroup.LayoutParams params = (ViewGroup.LayoutParams) gif.getLayoutParams();
                        params.height = beeHeight;
                        gif.requestLayout();
                    } else if (list.get(currentPosition).getName().toUpperCase().equals("SANDÍA")) {
                        ViewGroup.LayoutParams params = (ViewGroup.LayoutParams) gif.getLayoutParams();
                        params.height = waterMelonHeight;
                        gif.requestLayout();
                    } else if (list.get(currentPosition).getName().equals("LL")) {
                        ViewGroup.LayoutParams params = (ViewGroup.LayoutParams) gif.getLayoutParams();
                        params.height = waterMelonHeight;
                        gif.requestLayout();
                    } else if (list.get(currentPosition).getName().toUpperCase().equals("TAMARINDO")) {
                        ViewGroup.LayoutParams params = (ViewGroup.LayoutParams) gif.getLayoutParams();
                        params.height = waterMelonHeight;
                        gif.requestLayout();
                    } else {
                        ViewGroup.LayoutParams params = (ViewGroup.LayoutParams) gif.getLayoutParams();
                        int width = gif.getLayoutParams().width;
                        params.height = width;
                        gif.requestLayout();
                    }

                    final ProgressBar imageLoadProgress = dialog.findViewById(R.id.image_load_progress);
                    imageLoadProgress.setVisibility(View.VISIBLE);
                    RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(list.get(currentPosition).getUrl()).timeout(30000);

                    requestBuilder.listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

                            imageLoadProgress.setVisibility(View.GONE);
                            new Handler().post(new Runnable() {
                                @Override
                                public void run() {
                                    Glide.with(context).load(list.get(currentPosition).getUrl()).timeout(30000).into(gif);
                                }
                            });

                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            imageLoadProgress.setVisibility(View.GONE);
                            return false;
                        }
                    });
                    requestBuilder.into(gif);
                    gifTittle.setText(list.get(currentPosition).getName());
                }
            });

            nextLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Wrapping past the last item goes to 0. In this branch, item 0's image and
                    // title are loaded at once; the steps below then run for item 0 as well, and
                    // their into call replaces that first request.
                    currentPosition = currentPosition + 1;
                    if (currentPosition == list.size()) {
                        currentPosition = 0;

                        Glide.with(context).load(list.get(currentPosition).getUrl()).into(gif);
                        gifTittle.setText(list.get(currentPosition).getName());

                    }

                    if (getWordDesc(list.get(currentPosition).getName()).equals("none")) {
                        descText.setVisibility(View.GONE);
                    } else {
                        descText.setVisibility(View.VISIBLE);
                        descText.setText(getWordDesc(list.get(currentPosition).getName()));
                    }

                    if (list.get(currentPosition).getName().toUpperCase().equals("ABEJA")) {

                        ViewGroup.LayoutParams params = (ViewGroup.LayoutParams) gif.getLayoutParams();
                        params.height = beeHeight;
                        gif.requestLayout();
                    } else if (list.get(currentPosition).getName().toUpperCase().equals("SANDÍA")) {
                        ViewGroup.LayoutParams params = (ViewGroup.LayoutParams) gif.getLayoutParams();
                        params.height = waterMelonHeight;
                        gif.requestLayout();
                    } else if (list.get(currentPosition).getName().equals("LL")) {
                        ViewGroup.LayoutParams params = (ViewGroup.LayoutParams) gif.getLayoutParams();
                        params.height = waterMelonHeight;
                        gif.requestLayout();
                    } else if (list.get(currentPosition).getName().toUpperCase().equals("TAMARINDO")) {
                        ViewGroup.LayoutParams params = (ViewGroup.LayoutParams) gif.getLayoutParams();
                        params.height = waterMelonHeight;
                        gif.requestLayout();
                    } else {
                        ViewGroup.LayoutParams params = (ViewGroup.LayoutParams) gif.getLayoutParams();
                        int width = gif.getLayoutParams().width;
                        params.height = width;
                        gif.requestLayout();
                    }

                    final ProgressBar imageLoadProgress = dialog.findViewById(R.id.image_load_progress);
                    imageLoadProgress.setVisibility(View.VISIBLE);
                    RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(list.get(currentPosition).getUrl()).timeout(30000);

                    requestBuilder.listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

                            imageLoadProgress.setVisibility(View.GONE);
                            new Handler().post(new Runnable() {
                                @Override
                                public void run() {
                                    Glide.with(context).load(list.get(currentPosition).getUrl()).timeout(30000).into(gif);
                                }
                            });

                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                            imageLoadProgress.setVisibility(View.GONE);
                            return false;
                        }
                    });
                    requestBuilder.into(gif);
                    gifTittle.setText(list.get(currentPosition).getName());
                }
            });

            // Shown after all handlers are attached, as in the other branch.
            dialog.show();
        }
    }

    /**
     * Maps an item name, matched exactly and case-sensitively, to its description string resource.
     * Callers pass the raw name without upper-casing, so Uva matches but UVA does not. A name with
     * no case returns the literal none, and a null name would throw NullPointerException in the
     * switch.
     */
    private String getWordDesc(String name) {
        String desc="";

        switch(name)
        {
            case "Uva":
                desc = context.getResources().getString(R.string.Uva_desc);
                break;
            case "Caña":
                desc = context.getResources().getString(R.string.Caña_desc);
                break;
            case "Coco":
                desc = context.getResources().getString(R.string.Coco_desc);
                break;
            case "Lima":
                desc = context.getResources().getString(R.string.Lima_desc);
                break;
            case "Pera":
                desc = context.getResources().getString(R.string.Pera_desc);
                break;
            case "Piña":
                desc = context.getResources().getString(R.string.Piña_desc);
                break;
            case "Fresa":
                desc = context.getResources().getString(R.string.Fresa_desc);
                break;
            case "Limón":
                desc = context.getResources().getString(R.string.Limón_desc);
                break;
            case "Mamey":
                desc = context.getResources().getString(R.string.Mamey_desc);
                break;
            case "Mango":
                desc = context.getResources().getString(R.string.Mango_desc);
                break;
            case "Melón":
                desc = context.getResources().getString(R.string.Melón_desc);
                break;
            case "Toronja":
                desc = context.getResources().getString(R.string.Toronja_desc);
                break;
            case "Tamarindo":
                desc = context.getResources().getString(R.string.Tamarindo_desc);
                break;
            case "Plátano":
                desc = context.getResources().getString(R.string.Plátano_desc);
                break;
            case "Mandarina":
                desc = context.getResources().getString(R.string.Mandarina_desc);
                break;
            case "Granada":
                desc = context.getResources().getString(R.string.Granada_desc);
                break;
            case "Aguacate":
                desc = context.getResources().getString(R.string.Aguacate_desc);
                break;
            case "Guayaba":
                desc = context.getResources().getString(R.string.Guayaba_desc);
                break;

            case "Jicama":
                desc = context.getResources().getString(R.string.Jicama_desc);
                break;

            case "Papaya":
                desc = context.getResources().getString(R.string.Papaya_desc);
                break;

            case "Sandía":
                desc = context.getResources().getString(R.string.Sandía_desc);
                break;

            case "Naranja":
                desc = context.getResources().getString(R.string.Naranja_desc);
                break;

            case "Durazno":
                desc = context.getResources().getString(R.string.Durazno_desc);
                break;

            // Durazno2 reuses the Durazno text, so both names show the same description.
            case "Durazno2":
                desc = context.getResources().getString(R.string.Durazno_desc);
                break;

            case "Manzana":
                desc = context.getResources().getString(R.string.Manzana_desc);
                break;

            // The name includes the parentheses; it maps to the Frutas_desc string.
            case "Fruta(s)":
                desc = context.getResources().getString(R.string.Frutas_desc);
                break;

            // Single letters and the pairs LL and RR each have their own description string.
            case "A":
                desc = context.getResources().getString(R.string.A_desc);
                break;

            case "B":
                desc = context.getResources().getString(R.string.B_desc);
                break;

            case "C":
                desc = context.getResources().getString(R.string.C_desc);
                break;

            case "D":
                desc = context.getResources().getString(R.string.D_desc);
                break;

            case "E":
                desc = context.getResources().getString(R.string.E_desc);
                break;

            case "F":
                desc = context.getResources().getString(R.string.F_desc);
                break;

            case "G":
                desc = context.getResources().getString(R.string.G_desc);
                break;

            case "H":
                desc = context.getResources().getString(R.string.H_desc);
                break;

            case "I":
                desc = context.getResources().getString(R.string.I_desc);
                break;

            case "J":
                desc = context.getResources().getString(R.string.J_desc);
                break;

            case "K":
                desc = context.getResources().getString(R.string.K_desc);
                break;

            case "L":
                desc = context.getResources().getString(R.string.L_desc);
                break;

            case "M":
                desc = context.getResources().getString(R.string.M_desc);
                break;

            case "N":
                desc = context.getResources().getString(R.string.N_desc);
                break;

            case "Ñ":
                desc = context.getResources().getString(R.string.Ñ_desc);
                break;

            case "O":
                desc = context.getResources().getString(R.string.O_desc);
                break;

            case "P":
                desc = context.getResources().getString(R.string.P_desc);
                break;

            case "Q":
                desc = context.getResources().getString(R.string.Q_desc);
                break;

            case "R":
                desc = context.getResources().getString(R.string.R_desc);
                break;

            case "S":
                desc = context.getResources().getString(R.string.S_desc);
                break;

            case "T":
                desc = context.getResources().getString(R.string.T_desc);
                break;

            case "U":
                desc = context.getResources().getString(R.string.U_desc);
                break;

            case "V":
                desc = context.getResources().getString(R.string.V_desc);
                break;

            case "W":
                desc = context.getResources().getString(R.string.W_desc);
                break;

            case "X":
                desc = context.getResources().getString(R.string.X_desc);
                break;

            case "Y":
                desc = context.getResources().getString(R.string.Y_desc);
                break;

            case "Z":
                desc = context.getResources().getString(R.string.Z_desc);
                break;

            case "LL":
                desc = context.getResources().getString(R.string.LL_desc);
                break;

            case "RR":
                desc = context.getResources().getString(R.string.RR_desc);
                break;



                // Sentinel that every caller checks with equals. A description resource whose text
                // were exactly none would be hidden the same way.
                default: desc = "none";
                break;
        }

        return desc;
    }

    /**
     * Maps an upper-cased name to a drawable via Context.getDrawable. Only upper-case keys are
     * listed, so callers must upper-case first. Durazno2 upper-cases to DURAZNO2, which has no
     * case here and takes the default.
     */
    private Drawable getIcon(String name) {
        Drawable icon = null;

        switch(name)
        {
            case "UVA":
                icon = context.getDrawable(R.drawable.ic_uva);
                break;
            case "CAÑA":
                icon = context.getDrawable(R.drawable.ic_cania);
                break;
            case "COCO":
                icon = context.getDrawable(R.drawable.ic_coco);
                break;
            case "LIMA":
                icon = context.getDrawable(R.drawable.ic_lima);
                break;
            case "PERA":
                icon = context.getDrawable(R.drawable.ic_pera);
                break;
            case "PIÑA":
                icon = context.getDrawable(R.drawable.ic_pina);
                break;
            case "FRESA":
                icon = context.getDrawable(R.drawable.ic_fresa);
                break;
            case "LIMÓN":
                icon = context.getDrawable(R.drawable.ic_limon);
                break;
            case "MAMEY":
                icon = context.getDrawable(R.drawable.ic_mamey);
                break;
            case "MANGO":
                icon = context.getDrawable(R.drawable.ic_mango);
                break;
            case "MELÓN":
                icon = context.getDrawable(R.drawable.ic_melon);
                break;
            case "TORONJA":
                icon = context.getDrawable(R.drawable.ic_grapefruit);
                break;
            case "TAMARINDO":
                icon = context.getDrawable(R.drawable.ic_tamarindo);
                break;
            case "PLÁTANO":
                icon = context.getDrawable(R.drawable.ic_platano);
                break;
            case "MANDARINA":
                icon = context.getDrawable(R.drawable.ic_mandarina);
                break;
            case "GRANADA":
                icon = context.getDrawable(R.drawable.ic_granada);
                break;
            case "AGUACATE":
                icon = context.getDrawable(R.drawable.ic_aguacate);
                break;
            case "GUAYABA":
                icon = context.getDrawable(R.drawable.ic_guayaba);
                break;

            case "JICAMA":
                icon = context.getDrawable(R.drawable.ic_jicama);
                break;

            case "PAPAYA":
                icon = context.getDrawable(R.drawable.ic_papaya);
                break;

            case "SANDÍA":
                icon = context.getDrawable(R.drawable.ic_watermelon);
                break;

            case "NARANJA":
                icon = context.getDrawable(R.drawable.ic_naranja);
                break;

            case "DURAZNO":
                icon = context.getDrawable(R.drawable.ic_durazno);
                break;

            case "MANZANA":
                icon = context.getDrawable(R.drawable.ic_apple);
                break;

            // The key keeps the parentheses of the name FRUTA(S).
            case "FRUTA(S)":
                icon = context.getDrawable(R.drawable.ic_frutas);
                break;
            // Letters and the pairs LL and RR map to their own letter drawables.
            case "A":
                icon = context.getDrawable(R.drawable.ic_letter_a);
                break;
            case "B":
                icon = context.getDrawable(R.drawable.ic_letter_b);
                break;
            case "C":
                icon = context.getDrawable(R.drawable.ic_letter_c);
                break;
            case "D":
                icon = context.getDrawable(R.drawable.ic_letter_d);
                break;
            case "E":
                icon = context.getDrawable(R.drawable.ic_letter_e);
                break;
            case "F":
                icon = context.getDrawable(R.drawable.ic_letter_f);
                break;
            case "G":
                icon = context.getDrawable(R.drawable.ic_letter_g);
                break;
            case "H":
                icon = context.getDrawable(R.drawable.ic_letter_h);
                break;
            case "I":
                icon = context.getDrawable(R.drawable.ic_letter_i);
                break;
            case "J":
                icon = context.getDrawable(R.drawable.ic_letter_j);
                break;
            case "K":
                icon = context.getDrawable(R.drawable.ic_letter_k);
                break;
            case "L":
                icon = context.getDrawable(R.drawable.ic_letter_l);
                break;
            case "M":
                icon = context.getDrawable(R.drawable.ic_letter_m);
                break;
            case "N":
                icon = context.getDrawable(R.drawable.ic_letter_n);
                break;
            case "Ñ":
                icon = context.getDrawable(R.drawable.ic_letter_enie);
                break;
            case "O":
                icon = context.getDrawable(R.drawable.ic_letter_o);
                break;
            case "P":
                icon = context.getDrawable(R.drawable.ic_letter_p);
                break;
            case "Q":
                icon = context.getDrawable(R.drawable.ic_letter_q);
                break;
            case "R":
                icon = context.getDrawable(R.drawable.ic_letter_r);
                break;
            case "S":
                icon = context.getDrawable(R.drawable.ic_letter_s);
                break;
            case "T":
                icon = context.getDrawable(R.drawable.ic_letter_t);
                break;
            case "U":
                icon = context.getDrawable(R.drawable.ic_letter_u);
                break;
            case "V":
                icon = context.getDrawable(R.drawable.ic_letter_v);
                break;
            case "W":
                icon = context.getDrawable(R.drawable.ic_letter_w);
                break;
            case "X":
                icon = context.getDrawable(R.drawable.ic_letter_x);
                break;
            case "Y":
                icon = context.getDrawable(R.drawable.ic_letter_y);
                break;
            case "Z":
                icon = context.getDrawable(R.drawable.ic_letter_z);
                break;
            case "LL":
                icon = context.getDrawable(R.drawable.ic_letter_ll);
                break;
            case "RR":
                icon = context.getDrawable(R.drawable.ic_letter_rr);
                break;


            // Names with no case get ic_uva, so every path assigns a drawable instead of returning
            // the initial null.
            default:
                icon = context.getDrawable(R.drawable.ic_uva);
                break;
        }

        return icon;
    }

    /**
     * Returns true only for the names listed, all fruit names in upper case. Letters such as A or
     * LL, and any other name, fall through with false.
     */
    private boolean checkIfWordHasIcon(String name) {

        boolean hasIcon = false;
        switch(name)
        {
            case "UVA":
            case "CAÑA":
            case "COCO":
            case "LIMA":
            case "PERA":
            case "PIÑA":
            case "FRESA":
            case "LIMÓN":
            case "MAMEY":
            case "MANGO":
            case "MELÓN":
            case "TORONJA":
            case "TAMARINDO":
            case "PLÁTANO":
            case "MANDARINA":
            case "GRANADA":
            case "AGUACATE":
            case "GUAYABA":
            case "JICAMA":
            case "PAPAYA":
            case "SANDÍA":
            case "NARANJA":
            case "DURAZNO":
            case "MANZANA":
            case "FRUTAS":

                // Every listed name shares this one assignment through fall-through cases.
                hasIcon = true;
                break;

        }

        return hasIcon;
    }

}
