package dalvora;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import ralritro.UnaryFunction;

/** Answer of the splash's sign-in check: the splash goes on either way, so the answer is only taken. */
public final class SplashActivity2$LoginCheckCallback extends Lambda implements UnaryFunction<Boolean, Unit> {
    public static final SplashActivity2$LoginCheckCallback INSTANCE = new SplashActivity2$LoginCheckCallback();

    public SplashActivity2$LoginCheckCallback() {
        super(1);
    }

    @Override
    public Unit invoke(Boolean loggedIn) {
        return Unit.INSTANCE;
    }
}
