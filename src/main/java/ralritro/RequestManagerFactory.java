package ralritro;

import android.app.Activity;

/** A tip popup shown inside one activity's content view. */
public class RequestManagerFactory extends TipPopup {

    public RequestManagerFactory() {
    }

    /** Installs the popup into the activity; the result is shown with {@link Showable#show()}. */
    public Object with(Activity activity) {
        return new ActivityInstallable(this).provide(activity);
    }

    public static final class Builder extends TipPopup.Builder<Builder, RequestManagerFactory> {
        public Builder() {
        }

        @Override
        public RequestManagerFactory self() {
            return new RequestManagerFactory();
        }
    }
}
