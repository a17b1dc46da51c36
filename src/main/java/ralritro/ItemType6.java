package ralritro;

/**
 * Tool row 6 of the deep clean list.
 */
public class ItemType6 extends ItemBase {
    @Override
    public int getValue() {
        return 6;
    }
}
