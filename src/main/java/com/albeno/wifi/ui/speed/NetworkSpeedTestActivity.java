package com.albeno.wifi.ui.speed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.miletix.guard.R;

import ralritro.SpeedTester;
import ralritro.TaskCallback;

/**
 * Network speed test (home WiFi card, launcher scene): SpeedTester's ping, then a timed download,
 * also when the ping gives no answer (its message); the download rate is shown as it comes in
 * (MB/s), a failed request shows the tester's message.
 */
public class NetworkSpeedTestActivity extends AppCompatActivity {
    private static final long DOWNLOAD_MS = 10000L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private TextView pingText;
    private TextView speedText;
    private TextView messageText;
    private SpeedTester tester;
    /* Highest download rate seen, bytes per millisecond. */
    private long bestRate;

    private final TaskCallback callback = new TaskCallback() {
        @Override
        public void onStartTime(long startTime) {
        }

        @Override
        public void onStartName(String displayName) {
        }

        @Override
        public void onProgress(final long pingMs, int count) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    pingText.setText(pingMs + " ms");
                    tester.startDownload(DOWNLOAD_MS);
                }
            });
        }

        @Override
        public void onSize(final long rate) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    bestRate = Math.max(bestRate, rate);
                    float megabytes = bestRate * 1000f / 1024f / 1024f;
                    speedText.setText(getString(R.string.string_mb, String.format("%.2f", megabytes)));
                }
            });
        }

        @Override
        public void onError(final String message) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    messageText.setText(message);
                }
            });
        }

        /* The ping's message: no ping host, or no answer; the download is measured all the same. */
        @Override
        public void onMessage(final String message) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    messageText.setText(message);
                    tester.startDownload(DOWNLOAD_MS);
                }
            });
        }

        @Override
        public void onCancel() {
        }

        @Override
        public void onReset() {
        }

        @Override
        public void onFinish() {
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.wifi_action_speed_test);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        pingText = new TextView(this);
        speedText = new TextView(this);
        speedText.setTextSize(32f);
        messageText = new TextView(this);
        Button start = new Button(this);
        start.setText(R.string.wifi_action_speed_test);
        start.setOnClickListener(v -> startTest());
        root.addView(pingText);
        root.addView(speedText);
        root.addView(messageText);
        root.addView(start);
        setContentView(root);
        tester = new SpeedTester(callback);
        startTest();
    }

    private void startTest() {
        tester.stopAll();
        bestRate = 0;
        messageText.setText("");
        tester.startPing();
    }

    @Override
    protected void onDestroy() {
        tester.stopAll();
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
