/*
 * Runs a fixed set of five background tasks on the given looper and drives them through a small
 * message protocol. The constructor registers the tasks and queues an init message. Init may start
 * timed runs, resets task timestamps after an app upgrade, dispatches the INIT trigger and prunes
 * stored data at most once a day. Other messages save, merge or remove TaskStore entries,
 * re-dispatch a trigger, or start an update request whose result goes back through DeviceApi.
 * dispatchFlag is the shared path: it logs the trigger and passes an Event to each enabled task
 * that is due.
 */
package ralritro

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import java.io.File
import java.util.concurrent.TimeUnit

class BackgroundTaskHandler(looper: Looper, private val context: Context) : Handler(looper) {

    @JvmField
    val tasks = ArrayList<BaseContextHolder>()

    init {
        tasks.add(OaidTask(context))
        tasks.add(AntiVirusScanTask(context))
        tasks.add(AdRequestLoader(context))
        tasks.add(VirusScanTask(context))
        tasks.add(LogSyncTask(context))
        // The message is handled on the looper thread, and only after the list above is filled.
        sendEmptyMessage(MSG_INIT)
    }

    override fun handleMessage(msg: Message) {
        when (msg.what) {
            MSG_INIT -> {
                // 没有策略时也按默认处理
                val isDefaultPolicy = BroadcastHub.getPolicy()?.isBlocking() != false

                if (isDefaultPolicy) {
                    // The timed run starts only when local time is 1 to 14999 ms ahead of the
                    // server time. For example, 3000 ahead runs it, while 0, a negative value or
                    // 20000 skips it.
                    val delta = System.currentTimeMillis() - AppFacade.getServerTime()
                    if (delta in 1L until 15_000L) {
                        runTimedTasks(15_000)
                    }
                }

                val currentVersion = AppFacade.getVersionCode()
                val savedVersion = context.getInt(SAVE_VERSION_KEY)
                // A negative saved version skips this block. A saved 0 only records the current
                // version. Saved 12 with current 13 stores 13, clears the store, resets every task
                // and sets "vld".
                if (savedVersion >= 0 && currentVersion > savedVersion) {
                    context.putInt(SAVE_VERSION_KEY, currentVersion)
                    if (savedVersion > 0) {
                        TaskStore.clearStore()
                        runAllTasks()
                        context.putBoolean("vld", true)
                    }
                }

                dispatchFlag(SyncTrigger.INIT)
                val lastMaintenance = context.getLong(SAVE_LAST_CLEAR_TIME_KEY, 0)
                val now = System.currentTimeMillis()
                // This also fires when the clock went back before the stored time. With the
                // default of 0, the first run always fires.
                if (now < lastMaintenance || now - lastMaintenance > TimeUnit.HOURS.toMillis(24)) {
                    context.putLong(SAVE_LAST_CLEAR_TIME_KEY, now)
                    val processCount = TaskStore.getStoredCount()
                    // The limit comes from config key "uaTEv22" and is 4000 if the key is unset.
                    val maxRecord = BroadcastHub.getConfigInt("uaTEv22", 4000)
                    if (processCount > maxRecord) {
                        TaskStore.clearOldEntries()
                    }
                    val adAdapterFile = File(context.filesDir, "ccf")
                    if (adAdapterFile.exists()) {
                        FileUtils4.deleteRecursively(adAdapterFile)
                    }
                }
            }
            MSG_MANUAL_FLAG -> {
                (msg.obj as? SyncTrigger)?.let(::dispatchFlag)
            }

            MSG_ADD_RECORD -> {
                // Senders must put a HashMap<String, Int> in obj. Any other type throws on this
                // cast.
                val records = msg.obj as HashMap<String, Int>
                TaskStore.saveCounts(records)
            }

            MSG_MERGE_RECORD -> {
                val records = msg.obj as HashMap<String, Int>
                TaskStore.mergeCounts(records)
            }

            MSG_REMOVE_RECORD -> {
                val pck = msg.obj as String
                TaskStore.removeEntry(pck)
            }

            MSG_CHECK_UPDATE -> {
                val callback = object : AsyncCallback<Int> {
                    override fun onLoaded(result: Result2<Int>) {
                        DeviceApi.sendResult(context, result)
                        // A null result is logged as 0.
                        EventLogger6.logFetchRequest(BaseContextHolder.Event(SyncTrigger.MANUAL_CHECK_APP_UPDATE), result.data ?: 0)
                    }

                    override fun onError(exception: Exception) {
                        // On failure, -2 goes to DeviceApi and -1 to the log.
                        DeviceApi.sendResult(context, Result2<Int>(-2))
                        EventLogger6.logFetchRequest(BaseContextHolder.Event(SyncTrigger.MANUAL_CHECK_APP_UPDATE), -1)
                    }
                }

                val event = BaseContextHolder.Event(SyncTrigger.MANUAL_CHECK_APP_UPDATE)
                val task = VirusScanTask(context)
                NetworkRequest2(
                    context,
                    PackageMonitorTaskListener(context, task, event),
                    AppUpdateRequest(context, event)
                ).enqueue2(callback)
            }
        }
    }

    /**
     * This dispatches nothing by itself. It only clears each task's timestamp.
     */
    fun runAllTasks() {
        tasks.forEach {
            it.clearTimestamp()
        }
    }

    fun runTimedTasks(timeoutMs: Long) {
        // AntiVirusScanTask gets its own timer with code 202. Three other tasks share one with
        // code 2002. OaidTask is not timed.
        tasks.find { it is AntiVirusScanTask }?.let { task ->
            TimerHandler.Factory.create("CHFA${SystemClock.elapsedRealtime()}", arrayOf(task), timeoutMs, 202)
        }
        val restTasks = tasks.filter { it is VirusScanTask || it is LogSyncTask || it is AdRequestLoader }.toTypedArray()
        TimerHandler.Factory.create("CHFF${SystemClock.elapsedRealtime()}", restTasks, timeoutMs, 2002)
    }

    fun dispatchFlag(flag: SyncTrigger) {
        EventLogger6.sendEventIfActive(Bundle().apply {
            putString("action_s", "C_SY")
            putString("flag_s", flag.toString())
        })

        // A replaceable trigger first resets every timestamp.
        if (flag.replaceable) {
            runAllTasks()
        }

        tasks.forEach {
            // An immediate trigger ignores expiry, but disabled tasks and tasks with a pending
            // refresh are still skipped.
            if (it.isEnabled() && !it.refreshRequested && (flag.immediate || it.isExpired())) {
                it.dispatch(BaseContextHolder.Event(flag))
            }
        }
    }

    fun sendFlagMessage(flag: SyncTrigger, delay: Boolean = true) {
        // This drops any pending trigger, so only the latest one is delivered. The default delay
        // is 5000 ms plus DelayUtil.getDelay().
        removeMessages(MSG_MANUAL_FLAG)
        if (delay) {
            sendMessageDelayed(obtainMessage(MSG_MANUAL_FLAG, flag), 5000 + DelayUtil.getDelay())
        } else {
            sendMessage(obtainMessage(MSG_MANUAL_FLAG, flag))
        }
    }

    companion object {
        private const val MSG_INIT = 0
        private const val MSG_MANUAL_FLAG = 1
        private const val MSG_ADD_RECORD = 2
        private const val MSG_MERGE_RECORD = 3
        private const val MSG_CHECK_UPDATE = 4
        private const val MSG_REMOVE_RECORD = 5

        private const val SAVE_LAST_CLEAR_TIME_KEY = "lcod"
        private const val SAVE_VERSION_KEY = "samv"
    }
}
