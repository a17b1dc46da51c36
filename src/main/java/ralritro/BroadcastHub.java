/*
 * Acts as the process-wide hub that wires up configuration access, listener registries and
 * in-package broadcasts once initialize runs. initialize uses a compare-and-set so its body runs
 * for the first call. It installs stream, file and remote-config adapters, then starts a named
 * worker thread. When AppContext.isDebug() is true, that thread builds the event service on its
 * own handler thread and registers filter actions and receivers. In every case it registers the
 * sync receiver, loads storage and finally opens the broadcast gate, and until then the gated
 * dispatch and send methods return without doing anything. The two listener maps share a default
 * key whose callbacks hear every notification, and isAllowed combines the allow list with CRC32
 * sampling and memoizes each answer.
 */
package ralritro;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.miletix.guard.StringFog;
import com.didiglobal.booster.instrument.ShadowHandlerThread;
import com.didiglobal.booster.instrument.ShadowThread;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.zip.CRC32;
import java.nio.charset.StandardCharsets;

import kotlin.Triple;
import kotlin.collections.CollectionsKt;

import org.cc.component.CCService;

@SuppressLint({"StaticFieldLeak"})
public final class BroadcastHub {
    // Assigned by initialize's worker thread when AppContext.isDebug() is true; notifyDelay and
    // findOrCreatePlugin check it for null before use.
    public static BackgroundTaskHandler eventService;
    // Set by the first initialize call; its status decides whether the worker thread fetches the
    // device id.
    public static AnalyticsEvent policy;
    // Receives onStop or onStart from notifyListenerStateChanged, chosen by the personalization
    // flag.
    public static StorageFacade.LifecycleListener listener;
    public static final BroadcastHub INSTANCE = new BroadcastHub();
    // Returned by reference from getPendingTasks, so every caller shares and mutates the same map.
    public static final HashMap<TaskKey, Triple<Integer, String, String>> pendingTasks = new HashMap<>();
    // Maps a key to its callbacks for notifyMessage, guarded by locking the map itself; callbacks
    // under the default key hear every key.
    public static final HashMap<String, HashSet<StorageFacade.MapCallback>> messageListeners = new HashMap<>();
    // Same keying as messageListeners but for notifyEventListeners, also guarded by locking the
    // map itself.
    public static final HashMap<String, HashSet<StorageFacade.StringCallback>> eventListeners = new HashMap<>();
    // Flipped by the first initialize call so any later call returns at once.
    public static final AtomicBoolean initialized = new AtomicBoolean(false);
    // Set to true as the worker thread's last step, after storage loads; gated dispatch and send
    // methods drop their work until then.
    public static final AtomicBoolean broadcastsEnabled = new AtomicBoolean(false);
    // Keys isAllowed accepts without sampling; it is locked for reads, and getAllowList hands out
    // a copy.
    public static final HashSet<String> allowList = new HashSet<>();
    // Lower-cased actions stored by addFilterActions when debug-flagged; copyFilterActions returns
    // a snapshot taken under its lock.
    public static final HashSet<String> filterActions;
    public static final String primaryAction;
    public static final String secondaryAction;
    // Holds both action strings plus three other names; getReservedNames returns this live set,
    // not a copy.
    public static final HashSet<String> reservedNames;
    public static final String networkChangeAction;
    // Memoized isAllowed answers, so a key's sampling result stays fixed after its first check.
    public static final HashMap<String, Boolean> resultCache;
    // Both flags start true and no method in this class changes them.
    public static boolean samplingEnabled;
    public static boolean serviceActive;

    static {
        new HashSet<>();
        filterActions = new HashSet<>();
        CollectionsKt.listOf(new String[]{StringFog.decode(""),
                StringFog.decode(""), StringFog.decode("")});
        primaryAction = ByteCodec2.swapNibblesToString(new byte[]{});
        secondaryAction = ByteCodec2.swapNibblesToString(new byte[]{});
        reservedNames = new HashSet<>();
        allowList.addAll(CollectionsKt.listOf(new String[]{StringFog.decode(""),
                StringFog.decode("")}));
        allowList.addAll(CollectionsKt.listOf(new String[]{StringFog.decode(""), StringFog.decode(""),
                StringFog.decode(""), StringFog.decode(""),
                StringFog.decode(""), StringFog.decode(""),
                StringFog.decode(""), StringFog.decode(""),
                StringFog.decode(""), StringFog.decode(""),
                StringFog.decode(""), StringFog.decode(""),
                StringFog.decode(""), StringFog.decode(""),
                StringFog.decode(""), StringFog.decode(""),
                StringFog.decode(""), StringFog.decode(""),
                StringFog.decode(""), StringFog.decode(""),
                StringFog.decode("")}));
        // Both action strings go into this set, so they must be assigned before this line runs.
        reservedNames.addAll(CollectionsKt.listOf(new String[]{primaryAction, StringFog.decode(""), secondaryAction,
                StringFog.decode(""), StringFog.decode("")}));
        networkChangeAction = ByteCodec2.swapNibblesToString(new byte[]{});
        resultCache = new HashMap<>();
        samplingEnabled = true;
        serviceActive = true;
    }

