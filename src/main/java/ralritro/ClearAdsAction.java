package ralritro;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ClearAdsAction extends Lambda implements ResultSupplier {
    public static final ClearAdsAction INSTANCE = new ClearAdsAction();

    public ClearAdsAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        invokeClear();
        return Unit.INSTANCE;
    }

    public final void invokeClear() {
        AdManager.instance.clearAll();
    }
}
