package ralritro;

/**
 * Tool row 15 of the deep clean list: the in-repo {@link FixedTypeSource} under the name the list builders use.
 */
public class ItemType15 extends FixedTypeSource {
}
