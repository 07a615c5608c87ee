/*
 * Provides the German phrasing of each solver step message, overriding BaseLanguage once per
 * message. The parameterless methods return constant sentences. Those with parameters place the
 * caller's strings at fixed points in a template through plain concatenation, which turns null
 * into "null". Several results end in ": " or a space, so content the caller appends reads as the
 * sentence's continuation.
 */
package com.calnera.calculator580.string;

public class de extends BaseLanguage {

    @Override
    public String khai_can_bac(String bac) {
        return "Ziehe auf beiden Seiten die Wurzel vom Grad " + bac + ", unter der Annahme, dass die Lösung eine reelle Zahl ist";
    }

    @Override
    public String chia_ca_2_ve_phuong_trinh(String text) {
        return "Teile beide Seiten der Gleichung durch " + text + ": ";
    }

    @Override
    public String timnghiemphuongtrinhbac1(String text) {
        return "Um die Lösung einer Gleichung ersten Grades zu finden, teilen wir beide Seiten der Gleichung durch " + text + ": ";
    }

    @Override
    public String nham_nghiem_bac_3(String a, String b, String c) {
        return "Da x = " + a + " eine Lösung der Gleichung ist, teilen wir " + b + " durch " + c + ". Und verwenden zum Teilen das Horner-Schema:";
    }

    @Override
    public String chung_ta_tiep_tuc_giai_pt() {
        return "Wir bestimmen weiter die Lösung der Gleichung";
    }

    @Override
    public String chuyen_ve_phuong_trinh() {
        return "Mit der Regel des Umstellens bringen wir alle Terme auf eine Seite. In der Gleichung können wir einen Term von einer Seite auf die andere bringen und dabei sein Vorzeichen ändern.";
    }

    @Override
    public String hoac() {
        return "oder";
    }

    @Override
    public String ketluan_dkxd_2() {
        return "Erfüllt die Definitionsbedingungen nicht";
    }

    @Override
    public String ketluan_dkxd_3() {
        return "Alle Lösungen erfüllen die Definitionsbedingungen";
    }

    @Override
    public String ketluan_dkxd_4() {
        return "Keine Lösung erfüllt die Definitionsbedingungen";
    }

    @Override
    public String ketluan_dkxd_5() {
        return "Die gefundene Lösung erfüllt die Definitionsbedingung der Gleichung";
    }

    @Override
    public String mausochungcuaphuongtrinh() {
        return "Der gemeinsame Nenner der gegebenen Gleichung ist: ";
    }

    @Override
    public String nham_nghiem_bac_3_buoc2() {
        return "Nach dem Teilen erhalten wir folgendes Ergebnis: ";
    }

    @Override
    public String rut_x() {
        return "Nach x aufgelöst erhalten wir ";
    }

    @Override
    public String thuc_hien_tinh_toan_khong_bien() {
        return "Führe die Berechnungen durch, um die Gleichung zu vereinfachen";
    }

    @Override
    public String solve_frac_b1_1() {
        return "Bestimme die Definitionsbedingungen";
    }

    @Override
    public String solve_frac_b1_2() {
        return "Die Definitionsbedingung der Gleichung ist, dass der Nenner nicht null ist";
    }

    @Override
    public String solve_frac_b1_3() {
        return "Definitionsbedingungen: ";
    }

    @Override
    public String solve_frac_b2() {
        return "Bringe beide Seiten der Gleichung auf einen gemeinsamen Nenner und beseitige dann den Nenner";
    }

    @Override
    public String solve_frac_b3() {
        return "Löse die erhaltene Gleichung";
    }
}
