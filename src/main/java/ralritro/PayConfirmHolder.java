package ralritro;

import com.miletix.guard.ui.main.pay.bean.ConfirmPaidResponseBean;

public class PayConfirmHolder {

    public ConfirmPaidResponseBean.DataBean data;

}