    public static HashSet<String> getAllowList() {
        // Copying under the lock gives callers a snapshot that later additions to the allow list
        // cannot change.
        synchronized (allowList) {
            return new HashSet<>(allowList);
        }
    }

    public static HashSet<String> getReservedNames() {
        return reservedNames;
    }

    public static final void setEventService(BackgroundTaskHandler handler) {
        eventService = handler;
    }

    public static boolean isSamplingEnabled() {
        return samplingEnabled;
    }

    public static boolean readSamplingFlag() {
        // Reads an integer config value with default 1; any other stored value turns sampling off,
        // which makes shouldSample accept every key.
        return getConfigInt(StringFog.decode(""), 1) == 1;
    }

    public static boolean isWithinStartupWindow() {
        // True when the last launch was between 1 ms and 15 s ago; for example 14,000 ms elapsed
        // gives true, while 0 or 15,001 give false.
        long elapsed = System.currentTimeMillis() - AppContext.getLastLaunchTime();
        return 1L <= elapsed && 15000L >= elapsed;
    }

    public static boolean isServiceActive() {
        return serviceActive;
    }

    public static final AtomicBoolean getBroadcastGate() {
        return broadcastsEnabled;
    }

    public static final BackgroundTaskHandler getEventService() {
        return eventService;
    }

    public static HashMap<TaskKey, Triple<Integer, String, String>> getPendingTasks() {
        return pendingTasks;
    }

    public static final String getSecondaryAction() {
        return secondaryAction;
    }

    // Logs two events under the same numeric id: the first carries one of two values picked by the
    // personalization state, the second the cached ad-config type as text.
    public static final void sendStartupReports() {
        Bundle bundle = new Bundle();
        bundle.putString(StringFog.decode(""), StringFog.decode(""));
        bundle.putString(StringFog.decode(""), StringFog.decode(""));
        bundle.putString(StringFog.decode(""),
                StringFog.decode(AppContext.isPersonalized() ? "" : ""));
        AppContext.logEvent(StringFog.decode(""), 84066677, bundle);
        Bundle stateBundle = new Bundle();
        stateBundle.putString(StringFog.decode(""), StringFog.decode(""));
        stateBundle.putString(StringFog.decode(""), StringFog.decode(""));
        stateBundle.putString(StringFog.decode(""), String.valueOf(AdConfig2.getCachedType()));
        AppContext.logEvent(StringFog.decode(""), 84066677, stateBundle);
    }

    public static String getNetworkChangeAction() {
        return networkChangeAction;
    }

    public static final String getPrimaryAction() {
        return primaryAction;
    }

    public static final void registerNetworkCallback() {
        Context context = AppContext.getContext();
        // checkSelfPermission returns 0 for a granted permission, so the callback path needs both
        // API 26+ and the grant.
        if (Build.VERSION.SDK_INT >= 26 && ContextCompat.checkSelfPermission(context,
                StringFog.decode("")) == 0) {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(StringFog.decode(""));
            try {
                // A SecurityException here is ignored and the method still returns, so no
                // broadcast receiver is registered in its place.
                manager.registerDefaultNetworkCallback(new NetworkChangeCallback());
            } catch (SecurityException e) {
            }
            return;
        }
        // Older systems fall back to a broadcast receiver
        IntentFilter filter = new IntentFilter(networkChangeAction);
        context.registerReceiver(new NetworkChangeReceiver(), filter);
    }

    // Personalized sessions stop the listener and others start it; a null listener is skipped
    // either way.
    public static void notifyListenerStateChanged() {
        if (AppContext.isPersonalized()) {
            StorageFacade.LifecycleListener current = listener;
            if (current != null) {
                current.onStop();
            }
            return;
        }
        StorageFacade.LifecycleListener current = listener;
        if (current != null) {
            current.onStart();
        }
    }

