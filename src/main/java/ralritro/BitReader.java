package ralritro;

import com.coremedia.iso.Utf8;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;

public final class BitReader {
    public static int toUnsigned(byte signed) {
        int x = signed;
        if (x < 0) {
            x += 256;
        }
        return x;
    }

    public static int readUInt16(ByteBuffer data) {
        int v1 = 0;
        v1 += BitReader.toUnsigned(data.get()) << 8;
        v1 += BitReader.toUnsigned(data.get());
        return v1;
    }

    public static int readUInt24(ByteBuffer data) {
        int v1 = 0;
        v1 += BitReader.readUInt16(data) << 8;
        v1 += BitReader.toUnsigned(data.get());
        return v1;
    }

    public static int readUInt16LE(ByteBuffer data) {
        int v1 = 0;
        v1 += BitReader.toUnsigned(data.get());
        v1 += BitReader.toUnsigned(data.get()) << 8;
        return v1;
    }

    public static long readUInt32(ByteBuffer data) {
        long value = data.getInt();
        if (value < 0) {
            value += 0x100000000L;
        }
        return value;
    }

    public static long readUInt32LE(ByteBuffer data) {
        long v1 = 0;
        v1 += BitReader.readUInt8(data);
        v1 += BitReader.readUInt8(data) << 8;
        v1 += BitReader.readUInt8(data) << 16;
        v1 += ((long) BitReader.readUInt8(data)) << 24;
        return v1;
    }

    public static int readUInt8(ByteBuffer data) {
        int v0 = 0;
        v0 += BitReader.toUnsigned(data.get());
        return v0;
    }

    public static String readFourCC(ByteBuffer data) {
        byte[] ar = new byte[4];
        data.get(ar);
        try {
            return new String(ar, "ISO-8859-1");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }

    public static String readCString(ByteBuffer data) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        while (true) {
            byte get = data.get();
            if (get == 0) break;
            bos.write(get);
        }
        return Utf8.convert(bos.toByteArray());
    }

    public static String readString(ByteBuffer data, int length) {
        byte[] ar = new byte[length];
        data.get(ar);
        return Utf8.convert(ar);
    }

    public static long readUInt48(ByteBuffer data) {
        long v1 = 0;
        long l = BitReader.readUInt16(data);
        v1 += l << 32;
        if (v1 < 0) {
            throw new RuntimeException("I don't know how to deal with UInt64! long is not sufficient and I don't want to use BigInt");
        }
        v1 += BitReader.readUInt32(data);
        return v1;

    }

    public static long readUInt64(ByteBuffer data) {
        long v1 = 0;
        long l = BitReader.readUInt32(data);
        v1 += l << 32;
        if (v1 < 0) {
            throw new RuntimeException("I don't know how to deal with UInt64! long is not sufficient and I don't want to use BigInt");
        }
        v1 += BitReader.readUInt32(data);
        return v1;

    }

    public static String readLanguageCode(ByteBuffer data) {
        int code = BitReader.readUInt16(data);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 3; i++) {
            int c = ((code >> ((2 - i) * 5)) & 0x1f) + 0x60;
            sb.append((char) c);
        }

        return sb.toString();
    }

    public static float readFixed88(ByteBuffer data) {
        int v1 = 0;
        byte[] ar = new byte[2];
        data.get(ar);
        v1 += ar[0] << 8 & 0xff00;
        v1 += ar[1] & 0x00ff;
        short i = (short) v1;
        return ((float) i) / (1 << 8);
    }

    public static double readFixed1616(ByteBuffer data) {
        int v1 = 0;
        byte[] ar = new byte[4];
        data.get(ar);
        v1 += ar[0] << 24 & 0xff000000;
        v1 += ar[1] << 16 & 0x00ff0000;
        v1 += ar[2] << 8 & 0x0000ff00;
        v1 += ar[3] & 0x000000ff;
        return ((double) v1) / (1 << 16);
    }

    public static double readFixed230(ByteBuffer data) {
        int v1 = 0;
        byte[] ar = new byte[4];
        data.get(ar);
        v1 += ar[0] << 24 & 0xff000000;
        v1 += ar[1] << 16 & 0x00ff0000;
        v1 += ar[2] << 8 & 0x0000ff00;
        v1 += ar[3] & 0x000000ff;
        return ((double) v1) / (1 << 30);
    }
}
