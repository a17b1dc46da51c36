package ralritro;

import androidx.annotation.RestrictTo;

public class ConfigResolver {
    /**
     * Always throws a NullPointerException.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public final String resolve(String name) {
        throw null;
    }

}
