package com.calnera.calculator580.fragments;
import com.calnera.calculator580.model.ItemFormulas;
import com.calnera.calculator580.model.ItemSonFormulas;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the formula and constant entries for this fragment. Each method below creates a new
 * ArrayList on every call. A caller can therefore change a returned list without affecting later
 * calls or other callers.
 */
public class FragFormulas extends AdsBaseFragment{

    /**
     * Each constant method returns a new list with exactly one image entry. The constant methods
     * below all follow this shape and differ only in the image file name and the term text.
     */
    private List<ItemFormulas> planck_mass() {
        List<ItemFormulas> itemList = new ArrayList<>();
        itemList.add(new ItemFormulas("", "Contans26.png", "hang so khoi luong planck constants planck mass konstanten planck-masse constantes masa de planch massa \u043a\u043e\u043d\u0441\u0442\u0430\u043d\u0442\u044b \u043c\u0430\u0441\u0441\u0430 \u043f\u043b\u0430\u043d\u043a\u0430 sabitler k\u00fctlesi"));
        return itemList;
    }

    private List<ItemFormulas> planck_constant() {
        List<ItemFormulas> itemList = new ArrayList<>();
        // Like several term strings here, this one begins with a space. Others end with a newline,
        // so the exact text of these strings is not uniform from entry to entry.
        itemList.add(new ItemFormulas("", "Contans25.png", " hang so planck constants planck\u2019s constant konstanten planck-konstante constantes de constante \u043a\u043e\u043d\u0441\u0442\u0430\u043d\u0442\u044b \u043f\u043e\u0441\u0442\u043e\u044f\u043d\u043d\u0430\u044f \u043f\u043b\u0430\u043d\u043a\u0430 sabitler sabiti"));
        return itemList;
    }

    private List<ItemFormulas> newtonian_constant_of_gravitation() {
        List<ItemFormulas> itemList = new ArrayList<>();
        itemList.add(new ItemFormulas("", "Contans23.png", " hang so hap dan new ton constants newtonian constant of gravitation konstanten newton gravitationskonstante constantes de gravitacion constante gravitacional \u043a\u043e\u043d\u0441\u0442\u0430\u043d\u0442\u044b \u0433\u0440\u0430\u0432\u0438\u0442\u0430\u0446\u0438\u043e\u043d\u043d\u0430\u044f \u043a\u043e\u043d\u0441\u0442\u0430\u043d\u0442\u0430 sabitler k\u00fctle\u00e7ekim sabiti"));
        return itemList;
    }

    private List<ItemFormulas> neutron_mass() {
        List<ItemFormulas> itemList = new ArrayList<>();
        itemList.add(new ItemFormulas("", "Contans22.png", "hang so khoi luong hat no tron constants neutron mass konstanten neutronenmasse constantes masa del masse neutronique massa do neutrao \u043a\u043e\u043d\u0441\u0442\u0430\u043d\u0442\u044b \u043c\u0430\u0441\u0441\u0430 \u043d\u0435\u0439\u0442\u0440\u043e\u043d\u0430 sabitler n\u00f6tron k\u00fctlesi"));
        return itemList;
    }

    private List<ItemFormulas> molar_volume_of_ideal_gas() {
        List<ItemFormulas> itemList = new ArrayList<>();
        itemList.add(new ItemFormulas("", "Contans21.png", "hang so the tich mol cua khi ly tuong constants molar volume of ideal gas konstanten molvolumen des idealen gas constantes volumen del molaire gaz do \u043a\u043e\u043d\u0441\u0442\u0430\u043d\u0442\u044b \u043c\u043e\u043b\u044f\u0440\u043d\u044b\u0439 \u043e\u0431\u044a\u0435\u043c \u0438\u0434\u0435\u0430\u043b\u044c\u043d\u043e\u0433\u043e \u0433\u0430\u0437\u0430 sabitler i\u0307deal gaz\u0131n hacmi"));
        return itemList;
    }

