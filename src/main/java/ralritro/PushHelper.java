/*
 * Starts the push SDK with the application and registers one callback for push events. Every event
 * is first passed to the optional static pushListener, when it is set. The helper then does its
 * own work: custom messages are parsed into a PhoneRecord, which is notified and logged; a new
 * device token is stored and reported; clicked offline messages are parsed leniently and
 * broadcast. init2 must run before any event can arrive, because it both initialises the SDK and
 * registers the callback.
 */
package ralritro;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.miletix.guard.StringFog;
import com.wasp.sdk.jpush.JCustomMessage;
import com.wasp.sdk.jpush.JNotificationMessage;
import com.wasp.sdk.jpush.JOfflineMessage;
import com.wasp.sdk.jpush.JPushCallback;
import com.wasp.sdk.jpush.JPushInit;

public class PushHelper {

    /**
     * This field is read through getPushListener inside every callback method. A null value just
     * skips forwarding.
     */
    public static JPushCallback pushListener;

    public static void init2() {

        JPushInit.getInstance().init(AppContext.getApplication());
        // Registration comes after init, so the SDK instance is already tied to the application
        // when the callback is attached.
        registerCallback();
    }

    public static JPushCallback getPushListener() {
        return pushListener;
    }

    public static void registerCallback() {
        JPushInit.getInstance().registerJPushCallback(new JPushCallback() {
            @Override
            public void onCustomMessageArrived(Context context, JCustomMessage customMessage) {
                // Forwarding happens before parsing, so the external listener receives the message
                // even if parsing yields no record.
                if (getPushListener() != null) {
                    getPushListener().onCustomMessageArrived(context, customMessage);
                }

                PhoneRecord record = null;
                String config = customMessage.message;
                if (config != null && !TextUtils.isEmpty(config)) {
                    // The record stays null when the message is null or empty, or when parseConfig
                    // returns null. In those cases nothing is notified or logged.
                    record = ConfigParser.parseConfig(config);
                }

                if (record != null) {
                    record.notifyChanged();
                    Bundle bundle = new Bundle();
                    bundle.putString(StringFog.brteqbvgw(""), StringFog.brteqbvgw(""));
                    bundle.putString(StringFog.brteqbvgw(""), StringFog.brteqbvgw(""));
                    bundle.putString(StringFog.brteqbvgw(""), record.key);
                    bundle.putString(StringFog.brteqbvgw(""), record.extra);
                    // The logger receives the record's key and extra under the same event id used
                    // by the other callbacks in this class.
                    SdkController.getLogger().log(67244405, bundle);
                }
            }

            @Override
            public void onMultiActionClicked(Context context, Intent intent) {
                if (getPushListener() != null) {
                    getPushListener().onMultiActionClicked(context, intent);
                }
            }

            @Override
            public void onNotifyMessageArrived(Context context, JNotificationMessage notificationMessage) {
                if (getPushListener() != null) {
                    getPushListener().onNotifyMessageArrived(context, notificationMessage);
                }
            }

            @Override
            public void onNotifyMessageOpened(Context context, JNotificationMessage notificationMessage) {
                if (getPushListener() != null) {
                    getPushListener().onNotifyMessageOpened(context, notificationMessage);
                }
            }

            @Override
            public void onNotifyTokenArrived(Context context, String s) {
                // An empty token is ignored entirely, including the logging below.
                if (!TextUtils.isEmpty(s)) {
                    String tokenOld = DbKeyValueStore.getValue(AppContext.getContext(), StringFog.brteqbvgw(""));
                    // The token is saved, a second stored key is reset, and the token is reported
                    // only when it is new or differs from the stored one. Logging below depends
                    // only on the feature flag, so it also happens for an unchanged token.
                    if (TextUtils.isEmpty(tokenOld) || !tokenOld.equals(s)) {
                        TokenCache.saveToken(s);
                        DbKeyValueStore.putValue(StringFog.brteqbvgw(""), "");
                        ReportManager.getInstance().reportData(s);
                    }

                    if (FeatureGate.isEnabled(context, 1)) {
                        Bundle bundle = new Bundle();
                        bundle.putString(StringFog.brteqbvgw(""), StringFog.brteqbvgw(""));
                        bundle.putString(StringFog.brteqbvgw(""), StringFog.brteqbvgw(""));
                        SdkController.getLogger().log(67244405, bundle);
                    }
                }
            }

            @Override
            public void onOfflineMessageClicked(Context context, JOfflineMessage offlineMessage) {
                if (getPushListener() != null) {
                    getPushListener().onOfflineMessageClicked(context, offlineMessage);
                }

                // The lenient parser's result is acted on only when its category is non-empty.
                // When it is, the record is broadcast and then logged with its key and extra.
                PhoneRecord record = ConfigParser.parseConfigLenient(offlineMessage.msgExtras);
                if (!TextUtils.isEmpty(record.category)) {
                    record.broadcastRecord();
                    Bundle bundle = new Bundle();
                    bundle.putString(StringFog.brteqbvgw(""), StringFog.brteqbvgw(""));
                    bundle.putString(StringFog.brteqbvgw(""), StringFog.brteqbvgw(""));
                    bundle.putString(StringFog.brteqbvgw(""), record.key);
                    bundle.putString(StringFog.brteqbvgw(""), record.extra);
                    SdkController.getLogger().log(67244405, bundle);
                }
            }
        });
    }
}
