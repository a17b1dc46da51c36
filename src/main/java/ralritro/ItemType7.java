package ralritro;

/**
 * Tool row 7 of the deep clean list.
 */
public class ItemType7 extends ItemBase {
    @Override
    public int getValue() {
        return 7;
    }
}
