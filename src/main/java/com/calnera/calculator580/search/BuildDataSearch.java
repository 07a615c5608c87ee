/*
 * Builds the searchable catalogue of formulas for geometry, mechanics, electricity and chemistry
 * in the chosen language. getListSearch gets a BaseName for the language code, then appends one
 * SearchItem per formula. Each item holds a group key, a localized title taken from a BaseName
 * method, a display formula written with variable letters, and a matching template in which each
 * variable is replaced by a □ input slot. Formula markup is assembled by nesting calls to
 * Utils.frac, Utils.can, Utils.mu and Utils.under, so an inner call's output becomes part of the
 * outer call's argument.
 */
package com.calnera.calculator580.search;

import com.calnera.calculator580.Utils;
import com.calnera.calculator580.search.language.BaseName;
import com.calnera.calculator580.search.language.ControlName;

import java.util.ArrayList;
import java.util.List;

public class BuildDataSearch {

    /**
     * Builds and fills a fresh list on every call, with no caching, so each caller gets its own
     * instance. The language code is handed straight to ControlName.getInstance, and every title
     * below comes from the BaseName that call returns.
     */
    public List<SearchItem> getListSearch(int language) {
        BaseName bn = ControlName.getInstance(language).getBaseName();
        // An ArrayList keeps insertion order, so the order of the add calls below is the order in
        // which entries appear in the result.
        List<SearchItem> list = new ArrayList<>();

        // Each SearchItem takes the group key, the title, the formula with letters, and the same
        // formula with each letter replaced by □. For example, b×h over 2 becomes □×□ over 2,
        // giving two slots for base and height while the constant 2 stays literal.
        list.add(new SearchItem("tamgiac", bn.dt_tamgiac(), "A = " + Utils.frac("b×h", "2"), Utils.frac("□×□", "2")));
        list.add(new SearchItem("tamgiac", bn.cv_tamgiac(), "P = a+b+c", "□+□+□"));
        // Utils.can takes the root index ("2") first and the radicand second, and Utils.mu takes
        // base then exponent. Here the mu calls sit inside the radicand, so the squared terms are
        // nested under the root markup.
        list.add(new SearchItem("so_trungvi_tamgiac", bn.so_trungvi_tamgiac(), "m = " + Utils.frac("1", "2") + "×" + Utils.can("2", "2×" + Utils.mu("a", "2") + "+2×" + Utils.mu("c", "2") + Utils.mu("-b", "2")), Utils.frac("1", "2") + "×" + Utils.can("2", "2×" + Utils.mu("□", "2") + "+2×" + Utils.mu("□", "2") + Utils.mu("-□", "2"))));
        // The template has five slots, a, c, s, s and b in that order, so s occupies two separate
        // slots rather than being shared.
        list.add(new SearchItem("duong_phangiac_tamgiac", bn.duong_phangiac_tamgiac(), "g = " + Utils.frac("2", "a+c") + "×" + Utils.can("2", "a×c×s×(s-b)"), Utils.frac("2", "□+□") + "×" + Utils.can("2", "□×□×□×(□-□)")));
        list.add(new SearchItem("dt_tamgiac_vuong", bn.dt_tamgiac_vuong(), "A = " + Utils.frac("1", "2") + "×a×b", Utils.frac("1", "2") + "×□×□"));

        // Several entries reuse the same key, "hinhvuong" here for area, perimeter and diagonal,
        // so one key maps to more than one formula.
        list.add(new SearchItem("hinhvuong", bn.dt_vuong(), "A = " + Utils.mu("a", "2"), Utils.mu("□", "2")));
        list.add(new SearchItem("hinhvuong", bn.cv_vuong(), "P = 4×a", "4×□"));
        list.add(new SearchItem("hinhvuong", bn.duong_cheo_vuong(), "d = a×" + Utils.can("2", "2"), "□×" + Utils.can("2", "2")));

        list.add(new SearchItem("hinhchunhat", bn.dt_hcn(), "A = a×b", "□×□"));
        list.add(new SearchItem("hinhchunhat", bn.cv_hcn(), "P = (a+b)×2", "(□+□)×2"));
        list.add(new SearchItem("hinhchunhat", bn.duong_cheo_hcn(), "d = " + Utils.can("2", Utils.mu("a", "2") + "+" + Utils.mu("b", "2")), Utils.can("2", Utils.mu("□", "2") + "+" + Utils.mu("□", "2"))));

        list.add(new SearchItem("hinhbinhhanh", bn.dt_hbh(), "A = b×h", "□×□"));
        list.add(new SearchItem("hinhbinhhanh", bn.cv_hbh(), "P = (a+b)×2", "(□+□)×2"));

        list.add(new SearchItem("hinhthoi", bn.dt_thoi(), "A = " + Utils.frac("m×n", "2"), Utils.frac("□×□", "2")));
        list.add(new SearchItem("hinhthoi", bn.cv_thoi(), "P = a×4", "□×4"));
        list.add(new SearchItem("hinhthoi", bn.duong_cao_thoi(), "h = " + Utils.frac("m×n", "2×a"), Utils.frac("□×□", "2×□")));
        // The trapezoid entry is keyed "hinhthang" but is grouped in the same block as the rhombus
        // entries above.
        list.add(new SearchItem("hinhthang", bn.dt_thang(), "A = h×" + Utils.frac("(a+b)", "2"), "□×" + Utils.frac("(□+□)", "2")));

        list.add(new SearchItem("hinhtron", bn.dt_tron(), "A = π×" + Utils.mu("r", "2"), "π×" + Utils.mu("□", "2")));
        list.add(new SearchItem("hinhtron", bn.cv_tron(), "P = 2π×r", "2π×□"));

        list.add(new SearchItem("hinhcau", bn.dt_cau(), "A = 4π×" + Utils.mu("r", "2"), "4π×" + Utils.mu("□", "2")));
        // Exponents are passed as strings, so "3" for the sphere volume is shown as text inside
        // the markup and is not computed.
        list.add(new SearchItem("hinhcau", bn.tt_cau(), "V = " + Utils.frac("4π×" + Utils.mu("r", "3"), "3"), Utils.frac("4π×" + Utils.mu("□", "3"), "3")));

        list.add(new SearchItem("hinhtru", bn.dt_xp_tru(), "A = 2π×r×h", "2π×□×□"));
        list.add(new SearchItem("hinhtru", bn.dt_tp_tru(), "A = 2π×" + Utils.mu("r", "2") + "+2π×r×h", "2π×" + Utils.mu("□", "2") + "+2π×□×□"));
        list.add(new SearchItem("hinhtru", bn.tt_tru(), "V = π×" + Utils.mu("r", "2") + "×h", "π×" + Utils.mu("□", "2") + "×□"));

        list.add(new SearchItem("hinhnon", bn.dt_xp_non(), "A = π×r×s", "π×□×□"));
        list.add(new SearchItem("hinhnon", bn.dt_tp_non(), "A = π×r×s+π×" + Utils.mu("r", "2"), "π×□×□+π×" + Utils.mu("□", "2")));
        list.add(new SearchItem("hinhnon", bn.tt_non(), "V = " + Utils.frac("π×" + Utils.mu("r", "2") + "×h", "3"), Utils.frac("π×" + Utils.mu("□", "2") + "×□", "3")));

        list.add(new SearchItem("hinhnoncut", bn.dt_xp_non_cut(), "A = π×(R+r)×s", "π×(□+□)×□"));
        // The frustum total-area formula joins π directly to the squared radii with no × sign, and
        // its template keeps that same layout.
        list.add(new SearchItem("hinhnoncut", bn.dt_tp_non_cut(), "A = π×(R+r)×s+π" + Utils.mu("R", "2") + "+π" + Utils.mu("r", "2"), "π×(□+□)×□+π" + Utils.mu("□", "2") + "+π" + Utils.mu("□", "2")));
        list.add(new SearchItem("hinhnoncut", bn.tt_non_cut(), "V = " + Utils.frac("1", "3") + "×π×h×(" + Utils.mu("R", "2") + "+" + Utils.mu("r", "2") + "+R×r)", Utils.frac("1", "3") + "×π×□×(" + Utils.mu("□", "2") + "+" + Utils.mu("□", "2") + "+□×□)"));

        list.add(new SearchItem("hinhchop", bn.tt_chop(), "V = " + Utils.frac("A×h", "3"), Utils.frac("□×□", "3")));

        list.add(new SearchItem("langtruchunhat", bn.dt_xp_langtru_cn(), "A = 2×h×(l+w)", "2×□×(□+□)"));
        list.add(new SearchItem("langtruchunhat", bn.dt_tp_langtru_cn(), "A = 2×h×(l+w)+2×l×w", "2×□×(□+□)+2×□×□"));
        list.add(new SearchItem("langtruchunhat", bn.tt_langtru_cn(), "V = l×w×h", "□×□×□"));

        list.add(new SearchItem("langtrutamgiac", bn.dt_xp_langtru_tg(), "A = (a+b+c)×h", "(□+□+□)×□"));
        list.add(new SearchItem("langtrutamgiac", bn.dt_tp_langtru_tg(), "A = (a+b+c)×h+2×(" + Utils.frac("1", "2") + "×a×b)", "(□+□+□)×□+2×(" + Utils.frac("1", "2") + "×□×□)"));
        list.add(new SearchItem("langtrutamgiac", bn.tt_langtru_tg(), "V = " + Utils.frac("1", "2") + "×a×b×h", Utils.frac("1", "2") + "×□×□×□"));

        // An empty first argument gives the item no group key. From here on many physics and
        // electricity entries use it, while some, such as "momenluc" and "thenang", still carry a
        // key.
        list.add(new SearchItem("", bn.vantoc(), "v = " + Utils.frac("s", "t"), Utils.frac("□", "□")));
        list.add(new SearchItem("", bn.thoigian(), "t = " + Utils.frac("s", "v"), Utils.frac("□", "□")));

        list.add(new SearchItem("", bn.dinhluat_huc(), "k = " + Utils.frac("m×g", "x"), Utils.frac("□×□", "□")));

        list.add(new SearchItem("momenluc", bn.momen_luc(), "M = F×d", "□×□"));
        list.add(new SearchItem("", bn.momen_dongluong(), "L = I×w", "□×□"));

        // Utils.under builds the subscripts in m₁, v₁ and the others. In the template the
        // four-term numerator and two-term denominator reduce to six slots, in the order m1, v1,
        // m2, v2, m1, m2.
        list.add(new SearchItem("vachammem", bn.vacham_mem(), "v = " + Utils.frac("m" + Utils.under("1") + "×v" + Utils.under("1") + "+m" + Utils.under("2") + "×v" + Utils.under("2"), "m" + Utils.under("1") + "+m" + Utils.under("2")), Utils.frac("□×□+□×□", "□+□")));
        list.add(new SearchItem("vachamdanhoitrucdien", bn.vacham_danhoi_trucdien1(), "v1' = " + Utils.frac("(m" + Utils.under("1") + "-m" + Utils.under("2") + ")×v" + Utils.under("1") + "+2×m" + Utils.under("2") + "×v" + Utils.under("2"), "m" + Utils.under("1") + "+m" + Utils.under("2")), Utils.frac("(□-□)×□+2×□×□", "□+□")));

        list.add(new SearchItem("", bn.cong(), "W = F×s×cos(α)", "□×□×cos(□)"));
        list.add(new SearchItem("", bn.dongnang(), "E" + Utils.under("k") + " = " + Utils.frac("1", "2") + "×m×" + Utils.mu("v", "2"), Utils.frac("1", "2") + "×□×" + Utils.mu("□", "2")));
        list.add(new SearchItem("", bn.dinhly_dongnang(), "W = " + Utils.frac("1", "2") + "×m×" + Utils.mu("v" + Utils.under("2"), "2") + "-" + Utils.frac("1", "2") + "×m×" + Utils.mu("v" + Utils.under("1"), "2"), Utils.frac("1", "2") + "×□×" + Utils.mu("□", "2") + "-" + Utils.frac("1", "2") + "×□×" + Utils.mu("□", "2")));
        list.add(new SearchItem("thenang", bn.thenang(), "E" + Utils.under("p") + " = m×g×h", "□×□×□"));

        list.add(new SearchItem("", bn.khoiluong_rieng(), "ρ = " + Utils.frac("m", "V"), Utils.frac("□", "□")));
        list.add(new SearchItem("", bn.apsuat(), "p = " + Utils.frac("F", "A"), Utils.frac("□", "□")));
        list.add(new SearchItem("lucdayacsimet", bn.lucday_acsimet(), "F" + Utils.under("b") + " = d×V", "□×□"));

        list.add(new SearchItem("", bn.diendung(), "C = " + Utils.frac("Q", "U"), Utils.frac("□", "□")));
        // Only ε, A and d become slots. The constant 9×10⁹, the factor 4 and π stay as literal
        // text in both the display formula and the template.
        list.add(new SearchItem("", bn.tudien(), "C = " + Utils.frac("ε×A", "9×" + Utils.mu("10", "9") + "×4×π×d"), Utils.frac("□×□", "9×" + Utils.mu("10", "9") + "×4×π×□")));
        list.add(new SearchItem("", bn.nangluong_dientruong(), "W = " + Utils.frac("1", "2") + "×Q×U", Utils.frac("1", "2") + "×□×□"));
        // The denominator k×8×π contains no □, so k is shown in the template but is not one of the
        // input slots.
        list.add(new SearchItem("", bn.nangluong_dientruong_tudienphang(), "W = " + Utils.frac("ε×" + Utils.mu("E", "2") + "×V", "k×8×π"), Utils.frac("□×" + Utils.mu("□", "2") + "×□", "k×8×π")));

        list.add(new SearchItem("", bn.cuongdo_dongdien(), "I = " + Utils.frac("△q", "△t"), Utils.frac("□", "□")));
        list.add(new SearchItem("", bn.dienluat_om(), "I = " + Utils.frac("U", "R"), Utils.frac("□", "□")));
        list.add(new SearchItem("", bn.cong_dongdien(), "W = U×I×t", "□×□×□"));
        list.add(new SearchItem("", bn.congsuat_dongdien(), "P = U×I", "□×□"));
        list.add(new SearchItem("", bn.dientro(), "R = " + Utils.frac("U", "I"), Utils.frac("□", "□")));

        list.add(new SearchItem("", bn.diennang_tieuthu_dientro(), "W = " + Utils.mu("I", "2") + "×R×t", Utils.mu("□", "2") + "×□×□"));
        list.add(new SearchItem("", bn.congsuat_toanhiet_dientro(), "Q = " + Utils.mu("I", "2") + "×R", Utils.mu("□", "2") + "×□"));
        list.add(new SearchItem("", bn.nangluong_dientu(), "W = " + Utils.frac("1", "2×C") + "×" + Utils.mu("(q" + Utils.under("0)"), "2"), Utils.frac("1", "2×□") + "×" + Utils.mu("□", "2")));

        // The same title, tinh_so_mol, is added twice with different formulas: mass over molar
        // mass here, and volume over 22.4 on the next entry.
        list.add(new SearchItem("", bn.tinh_so_mol(), "n = " + Utils.frac("m", "M"), Utils.frac("□", "□")));
        // 22.4 stays literal in the template, so this entry takes only one slot, for the volume.
        list.add(new SearchItem("", bn.tinh_so_mol(), "n = " + Utils.frac("V", "22.4"), Utils.frac("□", "22.4")));
        list.add(new SearchItem("", bn.tinh_nongdo_phantram(), "C% = " + Utils.frac("m" + Utils.under("ct"), "m" + Utils.under("dd")) + "×100%", Utils.frac("□", "□") + "×100"));
        // The subscripts ct and dd are built with Utils.under and appear only in the display
        // formula. The template reduces the formula to a plain two-slot fraction.
        list.add(new SearchItem("", bn.tinh_nongdo_mol(), "C" + Utils.under("M") + " = " + Utils.frac("n" + Utils.under("ct"), "V" + Utils.under("dd")), Utils.frac("□", "□")));
        list.add(new SearchItem("", bn.tinh_khoiluong(), "m = n×M", "□×□"));
        // Returns the ArrayList itself, so a caller can add, remove or reorder entries without
        // affecting later calls.
        return list;
    }
}
