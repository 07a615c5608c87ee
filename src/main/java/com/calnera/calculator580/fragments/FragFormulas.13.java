package com.calnera.calculator580.fragments;
import com.calnera.calculator580.model.ItemFormulas;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment that builds the formula entries, one private method per topic. Each method returns a
 * newly built ArrayList, so callers may change it without affecting later calls.
 */
public class FragFormulas extends AdsBaseFragment {

    private List<ItemFormulas> work() {
        // The method names its English note not1 and passes it with a key built from the method
        // name and the entry index.
        String not1 = "W: work done by a force (J), F: force move a object for a distance s, \u03b1: angle between F and movement direction";
        List<ItemFormulas> list = new ArrayList<>();
        // The third argument packs one formula into fields joined by "_": the expression first,
        // then the result symbol, then the input symbols. Here W is computed from F, s and α. The
        // last argument is free text of topic words in several languages.
        list.add(new ItemFormulas(getTextInFormulas("work_1", not1), "1Co42.png", "F\u00d7s\u00d7\u21e1\u03b1)_W_F_s_\u03b1", "mechanics work w: done by force (j) f: move object distance s \u03b1: angle between and movement direction mechanik arbeit durch eine kraft getan zu bewegen objekt f\u00fcr strecke winkel zwischen und bewegungsrichtung mecanica trabajo trabajo realizado por una fuerza mover objeto de distancia angulo entre la direccion del movimiento mecanique travail w:travail effectue par une f\u00a0: mouvement d'un pour \u03b1\u00a0: directionnel mecanica trabalho trabalho uma for\u00e7a for\u00e7a atua sobre ao longo distancia angulo dire\u00e7ao movimento \u043c\u0435\u0445\u0430\u043d\u0438\u043a\u0430 \u0440\u0430\u0431\u043e\u0442\u0430 \u0440\u0430\u0431\u043e\u0442\u0430 \u0441\u043e\u0432\u0435\u0440\u0448\u0435\u043d\u043d\u0430\u044f \u0441\u0438\u043b\u043e\u0439 \u0441\u0438\u043b\u0430 \u0441\u043c\u0435\u0449\u0430\u044e\u0449\u0430\u044f \u043e\u0431\u044a\u0435\u043a\u0442 \u0440\u0430\u0441\u0441\u0442\u043e\u044f\u043d\u0438\u0435 \u0443\u0433\u043e\u043b \u043c\u0435\u0436\u0434\u0443 \u043d\u0430\u043f\u0440\u0430\u0432\u043b\u0435\u043d\u0438\u0435\u043c \u0434\u0432\u0438\u0436\u0435\u043d\u0438\u044f mekanik i\u0307\u015f bir kuvvet taraf\u0131ndan yap\u0131lan i\u015f bir mesafe i\u00e7in nesneyi hareket ettiren kuvvet y\u00f6n\u00fc aras\u0131ndaki a\u00e7\u0131 co hoc cong sinh luc day quang duong goc hop boi huong cua va chuyen dong "));

        return list;
    }

