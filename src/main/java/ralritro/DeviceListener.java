package ralritro;

import java.util.List;

/** What the LAN device scan (DeviceScanner) reports: each device as it is found, then the full list. */
public interface DeviceListener {
    void onDeviceAdded(ItemInfo device);

    void onDevicesUpdated(List<ItemInfo> devices);
}
