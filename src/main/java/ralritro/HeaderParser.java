package ralritro;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The download module's worker for one download record (ComponentFactory2 makes it). It fetches the
 * record's URL, takes the type, length and (when the record names only a folder) the file name from
 * the response headers, has the storage checker (DownloadCallback) check and count the space, and
 * keeps the record's status and byte counts as ConfigStore does (196 waiting for Wi-Fi, 192 running,
 * 200 done; 198/199 no space or no storage, 4xx/49x failed). The stat record gets the run's times and outcome; a failed download's
 * notification is taken down through the service (DeviceInfo2).
 */
public class HeaderParser implements Runnable {
    private static final int NETWORK_WIFI = 2;

    public final Context context;
    public final DeviceInfo2 service;
    public final DownloadInfo info;
    public final DownloadCallback storage;
    public final RecordJson.StatRecord stat;

    public HeaderParser(Context context, DeviceInfo2 service, DownloadInfo info, DownloadCallback storage,
                        RecordJson.StatRecord stat) {
        this.context = context;
        this.service = service;
        this.info = info;
        this.storage = storage;
        this.stat = stat;
    }

    @Override
    public void run() {
        stat.recordId = (int) info.id;
        stat.startTime = System.currentTimeMillis();
        stat.count++;
        if (info.supportNetWork == NETWORK_WIFI && NetworkUtils2.getConnectionType(context) != 1) {
            info.status = 196;
        } else {
            download();
        }
        info.lastModified = System.currentTimeMillis();
        stat.endTime = info.lastModified;
        stat.duration = stat.endTime - stat.startTime;
        stat.status = info.status;
        if (info.status != 200 && info.status != 196) {
            service.cancelNotification(info.id);
        }
    }

    private void download() {
        info.status = 192;
        info.currentBytes = 0;
        File temp = null;
        Request request = new Request.Builder().url(info.downloadUrl).build();
        try (Response response = FileDownloader.getClient().newCall(request).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                info.status = response.code() >= 400 ? response.code() : 494;
                return;
            }
            info.totalBytes = body.contentLength();
            info.mimeType = response.header("Content-Type");
            File target = new File(TextUtils.isEmpty(info.fileName) ? info.savePath : info.fileName);
            if (target.isDirectory()) {
                target = new File(target, FileNameUtils.buildFileName(info.downloadUrl,
                        response.header("Content-Disposition"), info.mimeType));
            }
            info.fileName = target.getAbsolutePath();
            File dir = target.getParentFile();
            if (dir != null && !dir.exists()) {
                dir.mkdirs();
            }
            if (info.totalBytes > 0) {
                storage.resolveAndCheck(0, info.fileName, info.totalBytes);
            }
            temp = new File(info.fileName + ".tmp");
            byte[] buffer = new byte[8192];
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(temp)) {
                int n;
                while ((n = in.read(buffer)) != -1) {
                    storage.reserveSpace(0, info.fileName, n);
                    out.write(buffer, 0, n);
                    info.currentBytes += n;
                }
            }
            target.delete();
            info.status = temp.renameTo(target) ? 200 : 492;
        } catch (Exception e) {
            info.status = e instanceof HttpException ? ((HttpException) e).code : 495;
        } finally {
            if (temp != null) {
                temp.delete();
            }
        }
    }
}
