package co.renlelor.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class MathUtils {

    /**
     * Rounds the value half up to the given number of decimal places.
     */
    public static double roundUpTo(double value, int places) {
        return BigDecimal.valueOf(value).setScale(places, RoundingMode.HALF_UP).doubleValue();
    }
}