    public static HashSet<String> copyFilterActions() {
        HashSet<String> copy;
        synchronized (filterActions) {
            copy = new HashSet<>(filterActions);
        }
        return copy;
    }

    public static AnalyticsEvent getPolicy() {
        return policy;
    }

    public static void dispatchEvent(SyncTrigger trigger) {
        // Drops the trigger while the gate is closed; once open, it posts a flag message with
        // false, where dispatchOrBroadcast passes true.
        if (!broadcastsEnabled.get()) {
            return;
        }
        eventService.sendFlagMessage(trigger, false);
    }

    // Samples by matching the tens digit of the CRC32 of the device id and of the key
    public static boolean shouldSample(String key) {
        // With sampling switched off by config, every key passes.
        if (!readSamplingFlag()) {
            return true;
        }
        String deviceId = AppContext.getDeviceId();
        CRC32 crc = new CRC32();
        crc.update(deviceId.getBytes(StandardCharsets.UTF_8));
        // The bucket is the tens digit of the CRC mod 100: a CRC ending in 47 gives 47 / 10 = 4,
        // and the key passes when its own CRC also lands in bucket 4, so a device accepts roughly
        // one key in ten.
        int deviceBucket = (int) (crc.getValue() % 100L) / 10;
        // Reset so the second checksum covers the key bytes alone, not the device id followed by
        // the key.
        crc.reset();
        crc.update(key.getBytes(StandardCharsets.UTF_8));
        return deviceBucket == (int) (crc.getValue() % 100L) / 10;
    }

