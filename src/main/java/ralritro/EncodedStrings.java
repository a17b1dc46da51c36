package ralritro;

/**
 * Byte blobs read through ByteStringDecoder. They hold hidden strings whose bytes the sources don't
 * carry, so they are kept empty (see EncodedStrings2 for the plain suffix set).
 */
public class EncodedStrings {
    public static final byte[] encodedBlob03 = {};
    public static final byte[] encodedBlob04 = {};
}
