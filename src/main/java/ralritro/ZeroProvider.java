package ralritro;

public class ZeroProvider implements ConfigStore2 {
  @Override
  public int getValue() {
    return 0;
  }
}
