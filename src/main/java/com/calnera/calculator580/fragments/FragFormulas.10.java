package com.calnera.calculator580.fragments;
import com.calnera.calculator580.model.ItemFormulas;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds lists of electricity and magnetism formula items, each with its description, image name,
 * formula markup and multilingual keyword text.
 */
public class FragFormulas extends AdsBaseFragment {

    /**
     * Each builder returns a new list holding one item. Where the item has a legend, the legend
     * comes from getTextInFormulas with a key made of the method name plus "_1", and the English
     * legend passed beside it.
     */
    private List<ItemFormulas> basic_parameters() {
        List<ItemFormulas> itemFormulas = new ArrayList<>();
        // The markup joins alternative forms with '|'. Each form lists, joined by '_', its
        // expression, the symbol it yields and the symbols it reads. Subscripts and exponents sit
        // inside their own bracket characters, so no symbol name holds '_' or '|'. For f = 50 Hz:
        // T = 1/f = 0.02 s, ω = 2×π×f ≈ 314.16 rad/s, and λ = 3×10^8/f = 6×10^6 m. The speed of
        // light is written into the expression as a number, so it never appears as an input
        // symbol.
        itemFormulas.add(new ItemFormulas(getTextInFormulas("basic_parameters_1", "i: instantaneous current (A), I_o: maximum instantaneous current (A), T: period of the wave, f: frequency, \u03bb: wavelength, c: speed of light"), "2Elec60.png", "i\u22720\u2273\u00d7\u21e1\u03c9\u00d7t)_i_i\u22720\u2273_\u03c9_t|<1\u2a53T>_f_T|2\u00d7\u03c0\u00d7f_\u03c9_f|<3\u00d710\u2ab58\u2ab6\u2a53f>_\u03bb_f|3\u00d710\u2ab58\u2ab6\u00d7T_\u03bb_T", "electricity basic parameters i: instantaneous current (a) i_o: maximum t: period of the wave f: frequency \u03bb: wavelength c: speed light elektrizit\u00e4t grundparameters momentanstrom maximale periode der welle frequenz wellenl\u00e4nge lichtgeschwindigkeit electricidad parametros basicos corriente instantanea maxima periodo la ola frecuencia longitud onda velocidad luz electricite parametres base courant instantane (a); periode l'onde; frequence; longueur d'onde; vitesse lumiere eletricidade parametros basicos corrente instantanea periodo frequencia comprimento velocidade \u044d\u043b\u0435\u043a\u0442\u0440\u0438\u0447\u0435\u0441\u0442\u0432\u043e \u043e\u0441\u043d\u043e\u0432\u043d\u044b\u0435 \u043f\u0430\u0440\u0430\u043c\u0435\u0442\u0440\u044b \u043c\u0433\u043d\u043e\u0432\u0435\u043d\u043d\u044b\u0439 \u0442\u043e\u043a \u043c\u0430\u043a\u0441\u0438\u043c\u0443\u043c \u043c\u0433\u043d\u043e\u0432\u0435\u043d\u043d\u043e\u0433\u043e \u0437\u043d\u0430\u0447\u0435\u043d\u0438\u044f \u0442\u043e\u043a\u0430 (\u0430) \u043f\u0435\u0440\u0438\u043e\u0434 \u0432\u043e\u043b\u043d\u044b \u0447\u0430\u0441\u0442\u043e\u0442\u0430 \u0434\u043b\u0438\u043d\u0430 \u0441: \u0441\u043a\u043e\u0440\u043e\u0441\u0442\u044c \u0441\u0432\u0435\u0442\u0430 elektrik temel parametreler anl\u0131k ak\u0131m maksimum dalga periyodu frekans boyu \u0131\u015f\u0131k h\u0131z\u0131 dien hoc cac thong so co ban dong dien tuc thoi bien do chu k\u1ef3 dien tan so buoc song toc anh sang"));
        return itemFormulas;
    }

