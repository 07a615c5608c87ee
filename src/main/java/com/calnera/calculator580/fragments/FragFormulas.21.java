package com.calnera.calculator580.fragments;
import com.calnera.calculator580.model.ItemFormulas;
import com.calnera.calculator580.model.ItemSonFormulas;

import java.util.ArrayList;
import java.util.List;

// Builds the lists of formula items for the algebra, trigonometry and geometry topics.
public class FragFormulas extends AdsBaseFragment {
    /**
     * This returns a new one-item list on each call. The image prefix 3 is used for the
     * trigonometry topics here, 2 for algebra and 1 for geometry.
     */
    private List<ItemFormulas> co_ratios() {
        List<ItemFormulas> l = new ArrayList<>();
        l.add(new ItemFormulas("", "3Slide03.png", " trigonometry co-ratios trigonometrie co-verh\u00e4ltnisse trigonometria co trigonometrija sz\u00f6gf\u00fcggvenyek kiterjesztese \u4e09\u89d2\u6cd5 \u5171\u540c\u6bd4 correla\u00e7oes \u0442\u0440\u0438\u0433\u043e\u043d\u043e\u043c\u0435\u0442\u0440\u0438\u044f \u0441\u043e\u043e\u0442\u043d\u043e\u0448\u0435\u043d\u0438\u044f \u0443\u0433\u043b\u043e\u0432 co-oranlar\u0131 luong giac cong thuc doi goc"));
        return l;
    }

    /**
     * This is a one-item list. Its term string ends in "\n" while others start with spaces; the
     * strings are passed through unchanged.
     */
    private List<ItemFormulas> trigonometric_table() {
        List<ItemFormulas> l = new ArrayList<>();
        l.add(new ItemFormulas("", "3Slide02.png", "trigonometry trigonometric table trigonometrie trigonometrische tabelle trigonometria tabla trigonometrica tables trigonometriques trigonometrija trigonometrikus tablazat \u4e09\u89d2\u6cd5 \u4e09\u89d2\u95a2\u6570\u30c6\u30fc\u30d6\u30eb tabela \u0442\u0440\u0438\u0433\u043e\u043d\u043e\u043c\u0435\u0442\u0440\u0438\u044f \u0442\u0440\u0438\u0433\u043e\u043d\u043e\u043c\u0435\u0442\u0440\u0438\u0447\u0435\u0441\u043a\u0438\u0435 \u0442\u0430\u0431\u043b\u0438\u0446\u044b tablosu luong giac bang luong\n"));
        return l;
    }

    /**
     * This is a two-item list. Only the first item carries the topic terms.
     */
    private List<ItemFormulas> trigonometric_functions_for_a_right_triangle() {
        List<ItemFormulas> l = new ArrayList<>();
        l.add(new ItemFormulas("", "3Slide01en.png", "trigonometry trigonometric functions for a right triangle trigonometrie trigonometrische funktionen eines rechtwinkligen dreiecks trigonometria funciones trigonometricas de triangulo equilatero fonctions trigonometriques dans rectangle trigonometrija dereksz\u00f6g\u0171 haromsz\u00f6g trigonometrikus f\u00fcggvenyei \u4e09\u89d2\u6cd5 \u76f4\u89d2\u4e09\u89d2\u5f62\u306e\u305f\u3081\u306e\u4e09\u89d2\u95a2\u6570 fun\u00e7oes um triangulo retangulo \u0442\u0440\u0438\u0433\u043e\u043d\u043e\u043c\u0435\u0442\u0440\u0438\u044f \u0442\u0440\u0438\u0433\u043e\u043d\u043e\u043c\u0435\u0442\u0440\u0438\u0447\u0435\u0441\u043a\u0438\u0435 \u0444\u0443\u043d\u043a\u0446\u0438\u0438 \u0434\u043b\u044f \u043f\u0440\u044f\u043c\u043e\u0443\u0433\u043e\u043b\u044c\u043d\u043e\u0433\u043e \u0442\u0440\u0435\u0443\u0433\u043e\u043b\u044c\u043d\u0438\u043a\u0430 dik \u00fc\u00e7gen i\u0307\u00e7in trigonometrik fonksiyonlar luong giac ham luong trong tam vuong"));
        // The third argument is empty here, so this item adds only the second image to the same
        // topic.
        l.add(new ItemFormulas("", "3Slide01_2.png", ""));
        return l;
    }

