package ralritro;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/* App update job, download side: the update APK is fetched by the app's downloader (DownloadManagerWrapper over the
 * download manager) from a loopback server; the downloader's reporters hear success with the file, or failure. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UpdateDownloadTest {
    private static final byte[] APK = "not really an apk, but bytes".getBytes();
    private HttpServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/app.apk", exchange -> {
            exchange.sendResponseHeaders(200, APK.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(APK);
            }
        });
        server.start();
        app = RuntimeEnvironment.getApplication();
        AppFacade.init(app, 55, "key", false, "channel", android.R.string.ok, android.R.drawable.ic_dialog_info);
        AppUpdateManager.getInstance().init(app, new AdSdkProvider() {
            @Override
            public BaseDownloader createProvider() {
                return new DownloadManagerWrapper();
            }

            @Override
            public int getAdType() {
                return 0;
            }

            @Override
            public String getName() {
                return null;
            }
        });
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    @Test
    public void downloadReportsSuccessOrFailure() throws Exception {
        BaseDownloader downloader = AppUpdateManager.getInstance().getUpdateConfig().getProvider();
        final CountDownLatch done = new CountDownLatch(2);
        final long[] succeeded = {-1};
        final long[] failed = {-1};
        downloader.addReporter(new StatsReporter3.NoOpStatsReporter() {
            @Override
            public void reportCounterWithTag(long id, String fileName) {
                succeeded[0] = id;
                done.countDown();
            }

            @Override
            public void reportSizeWithTag(long id, String message) {
                failed[0] = id;
                done.countDown();
            }
        });
        Context context = app;
        long ok = downloader.enqueue(context, url("/app.apk"), "update.apk", "Update", false, false);
        long missing = downloader.enqueue(context, url("/missing.apk"), "missing.apk", "Update", false, false);
        assertTrue(done.await(20, TimeUnit.SECONDS));
        assertEquals(ok, succeeded[0]);
        assertEquals(missing, failed[0]);
        File file = new File(downloader.getNeptuneDownloadDir(context), "update.apk");
        assertArrayEquals(APK, Files.readAllBytes(file.toPath()));
    }
}
