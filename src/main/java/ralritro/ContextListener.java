/*
 * Callback that receives a context together with component arguments; neither may be null.
 */
package ralritro;

import android.content.Context;

import androidx.annotation.NonNull;

public interface ContextListener {
    void handle(@NonNull Context context, @NonNull ComponentArgs component);
}
