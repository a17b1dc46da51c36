package ralritro;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.miletix.guard.StringFog;
import com.didiglobal.booster.instrument.ShadowThread;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

public class DeviceScanner implements Handler.Callback {

    public static volatile DeviceScanner instance = null;

    static {
        StringFog.decode("");
    }

    public DeviceScanner() {
        refreshCandidatesList();
        mHandler = new Handler(Looper.getMainLooper(), this);
    }

    public static DeviceScanner getInstance() {
        if (instance == null) {
            synchronized (DeviceScanner.class) {
                if (instance == null) {
                    instance = new DeviceScanner();
                }
            }
        }
        return instance;
    }

    @Override
    public boolean handleMessage(Message message) {
        switch (message.what) {
            case 1:
                if (listener != null) {
                    List<ItemInfo> data = (List<ItemInfo>) message.obj;
                    listener.onDevicesUpdated(data);
                    if (data != null && data.size() != 0) {
                        for (int i = 0; i < data.size(); i++) {
                            ItemInfo device = data.get(i);

                            device.getPackageName();
                        }
                    }
                }
                break;
            case 2:
                if (listener != null) {
                    ItemInfo device = (ItemInfo) message.obj;
                    listener.onDeviceAdded(device);
                }
                break;
        }
        return false;
    }

    public List<String> candidates = new ArrayList<>();

    public String gateway = "";

    public int pendingCount = 1;

    public DeviceListener listener;
    public Handler mHandler;

    public final List<QueryResult> results = new ArrayList<>();

    public long lastScanTime;

    public void clearListener() {
        this.listener = null;
    }

