package ralritro;

/**
 * Tool row 8 of the deep clean list: the in-repo {@link OptionItem} under the name the list builders use.
 */
public class ItemType8 extends OptionItem {
}
