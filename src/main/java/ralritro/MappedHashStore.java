package ralritro;

import com.miletix.guard.StringFog;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.Buffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.zip.Adler32;

public class MappedHashStore implements Closeable{

    private static final int MAGIC = 0xB3273030;
    private static final int DATA_MAGIC = 0xBD248510;

    public static class Entry{
        public long key;
        public int length;
        public byte[] value;
    }

    public String basePath;

    public RandomAccessFile headerFile;
    public RandomAccessFile bankFileA;
    public RandomAccessFile bankFileB;
    public RandomAccessFile activeFile;
    public RandomAccessFile inactiveFile;
    public FileChannel fileChannel;

    public MappedByteBuffer mappedBuffer;

    public byte[] headerBuffer = new byte[32];
    public byte[] recordHeader = new byte[20];
    public Adler32 checksum = new Adler32();

    public int version;
    public int slotCount;
    public int dataCapacity;
    public int generation;
    public int entryCount;
    public int dataEnd;
    public int tableOffset;
    public int alternateTableOffset;
    public int foundSlot;
    public int foundLength;

    public MappedHashStore(String path, int slotCount, int dataCapacity, boolean forceReset) throws IOException {
        this(path, slotCount, dataCapacity, forceReset, 0);
    }

    public MappedHashStore(String path, int slotCount, int dataCapacity, boolean forceReset, int version) throws IOException {
        Entry keyEntry = new Entry();
        File dir = new File(path);
        if (!dir.exists()) {
            if (!dir.mkdirs()) throw new IOException(StringFog.brteqbvgw(""));
        }
        this.basePath = path;
        headerFile = new RandomAccessFile(path + StringFog.brteqbvgw(""), StringFog.brteqbvgw(""));
        bankFileA = new RandomAccessFile(path + StringFog.brteqbvgw(""), StringFog.brteqbvgw(""));
        bankFileB = new RandomAccessFile(path + StringFog.brteqbvgw(""), StringFog.brteqbvgw(""));
        this.version = version;
        if (!forceReset) {
            if (!tryLoad()) {
                initialize(slotCount, dataCapacity);
                if (tryLoad())
                    return;
                closeFiles();
                throw new IOException(StringFog.brteqbvgw(""));
            }
        } else {
            initialize(slotCount, dataCapacity);
            if (!tryLoad()) {
                closeFiles();
                throw new IOException(StringFog.brteqbvgw(""));
            }
        }
    }

    public final void closeFiles(){
        closeQuietly(fileChannel);
        closeQuietly(headerFile);
        closeQuietly(bankFileA);
        closeQuietly(bankFileB);
    }

    public static void closeQuietly(Closeable file) {
        if (file != null) {
            try {
                file.close();
            } catch (Throwable ignored) {
            }
        }
    }

    // Header layout: magic, slot count, data capacity, generation, entry count, data end, version, checksum.
    // It is followed by two slot tables of 12 bytes per slot (8-byte key, 4-byte record offset).
    public final void initialize(int slotCount, int dataCapacity) throws IOException {
        headerFile.setLength(0);
        headerFile.setLength(slotCount * 12 * 2 + 32);
        headerFile.seek(0);
        byte[] header = headerBuffer;
        writeInt(header, 0, MAGIC);
        writeInt(header, 4, slotCount);
        writeInt(header, 8, dataCapacity);
        writeInt(header, 12, 0);
        writeInt(header, 16, 0);
        writeInt(header, 20, 4);
        writeInt(header, 24, version);
        writeInt(header, 28, checksumRange(header, 0, 28));
        headerFile.write(header);
        bankFileA.setLength(0);
        bankFileB.setLength(0);
        bankFileA.seek(0);
        bankFileB.seek(0);
        writeInt(header, 0, DATA_MAGIC);
        bankFileA.write(header, 0, 4);
        bankFileB.write(header, 0, 4);
    }

    public static void deleteFile(String path) {
        try {
            File file = new File(path);
            file.delete();
        } catch (Throwable ignored) {
        }
    }

    public void syncFiles() {
        flushMapping();
        try {
            bankFileA.getFD().sync();
        } catch (Throwable ignored) {
        }
        try {
            bankFileB.getFD().sync();
        } catch (Throwable ignored) {
        }
    }

