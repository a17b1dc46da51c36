package ralritro;

public class SelectorCell extends AbstractBinder<SortableKey> {

    public ConfigSpec.ConfigRef mProc = null;
    public LayoutNode.IndexTable mIndex = null;

    public SelectorCell(ParentHost host, LayoutNode proc, LayoutNode index, RangeIndexMap lowerMap) {
        super(host, proc, lowerMap);
        if (index != null) {
            mProc = index.getSpec().configRef;
            mIndex = index.getConfig(mProc);
        }

    }

    @Override
    public ConfigSpec.ConfigRef getConfig(LayoutNode proc) {
        return proc.getSpec().configRef;
    }

    @Override
    public SortableKey getCurrent(ItemReader cursor) {
        return cursor.readKey();
    }

    @Override
    public SortableKey resolve(IndexMapBase table, SortableKey data) {
        return table.lookupIndex(data);
    }

    @Override
    public int lookup(SortableKey data) {
        mProc.count++;
        return mIndex.lookup(data);
    }
}
