/*
 * Shows a searchable, alphabetically sorted dictionary list and opens an image dialog for a single
 * word. When the view is created, each string in the dictionary array resource becomes a
 * DictionaryItem. Its description comes from getWordDesc and its icon flag from
 * checkIfWordHasIcon. The list is sorted by name and bound to a DictionaryAdapter. Typing in the
 * search box rebuilds filteredItems from items and binds a new adapter, while a local show_gif
 * broadcast carrying a word extra opens a dialog titled with that word and loads an image from
 * getOptionImage through Glide.
 */
package mivemex.aprender.lsm.Fragments.MainFragment.GlossaryAndDictionary.Dictionary;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import mivemex.aprender.lsm.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class DictionaryFragment extends Fragment {

    //Activity
    public Activity activity;

    //Recycler
    public RecyclerView recyclerView;
    /**
     * Built in onCreateView from the host activity and given to the recycler there.
     */
    private RecyclerView.LayoutManager manager;

    //Adapter
    private DictionaryAdapter adapter;

    //Local Broadcast Receiver
    public LocalBroadcastManager broadcastManager;

    //ArrayList
    public List<DictionaryItem> items = new ArrayList<>();
    /**
     * Search result list. It is cleared and refilled in place on every text change, not replaced,
     * and it only ever holds entries taken from items.
     */
    public List<DictionaryItem> filteredItems = new ArrayList<>();

    //EditText
    private EditText search;

    //Image Views
    private ImageView deleteIcon;
    /**
     * Visible only while the search box is empty; deleteIcon takes its place once there is text.
     */
    private ImageView searchIcon;

    //Dialog
    private Dialog dialog;

    //View
    private View view;

    /**
     * Handles the local show_gif broadcast registered in onCreateView and runs on the main thread,
     * as local broadcasts are delivered there.
     */
    public BroadcastReceiver showGif = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The intent is expected to carry a word extra; its string form is both the dialog
            // title and the key for getOptionImage.
            Bundle bundle = intent.getExtras();
            showGifDialog((bundle.get("word")).toString());
        }
    };

    /**
     * Wires the search box and the clear icon; it must run after onCreateView has found search,
     * deleteIcon and searchIcon, or these references are still null.
     */
    private void Listeners(){
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {

                // Swaps the two icons so exactly one of them is visible: the delete icon while
                // there is any text, including spaces, and the search icon otherwise.
                if (s.length() > 0 ){
                    deleteIcon.setVisibility(View.VISIBLE);
                    searchIcon.setVisibility(View.INVISIBLE);
                }
                else{
                    deleteIcon.setVisibility(View.INVISIBLE);
                    searchIcon.setVisibility(View.VISIBLE);
                }

                // Length of the typed text without leading and trailing spaces, used as a quick
                // lower bound on name length.
                int textlength = s.toString().trim().length();
                // Starts each search from scratch, so results never pile up from earlier
                // keystrokes.
                filteredItems.clear();
                for (int i = 0; i < items.size(); i++){
                    // Names shorter than the trimmed typed text are skipped before the match.
                    // For example, typing "pera " (4 chars once trimmed) still keeps "Pera"
                    // (4 chars).
                    if (textlength <= items.get(i).getName().length()){
                        // Case-insensitive substring match, not prefix match: typing "ña" keeps
                        // both "Caña" and "Piña". With an empty or all-space query the trimmed
                        // text is "", which every name contains, so all items come back in their
                        // sorted order.
                        if (items.get(i).getName().toLowerCase().trim().contains(
                                search.getText().toString().toLowerCase().trim()
                        )){
                            filteredItems.add(items.get(i));
                        }
                    }
                }
                // A fresh adapter over filteredItems is bound on every change; the adapter built
                // in onCreateView over items is no longer attached after the first keystroke.
                DictionaryAdapter adapter = new DictionaryAdapter(filteredItems,activity);
                recyclerView.setAdapter(adapter);
            }
        });

        deleteIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text fires afterTextChanged with an empty value, which restores the
                // full list and shows the search icon again.
                search.getText().clear();
            }
        });
    }

    /**
     * Callers pass the name already upper-cased, so "Sandía" matches as "SANDÍA". Any name not
     * listed here, such as "LL", "RR" or "DURAZNO2", gets false.
     */
    private boolean checkIfWordHasIcon(String word){
        boolean hasIcon = false;
        switch (word){
            // Letters
            case "A":
            case "B":
            case "C":
            case "D":
            case "E":
            case "F":
            case "G":
            case "H":
            case "I":
            case "J":
            case "K":
            case "L":
            case "M":
            case "N":
            case "Ñ":
            case "O":
            case "P":
            case "Q":
            case "R":
            case "S":
            case "T":
            case "U":
            case "V":
            case "W":
            case "X":
            case "Y":
            case "Z":

            // Fruits
            case "PAPAYA":
            case "JICAMA":
            case "NARANJA":
            case "DURAZNO":
            case "MANZANA":
            case "TAMARINDO":
            case "FRUTA(S)":
            case "TORONJA":
            case "AGUACATE":
            case "LIMA":
            case "SANDÍA":
            case "UVA":
            case "MANGO":
            case "LIMÓN":
            case "PIÑA":
            case "PERA":
            case "PLÁTANO":
            case "FRESA":
            case "CAÑA":
            case "MELÓN":
            case "GUAYABA":
            case "MANDARINA":
            case "MAMEY":
            case "GRANADA":
            case "COCO":
                hasIcon = true;
                break;
        }
        return hasIcon;
    }

    /**
     * Matches the raw resource string with exact case and returns "none" for any name not listed.
     * For example, a resource entry "pera" would get "none" here yet still count as having an
     * icon, because the icon check upper-cases the name.
     */
    private String getWordDesc(String word){
        String desc = "none";
        switch (word){
            // Letters
            case "A":
                desc = activity.getResources().getString(R.string.A_desc);
                break;
            case "B":
                desc = activity.getResources().getString(R.string.B_desc);
                break;
            case "C":
                desc = activity.getResources().getString(R.string.C_desc);
                break;
            case "D":
                desc = activity.getResources().getString(R.string.D_desc);
                break;
            case "E":
                desc = activity.getResources().getString(R.string.E_desc);
                break;
            case "F":
                desc = activity.getResources().getString(R.string.F_desc);
                break;
            case "G":
                desc = activity.getResources().getString(R.string.G_desc);
                break;
            case "H":
                desc = activity.getResources().getString(R.string.H_desc);
                break;
            case "I":
                desc = activity.getResources().getString(R.string.I_desc);
                break;
            case "J":
                desc = activity.getResources().getString(R.string.J_desc);
                break;
            case "K":
                desc = activity.getResources().getString(R.string.K_desc);
                break;
            case "L":
                desc = activity.getResources().getString(R.string.L_desc);
                break;
            case "LL":
                desc = activity.getResources().getString(R.string.LL_desc);
                break;
            case "M":
                desc = activity.getResources().getString(R.string.M_desc);
                break;
            case "N":
                desc = activity.getResources().getString(R.string.N_desc);
                break;
            case "Ñ":
                desc = activity.getResources().getString(R.string.Ñ_desc);
                break;
            case "O":
                desc = activity.getResources().getString(R.string.O_desc);
                break;
            case "P":
                desc = activity.getResources().getString(R.string.P_desc);
                break;
            case "Q":
                desc = activity.getResources().getString(R.string.Q_desc);
                break;
            case "R":
                desc = activity.getResources().getString(R.string.R_desc);
                break;
            case "RR":
                desc = activity.getResources().getString(R.string.RR_desc);
                break;
            case "S":
                desc = activity.getResources().getString(R.string.S_desc);
                break;
            case "T":
                desc = activity.getResources().getString(R.string.T_desc);
                break;
            case "U":
                desc = activity.getResources().getString(R.string.U_desc);
                break;
            case "V":
                desc = activity.getResources().getString(R.string.V_desc);
                break;
            case "W":
                desc = activity.getResources().getString(R.string.W_desc);
                break;
            case "X":
                desc = activity.getResources().getString(R.string.X_desc);
                break;
            case "Y":
                desc = activity.getResources().getString(R.string.Y_desc);
                break;
            case "Z":
                desc = activity.getResources().getString(R.string.Z_desc);
                break;


            // Fruits
            case "Papaya":
                desc = activity.getResources().getString(R.string.Papaya_desc);
                break;
            case "Uva":
                desc = activity.getResources().getString(R.string.Uva_desc);
                break;
            case "Jicama":
                desc = activity.getResources().getString(R.string.Jicama_desc);
                break;
            case "Manzana":
                desc = activity.getResources().getString(R.string.Manzana_desc);
                break;
            case "Tamarindo":
                desc = activity.getResources().getString(R.string.Tamarindo_desc);
                break;
            case "Fruta(s)":
                desc = activity.getResources().getString(R.string.Frutas_desc);
                break;
            case "Toronja":
                desc = activity.getResources().getString(R.string.Toronja_desc);
                break;
            case "Caña":
                desc = activity.getResources().getString(R.string.Caña_desc);
                break;
            case "Lima":
                desc = activity.getResources().getString(R.string.Lima_desc);
                break;
            case "Plátano":
                desc = activity.getResources().getString(R.string.Plátano_desc);
                break;
            case "Naranja":
                desc = activity.getResources().getString(R.string.Naranja_desc);
                break;
            // Both this key and "Durazno" below resolve to the same description resource.
            case "Durazno2":
                desc = activity.getResources().getString(R.string.Durazno_desc);
                break;
            case "Mamey":
                desc = activity.getResources().getString(R.string.Mamey_desc);
                break;
            case "Coco":
                desc = activity.getResources().getString(R.string.Coco_desc);
                break;
            case "Aguacate":
                desc = activity.getResources().getString(R.string.Aguacate_desc);
                break;
            case "Limón":
                desc = activity.getResources().getString(R.string.Limón_desc);
                break;
            case "Piña":
                desc = activity.getResources().getString(R.string.Piña_desc);
                break;
            case "Mandarina":
                desc = activity.getResources().getString(R.string.Mandarina_desc);
                break;
            case "Sandía":
                desc = activity.getResources().getString(R.string.Sandía_desc);
                break;
            case "Melón":
                desc = activity.getResources().getString(R.string.Melón_desc);
                break;
            case "Granada":
                desc = activity.getResources().getString(R.string.Granada_desc);
                break;
            case "Durazno":
                desc = activity.getResources().getString(R.string.Durazno_desc);
                break;
            case "Fresa":
                desc = activity.getResources().getString(R.string.Fresa_desc);
                break;
            case "Guayaba":
                desc = activity.getResources().getString(R.string.Guayaba_desc);
                break;
            case "Mango":
                desc = activity.getResources().getString(R.string.Mango_desc);
                break;
            case "Pera":
                desc = activity.getResources().getString(R.string.Pera_desc);
                break;
        }
        return desc;
    }

    /**
     * Rebuilds items from the string array resource and needs adapter to exist already, since it
     * ends with a data-change notification.
     */
    private void initRecycler(){
        // Emptying first keeps entries from being duplicated when onCreateView runs again for a
        // recreated view.
        items.clear();
        List<String> itemsResource = Arrays.asList(getResources().getStringArray(R.array.dictionary_array));
        for (int i = 0; i < itemsResource.size(); i++){
            String name = itemsResource.get(i);
            // The description lookup uses the name as written in the resource, while the icon
            // lookup below uses its upper-case form.
            String desc = getWordDesc(itemsResource.get(i));
            boolean hasIcon = checkIfWordHasIcon(name.toUpperCase());
            DictionaryItem item = new DictionaryItem(name,desc,hasIcon);
            items.add(item);
        }
        // Sorting happens before the adapter is notified, so the first drawn list is already in
        // order.
        sortWords();
        adapter.notifyDataSetChanged();
    }

    /**
     * Sorts items in place by name, ignoring case. Characters compare by code value after case
     * folding, so "Ñ" (U+00D1) lands after "Z", and "Lima" comes before "Limón" because 'a' is
     * below 'ó'.
     */
    private void sortWords(){
        Collections.sort(items, new Comparator<DictionaryItem>() {
            @Override
            public int compare(DictionaryItem o1, DictionaryItem o2) {
                return o1.getName().compareToIgnoreCase(o2.getName());
            }
        });
    }

    /**
     * Each listed option returns the same R.string.boy string. Any other word, including every
     * dictionary name built in initRecycler, returns "", and that value is what Glide is given to
     * load.
     */
    private String getOptionImage(String option){
        String image = "";
        switch (option){
            case "Saludo":
                image = getResources().getString(R.string.boy);
                break;
            case "Zapato":
                image = getResources().getString(R.string.boy);
                break;
            case "Perro":
                image = getResources().getString(R.string.boy);
                break;
            case "Canción":
                image = getResources().getString(R.string.boy);
                break;
            case "Abrazó":
                image = getResources().getString(R.string.boy);
                break;
            case "Gato":
                image = getResources().getString(R.string.boy);
                break;
            case "Pápa":
                image = getResources().getString(R.string.boy);
                break;
            case "Máma":
                image = getResources().getString(R.string.boy);
                break;
            case "Hermano":
                image = getResources().getString(R.string.boy);
                break;
            case "Abuelo":
                image = getResources().getString(R.string.boy);
                break;
        }
        return image;
    }

    private void showGifDialog(String word){
        // Inflated with no parent because the dialog supplies its own window; the result is kept
        // in the view field, replacing any earlier dialog layout.
        view = getLayoutInflater().inflate(R.layout.adapter_dictionary_gif,null);

        // A new Dialog is created on every broadcast, so the dialog field always points at the
        // most recent one.
        dialog = new Dialog(activity);
        dialog.setContentView(view);

        ImageView gif = (ImageView) view.findViewById(R.id.gif);
        TextView tittle = (TextView) view.findViewById(R.id.tittle);
        RelativeLayout prevLayout = (RelativeLayout) view.findViewById(R.id.prev_layout);
        RelativeLayout nextLayout = (RelativeLayout) view.findViewById(R.id.next_layout);

        // Glide ties the load to the activity's lifecycle and places the loaded image into the gif
        // view.
        Glide.with(activity)
                .load(getOptionImage(word))
                .into(gif);

        tittle.setText(word);

        // show() is skipped while the activity is finishing, because a dialog cannot be attached
        // to a window that is going away.
        if (!activity.isFinishing()){
            dialog.show();
        }
    }

    /**
     * activity is set only when the attaching context is an Activity. Everything that later uses
     * it (the layout manager, adapters, resources, the dialog and the broadcast manager) depends
     * on this having happened before onCreateView.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof Activity){
            activity = (Activity) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // This local view shadows the field of the same name; the field is only used by
        // showGifDialog.
        View view = inflater.inflate(R.layout.dictionary,container,false);

        manager = new LinearLayoutManager(activity);

        recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(manager);
        // The adapter must be created before initRecycler, which calls notifyDataSetChanged on it.
        adapter = new DictionaryAdapter(items,activity);
        recyclerView.setAdapter(adapter);

        search = (EditText) view.findViewById(R.id.search_text);

        searchIcon = (ImageView) view.findViewById(R.id.search_icon);
        deleteIcon = (ImageView) view.findViewById(R.id.delete_icon);

        broadcastManager = LocalBroadcastManager.getInstance(activity);
        // The receiver is registered once per created view and paired with the unregister call in
        // onDestroyView, so broadcasts stop when the view is torn down.
        broadcastManager.registerReceiver(showGif,new IntentFilter("show_gif"));

        // The list is filled before the text listener is added, so the first search filters an
        // already sorted items list.
        initRecycler();

        Listeners();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters the same receiver instance registered in onCreateView; the broadcast manager
        // was obtained there, so this relies on onCreateView having completed.
        broadcastManager.unregisterReceiver(showGif);
    }
}