    /**
     * This method returns one entry that holds both post-impact velocities.
     */
    private List<ItemFormulas> one_dimensional_elastic_collision() {
        String not1 = "v\u2081\u2019, v\u2082\u2019: velocities of m\u2081 and m\u2082 after impact";
        List<ItemFormulas> list = new ArrayList<>();
        // "|" puts two formulas into one entry, and each has its own result symbol (v₁' and then
        // v₂'). The second formula is the first with indices 1 and 2 swapped, so an edit to one
        // has to be repeated in the other.
        list.add(new ItemFormulas(getTextInFormulas("one_dimensional_elastic_collision_1", not1), "1Co39.png", "<(m\u2081-m\u2082)\u00d7v\u2081+2\u00d7m\u2082\u00d7v\u2082\u2a53m\u2081+m\u2082>_v\u2081'_m\u2081_m\u2082_v\u2081_v\u2082|<(m\u2082-m\u2081)\u00d7v\u2082+2\u00d7m\u2081\u00d7v\u2081\u2a53m\u2081+m\u2082>_v\u2082'_m\u2082_m\u2081_v\u2082_v\u2081", "  mechanics one-dimensional elastic collision v\u2081\u2019 v\u2082\u2019: velocities of m\u2081 and m\u2082 after impact mechanik eindimensionalen elastischen sto\u00df v\u2081' v\u2082': geschwindigkeiten von und nach dem aufprall mecanica colision elastica unidimensional velocidades y despues del impacto mecanique collision elastique uni-dimensionnelle vitesses et apres mecanica colisao apos \u043c\u0435\u0445\u0430\u043d\u0438\u043a\u0430 \u043e\u0434\u043d\u043e\u043c\u0435\u0440\u043d\u043e\u0435 \u0443\u043f\u0440\u0443\u0433\u043e\u0435 \u0441\u0442\u043e\u043b\u043a\u043d\u043e\u0432\u0435\u043d\u0438\u0435 \u0441\u043a\u043e\u0440\u043e\u0441\u0442\u0438 \u043f\u043e\u0441\u043b\u0435 \u0443\u0434\u0430\u0440\u0430 mekanik tek boyutlu elastik \u00e7arp\u0131\u015fma darbe sonras\u0131 h\u0131zlar\u0131 co hoc va cham dan hoi truc dien va van toc cua sau va"));
        return list;
    }

    private List<ItemFormulas> plastic_collision() {
        String not1 = "v\u21af: velocity of the two body system (m\u2081+m\u2082) after impact";
        List<ItemFormulas> list = new ArrayList<>();
        // Symbols here are spelled with paired marker characters instead of Unicode subscripts.
        // The names after "_" repeat the expression's spelling exactly, so change both together.
        list.add(new ItemFormulas(getTextInFormulas("plastic_collision_1", not1), "1Co38.png", "<m\u22721\u2273\u00d7v\u22721\u2273+m\u22722\u2273\u00d7v\u22722\u2273\u2a53m\u22721\u2273+m\u22722\u2273>_v_m\u22721\u2273_v\u22721\u2273_m\u22722\u2273_v\u22722\u2273", "co hoc va cham mem v\u2019: van toc cua he (m\u2081 + m\u2082) sau va mechanics plastic collision v': velocity of the two body system (m\u2081+m\u2082) after impact mechanik kunststoff-kollision geschwindigkeit der beiden k\u00f6rpersystem nach dem aufprall mecanica colision plastica velocidad del sistema dos cuerpos despues impacto mecanique collision plastique v'\u00a0: vitesse deux systeme corps apres colisao inelastica velocidade composto por dois corpos apos \u043c\u0435\u0445\u0430\u043d\u0438\u043a\u0430 \u043d\u0435\u0443\u043f\u0440\u0443\u0433\u0438\u0435 \u0441\u0442\u043e\u043b\u043a\u043d\u043e\u0432\u0435\u043d\u0438\u044f \u0441\u043a\u043e\u0440\u043e\u0441\u0442\u044c \u0441\u0438\u0441\u0442\u0435\u043c\u044b \u0434\u0432\u0443\u0445 \u0442\u0435\u043b \u043f\u043e\u0441\u043b\u0435 \u0443\u0434\u0430\u0440\u0430 mekanik i\u0307nelastik \u00e7arp\u0131\u015fma darbeden sonra iki g\u00f6vde sistemi h\u0131z\u0131"));
        return list;
    }