    private List<ItemFormulas> molar_mass_constant() {
        List<ItemFormulas> itemList = new ArrayList<>();
        itemList.add(new ItemFormulas("", "Contans20.png", " hang so phan tu gam constants molar mass constant konstanten molmasse konstant constantes de masa molaire massa constante \u043a\u043e\u043d\u0441\u0442\u0430\u043d\u0442\u044b \u043f\u043e\u0441\u0442\u043e\u044f\u043d\u043d\u0430\u044f \u043c\u043e\u043b\u0435\u043a\u0443\u043b\u044f\u0440\u043d\u043e\u0439 \u043c\u0430\u0441\u0441\u044b sabitler k\u00fctle sabiti\n"));
        return itemList;
    }

    private List<ItemFormulas> gas_constant() {
        List<ItemFormulas> itemList = new ArrayList<>();
        itemList.add(new ItemFormulas("", "Contans17.png", " hang so khi constants gas constant konstanten gaskonstante constantes de los gases gaz constante do \u043a\u043e\u043d\u0441\u0442\u0430\u043d\u0442\u044b \u0433\u0430\u0437\u043e\u0432\u0430\u044f \u043f\u043e\u0441\u0442\u043e\u044f\u043d\u043d\u0430\u044f sabitler sabiti"));
        return itemList;
    }

    private List<ItemFormulas> faraday_constant() {
        List<ItemFormulas> itemList = new ArrayList<>();
        itemList.add(new ItemFormulas("", "Contans16.png", "hang so faraday constants faraday\u2019s constant konstanten faraday-konstante constantes de constante \u043a\u043e\u043d\u0441\u0442\u0430\u043d\u0442\u044b \u043f\u043e\u0441\u0442\u043e\u044f\u043d\u043d\u0430\u044f \u0444\u0430\u0440\u0430\u0434\u0435\u044f sabitler sabiti"));
        return itemList;
    }

    private List<ItemFormulas> earth_rotational_angular_velocity() {
        List<ItemFormulas> itemList = new ArrayList<>();
        itemList.add(new ItemFormulas("", "Contans15.png", " hang so van toc goc quay cua trai dat constants earth rotational angular velocity konstanten erde drehwinkelgeschwindigkeit constantes velocidad rotacion tierra vitesse angulaire rotationnelle terre velocidade rota\u00e7ao terra \u043a\u043e\u043d\u0441\u0442\u0430\u043d\u0442\u044b \u0443\u0433\u043b\u043e\u0432\u0430\u044f \u0441\u043a\u043e\u0440\u043e\u0441\u0442\u044c \u0432\u0440\u0430\u0449\u0435\u043d\u0438\u044f \u0437\u0435\u043c\u043b\u0438 sabitler d\u00fcnyan\u0131n d\u00f6nme a\u00e7\u0131sal h\u0131z\u0131"));
        return itemList;
    }

    private List<ItemFormulas> earth_mean_orbital_velocity() {
        List<ItemFormulas> itemList = new ArrayList<>();
        itemList.add(new ItemFormulas("", "Contans14.png", "hang so van toc qu\u1ef9 dao trung binh cua trai dat constants earth mean orbital velocity konstanten erde bedeuten umlaufgeschwindigkeit constantes velocidad media tierra vitesse orbitale principale terre velocidade terra \u043a\u043e\u043d\u0441\u0442\u0430\u043d\u0442\u044b \u0437\u043d\u0430\u0447\u0435\u043d\u0438\u0435 \u043e\u0440\u0431\u0438\u0442\u0430\u043b\u044c\u043d\u043e\u0439 \u0441\u043a\u043e\u0440\u043e\u0441\u0442\u0438 \u0437\u0435\u043c\u043b\u0438 sabitler d\u00fcnyan\u0131n ortalam y\u00f6r\u00fcnge h\u0131z\u0131"));
        return itemList;
    }

    private List<ItemFormulas> earth_equatorial_radius() {
        List<ItemFormulas> itemList = new ArrayList<>();
        itemList.add(new ItemFormulas("", "Contans13.png", "hang so ban kinh trai dat constants earth equatorial radius konstanten erde \u00e4quatorradius constantes radio ecuatorial la tierra rayons terre raio terra \u043a\u043e\u043d\u0441\u0442\u0430\u043d\u0442\u044b \u044d\u043a\u0432\u0430\u0442\u043e\u0440\u0438\u0430\u043b\u044c\u043d\u044b\u0439 \u0440\u0430\u0434\u0438\u0443\u0441 \u0437\u0435\u043c\u043b\u0438 sabitler d\u00fcnya ekvatorel yar\u0131\u00e7ap\u0131\n"));
        return itemList;
    }

