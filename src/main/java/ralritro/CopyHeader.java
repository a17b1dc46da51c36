package ralritro;

import java.util.zip.ZipEntry;

/**
 * The header of one archive entry being copied (a zip entry): compression method (flags, 0 =
 * stored), compressed size (total size), size (length) and the CRC-32 the stored data must match
 * (offset).
 */
public class CopyHeader extends ZipEntry {
    public CopyHeader(CopyHeader other) {
        super(other);
    }

    public CopyHeader(String name) {
        super(name);
    }

    public void setFlags(int method) {
        setMethod(method);
    }

    public void setTotalSize(long compressedSize) {
        setCompressedSize(compressedSize);
    }

    public void setLength(long size) {
        setSize(size);
    }

    public void setOffset(long crc) {
        setCrc(crc);
    }
}
