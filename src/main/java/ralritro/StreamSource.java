package ralritro;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipFile;

/** The archive entries are copied from: open gives the data of the entry the header names. */
public class StreamSource {
    public final ZipFile zipFile;

    public StreamSource(File file) throws IOException {
        this.zipFile = new ZipFile(file);
    }

    public InputStream open(CopyHeader header) throws IOException {
        return this.zipFile.getInputStream(header);
    }
}
