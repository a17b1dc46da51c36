/*
 * Reads one JSON glyph object into a FontCharacter holding a character, two numbers, a style, a
 * family name and the shape groups under data.shapes. Keys are matched by their position in
 * PROPERTY_NAMES, and unknown keys are skipped together with their values, so the reader ends just
 * past the object. A missing field keeps its default: character 0, numbers 0.0, style and family
 * null, and an empty shape list.
 */
package ralritro;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ShapeParser2 {
    public static final JsonReader.Options SHAPES_KEY = JsonReader.Options.of("shapes");

    /**
     * The case numbers in parseShapes are indexes into this array, so reordering its entries
     * changes which field each key fills.
     */
    public static final JsonReader.Options PROPERTY_NAMES = JsonReader.Options.of("", "size", "", "style", "fFamily", "data");

    public static FontCharacter parseShapes(JsonReader reader, Composition composition) throws IOException {
        char character = 0;
        double extent = 0.0;
        double size = 0.0;
        String family = null;
        String style = null;
        List<ParsedGroup> shapes = new ArrayList<>();
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(PROPERTY_NAMES)) {
                case 0:
                    // Only the first char is kept; an empty string throws
                    // StringIndexOutOfBoundsException.
                    character = reader.nextString().charAt(0);
                    break;
                case 1:
                    size = reader.nextDouble();
                    break;
                case 2:
                    extent = reader.nextDouble();
                    break;
                case 3:
                    style = reader.nextString();
                    break;
                case 4:
                    family = reader.nextString();
                    break;
                case 5:
                    reader.beginObject();
                    while (reader.hasNext()) {
                        switch (reader.selectName(SHAPES_KEY)) {
                            case 0:
                                reader.beginArray();
                                while (reader.hasNext()) {
                                    // Every array entry must parse to a ParsedGroup, or the cast
                                    // throws ClassCastException.
                                    shapes.add((ParsedGroup) ItemParser.parseShape(reader, composition));
                                }
                                reader.endArray();
                                break;
                            default:
                                // Inside data only the shapes array is read; any other key is
                                // consumed along with its value and dropped.
                                reader.skipName();
                                reader.skipValue();
                                break;
                        }
                    }
                    reader.endObject();
                    break;
                default:
                    reader.skipName();
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        // The arguments are passed in the order shapes, character, size, extent, style, family.
        return new FontCharacter(shapes, character, size, extent, style, family);
    }
}
