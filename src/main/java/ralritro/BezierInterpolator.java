package ralritro;

import android.graphics.PointF;
import android.view.animation.Interpolator;

public class BezierInterpolator implements Interpolator {
    public final PointF controlPoint1 = new PointF();
    public final PointF controlPoint2 = new PointF();

    // Sample index where the previous lookup stopped
    public int cachedIndex = 0;

    public BezierInterpolator(float cx1, float cy1, float cx2, float cy2) {
        controlPoint1.x = cx1;
        controlPoint1.y = cy1;
        controlPoint2.x = cx2;
        controlPoint2.y = cy2;
    }

    public static double cubicBezier(double t, double c1, double c2, double c3, double c4) {
        double rt = 1.0 - t;
        double v = (rt * rt * rt) * c1 + (3 * rt * rt * t) * c2 + (3 * rt * t * t) * c3 + t * t * t * c4;
        return v;
    }

    @Override
    public float getInterpolation(float x) {
        int start = cachedIndex;
        int end = (1 << 12);

        double t = x;
        for (int i = start; i < end; i++) {
            t = i * 1.0f / (1 << 12);
            double bezierX = cubicBezier(t, 0, controlPoint1.x, controlPoint2.x, 1);
            if (bezierX >= x) {
                cachedIndex = i;
                break;
            }
        }

        double intpY = cubicBezier(t, 0, controlPoint1.y, controlPoint2.y, 1);
        if (intpY > 0.999) {
            intpY = 1.0;
            cachedIndex = 0;
        }

        return (float) intpY;
    }
}
