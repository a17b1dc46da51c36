package ralritro;

/** "Ignore" of the safety advice row: the advice stays away and the row leaves the result page. */
public class ScanResultIgnoreListener implements ResultIgnoreDialog.IgnoreListener {
    public final ToolCallback owner;

    public ScanResultIgnoreListener(ToolCallback owner) {
        this.owner = owner;
    }
}
