package ralritro;

/** Patches the debug info items (Tinker's DebugInfoItemSectionPatchAlgorithm). */
public class ChangeTracker extends AbstractBinder<DebugInfoItem> {
    public ConfigSpec.ConfigRef patchedSection = null;
    public DexBuffer patchedItems = null;

    public ChangeTracker(ParentHost patchFile, LayoutNode oldDex, LayoutNode patchedDex, RangeIndexMap indexMap) {
        super(patchFile, oldDex, indexMap);
        if (patchedDex != null) {
            patchedSection = patchedDex.getSpec().debugInfos;
            patchedItems = patchedDex.openSection(patchedSection);
        }
    }

    @Override
    public ConfigSpec.ConfigRef getConfig(LayoutNode dex) {
        return dex.getSpec().debugInfos;
    }

    @Override
    public DebugInfoItem getResult(DexBuffer in) {
        return in.readDebugInfoItem();
    }

    @Override
    public DebugInfoItem transform(IndexMapBase indexMap, DebugInfoItem item) {
        return indexMap.adjustDebugInfoItem(item);
    }

    @Override
    public int measure(DebugInfoItem item) {
        patchedSection.count++;
        return patchedItems.writeDebugInfoItem(item);
    }

    @Override
    public void applyChange(RangeIndexMap indexMap, int oldIndex, int oldOffset, int newIndex, int newOffset) {
        if (oldOffset != newOffset) {
            indexMap.map(IndexMapBase.DEBUG_INFO, oldOffset, newOffset);
        }
    }

    @Override
    public void applyValue(RangeIndexMap indexMap, int deletedIndex, int deletedOffset) {
        indexMap.markDeleted(IndexMapBase.DEBUG_INFO, deletedOffset);
    }
}
