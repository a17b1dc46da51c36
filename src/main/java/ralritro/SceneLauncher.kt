/*
 * Routes intents that bring the user into MainActivity to the right feature page. Callers tag an
 * intent with a helper source, a scene payload, a sensor scene or a nested jump intent, and
 * dispatchIntent, given the MainActivity, checks them in a set order: jump intent, helper, sensor,
 * then scene. Each branch starts at most one page and returns true only when it has started or
 * scheduled one, so false tells MainActivity to stay on its own screen. The last parsed scene is
 * kept in the shared type field, which the jump path clears.
 */
package ralritro

import android.app.Activity
import android.content.Intent
import android.net.wifi.WifiManager
import com.albeno.wifi.ui.NetworkTrafficActivity
import com.albeno.wifi.ui.WifiConnectScanActivity
import com.albeno.wifi.ui.WifiSecurityScanActivity
import com.albeno.wifi.ui.speed.NetworkSpeedTestActivity
import com.meldanex.activity.MeldaNexScanActivity
import ralritro.NetworkConfig.NetworkInfo2 as ScenePayload
import dalvora.CpuCoolingActivity
import dalvora.FeatureListActivity
import dalvora.FlashlightActivity
import dalvora.JunkCleanActivity4
import dalvora.MainActivity
import dalvora.ScanResultActivity
import dalvora.SuperPowerSavingActivity
import dalvora.WechatCleanActivity

object SceneLauncher {

    /**
     * Last scene parsed by dispatchIntent; it stays as set until the next call, and the
     * jump-intent path sets it to null.
     */
    var type: ScenePayload? = null

    /**
     * Gives null when the "_scene_from" extra is absent or is not a ScenePayload.
     */
    fun parseScene(intent: Intent): ScenePayload? {
        return intent.getSerializableExtra("_scene_from") as? ScenePayload
    }

    /**
     * 进入场景页面的入口
     */
    fun launchActivity(fromActivity: Activity, from: HelperSource, block: ((Intent) -> Unit)? = null) {
        // Every entry goes through MainActivity, which then calls dispatchIntent to open the page
        // named by the helper extra.
        val targetIntent = putHelper(Intent(fromActivity, MainActivity::class.java), from)
        // Lets the caller add more extras or flags before the activity starts.
        block?.invoke(targetIntent)
        fromActivity.startActivity(targetIntent)
    }

    fun dispatchIntent(activity: MainActivity, targetIntent: Intent): Boolean {
        val jumpIntent = targetIntent.getParcelableExtra<Intent>("jump_intent")
        if (jumpIntent == null) {
            // 系统通知、工具栏唤起
            val helperSource = getHelper(targetIntent)
            if (helperSource != null) {
                return when (helperSource) {
                    // The main notification entry just shows MainActivity, so no page is opened.
                    HelperSource.MainNotificationMain -> false
                    HelperSource.MainNotificationClean,
                    HelperSource.MainNotificationBoost,
                    HelperSource.MainNotificationBattery,
                    HelperSource.MainNotificationCoolDown,
                    HelperSource.MainNotificationFlashlight,
                    HelperSource.NotificationCleanGuide -> {
                        openHelperPage(activity, helperSource, "NotificTools")
                    }
                }
            }

            // 传感器唤起
            val sensorScene = targetIntent.getSerializableExtra("_sensor_snake_from")
            if (sensorScene != null) {
                return handleSensorScene(activity, sensorScene as SnakeConstants)
            }

            // Stored before the null check, so an intent without a scene also clears any earlier
            // value.
            type = parseScene(targetIntent)
            val wifiScene = targetIntent.getIntExtra("_wifi_param", -1)
            val scene = type
            if (scene != null) {
                SceneRecorder.record(scene)
                return openScenePage(activity, checkNotNull(scene), wifiScene)
            }
        } else {
            type = null
            // A target that fails the check is dropped and MainActivity stays on its own screen.
            if (!isLaunchableJump(activity, jumpIntent)) {
                return false
            }
            // URI grant flags are cleared so the forwarded intent does not pass this app's URI
            // permissions on to the target.
            jumpIntent.removeFlags(
                Intent.FLAG_GRANT_READ_URI_PERMISSION or
                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION or
                    Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION or
                    Intent.FLAG_GRANT_PREFIX_URI_PERMISSION
            )
            activity.startActivity(jumpIntent)
            return true
        }
        // Reached when the intent has none of the known extras, or when a helper, sensor or scene
        // branch did not open a page.
        return false
    }

