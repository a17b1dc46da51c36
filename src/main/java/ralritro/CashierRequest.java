package ralritro;

import org.json.JSONException;
import org.json.JSONObject;

public class CashierRequest extends BaseRequest {

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public JSONObject buildParams() throws JSONException {
        return createParams("cashier", "main");
    }
}
