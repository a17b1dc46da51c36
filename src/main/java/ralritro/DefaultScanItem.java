package ralritro;

import com.miletix.guard.StringFog;

public class DefaultScanItem extends BatchUploader {

    public static DefaultScanItem create() {
        return new DefaultScanItem();

    }

    @Override
    public String getTitle() {
        return StringFog.brteqbvgw("");

    }

    @Override
    public String getTag() {
        return StringFog.brteqbvgw("");
    }

    @Override
    public String getSummary() {
        return DeviceInfo5.getInfo() + StringFog.brteqbvgw("") + StringFog.brteqbvgw("");
    }

    @Override
    public int getPriority() {
        return 7;

    }
}
