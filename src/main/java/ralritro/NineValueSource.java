package ralritro;

public class NineValueSource extends ItemBase {
  @Override
  public int getValue() {
    return 9;
  }
}
