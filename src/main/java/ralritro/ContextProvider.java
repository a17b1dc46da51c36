/*
 * Declares one accessor through which implementers hand out an Android Context.
 */
package ralritro;

import android.content.Context;

public interface ContextProvider {
    public Context getContext();
}
