package ralritro;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.Map;

/**
 * POST request sent by HttpClientManager: base host + getPath(), body from getBody().
 */
public abstract class NetworkRequest3 extends BaseRequest2<JsonHolder> {
    public int requestId = -1;
    public final int sourceType;

    public NetworkRequest3(Context context, int type, String url, ResponseCallback<JsonHolder> callback, ErrorHandler2 errorHandler) {
        super(context, type, url, callback, errorHandler);
        this.sourceType = type;
    }

    public abstract String getPath();

    public abstract byte[] getBody();

    @Override
    public String getBodyString() {
        return null;
    }

    @Override
    public Map<String, String> getExtraHeaders() {
        return null;
    }

    @Override
    public byte[] getRawBody() {
        return getBody();
    }

    @Override
    public String getUrl() {
        return super.getUrl() + getPath();
    }

    public String getCharset() {
        return "UTF-8";
    }

    public int getRequestId() {
        return this.requestId;
    }

    public void setRequestId(int requestId) {
        this.requestId = requestId;
    }

    public long getSourceType() {
        return this.sourceType;
    }

    public Bundle getParams() {
        return getExtras();
    }

    public ResponseCallback<JsonHolder> getResponseCallback() {
        return getCallback();
    }

    // cipher bytes go out as binary, plain bodies as text
    public boolean isBinary() {
        return isEncrypted() && !TextUtils.isEmpty(getBodyString());
    }

    public byte[] getBodyBytes() {
        return getRequestBody();
    }
}
