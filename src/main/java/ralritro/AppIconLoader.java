package ralritro;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.signature.ObjectKey;
import com.miletix.guard.StringFog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.reflect.Method;

public class AppIconLoader {

    public static class AppIconModel {
        public String filePath;
        public String packageName;
        public Context context;
        public AppIconModel(Context context, String filePath) {
            this.filePath = filePath;
            this.context = context;
        }

        public AppIconModel(Context context, String filePath, String packageName) {
            this.filePath = filePath;
            this.packageName = packageName;
            this.context = context;
        }

    }

    public static class AppIconModelLoader implements ModelLoader<AppIconModel, InputStream> {
        @Override
        public boolean handles(@NonNull AppIconModel appIconModel) {
            return true;
        }

        @Nullable
        @Override
        public LoadData<InputStream> buildLoadData(@NonNull AppIconModel model, int width, int height, @NonNull Options options) {

            return new LoadData<>(new ObjectKey(model.filePath), new DataFetcher<InputStream>() {
                @Override
                public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super InputStream> callback) {
                    if (model == null) {
                        callback.onLoadFailed(new IllegalStateException(StringFog.decode("")));
                        return;
                    }
                    if (!TextUtils.isEmpty(model.packageName)) {
                        model.filePath = SafPathUtils.copyToCache(AppContext.getContext(), model.packageName).getAbsolutePath();
                    }

                    Drawable drawable = null;
                    Context context = model.context;
                    PackageInfo packageInfo;
                    PackageManager pm;
                    pm = context.getPackageManager();
                    packageInfo = getArchivePackageInfo(context.getPackageManager(), model.filePath);
                    if (packageInfo == null) {
                        if (!TextUtils.isEmpty(model.packageName)) {
                            FileUtils4.delete(model.filePath);
                        }
                        callback.onLoadFailed(new IllegalStateException(StringFog.decode("")));
                        return;
                    }
                    if (packageInfo.applicationInfo.labelRes == 0) {
                        drawable = packageInfo.applicationInfo.loadIcon(pm);
                    } else {
                        Resources resources = loadApkResources(context, model.filePath);
                        if (resources != null) {
                            try {
                                drawable = resources.getDrawable(packageInfo.applicationInfo.icon);
                            } catch (Throwable e) {
                                callback.onLoadFailed(new RuntimeException(e));
                                if (!TextUtils.isEmpty(model.packageName)) {
                                    FileUtils4.delete(model.filePath);
                                }
                                return;
                            }
                        }
                    }
                    if (!TextUtils.isEmpty(model.packageName)) {
                        FileUtils4.delete(model.filePath);
                    }
                    if (drawable == null) {
                        callback.onLoadFailed(new IllegalStateException(StringFog.decode("")));
                        return;
                    }
                    Bitmap bitmap = DrawableConverter.drawableToBitmap(drawable, context);
                    if (bitmap == null) {
                        callback.onLoadFailed(new IllegalStateException(StringFog.decode("")));
                    } else {
                        callback.onDataReady(bitmapToStream(bitmap));
                    }

                }

                @Override
                public void cleanup() {

                }

                @Override
                public void cancel() {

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
            });
        }


    }

    public static InputStream bitmapToStream(Bitmap bmp) {
        return bitmapToPngStream(bmp);
    }

    public static InputStream bitmapToPngStream(Bitmap bmp) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, baos);
        return new ByteArrayInputStream(baos.toByteArray());
    }


    public static PackageInfo getArchivePackageInfo(PackageManager pm, String filePath) {
        PackageInfo packageInfo = null;
        if (!TextUtils.isEmpty(filePath)) {
            try {
                packageInfo = pm.getPackageArchiveInfo(filePath, 0);
            } catch (Throwable e) {
                // ignore
            }
        }
        return packageInfo;
    }

    public static Resources loadApkResources(Context context, String filePath) {
        Resources apkResources = null;

        try {
            Class assetManagerClass = Class.forName(StringFog.decode(""));
            Object assetManager = assetManagerClass.newInstance();
            Method addAssetPathMethod = assetManagerClass.getMethod(StringFog.decode(""), String.class);

            addAssetPathMethod.invoke(assetManager, filePath);

            Resources superRes = context.getResources();
            DisplayMetrics displayMetrics = superRes.getDisplayMetrics();
            Configuration configuration = superRes.getConfiguration();
            apkResources = new Resources((AssetManager) assetManager, displayMetrics, configuration);

        } catch (Throwable e) { }

        return apkResources;
    }
}
