/*
 * Backs a fast-scroll RecyclerView of dictionary words: each row shows a word's name, and the
 * first character of that name labels the scroll bubble. Tapping a row copies its position into
 * currentPosition and opens one of two viewers, chosen by the item's hasIcon flag. Items without
 * an icon get a plain Dialog. Items with an icon get a full-height bottom sheet that also shows a
 * local drawable picked by getIcon. Both viewers upper-case the name, pass it to getOptionImage to
 * get a string resource value, and hand that to Glide with a 30 second timeout and one retry on
 * failure. An ad banner loads in either viewer unless the "premium" preference holds a value other
 * than "f".
 */
package mivemex.aprender.lsm.Fragments.MainFragment.GlossaryAndDictionary.Dictionary;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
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

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.rey.material.app.BottomSheetDialog;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

import java.util.List;

import mivemex.aprender.lsm.R;

/**
 * Adapter that lists the dictionary words and shows the sign of a word in a dialog
 */
public class DictionaryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements FastScrollRecyclerView.SectionedAdapter {

    /**
     * Backing list, kept by reference exactly as the constructor received it. Positions given to
     * getSectionName, onBindViewHolder and the click handler index straight into it. Any change to
     * its contents must therefore be followed by a matching notify call on the adapter before
     * RecyclerView asks for those positions again.
     */
    public List<DictionaryItem> items;
    /**
     * Position of the row tapped last. The click handler writes it before building a viewer. Every
     * later read in that handler, and in the posted retry runnable, goes through this field rather
     * than the captured position, so one value is shared across all rows and all open viewers.
     */
    public int currentPosition;

    /**
     * Set by the constructor, then overwritten with the RecyclerView's own context each time a
     * holder is created. Dialogs, preferences, string and drawable lookups and Glide requests all
     * use whichever value is current when they run.
     */
    public Context context;
    /**
     * Filled in onCreateViewHolder, so it stays null until the first holder has been created.
     */
    public LocalBroadcastManager broadcastManager;

    /**
     * Neither argument is checked. A null list makes getItemCount throw on the first layout pass,
     * and the context given here is replaced as soon as onCreateViewHolder runs.
     */
    public DictionaryAdapter(List<DictionaryItem> items, Context context) {
        this.items = items;
        this.context = context;
    }


/*
 * This method returns the icon related with every word
 * */

    private Drawable getIcon(String icon) {

        // Maps an upper-cased word to a bundled drawable for the bottom-sheet viewer. The letters
        // A to Z plus Ñ get a letter icon, and a set of fruit names each get their own picture.
        // Java's string switch compares exact text, so accents, spaces and case must all match.
        // For example, "Sandía" upper-cased to "SANDÍA" hits ic_watermelon, while "SANDIA" without
        // the accent does not. Every path assigns coverImg, and a null argument throws
        // NullPointerException at the switch.
        Drawable coverImg;
        switch (icon) {

            // Letter cases use one-character keys, so only a name that is exactly one letter long
            // after upper-casing gets a letter icon. A name such as "AB" falls to the default
            // branch instead.
            case "A":
                coverImg = context.getDrawable(R.drawable.ic_letter_a);
                break;
            case "B":
                coverImg = context.getDrawable(R.drawable.ic_letter_b);
                break;
            case "C":
                coverImg = context.getDrawable(R.drawable.ic_letter_c);
                break;
            case "D":
                coverImg = context.getDrawable(R.drawable.ic_letter_d);
                break;
            case "E":
                coverImg = context.getDrawable(R.drawable.ic_letter_e);
                break;
            case "F":
                coverImg = context.getDrawable(R.drawable.ic_letter_f);
                break;
            case "G":
                coverImg = context.getDrawable(R.drawable.ic_letter_g);
                break;
            case "H":
                coverImg = context.getDrawable(R.drawable.ic_letter_h);
                break;
            case "I":
                coverImg = context.getDrawable(R.drawable.ic_letter_i);
                break;
            case "J":
                coverImg = context.getDrawable(R.drawable.ic_letter_j);
                break;
            case "K":
                coverImg = context.getDrawable(R.drawable.ic_letter_k);
                break;
            case "L":
                coverImg = context.getDrawable(R.drawable.ic_letter_l);
                break;
            case "M":
                coverImg = context.getDrawable(R.drawable.ic_letter_m);
                break;
            case "N":
                coverImg = context.getDrawable(R.drawable.ic_letter_n);
                break;
            // Ñ is its own case and is never reduced to N, so it needs a separate drawable,
            // ic_letter_enie.
            case "Ñ":
                coverImg = context.getDrawable(R.drawable.ic_letter_enie);
                break;
            case "O":
                coverImg = context.getDrawable(R.drawable.ic_letter_o);
                break;
            case "P":
                coverImg = context.getDrawable(R.drawable.ic_letter_p);
                break;
            case "Q":
                coverImg = context.getDrawable(R.drawable.ic_letter_q);
                break;
            case "R":
                coverImg = context.getDrawable(R.drawable.ic_letter_r);
                break;
            case "S":
                coverImg = context.getDrawable(R.drawable.ic_letter_s);
                break;
            case "T":
                coverImg = context.getDrawable(R.drawable.ic_letter_t);
                break;
            case "U":
                coverImg = context.getDrawable(R.drawable.ic_letter_u);
                break;
            case "V":
                coverImg = context.getDrawable(R.drawable.ic_letter_v);
                break;
            case "W":
                coverImg = context.getDrawable(R.drawable.ic_letter_w);
                break;
            case "X":
                coverImg = context.getDrawable(R.drawable.ic_letter_x);
                break;
            case "Y":
                coverImg = context.getDrawable(R.drawable.ic_letter_y);
                break;
            case "Z":
                coverImg = context.getDrawable(R.drawable.ic_letter_z);
                break;
            // "FRUTA(S)" includes the parentheses and the S as literal text, so a list entry named
            // "Frutas" does not reach this case.
            case "FRUTA(S)":
                coverImg = context.getDrawable(R.drawable.ic_frutas);
                break;

            case "GRANADA":
                coverImg = context.getDrawable(R.drawable.ic_granada);
                break;

            case "GUAYABA":
                coverImg = context.getDrawable(R.drawable.ic_guayaba);
                break;

            case "MANZANA":
                coverImg = context.getDrawable(R.drawable.ic_apple);
                break;

            // Fruit keys keep their accents, as in "MELÓN" and "PLÁTANO". The caller's toUpperCase
            // turns "melón" into "MELÓN", which matches, while an unaccented "MELON" falls through
            // to the default branch.
            case "MELÓN":
                coverImg = context.getDrawable(R.drawable.ic_melon);
                break;

            case "MAMEY":
                coverImg = context.getDrawable(R.drawable.ic_mamey);
                break;

            case "MANGO":
                coverImg = context.getDrawable(R.drawable.ic_mango);
                break;

            case "PAPAYA":
                coverImg = context.getDrawable(R.drawable.ic_papaya);
                break;

            case "PLÁTANO":
                coverImg = context.getDrawable(R.drawable.ic_platano);
                break;

            case "SANDÍA":
                coverImg = context.getDrawable(R.drawable.ic_watermelon);
                break;

            case "TORONJA":
                coverImg = context.getDrawable(R.drawable.ic_grapefruit);
                break;

            case "AGUACATE":
                coverImg = context.getDrawable(R.drawable.ic_aguacate);
                break;

            case "DURAZNO":
                coverImg = context.getDrawable(R.drawable.ic_durazno);
                break;

            case "MANDARINA":
                coverImg = context.getDrawable(R.drawable.ic_mandarina);
                break;

            case "LIMÓN":
                coverImg = context.getDrawable(R.drawable.ic_limon);
                break;

            case "FRESA":
                coverImg = context.getDrawable(R.drawable.ic_fresa);
                break;

            // JICAMA is written without an accent here and in getOptionImage, so only the
            // unaccented form matches in both tables.
            case "JICAMA":
                coverImg = context.getDrawable(R.drawable.ic_jicama);
                break;

            case "CAÑA":
                coverImg = context.getDrawable(R.drawable.ic_cania);
                break;

            case "UVA":
                coverImg = context.getDrawable(R.drawable.ic_uva);
                break;


            case "TAMARINDO":
                coverImg = context.getDrawable(R.drawable.ic_tamarindo);
                break;

            case "COCO":
                coverImg = context.getDrawable(R.drawable.ic_coco);
                break;

            case "NARANJA":
                coverImg = context.getDrawable(R.drawable.ic_naranja);
                break;

            case "LIMA":
                coverImg = context.getDrawable(R.drawable.ic_lima);
                break;

            case "PERA":
                coverImg = context.getDrawable(R.drawable.ic_pera);
                break;

            case "PIÑA":
                coverImg = context.getDrawable(R.drawable.ic_pina);
                break;

            // Fallback for every word not listed above. It returns the grape drawable, the same
            // one the "UVA" case returns, so an unknown word and "UVA" look the same in the sheet.
            default:
                coverImg = context.getDrawable(R.drawable.ic_uva);
                break;
        }
        return coverImg;
    }

