package com.calnera.calculator580.fragments;
import com.calnera.calculator580.model.ItemFormulas;
import com.calnera.calculator580.model.ItemSonFormulas;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the formula entries for this fragment. Every builder returns a new ArrayList on each
 * call, so a caller can change the list it gets without affecting later calls. Entries appear in
 * the order they are added.
 */
public class FragFormulas extends AdsBaseFragment {
    /**
     * Both entries share one lookup-key prefix, numbered 1 and 2. Only the first carries an
     * expression.
     */
    private List<ItemFormulas> radioactive_decay() {
        List<ItemFormulas> lists = new ArrayList<>();
        // The expression string holds several alternatives separated by "|". Each one is written
        // as the expression, then the symbol it yields, then the symbols it reads, all joined by
        // "_". So "<0.693⪓T>_λ_T" yields λ from T alone: T = 10 gives λ = 0.0693. N, m and ΔN are
        // each the result of more than one alternative, differing only in their inputs. Removing
        // an alternative drops one route to a quantity, not the quantity itself.
        lists.add(new ItemFormulas(getTextInFormulas("radioactive_decay_1", "N_o: initial amount of active substance, N: quantity that still remains and has not yet decayed after a time t, \u2206N: amount of decayed substance, m_o: initial mass, m: mass of remaining, \u03bb: decay constant, t: time, T: half-life"),
                "6Hatnhan08.png",
                "<0.693\u2a53T>_\u03bb_T|N0\u00d7\u25aa\u2ab5-\u03bb\u00d7t\u2ab6_N_N0_\u03bb_t|<N0\u2a532\u2ab5<t\u2a53T>\u2ab6>_N_N0_t_T|m0\u00d7\u25aa\u2ab5-\u03bb\u00d7t\u2ab6_m_m0_\u03bb_t|<m0\u2a532\u2ab5<t\u2a53T>\u2ab6>_m_m0_t_T|<m0\u2a53A>\u00d76.022\u00d710\u2ab523\u2ab6_N0_m0_A|N0\u00d7(1-<1\u2a532\u2ab5<t\u2a53T>\u2ab6>)_\u0394N_N0_t_T|N0\u00d7(1-\u25aa\u2ab5-\u03bb\u00d7t\u2ab6)_\u0394N_N0_\u03bb_t|<m0\u2a53A>\u00d76.022\u00d710\u2ab523\u2ab6\u00d7(1-2\u2ab5<-t\u2a53T>\u2ab6)_\u0394N_m0_A_t_T|N0\u00d7(1-2\u2ab5<-t\u2a53T>\u2ab6)_\u0394N_N0_t_T",
                "  atomic physics radioactive decay n_o: initial amount of substance n: quantity that still remains and has not yet decayed after time t \u2206n: m_o: mass m: remaining \u03bb: constant t: time t: half-life atomphysik radioaktiver zerfall anfangsmenge wirkstoff menge die immer noch und ist nicht nach einer zeit verfallen anzahl der verfallenen substanz anfangsmasse masse \u00fcbrigen zerfallskonstante zeit halbwertszeit fisica atomica desintegracion radiactiva cantidad inicial sustancia activa que aun mantiene decaido despues tiempo descomposicion masa inicial permanece constante desintegracion tiempo periodo semidesintegracion physique atomique desintegration n_o\u00a0: quantite initiale active n\u00a0: restante n'ayant pas ete desintegree apres temps \u03b4n\u00a0: desintegree m_o\u00a0: initiale m\u00a0: restante \u03bb\u00a0: desintegration t\u00a0: temps demi-vie atomica decaimento radioativo quantidade substancia ainda nao decaiu passado um tempo \u03b4n: decaida massa decaimento tempo meia-vida \u0430\u0442\u043e\u043c\u043d\u0430\u044f \u0444\u0438\u0437\u0438\u043a\u0430 \u0440\u0430\u0434\u0438\u043e\u0430\u043a\u0442\u0438\u0432\u043d\u044b\u0439 \u0440\u0430\u0441\u043f\u0430\u0434 \u043d\u0430\u0447\u0430\u043b\u044c\u043d\u043e\u0435 \u043a\u043e\u043b\u0438\u0447\u0435\u0441\u0442\u0432\u043e \u0430\u043a\u0442\u0438\u0432\u043d\u043e\u0433\u043e \u0432\u0435\u0449\u0435\u0441\u0442\u0432\u0430 \u043a\u043e\u043b\u0438\u0447\u0435\u0441\u0442\u0432\u043e \u0447\u0442\u043e \u0434\u043e \u0441\u0438\u0445 \u043f\u043e\u0440 \u043e\u0441\u0442\u0430\u0435\u0442\u0441\u044f \u043d\u0435 \u0440\u0430\u0441\u043f\u0430\u043b\u0441\u044f \u0437\u0430 \u0432\u0440\u0435\u043c\u0435\u043d\u044f \u0440\u0430\u0441\u043f\u0430\u0432\u0448\u0435\u0433\u043e\u0441\u044f \u043d\u0430\u0447\u0430\u043b\u044c\u043d\u0430\u044f \u043c\u0430\u0441\u0441\u0430 \u043e\u0441\u0442\u0430\u0432\u0448\u0430\u044f\u0441\u044f \u043f\u043e\u0441\u0442\u043e\u044f\u043d\u043d\u0430\u044f \u0440\u0430\u0441\u043f\u0430\u0434\u0430 \u0432\u0440\u0435\u043c\u044f \u0442: \u043f\u0435\u0440\u0438\u043e\u0434 \u043f\u043e\u043b\u0443\u0440\u0430\u0441\u043f\u0430\u0434\u0430 atomik fizik radyoaktif bozunma ba\u015flang\u0131\u00e7aktif madde \u200b\u200bmiktar\u0131 s\u00fcresi sonunda bozunmam\u0131\u015f kalan miktar bozunan k\u00fctlesi k\u00fctle sabiti t:zaman t:yar\u0131 \u00f6mr\u00fc vat ly nguyen tu dinh luat phong xa so hat ban dau con lai phan ra khoi luong chat hang (phan ra) thoi gian xa chu ki ban"));
        // Three-argument form with no expression string. The second argument is the image name and
        // the third is the keyword text.
        lists.add(new ItemFormulas(getTextInFormulas("radioactive_decay_2", "Half life of some elements"), "6Hatnhan09en.png", " vat ly nguyen tu dinh luat phong xa chu k\u1ef3 ban ra cua mot so chat atomic physics radioactive decay half life of some elements atomphysik radioaktiver zerfall halbwertszeit von einigen elementen fisica atomica desintegracion radiactiva periodos semidesintegracion algunos radionucleidos physique atomique desintegration demi-vie decaimento radioativo meia-vida alguns elementos \u0430\u0442\u043e\u043c\u043d\u0430\u044f \u0444\u0438\u0437\u0438\u043a\u0430 \u0440\u0430\u0434\u0438\u043e\u0430\u043a\u0442\u0438\u0432\u043d\u044b\u0439 \u0440\u0430\u0441\u043f\u0430\u0434 \u043f\u0435\u0440\u0438\u043e\u0434 \u043f\u043e\u043b\u0443\u0440\u0430\u0441\u043f\u0430\u0434\u0430 \u043d\u0435\u043a\u043e\u0442\u043e\u0440\u044b\u0445 \u044d\u043b\u0435\u043c\u0435\u043d\u0442\u043e\u0432 atomik fizik radyoaktif bozunma baz\u0131 elementlerin yar\u0131 \u00f6mr\u00fc"));
        return lists;
    }