    private List<ItemFormulas> law_of_conservation_of_momentum() {
        String not1 = "v\u2081, v\u2082: initial velocities of objects 1 and 2; v\u2081\u21af, v\u2082\u21af: final velocities of object 1 and 2";
        List<ItemFormulas> list = new ArrayList<>();
        // This call passes only three arguments, and the third is the keyword text, so this entry
        // carries a note and an image but no formula string.
        list.add(new ItemFormulas(getTextInFormulas("law_of_conservation_of_momentum_1", not1), "1Co37.png", " co hoc dinh luat bao toan dong luong v\u2081, v\u2082: van toc ban dau cua vat 1 2; v\u2081', v\u2082': sau cham mechanics law of conservation momentum initial velocities objects and final mechanik gesetz der impulserhaltung anfangsgeschwindigkeiten von objekten und endgeschwindigkeiten mecanica ley conservacion del momento velocidades iniciales los objetos finales mecanique loi du v\u2082\u00a0: vitesse initiale objets 2\u00a0; v\u2082'\u00a0: vitesses lei conserva\u00e7ao iniciais dos finais \u043c\u0435\u0445\u0430\u043d\u0438\u043a\u0430 \u0437\u0430\u043a\u043e\u043d \u0441\u043e\u0445\u0440\u0430\u043d\u0435\u043d\u0438\u044f \u0438\u043c\u043f\u0443\u043b\u044c\u0441\u0430 \u043d\u0430\u0447\u0430\u043b\u044c\u043d\u044b\u0435 \u0441\u043a\u043e\u0440\u043e\u0441\u0442\u0438 \u0442\u0435\u043b \u043a\u043e\u043d\u0435\u0447\u043d\u044b\u0435 mekanik momentumun korunumu nesne 2'nin ba\u015flang\u0131\u00e7 \u200b\u200bh\u0131zlar\u0131; son"));
        return list;
    }

    private List<ItemFormulas> momentum_of_force() {
        List<ItemFormulas> list = new ArrayList<>();
        // An empty note means no explanatory line is passed for this entry. For example, m = 2 and
        // v = 3 give p = 6.
        list.add(new ItemFormulas("", "1Co36.png", "m\u00d7v_p_m_v", "  mechanics momentum of force mechanik dynamik der gewalt mecanica momentum la fuerza mecanique mecanica momento da for\u00e7a \u043c\u0435\u0445\u0430\u043d\u0438\u043a\u0430 \u0438\u043c\u043f\u0443\u043b\u044c\u0441 \u0441\u0438\u043b\u044b mekanik kuvvet momenti co hoc dong luong"));
        return list;
    }

    private List<ItemFormulas> angular_momentum() {
        String not1 = "I: moment of inertia, \u03c9: angular velocity";
        List<ItemFormulas> list = new ArrayList<>();
        // For example, I = 2 and ω = 3 give L = 6.
        list.add(new ItemFormulas(getTextInFormulas("angular_momentum_1", not1), "1Co34.png", "I\u00d7\u03c9_L_I_\u03c9", "  mechanics angular momentum i: of inertia \u03c9: velocity mechanik drehimpuls tr\u00e4gheitsmoment winkelgeschwindigkeit mecanica momento angular momento de inercia velocidad mecanique angulaire d'inertie \u03c9\u00a0: vitesse mecanica inercia velocidade \u043c\u0435\u0445\u0430\u043d\u0438\u043a\u0430 \u0443\u0433\u043b\u043e\u0432\u043e\u0439 \u043c\u043e\u043c\u0435\u043d\u0442 \u0438\u043d\u0435\u0440\u0446\u0438\u0438 \u0443\u0433\u043b\u043e\u0432\u0430\u044f \u0441\u043a\u043e\u0440\u043e\u0441\u0442\u044c mekanik a\u00e7\u0131sal momentum atalet momenti a\u00e7\u0131sal h\u0131z co hoc dong luong quan tinh toc goc"));
        return list;
    }

