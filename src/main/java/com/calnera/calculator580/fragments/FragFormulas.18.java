package com.calnera.calculator580.fragments;
import com.calnera.calculator580.model.ItemFormulas;
import com.calnera.calculator580.model.ItemSonFormulas;

import java.util.ArrayList;
import java.util.List;

/*
 * Builds the lists of formula items for matrices and for integrals,
 * and the helpers that create their entries.
 */
public class FragFormulas extends AdsBaseFragment {

    /**
     * Returns a one-entry list for the statistics subset slide. Its third argument is a single
     * space-separated run of the same topic in several languages and scripts, in one string.
     */
    private List<ItemFormulas> subset(){
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("",
                "11Slide02.png",
                "  statistics subset statistiken" +
                        " teilmenge estadisticas subconjunto statistiques" +
                        " inclusion statistika statisztika reszhalmaz 統計" +
                        " 部分集合 estatisticas " +
                        "статистика подмножество" +
                        " istatistik alt küme" +
                        " xac suat tap hop"));
        return list;
    }
    /**
     * Same shape as subset(): one slide, 11Slide01.png, and one multilingual keyword string.
     */
    private List<ItemFormulas> set(){
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("",
                "11Slide01.png",
                "statistics set statistiken" +
                        " menge estadisticas conjunto statistiques" +
                        " ensemble statistika statisztika halmaz 統計" +
                        " 集合 estatisticas статистика" +
                        " множество istatistik küme xac suat tap hop"));
        return list;
    }
    /**
     * Builds the matrix topics in the order they are added, and the returned list keeps that
     * order. Each title comes from getTextInFormulas with a key and an English text. The slides
     * come from the method of the same name below.
     */
    private List<ItemSonFormulas> getListMaTran(){
        List<ItemSonFormulas> list = new ArrayList<>();
        // The transpose, addition, determinant and equation entries pass no third argument. Only
        // multiplication (2), inverse (1) and properties (2) do, so any change to that number is
        // made per entry.
        list.add(new ItemSonFormulas(getTextInFormulas("transpose_of_matrix", "Transpose of a matrix"), transpose_of_matrix()));
        list.add(new ItemSonFormulas(getTextInFormulas("addition_and_subtraction_of_matrices", "Addition and subtraction of matrices"), addition_and_subtraction_of_matrices()));
        list.add(new ItemSonFormulas(getTextInFormulas("multiplication_of_matrices", "Multiplication of matrices"), multiplication_of_matrices(), 2));
        list.add(new ItemSonFormulas(getTextInFormulas("determinant_of_matrix", "Determinant of matrix"), determinant_of_matrix()));
        list.add(new ItemSonFormulas(getTextInFormulas("inverse_of_matrix", "Inverse of matrix"), inverse_of_matrix(), 1));
        list.add(new ItemSonFormulas(getTextInFormulas("equation_in_matrix_form", "Equation in matrix form"), equation_in_matrix_form()));
        list.add(new ItemSonFormulas(getTextInFormulas("properties_of_matrix_calculations", "Properties of matrix calculations"), properties_of_matrix_calculations(), 2));
        return list;
    }

    /**
     * One slide, 8Slide07.png. In this file the matrix slides run from 8Slide01 to 8Slide07, one
     * number per topic, in the same order as getListMaTran except that the add order is reversed
     * here.
     */
    private List<ItemFormulas> properties_of_matrix_calculations(){
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("",
                "8Slide07.png",
                "matrices " +
                        "properties of matrix calculations " +
                        "matrizen " +
                        "eigenschaften der matrix-berechnungen" +
                        " propiedades los calculos matriz " +
                        "proprietes calculs matriciels " +
                        "matrixok szamitasok tulajdonsagai " +
                        "行列 " +
                        "行列計算の性質" +
                        " matrizes propriedades matriciais" +
                        " матрицы свойства матричных вычислений " +
                        "matrisler hesaplarının özellikleri " +
                        "tran tinh chat cua cac phep toan"));
        return list;
    }
    /**
     * One slide, 8Slide06.png. The keyword string ends with a newline, which belongs to the value
     * and is kept as written.
     */
    private List<ItemFormulas> equation_in_matrix_form(){
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("",
                "8Slide06.png",
                "matrices " +
                        "equation in matrix form " +
                        "matrizen " +
                        "gleichung matrixform" +
                        " la ecuacion forma de matriz" +
                        " sous forme matricielle" +
                        " matrixok egyenlet formaban " +
                        "行列 行列形式で方程式" +
                        " matrizes equaçao na matricial " +
                        "матрицы уравнения матричной форме" +
                        " matrisler şeklinde denklem " +
                        "tran phuong trinh dang\n"));
        return list;
    }
    /**
     * Two entries: the 8Slide05 slide, then its _full companion. As in every list in this file,
     * only the first entry carries keyword text.
     */
    private List<ItemFormulas> inverse_of_matrix(){
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("",
                "8Slide05.png",
                "matrices " +
                        "inverse of matrix " +
                        "matrizen" +
                        " der matrix" +
                        " inversa" +
                        " la matriz" +
                        " d'une matrice" +
                        " matrixok inverz " +
                        "行列 行列の逆行列" +
                        " matrizes inversa " +
                        "da матрицы " +
                        "обратные матрицы" +
                        " matrisler matrisin tersi " +
                        "tran nghich dao\n"));
        // This companion slide has the same base name with a _full suffix and no keyword terms of
        // its own.
        list.add(new ItemFormulas("",
                "8Slide05_full.png",
                ""));
        return list;
    }
    /**
     * Two entries, 8Slide04.png and 8Slide04_full.png. The keyword string starts with two spaces,
     * which belong to the value.
     */
    private List<ItemFormulas> determinant_of_matrix(){
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("",
                "8Slide04.png",
                "  matrices " +
                        "determinant of matrix " +
                        "matrizen" +
                        " determinante" +
                        " der matrix" +
                        " determinante" +
                        " la matriz" +
                        " d'une matrice" +
                        " matrixok a determinansa " +
                        "行列 行列式" +
                        " matrizes da " +
                        "матрицы определитель" +
                        " матрицы " +
                        "matrisler matrisin determinantı " +
                        "tran dinh thuc cua"));
        // This follow-on slide passes a single space as its text, while the other _full entries
        // pass an empty string. The two values differ for anything that compares them.
        list.add(new ItemFormulas("",
                "8Slide04_full.png",
                " "));
        return list;
    }
    /**
     * Two entries, 8Slide03.png and its _full companion. Keywords sit only on the first.
     */
    private List<ItemFormulas> multiplication_of_matrices(){
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("",
                "8Slide03.png",
                "matrices " +
                        "multiplication of matrices " +
                        "matrizen" +
                        " matrizenmultiplikation" +
                        " multiplicacion de" +
                        " produit matriciel" +
                        " matrixok szorzasa " +
                        "行列 行列の掛け算" +
                        " matrizes multiplicaçao " +
                        "matrizes матрицы умножение" +
                        " матриц " +
                        "matrisler matrislerin çarpımı " +
                        "tran phep nhan"));
        list.add(new ItemFormulas("",
                "8Slide03_full.png",
                ""));
        return list;
    }
    /**
     * One slide, 8Slide02.png, with no _full companion. The keyword string ends in a newline.
     */
    private List<ItemFormulas> addition_and_subtraction_of_matrices(){
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("",
                "8Slide02.png",
                "matrices " +
                        "addition and subtraction of matrices " +
                        "matrizen" +
                        " matrizenaddition" +
                        " suma y resta de" +
                        " matricielle" +
                        " matrixok összeadasa " +
                        "kivonasa 行列 行列の加算と減算" +
                        " matrizes adiçao " +
                        "subtraçao matrizes " +
                        "матрицы сложение вычитание" +
                        " матриц " +
                        "matrisler matrislerin toplama ve " +
                        "çıkartması tran phep cong\n"));
        return list;
    }

    /**
     * One slide, 8Slide01.png, the first matrix topic.
     */
    private List<ItemFormulas> transpose_of_matrix(){
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("",
                "8Slide01.png",
                " matrices" +
                        " transpose of matrix" +
                        " matrizen transponieren von" +
                        " matriz traspuesta" +
                        " transposee matrixok egy transzponaltja " +
                        "行列 " +
                        "転置行列" +
                        " matrizes transposta de uma " +
                        "матрицы транспонирование матрицы" +
                        " matrisler bir matrisin " +
                        "transpozu chuyen vi"));
        return list;
    }
    /**
     * Builds the integral topics, and the list order follows the add order. Unlike the matrix
     * list, every entry here passes 2 as the third argument.
     */
    private List<ItemSonFormulas> getListTichPhan(){
        List<ItemSonFormulas> list = new ArrayList<>();
        list.add(new ItemSonFormulas(getTextInFormulas("indefinite_integrals", "Indefinite integrals"), indefinite_integrals(), 2));
        list.add(new ItemSonFormulas(getTextInFormulas("integrals_by_partial_fractions", "Integrals by partial fractions"), integrals_by_partial_fractions(), 2));
        list.add(new ItemSonFormulas(getTextInFormulas("integrals_involving_roots", "Integrals involving roots"), integrals_involving_roots(), 2));
        list.add(new ItemSonFormulas(getTextInFormulas("integrals_involving_trigonometric_functions", "Integrals involving trigonometric functions"), integrals_involving_trigonometric_functions(), 2));
        list.add(new ItemSonFormulas(getTextInFormulas("transformations", "Transformations"), transformations(), 2));
        list.add(new ItemSonFormulas(getTextInFormulas("definite_integrals", "Definite integrals"), definite_integrals(), 2));
        list.add(new ItemSonFormulas(getTextInFormulas("applications", "Applications"), applications(), 2));
        list.add(new ItemSonFormulas(getTextInFormulas("integrals_involving_ax_b", "integrals involving ax+b"), integrals_involving_ax_b(), 2));
        list.add(new ItemSonFormulas(getTextInFormulas("integrals_involving_ax_b_and_px_q", "Integrals involving ax+b and px+q"), integrals_involving_ax_b_and_px_q(), 2));
        list.add(new ItemSonFormulas(getTextInFormulas("integrals_involving_x2_a2", "Integrals involving x²+a²"), integrals_involving_x2_a2(), 2));
        // The English texts for this pair and the next hold the entities &gt; and &lt; as literal
        // characters. The keyword strings in the matching methods use a plain > and <.
        list.add(new ItemSonFormulas(getTextInFormulas("integrals_involving_x2_a2_x2_g_a2", "Integrals involving x²-a², x²&gt;a²"), integrals_involving_x2_a2_x2_g_a2(), 2));
        list.add(new ItemSonFormulas(getTextInFormulas("integrals_involving_x2_a2_x2_l_a2", "Integrals involving x²-a², x²&lt;a²"), integrals_involving_x2_a2_x2_l_a2(), 2));
        list.add(new ItemSonFormulas(getTextInFormulas("integrals_involving_ax2_bx_c", "Integrals involving ax²+bx+c"), integrals_involving_ax2_bx_c(), 2));
        list.add(new ItemSonFormulas(getTextInFormulas("integrals_involving_xn_an", "Integrals involving xⁿ+aⁿ"), integrals_involving_xn_an(), 2));
        list.add(new ItemSonFormulas(getTextInFormulas("integrals_involving_sin_ax_", "Integrals involving sin(ax)"), integrals_involving_sin_ax_(), 2));
        list.add(new ItemSonFormulas(getTextInFormulas("integrals_involving_e_ax", "Integrals involving e^(ax)"), integrals_involving_e_ax(), 2));
        list.add(new ItemSonFormulas(getTextInFormulas("integrals_involving_lnx", "Integrals involving ln(x)"), integrals_involving_lnx(), 2));
        return list;
    }
    private List<ItemFormulas> integrals_involving_lnx(){
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("",
                "7Slide40.png",
                "integration integrals involving ln(x)" +
                        " integrale" +
                        " mit integracion integrales que involucran" +
                        " l'integration impliquant integracija" +
                        " f\u00fcggvenyt tartalmazo integralok" +
                        " \u7d71\u5408" +
                        " ln(x)\u3092\u542b\u3080\u7a4d\u5206 integra\u00e7ao" +
                        " integrais envolvendo " +
                        "\u0438\u043d\u0442\u0435\u0433\u0440\u0430\u0446\u0438\u044f" +
                        " \u0438\u043d\u0442\u0435\u0433\u0440\u0430\u043b\u044b, \u0441\u043e\u0434\u0435\u0440\u0436\u0430\u0449\u0438\u0435 b\u00fct\u00fcnle\u015fme i\u00e7eren integraller" +
                        " tich phan co ham"));
        // Second slide of the pair 7Slide40 and 7Slide41, with no keywords.
        list.add(new ItemFormulas("",
                "7Slide41.png",
                ""));
        return list;
    }
    /**
     * Two slides, 7Slide38 and 7Slide39. The keyword string starts with a space and ends with a
     * newline, and both belong to the value.
     */
    private List<ItemFormulas> integrals_involving_e_ax(){
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("",
                "7Slide38.png",
                " integration integrals involving e^(ax)" +
                        " integrale mit integracion integrales que involucran" +
                        " l'integration impliquant integracija f\u00fcggvenyt tartalmazo integralok \u7d71\u5408" +
                        " e^(ax)\u3092\u542b\u3080\u7a4d\u5206 " +
                        "integra\u00e7ao integrais envolvendo " +
                        "\u0438\u043d\u0442\u0435\u0433\u0440\u0430\u0446\u0438\u044f" +
                        " \u0438\u043d\u0442\u0435\u0433\u0440\u0430\u043b\u044b, \u0441\u043e\u0434\u0435\u0440\u0436\u0430\u0449\u0438\u0435" +
                        " \u0435^(ax) b\u00fct\u00fcnle\u015fme i\u00e7eren integraller" +
                        " tich phan co ham\n"));
        list.add(new ItemFormulas("",
                "7Slide39.png",
                " "));
        return list;
    }
    /**
     * Two slides, 7Slide35 and 7Slide36. The integral slides in this file are numbered upward from
     * getListTichPhan's later entries back to its earlier ones. For example, ax+b starts at
     * 7Slide12 and ln(x) ends at 7Slide41.
     */
    private List<ItemFormulas> integrals_involving_sin_ax_(){
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("",
                "7Slide35.png",
                "integration integrals involving sin(ax)" +
                        " integrale mit integracion integrales que involucran " +
                        "l'integration impliquant integracija" +
                        " f\u00fcggvenyt tartalmazo integralok" +
                        " \u7d71\u5408" +
                        " sin(ax)\u3092\u542b\u3080\u7a4d\u5206" +
                        " integra\u00e7ao integrais envolvendo " +
                        "\u0438\u043d\u0442\u0435\u0433\u0440\u0430\u0446\u0438\u044f" +
                        " \u0438\u043d\u0442\u0435\u0433\u0440\u0430\u043b\u044b, \u0441\u043e\u0434\u0435\u0440\u0436\u0430\u0449\u0438\u0435" +
                        " b\u00fct\u00fcnle\u015fme i\u00e7eren integraller" +
                        " tich phan co ham\n"));
        list.add(new ItemFormulas("",
                "7Slide36.png",
                ""));
        return list;
    }
    /**
     * Three slides, 7Slide32 to 7Slide34. Only the first carries keywords. The second passes an
     * empty string and the third a single space.
     */
    private List<ItemFormulas> integrals_involving_xn_an(){
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("",
                "7Slide32.png",
                "integration integrals involving x\u207f+a\u207f" +
                        " integrale mit integracion integrales que involucran" +
                        " l'integration impliquant integracija kifejezest tartalmazo integralok" +
                        " \u7d71\u5408" +
                        " +a\u207f\u500b\u3092\u542b\u3080\u7a4d\u5206" +
                        " integra\u00e7ao integrais envolvendo " +
                        "\u0438\u043d\u0442\u0435\u0433\u0440\u0430\u0446\u0438\u044f" +
                        " \u0438\u043d\u0442\u0435\u0433\u0440\u0430\u043b\u044b, \u0441\u043e\u0434\u0435\u0440\u0436\u0430\u0449\u0438\u0435" +
                        " b\u00fct\u00fcnle\u015fme i\u00e7eren integraller" +
                        " tich phan co ham"));
        list.add(new ItemFormulas("",
                "7Slide33.png",
                ""));
        list.add(new ItemFormulas("",
                "7Slide34.png",
                " "));
        return list;
    }
    /**
     * Two slides, 7Slide30 and 7Slide31.
     */
    private List<ItemFormulas> integrals_involving_ax2_bx_c(){
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("",
                "7Slide30.png",
                "integration integrals involving ax\u00b2+bx+c" +
                        " integrale mit integracion integrales que involucran" +
                        " l'integration impliquant integracija kifejezest tartalmazo integralok" +
                        " \u7d71\u5408" +
                        " \u304c\u95a2\u4e0e\u3059\u308b\u7a4d\u5206" +
                        " integra\u00e7ao integrais envolvendo " +
                        "\u0438\u043d\u0442\u0435\u0433\u0440\u0430\u0446\u0438\u044f" +
                        " \u0438\u043d\u0442\u0435\u0433\u0440\u0430\u043b\u044b, \u0441\u043e\u0434\u0435\u0440\u0436\u0430\u0449\u0438\u0435 " +
                        "b\u00fct\u00fcnle\u015fme i\u00e7eren integraller tich phan co ham"));
        list.add(new ItemFormulas("",
                "7Slide31.png",
                ""));
        return list;
    }
    /**
     * Two slides, 7Slide27 and 7Slide28. This list and the next differ only in < versus > inside
     * the keyword text and in their slide numbers. An edit to one keyword string usually needs the
     * same edit in the other.
     */
    private List<ItemFormulas> integrals_involving_x2_a2_x2_l_a2(){
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("",
                "7Slide27.png",
                " integration integrals involving x\u00b2-a\u00b2, x\u00b2<a\u00b2" +
                        " integrale mit integracion integrales que involucran " +
                        "l'integration impliquant integracija kifejezest tartalmazo integralok," +
                        " \u7d71\u5408" +
                        " x\u00b2-a\u00b2\u3067\u3001x\u00b2<a\u00b2" +
                        "\u3092\u542b\u3080\u7a4d\u5206" +
                        " integra\u00e7ao integrais envolvendo " +
                        "\u0438\u043d\u0442\u0435\u0433\u0440\u0430\u0446\u0438\u044f " +
                        "\u0438\u043d\u0442\u0435\u0433\u0440\u0430\u043b\u044b, " +
                        "\u0441\u043e\u0434\u0435\u0440\u0436\u0430\u0449\u0438\u0435 b\u00fct\u00fcnle\u015fme i\u00e7eren integraller" +
                        " tich phan co ham"));
        list.add(new ItemFormulas("",
                "7Slide28.png",
                " "));
        return list;
    }
    /**
     * Two slides, 7Slide25 and 7Slide26, the > counterpart of the list above.
     */
    private List<ItemFormulas> integrals_involving_x2_a2_x2_g_a2(){
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("",
                "7Slide25.png",
                "integration integrals involving x\u00b2-a\u00b2, x\u00b2>a\u00b2" +
                        " integrale mit integracion integrales que involucran " +
                        "l'integration impliquant integracija kifejezest tartalmazo integralok," +
                        " \u7d71\u5408" +
                        " x\u00b2-a\u00b2\u3067\u3001x\u00b2>a\u00b2" +
                        "\u3092\u542b\u3080\u7a4d\u5206" +
                        " integra\u00e7ao integrais envolvendo " +
                        "\u0438\u043d\u0442\u0435\u0433\u0440\u0430\u0446\u0438\u044f " +
                        "\u0438\u043d\u0442\u0435\u0433\u0440\u0430\u043b\u044b, " +
                        "\u0441\u043e\u0434\u0435\u0440\u0436\u0430\u0449\u0438\u0435 b\u00fct\u00fcnle\u015fme i\u00e7eren integraller" +
                        " tich phan co ham"));
        list.add(new ItemFormulas("",
                "7Slide26.png",
                " "));
        return list;
    }
    /**
     * Two slides, 7Slide22 and 7Slide23.
     */
    private List<ItemFormulas> integrals_involving_x2_a2(){
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("",
                "7Slide22.png",
                " integration integrals involving x\u00b2+a\u00b2" +
                        " integrale mit integracion integrales que involucran " +
                        "l'integration impliquant integracija kifejezest tartalmazo integralok" +
                        " \u7d71\u5408" +
                        " x\u00b2+a\u00b2\u3092\u542b\u3080\u7a4d\u5206" +
                        " integra\u00e7ao integrais envolvendo " +
                        "\u0438\u043d\u0442\u0435\u0433\u0440\u0430\u0446\u0438\u044f " +
                        "\u0438\u043d\u0442\u0435\u0433\u0440\u0430\u043b\u044b, " +
                        "\u0441\u043e\u0434\u0435\u0440\u0436\u0430\u0449\u0438\u0435 b\u00fct\u00fcnle\u015fme i\u00e7eren integraller" +
                        " tich phan co ham"));
        list.add(new ItemFormulas("",
                "7Slide23.png",
                ""));
        return list;
    }

    /**
     * Four slides, 7Slide17 to 7Slide20. Keywords are on the first only, and the three follow-on
     * entries pass an empty string.
     */
    private List<ItemFormulas> integrals_involving_ax_b_and_px_q(){
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("",
                "7Slide17.png",
                "integration integrals involving ax+b and px+q" +
                        " integrale mit und integracion integrales que involucran y" +
                        " l'integration impliquant" +
                        " et integracija kifejezeseket tartalmazo integralok" +
                        " \u7d71\u5408" +
                        " b\u3068px+q\u3092\u542b\u3080\u7a4d\u5206" +
                        " integra\u00e7ao integrais envolvendo " +
                        "\u0438\u043d\u0442\u0435\u0433\u0440\u0430\u0446\u0438\u044f " +
                        "\u0438\u043d\u0442\u0435\u0433\u0440\u0430\u043b\u044b, " +
                        "\u0441\u043e\u0434\u0435\u0440\u0436\u0430\u0449\u0438\u0435 \u0430\u0445+b b\u00fct\u00fcnle\u015fme i\u00e7eren integraller" +
                        " tich phan co ham va"));
        list.add(new ItemFormulas("",
                "7Slide18.png",
                ""));
        list.add(new ItemFormulas("",
                "7Slide19.png",
                ""));
        list.add(new ItemFormulas("",
                "7Slide20.png",
                ""));
        return list;
    }
    /**
     * Five slides, 7Slide12 to 7Slide16, the longest list in this file. The first carries
     * keywords, and each of the four follow-on entries passes a single space.
     */
    private List<ItemFormulas> integrals_involving_ax_b(){
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("",
                "7Slide12.png",
                " integration integrals involving ax+b" +
                        " integrale mit integracion integrales que involucran " +
                        "l'integration impliquant integracija kifejezest tartalmazo integralok" +
                        " \u7d71\u5408" +
                        " b\u3092\u542b\u3080\u7a4d\u5206" +
                        " integra\u00e7ao integrais envolvendo " +
                        "\u0438\u043d\u0442\u0435\u0433\u0440\u0430\u0446\u0438\u044f " +
                        "\u0438\u043d\u0442\u0435\u0433\u0440\u0430\u043b\u044b, " +
                        "\u0441\u043e\u0434\u0435\u0440\u0436\u0430\u0449\u0438\u0435 \u0430\u0445+b b\u00fct\u00fcnle\u015fme i\u00e7eren integraller" +
                        " tich phan co ham"));
        // From here on, each slide continues the one before it in numbering and adds no keyword
        // terms.
        list.add(new ItemFormulas("",
                "7Slide13.png",
                " "));
        list.add(new ItemFormulas("",
                "7Slide14.png",
                " "));
        list.add(new ItemFormulas("",
                "7Slide15.png",
                " "));
        list.add(new ItemFormulas("",
                "7Slide16.png",
                " "));
        return list;
    }

}
