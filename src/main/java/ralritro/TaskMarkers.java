package ralritro;

public final class TaskMarkers {

    public static final BracketWrapper removedTaskMarker = new BracketWrapper("REMOVED_TASK");

    public static final BracketWrapper getClosedEmptyMarker() {
        return closedEmptyMarker;
    }

    public static final BracketWrapper getRemovedTaskMarker() {
        return removedTaskMarker;
    }

    public static final BracketWrapper closedEmptyMarker = new BracketWrapper("CLOSED_EMPTY");

    public static final long millisToNanos( long millis) {
        if (millis <= 0L) {
            return 0L;
        } else {
            return millis < 9223372036854L ? millis * (long)1000000 : Long.MAX_VALUE;
        }
    }
}
