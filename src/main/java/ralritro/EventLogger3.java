package ralritro;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.miletix.guard.StringFog;

public final class EventLogger3 {
    static {
        StringFog.decode("");
    }

    public static void logEventWithExtras$default(String eventName, String statusFld, String decNumFld, String floatFld, String intFld, String uidFld, Long costFld, String metaFld, String osFld, Long channelIdFld, String failDomainFld, int mask, Object unused) {
        if ((mask & 2) != 0) statusFld = null;
        if ((mask & 4) != 0) decNumFld = null;
        if ((mask & 8) != 0) floatFld = null;
        if ((mask & 16) != 0) intFld = null;
        if ((mask & 32) != 0) uidFld = null;
        if ((mask & 64) != 0) costFld = null;
        if ((mask & 128) != 0) metaFld = null;
        if ((mask & 256) != 0) osFld = null;
        if ((mask & 512) != 0) channelIdFld = null;
        if ((mask & 1024) != 0) failDomainFld = null;
        logEventWithExtras(eventName, statusFld, decNumFld, floatFld, intFld, uidFld, costFld, metaFld, osFld, channelIdFld, failDomainFld);
    }

    /**
     * 带上下文信息的数据埋点记录，包含各种上下文信息的埋点
     *
     * @param eventName
     *          事件名称
     */
    public static final void logEventWithExtras(@NonNull String eventName, @Nullable String statusFld,
                                                @Nullable String decNumFld, @Nullable String floatFld,
                                                @Nullable String intFld, @Nullable String uidFld,
                                                @Nullable Long costFld, @Nullable String metaFld,
                                                @Nullable String osFld, @Nullable Long channelIdFld,
                                                @Nullable String failDomainFld) {
        StringFog.decode("");
        Bundle bundle = new Bundle();
        bundle.putString(StringFog.decode(""), eventName);
        if (statusFld != null) {
            bundle.putString(StringFog.decode(""), statusFld);
        }
        if (decNumFld != null) {
            bundle.putString(StringFog.decode(""), decNumFld);
        }
        if (floatFld != null) {
            bundle.putString(StringFog.decode(""), floatFld);
        }
        if (intFld != null) {
            bundle.putString(StringFog.decode(""), intFld);
        }
        if (uidFld != null) {
            bundle.putString(StringFog.decode(""), uidFld);
        }
        if (costFld != null) {
            long longValue = costFld.longValue();
            bundle.putLong(StringFog.decode(""), longValue);
        }
        if (metaFld != null) {
            bundle.putString(StringFog.decode(""), metaFld);
        }
        if (osFld != null) {
            bundle.putString(StringFog.decode(""), osFld);
        }
        if (channelIdFld != null) {
            long longValue2 = channelIdFld.longValue();
            bundle.putLong(StringFog.decode(""), longValue2);
        }
        if (failDomainFld != null) {
            bundle.putString(StringFog.decode(""), failDomainFld);
        }
        EventLogger3.dispatchEvent(67240565, bundle);
    }

    public static void logEventWithIntExtras$default(String eventName, String idFld, String logoFld, String versionFld, String zipFld, String langFld, String internalFld, String countryFld, String manufacturerFld, String brandFld, String modelFld, String deviceFld, Integer pidFld, String cpuFld, String ramFld, String romFld, String regionFld, int mask, Object unused) {
        if ((mask & 2) != 0) idFld = null;
        if ((mask & 4) != 0) logoFld = null;
        if ((mask & 8) != 0) versionFld = null;
        if ((mask & 16) != 0) zipFld = null;
        if ((mask & 32) != 0) langFld = null;
        if ((mask & 64) != 0) internalFld = null;
        if ((mask & 128) != 0) countryFld = null;
        if ((mask & 256) != 0) manufacturerFld = null;
        if ((mask & 512) != 0) brandFld = null;
        if ((mask & 1024) != 0) modelFld = null;
        if ((mask & 2048) != 0) deviceFld = null;
        if ((mask & 4096) != 0) pidFld = null;
        if ((mask & 8192) != 0) cpuFld = null;
        if ((mask & 16384) != 0) ramFld = null;
        if ((mask & 32768) != 0) romFld = null;
        if ((mask & 65536) != 0) regionFld = null;
        logEventWithIntExtras(eventName, idFld, logoFld, versionFld, zipFld, langFld, internalFld, countryFld, manufacturerFld, brandFld, modelFld, deviceFld, pidFld, cpuFld, ramFld, romFld, regionFld);
    }

