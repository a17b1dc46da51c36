/*
 * Uploads log files from a directory through a CleanEngine callback. start runs a LogUploadTask on
 * a new thread. uploadOldestLog picks one log, wraps its text in JSON, passes it to the callback
 * and then deletes files. Calls to uploadOldestLog on the same instance are serialized.
 */
package ralritro;

import com.didiglobal.booster.instrument.ShadowThread;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class LogUploader {
    public File dir = null;
    public CleanEngine callback = null;

    public LogUploader(String dirPath, CleanEngine cb) {
        this.dir = new File(dirPath);
        this.callback = cb;
    }

    /**
     * Returns an empty string if building the JSON throws.
     */
    public static String errorJson(String content) {
        JSONObject json = new JSONObject();
        try {
            json.put("type", "id");
            json.put("error", content);
        } catch (Exception e) {
            return "";
        }
        return json.toString();
    }

    public static void upload(LogUploader logUpload) throws JSONException {
        logUpload.uploadOldestLog();
    }

    public final void start() {
        Thread t = new ShadowThread(new LogUploadTask(this), "\u200bcom.alipay.sdk.m.c0.b");
        ShadowThread.setThreadName(t, "\u200bcom.alipay.sdk.m.c0.b");
        t.start();
    }

    public final synchronized void uploadOldestLog() throws JSONException {
        if (this.dir == null) {
            return;
        }

        if (!this.dir.exists() || !this.dir.isDirectory() ||
                this.dir.list().length == 0) {
            return;
        }

        // 获取log 列表
        List<String> fileList = new ArrayList<String>();
        for (String name : this.dir.list()) {
            fileList.add(name);
        }

        // 排序
        Collections.sort(fileList);

        // 取出文件内容
        String lastFile = fileList.get(fileList.size() - 1);
        // Names are sorted ascending and the last one is chosen. A file named with today's
        // yyyyMMdd date plus .log is skipped in favor of the one before it, and drop keeps it from
        // being deleted.
        int drop = 0;
        int len = fileList.size();
        Date date = Calendar.getInstance().getTime();
        if (lastFile.equals(new SimpleDateFormat("yyyyMMdd").format(date) +
                ".log"
        )) {
            if (fileList.size() < 2) {
                return;
            } else {
                lastFile = fileList.get(fileList.size() - 2);
                drop = 1;
            }
        }

        String content = TextFileReader.readTextFile(this.dir.getAbsolutePath(), lastFile);
        content = errorJson(content);

        // 日志收集
        if (!this.callback.logCollect(content)) {
            // A false return from the callback also keeps the chosen file.
            drop++;
        }

        // 收集完毕, 回调后文件删除
        for (int k = 0; k < len - drop; ++k) {
            File file = new File(this.dir, fileList.get(k));
            file.delete();
        }
    }
}
