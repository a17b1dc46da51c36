package dalvora;

import com.miletix.guard.StringFog;
import com.albenex.securityexpert.camerascan.ui.CameraScanLaunchActivity;

import ralritro.AnalyticsEvents;
import ralritro.LoadingDialog;
import ralritro.ObjectUtils;

public final class NavigateCallback implements LoadingDialog.Callback {

	public final Class<?> target;

	public NavigateCallback(Class<?> targetClass) {
		this.target = targetClass;
	}

	@Override
	public void onConfirm() {

		if (ObjectUtils.equals(target, DustWaterCleanActivity.class)) {
			AnalyticsEvents.ShareEventBuilder builder = AnalyticsEvents.newShareBuilder();
			builder.withTag(StringFog.decode(""));
			builder.withSource(StringFog.decode(""));
			builder.send();
		} else if (ObjectUtils.equals(target, CameraScanLaunchActivity.class)) {
			AnalyticsEvents.ShareEventBuilder builder = AnalyticsEvents.newShareBuilder();
			builder.withTag(StringFog.decode(""));
			builder.withSource(StringFog.decode(""));
			builder.send();
		}
	}

	@Override
	public void onCancel() {

	}
}
