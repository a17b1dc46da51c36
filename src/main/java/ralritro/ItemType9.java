package ralritro;

/**
 * Tool row 9 of the deep clean list: the in-repo {@link NineValueSource} under the name the list builders use.
 */
public class ItemType9 extends NineValueSource {
}
