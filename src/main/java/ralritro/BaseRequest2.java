package ralritro;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.miletix.guard.StringFog;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import okhttp3.Headers;

public abstract class BaseRequest2<T> {
    public ErrorHandler2 errorHandler = null;
    public int requestType = -1;
    public String url = null;
    public ResponseCallback<T> callback = null;
    public boolean encrypted = true;
    public Bundle extras = new Bundle();

    public abstract String getBodyString();

    public abstract Map<String, String> getExtraHeaders();

    public abstract byte[] getRawBody();

    public BaseRequest2(Context context, int type, String url, ResponseCallback<T> callback, ErrorHandler2 errorHandler) {
        setUrl(url);
        context.getApplicationContext();
        setCallback(callback);
        setErrorHandler(errorHandler);
        setRequestType(-1);
    }

    public ErrorHandler2 getErrorHandler() {
        return this.errorHandler;
    }

    public void setErrorHandler(ErrorHandler2 errorHandler) {
        this.errorHandler = errorHandler;
    }

    public int getRequestType() {
        return this.requestType;
    }

    public void setRequestType(int requestType) {
        this.requestType = requestType;
    }

    public boolean isEncrypted() {
        return this.encrypted;
    }

    public Bundle getExtras() {
        return this.extras;
    }

    public byte[] getRequestBody() {
        if (!this.encrypted || TextUtils.isEmpty(getBodyString())) {
            return getRawBody();
        }
        return CipherManager.getInstance(getBodyString()).encrypt(getRawBody());
    }

    public String getUrl() {
        return this.url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTag() {
        String str = "Yzd/HAk=";
        return StringFog.decode(str);
    }

    public Map<String, String> buildHeaderMap() {
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put(StringFog.decode(""), UserAgentProvider.getUserAgent());
        hashMap.put(StringFog.decode(""), DeviceInfoEncoder.buildDeviceInfoQuery());
        String bodyString = getBodyString();
        if (!TextUtils.isEmpty(bodyString)) {
            hashMap.put(StringFog.decode(""), CipherManager.getAlgorithmName());
            hashMap.put(StringFog.decode(""), StringFog.decode(""));
        }
        if (getExtraHeaders() != null) {
            hashMap.putAll(getExtraHeaders());
        }
        return hashMap;
    }

    public ResponseCallback<T> getCallback() {
        return this.callback;
    }

    public void setCallback(ResponseCallback<T> callback) {
        this.callback = callback;
    }

    public Headers getHeaders() {
        Map<String, String> headerMap = buildHeaderMap();
        if (headerMap == null || headerMap.size() <= 0) {
            return null;
        }
        Set<String> keySet = headerMap.keySet();
        if (keySet == null || keySet.size() <= 0) {
            return null;
        }
        Headers.Builder builder = new Headers.Builder();
        for (String name : keySet) {
            if (!TextUtils.isEmpty(name)) {
                builder.set(name, headerMap.get(name));
            }
        }
        return builder.build();
    }
}
