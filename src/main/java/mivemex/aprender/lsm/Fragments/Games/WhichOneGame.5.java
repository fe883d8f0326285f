package mivemex.aprender.lsm.Fragments.Games;

import androidx.fragment.app.Fragment;
import mivemex.aprender.lsm.R;

/**
 * Fragment for the "which one" game. In the code here, its only logic is a lookup from an option
 * word to a string resource id. The lifecycle overrides only forward to the base class.
 */
public class WhichOneGame extends Fragment {

    /**
     * Maps an option word to the resource id used for its image, or 0 when the word is unknown.
     */
    private int getOptionImage(String option) {
        // 0 doubles as the "not found" result. Android never assigns 0 to a resource, so it cannot
        // collide with a real id, and callers can test for it directly.
        int image = 0;
        // Switching on a String compares with equals, so a match must be exact in case, spacing,
        // punctuation and accents. Nothing is trimmed or upper-cased first, so "hola" or " HOLA"
        // fall through to 0. Different Unicode forms of the same accented letter also compare
        // unequal. A null option throws NullPointerException here rather than returning 0. Java
        // rejects a repeated case label at compile time, so each key can appear only once anywhere
        // in this switch.
        switch (option) {
            // The same phrase is listed with and without spaces because the match is exact. Both
            // spellings must stay for either form of input to resolve.
            case "MUCHOGUSTOCONOCERTE":
            case "MUCHO GUSTO CONOCERTE":
                image=R.string.MUCHO_GUSTO_CONOCERTE;
                break;
            case "NOVIEMBRE":
                image=R.string.NOVIEMBRE;
                break;
            case "JICAMA":
            case "JÍCAMA":
                image=R.string.JICAMA;
                break;
            case "JUEVES":
                image=R.string.JUEVES;
                break;
            // Numbers are accepted both as the spelled word and as digits. For example, "19" and
            // "DIECINUEVE" both give R.string.DIECINUEVE. A new number needs both labels if both
            // input forms are expected.
            case "DIECINUEVE":
            case "19":
                image=R.string.DIECINUEVE;
                break;
            case "DIECISIETE":
            case "17":
                image=R.string.DIECISIETE;
                break;
            case "DE NADA":
                image=R.string.DE_NADA;
                break;
            case "LENTES":
                image=R.string.LENTES;
                break;
            case "LIMPIO":
                image=R.string.LIMPIO;
                break;
            case "LLAMAR":
                image=R.string.LLAMAR;
                break;
            // Here the unaccented and accented spellings share one id, so either input form gives
            // the same result.
            case "LLAVES":
            case "LLAVÉS":
                image=R.string.LLAVÉS;
                break;
            case "MARTES":
                image=R.string.MARTES;
                break;
            case "MAÑANA":
                image=R.string.MAÑANA;
                break;
            // This key and "DESPUÉS" below resolve to different ids, R.string.DESPUES and
            // R.string.DESPUES2. Unlike the pairs that share a case, the accent here changes the
            // result.
            case "DESPUES":
                image=R.string.DESPUES;
                break;
            case "DESPUÉS":
                image=R.string.DESPUES2;
                break;
            case "MORADO":
                image=R.string.MORADO;
                break;
            // Six unrelated keys all return R.string.boy. A caller receiving that id cannot tell
            // which of them was passed in.
            case "NOCHES":
            case "NOMBRE":
            case "DISFRAZ":
            case "ES":
            case "NA":
            case "BUENAS":
                image=R.string.boy;
                break;
            case "CEPILLO DE DIENTES":
                image=R.string.CEPILLO_DE_DIENTES;
                break;
            case "ALCANZAR":
                image=R.string.ALCANZAR;
                break;
            case "NOSOTROS":
                image=R.string.NOSOTROS;
                break;
            case "APROVECHAR":
                image=R.string.APROVECHAR;
                break;
            case "PAPAYA":
                image=R.string.PAPAYA;
                break;
            case "PASADO":
                image=R.string.PASADO;
                break;
            case "PASEAR":
                image=R.string.PASEAR;
                break;
            case "PELOTA":
                image=R.string.PELOTA;
                break;
            case "COMPUTADORA":
                image=R.string.COMPUTADORA;
                break;
            case "PUERTA":
                image=R.string.PUERTA;
                break;
            case "ARREPENTIDO":
                image=R.string.ARREPENTIDO;
                break;
            case "DIFÍCIL":
                image=R.string.DIFICIL;
                break;
            case "MANDARINA":
                image=R.string.MANDARINA;
                break;
            case "QUERER":
                image=R.string.QUERER;
                break;
            case "QUINCE":
            case "15":
                image=R.string.QUINCE;
                break;
            case "QUITAR":
                image=R.string.QUITAR;
                break;
            case "QUÉ ES":
                image=R.string.QUE_ES;
                break;
            // Both the bare form and the form with "¿" and "?" are listed. Punctuation is part of
            // the exact match, so dropping either label makes that input return 0.
            case "HOLACÓMOESTÁS":
            case "HOLA¿CÓMOESTÁS?":
                image=R.string.HOLA_COMO_ESTAS;
                break;
            case "REGALO":
            case "REGALÓ":
                image=R.string.REGALÓ;
                break;
            case "SALADO":
                image=R.string.SALADO;
                break;
            case "SANDÍA":
                image=R.string.SANDÍA;
                break;
            case "SEMANA":
                image=R.string.SEMANA;
                break;
            case "SENTIR":
                image=R.string.SENTIR;
                break;
            case "NARANJA":
                image=R.string.NARANJA;
                break;
            case "SIENTE":
            case "7":
                image=R.string.SIETE;
                break;
            case "RICO(AGRADABLE)":
                image=R.string.RICO_AGRADABLE;
                break;
            case "SUEGRA":
                image=R.string.SUEGRA;
                break;
            case "SUEGRO":
                image=R.string.SUEGRO;
                break;
            case "SUETER":
                image=R.string.SUETER;
                break;
            case "PÁJARO":
                image=R.string.PAJARO;
                break;
            case "TRISTE":
                image=R.string.TRISTE;
                break;
            case "VEINTE":
            case "20":
                image=R.string.VEINTE;
                break;
            case "VIAJAR":
                image=R.string.VIAJAR;
                break;
            case "DOMINGO":
                image=R.string.DOMINGO;
                break;
            case "SÁBADO":
                image=R.string.SABADO;
                break;
            case "SÁBANA":
                image=R.string.SABANA;
                break;
            case "ARREPENTIR":
                image=R.string.ARREPENTIR;
                break;
            case "ABURRIDO":
                image=R.string.ABURRIDO;
                break;
            case "ESCRIBIR":
                image=R.string.ESCRIBIR;
                break;
            case "PLANCHAR":
                image=R.string.PLANCHAR;
                break;
            case "PLATICAR":
                image=R.string.PLATICAR;
                break;
            case "PREOCUPADO":
                image=R.string.PREOCUPADO;
                break;
            case "AGUACATE":
                image=R.string.AGUACATE;
                break;
            case "SESENTA":
            case "60":
                image=R.string.SESENTA;
                break;
            case "SETENTA":
            case "70":
                image=R.string.SETENTA;
                break;
            case "DURAZNO":
                image=R.string.DURAZNO;
                break;
            case "SHAMPOO":
                image=R.string.SHAMPOO;
                break;
            case "NOVENTA":
            case "90":
                image=R.string.NOVENTA;
                break;
            case "DOSCIENTOS":
            case "200":
                image=R.string.DOSCIENTOS;
                break;
            // Two spellings of the same phrase share R.string.CON_PERSONAS. "CON (COSAS)" further
            // down maps to a separate id, R.string.CON_COSAS_, so the parenthesised qualifier
            // decides the result.
            case "CON (PERSONAS)":
            case "CON(P)":
                image=R.string.CON_PERSONAS;
                break;
            case "SOBRINA":
                image=R.string.SOBRINA;
                break;
            case "SOBRINO":
                image=R.string.SOBRINO;
                break;
            case "ACONSEJAR":
                image=R.string.ACONSEJAR;
                break;
            // A trailing "2" selects a separate id from the plain word, here DURAZNO2 versus
            // DURAZNO. MANDARINA2 and AGUACATE2 follow the same pattern. Callers must pass the
            // suffixed key to reach the second id.
            case "DURAZNO2":
                image=R.string.DURAZNO2;
                break;
            case "DIECIOCHO":
            case "18":
                image=R.string.DIECIOCHO;
                break;
            case "DIECISEIS":
            case "16":
                image=R.string.DIECISEIS;
                break;
            case "EXPLICAR":
                image=R.string.EXPLICAR;
                break;
            case "AMARILLO":
                image=R.string.AMARILLO;
                break;
            case "VIDEOJUEGO":
            case "TORONJ2":
                image=R.string.TORONJA2;
                break;
            case "INTELIGENTE":
                image=R.string.INTELIGENTE;
                break;
            case "EGOÍSTA":
                image=R.string.EGOISTA;
                break;
            case "PASTA DE DIENTES":
                image=R.string.PASTA_DE_DIENTES;
                break;
            case "QUINIENTOS":
            case "500":
                image=R.string.QUINIENTOS;
                break;
            case "PRÓXIMO LUNES":
                image=R.string.PROXIMO_LUNES;
                break;
            case "OCHENTA":
            case "80":
                image=R.string.OCHENTA;
                break;
            case "OCTUBRE":
                image=R.string.OCTUBRE;
                break;
            case "ENOJADO":
                image=R.string.ENOJADO;
                break;
            case "ENSEÑAR":
                image=R.string.ENSEÑAR;
                break;
            case "¿CÓMO ESTÁS?":
            case "CÓMO ESTÁS":
                image=R.string.COMO_ESTAS;
                break;
            case "ESCUELA":
                image=R.string.ESCUELA;
                break;
            case "ACARICIAR":
                image=R.string.ACARICIAR;
                break;
            case "CUATROCIENTOS":
            case "400":
                image=R.string.CUATROCIENTOS;
                break;
            case "LAVADORA":
                image=R.string.LAVADORA;
                break;
            case "BUENOSDÍAS":
            case "BUENOS DÍAS":
                image=R.string.BUENOS_DIAS;
                break;
            case "RICO(ADINERADO)":
                image=R.string.RICO_ADINERADO;
                break;
            case "GUITARRA":
                image=R.string.GUITARRA;
                break;
            case "ARREGLAR":
                image=R.string.ARREGLAR;
                break;
            case "PREPARAR":
                image=R.string.PREPARAR;
                break;
            case "PRESENTE":
                image=R.string.PRESENTE;
                break;
            case "ABEJA_S":
                image=R.string.ABEJA_S;
                break;
            case "ABSURDO":
                image=R.string.ABSURDO;
                break;
            case "TRANQUILO":
                image=R.string.TRANQUILO;
                break;
            case "TELÉFONO":
                image=R.string.TELEFONO;
                break;
            case "TORONJA":
                image=R.string.TORONJA;
                break;
            case "TORTUGA":
                image=R.string.TORTUGA;
                break;
            case "NOVECIENTOS":
            case "900":
                image=R.string.NOVECIENTOS;
                break;
            case "FAMILIA":
                image=R.string.FAMILIA;
                break;
            case "TREINTA":
            case "30":
                image=R.string.TREINTA;
                break;
            case "FEBRERO":
                image=R.string.FEBRERO;
                break;
            case "ALGUNOS":
                image=R.string.ALGUNOS;
                break;
            case "LUNES PASADO":
                image=R.string.LUNES_PASADO;
                break;
            case "APENADO":
                image=R.string.APENADO;
                break;
            case "OCHOCIENTOS":
            case "800":
                image=R.string.OCHOCIENTOS;
                break;
            case "CEPILLAR":
                image=R.string.CEPILLAR;
                break;
            // For the single digits, the numeral label comes first and the word second. The order
            // of labels within a case has no effect on matching.
            case "1":
            case "UNO":
                image=R.string.UNO;
                break;
            case "2":
            case "DOS":
                image=R.string.DOS;
                break;
            case "3":
            case "TRES":
                image=R.string.TRES;
                break;
            case "4":
            case "CUATRO":
                image=R.string.CUATRO;
                break;
            case "5":
            case "CINCO":
                image=R.string.CINCO;
                break;
            case "6":
            case "SEIS":
                image=R.string.SEIS;
                break;
            case "8":
            case "OCHO":
                image=R.string.OCHO;
                break;
            case "9":
            case "NUEVE":
                image=R.string.NUEVE;
                break;
            // Single letters are upper-case only and include "Ñ". A lower-case letter returns 0.
            case "A":
                image=R.string.A;
                break;
            case "B":
                image=R.string.B;
                break;
            case "C":
                image=R.string.C;
                break;
            case "D":
                image=R.string.D;
                break;
            case "E":
                image=R.string.E;
                break;
            case "F":
                image=R.string.F;
                break;
            case "G":
                image=R.string.G;
                break;
            case "H":
                image=R.string.H;
                break;
            case "I":
                image=R.string.I;
                break;
            case "J":
                image=R.string.J;
                break;
            case "K":
                image=R.string.K;
                break;
            case "L":
                image=R.string.L;
                break;
            case "M":
                image=R.string.M;
                break;
            case "N":
                image=R.string.N;
                break;
            case "O":
                image=R.string.O;
                break;
            case "P":
                image=R.string.P;
                break;
            case "Q":
                image=R.string.Q;
                break;
            case "R":
                image=R.string.R;
                break;
            case "S":
                image=R.string.S;
                break;
            case "T":
                image=R.string.T;
                break;
            case "U":
                image=R.string.U;
                break;
            case "V":
                image=R.string.V;
                break;
            case "W":
                image=R.string.W;
                break;
            case "X":
                image=R.string.X;
                break;
            case "Y":
                image=R.string.Y;
                break;
            case "Z":
                image=R.string.Z;
                break;
            case "Ñ":
                image=R.string.Ñ;
                break;
            case "10":
            case "DIEZ":
                image=R.string.DIEZ;
                break;
            case "11":
            case "ONCE":
                image=R.string.ONCE;
                break;
            case "12":
            case "DOCE":
                image=R.string.DOCE;
                break;
            case "13":
            case "TRECE":
                image=R.string.TRECE;
                break;
            case "14":
            case "CATORCE":
                image=R.string.CATORCE;
                break;
            case "40":
            case "CUARENTA":
                image=R.string.CUARENTA;
                break;
            case "50":
            case "CINCUENTA":
                image=R.string.CINCUENTA;
                break;
            case "EL":
                image=R.string.EL;
                break;
            case "IR":
                image =R.string.IR;
                break;
            // Two-letter keys such as "LL", "RR" and "ZZ" are distinct entries from the single
            // letters "L", "R" and "Z". Each returns its own id.
            case "LL":
                image = R.string.LL;
                break;
            case "MI":
                image=R.string.MI;
                break;
            case "RR":
                image = R.string.RR;
                break;
            case "SU":
                image=R.string.SU;
                break;
            case "TU":
                image= R.string.TU;
                break;
            case "YO":
                image=R.string.YO;
                break;
            case "ZZ":
                image=R.string.ZZ;
                break;
            case "100":
            case "CIEN":
                image=R.string.CIEN;
                break;
            case "300":
            case "TRESCIENTOS":
                image=R.string.TRESCIENTOS;
                break;
            case "600":
            case "SEISCIENTOS":
                image=R.string.SEISCIENTOS;
                break;
            case "700":
            case "SETESIENTOS":
                image=R.string.SETESIENTOS;
                break;
            case "ASÍ":
                image=R.string.ASI;
                break;
            case "DIA":
            case "DÍA":
                image=R.string.DIA;
                break;
            case "AÑO":
                image=R.string.AÑO;
                break;
            case "FEO":
                image=R.string.FEO;
                break;
            case "HOY":
                image=R.string.HOY;
                break;
            case "MAL":
                image=R.string.MAL;
                break;
            case "MES":
                image=R.string.MES;
                break;
            case "MIL":
            // The digit form includes the thousands comma, so "1,000" matches but "1000" returns
            // 0.
            case "1,000":
                image=R.string.MIL;
                break;
            case "MÍO":
                image=R.string.MIO;
                break;
            case "QUÉ":
                image=R.string.QUE;
                break;
            case "TIA":
                image=R.string.TIA;
                break;
            case "TIO":
                image=R.string.TIO;
                break;
            case "UVA":
                image=R.string.UVA;
                break;
            case "AGUA":
                image=R.string.AGUA;
                break;
            case "AMOR":
                image=R.string.AMOR;
                break;
            case "AYER":
                image=R.string.AYER;
                break;
            case "AZUL":
                image=R.string.AZUL;
                break;
            case "BAJO":
                image=R.string.BAJO;
                break;
            case "BAÑO":
                image=R.string.BAÑO;
                break;
            case "BIEN":
                image=R.string.BIEN;
                break;
            case "BUHO":
                image=R.string.BUHO;
                break;
            case "CAMA":
                image=R.string.CAMA;
                break;
            case "CASA":
                image=R.string.CASA;
                break;
            case "CAÑA":
                image=R.string.CAÑA;
                break;
            case "COCO":
                image=R.string.COCO;
                break;
            case "CUÁL":
                image=R.string.CUAL;
                break;
            case "FIEL":
                image=R.string.FIEL;
                break;
            case "FOCO":
                image=R.string.FOCO;
                break;
            case "GATO":
                image=R.string.GATO;
                break;
            case "GRIS":
                image=R.string.GRIS;
                break;
            case "CÓMO":
                image=R.string.COMO;
                break;
            case "HIJA":
                image = R.string.HIJA;
                break;
            case "HIJO":
                image = R.string.HIJO;
                break;
            case "HOLA":
                image=R.string.HOLA;
                break;
            case "LEER":
                image=R.string.LEER;
                break;
            case "LIMA":
                image=R.string.LIMA;
                break;
            case "LEÓN":
                image=R.string.LEON;
                break;
            case "MALO":
                image=R.string.MALO;
                break;
            case "MAMA":
            case "MAMÁ":
                image=R.string.MAMÁ;
                break;
            case "MAYO":
                image=R.string.MAYO;
                break;
            case "NIÑA":
                image=R.string.NIÑA;
                break;
            case "NIÑO":
                image=R.string.NIÑO;
                break;
            case "PAPA":
            case "PAPÁ":
                image=R.string.PAPÁ;
                break;
            case "PARA":
                image=R.string.PARA;
                break;
            case "PATO":
                image=R.string.PATO_1;
                break;
            case "PERA":
                image=R.string.PERA;
                break;
            case "PIÑA":
                image=R.string.PIÑA;
                break;
            case "ROJO":
                image=R.string.ROJO;
                break;
            case "ROSA":
                image=R.string.ROSA;
                break;
            case "SALA":
                image=R.string.SALA;
                break;
            case "SEÑA":
                image=R.string.SEÑA;
                break;
            case "SUYO":
                image=R.string.SUYO;
                break;
            case "TUYO":
                image=R.string.TUYO;
                break;
            case "USAR":
                image=R.string.USAR;
                break;
            case "LÁMPARA":
                image=R.string.LAMPARA;
                break;
            case "PEQUEÑO":
                image=R.string.PEQUEÑO;
                break;
            case "ATRAPAR":
                image=R.string.ATRAPAR;
                break;
            case "ABRIL":
                image=R.string.ABRIL;
                break;
            case "ABRIR":
                image=R.string.ABRIR;
                break;
            case "ADIOS":
            case "ADIÓS":
                image=R.string.ADIOS;
                break;
            case "ALGÚN":
                image=R.string.ALGUN;
                break;
            case "AVION":
            case "AVIÓN":
                image=R.string.AVION;
                break;
            case "BARCO":
                image=R.string.BARCO;
                break;
            case "BEBER":
                image=R.string.BEBER;
                break;
            case "CARRO":
                image=R.string.CARRO;
                break;
            case "CERCA":
                image=R.string.CERCA;
                break;
            case "COLOR":
                image=R.string.COLOR;
                break;
            case "COMER":
                image=R.string.COMER;
                break;
            case "CREER":
                image=R.string.CREER;
                break;
            case "DONDE":
            case "DÓNDE":
                image=R.string.DONDE;
                break;
            case "DULCE":
                image=R.string.DULCE;
                break;
            case "ELLOS":
                image=R.string.ELLOS;
                break;
            case "ENERO":
                image=R.string.ENERO;
                break;
            case "ENTRE":
                image=R.string.ENTRE;
                break;
            case "FELIZ":
                image=R.string.FELIZ;
                break;
            case "FRESA":
                image=R.string.FRESA;
                break;
            case "FRUTA":
            case "FRUTAS":
                image=R.string.FRUTAS;
                break;
            case "HABER":
                image=R.string.HABER;
                break;
            case "HASTA":
                image=R.string.HASTA;
                break;
            case "DÉBIL":
                image=R.string.DEBIL;
                break;
            case "JABÓN":
                image=R.string.JABÓN;
                break;
            case "FÁCIL":
                image=R.string.FACIL;
                break;
            case "JUGAR":
                image=R.string.JUGAR;
                break;
            case "JULIO":
                image=R.string.JULIO;
                break;
            case "JUNIO":
                image=R.string.JUNIO;
                break;
            case "LAVAR":
                image=R.string.LAVAR;
                break;
            case "LIBRO":
                image=R.string.LIBRO;
                break;
            case "LIMÓN":
                image=R.string.LIMÓN;
                break;
            case "LUNES":
                image=R.string.LUNES;
                break;
            case "MAMEY":
                image=R.string.MAMEY;
                break;
            case "MANGO":
                image=R.string.MANGO;
                break;
            case "MARZO":
                image=R.string.MARZO;
                break;
            case "MELÓN":
                image=R.string.MELÓN;
                break;
            case "MUJER":
                image=R.string.MUJER;
                break;
            case "NEGRO":
                image=R.string.NEGRO;
                break;
            case "NIETA":
                image = R.string.NIETA;
                break;
            case "NIETO":
                image = R.string.NIETO;
                break;
            case "NUEVO":
                image=R.string.NUEVO;
                break;
            case "ADIÓSBUENASNOCHES":
                image=R.string.ADIOS_BUENAS_NOCHES;
                break;
            case "PERRO":
                image=R.string.PERRO;
                break;
            case "POBRE":
                image=R.string.POBRE;
                break;
            case "PONER":
                image=R.string.PONER;
                break;
            case "PRIMA":
                image = R.string.PRIMA;
                break;
            case "PRIMO":
                image = R.string.PRIMO;
                break;
            case "PENSATIVO":
                image=R.string.PENSATIVO;
                break;
            case "QUIEN":
            case "QUIÉN":
                image=R.string.QUIEN;
                break;
            case "RATÓN":
                image=R.string.RATON;
                break;
            case "RELOJ":
                image=R.string.RELOJ;
                break;
            case "SABER":
                image=R.string.SABER;
                break;
            case "SALIR":
                image=R.string.SALIR;
                break;
            case "SERIO":
                image=R.string.SERIO2;
                break;
            case "SILLA":
                image=R.string.SILLA;
                break;
            case "SOBRE":
                image=R.string.SOBRE;
                break;
            case "SUAVE":
                image=R.string.SUAVE;
                break;
            case "SUCIO":
                image=R.string.SUCIO;
                break;
            case "TENER":
                image=R.string.TENER;
                break;
            case "VERDE":
                image=R.string.VERDE;
                break;
            case "VIEJO":
                image=R.string.VIEJO;
                break;
            case "RECÁMARA":
                image=R.string.RECAMARA;
                break;
            // Again the comma-grouped form "1,000,000" is the only digit spelling that matches.
            // "UN_MILLON" keeps its underscore, so "UN MILLON" with a space does not match.
            case "UN_MILLON":
            case "1,000,000":
                image=R.string.UN_MILLON;
                break;
            case "CONTENTO":
                image=R.string.CONTENTO;
                break;
            case "CÚAL ES TU NOMBRE":
            case "¿CÚAL ES TU NOMBRE?":
                image=R.string.CUAL_ES_TU_NOMBRE;
                break;
            // These three keys share R.string.husband, so the returned id does not identify which
            // of them was given.
            case "MESIENTO":
            case "TUNOMBRE":
            case "MEGUSTA":
                image=R.string.husband;
                break;
            case "POR QUÉ":
                image=R.string.PORQUE;
                break;
            case "PLÁTANO":
                image=R.string.PLÁTANO;
                break;
            case "DESPERTAR":
                image=R.string.DESPERTAR;
                break;
            case "BUENAS NOCHES":
                image=R.string.BUENAS_NOCHES;
                break;
            case "HOLABUENOSDÍAS":
                image=R.string.HOLA_BUENOS_DIAS;
                break;
            case "BUENAS TARDES":
                image=R.string.BUENAS_TARDES;
                break;
            case "USTEDES":
                image=R.string.USTEDES;
                break;
            case "ELEFANTE":
                image=R.string.ELEFANTE;
                break;
            case "ADIÓSCUÍDATEMUCHO":
                image=R.string.ADIOS_CUIDATE_MUCHO;
                break;
            case "BICICLETA":
                image=R.string.BICICLETA;
                break;
            case "BRINCAR":
                image=R.string.BRINCAR;
                break;
            case "LIMPIAR":
                image=R.string.LIMPIAR;
                break;
            case "GRACIAS":
                image=R.string.GRACIAS;
                break;
            case "GRANADA":
                image=R.string.GRANADA;
                break;
            case "GROSERO":
                image=R.string.GROSERO;
                break;
            case "CON (COSAS)":
                image=R.string.CON_COSAS_;
                break;
            case "COCODRILO":
                image=R.string.COCODRILO;
                break;
            case "GUARDAR":
                image=R.string.GUARDAR;
                break;
            case "GUAYABA":
                image=R.string.GUAYABA;
                break;
            case "DIVERTIDO":
                image=R.string.DIVERTIDO;
                break;
            case "VIERNES":
                image=R.string.VIERNES;
                break;
            case "VISITAR":
                image=R.string.VISITAR;
                break;
            case "MANDARINA2":
                image=R.string.MANDARINA2;
                break;
            case "DE LUNES A VIERNES":
                image=R.string.DE_LUNES_A_VIERNES;
                break;
            case "CABALLO":
                image=R.string.CABALLO;
                break;
            case "CAMBIAR":
                image=R.string.CAMBIAR;
                break;
            case "CAMINAR":
                image=R.string.CAMINAR;
                break;
            case "CANSADO":
                image=R.string.CANSADO;
                break;
            case "MIÉRCOLES":
                image=R.string.MIERCOLES;
                break;
            case "CUÍDATE MUCHO":
                image=R.string.CUIDATE_MUCHO;
                break;
            case "HOLABUENASTARDES":
                image=R.string.HOLA_BUENAS_TARDES;
                break;
            case "DICIEMBRE":
                image=R.string.DICIEMBRE;
                break;
            case "HERMANA":
                image=R.string.HERMANA;
                break;
            case "HERMANO":
                image=R.string.HERMANO;
                break;
            case "MANZANA":
                image=R.string.MANZANA;
                break;
            case "CUBREBOCAS":
                image=R.string.CUBREBOCAS;
                break;
            case "COBARDE":
                image=R.string.COBARDE;
                break;
            case "COCINAR":
                image=R.string.COCINAR;
                break;
            case "TAMARINDO":
                image=R.string.TAMARINDO;
                break;
            case "COMPRAR":
                image=R.string.COMPRAR;
                break;
            case "CONOCER":
                image=R.string.CONOCER;
                break;
            case "CONTIGO":
                image=R.string.CONTIGO;
                break;
            case "FAVORITO":
                image=R.string.FAVORITO;
                break;
            case "CUMPLIR":
                image=R.string.CUMPLIR;
                break;
            case "ABUELA":
                image = R.string.ABUELA;
                break;
            case "ABUELO":
                image = R.string.ABUELO;
                break;
            case "ABUSAR":
                image=R.string.ABUSAR;
                break;
            case "ADULTO":
                image=R.string.ADULTO;
                break;
            case "AGOSTO":
                image=R.string.AGOSTO;
                break;
            case "ALEGRE":
                image=R.string.ALEGRE;
                break;
            case "AMABLE":
                image=R.string.AMABLE;
                break;
            case "AMARGO":
                image=R.string.AMARGO;
                break;
            case "ANTIER":
                image=R.string.ANTIER;
                break;
            case "APOYAR":
                image=R.string.APOYAR;
                break;
            case "MOCHILA":
                image=R.string.MOCHILA;
                break;
            case "AYUDAR":
                image=R.string.AYUDAR;
                break;
            case "CUÁNTOS":
                image=R.string.CUANTOS;
                break;
            case "BAILAR":
                image=R.string.BAILAR;
                break;
            case "BARRER":
                image=R.string.BARRER;
                break;
            case "PARA QUÉ":
                image=R.string.PARA_QUE;
                break;
            case "BLANCO":
                image=R.string.BLANCO;
                break;
            case "BONITO":
                image=R.string.BONITO;
                break;
            case "BUSCAR":
                image=R.string.BUSCAR;
                break;
            case "CAMIÓN":
                image=R.string.CAMIÓN;
                break;
            case "CANTAR":
                image=R.string.CANTAR;
                break;
            case "CELOSO":
                image=R.string.CELOSO;
                break;
            case "CERRAR":
                image=R.string.CERRAR;
                break;
            case "CHANGO":
                image=R.string.CHANGO;
                break;
            case "COCINA":
                image=R.string.COCINA;
                break;
            case "CONEJO":
                image=R.string.CONEJO;
                break;
            case "CONTAR":
                image=R.string.CONTAR;
                break;
            case "CORRER":
                image=R.string.CORRER;
                break;
            // This key returns R.string.work rather than an id named after the word. The accented
            // spelling "CUÁLES" is not listed and returns 0.
            case "CUALES":
                image=R.string.work;
                break;
            case "CUIDAR":
                image=R.string.CUIDAR;
                break;
            case "CUÁNDO":
                image=R.string.CUANDO;
                break;
            case "CUÑADA":
                image = R.string.CUÑADA;
                break;
            case "CUÑADO":
                image = R.string.CUÑADO;
                break;
            case "APRENDER":
                image=R.string.APRENDER;
                break;
            case "AGUACATE2":
                image=R.string.AGUACATE2;
                break;
            case "DIARIO":
                image=R.string.DIARIO;
                break;
            case "DINERO":
                image=R.string.DINERO;
                break;
            case "DORMIR":
                image=R.string.DORMIR;
                break;
            case "TRABAJAR":
                image=R.string.TRABAJAR;
                break;
            case "ESPOSA":
                image = R.string.ESPOSA;
                break;
            case "ESPOSO":
                image = R.string.ESPOSO;
                break;
            case "FUERTE":
                image=R.string.FUERTE;
                break;
            case "FUTURO":
                image=R.string.FUTURO;
                break;
            case "SEPTIEMBRE":
                image=R.string.SEPTIEMBRE;
                break;
            case "CÁMARA":
                image=R.string.CAMARA;
                break;
            case "GRANDE":
                image=R.string.GRANDE;
                break;
            case "GUSTAR":
                image=R.string.GUSTAR;
                break;
            case "HABLAR":
                image=R.string.HABLAR;
                break;
            case "HOMBRE":
                image=R.string.HOMBRE;
                break;
            // Unlisted keys land here. This reassigns the same 0 the variable started with, so
            // removing either assignment alone leaves the result unchanged.
            default:
                image=0;
                break;
        }



        // The result is non-zero only for the exact keys listed above, and it is always an id from
        // R.string.
        return image;
    }


    /**
     * Fragment requires super.onPause() to be called from an override. Leaving it out makes the
     * framework throw when the fragment pauses.
     */
    @Override
    public void onPause() {
        super.onPause();
    }


    /**
     * As with onPause, super.onStop() must be called, or the framework throws when the fragment
     * stops.
     */
    @Override
    public void onStop() {
        super.onStop();
    }
    private void hideProgressBar() {
    }
}
