package ralritro;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 应用图标加载器
 * 负责加载应用图标并通过Glide的ModelLoader提供
 */
public class AppIconLoader2 {

    /**
     * 缓存应用图标，避免重复加载
     */
    public static final HashMap<String, Drawable> iconCache;

    /**
     * 已尝试加载过图标的包名（无论成功与否）
     */
    public static final List<String> loadedPackages;

    static {
        StringFog.decode("");
        iconCache = new HashMap<>();
        loadedPackages = new ArrayList<>();
    }

    /**
     * 获取已加载的包名
     */
    public static List getLoadedPackages() {
        return loadedPackages;
    }

    /**
     * 获取图标缓存
     */
    public static HashMap getIconCache() {
        return iconCache;
    }


    /**
     * 将Bitmap转换为输入流
     */
    public static InputStream bitmapToStream(Bitmap bitmap) {
        return compressToPng(bitmap);
    }

    /**
     * 将位图压缩为PNG格式的输入流
     * @param bitmap 位图
     * @return PNG格式的输入流
     */
    public static InputStream compressToPng(Bitmap bitmap) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
        return new ByteArrayInputStream(outputStream.toByteArray());
    }

    /**
     * 获取指定包名的图标
     * @param packageName 包名
     * @return 应用图标的Drawable对象
     */
    public static Drawable getIcon(String packageName) {
        synchronized (iconCache) {
            return iconCache.get(packageName);
        }
    }

    /**
     * 添加或更新图标缓存
     * @param packageName 包名
     * @param drawable 应用图标的Drawable对象
     */
    public static void putIcon(String packageName, Drawable drawable) {
        synchronized (iconCache) {
            iconCache.put(packageName, drawable);
        }
    }

    /**
     * 检查包名是否都已缓存或已尝试加载
     * @param packageNames 包名数组
     * @return 如果所有包名都已缓存或已尝试加载，则返回true；否则返回false
     */
    public static boolean isCached(@NonNull String... packageNames) {
        for (String packageName : packageNames) {
            if (getIcon(packageName) == null && !loadedPackages.contains(packageName)) {
                return false;
            }
        }
        return true;
    }

    /**
     * 自定义ModelLoader，根据包名获取应用图标
     */
    public static class ThumbModelLoader implements ModelLoader<AppIconLoader2.AppIconModel, InputStream> {

        @Override
        public boolean handles(@NonNull AppIconLoader2.AppIconModel options) {
            return true;
        }

        @Nullable
        @Override
        public ModelLoader.LoadData<InputStream> buildLoadData(@NonNull final AppIconLoader2.AppIconModel model, int width, int height, @NonNull Options options) {
            return new ModelLoader.LoadData<>(new ObjectKey(model), new DataFetcher<InputStream>() {
                @Override
                public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super InputStream> callback) {
                    if (model == null) {
                        callback.onLoadFailed(new IllegalStateException(StringFog.decode("")));
                        loadedPackages.add(model.packageName);
                        return;
                    }

                    Context context = model.context;
                    PackageManager packageManager = context.getPackageManager();
                    try {
                        Drawable icon = packageManager.getApplicationInfo(model.packageName, 0).loadIcon(packageManager);
                        if (icon != null) {
                            // 添加到缓存
                            iconCache.put(model.packageName, icon);
                            Bitmap bitmap = DrawableConverter.drawableToBitmap(icon, context);
                            if (bitmap != null) {
                                InputStream inputStream = bitmapToStream(bitmap);
                                callback.onDataReady(inputStream);
                                loadedPackages.add(model.packageName);
                                return;
                            }
                        }
                        callback.onLoadFailed(new IllegalStateException(StringFog.decode("")));
                    } catch (PackageManager.NameNotFoundException e) {
                        callback.onLoadFailed(e);
                    }
                    loadedPackages.add(model.packageName);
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

    /**
     * 应用图标模型
     */
    public static class AppIconModel {
        /**
         * 包名
         */
        public String packageName;
        /**
         * 上下文
         */
        public Context context;

        /**
         * 构造函数
         * @param context 上下文
         * @param packageName 包名
         */
        public AppIconModel(Context context, String packageName) {
            this.packageName = packageName;
            this.context = context;
        }
    }
}
