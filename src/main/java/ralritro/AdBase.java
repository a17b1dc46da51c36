package ralritro;

import android.app.Activity;
import android.view.ViewGroup;

import com.bytedance.msdk.api.reward.RewardItem;

/**
 * One ad slot: where it shows (activity, container), what it loads (slot id, ad type, load flag)
 * and the tracker that times and reports its events to the page's callbacks.
 */
public abstract class AdBase {
    private Activity activity;
    private ViewGroup container;
    private String slotId;
    private String adType;
    private boolean closeable;
    private boolean bidding;
    private boolean muted;
    private int loadFlag;
    private int orientation;
    private AdEventTracker listeners = new AdEventTracker();
    private RewardItem rewardItem;

    public AdBase() {
    }

    public abstract void load();

    public abstract boolean isReady();

    public void destroy() {
        release();
    }

    // Lets go of the page, its container and its callbacks.
    public void release() {
        activity = null;
        container = null;
        if (listeners != null) {
            listeners.setListener(null);
        }
    }

    public AdEventTracker getListeners() {
        return listeners;
    }

    public void addListener(NoOpCallbacks callbacks) {
        if (listeners == null) {
            listeners = new AdEventTracker();
        }
        listeners.setListener(callbacks);
    }

    // The ad kind code of this slot as reported with its events.
    public Integer mapAdType(int kind) {
        return Integer.valueOf(kind);
    }

    // The ad network that served the ad, or this slot's ad type when the network is not known.
    public String resolveCode(String adnName, int kind) {
        return adnName == null || adnName.length() == 0 ? adType : adnName;
    }

    // Keeps the reward the network granted for this slot's rewarded ad.
    public void notifyReward(RewardItem rewardItem) {
        this.rewardItem = rewardItem;
    }

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public void setContainer(ViewGroup container) {
        this.container = container;
    }

    public String getSlotId() {
        return slotId;
    }

    public void setSlotId(String slotId) {
        this.slotId = slotId;
    }

    public String getAdType() {
        return adType;
    }

    public void setAdType(String adType) {
        this.adType = adType;
    }

    public boolean isCloseable() {
        return closeable;
    }

    public void setCloseable(boolean closeable) {
        this.closeable = closeable;
    }

    public boolean isBidding() {
        return bidding;
    }

    public void setBidding(boolean bidding) {
        this.bidding = bidding;
    }

    // Set while a request is in flight.
    public boolean isMuted() {
        return muted;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    public void withFlag(int loadFlag) {
        this.loadFlag = loadFlag;
    }

    public int getLoadOptions() {
        return loadFlag;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public int getOrientation() {
        return orientation;
    }
}
