package ralritro;

/**
 * Tool row 87 of the deep clean list.
 */
public class ItemType87 extends ItemBase {
    @Override
    public int getValue() {
        return 87;
    }
}
