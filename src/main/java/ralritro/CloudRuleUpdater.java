package ralritro;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.didiglobal.booster.instrument.ShadowHandlerThread;
import com.didiglobal.booster.instrument.ShadowThread;

import java.util.Date;
import java.util.List;

/**
 * Runs cloud rule and description updates on a dedicated handler thread.
 */
public class CloudRuleUpdater {

    public Handler updateHandler = null;
    public volatile boolean ruleUpdatePending = false;
    public volatile boolean descUpdatePending = false;

    public CloudRuleUpdater() {
    }

    public static class Holder {
        public static CloudRuleUpdater instance = new CloudRuleUpdater();
    }

    public static CloudRuleUpdater getInstance() {
        return Holder.instance;
    }

    public static void runRuleUpdate(CloudRuleUpdater self, Context context) {
        self.applyCloudRules(context);
    }

    public static void runDescUpdate(CloudRuleUpdater self, Context context) {
        self.recordDescUpdate(context);
    }

    public void requestRuleUpdate(boolean force) {
        if (!isRuleUpdateDue(force) && !ruleUpdatePending) {
            ruleUpdatePending = true;
            ensureHandlerThread();
            updateHandler.sendMessage(updateHandler.obtainMessage(1, Boolean.valueOf(force)));
        }
    }

    public void requestDescUpdate(boolean force) {
        if (!isDescUpdateDue(force) && !descUpdatePending) {
            descUpdatePending = true;
            ensureHandlerThread();
            updateHandler.sendMessage(updateHandler.obtainMessage(2, Boolean.valueOf(force)));
        }
    }

    public final void ensureHandlerThread() {
        if (updateHandler == null) {
            android.os.HandlerThread t = new ShadowHandlerThread("cloud_rule_update_thread", "\u200bcom.scanengine.baselib.utils.CloudRuleUpdateUtils");
            ShadowThread.setThreadName(t, "\u200bcom.scanengine.baselib.utils.CloudRuleUpdateUtils");
            t.start();
            updateHandler = new Handler(t.getLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    boolean force = (Boolean) msg.obj;
                    // 1: rule update, 2: description update
                    switch (msg.what) {
                        case 1:
                            runRuleUpdate(CloudRuleUpdater.this, SdkInitializer.getContext());
                            ruleUpdatePending = false;
                            break;
                        case 2:
                            runDescUpdate(CloudRuleUpdater.this, SdkInitializer.getContext());
                            descUpdatePending = false;
                            break;
                    }
                }
            };
        }
    }

    public final boolean isRuleUpdateDue(boolean force) {
        try {
            long lastReservationTags = SharedPrefsUtil.getLong(SdkInitializer.getContext(), "rule_update_time_tag", 0L);
            if (force) {
                if (lastReservationTags != 0) return true;
            } else {
                if (lastReservationTags == 0) return true;
            }
            return DateChecker.isExpired(new Date(lastReservationTags));
        } catch (Throwable ignored) {
        }
        return false;
    }

    public final void applyCloudRules(Context context) {
        try {
            List<String> packages = DeviceCheck.listPackages(context);
            if (packages == null || packages.size() == 0) {
                return;
            }
            RuleResponse ruleResponse = CacheScanEngine.getInstance(context).queryCloud(packages);
            if (ruleResponse != null && ruleResponse.rules != null && ruleResponse.rules.size() > 0) {
                PackageCacheHelper.writePackageCache(context, ruleResponse);
            }
        } catch (Throwable ignored) {
        }
    }

    public final boolean isDescUpdateDue(boolean force) {
        try {
            long lastReservationTags = SharedPrefsUtil.getLong(SdkInitializer.getContext(), "desc_update_time_tag", 0L);
            if (force) {
                if (lastReservationTags != 0) return true;
            } else {
                if (lastReservationTags == 0) return true;
            }
            String locale = LocaleUtils.getLocaleTag();
            String lastCountry =  SharedPrefsUtil.getString(SdkInitializer.getContext(), "desc_query_lang_tag", locale);
            if (lastCountry != null && !lastCountry.equals(locale)) {
                return false;
            }
            return DateChecker.isExpired(new Date(lastReservationTags));
        } catch (Throwable ignored) {
        }
        return false;
    }

    public final void recordDescUpdate(Context context) {
        try {
            DescriptionSyncer sync = new DescriptionSyncer();
            if (sync.sync()) {
                SharedPrefsUtil.putLong(context, "desc_update_time_tag", System.currentTimeMillis());
            }
        } catch (Throwable ignored) {
        }
    }
}
