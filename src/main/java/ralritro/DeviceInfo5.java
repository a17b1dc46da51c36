package ralritro;

public class DeviceInfo5 {
    public static String getInfo() {
        return AppIdProvider.getAppId();
    }
}
