/*
 * Each method returns one fixed string literal and takes no arguments, so the class keeps no state
 * and a single instance, as ControlName holds, serves every caller. The methods come in groups:
 * plane and solid figures first, then physics from vantoc on, then chemistry from tinh_so_mol to
 * the end. The methods are public and not final, so a subclass could override any of them to
 * return other text.
 */
package com.calnera.calculator580.search.language;

/**
 * The names of the search catalogue's formulas (search.BuildDataSearch), in English, the one
 * language the app holds them in (see ControlName).
 */
public class BaseName {
    /**
     * Triangle names: area, perimeter, median and angle bisector; a string literal is never null,
     * so callers need no null check.
     */
    public String dt_tamgiac() {
        return "Area of a triangle";
    }

    public String cv_tamgiac() {
        return "Perimeter of a triangle";
    }

    public String so_trungvi_tamgiac() {
        return "Median of a triangle";
    }

    public String duong_phangiac_tamgiac() {
        return "Angle bisector of a triangle";
    }

    /**
     * Only the area of a right triangle is named; no perimeter or other line of it has a method.
     */
    public String dt_tamgiac_vuong() {
        return "Area of a right triangle";
    }

    /**
     * Square and rectangle names each come as area, perimeter and diagonal, in that order.
     */
    public String dt_vuong() {
        return "Area of a square";
    }

    public String cv_vuong() {
        return "Perimeter of a square";
    }

    public String duong_cheo_vuong() {
        return "Diagonal of a square";
    }

    public String dt_hcn() {
        return "Area of a rectangle";
    }

    public String cv_hcn() {
        return "Perimeter of a rectangle";
    }

    public String duong_cheo_hcn() {
        return "Diagonal of a rectangle";
    }

    /**
     * Parallelogram and rhombus names; only the rhombus has a height name.
     */
    public String dt_hbh() {
        return "Area of a parallelogram";
    }

    public String cv_hbh() {
        return "Perimeter of a parallelogram";
    }

    public String dt_thoi() {
        return "Area of a rhombus";
    }

    public String cv_thoi() {
        return "Perimeter of a rhombus";
    }

    public String duong_cao_thoi() {
        return "Height of a rhombus";
    }

    /**
     * The trapezoid has only an area name, with no perimeter method beside it.
     */
    public String dt_thang() {
        return "Area of a trapezoid";
    }

    /**
     * Circle names are area and circumference; the sphere that follows has surface area and
     * volume.
     */
    public String dt_tron() {
        return "Area of a circle";
    }

    public String cv_tron() {
        return "Circumference of a circle";
    }

    public String dt_cau() {
        return "Surface area of a sphere";
    }

    public String tt_cau() {
        return "Volume of a sphere";
    }

    /**
     * Cylinder, cone and truncated cone names each come as lateral area, total area and volume.
     */
    public String dt_xp_tru() {
        return "Lateral surface area of a cylinder";
    }

    public String dt_tp_tru() {
        return "Total surface area of a cylinder";
    }

    public String tt_tru() {
        return "Volume of a cylinder";
    }

    public String dt_xp_non() {
        return "Lateral surface area of a cone";
    }

    public String dt_tp_non() {
        return "Total surface area of a cone";
    }

    public String tt_non() {
        return "Volume of a cone";
    }

    public String dt_xp_non_cut() {
        return "Lateral surface area of a truncated cone";
    }

    public String dt_tp_non_cut() {
        return "Total surface area of a truncated cone";
    }

    public String tt_non_cut() {
        return "Volume of a truncated cone";
    }

    /**
     * The pyramid has only a volume name.
     */
    public String tt_chop() {
        return "Volume of a pyramid";
    }

    /**
     * The rectangular and triangular prism names each come as lateral area, total area and volume.
     */
    public String dt_xp_langtru_cn() {
        return "Lateral surface area of a rectangular prism";
    }

    public String dt_tp_langtru_cn() {
        return "Total surface area of a rectangular prism";
    }

    public String tt_langtru_cn() {
        return "Volume of a rectangular prism";
    }

    public String dt_xp_langtru_tg() {
        return "Lateral surface area of a triangular prism";
    }

    public String dt_tp_langtru_tg() {
        return "Total surface area of a triangular prism";
    }

    public String tt_langtru_tg() {
        return "Volume of a triangular prism";
    }

    /**
     * Mechanics names begin here: motion, spring, moment, momentum and collisions.
     */
    public String vantoc() {
        return "Velocity";
    }

    public String thoigian() {
        return "Time of motion";
    }

    public String dinhluat_huc() {
        return "Hooke's law, spring constant";
    }

    public String momen_luc() {
        return "Moment of a force";
    }

    public String momen_dongluong() {
        return "Angular momentum";
    }

    public String vacham_mem() {
        return "Perfectly inelastic collision";
    }

    /**
     * Only the first body's velocity after an elastic head-on collision is named; no method names
     * the second body's.
     */
    public String vacham_danhoi_trucdien1() {
        return "Elastic head-on collision, velocity of the first body";
    }

    /**
     * Work, energy, density, pressure and buoyancy names follow.
     */
    public String cong() {
        return "Work of a force";
    }

    public String dongnang() {
        return "Kinetic energy";
    }

    public String dinhly_dongnang() {
        return "Work-energy theorem";
    }

    public String thenang() {
        return "Gravitational potential energy";
    }

    public String khoiluong_rieng() {
        return "Density";
    }

    public String apsuat() {
        return "Pressure";
    }

    public String lucday_acsimet() {
        return "Archimedes' buoyant force";
    }

    /**
     * Electricity names run from here to nangluong_dientu: capacitors first, then current,
     * resistance, power and energy.
     */
    public String diendung() {
        return "Capacitance of a capacitor";
    }

    public String tudien() {
        return "Capacitance of a parallel-plate capacitor";
    }

    public String nangluong_dientruong() {
        return "Energy of a charged capacitor";
    }

    public String nangluong_dientruong_tudienphang() {
        return "Electric field energy of a parallel-plate capacitor";
    }

    public String cuongdo_dongdien() {
        return "Electric current";
    }

    public String dienluat_om() {
        return "Ohm's law";
    }

    public String cong_dongdien() {
        return "Work of an electric current";
    }

    public String congsuat_dongdien() {
        return "Electric power";
    }

    public String dientro() {
        return "Electrical resistance";
    }

    public String diennang_tieuthu_dientro() {
        return "Electrical energy consumed by a resistor";
    }

    public String congsuat_toanhiet_dientro() {
        return "Heat given off by a resistor";
    }

    public String nangluong_dientu() {
        return "Electromagnetic energy of an oscillating circuit";
    }

    /**
     * The last four names are chemistry ones built on moles and concentration.
     */
    public String tinh_so_mol() {
        return "Number of moles";
    }

    public String tinh_nongdo_phantram() {
        return "Percent concentration";
    }

    public String tinh_nongdo_mol() {
        return "Molar concentration";
    }

    /**
     * The mass name is the reverse of tinh_so_mol: mass found from the number of moles.
     */
    public String tinh_khoiluong() {
        return "Mass from the number of moles";
    }
}
