/*
 * Runs an unbound service that puts a draggable floating button over other apps and, on a tap,
 * looks up the foreground activity and opens a detail screen for it. A FloatViewEvent on the event
 * bus drives showing and hiding: onStartCommand posts one with isShow true, and handleEvent routes
 * it to setupFloatView or hideView. The view, its layout params and the attached flag are shared
 * by the touch listener, the snap animation and the show, hide and update helpers. The view's
 * position is stored in prefs after each snap and read back when the view is first built.
 */
package com.gallemex

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.AppOpsManager
import android.app.Service
import android.content.ComponentName
import android.content.Intent
import android.graphics.PixelFormat
import android.os.IBinder
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import bolts.Task
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.abs
import org.greenrobot.eventbus.ThreadMode
import ralritro.AnalyticsEvents
import ralritro.AppContext
import ralritro.GalleMexStore
import ralritro.CommonUtils
import ralritro.DensityUtils
import ralritro.DeviceApiLevel
import ralritro.EventBus2
import ralritro.FloatViewEvent
import ralritro.NotifyPermissionKey
import ralritro.PackageRemovalMonitor
import ralritro.PermissionChecker7
import ralritro.PermissionUtils
import ralritro.PrefsUtil
import org.greenrobot.eventbus.Subscribe
import ralritro.TopActivityUtils
import ralritro.ToastUtil

class GalleMexService : Service() {
    /**
     * Assigned in onCreate, which runs before any event can reach handleEvent, so the helpers can
     * use it without a check.
     */
    lateinit var windowManager: WindowManager
    lateinit var layoutParams: WindowManager.LayoutParams
    lateinit var view: View
    /**
     * True only while the view is added to the window manager; showView and hideView flip it so
     * each add and remove happens once.
     */
    val attached = AtomicBoolean(false)
    /**
     * Read once when the service object is built; used as the default x and to choose which edge
     * to snap to.
     */
    val screenWidth = AppContext.getContext().resources.displayMetrics.widthPixels
    /**
     * A per-event movement, in pixels, at or above which a gesture counts as a drag rather than a
     * tap.
     */
    var touchSlop = 5
    /**
     * Filled by loadIgnoredPackages in onCreate; a tap in one of these apps shows a toast instead
     * of the detail screen.
     */
    val ignoredPackages = mutableListOf<String>()

