package ralritro;

import android.os.Environment;

import java.io.File;

/** Paths under the external storage root. */
public final class ExternalPathBuilder {
    public static String build(String relative) {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + relative;
    }
}
