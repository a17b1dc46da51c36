package ralritro;

import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;

/**
 * The body table of the config server's flatbuffer answer, its fields in the order the app reads
 * them (page url, page id, page title, time, flags, type, category, tag, extras A to K).
 */
public final class ResponseBody extends Table {
    public ResponseBody init(int position, ByteBuffer buffer) {
        bb_pos = position;
        bb = buffer;
        return this;
    }

    public String getPageUrl() { int o = __offset(4); return o != 0 ? __string(o + bb_pos) : null; }

    public String getPageId() { int o = __offset(6); return o != 0 ? __string(o + bb_pos) : null; }

    public String getPageTitle() { int o = __offset(8); return o != 0 ? __string(o + bb_pos) : null; }

    public long getTimestamp() { int o = __offset(10); return o != 0 ? bb.getLong(o + bb_pos) : 0L; }

    public int getFlags() { int o = __offset(12); return o != 0 ? bb.getInt(o + bb_pos) : 0; }

    public String getType() { int o = __offset(14); return o != 0 ? __string(o + bb_pos) : null; }

    public long getCategory() { int o = __offset(16); return o != 0 ? bb.getLong(o + bb_pos) : 0L; }

    public int getTag() { int o = __offset(18); return o != 0 ? bb.getInt(o + bb_pos) : 0; }

    public String getExtraA() { int o = __offset(20); return o != 0 ? __string(o + bb_pos) : null; }

    public String getExtraB() { int o = __offset(22); return o != 0 ? __string(o + bb_pos) : null; }

    public String getExtraC() { int o = __offset(24); return o != 0 ? __string(o + bb_pos) : null; }

    public String getExtraD() { int o = __offset(26); return o != 0 ? __string(o + bb_pos) : null; }

    public String getExtraE() { int o = __offset(28); return o != 0 ? __string(o + bb_pos) : null; }

    public String getExtraF() { int o = __offset(30); return o != 0 ? __string(o + bb_pos) : null; }

    public String getExtraG() { int o = __offset(32); return o != 0 ? __string(o + bb_pos) : null; }

    public String getExtraH() { int o = __offset(34); return o != 0 ? __string(o + bb_pos) : null; }

    public String getExtraI() { int o = __offset(36); return o != 0 ? __string(o + bb_pos) : null; }

    public String getExtraJ() { int o = __offset(38); return o != 0 ? __string(o + bb_pos) : null; }

    public String getExtraK() { int o = __offset(40); return o != 0 ? __string(o + bb_pos) : null; }
}
