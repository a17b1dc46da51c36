package ralritro;

/** Patches the encoded arrays, the classes' static values (Tinker's StaticValueSectionPatchAlgorithm). */
public class SlotAdapter extends AbstractBinder<SlotItem> {
    public ConfigSpec.ConfigRef patchedSection = null;
    public DexBuffer patchedItems = null;

    public SlotAdapter(ParentHost patchFile, LayoutNode oldDex, LayoutNode patchedDex, RangeIndexMap indexMap) {
        super(patchFile, oldDex, indexMap);
        if (patchedDex != null) {
            patchedSection = patchedDex.getSpec().encodedArrays;
            patchedItems = patchedDex.openSection(patchedSection);
        }
    }

    @Override
    public ConfigSpec.ConfigRef getConfig(LayoutNode dex) {
        return dex.getSpec().encodedArrays;
    }

    @Override
    public SlotItem getResult(DexBuffer in) {
        return in.readEncodedArray();
    }

    @Override
    public SlotItem transform(IndexMapBase indexMap, SlotItem item) {
        return indexMap.adjustEncodedArray(item);
    }

    @Override
    public int measure(SlotItem item) {
        patchedSection.count++;
        return patchedItems.writeEncodedArray(item);
    }

    @Override
    public void applyChange(RangeIndexMap indexMap, int oldIndex, int oldOffset, int newIndex, int newOffset) {
        if (oldOffset != newOffset) {
            indexMap.map(IndexMapBase.STATIC_VALUES, oldOffset, newOffset);
        }
    }

    @Override
    public void applyValue(RangeIndexMap indexMap, int deletedIndex, int deletedOffset) {
        indexMap.markDeleted(IndexMapBase.STATIC_VALUES, deletedOffset);
    }
}
