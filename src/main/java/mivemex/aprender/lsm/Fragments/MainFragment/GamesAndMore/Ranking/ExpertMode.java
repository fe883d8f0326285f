/*
 * Runs a quiz in which a wrong answer ends the game. Each round picks an unused entry of
 * wordsArray, hands Glide the string resource that getOptionImage maps it to, and lists the entry
 * among three other distinct entries in shuffled order. randomImage builds a round, and the option
 * listeners pass the outcome through checkingAnswer to showBottomDialog. One second later, a right
 * answer raises score and calls randomImage again, while a wrong answer calls endGame. The fields
 * takenNums, band, word and score carry the game state between these calls. endGame shows the
 * final score and, when it beats the best score kept in SharedPreferences, saves it there and
 * writes it to the Firebase Realtime Database.
 */
package mivemex.aprender.lsm.Fragments.MainFragment.GamesAndMore.Ranking;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;
import com.rey.material.app.BottomSheetDialog;

import mivemex.aprender.lsm.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Activity for one game run. All game state lives in instance fields and is never written to a
 * Bundle, so recreating the activity starts a new game with score 0 and an empty takenNums. The
 * only state that outlives a run is the best score in the "ranking_score" preferences and the copy
 * written to the database.
 */
public class ExpertMode extends AppCompatActivity {

    /**
     * Receives the image for the current word. randomImage reloads it through Glide on every
     * round.
     */
    private ImageView gif;
    /**
     * Containers that take the taps, one per answer. randomImage enables all four at the start of
     * a round, and the first tap in a round disables all four, so a round takes exactly one
     * answer.
     */
    private RelativeLayout option1, option2, option3, option4;
    /**
     * option1_Text to option4_Text show the shuffled choices, and a tap is judged by comparing its
     * text with word. scoreText shows the running score after each correct answer. recordText
     * shows the stored best score once, in onCreate.
     */
    private TextView option1_Text, option2_Text, option3_Text, option4_Text, scoreText, recordText;
    /**
     * Indices into wordsArray already used as the correct answer in this run. Entries are boxed
     * Integers, and contains matches them by value. The list only grows, so no word is asked
     * twice. Only the correct word is recorded, so a word that has appeared as a wrong choice can
     * still be asked later.
     */
    public ArrayList takenNums = new ArrayList();
    /**
     * Controls the loop in randomImage that draws a new question. It must be true when randomImage
     * is entered, or the loop body is skipped and the previous question stays on screen.
     * randomImage sets it to false once a round is placed, and the correct-answer runnable sets it
     * back to true before calling randomImage.
     */
    public boolean band = true;
    /**
     * Count of correct answers in this run. Only the correct-answer runnable changes it, by one
     * per right answer, and endGame receives its final value.
     */
    public int score = 0;
    /**
     * The correct answer for the round on screen, taken from wordsArray in randomImage and read by
     * the four option listeners.
     */
    private String word;
    /**
     * Confetti animation in the score dialog. endGame looks it up, onShow plays it, and it is made
     * visible only on a new best score.
     */
    private LottieAnimationView animationView;

    /**
     * Results sheet built fresh by each endGame call.
     */
    public BottomSheetDialog scoreDialog;

    //---------------------------------------------------------------

    public SharedPreferences preferences;
    /**
     * Answer sheet from the latest showBottomDialog call. The delayed runnables read this field,
     * not a local variable, so they dismiss whichever sheet was created last.
     */
    private BottomSheetDialog bottomSheetDialog;
    private View bottomView;


    /**
     * Inflated score_dialog layout that endGame uses as the content of scoreDialog.
     */
    public View scoreView;
    /**
     * Button in the score sheet that opens the Ranking activity. Its listener is attached in
     * onShow.
     */
    private View ranking_button;
    

