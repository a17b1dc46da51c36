package ralritro;

import java.io.File;

/**
 * Provides utilities for formatting file path information to produce human-readable messages.
 */
public final class PathFormatter {

    public static final String buildMessage(File src, File tgt, String msg) {
        return formatTransfer(src, tgt, msg);
    }

    /**
     * Formats the given source and target files into a single readable string. If a message is
     * supplied, it will be appended to the formatted path text.
     *
     * @param src The source file.
     * @param tgt The target file, or null.
     * @param msg An optional message to append to the formatted path text.
     * @return The formatted path and message text as a single string.
     */
    public static final String formatTransfer(File src, File tgt, String msg) {
        StringBuilder stringBuilder = new StringBuilder(src.toString());
        if (tgt != null)
            stringBuilder.append(" -> " + tgt);
        if (msg != null)
            stringBuilder.append(": " + msg);
        return stringBuilder.toString();
    }
}