    /**
     * Returns true only when a page was started; the missing-permission clean case posts an
     * ErrorEvent instead and returns false.
     */
    fun openHelperPage(activity: Activity, helper: HelperSource, from: String): Boolean {
        when (helper) {
            HelperSource.MainNotificationClean -> {
                // 系统通知栏，垃圾清理
                if (ErrorEvent.isMissingPermission(activity)) {
                    // The event carries code 1 and the caller's source label; the caller gets
                    // false because no page was opened here.
                    EventBus2.getInstance().post(ErrorEvent(1, from))
                } else {
                    RouteHelper.openClean(activity, from)
                    return true
                }
            }

            HelperSource.MainNotificationBoost -> {
                // 系统通知栏，内存加速
                val finalIntent = Intent(activity, ScanResultActivity::class.java)
                finalIntent.putExtra("key_statistic_constants_from_source", from)
                activity.startActivity(finalIntent)
                return true
            }

            HelperSource.MainNotificationCoolDown -> {
                // 系统通知栏，CPU 降温
                val finalIntent = Intent(activity, CpuCoolingActivity::class.java)
                finalIntent.putExtra("key_statistic_constants_from_source", from)
                activity.startActivity(finalIntent)
                return true
            }

            HelperSource.MainNotificationFlashlight -> {
                // 系统通知栏，手电筒
                FlashlightActivity.launch(activity)
                return true
            }

            HelperSource.MainNotificationBattery -> {
                // 系统通知栏，超级省电
                val finalIntent = Intent(activity, SuperPowerSavingActivity::class.java)
                finalIntent.putExtra("key_statistic_constants_from_source", from)
                activity.startActivity(finalIntent)
                return true
            }

            HelperSource.NotificationCleanGuide -> {
                // 系统通知栏，通知栏清理
                NotificationSettings.openNotificationPage(activity, "NotificTools")
                return true
            }

            else -> {
            }
        }
        return false
    }

    /**
     * Every page opened from a scene gets the source label "Launcher"; scenes not listed return
     * false.
     */
    fun openScenePage(activity: Activity, scene: ScenePayload, wifiScene: Int): Boolean {
        when (scene) {
            ScenePayload.LAUNCHER_CLEAN, ScenePayload.LAUNCHER_CLEAN_GUIDE -> {
                // 启动器，垃圾清理
                if (ErrorEvent.isMissingPermission(activity)) {
                    EventBus2.getInstance().post(ErrorEvent(1, "Launcher"))
                } else {
                    // The boolean flag tells the clean page whether it was opened through the
                    // guide scene.
                    JunkCleanActivity4.launch(activity, scene == ScenePayload.LAUNCHER_CLEAN_GUIDE, "Launcher")
                    return true
                }
            }

            ScenePayload.LAUNCHER_BOOST -> {
                // 启动器，内存加速
                val finalIntent = Intent(activity, ScanResultActivity::class.java)
                finalIntent.putExtra("key_statistic_constants_from_source", "Launcher")
                activity.startActivity(finalIntent)
                return true
            }

            ScenePayload.LAUNCHER_COOL_DOWN -> {
                // 启动器，CPU 降温
                val finalIntent = Intent(activity, CpuCoolingActivity::class.java)
                finalIntent.putExtra("key_statistic_constants_from_source", "Launcher")
                activity.startActivity(finalIntent)
                return true
            }

            ScenePayload.LAUNCHER_BATTERY -> {
                // 启动器，超级省电
                val finalIntent = Intent(activity, SuperPowerSavingActivity::class.java)
                finalIntent.putExtra("key_statistic_constants_from_source", "Launcher")
                activity.startActivity(finalIntent)
                return true
            }

            ScenePayload.LAUNCHER_MEMBER, ScenePayload.LAUNCHER_MEMBER_ALT -> {
                // 启动器，会员
                MemberState.openMemberPage(activity, "Launcher", "Launcher")
                return true
            }

            ScenePayload.LAUNCHER_NOTIFICATION -> {
                // 启动器，通知栏管理
                NotificationSettings.openNotificationPage(activity, "Launcher")
                return true
            }

            ScenePayload.LAUNCHER_FEATURE_LIST -> {
                // 启动器，功能列表
                activity.startActivity(Intent(activity, FeatureListActivity::class.java))
                return true
            }

            ScenePayload.LAUNCHER_NETWORK_TRAFFIC -> {
                // 启动器，流量统计
                val finalIntent = Intent(activity, NetworkTrafficActivity::class.java)
                finalIntent.putExtra("key_statistic_constants_from_source", "Launcher")
                activity.startActivity(finalIntent)
                return true
            }

            ScenePayload.LAUNCHER_WIFI -> {
                // 启动器，WIFI 整理
                val finalIntent: Intent? = when (wifiScene) {
                    -1 -> {
                        // 系统 WIFI 选择页面
                        Intent(WifiManager.ACTION_PICK_WIFI_NETWORK)
                    }
                    0 -> {
                        // 测速
                        Intent(activity, NetworkSpeedTestActivity::class.java)
                    }
                    1 -> {
                        // WIFI 安全
                        Intent(activity, WifiSecurityScanActivity::class.java)
                    }
                    2 -> {
                        // WIFI 连接
                        Intent(activity, WifiConnectScanActivity::class.java)
                    }
                    else -> { null }
                }
                finalIntent?.putExtra("key_statistic_constants_from_source", "Launcher")
                activity.startActivity(finalIntent)
                return true
            }

            ScenePayload.LAUNCHER_WECHAT_CLEAN -> {
                // 启动器，微信清理
                val finalIntent = Intent(activity, WechatCleanActivity::class.java)
                finalIntent.putExtra("key_statistic_constants_from_source", "Launcher")
                activity.startActivity(finalIntent)
                return true
            }

            ScenePayload.LAUNCHER_SHORT_VIDEO -> {
                // 启动器，短视频清理
                val finalIntent = Intent(activity, MeldaNexScanActivity::class.java)
                finalIntent.putExtra("key_statistic_constants_from_source", "Launcher")
                activity.startActivity(finalIntent)
                return true
            }

            else -> {
            }
        }
        return false
    }

