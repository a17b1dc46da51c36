package ralritro;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.miletix.guard.StringFog;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class CpuUsageSampler {

    public static interface SampleCallback {
        public void onSample(int usage);
        public void error();
    }

    static {
        StringFog.decode("");
    };

    public static void sampleUsage(final boolean sync, @NonNull final SampleCallback callback) {
        sampleUsageCommand(sync, usageKey, SAMPLE_SECONDS, INTERVAL_SECONDS, callback);
    }

    public static void sampleUsageCommand(final boolean sync, @NonNull final String cmd, int seconds, int interval, @NonNull final SampleCallback callback) {
        seconds = (seconds < 1 || seconds > 5) ? SAMPLE_SECONDS : seconds;
        interval = (interval < 0 || interval > 5) ? 5 : interval;
        final String useCmd = StringFog.decode("") + seconds + StringFog.decode("") + interval + " " + cmd;
        final Runnable action = () -> {
            Process cpuInfoProc = null;
            BufferedReader cpuInfoOS = null;
            float cpuUsageIdle = 0f;
            int numSamples = 0;
            try {
                cpuInfoProc = Runtime.getRuntime().exec(useCmd);
                cpuInfoOS = new BufferedReader(new InputStreamReader(cpuInfoProc.getInputStream()));
                String line;
                while ((line = cpuInfoOS.readLine()) != null) {
                    String[] blocks = line.split("\n");
                    for (String block : blocks) {
                        if (block.contains(valueKey)) {
                            int idx = block.indexOf(valueKey) + valueKey.length();
                            numSamples++;
                            cpuUsageIdle += Float.parseFloat(block.substring(idx, block.indexOf(StringFog.decode(""), idx)).trim());
                        }
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            } finally {
                if (cpuInfoProc != null) {
                    cpuInfoProc.destroy();
                }
                if (cpuInfoOS != null) {
                    try {
                        cpuInfoOS.close();
                    } catch (IOException ex) {
                        ex.printStackTrace();
                    }
                }
            }
            if (numSamples == 0 || cpuUsageIdle <= 0) {
                if (sync) {
                    callback.error();
                } else {
                    resultHandler.sendMessage(resultHandler.obtainMessage(MSG_ERROR, callback));
                }
                return;
            }
            // Average of the parsed values, rounded up
            int cpuFloatingPointUsage = (int) Math.ceil(cpuUsageIdle / numSamples);
            if (sync) {
                callback.onSample(cpuFloatingPointUsage);
            } else {
                resultHandler.sendMessage(resultHandler.obtainMessage(MSG_CPU_USAGE_VALUE, cpuFloatingPointUsage, 0, callback));
            }
        };
        if (sync) {
            action.run();
        } else {
            BackgroundRunner.executor.execute(action);
        }
    }

    private static final int MSG_CPU_USAGE_VALUE = 1;
    private static final int MSG_ERROR = 0;
    private static final int SAMPLE_SECONDS = 3;
    private static final int INTERVAL_SECONDS = 3;

    public static final String usageKey = StringFog.decode("");
    public static final String valueKey = StringFog.decode("");
    public static final Handler resultHandler = new Handler(Looper.getMainLooper()) {
        @Override public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.obj == null) return;
            switch(msg.what) {
                case MSG_ERROR:
                    ((SampleCallback) msg.obj).error();
                    break;
                case MSG_CPU_USAGE_VALUE:
                    ((SampleCallback) msg.obj).onSample(msg.arg1);
                    break;
            }
        }
    };
}
