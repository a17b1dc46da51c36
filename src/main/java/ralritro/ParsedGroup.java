package ralritro;

import com.airbnb.lottie.LottieDrawable;

import java.util.Arrays;
import java.util.List;

public class ParsedGroup implements ParsedItem {
  public final String name;
  public final List<ParsedItem> shapes;
  public final boolean hidden;

  public ParsedGroup(String name, List<ParsedItem> shapes, boolean hidden) {
    this.name = name;
    this.shapes = shapes;
    this.hidden = hidden;
  }

  public List<ParsedItem> getShapes() {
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
  public Node toContent(LottieDrawable drawable, BaseLayer layer) {
    return new ShapeContent4(drawable, layer, this);
  }
}
