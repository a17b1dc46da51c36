package ralritro;

/**
 * The memory in use, in percent of the total: the boost value the home card and notification show
 * (after a boost it is shown lowered, never above this).
 */
public class BoostLimit {
    public static final BoostLimit instance = new BoostLimit();

    public int getLimit() {
        long total = MemoryUtils.getTotalMemory();
        if (total <= 0) {
            return 0;
        }
        return (int) ((total - MemoryUtils.getAvailableMemory()) * 100 / total);
    }
}
