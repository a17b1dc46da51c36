/*
 * Runs the membership purchase screen: it loads the goods list through VipViewModel, shows it in a
 * horizontal list, and starts purchases with the chosen pay channel. Remote test settings from
 * AbTestConfig decide the banner, colours, texts, font size and whether the agreement checkbox
 * shows. Clicks, the back key and LiveData results all go through selectedGoods, payType and the
 * iv_check selected state, and log events along the way. Leaving by close or back either jumps
 * straight to MainActivity or first shows a retention dialog.
 */
package com.iap.ui

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.miletix.guard.R
import com.iap.api.VipGoods
import ralritro.AbTestConfig
import ralritro.AppConfig2
import ralritro.BaseActivity2
import ralritro.CollectionUtils2
import ralritro.DensityUtils
import ralritro.EventBus2
import ralritro.EventLogger3
import ralritro.FeatureFlags6
import ralritro.PluginHolder
import ralritro.RetentionDialog
import ralritro.RetentionPopupDialog
import ralritro.PayConfirmDialog
import ralritro.StorageFacade
import ralritro.ToastHelper
import ralritro.VipViewModel
import dalvora.MainActivity
import dalvora.ToolsHomeActivity

class VipEquityActivity : BaseActivity2() {
    /**
     * Pay channel code passed to viewModel.buy. It starts as "52" and is changed only by
     * onPayChannelChanged.
     */
    private var payType = "52"

    private val viewModel: VipViewModel by viewModels()
    private val vipAdapter by lazy { MineVipAdapter() }
    /**
     * Read from the "form_source" extra, default 0. Picks whether a subscribe logs
     * first_purchase_page (0) or tab_purchase_page (1); any other value logs neither.
     */
    private var sourceForm = 0
    private val handler = Handler()
    private var pendingRunnable: Runnable? = null
    /**
     * Stays null until onGoodsLoaded runs, and is reset by each item click. While it is null,
     * onSubscribeClick does nothing.
     */
    private var selectedGoods: VipGoods? = null

