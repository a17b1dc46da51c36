package ralritro;

import android.os.Bundle;

/** Where the push SDK's events go (SdkController installs one that hands them to the app's analytics). */
public abstract class SdkLogger {
    public abstract void log(int eventCode, Bundle params);
}
