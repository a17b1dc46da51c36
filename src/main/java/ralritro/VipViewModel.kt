/*
 * Drives a membership purchase screen: it loads purchasable goods, starts a WeChat or Alipay
 * payment, pages through orders and polls the user's rights until the server confirms them.
 * Results reach the UI through the MutableLiveData fields, mostly from viewModelScope work that
 * resumes on the main thread after Dispatchers.IO repository calls. A payment reported as
 * successful by either channel posts a message with arg1 1000 to RetryHandler, which calls
 * checkRights, and failed checks schedule delayed re-posts, so payment, handler and rights check
 * form one loop. goodsList, kept from the last goods load, feeds hasPayMode, findBindGoodsId and
 * findDefaultGoods, so these give false, an empty string or null until loadGoodsList succeeds.
 */
package ralritro

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.iap.api.VipGoods
import com.iap.api.VipOrder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject

class VipViewModel : ViewModel() {

    /**
     * Set to true when a load or purchase ends without goods for the UI: an empty goods response,
     * a load error, no order created, a non-Activity context for Alipay, or either WeChat listener
     * action.
     */
    val loadingFinished = MutableLiveData<Boolean>()

    /**
     * Receives only goods whose extra.isHidden is "0" and, while PluginHolder.isFilterOwned() is
     * true, only those without pay mode "1".
     */
    val goodsLiveData = MutableLiveData<List<VipGoods>>()

    val orderLoadFailed = MutableLiveData<Boolean>()

    val orderLiveData = MutableLiveData<List<VipOrder>>()

    /**
     * Set true when a payment channel reports success, together with queuing the first rights
     * check.
     */
    val payInProgress = MutableLiveData<Boolean>()

    val messageLiveData = MutableLiveData<String>()

    val rightsReady = MutableLiveData<Boolean>()

    /**
     * Set true only when queryRights returns has == 1.
     */
    val checkFailed = MutableLiveData<Boolean>()

    private val retryHandler: RetryHandler

    private var goodsList: List<VipGoods>? = null
    /**
     * Counts delayed rights retries already scheduled; buy and a confirmed check reset it so the
     * next failure starts from the first delay.
     */
    private var rightsRetryStep = 0
    private var retryCount = 0
    /**
     * Set only by checkForeverVip and never cleared here; once true, buy refuses every purchase.
     */
    private var foreverVip = false
    private var orderList: List<VipOrder>? = null

