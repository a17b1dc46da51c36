package ralritro;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.zip.Adler32;

/**
 * The bytes of one dex file (Tinker's Dex): read from a stream with its table of contents, or made
 * empty at a given size to be written section by section.
 */
public final class LayoutNode {
    private static final int CHECKSUM_OFFSET = 8;
    private static final int SIGNATURE_OFFSET = 12;
    private static final int SIGNATURE_SIZE = 20;

    private final byte[] data;
    private final ConfigSpec spec = new ConfigSpec();
    private byte[] signature;

    /** An empty dex of {@code byteCount} bytes. */
    public LayoutNode(int byteCount) {
        this.data = new byte[byteCount];
        this.spec.newDex = byteCount;
    }

    public LayoutNode(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            bytes.write(buffer, 0, n);
        }
        this.data = bytes.toByteArray();
        this.spec.readFrom(this);
    }

    /** The table of contents. */
    public ConfigSpec getSpec() {
        return spec;
    }

    /** A cursor at {@code offset}, items unaligned (the header, the map list). */
    public DexBuffer getBytes(int offset) {
        return new DexBuffer(data, offset, false);
    }

    /** A cursor at the start of {@code section}, aligning items as the section needs. */
    public DexBuffer openSection(ConfigSpec.ConfigRef section) {
        if (section.value < 0 || section.value >= data.length) {
            throw new IllegalArgumentException("position=" + section.value + " length=" + data.length);
        }
        return new DexBuffer(data, section.value, section.fourByteAligned);
    }

    /**
     * The SHA-1 of the bytes after the signature field; computed once and kept unless
     * {@code forceRecompute}.
     */
    public byte[] computeSignature(boolean forceRecompute) {
        if (signature != null && !forceRecompute) {
            return signature;
        }
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-1");
            int start = SIGNATURE_OFFSET + SIGNATURE_SIZE;
            digest.update(data, start, data.length - start);
            signature = digest.digest();
            return signature;
        } catch (NoSuchAlgorithmException e) {
            throw new AssertionError(e);
        }
    }

    private int computeChecksum() {
        Adler32 adler32 = new Adler32();
        int start = CHECKSUM_OFFSET + 4;
        adler32.update(data, start, data.length - start);
        return (int) adler32.getValue();
    }

    /** Writes the signature and then the checksum (which covers the signature) into the header. */
    public void flush() {
        getBytes(SIGNATURE_OFFSET).write(computeSignature(true));
        getBytes(CHECKSUM_OFFSET).writeInt(computeChecksum());
    }

    public void writeTo(OutputStream out) throws IOException {
        out.write(data);
    }
}
