package ralritro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import com.airbnb.lottie.parser.moshi.JsonReader;

public class StrokeParser2 {
  public static JsonReader.Options topLevelKeys = JsonReader.Options.of(new String[] { "nm", "g", "o", "t", "s", "e", "w", "lc", "lj", "ml", "hd", "d" });
  
  public static final JsonReader.Options pointKeys = JsonReader.Options.of(new String[] { "p", "k" });
  
  public static final JsonReader.Options nameValueKeys = JsonReader.Options.of(new String[] { "n", "v" });
  
  public static ShapeContent6 parse(JsonReader reader, Composition composition) throws IOException {
    String name = null;
    GradientColor color = null;
    int dataIndex = -1;
    AnimatableIntegerValue opacity = null;
    GradientType gradientType = null;
    AnimatableValue startPoint = null;
    AnimatableValue endPoint = null;
    FloatAnimationKeyframes width = null;
    ShapeContent3.LineCap capType = null;
    ShapeContent3.LineJoin joinType = null;
    float miterLimit = 0.0F;
    FloatAnimationKeyframes offset = null;
    boolean hidden = false;
    List<FloatAnimationKeyframes> lineDashPattern = new ArrayList<FloatAnimationKeyframes>();
    while(reader.hasNext()) {
      FloatAnimationKeyframes dashPatternValue;
      String dashPatternKey;
      switch (reader.selectName(topLevelKeys)) {
        case 0:
          name = reader.nextString();
          continue;
        case 1:
          dataIndex = -1;
          reader.beginObject();
          while (reader.hasNext()) {
            switch (reader.selectName(pointKeys)) {
              case 0:
                dataIndex = reader.nextInt();
                continue;
              case 1:
                color = KeyframeParsers.parseIntKeyframes(reader, composition, dataIndex);
                continue;
            } 
            reader.skipName();
            reader.skipValue();
          } 
          reader.endObject();
          continue;
        case 2:
          opacity = KeyframeParsers.parsePointKeyframes(reader, composition);
          continue;
        case 3:
          gradientType = (reader.nextInt() == 1) ? GradientType.LINEAR : GradientType.RADIAL;
          continue;
        case 4:
          startPoint = KeyframeParsers.parseIntegerKeyframes(reader, composition);
          continue;
        case 5:
          endPoint = KeyframeParsers.parseIntegerKeyframes(reader, composition);
          continue;
        case 6:
          width = KeyframeParsers.parseFloatKeyframesSimple(reader, composition);
          continue;
        case 7:
          capType = ShapeContent3.LineCap.values()[reader.nextInt() - 1];
          continue;
        case 8:
          joinType = ShapeContent3.LineJoin.values()[reader.nextInt() - 1];
          continue;
        case 9:
          miterLimit = (float)reader.nextDouble();
          continue;
        case 10:
          hidden = reader.nextBoolean();
          continue;
        case 11:
          reader.beginArray();
          while (reader.hasNext()) {
            dashPatternKey = null;
            reader.beginObject();
            dashPatternValue = null;
            while (reader.hasNext()) {
              switch (reader.selectName(nameValueKeys)) {
                case 0:
                  dashPatternKey = reader.nextString();
                  continue;
                case 1:
                  dashPatternValue = KeyframeParsers.parseFloatKeyframesSimple(reader, composition);
                  continue;
              } 
              reader.skipName();
              reader.skipValue();
            } 
            reader.endObject();
            if (dashPatternKey.equals("o")) {
              offset = dashPatternValue;
              continue;
            } 
            if (dashPatternKey.equals("d") || dashPatternKey.equals("g")){
              composition.setFlagged(true);
              lineDashPattern.add(dashPatternValue);
            }
          } 
          reader.endArray();
          if (lineDashPattern.size() == 1)
            lineDashPattern.add(lineDashPattern.get(0)); 
          continue;
      } 
      reader.skipName();
      reader.skipValue();
    } 
    if (opacity == null)
      opacity = new AnimatableIntegerValue(
          Collections.singletonList(
            new Keyframe<>(100))); 
    return new ShapeContent6(
        name,
        gradientType,
        color,
        opacity,
        startPoint,
        endPoint,
        width,
        capType,
        joinType,
        miterLimit,
        lineDashPattern,
        offset,
        hidden);
  }
}
