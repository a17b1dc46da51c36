package ralritro;

/** Patches the method_ids (Tinker's MethodIdSectionPatchAlgorithm). */
public class MethodIdPatch extends AbstractBinder<SortKey> {
    public ConfigSpec.ConfigRef patchedSection = null;
    public DexBuffer patchedItems = null;

    public MethodIdPatch(ParentHost patchFile, LayoutNode oldDex, LayoutNode patchedDex, RangeIndexMap indexMap) {
        super(patchFile, oldDex, indexMap);
        if (patchedDex != null) {
            patchedSection = patchedDex.getSpec().methodIdsOffset;
            patchedItems = patchedDex.openSection(patchedSection);
        }
    }

    @Override
    public ConfigSpec.ConfigRef getConfig(LayoutNode dex) {
        return dex.getSpec().methodIdsOffset;
    }

    @Override
    public SortKey getResult(DexBuffer in) {
        return in.readMemberId();
    }

    @Override
    public SortKey transform(IndexMapBase indexMap, SortKey item) {
        return indexMap.adjustMethodId(item);
    }

    @Override
    public int measure(SortKey item) {
        patchedSection.count++;
        return patchedItems.writeMemberId(item);
    }

    @Override
    public void applyChange(RangeIndexMap indexMap, int oldIndex, int oldOffset, int newIndex, int newOffset) {
        if (oldIndex != newIndex) {
            indexMap.map(IndexMapBase.METHOD, oldIndex, newIndex);
        }
    }

    @Override
    public void applyValue(RangeIndexMap indexMap, int deletedIndex, int deletedOffset) {
        indexMap.markDeleted(IndexMapBase.METHOD, deletedIndex);
    }
}
