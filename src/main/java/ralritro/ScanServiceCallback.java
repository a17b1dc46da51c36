package ralritro;

import android.os.Environment;
import android.os.RemoteException;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Engine callback of the full scan, three rounds: the installed apps checked against the rules,
 * the same apps sent to the cloud query (its answer replaces the list only when it succeeds), then
 * the apk files on storage. The apps go to threatLists[0], the files to otherLists[0], and
 * AntiVirusManager.updateVirusList makes the page's result of both. resultState counts the rounds.
 */
public class ScanServiceCallback extends IScanCallback.ScanCallbackStub {
    public final AntiVirusManager manager;
    public final WeakReference<ResultCallback> reference;
    public final int[] resultState;
    public final List[] threatLists;
    public final List[] otherLists;

    public ScanServiceCallback(AntiVirusManager manager, WeakReference<ResultCallback> reference, int[] resultState,
                               List[] threatLists, List[] otherLists) {
        this.manager = manager;
        this.reference = reference;
        this.resultState = resultState;
        this.threatLists = threatLists;
        this.otherLists = otherLists;
    }

    @Override
    public void onScanItem(String item) {
        ResultCallback callback = reference.get();
        if (callback != null) {
            callback.onError(item);
        }
    }

    @Override
    public void onScanResults(int result, List<AppInfo> entries) throws RemoteException {
        if (entries == null) {
            entries = new ArrayList<>();
        }
        int round = resultState[0]++;
        if (round == 2 || manager.scanCancelled) {
            // 1: more apk files than the engine scans at once; the files found so far count
            if (round == 2 && (result == 0 || result == 1)) {
                otherLists[0] = entries;
            }
            manager.updateVirusList(reference.get(), threatLists[0], otherLists[0], false);
            return;
        }
        if (round == 0) {
            if (result == 0) {
                threatLists[0] = entries;
            }
            AntiVirusManager.engineService.scheduleTasks(entries, 1, this);
            return;
        }
        if (result == 0) {
            threatLists[0] = entries;
        }
        // an unreadable storage path is answered at once with -1, which ends the scan with the apps alone
        AntiVirusManager.engineService.startScan(Environment.getExternalStorageDirectory().getAbsolutePath(), this);
    }
}
