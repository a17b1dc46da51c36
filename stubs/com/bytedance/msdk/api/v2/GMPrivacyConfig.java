// Stand-in for com.bytedance.msdk.api.v2.GMPrivacyConfig (GroMore / Pangle mediation ad SDK, not on Maven):
// what the SDK may read; the app overrides each answer.
package com.bytedance.msdk.api.v2;

import java.util.List;

public abstract class GMPrivacyConfig {

    public boolean isCanUsePhoneState() {
        return true;
    }

    public List<String> getDevImeis() {
        return null;
    }

    public boolean isProgrammaticRecommend() {
        return true;
    }

    public boolean isCanUseLocation() {
        return true;
    }
}
