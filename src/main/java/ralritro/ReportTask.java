package ralritro;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.work.Data;

import com.miletix.guard.StringFog;

import java.util.Map;
import java.util.concurrent.Callable;

public class ReportTask implements Callable {

    public Data inputData;

    public ReportTask(Data data) {
        this.inputData = data;
    }

    public Boolean reportEvent(){
        Context context = AppContext.getContext();

        if (!NetworkUtils2.isNetworkConnected(context)) {
            return false;
        }

        Bundle bundle = new Bundle();
        bundle.putString(StringFog.brteqbvgw(""), StringFog.brteqbvgw(""));

        if (inputData != null) {
            long stopTime = inputData.getLong(StringFog.brteqbvgw(""), 0L);
            bundle.putLong(StringFog.brteqbvgw(""), stopTime);
            String data = inputData.getString(StringFog.brteqbvgw(""));
            bundle.putString(StringFog.brteqbvgw(""), data);

        }

        EventReporter3.BundleReporter.reportBundle(bundle);

        AdStatusProvider  adProvider = AdStatusManager.getInstance().getAdStatusProvider();

        Result2<PushMessage> result2 = new NetworkRequest2<>(context,new DeviceInfoRequest(context,adProvider), new ByteBufferCodec(context)).execute2();

        bundle = new Bundle();

        boolean result = false;

        if (result2.code == 0) {
            PushMessage msg = result2.data;
            if (msg != null && msg.extras != null && !msg.extras.isEmpty()) {
                bundle.putString(StringFog.brteqbvgw(""), msg.body);

                int lastMsgId = CrossProcessPrefs.getInt5(context, StringFog.brteqbvgw(""), StringFog.brteqbvgw(""), 0);

                if (msg.type == lastMsgId) {
                    bundle.putString(StringFog.brteqbvgw(""), StringFog.brteqbvgw(""));
                } else {
                    bundle.putString(StringFog.brteqbvgw(""), StringFog.brteqbvgw(""));

                    EventReporter3.reportLimited(msg.extras);

                    saveResult(context, msg);

                    //通知更新

                    Intent intent = new Intent(AdConfig2.storageKey);
                    intent.setPackage(context.getPackageName());

                    context.sendBroadcast(intent);
                }
            } else if (msg != null) {
                bundle.putString(StringFog.brteqbvgw(""), msg.body);
            }



            result = true;
        }

        bundle.putString(StringFog.brteqbvgw(""), StringFog.brteqbvgw(""));
        bundle.putString(StringFog.brteqbvgw(""), result2.code + "");

        EventReporter3.BundleReporter.reportBundle(bundle);

        return result;

    }

    @Override
    public Object call() throws Exception {
        return reportEvent();
    }

    /**
     * 拉去的结果保存起来
     */
    public final void saveResult(Context context, PushMessage pushMessage) {

        /*保存当前拉取结果*/
        Bundle bundle = new Bundle();
        if (pushMessage.title != null) {
            bundle.putString(StringFog.brteqbvgw(""), pushMessage.title);
        }
        bundle.putInt(StringFog.brteqbvgw(""), pushMessage.type);

        CrossProcessPrefs.putBundle(context, StringFog.brteqbvgw(""), bundle);

        // 保存拉取结果中的键值对
        CrossProcessPrefs.clearPrefs(context, StringFog.brteqbvgw(""));
        bundle = new Bundle();
        for (Map.Entry<String, String> entry : pushMessage.extras.entrySet()) {
            bundle.putString(entry.getKey(), entry.getValue());
        }
        CrossProcessPrefs.putBundle(context, StringFog.brteqbvgw(""), bundle);
    }
}
