package ralritro;

import java.util.Arrays;

/**
 * A dex file's table of contents (Tinker's TableOfContents): its sections, each holding items
 * that are compared and hashed by content. Read from a dex's header and map list; for a patched
 * dex, filled in by DexPatcher and written back as header and map list.
 */
public class ConfigSpec {
    /** One section of the table. */
    public static class ConfigRef implements Comparable<ConfigRef> {
        /** The map_list type code of the section. */
        public final short type;
        /** Whether each item of the section starts at a multiple of four bytes. */
        public final boolean fourByteAligned;
        /** The section's offset in the dex (-1: none). */
        public int value = -1;
        /** How many items the section holds (for a patched dex: how many have been written). */
        public int count;
        /** The section's length in bytes (from the offsets). */
        public int byteCount;

        public ConfigRef(int type, boolean fourByteAligned) {
            this.type = (short) type;
            this.fourByteAligned = fourByteAligned;
        }

        public boolean exists() {
            return count > 0;
        }

        @Override
        public int compareTo(ConfigRef other) {
            if (value != other.value) {
                return value < other.value ? -1 : 1;
            }
            return 0;
        }

        /** An item of a section, remembering its offset (or index) in the dex. */
        public abstract static class IntKeyBase<T> implements Comparable<T> {
            public int offset;

            public IntKeyBase(int offset) {
                this.offset = offset;
            }

            @Override
            public abstract boolean equals(Object obj);

            @Override
            public abstract int hashCode();
        }
    }

    // The id sections keep the names DexPatcher gives them (each ConfigRef's value is the offset).
    public final ConfigRef header = new ConfigRef(0x0000, true);
    public final ConfigRef stringIdsOffset = new ConfigRef(0x0001, true);
    public final ConfigRef typeIdsOffset = new ConfigRef(0x0002, true);
    public final ConfigRef protoIdsOffset = new ConfigRef(0x0003, true);
    public final ConfigRef fieldIdsOffset = new ConfigRef(0x0004, true);
    public final ConfigRef methodIdsOffset = new ConfigRef(0x0005, true);
    public final ConfigRef classDefsOffset = new ConfigRef(0x0006, true);
    public final ConfigRef mapList = new ConfigRef(0x1000, true);
    public final ConfigRef typeLists = new ConfigRef(0x1001, true);
    public final ConfigRef annotationSetRefLists = new ConfigRef(0x1002, true);
    public final ConfigRef annotationSets = new ConfigRef(0x1003, true);
    public final ConfigRef classDatas = new ConfigRef(0x2000, false);
    public final ConfigRef codes = new ConfigRef(0x2001, true);
    public final ConfigRef stringDatas = new ConfigRef(0x2002, false);
    public final ConfigRef debugInfos = new ConfigRef(0x2003, false);
    public final ConfigRef annotations = new ConfigRef(0x2004, false);
    public final ConfigRef encodedArrays = new ConfigRef(0x2005, false);
    public final ConfigRef annotationsDirectories = new ConfigRef(0x2006, true);

    /** All sections; sorted by offset before the sizes are worked out. */
    public final ConfigRef[] sortedRefs = {header, stringIdsOffset, typeIdsOffset, protoIdsOffset,
            fieldIdsOffset, methodIdsOffset, classDefsOffset, mapList, typeLists, annotationSetRefLists,
            annotationSets, classDatas, codes, stringDatas, debugInfos, annotations, encodedArrays,
            annotationsDirectories};

    /** The dex format version from the magic (DexMagic's 13 = 035, 14 = 036). */
    public int dexVersion = 13;
    /** The dex file's size in bytes. */
    public int newDex;
    public int dataSize;
    public int dataOff;

