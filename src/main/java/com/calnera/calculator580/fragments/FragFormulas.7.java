package com.calnera.calculator580.fragments;
import com.calnera.calculator580.model.ItemFormulas;

import java.util.ArrayList;
import java.util.List;

/**
 * Each private method here builds the entries for one thermal physics topic. Every call returns a
 * new ArrayList, so a caller can change the list it gets without affecting later calls. Entries
 * stay in the order of the add calls.
 */
public class FragFormulas extends AdsBaseFragment {

    private List<ItemFormulas> the_second_law_of_thermodynamics() {
        List<ItemFormulas> result = new ArrayList<>();
        // Q2' keeps its apostrophe both inside the expression and in the symbol list. The two
        // spellings have to match character for character, so renaming one means renaming both.
        result.add(new ItemFormulas(getTextInFormulas("the_second_law_of_thermodynamics_1", "- The efficiency of a cyclic heat engine"), "3Nhiet25.png", "<Q1-Q2'\u2a53Q1>_H_Q1_Q2'", "thermal physics the second law of thermodynamics - efficiency cyclic heat engine))"));
        // This entry uses the three-argument constructor, so it has a caption, an image and a
        // keyword string, but no expression segment. It shares 3Nhiet24.png and nearly the same
        // keyword text with the third entry of application_of_first_law_to_ideal_gas_laws. Editing
        // one does not update the other.
        result.add(new ItemFormulas(getTextInFormulas("the_second_law_of_thermodynamics_2", "- Maximum thermal efficiency"), "3Nhiet24.png", "nhiet hoc ap dung nguyen li i cho cac qua trinh cua khi tuong qua dang nhiet nguyen ii ve dong luc hieu suat cuc dai may thermal physics application of first law to ideal gas laws - temperature is constant the second thermodynamics maximum thermal efficiency thermische physik anwendung des ersten gesetzes zur idealen gasgesetze ist konstant der zweite der thermodynamik maximale w\u00e4rme-effizienz fisica termica aplicacion primera ley leyes los gases ideales la temperatura constante segunda ley termodinamica eficiencia maxima physique thermique application premiere loi aux lois gaz ideaux est seconde thermodynamique efficience maximale aplica\u00e7ao primeira lei lei dos ideais \u0442\u0435\u043f\u043b\u043e\u0432\u0430\u044f \u0444\u0438\u0437\u0438\u043a\u0430 \u043f\u0440\u0438\u043c\u0435\u043d\u0435\u043d\u0438\u0435 \u043f\u0435\u0440\u0432\u043e\u0433\u043e \u0437\u0430\u043a\u043e\u043d\u0430 \u0438\u0434\u0435\u0430\u043b\u044c\u043d\u044b\u043c \u0433\u0430\u0437\u043e\u0432\u044b\u043c \u0437\u0430\u043a\u043e\u043d\u0430\u043c \u043f\u043e\u0441\u0442\u043e\u044f\u043d\u043d\u0430\u044f \u0442\u0435\u043c\u043f\u0435\u0440\u0430\u0442\u0443\u0440\u0430 \u0432\u0442\u043e\u0440\u043e\u0439 \u0442\u0435\u0440\u043c\u043e\u0434\u0438\u043d\u0430\u043c\u0438\u043a\u0438 \u043c\u0430\u043a\u0441\u0438\u043c\u0430\u043b\u044c\u043d\u044b\u0439 \u043a\u043e\u044d\u0444\u0444\u0438\u0446\u0438\u0435\u043d\u0442 \u043f\u043e\u043b\u0435\u0437\u043d\u043e\u0433\u043e \u0434\u0435\u0439\u0441\u0442\u0432\u0438\u044f termal fizik birinci yasan\u0131n kanunlar\u0131na uygulanmas\u0131 s\u0131cakl\u0131k sabittir termodinami\u011fin i\u0307kinci yasas\u0131 maksimum termal verim"));
        // T₁ and T₂ appear with subscript digits in the caption and keywords. The expression
        // segments use plain T1 and T2, so the symbol list has to keep the plain digits.
        result.add(new ItemFormulas(getTextInFormulas("the_second_law_of_thermodynamics_3", "T\u2081, T\u2082: higher and lower temperatures"), "3Nhiet26.png", "<T1-T2\u2a53T1>_H_T1_T2", "  thermal physics the second law of thermodynamics t\u2081 t\u2082: higher and lower temperatures thermische physik der zweite gesetz der thermodynamik h\u00f6here und niedrigere temperaturen fisica termica la segunda ley termodinamica temperaturas superiores inferiores physique thermique seconde loi thermodynamique t\u2082\u00a0: temperatures hautes basses a lei termodinamica mais elevadas baixas \u0442\u0435\u043f\u043b\u043e\u0432\u0430\u044f \u0444\u0438\u0437\u0438\u043a\u0430 \u0432\u0442\u043e\u0440\u043e\u0439 \u0437\u0430\u043a\u043e\u043d \u0442\u0435\u0440\u043c\u043e\u0434\u0438\u043d\u0430\u043c\u0438\u043a\u0438 \u0431\u043e\u043b\u0435\u0435 \u0432\u044b\u0441\u043e\u043a\u0438\u0435 \u043d\u0438\u0437\u043a\u0438\u0435 \u0442\u0435\u043c\u043f\u0435\u0440\u0430\u0442\u0443\u0440\u044b termal fizik termodinami\u011fin i\u0307kinci yasas\u0131 y\u00fcksek ve d\u00fc\u015f\u00fck s\u0131cakl\u0131klar nhiet hoc nguyen li ii ve nhiet dong luc nguon nong lanh"));

        return result;
    }

