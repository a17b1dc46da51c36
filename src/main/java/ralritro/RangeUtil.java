package ralritro;

import kotlin.ranges.LongRange;

/**
 * Range helpers (Kotlin's RangesKt): coercion, a random value of a range, and "a until b" ranges.
 */
public final class RangeUtil {

    public static int random(IntRange2 range, Random2 random) {
        return RandomUtils.nextInt(random, range);
    }

    public static int pick(IntRange2 range, Random2 random) {
        return random(range, random);
    }

    public static int nextInRange(IntRange2 range, Random2 random) {
        return random(range, random);
    }

    public static int coerceAtMost(int value, int max) {
        return value > max ? max : value;
    }

    public static float coerceAtMost(float value, float max) {
        return value > max ? max : value;
    }

    public static float coerceAtLeast(float value, float min) {
        return value < min ? min : value;
    }

    public static int clamp(int value, int min) {
        return value < min ? min : value;
    }

    /** from until to: to is excluded. */
    public static LongRange range(long from, long to) {
        return new LongRange(from, to - 1);
    }

    public static LongRange between(long from, long to) {
        return range(from, to);
    }

    public static LongRange rangeFromInt(int from, long to) {
        return range(from, to);
    }
}