    /**
     * Returns the image link stored in the string resources for a word
     */

    private String getOptionImage(String OPTION) {


        // Starts as a single space, so the method returns a non-null value on every path; the
        // default branch writes that same value again. The caller passes the result straight to
        // Glide as the model, so each case's string resource is expected to hold something Glide
        // can load, which the Javadoc calls an image link. For a word not in the table, Glide is
        // asked to load the one-space string.
        String imgResId = " ";

        // Exact, case-sensitive match on the name, which the caller has already upper-cased. Many
        // words appear under both an accented and an unaccented key, so the lookup accepts a list
        // entry written either way. For example, "DESPUES" and "DESPUÉS" both return
        // R.string.DESPUES2. The order of the cases does not matter, because Java rejects
        // duplicate labels at compile time.
        switch (OPTION) {

            // Several keys in this table, this one included, return R.string.A, the resource the
            // single-letter "A" case also returns, so all of them load the same image.
            case "MUCHOGUSTOCONOCERTE":
                imgResId = context.getString(R.string.A);
                break;

            // Each case reads a string resource through context.getString. The returned value
            // therefore follows the device configuration whenever that resource has alternatives,
            // such as one per language.
            case "NOVIEMBRE":
                imgResId = context.getString(R.string.NOVIEMBRE);
                break;

            case "JICAMA":
                imgResId = context.getString(R.string.JICAMA);
                break;

            case "JUEVES":
                imgResId = context.getString(R.string.JUEVES);
                break;

            case "DIECINUEVE":
                imgResId = context.getString(R.string.DIECINUEVE);
                break;

            case "DIECISIETE":
                imgResId = context.getString(R.string.DIECISIETE);
                break;

            case "DE NADA":
                imgResId = context.getString(R.string.DE_NADA);
                break;

            case "LENTES":
                imgResId = context.getString(R.string.LENTES);
                break;

            case "LIMPIO":
                imgResId = context.getString(R.string.LIMPIO);
                break;

            case "LLAMAR":
                imgResId = context.getString(R.string.LLAMAR);
                break;

            // LLAVES and LLAVÉS share R.string.LLAVÉS. Resource constants can carry accented
            // letters because Java identifiers allow them, which is why some cases use names like
            // R.string.NIÑA while others use unaccented ones like R.string.PAJARO.
            case "LLAVES":
                imgResId = context.getString(R.string.LLAVÉS);
                break;

            case "LLAVÉS":
                imgResId = context.getString(R.string.LLAVÉS);
                break;

            case "MARTES":
                imgResId = context.getString(R.string.MARTES);
                break;

            case "MAÑANA":
                imgResId = context.getString(R.string.MAÑANA);
                break;

            case "DEPORTE":
                imgResId = context.getString(R.string.DEPORTE);
                break;

            case "DESPUES":
                imgResId = context.getString(R.string.DESPUES2);
                break;

            case "DESPUÉS":
                imgResId = context.getString(R.string.DESPUES2);
                break;

            case "MORADO":
                imgResId = context.getString(R.string.MORADO);
                break;

            // NOCHES on its own returns R.string.A, while the phrase "BUENAS NOCHES" further down
            // returns R.string.BUENAS_NOCHES. Words are matched whole and never by their parts.
            case "NOCHES":
                imgResId = context.getString(R.string.A);
                break;

            case "CEPILLO DE DIENTES":
                imgResId = context.getString(R.string.CEPILLO_DE_DIENTES);
                break;

            case "ALCANZAR":
                imgResId = context.getString(R.string.ALCANZAR);
                break;

            case "PELIRROJO":
                imgResId = context.getString(R.string.PELIRROJO);
                break;

            case "NOSOTROS":
                imgResId = context.getString(R.string.NOSOTROS);
                break;

            case "APROVECHAR":
                imgResId = context.getString(R.string.APROVECHAR);
                break;

            case "PAPAYA":
                imgResId = context.getString(R.string.PAPAYA);
                break;

            case "PASADO":
                imgResId = context.getString(R.string.PASADO);
                break;

            case "PASEAR":
                imgResId = context.getString(R.string.PASEAR);
                break;

            case "PELOTA":
                imgResId = context.getString(R.string.PELOTA);
                break;

            case "COMPUTADORA":
                imgResId = context.getString(R.string.COMPUTADORA);
                break;

            case "PUERTA":
                imgResId = context.getString(R.string.PUERTA);
                break;

            case "ARREPENTIDO":
                imgResId = context.getString(R.string.ARREPENTIDO);
                break;

            // Keys with spaces, such as "PIEL NEGRA", match only with exactly one space between
            // the words, in the same form as the list name after upper-casing.
            case "PIEL NEGRA":
                imgResId = context.getString(R.string.PIEL_NEGRA);
                break;

            case "DIFICIL":
                imgResId = context.getString(R.string.DIFICIL);
                break;

            case "DISFRAZ":
                imgResId = context.getString(R.string.DISFRAZ);
                break;

            case "MANDARINA":
                imgResId = context.getString(R.string.MANDARINA);
                break;

            case "QUERER":
                imgResId = context.getString(R.string.QUERER);
                break;

            case "QUINCE":
                imgResId = context.getString(R.string.QUINCE);
                break;

            case "QUITAR":
                imgResId = context.getString(R.string.QUITAR);
                break;

            // REGALO and REGALÓ both return R.string.REGALÓ.
            case "REGALO":
                imgResId = context.getString(R.string.REGALÓ);
                break;

            case "REGALÓ":
                imgResId = context.getString(R.string.REGALÓ);
                break;

            case "SALADO":
                imgResId = context.getString(R.string.SALADO);
                break;

            case "SANDÍA":
                imgResId = context.getString(R.string.SANDÍA);
                break;

            case "SEMANA":
                imgResId = context.getString(R.string.SEMANA);
                break;

            case "SENTIR":
                imgResId = context.getString(R.string.SENTIR);
                break;

            case "NARANJA":
                imgResId = context.getString(R.string.NARANJA);
                break;

            case "SIETE":
                imgResId = context.getString(R.string.SIETE);
                break;

            // Parentheses are part of the key. "RICO(AGRADABLE)" and "RICO(ADINERADO)" are two
            // entries with two resources, and a name written "RICO (AGRADABLE)" with a space
            // matches neither of them.
            case "RICO(AGRADABLE)":
                imgResId = context.getString(R.string.RICO_AGRADABLE);
                break;

            case "SUEGRA":
                imgResId = context.getString(R.string.SUEGRA);
                break;

            case "SUEGRO":
                imgResId = context.getString(R.string.SUEGRO);
                break;

            case "SUETER":
                imgResId = context.getString(R.string.SUETER);
                break;

            case "SUÉTER":
                imgResId = context.getString(R.string.SUETER);
                break;

            case "PÁJARO":
                imgResId = context.getString(R.string.PAJARO);
                break;

            case "TRISTE":
                imgResId = context.getString(R.string.TRISTE);
                break;

            // The opening ¿ and the closing ? are matched literally. "¿PORQUE?" here and "¿POR
            // QUÉ?" further down both return R.string.PORQUE.
            case "¿PORQUE?":
                imgResId = context.getString(R.string.PORQUE);
                break;

            case "VEINTE":
                imgResId = context.getString(R.string.VEINTE);
                break;

            case "VIAJAR":
                imgResId = context.getString(R.string.VIAJAR);
                break;

            case "DOMINGO":
                imgResId = context.getString(R.string.DOMINGO);
                break;

            case "SÁBADO":
                imgResId = context.getString(R.string.SABADO);
                break;

            case "SÁBANA":
                imgResId = context.getString(R.string.SABANA);
                break;

            case "ARREPENTIR":
                imgResId = context.getString(R.string.ARREPENTIR);
                break;

            case "ABURRIDO":
                imgResId = context.getString(R.string.ABURRIDO);
                break;

            case "ESCRIBIR":
                imgResId = context.getString(R.string.ESCRIBIR);
                break;

            case "PLANCHAR":
                imgResId = context.getString(R.string.PLANCHAR);
                break;

            case "PLATICAR":
                imgResId = context.getString(R.string.PLATICAR);
                break;

            case "PREOCUPADO":
                imgResId = context.getString(R.string.PREOCUPADO);
                break;

            case "AGUACATE":
                imgResId = context.getString(R.string.AGUACATE);
                break;

            case "SESENTA":
                imgResId = context.getString(R.string.SESENTA);
                break;

            case "SETENTA":
                imgResId = context.getString(R.string.SETENTA);
                break;

            case "DURAZNO":
                imgResId = context.getString(R.string.DURAZNO);
                break;

            case "SHAMPOO":
                imgResId = context.getString(R.string.SHAMPOO);
                break;

            case "NOVENTA":
                imgResId = context.getString(R.string.NOVENTA);
                break;

            case "DOSCIENTOS":
                imgResId = context.getString(R.string.DOSCIENTOS);
                break;

            case "MUCHO GUSTO CONOCERTE":
                imgResId = context.getString(R.string.MUCHO_GUSTO_CONOCERTE);
                break;

            // The accent in ¿CUÁNTOS? is required for a match, since this key has no unaccented
            // twin.
            case "¿CUÁNTOS?":
                imgResId = context.getString(R.string.CUANTOS);
                break;

            case "SOBRINA":
                imgResId = context.getString(R.string.SOBRINA);
                break;

            case "SOBRINO":
                imgResId = context.getString(R.string.SOBRINO);
                break;

            case "ACONSEJAR":
                imgResId = context.getString(R.string.ACONSEJAR);
                break;

            // A trailing digit, as in "DURAZNO2", "AGUACATE2" and "MANDARINA2", is part of the key
            // and selects its own resource. The plain "DURAZNO" key returns R.string.DURAZNO
            // instead.
            case "DURAZNO2":
                imgResId = context.getString(R.string.DURAZNO2);
                break;

            case "DIECIOCHO":
                imgResId = context.getString(R.string.DIECIOCHO);
                break;

            case "DIECISEIS":
                imgResId = context.getString(R.string.DIECISEIS);
                break;

            case "EXPLICAR":
                imgResId = context.getString(R.string.EXPLICAR);
                break;

            case "AMARILLO":
                imgResId = context.getString(R.string.AMARILLO);
                break;

            // VIDEOJUEGO returns R.string.TORONJA2, the same resource the "TORONJ2" key returns,
            // so both keys load the same image.
            case "VIDEOJUEGO":
                imgResId = context.getString(R.string.TORONJA2);
                break;

            case "INTELIGENTE":
                imgResId = context.getString(R.string.INTELIGENTE);
                break;

            case "EGOISTA":
                imgResId = context.getString(R.string.EGOISTA);
                break;

            case "PASTA DE DIENTES":
                imgResId = context.getString(R.string.PASTA_DE_DIENTES);
                break;

            case "QUINIENTOS":
                imgResId = context.getString(R.string.QUINIENTOS);
                break;

            // Multi-word time phrases such as "PRÓXIMO LUNES" and "LUNES PASADO" have their own
            // resources, separate from the one for "LUNES".
            case "PRÓXIMO LUNES":
                imgResId = context.getString(R.string.PROXIMO_LUNES);
                break;

            case "OCHENTA":
                imgResId = context.getString(R.string.OCHENTA);
                break;

            case "OCTUBRE":
                imgResId = context.getString(R.string.OCTUBRE);
                break;

            case "ENOJADO":
                imgResId = context.getString(R.string.ENOJADO);
                break;

            case "ENSEÑAR":
                imgResId = context.getString(R.string.ENSEÑAR);
                break;

            case "¿CÓMO ESTÁS?":
                imgResId = context.getString(R.string.COMO_ESTAS);
                break;

            case "ESCUELA":
                imgResId = context.getString(R.string.ESCUELA);
                break;

            case "ACARICIAR":
                imgResId = context.getString(R.string.ACARICIAR);
                break;

            case "CUATROCIENTOS":
                imgResId = context.getString(R.string.CUATROCIENTOS);
                break;

            case "¿QUÉ ES?":
                imgResId = context.getString(R.string.QUE_ES);
                break;

            case "LAVADORA":
                imgResId = context.getString(R.string.LAVADORA);
                break;

            case "BUENOSDÍAS":
                imgResId = context.getString(R.string.A);
                break;

            case "RICO(ADINERADO)":
                imgResId = context.getString(R.string.RICO_ADINERADO);
                break;

            case "GUITARRA":
                imgResId = context.getString(R.string.GUITARRA);
                break;

            case "ARREGLAR":
                imgResId = context.getString(R.string.ARREGLAR);
                break;

            case "PREPARAR":
                imgResId = context.getString(R.string.PREPARAR);
                break;

            case "PRESENTE":
                imgResId = context.getString(R.string.PRESENTE);
                break;

            case "ABEJA_S":
                imgResId = context.getString(R.string.ABEJA_S);
                break;

            case "ABSURDO":
                imgResId = context.getString(R.string.ABSURDO);
                break;

            case "TRANQUILO":
                imgResId = context.getString(R.string.TRANQUILO);
                break;

            case "TELÉFONO":
                imgResId = context.getString(R.string.TELEFONO);
                break;

            // TORONJ2 is matched exactly as written and returns R.string.TORONJA2, while "TORONJA"
            // just below returns R.string.TORONJA.
            case "TORONJ2":
                imgResId = context.getString(R.string.TORONJA2);
                break;

            case "TORONJA":
                imgResId = context.getString(R.string.TORONJA);
                break;

            case "TORTUGA":
                imgResId = context.getString(R.string.TORTUGA);
                break;

            case "NOVECIENTOS":
                imgResId = context.getString(R.string.NOVECIENTOS);
                break;

            case "FAMILIA":
                imgResId = context.getString(R.string.FAMILIA);
                break;

            case "TREINTA":
                imgResId = context.getString(R.string.TREINTA);
                break;

            case "FRUTA(S)":
                imgResId = context.getString(R.string.FRUTA);
                break;

            case "FEBRERO":
                imgResId = context.getString(R.string.FEBRERO);
                break;

            case "ALGUNOS":
                imgResId = context.getString(R.string.ALGUNOS);
                break;

            case "LUNES PASADO":
                imgResId = context.getString(R.string.LUNES_PASADO);
                break;

            case "¿CUÁNDO?":
                imgResId = context.getString(R.string.CUANDO);
                break;

            case "¿POR QUÉ?":
                imgResId = context.getString(R.string.PORQUE);
                break;

            case "¿DÓNDE?":
                imgResId = context.getString(R.string.DONDE);
                break;

            case "APENADO":
                imgResId = context.getString(R.string.APENADO);
                break;

            case "OCHOCIENTOS":
                imgResId = context.getString(R.string.OCHOCIENTOS);
                break;

            case "CEPILLAR":
                imgResId = context.getString(R.string.CEPILLAR);
                break;

            // BUENOS DÍAS with a space returns R.string.BUENOS_DIAS, while the joined "BUENOSDÍAS"
            // above returns R.string.A.
            case "BUENOS DÍAS":
                imgResId = context.getString(R.string.BUENOS_DIAS);
                break;

            // Single letters share their key text with getIcon. For an icon entry that is one
            // letter long, the sheet therefore shows a letter drawable from getIcon and this
            // resource's image in the gif view.
            case "A":
                imgResId = context.getString(R.string.A);
                break;

            case "B":
                imgResId = context.getString(R.string.B);
                break;

            case "C":
                imgResId = context.getString(R.string.C);
                break;

            case "D":
                imgResId = context.getString(R.string.D);
                break;

            case "E":
                imgResId = context.getString(R.string.E);
                break;

            case "F":
                imgResId = context.getString(R.string.F);
                break;

            case "G":
                imgResId = context.getString(R.string.G);
                break;

            case "H":
                imgResId = context.getString(R.string.H);
                break;

            case "I":
                imgResId = context.getString(R.string.I);
                break;

            case "J":
                imgResId = context.getString(R.string.J);
                break;

            case "K":
                imgResId = context.getString(R.string.K);
                break;

            case "L":
                imgResId = context.getString(R.string.L);
                break;

            case "M":
                imgResId = context.getString(R.string.M);
                break;

            case "N":
                imgResId = context.getString(R.string.N);
                break;

            case "O":
                imgResId = context.getString(R.string.O);
                break;

            case "P":
                imgResId = context.getString(R.string.P);
                break;

            case "Q":
                imgResId = context.getString(R.string.Q);
                break;

            case "R":
                imgResId = context.getString(R.string.R);
                break;

            case "S":
                imgResId = context.getString(R.string.S);
                break;

            case "T":
                imgResId = context.getString(R.string.T);
                break;

            case "U":
                imgResId = context.getString(R.string.U);
                break;

            case "V":
                imgResId = context.getString(R.string.V);
                break;

            case "W":
                imgResId = context.getString(R.string.W);
                break;

            case "X":
                imgResId = context.getString(R.string.X);
                break;

            case "Y":
                imgResId = context.getString(R.string.Y);
                break;

            case "Z":
                imgResId = context.getString(R.string.Z);
                break;

            case "Ñ":
                imgResId = context.getString(R.string.Ñ);
                break;

            // Two-letter keys follow. "LL", "RR" and "ZZ" have their own resources, while "ES",
            // "NA" and "SU" return R.string.A.
            case "EL":
                imgResId = context.getString(R.string.EL);
                break;

            case "ES":
                imgResId = context.getString(R.string.A);
                break;

            case "IR":
                imgResId = context.getString(R.string.IR);
                break;

            case "LL":
                imgResId = context.getString(R.string.LL);
                break;

            case "MI":
                imgResId = context.getString(R.string.MI);
                break;

            case "NA":
                imgResId = context.getString(R.string.A);
                break;

            case "RR":
                imgResId = context.getString(R.string.RR);
                break;

            case "SU":
                imgResId = context.getString(R.string.A);
                break;

            // TU and YO read the _2 variants of their resources; the suffix belongs only to the
            // resource name, not to the key.
            case "TU":
                imgResId = context.getString(R.string.TU_2);
                break;

            case "YO":
                imgResId = context.getString(R.string.YO_2);
                break;

            case "ZZ":
                imgResId = context.getString(R.string.ZZ);
                break;

            case "DIA":
                imgResId = context.getString(R.string.DIA);
                break;

            case "DOS":
                imgResId = context.getString(R.string.DOS);
                break;

            case "AÑO":
                imgResId = context.getString(R.string.AÑO);
                break;

            case "FEO":
                imgResId = context.getString(R.string.FEO);
                break;

            case "HOY":
                imgResId = context.getString(R.string.HOY);
                break;

            case "MAL":
                imgResId = context.getString(R.string.MAL);
                break;

            case "MES":
                imgResId = context.getString(R.string.MES);
                break;

            case "MIL":
                imgResId = context.getString(R.string.MIL);
                break;

            case "MIO":
                imgResId = context.getString(R.string.MIO);
                break;

            case "MÍO":
                imgResId = context.getString(R.string.MIO);
                break;

            case "TIA":
                imgResId = context.getString(R.string.TIA);
                break;

            case "TIO":
                imgResId = context.getString(R.string.TIO);
                break;

            case "UNO":
                imgResId = context.getString(R.string.UNO);
                break;

            case "UVA":
                imgResId = context.getString(R.string.UVA);
                break;

            case "TÍA":
                imgResId = context.getString(R.string.TIA);
                break;

            case "TÍO":
                imgResId = context.getString(R.string.TIO);
                break;

            case "AGUA":
                imgResId = context.getString(R.string.AGUA);
                break;

            case "AMOR":
                imgResId = context.getString(R.string.AMOR);
                break;

            case "AYER":
                imgResId = context.getString(R.string.AYER);
                break;

            case "AZUL":
                imgResId = context.getString(R.string.AZUL);
                break;

            case "BAJO":
                imgResId = context.getString(R.string.BAJO);
                break;

            case "BAÑO":
                imgResId = context.getString(R.string.BAÑO);
                break;

            case "BIEN":
                imgResId = context.getString(R.string.BIEN);
                break;

            // BUHO has no accented twin in this table, so "BÚHO" would fall to the default branch.
            case "BUHO":
                imgResId = context.getString(R.string.BUHO);
                break;

            case "CAMA":
                imgResId = context.getString(R.string.CAMA);
                break;

            case "CASA":
                imgResId = context.getString(R.string.CASA);
                break;

            case "CAÑA":
                imgResId = context.getString(R.string.CAÑA);
                break;

            case "CIEN":
                imgResId = context.getString(R.string.CIEN);
                break;

            case "COCO":
                imgResId = context.getString(R.string.COCO);
                break;

            case "DIEZ":
                imgResId = context.getString(R.string.DIEZ);
                break;

            case "DOCE":
                imgResId = context.getString(R.string.DOCE);
                break;

            case "FIEL":
                imgResId = context.getString(R.string.FIEL);
                break;

            case "FLOR":
                imgResId = context.getString(R.string.FLOR);
                break;

            case "FOCO":
                imgResId = context.getString(R.string.FOCO);
                break;

            case "GATO":
                imgResId = context.getString(R.string.GATO);
                break;

            case "GRIS":
                imgResId = context.getString(R.string.GRIS);
                break;

            case "CÓMO":
                imgResId = context.getString(R.string.A);
                break;

            case "HIJA":
                imgResId = context.getString(R.string.HIJA);
                break;

            case "HIJO":
                imgResId = context.getString(R.string.HIJO);
                break;

            case "HOLA":
                imgResId = context.getString(R.string.HOLA);
                break;

            case "LEER":
                imgResId = context.getString(R.string.LEER);
                break;

            case "LIMA":
                imgResId = context.getString(R.string.LIMA);
                break;

            case "LEÓN":
                imgResId = context.getString(R.string.LEON);
                break;

            case "MALO":
                imgResId = context.getString(R.string.MALO);
                break;

            // MAMA and MAMÁ share one resource, and so do PAPA and PAPÁ. Dropping the accent in
            // the list does not change the image shown.
            case "MAMA":
                imgResId = context.getString(R.string.MAMÁ);
                break;

            case "MAMÁ":
                imgResId = context.getString(R.string.MAMÁ);
                break;

            case "MAYO":
                imgResId = context.getString(R.string.MAYO);
                break;

            case "NIÑA":
                imgResId = context.getString(R.string.NIÑA);
                break;

            case "NIÑO":
                imgResId = context.getString(R.string.NIÑO);
                break;

            case "OCHO":
                imgResId = context.getString(R.string.OCHO);
                break;

            case "ONCE":
                imgResId = context.getString(R.string.ONCE);
                break;

            case "PAIS":
                imgResId = context.getString(R.string.PAIS);
                break;

            case "PAPA":
                imgResId = context.getString(R.string.PAPÁ);
                break;

            case "PARA":
                imgResId = context.getString(R.string.PARA);
                break;

            case "PAPÁ":
                imgResId = context.getString(R.string.PAPÁ);
                break;

            case "PATO":
                imgResId = context.getString(R.string.PATO_1);
                break;

            case "PAÍS":
                imgResId = context.getString(R.string.PAIS);
                break;

            case "PERA":
                imgResId = context.getString(R.string.PERA);
                break;

            case "PIÑA":
                imgResId = context.getString(R.string.PIÑA);
                break;

            case "ROJO":
                imgResId = context.getString(R.string.ROJO);
                break;

            case "ROSA":
                imgResId = context.getString(R.string.ROSA);
                break;

            case "SALA":
                imgResId = context.getString(R.string.SALA);
                break;

            case "SEIS":
                imgResId = context.getString(R.string.SEIS);
                break;

            case "SEÑA":
                imgResId = context.getString(R.string.SEÑA);
                break;

            case "SUYO":
                imgResId = context.getString(R.string.SUYO);
                break;

            case "TRES":
                imgResId = context.getString(R.string.TRES);
                break;

            case "TUYO":
                imgResId = context.getString(R.string.TUYO);
                break;

            case "USAR":
                imgResId = context.getString(R.string.USAR);
                break;

            case "LÁMPARA":
                imgResId = context.getString(R.string.LAMPARA);
                break;

            case "PEQUEÑO":
                imgResId = context.getString(R.string.PEQUEÑO);
                break;

            case "CINCUENTA":
                imgResId = context.getString(R.string.CINCUENTA);
                break;

            case "ATRAPAR":
                imgResId = context.getString(R.string.ATRAPAR);
                break;

            case "HOLA¿CÓMOESTÁS?":
                imgResId = context.getString(R.string.A);
                break;

            case "ABEJA":
                imgResId = context.getString(R.string.ABEJA_1);
                break;

            case "ABRIL":
                imgResId = context.getString(R.string.ABRIL);
                break;

            case "ABRIR":
                imgResId = context.getString(R.string.ABRIR);
                break;

            case "ADIOS":
                imgResId = context.getString(R.string.ADIOS);
                break;

            case "ADIÓS":
                imgResId = context.getString(R.string.ADIOS);
                break;

            case "ALGUN":
                imgResId = context.getString(R.string.ALGUN);
                break;

            case "AVION":
                imgResId = context.getString(R.string.AVION);
                break;

            case "AVIÓN":
                imgResId = context.getString(R.string.AVION);
                break;

            case "BARBA":
                imgResId = context.getString(R.string.BARBA);
                break;

            case "BARCO":
                imgResId = context.getString(R.string.BARCO);
                break;

            case "BEBER":
                imgResId = context.getString(R.string.BEBER);
                break;

            case "CABELLO CORTO":
                imgResId = context.getString(R.string.CABELLO_CORTO);
                break;

            case "CALVO":
                imgResId = context.getString(R.string.CALVO);
                break;

            case "CARRO":
                imgResId = context.getString(R.string.CARRO);
                break;

            case "CERCA":
                imgResId = context.getString(R.string.CERCA);
                break;

            // CHINO and LACIO return the hair resources R.string.CABELLO_CHINO and
            // R.string.CABELLO_LACIO, so the key is shorter than the resource name it selects.
            case "CHINO":
                imgResId = context.getString(R.string.CABELLO_CHINO);
                break;

            case "CINCO":
                imgResId = context.getString(R.string.CINCO);
                break;

            case "COLOR":
                imgResId = context.getString(R.string.COLOR);
                break;

            case "COMER":
                imgResId = context.getString(R.string.COMER);
                break;

            case "CREER":
                imgResId = context.getString(R.string.CREER);
                break;

            case "DEBIL":
                imgResId = context.getString(R.string.DEBIL);
                break;

            case "DULCE":
                imgResId = context.getString(R.string.DULCE);
                break;

            case "ELLOS":
                imgResId = context.getString(R.string.ELLOS);
                break;

            case "ENERO":
                imgResId = context.getString(R.string.ENERO);
                break;

            case "ENTRE":
                imgResId = context.getString(R.string.ENTRE);
                break;

            case "FACIL":
                imgResId = context.getString(R.string.FACIL);
                break;

            case "FELIZ":
                imgResId = context.getString(R.string.FELIZ);
                break;

            case "FRESA":
                imgResId = context.getString(R.string.FRESA);
                break;

            case "GORRO":
                imgResId = context.getString(R.string.GORRO);
                break;

            case "HABER":
                imgResId = context.getString(R.string.HABER);
                break;

            case "HASTA":
                imgResId = context.getString(R.string.HASTA);
                break;

            case "JABÓN":
                imgResId = context.getString(R.string.JABÓN);
                break;

            case "JUGAR":
                imgResId = context.getString(R.string.JUGAR);
                break;

            case "JULIO":
                imgResId = context.getString(R.string.JULIO);
                break;

            case "JUNIO":
                imgResId = context.getString(R.string.JUNIO);
                break;

            case "CABELLO LARGO":
                imgResId = context.getString(R.string.CABELLO_LARGO);
                break;

            case "LACIO":
                imgResId = context.getString(R.string.CABELLO_LACIO);
                break;

            case "LAVAR":
                imgResId = context.getString(R.string.LAVAR);
                break;

            case "LIBRO":
                imgResId = context.getString(R.string.LIBRO);
                break;

            case "LIMÓN":
                imgResId = context.getString(R.string.LIMÓN);
                break;

            case "LUNES":
                imgResId = context.getString(R.string.LUNES);
                break;

            case "MAMEY":
                imgResId = context.getString(R.string.MAMEY);
                break;

            case "MANGO":
                imgResId = context.getString(R.string.MANGO);
                break;

            case "MARZO":
                imgResId = context.getString(R.string.MARZO);
                break;

            case "MELÓN":
                imgResId = context.getString(R.string.MELÓN);
                break;

            case "MUJER":
                imgResId = context.getString(R.string.MUJER);
                break;

            case "NEGRO":
                imgResId = context.getString(R.string.NEGRO);
                break;

            case "NIETA":
                imgResId = context.getString(R.string.NIETA);
                break;

            case "NIETO":
                imgResId = context.getString(R.string.NIETO);
                break;

            case "NUEVE":
                imgResId = context.getString(R.string.NUEVE);
                break;

            case "NUEVO":
                imgResId = context.getString(R.string.NUEVO);
                break;

            case "ADIÓSBUENASNOCHES":
                imgResId = context.getString(R.string.A);
                break;

            case "PERRO":
                imgResId = context.getString(R.string.PERRO);
                break;

            case "POBRE":
                imgResId = context.getString(R.string.POBRE);
                break;

            case "PONER":
                imgResId = context.getString(R.string.PONER);
                break;

            case "PRIMA":
                imgResId = context.getString(R.string.PRIMA);
                break;

            case "PRIMO":
                imgResId = context.getString(R.string.PRIMO);
                break;

            case "PENSATIVO":
                imgResId = context.getString(R.string.PENSATIVO);
                break;

            case "RATÓN":
                imgResId = context.getString(R.string.RATON);
                break;

            case "RELOJ":
                imgResId = context.getString(R.string.RELOJ);
                break;

            case "RUBIO":
                imgResId = context.getString(R.string.RUBIO);
                break;

            case "SABER":
                imgResId = context.getString(R.string.SABER);
                break;

            case "SALIR":
                imgResId = context.getString(R.string.SALIR);
                break;

            case "SERIO":
                imgResId = context.getString(R.string.SERIO2);
                break;

            case "SILLA":
                imgResId = context.getString(R.string.SILLA);
                break;

            case "SOBRE":
                imgResId = context.getString(R.string.SOBRE);
                break;

            case "SUAVE":
                imgResId = context.getString(R.string.SUAVE);
                break;

            case "SUCIO":
                imgResId = context.getString(R.string.SUCIO);
                break;

            case "TENER":
                imgResId = context.getString(R.string.TENER);
                break;

            case "TRECE":
                imgResId = context.getString(R.string.TRECE);
                break;

            case "VERBO":
                imgResId = context.getString(R.string.VERBO_2);
                break;

            case "VERDE":
                imgResId = context.getString(R.string.VERDE);
                break;

            case "VIEJO":
                imgResId = context.getString(R.string.VIEJO);
                break;

            case "RECÁMARA":
                imgResId = context.getString(R.string.RECAMARA);
                break;

            case "UN MILLON":
                imgResId = context.getString(R.string.UN_MILLON);
                break;

            case "¿QUIÉN?":
                imgResId = context.getString(R.string.QUIEN);
                break;

            case "¿QUÉ?":
                imgResId = context.getString(R.string.QUE);
                break;

            case "CONTENTO":
                imgResId = context.getString(R.string.CONTENTO);
                break;

            case "PIEL BLANCA":
                imgResId = context.getString(R.string.PIEL_BLANCA);
                break;

            case "¿CUÁL ES TU NOMBRE?":
                imgResId = context.getString(R.string.CUAL_ES_TU_NOMBRE);
                break;

            // CON(COSAS) and CON(PERSONAS) are separate entries with separate resources, because
            // the text in parentheses is part of the key.
            case "CON(COSAS)":
                imgResId = context.getString(R.string.CON_COSAS_);
                break;

            case "MESIENTO":
                imgResId = context.getString(R.string.A);
                break;

            case "PLÁTANO":
                imgResId = context.getString(R.string.PLÁTANO);
                break;

            case "DESPERTAR":
                imgResId = context.getString(R.string.DESPERTAR);
                break;

            case "BUENAS NOCHES":
                imgResId = context.getString(R.string.BUENAS_NOCHES);
                break;

            case "HOLABUENOSDÍAS":
                imgResId = context.getString(R.string.A);
                break;

            case "TRESCIENTOS":
                imgResId = context.getString(R.string.TRESCIENTOS);
                break;

            case "BUENAS TARDES":
                imgResId = context.getString(R.string.BUENAS_TARDES);
                break;

            case "PIEL MORENA":
                imgResId = context.getString(R.string.PIEL_MORENA);
                break;

            case "USTEDES":
                imgResId = context.getString(R.string.USTEDES);
                break;

            case "ELEFANTE":
                imgResId = context.getString(R.string.ELEFANTE);
                break;

            case "ADIÓSCUÍDATEMUCHO":
                imgResId = context.getString(R.string.A);
                break;

            case "CON(PERSONAS)":
                imgResId = context.getString(R.string.CON_PERSONAS);
                break;

            case "TUNOMBRE":
                imgResId = context.getString(R.string.A);
                break;

            // This spelling, with the accent on the U, and "¿CUÁL ES TU NOMBRE?" both return
            // R.string.CUAL_ES_TU_NOMBRE.
            case "¿CÚAL ES TU NOMBRE?":
                imgResId = context.getString(R.string.CUAL_ES_TU_NOMBRE);
                break;

            case "BICICLETA":
                imgResId = context.getString(R.string.BICICLETA);
                break;

            case "BRINCAR":
                imgResId = context.getString(R.string.BRINCAR);
                break;

            case "CUARENTA":
                imgResId = context.getString(R.string.CUARENTA);
                break;

            case "LIMPIAR":
                imgResId = context.getString(R.string.LIMPIAR);
                break;

            case "GRACIAS":
                imgResId = context.getString(R.string.GRACIAS);
                break;

            case "GRANADA":
                imgResId = context.getString(R.string.GRANADA);
                break;

            case "GROSERO":
                imgResId = context.getString(R.string.GROSERO);
                break;

            case "COCODRILO":
                imgResId = context.getString(R.string.COCODRILO);
                break;

            case "GUARDAR":
                imgResId = context.getString(R.string.GUARDAR);
                break;

            case "GUAYABA":
                imgResId = context.getString(R.string.GUAYABA);
                break;

            case "DIVERTIDO":
                imgResId = context.getString(R.string.DIVERTIDO);
                break;

            case "VIERNES":
                imgResId = context.getString(R.string.VIERNES);
                break;

            case "VISITAR":
                imgResId = context.getString(R.string.VISITAR);
                break;

            case "MANDARINA2":
                imgResId = context.getString(R.string.MANDARINA2);
                break;

            case "DE LUNES A VIERNES":
                imgResId = context.getString(R.string.DE_LUNES_A_VIERNES);
                break;

            case "¿CUÁL?":
                imgResId = context.getString(R.string.CUAL);
                break;

            case "¿CÓMO?":
                imgResId = context.getString(R.string.COMO);
                break;

            case "CABALLO":
                imgResId = context.getString(R.string.CABALLO);
                break;

            case "CAMBIAR":
                imgResId = context.getString(R.string.CAMBIAR);
                break;

            case "CAMINAR":
                imgResId = context.getString(R.string.CAMINAR);
                break;

            case "CANSADO":
                imgResId = context.getString(R.string.CANSADO);
                break;

            case "CASTAÑO":
                imgResId = context.getString(R.string.CASTAÑO);
                break;

            case "CATORCE":
                imgResId = context.getString(R.string.CATORCE);
                break;

            case "MIÉRCOLES":
                imgResId = context.getString(R.string.MIERCOLES);
                break;

            case "CUÍDATE MUCHO":
                imgResId = context.getString(R.string.CUIDATE_MUCHO);
                break;

            case "HOLABUENASTARDES":
                imgResId = context.getString(R.string.A);
                break;

            case "DICIEMBRE":
                imgResId = context.getString(R.string.DICIEMBRE);
                break;

            case "¿PARA QUÉ?":
                imgResId = context.getString(R.string.PARA_QUE);
                break;

            case "HERMANA":
                imgResId = context.getString(R.string.HERMANA);
                break;

            case "HERMANO":
                imgResId = context.getString(R.string.HERMANO);
                break;

            case "MANZANA":
                imgResId = context.getString(R.string.MANZANA);
                break;

            case "CUBREBOCAS":
                imgResId = context.getString(R.string.CUBREBOCAS);
                break;

            case "COBARDE":
                imgResId = context.getString(R.string.COBARDE);
                break;

            case "COCINAR":
                imgResId = context.getString(R.string.COCINAR);
                break;

            case "MEGUSTA":
                imgResId = context.getString(R.string.A);
                break;

            case "TAMARINDO":
                imgResId = context.getString(R.string.TAMARINDO);
                break;

            case "COMPRAR":
                imgResId = context.getString(R.string.COMPRAR);
                break;

            case "CONOCER":
                imgResId = context.getString(R.string.CONOCER);
                break;

            case "CONTIGO":
                imgResId = context.getString(R.string.CONTIGO);
                break;

            case "SETESIENTOS":
                imgResId = context.getString(R.string.SETESIENTOS);
                break;

            case "SEISCIENTOS":
                imgResId = context.getString(R.string.SEISCIENTOS);
                break;

            case "FAVORITO":
                imgResId = context.getString(R.string.FAVORITO);
                break;

            case "CUMPLIR":
                imgResId = context.getString(R.string.CUMPLIR);
                break;

            case "ABUELA":
                imgResId = context.getString(R.string.ABUELA);
                break;

            case "ABUELO":
                imgResId = context.getString(R.string.ABUELO);
                break;

            case "ABUSAR":
                imgResId = context.getString(R.string.ABUSAR);
                break;

            case "ADULTO":
                imgResId = context.getString(R.string.ADULTO);
                break;

            case "AGOSTO":
                imgResId = context.getString(R.string.AGOSTO);
                break;

            case "ALEGRE":
                imgResId = context.getString(R.string.ALEGRE);
                break;

            case "AMABLE":
                imgResId = context.getString(R.string.AMABLE);
                break;

            case "AMARGO":
                imgResId = context.getString(R.string.AMARGO);
                break;

            case "ANIMAL":
                imgResId = context.getString(R.string.ANIMAL);
                break;

            case "ANTIER":
                imgResId = context.getString(R.string.ANTIER);
                break;

            case "APOYAR":
                imgResId = context.getString(R.string.APOYAR);
                break;

            case "ATENTO":
                imgResId = context.getString(R.string.ATENTO);
                break;

            case "MOCHILA":
                imgResId = context.getString(R.string.MOCHILA);
                break;

            case "AYUDAR":
                imgResId = context.getString(R.string.AYUDAR);
                break;

            case "BAILAR":
                imgResId = context.getString(R.string.BAILAR);
                break;

            case "BARRER":
                imgResId = context.getString(R.string.BARRER);
                break;

            case "BLANCO":
                imgResId = context.getString(R.string.BLANCO);
                break;

            case "BONITO":
                imgResId = context.getString(R.string.BONITO);
                break;

            // BUENAS returns R.string.boy. Keys and resource names need not match, so searching
            // this table by resource name alone can miss entries.
            case "BUENAS":
                imgResId = context.getString(R.string.boy);
                break;

            case "BUSCAR":
                imgResId = context.getString(R.string.BUSCAR);
                break;

            case "CAMIÓN":
                imgResId = context.getString(R.string.CAMIÓN);
                break;

            case "CANTAR":
                imgResId = context.getString(R.string.CANTAR);
                break;

            case "CELOSO":
                imgResId = context.getString(R.string.CELOSO);
                break;

            case "CERRAR":
                imgResId = context.getString(R.string.CERRAR);
                break;

            case "CHANGO":
                imgResId = context.getString(R.string.CHANGO);
                break;

            case "COCINA":
                imgResId = context.getString(R.string.COCINA);
                break;

            case "CONEJO":
                imgResId = context.getString(R.string.CONEJO);
                break;

            case "CONTAR":
                imgResId = context.getString(R.string.CONTAR);
                break;

            case "CORRER":
                imgResId = context.getString(R.string.CORRER);
                break;

            case "CUALES":
                imgResId = context.getString(R.string.A);
                break;

            case "CUATRO":
                imgResId = context.getString(R.string.CUATRO);
                break;

            case "CUIDAR":
                imgResId = context.getString(R.string.CUIDAR);
                break;

            case "CUÑADA":
                imgResId = context.getString(R.string.CUÑADA);
                break;

            case "CUÑADO":
                imgResId = context.getString(R.string.CUÑADO);
                break;

            case "APRENDER":
                imgResId = context.getString(R.string.APRENDER);
                break;

            case "AGUACATE2":
                imgResId = context.getString(R.string.AGUACATE2);
                break;

            case "DIARIO":
                imgResId = context.getString(R.string.DIARIO);
                break;

            case "DINERO":
                imgResId = context.getString(R.string.DINERO);
                break;

            case "DORMIR":
                imgResId = context.getString(R.string.DORMIR);
                break;

            case "TRABAJAR":
                imgResId = context.getString(R.string.TRABAJAR);
                break;

            case "ESPOSA":
                imgResId = context.getString(R.string.ESPOSA);
                break;

            case "ESPOSO":
                imgResId = context.getString(R.string.ESPOSO);
                break;

            // FRUTAS and "FRUTA(S)" are distinct keys that return different resources,
            // R.string.FRUTAS and R.string.FRUTA.
            case "FRUTAS":
                imgResId = context.getString(R.string.FRUTAS);
                break;

            case "FUERTE":
                imgResId = context.getString(R.string.FUERTE);
                break;

            case "FUTURO":
                imgResId = context.getString(R.string.FUTURO);
                break;

            case "SEPTIEMBRE":
                imgResId = context.getString(R.string.SEPTIEMBRE);
                break;

            case "CÁMARA":
                imgResId = context.getString(R.string.CAMARA);
                break;

            case "GRANDE":
                imgResId = context.getString(R.string.GRANDE);
                break;

            case "GUSTAR":
                imgResId = context.getString(R.string.GUSTAR);
                break;

            case "HABLAR":
                imgResId = context.getString(R.string.HABLAR);
                break;

            case "HOMBRE":
                imgResId = context.getString(R.string.HOMBRE);
                break;

            // Any name not listed above lands here, including one passed without upper-casing, and
            // gets the same one-space string the method started with.
            default:
                imgResId = " ";
                break;
        }

        return imgResId;
    }

