// Stand-in for the app's feedback server (its host is not available): a small HTTP server on loopback
// that answers the feedback screen's two requests the way HttpReporter reads them. Point the app at it
// with the setting EndpointConfig.HOST_SETTING (System property "program.feedback.host" = url()).
package ralritro.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * POST /feedback/image stores the uploaded image and answers {"code":0,"data":"<address>"};
 * POST /feedback/submit keeps the form and answers {"code":0}. A submit without content (empty
 * "content=" field) is refused with {"code":1}; accepting(false) makes every answer a refusal.
 */
public class FeedbackServer {
    private final HttpServer server;
    public final List<String> submitted = new CopyOnWriteArrayList<>();
    public final List<Integer> images = new CopyOnWriteArrayList<>();
    private volatile boolean accepting = true;

    public FeedbackServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/feedback/image", this::image);
        server.createContext("/feedback/submit", this::submit);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void accepting(boolean accept) {
        accepting = accept;
    }

    public void stop() {
        server.stop(0);
    }

    private void image(HttpExchange exchange) throws IOException {
        byte[] body = read(exchange.getRequestBody());
        if (!accepting || body.length == 0) {
            answer(exchange, "{\"code\":1}");
            return;
        }
        images.add(body.length);
        answer(exchange, "{\"code\":0,\"data\":\"" + url() + "/feedback/image/" + images.size() + ".jpg\"}");
    }

    private void submit(HttpExchange exchange) throws IOException {
        String form = new String(read(exchange.getRequestBody()), StandardCharsets.UTF_8);
        if (!accepting || !form.matches("(?s).*(^|&)content=[^&]+.*")) {
            answer(exchange, "{\"code\":1}");
            return;
        }
        submitted.add(form);
        answer(exchange, "{\"code\":0}");
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void answer(HttpExchange exchange, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
