/*
 * Supplies the Italian sentences for a worked equation solution: carrying terms to one side,
 * dividing both members, extracting roots, dividing a cubic by a known root with Horner's scheme,
 * and checking the conditions of existence of a fractional equation. Every method returns a
 * literal, with any arguments concatenated in. There is no state, so the methods can be called in
 * any order.
 */
package com.calnera.calculator580.string;

public class it extends BaseLanguage {

    /**
     * The degree is inserted verbatim, e.g. "3" yields "Estrai la radice di grado 3 da entrambi i
     * membri, ...". A null argument prints as "null".
     */
    @Override
    public String khai_can_bac(String bac) {
        return "Estrai la radice di grado " + bac + " da entrambi i membri, supponendo che la soluzione sia un numero reale";
    }

    /**
     * The divisor follows "per" and precedes ": ", so "4" gives "Dividi entrambi i membri
     * dell'equazione per 4: ".
     */
    @Override
    public String chia_ca_2_ve_phuong_trinh(String text) {
        return "Dividi entrambi i membri dell'equazione per " + text + ": ";
    }

    @Override
    public String timnghiemphuongtrinhbac1(String text) {
        return "Per trovare la soluzione di un'equazione di primo grado, dividiamo entrambi i membri dell'equazione per " + text + ": ";
    }

    /**
     * The arguments are the root, the dividend and the divisor, in that order. a follows "x = ", b
     * is divided and c divides it.
     */
    @Override
    public String nham_nghiem_bac_3(String a, String b, String c) {
        return "Poiché x = " + a + " è una soluzione dell'equazione, divideremo " + b + " per " + c + ". E useremo lo schema di Horner per dividere:";
    }

    @Override
    public String chung_ta_tiep_tuc_giai_pt() {
        return "Continuiamo a cercare la soluzione dell'equazione";
    }

    @Override
    public String chuyen_ve_phuong_trinh() {
        return "Usando la regola del trasporto, portiamo tutti i termini da una parte. Nell'equazione possiamo spostare un termine da un membro all'altro cambiandone il segno.";
    }

    /**
     * The single-letter word is returned with no spaces, so the caller supplies the spacing.
     */
    @Override
    public String hoac() {
        return "o";
    }

    @Override
    public String ketluan_dkxd_2() {
        return "Non soddisfa le condizioni di esistenza";
    }

    @Override
    public String ketluan_dkxd_3() {
        return "Tutte le soluzioni soddisfano le condizioni di esistenza";
    }

    @Override
    public String ketluan_dkxd_4() {
        return "Nessuna soluzione soddisfa le condizioni di esistenza";
    }

    @Override
    public String ketluan_dkxd_5() {
        return "La soluzione trovata soddisfa la condizione di esistenza dell'equazione";
    }

    @Override
    public String mausochungcuaphuongtrinh() {
        return "Il denominatore comune dell'equazione data è: ";
    }

    @Override
    public String nham_nghiem_bac_3_buoc2() {
        return "Dopo la divisione, otteniamo il seguente risultato: ";
    }

    /**
     * The string ends with a space rather than a colon.
     */
    @Override
    public String rut_x() {
        return "Isolando x, otteniamo ";
    }

    @Override
    public String thuc_hien_tinh_toan_khong_bien() {
        return "Esegui i calcoli per semplificare l'equazione";
    }

    /**
     * This string and the next four form ordered steps: find the conditions, state that the
     * denominator must differ from zero, label, reduce to one denominator, and solve.
     */
    @Override
    public String solve_frac_b1_1() {
        return "Trova le condizioni di esistenza";
    }

    @Override
    public String solve_frac_b1_2() {
        return "La condizione di esistenza dell'equazione è che il denominatore sia diverso da zero";
    }

    @Override
    public String solve_frac_b1_3() {
        return "Condizioni di esistenza: ";
    }

    @Override
    public String solve_frac_b2() {
        return "Riduci entrambi i membri dell'equazione allo stesso denominatore, poi elimina il denominatore";
    }

    @Override
    public String solve_frac_b3() {
        return "Risolvi l'equazione ottenuta";
    }
}
