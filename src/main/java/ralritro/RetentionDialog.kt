package ralritro

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Window
import android.widget.TextView
import com.iap.api.VipGoods

/**
 * The dialog shown when the user leaves the VIP page without buying: offers the goods once more;
 * "buy" runs onConfirm, closing it runs onCancel.
 */
class RetentionDialog(
    context: Context,
    private val goods: VipGoods,
    private val onConfirm: () -> Unit,
    private val onCancel: () -> Unit,
) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.layout_retention_popup)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        findViewById<TextView>(R.id.tv_member_purchase_protocol)?.text = "${goods.goodsName} ${goods.price}"
        findViewById<TextView>(R.id.iv_close_retention)?.setOnClickListener {
            dismiss()
            onCancel()
        }
        findViewById<TextView>(R.id.tv_buy_immediately)?.setOnClickListener {
            dismiss()
            onConfirm()
        }
    }
}
