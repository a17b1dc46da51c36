package ralritro;

/**
 * A row of the result lists: its view style, check state (101/102/103) and flags; subclasses
 * tell whether another row shows the same thing (accepts).
 */
public abstract class ListItem extends ValueHolder2 {
    public int style;
    public int checkState = 101;
    public int state;
    public boolean enabled = true;
    public boolean selected;
    /** The group the row is listed under (app manager tab). */
    public ListItemModel group;

    public ListItem(int style) {
        super(style);
        this.style = style;
    }

    public abstract <T> boolean accepts(T item);
}
