package ralritro;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.miletix.guard.StringFog;
import com.miletix.guard.ui.main.pay.bean.EquityBean;
import com.miletix.guard.ui.main.pay.bean.PrePayResponseBean;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class GoodsViewModel extends AndroidViewModel {

    public static final String TAG = StringFog.decode("");
    public static final boolean DEBUG = false;

    public final MediatorLiveData<Result<List<Product>>> goodsLiveData = new MediatorLiveData<>();
    public final MutableLiveData<Result<PayReq>> payReqLiveData = new MutableLiveData<>();
    public final MutableLiveData<Result<List<EquityBean>>> equityLiveData = new MutableLiveData<>();
    public String payType = StringFog.decode("");
    public final List<Product> cachedGoods = new ArrayList<>();

    static {
        new Companion(null);
    }

    public final MediatorLiveData<Result<List<Product>>> getGoodsLiveData() {
        return goodsLiveData;
    }

    public GoodsViewModel(@NonNull Application application) {
        super(application);
        loadGoodsFromCache();
        goodsLiveData.addSource(equityLiveData, resultFromRequest -> {
            switch (resultFromRequest.getStatus()) {

                case SUCCESS:
                    List<EquityBean> equityList = resultFromRequest.getValue();
                    assert equityList != null;
                    List<Product> goodsList = filterGoods(equityList, payType);
                    goodsLiveData.postValue(Result.Companion.success(goodsList));
                    if (DEBUG) {
                        Log.d(TAG, StringFog.decode(""));
                    }
                    break;

                case ERROR:
                    goodsLiveData.postValue(Result.Companion.success(cachedGoods));
                    if (DEBUG) {
                        String errorMessage = resultFromRequest.getMessage();
                        Log.e(TAG, (errorMessage == null ?
                                StringFog.decode("") :
                                errorMessage) + StringFog.decode(""));
                    }
                    break;

                default:
                    if (DEBUG) {
                        Log.e(TAG, StringFog.decode(""));
                    }
                    break;
            }
        });
    }

    public static final PayReq buildPayReqFor(GoodsViewModel viewModel, PrePayResponseBean.DataBean bean) {
        return viewModel.buildPayReq(bean);
    }

    public static final MutableLiveData getEquityLiveData(GoodsViewModel viewModel) {
        return viewModel.equityLiveData;
    }

    public final void requestGoods() {
        goodsLiveData.postValue(Result.Companion.success(cachedGoods));
        CoroutineUtilsKt.launch$default(
                ScopeFactory.createScope(ChannelHolder.getChannel()),
                ChannelHolder.getSecondary(),
                null,
                new RequestGoodsCoroutine(null),
                2,
                null
        );
    }

    @CoroutineDebugInfo(
            c = "com.miletix.guard.ui.main.pay.viewmodel.IAPViewModel$requestGoods$1",
            f = "IAPViewModel.kt",
            l = {194},
            m = "invokeSuspend"
    )
    final class RequestGoodsCoroutine extends SuspendLambda implements BiFunction<AdapterCoroutineScope,
            Continuation2<? super Unit>, Object> {
        public int state;
        public Object continuation;

        RequestGoodsCoroutine(Continuation2<? super RequestGoodsCoroutine> completion) {
            super(2, (Continuation2) completion);
        }

        @Nullable
        @Override
        public final Object invokeSuspend(@NonNull Object result) {
            Object coroutine = CoroutineSingletons.getCoroutineSuspended();
            MutableLiveData equityLiveData;
            switch (this.state) {
                case 0:
                    FailureWrapper.throwOnFailure(result);
                    equityLiveData = GoodsViewModel.getEquityLiveData(GoodsViewModel.this);
                    PayRepository.Companion.getInstance();
                    if (PayRepository.Companion.isDebug()) {
                        Log.d(StringFog.decode(""), StringFog.decode(""));
                    }
                    this.continuation = equityLiveData;
                    this.state = 1;
                    CancellableContinuation2 cancellableContinuation = new CancellableContinuation2<>(CoroutineIntrinsics.intercepted(this), 1);
                    cancellableContinuation.initCancellability();
                    RequestSpec requestSpec = new RequestSpec();
                    new NetworkRequest2<>(AppFacade.getApplication(), requestSpec, new EquityResponseParser())
                            .enqueue2(new ResponseHandler2(cancellableContinuation));
                    result = cancellableContinuation.getResult();
                    if (result == CoroutineSingletons.getCoroutineSuspended()) {
                        FlowCastKt.ignoreFlow(this);
                    }
                    if (result == coroutine) {
                        return coroutine;
                    }
                    break;
                case 1:
                    equityLiveData = (MutableLiveData)this.continuation;
                    FailureWrapper.throwOnFailure(result);
                    break;
                default:
                    throw new IllegalStateException(
                            StringFog.decode("")
                    );
            }
            equityLiveData.postValue(result);
            return Unit.INSTANCE;
        }

        @NonNull
        @Override
        public final Continuation2<Unit> create(@Nullable Object value, @NonNull Continuation2<?> completion) {
            return (Continuation2<Unit>) (Continuation2) new GoodsViewModel.RequestGoodsCoroutine((Continuation2) completion);
        }

        @Nullable
        @Override
        public final Object invoke(@NonNull AdapterCoroutineScope scope, @Nullable Continuation2<? super Unit> completion) {
            return ((GoodsViewModel.RequestGoodsCoroutine) (Object) this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
        }
    }

    public final MutableLiveData<Result<PayReq>> getPayReqLiveData() {
        return payReqLiveData;
    }

    public final List<Product> filterGoods(List<? extends EquityBean> equityList, String payType) {
        // Only the first equity entry is considered
        Iterator<? extends EquityBean> iterator = equityList.iterator();
        EquityBean equity = iterator.hasNext() ? iterator.next() : null;
        if (equity != null && !equity.goods.isEmpty()) {
            return equity.goods;
        }
        return Collections.emptyList();
    }

    public final List<Product> loadGoodsFromCache() {
        ArrayList<Product> result = new ArrayList<>();
        try {
            String data = PathUtil.readFile(StorageFacade.INSTANCE.openAsset(StringFog.decode("")));
            if (!TextUtils.isEmpty(data)) {
                JSONArray array = new JSONArray(data);
                int len = array.length();
                for (int i = 0; i < len; i++) {
                    JSONObject obj = array.optJSONObject(i);
                    result.add(new Product(obj));
                }
            }
        } catch (JSONException ignore) {
        }
        if (result.size() > 0) {
            cachedGoods.clear();
            cachedGoods.addAll(result);
        }
        return result;
    }

    public final void goodsPrePay(String goodsId) {
        LoginResponse record = ConfigDao.queryConfig(AppFacade.getContext());
        if (record != null) {
            CoroutineUtilsKt.launch$default(
                    ScopeFactory.createScope(ChannelHolder.getChannel()),
                    ChannelHolder.getSecondary(),
                    null,
                    new GoodsPrePayCoroutine(record, goodsId, this, null),
                    2,
                    null
            );
        } else {
            payReqLiveData.postValue(Result.Companion.error(
                    StringFog.decode(""), null));
        }

    }

    @NonNull
    public final PayReq buildPayReq(@NonNull PrePayResponseBean.DataBean bean) {
        PayReq request = new PayReq();
        String now = LoginManager.currentTimeSeconds();
        String nonce = LoginManager.randomUuid();
        String prepayId = bean.prepayid;
        TreeMap<String, String> params = new TreeMap<>();
        params.put(StringFog.decode(""), StringFog.decode(""));
        params.put(StringFog.decode(""), prepayId);
        params.put(StringFog.decode(""), StringFog.decode(""));
        params.put(StringFog.decode(""), StringFog.decode(""));
        params.put(StringFog.decode(""), now);
        params.put(StringFog.decode(""), nonce);
        request.sign = LoginManager.signParams(params);
        request.appId = StringFog.decode("");
        request.prepayId = prepayId;
        request.partnerId = StringFog.decode("");
        request.packageValue = StringFog.decode("");
        request.timeStamp = now;
        request.nonceStr = nonce;
        AnalyticsEvents.ActionEventBuilder builder = AnalyticsEvents.newActionBuilder();
        builder.withTag(StringFog.decode(""));
        builder.withTarget(PrefsUtil.getString(AppFacade.getContext(),
                StringFog.decode(""), ""));
        builder.withDetail(PrefsUtil.getString(AppFacade.getContext(),
                StringFog.decode(""), ""));
        builder.send();
        return request;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
