package ralritro;

import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.utils.Utils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Reads animated positions (Lottie's AnimatablePathValueParser). */
public class PointParsers {
    public static final JsonReader.Options NAMES = JsonReader.Options.of("k", "x", "y");

    /** A list of keyframes that move along paths, or a single static point. */
    public static AnimatablePointValue parseAnimatablePoint(JsonReader reader, Composition composition) throws IOException {
        List<Keyframe<PointF>> keyframes = new ArrayList<>();
        if (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
            reader.beginArray();
            while (reader.hasNext()) {
                boolean animated = reader.peek() == JsonReader.Token.BEGIN_OBJECT;
                Keyframe<PointF> keyframe = KeyframeValueParser.parse(reader, composition, Utils.dpScale(),
                        PointFParser.instance, animated, false);
                keyframes.add(new PathKeyframe(composition, keyframe));
            }
            reader.endArray();
            KeyframesParser.linkKeyframes(keyframes);
        } else {
            keyframes.add(new Keyframe<>(ValueDecoder.parsePointValue(reader, Utils.dpScale())));
        }
        return new AnimatablePointValue(keyframes);
    }

    /** A position given as one animated point ("k") or as separate x and y values. */
    public static KeyframeSource<PointF, PointF> parseSplitPosition(JsonReader reader, Composition composition) throws IOException {
        AnimatablePointValue pathAnimation = null;
        FloatAnimationKeyframes xAnimation = null;
        FloatAnimationKeyframes yAnimation = null;
        boolean hasExpressions = false;
        reader.beginObject();
        while (reader.peek() != JsonReader.Token.END_OBJECT) {
            switch (reader.selectName(NAMES)) {
                case 0:
                    pathAnimation = parseAnimatablePoint(reader, composition);
                    break;
                case 1:
                    if (reader.peek() == JsonReader.Token.STRING) {
                        hasExpressions = true;
                        reader.skipValue();
                    } else {
                        xAnimation = KeyframeParsers.parseFloatKeyframesSimple(reader, composition);
                    }
                    break;
                case 2:
                    if (reader.peek() == JsonReader.Token.STRING) {
                        hasExpressions = true;
                        reader.skipValue();
                    } else {
                        yAnimation = KeyframeParsers.parseFloatKeyframesSimple(reader, composition);
                    }
                    break;
                default:
                    reader.skipName();
                    reader.skipValue();
            }
        }
        reader.endObject();
        if (hasExpressions) {
            composition.addWarning("Lottie doesn't support expressions.");
        }
        if (pathAnimation != null) {
            return pathAnimation;
        }
        return new SplitPathKeyframeSource(xAnimation, yAnimation);
    }
}
