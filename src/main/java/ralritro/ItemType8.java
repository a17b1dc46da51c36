package ralritro;

/**
 * Tool row 8 of the deep clean list.
 */
public class ItemType8 extends ItemBase {
    @Override
    public int getValue() {
        return 8;
    }
}