    private List<ItemFormulas> moment_of_inertia() {
        List<ItemFormulas> list = new ArrayList<>();
        // The key ends in the entry's position, so the four keys run from _1 to _4 in add order. A
        // new entry needs its own unused key.
        list.add(new ItemFormulas(getTextInFormulas("moment_of_inertia_1", "Rod of length l"), "1Co30.png", "<1\u2a5312>\u00d7m\u00d7l\u2ab52\u2ab6_I_m_l", "  mechanics moment of inertia rod length mechanik tr\u00e4gheitsmoment stab der l\u00e4nge mecanica momento inercia varilla longitud mecanique d'inertie tige longueur i mecanica inercia vara comprimento \u043c\u0435\u0445\u0430\u043d\u0438\u043a\u0430 \u043c\u043e\u043c\u0435\u043d\u0442 \u0438\u043d\u0435\u0440\u0446\u0438\u0438 \u0448\u0442\u0430\u043d\u0433\u0430 \u0434\u043b\u0438\u043d\u044b mekanik atalet momenti uzunlu\u011funda \u00e7ubuk co hoc quan tinh cua vat ran dong chat thanh manh chieu dai"));
        list.add(new ItemFormulas(getTextInFormulas("moment_of_inertia_2", "Thin circular hoop/ Thin cylindrical shell"), "1Co31.png", "m\u00d7R\u2ab52\u2ab6_I_m_R", "  mechanics moment of inertia thin circular hoop/ cylindrical shell mechanik tr\u00e4gheitsmoment d\u00fcnne kreisf\u00f6rmige reifen/thin zylinderschale mecanica momento inercia aro delgado circular/ cubierta cilindrica mecanique d'inertie cercle circulaire fin/coquille fine cylindrique mecanica inercia fino/casca fina \u043c\u0435\u0445\u0430\u043d\u0438\u043a\u0430 \u043c\u043e\u043c\u0435\u043d\u0442 \u0438\u043d\u0435\u0440\u0446\u0438\u0438 \u0442\u043e\u043d\u043a\u0438\u0439 \u043a\u0440\u0443\u0433\u043e\u0432\u043e\u0439 \u043e\u0431\u0440\u0443\u0447/\u0442\u043e\u043d\u043a\u043e\u0439 \u0446\u0438\u043b\u0438\u043d\u0434\u0440\u0438\u0447\u0435\u0441\u043a\u043e\u0439 \u043e\u0431\u043e\u043b\u043e\u0447\u043a\u0438 mekanik atalet momenti i\u0307nce dairesel \u00e7ember/i\u0307nce silindirik kabuk co hoc quan tinh cua vat ran dong chat vanh tron/hinh tru rong"));
        list.add(new ItemFormulas(getTextInFormulas("moment_of_inertia_3", "Solid disk/ Solid cylinder"), "1Co32.png", "<1\u2a532>\u00d7m\u00d7R\u2ab52\u2ab6_I_m_R", "  mechanics moment of inertia solid disk/ cylinder mechanik tr\u00e4gheitsmoment festplatte/vollzylinder mecanica momento inercia disco solido/ cilindro mecanique d'inertie disque solide/cylindre mecanica inercia solido/cilindro \u043c\u0435\u0445\u0430\u043d\u0438\u043a\u0430 \u043c\u043e\u043c\u0435\u043d\u0442 \u0438\u043d\u0435\u0440\u0446\u0438\u0438 \u0441\u043f\u043b\u043e\u0448\u043d\u043e\u0439 \u0434\u0438\u0441\u043a/\u0441\u043f\u043b\u043e\u0448\u043d\u043e\u0439 \u0446\u0438\u043b\u0438\u043d\u0434\u0440 mekanik atalet momenti kat\u0131 disk/kat\u0131 silindir co hoc quan tinh cua vat ran dong chat dia tron/hinh tru dac"));
        list.add(new ItemFormulas(getTextInFormulas("moment_of_inertia_4", "Hollow sphere"), "1Co33.png", "<2\u2a533>\u00d7m\u00d7R\u2ab52\u2ab6_I_m_R", "  mechanics moment of inertia hollow sphere mechanik tr\u00e4gheitsmoment hohlkugel mecanica momento de inercia esfera hueca mecanique d'inertie sphere creuse mecanica inercia oca \u043c\u0435\u0445\u0430\u043d\u0438\u043a\u0430 \u043c\u043e\u043c\u0435\u043d\u0442 \u0438\u043d\u0435\u0440\u0446\u0438\u0438 \u043f\u043e\u043b\u0430\u044f \u0441\u0444\u0435\u0440\u0430 mekanik atalet momenti i\u0307\u00e7i bo\u015f k\u00fcre co hoc quan tinh cua vat ran dong chat qua cau rong"));
        return list;
    }

