package ralritro;

/**
 * File suffixes kept as bytes, each with its leading dot (same set as SdcardScanner's).
 */
public class EncodedStrings2 {
    public static final byte[] apkSuffix = {'.', 'a', 'p', 'k'};
    public static final byte[] apkPartSuffix = {'.', 'a', 'p', 'k', '.', '1'};
    public static final byte[] logSuffix = {'.', 'l', 'o', 'g'};
    public static final byte[] tmpSuffix = {'.', 't', 'm', 'p'};
    public static final byte[] extraSuffix = {'.', 't', 'e', 'm', 'p'};
    public static final byte[] mp4Suffix = {'.', 'm', 'p', '4'};
    public static final byte[] mpeSuffix = {'.', 'm', 'p', 'e'};
    public static final byte[] mpegSuffix = {'.', 'm', 'p', 'e', 'g'};
    public static final byte[] threeGpSuffix = {'.', '3', 'g', 'p'};
    public static final byte[] webmSuffix = {'.', 'w', 'e', 'b', 'm'};
    public static final byte[] mkvSuffix = {'.', 'm', 'k', 'v'};
    public static final byte[] amrSuffix = {'.', 'a', 'm', 'r'};
    public static final byte[] mp3Suffix = {'.', 'm', 'p', '3'};
    public static final byte[] wavSuffix = {'.', 'w', 'a', 'v'};
    public static final byte[] accSuffix = {'.', 'a', 'c', 'c'};
    public static final byte[] oggSuffix = {'.', 'o', 'g', 'g'};
    public static final byte[] m4aSuffix = {'.', 'm', '4', 'a'};
}
