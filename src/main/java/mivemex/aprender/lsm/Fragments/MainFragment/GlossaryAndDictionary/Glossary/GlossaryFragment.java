/*
 * Shows glossary entries for one category at a time in a grid, and changes the category when one
 * of seventeen tappable views is pressed. onAttach captures the host Activity first. onCreateView
 * then inflates the layout, binds the RecyclerView, the category views and a title TextView, gives
 * the grid three columns, wires the click handlers and loads the letter entries through initData.
 * Each click handler passes a fixed number from 1 to 17 to initRecyclerData, which builds a fresh
 * list of GlossaryItem objects, sets the title text and installs a new GlossaryAdapter on the
 * shared RecyclerView. The handlers read view fields later, so those fields must be assigned
 * before clickListeners runs.
 */
package mivemex.aprender.lsm.Fragments.MainFragment.GlossaryAndDictionary.Glossary;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import mivemex.aprender.lsm.R;

import java.util.ArrayList;

/**
 * Keeps no entry data between taps: each category switch rebuilds its entries from resources. The
 * only state held is the bound views and the captured Activity, so recreating the view simply
 * repeats the setup in onCreateView.
 */
public class GlossaryFragment extends Fragment {

    /**
     * The one list view shared by every category. initData and each initRecyclerData branch
     * replace its adapter rather than editing the items of an existing one, so it always shows
     * whichever adapter was set last.
     */
    private RecyclerView recyclerView;
    /**
     * Tappable views for categories 1 to 10. onCreateView binds each one to the id with the same
     * number, and clickListeners makes each forward that number to initRecyclerData. They stay
     * null until onCreateView assigns them, so clickListeners must not run before that.
     */
    private View category1,category2,category3,category4,category5,category6,category7,category8,category9,category10;
    /**
     * Views for categories 11 to 17. category17 is bound to R.id.category1_1 rather than to an id
     * numbered 17. Any change to layout ids must keep that pairing, or that view will no longer
     * reach case 17.
     */
    private View category11,category12,category13,category14,category15,category16,category17;
    /**
     * Heading above the grid. Only initRecyclerData writes it, with literal text, so until the
     * first tap it shows whatever the layout gives it.
     */
    private TextView wordsTitle;
    /**
     * Host Activity captured in onAttach. It is passed as the Context to the grid layout manager
     * and to every GlossaryAdapter. If the Fragment is attached to a Context that is not an
     * Activity, the field stays null, and that null is what those objects then receive.
     */
    public Activity activity;

