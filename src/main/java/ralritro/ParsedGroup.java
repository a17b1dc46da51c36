package ralritro;

import java.util.Arrays;
import java.util.List;

public class ParsedGroup implements ShapeContent {
  public final String name;
  public final List<ShapeContent> shapes;
  public final boolean hidden;

  public ParsedGroup(String name, List<ShapeContent> shapes, boolean hidden) {
    this.name = name;
    this.shapes = shapes;
    this.hidden = hidden;
  }

  public List<ShapeContent> getShapes() {
    return shapes;
  }

  public String getName() {
    return name;
  }

  @Override
  public String toString() {
    return "ShapeGroup{name='"
        + name + "' Shapes: "
        + Arrays.toString(shapes.toArray())
        + '}';
  }

  public boolean isHidden() {
    return hidden;
  }

  @Override
  public Content toContent(LottieDrawable drawable, BaseLayer layer) {
    return new ShapeContent4(drawable, layer, this);
  }
}
