package ralritro;

import android.os.Bundle;

import com.miletix.guard.StringFog;

public final class BundleSender {
    public static final void dispatchBundle(int eventId, Bundle bundle) {
        EventTracker.INSTANCE.track(eventId, bundle);
    }

    static {
        StringFog.brteqbvgw("");
    }

    // Every bit set in i replaces the argument at that position with null.
    public static void sendExtendedWithDefaults(String str, String str2, String str3, Long l, String str4, 
        String str5, String str6, String str7, String str8, String str9, String str10, String str11, 
        String str12, Double d, Integer num, int i, Object obj) {
        BundleSender.sendExtendedEvent(
            ((i & 1) != 0) ? null : str, 
            ((i & 2) != 0) ? null : str2, 
            ((i & 4) != 0) ? null : str3, 
            ((i & 8) != 0) ? null : l, 
            ((i & 16) != 0) ? null : str4, 
            ((i & 32) != 0) ? null : str5, 
            ((i & 64) != 0) ? null : str6, 
            ((i & 128) != 0) ? null : str7, 
            ((i & 256) != 0) ? null : str8, 
            ((i & 512) != 0) ? null : str9, 
            ((i & 1024) != 0) ? null : str10, 
            ((i & 2048) != 0) ? null : str11, 
            ((i & 4096) != 0) ? null : str12, 
            ((i & 8192) != 0) ? null : d, 
            ((i & 16384) != 0) ? null : num);
    }

    public static void sendFullWithDefaults(String str, String str2, String str3, Long l, String str4, String str5, String str6, String str7, String str8, String str9, String str10, String str11, String str12, Double d, Integer num, int i, Object obj) {
        BundleSender.sendFullEvent(
            ((i & 1) != 0) ? null : str, 
            ((i & 2) != 0) ? null : str2, 
            ((i & 4) != 0) ? null : str3, 
            ((i & 8) != 0) ? null : l, 
            ((i & 16) != 0) ? null : str4, 
            ((i & 32) != 0) ? null : str5, 
            ((i & 64) != 0) ? null : str6, 
            ((i & 128) != 0) ? null : str7, 
            ((i & 256) != 0) ? null : str8, 
            ((i & 512) != 0) ? null : str9, 
            ((i & 1024) != 0) ? null : str10, 
            ((i & 2048) != 0) ? null : str11, 
            ((i & 4096) != 0) ? null : str12, 
            ((i & 8192) != 0) ? null : d, 
            ((i & 16384) != 0) ? null : num);
    }

    public static void sendMediumAltWithDefaults(String str, String str2, String str3, Long l, String str4, String str5, String str6, String str7, String str8, String str9, Double d, Integer num, int i, Object obj) {
        BundleSender.sendMediumAltEvent(
            ((i & 1) != 0) ? null : str, 
            ((i & 2) != 0) ? null : str2, 
            ((i & 4) != 0) ? null : str3, 
            ((i & 8) != 0) ? null : l, 
            ((i & 16) != 0) ? null : str4, 
            ((i & 32) != 0) ? null : str5, 
            ((i & 64) != 0) ? null : str6, 
            ((i & 128) != 0) ? null : str7, 
            ((i & 256) != 0) ? null : str8, 
            ((i & 512) != 0) ? null : str9, 
            ((i & 1024) != 0) ? null : d, 
            ((i & 2048) != 0) ? null : num);
    }

    public static void sendMediumWithDefaults(String str, String str2, String str3, Long l, String str4, String str5, String str6, String str7, String str8, String str9, Double d, Integer num, int i, Object obj) {
        BundleSender.sendMediumEvent(
            ((i & 1) != 0) ? null : str, 
            ((i & 2) != 0) ? null : str2, 
            ((i & 4) != 0) ? null : str3, 
            ((i & 8) != 0) ? null : l, 
            ((i & 16) != 0) ? null : str4, 
            ((i & 32) != 0) ? null : str5, 
            ((i & 64) != 0) ? null : str6, 
            ((i & 128) != 0) ? null : str7, 
            ((i & 256) != 0) ? null : str8, 
            ((i & 512) != 0) ? null : str9, 
            ((i & 1024) != 0) ? null : d, 
            ((i & 2048) != 0) ? null : num);
    }

    public static void sendWithDefaults(
        String str, String str2, String str3, Long l, String str4, String str5, 
        String str6, String str7, Double d, Integer num, int i, Object obj) {
        BundleSender.sendStandardEvent(
            ((i & 1) != 0) ? null : str, 
            ((i & 2) != 0) ? null : str2, 
            ((i & 4) != 0) ? null : str3, 
            ((i & 8) != 0) ? null : l, 
            ((i & 16) != 0) ? null : str4, 
            ((i & 32) != 0) ? null : str5, 
            ((i & 64) != 0) ? null : str6, 
            ((i & 128) != 0) ? null : str7, 
            ((i & 256) != 0) ? null : d, 
            ((i & 512) != 0) ? null : num);
    }