    private List<ItemFormulas> earth_mass() {
        List<ItemFormulas> itemList = new ArrayList<>();
        itemList.add(new ItemFormulas("", "Contans12.png", "hang so khoi luong trai dat constants earth mass konstanten erdmasse constantes masa de la tierra masse terre massa terra \u043a\u043e\u043d\u0441\u0442\u0430\u043d\u0442\u044b \u043c\u0430\u0441\u0441\u0430 \u0437\u0435\u043c\u043b\u0438 sabitler d\u00fcnya k\u00fctlesi"));
        return itemList;
    }

    private List<ItemFormulas> elementary_charge() {
        List<ItemFormulas> itemList = new ArrayList<>();
        itemList.add(new ItemFormulas("", "Contans11.png", " hang so dien tich nguyen to constants elementary charge konstanten elementarladung constantes carga elemental charge elementaire carga \u043a\u043e\u043d\u0441\u0442\u0430\u043d\u0442\u044b \u044d\u043b\u0435\u043c\u0435\u043d\u0442\u0430\u0440\u043d\u044b\u0439 \u0437\u0430\u0440\u044f\u0434 sabitler elemanter y\u00fck"));
        return itemList;
    }

    private List<ItemFormulas> classical_electron_radius() {
        List<ItemFormulas> itemList = new ArrayList<>();
        itemList.add(new ItemFormulas("", "Contans10.png", " hang so ban kinh dien tu constants classical electron radius konstanten klassische elektronenradius constantes radio clasico del rayon classique d'electron raio classico do eletrao \u043a\u043e\u043d\u0441\u0442\u0430\u043d\u0442\u044b \u043a\u043b\u0430\u0441\u0441\u0438\u0447\u0435\u0441\u043a\u0438\u0439 \u0440\u0430\u0434\u0438\u0443\u0441 \u044d\u043b\u0435\u043a\u0442\u0440\u043e\u043d\u0430 sabitler klasik elektron yar\u0131\u00e7ap\u0131"));
        return itemList;
    }

    private List<ItemFormulas> boltzmann_constant() {
        List<ItemFormulas> itemList = new ArrayList<>();
        itemList.add(new ItemFormulas("", "Contans09.png", " hang so boltzmann constants boltzmann constant konstanten boltzmann-konstante constantes de constante \u043a\u043e\u043d\u0441\u0442\u0430\u043d\u0442\u044b \u043f\u043e\u0441\u0442\u043e\u044f\u043d\u043d\u0430\u044f \u0431\u043e\u043b\u044c\u0446\u043c\u0430\u043d\u0430 sabitler sabiti"));
        return itemList;
    }

    private List<ItemFormulas> bohr_radius() {
        List<ItemFormulas> itemList = new ArrayList<>();
        itemList.add(new ItemFormulas("", "Contans08.png", " hang so ban kinh bohr constants bohr radius konstanten bohr-radius constantes radio de rayon raio \u043a\u043e\u043d\u0441\u0442\u0430\u043d\u0442\u044b \u0431\u043e\u0440\u043e\u0432\u0441\u043a\u0438\u0439 \u0440\u0430\u0434\u0438\u0443\u0441 sabitler yar\u0131\u00e7ap\u0131\n"));
        return itemList;
    }

    private List<ItemFormulas> avogadro_constant() {
        List<ItemFormulas> itemList = new ArrayList<>();
        itemList.add(new ItemFormulas("", "Contans07.png", "hang so avogadro constants avogadro's constant konstanten avogadro-konstante constantes de d'avogadro constante \u043a\u043e\u043d\u0441\u0442\u0430\u043d\u0442\u044b \u043f\u043e\u0441\u0442\u043e\u044f\u043d\u043d\u0430\u044f \u0430\u0432\u043e\u0433\u0430\u0434\u0440\u043e sabitler sabiti"));
        return itemList;
    }