    /**
     * 跳转目标必须是可公开启动的页面
     */
    private fun isLaunchableJump(activity: Activity, jumpIntent: Intent): Boolean {
        // An intent that resolves to no activity is refused.
        val target = activity.packageManager.resolveActivity(jumpIntent, 0)?.activityInfo ?: return false
        if (!target.exported) {
            return false
        }
        // An exported target is allowed if it needs no permission, or if it is in this app's own
        // package even when it does need one.
        return target.permission == null || target.packageName == activity.packageName
    }

    /**
     * 处理传感器唤起
     */
    private fun handleSensorScene(activity: Activity, sensorScene: SnakeConstants): Boolean {
        // 摇一摇：延迟打开内存加速
        when (sensorScene) {
            SnakeConstants.SNAKE -> {
                // While a shake is already pending, further shakes return false and schedule
                // nothing.
                if (!ShakeDetector2.shakePending) {
                    // Opened after 200 ms on the main handler rather than at once.
                    BackgroundLooper.getMainHandler().postDelayed({
                        openMemoryBoost(activity)
                    }, 200)
                    ShakeDetector2.shakePending = true
                    return true
                }
            }

            else -> {
            }
        }
        return false
    }

    private fun openMemoryBoost(activity: Activity) {
        val from = "Launcher"
        // Checked because this runs 200 ms later and the activity may be closing by then.
        if (activity.isFinishing) {
            return
        }

        EventLogger2.sendEvent("MemoryBoost", from).send()
        val finalIntent = Intent(activity, ScanResultActivity::class.java)
        finalIntent.putExtra("key_statistic_constants_from_source", from)
        activity.startActivity(finalIntent)
    }

    /**
     * 给系统通知、工具栏 Intent 加上一个标志 Extra，方便打开辅助跳转页面
     *
     * @see HelperSource
     */
    fun putHelper(from: Intent, helper: HelperSource): Intent = from.putExtra("_helper_from", helper)

    fun getHelper(intent: Intent): HelperSource? {
        // Null when the extra is absent or of another type.
        return intent.getSerializableExtra("_helper_from") as? HelperSource
    }

    fun putScene(intent: Intent, scene: ScenePayload): Intent {
        // Read back by parseScene under the same "_scene_from" key.
        return intent.putExtra("_scene_from", scene)
    }

    /**
     * Notification and toolbar entry points; each value except MainNotificationMain maps to a page
     * in openHelperPage.
     */
    enum class HelperSource {
        /** 通知栏打开启动器 */
        MainNotificationMain,

        /** 通知栏打开垃圾清理 */
        MainNotificationClean,

        /** 通知栏打开加速 */
        MainNotificationBoost,

        /** 通知栏打开CPU 降温 */
        MainNotificationCoolDown,

        /** 通知栏打开闪光灯 */
        MainNotificationFlashlight,

        /** 通知栏打开电池管理 */
        MainNotificationBattery,

        /** 通知栏打开通知栏清理页面 */
        NotificationCleanGuide,
    }
}