    private List<ItemFormulas> moment_application() {
        List<ItemFormulas> list = new ArrayList<>();
        // This is another three-argument call with an empty note and no formula string. The third
        // argument is the keyword text.
        list.add(new ItemFormulas("", "1Co29.png", "  co hoc quy tac momen luc mechanics moment application mechanik moment anwendung mecanica aplicacion del momento mecanique d'application momento aplica\u00e7ao \u043c\u0435\u0445\u0430\u043d\u0438\u043a\u0430 \u043f\u0440\u0438\u043c\u0435\u043d\u0435\u043d\u0438\u0435 \u043c\u043e\u043c\u0435\u043d\u0442\u0430 mekanik uygulamasi"));
        return list;
    }

    private List<ItemFormulas> moment_of_a_force() {
        String not1 = "F: the force applied (N), d: moment arm (the perpendicular distance from the axis to the line of action of the force)";
        List<ItemFormulas> list = new ArrayList<>();
        // For example, F = 10 and d = 0.5 give M = 5.
        list.add(new ItemFormulas(getTextInFormulas("moment_of_a_force_1", not1), "1Co28.png", "F\u00d7d_M_F_d", "  mechanics moment of force f: the applied (n) d: arm (the perpendicular distance from axis to line action force) mechanik moment einer kraft die angewandte hebelarm (der senkrechte abstand von achse zu wirkungslinie kraft) mecanica momento una fuerza aplicada brazo momento (la distancia desde eje linea accion fuerza) mecanique appliquee d\u00a0: bras levier perpendiculaire l'axe a ligne d'action mecanica uma for\u00e7a bra\u00e7o (a distancia do eixo linha a\u00e7ao for\u00e7a) \u043c\u0435\u0445\u0430\u043d\u0438\u043a\u0430 \u043c\u043e\u043c\u0435\u043d\u0442 \u0441\u0438\u043b\u044b \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u043d\u0430\u044f \u0441\u0438\u043b\u0430 (h) \u043f\u043b\u0435\u0447\u043e (\u043f\u0435\u0440\u043f\u0435\u043d\u0434\u0438\u043a\u0443\u043b\u044f\u0440\u043d\u043e\u0435 \u0440\u0430\u0441\u0441\u0442\u043e\u044f\u043d\u0438\u0435 \u043e\u0442 \u043e\u0441\u0438 \u0434\u043e \u043b\u0438\u043d\u0438\u0438 \u0434\u0435\u0439\u0441\u0442\u0432\u0438\u044f \u0441\u0438\u043b\u044b) mekanik bir kuvvetin momenti uygulanan d: kolu (kuvvetin uygulama hatt\u0131na ekseninden dik mesafe) co hoc luc tac dung vao vat canh tay don cua (m)"));
        return list;
    }

    private List<ItemFormulas> force_of_friction() {
        String not1 = "\u03bc: coefficient of friction, N: normal force";
        List<ItemFormulas> list = new ArrayList<>();
        // One entry holds three alternative formulas, all with the same result symbol. For the
        // first, μ = 0.3 and N = 50 give 15.
        list.add(new ItemFormulas(getTextInFormulas("force_of_friction_1", not1), "1Co26.png", "\u03bc\u00d7N_F\u2272ms\u2273_\u03bc_N|\u03bc\u00d7P\u00d7\u21e1\u03b1)_F\u2272ms\u2273_\u03bc_P_\u03b1|\u03bc\u00d7m\u00d7g\u00d7\u21e1\u03b1)_F\u2272ms\u2273_\u03bc_m_g_\u03b1", "  Mechanics force of friction \u03bc: coefficient friction N: normal Mechanik Kraft der Reibung Reibungskoeffizient Normalkraft Mec\u00e1nica Fuerza fricci\u00f3n coeficiente fricci\u00f3n fuerza M\u00e9canique Force \u03bc:coefficient N\u00a0: normale Mec\u00e2nica For\u00e7a atrito atrito for\u00e7a \u043c\u0435\u0445\u0430\u043d\u0438\u043a\u0430 \u0421\u0438\u043b\u0430 \u0442\u0440\u0435\u043d\u0438\u044f \u043a\u043e\u044d\u0444\u0444\u0438\u0446\u0438\u0435\u043d\u0442 \u0442\u0440\u0435\u043d\u0438\u044f \u043d\u043e\u0440\u043c\u0430\u043b\u044c\u043d\u0430\u044f \u0441\u0438\u043b\u0430 (\u0441\u0438\u043b\u0430 \u0440\u0435\u0430\u043a\u0446\u0438\u0438 \u043e\u043f\u043e\u0440\u044b) mekanik S\u00fcrt\u00fcnme kuvveti s\u00fcrt\u00fcnme katsay\u0131s\u0131 co hoc luc ma sat he so ma sat ap luc"));
        return list;
    }

