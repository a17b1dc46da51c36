package ralritro;

import android.os.Bundle;

import com.miletix.guard.StringFog;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Entry point that stores the SDK parameters and starts its components once.
 */
public class SdkController {

    static {
        StringFog.decode("");
        System.currentTimeMillis();
    }

    public static ItemInfo2 customSdkInfo;

    public static ItemInfo2 defaultSdkInfo = new ItemInfo2() {
        @Override
        public boolean isEnabled() {
            return false;
        }

        public String toString() {
            return StringFog.decode("");
        }

        @Override
        public String getName() {
            return "";
        }

        @Override
        public int getVersion() {
            return -1;
        }

        @Override
        public int getSize() {
            return -1;
        }

        @Override
        public int getCount() {
            return -1;
        }
    };

    public static SdkLogger logger = new SdkLogger() {
        @Override
        public void log(int eventCode, Bundle params) {
            AppFacade.logEvent(StringFog.decode(""), eventCode, params);
        }
    };

    public static AtomicBoolean initialized = new AtomicBoolean(false);

    public static void init(int key, int count, int interval, String sid) {
        if (!initialized.compareAndSet(false, true)) {
            return;
        }
        if (!isValidParams(key, count, interval)) {
            initialized.set(false);
            return;
        }

        setSdkInfo(key, count, sid, interval);
        Bootstrap.runInit();

        PhoneReportManager.getInstance().start();
        ReportManager.getInstance().register();
        NotificationDispatcher.getInstance().start();
    }

    public static void initWithoutTag(int number, int delay, int duration) {
        init(number, delay, duration, null);
    }

    public static ItemInfo2 getSdkInfo() {
        return customSdkInfo == null ? defaultSdkInfo : customSdkInfo;
    }

    public static void setSdkInfo(final int version, final int size, final String name, final int count) {
        customSdkInfo = new ItemInfo2() {
            @Override
            public boolean isEnabled() {
                return false;
            }

            @Override
            public String getName() {
                return name;
            }

            @Override
            public int getVersion() {
                return version;
            }

            @Override
            public int getSize() {
                return size;
            }

            @Override
            public int getCount() {
                return count;
            }
        };
    }

    public static SdkLogger getLogger() {
        return logger;
    }

    public static void addListener(ActionHandler listener) {
        NotificationDispatcher.getInstance().setFallbackListener(listener);
    }

    public static boolean isValidParams(int key, int count, int interval) {
        if (key < 0) {
            return false;
        }
        if (count < 0) {
            return false;
        }
        return interval >= 0;
    }
}
