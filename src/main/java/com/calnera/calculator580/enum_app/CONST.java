package com.calnera.calculator580.enum_app;

import com.calnera.calculator580.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The 40 scientific constants of the CONST key. Each is one marker character in the expression
 * (getName) that UtilsDifferent.calculateConst replaces by its value (getValues, SI units, CODATA
 * 2018, with the exponent marker ⧂). getLabel is the string resource shown in the picker, in the
 * order const_01..const_40.
 */
public class CONST {
    private static List<CONST> listConst;

    private final int label;
    private final String name;
    private final String values;

    private CONST(int label, String name, String values) {
        this.label = label;
        this.name = name;
        this.values = values;
    }

    public int getLabel() {
        return label;
    }

    public String getName() {
        return name;
    }

    public String getValues() {
        return values;
    }

    public static synchronized List<CONST> getListConst() {
        if (listConst == null) {
            List<CONST> list = new ArrayList<>();
            list.add(new CONST(R.string.const_01, "\u227a", "1.67262192369\u29c2-27"));   // mp proton mass
            list.add(new CONST(R.string.const_02, "\u227b", "1.67492749804\u29c2-27"));   // mn neutron mass
            list.add(new CONST(R.string.const_03, "\u227c", "9.1093837015\u29c2-31"));    // me electron mass
            list.add(new CONST(R.string.const_04, "\u227d", "1.883531627\u29c2-28"));     // mμ muon mass
            list.add(new CONST(R.string.const_05, "\u2280", "5.29177210903\u29c2-11"));   // a0 Bohr radius
            list.add(new CONST(R.string.const_06, "\u2281", "6.62607015\u29c2-34"));      // h Planck constant
            list.add(new CONST(R.string.const_07, "\u22a5", "5.0507837461\u29c2-27"));    // μN nuclear magneton
            list.add(new CONST(R.string.const_08, "\u22b4", "9.2740100783\u29c2-24"));    // μB Bohr magneton
            list.add(new CONST(R.string.const_09, "\u22b5", "1.054571817\u29c2-34"));     // ℏ reduced Planck constant
            list.add(new CONST(R.string.const_10, "\u22c9", "7.2973525693\u29c2-3"));     // α fine-structure constant
            list.add(new CONST(R.string.const_11, "\u22ca", "2.8179403262\u29c2-15"));    // re classical electron radius
            list.add(new CONST(R.string.const_12, "\u22cb", "2.42631023867\u29c2-12"));   // λc Compton wavelength
            list.add(new CONST(R.string.const_13, "\u22cc", "2.6752218744\u29c28"));      // γp proton gyromagnetic ratio
            list.add(new CONST(R.string.const_14, "\u22d4", "1.32140985539\u29c2-15"));   // λcp proton Compton wavelength
            list.add(new CONST(R.string.const_15, "\u22d6", "1.31959090581\u29c2-15"));   // λcn neutron Compton wavelength
            list.add(new CONST(R.string.const_16, "\u22d7", "10973731.56816"));           // R∞ Rydberg constant
            list.add(new CONST(R.string.const_17, "\u22d8", "1.6605390666\u29c2-27"));    // u atomic mass unit
            list.add(new CONST(R.string.const_18, "\u22d9", "1.41060679736\u29c2-26"));   // μp proton magnetic moment
            list.add(new CONST(R.string.const_19, "\u22ea", "-9.2847647043\u29c2-24"));   // μe electron magnetic moment
            list.add(new CONST(R.string.const_20, "\u22eb", "-9.6623651\u29c2-27"));      // μn neutron magnetic moment
            list.add(new CONST(R.string.const_21, "\u22ec", "-4.4904483\u29c2-26"));      // μμ muon magnetic moment
            list.add(new CONST(R.string.const_22, "\u22ed", "96485.33212"));              // F Faraday constant
            list.add(new CONST(R.string.const_23, "\u25aa", "1.602176634\u29c2-19"));     // e elementary charge
            list.add(new CONST(R.string.const_24, "\u25ab", "6.02214076\u29c223"));       // NA Avogadro constant
            list.add(new CONST(R.string.const_25, "\u25ad", "1.380649\u29c2-23"));        // k Boltzmann constant
            list.add(new CONST(R.string.const_26, "\u25ae", "2.241396954\u29c2-2"));      // Vm molar volume (273.15 K, 101.325 kPa)
            list.add(new CONST(R.string.const_27, "\u25af", "8.314462618"));              // R molar gas constant
            list.add(new CONST(R.string.const_28, "\u25b0", "299792458"));                // C0 speed of light
            list.add(new CONST(R.string.const_29, "\u25b1", "3.741771852\u29c2-16"));     // C1 first radiation constant
            list.add(new CONST(R.string.const_30, "\u2250", "1.438776877\u29c2-2"));      // C2 second radiation constant
            list.add(new CONST(R.string.const_31, "\u25b4", "5.670374419\u29c2-8"));      // σ Stefan-Boltzmann constant
            list.add(new CONST(R.string.const_32, "\u25b5", "8.8541878128\u29c2-12"));    // ε0 electric constant
            list.add(new CONST(R.string.const_33, "\u21ce", "1.25663706212\u29c2-6"));    // μ0 magnetic constant
            list.add(new CONST(R.string.const_34, "\u25b7", "2.067833848\u29c2-15"));     // ϕ0 magnetic flux quantum
            list.add(new CONST(R.string.const_35, "\u21d0", "9.80665"));                  // g standard gravity
            list.add(new CONST(R.string.const_36, "\u21cf", "7.748091729\u29c2-5"));      // G0 conductance quantum
            list.add(new CONST(R.string.const_37, "\u21cd", "376.730313668"));            // Z0 impedance of vacuum
            list.add(new CONST(R.string.const_38, "\u25bd", "273.15"));                   // t Celsius zero in kelvin
            list.add(new CONST(R.string.const_39, "\u25be", "6.6743\u29c2-11"));          // G gravitational constant
            list.add(new CONST(R.string.const_40, "\u25bf", "101325"));                   // atm standard atmosphere
            listConst = Collections.unmodifiableList(list);
        }
        return listConst;
    }
}
