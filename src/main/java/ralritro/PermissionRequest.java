/*
 * Declares a request flow that can start from a Bundle, a String or nothing, and that receives the
 * host's activity-result, permission-result and destroy callbacks. Factory maps an integer code to
 * the matching implementation.
 */
package ralritro;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.miletix.guard.StringFog;

public interface PermissionRequest {
    void request(Bundle bundle, LoginCallback callback);

    void request(String string, LoginCallback callback);

    void request(LoginCallback callback);

    void onActivityResult(int i, int i2, Intent intent);

    void onDestroy();

    void onRequestPermissionsResult(int i, @NonNull String[] strArr, @NonNull int[] iArr);

    class Factory {
        /**
         * Code 11 gets a ContextDelegate host and every other code an ActivityWrapper, both
         * wrapping the same context, before the code-based lookup below.
         */
        public static PermissionRequest create(Context context, int i) throws CodeException {
            return create(i == 11 ? new ContextDelegate(context) : new ActivityWrapper(context), i);
        }

        public static PermissionRequest create(ContextProvider preparerHost, int i) throws CodeException {
            // A code that NetworkParams.hasErrorCode rejects raises a CodeException carrying that
            // code. A code that passes but is none of 3, 7, 8, 9, 11, 12, 14 or 15 returns null,
            // so callers must handle a null result.
            if (!NetworkParams.hasErrorCode(i)) {
                throw new CodeException(i, StringFog.decrypt("WAxNEVBcDwpBQ1VeVlkN"));
            }
            // Each handled code maps to one class that receives both the host and the code, e.g. 3
            // gives LoginLoader, 11 gives LoginFragment2 and 15 gives LoginChecker.
            if (i != 3) {
                if (i != 7) {
                    if (i != 8) {
                        if (i != 9) {
                            if (i != 11) {
                                if (i != 12) {
                                    if (i != 14) {
                                        if (i != 15) {
                                            return null;
                                        }
                                        return new LoginChecker(preparerHost, i);
                                    }
                                    return new LoginStep(preparerHost, i);
                                }
                                return new LoginRetriever(preparerHost, i);
                            }
                            return new LoginFragment2(preparerHost, i);
                        }
                        return new LoginPreparer2(preparerHost, i);
                    }
                    return new LoginPreparer(preparerHost, i);
                }
                return new LoginFragment(preparerHost, i);
            }
            return new LoginLoader(preparerHost, i);
        }
    }
}
