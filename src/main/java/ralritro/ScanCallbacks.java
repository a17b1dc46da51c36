package ralritro;

public interface ScanCallbacks {

    void onScanStart();

    void onScanError();

    void onScanProgress();

    void onScanFinish();

    void onScanCancel();

    void onScanRetry();

    void onScanStop();

    void onScanPause();

    void onScanResume();
}
