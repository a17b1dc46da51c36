package ralritro;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/** Reads one animation value from JSON, scaled by the screen density (Lottie's ValueParser). */
public interface ScaledReader<T> {
    T read(JsonReader reader, float scale) throws IOException;
}
