package ralritro;

/**
 * A row of the app manager's first tab (PackageListFragment): an installed app that can be
 * uninstalled, with its label, APK size and install time; state is its check state (101/102).
 */
public class PackageRow extends ListItem implements ListEntry2, Refreshable, Labeled {
    public String packageName;
    public CharSequence label;
    public long size;
    public long installTime;

    public PackageRow() {
        super(1);
        state = 101;
    }

    @Override
    public int getType() {
        return style;
    }

    @Override
    public CharSequence getLabel() {
        return label;
    }

    @Override
    public <T> boolean accepts(T item) {
        return item instanceof PackageRow && packageName != null && packageName.equals(((PackageRow) item).packageName);
    }
}
