package ralritro;

import android.util.Log;

import com.miletix.guard.StringFog;
import com.miletix.guard.ui.main.pay.bean.EquityBean;

import java.util.List;

public final class ResponseHandler2 implements AsyncCallback {
    public final CancellableContinuation<Result<? extends List<? extends EquityBean>>> continuation;

    public ResponseHandler2(CancellableContinuation<? super Result<? extends List<? extends EquityBean>>> continuation) {
        this.continuation = (CancellableContinuation<Result<? extends List<? extends EquityBean>>>) (CancellableContinuation) continuation;
    }

    @Override
    public void onLoaded(Result2 result2) {
        List<? extends EquityBean> value;
        if (AppFacade.isDebug()) {
            String TAG = StringFog.decode("");
            Log.d(TAG, ObjectUtils.describe(StringFog.decode(""), result2));
        }
        Result<? extends List<? extends EquityBean>> success;
        if(result2 == null){
            value = null;
        } else {
            value = (List) result2.data;
        }

        if (value == null || value.isEmpty()) {
            if (AppFacade.isDebug()) {
                String TAG = StringFog.decode("");
                Log.e(TAG, StringFog.decode(""));
            }
            success = Result.Companion.error(StringFog.decode(""), null);
        } else {
            if (AppFacade.isDebug()) {
                String TAG = StringFog.decode("");
                Log.d(TAG, StringFog.decode(""));
            }
            Result.Companion companion = Result.Companion;
            success = companion.success(value);
        }
        if (continuation.isActive()) {
            Continuation2 $this$resume$iv = continuation;
            CoroutineSingletons2.Companion companion2 = CoroutineSingletons2.Companion;
            CoroutineSingletons2.success(success);
            $this$resume$iv.resumeWith(success);
        }
    }

    @Override
    public void onError(Exception error) {
        String TAG = StringFog.decode("");
        if (AppFacade.isDebug()) {
            Log.d(TAG, ObjectUtils.describe(StringFog.decode(""), error));
        }
        if (continuation.isActive()) {
            if (AppFacade.isDebug()) {
                TAG = StringFog.decode("");
                Log.e(TAG, ObjectUtils.describe(StringFog.decode(""), error.getMessage()));
            }
            Continuation2 $this$resume$iv = continuation;
            CoroutineSingletons2.Companion companion = CoroutineSingletons2.Companion;
            Result<? extends List<? extends EquityBean>> failure = Result.Companion.error(ObjectUtils.describe(StringFog.decode(""), error.getMessage()), null);
            CoroutineSingletons2.success(failure);
            $this$resume$iv.resumeWith(failure);
        }
    }
}
