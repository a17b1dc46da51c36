package ralritro;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date and duration texts of the file lists and previews, and day checks of the rule updater.
 */
public class DateChecker {
    public static final long DAY = 24L * 60 * 60 * 1000;

    /** Date and time, e.g. 2024-05-01 13:45. */
    public static String format(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(time));
    }

    public static String formatTime(long time) {
        return format(time);
    }

    /** Date only, e.g. 2024-05-01. */
    public static String formatDate(long time) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(time));
    }

    /** Date in the device's date format. */
    public static String formatDate(Context context, long time) {
        return android.text.format.DateFormat.getDateFormat(context).format(new Date(time));
    }

    /** A media length in milliseconds as m:ss, or h:mm:ss from one hour on. */
    public static String formatDuration(long millis) {
        long seconds = Math.max(0L, millis) / 1000;
        long h = seconds / 3600;
        long m = (seconds % 3600) / 60;
        long s = seconds % 60;
        if (h > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", h, m, s);
        }
        return String.format(Locale.US, "%d:%02d", m, s);
    }

    /** True when the date lies on an earlier day than today. */
    public static boolean isExpired(Date date) {
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        Calendar now = Calendar.getInstance();
        if (then.get(Calendar.YEAR) != now.get(Calendar.YEAR)) {
            return then.before(now);
        }
        return then.get(Calendar.DAY_OF_YEAR) < now.get(Calendar.DAY_OF_YEAR);
    }

    /** Whole days from start to end; with roundUp a started day counts as one. */
    public static int daysBetween(long start, long end, boolean roundUp) {
        long diff = end - start;
        long days = diff / DAY;
        if (roundUp && diff % DAY != 0) {
            days += diff > 0 ? 1 : -1;
        }
        return (int) days;
    }
}
