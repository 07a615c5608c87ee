/*
 * Produces the Kannada step wording for the solver through BaseLanguage overrides. Each overriding
 * method returns a fixed sentence or joins its arguments into one with string concatenation.
 * Because nothing is stored, calls need no particular order. Sentences that precede a formula
 * finish with ": " or a trailing space.
 */
package com.calnera.calculator580.string;

public class kn extends BaseLanguage {

    @Override
    public String khai_can_bac(String bac) {
        return "ಪರಿಹಾರವು ವಾಸ್ತವ ಸಂಖ್ಯೆ ಎಂದು ಭಾವಿಸಿ, ಎರಡೂ ಬದಿಗಳ " + bac + " ಘಾತದ ಮೂಲವನ್ನು ತೆಗೆದುಕೊಳ್ಳಿ";
    }

    @Override
    public String chia_ca_2_ve_phuong_trinh(String text) {
        return "ಸಮೀಕರಣದ ಎರಡೂ ಬದಿಗಳನ್ನು " + text + " ರಿಂದ ಭಾಗಿಸಿ: ";
    }

    @Override
    public String timnghiemphuongtrinhbac1(String text) {
        return "ಪ್ರಥಮ ಘಾತದ ಸಮೀಕರಣದ ಪರಿಹಾರವನ್ನು ಕಂಡುಹಿಡಿಯಲು, ನಾವು ಸಮೀಕರಣದ ಎರಡೂ ಬದಿಗಳನ್ನು " + text + " ರಿಂದ ಭಾಗಿಸುತ್ತೇವೆ: ";
    }

    @Override
    public String nham_nghiem_bac_3(String a, String b, String c) {
        return "x = " + a + " ಸಮೀಕರಣದ ಒಂದು ಪರಿಹಾರವಾಗಿರುವುದರಿಂದ, ನಾವು " + b + " ಅನ್ನು " + c + " ರಿಂದ ಭಾಗಿಸುತ್ತೇವೆ. ಮತ್ತು ಭಾಗಾಕಾರಕ್ಕೆ ಹಾರ್ನರ್ ವಿಧಾನವನ್ನು ಬಳಸುತ್ತೇವೆ:";
    }

    @Override
    public String chung_ta_tiep_tuc_giai_pt() {
        return "ನಾವು ಸಮೀಕರಣದ ಪರಿಹಾರವನ್ನು ಕಂಡುಹಿಡಿಯುವುದನ್ನು ಮುಂದುವರಿಸುತ್ತೇವೆ";
    }

    @Override
    public String chuyen_ve_phuong_trinh() {
        return "ಸ್ಥಾನಾಂತರ ನಿಯಮವನ್ನು ಬಳಸಿ, ನಾವು ಎಲ್ಲಾ ಪದಗಳನ್ನು ಒಂದು ಬದಿಗೆ ಸರಿಸುತ್ತೇವೆ. ಸಮೀಕರಣದಲ್ಲಿ, ನಾವು ಒಂದು ಪದವನ್ನು ಅದರ ಚಿಹ್ನೆಯನ್ನು ಬದಲಾಯಿಸಿ ಒಂದು ಬದಿಯಿಂದ ಇನ್ನೊಂದು ಬದಿಗೆ ಸರಿಸಬಹುದು.";
    }

    @Override
    public String hoac() {
        return "ಅಥವಾ";
    }

    @Override
    public String ketluan_dkxd_2() {
        return "ವ್ಯಾಖ್ಯಾನದ ಷರತ್ತುಗಳನ್ನು ಪೂರೈಸುವುದಿಲ್ಲ";
    }

    @Override
    public String ketluan_dkxd_3() {
        return "ಎಲ್ಲಾ ಪರಿಹಾರಗಳು ವ್ಯಾಖ್ಯಾನದ ಷರತ್ತುಗಳನ್ನು ಪೂರೈಸುತ್ತವೆ";
    }

    @Override
    public String ketluan_dkxd_4() {
        return "ಯಾವುದೇ ಪರಿಹಾರವು ವ್ಯಾಖ್ಯಾನದ ಷರತ್ತುಗಳನ್ನು ಪೂರೈಸುವುದಿಲ್ಲ";
    }

    @Override
    public String ketluan_dkxd_5() {
        return "ಕಂಡುಕೊಂಡ ಪರಿಹಾರವು ಸಮೀಕರಣದ ವ್ಯಾಖ್ಯಾನದ ಷರತ್ತನ್ನು ಪೂರೈಸುತ್ತದೆ";
    }

    @Override
    public String mausochungcuaphuongtrinh() {
        return "ಕೊಟ್ಟಿರುವ ಸಮೀಕರಣದ ಸಾಮಾನ್ಯ ಛೇದ: ";
    }

    @Override
    public String nham_nghiem_bac_3_buoc2() {
        return "ಭಾಗಿಸಿದ ನಂತರ, ನಮಗೆ ಈ ಕೆಳಗಿನ ಫಲಿತಾಂಶ ಸಿಗುತ್ತದೆ: ";
    }

    @Override
    public String rut_x() {
        // The sentence ends with a space rather than a colon, so the result expression can follow
        // directly after it.
        return "x ಅನ್ನು ಪ್ರತ್ಯೇಕಿಸಿದಾಗ, ನಮಗೆ ಸಿಗುವುದು ";
    }

    @Override
    public String thuc_hien_tinh_toan_khong_bien() {
        return "ಸಮೀಕರಣವನ್ನು ಸರಳಗೊಳಿಸಲು ಲೆಕ್ಕಾಚಾರಗಳನ್ನು ಮಾಡಿ";
    }

    @Override
    public String solve_frac_b1_1() {
        return "ವ್ಯಾಖ್ಯಾನದ ಷರತ್ತುಗಳನ್ನು ಕಂಡುಹಿಡಿಯಿರಿ";
    }

    @Override
    public String solve_frac_b1_2() {
        return "ಸಮೀಕರಣದ ವ್ಯಾಖ್ಯಾನದ ಷರತ್ತು ಎಂದರೆ ಛೇದವು ಶೂನ್ಯವಾಗಿರಬಾರದು";
    }

    @Override
    public String solve_frac_b1_3() {
        return "ವ್ಯಾಖ್ಯಾನದ ಷರತ್ತುಗಳು: ";
    }

    @Override
    public String solve_frac_b2() {
        return "ಸಮೀಕರಣದ ಎರಡೂ ಬದಿಗಳ ಛೇದಗಳನ್ನು ಸಮಾನಗೊಳಿಸಿ, ನಂತರ ಛೇದವನ್ನು ತೆಗೆದುಹಾಕಿ";
    }

    @Override
    public String solve_frac_b3() {
        return "ಪಡೆದ ಸಮೀಕರಣವನ್ನು ಪರಿಹರಿಸಿ";
    }
}
