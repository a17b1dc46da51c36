/*
 * Screen that lists VIP order records in a RecyclerView, loaded page by page through
 * VipOrderViewModel with pull-to-refresh and load-more on a SmartRefreshLayout. The two gesture
 * listeners set isRefresh and pageIndex before asking the view model for a page. The orderList
 * observer then reads isRefresh to either replace or extend the shared orders list, and hands that
 * list back to the adapter. Tapping an order id copies it to the clipboard, the text view opens an
 * external page, and the back image closes the screen.
 */
package com.iap.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.miletix.guard.R
import com.iap.api.VipOrder
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import ralritro.FornaxBridge
import ralritro.LoadMoreListener
import ralritro.RefreshListener
import ralritro.ToastHelper
import ralritro.VipOrderViewModel
import dalvora.ToolsHomeActivity

class VipEquityRecordActivity : AppCompatActivity() {
    private val viewModel by viewModels<VipOrderViewModel>()
    private var orders = ArrayList<VipOrder>()
    /**
     * Set by the refresh and load-more listeners before each request, so the observer knows
     * whether the incoming page replaces or extends orders.
     */
    private var isRefresh = true
    private var pageIndex = 1

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mine_price_information)
        findViewById<SmartRefreshLayout>(R.id.iv_refresh).brteqbvgw()
        val orderAdapter = object : MineItemOpenRecordAdapter() {
            override fun copyOrderId(id: String) {
                // No copy and no toast happen while FornaxBridge reports ready.
                if (FornaxBridge.instance.isReady()) {
                    return
                }
                val clipboard = this@VipEquityRecordActivity.getSystemService("clipboard") as ClipboardManager
                clipboard.setPrimaryClip(ClipData.newPlainText("id", id))
                ToastHelper.show("单号复制成功")
            }
        }
        orderAdapter.setNewData(orders)
        findViewById<RecyclerView>(R.id.rv_content).setAdapter(orderAdapter)
        viewModel.orderList().observe(this) {
            // A null or empty page changes nothing here, so orders keeps its previous contents;
            // the requestFinished observer below still calls both layout methods.
            if (it != null && !it.isEmpty()) {
                if (isRefresh) {
                    orders.clear()
                    orders.addAll(it)
                    findViewById<SmartRefreshLayout>(R.id.iv_refresh).vhfcru()
                } else {
                    orders.addAll(it)
                    findViewById<SmartRefreshLayout>(R.id.iv_refresh).kmpiavlsn()
                }
                it?.let {
                    if (!it.isEmpty()) {
                        orderAdapter.setNewData(orders)
                    }
                }
            }
        }
        viewModel.requestFinished().observe(this) {
            findViewById<SmartRefreshLayout>(R.id.iv_refresh).kmpiavlsn()
            findViewById<SmartRefreshLayout>(R.id.iv_refresh).vhfcru()
        }
        findViewById<SmartRefreshLayout>(R.id.iv_refresh)
            .brteqbvgw(RefreshListener { // 下拉刷新
                isRefresh = true
                pageIndex = 1
                viewModel.loadOrders(pageIndex)
            })
        findViewById<SmartRefreshLayout>(R.id.iv_refresh)
            .brteqbvgw(LoadMoreListener { // 上拉加载更多
                isRefresh = false
                // pageIndex is incremented before the call, so after pages 1 and 2 have loaded,
                // the next load-more requests page 3.
                pageIndex++
                viewModel.loadOrders(pageIndex)
            })
        findViewById<TextView>(R.id.tv_applyRefund)?.setOnClickListener { v: View ->
            ToolsHomeActivity.launchPage(v.context, "https://wj.qq.com/s2/11184397/82b7/")
        }
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { view: View? ->
            finish()
        }
    }
}
