package ralritro;

/* Holder of the day helpers as some callers name them (ConfigHolder2.DayDiffCalculator). */
public class ConfigHolder2 {

    /* Static form of ralritro.DayDiffCalculator, plus today's day number. */
    public static class DayDiffCalculator {

        public static String today() {
            return ralritro.DayDiffCalculator.INSTANCE.today();
        }

        public static int daysBetween(long from, long to) {
            return ralritro.DayDiffCalculator.INSTANCE.daysBetween(from, to);
        }

        /* Today as a day number: calendar days from the epoch to today (local time). */
        public static long calculate() {
            return ralritro.DayDiffCalculator.INSTANCE.daysBetween(0L, System.currentTimeMillis());
        }

        public static long calculateDayDiff() {
            return calculate();
        }

        public static long getDayDiff() {
            return calculate();
        }
    }
}
