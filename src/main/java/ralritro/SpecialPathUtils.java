/*
 * Rewrites paths that begin with "specialCharacter" by putting a fixed prefix in place of
 * everything up to the first '/'.
 */
package ralritro;

import android.text.TextUtils;

public class SpecialPathUtils {
    public static String normalizeSpecialPath(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        // Returns null while AppFacade has no context.
        if (AppFacade.getContext() == null) {
            return null;
        }
        // "specialCharacter/a/b" becomes "~!#$&specialCharacter_a/b"; with no '/', indexOf gives
        // -1 and the whole path follows the prefix.
        return path.startsWith("specialCharacter") ? "~!#$&specialCharacter_" + path.substring(path.indexOf("/") + 1) : path;
    }
}
