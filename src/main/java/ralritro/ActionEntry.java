package ralritro;

/** Tool row 13 (signal detection, the tool grid's item 13), shown by {@link MenuItemAction}. */
public class ActionEntry extends ItemBase {
    @Override
    public int getValue() {
        return 13;
    }
}
