package ralritro;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

/**
 * A dex patch file (Tinker's DexPatchFile, "DXDIFF" version 2): the patched dex's size and section
 * offsets, the signature of the dex it applies to, then one chunk of operations per section,
 * read in turn by the section patchers through {@link #getBuffer()}.
 */
public final class ParentHost {
    public static final byte[] MAGIC = {0x44, 0x58, 0x44, 0x49, 0x46, 0x46}; // DXDIFF
    public static final short CURRENT_VERSION = 0x0002;

    private final DexBuffer buffer;
    private final int newDexSize;
    private final int[] offsets = new int[17];
    private final byte[] oldDexSignature;

    public ParentHost(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        int n;
        while ((n = in.read(chunk)) != -1) {
            bytes.write(chunk, 0, n);
        }
        buffer = new DexBuffer(bytes.toByteArray(), 0, false);
        byte[] magic = buffer.readBytes(MAGIC.length);
        if (IntCompare.compare(magic, MAGIC) != 0) {
            throw new IllegalStateException("bad dex patch file magic: " + Arrays.toString(magic));
        }
        short version = buffer.readShort();
        if (version != CURRENT_VERSION) {
            throw new IllegalStateException("bad dex patch file version: " + version + ", expected: " + CURRENT_VERSION);
        }
        newDexSize = buffer.readInt();
        int firstChunkOffset = buffer.readInt();
        for (int i = 0; i < offsets.length; i++) {
            offsets[i] = buffer.readInt();
        }
        oldDexSignature = buffer.readBytes(20);
        buffer.position(firstChunkOffset);
    }

    /** The operations and items, read on from the first chunk. */
    public DexBuffer getBuffer() {
        return buffer;
    }

    /** The signature of the dex this patch applies to. */
    public byte[] getSignature() {
        return oldDexSignature;
    }

    /** The patched dex's size in bytes. */
    public int getNewDex() {
        return newDexSize;
    }

    // patched section offsets, in the order the patch file holds them
    public int getStringIdsOffset() { return offsets[0]; }
    public int getTypeIdsOffset() { return offsets[1]; }
    public int getProtoIdsOffset() { return offsets[2]; }
    public int getFieldIdsOffset() { return offsets[3]; }
    public int getMethodIdsOffset() { return offsets[4]; }
    public int getClassDefsOffset() { return offsets[5]; }
    public int getMapListOffset() { return offsets[6]; }
    public int getTypeListsOffset() { return offsets[7]; }
    public int getAnnotationSetRefListsOffset() { return offsets[8]; }
    public int getAnnotationSetsOffset() { return offsets[9]; }
    public int getClassDatasOffset() { return offsets[10]; }
    public int getCodesOffset() { return offsets[11]; }
    public int getStringDatasOffset() { return offsets[12]; }
    public int getDebugInfosOffset() { return offsets[13]; }
    public int getAnnotationsOffset() { return offsets[14]; }
    public int getEncodedArraysOffset() { return offsets[15]; }
    public int getAnnotationsDirectoriesOffset() { return offsets[16]; }
}
