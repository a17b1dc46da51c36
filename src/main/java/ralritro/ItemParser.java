package ralritro;

import android.graphics.Path;
import android.graphics.PointF;

import androidx.annotation.Nullable;

import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.utils.Logger;
import com.airbnb.lottie.utils.Utils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Reads one shape item of a layer or glyph (Lottie's ContentModelParser): finds its type ("ty")
 * and hands the rest of the object to the parser of that type. Unknown types give null.
 * The parsers of the simple shape types (Lottie's ShapeGroupParser, ShapeFillParser,
 * ShapePathParser, CircleShapeParser, RectangleShapeParser, ShapeTrimPathParser,
 * PolystarShapeParser, MergePathsParser) are here too.
 */
public class ItemParser {
    public static final JsonReader.Options TYPE_NAMES = JsonReader.Options.of("ty", "d");
    public static final JsonReader.Options GROUP_NAMES = JsonReader.Options.of("nm", "hd", "it");
    public static final JsonReader.Options FILL_NAMES = JsonReader.Options.of("nm", "c", "o", "fillEnabled", "r", "hd");
    public static final JsonReader.Options PATH_NAMES = JsonReader.Options.of("nm", "ind", "ks", "hd");
    public static final JsonReader.Options ELLIPSE_NAMES = JsonReader.Options.of("nm", "p", "s", "hd", "d");
    public static final JsonReader.Options RECT_NAMES = JsonReader.Options.of("nm", "p", "s", "r", "hd");
    public static final JsonReader.Options TRIM_NAMES = JsonReader.Options.of("s", "e", "o", "nm", "m", "hd");
    public static final JsonReader.Options POLYSTAR_NAMES = JsonReader.Options.of("nm", "sy", "pt", "p", "r", "or", "os", "ir", "is", "hd");
    public static final JsonReader.Options MERGE_NAMES = JsonReader.Options.of("nm", "mm", "hd");

    @Nullable
    public static ParsedItem parseShape(JsonReader reader, Composition composition) throws IOException {
        String type = null;
        reader.beginObject();
        // For an ellipse "d" (2 normal, 3 reversed) may come before "ty".
        int d = 2;
        typeLoop:
        while (reader.hasNext()) {
            switch (reader.selectName(TYPE_NAMES)) {
                case 0:
                    type = reader.nextString();
                    break typeLoop;
                case 1:
                    d = reader.nextInt();
                    break;
                default:
                    reader.skipName();
                    reader.skipValue();
            }
        }
        if (type == null) {
            return null;
        }
        ParsedItem model = null;
        switch (type) {
            case "gr":
                model = parseGroup(reader, composition);
                break;
            case "st":
                model = StrokeParser.parse(reader, composition);
                break;
            case "gs":
                model = StrokeParser2.parse(reader, composition);
                break;
            case "fl":
                model = parseFill(reader, composition);
                break;
            case "gf":
                model = GradientFillParser.parse(reader, composition);
                break;
            case "tr":
                model = LayerParser.parseLayer(reader, composition);
                break;
            case "sh":
                model = parsePath(reader, composition);
                break;
            case "el":
                model = parseEllipse(reader, composition, d);
                break;
            case "rc":
                model = parseRectangle(reader, composition);
                break;
            case "tm":
                model = parseTrimPath(reader, composition);
                break;
            case "sr":
                model = parsePolystar(reader, composition);
                break;
            case "mm":
                model = parseMergePaths(reader);
                composition.addWarning("Animation contains merge paths. Merge paths are only supported on KitKat+ and must be manually enabled by calling enableMergePathsForKitKatAndAbove().");
                break;
            case "rp":
                model = ShapeGroupParser.parse(reader, composition);
                break;
            default:
                Logger.warning("Unknown shape type " + type);
        }
        while (reader.hasNext()) {
            reader.skipValue();
        }
        reader.endObject();
        return model;
    }

    public static ParsedGroup parseGroup(JsonReader reader, Composition composition) throws IOException {
        String name = null;
        boolean hidden = false;
        List<ParsedItem> items = new ArrayList<>();
        while (reader.hasNext()) {
            switch (reader.selectName(GROUP_NAMES)) {
                case 0:
                    name = reader.nextString();
                    break;
                case 1:
                    hidden = reader.nextBoolean();
                    break;
                case 2:
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ParsedItem item = parseShape(reader, composition);
                        if (item != null) {
                            items.add(item);
                        }
                    }
                    reader.endArray();
                    break;
                default:
                    reader.skipValue();
            }
        }
        return new ParsedGroup(name, items, hidden);
    }

    public static ShapeFill parseFill(JsonReader reader, Composition composition) throws IOException {
        String name = null;
        IntegerKeyframeAnimator color = null;
        AnimatableIntegerValue opacity = null;
        int fillTypeInt = 1;
        boolean hidden = false;
        while (reader.hasNext()) {
            switch (reader.selectName(FILL_NAMES)) {
                case 0:
                    name = reader.nextString();
                    break;
                case 1:
                    color = KeyframeParsers.parsePathKeyframes(reader, composition);
                    break;
                case 2:
                    opacity = KeyframeParsers.parsePointKeyframes(reader, composition);
                    break;
                case 3:
                    // fillEnabled: the fill model here does not keep it.
                    reader.nextBoolean();
                    break;
                case 4:
                    fillTypeInt = reader.nextInt();
                    break;
                case 5:
                    hidden = reader.nextBoolean();
                    break;
                default:
                    reader.skipName();
                    reader.skipValue();
            }
        }
        if (opacity == null) {
            // Some exporters leave out the opacity: fully opaque.
            opacity = new AnimatableIntegerValue(Collections.singletonList(new Keyframe<>(100)));
        }
        Path.FillType fillType = fillTypeInt == 1 ? Path.FillType.WINDING : Path.FillType.EVEN_ODD;
        return new ShapeFill(name, fillType, color, opacity, hidden);
    }

    public static ShapePath parsePath(JsonReader reader, Composition composition) throws IOException {
        String name = null;
        int index = 0;
        PathAnimation shape = null;
        boolean hidden = false;
        while (reader.hasNext()) {
            switch (reader.selectName(PATH_NAMES)) {
                case 0:
                    name = reader.nextString();
                    break;
                case 1:
                    index = reader.nextInt();
                    break;
                case 2:
                    shape = new PathAnimation(KeyframesParser.parseKeyframes(reader, composition,
                            Utils.dpScale(), ShapeDataParser.INSTANCE, false));
                    break;
                case 3:
                    hidden = reader.nextBoolean();
                    break;
                default:
                    reader.skipValue();
            }
        }
        return new ShapePath(name, index, shape, hidden);
    }

    public static ShapeContent5 parseEllipse(JsonReader reader, Composition composition, int d) throws IOException {
        String name = null;
        KeyframeSource<PointF, PointF> position = null;
        AnimatableValue size = null;
        boolean reversed = d == 3;
        boolean hidden = false;
        while (reader.hasNext()) {
            switch (reader.selectName(ELLIPSE_NAMES)) {
                case 0:
                    name = reader.nextString();
                    break;
                case 1:
                    position = PointParsers.parseSplitPosition(reader, composition);
                    break;
                case 2:
                    size = KeyframeParsers.parseIntegerKeyframes(reader, composition);
                    break;
                case 3:
                    hidden = reader.nextBoolean();
                    break;
                case 4:
                    // "d" 3 means reversed.
                    reversed = reader.nextInt() == 3;
                    break;
                default:
                    reader.skipName();
                    reader.skipValue();
            }
        }
        return new ShapeContent5(name, position, size, hidden, reversed);
    }

    public static RoundedRectangle parseRectangle(JsonReader reader, Composition composition) throws IOException {
        String name = null;
        KeyframeSource<PointF, PointF> position = null;
        AnimatableValue size = null;
        FloatAnimationKeyframes roundedness = null;
        boolean hidden = false;
        while (reader.hasNext()) {
            switch (reader.selectName(RECT_NAMES)) {
                case 0:
                    name = reader.nextString();
                    break;
                case 1:
                    position = PointParsers.parseSplitPosition(reader, composition);
                    break;
                case 2:
                    size = KeyframeParsers.parseIntegerKeyframes(reader, composition);
                    break;
                case 3:
                    roundedness = KeyframeParsers.parseFloatKeyframesSimple(reader, composition);
                    break;
                case 4:
                    hidden = reader.nextBoolean();
                    break;
                default:
                    reader.skipValue();
            }
        }
        return new RoundedRectangle(name, position, size, roundedness, hidden);
    }

    public static MergePaths parseTrimPath(JsonReader reader, Composition composition) throws IOException {
        String name = null;
        MergePaths.MergeMode type = null;
        FloatAnimationKeyframes start = null;
        FloatAnimationKeyframes end = null;
        FloatAnimationKeyframes offset = null;
        boolean hidden = false;
        while (reader.hasNext()) {
            switch (reader.selectName(TRIM_NAMES)) {
                case 0:
                    start = KeyframeParsers.parseFloatKeyframes(reader, composition, false);
                    break;
                case 1:
                    end = KeyframeParsers.parseFloatKeyframes(reader, composition, false);
                    break;
                case 2:
                    offset = KeyframeParsers.parseFloatKeyframes(reader, composition, false);
                    break;
                case 3:
                    name = reader.nextString();
                    break;
                case 4:
                    type = MergePaths.MergeMode.forId(reader.nextInt());
                    break;
                case 5:
                    hidden = reader.nextBoolean();
                    break;
                default:
                    reader.skipValue();
            }
        }
        return new MergePaths(name, type, start, end, offset, hidden);
    }

    public static PolystarShape parsePolystar(JsonReader reader, Composition composition) throws IOException {
        String name = null;
        PolystarShape.PolystarType type = null;
        FloatAnimationKeyframes points = null;
        KeyframeSource<PointF, PointF> position = null;
        FloatAnimationKeyframes rotation = null;
        FloatAnimationKeyframes outerRadius = null;
        FloatAnimationKeyframes outerRoundedness = null;
        FloatAnimationKeyframes innerRadius = null;
        FloatAnimationKeyframes innerRoundedness = null;
        boolean hidden = false;
        while (reader.hasNext()) {
            switch (reader.selectName(POLYSTAR_NAMES)) {
                case 0:
                    name = reader.nextString();
                    break;
                case 1:
                    type = PolystarShape.PolystarType.fromValue(reader.nextInt());
                    break;
                case 2:
                    points = KeyframeParsers.parseFloatKeyframes(reader, composition, false);
                    break;
                case 3:
                    position = PointParsers.parseSplitPosition(reader, composition);
                    break;
                case 4:
                    rotation = KeyframeParsers.parseFloatKeyframes(reader, composition, false);
                    break;
                case 5:
                    outerRadius = KeyframeParsers.parseFloatKeyframesSimple(reader, composition);
                    break;
                case 6:
                    outerRoundedness = KeyframeParsers.parseFloatKeyframes(reader, composition, false);
                    break;
                case 7:
                    innerRadius = KeyframeParsers.parseFloatKeyframesSimple(reader, composition);
                    break;
                case 8:
                    innerRoundedness = KeyframeParsers.parseFloatKeyframes(reader, composition, false);
                    break;
                case 9:
                    hidden = reader.nextBoolean();
                    break;
                default:
                    reader.skipName();
                    reader.skipValue();
            }
        }
        return new PolystarShape(name, type, points, position, rotation, outerRadius, innerRadius,
                outerRoundedness, innerRoundedness, hidden);
    }

    public static MergePathsModel parseMergePaths(JsonReader reader) throws IOException {
        String name = null;
        MergePathsModel.Mode mode = null;
        boolean hidden = false;
        while (reader.hasNext()) {
            switch (reader.selectName(MERGE_NAMES)) {
                case 0:
                    name = reader.nextString();
                    break;
                case 1:
                    mode = MergePathsModel.Mode.forId(reader.nextInt());
                    break;
                case 2:
                    hidden = reader.nextBoolean();
                    break;
                default:
                    reader.skipName();
                    reader.skipValue();
            }
        }
        return new MergePathsModel(name, mode, hidden);
    }
}
