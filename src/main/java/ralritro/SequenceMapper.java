package ralritro;

public class SequenceMapper extends AbstractBinder<ArrayKey> {

  public LayoutNode.Accessor accessor = null;
  public LayoutSpec.ConfigRef configRef = null;

  public SequenceMapper(ParentHost parentHost, LayoutNode source, LayoutNode target, RangeIndexMap indexMap) {
    super(parentHost, source, indexMap);
    if (target != null) {
      configRef = target.getSpec().configRef;
      this.accessor = target.createAccessor(this.configRef);
    }
  }

  @Override
  public LayoutSpec.ConfigRef getSourceField(LayoutNode settings) {
    return settings.getSpec().configRef;
  }

  @Override
  public ArrayKey readValue(ItemReader reader) {
    return reader.getArrayKey();
  }

  @Override
  public int nextIndex(ArrayKey input) {
    configRef.count++;
    return accessor.apply(input);
  }

  @Override
  public void relocate(RangeIndexMap indexMap, int oldIdx, int oldPos, int newIdx, int newPos) {
    if (oldPos != newPos) {
      indexMap.addMove(oldPos, newPos);
    }
  }

  @Override
  public void removeAt(RangeIndexMap indexMap, int idx, int oldPos) {
    indexMap.flagRemoved(oldPos);
  }

  @Override
  public ArrayKey mapValue(IndexMapBase clothAndFurMap, ArrayKey input) {
    return clothAndFurMap.apply(input);
  }
}