    /**
     * This builds the algebra headings. Every call builds new child lists, so a caller that
     * changes the result does not affect later calls.
     */
    private List<ItemSonFormulas> getListDaiSo() {
        List<ItemSonFormulas> l = new ArrayList<>();
        // ArrayList keeps insertion order, so these headings come out in the order they are added,
        // not in the order of their image numbers.
        l.add(new ItemSonFormulas(getTextInFormulas("polynomial", "Polynomial"), polynomial()));
        // The optional trailing int (1 or 2 in this list) goes to ItemSonFormulas. Keep it on the
        // same line as its heading when reordering.
        l.add(new ItemSonFormulas(getTextInFormulas("fractions", "Fractions"), fractions(), 1));
        l.add(new ItemSonFormulas(getTextInFormulas("identity", "Identity"), identity(), 2));
        l.add(new ItemSonFormulas(getTextInFormulas("exponentiation", "Exponentiation"), exponentiation()));
        l.add(new ItemSonFormulas(getTextInFormulas("roots", "Roots"), roots(), 1));
        l.add(new ItemSonFormulas(getTextInFormulas("rate_formulas", "Rate formulas"), rate_formulas(), 1));
        l.add(new ItemSonFormulas(getTextInFormulas("inequalities", "Inequalities"), inequalities(), 2));
        l.add(new ItemSonFormulas(getTextInFormulas("arithmetic_progression", "Arithmetic progression"), arithmetic_progression()));
        l.add(new ItemSonFormulas(getTextInFormulas("geometric_progression", "Geometric progression"), geometric_progression()));
        l.add(new ItemSonFormulas(getTextInFormulas("summations", "summations"), summations(), 1));
        l.add(new ItemSonFormulas(getTextInFormulas("logarithm", "logarithm"), logarithm()));
        l.add(new ItemSonFormulas(getTextInFormulas("decimal_logarithm", "decimal logarithm"), decimal_logarithm()));
        l.add(new ItemSonFormulas(getTextInFormulas("natural_logarithm", "natural logarithm"), natural_logarithm()));
        // The complex-number headings use images 2Slide07 and 2Slide08, yet they sit after the
        // logarithm headings (2Slide12 to 2Slide14). Position is set only by add order.
        l.add(new ItemSonFormulas(getTextInFormulas("complex_numbers", "Complex numbers"), complex_numbers(), 1));
        l.add(new ItemSonFormulas(getTextInFormulas("complex_plane", "Complex plane"), complex_plane(), 2));
        l.add(new ItemSonFormulas(getTextInFormulas("euler_formula", "Euler\u21afs formula"), euler_formula(), 2));
        return l;
    }

    /**
     * This is a one-item list using image 2Slide15.png, the highest algebra image number in this
     * file.
     */
    private List<ItemFormulas> euler_formula() {
        List<ItemFormulas> l = new ArrayList<>();
        l.add(new ItemFormulas("", "2Slide15.png", " transforms translation (time shifting) verwandelt sich verschiebung originalbereich transforma traslacion (desplazamiento temporal) se transforme decalage temporel (translation) transformacije atalakitasok transzlacio (id\u0151 eltolas) \u5909\u63db \u30bf\u30a4\u30e0\u00b7\u30c9\u30e1\u30a4\u30f3\u5909\u63db transla\u00e7ao (mudan\u00e7a tempo) \u0442\u0440\u0430\u043d\u0441\u0444\u043e\u0440\u043c\u0430\u0446\u0438\u0438 \u0442\u0440\u0430\u043d\u0441\u043b\u044f\u0446\u0438\u044f (\u0441\u0434\u0432\u0438\u0433 \u0432\u043e \u0432\u0440\u0435\u043c\u0435\u043d\u0438) d\u00f6n\u00fc\u015f\u00fcmler zaman \u00f6teleme bien doi ham trong thoi gian"));
        return l;
    }

