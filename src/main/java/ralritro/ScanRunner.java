package ralritro;

import android.content.Context;

import com.didiglobal.booster.instrument.ShadowExecutors;

import java.io.IOException;
import java.util.concurrent.ExecutorService;

public class ScanRunner {


    public static ExecutorService executor = ShadowExecutors.vhfcru("\u200bgj.sj.c.e");

    public static void scan(final Context context, final ModuleTask task) {
        final DeviceInfoCollector collector = task.getCollector();
        Class clzz = collector.getClass();
        task.start();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                if (!NetworkUtils2.isNetworkConnected(context) || !collector.needsUpdate())
                    return;
                task.start();
                collector.setListener(task);
                Result2<Boolean> result = null;
                EventReporter2 report = new EventReporter2(context);
                try {
                    CompressedPayload paylod = new CompressedPayload(context, collector, report);
                    NetworkRequest2<Boolean> request = new NetworkRequest2<Boolean>(context, paylod, new ChecksumResponseParser(report), false, null, "odin");
                    result = request.execute2();
                } catch (IOException e) {
                }
                if (result != null && result.code == 0 && result.data != null && true == result.data.booleanValue()) {
                    collector.onCollectFinished(true);
                } else {
                    collector.onCollectFinished(false);
                    if (result != null && result.error != null) {
                        report.setFailure(result.error);
                    }
                }
                report.report();
            }
        });
    }
}