    /**
     * Detaches a view from its current parent so it can be added to another layout; Android throws
     * IllegalStateException when adding a view that already has a parent. The cast assumes the
     * parent, when there is one, is a ViewGroup.
     */
    private void removeParentsChildView(View child) {

        // A null view is ignored rather than dereferenced.
        if (child == null) return;

        ViewGroup parent = (ViewGroup) child.getParent();
        // A view with no parent needs nothing done.
        if (parent != null) {
            parent.removeView(child);
        }
    }


    /**
     * Supplies the text of the bubble the fast scroller shows while dragging: the first character
     * of the item's name. For example, "Abeja" gives "A" and "abeja" gives "a", since the name is
     * not upper-cased here. The name must be non-empty, because charAt(0) on an empty string
     * throws. String.format gets that character as its format string with no arguments, so for
     * ordinary letters the output is just the character.
     */
    @SuppressLint("DefaultLocale")
    @Override
    public String getSectionName(int position) {

        return String.format(items.get(position).getName().charAt(0) + "");
    }

    /**
     * Holds the two views a row uses, so binding does not repeat findViewById. Both views come
     * from adapter_dictionary_item.
     */
    public class CustomDictionaryView extends RecyclerView.ViewHolder {

        public TextView word;
        public RelativeLayout mainLayout;

