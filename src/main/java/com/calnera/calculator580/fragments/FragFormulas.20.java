package com.calnera.calculator580.fragments;

import com.calnera.calculator580.model.ItemFormulas;
import com.calnera.calculator580.model.ItemSonFormulas;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment that builds the formula catalogue. Every private builder below creates a new ArrayList
 * on each call, so a caller may add to or reorder a result without changing what later calls
 * return.
 */
public class FragFormulas extends AdsBaseFragment {

    /**
     * Cubic equation entries: the formula slide first, then its graph. The order of the adds is
     * the order of the returned list.
     */
    private List<ItemFormulas> cubic_equation() {
        List<ItemFormulas> list = new ArrayList<>();
        // Four-argument form: an empty title, an image file name, an encoded expression string,
        // then words naming the topic in several languages. Image names are plain literals, so
        // renaming an image file means changing this string too.
        list.add(new ItemFormulas("",
                "4Slide03_fullen.png",
                "b\u2ab52\u2ab6-3\u00d7a\u00d7c_\u0394_b_a_c|<9\u00d7a\u00d7b\u00d7c-2\u00d7b\u2ab53\u2ab6-27\u00d7a\u2ab52\u2ab6\u00d7d\u2a532\u00d7\u2ab1\u0394\u2ab53\u2ab6\u2ab2>_k_a_b_c_d_\u0394",
                "  " +
                        "phuong trinh phuong bac ba " +
                        "equations cubic equation " +
                        "gleichungen kubische gleichung " +
                        "ecuaciones ecuacion cubica " +
                        "equations cubique " +
                        "jednadžbe" +
                        " egyenletek harmadfoku egyenlet " +
                        "方程式 三次方程式 " +
                        "equaçoes equaçao " +
                        "уравнения кубическое уравнение " +
                        "denklemler kübik denklem"
        ));

        // The graph entry takes the three-argument form, with no encoded expression. Its word list
        // repeats the slide's in a different order and with small differences, so an edit to one
        // list is not carried over to the other.
        list.add(new ItemFormulas("",
                "4Graph03b.png",
                "" +
                        "equations cubic equation " +
                        "gleichungen kubische gleichung " +
                        "ecuaciones ecuacion cubica " +
                        "cubique " +
                        "jednadžbe" +
                        " egyenletek harmadfoku egyenlet " +
                        "方程式 三次方程式 " +
                        "equaçoes equaçao " +
                        "уравнения кубическое уравнение " +
                        "denklemler kübik denklem " +
                        "phuong trinh phuong bac"
        ));

        return list;
    }

    /**
     * Same layout as cubic_equation: a slide with an encoded expression, then a graph without one.
     */
    private List<ItemFormulas> quadratic_equation() {
        List<ItemFormulas> list = new ArrayList<>();
        // The word pieces are joined with no separator, so each piece brings its own space. For
        // example, "jednadžbe" + " egyenletek" gives "jednadžbe egyenletek". Dropping that leading
        // space would fuse the two words.
        list.add(new ItemFormulas("",
                "4Slide03en.png",
                "b\u2ab52\u2ab6-4\u00d7a\u00d7c_\u0394_b_a_c",
                "  " +
                        "phuong trinh phuong bac 2 " +
                        "equations quadratic equation " +
                        "gleichungen quadratische gleichungen " +
                        "ecuaciones ecuacion cuadratica " +
                        "equations quadratique " +
                        "jednadžbe" +
                        " egyenletek masodfoku egyenlet " +
                        "方程式 二次方程式 " +
                        "equaçoes equaçao quadratica " +
                        "уравнения квадратное уравнение " +
                        "denklemler i\u0307kinci dereceden denklem"
        ));

        // The first piece after the empty string starts with a space, so this word list begins
        // with a blank before "equations".
        list.add(new ItemFormulas("",
                "4Graph03.png",
                "" +
                        " equations quadratic equation " +
                        "gleichungen quadratische gleichungen " +
                        "ecuaciones ecuacion cuadratica " +
                        "quadratique " +
                        "jednadžbe" +
                        " egyenletek masodfoku egyenlet " +
                        "方程式 二次方程式 " +
                        "equaçoes equaçao quadratica " +
                        "уравнения квадратное уравнение " +
                        "denklemler i\u0307kinci dereceden denklem " +
                        "phuong trinh phuong bac 2"
        ));

        return list;
    }


