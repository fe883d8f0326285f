package mivemex.aprender.lsm.Fragments.Games.SpellTheWord;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import mivemex.aprender.lsm.R;

/**
 * Fragment for the spell-the-word game. It listens for lesson broadcasts through
 * LocalBroadcastManager and implements Listener.
 */
public class SpellWordFragment extends Fragment implements Listener {
    private ImageView playButton;
    /**
     * Starts as an empty string rather than null.
     */
    private String word = "";
    private LocalBroadcastManager broadcastManager;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // LocalBroadcastManager ignores a receiver that is not registered, so this teardown can
        // run in both onDestroyView and onDestroy without throwing. broadcastManager must already
        // be assigned, because these calls use it without a null check.
        broadcastManager.unregisterReceiver(lessonFinished);
        // The field is public and may be reassigned to null, so it is checked before
        // unregistering. The other two receivers get no such check.
        if (updateLessonProgress != null)
            broadcastManager.unregisterReceiver(updateLessonProgress);
        broadcastManager.unregisterReceiver(examFailed);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The same receivers are unregistered here and again in onDestroy. Repeating the calls is
        // harmless because LocalBroadcastManager skips receivers it does not hold.
        broadcastManager.unregisterReceiver(lessonFinished);
        if (updateLessonProgress != null)
            broadcastManager.unregisterReceiver(updateLessonProgress);
        broadcastManager.unregisterReceiver(examFailed);
    }

    /**
     * Stores the latest lesson progress sent by broadcast. The fragment unregisters it when its
     * view or the fragment itself is destroyed.
     */
    public BroadcastReceiver updateLessonProgress = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle extras = intent.getExtras();
            // The intent must carry extras, because getExtras() returns null when it has none. If
            // the "progress_value" key is missing, getFloat yields 0f.
            progress = extras.getFloat("progress_value");
        }
    };

    @Override
    public void setEmptyListTop(boolean state) {

    }

    @Override
    public void setEmptyListBottom(boolean state) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // The play button is made visible on every return to the foreground. playButton must be
        // assigned before onResume runs.
        playButton.setVisibility(View.VISIBLE);
    }

    // Maps an option's text to its string resource; 0 when the option is unknown.
    private int getOptionImage(String option) {
        // Matching is exact and case-sensitive. A null option throws NullPointerException from the
        // String switch. Accented capitals are escapes of single precomposed code points, so text
        // that uses combining accent marks will not match.
        switch (option) {
            // Some entries accept both a spaced and an unspaced spelling of the same phrase, and
            // both return one id. For example, "BUENOSDÍAS" and "BUENOS DÍAS" both give
            // BUENOS_DIAS.
            case "MUCHOGUSTOCONOCERTE":
            case "MUCHO GUSTO CONOCERTE":
                return R.string.MUCHO_GUSTO_CONOCERTE;
            case "DE NADA":
                return R.string.DE_NADA;
            case "LENTES":
                return R.string.LENTES;
            // Every option in this group resolves to the same resource, so the returned id cannot
            // tell them apart.
            case "MI/MIO":
            case "HIJA":
            case "HIJO":
            case "PRIMA":
            case "PRIMO":
            case "MESIENTO":
            case "TUNOMBRE":
            case "HERMANA":
            case "HERMANO":
            case "MEGUSTA":
            case "ABUELO":
                return R.string.husband;
            case "MORADO":
                return R.string.MORADO;
            case "NI\u00d1O_S":
                return R.string.NIÑO_S;
            // Every option in this group also shares a single resource id.
            case "NOCHES":
            case "NOMBRE":
            case "PI\u00d1ATA":
            case "ES":
            case "NA":
            case "SU":
            case "TU":
            case "YO":
            case "LEY":
            case "CAFE":
            case "C\u00d3MO":
            case "COLOR":
            case "JUGAR":
            case "BUENAS":
            case "ESPOSA":
            case "ESPOSO":
                return R.string.boy;
            case "PATO_S":
                return R.string.PATO_S;
            case "PELOTA":
                return R.string.PELOTA;
            case "PUERTA":
                return R.string.PUERTA;
            case "QUERER":
                return R.string.QUERER;
            case "SENTIR":
                return R.string.SENTIR;
            case "NARANJA":
                return R.string.NARANJA;
            case "SE\u00d1A_S":
                return R.string.SEÑA_S;
            case "SUEGRA":
                return R.string.SUEGRA;
            case "SUEGRO":
                return R.string.SUEGRO;
            case "SUETER":
                return R.string.SUETER;
            case "TRISTE":
                return R.string.TRISTE;
            case "PLATICAR":
                return R.string.PLATICAR;
            case "MESIENTOBIEN":
                return R.string.ME_SIENTO_BIEN;
            case "EXAMEN_S":
                return R.string.EXAMEN_S;
            case "DISFRAZ_S":
                return R.string.DISFRAZ_S;
            case "SILLA_S":
                return R.string.SILLA_S;
            case "SOBRINA":
                return R.string.SOBRINA;
            case "SOBRINO":
                return R.string.SOBRINO;
            case "GALLETA_S":
                return R.string.GALLETA_S;
            case "AMARILLO":
                return R.string.AMARILLO;
            case "ENOJADO":
                return R.string.ENOJADO;
            case "\u00bfC\u00d3MO EST\u00c1S?":
                return R.string.COMO_ESTAS;
            case "BUENOSD\u00cdAS":
            case "BUENOS D\u00cdAS":
                return R.string.BUENOS_DIAS;
            case "GUITARRA":
                return R.string.GUITARRA;
            case "ABEJA_S":
                return R.string.ABEJA_S;
            case "ADIOS_S":
            case "ADI\u00d3S":
                return R.string.ADIOS_S;
            case "QUIEROCOMER":
                return R.string.QUIERO_COMER;
            case "HELADO_S":
                return R.string.HELADO_S;
            case "ANILLO_S":
                return R.string.ANILLO_S;
            // Each single letter has its own resource. Ñ, LL and RR get entries of their own
            // further down.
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
            case "M":
                return R.string.M;
            case "N":
                return R.string.N;
            case "O":
                return R.string.O;
            case "P":
                return R.string.P;
            case "Q":
                return R.string.Q;
            case "R":
                return R.string.R;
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
            case "\u00d1":
                return R.string.Ñ;
            case "IR":
                return R.string.IR;
            case "LL":
                return R.string.LL;
            case "RR":
                return R.string.RR;
            case "MAL":
                return R.string.MAL;
            case "TIA":
                return R.string.TIA;
            case "TIO":
                return R.string.TIO;
            case "AZUL":
                return R.string.AZUL;
            case "BIEN":
                return R.string.BIEN;
            case "GRIS":
                return R.string.GRIS;
            case "HOLA":
                return R.string.HOLA;
            case "MAMA":
                return R.string.MAMÁ;
            case "NI\u00d1A":
                return R.string.NIÑA;
            case "PAPA":
                return R.string.PAPÁ;
            case "ROJO":
                return R.string.ROJO;
            case "ROSA":
                return R.string.ROSA;
            case "HOLA\u00bfC\u00d3MOEST\u00c1S?":
                return R.string.HOLA_COMO_ESTAS;
            case "AMO_S":
                return R.string.AMOR_S;
            case "COMER":
                return R.string.COMER;
            case "FELIZ":
                return R.string.FELIZ;
            case "HABER":
                return R.string.HABER;
            case "MUJER":
                return R.string.MUJER;
            case "NEGRO":
                return R.string.NEGRO;
            case "NIETA":
                return R.string.NIETA;
            case "NIETO":
                return R.string.NIETO;
            case "ADI\u00d3SBUENASNOCHES":
                return R.string.ADIOS_BUENAS_NOCHES;
            case "PENSATIVO":
                return R.string.PENSATIVO;
            case "RELOJ":
                return R.string.RELOJ;
            case "SABER":
                return R.string.SABER;
            case "SERIO":
                return R.string.SERIO;
            case "TENER":
                return R.string.TENER;
            case "VERDE":
                return R.string.VERDE;
            case "AVION_S":
                return R.string.AVION_S;
            case "PIZZA_S":
                return R.string.PIZZA_S;
            case "CONTENTO":
                return R.string.CONTENTO;
            case "ESCUELA_S":
                return R.string.ESCUELA_S;
            case "POLLO_S":
                return R.string.POLLO_S;
            case "BUENAS NOCHES":
                return R.string.BUENAS_NOCHES;
            case "HOLABUENOSD\u00cdAS":
                return R.string.HOLA_BUENOS_DIAS;
            case "BARCO_S":
                return R.string.BARCO_S;
            case "BUENAS TARDES":
                return R.string.BUENAS_TARDES;
            case "MEGUSTAAPRENDER":
                return R.string.ME_GUSTA_APRENDER;
            case "ADI\u00d3SCU\u00cdDATEMUCHO":
                return R.string.ADIOS_CUIDATE_MUCHO;
            case "\u00bfC\u00daAL ES TU NOMBRE?":
                return R.string.CUAL_ES_TU_NOMBRE;
            case "QUIEROJUGARCONTIGO":
                return R.string.QUIERO_JUGAR_CONTIGO;
            case "LIBRO_S":
                return R.string.LIBRO_S;
            case "GRACIAS":
                return R.string.GRACIAS;
            case "CARRO_S":
                return R.string.CARRO_S;
            case "CU\u00cdDATE MUCHO":
                return R.string.CUIDATE_MUCHO;
            case "HOLABUENASTARDES":
                return R.string.HOLA_BUENAS_TARDES;
            case "CONOCER":
                return R.string.CONOCER;
            case "CONTIGO":
            // "CONTIGO" and "CUALES" share one resource id.
            case "CUALES":
                return R.string.work;
            case "ABUELA":
                return R.string.ABUELA;
            case "AGUA_S":
                return R.string.AGUA_S;
            case "ALEGRE":
                return R.string.ALEGRE;
            case "MOCHILA":
                return R.string.MOCHILA;
            case "BLANCO":
                return R.string.BLANCO;
            case "BUHO_S":
                return R.string.BUHO_S;
            case "CASA_S":
                return R.string.CASA_S;
            case "CU\u00d1ADA":
                return R.string.CUÑADA;
            case "CU\u00d1ADO":
                return R.string.CUÑADO;
            case "APRENDER":
                return R.string.APRENDER;
            case "DORMIR":
                return R.string.DORMIR;
            case "GUSTAR":
                return R.string.GUSTAR;
            case "HOMBRE":
                return R.string.HOMBRE;
            // Android never assigns 0 to a resource, so callers can test for 0 to detect an
            // unmapped option before looking anything up.
            default:
                return 0;
        }
    }

    @Override
    public void onStop() {
        super.onStop();

    }
}
