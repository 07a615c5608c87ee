package com.calnera.calculator580.fragments;
import com.calnera.calculator580.model.ItemFormulas;
import com.calnera.calculator580.model.ItemSonFormulas;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment built on AdsBaseFragment. This part assembles the electricity section from one private
 * builder per topic.
 */
public class FragFormulas extends AdsBaseFragment {


    /**
     * Builds the electricity topics as child entries. Each entry pairs a title from
     * getTextInFormulas with the item list that its builder returns. A new list is made on every
     * call and always holds exactly one entry per add below. ArrayList keeps insertion order, so
     * moving a line moves that topic in the returned list. All builders run eagerly here, so every
     * call rebuilds every item list.
     */
    private List<ItemSonFormulas> getListElectricity() {
        List<ItemSonFormulas> list = new ArrayList<>();
        // The key passed to getTextInFormulas always equals the name of the builder passed beside
        // it. The English text keeps curly apostrophes and small words such as "a" and "an" that
        // the key drops, so copy both strings exactly when adding a topic.
        list.add(new ItemSonFormulas(getTextInFormulas("coulomb_law", "coulomb’s law"), coulomb_law()));
        list.add(new ItemSonFormulas(getTextInFormulas("electric_fields", "electric fields"), electric_fields()));
        list.add(new ItemSonFormulas(getTextInFormulas("the_principle_of_superposition_for_electric_fields", "the principle of superposition for electric fields"), the_principle_of_superposition_for_electric_fields()));
        list.add(new ItemSonFormulas(getTextInFormulas("work_of_electric_force", "work of electric force"), work_of_electric_force()));
        list.add(new ItemSonFormulas(getTextInFormulas("electric_potential_difference", "electric potential difference"), electric_potential_difference()));
        list.add(new ItemSonFormulas(getTextInFormulas("relation_between_e_and_u", "relation between e and u"), relation_between_e_and_u()));
        list.add(new ItemSonFormulas(getTextInFormulas("capacitance", "capacitance"), capacitance()));
        list.add(new ItemSonFormulas(getTextInFormulas("capacitor", "capacitor"), capacitor()));
        list.add(new ItemSonFormulas(getTextInFormulas("capacitances_in_series", "capacitances in series"), capacitances_in_series()));
        list.add(new ItemSonFormulas(getTextInFormulas("capacitances_in_parallel", "capacitances in parallel"), capacitances_in_parallel()));
        list.add(new ItemSonFormulas(getTextInFormulas("electric_field_energy", "electric field energy"), electric_field_energy()));
        list.add(new ItemSonFormulas(getTextInFormulas("energy_of_capacitor", "energy of capacitor"), energy_of_capacitor()));
        list.add(new ItemSonFormulas(getTextInFormulas("electric_current", "electric current"), electric_current()));
        list.add(new ItemSonFormulas(getTextInFormulas("ohm_law", "ohm’s law"), ohm_law()));
        list.add(new ItemSonFormulas(getTextInFormulas("work_created_by_current_joule_law", "work created by a current (joule’s law)"), work_created_by_current_joule_law()));
        list.add(new ItemSonFormulas(getTextInFormulas("electrical_power", "electrical power"), electrical_power()));
        list.add(new ItemSonFormulas(getTextInFormulas("resistance", "resistance"), resistance()));
        list.add(new ItemSonFormulas(getTextInFormulas("series_circuits", "series circuits"), series_circuits()));
        list.add(new ItemSonFormulas(getTextInFormulas("parallel_circuits", "parallel circuits"), parallel_circuits()));
        list.add(new ItemSonFormulas(getTextInFormulas("work_or_heat_energy_produced_by_resistor", "work or heat energy produced by a resistor"), work_or_heat_energy_produced_by_resistor()));
        list.add(new ItemSonFormulas(getTextInFormulas("power_consumption_of_resistor", "power consumption of a resistor"), power_consumption_of_resistor()));
        list.add(new ItemSonFormulas(getTextInFormulas("electromotive_force_of_electrical_generator", "electromotive force of an electrical generator"), electromotive_force_of_electrical_generator()));
        list.add(new ItemSonFormulas(getTextInFormulas("generators_in_series", "generators in series"), generators_in_series()));
        list.add(new ItemSonFormulas(getTextInFormulas("generators_in_parallel", "generators in parallel"), generators_in_parallel()));
        list.add(new ItemSonFormulas(getTextInFormulas("generators_in_series_parallel", "generators in series-parallel"), generators_in_series_parallel()));
        list.add(new ItemSonFormulas(getTextInFormulas("work_and_power_of_generator", "work and power of generator"), work_and_power_of_generator()));
        list.add(new ItemSonFormulas(getTextInFormulas("magnetic_flux_through_the_open_surface_s", "magnetic flux through the open surface s"), magnetic_flux_through_the_open_surface_s()));
        list.add(new ItemSonFormulas(getTextInFormulas("magnetic_forces_on_moving_charges", "magnetic forces on moving charges"), magnetic_forces_on_moving_charges()));
        list.add(new ItemSonFormulas(getTextInFormulas("force_on_current_carrying_wire", "force on a current-carrying wire"), force_on_current_carrying_wire()));
        list.add(new ItemSonFormulas(getTextInFormulas("force_between_2_parallel_current_carrying_wires", "force between 2 parallel current-carrying wires"), force_between_2_parallel_current_carrying_wires()));
        list.add(new ItemSonFormulas(getTextInFormulas("magnetic_field_of_long_current_charge_wire", "magnetic field of a long current-charge wire"), magnetic_field_of_long_current_charge_wire()));
        list.add(new ItemSonFormulas(getTextInFormulas("magnetic_field_of_loop", "magnetic field of a loop"), magnetic_field_of_loop()));
        list.add(new ItemSonFormulas(getTextInFormulas("induced_electromotive_force_faraday_law", "induced electromotive force - faraday’s law"), induced_electromotive_force_faraday_law()));
        list.add(new ItemSonFormulas(getTextInFormulas("inductance", "inductance"), inductance()));
        list.add(new ItemSonFormulas(getTextInFormulas("electric_energy", "electric energy"), electric_energy()));
        list.add(new ItemSonFormulas(getTextInFormulas("magnetic_energy", "magnetic energy"), magnetic_energy()));
        list.add(new ItemSonFormulas(getTextInFormulas("electric_magnetic_energy", "electric-magnetic energy"), electric_magnetic_energy()));
        list.add(new ItemSonFormulas(getTextInFormulas("basic_parameters", "basic parameters"), basic_parameters()));
        list.add(new ItemSonFormulas(getTextInFormulas("effective_current_and_voltage", "effective current and voltage"), effective_current_and_voltage()));
        list.add(new ItemSonFormulas(getTextInFormulas("ohm_law_of_ac_current_containing_only_resistance_r", "ohm’s law of ac current containing only resistance r"), ohm_law_of_ac_current_containing_only_resistance_r()));
        list.add(new ItemSonFormulas(getTextInFormulas("containing_only_inductor_l", "containing only inductor l"), containing_only_inductor_l()));
        list.add(new ItemSonFormulas(getTextInFormulas("containing_only_capacitor_c", "containing only capacitor c"), containing_only_capacitor_c()));
        list.add(new ItemSonFormulas(getTextInFormulas("containing_rl_and_c_in_a_series", "containing r, l and c in a series"), containing_rl_and_c_in_a_series()));
        list.add(new ItemSonFormulas(getTextInFormulas("phase_angle", "phase angle"), phase_angle()));
        list.add(new ItemSonFormulas(getTextInFormulas("power_factor", "power factor"), power_factor()));
        list.add(new ItemSonFormulas(getTextInFormulas("real_power", "real power"), real_power()));
        // This is the only child built with an extra int argument, here 2. Every other topic uses
        // the three-argument constructor, so keep the argument when moving or renaming this entry.
        list.add(new ItemSonFormulas(getTextInFormulas("electrical_resonance", "electrical resonance"), electrical_resonance(), 2));
        list.add(new ItemSonFormulas(getTextInFormulas("changing_voltage_with_transformers", "changing voltage with transformers"), changing_voltage_with_transformers()));
        return list;
    }

