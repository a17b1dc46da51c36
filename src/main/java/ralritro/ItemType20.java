package ralritro;

/**
 * Tool row 20 of the deep clean list.
 */
public class ItemType20 extends ItemBase {
    @Override
    public int getValue() {
        return 20;
    }
}
