package mivemex.aprender.lsm.Fragments.Games;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.hootsuite.nachos.NachoTextView;
import mivemex.aprender.lsm.R;

/**
 * Fill-in-the-blank game screen. It reads its setup from the fragment arguments and listens for
 * app-local broadcasts while it exists.
 */
public class FillInTheBlank extends Fragment {
    public SharedPreferences preferences;
    public Activity activity;
    private LocalBroadcastManager broadcastManager;
    private VideoView gif1Image;
    private ImageView playButton1;
    private CardView confirmCard, option1Card, option2Card, option3Card, option4Card;
    private TextView title, gif1Text, gif2Text, gif3Text, gif4Text;
    private RelativeLayout confirm;
    private String level, lesson, premium, fragment, optionSelected, sentenceString;
    private Integer totalFragments;
    private boolean correctAnswer = false, isExam = false, isOptionSelected = false, option1selected = false;
    private float userProgress;
    private ChipGroup chipGroup;
    private Chip chip1,chip2,chip3,chip4,chip5,chip6;
    private NachoTextView sentence;
    /**
     * Each blank starts as the five-underscore placeholder, and resetLayout restores that same
     * value.
     */
    private String blank1="_____", blank2 = "_____", blank3="_____", blank4="_____";
    private int difficulty = 0;
    private int blanksSelected = 0;

