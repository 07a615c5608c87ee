/*
 * Holds the Catalan wording for the step-by-step solver messages, one override of a BaseLanguage
 * method per message. No method keeps state: each call builds its text afresh from fixed literals.
 * Methods that take String arguments splice them in unchanged with +, so a null argument shows up
 * as the word "null".
 */
package com.calnera.calculator580.string;

public class ca extends BaseLanguage {

    @Override
    public String khai_can_bac(String bac) {
        return "Extreu l'arrel de grau " + bac + " dels dos membres, suposant que la solució és un nombre real";
    }

    @Override
    public String chia_ca_2_ve_phuong_trinh(String text) {
        return "Dividiu els dos membres de l'equació entre " + text + ": ";
    }

    @Override
    public String timnghiemphuongtrinhbac1(String text) {
        return "Per trobar la solució d'una equació de primer grau, dividim els dos membres de l'equació entre " + text + ": ";
    }

    @Override
    public String nham_nghiem_bac_3(String a, String b, String c) {
        return "Com que x = " + a + " és una solució de l'equació, dividirem " + b + " entre " + c + ". I fem servir l'esquema de Horner per dividir:";
    }

    @Override
    public String chung_ta_tiep_tuc_giai_pt() {
        return "Continuem cercant la solució de l'equació";
    }

    @Override
    public String chuyen_ve_phuong_trinh() {
        return "Fent servir la regla de la transposició, passem tots els termes a un costat. En l'equació, podem passar un terme d'un membre a l'altre canviant-ne el signe.";
    }

    @Override
    public String hoac() {
        return "o";
    }

    @Override
    public String ketluan_dkxd_2() {
        return "No compleix les condicions de definició";
    }

    @Override
    public String ketluan_dkxd_3() {
        return "Totes les solucions compleixen les condicions de definició";
    }

    @Override
    public String ketluan_dkxd_4() {
        return "Cap solució no compleix les condicions de definició";
    }

    @Override
    public String ketluan_dkxd_5() {
        return "La solució trobada compleix la condició de definició de l'equació";
    }

    @Override
    public String mausochungcuaphuongtrinh() {
        return "El denominador comú de l'equació donada és: ";
    }

    @Override
    public String nham_nghiem_bac_3_buoc2() {
        return "Després de dividir, obtenim el resultat següent: ";
    }

    @Override
    public String rut_x() {
        return "Aïllant x, obtenim ";
    }

    @Override
    public String thuc_hien_tinh_toan_khong_bien() {
        return "Feu els càlculs per simplificar l'equació";
    }

    @Override
    public String solve_frac_b1_1() {
        return "Trobeu les condicions de definició";
    }

    @Override
    public String solve_frac_b1_2() {
        return "La condició de definició de l'equació és que el denominador no sigui zero";
    }

    @Override
    public String solve_frac_b1_3() {
        return "Condicions de definició: ";
    }

    @Override
    public String solve_frac_b2() {
        return "Reduïu els dos membres de l'equació a comú denominador i després elimineu el denominador";
    }

    @Override
    public String solve_frac_b3() {
        return "Resoleu l'equació obtinguda";
    }
}