    /**
     * This is a one-item list; the image name carries the "en" suffix, as does 3Slide01en.png.
     */
    private List<ItemFormulas> complex_plane() {
        List<ItemFormulas> l = new ArrayList<>();
        l.add(new ItemFormulas("", "2Slide08en.png", " algebra complex plane komplexe zahlenebene plano complejo algebre plan complexe szamsik \u4ee3\u6570 \u8907\u7d20\u5e73\u9762 plano complexo \u0430\u043b\u0433\u0435\u0431\u0440\u0430 \u043a\u043e\u043c\u043f\u043b\u0435\u043a\u0441\u043d\u0430\u044f \u043f\u043b\u043e\u0441\u043a\u043e\u0441\u0442\u044c cebir karma\u015f\u0131k d\u00fczlemler dai so bieu dien hinh hoc phuc"));
        return l;
    }

    /**
     * The term string ends in "\n" and is passed as written.
     */
    private List<ItemFormulas> complex_numbers() {
        List<ItemFormulas> l = new ArrayList<>();
        l.add(new ItemFormulas("", "2Slide07.png", " algebra complex numbers komplexe zahlen numero complejo algebre nombres complexes szamok \u4ee3\u6570 \u8907\u7d20\u6570 numero complexo \u0430\u043b\u0433\u0435\u0431\u0440\u0430 \u043a\u043e\u043c\u043f\u043b\u0435\u043a\u0441\u043d\u044b\u0435 \u0447\u0438\u0441\u043b\u0430 cebir karma\u015f\u0131k say\u0131lar dai so phuc\n"));
        return l;
    }

    private List<ItemFormulas> natural_logarithm() {
        List<ItemFormulas> l = new ArrayList<>();
        l.add(new ItemFormulas("", "2Slide14.png", " algebra natural logarithm nat\u00fcrlicher logarithmus logaritmo algebre logarithme naturel termeszetes logaritmus \u4ee3\u6570 \u81ea\u7136\u5bfe\u6570 logaritmo \u0430\u043b\u0433\u0435\u0431\u0440\u0430 \u043d\u0430\u0442\u0443\u0440\u0430\u043b\u044c\u043d\u044b\u0439 \u043b\u043e\u0433\u0430\u0440\u0438\u0444\u043c (ln) cebir do\u011fal logaritma dai so nhien"));
        return l;
    }

    private List<ItemFormulas> decimal_logarithm() {
        List<ItemFormulas> l = new ArrayList<>();
        l.add(new ItemFormulas("", "2Slide13.png", "algebra decimal logarithm dekadischer logarithmus logaritmo algebre logarithme tizes alapu logaritmus \u4ee3\u6570 \u5e38\u7528\u5bfe\u6570 logaritmo \u0430\u043b\u0433\u0435\u0431\u0440\u0430 \u0434\u0435\u0441\u044f\u0442\u0438\u0447\u043d\u044b\u0439 \u043b\u043e\u0433\u0430\u0440\u0438\u0444\u043c cebir baya\u011f\u0131 logaritma dai so thap phan"));
        return l;
    }

    /**
     * This is a one-item list; its term string starts with a space and ends in "\n".
     */
    private List<ItemFormulas> logarithm() {
        List<ItemFormulas> l = new ArrayList<>();
        l.add(new ItemFormulas("", "2Slide12.png", " algebra logarithm logarithmus logaritmo algebre logarithme logaritmus \u4ee3\u6570 \u5bfe\u6570 logaritmo \u0430\u043b\u0433\u0435\u0431\u0440\u0430 \u043b\u043e\u0433\u0430\u0440\u0438\u0444\u043c cebir logaritma dai so\n"));
        return l;
    }

