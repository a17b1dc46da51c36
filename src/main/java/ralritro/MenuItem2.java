package ralritro;

/**
 * An app row of the notification cleaner's settings list: the app's package (subtitle) and label
 * (title), whether its notifications are cleaned, and the page's handler of a tap.
 */
public class MenuItem2 extends ListItem3 {
    public String title;
    public String subtitle;
    public boolean enabled;
    public ItemHolder2.ItemActionListener state;

    /** The row type ViewHolderFactory6 gives to ItemHolder2. */
    @Override
    public int getType() {
        return 3;
    }
}
