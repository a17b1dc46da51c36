package ralritro;

import com.miletix.guard.StringFog;
import com.miletix.guard.ui.main.pay.bean.PrePayResponseBean;

import okhttp3.Response;

import org.json.JSONObject;

public class PrePayResponseConverter extends ResponseConverter<PrePayResponseBean.DataBean> {
    static {
        StringFog.decode("");
    }

    @Override
    public Result2<PrePayResponseBean.DataBean> convertResponse(Response response)  {
        try {
            String json = response.body().string();
            JSONObject response_json = new JSONObject(json);
            PrePayResponseBean responseBean = new PrePayResponseBean(response_json);
            PrePayResponseBean.DataBean data = responseBean.data;
            if (1 != responseBean.code) {
                return new Result2<>(null);
            } else {
                java.util.Map<String, String> values = data.dumpValues();
                if (RequestSigner.verify(values, LoginManager.getSecretKey(), data.signature)) {

                    return new Result2<>(data);
                } else {
                    return new Result2<>(null);
                }
            }
        } catch (Exception e) {
            return new Result2<>(null);
        }
    }
}
