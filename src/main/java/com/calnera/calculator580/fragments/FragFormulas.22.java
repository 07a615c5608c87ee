package com.calnera.calculator580.fragments;

import com.calnera.calculator580.model.ItemFormulas;
import com.calnera.calculator580.model.ItemSonFormulas;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

// Builds the lists of formula items for squares, right triangles and triangles,
// and the lists of formula image names.
public class FragFormulas extends AdsBaseFragment {

    /**
     * Returns a new mutable list on each call, so a caller may add to it without touching other
     * lists.
     */
    private List<ItemFormulas> getListSquare() {
        List<ItemFormulas> list = new ArrayList<>();
        // The title is empty here while the triangle items pass a lookup text. The image name also
        // appears in getNamesMaths. In the formula string, entries are joined by '|' and each
        // entry's fields by '_': an expression, then single-letter names. In "4×a_P_a", the
        // expression is 4×a, followed by P and a. The expression itself therefore holds neither
        // character.
        list.add(new ItemFormulas("",
                "1Slide02.png",
                "4\u00d7a_P_a|"
                        + "a\u2ab52\u2ab6_A_a|"
                        + "a\u00d7\u2ab12\u2ab2_d_a",
                "  hinh hoc hinh vuong geometry square geometrie quadrat geometria cuadrado geometrie carre geometrija geometria negyzet \u5e7e\u4f55\u5b66 \u6b63\u65b9\u5f62 quadrado \u0433\u0435\u043e\u043c\u0435\u0442\u0440\u0438\u044f \u043a\u0432\u0430\u0434\u0440\u0430\u0442 kare"
        ));
        return list;
    }

    /**
     * Returns a new mutable list with the single right triangle item.
     */
    private List<ItemFormulas> getListRightTriangle() {
        List<ItemFormulas> list = new ArrayList<>();
        // The right triangle has two area entries, one in a and b and one in c and h. Both follow
        // the same '|' and '_' layout.
        list.add(new ItemFormulas("",
                "1Slide01_2.png",
                "<1\u2a532>\u00d7a\u00d7b_A_a_b|"
                        + "<1\u2a532>\u00d7c\u00d7h_A_c_h",
                "  hinh hoc hinh tam giac vuong geometry right triangle geometrie rechtwinkliges dreieck geometria triangulo rectangulo geometrie triangle rectangle geometrija geometria dereksz\u00f6g\u0171 haromsz\u00f6g \u5e7e\u4f55\u5b66 \u76f4\u89d2\u4e09\u89d2\u5f62 triangulo retangulo \u0433\u0435\u043e\u043c\u0435\u0442\u0440\u0438\u044f \u043f\u0440\u044f\u043c\u043e\u0443\u0433\u043e\u043b\u044c\u043d\u044b\u0439 \u0442\u0440\u0435\u0443\u0433\u043e\u043b\u044c\u043d\u0438\u043a dik \u00fc\u00e7gen"
        ));
        return list;
    }

