package ralritro

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.iap.api.VipOrder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The refund (H5) page's data: the user's VIP orders page by page (setting page loads that page)
 * and the outcome of a refund request, both from the billing service.
 */
class IapViewModel : ViewModel() {

    val orderList = MutableLiveData<List<VipOrder>>()

    val refundState = MutableLiveData<Boolean>()

    var page = 1
        set(value) {
            field = value
            loadOrders(value)
        }

    private fun loadOrders(pageIndex: Int) {
        viewModelScope.launch {
            try {
                val result = withContext(Dispatchers.IO) { VipRepository.queryOrders(pageIndex, PAGE_SIZE) }
                result?.let { orderList.value = it.items }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun submitRefund(order: VipOrder, userName: String, phone: String, productName: String, reason: Int, suggest: String) {
        viewModelScope.launch {
            val refunded = try {
                withContext(Dispatchers.IO) {
                    VipRepository.refund(order.orderId, userName, phone, productName, reason, suggest)
                }
            } catch (e: Exception) {
                false
            }
            refundState.value = refunded
        }
    }

    companion object {
        private const val PAGE_SIZE = 30
    }
}
