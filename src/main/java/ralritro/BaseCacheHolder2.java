/*
 * Subclass of BaseCacheHolder that adds no members and inherits all behaviour unchanged.
 */
package ralritro;

public class BaseCacheHolder2 extends BaseCacheHolder {
}
