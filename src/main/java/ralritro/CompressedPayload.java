package ralritro;

import android.content.Context;

import java.io.IOException;

/**
 * A collection module's report as ScanRunner uploads it: the module's finished payload, deflated,
 * posted to the address kept in the module's config key (getKeyName) with the module's token.
 */
public class CompressedPayload extends CompressedRequestBody {
    public final DeviceInfoCollector collector;
    public final EventReporter2 report;
    public final byte[] body;

    /** Builds the module's payload now; IOException when the module has nothing to send. */
    public CompressedPayload(Context context, DeviceInfoCollector collector, EventReporter2 report) throws IOException {
        super(context, collector.getCachePrefix());
        this.collector = collector;
        this.report = report;
        this.body = collector.getPayloadBytes();
        if (body == null) {
            throw new IOException("no payload");
        }
        report.setBodySize(body.length);
    }

    @Override
    public String getPath() {
        ConfigStore2 store = collector.getStorage();
        return store == null ? null : store.getString(collector.getKeyName(), null);
    }

    @Override
    public String getToken() {
        ConfigStore2 store = collector.getStorage();
        return store == null ? null : collector.resolveToken(store);
    }

    @Override
    public long getFlags() {
        // bit 0: the common headers
        return 1L;
    }

    @Override
    public byte[] getRawBody() {
        return body;
    }

    // Body format version.
    @Override
    public byte getVersion() {
        return 1;
    }

    // 0: the deflated body is sent as is.
    @Override
    public byte getXorKey() {
        return 0;
    }
}
