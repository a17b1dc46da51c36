package ralritro;

public final class ClearAdsAction extends FunctionBase implements ResultSupplier {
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
