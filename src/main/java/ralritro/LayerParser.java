package ralritro;

import android.graphics.PointF;

import java.io.IOException;
import com.airbnb.lottie.parser.moshi.JsonReader;

public class LayerParser {
    public static final JsonReader.Options topLevelNames = JsonReader.Options.of("a", "p", "s", "rz", "r", "o", "so", "eo", "sk", "sa");
    public static final JsonReader.Options objectNameKey = JsonReader.Options.of("k");

    /**
     * The anchor point ("a") comes as an object that keeps its value under "k";
     * all other keys of that object are skipped.
     */
    public static AnimatableTransform parseLayer(JsonReader reader, Composition composition) throws IOException {
        boolean hadBeginObject = false;
        if (reader.peek() == JsonReader.Token.BEGIN_OBJECT) {
            hadBeginObject = true;
            reader.beginObject();
        }

        KeyframeSource<PointF, PointF> position = null;
        ShapeKeyframes2 scale = null;
        FloatAnimationKeyframes rotation = null;
        FloatAnimationKeyframes skew = null;
        FloatAnimationKeyframes skewAngle = null;
        AnimatablePointValue anchorPoint = null;
        AnimatableIntegerValue opacity = null;
        FloatAnimationKeyframes startOpacity = null;
        FloatAnimationKeyframes endOpacity = null;

        while (reader.hasNext()) {
            switch (reader.selectName(topLevelNames)) {
                case 0:
                    reader.beginObject();
                    while (reader.hasNext()) {
                        switch (reader.selectName(objectNameKey)) {
                            case 0:
                                anchorPoint = PointParsers.parseAnimatablePoint(reader, composition);
                                break;
                            default:
                                reader.skipName();
                                reader.skipValue();
                        }
                    }


                    reader.endObject();
                    break;
                case 1:
                    position = PointParsers.parseSplitPosition(reader, composition);
                    break;
                case 2:
                    scale = KeyframeParsers.parseScaleKeyframes(reader, composition);
                    break;
                case 3:
                    // 3D layers are not supported: warn and read the value as a plain rotation.
                    composition.addWarning("Lottie doesn't support 3D layers.");
                    // Fallthrough to read the rotation
                case 4:
                    rotation = KeyframeParsers.parseFloatKeyframes(reader, composition, false);
                    // A rotation without keyframes or with a null start value gets a zero keyframe instead.
                    if (rotation.getKeyframes().isEmpty()) {
                        rotation.getKeyframes().add(new Keyframe<>(composition, 0f, 0f, null, 0f, composition.getEndFrame()));
                    } else if (rotation.getKeyframes().get(0).startValue == null) {
                        rotation.getKeyframes().set(0, new Keyframe<>(composition, 0f, 0f, null, 0f, composition.getEndFrame()));
                    }
                    break;
                case 5:
                    opacity = KeyframeParsers.parsePointKeyframes(reader, composition);
                    break;
                case 6:
                    startOpacity = KeyframeParsers.parseFloatKeyframes(reader, composition, false);
                    break;
                case 7:
                    endOpacity = KeyframeParsers.parseFloatKeyframes(reader, composition, false);
                    break;
                case 8:
                    skewAngle = KeyframeParsers.parseFloatKeyframes(reader, composition, false);
                    break;
                case 9:
                    skew = KeyframeParsers.parseFloatKeyframes(reader, composition, false);
                    break;
                default:
                    reader.skipName();
                    reader.skipValue();
                    break;
            }
        }


        if (hadBeginObject) {
            reader.endObject();
        }

        if (isZeroPosition(anchorPoint)) {
            anchorPoint = null;
        }

        if (isZeroPointAnimatable(position)) {
            position = null;
        }

        if (isZeroFloat(rotation)) {
            rotation = null;
        }


        if (isUnitScale(scale)) {
            scale = null;
        }

        if (isZeroFloatAnimatable(skewAngle)) {
            skewAngle = null;
        }

        if (isZeroFloatTrack(skew)) {
            skew = null;
        }

        return new AnimatableTransform(anchorPoint,
                position,
                scale,
                rotation,
                opacity,
                startOpacity,
                endOpacity,
                skewAngle,
                skew);
    }

    public static boolean isZeroFloatTrack(FloatAnimationKeyframes skew) {
        return skew == null
                || ((skew.isSingleValue() && skew.getKeyframes().get(0).startValue == 0f));
    }

    public static boolean isZeroFloatAnimatable(FloatAnimationKeyframes skewAngle) {
        return skewAngle == null || (skewAngle.isSingleValue() && skewAngle.getKeyframes().get(0).startValue == 0f);
    }

    public static boolean isZeroPosition(AnimatablePointValue point) {
        return point == null || (point.isSingleValue() && point.getKeyframes().get(0).startValue.equals(0, 0));
    }

    public static boolean isZeroPointAnimatable(KeyframeSource<PointF, PointF> o) {
        return o == null || !(o instanceof SplitPathKeyframeSource)
                && o.isSingleValue() && o.getKeyframes().get(0).startValue.equals(0, 0);
    }

    public static boolean isZeroFloat(FloatAnimationKeyframes rotation) {
        return rotation == null || (rotation.isSingleValue() && rotation.getKeyframes().get(0).startValue == 0f);
    }

    public static boolean isUnitScale(ShapeKeyframes2 o) {
        return o == null || (o.isSingleValue() && o.getKeyframes().get(0).startValue.equals(1, 1));
    }
}
