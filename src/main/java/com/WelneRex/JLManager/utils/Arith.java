package com.WelneRex.JLManager.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Decimal rounding for display.
 */
public class Arith {

    /**
     * Rounds half up to scale decimal places on the decimal form of v, so 1.005 gives 1.01 and
     * 2.5 stays 2.5.
     */
    public static double round(double v, int scale) {
        return new BigDecimal(Double.toString(v)).setScale(scale, RoundingMode.HALF_UP).doubleValue();
    }
}
