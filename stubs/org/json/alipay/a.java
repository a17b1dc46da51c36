// Stand-in for org.json.alipay.a (the Alipay SDK's own copy of JSONArray, obfuscated, not served):
// a JSON array, here kept by android's org.json.JSONArray.
package org.json.alipay;

import org.json.JSONArray;

import java.util.List;

public class a {

    private final JSONArray array;

    public a(List list) {
        array = new JSONArray(list);
    }

    a(JSONArray array) {
        this.array = array;
    }

    /** length() */
    public int a() {
        return array.length();
    }

    /** opt(index): the element (nested objects and arrays as b and a), or null when out of range. */
    public Object a(int index) {
        return b.wrap(array.opt(index));
    }

    @Override
    public String toString() {
        return array.toString();
    }
}
