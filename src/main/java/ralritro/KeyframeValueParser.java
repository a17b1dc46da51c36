package ralritro;

import android.graphics.PointF;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.collection.SparseArrayCompat;
import androidx.core.view.animation.PathInterpolatorCompat;

import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.utils.Utils;

import java.io.IOException;
import java.lang.ref.WeakReference;

/**
 * Reads one keyframe (Lottie's KeyframeParser): its start frame, start and end values, easing
 * control points ("o"/"i", given per axis for multi-dimensional values), hold flag and the path
 * control points ("to"/"ti") of moving points. A value that is not animated becomes a static keyframe.
 */
public class KeyframeValueParser {
    public static final float MAX_CP_VALUE = 100;
    public static final Interpolator LINEAR_INTERPOLATOR = new LinearInterpolator();
    public static final JsonReader.Options NAMES = JsonReader.Options.of("t", "s", "e", "o", "i", "h", "to", "ti");
    public static final JsonReader.Options INTERPOLATOR_NAMES = JsonReader.Options.of("x", "y");
    public static SparseArrayCompat<WeakReference<Interpolator>> pathInterpolatorCache;

    public static <T> Keyframe<T> parse(JsonReader reader, Composition composition, float scale,
            ScaledReader<T> valueParser, boolean animated, boolean multiDimensional) throws IOException {
        if (!animated) {
            return new Keyframe<>(valueParser.read(reader, scale));
        }
        // Easing control points: [0] for all axes or x, [1] for y when given per axis.
        PointF[] cp1 = null;
        PointF[] cp2 = null;
        float startFrame = 0;
        T startValue = null;
        T endValue = null;
        boolean hold = false;
        PointF pathCp1 = null;
        PointF pathCp2 = null;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(NAMES)) {
                case 0:
                    startFrame = (float) reader.nextDouble();
                    break;
                case 1:
                    startValue = valueParser.read(reader, scale);
                    break;
                case 2:
                    endValue = valueParser.read(reader, scale);
                    break;
                case 3:
                    cp1 = parseControlPoint(reader);
                    break;
                case 4:
                    cp2 = parseControlPoint(reader);
                    break;
                case 5:
                    hold = reader.nextInt() == 1;
                    break;
                case 6:
                    pathCp1 = ValueDecoder.parsePointValue(reader, scale);
                    break;
                case 7:
                    pathCp2 = ValueDecoder.parsePointValue(reader, scale);
                    break;
                default:
                    reader.skipValue();
            }
        }
        reader.endObject();

        Keyframe<T> keyframe;
        if (hold) {
            keyframe = new Keyframe<>(composition, startValue, startValue, LINEAR_INTERPOLATOR, startFrame, null);
        } else if (cp1 == null || cp2 == null) {
            keyframe = new Keyframe<>(composition, startValue, endValue, LINEAR_INTERPOLATOR, startFrame, null);
        } else if (multiDimensional && cp1[1] != null && cp2[1] != null) {
            Interpolator xInterpolator = interpolatorFor(new PointF(cp1[0].x, cp1[0].y), new PointF(cp2[0].x, cp2[0].y));
            Interpolator yInterpolator = interpolatorFor(new PointF(cp1[1].x, cp1[1].y), new PointF(cp2[1].x, cp2[1].y));
            keyframe = new Keyframe<>(composition, startValue, endValue, xInterpolator, yInterpolator, startFrame, null);
        } else {
            keyframe = new Keyframe<>(composition, startValue, endValue, interpolatorFor(cp1[0], cp2[0]), startFrame, null);
        }
        keyframe.startPoint = pathCp1;
        keyframe.endPoint = pathCp2;
        return keyframe;
    }

    /**
     * Reads "o" or "i": either {x: n, y: n} or {x: [..], y: [..]}. With one number per axis, or only
     * one axis given, the result has a single point; with two, x and y each get their own point.
     */
    public static PointF[] parseControlPoint(JsonReader reader) throws IOException {
        if (reader.peek() != JsonReader.Token.BEGIN_OBJECT) {
            PointF point = ValueDecoder.parsePointValue(reader, 1f);
            return new PointF[]{point, null};
        }
        float[] xs = null;
        float[] ys = null;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(INTERPOLATOR_NAMES)) {
                case 0:
                    xs = parseAxis(reader);
                    break;
                case 1:
                    ys = parseAxis(reader);
                    break;
                default:
                    reader.skipValue();
            }
        }
        reader.endObject();
        float x0 = xs == null ? 0f : xs[0];
        float y0 = ys == null ? 0f : ys[0];
        if (xs != null && ys != null && xs.length > 1 && ys.length > 1) {
            return new PointF[]{new PointF(x0, y0), new PointF(xs[1], ys[1])};
        }
        return new PointF[]{new PointF(x0, y0), null};
    }

    /** One number, or an array of up to two numbers. */
    public static float[] parseAxis(JsonReader reader) throws IOException {
        if (reader.peek() == JsonReader.Token.NUMBER) {
            return new float[]{(float) reader.nextDouble()};
        }
        float[] values = new float[2];
        int count = 0;
        reader.beginArray();
        while (reader.hasNext()) {
            float value = (float) reader.nextDouble();
            if (count < 2) {
                values[count] = value;
            }
            count++;
        }
        reader.endArray();
        if (count == 1) {
            return new float[]{values[0]};
        }
        return values;
    }

    /** A cached bezier easing for the control points, which are first clamped to usable ranges. */
    public static Interpolator interpolatorFor(PointF cp1, PointF cp2) {
        cp1.x = MiscUtils.clamp(cp1.x, -1f, 1f);
        cp1.y = MiscUtils.clamp(cp1.y, -MAX_CP_VALUE, MAX_CP_VALUE);
        cp2.x = MiscUtils.clamp(cp2.x, -1f, 1f);
        cp2.y = MiscUtils.clamp(cp2.y, -MAX_CP_VALUE, MAX_CP_VALUE);
        int hash = Utils.hashFor(cp1.x, cp1.y, cp2.x, cp2.y);
        if (pathInterpolatorCache == null) {
            pathInterpolatorCache = new SparseArrayCompat<>();
        }
        WeakReference<Interpolator> interpolatorRef = pathInterpolatorCache.get(hash);
        Interpolator interpolator = interpolatorRef == null ? null : interpolatorRef.get();
        if (interpolator == null) {
            try {
                interpolator = PathInterpolatorCompat.create(cp1.x, cp1.y, cp2.x, cp2.y);
            } catch (IllegalArgumentException e) {
                if ("The Path cannot loop back on itself.".equals(e.getMessage())) {
                    interpolator = PathInterpolatorCompat.create(Math.min(cp1.x, 1f), cp1.y, Math.max(cp2.x, 0f), cp2.y);
                } else {
                    interpolator = new LinearInterpolator();
                }
            }
            pathInterpolatorCache.put(hash, new WeakReference<>(interpolator));
        }
        return interpolator;
    }
}