    private List<ItemFormulas> electric_magnetic_energy() {
        List<ItemFormulas> itemFormulas = new ArrayList<>();
        // An empty description means the item has no symbol legend, and no getTextInFormulas
        // lookup is made. The energy is the squared charge over twice the capacitance: q0 =
        // 2×10^-6 C and C = 1×10^-6 F give W = 4×10^-12 / 2×10^-6 = 2×10^-6 J.
        itemFormulas.add(new ItemFormulas("", "2Elec50.png", "<1\u2a532\u00d7C>\u00d7(q\u22720\u2273)\u2ab52\u2ab6_W_C_q\u22720\u2273", "  electricity electric-magnetic energy elektrizit\u00e4t elektro-magnetische energie electricidad energia electromagnetica electricite electro-magnetique eletricidade energia eletromagnetica \u044d\u043b\u0435\u043a\u0442\u0440\u0438\u0447\u0435\u0441\u0442\u0432\u043e \u044d\u043b\u0435\u043a\u0442\u0440\u043e\u043c\u0430\u0433\u043d\u0438\u0442\u043d\u0430\u044f \u044d\u043d\u0435\u0440\u0433\u0438\u044f elektrik elektrik-manyetik enerji dien hoc nang luong dien tu"));
        return itemFormulas;
    }

    private List<ItemFormulas> magnetic_energy() {
        List<ItemFormulas> itemFormulas = new ArrayList<>();
        // W = 1/2×L×i², so L = 0.2 H and i = 3 A give W = 0.5×0.2×9 = 0.9 J.
        itemFormulas.add(new ItemFormulas("", "2Elec49.png", "<1\u2a532>\u00d7L\u00d7i\u2ab52\u2ab6_W_L_i", "  electricity magnetic energy elektrizit\u00e4t magnetische energie electricidad la energia magnetica electricite magnetique eletricidade energia \u044d\u043b\u0435\u043a\u0442\u0440\u0438\u0447\u0435\u0441\u0442\u0432\u043e \u043c\u0430\u0433\u043d\u0438\u0442\u043d\u0430\u044f \u044d\u043d\u0435\u0440\u0433\u0438\u044f elektrik manyetik enerji dien hoc nang luong tu truong"));
        return itemFormulas;
    }

    private List<ItemFormulas> electric_energy() {
        List<ItemFormulas> itemFormulas = new ArrayList<>();
        // W = 1/2×C×u², so C = 2×10^-6 F and u = 10 V give W = 1×10^-4 J. The keyword text is
        // split with '+' only for line length and joins into one constant string.
        itemFormulas.add(new ItemFormulas("", "2Elec48.png", "<1\u2a532>\u00d7C\u00d7u\u2ab52\u2ab6_W_C_u", "  " +
                "electricity electric energy elektrizit\u00e4t elektrische energie electricidad energia electrica electricite electrique eletricidade energia eletrica \u044d\u043b\u0435\u043a\u0442\u0440\u0438\u0447\u0435\u0441\u0442\u0432\u043e \u044d\u043b\u0435\u043a\u0442\u0440\u0438\u0447\u0435\u0441\u043a\u0430\u044f \u044d\u043d\u0435\u0440\u0433\u0438\u044f elektrik enerjisi dien hoc nang luong dien truong"));
        return itemFormulas;
    }

    private List<ItemFormulas> inductance() {
        List<ItemFormulas> itemFormulas = new ArrayList<>();
        // Four forms share one item: L from Φ and i, Φ from L and i, then ξ both from ΔΦ/Δt and
        // from -L×Δi/Δt. With L = 0.5 H and i rising by 2 A in 0.1 s, ξ = -0.5×20 = -10 V.
        itemFormulas.add(new ItemFormulas("",
                "2Elec47.png",
                "<\u03a6\u2a53i>_L_\u03a6_i|L\u00d7i_\u03a6_L_i|<\u0394\u03a6\u2a53\u0394t>_\u03be_\u0394\u03a6_\u0394t|-L\u00d7\u2923<\u0394i\u2a53\u0394t>\u2924_\u03be_L_\u0394i_\u0394t",
                "  electricity inductance elektrizit\u00e4t induktivit\u00e4t electricidad inductancia electricite induction eletricidade indutancia \u044d\u043b\u0435\u043a\u0442\u0440\u0438\u0447\u0435\u0441\u0442\u0432\u043e \u0438\u043d\u0434\u0443\u043a\u0442\u0438\u0432\u043d\u043e\u0441\u0442\u044c elektrik i\u0307nd\u00fcktans dien hoc do tu cam cua cuon day"));
        return itemFormulas;
    }

