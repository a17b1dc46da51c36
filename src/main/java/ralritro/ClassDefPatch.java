package ralritro;

/** Patches the annotation sets (Tinker's AnnotationSetSectionPatchAlgorithm). */
public class ClassDefPatch extends AbstractBinder<IntArrayKey> {
    public ConfigSpec.ConfigRef patchedSection = null;
    public DexBuffer patchedItems = null;

    public ClassDefPatch(ParentHost patchFile, LayoutNode oldDex, LayoutNode patchedDex, RangeIndexMap indexMap) {
        super(patchFile, oldDex, indexMap);
        if (patchedDex != null) {
            patchedSection = patchedDex.getSpec().annotationSets;
            patchedItems = patchedDex.openSection(patchedSection);
        }
    }

    @Override
    public ConfigSpec.ConfigRef getConfig(LayoutNode dex) {
        return dex.getSpec().annotationSets;
    }

    @Override
    public IntArrayKey getResult(DexBuffer in) {
        return in.readOffsetList();
    }

    @Override
    public IntArrayKey transform(IndexMapBase indexMap, IntArrayKey item) {
        return indexMap.adjustAnnotationSet(item);
    }

    @Override
    public int measure(IntArrayKey item) {
        patchedSection.count++;
        return patchedItems.writeOffsetList(item);
    }

    @Override
    public void applyChange(RangeIndexMap indexMap, int oldIndex, int oldOffset, int newIndex, int newOffset) {
        if (oldOffset != newOffset) {
            indexMap.map(IndexMapBase.ANNOTATION_SET, oldOffset, newOffset);
        }
    }

    @Override
    public void applyValue(RangeIndexMap indexMap, int deletedIndex, int deletedOffset) {
        indexMap.markDeleted(IndexMapBase.ANNOTATION_SET, deletedOffset);
    }
}
