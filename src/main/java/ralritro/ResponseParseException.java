package ralritro;

import java.io.IOException;

public class ResponseParseException extends IOException {
    public ResponseParseException(String msg) {
        super(msg);
    }
}
