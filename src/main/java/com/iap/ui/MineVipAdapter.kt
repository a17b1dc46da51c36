package com.iap.ui

import android.graphics.Paint
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.iap.api.VipGoods
import ralritro.R

/**
 * The VIP goods cards of the purchase page: name, price and the struck-through original price; the
 * selected card is marked; the variant style swaps the card background.
 */
class MineVipAdapter : BaseQuickAdapter<VipGoods, BaseViewHolder>(R.layout.item_mine_vip_goods) {

    private var selectedPosition = -1
    private var variantStyle = false

    fun setSelectedPosition(position: Int) {
        val old = selectedPosition
        selectedPosition = position
        if (old >= 0) notifyItemChanged(old)
        if (position >= 0) notifyItemChanged(position)
    }

    fun setVariantStyle(variant: Boolean) {
        variantStyle = variant
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder, item: VipGoods) {
        helper.getView<TextView>(R.id.tv_goods_name).text = item.goodsName
        helper.getView<TextView>(R.id.tv_goods_price).text = item.price
        helper.getView<TextView>(R.id.tv_goods_original_price).apply {
            text = item.originalPrice ?: ""
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
        val selected = helper.adapterPosition == selectedPosition
        helper.itemView.isSelected = selected
        helper.itemView.setBackgroundResource(
            if (variantStyle) R.drawable.bg_vip_goods_variant else R.drawable.bg_vip_goods
        )
    }
}
