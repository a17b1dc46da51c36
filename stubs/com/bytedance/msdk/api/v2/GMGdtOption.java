// Stand-in for com.bytedance.msdk.api.v2.GMGdtOption (GroMore / Pangle mediation ad SDK, not on Maven):
// GDT settings; the stand-in loads no ad, so they change nothing.
package com.bytedance.msdk.api.v2;

public class GMGdtOption {

    public static class Builder {
        public Builder setWxInstalled(boolean installed) {
            return this;
        }

        public Builder setOpensdkVer(String version) {
            return this;
        }

        public Builder setSupportH265(boolean support) {
            return this;
        }

        public Builder setSupportSplashZoomout(boolean support) {
            return this;
        }

        public GMGdtOption build() {
            return new GMGdtOption();
        }
    }
}