    /**
     * This is the only algebra item built with the four-argument form that passes an empty title.
     * The other two formula items take their title from getTextInFormulas.
     */
    private List<ItemFormulas> summations() {
        List<ItemFormulas> l = new ArrayList<>();
        // The formula argument holds entries separated by '|', and each entry holds fields
        // separated by '_'. The first field is the expression and the remaining fields are bare
        // symbol names. This string has nine entries; the first has three fields: the expression,
        // A and n. A literal '|' or '_' inside an expression would shift every later field.
        l.add(new ItemFormulas("", "2Slide11.png", "<n\u00d7(n+1)\u2a532>_A_n|<(q+p)\u00d7(q-p+1)\u2a532>_B_q_p|n\u2ab52\u2ab6_C_n|n\u00d7(n+1)_D_n|<n\u00d7(n+1)\u00d7(2n+1)\u2a536>_E_n|<n\u2ab52\u2ab6\u00d7(n+1)\u2ab52\u2ab6\u2a534>_F_n|<n\u00d7(4n\u2ab52\u2ab6-1)\u2a533>_G_n|n\u2ab52\u2ab6\u00d7(2n\u2ab52\u2ab6-1)_H_n|<n\u00d7(n+1)\u00d7(2n+1)\u00d7(3n\u2ab52\u2ab6+3n-1)\u2a5330>_I_n", "  dai so tong huu han algebra summations summen algebra las sumatorias algebre sommations \u00f6sszegzesek \u4ee3\u6570 \u7dcf\u548c somatorios \u0430\u043b\u0433\u0435\u0431\u0440\u0430 \u0441\u0443\u043c\u043c\u0438\u0440\u043e\u0432\u0430\u043d\u0438\u0435 cebir toplamalar"));
        return l;
    }

    private List<ItemFormulas> geometric_progression() {
        List<ItemFormulas> l = new ArrayList<>();
        // This is the four-argument form: title, image, formula string, then the multilingual
        // terms. The title comes from getTextInFormulas with the same key/default pair used for
        // list headings.
        l.add(new ItemFormulas(getTextInFormulas("q_common_ratio", "q: Common ratio"), "2Slide10.png", "a\u22721\u2273\u00d7q\u2ab5n-1\u2ab6_a\u22722\u2273_a\u22721\u2273_q_n|a\u22721\u2273\u00d7<q\u2ab5n\u2ab6-1\u2a53q-1>_S\u2272n\u2273_a\u22721\u2273_q_n", "  dai so cap nhan q: cong boi algebra geometric progression common ratio geometrische reihe quotient algebra progresion geometrica razon comun algebre suite geometrique raison mertani sorozat hanyados \u4ee3\u6570 \u7b49\u6bd4\u6570\u5217 \uff1a\u516c\u6bd4 progressao razao \u0430\u043b\u0433\u0435\u0431\u0440\u0430 \u0433\u0435\u043e\u043c\u0435\u0442\u0440\u0438\u0447\u0435\u0441\u043a\u0430\u044f \u043f\u0440\u043e\u0433\u0440\u0435\u0441\u0441\u0438\u044f \u043e\u0431\u0449\u0438\u0439 \u043a\u043e\u044d\u0444\u0444\u0438\u0446\u0438\u0435\u043d\u0442 cebir geometrik dizi ortak oran"));
        return l;
    }

    private List<ItemFormulas> arithmetic_progression() {
        List<ItemFormulas> l = new ArrayList<>();
        // This has the same layout as the other formula strings. It has two entries, and each ends
        // with four symbol fields after the expression.
        l.add(new ItemFormulas(getTextInFormulas("d_common_difference", "d: Common difference"), "2Slide09.png", "<(a\u22721\u2273+a\u2272n\u2273)\u00d7n\u2a532>_S\u2272n\u2273_a\u22721\u2273_a\u2272n\u2273_n|<[2a\u22721\u2273 +(n-1)\u00d7d]\u00d7n\u2a532>_S\u2272n\u2273_a\u22721\u2273_n_d", "  dai so cap cong d: cong sai algebra arithmetic progression common difference arithmetische reihe differenz algebra progresion aritmetica diferencia comun algebre suite arithmetique raison szamtani sorozat k\u00fcl\u00f6nbseg \u4ee3\u6570 \u7b49\u5dee\u6570\u5217 d\uff1a\u516c\u5dee progressao razao (diferen\u00e7a comum) \u0430\u043b\u0433\u0435\u0431\u0440\u0430 \u0430\u0440\u0438\u0444\u043c\u0435\u0442\u0438\u0447\u0435\u0441\u043a\u0430\u044f \u043f\u0440\u043e\u0433\u0440\u0435\u0441\u0441\u0438\u044f \u043e\u0431\u0449\u0430\u044f \u0440\u0430\u0437\u043d\u0438\u0446\u0430 cebir aritmetik dizi ortak fark"));
        return l;
    }

