package ralritro;

import android.content.Context;

import java.util.List;

/**
 * 上下文信息提供者
 * 作用：向 ConfigManager3 提供必要的上下文信息
 */
public class ContextInfoProvider implements ConfigManager3.DeviceInfoSource {

    public Context context = null;
    public ContextInfoProvider(Context context) {
        this.context = context;
    }

    @Override
    public boolean isAvailable() {
        return true;
    }

    @Override
    public String getAppId() {
        return String.valueOf(SdkInitializer.getAppId());
    }

    @Override
    public void onResult(Object obj, boolean z) {

    }

    @Override
    public void onReset() {

    }

    @Override
    public int getFailureLimit() {
        return RemoteConfigManager.getInstance(context).getFailureLimit();
    }

    @Override
    public int getRetryCount(long retryCount) {
        return 0;
    }

    @Override
    public void onEvent(long obj, List<String> list) {

    }

    @Override
    public void onData(Object obj) {

    }

    @Override
    public String readAsset(String path) {
        try {
            return StorageFileUtils.readStream(FileUtils.openAsset(context,path));
        }catch (Exception e) {
            return null;
        }
    }

    @Override
    public String getDescPath() {
        return RemoteConfigManager.getInstance(context).getDescPath();
    }

    @Override
    public String getDescription() {
        return RemoteConfigManager.getInstance(context).getRequestPath();
    }

    @Override
    public String getInfoPath() {
        return RemoteConfigManager.getInstance(context).getInfoPath();
    }

    /**
     * 是否关闭远程请求 (全量开关)
     */
    @Override
    public boolean isRemoteDisabled() {
        return RemoteConfigManager.getInstance(context).isRemoteDisabled();
    }
    @Override
    public long getCacheDuration() {
        return RemoteConfigManager.getInstance(context).getCacheDuration();
    }

    @Override
    public long getRefreshInterval() {
        return RemoteConfigManager.getInstance(context).getRefreshInterval();
    }
}
