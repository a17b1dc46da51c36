package ralritro;

import com.miletix.guard.StringFog;
import com.miletix.guard.ui.main.pay.bean.HasRightRequestBean;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;

import okio.BufferedSink;

public class HasRightRequestBody extends ApiRequestBody {

    public final String path;
    public final String equityId;

    static {
        StringFog.brteqbvgw("");
    }

    public HasRightRequestBody(String path, String equityId) {
        this.path = path;
        this.equityId = equityId;
    }

    @Override
    public String getTag() {

        return StringFog.brteqbvgw("");

    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        HasRightRequestBean bean = new HasRightRequestBean();
        bean.setTimestamp(System.currentTimeMillis());
        bean.setAppId(StringFog.brteqbvgw(""));
        bean.setEquityId(equityId);
        String sign = null;
        try {
            sign = RequestSigner.sign(bean, LoginManager.getApiUrl());
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        bean.setSignature(sign);
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        sink.writeString(gson.toJson(bean), StandardCharsets.UTF_8);
    }

    @Override
    public MediaType contentType() {
        return MediaType.parse(StringFog.brteqbvgw(""));
    }

    @Override
    public String getPath() {
        return LoginManager.resolveApiUrl()+
                StringFog.brteqbvgw("")+ path;
    }
}