    private List<ItemFormulas> induced_electromotive_force_faraday_law() {
        List<ItemFormulas> itemFormulas = new ArrayList<>();
        // The minus sign is part of the expression text, not of any symbol. N = 100 and a flux
        // change of 0.01 Wb over 0.5 s give ξ = -100×0.02 = -2 V.
        itemFormulas.add(new ItemFormulas(getTextInFormulas("induced_electromotive_force_faraday_law_1", "N: numbers of turns per loop (turns/m)"), "2Elec46.png", "-N\u00d7<\u0394\u03a6\u2a53\u0394t>_\u03be_N_\u0394\u03a6_\u0394t", "  electricity induced electromotive force - faraday\u2019s law n: numbers of turns per loop (turns/m) elektrizit\u00e4t induzierte elektromotorische kraft \u2013 faraday gesetz anzahl der windungen pro schleife (umdrehungen/m) electricidad fuerza electromotriz inducida ley numero vueltas por bucle (vueltas/m) electricite force electromotrice induite loi nombre tours par circuit (tours/m) eletricidade for\u00e7a eletromotriz induzida lei voltas (voltas/m) \u044d\u043b\u0435\u043a\u0442\u0440\u0438\u0447\u0435\u0441\u0442\u0432\u043e \u0438\u043d\u0434\u0443\u0446\u0438\u0440\u043e\u0432\u0430\u043d\u043d\u0430\u044f \u044d\u043b\u0435\u043a\u0442\u0440\u043e\u0434\u0432\u0438\u0436\u0443\u0449\u0430\u044f \u0441\u0438\u043b\u0430 \u0437\u0430\u043a\u043e\u043d \u0444\u0430\u0440\u0430\u0434\u0435\u044f \u043a\u043e\u043b\u0438\u0447\u0435\u0441\u0442\u0432\u043e \u0432\u0438\u0442\u043a\u043e\u0432 \u0434\u043b\u044f \u043f\u0435\u0442\u043b\u0438 (\u043e\u0431/\u043c) elektrik i\u0307nd\u00fcklenen kuvveti yasas\u0131 d\u00f6ng\u00fc ba\u015f\u0131na sarma say\u0131s\u0131 (devir/m) dien hoc suat dien dong cam ung trong mach kin so vong day"));
        return itemFormulas;
    }

    private List<ItemFormulas> magnetic_field_of_loop() {
        List<ItemFormulas> itemFormulas = new ArrayList<>();
        // The constant 4×π×10^-7 is written out in full rather than read as an input. n = 1000
        // turns/m and I = 2 A give B ≈ 1.2566×10^-6×2000 ≈ 2.51×10^-3 T.
        itemFormulas.add(new ItemFormulas(getTextInFormulas("magnetic_field_of_loop_1", "n: number of turns per unit length of solenoid (turns/m)"), "2Elec45.png", "4\u00d7\u03c0\u00d710\u2ab5-7\u2ab6\u00d7n\u00d7I_B_n_I", "  electricity magnetic field of loop n: number turns per unit length solenoid (turns/m) elektrizit\u00e4t magnetfeld einer schleife anzahl der windungen pro l\u00e4ngeneinheit magnetspule (umdrehungen/m) electricidad campo magnetico loop (bucle) numero vueltas por unidad longitud solenoide (vueltas/m) electricite champs magnetique d'un circuit nombre tours par unite longueur soleno\u00efde (tours/m) eletricidade campo magnetico uma espira voltas unidade comprimento do solenoide (voltas/m) \u044d\u043b\u0435\u043a\u0442\u0440\u0438\u0447\u0435\u0441\u0442\u0432\u043e \u043c\u0430\u0433\u043d\u0438\u0442\u043d\u043e\u0435 \u043f\u043e\u043b\u0435 \u0432\u0438\u0442\u043a\u0430 \u0447\u0438\u0441\u043b\u043e \u0432\u0438\u0442\u043a\u043e\u0432 \u043d\u0430 \u0435\u0434\u0438\u043d\u0438\u0446\u0443 \u0434\u043b\u0438\u043d\u044b \u0441\u043e\u043b\u0435\u043d\u043e\u0438\u0434\u0430 (\u200b\u200b\u043e\u0431/\u043c) elektrik d\u00f6ng\u00fcn\u00fcn manyetik alan\u0131 solenoitin (iletken tel sar\u0131m) birim uzunluk ba\u015f\u0131na sarma say\u0131s\u0131 (devir/m) dien hoc tu truong trong ong day dan so vong tren moi met chieu dai cua"));
        return itemFormulas;
    }

