package ralritro;

import android.graphics.PointF;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import com.airbnb.lottie.parser.moshi.JsonReader;

public class ShapeDataParser implements ScaledReader<PathValue> {
  public static final ShapeDataParser INSTANCE = new ShapeDataParser();

  public static final JsonReader.Options NAMES = JsonReader.Options.of("c", "v", "i", "o");

  @Override
  public PathValue read(JsonReader reader, float scale) throws IOException {
    // The points data may be wrapped in an extra array.
    boolean multipleShapes = reader.peek() == JsonReader.Token.BEGIN_ARRAY;
    if (multipleShapes) {
      reader.beginArray();
    }

    reader.beginObject();

    List<PointF> points = null;
    List<PointF> inTangents = null;
    List<PointF> outTangents = null;
    boolean closed = false;
    while (reader.hasNext()) {
      switch (reader.selectName(NAMES)) {
        case 0:
          closed = reader.nextBoolean();
          break;
        case 1:
          points = ValueDecoder.parsePoints(reader, scale);
          break;
        case 2:
          outTangents = ValueDecoder.parsePoints(reader, scale);
          break;
        case 3:
          inTangents = ValueDecoder.parsePoints(reader, scale);
          break;
        default:
          reader.skipName();
          reader.skipValue();
      }
    }
    reader.endObject();

    if (reader.peek() == JsonReader.Token.END_ARRAY) {
      // Close the enclosing array of the points data, if there is one.
      reader.endArray();
    }

    if (points == null || inTangents == null || outTangents == null) {
      throw new IllegalArgumentException("Shape data was missing information.");
    }

    if (points.isEmpty()) {
      // This shape is empty.
      return new PathValue(new PointF(), false, Collections.emptyList());
    }
    int length = points.size();
    PointF vertex = points.get(0);
    List<PointTriple> pointTriples = new ArrayList<>(length);
    for (int i = 1; i < length; i++) {
      vertex = points.get(i);
      PointF previousVertex = points.get(i - 1);

      PointF cp1 = previousVertex;
      cp1 = MiscUtils.addPoints(cp1,inTangents.get(i - 1));
      PointF cp2 = vertex;
      cp2 = MiscUtils.addPoints(cp2,outTangents.get(i));
      pointTriples.add(new PointTriple(cp1, cp2, vertex));
    }
    if (closed) {
      vertex = points.get(0);
      PointF previousVertex = points.get(length - 1);

      PointF cp1 = previousVertex;
      cp1 = MiscUtils.addPoints(cp1,inTangents.get(length - 1));
      PointF cp2 = vertex;
      cp2 = MiscUtils.addPoints(cp2,outTangents.get(0));
      pointTriples.add(new PointTriple(cp1, cp2, vertex));
    }

    PointF initialPoint = points.get(0);

    return new PathValue(initialPoint, closed, pointTriples);
  }
}
