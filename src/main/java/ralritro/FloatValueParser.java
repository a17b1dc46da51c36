package ralritro;

import java.io.IOException;
import com.airbnb.lottie.parser.moshi.JsonReader;

public class FloatValueParser implements ScaledReader<Float> {
  public static final FloatValueParser INSTANCE = new FloatValueParser();
  @Override
  public Float read(JsonReader reader, float scale) throws IOException { return Float.valueOf(ValueDecoder.parseFloat(reader) * scale); }
}
