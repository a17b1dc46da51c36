package ralritro;

import android.content.Context;

import com.miletix.guard.StringFog;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.zip.CRC32;
import java.util.zip.Inflater;
import java.util.zip.InflaterInputStream;

public class AssetLoader {
    public static FileResolver resolver;

    static {
        StringFog.decode("GBML");
        new BufferPool(1024);
    }

    public AssetLoader() {
    }

    /**
     * Returns whichever copy has the higher version: the bundled asset or an override file. The
     * stream returned is positioned just after the version header.
     */
    public static InputStream openAsset(Context context, String path) {
        InputStream assetStream = null;
        int assetVersion = 0;

        try {
            assetStream = context.getAssets().open(path);
            // A missing asset leaves version 0 and a null stream, so any override whose version is
            // above 0 is used instead.
            assetVersion = readVersion(assetStream);
        } catch (Exception e) {
        }

        File overrideFile;
        if (resolver != null) {
            overrideFile = resolver.resolve(context, path);
        } else {
            overrideFile = context.getFileStreamPath(path);
        }

        if (overrideFile != null && overrideFile.isFile()) {
            try {
                InputStream fileStream = new FileInputStream(overrideFile);
                // A tie goes to the asset, and an override without a valid header reads as -1 and
                // is never chosen.
                if (readVersion(fileStream) > assetVersion) {
                    IoUtils.closeQuietly(assetStream);
                    return fileStream;
                }

                IoUtils.closeQuietly(fileStream);
            } catch (Exception e) {
            }
        }

        return assetStream;
    }

    public static ByteBuffer readAssetBuffer(Context context, String path) {
        InputStream stream = openAsset(context, path);
        if (stream != null) {
            ByteBuffer buffer = readCompressedBuffer(stream);
            IoUtils.closeQuietly(stream);
            return buffer;
        } else {
            return null;
        }
    }

    /**
     * Header byte must be 2 followed by a 4-byte big-endian int; anything else, or a read error,
     * yields -1. The header is consumed either way.
     */
    public static int readVersion(InputStream stream) {
        try {
            int header = stream.read();
            if (header == 2) {
                return (new DataInputStream(stream)).readInt();
            }
        } catch (Exception e) {
        }

        return -1;
    }

    /**
     * Layout: unsigned 16-bit size, then a CRC32 split over two unsigned 16-bit halves (high
     * first), then raw deflate data. Size is capped at 65535 bytes.
     */
    public static ByteBuffer readCompressedBuffer(InputStream stream) {
        InflaterInputStream inflaterStream = null;

        try {
            DataInputStream input = new DataInputStream(stream);
            int uncompressedSize = input.readUnsignedShort();
            long expectedChecksum = (long)input.readUnsignedShort() << 16 | input.readUnsignedShort();
            byte[] buffer = new byte[uncompressedSize];
            inflaterStream = new InflaterInputStream(stream, new Inflater(true));
            IoUtils.readFully(inflaterStream, buffer);
            CRC32 crc32 = new CRC32();
            crc32.update(buffer);
            // A CRC mismatch, a short stream or a corrupt stream all return null.
            if (crc32.getValue() != expectedChecksum) {
                return null;
            }

            ByteBuffer result = ByteBuffer.wrap(buffer);
            return result;
        } catch (Exception e) {
        } finally {
            // Closing the inflater stream also closes the stream passed in.
            IoUtils.closeQuietly(inflaterStream);
        }

        return null;
    }

    public static void setResolver(FileResolver resolver) {
        AssetLoader.resolver = resolver;
    }

    public interface FileResolver {
        File resolve(Context context, String name);
    }
}