    public static void initialize(AnalyticsEvent analyticsEvent) {
        // The first caller proceeds; concurrent or repeated calls return before anything is
        // installed.
        if (!initialized.compareAndSet(false, true)) {
            return;
        }
        policy = analyticsEvent;
        boolean debug = AppContext.isDebug();
        if (!debug) {
            CCService.Starter.startService(new Intent());
        }
        FileUtils.setStreamOpener(AssetStreamProvider.INSTANCE);
        AssetLoader.setResolver(CacheFileProvider.INSTANCE);
        // Subscribe and unsubscribe wrap config callbacks in storage-facade adapters, and key
        // arrays are copied before being passed on; string reads go straight to the facade.
        ConfigManager.setRemoteService(new ConfigManager.RemoteService() {
            @Override
            public final void registerListener(AppContext.EventCallback callback, String... keys) {
                StorageFacade.INSTANCE.subscribe(new MessageCallbackAdapter(callback), Arrays.copyOf(keys, keys.length));
            }

            @Override
            public final void unregisterListener(AppContext.ResultCallback callback, String... keys) {
                StorageFacade.INSTANCE.unsubscribe(new EventCallbackAdapter(callback), Arrays.copyOf(keys, keys.length));
            }

            @Override
            public final String getStringWithDefault(String name, String key, String defaultValue) {
                return StorageFacade.INSTANCE.getString(name, key, defaultValue);
            }

            @Override
            public final String getString(String name, String key) {
                return StorageFacade.INSTANCE.getString(name, key);
            }
        });
        // Process init and the task store load run on the calling thread, before the worker thread
        // starts.
        ProcessInitializer.init(AppContext.getApplication());
        TaskStore.load();
        // Registration and storage loading run on this worker so the caller is not blocked; gated
        // senders stay silent until it finishes.
        Thread thread = new ShadowThread(new Runnable() {
            @Override
            public final void run() {
                Context context = AppContext.getContext();
                Preferences2.registerProvider(context);
                AnalyticsEvent currentPolicy = getPolicy();
                // The device id is fetched only when a policy exists and is ACTIVE, and its return
                // value is discarded.
                if ((currentPolicy != null ? currentPolicy.getStatus() : null) == AnalyticsEvent.Status.ACTIVE) {
                    DeviceUtils3.getDeviceId(AppContext.getContext());
                }
                if (debug) {
                    String threadName = StringFog.decode("");
                    String threadPrefix = StringFog.decode("");
                    ShadowHandlerThread handlerThread = new ShadowHandlerThread(threadName, threadPrefix);
                    ShadowThread.setThreadName(handlerThread,
                            StringFog.decode(""));
                    handlerThread.start();
                    // getLooper waits until the started handler thread has prepared its looper, so
                    // the event service gets a usable looper.
                    Looper looper = handlerThread.getLooper();
                    setEventService(new BackgroundTaskHandler(looper, context));
                    String value = StringFog.decode("");
                    Bundle bundle = new Bundle();
                    bundle.putString(StringFog.decode(""), StringFog.decode(""));
                    if (!TextUtils.isEmpty(value)) {
                        bundle.putString(StringFog.decode(""), value);
                    }
                    EventLogger6.sendEvent(bundle, true);
                    String[] actions = new String[5];
                    actions[0] = getPrimaryAction();
                    actions[1] = StringFog.decode("");
                    actions[2] = getSecondaryAction();
                    actions[3] = StringFog.decode("");
                    actions[4] = StringFog.decode("");
                    addFilterActions(actions);
                    AppContext.addListener(new VersionInfoProvider());
                    // Startup reports are sent only if AppContext is already initialized when the
                    // worker reaches this point.
                    if (AppContext.isInitialized()) {
                        sendStartupReports();
                    }
                    registerNetworkCallback();
                    String firstAction = StringFog.decode("");
                    IntentFilter eventFilter = new IntentFilter(firstAction);
                    eventFilter.addAction(StringFog.decode(""));
                    eventFilter.addAction(StringFog.decode(""));
                    eventFilter.addAction(StringFog.decode(""));
                    eventFilter.addAction(StringFog.decode(""));
                    eventFilter.addAction(AdConfig2.storageKey);
                    eventFilter.addAction(AdManagerFacade.sdkKey);
                    // The event receiver needs the handler, so it is registered only when the
                    // service exists, and registration errors are swallowed.
                    try {
                        BackgroundTaskHandler handler = getEventService();
                        if (handler != null) {
                            context.registerReceiver(new EventReceiver(handler), eventFilter);
                        }
                    } catch (Exception e) {
                    }
                }
                // Registered whatever the debug flag; passing a Handler makes onReceive run on the
                // background executor's thread, not the main thread.
                String syncAction = StringFog.decode("");
                IntentFilter filter = new IntentFilter(syncAction);
                filter.addAction(StringFog.decode(""));
                filter.addAction(StringFog.decode(""));
                try {
                    DataSyncReceiver receiver = new DataSyncReceiver();
                    Looper looper = BackgroundExecutor.getHandlerThread().getLooper();
                    context.registerReceiver(receiver, filter, null, new Handler(looper));
                } catch (Exception e) {
                }
                // The gate opens only after storage loading, so gated senders stay silent until
                // the stored data is in place.
                StorageFacade.loadAll();
                getBroadcastGate().set(true);
            }
        }, StringFog.decode(""));
        ShadowThread.setThreadName(thread, StringFog.decode(""));
        thread.start();
        // These run on the calling thread right after the worker starts, concurrently with it.
        ItemRepository.prepare();
        ConfigManager.setupEventHandling();
    }

    public static boolean isAllowed(String key) {
        // A cached answer returns without taking the lock; on a miss, allow-listed keys pass,
        // other keys are sampled, and the result is stored under the allow-list lock.
        if (resultCache.containsKey(key)) {
            return resultCache.get(key);
        }
        boolean allowed;
        synchronized (allowList) {
            if (allowList.contains(key)) {
                allowed = true;
            } else {
                allowed = shouldSample(key);
            }
            resultCache.put(key, allowed);
        }
        return allowed;
    }

    // Each sender below limits its intent to this package so the broadcast stays within the app,
    // and send failures are ignored.
    public static void sendStringBroadcast(String value) {
        Intent intent = new Intent(StringFog.decode(""));
        Context context = AppContext.getContext();
        intent.setPackage(context.getPackageName());
        intent.putExtra(StringFog.decode(""), value);
        try {
            context.sendBroadcast(intent);
        } catch (Throwable e) {
        }
    }

    public static void sendCountsBroadcast(HashMap<String, Integer> counts) {
        Intent intent = new Intent(StringFog.decode(""));
        Context context = AppContext.getContext();
        intent.setPackage(context.getPackageName());
        intent.putExtra(StringFog.decode(""), counts);
        try {
            context.sendBroadcast(intent);
        } catch (Throwable e) {
        }
    }

