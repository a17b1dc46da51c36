package ralritro;

import java.io.IOException;
import com.airbnb.lottie.parser.moshi.JsonReader;

public class ShapeParser {
  public static JsonReader.Options items = JsonReader.Options.of("s", "e", "o", "nm", "m", "hd");
  
  public static MergePaths parseShape(JsonReader reader, Composition composition) throws IOException {
    String name = null;
    MergePaths.MergeMode mode = null;
    FloatAnimationKeyframes startOpacity = null;
    FloatAnimationKeyframes endOpacity = null;
    FloatAnimationKeyframes offset = null;
    boolean hidden = false;
    while (reader.hasNext()) {
      int index;
      switch (reader.selectName(items)) {
        case 0:
          startOpacity = KeyframeParsers.parseFloatKeyframes(reader, composition, false);
          continue;
        case 1:
          endOpacity = KeyframeParsers.parseFloatKeyframes(reader, composition, false);
          continue;
        case 2:
          offset = KeyframeParsers.parseFloatKeyframes(reader, composition, false);
          continue;
        case 3:
          name = reader.nextString();
          continue;
        case 4:
          index = reader.nextInt();
          mode = MergePaths.MergeMode.forId(index);
          continue;
        case 5:
          hidden = reader.nextBoolean();
          continue;
      } 
      reader.skipValue();
    } 
    return new MergePaths(name, mode, startOpacity, endOpacity, offset, hidden);
  }
}