    private List<ItemFormulas> application_of_first_law_to_ideal_gas_laws() {
        List<ItemFormulas> result = new ArrayList<>();
        // All three entries in this method use the three-argument form, so none of them carries an
        // expression string.
        result.add(new ItemFormulas(getTextInFormulas("application_of_first_law_to_ideal_gas_laws_1", "- Volume is constant"), "3Nhiet22.png", "nhiet hoc ap dung nguyen li i cho cac qua trinh cua khi tuong qua dang tich thermal physics application of first law to ideal gas laws - volume is constant thermische physik anwendung des ersten gesetzes zur idealen gasgesetze ist konstant fisica termica aplicacion primera ley leyes los gases ideales el volumen constante physique thermique application premiere loi aux lois gaz ideaux est aplica\u00e7ao primeira lei lei dos ideais o \u0442\u0435\u043f\u043b\u043e\u0432\u0430\u044f \u0444\u0438\u0437\u0438\u043a\u0430 \u043f\u0440\u0438\u043c\u0435\u043d\u0435\u043d\u0438\u0435 \u043f\u0435\u0440\u0432\u043e\u0433\u043e \u0437\u0430\u043a\u043e\u043d\u0430 \u0438\u0434\u0435\u0430\u043b\u044c\u043d\u044b\u043c \u0433\u0430\u0437\u043e\u0432\u044b\u043c \u0437\u0430\u043a\u043e\u043d\u0430\u043c \u043f\u043e\u0441\u0442\u043e\u044f\u043d\u043d\u044b\u0439 \u043e\u0431\u044a\u0435\u043c termal fizik birinci yasan\u0131n kanunlar\u0131na uygulanmas\u0131 hacim sabittir"));
        // The caption writes the work symbol as W↯, while the keyword text spells it w’ and w'.
        // Searching for one spelling does not match the others.
        result.add(new ItemFormulas(getTextInFormulas("application_of_first_law_to_ideal_gas_laws_2", "- Pressure is constant, W\u21af: work created by gas"), "3Nhiet23.png", " nhiet hoc ap dung nguyen li i cho cac qua trinh cua khi tuong qua dang ap, w\u2019: cong sinh ra thermal physics application of first law to ideal gas laws - pressure is constant, w': work created by thermische physik anwendung des ersten gesetzes zur idealen gasgesetze der druck ist konstant, werk von fisica termica aplicacion primera ley leyes los gases ideales la presion constante, trabajo generado por physique thermique application premiere loi aux lois gaz ideaux pression est travail cree par aplica\u00e7ao primeira lei lei dos ideais pressao trabalho realizado pelo \u0442\u0435\u043f\u043b\u043e\u0432\u0430\u044f \u0444\u0438\u0437\u0438\u043a\u0430 \u043f\u0440\u0438\u043c\u0435\u043d\u0435\u043d\u0438\u0435 \u043f\u0435\u0440\u0432\u043e\u0433\u043e \u0437\u0430\u043a\u043e\u043d\u0430 \u0438\u0434\u0435\u0430\u043b\u044c\u043d\u044b\u043c \u0433\u0430\u0437\u043e\u0432\u044b\u043c \u0437\u0430\u043a\u043e\u043d\u0430\u043c \u043f\u043e\u0441\u0442\u043e\u044f\u043d\u043d\u043e\u0435 \u0434\u0430\u0432\u043b\u0435\u043d\u0438\u0435, \u0440\u0430\u0431\u043e\u0442\u0430 \u0441\u043e\u0432\u0435\u0440\u0448\u0435\u043d\u043d\u0430\u044f \u0433\u0430\u0437\u043e\u043c termal fizik birinci yasan\u0131n kanunlar\u0131na uygulanmas\u0131 bas\u0131n\u00e7 sabittir, gaz\u0131n yaratt\u0131\u011f\u0131 i\u015f"));
        result.add(new ItemFormulas(getTextInFormulas("application_of_first_law_to_ideal_gas_laws_3", "- Temperature is constant"), "3Nhiet24.png", " nhiet hoc ap dung nguyen li i cho cac qua trinh cua khi tuong qua dang nhiet nguyen ii ve dong luc hieu suat cuc dai may thermal physics application of first law to ideal gas laws - temperature is constant the second thermodynamics maximum thermal efficiency thermische physik anwendung des ersten gesetzes zur idealen gasgesetze ist konstant der zweite der thermodynamik maximale w\u00e4rme-effizienz fisica termica aplicacion primera ley leyes los gases ideales la temperatura constante segunda ley termodinamica eficiencia maxima physique thermique application premiere loi aux lois gaz ideaux est seconde thermodynamique efficience maximale aplica\u00e7ao primeira lei lei dos ideais \u0442\u0435\u043f\u043b\u043e\u0432\u0430\u044f \u0444\u0438\u0437\u0438\u043a\u0430 \u043f\u0440\u0438\u043c\u0435\u043d\u0435\u043d\u0438\u0435 \u043f\u0435\u0440\u0432\u043e\u0433\u043e \u0437\u0430\u043a\u043e\u043d\u0430 \u0438\u0434\u0435\u0430\u043b\u044c\u043d\u044b\u043c \u0433\u0430\u0437\u043e\u0432\u044b\u043c \u0437\u0430\u043a\u043e\u043d\u0430\u043c \u043f\u043e\u0441\u0442\u043e\u044f\u043d\u043d\u0430\u044f \u0442\u0435\u043c\u043f\u0435\u0440\u0430\u0442\u0443\u0440\u0430 \u0432\u0442\u043e\u0440\u043e\u0439 \u0442\u0435\u0440\u043c\u043e\u0434\u0438\u043d\u0430\u043c\u0438\u043a\u0438 \u043c\u0430\u043a\u0441\u0438\u043c\u0430\u043b\u044c\u043d\u044b\u0439 \u043a\u043e\u044d\u0444\u0444\u0438\u0446\u0438\u0435\u043d\u0442 \u043f\u043e\u043b\u0435\u0437\u043d\u043e\u0433\u043e \u0434\u0435\u0439\u0441\u0442\u0432\u0438\u044f termal fizik birinci yasan\u0131n kanunlar\u0131na uygulanmas\u0131 s\u0131cakl\u0131k sabittir termodinami\u011fin i\u0307kinci yasas\u0131 maksimum termal verim"));

        return result;
    }

