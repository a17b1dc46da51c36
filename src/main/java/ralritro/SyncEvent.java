package ralritro;

/**
 * Event bus message: the list of one junk category changed.
 */
public class SyncEvent {
    public int categoryId;
}
