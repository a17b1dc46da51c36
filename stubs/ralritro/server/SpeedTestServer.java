// Stand-in for the speed test's servers (their hosts are hidden and not available): a small HTTP
// server on loopback. Point the app at it with its remote config: AppConfig2's download and upload
// addresses (getLabelQuinary / getLabelSecondary, both read under the hidden key, "" here), e.g.
// AppConfig2.getInstance().putString("", server.url()).
package ralritro.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * GET sends downloadBytes bytes of zeros (the download test); POST reads the whole upload (the
 * upload test's form) and answers 200 with an empty body. Counts what it served and received.
 */
public class SpeedTestServer {
    private final HttpServer server;
    private final int downloadBytes;
    public final AtomicInteger downloads = new AtomicInteger();
    public final AtomicLong uploadedBytes = new AtomicLong();

    public SpeedTestServer(int downloadBytes) throws IOException {
        this.downloadBytes = downloadBytes;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        if ("POST".equals(exchange.getRequestMethod())) {
            InputStream in = exchange.getRequestBody();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                uploadedBytes.addAndGet(n);
            }
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
            return;
        }
        downloads.incrementAndGet();
        exchange.sendResponseHeaders(200, downloadBytes);
        try (OutputStream out = exchange.getResponseBody()) {
            byte[] chunk = new byte[8192];
            for (int sent = 0; sent < downloadBytes; sent += chunk.length) {
                out.write(chunk, 0, Math.min(chunk.length, downloadBytes - sent));
            }
        }
    }
}
