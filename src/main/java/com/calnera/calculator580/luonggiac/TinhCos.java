/*
 * Computes the cosine and the inverse cosine under the angle mode read from Utils.angle(): 0 for
 * degrees, 1 for radians and any other value for gradians. The forward methods reduce the argument
 * by one full turn of the mode (360, 2·PI or 400). They then match the remainder against a table
 * of standard angles and return a fixed result for a hit; anything else falls through to
 * BigNumber.cos. Cos and CosTru return BigDecimal values, while Cos2 and CosTru2 walk the same
 * tables but return ModelTypeNum forms such as fractions and roots. The inverse methods map known
 * cosine values back to angles before falling back to BigNumber.acos.
 */
package com.calnera.calculator580.luonggiac;

import com.calnera.calculator580.Utils;
import com.calnera.calculator580.Utils4;
import com.calnera.calculator580.bigdecimal.BigNumber;
import com.calnera.calculator580.exception.MyException;
import com.calnera.calculator580.exception.MyExceptionState;
import com.calnera.calculator580.exception.NumberException;
import com.calnera.calculator580.model.ModelTypeNum;

import java.math.BigDecimal;

/**
 * Holds only static methods and no state; every method except Cos2(BigDecimal, int) reads the mode
 * from Utils.angle() on each call, so a mode change takes effect on the next call.
 */
public class TinhCos {

    /**
     * Parses the text with BigNumber.getBigDec and reuses the BigDecimal path, so text input gets
     * the same reduction and exact-angle table as numeric input.
     */
    public static BigDecimal Cos(String arg) throws MyExceptionState, NumberException, MyException{
        return Cos(BigNumber.getBigDec(arg));
    }

    /**
     * Same as the String overload for a float argument; the table lookups then run on whatever
     * BigDecimal getBigDec produces from it.
     */
    public static BigDecimal Cos(float arg) throws MyExceptionState, NumberException, MyException{
        return Cos(BigNumber.getBigDec(arg));
    }

