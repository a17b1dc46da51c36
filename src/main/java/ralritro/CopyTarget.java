package ralritro;

import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.ZipOutputStream;

/** The archive entries are copied into: begin opens an entry, write adds its data, finish closes it. */
public class CopyTarget {
    public final ZipOutputStream out;

    public CopyTarget(OutputStream out) {
        this.out = new ZipOutputStream(out);
    }

    public void begin(CopyHeader header) throws IOException {
        this.out.putNextEntry(header);
    }

    public void write(byte[] buffer, int offset, int length) throws IOException {
        this.out.write(buffer, offset, length);
    }

    public void finish() throws IOException {
        this.out.closeEntry();
    }
}
