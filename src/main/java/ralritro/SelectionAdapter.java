package ralritro;

/** Patches the annotation set ref lists (Tinker's AnnotationSetRefListSectionPatchAlgorithm). */
public class SelectionAdapter extends AbstractBinder<IntArrayKey> {
    public ConfigSpec.ConfigRef patchedSection = null;
    public DexBuffer patchedItems = null;

    public SelectionAdapter(ParentHost patchFile, LayoutNode oldDex, LayoutNode patchedDex, RangeIndexMap indexMap) {
        super(patchFile, oldDex, indexMap);
        if (patchedDex != null) {
            patchedSection = patchedDex.getSpec().annotationSetRefLists;
            patchedItems = patchedDex.openSection(patchedSection);
        }
    }

    @Override
    public ConfigSpec.ConfigRef getConfig(LayoutNode dex) {
        return dex.getSpec().annotationSetRefLists;
    }

    @Override
    public IntArrayKey getResult(DexBuffer in) {
        return in.readOffsetList();
    }

    @Override
    public IntArrayKey transform(IndexMapBase indexMap, IntArrayKey item) {
        return indexMap.adjustAnnotationSetRefList(item);
    }

    @Override
    public int measure(IntArrayKey item) {
        patchedSection.count++;
        return patchedItems.writeOffsetList(item);
    }

    @Override
    public void applyChange(RangeIndexMap indexMap, int oldIndex, int oldOffset, int newIndex, int newOffset) {
        if (oldOffset != newOffset) {
            indexMap.map(IndexMapBase.ANNOTATION_SET_REF_LIST, oldOffset, newOffset);
        }
    }

    @Override
    public void applyValue(RangeIndexMap indexMap, int deletedIndex, int deletedOffset) {
        indexMap.markDeleted(IndexMapBase.ANNOTATION_SET_REF_LIST, deletedOffset);
    }
}
