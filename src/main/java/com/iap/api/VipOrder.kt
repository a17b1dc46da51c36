/*
 * Holds one VIP order. Lists of these are sent to the web page as JSON and matched by orderId.
 */
package com.iap.api

import androidx.annotation.Keep

@Keep
data class VipOrder(
    val userId: String,
    val orderId: String,
    val orderStatus: Int,
    val payTime: Long,
    val startTime: Long,
    val endTime: Long,
    val goodsName: String,
    val channelId: String,
    val price: String
)
