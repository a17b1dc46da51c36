// Stand-in for com.bytedance.msdk.api.v2.GMMediationAdSdk (GroMore / Pangle mediation ad SDK, not on Maven):
// the SDK entry. The stand-in has no remote configuration to fetch, so its configuration is always
// loaded: a config callback runs at once, and every load then answers through its failure callback
// (no ad), so the app's no-ad path runs whether or not initialize() was called first.
package com.bytedance.msdk.api.v2;

import android.content.Context;

public final class GMMediationAdSdk {

    private GMMediationAdSdk() {
    }

    public static void initialize(Context context, GMAdConfig config) {
    }

    public static boolean configLoadSuccess() {
        return true;
    }

    public static void registerConfigCallback(GMSettingConfigCallback callback) {
        callback.configLoad();
    }

    public static void unregisterConfigCallback(GMSettingConfigCallback callback) {
    }

    public static void setUserInfoForSegment(GMConfigUserInfoForSegment userInfo) {
    }
}
