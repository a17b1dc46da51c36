package ralritro;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

/**
 * Sends NetBIOS node status queries (UDP, port 137) to the hosts of the local network, one after
 * the other on one socket; the answers fill the system's neighbour (ARP) table, which the device
 * scan reads afterwards.
 */
public class NetbiosSender {
    private final DatagramSocket socket;
    private String host;
    private int port = 137;

    public NetbiosSender() throws IOException {
        socket = new DatagramSocket();
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public void send() throws IOException {
        byte[] query = buildStatusQuery();
        socket.send(new DatagramPacket(query, query.length, InetAddress.getByName(host), port));
    }

    public void close() {
        socket.close();
    }

    /** A node status (NBSTAT) query for the wildcard name "*". */
    public static byte[] buildStatusQuery() {
        byte[] query = new byte[50];
        query[0] = 0x13;
        query[1] = 0x37;
        query[5] = 1; // one question
        query[12] = 0x20; // encoded name length
        query[13] = 'C';
        query[14] = 'K';
        for (int i = 15; i < 45; i++) {
            query[i] = 'A';
        }
        query[45] = 0;
        query[47] = 0x21; // NBSTAT
        query[49] = 0x01; // IN
        return query;
    }
}
