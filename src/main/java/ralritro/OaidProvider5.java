package ralritro;

import android.content.Context;

public class OaidProvider5 implements ContextValueProvider {
  public boolean checked = false;
  public boolean supported = false;
  public OaidHelper oaidHelper;

  @Override
  public String resolveName(Context context) {
    // A null context returns null without creating the helper.
    if (context == null) {
      return null;
    }

    // Init runs once. Its result is cached even on failure, so an unsupported device is never
    // probed again.
    if (!checked) {
      oaidHelper = new OaidHelper();
      supported = oaidHelper.init(context, null) == 1;
      checked = true;
    }

    OaidLogger.log("getOAID", "isSupported", supported);

    // Support alone is not enough. Readiness is checked on every call, and the result stays null
    // until the helper is ready.
    if (supported && oaidHelper.isReady()) {
      return oaidHelper.getOaid();
    } else {
      return null;
    }
  }
}
