package ralritro;

/**
 * Tool row 12 of the deep clean list.
 */
public class ItemType12 extends ItemBase {
    @Override
    public int getValue() {
        return 12;
    }
}
