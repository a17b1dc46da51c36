/*
 * Reads and writes the one-byte payload of an MP4 sample group entry of type sync: the top two
 * bits hold the reserved field and the low six bits the NAL unit type.
 */
package ralritro;

import com.coremedia.iso.IsoTypeWriter;
import com.googlecode.mp4parser.boxes.mp4.samplegrouping.GroupEntry;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class SyncSampleEntry2 extends GroupEntry {


    public int reserved;
    public int nalUnitType;

    @Override
    public void parse(ByteBuffer byteBuffer) {
        int value = BitReader.readUInt8(byteBuffer);
        // Masks split the byte; for example, 0x45 gives reserved 1 and nalUnitType 5.
        this.reserved = (value & 0xc0) >> 6;
        this.nalUnitType = (value & 0x3f);
    }

    @Override
    public ByteBuffer get() {
        ByteBuffer bb = ByteBuffer.allocate(1);
        // Rebuilds the byte as nalUnitType plus reserved shifted left by 6, so values outside 0-63
        // and 0-3 spill into each other's bits.
        IsoTypeWriter.writeUInt8(bb, nalUnitType + (reserved << 6));
        // Rewinds so that readers start at position 0; the cast to Buffer fixes which rewind
        // method the call binds to.
        return (ByteBuffer) ((Buffer) bb).rewind();
    }

    @Override
    public String getType() {
        return "sync";
    }

    @Override
    public String toString() {
        return "SyncSampleEntry{" +
                "reserved=" + reserved +
                ", nalUnitType=" + nalUnitType +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares exact classes, so an instance of a subclass is never equal to this type.
        if (o == null || SyncSampleEntry2.class != o.getClass()) return false;

        SyncSampleEntry2 that = (SyncSampleEntry2) o;

        if (nalUnitType != that.nalUnitType) return false;
        return reserved == that.reserved;
    }

    @Override
    public int hashCode() {
        int result = reserved;
        result = 31 * result + nalUnitType;
        return result;
    }
}
