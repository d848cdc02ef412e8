/*
 * Parses numeric strings without throwing, returning fallback values instead, and turns integer
 * amounts in cents or tenths into decimal text with at most two fraction digits. The formatting
 * methods share the single instance's DecimalFormat, and any exception they meet is swallowed into
 * an empty string, or into 0 for calculateDiscountAmount.
 */
package com.quanonix.ticket.app.presenter.format;

import com.quanonix.ticket.app.base.AppConfig;
import com.quanonix.ticket.common.util.AppHelper;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class PriceFormatter {
    /**
     * parseIntSafe returns this on failure, and the double and long parsers return -1 as well, so
     * a parsed -1 cannot be told apart from a failure.
     */
    public static final int INVALID_VALUE = -1;
    public static final String TAG = "h";

    /**
     * The pattern drops trailing zeros: 12.50 becomes "12.5" and 12.00 becomes "12".
     */
    DecimalFormat formatter = new DecimalFormat("0.##");

    private static class InstanceHolder {
        private static PriceFormatter INSTANCE = new PriceFormatter();
    }

    public static PriceFormatter getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private PriceFormatter() {
    }

    public int parseIntSafe(String str) {
        int ret = INVALID_VALUE;
        try {
            ret = Integer.parseInt(str);
        } catch (Exception e) {
        }
        return ret;
    }

    /**
     * The default is returned for null, empty or non-integer text, e.g. "10.5" gives d.
     */
    public int parseIntOrDefault(String str, int d) {
        int ret = d;
        try {
            ret = Integer.parseInt(str);
        } catch (Exception e) {
        }
        return ret;
    }

    public double parseDoubleSafe(String str) {
        double ret = -1;
        if (!AppHelper.getInstance().isEmpty(str)) {
            try {
                ret = Double.parseDouble(str);
            } catch (Exception e) {
            }
        }

        return ret;
    }

    public long parseLongSafe(String str) {
        long ret = -1;
        if (!AppHelper.getInstance().isEmpty(str)) {
            try {
                // Parses as a double and then truncates toward zero, so "12.9" gives 12 and "1e3"
                // gives 1000.
                ret = (long) Double.parseDouble(str);
            } catch (Exception e) {
            }
        }

        return ret;
    }


    public String formatCentsString(String cents) {
        // Empty input is returned as it came; unparsable text becomes "".
        String ret = cents;
        if (!AppHelper.getInstance().isEmpty(cents)) {
            try {
                ret = formatCents(Double.parseDouble(cents));
            } catch (Exception e) {
                ret = "";
            }
        }
        return ret;
    }

    /**
     * A missing face money or point counts as 0, e.g. face "1000", point
     * absent, balance "300" gives 1000-300=700 cents, "7".
     */
    public String computeRemainingCents(String faceMoney, String point, String balance) {
        String ret = "";
        if (!AppHelper.getInstance().isEmpty(balance)
                && (!AppHelper.getInstance().isEmpty(faceMoney) || !AppHelper.getInstance().isEmpty(point))) {
            try {
                int faceMoneyInt = parseIntOrDefault(faceMoney, 0);
                int pointInt = parseIntOrDefault(point, 0);
                // The balance uses parseIntSafe, so unparsable text counts as -1 here, not 0.
                int balanceInt = parseIntSafe(balance);
                ret = formatCents(faceMoneyInt + pointInt - balanceInt);
            } catch (Exception e) {

            }
        }
        return ret;
    }

    /**
     * The exact binary value of the double is divided by 100 to four places and then rounded
     * half-up to two, e.g. 1234 gives 12.34, which is "12.34", and 1200 gives "12".
     */
    public String formatCents(double cents) {
        String ret = "";
        try {
            BigDecimal cents2yuan = new BigDecimal(cents);
            cents2yuan = cents2yuan.divide(new BigDecimal(100), 4, BigDecimal.ROUND_HALF_UP).setScale(2, BigDecimal.ROUND_HALF_UP);
            ret = formatter.format(cents2yuan.doubleValue());
        } catch (Exception e) {
        }
        return ret;
    }

    /**
     * No scaling is done, only trimming, e.g. "12.500" gives "12.5"; non-numeric text gives "".
     */
    public String formatDecimal(String input) {
        String ret = "";
        try {
            BigDecimal cents2yuan = new BigDecimal(input);
            ret = formatter.format(cents2yuan);
        } catch (Exception e) {
        }
        return ret;
    }

    /**
     * Same steps as formatCents but dividing by 10, e.g. "125" gives "12.5".
     */
    public String formatTenths(String tenths) {
        String ret = "";
        try {
            BigDecimal tenths2yuan = new BigDecimal(tenths);
            tenths2yuan = tenths2yuan.divide(new BigDecimal(10), 4, BigDecimal.ROUND_HALF_UP).setScale(2, BigDecimal.ROUND_HALF_UP);
            ret = formatter.format(tenths2yuan.doubleValue());
        } catch (Exception e) {
        }
        return ret;
    }

    /**
     * The quotient is rounded half-up to two places, e.g. "50" over "10" gives "5". A zero
     * denominator throws ArithmeticException, which is caught, and the result is "".
     */
    public String formatRatio(String ratio, String denominator) {
        String ret = "";
        try {
            BigDecimal tenths2yuan = new BigDecimal(ratio);
            tenths2yuan = tenths2yuan.divide(new BigDecimal(denominator), 2, BigDecimal.ROUND_HALF_UP);
            ret = formatter.format(tenths2yuan.doubleValue());
        } catch (Exception e) {
        }
        return ret;
    }

    /**
     * discount is subtracted from 100 and then used as a percentage. For example, lowPrice 3550
     * and discount 15 give 3017.50, and longValue truncates that to 3017. With round-up on, the
     * 532.50 off becomes 5 whole hundreds, so the result is 3550 - 500 = 3050. Any failure returns
     * 0.
     */
    public Long calculateDiscountAmount(String lowPrice, String discount) {
        try {
            BigDecimal price = new BigDecimal(lowPrice);
            BigDecimal priceTemp = price.multiply(new BigDecimal(100).subtract(new BigDecimal(discount))).divide(new BigDecimal(100), 2, BigDecimal.ROUND_HALF_UP);
            if (AppConfig.flavorConfig.isNeedRoundUp()) {
                BigDecimal changPriceTemp = price.subtract(priceTemp).divide(new BigDecimal(100), 0, BigDecimal.ROUND_HALF_UP).setScale(0, BigDecimal.ROUND_HALF_UP);
                price = price.subtract(changPriceTemp.multiply(new BigDecimal(100)));
                return price.longValue();
            } else {
                return priceTemp.longValue();
            }


        } catch (Exception e) {
            return 0l;
        }

    }

    public String divideByTen(String basicAmount) {
        try {
            BigDecimal amount = new BigDecimal(basicAmount);
            // Division by 10 always terminates, so the exact divide cannot throw here, e.g. "125"
            // gives "12.5".
            return amount.divide(new BigDecimal(10)).toString();
        } catch (Exception e) {
            return "";
        }
    }


    /**
     * Same rules as parseDoubleSafe: empty or unparsable text gives -1.
     */
    public double parseDoubleOrMinusOne(String str) {
        double ret = -1;
        if (!AppHelper.getInstance().isEmpty(str)) {
            try {
                ret = Double.parseDouble(str);
            } catch (Exception e) {

            }
        }
        return ret;
    }
}
