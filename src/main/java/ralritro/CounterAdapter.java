package ralritro;

public class CounterAdapter extends AbstractBinder<Measurement> {
   public DexBuffer mapper = null;
   public ConfigSpec.ConfigRef state = null;

    public CounterAdapter(ParentHost host, LayoutNode node, LayoutNode map, RangeIndexMap indexMap) {
        super(host, node, indexMap);
        if (map != null) {
            ConfigSpec.ConfigRef ref = map.getSpec().codes;
            state = ref;
            mapper = map.openSection(state);
        }
    }

    @Override
    public ConfigSpec.ConfigRef getConfig(LayoutNode node) {
        return node.getSpec().codes;
    }

    @Override
    public Measurement getResult(DexBuffer queue) {
        return queue.readCode();
    }

    @Override
    public Measurement transform(IndexMapBase indexMap, Measurement measurement) {
        return indexMap.apply(measurement);
    }

    @Override
    public int measure(Measurement object) {
        state.count++;
        return mapper.writeCode(object);
    }

    @Override
    public void applyChange(RangeIndexMap indexMap, int index, int remove, int commitRemove, int insert) {
        if(remove != insert) indexMap.addRange(remove, insert);
    }

    @Override
    public void applyValue(RangeIndexMap indexMap, int index, int value) {
        indexMap.flagIndex(value);
    }
}
