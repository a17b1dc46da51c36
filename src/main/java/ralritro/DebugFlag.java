package ralritro;

import kotlin.jvm.internal.Lambda;

public final class DebugFlag extends Lambda<Boolean> implements ResultSupplier<Boolean> {
    public static final DebugFlag INSTANCE = new DebugFlag();

    @Override
    public final Boolean invoke() {
        return Boolean.valueOf((AppFacade.getContext().getApplicationInfo().flags & 2) != 0);
    }

    public DebugFlag() {
        super(0);
    }
}
