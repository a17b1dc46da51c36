package ralritro;

import java.io.IOException;
import com.airbnb.lottie.parser.moshi.JsonReader;

public class DocumentParser implements ScaledReader<TextSpec> {
    public static final DocumentParser INSTANCE = new DocumentParser();
    public static final JsonReader.Options KEYS = JsonReader.Options.of("t", "f", "s", "j", "tr", "lh", "ls", "fc", "sc", "sw", "of");

    @Override // ralritro.ScaledReader
    public TextSpec read(JsonReader reader, float scale) throws IOException {
        TextSpec.Alignment justification = TextSpec.Alignment.CENTER;
        reader.beginObject();
        String text = null;
        String fontName = null;
        float size = 0.0F;
        int tracking = 0;
        float lineHeight = 0.0F;
        float baselineShift = 0.0F;
        int fillColor = 0;
        int strokeColor = 0;
        float strokeWidth = 0.0F;
        boolean strokeOverFill = true;
        while (reader.hasNext()) {
            switch (reader.selectName(KEYS)) {
                case 0:
                    text = reader.nextString();
                    continue;
                case 1:
                    fontName = reader.nextString();
                    continue;
                case 2:
                    size = (float) reader.nextDouble();
                    continue;
                case 3:
                    {
                        int value = reader.nextInt();
                        // out-of-range values fall back to CENTER
                        justification = value <= TextSpec.Alignment.CENTER.ordinal() && value >= 0
                                ? TextSpec.Alignment.values()[value] : TextSpec.Alignment.CENTER;
                        continue;
                    }
                case 4:
                    tracking = reader.nextInt();
                    continue;
                case 5:
                    lineHeight = (float) reader.nextDouble();
                    continue;
                case 6:
                    baselineShift = (float) reader.nextDouble();
                    continue;
                case 7:
                    fillColor = ValueDecoder.parseColor(reader);
                    continue;
                case 8:
                    strokeColor = ValueDecoder.parseColor(reader);
                    continue;
                case 9:
                    strokeWidth = (float) reader.nextDouble();
                    continue;
                case 10:
                    strokeOverFill = reader.nextBoolean();
                    continue;
                default:
                    reader.skipName();
                    reader.skipValue();
                    continue;
            }
        }
        reader.endObject();
        return new TextSpec(text, fontName, size, justification, tracking, lineHeight, baselineShift, fillColor, strokeColor,
                strokeWidth, strokeOverFill);
    }
}
