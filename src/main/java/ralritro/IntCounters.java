package ralritro;

/** Counters kept in a MutableValue (kotlinx's StateFlowKt.increment). */
public final class IntCounters {

    /** Adds delta to the counter atomically, so observers see each new count. */
    public static void add(MutableValue<Integer> counter, int delta) {
        while (true) {
            Integer current = counter.getValue();
            if (counter.compareAndSet(current, current + delta)) {
                return;
            }
        }
    }
}
