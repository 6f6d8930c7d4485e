package tai.comeon.record.util;

import java.math.BigDecimal;

/**
 * Exact decimal arithmetic on numbers held as text.
 */
public class CalcUtils {

    /** a + b as a plain decimal string; a null or empty value counts as 0. */
    public static String add(String a, String b) {
        // toPlainString never uses an exponent, so 1E+3 prints as "1000".
        return toDecimal(a).add(toDecimal(b)).toPlainString();
    }

    private static BigDecimal toDecimal(String s) {
        // Surrounding spaces are dropped. Any other non-numeric text throws NumberFormatException.
        return s == null || s.trim().isEmpty() ? BigDecimal.ZERO : new BigDecimal(s.trim());
    }
}
