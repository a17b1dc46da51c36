// Stand-in for org.json.alipay.b (the Alipay SDK's own copy of JSONObject, obfuscated, not served):
// a JSON object, here kept by android's org.json.JSONObject. Nested objects and arrays read from it
// come back as b and a, as from the SDK's own copy.
package org.json.alipay;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.Map;

public class b {

    private final JSONObject object;

    public b(Map map) {
        object = new JSONObject(map);
    }

    b(JSONObject object) {
        this.object = object;
    }

    /** quote(String): the text as a JSON string literal. */
    public static String c(String text) {
        return JSONObject.quote(text);
    }

    /** get(key): the value; throws when the key is absent. */
    public final Object a(String key) {
        try {
            return wrap(object.get(key));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e.getMessage(), e);
        }
    }

    /** keys() */
    public final Iterator a() {
        return object.keys();
    }

    /** has(key) */
    public final boolean b(String key) {
        return object.has(key);
    }

    static Object wrap(Object value) {
        if (value instanceof JSONObject) {
            return new b((JSONObject) value);
        }
        if (value instanceof JSONArray) {
            return new a((JSONArray) value);
        }
        return value;
    }

    @Override
    public String toString() {
        return object.toString();
    }
}
