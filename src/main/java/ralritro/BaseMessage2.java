package ralritro;

import android.content.Context;
import android.os.Build;

import com.google.flatbuffers.FlatBufferBuilder;
import com.miletix.guard.StringFog;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.Locale;

import okhttp3.MediaType;
import okio.BufferedSink;

/*
 * A binary (flatbuffer) request of one server-sync task: posted to the sync server's path for its type,
 * signed with the task's key, the body being the message type byte and then the payload.
 */
public abstract class BaseMessage2 extends ApiRequestBody {
    private final Context context;
    public final String type;
    public final BaseContextHolder holder;

    public BaseMessage2(Context context, String type, BaseContextHolder holder) {
        this.context = context;
        this.type = type;
        this.holder = holder;
    }

    public Context getContext() {
        return context;
    }

    public abstract byte[] buildPayload() throws IOException;

    public abstract byte getMessageType();

    @Override
    public String getPath() {
        return StringFog.decode("") + type;
    }

    @Override
    public String getToken() {
        return holder.getKey();
    }

    @Override
    public MediaType contentType() {
        return MediaType.parse(StringFog.decode(""));
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        sink.writeByte(getMessageType());
        sink.write(buildPayload());
    }

    /* The fields every message starts with: device id, app version, time, and what set the sync off. */
    public static int createHeader(FlatBufferBuilder builder, BaseContextHolder.Event event) {
        int deviceId = builder.createString(String.valueOf(AppContext.getDeviceId()));
        int trigger = builder.createString(event != null ? event.payload.name() : "");
        builder.startObject(4);
        builder.addLong(2, System.currentTimeMillis(), 0L);
        builder.addOffset(0, deviceId, 0);
        builder.addOffset(3, trigger, 0);
        builder.addInt(1, AppFacade.getVersionCode(), 0);
        return builder.endObject();
    }

    /* The payload: a root table of the header and, when given, a vector of strings. */
    public static byte[] finishPayload(FlatBufferBuilder builder, int header, int strings) {
        builder.startObject(2);
        builder.addOffset(0, header, 0);
        if (strings != 0) {
            builder.addOffset(1, strings, 0);
        }
        builder.finish(builder.endObject());
        return builder.sizedByteArray();
    }

    /* Version of the device message layout (DeviceInfoMessage), sent in the message. */
    public static final short PROTOCOL_VERSION = 1;

    public static short getProtocolVersion() {
        return PROTOCOL_VERSION;
    }

    /* The device message's base info: the common header, with no trigger. */
    public static int createBaseInfo(FlatBufferBuilder builder) {
        return createHeader(builder, null);
    }

    /* The token the server handed this device (PrefsCache). */
    public static int createDeviceToken(FlatBufferBuilder builder) {
        String token = PrefsCache.getStoredToken();
        return builder.createString(token != null ? token : "");
    }

    public static int createUserId(FlatBufferBuilder builder) {
        return builder.createString(AppFacade.getUserId());
    }

    public static int createLanguage(FlatBufferBuilder builder) {
        return builder.createString(Locale.getDefault().getLanguage());
    }

    public static int createCpuInfo(FlatBufferBuilder builder) {
        return builder.createString(Build.HARDWARE);
    }

    public static int createOsVersion(FlatBufferBuilder builder) {
        return builder.createString(Build.VERSION.RELEASE);
    }

    /* Reserved fields of the device message: left empty (offset 0 leaves the field out). */
    public static int createReserved1(FlatBufferBuilder builder) {
        return 0;
    }

    public static int createReserved2(FlatBufferBuilder builder) {
        return 0;
    }

    /* The maximum clock of each CPU core in kHz (sysfs), or null when none can be read. */
    public static int[] getMemFreq(FlatBufferBuilder builder) {
        int cores = Runtime.getRuntime().availableProcessors();
        int[] freqs = new int[cores];
        boolean found = false;
        for (int i = 0; i < cores; i++) {
            try (BufferedReader reader = new BufferedReader(
                    new FileReader("/sys/devices/system/cpu/cpu" + i + "/cpufreq/cpuinfo_max_freq"))) {
                freqs[i] = Integer.parseInt(reader.readLine().trim());
                found = true;
            } catch (Exception e) {
                freqs[i] = 0;
            }
        }
        return found ? freqs : null;
    }
}