    private List<ItemFormulas> magnetic_field_of_long_current_charge_wire() {
        List<ItemFormulas> itemFormulas = new ArrayList<>();
        // B = 2×10^-7×I/r, so I = 10 A at r = 0.1 m gives B = 2×10^-7×100 = 2×10^-5 T.
        itemFormulas.add(new ItemFormulas(getTextInFormulas("magnetic_field_of_long_current_charge_wire_1", "r: perpendicular distance from the center of the wire (m)"), "2Elec44.png", "2\u00d710\u2ab5-7\u2ab6\u00d7<I\u2a53r>_B_I_r", "  " +
                "electricity magnetic field of long current-charge wire r: perpendicular distance from the center (m) elektrizit\u00e4t magnetfeld eines langen strom-ladedraht senkrechter abstand von der mitte des drahtes electricidad campo magnetico un cable largo portador corriente distancia desde centro del electricite champs magnetique d'un fil charge courant perpendiculaire du centre eletricidade o campo um fio longo corrente carga distancia partir \u044d\u043b\u0435\u043a\u0442\u0440\u0438\u0447\u0435\u0441\u0442\u0432\u043e \u043c\u0430\u0433\u043d\u0438\u0442\u043d\u043e\u0435 \u043f\u043e\u043b\u0435 \u0434\u043b\u0438\u043d\u043d\u043e\u0433\u043e \u0442\u043e\u043a\u043e\u0432\u0435\u0434\u0443\u0449\u0435\u0433\u043e \u043f\u0440\u043e\u0432\u043e\u0434\u0430 \u043f\u0435\u0440\u043f\u0435\u043d\u0434\u0438\u043a\u0443\u043b\u044f\u0440\u043d\u043e\u0435 \u0440\u0430\u0441\u0441\u0442\u043e\u044f\u043d\u0438\u0435 \u043e\u0442 \u0446\u0435\u043d\u0442\u0440\u0430 (\u043c) elektrik uzun bir ak\u0131m-y\u00fckl\u00fc telin manyetik alan\u0131 merkezine olan dikine mesafe dien hoc tu truong cua dong dien trong day dan thang ban kinh tiet dien"));
        return itemFormulas;
    }

    private List<ItemFormulas> force_between_2_parallel_current_carrying_wires() {
        List<ItemFormulas> itemFormulas = new ArrayList<>();
        // The inputs are listed in the order they appear in the expression: I1, I2, r, l. Two 1 A
        // currents 1 m apart over 1 m of wire give F = 2×10^-7×1×1/1×1 = 2×10^-7 N.
        itemFormulas.add(new ItemFormulas(getTextInFormulas("force_between_2_parallel_current_carrying_wires_1", "r: distance between two wires (m)"), "2Elec43.png", "2\u00d710\u2ab5-7\u2ab6\u00d7<I\u22721\u2273\u00d7I\u22722\u2273\u2a53r>\u00d7l_F_I\u22721\u2273_I\u22722\u2273_r_l", "  electricity force between 2 parallel current-carrying wires r: distance two (m) elektrizit\u00e4t kraft zwischen parallelen stromdr\u00e4hten abstand zwei dr\u00e4hten electricidad fuerza entre cables conductores de corriente paralelos distancia dos electricite force fils paralleles transportant courant deux eletricidade for\u00e7a dois fios condutores corrente paralelas distancia \u044d\u043b\u0435\u043a\u0442\u0440\u0438\u0447\u0435\u0441\u0442\u0432\u043e \u0441\u0438\u043b\u044b \u043c\u0435\u0436\u0434\u0443 \u043f\u0430\u0440\u0430\u043b\u043b\u0435\u043b\u044c\u043d\u044b\u043c\u0438 \u0442\u043e\u043a\u043e\u0432\u0435\u0434\u0443\u0449\u0438\u043c\u0438 \u043f\u0440\u043e\u0432\u043e\u0434\u0430\u043c\u0438 \u0440\u0430\u0441\u0441\u0442\u043e\u044f\u043d\u0438\u0435 \u0434\u0432\u0443\u043c\u044f (\u043c) elektrik ak\u0131m ta\u015f\u0131yan tel aras\u0131ndaki kuvvet iki mesafe dien hoc luc tuong tac giua hai day dan song co dong dien khoang cach"));
        return itemFormulas;
    }

