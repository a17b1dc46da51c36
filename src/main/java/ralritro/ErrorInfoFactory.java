package ralritro;

import android.content.Context;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;

/* Starts a crash report: a fresh working folder, the time, and the stack trace when there is one. */
public class ErrorInfoFactory {

    public static ResourceCache createErrorInfo(Context context, Throwable throwable) {
        long now = System.currentTimeMillis();
        ResourceCache report = new ResourceCache(new File(context.getCacheDir(), "crash_" + now));
        report.getBasicData().put("time", String.valueOf(now));
        if (throwable != null) {
            StringWriter sw = new StringWriter();
            throwable.printStackTrace(new PrintWriter(sw));
            report.getBasicData().put("stack", sw.toString());
        }
        return report;
    }
}