    // Todas las palabras
    public String[] wordsArray = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "LL", "M", "N", "Ñ", "O", "P", "Q",
            "R", "RR", "S", "T", "U", "V", "W", "X", "Y", "Z",
            "PERRO", "PÁJARO", "RATÓN", "LEÓN", "GATO", "TORTUGA", "CHANGO", "ELEFANTE", "PATO",
            "CONEJO", "CABALLO", "ABEJA", "BÚHO", "HOLA", "ADIÓS", "BUENOS DÍAS", "BUENAS TARDES", "BUENAS NOCHES", "GRACIAS",
            "DE NADA", "¿CÚAL ES TU NOMBRE?", "¿CÓMO ESTÁS?", "BIEN", "MAL", "CUÍDATE MUCHO", "MUCHO GUSTO CONOCERTE",
            "GUSTAR", "CONOCER", "PLATICAR", "COMER", "DORMIR", "IR", "SENTIR", "QUERER", "APRENDER", "SABER",
            "TENER", "JUGAR", "HABER", "AYUDAR", "TRABAJAR", "APOYAR", "ARREPENTIR", "ENSEÑAR", "ACONSEJAR", "CUMPLIR",
            "ALCANZAR", "APROVECHAR", "ABUSAR", "VIAJAR", "ACARICIAR", "LUNES", "MARTES", "MIÉRCOLES", "JUEVES",
            "VIERNES", "SÁBADO", "DOMINGO", "DIA", "SEMANA", "MES", "AÑO", "MAÑANA", "HOY", "ANTIER", "DIARIO", "AYER",
            "PRÓXIMO LUNES", "DESPUÉS", "DE LUNES A VIERNES", "LUNES PASADO", "ENERO", "FEBRERO", "MARZO", "ABRIL",
            "MAYO", "JUNIO", "JULIO", "AGOSTO", "SEPTIEMBRE", "OCTUBRE", "NOVIEMBRE", "DICIEMBRE", "PASADO", "PRESENTE", "FUTURO",
            "CUÑADO", "CUÑADA", "MAMÁ", "PAPÁ", "ESPOSO", "ESPOSA", "FAMILIA", "HERMANO", "HERMANA", "HIJO", "HIJA",
            "HOMBRE", "MUJER", "NIETO", "NIETA", "NIÑO", "NIÑA", "PRIMO", "PRIMA", "SOBRINO", "SOBRINA", "SUEGRO",
            "SUEGRA", "TIO", "TIA", "ABUELO", "ABUELA", "COLOR", "AMARILLO", "AZUL", "BLANCO", "GRIS", "MORADO", "NARANJA",
            "NEGRO", "ROJO", "ROSA", "VERDE", "ENOJADO", "FELIZ", "PENSATIVO", "SERIO", "TRISTE", "CONTENTO", "ALEGRE", "CASA",
            "GUITARRA", "LENTES", "MOCHILA", "PELOTA", "PUERTA", "RELOJ", "SUETER", "SILLA", "LIBRO", "CARRO", "AVION",
            "ESCUELA", "BARCO", "AMOR", "DISFRAZ", "SEÑA", "AGUA", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11",
            "12", "13", "14", "15", "16", "17", "18", "19", "20", "25", "30", "40", "50", "60", "70", "80", "90", "100", "200",
            "300", "400", "500", "600", "700", "800", "900", "1000", "PELIRROJO", "RUBIO", "CASTAÑO", "CABELLO LARGO", "CABELLO CORTO",
            "CALVO", "BARBA", "GORRO", "PIEL NEGRA", "PIEL BLANCA", "PIEL MORENA", "CABELLO CHINO", "CABELLO LACIO", "UN MILLON", "¿CUÁNTOS?",
            "¿QUIÉN?", "¿PARA QUÉ?", "¿QUÉ ES?", "¿DÓNDE?", "¿CÓMO?", "¿CUÁL?", "¿PORQUE?", "¿CUÁNDO?", "¿QUÉ?", "EL",
            "ELLOS", "MÍO", "NOSOTROS", "SUYO", "TU", "TUYO", "USTEDES", "YO", "COCINAR", "BEBER", "CREER", "CAMBIAR", "CORRER",
            "EXPLICAR", "CANTAR", "HABLAR", "ESCRIBIR", "PREPARAR", "ARREGLAR", "BAILAR", "BUSCAR", "LEER", "ATENTO", "DESPERTAR",
            "CONTAR", "HASTA", "CERCA", "CON(COSAS)", "CON(PERSONAS)", "SOBRE", "PARA", "BAJO", "ENTRE", "PREOCUPADO", "TRANQUILO",
            "ARREPENTIDO", "CANSADO", "INTELIGENTE", "APENADO", "ABURRIDO", "DEBIL", "MALO", "COBARDE", "EGOISTA", "ADULTO", "FACIL",
            "ALGUNOS", "CELOSO", "AMARGO", "DIFICIL", "ABSURDO", "ALGUN", "FLOR", "ANIMAL", "FRUTA", "VERBO", "DEPORTE", "PAÍS"};

    //---------------------------------------------------------------------------------------------//
    //                                          Pantalla Principal                                 //
    //---------------------------------------------------------------------------------------------//

    public void onBackPressed() {
        // MUESTRA UN AlRert DIALOG PARA AVISAR AL USUARIO QUE SI DECIDE SALIR PERDERA TODO EL PROGRESO
        AlertDialog.Builder a_builder = new AlertDialog.Builder
                (new ContextThemeWrapper(this, R.style.AlertDialogCustom));

        // Html.fromHtml with a font tag colours the title, and the message below it, inside the
        // custom dialog theme.
        a_builder.setTitle(Html.fromHtml("<font color=\'#007dcc\' >" + "¿Quieres salir?" + "</font>"));
        a_builder.setMessage(Html.fromHtml("<font color=\'#000\' >" + "Si sales ahora perderas todo el progreso." + "</font>"));
        // "SI" finishes the activity. No score is saved or uploaded on this path, because endGame
        // is not called.
        a_builder.setPositiveButton("SI", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                finish();
            }
        });

        // "NO" only closes the dialog, and the current round stays as it was. This method never
        // calls super.onBackPressed(), so the back key leaves the screen only through the "SI"
        // button.
        a_builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });
        // The dialog is shown without being cancelable(false), so it can also be closed by a tap
        // outside it or by the back key.
        a_builder.show();
    }

    /**
     * Binds the views, shows the stored best score and draws the first round. randomImage must run
     * last, because it uses the option views and texts found here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // LLAMAR A TODOS LOS CAMPOS QUE SE NECESITAN ANTES DE LLAMAR EL LLENADO DE DATOS
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call, or each lookup returns null.
        setContentView(R.layout.activity_expert_mode);

        // Each lookup is kept in a field, because randomImage and its listeners use these views on
        // every round.
        gif = findViewById(R.id.gif);
        option1 = findViewById(R.id.option1);
        option2 = findViewById(R.id.option2);
        option3 = findViewById(R.id.option3);
        option4 = findViewById(R.id.option4);
        option1_Text = findViewById(R.id.option1_text);
        option2_Text = findViewById(R.id.option2_text);
        option3_Text = findViewById(R.id.option3_text);
        option4_Text = findViewById(R.id.option4_text);
        scoreText = findViewById(R.id.scoreText);
        recordText = findViewById(R.id.recordText);


        // Preferences read later by showBottomDialog for the "sound_effects" flag, which defaults
        // to true. endGame also reads "name" and "profile_image_url" from the same file.
        preferences = getSharedPreferences("basic_info", MODE_PRIVATE);

        // The best score lives under the key "score" in "ranking_score". A first run, with nothing
        // stored, shows 0.
        SharedPreferences controller = getSharedPreferences("ranking_score", MODE_PRIVATE);
        int score_getted = controller.getInt("score", 0);

        // MODIFICAR PUNTAJE MAXIMO
        recordText.setText(String.valueOf(score_getted));

        // The log shows how many words there are. This count has to agree with the bound 299 used
        // in randomImage and with the end-of-game limit in showBottomDialog.
        Log.i("SIZE", String.valueOf(wordsArray.length));
        // INICIALIZAR JUEGO
        randomImage();
    }

    //---------------------------------------------------------------------------------------------//
    //                      Pantalla principal y proceso de preguntas                              //
    //---------------------------------------------------------------------------------------------//

    private void endGame(int score) {

        // SE DEFINEN LAS PROPIEDADES DE LA BOTTOM SHEET DIALOG USADA PARA MOSTRAR LOS RESULTADOS

        scoreView = LayoutInflater.from(this).inflate(R.layout.score_dialog, null);
        // A new sheet is created on every call, with the inflated view's context. Its open
        // animation takes 500 ms.
        scoreDialog = new BottomSheetDialog(scoreView.getContext());

        // WRAP_CONTENT lets the sheet grow to the height of the score layout.
        scoreDialog.heightParam(LinearLayout.LayoutParams.WRAP_CONTENT);
        scoreDialog.inDuration(500);

        // The sheet cannot be dismissed by the back key or an outside tap, so the user must choose
        // ranking or exit.
        scoreDialog.cancelable(false);

        // Sets the content view before the lookups below. Those lookups read from scoreView
        // itself, so the two steps do not depend on each other.
        scoreDialog.contentView(scoreView);

        // Lookups within the score layout. new_record_text and animationView start hidden unless
        // the record branch below makes them visible.
        ranking_button = scoreView.findViewById(R.id.ranking_button);
        View exit_button = scoreView.findViewById(R.id.exit_button);
        TextView score_total = scoreView.findViewById(R.id.score_total);
        TextView new_record_text = scoreView.findViewById(R.id.new_record_text);
        animationView = scoreView.findViewById(R.id.confetti_animation);

        // Writes the final score before the sheet opens, so the bounce animation in onShow runs on
        // the right number.
        score_total.setText(String.valueOf(score));

        // The animations and button listeners are set up when the sheet is actually shown. That
        // way they run after show() below, whether or not the record branch ran first.
        scoreDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {

                // The bounce on the total and the slide of the record text run every time. The
                // slide is only seen when the text was made visible.
                Animation bounceAnimation = AnimationUtils.loadAnimation(ExpertMode.this, R.anim.bounce);
                score_total.startAnimation(bounceAnimation);

                Animation leftXanimation = AnimationUtils.loadAnimation(ExpertMode.this, R.anim.lefttoright);
                new_record_text.startAnimation(leftXanimation);

                // Plays the confetti even when its view is still hidden, which happens when there
                // is no new record.
                animationView.playAnimation();

                // Opens the ranking screen on top of this one. The activity stays alive behind it,
                // so returning shows the same sheet again.
                ranking_button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // ExpertMode.this is needed because plain this here is the click listener.
                        Intent intent = new Intent(ExpertMode.this, Ranking.class);
                        startActivity(intent);
                    }
                });

                // Exit finishes the activity, which ends the run. The score sheet is attached to
                // this activity and closes with it.
                exit_button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Nothing more is saved here, because any new record was already stored
                        // before the sheet was shown.
                        finish();
                    }
                });
            }
        });

        // 1. Se obtiene el SharedPrefences que almacena el puntaje máximo
        SharedPreferences score_control = getSharedPreferences("ranking_score", MODE_PRIVATE);

        // 2. Se obtiene el puntaje máximo actual y se guarda en una variable
        int last_highest_score = score_control.getInt("score", 0);

        // 3. Se compara el puntaje máximo con el obtenido en el juego para saber si se tiene un nuevo puntaje máximo
        if (score > last_highest_score) {

            // 3.1. Se actualiza el último puntaje máximo con el obtenido en el juego.
            // 3.2. Además, se actualizan los datos a la base de datos.
            // 3.3. Se muestran los elementos gráficos para indicar al usuario que se obtuvo un nuevo puntaje máximo.
            score_control.edit().putInt("score", score).apply();

            // Same "basic_info" file as the preferences field, read again here by name.
            SharedPreferences basic = getSharedPreferences("basic_info",MODE_PRIVATE);

            // Both values fall back to null when never stored, and are written to the map as they
            // are.
            String name = basic.getString("name", null);
            String profile_image_url = basic.getString("profile_image_url", null);

            // Cargar datos
            Map<String, Object> userMap = new HashMap<>();
            // Keys of the ranking entry, used as written: "N" gets the name, "S" the score and
            // "PI" the profile image string.
            userMap.put("N", name);
            userMap.put("S", score);
            userMap.put("PI", profile_image_url);

            // Writes under "RK" and then the signed-in user's uid. updateChildren changes only the
            // three listed children, so any other fields stored there are kept. The write is
            // asynchronous and its result is not checked. Example: stored best 12 with a final
            // score 12 skips this block, while a final score of 13 stores 13 locally and sends S =
            // 13.
            FirebaseDatabase.getInstance().getReference().child("RK")
                    .child(FirebaseAuth.getInstance().getUid()).updateChildren(userMap);
            // Shows the record text and the confetti only for a strictly higher score. These views
            // must be visible before show() below, so that onShow animates views the user can see.
            new_record_text.setVisibility(View.VISIBLE);
            animationView.setVisibility(View.VISIBLE);
        }

        // Runs for every final score, with or without a record.
        scoreDialog.show();
    }

    /**
     * Builds one question. It draws random indices in 0 to 298 until one is missing from
     * takenNums, loads that word's image, adds three other distinct words, shuffles the four into
     * the option texts, and rebinds the four tap listeners. Example: if the draw gives 29, word is
     * "PERRO", getOptionImage returns R.string.PERRO, and Glide loads that string's text into gif.
     */
    private void randomImage() {
        // HABILITAR TODOS LOS BOTONES
        option1.setEnabled(true);
        // Re-enables the options that the last tap disabled. Without this the new round could not
        // be answered.
        option2.setEnabled(true);
        option3.setEnabled(true);
        option4.setEnabled(true);

        // CREAMOS UNA ARRAY LIST PARA QUITER LAS OPCIONES QUE SE LE MUESTRAN
        ArrayList placed_interpration = new ArrayList();
        // BUCLE INFINITO MIENTRAS LA VARIABLE BOOLEANA SEA TRUE, ESTA VARIABLE SE DEJA EN FALSE CUANDO
        // EL NUMERO GENERADO NO SE ENCUENTRE EN LA LISTA DEL CONTROLADOR TAKEN_NUMS.
        while (band) {
            // CREACION DE VARIABLE PARA ALMACENAR NUMEROS ALEATORIOS
            Random randomGenerator = new Random();
            // ALMACENAR UN NUMERO RANDOM ENTRE 0 Y 298 EN LA VARIABLE NUMERICA
            int image_num = randomGenerator.nextInt(299);
            // EN CASO DE QUE EL NUMERO NO EXISTA EN LA LISTA CONTROLADA SE AGREGA EL NUMERO A DICHA
            // LISTA, Y SE REGISTRA EN EL LOG LA PALABRA ELEGIDA.
            if (!takenNums.contains(image_num)) {
                // Records the index so later rounds skip it. Each retry of the loop is a fresh
                // nextInt call, so late in a run, when few indices are left, several draws may
                // pass before one is accepted.
                takenNums.add(image_num);
                // The 299 words fill indices 0 to 298, which is exactly the range nextInt(299) can
                // return.
                word = wordsArray[image_num];
                Log.i("PALABRA", word);
                // AGREGAR LA PALABRA A LA LISTA DE RESPUESTAS PLACED_INTERPRETATION, LUEGO SE MUESTRA
                // UNA IMAGEN CON LA INTERPRETACION CORRECTA.
                placed_interpration.add(word);
                // Every entry of wordsArray needs a case in getOptionImage, because its result
                // goes straight to getString.
                int option_image = getOptionImage(word);
                // Glide loads the image from the text of the string resource, not from a drawable
                // id.
                Glide.with(ExpertMode.this).load(getString(option_image)).into(gif);
                // A CONTINUACION SE GENERAN 3 NUMEROS MAS Y SUS PALABRA RELACIONADAS
                for (int i = 1; i < 4; i++) {
                    // PRIMERO SE CREA UNA VARIABLE PARA GUARDAR LOS NUMEROS
                    int incorrect_image_num = randomGenerator.nextInt(299);
                    // SE DEFINE LA VARIABLE OTHER PARA LLENARLA CON LAS PALABRAS INCORRECTAS
                    String other = wordsArray[incorrect_image_num];
                    // SE AGREGA A LA ARRAY LIST OTHER PARA CONTROLAR CUALES SE HAN LLENADO LAS PALABRAS INCORRECTAS
                    // YA NO SE PUEDEN REPETIR, DADO QUE LA ITERACION ocurrira 3 VECES
                    if (!placed_interpration.contains(other)) {
                        // Checking by text, not by index, keeps the four labels distinct. It also
                        // stops the correct word, already added first, from showing up as a wrong
                        // choice. On a repeat, i is lowered by one so the loop draws again, and it
                        // ends with exactly four entries because 299 distinct words are available.
                        placed_interpration.add(other);
                    } else {
                        // SI SE DETECTA QUE LA NUEVA PALABRA GENERADA YA SE HA SELECCIONADO, SE REDUCE
                        // EN 1 EL CONTROLADOR FOR PARA REPETIR LA ITERACION Y GENERAR OTRA PALABRA.
                        i--;
                    }
                }
                // POR ULTIMO SE MEZCLAN LAS 4 PALABRAS Y SE COLOCAN EN LA PANTALLA.
                Collections.shuffle(placed_interpration);
                // After the shuffle the correct word is at any of the four positions with equal
                // chance. Its place is not stored, because the listeners compare text.
                option1_Text.setText(placed_interpration.get(0).toString());
                option2_Text.setText(placed_interpration.get(1).toString());
                option3_Text.setText(placed_interpration.get(2).toString());
                option4_Text.setText(placed_interpration.get(3).toString());
                // The list is local and rebuilt on each call, so clearing it here only empties it
                // once its texts are on screen.
                placed_interpration.clear();
                // Ends the while loop after one question. The loop runs only for the first draw
                // that is missing from takenNums.
                band = false;
            }
        }

        // New listeners are set on every round. setOnClickListener replaces the previous one, so
        // each option has exactly one listener at a time.
        option1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Disables all four at once, so a second tap cannot start another answer sheet and
                // delayed runnable for the same round.
                option1.setEnabled(false);
                option2.setEnabled(false);
                option3.setEnabled(false);
                option4.setEnabled(false);

                // Compares the round's word with this option's shown text and sends the result to
                // checkingAnswer.
                if (word.equals(option1_Text.getText())) {
                    checkingAnswer(true);
                } else {
                    checkingAnswer(false);
                }
            }
        });

        // Same steps as the first option, applied to the second container and text.
        option2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                option1.setEnabled(false);
                option2.setEnabled(false);
                option3.setEnabled(false);
                option4.setEnabled(false);

                if (word.equals(option2_Text.getText())) {
                    checkingAnswer(true);
                } else {
                    checkingAnswer(false);
                }
            }
        });

        // Same steps, applied to the third container and text.
        option3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                option1.setEnabled(false);
                option2.setEnabled(false);
                option3.setEnabled(false);
                option4.setEnabled(false);

                if (word.equals(option3_Text.getText())) {
                    checkingAnswer(true);
                } else {
                    checkingAnswer(false);
                }
            }
        });

        // Same steps, applied to the fourth container and text.
        option4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                option1.setEnabled(false);
                option2.setEnabled(false);
                option3.setEnabled(false);
                option4.setEnabled(false);

                if (word.equals(option4_Text.getText())) {
                    checkingAnswer(true);
                } else {
                    checkingAnswer(false);
                }
            }
        });
    }

    /**
     * Passes the outcome straight to showBottomDialog, the single place where rounds end.
     */
    private void checkingAnswer(boolean isCorrectAnswer) {
        if (isCorrectAnswer) {
            showBottomDialog(true);
        } else {
            showBottomDialog(false);
        }
    }

    /**
     * Shows the answer sheet, plays the matching sound if enabled, and after 1000 ms either starts
     * the next round or ends the game. The choice is made on the main thread through a Handler,
     * and it does not wait for the sheet or the sound to finish.
     */
    private void showBottomDialog(boolean isCorrectAnswer) {

        // A new view and sheet are made for each answer. The field keeps only the latest one,
        // which the delayed runnable later dismisses.
        bottomView = LayoutInflater.from(this).inflate(R.layout.dialog_answer, null);
        bottomSheetDialog = new BottomSheetDialog(this);

        bottomSheetDialog.heightParam(LinearLayout.LayoutParams.WRAP_CONTENT);
        // The transparent window background and the zero dim amount set below leave the game
        // screen fully visible behind the sheet.
        bottomSheetDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        // CAMBIO DE ANIMACION
        bottomSheetDialog.inDuration(250);
        // Opens in 250 ms and closes in 200 ms, both shorter than the 1000 ms delay, so the sheet
        // is fully open before the runnable dismisses it.
        bottomSheetDialog.outDuration(200);

        //canceladdo en falso
        bottomSheetDialog.dimAmount(0.0f);
        // Not cancelable, so only the delayed runnable closes the sheet, and a round always
        // reaches the next question or endGame.
        bottomSheetDialog.cancelable(false);

        // The content view must be set before the lookups below.
        bottomSheetDialog.contentView(bottomView);

        // LIMITACIONES DE LA BOTTOM SHEET DIALOG QUE MUESTRA LA RESPUESTA
        CardView card = bottomView.findViewById(R.id.confirm_card);
        // The card is hidden, so the tint set on it below has no visible effect on this screen.
        card.setVisibility(View.GONE);
        RelativeLayout confirm = bottomView.findViewById(R.id.confirm);
        RelativeLayout main_layout = bottomView.findViewById(R.id.main_layout);

        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        TextView answerText = bottomView.findViewById(R.id.answer_text);

        // Shows the sheet only while the activity is not finishing. The delayed runnable is posted
        // either way and still calls dismiss.
        if (!isFinishing()) {
            bottomSheetDialog.show();
        }

        // FUNCION SI ES CORRECTA LA RESPUESTA
        if (isCorrectAnswer) {
            // Correct branch: sets the text, then plays the sound unless "sound_effects" is false.
            answerText.setText("Buen Trabajo!");
            card.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.buttonGreen)));
            // A missing flag counts as true, so sounds play until the user turns them off.
            if (preferences.getBoolean("sound_effects", true)) {
                // Each answer creates its own MediaPlayer, started at once.
                MediaPlayer mediaPlayer = MediaPlayer.create(ExpertMode.this, R.raw.correct_answer);
                mediaPlayer.start();
                // Resets and releases the player when playback ends, so each MediaPlayer created
                // per answer is freed.
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mediaPlayer.reset();
                        mediaPlayer.release();
                    }
                });
            }

            // After one second the sheet closes and the score goes up. new Handler() here binds to
            // the main looper, because this runs in a click callback.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    bottomSheetDialog.dismiss();
                    // Must be true again before randomImage, or the new round's loop would be
                    // skipped.
                    band = true;
                    // Score counts correct answers only. Example: the 299th correct answer makes
                    // score 299, which fails the check below and calls endGame, since every index
                    // has then been used.
                    score++;
                    scoreText.setText(String.valueOf(score));
                    // SI LA VARIABLE SCORE EXCEDE O ES IGUAL AL TOTAL DE PALABRAS QUE TIENE EL JUEGO
                    // EL USUARIO SE HA ALCANZADO LA META Y LO HA HECHO EXCELENTE
                    // EN OTRO CASO SE INICIALIZA DE NUEVO EL METODO PARA GENERE OTRA PALABRA
                    if (score < 299) {
                        // Starts the next round while fewer than 299 words have been answered.
                        // There is then still at least one index missing from takenNums.
                        randomImage();

                    } else {
                        // Reached only when all 299 words were answered correctly. endGame
                        // receives the full score.
                        endGame(score);
                    }
                }
            }, 1000);
        } else {
            // Wrong branch: plays the wrong-answer sound under the same flag, with the same
            // per-call player release.
            if (preferences.getBoolean("sound_effects", true)) {
                MediaPlayer mediaPlayer = MediaPlayer.create(this, R.raw.wrong_answer);
                mediaPlayer.start();
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mediaPlayer.reset();
                        mediaPlayer.release();
                    }
                });
            }
            // Tints the hidden card red and paints the sheet's main layout red, which is what the
            // user sees for a wrong answer.
            card.setBackgroundTintList(ColorStateList.valueOf(answerText.getResources().getColor(R.color.buttonRed)));
            main_layout.setBackgroundColor(answerText.getResources().getColor(R.color.red));
            answerText.setText("Respuesta Incorrecta");

            // After one second the sheet closes and endGame runs with the score as it stands. A
            // wrong answer adds nothing, so the final score is the number of correct answers
            // before it.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    bottomSheetDialog.dismiss();
                    // Called without going through randomImage, so the option buttons stay
                    // disabled behind the score sheet.
                    endGame(score);
                }
            }, 1000);
        }
    }

    /**
     * Maps a displayed word to the id of the string resource whose text randomImage gives Glide.
     * Matching is on the exact text, accents, "¿?" marks and spaces included. A word that matches
     * no case gets 0, which is not a valid resource id.
     */
    private int getOptionImage(String word) {
        // A switch on String compares by hashCode and then equals, so "PÁJARO" and "PAJARO" are
        // different keys.
        switch (word) {
            case "PERRO":
                return R.string.PERRO;
            case "PÁJARO":
                return R.string.PAJARO;
            case "RATÓN":
                return R.string.RATON;
            case "LEÓN":
                return R.string.LEON;
            case "GATO":
                return R.string.GATO;
            case "TORTUGA":
                return R.string.TORTUGA;
            case "CHANGO":
                return R.string.CHANGO;
            case "ELEFANTE":
                return R.string.ELEFANTE;
            case "PATO":
                // Resource names do not always equal the word. This case and others, such as
                // "ABEJA", "DESPUÉS" and "SERIO", point to suffixed names, so each name must be
                // checked here and not derived from the word.
                return R.string.PATO_1;
            case "CONEJO":
                return R.string.CONEJO;
            case "CABALLO":
                return R.string.CABALLO;
            case "ABEJA":
                return R.string.ABEJA_1;
            case "BÚHO":
                return R.string.BUHO;
            case "HOLA":
                return R.string.HOLA;
            // Two spellings, with and without the accent, fall through to the same resource.
            case "ADIÓS":
            case "ADIOS":
                return R.string.ADIOS;
            case "BUENOS DÍAS":
            case "BUENOSDÍAS":
                return R.string.BUENOS_DIAS;
            case "BUENAS TARDES":
                return R.string.BUENAS_TARDES;
            case "BUENAS NOCHES":
                return R.string.BUENAS_NOCHES;
            case "GRACIAS":
                return R.string.GRACIAS;
            case "DE NADA":
                return R.string.DE_NADA;
            // Both accent placements of this question map to one resource, and the first matches
            // the text in wordsArray.
            case "¿CÚAL ES TU NOMBRE?":
            case "¿CUÁL ES TU NOMBRE?":
                return R.string.CUAL_ES_TU_NOMBRE;
            case "¿CÓMO ESTÁS?":
                return R.string.COMO_ESTAS;
            case "BIEN":
                return R.string.BIEN;
            case "MAL":
                return R.string.MAL;
            case "CUÍDATE MUCHO":
                return R.string.CUIDATE_MUCHO;
            case "MUCHO GUSTO CONOCERTE":
                return R.string.MUCHO_GUSTO_CONOCERTE;
            case "GUSTAR":
                return R.string.GUSTAR;
            case "CONOCER":
                return R.string.CONOCER;
            case "PLATICAR":
                return R.string.PLATICAR;
            case "COMER":
                return R.string.COMER;
            case "DORMIR":
                return R.string.DORMIR;
            case "IR":
                return R.string.IR;
            case "SENTIR":
                return R.string.SENTIR;
            case "QUERER":
                return R.string.QUERER;
            case "APRENDER":
                return R.string.APRENDER;
            case "SABER":
                return R.string.SABER;
            case "TENER":
                return R.string.TENER;
            case "JUGAR":
                return R.string.JUGAR;
            case "HABER":
                return R.string.HABER;
            case "AYUDAR":
                return R.string.AYUDAR;
            case "TRABAJAR":
                return R.string.TRABAJAR;
            case "APOYAR":
                return R.string.APOYAR;
            case "ARREPENTIR":
                return R.string.ARREPENTIR;
            case "ENSEÑAR":
                return R.string.ENSEÑAR;
            case "ACONSEJAR":
                return R.string.ACONSEJAR;
            case "CUMPLIR":
                return R.string.CUMPLIR;
            case "ALCANZAR":
                return R.string.ALCANZAR;
            case "APROVECHAR":
                return R.string.APROVECHAR;
            case "ABUSAR":
                return R.string.ABUSAR;
            case "VIAJAR":
                return R.string.VIAJAR;
            case "ACARICIAR":
                return R.string.ACARICIAR;
            case "LUNES":
                return R.string.LUNES;
            case "MARTES":
                return R.string.MARTES;
            case "MIÉRCOLES":
                return R.string.MIERCOLES;
            case "JUEVES":
                return R.string.JUEVES;
            case "VIERNES":
                return R.string.VIERNES;
            case "SÁBADO":
                return R.string.SABADO;
            case "DOMINGO":
                return R.string.DOMINGO;
            case "DIA":
                return R.string.DIA;
            case "SEMANA":
                return R.string.SEMANA;
            case "MES":
                return R.string.MES;
            // Resource names that keep the Ñ or an accent, such as AÑO or MAMÁ, are valid Java
            // identifiers, so the generated R fields can use them as written.
            case "AÑO":
                return R.string.AÑO;
            case "MAÑANA":
                return R.string.MAÑANA;
            case "HOY":
                return R.string.HOY;
            case "ANTIER":
                return R.string.ANTIER;
            case "DIARIO":
                return R.string.DIARIO;
            case "AYER":
                return R.string.AYER;
            case "PRÓXIMO LUNES":
                return R.string.PROXIMO_LUNES;
            case "DESPUÉS":
                return R.string.DESPUES2;
            case "PASADO":
                return R.string.PASADO;
            case "PRESENTE":
                return R.string.PRESENTE;
            case "FUTURO":
                return R.string.FUTURO;
            case "DE LUNES A VIERNES":
                return R.string.DE_LUNES_A_VIERNES;
            case "LUNES PASADO":
                return R.string.LUNES_PASADO;
            case "ENERO":
                return R.string.ENERO;
            case "FEBRERO":
                return R.string.FEBRERO;
            case "MARZO":
                return R.string.MARZO;
            case "ABRIL":
                return R.string.ABRIL;
            case "MAYO":
                return R.string.MAYO;
            case "JUNIO":
                return R.string.JUNIO;
            case "JULIO":
                return R.string.JULIO;
            case "AGOSTO":
                return R.string.AGOSTO;
            case "SEPTIEMBRE":
                return R.string.SEPTIEMBRE;
            case "OCTUBRE":
                return R.string.OCTUBRE;
            case "NOVIEMBRE":
                return R.string.NOVIEMBRE;
            case "DICIEMBRE":
                return R.string.DICIEMBRE;
            case "CUÑADA":
                return R.string.CUÑADA;
            case "CUÑADO":
                return R.string.CUÑADO;
            case "MAMÁ":
            case "MAMA":
                // "MAMÁ" and "MAMA" share one resource, like the "PAPÁ" pair below.
                return R.string.MAMÁ;
            case "PAPÁ":
            case "PAPA":
                return R.string.PAPÁ;
            case "ESPOSO":
                return R.string.ESPOSO;
            case "ESPOSA":
                return R.string.ESPOSA;
            case "FAMILIA":
                return R.string.FAMILIA;
            case "HERMANO":
                return R.string.HERMANO;
            case "HERMANA":
                return R.string.HERMANA;
            case "HIJO":
                return R.string.HIJO;
            case "HIJA":
                return R.string.HIJA;
            case "HOMBRE":
                return R.string.HOMBRE;
            case "MUJER":
                return R.string.MUJER;
            case "NIETO":
                return R.string.NIETO;
            case "NIETA":
                return R.string.NIETA;
            case "NIÑO":
                return R.string.NIÑO;
            case "NIÑA":
                return R.string.NIÑA;
            case "PRIMO":
                return R.string.PRIMO;
            case "PRIMA":
                return R.string.PRIMA;
            case "SOBRINO":
                return R.string.SOBRINO;
            case "SOBRINA":
                return R.string.SOBRINA;
            case "SUEGRO":
                return R.string.SUEGRO;
            case "SUEGRA":
                return R.string.SUEGRA;
            case "TIO":
                return R.string.TIO;
            case "TIA":
                return R.string.TIA;
            case "ABUELO":
                return R.string.ABUELO;
            case "ABUELA":
                return R.string.ABUELA;
            case "COLOR":
                return R.string.COLOR;
            case "AMARILLO":
                return R.string.AMARILLO;
            case "AZUL":
                return R.string.AZUL;
            case "BLANCO":
                return R.string.BLANCO;
            case "GRIS":
                return R.string.GRIS;
            case "MORADO":
                return R.string.MORADO;
            case "NARANJA":
                return R.string.NARANJA;
            case "NEGRO":
                return R.string.NEGRO;
            case "ROJO":
                return R.string.ROJO;
            case "ROSA":
                return R.string.ROSA;
            case "VERDE":
                return R.string.VERDE;
            case "ENOJADO":
                return R.string.ENOJADO;
            case "FELIZ":
                return R.string.FELIZ;
            case "PENSATIVO":
                return R.string.PENSATIVO;
            case "SERIO":
                return R.string.SERIO2;
            case "TRISTE":
                return R.string.TRISTE;
            case "CONTENTO":
                return R.string.CONTENTO;
            case "ALEGRE":
                return R.string.ALEGRE;
            case "CASA":
                return R.string.CASA;
            case "GUITARRA":
                return R.string.GUITARRA;
            case "LENTES":
                return R.string.LENTES;
            case "MOCHILA":
                return R.string.MOCHILA;
            case "PELOTA":
                return R.string.PELOTA;
            case "PUERTA":
                return R.string.PUERTA;
            case "RELOJ":
                return R.string.RELOJ;
            case "SUETER":
                return R.string.SUETER;
            case "SILLA":
                return R.string.SILLA;
            case "LIBRO":
                return R.string.LIBRO;
            case "CARRO":
                return R.string.CARRO;
            case "AVION":
                return R.string.AVION;
            case "ESCUELA":
                return R.string.ESCUELA;
            case "BARCO":
                return R.string.BARCO;
            case "AMOR":
                return R.string.AMOR;
            case "DISFRAZ":
                return R.string.DISFRAZ;
            case "SEÑA":
                return R.string.SEÑA;
            case "AGUA":
                return R.string.AGUA;
            // The numbers in wordsArray are strings, so they are matched as text here, with "1" to
            // "1000" each on its own case.
            case "1":
                return R.string.UNO;
            case "2":
                return R.string.DOS;
            case "3":
                return R.string.TRES;
            case "4":
                return R.string.CUATRO;
            case "5":
                return R.string.CINCO;
            case "6":
                return R.string.SEIS;
            case "7":
                return R.string.SIETE;
            case "8":
                return R.string.OCHO;
            case "9":
                return R.string.NUEVE;
            case "10":
                return R.string.DIEZ;
            case "11":
                return R.string.ONCE;
            case "12":
                return R.string.DOCE;
            case "13":
                return R.string.TRECE;
            case "14":
                return R.string.CATORCE;
            case "15":
                return R.string.QUINCE;
            case "16":
                return R.string.DIECISEIS;
            case "17":
                return R.string.DIECISIETE;
            case "18":
                return R.string.DIECIOCHO;
            case "19":
                return R.string.DIECINUEVE;
            case "20":
                return R.string.VEINTE;
            case "25":
                return R.string.VEINTICINCO;
            case "30":
                return R.string.TREINTA;
            case "40":
                return R.string.CUARENTA;
            case "50":
                return R.string.CINCUENTA;
            case "60":
                return R.string.SESENTA;
            case "70":
                return R.string.SETENTA;
            case "80":
                return R.string.OCHENTA;
            case "90":
                return R.string.NOVENTA;
            case "100":
                return R.string.CIEN;
            case "200":
                return R.string.DOSCIENTOS;
            case "300":
                return R.string.TRESCIENTOS;
            case "400":
                return R.string.CUATROCIENTOS;
            case "500":
                return R.string.QUINIENTOS;
            case "600":
                return R.string.SEISCIENTOS;
            case "700":
                return R.string.SETESIENTOS;
            case "800":
                return R.string.OCHOCIENTOS;
            case "900":
                return R.string.NOVECIENTOS;
            case "1000":
                return R.string.MIL;
            case "PELIRROJO":
                return R.string.PELIRROJO;
            case "RUBIO":
                return R.string.RUBIO;
            case "CASTAÑO":
                return R.string.CASTAÑO;
            case "CABELLO LARGO":
                return R.string.CABELLO_LARGO;
            case "CABELLO CORTO":
                return R.string.CABELLO_CORTO;
            case "CALVO":
                return R.string.CALVO;
            case "BARBA":
                return R.string.BARBA;
            case "GORRO":
                return R.string.GORRO;
            case "PIEL NEGRA":
                return R.string.PIEL_NEGRA;
            case "PIEL MORENA":
                return R.string.PIEL_MORENA;
            case "PIEL BLANCA":
                return R.string.PIEL_BLANCA;
            case "CABELLO CHINO":
                return R.string.CABELLO_CHINO;
            case "CABELLO LACIO":
                return R.string.CABELLO_LACIO;
            case "UN MILLON":
                return R.string.UN_MILLON;
            case "¿CUÁNTOS?":
                return R.string.CUANTOS;
            case "¿QUIÉN?":
                return R.string.QUIEN;
            case "¿PARA QUÉ?":
                return R.string.PARA_QUE;
            case "¿QUÉ ES?":
                return R.string.QUE_ES;
            case "¿DÓNDE?":
                return R.string.DONDE;
            case "¿CÓMO?":
                return R.string.COMO;
            case "¿CUÁL?":
                return R.string.CUAL;
            case "¿PORQUE?":
                return R.string.PORQUE;
            case "¿CUÁNDO?":
                return R.string.CUANDO;
            case "¿QUÉ?":
                return R.string.QUE;
            case "EL":
                return R.string.EL;
            case "ELLOS":
                return R.string.ELLOS;
            case "MÍO":
                return R.string.MIO;
            case "NOSOTROS":
                return R.string.NOSOTROS;
            case "SUYO":
                return R.string.SUYO;
            case "TU":
                return R.string.TU_2;
            case "TUYO":
                return R.string.TUYO;
            case "USTEDES":
                return R.string.USTEDES;
            case "YO":
                return R.string.YO_2;
            case "COCINAR":
                return R.string.COCINAR;
            case "BEBER":
                return R.string.BEBER;
            case "CREER":
                return R.string.CREER;
            case "CAMBIAR":
                return R.string.CAMBIAR;
            case "CORRER":
                return R.string.CORRER;
            case "EXPLICAR":
                return R.string.EXPLICAR;
            case "CANTAR":
                return R.string.CANTAR;
            case "HABLAR":
                return R.string.HABLAR;
            case "ESCRIBIR":
                return R.string.ESCRIBIR;
            case "PREPARAR":
                return R.string.PREPARAR;
            case "ARREGLAR":
                return R.string.ARREGLAR;
            case "BAILAR":
                return R.string.BAILAR;
            case "BUSCAR":
                return R.string.BUSCAR;
            case "LEER":
                return R.string.LEER;
            case "ATENTO":
                return R.string.ATENTO;
            case "DESPERTAR":
                return R.string.DESPERTAR;
            case "CONTAR":
                return R.string.CONTAR;
            case "HASTA":
                return R.string.HASTA;
            case "CERCA":
                return R.string.CERCA;
            // The parentheses in "CON(COSAS)" and "CON(PERSONAS)" are part of the matched text, so
            // these cases depend on the array keeping the exact same spelling.
            case "CON(COSAS)":
                return R.string.CON_COSAS_;
            case "CON(PERSONAS)":
                return R.string.CON_PERSONAS;
            case "SOBRE":
                return R.string.SOBRE;
            case "PARA":
                return R.string.PARA;
            case "BAJO":
                return R.string.BAJO;
            case "ENTRE":
                return R.string.ENTRE;
            case "PREOCUPADO":
                return R.string.PREOCUPADO;
            case "TRANQUILO":
                return R.string.TRANQUILO;
            case "ARREPENTIDO":
                return R.string.ARREPENTIDO;
            case "CANSADO":
                return R.string.CANSADO;
            case "INTELIGENTE":
                return R.string.INTELIGENTE;
            case "APENADO":
                return R.string.APENADO;
            case "ABURRIDO":
                return R.string.ABURRIDO;
            case "DEBIL":
                return R.string.DEBIL;
            case "MALO":
                return R.string.MALO;
            case "COBARDE":
                return R.string.COBARDE;
            case "EGOISTA":
                return R.string.EGOISTA;
            case "ADULTO":
                return R.string.ADULTO;
            case "FACIL":
                return R.string.FACIL;
            case "ALGUNOS":
                return R.string.ALGUNOS;
            case "CELOSO":
                return R.string.CELOSO;
            case "AMARGO":
                return R.string.AMARGO;
            case "DIFICIL":
                return R.string.DIFICIL;
            case "ABSURDO":
                return R.string.ABSURDO;
            case "ALGUN":
                return R.string.ALGUN;
            case "FLOR":
                return R.string.FLOR;
            case "ANIMAL":
                return R.string.ANIMAL;
            case "FRUTA":
                return R.string.FRUTA;
            case "VERBO":
                return R.string.VERBO_2;
            case "DEPORTE":
                return R.string.DEPORTE;
            case "PAÍS":
                return R.string.PAIS;
            // Single letters and the two-letter entries "LL" and "RR" are separate keys, so "L"
            // and "LL" resolve to different resources.
            case "A":
                return R.string.A;
            case "B":
                return R.string.B;
            case "C":
                return R.string.C;
            case "D":
                return R.string.D;
            case "E":
                return R.string.E;
            case "F":
                return R.string.F;
            case "G":
                return R.string.G;
            case "H":
                return R.string.H;
            case "I":
                return R.string.I;
            case "J":
                return R.string.J;
            case "K":
                return R.string.K;
            case "L":
                return R.string.L;
            case "LL":
                return R.string.LL;
            case "M":
                return R.string.M;
            case "N":
                return R.string.N;
            case "Ñ":
                return R.string.Ñ;
            case "O":
                return R.string.O;
            case "P":
                return R.string.P;
            case "Q":
                return R.string.Q;
            case "R":
                return R.string.R;
            case "RR":
                return R.string.RR;
            case "S":
                return R.string.S;
            case "T":
                return R.string.T;
            case "U":
                return R.string.U;
            case "V":
                return R.string.V;
            case "W":
                return R.string.W;
            case "X":
                return R.string.X;
            case "Y":
                return R.string.Y;
            case "Z":
                return R.string.Z;
            case "ZZ":
                return R.string.ZZ;
            case "MI":
                return R.string.MI;
            case "SU":
                return R.string.SU;
            case "ABEJA_S":
                return R.string.ABEJA_S;
            case "COCODRILO":
                return R.string.COCODRILO;
            case "HOLA¿CÓMOESTÁS?":
                return R.string.HOLA_COMO_ESTAS;
            case "HOLABUENOSDÍAS":
                return R.string.HOLA_BUENOS_DIAS;
            case "HOLABUENASTARDES":
                return R.string.HOLA_BUENAS_TARDES;
            case "ADIÓSBUENASNOCHES":
                return R.string.ADIOS_BUENAS_NOCHES;
            case "ADIÓSCUÍDATEMUCHO":
                return R.string.ADIOS_CUIDATE_MUCHO;
            // These six words fall through to one shared resource.
            case "NOCHES":
            case "NOMBRE":
            case "ES":
            case "NA":
            case "CÓMO":
            case "BUENAS":
                return R.string.boy;
            // These three words share a second common resource.
            case "MESIENTO":
            case "TUNOMBRE":
            case "MEGUSTA":
                return R.string.husband;
            // These two words share a third common resource.
            case "CONTIGO":
            case "CUALES":
                return R.string.work;
        }
        // Fallback for text that matches no case. The result is 0, and randomImage passes it on to
        // getString.
        return 0;
    }
}
