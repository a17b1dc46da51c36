/*
 * Holds one shared SimpleDateFormat, created at class load from the pattern string returned by
 * StringFog, behind a getter.
 */
package ralritro;

import com.miletix.guard.StringFog;

import java.text.SimpleDateFormat;

public final class DateFormatHolder {
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat(StringFog.brteqbvgw("TxpASBx9LkhSBw=="));

    public static final SimpleDateFormat getDateFormat() {
        return dateFormat;
    }
}
