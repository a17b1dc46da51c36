package org.n.account.parts.api;

import android.content.res.Resources;

/* What the account part offers the rest of the app (implemented by ralritro.AccountPartImpl, held by ralritro.Registry2). */
public interface AccountPartApi {
    boolean checkLocaleAndUpdate(Resources resources);

    boolean windowIsTranslucent();

    String getAppId();

    Account getCurrentAccount();

    boolean isLogined();

    void registerGuest(RegisterCallback callback);

    String composeCookieWithSession(String cookie) throws AuthFailure;
}
