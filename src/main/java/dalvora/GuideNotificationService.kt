/*
 * Android service that runs only through start commands: each start reads a scan stage from the
 * intent, computes a boost result off the main thread, then builds a notification, posts it on the
 * event bus and shows it as the foreground notification.
 */
package dalvora

import android.app.Notification
import android.app.Service
import android.content.Intent
import android.os.Binder
import java.io.Serializable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ralritro.BoostUtils
import ralritro.EventBus2
import ralritro.EventLogger2
import ralritro.NotificationWrapper
import ralritro.PermanentNotification
import ralritro.ScanStage

class GuideNotificationService : Service() {
    companion object {
        /**
         * Exposed as a static field; MainScope runs its coroutines on the main thread.
         */
        @JvmField
        val serviceScope = MainScope()
    }

    override fun onCreate() {
        super.onCreate()
        EventLogger2.sendEvent(
            "NotificationClean", "NotificTools"
        ).withSource("NotificGuide")
            .send()
    }

    /**
     * Returning null means clients cannot bind.
     */
    override fun onBind(intent: Intent?): Binder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A missing extra, or one of another type, falls back to Init.
        var scanStage = intent?.getSerializableExtra("o") as? ScanStage
        if (scanStage == null) {
            scanStage = ScanStage.Init
        }
        serviceScope.launch {
            try {
                // The result is built on the Default dispatcher, and the coroutine resumes on main
                // afterwards.
                val boostConfig = withContext(Dispatchers.Default) { BoostUtils.buildResult(scanStage) }
                val notification = PermanentNotification.INSTANCE.buildNotification()
                // Posting comes before startForeground, so subscribers still receive the
                // notification if that call throws.
                EventBus2.getInstance().post(NotificationWrapper(notification))
                try {
                    // The same id on every start means a later call replaces the earlier
                    // notification.
                    startForeground(101015, notification)
                } catch (e: Exception) {
                }
            } catch (e: Throwable) {
            }
        }
        // After the system kills the service, it is not recreated until the next start.
        return START_NOT_STICKY
    }
}
