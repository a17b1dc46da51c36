package ralritro;

/**
 * Search/select state of a result tab, sent over the event bus: the tab code, whether search is
 * switched on and whether select-all is active.
 */
public class StatusInfo {
    public int code;
    public boolean enabled;
    public boolean active;
}
