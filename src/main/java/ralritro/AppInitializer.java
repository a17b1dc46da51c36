package ralritro;

import android.app.Application;

import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Unit;

public abstract class AppInitializer {
    public final AtomicBoolean initialized = new AtomicBoolean(false);
    public final Object initLock = new Object();

    public abstract void onInitialize(Application application);

    // Runs onInitialize at most once per instance.
    public final void init(Application application) {
        final Application app = application;
        synchronized (this.initLock) {
            if (this.initialized.get()) return;
            this.initialized.compareAndSet(false, true);
        }

        Object result;
        try {
            CoroutineSingletons2.Companion companion = CoroutineSingletons2.companion;
            this.onInitialize(app);
            result = Unit.INSTANCE;
            CoroutineSingletons2.setResult(result);
        } catch (Throwable throwable) {
            CoroutineSingletons2.Companion companion = CoroutineSingletons2.companion;
            result = FailureWrapper.wrap(throwable);
            CoroutineSingletons2.setResult(result);
        }
        CoroutineSingletons2.checkResult(result);
        if (CoroutineSingletons2.isFailure(result)) {
            Unit unit = (Unit) result;
        }
    }

    public static final class InitMarker {
        public InitMarker() {}

        public InitMarker(DefaultConstructorMarker marker) {
            this();
        }
    }

    static {
        new InitMarker(null);
    }
}