    private List<ItemFormulas> the_first_law_of_thermodynamics() {
        List<ItemFormulas> result = new ArrayList<>();
        // The last argument is a lowercase keyword string. It mixes English, German, Spanish,
        // French, Portuguese, Russian, Turkish and unaccented Vietnamese phrases, and some strings
        // begin with spaces. Words that repeat across languages appear only once, so a term can be
        // missing from one language's phrase because it already occurs earlier in the string.
        result.add(new ItemFormulas(getTextInFormulas("the_first_law_of_thermodynamics_1", "\u2206U: change in internal energy, W: work done by the system, Q: heat added into or out of the system"), "3Nhiet21.png", "W+Q_\u0394U_W_Q", "  thermal physics the first law of thermodynamics \u2206u: change in internal energy w: work done by system q: heat added into out thermische physik das erste gesetz der thermodynamik \u00e4nderung inneren energie arbeit durch das system w\u00e4rme oder aus dem hinzugef\u00fcgt fisica termica la primera ley termodinamica el cambio energia interna trabajo realizado por sistema calor a\u00f1adido dentro fuera del physique thermique premiere loi thermodynamique \u03b4u\u00a0: changement d'energie interne w\u00a0: travail fait par le systeme q\u00a0: chaleur ajoutee dans hors primeira lei termodinamica varia\u00e7ao energia trabalho pelo adicionado para fora \u0442\u0435\u043f\u043b\u043e\u0432\u0430\u044f \u0444\u0438\u0437\u0438\u043a\u0430 \u043f\u0435\u0440\u0432\u044b\u0439 \u0437\u0430\u043a\u043e\u043d \u0442\u0435\u0440\u043c\u043e\u0434\u0438\u043d\u0430\u043c\u0438\u043a\u0438 \u0438\u0437\u043c\u0435\u043d\u0435\u043d\u0438\u0435 \u0432\u043d\u0443\u0442\u0440\u0435\u043d\u043d\u0435\u0439 \u044d\u043d\u0435\u0440\u0433\u0438\u0438 (\u0434\u0436) \u0440\u0430\u0431\u043e\u0442\u0430 \u0441\u043e\u0432\u0435\u0440\u0448\u0435\u043d\u043d\u0430\u044f \u0441\u0438\u0441\u0442\u0435\u043c\u043e\u0439 \u0442\u0435\u043f\u043b\u043e \u0441\u043e\u043e\u0431\u0449\u0435\u043d\u043d\u043e\u0435 \u0441\u0438\u0441\u0442\u0435\u043c\u0435 \u0438\u043b\u0438 \u0432\u0437\u044f\u0442\u043e\u0435 \u0441\u0438\u0441\u0442\u0435\u043c\u044b termal fizik termodinami\u011fin birinci yasas\u0131 \u03b4u: i\u00e7 enerji de\u011fi\u015fimi taraf\u0131ndan yap\u0131lan sisteme eklenen veya \u00e7\u0131kart\u0131lan \u0131s\u0131 nhiet hoc nguyen li i ve nhiet dong luc bien thien noi nang cua he cong (gia tri dai so) luong"));

        return result;
    }

