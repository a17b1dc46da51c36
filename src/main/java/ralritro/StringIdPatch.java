package ralritro;

/**
 * Patches the string data and, with it, the string ids that point at it (Tinker's
 * StringDataSectionPatchAlgorithm).
 */
public class StringIdPatch extends AbstractBinder<StringDataItem> {
    public ConfigSpec.ConfigRef patchedDataSection = null;
    public ConfigSpec.ConfigRef patchedIdSection = null;
    public DexBuffer patchedData = null;
    public DexBuffer patchedIds = null;

    public StringIdPatch(ParentHost patchFile, LayoutNode oldDex, LayoutNode patchedDex, RangeIndexMap indexMap) {
        super(patchFile, oldDex, indexMap);
        if (patchedDex != null) {
            patchedDataSection = patchedDex.getSpec().stringDatas;
            patchedIdSection = patchedDex.getSpec().stringIdsOffset;
            patchedData = patchedDex.openSection(patchedDataSection);
            patchedIds = patchedDex.openSection(patchedIdSection);
        }
    }

    @Override
    public ConfigSpec.ConfigRef getConfig(LayoutNode dex) {
        return dex.getSpec().stringDatas;
    }

    @Override
    public StringDataItem getResult(DexBuffer in) {
        return in.readStringData();
    }

    @Override
    public int measure(StringDataItem item) {
        int offset = patchedData.writeStringData(item);
        patchedIds.writeInt(offset);
        patchedDataSection.count++;
        patchedIdSection.count++;
        return offset;
    }

    @Override
    public void applyChange(RangeIndexMap indexMap, int oldIndex, int oldOffset, int newIndex, int newOffset) {
        if (oldIndex != newIndex) {
            indexMap.map(IndexMapBase.STRING, oldIndex, newIndex);
        }
    }

    @Override
    public void applyValue(RangeIndexMap indexMap, int deletedIndex, int deletedOffset) {
        indexMap.markDeleted(IndexMapBase.STRING, deletedIndex);
    }
}
