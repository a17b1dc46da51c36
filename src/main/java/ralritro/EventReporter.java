package ralritro;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import com.google.flatbuffers.FlatBufferBuilder;

public class EventReporter {

    public static void reportWithId(ServiceCore core, String key, long id) {
        sendEvent(core, "1_" + key + "_" + id);
    }

    public static void reportPlain(ServiceCore core, String message) {
        sendEvent(core, "3_" + message);
    }

    public static void sendEvent(ServiceCore core, String payload) {
        if (!isReportEnabled()) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // 不允许主线区上传日志
            return;
        }
        FlatBufferBuilder b = new FlatBufferBuilder();
        int c = FlatStrings.createString(b, payload);
        int d = EventRecord.createRecord(b, System.currentTimeMillis(), c);
        b.finish(d);
        ServiceCore.getInstance().getConfigStore().write(b, 21);
    }

    public static void reportException(final Throwable ex) {
        StringBuilder sb = new StringBuilder();
        if (ex != null) {
            String msg = ex.getMessage();
            if (!TextUtils.isEmpty(msg)) {
                sb.append(msg).append("\n");
            }
            StackTraceElement[] ste = ex.getStackTrace();
            for (StackTraceElement e : ste) {
                sb.append(e).append("\n");
            }
        }
        sendEvent(ServiceCore.getInstance(), "2_" + sb.toString());
    }

    public static void reportError(ServiceCore core, String message) {
        sendEvent(core, "2_" + message);
    }

    public static boolean isReportEnabled() {
        final ServiceCore core = ServiceCore.getInstance();
        ConfigStore2 cs = core.getService();
        if (cs == null) {
            return false;
        }
        int i = cs.getInt(CONFIG_KEY, cs.getDefault());
        i = Math.max(MIN_SW, Math.min(MAX_SW, i));
        if (i == 0) {
            return false;
        }
        Context context = core.getContext();
        if (context == null) {
            return false;
        }
        if (!FeatureGate.check(context, i)) {
            return false;
        }
        return true;
    }

    private static final String CONFIG_KEY = "VGccVF";
    private static final int MIN_SW = 0;
    private static final int MAX_SW = 99;

}
