package ralritro;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdLoadCallback;

/**
 * Full-screen video ad slot: loads through FullVideoAdHolder and reports the request, its success
 * or its failure to the tracker; it is ready once the video was loaded.
 */
public final class FullVideoAdController extends AdBase {
    public FullVideoAdHolder holder;
    public boolean loaded;

    @Override
    public boolean isReady() {
        return holder != null && holder.getFullVideoAd() != null && loaded;
    }

    @Override
    public void load() {
        String slot = getAdType();
        if (slot == null || getActivity() == null || isMuted()) {
            return;
        }
        setMuted(true);
        AdEventTracker tracker = getListeners();
        if (tracker != null) {
            tracker.initRequest(getSlotId(), slot);
        }
        if (holder == null) {
            holder = new FullVideoAdHolder(getActivity(), new GMFullVideoAdLoadCallback() {
                @Override
                public void onFullVideoLoadFail(AdError adError) {
                    setMuted(false);
                    AdEventTracker listeners = getListeners();
                    if (listeners != null) {
                        listeners.reportAdError(adError);
                    }
                }

                @Override
                public void onFullVideoAdLoad() {
                    setMuted(false);
                    loaded = true;
                    AdEventTracker listeners = getListeners();
                    if (listeners != null) {
                        listeners.reportAdSuccess();
                    }
                }

                @Override
                public void onFullVideoCached() {
                    setMuted(false);
                    loaded = true;
                }
            });
        }
        holder.load(slot, getOrientation());
    }

    @Override
    public void release() {
        super.release();
        if (holder != null) {
            holder.destroy();
        }
        holder = null;
        loaded = false;
    }
}
