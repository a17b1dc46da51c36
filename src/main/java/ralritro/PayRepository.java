package ralritro;

import com.miletix.guard.StringFog;
import com.miletix.guard.ui.main.pay.bean.PrePayResponseBean;

/**
 * Orders a goods item at the billing service (prepay): a suspending call whose result is the
 * service's prepay data, or an error result when the service refuses or cannot be reached.
 */
public final class PayRepository {
    public static final Companion Companion = new Companion();
    private static final PayRepository INSTANCE = new PayRepository();

    private PayRepository() {
    }

    public Object requestPay(String accountKey, String productId, Continuation2<? super Result<PrePayResponseBean.DataBean>> continuation) {
        final CancellableContinuation2<Result<PrePayResponseBean.DataBean>> cont =
                new CancellableContinuation2<>(CoroutineIntrinsics.intercepted(continuation), 1);
        cont.initCancellability();
        new NetworkRequest2<>(AppFacade.getApplication(), new PrePayRequestBody(accountKey, productId),
                new PrePayResponseConverter()).enqueue2(new AsyncCallback<PrePayResponseBean.DataBean>() {
            @Override
            public void onLoaded(Result2<PrePayResponseBean.DataBean> result) {
                if (!cont.isActive()) {
                    return;
                }
                cont.resumeWith(result != null && result.data != null
                        ? Result.Companion.success(result.data)
                        : Result.Companion.<PrePayResponseBean.DataBean>error(StringFog.decode(""), null));
            }

            @Override
            public void onError(Exception error) {
                if (cont.isActive()) {
                    cont.resumeWith(Result.Companion.<PrePayResponseBean.DataBean>error(String.valueOf(error.getMessage()), null));
                }
            }
        });
        return cont.getResult();
    }

    public static final class Companion {
        public PayRepository getInstance() {
            return INSTANCE;
        }

        public boolean isDebug() {
            return false;
        }
    }
}
