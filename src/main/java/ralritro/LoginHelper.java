package ralritro;

import android.app.Activity;

import com.miletix.guard.StringFog;

public class LoginHelper {

  static {
    StringFog.brteqbvgw("");
  }

  public interface LoginCallback {

    void onSuccess();

    void onFailure(int code, String message);
  }

  public interface LoginListener {

    void onLoginSuccess(LoginResponse result);

    void onLoginFailed(int code, String message);
  }

  public void login(final Activity activity, final LoginListener listener, final String detail) {
    if (isAgreed()) {
      listener.onLoginSuccess(ConfigDao.queryConfig(AppFacade.getApplication()));
    } else if (!PermissionChecker7.checkPermission(activity, StringFog.brteqbvgw(""))) {
      if (listener != null) {
        listener.onLoginFailed(
            -1, StringFog.brteqbvgw(""));
      }
      AnalyticsEvents.ActionEventBuilder builder = AnalyticsEvents.newActionBuilder();
      builder.withTag(StringFog.brteqbvgw(""));
      builder.withTarget(StringFog.brteqbvgw(""));
      builder.send();
    } else {
      final WeChatLoginHelper helper = new WeChatLoginHelper(activity);
      helper.login(new ralritro.LoginCallback() {
        @Override
        public void onLoginSuccess(LoginResponse response) {
          AnalyticsEvents.ActionEventBuilder builder = AnalyticsEvents.newActionBuilder();
          builder.withTag(StringFog.brteqbvgw(""));
          builder.withAction(StringFog.brteqbvgw(""));
          builder.withDetail(detail);
          builder.send();
          if (listener != null) {
            listener.onLoginSuccess(response);
          }
          helper.unregister();
        }

        @Override
        public void onLoginFailed(int code, String message) {
          AnalyticsEvents.ActionEventBuilder builder = AnalyticsEvents.newActionBuilder();
          builder.withTag(StringFog.brteqbvgw(""));
          builder.withAction(StringFog.brteqbvgw(""));
          builder.withScreen(String.valueOf(code));
          builder.withDetail(detail);
          builder.send();
          if (listener != null) {
            listener.onLoginFailed(code, message);
          }
          helper.unregister();
        }

        @Override
        public void onPreLogin(int preStatus) {
          AnalyticsEvents.ActionEventBuilder builder = AnalyticsEvents.newActionBuilder();
          builder.withTag(StringFog.brteqbvgw(""));
          builder.withDetail(detail);
          builder.send();
        }

        @Override
        public void onPrepareFinish() {
        }

        @Override
        public void onPrePrepare(int preState) {
        }
      });
    }
  }

  public void checkLogin(final LoginCallback callback) {
    if (!isAgreed()) {
      callback.onSuccess();
    } else {
      ConfigDao.syncAndFetch(AppFacade.getApplication(), new LoginFinishCallback(this, callback));
    }
  }

  public static boolean isAgreed() {
    return FeatureFlags7.instance.isEnabled();
  }
}
