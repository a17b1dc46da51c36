// Stand-in for com.bytedance.msdk.api.AdError (GroMore / Pangle mediation ad SDK, not on Maven):
// the error handed to the failure callbacks.
package com.bytedance.msdk.api;

public class AdError {

    public int code;
    public String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
