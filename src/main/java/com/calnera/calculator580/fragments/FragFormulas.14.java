package com.calnera.calculator580.fragments;
import com.calnera.calculator580.model.ItemFormulas;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the mechanics formula entries. Each ItemFormulas gets text from getTextInFormulas, an
 * image asset name, sometimes a formula string, and a keyword string that repeats the topic in
 * Vietnamese without diacritics, English, German, Spanish, French, Portuguese, Russian and
 * Turkish. Each method returns a new mutable ArrayList on every call, so callers may add to or
 * reorder the result without affecting later calls.
 */
public class FragFormulas extends AdsBaseFragment{

    /**
     * Single entry using the three-argument form: title, image and keywords only, with no formula
     * string.
     */
    private List<ItemFormulas> newton_third_law(){
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas(getTextInFormulas("newton_third_law",
                "newton\u21afs third law"),
                "1Co23.png",
                " co hoc dinh luat iii niu-ton mechanics newton's third law mechanik newton drittes gesetz mecanica la tercera ley de mecanique troisieme loi terceira lei \u043c\u0435\u0445\u0430\u043d\u0438\u043a\u0430 \u0442\u0440\u0435\u0442\u0438\u0439 \u0437\u0430\u043a\u043e\u043d \u043d\u044c\u044e\u0442\u043e\u043d\u0430 mekanik newton'un \u00fc\u00e7\u00fcnc\u00fc yasas\u0131"
                        + "\n"));
        return list;
    }
    /**
     * Three-argument form, so there is no formula string. The keyword string mentions only m,
     * matching the title text.
     */
    private List<ItemFormulas> newton_second_law(){
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas(getTextInFormulas("newton_second_law_1",
                "m: object\u21afs mass (kg)"),
                "1Co22.png",
                "  co hoc dinh luat ii niu-ton m\u00a0la\u00a0khoi luong\u00a0cua vat (kg) mechanics newton's second law m: object's mass mechanik das zweite newton gesetz masse des objekts mecanica la segunda ley masa del objeto mecanique deuxieme loi masse l'objet segunda lei massa do \u043c\u0435\u0445\u0430\u043d\u0438\u043a\u0430 \u0432\u0442\u043e\u0440\u043e\u0439 \u0437\u0430\u043a\u043e\u043d \u043d\u044c\u044e\u0442\u043e\u043d\u0430 \u043c\u0430\u0441\u0441\u0430 \u0442\u0435\u043b\u0430 (\u043a\u0433) mekanik newton'un ikinci yasas\u0131 nesnenin k\u00fctlesi"));
        return list;
    }
    /**
     * Three-argument form. The F, v and a descriptions are carried only by the title text and
     * keywords.
     */
    private List<ItemFormulas> newton_first_law(){
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas(getTextInFormulas("newton_first_law_1",
                "F: forces acting on the object, v: velocity of the object, a: acceleration of the object"),
                "1Co21.png",
                " co hoc dinh luat i niu-ton f\u00a0la ngoai luc tac dung len vat (n), van toc cua vat, la\u00a0gia toc\u00a0cua mechanics newton's first law f: forces acting the object, v: velocity of a: acceleration mechanik das erste newton gesetz kr\u00e4fte, die auf das objekt handeln, geschwindigkeit des objekts, beschleunigung mecanica primera ley fuerzas que actuan sobre objeto, velocidad aceleracion mecanique premiere loi les agissant sur l'objet, v\u00a0: vitesse a\u00a0: primeira lei for\u00e7as agem velocidade do acelera\u00e7ao \u043c\u0435\u0445\u0430\u043d\u0438\u043a\u0430 \u043f\u0435\u0440\u0432\u044b\u0439 \u0437\u0430\u043a\u043e\u043d \u043d\u044c\u044e\u0442\u043e\u043d\u0430 \u0441\u0438\u043b\u044b, \u0434\u0435\u0439\u0441\u0442\u0432\u0443\u044e\u0449\u0438\u0435 \u0442\u0435\u043b\u043e, \u0441\u043a\u043e\u0440\u043e\u0441\u0442\u044c \u0442\u0435\u043b\u0430, \u0430: \u0443\u0441\u043a\u043e\u0440\u0435\u043d\u0438\u0435 mekanik newton'un birinci yasas\u0131 cisim \u00fczerinde etki eden kuvvetler, cismin h\u0131z\u0131, ivmesi"));
        return list;
    }
    /**
     * First entry in this class to use the four-argument form. The third argument is the formula
     * string and the keywords move to the fourth position.
     */
    private List<ItemFormulas> force_of_gravity(){
        List<ItemFormulas> list = new ArrayList<>();
        // The title calls this a special case of the gravitational force entry. The two formula
        // strings are still written separately, so editing one does not change the other.
        list.add(new ItemFormulas(getTextInFormulas("force_of_gravity_1",
                "Force of gravity on earth, a special case of Gravitational force"),
                "1Co20.png",
                "\u25be\u00d7<6\u29c224\u00d7m\u2a53(6371\u00d710\u2ab53\u2ab6+h)\u2ab52\u2ab6>_P_m_h|m\u00d7g_P_m_g",
                "  mechanics force of gravity force on earth special case gravitational mechanik schwerkraft der erde ein besonderer fall mecanica fuerza gravedad en la tierra un caso especial fuerza gravitacional mecanique gravite sur terre specifique gravitation mecanica for\u00e7a gravidade terra um for\u00e7a \u043c\u0435\u0445\u0430\u043d\u0438\u043a\u0430 \u0441\u0438\u043b\u0430 \u0442\u044f\u0436\u0435\u0441\u0442\u0438 \u043d\u0430 \u0437\u0435\u043c\u043b\u0435 \u044d\u0442\u043e \u0447\u0430\u0441\u0442\u043d\u044b\u0439 \u0441\u043b\u0443\u0447\u0430\u0439 \u0433\u0440\u0430\u0432\u0438\u0442\u0430\u0446\u0438\u043e\u043d\u043d\u043e\u0439 \u0441\u0438\u043b\u044b mekanik yer\u00e7ekimi kuvveti yery\u00fcz\u00fcnde yer\u00e7ekimi kuvveti kuvvetinin \u00f6zel bir hali co hoc trong luc la truong hop rieng cua hap dan"));
        return list;
    }
    /**
     * Two entries, added in order. The list keeps that order: the height-dependent case comes
     * first, then the sea-level case.
     */
    private List<ItemFormulas> gravitational_acceleration(){
        List<ItemFormulas> list = new ArrayList<>();
        // Uses the suffix _1, and the next entry uses _2. Each key needs its own text entry.
        list.add(new ItemFormulas(getTextInFormulas("gravitational_acceleration_1",
                "At a height h above the nominal surface of the earth"),
                "1Co18.png",
                "<\u25be\u00d76\u29c224\u2a53(6371\u00d710\u2ab53\u2ab6+h)\u2ab52\u2ab6>_g_h",
                "  mechanics gravitational acceleration at height above the nominal surface of earth mechanik erdbeschleunigung in einer h\u00f6he \u00fcber der nominale erdoberfl\u00e4che mecanica aceleracion la gravedad una altura por encima superficie tierra mecanique acceleration gravitationnelle une hauteur au-dessus du niveau terre mecanica acelera\u00e7ao gravitacional uma acima superficie terra \u043c\u0435\u0445\u0430\u043d\u0438\u043a\u0430 \u0443\u0441\u043a\u043e\u0440\u0435\u043d\u0438\u0435 \u0441\u0432\u043e\u0431\u043e\u0434\u043d\u043e\u0433\u043e \u043f\u0430\u0434\u0435\u043d\u0438\u044f \u043d\u0430 \u0432\u044b\u0441\u043e\u0442\u0435 \u043d\u0430\u0434 \u0443\u0440\u043e\u0432\u043d\u0435\u043c \u0437\u0435\u043c\u043b\u0438 mekanik yer\u00e7ekimi ivmesi d\u00fcnyan\u0131n y\u00fczeyinden y\u00fcksekli\u011finde co hoc gia toc trong truong o do cao so voi mat dat"));
        // The image number 1Co19 comes after 1Co18 from the previous entry. Image names are listed
        // in descending order across this file, with gaps where numbers are not used here.
        list.add(new ItemFormulas(getTextInFormulas("gravitational_acceleration_2",
                "Near the sea level"),
                "1Co19.png",
                "<\u25be\u00d7M\u2ab52\u2ab6\u2a53R\u2ab52\u2ab6>_g\u22720\u2273_M_R",
                "  mechanics gravitational acceleration near the sea level mechanik erdbeschleunigung in der n\u00e4he meeresspiegel mecanica aceleracion la gravedad cerca del nivel mar mecanique acceleration gravitationnelle proche du niveau mere mecanica acelera\u00e7ao gravitacional perto do nivel \u043c\u0435\u0445\u0430\u043d\u0438\u043a\u0430 \u0443\u0441\u043a\u043e\u0440\u0435\u043d\u0438\u0435 \u0441\u0432\u043e\u0431\u043e\u0434\u043d\u043e\u0433\u043e \u043f\u0430\u0434\u0435\u043d\u0438\u044f \u0432\u0431\u043b\u0438\u0437\u0438 \u0443\u0440\u043e\u0432\u043d\u044f \u043c\u043e\u0440\u044f (\u0443 \u043f\u043e\u0432\u0435\u0440\u0445\u043d\u043e\u0441\u0442\u0438 \u0437\u0435\u043c\u043b\u0438) mekanik yer\u00e7ekimi ivmesi deniz seviyesine yak\u0131n co hoc gia toc trong truong vat o mat dat"));
        return list;
    }
    /**
     * One four-argument entry. Its title lists M and R, but its keyword string lowercases them, so
     * "m:" and "r:" appear twice with different meanings.
     */
    private List<ItemFormulas> gravitational_force(){
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas(getTextInFormulas("gravitational_force_1",
                "M: Earth mass, m: mass of object, R: Earth radius, h: object\u21afs height"),
                "1Co17.png",
                "\u25be\u00d7<6\u29c224\u00d7m\u2a53(6371\u29c23+h)\u2ab52\u2ab6>_F_m_h",
                "  mechanics gravitational force m: earth mass m: of object r: radius h: object's height mechanik schwerkraft erdmasse masse des objekts erdradius h\u00f6he mecanica fuerza gravitacional masa la tierra objeto radio altura del mecanique force gravitationnelle terre m\u00a0: l'objet r\u00a0: rayon terrestre h\u00a0: hauteur mecanica for\u00e7a massa da terra do raio \u043c\u0435\u0445\u0430\u043d\u0438\u043a\u0430 \u0433\u0440\u0430\u0432\u0438\u0442\u0430\u0446\u0438\u043e\u043d\u043d\u0430\u044f \u0441\u0438\u043b\u0430 \u043c\u0430\u0441\u0441\u0430 \u0437\u0435\u043c\u043b\u0438 \u043e\u0431\u044a\u0435\u043a\u0442\u0430 \u0440\u0430\u0434\u0438\u0443\u0441 \u0432\u044b\u0441\u043e\u0442\u0430 mekanik yer\u00e7ekimi kuvveti d\u00fcnya k\u00fctlesi cismin yar\u0131\u00e7ap\u0131 y\u00fcksekli\u011fi co hoc luc hap dan cua trai dat khoi luong trai dat vat ban kinh do cao so voi mat"));
        return list;
    }
    private List<ItemFormulas> attractive_force() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas(getTextInFormulas("attractive_force_1",
                "m\u2081, m\u2082: mass of 2 objects; r: distance between 2 objects; G: gravitational constant"),
                "1Co16.png",
                "\u25be\u00d7<m\u22721\u2273\u00d7m\u22722\u2273\u2a53r\u2ab52\u2ab6>_F_m\u22721\u2273_m\u22722\u2273_r",
                "  mechanics attractive force m\u2081 m\u2082: mass of 2 objects; r: distance between g: gravitational constant mechanik anziehungskraft masse von objekten; abstand zwischen gravitationskonstante mecanica fuerza de atraccion masa objetos; distancia entre constante gravitacional mecanique force d'attraction m\u2081m\u2082\u00a0: masse objet\u00a0; r\u00a0: deux objets\u00a0; g\u00a0: gravitationnelle mecanica for\u00e7a atrativa massa distancia dois \u043c\u0435\u0445\u0430\u043d\u0438\u043a\u0430 \u0441\u0438\u043b\u0430 \u043f\u0440\u0438\u0442\u044f\u0436\u0435\u043d\u0438\u044f \u043c\u0430\u0441\u0441\u044b \u043e\u0431\u044a\u0435\u043a\u0442\u043e\u0432; \u0440\u0430\u0441\u0441\u0442\u043e\u044f\u043d\u0438\u0435 \u043c\u0435\u0436\u0434\u0443 \u043e\u0431\u044a\u0435\u043a\u0442\u0430\u043c\u0438; \u0433\u0440\u0430\u0432\u0438\u0442\u0430\u0446\u0438\u043e\u043d\u043d\u0430\u044f \u043f\u043e\u0441\u0442\u043e\u044f\u043d\u043d\u0430\u044f mekanik \u00e7ekim kuvveti cismin k\u00fctlesi; cisim aras\u0131ndaki mesafe; yer\u00e7ekimi sabiti co hoc luc hap dan khoi luong cac vat; khoang cach giua hai hang so"));
        return list;
    }
    /**
     * Holds two entries of different shapes. The first has a formula string; the second has none.
     */
    private List<ItemFormulas> sliding_motion_on_an_inclined_plane(){
        List<ItemFormulas> list = new ArrayList<>();
        // Unlike the keyword strings elsewhere in this file, this one keeps capital letters and
        // accented characters.
        list.add(new ItemFormulas(getTextInFormulas("sliding_motion_on_an_inclined_plane_1",
                "\u03bc: coefficient of friction"),
                "1Co14.png",
                "g\u00d7(\u21df\u03b1)-\u03bc\u00d7\u21e1\u03b1)_a_g_\u03b1_\u03bc",
                "  Mechanics sliding motion inclined plane \u03bc: coefficient of friction Mechanik Gleitende Bewegung auf einer schiefen Ebene Reibungskoeffizient Mec\u00e1nica Movimiento Deslizamiento sobre Plano Inclinado coeficiente fricci\u00f3n M\u00e9canique Mouvement glissement d'un avion inclin\u00e9 \u03bc:coefficient Mec\u00e2nica Movimento deslize num plano inclinado atrito \u043c\u0435\u0445\u0430\u043d\u0438\u043a\u0430 \u0421\u043a\u043e\u043b\u044c\u0436\u0435\u043d\u0438\u0435 \u043f\u043e \u043d\u0430\u043a\u043b\u043e\u043d\u043d\u043e\u0439 \u043f\u043b\u043e\u0441\u043a\u043e\u0441\u0442\u0438 \u043a\u043e\u044d\u0444\u0444\u0438\u0446\u0438\u0435\u043d\u0442 \u0442\u0440\u0435\u043d\u0438\u044f mekanik E\u011fik D\u00fczlemde Kayma Hareketi s\u00fcrt\u00fcnme katsay\u0131s\u0131 co hoc vat chuyen dong tren mat phang nghieng he so ma sat"));
        // Three-argument form, so there is no formula string, only a title, an image and keywords.
        // Its image name ends in "en", unlike every other image in this file. The keyword string
        // ends with a newline character.
        list.add(new ItemFormulas(getTextInFormulas("sliding_motion_on_an_inclined_plane_2",
                "Fiction coefficient of some materials"),
                "1Co15en.png",
                "co hoc vat chuyen dong tren mat phang nghieng he so sat cua mot chat mechanics sliding motion inclined plane fiction coefficient of some materials mechanik gleitende bewegung auf einer schiefen ebene koeffizienten einiger materialien mecanica movimiento deslizamiento sobre plano inclinado coeficiente ficcion algunos materiales mecanique mouvement glissement d'un avion coefficient friction certain materiaux movimento deslize num plano inclinado atrito alguns materiais \u043c\u0435\u0445\u0430\u043d\u0438\u043a\u0430 \u0441\u043a\u043e\u043b\u044c\u0436\u0435\u043d\u0438\u0435 \u043f\u043e \u043d\u0430\u043a\u043b\u043e\u043d\u043d\u043e\u0439 \u043f\u043b\u043e\u0441\u043a\u043e\u0441\u0442\u0438 \u043a\u043e\u044d\u0444\u0444\u0438\u0446\u0438\u0435\u043d\u0442 \u0442\u0440\u0435\u043d\u0438\u044f \u043d\u0435\u043a\u043e\u0442\u043e\u0440\u044b\u0445 \u043c\u0430\u0442\u0435\u0440\u0438\u0430\u043b\u043e\u0432 mekanik e\u011fik d\u00fczlemde kayma hareketi baz\u0131 malzemelerin s\u00fcrt\u00fcnme katsay\u0131lar\u0131\n"));
        return list;
    }
    /**
     * One four-argument entry whose formula string holds several rows separated by '|'.
     */
    private List<ItemFormulas> horizontal_projectile_motion() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas(getTextInFormulas("horizontal_projectile_motion_1",
                "th: time when touchdown, vh: velocity when touchdown"),
                "1Co13.png",
                "\u2ab1<2\u00d7h\u2a53g>\u2ab2_t\u2272h\u2273_h_g|\u2ab1v\u2272x\u2273\u2ab52\u2ab6+v\u2272y\u2273\u2ab52\u2ab6\u2ab2_v\u2272h\u2273_v\u2272x\u2273_v\u2272y\u2273|\u2ab1v\u22720\u2273\u2ab52\u2ab6+(g\u00d7t)\u2ab52\u2ab6\u2ab2_v\u2272h\u2273_v\u22720\u2273_g_t",
                "  mechanics horizontal projectile motion t_h: time when touchdown v_h: velocity mechanik horizontale wurfbewegung zeit zu landen geschwindigkeit beim aufsetzen mecanica movimiento proyectiles momento del aterrizaje velocidad contacto mecanique mouvement du t_h\u00a0: temps au toucher sol v_h\u00a0: vitesse lors mecanica movimento um projetil instante aterragem velocidade aquando \u043c\u0435\u0445\u0430\u043d\u0438\u043a\u0430 \u0434\u0432\u0438\u0436\u0435\u043d\u0438\u0435 \u0442\u0435\u043b\u0430 \u0431\u0440\u043e\u0448\u0435\u043d\u043d\u043e\u0433\u043e \u0433\u043e\u0440\u0438\u0437\u043e\u043d\u0442\u0430\u043b\u044c\u043d\u043e \u0432\u0440\u0435\u043c\u044f \u043f\u0440\u0438\u0437\u0435\u043c\u043b\u0435\u043d\u0438\u044f \u0441\u043a\u043e\u0440\u043e\u0441\u0442\u044c mekanik yatay at\u0131\u015f hareketi ini\u015f an\u0131 zaman\u0131 an\u0131ndaki h\u0131z co hoc nem ngang thoi gian cham dat van toc khi"));
        return list;
    }
    /**
     * Key without a numeric suffix, as in newton_third_law. Its formula string holds the most
     * '|'-separated rows of any entry in this class.
     */
    private List<ItemFormulas> angled_projectile_motion() {
        List<ItemFormulas> list = new ArrayList<>();
        list.add(new ItemFormulas(getTextInFormulas("angled_projectile_motion",
                "angled projectile motion"),
                "1Co12.png",
                "<v\u22720\u2273\u2ab52\u2ab6\u00d7(\u21df\u03b1))\u2ab52\u2ab6\u2a532\u00d7g>_H_v\u22720\u2273_\u03b1_g|<v\u22720\u2273\u2ab52\u2ab6\u00d7\u21df2\u00d7\u03b1)\u2a53g>_L_v\u22720\u2273_\u03b1_g|v\u22720\u2273\u00d7\u21e1\u03b1)_vx_v\u22720\u2273_\u03b1|(v\u22720\u2273\u00d7\u21df\u03b1))\u00d7t-<1\u2a532>\u00d7g\u00d7t\u2ab52\u2ab6_y_v\u22720\u2273_\u03b1_t_g|(v\u22720\u2273\u00d7\u21e1\u03b1))\u00d7t_x_v\u22720\u2273_\u03b1_t",
                "  Mechanics angled projectile motion Mechanik Abgewinkelten Wurfbewegung Mec\u00e1nica Movimiento de proyectiles \u00e1ngulo M\u00e9canique Mouvement angulaire projet\u00e9 Mec\u00e2nica Movimento angular um proj\u00e9til \u043c\u0435\u0445\u0430\u043d\u0438\u043a\u0430 \u0414\u0432\u0438\u0436\u0435\u043d\u0438\u0435 \u0442\u0435\u043b\u0430 \u043f\u043e\u0434 \u0443\u0433\u043b\u043e\u043c \u0433\u043e\u0440\u0438\u0437\u043e\u043d\u0442\u0443 mekanik A\u00e7\u0131l\u0131 At\u0131\u015f Hareketi co hoc nem xien"));
        return list;
    }

}
