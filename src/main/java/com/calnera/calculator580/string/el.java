/*
 * Holds the Greek text for each explanatory step the solver can emit, as overrides of
 * BaseLanguage. Calls are independent and keep no state. Where a method takes Strings, they are
 * joined into a fixed sentence with +, and a null renders literally as "null".
 */
package com.calnera.calculator580.string;

public class el extends BaseLanguage {

    @Override
    public String khai_can_bac(String bac) {
        return "Εξάγουμε τη ρίζα τάξης " + bac + " και από τα δύο μέλη, υποθέτοντας ότι η λύση είναι πραγματικός αριθμός";
    }

    @Override
    public String chia_ca_2_ve_phuong_trinh(String text) {
        return "Διαιρούμε και τα δύο μέλη της εξίσωσης με " + text + ": ";
    }

    @Override
    public String timnghiemphuongtrinhbac1(String text) {
        return "Για να βρούμε τη λύση μιας εξίσωσης πρώτου βαθμού, διαιρούμε και τα δύο μέλη της εξίσωσης με " + text + ": ";
    }

    @Override
    public String nham_nghiem_bac_3(String a, String b, String c) {
        return "Αφού x = " + a + " είναι λύση της εξίσωσης, θα διαιρέσουμε το " + b + " με το " + c + ". Και χρησιμοποιούμε το σχήμα Horner για τη διαίρεση:";
    }

    @Override
    public String chung_ta_tiep_tuc_giai_pt() {
        return "Συνεχίζουμε να βρίσκουμε τη λύση της εξίσωσης";
    }

    @Override
    public String chuyen_ve_phuong_trinh() {
        return "Με τον κανόνα της μεταφοράς όρων, μεταφέρουμε όλους τους όρους στο ένα μέλος. Στην εξίσωση μπορούμε να μεταφέρουμε έναν όρο από το ένα μέλος στο άλλο αλλάζοντας το πρόσημό του.";
    }

    @Override
    public String hoac() {
        return "ή";
    }

    @Override
    public String ketluan_dkxd_2() {
        return "Δεν ικανοποιεί τους περιορισμούς";
    }

    @Override
    public String ketluan_dkxd_3() {
        return "Όλες οι λύσεις ικανοποιούν τους περιορισμούς";
    }

    @Override
    public String ketluan_dkxd_4() {
        return "Καμία λύση δεν ικανοποιεί τους περιορισμούς";
    }

    @Override
    public String ketluan_dkxd_5() {
        return "Η λύση που βρέθηκε ικανοποιεί τους περιορισμούς της εξίσωσης";
    }

    @Override
    public String mausochungcuaphuongtrinh() {
        return "Ο κοινός παρονομαστής της δοσμένης εξίσωσης είναι: ";
    }

    @Override
    public String nham_nghiem_bac_3_buoc2() {
        return "Μετά τη διαίρεση, παίρνουμε το εξής αποτέλεσμα: ";
    }

    @Override
    public String rut_x() {
        return "Λύνοντας ως προς x, παίρνουμε ";
    }

    @Override
    public String thuc_hien_tinh_toan_khong_bien() {
        return "Κάνουμε τις πράξεις για να απλοποιήσουμε την εξίσωση";
    }

    @Override
    public String solve_frac_b1_1() {
        return "Βρίσκουμε τους περιορισμούς";
    }

    @Override
    public String solve_frac_b1_2() {
        return "Ο περιορισμός της εξίσωσης είναι ότι ο παρονομαστής είναι διάφορος του μηδενός";
    }

    @Override
    public String solve_frac_b1_3() {
        return "Περιορισμοί: ";
    }

    @Override
    public String solve_frac_b2() {
        return "Κάνουμε ομώνυμα τα κλάσματα και στα δύο μέλη της εξίσωσης και έπειτα απαλείφουμε τους παρονομαστές";
    }

    @Override
    public String solve_frac_b3() {
        return "Λύνουμε την εξίσωση που προκύπτει";
    }
}