    private List<ItemFormulas> atomic_unit_of_mass() {
        List<ItemFormulas> itemList = new ArrayList<>();
        itemList.add(new ItemFormulas("", "Contans06.png", " hang so don vi nguyen tu cua khoi luong constants atomic unit of mass konstanten atommasseneinheit constantes unidad atomica de masa unite atomique unidade massa \u043a\u043e\u043d\u0441\u0442\u0430\u043d\u0442\u044b \u0430\u0442\u043e\u043c\u043d\u0430\u044f \u0435\u0434\u0438\u043d\u0438\u0446\u0430 \u043c\u0430\u0441\u0441\u044b sabitler atomik k\u00fctle birimi\n"));
        return itemList;
    }

    private List<ItemFormulas> atomic_unit_of_length() {
        List<ItemFormulas> itemList = new ArrayList<>();
        itemList.add(new ItemFormulas("", "Contans05.png", "  hang so don vi nguyen tu cua chieu dai constants atomic unit of length konstanten atoml\u00e4ngeneinheit constantes unidad atomica de longitud unite longueur atomique unidade comprimento \u043a\u043e\u043d\u0441\u0442\u0430\u043d\u0442\u044b \u0430\u0442\u043e\u043c\u043d\u0430\u044f \u0435\u0434\u0438\u043d\u0438\u0446\u0430 \u0434\u043b\u0438\u043d\u044b sabitler atomik uzunluk birimi"));
        return itemList;
    }

    private List<ItemFormulas> atomic_unit_of_force() {
        List<ItemFormulas> itemList = new ArrayList<>();
        itemList.add(new ItemFormulas("", "Contans04.png", " hang so don vi nguyen tu cua luc constants atomic unit of force konstanten atomkrafteinheit constantes unidad atomica de la fuerza unite atomique unidade for\u00e7a \u043a\u043e\u043d\u0441\u0442\u0430\u043d\u0442\u044b \u0430\u0442\u043e\u043c\u043d\u0430\u044f \u0435\u0434\u0438\u043d\u0438\u0446\u0430 \u0441\u0438\u043b\u044b sabitler kuvvet birimi"));
        return itemList;
    }

    private List<ItemFormulas> atomic_unit_of_energy() {
        List<ItemFormulas> itemList = new ArrayList<>();
        itemList.add(new ItemFormulas("", "Contans03.png", " hang so don vi nguyen tu cua nang luong constants atomic unit of energy konstanten atomenergieeinheit constantes unidad atomica de energia unite d'energie atomique unidade \u043a\u043e\u043d\u0441\u0442\u0430\u043d\u0442\u044b \u0430\u0442\u043e\u043c\u043d\u0430\u044f \u0435\u0434\u0438\u043d\u0438\u0446\u0430 \u044d\u043d\u0435\u0440\u0433\u0438\u0438 sabitler atomik enerji birimi\n"));
        return itemList;
    }

    private List<ItemFormulas> atomic_mass_constant() {
        List<ItemFormulas> itemList = new ArrayList<>();
        itemList.add(new ItemFormulas("", "Contans02.png", "hang so khoi luong nguyen tu constants atomic mass constant konstanten atommasse konstant constantes constante de masa atomica atomique massa \u043a\u043e\u043d\u0441\u0442\u0430\u043d\u0442\u044b \u043f\u043e\u0441\u0442\u043e\u044f\u043d\u043d\u0430\u044f \u0430\u0442\u043e\u043c\u043d\u043e\u0439 \u043c\u0430\u0441\u0441\u044b sabitler atomik k\u00fctle sabiti"));
        return itemList;
    }

    private List<ItemFormulas> alpha_particle_mass() {
        List<ItemFormulas> itemList = new ArrayList<>();
        // Image names count up from Contans01 while the methods above count down. Since each
        // method is private and standalone, the order in which they appear in this file changes
        // nothing.
        itemList.add(new ItemFormulas("", "Contans01.png", "hang so khoi luong hat alpha constants particle mass konstanten alpha-partikeln masse constantes masa de particulas alfa particules massa \u043a\u043e\u043d\u0441\u0442\u0430\u043d\u0442\u044b \u043c\u0430\u0441\u0441\u0430 \u0430\u043b\u044c\u0444\u0430 \u0447\u0430\u0441\u0442\u0438\u0446\u044b sabitler alfa par\u00e7ac\u0131\u011f\u0131n\u0131n k\u00fctlesi"));
        return itemList;
    }

