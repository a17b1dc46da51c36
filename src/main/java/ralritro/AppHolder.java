package ralritro;

import android.content.res.Resources;

/** The application's resources for code without a Context (DimensionUtils). */
public final class AppHolder {

    public static final AppHolder INSTANCE = new AppHolder();

    public Resources getResources() {
        return AppFacade.getContext().getResources();
    }
}
