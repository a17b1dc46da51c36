/*
 * Builds a network request whose body is a JSON object holding the token, channel, device id, app
 * version, optional user id, source type and a signature. The object is DES-encrypted with a
 * configured key, then Base64- and URL-encoded. The constructors store these values and also put
 * the token and device id into the request parameters.
 */
package ralritro;

import android.content.Context;

import com.miletix.guard.StringFog;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * getBody reads the public fields at call time, so later changes reach the body but not the
 * parameters set in the constructor.
 */
public class PostRequest extends NetworkRequest3 {
    public String token = null;
    public int channel = 0;
    public String deviceId = null;
    public String userId = null;
    public String appVersion = null;

    public PostRequest(Context context, String userId, String token, int channel, String deviceId, String appVersion, String path,
                       ResponseCallback<JsonHolder> responseCallback, ErrorHandler2 errorHandler) {
        super(context, 1, path, responseCallback, errorHandler);
        this.token = token;
        this.channel = channel;
        this.userId = userId;
        this.deviceId = deviceId;
        this.appVersion = appVersion;

        this.getParams().putString(StringFog.decode(""), this.token);
        this.getParams().putString(StringFog.decode(""), this.deviceId);
    }

    @Override
    public String getPath() {
        return StringFog.decode("");
    }

    @Override
    public byte[] getBody() {
        byte[] paramBytes = null;

        JSONObject jsonObj = new JSONObject();
        ItemInfo2 item = SdkController.getSdkInfo();

        // A JSONException stops adding keys; the partial object is still encrypted below.
        try {
            jsonObj.put(StringFog.decode(""), this.token);
            jsonObj.put(StringFog.decode(""), String.valueOf(this.channel));
            jsonObj.put(StringFog.decode(""), this.deviceId);
            jsonObj.put(StringFog.decode(""), this.appVersion);
            // putOpt leaves the key out when userId is null.
            jsonObj.putOpt(StringFog.decode(""), this.userId);
            jsonObj.put(StringFog.decode(""), getSourceType());
            // The signature is built from the SDK info's size turned into a string.
            jsonObj.put(StringFog.decode(""), SignatureBuilder.buildSignature(AppContext.getContext(), String.valueOf(item.getSize())));
        } catch (JSONException e) {
        }
        // Encrypted first, then Base64-encoded, so the URL encoding below sees only Base64 text.
        String res = CryptoUtils2.base64Encode(CryptoUtils2.encryptDes(jsonObj.toString(), AppConfig2.getInstance().getLabelQuaternary()));

        try {
            String encode = URLEncoder.encode(res, StringFog.decode(""));
            res = encode;
        } catch (UnsupportedEncodingException e2) {
            e2.printStackTrace();
            // If URL encoding fails, the body becomes an empty string.
            res = "";
        }

        try {
            paramBytes = res.getBytes(getCharset());
        } catch (Exception e) {
        }
        // Used when getBytes threw, so a non-null array is always returned.
        if (paramBytes == null) {
            return StringFog.decode("").getBytes();
        }
        return paramBytes;
    }

    public static String selectFlag(boolean flag) {
        // Picks the device id value passed by the flag constructor.
        return flag ? StringFog.decode("") : StringFog.decode("");
    }

    public PostRequest(Context context, String userId, String token, ResponseCallback<JsonHolder> responseCallback,
                       ErrorHandler2 errorHandler) {
        // The channel comes from ConfigReader, and the path is the channel name plus a fixed
        // suffix.
        this(context, userId, token, ConfigReader.getConfigInt(), StringFog.decode(""), StringFog.decode(""),
                AppConfig4.getChannelName() + StringFog.decode(""), responseCallback, errorHandler);
    }

    public PostRequest(Context context, String userId, String token, ResponseCallback<JsonHolder> responseCallback,
                       ErrorHandler2 errorHandler, boolean flag) {
        this(context, userId, token, ConfigReader.getConfigInt(), selectFlag(flag), StringFog.decode(""),
                AppConfig4.getChannelName() + StringFog.decode(""), responseCallback, errorHandler);
    }

}