    private List<ItemFormulas> linear_elasticity_hooke_law() {
        String not1 = "k: spring constant (N/m), x: displacement (m)";
        List<ItemFormulas> list = new ArrayList<>();
        // The minus sign belongs to the expression, not to k, so k stays positive as an input. For
        // example, k = 200 and x = 0.05 give F = -10.
        list.add(new ItemFormulas(getTextInFormulas("linear_elasticity_hooke_law_1", not1), "1Co24.png", "-k\u00d7x_F_k_x", "  mechanics linear elasticity - hooke's law k: spring constant (n/m) x: displacement (m) mechanik lineare elastizit\u00e4t hooke-gesetz federkonstante verschiebung mecanica elasticidad lineal ley hooke: restauracion una fuerza reaccion constante del resorte desplazamiento mecanique elasticite lineaire \u2013 loi ressort x\u00a0: deplacement mecanica elasticidade a lei elasticidade mola deslocamento \u043c\u0435\u0445\u0430\u043d\u0438\u043a\u0430 \u043b\u0438\u043d\u0435\u0439\u043d\u0430\u044f \u0443\u043f\u0440\u0443\u0433\u043e\u0441\u0442\u044c \u0437\u0430\u043a\u043e\u043d \u0433\u0443\u043a\u0430 \u043f\u043e\u0441\u0442\u043e\u044f\u043d\u043d\u0430\u044f \u043f\u0440\u0443\u0436\u0438\u043d\u044b (\u043d/\u043c) \u0445: \u0441\u043c\u0435\u0449\u0435\u043d\u0438\u0435 (\u043c) mekanik lineer elastisite kanunu yay sabiti yerde\u011fi\u015ftirme co hoc luc dan hoi cua lo xo dinh luat huc do cung dan"));
        // This entry rearranges Hooke's law to give k, with m, g and x as inputs. A single list
        // can therefore hold entries with different result symbols.
        list.add(new ItemFormulas(getTextInFormulas("linear_elasticity_hooke_law_2", "A mass suspended by a spring"), "1Co25.png", "<m\u00d7g\u2a53x>_k_m_g_x", "co hoc luc dan hoi cua lo xo - dinh luat huc neu luc do trong mechanics linear elasticity hooke's law a mass suspended by spring mechanik lineare elastizit\u00e4t hooke-gesetz eine masse von einer feder aufgeh\u00e4ngt mecanica elasticidad lineal ley hooke: restauracion una fuerza reaccion una masa suspendida por resorte mecanique elasticite lineaire \u2013 loi une masse suspendue par ressort elasticidade lei massa suspensa uma mola \u043c\u0435\u0445\u0430\u043d\u0438\u043a\u0430 \u043b\u0438\u043d\u0435\u0439\u043d\u0430\u044f \u0443\u043f\u0440\u0443\u0433\u043e\u0441\u0442\u044c \u0437\u0430\u043a\u043e\u043d \u0433\u0443\u043a\u0430 \u043c\u0430\u0441\u0441\u0430 \u0443\u0434\u0435\u0440\u0436\u0438\u0432\u0430\u0435\u043c\u0430\u044f \u043f\u0440\u0443\u0436\u0438\u043d\u043e\u0439 mekanik lineer elastisite kanunu bir yaya as\u0131lm\u0131\u015f bir kitle"));
        return list;
    }
}
