package ralritro;

import android.os.Bundle;

import com.miletix.guard.StringFog;

public class LoginPreparer2 extends BasePreparer {

  static {
    StringFog.brteqbvgw("");
  }

  public LoginPreparer2(PreparerHost target, int requestCode) {
    super(target, requestCode);
  }

  @Override
  public void request(Bundle param, LoginListener listener) {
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
    LoginTask task = new LoginTask(this.target.getContext());
    task.requestByIndex(resId, 9, new ResponseCallback2<LoginResponse>() {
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
      public void onFailure(int code, String reason) {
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
  public void processResult(LoginListener listener) {
  }

  @Override
  public void onDestroy() {
  }
}