    /**
     * Attaches one anonymous listener to each category view, with the category number written into
     * it; that number is the only link between a view and the list it loads. Adding a category
     * needs four edits: a view field, a binding in onCreateView, a listener here and a case in
     * initRecyclerData. Missing the listener leaves the view inert, and missing the case sends the
     * tap to the default branch, which ignores it.
     */
    private void clickListeners(){
        category1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Click callbacks run on the main thread, so the whole list for the category is
                // built and installed before this tap handler returns.
                initRecyclerData(1);
            }
        });
        // The second view loads the animal list. Like the letters and the fruits, its entries each
        // carry their own drawable.
        category2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The number written here has to match a case label in initRecyclerData; for
                // example, changing it to 18 would make this view do nothing.
                initRecyclerData(2);
            }
        });
        category3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initRecyclerData(3);
            }
        });
        category4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initRecyclerData(4);
            }
        });
        category5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initRecyclerData(5);
            }
        });
        category6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initRecyclerData(6);
            }
        });
        category7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initRecyclerData(7);
            }
        });
        category8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initRecyclerData(8);
            }
        });
        category9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initRecyclerData(9);
            }
        });
        category10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initRecyclerData(10);
            }
        });
        // category11 is the only view whose tap changes the title to NUMEROS instead of PALABRAS
        // or LETRAS.
        category11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initRecyclerData(11);
            }
        });
        category12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initRecyclerData(12);
            }
        });
        category13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initRecyclerData(13);
            }
        });
        category14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initRecyclerData(14);
            }
        });
        category15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initRecyclerData(15);
            }
        });
        category16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initRecyclerData(16);
            }
        });
        // category17 holds the view bound to R.id.category1_1, so tapping that layout view loads
        // the fruit list of case 17.
        category17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initRecyclerData(17);
            }
        });
    }

    /**
     * Fills the grid once, during onCreateView, with the same 29 letter entries that case 1
     * builds: same order, drawables, colours, resource strings, flag and category number. The two
     * copies are written out separately, so any edit to a letter must be made in both places for
     * the first screen to match a tap on category 1. Unlike case 1, it does not touch wordsTitle.
     */
    private void initData() {
        // A new list on every call. This method keeps no reference to it once it returns, so the
        // adapter built below is the only holder this file leaves.
        ArrayList<GlossaryItem> list = new ArrayList<>();

        // Every entry passes four values in a fixed order: the visible label, a drawable resource
        // id, a colour string read from resources and a per-entry string resource. getString
        // resolves both strings here, while the list is built. That requires the Fragment to be
        // attached to a host, as it is during onCreateView.
        list.add(new GlossaryItem(
                "A",
                R.drawable.ic_letter_a,
                getString(R.string.red),
                getString(R.string.A)
        ));

        // Colours step through red, green, orange, purple, pink and blue, then repeat. A gets red,
        // B green, C orange, and G, six places after A, gets red again.
        list.add(new GlossaryItem(
                "B",
                R.drawable.ic_letter_b,
                getString(R.string.green),
                getString(R.string.B)
        ));

        list.add(new GlossaryItem(
                "C",
                R.drawable.ic_letter_c,
                getString(R.string.orange),
                getString(R.string.C)
        ));

        list.add(new GlossaryItem(
                "D",
                R.drawable.ic_letter_d,
                getString(R.string.purple),
                getString(R.string.D)
        ));

        list.add(new GlossaryItem(
                "E",
                R.drawable.ic_letter_e,
                getString(R.string.pink),
                getString(R.string.E)
        ));

        list.add(new GlossaryItem(
                "F",
                R.drawable.ic_letter_f,
                getString(R.string.blue),
                getString(R.string.F)
        ));

        list.add(new GlossaryItem(
                "G",
                R.drawable.ic_letter_g,
                getString(R.string.red),
                getString(R.string.G)
        ));

        list.add(new GlossaryItem(
                "H",
                R.drawable.ic_letter_h,
                getString(R.string.green),
                getString(R.string.H)
        ));

        list.add(new GlossaryItem(
                "I",
                R.drawable.ic_letter_i,
                getString(R.string.orange),
                getString(R.string.I)
        ));

        list.add(new GlossaryItem(
                "J",
                R.drawable.ic_letter_j,
                getString(R.string.purple),
                getString(R.string.J)
        ));

        list.add(new GlossaryItem(
                "K",
                R.drawable.ic_letter_k,
                getString(R.string.pink),
                getString(R.string.K)
        ));

        list.add(new GlossaryItem(
                "L",
                R.drawable.ic_letter_l,
                getString(R.string.blue),
                getString(R.string.L)
        ));

        // LL repeats blue from L instead of taking the next colour, and RR below repeats red from
        // R. The letter after each of these pairs carries on as if the pair were absent, so M is
        // red and S is green.
        list.add(new GlossaryItem(
                "LL",
                R.drawable.ic_letter_ll,
                getString(R.string.blue),
                getString(R.string.LL)
        ));

        list.add(new GlossaryItem(
                "M",
                R.drawable.ic_letter_m,
                getString(R.string.red),
                getString(R.string.M)
        ));

        list.add(new GlossaryItem(
                "N",
                R.drawable.ic_letter_n,
                getString(R.string.green),
                getString(R.string.N)
        ));

        // The drawable id spells this letter out as ic_letter_enie, while the string resource is
        // R.string.Ñ. Finding this entry's resources therefore needs both spellings.
        list.add(new GlossaryItem(
                "Ñ",
                R.drawable.ic_letter_enie,
                getString(R.string.orange),
                getString(R.string.Ñ)
        ));

        list.add(new GlossaryItem(
                "O",
                R.drawable.ic_letter_o,
                getString(R.string.purple),
                getString(R.string.O)
        ));

        list.add(new GlossaryItem(
                "P",
                R.drawable.ic_letter_p,
                getString(R.string.pink),
                getString(R.string.P)
        ));

        list.add(new GlossaryItem(
                "Q",
                R.drawable.ic_letter_q,
                getString(R.string.blue),
                getString(R.string.Q)
        ));

        list.add(new GlossaryItem(
                "R",
                R.drawable.ic_letter_r,
                getString(R.string.red),
                getString(R.string.R)
        ));

        // RR makes the twenty-first entry. S to Z follow for 29 in all, which the three-column
        // grid lays out as nine full rows and a last row of two.
        list.add(new GlossaryItem(
                "RR",
                R.drawable.ic_letter_rr,
                getString(R.string.red),
                getString(R.string.RR)
        ));

        list.add(new GlossaryItem(
                "S",
                R.drawable.ic_letter_s,
                getString(R.string.green),
                getString(R.string.S)
        ));

        list.add(new GlossaryItem(
                "T",
                R.drawable.ic_letter_t,
                getString(R.string.orange),
                getString(R.string.T)
        ));

        list.add(new GlossaryItem(
                "U",
                R.drawable.ic_letter_u,
                getString(R.string.purple),
                getString(R.string.U)
        ));

        list.add(new GlossaryItem(
                "V",
                R.drawable.ic_letter_v,
                getString(R.string.pink),
                getString(R.string.V)
        ));

        list.add(new GlossaryItem(
                "W",
                R.drawable.ic_letter_w,
                getString(R.string.blue),
                getString(R.string.W)
        ));

        list.add(new GlossaryItem(
                "X",
                R.drawable.ic_letter_x,
                getString(R.string.red),
                getString(R.string.X)
        ));

        list.add(new GlossaryItem(
                "Y",
                R.drawable.ic_letter_y,
                getString(R.string.green),
                getString(R.string.Y)
        ));

        list.add(new GlossaryItem(
                "Z",
                R.drawable.ic_letter_z,
                getString(R.string.orange),
                getString(R.string.Z)
        ));

        // Boolean.TRUE and category 1 match what case 1 passes, so this first adapter gets the
        // same inputs as the one a tap on the first category creates. TRUE is passed only for
        // categories 1, 2 and 17. Those are the three lists whose entries each have a distinct
        // drawable; every other list reuses ic_bulldog, ic_cat, ic_lion, ic_turtle, ic_monkey and
        // ic_fish and passes FALSE.
        GlossaryAdapter adapter = new GlossaryAdapter(activity, list,Boolean.TRUE,1);
        // Installing this adapter makes the letters what the grid shows when the view first
        // appears. Each later tap puts a new adapter in its place.
        recyclerView.setAdapter(adapter);
    }

    /**
     * The Fragment lifecycle runs onAttach before this method, so activity is already set here
     * when the host is an Activity. Order matters inside: every view field must be assigned before
     * clickListeners and initData use it, and the layout manager is set before the first adapter
     * is installed.
     */
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // attachToRoot is false because the Fragment framework adds the returned view to the
        // container itself. With true, inflate would return the container instead of the layout's
        // root view, and that container would then be returned below.
        View view = inflater.inflate(R.layout.activity_glossary_main, container, false);
        // findViewById returns null when the inflated layout has no view with the given id. A
        // missing id here or in any lookup below makes the later setLayoutManager,
        // setOnClickListener or setText call on that field throw a NullPointerException.
        recyclerView = view.findViewById(R.id.glossary_recycler);
        // The order of these lookups has no effect. Only which id feeds which field matters, and
        // category17 takes its view from R.id.category1_1.
        category17 = view.findViewById(R.id.category1_1);
        category1 = view.findViewById(R.id.category1);
        category2 = view.findViewById(R.id.category2);
        category3 = view.findViewById(R.id.category3);
        category4 = view.findViewById(R.id.category4);
        category5 = view.findViewById(R.id.category5);
        category6 = view.findViewById(R.id.category6);
        category7 = view.findViewById(R.id.category7);
        category8 = view.findViewById(R.id.category8);
        category9 = view.findViewById(R.id.category9);
        category10 = view.findViewById(R.id.category10);
        category11 = view.findViewById(R.id.category11);
        category12 = view.findViewById(R.id.category12);
        category13 = view.findViewById(R.id.category13);
        category14 = view.findViewById(R.id.category14);
        category15 = view.findViewById(R.id.category15);
        category16 = view.findViewById(R.id.category16);
        // The title view is only stored here. Its text changes only when a tap reaches
        // initRecyclerData.
        wordsTitle = view.findViewById(R.id.words_title);
        // A three-column grid puts n entries into n/3 rows, rounded up. For example, the 16
        // emotion words of case 9 give five full rows and a sixth row holding one item. The
        // Context passed is activity, the value captured in onAttach.
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
        // This only registers listeners. Nothing more is loaded until a tap, and each tap rebuilds
        // its list from scratch.
        clickListeners();
        // Loads the letters so the grid is not empty before any tap. It needs recyclerView
        // assigned, its layout manager set and activity captured, which is why it runs last.
        initData();
        return view;
    }

    /**
     * Runs before onCreateView in the Fragment lifecycle, which is what makes the activity field
     * usable when the grid and the first adapter are created.
     */
    @Override
    public void onAttach(Context context) {
        // The super call comes first so the base Fragment finishes its own attach handling before
        // this class reads the Context.
        super.onAttach(context);
        // The instanceof check prevents a ClassCastException when the Context is not an Activity.
        // In that case the field keeps its earlier value, which is null on first attach.
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
    }

    /**
     * Maps a category number to a title, a freshly built list and a new adapter, then installs
     * that adapter on the shared RecyclerView. Every call repeats all of this, even for the
     * category already on screen, so tapping the same view twice builds an equal list twice.
     * Numbers outside 1 to 17 reach the default branch and leave both the title and the grid as
     * they were.
     */
    private void initRecyclerData(int category) {
        // The cases appear as 11, then 10 down to 1, then 12 to 17. That order has no effect
        // because every case ends in break; only the case label decides which list is built.
        switch (category) {
            // Case 11, reached from category11, builds 39 number entries: 1 to 20, then 25 and the
            // tens from 30 to 90, the hundreds from 100 to 900, then 1000 and 1,000,000. That is
            // 20 + 8 + 9 + 2 = 39 entries, exactly 13 rows of three.
            case 11:
                // The titles are Java string literals, not string resources, so they stay the same
                // whatever locale the resources are resolved for.
                wordsTitle.setText("NUMEROS");
                // All case bodies share one block scope in a Java switch, so each case needs its
                // own variable name (list11, list10 and so on). Reusing a name would not compile.
                ArrayList<GlossaryItem> list11 = new ArrayList<>();

                // Number entries cycle through six drawables and six colours in step, so the pair
                // repeats every sixth entry. For example, 1, 7, 13 and 19 all use ic_bulldog with
                // red.
                list11.add(new GlossaryItem(
                        "1",
                        R.drawable.ic_bulldog,
                        getString(R.string.red),
                        getString(R.string.UNO)
                ));

                list11.add(new GlossaryItem(
                        "2",
                        R.drawable.ic_cat,
                        getString(R.string.green),
                        getString(R.string.DOS)
                ));

                list11.add(new GlossaryItem(
                        "3",
                        R.drawable.ic_lion,
                        getString(R.string.orange),
                        getString(R.string.TRES)
                ));

                list11.add(new GlossaryItem(
                        "4",
                        R.drawable.ic_turtle,
                        getString(R.string.purple),
                        getString(R.string.CUATRO)
                ));

                list11.add(new GlossaryItem(
                        "5",
                        R.drawable.ic_monkey,
                        getString(R.string.pink),
                        getString(R.string.CINCO)
                ));

                list11.add(new GlossaryItem(
                        "6",
                        R.drawable.ic_fish,
                        getString(R.string.blue),
                        getString(R.string.SEIS)
                ));

                list11.add(new GlossaryItem(
                        "7",
                        R.drawable.ic_bulldog,
                        getString(R.string.red),
                        getString(R.string.SIETE)
                ));

                list11.add(new GlossaryItem(
                        "8",
                        R.drawable.ic_cat,
                        getString(R.string.green),
                        getString(R.string.OCHO)
                ));

                list11.add(new GlossaryItem(
                        "9",
                        R.drawable.ic_lion,
                        getString(R.string.orange),
                        getString(R.string.NUEVE)
                ));

                list11.add(new GlossaryItem(
                        "10",
                        R.drawable.ic_turtle,
                        getString(R.string.purple),
                        getString(R.string.DIEZ)
                ));

                list11.add(new GlossaryItem(
                        "11",
                        R.drawable.ic_monkey,
                        getString(R.string.pink),
                        getString(R.string.ONCE)
                ));

                list11.add(new GlossaryItem(
                        "12",
                        R.drawable.ic_fish,
                        getString(R.string.blue),
                        getString(R.string.DOCE)
                ));

                list11.add(new GlossaryItem(
                        "13",
                        R.drawable.ic_bulldog,
                        getString(R.string.red),
                        getString(R.string.TRECE)
                ));

                list11.add(new GlossaryItem(
                        "14",
                        R.drawable.ic_cat,
                        getString(R.string.green),
                        getString(R.string.CATORCE)
                ));

                list11.add(new GlossaryItem(
                        "15",
                        R.drawable.ic_lion,
                        getString(R.string.orange),
                        getString(R.string.QUINCE)
                ));

                list11.add(new GlossaryItem(
                        "16",
                        R.drawable.ic_turtle,
                        getString(R.string.purple),
                        getString(R.string.DIECISEIS)
                ));

                list11.add(new GlossaryItem(
                        "17",
                        R.drawable.ic_monkey,
                        getString(R.string.pink),
                        getString(R.string.DIECISIETE)
                ));

                list11.add(new GlossaryItem(
                        "18",
                        R.drawable.ic_fish,
                        getString(R.string.blue),
                        getString(R.string.DIECIOCHO)
                ));

                list11.add(new GlossaryItem(
                        "19",
                        R.drawable.ic_bulldog,
                        getString(R.string.red),
                        getString(R.string.DIECINUEVE)
                ));

                list11.add(new GlossaryItem(
                        "20",
                        R.drawable.ic_cat,
                        getString(R.string.green),
                        getString(R.string.VEINTE)
                ));

                // Labels are fixed strings, not generated from numbers, so the sequence 20, 25, 30
                // is exactly what is written. Showing 21 to 24 would mean adding entries here.
                list11.add(new GlossaryItem(
                        "25",
                        R.drawable.ic_lion,
                        getString(R.string.orange),
                        getString(R.string.VEINTICINCO)
                ));

                list11.add(new GlossaryItem(
                        "30",
                        R.drawable.ic_turtle,
                        getString(R.string.purple),
                        getString(R.string.TREINTA)
                ));

                list11.add(new GlossaryItem(
                        "40",
                        R.drawable.ic_monkey,
                        getString(R.string.pink),
                        getString(R.string.CUARENTA)
                ));

                list11.add(new GlossaryItem(
                        "50",
                        R.drawable.ic_fish,
                        getString(R.string.blue),
                        getString(R.string.CINCUENTA)
                ));

                // 60 follows 50 with ic_cat and green instead of the ic_bulldog and red pair, so
                // every entry after it sits one step further along the cycle.
                list11.add(new GlossaryItem(
                        "60",
                        R.drawable.ic_cat,
                        getString(R.string.green),
                        getString(R.string.SESENTA)
                ));

                list11.add(new GlossaryItem(
                        "70",
                        R.drawable.ic_lion,
                        getString(R.string.orange),
                        getString(R.string.SETENTA)
                ));

                list11.add(new GlossaryItem(
                        "80",
                        R.drawable.ic_turtle,
                        getString(R.string.purple),
                        getString(R.string.OCHENTA)
                ));

                list11.add(new GlossaryItem(
                        "90",
                        R.drawable.ic_monkey,
                        getString(R.string.pink),
                        getString(R.string.NOVENTA)
                ));

                list11.add(new GlossaryItem(
                        "100",
                        R.drawable.ic_fish,
                        getString(R.string.blue),
                        getString(R.string.CIEN)
                ));

                list11.add(new GlossaryItem(
                        "200",
                        R.drawable.ic_bulldog,
                        getString(R.string.red),
                        getString(R.string.DOSCIENTOS)
                ));

                list11.add(new GlossaryItem(
                        "300",
                        R.drawable.ic_cat,
                        getString(R.string.green),
                        getString(R.string.TRESCIENTOS)
                ));

                list11.add(new GlossaryItem(
                        "400",
                        R.drawable.ic_lion,
                        getString(R.string.orange),
                        getString(R.string.CUATROCIENTOS)
                ));

                list11.add(new GlossaryItem(
                        "500",
                        R.drawable.ic_turtle,
                        getString(R.string.purple),
                        getString(R.string.QUINIENTOS)
                ));

                list11.add(new GlossaryItem(
                        "600",
                        R.drawable.ic_monkey,
                        getString(R.string.pink),
                        getString(R.string.SEISCIENTOS)
                ));

                list11.add(new GlossaryItem(
                        "700",
                        R.drawable.ic_fish,
                        getString(R.string.blue),
                        getString(R.string.SETESIENTOS)
                ));

                list11.add(new GlossaryItem(
                        "800",
                        R.drawable.ic_bulldog,
                        getString(R.string.red),
                        getString(R.string.OCHOCIENTOS)
                ));

                list11.add(new GlossaryItem(
                        "900",
                        R.drawable.ic_cat,
                        getString(R.string.green),
                        getString(R.string.NOVECIENTOS)
                ));

                list11.add(new GlossaryItem(
                        "1000",
                        R.drawable.ic_lion,
                        getString(R.string.orange),
                        getString(R.string.MIL)
                ));

                // The label keeps its thousands separators as text. This file never parses labels,
                // so the grouping appears exactly as written.
                list11.add(new GlossaryItem(
                        "1,000,000",
                        R.drawable.ic_turtle,
                        getString(R.string.purple),
                        getString(R.string.UN_MILLON)
                ));

                // Every adapter gets the same four arguments: activity, the list, a Boolean flag
                // and the category number; this one gets FALSE and 11. In every case the last
                // argument equals the case label it is built under, and initData passes 1 to match
                // case 1.
                GlossaryAdapter adapter11 = new GlossaryAdapter(activity, list11,Boolean.FALSE,11);
                // setAdapter replaces whichever adapter was showing. After this, the Fragment
                // keeps no reference to the previous list or adapter.
                recyclerView.setAdapter(adapter11);
                // Without this break, execution would fall through into case 10. The title would
                // be overwritten with PALABRAS and the 49 object words would replace the numbers
                // on screen.
                break;
            // Case 10 builds 49 object and place words, the second largest list after the verbs.
            // The three-column grid lays them out as 16 full rows and one row with a single item.
            case 10:
                // Every case except 1 and 11 sets this same PALABRAS title, so the heading alone
                // does not tell categories 2 to 10 and 12 to 17 apart.
                wordsTitle.setText("PALABRAS");
                ArrayList<GlossaryItem> list10 = new ArrayList<>();

                // This list starts at ic_turtle and purple, partway through the six-step cycle,
                // rather than at ic_bulldog and red as most other word lists do.
                list10.add(new GlossaryItem(
                        "Regalo",
                        R.drawable.ic_turtle,
                        getString(R.string.purple),
                        getString(R.string.REGALÓ)
                ));

                list10.add(new GlossaryItem(
                        "Teléfono",
                        R.drawable.ic_monkey,
                        getString(R.string.pink),
                        getString(R.string.TELEFONO)
                ));

                list10.add(new GlossaryItem(
                        "Computadora",
                        R.drawable.ic_fish,
                        getString(R.string.blue),
                        getString(R.string.COMPUTADORA)
                ));

                list10.add(new GlossaryItem(
                        "Camión",
                        R.drawable.ic_bulldog,
                        getString(R.string.red),
                        getString(R.string.CAMIÓN)
                ));

                list10.add(new GlossaryItem(
                        "Cubrebocas",
                        R.drawable.ic_cat,
                        getString(R.string.green),
                        getString(R.string.CUBREBOCAS)
                ));

                list10.add(new GlossaryItem(
                        "Bicicleta",
                        R.drawable.ic_lion,
                        getString(R.string.orange),
                        getString(R.string.BICICLETA)
                ));

                list10.add(new GlossaryItem(
                        "Llaves",
                        R.drawable.ic_turtle,
                        getString(R.string.purple),
                        getString(R.string.LLAVÉS)
                ));

                list10.add(new GlossaryItem(
                        "Cámara",
                        R.drawable.ic_monkey,
                        getString(R.string.pink),
                        getString(R.string.CAMARA)
                ));

                list10.add(new GlossaryItem(
                        "Cama",
                        R.drawable.ic_fish,
                        getString(R.string.blue),
                        getString(R.string.CAMA)
                ));

                list10.add(new GlossaryItem(
                        "Jabón",
                        R.drawable.ic_bulldog,
                        getString(R.string.red),
                        getString(R.string.JABÓN)
                ));

                list10.add(new GlossaryItem(
                        "Shampoo",
                        R.drawable.ic_cat,
                        getString(R.string.green),
                        getString(R.string.SHAMPOO)
                ));

                // Multi-word labels are passed as one string with spaces. The matching resource
                // key joins the words with underscores, as in CEPILLO_DE_DIENTES.
                list10.add(new GlossaryItem(
                        "Cepillo de dientes",
                        R.drawable.ic_lion,
                        getString(R.string.orange),
                        getString(R.string.CEPILLO_DE_DIENTES)
                ));

                list10.add(new GlossaryItem(
                        "Sábana",
                        R.drawable.ic_turtle,
                        getString(R.string.purple),
                        getString(R.string.SABANA)
                ));

                list10.add(new GlossaryItem(
                        "Foco",
                        R.drawable.ic_monkey,
                        getString(R.string.pink),
                        getString(R.string.FOCO)
                ));

                list10.add(new GlossaryItem(
                        "Pasta de dientes",
                        R.drawable.ic_fish,
                        getString(R.string.blue),
                        getString(R.string.PASTA_DE_DIENTES)
                ));

                list10.add(new GlossaryItem(
                        "Lampara",
                        R.drawable.ic_bulldog,
                        getString(R.string.red),
                        getString(R.string.LAMPARA)
                ));

                list10.add(new GlossaryItem(
                        "Dinero",
                        R.drawable.ic_cat,
                        getString(R.string.green),
                        getString(R.string.DINERO)
                ));

                list10.add(new GlossaryItem(
                        "Baño",
                        R.drawable.ic_lion,
                        getString(R.string.orange),
                        getString(R.string.BAÑO)
                ));

                list10.add(new GlossaryItem(
                        "Lavadora",
                        R.drawable.ic_turtle,
                        getString(R.string.purple),
                        getString(R.string.LAVADORA)
                ));

                list10.add(new GlossaryItem(
                        "Recamara",
                        R.drawable.ic_monkey,
                        getString(R.string.pink),
                        getString(R.string.RECAMARA)
                ));

                list10.add(new GlossaryItem(
                        "Sala",
                        R.drawable.ic_fish,
                        getString(R.string.blue),
                        getString(R.string.SALA)
                ));

                list10.add(new GlossaryItem(
                        "Cocina",
                        R.drawable.ic_bulldog,
                        getString(R.string.red),
                        getString(R.string.COCINA)
                ));

                // Casa repeats ic_bulldog and red from Cocina just before it, so the drawable and
                // colour cycle is shifted by one for the rest of this list.
                list10.add(new GlossaryItem(
                        "Casa",
                        R.drawable.ic_bulldog,
                        getString(R.string.red),
                        getString(R.string.CASA)
                ));

                list10.add(new GlossaryItem(
                        "Guitarra",
                        R.drawable.ic_cat,
                        getString(R.string.green),
                        getString(R.string.GUITARRA)
                ));

                // Lentes appears again in case 12 with the same R.string.LENTES resource but with
                // ic_cat and green instead of ic_lion and orange. Changing that string resource
                // affects both categories.
                list10.add(new GlossaryItem(
                        "Lentes",
                        R.drawable.ic_lion,
                        getString(R.string.orange),
                        getString(R.string.LENTES)
                ));

                list10.add(new GlossaryItem(
                        "Mochila",
                        R.drawable.ic_turtle,
                        getString(R.string.purple),
                        getString(R.string.MOCHILA)
                ));

                list10.add(new GlossaryItem(
                        "Pelota",
                        R.drawable.ic_monkey,
                        getString(R.string.pink),
                        getString(R.string.PELOTA)
                ));

                list10.add(new GlossaryItem(
                        "Puerta",
                        R.drawable.ic_fish,
                        getString(R.string.blue),
                        getString(R.string.PUERTA)
                ));

                list10.add(new GlossaryItem(
                        "Reloj",
                        R.drawable.ic_bulldog,
                        getString(R.string.red),
                        getString(R.string.RELOJ)
                ));

                list10.add(new GlossaryItem(
                        "Sueter",
                        R.drawable.ic_cat,
                        getString(R.string.green),
                        getString(R.string.SUETER)
                ));

                list10.add(new GlossaryItem(
                        "Silla",
                        R.drawable.ic_lion,
                        getString(R.string.orange),
                        getString(R.string.SILLA)
                ));

                list10.add(new GlossaryItem(
                        "Seña",
                        R.drawable.ic_turtle,
                        getString(R.string.purple),
                        getString(R.string.SEÑA)
                ));

                list10.add(new GlossaryItem(
                        "Pizza",
                        R.drawable.ic_monkey,
                        getString(R.string.pink),
                        getString(R.string.PIZZA)
                ));

                list10.add(new GlossaryItem(
                        "Libro",
                        R.drawable.ic_fish,
                        getString(R.string.blue),
                        getString(R.string.LIBRO)
                ));

                list10.add(new GlossaryItem(
                        "Helado",
                        R.drawable.ic_bulldog,
                        getString(R.string.red),
                        getString(R.string.HELADO)
                ));

                list10.add(new GlossaryItem(
                        "Galleta",
                        R.drawable.ic_cat,
                        getString(R.string.green),
                        getString(R.string.GALLETA)
                ));

                list10.add(new GlossaryItem(
                        "Examen",
                        R.drawable.ic_lion,
                        getString(R.string.orange),
                        getString(R.string.EXAMEN)
                ));

                list10.add(new GlossaryItem(
                        "Escuela",
                        R.drawable.ic_turtle,
                        getString(R.string.purple),
                        getString(R.string.ESCUELA)
                ));

                list10.add(new GlossaryItem(
                        "Disfraz",
                        R.drawable.ic_monkey,
                        getString(R.string.pink),
                        getString(R.string.DISFRAZ)
                ));

                list10.add(new GlossaryItem(
                        "Carro",
                        R.drawable.ic_fish,
                        getString(R.string.blue),
                        getString(R.string.CARRO)
                ));

                list10.add(new GlossaryItem(
                        "Barco",
                        R.drawable.ic_bulldog,
                        getString(R.string.red),
                        getString(R.string.BARCO)
                ));

                list10.add(new GlossaryItem(
                        "Avion",
                        R.drawable.ic_cat,
                        getString(R.string.green),
                        getString(R.string.AVION)
                ));

                list10.add(new GlossaryItem(
                        "Anillo",
                        R.drawable.ic_lion,
                        getString(R.string.orange),
                        getString(R.string.ANILLO)
                ));

                list10.add(new GlossaryItem(
                        "Agua",
                        R.drawable.ic_turtle,
                        getString(R.string.purple),
                        getString(R.string.AGUA)
                ));

                list10.add(new GlossaryItem(
                        "Amor",
                        R.drawable.ic_monkey,
                        getString(R.string.pink),
                        getString(R.string.AMOR)
                ));

                list10.add(new GlossaryItem(
                        "Flor",
                        R.drawable.ic_fish,
                        getString(R.string.blue),
                        getString(R.string.FLOR)
                ));

                list10.add(new GlossaryItem(
                        "Fruta",
                        R.drawable.ic_bulldog,
                        getString(R.string.red),
                        getString(R.string.FRUTA)
                ));

                list10.add(new GlossaryItem(
                        "Deporte",
                        R.drawable.ic_cat,
                        getString(R.string.green),
                        getString(R.string.DEPORTE)
                ));

                // Some resource keys drop the label's accent, such as PAIS for País and CAMARA for
                // Cámara, while others keep it, such as JABÓN and CAMIÓN. The key for a new entry
                // therefore cannot be reliably derived from its label.
                list10.add(new GlossaryItem(
                        "País",
                        R.drawable.ic_lion,
                        getString(R.string.orange),
                        getString(R.string.PAIS)
                ));


                // Built only after all 49 add calls have run, so the adapter receives the complete
                // list in the order it was written.
                GlossaryAdapter adapter10 = new GlossaryAdapter(activity, list10,Boolean.FALSE,10);
                recyclerView.setAdapter(adapter10);
                break;
            // Case 9 builds 16 emotion and trait words: five full rows of three and a final row
            // with one item.
            case 9:
                wordsTitle.setText("PALABRAS");
                ArrayList<GlossaryItem> list9 = new ArrayList<>();

                list9.add(new GlossaryItem(
                        "Enojado",
                        R.drawable.ic_bulldog,
                        getString(R.string.red),
                        getString(R.string.ENOJADO)
                ));

                list9.add(new GlossaryItem(
                        "Feliz",
                        R.drawable.ic_cat,
                        getString(R.string.green),
                        getString(R.string.FELIZ)
                ));

                list9.add(new GlossaryItem(
                        "Pensativo",
                        R.drawable.ic_lion,
                        getString(R.string.orange),
                        getString(R.string.PENSATIVO)
                ));

                // Serio reads R.string.SERIO2, so a resource key may carry a suffix that is not in
                // the label. Take keys from existing entries rather than deriving them from the
                // visible word.
                list9.add(new GlossaryItem(
                        "Serio",
                        R.drawable.ic_turtle,
                        getString(R.string.purple),
                        getString(R.string.SERIO2)
                ));

                list9.add(new GlossaryItem(
                        "Triste",
                        R.drawable.ic_monkey,
                        getString(R.string.pink),
                        getString(R.string.TRISTE)
                ));

                list9.add(new GlossaryItem(
                        "Contento",
                        R.drawable.ic_fish,
                        getString(R.string.blue),
                        getString(R.string.CONTENTO)
                ));

                list9.add(new GlossaryItem(
                        "Alegre",
                        R.drawable.ic_bulldog,
                        getString(R.string.red),
                        getString(R.string.ALEGRE)
                ));

                list9.add(new GlossaryItem(
                        "Preocupado",
                        R.drawable.ic_cat,
                        getString(R.string.green),
                        getString(R.string.PREOCUPADO)
                ));

                list9.add(new GlossaryItem(
                        "Arrepentido",
                        R.drawable.ic_lion,
                        getString(R.string.orange),
                        getString(R.string.ARREPENTIDO)
                ));

                list9.add(new GlossaryItem(
                        "Tranquilo",
                        R.drawable.ic_turtle,
                        getString(R.string.purple),
                        getString(R.string.TRANQUILO)
                ));

                list9.add(new GlossaryItem(
                        "Cansado",
                        R.drawable.ic_monkey,
                        getString(R.string.pink),
                        getString(R.string.CANSADO)
                ));

                list9.add(new GlossaryItem(
                        "Inteligente",
                        R.drawable.ic_fish,
                        getString(R.string.blue),
                        getString(R.string.INTELIGENTE)
                ));

                list9.add(new GlossaryItem(
                        "Apenado",
                        R.drawable.ic_bulldog,
                        getString(R.string.red),
                        getString(R.string.APENADO)
                ));

                list9.add(new GlossaryItem(
                        "Aburrido",
                        R.drawable.ic_cat,
                        getString(R.string.green),
                        getString(R.string.ABURRIDO)
                ));

                list9.add(new GlossaryItem(
                        "Debil",
                        R.drawable.ic_lion,
                        getString(R.string.orange),
                        getString(R.string.DEBIL)
                ));

                list9.add(new GlossaryItem(
                        "Malo",
                        R.drawable.ic_turtle,
                        getString(R.string.purple),
                        getString(R.string.MALO)
                ));

                // Adapter variables get a per-case name (adapter9 here) for the same reason as the
                // list variables: all cases share one switch scope.
                GlossaryAdapter adapter9 = new GlossaryAdapter(activity, list9,Boolean.FALSE,9);
                recyclerView.setAdapter(adapter9);
                break;
            // Case 8, from category8, lists 11 colour words: three full rows and a row of two.
            // Color, the general word, comes first and ten specific colours follow.
            case 8:
                wordsTitle.setText("PALABRAS");
                ArrayList<GlossaryItem> list8 = new ArrayList<>();

                list8.add(new GlossaryItem(
                        "Color",
                        R.drawable.ic_bulldog,
                        getString(R.string.red),
                        getString(R.string.COLOR)
                ));

                list8.add(new GlossaryItem(
                        "Amarillo",
                        R.drawable.ic_cat,
                        getString(R.string.green),
                        getString(R.string.AMARILLO)
                ));

                list8.add(new GlossaryItem(
                        "Azul",
                        R.drawable.ic_lion,
                        getString(R.string.orange),
                        getString(R.string.AZUL)
                ));

                list8.add(new GlossaryItem(
                        "Blanco",
                        R.drawable.ic_turtle,
                        getString(R.string.purple),
                        getString(R.string.BLANCO)
                ));

                list8.add(new GlossaryItem(
                        "Gris",
                        R.drawable.ic_monkey,
                        getString(R.string.pink),
                        getString(R.string.GRIS)
                ));

                list8.add(new GlossaryItem(
                        "Morado",
                        R.drawable.ic_fish,
                        getString(R.string.blue),
                        getString(R.string.MORADO)
                ));

                // Naranja shares R.string.NARANJA with the Naranja entry in case 17, which uses
                // its own ic_naranja drawable. Editing that resource changes both categories.
                list8.add(new GlossaryItem(
                        "Naranja",
                        R.drawable.ic_bulldog,
                        getString(R.string.red),
                        getString(R.string.NARANJA)
                ));

                list8.add(new GlossaryItem(
                        "Negro",
                        R.drawable.ic_cat,
                        getString(R.string.green),
                        getString(R.string.NEGRO)
                ));

                list8.add(new GlossaryItem(
                        "Rojo",
                        R.drawable.ic_lion,
                        getString(R.string.orange),
                        getString(R.string.ROJO)
                ));

                list8.add(new GlossaryItem(
                        "Rosa",
                        R.drawable.ic_turtle,
                        getString(R.string.purple),
                        getString(R.string.ROSA)
                ));

                list8.add(new GlossaryItem(
                        "Verde",
                        R.drawable.ic_monkey,
                        getString(R.string.pink),
                        getString(R.string.VERDE)
                ));

                // FALSE and 8 here, matching the pattern of every list built from the six reused
                // drawables.
                GlossaryAdapter adapter8 = new GlossaryAdapter(activity, list8,Boolean.FALSE,8);
                recyclerView.setAdapter(adapter8);
                break;
            // Case 7 lists 27 family words, exactly nine rows of three, mostly written as
            // masculine and feminine pairs placed next to each other.
            case 7:
                wordsTitle.setText("PALABRAS");
                ArrayList<GlossaryItem> list7 = new ArrayList<>();

                list7.add(new GlossaryItem(
                        "Cuñado",
                        R.drawable.ic_bulldog,
                        getString(R.string.red),
                        getString(R.string.CUÑADO)
                ));

                list7.add(new GlossaryItem(
                        "Cuñada",
                        R.drawable.ic_cat,
                        getString(R.string.green),
                        getString(R.string.CUÑADA)
                ));

                list7.add(new GlossaryItem(
                        "Mamá",
                        R.drawable.ic_lion,
                        getString(R.string.orange),
                        getString(R.string.MAMÁ)
                ));

                list7.add(new GlossaryItem(
                        "Papá",
                        R.drawable.ic_turtle,
                        getString(R.string.purple),
                        getString(R.string.PAPÁ)
                ));

                list7.add(new GlossaryItem(
                        "Esposo",
                        R.drawable.ic_monkey,
                        getString(R.string.pink),
                        getString(R.string.ESPOSO)
                ));

                list7.add(new GlossaryItem(
                        "Esposa",
                        R.drawable.ic_fish,
                        getString(R.string.blue),
                        getString(R.string.ESPOSA)
                ));

                list7.add(new GlossaryItem(
                        "Familia",
                        R.drawable.ic_bulldog,
                        getString(R.string.red),
                        getString(R.string.FAMILIA)
                ));

                list7.add(new GlossaryItem(
                        "Hermano",
                        R.drawable.ic_cat,
                        getString(R.string.green),
                        getString(R.string.HERMANO)
                ));

                list7.add(new GlossaryItem(
                        "Hermana",
                        R.drawable.ic_lion,
                        getString(R.string.orange),
                        getString(R.string.HERMANA)
                ));

                list7.add(new GlossaryItem(
                        "Hijo",
                        R.drawable.ic_turtle,
                        getString(R.string.purple),
                        getString(R.string.HIJO)
                ));

                list7.add(new GlossaryItem(
                        "Hija",
                        R.drawable.ic_monkey,
                        getString(R.string.pink),
                        getString(R.string.HIJA)
                ));

                list7.add(new GlossaryItem(
                        "Hombre",
                        R.drawable.ic_fish,
                        getString(R.string.blue),
                        getString(R.string.HOMBRE)
                ));

                // Mujer repeats ic_fish from Hombre and restarts the colours at red. Tía makes the
                // same restart after Tío further down.
                list7.add(new GlossaryItem(
                        "Mujer",
                        R.drawable.ic_fish,
                        getString(R.string.red),
                        getString(R.string.MUJER)
                ));

                list7.add(new GlossaryItem(
                        "Nieto",
                        R.drawable.ic_cat,
                        getString(R.string.green),
                        getString(R.string.NIETO)
                ));

                list7.add(new GlossaryItem(
                        "Nieta",
                        R.drawable.ic_lion,
                        getString(R.string.orange),
                        getString(R.string.NIETA)
                ));

                list7.add(new GlossaryItem(
                        "Niño",
                        R.drawable.ic_turtle,
                        getString(R.string.purple),
                        getString(R.string.NIÑO)
                ));

                list7.add(new GlossaryItem(
                        "Niña",
                        R.drawable.ic_monkey,
                        getString(R.string.pink),
                        getString(R.string.NIÑA)
                ));

                list7.add(new GlossaryItem(
                        "Primo",
                        R.drawable.ic_fish,
                        getString(R.string.blue),
                        getString(R.string.PRIMO)
                ));

                list7.add(new GlossaryItem(
                        "Prima",
                        R.drawable.ic_bulldog,
                        getString(R.string.red),
                        getString(R.string.PRIMA)
                ));

                list7.add(new GlossaryItem(
                        "Sobrino",
                        R.drawable.ic_cat,
                        getString(R.string.green),
                        getString(R.string.SOBRINO)
                ));

                list7.add(new GlossaryItem(
                        "Sobrina",
                        R.drawable.ic_lion,
                        getString(R.string.orange),
                        getString(R.string.SOBRINA)
                ));

                list7.add(new GlossaryItem(
                        "Suegro",
                        R.drawable.ic_turtle,
                        getString(R.string.purple),
                        getString(R.string.SUEGRO)
                ));

                list7.add(new GlossaryItem(
                        "Suegra",
                        R.drawable.ic_monkey,
                        getString(R.string.pink),
                        getString(R.string.SUEGRA)
                ));

                list7.add(new GlossaryItem(
                        "Tío",
                        R.drawable.ic_fish,
                        getString(R.string.blue),
                        getString(R.string.TIO)
                ));

                list7.add(new GlossaryItem(
                        "Tía",
                        R.drawable.ic_fish,
                        getString(R.string.red),
                        getString(R.string.TIA)
                ));

                list7.add(new GlossaryItem(
                        "Abuelo",
                        R.drawable.ic_cat,
                        getString(R.string.green),
                        getString(R.string.ABUELO)
                ));

                list7.add(new GlossaryItem(
                        "Abuela",
                        R.drawable.ic_lion,
                        getString(R.string.orange),
                        getString(R.string.ABUELA)
                ));

                // The list holds 27 entries by the time this adapter is built, and the whole list
                // is replaced on the next tap.
                GlossaryAdapter adapter7 = new GlossaryAdapter(activity, list7,Boolean.FALSE,7);
                recyclerView.setAdapter(adapter7);
                break;
            // Case 6 lists the twelve months followed by three tense words: 15 entries in five
            // full rows.
            case 6:
                wordsTitle.setText("PALABRAS");
                ArrayList<GlossaryItem> list6 = new ArrayList<>();

                list6.add(new GlossaryItem(
                        "Enero",
                        R.drawable.ic_bulldog,
                        getString(R.string.red),
                        getString(R.string.ENERO)
                ));

                list6.add(new GlossaryItem(
                        "Febrero",
                        R.drawable.ic_cat,
                        getString(R.string.green),
                        getString(R.string.FEBRERO)
                ));

                list6.add(new GlossaryItem(
                        "Marzo",
                        R.drawable.ic_lion,
                        getString(R.string.orange),
                        getString(R.string.MARZO)
                ));

                list6.add(new GlossaryItem(
                        "Abril",
                        R.drawable.ic_turtle,
                        getString(R.string.purple),
                        getString(R.string.ABRIL)
                ));

                list6.add(new GlossaryItem(
                        "Mayo",
                        R.drawable.ic_monkey,
                        getString(R.string.pink),
                        getString(R.string.MAYO)
                ));

                list6.add(new GlossaryItem(
                        "Junio",
                        R.drawable.ic_fish,
                        getString(R.string.blue),
                        getString(R.string.JUNIO)
                ));

                list6.add(new GlossaryItem(
                        "Julio",
                        R.drawable.ic_bulldog,
                        getString(R.string.red),
                        getString(R.string.JULIO)
                ));

                list6.add(new GlossaryItem(
                        "Agosto",
                        R.drawable.ic_cat,
                        getString(R.string.green),
                        getString(R.string.AGOSTO)
                ));

                list6.add(new GlossaryItem(
                        "Septiembre",
                        R.drawable.ic_lion,
                        getString(R.string.orange),
                        getString(R.string.SEPTIEMBRE)
                ));

                list6.add(new GlossaryItem(
                        "Octubre",
                        R.drawable.ic_turtle,
                        getString(R.string.purple),
                        getString(R.string.OCTUBRE)
                ));

                list6.add(new GlossaryItem(
                        "Noviembre",
                        R.drawable.ic_monkey,
                        getString(R.string.pink),
                        getString(R.string.NOVIEMBRE)
                ));

                list6.add(new GlossaryItem(
                        "Diciembre",
                        R.drawable.ic_fish,
                        getString(R.string.blue),
                        getString(R.string.DICIEMBRE)
                ));

                // Pasado begins a second run with ic_fish and red, repeating the drawable of
                // Diciembre just before it.
                list6.add(new GlossaryItem(
                        "Pasado",
                        R.drawable.ic_fish,
                        getString(R.string.red),
                        getString(R.string.PASADO)
                ));

                list6.add(new GlossaryItem(
                        "Presente",
                        R.drawable.ic_cat,
                        getString(R.string.green),
                        getString(R.string.PRESENTE)
                ));

                list6.add(new GlossaryItem(
                        "Futuro",
                        R.drawable.ic_lion,
                        getString(R.string.orange),
                        getString(R.string.FUTURO)
                ));

                // FALSE and 6 here. The month list passes no marker of its own beyond the category
                // number.
                GlossaryAdapter adapter6 = new GlossaryAdapter(activity, list6,Boolean.FALSE,6);
                recyclerView.setAdapter(adapter6);
                break;
            // Case 5 holds 20 day and time words and phrases, from the seven weekday names to De
            // lunes a viernes. That is six full rows and a last row of two.
            case 5:
                wordsTitle.setText("PALABRAS");
                ArrayList<GlossaryItem> list5 = new ArrayList<>();

                list5.add(new GlossaryItem(
                        "Lunes",
                        R.drawable.ic_bulldog,
                        getString(R.string.red),
                        getString(R.string.LUNES)
                ));

                list5.add(new GlossaryItem(
                        "Martes",
                        R.drawable.ic_cat,
                        getString(R.string.green),
                        getString(R.string.MARTES)
                ));

                list5.add(new GlossaryItem(
                        "Miércoles",
                        R.drawable.ic_lion,
                        getString(R.string.orange),
                        getString(R.string.MIERCOLES)
                ));

                list5.add(new GlossaryItem(
                        "Jueves",
                        R.drawable.ic_turtle,
                        getString(R.string.purple),
                        getString(R.string.JUEVES)
                ));

                list5.add(new GlossaryItem(
                        "Viernes",
                        R.drawable.ic_monkey,
                        getString(R.string.pink),
                        getString(R.string.VIERNES)
                ));

                list5.add(new GlossaryItem(
                        "Sábado",
                        R.drawable.ic_fish,
                        getString(R.string.blue),
                        getString(R.string.SABADO)
                ));

                list5.add(new GlossaryItem(
                        "Domingo",
                        R.drawable.ic_bulldog,
                        getString(R.string.red),
                        getString(R.string.DOMINGO)
                ));

                list5.add(new GlossaryItem(
                        "Día",
                        R.drawable.ic_cat,
                        getString(R.string.green),
                        getString(R.string.DIA)
                ));

                list5.add(new GlossaryItem(
                        "Semana",
                        R.drawable.ic_lion,
                        getString(R.string.orange),
                        getString(R.string.SEMANA)
                ));

                list5.add(new GlossaryItem(
                        "Mes",
                        R.drawable.ic_turtle,
                        getString(R.string.purple),
                        getString(R.string.MES)
                ));

                list5.add(new GlossaryItem(
                        "Año",
                        R.drawable.ic_monkey,
                        getString(R.string.pink),
                        getString(R.string.AÑO)
                ));

                list5.add(new GlossaryItem(
                        "Mañana",
                        R.drawable.ic_fish,
                        getString(R.string.blue),
                        getString(R.string.MAÑANA)
                ));

                // Hoy repeats ic_fish from Mañana and restarts the colours at red, so from here
                // the cycle is shifted as in the family and month lists.
                list5.add(new GlossaryItem(
                        "Hoy",
                        R.drawable.ic_fish,
                        getString(R.string.red),
                        getString(R.string.HOY)
                ));

                list5.add(new GlossaryItem(
                        "Antier",
                        R.drawable.ic_cat,
                        getString(R.string.green),
                        getString(R.string.ANTIER)
                ));

                list5.add(new GlossaryItem(
                        "Diario",
                        R.drawable.ic_lion,
                        getString(R.string.orange),
                        getString(R.string.DIARIO)
                ));

                list5.add(new GlossaryItem(
                        "Ayer",
                        R.drawable.ic_turtle,
                        getString(R.string.purple),
                        getString(R.string.AYER)
                ));

                list5.add(new GlossaryItem(
                        "Próximo lunes",
                        R.drawable.ic_monkey,
                        getString(R.string.pink),
                        getString(R.string.PROXIMO_LUNES)
                ));

                // Después here reads R.string.DESPUES, while the unaccented Despues in case 15
                // reads R.string.DESPUES2. They are separate resources despite the similar labels.
                list5.add(new GlossaryItem(
                        "Después",
                        R.drawable.ic_fish,
                        getString(R.string.blue),
                        getString(R.string.DESPUES)
                ));

                list5.add(new GlossaryItem(
                        "De lunes a viernes",
                        R.drawable.ic_bulldog,
                        getString(R.string.red),
                        getString(R.string.DE_LUNES_A_VIERNES)
                ));

                list5.add(new GlossaryItem(
                        "Lunes pasado",
                        R.drawable.ic_cat,
                        getString(R.string.green),
                        getString(R.string.LUNES_PASADO)
                ));

                // Built after all 20 entries are added, so the grid shows them in the order
                // written.
                GlossaryAdapter adapter5 = new GlossaryAdapter(activity, list5,Boolean.FALSE,5);
                recyclerView.setAdapter(adapter5);
                break;
            // Case 4 is the longest list, 63 entries, which fill exactly 21 rows of three. Every
            // tap rebuilds all of them, so this branch makes the most getString calls: two per
            // entry, 126 in total.
            case 4:
                wordsTitle.setText("PALABRAS");
                ArrayList<GlossaryItem> list4 = new ArrayList<>();

                list4.add(new GlossaryItem(
                        "Cepillar",
                        R.drawable.ic_turtle,
                        getString(R.string.purple),
                        getString(R.string.CEPILLAR)
                ));

                list4.add(new GlossaryItem(
                        "Llamar",
                        R.drawable.ic_monkey,
                        getString(R.string.pink),
                        getString(R.string.LLAMAR)
                ));

                list4.add(new GlossaryItem(
                        "Poner",
                        R.drawable.ic_fish,
                        getString(R.string.blue),
                        getString(R.string.PONER)
                ));

                list4.add(new GlossaryItem(
                        "Caminar",
                        R.drawable.ic_fish,
                        getString(R.string.red),
                        getString(R.string.CAMINAR)
                ));

                list4.add(new GlossaryItem(
                        "Quitar",
                        R.drawable.ic_cat,
                        getString(R.string.green),
                        getString(R.string.QUITAR)
                ));

                list4.add(new GlossaryItem(
                        "Abrir",
                        R.drawable.ic_lion,
                        getString(R.string.orange),
                        getString(R.string.ABRIR)
                ));

                list4.add(new GlossaryItem(
                        "Usar",
                        R.drawable.ic_turtle,
                        getString(R.string.purple),
                        getString(R.string.USAR)
                ));

                list4.add(new GlossaryItem(
                        "Limpiar",
                        R.drawable.ic_monkey,
                        getString(R.string.pink),
                        getString(R.string.LIMPIAR)
                ));

                list4.add(new GlossaryItem(
                        "Cerrar",
                        R.drawable.ic_fish,
                        getString(R.string.blue),
                        getString(R.string.CERRAR)
                ));

                list4.add(new GlossaryItem(
                        "Barrer",
                        R.drawable.ic_turtle,
                        getString(R.string.purple),
                        getString(R.string.BARRER)
                ));

                list4.add(new GlossaryItem(
                        "Visitar",
                        R.drawable.ic_monkey,
                        getString(R.string.pink),
                        getString(R.string.VISITAR)
                ));

                list4.add(new GlossaryItem(
                        "Brincar",
                        R.drawable.ic_fish,
                        getString(R.string.blue),
                        getString(R.string.BRINCAR)
                ));

                list4.add(new GlossaryItem(
                        "Guardar",
                        R.drawable.ic_fish,
                        getString(R.string.red),
                        getString(R.string.GUARDAR)
                ));

                list4.add(new GlossaryItem(
                        "Atrapar",
                        R.drawable.ic_cat,
                        getString(R.string.green),
                        getString(R.string.ATRAPAR)
                ));

                list4.add(new GlossaryItem(
                        "Lavar",
                        R.drawable.ic_lion,
                        getString(R.string.orange),
                        getString(R.string.LAVAR)
                ));

                list4.add(new GlossaryItem(
                        "Cuidar",
                        R.drawable.ic_turtle,
                        getString(R.string.purple),
                        getString(R.string.CUIDAR)
                ));

                list4.add(new GlossaryItem(
                        "Pasear",
                        R.drawable.ic_monkey,
                        getString(R.string.pink),
                        getString(R.string.PASEAR)
                ));

                list4.add(new GlossaryItem(
                        "Salir",
                        R.drawable.ic_cat,
                        getString(R.string.green),
                        getString(R.string.SALIR)
                ));

                list4.add(new GlossaryItem(
                        "Comprar",
                        R.drawable.ic_lion,
                        getString(R.string.orange),
                        getString(R.string.COMPRAR)
                ));

                list4.add(new GlossaryItem(
                        "Planchar",
                        R.drawable.ic_turtle,
                        getString(R.string.purple),
                        getString(R.string.PLANCHAR)
                ));

                // Verbo reads R.string.VERBO_2, another key whose suffix does not appear in the
                // label.
                list4.add(new GlossaryItem(
                        "Verbo",
                        R.drawable.ic_fish,
                        getString(R.string.blue),
                        getString(R.string.VERBO_2)
                ));

                list4.add(new GlossaryItem(
                        "Gustar",
                        R.drawable.ic_bulldog,
                        getString(R.string.red),
                        getString(R.string.GUSTAR)
                ));

                list4.add(new GlossaryItem(
                        "Conocer",
                        R.drawable.ic_cat,
                        getString(R.string.green),
                        getString(R.string.CONOCER)
                ));

                list4.add(new GlossaryItem(
                        "Platicar",
                        R.drawable.ic_lion,
                        getString(R.string.orange),
                        getString(R.string.PLATICAR)
                ));

                list4.add(new GlossaryItem(
                        "Comer",
                        R.drawable.ic_turtle,
                        getString(R.string.purple),
                        getString(R.string.COMER)
                ));

                list4.add(new GlossaryItem(
                        "Dormir",
                        R.drawable.ic_monkey,
                        getString(R.string.pink),
                        getString(R.string.DORMIR)
                ));

                list4.add(new GlossaryItem(
                        "Ir",
                        R.drawable.ic_fish,
                        getString(R.string.blue),
                        getString(R.string.IR)
                ));

                list4.add(new GlossaryItem(
                        "Sentir",
                        R.drawable.ic_bulldog,
                        getString(R.string.red),
                        getString(R.string.SENTIR)
                ));

                list4.add(new GlossaryItem(
                        "Querer",
                        R.drawable.ic_cat,
                        getString(R.string.green),
                        getString(R.string.QUERER)
                ));

                list4.add(new GlossaryItem(
                        "Aprender",
                        R.drawable.ic_lion,
                        getString(R.string.orange),
                        getString(R.string.APRENDER)
                ));

                list4.add(new GlossaryItem(
                        "Saber",
                        R.drawable.ic_turtle,
                        getString(R.string.purple),
                        getString(R.string.SABER)
                ));

                list4.add(new GlossaryItem(
                        "Tener",
                        R.drawable.ic_monkey,
                        getString(R.string.pink),
                        getString(R.string.TENER)
                ));

                list4.add(new GlossaryItem(
                        "Jugar",
                        R.drawable.ic_fish,
                        getString(R.string.blue),
                        getString(R.string.JUGAR)
                ));

                list4.add(new GlossaryItem(
                        "Haber",
                        R.drawable.ic_fish,
                        getString(R.string.red),
                        getString(R.string.HABER)
                ));

                list4.add(new GlossaryItem(
                        "Ayudar",
                        R.drawable.ic_cat,
                        getString(R.string.green),
                        getString(R.string.AYUDAR)
                ));

                list4.add(new GlossaryItem(
                        "Trabajar",
                        R.drawable.ic_lion,
                        getString(R.string.orange),
                        getString(R.string.TRABAJAR)
                ));

                list4.add(new GlossaryItem(
                        "Apoyar",
                        R.drawable.ic_turtle,
                        getString(R.string.purple),
                        getString(R.string.APOYAR)
                ));

                list4.add(new GlossaryItem(
                        "Arrepentir",
                        R.drawable.ic_monkey,
                        getString(R.string.pink),
                        getString(R.string.ARREPENTIR)
                ));

                list4.add(new GlossaryItem(
                        "Enseñar",
                        R.drawable.ic_fish,
                        getString(R.string.blue),
                        getString(R.string.ENSEÑAR)
                ));

                list4.add(new GlossaryItem(
                        "Aconsejar",
                        R.drawable.ic_bulldog,
                        getString(R.string.red),
                        getString(R.string.ACONSEJAR)
                ));

                list4.add(new GlossaryItem(
                        "Cumplir",
                        R.drawable.ic_cat,
                        getString(R.string.green),
                        getString(R.string.CUMPLIR)
                ));

                list4.add(new GlossaryItem(
                        "Alcanzar",
                        R.drawable.ic_lion,
                        getString(R.string.orange),
                        getString(R.string.ALCANZAR)
                ));

                list4.add(new GlossaryItem(
                        "Aprovechar",
                        R.drawable.ic_turtle,
                        getString(R.string.purple),
                        getString(R.string.APROVECHAR)
                ));

                list4.add(new GlossaryItem(
                        "Abusar",
                        R.drawable.ic_monkey,
                        getString(R.string.pink),
                        getString(R.string.ABUSAR)
                ));

                list4.add(new GlossaryItem(
                        "Viajar",
                        R.drawable.ic_fish,
                        getString(R.string.blue),
                        getString(R.string.VIAJAR)
                ));

                list4.add(new GlossaryItem(
                        "Acariciar",
                        R.drawable.ic_fish,
                        getString(R.string.red),
                        getString(R.string.ACARICIAR)
                ));

                list4.add(new GlossaryItem(
                        "Cocinar",
                        R.drawable.ic_cat,
                        getString(R.string.green),
                        getString(R.string.COCINAR)
                ));

                list4.add(new GlossaryItem(
                        "Beber",
                        R.drawable.ic_lion,
                        getString(R.string.orange),
                        getString(R.string.BEBER)
                ));

                list4.add(new GlossaryItem(
                        "Creer",
                        R.drawable.ic_turtle,
                        getString(R.string.purple),
                        getString(R.string.CREER)
                ));

                list4.add(new GlossaryItem(
                        "Cambiar",
                        R.drawable.ic_monkey,
                        getString(R.string.pink),
                        getString(R.string.CAMBIAR)
                ));

                list4.add(new GlossaryItem(
                        "Correr",
                        R.drawable.ic_fish,
                        getString(R.string.blue),
                        getString(R.string.CORRER)
                ));

                list4.add(new GlossaryItem(
                        "Explicar",
                        R.drawable.ic_fish,
                        getString(R.string.red),
                        getString(R.string.EXPLICAR)
                ));

                list4.add(new GlossaryItem(
                        "Cantar",
                        R.drawable.ic_cat,
                        getString(R.string.green),
                        getString(R.string.CANTAR)
                ));

                list4.add(new GlossaryItem(
                        "Hablar",
                        R.drawable.ic_lion,
                        getString(R.string.orange),
                        getString(R.string.HABLAR)
                ));

                list4.add(new GlossaryItem(
                        "Escribir",
                        R.drawable.ic_turtle,
                        getString(R.string.purple),
                        getString(R.string.ESCRIBIR)
                ));

                list4.add(new GlossaryItem(
                        "Preparar",
                        R.drawable.ic_monkey,
                        getString(R.string.pink),
                        getString(R.string.PREPARAR)
                ));

                list4.add(new GlossaryItem(
                        "Arreglar",
                        R.drawable.ic_fish,
                        getString(R.string.blue),
                        getString(R.string.ARREGLAR)
                ));

                list4.add(new GlossaryItem(
                        "Bailar",
                        R.drawable.ic_fish,
                        getString(R.string.red),
                        getString(R.string.BAILAR)
                ));

                list4.add(new GlossaryItem(
                        "Buscar",
                        R.drawable.ic_cat,
                        getString(R.string.green),
                        getString(R.string.BUSCAR)
                ));

                list4.add(new GlossaryItem(
                        "Leer",
                        R.drawable.ic_lion,
                        getString(R.string.orange),
                        getString(R.string.LEER)
                ));

                // Category membership depends only on position: an entry belongs to whichever case
                // its add call is written in. Moving a word to another category means moving its
                // add call.
                list4.add(new GlossaryItem(
                        "Atento",
                        R.drawable.ic_turtle,
                        getString(R.string.purple),
                        getString(R.string.ATENTO)
                ));

                list4.add(new GlossaryItem(
                        "Despertar",
                        R.drawable.ic_monkey,
                        getString(R.string.pink),
                        getString(R.string.DESPERTAR)
                ));

                list4.add(new GlossaryItem(
                        "Contar",
                        R.drawable.ic_fish,
                        getString(R.string.blue),
                        getString(R.string.CONTAR)
                ));

                // FALSE and 4 here. The size of the list does not change which arguments the
                // adapter gets.
                GlossaryAdapter adapter4 = new GlossaryAdapter(activity, list4,Boolean.FALSE,4);
                recyclerView.setAdapter(adapter4);
                break;
            // Case 3 holds 13 greetings and courtesy phrases: four full rows and one row with a
            // single item.
            case 3:
                wordsTitle.setText("PALABRAS");
                ArrayList<GlossaryItem> list3 = new ArrayList<>();

                list3.add(new GlossaryItem(
                        "Hola",
                        R.drawable.ic_bulldog,
                        getString(R.string.red),
                        getString(R.string.HOLA)
                ));

                list3.add(new GlossaryItem(
                        "Adiós",
                        R.drawable.ic_cat,
                        getString(R.string.green),
                        getString(R.string.ADIOS)
                ));

                list3.add(new GlossaryItem(
                        "Buenos días",
                        R.drawable.ic_lion,
                        getString(R.string.orange),
                        getString(R.string.BUENOS_DIAS)
                ));

                list3.add(new GlossaryItem(
                        "Buenas tardes",
                        R.drawable.ic_turtle,
                        getString(R.string.purple),
                        getString(R.string.BUENAS_TARDES)
                ));

                list3.add(new GlossaryItem(
                        "Buenas noches",
                        R.drawable.ic_monkey,
                        getString(R.string.pink),
                        getString(R.string.BUENAS_NOCHES)
                ));

                list3.add(new GlossaryItem(
                        "Gracias",
                        R.drawable.ic_fish,
                        getString(R.string.blue),
                        getString(R.string.GRACIAS)
                ));

                list3.add(new GlossaryItem(
                        "De nada",
                        R.drawable.ic_bulldog,
                        getString(R.string.red),
                        getString(R.string.DE_NADA)
                ));

                // Labels include inverted question marks and accented letters as Java string
                // literals, so the source must be compiled with an encoding that keeps these
                // characters intact.
                list3.add(new GlossaryItem(
                        "¿Cuál es tu nombre?",
                        R.drawable.ic_cat,
                        getString(R.string.green),
                        getString(R.string.CUAL_ES_TU_NOMBRE)
                ));

                list3.add(new GlossaryItem(
                        "¿Cómo estás?",
                        R.drawable.ic_lion,
                        getString(R.string.orange),
                        getString(R.string.COMO_ESTAS)
                ));

                list3.add(new GlossaryItem(
                        "Bien",
                        R.drawable.ic_turtle,
                        getString(R.string.purple),
                        getString(R.string.BIEN)
                ));

                list3.add(new GlossaryItem(
                        "Mal",
                        R.drawable.ic_monkey,
                        getString(R.string.pink),
                        getString(R.string.MAL)
                ));

                list3.add(new GlossaryItem(
                        "Cuídate mucho",
                        R.drawable.ic_fish,
                        getString(R.string.blue),
                        getString(R.string.CUIDATE_MUCHO)
                ));

                list3.add(new GlossaryItem(
                        "Mucho gusto en conocerte",
                        R.drawable.ic_fish,
                        getString(R.string.red),
                        getString(R.string.MUCHO_GUSTO_CONOCERTE)
                ));

                // FALSE and 3 here, although the labels are whole phrases rather than single
                // words.
                GlossaryAdapter adapter3 = new GlossaryAdapter(activity, list3,Boolean.FALSE,3);
                recyclerView.setAdapter(adapter3);
                break;
            // Case 2 lists 15 animals in five full rows. Each animal has its own drawable, and
            // this case passes TRUE like cases 1 and 17.
            case 2:
                wordsTitle.setText("PALABRAS");
                ArrayList<GlossaryItem> list2 = new ArrayList<>();

                // Animal, the general term, comes first with ic_animal_care; the specific animals
                // follow.
                list2.add(new GlossaryItem(
                        "Animal",
                        R.drawable.ic_animal_care,
                        getString(R.string.blue),
                        getString(R.string.ANIMAL)
                ));

                list2.add(new GlossaryItem(
                        "Perro",
                        R.drawable.ic_bulldog,
                        getString(R.string.red),
                        getString(R.string.PERRO)
                ));

                list2.add(new GlossaryItem(
                        "Gato",
                        R.drawable.ic_cat,
                        getString(R.string.green),
                        getString(R.string.GATO)
                ));

                list2.add(new GlossaryItem(
                        "León",
                        R.drawable.ic_lion,
                        getString(R.string.orange),
                        getString(R.string.LEON)
                ));

                list2.add(new GlossaryItem(
                        "Tortuga",
                        R.drawable.ic_turtle,
                        getString(R.string.purple),
                        getString(R.string.TORTUGA)
                ));

                // The label Mono pairs with R.string.CHANGO, so label text and resource key can
                // differ completely. Match entries by their key, not by their label.
                list2.add(new GlossaryItem(
                        "Mono",
                        R.drawable.ic_monkey,
                        getString(R.string.pink),
                        getString(R.string.CHANGO)
                ));

                list2.add(new GlossaryItem(
                        "Elefante",
                        R.drawable.ic_elephant,
                        getString(R.string.blue),
                        getString(R.string.ELEFANTE)
                ));

                list2.add(new GlossaryItem(
                        "Ratón",
                        R.drawable.ic_rodent,
                        getString(R.string.red),
                        getString(R.string.RATON)
                ));

                list2.add(new GlossaryItem(
                        "Pato",
                        R.drawable.ic_duck,
                        getString(R.string.green),
                        getString(R.string.PATO_1)
                ));

                list2.add(new GlossaryItem(
                        "Pájaro",
                        R.drawable.ic_canary,
                        getString(R.string.orange),
                        getString(R.string.PAJARO)
                ));

                list2.add(new GlossaryItem(
                        "Conejo",
                        R.drawable.ic_rabbit,
                        getString(R.string.purple),
                        getString(R.string.CONEJO)
                ));

                list2.add(new GlossaryItem(
                        "Caballo",
                        R.drawable.ic_horse,
                        getString(R.string.pink),
                        getString(R.string.CABALLO)
                ));

                list2.add(new GlossaryItem(
                        "Pollo",
                        R.drawable.ic_chicken,
                        getString(R.string.blue),
                        getString(R.string.POLLO_1)
                ));

                list2.add(new GlossaryItem(
                        "Abeja",
                        R.drawable.ic_bee,
                        getString(R.string.red),
                        getString(R.string.ABEJA_1)
                ));

                list2.add(new GlossaryItem(
                        "Búho",
                        R.drawable.ic_owl,
                        getString(R.string.green),
                        getString(R.string.BUHO)
                ));

                // TRUE and 2 here. This is one of the three cases where every entry has a drawable
                // of its own.
                GlossaryAdapter adapter2 = new GlossaryAdapter(activity, list2,Boolean.TRUE,2);
                recyclerView.setAdapter(adapter2);
                break;
            // Case 1 rebuilds the same 29 letters that initData loads at creation. Unlike
            // initData, it also sets the title.
            case 1:
                // LETRAS is set only here. Because initData leaves the title alone, the heading on
                // first display comes from the layout even though letters are shown.
                wordsTitle.setText("LETRAS");
                ArrayList<GlossaryItem> list1 = new ArrayList<>();

                list1.add(new GlossaryItem(
                        "A",
                        R.drawable.ic_letter_a,
                        getString(R.string.red),
                        getString(R.string.A)
                ));

                list1.add(new GlossaryItem(
                        "B",
                        R.drawable.ic_letter_b,
                        getString(R.string.green),
                        getString(R.string.B)
                ));

                list1.add(new GlossaryItem(
                        "C",
                        R.drawable.ic_letter_c,
                        getString(R.string.orange),
                        getString(R.string.C)
                ));

                list1.add(new GlossaryItem(
                        "D",
                        R.drawable.ic_letter_d,
                        getString(R.string.purple),
                        getString(R.string.D)
                ));

                list1.add(new GlossaryItem(
                        "E",
                        R.drawable.ic_letter_e,
                        getString(R.string.pink),
                        getString(R.string.E)
                ));

                list1.add(new GlossaryItem(
                        "F",
                        R.drawable.ic_letter_f,
                        getString(R.string.blue),
                        getString(R.string.F)
                ));

                list1.add(new GlossaryItem(
                        "G",
                        R.drawable.ic_letter_g,
                        getString(R.string.red),
                        getString(R.string.G)
                ));

                list1.add(new GlossaryItem(
                        "H",
                        R.drawable.ic_letter_h,
                        getString(R.string.green),
                        getString(R.string.H)
                ));

                list1.add(new GlossaryItem(
                        "I",
                        R.drawable.ic_letter_i,
                        getString(R.string.orange),
                        getString(R.string.I)
                ));

                list1.add(new GlossaryItem(
                        "J",
                        R.drawable.ic_letter_j,
                        getString(R.string.purple),
                        getString(R.string.J)
                ));

                list1.add(new GlossaryItem(
                        "K",
                        R.drawable.ic_letter_k,
                        getString(R.string.pink),
                        getString(R.string.K)
                ));

                list1.add(new GlossaryItem(
                        "L",
                        R.drawable.ic_letter_l,
                        getString(R.string.blue),
                        getString(R.string.L)
                ));

                list1.add(new GlossaryItem(
                        "LL",
                        R.drawable.ic_letter_ll,
                        getString(R.string.blue),
                        getString(R.string.LL)
                ));

                list1.add(new GlossaryItem(
                        "M",
                        R.drawable.ic_letter_m,
                        getString(R.string.red),
                        getString(R.string.M)
                ));

                list1.add(new GlossaryItem(
                        "N",
                        R.drawable.ic_letter_n,
                        getString(R.string.green),
                        getString(R.string.N)
                ));

                list1.add(new GlossaryItem(
                        "Ñ",
                        R.drawable.ic_letter_enie,
                        getString(R.string.orange),
                        getString(R.string.Ñ)
                ));

                list1.add(new GlossaryItem(
                        "O",
                        R.drawable.ic_letter_o,
                        getString(R.string.purple),
                        getString(R.string.O)
                ));

                list1.add(new GlossaryItem(
                        "P",
                        R.drawable.ic_letter_p,
                        getString(R.string.pink),
                        getString(R.string.P)
                ));

                list1.add(new GlossaryItem(
                        "Q",
                        R.drawable.ic_letter_q,
                        getString(R.string.blue),
                        getString(R.string.Q)
                ));

                list1.add(new GlossaryItem(
                        "R",
                        R.drawable.ic_letter_r,
                        getString(R.string.red),
                        getString(R.string.R)
                ));

                list1.add(new GlossaryItem(
                        "RR",
                        R.drawable.ic_letter_rr,
                        getString(R.string.red),
                        getString(R.string.RR)
                ));

                list1.add(new GlossaryItem(
                        "S",
                        R.drawable.ic_letter_s,
                        getString(R.string.green),
                        getString(R.string.S)
                ));

                list1.add(new GlossaryItem(
                        "T",
                        R.drawable.ic_letter_t,
                        getString(R.string.orange),
                        getString(R.string.T)
                ));

                list1.add(new GlossaryItem(
                        "U",
                        R.drawable.ic_letter_u,
                        getString(R.string.purple),
                        getString(R.string.U)
                ));

                list1.add(new GlossaryItem(
                        "V",
                        R.drawable.ic_letter_v,
                        getString(R.string.pink),
                        getString(R.string.V)
                ));

                list1.add(new GlossaryItem(
                        "W",
                        R.drawable.ic_letter_w,
                        getString(R.string.blue),
                        getString(R.string.W)
                ));

                list1.add(new GlossaryItem(
                        "X",
                        R.drawable.ic_letter_x,
                        getString(R.string.red),
                        getString(R.string.X)
                ));

                list1.add(new GlossaryItem(
                        "Y",
                        R.drawable.ic_letter_y,
                        getString(R.string.green),
                        getString(R.string.Y)
                ));

                list1.add(new GlossaryItem(
                        "Z",
                        R.drawable.ic_letter_z,
                        getString(R.string.orange),
                        getString(R.string.Z)
                ));

                // The arguments match those in initData exactly, so after this tap the grid looks
                // as it did on first display, apart from the title.
                GlossaryAdapter adapter1 = new GlossaryAdapter(activity, list1,Boolean.TRUE,1);
                recyclerView.setAdapter(adapter1);
                break;
            // Case 12 lists 14 appearance words: four full rows and a row of two.
            case 12:
                wordsTitle.setText("PALABRAS");
                ArrayList<GlossaryItem> list12 = new ArrayList<>();

                list12.add(new GlossaryItem(
                        "Rubio",
                        R.drawable.ic_bulldog,
                        getString(R.string.red),
                        getString(R.string.RUBIO)
                ));

                list12.add(new GlossaryItem(
                        "Pelirrojo",
                        R.drawable.ic_cat,
                        getString(R.string.green),
                        getString(R.string.PELIRROJO)
                ));

                list12.add(new GlossaryItem(
                        "Castaño",
                        R.drawable.ic_lion,
                        getString(R.string.orange),
                        getString(R.string.CASTAÑO)
                ));

                list12.add(new GlossaryItem(
                        "Cabello largo",
                        R.drawable.ic_turtle,
                        getString(R.string.purple),
                        getString(R.string.CABELLO_LARGO)
                ));

                list12.add(new GlossaryItem(
                        "Cabello corto",
                        R.drawable.ic_monkey,
                        getString(R.string.pink),
                        getString(R.string.CABELLO_CORTO)
                ));

                list12.add(new GlossaryItem(
                        "Calvo",
                        R.drawable.ic_fish,
                        getString(R.string.blue),
                        getString(R.string.CALVO)
                ));

                list12.add(new GlossaryItem(
                        "Cabello chino",
                        R.drawable.ic_bulldog,
                        getString(R.string.red),
                        getString(R.string.CABELLO_CHINO)
                ));

                list12.add(new GlossaryItem(
                        "Cabello lacio",
                        R.drawable.ic_cat,
                        getString(R.string.green),
                        getString(R.string.CABELLO_LACIO)
                ));

                list12.add(new GlossaryItem(
                        "Piel morena",
                        R.drawable.ic_lion,
                        getString(R.string.orange),
                        getString(R.string.PIEL_MORENA)
                ));

                list12.add(new GlossaryItem(
                        "Piel blanca",
                        R.drawable.ic_turtle,
                        getString(R.string.purple),
                        getString(R.string.PIEL_BLANCA)
                ));

                list12.add(new GlossaryItem(
                        "Piel negra",
                        R.drawable.ic_monkey,
                        getString(R.string.pink),
                        getString(R.string.PIEL_NEGRA)
                ));

                list12.add(new GlossaryItem(
                        "Barba",
                        R.drawable.ic_fish,
                        getString(R.string.blue),
                        getString(R.string.BARBA)
                ));

                list12.add(new GlossaryItem(
                        "Gorro",
                        R.drawable.ic_bulldog,
                        getString(R.string.red),
                        getString(R.string.GORRO)
                ));

                list12.add(new GlossaryItem(
                        "Lentes",
                        R.drawable.ic_cat,
                        getString(R.string.green),
                        getString(R.string.LENTES)
                ));

                // FALSE and 12 here. This list includes its own copy of the Lentes entry also
                // found in case 10.
                GlossaryAdapter adapter12 = new GlossaryAdapter(activity, list12,Boolean.FALSE,12);
                recyclerView.setAdapter(adapter12);
                break;
            // Case 13 holds ten question words: three full rows and a fourth row with one item.
            case 13:
                wordsTitle.setText("PALABRAS");
                ArrayList<GlossaryItem> list13 = new ArrayList<>();

                list13.add(new GlossaryItem(
                        "¿Cuántos?",
                        R.drawable.ic_bulldog,
                        getString(R.string.red),
                        getString(R.string.CUANTOS)
                ));

                list13.add(new GlossaryItem(
                        "¿Quién?",
                        R.drawable.ic_cat,
                        getString(R.string.green),
                        getString(R.string.QUIEN)
                ));

                list13.add(new GlossaryItem(
                        "¿Para qué?",
                        R.drawable.ic_lion,
                        getString(R.string.orange),
                        getString(R.string.PARA_QUE)
                ));

                list13.add(new GlossaryItem(
                        "¿Qué es?",
                        R.drawable.ic_turtle,
                        getString(R.string.purple),
                        getString(R.string.QUE_ES)
                ));

                list13.add(new GlossaryItem(
                        "¿Dónde?",
                        R.drawable.ic_monkey,
                        getString(R.string.pink),
                        getString(R.string.DONDE)
                ));

                list13.add(new GlossaryItem(
                        "¿Cómo?",
                        R.drawable.ic_fish,
                        getString(R.string.blue),
                        getString(R.string.COMO)
                ));

                list13.add(new GlossaryItem(
                        "¿Cuál?",
                        R.drawable.ic_bulldog,
                        getString(R.string.red),
                        getString(R.string.CUAL)
                ));

                list13.add(new GlossaryItem(
                        "¿Porque?",
                        R.drawable.ic_cat,
                        getString(R.string.green),
                        getString(R.string.PORQUE)
                ));

                list13.add(new GlossaryItem(
                        "¿Cuándo?",
                        R.drawable.ic_lion,
                        getString(R.string.orange),
                        getString(R.string.CUANDO)
                ));

                list13.add(new GlossaryItem(
                        "¿Qué?",
                        R.drawable.ic_turtle,
                        getString(R.string.purple),
                        getString(R.string.QUE)
                ));

                // FALSE and 13 here. The ten question labels keep their punctuation as part of the
                // label text.
                GlossaryAdapter adapter13 = new GlossaryAdapter(activity, list13,Boolean.FALSE,13);
                recyclerView.setAdapter(adapter13);
                break;
            // Case 14 lists 30 adjectives and quantity words: exactly ten full rows.
            case 14:
                wordsTitle.setText("PALABRAS");
                ArrayList<GlossaryItem> list14 = new ArrayList<>();

                // Favorito and Grande both use ic_cat with green, so the first two tiles share a
                // drawable and colour and differ only in their label and string resource.
                list14.add(new GlossaryItem(
                        "Favorito",
                        R.drawable.ic_cat,
                        getString(R.string.green),
                        getString(R.string.FAVORITO)
                ));

                list14.add(new GlossaryItem(
                        "Grande",
                        R.drawable.ic_cat,
                        getString(R.string.green),
                        getString(R.string.GRANDE)
                ));

                list14.add(new GlossaryItem(
                        "Pequeño",
                        R.drawable.ic_lion,
                        getString(R.string.orange),
                        getString(R.string.PEQUEÑO)
                ));

                list14.add(new GlossaryItem(
                        "Bonito",
                        R.drawable.ic_turtle,
                        getString(R.string.purple),
                        getString(R.string.BONITO)
                ));

                list14.add(new GlossaryItem(
                        "Feo",
                        R.drawable.ic_monkey,
                        getString(R.string.pink),
                        getString(R.string.FEO)
                ));

                list14.add(new GlossaryItem(
                        "Salado",
                        R.drawable.ic_fish,
                        getString(R.string.blue),
                        getString(R.string.SALADO)
                ));

                list14.add(new GlossaryItem(
                        "Dulce",
                        R.drawable.ic_bulldog,
                        getString(R.string.red),
                        getString(R.string.DULCE)
                ));

                list14.add(new GlossaryItem(
                        "Fuerte",
                        R.drawable.ic_cat,
                        getString(R.string.green),
                        getString(R.string.FUERTE)
                ));

                list14.add(new GlossaryItem(
                        "Suave",
                        R.drawable.ic_lion,
                        getString(R.string.orange),
                        getString(R.string.SUAVE)
                ));

                list14.add(new GlossaryItem(
                        "Divertido",
                        R.drawable.ic_turtle,
                        getString(R.string.purple),
                        getString(R.string.DIVERTIDO)
                ));

                list14.add(new GlossaryItem(
                        "Fiel",
                        R.drawable.ic_cat,
                        getString(R.string.green),
                        getString(R.string.FIEL)
                ));

                list14.add(new GlossaryItem(
                        "Limpio",
                        R.drawable.ic_lion,
                        getString(R.string.orange),
                        getString(R.string.LIMPIO)
                ));

                list14.add(new GlossaryItem(
                        "Sucio",
                        R.drawable.ic_turtle,
                        getString(R.string.purple),
                        getString(R.string.SUCIO)
                ));

                list14.add(new GlossaryItem(
                        "Amable",
                        R.drawable.ic_monkey,
                        getString(R.string.pink),
                        getString(R.string.AMABLE)
                ));

                list14.add(new GlossaryItem(
                        "Grosero",
                        R.drawable.ic_fish,
                        getString(R.string.blue),
                        getString(R.string.GROSERO)
                ));

                list14.add(new GlossaryItem(
                        "Nuevo",
                        R.drawable.ic_bulldog,
                        getString(R.string.red),
                        getString(R.string.NUEVO)
                ));

                list14.add(new GlossaryItem(
                        "Viejo",
                        R.drawable.ic_cat,
                        getString(R.string.green),
                        getString(R.string.VIEJO)
                ));

                // Rico appears twice, each label with a bracketed sense, and each entry uses a
                // separate resource: RICO_AGRADABLE and RICO_ADINERADO. The bracket is part of the
                // label string.
                list14.add(new GlossaryItem(
                        "Rico(Agradable)",
                        R.drawable.ic_lion,
                        getString(R.string.orange),
                        getString(R.string.RICO_AGRADABLE)
                ));

                list14.add(new GlossaryItem(
                        "Rico(Adinerado)",
                        R.drawable.ic_turtle,
                        getString(R.string.purple),
                        getString(R.string.RICO_ADINERADO)
                ));

                list14.add(new GlossaryItem(
                        "Pobre",
                        R.drawable.ic_cat,
                        getString(R.string.green),
                        getString(R.string.POBRE)
                ));

                list14.add(new GlossaryItem(
                        "Cobarde",
                        R.drawable.ic_bulldog,
                        getString(R.string.red),
                        getString(R.string.COBARDE)
                ));

                list14.add(new GlossaryItem(
                        "Egoista",
                        R.drawable.ic_cat,
                        getString(R.string.green),
                        getString(R.string.EGOISTA)
                ));

                list14.add(new GlossaryItem(
                        "Adulto",
                        R.drawable.ic_lion,
                        getString(R.string.orange),
                        getString(R.string.ADULTO)
                ));

                list14.add(new GlossaryItem(
                        "Facil",
                        R.drawable.ic_turtle,
                        getString(R.string.purple),
                        getString(R.string.FACIL)
                ));

                list14.add(new GlossaryItem(
                        "Algun",
                        R.drawable.ic_monkey,
                        getString(R.string.pink),
                        getString(R.string.ALGUN)
                ));

                list14.add(new GlossaryItem(
                        "Algunos",
                        R.drawable.ic_fish,
                        getString(R.string.blue),
                        getString(R.string.ALGUNOS)
                ));

                list14.add(new GlossaryItem(
                        "Celoso",
                        R.drawable.ic_bulldog,
                        getString(R.string.red),
                        getString(R.string.CELOSO)
                ));

                list14.add(new GlossaryItem(
                        "Amargo",
                        R.drawable.ic_cat,
                        getString(R.string.green),
                        getString(R.string.AMARGO)
                ));

                list14.add(new GlossaryItem(
                        "Dificil",
                        R.drawable.ic_lion,
                        getString(R.string.orange),
                        getString(R.string.DIFICIL)
                ));

                list14.add(new GlossaryItem(
                        "Absurdo",
                        R.drawable.ic_turtle,
                        getString(R.string.purple),
                        getString(R.string.ABSURDO)
                ));

                // FALSE and 14 here, after 30 entries have been added.
                GlossaryAdapter adapter14 = new GlossaryAdapter(activity, list14,Boolean.FALSE,14);
                recyclerView.setAdapter(adapter14);
                break;
            // Case 15 lists nine prepositions and related words: three full rows.
            case 15:
                wordsTitle.setText("PALABRAS");
                ArrayList<GlossaryItem> list15 = new ArrayList<>();

                list15.add(new GlossaryItem(
                        "Bajo",
                        R.drawable.ic_bulldog,
                        getString(R.string.red),
                        getString(R.string.BAJO)
                ));

                list15.add(new GlossaryItem(
                        "Cerca",
                        R.drawable.ic_cat,
                        getString(R.string.green),
                        getString(R.string.CERCA)
                ));

                // The \n inside the label splits it into two lines of text. The bracketed word
                // tells the two Con entries apart; they read CON_COSAS_ and CON_PERSONAS.
                list15.add(new GlossaryItem(
                        "Con\n(Cosas)",
                        R.drawable.ic_lion,
                        getString(R.string.orange),
                        getString(R.string.CON_COSAS_)
                ));

                list15.add(new GlossaryItem(
                        "Con\n(Personas)",
                        R.drawable.ic_turtle,
                        getString(R.string.purple),
                        getString(R.string.CON_PERSONAS)
                ));

                list15.add(new GlossaryItem(
                        "Despues",
                        R.drawable.ic_monkey,
                        getString(R.string.pink),
                        getString(R.string.DESPUES2)
                ));

                list15.add(new GlossaryItem(
                        "Entre",
                        R.drawable.ic_fish,
                        getString(R.string.blue),
                        getString(R.string.ENTRE)
                ));

                list15.add(new GlossaryItem(
                        "Hasta",
                        R.drawable.ic_bulldog,
                        getString(R.string.red),
                        getString(R.string.HASTA)
                ));

                list15.add(new GlossaryItem(
                        "Para",
                        R.drawable.ic_cat,
                        getString(R.string.green),
                        getString(R.string.PARA)
                ));

                list15.add(new GlossaryItem(
                        "Sobre",
                        R.drawable.ic_lion,
                        getString(R.string.orange),
                        getString(R.string.SOBRE)
                ));

                // FALSE and 15 here. The two-line labels reach the adapter unchanged.
                GlossaryAdapter adapter15 = new GlossaryAdapter(activity, list15,Boolean.FALSE,15);
                recyclerView.setAdapter(adapter15);
                break;
            // Case 16 holds nine pronouns and possessives: three full rows.
            case 16:
                wordsTitle.setText("PALABRAS");
                ArrayList<GlossaryItem> list16 = new ArrayList<>();


                list16.add(new GlossaryItem(
                        "El",
                        R.drawable.ic_bulldog,
                        getString(R.string.red),
                        getString(R.string.EL)
                ));

                list16.add(new GlossaryItem(
                        "Ellos",
                        R.drawable.ic_cat,
                        getString(R.string.green),
                        getString(R.string.ELLOS)
                ));

                list16.add(new GlossaryItem(
                        "Mío",
                        R.drawable.ic_lion,
                        getString(R.string.orange),
                        getString(R.string.MIO)
                ));

                list16.add(new GlossaryItem(
                        "Nosotros",
                        R.drawable.ic_turtle,
                        getString(R.string.purple),
                        getString(R.string.NOSOTROS)
                ));

                list16.add(new GlossaryItem(
                        "Suyo",
                        R.drawable.ic_monkey,
                        getString(R.string.pink),
                        getString(R.string.SUYO)
                ));

                // Tu and Yo read keys with a _2 suffix, TU_2 and YO_2, which shows again that keys
                // cannot be inferred from labels.
                list16.add(new GlossaryItem(
                        "Tu",
                        R.drawable.ic_fish,
                        getString(R.string.blue),
                        getString(R.string.TU_2)
                ));

                list16.add(new GlossaryItem(
                        "Tuyo",
                        R.drawable.ic_bulldog,
                        getString(R.string.red),
                        getString(R.string.TUYO)
                ));

                list16.add(new GlossaryItem(
                        "Ustedes",
                        R.drawable.ic_cat,
                        getString(R.string.green),
                        getString(R.string.USTEDES)
                ));

                list16.add(new GlossaryItem(
                        "Yo",
                        R.drawable.ic_lion,
                        getString(R.string.orange),
                        getString(R.string.YO_2)
                ));


                // FALSE and 16 here, after all nine entries have been added.
                GlossaryAdapter adapter16 = new GlossaryAdapter(activity, list16,Boolean.FALSE,16);
                recyclerView.setAdapter(adapter16);
                break;
            // Case 17 is reached from the view bound to R.id.category1_1. It lists 23 fruits,
            // seven full rows and a row of two, each with its own drawable, and passes TRUE.
            case 17:
                wordsTitle.setText("PALABRAS");
                ArrayList<GlossaryItem> list17 = new ArrayList<>();

                // Drawable names here follow mixed conventions: some are Spanish, like
                // ic_aguacate, and some English, like ic_apple or ic_watermelon. Take each
                // drawable id from its entry rather than building it from the label.
                list17.add(new GlossaryItem(
                        "Aguacate",
                        R.drawable.ic_aguacate,
                        getString(R.string.red),
                        getString(R.string.AGUACATE)
                ));

                list17.add(new GlossaryItem(
                        "Caña",
                        R.drawable.ic_cania,
                        getString(R.string.green),
                        getString(R.string.CAÑA)
                ));

                list17.add(new GlossaryItem(
                        "Coco",
                        R.drawable.ic_coco,
                        getString(R.string.orange),
                        getString(R.string.COCO)
                ));

                list17.add(new GlossaryItem(
                        "Durazno",
                        R.drawable.ic_durazno,
                        getString(R.string.purple),
                        getString(R.string.DURAZNO)
                ));

                list17.add(new GlossaryItem(
                        "Fresa",
                        R.drawable.ic_fresa,
                        getString(R.string.pink),
                        getString(R.string.FRESA)
                ));

                // Fruta(s) reads R.string.FRUTAS, a resource distinct from R.string.FRUTA used by
                // the Fruta entry in case 10.
                list17.add(new GlossaryItem(
                        "Fruta(s)",
                        R.drawable.ic_frutas,
                        getString(R.string.blue),
                        getString(R.string.FRUTAS)
                ));

                list17.add(new GlossaryItem(
                        "Guayaba",
                        R.drawable.ic_guayaba,
                        getString(R.string.red),
                        getString(R.string.GUAYABA)
                ));

                list17.add(new GlossaryItem(
                        "Granada",
                        R.drawable.ic_granada,
                        getString(R.string.pink),
                        getString(R.string.GRANADA)
                ));

                list17.add(new GlossaryItem(
                        "Jicama",
                        R.drawable.ic_jicama,
                        getString(R.string.green),
                        getString(R.string.JICAMA)
                ));

                list17.add(new GlossaryItem(
                        "Limón",
                        R.drawable.ic_limon,
                        getString(R.string.purple),
                        getString(R.string.LIMÓN)
                ));

                list17.add(new GlossaryItem(
                        "Mandarina",
                        R.drawable.ic_mandarina,
                        getString(R.string.blue),
                        getString(R.string.MANDARINA)
                ));

                list17.add(new GlossaryItem(
                        "Mango",
                        R.drawable.ic_mango,
                        getString(R.string.red),
                        getString(R.string.MANGO)
                ));

                list17.add(new GlossaryItem(
                        "Manzana",
                        R.drawable.ic_apple,
                        getString(R.string.green),
                        getString(R.string.MANZANA)
                ));

                list17.add(new GlossaryItem(
                        "Melón",
                        R.drawable.ic_melon,
                        getString(R.string.orange),
                        getString(R.string.MELÓN)
                ));

                list17.add(new GlossaryItem(
                        "Naranja",
                        R.drawable.ic_naranja,
                        getString(R.string.purple),
                        getString(R.string.NARANJA)
                ));

                list17.add(new GlossaryItem(
                        "Papaya",
                        R.drawable.ic_papaya,
                        getString(R.string.pink),
                        getString(R.string.PAPAYA)
                ));

                list17.add(new GlossaryItem(
                        "Pera",
                        R.drawable.ic_pera,
                        getString(R.string.blue),
                        getString(R.string.PERA)
                ));

                list17.add(new GlossaryItem(
                        "Piña",
                        R.drawable.ic_pina,
                        getString(R.string.red),
                        getString(R.string.PIÑA)
                ));

                list17.add(new GlossaryItem(
                        "Plátano",
                        R.drawable.ic_platano,
                        getString(R.string.green),
                        getString(R.string.PLÁTANO)
                ));

                list17.add(new GlossaryItem(
                        "Sandía",
                        R.drawable.ic_watermelon,
                        getString(R.string.orange),
                        getString(R.string.SANDÍA)
                ));

                list17.add(new GlossaryItem(
                        "Tamarindo",
                        R.drawable.ic_tamarindo,
                        getString(R.string.purple),
                        getString(R.string.TAMARINDO)
                ));

                list17.add(new GlossaryItem(
                        "Toronja",
                        R.drawable.ic_grapefruit,
                        getString(R.string.pink),
                        getString(R.string.TORONJA)
                ));

                list17.add(new GlossaryItem(
                        "Uva",
                        R.drawable.ic_uva,
                        getString(R.string.blue),
                        getString(R.string.UVA)
                ));

                // This is the last branch that installs an adapter; the default below installs
                // none.
                GlossaryAdapter adapter17 = new GlossaryAdapter(activity, list17,Boolean.TRUE,17);
                recyclerView.setAdapter(adapter17);
                break;
            // Any number outside 1 to 17 ends here and changes nothing: no title text and no new
            // adapter. initRecyclerData is private, and the only calls to it in this file pass 1
            // to 17, so none of them reaches this branch.
            default:
                break;
        }
    }
}
