package ralritro;

import java.util.Arrays;

/**
 * Patches one section of a dex (Tinker's DexSectionPatchAlgorithm). The patch file holds, for the
 * section, the indices of deleted old items, of added items and of replaced items (each list a
 * count and deltas), followed later by the added and replaced items themselves. Old items that
 * stay are adjusted to the patched dex's indices and offsets and written in order; each old
 * item's new place (or its deletion) is recorded in the index map for the sections after it.
 */
public abstract class AbstractBinder<T> {
    public final ParentHost patchFile;
    public final LayoutNode oldDex;
    public final RangeIndexMap oldToPatchedIndexMap;

    public AbstractBinder(ParentHost patchFile, LayoutNode oldDex, RangeIndexMap oldToPatchedIndexMap) {
        this.patchFile = patchFile;
        this.oldDex = oldDex;
        this.oldToPatchedIndexMap = oldToPatchedIndexMap;
    }

    /** The section of {@code dex} this patcher works on. */
    public abstract ConfigSpec.ConfigRef getConfig(LayoutNode dex);

    /** Reads the next item of this section from {@code in}. */
    public abstract T getResult(DexBuffer in);

    /** An old item with its indices and offsets turned into the patched dex's. */
    public T transform(IndexMapBase indexMap, T item) {
        return item;
    }

    /** Writes an item to the patched dex; returns its offset there. */
    public abstract int measure(T item);

    /** Records where an old item went in the patched dex. */
    public void applyChange(RangeIndexMap indexMap, int oldIndex, int oldOffset, int newIndex, int newOffset) {
    }

    /** Records that an old item is gone from the patched dex. */
    public void applyValue(RangeIndexMap indexMap, int deletedIndex, int deletedOffset) {
    }

    private int[] readDeltas(int count) {
        int[] result = new int[count];
        int last = 0;
        for (int i = 0; i < count; i++) {
            last += patchFile.getBuffer().readSleb128();
            result[i] = last;
        }
        return result;
    }

    /** An item's offset, or its index for items that are a bare value (type ids). */
    private int offsetOrIndex(int index, T item) {
        if (item instanceof ConfigSpec.ConfigRef.IntKeyBase) {
            return ((ConfigSpec.ConfigRef.IntKeyBase<?>) item).offset;
        }
        return index;
    }

    public void apply() {
        DexBuffer patch = patchFile.getBuffer();
        int[] deletedIndices = readDeltas(patch.readUleb128());
        int[] addedIndices = readDeltas(patch.readUleb128());
        int[] replacedIndices = readDeltas(patch.readUleb128());

        ConfigSpec.ConfigRef oldSection = getConfig(oldDex);
        DexBuffer oldItems = null;
        int oldItemCount = 0;
        if (oldSection.exists()) {
            oldItems = oldDex.openSection(oldSection);
            oldItemCount = oldSection.count;
        }

        int newItemCount = oldItemCount + addedIndices.length - deletedIndices.length;
        int deletedCounter = 0;
        int addCursor = 0;
        int replaceCursor = 0;
        int oldIndex = 0;
        int patchedIndex = 0;
        while (oldIndex < oldItemCount || patchedIndex < newItemCount) {
            if (addCursor < addedIndices.length && addedIndices[addCursor] == patchedIndex) {
                measure(getResult(patch));
                addCursor++;
                patchedIndex++;
            } else if (replaceCursor < replacedIndices.length && replacedIndices[replaceCursor] == patchedIndex) {
                measure(getResult(patch));
                replaceCursor++;
                patchedIndex++;
            } else if (Arrays.binarySearch(deletedIndices, oldIndex) >= 0) {
                T skipped = getResult(oldItems);
                applyValue(oldToPatchedIndexMap, oldIndex, offsetOrIndex(oldIndex, skipped));
                oldIndex++;
                deletedCounter++;
            } else if (Arrays.binarySearch(replacedIndices, oldIndex) >= 0) {
                T skipped = getResult(oldItems);
                applyValue(oldToPatchedIndexMap, oldIndex, offsetOrIndex(oldIndex, skipped));
                oldIndex++;
            } else if (oldIndex < oldItemCount) {
                T oldItem = transform(oldToPatchedIndexMap, getResult(oldItems));
                int patchedOffset = measure(oldItem);
                applyChange(oldToPatchedIndexMap, oldIndex, offsetOrIndex(oldIndex, oldItem), patchedIndex,
                        patchedOffset);
                oldIndex++;
                patchedIndex++;
            } else {
                break; // operations that don't add up; reported below
            }
        }

        if (addCursor != addedIndices.length || deletedCounter != deletedIndices.length
                || replaceCursor != replacedIndices.length) {
            throw new IllegalStateException(String.format(
                    "bad patch operation sequence. addCounter: %d, addCount: %d, delCounter: %d, delCount: %d, "
                            + "replaceCounter: %d, replaceCount:%d",
                    addCursor, addedIndices.length, deletedCounter, deletedIndices.length, replaceCursor,
                    replacedIndices.length));
        }
    }
}
