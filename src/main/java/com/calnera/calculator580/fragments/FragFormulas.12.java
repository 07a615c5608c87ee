package com.calnera.calculator580.fragments;
import com.calnera.calculator580.model.ItemFormulas;
import com.calnera.calculator580.model.ItemSonFormulas;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment that holds the formula reference data. Each topic method builds a fresh ArrayList on
 * every call, so callers never share a list, and the items come back in the order they are added.
 */
public class FragFormulas extends AdsBaseFragment {

    /**
     * Electricity topics use picture names with the 2Elec prefix and mechanics topics use the 1Co
     * prefix. Each name is passed as a plain string, so it must match the picture file name
     * exactly.
     */
    private List<ItemFormulas> capacitor(){
        List<ItemFormulas> list = new ArrayList<>();
        // The ItemFormulas arguments are a caption, a picture file name, the formula string and
        // the search text. In the formula string, '|' separates entries. Within an entry, '_'
        // separates the expression, the symbol it yields and then its input symbols. Because of
        // this, no symbol written here can itself contain '_' or '|'.
        ItemFormulas itemFormulas = new ItemFormulas(
                getTextInFormulas("capacitor_1", "A: area of each electrode plate (m\u00b2), d: distance between the electrodes (m), \u03b5: relative permittivity (F/m)"),
                "2Elec09.png",
                "<\u03b5\u00d7A\u2a539\u00d710\u2ab59\u2ab6\u00d74\u00d7\u03c0\u00d7d>_C_\u03b5_A_d",
                "  electricity capacitor a: area of each electrode plate (m\u00b2) d: distance between the electrodes (m) \u03b5: relative permittivity (f/m) elektrizit\u00e4t kondensator fl\u00e4che der einzelnen elektrodenplatte abstand zwischen dielektrizit\u00e4tszahl electricidad capacitador condensador area cada placa electrodos distancia entre los permitividad relativa electricite capaciteur zone chaque electrode d\u00a0: les electrodes \u03b5\u00a0: permutativite eletricidade capacitor (condensador) eletrodo distancia eletrodos permissividade \u044d\u043b\u0435\u043a\u0442\u0440\u0438\u0447\u0435\u0441\u0442\u0432\u043e \u043a\u043e\u043d\u0434\u0435\u043d\u0441\u0430\u0442\u043e\u0440 \u043f\u043b\u043e\u0449\u0430\u0434\u044c \u043a\u0430\u0436\u0434\u043e\u0439 \u044d\u043b\u0435\u043a\u0442\u0440\u043e\u0434\u043d\u043e\u0439 \u043f\u043b\u0430\u0441\u0442\u0438\u043d\u044b (\u043c\u00b2) \u0440\u0430\u0441\u0441\u0442\u043e\u044f\u043d\u0438\u0435 \u043c\u0435\u0436\u0434\u0443 \u044d\u043b\u0435\u043a\u0442\u0440\u043e\u0434\u0430\u043c\u0438 (\u043c) \u043e\u0442\u043d\u043e\u0441\u0438\u0442\u0435\u043b\u044c\u043d\u0430\u044f \u0434\u0438\u044d\u043b\u0435\u043a\u0442\u0440\u0438\u0447\u0435\u0441\u043a\u0430\u044f \u043f\u0440\u043e\u043d\u0438\u0446\u0430\u0435\u043c\u043e\u0441\u0442\u044c (\u0444/\u043c) elektrik kondansat\u00f6r levhalar\u0131n alan\u0131 elektrodlar\u0131n aras\u0131ndaki mesafe relatif ge\u00e7irgenlik dien hoc tu dien tiet dien cua 2 ban tu khoang cach giua hai hang so moi.");
        list.add(itemFormulas);
        return list;
    }

