package ralritro;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import bolts.Task;

import com.miletix.guard.StringFog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@Deprecated
public class DeviceApi {

    public static final String ACTION_RESULT = StringFog.decode("");
    public static final String EXTRA_FLAG = StringFog.decode("");
    public static final String EXTRA_CODE = StringFog.decode("");
    public static final String EXTRA_COUNT = StringFog.decode("");
    public static final String EXTRA_NAME = StringFog.decode("");
    public static final String EXTRA_TIME = StringFog.decode("");

    @WorkerThread
    public static List<ConfigAccessor> getDevices(Context context) {
        List<ConfigAccessor> morties = new ArrayList<>();
        List<ItemRecord> items = TaskStore.INSTANCE.getItems();
        if (items != null) {
            for (ItemRecord itemRecord : items) {
                morties.add(new ConfigAccessor(itemRecord));
            }
        }
        return morties;
    }

    public interface ResultCallback {
        void onResult(Result2<Boolean> result);
    }

    public static void queryDevicesOnce(Context context, ResultCallback callback) {
        BroadcastHub.INSTANCE.sendBroadcastIfEnabled(context);

        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, final Intent intent) {
                context.unregisterReceiver(this);

                Task.callInBackground(new Callable<Void>() {
                    @Override
                    public Void call() throws Exception {
                        Result2<Boolean> result = parseResult(intent);
                        callback.onResult(result);
                        return null;
                    }
                });
            }
        }, new IntentFilter(StringFog.decode("")));
    }

    public static void sendUpdate(Context context, BaseContextHolder.Event event, int code, boolean success, int total, long time) {
        Intent intent = new Intent(ACTION_RESULT);
        intent.putExtra(EXTRA_FLAG, success);
        intent.putExtra(EXTRA_NAME, event.payload.name());
        intent.putExtra(EXTRA_CODE, code);
        intent.putExtra(EXTRA_COUNT, total);
        intent.putExtra(EXTRA_TIME, time);
        intent.setPackage(context.getPackageName());

        try {
            context.sendBroadcast(intent);
        } catch (Throwable ignore) {
        }
    }

    public static void sendResult(Context context, @NonNull Result2<Integer> result) {
        Intent intent = new Intent(StringFog.decode(""));
        intent.putExtra(StringFog.decode(""), result.code);
        intent.putExtra(StringFog.decode(""), result.httpCode);
        intent.putExtra(StringFog.decode(""), result.data != null && result.data >= 0);
        intent.setPackage(context.getPackageName());

        try {
            context.sendBroadcast(intent);
        } catch (Throwable ignore) {
        }
    }
    public static void removeRecord(Context context, String packageName) {
        BroadcastHub.INSTANCE.sendBroadcastWithTag(context, packageName);
    }

    public static Result2<Boolean> parseResult(Intent intent){
        int code = intent.getIntExtra(StringFog.decode(""), -1);
        int count = intent.getIntExtra(StringFog.decode(""), -1);
        boolean flag = intent.getBooleanExtra(StringFog.decode(""), false);
        Result2<Boolean> result = new Result2<>(code,count);
        result.data = flag;
        return result;
    }
}
