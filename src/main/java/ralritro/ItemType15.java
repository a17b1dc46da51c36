package ralritro;

/**
 * Tool row 15 of the deep clean list.
 */
public class ItemType15 extends ItemBase {
    @Override
    public int getValue() {
        return 15;
    }
}
