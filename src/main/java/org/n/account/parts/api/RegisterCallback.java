package org.n.account.parts.api;

/* Progress and result of a guest registration (the login callback's stages, with the account as the app sees it). */
public interface RegisterCallback {
    void onPrePrepare(int type);

    void onPreLogin(int type);

    void onPrepareFinish();

    void onLoginSuccess(Account account);

    void onLoginFailed(int code, String message);
}
