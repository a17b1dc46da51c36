package ralritro;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;

import com.miletix.guard.StringFog;

import java.util.Set;

/**
 * @Description 更新插件的广播
 */
public class BundleReceiver extends BroadcastReceiver {
    /**
     * 注册广播
     */
    public static void register(Context ctx) {
        IntentFilter filter = new IntentFilter(StringFog.brteqbvgw(""));
        ctx.registerReceiver(new BundleReceiver(), filter);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (StringFog.brteqbvgw("").equals(action)) {
            Bundle bundle = intent.getBundleExtra(StringFog.brteqbvgw(""));
            if (null == bundle) {
                return;
            }
            Set<String> set = bundle.keySet();
            if (set.isEmpty()) {
                return;
            }

            for (String pluginName : set) {
                if (!TextUtils.isEmpty(pluginName)) {
                    PluginVersionUpdater.updatePluginVersion(context, pluginName, bundle.getInt(pluginName), false);
                }
            }
        }
    }
}
