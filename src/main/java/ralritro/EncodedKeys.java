package ralritro;

public class EncodedKeys {

    public static final String keyOne = ByteDecoder.swapNibblesToString(new byte[]{});
    public static final String keyTwo = ByteDecoder.swapNibblesToString(new byte[]{});
    public static final String keyThree = ByteDecoder.swapNibblesToString(new byte[]{});
    public static final String keyFour = ByteDecoder.swapNibblesToString(new byte[]{});
    public static final String keyFive = ByteDecoder.swapNibblesToString(new byte[]{});
    public static final String keySix = ByteDecoder.swapNibblesToString(new byte[]{});
    public static final String keySeven = ByteDecoder.swapNibblesToString(new byte[]{});
    public static final String keyEight = ByteDecoder.swapNibblesToString(new byte[]{});
    public static final String keyNine = ByteDecoder.swapNibblesToString(new byte[]{});
    public static final String keyTen = ByteDecoder.swapNibblesToString(new byte[]{});
}
