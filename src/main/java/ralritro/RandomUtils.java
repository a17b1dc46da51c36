/*
 * Helpers for random number ranges: inclusive-range sampling that avoids int overflow, checks that
 * half-open ranges are not empty, a shared error message, and bit helpers.
 */
package ralritro;

public final class RandomUtils {
    public static final int nextInt(Random2 generator, IntRange2 range) {

        // An empty range has no value to return, so it fails at once.
        if (range.isEmpty()) {
            throw new IllegalArgumentException("Cannot get random in empty range: " + range);
        } else {
            int random;

            // For 1..6 this calls nextInt(1, 7). When last is MAX_VALUE, last+1 would overflow, so
            // the range shifts down by one and back up. When the range is the full int range,
            // plain nextInt covers every value.
            if (range.getLast() < Integer.MAX_VALUE) {
                random = generator.nextInt(range.getFirst(), range.getLast() + 1);
            } else if (range.getFirst() > Integer.MIN_VALUE) {
                random = generator.nextInt(range.getFirst() - 1, range.getLast()) + 1;
            } else {
                random = generator.nextInt();
            }

            return random;
        }
    }

    public static final int floorLog2(int value) {
        // Example: 8 has 28 leading zeros, so the result is 3; 0 gives -1.
        return 31 - Integer.numberOfLeadingZeros(value);
    }

    public static final void checkIntRange(int from, int until) {
        // The range is half-open [from, until), so (5, 5) throws.
        boolean valid = until > from;

        if (!valid) {
            String message = rangeMessage(from, until);
            throw new IllegalArgumentException(message.toString());
        }
    }

    public static final void checkLongRange(long from, long until) {
        boolean valid = until > from;

        if (!valid) {
            String message = rangeMessage(from, until);
            throw new IllegalArgumentException(message.toString());
        }
    }

    public static final String rangeMessage(Object from, Object utilsTill) {
        return "Random range is empty: [" + from + ", " + utilsTill + ").";
    }
    public static final int shiftBits(int value, int n) {
        // This evaluates as (value >>> (32 - n)) & ((-n) >> 31), giving the top n bits. For n = 4
        // and 0xF0000000 the result is 0xF. For n = 0 the mask is 0, so the result is 0 even
        // though a shift by 32 leaves the value unchanged.
        return value >>> 32 - n & -n >> 31;
    }
}
