/*
 * Runs a timed word-search round on an 80-cell board that the code indexes as 8 rows of 10, where
 * a step of ±1 stays in a row and ±10 changes row. onCreate fills searchWords with one random
 * theme, genetareBoard covers the board with random letters and writes the first four words across
 * separate rows and the next four down the lowest free column runs, and startGame binds the board
 * to the grid and installs a touch listener that builds a word from one straight drag. The
 * per-drag state (positionsTaken, word, move, band, band2, tile) is reset on every release, while
 * positionsPerm, positionsPermColor, foundedWords, color and endgame last for the whole round.
 * When endgame reaches 8, endgame() shows the time, stores a lower best time in SharedPreferences
 * and writes the user's name to Firebase. Its play-again button clears the round state before
 * regenerating the words, the board and the listener, in that order.
 */
package mivemex.aprender.lsm.Fragments.MainFragment.GamesAndMore.Words_Soup;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Chronometer;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.graphics.drawable.DrawableCompat;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;

import mivemex.aprender.lsm.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

/**
 * All game state lives in instance fields that the board builder, the touch listener and the end
 * dialog read and write in turn. One instance plays one round at a time, and a replay reuses the
 * same fields after the play-again handler clears them.
 */
public class WordsSoupMain extends AppCompatActivity {

    /**
     * The grid of letter cells; the touch listener turns finger coordinates into a position here
     * and paints highlights on the child view at that position.
     */
    public GridView gridView;
    /**
     * The eight labels show searchWords entries 0 to 7 in order. A found word gets a
     * strike-through on the label with its index, and hideword hides a label by matching its text.
     */
    public TextView wordText1,wordText2,wordText3,wordText4,wordText5,wordText6,wordText7,wordText8;
    /**
     * Cells of the drag in progress, in the order they were accepted; element 0 is the pressed
     * cell and decides the direction. It is cleared on every release, so it is empty between
     * gestures and the move handler ignores moves while it is empty.
     */
    public ArrayList<Integer> positionsTaken = new ArrayList<>();
    /**
     * Cells that belong to any found word. It only grows during a round. On release it decides
     * whether a dragged cell loses its foreground or gets a saved one back, so a failed drag
     * across a found word does not wipe that word's colour.
     */
    public ArrayList<Integer> positionsPerm = new ArrayList<>();
    /**
     * One pair of cell position and tinted drawable for each cell added to positionsPerm, in the
     * order found; returnColor repaints from this list after each release.
     */
    public ArrayList<RowItem> positionsPermColor = new ArrayList<>();
    /**
     * The whole theme list after the shuffle. Only entries 0 to 7 are shown and placed, and a
     * release matches only against subList(0, 8). It must be empty before generateSearchWords
     * runs, because that method only appends.
     */
    public ArrayList<String> searchWords = new ArrayList<>();
    /**
     * Words already counted toward endgame, whether matched by a drag or hidden by the board
     * builder; checking it before each increment keeps one word from being counted twice.
     */
    public ArrayList<String> foundedWords = new ArrayList<>();
    /**
     * The 80 board items from genetareBoard, in position order, which startGame hands to the
     * adapter.
     */
    public ArrayList<wordSoupItem>list = new ArrayList<>();
    /**
     * The end-of-round dialog and its inflated content, created anew each time endgame() runs; the
     * play-again and exit handlers dismiss this instance.
     */
    public Dialog dialog;
    public View view;
    /**
     * colorAtPress keeps the foreground of a pressed cell that already belongs to a found word, so
     * a failed drag can put it back. wrappedDrawable holds the tinted highlight built most
     * recently on a matching release.
     */
    public Drawable colorAtPress,wrappedDrawable;
    /**
     * word collects letters in the order the finger visits cells, move holds the locked direction
     * (left, right, up or down), and s is the letter of the item last under the finger, which
     * stays unchanged while the finger is off every cell.
     */
    public String word="",move="",s="";
    /**
     * oldPosition is the last new cell the finger entered, firstPosition the pressed cell, and
     * tile the locked row (1 to 8) or column (1 to 10) of the drag. color is the 1-based tint
     * index for the next found word. endgame counts words found or hidden; reaching 8 ends the
     * round.
     */
    public int oldPosition=0,firstPosition=0,tile=0,color=1,endgame=0;
    /**
     * band stays true until the drag direction is fixed and band2 until the row or column is
     * fixed; the release handler sets both back to true for the next drag.
     */
    public boolean band=true,band2=true;
    /**
     * Shows the running round time from the base set at the start; endgame() computes the elapsed
     * time as the current elapsed-realtime clock minus this base.
     */
    private Chronometer chronometer;
    /**
     * Shows the stored best time; it is hidden while no record is stored.
     */
    public TextView bestTimeTextView;

