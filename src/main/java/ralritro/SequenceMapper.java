package ralritro;

/**
 * Binder over class-data records: reads each ArrayKey from the source, remaps it, and writes it
 * into the target's classDatas section, recording position changes in a RangeIndexMap.
 */
public class SequenceMapper extends AbstractBinder<ArrayKey> {

  public DexBuffer accessor = null;
  public ConfigSpec.ConfigRef configRef = null;

  /**
   * configRef and accessor are set only when a target is given, and measure relies on both.
   */
  public SequenceMapper(ParentHost parentHost, LayoutNode source, LayoutNode target, RangeIndexMap indexMap) {
    super(parentHost, source, indexMap);
    if (target != null) {
      configRef = target.getSpec().classDatas;
      this.accessor = target.openSection(this.configRef);
    }
  }

  @Override
  public ConfigSpec.ConfigRef getConfig(LayoutNode settings) {
    return settings.getSpec().classDatas;
  }

  @Override
  public ArrayKey getResult(DexBuffer reader) {
    return reader.readClassData();
  }

  @Override
  public int measure(ArrayKey input) {
    // The section count grows by one for every record written, before the write; the return value
    // is whatever writeClassData reports.
    configRef.count++;
    return accessor.writeClassData(input);
  }

  @Override
  public void applyChange(RangeIndexMap indexMap, int oldIdx, int oldPos, int newIdx, int newPos) {
    // Only records whose position changed are recorded as moves; records that stay in place add
    // nothing to the map.
    if (oldPos != newPos) {
      indexMap.addMove(oldPos, newPos);
    }
  }

  @Override
  public void applyValue(RangeIndexMap indexMap, int idx, int oldPos) {
    // A record that is not carried over is flagged as removed at its old position.
    indexMap.flagRemoved(oldPos);
  }

  @Override
  public ArrayKey transform(IndexMapBase clothAndFurMap, ArrayKey input) {
    return clothAndFurMap.apply(input);
  }
}
