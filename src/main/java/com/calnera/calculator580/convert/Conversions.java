/*
 * Builds the unit list of every fixed conversion category once and keeps it in one shared, lazily
 * created instance, handed out by category id. Currency is the exception: getConversionCurrency
 * builds it from rates on every call and never puts it in the map. add turns each table row into a
 * Unit, and factor first divides out quotient factors such as "1000/3600" to 34 significant
 * digits. The row order of a table sets both the order of its units in the list and what the two
 * default indexes passed to add point at.
 */
package com.calnera.calculator580.convert;

import com.calnera.calculator580.R;
import com.calnera.calculator580.model.Currency;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * The unit tables of every conversion category, keyed by the category ids of FragConvertMain.
 * Each factor is the size of the unit in the category's base unit (m², L, bit, J, km/L, m, kg, W,
 * Pa, m/s, s); temperatures are converted by formula in AdapterUnitTo. A null symbol means the unit
 * is shown by its translated name.
 */
public class Conversions {
    /**
     * Set once by getInstance and never replaced, so every caller shares the same tables.
     */
    private static Conversions instance;
    /**
     * Keyed by category id; holds only the categories the constructor adds, so id 15000 (currency)
     * is never in it.
     */
    private final HashMap<Integer, Conversion> conversions = new HashMap<>();

    /**
     * Synchronized so two threads asking at once cannot both see null and build the tables twice.
     */
    public static synchronized Conversions getInstance() {
        if (instance == null) {
            instance = new Conversions();
        }
        return instance;
    }

