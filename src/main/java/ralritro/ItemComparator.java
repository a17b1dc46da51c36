package ralritro;

import java.util.Comparator;

/**
 * Largest scan items first.
 */
public class ItemComparator implements Comparator<AppItem> {
    @Override
    public int compare(AppItem a, AppItem b) {
        return Long.compare(b.size, a.size);
    }
}
