/*
 * Shows a screen listing two special grants, drawing over other apps and reading usage statistics,
 * and sends analytics events as the user works through them. onStart calls updatePermissionState,
 * which has PermissionAdapter.loadItems report any pending request, recheck both grants and
 * rebuild the rows. The activity then colours the title from the result. A button click sets
 * static pending flags in the companion object and opens the grant request. The next onStart
 * reloads the rows, and once both grants are held after a click, a toast shows and the handler
 * finishes the screen three seconds later and opens GalleMexGuideActivity.
 */
package com.gallemex

import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.didiglobal.booster.instrument.ShadowToast
import com.kwad.sdk.R

import java.util.ArrayList

import ralritro.AnalyticsEvents
import ralritro.AppSettingsHelper
import ralritro.BaseActivity2
import ralritro.DensityUtils
import ralritro.ListPanelBinding
import ralritro.NotifyPermissionKey
import ralritro.PermissionUtils

import dalvora.GalleMexGuideActivity

class GalleMexPermissionActivity : BaseActivity2() {
    /**
     * Assigned in the init block, so it exists before onCreate. It runs on the main looper, and
     * onDestroy clears its messages.
     */
    private lateinit var handler: Handler
    /**
     * These three hold the resource ids chosen by updatePermissionState. They stay 0 until its
     * first call.
     */
    var iconRes = 0
    var textRes = 0
    var colorRes = 0
    /**
     * Read from the "is_open_intercept_detail" extra, which defaults to true. It decides whether
     * leaving with back opens the guide screen.
     */
    var isOpenInterceptDetail = true
    lateinit var adapter: PermissionAdapter
    lateinit var binding: ListPanelBinding
    /**
     * Taken from the intent extra and may be null. It is passed to the adapter and used in every
     * analytics event this screen sends.
     */
    var statisticSource: String? = null

    /**
     * Inflates the tips layout with no parent, centres it and shows it through ShadowToast.show
     * instead of calling show on the toast.
     */
    private fun showCustomToast() {
        val inflater = layoutInflater
        val view: View = inflater.inflate(R.layout.ks_feed_novel_listen_book_mode_tips, null, false)
        val toast = Toast(this)
        toast.run {
            setGravity(Gravity.CENTER, 0, 0)
            duration = Toast.LENGTH_SHORT
            setView(view)
        }
        ShadowToast.show(toast)
    }

    /**
     * Called from onStart, either directly or after a one-second delay. loadItems must run first
     * because it refreshes overlayGranted and usageGranted, which are read on the next line.
     */
    private fun updatePermissionState() {
        adapter.loadItems()
        if (adapter.overlayGranted && adapter.usageGranted) {
            colorRes = R.color.common_point_color
            iconRes = R.drawable.ic_detect_permission_finished
            textRes = R.string.permission_alright
            // toastPending is set only by clicking the overlay or usage button, so the toast and
            // auto-close happen once per click, not on every onStart where both grants are already
            // held.
            if (toastPending) {
                toastPending = false
                // The handler in init treats this message by finishing and opening the guide,
                // three seconds after the toast appears.
                handler.sendEmptyMessageDelayed(0, 3000L)
                showCustomToast()
            }
        } else {
            colorRes = R.color.common_red_17
            iconRes = R.drawable.ic_detect_permission_to_do
            textRes = R.string.permission_need_fix
        }
        val drawable = resources.getDrawable(iconRes)
        // setCompoundDrawables draws nothing unless the drawable has bounds, so they are set to
        // its minimum size first.
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        binding.titleText.run {
            setTextColor(this.resources.getColor(colorRes))
            setCompoundDrawables(drawable, null, null, null)
            compoundDrawablePadding = DensityUtils.dp(this@GalleMexPermissionActivity, 8f)
            setText(this.resources.getString(textRes))
        }
    }

    /**
     * type holds one of the adapter's type constants. granted is a snapshot taken when loadItems
     * ran, and summary is shown only for the header row.
     */
    class GalleMexPermissionItem(val type: Int, var granted: Boolean, val title: String, val summary: String?)
    class PermissionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    class PermissionAdapter(val context: Context, private val source: String?) : RecyclerView.Adapter<PermissionViewHolder>() {
        private val items = ArrayList<GalleMexPermissionItem>()
        /**
         * Header 0 and spacer 1 also act as view types. Overlay 2, usage 3 and autoStart 4
         * identify the permission; any other type falls to the battery branch in onGrantClick.
         */
        private val headerType = 0
        private val spacerType = 1
        private val overlayType = 2
        private val usageType = 3
        private val autoStartType = 4
        /**
         * Refreshed on each loadItems call and read by the activity to pick the title state.
         */
        var overlayGranted = false
        var usageGranted = false

        override fun getItemCount() = items.size

        override fun getItemViewType(position: Int): Int {
            val item = items[position]
            // Any type of 2 or above maps to view type 3, so every permission row shares one
            // layout and binder branch. For example, an overlay item of type 2 still yields 3, and
            // its real kind stays in item.type.
            return if (item.type < 2) item.type else usageType
        }

