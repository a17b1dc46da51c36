// Stand-in for the partner-install ("cp") module's downloader (ChargeEventHandler asks it for a
// download run; FileNameUtils.onWifiChanged tells it the network changed). The module can't be
// had: nothing is downloaded.
package ralritro;

public class Analytics6 {
    private static final Analytics6 INSTANCE = new Analytics6();

    public static Analytics6 getInstance() {
        return INSTANCE;
    }

    public void scheduleDownload() {
    }

    public void onWifiChanged() {
    }
}
