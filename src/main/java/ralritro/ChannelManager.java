package ralritro;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import bolts.Task;

import com.miletix.guard.StringFog;

import java.util.concurrent.Callable;

public class ChannelManager {
    public static String channel = "";

    public static String getChannel() {
        if (TextUtils.isEmpty(channel)) {
            Task.call(new Callable<Object>() {
                @Override
                public Object call() {
                    setChannel(loadChannel(AppFacade.getContext()));
                    return null;
                }
            }, Task.BACKGROUND_EXECUTOR);
        }
        return channel;
    }

    public static String loadChannel(Context context) {
        String result = ChannelInfo.getChannel(context);
        if (TextUtils.isEmpty(result)) {
            result = NotifyInit.getQueryId(context, PrefsCache.getDeviceId(), null);
        }
        channel = result;
        return result;
    }

    public static String setChannel(String str) {
        channel = str;
        return str;
    }

    public static void checkChannel(Context context, String channel, String from) {
        if (channel != null && !TextUtils.isEmpty(channel)) {
            String oldIMEI = PrefsCache.getDeviceId();
            String currentIMEI = ChannelInfo.getChannel(context);
            boolean changed = false;
            if (currentIMEI.equals(oldIMEI)) {
                if (!channel.equals(oldIMEI)) {
                    EventLogger5.log(StringFog.decode(""),
                            StringFog.decode(""),
                            currentIMEI,
                            oldIMEI,
                            channel
                    );
                    changed = true;
                }
            } else {
                if (!oldIMEI.equals(channel)) {
                    EventLogger5.log(StringFog.decode(""),
                            StringFog.decode(""),
                            currentIMEI,
                            oldIMEI,
                            channel
                    );
                    changed = true;
                }
            }

            if (changed) {
                PrefsCache.setDeviceId(channel);
                Log.d(StringFog.decode(""),
                        from
                                + StringFog.decode("")
                                + channel
                );
            }

        }
    }

    public static void saveChannel(String token, String identifier, boolean saveToken) {
        if (!TextUtils.isEmpty(token)) {
            if (!PrefsCache.hasToken()) {
                saveToken = true;
            }
        } else {
            saveToken = false;
        }
        if (saveToken) {
            PrefsCache.setToken(token);
        }

        if (!TextUtils.isEmpty(identifier) && PrefsCache.isIdentifierMissing()) {
            PrefsCache.setIdentifier(identifier);
        }
    }
}
