package ralritro;

import androidx.annotation.RestrictTo;

import java.util.List;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class FontCharacter {
  public final List<ParsedGroup> shapes;
  public final char character;
  public final double size;
  public final String fontFamily;
  public final String style;

  public FontCharacter(List<ParsedGroup> shapes, char character, double size, double width,
      String style, String fontFamily) {
    this.shapes = shapes;
    this.character = character;
    this.size = width;
    this.fontFamily = fontFamily;
    this.style = style;
  }

  public static int computeHash(char character, String fontFamily, String style) {
    int result = character;
    result = 31 * result + fontFamily.hashCode();
    result = 31 * result + style.hashCode();
    return result;
  }

  @Override public int hashCode() {
    return computeHash(character, fontFamily, style);
  }

  public List<ParsedGroup> getShapes() {
    return shapes;
  }

  public double getSize() {
    return size;
  }
}
