package ralritro;

import android.annotation.SuppressLint;

import com.miletix.guard.StringFog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 按天存取的偏好值
 */
public final class DailyPrefs {
    public static final DailyPrefs INSTANCE = new DailyPrefs();

    @SuppressLint({"ConstantLocale"})
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat(StringFog.decode(""), Locale.getDefault());

    public final void saveLong(String key, long value) {
        StringFog.decode("");
        PrefsUtil.putLong(AppFacade.getContext(), buildKey(key), value);
    }

    public final String buildKey(String key) {
        return dateFormat.format(new Date(System.currentTimeMillis())) + "." + key;
    }

    public final long getLong(String key) {
        StringFog.decode("");
        return PrefsUtil.getLong(AppFacade.getContext(), buildKey(key), 0L);
    }
}