    private List<ItemFormulas> force_on_current_carrying_wire() {
        List<ItemFormulas> itemFormulas = new ArrayList<>();
        // The inputs follow the expression order B, I, L, α, with the angle treated as an ordinary
        // input symbol.
        itemFormulas.add(new ItemFormulas(getTextInFormulas("force_on_current_carrying_wire_1", "I: current (A), l: length of the wire (m)"), "2Elec42.png", "B\u00d7I\u00d7L\u00d7\u21df\u03b1)_F_B_I_L_\u03b1", " electricity force on a current-carrying wire i: (a) l: length of the (m) elektrizit\u00e4t kraft auf einen stromdurchflossenen draht strom l\u00e4nge des drahtes electricidad fuerza sobre un cable portador corriente corriente longitud del electricite force sur fil transportant courant intensite longueur eletricidade for\u00e7a um fio com corrente comprimento \u044d\u043b\u0435\u043a\u0442\u0440\u0438\u0447\u0435\u0441\u0442\u0432\u043e \u0441\u0438\u043b\u0430 \u0434\u0435\u0439\u0441\u0442\u0432\u0443\u044e\u0449\u0430\u044f \u043d\u0430 \u043f\u0440\u043e\u0432\u043e\u0434\u043d\u0438\u043a \u0442\u043e\u043a\u043e\u043c (\u0430) \u0434\u043b\u0438\u043d\u0430 \u043f\u0440\u043e\u0432\u043e\u0434\u0430 (\u043c) elektrik ak\u0131m ta\u015f\u0131yan bir tel \u00fczerindeki kuvvet ak\u0131m telin uzunlu\u011fu dien hoc luc tac dong len 1 day dan mang dong dien cuong chieu dai"));
        return itemFormulas;
    }

    private List<ItemFormulas> magnetic_forces_on_moving_charges() {
        List<ItemFormulas> itemFormulas = new ArrayList<>();
        // The yielded symbol here is a lower-case f, not the upper-case F used for the force on a
        // wire.
        itemFormulas.add(new ItemFormulas(getTextInFormulas("magnetic_forces_on_moving_charges_1", "v: velocity of the charge (m/s)"), "2Elec41.png", "\u2923q\u2924\u00d7v\u00d7B\u00d7\u21df\u03b1)_f_q_v_B_\u03b1", "electricity magnetic forces on moving charges v: velocity of the (m/s) elektrizit\u00e4t magnetische kr\u00e4fte auf bewegte ladungen geschwindigkeit der electricidad fuerzas magneticas sobre cargas movimiento velocidad la electricite forces magnetiques sur les mouvements vitesse eletricidade for\u00e7as movimento velocidade \u044d\u043b\u0435\u043a\u0442\u0440\u0438\u0447\u0435\u0441\u0442\u0432\u043e \u043c\u0430\u0433\u043d\u0438\u0442\u043d\u044b\u0435\u0432\u043e\u0437\u0434\u0435\u0439\u0441\u0442\u0432\u0438\u044f \u043d\u0430 \u0434\u0432\u0438\u0436\u0443\u0449\u0438\u0435\u0441\u044f \u0437\u0430\u0440\u044f\u0434\u044b \u0441\u043a\u043e\u0440\u043e\u0441\u0442\u044c \u0437\u0430\u0440\u044f\u0434\u0430 (\u043c/\u0441) elektrik hareketli ak\u0131mlar aras\u0131ndaki manyetik kuvvetler h\u0131z\u0131 dien hoc luc tu len mot dien tich dong - luc lo-ren-xo van toc cua"));
        return itemFormulas;
    }

