package ralritro;

import android.content.Context;

import androidx.annotation.NonNull;

import com.miletix.guard.StringFog;

import java.util.Arrays;

public class AppConfig2 extends LegacyCache {


    public static final String prefFileName = StringFog.brteqbvgw("");

    public static final String labelKeyA = StringFog.brteqbvgw("");
    public static final String labelDefaultA = StringFog.brteqbvgw("");

    public static final String labelKeyB = StringFog.brteqbvgw("");
    public static final String labelKeyC = StringFog.brteqbvgw("");
    public static final String labelKeyD = StringFog.brteqbvgw("");
    public static final String labelDefaultD = StringFog.brteqbvgw("");

    public static final String fontSizesKey = StringFog.brteqbvgw("");
    public static final String intSizesKey = StringFog.brteqbvgw("");

    public static final String labelKeyE = StringFog.brteqbvgw("");
    public static final String labelDefaultE = StringFog.brteqbvgw("");

    public static final String labelKeyF = StringFog.brteqbvgw("");
    public static final String labelDefaultF = StringFog.brteqbvgw("");

    static {
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
    }

    public static final float[] defaultFontSizes = new float[]{
            4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20,
            20.5f, 21, 21.5f, 22, 22.5f, 23, 23.5f, 24, 24.5f, 25,
            25.5f, 26, 26.5f, 27, 27.5f, 28, 28.5f, 29, 29.5f, 30, 30.5f,
            31, 31.5f, 32, 32.5f, 33, 33.5f, 34, 34.5f, 34.8f,
            35, 35.5f, 35.6f, 36, 36.5f, 37, 37.5f, 38, 38.5f, 39,
            39.4f, 39.5f, 40, 40.5f, 41, 41.5f, 42, 42.6f, 43, 43.5f,
            44, 44.5f, 45, 45.6f, 46, 47, 47.5f, 48, 48.5f, 49, 50,
            52, 54, 55, 56, 58, 60, 62, 64, 66, 68,
            70, 74, 76, 78, 80, 84, 88, 90, 100,
            150, 200, 300
    };

    public static final int[] defaultIntSizes = new int[]{10, 20, 50, 100, 200, 300, 500};


    public static volatile AppConfig2 instance = null;

    public static final AppConfig2 INSTANCE = getInstance();

    public final boolean isPro(){
        return ComponentLocator.INSTANCE.getComponent(ProComponent.class).isPro();
    }

    /** Remote switch of the reduced (review) mode: hides the speed test and delays no warm-up. */
    public final boolean isEnabled() {
        return "1".equals(getStringOrDefault("review_mode", "0"));
    }

    /** Remote switch of the Mine tab's main features (off shows its empty view). */
    public final boolean isMainFeatureEnabled() {
        return !"0".equals(getStringOrDefault("main_feature", "1"));
    }

    /** Review mode (the remote switch above; off unless the config turns it on). */
    public static boolean isReviewMode() {
        return getInstance().isEnabled();
    }

    public static AppConfig2 getInstance() {
        if (instance == null) {
            synchronized (AppConfig2.class) {
                if (instance == null) {
                    instance = new AppConfig2(AppContext.getContext(), prefFileName);
                }
            }
        }
        return instance;
    }

    public AppConfig2(Context context, String prefFileName) {
        super(context, prefFileName);
    }

    @NonNull
    public float[] getFontSizes() {
        String value = getStringOrDefault(fontSizesKey, "");
        if (value != null) {
            String trimed = value.trim();
            if (trimed.length() > 0) {
                String[] splits = trimed.split(StringFog.brteqbvgw(""));
                float[] sizes = new float[splits.length];
                boolean errorFound = false;
                for (int i = 0; i < splits.length; i++) {
                    String part = splits[i];
                    try {
                        float v = Float.parseFloat(part);
                        sizes[i] = v;
                    } catch (Exception e) {
                        errorFound = true;
                        break;
                    }
                }
                if (!errorFound) {
                    Arrays.sort(sizes);
                    return sizes;
                }
            }
        }

        return defaultFontSizes;
    }

    public String getLabelPrimary() {
        return getStringOrDefault(labelKeyF, labelDefaultF);

    }

    public String getLabelSecondary() {
        return getStringOrDefault(labelKeyD, labelDefaultD);
    }

    public String getLabelTertiary() {
        return getStringOrDefault(labelKeyE, labelDefaultE);
    }


    public String getLabelQuaternary() {
        return getStringOrDefault(labelKeyA, labelDefaultA);

    }

    public String getLabelQuinary() {
        return (getStringOrDefault(labelKeyB, labelKeyC));
    }


    public int[] getIntSizes() {
        String value = getStringOrDefault(intSizesKey, "");
        if (value != null) {
            String trimed = value.trim();
            if (trimed.length() > 0) {
                String[] splits = trimed.split(StringFog.brteqbvgw(""));
                int[] sizes = new int[splits.length];
                boolean errorFound = false;
                for (int i = 0; i < splits.length; i++) {
                    String part = splits[i];
                    try {
                        int v = Integer.parseInt(part);
                        sizes[i] = v;
                    } catch (Exception e) {
                        errorFound = true;
                        break;
                    }
                }
                if (!errorFound) {
                    Arrays.sort(sizes);
                    return sizes;
                }
            }
        }

        return defaultIntSizes;
    }

}
