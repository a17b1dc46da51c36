// Stand-in for com.bytedance.msdk.api.v2.GMMediationAdSdk (GroMore / Pangle mediation ad SDK, not on Maven):
// the SDK entry. Its configuration counts as loaded once initialize() ran; no ad is ever loaded: every load answers through the failure callback, so the app's no-ad path runs.
package com.bytedance.msdk.api.v2;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class GMMediationAdSdk {

    private static boolean configLoaded;
    private static final List<GMSettingConfigCallback> callbacks = new ArrayList<>();

    private GMMediationAdSdk() {
    }

    public static void initialize(Context context, GMAdConfig config) {
        List<GMSettingConfigCallback> waiting;
        synchronized (callbacks) {
            configLoaded = true;
            waiting = new ArrayList<>(callbacks);
            callbacks.clear();
        }
        for (GMSettingConfigCallback callback : waiting) {
            callback.configLoad();
        }
    }

    public static boolean configLoadSuccess() {
        synchronized (callbacks) {
            return configLoaded;
        }
    }

    public static void registerConfigCallback(GMSettingConfigCallback callback) {
        synchronized (callbacks) {
            if (!configLoaded) {
                callbacks.add(callback);
                return;
            }
        }
        callback.configLoad();
    }

    public static void unregisterConfigCallback(GMSettingConfigCallback callback) {
        synchronized (callbacks) {
            callbacks.remove(callback);
        }
    }

    public static void setUserInfoForSegment(GMConfigUserInfoForSegment userInfo) {
    }
}