    private List<ItemFormulas> change_of_diameter_of_the_cross_section_of_a_solid() {
        List<ItemFormulas> result = new ArrayList<>();
        // This entry passes "" as its caption instead of calling getTextInFormulas, so it has no
        // lookup key. The result symbol is Δt, and its inputs are d≲0≳, d and α. This is the
        // reverse of the other expansion entries, where Δt is an input.
        result.add(new ItemFormulas("", "3Nhiet20.png", "<<d\u2ab52\u2ab6\u2a53(d\u22720\u2273)\u2ab52\u2ab6>-1\u2a532\u00d7\u03b1>_\u0394t_d\u22720\u2273_d_\u03b1", "  thermal physics change of diameter the cross section solid thermische physik \u00e4nderung des durchmessers querschnitts eines festen fisica termica cambio diametro la seccion transversal solido physique thermique changement diametre droite d'un solide mudan\u00e7a diametro sec\u00e7ao um \u0442\u0435\u043f\u043b\u043e\u0432\u0430\u044f \u0444\u0438\u0437\u0438\u043a\u0430 \u0438\u0437\u043c\u0435\u043d\u0435\u043d\u0438\u0435 \u0434\u0438\u0430\u043c\u0435\u0442\u0440\u0430 \u043f\u043e\u043f\u0435\u0440\u0435\u0447\u043d\u043e\u0433\u043e \u0441\u0435\u0447\u0435\u043d\u0438\u044f \u0442\u0432\u0435\u0440\u0434\u043e\u0433\u043e \u0432\u0435\u0449\u0435\u0441\u0442\u0432\u0430 termal fizik kat\u0131 nesnenin kesit \u00e7ap\u0131n\u0131n de\u011fi\u015fimi nhiet hoc su thay doi ve duong kinh tiet dien cua vat ran"));

        return result;
    }

