/*
 * A StreamDecoder that accepts a source only when one of its names equals one of seven decoded
 * strings, while canDecode accepts every stream.
 */
package ralritro;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.miletix.guard.StringFog;

import java.io.IOException;
import java.io.InputStream;

public class SuspiciousAppFilter implements StreamDecoder {
    @Override
    public boolean isSupported(@NonNull StringSource2 source) {
        // Logs the whole source on every check, before any matching.
        Log.w(StringFog.decode(""), StringFog.decode("") + source);

        // Returns on the first matching name. An empty name list gives false.
        for (String permit : source.getNames()) {
            if (permit.equals(StringFog.decode(""))) return true;
            if (permit.equals(StringFog.decode(""))) return true;
            if (permit.equals(StringFog.decode(""))) return true;
            if (permit.equals(StringFog.decode(""))) return true;
            if (permit.equals(StringFog.decode(""))) return true;
            if (permit.equals(StringFog.decode(""))) return true;
            if (permit.equals(StringFog.decode(""))) return true;
        }
        return false;
    }

    @Override
    public boolean canDecode(
            @NonNull InputStream source,
            @Nullable String p1) throws IOException {
        return true;
    }
}
