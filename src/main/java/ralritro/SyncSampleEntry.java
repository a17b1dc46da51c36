/*
 * Sample-group entry of type stsa that carries no data: parse reads nothing and get returns an
 * empty buffer, so all instances are interchangeable.
 */
package ralritro;

import com.googlecode.mp4parser.boxes.mp4.samplegrouping.GroupEntry;

import java.nio.ByteBuffer;

public class SyncSampleEntry extends GroupEntry {
    @Override
    public String getType() {
        return "stsa";
    }

    @Override
    public void parse(ByteBuffer byteBuffer) {
    }

    @Override
    public ByteBuffer get() {
        return ByteBuffer.allocate(0);
    }

    /**
     * Any two SyncSampleEntry objects are equal, and the fixed hash 37 keeps hashCode consistent
     * with that. Subclass objects are never equal to these, because the class must match exactly.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || SyncSampleEntry.class != o.getClass()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 37;
    }
}
