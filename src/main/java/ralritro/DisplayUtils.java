package ralritro;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

public class DisplayUtils {
    public static final float density = Resources.getSystem()
            .getDisplayMetrics().density;
    public static int dp2px(int dpValue) {
        return (int) (dpValue * density + 0.5F);
    }
    
    public static DisplayMetrics getDisplayMetrics2(Context context) {
        return context.getResources().getDisplayMetrics();
    }
    
    /**
     * 获取缩放密度
     *
     * @param context 上下文
     * @return 密度值
     */
    public static float getScaledDensity(Context context) {
        return ((Context)context).getResources().getDisplayMetrics().scaledDensity;
    }
    
    public static float getDensity(Context context) {
        return ((Context)context).getResources().getDisplayMetrics().density;
    }
    
    public static int sp2px(Context context, int spValue) {
        return (int) (spValue * getScaledDensity(context) + 0.5);
    }
    
    public static int dp2px(Context context, int dpValue) {
        float f = getDensity(context);
        return (int)(dpValue * f + 0.5D);
    }
}
