package ralritro;

public class SelectorCell extends AbstractBinder<SortableKey> {

    public ConfigSpec.ConfigRef mProc = null;
    public DexBuffer mIndex = null;

    public SelectorCell(ParentHost host, LayoutNode proc, LayoutNode index, RangeIndexMap lowerMap) {
        super(host, proc, lowerMap);
        if (index != null) {
            mProc = index.getSpec().classDefsOffset;
            mIndex = index.openSection(mProc);
        }

    }

    @Override
    public ConfigSpec.ConfigRef getConfig(LayoutNode proc) {
        return proc.getSpec().classDefsOffset;
    }

    @Override
    public SortableKey getResult(DexBuffer cursor) {
        return cursor.readClassDef();
    }

    @Override
    public SortableKey transform(IndexMapBase table, SortableKey data) {
        return table.lookupIndex(data);
    }

    @Override
    public int measure(SortableKey data) {
        mProc.count++;
        return mIndex.writeClassDef(data);
    }
}