    /**
     * Keeps the latest progress value sent on "update_lesson_progress". Senders must attach
     * extras, because getExtras returns null for an intent without them. A missing
     * "progress_value" key reads as 0.
     */
    public BroadcastReceiver updateLessonProgress = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle bundle = intent.getExtras();
            lessonProgress = bundle.getFloat("progress_value");
        }
    };

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // activity is set only when the host is an Activity. onCreateView dereferences it, so the
        // fragment must be attached to an Activity.
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_fill_in_the_blank, container, false);

        // Arguments must be set before the view is created. Missing string keys read as null;
        // missing int, float or boolean keys read as 0, 0.0 or false.
        level = getArguments().getString("level");
        lesson = getArguments().getString("lesson");
        fragment = getArguments().getString("fragment");
        // The count is stored under the key "total_levels", not a fragment-named key.
        totalFragments = getArguments().getInt("total_levels");
        userProgress = getArguments().getFloat("user_progress");
        difficulty = getArguments().getInt("difficulty");
        isExam = getArguments().getBoolean("is_exam");
        preferences = activity.getSharedPreferences("basic_info",Context.MODE_PRIVATE);
        // premium is "f" when it was never stored.
        premium = preferences.getString("premium","f");

        getFragmentNumber();

        // Registered here and unregistered in onDestroy. LocalBroadcastManager delivers only
        // within this process.
        broadcastManager = LocalBroadcastManager.getInstance(activity);
        broadcastManager.registerReceiver(lessonFinished, new IntentFilter("user_finished"));
        broadcastManager.registerReceiver(examFailed, new IntentFilter("exam_failed"));
        broadcastManager.registerReceiver(updateLessonProgress, new IntentFilter("update_lesson_progress"));

        confirm = view.findViewById(R.id.confirm);
        chipGroup = view.findViewById(R.id.options_layout);
        gif1Image = view.findViewById(R.id.gif1_image);
        playButton1 = view.findViewById(R.id.play_button);
        confirmCard = view.findViewById(R.id.confirm_card);
        option1Card = view.findViewById(R.id.option1_card);
        option2Card = view.findViewById(R.id.option2_card);
        option3Card = view.findViewById(R.id.option3_card);
        option4Card = view.findViewById(R.id.option4_card);
        title = view.findViewById(R.id.word);
        gif1Text = view.findViewById(R.id.option1_text);
        gif2Text = view.findViewById(R.id.option2_text);
        gif3Text = view.findViewById(R.id.option3_text);
        gif4Text = view.findViewById(R.id.option4_text);
        sentence = view.findViewById(R.id.fill_in_sentence);
        chip1 = view.findViewById(R.id.chip1);
        chip2 = view.findViewById(R.id.chip2);
        chip3 = view.findViewById(R.id.chip3);
        chip4 = view.findViewById(R.id.chip4);
        chip5 = view.findViewById(R.id.chip5);
        chip6 = view.findViewById(R.id.chip6);

        // initData uses sentence, so it must run after the views are looked up.
        initData();
        clickListeners();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (examFailed != null)
            broadcastManager.unregisterReceiver(examFailed);

        if (lessonFinished != null)
            broadcastManager.unregisterReceiver(lessonFinished);

        if (updateLessonProgress != null)
            broadcastManager.unregisterReceiver(updateLessonProgress);
    }

    private void WrongAnswerAnimation(int i) {

    }

    private void RightAnswerAnimation(int i) {

    }

    private String getOptionImage(String text){
        String url = "";

        String phrase = text;

        // Switching on a String throws NullPointerException for null, so text must be non-null.
        switch (phrase){
            case "El tiene 2 perros y 1 gato":
                url = "android.resource://" + activity.getPackageName() + "/raw/"+"el_tiene_2_perros_y_un_gato";
                break;
            case "Los sábados y domingos tengo que cuidar a mi hermano pequeño":
                url = "android.resource://" + activity.getPackageName() + "/raw/"+"los_sabados_y_domingos_tengo_que_cuidar_a_mi_hermano_pequenio";
                break;
            case "Mario tiene una bicicleta azul":
                url = "android.resource://" + activity.getPackageName() + "/raw/"+"mario_tiene_una_bicicleta_azul";
                break;
            case "Ayer me comi 2 peras en la casa de mi tio":
                url = "android.resource://" + activity.getPackageName() + "/raw/"+"ayer_me_comi_dos_peras_en_la_casa_de_mi_tia";
                break;
            case "Me gusta mucho comer mandarinas en Diciembre":
                url = "android.resource://" + activity.getPackageName() + "/raw/"+"me_gusta_comer_mandarinas_en_diciembre";
                break;
            case "Mi abuela es la mujer más amable que conozco":
                url = "android.resource://" + activity.getPackageName() + "/raw/"+"mi_abuela_es_la_mujer_mas_amable_que_conozco";
                break;
            case "Quiero comprarle un regalo grande a mi hijo":
                url = "android.resource://" + activity.getPackageName() + "/raw/"+"quiero_comprarle_un_regalo_grande_a_mi_hija";
                break;
            case "Es divertido jugar con mis amigos":
                url = "android.resource://" + activity.getPackageName() + "/raw/"+"es_divertido_jugar_con_mis_amigos_en_la_escuela";
                break;
            case "No puedo salir a jugar con Mariana hasta que limpie mi cuarto":
                url = "android.resource://" + activity.getPackageName() + "/raw/"+"no_puedo_salir_a_jugar_con_mariana_hasta_que_limpie_mi_cuarto";
                break;
            case "El lunes quiero ir a la escuela con ustedes":
                url = "android.resource://" + activity.getPackageName() + "/raw/"+"el_lunes_quiero_ir_con_ustedes_a_la_escuela";
                break;
            case "Mi abuelo tiene 75 años":
                url = "android.resource://" + activity.getPackageName() + "/raw/"+"mi_abuelo_tiene_75_anios";
                break;
            case "Mi caballo era un animal muy fuerte":
                url = "android.resource://" + activity.getPackageName() + "/raw/"+"mi_caballo_era_un_animal_muy_fuerte";
                break;
            case "Quiero comer 10 tamarindos, 15 uvas y 3 mangos":
                url = "android.resource://" + activity.getPackageName() + "/raw/"+"me_gusta_comer_mandarinas_en_diciembre";
                break;
            case "Quiero llegar a la casa para dormir en la cama":
                url = "android.resource://" + activity.getPackageName() + "/raw/"+"quiero_llegar_a_casa_para_dormir_en_la_cama";
                break;
        }

        return url;

    }

    private void initData(){
        sentence.setChipBackground(ColorStateList.valueOf(ContextCompat.getColor(activity,R.color.blue_button)));
        getLevelInfo();
    }

    /**
     * Detaches a view from its current parent so it can be added to another layout. Does nothing
     * for a null view or a view with no parent.
     */
    private void removeParentsChildView(View view){
        if (view != null){
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null){
                parent.removeView(view);
            }
        }
    }

    /**
     * Returns the question to its unanswered state so the player can try again.
     */
    private void resetLayout(){
        isOptionSelected = false;
        optionSelected = null;
        correctAnswer = false;
        // This also clears isExam, so an exam flag read from the arguments does not survive a
        // reset.
        isExam = false;
        option1selected = false;
        sentence.setText(sentenceString);
        // Resetting the count together with the placeholders keeps blanksSelected equal to the
        // number of blanks that hold a chosen word.
        blanksSelected=0;

        chip1.setSelected(false);
        chip2.setSelected(false);
        chip3.setSelected(false);
        chip4.setSelected(false);
        chip5.setSelected(false);
        chip6.setSelected(false);
        blank1="_____";
        blank2="_____";
        blank3="_____";
        blank4="_____";

        // All six chips go back to the chip_default color, whatever color they were given when
        // picked.
        chip1.setChipBackgroundColor(ColorStateList.valueOf(ContextCompat.getColor(activity,R.color.chip_default)));
        chip2.setChipBackgroundColor(ColorStateList.valueOf(ContextCompat.getColor(activity,R.color.chip_default)));
        chip3.setChipBackgroundColor(ColorStateList.valueOf(ContextCompat.getColor(activity,R.color.chip_default)));
        chip4.setChipBackgroundColor(ColorStateList.valueOf(ContextCompat.getColor(activity,R.color.chip_default)));
        chip5.setChipBackgroundColor(ColorStateList.valueOf(ContextCompat.getColor(activity,R.color.chip_default)));
        chip6.setChipBackgroundColor(ColorStateList.valueOf(ContextCompat.getColor(activity,R.color.chip_default)));

        disableConfirmButton();
    }

}
