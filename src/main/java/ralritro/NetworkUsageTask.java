package ralritro;

import android.app.usage.NetworkStats;
import android.app.usage.NetworkStatsManager;
import android.content.pm.PackageInfo;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import androidx.annotation.RequiresApi;

import com.miletix.guard.StringFog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NetworkUsageTask implements Runnable {
    public int mode;
    public UsageCallback callback;
    public Handler uiHandler;

    static {
        StringFog.brteqbvgw("");
    }

    public interface UsageCallback {

        void onResult(long usage, List<AppInfoItem> list, TrafficStatsUtil.NetworkType2 networkType);
    }

    public NetworkUsageTask(int mode, UsageCallback callback) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    @RequiresApi(api = 23)
    public void run() {
        NetworkStatsManager manager = (NetworkStatsManager) AppFacade.getContext().getSystemService(StringFog.brteqbvgw(""));
        List<PackageInfo> listInstalled = PackageListLoader.getInstalledPackages(AppFacade.getContext());
        ArrayList<AppInfoItem> listMobileToday = new ArrayList<AppInfoItem>();
        ArrayList<AppInfoItem> listWifiToday = new ArrayList<AppInfoItem>();
        long totalMobile = queryUsage(manager, listInstalled, listMobileToday, TrafficStatsUtil.NetworkType2.TODAY);
        Collections.sort(listMobileToday);
        notifyResult(totalMobile, listMobileToday, TrafficStatsUtil.NetworkType2.TODAY);
        long totalWifi = queryUsage(manager, listInstalled, listWifiToday, TrafficStatsUtil.NetworkType2.MONTH);
        Collections.sort(listWifiToday);
        notifyResult(totalWifi, listWifiToday, TrafficStatsUtil.NetworkType2.MONTH);
    }

    @RequiresApi(api = 23)
    public final long queryUsage(NetworkStatsManager manager, List<PackageInfo> packages,
                            List<AppInfoItem> outList, TrafficStatsUtil.NetworkType2 type) {
        long usage = 0;

        Map<Integer, List<PackageInfo>> uidApps = new HashMap<Integer, List<PackageInfo>>();
        for (int i = 0; i < packages.size(); i++) {
            PackageInfo pi = packages.get(i);
            int uid = pi.applicationInfo.uid;
            List<PackageInfo> pis = uidApps.get(uid);
            if (pis == null) {
                pis = new ArrayList<PackageInfo>();
                uidApps.put(uid, pis);
            }
            pis.add(pi);

        }

        List<AppInfoItem> mobileOut = new ArrayList<>();
        List<AppInfoItem> wifiOut = new ArrayList<>();
        List<AppInfoItem> usageOut = new ArrayList<>();
        Map<Integer, AppInfoItem> uidItem = new HashMap<>();

        AppInfoItem itemMobile = new AppInfoItem();
        AppInfoItem itemWifi = new AppInfoItem();
        usageOut.add(itemMobile);
        usageOut.add(itemWifi);

        itemMobile.packageName = AppFacade.getContext().getString(AppStrings.system_service);
        itemWifi.packageName = AppFacade.getContext().getString(AppStrings.other_app);

        for (Map.Entry<Integer, List<PackageInfo>> pair : uidApps.entrySet()) {

            int uid = pair.getKey();
            List<PackageInfo> pis = pair.getValue();
            if (pis.size() == 1) {
                PackageInfo packageInfo = pis.get(0);
                if (isUserApp(pis.get(0))) {
                    uidItem.put(uid, itemMobile);
                } else {
                    AppInfoItem item = new AppInfoItem();
                    int uid2 = packageInfo.applicationInfo.uid;
                    item.packageInfo = packageInfo;
                    item.packageName = packageInfo.applicationInfo.loadLabel(AppFacade.getContext().getPackageManager()).toString();
                    String packageName = item.packageInfo.packageName;
                    uidItem.put(uid, item);
                    usageOut.add(item);
                }
            } else if (pis.size() > 1) {
                int count = 0;
                PackageInfo info = null;
                for (int i = 0; i < pis.size(); i++) {
                    if (!isUserApp(pis.get(i))) {
                        count++;
                        info = pis.get(i);
                    }
                }
                if (count > 1) {
                    uidItem.put(uid, itemMobile);
                } else if (count == 0) {
                    uidItem.put(uid, itemMobile);
                } else {
                    AppInfoItem item = new AppInfoItem();
                    item.packageInfo = info;
                    item.packageName = info.applicationInfo.loadLabel(AppFacade.getContext().getPackageManager()).toString();
                    String packageName = item.packageInfo.packageName;
                    uidItem.put(uid, item);
                    usageOut.add(item);
                }
            }
        }

        NetworkStats.Bucket bucket = new NetworkStats.Bucket();
        NetworkStats stats = null;
        try {
            if (mode == 0) {
                stats = manager.querySummary(0, TrafficStatsUtil.getSubscriberId(AppFacade.getContext(), 0),
                        TrafficStatsUtil.getStartTime(type), System.currentTimeMillis());
            } else if (mode == 1) {
                stats = manager.querySummary(1, "",
                        TrafficStatsUtil.getStartTime(type), System.currentTimeMillis());
            }
            while (stats.hasNextBucket()) {
                stats.getNextBucket(bucket);
                long byteTotal = bucket.getRxBytes() + bucket.getTxBytes();
                int uid = bucket.getUid();

                if (byteTotal > 0L) {
                    if (uid > 0) {
                        AppInfoItem item = uidItem.get(uid);
                        if (item != null) {
                            item.lastUpdateTime += byteTotal;
                        } else {
                            itemWifi.lastUpdateTime += byteTotal;
                        }
                    } else {
                        itemMobile.lastUpdateTime += byteTotal;
                    }
                    usage += byteTotal;
                }
            }

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        for (int i = 0; i < usageOut.size(); i++) {
            if (usageOut.get(i).lastUpdateTime > 0L) {
                outList.add(usageOut.get(i));
            }
        }

        return usage;
    }

    public final boolean isUserApp(PackageInfo packageInfo) {
        boolean isUserApp = false;
        if (packageInfo != null) {
            String apk = packageInfo.applicationInfo.sourceDir;
            isUserApp = !apk.startsWith(StringFog.brteqbvgw(""));
        }
        return isUserApp;
    }

    public final void notifyResult(final long usage, final List<AppInfoItem> list, final TrafficStatsUtil.NetworkType2 networkType) {
        if (callback != null) {
            if (uiHandler == null) {
                uiHandler = new Handler(Looper.getMainLooper());
            }
            uiHandler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onResult(usage, list, networkType);
                }
            });
        }
    }
}
