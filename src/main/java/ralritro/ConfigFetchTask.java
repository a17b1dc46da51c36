package ralritro;

import android.content.Context;
import android.text.TextUtils;

import com.miletix.guard.StringFog;

import java.io.IOException;
import java.nio.ByteBuffer;

import okio.BufferedSource;

import org.bun.mittmdid.help.MiitHelper;

/**
 * Runnable that requests the configuration for a scene and stores the returned values.
 */
public class ConfigFetchTask implements Runnable {

    public static int configFetchCount = 0;

    public final boolean isInitial;
    public final String scene;

    public ConfigFetchTask(String scene, boolean isInitial) {
        this.scene = scene;
        this.isInitial = isInitial;
    }

    public final void prepareDeviceIds() {
        if (this.isInitial && (this.scene.equals(StringFog.decode("")) || this.scene.equals(StringFog.decode(""))
                || this.scene.equals(StringFog.decode("")) || this.scene.equals(StringFog.decode("")))) {
            int num = PrefsCache.getInt(StringFog.decode(""), 0L) + 1;
            if (num <= 0) {
                num = 1;
            } else if (num > 4) {
                num = 3;
            }
            PrefsCache.putLong(StringFog.decode(""), num);
        }
        ChannelReporter.reportChannel();
        if (StartupManager.getInstance().getConfig().isLoggedIn()) {
            if (TextUtils.isEmpty(RemoteServiceConnection.serviceStatus)) {
                new RemoteServiceConnection(AppFacade.getContext()).loadState();
                try {
                    Thread.sleep(300L);
                } catch (Exception ignored) {}
            }
        } else if ((!StringFog.decode("").equals(this.scene) && !StringFog.decode("").equals(this.scene))
                && StartupManager.getInstance().getConfig().isEnabled() && TextUtils.isEmpty(MiitHelper.getOAID())) {
            try {
                Thread.sleep(300L);
            } catch (Exception ignored) {}
        }
    }

    public final int fetchConfig() {
        Context context = AppFacade.getContext();
        Result2 result = new NetworkRequest2<>(context, new DeviceInfoRequest2(context, this.scene),
                new ResponseDecoder(context)).execute2();
        if (result.code != 0 || result.data == null) {
            return 2;
        }
        AdInfo adInfo = (AdInfo) result.data;
        PrefsCache.setInstallId(adInfo.pageUrl);
        if (adInfo.timestamp > 0L && PrefsCache.getUpdateTime() <= 0L) {
            PrefsCache.setUpdateTime(adInfo.timestamp);
        }
        if (AppFacade.isInitialized() && (adInfo.pageType == 1 || adInfo.pageType == 0)) {
            PrefsCache.saveValue(adInfo.tag != null ? adInfo.tag : "");
            PrefsCache.setRetryCount(adInfo.pageType);
            EventLogger5.log(adInfo.pageType, this.scene);
        }
        ChannelManager.checkChannel(context, adInfo.category, this.scene);
        ChannelManager.saveChannel(adInfo.pageId, adInfo.pageTitle, adInfo.isEnabled());
        return 3;
    }

    @Override
    public void run() {
        EventLogger5.log(StringFog.decode("") + this.scene);
        prepareDeviceIds();
        EventLogger5.log(StringFog.decode("") + this.scene);
        int result = 1;
        if (configFetchCount < 30 && (this.isInitial || !AppFacade.isRunningInBackground())) {
            result = fetchConfig();
            EventLogger5.log(StringFog.decode("") + this.scene);
        }
        EventLogger5.log(StringFog.decode("") + this.scene);
        handleResult(result);
        EventLogger5.log(StringFog.decode("") + this.scene);
    }

    public final void handleResult(int result) {
        if (3 == result) {
            configFetchCount++;
            if (this.isInitial && !this.scene.equals(StringFog.decode(""))) {
                int num = PrefsCache.getInt(StringFog.decode(""), 0L) - 1;
                if (num > 4) {
                    num = 3;
                }
                PrefsCache.putLong(StringFog.decode(""), num);
            }
            if (this.scene.equals(StringFog.decode(""))) {
                PrefsCache.putLong(StringFog.decode(""), 2L);
            }
            ActionReceiver.sendAction(AppFacade.getContext(), this.scene);
            AdConfig2.scheduleWork();
        } else if (2 == result) {
            if (this.scene.equals(StringFog.decode("")) && PrefsCache.getInt(StringFog.decode(""), 0L) == 0) {
                PrefsCache.putLong(StringFog.decode(""), 1L);
            }
        }
    }

    public static class ResponseDecoder extends BaseCodec {
        public ResponseDecoder(Context context) {
            super(context);
        }

        @Override
        public void skipHeader(BufferedSource bufferedSource) throws IOException {
            bufferedSource.readShort();
        }

        @Override
        public Object parse(ByteBuffer byteBuffer) {
            return decode(byteBuffer);
        }

        public AdInfo decode(ByteBuffer byteBuffer) {
            ResponseRoot root = ResponseRoot.getRootAs(byteBuffer);
            if (root == null) {
                return null;
            }
            ResponseBody body = root.getBody();
            if (body != null) {
                return new AdInfo(body.getPageUrl(), body.getPageId(), body.getPageTitle(), body.getTimestamp(),
                        body.getFlags(), body.getType(), body.getCategory(), body.getTag(),
                        body.getExtraA(), body.getExtraB(), body.getExtraC(), body.getExtraD(),
                        body.getExtraE(), body.getExtraF(), body.getExtraG(),
                        body.getExtraH(), body.getExtraI(), body.getExtraJ(), body.getExtraK());
            }
            return null;
        }
    }
}