        fun loadItems() {
            // Reports the outcome of the last request before the grants are rechecked and the rows
            // rebuilt.
            reportGrantResult()
            overlayGranted = NotifyPermissionKey.hasAllPermissions(context, NotifyPermissionKey.OVERLAY)
            usageGranted = NotifyPermissionKey.hasAllPermissions(context, AppOpsManager.OPSTR_GET_USAGE_STATS)
            // The list is rebuilt from scratch in a fixed order: header, overlay, usage, spacer.
            items.clear()
            items.add(GalleMexPermissionItem(headerType, false, context.getString(R.string.permission_denied), context.getString(R.string.permission_narration)))
            items.add(GalleMexPermissionItem(overlayType, overlayGranted, context.getString(R.string.realtime_intercept_open), ""))
            items.add(GalleMexPermissionItem(usageType, usageGranted, context.getString(R.string.doubtful_behavior_open), ""))
            items.add(GalleMexPermissionItem(spacerType, false, "", ""))
            notifyDataSetChanged()
        }

        /**
         * Checks the flags in the order overlay, usage, battery, autoStart. Each return inside run
         * leaves the whole function, so one call sends at most one event and clears only that
         * flag; the rest wait for the next call.
         */
        private fun reportGrantResult() {
            val tag = "PermissionPage_GetPermission_Succeed"
            if (overlayPending) {
                overlayPending = false
                // Reads the grant as it stands now, so the event tag records success or failure of
                // the request made before leaving the page.
                val isSuccess = NotifyPermissionKey.hasAllPermissions(context, NotifyPermissionKey.OVERLAY)
                AnalyticsEvents.newActionBuilder().run {
                    withTag(if (isSuccess) tag else "PermissionPage_GetPermission_Failed")
                    withDetail(source)
                    withTarget("SystemAlertWindow")
                    withCategory("Safeguard")
                    send()
                    return
                }
            }
            if (usageStatsPending) {
                usageStatsPending = false
                val isSuccess = NotifyPermissionKey.hasAllPermissions(context, AppOpsManager.OPSTR_GET_USAGE_STATS)
                AnalyticsEvents.newActionBuilder().run {
                    withTag(if (isSuccess) tag else "PermissionPage_GetPermission_Failed")
                    withDetail(source)
                    withTarget("GetUsageState")
                    withCategory("Safeguard")
                    send()
                    return
                }
            }
            if (batteryPending) {
                batteryPending = false
                val isSuccess = NotifyPermissionKey.hasAllPermissions(context, NotifyPermissionKey.permissionKey)
                AnalyticsEvents.newActionBuilder().run {
                    withTag(if (isSuccess) tag else "PermissionPage_GetPermission_Failed")
                    withDetail(source)
                    withTarget("IgnoreBatteryOptimization")
                    withCategory("Safeguard")
                    send()
                    return
                }
            }
            if (autoStartPending) {
                autoStartPending = false
                // The auto-start outcome is read through PermissionUtils rather than
                // NotifyPermissionKey.
                val isSuccess = PermissionUtils.hasPermission(context, "permission_auto_start")
                AnalyticsEvents.newActionBuilder().run {
                    withTag(if (isSuccess) tag else "PermissionPage_GetPermission_Failed")
                    withDetail(source)
                    withTarget("BootCompleted")
                    withCategory("Safeguard")
                    send()
                    return
                }
            }
        }

        override fun onCreateViewHolder(viewGroup: ViewGroup, itemType: Int): PermissionViewHolder {
            // View type 0 uses list_theme and 1 uses list_item_or_header. Every other type,
            // including 3 for permission rows, falls to list_shape.
            val layoutRes = when (itemType) {
                -1 -> R.layout.list_panel
                0 -> R.layout.list_theme
                1 -> R.layout.list_item_or_header
                else -> R.layout.list_shape
            }
            // Inflated without a parent, so the row is not attached until the RecyclerView adds
            // it.
            val view: View = RelativeLayout.inflate(context, layoutRes, null)
            return PermissionViewHolder(view)
        }

        override fun onBindViewHolder(viewHolder: PermissionViewHolder, position: Int) {
            val entity = items[position]
            val type = getItemViewType(position)
            // The spacer row gets no binding. The header fills the title and puts the summary in
            // R.id.common, while a permission row turns R.id.common into a button.
            if (type == -1 || type == 1) return

            viewHolder.itemView.findViewById<TextView>(R.id.title).run {
                text = entity.title
            }
            viewHolder.itemView.findViewById<TextView>(R.id.common).run {
                if (type > 1) { // 权限项
                    // Stores the item on the button so onGrantClick can recover which permission
                    // was clicked.
                    tag = entity
                    if (entity.granted) { // 已授予权限
                        setText(R.string.has_open)
                        setBackgroundResource(R.drawable.ks_feed_shape_corner_red_bg)
                        setTextColor(resources.getColor(R.color.ksad_common_alpha50_white))
                        setOnClickListener(null) // 移除点击事件
                    } else { // 未授予权限
                        setText(R.string.go_to_open)
                        setBackgroundResource(R.drawable.ks_forum_shape_signle_line_button_background)
                        setTextColor(resources.getColor(com.bytedance.sdk.openadsdk.R.color.white))
                        setOnClickListener { onGrantClick(this, it) } // 设置点击事件
                    }
                } else {//说明
                    text = entity.summary
                }
            }
        }

