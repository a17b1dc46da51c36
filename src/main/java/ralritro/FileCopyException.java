package ralritro;

import java.io.File;
import java.io.IOException;

public class FileCopyException extends IOException {
    public FileCopyException(File file, File other, String reason) {
        super(PathFormatter.formatTransfer(file, other, reason));
    }
}