    private List<ItemFormulas> inequalities() {
        List<ItemFormulas> l = new ArrayList<>();
        // Both items pass an empty third argument and differ only by image. The 06 in these names
        // is also used by 2Slide06.png in rate_formulas.
        l.add(new ItemFormulas("", "2Slide06_1.png", ""));
        l.add(new ItemFormulas("", "2Slide06_2.png", ""));
        return l;
    }

    private List<ItemFormulas> rate_formulas() {
        List<ItemFormulas> l = new ArrayList<>();
        // Two entries here. The first has five fields (expression, a, b, c, d). The second lists
        // b, a, d, c, so each entry orders its own symbols independently of the others.
        l.add(new ItemFormulas("", "2Slide06.png", "<b\u00d7c\u2a53d>_a_b_c_d|<a\u00d7d\u2a53c>_b_a_d_c", "  dai so ty le thuc algebra rate formulas bewerten formeln algebra 2. formulas tarifarias algebre formules pourcentage aranyossagi kepletek \u4ee3\u6570 \u901f\u5ea6\u516c\u5f0f formulas de taxas \u0430\u043b\u0433\u0435\u0431\u0440\u0430 \u0444\u043e\u0440\u043c\u0443\u043b\u044b \u043e\u0442\u043d\u043e\u0448\u0435\u043d\u0438\u044f cebir oran form\u00fclleri"));
        return l;
    }

    private List<ItemFormulas> roots() {
        List<ItemFormulas> l = new ArrayList<>();
        l.add(new ItemFormulas("", "2Slide05.png", "algebra roots wurzel radicacion algebre racines gy\u00f6kvonas \u4ee3\u6570 \u51aa\u6839 radicia\u00e7ao \u0430\u043b\u0433\u0435\u0431\u0440\u0430 \u043a\u043e\u0440\u0435\u043d\u044c cebir k\u00f6kler dai so can"));
        return l;
    }

    private List<ItemFormulas> exponentiation() {
        List<ItemFormulas> l = new ArrayList<>();
        l.add(new ItemFormulas("", "2Slide04.png", "algebra exponentiation potenzen potenciacion algebre hatvanyozas \u4ee3\u6570 \u51aa\u4e57 exponencia\u00e7ao \u0430\u043b\u0433\u0435\u0431\u0440\u0430 \u0432\u043e\u0437\u0432\u0435\u0434\u0435\u043d\u0438\u0435 \u0441\u0442\u0435\u043f\u0435\u043d\u044c cebir \u00fcsler dai so luy thua"));
        return l;
    }

    private List<ItemFormulas> identity() {
        List<ItemFormulas> l = new ArrayList<>();
        l.add(new ItemFormulas("", "2Slide03.png", "algebra identity identit\u00e4t identidad algebre identite azonossagok \u4ee3\u6570 \u6052\u7b49\u5f0f identidade \u0430\u043b\u0433\u0435\u0431\u0440\u0430 \u0442\u043e\u0436\u0434\u0435\u0441\u0442\u0432\u043e cebir \u00f6zde\u015flik dai so dong nhat thuc"));
        // This second item pairs the 2Slide03_full.png image with an empty third argument. The
        // terms stay on the first item only.
        l.add(new ItemFormulas("", "2Slide03_full.png", ""));
        return l;
    }

    private List<ItemFormulas> fractions() {
        List<ItemFormulas> l = new ArrayList<>();
        l.add(new ItemFormulas("", "2Slide02.png", " algebra fractions bruchrechnung fraccion algebre t\u00f6rtek \u4ee3\u6570 \u5206\u6570 fra\u00e7ao \u0430\u043b\u0433\u0435\u0431\u0440\u0430 \u0434\u0440\u043e\u0431\u0438 cebir kesirler dai so phan thuc\n"));
        return l;
    }

    /**
     * Image 2Slide01.png is the first algebra image. This heading is also added first in
     * getListDaiSo.
     */
    private List<ItemFormulas> polynomial() {
        List<ItemFormulas> l = new ArrayList<>();
        l.add(new ItemFormulas("", "2Slide01.png", "  algebra polynomial polynome polinominales algebre polynomes polinomok \u4ee3\u6570 \u591a\u9805\u5f0f polinomial \u0430\u043b\u0433\u0435\u0431\u0440\u0430 \u043c\u043d\u043e\u0433\u043e\u0447\u043b\u0435\u043d cebir dai so da thuc"));
        return l;
    }

