package ralritro;

/**
 * Tool row 7 of the deep clean list: the in-repo {@link DefaultContentType} under the name the list builders use.
 */
public class ItemType7 extends DefaultContentType {
}
