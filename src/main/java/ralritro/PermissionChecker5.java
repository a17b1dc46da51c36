package ralritro;

import android.content.Context;

import androidx.annotation.NonNull;

import com.miletix.guard.StringFog;

/**
 * SharedPreferences 读写工具类
 */
public class PermissionChecker5 {

    /**
     * 存储值的键前缀
     */
    public static final String valueKeyPrefix = StringFog.decode("");

    /**
     * 存储标记的键前缀
     */
    public static final String flagKeyPrefix = StringFog.decode("");

    /**
     * 检查是否设置了标记
     * @param context 上下文
     * @param name 标记名称
     * @return 是否设置了标记
     */
    public static boolean isFlagSet(Context context, String name) {
        return getBoolean6(context, flagKeyPrefix.concat(String.valueOf(name)), false);
    }

    /**
     * 设置标记
     * @param context 上下文
     * @param name 标记名称
     */
    public static void setFlag(Context context, String name) {
        putBoolean3(context, flagKeyPrefix.concat(String.valueOf(name)), true);
    }

    /**
     * 获取带前缀存储的布尔值，未存储时为 false
     * @param context 上下文
     * @param key 键
     * @return 布尔值
     */
    public static boolean getStoredBoolean(Context context, String key) {
        return getBoolean6(context, valueKeyPrefix.concat(String.valueOf(key)), false);
    }

    /**
     * 存储带前缀的布尔值
     * @param context 上下文
     * @param key 键
     * @param isGranted 值
     */
    public static void putStoredBoolean(Context context, String key, boolean isGranted) {
        putBoolean3(context, valueKeyPrefix.concat(String.valueOf(key)), isGranted);
    }

    /**
     * 获取布尔值
     * @param context 上下文
     * @param key 键
     * @param defaultValue 默认值
     * @return 布尔值
     */
    public static boolean getBoolean6(Context context, String key, boolean defaultValue) {
        return context.getSharedPreferences(StringFog.decode(""), Context.MODE_PRIVATE).getBoolean(key, defaultValue);
    }

    /**
     * 存储布尔值
     * @param context 上下文
     * @param key 键
     * @param value 值
     */
    public static void putBoolean3(Context context, String key, boolean value) {
        context.getSharedPreferences(StringFog.decode(""), Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }

    /**
     * 获取整数值
     * @param context 上下文
     * @param key 键
     * @param defaultValue 默认值
     * @return 整数值
     */
    public static int getInt6(Context context, String key, int defaultValue) {
        return context.getSharedPreferences(StringFog.decode(""), Context.MODE_PRIVATE).getInt(key, defaultValue);
    }

    /**
     * 存储整数值
     * @param context 上下文
     * @param key 键
     * @param value 值
     */
    public static void putInt2(Context context, String key, int value) {
        context.getSharedPreferences(StringFog.decode(""), Context.MODE_PRIVATE).edit().putInt(key, value).apply();
    }

    /**
     * 获取长整数值
     * @param context 上下文
     * @param key 键
     * @param defaultValue 默认值
     * @return 长整数值
     */
    public static long getLong7(Context context, String key, long defaultValue) {
        return context.getSharedPreferences(StringFog.decode(""), 0).getLong(key, defaultValue);
    }

    /**
     * 存储长整数值
     * @param context 上下文
     * @param key 键
     * @param value 值
     */
    public static void putLong2(Context context, String key, long value) {
        context.getSharedPreferences(StringFog.decode(""), 0).edit().putLong(key, value).apply();
    }

    /**
     * 检查是否存在键
     * @param context 上下文
     * @param key 键
     * @return 是否存在键
     */
    public static boolean hasKey(@NonNull Context context, @NonNull String key) {
        return context.getSharedPreferences(StringFog.decode(""), Context.MODE_PRIVATE).contains(key);
    }

    /**
     * 检查带前缀的值是否存在
     * @param context 上下文
     * @param key 键
     * @return 是否存在值
     */
    public static boolean hasValue(@NonNull Context context, @NonNull String key) {
        return hasKey(context, valueKeyPrefix.concat(String.valueOf(key)));
    }
}
