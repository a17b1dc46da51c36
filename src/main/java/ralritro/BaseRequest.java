package ralritro;

import android.content.Context;

import com.miletix.guard.StringFog;

import org.json.JSONObject;

public abstract class BaseRequest implements ConfigMarker {

  static {
    StringFog.brteqbvgw("Bg==");
  }

  public String payloadText;
  public Context appContext;
  public JSONObject jsonPayload;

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
}