    /**
     * This topic has a single slide entry with an encoded expression and no graph entry.
     */
    private List<ItemFormulas> system_of_two_linear_equations() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("",
                "4Slide02.png",
                "<c\u22721\u2273\u00d7b\u22722\u2273-c\u22722\u2273\u00d7b\u22721\u2273\u2a53a\u22721\u2273\u00d7b\u22722\u2273-a\u22722\u2273\u00d7b\u22721\u2273>_x_c\u22721\u2273_b\u22722\u2273_c\u22722\u2273_b\u22721\u2273_a\u22721\u2273_a\u22722\u2273|<a\u22721\u2273\u00d7c\u22722\u2273-a\u22722\u2273\u00d7c\u22721\u2273\u2a53a\u22721\u2273\u00d7b\u22722\u2273-a\u22722\u2273\u00d7b\u22721\u2273>_y_a\u22721\u2273_c\u22722\u2273_a\u22722\u2273_c\u22721\u2273_b\u22722\u2273_b\u22721\u2273",
                "  " +
                        "phuong trinh he 2 pt bac nhat " +
                        "equations system of two linear equations " +
                        "gleichungen aus zwei linearen gleichungen " +
                        "ecuaciones sistema de dos ecuaciones lineales " +
                        "equations systeme deux equations lineaires " +
                        "jednadžbe" +
                        " egyenletek ketismeretlenes linearis egyenletrendszer " +
                        "方程式 2連立一次方程式 " +
                        "equaçoes sistema duas equaçoes lineares " +
                        "уравнения система двух линейных уравнений " +
                        "denklemler i\u0307ki lineer denklemli"));

        return list;
    }

    /**
     * Linear equation has one entry in the three-argument form. The word string ends in a newline,
     * and that newline is part of the text passed in. Any split done only on spaces keeps it
     * attached to the last word.
     */
    private List<ItemFormulas> linear_equation() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("",
                "4Slide01.png",
                " " +
                        "equations linear equation " +
                        "gleichungen lineare ecuaciones ecuacion lineal " +
                        "lineaire " +
                        "jednadžbe" +
                        " egyenletek linearis egyenlet " +
                        "方程式 線形方程式 " +
                        "equaçoes equaçao linear " +
                        "уравнения линейное уравнение " +
                        "denklemler lineer denklem " +
                        "phuong trinh phuong bat nhat\n"));

        return list;
    }


    /**
     * Collects the trigonometry sub-sections. Each title comes from getTextInFormulas with a key
     * and its English wording written side by side, so changing one without the other leaves them
     * out of step. Sections are only appended, so the returned order is exactly the order of these
     * calls.
     */
    private List<ItemSonFormulas> getListLuongGiac() {
        List<ItemSonFormulas> list = new ArrayList<>();
        // Some sections pass a trailing int, here 2. Sections without it get whatever the
        // two-argument ItemSonFormulas constructor sets, so adding or removing the int can change
        // more than this one line.
        list.add(new ItemSonFormulas(
                getTextInFormulas("trigonometric_functions_for_a_right_triangle", "Trigonometric functions for a right triangle"),
                trigonometric_functions_for_a_right_triangle(),
                2
        ));
        list.add(new ItemSonFormulas(getTextInFormulas("trigonometric_table", "Trigonometric table"),
                trigonometric_table()
        ));
        list.add(new ItemSonFormulas(
                getTextInFormulas("co_ratios", "Co-ratios"),
                co_ratios()
        ));

        list.add(new ItemSonFormulas(
                getTextInFormulas("basic_formulas", "Basic formulas"),
                basic_formulas()
        ));

        list.add(new ItemSonFormulas(
                getTextInFormulas("multiple_angle_formulas", "Multiple angle formulas"),
                multiple_angle_formulas(),
                2
        ));

        list.add(new ItemSonFormulas(
                getTextInFormulas("powers_of_trigonometric_functions", "Powers of trigonometric functions"),
                powers_of_trigonometric_functions(),
                2
        ));

        list.add(new ItemSonFormulas(
                getTextInFormulas("formulas_with_t_tan", "Formulas with t=tan(x/2)"),
                formulas_with_t_tan()
        ));

        list.add(new ItemSonFormulas(
                getTextInFormulas("addition_formulas", "Addition formulas"),
                addition_formulas()
        ));
        list.add(new ItemSonFormulas(
                getTextInFormulas("sum_of_trigonometric_functions", "Sum of trigonometric functions"),
                sum_of_trigonometric_functions(),
                2
        ));

        list.add(new ItemSonFormulas(
                getTextInFormulas("product_of_trigonometric_functions", "Product of trigonometric functions"),
                product_of_trigonometric_functions()
        ));

        list.add(new ItemSonFormulas(
                getTextInFormulas("half_angle_formulas", "Half angle formulas"),
                half_angle_formulas(),
                2
        ));
        list.add(new ItemSonFormulas(
                getTextInFormulas("angles_of_a_plane_triangle", "Angles of a plane triangle"),
                angles_of_a_plane_triangle(),
                2
        ));

        // This is the only section that passes 1 rather than 2 or nothing.
        list.add(new ItemSonFormulas(
                getTextInFormulas("sides_and_angles_of_plane_triangle", "Sides and angles of a plane triangle"),
                sides_and_angles_of_plane_triangle(),
                1
        ));

        list.add(new ItemSonFormulas(
                getTextInFormulas("relationships_among_trigonometric_functions", "Relationships among trigonometric functions"),
                relationships_among_trigonometric_functions()
        ));


        return list;
    }

    /**
     * One slide of relationships between the functions. Its title is empty, like most entries
     * here.
     */
    private List<ItemFormulas> relationships_among_trigonometric_functions() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("",
                "3Slide13.png",
                "" +
                        "trigonometry relationships among trigonometric functions " +
                        "trigonometrie verhältnisse der trigonometrischen formeln " +
                        "trigonometria las relaciones entre funciones trigonometricas " +
                        "les fonctions trigonometriques " +
                        "trigonometrija kapcsolatok trigonometrikus függvenyek között " +
                        "三角法 三角関数の関係 " +
                        "relaçoes funçoes " +
                        "тригонометрия соотношения между тригонометрическими функциями " +
                        "trigonometrik fonksiyonlar arasındaki i\u0307lişkiler " +
                        "luong giac lien giua cac ham luong"));

        return list;
    }

    /**
     * Unlike most entries, this one gets a translated title through getTextInFormulas instead of
     * an empty string, so it needs its key to stay in step in the same way as the section titles
     * do.
     */
    private List<ItemFormulas> sides_and_angles_of_plane_triangle() {
        List<ItemFormulas> list = new ArrayList<>();
        // Key and English fallback for the laws of sines, cosines and tangents. Both words in the
        // key and the text must be changed together.
        list.add(new ItemFormulas(
                getTextInFormulas("law_of_sine_cosines_and_tangents", "Law of sines, cosines and tangents"),
                "3Slide12_2.png",
                "" +
                        "trigonometry sides and angles of plane triangle " +
                        "law sines, cosines tangents " +
                        "trigonometrie seiten und winkel eines ebenen dreiecks " +
                        "gesetze von sinus, cosinus tangens " +
                        "trigonometria lados angulos triangulo " +
                        "ley senos cosenos tangentes " +
                        "cotes d'un " +
                        "loi sinus, cosinus tangentes " +
                        "trigonometrija a sikharomszög oldalai szögei " +
                        "szinusz-, koszinusz- tangenstetel " +
                        "三角法 側面と平面の三角形の角度 正弦、余弦および接線の法則 " +
                        "um plano " +
                        "lei senos, cossenos " +
                        "тригонометрия стороны углы плоского треугольника " +
                        "теорема синусов, косинусов тангенсов " +
                        "bir üçgenin kenar ve açıları sinüs, kosinüs tanjant kuralları " +
                        "luong giac quan he giua canh va goc cua mot tam " +
                        "dinh ly hinh sin " +
                        ""
        ));

        return list;
    }

    /**
     * This entry also has a translated title. The English fallback contains Greek letters, so the
     * source must be kept in an encoding that can hold them.
     */
    private List<ItemFormulas> angles_of_a_plane_triangle() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas(
                getTextInFormulas("are_3_angles_of_a_triangle", "α, β, γ are 3 angles of a triangle"),
                "3Slide12.png",
                " " +
                        "trigonometry " +
                        "angles of a plane triangle " +
                        "α, β, γ are 3 angles " +
                        "trigonometrie winkel eines dreiecks sind winkel " +
                        "trigonometria angulos de un triangulo son " +
                        "d'un " +
                        "sont trois " +
                        "trigonometrija sikharomszög szögei egy " +
                        "三角法 三角形の角度 、 βは、 γは、三角形の3角である " +
                        "angulos " +
                        "um plano " +
                        "sao tres " +
                        "тригонометрия углы плоского треугольника - это угла " +
                        "normal " +
                        "üçgenin açıları bir üçgenin açısını oluşturur " +
                        "luong giac cong thuc cac goc trong tam 1"));

        return list;
    }

    /**
     * Two slides for half-angle formulas. Only the first carries topic words.
     */
    private List<ItemFormulas> half_angle_formulas() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("",
                "3Slide10.png",
                " " +
                        "trigonometry " +
                        "half angle formulas " +
                        "trigonometrie formeln im halben winkel " +
                        "trigonometria de medios angulos " +
                        "formule du demi-angle " +
                        "trigonometrija fel-szög kepletek " +
                        "三角法 半角式 " +
                        "formulas " +
                        "semi-angulos " +
                        "тригонометрия формулы половинного угла " +
                        "yarım açı formülleri luong giac cong thuc goc chia doi"));

        list.add(new ItemFormulas("",
                "3Slide11.png",
                " "));

        return list;
    }

    /**
     * One slide for product formulas, with an empty title and the three-argument form.
     */
    private List<ItemFormulas> product_of_trigonometric_functions() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("",
                "3Slide09.png",
                " " +
                        "trigonometry product of trigonometric functions " +
                        "trigonometrie produkte von trigonometrischen funktionen " +
                        "trigonometria producto de funciones trigonometricas " +
                        "produit fonctions trignometriques " +
                        "trigonometrija trigonometrikus függvenyek szorzata " +
                        "三角法 三角関数の積 " +
                        "produto funçoes " +
                        "тригонометрия произведение тригонометрических функций " +
                        "fonksiyonların bileşenleri " +
                        "luong giac cong thuc tich thanh tong"));

        return list;
    }

    /**
     * One slide for sum formulas. Its word string starts from an empty piece, so the text begins
     * directly with "trigonometry".
     */
    private List<ItemFormulas> sum_of_trigonometric_functions() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("",
                "3Slide08.png",
                "" +
                        "trigonometry sum of trigonometric functions " +
                        "trigonometrie summen von trigonometrischen funktionen " +
                        "trigonometria suma de funciones trigonometricas " +
                        "somme fonctions trigonometriques " +
                        "trigonometrija trigonometrikus függvenyek összege " +
                        "三角法 三角関数の合計 " +
                        "soma funçoes " +
                        "тригонометрия сумма тригонометрических функций " +
                        "fonksiyonların toplanmaları " +
                        "luong giac cong thuc tong thanh tich"));

        return list;
    }

    /**
     * One slide for addition formulas. Several languages share a single piece here, so their words
     * are separated by the spaces inside that piece rather than between pieces.
     */
    private List<ItemFormulas> addition_formulas() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("",
                "3Slide07.png",
                " " +
                        "trigonometry " +
                        "addition formulas " +
                        "trigonometrie additions formeln " +
                        "trigonometria de adicion " +
                        "formule d'addition difference " +
                        "trigonometrija összegzesi kepletek 三角法 加法公式 " +
                        "formulas adiçao " +
                        "тригонометрия формулы сложения (тригонометрических функций) toplama formülleri " +
                        "luong giac cong thuc tong va hieu"));

        return list;
    }

    /**
     * One slide for formulas with t=tan(x/2). As in linear_equation, the word string ends in a
     * newline that stays part of the text.
     */
    private List<ItemFormulas> formulas_with_t_tan() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("",
                "3Slide06_2.png",
                " " +
                        "trigonometry " +
                        "formulas with t=tan(x/2) " +
                        "trigonometrie formeln mit trigonometria las formulas con " +
                        "formules avec trigonometrija kepletek felszög tangensevel (t=tan(x/2)) " +
                        "三角法 t=tan(x/2)と数式 com " +
                        "тригонометрия формулы с " +
                        "formülleri " +
                        "luong giac cong thuc voi\n"));

        return list;
    }

    /**
     * One slide for powers of the functions. The last piece holds words in two languages, kept
     * apart only by the space inside it.
     */
    private List<ItemFormulas> powers_of_trigonometric_functions() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("",
                "3Slide06.png",
                " " +
                        "trigonometry " +
                        "powers of trigonometric functions " +
                        "trigonometrie potenzen von trigonometrischen formeln " +
                        "trigonometria propiedades las funciones trigonometricas " +
                        "pouvoirs fonctions trigonometriques " +
                        "trigonometrija trigonometrikus függvenyek hatvanyai " +
                        "三角法 三角関数の乗 " +
                        "potencias funçoes " +
                        "тригонометрия формулы понижения степени " +
                        "üstel fonksiyonlar luong giac cong thuc bac"));

        return list;
    }

    /**
     * One slide for multiple-angle formulas. The image name differs in pattern from its
     * neighbours, so it must be copied exactly as written.
     */
    private List<ItemFormulas> multiple_angle_formulas() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("",
                "3Slide05_xfull.png",
                "" +
                        "trigonometry " +
                        "multiple angle formulas " +
                        "trigonometrie mehrere winkel formeln " +
                        "trigonometria de angulo multiple " +
                        "formules d'angle " +
                        "trigonometrija többszörös szög kepletek 三角法 複数の角度式 " +
                        "formulas para varios angulos " +
                        "тригонометрия формулы для нескольких углов çoklu açı formülleri " +
                        "luong giac cong thuc goc boi"));

        return list;
    }


    /**
     * One slide for basic formulas. The Japanese words are split over two pieces, and the trailing
     * space in the first piece is what keeps them apart.
     */
    private List<ItemFormulas> basic_formulas() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas("",
                "3Slide04.png",
                "" +
                        "trigonometry " +
                        "basic formulas " +
                        "trigonometrie grundlegende formeln " +
                        "trigonometria basicas " +
                        "formules base " +
                        "trigonometrija alapkepletek 三角法 " +
                        "基本式 " +
                        "formulas basicas " +
                        "тригонометрия основные формулы temel formüller " +
                        "luong giac nhung cong thuc ban"));

        return list;
    }
}