        public CustomDictionaryView(View view) {

            super(view);

            // Both lookups search only the inflated row, so the ids must exist in
            // adapter_dictionary_item or the fields end up null.
            this.word = view.findViewById(R.id.word);
            mainLayout = view.findViewById(R.id.main_layout);

        }
    }


    /**
     * Fills a row with the item's name and installs a click listener that captures this bind's
     * position. The cast holds because onCreateViewHolder returns only CustomDictionaryView.
     * RecyclerView reuses holders, and setOnClickListener replaces any earlier listener on
     * mainLayout, so each row keeps one listener for its latest bind.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        final CustomDictionaryView holder1 = (CustomDictionaryView) holder;

        final DictionaryItem item = items.get(position);

        // The row shows the name as stored; upper-casing happens only for the lookups made after a
        // tap.
        holder1.word.setText(item.getName());

        holder1.mainLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Copies the bound position into the shared field. From here on, this handler and
                // the retry runnable reach the item through currentPosition, not through the
                // position parameter.
                currentPosition = position;
                // hasIcon picks the viewer. False opens a plain Dialog with only the sign image.
                // True opens a full-height bottom sheet that also shows the getIcon drawable.
                if(!items.get(currentPosition).hasIcon) {
                    // A new Dialog is built on every tap, so each tap opens an independent window.
                    // Only its back control or a touch outside it closes that window.
                    final Dialog dialog = new Dialog(context);
                    // setContentView must come before the findViewById calls below, which search
                    // only this dialog's inflated content.
                    dialog.setContentView(R.layout.adapter_dictionary_gif);
                    // A touch outside the window cancels it, which also dismisses it.
                    dialog.setCanceledOnTouchOutside(true);
                    final ImageView gif = dialog.findViewById(R.id.gif);
                    final ImageView wordImage = dialog.findViewById(R.id.word_image);
                    final TextView title = dialog.findViewById(R.id.tittle);
                    final TextView desc = dialog.findViewById(R.id.desc);
                    final RelativeLayout prevLayout = dialog.findViewById(R.id.prev_layout);
                    final RelativeLayout backLayout = dialog.findViewById(R.id.back_layout);
                    final RelativeLayout nextLayout = dialog.findViewById(R.id.next_layout);
                    final RelativeLayout adPlaceholder = dialog.findViewById(R.id.ad_placeholder);
                    // GONE, unlike INVISIBLE, also removes the empty picture slot's space from the
                    // layout.
                    wordImage.setVisibility(View.GONE);

                    // The literal "none" marks an item with no description and hides the text
                    // view. Any other value is shown as it is.
                    if (items.get(currentPosition).getDesc().equals("none")) {
                        desc.setVisibility(View.GONE);
                    } else {
                        desc.setText(items.get(currentPosition).getDesc());
                    }

                    // Ad gating reads the "premium" key from the private "basic_info" preferences
                    // file.
                    SharedPreferences prefs = context.getSharedPreferences("basic_info",
                            Context.MODE_PRIVATE);
                    // A missing key yields "f", so a fresh install shows ads. The check is an
                    // exact equals against "f", so any other stored value, even "F", hides them.
                    String vipValue = prefs.getString("premium", "f");
                    AdView adView = dialog.findViewById(R.id.adView);
                    if (vipValue.equals("f")) {

                        // Builds a default request with no extras. loadAd is called on adView
                        // directly in this branch, so the layout is expected to contain
                        // R.id.adView.
                        AdRequest.Builder builder = new AdRequest.Builder();
                        AdRequest adRequest = builder.build();
                        adView.loadAd(adRequest);

                    } else {
                        adPlaceholder.setVisibility(View.GONE);
                        // The null check lets this branch cope with a layout that has no adView,
                        // while the placeholder is hidden without any check.
                        if (adView != null) {
                            adView.setVisibility(View.GONE);
                        }
                    }


                    /*
                     * Calculate Picture Height
                     * */


