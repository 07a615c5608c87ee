package com.calnera.calculator580.fragments;
import com.calnera.calculator580.model.ItemFormulas;
import com.calnera.calculator580.model.ItemSonFormulas;
import com.calnera.calculator580.model.ModelTitleFormula;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the formula catalogue for this fragment as in-memory lists. Categories
 * (ModelTitleFormula) hold entries (ItemSonFormulas), and each entry holds one or more slide
 * images (ItemFormulas). Every getter creates new lists on each call, so a caller can change a
 * returned list without affecting later calls.
 */
public class FragFormulas extends AdsBaseFragment {

    /**
     * Categories appear in the order they are added here, because ArrayList keeps insertion order.
     * Each title is fetched with getTextInFormulas, passing a key together with an English text.
     */
    private List<ModelTitleFormula> getListMath() {
        List<ModelTitleFormula> list = new ArrayList<>();
        list.add(new ModelTitleFormula(getTextInFormulas("fu_hinhhoc", "Geometry"), getListHinhHoc()));
        list.add(new ModelTitleFormula(getTextInFormulas("fu_daiso", "Algebra"), getListDaiSo()));
        list.add(new ModelTitleFormula(getTextInFormulas("fu_luonggiac", "Trigonometry"), getListLuongGiac()));
        list.add(new ModelTitleFormula(getTextInFormulas("fu_phuongtrinh", "Equations"), getListPhuongTrinh()));
        list.add(new ModelTitleFormula(getTextInFormulas("fu_hinhhocgiaitich", "Analytic Geometry"), getListHinhHocGiaiTich()));
        list.add(new ModelTitleFormula(getTextInFormulas("fu_daoham", "Derivative"), getListDaoHam()));
        list.add(new ModelTitleFormula(getTextInFormulas("fu_tichphan", "Integration"), getListTichPhan()));
        list.add(new ModelTitleFormula(getTextInFormulas("fu_matran", "Matrices"), getListMaTran()));
        list.add(new ModelTitleFormula(getTextInFormulas("fu_xacsuat", "Statistics"), getListXacSuat()));

        list.add(new ModelTitleFormula(getTextInFormulas("fu_biendoiham", "Transforms"), getListBienDoiHam()));

        return list;
    }

    /**
     * Transforms category. The Fourier topics come first and the Laplace topics follow, in the
     * order added. Some entries pass an extra int (1 or 2) to ItemSonFormulas, and the rest use
     * the shorter constructor.
     */
    private List<ItemSonFormulas> getListBienDoiHam() {
        List<ItemSonFormulas> list = new ArrayList<>();
        list.add(new ItemSonFormulas(getTextInFormulas("real_form_of_fourier_series", "Real form of fourier series"), real_form_of_fourier_series()));
        list.add(new ItemSonFormulas(getTextInFormulas("complex_form", "Complex form"), complex_form()));
        list.add(new ItemSonFormulas(getTextInFormulas("parseval_s_theorem", "parseval’s theorem"), parseval_s_theorem()));
        list.add(new ItemSonFormulas(getTextInFormulas("fourier_transform", "Fourier transform"), fourier_transform(), 1));
        list.add(new ItemSonFormulas(getTextInFormulas("convolution", "Convolution"), convolution()));
        list.add(new ItemSonFormulas(getTextInFormulas("correlation", "Correlation"), correlation(), 1));
        list.add(new ItemSonFormulas(getTextInFormulas("fourier_symmetry_relationships", "Fourier symmetry relationships"), fourier_symmetry_relationships(), 1));
        list.add(new ItemSonFormulas(getTextInFormulas("fourier_transform_pairs", "Fourier transform pairs"), fourier_transform_pairs(), 2));
        list.add(new ItemSonFormulas(getTextInFormulas("laplace_transforms", "Laplace transforms"), laplace_transforms()));
        list.add(new ItemSonFormulas(getTextInFormulas("inverse", "Inverse"), inverse()));
        // The builder is named derivative_bd, while the title key is plain "derivative".
        list.add(new ItemSonFormulas(getTextInFormulas("derivative", "Derivative"), derivative_bd()));
        list.add(new ItemSonFormulas(getTextInFormulas("substitution_frequency_shifting", "Substitution (frequency shifting)"), substitution_frequency_shifting()));
        list.add(new ItemSonFormulas(getTextInFormulas("translation_time_shifting", "Translation (time shifting)"), translation_time_shifting()));
        list.add(new ItemSonFormulas(getTextInFormulas("laplace_transform_pairs", "Laplace transform pairs"), laplace_transform_pairs(), 1));
        return list;
    }

