package ralritro;

/** The two markers a flow collector's slot holds: idle (nobody waits) and pending (a value is waiting). */
public final class SlotMarkers {
    private static final Object IDLE = new Object() {
        @Override
        public String toString() {
            return "NONE";
        }
    };
    private static final Object PENDING = new Object() {
        @Override
        public String toString() {
            return "PENDING";
        }
    };

    private SlotMarkers() {
    }

    public static Object idle() {
        return IDLE;
    }

    public static Object pending() {
        return PENDING;
    }
}
