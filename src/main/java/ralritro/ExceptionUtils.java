package ralritro;

import java.io.PrintWriter;
import java.io.StringWriter;

public class ExceptionUtils {
    public static final String getStackTraceString(Throwable throwable) {
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        throwable.printStackTrace(printWriter);
        printWriter.flush();
        return stringWriter.toString();
    }

    public static final void addSuppressedIfDifferent(Throwable throwable, Throwable suppressed) {
        if (throwable != suppressed) {
            PlatformSupport.INSTANCE.addSuppressed(throwable, suppressed);
        }
    }
}
