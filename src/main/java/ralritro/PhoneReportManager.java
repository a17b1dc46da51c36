package ralritro;

import android.os.Build;
import android.os.Bundle;

import java.util.Locale;

/**
 * The phone facts the app reports with its requests (brand, model, OS level, locale): start()
 * collects them once (SdkController at start), getCachedBundle() hands them out (SignatureBuilder
 * appends them to a request's signature text); null until started.
 */
public final class PhoneReportManager {
    private static final PhoneReportManager INSTANCE = new PhoneReportManager();
    private volatile Bundle cached;

    private PhoneReportManager() {
    }

    public static PhoneReportManager getInstance() {
        return INSTANCE;
    }

    public void start() {
        if (cached != null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("brand", Build.BRAND);
        bundle.putString("model", Build.MODEL);
        bundle.putInt("sdk", Build.VERSION.SDK_INT);
        bundle.putString("locale", Locale.getDefault().toString());
        cached = bundle;
    }

    public Bundle getCachedBundle() {
        return cached;
    }
}