    public static final void sendExtendedEvent(
            String str, 
            String str2, 
            String str3, 
            Long l, 
            String str4, 
            String str5, 
            String str6, 
            String str7, 
            String str8, 
            String str9, 
            String str10, 
            String str11, 
            String str12, 
            Double d, 
            Integer num) {
        Bundle bundle = new Bundle();
        if (str != null) {
            bundle.putString(StringFog.brteqbvgw(""), str);
        }
        if (str2 != null) {
            bundle.putString(StringFog.brteqbvgw(""), str2);
        }
        if (str3 != null) {
            bundle.putString(StringFog.brteqbvgw(""), str3);
        }
        if (l != null) {
            long longValue = l.longValue();
            bundle.putLong(StringFog.brteqbvgw(""), longValue);
        }
        if (str4 != null) {
            bundle.putString(StringFog.brteqbvgw(""), str4);
        }
        if (str5 != null) {
            bundle.putString(StringFog.brteqbvgw(""), str5);
        }
        if (str6 != null) {
            bundle.putString(StringFog.brteqbvgw(""), str6);
        }
        if (str8 != null) {
            bundle.putString(StringFog.brteqbvgw(""), str8);
        }
        if (str9 != null) {
            bundle.putString(StringFog.brteqbvgw(""), str9);
        }
        if (str10 != null) {
            bundle.putString(StringFog.brteqbvgw(""), str10);
        }
        if (str11 != null) {
            bundle.putString(StringFog.brteqbvgw(""), str11);
        }
        if (str12 != null) {
            bundle.putString(StringFog.brteqbvgw(""), str12);
        }
        if (str7 != null) {
            bundle.putString(StringFog.brteqbvgw(""), str7);
        }
        if (d != null) {
            double doubleValue = d.doubleValue();
            bundle.putDouble(StringFog.brteqbvgw(""), doubleValue);
        }
        if (num != null) {
            int intValue = num.intValue();
            bundle.putInt(StringFog.brteqbvgw(""), intValue);
        }
        dispatchBundle(84029557, bundle);
    }

    public static final void sendFullEvent(
            String str, 
            String str2, 
            String str3, 
            Long l, 
            String str4, 
            String str5, 
            String str6, 
            String str7, 
            String str8, 
            String str9, 
            String str10, 
            String str11, 
            String str12, 
            Double d, 
            Integer num) {
        Bundle bundle = new Bundle();
        if (str != null) {
            bundle.putString(StringFog.brteqbvgw(""), str);
        }
        if (str2 != null) {
            bundle.putString(StringFog.brteqbvgw(""), str2);
        }
        if (str3 != null) {
            bundle.putString(StringFog.brteqbvgw(""), str3);
        }
        if (l != null) {
            long longValue = l.longValue();
            bundle.putLong(StringFog.brteqbvgw(""), longValue);
        }
        if (str4 != null) {
            bundle.putString(StringFog.brteqbvgw(""), str4);
        }
        if (str5 != null) {
            bundle.putString(StringFog.brteqbvgw(""), str5);
        }
        if (str6 != null) {
            bundle.putString(StringFog.brteqbvgw(""), str6);
        }
        if (str8 != null) {
            bundle.putString(StringFog.brteqbvgw(""), str8);
        }
        if (str9 != null) {
            bundle.putString(StringFog.brteqbvgw(""), str9);
        }
        if (str10 != null) {
            bundle.putString(StringFog.brteqbvgw(""), str10);
        }
        if (str11 != null) {
            bundle.putString(StringFog.brteqbvgw(""), str11);
        }
        if (str12 != null) {
            bundle.putString(StringFog.brteqbvgw(""), str12);
        }
        if (str7 != null) {
            bundle.putString(StringFog.brteqbvgw(""), str7);
        }
        if (d != null) {
            double doubleValue = d.doubleValue();
            bundle.putDouble(StringFog.brteqbvgw(""), doubleValue);
        }
        if (num != null) {
            int intValue = num.intValue();
            bundle.putInt(StringFog.brteqbvgw(""), intValue);
        }
        dispatchBundle(84029813, bundle);
    }

