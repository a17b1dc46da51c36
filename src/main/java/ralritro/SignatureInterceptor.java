package ralritro;

import android.content.Context;
import android.text.TextUtils;

import com.miletix.guard.StringFog;

import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

import okio.Buffer;

public class SignatureInterceptor extends ResponseBodyReader {
    public Context context;
    public LoginResponse config;
    public SignatureInterceptor(Context context, LoginResponse requestConfig) {
        this.context = context.getApplicationContext();
        this.config = requestConfig;
    }

    @Override
    public String parseBody(String body) {
        return null;
    }


    @Override
    public Request inverse(Request request) {
        Request.Builder builder = request.newBuilder();
        if(config == null) return null;
        String transcode = config.extra;
        String uid = config.detail;
        String devid = config.source;

        if (!TextUtils.isEmpty(transcode) && !TextUtils.isEmpty(uid) && !TextUtils.isEmpty(devid)) {
            String reqBodyTxt;
            RequestBody requestBody = request.body();
            if (requestBody == null) {
                reqBodyTxt = StringFog.brteqbvgw("").concat(transcode);
            } else {
                reqBodyTxt = null;
                try {
                    Buffer buffer = new Buffer();
                    requestBody.writeTo(buffer);
                    Charset charset = Charset.forName(StringFog.brteqbvgw(""));
                    MediaType contentType = requestBody.contentType();
                    if (contentType != null) {
                        charset = contentType.charset(charset);
                    }
                    reqBodyTxt =  CookieBuilder.buildSignature(context, uid, transcode, devid, buffer.readString(charset), true);
                } catch (Exception e) {}
            }
            if (TextUtils.isEmpty(reqBodyTxt)) {
                return null;
            }

            builder.header(StringFog.brteqbvgw(""), reqBodyTxt);
        }
        String deviceInfo = DeviceInfo6.getDeviceInfo();
        builder.header(StringFog.brteqbvgw(""), deviceInfo);
        return builder.build();
    }
}
