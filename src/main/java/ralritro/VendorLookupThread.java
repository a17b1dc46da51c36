package ralritro;

import com.miletix.guard.StringFog;

import java.util.List;
import java.util.concurrent.CountDownLatch;

public class VendorLookupThread extends Thread {
    public final DeviceScanner scanner;
    public final List devices;
    public final CountDownLatch latch;

    public VendorLookupThread(DeviceScanner scanner, List items, CountDownLatch latch) {
        super(StringFog.decode(""));
        this.scanner = scanner;
        this.devices = items;
        this.latch = latch;
    }

    @Override
    public void run() {
        for (int i = 0; i < this.devices.size(); i++) {
            ItemInfo item = (ItemInfo) this.devices.get(i);
            String vendor = this.scanner.lookupVendor(item.getName());
            item.setValue(vendor);
        }
        this.latch.countDown();
    }

}
