package ralritro;

import android.app.Activity;

public interface ActivityProvider<T> {
    T provide(Activity activity);
}
