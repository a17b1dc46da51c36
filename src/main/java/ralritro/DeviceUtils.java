/*
 * Static helpers that gather device and app details: the Android ID from secure settings, a
 * versioned record read from a private app file, and the display name of the interface that owns
 * an address. They also build a FlatBuffers encoding of the cached network and SIM operator names,
 * and a URL extended with a CRC32 of the package name and a checksum from DeviceChecker. The
 * methods share no state; each reads its inputs on demand, and most return null instead of
 * throwing.
 */
package ralritro;

import android.content.Context;
import android.provider.Settings;

import androidx.annotation.CheckResult;
import androidx.annotation.Nullable;

import com.miletix.guard.StringFog;
import com.google.flatbuffers.FlatBufferBuilder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.Enumeration;
import java.util.Locale;
import java.util.zip.CRC32;

public class DeviceUtils {
    public static String getAndroidId(Context context) {
        try {
            // Any exception from the settings lookup is turned into null.
            return Settings.Secure.getString(context.getContentResolver(),
                    new String(new byte[]{}, Charset.defaultCharset()));
        } catch (Exception e) {
            return null;
        }
    }

    @CheckResult
    @Nullable
    public static FileRecord readFileRecord(final Context context, final String filename, final byte maxVer) {
        InputStream inputStream = null;
        ByteArrayOutputStream outputStream = null;

        try {
            inputStream = context.openFileInput(filename);
            outputStream = new ByteArrayOutputStream();

            if (inputStream != null) {

                // The first byte of the file is its version; read() returns -1 at end of stream,
                // so an empty file yields version -1.
                byte ver = (byte) inputStream.read();
                // Only records whose stored version is above the given one are read
                if (maxVer >= ver) {

                    return null;
                }

                final byte[] buffer = new byte[1024];
                int read = 0;
                // Copies the rest of the file in 1024-byte chunks until read returns -1; those
                // bytes become the record's payload.
                while ((read = inputStream.read(buffer)) >= 0) {
                    outputStream.write(buffer, 0, read);
                }

                byte[] extra = outputStream.toByteArray();

                FileRecord fileRecord = new FileRecord(ver, extra);
                return fileRecord;
            }
        } catch (IOException e) {
            // A missing or unreadable file yields no record
        } finally {
            // Both streams are closed on every path, including the early null return for a version
            // that is too low.
            IoUtils2.closeQuietly(inputStream);
            IoUtils2.closeQuietly(outputStream);
        }

        return null;
    }

    public static String getInterfaceName(InetAddress address) {
        try {
            // Scans every address of every interface and returns the first interface holding an
            // address equal to the given one; null when none match or the enumeration throws.
            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
            while (networkInterfaces.hasMoreElements()) {
                NetworkInterface networkInterface = networkInterfaces.nextElement();
                Enumeration<InetAddress> inetAddresses = networkInterface.getInetAddresses();
                while (inetAddresses.hasMoreElements()) {
                    if (address.equals(inetAddresses.nextElement())) {
                        return networkInterface.getDisplayName();
                    }
                }
            }
            return null;
        } catch (Exception e) {
            return null;
        }
    }

    public static byte[] toFlatBuffer(DeviceInfoInterceptor deviceInfoInterceptor) {
        deviceInfoInterceptor.getContext();

        FlatBufferBuilder flatBufferBuilder = new FlatBufferBuilder(0);
        String cachedNetworkOperator = OperatorInfo.getCachedNetworkOperator();
        String cachedSimOperator = OperatorInfo.getCachedSimOperator();
        // Strings are created before the table is started, as FlatBuffers requires; a null
        // operator name is passed as offset 0.
        int createStringOffset = createStringOffset(flatBufferBuilder, cachedNetworkOperator);
        int createStringOffset2 = createStringOffset(flatBufferBuilder, cachedSimOperator);

        int createDeviceInfoTable = DeviceInfoTable.createDeviceInfoTable(flatBufferBuilder, 0, 0, createStringOffset, createStringOffset2);
        flatBufferBuilder.finish(createDeviceInfoTable);

        // The builder fills its buffer from the end, so the finished bytes start at
        // dataBuffer().position() and offset() gives their count; only that slice is copied.
        ByteBuffer dataBuffer = flatBufferBuilder.dataBuffer();
        int offset = flatBufferBuilder.offset();

        byte[] bytes = new byte[offset];
        System.arraycopy(dataBuffer.array(), dataBuffer.position(), bytes, 0, offset);
        return bytes;
    }

    public static int createStringOffset(FlatBufferBuilder flatBufferBuilder, String str) {
        if (str == null) {
            return 0;
        }
        return flatBufferBuilder.createString(str);
    }

    /**
     * Same slice copy as in toFlatBuffer, applied to whatever builder the caller passes.
     */
    public static byte[] toByteArray(FlatBufferBuilder flatBufferBuilder) {
        ByteBuffer dataBuffer = flatBufferBuilder.dataBuffer();

        byte[] src = dataBuffer.array();
        int position = dataBuffer.position();

        int totalSize = flatBufferBuilder.offset();
        byte[] result = new byte[totalSize];
        System.arraycopy(src, position, result, 0, totalSize);
        return result;
    }

    public static String formatWithPackageInfo(Context context, String url) {
        String pkgName = context.getPackageName();

        int sdkInt = DeviceChecker.getChecksum(context);

        CRC32 crc32 = new CRC32();

        // getBytes uses the platform default charset; CRC32 gives an unsigned 32-bit value held in
        // a long.
        crc32.update(pkgName.getBytes());

        long pkgCrc = crc32.getValue();
        String format = null;

        // 63 is '?'. Three cases choose the format: "a?" has it last, "a?b=1" has it after the
        // start, and "abc" has none, which gives -1. A '?' at index 0 that is not also last falls
        // through to the last case. Each case passes url, the CRC and the checksum as arguments.
        int questionMarkPos = url.indexOf(63);

        if (questionMarkPos == url.length() - 1) {
            format = String.format(Locale.US, StringFog.brteqbvgw(""), new Object[]{url, Long.valueOf(pkgCrc), Integer.valueOf(sdkInt)});
        } else if (questionMarkPos > 0) {
            format = String.format(Locale.US, StringFog.brteqbvgw(""), new Object[]{url, Long.valueOf(pkgCrc), Integer.valueOf(sdkInt)});
        } else {
            format = String.format(Locale.US, StringFog.brteqbvgw(""), new Object[]{url, Long.valueOf(pkgCrc), Integer.valueOf(sdkInt)});
        }
        return format;
    }
}