    /**
     * One entry yielding C. The caption defines C, Q and U with their units.
     */
    private List<ItemFormulas> capacitance(){
        List<ItemFormulas> list = new ArrayList<>();
        // Worked layout: "<Q⩓U>_C_Q_U" is one entry whose expression is "<Q⩓U>". It yields C, and
        // its inputs are Q and U, which are exactly the letters used in the expression.
        ItemFormulas itemFormulas = new ItemFormulas(
                getTextInFormulas("capacitance_1", "C: capacitance (F), Q: total electric charge (C), U: electric potential (V)"),
                "2Elec08.png",
                "<Q\u2a53U>_C_Q_U",
                "  electricity capacitance c: (f) q: total electric charge (c) u: potential (v) elektrizit\u00e4t kapazit\u00e4t gesamte elektrische ladung potential electricidad capacitancia capacitancia carga electrica potencial electrico electricite capacite resistance q\u00a0: electrique totale u\u00a0: potentiel eletricidade capacidade eletrica capacidade eletrico \u044d\u043b\u0435\u043a\u0442\u0440\u0438\u0447\u0435\u0441\u0442\u0432\u043e \u0435\u043c\u043a\u043e\u0441\u0442\u044c \u0441: \u0435\u043c\u043a\u043e\u0441\u0442\u044c (\u0444) \u0441\u0443\u043c\u043c\u0430\u0440\u043d\u044b\u0439 \u044d\u043b\u0435\u043a\u0442\u0440\u0438\u0447\u0435\u0441\u043a\u0438\u0439 \u0437\u0430\u0440\u044f\u0434 (\u043a\u043b) \u043f\u043e\u0442\u0435\u043d\u0446\u0438\u0430\u043b (\u0432) elektrik kapasitans kapasitans toplam elektrik y\u00fck\u00fc potansiyeli dien hoc dien tich hieu the dat vao");
        list.add(itemFormulas);
        return list;
    }

    /**
     * The caption is an empty string, so this topic has no getTextInFormulas key, unlike capacitor
     * and capacitance.
     */
    private List<ItemFormulas> relation_between_e_and_u(){
        List<ItemFormulas> list = new ArrayList<>();
        ItemFormulas itemFormulas = new ItemFormulas(
                "",
                "2Elec07.png",
                "<U\u2a53d>_E_U_d",
                "  electricity relation between and u elektrizit\u00e4t beziehung zwischen und u electricidad relacion entre electricite relation eletricidade rela\u00e7ao \u044d\u043b\u0435\u043a\u0442\u0440\u0438\u0447\u0435\u0441\u0442\u0432\u043e \u0441\u0432\u044f\u0437\u044c \u043c\u0435\u0436\u0434\u0443 \u0435 elektrik ve aras\u0131ndaki ili\u015fki dien hoc lien he giua va");
        list.add(itemFormulas);
        return list;
    }

    /**
     * The caption is empty here as well, and no caption key exists for this topic.
     */
    private List<ItemFormulas> electric_potential_difference(){
        List<ItemFormulas> list = new ArrayList<>();
        ItemFormulas itemFormulas = new ItemFormulas(
                "",
                "2Elec06.png",
                "<W\u2272MN\u2273\u2a53q>_U_W\u2272MN\u2273_q|E\u00d7d\u2272MN\u2273_U_E_d\u2272MN\u2273",
                "  electricity electric potential difference elektrizit\u00e4t elektrische potentialdifferenz electricidad diferencia de potencial electrico electricite difference potentiel electrique eletricidade diferen\u00e7a eletrico \u044d\u043b\u0435\u043a\u0442\u0440\u0438\u0447\u0435\u0441\u0442\u0432\u043e \u0440\u0430\u0437\u043d\u043e\u0441\u0442\u044c \u044d\u043b\u0435\u043a\u0442\u0440\u0438\u0447\u0435\u0441\u043a\u0438\u0445 \u043f\u043e\u0442\u0435\u043d\u0446\u0438\u0430\u043b\u043e\u0432 elektrik potansiyel fark\u0131 dien hoc hieu dien the");
        list.add(itemFormulas);
        return list;
    }

    /**
     * One entry yielding W, with q, E and d as inputs. The caption is empty.
     */
    private List<ItemFormulas> work_of_electric_force(){
        List<ItemFormulas> list = new ArrayList<>();
        ItemFormulas itemFormulas = new ItemFormulas(
                "",
                "2Elec05.png",
                "q\u00d7E\u00d7d\u2272MN\u2273_W\u2272MN\u2273_q_E_d\u2272MN\u2273",
                "  electricity work of electric force elektrizit\u00e4t arbeit der elektrischen kraft electricidad trabajo fuerza electrica electricite travail la electrique eletricidade trabalho for\u00e7a eletrica \u044d\u043b\u0435\u043a\u0442\u0440\u0438\u0447\u0435\u0441\u0442\u0432\u043e \u0440\u0430\u0431\u043e\u0442\u0430 \u044d\u043b\u0435\u043a\u0442\u0440\u0438\u0447\u0435\u0441\u043a\u043e\u0439 \u0441\u0438\u043b\u044b elektrik g\u00fcc\u00fcn\u00fcn i\u015fi dien hoc cong cua luc dien truong");
        list.add(itemFormulas);
        return list;
    }