    /**
     * Each ItemFormulas takes a caption, a slide image file name and a keyword string with terms
     * in several languages. When a topic spans several images, only the first image carries the
     * keyword string and the later images pass empty text.
     */
    private List<ItemFormulas> laplace_transform_pairs() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("", "12Slide16.png", "transforms laplace transform pairs verwandelt sich laplace-transformation paare transformacion pares se transforme transformacije atalakitasok laplace-transzformacio parok 変換 ラプラス変換の対 pares transformadas трансформации преобразование лапласа некоторых функций dönüşümler dönüşümü çiftleri bien doi ham cap bien"));
        list.add(new ItemFormulas("", "12Slide17.png", ""));
        return list;
    }

    private List<ItemFormulas> translation_time_shifting() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("", "12Slide15.png", "transforms translation (time shifting) verwandelt sich verschiebung originalbereich transforma traslacion (desplazamiento temporal) se transforme decalage temporel (translation) transformacije atalakitasok transzlacio (idő eltolas) 変換 タイム·ドメイン変換 translaçao (mudança tempo) трансформации трансляция (сдвиг во времени) dönüşümler zaman öteleme bien doi ham trong thoi gian"));
        return list;
    }

    private List<ItemFormulas> substitution_frequency_shifting() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("", "12Slide14.png", " transforms substitution (frequency shifting) verwandelt sich verschiebung im bildbereich (dämpfungssatz) transforma sustitucion (desplazamiento frecuencia) se transforme decalage frequentiel transformacije atalakitasok helyettesites (frekvencia eltolas) 変換 代入(周波シフティング） substituiçao (mudança frequencia) трансформации замена (сдвиг частоты) dönüşümler frekans öteleme bien doi ham trong tan"));
        return list;
    }

    private List<ItemFormulas> derivative_bd() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("", "12Slide13.png", " transforms derivative verwandelt sich derivaten transforma derivada se transforme derivee transformacije atalakitasok differencialszamitas 変換 微分法 derivada трансформации производная dönüşümler türev bien doi ham dao"));
        return list;
    }

    private List<ItemFormulas> inverse() {
        List<ItemFormulas> list = new ArrayList<>();
        // Only inverse, correlation, fourier_transform and real_form_of_fourier_series set a
        // caption, fetched through getTextInFormulas. Every other item passes an empty caption.
        list.add(new ItemFormulas(getTextInFormulas("a_constant", "a: constant"), "12Slide12.png", " transforms inverse a: constant verwandelt sich laplace-rücktransformation konstant transforma inverso constante se transforme inversion transformacije atalakitasok inverz allando 変換 逆ラプラス変換 a：定数 transformada inversa трансформации обратное преобразование лапласа постоянная dönüşümler ters sabit bien doi ham ham nguoc hang\n"));
        return list;
    }

    private List<ItemFormulas> laplace_transforms() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("", "12Slide10.png", " transforms laplace transforms verwandelt sich laplace-transformationen transformaciones se transforme transformees transformacije atalakitasok laplace-transzformaciok 変換 ラプラス変換 transformadas трансформации преобразование лапласа dönüşümler dönüşümü bien doi ham"));
        return list;
    }

    /**
     * This topic uses four images, the most of any entry here. The extra ones reuse the 12Slide09
     * name with _1 and _2 suffixes, and they appear in the order added: 08, 09, 09_1, 09_2.
     */
    private List<ItemFormulas> fourier_transform_pairs() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("", "12Slide08.png", "transforms fourier transform pairs verwandelt sich fourier-transformationspaare pares transformacion se transforme transformee des paires transformacije atalakitasok fourier-transzformacio parok 変換 フーリエ変換のペアを変換 transformadas трансформации преобразование фурье некоторых функций dönüşümler dönüşüm çiftleri bien doi ham cac cap bien"));
        list.add(new ItemFormulas("", "12Slide09.png", ""));
        list.add(new ItemFormulas("", "12Slide09_1.png", ""));
        list.add(new ItemFormulas("", "12Slide09_2.png", " "));
        return list;
    }

    private List<ItemFormulas> fourier_symmetry_relationships() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("", "12Slide07.png", "transforms fourier symmetry relationships verwandelt sich symetrie beziehungen transforma relaciones simetria se transforme relations symetrie transformacije atalakitasok szimmetria kapcsolatok 変換 フーリエ対称性との関係 relaçoes трансформации отношения симметрии фурье dönüşümler ilişkileri bien doi ham cac moi quan he xung"));
        return list;
    }

    private List<ItemFormulas> correlation() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas(getTextInFormulas("complex_conjugate_of_f", "f*: complex conjugate of f"), "12Slide06.png", " transforms correlation f*: complex conjugate of verwandelt sich korrelation komplex konjugierte transforma correlacion conjugado complejo se transforme complexe conjuge transformacije atalakitasok korrelacio konjugaltja 変換 相関 f*：fの共役複素数 correlaçao complexo трансформации корреляция комплексно сопряженное dönüşümler korelasyon f'in kompleks kaplamı bien doi ham tuong quan phuc lien hop cua"));
        return list;
    }

    private List<ItemFormulas> convolution() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("", "12Slide05.png", "transforms convolution verwandelt sich faltung transforma convolucion se transforme transformacije atalakitasok konvolucio 変換 畳み込み convoluçao трансформации свёртка dönüşümler konvolüsyon bien doi ham tich chap"));
        return list;
    }

    private List<ItemFormulas> fourier_transform() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas(getTextInFormulas("fourier_transform_of_fx", "f(x): function of x, f(s): fourier transform of f(x)"), "12Slide04.png", " transforms fourier transform f(x): function of x, f(s): fourier verwandelt sich fourier-transformation funktion von f(s): transformacion funcion transformado se transforme transformee la fonction transformee transformacije atalakitasok fourier-transzformacio az függvenye, fourier-transzformaltja 変換 フーリエ変換 f(x)：xの関数、f(s)：f(x)のフーリエ変換 transformada funçao трансформации преобразование фурье функция х, преобразование dönüşümler dönüşümü fonksiyonu, f(x)'in bien doi ham cua bien\n"));
        return list;
    }

    private List<ItemFormulas> parseval_s_theorem() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("", "12Slide03.png", " transforms parseval’s theorem verwandelt sich parseval-theorem transforma el teorema se transforme le theoreme transformacije atalakitasok tetele 変換 パーセバルの定理 teorema трансформации теорема парсеваля dönüşümler parseval'ın teoremi bien doi ham dinh ly\n"));
        return list;
    }

    private List<ItemFormulas> complex_form() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("", "12Slide02.png", " transforms complex verwandelt sich komplex form transforma forma compleja se transforme forme complexe transformacije atalakitasok 変換 複合形 complexa трансформации комплексная dönüşümler karmaşık bien doi ham dang phuc\n"));
        return list;
    }

    /**
     * Only one image here, but the caption and keyword text cover both the real-form coefficients
     * and the complex coefficient. The complex_form entry has its own image, 12Slide02.
     */
    private List<ItemFormulas> real_form_of_fourier_series() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas(getTextInFormulas("fx_periodic_function_period_2l", "f(x): periodic function, period 2l; a^n b^n: fourier coefficients; c^n: complex fourier coefficient"), "12Slide01.png", "transforms real of fourier series f(x): periodic function, 2l; a_n, b_n: coefficients; c_n: complex verwandelt sich echt form der fourier-reihe periodische funktion, periode 2l; fourier-koeffizienten; komplexe transforma forma real las funcion periodica, con periodo coeficientes fourier; complejo se transforme forme reelle des fonction periodique, periode complexe transformacije atalakitasok fourier-sorok valos formaja periodikus függveny, periodus együtthatok; 変換 フーリエ級数の本来の型 f(x)： 周期関数、周期2l; b_n：フーリエ係数; c_n：複素フーリエ係数 da funçao complexo трансформации настоящее ряда фурье периодическая функция, коэффициенты фурье; комплексный dönüşümler serisi gerçek hali periyodik fonksiyon, katsayıları; kompleks katsayısı bien doi ham dang thuc cua day tuan hoan chu ky phuc"));
        return list;
    }

}
