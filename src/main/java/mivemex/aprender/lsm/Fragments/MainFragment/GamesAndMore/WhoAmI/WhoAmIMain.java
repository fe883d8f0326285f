/*
 * Runs one round of the guessing game. onCreate resets shared state, startGame deals twenty
 * shuffled cards with a random secret and builds its clue list, and clickLisnteners wires the clue
 * and guess buttons. The static select flag and the static views discoverPerson and secretPerson
 * are read by PersonGridAdapter, so onCreate must look up those views before any card is tapped.
 * Clues are shown one at a time in a bottom sheet, cycling through the secret's traits, while the
 * guess button switches the grid between crossing out cards and choosing one.
 */
package mivemex.aprender.lsm.Fragments.MainFragment.GamesAndMore.WhoAmI;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.rey.material.app.BottomSheetDialog;

import mivemex.aprender.lsm.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public class WhoAmIMain extends AppCompatActivity {
    public GridView gridView;
    public View clueButton, selectedPerson;
    public static ImageView discoverPerson;
    public CardView cardView;
    public static TextView secretPerson;
    public BottomSheetDialog clueDialog;
    public View clueView;
    public ArrayList<PersonItem> list = new ArrayList<>();
    /**
     * Static, so its value outlives one activity instance; true means taps cross cards out, false
     * means the next tap is the guess.
     */
    public static boolean select = true;
    public boolean showSignName = true;
    /**
     * counter is the index of the next clue in gifsList and gifsList3, which are filled in the
     * same order.
     */
    public int gif1,gif2,gif3,gif4,counter = 0 ;
    /**
     * String resource ids whose text Glide loads as the clue animation, aligned index by index
     * with the trait keys in gifsList3.
     */
    public ArrayList<Integer> gifsList = new ArrayList<>();
    public ArrayList<String> gifsList2 = new ArrayList<>();
    public ArrayList<String> gifsList3 = new ArrayList<>();
    public TextView text3;
    public ProgressBar progressBar;

    private void clickLisnteners() {
        clueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showClueDialog();
            }
        });

        selectedPerson.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips select and lets selectCard start or stop the blink on cards still
                // in play; text3 is visible only while a guess is pending.
                if(select) {
                    select = false;
                    selectCard();
                    text3.setVisibility(View.VISIBLE);
                }else {
                    select = true;
                    selectCard();
                    text3.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    private void showClueDialog() {
        showSignName = true;
        // Wraps around once every clue has been shown: with three clues counter runs 0, 1, 2,
        // reaches 3 after the third dismiss, and is reset here to 0.
        if(counter == gifsList3.size())
            counter = 0;

        clueView = LayoutInflater.from(this).inflate(R.layout.clue_dialog, null);
        clueDialog = new BottomSheetDialog(clueView.getContext());
        clueDialog.heightParam(ViewGroup.LayoutParams.WRAP_CONTENT);
        clueDialog.inDuration(500);
        clueDialog.contentView(clueView);
        // Not cancelable, so it closes only through backLayout, and each close advances counter
        // through the dismiss listener.
        clueDialog.cancelable(false);

        View backLayout = clueView.findViewById(R.id.back_layout);
        View showNameButton = clueView.findViewById(R.id.show_name_button);
        TextView buttonText = clueView.findViewById(R.id.button_text);
        TextView signName = clueView.findViewById(R.id.sign_name);
        signName.setVisibility(View.GONE);
        ImageView gifPlayer = clueView.findViewById(R.id.gif);

        showNameButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(showSignName){
                    // The trait key becomes a readable label by swapping underscores for spaces
                    // and upper-casing, so pelo_corto shows as PELO CORTO.
                    String name = gifsList3.get(counter).replace("_", " ").toUpperCase();
                    signName.setVisibility(View.VISIBLE);
                    signName.setText(name);
                    buttonText.setText("OCULTAR NOMBRE");
                    showSignName = false;
                }
                else {
                    signName.setVisibility(View.GONE);
                    buttonText.setText("MOSTRAR NOMBRE");
                    showSignName = true;
                }
            }
        });

        // getString turns the stored resource id into its text, which Glide loads into the image
        // view.
        Glide.with(this)
                .load(getString(gifsList.get(counter)))
                .into(gifPlayer);

        clueDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // Advancing on dismiss means the next opening shows the following clue, not the
                // one just closed.
                counter++;
            }
        });

        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clueDialog.dismiss();
            }
        });

        clueDialog.show();
    }

    private void startGame() {
        // nextInt(20) gives 0 to 19, one index per card added below; it is drawn before the
        // shuffle, so it picks whichever person lands at that index afterwards.
        int randomPerson = new Random().nextInt(20);

        list.add(new PersonItem("pelo_chino","pelirrojo", "piel_blanca", "pelo_corto", R.drawable.ic_person_1, false));
        list.add(new PersonItem(" ","gorro", "piel_negra", "calvo", R.drawable.ic_person_2, false));
        list.add(new PersonItem(" ","pelo_corto", "piel_negra", "pelo_lacio", R.drawable.ic_person_3, false));
        list.add(new PersonItem(" ","gorro", "barba", "piel_blanca", R.drawable.ic_person_4, false));
        list.add(new PersonItem(" ","pelo_corto", "gorro", "piel_morena", R.drawable.ic_person_5, false));
        list.add(new PersonItem("lentes","piel_morena", "castaño", "pelo_corto", R.drawable.ic_person_6, false));
        list.add(new PersonItem(" ","pelo_largo", "pelirrojo", "piel_blanca", R.drawable.ic_person_7, false));
        list.add(new PersonItem("pelirrojo","gorro", "piel_blanca", "pelo_largo",R.drawable.ic_person_8, false));
        list.add(new PersonItem("piel_blanca", "pelo_largo","rubio", "pelo_lacio", R.drawable.ic_person_9, false));
        list.add(new PersonItem("piel_blanca","pelirrojo", "barba", "pelo_corto", R.drawable.ic_person_10, false));
        list.add(new PersonItem("calvo","barba", "lentes", "piel_blanca",R.drawable.ic_person_11, false));
        list.add(new PersonItem("piel_negra","calvo", "lentes", "barba", R.drawable.ic_person_12, false));
        list.add(new PersonItem(" ","barba", "gorro", "piel_negra", R.drawable.ic_person_13, false));
        list.add(new PersonItem("pelo_largo","gorro", "piel_morena", "castaño",R.drawable.ic_person_14, false));
        list.add(new PersonItem("pelo_lacio","barba", "piel_morena", "pelo_corto",R.drawable.ic_person_15, false));
        list.add(new PersonItem("piel_negra","pelo_chino", "pelo_corto", "lentes",R.drawable.ic_person_16, false));
        list.add(new PersonItem("piel_blanca","gorro", "pelo_lacio", "castaño",R.drawable.ic_person_17, false));
        list.add(new PersonItem(" ","pelo_largo", "pelo_chino", "piel_negra",R.drawable.ic_person_18, false));
        list.add(new PersonItem(" ","pelo_corto", "piel_morena", "rubio", R.drawable.ic_person_19, false));
        list.add(new PersonItem("piel_blanca","pelo_largo", "rubio", "lentes", R.drawable.ic_person_20, false));

        // Both the grid order and the secret come from this shuffle, because the adapter receives
        // this same list together with randomPerson.
        Collections.shuffle(list);

        PersonGridAdapter adapter = new PersonGridAdapter(this, list, randomPerson);

        gridView.setAdapter(adapter);

        // Three traits always become clues; the name slot adds a fourth only when it is not a
        // single space, so a round has three or four clues.
        gifsList3.add(list.get(randomPerson).getCarac1());
        gifsList3.add(list.get(randomPerson).getCarac2());
        gifsList3.add(list.get(randomPerson).getCarac3());
        if(!list.get(randomPerson).getName().equals(" "))
            gifsList3.add(list.get(randomPerson).getName());

        // Shuffling varies the order in which the clues appear.
        Collections.shuffle(gifsList3);

        // The switch covers indexes 0 to 3, which matches the largest clue list of four, so
        // gifsList ends up the same length and order as gifsList3.
        for(int i = 0; i<gifsList3.size(); i++){
            switch (i){
                case 0:
                    gif1 = getGif(gifsList3.get(i));
                    gifsList.add(gif1);
                    break;
                case 1:
                    gif2 = getGif(gifsList3.get(i));
                    gifsList.add(gif2);
                    break;
                case 2:
                    gif3 = getGif(gifsList3.get(i));
                    gifsList.add(gif3);
                    break;
                case 3:
                    gif4 = getGif(gifsList3.get(i));
                    gifsList.add(gif4);
                    break;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.who_am_i_main_layout);

        // select is static and survives the recreate triggered by the play-again button, so it is
        // reset here; without this a new round could start in guess mode.
        select = true;
        gifsList.clear();
        gifsList2.clear();
        gifsList3.clear();
        counter = 0;

        gridView = findViewById(R.id.grid_view);
        clueButton = findViewById(R.id.clue_button);
        selectedPerson = findViewById(R.id.selected_person_layout);
        discoverPerson = findViewById(R.id.discover_person);
        secretPerson = findViewById(R.id.secret_person);
        text3 = findViewById(R.id.text3);
        progressBar = findViewById(R.id.progress_bar);
        cardView = findViewById(R.id.grid_view_card);

        text3.setVisibility(View.INVISIBLE);

        // startGame needs gridView already found, and it fills the lists that showClueDialog
        // reads, so it runs before the clue button is wired.
        startGame();

        clickLisnteners();

        final Handler handler = new Handler();
        // After three seconds the progress bar is hidden and the card holding the grid is shown.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                progressBar.setVisibility(View.GONE);
                cardView.setVisibility(View.VISIBLE);
            }
        }, 3000);
    }

    /**
     * This acts on the laid-out children of the grid. Cards with picked set are skipped, so
     * discarded cards never blink.
     */
    public void selectCard() {
        // Child j of the grid shows adapter position first + j, so this offset maps each laid-out
        // view back to its PersonItem.
        int first = gridView.getFirstVisiblePosition();
        if (select) {
            for (int j = 0; j < gridView.getChildCount(); j++)
                if (!(((PersonItem)gridView.getItemAtPosition(first + j)).isPicked()))
                    gridView.getChildAt(j).clearAnimation();
        } else {
            for (int j = 0; j < gridView.getChildCount(); j++) {
                if (!(((PersonItem)gridView.getItemAtPosition(first + j)).isPicked())) {
                    Animation animation = AnimationUtils.loadAnimation(this, R.anim.blink_anim);
                    gridView.getChildAt(j).startAnimation(animation);
                }
            }
        }
    }

    /**
     * Maps a trait key to the string resource id of its clue animation; a key with no case yields
     * 0.
     */
    private int getGif(String carac) {
        switch (carac){
            case "pelo_corto":
                return R.string.CABELLO_CORTO;
            case "pelo_lacio":
                return R.string.CABELLO_LACIO;
            case "pelo_chino":
                return R.string.CABELLO_CHINO;
            case "pelo_largo":
                return R.string.CABELLO_LARGO;
            case "gorro":
                return R.string.GORRO;
            case "barba":
                return R.string.BARBA;
            case "lentes":
                return R.string.LENTES;
            case "calvo":
                return R.string.CALVO;
            case "pelirrojo":
                return R.string.PELIRROJO;
            case "rubio":
                return R.string.RUBIO;
            case "piel_blanca":
                return R.string.PIEL_BLANCA;
            case "piel_morena":
                return R.string.PIEL_MORENA;
            case "piel_negra":
                return R.string.PIEL_NEGRA;
            case "castaño":
                return R.string.CASTAÑO;
            default:
                return 0;
        }
    }
}
