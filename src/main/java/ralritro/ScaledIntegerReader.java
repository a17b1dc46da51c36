package ralritro;

import java.io.IOException;
import com.airbnb.lottie.parser.moshi.JsonReader;

public class ScaledIntegerReader implements ScaledReader<Integer> {
    public static final ScaledIntegerReader INSTANCE = new ScaledIntegerReader();

    @Override // ralritro.ScaledReader
    public Integer read(JsonReader jsonReader, float f) throws IOException {
        return Math.round(ValueDecoder.parseFloat(jsonReader) * f);
    }
}
