/*
 * Carries an IOException whose message is a readable description of a numeric error code, found by
 * binary search over the parallel codes and messages tables of ErrorCodes, or a hex rendering when
 * the code is absent; toString also appends the stack trace of an optional cause.
 */
package ralritro;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;

public class ErrorCodeException extends IOException implements ErrorCodes, ExceptionMarker {
    public Throwable cause;

    public ErrorCodeException(String message) {
        super(message);
    }

    /**
     * Binary search that only works if codes is sorted ascending with messages at matching
     * indices.
     */
    public static String describeErrorCode(int code) {
        String description;
        int lo = 0;
        int hi = ErrorCodes.codes.length - 1;
        while (true) {
            if (hi < lo) {
                description = "0x" + HexFormatter.formatHex(code, 8);
                break;
            }
            int mid = (lo + hi) / 2;
            if (code > ErrorCodes.codes[mid]) {
                lo = mid + 1;
            } else if (code < ErrorCodes.codes[mid]) {
                hi = mid - 1;
            } else {
                description = ErrorCodes.messages[mid];
                break;
            }
        }
        return description;
    }

    public ErrorCodeException(int err) {
        super(describeErrorCode(err));
    }

    @Override
    public String toString() {
        if (this.cause != null) {
            StringWriter writer = new StringWriter();
            this.cause.printStackTrace(new PrintWriter(writer));
            return super.toString() + "\n" + writer;
        }
        return super.toString();
    }
}