    public static BigDecimal Cos(BigDecimal arg) throws MyExceptionState, NumberException, MyException{
        // The mode value picks the branch: 0 handles degrees, 1 radians, and every other value
        // falls into the gradian default branch.
        int angle = Utils.angle();
        switch (angle) {
            case 0:
                //drg
                BigDecimal original = arg;
                // The unreduced value stays in original because the remainder is used only for
                // matching, while the fallback converts the full input. Example: 420 reduces to 60
                // and returns 0.5, and -300 reaches 0.5 through either its -300 or its 60 entry,
                // whichever sign the remainder keeps.
                arg = BigNumber.remainder(arg, 360);
                // Each group lists an angle and its mirror within one turn, in both signs, so the
                // match holds whether the remainder comes back positive or negative; 90, 270 and
                // their negatives give an exact 0.
                if (BigNumber.isAEqualB(arg, 90)
                    || BigNumber.isAEqualB(arg, -90)
                    || BigNumber.isAEqualB(arg, 270)
                    || BigNumber.isAEqualB(arg, -270)) {
                    return BigDecimal.ZERO;
                }
                // Cosine is one half at 60 and 300 degrees; the literal is returned directly
                // without calling BigNumber.cos.
                if (BigNumber.isAEqualB(arg, 60)
                    || BigNumber.isAEqualB(arg, -60)
                    || BigNumber.isAEqualB(arg, 300)
                    || BigNumber.isAEqualB(arg, -300)) {
                    return BigNumber.getBigDec("0.5");
                }
                if (BigNumber.isAEqualB(arg, 120)
                    || BigNumber.isAEqualB(arg, -120)
                    || BigNumber.isAEqualB(arg, 240)
                    || BigNumber.isAEqualB(arg, -240)) {
                    return BigNumber.getBigDec("-0.5");
                }
                // The 45 and 30 degree families return 16-digit decimal literals, and CosTru and
                // CosTru2 recognise exactly these strings by prefix, so editing one side means
                // editing the others.
                if (BigNumber.isAEqualB(arg, 45)
                    || BigNumber.isAEqualB(arg, -45)
                    || BigNumber.isAEqualB(arg, 315)
                    || BigNumber.isAEqualB(arg, -315)) {
                    return BigNumber.getBigDec("0.7071067811865475");
                }
                if (BigNumber.isAEqualB(arg, 135)
                    || BigNumber.isAEqualB(arg, -135)
                    || BigNumber.isAEqualB(arg, 225)
                    || BigNumber.isAEqualB(arg, -225)) {
                    return BigNumber.getBigDec("-0.7071067811865475");
                }
                if (BigNumber.isAEqualB(arg, 30)
                    || BigNumber.isAEqualB(arg, -30)
                    || BigNumber.isAEqualB(arg, 330)
                    || BigNumber.isAEqualB(arg, -330)) {
                    return BigNumber.getBigDec("0.8660254037844386");
                }
                if (BigNumber.isAEqualB(arg, 150)
                    || BigNumber.isAEqualB(arg, -150)
                    || BigNumber.isAEqualB(arg, 210)
                    || BigNumber.isAEqualB(arg, -210)) {
                    return BigNumber.getBigDec("-0.8660254037844386");
                }
                // Full-turn values return exactly 1 here, and half-turn values return exactly -1
                // just below.
                if (BigNumber.isAEqualB(arg, 0)
                    || BigNumber.isAEqualB(arg, 360)
                    || BigNumber.isAEqualB(arg, -360)) {
                    return BigNumber.getBigDec("1");
                }
                if (BigNumber.isAEqualB(arg, 180)
                    || BigNumber.isAEqualB(arg, -180)) {
                    return BigNumber.getBigDec("-1");
                }
                // No table entry matched: the unreduced original is wrapped as a ModelTypeNum,
                // converted by BigNumber.toRadian for the current mode, and its calculated value
                // goes to BigNumber.cos. An angle such as 100 degrees takes this path.
                return BigNumber.cos(BigNumber.toRadian(ModelTypeNum.instanceNum(original), angle).calculate());
            // Radian input is reduced modulo 2·PI (Utils4.PI doubled with BigNumber.nhan), written
            // as a plain string and searched for fixed digit runs instead of tested for exact
            // equality.
            case 1:
                //rad
                BigDecimal tt = BigNumber.remainder(arg, BigNumber.nhan(Utils4.PI, 2));
                String strTt = BigNumber.toPlainString(tt);
                // These digit runs stand for the radian forms of 90 and 270 degrees, matched by
                // their leading digits. Because contains finds them anywhere in the string, a
                // remainder printed as 1.5707963267948966 matches and yields exactly 0.
                if (strTt.contains("1.5707963")
                    || strTt.contains("4.7123889")
                    || strTt.contains("-1.5707963") 
                    || strTt.contains("-4.7123889")) {
                    return BigDecimal.ZERO;
                }               
                // The remaining groups follow the degree table in the same order: 60/300, 120/240,
                // 45/315, 135/225, 30/330 and 150/210 degrees, each identified by the first seven
                // or eight decimals of its radian value.
                if (strTt.contains("1.0471975")
                    || strTt.contains("5.2359877") 
                    || strTt.contains("-1.0471975")
                    || strTt.contains("-5.2359877")) {
                    return BigNumber.getBigDec("0.5");
                }
                if (strTt.contains("2.0943951")
                    || strTt.contains("4.1887902") 
                    || strTt.contains("-2.0943951")
                    || strTt.contains("-4.1887902")) {
                    return BigNumber.getBigDec("-0.5");
                }
                if (strTt.contains("0.78539816")
                    || strTt.contains("5.4977871")
                    || strTt.contains("-0.78539816")
                    || strTt.contains("-5.4977871")) {
                    return BigNumber.getBigDec("0.7071067811865475");
                }                
                if (strTt.contains("2.3561944")
                    || strTt.contains("3.9269908") 
                    || strTt.contains("-2.3561944")
                    || strTt.contains("-3.9269908")) {
                    return BigNumber.getBigDec("-0.7071067811865475");
                }
                if (strTt.contains("0.52359877")
                    || strTt.contains("5.7595865")
                    || strTt.contains("-0.52359877")
                    || strTt.contains("-5.7595865")) {
                    return BigNumber.getBigDec("0.8660254037844386");
                }                
                if (strTt.contains("2.6179938")
                    || strTt.contains("3.665191") 
                    || strTt.contains("-2.6179938")
                    || strTt.contains("-3.665191")) {
                    return BigNumber.getBigDec("-0.8660254037844386");
                }
                // A zero remainder is tested with signum, since its plain string holds none of the
                // digit runs; a remainder that prints as a full turn also returns 1.
                if (tt.signum() == 0
                    || strTt.contains("6.28318530") 
                    || strTt.contains("-6.2831853")) {
                    return BigDecimal.ONE;
                }
                // A remainder carrying the digits of PI returns -1; this pattern needs nine
                // decimals, more than the seven or eight used above.
                if (strTt.contains("3.141592653") 
                    || strTt.contains("-3.141592653")) {
                    return BigNumber.getBigDec("-1");
                }
                // The fallback passes the unreduced arg straight to BigNumber.cos, with no
                // toRadian call in this branch.
                return BigNumber.cos(arg);
            default:
                //grad
                BigDecimal tg = BigNumber.remainder(arg, 400);
                // Gradian mode reduces by 400; tg holds the remainder while arg stays unreduced
                // for the fallback. Whole-number angles such as 0, 50, 100, 150 and 200 and their
                // mirrors are compared numerically. Thirds such as 400/6 = 66.666… never
                // terminate, so they are matched by string prefix instead.
                String strTg = BigNumber.toPlainString(tg);
                if (BigNumber.isAEqualB(tg, "100")
                    || BigNumber.isAEqualB(tg, "300")
                    || BigNumber.isAEqualB(tg, "-100")
                    || BigNumber.isAEqualB(tg, "-300")) {
                    return BigDecimal.ZERO;
                }
                // A prefix such as 66.666666 accepts any remainder whose plain form starts with
                // those digits, so 66.6666667 also returns 0.5. Using startsWith rather than
                // contains keeps 166.666666 or 266.666666 from matching here.
                if (strTg.startsWith("66.666666")
                    || strTg.startsWith("333.333333")
                    || strTg.startsWith("-66.666666")
                    || strTg.startsWith("-333.333333")) {
                    return BigNumber.getBigDec("0.5");
                }
                if (strTg.startsWith("133.333333")
                    || strTg.startsWith("266.666666")
                    || strTg.startsWith("-133.333333")
                    || strTg.startsWith("-266.666666")) {
                    return BigNumber.getBigDec("-0.5");
                }
                if (BigNumber.isAEqualB(tg, "50")
                    || BigNumber.isAEqualB(tg, "350")
                    || BigNumber.isAEqualB(tg, "-50")
                    || BigNumber.isAEqualB(tg, "-350")) {
                    return BigNumber.getBigDec("0.7071067811865475");
                }
                if (BigNumber.isAEqualB(tg, "150")
                    || BigNumber.isAEqualB(tg, "250")
                    || BigNumber.isAEqualB(tg, "-150")
                    || BigNumber.isAEqualB(tg, "-250")) {
                    return BigNumber.getBigDec("-0.7071067811865475");
                }
                if (strTg.startsWith("33.333333")
                    || strTg.startsWith("366.666666")
                    || strTg.startsWith("-33.333333")
                    || strTg.startsWith("-366.666666")) {
                    return BigNumber.getBigDec("0.8660254037844386");
                }
                if (strTg.startsWith("166.666666")
                    || strTg.startsWith("233.333333")
                    || strTg.startsWith("-166.666666")
                    || strTg.startsWith("-233.333333")) {
                    return BigNumber.getBigDec("-0.8660254037844386");
                }
                // Zero is tested with signum; 400 and -400 are listed with it so that a remainder
                // coming back as a full turn also returns 1.
                if (tg.signum() == 0
                    || BigNumber.isAEqualB(tg, "400")
                    || BigNumber.isAEqualB(tg, "-400")) {
                    return BigNumber.getBigDec("1");
                }
                if (BigNumber.isAEqualB(tg, "200")
                    || BigNumber.isAEqualB(tg, "-200")) {
                    return BigNumber.getBigDec("-1");
                }
                // Unmatched gradian values, for example 10, take the full arg through
                // BigNumber.toRadian with the mode and then through BigNumber.cos.
                return BigNumber.cos(BigNumber.toRadian(ModelTypeNum.instanceNum(arg), angle).calculate());
        }       
    }

