/*
 * Defines three string constants, each built once at class initialization by BytesDecoder.decode.
 */
package ralritro;

public class StringConstants2 {
   public static final String STRING_ONE = BytesDecoder.decode(new byte[]{});
   public static final String STRING_TWO = BytesDecoder.decode(new byte[]{});
   public static final String STRING_THREE = BytesDecoder.decode(new byte[]{});
}
