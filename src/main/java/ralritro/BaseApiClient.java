/*
 * Base for API clients that connects two ready-made listeners to abstract hooks. A subclass passes
 * getSuccessListener and getFailureListener to the request layer, and each reply is forwarded to
 * onResult or onError on this instance.
 */
package ralritro;

import android.content.Context;
import android.os.Bundle;

import org.json.JSONObject;

/**
 * API客户端基类
 */
public abstract class BaseApiClient {

    public Context context = null;

    public BaseApiClient(Context context) {
        this.context = context;
    }

    /**
     * Success always reports tag true with a null exception, and passes the holder's json and the
     * bundle through unchanged.
     */
    public ResponseCallback<JsonHolder> successListener = new ResponseCallback<JsonHolder>() {
        @Override
        public void onResponse(JsonHolder jsonHolder, Bundle bundle) {
            BaseApiClient.this.onResult(true, null, jsonHolder.json, bundle);
        }
    };

    /**
     * Failures never reach onResult; they go only to onError.
     */
    public ErrorHandler2 failureListener = new ErrorHandler2() {
        @Override
        public void onFailure(ConfigException2 configException) {
            BaseApiClient.this.onError(configException);
        }
    };

    public ResponseCallback<JsonHolder> getSuccessListener() {
        return successListener;
    }

    public ErrorHandler2 getFailureListener() {
        return failureListener;
    }

    /**
     * 接口返回结果时会调用这个回调
     *
     * @param tag        成功回调中为 true
     * @param exception  接口处理异常
     * @param json       返回的json数据
     * @param extraData  附加数据
     */
    public abstract void onResult(boolean tag, ConfigException2 exception, JSONObject json, Bundle extraData);

    /**
     * 请求失败时会调用这个回调
     */
    public abstract void onError(Exception e);
}
