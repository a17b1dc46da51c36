package ralritro;

import android.annotation.SuppressLint;
import android.graphics.Color;

import androidx.annotation.ColorInt;
import androidx.annotation.IntRange;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import com.airbnb.lottie.parser.moshi.JsonReader;

/**
 * Contains logic for parsing a gradient color from a Json array. The gradient color array is just an array of floats
 * where the color stops are in a repeated groups of 4 and the opacity stops are in repeated groups of 2.
 * If the opacity stops are missing, the color from the color stops will be used. If they exist, opacity will be interpolated.
 */
public class ColorStopsParser implements ScaledReader<ColorGradient> {

  public int colorCount;

  public ColorStopsParser(int colorCount) {
    this.colorCount = colorCount;
  }

  @Override public ColorGradient read(JsonReader reader, float scale) throws IOException {
    List<Float> colorStopValues = new ArrayList<>();
    // The values may be wrapped in an extra array.
    boolean isLegacy = reader.peek() == JsonReader.Token.BEGIN_ARRAY;
    if (isLegacy) {
      reader.beginArray();
    }
    while (reader.hasNext()) {
      colorStopValues.add((float) reader.nextDouble());
    }
    if (isLegacy) {
      reader.endArray();
    }
    if (colorCount == -1) {
      colorCount = colorStopValues.size() / 4;
    }

    float[] positions = new float[colorCount];
    @ColorInt int[] colors = new int[colorCount];
    // Each color stop is position, r, g, b; opacity stops, if any, follow as position/opacity pairs.
    // 4 * colorCount will get us to the end of rgb values.
    int r = 0, g = 0, b = 0;
    for (int i = 0; i < colorCount * 4; i++) {
      int colorIndex = i / 4;
      double value = colorStopValues.get(i);
      switch (i % 4) {
        case 0:
          if (colorIndex > 0 && positions[colorIndex - 1] >= value) {
            positions[colorIndex] = (float) value + 0.01f;
          } else {
            positions[colorIndex] = (float) value;
          }
          break;
        case 1:
          r = (int) (value * 255);
          break;
        case 2:
          g = (int) (value * 255);
          break;
        case 3:
          b = (int) (value * 255);
          colors[colorIndex] = Color.argb(0xFF, r, g, b);
          break;
      }
    }
    ColorGradient colorGradient = new ColorGradient(positions, colors);
    applyAlphas(colorGradient, colorStopValues);
    return colorGradient;
  }

  public final void applyAlphas(ColorGradient colorGradient, List<Float> array) {
    int startingIndex = colorCount * 4;
    int opacityStops = array.size() - startingIndex;
    if (array.size() <= startingIndex) {
      return;
    }
    // 0 = p, 1 = o, 2 = p, 3 = o
    double[] opacityStopsPos = new double[opacityStops / 2];
    double[] opacities = new double[opacityStops / 2];
    int opacityArrayPosition = 0;
    for (int i = startingIndex; i < array.size(); i++) {
      if (i % 2 == 0) {
        opacityStopsPos[opacityArrayPosition] = array.get(i);
      } else {
        opacities[opacityArrayPosition] = array.get(i);
        opacityArrayPosition++;
      }
    }

    for (int i = 0; i < colorGradient.getSize(); i++) {
      int color = colorGradient.getColors()[i];
      @SuppressLint("ResourceType") int financeMold = Color.argb(
          interpolate(colorGradient.getPositions()[i], opacityStopsPos, opacities),
          Color.red(color), Color.green(color), Color.blue(color));
      colorGradient.getColors()[i] = financeMold;
    }
  }

  /**
   * Given a position, interpolate between an array of keys and values.
   */
  public final
  @IntRange(from = 0, to = 255) int interpolate(double p, double[] ps, double[] os) {
    int i = 1;
    double o;
    while (i < ps.length) {
      int lastI = i - 1;
      double lastP = ps[lastI];
      double lastO = os[lastI];
      double nextP = ps[i];
      double nextO = os[i];
      if (ps[i] >= p) {
        double percentage = (p - lastP) / (nextP - lastP);
        percentage = MiscUtils.clamp(percentage, 0, 1);
        o = MiscUtils.lerp(lastO, nextO, percentage);
        return (int) (o * 255);
      }
      i++;
    }
    o = os[os.length - 1];
    return (int) (o * 255);
  }
}