    private List<ItemFormulas> nuclear_reaction() {
        List<ItemFormulas> lists = new ArrayList<>();
        // Three-argument form with an empty title. This entry carries no expression, only the
        // image name and keyword text.
        lists.add(new ItemFormulas("", "6Hatnhan05.png", "vat ly nguyen tu phan ung hat nhan atomic physics nuclear reaction atomphysik kernreaktion fisica atomica reaccion nuclear physique atomique reaction nucleaire rea\u00e7ao \u0430\u0442\u043e\u043c\u043d\u0430\u044f \u0444\u0438\u0437\u0438\u043a\u0430 \u044f\u0434\u0435\u0440\u043d\u0430\u044f \u0440\u0435\u0430\u043a\u0446\u0438\u044f atomik fizik n\u00fckleer reaksiyon"));
        // The caption writes "<" as the HTML entity "&lt;", while the keyword text uses the raw
        // character. Keep each in its own form when editing.
        lists.add(new ItemFormulas(getTextInFormulas("nuclear_reaction_2", "- m&lt;m_o: nuclear reaction releases energy"), "6Hatnhan06.png", " vat ly nguyen tu phan ung hat nhan - m<m_o: phan toa nang luong atomic physics nuclear reaction releases energy atomphysik kernreaktion wird energie frei fisica atomica reaccion nuclear reaccion libera energia physique atomique reaction nucleaire -m<m_o: energie liberee dans la rea\u00e7ao m< m_o: rea\u00e7ao \u0430\u0442\u043e\u043c\u043d\u0430\u044f \u0444\u0438\u0437\u0438\u043a\u0430 \u044f\u0434\u0435\u0440\u043d\u0430\u044f \u0440\u0435\u0430\u043a\u0446\u0438\u044f \u044f\u0434\u0435\u0440\u043d\u0430\u044f \u0432\u044b\u0441\u0432\u043e\u0431\u043e\u0436\u0434\u0430\u0435\u0442 \u044d\u043d\u0435\u0440\u0433\u0438\u044e atomik fizik n\u00fckleer reaksiyon enerji verir"));
        // Same rule as the entry above: the caption uses "&gt;" and the keywords use a raw ">".
        lists.add(new ItemFormulas(getTextInFormulas("nuclear_reaction_3", "- m&gt;m_o: nuclear reaction absorbs energy"), "6Hatnhan07.png", "vat ly nguyen tu phan ung hat nhan - m>m_o: phan thu nang luong. e_s: can cung cap atomic physics nuclear reaction absorbs energy atomphysik kernreaktion absorbiert energie fisica atomica reaccion nuclear reaccion absorbe la energia physique atomique reaction nucleaire -m>m_o: absorbant l'energie rea\u00e7ao reac\u00e7ao absorve \u0430\u0442\u043e\u043c\u043d\u0430\u044f \u0444\u0438\u0437\u0438\u043a\u0430 \u044f\u0434\u0435\u0440\u043d\u0430\u044f \u0440\u0435\u0430\u043a\u0446\u0438\u044f \u044f\u0434\u0435\u0440\u043d\u0430\u044f \u043f\u043e\u0433\u043b\u043e\u0449\u0430\u0435\u0442 \u044d\u043d\u0435\u0440\u0433\u0438\u044e atomik fizik n\u00fckleer reaksiyon enerji emer"));
        return lists;
    }

