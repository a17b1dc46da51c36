package ralritro;

import android.content.res.Resources;

public final class DisplayUtil {
    public static final int dpToPx(int dp) {
        float f = dp * Resources.getSystem().getDisplayMetrics().density;
        return (int) f;
    }

    public static final int dimenPx(int dimenRes) {
        return AppFacade.getContext().getResources().getDimensionPixelSize(dimenRes);
    }

    public static final float dpToPxFloat(float f) {
        return f * Resources.getSystem().getDisplayMetrics().density;
    }

    public static final boolean hasNoColon(String str) {
        if (str == null) {
            return false;
        }
        return !StringSplitter.contains$default((CharSequence) str, (CharSequence) ":", false, 2, (Object) null);
    }
}