    /**
     * Two items for one topic. The first is the three-argument form, with an empty caption, a
     * picture and search text. The second carries the formulas for the case of two fields.
     */
    private List<ItemFormulas> the_principle_of_superposition_for_electric_fields(){
        List<ItemFormulas> list = new ArrayList<>();
        // The first item has only a picture and search text, no formula
        ItemFormulas itemFormulas = new ItemFormulas(
                "",
                "2Elec03.png",
                "dien hoc nguyen ly chong chat dien truong electricity the principle of superposition for electric fields elektrizit\u00e4t das prinzip der \u00fcberlagerung f\u00fcr elektrische felder electricidad principio superposicion para campos electricos electricite principe des champs electriques eletricidade o sobreposi\u00e7ao dos eletricos \u044d\u043b\u0435\u043a\u0442\u0440\u0438\u0447\u0435\u0441\u0442\u0432\u043e \u043f\u0440\u0438\u043d\u0446\u0438\u043f \u0441\u0443\u043f\u0435\u0440\u043f\u043e\u0437\u0438\u0446\u0438\u0438 \u0434\u043b\u044f \u044d\u043b\u0435\u043a\u0442\u0440\u0438\u0447\u0435\u0441\u043a\u0438\u0445 \u043f\u043e\u043b\u0435\u0439 elektrik alanlar i\u00e7in s\u00fcperpozisyon prensibi");
        list.add(itemFormulas);
        // The same variable is reassigned for the second item. The first item was already added,
        // so the list keeps both.
        itemFormulas = new ItemFormulas(
                getTextInFormulas("the_principle_of_superposition_for_electric_fields_2", "In case of 2 electric fields"),
                "2Elec04.png",
                "E1+E2_E_E1_E2|E1-E2_E_E1_E2|\u2ab1E1\u2ab52\u2ab6+E2\u2ab52\u2ab6\u2ab2_E_E1_E2|\u2ab1E1\u2ab52\u2ab6+E2\u2ab52\u2ab6+2\u00d7E1\u00d7E2\u00d7\u21e1\u03b1)\u2ab2_E_E1_E2_\u03b1",
                "electricity the principle of superposition for electric fields in case 2 elektrizit\u00e4t das prinzip der \u00fcberlagerung f\u00fcr elektrische felder bei electricidad principio superposicion para campos electricos en caso electricite principe des champs electriques dans eletricidade o principio sobreposi\u00e7ao dos eletricos no existirem dois \u044d\u043b\u0435\u043a\u0442\u0440\u0438\u0447\u0435\u0441\u0442\u0432\u043e \u043f\u0440\u0438\u043d\u0446\u0438\u043f \u0441\u0443\u043f\u0435\u0440\u043f\u043e\u0437\u0438\u0446\u0438\u0438 \u0434\u043b\u044f \u044d\u043b\u0435\u043a\u0442\u0440\u0438\u0447\u0435\u0441\u043a\u0438\u0445 \u043f\u043e\u043b\u0435\u0439 \u0441\u043b\u0443\u0447\u0430\u0439 elektrik alanlar i\u00e7in s\u00fcperpozisyon prensibi elektrik alan\u0131 durumu dien hoc nguyen ly chong chat dien truong xet hop co cuong do ");
        list.add(itemFormulas);
        return list;
    }

    /**
     * One entry yielding E from q, ε and r. The caption explains E only.
     */
    private List<ItemFormulas> electric_fields(){
        List<ItemFormulas> list = new ArrayList<>();
        ItemFormulas itemFormulas = new ItemFormulas(
                getTextInFormulas("electric_fields_1", "E: electric field strength (N/C)"),
                "2Elec02.png",
                "9\u00d710\u2ab59\u2ab6\u00d7<\u2923q\u2924\u2a53\u03b5\u00d7r\u2ab52\u2ab6>_E_q_\u03b5_r",
                "  electricity electric fields e: strength (n/c) elektrizit\u00e4t elektrische felder feldst\u00e4rke electricidad campos electricos intensidad campo electrico electricite champs electriques puissance du champs eletricidade eletricos intensidade do eletrico \u044d\u043b\u0435\u043a\u0442\u0440\u0438\u0447\u0435\u0441\u0442\u0432\u043e \u044d\u043b\u0435\u043a\u0442\u0440\u0438\u0447\u0435\u0441\u043a\u0438\u0435 \u043f\u043e\u043b\u044f \u043d\u0430\u043f\u0440\u044f\u0436\u0435\u043d\u043d\u043e\u0441\u0442\u044c \u044d\u043b\u0435\u043a\u0442\u0440\u0438\u0447\u0435\u0441\u043a\u043e\u0433\u043e (\u043d/\u043a\u043b) elektrik alanlar\u0131 elektrik alan \u015fiddeti dien hoc truong cuong do dien");
        list.add(itemFormulas);
        return list;
    }

