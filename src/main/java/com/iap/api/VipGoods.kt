package com.iap.api

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * One goods item of a VIP equity: id, name, prices and the extra flags the purchase page reads
 * (hidden, pay mode "1" = subscription, detainment "1" = offered on leaving, bound goods id).
 * Parcel layout: the five strings, then a flag for extra and its four strings.
 */
@Keep
data class VipGoods(
    val goodsId: String,
    val goodsName: String,
    val price: String,
    val originalPrice: String?,
    val extra: Extra?
) : Parcelable {

    @Keep
    data class Extra(
        val isHidden: String?,
        val payMode: String?,
        val detainment: String?,
        val bindGoodsId: String?
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(goodsId)
        parcel.writeString(goodsName)
        parcel.writeString(price)
        parcel.writeString(originalPrice)
        parcel.writeInt(if (extra != null) 1 else 0)
        extra?.let {
            parcel.writeString(it.isHidden)
            parcel.writeString(it.payMode)
            parcel.writeString(it.detainment)
            parcel.writeString(it.bindGoodsId)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<VipGoods> {
        override fun createFromParcel(parcel: Parcel): VipGoods {
            val id = parcel.readString()!!
            val name = parcel.readString()!!
            val price = parcel.readString()!!
            val original = parcel.readString()
            val extra = if (parcel.readInt() == 1) {
                Extra(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
            } else {
                null
            }
            return VipGoods(id, name, price, original, extra)
        }

        override fun newArray(size: Int) = arrayOfNulls<VipGoods>(size)
    }
}