    /**
     * Does nothing unless both the overlay permission and the usage-stats app op are granted. The
     * view and its touch listener are built only on the first call, so later calls just re-attach
     * the same view.
     */
    fun setupFloatView() {
        if (PermissionUtils.hasPermission(this, NotifyPermissionKey.OVERLAY)
            && NotifyPermissionKey.checkOp(this, AppOpsManager.OPSTR_GET_USAGE_STATS)
        ) {
            if (!this::view.isInitialized) {
                view = View.inflate(this, R.layout.app_detect_view_app_detect_float_view, null)
                layoutParams = WindowManager.LayoutParams().apply {
                    format = PixelFormat.TRANSLUCENT
                    gravity = Gravity.LEFT or Gravity.TOP
                    // The window type comes from DeviceApiLevel; the other fields make a
                    // wrap-content, non-focusable overlay that passes touches outside itself to
                    // the app below.
                    type = DeviceApiLevel.getCompatApiLevel(false)
                    flags = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    width = WindowManager.LayoutParams.WRAP_CONTENT
                    height = WindowManager.LayoutParams.WRAP_CONTENT
                    // With no stored value, x starts at the full screen width and y starts 56 dp
                    // from the top.
                    x = PrefsUtil.getInt(
                        this@GalleMexService,
                        "app_detect_float_view_x",
                        screenWidth
                    )
                    y = PrefsUtil.getInt(
                        this@GalleMexService,
                        "app_detect_float_view_y",
                        DensityUtils.dp2px(this@GalleMexService, 56f)
                    )
                }

                view.setOnTouchListener(object : View.OnTouchListener {
                    // Gesture state lives in the listener and is shared across the DOWN, MOVE and
                    // UP events of one gesture.
                    var lastX = 0f
                    var rawX = 0f
                    var deltaX = 0f
                    var rawY = 0f
                    var deltaY = 0f
                    var lastY = 0f

                    var moved = false
                    var snappedLeft = false
                    var viewWidth = 0
                    // Set while the snap animation runs so new touches are ignored until it ends
                    // or is cancelled.
                    var disabled = false

                    override fun onTouch(view: View, event: MotionEvent): Boolean {
                        if (disabled) return false
                        when (event.action) {
                            MotionEvent.ACTION_DOWN -> {
                                // The width is read on the first touch, once the view has been
                                // laid out, and then kept for the snap math.
                                if (viewWidth == 0) {
                                    viewWidth = this@GalleMexService.view.width
                                    this@GalleMexService.view.height
                                }
                                lastX = event.rawX
                                lastY = event.rawY
                            }

                            // Each move shifts the window by the change since the last event and
                            // then resets the reference point, so the view tracks the finger step
                            // by step.
                            MotionEvent.ACTION_MOVE -> {
                                rawX = event.rawX
                                rawY = event.rawY
                                deltaX = rawX - lastX
                                deltaY = rawY - lastY
                                lastX = rawX
                                lastY = rawY
                                layoutParams.x = layoutParams.x + deltaX.toInt()
                                layoutParams.y = layoutParams.y + deltaY.toInt()
                                updateView()
                                // The check uses the change since the previous event, not the
                                // total drag. For example, one 6 px step sets moved, but a drag
                                // made only of 3 px steps does not.
                                if (abs(deltaX) >= touchSlop || abs(deltaY) > touchSlop) {
                                    moved = true
                                }
                            }

                            // A cancel ends a gesture the same way as a lift: the view snaps, and
                            // then the gesture is handled as either a drag or a tap.
                            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                                // Snap the floating view to the nearer screen edge
                                if (layoutParams.x + viewWidth < screenWidth) {
                                    val valueAnimator = ValueAnimator()
                                    // With screenWidth 1080 and viewWidth 100: x = 300 animates to
                                    // 0, and x = 700 animates to 980. If x = 1000, then 1000 + 100
                                    // is not below 1080, so no animation runs.
                                    if (layoutParams.x < screenWidth / 2) {
                                        snappedLeft = true
                                        valueAnimator.setIntValues(layoutParams.x, 0)
                                    } else {
                                        snappedLeft = false
                                        valueAnimator.setIntValues(
                                            layoutParams.x,
                                            screenWidth - viewWidth
                                        )
                                    }
                                    valueAnimator.duration = 300
                                    // Each frame writes the animated x into the layout params and
                                    // pushes the change to the window.
                                    valueAnimator.addUpdateListener {
                                        updateLayoutX(
                                            this@GalleMexService, valueAnimator
                                        )
                                    }
                                    valueAnimator.addListener(object :
                                        Animator.AnimatorListener {
                                        override fun onAnimationStart(valueAnimator: Animator) {
                                            disabled = true
                                        }

                                        override fun onAnimationEnd(valueAnimator: Animator) {
                                            disabled = false
                                            // A left snap stores 0. A right snap stores the final
                                            // animated x, so the next setupFloatView that builds
                                            // the view opens at the same spot.
                                            PrefsUtil.putInt(
                                                this@GalleMexService,
                                                "app_detect_float_view_x",
                                                if (snappedLeft) 0 else layoutParams.x
                                            )
                                            PrefsUtil.putInt(
                                                this@GalleMexService,
                                                "app_detect_float_view_y",
                                                layoutParams.y
                                            )
                                        }

                                        // A cancelled snap clears the flag and saves the position
                                        // like a normal end, so touches are never left blocked.
                                        override fun onAnimationCancel(animator: Animator) {
                                            disabled = false
                                            PrefsUtil.putInt(
                                                this@GalleMexService,
                                                "app_detect_float_view_x",
                                                if (snappedLeft) 0 else layoutParams.x
                                            )
                                            PrefsUtil.putInt(
                                                this@GalleMexService,
                                                "app_detect_float_view_y",
                                                layoutParams.y
                                            )
                                        }

                                        override fun onAnimationRepeat(animator: Animator) {}
                                    })
                                    valueAnimator.start()
                                }

                                // A drag only ends with a layout refresh. Only a gesture that
                                // never reached the slop is treated as a tap.
                                if (moved) {
                                    moved = false
                                    updateView()
                                } else {
                                    // The background task fills these in, and the UI continuation
                                    // reads them; onSuccess runs after that task finishes, so the
                                    // values are set by then.
                                    var reason = ""
                                    var reasonSummary = ""
                                    // The top-activity lookup and database reads run off the main
                                    // thread. The result is the component only for a non-system
                                    // app; otherwise it is null.
                                    Task.callInBackground {
                                        val topComponent = TopActivityUtils.get(this@GalleMexService)
                                             .topComponent()
                                        topComponent?.let {
                                             if (!CommonUtils.isSystemApp(topComponent.packageName)){
                                                val dao = GalleMexStore.getInstance().dao
                                                // The stored record for the activity class gives the
                                                // reason type and the reason text. A missing record
                                                // leaves both empty.
                                                reason = dao.findByActivity(topComponent.className)
                                                    ?.reasonType ?: ""
                                                reasonSummary =
                                                    dao.findByActivity(topComponent.className)
                                                        ?.reason ?: ""
                                                topComponent
                                            } else {
                                                null
                                            }
                                        }
                                    }.onSuccess ({ result: Task<ComponentName?> ->

                                        val componentName = result.result
                                        // A null component, meaning a system app or a failed
                                        // lookup, goes to the toast branch and an analytics event
                                        // tagged SystemApp.
                                        if (componentName != null) {
                                            val appLabel = PermissionChecker7.getAppLabel(
                                                AppContext.getContext(),
                                                result.result!!.packageName
                                            )
                                            // An analytics event records the app label, package
                                            // and activity class for the tap before any screen is
                                            // shown.
                                            val shareBuilder = AnalyticsEvents.newShareBuilder()
                                            shareBuilder.withTag("SystemAlertWindow_Click")
                                            shareBuilder.withTitle("CommonApp")
                                            shareBuilder.withContent(appLabel.toString())
                                            shareBuilder.withUrl(result.result!!.packageName)
                                            shareBuilder.withLabel(result.result!!.className)
                                            shareBuilder.withMessage("Safeguard")
                                            shareBuilder.send()

                                            // Only packages outside ignoredPackages open the
                                            // detail screen, which gets the package, the class and
                                            // the two reason strings.
                                            if (isNotIgnored(result.result!!.packageName)) {
                                                GalleMexDetailActivity.start(
                                                    result.result!!.packageName,
                                                    result.result!!.className,
                                                    reason,
                                                    reasonSummary
                                                )
                                            } else {
                                                ToastUtil.show(
                                                    getString(R.string.app_detect_cant_detect_this_app)
                                                )
                                            }
                                        } else {
                                            ToastUtil.show(
                                                getString(R.string.app_detect_cant_detect_this_app)
                                            )
                                            val shareBuilder = AnalyticsEvents.newShareBuilder()
                                            shareBuilder.withTag("SystemAlertWindow_Click")
                                            shareBuilder.withTitle("SystemApp")
                                            shareBuilder.withMessage("Safeguard")
                                            shareBuilder.send()
                                        }
                                    }, Task.UI_THREAD_EXECUTOR)
                                }
                            }
                        }
                        // Returning false leaves every event unconsumed by this listener.
                        return false
                    }
                })
            }
            // Runs on every permitted call, not only the first; showView itself skips the add if
            // the view is already attached.
            showView()
        }
    }

    fun loadIgnoredPackages() {
        ignoredPackages.clear()
        // The list is fixed in code and replaced on each call, so calling it again leaves no
        // duplicates.
        ignoredPackages.addAll(
            listOf(
                "com.albenex.securityexpert",
                "com.tencent.mm",
                "com.xunmeng.pinduoduo",
                "com.ss.android.ugc.aweme",
                "com.kuaishou.nebula",
                "com.ss.android.ugc.aweme.lite",
                "com.ss.android.ugc.live",
                "com.dragon.read",
                "com.baidu.searchbox",
                "com.baidu.searchbox.lite",
                "com.ss.android.article.video",
                "com.taobao.taobao",
                "com.jingdong.app.mall",
                "com.eg.android.AlipayGphone",
                "com.tencent.mobileqq",
                "com.ss.android.article.news",
                "com.sankuai.meituan",
                "tv.danmaku.bili",
                "com.tencent.qqlive",
                "com.UCMobile",
                "com.tencent.mtt",
                "com.tencent.submarine",
                "com.kmxs.reader",
                "com.xingin.xhs",
                "com.tencent.tmgp.pubgmhd",
                "com.qiyi.video",
                "com.tencent.tmgp.sgame"
            )
        )
    }

    fun hideView() {
        // The compare-and-set lets only one caller remove the view, and a second hide does
        // nothing. A removal failure is logged, and the flag stays false.
        if (attached.compareAndSet(true, false)) {
            try {
                windowManager.removeView(view)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun isNotIgnored(packageName: String): Boolean {
        return !ignoredPackages.contains(packageName)
    }

    /**
     * Delivered on the main thread, as window manager calls on the view need. A hide is skipped
     * when the view was never built.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEvent(event: FloatViewEvent) {
        if (event.isShow) {
            setupFloatView()
        } else if (this::view.isInitialized) {
            hideView()
        }
    }

    fun showView() {
        if (!attached.get()) {
            try {
                windowManager.addView(view, layoutParams)
                // The flag is set only after addView returns, so a failed add leaves it false and
                // a later show tries again.
                attached.compareAndSet(false, true)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Window manager errors, such as a call on a view not currently added, are caught and logged
     * so a drag or animation frame can't crash the service.
     */
    fun updateView() {
        try {
            windowManager.updateViewLayout(view, layoutParams)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The order matters: ignored packages and the window manager must be ready before registering
     * for events, since any event may lead to setupFloatView.
     */
    override fun onCreate() {
        super.onCreate()
        loadIgnoredPackages()
        windowManager = getSystemService(WINDOW_SERVICE) as WindowManager
        EventBus2.getDefault().register(this)
        // Registers a new AppUninstallListener with the package-removal monitor each time the
        // service is created.
        PackageRemovalMonitor.INSTANCE.addListener(AppUninstallListener())
    }

    /**
     * Binding is not supported; the service is only started.
     */
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    /**
     * Unregisters from the event bus only if registered, so a repeated destroy does not call
     * unregister twice.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus2.getDefault().isRegistered(this)) {
            EventBus2.getDefault().unregister(this)
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Started by the main screen and by the guide's switch: the floating button is set up.
        EventBus2.getDefault().post(FloatViewEvent(true))
        // Posting from here relies on the registration done in onCreate, which runs before the
        // first start command; the return value is the superclass default.
        return super.onStartCommand(intent, flags, startId)
    }

    companion object {
        /**
         * Used as the snap animator's update step; it takes the service explicitly because the
         * companion has no outer instance.
         */
        private fun updateLayoutX(service: GalleMexService, valueAnimator: ValueAnimator) {
            val layoutParams: WindowManager.LayoutParams = service.layoutParams
            // The cast to Int holds because the animator was given int values.
            layoutParams.x = valueAnimator.animatedValue as Int
            service.updateView()
        }
    }
}
