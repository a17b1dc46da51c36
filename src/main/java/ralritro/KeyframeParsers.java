package ralritro;

import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.utils.Utils;

import java.io.IOException;

/**
 * Reads the animatable properties of shapes and transforms (Lottie's AnimatableValueParser). Sizes
 * and positions are scaled by the screen density.
 */
public class KeyframeParsers {
    /** A float property; isDp scales it by the screen density. */
    public static FloatAnimationKeyframes parseFloatKeyframes(JsonReader reader, Composition composition, boolean isDp) throws IOException {
        return new FloatAnimationKeyframes(KeyframesParser.parseKeyframes(reader, composition,
                isDp ? Utils.dpScale() : 1f, FloatValueParser.INSTANCE, false));
    }

    /** A float property in dp. */
    public static FloatAnimationKeyframes parseFloatKeyframesSimple(JsonReader reader, Composition composition) throws IOException {
        return parseFloatKeyframes(reader, composition, true);
    }

    /** An integer property such as an opacity. */
    public static AnimatableIntegerValue parsePointKeyframes(JsonReader reader, Composition composition) throws IOException {
        return new AnimatableIntegerValue(KeyframesParser.parseKeyframes(reader, composition, 1f,
                ScaledIntegerReader.INSTANCE, false));
    }

    /** A point property in dp, x and y possibly eased on their own. */
    public static AnimatableValue parseIntegerKeyframes(JsonReader reader, Composition composition) throws IOException {
        return new AnimatableValue(KeyframesParser.parseKeyframes(reader, composition, Utils.dpScale(),
                PointFParser.instance, true));
    }

    /** A scale property (percent). */
    public static ShapeKeyframes2 parseScaleKeyframes(JsonReader reader, Composition composition) throws IOException {
        return new ShapeKeyframes2(KeyframesParser.parseKeyframes(reader, composition, 1f,
                ScaledPointParser.instance, false));
    }

    /** A color property. */
    public static IntegerKeyframeAnimator parsePathKeyframes(JsonReader reader, Composition composition) throws IOException {
        return new IntegerKeyframeAnimator(KeyframesParser.parseKeyframes(reader, composition, 1f,
                ColorParser.INSTANCE, false));
    }

    /** A gradient with the given number of color stops (-1: count them). */
    public static GradientColor parseIntKeyframes(JsonReader reader, Composition composition, int points) throws IOException {
        return new GradientColor(KeyframesParser.parseKeyframes(reader, composition, 1f,
                new ColorStopsParser(points), false));
    }
}
