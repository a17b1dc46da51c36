// Stand-in for com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdLoadCallback (GroMore / Pangle mediation ad SDK, not on Maven):
// result of a full-screen video load.
package com.bytedance.msdk.api.v2.ad.fullvideo;

import com.bytedance.msdk.api.AdError;

public interface GMFullVideoAdLoadCallback {
    void onFullVideoLoadFail(AdError adError);
    void onFullVideoAdLoad();
    void onFullVideoCached();
}
