package ralritro;

import android.graphics.PointF;

import java.io.IOException;
import com.airbnb.lottie.parser.moshi.JsonReader;

public class PointFParser implements ScaledReader<PointF> {
    public static final PointFParser instance = new PointFParser();

    @Override
    public PointF read(JsonReader reader, float scale) throws IOException {
        return ValueDecoder.parsePointValue(reader, scale);
    }
}
