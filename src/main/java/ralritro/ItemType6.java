package ralritro;

/**
 * Tool row 6 of the deep clean list: the in-repo {@link ConstantIntProvider} under the name the list builders use.
 */
public class ItemType6 extends ConstantIntProvider {
}
