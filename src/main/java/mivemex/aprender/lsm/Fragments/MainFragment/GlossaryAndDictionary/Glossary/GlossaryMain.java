/*
 * A glossary screen that shows a three-column grid of word cards and swaps the grid's contents
 * when a category view is tapped. onCreate inflates the layout, looks up the grid and the ten
 * category views, attaches the tap handlers, and then fills the grid with the animal list through
 * initData. Each tap calls initRecyclerData with a category number. That method builds a fresh
 * list of GlossaryItem objects, wraps it in a new GlossaryAdapter and installs it with setAdapter,
 * replacing the previous adapter. The only shared state is the recyclerView field and the category
 * view fields, all assigned once in onCreate.
 */
package mivemex.aprender.lsm.Fragments.MainFragment.GlossaryAndDictionary.Glossary;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import mivemex.aprender.lsm.R;

import java.util.ArrayList;

/**
 * Activity that owns the grid and picks which hard-coded word list it shows; nothing is loaded
 * from storage, and every list is rebuilt from literals on each tap.
 */
public class GlossaryMain extends AppCompatActivity {
/**
 * The grid that every adapter is installed into; assigned in onCreate before any method that calls
 * setAdapter can run.
 */
private RecyclerView recyclerView;
    /**
     * Tappable category views, looked up by id in onCreate; category1 through category6 get a
     * handler in clickListeners, each passing its own number to initRecyclerData.
     */
    private View category1;
    private View category2;
    private View category3;
    private View category4;
    private View category5;
    private View category6;
    private View category7;
    private View category8;
    private View category9;
    private View category10;