    private List<ItemFormulas> change_of_density() {
        List<ItemFormulas> result = new ArrayList<>();
        // The key passed to getTextInFormulas is the method name plus a 1-based position within
        // that method. The second argument is the English caption text. A new entry should take
        // the next free number, because reusing a key would give two entries the same caption
        // lookup.
        result.add(new ItemFormulas(getTextInFormulas("change_of_density_1", "D0: original density (kg/m\u00b3)"), "3Nhiet19.png", "<D\u22720\u2273\u2a531+3\u00d7\u03b1\u00d7\u0394t>_D_D\u22720\u2273_\u03b1_\u0394t", "  thermal physics change of density (volumetric mass density) d_o: original (kg/m\u00b3) thermische physik \u00e4nderung dichte (volumenmassendichte) urspr\u00fcngliche fisica termica cambio densidad (densidad masa volumetrica) physique thermique changement densite (masse volumetrique) d_o\u00a0: originale mudan\u00e7a densidade (densidade massa \u0442\u0435\u043f\u043b\u043e\u0432\u0430\u044f \u0444\u0438\u0437\u0438\u043a\u0430 \u0438\u0437\u043c\u0435\u043d\u0435\u043d\u0438\u0435 \u043f\u043b\u043e\u0442\u043d\u043e\u0441\u0442\u0438 (\u043e\u0431\u044a\u0435\u043c\u043d\u0430\u044f \u043f\u043b\u043e\u0442\u043d\u043e\u0441\u0442\u044c) \u043d\u0430\u0447\u0430\u043b\u044c\u043d\u0430\u044f (\u043a\u0433/\u043c\u00b3) termal fizik yo\u011funluk de\u011fi\u015fimi (hacimsel k\u00fctle yo\u011funlu\u011fu) orijinal yo\u011funluk nhiet hoc su thay doi ve khoi luong rieng cua vat ran ban dau"));

        return result;
    }

    private List<ItemFormulas> area_expansion() {
        List<ItemFormulas> result = new ArrayList<>();
        // Like the diameter and volume entries, this one has an empty caption, so its only text
        // comes from the image and the keyword string. The expression uses S as an input and ΔS as
        // the result.
        result.add(new ItemFormulas("", "3Nhiet18.png", "S\u00d72\u00d7\u03b1\u00d7\u0394t_\u0394S_S_\u03b1_\u0394t", "  thermal physics area expansion thermische physik fl\u00e4chenausdehnung fisica termica expansion del area physique thermique zone d'expansion a expansao da \u0442\u0435\u043f\u043b\u043e\u0432\u0430\u044f \u0444\u0438\u0437\u0438\u043a\u0430 \u0443\u0432\u0435\u043b\u0438\u0447\u0435\u043d\u0438\u0435 \u043f\u043b\u043e\u0449\u0430\u0434\u0438 termal fizik alan genle\u015fmesi nhiet hoc su no tich (dien tich)"));

        return result;
    }

