package ralritro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import com.airbnb.lottie.parser.moshi.JsonReader;

public class StrokeParser {
    public static JsonReader.Options KEYS = JsonReader.Options.of("nm", "c", "w", "o", "lc", "lj", "ml", "hd", "d");
    public static final JsonReader.Options NESTED_KEYS = JsonReader.Options.of("n", "v");

    public static ShapeContent3 parse(JsonReader reader, Composition composition) throws IOException {
        List dashes = new ArrayList<>();
        String name = null;
        FloatAnimationKeyframes dashOffset = null;
        IntegerKeyframeAnimator color = null;
        FloatAnimationKeyframes width = null;
        ShapeContent3.LineCap lineCap = null;
        ShapeContent3.LineJoin lineJoin = null;
        float miterLimit = 0.0F;
        boolean hidden = false;
        AnimatableIntegerValue opacity = null;
        while (reader.hasNext()) {
            switch (reader.selectName(KEYS)) {
                case 0:
                    name = reader.nextString();
                    continue;
                case 1:
                    color = KeyframeParsers.parsePathKeyframes(reader, composition);
                    continue;
                case 2:
                    width = KeyframeParsers.parseFloatKeyframesSimple(reader, composition);
                    continue;
                case 3:
                    opacity = KeyframeParsers.parsePointKeyframes(reader, composition);
                    continue;
                case 4:
                    lineCap = ShapeContent3.LineCap.values()[reader.nextInt() - 1];
                    continue;
                case 5:
                    lineJoin = ShapeContent3.LineJoin.values()[reader.nextInt() - 1];
                    continue;
                case 6:
                    miterLimit = (float) reader.nextDouble();
                    continue;
                case 7:
                    hidden = reader.nextBoolean();
                    continue;
                case 8:
                    reader.beginArray();
                    while (reader.hasNext()) {
                        reader.beginObject();
                        FloatAnimationKeyframes value = null;
                        String type = null;
                        while (reader.hasNext()) {
                            int keyIndex = reader.selectName(NESTED_KEYS);
                            if (keyIndex != 0) {
                                if (keyIndex != 1) {
                                    reader.skipName();
                                    reader.skipValue();
                                    continue;
                                }
                                value = KeyframeParsers.parseFloatKeyframesSimple(reader, composition);
                                continue;
                            }
                            type = reader.nextString();
                        }
                        reader.endObject();
                        int hashCode = type.hashCode();
                        int kind;
                        if (hashCode != 100) {
                            if (hashCode != 103) {
                                if (hashCode == 111 && type.equals("o")) {
                                    kind = 0;
                                } else {
                                    kind = -1;
                                }
                            } else if (type.equals("g")) {
                                kind = 2;
                            } else {
                                kind = -1;
                            }
                        } else if (type.equals("d")) {
                            kind = 1;
                        } else {
                            kind = -1;
                        }
                        if (kind != 0) {
                            if (kind != 1 && kind != 2) {
                                continue;
                            }
                            composition.setFlagged(true);
                            dashes.add(value);
                            continue;
                        }
                        dashOffset = value;
                    }
                    reader.endArray();
                    // a single dash value is used for both dash and gap
                    if (dashes.size() == 1) {
                        dashes.add(dashes.get(0));
                    }
                    continue;
                default:
                    reader.skipValue();
                    continue;
            }
        }
        AnimatableIntegerValue resolvedOpacity = opacity == null
                ? new AnimatableIntegerValue(Collections.singletonList(new Keyframe<>(Integer.valueOf(100)))) : opacity;
        return new ShapeContent3(name, dashOffset, dashes, color, resolvedOpacity, width, lineCap, lineJoin, miterLimit, hidden);
    }
}