    /**
     * Builds the atomic physics list. Entries keep the order in which they are added here, so
     * moving a line moves that entry in the returned list. Each caption comes from
     * getTextInFormulas, called with a key and matching English wording.
     */
    private List<ItemSonFormulas> getListAtomic_physics() {
        List<ItemSonFormulas> list = new ArrayList<>();
        list.add(new ItemSonFormulas(getTextInFormulas("mass_energy_equivalence", "mass\u2013energy equivalence"), mass_energy_equivalence()));
        // The key is passed exactly as written, lengt_contraction, while the English text says
        // length contraction. The key and the method name use the same spelling.
        list.add(new ItemSonFormulas(getTextInFormulas("lengt_contraction", "length contraction"), lengt_contraction()));
        list.add(new ItemSonFormulas(getTextInFormulas("relativistic_mass", "relativistic mass"), relativistic_mass()));
        list.add(new ItemSonFormulas(getTextInFormulas("time_dilation", "time dilation"), time_dilation()));
        list.add(new ItemSonFormulas(getTextInFormulas("nuclear_makeup", "nuclear makeup"), nuclear_makeup()));
        list.add(new ItemSonFormulas(getTextInFormulas("nuclear_reaction", "nuclear reaction"), nuclear_reaction()));
        list.add(new ItemSonFormulas(getTextInFormulas("radioactive_decay", "radioactive decay"), radioactive_decay()));
        list.add(new ItemSonFormulas(getTextInFormulas("amount_of_radioactivity", "amount of radioactivity"), amount_of_radioactivity()));

        return list;
    }

    /**
     * Unlike the constant methods, this entry uses the four-argument form: a caption from
     * getTextInFormulas, an image file, a formula string, and a term string.
     */
    private List<ItemFormulas> amount_of_radioactivity() {
        List<ItemFormulas> itemList = new ArrayList<>();

        itemList.add(new ItemFormulas(getTextInFormulas("amount_of_radioactivity_1", "H_o: initial amount of radioactivity, H: amount of radioactivity at time t"), "6Hatnhan12.png", "\u03bb\u00d7N0_H0_\u03bb_N0|<H0\u2a532\u2ab5<t\u2a53T>\u2ab6>_H_H0_t_T|<\u21e62)\u2a53T>\u00d7<m\u2a53A>\u00d76.022\u00d710\u2ab523\u2ab6_H0_T_m_A|H0\u00d7\u25aa\u2ab5-\u03bb\u00d7t\u2ab6_H_H0_\u03bb_t", " atomic physics amount of radioactivity h_o: initial radioactivity h: at time atomphysik menge der radioaktivit\u00e4t anfangs radioaktivit\u00e4t zum zeitpunkt fisica atomica cantidad radiactividad cantidad inicial radiactividad el tiempo physique atomique quantite radioactivite h_o\u00a0: quantite initiale radioactivite h\u00a0: a temps atomica quantidade radioactividade quantidade radioatividade no tempo \u0430\u0442\u043e\u043c\u043d\u0430\u044f \u0444\u0438\u0437\u0438\u043a\u0430 \u043a\u043e\u043b\u0438\u0447\u0435\u0441\u0442\u0432\u043e \u0440\u0430\u0434\u0438\u043e\u0430\u043a\u0442\u0438\u0432\u043d\u043e\u0441\u0442\u0438 \u043d\u0430\u0447\u0430\u043b\u044c\u043d\u043e\u0435 \u043a\u043e\u043b\u0438\u0447\u0435\u0441\u0442\u0432\u043e \u0440\u0430\u0434\u0438\u043e\u0430\u043a\u0442\u0438\u0432\u043d\u043e\u0441\u0442\u0438 \u043c\u043e\u043c\u0435\u043d\u0442 \u0432\u0440\u0435\u043c\u0435\u043d\u0438 atomik fizik radyoaktivite miktar\u0131 ba\u015flang\u0131\u00e7 radyoaktivite \u200b\u200bmiktar\u0131 an\u0131ndaki vat ly nguyen tu do phong xa ban dau tai thoi diem"));

        return itemList;
    }
}
