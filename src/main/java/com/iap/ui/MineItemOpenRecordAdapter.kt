package com.iap.ui

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.iap.api.VipOrder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import ralritro.R

/**
 * The rows of the VIP order records page: goods, price, order id, pay time and validity; tapping
 * the copy button hands the order id to copyOrderId.
 */
abstract class MineItemOpenRecordAdapter : BaseQuickAdapter<VipOrder, BaseViewHolder>(R.layout.item_vip_order_record) {

    abstract fun copyOrderId(id: String)

    override fun convert(helper: BaseViewHolder, item: VipOrder) {
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
        helper.getView<TextView>(R.id.tv_order_goods).text = item.goodsName
        helper.getView<TextView>(R.id.tv_order_price).text = item.price
        helper.getView<TextView>(R.id.tv_order_id).text = item.orderId
        helper.getView<TextView>(R.id.tv_order_pay_time).text = format.format(Date(item.payTime))
        helper.getView<TextView>(R.id.tv_order_period).text =
            "${format.format(Date(item.startTime))} - ${format.format(Date(item.endTime))}"
        helper.getView<TextView>(R.id.tv_order_copy).setOnClickListener { copyOrderId(item.orderId) }
    }
}
