/*
 * Hands out a DataReporter or CleanEngine by passing the context and code to each class's
 * getInstance, returning null instead whenever the context is null.
 */
package ralritro;

import android.content.Context;

public class ServiceFactory {
    public static DataReporter createEngine(Context context, String code) {
        if (context == null) {
            return null;
        }
        return DataReportClient.getInstance(context, code);
    }

    public static CleanEngine createCleaner(Context context, String code) {
        if (context == null) {
            return null;
        }
        return CleanerFactory.getInstance(context, code);
    }


    /**
     * Always yields null.
     */
    public static String defaultValue() {
        return null;
    }
}