    /**
     * Maps a cosine value back to an angle in the current mode. For each table value it returns
     * the angle from 0 to a half turn; any other value goes to BigNumber.acos via getAngleResult.
     * Unlike Cos, it declares no checked exceptions.
     */
    public static BigDecimal CosTru(BigDecimal arg){
        // The plain-string form drives the prefix tests, so both the 16-digit literal that Cos
        // returns and a longer expansion starting with the same digits match.
        String strArg = BigNumber.toPlainString(arg);
        int angle = Utils.angle();
        switch (angle) {
            // Degree results: 0 gives 90, 0.5 and -0.5 give 60 and 120, the two root families give
            // 45/135 and 30/150, 1 gives 0 and -1 gives 180.
            case 0:
                //drg
                if (BigNumber.isAEqualB(arg, BigDecimal.ZERO)) return BigNumber.getBigDec("90");
                if (BigNumber.isAEqualB(strArg, "0.5")) return BigNumber.getBigDec("60");
                if (BigNumber.isAEqualB(strArg, "-0.5")) return BigNumber.getBigDec("120");
                // A negative input's string begins with '-', so it never matches the unsigned
                // prefix, and the sign alone chooses between 45 and 135.
                if (strArg.startsWith("0.7071067811865475")) return BigNumber.getBigDec("45");
                if (strArg.startsWith("-0.7071067811865475")) return BigNumber.getBigDec("135");
                if (strArg.startsWith("0.8660254037844386")) return BigNumber.getBigDec("30");
                if (strArg.startsWith("-0.8660254037844386")) return BigNumber.getBigDec("150");
                if (BigNumber.isAEqualB(arg, BigDecimal.ONE)) return BigDecimal.ZERO;
                if (BigNumber.isAEqualB(strArg, "-1")) return BigNumber.getBigDec("180");
                // Any other value goes to BigNumber.acos as a string, including ones outside
                // -1..1, since nothing here checks the range; the result then passes through
                // getAngleResult.
                return BigNumber.getAngleResult(BigNumber.acos(strArg)); 
            case 1:
                //rad
                if (BigNumber.isAEqualB(arg, BigDecimal.ZERO)) return BigNumber.getBigDec("1.5707963");
                if (BigNumber.isAEqualB(strArg, "0.5")) return BigNumber.getBigDec("1.0471975");
                if (BigNumber.isAEqualB(strArg, "-0.5")) return BigNumber.getBigDec("2.0943951");
                if (strArg.startsWith("0.7071067811865475")) return BigNumber.getBigDec("0.78539816");
                if (strArg.startsWith("-0.7071067811865475")) return BigNumber.getBigDec("2.3561944");
                if (strArg.startsWith("0.8660254037844386")) return BigNumber.getBigDec("0.52359877");
                if (strArg.startsWith("-0.8660254037844386")) return BigNumber.getBigDec("2.6179938");
                if (BigNumber.isAEqualB(arg, BigDecimal.ONE)) return BigDecimal.ZERO;
                if (BigNumber.isAEqualB(strArg, "-1")) return BigNumber.getBigDec("3.141592654");
                return BigNumber.getAngleResult(BigNumber.acos(strArg));
            default:
                //grad
                if (BigNumber.isAEqualB(arg, BigDecimal.ZERO)) return BigNumber.getBigDec("100");
                // The gradian results for ±0.5 and the 0.866 family are long decimals such as
                // 66.6666666666666666666, whose leading digits satisfy the startsWith patterns in
                // Cos's gradian branch.
                if (BigNumber.isAEqualB(strArg, "0.5")) return BigNumber.getBigDec("66.6666666666666666666");
                if (BigNumber.isAEqualB(strArg, "-0.5")) return BigNumber.getBigDec("133.333333333333333333");
                if (strArg.startsWith("0.7071067811865475")) return BigNumber.getBigDec("50");
                if (strArg.startsWith("-0.7071067811865475")) return BigNumber.getBigDec("150");
                if (strArg.startsWith("0.8660254037844386")) return BigNumber.getBigDec("33.3333333333333333333");
                if (strArg.startsWith("-0.8660254037844386")) return BigNumber.getBigDec("166.6666666666666666666");
                if (BigNumber.isAEqualB(arg, BigDecimal.ONE)) return BigDecimal.ZERO;
                if (BigNumber.isAEqualB(strArg, "-1")) return BigNumber.getBigDec("200");
                return BigNumber.getAngleResult(BigNumber.acos(strArg));
        }      
    }
    
