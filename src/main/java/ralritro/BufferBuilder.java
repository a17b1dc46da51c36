package ralritro;

import com.google.flatbuffers.FlatBufferBuilder;

import java.lang.reflect.Field;
import java.nio.ByteBuffer;

/**
 * The engine's flatbuffer builder: FlatBufferBuilder with slot adders under the names the
 * request writers use, and the builder's state (space, buffer, vtable, force_defaults) that
 * CloudScanner.writeRequest writes by hand.
 */
public final class BufferBuilder extends FlatBufferBuilder {

    public BufferBuilder(int initialSize) {
        super(initialSize);
    }

    private static Field field(String name) {
        try {
            Field f = FlatBufferBuilder.class.getDeclaredField(name);
            f.setAccessible(true);
            return f;
        } catch (NoSuchFieldException e) {
            throw new IllegalStateException(e);
        }
    }

    private Object get(String name) {
        try {
            return field(name).get(this);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public int getSpace() {
        return (Integer) get("space");
    }

    public void setSpace(int space) {
        try {
            field("space").setInt(this, space);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public ByteBuffer getBuffer() {
        return (ByteBuffer) get("bb");
    }

    public int[] getVtable() {
        return (int[]) get("vtable");
    }

    public boolean getForceDefaults() {
        return (Boolean) get("force_defaults");
    }

    public void startTable(int fields) {
        startObject(fields);
    }

    public int endTable() {
        return endObject();
    }

    public void addOffsetSlot(int slot, int value, int defaultValue) {
        addOffset(slot, value, defaultValue);
    }

    public void addIntSlot(int slot, int value, int defaultValue) {
        addInt(slot, value, defaultValue);
    }

    public void addByteSlot(int slot, byte value, int defaultValue) {
        addByte(slot, value, defaultValue);
    }
}
