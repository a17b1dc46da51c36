package ralritro;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class FlatRecordTable extends Table {

    public FlatRecordTable reset(int _i, ByteBuffer _bb) {
        this.bb_pos = _i;
        this.bb = _bb;
        return this;
    }

    public static FlatRecordTable getRootAs(ByteBuffer _bb) {
        return getRootAs(_bb, new FlatRecordTable());
    }

    public static FlatRecordTable getRootAs(ByteBuffer _bb, FlatRecordTable obj) {
        _bb.order(ByteOrder.LITTLE_ENDIAN);
        obj.reset(_bb.getInt(_bb.position()) + _bb.position(), _bb);
        return obj;
    }

    public String getPath() {
        int o = __offset(4);
        if (o != 0) {
            return __string(this.bb_pos + o);
        }
        return null;
    }

    public long getFileSize() {
        int o = __offset(6);
        if (o != 0) {
            return this.bb.getLong(o + this.bb_pos);
        }
        return 0L;
    }

    public long getCreateTime() {
        int o = __offset(8);
        if (o != 0) {
            return this.bb.getLong(o + this.bb_pos);
        }
        return 0L;
    }

    public long getModifyTime() {
        int o = __offset(10);
        if (o != 0) {
            return this.bb.getLong(o + this.bb_pos);
        }
        return 0L;
    }

    public int getType() {
        int o = __offset(12);
        if (o != 0) {
            return this.bb.getInt(o + this.bb_pos);
        }
        return 0;
    }

    public int getFlags() {
        int o = __offset(14);
        if (o != 0) {
            return this.bb.getInt(o + this.bb_pos);
        }
        return 0;
    }

    public String getLabel() {
        int o = __offset(16);
        if (o != 0) {
            return __string(this.bb_pos + o);
        }
        return null;
    }

    public static int createRecord(FlatBufferBuilder builder, int path, long file_size, long create_time, long modify_time, int type, int flags, int label) {
        builder.startObject(7);
        addModifyTime(builder, modify_time);
        addCreateTime(builder, create_time);
        addFileSize(builder, file_size);
        addLabel(builder, label);
        addFlags(builder, flags);
        addType(builder, type);
        addPath(builder, path);
        return endRecord(builder);
    }

    public static void addPath(FlatBufferBuilder builder, int pathOffset) {
        builder.addOffset(0, pathOffset, 0);
    }

    public static void addFileSize(FlatBufferBuilder builder, long fileSize) {
        builder.addLong(1, fileSize, 0L);
    }

    public static void addCreateTime(FlatBufferBuilder builder, long createTime) {
        builder.addLong(2, createTime, 0L);
    }

    public static void addLabel(FlatBufferBuilder builder, int labelOffset) {
        builder.addOffset(6, labelOffset, 0);
    }

    public static void addModifyTime(FlatBufferBuilder builder, long modifyTime) {
        builder.addLong(3, modifyTime, 0L);
    }

    public static void addType(FlatBufferBuilder builder, int type) {
        builder.addInt(4, type, 0);
    }

    public static void addFlags(FlatBufferBuilder builder, int flags) {
        builder.addInt(5, flags, 0);
    }

    public static int endRecord(FlatBufferBuilder builder) {
        return builder.endObject();
    }
}
