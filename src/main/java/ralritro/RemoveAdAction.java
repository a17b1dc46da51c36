package ralritro;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class RemoveAdAction extends Lambda implements UnaryFunction {
    public static final RemoveAdAction INSTANCE = new RemoveAdAction();

    public RemoveAdAction() {
        super(1);
    }

    public final void removeAdFromMap(AdBase ad) {
        if (CollectionUtils2.contains((Iterable) AdManager.getAdsById().values(), (Object) ad)) {
            MutableCollectionCasts.asMutableCollection(AdManager.getAdsById().values()).remove(ad);
        }
    }

    @Override
    public Object invoke(Object obj) {
        removeAdFromMap((AdBase) obj);
        return Unit.INSTANCE;
    }
}
