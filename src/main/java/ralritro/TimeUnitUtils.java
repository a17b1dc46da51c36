package ralritro;

public class TimeUnitUtils {
    public static long lookupTimeMillis(int ordinal) {
        return AppState.valueForOrdinal(ordinal);
    }

    public static long getTimeValue(AppState appState) {
        try {
            // The looked-up value is ignored; the state's own value is returned.
            lookupTimeMillis(appState.ordinal());
        } catch (Exception error) {
        }
        return appState.getValue();
    }
}
