/*
 * A final, empty subclass that adds nothing to BasePolicy's behavior.
 */
package ralritro;

public final class DefaultPolicy extends BasePolicy {
}
