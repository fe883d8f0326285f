/*
 * Shows a list of vocabulary words as cards. When a card is tapped, it opens a full-height bottom
 * sheet with the word and its sign image. RecyclerView creates holders through onCreateViewHolder,
 * which also captures the context, the local broadcast manager and a connectivity flag;
 * onBindViewHolder then colours each card from the shared seenPositions set and installs the tap
 * handler. The tap handler cleans the word into a lookup key. When the flag is set, it resolves
 * the key through getOptionImage to a string resource holding an image address; otherwise it
 * builds a file path in the app's private offline directory, using checkIfImageIsGif to pick the
 * extension. Each tap also records the position as seen, broadcasts it locally, and recolours the
 * card one second later.
 */
package mivemex.aprender.lsm.Fragments.Vocabulary;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.rey.material.app.BottomSheetDialog;

import mivemex.aprender.lsm.R;

import java.io.File;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Holders are created as the nested VocabularyCustomView and cast back to it in onBindViewHolder,
 * so the adapter works only with that holder type even though it is declared over the generic
 * ViewHolder.
 */
public class VocabularyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Set by the constructor and replaced in onCreateViewHolder by the RecyclerView parent's
     * context; every resource, Glide and dialog call in the adapter goes through it.
     */
    public Context context;
    /**
     * Backing list read by position in onBindViewHolder and sized by getItemCount; the adapter
     * holds the caller's list reference, so later changes to that list appear only once the
     * RecyclerView is notified of them.
     */
    public List<VocabularyItem> items;
    /**
     * Null until the first onCreateViewHolder call. Taps can only come from bound holders, which
     * RecyclerView creates first, so the broadcast in the tap handler runs after this is set.
     */
    public LocalBroadcastManager broadcastManager;
    /**
     * Chooses between the online image address and the offline file on each tap. It starts true
     * and is refreshed only when a holder is created, so it reflects connectivity at the most
     * recent onCreateViewHolder call, not at the moment of the tap.
     */
    public boolean userWIFIOn = true;
    // Positions of the words whose sign was shown, so that a card bound again shows its own
    // word's state.
    private final Set<Integer> seenPositions = new HashSet<>();

    /**
     * Keeps both arguments by reference; no holder state is built here, that happens lazily in
     * onCreateViewHolder.
     */
    public VocabularyAdapter(Context context, List<VocabularyItem> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Holds the four views of one word card, looked up once per inflated layout so that binding
     * does not search the view tree again.
     */
    public class VocabularyCustomView extends RecyclerView.ViewHolder {

        public RelativeLayout mainLayout;
        public TextView text;
        public ImageView checkedImage;
        public CardView cardView;

        /**
         * Each lookup goes by id in the vocabulary_word_adapter layout; an id absent from that
         * layout would leave its field null and fail on first use in onBindViewHolder.
         */
        public VocabularyCustomView(View view) {
            super(view);

            cardView = view.findViewById(R.id.main_card);
            mainLayout = view.findViewById(R.id.main_view);
            text = view.findViewById(R.id.text);
            checkedImage = view.findViewById(R.id.image);
        }
    }

    /**
     * Besides inflating a card, refreshes the shared context, broadcast manager and connectivity
     * flag, so those fields change whenever RecyclerView needs a new holder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Overwrites the constructor's context before isNetworkAvailable below uses it.
        context = parent.getContext();
        // attachToRoot is false because RecyclerView adds the view itself; the parent is still
        // passed so the layout's own layout params are resolved against it.
        View context_info = LayoutInflater.from(parent.getContext()).inflate(R.layout.vocabulary_word_adapter, parent, false);

        // getInstance returns one manager per application, so repeating this for every new holder
        // yields the same instance each time.
        broadcastManager = LocalBroadcastManager.getInstance(context);
        // Connectivity is sampled here, once per created holder, and then read by every tap
        // handler through the shared field.
        userWIFIOn = isNetworkAvailable();

        return new VocabularyCustomView(context_info);
    }

    /**
     * Returns true when the system reports an active network that is connected; any connected
     * network type counts, and no active network gives false.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // The null check covers the case with no active network, where getActiveNetworkInfo
        // returns null.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Binds the visible state first, then replaces the tap listener, so a recycled holder never
     * keeps the colour, check mark or listener of the word it showed before.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The cast holds because onCreateViewHolder only ever returns VocabularyCustomView.
        VocabularyCustomView viewHolder = (VocabularyCustomView) holder;
        // item is final so the anonymous listener below can still read it when the tap happens.
        final VocabularyItem item = items.get(position);

        // The card shows the raw word, including any question marks that the tap handler strips
        // for lookup.
        viewHolder.text.setText(item.getWord());
        // Seen state is looked up by adapter position. Example: after position 3 is tapped,
        // binding position 3 again gives white text on a green card with the check, while any
        // other position gets the default text colour on white.
        boolean seen = seenPositions.contains(position);
        viewHolder.text.setTextColor(context.getResources().getColor(seen ? R.color.white : R.color.default_text_color));
        viewHolder.cardView.setCardBackgroundColor(context.getResources().getColor(seen ? R.color.green : R.color.white));
        // The else branch clears the check image explicitly; without it, a holder recycled from a
        // seen word would still show the previous check mark.
        if (seen)
            Glide.with(context).load(ContextCompat.getDrawable(context, R.drawable.ic_checked_white)).into(viewHolder.checkedImage);
        else
            Glide.with(context).clear(viewHolder.checkedImage);

        // The listener is set on the inner layout and runs the whole lookup on every tap; nothing
        // is cached between taps, so each tap inflates and shows a new dialog.
        viewHolder.mainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Inflated with a null root, so the view has no parent and no container-derived
                // layout params until the dialog takes it; the lint warning for that is
                // suppressed.
                @SuppressLint("InflateParams") View dialog_view = LayoutInflater.from(context).inflate(R.layout.adapter_vocabulary_gif, null);
                // Detaches the view if it already had a parent, because a view that has a parent
                // cannot be added to another container.
                removeParentsChildView(dialog_view);

                // The sheet is configured before show(): full height, an entry duration of 250, no
                // background dimming, and the freshly inflated view as content.
                BottomSheetDialog dialog = new BottomSheetDialog(context);
                dialog.heightParam(ViewGroup.LayoutParams.MATCH_PARENT);
                dialog.inDuration(250);
                dialog.dimAmount(0f);
                dialog.contentView(dialog_view);
                dialog.show();

                // These views come from this dialog's own adapter_vocabulary_gif layout and belong
                // to this dialog only.
                final TextView myVersionTextView = dialog_view.findViewById(R.id.tittle);
                final ImageView gif = dialog_view.findViewById(R.id.gif);
                final RelativeLayout back = dialog_view.findViewById(R.id.back_layout);

                // Tapping the back area dismisses only this dialog; the card's seen state recorded
                // below is not affected.
                back.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });

                // Builds the key shared by getOptionImage and the offline file name. Every
                // occurrence of the letter_text string resource is removed, outer whitespace is
                // trimmed, then both question marks are removed. Example: "¿QUÉ ES?" becomes "QUÉ
                // ES" and matches that case in getOptionImage. Trimming runs before the marks are
                // removed, so in "¿ QUÉ ES ?" the spaces inside the marks remain as a leading and
                // trailing space and the key matches no case.
                String cleanWord = item.getWord().replace(context.getResources().getString(R.string.letter_text), "").trim().replace("?", "").replace("¿", "");
                // 160 is in density-independent pixels and is converted to physical pixels on the
                // next line.
                int dp = 160;
                // applyDimension multiplies by the display density and the cast truncates: density
                // 2.0 gives 320 px, 2.625 gives 420 px, 3.0 gives 480 px.
                int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());

                // Only these four keys get the fixed 160 dp image height; every other key keeps
                // the height from the dialog layout. Because the dialog view is inflated anew on
                // each tap, the change never carries over to another word.
                if (cleanWord.equals("ABEJA")) {
                    gif.getLayoutParams().height = px;
                    gif.requestLayout();
                } else if (cleanWord.equals("SANDÍA")) {
                    gif.getLayoutParams().height = px;
                    gif.requestLayout();
                } else if (cleanWord.equals("LL")) {
                    gif.getLayoutParams().height = px;
                    gif.requestLayout();
                } else if (cleanWord.equals("TAMARINDO")) {
                    gif.getLayoutParams().height = px;
                    gif.requestLayout();
                }


                // Online path when the flag is true; otherwise the image is read from local
                // storage.
                if(userWIFIOn) {
                    // Resolves the cleaned key to a string resource holding the image address. An
                    // id of 0 means no case matched, and then no image is loaded.
                    int resourceId = getOptionImage(cleanWord);
                    // The title shows the original word, before cleaning, in both branches.
                    myVersionTextView.setText(item.getWord());
                    if (resourceId != 0)
                        Glide.with(context).load(context.getResources().getString(resourceId)).into(gif);

                } else {
                    // Offline path: the same title, then a file looked up by the cleaned key in
                    // the app's private storage.
                    myVersionTextView.setText(item.getWord());
                    ContextWrapper cw = new ContextWrapper(context.getApplicationContext());
                    // getDir creates the directory if needed and returns the same private folder
                    // on every call.
                    File directory = cw.getDir("offline", Context.MODE_PRIVATE);
                    File imagePath;

                    // The extension comes from checkIfImageIsGif, so the stored file must be named
                    // exactly key plus extension: "SANDÍA" gives SANDÍA.gif and "A" gives A.jpeg.
                    // No check is made that the file exists before loading.
                    if (checkIfImageIsGif(cleanWord))
                        imagePath = new File(directory, cleanWord + ".gif");
                    else
                        imagePath = new File(directory, cleanWord + ".jpeg");

                    // Glide takes the File directly and decodes either GIF or JPEG content into
                    // the same dialog image view.
                    Glide.with(context)
                            .load(imagePath)
                            .into(gif);
                }

                // The position is recorded at once, so a rebind during the one second delay
                // already shows the seen colours.
                seenPositions.add(position);
                // Local broadcast carrying the tapped position under the key "position"; it stays
                // inside the app process and reaches receivers registered for the
                // "vocabulary_word_clicked" action.
                Intent intent = new Intent("vocabulary_word_clicked");
                intent.putExtra("position", position);
                broadcastManager.sendBroadcast(intent);

                // The no-argument Handler posts to the looper of the calling thread, here the main
                // thread that handled the tap, so the card update runs there after 1000 ms while
                // the dialog is already open.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Applies the seen styling from onBindViewHolder to this holder directly,
                        // without waiting for a rebind.
                        viewHolder.text.setTextColor(context.getResources().getColor(R.color.white));
                        viewHolder.cardView.setCardBackgroundColor(context.getResources().getColor(R.color.green));

                        // Same check drawable that the bound seen state uses, loaded through Glide
                        // into the card's image view.
                        Glide.with(context)
                                .load(ContextCompat.getDrawable(context, R.drawable.ic_checked_white))
                                .into(viewHolder.checkedImage);
                    }
                }, 1000);
            }
        });
    }

    /**
     * A null view and a parentless view both return early; otherwise the view is removed from its
     * current parent so it can be attached elsewhere. The cast assumes any parent is a ViewGroup.
     */
    private void removeParentsChildView(View v) {
        if (v == null) return;
        ViewGroup parent = (ViewGroup) v.getParent();
        if (parent == null) return;
        parent.removeView(v);
    }

    /**
     * Count equals the list size; an empty list shows no cards, so no tap can occur.
     */
    @Override
    public int getItemCount() {
        return items.size();
    }


    // Maps a cleaned word to the string resource holding the address of its sign image.
    public static int getOptionImage(String cleanWord) {

        // 0 is never a valid resource id, so it serves as the result when no case matches; the tap
        // handler checks for it before loading.
        int resourceId = 0;
        // Matching is exact and case-sensitive on the whole key: accents, spaces, commas and
        // parentheses must appear as written, and a lowercase key returns 0. Java rejects
        // duplicate string labels in one switch, so each key can appear only once and adding an
        // existing key fails to compile. A null key throws NullPointerException.
        switch (cleanWord) {
            // Keys with and without spaces are both listed, as here and at MUCHO GUSTO CONOCERTE,
            // because the cleaning in the tap handler keeps inner spaces.
            case "MUCHOGUSTOCONOCERTE": resourceId = R.string.MUCHO_GUSTO_CONOCERTE; break;
            case "NOVIEMBRE": resourceId = R.string.NOVIEMBRE; break;
            case "JICAMA": resourceId = R.string.JICAMA; break;
            case "JUEVES": resourceId = R.string.JUEVES; break;
            case "DIECINUEVE": resourceId = R.string.DIECINUEVE; break;
            case "DIECISIETE": resourceId = R.string.DIECISIETE; break;
            case "DE NADA": resourceId = R.string.DE_NADA; break;
            case "LENTES": resourceId = R.string.LENTES; break;
            case "LIMPIO": resourceId = R.string.LIMPIO; break;
            case "LLAMAR": resourceId = R.string.LLAMAR; break;
            // Both the unaccented and the accented key give R.string.LLAVÉS.
            case "LLAVES": resourceId = R.string.LLAVÉS; break;
            case "LLAVÉS": resourceId = R.string.LLAVÉS; break;
            case "MARTES": resourceId = R.string.MARTES; break;
            case "MAÑANA": resourceId = R.string.MAÑANA; break;
            // DESPUES and DESPUÉS resolve to different resources, DESPUES and DESPUES2.
            case "DESPUES": resourceId = R.string.DESPUES; break;
            case "DESPUÉS": resourceId = R.string.DESPUES2; break;
            case "MORADO": resourceId = R.string.MORADO; break;
            case "NOCHES": resourceId = R.string.boy; break;
            case "NOMBRE": resourceId = R.string.boy; break;
            case "JÍCAMA": resourceId = R.string.JICAMA; break;
            case "CEPILLO DE DIENTES": resourceId = R.string.CEPILLO_DE_DIENTES; break;
            case "ALCANZAR": resourceId = R.string.ALCANZAR; break;
            case "NOSOTROS": resourceId = R.string.NOSOTROS; break;
            case "APROVECHAR": resourceId = R.string.APROVECHAR; break;
            case "PAPAYA": resourceId = R.string.PAPAYA; break;
            case "PASADO": resourceId = R.string.PASADO; break;
            case "PASEAR": resourceId = R.string.PASEAR; break;
            case "PELOTA": resourceId = R.string.PELOTA; break;
            case "COMPUTADORA": resourceId = R.string.COMPUTADORA; break;
            case "PUERTA": resourceId = R.string.PUERTA; break;
            case "ARREPENTIDO": resourceId = R.string.ARREPENTIDO; break;
            case "DIFÍCIL": resourceId = R.string.DIFICIL; break;
            case "DISFRAZ": resourceId = R.string.boy; break;
            case "MANDARINA": resourceId = R.string.MANDARINA; break;
            case "QUERER": resourceId = R.string.QUERER; break;
            case "QUINCE": resourceId = R.string.QUINCE; break;
            case "QUITAR": resourceId = R.string.QUITAR; break;
            case "QUÉ ES": resourceId = R.string.QUE_ES; break;
            case "REGALO": resourceId = R.string.REGALÓ; break;
            case "REGALÓ": resourceId = R.string.REGALÓ; break;
            case "SALADO": resourceId = R.string.SALADO; break;
            case "SANDÍA": resourceId = R.string.SANDÍA; break;
            case "SEMANA": resourceId = R.string.SEMANA; break;
            case "SENTIR": resourceId = R.string.SENTIR; break;
            case "NARANJA": resourceId = R.string.NARANJA; break;
            case "SIETE": resourceId = R.string.SIETE; break;
            // Parenthesised qualifiers are part of the key, so RICO(AGRADABLE) and RICO(ADINERADO)
            // select different resources, and a spaced form such as "RICO (AGRADABLE)" returns 0.
            case "RICO(AGRADABLE)": resourceId = R.string.RICO_AGRADABLE; break;
            case "SUEGRA": resourceId = R.string.SUEGRA; break;
            case "SUEGRO": resourceId = R.string.SUEGRO; break;
            case "SUETER": resourceId = R.string.SUETER; break;
            case "PÁJARO": resourceId = R.string.PAJARO; break;
            case "TRISTE": resourceId = R.string.TRISTE; break;
            case "VEINTE": resourceId = R.string.VEINTE; break;
            case "VIAJAR": resourceId = R.string.VIAJAR; break;
            case "DOMINGO": resourceId = R.string.DOMINGO; break;
            case "SÁBADO": resourceId = R.string.SABADO; break;
            case "SÁBANA": resourceId = R.string.SABANA; break;
            case "ARREPENTIR": resourceId = R.string.ARREPENTIR; break;
            case "ABURRIDO": resourceId = R.string.ABURRIDO; break;
            case "ESCRIBIR": resourceId = R.string.ESCRIBIR; break;
            case "PLANCHAR": resourceId = R.string.PLANCHAR; break;
            case "PLATICAR": resourceId = R.string.PLATICAR; break;
            case "PREOCUPADO": resourceId = R.string.PREOCUPADO; break;
            case "AGUACATE": resourceId = R.string.AGUACATE; break;
            case "SESENTA": resourceId = R.string.SESENTA; break;
            case "SETENTA": resourceId = R.string.SETENTA; break;
            case "DURAZNO": resourceId = R.string.DURAZNO; break;
            case "SHAMPOO": resourceId = R.string.SHAMPOO; break;
            case "NOVENTA": resourceId = R.string.NOVENTA; break;
            case "DOSCIENTOS": resourceId = R.string.DOSCIENTOS; break;
            case "MUCHO GUSTO CONOCERTE": resourceId = R.string.MUCHO_GUSTO_CONOCERTE; break;
            case "CON (PERSONAS)": resourceId = R.string.CON_PERSONAS; break;
            case "SOBRINA": resourceId = R.string.SOBRINA; break;
            case "SOBRINO": resourceId = R.string.SOBRINO; break;
            case "ACONSEJAR": resourceId = R.string.ACONSEJAR; break;
            case "DURAZNO2": resourceId = R.string.DURAZNO2; break;
            case "DIECIOCHO": resourceId = R.string.DIECIOCHO; break;
            case "DIECISEIS": resourceId = R.string.DIECISEIS; break;
            case "EXPLICAR": resourceId = R.string.EXPLICAR; break;
            case "AMARILLO": resourceId = R.string.AMARILLO; break;
            case "VIDEOJUEGO": resourceId = R.string.TORONJA2; break;
            case "INTELIGENTE": resourceId = R.string.INTELIGENTE; break;
            case "EGOÍSTA": resourceId = R.string.EGOISTA; break;
            case "PASTA DE DIENTES": resourceId = R.string.PASTA_DE_DIENTES; break;
            case "QUINIENTOS": resourceId = R.string.QUINIENTOS; break;
            case "PRÓXIMO LUNES": resourceId = R.string.PROXIMO_LUNES; break;
            case "OCHENTA": resourceId = R.string.OCHENTA; break;
            case "OCTUBRE": resourceId = R.string.OCTUBRE; break;
            case "ENOJADO": resourceId = R.string.ENOJADO; break;
            case "ENSEÑAR": resourceId = R.string.ENSEÑAR; break;
            case "ESCUELA": resourceId = R.string.ESCUELA; break;
            case "ACARICIAR": resourceId = R.string.ACARICIAR; break;
            case "CUATROCIENTOS": resourceId = R.string.CUATROCIENTOS; break;
            case "LAVADORA": resourceId = R.string.LAVADORA; break;
            // The spaced form BUENOS DÍAS further down maps to the same resource.
            case "BUENOSDÍAS": resourceId = R.string.BUENOS_DIAS; break;
            case "RICO(ADINERADO)": resourceId = R.string.RICO_ADINERADO; break;
            case "GUITARRA": resourceId = R.string.GUITARRA; break;
            case "ARREGLAR": resourceId = R.string.ARREGLAR; break;
            case "PREPARAR": resourceId = R.string.PREPARAR; break;
            case "PRESENTE": resourceId = R.string.PRESENTE; break;
            case "ABEJA_S": resourceId = R.string.ABEJA_S; break;
            case "ABSURDO": resourceId = R.string.ABSURDO; break;
            case "TRANQUILO": resourceId = R.string.TRANQUILO; break;
            case "TELÉFONO": resourceId = R.string.TELEFONO; break;
            case "TORONJ2": resourceId = R.string.TORONJA2; break;
            case "TORONJA": resourceId = R.string.TORONJA; break;
            case "TORTUGA": resourceId = R.string.TORTUGA; break;
            case "NOVECIENTOS": resourceId = R.string.NOVECIENTOS; break;
            case "FAMILIA": resourceId = R.string.FAMILIA; break;
            case "TREINTA": resourceId = R.string.TREINTA; break;
            case "CÓMO ESTÁS": resourceId = R.string.COMO_ESTAS; break;
            case "FEBRERO": resourceId = R.string.FEBRERO; break;
            case "ALGUNOS": resourceId = R.string.ALGUNOS; break;
            case "LUNES PASADO": resourceId = R.string.LUNES_PASADO; break;
            case "APENADO": resourceId = R.string.APENADO; break;
            case "OCHOCIENTOS": resourceId = R.string.OCHOCIENTOS; break;
            case "CEPILLAR": resourceId = R.string.CEPILLAR; break;
            case "BUENOS DÍAS": resourceId = R.string.BUENOS_DIAS; break;
            // Digits map to the same resources as their spelled-out words: "1" and "UNO" both give
            // R.string.UNO, "7" and "SIETE" both give R.string.SIETE.
            case "1": resourceId = R.string.UNO; break;
            case "2": resourceId = R.string.DOS; break;
            case "3": resourceId = R.string.TRES; break;
            case "4": resourceId = R.string.CUATRO; break;
            case "5": resourceId = R.string.CINCO; break;
            case "6": resourceId = R.string.SEIS; break;
            case "7": resourceId = R.string.SIETE; break;
            case "8": resourceId = R.string.OCHO; break;
            case "9": resourceId = R.string.NUEVE; break;
            // Single letters are one-character keys. J, K, Q, X, Z and Ñ are absent from the list
            // in checkIfImageIsGif, so offline they are read as .gif files.
            case "A": resourceId = R.string.A; break;
            case "B": resourceId = R.string.B; break;
            case "C": resourceId = R.string.C; break;
            case "D": resourceId = R.string.D; break;
            case "E": resourceId = R.string.E; break;
            case "F": resourceId = R.string.F; break;
            case "G": resourceId = R.string.G; break;
            case "H": resourceId = R.string.H; break;
            case "I": resourceId = R.string.I; break;
            case "J": resourceId = R.string.J; break;
            case "K": resourceId = R.string.K; break;
            case "L": resourceId = R.string.L; break;
            case "M": resourceId = R.string.M; break;
            case "N": resourceId = R.string.N; break;
            case "O": resourceId = R.string.O; break;
            case "P": resourceId = R.string.P; break;
            case "Q": resourceId = R.string.Q; break;
            case "R": resourceId = R.string.R; break;
            case "S": resourceId = R.string.S; break;
            case "T": resourceId = R.string.T; break;
            case "U": resourceId = R.string.U; break;
            case "V": resourceId = R.string.V; break;
            case "W": resourceId = R.string.W; break;
            case "X": resourceId = R.string.X; break;
            case "Y": resourceId = R.string.Y; break;
            case "Z": resourceId = R.string.Z; break;
            case "Ñ": resourceId = R.string.Ñ; break;
            // Two-digit numbers resolve to the spelled-out resources, so "15" and "QUINCE" give
            // the same R.string.QUINCE.
            case "10": resourceId = R.string.DIEZ; break;
            case "11": resourceId = R.string.ONCE; break;
            case "12": resourceId = R.string.DOCE; break;
            case "13": resourceId = R.string.TRECE; break;
            case "14": resourceId = R.string.CATORCE; break;
            case "15": resourceId = R.string.QUINCE; break;
            case "16": resourceId = R.string.DIECISEIS; break;
            case "17": resourceId = R.string.DIECISIETE; break;
            case "18": resourceId = R.string.DIECIOCHO; break;
            case "19": resourceId = R.string.DIECINUEVE; break;
            case "20": resourceId = R.string.VEINTE; break;
            case "30": resourceId = R.string.TREINTA; break;
            case "40": resourceId = R.string.CUARENTA; break;
            case "50": resourceId = R.string.CINCUENTA; break;
            case "60": resourceId = R.string.SESENTA; break;
            case "70": resourceId = R.string.SETENTA; break;
            case "80": resourceId = R.string.OCHENTA; break;
            case "90": resourceId = R.string.NOVENTA; break;
            case "EL": resourceId = R.string.EL; break;
            case "ES": resourceId = R.string.boy; break;
            case "IR": resourceId = R.string.IR; break;
            // LL is also one of the four keys given a 160 dp image height in the tap handler.
            case "LL": resourceId = R.string.LL; break;
            case "MI": resourceId = R.string.MI; break;
            case "NA": resourceId = R.string.boy; break;
            case "RR": resourceId = R.string.RR; break;
            case "TU": resourceId = R.string.TU; break;
            case "YO": resourceId = R.string.YO; break;
            case "ZZ": resourceId = R.string.ZZ; break;
            // Hundreds map the same way; "700" gives R.string.SETESIENTOS, which the spelled key
            // SETESIENTOS also uses.
            case "100": resourceId = R.string.CIEN; break;
            case "200": resourceId = R.string.DOSCIENTOS; break;
            case "300": resourceId = R.string.TRESCIENTOS; break;
            case "400": resourceId = R.string.CUATROCIENTOS; break;
            case "500": resourceId = R.string.QUINIENTOS; break;
            case "600": resourceId = R.string.SEISCIENTOS; break;
            case "700": resourceId = R.string.SETESIENTOS; break;
            case "800": resourceId = R.string.OCHOCIENTOS; break;
            case "900": resourceId = R.string.NOVECIENTOS; break;
            case "ASÍ": resourceId = R.string.ASI; break;
            case "DIA": resourceId = R.string.DIA; break;
            case "DOS": resourceId = R.string.DOS; break;
            case "AÑO": resourceId = R.string.AÑO; break;
            case "FEO": resourceId = R.string.FEO; break;
            case "HOY": resourceId = R.string.HOY; break;
            case "DÍA": resourceId = R.string.DIA; break;
            case "MAL": resourceId = R.string.MAL; break;
            case "MES": resourceId = R.string.MES; break;
            case "MIL": resourceId = R.string.MIL; break;
            case "MÍO": resourceId = R.string.MIO; break;
            case "QUÉ": resourceId = R.string.QUE; break;
            case "TIA": resourceId = R.string.TIA; break;
            case "TIO": resourceId = R.string.TIO; break;
            case "UNO": resourceId = R.string.UNO; break;
            case "UVA": resourceId = R.string.UVA; break;
            case "AGUA": resourceId = R.string.AGUA; break;
            case "AMOR": resourceId = R.string.AMOR; break;
            case "AYER": resourceId = R.string.AYER; break;
            case "AZUL": resourceId = R.string.AZUL; break;
            case "BAJO": resourceId = R.string.BAJO; break;
            case "BAÑO": resourceId = R.string.BAÑO; break;
            case "BIEN": resourceId = R.string.BIEN; break;
            case "BUHO": resourceId = R.string.BUHO; break;
            case "CAMA": resourceId = R.string.CAMA; break;
            case "CASA": resourceId = R.string.CASA; break;
            case "CAÑA": resourceId = R.string.CAÑA; break;
            case "CIEN": resourceId = R.string.CIEN; break;
            case "COCO": resourceId = R.string.COCO; break;
            case "CUÁL": resourceId = R.string.CUAL; break;
            case "DIEZ": resourceId = R.string.DIEZ; break;
            case "DOCE": resourceId = R.string.DOCE; break;
            case "FIEL": resourceId = R.string.FIEL; break;
            case "FOCO": resourceId = R.string.FOCO; break;
            case "GATO": resourceId = R.string.GATO; break;
            case "GRIS": resourceId = R.string.GRIS; break;
            case "CÓMO": resourceId = R.string.COMO; break;
            case "HIJA": resourceId = R.string.HIJA; break;
            case "HIJO": resourceId = R.string.HIJO; break;
            case "HOLA": resourceId = R.string.HOLA; break;
            case "LEER": resourceId = R.string.LEER; break;
            case "LIMA": resourceId = R.string.LIMA; break;
            case "LEÓN": resourceId = R.string.LEON; break;
            case "MALO": resourceId = R.string.MALO; break;
            // Accented and unaccented spellings often share one resource, as MAMA and MAMÁ here
            // and PAPA and PAPÁ below.
            case "MAMA": resourceId = R.string.MAMÁ; break;
            case "MAMÁ": resourceId = R.string.MAMÁ; break;
            case "MAYO": resourceId = R.string.MAYO; break;
            case "NIÑA": resourceId = R.string.NIÑA; break;
            case "NIÑO": resourceId = R.string.NIÑO; break;
            case "OCHO": resourceId = R.string.OCHO; break;
            case "ONCE": resourceId = R.string.ONCE; break;
            case "PAPA": resourceId = R.string.PAPÁ; break;
            case "PARA": resourceId = R.string.PARA; break;
            case "PAPÁ": resourceId = R.string.PAPÁ; break;
            case "PATO": resourceId = R.string.PATO_1; break;
            case "PERA": resourceId = R.string.PERA; break;
            case "PIÑA": resourceId = R.string.PIÑA; break;
            case "ROJO": resourceId = R.string.ROJO; break;
            case "ROSA": resourceId = R.string.ROSA; break;
            case "SALA": resourceId = R.string.SALA; break;
            case "SEIS": resourceId = R.string.SEIS; break;
            case "SEÑA": resourceId = R.string.SEÑA; break;
            case "SUYO": resourceId = R.string.SUYO; break;
            case "TRES": resourceId = R.string.TRES; break;
            case "TUYO": resourceId = R.string.TUYO; break;
            case "USAR": resourceId = R.string.USAR; break;
            case "LÁMPARA": resourceId = R.string.LAMPARA; break;
            case "PEQUEÑO": resourceId = R.string.PEQUEÑO; break;
            case "CINCUENTA": resourceId = R.string.CINCUENTA; break;
            case "ATRAPAR": resourceId = R.string.ATRAPAR; break;
            case "HOLACÓMOESTÁS": resourceId = R.string.HOLA_COMO_ESTAS; break;
            // Keys with thousands separators must keep the comma: "1,000" matches but "1000"
            // returns 0.
            case "1,000": resourceId = R.string.MIL; break;
            case "ABRIL": resourceId = R.string.ABRIL; break;
            case "ABRIR": resourceId = R.string.ABRIR; break;
            case "ADIOS": resourceId = R.string.ADIOS; break;
            case "ADIÓS": resourceId = R.string.ADIOS; break;
            case "ALGÚN": resourceId = R.string.ALGUN; break;
            case "AVION": resourceId = R.string.AVION; break;
            case "AVIÓN": resourceId = R.string.AVION; break;
            case "BARCO": resourceId = R.string.BARCO; break;
            case "BEBER": resourceId = R.string.BEBER; break;
            case "CARRO": resourceId = R.string.CARRO; break;
            case "CERCA": resourceId = R.string.CERCA; break;
            case "CINCO": resourceId = R.string.CINCO; break;
            case "COLOR": resourceId = R.string.COLOR; break;
            case "COMER": resourceId = R.string.COMER; break;
            case "CREER": resourceId = R.string.CREER; break;
            case "DULCE": resourceId = R.string.DULCE; break;
            case "ELLOS": resourceId = R.string.ELLOS; break;
            case "ENERO": resourceId = R.string.ENERO; break;
            case "ENTRE": resourceId = R.string.ENTRE; break;
            case "FELIZ": resourceId = R.string.FELIZ; break;
            case "FRESA": resourceId = R.string.FRESA; break;
            case "FRUTA": resourceId = R.string.FRUTAS; break;
            case "HABER": resourceId = R.string.HABER; break;
            case "HASTA": resourceId = R.string.HASTA; break;
            case "DÉBIL": resourceId = R.string.DEBIL; break;
            case "DÓNDE": resourceId = R.string.DONDE; break;
            case "JABÓN": resourceId = R.string.JABÓN; break;
            case "FÁCIL": resourceId = R.string.FACIL; break;
            case "JUGAR": resourceId = R.string.JUGAR; break;
            case "JULIO": resourceId = R.string.JULIO; break;
            case "JUNIO": resourceId = R.string.JUNIO; break;
            case "LAVAR": resourceId = R.string.LAVAR; break;
            case "LIBRO": resourceId = R.string.LIBRO; break;
            case "LIMÓN": resourceId = R.string.LIMÓN; break;
            case "LUNES": resourceId = R.string.LUNES; break;
            case "MAMEY": resourceId = R.string.MAMEY; break;
            case "MANGO": resourceId = R.string.MANGO; break;
            case "MARZO": resourceId = R.string.MARZO; break;
            case "MELÓN": resourceId = R.string.MELÓN; break;
            case "MUJER": resourceId = R.string.MUJER; break;
            case "NEGRO": resourceId = R.string.NEGRO; break;
            case "NIETA": resourceId = R.string.NIETA; break;
            case "NIETO": resourceId = R.string.NIETO; break;
            case "NUEVE": resourceId = R.string.NUEVE; break;
            case "NUEVO": resourceId = R.string.NUEVO; break;
            case "ADIÓSBUENASNOCHES": resourceId = R.string.ADIOS_BUENAS_NOCHES; break;
            case "PERRO": resourceId = R.string.PERRO; break;
            case "POBRE": resourceId = R.string.POBRE; break;
            case "PONER": resourceId = R.string.PONER; break;
            case "PRIMA": resourceId = R.string.PRIMA; break;
            case "PRIMO": resourceId = R.string.PRIMO; break;
            case "PENSATIVO": resourceId = R.string.PENSATIVO; break;
            case "QUIÉN": resourceId = R.string.QUIEN; break;
            case "RATÓN": resourceId = R.string.RATON; break;
            case "RELOJ": resourceId = R.string.RELOJ; break;
            case "SABER": resourceId = R.string.SABER; break;
            case "SALIR": resourceId = R.string.SALIR; break;
            case "SERIO": resourceId = R.string.SERIO2; break;
            case "SILLA": resourceId = R.string.SILLA; break;
            case "SOBRE": resourceId = R.string.SOBRE; break;
            case "SUAVE": resourceId = R.string.SUAVE; break;
            case "SUCIO": resourceId = R.string.SUCIO; break;
            case "TENER": resourceId = R.string.TENER; break;
            case "TRECE": resourceId = R.string.TRECE; break;
            case "VERDE": resourceId = R.string.VERDE; break;
            case "VIEJO": resourceId = R.string.VIEJO; break;
            case "RECÁMARA": resourceId = R.string.RECAMARA; break;
            case "UN_MILLON": resourceId = R.string.UN_MILLON; break;
            case "CONTENTO": resourceId = R.string.CONTENTO; break;
            case "CÚAL ES TU NOMBRE": resourceId = R.string.CUAL_ES_TU_NOMBRE; break;
            case "MESIENTO": resourceId = R.string.husband; break;
            case "POR QUÉ": resourceId = R.string.PORQUE; break;
            case "PLÁTANO": resourceId = R.string.PLÁTANO; break;
            case "DESPERTAR": resourceId = R.string.DESPERTAR; break;
            case "BUENAS NOCHES": resourceId = R.string.BUENAS_NOCHES; break;
            case "HOLABUENOSDÍAS": resourceId = R.string.HOLA_BUENOS_DIAS; break;
            case "TRESCIENTOS": resourceId = R.string.TRESCIENTOS; break;
            case "BUENAS TARDES": resourceId = R.string.BUENAS_TARDES; break;
            case "USTEDES": resourceId = R.string.USTEDES; break;
            case "ELEFANTE": resourceId = R.string.ELEFANTE; break;
            case "ADIÓSCUÍDATEMUCHO": resourceId = R.string.ADIOS_CUIDATE_MUCHO; break;
            case "TUNOMBRE": resourceId = R.string.husband; break;
            case "BICICLETA": resourceId = R.string.BICICLETA; break;
            case "BRINCAR": resourceId = R.string.BRINCAR; break;
            case "CUARENTA": resourceId = R.string.CUARENTA; break;
            case "LIMPIAR": resourceId = R.string.LIMPIAR; break;
            // Two spellings of the qualifier, with a hyphen and with a slash, both resolve to
            // R.string.SU.
            case "SU (De el-ella)": resourceId = R.string.SU; break;
            case "GRACIAS": resourceId = R.string.GRACIAS; break;
            case "GRANADA": resourceId = R.string.GRANADA; break;
            case "GROSERO": resourceId = R.string.GROSERO; break;
            case "SU (De el/ella)": resourceId = R.string.SU; break;
            case "CON (COSAS)": resourceId = R.string.CON_COSAS_; break;
            case "COCODRILO": resourceId = R.string.COCODRILO; break;
            case "GUARDAR": resourceId = R.string.GUARDAR; break;
            case "GUAYABA": resourceId = R.string.GUAYABA; break;
            case "DIVERTIDO": resourceId = R.string.DIVERTIDO; break;
            case "VIERNES": resourceId = R.string.VIERNES; break;
            case "VISITAR": resourceId = R.string.VISITAR; break;
            case "MANDARINA2": resourceId = R.string.MANDARINA2; break;
            case "DE LUNES A VIERNES": resourceId = R.string.DE_LUNES_A_VIERNES; break;
            case "CABALLO": resourceId = R.string.CABALLO; break;
            case "CAMBIAR": resourceId = R.string.CAMBIAR; break;
            case "CAMINAR": resourceId = R.string.CAMINAR; break;
            case "CANSADO": resourceId = R.string.CANSADO; break;
            case "CATORCE": resourceId = R.string.CATORCE; break;
            case "MIÉRCOLES": resourceId = R.string.MIERCOLES; break;
            case "CUÍDATE MUCHO": resourceId = R.string.CUIDATE_MUCHO; break;
            case "HOLABUENASTARDES": resourceId = R.string.HOLA_BUENAS_TARDES; break;
            case "DICIEMBRE": resourceId = R.string.DICIEMBRE; break;
            case "HERMANA": resourceId = R.string.HERMANA; break;
            case "HERMANO": resourceId = R.string.HERMANO; break;
            case "MANZANA": resourceId = R.string.MANZANA; break;
            case "CUBREBOCAS": resourceId = R.string.CUBREBOCAS; break;
            case "COBARDE": resourceId = R.string.COBARDE; break;
            case "COCINAR": resourceId = R.string.COCINAR; break;
            case "MEGUSTA": resourceId = R.string.husband; break;
            // TAMARINDO is also one of the fixed-height keys in the tap handler.
            case "TAMARINDO": resourceId = R.string.TAMARINDO; break;
            case "COMPRAR": resourceId = R.string.COMPRAR; break;
            case "CONOCER": resourceId = R.string.CONOCER; break;
            case "CONTIGO": resourceId = R.string.CONTIGO; break;
            case "SETESIENTOS": resourceId = R.string.SETESIENTOS; break;
            case "SEISCIENTOS": resourceId = R.string.SEISCIENTOS; break;
            case "FAVORITO": resourceId = R.string.FAVORITO; break;
            case "CUMPLIR": resourceId = R.string.CUMPLIR; break;
            case "ABUELA": resourceId = R.string.ABUELA; break;
            case "ABUELO": resourceId = R.string.ABUELO; break;
            case "ABUSAR": resourceId = R.string.ABUSAR; break;
            case "ADULTO": resourceId = R.string.ADULTO; break;
            case "AGOSTO": resourceId = R.string.AGOSTO; break;
            case "ALEGRE": resourceId = R.string.ALEGRE; break;
            case "AMABLE": resourceId = R.string.AMABLE; break;
            case "AMARGO": resourceId = R.string.AMARGO; break;
            case "ANTIER": resourceId = R.string.ANTIER; break;
            case "APOYAR": resourceId = R.string.APOYAR; break;
            case "MOCHILA": resourceId = R.string.MOCHILA; break;
            case "AYUDAR": resourceId = R.string.AYUDAR; break;
            case "CUÁNTOS": resourceId = R.string.CUANTOS; break;
            case "BAILAR": resourceId = R.string.BAILAR; break;
            case "BARRER": resourceId = R.string.BARRER; break;
            case "PARA QUÉ": resourceId = R.string.PARA_QUE; break;
            case "BLANCO": resourceId = R.string.BLANCO; break;
            case "BONITO": resourceId = R.string.BONITO; break;
            case "BUENAS": resourceId = R.string.boy; break;
            case "BUSCAR": resourceId = R.string.BUSCAR; break;
            case "CAMIÓN": resourceId = R.string.CAMIÓN; break;
            case "CANTAR": resourceId = R.string.CANTAR; break;
            case "CASA_S": resourceId = R.string.CASA_S; break;
            case "CELOSO": resourceId = R.string.CELOSO; break;
            case "CERRAR": resourceId = R.string.CERRAR; break;
            case "CHANGO": resourceId = R.string.CHANGO; break;
            case "COCINA": resourceId = R.string.COCINA; break;
            case "CONEJO": resourceId = R.string.CONEJO; break;
            case "CONTAR": resourceId = R.string.CONTAR; break;
            case "CORRER": resourceId = R.string.CORRER; break;
            case "CUALES": resourceId = R.string.work; break;
            case "CUATRO": resourceId = R.string.CUATRO; break;
            case "CUIDAR": resourceId = R.string.CUIDAR; break;
            case "CUÁNDO": resourceId = R.string.CUANDO; break;
            case "CUÑADA": resourceId = R.string.CUÑADA; break;
            case "CUÑADO": resourceId = R.string.CUÑADO; break;
            case "APRENDER": resourceId = R.string.APRENDER; break;
            // Numbered keys such as AGUACATE2 and DURAZNO2 select separate resources and match
            // only when the cleaned word itself ends with the digit.
            case "AGUACATE2": resourceId = R.string.AGUACATE2; break;
            case "DIARIO": resourceId = R.string.DIARIO; break;
            case "DINERO": resourceId = R.string.DINERO; break;
            case "DORMIR": resourceId = R.string.DORMIR; break;
            case "TRABAJAR": resourceId = R.string.TRABAJAR; break;
            case "ESPOSA": resourceId = R.string.ESPOSA; break;
            case "ESPOSO": resourceId = R.string.ESPOSO; break;
            // "1,000,000" and UN_MILLON share R.string.UN_MILLON.
            case "1,000,000": resourceId = R.string.UN_MILLON; break;
            case "FRUTAS": resourceId = R.string.FRUTAS; break;
            case "FUERTE": resourceId = R.string.FUERTE; break;
            case "FUTURO": resourceId = R.string.FUTURO; break;
            case "SEPTIEMBRE": resourceId = R.string.SEPTIEMBRE; break;
            case "CÁMARA": resourceId = R.string.CAMARA; break;
            case "GRANDE": resourceId = R.string.GRANDE; break;
            case "GUSTAR": resourceId = R.string.GUSTAR; break;
            case "HABLAR": resourceId = R.string.HABLAR; break;
            case "HOMBRE": resourceId = R.string.HOMBRE; break;
        }

        // Callers receive either a resource id to pass to getString or 0; the method reads nothing
        // but its argument, which lets it be static.
        return resourceId;
    }

    // Single digits and most letters are stored offline as JPEG, everything else as GIF.
    private boolean checkIfImageIsGif(String word) {
        // Only the labels listed here return false; "1" to "8" are included while "9" and
        // multi-character keys such as "10" or "LL" fall to the default. Example: "C" gives C.jpeg
        // and "CASA" gives CASA.gif in the offline branch.
        switch (word) {
            case "1":
            case "2":
            case "3":
            case "4":
            case "5":
            case "6":
            case "7":
            case "8":
            case "A":
            case "B":
            case "C":
            case "D":
            case "E":
            case "F":
            case "G":
            case "H":
            case "I":
            case "L":
            case "M":
            case "N":
            case "O":
            case "P":
            case "R":
            case "S":
            case "T":
            case "U":
            case "V":
            case "W":
            case "Y":
                return false;
            // Any key not listed above returns true and is therefore read with the .gif extension.
            default:
                return true;
        }
    }
}
