package ralritro;

/**
 * Tool row 9 of the deep clean list.
 */
public class ItemType9 extends ItemBase {
    @Override
    public int getValue() {
        return 9;
    }
}
