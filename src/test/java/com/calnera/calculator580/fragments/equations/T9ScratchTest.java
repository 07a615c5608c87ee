package com.calnera.calculator580.fragments.equations;

import com.calnera.calculator580.UtilsCalc;
import com.calnera.calculator580.model.ModelTypeNum;
import java.math.BigDecimal;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class T9ScratchTest {
    static BigDecimal b(String s) { return new BigDecimal(s); }
    @Test
    public void probe() throws Exception {
        System.out.println("P1 " + FragPtBac2.rootsBac2(b("1"), b("2"), b("5")));
        System.out.println("P2 " + FragPtBac2.rootsBac2(b("1"), b("0"), b("-2")));
        System.out.println("P3 " + FragPtBac2.rootsBac2(b("2"), b("3"), b("-1")));
        System.out.println("P4 " + FragPtBac2.rootsBac2(b("1"), b("-2"), b("1")));
        System.out.println("P5 " + FragPtBac2.rootsBac2(b("0.5"), b("-1.5"), b("1")));
        System.out.println("P6 " + FragPtBac2.rootsBac2(b("-1"), b("0"), b("4")));
        System.out.println("P7 " + FragPtBac2.rootsBac2(b("1"), b("0"), b("4")));
        System.out.println("C1 " + FragPtBac3.rootsBac3(b("1"), b("0"), b("0"), b("-2")));
        System.out.println("C2 " + FragPtBac3.rootsBac3(b("1"), b("0"), b("0"), b("-1")));
        System.out.println("C3 " + FragPtBac3.rootsBac3(b("2"), b("-3"), b("-3"), b("2")));
        System.out.println("C4 " + FragPtBac3.rootsBac3(b("1"), b("-3"), b("3"), b("-1")));
        System.out.println("C5 " + FragPtBac3.rootsBac3(b("1.5"), b("0"), b("-1.5"), b("0")));
        System.out.println("C6 " + FragPtBac3.rootsBac3(b("1"), b("0"), b("-2"), b("0")));
        System.out.println("C7 " + FragPtBac3.rootsBac3(b("1"), b("-1"), b("-1"), b("1")));
        System.out.println("C8 " + FragPtBac3.rootsBac3(b("0.5"), b("-3"), b("5.5"), b("-3")));
        System.out.println("H1 " + FragHept2An.giai(b("2"), b("3"), b("1"), b("4"), b("-1"), b("2")));
        System.out.println("H2 " + FragHept2An.giai(b("0"), b("0"), b("0"), b("0"), b("0"), b("0")));
        System.out.println("H3 " + FragHept2An.giai(b("0"), b("0"), b("1"), b("0"), b("0"), b("0")));
        System.out.println("H4 " + FragHept2An.giai(b("0.5"), b("1"), b("2"), b("1"), b("-1"), b("0.5")));
        BigDecimal[][] m = {{b("1"),b("2"),b("3"),b("14")},{b("2"),b("-1"),b("1"),b("3")},{b("3"),b("1"),b("-1"),b("2")}};
        System.out.println("E1 " + FragHe3An.giai(m));
        String[] d = {">", "\u2265", "<", "\u2264"};
        int[][] cs = {{1,0,-4},{-1,0,4},{1,-2,1},{1,0,4},{0,2,-4},{0,0,0},{0,-2,4},{1,-3,2}};
        for (int[] c : cs) for (String s : d) System.out.println("I " + c[0]+","+c[1]+","+c[2]+" "+s+" -> " + UtilsCalc.giaiBatPhuongTrinhBac2(ModelTypeNum.instanceZ(c[0]), ModelTypeNum.instanceZ(c[1]), ModelTypeNum.instanceZ(c[2]), s));
        System.out.println("I frac " + UtilsCalc.giaiBatPhuongTrinhBac2(ModelTypeNum.instanceZ(1), ModelTypeNum.instanceZ(0), ModelTypeNum.instanceZ(-2), ">"));
    }
}
