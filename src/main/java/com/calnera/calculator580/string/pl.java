/*
 * Returns the Polish wording for each explanation step an equation solver shows, by overriding
 * BaseLanguage text methods. Each returns a fixed sentence or a sentence that splices in its
 * String arguments. No fields are declared, so calls have no order requirement. The steps cover
 * root extraction, dividing both sides, Horner division once a root is known, moving terms across,
 * and domain checks for fractional equations.
 */
package com.calnera.calculator580.string;

public class pl extends BaseLanguage {

    @Override
    public String khai_can_bac(String bac) {
        // Places bac after the word for degree. For bac "2" the sentence reads "Wyciągnij
        // pierwiastek stopnia 2 z obu stron, ..."; a null bac would print as null.
        return "Wyciągnij pierwiastek stopnia " + bac + " z obu stron, zakładając, że rozwiązanie jest liczbą rzeczywistą";
    }

    @Override
    public String chia_ca_2_ve_phuong_trinh(String text) {
        return "Podziel obie strony równania przez " + text + ": ";
    }

    @Override
    public String timnghiemphuongtrinhbac1(String text) {
        return "Aby znaleźć rozwiązanie równania pierwszego stopnia, dzielimy obie strony równania przez " + text + ": ";
    }

    @Override
    public String nham_nghiem_bac_3(String a, String b, String c) {
        // Arguments fill three slots in order: a after "x =", b as what is divided, and c as the
        // divisor. The trailing colon introduces the Horner table that follows.
        return "Ponieważ x = " + a + " jest rozwiązaniem równania, podzielimy " + b + " przez " + c + ". I użyjemy schematu Hornera do dzielenia:";
    }

    @Override
    public String chung_ta_tiep_tuc_giai_pt() {
        return "Kontynuujemy szukanie rozwiązania równania";
    }

    @Override
    public String chuyen_ve_phuong_trinh() {
        return "Korzystając z zasady przenoszenia, przenosimy wszystkie wyrazy na jedną stronę. W równaniu możemy przenieść wyraz z jednej strony na drugą, zmieniając jego znak.";
    }

    @Override
    public String hoac() {
        return "lub";
    }

    @Override
    public String ketluan_dkxd_2() {
        return "Nie spełnia warunków dziedziny";
    }

    @Override
    public String ketluan_dkxd_3() {
        return "Wszystkie rozwiązania spełniają warunki dziedziny";
    }

    @Override
    public String ketluan_dkxd_4() {
        return "Żadne rozwiązanie nie spełnia warunków dziedziny";
    }

    @Override
    public String ketluan_dkxd_5() {
        return "Znalezione rozwiązanie spełnia warunek dziedziny równania";
    }

    @Override
    public String mausochungcuaphuongtrinh() {
        return "Wspólny mianownik danego równania to: ";
    }

    @Override
    public String nham_nghiem_bac_3_buoc2() {
        // The trailing colon and space leave room for the quotient appended after this heading.
        return "Po podzieleniu otrzymujemy następujący wynik: ";
    }

    @Override
    public String rut_x() {
        return "Wyznaczając x, otrzymujemy ";
    }

    @Override
    public String thuc_hien_tinh_toan_khong_bien() {
        return "Wykonaj obliczenia, aby uprościć równanie";
    }

    @Override
    public String solve_frac_b1_1() {
        return "Wyznacz dziedzinę";
    }

    @Override
    public String solve_frac_b1_2() {
        return "Warunkiem dziedziny równania jest to, że mianownik jest różny od zera";
    }

    @Override
    public String solve_frac_b1_3() {
        return "Warunki dziedziny: ";
    }

    @Override
    public String solve_frac_b2() {
        return "Sprowadź obie strony równania do wspólnego mianownika, a następnie pozbądź się mianownika";
    }

    @Override
    public String solve_frac_b3() {
        return "Rozwiąż otrzymane równanie";
    }
}
