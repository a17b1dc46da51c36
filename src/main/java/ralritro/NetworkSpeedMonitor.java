package ralritro;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.net.TrafficStats;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.miletix.guard.StringFog;
import com.didiglobal.booster.instrument.ShadowHandlerThread;
import com.didiglobal.booster.instrument.ShadowThread;

import java.util.ArrayList;
import java.util.List;

public class NetworkSpeedMonitor {
    public volatile static NetworkSpeedMonitor instance = null;

    public static NetworkSpeedMonitor getInstance() {
        if (instance == null) {
            synchronized (NetworkSpeedMonitor.class) {
                if (instance == null) {
                    instance = new NetworkSpeedMonitor();
                }
            }
        }
        return instance;
    }

    public final static String threadName = StringFog.brteqbvgw("");
    public static long megaBytes = 1024l * 1024l;
    public static long kiloBytes = 1024l;
    public final List<SpeedListener> listeners = new ArrayList<>();
    public HandlerThread workerThread = null;
    public Handler workerHandler = null;
    public Handler mainHandler = null;
    public boolean wifiAvaiable = false;
    public boolean dataAvaiable = false;
    public boolean networkConnected = false;
    public long lastTxBytes = 0l;
    public long lastRxBytes = 0l;
    public long txSpeed = 0l;
    public long rxSpeed = 0l;
    public long lastSampleTime = 0l;
    // Samples the traffic counters every 3 seconds and reports speed changes on the main thread
    public Runnable sampleRunnable = new Runnable() {
        @Override
        public void run() {
            if (networkConnected) {
                long txBytes = TrafficStats.getTotalTxBytes();
                long rxBytes = TrafficStats.getTotalRxBytes();
                long now = System.currentTimeMillis();
                if (lastSampleTime != 0) {
                    long txSpeed = (txBytes - lastTxBytes) * 1000 / (now - lastSampleTime);
                    long rxSpeed = (rxBytes - lastRxBytes) * 1000 / (now - lastSampleTime);
                    if (txSpeed != NetworkSpeedMonitor.this.txSpeed || rxSpeed != NetworkSpeedMonitor.this.rxSpeed) {
                        Message msg = mainHandler.obtainMessage(1);
                        msg.obj = new long[]{txSpeed, rxSpeed};
                        mainHandler.sendMessage(msg);
                    }
                    NetworkSpeedMonitor.this.txSpeed = txSpeed;
                    NetworkSpeedMonitor.this.rxSpeed = rxSpeed;
                }
                lastSampleTime = now;
                lastTxBytes = txBytes;
                lastRxBytes = rxBytes;
            } else {
                Message msg = mainHandler.obtainMessage(1);
                msg.obj = new long[]{0,0};
                mainHandler.sendMessage(msg);
            }
            if (workerHandler != null) {
                workerHandler.postDelayed(sampleRunnable,3000);
            }
        }
     };

    public NetworkSpeedMonitor() {
        initNetworkState();
        registerStateReceiver();
    }

    public ConnectivityManager.NetworkCallback dataCallback = new ConnectivityManager.NetworkCallback() {

        @Override
        public void onAvailable(@NonNull Network network) {
            super.onAvailable(network);
            dataAvaiable = true;
            updateConnected();
        }

        @Override
        public void onLost(@NonNull Network network) {
            super.onLost(network);
            dataAvaiable = false;
            updateConnected();
        }
    };

    public ConnectivityManager.NetworkCallback wifiCallback = new ConnectivityManager.NetworkCallback() {

        @Override
        public void onAvailable(@NonNull Network network) {
            super.onAvailable(network);
            wifiAvaiable = true;
            updateConnected();
        }

        @Override
        public void onLost(@NonNull Network network) {
            super.onLost(network);
            wifiAvaiable = false;
            updateConnected();
        }
    };

    public final void updateConnected() {
        boolean connect = wifiAvaiable||dataAvaiable;
        if (networkConnected!=connect) {
            networkConnected = connect;
        }
    }