    private List<ItemFormulas> magnetic_flux_through_the_open_surface_s() {
        List<ItemFormulas> itemFormulas = new ArrayList<>();
        // Φ is read from B, S and the angle α between B and the normal to S. The legend therefore
        // has to describe α the same way the expression uses it.
        itemFormulas.add(new ItemFormulas(getTextInFormulas("magnetic_flux_through_the_open_surface_s_1", "B: magnitude of the magnetic field (T, tesla), \u03b1: angle between B and perpendicular line to surface S"), "2Elec40.png", "B\u00d7S\u00d7\u21e1\u03b1)_\u03a6_B_S_\u03b1", "electricity magnetic flux through the open surface b: magnitude of field (t tesla) \u03b1: angle between and perpendicular line to s elektrizit\u00e4t magnetflusses durch die offene oberfl\u00e4che st\u00e4rke des magnetfeldes tesla) winkel zwischen und senkrechten linie zur electricidad flujo magnetico traves superficie abierta del campo angulo entre linea electricite flux magnetique au travers d'une ouverte champs \u03b1\u00a0: ligne perpendiculaire a eletricidade fluxo atraves superficie aberta intensidade do angulo linha \u044d\u043b\u0435\u043a\u0442\u0440\u0438\u0447\u0435\u0441\u0442\u0432\u043e \u043c\u0430\u0433\u043d\u0438\u0442\u043d\u044b\u0439 \u043f\u043e\u0442\u043e\u043a \u0447\u0435\u0440\u0435\u0437 \u043e\u0442\u043a\u0440\u044b\u0442\u0443\u044e \u043f\u043e\u0432\u0435\u0440\u0445\u043d\u043e\u0441\u0442\u044c \u0432\u0435\u043b\u0438\u0447\u0438\u043d\u0430 \u043c\u0430\u0433\u043d\u0438\u0442\u043d\u043e\u0433\u043e \u043f\u043e\u043b\u044f (\u0442 \u0442\u0435\u0441\u043b\u0430) \u0443\u0433\u043e\u043b \u043c\u0435\u0436\u0434\u0443 \u043d\u043e\u0440\u043c\u0430\u043b\u044c\u044e \u043f\u043e\u0432\u0435\u0440\u0445\u043d\u043e\u0441\u0442\u0438 elektrik a\u00e7\u0131k y\u00fczeyde ge\u00e7en manyetik ak\u0131m (s) alan\u0131n b\u00fcy\u00fckl\u00fc\u011f\u00fc ile y\u00fczeye dik \u00e7izgi aras\u0131ndaki a\u00e7\u0131 dien hoc tu thong qua dien tich mat do tu goc hop boi va duong vuong voi mat"));
        return itemFormulas;
    }

    private List<ItemFormulas> work_and_power_of_generator() {
        List<ItemFormulas> itemFormulas = new ArrayList<>();
        // Five forms share one item: W_g = ξ×I×t, P_g = W_g/t, P_g = ξ×I, H = U/ξ and H = R/(R+r).
        // The sum R+r sits inside the fraction brackets, so it is the whole denominator: R = 9 Ω
        // and r = 1 Ω give H = 0.9. ξ = 12 V, I = 2 A and t = 10 s give W_g = 240 J, and both P_g
        // forms then give 24 W.
        itemFormulas.add(new ItemFormulas(getTextInFormulas("work_and_power_of_generator_1", "H: Efficiency of generator"), "2Elec34.png", "\u03be\u00d7I\u00d7t_W\u2272g\u2273_\u03be_I_t|<W\u2272g\u2273\u2a53t>_P\u2272g\u2273_W\u2272g\u2273_t|\u03be\u00d7I_P\u2272g\u2273_\u03be_I|<U\u2a53\u03be>_H_U_\u03be|<R\u2a53R+r>_H_R_r", "  electricity work and power of generator h: efficiency elektrizit\u00e4t arbeit und leistung des generators electricidad trabajo potencia generador eficiencia del electricite travail et puissance du generateur efficience eletricidade trabalho potencia gerador eficiencia \u044d\u043b\u0435\u043a\u0442\u0440\u0438\u0447\u0435\u0441\u0442\u0432\u043e \u0440\u0430\u0431\u043e\u0442\u0430 \u043c\u043e\u0449\u043d\u043e\u0441\u0442\u044c \u0433\u0435\u043d\u0435\u0440\u0430\u0442\u043e\u0440\u0430 \u044d\u0444\u0444\u0435\u043a\u0442\u0438\u0432\u043d\u043e\u0441\u0442\u044c elektrik \u00e7al\u0131\u015fma ve jenerat\u00f6r g\u00fcc\u00fc jenerat\u00f6r rand\u0131man\u0131 dien hoc cong va cong suat cua nguon dien hieu"));
        return itemFormulas;
    }

}