    /**
     * Only "43" maps to "wechat_pay"; "52" and every other code log as "pay_by_alipay".
     */
    private val payMethod: String
        get() = if (payType == "43") "wechat_pay" else "pay_by_alipay"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_vip_equity_amothy)
        setLightStatusBar(false)
        sourceForm = intent.getIntExtra("form_source", 0)

        // In review mode the continue summary is hidden, and the checkbox is re-anchored to sit
        // before the view with the given id.
        findViewById<TextView>(R.id.tv_continueSummary)?.visibility = if (AppConfig2.isReviewMode())
            View.GONE else View.VISIBLE
        if (AppConfig2.isReviewMode()) {
            findViewById<TextView>(R.id.tv_vip)?.text = "点击购买即表示同意《会员协议》"
            val layoutParams = findViewById<ImageView>(R.id.iv_check)!!.layoutParams as ConstraintLayout.LayoutParams

            layoutParams.endToStart = 2131299346
            layoutParams.topToTop = 2131299346
            layoutParams.bottomToBottom = 2131299346
            findViewById<ImageView>(R.id.iv_check)?.layoutParams = layoutParams
        } else {
            findViewById<TextView>(R.id.tv_vip)?.text = resources.getString(R.string.resource_of_and_button)
        }

        findViewById<TextView>(R.id.iv_openVip)?.apply {
            text = AbTestConfig.title()
            setOnClickListener(this@VipEquityActivity::onSubscribeClick)
        }

        findViewById<ImageView>(R.id.iv_finish)
            ?.setOnClickListener(this@VipEquityActivity::onCloseClick)
        findViewById<RadioGroup>(R.id.rg_pay)
            ?.setOnCheckedChangeListener(this@VipEquityActivity::onPayChannelChanged)
        findViewById<TextView>(R.id.tv_vip)
            ?.setOnClickListener(this@VipEquityActivity::openPolicy)
        // This first selection is overwritten at the end of onCreate by isCheckedByDefault; only
        // that later value counts.
        findViewById<ImageView>(R.id.iv_check)?.isSelected = true
        findViewById<ImageView>(R.id.iv_check)
            ?.setOnClickListener(this@VipEquityActivity::onCheckClick)

        if (PluginHolder.isEnabled()) {
            findViewById<ImageView>(R.id.iv_finish)?.setImageResource(R.drawable.iv_vip_ecity_new)

        }
        // setupViews runs before observeViewModel, so the adapter and RecyclerView exist before
        // any goods data can arrive.
        setupViews()
        observeViewModel()
        requestGoods()

        EventLogger3.logEventWithExtras(
            "purchase_page",
            null, null, null, null, null, null, null, null, null, null,
        )

        // Hiding the checkbox does not clear its selected state. If it is unselected,
        // onSubscribeClick still shows the retention popup.
        if (!AbTestConfig.showWeChat()){
            findViewById<ImageView>(R.id.iv_check)?.visibility = View.GONE
            findViewById<TextView>(R.id.tv_continueSummary)?.visibility = View.GONE
            findViewById<TextView>(R.id.tv_vip)?.visibility = View.GONE
        }
        val checkedByDefault = AbTestConfig.isCheckedByDefault()
        findViewById<ImageView>(R.id.iv_check)?.isSelected = checkedByDefault
    }

    override fun onDestroy() {
        super.onDestroy()
        pendingRunnable?.let {
            handler.removeCallbacks(it)
            handler.removeCallbacksAndMessages(null)
        }

    }

    /**
     * Back behaves the same as the close button. Because true is returned for every key, the
     * default back handling never finishes the activity.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            EventLogger3.logEventWithExtras(
                "purchase_page",
                "close", payMethod, null, null, null, null, null, null, null, null,
            )
            if (FeatureFlags6.isCloseConfirmEnabled()) {
                openResultPage(true)
            } else {
                showExitDialog()
            }
        }
        return true
    }

    /**
     * Used only when exactly two goods load. Item 0 gets 20dp on its right and item 1 gets 20dp on
     * its left, so the two cards sit 40dp apart.
     */
    private fun createSpacingDecoration(): RecyclerView.ItemDecoration =
        object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                when (parent.getChildLayoutPosition(view)) {
                    0 -> outRect.right = DensityUtils.dp(view.context, 20f)
                    1 -> outRect.left = DensityUtils.dp(view.context, 20f)
                }
            }
        }

    /**
     * When PluginHolder is enabled, the result page opens with status false and no dialog. With no
     * default goods, the method returns and the page stays open.
     */
    private fun showExitDialog() {
        if (PluginHolder.isEnabled()) {
            openResultPage()
            return
        }
        val currentGoods = viewModel.findDefaultGoods() ?: return
        // Confirming marks the agreement as accepted and buys through purchaseGoodsFor whatever
        // hasPayMode returns. Cancelling leaves for MainActivity with VIP_STATUS false.
        RetentionDialog(
            context = this@VipEquityActivity,
            goods = currentGoods,
            onConfirm = {
                val subscribed = viewModel.hasPayMode(currentGoods.goodsId)
                findViewById<ImageView>(R.id.iv_check)?.isSelected = true
                purchaseGoodsFor(subscribed, currentGoods)
                when (sourceForm) {
                    0 -> {
                        EventLogger3.logEventWithExtras(
                            "first_purchase_page",
                            null, payMethod, "commodity_module", null, null, null, null, null, null, null,
                        )
                    }

                    1 -> {
                        EventLogger3.logEventWithExtras(
                            "tab_purchase_page",
                            null, payMethod, "commodity_module", null, null, null, null, null, null, null,
                        )
                    }
                }
            },
            onCancel = { openResultPage() },
        ).show()
    }

    private fun setupViews() {
        val blackColor = ContextCompat.getColor(this, R.color.black)
        val color2 = ContextCompat.getColor(this, R.color.color_000001_alpha_60)
        val containerBgColor = ContextCompat.getColor(this, R.color.color_E7E7E7)
        val continueSummaryColor = ContextCompat.getColor(this, R.color.color_000000_alpha_30)
        // Variant "1" keeps the layout's default look, and "2" to "5" each swap the banner. Any
        // value other than "1", including unknown ones, gets the restyle below. For example, "7"
        // keeps the default banner but uses the light background and black texts.
        val screenVariant = AbTestConfig.pageVariant()
        when (screenVariant) {
            "1" -> {}
            "2" -> {
                findViewById<ImageView>(R.id.iv_banner)?.setImageResource(R.drawable.iv_var_punk)
            }

            "3" -> {
                findViewById<ImageView>(R.id.iv_banner)?.setImageResource(R.drawable.iv_var_light)
            }

            "4" -> {
                findViewById<ImageView>(R.id.iv_banner)?.setImageResource(R.drawable.iv_var_cool)
            }

            "5" -> {
                findViewById<ImageView>(R.id.iv_banner)?.setImageResource(R.drawable.iv_var_gaan)
            }
        }
        if (screenVariant != "1") {
            findViewById<NestedScrollView?>(R.id.nest_content)
                ?.setBackgroundResource(R.drawable.content_bg_of_glad_to_ad)
            findViewById<TextView>(R.id.tv_title)?.setTextColor(blackColor)
            findViewById<TextView>(R.id.tv_summary)?.setTextColor(color2)
            findViewById<RadioButton>(R.id.rb_zfb_pay)
                ?.setTextColor(blackColor)
            findViewById<RadioButton>(R.id.rb_wx_pay)
                ?.setTextColor(blackColor)
            findViewById<ViewGroup?>(R.id.container)?.setBackgroundColor(containerBgColor)
            findViewById<RadioButton>(R.id.rb_zfb_pay)
                ?.setButtonDrawable(R.drawable.alert_picback_edit)
            findViewById<RadioButton>(R.id.rb_wx_pay)
                ?.setButtonDrawable(R.drawable.alert_picback_edit)
            findViewById<TextView>(R.id.tv_continueSummary)
                ?.setTextColor(continueSummaryColor)
            findViewById<TextView>(R.id.tv_vip)
                ?.setTextColor(continueSummaryColor)
            // Lets the adapter draw its items to match the restyled page.
            vipAdapter.setVariantStyle(true)
        }

        updatePriceText()

        findViewById<RecyclerView>(R.id.rv_summary)!!.apply {
            layoutManager = LinearLayoutManager(this@VipEquityActivity, RecyclerView.HORIZONTAL, false)
            adapter = vipAdapter
        }
        vipAdapter.setOnItemClickListener(this::onGoodsItemClick)
    }

    /**
     * Applies the test-configured size in dip to both agreement texts, then sets the subtitle.
     * Called once, from setupViews.
     */
    private fun updatePriceText() {
        val fontSize = AbTestConfig.textSize()
        findViewById<TextView>(R.id.tv_continueSummary)
            ?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, fontSize.toFloat())
        findViewById<TextView>(R.id.tv_vip)
            ?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, fontSize.toFloat())
        findViewById<TextView>(R.id.tv_continueSummary)
            ?.text = AbTestConfig.subtitle()
    }

    /**
     * Observers are tied to this activity's lifecycle. Each LiveData feeds one handler: goods to
     * onGoodsLoaded, checkFailed to onPermissionResult, rightsReady to onCancelPayResult,
     * payInProgress to onPaySuccess, and messageLiveData to onPayFailed.
     */
    private fun observeViewModel() {
        viewModel.goodsLiveData.observe(this, this::onGoodsLoaded)
        viewModel.checkFailed.observe(this, this::onPermissionResult)
        viewModel.rightsReady.observe(this, this::onCancelPayResult)
        viewModel.payInProgress.observe(this, this::onPaySuccess)
        viewModel.messageLiveData.observe(this, this::onPayFailed)
    }

    private fun requestGoods() {
        viewModel.loadGoodsList()
    }

    /**
     * Logs the close with the current payMethod. Then it either opens the result page with status
     * true or goes through showExitDialog, which may keep the user on the page.
     */
    private fun onCloseClick(view: View) {
        EventLogger3.logEventWithExtras(
            "purchase_page",
            "close", payMethod, null, null, null, null, null, null, null, null,
        )
        if (FeatureFlags6.isCloseConfirmEnabled()) {
            openResultPage(true)
        } else {
            showExitDialog()
        }
    }

    /**
     * Toggles the agreement checkbox. Its state is read by onSubscribeClick before any purchase.
     */
    private fun onCheckClick(view: View) {
        findViewById<ImageView>(R.id.iv_check)?.apply {
            isSelected = !findViewById<ImageView>(R.id.iv_check)!!.isSelected
        }
    }

    /**
     * If the agreement is not ticked, the popup's confirm action ticks it and then subscribes.
     * Closing the popup any other way buys nothing.
     */
    private fun onSubscribeClick(view: View) {
        selectedGoods?.let {
            if (!findViewById<ImageView>(R.id.iv_check)!!.isSelected) {

                RetentionPopupDialog(
                    this,
                    {
                        findViewById<ImageView>(R.id.iv_check)?.isSelected = true
                        subscribeGoods(it)
                    },
                ).show()
                return
            }

            subscribeGoods(it)
        }
    }

    /**
     * Only a true value acts: it shows a toast, posts "PHONE_CODE" on EventBus2, and leaves with
     * VIP_STATUS true. False or null are ignored.
     */
    private fun onPermissionResult(isPermission: Boolean?) {
        if (isPermission == true) {
            ToastHelper.show("获取权益成功")
            EventBus2.getDefault().post("PHONE_CODE")
            openResultPage(true)
        }
    }

    /**
     * Passes status to MainActivity as "VIP_STATUS" and finishes this page after any
     * shared-element transition. Defaults to false.
     */
    private fun openResultPage(status: Boolean = false) {
        val intent = Intent(this, MainActivity::class.java)
        intent.putExtra("VIP_STATUS", status)
        startActivity(intent)
        ActivityCompat.finishAfterTransition(this)
    }

    /**
     * Ids outside the two buttons leave payType unchanged.
     */
    private fun onPayChannelChanged(group: RadioGroup, checkedId: Int) {
        when (checkedId) {
            R.id.rb_zfb_pay -> payType = "52"
            R.id.rb_wx_pay -> payType = "43"
        }
    }

    private fun openPolicy(view: View) {
        val url = "https://www.apps-policy.example/policy/app/custom_options.html"
        ToolsHomeActivity.launchPage(view.context, url)
    }

    /**
     * Null or empty lists are ignored. Otherwise the first goods becomes the selection, the
     * adapter highlights position 0 to match, and the WeChat option is shown or hidden for that
     * goods.
     */
    private fun onGoodsLoaded(goods: List<VipGoods>?) {
        if (!goods.isNullOrEmpty()) {
            if (goods.size == 2) {
                val rvSummary = findViewById<RecyclerView>(R.id.rv_summary)!!
                rvSummary.addItemDecoration(createSpacingDecoration())
            }

            selectedGoods = CollectionUtils2.first(goods)
            // A missing id is passed as "" so hasPayMode always gets a string.
            val isSubscribed = viewModel.hasPayMode(selectedGoods?.goodsId ?: "")
            if (isSubscribed) {

                EventLogger3.logEventWithExtras("trial_goods", null, null, null, null, null, null, null, null, null, null)
            }
            vipAdapter.setNewData(goods)
            vipAdapter.setSelectedPosition(0)
            updateWeChatVisibility()
        }
    }

    /**
     * When the stored "SPGHMUO" flag is 1, purchases wait for PayConfirmDialog. Otherwise it buys
     * at once with code 53. A null goods buys nothing in either branch.
     */
    private fun purchaseGoodsFor(isSubscribed: Boolean, goods: VipGoods?) {
        if (StorageFacade.getInt("SPGHMUO", 0) == 1) {
            if (goods != null) {
                showPayConfirmDialog(isSubscribed, goods)
            }
        } else {
            viewModel.buy(this, "53".toInt(), goods?.goodsId ?: return)
        }
    }

    /**
     * The non-subscribed lambda reads payType when the user confirms, not when the dialog opens. A
     * channel change made while the dialog is up is therefore used. Cancel does nothing.
     */
    private fun showPayConfirmDialog(isSubscribed: Boolean, goods: VipGoods) {
        PayConfirmDialog(
            context = this,
            goods = goods,
            onConfirm = if (isSubscribed) {
                {
                    viewModel.buy(this, "53".toInt(), goods.goodsId)
                }
            } else {
                {
                    viewModel.buy(this, payType.toInt(), goods.goodsId)
                }
            },
            onCancel = {},
        ).show()
    }

    private fun onCancelPayResult(isCanceled: Boolean?) {
        if (isCanceled == true) {
            ToastHelper.show("取消支付")
        }
    }

    /**
     * Logs the selected goods id (or "" when none), the payMethod, and the error message (or "").
     */
    private fun onPayFailed(errorMsg: String?) {
        EventLogger3.logEventWithExtras(
            "pay_failed",
            null, null, selectedGoods?.goodsId ?: "", payMethod, errorMsg ?: "", null, null, null, null, null,
        )
    }

    private fun onPaySuccess(unused: Boolean?) {
        EventLogger3.logEventWithExtras(
            "pay_success",
            null, null, selectedGoods?.goodsId ?: "", payMethod, null, null, null, null, null, null,
        )
    }

    /**
     * A non-VipGoods item sets selectedGoods to null, which turns later subscribe clicks into
     * no-ops. The adapter highlight moves only when the adapter is a MineVipAdapter.
     */
    private fun onGoodsItemClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        val item = adapter.data[position]
        selectedGoods =
            if (item is VipGoods) item else null
        EventLogger3.logEventWithExtras(
            "purchase_page",
            "commodity_module", payMethod, null, null, null, null, null, null, null, null,
        )
        if (adapter is MineVipAdapter) {
            adapter.setSelectedPosition(position)
        }
        updateWeChatVisibility()
    }

    /**
     * For goods where hasPayMode is true, the WeChat option is hidden and the zfb button checked,
     * so a hidden channel is not left selected. Otherwise WeChat is shown again, but the current
     * check is not changed.
     */
    private fun updateWeChatVisibility() {
        val goodsId = selectedGoods?.goodsId ?: ""
        if (viewModel.hasPayMode(goodsId)) {
            findViewById<RadioButton>(R.id.rb_wx_pay)?.visibility = View.GONE
            findViewById<RadioButton>(R.id.rb_zfb_pay)?.isChecked = true
        } else {
            findViewById<RadioButton>(R.id.rb_wx_pay)?.visibility = View.VISIBLE
        }
    }

    /**
     * Goods with a pay mode go through purchaseGoodsFor, which may ask for confirmation and uses
     * code 53. Other goods buy at once with the chosen payType. Logging happens after the buy call
     * whichever branch ran.
     */
    private fun subscribeGoods(goods: VipGoods) {
        val isSubscribed = viewModel.hasPayMode(goods.goodsId)
        if (isSubscribed) {
            purchaseGoodsFor(isSubscribed, goods)
        } else {
            viewModel.buy(this, payType.toInt(), goods.goodsId)
        }
        EventLogger3.logEventWithExtras(
            "purchase_page",
            "subscribe_now", payMethod, null, null, null, null, null, null, null, null,
        )

        when (sourceForm) {
            0 -> {
                EventLogger3.logEventWithExtras(
                    "first_purchase_page",
                    null, payMethod, "commodity_module", null, null, null, null, null, null, null,
                )
            }

            1 -> {
                EventLogger3.logEventWithExtras(
                    "tab_purchase_page",
                    null, payMethod, "commodity_module", null, null, null, null, null, null, null,
                )
            }
        }
    }
}
