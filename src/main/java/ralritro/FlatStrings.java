package ralritro;

import com.google.flatbuffers.FlatBufferBuilder;

import java.util.Calendar;

/** Flatbuffers helpers of the service module's tables. */
public final class FlatStrings {
    private FlatStrings() {
    }

    /** Offset of the string in the builder; 0 (field left unset) for a null string. */
    public static int createString(FlatBufferBuilder builder, String text) {
        return text == null ? 0 : builder.createString(text);
    }

    /** The finished buffer's bytes. */
    public static byte[] finishToBytes(FlatBufferBuilder builder) {
        return builder.sizedByteArray();
    }

    /** Whether at least interval milliseconds have passed since lastRun (wall-clock millis; 0 = never ran). */
    public static boolean isSameVersion(long interval, long lastRun) {
        return System.currentTimeMillis() - lastRun >= interval;
    }

    /** Whether the two times fall on the same calendar day; the two calendars are reused for it. */
    public static boolean isSameDay(Calendar first, Calendar second, long firstTime, long secondTime) {
        first.setTimeInMillis(firstTime);
        second.setTimeInMillis(secondTime);
        return first.get(Calendar.YEAR) == second.get(Calendar.YEAR)
                && first.get(Calendar.DAY_OF_YEAR) == second.get(Calendar.DAY_OF_YEAR);
    }

    /** A [start, end] pair of longs. */
    public static class Range {
        private long start;
        private long end;

        public Range() {
        }

        public Range(long start, long end) {
            this.start = start;
            this.end = end;
        }

        public long getStart() {
            return start;
        }

        public void setStart(long start) {
            this.start = start;
        }

        public long getEnd() {
            return end;
        }

        public void setEnd(long end) {
            this.end = end;
        }
    }
}
