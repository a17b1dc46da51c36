// Stand-in for com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder (GroMore / Pangle mediation ad SDK, not on Maven):
// which views of the app's layout show the parts of a native ad.
package com.bytedance.msdk.api.v2.ad.nativeAd;

public class GMViewBinder {

    public final int layoutId;
    public final int titleId;
    public final int descriptionTextId;
    public final int mainImageId;
    public final int mediaViewId;
    public final int logoLayoutId;

    GMViewBinder(Builder builder) {
        layoutId = builder.layoutId;
        titleId = builder.titleId;
        descriptionTextId = builder.descriptionTextId;
        mainImageId = builder.mainImageId;
        mediaViewId = builder.mediaViewId;
        logoLayoutId = builder.logoLayoutId;
    }

    public static class Builder {
        final int layoutId;
        int titleId;
        int descriptionTextId;
        int mainImageId;
        int mediaViewId;
        int logoLayoutId;

        public Builder(int layoutId) {
            this.layoutId = layoutId;
        }

        public Builder titleId(int id) {
            titleId = id;
            return this;
        }

        public Builder descriptionTextId(int id) {
            descriptionTextId = id;
            return this;
        }

        public Builder mainImageId(int id) {
            mainImageId = id;
            return this;
        }

        public Builder mediaViewIdId(int id) {
            mediaViewId = id;
            return this;
        }

        public Builder logoLayoutId(int id) {
            logoLayoutId = id;
            return this;
        }

        public GMViewBinder build() {
            return new GMViewBinder(this);
        }
    }
}
