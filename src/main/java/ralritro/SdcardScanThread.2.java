/*
 * Runs the MediaStore scan, the file-index scan and the OBB scan for one root, one after another,
 * on a background thread. Each step is skipped once the shared cancel flag is set, and its
 * Throwable is swallowed so later steps still run. It then signals progress under that object's
 * monitor and reports the elapsed time.
 */
package ralritro;

import android.content.Context;
import android.os.SystemClock;

import com.didiglobal.booster.instrument.ShadowThread;

public final class SdcardScanThread extends Thread {

    public final Context context;
    public final String rootPath;
    public final CleanParams.ScanMode scanMode;
    public final SdcardScanner.ScanBuckets buckets;
    public final ScanResult2 result;
    public final ScanProgress progress;

    public SdcardScanThread(String name, Context ctx, String root, CleanParams.ScanMode mode, SdcardScanner.ScanBuckets b, ScanResult2 r,
                             ScanProgress p) {
        super(ShadowThread.makeThreadName(name, "\u200bcom.scanengine.clean.files.rubbish.compound.scan.SdcardScanner$1"));
        context = ctx;
        rootPath = root;
        scanMode = mode;
        buckets = b;
        result = r;
        progress = p;
    }

    @Override
    public void run() {
        // Clears the process-wide flag, so a cancel set before this thread runs has no effect;
        // scanSdcard sets it again once its wait ends.
        SdcardScanner.setCancelled(false);
        long diff2, start = SystemClock.elapsedRealtime();
        try {
            if (!SdcardScanner.isCancelled()) {
                SdcardScanner.scanMediaFiles(context, rootPath, scanMode, buckets);
            }
        } catch (Throwable e) {
        }

        try {
            if (!SdcardScanner.isCancelled()) {
                SdcardScanner.scanIndexedFiles(context, rootPath, result, scanMode);
            }
        } catch (Throwable e) {
        }

        try {
            if (!SdcardScanner.isCancelled()) {
                // The cancel state goes in as a value read at this moment, not as a live flag.
                ObbScanner.scanObbFiles(context, rootPath, result, SdcardScanner.isCancelled(), scanMode);
            }
        } catch (Throwable e) {
        }

        if (progress != null) {
            synchronized (progress) {
                progress.signal();
            }
        }

        diff2 = SystemClock.elapsedRealtime() - start;
        Analytics5.trackDuration("scan_engine", "Sdcard_Media", diff2);
    }
}