    /** Reads the header and the map list of {@code dex}. */
    public void readFrom(LayoutNode dex) {
        DexBuffer in = dex.getBytes(0);
        byte[] magic = in.readBytes(8);
        dexVersion = DexMagic.parseVersion(magic);
        if (dexVersion == -1) {
            throw new DexFormatException("Unexpected magic: " + Arrays.toString(magic));
        }
        in.readInt(); // checksum
        in.readBytes(20); // signature
        newDex = in.readInt();
        int headerSize = in.readInt();
        if (headerSize != 0x70) {
            throw new DexFormatException("Unexpected header: 0x" + Integer.toHexString(headerSize));
        }
        int endianTag = in.readInt();
        if (endianTag != 0x12345678) {
            throw new DexFormatException("Unexpected endian tag: 0x" + Integer.toHexString(endianTag));
        }
        in.readInt(); // link size
        in.readInt(); // link offset
        mapList.value = in.readInt();
        if (mapList.value == 0) {
            throw new DexFormatException("Cannot merge dex files that do not contain a map");
        }
        for (int i = 1; i <= 6; i++) {
            sortedRefs[i].count = in.readInt();
            sortedRefs[i].value = in.readInt();
        }
        dataSize = in.readInt();
        dataOff = in.readInt();

        DexBuffer map = dex.getBytes(mapList.value);
        int mapSize = map.readInt();
        for (int i = 0; i < mapSize; i++) {
            short type = map.readShort();
            map.readShort(); // unused
            int size = map.readInt();
            int offset = map.readInt();
            for (ConfigRef ref : sortedRefs) {
                if (ref.type == type) {
                    ref.count = size;
                    ref.value = offset;
                    break;
                }
            }
        }
        header.value = 0;
        Arrays.sort(sortedRefs);
        finish();
    }

    /** Works out each section's byte count and the data area from the (sorted) offsets. */
    public void finish() {
        int end = newDex;
        for (int i = sortedRefs.length - 1; i >= 0; i--) {
            ConfigRef ref = sortedRefs[i];
            if (ref.value == -1 || (ref.value == 0 && ref != header)) {
                continue; // a section the dex doesn't have
            }
            if (ref.value > end) {
                throw new DexFormatException("Map is unsorted at section 0x" + Integer.toHexString(ref.type));
            }
            ref.byteCount = end - ref.value;
            end = ref.value;
        }
        dataOff = header.byteCount + stringIdsOffset.byteCount + typeIdsOffset.byteCount
                + protoIdsOffset.byteCount + fieldIdsOffset.byteCount + methodIdsOffset.byteCount
                + classDefsOffset.byteCount;
        dataSize = newDex - dataOff;
    }

    /** Writes the header (checksum and signature left zero until the dex is flushed). */
    public void setOldSignature(DexBuffer out) {
        out.write(DexMagic.buildMagic(dexVersion).getBytes(java.nio.charset.StandardCharsets.UTF_8));
        out.writeInt(0); // checksum
        out.write(new byte[20]); // signature
        out.writeInt(newDex);
        out.writeInt(0x70); // header size
        out.writeInt(0x12345678); // endian tag
        out.writeInt(0); // link size
        out.writeInt(0); // link offset
        out.writeInt(mapList.value);
        ConfigRef[] ids = {stringIdsOffset, typeIdsOffset, protoIdsOffset, fieldIdsOffset, methodIdsOffset,
                classDefsOffset};
        for (ConfigRef ref : ids) {
            out.writeInt(ref.count);
            out.writeInt(ref.exists() ? ref.value : 0);
        }
        out.writeInt(dataSize);
        out.writeInt(dataOff);
    }

    /** Writes the map list: each section that holds items, in offset order. */
    public void setNewSignature(DexBuffer out) {
        int count = 0;
        for (ConfigRef ref : sortedRefs) {
            if (ref.exists()) {
                count++;
            }
        }
        out.writeInt(count);
        for (ConfigRef ref : sortedRefs) {
            if (ref.exists()) {
                out.writeShort(ref.type);
                out.writeShort((short) 0);
                out.writeInt(ref.count);
                out.writeInt(ref.value);
            }
        }
    }
}
