package ralritro;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "cn.tbu.boost.internal.LocalDataStore$setInt$2", f = "LocalDataStore.kt", l = {}, m = "invokeSuspend")
public final class SetIntSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final Preferences.Key<Integer> $key;
    public final int $value;

    @Override
    public Object invoke(Object obj, Object continuation) {
        MutablePreferences mutablePreferences = (MutablePreferences) obj;
        SetIntSuspendLambda setIntSuspendLambda = new SetIntSuspendLambda(this.$key, this.$value, (Continuation) continuation);
        setIntSuspendLambda.L$0 = mutablePreferences;
        return setIntSuspendLambda.invokeSuspend(Unit.INSTANCE);
    }

    public SetIntSuspendLambda(Preferences.Key<Integer> key, int i, Continuation<? super SetIntSuspendLambda> continuation) {
        super(2, (Continuation) continuation);
        this.$key = key;
        this.$value = i;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        SetIntSuspendLambda setIntSuspendLambda = new SetIntSuspendLambda(this.$key, this.$value, (Continuation) continuation);
        setIntSuspendLambda.L$0 = obj;
        return (Continuation<Unit>) (Continuation) setIntSuspendLambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.L$0).set(this.$key, Boxing.boxInt(this.$value));
        return Unit.INSTANCE;
    }
}
