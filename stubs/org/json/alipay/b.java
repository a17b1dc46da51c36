// Stand-in for org.json.alipay.b (the Alipay SDK's own copy of JSONObject, obfuscated, not served):
// a JSON object, here kept by android's org.json.JSONObject.
package org.json.alipay;

import org.json.JSONObject;

import java.util.Map;

public class b {

    private final JSONObject object;

    public b(Map map) {
        object = new JSONObject(map);
    }

    /** quote(String): the text as a JSON string literal. */
    public static String c(String text) {
        return JSONObject.quote(text);
    }

    @Override
    public String toString() {
        return object.toString();
    }
}
