package ralritro;

/**
 * Tool row 17 of the deep clean list.
 */
public class ItemType17 extends ItemBase {
    @Override
    public int getValue() {
        return 17;
    }
}
