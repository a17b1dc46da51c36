// Stand-in for the string-hiding tool's byte-array decoder (the same tool as StringFog): the project keeps its
// hidden strings hidden, so the bytes are handed back as text unchanged, as the StringFogImpl stand-in does.
package ralritro;

public final class ByteStringDecoder {

    private ByteStringDecoder() {
    }

    public static String decode(byte[] data) {
        return new String(data);
    }
}
