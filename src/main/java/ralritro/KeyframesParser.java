package ralritro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import com.airbnb.lottie.parser.moshi.JsonReader;

public class KeyframesParser {
	public static JsonReader.Options keyNameOptions = JsonReader.Options.of("k");

	public static <T> List<Keyframe<T>> parseKeyframes(JsonReader reader, Composition composition, float scale, ScaledReader<T> valueParser, boolean multiDimensional) throws IOException {
		List<Keyframe<T>> keyframes = new ArrayList<>();

		if (reader.peek() == JsonReader.Token.STRING) {
			composition.addWarning("Lottie doesn't support expressions.");
			return keyframes;
		}

		reader.beginObject();
		while (reader.hasNext()) {
			switch (reader.selectName(keyNameOptions)) {
				case 0:
					if (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
						reader.beginArray();
						if (reader.peek() == JsonReader.Token.NUMBER) {
							// For properties in which the static value is an array of numbers.
							keyframes.add(KeyframeValueParser.parse(reader, composition, scale, valueParser, false, multiDimensional));
						} else {
							while (reader.hasNext()) {
								keyframes.add(KeyframeValueParser.parse(reader, composition, scale, valueParser, true, multiDimensional));
							}
						}
						reader.endArray();
					} else {
						keyframes.add(KeyframeValueParser.parse(reader, composition, scale, valueParser, false, multiDimensional));
					}
					break;
				default:
					reader.skipValue();
			}
		}
		reader.endObject();

		linkKeyframes(keyframes);
		return keyframes;
	}

	public static <T> void linkKeyframes(List<? extends Keyframe<T>> keyframes) {
		// First, link together keyframes.
		int size = keyframes.size();
		for (int i = 0; i < size - 1; i++) {
			// In order to set the endFrames on the keyframes, we have to use the subsequent keyframe's start frame.
			Keyframe<T> keyframe = keyframes.get(i);
			Keyframe<T> nextKeyframe = keyframes.get(i + 1);
			keyframe.endFrame = nextKeyframe.startFrame;

			if (keyframe.endValue == null && nextKeyframe.startValue != null) {
				keyframe.endValue = nextKeyframe.startValue;
				if (keyframe instanceof PathKeyframe) {
					((PathKeyframe) keyframe).createPath();
				}
			}
		}


		Keyframe<T> lastKeyframe = keyframes.get(keyframes.size() - 1);
		// Drop a trailing keyframe that lacks a start or end value, unless it is the only one.
		if ((lastKeyframe.startValue == null || lastKeyframe.endValue == null) && keyframes.size() > 1) {
			keyframes.remove(lastKeyframe);
		}

	}

}
