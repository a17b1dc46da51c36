/*
 * Moves one equity entry and its goods list across process boundaries as a Parcelable.
 * writeToParcel and CREATOR use the same field order, so the two must be changed together.
 */
package com.iap.api

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class VipGoodsGroup(
    val equityId: String,
    val equityName: String,
    val goods: List<VipGoods>
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(equityId)
        parcel.writeString(equityName)
        // The count written here tells createFromParcel how many VipGoods records to read. With 3
        // goods, the parcel holds 3 followed by three goods records.
        parcel.writeInt(goods.size)
        goods.forEach { it.writeToParcel(parcel, flags) }
    }
    override fun describeContents() = 0
    companion object CREATOR : Parcelable.Creator<VipGoodsGroup> {
        override fun createFromParcel(parcel: Parcel): VipGoodsGroup {
            val id = parcel.readString()!!
            val name = parcel.readString()!!
            val size = parcel.readInt()
            val list = ArrayList<VipGoods>(size)
            repeat(size) { list.add(VipGoods.createFromParcel(parcel)) }
            return VipGoodsGroup(id, name, list)
        }
        override fun newArray(size: Int) = arrayOfNulls<VipGoodsGroup>(size)
    }
}
