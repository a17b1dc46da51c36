package ralritro;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;

/**
 * This class generates the new dex file from the patch file and the old dex file.
 */
public class DexPatcher {
    public final LayoutNode oldDex;
    public final ParentHost patch;
    public final LayoutNode newDex;

    public final RangeIndexMap rollbackState;
    public AbstractBinder<StringDataItem> stringIdPatch;
    public AbstractBinder<Integer> typeIdPatch;
    public AbstractBinder<SortKey> protoIdPatch;
    public AbstractBinder<SortKey> fieldIdPatch;
    public AbstractBinder<SortKey> methodIdPatch;
    public AbstractBinder<ComparableKey> annotationPatch;
    public AbstractBinder<SortableKey> selectorCell;
    public AbstractBinder<UShortArray> cachedPagingHelper;
    public AbstractBinder<IntArrayKey> selectionAdapter;
    public AbstractBinder<Measurement> counterAdapter;
    public AbstractBinder<ArrayKey> sequenceMapper;
    public AbstractBinder<SlotItem> slotAdapter;
    public AbstractBinder<IntArrayKey> classDefPatch;
    public AbstractBinder<AnnotationsDirectory> codePatch;
    public AbstractBinder<DebugInfoItem> changeTracker;

    public DexPatcher(LayoutNode oldDex, ParentHost patch) {
        this.oldDex = oldDex;
        this.patch = patch;
        this.newDex = new LayoutNode(patch.getNewDex());
        this.rollbackState = new RangeIndexMap();
    }

    public DexPatcher(InputStream oldDexIn, InputStream patchIn) throws IOException {
        this(new LayoutNode(oldDexIn), new ParentHost(patchIn));
    }

    public void writePatched(OutputStream os) throws IOException {
        byte[] oldSignature = oldDex.computeSignature(false);
        if (oldSignature == null) {
            throw new IOException("failed to compute old dex's signature.");
        }

        if (patch == null) {
            throw new IllegalArgumentException("patch file is null.");
        }
        byte[] expectedSignature = patch.getSignature();
        if (IntCompare.compare(oldSignature, expectedSignature) != 0) {
            throw new IOException(String.format("old dex signature mismatch! expected: %s, actual: %s",
                    Arrays.toString(oldSignature), Arrays.toString(expectedSignature)));
        }

        ConfigSpec spec = newDex.getSpec();
        ConfigSpec.ConfigRef fileSizeRef = spec.header;
        fileSizeRef.value = 0;
        fileSizeRef.count = 1;
        spec.mapList.count = 1;

        spec.stringIdsOffset.value = patch.getStringIdsOffset();
        spec.typeIdsOffset.value = patch.getTypeIdsOffset();
        spec.protoIdsOffset.value = patch.getProtoIdsOffset();
        spec.fieldIdsOffset.value = patch.getFieldIdsOffset();
        spec.methodIdsOffset.value = patch.getMethodIdsOffset();
        spec.classDefsOffset.value = patch.getClassDefsOffset();
        spec.mapList.value = patch.getMapListOffset();
        spec.typeLists.value = patch.getTypeListsOffset();
        spec.annotationSetRefLists.value = patch.getAnnotationSetRefListsOffset();

        spec.annotationSets.value = patch.getAnnotationSetsOffset();
        spec.classDatas.value = patch.getClassDatasOffset();
        spec.codes.value = patch.getCodesOffset();
        spec.stringDatas.value = patch.getStringDatasOffset();
        spec.debugInfos.value = patch.getDebugInfosOffset();
        spec.annotations.value = patch.getAnnotationsOffset();
        spec.encodedArrays.value = patch.getEncodedArraysOffset();
        spec.annotationsDirectories.value = patch.getAnnotationsDirectoriesOffset();

        spec.newDex = patch.getNewDex();

        Arrays.sort(spec.sortedRefs);
        spec.finish();


        // prepare
        stringIdPatch = new StringIdPatch(patch, oldDex, newDex, rollbackState);
        typeIdPatch = new TypeIdPatch(patch, oldDex, newDex, rollbackState);
        protoIdPatch = new ProtoIdPatch(patch, oldDex, newDex, rollbackState);
        fieldIdPatch = new FieldIdPatch(patch, oldDex, newDex, rollbackState);
        methodIdPatch = new MethodIdPatch(patch, oldDex, newDex, rollbackState);
        selectorCell = new SelectorCell(patch, oldDex, newDex, rollbackState);
        cachedPagingHelper = new CachedPagingHelper(patch, oldDex, newDex, rollbackState);
        selectionAdapter = new SelectionAdapter(patch, oldDex, newDex, rollbackState);
        classDefPatch = new ClassDefPatch(patch, oldDex, newDex, rollbackState);
        sequenceMapper = new SequenceMapper(patch, oldDex, newDex, rollbackState);
        counterAdapter = new CounterAdapter(patch, oldDex, newDex, rollbackState);
        changeTracker = new ChangeTracker(patch, oldDex, newDex, rollbackState);
        annotationPatch = new AnnotationPatch(patch, oldDex, newDex, rollbackState);
        slotAdapter = new SlotAdapter(patch, oldDex, newDex, rollbackState);
        codePatch = new CodePatch(patch, oldDex, newDex, rollbackState);

        // patch
        stringIdPatch.apply();
        typeIdPatch.apply();
        cachedPagingHelper.apply();
        protoIdPatch.apply();
        fieldIdPatch.apply();
        methodIdPatch.apply();
        annotationPatch.apply();
        classDefPatch.apply();
        selectionAdapter.apply();
        codePatch.apply();
        changeTracker.apply();
        counterAdapter.apply();
        sequenceMapper.apply();
        slotAdapter.apply();
        selectorCell.apply();

        spec.setOldSignature(newDex.getBytes(fileSizeRef.value)); // update old signature
        spec.setNewSignature(newDex.getBytes(spec.mapList.value)); // update new signature

        newDex.flush();

        // save to os.
        newDex.writeTo(os);

    }

    public void writePatched(File newFile) throws IOException {
        BufferedOutputStream os = null;
        try {
            os = new BufferedOutputStream(new FileOutputStream(newFile));
            writePatched(os);
        } finally {
            IoUtils.close(os);
        }
    }
}
