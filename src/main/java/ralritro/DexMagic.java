package ralritro;

public final class DexMagic {

    public static int parseVersion(byte[] magic) {
        if (magic.length != 8) {
            return -1;
        }
        if (magic[0] != 100 || magic[1] != 101 || magic[2] != 120 || magic[3] != 10 || magic[7] != 0) {
            return -1;
        }
        String version = "" + ((char) magic[4]) + ((char) magic[5]) + ((char) magic[6]);
        if (version.equals("036")) {
            return 14;
        }
        if (version.equals("035")) {
            return 13;
        }
        return -1;
    }

    public static String buildMagic(int dexVersion) {
        return "dex\n" + (dexVersion >= 14 ? "036" : "035") + "\u0000";
    }
}
