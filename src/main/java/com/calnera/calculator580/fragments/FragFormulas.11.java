package com.calnera.calculator580.fragments;
import com.calnera.calculator580.model.ItemFormulas;

import java.util.ArrayList;
import java.util.List;

/**
 * Formula entries for the electricity topics. Each private builder returns a new list holding one
 * ItemFormulas.
 */
public class FragFormulas extends AdsBaseFragment {

    private List<ItemFormulas> generators_in_series_parallel() {
        List<ItemFormulas> list = new ArrayList<>();
        // Formula strings hold one or more entries separated by '|'. Inside an entry, '_'
        // separates the expression, the symbol it yields, and then the symbols it takes. So the
        // first entry here yields the ξ result from m and ξ. Only the second entry also takes n.
        list.add(new ItemFormulas("", "2Elec33.png", "m×ξ_ξ≲b≳_m_ξ|<m\u2a53n>×r_r≲b≳_m_n_r", "  electricity generators in series-parallel elektrizität generatoren reihenparallel electricidad generadores serie-paralelo electricite generateurs series-paralleles eletricidade geradores em serie-paralelo электричество смешанное соединение генераторов elektrik seri-paralel jeneratörler dien hoc bo nguon mac hon hop doi xung"));
        return list;
    }

    private List<ItemFormulas> generators_in_parallel() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("", "2Elec32.png", "<r\u2a53n>_r≲b≳_r_n", "  electricity generators in parallel elektrizität generatoren electricidad generadores paralelo electricite generateurs parallele eletricidade geradores em электричество параллельное соединение генераторов elektrik paralel jeneratörler dien hoc bo nguon mac song"));
        return list;
    }

    private List<ItemFormulas> generators_in_series() {
        List<ItemFormulas> list = new ArrayList<>();
        // In the four-argument form, the first argument comes from getTextInFormulas with a key
        // and an English fallback. The same English text is repeated in the lowercased search
        // string at the end, so a change to one should be copied into the other.
        list.add(new ItemFormulas(getTextInFormulas("generators_in_series_1", "r: internal resistance of the generator"), "2Elec31.png", "n×ξ_ξ≲b≳_n_ξ|n×r_r≲b≳_n_r", "  electricity generators in series r: internal resistance of the elektrizität generatoren reihe innenwiderstand des generators electricidad generadores resistencia del generador electricite generateurs series resistance interne du generateur eletricidade geradores em resistencia gerador электричество генераторы цепочке внутреннее сопротивление генератора elektrik seri jeneratörler jeneratörün iç direnci dien hoc bo nguon mac noi tiep dien tro trong cua bo"));
        return list;
    }

    private List<ItemFormulas> electromotive_force_of_electrical_generator() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas(getTextInFormulas("electromotive_force_of_electrical_generator_1", "W: work of force (J), q: charge (C)"), "2Elec30.png", "<W\u2a53q>_ξ_W_q", "  electricity electromotive force of an electrical generator w: work (j) q: charge (c) elektrizität elektromotorische kraft eines elektrischen generators arbeit der ladung electricidad fuerza electromotriz generador electrico trabajo la fuerza carga electricite force electromotrice d'un generateur electrique travail q\u00a0: eletricidade força eletromotriz um gerador eletrico trabalho força электричество электродвижущая сила электрического генератора работа силы (дж) заряд (кл) elektrik bir elektrik jeneratörünün akım sağlayan elektromotor kuvveti kuvvetin çalışması yük dien hoc suat dien dong cua nguon cong luc la tich"));
        return list;
    }

    private List<ItemFormulas> power_consumption_of_resistor() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("", "2Elec29.png", "I\u2ab52\u2ab6×R_Q_I_R|<U\u2ab52\u2ab6\u2a53R>_Q_U_R", "  electricity power consumption of a resistor elektrizität stromverbrauch eines widerstands electricidad consumo energia una resistencia electricite consommation electrique d'une resistance eletricidade o consumo energia uma resistencia электричество потребляемая мощность резистора elektrik direncin güç tüketimi dien hoc cong suat toa nhiet cua dien tro"));
        return list;
    }

    private List<ItemFormulas> work_or_heat_energy_produced_by_resistor() {
        List<ItemFormulas> list = new ArrayList<>();
        // This is the power entry above multiplied by t. Each entry therefore takes t as an extra
        // input after the two it shares with the power form.
        list.add(new ItemFormulas("", "2Elec28.png", "I\u2ab52\u2ab6×R×t_W_I_R_t|<U\u2ab52\u2ab6\u2a53R>×t_W_U_R_t", "  electricity work heat energy produced by resistor elektrizität arbeit oder wärmeenergie durch einen widerstand erzeugt electricidad trabajo energia termica producida por una resistencia electricite travail ou energie chaleur produite par une resistance eletricidade trabalho energia produzida uma resistencia электричество работа или тепловая энергия выделенная резистор elektrik direnç tarafından üretilen iş veya ısı enerjisi dien hoc nang tieu thu cua dien tro"));
        return list;
    }

    private List<ItemFormulas> parallel_circuits() {
        List<ItemFormulas> list = new ArrayList<>();
        // The three-argument form passes a description, an image name and the search string, with
        // no formula string. This item therefore lists no expression or inputs.
        list.add(new ItemFormulas("", "2Elec27.png", "dien hoc tro mac song electricity parallel circuits elektrizität parallelschaltungen electricidad circuitos paralelo electricite circuits paralleles eletricidade paralelos электричество параллельные схемы elektrik devreler"));
        return list;
    }

    private List<ItemFormulas> series_circuits() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("", "2Elec26.png", "dien hoc tro mac noi tiep electricity series circuits elektrizität serienschaltungen electricidad circuitos electricite circuits eletricidade em электричество последовательные схемы elektrik devreler"));
        return list;
    }

    private List<ItemFormulas> resistance() {
        List<ItemFormulas> list = new ArrayList<>();
        // Two entries yield R: one from material data ρ, l and A, the other from U and I. A caller
        // can solve R from either set of known values.
        list.add(new ItemFormulas(getTextInFormulas("resistance_1", "ρ: resistivity of the material (Ωm), l: length (m), A: cross-section area (m²)"), "2Elec25.png", "ρ×<l\u2a53A>_R_ρ_l_A|<U\u2a53I>_R_U_I", "  electricity resistance ρ: resistivity of the material (ωm) l: length (m) a: cross-section area (m²) elektrizität widerstand des materials länge querschnittsfläche electricidad resistencia resistividad del longitud area seccion transversal electricite resistance resistance materiaux l\u00a0: longueur a\u00a0: zone croisee eletricidade resistencia resistividade do comprimento secçao электричество сопротивление сопротивление материала (ом · м) длина (м) площадь поперечного сечения (м²) elektrik direnç malzemenin direnci uzunluk kesit alanı dien hoc tro dien suat cua chat lam (ωm)l:chieu dai s: tiet dien"));
        return list;
    }

    private List<ItemFormulas> electrical_power() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("", "2Elec24.png", "U×I_P_U_I|I\u2ab52\u2ab6×R_P_I_R", "  electricity electrical power elektrizität elektrische leistung electricidad la energia electrica electricite puissance electrique eletricidade potencia eletrica электричество электрическая мощность elektrik gücü dien hoc cong suat cua dong dien"));
        return list;
    }

    private List<ItemFormulas> work_created_by_current_joule_law() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("", "2Elec23.png", "U×I×t_W_U_I_t|I\u2ab52\u2ab6×R×t_W_I_R_t", "  electricity work created by current (joule’s law) elektrizität werk von einem strom (joule-gesetz) electricidad trabajo creado por una corriente (ley de joule) electricite travail cree par courant (loi eletricidade trabalho criado uma corrente (lei электричество работа совершенная током (закон джоуля) elektrik bir akım tarafından oluşturulan iş yasası) dien hoc cong cua dong dien (dien nang tieu thu dinh luat jun-lenxo)"));
        return list;
    }

    private List<ItemFormulas> ohm_law() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas(getTextInFormulas("ohm_law_1", "U: electric potential difference between the ends of the resistor R"), "2Elec22.png", "<U\u2a53R>_I_U_R", "  electricity ohm’s law u: electric potential difference between the ends of resistor r elektrizität ohm gesetz elektrische potentialdifferenz zwischen den enden des widerstands electricidad ley diferencia potencial electrico entre los extremos resistencia electricite loi d'ohm difference potentiel electrique les fins resistance eletricidade lei diferença as extremidades resistencia электричество закон ома разность электрических потенциалов на концах резистора elektrik kanunu direnç uçları arasında elektrik potansiyeli farkı dien hoc dinh luat om hieu dien the dat vao hai dau tro"));
        return list;
    }

    private List<ItemFormulas> electric_current() {
        List<ItemFormulas> list = new ArrayList<>();
        // The Δ is part of each input name, so the inputs are Δq and Δt rather than q and t.
        list.add(new ItemFormulas(getTextInFormulas("electric_current_1", "I: current (A), q: charge (C), t: time"), "2Elec20.png", "<Δq\u2a53Δt>_I_Δq_Δt", "  electricity electric current i: (a) q: charge (c) t: time elektrizität elektrischer strom ladung zeit electricidad corriente electrica carga tiempo electricite courant electrique intensite q\u00a0: t\u00a0: temps eletricidade corrente eletrica intensidade corrente tempo электричество электрический ток (а)q: заряд (кл) время elektrik akımı akım yük zaman dien hoc cuong do dong dien cuong tich thoi gian"));
        return list;
    }

    private List<ItemFormulas> energy_of_capacitor() {
        List<ItemFormulas> list = new ArrayList<>();
        // Only ε, E and V are listed as inputs. The numeric factors and π in the denominator are
        // constants in the expression, not symbols to enter.
        list.add(new ItemFormulas(getTextInFormulas("energy_of_capacitor_1", "V=A.d: volume between two electrode plates"), "2Elec13.png", "<ε×E\u2ab52\u2ab6×V\u2a539×10\u2ab59\u2ab6×8×π>_W_ε_E_V", "  electricity energy of capacitor v=a.d: volume between two electrode plates elektrizität energie des kondensators volumen zwischen zwei elektrodenplatten electricidad energia del condensador capacitador volumen entre dos placas electrodos electricite resistance v=a.d\u00a0: deux electrodes eletricidade energia (condensador) duas eletrodos электричество энергия конденсатора объем между двумя плоскими электродами elektrik kondansatörün enerjisi iki elektrod levha arasındaki hacim dien hoc nang luong dien truong cua tu phang the tich khong gian giua 2 ban"));
        return list;
    }

    private List<ItemFormulas> electric_field_energy() {
        List<ItemFormulas> list = new ArrayList<>();
        // Three entries give the same W from different known pairs: Q and U, C and U, or Q and C.
        // Any two of Q, C and U are enough to reach W.
        list.add(new ItemFormulas("", "2Elec12.png", "<1\u2a532>×Q×U_W_Q_U|<1\u2a532>×C×U\u2ab52\u2ab6_W_C_U|<Q\u2ab52\u2ab6\u2a532×C>_W_Q_C", "  electricity electric field energy elektrizität elektrische feldenergie electricidad energia del campo electrico electricite energie du champs electrique eletricidade energia do eletrico электричество энергияэлектрического поля elektrik alanı enerjisi dien hoc nang luong dien truong"));
        return list;
    }

    private List<ItemFormulas> capacitances_in_parallel() {
        List<ItemFormulas> list = new ArrayList<>();
        // Like the circuit items, this item passes no formula string. Its search text leads with
        // the Vietnamese keywords rather than the two leading spaces used by the formula entries.
        list.add(new ItemFormulas("", "2Elec11.png", "dien hoc chep tu dien song electricity capacitances in parallel elektrizität kapazitäten electricidad capacitancias paralelo electricite resistances paralleles eletricidade em электричество конденсаторы параллели (параллельной соединение конденсаторов) elektrik paralel kapasitans"));
        return list;
    }

    private List<ItemFormulas> capacitances_in_series() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("", "2Elec10.png", " dien hoc ghep tu dien noi tiep electricity capacitances in series elektrizität kapazitäten serie electricidad capacitancias electricite resistances eletricidade em электричество конденсаторы цепочке elektrik kapasitans\n"));
        return list;
    }
}