    /**
     * Returns a new mutable list with three triangle items in a fixed order: area and perimeter,
     * median, then angle bisector.
     */
    private List<ItemFormulas> getListTriangle() {
        List<ItemFormulas> list = new ArrayList<>();
        // The first argument of getTextInFormulas is a key and the second an English text for the
        // same title. The last entry, "<P⩓2>_s_P", names s and P, and s is then used by the entry
        // before it. The four entries are separate, so their order in the string is kept as
        // written.
        list.add(new ItemFormulas(getTextInFormulas("area_p_perimeter", "a: area, p: perimeter"),
                "1Slide01.png",
                "<b\u00d7h\u2a532>_A_b_h|"
                        + "a+b+c_P_a_b_c|"
                        + "\u2ab1s\u00d7(s-a)\u00d7(s-b)\u00d7(s-c)\u2ab2_A_s_a_b_c|"
                        + "<P\u2a532>_s_P",
                "  hinh hoc hinh tam giac a: dien tich p: chu vi geometry triangle a: area p: perimeter geometrie dreieck fl\u00e4cheninhalt umfang geometria triangulo area perimetro geometrie aire perimetre geometrija geometria haromsz\u00f6g ter\u00fclet ker\u00fclet \u5e7e\u4f55\u5b66 \u4e09\u89d2\u5f62 a\uff1a\u9762\u7a4d\u3001 \uff1a\u5468\u56f2 triangulo area \u0433\u0435\u043e\u043c\u0435\u0442\u0440\u0438\u044f \u0442\u0440\u0435\u0443\u0433\u043e\u043b\u044c\u043d\u0438\u043a \u043f\u043b\u043e\u0449\u0430\u0434\u044c \u043f\u0435\u0440\u0438\u043c\u0435\u0442\u0440 \u00fc\u00e7gen alan \u00e7evre"
        ));

        list.add(new ItemFormulas(getTextInFormulas("median", "Median"),
                "1Slide01_1full.png",
                "<1\u2a532>\u00d7\u2ab12\u00d7a\u2ab52\u2ab6+2\u00d7c\u2ab52\u2ab6-b\u2ab52\u2ab6\u2ab2_m_a_c_b",
                "  hinh hoc hinh tam giac so trung vi geometry triangle median geometrie dreieck geometria triangulo mediana geometrie mediane geometrija geometria haromsz\u00f6g median \u5e7e\u4f55\u5b66 \u4e09\u89d2\u5f62 \u4e2d\u7dda triangulo \u0433\u0435\u043e\u043c\u0435\u0442\u0440\u0438\u044f \u0442\u0440\u0435\u0443\u0433\u043e\u043b\u044c\u043d\u0438\u043a \u043c\u0435\u0434\u0438\u0430\u043d\u0430 \u00fc\u00e7gen kenarortay"
        ));

        // This expression reuses s, which this item never defines in its own string; s is given
        // only in the first triangle item's last entry.
        list.add(new ItemFormulas(getTextInFormulas("angle_bisector", "Angle bisector"),
                "1Slide01_2full.png",
                "<2\u2a53a+c>\u00d7\u2ab1a\u00d7c\u00d7s\u00d7(s-b)\u2ab2_g_a_c_s_b",
                "  hinh hoc hinh tam giac duong phan geometry triangle angle bisector geometrie dreieck winkelhalbierende geometria triangulo bisectriz geometrie bissectrice geometrija geometria haromsz\u00f6g sz\u00f6gfelez\u0151 \u5e7e\u4f55\u5b66 \u4e09\u89d2\u5f62 \u4e8c\u7b49\u5206\u7dda triangulo bissetriz \u0433\u0435\u043e\u043c\u0435\u0442\u0440\u0438\u044f \u0442\u0440\u0435\u0443\u0433\u043e\u043b\u044c\u043d\u0438\u043a \u0431\u0438\u0441\u0441\u0435\u043a\u0442\u0440\u0438\u0441\u0430 \u00fc\u00e7gen a\u00e7\u0131ortay"
        ));
        return list;
    }