    /**
     * One entry yielding F. The caption lists the units for q, ε and r.
     */
    private List<ItemFormulas> coulomb_law(){
        List<ItemFormulas> list = new ArrayList<>();
        ItemFormulas itemFormulas = new ItemFormulas(
                getTextInFormulas("coulomb_law_1", "q: size of charges (C), \u03b5: relative permittivity (in vacuum \u03b5=1), r: distance between the charges (m)"),
                "2Elec01.png",
                "9\u00d710\u2ab59\u2ab6\u00d7<\u2923q\u2081\u00d7q\u2082\u2924\u2a53\u03b5\u00d7r\u2ab52\u2ab6>_F_q\u2081_q\u2082_\u03b5_r",
                "  electricity coulomb\u2019s law q: size of charges (c) \u03b5: relative permittivity (in vacuum \u03b5=1) r: distance between the (m) elektrizit\u00e4t coulomb-gesetz gr\u00f6\u00dfe der ladungen dielektrizit\u00e4tszahl (im vakuum abstand zwischen den electricidad ley tama\u00f1o cargas permitividad relativa (en vacio distancia entre las electricite loi taille des (c); \u025b: permittivite (dans vide \u025b=1); les eletricidade lei intensidade das permissividade (em vacuo distancia \u044d\u043b\u0435\u043a\u0442\u0440\u0438\u0447\u0435\u0441\u0442\u0432\u043e \u0437\u0430\u043a\u043e\u043d \u043a\u0443\u043b\u043e\u043d\u0430 \u0432\u0435\u043b\u0438\u0447\u0438\u043d\u0430 \u0437\u0430\u0440\u044f\u0434\u043e\u0432 (\u043a\u043b) \u043e\u0442\u043d\u043e\u0441\u0438\u0442\u0435\u043b\u044c\u043d\u0430\u044f \u0434\u0438\u044d\u043b\u0435\u043a\u0442\u0440\u0438\u0447\u0435\u0441\u043a\u0430\u044f \u043f\u0440\u043e\u043d\u0438\u0446\u0430\u0435\u043c\u043e\u0441\u0442\u044c (\u0432 \u0432\u0430\u043a\u0443\u0443\u043c\u0435 \u0433: \u0440\u0430\u0441\u0441\u0442\u043e\u044f\u043d\u0438\u0435 \u043c\u0435\u0436\u0434\u0443 \u0437\u0430\u0440\u044f\u0434\u0430\u043c\u0438 (\u043c) elektrik yasas\u0131 uygulanan kuvvetlerin b\u00fcy\u00fckl\u00fc\u011f\u00fc relatif ge\u00e7irgenlik (vakum ortam\u0131nda aras\u0131ndaki mesafe dien hoc dinh luat cu-long dien tich hang so moi (trong chan khong k: cu-long khi khoang cach giua 2");
        list.add(itemFormulas);
        return list;
    }

