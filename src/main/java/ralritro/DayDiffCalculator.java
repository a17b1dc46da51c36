package ralritro;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/** Today's date as a key (yyyyMMdd) and the number of calendar days between two times. */
public final class DayDiffCalculator {
    public static final DayDiffCalculator INSTANCE = new DayDiffCalculator();
    public static final DayDiffCalculator instance = INSTANCE;

    private DayDiffCalculator() {
    }

    public String today() {
        return new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
    }

    public String getToday() {
        return today();
    }

    /** Calendar days from {@code from} to {@code to} (local time), never negative. */
    public int daysBetween(long from, long to) {
        long a = startOfDay(Math.min(from, to));
        long b = startOfDay(Math.max(from, to));
        return (int) Math.round((b - a) / 86400000.0);
    }

    private static long startOfDay(long time) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }
}
