package ralritro;

/**
 * A progress row of the photo scan list (view type 0, ListItemAdapter's spinner holder): an icon, a
 * category name and its state in count (1 waiting, 2 scanning, 3 done).
 */
public final class ProgressItem extends ValueHolder2 {
    public final int icon;
    public final String name;
    public final int count;

    public ProgressItem(int icon, String name, int count) {
        super(0);
        this.icon = icon;
        this.name = name;
        this.count = count;
    }

    public int getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public int getCount() {
        return count;
    }

    /** A copy with some values replaced; bits of mask keep the item's own icon (1), name (2) or count (4). */
    public static ProgressItem copy(ProgressItem item, int icon, String name, int count, int mask, Object marker) {
        return new ProgressItem((mask & 1) != 0 ? item.icon : icon, (mask & 2) != 0 ? item.name : name, (mask & 4) != 0 ? item.count : count);
    }

    @Override
    public <T> boolean accepts(T other) {
        return other instanceof ProgressItem && name != null && name.equals(((ProgressItem) other).name);
    }
}