    /**
     * Mechanics topics, each wrapped with a title in an ItemSonFormulas. Title keys match the
     * method names except "example", whose items come from example_vl(). Because ArrayList keeps
     * insertion order, moving an add call moves that topic in the returned list.
     */
    private List<ItemSonFormulas> getListMachanics(){
        List<ItemSonFormulas> list = new ArrayList<>();
        list.add(
                new ItemSonFormulas(
                        getTextInFormulas("straight_line_motion", "straight line motion"),
                        straight_line_motion()));
        list.add(
                new ItemSonFormulas(
                        getTextInFormulas("constant_acceleration_straight_line_motion", "constant acceleration straight line motion"),
                        constant_acceleration_straight_line_motion()));
        list.add(
                new ItemSonFormulas(
                        getTextInFormulas("distance_function", "distance function"),
                        distance_function()));
        list.add(
                new ItemSonFormulas(
                        getTextInFormulas("uniform_circular_motion", "uniform circular motion"),
                        uniform_circular_motion()));
        list.add(
                new ItemSonFormulas(
                        getTextInFormulas("centripetal_force", "centripetal force"),
                        centripetal_force()));
        list.add(
                new ItemSonFormulas(
                        getTextInFormulas("constant_acceleration_circular_motion", "constant acceleration circular motion"),
                        constant_acceleration_circular_motion()));
        list.add(
                new ItemSonFormulas(
                        getTextInFormulas("acceleration", "acceleration"),
                        acceleration()));
        list.add(
                new ItemSonFormulas(
                        getTextInFormulas("free_falling_from_height_h", "free falling from height h"),
                        free_falling_from_height_h()));
        list.add(
                new ItemSonFormulas(
                        getTextInFormulas("vertical_projectile_motion", "vertical projectile motion"),
                        vertical_projectile_motion()));
        // Only four topics pass a third int argument: 1 for angled and horizontal projectile
        // motion, and 2 for the inclined plane and moment of inertia. All other topics use the
        // two-argument constructor.
        list.add(
                new ItemSonFormulas(
                        getTextInFormulas("angled_projectile_motion", "angled projectile motion"),
                        angled_projectile_motion(),
                        1));
        list.add(
                new ItemSonFormulas(
                        getTextInFormulas("horizontal_projectile_motion", "horizontal projectile motion"),
                        horizontal_projectile_motion(),
                        1));
        list.add(
                new ItemSonFormulas(
                        getTextInFormulas("sliding_motion_on_an_inclined_plane", "sliding motion on an inclined plane"),
                        sliding_motion_on_an_inclined_plane(),
                        2));
        list.add(
                new ItemSonFormulas(
                        getTextInFormulas("attractive_force", "attractive force"),
                        attractive_force()));
        list.add(
                new ItemSonFormulas(
                        getTextInFormulas("gravitational_force", "gravitational force"),
                        gravitational_force()));
        list.add(
                new ItemSonFormulas(
                        getTextInFormulas("gravitational_acceleration", "gravitational acceleration"),
                        gravitational_acceleration()));
        list.add(
                new ItemSonFormulas(
                        getTextInFormulas("force_of_gravity", "force of gravity"),
                        force_of_gravity()));
        list.add(
                new ItemSonFormulas(
                        getTextInFormulas("newton_first_law", "newton\u21afs first law"),
                        newton_first_law()));
        list.add(
                new ItemSonFormulas(
                        getTextInFormulas("newton_second_law", "newton\u21afs second law"),
                        newton_second_law()));
        list.add(
                new ItemSonFormulas(
                        getTextInFormulas("newton_third_law", "newton\u21afs third law"),
                        newton_third_law()));
        list.add(
                new ItemSonFormulas(
                        getTextInFormulas("linear_elasticity_hooke_law", "linear elasticity - hooke\u21afs law"),
                        linear_elasticity_hooke_law()));
        list.add(
                new ItemSonFormulas(
                        getTextInFormulas("force_of_friction", "force of friction"),
                        force_of_friction()));
        list.add(
                new ItemSonFormulas(
                        getTextInFormulas("moment_of_a_force", "moment of a force"),
                        moment_of_a_force()));
        list.add(
                new ItemSonFormulas(
                        getTextInFormulas("moment_application", "moment application"),
                        moment_application()));
        list.add(
                new ItemSonFormulas(
                        getTextInFormulas("moment_of_inertia", "moment of inertia"),
                        moment_of_inertia(),
                        2));
        list.add(
                new ItemSonFormulas(
                        getTextInFormulas("angular_momentum", "angular momentum"),
                        angular_momentum()));
        list.add(
                new ItemSonFormulas(
                        getTextInFormulas("momentum_of_force", "momentum of force"),
                        momentum_of_force()));
        list.add(
                new ItemSonFormulas(
                        getTextInFormulas("law_of_conservation_of_momentum", "law of conservation of momentum"),
                        law_of_conservation_of_momentum()));
        list.add(
                new ItemSonFormulas(
                        getTextInFormulas("plastic_collision", "plastic collision"),
                        plastic_collision()));
        list.add(
                new ItemSonFormulas(
                        getTextInFormulas("one_dimensional_elastic_collision", "one-dimensional elastic collision"),
                        one_dimensional_elastic_collision()));
        list.add(
                new ItemSonFormulas(
                        getTextInFormulas("work", "work"),
                        work()));
        // The title key "example" and the method example_vl are separate names, so renaming one
        // does not rename the other.
        list.add(
                new ItemSonFormulas(
                        getTextInFormulas("example", "Example"),
                        example_vl()));
        list.add(
                new ItemSonFormulas(
                        getTextInFormulas("power_f", "power"),
                        power_f()));
        list.add(
                new ItemSonFormulas(
                        getTextInFormulas("kinetic_energy", "kinetic energy"),
                        kinetic_energy()));
        list.add(
                new ItemSonFormulas(
                        getTextInFormulas("kinetic_energy_of_a_massive_rotating_body", "kinetic energy of a massive rotating body"),
                        kinetic_energy_of_a_massive_rotating_body()));
        list.add(
                new ItemSonFormulas(
                        getTextInFormulas("work_energy_principle", "work-energy principle"),
                        work_energy_principle()));
        list.add(
                new ItemSonFormulas(
                        getTextInFormulas("potential_energy", "potential energy"),
                        potential_energy()));
        list.add(
                new ItemSonFormulas(
                        getTextInFormulas("conservation_of_mechanical_energy", "conservation of mechanical energy"),
                        conservation_of_mechanical_energy()));
        list.add(
                new ItemSonFormulas(
                        getTextInFormulas("conservation_of_energy", "conservation of energy"),
                        conservation_of_energy()));
        list.add(
                new ItemSonFormulas(
                        getTextInFormulas("density", "density"),
                        density()));
        list.add(
                new ItemSonFormulas(
                        getTextInFormulas("pressure_f", "pressure"),
                        pressure_f()));
        list.add(
                new ItemSonFormulas(
                        getTextInFormulas("pressure_of_liquids", "pressure of liquids"),
                        pressure_of_liquids()));
        list.add(
                new ItemSonFormulas(
                        getTextInFormulas("pascal_principle", "pascal\u2019s principle"),
                        pascal_principle()));
        list.add(
                new ItemSonFormulas(
                        getTextInFormulas("application", "application"),
                        application()));
        list.add(
                new ItemSonFormulas(
                        getTextInFormulas("archimedes_principle", "archimedes\u2019 principle"),
                        archimedes_principle()));
        list.add(
                new ItemSonFormulas(
                        getTextInFormulas("flow_rate", "flow rate"),
                        flow_rate()));
        return list;
    }

