package ralritro;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

/**
 * The name a host on the local network gives for itself: open() asks the host with a NetBIOS node
 * status query and keeps the answer, lookup() reads the first registered name from it (null when
 * the answer holds none). A host that does not answer within a second fails open().
 */
public class VendorDb {
    private final DatagramSocket socket;
    private byte[] answer;
    private int answerLength;

    private VendorDb(DatagramSocket socket) {
        this.socket = socket;
    }

    public static VendorDb open(String ip) throws IOException {
        DatagramSocket socket = new DatagramSocket();
        VendorDb db = new VendorDb(socket);
        try {
            socket.setSoTimeout(1000);
            byte[] query = NetbiosSender.buildStatusQuery();
            socket.send(new DatagramPacket(query, query.length, InetAddress.getByName(ip), 137));
            byte[] buffer = new byte[1024];
            DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
            socket.receive(packet);
            db.answer = buffer;
            db.answerLength = packet.getLength();
        } catch (IOException e) {
            socket.close();
            throw e;
        }
        return db;
    }

    public void close() {
        socket.close();
    }

    public String lookup() {
        // 12-byte header, 34-byte name, type, class, ttl, data length; then the name count and
        // 18-byte entries (15 characters, suffix, flags).
        int countOffset = 56;
        if (answer == null || answerLength < countOffset + 1 + 18 || answer[countOffset] == 0) {
            return null;
        }
        String name = new String(answer, countOffset + 1, 15).trim();
        return name.isEmpty() ? null : name;
    }
}
