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
    public int left = -1;
    public int top = -1;
    public int right = -1;
    public int bottom = -1;

    @NonNull
    @Override
    public String toString() {
      return "";
    }

    public int depth = -1;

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
