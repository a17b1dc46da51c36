package ralritro;

import android.os.Bundle;

import com.miletix.guard.StringFog;

public class LoginPreparer2 extends BaseResultListener {

  static {
    StringFog.brteqbvgw("");
  }

  public LoginPreparer2(ContextProvider target, int requestCode) {
    super(target, requestCode);
  }

  @Override
  public void request(Bundle param, LoginCallback listener) {
    if (listener != null) {
      listener.onPrePrepare(this.requestCode);
    }
    if (param == null) {
      if (listener != null) {
        listener.onPrepareFinish();
        return;
      }
    }
    String resId = param.getString(StringFog.brteqbvgw(""));
    ApiRequester task = new ApiRequester(this.target.getContext());
    task.requestByIndex(resId, 9, new ResultCallback4<LoginResponse>() {
      @Override
      public void onStart() {
        if (listener != null) {
          listener.onPreLogin(requestCode);
        }
      }

      @Override
      public void onSuccess(LoginResponse result) {
        result.insert2(target.getContext(), true);

        if (listener != null) {
          listener.onPrepareFinish();
          listener.onLoginSuccess(result);
        }
      }

      @Override
      public void onError(int code, String reason) {
        if (listener != null) {
          listener.onPrepareFinish();

          listener.onLoginFailed(code, reason);
        }
      }

      @Override
      public void onFinish() {

      }
    });
  }

  @Override
  public void processResult(LoginCallback listener) {
  }

  @Override
  public void onDestroy() {
  }
}
