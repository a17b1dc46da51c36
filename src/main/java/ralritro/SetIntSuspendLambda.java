package ralritro;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.Boxing;

@DebugMetadata(c = "cn.tbu.boost.internal.LocalDataStore$setInt$2", f = "LocalDataStore.kt", l = {}, m = "invokeSuspend")
public final class SetIntSuspendLambda extends SuspendLambda implements Function2 {
    public Object L$0;
    public final Preferences.Key<Integer> $key;
    public final int $value;

    @Override
    public Object invoke(Object obj, Object continuation) {
        MutablePreferences mutablePreferences = (MutablePreferences) obj;
        SetIntSuspendLambda setIntSuspendLambda = new SetIntSuspendLambda(this.$key, this.$value, (Continuation2) continuation);
        setIntSuspendLambda.L$0 = mutablePreferences;
        return setIntSuspendLambda.invokeSuspend(Unit.INSTANCE);
    }

    public SetIntSuspendLambda(Preferences.Key<Integer> key, int i, Continuation2<? super SetIntSuspendLambda> continuation) {
        super(2, (Continuation2) continuation);
        this.$key = key;
        this.$value = i;
    }

    @Override
    public final Continuation2<Unit> create(Object obj, Continuation2<?> continuation) {
        SetIntSuspendLambda setIntSuspendLambda = new SetIntSuspendLambda(this.$key, this.$value, (Continuation2) continuation);
        setIntSuspendLambda.L$0 = obj;
        return (Continuation2<Unit>) (Continuation2) setIntSuspendLambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendIntrinsics.getCoroutineSuspended();
        ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.L$0).set(this.$key, Boxing.boxInt(this.$value));
        return Unit.INSTANCE;
    }
}