    private List<ItemFormulas> volume_expansion() {
        List<ItemFormulas> result = new ArrayList<>();
        // The expression and the input list both name V≲0≳, and the result is ΔV. The factor 3 is
        // written into the expression string itself, so changing it means editing only this
        // string.
        result.add(new ItemFormulas("", "3Nhiet17.png", "V\u22720\u2273\u00d73\u00d7\u03b1\u00d7\u0394t_\u0394V_V\u22720\u2273_\u03b1_\u0394t", "  thermal physics volume expansion thermische physik volumenausdehnung fisica termica expansion volumen physique thermique d'expansion a expansao \u0442\u0435\u043f\u043b\u043e\u0432\u0430\u044f \u0444\u0438\u0437\u0438\u043a\u0430 \u0443\u0432\u0435\u043b\u0438\u0447\u0435\u043d\u0438\u0435 \u043e\u0431\u044a\u0435\u043c\u0430 termal fizik hacim genle\u015fmesi nhiet hoc su no khoi (the tich)"));

        return result;
    }

    private List<ItemFormulas> linear_expansion() {
        List<ItemFormulas> result = new ArrayList<>();
        // The four-argument entries share a third-argument layout. Reading "_" as the separator,
        // the first segment is an expression, the second is the result symbol, and the rest are
        // the symbols the expression uses. Here Δ≲l≳ comes from l≲0≳, α and Δt. For example, l≲0≳
        // = 2, α = 1.2×10⁻⁵ and Δt = 50 give 2 × 1.2×10⁻⁵ × 50 = 0.0012. New entries should keep
        // this segment order, and each input symbol should appear in the expression exactly as it
        // is spelled in the list.
        result.add(new ItemFormulas(getTextInFormulas("linear_expansion_1", "l0: original length (m), \u03b1: coefficient of linear expansion (K\u207b\u00b9), \u2206t: change in temperature"), "3Nhiet16.png", "l\u22720\u2273\u00d7\u03b1\u00d7\u0394t_\u0394\u2272l\u2273_l\u22720\u2273_\u03b1_\u0394t", "  thermal physics linear expansion l_o: original length (m) \u03b1: coefficient of (k\u207b\u00b9) \u2206t: change temperature thermische physik l\u00e4ngenausdehnungs urspr\u00fcngliche der lineare ausdehnungskoeffizient temperatur\u00e4nderung fisica termica expansion lineal longitud coeficiente expansion cambio la temperatura physique thermique expansion lineaire l_o\u00a0: longueur originale \u03b1\u00a0: d'expansion \u03b4t\u00a0: changement temperature expansao comprimento expansao mudan\u00e7a \u0442\u0435\u043f\u043b\u043e\u0432\u0430\u044f \u0444\u0438\u0437\u0438\u043a\u0430 \u043b\u0438\u043d\u0435\u0439\u043d\u043e\u0435 \u0440\u0430\u0441\u0448\u0438\u0440\u0435\u043d\u0438\u0435 \u043d\u0430\u0447\u0430\u043b\u044c\u043d\u0430\u044f \u0434\u043b\u0438\u043d\u0430 (\u043c) \u043a\u043e\u044d\u0444\u0444\u0438\u0446\u0438\u0435\u043d\u0442 \u043b\u0438\u043d\u0435\u0439\u043d\u043e\u0433\u043e \u0440\u0430\u0441\u0448\u0438\u0440\u0435\u043d\u0438\u044f \u0438\u0437\u043c\u0435\u043d\u0435\u043d\u0438\u0435 \u0442\u0435\u043c\u043f\u0435\u0440\u0430\u0442\u0443\u0440\u044b termal fizik lineer genle\u015fme orijinal uzunluk lineer katsay\u0131s\u0131 s\u0131cakl\u0131k de\u011fi\u015fimi nhiet hoc su no dai chieu ban dau he so cua vat ran do bien thien nhiet"));

        return result;
    }

}
