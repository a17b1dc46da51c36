package ralritro;

public class LoginFinishListener implements LoginCallback {

  public final LoginFinishCallback owner;

  public LoginFinishListener(LoginFinishCallback owner) {
    this.owner = owner;
  }

  @Override
  public void onPreLogin(int preStatus) {

  }

  @Override
  public void onPrepareFinish() {

  }

  @Override
  public void onLoginSuccess(LoginResponse result) {
    if (this.owner.callback != null) {
      this.owner.callback.onSuccess();
    }
  }

  @Override
  public void onLoginFailed(int code, String message) {
    if (this.owner.callback != null) {
      this.owner.callback.onFailure(code, message);
    }
  }

  @Override
  public void onPrePrepare(int preState) {

  }
}
