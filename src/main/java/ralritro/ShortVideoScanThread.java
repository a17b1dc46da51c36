/*
 * Worker thread that runs one short-video cache scan of the primary storage volume into
 * ShortVideoScanner's shared result, then clears the scanning flag and signals the scan lock so
 * the caller waiting in ShortVideoScanner.addListener can continue.
 */
package ralritro;

import android.os.SystemClock;

import com.didiglobal.booster.instrument.ShadowThread;

public final class ShortVideoScanThread extends Thread {
    public ShortVideoScanThread(String name) {
        super(ShadowThread.makeThreadName(name, "\u200bcom.scanengine.clean.files.shortvideo.FileScanUtils$1"));
    }
        @Override
        public void run() {
            SystemClock.elapsedRealtime();
            StorageVolumes.VolumeInfo volumeInfo=RubbishScanner.getPrimaryVolume(SdkInitializer.getContext());
            CancellationToken2 token = new CancellationToken2("AppDirCache", 60000L);
            if (volumeInfo != null) {
                ShortVideoScanner.startScan(SdkInitializer.getContext(),volumeInfo.path, ShortVideoScanner.getScanResult(), ShortVideoScanner.reportCallback, token);
            }
            // These steps run even when no primary volume is found, so the waiting caller is still
            // released.
            ShortVideoScanner.setScanning(false);
            ShortVideoScanner.returnThread((Thread) null);
            synchronized (ShortVideoScanner.getScanLock()) {
                ShortVideoScanner.getScanLock().signal();
            }
        }
}
