// Stand-in for com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotBaiduOption (GroMore / Pangle mediation ad SDK, not on Maven):
// Baidu options of a request.
package com.bytedance.msdk.api.v2.slot.paltform;

public class GMAdSlotBaiduOption {

    public static class Builder {
        public GMAdSlotBaiduOption build() {
            return new GMAdSlotBaiduOption();
        }
    }
}
