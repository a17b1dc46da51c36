// Stand-in for com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeCustomVideoReporter (GroMore / Pangle mediation ad SDK, not on Maven):
// playback reports of a native video ad the app plays itself.
package com.bytedance.msdk.api.v2.ad.nativeAd;

public interface GMNativeCustomVideoReporter {
    void reportVideoStart();
    void reportVideoPause(long current);
    void reportVideoContinue(long current);
    void reportVideoFinish();
    void reportVideoBreak(long current);
    void reportVideoError(long current, int what, int extra);
}
