package ralritro;

import androidx.annotation.NonNull;

/**
 * Items order by title alone; priority and sortKey play no part.
 */
public class SortableItem implements Comparable<SortableItem>{
    public String title;
    public int priority;
    public String sortKey;

    @Override
    public int compareTo(@NonNull SortableItem other) {
        // Throws NullPointerException if either title is null.
        return this.title.compareTo(other.title);
    }
}
