/*
 * Runs a Spanish-word hangman game as an activity. onCreate binds the 27 letter keys, their icons,
 * the gallows image and the word board, then initData picks a random category and word, and
 * clickListeners wires the keys. Each key tap goes through checkLetter, which either reveals
 * matching positions on the board or advances the gallows drawing. It calls endGame when the board
 * matches the answer or when the sixth miss is reached. The category index num is shared between
 * selectWord and showClueDialog, so the clue sheet describes the category the word was drawn from;
 * endGame's dialog either recreates the activity for a new round or finishes it.
 */
package mivemex.aprender.lsm.Fragments.MainFragment.GamesAndMore.Hangman;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.rey.material.app.BottomSheetDialog;

import mivemex.aprender.lsm.R;

import java.util.ArrayList;
import java.util.Random;

/**
 * Holds all game state in instance fields; a new round relies on recreate() building a fresh
 * instance, since startWord and startWord2 are only ever appended to, never reset.
 */
public class HangmanMain extends AppCompatActivity {
    /**
     * Root of the result dialog layout, inflated anew by endGame for each result.
     */
    public View view;
    /**
     * Result dialog shown by endGame; the play-again and exit handlers dismiss it through this
     * field.
     */
    public Dialog dialog;
    /**
     * Root of the clue sheet, re-inflated each time showClueDialog runs.
     */
    public View clueView;
    private TextView wordTextView;
    /**
     * cont counts wrong guesses from 0 up to 6, where the round is lost; num is the category index
     * chosen in selectWord (0 to 8) and read again by showClueDialog.
     */
    private int cont = 0, num;
    /**
     * startWord is the board shown to the player and startWord2 the answer in the same spaced
     * format, e.g. "_ V _ " against "U V A "; both must start empty because getLettersFromWord
     * appends to them.
     */
    private String startWord = "", startWord2 = "";
    /**
     * Clue sheet, rebuilt on each tap of the clue button.
     */
    public BottomSheetDialog clueDialog;
    private RelativeLayout clueButton;
    private ImageView hangmanImage;
    /**
     * Answer chosen by selectWord during initData, upper case as listed there.
     */
    public String word = "";
    /**
     * Distinct letters of the answer; checkLetter uses membership in this list alone to decide hit
     * or miss.
     */
    public ArrayList<Character> lettersList = new ArrayList<>();
    /**
     * Tappable key containers, one per letter including Ñ; R_Button is the R key. Each is disabled
     * after its first tap.
     */
    private RelativeLayout keyButtonA, keyButtonB, keyButtonC, keyButtonD, keyButtonE, keyButtonF, keyButtonG, keyButtonH, keyButtonI, keyButtonJ,
            keyButtonK, keyButtonL, keyButtonM, keyButtonN, keyButtonEnye, keyButtonO, keyButtonP, keyButtonQ, R_Button, keyButtonS, keyButtonT, keyButtonU, keyButtonV, keyButtonW, keyButtonY, keyButtonX, keyButtonZ;
    /**
     * Letter icons drawn inside the keys; a used letter's icon is dimmed to half opacity.
     */
    private ImageView letterImageA, letterImageB, letterImageC, letterImageD, letterImageE, letterImageF, letterImageG, letterImageH, letterImageI, letterImageJ, letterImageK, letterImageL,
            letterImageM, letterImageN, letterImageEnye, letterImageO, letterImageP, letterImageQ, letterImageR, letterImageS, letterImageT, letterImageU, letterImageV, letterImageW, letterImageY,
            letterImageX, letterImageZ;

