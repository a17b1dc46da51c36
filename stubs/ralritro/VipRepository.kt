// Stand-in for the billing service's goods / orders / rights API (the server cannot be had).
// It lists the goods in the form the service answers them (equity groups of goods, parsed as the
// app parses them), has no orders and grants no rights. Ordering gives an order for the payment
// SDK, whose stand-in answers unpaid, so the VIP right never comes from here.
package ralritro

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.iap.api.VipGoodsGroup
import com.iap.api.VipOrder

object VipRepository {

    /** A page of the user's orders. */
    class OrderPage(val items: List<VipOrder>)

    private const val GOODS_JSON = """[{"equityId":"vip","equityName":"VIP","goods":[
        {"goodsId":"vip_month","goodsName":"VIP 1 month","price":"15.00","originalPrice":"30.00",
         "extra":{"isHidden":"0","payMode":"0","detainment":"0","bindGoodsId":""}},
        {"goodsId":"vip_year","goodsName":"VIP 12 months","price":"98.00","originalPrice":"360.00",
         "extra":{"isHidden":"0","payMode":"0","detainment":"1","bindGoodsId":""}}]}]"""

    @JvmStatic
    fun loadGoods(): List<VipGoodsGroup>? {
        val type = object : TypeToken<List<VipGoodsGroup>>() {}.type
        return Gson().fromJson<List<VipGoodsGroup>>(GOODS_JSON, type)
    }

    /** The order info handed to the payment SDK; null for goods the service does not sell. */
    @JvmStatic
    fun buy(goodsId: String, payType: String, needsBind: Boolean, bindId: String): String? {
        val sold = loadGoods()?.any { group -> group.goods.any { it.goodsId == goodsId } } == true
        if (!sold) {
            return null
        }
        return "goods_id=$goodsId&pay_type=$payType&bind=${if (needsBind) bindId else ""}"
    }

    @JvmStatic
    fun queryOrders(page: Int, pageSize: Int): OrderPage? = OrderPage(emptyList())

    /** A refund request for an order; the stand-in has no orders, so none is refunded. */
    @JvmStatic
    fun refund(orderId: String, userName: String, phone: String, productName: String, reason: Int, suggest: String): Boolean =
        queryOrders(1, Int.MAX_VALUE)?.items?.any { it.orderId == orderId } == true

    /** No right is ever granted by the stand-in. */
    @JvmStatic
    fun queryRights(): RightsAndInterests? = RightsAndInterests(0, 0L)
}
