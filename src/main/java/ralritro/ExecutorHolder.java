package ralritro;

import com.miletix.guard.StringFog;
import com.didiglobal.booster.instrument.ShadowExecutors;

import java.util.concurrent.ExecutorService;

public class ExecutorHolder {
    public static ExecutorService executor = ShadowExecutors.kmpiavlsn(
            StringFog.brteqbvgw(""));

    public static ExecutorService getExecutor() {
        return executor;
    }
}
