package ralritro;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * How the permission framework asks: the guide's colour, whether its dialogs can be cancelled, and
 * the guide screen to open for a permission.
 */
public final class PermissionRequestConfig {
    public final int color;
    public final boolean cancelable;
    private final Map<String, Class<? extends Activity>> activities;

    private PermissionRequestConfig(Builder builder) {
        this.color = builder.color;
        this.cancelable = builder.cancelable;
        this.activities = new HashMap<>(builder.activities);
    }

    public int getColor() {
        return color;
    }

    public boolean isCancelable() {
        return cancelable;
    }

    /** The guide screen registered for the permission, or null. */
    public Class<? extends Activity> getActivity(String permission) {
        return activities.get(permission);
    }

    public static final class Builder {
        private int color;
        private boolean cancelable = true;
        private final Map<String, Class<? extends Activity>> activities = new HashMap<>();

        public Builder() {
        }

        public Builder setColor(int color) {
            this.color = color;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder putActivity(String permission, Class<? extends Activity> activity) {
            activities.put(permission, activity);
            return this;
        }

        public PermissionRequestConfig build() {
            return new PermissionRequestConfig(this);
        }
    }
}
