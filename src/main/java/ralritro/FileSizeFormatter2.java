package ralritro;

public class FileSizeFormatter2 {
    public static String format(float sizeMb) {
        if (sizeMb >= 100f) {
            return String.valueOf((int) (sizeMb));
        } else if (sizeMb >= 10) {
            return String.valueOf(Math.round(sizeMb * 10) / 10f);
        } else {
            return String.valueOf(Math.round(sizeMb * 100) / 100f);
        }
    }
}
