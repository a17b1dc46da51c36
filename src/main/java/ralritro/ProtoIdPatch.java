package ralritro;

/** Patches the proto_ids (Tinker's ProtoIdSectionPatchAlgorithm). */
public class ProtoIdPatch extends AbstractBinder<SortKey> {
    public ConfigSpec.ConfigRef patchedSection = null;
    public DexBuffer patchedItems = null;

    public ProtoIdPatch(ParentHost patchFile, LayoutNode oldDex, LayoutNode patchedDex, RangeIndexMap indexMap) {
        super(patchFile, oldDex, indexMap);
        if (patchedDex != null) {
            patchedSection = patchedDex.getSpec().protoIdsOffset;
            patchedItems = patchedDex.openSection(patchedSection);
        }
    }

    @Override
    public ConfigSpec.ConfigRef getConfig(LayoutNode dex) {
        return dex.getSpec().protoIdsOffset;
    }

    @Override
    public SortKey getResult(DexBuffer in) {
        return in.readProtoId();
    }

    @Override
    public SortKey transform(IndexMapBase indexMap, SortKey item) {
        return indexMap.adjustProtoId(item);
    }

    @Override
    public int measure(SortKey item) {
        patchedSection.count++;
        return patchedItems.writeProtoId(item);
    }

    @Override
    public void applyChange(RangeIndexMap indexMap, int oldIndex, int oldOffset, int newIndex, int newOffset) {
        if (oldIndex != newIndex) {
            indexMap.map(IndexMapBase.PROTO, oldIndex, newIndex);
        }
    }

    @Override
    public void applyValue(RangeIndexMap indexMap, int deletedIndex, int deletedOffset) {
        indexMap.markDeleted(IndexMapBase.PROTO, deletedIndex);
    }
}