    /**
     * Looks up the views, shows any stored best time, then sets up the round in a fixed order.
     * generateSearchWords runs before genetareBoard because the board reads searchWords and may
     * hide labels that generateSearchWords has just filled. startGame runs last because it binds
     * list to the grid.
     */
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.words_soup_main_layout);
        gridView = findViewById(R.id.grid_view);
        wordText1 = findViewById(R.id.word1);
        wordText2 = findViewById(R.id.word2);
        wordText3 = findViewById(R.id.word3);
        wordText4 = findViewById(R.id.word4);
        wordText5 = findViewById(R.id.word5);
        wordText6 = findViewById(R.id.word6);
        wordText7 = findViewById(R.id.word7);
        wordText8 = findViewById(R.id.word8);
        chronometer = findViewById(R.id.chronometer);
        bestTimeTextView = findViewById(R.id.best_time);

        // The string 59:99 is the default returned when no time is stored, and here it means there
        // is no record. It is also the starting best in endgame(), where any real mm:ss time sorts
        // below it because the seconds field never exceeds 59.
        SharedPreferences sharedPreferences = getSharedPreferences("user_progress", MODE_PRIVATE);
        final String bestTime = sharedPreferences.getString("word_soup_best_time","59:99");
        if(bestTime.equals("59:99")){
            bestTimeTextView.setVisibility(View.GONE);
        }else{
            bestTimeTextView.setVisibility(View.VISIBLE);
            // The label reads RECORD followed by the stored mm:ss text, for example RECORD 01:23.
            String best = "RECORD " + bestTime;
            bestTimeTextView.setText(best);
        }

        /*AGREGA PALABRAS AL ARREGLO PARA BUSCAR*/
        generateSearchWords();

        /*GENERA EL TABLERO DEL JUEGO*/
        list = genetareBoard();

        // Timing starts only after the words and board are built, so generation time is not part
        // of the score; moving the base to now shows 00:00.
        chronometer.setBase(SystemClock.elapsedRealtime());
        chronometer.start();

        /*COMIENZA EL JUEGO*/
        startGame();
    }

    /**
     * Elapsed milliseconds of the finished round, taken at the moment endgame() runs.
     */
    private long timeWhenStopped = 0;
    /**
     * Runs when endgame reaches 8, just after the release handler stops the chronometer. It shows
     * a dialog with the round time, compares that text with the stored best and saves it when
     * lower, writes the user's name to Firebase, and wires the play-again and exit buttons. The
     * play-again button is shown only when the stored premium flag is t.
     */
    private void endgame(){
        // The difference between now and the base is the real elapsed time whether or not the
        // chronometer was stopped, because stopping it leaves the base unchanged.
        timeWhenStopped = SystemClock.elapsedRealtime() - chronometer.getBase();
        view = getLayoutInflater().inflate(R.layout.words_soup_congratulations,null);
        dialog = new Dialog(this);
        // Not cancelable, so the dialog can only be left through its two buttons.
        dialog.setCancelable(false);
        dialog.setContentView(view);
        dialog.show();
        TextView text = view.findViewById(R.id.chronometer_text);
        TextView newRecord = view.findViewById(R.id.new_record_text);
        // Minutes are ms / 60000 mod 60 and seconds are ms / 1000 mod 60, both zero-padded to two
        // digits. For 83500 ms that gives 1 minute and 83 mod 60 = 23 seconds, so the text is
        // 01:23. Locale.US keeps ASCII digits, which the text comparison below relies on.
        text.setText(String.format(Locale.US, "%02d:%02d", timeWhenStopped / 60000 % 60, timeWhenStopped / 1000 % 60));
        View playAgainB = view.findViewById(R.id.play_again_button);
        View exitB = view.findViewById(R.id.exit_button);

        SharedPreferences userProgressPrefs = getSharedPreferences("user_progress", MODE_PRIVATE);
        // Read again here rather than reusing the value from onCreate, so a record saved by an
        // earlier round in this activity is the one compared.
        String bestTime = userProgressPrefs.getString("word_soup_best_time","59:99");

        String time = text.getText().toString();
        // Both strings are zero-padded mm:ss, so comparing them as text orders them as times. For
        // 01:23 against 02:05, the first characters are equal and then 1 sorts before 2, so the
        // new time wins. An equal time is not a new record.
        if(time.compareTo(bestTime)>=0){
            newRecord.setVisibility(View.GONE);
        }else{
            // The displayed text itself is stored, so the saved record keeps the mm:ss shape that
            // onCreate shows and this comparison expects.
            newRecord.setVisibility(View.VISIBLE);
            //overwrite
            userProgressPrefs.edit().putString("word_soup_best_time",text.getText().toString()).apply();
        }
        // basic_info holds the user's name and a premium flag stored as the string t or f; a
        // missing flag is read as f, and a missing name as null.
        SharedPreferences sharedPreferences2 = getSharedPreferences("basic_info", MODE_PRIVATE);
        String userName  =sharedPreferences2.getString("name",null);
        String premium = sharedPreferences2.getString("premium","f");
        // Only when the flag is exactly t can the user replay from the dialog; otherwise exit is
        // the only way out.
        if(premium.equals("t")){
            playAgainB.setVisibility(View.VISIBLE);
        }else {
            playAgainB.setVisibility(View.GONE);
        }
        // Writes field N under WS/<uid of the signed-in user> with the stored name through
        // updateChildren, which changes only the keys in this map; the round time is not part of
        // this write.
        Map<String,Object>updateTimeDB = new HashMap<>();
        updateTimeDB.put("N",userName);
        FirebaseDatabase.getInstance().getReference("WS")
                .child(FirebaseAuth.getInstance().getUid())
                .updateChildren(updateTimeDB);
        // Resets the round in place. The lists and counters must be cleared before
        // generateSearchWords and genetareBoard run. generateSearchWords appends to searchWords,
        // and genetareBoard may call hideword, which adds to foundedWords and increments endgame.
        // Leftover values would mix two themes or count old words toward the new round.
        playAgainB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Moving the base to now restarts the displayed time from zero, and endgame()
                // later measures from this base.
                chronometer.setBase(SystemClock.elapsedRealtime());
                chronometer.start();
                // The first word found in the new round gets the first tint again.
                color=1;
                // Clearing positionsPerm and positionsPermColor drops every stored tint, so
                // returnColor cannot repaint cells of the previous board.
                positionsPerm.clear();
                positionsPermColor.clear();
                foundedWords.clear();
                searchWords.clear();
                positionsTaken.clear();
                // Must be zero before genetareBoard runs, because hideword increments it for each
                // vertical word that runs off the board.
                endgame=0;
                // AND with the complement removes only the strike-through bit and keeps the
                // labels' other paint flags.
                wordText1.setPaintFlags(wordText1.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));
                wordText2.setPaintFlags(wordText2.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));
                wordText3.setPaintFlags(wordText3.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));
                wordText4.setPaintFlags(wordText4.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));
                wordText5.setPaintFlags(wordText5.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));
                wordText6.setPaintFlags(wordText6.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));
                wordText7.setPaintFlags(wordText7.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));
                wordText8.setPaintFlags(wordText8.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));
                // Labels hidden by hideword in the last round are shown again before the board is
                // rebuilt; doing this after genetareBoard would show again any label the new board
                // has just hidden.
                wordText1.setVisibility(View.VISIBLE);
                wordText2.setVisibility(View.VISIBLE);
                wordText3.setVisibility(View.VISIBLE);
                wordText4.setVisibility(View.VISIBLE);
                wordText5.setVisibility(View.VISIBLE);
                wordText6.setVisibility(View.VISIBLE);
                wordText7.setVisibility(View.VISIBLE);
                wordText8.setVisibility(View.VISIBLE);
                // Same order as onCreate: words, then board, then a new adapter and touch
                // listener.
                generateSearchWords();
                list=genetareBoard();
                startGame();
                // The dialog closes only after the new board is bound to the grid.
                dialog.dismiss();

            }
        });
        // Closes the dialog and then the activity; the round state is not kept.
        exitB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissed before finish so the dialog is closed before the activity ends.
                dialog.dismiss();
                finish();
            }
        });
    }

    /**
     * Picks one of five themes at random, appends its whole list to searchWords, shuffles it and
     * shows entries 0 to 7 on the eight labels. It never clears the list, so callers must empty it
     * first. Each theme has at least eight entries (the smallest has 14), which keeps the label
     * lookups in range. Entries past index 7 take no further part in the round.
     */
    private void generateSearchWords(){
        Random random = new Random();
        // nextInt(5) yields 0 to 4, one value per case below, so one case always runs.
        int temaAleatorio = random.nextInt(5);
        Log.i("RANDOM",String.valueOf(temaAleatorio));

        switch (temaAleatorio){
            // 35 words; the longest have eight letters, such as COLOMBIA and ALEMANIA, which is
            // under the limit of nine letters that the horizontal placement needs.
            case 0:
                searchWords.add("MEXICO");
                searchWords.add("USA");
                searchWords.add("CANADA");
                searchWords.add("BRASIL");
                searchWords.add("JAPON");
                searchWords.add("COREA");
                searchWords.add("CHINA");
                searchWords.add("CHILE");
                searchWords.add("ITALIA");
                searchWords.add("RUSIA");
                searchWords.add("GRECIA");
                searchWords.add("EGIPTO");
                searchWords.add("IRAN");
                searchWords.add("PERU");
                searchWords.add("CUBA");
                searchWords.add("GHANA");
                searchWords.add("HAITI");
                searchWords.add("INDIA");
                searchWords.add("CONGO");
                searchWords.add("IRAK");
                searchWords.add("KENIA");
                searchWords.add("LIBIA");
                searchWords.add("PANAMA");
                searchWords.add("SERBIA");
                searchWords.add("SIRIA");
                searchWords.add("SUIZA");
                searchWords.add("SUECIA");
                searchWords.add("TAIWAN");

                searchWords.add("COLOMBIA");
                searchWords.add("FRANCIA");
                searchWords.add("ALEMANIA");
                searchWords.add("AUSTRIA");
                searchWords.add("BELGICA");
                searchWords.add("CAMERUN");
                searchWords.add("ECUADOR");
                // The shuffle decides which eight words play. genetareBoard lays out entries 0 to
                // 3 horizontally and entries 4 to 7 vertically.
                Collections.shuffle(searchWords);
                // Label n shows entry n - 1, the same index the release handler uses to strike out
                // a found word.
                wordText1.setText(searchWords.get(0));
                wordText2.setText(searchWords.get(1));
                wordText3.setText(searchWords.get(2));
                wordText4.setText(searchWords.get(3));
                wordText5.setText(searchWords.get(4));
                wordText6.setText(searchWords.get(5));
                wordText7.setText(searchWords.get(6));
                wordText8.setText(searchWords.get(7));
            break;

            // 53 words, none longer than seven letters, all plain A to Z.
            case 1:
                searchWords.add("MARIA");
                searchWords.add("LUIS");
                searchWords.add("JAIME");
                searchWords.add("MARIANA");
                searchWords.add("ANA");
                searchWords.add("DANIEL");
                searchWords.add("JUAN");
                searchWords.add("JOSE");
                searchWords.add("PEDRO");
                searchWords.add("ENRIQUE");
                searchWords.add("IVAN");
                searchWords.add("MAYRA");
                searchWords.add("KAREN");
                searchWords.add("NADIA");
                searchWords.add("LORENA");
                searchWords.add("VICTOR");
                searchWords.add("ISAAC");
                searchWords.add("JESSICA");
                searchWords.add("JESUS");
                searchWords.add("RICARDO");
                searchWords.add("ANGEL");
                searchWords.add("KARLA");
                searchWords.add("PERLA");
                searchWords.add("ANDRES");
                searchWords.add("ANDREA");
                searchWords.add("MIRIAM");
                searchWords.add("NAYELI");
                searchWords.add("ELENA");
                searchWords.add("ITZEL");
                searchWords.add("XOCHITL");
                searchWords.add("MARIO");
                searchWords.add("OMAR");
                searchWords.add("MARCELA");
                searchWords.add("DIANA");
                searchWords.add("ALFREDO");
                searchWords.add("MARCO");
                searchWords.add("RAMON");
                searchWords.add("LAURA");
                searchWords.add("VALERIA");
                searchWords.add("MARIELA");
                searchWords.add("MONICA");
                searchWords.add("ISABEL");
                searchWords.add("JAZMIN");
                searchWords.add("ROSA");
                searchWords.add("SILVIA");
                searchWords.add("LUCY");
                searchWords.add("LUCIA");
                searchWords.add("ABRIL");
                searchWords.add("NATALIA");
                searchWords.add("BLANCA");
                searchWords.add("DAVID");
                searchWords.add("PAOLA");
                searchWords.add("ALAN");
                Collections.shuffle(searchWords);
                wordText1.setText(searchWords.get(0));
                wordText2.setText(searchWords.get(1));
                wordText3.setText(searchWords.get(2));
                wordText4.setText(searchWords.get(3));
                wordText5.setText(searchWords.get(4));
                wordText6.setText(searchWords.get(5));
                wordText7.setText(searchWords.get(6));
                wordText8.setText(searchWords.get(7));

                break;
            // 51 words, none longer than seven letters, for example SANCHEZ or RAMIREZ.
            case 2:
                searchWords.add("PEREZ");
                searchWords.add("SANCHEZ");
                searchWords.add("REYES");
                searchWords.add("VAZQUEZ");
                searchWords.add("ALVAREZ");
                searchWords.add("AYALA");
                searchWords.add("JUAREZ");
                searchWords.add("LOPEZ");
                searchWords.add("PADILLA");
                searchWords.add("GARCIA");
                searchWords.add("CHAVEZ");
                searchWords.add("GOMEZ");
                searchWords.add("MARQUEZ");
                searchWords.add("SUAREZ");
                searchWords.add("RUIZ");
                searchWords.add("SAVALA");
                searchWords.add("VALDES");
                searchWords.add("RAMIREZ");
                searchWords.add("ORTIZ");
                searchWords.add("VELEZ");
                searchWords.add("MENDEZ");
                searchWords.add("LEAL");
                searchWords.add("RUBIO");
                searchWords.add("MORENO");
                searchWords.add("LOZANO");
                searchWords.add("ACOSTA");
                searchWords.add("RIVERA");
                searchWords.add("FLORES");
                searchWords.add("BENITEZ");
                searchWords.add("AVILA");
                searchWords.add("SILVA");
                searchWords.add("MOLINA");
                searchWords.add("CASTRO");
                searchWords.add("RIOS");
                searchWords.add("ARIAS");
                searchWords.add("GUZMAN");
                searchWords.add("CRUZ");
                searchWords.add("DUARTE");
                searchWords.add("SOTO");
                searchWords.add("CAMPOS");
                searchWords.add("TOLEDO");
                searchWords.add("BRAVO");
                searchWords.add("BLANCO");
                searchWords.add("DIAZ");
                searchWords.add("UGARTE");
                searchWords.add("FRANCO");
                searchWords.add("ROMERO");
                searchWords.add("ARANDA");
                searchWords.add("MEJIA");
                searchWords.add("TREJO");
                searchWords.add("ORTEGA");
                Collections.shuffle(searchWords);
                wordText1.setText(searchWords.get(0));
                wordText2.setText(searchWords.get(1));
                wordText3.setText(searchWords.get(2));
                wordText4.setText(searchWords.get(3));
                wordText5.setText(searchWords.get(4));
                wordText6.setText(searchWords.get(5));
                wordText7.setText(searchWords.get(6));
                wordText8.setText(searchWords.get(7));

                break;
            // 14 words, the smallest theme, which still covers the eight labels.
            case 3:
                searchWords.add("JALISCO");
                searchWords.add("YUCATAN");
                searchWords.add("CHIAPAS");
                searchWords.add("SONORA");
                searchWords.add("HIDALGO");
                searchWords.add("NAYARIT");
                searchWords.add("SINALOA");
                searchWords.add("DURANGO");
                searchWords.add("TABASCO");
                searchWords.add("OAXACA");
                searchWords.add("PUEBLA");
                searchWords.add("MEXICO");
                searchWords.add("COLIMA");
                searchWords.add("MORELOS");
                Collections.shuffle(searchWords);
                wordText1.setText(searchWords.get(0));
                wordText2.setText(searchWords.get(1));
                wordText3.setText(searchWords.get(2));
                wordText4.setText(searchWords.get(3));
                wordText5.setText(searchWords.get(4));
                wordText6.setText(searchWords.get(5));
                wordText7.setText(searchWords.get(6));
                wordText8.setText(searchWords.get(7));
            break;
            // 24 words; ELCAIRO is one token with no space, and each character becomes one board
            // cell.
            case 4:
                searchWords.add("TOKIO");
                searchWords.add("BERLIN");
                searchWords.add("PARIS");
                searchWords.add("MADRID");
                searchWords.add("ROMA");
                searchWords.add("ATENAS");
                searchWords.add("VIENA");
                searchWords.add("MOSCU");
                searchWords.add("PRAGA");
                searchWords.add("BOGOTA");
                searchWords.add("QUITO");
                searchWords.add("LIMA");
                searchWords.add("CARACAS");
                searchWords.add("OTTAWA");
                searchWords.add("PEKIN");
                searchWords.add("SEUL");
                searchWords.add("ELCAIRO");
                searchWords.add("MANILA");
                searchWords.add("NAIROBI");
                searchWords.add("MEXICO");
                searchWords.add("MONACO");
                searchWords.add("LISBOA");
                searchWords.add("LONDRES");
                searchWords.add("DAKAR");
                Collections.shuffle(searchWords);
                wordText1.setText(searchWords.get(0));
                wordText2.setText(searchWords.get(1));
                wordText3.setText(searchWords.get(2));
                wordText4.setText(searchWords.get(3));
                wordText5.setText(searchWords.get(4));
                wordText6.setText(searchWords.get(5));
                wordText7.setText(searchWords.get(6));
                wordText8.setText(searchWords.get(7));
            break;
        }

    }

    /**
     * Builds the 80-item board in position order. It first fills every cell with a random capital
     * letter. It then writes entries 0 to 3 left to right, each in its own random row, and entries
     * 4 to 7 top to bottom at the lowest start whose column run avoids every cell already used by
     * a word. It reads searchWords, so generateSearchWords must run first, and it may call
     * hideword.
     */
    private ArrayList<wordSoupItem> genetareBoard(){
        ArrayList<wordSoupItem>boardGame = new ArrayList<>();
        // Rows (1 to 8) already given to a horizontal word; drawing a row that is already in this
        // list makes the loop retry the same word.
        ArrayList<Integer> randomLength = new ArrayList<>();
        // Every position written by a word so far, plus positions past 79 that a vertical word
        // would have reached; the vertical search treats all of them as taken.
        ArrayList<Integer> allRandomNumbers = new ArrayList<>();
        Random random = new Random();
        // 80 cells, which the placement and touch code read as 8 rows of 10.
        for(int i=0;i<80;i++){
            int id=0;
            // nextInt(26) + 65 gives codes 65 to 90, the letters A to Z, so filler cells never
            // hold Ñ.
            char item = (char) (random.nextInt(26)+65);
            // Maps the letter to its drawable resource id; a character with no case here leaves id
            // at 0.
            switch (item){
                case 'A':
                    id = R.drawable.ic_a;
                    break;
                case 'B':
                    id = R.drawable.ic_b;
                    break;
                case 'C':
                    id = R.drawable.ic_c;
                    break;
                case 'D':
                    id = R.drawable.ic_d;
                    break;
                case 'E':
                    id = R.drawable.ic_e;
                    break;
                case 'F':
                    id = R.drawable.ic_f;
                    break;
                case 'G':
                    id = R.drawable.ic_g;
                    break;
                case 'H':
                    id = R.drawable.ic_h;
                    break;
                case 'I':
                    id = R.drawable.ic_i;
                    break;
                case 'J':
                    id = R.drawable.ic_j;
                    break;
                case 'K':
                    id = R.drawable.ic_k;
                    break;
                case 'L':
                    id = R.drawable.ic_l;
                    break;
                case 'M':
                    id = R.drawable.ic_m;
                    break;
                case 'N':
                    id = R.drawable.ic_n;
                    break;
                    case 'Ñ':
                        id = R.drawable.ic_nu;
                        break;
                case 'O':
                    id = R.drawable.ic_o;
                    break;
                case 'P':
                    id = R.drawable.ic_p;
                    break;
                case 'Q':
                    id = R.drawable.ic_q;
                    break;
                case 'R':
                    id = R.drawable.ic_r;
                    break;
                case 'S':
                    id = R.drawable.ic_s;
                    break;
                case 'T':
                    id = R.drawable.ic_t;
                    break;
                case 'U':
                    id = R.drawable.ic_u;
                    break;
                case 'V':
                    id = R.drawable.ic_v;
                    break;
                case 'W':
                    id = R.drawable.ic_w;
                    break;
                case 'X':
                    id = R.drawable.ic_x;
                    break;
                case 'Y':
                    id = R.drawable.ic_y;
                    break;
                case 'Z':
                    id = R.drawable.ic_z;
                    break;
            }

            // Each cell holds the letter as a one-character string plus its image id; the touch
            // handler reads the letter back through getLetter to build the word.
            wordSoupItem word = new wordSoupItem(String.valueOf(item),id);

            boardGame.add(word);
        }
        // Places entries 0 to 3 horizontally. aNumber picks a row from 1 to 8, and a row that is
        // already used makes i-- repeat the same word with a new draw. The four words therefore
        // sit in four different rows and cannot overlap one another.
        for(int i=0;i<4;i++) {
            String name = searchWords.get(i);
            Log.i("NOMBRE",name);
            int x=0;
            int min =0;
            int max=0;
            // nextInt(8) + 1 gives 1 to 8; row n covers positions 10(n - 1) to 10(n - 1) + 9.
            int aNumber = random.nextInt(8)+1;
            Log.i("NUMERO",String.valueOf(aNumber));
            if(!randomLength.contains(aNumber)) {
                randomLength.add(aNumber);

                Log.i("Longitud",String.valueOf(name.length()));
                // Every case computes a start x inside its row so the whole word fits, then
                // overwrites cells x to x + len - 1 and records each of them.
                switch (aNumber) {
                    case 1:
                        // Row 1: x = nextInt(10 - len) gives 0 to 9 - len, so the last letter
                        // lands at most on position 8. A word of ten or more letters makes the
                        // bound zero or negative, and nextInt throws IllegalArgumentException.
                        x = random.nextInt(10 - name.length());
                        // Copies each letter of the word over the random filler at x + k.
                        for (int k = 0; k < name.length(); k++) {
                            char item = name.charAt(k);
                            int id = 0;
                            switch (item) {
                                case 'A':
                                    id = R.drawable.ic_a;
                                    break;
                                case 'B':
                                    id = R.drawable.ic_b;
                                    break;
                                case 'C':
                                    id = R.drawable.ic_c;
                                    break;
                                case 'D':
                                    id = R.drawable.ic_d;
                                    break;
                                case 'E':
                                    id = R.drawable.ic_e;
                                    break;
                                case 'F':
                                    id = R.drawable.ic_f;
                                    break;
                                case 'G':
                                    id = R.drawable.ic_g;
                                    break;
                                case 'H':
                                    id = R.drawable.ic_h;
                                    break;
                                case 'I':
                                    id = R.drawable.ic_i;
                                    break;
                                case 'J':
                                    id = R.drawable.ic_j;
                                    break;
                                case 'K':
                                    id = R.drawable.ic_k;
                                    break;
                                case 'L':
                                    id = R.drawable.ic_l;
                                    break;
                                case 'M':
                                    id = R.drawable.ic_m;
                                    break;
                                case 'N':
                                    id = R.drawable.ic_n;
                                    break;
                                case 'Ñ':
                                    id = R.drawable.ic_nu;
                                    break;
                                case 'O':
                                    id = R.drawable.ic_o;
                                    break;
                                case 'P':
                                    id = R.drawable.ic_p;
                                    break;
                                case 'Q':
                                    id = R.drawable.ic_q;
                                    break;
                                case 'R':
                                    id = R.drawable.ic_r;
                                    break;
                                case 'S':
                                    id = R.drawable.ic_s;
                                    break;
                                case 'T':
                                    id = R.drawable.ic_t;
                                    break;
                                case 'U':
                                    id = R.drawable.ic_u;
                                    break;
                                case 'V':
                                    id = R.drawable.ic_v;
                                    break;
                                case 'W':
                                    id = R.drawable.ic_w;
                                    break;
                                case 'X':
                                    id = R.drawable.ic_x;
                                    break;
                                case 'Y':
                                    id = R.drawable.ic_y;
                                    break;
                                case 'Z':
                                    id = R.drawable.ic_z;
                                    break;
                            }
                            // The item built here replaces the filler, so the board cell now shows
                            // the word's letter.
                            wordSoupItem letter = new wordSoupItem(String.valueOf(name.charAt(k)), id);
                            // set replaces the item at x + k, keeping the list at exactly 80
                            // entries.
                            boardGame.set(x + k, letter);
                            // Recorded so that the vertical pass keeps its words off this cell.
                            allRandomNumbers.add(x+k);
                        }
                        break;
                    case 2:
                        min = 10;
                        max = 20;
                        // x = nextInt(20 - len - 10) + 10, which is nextInt(10 - len) + 10. For
                        // CHILE (5 letters) that is 10 to 14, so the word ends at most at 18,
                        // inside 10 to 19.
                        x = random.nextInt(max - name.length() - min) + min;
                        for (int k = 0; k < name.length(); k++) {
                            char item = name.charAt(k);
                            int id = 0;
                            switch (item) {
                                case 'A':
                                    id = R.drawable.ic_a;
                                    break;
                                case 'B':
                                    id = R.drawable.ic_b;
                                    break;
                                case 'C':
                                    id = R.drawable.ic_c;
                                    break;
                                case 'D':
                                    id = R.drawable.ic_d;
                                    break;
                                case 'E':
                                    id = R.drawable.ic_e;
                                    break;
                                case 'F':
                                    id = R.drawable.ic_f;
                                    break;
                                case 'G':
                                    id = R.drawable.ic_g;
                                    break;
                                case 'H':
                                    id = R.drawable.ic_h;
                                    break;
                                case 'I':
                                    id = R.drawable.ic_i;
                                    break;
                                case 'J':
                                    id = R.drawable.ic_j;
                                    break;
                                case 'K':
                                    id = R.drawable.ic_k;
                                    break;
                                case 'L':
                                    id = R.drawable.ic_l;
                                    break;
                                case 'M':
                                    id = R.drawable.ic_m;
                                    break;
                                case 'N':
                                    id = R.drawable.ic_n;
                                    break;
                                case 'Ñ':
                                    id = R.drawable.ic_nu;
                                    break;
                                case 'O':
                                    id = R.drawable.ic_o;
                                    break;
                                case 'P':
                                    id = R.drawable.ic_p;
                                    break;
                                case 'Q':
                                    id = R.drawable.ic_q;
                                    break;
                                case 'R':
                                    id = R.drawable.ic_r;
                                    break;
                                case 'S':
                                    id = R.drawable.ic_s;
                                    break;
                                case 'T':
                                    id = R.drawable.ic_t;
                                    break;
                                case 'U':
                                    id = R.drawable.ic_u;
                                    break;
                                case 'V':
                                    id = R.drawable.ic_v;
                                    break;
                                case 'W':
                                    id = R.drawable.ic_w;
                                    break;
                                case 'X':
                                    id = R.drawable.ic_x;
                                    break;
                                case 'Y':
                                    id = R.drawable.ic_y;
                                    break;
                                case 'Z':
                                    id = R.drawable.ic_z;
                                    break;
                            }
                            wordSoupItem letter = new wordSoupItem(String.valueOf(name.charAt(k)), id);
                            // Same overwrite as row 1, only shifted into positions 10 to 19.
                            boardGame.set(x + k, letter);
                            allRandomNumbers.add(x+k);

                        }
                        break;
                    case 3:
                        min = 20;
                        max = 30;
                        // Row 3, positions 20 to 29: a 7-letter word gets nextInt(3) + 20, so it
                        // starts at 20 to 22 and ends at most at 28.
                        x = random.nextInt(max - name.length() - min) + min;
                        for (int k = 0; k < name.length(); k++) {
                            char item = name.charAt(k);
                            int id = 0;
                            switch (item) {
                                case 'A':
                                    id = R.drawable.ic_a;
                                    break;
                                case 'B':
                                    id = R.drawable.ic_b;
                                    break;
                                case 'C':
                                    id = R.drawable.ic_c;
                                    break;
                                case 'D':
                                    id = R.drawable.ic_d;
                                    break;
                                case 'E':
                                    id = R.drawable.ic_e;
                                    break;
                                case 'F':
                                    id = R.drawable.ic_f;
                                    break;
                                case 'G':
                                    id = R.drawable.ic_g;
                                    break;
                                case 'H':
                                    id = R.drawable.ic_h;
                                    break;
                                case 'I':
                                    id = R.drawable.ic_i;
                                    break;
                                case 'J':
                                    id = R.drawable.ic_j;
                                    break;
                                case 'K':
                                    id = R.drawable.ic_k;
                                    break;
                                case 'L':
                                    id = R.drawable.ic_l;
                                    break;
                                case 'M':
                                    id = R.drawable.ic_m;
                                    break;
                                case 'N':
                                    id = R.drawable.ic_n;
                                    break;
                                case 'Ñ':
                                    id = R.drawable.ic_nu;
                                    break;
                                case 'O':
                                    id = R.drawable.ic_o;
                                    break;
                                case 'P':
                                    id = R.drawable.ic_p;
                                    break;
                                case 'Q':
                                    id = R.drawable.ic_q;
                                    break;
                                case 'R':
                                    id = R.drawable.ic_r;
                                    break;
                                case 'S':
                                    id = R.drawable.ic_s;
                                    break;
                                case 'T':
                                    id = R.drawable.ic_t;
                                    break;
                                case 'U':
                                    id = R.drawable.ic_u;
                                    break;
                                case 'V':
                                    id = R.drawable.ic_v;
                                    break;
                                case 'W':
                                    id = R.drawable.ic_w;
                                    break;
                                case 'X':
                                    id = R.drawable.ic_x;
                                    break;
                                case 'Y':
                                    id = R.drawable.ic_y;
                                    break;
                                case 'Z':
                                    id = R.drawable.ic_z;
                                    break;
                            }
                            wordSoupItem letter = new wordSoupItem(String.valueOf(name.charAt(k)), id);
                            boardGame.set(x + k, letter);
                            allRandomNumbers.add(x+k);

                        }
                        break;
                    case 4:
                        min = 30;
                        max = 40;
                        // Row 4, positions 30 to 39: a 4-letter word like PERU gets nextInt(6) +
                        // 30, so it starts at 30 to 35 and ends by 38.
                        x = random.nextInt(max - name.length() - min) + min;
                        for (int k = 0; k < name.length(); k++) {
                            char item = name.charAt(k);
                            int id = 0;
                            switch (item) {
                                case 'A':
                                    id = R.drawable.ic_a;
                                    break;
                                case 'B':
                                    id = R.drawable.ic_b;
                                    break;
                                case 'C':
                                    id = R.drawable.ic_c;
                                    break;
                                case 'D':
                                    id = R.drawable.ic_d;
                                    break;
                                case 'E':
                                    id = R.drawable.ic_e;
                                    break;
                                case 'F':
                                    id = R.drawable.ic_f;
                                    break;
                                case 'G':
                                    id = R.drawable.ic_g;
                                    break;
                                case 'H':
                                    id = R.drawable.ic_h;
                                    break;
                                case 'I':
                                    id = R.drawable.ic_i;
                                    break;
                                case 'J':
                                    id = R.drawable.ic_j;
                                    break;
                                case 'K':
                                    id = R.drawable.ic_k;
                                    break;
                                case 'L':
                                    id = R.drawable.ic_l;
                                    break;
                                case 'M':
                                    id = R.drawable.ic_m;
                                    break;
                                case 'N':
                                    id = R.drawable.ic_n;
                                    break;
                                case 'Ñ':
                                    id = R.drawable.ic_nu;
                                    break;
                                case 'O':
                                    id = R.drawable.ic_o;
                                    break;
                                case 'P':
                                    id = R.drawable.ic_p;
                                    break;
                                case 'Q':
                                    id = R.drawable.ic_q;
                                    break;
                                case 'R':
                                    id = R.drawable.ic_r;
                                    break;
                                case 'S':
                                    id = R.drawable.ic_s;
                                    break;
                                case 'T':
                                    id = R.drawable.ic_t;
                                    break;
                                case 'U':
                                    id = R.drawable.ic_u;
                                    break;
                                case 'V':
                                    id = R.drawable.ic_v;
                                    break;
                                case 'W':
                                    id = R.drawable.ic_w;
                                    break;
                                case 'X':
                                    id = R.drawable.ic_x;
                                    break;
                                case 'Y':
                                    id = R.drawable.ic_y;
                                    break;
                                case 'Z':
                                    id = R.drawable.ic_z;
                                    break;
                            }
                            wordSoupItem letter = new wordSoupItem(String.valueOf(name.charAt(k)), id);
                            boardGame.set(x + k, letter);
                            allRandomNumbers.add(x+k);

                        }
                        break;
                    case 5:
                        min = 40;
                        max = 50;
                        // Row 5, positions 40 to 49: an 8-letter word gets nextInt(2) + 40, so it
                        // starts at 40 or 41.
                        x = random.nextInt(max - name.length() - min) + min;
                        for (int k = 0; k < name.length(); k++) {
                            char item = name.charAt(k);
                            int id = 0;
                            switch (item) {
                                case 'A':
                                    id = R.drawable.ic_a;
                                    break;
                                case 'B':
                                    id = R.drawable.ic_b;
                                    break;
                                case 'C':
                                    id = R.drawable.ic_c;
                                    break;
                                case 'D':
                                    id = R.drawable.ic_d;
                                    break;
                                case 'E':
                                    id = R.drawable.ic_e;
                                    break;
                                case 'F':
                                    id = R.drawable.ic_f;
                                    break;
                                case 'G':
                                    id = R.drawable.ic_g;
                                    break;
                                case 'H':
                                    id = R.drawable.ic_h;
                                    break;
                                case 'I':
                                    id = R.drawable.ic_i;
                                    break;
                                case 'J':
                                    id = R.drawable.ic_j;
                                    break;
                                case 'K':
                                    id = R.drawable.ic_k;
                                    break;
                                case 'L':
                                    id = R.drawable.ic_l;
                                    break;
                                case 'M':
                                    id = R.drawable.ic_m;
                                    break;
                                case 'N':
                                    id = R.drawable.ic_n;
                                    break;
                                case 'Ñ':
                                    id = R.drawable.ic_nu;
                                    break;
                                case 'O':
                                    id = R.drawable.ic_o;
                                    break;
                                case 'P':
                                    id = R.drawable.ic_p;
                                    break;
                                case 'Q':
                                    id = R.drawable.ic_q;
                                    break;
                                case 'R':
                                    id = R.drawable.ic_r;
                                    break;
                                case 'S':
                                    id = R.drawable.ic_s;
                                    break;
                                case 'T':
                                    id = R.drawable.ic_t;
                                    break;
                                case 'U':
                                    id = R.drawable.ic_u;
                                    break;
                                case 'V':
                                    id = R.drawable.ic_v;
                                    break;
                                case 'W':
                                    id = R.drawable.ic_w;
                                    break;
                                case 'X':
                                    id = R.drawable.ic_x;
                                    break;
                                case 'Y':
                                    id = R.drawable.ic_y;
                                    break;
                                case 'Z':
                                    id = R.drawable.ic_z;
                                    break;
                            }
                            wordSoupItem letter = new wordSoupItem(String.valueOf(name.charAt(k)), id);
                            boardGame.set(x + k, letter);
                            allRandomNumbers.add(x+k);

                        }
                        break;
                    case 6:

                        min = 50;
                        max = 60;
                        // Row 6, positions 50 to 59: a 3-letter word like USA gets nextInt(7) +
                        // 50, so it starts at 50 to 56.
                        x = random.nextInt(max - name.length() - min) + min;
                        for (int k = 0; k < name.length(); k++) {
                            char item = name.charAt(k);
                            int id = 0;
                            switch (item) {
                                case 'A':
                                    id = R.drawable.ic_a;
                                    break;
                                case 'B':
                                    id = R.drawable.ic_b;
                                    break;
                                case 'C':
                                    id = R.drawable.ic_c;
                                    break;
                                case 'D':
                                    id = R.drawable.ic_d;
                                    break;
                                case 'E':
                                    id = R.drawable.ic_e;
                                    break;
                                case 'F':
                                    id = R.drawable.ic_f;
                                    break;
                                case 'G':
                                    id = R.drawable.ic_g;
                                    break;
                                case 'H':
                                    id = R.drawable.ic_h;
                                    break;
                                case 'I':
                                    id = R.drawable.ic_i;
                                    break;
                                case 'J':
                                    id = R.drawable.ic_j;
                                    break;
                                case 'K':
                                    id = R.drawable.ic_k;
                                    break;
                                case 'L':
                                    id = R.drawable.ic_l;
                                    break;
                                case 'M':
                                    id = R.drawable.ic_m;
                                    break;
                                case 'N':
                                    id = R.drawable.ic_n;
                                    break;
                                case 'Ñ':
                                    id = R.drawable.ic_nu;
                                    break;
                                case 'O':
                                    id = R.drawable.ic_o;
                                    break;
                                case 'P':
                                    id = R.drawable.ic_p;
                                    break;
                                case 'Q':
                                    id = R.drawable.ic_q;
                                    break;
                                case 'R':
                                    id = R.drawable.ic_r;
                                    break;
                                case 'S':
                                    id = R.drawable.ic_s;
                                    break;
                                case 'T':
                                    id = R.drawable.ic_t;
                                    break;
                                case 'U':
                                    id = R.drawable.ic_u;
                                    break;
                                case 'V':
                                    id = R.drawable.ic_v;
                                    break;
                                case 'W':
                                    id = R.drawable.ic_w;
                                    break;
                                case 'X':
                                    id = R.drawable.ic_x;
                                    break;
                                case 'Y':
                                    id = R.drawable.ic_y;
                                    break;
                                case 'Z':
                                    id = R.drawable.ic_z;
                                    break;
                            }
                            wordSoupItem letter = new wordSoupItem(String.valueOf(name.charAt(k)), id);
                            boardGame.set(x + k, letter);
                            allRandomNumbers.add(x+k);

                        }
                        break;
                    case 7:

                        min = 60;
                        max = 70;
                        // Row 7, positions 60 to 69: a 6-letter word gets nextInt(4) + 60, so it
                        // starts at 60 to 63.
                        x = random.nextInt(max - name.length() - min) + min;
                        for (int k = 0; k < name.length(); k++) {
                            char item = name.charAt(k);
                            int id = 0;
                            switch (item) {
                                case 'A':
                                    id = R.drawable.ic_a;
                                    break;
                                case 'B':
                                    id = R.drawable.ic_b;
                                    break;
                                case 'C':
                                    id = R.drawable.ic_c;
                                    break;
                                case 'D':
                                    id = R.drawable.ic_d;
                                    break;
                                case 'E':
                                    id = R.drawable.ic_e;
                                    break;
                                case 'F':
                                    id = R.drawable.ic_f;
                                    break;
                                case 'G':
                                    id = R.drawable.ic_g;
                                    break;
                                case 'H':
                                    id = R.drawable.ic_h;
                                    break;
                                case 'I':
                                    id = R.drawable.ic_i;
                                    break;
                                case 'J':
                                    id = R.drawable.ic_j;
                                    break;
                                case 'K':
                                    id = R.drawable.ic_k;
                                    break;
                                case 'L':
                                    id = R.drawable.ic_l;
                                    break;
                                case 'M':
                                    id = R.drawable.ic_m;
                                    break;
                                case 'N':
                                    id = R.drawable.ic_n;
                                    break;
                                case 'Ñ':
                                    id = R.drawable.ic_nu;
                                    break;
                                case 'O':
                                    id = R.drawable.ic_o;
                                    break;
                                case 'P':
                                    id = R.drawable.ic_p;
                                    break;
                                case 'Q':
                                    id = R.drawable.ic_q;
                                    break;
                                case 'R':
                                    id = R.drawable.ic_r;
                                    break;
                                case 'S':
                                    id = R.drawable.ic_s;
                                    break;
                                case 'T':
                                    id = R.drawable.ic_t;
                                    break;
                                case 'U':
                                    id = R.drawable.ic_u;
                                    break;
                                case 'V':
                                    id = R.drawable.ic_v;
                                    break;
                                case 'W':
                                    id = R.drawable.ic_w;
                                    break;
                                case 'X':
                                    id = R.drawable.ic_x;
                                    break;
                                case 'Y':
                                    id = R.drawable.ic_y;
                                    break;
                                case 'Z':
                                    id = R.drawable.ic_z;
                                    break;
                            }
                            wordSoupItem letter = new wordSoupItem(String.valueOf(name.charAt(k)), id);
                            boardGame.set(x + k, letter);
                            allRandomNumbers.add(x+k);

                        }
                        break;
                    case 8:

                        min = 70;
                        max = 80;
                        // Row 8, positions 70 to 79: a 5-letter word gets nextInt(5) + 70 and ends
                        // by 78, so no horizontal word reaches past index 79.
                        x = random.nextInt(max - name.length() - min) + min;
                        for (int k = 0; k < name.length(); k++) {
                            char item = name.charAt(k);
                            int id = 0;
                            switch (item) {
                                case 'A':
                                    id = R.drawable.ic_a;
                                    break;
                                case 'B':
                                    id = R.drawable.ic_b;
                                    break;
                                case 'C':
                                    id = R.drawable.ic_c;
                                    break;
                                case 'D':
                                    id = R.drawable.ic_d;
                                    break;
                                case 'E':
                                    id = R.drawable.ic_e;
                                    break;
                                case 'F':
                                    id = R.drawable.ic_f;
                                    break;
                                case 'G':
                                    id = R.drawable.ic_g;
                                    break;
                                case 'H':
                                    id = R.drawable.ic_h;
                                    break;
                                case 'I':
                                    id = R.drawable.ic_i;
                                    break;
                                case 'J':
                                    id = R.drawable.ic_j;
                                    break;
                                case 'K':
                                    id = R.drawable.ic_k;
                                    break;
                                case 'L':
                                    id = R.drawable.ic_l;
                                    break;
                                case 'M':
                                    id = R.drawable.ic_m;
                                    break;
                                case 'N':
                                    id = R.drawable.ic_n;
                                    break;
                                case 'Ñ':
                                    id = R.drawable.ic_nu;
                                    break;
                                case 'O':
                                    id = R.drawable.ic_o;
                                    break;
                                case 'P':
                                    id = R.drawable.ic_p;
                                    break;
                                case 'Q':
                                    id = R.drawable.ic_q;
                                    break;
                                case 'R':
                                    id = R.drawable.ic_r;
                                    break;
                                case 'S':
                                    id = R.drawable.ic_s;
                                    break;
                                case 'T':
                                    id = R.drawable.ic_t;
                                    break;
                                case 'U':
                                    id = R.drawable.ic_u;
                                    break;
                                case 'V':
                                    id = R.drawable.ic_v;
                                    break;
                                case 'W':
                                    id = R.drawable.ic_w;
                                    break;
                                case 'X':
                                    id = R.drawable.ic_x;
                                    break;
                                case 'Y':
                                    id = R.drawable.ic_y;
                                    break;
                                case 'Z':
                                    id = R.drawable.ic_z;
                                    break;
                            }
                            wordSoupItem letter = new wordSoupItem(String.valueOf(name.charAt(k)), id);
                            boardGame.set(x + k, letter);
                            allRandomNumbers.add(x+k);

                        }
                        break;
                }
                Log.i("X",String.valueOf(x));
            }else{
                // The row was already taken: undoing the increment makes the loop try the same
                // word again with a new row. Only rows are compared, so this retry is what keeps
                // the horizontal words apart.
                i--;
            }
        }
        // Places entries 4 to 7 vertically, one letter per row going down, each letter ten
        // positions after the previous one.
        for(int i=4;i<8;i++){
            String name = searchWords.get(i);
            int size = name.length();

            // x stays -1 when no start passes the check below.
            int x=-1;
            // First-fit scan over starts 0 to 78. For start j it tests j, j + 10, ..., j + 10(size
            // - 1) against allRandomNumbers and takes the first j with no hit. For example, with
            // size 4 and a horizontal word on 2 to 6, j = 0 tests 0, 10, 20 and 30 and is taken if
            // none is used. A run can pass while reaching below the board.
            for(int j=0;j<79;j++) {
                boolean conflict = false;
                // jK walks down the column from j in steps of 10, one step per letter.
                int jK = j;
                for (int k = 0; k < size; k++) {
                    // A used cell stops testing this start, and the scan moves on to the next j.
                    if (allRandomNumbers.contains(jK)) {
                        conflict = true;
                        break;
                    }
                    else {
                        jK += 10;
                    }

                }
                // None of the size cells is used, so the word can start at j; the lowest such j
                // wins, which places vertical words as far up and left as the board allows.
                if (!conflict) {
                    x = j;
                    break;
                }


            }
            // no free column start for this word: it is not placed, and counts as done like a word
            // that runs off the board
            if (x < 0) {
                hideword(name);
                continue;
            }
            // Writes the word down the column from x, one letter every ten positions.
            for (int k = 0; k < name.length(); k++) {
                char item = name.charAt(k);
                int id = 0;
                switch (item) {
                    case 'A':
                        id = R.drawable.ic_a;
                        break;
                    case 'B':
                        id = R.drawable.ic_b;
                        break;
                    case 'C':
                        id = R.drawable.ic_c;
                        break;
                    case 'D':
                        id = R.drawable.ic_d;
                        break;
                    case 'E':
                        id = R.drawable.ic_e;
                        break;
                    case 'F':
                        id = R.drawable.ic_f;
                        break;
                    case 'G':
                        id = R.drawable.ic_g;
                        break;
                    case 'H':
                        id = R.drawable.ic_h;
                        break;
                    case 'I':
                        id = R.drawable.ic_i;
                        break;
                    case 'J':
                        id = R.drawable.ic_j;
                        break;
                    case 'K':
                        id = R.drawable.ic_k;
                        break;
                    case 'L':
                        id = R.drawable.ic_l;
                        break;
                    case 'M':
                        id = R.drawable.ic_m;
                        break;
                    case 'N':
                        id = R.drawable.ic_n;
                        break;
                    case 'Ñ':
                        id = R.drawable.ic_nu;
                        break;
                    case 'O':
                        id = R.drawable.ic_o;
                        break;
                    case 'P':
                        id = R.drawable.ic_p;
                        break;
                    case 'Q':
                        id = R.drawable.ic_q;
                        break;
                    case 'R':
                        id = R.drawable.ic_r;
                        break;
                    case 'S':
                        id = R.drawable.ic_s;
                        break;
                    case 'T':
                        id = R.drawable.ic_t;
                        break;
                    case 'U':
                        id = R.drawable.ic_u;
                        break;
                    case 'V':
                        id = R.drawable.ic_v;
                        break;
                    case 'W':
                        id = R.drawable.ic_w;
                        break;
                    case 'X':
                        id = R.drawable.ic_x;
                        break;
                    case 'Y':
                        id = R.drawable.ic_y;
                        break;
                    case 'Z':
                        id = R.drawable.ic_z;
                        break;
                }
                wordSoupItem letter = new wordSoupItem(String.valueOf(name.charAt(k)), id);
                // Letters whose position is 80 or more are not written, and the word is hidden and
                // counted through hideword. For an 8-letter word starting at 30, positions 30 to
                // 70 receive the first five letters, and the last three, at 80, 90 and 100, are
                // dropped.
                if(x+(k*10)<80) {
                    boardGame.set(x + (k * 10), letter);
                }else{
                    // Runs once per dropped letter; hideword counts the word only on the first
                    // call because it checks foundedWords.
                    hideword(name);
                }
                // The position is recorded even past the board, so a later vertical word whose run
                // meets one of these positions fails the check at that start.
                allRandomNumbers.add(x + (k * 10));

            }
        }
        // The caller stores this list in the field list before startGame binds it.
        return boardGame;
    }

    /**
     * Marks a word as done without a drag. It makes the first label whose text equals word
     * INVISIBLE, which keeps its space in the layout, and counts the word toward endgame once. A
     * word that matches no label is still counted.
     */
    private void hideword(String word){
        // Labels are tested in order 1 to 8, and only the first match is hidden.
        if(wordText1.getText().equals(word)){
            wordText1.setVisibility(View.INVISIBLE);
        }else{
            if(wordText2.getText().equals(word)){
                wordText2.setVisibility(View.INVISIBLE);
            }else{
                if(wordText3.getText().equals(word)){
                    wordText3.setVisibility(View.INVISIBLE);
                }else{
                    if(wordText4.getText().equals(word)){
                        wordText4.setVisibility(View.INVISIBLE);
                    }else{
                        if(wordText5.getText().equals(word)){
                            wordText5.setVisibility(View.INVISIBLE);
                        }else{
                            if(wordText6.getText().equals(word)){
                                wordText6.setVisibility(View.INVISIBLE);
                            }else{
                                if(wordText7.getText().equals(word)){
                                    wordText7.setVisibility(View.INVISIBLE);
                                }else{
                                    if(wordText8.getText().equals(word)){
                                        wordText8.setVisibility(View.INVISIBLE);
                                    }
                                }

                            }
                        }

                    }
                }
            }
        }
        // Repeat calls for the same word, such as one per dropped letter, change nothing after the
        // first.
        if(foundedWords.contains(word)){

        }else{
            foundedWords.add(word);
            endgame++;
        }

    }
    /**
     * Repaints every cell of every found word with the tint stored for it. The release handler
     * calls it after clearing or restoring the dragged cells, so a found cell crossed by any drag
     * ends with its stored colour again. A cell shared by two found words keeps the tint of the
     * word that claimed it first.
     */
    private void returnColor(ArrayList<RowItem> array){
        // Nothing is stored before the first word is found, so an empty list repaints nothing.
        if(!array.isEmpty()) {
            for (int i = 0; i < array.size(); i++) {
                // Looks up the child view at the stored position and sets the stored tinted
                // drawable as its foreground, replacing any drag highlight.
                gridView.getChildAt(array.get(i).getPosition()).setForeground(array.get(i).getColor());

            }
        }
    }
    /**
     * Binds list to the grid through a new GridAdapter and replaces the grid's touch listener.
     * Every event maps the finger to a position. The action then decides whether to start, extend
     * or finish the drag, and the listener returns true so it receives the whole gesture.
     */
    private void startGame(){
        GridAdapter adapter = new GridAdapter(this,list);
        gridView.setAdapter(adapter);
        gridView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // These coordinates are relative to the grid, the view that holds the listener,
                // which is what pointToPosition expects.
                float x = event.getX();
                float y = event.getY();
                // position is -1 (INVALID_POSITION) when the point falls on no cell.
                int position = gridView.pointToPosition((int) x, (int) y);
                // getItemAtPosition returns null for a negative position, so item is null off the
                // board.
                wordSoupItem item = (wordSoupItem) gridView.getItemAtPosition(position);
                // When item is null, s keeps the letter of the last cell. Every branch below also
                // needs childView, which getChildAt returns as null for -1, so that stale letter
                // is not appended.
                if(item!=null) {
                    s = item.getLetter();
                }
                View childView = gridView.getChildAt(position);
                // The raw action is switched on, so extra-pointer actions match no case and change
                // nothing.
                switch (event.getAction()) {
                    // Starts a drag on the touched cell: its letter becomes the first letter of
                    // word, and the cell becomes element 0 of positionsTaken as well as
                    // firstPosition and oldPosition.
                    case MotionEvent.ACTION_DOWN:
                        if (childView != null) {
                            word = word + s;
                            positionsTaken.add(position);
                            // A cell that already belongs to a found word has its tinted
                            // foreground saved in colorAtPress, so a failed drag can restore it;
                            // only the pressed cell is saved this way.
                            if(positionsPerm.contains(position)){
                                 colorAtPress = childView.getForeground();
                            }
                            // The highlight replaces whatever foreground the cell had; for a found
                            // cell, that is why colorAtPress is saved first.
                            childView.setForeground(getDrawable(R.drawable.foreground_highligh));
                            oldPosition=position;
                            firstPosition = position;

                        }
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // A drag that was pressed outside every cell has no start cell to follow.
                        if (childView != null && !positionsTaken.isEmpty()) {
                            // Cells already in the path are skipped, so lingering on a cell or
                            // crossing it again adds nothing and leaves oldPosition unchanged.
                            if(!positionsTaken.contains(position)) {
                                // The direction is set once per drag, from the first new cell that
                                // neighbours the pressed cell: +1 is right, -1 left, -10 up and
                                // +10 down. After that band is false and later cells cannot change
                                // it. For example, pressing 34 and entering 35 sets right.
                                // Pressing 39 and entering 40 also sets right, but the row check
                                // below then rejects 40.
                                if((positionsTaken.get(0)+1)==position&&band){
                                    move="right";
                                    band=false;
                                }else{
                                    if((positionsTaken.get(0)-1)==position&&band){
                                        move="left";
                                        band=false;
                                    }else{
                                        if((positionsTaken.get(0)-10)==position&&band){
                                            move="up";
                                            band=false;
                                        }else{
                                            if((positionsTaken.get(0)+10)==position&&band){
                                                move="down";
                                                band=false;
                                            }
                                        }
                                    }
                                }
                                // Each direction fixes tile from firstPosition once through band2.
                                // It then accepts the cell only if it is the next one from
                                // oldPosition in that direction, oldPosition is in the path, and
                                // the cell lies in the pressed cell's row or column.
                                switch (move) {
                                    // Left: tile is the 1-based row of the pressed cell, so 47
                                    // gives 5 because it lies in 40 to 49.
                                    case "left":
                                        if (firstPosition < 10 && firstPosition >= 0&&band2) {
                                            tile = 1;
                                            band2 = false;
                                        }else if(firstPosition<20&&firstPosition>=10&&band2){
                                            tile = 2;
                                            band2=false;
                                        }else if(firstPosition<30&&firstPosition>=20&&band2){
                                            tile = 3;
                                            band2=false;
                                        }else if(firstPosition<40&&firstPosition>=30&&band2){
                                            tile = 4;
                                            band2=false;
                                        }else if(firstPosition<50&&firstPosition>=40&&band2){
                                            tile = 5;
                                            band2=false;
                                        }else if(firstPosition<60&&firstPosition>=50&&band2){
                                            tile = 6;
                                            band2=false;
                                        }else if(firstPosition<70&&firstPosition>=60&&band2){
                                            tile = 7;
                                            band2=false;
                                        }else if(firstPosition<80&&firstPosition>=70&&band2){
                                            tile = 8;
                                            band2=false;
                                        }
                                        // Once tile is fixed, the case for that row checks the
                                        // candidate cell.
                                        if (!band2) {
                                            switch (tile) {
                                                case 1:
                                                    // Moving left, the previous new cell is one higher:
                                                    // going from 5 to 4 passes because 5 == 4 + 1. A
                                                    // cell is accepted only when the cell entered just
                                                    // before it was accepted too, so one cell off the
                                                    // row stops the word from growing for the rest of
                                                    // the drag.
                                                    if (oldPosition == position + 1&&positionsTaken.contains(oldPosition)&&position < 10&&position>= 0) {
                                                        word=word+s;
                                                        childView.setForeground(getDrawable(R.drawable.foreground_highligh));
                                                        positionsTaken.add(position);
                                                    }
                                                    break;
                                                case 2:
                                                    if (oldPosition == position + 1&&positionsTaken.contains(oldPosition)&&position < 20&&position >= 10) {
                                                        word=word+s;
                                                        childView.setForeground(getDrawable(R.drawable.foreground_highligh));
                                                        positionsTaken.add(position);
                                                    }
                                                    break;
                                                case 3:
                                                    if (oldPosition == position + 1&&positionsTaken.contains(oldPosition)&&position < 30&&position >= 20) {
                                                        word=word+s;
                                                        childView.setForeground(getDrawable(R.drawable.foreground_highligh));
                                                        positionsTaken.add(position);
                                                    }
                                                    break;
                                                case 4:
                                                    if (oldPosition == position + 1&&positionsTaken.contains(oldPosition)&&position < 40&&position >= 30) {
                                                        word=word+s;
                                                        childView.setForeground(getDrawable(R.drawable.foreground_highligh));
                                                        positionsTaken.add(position);
                                                    }
                                                    break;
                                                case 5:
                                                    if (oldPosition == position + 1&&positionsTaken.contains(oldPosition)&&position < 50&&position >= 40) {
                                                        word=word+s;
                                                        childView.setForeground(getDrawable(R.drawable.foreground_highligh));
                                                        positionsTaken.add(position);
                                                    }
                                                    break;
                                                case 6:
                                                    if (oldPosition == position + 1&&positionsTaken.contains(oldPosition)&&position < 60&&position >= 50) {
                                                        word=word+s;
                                                        childView.setForeground(getDrawable(R.drawable.foreground_highligh));
                                                        positionsTaken.add(position);
                                                    }
                                                case 7:
                                                    if (oldPosition == position + 1&&positionsTaken.contains(oldPosition)&&position < 70&&position >= 60) {
                                                        word=word+s;
                                                        childView.setForeground(getDrawable(R.drawable.foreground_highligh));
                                                        positionsTaken.add(position);
                                                    }
                                                case 8:
                                                    if (oldPosition == position + 1&&positionsTaken.contains(oldPosition)&&position < 80&&position >= 70) {
                                                        word=word+s;
                                                        childView.setForeground(getDrawable(R.drawable.foreground_highligh));
                                                        positionsTaken.add(position);
                                                    }
                                                    break;
                                            }
                                        }
                                        // Updated for every new cell entered, accepted or not;
                                        // this is why one rejected cell blocks every later cell of
                                        // the same drag.
                                        oldPosition = position;
                                        break;

                                    // Right uses the same row test as left; the next cell must be
                                    // oldPosition + 1.
                                    case "right":
                                        if (firstPosition < 10 && firstPosition >= 0&&band2) {
                                            tile = 1;
                                            band2 = false;
                                        }else if(firstPosition<20&&firstPosition>=10&&band2){
                                            tile = 2;
                                            band2=false;
                                        }else if(firstPosition<30&&firstPosition>=20&&band2){
                                            tile = 3;
                                            band2=false;
                                        }else if(firstPosition<40&&firstPosition>=30&&band2){
                                            tile = 4;
                                            band2=false;
                                        }else if(firstPosition<50&&firstPosition>=40&&band2){
                                            tile = 5;
                                            band2=false;
                                        }else if(firstPosition<60&&firstPosition>=50&&band2){
                                            tile = 6;
                                            band2=false;
                                        }else if(firstPosition<70&&firstPosition>=60&&band2){
                                            tile = 7;
                                            band2=false;
                                        }else if(firstPosition<80&&firstPosition>=70&&band2){
                                            tile = 8;
                                            band2=false;
                                        }
                                        if (!band2) {
                                            switch (tile) {
                                                case 1:
                                                    // For row 1, pressing 3 and entering 4 passes:
                                                    // oldPosition 3 == 4 - 1, 3 is in the path, and 4
                                                    // lies in 0 to 9, so its letter is appended.
                                                    if (oldPosition == position - 1&&positionsTaken.contains(oldPosition) && position < 10 && position >= 0) {
                                                        word=word+s;
                                                        childView.setForeground(getDrawable(R.drawable.foreground_highligh));
                                                        positionsTaken.add(position);
                                                    }
                                                    break;
                                                case 2:
                                                    if (oldPosition == position - 1&&positionsTaken.contains(oldPosition)&& position < 20 && position >= 10) {
                                                        word=word+s;
                                                        childView.setForeground(getDrawable(R.drawable.foreground_highligh));
                                                        positionsTaken.add(position);
                                                    }
                                                    break;
                                                case 3:
                                                    if (oldPosition == position - 1&&positionsTaken.contains(oldPosition) && position < 30 && position >= 20) {
                                                        word=word+s;
                                                        childView.setForeground(getDrawable(R.drawable.foreground_highligh));
                                                        positionsTaken.add(position);
                                                    }
                                                    break;
                                                case 4:
                                                    if (oldPosition == position - 1&&positionsTaken.contains(oldPosition) && position < 40 && position >= 30) {
                                                        word=word+s;
                                                        childView.setForeground(getDrawable(R.drawable.foreground_highligh));
                                                        positionsTaken.add(position);
                                                    }
                                                    break;
                                                case 5:
                                                    if (oldPosition == position - 1&&positionsTaken.contains(oldPosition) && position < 50 && position >= 40) {
                                                        word=word+s;
                                                        childView.setForeground(getDrawable(R.drawable.foreground_highligh));
                                                        positionsTaken.add(position);
                                                    }
                                                    break;
                                                case 6:
                                                    if (oldPosition == position - 1&&positionsTaken.contains(oldPosition) && position < 60 && position >= 50) {
                                                        word=word+s;
                                                        childView.setForeground(getDrawable(R.drawable.foreground_highligh));
                                                        positionsTaken.add(position);
                                                    }
                                                case 7:
                                                    if (oldPosition == position - 1&&positionsTaken.contains(oldPosition) && position < 70 && position >= 60) {
                                                        word=word+s;
                                                        childView.setForeground(getDrawable(R.drawable.foreground_highligh));
                                                        positionsTaken.add(position);
                                                    }
                                                case 8:
                                                    if (oldPosition == position - 1&&positionsTaken.contains(oldPosition) && position < 80 && position >= 70) {
                                                        word=word+s;
                                                        childView.setForeground(getDrawable(R.drawable.foreground_highligh));
                                                        positionsTaken.add(position);
                                                    }
                                                    break;
                                            }

                                        }
                                        oldPosition = position;
                                        break;

                                    // Up and down fix tile as the 1-based column of the pressed
                                    // cell, that is firstPosition mod 10 plus 1, written out as
                                    // the eight positions of each column; 47 gives 8.
                                    case "up":
                                        switch (firstPosition) {
                                            case 0:
                                            case 10:
                                            case 20:
                                            case 30:
                                            case 40:
                                            case 50:
                                            case 60:
                                            case 70:
                                                if(band2) {
                                                    tile = 1;
                                                    band2=false;
                                                }
                                                break;
                                            case 1:
                                            case 11:
                                            case 21:
                                            case 31:
                                            case 41:
                                            case 51:
                                            case 61:
                                            case 71:
                                                if(band2) {
                                                    tile = 2;
                                                    band2=false;
                                                }
                                                break;
                                            case 2:
                                            case 12:
                                            case 22:
                                            case 32:
                                            case 42:
                                            case 52:
                                            case 62:
                                            case 72:
                                                if(band2) {
                                                    tile = 3;
                                                    band2=false;
                                                }
                                                break;
                                            case 3:
                                            case 13:
                                            case 23:
                                            case 33:
                                            case 43:
                                            case 53:
                                            case 63:
                                            case 73:
                                                if(band2) {
                                                    tile = 4;
                                                    band2=false;
                                                }
                                                break;
                                            case 4:
                                            case 14:
                                            case 24:
                                            case 34:
                                            case 44:
                                            case 54:
                                            case 64:
                                            case 74:
                                                if(band2) {
                                                    tile = 5;
                                                    band2=false;
                                                }
                                                break;
                                            case 5:
                                            case 15:
                                            case 25:
                                            case 35:
                                            case 45:
                                            case 55:
                                            case 65:
                                            case 75:
                                                if(band2) {
                                                    tile = 6;
                                                    band2=false;
                                                }
                                                break;
                                            case 6:
                                            case 16:
                                            case 26:
                                            case 36:
                                            case 46:
                                            case 56:
                                            case 66:
                                            case 76:
                                                if(band2) {
                                                    tile = 7;
                                                    band2=false;
                                                }
                                                break;
                                            case 7:
                                            case 17:
                                            case 27:
                                            case 37:
                                            case 47:
                                            case 57:
                                            case 67:
                                            case 77:
                                                if(band2) {
                                                    tile = 8;
                                                    band2=false;
                                                }
                                                break;
                                            case 8:
                                            case 18:
                                            case 28:
                                            case 38:
                                            case 48:
                                            case 58:
                                            case 68:
                                            case 78:
                                                if(band2) {
                                                    tile = 9;
                                                    band2=false;
                                                }
                                                break;
                                            case 9:
                                            case 19:
                                            case 29:
                                            case 39:
                                            case 49:
                                            case 59:
                                            case 69:
                                            case 79:
                                                if(band2) {
                                                    tile = 10;
                                                    band2=false;
                                                }
                                                break;
                                        }
                                        if (!band2) {
                                            switch (tile) {
                                                case 1:
                                                    // Moving up, the previous cell is ten higher, and
                                                    // the candidate must be one of the listed positions
                                                    // of the locked column. For column 1, going from 30
                                                    // to 20 passes because 30 == 20 + 10.
                                                    if (oldPosition == position + 10&&positionsTaken.contains(oldPosition)&&(position==0||position==10||position==20||position==30||position==40||position==50||position==60||position==70)) {
                                                        word=word+s;
                                                        childView.setForeground(getDrawable(R.drawable.foreground_highligh));
                                                        positionsTaken.add(position);
                                                    }
                                                    break;
                                                case 2:
                                                    if (oldPosition == position + 10&&positionsTaken.contains(oldPosition)&&(position==1||position==11||position==21||position==31||position==41||position==51||position==61||position==71)) {
                                                        word=word+s;
                                                        childView.setForeground(getDrawable(R.drawable.foreground_highligh));
                                                        positionsTaken.add(position);
                                                    }
                                                    break;
                                                case 3:
                                                    if (oldPosition == position + 10&&positionsTaken.contains(oldPosition)&&(position==2||position==12||position==22||position==32||position==42||position==52||position==62||position==72)) {
                                                        word=word+s;
                                                        childView.setForeground(getDrawable(R.drawable.foreground_highligh));
                                                        positionsTaken.add(position);
                                                    }
                                                    break;
                                                case 4:
                                                    if (oldPosition == position + 10&&positionsTaken.contains(oldPosition)&&(position==3||position==13||position==23||position==33||position==43||position==53||position==63||position==73)) {
                                                        word=word+s;
                                                        childView.setForeground(getDrawable(R.drawable.foreground_highligh));
                                                        positionsTaken.add(position);
                                                    }
                                                    break;
                                                case 5:
                                                    if (oldPosition == position + 10&&positionsTaken.contains(oldPosition)&&(position==4||position==14||position==24||position==34||position==44||position==54||position==64||position==74)) {
                                                        word=word+s;
                                                        childView.setForeground(getDrawable(R.drawable.foreground_highligh));
                                                        positionsTaken.add(position);
                                                    }
                                                    break;
                                                case 6:
                                                    if (oldPosition == position + 10&&positionsTaken.contains(oldPosition)&&(position==5||position==15||position==25||position==35||position==45||position==55||position==65||position==75)) {
                                                        word=word+s;
                                                        childView.setForeground(getDrawable(R.drawable.foreground_highligh));
                                                        positionsTaken.add(position);
                                                    }
                                                case 7:
                                                    if (oldPosition == position + 10&&positionsTaken.contains(oldPosition)&&(position==6||position==16||position==26||position==36||position==46||position==56||position==66||position==76)) {
                                                        word=word+s;
                                                        childView.setForeground(getDrawable(R.drawable.foreground_highligh));
                                                        positionsTaken.add(position);
                                                    }
                                                case 8:
                                                    if (oldPosition == position + 10&&positionsTaken.contains(oldPosition)&&(position==7||position==17||position==27||position==37||position==47||position==57||position==67||position==77)) {
                                                        word=word+s;
                                                        childView.setForeground(getDrawable(R.drawable.foreground_highligh));
                                                        positionsTaken.add(position);
                                                    }
                                                case 9:
                                                    if (oldPosition == position + 10&&positionsTaken.contains(oldPosition)&&(position==8||position==18||position==28||position==38||position==48||position==58||position==68||position==78)) {
                                                        word=word+s;
                                                        childView.setForeground(getDrawable(R.drawable.foreground_highligh));
                                                        positionsTaken.add(position);
                                                    }
                                                case 10:
                                                    if (oldPosition == position + 10&&positionsTaken.contains(oldPosition)&&(position==9||position==19||position==29||position==39||position==49||position==59||position==69||position==79)) {
                                                        word=word+s;
                                                        childView.setForeground(getDrawable(R.drawable.foreground_highligh));
                                                        positionsTaken.add(position);
                                                    }
                                                    break;
                                            }

                                        }
                                        oldPosition = position;
                                        break;

                                    // Down mirrors up: the next cell must be oldPosition + 10 and
                                    // lie in the pressed cell's column.
                                    case "down":
                                        switch (firstPosition) {
                                            case 0:
                                            case 10:
                                            case 20:
                                            case 30:
                                            case 40:
                                            case 50:
                                            case 60:
                                            case 70:
                                                if(band2) {
                                                    tile = 1;
                                                    band2 = false;
                                                }
                                                break;
                                            case 1:
                                            case 11:
                                            case 21:
                                            case 31:
                                            case 41:
                                            case 51:
                                            case 61:
                                            case 71:
                                                if(band2) {
                                                    tile = 2;
                                                    band2 = false;
                                                }
                                                break;
                                            case 2:
                                            case 12:
                                            case 22:
                                            case 32:
                                            case 42:
                                            case 52:
                                            case 62:
                                            case 72:
                                                if(band2) {
                                                    tile = 3;
                                                    band2 = false;
                                                }
                                                break;
                                            case 3:
                                            case 13:
                                            case 23:
                                            case 33:
                                            case 43:
                                            case 53:
                                            case 63:
                                            case 73:
                                                if(band2) {
                                                    tile = 4;
                                                    band2 = false;
                                                }
                                                break;
                                            case 4:
                                            case 14:
                                            case 24:
                                            case 34:
                                            case 44:
                                            case 54:
                                            case 64:
                                            case 74:
                                                if(band2) {
                                                    tile = 5;
                                                    band2 = false;
                                                }
                                                break;
                                            case 5:
                                            case 15:
                                            case 25:
                                            case 35:
                                            case 45:
                                            case 55:
                                            case 65:
                                            case 75:
                                                if(band2) {
                                                    tile = 6;
                                                    band2 = false;
                                                }
                                                break;
                                            case 6:
                                            case 16:
                                            case 26:
                                            case 36:
                                            case 46:
                                            case 56:
                                            case 66:
                                            case 76:
                                                if(band2) {
                                                    tile = 7;
                                                    band2 = false;
                                                }
                                                break;
                                            case 7:
                                            case 17:
                                            case 27:
                                            case 37:
                                            case 47:
                                            case 57:
                                            case 67:
                                            case 77:
                                                if(band2) {
                                                    tile = 8;
                                                    band2 = false;
                                                }
                                                break;
                                            case 8:
                                            case 18:
                                            case 28:
                                            case 38:
                                            case 48:
                                            case 58:
                                            case 68:
                                            case 78:
                                                if(band2) {
                                                    tile = 9;
                                                    band2 = false;
                                                }
                                                break;
                                            case 9:
                                            case 19:
                                            case 29:
                                            case 39:
                                            case 49:
                                            case 59:
                                            case 69:
                                            case 79:
                                                if(band2) {
                                                    tile = 10;
                                                    band2 = false;
                                                }
                                                break;
                                        }
                                        if (!band2) {
                                            switch (tile) {
                                                case 1:
                                                    // For column 1, going from 0 to 10 passes because 0
                                                    // == 10 - 10 and 10 is one of 0, 10, ..., 70.
                                                    if (oldPosition == position - 10&&positionsTaken.contains(oldPosition)&&(position==0||position==10||position==20||position==30||position==40||position==50||position==60||position==70)) {
                                                        word=word+s;
                                                        childView.setForeground(getDrawable(R.drawable.foreground_highligh));
                                                        positionsTaken.add(position);
                                                    }
                                                    break;
                                                case 2:
                                                    if (oldPosition == position - 10&&positionsTaken.contains(oldPosition)&&(position==1||position==11||position==21||position==31||position==41||position==51||position==61||position==71)) {
                                                        word=word+s;
                                                        childView.setForeground(getDrawable(R.drawable.foreground_highligh));
                                                        positionsTaken.add(position);
                                                    }
                                                    break;
                                                case 3:
                                                    if (oldPosition == position - 10&&positionsTaken.contains(oldPosition)&&(position==2||position==12||position==22||position==32||position==42||position==52||position==62||position==72)) {
                                                        word=word+s;
                                                        childView.setForeground(getDrawable(R.drawable.foreground_highligh));
                                                        positionsTaken.add(position);
                                                    }
                                                    break;
                                                case 4:
                                                    if (oldPosition == position - 10&&positionsTaken.contains(oldPosition)&&(position==3||position==13||position==23||position==33||position==43||position==53||position==63||position==73)) {
                                                        word=word+s;
                                                        childView.setForeground(getDrawable(R.drawable.foreground_highligh));
                                                        positionsTaken.add(position);
                                                    }
                                                    break;
                                                case 5:
                                                    if (oldPosition == position - 10&&positionsTaken.contains(oldPosition)&&(position==4||position==14||position==24||position==34||position==44||position==54||position==64||position==74)) {
                                                        word=word+s;
                                                        childView.setForeground(getDrawable(R.drawable.foreground_highligh));
                                                        positionsTaken.add(position);
                                                    }
                                                    break;
                                                case 6:
                                                    if (oldPosition == position - 10&&positionsTaken.contains(oldPosition)&&(position==5||position==15||position==25||position==35||position==45||position==55||position==65||position==75)) {
                                                        word=word+s;
                                                        childView.setForeground(getDrawable(R.drawable.foreground_highligh));
                                                        positionsTaken.add(position);
                                                    }
                                                case 7:
                                                    if (oldPosition == position - 10&&positionsTaken.contains(oldPosition)&&(position==6||position==16||position==26||position==36||position==46||position==56||position==66||position==76)) {
                                                        word=word+s;
                                                        childView.setForeground(getDrawable(R.drawable.foreground_highligh));
                                                        positionsTaken.add(position);
                                                    }
                                                case 8:
                                                    if (oldPosition == position - 10&&positionsTaken.contains(oldPosition)&&(position==7||position==17||position==27||position==37||position==47||position==57||position==67||position==77)) {
                                                        word=word+s;
                                                        childView.setForeground(getDrawable(R.drawable.foreground_highligh));
                                                        positionsTaken.add(position);
                                                    }
                                                case 9:
                                                    if (oldPosition == position - 10&&positionsTaken.contains(oldPosition)&&(position==8||position==18||position==28||position==38||position==48||position==58||position==68||position==78)) {
                                                        word=word+s;
                                                        childView.setForeground(getDrawable(R.drawable.foreground_highligh));
                                                        positionsTaken.add(position);
                                                    }
                                                case 10:
                                                    if (oldPosition == position - 10&&positionsTaken.contains(oldPosition)&&(position==9||position==19||position==29||position==39||position==49||position==59||position==69||position==79)) {
                                                        word=word+s;
                                                        // In this branch the highlight is painted only on
                                                        // API 23 or later; the letter and position are added
                                                        // on any version.
                                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                                            childView.setForeground(getDrawable(R.drawable.foreground_highligh));
                                                        }
                                                        positionsTaken.add(position);
                                                    }
                                                    break;
                                            }

                                        }
                                        oldPosition = position;
                                        break;
                                }
                            }
                        }
                        break;
                    // The drag is finished: it is checked against the words, then the per-drag
                    // state is reset.
                    case MotionEvent.ACTION_UP:
                        // Only the eight shown words count, and any straight path that spells one
                        // of them matches, even away from where it was placed. Letters are read in
                        // the order the finger went, while words are written left to right or top
                        // to bottom. A placed word therefore matches on a right or down drag from
                        // its first letter, and dragging CHILE leftward from its E gives ELIHC,
                        // which matches nothing.
                        if(!searchWords.subList(0, 8).contains(word)) {
                            // Failed drag: every dragged cell loses the drag highlight.
                            for (int i = 0; i < positionsTaken.size(); i++) {
                                View view = gridView.getChildAt(positionsTaken.get(i));
                                // Cells outside found words lose their foreground. Cells of found
                                // words get colorAtPress, the foreground saved from the pressed
                                // cell, and returnColor below then repaints each of them with its
                                // own stored tint.
                                if (!positionsPerm.contains(positionsTaken.get(i))) {
                                    view.setForeground(null);
                                }else if(view!=null){
                                    view.setForeground(colorAtPress);
                                }
                            }
                        }else {
                            // Matched word: every path cell that is not yet in a found word joins
                            // positionsPerm, plays the bounce animation and is given a tint chosen
                            // by color.
                            for (int i = 0; i < positionsTaken.size(); i++) {
                                if(!positionsPerm.contains(positionsTaken.get(i))) {
                                    positionsPerm.add(positionsTaken.get(i));
                                    // getChildAt at the stored position must return a view here,
                                    // since the cell was highlighted during this drag.
                                    gridView.getChildAt(positionsTaken.get(i)).startAnimation(AnimationUtils.loadAnimation(WordsSoupMain.this, R.anim.bounce2));
                                    // color 1 to 8 picks one of eight colour resources, looking up
                                    // and wrapping the highlight drawable again for each cell. If
                                    // color is above 8, no case runs and wrappedDrawable keeps its
                                    // previous value.
                                    switch (color){
                                        case 1:
                                            Drawable drawable = (Drawable) AppCompatResources.getDrawable(WordsSoupMain.this,R.drawable.foreground_highligh);
                                            wrappedDrawable = DrawableCompat.wrap(drawable);
                                            DrawableCompat.setTint(wrappedDrawable, getResources().getColor(R.color.color1));
                                            break;
                                        case 2:
                                            Drawable drawable1 = (Drawable) AppCompatResources.getDrawable(WordsSoupMain.this,R.drawable.foreground_highligh);
                                            wrappedDrawable = DrawableCompat.wrap(drawable1);
                                            DrawableCompat.setTint(wrappedDrawable, getResources().getColor(R.color.color2));
                                            break;
                                        case 3:
                                            Drawable drawable2 = (Drawable) AppCompatResources.getDrawable(WordsSoupMain.this,R.drawable.foreground_highligh);
                                            wrappedDrawable = DrawableCompat.wrap(drawable2);
                                            DrawableCompat.setTint(wrappedDrawable, getResources().getColor(R.color.color3));
                                            break;
                                        case 4:
                                            Drawable drawable3 = (Drawable) AppCompatResources.getDrawable(WordsSoupMain.this,R.drawable.foreground_highligh);
                                            wrappedDrawable = DrawableCompat.wrap(drawable3);
                                            DrawableCompat.setTint(wrappedDrawable, getResources().getColor(R.color.color4));
                                            break;
                                        case 5:
                                            Drawable drawable4 = (Drawable) AppCompatResources.getDrawable(WordsSoupMain.this,R.drawable.foreground_highligh);
                                            wrappedDrawable = DrawableCompat.wrap(drawable4);
                                            DrawableCompat.setTint(wrappedDrawable, getResources().getColor(R.color.color5));
                                            break;
                                        case 6:
                                            Drawable drawable5 = (Drawable) AppCompatResources.getDrawable(WordsSoupMain.this,R.drawable.foreground_highligh);
                                            wrappedDrawable = DrawableCompat.wrap(drawable5);
                                            DrawableCompat.setTint(wrappedDrawable, getResources().getColor(R.color.color6));
                                            break;
                                        case 7:
                                            Drawable drawable6 = (Drawable) AppCompatResources.getDrawable(WordsSoupMain.this,R.drawable.foreground_highligh);
                                            wrappedDrawable = DrawableCompat.wrap(drawable6);
                                            DrawableCompat.setTint(wrappedDrawable, getResources().getColor(R.color.color7));
                                            break;
                                        case 8:
                                            Drawable drawable7 = (Drawable) AppCompatResources.getDrawable(WordsSoupMain.this,R.drawable.foreground_highligh);
                                            wrappedDrawable = DrawableCompat.wrap(drawable7);
                                            DrawableCompat.setTint(wrappedDrawable, getResources().getColor(R.color.color8));
                                            break;
                                    }
                                    // This pair is what returnColor repaints after every later
                                    // release.
                                    positionsPermColor.add(new RowItem(positionsTaken.get(i),wrappedDrawable));
                                }
                            }

                            // Advances the tint for the next match. It advances on every matching
                            // release, including a word matched again, and the switch leaves
                            // wrappedDrawable tinted for the new value, with 9 mapped back to
                            // color1.
                            color++;
                            switch (color){
                                case 1:
                                    Drawable drawable = (Drawable) AppCompatResources.getDrawable(WordsSoupMain.this,R.drawable.foreground_highligh);
                                    wrappedDrawable = DrawableCompat.wrap(drawable);
                                    DrawableCompat.setTint(wrappedDrawable, getResources().getColor(R.color.color1));
                                    break;
                                case 2:
                                    Drawable drawable1 = (Drawable) AppCompatResources.getDrawable(WordsSoupMain.this,R.drawable.foreground_highligh);
                                    wrappedDrawable = DrawableCompat.wrap(drawable1);
                                    DrawableCompat.setTint(wrappedDrawable, getResources().getColor(R.color.color2));
                                    break;
                                case 3:
                                    Drawable drawable2 = (Drawable) AppCompatResources.getDrawable(WordsSoupMain.this,R.drawable.foreground_highligh);
                                    wrappedDrawable = DrawableCompat.wrap(drawable2);
                                    DrawableCompat.setTint(wrappedDrawable, getResources().getColor(R.color.color3));
                                    break;
                                case 4:
                                    Drawable drawable3 = (Drawable) AppCompatResources.getDrawable(WordsSoupMain.this,R.drawable.foreground_highligh);
                                    wrappedDrawable = DrawableCompat.wrap(drawable3);
                                    DrawableCompat.setTint(wrappedDrawable, getResources().getColor(R.color.color4));
                                    break;
                                case 5:
                                    Drawable drawable4 = (Drawable) AppCompatResources.getDrawable(WordsSoupMain.this,R.drawable.foreground_highligh);
                                    wrappedDrawable = DrawableCompat.wrap(drawable4);
                                    DrawableCompat.setTint(wrappedDrawable, getResources().getColor(R.color.color5));
                                    break;
                                case 6:
                                    Drawable drawable5 = (Drawable) AppCompatResources.getDrawable(WordsSoupMain.this,R.drawable.foreground_highligh);
                                    wrappedDrawable = DrawableCompat.wrap(drawable5);
                                    DrawableCompat.setTint(wrappedDrawable, getResources().getColor(R.color.color6));
                                    break;
                                case 7:
                                    Drawable drawable6 = (Drawable) AppCompatResources.getDrawable(WordsSoupMain.this,R.drawable.foreground_highligh);
                                    wrappedDrawable = DrawableCompat.wrap(drawable6);
                                    DrawableCompat.setTint(wrappedDrawable, getResources().getColor(R.color.color7));
                                    break;
                                case 8:
                                    Drawable drawable7 = (Drawable) AppCompatResources.getDrawable(WordsSoupMain.this,R.drawable.foreground_highligh);
                                    wrappedDrawable = DrawableCompat.wrap(drawable7);
                                    DrawableCompat.setTint(wrappedDrawable, getResources().getColor(R.color.color8));
                                    break;
                                case 9:
                                    Drawable drawable8 = (Drawable) AppCompatResources.getDrawable(WordsSoupMain.this,R.drawable.foreground_highligh);
                                    wrappedDrawable = DrawableCompat.wrap(drawable8);
                                    DrawableCompat.setTint(wrappedDrawable, getResources().getColor(R.color.color1));
                                    break;
                            }
                            // indexOf finds the first occurrence, and the word is known to be
                            // among entries 0 to 7, so the result is 0 to 7 and the matching label
                            // gets a strike-through. Setting the flag again on a repeat match
                            // leaves it set.
                            switch (searchWords.indexOf(word)){
                                case 0:
                                    wordText1.setPaintFlags(wordText1.getPaintFlags()|Paint.STRIKE_THRU_TEXT_FLAG);
                                    break;
                                case 1:
                                    wordText2.setPaintFlags(wordText2.getPaintFlags()|Paint.STRIKE_THRU_TEXT_FLAG);
                                    break;
                                case 2:
                                    wordText3.setPaintFlags(wordText3.getPaintFlags()|Paint.STRIKE_THRU_TEXT_FLAG);
                                    break;
                                case 3:
                                    wordText4.setPaintFlags(wordText4.getPaintFlags()|Paint.STRIKE_THRU_TEXT_FLAG);
                                    break;
                                case 4:
                                    wordText5.setPaintFlags(wordText5.getPaintFlags()|Paint.STRIKE_THRU_TEXT_FLAG);
                                    break;
                                case 5:
                                    wordText6.setPaintFlags(wordText6.getPaintFlags()|Paint.STRIKE_THRU_TEXT_FLAG);
                                    break;
                                case 6:
                                    wordText7.setPaintFlags(wordText7.getPaintFlags()|Paint.STRIKE_THRU_TEXT_FLAG);
                                    break;
                                case 7:
                                    wordText8.setPaintFlags(wordText8.getPaintFlags()|Paint.STRIKE_THRU_TEXT_FLAG);
                                    break;
                            }

                            // A word matched again changes neither foundedWords nor endgame, so
                            // endgame can never pass 8.
                            if(foundedWords.contains(word)){
                                //ALREADY FOUNDED THE WORD
                            }else{
                                foundedWords.add(word);
                                endgame++;
                                Log.i("ENDGAME",String.valueOf(endgame));
                            }
                        }
                        // Runs after either branch so that found cells always end with their
                        // stored tint, whatever the branch above put on them.
                        returnColor(positionsPermColor);

                        // Resets the per-drag state for the next press; move keeps its last value
                        // until a later drag sets a new direction.
                        positionsTaken.clear();
                        word="";
                        band=true;
                        band2=true;
                        tile=0;
                        // All eight words are done, counting found and hidden ones. The displayed
                        // clock stops and the dialog opens; endgame() measures the time itself
                        // from the chronometer base.
                        if(endgame==8){
                            chronometer.stop();
                            endgame();
                        }
                        break;
                }
                Log.i("TEST",word);
                // Returning true consumes every event, so the grid's own touch handling does not
                // run while this listener is set.
                return true;
            }
        });
    }
}
