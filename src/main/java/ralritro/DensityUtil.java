package ralritro;

/* The dp conversions of DensityUtils under the name some callers use. */
public class DensityUtil extends DensityUtils {
}
