package ralritro;

import java.io.IOException;
import com.airbnb.lottie.parser.moshi.JsonReader;

public class ScaledPointParser implements ScaledReader<SharedState> {
    public static final ScaledPointParser instance = new ScaledPointParser();

    /**
     * Reads two values given in percent and multiplies them by the given scale;
     * any further values are skipped.
     */
    @Override
    public SharedState read(JsonReader reader, float scale) throws IOException {
        boolean isArray = reader.peek() == JsonReader.Token.BEGIN_ARRAY;
        if (isArray) {
            reader.beginArray();
        }

        float x = (float) reader.nextDouble();
        float y = (float) reader.nextDouble();
        while (reader.hasNext()) {
            reader.skipValue();
        }

        if (isArray) {
            reader.endArray();
        }

        return new SharedState((x / 100f) * scale, (y / 100f) * scale);
    }
}