    /**
     * Two entries, both yielding Q, one for each cross-section index. A₁ with v₁ and A₂ with v₂
     * are separate input symbols that share the same result.
     */
    private List<ItemFormulas> flow_rate(){
        List<ItemFormulas> list = new ArrayList<>();
        ItemFormulas itemFormulas = new ItemFormulas(
                getTextInFormulas("flow_rate_1", "A: cross-sectional area (m\u00b2), v: flow velocity (m/s), Q: flow rate (m\u00b3/s)"),
                "1Co66.png",
                "A\u2081\u00d7v\u2081_Q_A\u2081_v\u2081|A\u2082\u00d7v\u2082_Q_A\u2082_v\u2082",
                "  mechanics flow rate a: cross-sectional area (m\u00b2) v: velocity (m/s) q: (m\u00b3/s) mechanik durchflussrate querschnittsfl\u00e4che str\u00f6mungsgeschwindigkeit mecanica caudal area transversal velocidad del flujo caudal mecanique taux debit zone inter-sectionnelle v\u00a0: vitesse du q\u00a0: taux mecanica fluxo volumetrico sec\u00e7ao velocidade fluxo \u043c\u0435\u0445\u0430\u043d\u0438\u043a\u0430 \u0441\u043a\u043e\u0440\u043e\u0441\u0442\u044c \u043f\u043e\u0442\u043e\u043a\u0430 \u0430: \u043f\u043b\u043e\u0449\u0430\u0434\u044c \u043f\u043e\u043f\u0435\u0440\u0435\u0447\u043d\u043e\u0433\u043e \u0441\u0435\u0447\u0435\u043d\u0438\u044f (\u043c\u00b2) \u0441\u043a\u043e\u0440\u043e\u0441\u0442\u044c \u0442\u0435\u0447\u0435\u043d\u0438\u044f (\u043c/\u0441) (\u043c\u00b3/\u0441) mekanik debi kesit alan\u0131 ak\u0131\u015f h\u0131z\u0131 debisi co hoc luu luong chat long tiet dien van toc dong chay luu");
        list.add(itemFormulas);
        return list;
    }

}
