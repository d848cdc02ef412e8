/*
 * Divides two values through BigDecimal, so the quotient is rounded half up at the given scale,
 * then returns it as a double or a float.
 */
package com.ali.math;

import java.math.BigDecimal;

/**
 * Division rounded half up to a number of decimal places.
 */
public final class DecimalMath {
    private DecimalMath() {
    }

    public static double divide(double dividend, double divisor, int scale) {
        return new BigDecimal(dividend).divide(new BigDecimal(divisor), scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public static float divideFloat(int dividend, int divisor, int scale) {
        return (float) divide(dividend, divisor, scale);
    }
}
