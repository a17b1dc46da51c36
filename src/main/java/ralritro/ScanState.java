package ralritro;

/** EventBus event: a file row was checked or unchecked in a preview (item, whether it is now checked, and the list or source type it belongs to). */
public class ScanState {
    public JunkNode item;
    public boolean ok;
    public int count;
}
