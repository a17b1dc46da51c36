package ralritro;

/** Patches the type_ids: each the string index of a type's descriptor (Tinker's TypeIdSectionPatchAlgorithm). */
public class TypeIdPatch extends AbstractBinder<Integer> {
    public ConfigSpec.ConfigRef patchedSection = null;
    public DexBuffer patchedItems = null;

    public TypeIdPatch(ParentHost patchFile, LayoutNode oldDex, LayoutNode patchedDex, RangeIndexMap indexMap) {
        super(patchFile, oldDex, indexMap);
        if (patchedDex != null) {
            patchedSection = patchedDex.getSpec().typeIdsOffset;
            patchedItems = patchedDex.openSection(patchedSection);
        }
    }

    @Override
    public ConfigSpec.ConfigRef getConfig(LayoutNode dex) {
        return dex.getSpec().typeIdsOffset;
    }

    @Override
    public Integer getResult(DexBuffer in) {
        return in.readInt();
    }

    @Override
    public Integer transform(IndexMapBase indexMap, Integer item) {
        return indexMap.mapString(item);
    }

    @Override
    public int measure(Integer item) {
        patchedSection.count++;
        int offset = patchedItems.position();
        patchedItems.writeInt(item);
        return offset;
    }

    @Override
    public void applyChange(RangeIndexMap indexMap, int oldIndex, int oldOffset, int newIndex, int newOffset) {
        if (oldIndex != newIndex) {
            indexMap.map(IndexMapBase.TYPE, oldIndex, newIndex);
        }
    }

    @Override
    public void applyValue(RangeIndexMap indexMap, int deletedIndex, int deletedOffset) {
        indexMap.markDeleted(IndexMapBase.TYPE, deletedIndex);
    }
}
