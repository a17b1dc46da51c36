/*
 * Shows the settings screen for one of four automatic tasks, picked by an int extra and logged as
 * AutoJunkClean, AutoAntiVirus, AutoMemoryBoost or AutoCpuCooler for values 0 to 3. onCreate reads
 * the extras, registers the settings-result launcher, then initViews fills the header, restores
 * the switch from preferences and wires the list, and loadData fetches a summary and the items off
 * the main thread. Toggling the switch stores the flag, starts or cancels a scheduled task with an
 * id from 1000 to 4000, and logs an event; for type 0, turning it on first checks permissions. The
 * private-file permission flow runs from a confirm dialog to the request, then to a delayed
 * handler message that opens a guide screen.
 */
package com.fenvinor.clean

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tbu.clean.base.ui.CleanSwitchButton
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.miletix.guard.R
import kotlinx.coroutines.Dispatchers
import ralritro.AppContext
import ralritro.AutoTaskEntity
import ralritro.AutoTaskScheduler
import ralritro.BaseActivity
import ralritro.ChannelHolder
import ralritro.DialogHelper
import ralritro.ErrorEvent
import ralritro.EventBus2
import ralritro.EventLogger2
import ralritro.FileSizeFormatter
import ralritro.HistoryAdapter
import ralritro.AutoTaskItemDecoration
import ralritro.PackageAdapter
import ralritro.PermissionCallback2
import ralritro.MessageConfirmDialog
import ralritro.PermissionGrantedEvent
import ralritro.PermissionUtils
import ralritro.PrefsUtil
import ralritro.StorageFacade
import ralritro.TaskManager2
import ralritro.ToastUtils
import dalvora.PermissionActivity2
import dalvora.PermissionGuideActivity

/**
 * Acts as its own listener for the back button click and for the switch's checked changes.
 */
class AutoTaskActivity : BaseActivity(), android.view.View.OnClickListener, android.widget.CompoundButton.OnCheckedChangeListener {
    private var settingsLauncher: ActivityResultLauncher<Intent>? = null
    private var switchButton: CleanSwitchButton? = null
    private var descriptionText: TextView? = null
    private var titleText: TextView? = null
    private var summaryText: TextView? = null
    private var subtitleText: TextView? = null
    private var badgeText: TextView? = null
    private var emptyTextView: TextView? = null

    private var iconImage: ImageView? = null
    private var recyclerView: RecyclerView? = null
    private var emptyView: android.view.View? = null
    private var adapter: RecyclerView.Adapter<*>? = null
    /**
     * Set before the dialog is shown and never reset, so showPermissionDialog shows at most one
     * dialog per activity instance, even when onCreate, the settings result and the switch all ask
     * for it.
     */
    private var permissionRequested = false
    private var fromSource: String? = null

    /**
     * Stays 0 when the extra is missing, so a bare launch behaves as type 0; values outside 0 to 3
     * leave the header blank, the adapter null and the switch without effect.
     */
    private var autoTaskType: Int = 0

    /**
     * Runs on the main looper, so startActivity is called on the UI thread; it reacts only to what
     * == 100, the value of MSG_SHOW_PERMISSION_GUIDE posted by requestPrivateFilePermission.
     */
    private val handler: Handler =
        object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                if (msg.what != 100) return

