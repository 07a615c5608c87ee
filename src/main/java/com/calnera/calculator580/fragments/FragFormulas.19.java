package com.calnera.calculator580.fragments;
import com.calnera.calculator580.model.ItemFormulas;
import com.calnera.calculator580.model.ItemSonFormulas;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the formula reference content as lists of ItemFormulas entries. Each entry holds a
 * caption, an image name and a keyword string that gives the same topic in several languages.
 * Every method returns a new ArrayList on each call, so callers never share or alter one another's
 * lists.
 */
public class FragFormulas extends AdsBaseFragment {

        /**
         * Two captioned entries, 7Slide07 then 7Slide08. Their keyword text opens with
         * "integration applications" followed by the caption wording.
         */
        private List<ItemFormulas> applications() {
                List<ItemFormulas> listItems = new ArrayList<>();

                // The caption comes from a key plus its English wording. The same English words
                // are repeated by hand inside the keyword string, so changing one literal leaves
                // the other as it was.
                listItems.add(new ItemFormulas(getTextInFormulas("surface_area_created_by_y_fx", "- surface area created by y=f(x)"),
                                "7Slide07.png", " integration applications - surface area created by y=f(x) anwendung oberfl\u00e4che bildet sich aus integracion aplicaciones superficie creada por l'integration aire la definie par integracija alkalmazasok az f\u00fcggveny g\u00f6rbeje altal hatarolt sikidom ter\u00fclete \u7d71\u5408 \u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3 y=f(x)\u3088\u308a\u306e\u8868\u9762\u7a4d\u3092\u8a08\u7b97\u305b\u3088 integra\u00e7ao aplica\u00e7oes area superficie criada \u0438\u043d\u0442\u0435\u0433\u0440\u0430\u0446\u0438\u044f \u043f\u0440\u0438\u043c\u0435\u043d\u0435\u043d\u0438\u0435 \u043f\u043b\u043e\u0449\u0430\u0434\u044c \u043f\u043e\u0432\u0435\u0440\u0445\u043d\u043e\u0441\u0442\u0438, \u043e\u0431\u0440\u0430\u0437\u043e\u0432\u0430\u043d\u043d\u043e\u0439 \u0443= b\u00fct\u00fcnle\u015fme uygulamalar taraf\u0131ndan olu\u015fturulan y\u00fczey alan\u0131 tich phan tinh dien tich mat phang tao boi"));

                listItems.add(new ItemFormulas(getTextInFormulas("volume_of_a_solid_created_by_yfx_rotated_around_axis", "- volume of a solid created by y=f(x) rotated around axis:"),
                                "7Slide08.png", " integration applications - volume of solid created by y=f(x) rotated around axis: anwendung volumen eines roationsk\u00f6rpers aus y=f(x): integracion aplicaciones de solido creado por que sobre eje l'integration d'un solide revolution definie par rotation autour l'axe integracija alkalmazasok f\u00fcggveny tengely k\u00f6r\u00fcli forgatasaval keletkezett forgastest terfogata: \u7d71\u5408 \u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3 \u8ef8\u306e\u5468\u308a\u306b\u56de\u8ee2\u3059\u308by=f(x)\u306b\u3088\u308a\u56fa\u4f53\u306e\u4f53\u7a4d\u3092\u8a08\u7b97\u305b\u3088 integra\u00e7ao aplica\u00e7oes criado girada em torno eixo \u0438\u043d\u0442\u0435\u0433\u0440\u0430\u0446\u0438\u044f \u043f\u0440\u0438\u043c\u0435\u043d\u0435\u043d\u0438\u0435 \u043e\u0431\u044a\u0435\u043c \u0442\u0435\u043b\u0430, \u043e\u0431\u0440\u0430\u0437\u043e\u0432\u0430\u043d\u043d\u043e\u0433\u043e \u0432\u0440\u0430\u0449\u0435\u043d\u0438\u0435\u043c \u0443= \u0432\u043e\u043a\u0440\u0443\u0433 \u043e\u0441\u0438: b\u00fct\u00fcnle\u015fme uygulamalar taraf\u0131ndan olu\u015fturulan bir hacmin (:) ekseni etraf\u0131nda d\u00f6nd\u00fcr\u00fclmesi tich phan tinh the tich khoi tron xoay tao boi quanh truc\n"));

                return listItems;
        }

