package ralritro;

import android.os.SystemClock;
import android.util.Log;

import com.miletix.guard.StringFog;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.Arrays;

public class NtpClient {
    public long clockOffset;

    public static class NtpException extends Exception {
        public NtpException(String str) {
            super(str);
        }
    }

    public boolean requestTime(String host, int timeout) {
        DatagramSocket socket = null;
        try {
            InetAddress address = InetAddress.getByName(host);
            socket = new DatagramSocket();
            socket.setSoTimeout(timeout);
            byte[] data = new byte[48];
            DatagramPacket packet = new DatagramPacket(data, data.length, address, 123);
            // Client request: version 3, mode 3
            data[0] = 27;
            long currentTimeMillis = System.currentTimeMillis();
            long elapsedRealtime = SystemClock.elapsedRealtime();
            writeTimestamp(data, 40, currentTimeMillis);
            socket.send(packet);
            DatagramPacket packet2 = new DatagramPacket(data, 48);
            socket.receive(packet2);
            long delay = SystemClock.elapsedRealtime() - elapsedRealtime;
            long time = currentTimeMillis + delay;
            byte leap = (byte) ((data[0] >> 6) & 3);
            byte mode = (byte) (data[0] & 7);
            int stratum = data[1] & 255;
            long originateTime = readTimestamp(data, 24);
            long receiveTime = readTimestamp(data, 32);
            long transmitTime = readTimestamp(data, 40);
            validateHeader(leap, mode, stratum, transmitTime);
            long roundTripTime = (delay - (transmitTime - receiveTime));
            long responseTime = (((receiveTime - originateTime) + (transmitTime - time)) / 2);
            Log.d(StringFog.brteqbvgw(""), StringFog.brteqbvgw("") + address.toString() + StringFog.brteqbvgw("") + roundTripTime);
            Log.d(StringFog.brteqbvgw(""), StringFog.brteqbvgw("") + roundTripTime + StringFog.brteqbvgw("") + responseTime + StringFog.brteqbvgw(""));
            this.clockOffset = time + responseTime;
            socket.close();
            return true;
        } catch (Exception e) {
            Log.e(StringFog.brteqbvgw(""), StringFog.brteqbvgw("") + e.getMessage());
            if (socket != null) {
                socket.close();
            }
            return false;
        } catch (Throwable th) {
            if (socket != null) {
                socket.close();
            }
            throw th;
        }
    }

    // NTP timestamps count seconds since 1900 with a 32-bit fraction; converts to Unix milliseconds
    public final long readTimestamp(byte[] bArr, int i) {
        long readUnsignedInt = readUnsignedInt(bArr, i);
        long readUnsignedInt2 = readUnsignedInt(bArr, i + 4);
        if (readUnsignedInt == 0 && readUnsignedInt2 == 0) {
            return 0;
        }
        return ((readUnsignedInt2 * 1000) / 4294967296L) + ((readUnsignedInt - 2208988800L) * 1000);
    }

    public long getClockOffset() {
        return this.clockOffset;
    }

    public static void validateHeader(byte b, byte b2, int i, long j) throws NtpException {
        if (b == 3) {
            throw new NtpException(StringFog.brteqbvgw(""));
        } else if (b2 != 4 && b2 != 5) {
            throw new NtpException(StringFog.brteqbvgw("") + b2);
        } else if (i == 0 || i > 15) {
            throw new NtpException(StringFog.brteqbvgw("") + i);
        } else if (j == 0) {
            throw new NtpException(StringFog.brteqbvgw(""));
        }
    }

    public final long readUnsignedInt(byte[] bArr, int i) {
        int b = bArr[i];
        int b2 = bArr[i + 1];
        int b3 = bArr[i + 2];
        int b4 = bArr[i + 3];
        if ((b & 128) == 128) {
            b = (b & 127) + 128;
        }
        if ((b2 & 128) == 128) {
            b2 = (b2 & 127) + 128;
        }
        if ((b3 & 128) == 128) {
            b3 = (b3 & 127) + 128;
        }
        if ((b4 & 128) == 128) {
            b4 = (b4 & 127) + 128;
        }
        return (((long) b) << 24) + (((long) b2) << 16) + (((long) b3) << 8) + (((long) b4) << 0);
    }

    public final void writeTimestamp(byte[] bArr, int i, long j) {
        if (j == 0) {
            Arrays.fill(bArr, i, i + 8, (byte) 0);
            return;
        }
        long j2 = j / 1000;
        long j3 = j2 + 2208988800L;
        int i2 = i + 1;
        bArr[i] = (byte) (j3 >> 24);
        int i3 = i2 + 1;
        bArr[i2] = (byte) (j3 >> 16);
        int i4 = i3 + 1;
        bArr[i3] = (byte) (j3 >> 8);
        int i5 = i4 + 1;
        bArr[i4] = (byte) (j3 >> 0);
        long j4 = (long) ((j - (j2 * 1000)) * 4294967296L / 1000);
        int i6 = i5 + 1;
        bArr[i5] = (byte) (j4 >> 24);
        int i7 = i6 + 1;
        bArr[i6] = (byte) (j4 >> 16);
        bArr[i7] = (byte) (j4 >> 8);
        bArr[i7 + 1] = (byte) ((Math.random() * 255.0d));
    }
}