    private List<ItemFormulas> nuclear_makeup() {
        List<ItemFormulas> lists = new ArrayList<>();
        // A is computed from N and Z. For example, N = 6 and Z = 6 give A = 12.
        lists.add(new ItemFormulas(getTextInFormulas("nuclear_makeup_1", "Z: number of protons, N: number of neutrons, A: mass number"), "6Hatnhan04.png", "N+Z_A_N_Z", "  atomic physics nuclear makeup z: number of protons n: neutrons a: mass atomphysik kern make-up anzahl der protonen neutronen massenzahl fisica atomica composicion nuclear numero protones neutrones masa physique atomique maquillage nucleaire nombre n\u00a0: a\u00a0: numero masse atomica constitui\u00e7ao numero protoes neutroes massa \u0430\u0442\u043e\u043c\u043d\u0430\u044f \u0444\u0438\u0437\u0438\u043a\u0430 \u0441\u043e\u0441\u0442\u0430\u0432 \u044f\u0434\u0440\u0430 \u0447\u0438\u0441\u043b\u043e \u043f\u0440\u043e\u0442\u043e\u043d\u043e\u0432 \u043d\u0435\u0439\u0442\u0440\u043e\u043d\u043e\u0432 \u0430: \u043c\u0430\u0441\u0441\u043e\u0432\u043e\u0435 atomik fizik n\u00fckleer yap\u0131 say\u0131s\u0131 n\u00f6tron k\u00fctle numaras\u0131 vat ly nguyen tu cau tao hat nhan so (so trong nhan) notron nhan khoi"));
        return lists;
    }

    private List<ItemFormulas> time_dilation() {
        List<ItemFormulas> lists = new ArrayList<>();
        // The title is an empty string rather than a getTextInFormulas lookup. Only the expression
        // yields Δt from Δ0, v and c.
        lists.add(new ItemFormulas("", "6Hatnhan03.png", "<\u03940\u2a53\u2ab11-<v\u2ab52\u2ab6\u2a53c\u2ab52\u2ab6>\u2ab2>_\u0394t_\u03940_v_c", "  atomic physics time dilation atomphysik zeitdilatation fisica atomica la dilatacion del tiempo physique atomique dilatation du temps atomica dilata\u00e7ao do tempo \u0430\u0442\u043e\u043c\u043d\u0430\u044f \u0444\u0438\u0437\u0438\u043a\u0430 \u0437\u0430\u043c\u0435\u0434\u043b\u0435\u043d\u0438\u0435 \u0432\u0440\u0435\u043c\u0435\u043d\u0438 atomik fizik zaman geni\u015flemesi vat ly nguyen tu su cham lai cua dong ho"));
        return lists;
    }

