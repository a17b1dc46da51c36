package ralritro;

import kotlin.Pair;

import android.app.Activity;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;

import androidx.work.Data;

public final class AdManager {
    public static final AdManager instance = new AdManager();

    public static final HashMap<String, AdBase> adsById = new HashMap<>();
    public static ActivityWatcher activityHost;
    /** Ad config jobs queued by AdConfig2.scheduleWork (by name, with their input), and the pool they run on. */
    public final Map<String, Data> pendingWork = new HashMap<>();
    public ExecutorService workExecutor;

    public static AdManager getInstance() {
        return instance;
    }

    public void setExecutor(ExecutorService executor) {
        workExecutor = executor;
    }

    public void enqueue(String name, Data data) {
        synchronized (pendingWork) {
            pendingWork.put(name, data);
        }
    }

    public static final HashMap getAdsById() {
        return adsById;
    }

    public final void initialize(Class<?> targetClass) {
        ActivityWatcher watcher = new ActivityWatcher();
        watcher.register();
        watcher.setWatchedClass(targetClass);
        watcher.setOnAllDestroyed(ClearAdsAction.INSTANCE);
        watcher.setOnRecordRemoved(RemoveAdAction.INSTANCE);
        activityHost = watcher;
    }

    public final int parseIntOrNegative(String value) {
        int parsed = -1;
        try {
            parsed = Integer.parseInt(value);
        } catch (Exception ignored) {}
        return parsed;
    }

    public final void destroyAd(String adId) {
        if (adsById.containsKey(adId)) {
            AdBase ad = adsById.get(adId);
            if (ad != null) {
                ad.destroy();
            }
            adsById.remove(adId);
        }
    }

    public final boolean isAdReady(String adId) {
        if (!adsById.containsKey(adId)) {
            return false;
        }
        AdBase ad = adsById.get(adId);
        return ad != null && ad.isReady();
    }

    public static void loadAd(AdManager manager, String adId, ViewGroup container, int loadType, int mask, Object unused) {
        manager.showOrLoadAd(adId, (mask & 2) != 0 ? null : container, (mask & 4) != 0 ? 0 : loadType);
    }

    public final void showOrLoadAd(String adId, ViewGroup container, int loadType) {
        if (adId.length() == 0) {
            return;
        }
        if (!adsById.containsKey(adId) || adsById.get(adId) == null) {
            Pair<String, Integer> slotConfig = resolveAdConfig(adId);
            if (slotConfig == null) {
                return;
            }
            String adType = slotConfig.getFirst();
            if (adType == null || adType.length() == 0) {
                return;
            }
            int adNetworkType = slotConfig.getSecond().intValue();
            if (adNetworkType >= 1 && adNetworkType <= 8) {
                Activity activity = (activityHost != null) ? activityHost.getActivity() : null;
                if (activity == null) {
                    activity = ActivityStack.Companion.getInstance().peekTop();
                }
                AdBase ad = createAd(true, activity, adId, adType, adNetworkType, container, false, false, null, loadType);
                if (ad != null) {
                    ad.load();
                }
            }
        } else {
            AdBase ad = adsById.get(adId);
            if (ad != null) {
                ad.addListener((NoOpCallbacks) null);
                ad.setCloseable(false);
                ad.withFlag(loadType);
                ad.load();
            }
        }
    }

    public static void showOrLoadAd(AdManager manager, Activity activity, String adId, ViewGroup container, boolean closeable, boolean isBidding, int loadType, NoOpCallbacks callbacks, int mask, Object unused) {
        manager.loadAdForActivity(activity, adId, (mask & 4) != 0 ? null : container, (mask & 8) != 0 ? true : closeable, (mask & 16) != 0 ? false : isBidding, (mask & 32) != 0 ? 0 : loadType, (mask & 64) != 0 ? null : callbacks);
    }

    public final void loadAdForActivity(Activity activity, String adId, ViewGroup container, boolean closeable, boolean isBidding, int loadType, NoOpCallbacks callbacks) {
        if (adId.length() == 0) {
            return;
        }
        if (!adsById.containsKey(adId) || adsById.get(adId) == null) {
            Pair<String, Integer> slotConfig = resolveAdConfig(adId);
            if (slotConfig == null) {
                return;
            }
            String adType = slotConfig.getFirst();
            if (adType == null || adType.length() == 0) {
                return;
            }
            int adNetworkType = slotConfig.getSecond().intValue();
            if (adNetworkType >= 1 && adNetworkType <= 8) {
                AdBase ad = createAd(false, activity, adId, adType, adNetworkType, container, closeable, isBidding, callbacks, loadType);
                if (ad != null) {
                    ad.load();
                }
            }
        } else {
            AdBase ad = adsById.get(adId);
            if (ad != null) {
                if ((ad instanceof NativeAdController) && activity != null && activityHost != null) {
                    Map records = activityHost.getRecords();
                    if (records != null) {
                        records.put(activity, ad);
                    }
                }
                ad.withFlag(loadType);
                ad.setBidding(isBidding);
                ad.setActivity(activity);
                ad.setContainer(container);
                ad.addListener(callbacks);
                ad.setCloseable(true);
                ad.load();
            }
        }
    }

