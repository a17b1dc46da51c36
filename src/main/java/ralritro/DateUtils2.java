package ralritro;

import android.content.Context;
import android.text.format.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/* Date and duration texts for the lists and cards. */
public class DateUtils2 {
    private static final long DAY_MS = 24L * 60 * 60 * 1000;

    /* Date of a time in millis, e.g. 2024-05-01. */
    public static String formatDateShort(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(millis));
    }

    /* Date and time of a time in millis, e.g. 2024-05-01 13:45. */
    public static String formatDateMedium(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(millis));
    }

    /* Date of a time in millis given as text; the text itself when it is no number. */
    public static String formatMillisString(String millis) {
        try {
            return formatDateShort(Long.parseLong(millis.trim()));
        } catch (NumberFormatException e) {
            return millis;
        }
    }

    /* A play length in millis as m:ss, or h:mm:ss from one hour. */
    public static String formatDuration(long millis) {
        long seconds = Math.max(0L, millis) / 1000;
        long h = seconds / 3600, m = seconds % 3600 / 60, s = seconds % 60;
        return h > 0 ? String.format(Locale.US, "%d:%02d:%02d", h, m, s) : String.format(Locale.US, "%02d:%02d", m, s);
    }

    /* "5 minutes ago" and the like. */
    public static CharSequence formatRelativeTime(long millis) {
        return DateUtils.getRelativeTimeSpanString(millis, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS);
    }

    public static CharSequence formatRelativeTime(Context context, long millis) {
        return DateUtils.getRelativeTimeSpanString(context, millis);
    }

    public static boolean isSameDay(long a, long b) {
        Calendar ca = Calendar.getInstance();
        ca.setTimeInMillis(a);
        Calendar cb = Calendar.getInstance();
        cb.setTimeInMillis(b);
        return ca.get(Calendar.YEAR) == cb.get(Calendar.YEAR) && ca.get(Calendar.DAY_OF_YEAR) == cb.get(Calendar.DAY_OF_YEAR);
    }

    /* Whole days between the time and now. */
    public static long getRemainingTrialDays(long millis) {
        return Math.abs(System.currentTimeMillis() - millis) / DAY_MS;
    }
}
