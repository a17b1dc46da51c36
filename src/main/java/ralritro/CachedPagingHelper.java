package ralritro;

/** Patches the type lists (Tinker's TypeListSectionPatchAlgorithm). */
public class CachedPagingHelper extends AbstractBinder<UShortArray> {
    public ConfigSpec.ConfigRef patchedSection = null;
    public DexBuffer patchedItems = null;

    public CachedPagingHelper(ParentHost patchFile, LayoutNode oldDex, LayoutNode patchedDex, RangeIndexMap indexMap) {
        super(patchFile, oldDex, indexMap);
        if (patchedDex != null) {
            patchedSection = patchedDex.getSpec().typeLists;
            patchedItems = patchedDex.openSection(patchedSection);
        }
    }

    @Override
    public ConfigSpec.ConfigRef getConfig(LayoutNode dex) {
        return dex.getSpec().typeLists;
    }

    @Override
    public UShortArray getResult(DexBuffer in) {
        return in.readTypeList();
    }

    @Override
    public UShortArray transform(IndexMapBase indexMap, UShortArray item) {
        return indexMap.adjustTypeList(item);
    }

    @Override
    public int measure(UShortArray item) {
        patchedSection.count++;
        return patchedItems.writeTypeList(item);
    }

    @Override
    public void applyChange(RangeIndexMap indexMap, int oldIndex, int oldOffset, int newIndex, int newOffset) {
        if (oldOffset != newOffset) {
            indexMap.map(IndexMapBase.TYPE_LIST, oldOffset, newOffset);
        }
    }

    @Override
    public void applyValue(RangeIndexMap indexMap, int deletedIndex, int deletedOffset) {
        indexMap.markDeleted(IndexMapBase.TYPE_LIST, deletedOffset);
    }
}
