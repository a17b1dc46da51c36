package ralritro;

import android.Manifest;

import androidx.core.content.PermissionChecker;

import com.bytedance.msdk.api.v2.GMPrivacyConfig;

import java.util.List;

public final class PrivacyConfig extends GMPrivacyConfig {

    public final boolean programmaticRecommend = FeatureFlags.INSTANCE.getBoolean("a_r_s",true);

    @Override
    public boolean isCanUsePhoneState(){
        return PermissionChecker.checkSelfPermission(AppFacade.getContext(), Manifest.permission.READ_PHONE_STATE) == PermissionChecker.PERMISSION_DENIED;
    }

    @Override
    public List<String> getDevImeis(){
        return DeviceIdentifier.getDeviceIds(AppFacade.getContext());
    }

    @Override
    public boolean isProgrammaticRecommend() {
        return programmaticRecommend;
    }

    @Override
    public boolean isCanUseLocation() {
        return false;
    }
}
