/*
 * Empty final subclass of BaseApplication that adds nothing and inherits all its behaviour
 * unchanged.
 */
package ralritro;

public final class NativeAdSlot extends BaseApplication {
}