    /**
     * 记录带整形参数的事件，事件名称为空白时不记录
     *
     * @param eventName
     *          事件名称
     */
    public static final void logEventWithIntExtras(@NonNull String eventName, @Nullable String idFld,
                                                   @Nullable String logoFld, @Nullable String versionFld,
                                                   @Nullable String zipFld, @Nullable String langFld,
                                                   @Nullable String internalFld, @Nullable String countryFld,
                                                   @Nullable String manufacturerFld, @Nullable String brandFld,
                                                   @Nullable String modelFld, @Nullable String deviceFld,
                                                   @Nullable Integer pidFld, @Nullable String cpuFld,
                                                   @Nullable String ramFld, @Nullable String romFld,
                                                   @Nullable String regionFld) {
        if (!(eventName == null || StringReplacer.isBlank((CharSequence) eventName))) {
            if (!(eventName.length() == 0)) {
                Bundle bundle = new Bundle();
                bundle.putString(StringFog.decode(""), eventName);
                if (idFld != null) {
                    bundle.putString(StringFog.decode(""), idFld);
                }
                if (logoFld != null) {
                    bundle.putString(StringFog.decode(""), logoFld);
                }
                if (versionFld != null) {
                    bundle.putString(StringFog.decode(""), versionFld);
                }
                if (zipFld != null) {
                    bundle.putString(StringFog.decode(""), zipFld);
                }
                if (langFld != null) {
                    bundle.putString(StringFog.decode(""), langFld);
                }
                if (internalFld != null) {
                    bundle.putString(StringFog.decode(""), internalFld);
                }
                if (countryFld != null) {
                    bundle.putString(StringFog.decode(""), countryFld);
                }
                if (manufacturerFld != null) {
                    bundle.putString(StringFog.decode(""), manufacturerFld);
                }
                if (brandFld != null) {
                    bundle.putString(StringFog.decode(""), brandFld);
                }
                if (modelFld != null) {
                    bundle.putString(StringFog.decode(""), modelFld);
                }
                if (deviceFld != null) {
                    bundle.putString(StringFog.decode(""), deviceFld);
                }
                if (pidFld != null) {
                    int intValue = pidFld.intValue();
                    bundle.putInt(StringFog.decode(""), intValue);
                }
                if (cpuFld != null) {
                    bundle.putString(StringFog.decode(""), cpuFld);
                }
                if (ramFld != null) {
                    bundle.putString(StringFog.decode(""), ramFld);
                }
                if (romFld != null) {
                    bundle.putString(StringFog.decode(""), romFld);
                }
                if (regionFld != null) {
                    bundle.putString(StringFog.decode(""), regionFld);
                }
                EventLogger3.dispatchEvent(67262581, bundle);
            }
        }
    }

