package ralritro;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;
import com.miletix.guard.StringFog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.HashMap;

public class AppIconFetcher implements DataFetcher<InputStream> {

    public static final HashMap<String, String> appLabels;
    public final TitledItem request;

    static {
        StringFog.decrypt("");
        appLabels = new HashMap<>();
    }

    public AppIconFetcher(TitledItem request) {
        this.request = request;
    }

    @Override
    public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super InputStream> callback) {
        Context context = AppContext.getContext();
        PackageManager pm = context.getPackageManager();
        Drawable icon = null;
        if (request.isUsePrimaryName()) {
            try {
                ApplicationInfo ai = pm.getApplicationInfo(request.getPrimaryName(), 0);
                icon = ai.loadIcon(pm);
                synchronized (appLabels) {
                    appLabels.put(request.getName(), String.valueOf(ai.loadLabel(pm)));
                }
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        } else {
            PackageInfo pi = getArchivePackageInfo(pm, request.getAliasName(), request.extra);
            if (pi != null) {
                if (pi.applicationInfo.labelRes == 0) {
                    icon = pi.applicationInfo.loadIcon(pm);
                    synchronized (appLabels) {
                        appLabels.put(request.getName(), String.valueOf(pm.getApplicationLabel(pi.applicationInfo)));
                    }
                } else {
                    Resources resources = loadApkResources(context, request.getAliasName(), request.extra);
                    if (resources != null) {
                        try {
                            synchronized (appLabels) {
                                appLabels.put(request.getName(), resources.getString(pi.applicationInfo.labelRes));
                            }
                            icon = resources.getDrawable(pi.applicationInfo.icon);
                        } catch (Throwable ignored) {
                        }
                    }
                }
            }
        }
        if (icon != null) {
            AppIconLoader2.putIcon(request.getPrimaryName(), icon);
            Bitmap bitmap = DrawableConverter.drawableToBitmap(icon, context);
            if (bitmap != null) {
                InputStream is = bitmapToStream(bitmap);
                callback.onDataReady(is);
                return;
            }
        }
        callback.onLoadFailed(new IllegalStateException(StringFog.decrypt("")));
    }

    public final InputStream bitmapToStream(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        return new ByteArrayInputStream(baos.toByteArray());
    }

    public static PackageInfo getArchivePackageInfo(
            PackageManager pm, String pathOrUri, String storageTreeUri) {
        PackageInfo info = null;
        try {
            if (!TextUtils.isEmpty(storageTreeUri)) {
                pathOrUri = SafPathUtils.copyToCache(AppContext.getContext(), storageTreeUri).getAbsolutePath();
            }
            if (!TextUtils.isEmpty(pathOrUri)) {
                try {
                    info = pm.getPackageArchiveInfo(pathOrUri, 0);
                } catch (Exception e) {
                    return null;
                }
            }
            return info;
        } catch (Throwable t) {
            return null;
        } finally {
            if (!TextUtils.isEmpty(storageTreeUri)) {
                FileUtils4.delete(pathOrUri);
            }
        }
    }

    public static Resources loadApkResources(Context context, String pathOrUri, String storageTreeUri) {
        try {
            if (!TextUtils.isEmpty(storageTreeUri)) {
                pathOrUri = SafPathUtils.copyToCache(context, storageTreeUri).getAbsolutePath();
            }
            Class<?> clazz = Class.forName(StringFog.decrypt(""));
            Object instance = clazz.newInstance();
            clazz
                    .getMethod(StringFog.decrypt(""), String.class)
                    .invoke(instance, pathOrUri);
            Resources oldRes = context.getResources();
            return new Resources(
                    (AssetManager) instance,
                    oldRes.getDisplayMetrics(),
                    oldRes.getConfiguration());
        } catch (Throwable t) {
            return null;
        } finally {
            if (!TextUtils.isEmpty(storageTreeUri)) {
                FileUtils4.delete(pathOrUri);
            }
        }
    }

    @NonNull
    @Override
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    @NonNull
    @Override
    public DataSource getDataSource() {
        return DataSource.LOCAL;
    }

    @Override
    public void cancel() {
    }

    @Override
    public void cleanup() {
    }

    public static String getCachedLabel(String appId) {
        synchronized (appLabels) {
            return appLabels.get(appId);
        }
    }
}
