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
    public AbstractBinder<ArrayKey> stringIdPatch;
    public AbstractBinder<Integer> typeIdPatch;
    public AbstractBinder<AnnotationKey> protoIdPatch;
    public AbstractBinder<SortableKey2> fieldIdPatch;
    public AbstractBinder<ComparableKey> methodIdPatch;
    public AbstractBinder<SortableKey> annotationPatch;
    public AbstractBinder<TypeKey> selectorCell;
    public AbstractBinder<MeasureKey> cachedPagingHelper;
    public AbstractBinder<SnapshotItem> selectionAdapter;
    public AbstractBinder<IndexKey> counterAdapter;
    public AbstractBinder<IntArrayKey> sequenceMapper;
    public AbstractBinder<ItemKey> slotAdapter;
    public AbstractBinder<DescriptorKey> classDefPatch;
    public AbstractBinder<CodeKey> codePatch;
    public AbstractBinder<SlotItem> changeTracker;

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

        ConfigSpec spec = newDex.build();
        ConfigSpec.ConfigRef fileSizeRef = spec.header;
        fileSizeRef.value = 0;
        fileSizeRef.flag = 1;
        spec.linkOffset.flag = 1;

        spec.stringIdsOffset.value = patch.getStringIdsOffset();
        spec.typeIdsOffset.value = patch.getTypeIdsOffset();
        spec.protoIdsOffset.value = patch.getProtoIdsOffset();
        spec.fieldIdsOffset.value = patch.getFieldIdsOffset();
        spec.methodIdsOffset.value = patch.getMethodIdsOffset();
        spec.classDefsOffset.value = patch.getClassDefsOffset();
        spec.dataOffset.value = patch.getDataOffset();
        spec.linkOffset.value = patch.getLinkOffset();
        spec.mapOffset.value = patch.getMapOffset();

        spec.stringIdsSize.value = patch.getStringIdsSize();
        spec.typeIdsSize.value = patch.getTypeIdsSize();
        spec.protoIdsSize.value = patch.getProtoIdsSize();
        spec.fieldIdsSize.value = patch.getFieldIdsSize();
        spec.methodIdsSize.value = patch.getMethodIdsSize();
        spec.classDefsSize.value = patch.getClassDefsSize();
        spec.dataSize.value = patch.getDataSize();
        spec.linkSize.value = patch.getLinkSize();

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
        spec.setNewSignature(newDex.getBytes(spec.linkOffset.value)); // update new signature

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