        /**
         * A single uncaptioned entry. The empty first argument means no caption text goes with
         * 7Slide06.
         */
        private List<ItemFormulas> definite_integrals() {
                List<ItemFormulas> listItems = new ArrayList<>();

                listItems.add(new ItemFormulas("", "7Slide06.png", " integration definite integrals bestimmte integrale integracion integrales definidas l'integration integrales definies integracija hatarozott integralok \u7d71\u5408 \u5b9a\u7a4d\u5206 integra\u00e7ao integrais definidos \u0438\u043d\u0442\u0435\u0433\u0440\u0430\u0446\u0438\u044f \u043e\u043f\u0440\u0435\u0434\u0435\u043b\u0435\u043d\u043d\u044b\u0435 \u0438\u043d\u0442\u0435\u0433\u0440\u0430\u043b\u044b b\u00fct\u00fcnle\u015fme belirli i\u0307ntegraller tich phan tich xac dinh\n"));

                return listItems;
        }

        /**
         * One uncaptioned entry, 7Slide05.
         */
        private List<ItemFormulas> transformations() {
                List<ItemFormulas> listItems = new ArrayList<>();

                listItems.add(new ItemFormulas("", "7Slide05.png", " integration transformations integracion transformaciones l'integration integracija transzformaciok \u7d71\u5408 \u5909\u63db integra\u00e7ao transforma\u00e7ao \u0438\u043d\u0442\u0435\u0433\u0440\u0430\u0446\u0438\u044f \u043f\u0440\u0435\u043e\u0431\u0440\u0430\u0437\u043e\u0432\u0430\u043d\u0438\u044f b\u00fct\u00fcnle\u015fme d\u00f6n\u00fc\u015ft\u00fcrmeler tich phan doi ham\n"));

                return listItems;
        }

        /**
         * One uncaptioned entry, 7Slide04. Unlike most keyword strings, this one has no leading
         * space.
         */
        private List<ItemFormulas> integrals_involving_trigonometric_functions() {
                List<ItemFormulas> listItems = new ArrayList<>();

                listItems.add(new ItemFormulas("", "7Slide04.png", "integration integrals involving trigonometric functions integrale mit trigonometrischen funktionen integracion integrales que involucran funciones trigonometricas l'integration integrales impliquant des fonctions trigonometriques integracija trigonometrikus f\u00fcggvenyeket tartalmazo integralok \u7d71\u5408 \u4e09\u89d2\u95a2\u6570\u3092\u542b\u3080\u7a4d\u5206 integra\u00e7ao integrais envolvendo fun\u00e7oes \u0438\u043d\u0442\u0435\u0433\u0440\u0430\u0446\u0438\u044f \u0438\u043d\u0442\u0435\u0433\u0440\u0430\u043b\u044b, \u0432\u043a\u043b\u044e\u0447\u0430\u044e\u0449\u0438\u0435 \u0442\u0440\u0438\u0433\u043e\u043d\u043e\u043c\u0435\u0442\u0440\u0438\u0447\u0435\u0441\u043a\u0438\u0435 \u043a\u043e\u0440\u043d\u0438 b\u00fct\u00fcnle\u015fme fonksiyonlar i\u00e7eren integraller tich phan tich ham luong giac"));

                return listItems;
        }

        /**
         * One uncaptioned entry, 7Slide03. Its keyword string also starts without a leading space.
         */
        private List<ItemFormulas> integrals_involving_roots() {
                List<ItemFormulas> listItems = new ArrayList<>();

                listItems.add(new ItemFormulas("", "7Slide03.png", "integration integrals involving roots integrale mit wurzeln integracion integrales que involucran raices l'integration integrales impliquant des racines integracija gy\u00f6kvonast tartalmazo integralok \u7d71\u5408 \u6839\u3092\u542b\u3080\u7a4d\u5206 integra\u00e7ao integrais envolvendo raizes \u0438\u043d\u0442\u0435\u0433\u0440\u0430\u0446\u0438\u044f \u0438\u043d\u0442\u0435\u0433\u0440\u0430\u043b\u044b, \u0432\u043a\u043b\u044e\u0447\u0430\u044e\u0449\u0438\u0435 \u043a\u043e\u0440\u043d\u0438 b\u00fct\u00fcnle\u015fme k\u00f6kl\u00fc i\u0307fadelerin i\u0307ntegrali tich phan tich ham"));

                return listItems;
        }

