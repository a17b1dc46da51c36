package ralritro;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.miletix.guard.StringFog;
import com.didiglobal.booster.instrument.ShadowHandlerThread;
import com.didiglobal.booster.instrument.ShadowThread;

import stats.core.event.StatEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class BatchWorker extends AbstractInfo {
    public static long lastResumeTime;
    public Handler handler;
    public final List<StatEvent> pendingItems = Collections.synchronizedList(new ArrayList<>());
    public final List<List<StatEvent>> batches = Collections.synchronizedList(new ArrayList<>());
    public final List<StatEvent> resultItems = Collections.synchronizedList(new ArrayList<>());
    public AtomicBoolean running = new AtomicBoolean(false);
    public final String itemKey = StringFog.brteqbvgw("");
    public final String indexKey = StringFog.brteqbvgw("");
    public final String pathKey = StringFog.brteqbvgw("");

    public BatchWorker() {
        ShadowHandlerThread handlerThread = new ShadowHandlerThread(this.getTitle(), StringFog.brteqbvgw(""));
        ShadowThread.brteqbvgw(handlerThread, StringFog.brteqbvgw(""));
        handlerThread.start();
        Looper looper = handlerThread.getLooper();
        initHandler(looper);
        CounterStore.init(AppContext.getContext(), looper);
    }

    public final void scheduleRun() {
        Message msg = this.handler.obtainMessage();
        msg.what = 10;
        this.handler.removeMessages(10);
        this.handler.sendMessageDelayed(msg, 200L);
    }

    public void cancelPendingCheck() {
        this.handler.removeMessages(5);
    }

    public final void flushPendingItems() {
        if (ListUtils.saveRecords(pendingItems, getSummary())) pendingItems.clear();
    }

    public final void reportUsage() {
        long elapsed = System.currentTimeMillis() - lastResumeTime;
        if (elapsed > 0L && elapsed < 30L * 60 * 1000L) {
            long totalUsage = PrefsConfig.getFirstTime();
            totalUsage += elapsed;
            PrefsConfig.setFirstTime(totalUsage);
            Bundle extras = new Bundle();
            extras.putString(StringFog.brteqbvgw(""), StringFog.brteqbvgw(""));
            extras.putString(StringFog.brteqbvgw(""), StringFog.brteqbvgw(""));
            if (AppContext.isInitialized()) {
                extras.putInt(StringFog.brteqbvgw(""), AdConfig2.getCachedType());
            }
            extras.putLong(StringFog.brteqbvgw(""), elapsed);
            extras.putLong(StringFog.brteqbvgw(""), totalUsage);
            StatsReporter2.getReporter().runWithArgs(67301493, extras);
        }
        scheduleUsageReport();
    }

    public final void onTaskStopped() {
        ActivityLifecycleTracker.resetSessionFlag();
    }

    public final void flushResultItems() {
        if (ListUtils.saveRecords(resultItems, getSummary())) resultItems.clear();
    }

    public final void checkSessionExpired() {
        long diff = System.currentTimeMillis() - PrefsConfig.getLastTime();
        if (diff > 30L * 60 * 1000L || diff < 0L) CounterStore.scheduleFlush();
    }

    public void schedulePeriodicCheck() {
        this.handler.removeMessages(5);
        Message msg = handler.obtainMessage();
        msg.what = 5;
        this.handler.sendMessageDelayed(msg, 5 * 60 * 1000L);
    }

    public final void scheduleRetry() {
        Message msg = this.handler.obtainMessage();
        msg.what = 2;
        this.handler.removeMessages(2);
        this.handler.sendMessageDelayed(msg, 1000L);
    }

    // The delay of the next usage report depends on the accumulated usage time
    public void scheduleUsageReport() {
        lastResumeTime = System.currentTimeMillis();
        long firstTime = PrefsConfig.getFirstTime();
        if (TimeThresholds.isUnderOneMinute(firstTime)) {
            this.handler.sendMessageDelayed(this.handler.obtainMessage(15), 15 * 1000L);
        } else if (TimeThresholds.isUnderFiveMinutes(firstTime)) {
            this.handler.sendMessageDelayed(this.handler.obtainMessage(15), 60 * 1000L);
        } else if (TimeThresholds.isUnderTwoHours(firstTime)) {
            this.handler.sendMessageDelayed(this.handler.obtainMessage(15), 5 * 60 * 1000L);
        } else {
            this.handler.sendMessageDelayed(this.handler.obtainMessage(15), 20 * 60 * 1000L);
        }
    }

    public final void scheduleDelayedPath(String path) {
        this.handler.removeMessages(3);
        Message msg = handler.obtainMessage();
        msg.what = 3;
        this.handler.sendMessageDelayed(msg, 500L);
    }

    public final void initHandler(Looper looper) {
        this.handler = new Handler(looper) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1: addPendingItem(msg); break;
                    case 2: flushPendingItems(); break;
                    case 3:
                        if (DeviceMonitor.getInstance().isInitializedInstance()) {
                            mergeBatches(msg.getData());
                        }
                        break;
                    case 5: onTaskStopped(); break;
                    case 10: flushResultItems(); break;
                    case 11: processDeleteMessage(msg); break;
                    case 12: deletePath(msg.getData()); break;
                    case 15: reportUsage(); break;
                }
            }
        };
    }

    public final void enqueueItem(StatEvent item, int sourceType) {
        Message msg = handler.obtainMessage();
        msg.what = 1;
        Bundle data = new Bundle();
        data.putSerializable(itemKey, item);
        data.putInt(indexKey, sourceType);
        msg.setData(data);
        handler.sendMessage(msg);
    }

    public final void deletePath(Bundle data) {
        String path = data.getString(StringFog.brteqbvgw(""));
        CounterStore.increment(path);
    }

    public final void processDeleteMessage(Message msg) {
        if (!running.get()) {
            if (NetworkUtils2.isNetworkConnected(AppContext.getContext())) {
                scheduleDelayedPath(msg.getData().getString(pathKey));
            } else {
                scheduleRetry();
            }
        }
    }

    public void schedulePathTask(String path, long delayMs) {
        Message msg = handler.obtainMessage();
        msg.what = 11;
        handler.removeMessages(11);
        Bundle data = new Bundle();
        data.putString(pathKey, path);
        msg.setData(data);
        handler.sendMessageDelayed(msg, delayMs);
    }

    public final void enqueuePath(String path) {
        Message msg = handler.obtainMessage();
        Bundle data = new Bundle();
        data.putString(StringFog.brteqbvgw(""), path);
        msg.what = 12;
        msg.setData(data);
        handler.sendMessage(msg);
    }

    public final void addPendingItem(Message msg) {
        StatEvent item = (StatEvent) msg.getData().getSerializable(itemKey);
        int sourceType = msg.getData().getInt(indexKey);
        if (item != null) {
            if (pendingItems.size() >= 1000) pendingItems.remove(0);
            pendingItems.add(item);
        }
        if (!StatsBootstrap.isListenerUnset(StringFog.brteqbvgw(""))
                && DeviceMonitor.getInstance() != null) {
            if (sourceType == EventDispatcher2.EventType.PRIMARY.ordinal()) {
                if (!running.get()) {
                    if (NetworkUtils2.isNetworkConnected(AppContext.getContext())) {
                        scheduleDelayedPath(StringFog.brteqbvgw(""));
                    } else {
                        scheduleRetry();
                    }
                }
            } else if (!running.get()) {
                scheduleRetry();
            }
        }
    }

    public final void mergeBatches(Bundle data) {
        if (data != null) {
            List<StatEvent> mergedList = new ArrayList<>();
            mergedList.addAll(pendingItems);
            mergedList.addAll(ListUtils.loadRecords(getSummary()));
            // Split the records into chunks of 100
            double totalBatches = Math.ceil(mergedList.size() * 1.0 / 100.0);
            int batchCount = Double.valueOf(totalBatches).intValue();
            for (int i = 0; i < batchCount; i++) {
                int next = i + 1;
                List<StatEvent> subList;
                if (next == batchCount) {
                    subList = new ArrayList<>();
                    for (int j = i * 100; j < mergedList.size(); j++) {
                        subList.add(mergedList.get(j));
                    }
                } else {
                    subList = new ArrayList<>();
                    for (int j = i * 100; j < next * 100; j++) {
                        subList.add(mergedList.get(j));
                    }
                }
                batches.add(subList);
            }
            mergedList.clear();
            pendingItems.clear();
            if (batches != null && batches.size() > 0) {
                Channel configChannel = DeviceMonitor.getInstance().getConfigInstance();
                startBatchRun(batches, configChannel, getPriority());
            }
        }
    }

    public boolean postTask(Runnable task) {
        return this.handler.post(task);
    }

    public void startBatchRun(List<List<StatEvent>> batches,
                              Channel channel, int priority) {
        if (running.get()) {
            StatsReporter2.reportEvent(32);
        } else {
            running.set(true);
            TaskExecutor.EXECUTOR.execute(new Runnable() {
                public void run() {
                    processBatch(batches, batches.size() - 1, channel, priority,
                            new CompletionCallback() {
                                @Override
                                public void onResult(int status, int batchIndex) {
                                    if (status == 0) {
                                        batches.clear();
                                        running.set(false);
                                    } else {
                                        for (int i = 0; i <= batchIndex; i++) {
                                            resultItems.addAll(batches.get(i));
                                        }
                                        batches.clear();
                                        running.set(false);
                                        scheduleRun();
                                    }
                                }
                            });
                }
            });
        }
    }

    // Uploads batches from the last to the first, stopping at the first failure
    public final void processBatch(List<List<StatEvent>> batches, int batchIndex,
                              Channel channel, int priority,
                              CompletionCallback callback) {
        List<StatEvent> currentBatch = batches.get(batchIndex);
        if (currentBatch != null && currentBatch.size() > 0) {
            BatchPayload payload = new BatchPayload(currentBatch, null,
                    DeviceInfo3.generateUniqueId(AppContext.getContext()), 0);
            Context ctx = AppContext.getContext();
            BatchRequestBody body = new BatchRequestBody(ctx, channel, payload, priority);
            ResultCallbackHandler handler = new ResultCallbackHandler(ctx, payload);
            NetworkRequest2<?> req = new NetworkRequest2<>(ctx, body, handler, false,
                    null, StringFog.brteqbvgw(""));
            Result2 result = req.execute2();
            boolean success = result.code == 0;
            BundleUtils.logEvent(result.code, body.getRequestInfo());
            if (!success) {
                Bundle extras = new Bundle();
                extras.putInt(StringFog.brteqbvgw(""), result.code);
                StatsReporter2.reportEventWithExtras(5, extras);
                callback.onResult(result.code, batchIndex);
            } else if (batchIndex > 0) {
                processBatch(batches, batchIndex - 1, channel, priority, callback);
            } else {
                callback.onResult(result.code, batchIndex);
            }
        }
    }

    public interface CompletionCallback {
        void onResult(int status, int batchIndex);
    }
}
