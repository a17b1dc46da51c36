package ralritro;

/**
 * Tool row 17 of the deep clean list: the in-repo {@link CenterGravityStrategy} under the name the list builders use.
 */
public class ItemType17 extends CenterGravityStrategy {
}