    private Conversions() {
        // Defaults 0 and 1 pick square metre as the source and square kilometre as the target.
        add(1000, 0, 1, new Object[][]{
                {100, R.string.dv_sq_meter, "m²", "1"},
                {101, R.string.dv_sq_kilomet, "km²", "1E6"},
                {102, R.string.dv_sq_centimetre, "cm²", "1E-4"},
                {103, R.string.dv_sq_millimetre, "mm²", "1E-6"},
                {104, R.string.dv_sq_micrometre, "µm²", "1E-12"},
                {105, R.string.dv_sq_nanometre, "nm²", "1E-18"},
                {106, R.string.dv_sq_decimetre, "dm²", "0.01"},
                {107, R.string.dv_hectare, "ha", "10000"},
                {108, R.string.dv_sq_are, "a", "100"},
                {109, R.string.dv_acre, "ac", "4046.8564224"},
                {110, R.string.dv_sq_mile, "mi²", "2589988.110336"},
                {111, R.string.dv_sq_yard, "yd²", "0.83612736"},
                {112, R.string.dv_sq_foot, "ft²", "0.09290304"},
                {113, R.string.dv_sq_inch, "in²", "0.00064516"},
                {114, R.string.dv_sq_rood, "ro", "1011.7141056"},
                {115, R.string.dv_sq_square_rod, "rd²", "25.29285264"},
                {116, R.string.dv_sq_square, "sq", "9.290304"},
                {117, R.string.dv_sq_metric_dunam, null, "1000"},
                {118, R.string.dv_sq_cypriot_dunam, null, "1337.803776"},
                {119, R.string.dv_sq_iraqi_dunam, null, "2500"},
                {120, R.string.dv_sq_barn, "b", "1E-28"},
                {121, R.string.dv_sq_kiloobarn, "kb", "1E-25"},
                {122, R.string.dv_sq_milibarn, "mb", "1E-31"},
                {123, R.string.dv_sq_mcirobarn, "µb", "1E-34"},
                {124, R.string.dv_sq_nanobarn, "nb", "1E-37"},
                {125, R.string.dv_sq_picobarn, "pb", "1E-40"},
                {126, R.string.dv_sq_femtoobarn, "fb", "1E-43"},
                {127, R.string.dv_sq_atoobarn, "ab", "1E-46"}});
        // Cooking measures in US customary sizes, then the UK ones; base litre
        add(2000, 0, 4, new Object[][]{
                {200, R.string.dv_cup, null, "0.2365882365"},
                {201, R.string.dv_tablespoon, "tbsp", "0.01478676478125"},
                {202, R.string.dv_teaspoon, "tsp", "0.00492892159375"},
                {203, R.string.dv_fluid_ounce, "fl oz", "0.0295735295625"},
                {204, R.string.dv_millilitre, "mL", "0.001"},
                {205, R.string.dv_litre, "L", "1"},
                {206, R.string.dv_pint, "pt", "0.473176473"},
                {207, R.string.dv_quart, "qt", "0.946352946"},
                {208, R.string.dv_gallon, "gal", "3.785411784"},
                {209, R.string.dv_fluid_ounce_uk, "fl oz (UK)", "0.0284130625"},
                {210, R.string.dv_pint_uk, "pt (UK)", "0.56826125"},
                {211, R.string.dv_quart_uk, "qt (UK)", "1.1365225"},
                {212, R.string.dv_gallon_uk, "gal (UK)", "4.54609"}});
        // Binary multiples: 1 kilobyte = 1024 bytes
        add(3000, 2, 4, new Object[][]{
                {400, R.string.dv_bit, "b", "1"},
                {401, R.string.dv_st_nibble, null, "4"},
                {402, R.string.dv_byte, "B", "8"},
                {403, R.string.dv_kilobit, "Kb", "1024"},
                {404, R.string.dv_kilobyte, "KB", "8192"},
                {405, R.string.dv_megabit, "Mb", "1048576"},
                {406, R.string.dv_megabyte, "MB", "8388608"},
                {407, R.string.dv_gigabit, "Gb", "1073741824"},
                {408, R.string.dv_gigabyte, "GB", "8589934592"},
                {409, R.string.dv_terabit, "Tb", "1099511627776"},
                {410, R.string.dv_terabyte, "TB", "8796093022208"},
                {411, R.string.dv_st_petabit, "Pb", "1125899906842624"},
                {412, R.string.dv_st_petabyte, "PB", "9007199254740992"},
                {413, R.string.dv_st_exabit, "Eb", "1152921504606846976"},
                {414, R.string.dv_st_exabyte, "EB", "9223372036854775808"}});
        // Base joule; J, W·s and N·m all have factor 1, so converting between them leaves the
        // number unchanged.
        add(4000, 0, 1, new Object[][]{
                {500, R.string.dv_joule, "J", "1"},
                {501, R.string.dv_kilojoule, "kJ", "1000"},
                {502, R.string.dv_enegy_MJ, "MJ", "1E6"},
                {503, R.string.dv_calorie, "cal", "4.184"},
                {504, R.string.dv_kilocalorie, "kcal", "4184"},
                {505, R.string.dv_enegy_Ws, "W·s", "1"},
                {506, R.string.dv_kilowatt_hour, "kWh", "3600000"},
                {507, R.string.dv_enegy_eV, "eV", "1.602176634E-19"},
                {508, R.string.dv_btu, "BTU", "1055.05585262"},
                {509, R.string.dv_enegy_therm, "thm", "105480400"},
                {510, R.string.dv_enegy_quad, "quad", "1.05505585262E18"},
                {511, R.string.dv_ft_lbF, "ft·lbf", "1.3558179483314004"},
                {512, R.string.dv_in_lbF, "in·lbf", "0.1129848290276167"},
                {513, R.string.dv_n_m, "N·m", "1"}});
        // Base km/L. Unit 302 (L/100 km) is the inverse one: AdapterUnitTo divides 100 by the value
        // for it, so both of its factors are 100.
        List<Unit> fuel = new ArrayList<>();
        // The base unit gets BigDecimal.ONE directly, so its from-base factor is also exactly 1.
        fuel.add(new Unit(300, R.string.dv_km_l, "km/L", BigDecimal.ONE));
        fuel.add(new Unit(301, R.string.dv_miles_l, "mi/L", factor("1.609344")));
        fuel.add(new Unit(302, R.string.dv_l_100k, "L/100 km", factor("100"), factor("100")));
        // Miles per US gallon in km/L is 1.609344/3.785411784, about 0.425144; it has no finite
        // decimal form, so factor divides it out.
        fuel.add(new Unit(303, R.string.dv_mpg_us, "mpg (US)", factor("1.609344/3.785411784")));
        // The UK gallon is larger, so one mpg (UK) is only about 0.354006 km/L.
        fuel.add(new Unit(304, R.string.dv_mpg_uk, "mpg (UK)", factor("1.609344/4.54609")));
        // Put straight into the map, because add only builds units with a single factor; index 2
        // is L/100 km (source) and index 3 is mpg (US) (target).
        conversions.put(5000, new Conversion(5000, fuel, 2, 3));
        // Base metre. Quotient rows such as the line at "0.0254/12" come out rounded, here
        // 0.002116666…67 to 34 digits.
        add(6000, 0, 1, new Object[][]{
                {600, R.string.dv_metre, "m", "1"},
                {601, R.string.dv_kilometre, "km", "1000"},
                {602, R.string.dv_centimetre, "cm", "0.01"},
                {603, R.string.dv_millimetre, "mm", "0.001"},
                {604, R.string.dv_micrometre, "µm", "1E-6"},
                {605, R.string.dv_nanometre, "nm", "1E-9"},
                {606, R.string.dv_leg_decimetre, "dm", "0.1"},
                {607, R.string.dv_mile, "mi", "1609.344"},
                {608, R.string.dv_yard, "yd", "0.9144"},
                {609, R.string.dv_feet, "ft", "0.3048"},
                {610, R.string.dv_inch, "in", "0.0254"},
                {611, R.string.dv_nautical, "NM", "1852"},
                {612, R.string.dv_furlong, "fur", "201.168"},
                {613, R.string.dv_light_year, "ly", "9460730472580800"},
                {614, R.string.dv_leg_angstrom, "Å", "1E-10"},
                {615, R.string.dv_leg_astronomical_unit, "au", "149597870700"},
                {616, R.string.dv_leg_chain, "ch", "20.1168"},
                {617, R.string.dv_leg_fathom, "ftm", "1.8288"},
                {618, R.string.dv_leg_hand, "hh", "0.1016"},
                {619, R.string.dv_leg_league, "lea", "4828.032"},
                {620, R.string.dv_leg_light_minute, null, "17987547480"},
                {621, R.string.dv_leg_light_second, null, "299792458"},
                {622, R.string.dv_leg_line, null, "0.0254/12"},
                {623, R.string.dv_leg_link, "li", "0.201168"},
                // The Scandinavian mile; the thousandth of an inch is the thou below
                {624, R.string.dv_leg_mil, null, "10000"},
                {625, R.string.dv_leg_thou, "th", "0.0000254"},
                {626, R.string.dv_leg_parsec, "pc", "30856775814913673"},
                {627, R.string.dv_leg_rod, "rd", "5.0292"}});
        // Base kilogram; the kN row's 1000/9.80665 is about 101.97 kg.
        add(7000, 0, 1, new Object[][]{
                {700, R.string.dv_kilogram, "kg", "1"},
                {701, R.string.dv_gram, "g", "0.001"},
                {702, R.string.dv_milligram, "mg", "1E-6"},
                {703, R.string.dv_Mass_microgram, "µg", "1E-9"},
                {704, R.string.dv_Mass_nanogram, "ng", "1E-12"},
                {705, R.string.dv_Mass_centigram, "cg", "1E-5"},
                {706, R.string.dv_Mass_decagram, "dag", "0.01"},
                {707, R.string.dv_Mass_hectogram, "hg", "0.1"},
                {708, R.string.dv_metric_ton, "t", "1000"},
                {709, R.string.dv_long_ton, "LT", "1016.0469088"},
                {710, R.string.dv_short_ton, "ST", "907.18474"},
                {711, R.string.dv_pound, "lb", "0.45359237"},
                {712, R.string.dv_ounce, "oz", "0.028349523125"},
                {713, R.string.dv_stone, "st", "6.35029318"},
                {714, R.string.dv_grain, "gr", "0.00006479891"},
                {715, R.string.dv_Mass_dram, "dr", "0.0017718451953125"},
                {716, R.string.dv_Mass_carat, "ct", "0.0002"},
                {717, R.string.dv_Mass_atomic_mass_unit, "u", "1.66053906660E-27"},
                // The mass a force of one kilonewton weighs under standard gravity
                {718, R.string.dv_Mass_kilonewton, "kN", "1000/9.80665"}});
        // Base watt; the per-hour rows are the per-second factor over 3600, so 1 kcal/h is
        // 4184/3600 ≈ 1.1622 W.
        add(8000, 0, 1, new Object[][]{
                {800, R.string.dv_watt, "W", "1"},
                {801, R.string.dv_kilowatt, "kW", "1000"},
                {802, R.string.dv_megawatt, "MW", "1E6"},
                {803, R.string.dv_pw_milliwatt, "mW", "0.001"},
                // Metric horsepower (PS), then the imperial (mechanical) horsepower
                {804, R.string.dv_hp, null, "735.49875"},
                {805, R.string.dv_hp_uk, null, "745.69987158227022"},
                {806, R.string.dv_pw_electrical_horsepower, null, "746"},
                {807, R.string.dv_pw_boiler_horsepower, null, "9809.5"},
                {808, R.string.dv_btu_s, "BTU/s", "1055.05585262"},
                {809, R.string.dv_pw_british_thermal_unit, "BTU/h", "1055.05585262/3600"},
                {810, R.string.dv_calorie_s, "cal/s", "4.184"},
                {811, R.string.dv_pw_calories_hour, "cal/h", "4.184/3600"},
                {812, R.string.dv_pw_kilocalories_hour, "kcal/h", "4184/3600"},
                {813, R.string.dv_pw_joule_econd, "J/s", "1"},
                {814, R.string.dv_ft_lbf_s, "ft·lbf/s", "1.3558179483314004"},
                {815, R.string.dv_kva, "kVA", "1000"}});
        // Base pascal; Torr is defined as 1/760 atmosphere, so 1 Torr = 101325/760 ≈ 133.3224 Pa,
        // close to but not equal to the mmHg factor.
        add(9000, 0, 1, new Object[][]{
                {1000, R.string.dv_pascal, "Pa", "1"},
                {1001, R.string.dv_kilopascal, "kPa", "1000"},
                {1002, R.string.dv_megapascal, "MPa", "1E6"},
                {1003, R.string.dv_pre_hectopascal, "hPa", "100"},
                {1004, R.string.dv_bar, "bar", "100000"},
                {1005, R.string.dv_pre_millibar, "mbar", "100"},
                {1006, R.string.dv_atmosphere, "atm", "101325"},
                {1007, R.string.dv_technical_atmosphere, "at", "98066.5"},
                {1008, R.string.dv_psi, "psi", "6894.757293168361"},
                {1009, R.string.dv_psf, "psf", "47.88025898033584"},
                {1010, R.string.dv_pre_kilopound_square_inch, "ksi", "6894757.293168361"},
                {1011, R.string.dv_mmhg, "mmHg", "133.322387415"},
                {1012, R.string.dv_torr, "Torr", "101325/760"},
                {1013, R.string.dv_pre_centimetres_of_mercury, "cmHg", "1333.22387415"},
                {1014, R.string.dv_pre_inch_of_mercury, "inHg", "3386.388640341"},
                {1015, R.string.dv_pre_centimetre_of_water, "cmH₂O", "98.0665"},
                {1016, R.string.dv_pre_metre_of_water, "mH₂O", "9806.65"},
                {1017, R.string.dv_pre_inch_of_water, "inH₂O", "249.08891"},
                {1018, R.string.dv_pre_foot_of_water, "ftH₂O", "2989.06692"},
                {1019, R.string.dv_pre_kgf_m2, "kgf/m²", "9.80665"},
                {1020, R.string.dv_pre_kgfcm2, "kgf/cm²", "98066.5"}});
        // The defaults are reversed here: index 1 (km/h) is the source and index 0 (m/s) the
        // target. 1 km/h = 1000/3600 ≈ 0.27778 m/s.
        add(10000, 1, 0, new Object[][]{
                {1100, R.string.dv_m_s, "m/s", "1"},
                {1101, R.string.dv_km_h, "km/h", "1000/3600"},
                {1102, R.string.dv_mph, "mph", "0.44704"},
                {1103, R.string.dv_knot, "kn", "1852/3600"},
                {1104, R.string.dv_fps, "ft/s", "0.3048"},
                {1105, R.string.dv_spe_kilometre_second, "km/s", "1000"},
                {1106, R.string.dv_spe_millimetre_second, "mm/s", "0.001"},
                {1107, R.string.dv_spe_micrometre_second, "µm/s", "1E-6"},
                {1108, R.string.dv_spe_mile_second, "mi/s", "1609.344"},
                {1109, R.string.dv_spe_speed_of_light, "c", "299792458"},
                // In dry air at 20 °C
                {1110, R.string.dv_spe_speed_of_sound, null, "343"}});
        // Ids 900 to 908 are the scales AdapterUnitTo converts by formula
        add(11000, 0, 1, new Object[][]{
                {900, R.string.dv_celsius, "°C", "1"},
                {901, R.string.dv_fahrenheit, "°F", "1"},
                {902, R.string.dv_kelvin, "K", "1"},
                {903, R.string.dv_rankine, "°R", "1"},
                {904, R.string.dv_delisle, "°De", "1"},
                {905, R.string.dv_newton, "°N", "1"},
                {906, R.string.dv_reaumur, "°Ré", "1"},
                {907, R.string.dv_romer, "°Rø", "1"},
                {908, R.string.dv_gasmark, null, "1"}});
        // Month and year are the Gregorian averages (30.436875 and 365.2425 days)
        add(12000, 5, 4, new Object[][]{
                {1200, R.string.dv_second, "s", "1"},
                {1201, R.string.dv_millisecond, "ms", "0.001"},
                {1202, R.string.dv_time_microseconds, "µs", "1E-6"},
                {1203, R.string.dv_nanosecond, "ns", "1E-9"},
                {1204, R.string.dv_minute, "min", "60"},
                {1205, R.string.dv_hour, "h", "3600"},
                {1206, R.string.dv_day, null, "86400"},
                {1207, R.string.dv_week, null, "604800"},
                {1208, R.string.dv_month, null, "2629746"},
                {1209, R.string.dv_year, null, "31556952"}});
        // Base litre, not cubic metre, so m³ has factor 1000 and dm³ has 1, matching L.
        add(14000, 0, 1, new Object[][]{
                {1400, R.string.dv_cubic_m, "m³", "1000"},
                {1401, R.string.dv_litre, "L", "1"},
                {1402, R.string.dv_millilitre, "mL", "0.001"},
                {1403, R.string.dv_cubic_cm, "cm³", "0.001"},
                {1404, R.string.dv_volume_cubic_millimeter, "mm³", "1E-6"},
                {1405, R.string.dv_volume_cubic_decimeter, "dm³", "1"},
                {1406, R.string.dv_volume_cubic_kilometer, "km³", "1E12"},
                {1407, R.string.dv_volume_microliter, "µL", "1E-6"},
                {1408, R.string.dv_volume_Centiliter, "cL", "0.01"},
                {1409, R.string.dv_volume_deciliter, "dL", "0.1"},
                {1410, R.string.dv_volume_decaliter, "daL", "10"},
                {1411, R.string.dv_volume_hectoliter, "hL", "100"},
                {1412, R.string.dv_cubic_inch, "in³", "0.016387064"},
                {1413, R.string.dv_cubic_foot, "ft³", "28.316846592"},
                {1414, R.string.dv_cubic_yard, "yd³", "764.554857984"},
                {1415, R.string.dv_gallon, "gal", "3.785411784"},
                {1416, R.string.dv_gallon_uk, "gal (UK)", "4.54609"},
                {1417, R.string.dv_quart, "qt", "0.946352946"},
                {1418, R.string.dv_quart_uk, "qt (UK)", "1.1365225"},
                {1419, R.string.dv_pint, "pt", "0.473176473"},
                {1420, R.string.dv_pint_uk, "pt (UK)", "0.56826125"},
                {1421, R.string.dv_cup, null, "0.2365882365"},
                {1422, R.string.dv_fluid_ounce, "fl oz", "0.0295735295625"},
                {1423, R.string.dv_fluid_ounce_uk, "fl oz (UK)", "0.0284130625"},
                {1424, R.string.dv_tablespoon, "tbsp", "0.01478676478125"},
                {1425, R.string.dv_teaspoon, "tsp", "0.00492892159375"},
                {1426, R.string.dv_barrel, "bbl", "158.987294928"},
                {1427, R.string.dv_barrel_uk, "bbl (UK)", "163.65924"}});
    }

