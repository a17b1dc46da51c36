/*
 * Formats a float as a whole number, creating one shared NumberFormat with the default locale on
 * first use.
 */
package ralritro;

import java.text.NumberFormat;

public class NumberFormatter {
    public static NumberFormat formatter;
    public static String formatRounded(float value) {
        // Any value below 0.1, including zero and negatives, shows as "1".
        if (value < 0.1F) {
            return "1";
        }

        try {
            if (formatter == null) {
                formatter = NumberFormat.getInstance();
                // With no fraction digits the value is rounded, so 12.6 formats as "13". If
                // formatting throws, null is returned.
                formatter.setMaximumFractionDigits(0);
            }

            return formatter.format(value);
        } catch (Exception e) {
            return null;
        }
    }
}
