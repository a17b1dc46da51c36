/*
 * Builds a framed, compressed request body. The subclass's raw bytes are raw-deflated at level 9
 * through an XorOutputStream keyed by getXorKey, and then written after a header. The header holds
 * the extras, the version byte, an optional zero flag byte, the payload length, the payload CRC32
 * and the optional app identity ints, followed by the footer. prepare may serialize everything
 * once into cachedBytes so that contentLength is known, and later writeTo calls replay that cache.
 */
package ralritro;

import android.content.Context;

import com.miletix.guard.StringFog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;

import okhttp3.MediaType;

import okio.BufferedSink;
import okio.Okio;

public abstract class CompressedRequestBody extends ApiRequestBody {
    public final Context context;
    public final String name;
    /**
     * Stays -1 until prepare measures; OkHttp treats -1 as an unknown length.
     */
    public long measuredSize = -1L;
    public boolean measuring;
    public ByteArrayOutputStream cachedBytes;

    public CompressedRequestBody(Context context, String tag) {
        this.context = context;
        this.name = tag;
    }

    @Override
    public String getTag() {
        return name;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // While prepare is measuring, the cache must be filled rather than replayed, so this
        // branch is skipped.
        if (!measuring && cachedBytes != null) {
            cachedBytes.writeTo(sink.outputStream());
            return;
        }
        byte[] compressed = compressPayload();
        if (compressed == null) {
            throw new ConfigIOException(StringFog.brteqbvgw("VBZQXVVyDAFPQ1BCEV4WCVo="));
        }
        CRC32 crc = new CRC32();
        crc.update(compressed);
        // The cast keeps the low 32 bits of the checksum, and writeInt emits them big-endian.
        int crcValue = (int) crc.getValue();
        writeExtras(sink);
        sink.writeByte(getVersion());
        if (hasFlagByte()) {
            sink.writeByte(0);
        }
        // Counts only the compressed payload, not the header bytes around it.
        sink.writeInt(compressed.length);
        sink.writeInt(crcValue);
        if (isEncrypted()) {
            writeHeaders(sink);
        }
        writeFooter(sink);
        sink.write(compressed);
        // Measured before flush, so it is the number of bytes still held in the sink's buffer.
        long size = sink.buffer().size();
        NetworkRequest2 request = (NetworkRequest2) getCallback();
        if (request != null) {
            RetryListener listener = request.getRetryListener();
            if (listener != null) {
                listener.onBodyWritten(buildUrl().toString(), size);
            }
        }
        sink.flush();
    }

    public final byte[] compressPayload() throws IOException {
        byte[] body = getRawBody();
        byte token = getXorKey();
        // With nowrap true the output is bare deflate data, with no zlib header or Adler-32
        // trailer.
        Deflater deflater = new Deflater(9, true);
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        XorOutputStream stream = new XorOutputStream(output, token);
        DeflaterOutputStream deflate = new DeflaterOutputStream(stream, deflater);
        try {
            deflate.write(body);
            deflate.flush();
            // finish emits the final deflate block; without it the payload would be cut short.
            deflate.finish();
            return output.toByteArray();
        } catch (Exception ex) {
            // Any failure yields null, which writeTo reports as ConfigIOException.
            return null;
        } finally {
            IoUtils.closeQuietly(deflate);
            // A caller-supplied Deflater is not ended by closing its stream, so its native memory
            // is released here.
            deflater.end();
        }
    }

    public abstract byte[] getRawBody() throws IOException;

    public abstract byte getVersion();

    public abstract byte getXorKey();

    public Context getContext() {
        return context;
    }

    // Serializes the body once in advance so its length is known
    @Override
    public void prepare() throws IOException {
        if (!shouldMeasure()) {
            return;
        }
        measuring = true;
        cachedBytes = new ByteArrayOutputStream();
        BufferedSink sink = Okio.buffer(Okio.sink(cachedBytes));
        try {
            writeTo(sink);
        } catch (IOException e) {
            // Only RalriTroIoException escapes; other IOExceptions are swallowed and the partial
            // cache is kept.
            if (e instanceof RalriTroIoException) {
                throw e;
            }
        }
        measuring = false;
        // writeTo flushes the sink, so cachedBytes already holds the full frame here.
        measuredSize = cachedBytes.size();
    }

    @Override
    public long contentLength() {
        return measuredSize;
    }

    @Override
    public MediaType contentType() {
        return MediaType.parse(StringFog.brteqbvgw("VxNJXVhTAhFfDFceXlMXAEJOSkVDVQII"));
    }

    public boolean shouldMeasure() {
        return false;
    }

    public boolean isEncrypted() {
        return false;
    }

    public void writeExtras(BufferedSink sink) throws IOException {
    }

    public boolean hasFlagByte() {
        return false;
    }

    public void writeFooter(BufferedSink sink) {
    }

    public final void writeHeaders(BufferedSink sink) {
        try {
            CRC32 crc = new CRC32();
            // getBytes uses the platform default charset.
            crc.update(getContext().getPackageName().getBytes());
            int first = (int) crc.getValue();
            sink.writeInt(first);
            int second = DeviceChecker.getVersionCode(getContext());
            sink.writeInt(second);
        } catch (IOException e) {
            // ignored
        }
    }
}