    init {
        // Registers a lambda that builds a new JSONObject on each call; on JSONException the
        // object built so far is still returned.
        SignatureBuilder.setBaseInfoProvider {
            val params = JSONObject()
            try {
                ClientInfoBuilder.populate(params)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            params
        }
        // On success the purchase flag is set and checkRights(true) is queued with no delay
        // through arg2 1; the one-argument overload only forwards the message text.
        WechatPayManager.setListener(object : OnCompleteListener {
            override fun onComplete() {
                FeatureFlags6.setPurchaseFlag(true)
                val msg = Message.obtain()
                msg.arg1 = 1000
                msg.arg2 = 1
                retryHandler.sendMessage(msg)
                payInProgress.value = true
            }

            override fun onComplete(message: String?) {
                messageLiveData.value = message
            }
        })
        retryHandler = RetryHandler(Looper.getMainLooper())
    }

    fun loadGoodsList() {
        viewModelScope.launch {
            try {
                val response = withContext(Dispatchers.IO) {
                    VipRepository.loadGoods()
                }
                // Only the first response entry is used; when it is missing or has no goods,
                // goodsList keeps its previous value and loading ends.
                if (response!!.isEmpty() || response!![0].goods.isEmpty()) {
                    loadingFinished.value = true
                    return@launch
                }

                // The full list, hidden goods included, is kept for the pay-mode and bind lookups.
                // Example: A (isHidden "0", payMode "1") and B (isHidden "1") give goodsList [A,
                // B], filtered [A], and with the owned filter on, an empty result.
                goodsList = response!![0].goods
                val filtered = ArrayList<VipGoods>()
                for (goods in response!![0].goods) {
                    // Goods with no extra, or any isHidden other than "0", are dropped.
                    if (goods.extra?.isHidden == "0") {
                        filtered.add(goods)
                    }
                }

                if (PluginHolder.isFilterOwned()) {
                    val result = ArrayList<VipGoods>()
                    for (goods in filtered) {
                        if (!hasPayMode(goods.goodsId)) {
                            result.add(goods)
                        }
                    }
                    goodsLiveData.value = result
                } else {
                    goodsLiveData.value = filtered
                }
            } catch (e: RequestException) {
                e.printStackTrace()
                loadingFinished.value = true
            } catch (e: Exception) {
                e.printStackTrace()
                loadingFinished.value = true
            }
        }
    }

    fun buy(context: Context, payType: Int, goodsId: String) {
        // Lifetime members are stopped before any network work.
        if (foreverVip) {
            ToastUtils.showToastSafe(context.getString(2131821450), 0)
            return
        }

        // Both lookups read goodsList, so buying before a goods load sends needsBind false and an
        // empty bind id.
        val needsBind = hasPayMode(goodsId)
        val bindId = if (needsBind) findBindGoodsId(goodsId) else null

        viewModelScope.launch {
            try {
                if (!NetworkHttp.isNetworkAvailable(context)) {
                    ToastUtils.showToastSafe(context.getString(2131821450), 0)
                    return@launch
                }

                // Resetting here gives each purchase the full retry sequence, even if an earlier
                // check was partway through it.
                rightsRetryStep = 0
                val orderInfo = withContext(Dispatchers.IO) {
                    VipRepository.buy(goodsId, payType.toString(), needsBind, if (bindId != null) bindId else "")
                }

                // A null or empty order string means no order was created; the user is told and
                // loading ends.
                if (orderInfo == null || orderInfo!!.isEmpty()) {
                    ToastUtils.showToastSafe(context.getString(2131821454), 0)
                    loadingFinished.value = true
                    return@launch
                }

                // Every payType other than PAY_TYPE_WECHAT (43) goes to Alipay.
                if (payType == PAY_TYPE_WECHAT) {
                    WechatPayManager.pay(context, PayOrder(
                        "YOUR_WECHAT_APP_ID",
                        "YOUR_WECHAT_API_KEY",
                        "YOUR_WECHAT_PARTNER_ID",
                        orderInfo!!
                    ), object : ActionListener {
                        override fun onFirstAction() {
                            ToastUtils.showToastSafe(String.format(
                                AppContext.context.getString(2131821452), AppContext.context.getString(2131821456)), 0)
                            loadingFinished.value = true
                        }
                        override fun onSecondAction() {
                            loadingFinished.value = true
                        }
                    })
                } else {
                    // Alipay needs an Activity; with any other Context the flow ends after only
                    // setting loadingFinished.
                    val activity = context as? Activity
                    if (activity == null) {
                        loadingFinished.value = true
                        return@launch
                    }
                    // The success lambda matches the WeChat listener but queues checkRights(false)
                    // through arg2 2; the second lambda forwards its message and the third does
                    // nothing.
                    AlipayHelper.pay(
                        activity,
                        orderInfo!!,
                        {
                            FeatureFlags6.setPurchaseFlag(true)
                            val msg = Message.obtain()
                            msg.arg1 = 1000
                            msg.arg2 = 2
                            retryHandler.sendMessage(msg)
                            payInProgress.value = true
                        },
                        { message ->
                            messageLiveData.value = message
                        },
                        {}
                    )
                }
            } catch (e: RequestException) {
                // Exceptions from order creation or payment start show the same toast as an empty
                // order, without setting loadingFinished.
                ToastUtils.showToastSafe(AppContext.context.getString(2131821454), 0)
            } catch (e: Exception) {
                ToastUtils.showToastSafe(AppContext.context.getString(2131821454), 0)
            }
        }
    }

    fun loadOrderList(pageIndex: Int) {
        viewModelScope.launch {
            try {
                val response = withContext(Dispatchers.IO) {
                    // Pages hold 30 items; each call replaces orderLiveData and orderList with
                    // that page instead of appending.
                    VipRepository.queryOrders(pageIndex, 30)
                }
                if (response == null) {
                    orderLoadFailed.value = true
                } else {
                    orderLiveData.value = response!!.items
                    orderList = response!!.items
                }
            } catch (e: RequestException) {
                e.printStackTrace()
                orderLoadFailed.value = true
            } catch (e: Exception) {
                e.printStackTrace()
                orderLoadFailed.value = true
            }
        }
    }

    fun checkRights(isForSynthesis: Boolean) {
        viewModelScope.launch {
            try {
                val rights = withContext(Dispatchers.IO) {
                    VipRepository.queryRights()
                }
                // Rights count as granted only when has equals 1; null, any other value or an
                // exception goes to the retry schedule.
                if (rights == null || rights!!.has != 1) {
                    scheduleRightsRetry(isForSynthesis)
                } else {
                    checkForeverVip(rights!!)
                    checkFailed.value = true
                    rightsRetryStep = 0
                }
            } catch (e: Exception) {
                scheduleRightsRetry(isForSynthesis)
            }
        }
    }

    private fun checkForeverVip(rights: RightsAndInterests) {
        val eventMap = HashMap<String, Int>()
        // Rights ending more than ten years from now count as lifetime membership
        if (rights.endTime - System.currentTimeMillis() > 315360000000L) {
            foreverVip = true
            eventMap["foreverVip"] = 1
        } else {
            eventMap["foreverVip"] = 0
        }
    }

    fun findDefaultGoods(): VipGoods? {
        // Prefers the first goods with detainment "1", else the last goods with pay mode "1" and a
        // non-empty bind id; both searches include hidden goods.
        val featured = goodsList?.firstOrNull { it.extra?.detainment == "1" }
        return featured ?: goodsList?.lastOrNull { hasPayMode(it.goodsId) && !findBindGoodsId(it.goodsId).isNullOrEmpty() }
    }

    fun hasPayMode(goodsId: String): Boolean {
        return goodsList?.any { it.goodsId == goodsId && it.extra?.payMode == "1" } == true
    }

    fun findBindGoodsId(goodsId: String): String? {
        goodsList?.forEach { goods ->
            if (goods.goodsId == goodsId) {
                val extra = goods.extra ?: return@forEach
                // The first match that has an extra returns its bindGoodsId, possibly null;
                // matches without extra are skipped, and no match gives an empty string.
                return extra.bindGoodsId
            }
        }
        return ""
    }

    // Retries the rights check after 10 s, 30 s and 60 s, then resets the step
    private fun scheduleRightsRetry(isForSynthesis: Boolean) {
        val msg = Message.obtain()
        msg.arg1 = 1000
        // arg2 encodes the flag so RetryHandler calls checkRights with the same value.
        msg.arg2 = if (isForSynthesis) 1 else 2
        when (rightsRetryStep) {
            // Example: three failed checks schedule retries after 10 s, 30 s and 60 s, raising the
            // step to 3; a fourth failure resets it to 0 and schedules nothing, which stops the
            // loop until a new check or purchase.
            0 -> retryHandler.sendMessageDelayed(msg, 10000)
            1 -> retryHandler.sendMessageDelayed(msg, 30000)
            2 -> retryHandler.sendMessageDelayed(msg, 60000)
            else -> {
                rightsRetryStep = 0
                return
            }
        }
        rightsRetryStep++
    }

    inner class RetryHandler(looper: Looper) : Handler(looper) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.arg1) {
                // arg2 carries the rights check flag: 1 for true, 2 for false
                1000 -> {
                    when (msg.arg2) {
                        1 -> checkRights(true)
                        2 -> checkRights(false)
                    }
                }
                2000 -> {
                    // retryCount is never reset here, so from 0 the first six arg1 2000 messages
                    // only count up to 6, and the seventh and every later one reload the goods.
                    if (retryCount > 5) {
                        loadGoodsList()
                    } else {
                        retryCount++
                    }
                }
            }
        }
    }

    companion object {
        private const val PAY_TYPE_WECHAT = 43
    }
}
