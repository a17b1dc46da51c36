/*
 * Mutable holder for one JSONObject, which stays null until assigned.
 */
package ralritro;

import org.json.JSONObject;

public class JsonHolder {

    public JSONObject json;

    public JsonHolder() {}
}
