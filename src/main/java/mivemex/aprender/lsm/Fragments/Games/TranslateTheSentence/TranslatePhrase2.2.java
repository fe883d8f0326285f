package mivemex.aprender.lsm.Fragments.Games.TranslateTheSentence;

import android.app.Activity;
import androidx.fragment.app.Fragment;

/**
 * The phrase lookup below reads activity, so that field has to be assigned before any option is
 * resolved. A fragment has its own getActivity(), but this code uses only this field.
 */
public class TranslatePhrase2 extends Fragment implements Listener {

    /**
     * Used only to build resource URIs. It must not be null when getOptionImage meets a known
     * option, or the call throws a NullPointerException. An unknown option never touches it.
     */
    public Activity activity;

    // Maps a phrase option to the URI of its raw resource; unknown options give an empty string.
    private String getOptionImage(String option) {
        // Stays empty when no case matches, so callers have to treat "" as "no resource for this
        // option". A null option never reaches this default: a switch on a null String throws a
        // NullPointerException.
        String optionImage = "";

        switch (option) {
            case "TU PRIMOESMUY INTELIGENTE":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/tu_primo_es_muy_inteligente";
                break;
            // This key is one of three that differ only in spacing and all resolve to
            // el_perro_duerme_debajo_del_carro. The others are "ELPERRODUERMEDEBAJO DELCARRO" and
            // "ELPERRODUERMEDEBAJODEL CARRO". Renaming that file means editing all three.
            case "ELPERRODUERMEDEBAJODELCARRO":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/el_perro_duerme_debajo_del_carro";
                break;
            case "LUISNOSABE LEER":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/luis_no_sabe_leer";
                break;
            case "¿DÓNDEESTAELCONEJO?":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/donde_esta_el_conejo";
                break;
            // The same target is reached from "¿POR QUÉESTASTRISTE?" further down. The two keys
            // differ by a single space, and both need updating together.
            case "¿PORQUÉESTASTRISTE?":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/porque_estas_triste";
                break;
            case "BUENOSDIASPAPÁ":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/buenos_dias_papa";
                break;
            // "MI HIJOVAA LAESCUELADELUNESAVIERNES" maps to this same file. Only the spacing
            // distinguishes the two keys.
            case "MIHIJOVAALAESCUELADELUNESAVIERNES":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/mi_hijo_va_a_la_escuela_de_lunes_a_viernes";
                break;
            case "¿QUIÉNSECOMIÓMI NARANJA?":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/quien_se_comio_mi_naranja";
                break;
            case "HOYAPROVECHOPARAACARICIARAMIGATO":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/quiero_jugar_contigo";
                break;
            case "LAPELOTAESROJA":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/la_pelota_es_roja";
                break;
            case "LAPUERTAESAMARILLA":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/la_puerta_es_amarilla";
                break;
            case "HOLATIA":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/hola_tia";
                break;
            case "ELRELOJDEMIPAPÁESGRIS":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/el_reloj_de_mi_papa_es_gris";
                break;
            case "LACASAESAMARILLA":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/la_casa_es_amarilla";
                break;
            case "ALEXARREGLOMI COMPUTADORA":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/alex_arreglo_mi_computadora";
                break;
            case "JUEGACONMIGO":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/juega_conmigo";
                break;
            case "LACASADEMIABUELO":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/la_casa_de_mi_abuelo";
                break;
            case "ELPERRODUERMEDEBAJO DELCARRO":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/el_perro_duerme_debajo_del_carro";
                break;
            case "JUAN RULFOESCRIBIÓMI LIBROFAVORITO":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/juan_rulfo_escribio_mi_libro_favorito";
                break;
            // Digits in a key do not carry over into the file name in a fixed way. Here 4500
            // becomes words, while "TUTIENES3PERROS" keeps the digit as tu_tienes_3_perros. Check
            // the actual file name in res/raw rather than deriving it from the key.
            case "YOQUIEROTENER4500POLLOS":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/quiero_tener_cuatromilquinientos_pollos";
                break;
            case "LACASADEMIHERMANA":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/la_casa_de_mi_hermana";
                break;
            case "HOLABUENASTARDES":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/hola_buenas_tardes";
                break;
            case "MINIETOSESIENTEALEGRE":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/mi_nieto_se_siente_alegre";
                break;
            // "ENABRILMIMAMÁCUMPLEAÑOS" uses a different word order but resolves to the same
            // en_abril_cumple_anios_mi_mama file.
            case "MIMAMÁCUMPLEAÑOSENABRIL":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/en_abril_cumple_anios_mi_mama";
                break;
            case "¿CUANDOES ELDÍADELAS MADRES?":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/cuando_es_el_dia_de_las_madres";
                break;
            case "MIPRIMOTRABAJA":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/mi_primo_trabaja";
                break;
            case "60PELOTASROJAS":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/sesenta_pelotas_rojas";
                break;
            case "LOSLENTESSONNEGROS":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/los_lentes_son_negros";
                break;
            case "¿POR QUÉESTASTRISTE?":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/porque_estas_triste";
                break;
            case "TUTIENES3PERROS":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/tu_tienes_3_perros";
                break;
            case "¿COMOESTASABUELO?":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/como_estas_abuelo";
                break;
            case "JULIATIENEUNA COMPUTADORA":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/julia_tiene_una_computadora";
                break;
            case "ENMAYOESELDÍADELASMADRES":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/en_mayo_es_el_dia_de_las_madres";
                break;
            case "QUIEROJUGARCONTIGO":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/quiero_jugar_contigo";
                break;
            case "TUNOMBRE":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/cual_es_tu_nombre";
                break;
            case "ADIÓSCUÍDATEMUCHO":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/adios_cuidate_mucho";
                break;
            case "HAY20LIBROS":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/hay_20_libros";
                break;
            case "YOBAILOCONMIPRIMA":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/yo_bailo_con_mi_prima";
                break;
            case "HOLA¿QUIERESUNA GUAYABA?":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/hola_quieres_una_guayaba";
                break;
            case "MICUÑADOESTASERIO":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/mi_cuñado_esta_serio";
                break;
            case "MEGUSTAAPRENDER":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/me_gusta_aprender";
                break;
            case "QUIEROARREGLARLAGUITARRA":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/quiero_arreglar_la_guitarra";
                break;
            case "MEGUSTAMUCHOELMESDEDICIEMBRE":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/me_gusta_mucho_el_mes_de_diciembre";
                break;
            case "LAS ESCUELASDEBENENSEÑARLSM":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/las_escuelas_deben_ensenar_lsm";
                break;
            // "AMIHERMANOLEGUSTAJUGAR" also points at a_mi_hermano_le_gusta_jugar. Keep the two
            // targets in step.
            case "MIHERMANOJUGARGUSTAR":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/a_mi_hermano_le_gusta_jugar";
                break;
            case "HOLABUENOSDÍAS":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/hola_buenos_dias";
                break;
            case "MIHIJAQUIERECOMER":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/mi_hija_quiere_comer";
                break;
            case "ELELEFANTEQUIEREDORMIR":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/el_elefante_quiere_dormir";
                break;
            case "ELAVIONESBLANCO":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/el_avion_es_blanco";
                break;
            case "AMIMAMÁLEGUSTAPLATICAR":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/a_mi_mama_le_gusta_platicar";
                break;
            case "LAPELOTADEMINIETO":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/la_pelota_de_mi_nieto";
                break;
            case "MIHERMANOESTAFELIZ":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/mi_hermano_esta_feliz";
                break;
            case "AMIABUELALEGUSTAPLATICAR":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/a_mi_abuela_le_gusta_platicar";
                break;
            case "DEBEMOS CAMINAR15 MINUTOSAL DÍA":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/hay_que_caminar_quince_minutos_al_dia";
                break;
            case "ADIÓSBUENASNOCHES":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/adios_buenas_noches";
                break;
            case "HOLA¿CÓMOESTÁS?":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/hola_como_estas";
                break;
            case "ESTOYTRISTE":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/estoy_triste";
                break;
            case "KILO":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/kilo";
                break;
            case "QUIEROJUGAR":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/quiero_jugar";
                break;
            case "QUIEROCOMER":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/quiero_comer";
                break;
            case "8ELEFANTES":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/ocho_elefantes";
                break;
            // The only difference from "ELPRÓXIMOLUNESIRÉACASA" below is the space before "ACASA".
            // Both keys lead to el_proximo_lunes_ire_a_casa.
            case "ELPRÓXIMOLUNESIRÉ ACASA":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/el_proximo_lunes_ire_a_casa";
                break;
            // "MEGUSTATRABAJARCONMIPAPÁ", with the extra "MI", shares this target.
            case "MEGUSTATRABAJARCONPAPÁ":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/me_gusta_trabajar_con_mi_papa";
                break;
            case "ELPRÓXIMOLUNESIRÉACASA":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/el_proximo_lunes_ire_a_casa";
                break;
            case "MISOBRINOTIENEUNAPELOTA":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/mi_sobrino_tiene_una_pelota";
                break;
            case "MEGUSTATRABAJARCONMIPAPÁ":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/me_gusta_trabajar_con_mi_papa";
                break;
            case "DIARIOPASEOA MI PERROEN LAS MAÑANAS":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/diario_paseo_a_mi_perro_en_las_mananas";
                break;
            case "LAESCUELADEMISOBRINA":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/la_escuela_de_mi_sobrina";
                break;
            case "YOTRABAJODIARIO":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/trabajo_diario";
                break;
            case "ELABUELOFELIZLE DACONSEJOSASUNIETO":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/quiero_jugar_contigo";
                break;
            case "MI HIJOVAA LAESCUELADELUNESAVIERNES":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/mi_hijo_va_a_la_escuela_de_lunes_a_viernes";
                break;
            case "BUENASTARDESCUÑADA":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/buenas_tardes_cuñada";
                break;
            case "ELPERROARREPENTIDOESTATRISTE":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/el_perro_esta_arrepentido";
                break;
            case "¿CUÁNTASUVASROJASQUIERES?":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/cuantas_uvas_rojas_quieres";
                break;
            // This key and "MIHIJOQUIERECOMER" both resolve to mi_hijo_quiere_comer. Both are
            // required, because matching is exact.
            case "MIHIJOQUERERCOMER":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/mi_hijo_quiere_comer";
                break;
            case "¿CUÁNTOSAÑOSTIENES?":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/cuantos_anos_tienes";
                break;
            case "AMIHERMANOLEGUSTAPLATICAR":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/a_mi_hermano_le_gusta_platicar";
                break;
            case "2LENTES":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/dos_lentes";
                break;
            case "MIABUELATIENEUNCARRO":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/mi_abuela_tiene_cun_carro";
                break;
            case "MEGUSTAELCOLORMORADO":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/me_gusta_el_color_morado";
                break;
            case "ELCARRODEMITIO":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/el_carro_de_mi_tio";
                break;
            case "¿CUÁLESSONMISLENTES?":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/cuales_son_mis_lentes";
                break;
            case "ELAVIONDEMIPAPÁ":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/el_avion_de_mi_papa";
                break;
            case "LAPELOTAESPARAMINIETO":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/la_pelota_es_para_mi_nieto";
                break;
            case "80RATONESBLANCOS":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/ochenta_ratones_blancos";
                break;
            case "MIPRIMAENSEÑAANIÑOS":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/mi_prima_ensena_a_ninos";
                break;
            case "LAPUERTAESROJA":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/la_puerta_es_roja";
                break;
            case "AYERCOMIPOLLODESPUÉSMEDORMI":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/ayer_comi_pollo_despues_me_dormi";
                break;
            case "ENABRILMIMAMÁCUMPLEAÑOS":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/en_abril_cumple_anios_mi_mama";
                break;
            case "ELPERRODUERMEDEBAJODEL CARRO":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/el_perro_duerme_debajo_del_carro";
                break;
            case "LAGUITARRADEMICUÑADO":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/la_guitarra_de_mi_chuñado";
                break;
            case "LACASADEMITIA":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/la_casa_de_mi_tia";
                break;
            case "EL SÁBADO PASADOFUI A TRABAJARCONMI PRIMO":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/el_sabado_pasado_fui_a_trabajar_con_mi_primo";
                break;
            case "MIPAPÁTIENEUNCARROAZUL":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/mi_papa_tiene_un_carro_azul";
                break;
            case "MESIENTOCONTENTO":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/me_siento_contento";
                break;
            case "APRENDERLSMES MUYDIVERTIDO":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/aprender_lsm_es_muy_divertido";
                break;
            case "DEBEMOS SABERCÓMO USAREL CUBREBOCAS":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/tenemos_que_saber_como_usar_el_cubrebocas";
                break;
            case "22CASAS":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/veintidos_casas";
                break;
            case "YOTENGO2GATOS":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/yo_tengo_2_gatos";
                break;
            // The key carries a year as digits, and the resource spells it as ano_2021, without
            // the tilde used in the key.
            case "ELAÑO2021":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/ano_2021";
                break;
            case "MIPRIMOTIENEUNCARRO":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/mi_primo_tiene_un_carro";
                break;
            case "YOPLATICARGUSTAR":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/me_gusta_platicar";
                break;
            case "AMIHERMANOLEGUSTAJUGAR":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/a_mi_hermano_le_gusta_jugar";
                break;
            // "TESIENTESENOJADO" resolves to the same te_sientes_enojado file.
            case "ESTASENOJADO":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/te_sientes_enojado";
                break;
            case "MITÍOESABUSIVO":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/mi_tio_es_abusivo";
                break;
            case "LOS LENTESSONSUYOS":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/los_lentes_son_suyos";
                break;
            case "MEGUSTAELCOLORNEGRO":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/me_gusta_el_color_negro";
                break;
            case "MIPRIMATIENEUNRELOJ":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/mi_prima_tiene_un_reloj";
                break;
            case "EL CUARTODE MIHERMANAES ROSA":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/el_cuarto_de_mi_hermana_es_rosa";
                break;
            case "EL ESDÉBILYCOBARDE":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/el_es_debil_y_cobarde";
                break;
            case "ELNIÑOESTAFELIZ":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/el_niño_esta_feliz";
                break;
            case "LATORTUGAALCANZÓALCONEJO":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/la_tortuga_alcanzo_al_conejo";
                break;
            case "TESIENTESENOJADO":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/te_sientes_enojado";
                break;
            case "LAPUERTADEMICASA":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/la_puerta_de_mi_casa";
                break;
            case "MIPAPÁESTAENOJADO":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/mi_papa_esta_enojado";
                break;
            case "MIHIJOQUIERECOMER":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/mi_hijo_quiere_comer";
                break;
            case "MUCHOGUSTOCONOCERTE":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/gusto_en_conocerte";
                break;
        }

        // The result is a plain string. Nothing here checks that the named raw file exists.
        return optionImage;
    }
}