    private List<ItemFormulas> relativistic_mass() {
        List<ItemFormulas> lists = new ArrayList<>();
        // m is computed from m0, v and c. As in the length contraction entry, c is an input here
        // rather than a fixed number.
        lists.add(new ItemFormulas(getTextInFormulas("relativistic_mass_1", "m_o: rest mass, m: relativistic mass of object when moving with speed v"), "6Hatnhan02.png", "<m0\u2a53\u2ab11-<v\u2ab52\u2ab6\u2a53c\u2ab52\u2ab6>\u2ab2>_m_m0_v_c", "  atomic physics relativistic mass m_o: rest mass m: of object when moving with speed atomphysik relativistische masse ruhemasse des objekts bei der bewegung mit geschwindigkeit fisica atomica masa relativista masa reposo del objeto cuando mueve con velocidad physique atomique relative m_o\u00a0: au repos m\u00a0: d'un mouvement avec une vitesse atomica massa relativistica massa repouso um move com velocidade \u0430\u0442\u043e\u043c\u043d\u0430\u044f \u0444\u0438\u0437\u0438\u043a\u0430 \u0440\u0435\u043b\u044f\u0442\u0438\u0432\u0438\u0441\u0442\u0441\u043a\u0430\u044f \u043c\u0430\u0441\u0441\u0430 \u043f\u043e\u043a\u043e\u044f \u0440\u0435\u043b\u044f\u0442\u0438\u0432\u0438\u0441\u0442\u0441\u043a\u0430\u044f \u0442\u0435\u043b\u0430 \u043a\u043e\u0433\u0434\u0430 \u043e\u043d\u043e \u0441\u043c\u0435\u0449\u0430\u0435\u0442\u0441\u044f \u0441\u043e \u0441\u043a\u043e\u0440\u043e\u0441\u0442\u044c\u044e atomik fizik i\u0307zafi k\u00fctle duruk k\u00fctle cismin h\u0131z\u0131 ile hareket ederkenki izafi k\u00fctlesi vat ly nguyen tu khoi luong tuong doi khoi thuc cua vat khi co van toc"));
        return lists;
    }

    /**
     * The method name and its lookup key both keep the spelling "lengt". The key is separate
     * string text, so renaming the method does not change the key.
     */
    private List<ItemFormulas> lengt_contraction() {
        List<ItemFormulas> lists = new ArrayList<>();
        // Same layout as the relativistic mass entry, with c taken as an input rather than fixed
        // as in the mass–energy entry. With v = 0.6 times c the factor under the root is 0.64, so
        // l0 = 10 gives l = 8.
        lists.add(new ItemFormulas(getTextInFormulas("lengt_contraction_1", "l0: real length of object, l: length observed by an observer moving with speed v"), "6Hatnhan01.png", "l0\u00d7\u2ab11-<v\u2ab52\u2ab6\u2a53c\u2ab52\u2ab6>\u2ab2_l_l0_v_c", "  atomic physics length contraction l_o: real of object l: observed by an observer moving with speed atomphysik l\u00e4ngenkontraktion nat\u00fcrliche des objekts von einem beobachter beobachtet bewegt sich mit der geschwindigkeit fisica atomica longitud contraccion del objeto longitud observada por un observador que mueve una velocidad physique atomique contraction la longueur l_o\u00a0: reelle l'objet l\u00a0: observee par observateur mouvement avec une vitesse v. atomica contra\u00e7ao comprimento um movendo-se velocidade \u0430\u0442\u043e\u043c\u043d\u0430\u044f \u0444\u0438\u0437\u0438\u043a\u0430 \u0441\u043e\u043a\u0440\u0430\u0449\u0435\u043d\u0438\u0435 \u0434\u043b\u0438\u043d\u044b \u0440\u0435\u0430\u043b\u044c\u043d\u0430\u044f \u0434\u043b\u0438\u043d\u0430 \u043e\u0431\u044a\u0435\u043a\u0442\u0430 \u043d\u0430\u0431\u043b\u044e\u0434\u0430\u0435\u043c\u0430\u044f \u043d\u0430\u0431\u043b\u044e\u0434\u0430\u0442\u0435\u043b\u0435\u043c \u0434\u0432\u0438\u0436\u0443\u0449\u0438\u043c\u0441\u044f \u0441\u043e \u0441\u043a\u043e\u0440\u043e\u0441\u0442\u044c\u044e v atomik fizik uzunluk daralmas\u0131 nesnenin ger\u00e7ek uzunlu\u011fu bir g\u00f6zlemci taraf\u0131ndan g\u00f6zlemlenen h\u0131z\u0131ndaki uzunluk vat ly nguyen tu su do dai chieu thuc cua vat duoc quan sat khi co van toc"));
        return lists;
    }

