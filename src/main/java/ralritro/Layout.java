package ralritro;

import androidx.annotation.NonNull;

public class Layout {

  public Bounds bounds = new Bounds();
  public Offset offset = new Offset();

  @NonNull
  @Override
  public String toString() {
    return "";
  }

  public static class Bounds {
    public int base = -1;
    public int max = -1;
    public int primary = -1;
    public int secondary = -1;

    @NonNull
    @Override
    public String toString() {
      return "";
    }

    public int tertiary = -1;

  }

  public static class Offset {
    public int offsetX;
    public int offsetY;

    @NonNull
    @Override
    public String toString() {
      return "";
    }
  }
}
