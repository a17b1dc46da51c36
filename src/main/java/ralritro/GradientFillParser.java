package ralritro;

import android.graphics.Path;

import java.io.IOException;
import java.util.Collections;
import com.airbnb.lottie.parser.moshi.JsonReader;

public class GradientFillParser {
  public static final JsonReader.Options NAMES = JsonReader.Options.of("nm", "g", "o", "t", "s", "e", "r", "hd");
  public static final JsonReader.Options KEYS = JsonReader.Options.of("p", "k");

      public static GradientFill parse(JsonReader reader, Composition composition) throws IOException {
        Path.FillType fillType = Path.FillType.WINDING;
        String name = null;
        GradientType gradientType = null;
        GradientColor gradientColor = null;
        AnimatableIntegerValue opacity = null;
        AnimatableValue startPoint = null;
        AnimatableValue endPoint = null;
        boolean hidden = false;

        while (reader.hasNext()) {
            switch (reader.selectName(NAMES)) {
                case 0: // nm (name)
                    name = reader.nextString();
                    break;

                case 1: // g (gradient colors)
                    int points = -1;
                    reader.beginArray();
                    while (reader.hasNext()) {
                        switch (reader.selectName(KEYS)) {
                            case 0: // p
                                points = reader.nextInt();
                                break;
                            case 1: // k
                                gradientColor = KeyframeParsers.parseIntKeyframes(reader, composition, points);
                                break;
                            default:
                                reader.skipValue(); // Игнорировать дополнительные поля
                                reader.skipName();
                                break;
                        }
                    }
                    reader.endArray();
                    break;

                case 2: // o (opacity)
                    // Опакность
                    opacity = KeyframeParsers.parsePointKeyframes(reader, composition);
                    break;

                case 3: // t (gradient type)
                    gradientType = reader.nextInt() == 1
                            ? GradientType.LINEAR
                            : GradientType.RADIAL;
                    break;

                case 4: // s (start point)
                    // Начальная точка
                    startPoint = KeyframeParsers.parseIntegerKeyframes(reader, composition);
                    break;

                case 5: // e (end point)
                    // Конечная точка
                    endPoint = KeyframeParsers.parseIntegerKeyframes(reader, composition);
                    break;

                case 6: // r (fill rule)
                    fillType = reader.nextInt() == 1
                            ? Path.FillType.WINDING
                            : Path.FillType.EVEN_ODD;
                    break;

                case 7: // hd (hidden)
                    hidden = reader.nextBoolean();
                    break;

                default:
                    reader.skipValue(); // Игнорировать неизвестные ключи
                    reader.skipName();
                    break;
            }
        }

        // Без прозрачности в данных берётся 100
        AnimatableIntegerValue resolvedOpacity = (opacity != null) ? opacity :
                new AnimatableIntegerValue(Collections.singletonList(new Keyframe<>(100)));

        // Создать новый объект
        return new GradientFill(
                name,
                gradientType,
                fillType,
                gradientColor,
                resolvedOpacity,
                startPoint,
                endPoint,
                null,
                null,
                hidden
        );
    }
}
