package ralritro;

public class DeviceInfoProvider2 implements AdStatusProvider {

    public static final byte[] keyBytes = {-14, 103, 99, -14, 71, -14, 87};

    @Override
    public String getRequestId() {
        return null;
    }

    @Override
    public String getSourceName() {
        return ByteCodec2.swapNibblesToString(keyBytes);
    }

    @Override
    public String getSlotId() {
        return null;
    }

    @Override
    public boolean isClickable() {
        return DeviceUtils3.isOreoOrNewer();
    }

    @Override
    public boolean isLoaded() {
        return false;
    }
}
