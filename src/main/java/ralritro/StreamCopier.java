/*
 * Copies bytes to a CopyTarget in 4096-byte chunks, either from a stream opened by a StreamSource
 * or from a local file. Both paths call begin with a new CopyHeader, then write for each chunk,
 * then finish, and close the input in a finally block. If reading or writing throws, finish is not
 * called.
 */
package ralritro;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class StreamCopier {
    public static void copyFromSource(StreamSource source, CopyHeader info, CopyTarget sink) throws IOException {
        InputStream input = null;
        byte[] buffer = new byte[4096];
        int len = 0;
        try {
            // The caller's header is passed to open, while the sink receives a header built with
            // the CopyHeader copy constructor.
            input = source.open(info);
            CopyHeader headerInfo = new CopyHeader(info);
            sink.begin(headerInfo);
            // read returns -1 only at end of stream, and each write passes only the len bytes
            // actually read.
            while ((len = input.read(buffer)) != -1) {
                sink.write(buffer, 0, len);
            }
            sink.finish();
        } finally {
            if (input != null) {
                input.close();
            }
        }
    }

    public static void copyFile(CopyHeader info, File file, long offset, CopyTarget sink)
        throws IOException
    {
        BufferedInputStream input = null;
        byte[] buffer;
        int len = 0;
        try {
            // the caller's header is left untouched; a copy describes the file
            CopyHeader fileInfo = new CopyHeader(info);
            // Flags are cleared, and total size and length both become file.length(); a 10000-byte
            // file gives totalSize 10000 and length 10000 at the given offset.
            fileInfo.setFlags(0);
            fileInfo.setTotalSize(file.length());
            fileInfo.setLength(file.length());
            fileInfo.setOffset(offset);
            input = new BufferedInputStream(new FileInputStream(file));
            CopyHeader headerInfo = new CopyHeader(fileInfo);
            buffer = new byte[4096];
            sink.begin(headerInfo);
            while ((len = input.read(buffer)) != -1) {
                sink.write(buffer, 0, len);
            }
            sink.finish();
        } finally {
            if (input != null) {
                input.close();
            }
        }
    }
}
