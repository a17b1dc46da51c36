// Stand-in for the account SDK's builder of the auth cookie and the body signature that the
// account server checks (AuthInterceptor, SignatureInterceptor). The server and its signing
// secrets can't be had here: it builds nothing, so those interceptors leave requests unsigned
// (the request goes out as it was, and the server would refuse it as not signed in).
package ralritro;

import android.content.Context;

public final class CookieBuilder {
    private CookieBuilder() {
    }

    /** The auth cookie for a request with a body; null: none can be made. */
    public static String build(Context context, String uid, String accessToken, String user, String data, boolean withBody) {
        return null;
    }

    /**
     * The given cookie joined with the signed-in user's session (AccountPartImpl). Without a user
     * there is no session; with one, none can be made either (null).
     */
    public static String buildCookie(Context context, LoginResponse user, String cookie) throws SessionException {
        if (user == null) {
            throw new SessionException("not signed in");
        }
        return null;
    }

    /** The signature header of a request body; null: none can be made. */
    public static String buildSignature(Context context, String uid, String transcode, String deviceId, String body, boolean withBody) {
        return null;
    }
}
