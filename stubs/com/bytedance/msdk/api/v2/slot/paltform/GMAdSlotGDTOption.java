// Stand-in for com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotGDTOption (GroMore / Pangle mediation ad SDK, not on Maven):
// GDT options of a request.
package com.bytedance.msdk.api.v2.slot.paltform;

import android.widget.FrameLayout;

public class GMAdSlotGDTOption {

    public static class Builder {
        public Builder setNativeAdLogoParams(FrameLayout.LayoutParams params) {
            return this;
        }

        public GMAdSlotGDTOption build() {
            return new GMAdSlotGDTOption();
        }
    }
}
