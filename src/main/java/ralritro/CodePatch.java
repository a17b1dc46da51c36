package ralritro;

/** Patches the annotations directories (Tinker's AnnotationsDirectorySectionPatchAlgorithm). */
public class CodePatch extends AbstractBinder<AnnotationsDirectory> {
    public ConfigSpec.ConfigRef patchedSection = null;
    public DexBuffer patchedItems = null;

    public CodePatch(ParentHost patchFile, LayoutNode oldDex, LayoutNode patchedDex, RangeIndexMap indexMap) {
        super(patchFile, oldDex, indexMap);
        if (patchedDex != null) {
            patchedSection = patchedDex.getSpec().annotationsDirectories;
            patchedItems = patchedDex.openSection(patchedSection);
        }
    }

    @Override
    public ConfigSpec.ConfigRef getConfig(LayoutNode dex) {
        return dex.getSpec().annotationsDirectories;
    }

    @Override
    public AnnotationsDirectory getResult(DexBuffer in) {
        return in.readAnnotationsDirectory();
    }

    @Override
    public AnnotationsDirectory transform(IndexMapBase indexMap, AnnotationsDirectory item) {
        return indexMap.adjustAnnotationsDirectory(item);
    }

    @Override
    public int measure(AnnotationsDirectory item) {
        patchedSection.count++;
        return patchedItems.writeAnnotationsDirectory(item);
    }

    @Override
    public void applyChange(RangeIndexMap indexMap, int oldIndex, int oldOffset, int newIndex, int newOffset) {
        if (oldOffset != newOffset) {
            indexMap.map(IndexMapBase.ANNOTATIONS_DIRECTORY, oldOffset, newOffset);
        }
    }

    @Override
    public void applyValue(RangeIndexMap indexMap, int deletedIndex, int deletedOffset) {
        indexMap.markDeleted(IndexMapBase.ANNOTATIONS_DIRECTORY, deletedOffset);
    }
}
