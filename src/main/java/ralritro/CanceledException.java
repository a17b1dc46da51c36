package ralritro;

import java.io.IOException;

/** The request was canceled before or while it ran. */
public class CanceledException extends IOException {
    public CanceledException() {
        super("Canceled");
    }
}