    public static void logEventWithLongExtras$default(String eventName, String keyFld, String linkFld, String textFld, String idFld, String bannerAdFld, String interstitialAdFld, String rewardAdFld, String adFailedFld, String fullAdFld, String imageFld, String builtInNameFld, String errorFld, String eventTypeFld, Long durationFld, String campaignIdFld, String channelIdFld, int mask, Object unused) {
        if ((mask & 2) != 0) keyFld = null;
        if ((mask & 4) != 0) linkFld = null;
        if ((mask & 8) != 0) textFld = null;
        if ((mask & 16) != 0) idFld = null;
        if ((mask & 32) != 0) bannerAdFld = null;
        if ((mask & 64) != 0) interstitialAdFld = null;
        if ((mask & 128) != 0) rewardAdFld = null;
        if ((mask & 256) != 0) adFailedFld = null;
        if ((mask & 512) != 0) fullAdFld = null;
        if ((mask & 1024) != 0) imageFld = null;
        if ((mask & 2048) != 0) builtInNameFld = null;
        if ((mask & 4096) != 0) errorFld = null;
        if ((mask & 8192) != 0) eventTypeFld = null;
        if ((mask & 16384) != 0) durationFld = null;
        if ((mask & 32768) != 0) campaignIdFld = null;
        if ((mask & 65536) != 0) channelIdFld = null;
        logEventWithLongExtras(eventName, keyFld, linkFld, textFld, idFld, bannerAdFld, interstitialAdFld, rewardAdFld, adFailedFld, fullAdFld, imageFld, builtInNameFld, errorFld, eventTypeFld, durationFld, campaignIdFld, channelIdFld);
    }

    /**
     * 记录带Long类型参数的事件
     *
     * @param eventName
     *          事件名称
     */
    public static final void logEventWithLongExtras(@NonNull String eventName, @Nullable String keyFld,
                                                    @Nullable String linkFld, @Nullable String textFld,
                                                    @Nullable String idFld, @Nullable String bannerAdFld,
                                                    @Nullable String interstitialAdFld, @Nullable String rewardAdFld,
                                                    @Nullable String adFailedFld, @Nullable String fullAdFld,
                                                    @Nullable String imageFld, @Nullable String builtInNameFld,
                                                    @Nullable String errorFld, @Nullable String eventTypeFld,
                                                    @Nullable Long durationFld,
                                                    @Nullable String campaignIdFld,
                                                    @Nullable String channelIdFld) {
        StringFog.decode("");
        Bundle bundle = new Bundle();

        // 记录事件的名称
        bundle.putString(StringFog.decode(""), eventName);
        if (keyFld != null) {
            bundle.putString(StringFog.decode(""), keyFld);
        }
        if (linkFld != null) {
            bundle.putString(StringFog.decode(""), linkFld);
        }
        if (textFld != null) {
            bundle.putString(StringFog.decode(""), textFld);
        }
        if (idFld != null) {
            bundle.putString(StringFog.decode(""), idFld);
        }
        if (bannerAdFld != null) {
            bundle.putString(StringFog.decode(""), bannerAdFld);
        }
        if (rewardAdFld != null) {
            bundle.putString(StringFog.decode(""), rewardAdFld);
        }
        if (interstitialAdFld != null) {
            bundle.putString(StringFog.decode(""), interstitialAdFld);
        }
        if (adFailedFld != null) {
            bundle.putString(StringFog.decode(""), adFailedFld);
        }
        if (fullAdFld != null) {
            bundle.putString(StringFog.decode(""), fullAdFld);
        }
        if (imageFld != null) {
            bundle.putString(StringFog.decode(""), imageFld);
        }
        if (builtInNameFld != null) {
            bundle.putString(StringFog.decode(""), builtInNameFld);
        }
        if (errorFld != null) {
            bundle.putString(StringFog.decode(""), errorFld);
        }
        if (eventTypeFld != null) {
            bundle.putString(StringFog.decode(""), eventTypeFld);
        }
        if (durationFld != null) {
            long longValue = durationFld.longValue();
            bundle.putLong(StringFog.decode(""), longValue);
        }
        if (campaignIdFld != null) {
            bundle.putString(StringFog.decode(""), campaignIdFld);
        }
        if (channelIdFld != null) {
            bundle.putString(StringFog.decode(""), channelIdFld);
        }
        EventLogger3.dispatchEvent(67244405, bundle);
    }

    public static final void dispatchEvent(int messageCode, Bundle bundle) {
        BundleSender.dispatchBundle(messageCode, bundle);
    }

    public static final void logSimpleEvent(@NonNull String eventName, @Nullable String part1) {
        StringFog.decode("");
        logEventWithExtras$default(eventName, part1, null, null, null, null, null, null, null, null, null, 2044, null);
    }
}
