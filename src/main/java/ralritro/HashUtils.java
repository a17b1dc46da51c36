package ralritro;

public class HashUtils {

    public static long computeHash(String data) {
        String input = data + "booster";
        byte[] digest = HashDigest.digest(input.getBytes());
        if (digest != null) {
           return HashDigest.toLong(digest);
        }
        return 0;
    }
}
