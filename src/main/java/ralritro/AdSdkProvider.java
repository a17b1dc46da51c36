package ralritro;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.miletix.guard.StringFog;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;

public abstract class AdSdkProvider implements IUpdateConfig {
    public ImageLoader2 mainAdapter;
    public BaseDownloader fallbackProvider;

    public abstract int getAdType();

    public abstract String getName();

    public abstract BaseDownloader createProvider();

    public boolean isAvailable(Context context) {
        return false;
    }

    public boolean checkAvailable(Context context, @Nullable DialogConfig adConfig) {
        return false;
    }

    public boolean tryShow(Context context, DialogConfig config) {
        return false;
    }

    public boolean canLoad(Context context, DialogConfig config) {
        return false;
    }

    public boolean preload(Context context, DialogConfig config) {
        return false;
    }

    @Override
    public boolean startDownload(Context context, DialogConfig config) {
        return preload(context, config);
    }

    @Override
    public boolean checkForUpdate(Context context, DialogConfig config) {
        return checkAvailable(context, config);
    }

    @Override
    public boolean handleUpdate(Context context, DialogConfig config) {
        return tryShow(context, config);
    }

    @Override
    public boolean hasUpdateAvailable(Context context) {
        return isAvailable(context);
    }

    public DialogHost loadAdForActivity(Activity activity, DialogConfig config) {
        return null;
    }

    public DialogHost loadAdForContext(Context context, DialogConfig config) {
        return null;
    }

    public NotificationProvider createAdView(ImageNotificationBuilder.NotificationPayload payload) {
        return null;
    }

    public boolean isSupported(Context context, String sdkType) {
        return false;
    }

    public int getPriority() {
        return 4;
    }

    public boolean isExclusive() {
        return false;
    }

    public boolean isEnabled(Context context) {
        return true;
    }

    public boolean shouldShow(Context context, ImageNotificationBuilder.NotificationPayload payload) {
        return true;
    }

    public boolean needsPermission(Context context) {
        return false;
    }

    public Drawable getIcon(Context context) {
        return null;
    }

    public ScanCallbacks getExtra() {
        return null;
    }

    /** The update notification's small icon; 0 = the app's icon. */
    public int getSmallIcon() {
        return 0;
    }

    /** The web page the update can be downloaded from; null = the store / APK route. */
    public String getDownloadUrl() {
        return null;
    }

    public long getCacheIntervalMillis() {
        return TimeUnit.MINUTES.toMillis(15);
    }

    public long getExpireMillis() {
        return TimeUnit.HOURS.toMillis(48);
    }

    public long getRetryIntervalMillis() {
        return TimeUnit.HOURS.toMillis(1);
    }

    public long getRefreshIntervalMillis() {
        return TimeUnit.HOURS.toMillis(1);
    }

    public <T> T createInstance(String sdkType) {
        T instance = null;
        try {
            Class<?> clz = Class.forName(sdkType);
            Constructor<?> constructor = clz.getDeclaredConstructor();
            constructor.setAccessible(true);
            instance = (T) constructor.newInstance();
        } catch (Exception ignored) {
        }
        return instance;
    }

    public Class<AdSdkProvider> getType() {
        return AdSdkProvider.class;
    }

    public ImageLoader2 getAdapter() {
        if (mainAdapter == null) {
            synchronized (this) {
                if (mainAdapter == null) {
                    ImageLoader2 adapter;
                    // Obtained through a static factory looked up by reflection; falls back to the built-in loader.
                    try {
                        Class<?> clz = Class.forName(StringFog.brteqbvgw(""));
                        Method method = clz.getDeclaredMethod(StringFog.brteqbvgw(""));
                        adapter = (ImageLoader2) method.invoke(null);
                    } catch (Exception ignored) {
                        adapter = new DiskCacheImageLoader();
                    }
                    mainAdapter = adapter;
                }
            }
        }
        return mainAdapter;
    }

    public BaseDownloader getProvider() {
        if (fallbackProvider == null) {
            synchronized (this) {
                if (fallbackProvider == null) {
                    fallbackProvider = createProvider();
                    if (fallbackProvider == null) {
                        fallbackProvider = createInstance(StringFog.brteqbvgw(""));
                    }
                }
            }
        }
        return fallbackProvider;
    }
}