    /**
     * This builds the geometry headings. Only the triangle heading (2) and the n-sided polygon
     * heading (1) pass the trailing int; the rest use the two-argument constructor.
     */
    private List<ItemSonFormulas> getListHinhHoc() {
        List<ItemSonFormulas> l = new ArrayList<>();
        l.add(new ItemSonFormulas(getTextInFormulas("triangle", "Triangle"), getListTriangle(), 2));
        l.add(new ItemSonFormulas(getTextInFormulas("right_triangle", "Right triangle"), getListRightTriangle()));
        l.add(new ItemSonFormulas(getTextInFormulas("square", "Square"), getListSquare()));
        l.add(new ItemSonFormulas(getTextInFormulas("rectangle", "Rectangle"), getListRectangle()));
        l.add(new ItemSonFormulas(getTextInFormulas("parallelogram", "parallelogram"), getListparallelogram()));
        l.add(new ItemSonFormulas(getTextInFormulas("lozenge", "lozenge"), getListlozenge()));
        l.add(new ItemSonFormulas(getTextInFormulas("trapezoid", "trapezoid"), getListtrapezoid()));
        l.add(new ItemSonFormulas(getTextInFormulas("convex_quadrilateral", "convex quadrilateral"), getListconvex_quadrilateral()));
        l.add(new ItemSonFormulas(getTextInFormulas("circle", "circle"), getListcircle()));
        l.add(new ItemSonFormulas(getTextInFormulas("segment_of_circle", "segment of circle"), getListsegment_of_circle()));
        l.add(new ItemSonFormulas(getTextInFormulas("sector_of_circle", "sector of circle"), getListsector_of_circle()));
        l.add(new ItemSonFormulas(getTextInFormulas("regular_polygon_of_n_sides", "regular polygon of n sides"), getListregular_polygon_of_n_sides(), 1));
        l.add(new ItemSonFormulas(getTextInFormulas("hexagon", "hexagon"), getListhexagon()));
        l.add(new ItemSonFormulas(getTextInFormulas("sphere", "Sphere"), getListsphere()));
        l.add(new ItemSonFormulas(getTextInFormulas("spherical_cap", "Spherical cap"), getListspherical_cap()));
        l.add(new ItemSonFormulas(getTextInFormulas("spherical_segment", "spherical segment"), getListspherical_segment()));
        l.add(new ItemSonFormulas(getTextInFormulas("spherical_sector", "spherical sector"), getListspherical_sector()));
        l.add(new ItemSonFormulas(getTextInFormulas("torus", "torus"), getListtorus()));
        l.add(new ItemSonFormulas(getTextInFormulas("cylinder", "Cylinder"), getListcylinder()));
        l.add(new ItemSonFormulas(getTextInFormulas("cone", "Cone"), getListcone()));
        l.add(new ItemSonFormulas(getTextInFormulas("frustum_of_right_circular_cone", "Frustum of right circular cone"), getListfrustum_of_right_circular_cone()));

        l.add(new ItemSonFormulas(getTextInFormulas("pyramid", "Pyramid"), getListpyramid()));

        l.add(new ItemSonFormulas(getTextInFormulas("cuboid", "Cuboid"), getListcuboid()));
        l.add(new ItemSonFormulas(getTextInFormulas("triangular_prism", "Triangular prism"), getListtriangular_prism()));
        return l;
    }

    private List<ItemFormulas> getListtriangular_prism() {
        List<ItemFormulas> l = new ArrayList<>();
        // This is a single formula entry whose fields are the expression D×h followed by V, D and
        // h.
        l.add(new ItemFormulas("", "1Slide16.png", "D\u00d7h_V_D_h", "  hinh hoc hinh lang tru tam giac geometry triangular prism geometrie dreiecksprisma geometria triangular geometrie prisme triangulaire geometrija geometria haromsz\u00f6g alapu hasab (prizma) \u5e7e\u4f55\u5b66 \u4e09\u89d2\u67f1 prisma \u0433\u0435\u043e\u043c\u0435\u0442\u0440\u0438\u044f \u0442\u0440\u0435\u0443\u0433\u043e\u043b\u044c\u043d\u0430\u044f \u043f\u0440\u0438\u0437\u043c\u0430 \u00fc\u00e7gen prizma"));
        return l;
    }
}