    private List<ItemFormulas> changing_voltage_with_transformers() {
        List<ItemFormulas> list = new ArrayList<>();
        // A legend key is always the topic key plus "_1", matching the other builders that pass a
        // legend (containing_rl_and_c_in_a_series_1, containing_only_capacitor_c_1,
        // containing_only_inductor_l_1).
        list.add(new ItemFormulas(getTextInFormulas("changing_voltage_with_transformers_1", "N\u2081, N\u2082: number of turns in the primary coil and secondary coil; "
                + "\nU\u2081, U\u2082: primary and secondary voltage; "
                + "\nI\u2081, I\u2082: primary and secondary currents"),
                "2Elec70.png",
                " dien hoc may bien ap n\u2081, n\u2082: so vong day cua cuon cap, thu cap; u\u2081, u\u2082: hieu dien the i\u2081, i\u2082: dong electricity changing voltage with transformers number of turns primary coil and secondary coil; voltage; currents elektrizit\u00e4t \u00e4ndern spannung mit transformers anzahl windungen prim\u00e4rspule und sekund\u00e4rspule; prim\u00e4re sekund\u00e4re spannung; str\u00f6me electricidad cambio tension transformadores numero vueltas la bobina primaria secundaria; voltaje primario secundario; corrientes primarias secundarias electricite voltage changeant avec transformateurs n\u2082\u00a0: nombre tours dans bobine primaire et secondaire\u00a0; u\u2082\u00a0: i\u2082\u00a0: courants eletricidade mudando tensao com voltas tensoes correntes \u044d\u043b\u0435\u043a\u0442\u0440\u0438\u0447\u0435\u0441\u0442\u0432\u043e \u0438\u0437\u043c\u0435\u043d\u0435\u043d\u0438\u0435 \u043d\u0430\u043f\u0440\u044f\u0436\u0435\u043d\u0438\u044f \u0442\u0440\u0430\u043d\u0441\u0444\u043e\u0440\u043c\u0430\u0442\u043e\u0440\u0430\u0445 \u0447\u0438\u0441\u043b\u043e \u0432\u0438\u0442\u043a\u043e\u0432 \u043f\u0435\u0440\u0432\u0438\u0447\u043d\u043e\u0439 \u043e\u0431\u043c\u043e\u0442\u043a\u0435 \u0432\u0442\u043e\u0440\u0438\u0447\u043d\u043e\u0439 \u043e\u0431\u043c\u043e\u0442\u043a\u0435; \u043f\u0435\u0440\u0432\u0438\u0447\u043d\u043e\u0435 \u0432\u0442\u043e\u0440\u0438\u0447\u043d\u043e\u0435 \u043d\u0430\u043f\u0440\u044f\u0436\u0435\u043d\u0438\u044f; \u043f\u0435\u0440\u0432\u0438\u0447\u043d\u044b\u0435 \u0432\u0442\u043e\u0440\u0438\u0447\u043d\u044b\u0435 \u0442\u043e\u043a\u0438 elektrik transformat\u00f6r ile voltaj de\u011fi\u015ftirme birincil ikincil sar\u0131m say\u0131s\u0131; primer sekonder gerilim; ak\u0131mlar"));
        return list;
    }

