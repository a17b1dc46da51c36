package ralritro;

import kotlin.jvm.internal.Intrinsics;

/*
 * Cloud configuration; the prefix key is created from "cloud_".
 */
public final class CloudConfig {

    public static final ConfigTag configTag = new ConfigTag((byte) 0);
    public static final ConfigKey prefix = ConfigFactory.create(2, "cloud_");

    public static final ConfigKey getPrefix() { return prefix; }

    /* Marker object; carries no state. */
    public static final class ConfigTag {
        public ConfigTag() {}

        public ConfigTag(byte b) {
            this();
        }
    }

    /*
     * Decoded key strings.
     */
    public static final class CloudKeys {
        public static final CloudKeys instance = new CloudKeys();

        public static String getFirstKey() { return firstKey; }
        public static String getSecondKey() { return secondKey; }
        public static String getThirdKey() { return thirdKey; }
        public static String getFourthKey() { return fourthKey; }

        static {
            String first = ByteStringDecoder.decode(new byte[]{});
            if (first == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            firstKey = first;

            String second = ByteStringDecoder.decode(new byte[]{});
            if (second == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            secondKey = second;

            String fourth = ByteStringDecoder.decode(new byte[]{});
            if (fourth == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            fourthKey = fourth;

            String third = ByteStringDecoder.decode(new byte[]{});
            if (third == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            thirdKey = third;
        }

        public static final String firstKey;
        public static final String secondKey;
        public static final String thirdKey;
        public static final String fourthKey;
    }
}
