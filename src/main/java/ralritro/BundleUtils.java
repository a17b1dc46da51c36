package ralritro;

import android.os.Bundle;

import java.util.ArrayList;

/* Value type checks for event bundles, and the report of a request's result code. */
public class BundleUtils {

    public static boolean isString(Object value) {
        return value instanceof String;
    }

    public static boolean isInteger(Object value) {
        return value instanceof Integer || value instanceof Long || value instanceof Short || value instanceof Byte;
    }

    public static boolean isDecimal(Object value) {
        return value instanceof Float || value instanceof Double;
    }

    public static boolean isBoolean(Object value) {
        return value instanceof Boolean;
    }

    public static boolean isArrayList(Object value) {
        return value instanceof ArrayList;
    }

    /* Logs a request's result code with its request info. */
    public static void logEvent(int code, Object requestInfo) {
        Bundle bundle = new Bundle();
        bundle.putInt("code", code);
        bundle.putString("request", String.valueOf(requestInfo));
        AppFacade.logEvent("request", code, bundle);
    }
}