    /**
     * Binds all views before initData, which loads images into them and writes the board, so the
     * lookups must come first.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hangman_main);

        // findViewById returns null for an id absent from the layout, and the later
        // setOnClickListener or Glide calls on that field would then fail, so every id here must
        // exist in activity_hangman_main.
        keyButtonA = findViewById(R.id.button_a);
        keyButtonB = findViewById(R.id.button_b);
        keyButtonC = findViewById(R.id.button_c);
        keyButtonD = findViewById(R.id.button_d);
        keyButtonE = findViewById(R.id.button_e);
        keyButtonF = findViewById(R.id.button_f);
        keyButtonG = findViewById(R.id.button_g);
        keyButtonH = findViewById(R.id.button_h);
        keyButtonI = findViewById(R.id.button_i);
        keyButtonJ = findViewById(R.id.button_j);
        keyButtonK = findViewById(R.id.button_k);
        keyButtonL = findViewById(R.id.button_l);
        keyButtonM = findViewById(R.id.button_m);
        keyButtonN = findViewById(R.id.button_n);
        keyButtonEnye = findViewById(R.id.button_ñ);
        keyButtonO = findViewById(R.id.button_o);
        keyButtonP = findViewById(R.id.button_p);
        keyButtonQ = findViewById(R.id.button_q);
        R_Button = findViewById(R.id.button_r);
        keyButtonS = findViewById(R.id.button_s);
        keyButtonT = findViewById(R.id.button_t);
        keyButtonU = findViewById(R.id.button_u);
        keyButtonV = findViewById(R.id.button_v);
        keyButtonW = findViewById(R.id.button_w);
        keyButtonY = findViewById(R.id.button_y);
        keyButtonX = findViewById(R.id.button_x);
        keyButtonZ = findViewById(R.id.button_z);
        letterImageA = findViewById(R.id.image_a);
        letterImageB = findViewById(R.id.image_b);
        letterImageC = findViewById(R.id.image_c);
        letterImageD = findViewById(R.id.image_d);
        letterImageE = findViewById(R.id.image_e);
        letterImageF = findViewById(R.id.image_f);
        letterImageG = findViewById(R.id.image_g);
        letterImageH = findViewById(R.id.image_h);
        letterImageI = findViewById(R.id.image_i);
        letterImageJ = findViewById(R.id.image_j);
        letterImageK = findViewById(R.id.image_k);
        letterImageL = findViewById(R.id.image_l);
        letterImageM = findViewById(R.id.image_m);
        letterImageN = findViewById(R.id.image_n);
        letterImageEnye = findViewById(R.id.image_ñ);
        letterImageO = findViewById(R.id.image_o);
        letterImageP = findViewById(R.id.image_p);
        letterImageQ = findViewById(R.id.image_q);
        letterImageR = findViewById(R.id.image_r);
        letterImageS = findViewById(R.id.image_s);
        letterImageT = findViewById(R.id.image_t);
        letterImageU = findViewById(R.id.image_u);
        letterImageV = findViewById(R.id.image_v);
        letterImageW = findViewById(R.id.image_w);
        letterImageY = findViewById(R.id.image_y);
        letterImageX = findViewById(R.id.image_x);
        letterImageZ = findViewById(R.id.image_z);
        // Gallows image, moved through the hangman0 to hangman6 drawables as misses accumulate.
        hangmanImage = findViewById(R.id.hangman_image);
        clueButton = findViewById(R.id.clue_button);
        wordTextView = findViewById(R.id.startWord);



        // initData picks the word and fills the board before clickListeners wires input, so
        // checkLetter only runs once lettersList and both board strings exist.
        initData();
        clickListeners();
    }

    /**
     * Applies one guess. A hit rewrites every board position where the spaced answer holds the
     * letter; a miss increments cont and loads the next gallows drawing. Example with "UVA":
     * startWord2 is "U V A " and startWord "_ _ _ "; guessing 'V' matches index 2, so the board
     * becomes "_ V _ ".
     */
    private void checkLetter(char letter){
        if (lettersList.contains(letter)){
            // Scans startWord2, whose letters sit at even indices and spaces at odd ones;
            // startWord has the same length, so any index found is valid there too.
            for (int i = 0; i < startWord2.length(); i++){
                if (startWord2.charAt(i) == letter){
                    // Strings are immutable, so each match rebuilds startWord with the single
                    // character replaced.
                    StringBuilder stringBuilder = new StringBuilder(startWord);
                    stringBuilder.setCharAt(i, letter);
                    startWord = stringBuilder.toString();
                }
            }

            // The board is refreshed once after all matches, so a repeated letter fills in with
            // one guess: in "PAPAYA" the answer string is "P A P A Y A " and 'A' fills indices 2,
            // 6 and 10 together.
            wordTextView.setText(startWord);
            // The round is won once the board equals the spaced answer, meaning no blanks remain;
            // "_ V _ " becomes "U V A " after U and A are also guessed.
            if (startWord.equals(startWord2)) endGame(true);
        } else {
            // Pre-increment so the first miss shows hangman1; hangman0 is the starting image set
            // by initData.
            switch (++cont) {
                // Miss images are requested at 100x100, while initData loads hangman0 at 80x80.
                case 1: Glide.with(this).load(R.drawable.hangman1).override(100, 100).into(hangmanImage); break;
                case 2: Glide.with(this).load(R.drawable.hangman2).override(100, 100).into(hangmanImage); break;
                case 3: Glide.with(this).load(R.drawable.hangman3).override(100, 100).into(hangmanImage); break;
                case 4: Glide.with(this).load(R.drawable.hangman4).override(100, 100).into(hangmanImage); break;
                case 5: Glide.with(this).load(R.drawable.hangman5).override(100, 100).into(hangmanImage); break;
                case 6: Glide.with(this).load(R.drawable.hangman6).override(100, 100).into(hangmanImage); break;
            }
            // The sixth miss, after hangman6 has been drawn, ends the round as a loss.
            if (cont == 6) endGame(false);
        }
    }