        /**
         * One uncaptioned entry, 7Slide02.
         */
        private List<ItemFormulas> integrals_by_partial_fractions() {
                List<ItemFormulas> listItems = new ArrayList<>();

                listItems.add(new ItemFormulas("", "7Slide02.png", "integration integrals by partial fractions integrale durch partielle fraktionen integracion integrales por fracciones parciales l'integration integrales de partielles integracija integralas parcialis t\u00f6rtekre bontassal \u7d71\u5408 \u90e8\u5206\u5206\u6570\u306b\u3088\u3063\u3066\u7a4d\u5206 integra\u00e7ao integrais fra\u00e7oes parciais \u0438\u043d\u0442\u0435\u0433\u0440\u0430\u0446\u0438\u044f \u0438\u043d\u0442\u0435\u0433\u0440\u0430\u043b\u044b \u0441 \u043f\u0440\u043e\u0441\u0442\u0435\u0439\u0448\u0438\u043c\u0438 \u0434\u0440\u043e\u0431\u044f\u043c\u0438 b\u00fct\u00fcnle\u015fme kesirli i\u0307fadelerin i\u0307ntegrali tich phan tich ham huu"));

                return listItems;
        }

        /**
         * The integration slides run from 7Slide01 to 7Slide08, one or two per method. Only the
         * image literal ties a method to its slide, so renaming an image file means changing the
         * literal here too.
         */
        private List<ItemFormulas> indefinite_integrals() {
                List<ItemFormulas> listItems = new ArrayList<>();

                // The only captioned entry among the integration slides outside applications().
                // Its caption explains the symbols c and k used on 7Slide01.
                listItems.add(new ItemFormulas(getTextInFormulas("c_arbitrary_constant_k_constant", "c: arbitrary constant, k: constant"),
                                "7Slide01.png", "integration indefinite integrals c: arbitrary constant, k: unbestimmte integrale c: beliebige konstante, integracion integrales indefinidas constante arbitraria l'integration integrales indefinies arbitraire, integracija hatarozatlan integralok tetsz\u0151leges konstans, allando \u7d71\u5408 \u4e0d\u5b9a\u7a4d\u5206 c\uff1a\u4efb\u610f\u306e\u5b9a\u6570\u3001k \uff1a\u5b9a\u6570 integra\u00e7ao integrais indefinidos arbitraria, \u0438\u043d\u0442\u0435\u0433\u0440\u0430\u0446\u0438\u044f \u043d\u0435\u043e\u043f\u0440\u0435\u0434\u0435\u043b\u0435\u043d\u043d\u044b\u0435 \u0438\u043d\u0442\u0435\u0433\u0440\u0430\u043b\u044b \u043f\u0440\u043e\u0438\u0437\u0432\u043e\u043b\u044c\u043d\u0430\u044f \u043f\u043e\u0441\u0442\u043e\u044f\u043d\u043d\u0430\u044f, b\u00fct\u00fcnle\u015fme belirsiz i\u0307ntegraller keyfi sabit tich phan tich khong xac dinh hang so tuy y"));

                return listItems;
        }

        /**
         * Three sections in a fixed order: Limit, Derivative, Differentiation. Limit and
         * Derivative pass 2 as the trailing int, and Differentiation passes 1. Each section's list
         * is built fresh by its own method.
         */
        private List<ItemSonFormulas> getListDaoHam() {
                List<ItemSonFormulas> listItems = new ArrayList<>();

                listItems.add(new ItemSonFormulas(getTextInFormulas("limit", "Limit"), limit(), 2));
                listItems.add(new ItemSonFormulas(getTextInFormulas("derivative", "Derivative"), derivative(), 2));
                listItems.add(new ItemSonFormulas(getTextInFormulas("differentiation", "Differentiation"), differentiation(), 1));

                return listItems;
        }

