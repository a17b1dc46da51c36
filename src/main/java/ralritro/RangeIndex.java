package ralritro;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.google.flatbuffers.FlatBufferBuilder;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("LongLogTag")
public class RangeIndex {
    public List<FlatStrings.Range> ranges = new ArrayList<>();
    public List<Integer> ints = new ArrayList<>();
    public String key;
    public int count;
    public int[] intCache;
    public long[] longCache;

    public RangeIndex(String key, long start, long end, int i) {
        this.key = key;
        ranges.add(new FlatStrings.Range(start, end));
        ints.add(i);
        count = 1;
    }


    public final long[] toLongArray() {
        if (count * 2 > Integer.MAX_VALUE) {
            return new long[]{-1, -1};
        }
        int longCount = count * 2;
        List<Long> longs = new ArrayList<>(longCount);
        for (FlatStrings.Range range : ranges) {
            longs.add(range.getStart());
            longs.add(range.getEnd());
        }
        long[] result = new long[longCount];
        for (int i = 0; i < longCount; i++) {
            result[i] = longs.get(i);
        }
        return result;
    }

    public long[] getLongCache() {
        if (longCache == null || longCache.length != count * 2) {
            longCache = new long[count * 2];
            for (int i = 0, j = 0; i < count && j < longCache.length - 1; i++, j += 2) {
                FlatStrings.Range range = ranges.get(i);
                longCache[j] = range.getStart();
                longCache[j + 1] = range.getEnd();
            }
        }
        return longCache;
    }

    public final int[] toIntArray() {
        int[] result = new int[count];
        for (int i = 0; i < count; i++) {
            result[i] = ints.get(i);
        }
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof RangeIndex)) {
            return false;
        }
        RangeIndex other = (RangeIndex) obj;
        return !TextUtils.isEmpty(other.key) && !TextUtils.isEmpty(key) && other.key.equals(key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    public int[] getIntCache() {
        if (intCache == null || intCache.length != count) {
            int size = ints.size();
            intCache = new int[size];
            for (int i = 0; i < size; i++) {
                intCache[i] = ints.get(i);
            }
        }
        return intCache;
    }

    public String getKey() {
        return key;
    }

    @Override
    public String toString() {
        return super.toString();
    }

    public FlatStrings.Range lastRange() {
        return ranges.get(count - 1);
    }

    public byte[] toBytes() {
        FlatBufferBuilder builder = new FlatBufferBuilder();
        int name = FlatStrings.createString(builder, key);
        int longs = RecordTable6.createLongsVector(builder, toLongArray());
        int ints = RecordTable6.createIntsVector(builder, toIntArray());
        int record = RecordTable6.createRecord(builder, name, longs, ints);
        builder.finish(record);
        return FlatStrings.finishToBytes(builder);
    }

    public RangeIndex(RecordTable6 table) {
        this.key = table.getName();
        int longLength = table.longsLength();
        ranges = new ArrayList<>(longLength / 2);
        long[] longs = new long[longLength];
        for (int i = 0; i < longLength; i++) {
            longs[i] = table.getLongs(i);
        }
        for (int i = 0; i < longLength - 1; i += 2) {
            FlatStrings.Range range = new FlatStrings.Range();
            range.setStart(longs[i]);
            range.setEnd(longs[i + 1]);
            ranges.add(range);
        }
        int intLength = table.intsLength();
        for (int i = 0; i < intLength; i++) {
            ints.add(table.getInts(i));
        }
        this.count = intLength;
    }

    public void appendAll(long[] longs, int[] ints) {
        int longLength = longs.length;
        for (int i = 0; i < longLength - 1; i += 2) {
            FlatStrings.Range range = new FlatStrings.Range();
            range.setStart(longs[i]);
            range.setEnd(longs[i + 1]);
            ranges.add(range);
        }
        for (int anInt : ints) {
            this.ints.add(anInt);
        }
        this.count += (longs.length / 2);
    }

    public void addRange(long start, long end) {
        FlatStrings.Range range = new FlatStrings.Range(start, end);
        ranges.add(range);
        count++;
    }

    public void addInt(int anInt) {
        ints.add(anInt);
    }
}