    /**
     * rows: {id, name resource, symbol or null, factor}. The defaults are indexes into rows.
     */
    private void add(int id, int fromDefault, int toDefault, Object[][] rows) {
        // Each row must be laid out exactly as {Integer, Integer, String or null, String}. Any
        // other shape throws ClassCastException from these casts while the singleton is being
        // built.
        List<Unit> units = new ArrayList<>();
        for (Object[] row : rows) {
            units.add(new Unit((int) row[0], (int) row[1], (String) row[2], factor((String) row[3])));
        }
        // The default indexes are not checked here. An index past the end throws only later, when
        // getFromDefault or getToDefault calls units.get.
        conversions.put(id, new Conversion(id, units, fromDefault, toDefault));
    }

    /**
     * A decimal, or a quotient "a/b" for factors with no finite decimal form.
     */
    private static BigDecimal factor(String s) {
        // Only the first slash counts, so "a/b/c" passes "b/c" to BigDecimal and throws
        // NumberFormatException.
        int slash = s.indexOf('/');
        if (slash < 0) return new BigDecimal(s);
        // MathContext(34) keeps 34 significant digits with HALF_UP rounding. A zero denominator
        // throws ArithmeticException.
        return new BigDecimal(s.substring(0, slash)).divide(new BigDecimal(s.substring(slash + 1)), Unit.PRECISION);
    }

