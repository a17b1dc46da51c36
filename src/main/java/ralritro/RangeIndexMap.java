package ralritro;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The old-to-patched index and offset map filled in while a dex is patched (Tinker's
 * SparseIndexMap): old values that moved map to their new value, deleted ones to -1 (NO_INDEX),
 * all others stay as they are.
 */
public final class RangeIndexMap extends IndexMapBase {
    private final Map<Long, Integer> moved = new HashMap<>();
    private final Set<Long> deleted = new HashSet<>();

    private static long key(int kind, int value) {
        return ((long) kind << 32) | (value & 0xffffffffL);
    }

    public void map(int kind, int oldValue, int newValue) {
        moved.put(key(kind, oldValue), newValue);
    }

    public void markDeleted(int kind, int value) {
        if (value < 0) {
            return;
        }
        deleted.add(key(kind, value));
    }

    @Override
    public int adjust(int kind, int value) {
        Integer newValue = moved.get(key(kind, value));
        if (newValue != null) {
            return newValue;
        }
        return value >= 0 && deleted.contains(key(kind, value)) ? -1 : value;
    }

    /** A code item moved from {@code oldOffset} to {@code newOffset}. */
    public void addRange(int oldOffset, int newOffset) {
        map(CODE, oldOffset, newOffset);
    }

    /** The code item at {@code offset} is deleted. */
    public void flagIndex(int offset) {
        markDeleted(CODE, offset);
    }

    /** A class data item moved from {@code oldOffset} to {@code newOffset}. */
    public void addMove(int oldOffset, int newOffset) {
        map(CLASS_DATA, oldOffset, newOffset);
    }

    /** The class data item at {@code offset} is deleted. */
    public void flagRemoved(int offset) {
        markDeleted(CLASS_DATA, offset);
    }
}
