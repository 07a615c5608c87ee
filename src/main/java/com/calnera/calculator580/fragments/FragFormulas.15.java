package com.calnera.calculator580.fragments;
import com.calnera.calculator580.model.ItemFormulas;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment holding the mechanics formula items, one private method per topic. Every item pairs a
 * title from getTextInFormulas with an image file name, an optional formula string and a
 * lower-case keyword text. The keyword text spans several languages, mostly written without
 * accents.
 */
public class FragFormulas extends AdsBaseFragment{
    /**
     * Each topic method builds and returns a new list on every call, so a caller that changes the
     * list does not alter what later calls return. The key passed to getTextInFormulas is the
     * method name plus a running number starting at 1, and the second argument is the English
     * wording of the same variable list.
     */
    private List<ItemFormulas> straight_line_motion(){
        List<ItemFormulas> list = new ArrayList<>();
        // The third argument packs the formulas as text. "|" separates formulas, and "_" separates
        // the fields of one formula: the expression, the symbol it yields, then the symbols it
        // reads. So "<s⩓t>_v_s_t" splits into expression "<s⩓t>", result "v" and inputs "s" and
        // "t". Because "_" is a field separator here, a subscripted symbol cannot be spelled with
        // an underscore in this string. The fourth argument is free keyword text, where "v_a" is
        // just plain text.
        list.add(new ItemFormulas(getTextInFormulas("straight_line_motion_1", "s: distance (m), t: time (s, second), v: velocity (m/s), va: average velocity"), "1Co01.png",
                "<s\u2a53t>_v_s_t",
                "mechanics straight line motion s: distance (m) t: time (s second) v: velocity (m/s) v_a: average "+
                        "mechanik geradlinige bewegung abstand zeit sekunde) geschwindigkeit durchschnittsgeschwindigkeit mecanica movimiento linea recta distancia tiempo segundo) velocidad media "+
                        "mecanique mouvement rectiligne t\u00a0: temps seconde) v\u00a0: vitesse v_a\u00a0: moyenne mecanica movimento retilineo distancia tempo velocidade media "+
                        "\u043c\u0435\u0445\u0430\u043d\u0438\u043a\u0430 \u043f\u0440\u044f\u043c\u043e\u043b\u0438\u043d\u0435\u0439\u043d\u043e\u0435 \u0434\u0432\u0438\u0436\u0435\u043d\u0438\u0435 \u043f\u0443\u0442\u044c (\u043c) \u0432\u0440\u0435\u043c\u044f (c \u0441\u0435\u043a\u0443\u043d\u0434\u0430) \u0441\u043a\u043e\u0440\u043e\u0441\u0442\u044c (\u043c/\u0441) \u0441\u0440\u0435\u0434\u043d\u044f\u044f "+
                        "mekanik do\u011frusal hareket mesafe zaman saniye) h\u0131z ortalama co hoc chuyen dong thang quang duong thoi gian giay) van toc trung binh"
        ));
        return list;
    }
    private List<ItemFormulas> constant_acceleration_straight_line_motion(){
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas(getTextInFormulas("constant_acceleration_straight_line_motion_1", "a: acceleration, v0: initial velocity, v: velocity at time t"), "1Co02.png",
                "<v-v\u22720\u2273\u2a53t>_a_v\u22720\u2273_v_t|v\u22720\u2273\u00d7t+<1\u2a532>\u00d7a\u00d7t\u2ab52\u2ab6_s_v\u22720\u2273_t_a",
                "  mechanics constant acceleration straight line motion a: acceleration v_o: initial velocity v: time "+
                        "mechanik konstante beschleunigung geradlinige bewegung beschleunigung anfangsgeschwindigkeit geschwindigkeit zum zeitpunkt "+
                        "mecanica aceleracion constante de movimiento linea recta aceleracion velocidad inicial instante "+
                        "mecanique acceleration rectiligne et uniforme acceleration v_o\u00a0: initiale v\u00a0: vitesse au temps "+
                        "mecanica movimento retilineo uniformemente acelerado acelera\u00e7ao velocidade no tempo "+
                        "\u043c\u0435\u0445\u0430\u043d\u0438\u043a\u0430 \u043f\u043e\u0441\u0442\u043e\u044f\u043d\u043d\u043e\u0435 \u0443\u0441\u043a\u043e\u0440\u0435\u043d\u0438\u0435 \u043f\u0440\u044f\u043c\u043e\u043b\u0438\u043d\u0435\u0439\u043d\u043e\u0435 \u0434\u0432\u0438\u0436\u0435\u043d\u0438\u0435 \u0443\u0441\u043a\u043e\u0440\u0435\u043d\u0438\u0435 \u043d\u0430\u0447\u0430\u043b\u044c\u043d\u0430\u044f \u0441\u043a\u043e\u0440\u043e\u0441\u0442\u044c \u043c\u043e\u043c\u0435\u043d\u0442 \u0432\u0440\u0435\u043c\u0435\u043d\u0438 "+
                        "mekanik do\u011frusal harekette sabit i\u0307vme ivme ba\u015flang\u0131\u00e7 \u200b\u200bh\u0131z\u0131 an\u0131ndaki "+
                        "co hoc chuyen dong thang bien doi deu gia toc van ban dau tai thoi diem"
        ));
        return list;
    }
    private List<ItemFormulas> distance_function(){
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas(getTextInFormulas("distance_function_1", "x0: initial distance from origin, x: distance at time t"), "1Co03.png",
                "x\u22720\u2273+v\u22720\u2273\u00d7t+<1\u2a532>\u00d7a\u00d7t\u2ab52\u2ab6_x_x\u22720\u2273_v\u22720\u2273_t_a",
                "co hoc phuong trinh toa do x_o: vi ban dau, x: tai thoi diem mechanics distance function initial from origin, at time "+
                        "mechanik abstandsfunktion anfangsabstand vom ursprung, zum zeitpunkt mecanica funcion de distancia distancia inicial origen, el tiempo "+
                        "mecanique fonction x_o\u00a0: depuis l'origine,\u00a0x\u00a0: temps fun\u00e7ao origem, no tempo "+
                        "\u043c\u0435\u0445\u0430\u043d\u0438\u043a\u0430 \u0437\u0430\u043a\u043e\u043d \u0434\u0432\u0438\u0436\u0435\u043d\u0438\u044f \u0438\u0441\u0445\u043e\u0434\u043d\u043e\u0435 \u0440\u0430\u0441\u0441\u0442\u043e\u044f\u043d\u0438\u0435 (\u043d\u0430\u0447\u0430\u043b\u044c\u043d\u0430\u044f \u043a\u043e\u043e\u0440\u0434\u0438\u043d\u0430\u0442\u0430) \u043e\u0442 \u043d\u0430\u0447\u0430\u043b\u0430 \u043e\u0442\u0441\u0447\u0435\u0442\u0430, \u0445: \u043c\u043e\u043c\u0435\u043d\u0442 \u0432\u0440\u0435\u043c\u0435\u043d\u0438 "+
                        "mekanik mesafe fonksiyonu ba\u015flang\u0131ca olan \u200b\u200bmesafe, an\u0131ndaki"
        ));
        return list;
    }
    private List<ItemFormulas> constant_acceleration_circular_motion(){
        List<ItemFormulas> list = new ArrayList<>();
        // This item passes only three arguments, with no formula string between the image name and
        // the keywords. It therefore carries a title, an image and keywords but nothing to
        // evaluate. acceleration_2 has the same shape.
        list.add(new ItemFormulas(getTextInFormulas("constant_acceleration_circular_motion_1", "γ: angular acceleration"), "1Co06.png",
                 " co hoc chuyen dong tron bien doi deu \u03b3: gia toc goc "+
                        "mechanics constant acceleration circular motion angular "+
                        "mechanik konstante beschleunigung kreisbewegung winkelbeschleunigung "+
                        "mecanica aceleracion constante movimiento aceleracion "+
                        "mecanique mouvement d'acceleration circulaire angulaire "+
                        "movimento circular uniformemente acelerado acelera\u00e7ao "+
                        "\u043c\u0435\u0445\u0430\u043d\u0438\u043a\u0430 \u043f\u043e\u0441\u0442\u043e\u044f\u043d\u043d\u043e\u0435 \u0443\u0441\u043a\u043e\u0440\u0435\u043d\u0438\u0435 \u043a\u0440\u0443\u0433\u043e\u0432\u043e\u0435 \u0434\u0432\u0438\u0436\u0435\u043d\u0438\u0435 (\u0434\u0432\u0438\u0436\u0435\u043d\u0438\u0435 \u043f\u043e \u043e\u043a\u0440\u0443\u0436\u043d\u043e\u0441\u0442\u0438) g: \u0443\u0433\u043b\u043e\u0432\u043e\u0435 "+
                        "mekanik sabit i\u0307vme dairesel hareket a\u00e7\u0131sal ivme"
        ));
        return list;
    }
    private List<ItemFormulas> uniform_circular_motion(){
        List<ItemFormulas> list = new ArrayList<>();
        // The three formulas give φ from l and R, ω from v and R, and v from l and t. The symbol ω
        // is a result here and an input in centripetal_force.
        list.add(new ItemFormulas(getTextInFormulas("uniform_circular_motion_1", "φ: angle (rad), l: length of arc, R: radius of circle, ω: angular velocity (rad/s), t: time the object moves a length of l"), "1Co04.png",
                "<l\u2a53R>_\u03c6_l_R|<v\u2a53R>_\u03c9_v_R|<l\u2a53t>_v_l_t",
                "  mechanics uniform circular motion \u03c6: angle (rad) l: length of arc r: radius circle \u03c9: angular velocity (rad/s) t: time the object moves "+
                        "mechanik gleichf\u00f6rmige kreisbewegung winkel l\u00e4nge des bogens radius kreises winkelgeschwindigkeit zeit der das objekt eine von bewegt "+
                        "mecanica movimiento circular uniforme angulo longitud del arco radio circulo velocidad tiempo que objeto mueve una "+
                        "mecanique mouvement circulaire uniforme longueur courbe rayon du cercle vitesse angulaire temps l'objet bouge a une "+
                        "mecanica movimento angulo comprimento do raio velocidade tempo requer para percorrer "+
                        "\u043c\u0435\u0445\u0430\u043d\u0438\u043a\u0430 \u0440\u0430\u0432\u043d\u043e\u043c\u0435\u0440\u043d\u043e\u0435 \u0434\u0432\u0438\u0436\u0435\u043d\u0438\u0435 \u043f\u043e \u043e\u043a\u0440\u0443\u0436\u043d\u043e\u0441\u0442\u0438 \u0443\u0433\u043e\u043b (\u0440\u0430\u0434) \u0434\u043b\u0438\u043d\u0430 \u0434\u0443\u0433\u0438 \u0440\u0430\u0434\u0438\u0443\u0441 \u043e\u043a\u0440\u0443\u0436\u043d\u043e\u0441\u0442\u0438 \u0443\u0433\u043b\u043e\u0432\u0430\u044f \u0441\u043a\u043e\u0440\u043e\u0441\u0442\u044c (\u0440\u0430\u0434/\u0441) \u0432\u0440\u0435\u043c\u044f \u0434\u0432\u0438\u0436\u0435\u043d\u0438\u044f \u0442\u0435\u043b\u0430 \u0434\u0443\u0433\u0435 "+
                        "mekanik d\u00fczg\u00fcn dairesel hareket a\u00e7\u0131 yay uzunlu\u011fu dairenin yar\u0131\u00e7ap\u0131 a\u00e7\u0131sal h\u0131z nesnenin uzunlu\u011funu katetti\u011fi s\u00fcre "+
                        "co hoc chuyen dong tron deu goc quay dai cung tron ban kinh duong van toc thoi gian duoc"
        ));
        return list;
    }

    private List<ItemFormulas> centripetal_force(){
        List<ItemFormulas> list = new ArrayList<>();
        // This string holds five formulas, so it splits into five entries. Their results are f, a,
        // a, F and F, so one item may yield the same symbol from different inputs. For example, F
        // comes from m and a in one entry and from m, v and R in another.
        list.add(new ItemFormulas(getTextInFormulas("centripetal_force_1", "f: frequency (Hz), T:  the period for one rotation (s), a: centripetal acceleration, F: centripetal force (N, Newton)"), "1Co05.png",
                "<1\u2a53T>_f_T|<v\u2ab52\u2ab6\u2a53R>_a_v_R|\u03c9\u2ab52\u2ab6\u00d7R_a_\u03c9_R|m\u00d7a_F_m_a|m\u00d7<v\u2ab52\u2ab6\u2a53R>_F_m_v_R",
                "  mechanics centripetal force f: frequency (hz) t: the period one rotation (s) a: acceleration f: (n newton) "+
                        "mechanik zentripetalkraft frequenz die zeit f\u00fcr eine umdrehung zentripetalbeschleunigung "+
                        "mecanica fuerza centripeta frecuencia periodo para una rotacion aceleracion centripeta fuerza "+
                        "mecanique force centripede frequence t\u00a0: la periode d'une a\u00a0: acceleration centripete f\u00a0: "+
                        "mecanica for\u00e7a frequencia uma rota\u00e7ao acelera\u00e7ao for\u00e7a "+
                        "\u043c\u0435\u0445\u0430\u043d\u0438\u043a\u0430 \u0446\u0435\u043d\u0442\u0442\u0440\u043e\u0441\u0442\u0440\u0435\u043c\u0438\u0442\u0435\u043b\u044c\u043d\u0430\u044f \u0441\u0438\u043b\u0430 \u0447\u0430\u0441\u0442\u043e\u0442\u0430 (\u0433\u0446) \u043f\u0435\u0440\u0438\u043e\u0434 \u043e\u0434\u0438\u043d\u043e\u0433\u043e \u043e\u0431\u043e\u0440\u043e\u0442\u0430 (c) \u0446\u0435\u043d\u0442\u0440\u043e\u0441\u0442\u0440\u0435\u043c\u0438\u0442\u0435\u043b\u044c\u043d\u043e\u0435 \u0443\u0441\u043a\u043e\u0440\u0435\u043d\u0438\u0435 \u0446\u0435\u043d\u0442\u0440\u043e\u0441\u0442\u0440\u0435\u043c\u0438\u0442\u0435\u043b\u044c\u043d\u0430\u044f (h \u043d\u044c\u044e\u0442\u043e\u043d) " +
                        "mekanik merkezcil kuvvet frekans bir rotasyon s\u00fcresi merkezcil ivme kuvvet " +
                        "co hoc luc huong tam tan so chu k\u1ef3 quay het 1 vong tron gia toc tam luc"
        ));
        return list;
    }
    private List<ItemFormulas> free_falling_from_height_h(){
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas(getTextInFormulas("free_falling_from_height_h_1", "g: gravitational acceleration, v: velocity at t, s: distance after t, vh: velocity when touching the ground, thouchdown"), "1Co09.png",
                "g\u00d7t_v_g_t|<1\u2a532>\u00d7g\u00d7t\u2ab52\u2ab6_s_g_t|\u2ab12\u00d7g\u00d7h\u2ab2_v\u2272h\u2273_g_h|\u2ab1<2\u00d7h\u2a53g>\u2ab2_t\u2272h\u2273_h_g",
                "  mechanics free falling from height g: gravitational acceleration v: velocity t s: distance after v_h: when touching the ground t_h: time touchdown "+
                        "mechanik freien fall aus der h\u00f6he erdbeschleunigung geschwindigkeit bei abstand nach geschwindigkeit wenn den boden ber\u00fchren zeit bis zum aufsetzen "+
                        "mecanica caida libre desde una altura aceleracion la gravedad velocidad distancia despues tocar suelo hora toma contacto "+
                        "mecanique chute depuis hauteur acceleration gravitationnelle v\u00a0: vitesse temps s\u00a0: apres v_h\u00a0: lors du toucher sol t_h\u00a0: pour atteindre "+
                        "mecanica queda livre uma acelera\u00e7ao gravidade velocidade distancia apos ao chao instante aterragem "+
                        "\u043c\u0435\u0445\u0430\u043d\u0438\u043a\u0430 \u0441\u0432\u043e\u0431\u043e\u0434\u043d\u043e\u0435 \u043f\u0430\u0434\u0435\u043d\u0438\u0435 \u0441 \u0432\u044b\u0441\u043e\u0442\u044b \u0433\u0440\u0430\u0432\u0438\u0442\u0430\u0446\u0438\u043e\u043d\u043d\u043e\u0435 \u0443\u0441\u043a\u043e\u0440\u0435\u043d\u0438\u0435 \u0441\u043a\u043e\u0440\u043e\u0441\u0442\u044c \u043c\u043e\u043c\u0435\u043d\u0442 \u0432\u0440\u0435\u043c\u0435\u043d\u0438 \u0440\u0430\u0441\u0441\u0442\u043e\u044f\u043d\u0438\u0435 \u0447\u0435\u0440\u0435\u0437 \u0432\u0440\u0435\u043c\u044f \u043f\u0440\u0438 \u043a\u0430\u0441\u0430\u043d\u0438\u0438 \u0437\u0435\u043c\u043b\u0438 \u0434\u043e \u043f\u0440\u0438\u0437\u0435\u043c\u043b\u0435\u043d\u0438\u044f " +
                        "mekanik y\u00fcksekli\u011finden serbest d\u00fc\u015f\u00fc\u015f yer\u00e7ekimsel ivme an\u0131ndaki h\u0131z sonras\u0131 mesafe yere de\u011fme yere de\u011fmeye kalan zaman " +
                        "co hoc roi tu o do cao gia toc trong truong van dat duoc tai thoi diem quang duong sau gian luc cham dat dat."
        ));
        return list;
    }
    private List<ItemFormulas> vertical_projectile_motion(){
        List<ItemFormulas> list = new ArrayList<>();
        // The subscript of h here is the three letters "max" between the markers, so a subscript
        // is not limited to one character.
        list.add(new ItemFormulas(getTextInFormulas("vertical_projectile_motion_1", "h_max: maximum height, v0: initial velocity"), "1Co10.png",
                "<v\u22720\u2273\u2ab52\u2ab6\u2a532\u00d7g>_h\u2272max\u2273_v\u22720\u2273_g",
                "  mechanics vertical projectile motion h_max: maximum height v_o: initial velocity "+
                        "mechanik vertikale wurfbewegung maximale h\u00f6he anfangsgeschwindigkeit "+
                        "mecanica movimiento vertical de proyectiles altura maxima velocidad inicial "+
                        "mecanique mouvement d'un h_max:hauteur maximale v_o:vitesse initiale "+
                        "mecanica movimento projetil velocidade \u043c\u0435\u0445\u0430\u043d\u0438\u043a\u0430 \u0432\u0435\u0440\u0442\u0438\u043a\u0430\u043b\u044c\u043d\u043e\u0435 \u0434\u0432\u0438\u0436\u0435\u043d\u0438\u0435 \u0441\u043d\u0430\u0440\u044f\u0434\u0430 \u043c\u0430\u043a\u0441\u0438\u043c\u0430\u043b\u044c\u043d\u0430\u044f \u0432\u044b\u0441\u043e\u0442\u0430 \u043d\u0430\u0447\u0430\u043b\u044c\u043d\u0430\u044f \u0441\u043a\u043e\u0440\u043e\u0441\u0442\u044c " +
                        "mekanik dikey at\u0131\u015f hareketi maksimum y\u00fckseklik ilk h\u0131z " +
                        "co hoc nem thang dung len tren do cao lon nhat vat dat duoc van toc ban dau"
        ));
        // This is the second item of the list. Its key ends in "_2", and it uses image 1Co11.png,
        // next after the 1Co10.png of the first item. Its two formulas yield y and v from the same
        // symbols g, t and v0.
        list.add(new ItemFormulas(getTextInFormulas("vertical_projectile_motion_2", "Motion equation and velocity equation"), "1Co11.png",
                "-<1\u2a532>\u00d7g\u00d7t\u2ab52\u2ab6+v\u22720\u2273\u00d7t_y_g_t_v\u22720\u2273|v\u22720\u2273-g\u00d7t_v_v\u22720\u2273_g_t",
                "co hoc nem thang dung len tren phuong trinh chuyen dong va phuong van toc "+
                        "mechanics vertical projectile motion motion equation and velocity "+
                        "mechanik vertikale wurfbewegung bewegungsgleichung und geschwindigkeitsgleichung "+
                        "mecanica movimiento vertical de proyectiles ecuacion movimiento ecuacion velocidad "+
                        "mecanique mouvement d'un equation et vitesse mouvement "+
                        "movimento um projetil equa\u00e7ao movimento equa\u00e7ao velocidade "+
                        "\u043c\u0435\u0445\u0430\u043d\u0438\u043a\u0430 \u0432\u0435\u0440\u0442\u0438\u043a\u0430\u043b\u044c\u043d\u043e\u0435 \u0434\u0432\u0438\u0436\u0435\u043d\u0438\u0435 \u0441\u043d\u0430\u0440\u044f\u0434\u0430 \u0443\u0440\u0430\u0432\u043d\u0435\u043d\u0438\u044f \u0434\u0432\u0438\u0436\u0435\u043d\u0438\u044f \u0443\u0440\u0430\u0432\u043d\u0435\u043d\u0438\u0435 \u0441\u043a\u043e\u0440\u043e\u0441\u0442\u0438 " +
                        "mekanik dikey at\u0131\u015f hareketi denklemi h\u0131z"
        ));
        return  list;
    }
    private List<ItemFormulas> acceleration(){
        List<ItemFormulas> list = new ArrayList<>();
        // This item yields a_n twice, once from R and ω and once from v and R. The tangential a_t
        // named in the title has no formula entry here.
        list.add(new ItemFormulas(getTextInFormulas("acceleration_1", "at: tangential acceleration, an: normal acceleration"), "1Co07.png",
                "R\u00d7\u03c9\u2ab52\u2ab6_a\u2272n\u2273_R_\u03c9|<v\u2ab52\u2ab6\u2a53R>_a\u2272n\u2273_v_R",
                "  mechanics acceleration a_t: tangential acceleration a_n: normal "+
                        "mechanik beschleunigung tangentiale beschleunigung normalbeschleunigung "+
                        "mecanica aceleracion aceleracion tangencial "+
                        "mecanique accelerationacceleration a_t\u00a0: acceleration tangentielle a_n\u00a0: normale "+
                        "mecanica acelera\u00e7ao acelera\u00e7ao "+
                        "\u043c\u0435\u0445\u0430\u043d\u0438\u043a\u0430 \u0443\u0441\u043a\u043e\u0440\u0435\u043d\u0438\u0435 \u0442\u0430\u043d\u0433\u0435\u043d\u0446\u0438\u0430\u043b\u044c\u043d\u043e\u0435 \u0443\u0441\u043a\u043e\u0440\u0435\u043d\u0438\u0435 \u043d\u043e\u0440\u043c\u0430\u043b\u044c\u043d\u043e\u0435 " +
                        "mekanik h\u0131zlanma te\u011fetsel ivme " +
                        "co hoc gia toc tiep tuyen phap"
        ));
        // This is a three-argument item again. The P1, P2 and P3 labels exist only in the title
        // and the keywords, not in any formula string.
        list.add(new ItemFormulas(getTextInFormulas("acceleration_2", "P1: speeding up, P2: uniform circular motion, P3: slowing down"), "1Co08.png",
                "  co hoc gia toc p1: nhanh dan deu, p2: chuyen dong tron p3: cham "+
                        "mechanics acceleration speeding up, uniform circular motion, slowing down "+
                        "mechanik beschleunigung beschleunigung, gleichf\u00f6rmige kreisbewegung, verlangsamung "+
                        "mecanica aceleracion acelerar, movimiento uniforme, desaceleracion "+
                        "mecanique accelerationacceleration p1\u00a0: augmentation vitesse, p2\u00a0: mouvement circulaire p3\u00a0: diminution "+
                        "acelera\u00e7ao movimento abrandar "+
                        "\u043c\u0435\u0445\u0430\u043d\u0438\u043a\u0430 \u0443\u0441\u043a\u043e\u0440\u0435\u043d\u0438\u0435 \u0443\u0441\u043a\u043e\u0440\u0435\u043d\u0438\u0435, \u0440\u0430\u0432\u043d\u043e\u043c\u0435\u0440\u043d\u043e\u0435 \u043a\u0440\u0443\u0433\u043e\u0432\u043e\u0435 \u0434\u0432\u0438\u0436\u0435\u043d\u0438\u0435, \u0437\u0430\u043c\u0435\u0434\u043b\u0435\u043d\u0438\u0435 " +
                        "mekanik h\u0131zlanma h\u0131zland\u0131rma, d\u00fczg\u00fcn dairesel hareket, yava\u015flama"
        ));
        return list;
    }

}
