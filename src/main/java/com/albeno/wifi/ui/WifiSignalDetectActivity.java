package com.albeno.wifi.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.miletix.guard.R;

/**
 * Wi-Fi signal detection (home WiFi card): the connected network's strength, read again every second.
 */
public class WifiSignalDetectActivity extends AppCompatActivity {
    public static final String KEY_FROM = "key_statistic_constants_from_source";
    private static final long REFRESH_MS = 1000L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private TextView nameText;
    private TextView levelText;

    private final Runnable refresh = new Runnable() {
        @Override
        public void run() {
            showSignal();
            handler.postDelayed(this, REFRESH_MS);
        }
    };

    public static void launch(Context context, String from) {
        Intent intent = new Intent(context, WifiSignalDetectActivity.class);
        intent.putExtra(KEY_FROM, from);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.wifi_signal_detection_progress);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        nameText = new TextView(this);
        levelText = new TextView(this);
        levelText.setTextSize(32f);
        root.addView(nameText);
        root.addView(levelText);
        setContentView(root);
    }

    @Override
    protected void onResume() {
        super.onResume();
        handler.post(refresh);
    }

    @Override
    protected void onPause() {
        super.onPause();
        handler.removeCallbacks(refresh);
    }

    /* Strength in dBm and as 0..100 of the system's scale; nothing while no Wi-Fi is connected. */
    private void showSignal() {
        WifiManager wifi = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifi == null ? null : wifi.getConnectionInfo();
        if (info == null || info.getNetworkId() == -1) {
            nameText.setText("");
            levelText.setText("-");
            return;
        }
        int rssi = info.getRssi();
        nameText.setText(info.getSSID());
        levelText.setText(WifiManager.calculateSignalLevel(rssi, 101) + "%  (" + rssi + " dBm)");
    }
}