                startActivity(Intent(this@AutoTaskActivity, PermissionGuideActivity::class.java))
            }
        }
    /**
     * One list instance shared by the adapter and AutoTaskItemDecoration; loadData changes it in
     * place, so the reference must not be replaced or they would drift apart.
     */
    private val data = ArrayList<AutoTaskEntity>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLightStatusBar(false)
        setContentView(R.layout.activity_autotask)
        val intent = getIntent()
        if (intent != null) {
            autoTaskType = intent.getIntExtra("param_key_autotask_type", 0)
            fromSource = intent.getStringExtra("key_statistic_constants_from_source")
        }
        // Registered in onCreate because the Activity Result API requires registration before the
        // activity reaches STARTED; openSettingsForResult relies on this being non-null.
        settingsLauncher =
            registerForActivityResult<Intent, ActivityResult>(
                ActivityResultContracts.StartActivityForResult(),
            ) { result: ActivityResult ->
                if (result.resultCode == RESULT_OK) {
                    // Acts only when the settings screen returned OK and the permission is no
                    // longer missing; setting isChecked to true fires onCheckedChanged, which for
                    // type 0 stores the flag and schedules task 1000.
                    if (!ErrorEvent.isMissingPermission(this)) {
                        switchButton?.isChecked = true

                        // 处理设置页面返回的逻辑
                        showPermissionDialog()
                        // Posts the granted event only after the switch has been turned on, so
                        // other listeners see the enabled state.
                        EventBus2.getDefault().post(PermissionGrantedEvent(1))
                    }
                }
            }
        // initViews must run before loadData, which reads the views, the adapter and the shared
        // list that initViews sets up.
        initViews()
        loadData()

        // On opening type 0 with the switch already on from preferences and the settings
        // permission present, asks for the private-file permission right away.
        if (autoTaskType == 0) {
            val needsSettingsPermission = ErrorEvent.isMissingPermission(this)
            if (!needsSettingsPermission) {
                if (switchButton?.isChecked == true) {
                    showPermissionDialog()
                }
            }
        }

        // Other type values log no open event.
        when (autoTaskType) {
            0 -> EventLogger2.openEvent("AutoJunkClean", this.fromSource).send()
            1 -> EventLogger2.openEvent("AutoAntiVirus", this.fromSource).send()
            2 -> EventLogger2.openEvent("AutoMemoryBoost", this.fromSource).send()
            3 -> EventLogger2.openEvent("AutoCpuCooler", this.fromSource).send()
        }
    }

    override fun onClick(v: android.view.View) {
        when (v.getId()) {
            R.id.iv_back -> finish()
        }
    }

    private fun initViews() {
        findViewById<android.view.View>(R.id.iv_back).setOnClickListener(this)

        titleText = findViewById<TextView?>(R.id.tv_title)
        iconImage = findViewById<ImageView?>(R.id.iv_logo)
        summaryText = findViewById<TextView?>(R.id.tv_summary)
        subtitleText = findViewById<TextView?>(R.id.tv_subtitle)
        badgeText = findViewById<TextView?>(R.id.tv_badge)
        switchButton = findViewById<CleanSwitchButton?>(R.id.clean_switch)
        descriptionText = findViewById<TextView?>(R.id.tv_description)
        recyclerView = findViewById<RecyclerView?>(R.id.recycler_view)
        emptyView = findViewById<android.view.View?>(R.id.empty_state)
        emptyTextView = findViewById<TextView?>(R.id.empty_message)


        // The switch state is restored here, before the listener is attached below, so restoring
        // does not fire onCheckedChanged and does not reschedule tasks or log events.
        when (autoTaskType) {
            0 -> {
                titleText?.text = getString(R.string.junk_files)
                subtitleText?.text = getString(R.string.junk_clean_description)
                iconImage?.setImageResource(R.drawable.icon_auto_clean)
                // The badge is hidden only for type 0 and shown for the other three.
                badgeText?.visibility = android.view.View.GONE

                // Initialize switch state
                val isEnabled = PrefsUtil.getBoolean(this, "switcher_auto_clean", false)
                descriptionText?.text = getString(R.string.autotask_switch_desc, if (isEnabled) getString(R.string.enabled) else getString(R.string.disabled))
                switchButton?.setChecked(isEnabled)
                // Types 0 and 1 use PackageAdapter, and types 2 and 3 use HistoryAdapter, all over
                // the same data list.
                adapter = PackageAdapter(this, data)
            }

            1 -> {
                titleText?.text = getString(R.string.activity_detail_antivirus)
                subtitleText?.text = getString(R.string.antivirus_description)
                iconImage?.setImageResource(R.drawable.icon_auto_antivirus)
                badgeText?.visibility = android.view.View.VISIBLE

                // Initialize switch state
                val isEnabled = PrefsUtil.getBoolean(this, "switcher_auto_antivirus", false)
                descriptionText?.text = getString(R.string.autotask_safety_check_switch_desc, if (isEnabled) getString(R.string.enabled) else getString(R.string.disabled))
                switchButton?.setChecked(isEnabled)
                adapter = PackageAdapter(this, data)
            }

            2 -> {
                titleText?.text = getString(R.string.boost_title)
                subtitleText?.text = getString(R.string.speed_description)
                iconImage?.setImageResource(R.drawable.icon_auto_boost)
                badgeText?.visibility = android.view.View.VISIBLE

                // Initialize switch state
                val isEnabled = PrefsUtil.getBoolean(this, "switcher_auto_speedup", false)
                descriptionText?.text = getString(R.string.autotask_switch_speed_desc, if (isEnabled) getString(R.string.enabled) else getString(R.string.disabled))
                switchButton?.setChecked(isEnabled)
                adapter = HistoryAdapter(this, data)
            }

            3 -> {
                titleText?.text = getString(R.string.cool_title)
                subtitleText?.text = getString(R.string.cooling_description)
                iconImage?.setImageResource(R.drawable.icon_auto_cool)
                badgeText?.visibility = android.view.View.VISIBLE

                // Initialize switch state
                val isEnabled = PrefsUtil.getBoolean(this, "switcher_auto_cooldown", false)
                descriptionText?.text = getString(R.string.autotask_cool_switch_desc, if (isEnabled) getString(R.string.enabled) else getString(R.string.disabled))
                switchButton?.setChecked(isEnabled)
                adapter = HistoryAdapter(this, data)
            }
        }

        // Set up switch listener
        switchButton?.setOnCheckedChangeListener(this)


        recyclerView?.setLayoutManager(LinearLayoutManager(this).apply {
            orientation = RecyclerView.VERTICAL
        })
        recyclerView?.setAdapter(adapter)
        // The decoration gets the same list reference, so it sees the items that loadData copies
        // in.
        recyclerView?.addItemDecoration(AutoTaskItemDecoration(data))
    }


    /**
     * Called only from the switch listener, which initViews attaches after onCreate has already
     * assigned settingsLauncher, so the !! holds.
     */
    private fun openSettingsForResult() {
        val intent = Intent(this, PermissionActivity2::class.java)
        settingsLauncher!!.launch(intent)
    }

    /**
     * Both queries run on Dispatchers.IO one after the other, summary first, and resume on the
     * main thread inside lifecycleScope, which also cancels them when the activity is destroyed.
     */
    private fun loadData() {
        lifecycleScope.launch {
            // Load summary
            summaryText?.let { summaryText ->
                val summary = withContext(Dispatchers.IO) {
                    when (autoTaskType) {
                        0 -> {
                            // Type 0 shows a formatted byte total, while types 1 to 3 show the raw
                            // number from TaskManager2 as plain text.
                            FileSizeFormatter.formatBytes(TaskManager2.getInstance().totalSize())
                        }

                        1 -> {
                            TaskManager2.getInstance().threatCount().toString()
                        }

                        2 -> {
                            TaskManager2.getInstance().memoryCount().toString()
                        }

                        3 -> {
                            TaskManager2.getInstance().coolerTemp().toString()
                        }

                        else -> ""
                    }
                }
                summaryText.text = summary
            }

            // Yields null for unknown types, which falls into the empty-state branch.
            val list = withContext(Dispatchers.IO) {
                when (autoTaskType) {
                    0 -> {
                        TaskManager2.getInstance().junkItems()
                    }

                    1 -> {
                        TaskManager2.getInstance().threatItems()
                    }

                    2 -> {
                        TaskManager2.getInstance().memoryItems()
                    }

                    3 -> {
                        TaskManager2.getInstance().coolerItems()
                    }

                    else -> null
                }
            }
            // Check if data is empty and show appropriate view
            if (list != null && list.size > 0) {
                // A non-empty result hides the empty state and replaces the shared list's contents
                // before notifying the adapter.
                emptyView?.visibility = View.GONE
                emptyTextView?.visibility = View.GONE
                recyclerView?.visibility = View.VISIBLE
                this@AutoTaskActivity.data.clear()
                this@AutoTaskActivity.data.addAll(list)
                adapter?.notifyDataSetChanged()
            } else {
                // A null or empty result leaves the shared list unchanged and only swaps which
                // views are visible.
                emptyView?.visibility = View.VISIBLE
                emptyTextView?.visibility = View.VISIBLE
                recyclerView?.visibility = View.GONE
            }
        }
    }


    /**
     * Shows the confirm dialog only when the private-file permission is missing, the stored int
     * under "AZ6QxG" is 1 (it defaults to 1 when absent), and this instance has not shown it yet;
     * confirming starts the permission request.
     */
    private fun showPermissionDialog() {
        val hasPermission = PermissionUtils.hasPermission(
            this,
            "permission_private_file"
        )
        if (!hasPermission) {
            val config = StorageFacade.impl.getInt("AZ6QxG", 1)
            if (config == 1) {
                if (permissionRequested) return
                permissionRequested = true
                val dialog = MessageConfirmDialog(this)
                dialog.setCallback(object : MessageConfirmDialog.Callback {
                    override fun onConfirm() {
                        requestPrivateFilePermission()
                    }
                })
                DialogHelper.showSafely(dialog)
            }
        }
    }

    /**
     * Each branch stores the flag under the same key that initViews reads, rewrites the
     * description with the same string resource, and starts or cancels the task id that belongs to
     * that type.
     */
    override fun onCheckedChanged(buttonView: android.widget.CompoundButton, isChecked: Boolean) {
        when (autoTaskType) {
            0 -> {


                // Check permissions on enable
                if (isChecked) {
                    // With the settings permission missing, this opens PermissionActivity2 and
                    // reverts the switch; the revert re-enters this method with isChecked false,
                    // which stores false, cancels task 1000 and logs a cancel event before the
                    // launcher result can turn it back on.
                    val needsSettings = ErrorEvent.isMissingPermission(this)
                    if (needsSettings) {
                        openSettingsForResult()
                        buttonView.isChecked= false
                        return
                    }

                    // A missing private-file permission only prompts, through
                    // showPermissionDialog; the code does not return, so the task is still enabled
                    // below.
                    val hasPermission = PermissionUtils.hasPermission(
                        this,
                        "permission_private_file"
                    )
                    if (!hasPermission) {
                        val config = StorageFacade.impl.getInt("AZ6QxG", 1)
                        if (config == 1) {
                            showPermissionDialog()
                        }
                    }
                }

                PrefsUtil.putBoolean(this, "switcher_auto_clean", isChecked)
                descriptionText?.text = getString(
                    R.string.autotask_switch_desc,
                    if (isChecked) getString(R.string.enabled) else getString(R.string.disabled)
                )
                // Enabling the junk task also writes false to two permanent-notification switch
                // preferences.
                if (isChecked) {
                    // Each type uses a fixed id (1000, 2000, 3000, 4000 for types 0 to 3), and the
                    // same id is passed to cancelAlarm when the switch is turned off.
                    AutoTaskScheduler.getInstance().startTask(this, 1000)
                    PrefsUtil.putBoolean(
                        this,
                        "sp_permanent_notification_clean_switcher_open",
                        false
                    )
                    PrefsUtil.putBoolean(
                        this,
                        "sp_permanent_notification_uninstall_switcher_open",
                        false
                    )
                    EventLogger2.submitEvent("AutoJunkClean", "HomePage").send()
                } else {
                    AutoTaskScheduler.getInstance().cancelAlarm(1000)
                    EventLogger2.cancelEvent("AutoJunkClean", "HomePage").send()
                }
            }

            // Types 1 to 3 enable their task without any permission check.
            1 -> {

                PrefsUtil.putBoolean(this, "switcher_auto_antivirus", isChecked)
                descriptionText?.text = getString(
                    R.string.autotask_safety_check_switch_desc,
                    if (isChecked) getString(R.string.enabled) else getString(R.string.disabled)
                )
                if (isChecked) {
                    AutoTaskScheduler.getInstance().startTask(this, 2000)
                    // Each of the other types writes false to one permanent-notification switch
                    // preference when enabled.
                    PrefsUtil.putBoolean(
                        this,
                        "sp_permanent_notification_install_switcher_open",
                        false
                    )
                    EventLogger2.submitEvent("AutoAntiVirus", "HomePage").send()
                } else {
                    AutoTaskScheduler.getInstance().cancelAlarm(2000)
                    EventLogger2.cancelEvent("AutoAntiVirus", "HomePage").send()
                }
            }

            2 -> {

                PrefsUtil.putBoolean(this, "switcher_auto_speedup", isChecked)
                descriptionText?.text = getString(
                    R.string.autotask_switch_speed_desc,
                    if (isChecked) getString(R.string.enabled) else getString(R.string.disabled)
                )
                if (isChecked) {
                    AutoTaskScheduler.getInstance().startTask(this, 3000)
                    PrefsUtil.putBoolean(
                        this,
                        "sp_permanent_notification_speed_switcher_open",
                        false
                    )
                    EventLogger2.submitEvent("AutoMemoryBoost", "HomePage").send()
                } else {
                    AutoTaskScheduler.getInstance().cancelAlarm(3000)
                    EventLogger2.cancelEvent("AutoMemoryBoost", "HomePage").send()
                }
            }

            3 -> {

                PrefsUtil.putBoolean(
                    this, "switcher_auto_cooldown",
                    isChecked
                )
                descriptionText?.text = getString(
                    R.string.autotask_cool_switch_desc,
                    if (isChecked) getString(R.string.enabled) else getString(R.string.disabled)
                )
                if (isChecked) {
                    AutoTaskScheduler.getInstance().startTask(this, 4000)
                    PrefsUtil.putBoolean(
                        this,
                        "sp_permanent_notification_cooling_switcher_open",
                        false
                    )
                    EventLogger2.submitEvent("AutoCpuCooler", "HomePage").send()
                } else {
                    AutoTaskScheduler.getInstance().cancelAlarm(4000)
                    EventLogger2.cancelEvent("AutoCpuCooler", "HomePage").send()
                }
            }
        }
    }

    /**
     * start puts the same extra keys that onCreate reads; a null fromSource is stored as null and
     * read back as null.
     */
    companion object Launcher {
        private const val MSG_SHOW_PERMISSION_GUIDE = 100

        fun start(context: Context, autoTaskType: Int, fromSource: String?) {
            context.startActivity(Intent(context, AutoTaskActivity::class.java).apply {
                putExtra("param_key_autotask_type", autoTaskType)
                putExtra("key_statistic_constants_from_source", fromSource)
            })
        }
    }

    /**
     * A grant leads, through the handler, to the guide screen; a denial cancels that pending step
     * and may show a toast.
     */
    private fun requestPrivateFilePermission() {
        PermissionUtils.requestPermission(this, object : PermissionCallback2() {
            // Delays by 500 ms and hands off to the handler, which opens PermissionGuideActivity.
            override fun onGranted(permission: String) {
                if (handler != null) {
                    handler.sendMessageDelayed(
                        handler.obtainMessage(MSG_SHOW_PERMISSION_GUIDE), 500
                    )
                }
            }

            // Returns early when the activity is finishing; otherwise it removes any queued guide
            // message so the guide does not open after a denial.
            override fun onDenied(permission: String, neverAskAgain: Boolean) {
                if (isFinishing) return

                if (handler != null) {
                    handler.removeMessages(MSG_SHOW_PERMISSION_GUIDE)
                }
                // Re-checks with the application context and shows the toast only if the
                // permission is still missing.
                val hasPermission = PermissionUtils.hasPermission(
                    AppContext.getContext(), "permission_private_file"
                )
                if (!hasPermission) {
                    ToastUtils.showToastRes(R.string.no_permission_junk_scan, Toast.LENGTH_SHORT)
                }
            }
        }, "permission_private_file")
    }
}