                    int scaled_width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 220f, context.getResources().getDisplayMetrics());

                    // applyDimension multiplies dp by the screen density, and the int cast
                    // truncates toward zero. On a 2.0-density screen, 100 dp becomes 200 px and
                    // 160 dp becomes 320 px; at 1.5 density they become 150 px and 240 px.
                    int pxHeight100 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                           100f, context.getResources().getDisplayMetrics());

                    int pxHeight160 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                            160f, context.getResources().getDisplayMetrics());

                    // Only four names get a fixed gif height, and every other word keeps the
                    // height its layout declares. The comparison uses the upper-cased name, so
                    // "abeja" and "Abeja" both get 100 dp.
                    if (items.get(currentPosition).getName().toUpperCase().equals("ABEJA")) {
                        // Changing the LayoutParams object in place does not start a layout pass
                        // on its own, which is why requestLayout follows.
                        gif.getLayoutParams().height = pxHeight100;
                        gif.requestLayout();
                    } else if (items.get(currentPosition).getName().toUpperCase().equals("SANDÍA")) {

                        gif.getLayoutParams().height = pxHeight160;
                        gif.requestLayout();
                    }
                    else if (items.get(currentPosition).getName().toUpperCase().equals("LL")) {

                        gif.getLayoutParams().height = pxHeight160;
                        gif.requestLayout();
                    }
                    else if (items.get(currentPosition).getName().toUpperCase().equals("TAMARINDO")) {
                        gif.getLayoutParams().height = pxHeight160;
                        gif.requestLayout();
                    }

                    // The spinner is shown before the request is queued. The first listener hides
                    // it on success; on failure it stays up until the retry's hideWhenDone
                    // listener fires.
                    final ProgressBar imageLoadProgress = dialog.findViewById(R.id.image_load_progress);
                    imageLoadProgress.setVisibility(View.VISIBLE);
                    // The model is the string getOptionImage returns for the upper-cased name.
                    // timeout(30000) is in milliseconds, so a request that stalls for 30 seconds
                    // counts as a failure and triggers the retry.
                    RequestBuilder<Drawable> requestBuilder =
                            Glide.with(context)
                                    .load(getOptionImage(items.get(currentPosition).getName().toUpperCase()))
                                    .timeout(30000);
                    // The listener is attached to the builder before into(), because into() builds
                    // and starts the request, and only listeners set up by then take part in it.
                    requestBuilder
                            .listener(new RequestListener<Drawable>() {
                                // Runs on the main thread when the first request fails, including
                                // by timeout. The retry is posted to a Handler instead of being
                                // started here, so the new load into the same ImageView begins
                                // after this callback returns rather than inside the failing
                                // request's own callback. The no-argument Handler binds to the
                                // current thread's Looper, which is the main one here.
                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    // retry the load once
                                    new Handler().post(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Only one extra try is made, and its listener hides
                                            // the progress bar when it ends. It
                                            // reads currentPosition when it runs, not when the
                                            // first load failed. If another row is tapped in
                                            // between, it loads that row's word.
                                            Glide.with(context).load(getOptionImage(items.get(currentPosition).getName().toUpperCase())).timeout(30000)
                                                    .listener(hideWhenDone(imageLoadProgress)).into(gif);
                                        }
                                    });

                                    // Returning false leaves Glide to finish the failure itself,
                                    // so the target is still told of it before the posted retry
                                    // replaces the request.
                                    return false;
                                }

                                // A success on the first try hides the spinner. Returning false
                                // lets Glide place the drawable into gif as usual.
                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    imageLoadProgress.setVisibility(View.GONE);
                                    return false;
                                }
                            })
                            .into(gif);

                    // The title shows the name with its stored capitalisation, not the upper-cased
                    // lookup key.
                    title.setText(items.get(currentPosition).getName());
                    // show() comes after every view is filled, but the image request is already in
                    // flight, so the dialog can open with the spinner still visible.
                    dialog.show();

                    // The back control dismisses only this dialog, which by then is the same
                    // object a touch outside would cancel.
                    backLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                        }
                    });
                }

                else{
                    // Icon entries use the library's BottomSheetDialog with a different layout.
                    // heightParam(MATCH_PARENT) stretches the sheet to full height, and
                    // inDuration(500) sets the length of its opening animation.
                    final BottomSheetDialog dialog  = new BottomSheetDialog(context);
                    dialog.setContentView(R.layout.adapter_dictionary_gif_full_screen);
                    dialog.canceledOnTouchOutside(true);
                    dialog.heightParam(ViewGroup.LayoutParams.MATCH_PARENT);
                    dialog.inDuration(500);
                    // These ids are the same as in the dialog branch, so both layouts must define
                    // them. Here they resolve against adapter_dictionary_gif_full_screen.
                    final ImageView gif = dialog.findViewById(R.id.gif);
                    final ImageView wordImage = dialog.findViewById(R.id.word_image);
                    final TextView title = dialog.findViewById(R.id.tittle);
                    final TextView desc = dialog.findViewById(R.id.desc);
                    final RelativeLayout prevLayout = dialog.findViewById(R.id.prev_layout);
                    final RelativeLayout nextLayout = dialog.findViewById(R.id.next_layout);
                    final RelativeLayout backLayout = dialog.findViewById(R.id.back_layout);
                    final RelativeLayout adPlaceholder = dialog.findViewById(R.id.ad_placeholder);
                    // The "none" check is the same as in the dialog branch. Unlike that branch,
                    // wordImage stays visible here because it is filled just below.
                    if (items.get(currentPosition).getDesc().equals("none")) {
                        desc.setVisibility(View.GONE);
                    } else {
                        desc.setText(items.get(currentPosition).getDesc());
                    }
                    // Glide receives a Drawable already resolved by getIcon, not an id or link, so
                    // no network request is made. This request has no listener and never touches
                    // the progress bar.
                    Glide.with(context)
                            .load(getIcon(items.get(currentPosition).getName().toUpperCase()))
                            .into(wordImage);


                    // Ad gating here uses the same preferences file, key and "f" default as the
                    // dialog branch.
                    SharedPreferences prefs = context.getSharedPreferences("basic_info",
                            Context.MODE_PRIVATE);
                    String vipValue = prefs.getString("premium", "f");
                    AdView adView = dialog.findViewById(R.id.adView);
                    if (vipValue.equals("f")) {

                        AdRequest.Builder builder = new AdRequest.Builder();
                        AdRequest adRequest = builder.build();
                        adView.loadAd(adRequest);

                    } else {
                        adPlaceholder.setVisibility(View.GONE);
                        if (adView != null) {
                            adView.setVisibility(View.GONE);
                        }
                    }


                    /*
                     * Calculate Picture Height
                     * */


                    int scaled_width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 220f, context.getResources().getDisplayMetrics());

                    // The dp-to-px conversions match the dialog branch; on a 3.0-density screen
                    // they give 300 px and 480 px.
                    int pxHeight100 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                            100f, context.getResources().getDisplayMetrics());

                    int pxHeight160 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                            160f, context.getResources().getDisplayMetrics());

                    // These height overrides match the dialog branch case for case, and a name
                    // outside the four keeps its layout height.
                    if (items.get(currentPosition).getName().toUpperCase().equals("ABEJA")) {
                        gif.getLayoutParams().height = pxHeight100;
                        gif.requestLayout();
                    } else if (items.get(currentPosition).getName().toUpperCase().equals("SANDÍA")) {

                        gif.getLayoutParams().height = pxHeight160;
                        gif.requestLayout();
                    }
                    else if (items.get(currentPosition).getName().toUpperCase().equals("LL")) {

                        gif.getLayoutParams().height = pxHeight160;
                        gif.requestLayout();
                    }
                    else if (items.get(currentPosition).getName().toUpperCase().equals("TAMARINDO")) {
                        gif.getLayoutParams().height = pxHeight160;
                        gif.requestLayout();
                    }

                    final ProgressBar imageLoadProgress = dialog.findViewById(R.id.image_load_progress);
                    // The progress bar stays visible until a load succeeds or the retry fails,
                    // because only the listeners below hide it.
                    imageLoadProgress.setVisibility(View.VISIBLE);
                    // The sign image loads into gif just as in the dialog branch, so an icon entry
                    // runs two Glide requests at once: one into wordImage and one into gif.
                    RequestBuilder<Drawable> requestBuilder =
                            Glide.with(context)
                                    .load(getOptionImage(items.get(currentPosition).getName().toUpperCase()))
                                    .timeout(30000);
                    requestBuilder
                            .listener(new RequestListener<Drawable>() {
                                // If the retry also fails, hideWhenDone still clears the spinner.
                                // The sheet then ends with an empty gif slot and no spinner, while
                                // wordImage keeps its icon.
                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    // retry the load once
                                    new Handler().post(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Only one extra try, whose listener hides the progress
                                            // bar when it ends, and
                                            // currentPosition is read when the runnable runs. This
                                            // matches the dialog branch.
                                            Glide.with(context).load(getOptionImage(items.get(currentPosition).getName().toUpperCase())).timeout(30000)
                                                    .listener(hideWhenDone(imageLoadProgress)).into(gif);
                                        }
                                    });

                                    // False hands the failure on to the target, as in the dialog
                                    // branch.
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    // A success on the first try ends the spinner here, and the
                                    // retry path is never taken.
                                    imageLoadProgress.setVisibility(View.GONE);
                                    return false;
                                }
                            })
                            .into(gif);

                    title.setText(items.get(currentPosition).getName());
                    title.setText(items.get(currentPosition).getName());
                    // The sheet opens once its content is set, and the back control attached right
                    // after closes only this sheet.
                    dialog.show();

                    backLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Inflates one row with attachToRoot false, because RecyclerView attaches the view itself.
     * viewType is not consulted, since the adapter has a single row type, and that is what lets
     * onBindViewHolder cast every holder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Each holder creation replaces context with the RecyclerView's context. The click
        // handlers later build dialogs with it, and a dialog needs a context tied to a window,
        // such as the one the list was inflated with.
        context = parent.getContext();
        // getInstance returns one shared manager per application, so repeated calls here store the
        // same object.
        broadcastManager = LocalBroadcastManager.getInstance(parent.getContext());

        View list_item = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.adapter_dictionary_item, parent, false);

        // The holder caches the row's views for every later bind of this recycled view.
        return new CustomDictionaryView(list_item);
    }

    // Hides the progress bar once the load ends, whether it succeeds or fails.
    private RequestListener<Drawable> hideWhenDone(final ProgressBar progressBar) {
        // Both callbacks return false, so Glide still delivers the drawable or the failure to the
        // target; the only extra effect is on the spinner's visibility.
        return new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                // Runs when the retry fails, so a second failure leaves an empty image with the
                // spinner gone.
                progressBar.setVisibility(View.GONE);
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                progressBar.setVisibility(View.GONE);
                return false;
            }
        };
    }

    /**
     * Reads the live size of the shared list on every call. RecyclerView uses it to bound every
     * position it passes to onBindViewHolder and getSectionName.
     */
    @Override
    public int getItemCount() {

        return items.size();
    }

}
