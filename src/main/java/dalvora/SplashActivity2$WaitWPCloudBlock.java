package dalvora;

import kotlin.Unit;
import ralritro.AdConfig2;
import ralritro.AdapterCoroutineScope;
import ralritro.BiFunction;
import ralritro.BooleanHolder;
import ralritro.Continuation2;
import ralritro.ExceptionUtil;
import ralritro.SuspendLambda;

/**
 * Background wait of the splash for the cloud ad config: polls every {@code interval} ms until the
 * config has loaded or {@code timeout} ms have passed; the holder then says whether it loaded.
 */
public final class SplashActivity2$WaitWPCloudBlock extends SuspendLambda
        implements BiFunction<AdapterCoroutineScope, Continuation2<? super Unit>, Object> {
    public final long timeout;
    public final BooleanHolder holder;
    public final long interval;

    public SplashActivity2$WaitWPCloudBlock(long timeout, BooleanHolder holder, long interval, Continuation2<? super SplashActivity2$WaitWPCloudBlock> completion) {
        super(2, (Continuation2) completion);
        this.timeout = timeout;
        this.holder = holder;
        this.interval = interval;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ExceptionUtil.throwOnFailure(result);
        long start = System.currentTimeMillis();
        boolean loaded = AdConfig2.getCachedType() != -2;
        while (!loaded && System.currentTimeMillis() - start < timeout) {
            try {
                Thread.sleep(interval);
            } catch (InterruptedException e) {
                break;
            }
            loaded = AdConfig2.getCachedType() != -2;
        }
        holder.value = loaded;
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation2<Unit> create(Object value, Continuation2<?> completion) {
        return (Continuation2<Unit>) (Continuation2) new SplashActivity2$WaitWPCloudBlock(timeout, holder, interval, (Continuation2) completion);
    }

    @Override
    public final Object invoke(AdapterCoroutineScope scope, Continuation2<? super Unit> continuation) {
        return ((SplashActivity2$WaitWPCloudBlock) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
