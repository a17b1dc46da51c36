package com.miletix.guard.ui.main.pay.bean;

import com.miletix.guard.StringFog;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class HasVipRightBean {
    public final String message;
    public final int code;
    public final String logId;
    public DataBean data;

    public HasVipRightBean(JSONObject object) throws JSONException {
        this.logId = object.getString(StringFog.decrypt(""));
        this.code = object.getInt(StringFog.decrypt(""));
        this.message = object.getString(StringFog.decrypt(""));
        if (!object.isNull(StringFog.decrypt(""))) {
            this.data = new DataBean(object.getJSONObject(StringFog.decrypt("")));
        }
    }

    public static class DataBean {
        public final long timestamp;
        public final String signature;
        public final int has;
        public final long endTime;
        public final boolean forever;
        public String userId;

        public DataBean(JSONObject object) throws JSONException {
            this.timestamp = object.getLong(StringFog.decrypt(""));
            this.signature = object.getString(StringFog.decrypt(""));
            this.has = object.getInt(StringFog.decrypt(""));
            this.endTime = object.getLong(StringFog.decrypt(""));
            this.forever = object.getBoolean(StringFog.decrypt(""));
        }

        public Map<String, String> dumpValues() {
            Map<String, String> map = new HashMap<>();
            map.put(StringFog.decrypt(""), String.valueOf(timestamp));
            map.put(StringFog.decrypt(""), String.valueOf(signature));
            map.put(StringFog.decrypt(""), String.valueOf(has));
            map.put(StringFog.decrypt(""), String.valueOf(endTime));
            return map;
        }


        @Override
        public String toString() {
            return StringFog.decrypt("") + timestamp +
                    StringFog.decrypt("") + signature + '\'' +
                    StringFog.decrypt("") + has +
                    StringFog.decrypt("") + endTime +
                    StringFog.decrypt("") + forever +
                    '}';
        }

    }

    @Override
    public String toString() {
        return super.toString();
    }
}
