package ralritro;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/*
 * Files of the WeChat voice export page: baseDir holds the playable copies of the scanned voice
 * messages (deleted when the page closes: lastExportPath), exportDir the exported ones.
 */
public class AppPaths {
    /* Posted on EventBus2 when a row's voice is tapped: the page plays it. */
    public static class ExportDoneEvent {
        public final NodeState item;

        public ExportDoneEvent(NodeState item) {
            this.item = item;
        }
    }

    /* Told on the main thread of each exported file (ok = copied). */
    public interface ExportListener {
        void onExported(NodeState item, boolean ok);
    }

    private static AppPaths instance;

    public final String baseDir;
    public final String exportDir;
    public final String lastExportPath;
    public ExportListener exportListener;
    private final Set<NodeState> pending = new HashSet<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ExecutorService executor = Executors.newSingleThreadExecutor();

    private AppPaths(Context context) {
        File base = new File(context.getCacheDir(), "voice");
        File external = context.getExternalFilesDir(null);
        File export = new File(external != null ? external : context.getFilesDir(), "voice_export");
        lastExportPath = base.getAbsolutePath();
        baseDir = lastExportPath + File.separator;
        exportDir = export.getAbsolutePath();
    }

    public static synchronized AppPaths getInstance() {
        if (instance == null) {
            instance = new AppPaths(AppFacade.getContext());
        }
        return instance;
    }

    /* Length of an audio file in ms (0 when it cannot be read). */
    public Long getDuration(String path) {
        return SizeCalculator.calculate(path);
    }

    /* Copies the message's voice file into baseDir in the background, sets label and count, then posts the row. */
    public void updateDuration(final NodeState item) {
        if (item.callback == null || !pending.add(item)) {
            return;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    File target = new File(baseDir, sourceName(item.callback));
                    if (!target.exists()) {
                        copySource(item.callback, target);
                    }
                    item.label = target.getAbsolutePath();
                    item.count = (int) Math.round(getDuration(item.label) / 1000.0);
                } catch (Exception e) {
                    item.count = -1;
                }
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        pending.remove(item);
                        EventBus2.getDefault().post(item);
                    }
                });
            }
        });
    }

    /* Copies the message's playable file (or its source) into exportDir in the background. */
    public void exportItem(final NodeState item) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                boolean ok;
                try {
                    if (item.label != null && new File(item.label).exists()) {
                        FileUtils4.copyFile(new File(item.label), new File(exportDir, new File(item.label).getName()));
                    } else {
                        copySource(item.callback, new File(exportDir, sourceName(item.callback)));
                    }
                    ok = true;
                } catch (Exception e) {
                    ok = false;
                }
                final boolean done = ok;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (exportListener != null) {
                            exportListener.onExported(item, done);
                        }
                    }
                });
            }
        });
    }

    /* A message's file is its fileName Uri when it has one, else filePath. */
    private static String sourceName(JunkNode node) {
        return TextUtils.isEmpty(node.fileName) ? new File(node.filePath).getName() : Uri.parse(node.fileName).getLastPathSegment();
    }

    private static void copySource(JunkNode node, File target) throws IOException {
        Uri uri = TextUtils.isEmpty(node.fileName) ? null : Uri.parse(node.fileName);
        FileUtils4.copyFileOrUri(new File(node.filePath != null ? node.filePath : ""), uri, target);
    }

    /* Drops the queued copies (the page is closing). */
    public void clearExport() {
        executor.shutdownNow();
        executor = Executors.newSingleThreadExecutor();
        pending.clear();
        exportListener = null;
    }
}
