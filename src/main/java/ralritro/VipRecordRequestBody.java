/*
 * Builds a paged request body for a user's records. writeTo fills a VipRrecordRequestBean with the
 * current time, fixed app and equity ids, the page, the page size and the user id. It then signs
 * the bean with RequestSigner against LoginManager.getApiUrl() and writes it as UTF-8 JSON. The
 * tag, content type and path suffix are also built from StringFog.brteqbvgw strings.
 */
package ralritro;

import com.miletix.guard.StringFog;
import com.miletix.guard.ui.main.pay.bean.VipRrecordRequestBean;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;

import okio.BufferedSink;

public class VipRecordRequestBody extends ApiRequestBody {
    public String userId ;
    public int page = 1 ;
    public int pageSize = 10 ;

    static {
        StringFog.brteqbvgw("ZgJAH2dZEzdTAFZDVWIGFEMGSkU=");
    }

    public VipRecordRequestBody(String userId, int page, int pageSize) {
        this.userId = userId ;
        this.page = page ;
        this.pageSize = pageSize ;
    }

    @Override
    public String getTag() {
        return StringFog.brteqbvgw("YApJY1RTDBdS");
    }

    @Override
    public MediaType contentType() {
        return MediaType.parse(StringFog.brteqbvgw("VxNJXVhTAhFfDFceW0MMCw=="));
    }

    @Override
    public String getPath() {
        // The endpoint is the base URL from LoginManager.resolveApiUrl() followed by a fixed
        // suffix.
        return LoginManager.resolveApiUrl() + StringFog.brteqbvgw("QFIWXkNUBhd6CkpF") ;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        VipRrecordRequestBean bean = new VipRrecordRequestBean() ;
        bean.setTimestamp(System.currentTimeMillis());
        bean.setAppId(StringFog.brteqbvgw("B1MIAQAAU1UA")) ;
        bean.setEquityId(StringFog.brteqbvgw("BFMLAwEF"));
        bean.setPage(page);
        bean.setPageSize(pageSize);
        bean.setUserId(userId);

        String signature = null;
        try {
            // The signature is computed once all other fields are set. If signing throws
            // IllegalAccessException, the body is still written with a null signature.
            signature = RequestSigner.sign(bean, LoginManager.getApiUrl());
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        bean.setSignature(signature);
        // HTML escaping is disabled, so characters such as < or = are written literally in the
        // JSON.
        sink.writeString(new GsonBuilder().disableHtmlEscaping().create().toJson(bean), StandardCharsets.UTF_8) ;
    }
}
