package ralritro;

import com.miletix.guard.StringFog;

public class InfoItem extends BatchUploader {

    public static InfoItem create() {
        return new InfoItem();
    }

    @Override
    public String getTitle() {
        return StringFog.brteqbvgw("VQ9mQlU=");
    }

    @Override
    public String getTag() {
        return StringFog.brteqbvgw("VQ9XQlVb");
    }

    @Override
    public String getSummary() {
        // The summary is the device info followed by two fixed suffix strings.
        return DeviceInfo5.getInfo() + StringFog.brteqbvgw("aQ==") +StringFog.brteqbvgw("VQ9mQl9vFVQ=");
    }

    @Override
    public int getPriority() {
        // Fixed priority of 5 for ordering against other uploaders.
        return 5;
    }
}