    public final List<ItemInfo> readArpTable() {
        List<ItemInfo> devices = new ArrayList<>();
        ArrayList<String> devicesNames = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            int attempt = 0;
            try {
                // Retry until the neighbour table has no pending entries, at most 10 more times
                while (!readNeighborTable(devices, devicesNames) && attempt < 10) {
                    Thread.sleep(1000);
                    attempt++;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                BufferedReader br = new BufferedReader(new FileReader(StringFog.decode("")));
                String line;
                String replace = "";
                while ((line = br.readLine()) != null) {
                    String[] split = line.split(StringFog.decode(""));
                    if (split.length >= 4) {
                        String macAddress = split[3];
                        if (macAddress.matches(StringFog.decode("")) && !macAddress.equals(StringFog.decode(""))) {
                            String[] split2 = macAddress.split(StringFog.decode(""));
                            replace = (split2[0].toUpperCase()) + (split2[1]).toUpperCase() + (split2[2]).toUpperCase();
                            ItemInfo device = new ItemInfo();
                            device.setPackageName(replace);
                            device.setName(split[0]);

                            if (!TextUtils.isEmpty(replace) && !TextUtils.isEmpty(split[0])) {
                                devices.add(device);
                            }
                            devicesNames.add(replace);
                        }

                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return devices;

    }


    public final void scanDevices() {
        if (results.size() != 0) {
            results.clear();
        }
        List<ItemInfo> devices = readArpTable();

        long now = System.currentTimeMillis();
        lookupVendors(devices);
        Log.w(StringFog.decode(""), StringFog.decode("") + (System.currentTimeMillis() - now) + StringFog.decode(""));

        List<List<ItemInfo>> data = partition(devices, 100);
        if (data == null || data.size() == 0) {
            mHandler.obtainMessage(1, null).sendToTarget();
        } else {
            if (data.size() > 1) {
                pendingCount = data.size();
            }
            for (int i = 0; i < data.size(); i++) {
                List<ItemInfo> sub = data.get(i);
                runTasks(sub, devices);
            }
        }
    }

    // Splits the list into consecutive chunks of at most the given size
    public final List<List<ItemInfo>> partition(List<ItemInfo> list, int size) {
        if (list == null || list.size() == 0 || size < 1) {
            return null;
        }
        List<List<ItemInfo>> all = new ArrayList<>();
        int count = list.size();
        int remainder = count % size;
        int number = remainder == 0 ? count / size : count / size + 1;
        for (int i = 0; i < number; i++) {
            int start = i * size;
            int end = (i + 1) * size > count ? count : (i + 1) * size;
            List<ItemInfo> działają = list.subList(start, end);
            all.add(działają);
        }
        return all;
    }

    public final String getGatewayAddress() {
        return WifiUtils.getCurrentIpAddress();
    }

    public final void sendNetbiosQueries() {
        try {
            NetbiosSender netbios = new NetbiosSender();
            for (int i = 0; i < candidates.size(); i++) {
                netbios.setHost(candidates.get(i));
                netbios.setPort(137);
                netbios.send();
            }
            netbios.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public final void refreshCandidatesList() {
        if (this.gateway.equals(getGatewayAddress())) {
            return;
        }
        String gateway = getGatewayAddress();
        this.gateway = gateway;
        if (TextUtils.isEmpty(gateway)) {
            return;
        }

        candidates.clear();
        String prefix = gateway.substring(0, gateway.lastIndexOf(StringFog.decode("")) + 1);
        for (int i = 1; i < 255; i++) {
            candidates.add(prefix + i);
        }
        candidates.remove(gateway);

    }

    public void startScan(DeviceListener listener) {
        this.listener = listener;
        Thread th = new ShadowThread(new Runnable() {

            @Override
            public void run() {

                refreshCandidatesList();

                sendNetbiosQueries();
                lastScanTime = System.currentTimeMillis();
                try {

                    Thread.sleep(5000);

                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                scanDevices();
            }
        }, StringFog.decode(""));
        ShadowThread.brteqbvgw(th, StringFog.decode(""));
        th.start();
    }

    public final boolean readNeighborTable(List<ItemInfo> devices, ArrayList<String> devicesNames) {
        try {
            devices.clear();
            devicesNames.clear();
            Process p = Runtime.getRuntime().exec(StringFog.decode(""));
            p.waitFor();
            BufferedReader br = new BufferedReader(new InputStreamReader(p.getInputStream()));
            String line;

            while ((line = br.readLine()) != null) {
                String[] split = line.split(" ");
                if (split.length == 6) {

                    if (StringFog.decode("").equalsIgnoreCase(split[5])
                            || StringFog.decode("").equalsIgnoreCase(split[5])) {
                        String macAddress = split[4];
                        if (macAddress.matches(StringFog.decode("")) && !macAddress.equals(StringFog.decode(""))) {
                            String[] split2 = macAddress.split(StringFog.decode(""));
                            String replace = (split2[0].toUpperCase()) + (split2[1]).toUpperCase() + (split2[2]).toUpperCase();
                            ItemInfo device = new ItemInfo();
                            device.setPackageName(replace);
                            device.setName(split[0]);

                            if (!TextUtils.isEmpty(replace) && !TextUtils.isEmpty(split[0])) {
                                devices.add(device);
                            }
                            devicesNames.add(replace);
                        }

                    } else if (StringFog.decode("").equalsIgnoreCase(split[5])
                            || StringFog.decode("").equalsIgnoreCase(split[5])) {
                        return false;
                    }
                }
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return false;
    }

    public final void notifyResults(List<ItemInfo> devices) {
        if (results != null && results.size() == 0) {
            mHandler.obtainMessage(1, null).sendToTarget();
            return;
        }
        for (int i = 0; i < results.size(); i++) {
            QueryResult result = results.get(i);
            if (result == null) {
                continue;
            }
            List<QueryResult.CompanyItem> items = result.items;
            if (items == null) {
                continue;
            }

            for (int j = 0; j < items.size(); j++) {
                QueryResult.CompanyItem item = items.get(j);
                for (int k = 0; k < devices.size(); k++) {
                    ItemInfo device = devices.get(k);
                    if (device == null) {
                        continue;
                    }
                    if (device.getPackageName() == null) {
                        continue;
                    }
                    if (device.getPackageName().equals(item.getFileId())) {
                        device.setCategory(item);
                        mHandler.obtainMessage(2, device).sendToTarget();
                        break;
                    }
                }
            }
        }
        mHandler.obtainMessage(1, devices).sendToTarget();
    }

    public final void lookupVendors(List<ItemInfo> devices) {
        if (devices == null) {
            return;
        }
        if (devices.isEmpty()) {
            return;
        }
        ConstantStore.putConstant(StringFog.decode(""), StringFog.decode(""));
        ConstantStore.putConstant(StringFog.decode(""), StringFog.decode(""));
        List<List<ItemInfo>> allItems = partition(devices, Math.max(devices.size() / 20, 1));
        CountDownLatch latch = new CountDownLatch(allItems.size());
        for (int i = 0; i < allItems.size(); i++) {
            List<ItemInfo> items = allItems.get(i);
            Thread th = new VendorLookupThread(this, items, latch);
            ShadowThread.brteqbvgw(th, StringFog.decode(""));
            th.start();
        }
        try {
            latch.await();
        } catch (Exception ignored) {
        }
    }

    public final String lookupVendor(String item) {
        long start = System.currentTimeMillis();
        String manufacturer = null;
        try {
            VendorDb db = VendorDb.open(item);
            if (db != null) {
                db.close();
                manufacturer = db.lookup();
            }
        } catch (IOException ignored) {
        }
        return manufacturer;
    }

    public final void runTasks(List<ItemInfo> item, List<ItemInfo> devices) {
        DeviceInfoRequestBody body = new DeviceInfoRequestBody(item);
        NetworkRequest2<QueryResult> holder = new NetworkRequest2<>(AppContext.getApplication(), body, new StatusResponseConverter());
        holder.enqueue2(new AsyncCallback<QueryResult>() {
            @Override
            public void onLoaded(Result2<QueryResult> result) {
                results.add(result.data);
                if (pendingCount != 1) {
                    pendingCount--;
                } else {
                    notifyResults(devices);
                }
            }

            @Override
            public void onError(Exception e) {
                if (pendingCount == 1) {
                    notifyResults(devices);
                } else {
                    pendingCount--;
                }

            }
        });
    }

}
