package ralritro;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.miletix.guard.StringFog;

import java.util.ArrayList;
import java.util.List;

/**
 * The analytics/ad module's start-up: keeps the settings the app hands over, logs the module's
 * events (those sent before start are held until start), and sends the module's broadcasts.
 */
public final class StartupManager {
    private static final StartupManager INSTANCE = new StartupManager();
    private static final long BROADCAST_INTERVAL_MS = 60_000L;
    private static long lastThrottledBroadcast;

    private final List<String> pendingEvents = new ArrayList<>();
    private AppSettings config;
    private boolean started;

    private StartupManager() {
    }

    public static StartupManager getInstance() {
        return INSTANCE;
    }

    public void init(AppSettings settings) {
        this.config = settings;
    }

    public AppSettings getConfig() {
        return config;
    }

    public void start() {
        List<String> events;
        synchronized (this) {
            started = true;
            events = new ArrayList<>(pendingEvents);
            pendingEvents.clear();
        }
        for (String event : events) {
            logEvent(event);
        }
    }

    public void logEvent(String event) {
        Bundle bundle = new Bundle();
        bundle.putString(StringFog.decode(""), event);
        EventTracker.INSTANCE.track(67240565, bundle);
    }

    public void logEventAsync(String event, boolean immediate) {
        if (immediate) {
            logEvent(event);
        } else {
            new Thread(() -> logEvent(event)).start();
        }
    }

    // Logs now once started, otherwise at start.
    public static void sendEventWhenReady(String event) {
        synchronized (INSTANCE) {
            if (!INSTANCE.started) {
                INSTANCE.pendingEvents.add(event);
                return;
            }
        }
        INSTANCE.logEvent(event);
    }

    // Tells the module's receivers that the stored settings changed.
    public static void sendStatusBroadcast() {
        Context context = AppFacade.getContext();
        context.sendBroadcast(new Intent(AdConfig2.storageKey).setPackage(context.getPackageName()));
    }

    // Asks the receivers to refresh, at most once a minute.
    public static void sendThrottledBroadcast() {
        long now = System.currentTimeMillis();
        if (now - lastThrottledBroadcast < BROADCAST_INTERVAL_MS) {
            return;
        }
        lastThrottledBroadcast = now;
        Context context = AppFacade.getContext();
        context.sendBroadcast(new Intent(AdManagerFacade.sdkKey).setPackage(context.getPackageName()));
    }
}
