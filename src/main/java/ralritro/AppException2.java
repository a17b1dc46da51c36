package ralritro;

import androidx.annotation.Nullable;

public final class AppException2 extends RuntimeException {
    public AppException2(@Nullable String message) {
        super(message);
    }
}
