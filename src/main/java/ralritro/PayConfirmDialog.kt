package ralritro

import android.app.AlertDialog
import android.content.Context
import com.iap.api.VipGoods

/** Asks the user to confirm paying for the chosen goods: confirm runs onConfirm, cancel runs onCancel. */
class PayConfirmDialog(
    private val context: Context,
    private val goods: VipGoods,
    private val onConfirm: () -> Unit,
    private val onCancel: () -> Unit,
) {
    fun show() {
        AlertDialog.Builder(context)
            .setTitle(goods.goodsName)
            .setMessage(goods.price)
            .setPositiveButton(android.R.string.ok) { dialog, _ ->
                dialog.dismiss()
                onConfirm()
            }
            .setNegativeButton(android.R.string.cancel) { dialog, _ ->
                dialog.dismiss()
                onCancel()
            }
            .setCancelable(false)
            .show()
    }
}