    /**
     * Returns null for an id with no category, including 15000. The Conversion returned is the
     * shared one, so changes to its unit list are seen by every caller.
     */
    public Conversion getConversion(int id) {
        return conversions.get(id);
    }

    /**
     * Builds the currency conversion (id 15000) from rates against the US dollar, where a rate is
     * how much of the currency one dollar buys (EUR 0.847716). Entries whose rate is not a positive
     * number are skipped. Ids come from the three-letter code, so a saved choice stays valid when
     * newer rates list the currencies in another order. The defaults are USD to EUR when present.
     */
    public Conversion getConversionCurrency(List<Currency> currencies) {
        // Units are added in the order of the rates list, which is also the order the user sees
        // them in.
        List<Unit> units = new ArrayList<>();
        // toDefault stays -1 until EUR is found, which marks "no EUR" for the fallback after the
        // loop. fromDefault starts at 0 in case USD is missing.
        int fromDefault = 0, toDefault = -1;
        for (Currency currency : currencies) {
            // A fixed English locale keeps the upper-casing the same on every device, so a code
            // like "usd" always becomes "USD" and never gets locale-specific letters.
            String code = currency.getName() == null ? "" : currency.getName().trim().toUpperCase(Locale.ENGLISH);
            BigDecimal rate;
            try {
                // Braces and all whitespace are stripped first, so "{ 0.847716 }" parses as
                // 0.847716. A null value throws inside the try and, like unparsable text, only
                // skips that entry.
                rate = new BigDecimal(currency.getValue().replaceAll("[{}\\s]", ""));
            } catch (Exception e) {
                continue;
            }
            // Zero or negative rates are dropped, which also keeps the division by rate below from
            // failing. Codes that are not exactly three letters A to Z are dropped too.
            if (rate.signum() <= 0 || !code.matches("[A-Z]{3}")) continue;
            // The code is read as a base-26 number with A=0. For USD, U=20, S=18, D=3 gives
            // (20×26+18)×26+3 = 13991, so the id is 28991. Ids run from 15000 (AAA) to 32575
            // (ZZZ), one per code.
            int id = 15000 + ((code.charAt(0) - 'A') * 26 + (code.charAt(1) - 'A')) * 26 + (code.charAt(2) - 'A');
            // Read before the add, so units.size() is the index this entry is about to take. If a
            // code appears twice, the later entry's index wins as default.
            if (code.equals("USD")) fromDefault = units.size();
            if (code.equals("EUR")) toDefault = units.size();
            // The base unit is the dollar: toBase is 1/rate, so EUR at 0.847716 gives about
            // 1.17964 dollars per euro. The Unit constructor then divides again, which brings
            // fromBase back to the rate, rounded to 34 digits.
            units.add(new Unit(id, currencyName(code), code, BigDecimal.ONE.divide(rate, Unit.PRECISION)));
        }
        // Without EUR, the target is index 1 when the source is index 0 (USD first or missing),
        // and index 0 otherwise. Taking the min with size-1 makes a single-unit list use index 0
        // for both.
        if (toDefault == -1) toDefault = Math.min(fromDefault == 0 ? 1 : 0, units.size() - 1);
        // The id is always 15000, whatever currencies were kept, so callers can tell currency
        // apart from the fixed categories.
        return new Conversion(15000, units, fromDefault, toDefault);
    }

    /**
     * The currency's name in the device language; codes unknown to the platform show as the code.
     */
    private static String currencyName(String code) {
        // getDisplayName uses the default locale of the device, so the same code can show a
        // different name after a language change.
        try {
            return java.util.Currency.getInstance(code).getDisplayName();
        } catch (Exception e) {
            // getInstance throws for a code the platform does not know, and that code is then
            // shown as it is.
            return code;
        }
    }
}
