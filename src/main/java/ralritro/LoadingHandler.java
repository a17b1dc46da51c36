package ralritro;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** The main-thread handler App gives the antivirus module (MemberState.init) for its loading steps. */
public class LoadingHandler extends Handler {
    public final Context context;

    public LoadingHandler(Context context) {
        super(Looper.getMainLooper());
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
}