    public static void dispatchOrBroadcast(SyncTrigger trigger) {
        // A closed gate drops the trigger; when debug-flagged it is posted straight to the event
        // service with true, otherwise it goes out as an extra on a package-scoped broadcast.
        if (!broadcastsEnabled.get()) {
            return;
        }
        if (AppContext.isDebug()) {
            eventService.sendFlagMessage(trigger, true);
            return;
        }
        Intent intent = new Intent(StringFog.decode(""));
        intent.putExtra(StringFog.decode(""), trigger);
        Context context = AppContext.getContext();
        intent.setPackage(context.getPackageName());
        try {
            context.sendBroadcast(intent);
        } catch (Throwable e) {
        }
    }

    public static void registerMessageListener(StorageFacade.MapCallback callback, String[] keys) {
        // An empty key array subscribes under the default key; null or empty keys are skipped, and
        // each key's lock is taken separately.
        String[] copy = Arrays.copyOf(keys, keys.length);
        if (copy.length == 0) {
            copy = new String[]{StringFog.decode("")};
        }
        for (String key : copy) {
            if (key != null && !TextUtils.isEmpty(key)) {
                synchronized (messageListeners) {
                    HashSet<StorageFacade.MapCallback> callbacks = messageListeners.get(key);
                    if (callbacks == null) {
                        callbacks = new HashSet<>();
                        messageListeners.put(key, callbacks);
                    }
                    // A set per key means adding the same callback twice keeps a single entry.
                    callbacks.add(callback);
                }
            }
        }
    }

    public static void notifyMessage(String key, Map<String, String> values) {
        // Callbacks run while the map lock is held, so registration from another thread waits
        // until delivery ends; key-specific callbacks fire before default-key ones, and a callback
        // under both is called twice.
        synchronized (messageListeners) {
            HashSet<StorageFacade.MapCallback> callbacks = messageListeners.get(key);
            if (callbacks != null) {
                for (StorageFacade.MapCallback callback : callbacks) {
                    callback.onValues(key, values);
                }
            }
            HashSet<StorageFacade.MapCallback> commonCallbacks = messageListeners.get(StringFog.decode(""));
            if (commonCallbacks != null) {
                for (StorageFacade.MapCallback callback : commonCallbacks) {
                    callback.onValues(key, values);
                }
            }
        }
    }

    public static void notifyEventListeners(String key) {
        HashSet<StorageFacade.StringCallback> callbacks;
        // Each set is copied under the lock and its callbacks run outside it, so other threads can
        // register listeners while delivery is in progress.
        synchronized (eventListeners) {
            HashSet<StorageFacade.StringCallback> registered = eventListeners.get(key);
            callbacks = new HashSet<>(registered == null ? new HashSet<StorageFacade.StringCallback>() : registered);
        }
        for (StorageFacade.StringCallback callback : callbacks) {
            callback.onValue(key);
        }
        HashSet<StorageFacade.StringCallback> commonCallbacks;
        synchronized (eventListeners) {
            HashSet<StorageFacade.StringCallback> registered = eventListeners.get(StringFog.decode(""));
            commonCallbacks = new HashSet<>(registered == null ? new HashSet<StorageFacade.StringCallback>() : registered);
        }
        for (StorageFacade.StringCallback callback : commonCallbacks) {
            callback.onValue(key);
        }
    }

    public static void setListener(StorageFacade.LifecycleListener lifecycleListener) {
        listener = lifecycleListener;
    }

    public static void registerEventListener(StorageFacade.StringCallback callback, String[] keys) {
        String[] copy = Arrays.copyOf(keys, keys.length);
        if (copy.length == 0) {
            copy = new String[]{StringFog.decode("")};
        }
        // Same key rules as registerMessageListener, but the whole loop runs under a single lock.
        synchronized (eventListeners) {
            for (String key : copy) {
                if (key != null && !TextUtils.isEmpty(key)) {
                    HashSet<StorageFacade.StringCallback> callbacks = eventListeners.get(key);
                    if (callbacks == null) {
                        callbacks = new HashSet<>();
                        eventListeners.put(key, callbacks);
                    }
                    callbacks.add(callback);
                }
            }
        }
    }

    public static void sendBroadcastWithExtra(Context context, long value) {
        Intent intent = new Intent(StringFog.decode(""));
        intent.setPackage(context.getPackageName());
        intent.putExtra(StringFog.decode(""), value);
        try {
            context.sendBroadcast(intent);
        } catch (Throwable e) {
        }
    }

