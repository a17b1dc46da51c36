package ralritro;

import org.json.JSONException;

/** The security report engine: sends a data report and collects log text. */
public interface CleanEngine {
    ApiResponse report(ScanConfig request) throws InterruptedException;

    boolean logCollect(String content) throws JSONException;
}
