package ralritro;

public class ConfigItem {

  public String name;
  public float weight;
  public int priority = -1;
  public int level = 0;
  public String suffix = "";
  public String defaultValue = "0";

  @Override
  public String toString() {
    return super.toString();
  }
}