    private List<ItemFormulas> mass_energy_equivalence() {
        List<ItemFormulas> lists = new ArrayList<>();
        // c is fixed at 3×10^8 inside the expression, so m is the only input. For example, m = 1
        // gives E = 9×10^16, which is in joules when m is in kilograms, as the caption states.
        lists.add(new ItemFormulas(getTextInFormulas("mass_energy_equivalence_1", "m: mass (kg), E: energy of object (J), c: speed of light (m/s)"), "6Hatnhan00.png", "m\u00d7(3\u00d710\u2ab58\u2ab6)\u2ab52\u2ab6_E_m", "  atomic physics mass\u2013energy equivalence m: (kg) e: of object (j) c: speed light (m/s) atomphysik masse-energie-equivalenz des objekts lichtgeschwindigkeit fisica atomica equivalencia masa-energia del objeto velocidad la luz physique atomique equivalence masse-energie e\u00a0: l'objet c\u00a0: vitesse lumiere atomica equivalencia massa-energia velocidade \u0430\u0442\u043e\u043c\u043d\u0430\u044f \u0444\u0438\u0437\u0438\u043a\u0430 \u044d\u043a\u0432\u0438\u0432\u0430\u043b\u0435\u043d\u0442\u043d\u043e\u0441\u0442\u0438 \u043c\u0430\u0441\u0441\u044b \u044d\u043d\u0435\u0440\u0433\u0438\u0438 \u043c\u0430\u0441\u0441\u0430 (\u043a\u0433) \u044d\u043d\u0435\u0440\u0433\u0438\u044f \u0442\u0435\u043b\u0430 (\u0434\u0436) \u0441\u043a\u043e\u0440\u043e\u0441\u0442\u044c \u0441\u0432\u0435\u0442\u0430 (\u043c/\u0441) atomik fizik k\u00fctle-enerji denkli\u011fi k\u00fctle nesnenin enerjisi \u0131\u015f\u0131k h\u0131z\u0131 vat ly nguyen tu he thuc anh-stanh khoi luong cua vat nang van toc anh sang"));
        return lists;
    }

    /**
     * Each entry pairs a captioned heading with the list returned by the builder of the same name.
     * The order of the adds here is the order of the returned list.
     */
    private List<ItemSonFormulas> getListOptics() {
        List<ItemSonFormulas> listSonFormulas = new ArrayList<>();
        listSonFormulas.add(new ItemSonFormulas(getTextInFormulas("laws_of_reflection", "laws of reflection"), laws_of_reflection()));
        listSonFormulas.add(new ItemSonFormulas(getTextInFormulas("refractive_index", "refractive index"), refractive_index()));
        // Only this entry and the prism entry pass the extra argument 2. The others use the
        // two-argument constructor.
        listSonFormulas.add(new ItemSonFormulas(getTextInFormulas("law_of_refraction", "law of refraction"), law_of_refraction(), 2));
        listSonFormulas.add(new ItemSonFormulas(getTextInFormulas("total_reflection_phenomenon", "total reflection phenomenon"), total_reflection_phenomenon()));
        listSonFormulas.add(new ItemSonFormulas(getTextInFormulas("prism", "prism"), prism(), 2));
        listSonFormulas.add(new ItemSonFormulas(getTextInFormulas("thin_lens", "thin lens"), thin_lens()));
        listSonFormulas.add(new ItemSonFormulas(getTextInFormulas("magnification_factor", "magnification factor"), magnification_factor()));
        listSonFormulas.add(new ItemSonFormulas(getTextInFormulas("power_of_the_lens", "power of the lens"), power_of_the_lens()));
        listSonFormulas.add(new ItemSonFormulas(getTextInFormulas("photon_energy", "photon energy"), photon_energy()));
        listSonFormulas.add(new ItemSonFormulas(getTextInFormulas("condition_to_have_photoelectric_effect", "condition to have photoelectric effect"), condition_to_have_photoelectric_effect()));
        listSonFormulas.add(new ItemSonFormulas(getTextInFormulas("einstein_equation_about_photoelectric_effect", "einstein\u21afs equation about photoelectric effect"), einstein_equation_about_photoelectric_effect()));
        return listSonFormulas;
    }
}