    // The stored value has the form "<type>_<ad type>"; returns the ad type and the numeric type.
    public final Pair<String, Integer> resolveAdConfig(String adId) {
        String mappedId = SceneNameMapper.mapSceneKey(adId, true);
        String safeId = (mappedId != null) ? mappedId : "";
        String mapped = safeId.length() == 0 ? null : StorageFacade.impl.getString("ads_ids.prop", safeId, null);
        if ((mapped == null || mapped.length() == 0) && AdIdMap.getMap().containsKey(adId)) {
            mapped = (String) AdIdMap.getMap().get(adId);
        }
        if (mapped == null || mapped.length() == 0) {
            return null;
        }
        List parts = StringSplitter.split(mapped, new String[]{"_"}, false, 0, 6, null);
        if (parts.size() < 2) {
            return null;
        }
        int type = parseIntOrNegative((String) parts.get(0));
        if (type < 1 || ((String) parts.get(1)).length() == 0) {
            return null;
        }
        return new Pair<>((String) parts.get(1), Integer.valueOf(type));
    }

    public static AdBase createAd(AdManager manager, boolean reuseContainer, Activity activity, String adId, String adType, int adNetworkType, ViewGroup container, boolean closeable, boolean isBidding, NoOpCallbacks callbacks, int loadType, int mask, Object unused) {
        return manager.createAd(reuseContainer, activity, adId, adType, adNetworkType, (mask & 32) != 0 ? null : container, (mask & 64) != 0 ? true : closeable, (mask & 128) != 0 ? false : isBidding, (mask & 256) != 0 ? null : callbacks, (mask & 512) != 0 ? 0 : loadType);
    }

    public final AdBase createAd(boolean reuseContainer, Activity activity, String adId, String adType, int adNetworkType, ViewGroup container, boolean closeable, boolean isBidding, NoOpCallbacks callbacks, int loadType) {
        AdBase ad = null;
        switch (adNetworkType) {
            case 1: {
                SplashAdController splash = new SplashAdController();
                splash.setSlotId(adId);
                splash.setActivity(activity);
                splash.setAdType(adType);
                splash.setContainer(container);
                splash.addListener(callbacks);
                splash.setBidding(isBidding);
                splash.withFlag(loadType);
                splash.setCloseable(closeable);
                ad = splash;
                break;
            }
            case 2: {
                RewardedAd rewarded = new RewardedAd();
                rewarded.setSlotId(adId);
                rewarded.setActivity(activity);
                rewarded.setAdType(adType);
                rewarded.addListener(callbacks);
                rewarded.withFlag(loadType);
                rewarded.setCloseable(closeable);
                ad = rewarded;
                break;
            }
            case 4: {
                NativeAd nativeAd = new NativeAd();
                nativeAd.setSlotId(adId);
                nativeAd.setActivity(activity);
                nativeAd.setAdType(adType);
                nativeAd.setCloseable(closeable);
                nativeAd.setOrientation(1);
                nativeAd.addListener(callbacks);
                nativeAd.withFlag(loadType);
                ad = nativeAd;
                break;
            }
            case 5: {
                BannerAdController banner = new BannerAdController();
                banner.setSlotId(adId);
                banner.setActivity(activity);
                banner.setAdType(adType);
                banner.setCloseable(closeable);
                banner.addListener(callbacks);
                banner.withFlag(loadType);
                ad = banner;
                break;
            }
            case 6: {
                InterstitialAd interstitial = new InterstitialAd();
                interstitial.setSlotId(adId);
                interstitial.setActivity(activity);
                interstitial.setAdType(adType);
                interstitial.setCloseable(closeable);
                interstitial.addListener(callbacks);
                interstitial.withFlag(loadType);
                ad = interstitial;
                break;
            }
            case 7: {
                NativeAdController nativeController = new NativeAdController();
                nativeController.setSlotId(adId);
                nativeController.setActivity(activity);
                nativeController.setAdType(adType);
                nativeController.setContainer(container);
                nativeController.setCloseable(closeable);
                nativeController.addListener(callbacks);
                nativeController.withFlag(loadType);
                if (!reuseContainer && activity != null && activityHost != null) {
                    Map records = activityHost.getRecords();
                    if (records != null) {
                        records.put(activity, nativeController);
                    }
                }
                ad = nativeController;
                break;
            }
            case 8: {
                FullVideoAdController fullVideo = new FullVideoAdController();
                fullVideo.setSlotId(adId);
                fullVideo.setActivity(activity);
                fullVideo.setAdType(adType);
                fullVideo.setCloseable(closeable);
                fullVideo.setOrientation(1);
                fullVideo.addListener(callbacks);
                fullVideo.withFlag(loadType);
                ad = fullVideo;
                break;
            }
        }

        if (ad != null) {
            adsById.put(adId, ad);
        }
        return ad;
    }

    public final void clearAll() {
        for (String key : adsById.keySet()) {
            AdBase ad = adsById.get(key);
            if (ad != null) {
                ad.destroy();
            }
        }
        adsById.clear();

        if (activityHost != null) {
            activityHost.unregister();
            activityHost.setActivity((Activity) null);
        }
        activityHost = null;
    }
}