        /**
         * One uncaptioned entry, 6Slide04. Together with limit() and derivative(), the images of
         * this section run from 6Slide01 to 6Slide04.
         */
        private List<ItemFormulas> differentiation() {
                List<ItemFormulas> listItems = new ArrayList<>();

                listItems.add(new ItemFormulas("", "6Slide04.png", " derivative differentiation differenzierung derivativo diferenciacion derive differenciation derivacija derivalt diferencialas \u30c7\u30ea\u30d0\u30c6\u30a3\u30d6 \u5206\u5316 derivado diferencia\u00e7ao \u043f\u0440\u043e\u0438\u0437\u0432\u043e\u0434\u043d\u044b\u0439 \u0434\u0438\u0444\u0444\u0435\u0440\u0435\u043d\u0446\u0438\u0440\u043e\u0432\u0430\u043d\u0438\u0435 t\u00fcrev alma dao ham vi phan\n"));

                return listItems;
        }

        /**
         * Two entries: a captioned 6Slide02 followed by an uncaptioned 6Slide03. The caption
         * applies to the first entry only.
         */
        private List<ItemFormulas> derivative() {
                List<ItemFormulas> listItems = new ArrayList<>();

                // As with the integration captions, the wording "C: constant; u, v, w: functions
                // of x" is written twice: once as the caption fallback and once inside the keyword
                // text.
                listItems.add(new ItemFormulas(getTextInFormulas("c_constant_u_v_w_functions_of_x", "C: constant; u, v, w: functions of x"),
                                "6Slide02.png", " derivative c: constant; u, v, w: functions of x derivaten konstante, funktionen von derivativo derivada constante; funciones derive derivee fonctions derivacija derivalt differencialszamitas allando; f\u00fcggvenyei \u30c7\u30ea\u30d0\u30c6\u30a3\u30d6 \u5fae\u5206\u6cd5 c\uff1a\u5b9a\u6570\u3001 u\u3001v\u3001w x\u306e\u95a2\u6570 derivado derivada fun\u00e7oes \u043f\u0440\u043e\u0438\u0437\u0432\u043e\u0434\u043d\u044b\u0439 \u043f\u0440\u043e\u0438\u0437\u0432\u043e\u0434\u043d\u0430\u044f \u043f\u043e\u0441\u0442\u043e\u044f\u043d\u043d\u0430\u044f, \u0444\u0443\u043d\u043a\u0446\u0438\u0438 t\u00fcrev sabit; x'in fonksiyonlar\u0131 dao ham hang so; cua\n"));

                listItems.add(new ItemFormulas("", "6Slide03.png", " derivative derivaten derivativo derivada derive derivee derivacija derivalt differencialszamitas \u30c7\u30ea\u30d0\u30c6\u30a3\u30d6 \u5fae\u5206\u6cd5 derivado derivada \u043f\u0440\u043e\u0438\u0437\u0432\u043e\u0434\u043d\u044b\u0439 \u043f\u0440\u043e\u0438\u0437\u0432\u043e\u0434\u043d\u0430\u044f t\u00fcrev dao ham\n"));

                return listItems;
        }

        /**
         * Unlike the other one-topic methods, this one returns two entries: 6Slide01 and its
         * continuation 6Slide01_2.
         */
        private List<ItemFormulas> limit() {
                List<ItemFormulas> listItems = new ArrayList<>();

                listItems.add(new ItemFormulas("", "6Slide01.png", " derivative limit grenzwert (limes) derivativo limite derive limite derivacija derivalt hatarertek \u30c7\u30ea\u30d0\u30c6\u30a3\u30d6 \u3092\u5236\u9650 derivado \u043f\u0440\u043e\u0438\u0437\u0432\u043e\u0434\u043d\u044b\u0439 \u043f\u0440\u0435\u0434\u0435\u043b t\u00fcrev dao ham gioi han\n"));
                // A second image for the same topic, added right after 6Slide01 so the two stay
                // adjacent in insertion order. Its keyword string is a single space, so only the
                // first entry carries the topic words.
                listItems.add(new ItemFormulas("", "6Slide01_2.png", " "));

                return listItems;
        }

