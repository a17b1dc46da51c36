package ralritro;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.miletix.guard.StringFog;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

@SuppressLint("LongLogTag")
public final class AntiVirusScanTask extends BaseContextHolder {
    public String logTag = StringFog.decode("");

    static {
        new Marker((byte) 0);
    }

    public static final class Marker {
        public Marker() {}

        public Marker(byte b) {
            this();
        }
    }

    @Override
    public final String getStorageKey() {
        return this.logTag;
    }


    public static final void refresh(AntiVirusScanTask task) {
        task.onRefreshed();
    }


    public static final void markIdle(AntiVirusScanTask task) {
        task.refreshRequested = false;
    }

    public AntiVirusScanTask(Context appContext) {
        super(appContext);
    }

    @Override
    public final boolean isEnabled() {
        BroadcastHub hub = BroadcastHub.INSTANCE;
        return BroadcastHub.isSamplingEnabled();
    }

    @Override
    public final long getMaxAgeMillis() {
        PrefsHelper3 prefsHelper = PrefsHelper3.INSTANCE;
        return PrefsHelper3.getLong(getAppContext(), StringFog.decode(""), 600000L);
    }

    @Override
    public final String getKey() {
        BroadcastHub hub = BroadcastHub.INSTANCE;
        AnalyticsEvent filter = BroadcastHub.getPolicy();
        String defaultKey;
        if (filter != null && !TextUtils.isEmpty((defaultKey = filter.getPrimaryKey()))) {
            return defaultKey;
        }

        StorageFacade.Companion prop = StorageFacade.INSTANCE;
        String key = StorageFacade.getString(StringFog.decode(""), null);
        if (!TextUtils.isEmpty(key)) {
            return key;
        }
        if (filter != null && !TextUtils.isEmpty((defaultKey = filter.getFallbackKey()))) {
            return defaultKey;
        }
        if (AppFacade.isProxy()) {
            key = CloudConfig.CloudKeys.instance.getFirstKey();
        } else {
            key = CloudConfig.CloudKeys.instance.getThirdKey();
        }
        return key;
    }

    @Override
    public final void clearTimestamp() {
        super.clearTimestamp();
        TaskStore store = TaskStore.INSTANCE;
        TaskStore.clearTasks();
    }

    @Override
    public final void onDispatch(final Event syncEvent) {
        BroadcastHub hub = BroadcastHub.INSTANCE;
        if (!BroadcastHub.isSamplingEnabled()) {
            this.refreshRequested = false;
        } else {
            final Context context = this.getAppContext();
            boolean force = syncEvent.payload.immediate;
            final List<MessageInfo> pending = new ArrayList();
            HashSet actions;
            hub = BroadcastHub.INSTANCE;
            if (BroadcastHub.isWithinStartupWindow()) {
                hub = BroadcastHub.INSTANCE;
                actions = BroadcastHub.getAllowList();
            } else {
                hub = BroadcastHub.INSTANCE;
                actions = BroadcastHub.copyFilterActions();
            }

            List tasks;
            if (!force) {
                TaskStore store = TaskStore.INSTANCE;
                tasks = TaskStore.loadTasks();
                if (tasks != null) {
                    long ts = System.currentTimeMillis();
                    Iterator taskIterator = tasks.iterator();

                    while (taskIterator.hasNext()) {
                        MessageInfo record = (MessageInfo) taskIterator.next();
                        if (actions.contains(record.key)) {
                            actions.remove(record.key);
                            long ttlMs = (long) record.ttlMinutes * 60L * 1000L;
                            long age = ts - record.lastSeen;
                            // Records still within their time-to-live are skipped
                            if (age < 0L || age > ttlMs) {
                                pending.add(record);
                            }
                        }
                    }
                }
            }

            Iterator actionIterator = actions.iterator();

            while (actionIterator.hasNext()) {
                String id = (String) actionIterator.next();
                pending.add(new MessageInfo(id));
            }

            if (pending.isEmpty()) {
                this.refreshRequested = false;
            } else {
                SyncRequestBuilder payload = new SyncRequestBuilder(context, this, syncEvent, pending);
                final SyncResultParser response = new SyncResultParser(context, syncEvent);
                NetworkRequest2 request = new NetworkRequest2(context, payload, response);
                request.enqueue2(new AsyncCallback<Boolean>() {
                    @Override
                    public void onError(Exception e) {
                        boolean ours = e != null && e.getMessage() != null
                                && StringSplitter.contains((CharSequence) e.getMessage(),
                                (CharSequence) RalriTroIoException.class.getName(), false, 2, (Object) null);
                        if (!ours) {
                            EventLogger6 logger = EventLogger6.instance;
                            EventLogger6.logAdRequest(syncEvent, null, -1, -1);
                        }

                        AntiVirusScanTask.markIdle(AntiVirusScanTask.this);
                    }

                    @Override
                    public void onLoaded(Result2<Boolean> result) {
                        AntiVirusScanTask.markIdle(AntiVirusScanTask.this);
                        if (result.code == 0 && result.data) {
                            AntiVirusScanTask.refresh(AntiVirusScanTask.this);
                            long ts = System.currentTimeMillis();
                            Iterator pendingIterator = pending.iterator();

                            while (pendingIterator.hasNext()) {
                                MessageInfo rec = (MessageInfo) pendingIterator.next();
                                rec.lastSeen = ts;
                            }

                            TaskStore store = TaskStore.INSTANCE;
                            TaskStore.saveTasks(pending);
                            EventLogger6 logger = EventLogger6.instance;
                            Bundle data = new Bundle();
                            data.putString(StringFog.decode(""), StringFog.decode(""));
                            EventLogger6.sendEvent(data, true);
                        } else {
                            EventLogger6 logger = EventLogger6.instance;
                            EventLogger6.logAdRequest(syncEvent, null, -2, -2);
                        }

                    }
                });
            }
        }
    }
}
