package ralritro

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.iap.api.VipOrder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The VIP order records page's data: one page of orders at a time (30 a page) from the billing service. */
class VipOrderViewModel : ViewModel() {

    private val orders = MutableLiveData<List<VipOrder>>()
    private val finished = MutableLiveData<Boolean>()

    fun orderList(): LiveData<List<VipOrder>> = orders

    /** Set after every request, answered or failed. */
    fun requestFinished(): LiveData<Boolean> = finished

    fun loadOrders(pageIndex: Int) {
        viewModelScope.launch {
            try {
                val page = withContext(Dispatchers.IO) { VipRepository.queryOrders(pageIndex, PAGE_SIZE) }
                if (page != null) {
                    orders.value = page.items
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            finished.value = true
        }
    }

    companion object {
        private const val PAGE_SIZE = 30
    }
}
