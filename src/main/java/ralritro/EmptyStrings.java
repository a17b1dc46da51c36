package ralritro;

public class EmptyStrings {
    public static String emptyString() {
        return "";
    }
}
