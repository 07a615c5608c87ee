package com.calnera.calculator580.fragments;
import com.calnera.calculator580.model.ItemFormulas;
import com.calnera.calculator580.model.ItemSonFormulas;

import java.util.ArrayList;
import java.util.List;

public class FragFormulas extends AdsBaseFragment {

    // Formula groups of the probability and statistics topic
    private List<ItemSonFormulas> getListXacSuat() {
        // A new list is built on every call. The order of the add calls is the order of the groups
        // in the returned list, so reordering these lines reorders the groups.
        List<ItemSonFormulas> list = new ArrayList<>();
        // Each group pairs a key for getTextInFormulas with the English text passed alongside it,
        // and a builder that returns that group's formula items.
        list.add(new ItemSonFormulas(getTextInFormulas("set", "Set"), set()));
        list.add(new ItemSonFormulas(getTextInFormulas("subset", "Subset"), subset()));
        list.add(new ItemSonFormulas(getTextInFormulas("intersection", "Intersection")
                , intersection()));
        list.add(new ItemSonFormulas(getTextInFormulas("union", "Union"), union()));
        list.add(new ItemSonFormulas(getTextInFormulas("relative_complement_of_a_in_b",
                "Symmetric difference")
                , relative_complement_of_a_in_b()));
        list.add(new ItemSonFormulas(getTextInFormulas("absolute_complement",
                "Relative complement of a in b")
                , absolute_complement()));
        list.add(new ItemSonFormulas(getTextInFormulas("symmetric_difference",
                "Absolute complement")
                , symmetric_difference()));
        // A few entries pass a trailing int and the rest use the two-argument constructor. When
        // moving an entry, keep its int with it.
        list.add(new ItemSonFormulas(getTextInFormulas("operations_on_sets",
                "Operations on sets"), operations_on_sets(), 2));
        // The slide numbers follow this order: combinations uses 09 and permutations uses 10.
        list.add(new ItemSonFormulas(getTextInFormulas("combinations", "Combinations"),
                combinations()));
        list.add(new ItemSonFormulas(getTextInFormulas("permutations", "Permutations")
                , permutations(), 1));
        list.add(new ItemSonFormulas(getTextInFormulas("probability", "Probability"),
                probability(), 1));
        list.add(new ItemSonFormulas(getTextInFormulas("mean", "Mean"), mean()));
        list.add(new ItemSonFormulas(getTextInFormulas("median", "Median"), median()));
        list.add(new ItemSonFormulas(getTextInFormulas("mode", "Mode"), mode()));
        // This example entry sits between mode and geometric mean, and its image number (15) sits
        // between theirs.
        list.add(new ItemSonFormulas(getTextInFormulas("example", "Example"), example(), 1));
        list.add(new ItemSonFormulas(getTextInFormulas("geometric_mean", "Geometric mean")
                , geometric_mean()));
        list.add(new ItemSonFormulas(getTextInFormulas("harmonic_mean", "Harmonic mean")
                , harmonic_mean()));
        list.add(new ItemSonFormulas(getTextInFormulas("variance", "Variance"), variance()));
        list.add(new ItemSonFormulas(getTextInFormulas("standard_deviation",
                "Standard deviation"), standard_deviation()));
        list.add(new ItemSonFormulas(getTextInFormulas("root_mean_square", "Root mean square")
                , root_mean_square()));
        list.add(new ItemSonFormulas(getTextInFormulas("normal_distribution",
                "Normal distribution"), normal_distribution()));
        list.add(new ItemSonFormulas(getTextInFormulas("exponential_distribution",
                "Exponential distribution"), exponential_distribution(), 1));
        list.add(new ItemSonFormulas(getTextInFormulas("poisson_distribution",
                "Poisson distribution"), poisson_distribution(), 1));
        list.add(new ItemSonFormulas(getTextInFormulas("uniform_distribution",
                "Uniform distribution"), uniform_distribution(), 2));
        return list;
    }