    public void flushMapping() {
        try {
            mappedBuffer.force();
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void close() {
        syncFiles();
        closeFiles();
    }

    public void delete() {
        deleteFile(basePath + StringFog.brteqbvgw(""));
        deleteFile(basePath + StringFog.brteqbvgw(""));
        deleteFile(basePath + StringFog.brteqbvgw(""));
    }

    public final boolean tryLoad() {
        try {
            headerFile.seek(0);
            bankFileA.seek(0);
            bankFileB.seek(0);
            byte[] header = headerBuffer;
            if (headerFile.read(header) != header.length) return false;
            if (readInt(header, 0) != MAGIC) return false;
            if (readInt(header, 24) != version) return false;
            this.slotCount = readInt(header, 4);
            this.dataCapacity = readInt(header, 8);
            this.generation = readInt(header, 12);
            this.entryCount = readInt(header, 16);
            this.dataEnd = readInt(header, 20);
            int headerChecksum = readInt(header, 28);
            if (checksumRange(header, 0, 28) != headerChecksum) return false;
            if (slotCount <= 0) return false;
            if (dataCapacity <= 0) return false;
            if (generation != 0 && generation != 1) return false;
            if (entryCount < 0 || entryCount > slotCount) return false;
            if (dataEnd < 4 || dataEnd > dataCapacity) return false;
            if (headerFile.length() != slotCount * 12 * 2 + 32) return false;
            byte[] magic = new byte[4];
            if (bankFileA.read(magic) != magic.length) return false;
            if (readInt(magic, 0) != DATA_MAGIC) return false;
            if (bankFileB.read(magic) != magic.length) return false;
            if (readInt(magic, 0) != DATA_MAGIC) return false;
            fileChannel = headerFile.getChannel();
            mappedBuffer = fileChannel.map(FileChannel.MapMode.READ_WRITE, 0L, headerFile.length());
            mappedBuffer.order(ByteOrder.LITTLE_ENDIAN);
            selectActiveFiles();
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public final void selectActiveFiles() throws IOException {
        activeFile = (generation == 0) ? bankFileA : bankFileB;
        inactiveFile = (generation == 1) ? bankFileA : bankFileB;
        activeFile.setLength(dataEnd);
        activeFile.seek(dataEnd);
        tableOffset = 32;
        alternateTableOffset = 32;
        if (generation == 0) {
            alternateTableOffset = 32 + (slotCount * 12);
        } else {
            tableOffset = 32 + (slotCount * 12);
        }
    }

    public void insert(long key, byte[] value) throws IOException {
        if (24 + value.length > dataCapacity) throw new RuntimeException(StringFog.brteqbvgw(""));
        int estimatedSize = 20 + value.length;
        if (dataEnd + estimatedSize > dataCapacity) {
            rotateGeneration();
        } else if ((entryCount * 2) >= slotCount) {
            rotateGeneration();
        }
        if (!findSlot(key, tableOffset)) {
            entryCount++;
            writeInt(headerBuffer, 16, entryCount);
        }
        appendRecord(key, value, value.length);
        writeHeader();
    }

    // Looks the key up in the current generation, then in the previous one;
    // an entry found only in the previous generation is copied forward when there is room.
    public boolean putEntry(Entry e) throws IOException {
        if (findSlot(e.key, tableOffset)) {
            if (readEntry(activeFile, foundLength, e)) {
                return true;
            }
        }
        int emptySlot = foundSlot;
        if (findSlot(e.key, alternateTableOffset)) {
            if (readEntry(inactiveFile, foundLength, e)) {
                int estimatedSize = 20 + e.length;
                if ((dataEnd + estimatedSize) <= dataCapacity) {
                    if ((entryCount * 2) < slotCount) {
                        foundSlot = emptySlot;
                        try {
                            appendRecord(e.key, e.value, e.length);
                            entryCount++;
                            writeInt(headerBuffer, 16, entryCount);
                            writeHeader();
                        } catch (Throwable ignored) {
                        }
                    }
                }
                return true;
            }
        }
        return false;
    }

    public final void rotateGeneration() throws IOException {
        generation = 1 - generation;
        entryCount = 0;
        dataEnd = 4;
        writeInt(headerBuffer, 12, generation);
        writeInt(headerBuffer, 16, entryCount);
        writeInt(headerBuffer, 20, dataEnd);
        writeHeader();
        selectActiveFiles();
        zeroFill(tableOffset);
        flushMapping();
    }

    public final void writeHeader() {
        writeInt(headerBuffer, 28, checksumRange(headerBuffer, 0, 28));
        ((Buffer) mappedBuffer).position(0);
        mappedBuffer.put(headerBuffer);
    }

    public final void zeroFill(int offset) {
        byte[] zeros = new byte[1024];
        ((Buffer) mappedBuffer).position(offset);
        int remaining = slotCount * 12;
        while (remaining > 0) {
            int chunk = Math.min(remaining, zeros.length);
            mappedBuffer.put(zeros, 0, chunk);
            remaining -= chunk;
        }
    }

    public final void appendRecord(long key, byte[] value, int length) throws IOException {
        byte[] header = recordHeader;
        int entryChecksum = checksumRange(value, 0, length);
        writeLong(header, 0, key);
        writeInt(header, 8, entryChecksum);
        writeInt(header, 12, dataEnd);
        writeInt(header, 16, length);
        activeFile.write(header);
        activeFile.write(value, 0, length);
        mappedBuffer.putLong(foundSlot, key);
        mappedBuffer.putInt(foundSlot + 8, dataEnd);
        dataEnd += 20 + length;
        writeInt(headerBuffer, 20, dataEnd);
    }

    public final boolean readEntry(RandomAccessFile file, int recordOffset, Entry e) throws IOException {
        byte[] header = recordHeader;
        long currentPosition = file.getFilePointer();
        try {
            file.seek(recordOffset);
            if (file.read(header) != header.length) return false;
            long entryKey = readLong(header, 0);
            if (entryKey != e.key) return false;
            int entryChecksum = readInt(header, 8);
            int entryOffset = readInt(header, 12);
            if (entryOffset != recordOffset) return false;
            int valueLength = readInt(header, 16);
            if (valueLength < 0 || valueLength > (dataCapacity - recordOffset - 20)) return false;
            byte[] valueBuffer = e.value;
            if (valueBuffer == null || valueBuffer.length < valueLength) valueBuffer = new byte[valueLength];
            e.value = valueBuffer;
            e.length = valueLength;
            if (file.read(valueBuffer, 0, valueLength) != valueLength) return false;
            return checksumRange(valueBuffer, 0, valueLength) == entryChecksum;
        } catch (Throwable ignored) {
            return false;
        } finally {
            file.seek(currentPosition);
        }
    }

    // Open addressing with linear probing; a full wrap-around clears the start slot so the probe ends.
    public final boolean findSlot(long key, int offset) {
        int slotIndex = (int) (key % slotCount);
        if (slotIndex < 0) slotIndex += slotCount;
        int startIndex = slotIndex;
        int slotOffset, slotLength;
        long slotKey;
        while (true) {
            slotOffset = offset + (slotIndex * 12);
            slotKey = mappedBuffer.getLong(slotOffset);
            slotLength = mappedBuffer.getInt(slotOffset + 8);
            if (slotLength == 0) {
                foundSlot = slotOffset;
                return false;
            }
            if (slotKey == key) {
                foundSlot = slotOffset;
                foundLength = slotLength;
                return true;
            }
            slotIndex++;
            if (slotIndex >= slotCount) slotIndex = 0;
            if (slotIndex == startIndex) {
                int clearOffset = offset + (slotIndex * 12);
                mappedBuffer.putInt(clearOffset + 8, 0);
            }
        }
    }

    public int checksum(byte[] bytes) {
        checksum.reset();
        checksum.update(bytes);
        return (int) checksum.getValue();
    }

    public int checksumRange(byte[] bytes, int offset, int length) {
        checksum.reset();
        checksum.update(bytes, offset, length);
        return (int) checksum.getValue();
    }

    public static int readInt(byte[] data, int offset) {
        return (data[offset] & 0xFF) | ((data[offset + 1] & 0xFF) << 8) | ((data[offset + 2] & 0xFF) << 16) | ((data[offset + 3] & 0xFF) << 24);
    }

    public static long readLong(byte[] data, int offset) {
        long result = data[offset + 7] & 0xFF;
        for (int i = 6; i >= 0; i--) result = (result << 8) | (data[offset + i] & 0xFF);
        return result;
    }

    public static void writeInt(byte[] data, int offset, int value) {
        for (int i = 0; i < 4; i++) {
            data[offset + i] = (byte) (value & 0xFF);
            value >>= 8;
        }
    }

    public static void writeLong(byte[] data, int offset, long value) {
        for (int i = 0; i < 8; i++) {
            data[offset + i] = (byte) (value & 0xFF);
            value >>= 8;
        }
    }

}
