/*
 * Runs four background maintenance tasks, keyed by the type codes 1000 (clean), 2000 (antivirus),
 * 3000 (speed-up) and 4000 (cool-down), using AlarmManager alarms plus catch-up checks. Types 1000
 * and 2000 get one daily repeating alarm per configured hour, with request code hour + type, while
 * 3000 and 4000 get one five-minute repeating alarm with request code equal to the type. Each run
 * stores a timestamp in preferences, and nextTriggerTime and isDue read it to decide whether a
 * missed slot must run now. registerAll, entered through the singleton, registers receivers for
 * package changes and screen-on, then arms any enabled task whose alarm is not yet set. Every
 * entry point that arms alarms or registers receivers does nothing once FornaxBridge.instance
 * reports ready.
 */
package ralritro;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import com.fenvinor.AutoReminderReceiver;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class AutoTaskScheduler {
    /**
     * Hour lists must stay in ascending order: nextTriggerTime treats the first element as the
     * earliest slot and the last as the latest. Values below 1000 keep each hour + type request
     * code distinct from those of other types.
     */
    public List<Integer> antivirusHours = Arrays.asList(new Integer[]{8});
    public List<Integer> cleanHours = Arrays.asList(new Integer[]{8, 13, 18});
    /**
     * Reacts to app removal by clearing that package's cache and to app installation by scanning
     * it, each only when the matching task type is enabled.
     */
    public BroadcastReceiver packageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                String action = intent.getAction();
                String packageName = intent.getDataString();
                if (!TextUtils.isEmpty(packageName) && packageName.startsWith("package:")) {
                    packageName.replace("package:", "");
                }
                // For a data URI such as package:com.example.app this yields com.example.app,
                // which is the name that is filtered and acted on.
                String packageName2 = intent.getData().getEncodedSchemeSpecificPart();
                if (!PackageFilter.isIgnored(packageName2)) {
                    if ("android.intent.action.PACKAGE_REMOVED".equals(action)) {
                        if (!AutoTaskScheduler.this.isTaskEnabled(1000)) {
                            return;
                        }
                        AppCleanerManager.getInstance().cleanPackageCache(packageName2);
                    } else if ("android.intent.action.PACKAGE_ADDED".equals(action)) {
                        if (!AutoTaskScheduler.this.isTaskEnabled(2000)) {
                            return;
                        }
                        AutoScanConnection.getDefault().scanInBackground(packageName2);
                    }
                }
            }
        }
    };
    /**
     * Only SCREEN_ON leads to work here; it runs the catch-up checks for all four tasks without
     * re-arming any alarm.
     */
    public BroadcastReceiver screenReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && "android.intent.action.SCREEN_ON".equals(intent.getAction())) {
                getInstance().rescheduleAll(context);
            }
        }
    };
    /**
     * The holder class is initialised on first use of SingletonHolder, so the single instance is
     * built lazily and, by class-initialisation rules, only once.
     */
    public static class SingletonHolder {
        public static final AutoTaskScheduler instance = new AutoTaskScheduler();

        public static AutoTaskScheduler getInstance() {
            return instance;
        }
    }

    private void registerReceiver() {
        if (FornaxBridge.instance.isReady()) {
            return;
        }

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.ACTION_POWER_DISCONNECTED");
        intentFilter.addAction("android.intent.action.ACTION_POWER_CONNECTED");
        intentFilter.addAction("android.intent.action.SCREEN_ON");
        try {
            AppFacade.getApplication().registerReceiver(screenReceiver, intentFilter);
        } catch (Exception e) {
        }
    }

    public static AutoTaskScheduler getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * The cancel intent carries no extras, yet still matches the scheduled alarms, because
     * PendingIntent lookup compares intents without their extras; the request code is what selects
     * each alarm.
     */
    public void cancelAlarm(int taskType) {
        int requestCode;
        if (taskType == 1000 || taskType == 2000) {
            List<Integer> hours = null;
            if (taskType == 1000) {
                hours = cleanHours;
            } else if (taskType == 2000) {
                hours = antivirusHours;
            }
            
            AlarmManager alarmManager = (AlarmManager) AppFacade.getContext().getSystemService("alarm");
            Intent intent = createAlarmIntent();

            // Daily types own one alarm per hour, e.g. clean cancels 1008, 1013 and 1018.
            for (int i = 0; i < hours.size(); i++) {
                requestCode = (hours.get(i)) + taskType;
                PendingIntent pendingIntent = PendingIntent.getBroadcast(AppFacade.getContext(), requestCode, intent, 536870912);
                if (pendingIntent != null && alarmManager != null ) {
                    alarmManager.cancel(pendingIntent);
                }
            }
        } else if (taskType == 3000 || taskType == 4000) {
            Intent intent = createAlarmIntent();
            requestCode = taskType;
            PendingIntent pendingIntent = PendingIntent.getBroadcast(AppFacade.getContext(), requestCode,intent, PendingIntent.FLAG_NO_CREATE);
            if (pendingIntent != null) {
                AlarmManager alarmManager = (AlarmManager) AppFacade.getContext().getSystemService("alarm");
                if (alarmManager != null) {
                    alarmManager.cancel(pendingIntent);
                }
            }

        }
    }

    /**
     * Uses the same switch keys and defaults as isTaskEnabled, and the isAlarmSet check means
     * calling this again leaves existing alarms untouched instead of re-arming them.
     */
    public final void scheduleEnabledTasks() {
        Context context = AppFacade.getContext();
        if (PrefsUtil.getBoolean(context, "switcher_auto_clean", true) && !isAlarmSet(1000)) {
            startTask(context, 1000);
        }

        if (PrefsUtil.getBoolean(context, "switcher_auto_antivirus", false) && !isAlarmSet(2000)) {
            startTask(context, 2000);
        }

        if (PrefsUtil.getBoolean(context, "switcher_auto_speedup", false) && !isAlarmSet(3000)) {
            startTask(context, 3000);
        }

        if (PrefsUtil.getBoolean(context, "switcher_auto_cooldown", false) && !isAlarmSet(4000)) {
            startTask(context, 4000);
        }
    }

    /**
     * Returns the start time of the most recent daily slot that has passed today but has not been
     * recorded as run, or 0 when nothing is owed. With hours 8, 13, 18 at 15:00: the time is not
     * before 8:00 and not after 18:00, the loop finds 13:00 to 18:00, and it returns today's 13:00
     * only if the stored last-run time is earlier. Before the first hour it returns 0, and a time
     * exactly on a slot boundary is neither after nor before it, so it also gives 0.
     */
    public long nextTriggerTime(Context context, int taskType) {
        List<Integer> hours = null;
        if (taskType == 1000) {
            hours = cleanHours;
        } else if (taskType == 2000) {
            hours = antivirusHours;
        }
        
        // Types 3000 and 4000 have no hours, so they never get a daily trigger time here.
        if (hours == null) {
            return 0;
        }

        Calendar calendar = Calendar.getInstance();
        if (calendar.before(getCalendarAt(hours.get(0)))) {
            return 0;
        }

        long lastTime = getLastRunTime(context, taskType);
        Calendar lastCalendar = getCalendarAt(hours.get(hours.size() - 1));
        // After the last slot the last slot is owed; with the single antivirus hour this is the
        // only branch that can return a time.
        if (calendar.after(lastCalendar)) {
            if (lastTime < lastCalendar.getTimeInMillis()) {
                return lastCalendar.getTimeInMillis();
            }

            return 0;
        }

        for (int i = 0; i < hours.size() - 1; i++) {
            Calendar temp = getCalendarAt(hours.get(i));
            Calendar temp1 = getCalendarAt(hours.get(i + 1));
            if (calendar.after(temp) && calendar.before(temp1)) {
                if (lastTime < temp.getTimeInMillis()) {
                    return temp.getTimeInMillis();
                }
                break;
            }
        }

        return 0;
    }

    public final void registerPackageReceiver() {
        if (FornaxBridge.instance.isReady()) {
            return;
        }

        // The package scheme is required for package broadcasts to match the filter at all.
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.intent.action.PACKAGE_REMOVED");
        filter.addAction("android.intent.action.PACKAGE_REPLACED");
        filter.addAction("android.intent.action.PACKAGE_ADDED");

        filter.addDataScheme("package");
        filter.setPriority(1000);

        try {
            AppFacade.getApplication().registerReceiver(packageReceiver, filter);
        } catch (Exception e) {
        }
    }

    /**
     * Receivers must be registered before scheduling, and all three steps are skipped together
     * when the bridge is ready.
     */
    public void registerAll() {
        if (FornaxBridge.instance.isReady()) {
            return;
        }

        registerPackageReceiver();
        registerReceiver();
        scheduleEnabledTasks();
    }

    /**
     * First fires five minutes (300000 ms) from now and then every five minutes.
     * FLAG_UPDATE_CURRENT replaces the extras of any existing alarm with the same request code.
     */
    public void scheduleAlarm(int taskType) {
        Context context = AppFacade.getContext();
        AlarmManager alarmManager = (AlarmManager) context.getSystemService("alarm");
        Intent intent = createAlarmIntent();
        intent.putExtra("alarm_come", "ACTION_ALARM_COME");
        intent.putExtra("param_task_type", taskType);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, taskType, intent ,PendingIntent.FLAG_UPDATE_CURRENT);
        long UPDATETIME = 5 * 60 * 1000l;
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + UPDATETIME, UPDATETIME,pendingIntent);
    }

    /**
     * Reports true for daily types only if every hour's alarm exists, so one missing alarm makes
     * the caller re-arm all of them.
     */
    public boolean isAlarmSet(int taskType) {
        int requestCode;
        if (taskType == 1000 || taskType == 2000) {
            List<Integer> hours = null;
            if (taskType == 1000) {
                hours = cleanHours;
            } else if (taskType == 2000) {
                hours = antivirusHours;
            }
            
            if (hours == null) return false;
            Intent intent = createAlarmIntent();
            for (int i = 0; i < hours.size(); i++) {
                requestCode = taskType + (hours.get(i));
                PendingIntent pendingIntent = PendingIntent.getBroadcast(AppFacade.getContext(), requestCode,intent, PendingIntent.FLAG_NO_CREATE);
                if (pendingIntent == null) {
                    return false;
                }
            }

            return true;
        } else if (taskType == 3000 || taskType == 4000) {
            final Intent intent = createAlarmIntent();
            requestCode = taskType;
            PendingIntent pendingIntent = PendingIntent.getBroadcast( AppFacade.getContext(), requestCode, intent, PendingIntent.FLAG_NO_CREATE);
            return pendingIntent != null;
        }

        return false;
    }

    /**
     * Daily types arm their alarms and then run a slot already missed today, while interval types
     * arm their alarm and then run at once if the last run is over five minutes old.
     */
    public void startTask(Context context, int taskType) {
        if (FornaxBridge.instance.isReady()) {
            return;
        }

        if (taskType == 1000 || taskType == 2000) {
            scheduleDailyAlarms(taskType);
            scheduleIfDue(context, taskType);
        } else if (taskType == 3000 || taskType == 4000) {
            scheduleAlarm(taskType);
            runIfDue(context, taskType);
        }
    }

    public void rescheduleAll(Context context) {
        scheduleIfDue(context, 1000);
        scheduleIfDue(context, 2000);
        runIfDue(context, 3000);
        runIfDue(context, 4000);
    }

    /**
     * Any i_enable value other than 1 turns off all automatic runs from this path; a missing value
     * defaults to 1.
     */
    public void scheduleIfDue(Context context, int taskType) {
        if (1 != ConfigStore3.getInt("n_i_enable.prop",
                "i_enable", 1)) {
            return;
        }

        if (!isTaskEnabled(taskType)) {
            return;
        }

        long timestamp = nextTriggerTime(context, taskType);
        if (timestamp > 0) {

            // Stores the slot's start time rather than the current time, so a second call within
            // the same slot sees lastTime at or past the slot and returns 0.
            recordAndRun(context, taskType, timestamp);
        }
    }

    /**
     * True when the last recorded run is more than five minutes old; a task never run has last
     * time 0 and is always due.
     */
    public boolean isDue(Context context, int taskType) {
        long now = new Date().getTime();
        long timestamp = getLastRunTime(context, taskType);
        if (now - 5 * 60 * 1000 > timestamp) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(now);
            calendar.get(Calendar.HOUR_OF_DAY);
            return true;
        }

        return false;
    }

    /**
     * The timestamp is saved before the task starts, so a task that fails still counts as run for
     * that slot or interval.
     */
    public void recordAndRun(Context context, int taskType, long timestamp) {
        saveLastRunTime(context, taskType, timestamp);
        if (taskType == 1000) {
            AppCleanerManager.getInstance().scanJunk(context);
        } else if (taskType == 2000) {
            AutoScanConnection.getDefault().connect(context);
        } else if (taskType == 3000) {
            new SpeedUpTask().run(context);
        } else if (taskType == 4000) {
            new CoolDownTask().run(context);
        }
    }

    /**
     * A slot whose time has passed today starts tomorrow: at 14:00 with hours 8, 13, 18, the 8 and
     * 13 alarms first fire tomorrow and 18 fires today, each repeating every 86400000 ms (24
     * hours).
     */
    public void scheduleDailyAlarms(int taskType) {
        Context context = AppFacade.getContext();
        AlarmManager alarmManager = (AlarmManager) context.getSystemService("alarm");
        Intent intent = createAlarmIntent();
        intent.putExtra("alarm_come", "ACTION_ALARM_COME");
        intent.putExtra("param_task_type", taskType);

        List<Integer> hours = null;
        if (taskType == 1000) {
            hours = cleanHours;
        } else if (taskType == 2000) {
            hours = antivirusHours;
        }

        if (hours == null) return;

        long nowTime = Calendar.getInstance().getTimeInMillis();
        for (int i = 0; i < hours.size(); i++) {
            int hour = hours.get(i);
            long time = getCalendarAt(hour).getTimeInMillis();
            // The same intent object serves every hour; only the request code, hour + type, makes
            // each PendingIntent separate.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, hour + taskType, intent,PendingIntent.FLAG_UPDATE_CURRENT);
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP,nowTime >= time ? time + 86400000l : time, 86400000l, pendingIntent);
        }
    }

    public void runIfDue(Context context, int taskType) {
        if (1 != ConfigStore3.getInt("n_i_enable.prop",
                "i_enable", 1)) {
            return;
        }

        if (!isTaskEnabled(taskType)) {
            return;
        }

        if (isDue(context, taskType)) {
            recordAndRun(context, taskType, System.currentTimeMillis());
        }
    }

    /**
     * Every alarm in this class targets AutoReminderReceiver with this action, and request codes
     * alone tell them apart.
     */
    public final Intent createAlarmIntent() {
        Intent intent = new Intent();
        intent.setClass(AppFacade.getContext(), AutoReminderReceiver.class);
        intent.setAction(ReminderActions.ALARM_ACTION);
        return intent;
    }

    /**
     * Returns 0 for an unknown type or a task never run, which callers read as long overdue.
     */
    public long getLastRunTime(Context context, int taskType) {
        if (taskType == 1000) {
            return PrefsUtil.getLong(context, "auto_clean_time", 0L);
        } else if (taskType == 2000) {
            return PrefsUtil.getLong(context, "antivirus_time", 0L);
        } else if (taskType == 3000) {
            return PrefsUtil.getLong(context, "speedup_time", 0L);
        } else if (taskType == 4000) {
            return PrefsUtil.getLong(context, "cooldown_time", 0L);
        }

        return 0;
    }

    public void saveLastRunTime(Context context, int taskType, long timestamp) {
        if (taskType == 1000) {
            PrefsUtil.putLong(context, "auto_clean_time", timestamp);
        } else if (taskType == 2000) {
            PrefsUtil.putLong(context, "antivirus_time", timestamp);
        } else if (taskType == 3000) {
            PrefsUtil.putLong(context, "speedup_time", timestamp);
        } else if (taskType == 4000) {
            PrefsUtil.putLong(context, "cooldown_time", timestamp);
        }
    }

    /**
     * Builds today's date at the given hour, exactly on the hour, in the device's default time
     * zone.
     */
    public final Calendar getCalendarAt(int hour) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    /**
     * Everything is disabled unless the VIP feature is on; after that, clean defaults to enabled
     * and the other three types default to disabled, and unknown types are always off.
     */
    public boolean isTaskEnabled(int taskType) {
        if (VipManager.getInstance().isFeatureEnabled()) {
            if (1000 == taskType) {
                return PrefsUtil.getBoolean(AppFacade.getContext(),
                        "switcher_auto_clean", true);
            } else if (2000 == taskType) {
                return PrefsUtil.getBoolean(AppFacade.getContext(),
                        "switcher_auto_antivirus", false);
            } else if (3000 == taskType) {
                return PrefsUtil.getBoolean(AppFacade.getContext(),
                        "switcher_auto_speedup", false);
            } else if (4000 == taskType) {
                return PrefsUtil.getBoolean(AppFacade.getContext(),
                        "switcher_auto_cooldown", false);
            }
        }

        return false;
    }

}
