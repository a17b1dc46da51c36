package ralritro;

import java.io.IOException;
import com.airbnb.lottie.parser.moshi.JsonReader;

public class ScaledIntegerReader implements ValueParser<Integer> {
    public static final ScaledIntegerReader INSTANCE = new ScaledIntegerReader();

    @Override // ralritro.ValueParser
    public Integer readScaled(JsonReader jsonReader, float f) throws IOException {
        return Math.round(JsonValueUtils.readFloat(jsonReader) * f);
    }
}
