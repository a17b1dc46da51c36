package ralritro;

import android.text.TextUtils;
import android.util.Log;

import com.miletix.guard.StringFog;

import java.util.List;

public class ChannelInfo2 implements AppInfoProvider {

  public final AppInfoProvider delegate;

  public String versionName;

  public int versionCode;

  public ChannelInfo2(String className)
      throws IllegalAccessException, InstantiationException, ClassNotFoundException {
    Class<?> infoClass = Class.forName(className);
    delegate = (AppInfoProvider) infoClass.newInstance();
    versionName = delegate.getVersionName();
    versionCode = delegate.getVersionCode();
  }

  @Override
  public String getAppName() {
    return delegate.getAppName();
  }

  @Override
  public String getAppKey() {
    return AppConfig5.getAppId(this.delegate);
  }

  @Override
  public String getToken() {
    return delegate.getToken();
  }

  @Override
  public boolean isDebug() {
    return delegate.isDebug();
  }

  @Override
  public String getChannel() {
    return delegate.getChannel();
  }

  @Override
  public int getVersionCode() {
    if (versionCode <= 0) {
      versionCode = DeviceChecker.readVersionCode(AppFacade.getContext());
    }
    return versionCode;
  }

  @Override
  public String getVersionName() {
    if (TextUtils.isEmpty(versionName)) {
      versionName = delegate.getVersionName();
    }
    if (TextUtils.isEmpty(versionName)) {
      Log.e(
          StringFog.brteqbvgw(""),
          StringFog.brteqbvgw(
              ""));
    }
    return versionName;
  }

  @Override
  public String getPackageName2() {
    return delegate.getPackageName2();
  }

  @Override
  public String getDeviceId() {
    return AppConfig5.getAppKey(this.delegate);
  }

  @Override
  public List<String> getPermissions() {
    return delegate.getPermissions();
  }

  @Override
  public String getSecret() {
    return AppConfig5.getAppSecret(this.delegate);
  }

  @Override
  public String toString() {
    return "";
  }
}
