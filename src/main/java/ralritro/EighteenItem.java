package ralritro;

/**
 * Tool row 18 of the deep clean list (virus scan result).
 */
public class EighteenItem extends ItemBase {
    @Override
    public int getValue() {
        return 18;
    }
}
