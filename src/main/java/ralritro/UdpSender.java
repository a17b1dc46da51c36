/*
 * Sends single UDP datagrams whose payload, host and port come from subclass methods. The
 * constructor opens the socket, and send builds and transmits one packet per call. close releases
 * the socket, after which send throws.
 */
package ralritro;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;

public abstract class UdpSender {
    public DatagramSocket socket;
    public byte[] payload;

    public abstract byte[] createPayload();

    public abstract String getHost();

    public abstract int getPort();

    public UdpSender() throws SocketException {
        DatagramSocket datagramSocket = new DatagramSocket();
        this.socket = datagramSocket;
        // The 500 ms timeout applies only to receive calls on this socket; send does not wait on
        // it.
        datagramSocket.setSoTimeout(500);
    }

    public void close() {
        DatagramSocket datagramSocket = this.socket;
        if (datagramSocket != null) {
            datagramSocket.close();
        }
    }

    public void send() throws IOException {
        this.payload = createPayload();
        // The payload is rebuilt and the host resolved on every call. Resolving may block on DNS,
        // and an unknown name throws UnknownHostException, which is an IOException.
        this.socket.send(new DatagramPacket(this.payload, this.payload.length, InetAddress.getByName(getHost()), getPort()));
    }
}
