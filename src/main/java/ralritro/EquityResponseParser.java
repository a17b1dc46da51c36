package ralritro;

import com.miletix.guard.StringFog;
import com.miletix.guard.ui.main.pay.bean.AdGoodsResponseBean;
import com.miletix.guard.ui.main.pay.bean.EquityBean;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Response;

import org.json.JSONObject;

public class EquityResponseParser extends RequestInfoHolder<List<EquityBean>> {
    static {
        StringFog.decode("");
    }

    @Override
    public Result2<List<EquityBean>> parse(Response response) {
        try {
            String body = response.body().string();
            return new Result2<>(new AdGoodsResponseBean(new JSONObject(body)).goodsDataBeans);
        } catch (Exception e) {
            return new Result2<>(new ArrayList());
        }
    }
}
