/*
 * Works out a keyboard row height from the screen and stores it, and rewrites calculator
 * expression strings. measureUnit reads the display size, the navigation bar height, the ad banner
 * height and a text measure. It then writes WIDTH, HEIGHT, IS_SMALL_DEVICE and HEIGHT_ROW_DOWN
 * into the PreferenceApp singleton, so it must run before code that reads those keys. The string
 * methods are static and keep no state of their own: calculateConst and tinhBien put CONST values
 * and Values variables into an expression, parseSymbol turns typed function names and prefix
 * tokens into single-character tokens and E exponents, and reapleaseVietTat2 turns tokens back
 * into display text.
 */
package com.calnera.calculator580;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.util.DisplayMetrics;

import com.google.android.gms.ads.AdSize;
import com.calnera.calculator580.enum_app.CONST;
import com.calnera.calculator580.enum_app.Values;
import com.calnera.calculator580.exception.MyExceptionState;
import com.calnera.calculator580.exception.NumberException;
import com.calnera.calculator580.preferen.PreferenceApp;

public class UtilsDifferent {
    /**
     * Sizes come from the default display's metrics. Text sizes come from Utils4 and
     * Utils.fontDefault, so those must be ready before this call.
     */
    public static void measureUnit(Activity activity){
        // The result is 0 when the system has no such dimen. Each formula below adds it back to
        // the screen height.
        float heightNavigationBar =  heightNavigationBar(activity);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        int height = displayMetrics.heightPixels;

        // Swaps the sides so the stored WIDTH is always the shorter side and HEIGHT the longer
        // one, whatever the current orientation.
        if(width > height){
            int temp = width;
            width = height;
            height = temp;
        }
        PreferenceApp.getInstance().putValue(PreferenceApp.preferenKey.WIDTH, width);
        PreferenceApp.getInstance().putValue(PreferenceApp.preferenKey.HEIGHT, height);

        // Pixels per dp, used to convert the dp-based ad height and the minimum row height into
        // pixels.
        float ratio = activity.getResources().getDisplayMetrics().density;

        // The paint is set up like the main text so that the measure taken from it matches what
        // the display draws.
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(Utils4.getTextSizeMain());
        paint.setStrokeWidth(Utils4.getDensity() * 1.7f);
        try{
            paint.setTypeface(Utils.fontDefault);
        }catch (Exception e){
            Utils.LOG_ERROR("Error: settype");
        }
        // This value plus twice getAddNgoacTrai4() counts as one text line in the area subtracted
        // below. The multiplier on that line grows with screen size.
        float chieuRongKi = Utils.measurChar(paint);
        float heightRong = activity.getResources().getDimensionPixelSize(R.dimen.dimen_40);

        float half_size_first = heightRong/2;
        float height_row_2 = heightRong;
        // The banner height is in dp, so it is multiplied by density, and 5 dp of padding is
        // added. Example: a 50 dp banner at ratio 3 gives 150 + 15 = 165 px.
        int height_adSize = (int)(getAdSize(activity, width, ratio).getHeight()*ratio + ratio*5);



        // xdpi is a float, so the division is floating-point. Example: 1080×2340 at 400 dpi gives
        // 2.7² + 5.85² = 41.51, a diagonal of about 6.44, which falls into the last branch.
        double x = Math.pow(width/displayMetrics.xdpi, 2);
        double y = Math.pow(height/displayMetrics.ydpi, 2);
        double diagonalInInches = Math.sqrt(x+y);
        int height_keyboard;

        // Below 5 inches the ad height is left out of the subtracted area and IS_SMALL_DEVICE is
        // set. Larger screens subtract the ad plus 3.5, 4.5, 5 or 5.5 text lines.
        if(diagonalInInches < 5 ){
            PreferenceApp.getInstance().putValue(PreferenceApp.preferenKey.IS_SMALL_DEVICE, true);
            float heightAd_small = half_size_first + height_row_2 + (chieuRongKi + Utils4.getAddNgoacTrai4()*2) * 3 ;
            // Each branch splits what is left of the height by 8.025 and truncates. Example:
            // height 2340, subtracted area 800, nav bar 126 and margin 10 give (2340 − 800 + 126 −
            // 20) / 8.025 ≈ 205.1, so 205.
            height_keyboard = (int)((height - heightAd_small + heightNavigationBar - Utils4.getMargin_keyboard()*2) / 8.025);
        } else if(diagonalInInches < 5.25 ){
            float heightAd_nexus = height_adSize + half_size_first + height_row_2 + (chieuRongKi + Utils4.getAddNgoacTrai4()*2) * 3.5f ;
            height_keyboard = (int)((height - heightAd_nexus + heightNavigationBar - Utils4.getMargin_keyboard()*2) / 8.025);
        }
        else if(diagonalInInches < 5.5 ){
            float heightAd_nexus_x =  height_adSize + half_size_first + height_row_2 + (chieuRongKi + Utils4.getAddNgoacTrai4()*2) * 4.5f ;
            height_keyboard = (int)((height - heightAd_nexus_x + heightNavigationBar - Utils4.getMargin_keyboard()*2) / 8.025);
        }
        else if(diagonalInInches < 6){
            float heightAd_galaxy_2 = height_adSize + half_size_first + height_row_2 + (chieuRongKi + Utils4.getAddNgoacTrai4()*2) * 5 ;
            height_keyboard = (int)((height - heightAd_galaxy_2 + heightNavigationBar - Utils4.getMargin_keyboard()*2) / 8.025);
        }else{
            float heightAd_galaxy_4 = height_adSize + half_size_first + height_row_2 + (chieuRongKi + Utils4.getAddNgoacTrai4()*2) * 5.5f ;
            height_keyboard = (int)((height - heightAd_galaxy_4 + heightNavigationBar - Utils4.getMargin_keyboard()*2) / 8.025);
        }

        // A floor of 35 dp keeps rows usable when the subtracted area leaves little or negative
        // space. At ratio 3 the floor is 105 px.
        int height_min = (int)(35 * ratio);
        if(height_keyboard < height_min) height_keyboard = height_min;

        // The stored value is in pixels.
        PreferenceApp.getInstance().putValue(PreferenceApp.preferenKey.HEIGHT_ROW_DOWN, height_keyboard);

    }