    /**
     * Reads the current mode and delegates, so it behaves like the BigDecimal Cos but yields a
     * ModelTypeNum.
     */
    public static ModelTypeNum Cos2(BigDecimal tempBd) throws MyExceptionState, NumberException, MyException{
        int angle = Utils.angle();
        return Cos2(tempBd, angle);
    }


    /**
     * Takes the mode as a parameter with the same meaning as Utils.angle(): 0 for degrees, 1 for
     * radians, anything else for gradians. The matching steps repeat those of Cos, so a change to
     * one table belongs in both; only the return forms differ.
     */
    public static ModelTypeNum Cos2(BigDecimal arg, int angle) throws MyExceptionState, NumberException, MyException{
        switch (angle) {
            case 0:
                //drg
                BigDecimal original = arg;
                // As in Cos, original keeps the full input for the fallback while arg is reduced
                // for matching.
                arg = BigNumber.remainder(arg, 360);
                if (BigNumber.isAEqualB(arg, 90)
                    || BigNumber.isAEqualB(arg, -90)
                    || BigNumber.isAEqualB(arg, 270)
                    || BigNumber.isAEqualB(arg, -270)) {
                    return ModelTypeNum.instanceZ(BigDecimal.ZERO);
                }
                if (BigNumber.isAEqualB(arg, 60)
                    || BigNumber.isAEqualB(arg, -60)
                    || BigNumber.isAEqualB(arg, 300)
                    || BigNumber.isAEqualB(arg, -300)) {
                    // Halves use instanceFrac with numerator and denominator: (1, 2) where Cos
                    // returns 0.5 and (-1, 2) where it returns -0.5. Integer results use
                    // instanceZ.
                    return ModelTypeNum.instanceFrac(1L, 2L);
                }
                if (BigNumber.isAEqualB(arg, 120)
                    || BigNumber.isAEqualB(arg, -120)
                    || BigNumber.isAEqualB(arg, 240)
                    || BigNumber.isAEqualB(arg, -240)) {
                    return ModelTypeNum.instanceFrac(-1L, 2L);
                }
                if (BigNumber.isAEqualB(arg, 45)
                    || BigNumber.isAEqualB(arg, -45)
                    || BigNumber.isAEqualB(arg, 315)
                    || BigNumber.isAEqualB(arg, -315)) {
                    // Where Cos returns ±0.7071067811865475, this returns instanceRoot with first
                    // long ±1 and second long 2; for ±0.8660254037844386 the second long is 3. The
                    // sign sits in the first long, while the BigDecimal argument stays ZERO.
                    return ModelTypeNum.instanceRoot(BigDecimal.ZERO, 1L, 2L, 2L, 2L);
                }
                if (BigNumber.isAEqualB(arg, 135)
                    || BigNumber.isAEqualB(arg, -135)
                    || BigNumber.isAEqualB(arg, 225)
                    || BigNumber.isAEqualB(arg, -225)) {
                    return ModelTypeNum.instanceRoot(BigDecimal.ZERO, -1L, 2L, 2L, 2L);
                }
                if (BigNumber.isAEqualB(arg, 30)
                    || BigNumber.isAEqualB(arg, -30)
                    || BigNumber.isAEqualB(arg, 330)
                    || BigNumber.isAEqualB(arg, -330)) {
                    return ModelTypeNum.instanceRoot(BigDecimal.ZERO, 1L, 3L, 2L, 2L);
                }
                if (BigNumber.isAEqualB(arg, 150)
                    || BigNumber.isAEqualB(arg, -150)
                    || BigNumber.isAEqualB(arg, 210)
                    || BigNumber.isAEqualB(arg, -210)) {
                    return ModelTypeNum.instanceRoot(BigDecimal.ZERO, -1L, 3L, 2L, 2L);
                }
                if (BigNumber.isAEqualB(arg, 0)
                    || BigNumber.isAEqualB(arg, 360)
                    || BigNumber.isAEqualB(arg, -360)) {
                    return ModelTypeNum.instanceZ(BigDecimal.ONE);
                }
                if (BigNumber.isAEqualB(arg, 180)
                    || BigNumber.isAEqualB(arg, -180)) {
                    return ModelTypeNum.instanceZ(BigDecimal.ONE.negate());
                }
                // The fallback wraps the BigDecimal from BigNumber.cos in instanceNum, so
                // non-table angles come back as a plain number rather than an exact form.
                return ModelTypeNum.instanceNum(BigNumber.cos(BigNumber.toRadian(ModelTypeNum.instanceNum(original), angle).calculate()));
            case 1:
                //rad
                BigDecimal tt = BigNumber.remainder(arg, BigNumber.nhan(Utils4.PI, 2));
                String strTt = BigNumber.toPlainString(tt);
                // Uses the same digit-run search as Cos's radian branch; the patterns must stay in
                // step with those and with the radian values CosTru returns.
                if (strTt.contains("1.5707963")
                    || strTt.contains("4.7123889")
                    || strTt.contains("-1.5707963") 
                    || strTt.contains("-4.7123889")) {
                    return ModelTypeNum.instanceZ(BigDecimal.ZERO);
                }               
                if (strTt.contains("1.0471975")
                    || strTt.contains("5.2359877") 
                    || strTt.contains("-1.0471975")
                    || strTt.contains("-5.2359877")) {
                    return ModelTypeNum.instanceFrac(1L, 2L);
                }
                if (strTt.contains("2.0943951")
                    || strTt.contains("4.1887902") 
                    || strTt.contains("-2.0943951")
                    || strTt.contains("-4.1887902")) {
                    return ModelTypeNum.instanceFrac(-1L, 2L);
                }
                if (strTt.contains("0.78539816")
                    || strTt.contains("5.4977871")
                    || strTt.contains("-0.78539816")
                    || strTt.contains("-5.4977871")) {
                    return ModelTypeNum.instanceRoot(BigDecimal.ZERO, 1L, 2L, 2L, 2L);
                }                
                if (strTt.contains("2.3561944")
                    || strTt.contains("3.9269908") 
                    || strTt.contains("-2.3561944")
                    || strTt.contains("-3.9269908")) {
                    return ModelTypeNum.instanceRoot(BigDecimal.ZERO, -1L, 2L, 2L, 2L);
                }
                if (strTt.contains("0.52359877")
                    || strTt.contains("5.7595865")
                    || strTt.contains("-0.52359877")
                    || strTt.contains("-5.7595865")) {
                    return ModelTypeNum.instanceRoot(BigDecimal.ZERO, 1L, 3L, 2L, 2L);
                }                
                if (strTt.contains("2.6179938")
                    || strTt.contains("3.665191") 
                    || strTt.contains("-2.6179938")
                    || strTt.contains("-3.665191")) {
                    return ModelTypeNum.instanceRoot(BigDecimal.ZERO, -1L, 3L, 2L, 2L);
                }
                if (tt.signum() == 0
                    || strTt.contains("6.28318530") 
                    || strTt.contains("-6.2831853")) {
                    return ModelTypeNum.instanceZ(BigDecimal.ONE);
                }
                if (strTt.contains("3.141592653") 
                    || strTt.contains("-3.141592653")) {
                    return ModelTypeNum.instanceZ(BigDecimal.ONE.negate());
                }
                // As in Cos, the unreduced radian arg goes straight to BigNumber.cos without
                // conversion.
                return ModelTypeNum.instanceNum(BigNumber.cos(arg));
            default:
                //grad
                BigDecimal tg = BigNumber.remainder(arg, 400);
                String strTg = BigNumber.toPlainString(tg);
                if (BigNumber.isAEqualB(tg, "100")
                    || BigNumber.isAEqualB(tg, "300")
                    || BigNumber.isAEqualB(tg, "-100")
                    || BigNumber.isAEqualB(tg, "-300")) {
                    return ModelTypeNum.instanceZ(BigDecimal.ZERO);
                }
                // Prefix matching on the gradian remainder, as in Cos, maps a value such as
                // 66.666666… to the fraction 1/2.
                if (strTg.startsWith("66.666666")
                    || strTg.startsWith("333.333333")
                    || strTg.startsWith("-66.666666")
                    || strTg.startsWith("-333.333333")) {
                    return ModelTypeNum.instanceFrac(1L, 2L);
                }
                if (strTg.startsWith("133.333333")
                    || strTg.startsWith("266.666666")
                    || strTg.startsWith("-133.333333")
                    || strTg.startsWith("-266.666666")) {
                    return ModelTypeNum.instanceFrac(-1L, 2L);
                }
                if (BigNumber.isAEqualB(tg, "50")
                    || BigNumber.isAEqualB(tg, "350")
                    || BigNumber.isAEqualB(tg, "-50")
                    || BigNumber.isAEqualB(tg, "-350")) {
                    return ModelTypeNum.instanceRoot(BigDecimal.ZERO, 1L, 2L, 2L, 2L);
                }
                if (BigNumber.isAEqualB(tg, "150")
                    || BigNumber.isAEqualB(tg, "250")
                    || BigNumber.isAEqualB(tg, "-150")
                    || BigNumber.isAEqualB(tg, "-250")) {
                    return ModelTypeNum.instanceRoot(BigDecimal.ZERO, -1L, 2L, 2L, 2L);
                }
                if (strTg.startsWith("33.333333")
                    || strTg.startsWith("366.666666")
                    || strTg.startsWith("-33.333333")
                    || strTg.startsWith("-366.666666")) {
                    return ModelTypeNum.instanceRoot(BigDecimal.ZERO, 1L, 3L, 2L, 2L);
                }
                if (strTg.startsWith("166.666666")
                    || strTg.startsWith("233.333333")
                    || strTg.startsWith("-166.666666")
                    || strTg.startsWith("-233.333333")) {
                    return ModelTypeNum.instanceRoot(BigDecimal.ZERO, -1L, 3L, 2L, 2L);
                }
                if (tg.signum() == 0
                    || BigNumber.isAEqualB(tg, "400")
                    || BigNumber.isAEqualB(tg, "-400")) {
                    return ModelTypeNum.instanceZ(BigDecimal.ONE);
                }
                if (BigNumber.isAEqualB(tg, "200")
                    || BigNumber.isAEqualB(tg, "-200")) {
                    return ModelTypeNum.instanceZ(BigDecimal.ONE.negate());
                }
                // Unmatched gradian angles convert the full arg, not tg, before BigNumber.cos.
                return ModelTypeNum.instanceNum(BigNumber.cos(BigNumber.toRadian(ModelTypeNum.instanceNum(arg), angle).calculate()));
        }       
    }

    
    
