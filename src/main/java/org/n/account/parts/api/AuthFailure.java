package org.n.account.parts.api;

/* No valid session to sign a request with. */
public class AuthFailure extends Exception {
    public AuthFailure(Throwable cause) {
        super(cause);
    }
}