    /**
     * The anchored adaptive banner API takes a width in dp, so the pixel width is divided by
     * density before the call.
     */
    private static AdSize getAdSize(Activity activity, int width, float ratio) {
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, (int) (width / ratio));
    }

    /**
     * Looks the dimen up by name in the android package. getIdentifier returns 0 when no such
     * resource exists, which leaves the result at 0.
     */
    private static float heightNavigationBar(Context context){
        Resources resources = context.getResources();
        float result = 0;
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = resources.getDimensionPixelSize(resourceId);
        }
        return result;
    }


    //****************************************************************
    //                          Calculate
    //****************************************************************

    public static String calculateConst(String bt){
        // Goes through the constants in list order. For each one it loops until no occurrence of
        // its name is left, because tinhConst handles only the first occurrence per call.
        for(CONST attriConst : CONST.getListConst()){
            while(bt.contains(attriConst.getName())){
                bt = tinhConst(bt, attriConst);
            }
        }
        return bt;
    }

    public static String tinhConst(String bt, CONST constantObject){
        // Only the first occurrence is used. When the name is absent, the string is returned
        // unchanged.
        int viTri = bt.indexOf(constantObject.getName());

        if(viTri < 0) return bt;
        String chuoi_Const = constantObject.getValues();
        // The symbol is changed to E so that the constant's value uses the same exponent form that
        // parseSymbol gives typed input.
        if(chuoi_Const.contains("\u29c2")) chuoi_Const = chuoi_Const.replaceAll("\u29c2", "E");
        // The span passed is one character wide, starting at the name's position.
        return UtilsCalc.changeValues(bt, viTri, viTri + 1, chuoi_Const);
    }

    /**
     * Each variable token is replaced by its value from Values, with normal passed through to pick
     * which value. The checks run in a fixed order: the six token characters first, then the plain
     * letters Z, Y and M. Any Z, Y or M still in the string at this point is treated as a
     * variable. Each loop relies on calcVariable removing an occurrence, and its exceptions
     * propagate to the caller.
     */
    public static String tinhBien(String bt, boolean normal) throws NumberException, MyExceptionState {
        while(bt.contains("\u21c7")) bt = UtilsCalc.calcVariable(bt, Values.A(normal), "\u21c7");
        while(bt.contains("\u21c8")) bt = UtilsCalc.calcVariable(bt, Values.B(normal), "\u21c8");
        while(bt.contains("\u21c9")) bt = UtilsCalc.calcVariable(bt, Values.C(normal), "\u21c9");
        while(bt.contains("\u21ca")) bt = UtilsCalc.calcVariable(bt, Values.D(normal), "\u21ca");
        while(bt.contains("\u21cb")) bt = UtilsCalc.calcVariable(bt, Values.E(normal), "\u21cb");
        while(bt.contains("\u21cc")) bt = UtilsCalc.calcVariable(bt, Values.F(normal), "\u21cc");
        while(bt.contains("Z")) bt = UtilsCalc.calcVariable(bt, Values.Z(normal), "Z");
        while(bt.contains("Y")) bt = UtilsCalc.calcVariable(bt, Values.Y(normal), "Y");
        while(bt.contains("M"))bt = UtilsCalc.calcVariable(bt, Values.M(normal), "M");

        return bt;
    }

    public static String parseSymbol(String str){
        // An exponent symbol or E followed directly by × is rejected with an unchecked exception
        // before any rewriting.
        if(str.contains("\u29c2\u00d7") || str.contains("E\u00d7")) throw  new IllegalStateException("Error Exp");
        if(str.contains("\u29c2")) str = str.replaceAll("\u29c2", "E");
        while(str.contains("GCD(")) str = str.replaceAll("GCD\\(", "\u2acf");
        while(str.contains("LCM(")) str = str.replaceAll("LCM\\(", "\u2ad0");
        while(str.contains("Pol(")) str = str.replaceAll("Pol\\(", "\u294e");
        while(str.contains("Rec(")) str = str.replaceAll("Rec\\(", "\u2950");
        // Each prefix token becomes an E exponent glued to the digits before it, so "2" followed
        // by the E3 token becomes "2E3". The output is only E, digits and minus signs, which none
        // of the other tokens match, so the order of these lines does not change the result.
        if(str.contains("\u2a65")) str = str.replaceAll("\u2a65", "E18");
        if(str.contains("\u2a64")) str = str.replaceAll("\u2a64", "E15");
        if(str.contains("\u2a63")) str = str.replaceAll("\u2a63", "E12");
        if(str.contains("\u2a62")) str = str.replaceAll("\u2a62", "E9");
        if(str.contains("\u2a61")) str = str.replaceAll("\u2a61", "E6");
        if(str.contains("\u2a60")) str = str.replaceAll("\u2a60", "E3");
        if(str.contains("\u2a5b")) str = str.replaceAll("\u2a5b", "E-3");
        if(str.contains("\u2a5c")) str = str.replaceAll("\u2a5c", "E-6");
        if(str.contains("\u2a5d")) str = str.replaceAll("\u2a5d", "E-9");
        if(str.contains("\u2a5e")) str = str.replaceAll("\u2a5e", "E-12");
        if(str.contains("\u2a5f")) str = str.replaceAll("\u2a5f", "E-15");

        return str;
    }

    /**
     * Turns internal tokens into display text. It is used for showing an expression, not for
     * parsing it.
     */
    public static String reapleaseVietTat2(String str){
        // Concatenating with "" turns a null argument into the text "null" instead of throwing.
        str = "" + str;
        // This token is removed outright rather than given display text.
        if(str.contains("\u2244")) str = str.replaceAll("\u2244", "");
        if(str.contains("\u2a4f")) str = str.replaceAll("\u2a4f", "MatA");
        if(str.contains("\u2a50")) str = str.replaceAll("\u2a50", "MatB");
        if(str.contains("\u2a51")) str = str.replaceAll("\u2a51", "MatC");
        if(str.contains("\u2a52")) str = str.replaceAll("\u2a52", "MatD");
        if(str.contains("\u2a53")) str = str.replaceAll("\u2a53", "MatAns");
        // Function tokens expand to their name with the opening parenthesis, so the closing
        // parenthesis already in the string balances it.
        if(str.contains("\u2a54")) str = str.replaceAll("\u2a54", "Det(");
        if(str.contains("\u2242")) str = str.replaceAll("\u2242", "Det1(");
        if(str.contains("\u224a")) str = str.replaceAll("\u224a", "Det2(");
        if(str.contains("\u224b")) str = str.replaceAll("\u224b", "Det3(");
        if(str.contains("\u2a55")) str = str.replaceAll("\u2a55", "Trn(");
        if(str.contains("\u2a56")) str = str.replaceAll("\u2a56", "Iden(");

        // The vector and complex-number tokens follow the same scheme as the matrix tokens above.
        if(str.contains("\u2a47")) str = str.replaceAll("\u2a47", "\u2022");
        if(str.contains("\u2a42")) str = str.replaceAll("\u2a42", "VctA");
        if(str.contains("\u2a43")) str = str.replaceAll("\u2a43", "VctB");
        if(str.contains("\u2a44")) str = str.replaceAll("\u2a44", "VctC");
        if(str.contains("\u2a45")) str = str.replaceAll("\u2a45", "VctD");
        if(str.contains("\u2a46")) str = str.replaceAll("\u2a46", "VctAns");
        if(str.contains("\u2a48")) str = str.replaceAll("\u2a48", "Angle(");
        if(str.contains("\u2a4a")) str = str.replaceAll("\u2a4a", "UnitV(");
        if(str.contains("\u2a3a")) str = str.replaceAll("\u2a3a", "arg(");
        if(str.contains("\u2a3b")) str = str.replaceAll("\u2a3b", "Conjg(");
        if(str.contains("\u2a3c")) str = str.replaceAll("\u2a3c", "ReP(");
        if(str.contains("\u2a3d")) str = str.replaceAll("\u2a3d", "ImP(");
        if(str.contains("\u2a3e")) str = str.replaceAll("\u2a3e", "\u25b8r\u2220\u2a49");
        if(str.contains("\u2a40")) str = str.replaceAll("\u2a40", "\u25b8a+bi");

        if(str.contains("\u21de")) str = str.replaceAll("\u21de", "Ans");
        if(str.contains("\u2295")) str = str.replaceAll("\u2295", "PreAns");
        if(str.contains("\u21a1")) str = str.replaceAll("\u21a1", "sinh(");
        if(str.contains("\u21df")) str = str.replaceAll("\u21df", "sin(");
        // Inverse functions add the "-1" between a pair of marker characters, right after the base
        // name.
        if(str.contains("\u21a4")) str = str.replaceAll("\u21a4", "sinh\u2ab5-1\u2ab6(");
        if(str.contains("\u21e0")) str = str.replaceAll("\u21e0", "sin\u2ab5-1\u2ab6(");
        if(str.contains("\u21a2")) str = str.replaceAll("\u21a2", "cosh(");
        if(str.contains("\u21e1")) str = str.replaceAll("\u21e1", "cos(");
        if(str.contains("\u21a5")) str = str.replaceAll("\u21a5", "cosh\u2ab5-1\u2ab6(");
        if(str.contains("\u21e2")) str = str.replaceAll("\u21e2", "cos\u2ab5-1\u2ab6(");
        if(str.contains("\u21e3")) str = str.replaceAll("\u21e3", "tan(");
        if(str.contains("\u21a3")) str = str.replaceAll("\u21a3", "tanh(");
        if(str.contains("\u21a6")) str = str.replaceAll("\u21a6", "tanh\u2ab5-1\u2ab6(");
        if(str.contains("\u21e4")) str = str.replaceAll("\u21e4", "tan\u2ab5-1\u2ab6(");
        if(str.contains("\u21e5")) str = str.replaceAll("\u21e5", "log(");
        if(str.contains("\u21e6")) str = str.replaceAll("\u21e6", "ln(");
        // These four reverse what parseSymbol does to GCD(, LCM(, Rec( and Pol(.
        if(str.contains("\u2acf")) str = str.replaceAll("\u2acf", "GCD(");
        if(str.contains("\u2ad0")) str = str.replaceAll("\u2ad0", "LCM(");
        if(str.contains("\u2950")) str = str.replaceAll("\u2950", "Rec(");

        if(str.contains("\u294e")) str = str.replaceAll("\u294e", "Pol(");
        if(str.contains("\u21eb")) str = str.replaceAll("\u21eb", "Rnd(");
        if(str.contains("\u21ed")) str = str.replaceAll("\u21ed", "Ran#");
        if(str.contains("\u21ee")) str = str.replaceAll("\u21ee", "RanInt#(");
        if(str.contains("\u21ef")) str = str.replaceAll("\u21ef", "Int(");
        if(str.contains("\u21f0")) str = str.replaceAll("\u21f0", "Intg(");
        if(str.contains("\u2298")) str = str.replaceAll("\u2298", "\u00b0");
        if(str.contains("\u22c7")) str = str.replaceAll("\u22c7", "\u00f7R");

        // The six variable tokens that tinhBien evaluates are shown as the letters A to F.
        if(str.contains("\u21c7")) str = str.replaceAll("\u21c7", "A");
        if(str.contains("\u21c8")) str = str.replaceAll("\u21c8", "B");
        if(str.contains("\u21c9")) str = str.replaceAll("\u21c9", "C");
        if(str.contains("\u21ca")) str = str.replaceAll("\u21ca", "D");
        if(str.contains("\u21cb")) str = str.replaceAll("\u21cb", "E");
        if(str.contains("\u21cc")) str = str.replaceAll("\u21cc", "F");

        // The same prefix tokens that parseSymbol turns into E exponents are shown here as single
        // letters. Several distinct tokens end up as the same text, for example two become F, two
        // become k, two become G and two become E. The output therefore cannot be turned back into
        // tokens unambiguously.
        if(str.contains("\u2a5b")) str = str.replaceAll("\u2a5b", "m");
        if(str.contains("\u2a5c")) str = str.replaceAll("\u2a5c", "\u03bc");
        if(str.contains("\u2a5d")) str = str.replaceAll("\u2a5d", "n");
        if(str.contains("\u2a5e")) str = str.replaceAll("\u2a5e", "p");
        if(str.contains("\u2a5f")) str = str.replaceAll("\u2a5f", "f");
        if(str.contains("\u2a60")) str = str.replaceAll("\u2a60", "k");
        if(str.contains("\u2a61")) str = str.replaceAll("\u2a61", "M");
        if(str.contains("\u2a62")) str = str.replaceAll("\u2a62", "G");
        if(str.contains("\u2a63")) str = str.replaceAll("\u2a63", "T");
        if(str.contains("\u2a64")) str = str.replaceAll("\u2a64", "P");
        if(str.contains("\u2a65")) str = str.replaceAll("\u2a65", "E");
        if(str.contains("\u227a")) str = str.replaceAll("\u227a", "mp");
        if(str.contains("\u227b")) str = str.replaceAll("\u227b", "mn");
        if(str.contains("\u227c")) str = str.replaceAll("\u227c", "me");
        if(str.contains("\u227d")) str = str.replaceAll("\u227d", "m\u03bc"); // mμ
        if(str.contains("\u2280")) str = str.replaceAll("\u2280", "a0");
        if(str.contains("\u2281")) str = str.replaceAll("\u2281", "h");
        // The part after μ is wrapped between the ◀ and ◁ marker characters. The constant tokens
        // below use the same pattern.
        if(str.contains("\u22a5")) str = str.replaceAll("\u22a5", "\u03bc\u25c0N\u25c1"); // μN
        if(str.contains("\u22b4")) str = str.replaceAll("\u22b4", "\u03bc\u25c0B\u25c1");
        if(str.contains("\u22b5")) str = str.replaceAll("\u22b5", "\u210f");
        if(str.contains("\u22c9")) str = str.replaceAll("\u22c9", "\u03b1");
        if(str.contains("\u22ca")) str = str.replaceAll("\u22ca", "re"); // re
        if(str.contains("\u22cb")) str = str.replaceAll("\u22cb", "\u03bbc");
        if(str.contains("\u22cc")) str = str.replaceAll("\u22cc", "\u03b3p");
        if(str.contains("\u22d4")) str = str.replaceAll("\u22d4", "\u03bbcp");
        if(str.contains("\u22d6")) str = str.replaceAll("\u22d6", "\u03bbcn");
        if(str.contains("\u22d7")) str = str.replaceAll("\u22d7", "\u211d");
        if(str.contains("\u22d8")) str = str.replaceAll("\u22d8", "u");
        if (str.contains("\u22d9"))  str = str.replaceAll("\u22d9", "\u03bc\u25c0p\u25c1"); // μp

        if(str.contains("\u22ea")) str = str.replaceAll("\u22ea", "\u03bc\u25c0e\u25c1");
        if(str.contains("\u22eb")) str = str.replaceAll("\u22eb", "\u03bc\u25c0n\u25c1");
        if(str.contains("\u22ec")) str = str.replaceAll("\u22ec", "\u03bc");
        if(str.contains("\u22ed")) str = str.replaceAll("\u22ed", "F");
        // Comments on these lines name the text each token becomes. The replacement string is the
        // source of truth.
        if(str.contains("\u25aa")) str = str.replaceAll("\u25aa", "\u212e"); // e
        if(str.contains("\u25ab")) str = str.replaceAll("\u25ab", "N\u25c0A\u25c1"); // NA
        if(str.contains("\u25ad")) str = str.replaceAll("\u25ad", "k");
        if(str.contains("\u25ae")) str = str.replaceAll("\u25ae", "Vm");
        if(str.contains("\u25af")) str = str.replaceAll("\u25af", "R");
        if(str.contains("\u25b0")) str = str.replaceAll("\u25b0", "C\u25c00\u25c1");
        if(str.contains("\u25b1")) str = str.replaceAll("\u25b1", "C\u25c01\u25c1");
        if(str.contains("\u2250")) str = str.replaceAll("\u2250", "C\u25c02\u25c1");
        if(str.contains("\u25b4")) str = str.replaceAll("\u25b4", "\u03c3");
        if(str.contains("\u25b5")) str = str.replaceAll("\u25b5", "\u03b5\u25c00\u25c1");
        if(str.contains("\u21ce")) str = str.replaceAll("\u21ce", "\u03bc\u25c00\u25c1");
        if(str.contains("\u25b7")) str = str.replaceAll("\u25b7", "\u03d5\u25c00\u25c1");
        if(str.contains("\u21d0")) str = str.replaceAll("\u21d0", "g");
        if(str.contains("\u21cf")) str = str.replaceAll("\u21cf", "G\u25c00\u25c1");
        if(str.contains("\u21cd")) str = str.replaceAll("\u21cd", "Z\u25c00\u25c1");
        if(str.contains("\u25bd")) str = str.replaceAll("\u25bd", "t");
        if(str.contains("\u25be")) str = str.replaceAll("\u25be", "G");
        if(str.contains("\u25bf")) str = str.replaceAll("\u25bf", "atm");

        // Each token is a single character and no replacement text contains another token that is
        // processed later, so one pass over the lines is enough.
        return str;
    }
}