    /**
     * Every builder below returns a new one-element list. It holds a caption (empty unless a key
     * is given), an image name and keyword text. The image names share the 11Slide prefix, and
     * their numbers rise in the same order as the groups in getListXacSuat, from intersection at
     * 03 up to uniform distribution at 25.
     */
    private List<ItemFormulas> uniform_distribution() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas(""
                , "11Slide25.png"
                , "statistics uniform distribution statistiken "
                + "die gleichmäßige verteilung "
                + "estadisticas distribucion uniforme statistiques distribution "
                + "statistika statisztika egyenletes eloszlas 統計 "
                + "一様分布 estatisticas distribui\u00e7ao статистика "
                + "равномерное распределение istatistik tek biçimli dağılım "
                + "xac suat phan phoi deu"));
        return list;
    }

    private List<ItemFormulas> poisson_distribution() {
        List<ItemFormulas> list = new ArrayList<>();
        // The trailing newline is part of the keyword string as written. Several builders end this
        // way and others do not, so edits should keep each string as it is unless every caller's
        // handling is known.
        list.add(new ItemFormulas(""
                , "11Slide24.png"
                , "statistics poisson distribution statistiken poisson-verteilung "
                + "estadisticas distribucion de statistiques distribution "
                + "statistika statisztika eloszlas 統計 ポアソン分布 "
                + "estatisticas distribui\u00e7ao статистика распределение "
                + "пуассона istatistik poizon dağılımı xac suat phan phoi poisson\n"));
        return list;
    }

    private List<ItemFormulas> exponential_distribution() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas(""
                , "11Slide23.png"
                , "statistics exponential distribution statistiken exponential-verteilung "
                + "estadisticas distribucion exponencial statistiques distribution exponentielle "
                + "statistika statisztika exponencialis eloszlas 統計 指数分布 "
                + "estatisticas distribui\u00e7ao статистика экспоненциальное распределение "
                + "istatistik üstel dağılım xac suat phan phoi mu\n"));
        return list;
    }

    private List<ItemFormulas> normal_distribution() {
        List<ItemFormulas> list = new ArrayList<>();
        // Unlike the other distributions, this caption comes from getTextInFormulas, and the
        // keyword argument is an empty literal.
        list.add(new ItemFormulas(
                getTextInFormulas("f_density_function_f_distribution_function_mean", "f: density function, f: distribution function, \u03bc: mean")
                , "11Slide22.png"
                , ""));
        return list;
    }

    private List<ItemFormulas> root_mean_square() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas(""
                , "11Slide21.png"
                , " statistics root mean square statistiken quadratisches "
                + "mittel (qmv, rms) estadisticas media cuadratica statistiques "
                + "moyenne quadratique statistika statisztika negyzetes atlag 統計 "
                + "二乗平均平方根 estatisticas valor eficaz статистика среднее "
                + "квадратическое istatistik karekök ortalama xac suat gia tri hieu dung"));
        return list;
    }

    private List<ItemFormulas> standard_deviation() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas(""
                , "11Slide19.png"
                , "statistics standard deviation statistiken standardabweichung "
                + "estadisticas desviacion tipica statistiques ecart-type "
                + "statistika statisztika szoras 統計 標準偏差 estatisticas desvio "
                + "padrao статистика среднеквадратическое отклонение istatistik "
                + "standart sapma xac suat do lech chuan\n"));
        return list;
    }

    private List<ItemFormulas> variance() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas(""
                , "11Slide18.png"
                , "statistics variance statistiken varianz estadisticas varianza "
                + "statistiques statistika statisztika variancia 統計 分散 "
                + "estatisticas статистика дисперсия случайной величины "
                + "istatistik varyans xac suat phuong sai\n"));
        return list;
    }

    private List<ItemFormulas> harmonic_mean() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas(""
                , "11Slide17.png"
                , " statistics harmonic mean statistiken harmonisches mittel "
                + "estadisticas media armonica statistiques moyenne harmonique "
                + "statistika statisztika harmonikus közep 統計 調和平均 "
                + "estatisticas harmonica статистика среднее гармоническое "
                + "istatistik ortalama xac suat trung binh dieu hoa\n"));
        return list;
    }

    private List<ItemFormulas> geometric_mean() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas(""
                , "11Slide16.png"
                , " statistics geometric mean statistiken geometrisches "
                + "mittel estadisticas media geometrica statistiques moyenne "
                + "geometrique statistika statisztika mertani közep 統計 "
                + "幾何平均 estatisticas статистика среднее геометрическое "
                + "istatistik geometrik ortalama xac suat trung binh nhan"));
        return list;
    }

    private List<ItemFormulas> example() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas(""
                , "11Slide15.png"
                , " statistics example statistiken beispiel estadisticas ejemplo "
                + "statistiques exemple statistika statisztika pelda 統計 例 "
                + "estatisticas exemplo статистика пример istatistik örnek xac suat vi du\n"));
        return list;
    }

    private List<ItemFormulas> mode() {
        List<ItemFormulas> list = new ArrayList<>();
        // The caption and the keyword text carry the same phrase. If the caption wording changes,
        // keep the English keyword phrase in step so both describe the same entry.
        list.add(new ItemFormulas(
                getTextInFormulas("numerical_value_that_occurs_the_most_number_times", "Numerical value that occurs the most number of times")
                , "11Slide14.png"
                , "statistics mode numerical value that occurs the most number of "
                + "times statistiken modus häufigste wert estadisticas moda "
                + "la moda el valor con una mayor frecuencia distribucion datos "
                + "statistiques valeur numerique qui se produit plus "
                + "frequemment (valeur iterative) statistika statisztika modusz "
                + "leggyakrabban el\u0151fordulo szamertek 統計 最頻値 "
                + "値が最も頻繁に発生します estatisticas o ocorre com maior "
                + "frequencia conjunto dados, isto e, mais comum статистика "
                + "мода числовое значение, которое встречается наиболее "
                + "часто istatistik en çok tekrar eden numerik değer xac "
                + "suat mode so xuat hien nhieu lan nhat"));
        return list;
    }

    private List<ItemFormulas> median() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas(""
                , "11Slide13.png"
                , " statistics median statistiken estadisticas mediana "
                + "statistiques mediane statistika statisztika 統計 中線 "
                + "estatisticas статистика медиана istatistik kenarortay xac "
                + "suat so trung vi"));
        return list;
    }

    private List<ItemFormulas> mean() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas(""
                , "11Slide12.png"
                , "statistics mean statistiken mittelwert estadisticas media "
                + "statistiques moyenne statistika statisztika atlag 統計 "
                + "平均 estatisticas статистика среднее значение istatistik "
                + "ortalama xac suat trung binh\n"));
        return list;
    }

    private List<ItemFormulas> probability() {
        List<ItemFormulas> list = new ArrayList<>();
        // The (1) and (2) markers in the caption are repeated in the English and Japanese keyword
        // text. The cases are separated by commas in the caption and by a semicolon in the
        // Vietnamese part.
        list.add(new ItemFormulas(
                getTextInFormulas("if_a_and_b_are_mutually_exclusive_if_a_and_b_are_independent", "(1) if a and b are mutually exclusive, (2) if a and b are independent")
                , "11Slide11.png"
                , "statistics probability (1) if and are mutually exclusive, (2) "
                + "independent statistiken wahrscheinlichkeit wenn a und b gegenseitig "
                + "aus, sind unabhängig estadisticas probabilidad si son mutuamente "
                + "excluyentes, independientes statistiques probabilite et sont "
                + "mutuellement exclusives, independants statistika statisztika "
                + "valoszin\u0171seg ha egymast k\u00f6lcs\u00f6n\u00f6sen kizaro esemenyek, "
                + "f\u00fcggetlen 統計 確率 （1）a及びbが互いに排他的である場合、"
                + "（2）a及びbは独立している場合 estatisticas probabilidade se "
                + "sao exclusivos, independentes статистика вероятность если "
                + "а являются взаимоисключающими, независимы istatistik "
                + "olasılık karşılıklı birbirini dışta tutan olaylar ise, "
                + "bağımsız xac suat neu va loai tru lan nhau; doc lap"));
        return list;
    }

    private List<ItemFormulas> permutations() {
        List<ItemFormulas> list = new ArrayList<>();
        // This uses the four-argument form. The third argument is a formula string and the fourth
        // holds the keywords. For n = 5 and m = 2, n!/(n-m)! gives 120 / 6 = 20 ordered picks,
        // which only makes sense for 0 ≤ m ≤ n. Here the keyword text begins with the Vietnamese
        // term, while the other builders put it last.
        list.add(new ItemFormulas(""
                , "11Slide10.png"
                , "<n!\u2a53(n-m)!>_P_n_m"
                , "  xac suat hoan vi statistics permutations statistiken "
                + "permutationen estadisticas permutacion statistiques "
                + "permutations statistika statisztika permutaciok 統計 置換 "
                + "estatisticas permuta\u00e7oes статистика перестановка istatistik "
                + "permütasyon"));
        return list;
    }

    private List<ItemFormulas> combinations() {
        List<ItemFormulas> list = new ArrayList<>();
        // The formula differs from the permutation one only by m! in the denominator, so C = P /
        // m!. For n = 5 and m = 2 that is 120 / (2 × 6) = 10, half of the permutation count of 20.
        list.add(new ItemFormulas(""
                , "11Slide09.png"
                , "<n!\u2a53m!\u00d7(n-m)!>_C_n_m"
                , " statistics combinations statistiken kombinationen "
                + "estadisticas combinatoria statistiques combinaisons "
                + "statistika statisztika kombinaciok 統計 組合せ "
                + "estatisticas combina\u00e7oes статистика сочетание istatistik "
                + "kombinasyon xac suat to hop"));
        return list;
    }

    private List<ItemFormulas> operations_on_sets() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas(""
                , "11Slide08.png"
                , " statistics operations sets statistiken operationen menge "
                + "estadisticas propiedades conjuntos statistiques sur les "
                + "ensembles statistika statisztika halmazm\u0171veletek 統計 "
                + "集合の演算 estatisticas opera\u00e7oes conjuntos статистика операции "
                + "над множествами istatistik kümeler üzerinde i\u0307\u015flemler xac "
                + "suat cac phep toan tren tap hop\n"));
        return list;
    }

    private List<ItemFormulas> symmetric_difference() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas(""
                , "11Slide07.png"
                , "statistics symmetric difference statistiken symetrische "
                + "differenz estadisticas diferencia simetrica statistiques "
                + "difference symetrique statistika statisztika szimmetrikus "
                + "k\u00fcl\u00f6nbseg 統計 対称差 estatisticas diferen\u00e7a статистика "
                + "симметрическая разность istatistik simetrik farkı xac "
                + "suat phep hieu doi xung"));
        return list;
    }

    private List<ItemFormulas> absolute_complement() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas(""
                , "11Slide06.png"
                , "  statistics absolute complement statistiken komplement "
                + "estadisticas complemento absoluto statistiques absolu "
                + "statistika statisztika abszolut komplementer 統計 絶対的補数 "
                + "estatisticas evento contrario статистика абсолютное "
                + "дополнение istatistik tümleyeni xac suat phep bu tuyet doi"));
        return list;
    }

    private List<ItemFormulas> relative_complement_of_a_in_b() {
        List<ItemFormulas> list = new ArrayList<>();
        // The bracketed phrases inside the keyword text are kept as plain words along with their
        // punctuation, and nothing in this method splits them out.
        list.add(new ItemFormulas(""
                , "11Slide05.png"
                , " statistics relative complement of in b statistiken "
                + "differenz (relative komplement von a b) estadisticas "
                + "complemento relativo de statistiques (relatif) dans "
                + "statistika statisztika komplementere b-ben 統計 差集合 "
                + "estatisticas diferen\u00e7a (interse\u00e7ao do contrario статистика "
                + "относительное дополнение а у в istatistik farkı / a'nın "
                + "b'de göreceli tümleyeni xac suat phep hieu"));
        return list;
    }

    private List<ItemFormulas> union() {
        List<ItemFormulas> list = new ArrayList<>();
        // The Spanish and French parts list only the statistics word here, with no term for union,
        // so the next language follows straight after.
        list.add(new ItemFormulas(""
                , "11Slide04.png"
                , " statistics union statistiken vereinigungsmenge "
                + "estadisticas statistiques statistika statisztika 統計 "
                + "和集合 estatisticas uniao статистика объединение "
                + "istatistik birleşim xac suat phep hop"));
        return list;
    }

    private List<ItemFormulas> intersection() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas(""
                , "11Slide03.png"
                , "statistics intersection statistiken schnittmenge "
                + "estadisticas interseccion statistiques statistika "
                + "statisztika metszet 統計 交差 estatisticas interse\u00e7ao статистика "
                + "пересечение istatistik kesişim xac suat phep giao"));
        return list;
    }

}
