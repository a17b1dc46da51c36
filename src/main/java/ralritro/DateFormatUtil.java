package ralritro;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** A date in the given pattern. */
public final class DateFormatUtil {
    private DateFormatUtil() {
    }

    public static String formatDate(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(date);
    }
}
