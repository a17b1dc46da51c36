package ralritro;

/** Patches the field_ids (Tinker's FieldIdSectionPatchAlgorithm). */
public class FieldIdPatch extends AbstractBinder<SortKey> {
    public ConfigSpec.ConfigRef patchedSection = null;
    public DexBuffer patchedItems = null;

    public FieldIdPatch(ParentHost patchFile, LayoutNode oldDex, LayoutNode patchedDex, RangeIndexMap indexMap) {
        super(patchFile, oldDex, indexMap);
        if (patchedDex != null) {
            patchedSection = patchedDex.getSpec().fieldIdsOffset;
            patchedItems = patchedDex.openSection(patchedSection);
        }
    }

    @Override
    public ConfigSpec.ConfigRef getConfig(LayoutNode dex) {
        return dex.getSpec().fieldIdsOffset;
    }

    @Override
    public SortKey getResult(DexBuffer in) {
        return in.readMemberId();
    }

    @Override
    public SortKey transform(IndexMapBase indexMap, SortKey item) {
        return indexMap.adjustFieldId(item);
    }

    @Override
    public int measure(SortKey item) {
        patchedSection.count++;
        return patchedItems.writeMemberId(item);
    }

    @Override
    public void applyChange(RangeIndexMap indexMap, int oldIndex, int oldOffset, int newIndex, int newOffset) {
        if (oldIndex != newIndex) {
            indexMap.map(IndexMapBase.FIELD, oldIndex, newIndex);
        }
    }

    @Override
    public void applyValue(RangeIndexMap indexMap, int deletedIndex, int deletedOffset) {
        indexMap.markDeleted(IndexMapBase.FIELD, deletedIndex);
    }
}
