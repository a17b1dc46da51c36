package ralritro;

import android.content.Context;

import com.miletix.guard.StringFog;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseRequest implements ConfigMarker {

  static {
    StringFog.brteqbvgw("Bg==");
  }

  public String payloadText;
  public Context appContext;
  public JSONObject jsonPayload;

  public BaseRequest() {
  }

  public BaseRequest(String json) {
    this.payloadText = json;
  }

  public BaseRequest(Context context, JSONObject json) {
    this.appContext = context;
    this.jsonPayload = json;
    if (json != null) {
      this.payloadText = json.toString();
    }
  }

  /** Whether this request may be sent now. */
  public abstract boolean isEnabled();

  /** The request's JSON parameters. */
  public abstract JSONObject buildParams() throws JSONException;

  /** Parameters naming the module and the page the request is made for. */
  protected JSONObject createParams(String module, String page) throws JSONException {
    JSONObject params = new JSONObject();
    params.put("module", module);
    params.put("page", page);
    return params;
  }
}
