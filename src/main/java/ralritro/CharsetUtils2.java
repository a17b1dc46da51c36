package ralritro;

import java.nio.charset.Charset;

public final class CharsetUtils2 {
   public static final Charset UTF_8 = Charset.forName("UTF-8");
}
