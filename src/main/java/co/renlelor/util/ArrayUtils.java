package co.renlelor.util;

import java.util.Arrays;

public class ArrayUtils {

    /**
     * A new array with the items of first followed by the items of second.
     */
    public static <T> T[] concatenate(T[] first, T[] second) {
        T[] result = Arrays.copyOf(first, first.length + second.length);
        System.arraycopy(second, 0, result, first.length, second.length);
        return result;
    }
}
