/*
 * Sorts AppItems by size with the largest first; a null on either side compares as equal.
 */
package ralritro;

import java.util.Comparator;

/**
 * Comparator that sorts items by size in descending order.
 */
public final class SizeDescComparator implements Comparator<AppItem> {

    @Override
    public int compare(AppItem a, AppItem b) {
        if (a == null || b == null) {
            return 0;
        }

        long sizeA = a.size;
        long sizeB = b.size;

        if (sizeA == sizeB) {
            return 0;
        } else if (sizeA < sizeB) {
            // For sizes 5 and 9 this returns 1, so the item of size 9 comes first.
            return 1;
        } else {
            return -1;
        }
    }
}
