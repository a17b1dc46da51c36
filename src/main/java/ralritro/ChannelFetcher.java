package ralritro;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import bolts.Task;

import com.miletix.guard.StringFog;

public class ChannelFetcher extends BroadcastReceiver implements Runnable {
    public static int fetchCount = -1;

    public static void start() {
        if (fetchCount == -1) {
            fetchCount = 0;
            ChannelFetcher receiver = new ChannelFetcher();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(AdConfig2.storageKey);
            AppContext.getContext().registerReceiver(receiver, intentFilter);
            receiver.run();
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) return;
        if (intent.getAction() == null) return;
        Task.BACKGROUND_EXECUTOR.execute(this);
    }

    @Override
    public void run() {
        String newChannel = AdConfig2.readPreference(StringFog.decode(""), "");
        String oldChannel = AppContext.getChannelId();
        if (TextUtils.isEmpty(newChannel)) return;
        if (newChannel.equals(oldChannel)) return;
        ++fetchCount;
        EventLogger5.log(StringFog.decode(""), StringFog.decode(""), ChannelInfo.getChannel(AppContext.getContext()), oldChannel, newChannel);
        PrefsCache.setDeviceId(newChannel);
    }
}