    /**
     * Image names for the maths section, returned in the order written.
     */
    private List<String> getNamesMaths() {
        String rawList = "1Slide01.png\u2a581Slide01_1full.png\u2a581Slide01_2.png\u2a581Slide01_2full.png\u2a581Slide02.png\u2a581Slide03.png\u2a581Slide04.png\u2a581Slide05.png\u2a581Slide06.png\u2a581Slide06_2.png\u2a581Slide07.png\u2a581Slide07_2.png\u2a581Slide08.png\u2a581Slide09.png\u2a581Slide10.png\u2a581Slide11.png\u2a581Slide11_1full.png\u2a581Slide11_2full.png\u2a581Slide11_3full.png\u2a581Slide11_4full.png\u2a581Slide12.png\u2a581Slide13.png\u2a581Slide13_2.png\u2a581Slide14.png\u2a581Slide15.png\u2a581Slide16.png\u2a582Slide01.png\u2a582Slide02.png\u2a582Slide03.png\u2a582Slide03_full.png\u2a582Slide04.png\u2a582Slide05.png\u2a582Slide06.png\u2a582Slide06_1.png\u2a582Slide06_2.png\u2a582Slide07.png\u2a582Slide08en.png\u2a582Slide08de.png\u2a582Slide08es.png\u2a582Slide08fa.png\u2a582Slide08fr.png\u2a582Slide08hu.png\u2a582Slide08ja.png\u2a582Slide08pt.png\u2a582Slide08ru.png\u2a582Slide08tr.png\u2a582Slide08vi.png\u2a582Slide09.png\u2a582Slide10.png\u2a582Slide11.png\u2a582Slide12.png\u2a582Slide13.png\u2a582Slide14.png\u2a582Slide15.png\u2a583Slide01_2.png\u2a583Slide01en.png\u2a583Slide01es.png\u2a583Slide01de.png\u2a583Slide01fa.png\u2a583Slide01fr.png\u2a583Slide01hu.png\u2a583Slide01ja.png\u2a583Slide01pt.png\u2a583Slide01ru.png\u2a583Slide01tr.png\u2a583Slide01vi.png\u2a583Slide02.png\u2a583Slide03.png\u2a583Slide04.png\u2a583Slide05.png\u2a583Slide05_xfull.png\u2a583Slide06.png\u2a583Slide06_2.png\u2a583Slide07.png\u2a583Slide08.png\u2a583Slide09.png\u2a583Slide10.png\u2a583Slide11.png\u2a583Slide12.png\u2a583Slide12_2.png\u2a583Slide13.png\u2a584Graph03.png\u2a584Graph03b.png\u2a584Graph04.png\u2a584Graph06a.png\u2a584Graph06b.png\u2a584Graph06c.png\u2a584Graph06d.png\u2a584Slide01.png\u2a584Slide02.png\u2a584Slide03_fullen.png\u2a584Slide03_fulles.png\u2a584Slide03_fullfa.png\u2a584Slide03_fullfr.png\u2a584Slide03_fullhu.png\u2a584Slide03_fullpt.png\u2a584Slide03_fullja.png\u2a584Slide03_fullde.png\u2a584Slide03_fullru.png\u2a584Slide03_fulltr.png\u2a584Slide03_fullvi.png\u2a584Slide03en.png\u2a584Slide03de.png\u2a584Slide03es.png\u2a584Slide03fa.png\u2a584Slide03fr.png\u2a584Slide03hu.png\u2a584Slide03pt.png\u2a584Slide03ja.png\u2a584Slide03ru.png\u2a584Slide03tr.png\u2a584Slide03vi.png\u2a584Slide04en.png\u2a584Slide04de.png\u2a584Slide04es.png\u2a584Slide04fa.png\u2a584Slide04fr.png\u2a584Slide04ja.png\u2a584Slide04hu.png\u2a584Slide04pt.png\u2a584Slide04ru.png\u2a584Slide04tr.png\u2a584Slide04vi.png\u2a584Slide05.png\u2a584Slide06en.png\u2a584Slide06de.png\u2a584Slide06es.png\u2a584Slide06fa.png\u2a584Slide06fr.png\u2a584Slide06hu.png\u2a584Slide06ja.png\u2a584Slide06pt.png\u2a584Slide06ru.png\u2a584Slide06tr.png\u2a584Slide06vi.png\u2a584Slide07.png\u2a584Slide08en.png\u2a584Slide08de.png\u2a584Slide08es.png\u2a584Slide08fa.png\u2a584Slide08fr.png\u2a584Slide08hu.png\u2a584Slide08ja.png\u2a584Slide08pt.png\u2a584Slide08ru.png\u2a584Slide08tr.png\u2a584Slide08vi.png\u2a584Slide09.png\u2a584Slide10.png\u2a584Slide11en.png\u2a584Slide11de.png\u2a584Slide11es.png\u2a584Slide11fa.png\u2a584Slide11fr.png\u2a584Slide11hu.png\u2a584Slide11ja.png\u2a584Slide11pt.png\u2a584Slide11ru.png\u2a584Slide11tr.png\u2a584Slide11vi.png\u2a585Slide01.png\u2a585Slide01_2.png\u2a585Slide02.png\u2a585Slide02_2.png\u2a585Slide03.png\u2a585Slide03_2.png\u2a585Slide03_3.png\u2a585Slide04.png\u2a585Slide04_2.png\u2a585Slide05_1.png\u2a585Slide05en.png\u2a585Slide05de.png\u2a585Slide05es.png\u2a585Slide05fa.png\u2a585Slide05fr.png\u2a585Slide05hu.png\u2a585Slide05ja.png\u2a585Slide05pt.png\u2a585Slide05ru.png\u2a585Slide05tr.png\u2a585Slide05vi.png\u2a585Slide06_1.png\u2a585Slide06en.png\u2a585Slide06de.png\u2a585Slide06es.png\u2a585Slide06fa.png\u2a585Slide06fr.png\u2a585Slide06hu.png\u2a585Slide06ja.png\u2a585Slide06pt.png\u2a585Slide06ru.png\u2a585Slide06tr.png\u2a585Slide06vi.png\u2a585Slide07_1.png\u2a585Slide07en.png\u2a585Slide07de.png\u2a585Slide07es.png\u2a585Slide07fa.png\u2a585Slide07fr.png\u2a585Slide07hu.png\u2a585Slide07ja.png\u2a585Slide07pt.png\u2a585Slide07ru.png\u2a585Slide07tr.png\u2a585Slide07vi.png\u2a585Slide10.png\u2a585Slide11.png\u2a585Slide12.png\u2a585Slide13.png\u2a585Slide15.png\u2a585Slide16.png\u2a585Slide17.png\u2a585Slide18.png\u2a585Slide19.png\u2a585Slide20.png\u2a585Slide21.png\u2a585Slide22.png\u2a585Slide23.png\u2a585Slide24.png\u2a585Slide25.png\u2a585Slide26.png\u2a585Slide27.png\u2a586Slide01.png\u2a586Slide01_2.png\u2a586Slide03.png\u2a586Slide04.png\u2a587Slide01.png\u2a587Slide02.png\u2a587Slide03.png\u2a587Slide04.png\u2a587Slide05.png\u2a587Slide06.png\u2a587Slide07.png\u2a587Slide08.png\u2a587Slide12.png\u2a587Slide13.png\u2a587Slide14.png\u2a587Slide15.png\u2a587Slide16.png\u2a587Slide17.png\u2a587Slide18.png\u2a587Slide19.png\u2a587Slide20.png\u2a587Slide22.png\u2a587Slide23.png\u2a587Slide25.png\u2a587Slide26.png\u2a587Slide27.png\u2a587Slide28.png\u2a587Slide30.png\u2a587Slide31.png\u2a587Slide32.png\u2a587Slide33.png\u2a587Slide34.png\u2a587Slide35.png\u2a587Slide36.png\u2a587Slide38.png\u2a587Slide39.png\u2a587Slide40.png\u2a587Slide41.png\u2a588Slide01.png\u2a588Slide02.png\u2a588Slide03.png\u2a588Slide04.png\u2a588Slide03_full.png\u2a588Slide04_full.png\u2a588Slide05.png\u2a588Slide05_full.png\u2a588Slide06.png\u2a588Slide07.png\u2a5811Slide01.png\u2a5811Slide02.png\u2a5811Slide03.png\u2a5811Slide04.png\u2a5811Slide05.png\u2a5811Slide06.png\u2a5811Slide07.png\u2a5811Slide08.png\u2a5811Slide09.png\u2a5811Slide10.png\u2a5811Slide11.png\u2a5811Slide12.png\u2a5811Slide13.png\u2a5811Slide14.png\u2a5811Slide15.png\u2a5811Slide16.png\u2a5811Slide17.png\u2a5811Slide18.png\u2a5811Slide19.png\u2a5811Slide20.png\u2a5811Slide21.png\u2a5811Slide22.png\u2a5811Slide23.png\u2a5811Slide24.png\u2a5811Slide25.png\u2a5812Slide01.png\u2a5812Slide02.png\u2a5812Slide03.png\u2a5812Slide04.png\u2a5812Slide05.png\u2a5812Slide06.png\u2a5812Slide07.png\u2a5812Slide08.png\u2a5812Slide09.png\u2a5812Slide09_1.png\u2a5812Slide09_2.png\u2a5812Slide10.png\u2a5812Slide11.png\u2a5812Slide12.png\u2a5812Slide13.png\u2a5812Slide14.png\u2a5812Slide15.png\u2a5812Slide16.png\u2a5812Slide17.png\u2a5810Slide01.png\u2a5810Slide02.png\u2a5810Slide03.png\u2a5810Slide04.png\u2a5810Slide05.png\u2a5810Slide06.png\u2a5810Slide07.png\u2a5810Slide08.png\u2a5810Slide09.png\u2a5810Slide10.png\u2a5810Slide11.png\u2a5810Slide12.png";
        // Arrays.asList wraps the split array in a fixed-size list, so callers may set an element
        // but add or remove throws UnsupportedOperationException. The split drops trailing empty
        // strings only, and the literal has no trailing separator, so every element is a file
        // name. For example "a⩘b" yields ["a", "b"].
        return Arrays.asList(rawList.split("\u2a58"));
    }

