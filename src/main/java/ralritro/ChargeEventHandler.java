package ralritro;

public class ChargeEventHandler implements TriggerCallback {
    @Override
    public void onTriggered() {
        if (FeatureFlags3.isEnabled()) {
            CpReporter.reportDownloadTrigger("charge");
            Analytics6.getInstance().scheduleDownload();
        }
    }
}