        /**
         * Section order here is insertion order, so moving a line moves that section in the
         * returned list. The first eight sections pass an explicit trailing int of 1 or 2; the
         * rest use the two-argument overload.
         */
        private List<ItemSonFormulas> getListHinhHocGiaiTich() {
                List<ItemSonFormulas> listItems = new ArrayList<>();

                listItems.add(new ItemSonFormulas(getTextInFormulas("points", "Points"), points(), 1));
                listItems.add(new ItemSonFormulas(getTextInFormulas("triangle", "Triangle"), triangle(), 1));
                listItems.add(new ItemSonFormulas(getTextInFormulas("equation_of_line", "Equation of line"), equation_of_line(), 2));
                listItems.add(new ItemSonFormulas(getTextInFormulas("equation_of_circle", "Equation of circle"), equation_of_circle(), 1));
                listItems.add(new ItemSonFormulas(getTextInFormulas("ellipse", "Ellipse"), ellipse(), 2));
                listItems.add(new ItemSonFormulas(getTextInFormulas("hyperbola", "Hyperbola"), hyperbola(), 2));
                listItems.add(new ItemSonFormulas(getTextInFormulas("parabola", "Parabola"), parabola(), 2));
                listItems.add(new ItemSonFormulas(getTextInFormulas("line", "Line"), line(), 2));
                // From here to the end, the entries use the ItemSonFormulas overload without the
                // trailing int.
                listItems.add(new ItemSonFormulas(getTextInFormulas("equation_of_line_joining_two_points_a_b", "Equation of line joining two points a, b"), equation_of_line_joining_two_points_a_b()));
                listItems.add(new ItemSonFormulas(getTextInFormulas("plane", "Plane"), plane(), 2));
                listItems.add(new ItemSonFormulas(getTextInFormulas("equation_of_sphere_center_at_m_and_radius_r_in_rectangular_coordinates", "Equation of sphere center at m and radius r in rectangular coordinates"), equation_of_sphere_center_at_m_and_radius_r_in_rectangular_coordinates()));
                listItems.add(new ItemSonFormulas(getTextInFormulas("equation_of_ellipsoid_with_center_m_and_semi_axes_a_b_c", "Equation of ellipsoid with center m and semi-axes a, b, c"), equation_of_ellipsoid_with_center_m_and_semi_axes_a_b_c()));
                listItems.add(new ItemSonFormulas(getTextInFormulas("elliptic_cylinder_with_axis_as_z_axis", "Elliptic cylinder with axis as z axis"), elliptic_cylinder_with_axis_as_z_axis()));
                listItems.add(new ItemSonFormulas(getTextInFormulas("elliptic_cone_with_axis_as_z_axis", "Elliptic cone with axis as z axis"), elliptic_cone_with_axis_as_z_axis()));
                listItems.add(new ItemSonFormulas(getTextInFormulas("hyperboloid_of_one_sheet", "Hyperboloid of one sheet"), hyperboloid_of_one_sheet()));
                listItems.add(new ItemSonFormulas(getTextInFormulas("hyperboloid_of_two_sheets", "Hyperboloid of two sheets"), hyperboloid_of_two_sheets()));
                listItems.add(new ItemSonFormulas(getTextInFormulas("elliptic_paraboloid", "Elliptic paraboloid"), elliptic_paraboloid()));
                listItems.add(new ItemSonFormulas(getTextInFormulas("hyperbolic_paraboloid", "Hyperbolic paraboloid"), hyperbolic_paraboloid()));

                return listItems;
        }

        /**
         * The analytic geometry entries shown here use images 5Slide24 to 5Slide27, one per
         * surface, each with an empty caption.
         */
        private List<ItemFormulas> hyperbolic_paraboloid() {
                List<ItemFormulas> list = new ArrayList<>();
                list.add(new ItemFormulas("", "5Slide27.png", " analytic geometry hyperbolic paraboloid analytische geometrie hyperbolischer paraboloid geometria analitica paraboloide hiperbolico analytique le parabolo\u00efde hyperbolique analiti\u010dka geometrija analitikus geometria hiperbolikus \u89e3\u6790\u5e7e\u4f55\u5b66 \u53cc\u66f2\u653e\u7269\u9762 paraboloide \u0430\u043d\u0430\u043b\u0438\u0442\u0438\u0447\u0435\u0441\u043a\u0430\u044f \u0433\u0435\u043e\u043c\u0435\u0442\u0440\u0438\u044f \u0433\u0438\u043f\u0435\u0440\u0431\u043e\u043b\u0438\u0447\u0435\u0441\u043a\u0438\u0439 \u043f\u0430\u0440\u0430\u0431\u043e\u043b\u043e\u0438\u0434 paraboloit hinh hoc giai tich mat"));

                return list;
        }

