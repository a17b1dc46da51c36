package ralritro;

import android.content.Context;

import java.io.InputStream;
import java.util.Properties;

/** The engine's settings file "ave.p" (files/ copy first, else the bundled asset), loaded once. */
public final class ScanConfig2 {
    private static ScanConfig2 instance;

    public final Properties properties = new Properties();

    private ScanConfig2(Context context) {
        try (InputStream in = context.getFileStreamPath("ave.p").exists()
                ? new java.io.FileInputStream(context.getFileStreamPath("ave.p"))
                : context.getAssets().open("ave.p")) {
            properties.load(in);
        } catch (Exception e) {
            // no settings: the callers' defaults apply
        }
    }

    public static synchronized ScanConfig2 getInstance(Context context) {
        if (instance == null) {
            instance = new ScanConfig2(context.getApplicationContext());
        }
        return instance;
    }
}
