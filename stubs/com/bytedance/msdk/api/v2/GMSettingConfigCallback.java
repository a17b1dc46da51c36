// Stand-in for com.bytedance.msdk.api.v2.GMSettingConfigCallback (GroMore / Pangle mediation ad SDK, not on Maven):
// told when the SDK configuration is ready.
package com.bytedance.msdk.api.v2;

public interface GMSettingConfigCallback {
    void configLoad();
}