    /**
     * Returns a new list holding a single item. The first string is empty, as in every builder
     * here that has no legend. The image name comes next, then the formula string, then the
     * trailing text.
     */
    private List<ItemFormulas> electrical_resonance() {
        List<ItemFormulas> list = new ArrayList<>();
        // The formula string is made of '|'-separated segments whose parts are joined by '_'. The
        // non-ASCII marker characters inside the segments belong to that markup, so edit these
        // strings token for token rather than retyping them.
        list.add(new ItemFormulas("", "2Elec69.png",
                "<1\u2a53\u2ab1L\u00d7C\u2ab2>_\u03c9_L_C|<U\u2a53R>_Imax_U_R",
                "  electricity electrical resonance elektrizit\u00e4t elektrische resonanz electricidad resonancia electrica electricite resonance electrique eletricidade ressonancia eletrica \u044d\u043b\u0435\u043a\u0442\u0440\u0438\u0447\u0435\u0441\u0442\u0432\u043e \u044d\u043b\u0435\u043a\u0442\u0440\u0438\u0447\u0435\u0441\u043a\u0438\u0439 \u0440\u0435\u0437\u043e\u043d\u0430\u043d\u0441 elektrik rezonans dien hoc hien tuong cong huong va cung pha"));
        return list;
    }