    public static final void sendMediumAltEvent(
            String str, 
            String str2, 
            String str3, 
            Long l, 
            String str4, 
            String str5, 
            String str6, 
            String str7, 
            String str8, 
            String str9, 
            Double d, 
            Integer num) {
        Bundle bundle = new Bundle();
        if (str != null) {
            bundle.putString(StringFog.brteqbvgw(""), str);
        }
        if (str2 != null) {
            bundle.putString(StringFog.brteqbvgw(""), str2);
        }
        if (str3 != null) {
            bundle.putString(StringFog.brteqbvgw(""), str3);
        }
        if (l != null) {
            long longValue = l.longValue();
            bundle.putLong(StringFog.brteqbvgw(""), longValue);
        }
        if (str4 != null) {
            bundle.putString(StringFog.brteqbvgw(""), str4);
        }
        if (str5 != null) {
            bundle.putString(StringFog.brteqbvgw(""), str5);
        }
        if (str6 != null) {
            bundle.putString(StringFog.brteqbvgw(""), str6);
        }
        if (str8 != null) {
            bundle.putString(StringFog.brteqbvgw(""), str8);
        }
        if (str9 != null) {
            bundle.putString(StringFog.brteqbvgw(""), str9);
        }
        if (str7 != null) {
            bundle.putString(StringFog.brteqbvgw(""), str7);
        }
        if (d != null) {
            double doubleValue = d.doubleValue();
            bundle.putDouble(StringFog.brteqbvgw(""), doubleValue);
        }
        if (num != null) {
            int intValue = num.intValue();
            bundle.putInt(StringFog.brteqbvgw(""), intValue);
        }
        dispatchBundle(84024181, bundle);
    }

    public static final void sendMediumEvent(
            String str, 
            String str2, 
            String str3, 
            Long l, 
            String str4, 
            String str5, 
            String str6, 
            String str7, 
            String str8, 
            String str9, 
            Double d, 
            Integer num) {
        Bundle bundle = new Bundle();
        if (str != null) {
            bundle.putString(StringFog.brteqbvgw(""), str);
        }
        if (str2 != null) {
            bundle.putString(StringFog.brteqbvgw(""), str2);
        }
        if (str3 != null) {
            bundle.putString(StringFog.brteqbvgw(""), str3);
        }
        if (l != null) {
            long longValue = l.longValue();
            bundle.putLong(StringFog.brteqbvgw(""), longValue);
        }
        if (str4 != null) {
            bundle.putString(StringFog.brteqbvgw(""), str4);
        }
        if (str5 != null) {
            bundle.putString(StringFog.brteqbvgw(""), str5);
        }
        if (str6 != null) {
            bundle.putString(StringFog.brteqbvgw(""), str6);
        }
        if (str8 != null) {
            bundle.putString(StringFog.brteqbvgw(""), str8);
        }
        if (str9 != null) {
            bundle.putString(StringFog.brteqbvgw(""), str9);
        }
        if (str7 != null) {
            bundle.putString(StringFog.brteqbvgw(""), str7);
        }
        if (d != null) {
            double doubleValue = d.doubleValue();
            bundle.putDouble(StringFog.brteqbvgw(""), doubleValue);
        }
        if (num != null) {
            int intValue = num.intValue();
            bundle.putInt(StringFog.brteqbvgw(""), intValue);
        }
        dispatchBundle(84020853, bundle);
    }

    public static final void sendStandardEvent(
            String str, 
            String str2, 
            String str3, 
            Long l, 
            String str4, 
            String str5, 
            String str6, 
            String str7, 
            Double d, 
            Integer num) {
        Bundle bundle = new Bundle();
        if (str != null) {
            bundle.putString(StringFog.brteqbvgw(""), str);
        }
        if (str2 != null) {
            bundle.putString(StringFog.brteqbvgw(""), str2);
        }
        if (str3 != null) {
            bundle.putString(StringFog.brteqbvgw(""), str3);
        }
        if (l != null) {
            long longValue = l.longValue();
            bundle.putLong(StringFog.brteqbvgw(""), longValue);
        }
        if (str4 != null) {
            bundle.putString(StringFog.brteqbvgw(""), str4);
        }
        if (str5 != null) {
            bundle.putString(StringFog.brteqbvgw(""), str5);
        }
        if (str6 != null) {
            bundle.putString(StringFog.brteqbvgw(""), str6);
        }
        if (str7 != null) {
            bundle.putString(StringFog.brteqbvgw(""), str7);
        }
        if (d != null) {
            double doubleValue = d.doubleValue();
            bundle.putDouble(StringFog.brteqbvgw(""), doubleValue);
        }
        if (num != null) {
            int intValue = num.intValue();
            bundle.putInt(StringFog.brteqbvgw(""), intValue);
        }
        dispatchBundle(84030069, bundle);
    }
}
