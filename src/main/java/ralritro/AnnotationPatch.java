package ralritro;

/** Patches the annotations (Tinker's AnnotationSectionPatchAlgorithm). */
public class AnnotationPatch extends AbstractBinder<ComparableKey> {
    public ConfigSpec.ConfigRef patchedSection = null;
    public DexBuffer patchedItems = null;

    public AnnotationPatch(ParentHost patchFile, LayoutNode oldDex, LayoutNode patchedDex, RangeIndexMap indexMap) {
        super(patchFile, oldDex, indexMap);
        if (patchedDex != null) {
            patchedSection = patchedDex.getSpec().annotations;
            patchedItems = patchedDex.openSection(patchedSection);
        }
    }

    @Override
    public ConfigSpec.ConfigRef getConfig(LayoutNode dex) {
        return dex.getSpec().annotations;
    }

    @Override
    public ComparableKey getResult(DexBuffer in) {
        return in.readAnnotation();
    }

    @Override
    public ComparableKey transform(IndexMapBase indexMap, ComparableKey item) {
        return indexMap.adjustAnnotation(item);
    }

    @Override
    public int measure(ComparableKey item) {
        patchedSection.count++;
        return patchedItems.writeAnnotation(item);
    }

    @Override
    public void applyChange(RangeIndexMap indexMap, int oldIndex, int oldOffset, int newIndex, int newOffset) {
        if (oldOffset != newOffset) {
            indexMap.map(IndexMapBase.ANNOTATION, oldOffset, newOffset);
        }
    }

    @Override
    public void applyValue(RangeIndexMap indexMap, int deletedIndex, int deletedOffset) {
        indexMap.markDeleted(IndexMapBase.ANNOTATION, deletedOffset);
    }
}