    /**
     * Image names for the physics section, returned in the order written.
     */
    private List<String> getNamePhysical() {
        String rawList = "1Co01.png\u2a581Co02.png\u2a581Co03.png\u2a581Co04.png\u2a581Co05.png\u2a581Co06.png\u2a581Co07.png\u2a581Co08.png\u2a581Co09.png\u2a581Co10.png\u2a581Co11.png\u2a581Co12.png\u2a581Co13.png\u2a581Co14.png\u2a581Co15en.png\u2a581Co16.png\u2a581Co17.png\u2a581Co18.png\u2a581Co19.png\u2a581Co20.png\u2a581Co21.png\u2a581Co22.png\u2a581Co23.png\u2a581Co24.png\u2a581Co25.png\u2a581Co26.png\u2a581Co27.png\u2a581Co28.png\u2a581Co29.png\u2a581Co30.png\u2a581Co31.png\u2a581Co32.png\u2a581Co33.png\u2a581Co33_1.png\u2a581Co34.png\u2a581Co36.png\u2a581Co37.png\u2a581Co38.png\u2a581Co39.png\u2a581Co42.png\u2a581Co43.png\u2a581Co44.png\u2a581Co45.png\u2a581Co46.png\u2a581Co47.png\u2a581Co48.png\u2a581Co49.png\u2a581Co50.png\u2a581Co60.png\u2a581Co61.png\u2a581Co62.png\u2a581Co63.png\u2a581Co64.png\u2a581Co65.png\u2a581Co66.png\u2a582Elec01.png\u2a582Elec02.png\u2a582Elec03.png\u2a582Elec04.png\u2a582Elec05.png\u2a582Elec06.png\u2a582Elec07.png\u2a582Elec08.png\u2a582Elec09.png\u2a582Elec10.png\u2a582Elec11.png\u2a582Elec12.png\u2a582Elec13.png\u2a582Elec20.png\u2a582Elec21.png\u2a582Elec22.png\u2a582Elec23.png\u2a582Elec24.png\u2a582Elec25.png\u2a582Elec26.png\u2a582Elec27.png\u2a582Elec28.png\u2a582Elec29.png\u2a582Elec30.png\u2a582Elec31.png\u2a582Elec32.png\u2a582Elec33.png\u2a582Elec34.png\u2a582Elec40.png\u2a582Elec41.png\u2a582Elec42.png\u2a582Elec43.png\u2a582Elec44.png\u2a582Elec45.png\u2a582Elec46.png\u2a582Elec47.png\u2a582Elec48.png\u2a582Elec49.png\u2a582Elec50.png\u2a582Elec60.png\u2a582Elec61.png\u2a582Elec62.png\u2a582Elec63.png\u2a582Elec64.png\u2a582Elec65.png\u2a582Elec66.png\u2a582Elec67.png\u2a582Elec68.png\u2a582Elec69.png\u2a582Elec70.png\u2a583Nhiet01.png\u2a583Nhiet02.png\u2a583Nhiet03.png\u2a583Nhiet04.png\u2a583Nhiet05.png\u2a583Nhiet06.png\u2a583Nhiet07.png\u2a583Nhiet08.png\u2a583Nhiet10.png\u2a583Nhiet11en.png\u2a583Nhiet12.png\u2a583Nhiet13en.png\u2a583Nhiet16.png\u2a583Nhiet17.png\u2a583Nhiet18.png\u2a583Nhiet19.png\u2a583Nhiet20.png\u2a583Nhiet21.png\u2a583Nhiet22.png\u2a583Nhiet23.png\u2a583Nhiet24.png\u2a583Nhiet25.png\u2a583Nhiet26.png\u2a584Daodong01.png\u2a584Daodong02.png\u2a584Daodong03.png\u2a584Daodong04.png\u2a584Daodong05.png\u2a584Daodong06.png\u2a584Daodong07.png\u2a584Daodong08.png\u2a584Daodong09.png\u2a584Daodong10.png\u2a584Daodong11.png\u2a584Daodong12en.png\u2a584Daodong13.png\u2a584Daodong14.png\u2a584Daodong15.png\u2a584Daodong16.png\u2a584Daodong17.png\u2a584Daodong18.png\u2a585Quang01.png\u2a585Quang02.png\u2a585Quang03.png\u2a585Quang04.png\u2a585Quang05.png\u2a585Quang06.png\u2a585Quang07.png\u2a585Quang08.png\u2a585Quang10.png\u2a585Quang11.png\u2a585Quang12.png\u2a585Quang20.png\u2a585Quang21.png\u2a585Quang22.png\u2a586Hatnhan00.png\u2a586Hatnhan01.png\u2a586Hatnhan02.png\u2a586Hatnhan03.png\u2a586Hatnhan04.png\u2a586Hatnhan05.png\u2a586Hatnhan06.png\u2a586Hatnhan07.png\u2a586Hatnhan08.png\u2a586Hatnhan09en.png\u2a586Hatnhan12.png\u2a58Contans01.png\u2a58Contans02.png\u2a58Contans03.png\u2a58Contans04.png\u2a58Contans05.png\u2a58Contans06.png\u2a58Contans07.png\u2a58Contans08.png\u2a58Contans09.png\u2a58Contans10.png\u2a58Contans11.png\u2a58Contans12.png\u2a58Contans13.png\u2a58Contans14.png\u2a58Contans15.png\u2a58Contans16.png\u2a58Contans17.png\u2a58Contans20.png\u2a58Contans21.png\u2a58Contans22.png\u2a58Contans23.png\u2a58Contans25.png\u2a58Contans26.png\u2a58Contans27.png\u2a58Contans28.png\u2a58Contans29.png\u2a58Contans30.png\u2a58Contans31.png\u2a58Contans32.png\u2a58Contans33.png\u2a58Contans34.png";
        // The same split applies as in getNamesMaths: a fixed-size list in written order, with no
        // empty trailing element because the literal ends with a name.
        return Arrays.asList(rawList.split("\u2a58"));
    }

    @Override
    public void reDrawMath() {

    }

    /**
     * Callback type that hands a list of ItemSonFormulas to its subclass.
     */
    abstract static class RunnableSearch {
        /**
         * Protected and abstract, so each subclass must supply the handling, and it is reachable
         * only through this class's subclasses and package.
         */
        protected abstract void run(List<ItemSonFormulas> listSubItem);
    }
}
