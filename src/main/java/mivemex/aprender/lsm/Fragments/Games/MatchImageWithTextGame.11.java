package mivemex.aprender.lsm.Fragments.Games;
import android.widget.RelativeLayout;
import androidx.fragment.app.Fragment;
import mivemex.aprender.lsm.R;

/**
 * Fragment for the image-and-text matching game. The shown logic turns an option key into a string
 * resource ID through one fixed lookup table, and it keeps no state of its own.
 */
public class MatchImageWithTextGame extends Fragment {

    /**
     * Retrieves the resource ID of the string associated
     * with the given optionKey.
     *
     * @param optionKey The key representing the option.
     * @return The resource ID of the associated string,
     *         or 0 if no match is found.
     */
    private int getOptionImage(String optionKey) {
        // Starts at 0, the same value the default branch assigns. An unmatched key therefore
        // yields 0 on every path.
        int resId = 0;
        // The key is compared whole and exactly, as String.equals would. Case, spaces, punctuation
        // and accents must all match a label; nothing is trimmed, upper-cased or prefix-matched. A
        // null key throws NullPointerException before any branch runs. An empty key falls to the
        // default and yields 0. Each label may appear only once in this switch, so adding a key
        // that is already listed fails to compile instead of silently overriding the earlier
        // entry.
        switch (optionKey) {
            // The spaced and unspaced forms are both listed because spaces are not stripped before
            // matching. A key with a double space or a trailing space still yields 0.
            case "MUCHOGUSTOCONOCERTE":
            case "MUCHO GUSTO CONOCERTE":
                resId = R.string.MUCHO_GUSTO_CONOCERTE;
                break;
            case "NOVIEMBRE":
                resId = R.string.NOVIEMBRE;
                break;
            // Both the accented and the unaccented spelling are listed, so either form of the key
            // resolves. Matching compares UTF-16 code units, so a decomposed accent (a base letter
            // followed by a combining mark) does not equal the precomposed letter in the label,
            // and it falls to the default.
            case "JICAMA":
            case "JÍCAMA":
                resId = R.string.JICAMA;
                break;
            case "JUEVES":
                resId = R.string.JUEVES;
                break;
            // Number words and their digit forms share one resource, so either form of the key
            // yields the same ID. For example, "19" and "DIECINUEVE" both return
            // R.string.DIECINUEVE.
            case "DIECINUEVE":
            case "19":
                resId = R.string.DIECINUEVE;
                break;
            case "DIECISIETE":
            case "17":
                resId = R.string.DIECISIETE;
                break;
            case "DE NADA":
                resId = R.string.DE_NADA;
                break;
            case "LENTES":
                resId = R.string.LENTES;
                break;
            case "LIMPIO":
                resId = R.string.LIMPIO;
                break;
            case "LLAMAR":
                resId = R.string.LLAMAR;
                break;
            case "LLAVES":
            case "LLAVÉS":
                resId = R.string.LLAVÉS;
                break;
            case "MARTES":
                resId = R.string.MARTES;
                break;
            case "MAÑANA":
                resId = R.string.MAÑANA;
                break;
            // The plain and accented spellings go to two different resources here, DESPUES and
            // DESPUES2. They are not one aliased entry. Merging the two labels would change which
            // string the accented key shows.
            case "DESPUES":
                resId = R.string.DESPUES;
                break;
            case "DESPUÉS":
                resId = R.string.DESPUES2;
                break;
            case "MORADO":
                resId = R.string.MORADO;
                break;
            case "NOCHES":
            case "NOMBRE":
            case "DISFRAZ":
            case "ES":
            case "NA":
            case "BUENAS":
                resId = R.string.boy;
                break;
            case "CEPILLO DE DIENTES":
                resId = R.string.CEPILLO_DE_DIENTES;
                break;
            case "ALCANZAR":
                resId = R.string.ALCANZAR;
                break;
            case "NOSOTROS":
                resId = R.string.NOSOTROS;
                break;
            case "APROVECHAR":
                resId = R.string.APROVECHAR;
                break;
            case "PAPAYA":
                resId = R.string.PAPAYA;
                break;
            case "PASADO":
                resId = R.string.PASADO;
                break;
            case "PASEAR":
                resId = R.string.PASEAR;
                break;
            case "PELOTA":
                resId = R.string.PELOTA;
                break;
            case "COMPUTADORA":
                resId = R.string.COMPUTADORA;
                break;
            case "PUERTA":
                resId = R.string.PUERTA;
                break;
            case "ARREPENTIDO":
                resId = R.string.ARREPENTIDO;
                break;
            // Only the accented spelling is listed, so "DIFICIL" falls to the default and yields
            // 0. Many entries below behave the same way. Add a second label wherever both
            // spellings must resolve.
            case "DIFÍCIL":
                resId = R.string.DIFICIL;
                break;
            case "MANDARINA":
                resId = R.string.MANDARINA;
                break;
            case "QUERER":
                resId = R.string.QUERER;
                break;
            case "QUINCE":
            case "15":
                resId = R.string.QUINCE;
                break;
            case "QUITAR":
                resId = R.string.QUITAR;
                break;
            case "QUÉ ES":
                resId = R.string.QUE_ES;
                break;
            // Compound greetings written without spaces are keys in their own right. They resolve
            // to one combined resource, never to the resources of their parts, and "HOLA" alone
            // maps elsewhere. The form with ¿ and ? is listed as a second label; other punctuation
            // variants are not.
            case "HOLACÓMOESTÁS":
            case "HOLA¿CÓMOESTÁS?":
                resId = R.string.HOLA_COMO_ESTAS;
                break;
            case "REGALO":
            case "REGALÓ":
                resId = R.string.REGALÓ;
                break;
            case "SALADO":
                resId = R.string.SALADO;
                break;
            case "SANDÍA":
                resId = R.string.SANDÍA;
                break;
            case "SEMANA":
                resId = R.string.SEMANA;
                break;
            case "SENTIR":
                resId = R.string.SENTIR;
                break;
            case "NARANJA":
                resId = R.string.NARANJA;
                break;
            case "SIENTE":
            case "7":
                resId = R.string.SIETE;
                break;
            // The parenthesised word is part of the key. It keeps two senses of the same word
            // apart, each with its own resource. "RICO" alone has no label and yields 0.
            case "RICO(AGRADABLE)":
                resId = R.string.RICO_AGRADABLE;
                break;
            case "SUEGRA":
                resId = R.string.SUEGRA;
                break;
            case "SUEGRO":
                resId = R.string.SUEGRO;
                break;
            case "SUETER":
                resId = R.string.SUETER;
                break;
            case "PÁJARO":
                resId = R.string.PAJARO;
                break;
            case "TRISTE":
                resId = R.string.TRISTE;
                break;
            case "VEINTE":
            case "20":
                resId = R.string.VEINTE;
                break;
            case "VIAJAR":
                resId = R.string.VIAJAR;
                break;
            case "DOMINGO":
                resId = R.string.DOMINGO;
                break;
            case "SÁBADO":
                resId = R.string.SABADO;
                break;
            case "SÁBANA":
                resId = R.string.SABANA;
                break;
            case "ARREPENTIR":
                resId = R.string.ARREPENTIR;
                break;
            case "ABURRIDO":
                resId = R.string.ABURRIDO;
                break;
            case "ESCRIBIR":
                resId = R.string.ESCRIBIR;
                break;
            case "PLANCHAR":
                resId = R.string.PLANCHAR;
                break;
            case "PLATICAR":
                resId = R.string.PLATICAR;
                break;
            case "PREOCUPADO":
                resId = R.string.PREOCUPADO;
                break;
            case "AGUACATE":
                resId = R.string.AGUACATE;
                break;
            case "SESENTA":
            case "60":
                resId = R.string.SESENTA;
                break;
            case "SETENTA":
            case "70":
                resId = R.string.SETENTA;
                break;
            case "DURAZNO":
                resId = R.string.DURAZNO;
                break;
            case "SHAMPOO":
                resId = R.string.SHAMPOO;
                break;
            case "NOVENTA":
            case "90":
                resId = R.string.NOVENTA;
                break;
            case "DOSCIENTOS":
            case "200":
                resId = R.string.DOSCIENTOS;
                break;
            // Both the long form and the short form "CON(P)" resolve to CON_PERSONAS. The other
            // sense has only its spaced form listed further down, so "CON(C)" or "CON(COSAS)"
            // yields 0.
            case "CON (PERSONAS)":
            case "CON(P)":
                resId = R.string.CON_PERSONAS;
                break;
            case "SOBRINA":
                resId = R.string.SOBRINA;
                break;
            case "SOBRINO":
                resId = R.string.SOBRINO;
                break;
            case "ACONSEJAR":
                resId = R.string.ACONSEJAR;
                break;
            // A trailing 2 selects a second resource for the same word. "DURAZNO" and "DURAZNO2"
            // are separate keys with separate results, and removing either label sends that key to
            // the default.
            case "DURAZNO2":
                resId = R.string.DURAZNO2;
                break;
            case "DIECIOCHO":
            case "18":
                resId = R.string.DIECIOCHO;
                break;
            case "DIECISEIS":
            case "16":
                resId = R.string.DIECISEIS;
                break;
            case "EXPLICAR":
                resId = R.string.EXPLICAR;
                break;
            case "AMARILLO":
                resId = R.string.AMARILLO;
                break;
            case "VIDEOJUEGO":
            case "TORONJ2":
                resId = R.string.TORONJA2;
                break;
            case "INTELIGENTE":
                resId = R.string.INTELIGENTE;
                break;
            case "EGOÍSTA":
                resId = R.string.EGOISTA;
                break;
            case "PASTA DE DIENTES":
                resId = R.string.PASTA_DE_DIENTES;
                break;
            case "QUINIENTOS":
            case "500":
                resId = R.string.QUINIENTOS;
                break;
            case "PRÓXIMO LUNES":
                resId = R.string.PROXIMO_LUNES;
                break;
            case "OCHENTA":
            case "80":
                resId = R.string.OCHENTA;
                break;
            case "OCTUBRE":
                resId = R.string.OCTUBRE;
                break;
            case "ENOJADO":
                resId = R.string.ENOJADO;
                break;
            case "ENSEÑAR":
                resId = R.string.ENSEÑAR;
                break;
            case "¿CÓMO ESTÁS?":
            case "CÓMO ESTÁS":
                resId = R.string.COMO_ESTAS;
                break;
            case "ESCUELA":
                resId = R.string.ESCUELA;
                break;
            case "ACARICIAR":
                resId = R.string.ACARICIAR;
                break;
            case "CUATROCIENTOS":
            case "400":
                resId = R.string.CUATROCIENTOS;
                break;
            case "LAVADORA":
                resId = R.string.LAVADORA;
                break;
            case "BUENOSDÍAS":
            case "BUENOS DÍAS":
                resId = R.string.BUENOS_DIAS;
                break;
            case "RICO(ADINERADO)":
                resId = R.string.RICO_ADINERADO;
                break;
            case "GUITARRA":
                resId = R.string.GUITARRA;
                break;
            case "ARREGLAR":
                resId = R.string.ARREGLAR;
                break;
            case "PREPARAR":
                resId = R.string.PREPARAR;
                break;
            case "PRESENTE":
                resId = R.string.PRESENTE;
                break;
            // The underscore and suffix are part of the key, so "ABEJA" on its own has no label
            // here and yields 0.
            case "ABEJA_S":
                resId = R.string.ABEJA_S;
                break;
            case "ABSURDO":
                resId = R.string.ABSURDO;
                break;
            case "TRANQUILO":
                resId = R.string.TRANQUILO;
                break;
            case "TELÉFONO":
                resId = R.string.TELEFONO;
                break;
            case "TORONJA":
                resId = R.string.TORONJA;
                break;
            case "TORTUGA":
                resId = R.string.TORTUGA;
                break;
            case "NOVECIENTOS":
            case "900":
                resId = R.string.NOVECIENTOS;
                break;
            case "TREINTA":
            case "30":
                resId = R.string.TREINTA;
                break;
            case "FEBRERO":
                resId = R.string.FEBRERO;
                break;
            case "ALGUNOS":
                resId = R.string.ALGUNOS;
                break;
            case "LUNES PASADO":
                resId = R.string.LUNES_PASADO;
                break;
            case "APENADO":
                resId = R.string.APENADO;
                break;
            case "OCHOCIENTOS":
            case "800":
                resId = R.string.OCHOCIENTOS;
                break;
            case "CEPILLAR":
                resId = R.string.CEPILLAR;
                break;
            case "1":
            case "UNO":
                resId = R.string.UNO;
                break;
            case "2":
            case "DOS":
                resId = R.string.DOS;
                break;
            case "3":
            case "TRES":
                resId = R.string.TRES;
                break;
            case "4":
            case "CUATRO":
                resId = R.string.CUATRO;
                break;
            case "5":
            case "CINCO":
                resId = R.string.CINCO;
                break;
            case "6":
            case "SEIS":
                resId = R.string.SEIS;
                break;
            case "8":
            case "OCHO":
                resId = R.string.OCHO;
                break;
            case "9":
            case "NUEVE":
                resId = R.string.NUEVE;
                break;
            // Single-letter keys match only a key of exactly that one letter. Longer keys that
            // start with the same letter are never caught here.
            case "A":
                resId = R.string.A;
                break;
            case "B":
                resId = R.string.B;
                break;
            case "C":
                resId = R.string.C;
                break;
            case "D":
                resId = R.string.D;
                break;
            case "E":
                resId = R.string.E;
                break;
            case "F":
                resId = R.string.F;
                break;
            case "G":
                resId = R.string.G;
                break;
            case "H":
                resId = R.string.H;
                break;
            case "I":
                resId = R.string.I;
                break;
            case "J":
                resId = R.string.J;
                break;
            case "K":
                resId = R.string.K;
                break;
            case "L":
                resId = R.string.L;
                break;
            case "M":
                resId = R.string.M;
                break;
            case "N":
                resId = R.string.N;
                break;
            case "O":
                resId = R.string.O;
                break;
            case "P":
                resId = R.string.P;
                break;
            case "Q":
                resId = R.string.Q;
                break;
            case "R":
                resId = R.string.R;
                break;
            case "S":
                resId = R.string.S;
                break;
            case "T":
                resId = R.string.T;
                break;
            case "U":
                resId = R.string.U;
                break;
            case "V":
                resId = R.string.V;
                break;
            case "W":
                resId = R.string.W;
                break;
            case "X":
                resId = R.string.X;
                break;
            case "Y":
                resId = R.string.Y;
                break;
            case "Z":
                resId = R.string.Z;
                break;
            // Ñ is its own key and resource. It is not folded into N, so "N" and "Ñ" return
            // different IDs.
            case "Ñ":
                resId = R.string.Ñ;
                break;
            case "10":
            case "DIEZ":
                resId = R.string.DIEZ;
                break;
            case "11":
            case "ONCE":
                resId = R.string.ONCE;
                break;
            case "12":
            case "DOCE":
                resId = R.string.DOCE;
                break;
            case "13":
            case "TRECE":
                resId = R.string.TRECE;
                break;
            case "14":
            case "CATORCE":
                resId = R.string.CATORCE;
                break;
            case "40":
            case "CUARENTA":
                resId = R.string.CUARENTA;
                break;
            case "50":
            case "CINCUENTA":
                resId = R.string.CINCUENTA;
                break;
            case "EL":
                resId = R.string.EL;
                break;
            case "IR":
                resId = R.string.IR;
                break;
            // Two-letter keys such as LL, RR and ZZ are matched as whole strings. They are
            // unrelated to the single-letter entries above and to any longer word that contains
            // them.
            case "LL":
                resId = R.string.LL;
                break;
            case "MI":
                resId = R.string.MI;
                break;
            case "RR":
                resId = R.string.RR;
                break;
            case "SU":
                resId = R.string.SU;
                break;
            case "TU":
                resId = R.string.TU;
                break;
            case "YO":
                resId = R.string.YO;
                break;
            case "ZZ":
                resId = R.string.ZZ;
                break;
            case "100":
            case "CIEN":
                resId = R.string.CIEN;
                break;
            case "300":
            case "TRESCIENTOS":
                resId = R.string.TRESCIENTOS;
                break;
            case "600":
            case "SEISCIENTOS":
                resId = R.string.SEISCIENTOS;
                break;
            case "700":
            case "SETESIENTOS":
                resId = R.string.SETESIENTOS;
                break;
            case "ASÍ":
                resId = R.string.ASI;
                break;
            case "DIA":
            case "DÍA":
                resId = R.string.DIA;
                break;
            case "AÑO":
                resId = R.string.AÑO;
                break;
            case "FEO":
                resId = R.string.FEO;
                break;
            case "HOY":
                resId = R.string.HOY;
                break;
            case "MAL":
                resId = R.string.MAL;
                break;
            case "MES":
                resId = R.string.MES;
                break;
            // Numeric keys must carry the comma grouping exactly as written. "1,000" matches, but
            // "1000" or "1.000" falls to the default and yields 0.
            case "MIL":
            case "1,000":
                resId = R.string.MIL;
                break;
            case "MÍO":
                resId = R.string.MIO;
                break;
            case "QUÉ":
                resId = R.string.QUE;
                break;
            case "TIA":
                resId = R.string.TIA;
                break;
            case "TIO":
                resId = R.string.TIO;
                break;
            case "UVA":
                resId = R.string.UVA;
                break;
            case "AGUA":
                resId = R.string.AGUA;
                break;
            case "AMOR":
                resId = R.string.AMOR;
                break;
            case "AYER":
                resId = R.string.AYER;
                break;
            case "AZUL":
                resId = R.string.AZUL;
                break;
            case "BAJO":
                resId = R.string.BAJO;
                break;
            case "BAÑO":
                resId = R.string.BAÑO;
                break;
            case "BIEN":
                resId = R.string.BIEN;
                break;
            case "BUHO":
                resId = R.string.BUHO;
                break;
            case "CAMA":
                resId = R.string.CAMA;
                break;
            case "CASA":
                resId = R.string.CASA;
                break;
            case "CAÑA":
                resId = R.string.CAÑA;
                break;
            case "COCO":
                resId = R.string.COCO;
                break;
            case "CUÁL":
                resId = R.string.CUAL;
                break;
            case "FIEL":
                resId = R.string.FIEL;
                break;
            case "FOCO":
                resId = R.string.FOCO;
                break;
            case "GATO":
                resId = R.string.GATO;
                break;
            case "GRIS":
                resId = R.string.GRIS;
                break;
            case "CÓMO":
                resId = R.string.COMO;
                break;
            case "HIJA":
                resId = R.string.HIJA;
                break;
            case "HIJO":
                resId = R.string.HIJO;
                break;
            case "HOLA":
                resId = R.string.HOLA;
                break;
            case "LEER":
                resId = R.string.LEER;
                break;
            case "LIMA":
                resId = R.string.LIMA;
                break;
            case "LEÓN":
                resId = R.string.LEON;
                break;
            case "MALO":
                resId = R.string.MALO;
                break;
            // Both spellings map to the accented resource. "PAPAYA" is a separate label further
            // up, so a key that merely starts with these letters does not reach this branch.
            case "MAMA":
            case "MAMÁ":
                resId = R.string.MAMÁ;
                break;
            case "MAYO":
                resId = R.string.MAYO;
                break;
            case "NIÑA":
                resId = R.string.NIÑA;
                break;
            case "NIÑO":
                resId = R.string.NIÑO;
                break;
            case "PAPA":
            case "PAPÁ":
                resId = R.string.PAPÁ;
                break;
            case "PARA":
                resId = R.string.PARA;
                break;
            // The key need not equal the resource name. "PATO" resolves to PATO_1, and there is no
            // label "PATO_1".
            case "PATO":
                resId = R.string.PATO_1;
                break;
            case "PERA":
                resId = R.string.PERA;
                break;
            case "PIÑA":
                resId = R.string.PIÑA;
                break;
            case "ROJO":
                resId = R.string.ROJO;
                break;
            case "ROSA":
                resId = R.string.ROSA;
                break;
            case "SALA":
                resId = R.string.SALA;
                break;
            case "SEÑA":
                resId = R.string.SEÑA;
                break;
            case "SUYO":
                resId = R.string.SUYO;
                break;
            case "TUYO":
                resId = R.string.TUYO;
                break;
            case "USAR":
                resId = R.string.USAR;
                break;
            case "LÁMPARA":
                resId = R.string.LAMPARA;
                break;
            case "PEQUEÑO":
                resId = R.string.PEQUEÑO;
                break;
            case "ATRAPAR":
                resId = R.string.ATRAPAR;
                break;
            case "ABRIL":
                resId = R.string.ABRIL;
                break;
            case "ABRIR":
                resId = R.string.ABRIR;
                break;
            case "ADIOS":
            case "ADIÓS":
                resId = R.string.ADIOS;
                break;
            case "ALGÚN":
                resId = R.string.ALGUN;
                break;
            case "AVION":
            case "AVIÓN":
                resId = R.string.AVION;
                break;
            case "BARCO":
                resId = R.string.BARCO;
                break;
            case "BEBER":
                resId = R.string.BEBER;
                break;
            case "CARRO":
                resId = R.string.CARRO;
                break;
            case "CERCA":
                resId = R.string.CERCA;
                break;
            case "COLOR":
                resId = R.string.COLOR;
                break;
            case "COMER":
                resId = R.string.COMER;
                break;
            case "CREER":
                resId = R.string.CREER;
                break;
            case "DULCE":
                resId = R.string.DULCE;
                break;
            case "ELLOS":
                resId = R.string.ELLOS;
                break;
            case "ENERO":
                resId = R.string.ENERO;
                break;
            case "ENTRE":
                resId = R.string.ENTRE;
                break;
            case "FELIZ":
                resId = R.string.FELIZ;
                break;
            case "FRESA":
                resId = R.string.FRESA;
                break;
            case "FRUTA":
            case "FRUTAS":
                resId = R.string.FRUTAS;
                break;
            case "HABER":
                resId = R.string.HABER;
                break;
            case "HASTA":
                resId = R.string.HASTA;
                break;
            case "DÉBIL":
                resId = R.string.DEBIL;
                break;
            case "DÓNDE":
                resId = R.string.DONDE;
                break;
            case "JABÓN":
                resId = R.string.JABÓN;
                break;
            case "FÁCIL":
                resId = R.string.FACIL;
                break;
            case "JUGAR":
                resId = R.string.JUGAR;
                break;
            case "JULIO":
                resId = R.string.JULIO;
                break;
            case "JUNIO":
                resId = R.string.JUNIO;
                break;
            case "LAVAR":
                resId = R.string.LAVAR;
                break;
            case "LIBRO":
                resId = R.string.LIBRO;
                break;
            case "LIMÓN":
                resId = R.string.LIMÓN;
                break;
            case "LUNES":
                resId = R.string.LUNES;
                break;
            case "MAMEY":
                resId = R.string.MAMEY;
                break;
            case "MANGO":
                resId = R.string.MANGO;
                break;
            case "MARZO":
                resId = R.string.MARZO;
                break;
            case "MELÓN":
                resId = R.string.MELÓN;
                break;
            case "MUJER":
                resId = R.string.MUJER;
                break;
            case "NEGRO":
                resId = R.string.NEGRO;
                break;
            case "NIETA":
                resId = R.string.NIETA;
                break;
            case "NIETO":
                resId = R.string.NIETO;
                break;
            case "NUEVO":
                resId = R.string.NUEVO;
                break;
            // Only the accented compound is listed. The unaccented single word is aliased
            // elsewhere, but "ADIOSBUENASNOCHES" still yields 0.
            case "ADIÓSBUENASNOCHES":
                resId = R.string.ADIOS_BUENAS_NOCHES;
                break;
            case "PERRO":
                resId = R.string.PERRO;
                break;
            case "POBRE":
                resId = R.string.POBRE;
                break;
            case "PONER":
                resId = R.string.PONER;
                break;
            case "PRIMA":
                resId = R.string.PRIMA;
                break;
            case "PRIMO":
                resId = R.string.PRIMO;
                break;
            case "PENSATIVO":
                resId = R.string.PENSATIVO;
                break;
            case "QUIÉN":
                resId = R.string.QUIEN;
                break;
            case "RATÓN":
                resId = R.string.RATON;
                break;
            case "RELOJ":
                resId = R.string.RELOJ;
                break;
            case "SABER":
                resId = R.string.SABER;
                break;
            case "SALIR":
                resId = R.string.SALIR;
                break;
            case "SERIO":
                resId = R.string.SERIO2;
                break;
            case "SILLA":
                resId = R.string.SILLA;
                break;
            case "SOBRE":
                resId = R.string.SOBRE;
                break;
            case "SUAVE":
                resId = R.string.SUAVE;
                break;
            case "SUCIO":
                resId = R.string.SUCIO;
                break;
            case "TENER":
                resId = R.string.TENER;
                break;
            case "VERDE":
                resId = R.string.VERDE;
                break;
            case "VIEJO":
                resId = R.string.VIEJO;
                break;
            case "RECÁMARA":
                resId = R.string.RECAMARA;
                break;
            // The spelled key uses an underscore and the numeric key uses comma grouping.
            // "1000000" and "UN MILLON" both fall to the default.
            case "UN_MILLON":
            case "1,000,000":
                resId = R.string.UN_MILLON;
                break;
            case "CONTENTO":
                resId = R.string.CONTENTO;
                break;
            // The question marks are optional because both forms are listed. The spacing and
            // accents must still match one of the two labels exactly.
            case "CÚAL ES TU NOMBRE":
            case "¿CÚAL ES TU NOMBRE?":
                resId = R.string.CUAL_ES_TU_NOMBRE;
                break;
            case "MESIENTO":
            case "TUNOMBRE":
            case "MEGUSTA":
                resId = R.string.husband;
                break;
            case "POR QUÉ":
                resId = R.string.PORQUE;
                break;
            case "PLÁTANO":
                resId = R.string.PLÁTANO;
                break;
            case "DESPERTAR":
                resId = R.string.DESPERTAR;
                break;
            case "BUENAS NOCHES":
                resId = R.string.BUENAS_NOCHES;
                break;
            case "HOLABUENOSDÍAS":
                resId = R.string.HOLA_BUENOS_DIAS;
                break;
            case "BUENAS TARDES":
                resId = R.string.BUENAS_TARDES;
                break;
            case "USTEDES":
                resId = R.string.USTEDES;
                break;
            case "ELEFANTE":
                resId = R.string.ELEFANTE;
                break;
            case "ADIÓSCUÍDATEMUCHO":
                resId = R.string.ADIOS_CUIDATE_MUCHO;
                break;
            case "BICICLETA":
                resId = R.string.BICICLETA;
                break;
            case "BRINCAR":
                resId = R.string.BRINCAR;
                break;
            case "LIMPIAR":
                resId = R.string.LIMPIAR;
                break;
            case "GRACIAS":
                resId = R.string.GRACIAS;
                break;
            case "GRANADA":
                resId = R.string.GRANADA;
                break;
            case "GROSERO":
                resId = R.string.GROSERO;
                break;
            case "CON (COSAS)":
                resId = R.string.CON_COSAS_;
                break;
            case "COCODRILO":
                resId = R.string.COCODRILO;
                break;
            case "GUARDAR":
                resId = R.string.GUARDAR;
                break;
            case "GUAYABA":
                resId = R.string.GUAYABA;
                break;
            case "DIVERTIDO":
                resId = R.string.DIVERTIDO;
                break;
            case "VIERNES":
                resId = R.string.VIERNES;
                break;
            case "VISITAR":
                resId = R.string.VISITAR;
                break;
            case "MANDARINA2":
                resId = R.string.MANDARINA2;
                break;
            case "DE LUNES A VIERNES":
                resId = R.string.DE_LUNES_A_VIERNES;
                break;
            case "CABALLO":
                resId = R.string.CABALLO;
                break;
            case "CAMBIAR":
                resId = R.string.CAMBIAR;
                break;
            case "CAMINAR":
                resId = R.string.CAMINAR;
                break;
            case "CANSADO":
                resId = R.string.CANSADO;
                break;
            case "MIÉRCOLES":
                resId = R.string.MIERCOLES;
                break;
            case "CUÍDATE MUCHO":
                resId = R.string.CUIDATE_MUCHO;
                break;
            case "HOLABUENASTARDES":
                resId = R.string.HOLA_BUENAS_TARDES;
                break;
            case "DICIEMBRE":
                resId = R.string.DICIEMBRE;
                break;
            case "HERMANA":
                resId = R.string.HERMANA;
                break;
            case "HERMANO":
                resId = R.string.HERMANO;
                break;
            case "MANZANA":
                resId = R.string.MANZANA;
                break;
            case "CUBREBOCAS":
                resId = R.string.CUBREBOCAS;
                break;
            case "COBARDE":
                resId = R.string.COBARDE;
                break;
            case "COCINAR":
                resId = R.string.COCINAR;
                break;
            case "TAMARINDO":
                resId = R.string.TAMARINDO;
                break;
            case "COMPRAR":
                resId = R.string.COMPRAR;
                break;
            case "CONOCER":
                resId = R.string.CONOCER;
                break;
            case "CONTIGO":
            case "CUALES":
                resId = R.string.work;
                break;
            case "FAVORITO":
                resId = R.string.FAVORITO;
                break;
            case "CUMPLIR":
                resId = R.string.CUMPLIR;
                break;
            case "ABUELA":
                resId = R.string.ABUELA;
                break;
            case "ABUELO":
                resId = R.string.ABUELO;
                break;
            case "ABUSAR":
                resId = R.string.ABUSAR;
                break;
            case "ADULTO":
                resId = R.string.ADULTO;
                break;
            case "AGOSTO":
                resId = R.string.AGOSTO;
                break;
            case "ALEGRE":
                resId = R.string.ALEGRE;
                break;
            case "AMABLE":
                resId = R.string.AMABLE;
                break;
            case "AMARGO":
                resId = R.string.AMARGO;
                break;
            case "ANTIER":
                resId = R.string.ANTIER;
                break;
            case "APOYAR":
                resId = R.string.APOYAR;
                break;
            case "MOCHILA":
                resId = R.string.MOCHILA;
                break;
            case "AYUDAR":
                resId = R.string.AYUDAR;
                break;
            case "CUÁNTOS":
                resId = R.string.CUANTOS;
                break;
            case "BAILAR":
                resId = R.string.BAILAR;
                break;
            case "BARRER":
                resId = R.string.BARRER;
                break;
            case "PARA QUÉ":
                resId = R.string.PARA_QUE;
                break;
            case "BLANCO":
                resId = R.string.BLANCO;
                break;
            case "BONITO":
                resId = R.string.BONITO;
                break;
            case "BUSCAR":
                resId = R.string.BUSCAR;
                break;
            case "CAMIÓN":
                resId = R.string.CAMIÓN;
                break;
            case "CANTAR":
                resId = R.string.CANTAR;
                break;
            case "CELOSO":
                resId = R.string.CELOSO;
                break;
            case "CERRAR":
                resId = R.string.CERRAR;
                break;
            case "CHANGO":
                resId = R.string.CHANGO;
                break;
            case "COCINA":
                resId = R.string.COCINA;
                break;
            case "CONEJO":
                resId = R.string.CONEJO;
                break;
            case "CONTAR":
                resId = R.string.CONTAR;
                break;
            case "CORRER":
                resId = R.string.CORRER;
                break;
            case "CUIDAR":
                resId = R.string.CUIDAR;
                break;
            case "CUÁNDO":
                resId = R.string.CUANDO;
                break;
            case "CUÑADA":
                resId = R.string.CUÑADA;
                break;
            case "CUÑADO":
                resId = R.string.CUÑADO;
                break;
            case "APRENDER":
                resId = R.string.APRENDER;
                break;
            case "AGUACATE2":
                resId = R.string.AGUACATE2;
                break;
            case "DIARIO":
                resId = R.string.DIARIO;
                break;
            case "DINERO":
                resId = R.string.DINERO;
                break;
            case "DORMIR":
                resId = R.string.DORMIR;
                break;
            case "TRABAJAR":
                resId = R.string.TRABAJAR;
                break;
            case "ESPOSA":
                resId = R.string.ESPOSA;
                break;
            case "ESPOSO":
                resId = R.string.ESPOSO;
                break;
            case "FUERTE":
                resId = R.string.FUERTE;
                break;
            case "FUTURO":
                resId = R.string.FUTURO;
                break;
            case "SEPTIEMBRE":
                resId = R.string.SEPTIEMBRE;
                break;
            case "CÁMARA":
                resId = R.string.CAMARA;
                break;
            case "GRANDE":
                resId = R.string.GRANDE;
                break;
            case "GUSTAR":
                resId = R.string.GUSTAR;
                break;
            case "HABLAR":
                resId = R.string.HABLAR;
                break;
            case "HOMBRE":
                resId = R.string.HOMBRE;
                break;

            // Fallback for any unknown key.
            default:
                // Unknown keys resolve to 0. Android never hands out 0 as a resource ID, and
                // Resources.getString(0) throws Resources.NotFoundException. Callers must test for
                // 0 before looking the ID up.
                resId = 0;
        }
        // Single exit point, so resId holds either a matched R.string ID or 0, never an unset
        // value. Every matched branch assigns an R.string ID, so the result is only meant for
        // string lookups.
        return resId;
    }

    private void setMargin(RelativeLayout container) {
    }

    private void showProgressBar() {
    }

    private void hideProgressBar() {
    }

    @Override
    public void onStop() {
        // Fragment requires every override of onStop to call through to super. If the call is
        // removed, the framework throws SuperNotCalledException when the fragment stops.
        super.onStop();
    }
}