        //具体哪个权限，点击后跳到对应的开启页面
        private fun onGrantClick(view: TextView, viewClick: View) {
            // The tag set in onBindViewHolder carries the item. Its type, not the view type, picks
            // the branch below.
            val item = view.tag as GalleMexPermissionItem
            val name: String
            val opStr: String ///具体要授予的权限
            when (item.type) {
                overlayType -> {
                    overlayPending = true
                    // Only the overlay and usage branches set toastPending, so only these can lead
                    // to the toast and automatic close.
                    toastPending = true
                    opStr = NotifyPermissionKey.OVERLAY
                    name = "SystemAlertWindow"
                }
                usageType -> {
                    usageStatsPending = true
                    toastPending = true
                    opStr = AppOpsManager.OPSTR_GET_USAGE_STATS
                    name = "GetUsageState"
                }
                autoStartType -> {
                    autoStartPending = true
                    opStr = ""
                    name = "BootCompleted"
                    // Opens app settings directly and leaves opStr empty, so no request is made
                    // below.
                    AppSettingsHelper.openAppSettings(context)
                }
                else -> {
                    batteryPending = true
                    opStr = NotifyPermissionKey.permissionKey
                    name = "IgnoreBatteryOptimization"
                }
            }
            if (opStr.isNotEmpty()) {
                PermissionUtils.requestPermission(context, opStr)
            }
            // Sent on every click whatever the outcome. The result is reported later by
            // reportGrantResult when the page reloads.
            AnalyticsEvents.newShareBuilder().run {
                withTag("PermissionPage_GetPermission")
                withCategory(source)
                withTarget(name) //具体哪个权限
                withMessage("Safeguard")
                send()
            }
        }

    }

    fun onBackClick(view: View) = onBackPressed()

    /**
     * The guide screen starts after the normal back handling, and only if isOpenInterceptDetail
     * was left true.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (isOpenInterceptDetail) {
            val intent = Intent(this@GalleMexPermissionActivity, GalleMexGuideActivity::class.java).apply {
                putExtra("key_statistic_constants_from_source", "PermissionPage")
            }
            startActivity(intent)
        }
    }

    /**
     * The source must be read from the intent before the adapter is built, since the adapter is
     * constructed with it. No rows load here; the first load comes from onStart.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ListPanelBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setTransparentStatusBar(true)
        isOpenInterceptDetail = intent.getBooleanExtra("is_open_intercept_detail", true)
        statisticSource = intent.getStringExtra("key_statistic_constants_from_source")
        adapter = PermissionAdapter(this, statisticSource)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.imageView.setOnClickListener(::onBackClick)
        // Records that the page was opened, with the source as stack and "Safeguard" as message.
        AnalyticsEvents.newCrashBuilder().apply {
            withTag("PermissionPage")
            withStack(statisticSource)
            withMessage("Safeguard")
            send()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops a pending delayed finish, so it cannot fire after the activity is destroyed.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onStart() {
        super.onStart()
        // With a battery or overlay request pending, the refresh waits one second. Any other case,
        // including a pending usage request, refreshes at once; both paths end in
        // updatePermissionState.
        if (batteryPending || overlayPending) {
            // Posted through the RecyclerView, so the refresh runs on the UI thread.
            binding.recyclerView.postDelayed({
                refreshPermissions()
            }, 1000L)
        } else {
            updatePermissionState()
        }
    }

    fun refreshPermissions() = updatePermissionState()

    // 静态变量：用于标记是否正在等待用户授予相关权限
    companion object {
        // These flags are static, so they are shared by every instance and the adapter, and
        // outlive a single activity. onGrantClick sets them, and reportGrantResult or
        // updatePermissionState clears them.
        private var autoStartPending = false // 是否正在等待自启动权限授予
        private var batteryPending = false // 是否正在等待电池优化权限授予
        private var overlayPending = false // 是否正在等待覆盖层权限授予
        private var toastPending = false // 是否正在等待切换权限状态提示
        private var usageStatsPending = false // 是否正在等待使用情况权限授予
    }

    /**
     * Runs during construction, before onCreate, so handler is ready by the first onStart.
     */
    init {
        val looper = Looper.getMainLooper()
        handler = object : Handler(looper) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                // Finishes this screen and opens the guide with source "PermissionPage", the same
                // extra the back path sends.
                finish() // 结束权限活动
                val intent = Intent(this@GalleMexPermissionActivity, GalleMexGuideActivity::class.java).apply {
                    putExtra("key_statistic_constants_from_source", "PermissionPage")
                }
                startActivity(intent)
            }
        }
    }
}
