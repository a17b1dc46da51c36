package ralritro;

/** The failure of a conditional add to a lock-free list whose condition did not hold (kotlinx's CONDITION_FALSE). */
public final class LinkedListSentinel {
    private static final BracketWrapper CONDITION_FALSE = new BracketWrapper("CONDITION_FALSE");

    public static Object marker() {
        return CONDITION_FALSE;
    }
}
