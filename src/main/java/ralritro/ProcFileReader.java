package ralritro;

/* DensityUtils' conversions plus the repeated-tap check its callers use. */
public class ProcFileReader extends DensityUtils {

    /* True for a tap that follows the previous one too closely. */
    public static boolean isRapidRepeat() {
        return isFastClick();
    }
}
