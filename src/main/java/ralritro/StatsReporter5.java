package ralritro;

import com.miletix.guard.StringFog;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class StatsReporter5 {

    public static final Companion Companion;

    public static final StatsReporter5 INSTANCE;

    static {
        StringFog.decode("");

        Companion = new Companion(null);
        INSTANCE = new StatsReporter5();
    }

    public static final StatsReporter5 access$getINSTANCE$cp() {
        return INSTANCE;
    }

    public static final StatsReporter5 getInstance() {
        return Companion.getInstance();
    }

    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final StatsReporter5 getInstance() {
            return StatsReporter5.access$getINSTANCE$cp();
        }
    }

    public final void report(String softType, String eventName, long size, final ApiClient.ResultCallback<Double> callback) {
        StringFog.decode("");

        StringFog.decode("");

        String url = AppConfig2.getInstance().getLabelPrimary();
        StringFog.decode("");
        ApiClient.INSTANCE.query(url, new StatsParamsWriter(eventName, softType, size), new DoubleResponseParser(), callback);
    }
}
