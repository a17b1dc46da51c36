package ralritro;

/**
 * Tool row 14 of the deep clean list.
 */
public class ItemType14 extends ItemBase {
    @Override
    public int getValue() {
        return 14;
    }
}
