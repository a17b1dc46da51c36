package ralritro;

import com.miletix.guard.StringFog;
import kotlin.jvm.internal.Intrinsics;

public final class RangeInfo {
    public final long start;
    public final long end;
    public final long length;
    public final String tag;
    public final int type;

    /**
     * Represents information about a range.
     *
     * @param start  Start position of the range.
     * @param end    End position of the range.
     * @param length Length of the range.
     * @param tag    Tag associated with the range.
     * @param type   Type of the range.
     */
    public RangeInfo(
            long start,
            long end,
            long length,
            String tag,
            int type
    ) {
        // decoded value is not used
        StringFog.decrypt("");
        this.start = start;
        this.end = end;
        this.length = length;
        this.tag = tag;
        this.type = type;
    }

    public final long getStart() {
        return this.start;
    }

    public final long getEnd() {
        return this.end;
    }

    public final long getLength() {
        return this.length;
    }

    public final String getTag() {
        return this.tag;
    }

    public final int getType() {
        return this.type;
    }

    public String toString() {
        return StringFog.decrypt(
                "") + this.start + StringFog.decrypt("") + this.end + StringFog.decrypt(
                "") + this.length + StringFog.decrypt("") + this.tag + StringFog.decrypt(
                "") + this.type + ')';
    }

    public int hashCode() {
        int res = Long.hashCode(this.start);
        res = res * 31 + Long.hashCode(this.end);
        res = res * 31 + Long.hashCode(this.length);
        res = res * 31 + this.tag.hashCode();
        res = res * 31 + this.type;
        return res;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RangeInfo)) {
            return false;
        } else {
            RangeInfo info = (RangeInfo) other;
            if (this.start != info.start) {
                return false;
            } else if (this.end != info.end) {
                return false;
            } else if (this.length != info.length) {
                return false;
            } else if (!Intrinsics.areEqual(this.tag, info.tag)) {
                return false;
            } else {
                return this.type == info.type;
            }
        }
    }
}
