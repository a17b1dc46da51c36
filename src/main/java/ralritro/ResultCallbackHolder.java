package ralritro;

import com.ralrobex.av.AntivirusResultActivity;

public class ResultCallbackHolder implements PrivacyLeakPopup.ActionCallback {
    public final AntivirusResultActivity.ResultHost resultHost;
    public final PrivacyItem resultCallback;

    public ResultCallbackHolder(AntivirusResultActivity.ResultHost host, PrivacyItem item) {
        this.resultHost = host;
        this.resultCallback = item;
    }
}
