// Stand-in for j.g.z.L (an obfuscated report-record class of an unpublished SDK the app was built
// with): one queued report item; getD() is its data, put into the report's JSON array.
package j.g.z;

import org.json.JSONObject;

public class L {

    private final JSONObject d;

    public L(JSONObject d) {
        this.d = d;
    }

    public JSONObject getD() {
        return d;
    }
}
