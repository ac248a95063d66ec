/*
 * Converts money between cents and yuan with BigDecimal, dividing or multiplying by 100.
 */
package com.zalvarex.common.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class AmountUtil {

    /**
     * Dividing by 100 always terminates, so the result is exact: 150 gives 1.5 and -5 gives -0.05.
     */
    public static BigDecimal centToYuan(int cant) {
        BigDecimal big = new BigDecimal(cant);
        big = big.divide(new BigDecimal(100));
        return big;
    }

    /**
     * A null string or one that is not an int, such as "1.5", gives 0 instead of throwing.
     */
    public static BigDecimal centToYuan(String cant) {
        try {
            int num = Integer.parseInt(cant);
            BigDecimal big = new BigDecimal(num);
            big = big.divide(new BigDecimal(100));
            return big;
        } catch (Exception e) {
        }
        return new BigDecimal(0);
    }

    public static String centToYuanString(int cant) {
        BigDecimal big = new BigDecimal(cant);
        big = big.divide(new BigDecimal(100));
        // A whole-yuan quotient keeps scale 0 and prints with no decimals, so 200 gives "2", while
        // 150 has scale 1 and prints "1.50".
        if (big.scale() > 0) {
            return String.format("%.2f", big);
        } else {
            return String.format("%.0f", big);
        }
    }

    /**
     * new BigDecimal(float) keeps the float's exact binary value: 0.29f is 0.28999999..., times
     * 100 is 28.999999..., HALF_UP to 2 places gives 29.00 and intValue gives 29. Any fraction
     * left after that is dropped, so 1.005f becomes 100.
     */
    public static int yuanToCent(float yuan) {
        BigDecimal decimal = new BigDecimal(yuan);
        decimal = decimal.multiply(new BigDecimal(100));
        decimal = decimal.setScale(2, RoundingMode.HALF_UP);
        return decimal.intValue();
    }

}
