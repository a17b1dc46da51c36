package ralritro;

public class LoginFinishCallback implements ResultCallback4<String> {

  public final LoginHelper.LoginCallback callback;

  public LoginFinishCallback(LoginHelper helper, LoginHelper.LoginCallback callback) {
    this.callback = callback;
  }

  @Override
  public void onStart() {

  }

  @Override
  public void onSuccess(String result) {

  }

  @Override
  public void onError(int code, String message) {

  }

  @Override
  public void onFinish() {
    final LoginFinishListener listener = new LoginFinishListener(this);
    ConfigDao.scheduleOnce(AppFacade.getApplication(), listener);
  }
}