        /**
         * One uncaptioned entry, 5Slide26. Its keyword text opens with "analytic geometry elliptic
         * paraboloid".
         */
        private List<ItemFormulas> elliptic_paraboloid() {
                List<ItemFormulas> list = new ArrayList<>();
                list.add(new ItemFormulas("", "5Slide26.png", " analytic geometry elliptic paraboloid analytische geometrie elliptischer paraboloid geometria analitica paraboloide eliptico analytique le parabolo\u00efde elliptique analiti\u010dka geometrija analitikus geometria elliptikus \u89e3\u6790\u5e7e\u4f55\u5b66 \u6955\u5186\u653e\u7269\u9762 paraboloide \u0430\u043d\u0430\u043b\u0438\u0442\u0438\u0447\u0435\u0441\u043a\u0430\u044f \u0433\u0435\u043e\u043c\u0435\u0442\u0440\u0438\u044f \u044d\u043b\u043b\u0438\u043f\u0442\u0438\u0447\u0435\u0441\u043a\u0438\u0439 \u043f\u0430\u0440\u0430\u0431\u043e\u043b\u043e\u0438\u0434 eliptik paraboloit hinh hoc giai tich mat"));

                return list;
        }

        /**
         * One uncaptioned entry, 5Slide25. The keyword text is split over several literals only to
         * keep the line short.
         */
        private List<ItemFormulas> hyperboloid_of_two_sheets() {
                List<ItemFormulas> list = new ArrayList<>();
                // The pieces are all literals, so `+` joins them into one constant when compiling.
                // Every piece but the last ends with a space; dropping one would fuse two words,
                // as in "hyperboloidof".
                list.add(new ItemFormulas("", "5Slide25.png", "analytic geometry hyperboloid " +
                        "of two sheets analytische geometrie mit zwei fl\u00e4chen geometria analitica hiperboloide dos hojas analytique " +
                        "l'hyperbolo\u00efde deux nappes analiti\u010dka geometrija analitikus geometria ketk\u00f6peny\u0171 \u89e3\u6790\u5e7e\u4f55\u5b66 \u4e8c\u8449\u53cc\u66f2\u9762 hiperboloide duas folhas " +
                        "\u0430\u043d\u0430\u043b\u0438\u0442\u0438\u0447\u0435\u0441\u043a\u0430\u044f \u0433\u0435\u043e\u043c\u0435\u0442\u0440\u0438\u044f \u0434\u0432\u0443\u043f\u043e\u043b\u043e\u0441\u0442\u043d\u044b\u0439 \u0433\u0438\u043f\u0435\u0440\u0431\u043e\u043b\u043e\u0438\u0434 i\u0307ki yaprakl\u0131 hiperboloit hinh hoc giai tich mat hai tang"));

                return list;
        }

        /**
         * One uncaptioned entry, 5Slide24. It is built like hyperboloid_of_two_sheets() apart from
         * the image and the words.
         */
        private List<ItemFormulas> hyperboloid_of_one_sheet() {
                List<ItemFormulas> list = new ArrayList<>();
                // Same split as the two-sheet entry. Keep the trailing space on each piece so
                // words stay separate once joined.
                list.add(new ItemFormulas("", "5Slide24.png", " analytic geometry hyperboloid " +
                        "of one sheet analytische geometrie mit einer fl\u00e4che geometria analitica hiperboloide una hoja analytique " +
                        "l'hyperbolo\u00efde une nappe analiti\u010dka geometrija analitikus geometria egyk\u00f6peny\u0171 \u89e3\u6790\u5e7e\u4f55\u5b66 \u4e00\u8449\u53cc\u66f2\u9762 hiperboloide uma folha " +
                        "\u0430\u043d\u0430\u043b\u0438\u0442\u0438\u0447\u0435\u0441\u043a\u0430\u044f \u0433\u0435\u043e\u043c\u0435\u0442\u0440\u0438\u044f \u043e\u0434\u043d\u043e\u043f\u043e\u043b\u043e\u0441\u0442\u043d\u044b\u0439 \u0433\u0438\u043f\u0435\u0440\u0431\u043e\u043b\u043e\u0438\u0434 bir yaprakl\u0131 hiperboloit hinh hoc giai tich mat mot tang"));

                return list;
        }

}