    // The names go out as an array, with the record map and time as separate extras.
    public static void sendSyncBroadcast(Context context, Set<String> names, long time, HashMap<String, ArrayList<SyncRecord>> pairs) {
        Intent intent = new Intent(StringFog.decode(""));
        intent.setPackage(context.getPackageName());
        String namesKey = StringFog.decode("");
        String[] nameArray = names.toArray(new String[0]);
        intent.putExtra(namesKey, nameArray);
        intent.putExtra(StringFog.decode(""), pairs);
        intent.putExtra(StringFog.decode(""), time);
        try {
            context.sendBroadcast(intent);
        } catch (Throwable e) {
        }
    }

    public static void sendMetricsBroadcast(HashMap<String, Integer> metrics) {
        Intent intent = new Intent(StringFog.decode(""));
        Context context = AppContext.getContext();
        intent.setPackage(context.getPackageName());
        intent.putExtra(StringFog.decode(""), metrics);
        try {
            context.sendBroadcast(intent);
        } catch (Throwable e) {
        }
    }

    // These getters pass straight through to StorageFacade; the namespaced forms put a namespace
    // ahead of the key.
    public static String getConfigString(String key, String defaultValue) {
        return StorageFacade.getString(key, defaultValue);
    }

    public static int getConfigInt(String key, int defaultValue) {
        return StorageFacade.getInt(key, defaultValue);
    }

    public static long getConfigLong(String key, long defaultValue) {
        return StorageFacade.getLong(key, defaultValue);
    }

    public static String getNamespacedConfigString(String namespace, String key, String defaultValue) {
        return StorageFacade.getString(namespace, key, defaultValue);
    }

    public static int getNamespacedConfigInt(String namespace, String key, int defaultValue) {
        return StorageFacade.getInt(namespace, key, defaultValue);
    }

    public static long getNamespacedConfigLong(String namespace, String key, long defaultValue) {
        return StorageFacade.getLong(namespace, key, defaultValue);
    }

    public static void sendBroadcastIfEnabled(Context context) {
        // Gated like dispatchOrBroadcast, so nothing is sent before the worker thread opens the
        // gate.
        if (!broadcastsEnabled.get()) {
            return;
        }
        Intent intent = new Intent(StringFog.decode(""));
        intent.setPackage(context.getPackageName());
        try {
            context.sendBroadcast(intent);
        } catch (Throwable e) {
        }
    }

    public static void sendBroadcastWithTag(Context context, String tag) {
        if (!broadcastsEnabled.get()) {
            return;
        }
        Intent intent = new Intent(StringFog.decode(""));
        intent.putExtra(StringFog.decode(""), tag);
        intent.setPackage(context.getPackageName());
        try {
            context.sendBroadcast(intent);
        } catch (Throwable e) {
        }
    }

    public static void addFilterActions(String... actions) {
        if (AppContext.isDebug()) {
            synchronized (filterActions) {
                for (String action : actions) {
                    filterActions.add(action.toLowerCase(Locale.US));
                }
            }
            return;
        }
        // Outside the main process the actions are handed to the service
        Intent intent = new Intent(StringFog.decode(""));
        intent.putExtra(StringFog.decode(""), actions);
        CCService.Starter.startService(intent);
    }

    // With an event service present, returns the first task whose class equals type exactly
    // (subclasses do not match) or null, and create is ignored. Without a service, create builds
    // one through a public constructor taking Context.
    public final BaseContextHolder findOrCreatePlugin(Class<? extends BaseContextHolder> type, boolean create) {
        try {
            BackgroundTaskHandler handler = eventService;
            if (handler != null) {
                BaseContextHolder found = null;
                Iterator<BaseContextHolder> iterator = handler.tasks.iterator();
                while (iterator.hasNext()) {
                    BaseContextHolder plugin = iterator.next();
                    if (plugin.getClass() == type) {
                        found = plugin;
                        break;
                    }
                }
                return found;
            }
            if (create) {
                return type.getConstructor(Context.class).newInstance(AppContext.getContext());
            }
            return null;
        } catch (Throwable thrown) {
            // Reflection failures are rethrown unchanged through rethrow rather than wrapped.
            throw rethrow(thrown);
        }
    }

    public static void notifyDelay(long delay) {
        // Forwards the delay to the event service's timed tasks; does nothing when no service
        // exists.
        BackgroundTaskHandler handler = eventService;
        if (handler != null) {
            handler.runTimedTasks(delay);
        }
    }

    // The cast to T is erased at runtime, so any Throwable, checked or not, is thrown as is, and
    // the RuntimeException return type lets callers write throw rethrow(e).
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