    public final void initNetworkState() {
        ConnectivityManager connectivityManager = (ConnectivityManager)AppContext.getApplication().getSystemService(StringFog.brteqbvgw(""));
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetworkInfo != null) {
            networkConnected = activeNetworkInfo.isConnected();
        }
        if (networkConnected) {
            if (connectivityManager.isActiveNetworkMetered()) {
                dataAvaiable = true;
            } else {
                wifiAvaiable = true;
            }
        }
        //网络请求
        NetworkRequest.Builder builderWifi = new NetworkRequest.Builder();
        builderWifi.addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        NetworkRequest.Builder builderCellular = new NetworkRequest.Builder();
        builderCellular.addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);
        connectivityManager.registerNetworkCallback(builderCellular.build(),dataCallback);
        connectivityManager.registerNetworkCallback(builderWifi.build(),wifiCallback);
    }

    public BroadcastReceiver stateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            String action = intent.getAction();
            if (StringFog.brteqbvgw("").equals(action)) {
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
                    screenOn = true;
                    startSamplingIfNeeded();
                }
            } else if (StringFog.brteqbvgw("").equals(action)) {
                screenOn = false;
                stopSampling();
            } else if (StringFog.brteqbvgw("").equals(action)) {
                screenOn = true;
                startSamplingIfNeeded();
            }
        }
    };

    public final void registerStateReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(StringFog.brteqbvgw(""));
        filter.addAction(StringFog.brteqbvgw(""));
        filter.addAction(StringFog.brteqbvgw(""));
        AppContext.getContext().registerReceiver(stateReceiver,filter);
    }

    public final void startSampling() {
        if (workerThread == null || !workerThread.isAlive()) {
            workerThread = new ShadowHandlerThread(threadName, StringFog.brteqbvgw(""));
            ShadowThread.setThreadName(workerThread,StringFog.brteqbvgw(""));
            workerThread.start();
            workerHandler = new Handler(workerThread.getLooper());
            mainHandler = new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(@NonNull Message msg) {
                    super.handleMessage(msg);
                    if (msg.what == 1) {
                        long[] speeds = (long[]) msg.obj;
                        synchronized (listeners) {
                            if (listeners.size() > 0) {
                                for (int i = 0; i < listeners.size(); i++) {
                                    listeners.get(i).onSpeedChanged(speeds[0], speeds[1]);
                                }
                            }
                        }
                    }
                }
            };
            workerHandler.post(sampleRunnable);
        }
    }

    public final void startSamplingIfNeeded() {
        if (screenOn && listeners.size()>0) {
            startSampling();
        }
    }

    public final void stopSampling() {
        if (workerThread != null && workerThread.isAlive()) {
            workerThread.quitSafely();
            workerThread = null;
        }
        if (workerHandler != null) {
            workerHandler.removeCallbacksAndMessages(null);
            workerHandler = null;
        }
    }

    public void removeListener(SpeedListener listener) {
        synchronized (listeners) {
            listeners.remove(listener);
            if (listeners.isEmpty()) {
                stopSampling();
            }
        }
    }

    public void addListener(SpeedListener listener) {
        synchronized (listeners) {
            if (!listeners.contains(listener)) {
                listeners.add(listener);
                startSamplingIfNeeded();
            }
        }
    }

    public boolean screenOn = true;

    public static CharSequence formatSpeed(long bytesPerSecond) {
        StringBuffer buffer = new StringBuffer();
        if (bytesPerSecond > megaBytes) {
            buffer.append(String.format(StringFog.brteqbvgw(""), (double) ((double) bytesPerSecond) / (double) megaBytes));
            buffer.append(StringFog.brteqbvgw(""));
        } else if (bytesPerSecond > kiloBytes / 10l) {
            buffer.append(String.format(StringFog.brteqbvgw(""), (double) ((double) bytesPerSecond) / (double) kiloBytes));
            buffer.append(StringFog.brteqbvgw(""));
        } else {
            buffer.append(bytesPerSecond);
            buffer.append(StringFog.brteqbvgw(""));
        }
        buffer.append(StringFog.brteqbvgw(""));
        return buffer.toString();
    }

    public interface SpeedListener {
        void onSpeedChanged(long txBytesPerSecond, long rxBytesPerSecond);
    }
}