    /**
     * Attaches the clue button handler and one handler per letter key; each key handler guesses
     * its letter, then disables the key and dims its icon so that letter cannot be guessed again.
     */
    private void clickListeners() {
        clueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabling before opening the sheet stops quick repeated taps from stacking
                // several sheets.
                clueButton.setEnabled(false);
                showClueDialog();
                // A Handler built with no arguments uses the current thread's Looper, here the UI
                // thread, so the re-enable runs there 3000 ms later whether or not the sheet is
                // still open.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        clueButton.setEnabled(true);
                    }
                }, 3000L);
            }
        });

        keyButtonA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkLetter('A');
                keyButtonA.setEnabled(false);
                letterImageA.setAlpha(0.5f);
            }
        });


        keyButtonB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkLetter('B');
                keyButtonB.setEnabled(false);
                letterImageB.setAlpha(0.5f);
            }
        });

        keyButtonC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkLetter('C');
                keyButtonC.setEnabled(false);
                letterImageC.setAlpha(0.5f);
            }
        });

        keyButtonD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkLetter('D');
                keyButtonD.setEnabled(false);
                letterImageD.setAlpha(0.5f);
            }
        });

        keyButtonE.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkLetter('E');
                keyButtonE.setEnabled(false);
                letterImageE.setAlpha(0.5f);
            }
        });

        keyButtonF.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkLetter('F');
                keyButtonF.setEnabled(false);
                letterImageF.setAlpha(0.5f);
            }
        });

        keyButtonG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkLetter('G');
                keyButtonG.setEnabled(false);
                letterImageG.setAlpha(0.5f);
            }
        });

        keyButtonH.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkLetter('H');
                keyButtonH.setEnabled(false);
                letterImageH.setAlpha(0.5f);
            }
        });

        keyButtonI.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkLetter('I');
                keyButtonI.setEnabled(false);
                letterImageI.setAlpha(0.5f);
            }
        });

        keyButtonJ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkLetter('J');
                keyButtonJ.setEnabled(false);
                letterImageJ.setAlpha(0.5f);
            }
        });

        keyButtonK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkLetter('K');
                keyButtonK.setEnabled(false);
                letterImageK.setAlpha(0.5f);
            }
        });

        keyButtonL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkLetter('L');
                keyButtonL.setEnabled(false);
                letterImageL.setAlpha(0.5f);
            }
        });

        keyButtonM.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkLetter('M');
                keyButtonM.setEnabled(false);
                letterImageM.setAlpha(0.5f);
            }
        });

        keyButtonN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkLetter('N');
                keyButtonN.setEnabled(false);
                letterImageN.setAlpha(0.5f);
            }
        });

        keyButtonEnye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 'Ñ' is a separate char from 'N', so answers such as PIÑA, ESPAÑA or SOÑAR can
                // only be completed through this key.
                checkLetter('Ñ');
                keyButtonEnye.setEnabled(false);
                letterImageEnye.setAlpha(0.5f);
            }
        });

        // R_Button is the R key; its handler keeps the same guess, disable, dim order as the
        // others.
        R_Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkLetter('R');
                R_Button.setEnabled(false);
                letterImageR.setAlpha(0.5f);
            }
        });

        keyButtonO.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkLetter('O');
                keyButtonO.setEnabled(false);
                letterImageO.setAlpha(0.5f);
            }
        });

        keyButtonP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkLetter('P');
                keyButtonP.setEnabled(false);
                letterImageP.setAlpha(0.5f);
            }
        });

        keyButtonQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkLetter('Q');
                keyButtonQ.setEnabled(false);
                letterImageQ.setAlpha(0.5f);
            }
        });

        keyButtonS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkLetter('S');
                keyButtonS.setEnabled(false);
                letterImageS.setAlpha(0.5f);
            }
        });

        keyButtonT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkLetter('T');
                keyButtonT.setEnabled(false);
                letterImageT.setAlpha(0.5f);
            }
        });

        keyButtonU.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkLetter('U');
                keyButtonU.setEnabled(false);
                letterImageU.setAlpha(0.5f);
            }
        });

        keyButtonV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkLetter('V');
                keyButtonV.setEnabled(false);
                letterImageV.setAlpha(0.5f);
            }
        });

        keyButtonW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkLetter('W');
                keyButtonW.setEnabled(false);
                letterImageW.setAlpha(0.5f);
            }
        });

        keyButtonX.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkLetter('X');
                keyButtonX.setEnabled(false);
                letterImageX.setAlpha(0.5f);
            }
        });

        keyButtonY.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkLetter('Y');
                keyButtonY.setEnabled(false);
                letterImageY.setAlpha(0.5f);
            }
        });

        keyButtonZ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkLetter('Z');
                keyButtonZ.setEnabled(false);
                letterImageZ.setAlpha(0.5f);
            }
        });
    }
    /**
     * Shows the result dialog for a won or lost round; both branches build the same layout and
     * differ only in the message text. The dialog is not cancellable, so the player leaves it only
     * through play again or exit.
     */
    private void endGame(boolean win){
        if (win) {
            view = getLayoutInflater().inflate(R.layout.memorama_dialog, null);
            dialog = new Dialog(this);
            // Blocking back-press and outside-touch dismissal keeps the player inside the two
            // choices.
            dialog.setCancelable(false);
            dialog.setContentView(view);

            // Shown before its views are configured; the changes apply to the displayed views
            // directly. The reused layout's timer text is hidden because nothing in this game
            // fills it.
            dialog.show();

            ((TextView) view.findViewById(R.id.chronometer_text)).setVisibility(View.GONE);
            ((TextView) view.findViewById(R.id.text1)).setText("BIEN HECHO!\n"+ "GANASTE.");
            View playAgainButton = view.findViewById(R.id.play_again_button);
            // Looked up through the dialog rather than view; after setContentView both resolve to
            // the same inflated content.
            CardView rankingCard = dialog.findViewById(R.id.ranking_card);
            SharedPreferences sharedPreferences = getSharedPreferences("basic_info", Context.MODE_PRIVATE);
            // The ranking card is hidden when the "premium" entry of the "basic_info" preferences
            // equals "f"; a missing entry defaults to "f", so it is hidden then as well.
            if (sharedPreferences.getString("premium", "f").equals("f")) rankingCard.setVisibility(View.GONE);

            View exitButton = view.findViewById(R.id.exit_button);

            playAgainButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    // recreate() builds a new activity instance, so cont, startWord and startWord2
                    // start over and initData draws a fresh word.
                    recreate();
                }
            });

            exitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    // finish() closes this activity instead of starting another round.
                    finish();
                }
            });
        } else {
            // Loss branch mirrors the win branch; only the message text differs.
            view = getLayoutInflater().inflate(R.layout.memorama_dialog, null);
            dialog = new Dialog(this);
            dialog.setCancelable(false);
            dialog.setContentView(view);

            dialog.show();

            ((TextView) view.findViewById(R.id.chronometer_text)).setVisibility(View.GONE);
            ((TextView) view.findViewById(R.id.text1)).setText("PERDISTE.");
            View playAgainButton = view.findViewById(R.id.play_again_button);
            CardView rankingCard = dialog.findViewById(R.id.ranking_card);
            SharedPreferences sharedPreferences = getSharedPreferences("basic_info", Context.MODE_PRIVATE);
            if (sharedPreferences.getString("premium", "f").equals("f")) rankingCard.setVisibility(View.GONE);

            View exitButton = view.findViewById(R.id.exit_button);

            playAgainButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    // Same restart path as after a win: a fresh instance with reset board strings
                    // and miss count.
                    recreate();
                }
            });

            exitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    finish();
                }
            });
        }
    }

    /**
     * Builds the distinct letters of word in order of first appearance and, as a side effect,
     * appends the spaced answer and the matching blanks. For "MANZANA" it returns [M, A, N, Z],
     * leaving startWord2 as "M A N Z A N A " and startWord as seven "_ " pairs.
     */
    private ArrayList<Character> getLettersFromWord(String word) {
        ArrayList<Character> letters = new ArrayList<>();
        // startWord2 holds the spaced-out answer, startWord the matching blanks at the same positions
        for (int i = 0; i < word.length(); i++) {
            // The contains check keeps each letter once, so the list size equals the number of
            // distinct letters, 4 for "MANZANA".
            if (!letters.contains(word.charAt(i))) letters.add(word.charAt(i));
            startWord2 += String.valueOf(word.charAt(i)) + " ";
            // One "_ " per character keeps startWord the same length as startWord2, with blanks
            // exactly at the letter positions.
            startWord += "_ ";
        }
        // Logs the answer and the blank board under fixed tags.
        Log.i("PALABRA1", startWord2);
        Log.i("PALABRA2", startWord);
        return letters;
    }

    /**
     * Loads the starting gallows and all letter icons at 80x80, then picks the word and fills the
     * board. It must run once per instance, because getLettersFromWord appends to the board
     * strings.
     */
    private void initData(){
        Glide.with(this).load(R.drawable.hangman0).override(80, 80).into(hangmanImage);
        Glide.with(this).load(R.drawable.ic_a).override(80, 80).into(letterImageA);
        Glide.with(this).load(R.drawable.ic_b).override(80, 80).into(letterImageB);
        Glide.with(this).load(R.drawable.ic_c).override(80, 80).into(letterImageC);
        Glide.with(this).load(R.drawable.ic_d).override(80, 80).into(letterImageD);
        Glide.with(this).load(R.drawable.ic_e).override(80, 80).into(letterImageE);
        Glide.with(this).load(R.drawable.ic_f).override(80, 80).into(letterImageF);
        Glide.with(this).load(R.drawable.ic_g).override(80, 80).into(letterImageG);
        Glide.with(this).load(R.drawable.ic_h).override(80, 80).into(letterImageH);
        Glide.with(this).load(R.drawable.ic_i).override(80, 80).into(letterImageI);
        Glide.with(this).load(R.drawable.ic_j).override(80, 80).into(letterImageJ);
        Glide.with(this).load(R.drawable.ic_k).override(80, 80).into(letterImageK);
        Glide.with(this).load(R.drawable.ic_l).override(80, 80).into(letterImageL);
        Glide.with(this).load(R.drawable.ic_m).override(80, 80).into(letterImageM);
        Glide.with(this).load(R.drawable.ic_n).override(80, 80).into(letterImageN);
        // The Ñ icon comes from the ic_nu drawable.
        Glide.with(this).load(R.drawable.ic_nu).override(80, 80).into(letterImageEnye);
        Glide.with(this).load(R.drawable.ic_o).override(80, 80).into(letterImageO);
        Glide.with(this).load(R.drawable.ic_p).override(80, 80).into(letterImageP);
        Glide.with(this).load(R.drawable.ic_q).override(80, 80).into(letterImageQ);
        Glide.with(this).load(R.drawable.ic_r).override(80, 80).into(letterImageR);
        Glide.with(this).load(R.drawable.ic_s).override(80, 80).into(letterImageS);
        Glide.with(this).load(R.drawable.ic_t).override(80, 80).into(letterImageT);
        Glide.with(this).load(R.drawable.ic_u).override(80, 80).into(letterImageU);
        Glide.with(this).load(R.drawable.ic_v).override(80, 80).into(letterImageV);
        Glide.with(this).load(R.drawable.ic_w).override(80, 80).into(letterImageW);
        Glide.with(this).load(R.drawable.ic_y).override(80, 80).into(letterImageY);
        Glide.with(this).load(R.drawable.ic_x).override(80, 80).into(letterImageX);
        Glide.with(this).load(R.drawable.ic_z).override(80, 80).into(letterImageZ);

        // selectWord also sets num, which showClueDialog reads later.
        word = selectWord();
        lettersList = getLettersFromWord(word);
        // Shows the all-blank board, e.g. "_ _ _ _ _ " for a five-letter word.
        wordTextView.setText(startWord);
    }
    /**
     * Picks a category index at random, fills a list with that category's words, and returns one
     * of them with equal chance.
     */
    private String selectWord() {
        Random random = new Random();
        // nextInt(9) yields 0 to 8; the value stays in num so the clue sheet can show the matching
        // category.
        num = random.nextInt(9);
        ArrayList<String> vocabularyList = new ArrayList<>();
        switch (num) {
            // Words are upper case and written without accent marks such as in PLATANO or MELON,
            // apart from Ñ, so they match the chars the keys pass to checkLetter.
            case 0: vocabularyList.add("MANZANA"); vocabularyList.add("NARANJA"); vocabularyList.add("PLATANO"); vocabularyList.add("UVA");
                vocabularyList.add("DURAZNO"); vocabularyList.add("PAPAYA"); vocabularyList.add("MELON"); vocabularyList.add("SANDIA");
                vocabularyList.add("CEREZA"); vocabularyList.add("MANGO"); vocabularyList.add("PIÑA"); vocabularyList.add("PERA");
                vocabularyList.add("LIMON"); vocabularyList.add("FRESA"); vocabularyList.add("FRAMBUESA"); vocabularyList.add("TORONJA");
                vocabularyList.add("MANDARINA"); break;
            case 1: vocabularyList.add("MEXICO"); vocabularyList.add("ALEMANIA"); vocabularyList.add("FRANCIA"); vocabularyList.add("ITALIA");
                vocabularyList.add("ESPAÑA"); vocabularyList.add("CANADA"); vocabularyList.add("BRASIL"); vocabularyList.add("CHILE");
                vocabularyList.add("CUBA"); vocabularyList.add("ARGENTINA"); vocabularyList.add("CHINA"); vocabularyList.add("JAPON");
                vocabularyList.add("COREA"); vocabularyList.add("EGIPTO"); vocabularyList.add("INGLATERRA"); vocabularyList.add("ECUADOR");
                vocabularyList.add("SUECIA"); vocabularyList.add("SUIZA"); vocabularyList.add("HOLANDA"); break;
            case 2: vocabularyList.add("FUTBOL"); vocabularyList.add("BALONCESTO"); vocabularyList.add("BEISBOL"); vocabularyList.add("ATLETISMO");
                vocabularyList.add("BOXEO"); vocabularyList.add("CICLISMO"); vocabularyList.add("GOLF"); vocabularyList.add("NATACION");
                vocabularyList.add("TENIS"); vocabularyList.add("VOLEIBOL"); vocabularyList.add("GIMNASIA"); break;
            case 3: vocabularyList.add("AZUL"); vocabularyList.add("ROJO"); vocabularyList.add("VERDE"); vocabularyList.add("AMARILLO");
                vocabularyList.add("NARANJA"); vocabularyList.add("MORADO"); vocabularyList.add("BLANCO"); vocabularyList.add("NEGRO");
                vocabularyList.add("GRIS"); vocabularyList.add("ROSA");
                break;
            case 4: vocabularyList.add("PERRO"); vocabularyList.add("GATO"); vocabularyList.add("LEON"); vocabularyList.add("TIGRE");
                vocabularyList.add("ELEFANTE"); vocabularyList.add("AGUILA"); vocabularyList.add("LOBO"); vocabularyList.add("JAGUAR");
                vocabularyList.add("PUMA"); vocabularyList.add("TUCAN"); vocabularyList.add("PALOMA"); vocabularyList.add("ZORRO");
                vocabularyList.add("VENADO"); vocabularyList.add("BALLENA"); vocabularyList.add("COCODRILO"); vocabularyList.add("CHANGO");
                break;
            case 5: vocabularyList.add("MARGARITA"); vocabularyList.add("PETUNIA"); vocabularyList.add("GARDENIA"); vocabularyList.add("LIRIO");
                vocabularyList.add("LAVANDA"); vocabularyList.add("HORTENSIA"); vocabularyList.add("GIRASOL"); vocabularyList.add("ROSA");
                vocabularyList.add("TULIPAN"); vocabularyList.add("ARMERIA");
                break;
            case 6: vocabularyList.add("CORRER"); vocabularyList.add("JUGAR"); vocabularyList.add("ENTENDER"); vocabularyList.add("ENSEÑAR");
                vocabularyList.add("CANTAR"); vocabularyList.add("AYUDAR"); vocabularyList.add("CAMINAR"); vocabularyList.add("RESPIRAR");
                vocabularyList.add("LAVAR"); vocabularyList.add("SOÑAR"); vocabularyList.add("ENCONTRAR"); vocabularyList.add("PLATICAR");
                vocabularyList.add("VIAJAR"); vocabularyList.add("TRABAJAR");
                break;
            case 7: vocabularyList.add("ENERO"); vocabularyList.add("FEBRERO"); vocabularyList.add("MARZO"); vocabularyList.add("ABRIL");
                vocabularyList.add("MAYO"); vocabularyList.add("JUNIO"); vocabularyList.add("JULIO"); vocabularyList.add("AGOSTO");
                vocabularyList.add("SEPTIEMBRE"); vocabularyList.add("OCTUBRE"); vocabularyList.add("NOVIEMBRE"); vocabularyList.add("DICIEMBRE"); break;
            case 8: vocabularyList.add("LUNES"); vocabularyList.add("MARTES"); vocabularyList.add("MIERCOLES"); vocabularyList.add("JUEVES");
                vocabularyList.add("VIERNES"); vocabularyList.add("SABADO"); vocabularyList.add("DOMINGO");
                break;
            case 9: vocabularyList.add("CORAZON"); vocabularyList.add("RIÑON"); vocabularyList.add("HIGADO"); vocabularyList.add("PULMON");
                vocabularyList.add("CEREBRO"); vocabularyList.add("NARIZ"); vocabularyList.add("BOCA"); vocabularyList.add("OREJA");
                vocabularyList.add("INTESTINO"); vocabularyList.add("BRAZO"); vocabularyList.add("PIERNA"); vocabularyList.add("PANCREAS");
                break;
            case 10: vocabularyList.add("ARQUITECTO"); vocabularyList.add("ASTRONOMO"); vocabularyList.add("ESCRITOR"); vocabularyList.add("BOMBERO");
                vocabularyList.add("CARNICERO"); vocabularyList.add("CARPINTERO"); vocabularyList.add("CIRUJANO"); vocabularyList.add("CONTADOR");
                vocabularyList.add("DENTISTA"); vocabularyList.add("MEDICO"); vocabularyList.add("ENFERMERA"); vocabularyList.add("FONTANERO");
                vocabularyList.add("MECANICO"); vocabularyList.add("PILOTO"); vocabularyList.add("POLICIA"); vocabularyList.add("PROFESOR");
                vocabularyList.add("PSIQUIATRA"); vocabularyList.add("PSICOLOGO");
                break;
        }
        // The second draw is bounded by the list size; the colour list (num 3) holds 10 words, so
        // nextInt(10) picks index 0 to 9.
        return vocabularyList.get(random.nextInt(vocabularyList.size()));
    }

    /**
     * Builds and shows a bottom sheet describing the word's category: an image Glide loads from a
     * string resource chosen by num, plus the category name, which stays hidden until the player
     * toggles it.
     */
    private void showClueDialog() {
        clueView = LayoutInflater.from(this).inflate(R.layout.clue_dialog, null);
        // The sheet is built from the inflated view's context, which is this activity.
        clueDialog = new BottomSheetDialog(clueView.getContext());
        // Wrap-content height sizes the sheet to the clue layout; the entry animation lasts 500
        // ms.
        clueDialog.heightParam(ViewGroup.LayoutParams.WRAP_CONTENT);
        clueDialog.inDuration(500);
        clueDialog.contentView(clueView);
        // With cancelling off, the sheet closes only through backLayout's handler.
        clueDialog.cancelable(false);

        View backLayout = clueView.findViewById(R.id.back_layout);
        ImageView gifView = clueView.findViewById(R.id.gif);
        TextView clueText = clueView.findViewById(R.id.text_clue);
        TextView signName = clueView.findViewById(R.id.sign_name);
        RelativeLayout showNameButton = clueView.findViewById(R.id.show_name_button);
        // The name starts hidden so the player first sees only the image.
        signName.setVisibility(View.GONE);
        clueText.setText("LA PALABRA ES UN/UNA:");

        // num from selectWord, 0 to 8, picks which string resource Glide loads into gifView and
        // which name goes into signName.
        switch (num) {
            case 0: Glide.with(this).load(getString(R.string.FRUTA)).into(gifView); signName.setText("FRUTA"); break;
            case 1: Glide.with(this).load(getString(R.string.PAIS)).into(gifView); signName.setText("PAÍS"); break;
            case 2: Glide.with(this).load(getString(R.string.DEPORTE)).into(gifView); signName.setText("DEPORTE"); break;
            case 3: Glide.with(this).load(getString(R.string.COLOR_2)).into(gifView); signName.setText("COLOR"); break;
            case 4: Glide.with(this).load(getString(R.string.ANIMAL)).into(gifView); signName.setText("ANIMAL"); break;
            case 5: Glide.with(this).load(getString(R.string.FLOR)).into(gifView); signName.setText("FLOR"); break;
            case 6: Glide.with(this).load(getString(R.string.VERBO_2)).into(gifView); signName.setText("VERBO"); break;
            case 7: Glide.with(this).load(getString(R.string.MES_2)).into(gifView); signName.setText("MES"); break;
            case 8: Glide.with(this).load(getString(R.string.DIA_2)).into(gifView); signName.setText("DÍA"); break;
        }
        showNameButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips the name between shown and hidden.
                if (signName.getVisibility() == View.GONE) signName.setVisibility(View.VISIBLE);
                else signName.setVisibility(View.GONE);
            }
        });
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The only way out of the sheet, since it was made non-cancellable.
                clueDialog.dismiss();
            }
        });
        // Shown only after every view and handler is set.
        clueDialog.show();
    }
}