    /**
     * Attaches a tap handler to category1 through category6, each forwarding a fixed code from 1
     * to 6; the views must already be assigned, so this runs after the findViewById calls in
     * onCreate, and a view missing from the layout would be null here and throw.
     */
    private void clickListeners(){
        category1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initRecyclerData(1);
            }
        });

        category2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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

    }

    /**
     * Fills the grid for the first display with the same 14 animal entries, adapter flags and code
     * 2 that case 2 of initRecyclerData uses, so the opening screen looks exactly like tapping
     * category2; editing one list without the other makes them differ.
     */
    private void initData(){
        // Each entry takes a label, a drawable id, a string resource named after a colour, and a
        // fourth string that here is a link to a GIF file.
        ArrayList<GlossaryItem> itemArrayList = new ArrayList<>();
        itemArrayList.add(new GlossaryItem("Perro",R.drawable.ic_bulldog, getString(R.string.red),
                "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/Animals%2Fperro.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        itemArrayList.add(new GlossaryItem("Gato",R.drawable.ic_cat, getString(R.string.green),
                "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/Animals%2Fgato.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        // Leon gets an empty fourth string, unlike the other animals, so whatever GlossaryAdapter
        // does with that value sees an empty string for this card.
        itemArrayList.add(new GlossaryItem("Leon",R.drawable.ic_lion, getString(R.string.orange),""));
        itemArrayList.add(new GlossaryItem("Tortuga",R.drawable.ic_turtle, getString(R.string.purple),
                "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/Animals%2Ftortuga.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        itemArrayList.add(new GlossaryItem("Mono",R.drawable.ic_monkey, getString(R.string.pink),
                "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/Animals%2Fchango.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        itemArrayList.add(new GlossaryItem("Elefante",R.drawable.ic_elephant, getString(R.string.blue),
                "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/Animals%2Felefante.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        itemArrayList.add(new GlossaryItem("Raton",R.drawable.ic_bulldog, getString(R.string.red),
                "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/Animals%2Fraton.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        itemArrayList.add(new GlossaryItem("Pato",R.drawable.ic_cat, getString(R.string.green),
                "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/Animals%2Fpato.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        itemArrayList.add(new GlossaryItem("Pajaro",R.drawable.ic_lion, getString(R.string.orange),
                "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/Animals%2Fpajaro.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        itemArrayList.add(new GlossaryItem("Conejo",R.drawable.ic_turtle, getString(R.string.purple),
                "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/Animals%2Fconejo.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        itemArrayList.add(new GlossaryItem("Caballo",R.drawable.ic_monkey, getString(R.string.pink),
                "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/Animals%2Fcaballo.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        // Icons do not always match the label (Raton uses the bulldog drawable, Pollo and Buho the
        // fish drawable); the grid shows whatever drawable id is passed.
        itemArrayList.add(new GlossaryItem("Abeja",R.drawable.ic_bee, getString(R.string.blue),
                "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/Animals%2Fabeja.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        itemArrayList.add(new GlossaryItem("Pollo",R.drawable.ic_fish, getString(R.string.red),
                "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/Animals%2Fpollo.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        itemArrayList.add(new GlossaryItem("Buho",R.drawable.ic_fish, getString(R.string.green),
                "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/Animals%2Fbuho.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN"));

        // true is passed only with the animal list, the only list whose items carry non-empty
        // fourth strings, and the trailing int matches the category number used for the same list
        // in initRecyclerData.
        GlossaryAdapter glossaryAdapter = new GlossaryAdapter(this,itemArrayList,true,2);
        // Installing a new adapter replaces whatever the grid showed before; with 14 items in
        // three columns this gives four full rows and a fifth row of two.
        recyclerView.setAdapter(glossaryAdapter);
    }

    // Shows the entries of the chosen category; categories 5 and 6 have no entries yet
    private void initRecyclerData(int code){
        // Each case builds its own list and adapter from scratch, so tapping the same category
        // twice creates a new adapter each time. A code with no case, like one above 6, falls
        // through the switch and leaves the grid unchanged.
        switch(code){
            // Category 1 is the alphabet: 27 single-letter cards, A to Z plus Ñ placed between N
            // and O, all with empty fourth strings.
            case 1:
                ArrayList<GlossaryItem> glossaryItems = new ArrayList<>();
                // Icons and colours cycle through a fixed run of six pairs (bulldog/red,
                // cat/green, lion/orange, turtle/purple, monkey/pink, fish/blue); the seventh
                // letter G wraps back to bulldog/red, as 6 mod 6 is 0.
                glossaryItems.add(new GlossaryItem("A",R.drawable.ic_bulldog, getString(R.string.red),""));
                glossaryItems.add(new GlossaryItem("B",R.drawable.ic_cat, getString(R.string.green),""));
                glossaryItems.add(new GlossaryItem("C",R.drawable.ic_lion, getString(R.string.orange),""));
                glossaryItems.add(new GlossaryItem("D",R.drawable.ic_turtle, getString(R.string.purple),""));
                glossaryItems.add(new GlossaryItem("E",R.drawable.ic_monkey, getString(R.string.pink),""));
                glossaryItems.add(new GlossaryItem("F",R.drawable.ic_fish, getString(R.string.blue),""));
                glossaryItems.add(new GlossaryItem("G",R.drawable.ic_bulldog, getString(R.string.red),""));
                glossaryItems.add(new GlossaryItem("H",R.drawable.ic_cat, getString(R.string.green),""));
                glossaryItems.add(new GlossaryItem("I",R.drawable.ic_lion, getString(R.string.orange),""));
                glossaryItems.add(new GlossaryItem("J",R.drawable.ic_turtle, getString(R.string.purple),""));
                glossaryItems.add(new GlossaryItem("K",R.drawable.ic_monkey, getString(R.string.pink),""));
                glossaryItems.add(new GlossaryItem("L",R.drawable.ic_fish, getString(R.string.blue),""));
                glossaryItems.add(new GlossaryItem("M",R.drawable.ic_bulldog, getString(R.string.red),""));
                glossaryItems.add(new GlossaryItem("N",R.drawable.ic_cat, getString(R.string.green),""));
                glossaryItems.add(new GlossaryItem("\u00d1",R.drawable.ic_lion, getString(R.string.orange),""));
                glossaryItems.add(new GlossaryItem("O",R.drawable.ic_turtle, getString(R.string.purple),""));
                glossaryItems.add(new GlossaryItem("P",R.drawable.ic_monkey, getString(R.string.pink),""));
                glossaryItems.add(new GlossaryItem("Q",R.drawable.ic_fish, getString(R.string.blue),""));
                glossaryItems.add(new GlossaryItem("R",R.drawable.ic_bulldog, getString(R.string.red),""));
                glossaryItems.add(new GlossaryItem("S",R.drawable.ic_cat, getString(R.string.green),""));
                glossaryItems.add(new GlossaryItem("T",R.drawable.ic_lion, getString(R.string.orange),""));
                glossaryItems.add(new GlossaryItem("U",R.drawable.ic_turtle, getString(R.string.purple),""));
                glossaryItems.add(new GlossaryItem("V",R.drawable.ic_monkey, getString(R.string.pink),""));
                glossaryItems.add(new GlossaryItem("W",R.drawable.ic_fish, getString(R.string.blue),""));
                glossaryItems.add(new GlossaryItem("X",R.drawable.ic_bulldog, getString(R.string.red),""));
                glossaryItems.add(new GlossaryItem("Y",R.drawable.ic_cat, getString(R.string.green),""));
                glossaryItems.add(new GlossaryItem("Z",R.drawable.ic_lion, getString(R.string.orange),""));

                // Category 1 uses false and code 1; 27 cards in three columns fill exactly nine
                // rows.
                GlossaryAdapter adapter1 = new GlossaryAdapter(this,glossaryItems,false,1);
                recyclerView.setAdapter(adapter1);
                break;
            // Category 2 repeats initData's animal list entry for entry, so returning to category
            // 2 restores the opening screen.
            case 2:
                ArrayList<GlossaryItem> itemArrayList = new ArrayList<>();
                itemArrayList.add(new GlossaryItem("Perro",R.drawable.ic_bulldog, getString(R.string.red),
                        "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/Animals%2Fperro.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
                itemArrayList.add(new GlossaryItem("Gato",R.drawable.ic_cat, getString(R.string.green),
                        "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/Animals%2Fgato.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
                itemArrayList.add(new GlossaryItem("Leon",R.drawable.ic_lion, getString(R.string.orange),""));
                itemArrayList.add(new GlossaryItem("Tortuga",R.drawable.ic_turtle, getString(R.string.purple),
                        "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/Animals%2Ftortuga.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
                itemArrayList.add(new GlossaryItem("Mono",R.drawable.ic_monkey, getString(R.string.pink),
                        "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/Animals%2Fchango.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
                itemArrayList.add(new GlossaryItem("Elefante",R.drawable.ic_elephant, getString(R.string.blue),
                        "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/Animals%2Felefante.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
                itemArrayList.add(new GlossaryItem("Raton",R.drawable.ic_bulldog, getString(R.string.red),
                        "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/Animals%2Fraton.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
                itemArrayList.add(new GlossaryItem("Pato",R.drawable.ic_cat, getString(R.string.green),
                        "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/Animals%2Fpato.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
                itemArrayList.add(new GlossaryItem("Pajaro",R.drawable.ic_lion, getString(R.string.orange),
                        "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/Animals%2Fpajaro.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
                itemArrayList.add(new GlossaryItem("Conejo",R.drawable.ic_turtle, getString(R.string.purple),
                        "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/Animals%2Fconejo.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
                itemArrayList.add(new GlossaryItem("Caballo",R.drawable.ic_monkey, getString(R.string.pink),
                        "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/Animals%2Fcaballo.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
                itemArrayList.add(new GlossaryItem("Abeja",R.drawable.ic_bee, getString(R.string.blue),
                        "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/Animals%2Fabeja.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
                itemArrayList.add(new GlossaryItem("Pollo",R.drawable.ic_fish, getString(R.string.red),
                        "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/Animals%2Fpollo.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
                itemArrayList.add(new GlossaryItem("Buho",R.drawable.ic_fish, getString(R.string.green),
                        "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/Animals%2Fbuho.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN"));

                // Same flag and code as initData, so both paths hand GlossaryAdapter identical
                // inputs.
                GlossaryAdapter adapter2 = new GlossaryAdapter(this,itemArrayList,true,2);
                recyclerView.setAdapter(adapter2);
                break;
            // Category 3 is 13 greeting and courtesy phrases; the longer labels, like the last
            // one, must fit in a third of the screen width.
            case 3:
                ArrayList<GlossaryItem> items = new ArrayList<>();
                items.add(new GlossaryItem("Hola",R.drawable.ic_bulldog, getString(R.string.red),""));
                items.add(new GlossaryItem("Adios",R.drawable.ic_cat, getString(R.string.green),""));
                items.add(new GlossaryItem("Buenos dias",R.drawable.ic_lion, getString(R.string.orange),""));
                items.add(new GlossaryItem("Buenas tardes",R.drawable.ic_turtle, getString(R.string.purple),""));
                items.add(new GlossaryItem("Buenas noches",R.drawable.ic_monkey, getString(R.string.pink),""));
                items.add(new GlossaryItem("Gracias",R.drawable.ic_fish, getString(R.string.blue),""));
                items.add(new GlossaryItem("De nada",R.drawable.ic_bulldog, getString(R.string.red),""));
                items.add(new GlossaryItem("\u00bfCual es tu nombre?",R.drawable.ic_cat, getString(R.string.green),""));
                items.add(new GlossaryItem("\u00bfComo estas?",R.drawable.ic_lion, getString(R.string.orange),""));
                items.add(new GlossaryItem("Bien",R.drawable.ic_turtle, getString(R.string.purple),""));
                items.add(new GlossaryItem("Mal",R.drawable.ic_monkey, getString(R.string.pink),""));
                items.add(new GlossaryItem("Cuidate mucho",R.drawable.ic_fish, getString(R.string.blue),""));
                // The six-pair icon/colour cycle breaks here: this 13th entry repeats the fish
                // icon of the 12th but takes red, so the last two cards share an icon.
                items.add(new GlossaryItem("Mucho gusto en conocerte",R.drawable.ic_fish, getString(R.string.red),""));


                // Category 3 passes false and code 3; 13 cards in three columns give four full
                // rows and one card on a fifth.
                GlossaryAdapter adapter3 = new GlossaryAdapter(this,items,false,3);
                recyclerView.setAdapter(adapter3);
                break;
            // Category 4 is 13 verbs in the infinitive, built with the same six-pair cycle and the
            // same fish/red final entry as category 3.
            case 4:
                ArrayList<GlossaryItem> items1 = new ArrayList<>();
                items1.add(new GlossaryItem("Gustar",R.drawable.ic_bulldog, getString(R.string.red),""));
                items1.add(new GlossaryItem("Conocer",R.drawable.ic_cat, getString(R.string.green),""));
                items1.add(new GlossaryItem("Platicar",R.drawable.ic_lion, getString(R.string.orange),""));
                items1.add(new GlossaryItem("Comer",R.drawable.ic_turtle, getString(R.string.purple),""));
                items1.add(new GlossaryItem("Dormir",R.drawable.ic_monkey, getString(R.string.pink),""));
                items1.add(new GlossaryItem("Ir",R.drawable.ic_fish, getString(R.string.blue),""));
                items1.add(new GlossaryItem("Sentir",R.drawable.ic_bulldog, getString(R.string.red),""));
                items1.add(new GlossaryItem("Querer",R.drawable.ic_cat, getString(R.string.green),""));
                items1.add(new GlossaryItem("Aprender",R.drawable.ic_lion, getString(R.string.orange),""));
                items1.add(new GlossaryItem("Saber",R.drawable.ic_turtle, getString(R.string.purple),""));
                items1.add(new GlossaryItem("Tener",R.drawable.ic_monkey, getString(R.string.pink),""));
                items1.add(new GlossaryItem("Jugar",R.drawable.ic_fish, getString(R.string.blue),""));
                items1.add(new GlossaryItem("Haber",R.drawable.ic_fish, getString(R.string.red),""));

                // Category 4 passes false and code 4, so each category's adapter gets its own
                // number as the last argument.
                GlossaryAdapter adapter4 = new GlossaryAdapter(this,items1,false,4);
                recyclerView.setAdapter(adapter4);
                break;
            // Cases 5 and 6 only break without calling setAdapter, so after tapping them the grid
            // keeps showing the list of whichever category was shown last.
            case 5:

                break;
            case 6:

                break;
        }
    }

    /**
     * Entry point of the screen; the order of steps below matters, since each one uses fields
     * assigned by the one before.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires super.onCreate to run before the content view is set or views are
        // looked up.
        super.onCreate(savedInstanceState);
        // Inflates the layout that must contain glossary_recycler and category1 to category10; the
        // lookups below return null for any id the layout lacks.
        setContentView(R.layout.activity_glossary_main);
        // The cast assumes glossary_recycler is a RecyclerView in the layout; any other view type
        // would throw ClassCastException here.
        recyclerView = (RecyclerView) findViewById(R.id.glossary_recycler);
        category1 = findViewById(R.id.category1);
        category2 = findViewById(R.id.category2);
        category3 = findViewById(R.id.category3);
        category4 = findViewById(R.id.category4);
        category5 = findViewById(R.id.category5);
        category6 = findViewById(R.id.category6);
        category7 = findViewById(R.id.category7);
        category8 = findViewById(R.id.category8);
        category9 = findViewById(R.id.category9);
        category10 = findViewById(R.id.category10);

        // Three spans per row, so each adapter's item count sets the row count, for example 27
        // letters give 27 / 3 = 9 rows.
        recyclerView.setLayoutManager(new GridLayoutManager(this,3));
        // Handlers are attached before the first list is shown, but a tap can only arrive after
        // onCreate returns, by which time initData has run.
        clickListeners();
        // Shows the animal list at start; without it the grid stays empty until a category is
        // tapped.
        initData();
    }
}
