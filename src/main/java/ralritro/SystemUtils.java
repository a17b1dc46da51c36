package ralritro;

import android.annotation.SuppressLint;

import com.miletix.guard.StringFog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class SystemUtils {

    public static final boolean isEnabled() {
        return ActivityTracker3.isInForeground();
    }

    public static final String randomSizeString() {
        return formatSize$default(Long.valueOf((long) ((Math.random() * 2042626048) + 1024 * 1024 * 100)), null, null, null, null, 15, null);
    }

    public static final long getLastCheckTime() {
        return PrefsUtil.getLong(AppFacade.getContext(), StringFog.brteqbvgw(""), 0L);
    }

    public static final int getCurrentMinutes() {
        String time = dateFormat.format(new Date(System.currentTimeMillis()));
        StringFog.brteqbvgw("");
        return parseMinutes(time);
    }

    public static final void saveLastCheckTime() {
        if (getLastCheckTime() > 0) {
            return;
        }
        PrefsUtil.putLong(AppFacade.getContext(), StringFog.brteqbvgw(""), System.currentTimeMillis());
    }

    // First field * 60 + second field of the split time; 0 if it cannot be parsed
    public static final int parseMinutes(String str) {
        StringFog.brteqbvgw("");
        try {
            List strings = StringSplitter.split(str, new String[]{StringFog.brteqbvgw("")},false, 0, 6, null);
            return (Integer.parseInt((String) strings.get(0)) * 60) + Integer.parseInt((String) strings.get(1));
        } catch (Throwable th) {
            Object result = FailureWrapper.wrap(th);
            AppLog.log(result);
            return 0;
        }
    }

    @SuppressLint("ConstantLocale")
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat(StringFog.brteqbvgw(""), Locale.getDefault());


    public static String formatSize$default(Long size, String byte1, String k, String m, String g, int mask, Object obj) {
        String byte2 = byte1;
        if ((mask & 1) != 0) {
            byte2 = StringFog.brteqbvgw("");
        }
        String gb = k;
        if ((mask & 2) != 0) {
            gb = StringFog.brteqbvgw("");
        }
        String kb = m;
        if ((mask & 4) != 0) {
            kb = StringFog.brteqbvgw("");
        }
        String mb = g;
        if ((mask & 8) != 0) {
            mb = StringFog.brteqbvgw("");
        }
        return formatSize(size, byte2, gb, kb, mb);
    }

    public static final String formatSize(Long v, String unit1, String unit1024, String unit1048576, String unit1073741824) {
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        if (v == null || v.longValue() < 0) {
            return "";
        }
        return RangeUtil.range(0, 1024L).contains(v.longValue()) ? v + unit1 : RangeUtil.between(1024L, 1048576L).contains(v.longValue()) ? ObjectUtils.concat(trimToSegment$default(String.valueOf(((double)v.longValue() / 1024) + 0.05), false, 1, null), unit1024) : RangeUtil.between(1048576L, 1073741824L).contains(v.longValue()) ? ObjectUtils.concat(trimToSegment$default(String.valueOf(((double)v.longValue() / 1048576) + 0.05), false, 1, null), unit1048576) : ObjectUtils.concat(trimToSegment$default(String.valueOf(((double)v.longValue() / 1073741824) + 0.05), false, 1, null), unit1073741824);
    }

    public static String trimToSegment$default(String str, boolean z, int mask, Object obj) {
        boolean trim = z;
        if ((mask & 1) != 0) {
            trim = true;
        }
        return trimToSegment(str, trim);
    }

    public static final String trimToSegment(String str, boolean trim) {
        StringFog.brteqbvgw("");
        try {
            if (StringSplitter.contains$default(str, StringFog.brteqbvgw(""), false, 2, (Object)null)) {
                String segment = str.substring(0, StringSplitter.indexOf$default(str, StringFog.brteqbvgw(""), 0, false, 6, null) + 2);
                StringFog.brteqbvgw("");
                if (trim) {
                    str = StringUtils4.replace$default(segment, StringFog.brteqbvgw(""), "", false, 4, (Object)null);
                } else {
                    str = segment;
                }
            }
        } catch (Throwable th) {
            Object result =  FailureWrapper.wrap(th);
            AppLog.log(result);
        }
        return str;
    }
}
