package ralritro;

import android.content.Context;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The boost coroutine BoostThrottle launches: runs startBoost (StartBoostCoroutine.kt) for the
 * package that asked for it.
 */
public final class BoostJob implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Context context;
    public final String packageName;

    public BoostJob(Context context, String packageName, Continuation<?> completion) {
        this.context = context;
        this.packageName = packageName;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return StartBoostCoroutineKt.startBoost(context, packageName, continuation);
    }
}
