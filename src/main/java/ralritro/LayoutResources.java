package ralritro;

import com.miletix.guard.R;

/** Layout ids of the WiFi screens. */
public final class LayoutResources {
    public static final int activity_network_traffic = R.layout.activity_network_traffic;
    public static final int activity_web = R.layout.activity_web;
    public static final int activity_wifi_connect_scan = R.layout.activity_wifi_connect_scan;
    public static final int activity_wifi_scan_new = R.layout.activity_wifi_scan_new;
    public static final int wifi_detail_check_title = R.layout.wifi_detail_check_title;
    public static final int wifi_item_native_ad = R.layout.wifi_item_native_ad;
    public static final int wifi_item_online_devices = R.layout.wifi_item_online_devices;
    public static final int wifi_scan_top = R.layout.wifi_scan_top;
    public static final int wifi_security_check_title = R.layout.wifi_security_check_title;
    public static final int wifi_security_item = R.layout.wifi_security_item;

    private LayoutResources() {
    }
}