    /**
     * Counterpart of CosTru that returns exact forms: it runs the same tests on the same inputs
     * and returns ModelTypeNum values. Degree angles come back as instanceZ integers, and
     * off-table values still fall back to acos through getAngleResult, wrapped in instanceNum.
     */
    public static ModelTypeNum CosTru2(BigDecimal arg){
        String strArg = BigNumber.toPlainString(arg);
        int angle = Utils.angle();
        switch (angle) {
            case 0:
                //drg
                if (BigNumber.isAEqualB(arg, BigDecimal.ZERO)) return ModelTypeNum.instanceZ(90);
                if (BigNumber.isAEqualB(strArg, "0.5")) return ModelTypeNum.instanceZ(60);
                if (BigNumber.isAEqualB(strArg, "-0.5")) return ModelTypeNum.instanceZ(120);
                if (strArg.startsWith("0.7071067811865475")) return ModelTypeNum.instanceZ(45);
                if (strArg.startsWith("-0.7071067811865475")) return ModelTypeNum.instanceZ(135);
                if (strArg.startsWith("0.8660254037844386")) return ModelTypeNum.instanceZ(30);
                if (strArg.startsWith("-0.8660254037844386")) return ModelTypeNum.instanceZ(150);
                if (BigNumber.isAEqualB(arg, BigDecimal.ONE)) return ModelTypeNum.instanceZ(BigDecimal.ZERO);
                if (BigNumber.isAEqualB(strArg, "-1")) return ModelTypeNum.instanceZ(180);
                return ModelTypeNum.instanceNum(BigNumber.getAngleResult(BigNumber.acos(strArg))); 
            // Radian angles come back as instanceSpecial triples where CosTru has decimals: (1, 2,
            // 1) for 0 where CosTru gives 1.5707963, (1, 3, 1) for 0.5, and (1, 1, 1) for -1 where
            // CosTru gives 3.141592654. Only the first two longs vary between cases.
            case 1:
                //rad
                if (BigNumber.isAEqualB(arg, BigDecimal.ZERO)) return ModelTypeNum.instanceSpecial(1L, 2L, 1L);
                if (BigNumber.isAEqualB(strArg, "0.5")) return ModelTypeNum.instanceSpecial(1L, 3L, 1L);
                if (BigNumber.isAEqualB(strArg, "-0.5")) return ModelTypeNum.instanceSpecial(2L, 3L, 1L);
                if (strArg.startsWith("0.7071067811865475")) return ModelTypeNum.instanceSpecial(1L, 4L, 1L);
                if (strArg.startsWith("-0.7071067811865475")) return ModelTypeNum.instanceSpecial(3L, 4L, 1L);
                if (strArg.startsWith("0.8660254037844386")) return ModelTypeNum.instanceSpecial(1L, 6L, 1L);
                if (strArg.startsWith("-0.8660254037844386")) return ModelTypeNum.instanceSpecial(5L, 6L, 1L);
                if (BigNumber.isAEqualB(arg, BigDecimal.ONE)) return ModelTypeNum.instanceZ(BigDecimal.ZERO);
                if (BigNumber.isAEqualB(strArg, "-1")) return ModelTypeNum.instanceSpecial(1L, 1L, 1L);
                return ModelTypeNum.instanceNum(BigNumber.getAngleResult(BigNumber.acos(strArg)));
            default:
                //grad
                if (BigNumber.isAEqualB(arg, BigDecimal.ZERO)) return ModelTypeNum.instanceZ(100);
                // Gradian thirds are exact fractions instead of CosTru's long decimals: 200/3 ≈
                // 66.67 for 0.5 and 400/3 ≈ 133.33 for -0.5. The ±0.8660254037844386 family gives
                // 100/3 ≈ 33.33 and 500/3 ≈ 166.67.
                if (BigNumber.isAEqualB(strArg, "0.5")) return ModelTypeNum.instanceFrac(200L, 3L);
                if (BigNumber.isAEqualB(strArg, "-0.5")) return ModelTypeNum.instanceFrac(400L, 3L);
                if (strArg.startsWith("0.7071067811865475")) return ModelTypeNum.instanceZ(50);
                if (strArg.startsWith("-0.7071067811865475")) return ModelTypeNum.instanceZ(150);
                if (strArg.startsWith("0.8660254037844386")) return ModelTypeNum.instanceFrac(100L, 3L);
                if (strArg.startsWith("-0.8660254037844386")) return ModelTypeNum.instanceFrac(500L, 3L);
                if (BigNumber.isAEqualB(arg, BigDecimal.ONE)) return ModelTypeNum.instanceZ(BigDecimal.ZERO);
                if (BigNumber.isAEqualB(strArg, "-1")) return ModelTypeNum.instanceZ(200);
                return ModelTypeNum.instanceNum(BigNumber.getAngleResult(BigNumber.acos(strArg)));
        }      
    }
    
}
