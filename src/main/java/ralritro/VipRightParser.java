/*
 * Parses a VIP-right response: the body is read as JSON into a HasVipRightBean, and its data is
 * returned only when its signature checks out against the login secret key.
 */
package ralritro;

import com.miletix.guard.StringFog;
import com.miletix.guard.ui.main.pay.bean.HasVipRightBean;

import okhttp3.Response;

import org.json.JSONObject;

public class VipRightParser extends ResponseParser<HasVipRightBean.DataBean> {
    static {
        StringFog.brteqbvgw("ZgJAH2dZEzdfBFFFYVERFlMR");
    }

    @Override
    public ApiResult<HasVipRightBean.DataBean> parseResponse(final Response response) {
        try {
            // The body is consumed here, so it can be read only once.
            String string = response.body().string();
            JSONObject object = new JSONObject(string);
            HasVipRightBean vipRightBean = new HasVipRightBean(object);
            final HasVipRightBean.DataBean data = vipRightBean.data;

            // Any exception, such as bad JSON or missing data, and any failed check fall through
            // to a result holding null.
            boolean verify = RequestSigner.verify(data.dumpValues(),
                    LoginManager.getSecretKey(), data.signature);
            if (verify) {
                return new ApiResult<>(data);
            }
        } catch (Exception e) {

        }
        return new ApiResult<>(null);
    }
}