    /**
     * Same shape as electrical_resonance: empty first string, one image, one two-segment formula
     * string and one trailing text.
     */
    private List<ItemFormulas> real_power() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("", "2Elec68.png",
                "U\u00d7I\u00d7\u21e1\u03c6)_P_U_I_\u03c6|R\u00d7I\u2ab52\u2ab6_P_R_I",
                "  Electricity real power Elektrizit\u00e4t Wirkleistung Electricidad poder \u00c9lectricit\u00e9 Puissance r\u00e9elle Eletricidade O \u042d\u043b\u0435\u043a\u0442\u0440\u0438\u0447\u0435\u0441\u0442\u0432\u043e \u0420\u0435\u0430\u043b\u044c\u043d\u0430\u044f \u043c\u043e\u0449\u043d\u043e\u0441\u0442\u044c Elektrik Ger\u00e7ek g\u00fc\u00e7 dien hoc cong suat mach dien"));
        return list;
    }

    /**
     * Two '|'-separated segments, so this item carries two formulas in one string.
     */
    private List<ItemFormulas> power_factor() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("", "2Elec67.png",
                "<U\u2272r\u2273\u2a53U>_cos(\u03c6)_U\u2272r\u2273_U|<R\u2a53Z>_cos(\u03c6)_R_Z",
                "  Electricity power factor Elektrizit\u00e4t Leistungsfaktor Electricidad Factor de potencia \u00c9lectricit\u00e9 Facteur puissance Eletricidade Fator pot\u00eancia \u042d\u043b\u0435\u043a\u0442\u0440\u0438\u0447\u0435\u0441\u0442\u0432\u043e \u041a\u043e\u044d\u0444\u0444\u0438\u0446\u0438\u0435\u043d\u0442 \u043c\u043e\u0449\u043d\u043e\u0441\u0442\u0438 Elektrik G\u00fc\u00e7 fakt\u00f6r\u00fc dien hoc he so cong suat"));
        return list;
    }

    /**
     * Two segments again; the second repeats the first with Z-terms in place of U-terms.
     */
    private List<ItemFormulas> phase_angle() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("", "2Elec66.png",
                "<U\u2272l\u2273-U\u2272c\u2273\u2a53U\u2272r\u2273>_tan(p)_U\u2272l\u2273_U\u2272c\u2273_U\u2272r\u2273|<Z\u2272l\u2273-Z\u2272c\u2273\u2a53R>_tan(p)_Z\u2272l\u2273_Z\u2272c\u2273_R",
                "  Electricity phase angle Elektrizit\u00e4t Phasenwinkel Electricidad \u00e1ngulo de fase \u00c9lectricit\u00e9 angulaire Eletricidade \u00c2ngulo \u042d\u043b\u0435\u043a\u0442\u0440\u0438\u0447\u0435\u0441\u0442\u0432\u043e \u0424\u0430\u0437\u043e\u0432\u044b\u0439 \u0443\u0433\u043e\u043b Elektrik Gaz a\u00e7\u0131s\u0131 dien hoc do lech giua va"));
        return list;
    }

    /**
     * Unlike the resonance and power builders, this one passes a looked-up legend as its first
     * argument. Its formula string has four '|'-separated segments.
     */
    private List<ItemFormulas> containing_rl_and_c_in_a_series() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas(getTextInFormulas("containing_rl_and_c_in_a_series_1", "Z: impedance"),
                "2Elec65.png",
                "I\u22720\u2273\u00d7Z\u00d7\u21e1\u03c9\u00d7t+\u03c6)_u_I\u22720\u2273_Z_\u03c9_t_\u03c6|I\u00d7Z_U_I_Z|\u2ab1R\u2ab52\u2ab6+(Z\u2272l\u2273-Z\u2272c\u2273)\u2ab52\u2ab6\u2ab2_Z_R_Z\u2272l\u2273_Z\u2272c\u2273|\u2ab1U\u2272R\u2273\u2ab52\u2ab6+(U\u2272l\u2273-U\u2272c\u2273)\u2ab52\u2ab6\u2ab2_U_U\u2272R\u2273_U\u2272l\u2273_U\u2272c\u2273",
                "  Electricity containing r and series Z: impedance Elektrizit\u00e4t Die R L und C einer Reihe Impedanz Electricidad Que contiene una impedancia \u00c9lectricit\u00e9 Contenance et s\u00e9rie imp\u00e9dance Eletricidade Contendo em imped\u00e2ncia \u042d\u043b\u0435\u043a\u0442\u0440\u0438\u0447\u0435\u0441\u0442\u0432\u043e \u041f\u043e\u0441\u043b\u0435\u0434\u043e\u0432\u0430\u0442\u0435\u043b\u044c\u043d\u0430\u044f \u0446\u0435\u043f\u044c \u0441\u043e\u0434\u0435\u0440\u0436\u0430\u0449\u0430\u044f \u0438\u043c\u043f\u0435\u0434\u0430\u043d\u0441 Elektrik Seri halinde ve i\u00e7eren empedans dien hoc doan mach gom l mac noi tiep tong tro"));
        return list;
    }

    /**
     * Same layout as containing_only_inductor_l: a looked-up legend, one image and three formula
     * segments. The legend's fallback wording reads "Zc", while the trailing text writes "Z_C".
     */
    private List<ItemFormulas> containing_only_capacitor_c() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas(getTextInFormulas("containing_only_capacitor_c_1", "Zc: capacitive reactance"),
                "2Elec64.png",
                "I\u22720\u2273\u00d7Z\u2272c\u2273\u00d7\u21e1\u03c9\u00d7t-<\u03c0\u2a532>)_u_I\u22720\u2273_Z\u2272c\u2273_\u03c9_t|<1\u2a53\u03c9\u00d7C>_Z\u2272c\u2273_\u03c9_C|I\u00d7Z\u2272c\u2273_U\u2272c\u2273_I_Z\u2272c\u2273",
                "  Electricity containing only capacitor Z_C: capacitive reactance Elektrizit\u00e4t Die nur der Kondensator kapazitive Reaktanz Electricidad Conteniendo solo el condensador reactancia capacitiva \u00c9lectricit\u00e9 Capaciteur contenant seulement Z_C\u00a0: r\u00e9activit\u00e9 capacitaire Eletricidade Contendo apenas reat\u00e2ncia \u042d\u043b\u0435\u043a\u0442\u0440\u0438\u0447\u0435\u0441\u0442\u0432\u043e C\u043e\u0434\u0435\u0440\u0436\u0430\u0449\u0435\u0439 \u0442\u043e\u043b\u044c\u043a\u043e \u0435\u043c\u043a\u043e\u0441\u0442\u044c \u0435\u043c\u043a\u043e\u0441\u0442\u043d\u043e\u0435 \u0441\u043e\u043f\u0440\u043e\u0442\u0438\u0432\u043b\u0435\u043d\u0438\u0435 Elektrik Sadece kondansat\u00f6r i\u00e7eren kapasitif reaktans dien hoc doan mach chia chua dung khang"));
        return list;
    }

    /**
     * Three formula segments, mirroring containing_only_capacitor_c. The legend key again follows
     * the topic key plus "_1" pattern.
     */
    private List<ItemFormulas> containing_only_inductor_l() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas(getTextInFormulas("containing_only_inductor_l_1", "ZL: inductive reactance"),
                "2Elec63.png",
                "I\u22720\u2273\u00d7Z\u2272l\u2273\u00d7\u21e1\u03c9\u00d7t+<\u03c0\u2a532>)_u_I\u22720\u2273_Z\u2272l\u2273_\u03c9_t|L\u00d7\u03c9_Z\u2272l\u2273_L_\u03c9|I\u00d7Z_U\u2272l\u2273_I_Z",
                "  Electricity containing only inductor Z_L: inductive reactance Elektrizit\u00e4t Die nur Induktivit\u00e4t induktive Reaktanz Electricidad Conteniendo s\u00f3lo reactancia inductiva \u00c9lectricit\u00e9 Inducteur contenant seulement Z_L\u00a0: r\u00e9activit\u00e9 induite Eletricidade Contendo apenas indutor reat\u00e2ncia indutiva \u042d\u043b\u0435\u043a\u0442\u0440\u0438\u0447\u0435\u0441\u0442\u0432\u043e C\u043e\u0434\u0435\u0440\u0436\u0430\u0449\u0435\u0439 \u0442\u043e\u043b\u044c\u043a\u043e \u0438\u043d\u0434\u0443\u043a\u0442\u0438\u0432\u043d\u043e\u0441\u0442\u044c \u0438\u043d\u0434\u0443\u043a\u0442\u0438\u0432\u043d\u043e\u0435 \u0441\u043e\u043f\u0440\u043e\u0442\u0438\u0432\u043b\u0435\u043d\u0438\u0435 Elektrik Sadece ind\u00fckt\u00f6r i\u00e7eren ind\u00fcktif reaktans dien hoc doan mach chi chua cam khang"));
        return list;
    }

    /**
     * Empty first string with a two-segment formula string. The trailing text ends in a space, and
     * that space is part of the string as written.
     */
    private List<ItemFormulas> ohm_law_of_ac_current_containing_only_resistance_r() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("", "2Elec62.png",
                "I\u22720\u2273\u00d7R\u00d7\u21e1\u03c9t)_u_I\u22720\u2273_R_\u03c9_t|I\u00d7R_U_I_R",
                "electricity ohm\u2019s law of ac current containing only resistance elektrizit\u00e4t ohm gesetz der wechselstromwiderstand die nur r electricidad ley corriente ca que contiene solo resistencia electricite loi d'ohm du courant ac contenant uniquement une resistance eletricidade lei corrente contendo apenas resistencia \u044d\u043b\u0435\u043a\u0442\u0440\u0438\u0447\u0435\u0441\u0442\u0432\u043e \u0437\u0430\u043a\u043e\u043d \u043e\u043c\u0430 \u0434\u043b\u044f \u043f\u0435\u0440\u0435\u043c\u0435\u043d\u043d\u043e\u0433\u043e \u0442\u043e\u043a\u0430 \u0446\u0435\u043f\u0438 \u0441\u043e\u0434\u0435\u0440\u0436\u0430\u0449\u0435\u0439 \u0442\u043e\u043b\u044c\u043a\u043e \u0441\u043e\u043f\u0440\u043e\u0442\u0438\u0432\u043b\u0435\u043d\u0438\u0435 elektrik sadece diren\u00e7 i\u0307\u00e7eren alternatif ak\u0131m yasas\u0131 dien hoc dinh luat om voi doan mach chi chua "));
        return list;
    }

    /**
     * Two segments, one for current and one for voltage, each built the same way with its own
     * subscript-0 term.
     */
    private List<ItemFormulas> effective_current_and_voltage() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("", "2Elec61.png",
                "<I\u22720\u2273\u2a53\u2ab12\u2ab2>_I_I\u22720\u2273|<U\u22720\u2273\u2a53\u2ab12\u2ab2>_U_U\u22720\u2273",
                "  electricity effective current and voltage elektrizit\u00e4t effektiven strom und spannung electricidad corriente efectiva voltaje electricite courant effectif et eletricidade corrente eficaz tensao \u044d\u043b\u0435\u043a\u0442\u0440\u0438\u0447\u0435\u0441\u0442\u0432\u043e \u044d\u0444\u0444\u0435\u043a\u0442\u0438\u0432\u043d\u044b\u0439 \u0442\u043e\u043a \u043d\u0430\u043f\u0440\u044f\u0436\u0435\u043d\u0438\u0435 elektrik efektif ak\u0131m gerilim dien hoc cac gia tri hieu dung"));
        return list;
    }

}
