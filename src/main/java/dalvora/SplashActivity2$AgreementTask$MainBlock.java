package dalvora;

import com.miletix.guard.StringFog;

import kotlin.Unit;
import ralritro.AdapterCoroutineScope;
import ralritro.BiFunction;
import ralritro.Continuation2;
import ralritro.ExceptionUtil;
import ralritro.FeatureFlags;
import ralritro.SuspendLambda;

/** Main-thread part of the splash's agreement task: marks the splash done, as the plain branch does. */
public final class SplashActivity2$AgreementTask$MainBlock extends SuspendLambda
        implements BiFunction<AdapterCoroutineScope, Continuation2<? super Unit>, Object> {
    public final SplashActivity2 activity;

    public SplashActivity2$AgreementTask$MainBlock(SplashActivity2 activity, Continuation2<? super SplashActivity2$AgreementTask$MainBlock> completion) {
        super(2, (Continuation2) completion);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ExceptionUtil.throwOnFailure(result);
        FeatureFlags.instance.putBoolean(StringFog.decode(""), true);
        activity.onSplashComplete();
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation2<Unit> create(Object value, Continuation2<?> completion) {
        return (Continuation2<Unit>) (Continuation2) new SplashActivity2$AgreementTask$MainBlock(activity, (Continuation2) completion);
    }

    @Override
    public final Object invoke(AdapterCoroutineScope scope, Continuation2<? super Unit> continuation) {
        return ((SplashActivity2$AgreementTask$MainBlock) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
