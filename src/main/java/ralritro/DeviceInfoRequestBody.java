package ralritro;

import com.miletix.guard.StringFog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;

import okhttp3.MediaType;
import okio.BufferedSink;

/** The vendor query of the device scan: the MAC prefixes of the devices found, sent as JSON. */
public class DeviceInfoRequestBody extends ApiRequestBody {
    public final List<ItemInfo> devices;

    public DeviceInfoRequestBody(List<ItemInfo> devices) {
        this.devices = devices;
    }

    @Override
    public String getTag() {
        return StringFog.decode("");
    }

    @Override
    public String getPath() {
        return StringFog.decode("");
    }

    @Override
    public MediaType contentType() {
        return MediaType.parse(StringFog.decode(""));
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        JSONArray prefixes = new JSONArray();
        for (ItemInfo device : devices) {
            prefixes.put(device.getPackageName());
        }
        JSONObject body = new JSONObject();
        try {
            body.put(StringFog.decode(""), prefixes);
        } catch (JSONException e) {
            throw new IOException(e);
        }
        sink.writeString(body.toString(), StandardCharsets.UTF_8);
    }
}
