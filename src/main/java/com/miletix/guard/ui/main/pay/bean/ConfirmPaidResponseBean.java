package com.miletix.guard.ui.main.pay.bean;

import com.miletix.guard.StringFog;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfirmPaidResponseBean {

    public final DataBean data;
    public final String logId;
    public final int code;
    public final String message;

    public ConfirmPaidResponseBean(JSONObject object) throws JSONException {
        this.logId = object.getString(StringFog.decrypt(""));
        this.code = object.getInt(StringFog.decrypt(""));
        this.message = object.getString(StringFog.decrypt(""));
        this.data = new DataBean(object.getJSONObject(StringFog.decrypt("")));
    }

    public static class DataBean {

        public final String equityId;
        public final int status;
        public final long timestamp;
        public final String signature;
        public final String goodsId;

        public DataBean(JSONObject object) throws JSONException {
            this.timestamp = object.getLong(StringFog.decrypt(""));
            this.signature = object.getString(StringFog.decrypt(""));
            this.status = object.getInt(StringFog.decrypt(""));
            this.equityId = object.getString(StringFog.decrypt(""));
            this.goodsId = object.getString(StringFog.decrypt(""));
        }

        public Map<String, String> dumpValues() {
            Map<String, String> map = new HashMap<>();
            map.put(StringFog.decrypt(""), String.valueOf(timestamp));
            map.put(StringFog.decrypt(""), String.valueOf(signature));
            map.put(StringFog.decrypt(""), String.valueOf(status));
            map.put(StringFog.decrypt(""), String.valueOf(equityId));
            map.put(StringFog.decrypt(""), String.valueOf(goodsId));
            return map;
        }

        @Override
        public String toString() {
            return super.toString();
        }

    }

    @Override
    public String toString() {
        return super.toString();
    }
}
