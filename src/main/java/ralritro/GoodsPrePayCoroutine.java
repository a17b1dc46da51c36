package ralritro;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.miletix.guard.StringFog;
import com.miletix.guard.ui.main.pay.bean.PrePayResponseBean;
import com.tencent.mm.opensdk.modelpay.PayReq;
import kotlin.Unit;

@CoroutineDebugInfo(
        c = "com.miletix.guard.ui.main.pay.viewmodel.IAPViewModel$goodsPrePay$1",
        f = "IAPViewModel.kt",
        l = {144},
        m = "invokeSuspend"
)
public final class GoodsPrePayCoroutine extends SuspendLambda implements
        BiFunction<AdapterCoroutineScope,
                Continuation2<? super Unit>, Object> {

    public int label;

    public final LoginResponse record;
    public final String goodsId;
    public final GoodsViewModel viewModel;

    public GoodsPrePayCoroutine(@NonNull LoginResponse record, @NonNull String goodsId,
                                @NonNull GoodsViewModel viewModel,
                                @Nullable Continuation2<? super GoodsPrePayCoroutine> completion) {
        super(2, (Continuation2) completion);
        this.record = record;
        this.goodsId = goodsId;
        this.viewModel = viewModel;
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NonNull Object $result) {
        Object result;
        Object coroutine = CoroutineSingletons.getCoroutineSuspended();
        switch (this.label) {
            case 0:
                FailureWrapper.throwOnFailure($result);
                PayRepository repo = PayRepository.Companion.getInstance();
                String accountKey = this.record.accountKey;
                StringFog.decode("");
                String productId = this.goodsId;
                this.label = 1;
                result = repo.requestPay(accountKey, productId, this);
                if (result == coroutine) {
                    return coroutine;
                }
                break;
            case 1:
                FailureWrapper.throwOnFailure($result);
                result = $result;
                break;
            default:
                throw new IllegalStateException(StringFog.decode(
                        ""
                ));
        }

        Result payResult = (Result) result;
        switch (payResult.getStatus()) {

            case SUCCESS:
                assert payResult.getValue() != null;
                PayReq request = GoodsViewModel.buildPayReqFor(this.viewModel,
                        (PrePayResponseBean.DataBean) payResult.getValue());
                this.viewModel.getPayReqLiveData().postValue(Result.Companion.success(request));
                break;

            case ERROR:
            case FAILURE:
                viewModel.getPayReqLiveData().postValue(
                        Result.Companion.error(String.valueOf(payResult.getMessage()), null)
                );
                break;

            default:
                break;
        }

        return Unit.INSTANCE;
    }

    @NonNull
    @Override
    public final Continuation2<Unit> create(@Nullable Object value,
                                            @NonNull Continuation2<?> completion) {
        return (Continuation2<Unit>) (Continuation2) new GoodsPrePayCoroutine(record, goodsId,
                this.viewModel, (Continuation2) completion);
    }

    @Nullable
    @Override
    public final Object invoke(@NonNull AdapterCoroutineScope scope,
                               @Nullable Continuation2<? super Unit> completion) {
        return ((GoodsPrePayCoroutine) (Object)
                this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }
}
