package ralritro;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Pays an order with Alipay (the SDK's PayTask, off the main thread) and answers on the main
 * thread: status "9000" is paid, "6001" is a payment the user left, any other a failure with the
 * SDK's message.
 */
public final class AlipayHelper {
    private AlipayHelper() {
    }

    public static void pay(Activity activity, String orderInfo, Function0<Unit> onPaid,
                           Function1<String, Unit> onFailed, Function0<Unit> onCancelled) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
            String status = result.get("resultStatus");
            main.post(() -> {
                if ("9000".equals(status)) {
                    onPaid.invoke();
                } else if ("6001".equals(status)) {
                    onCancelled.invoke();
                } else {
                    onFailed.invoke(result.get("memo"));
                }
            });
        }).start();
    }
}
