package dalvora;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenvinor.clean.AutoTaskActivity;
import com.miletix.guard.AppConfig;
import com.miletix.guard.StringFog;
import com.albenex.securityexpert.R;
import com.albenex.securityexpert.camerascan.ui.CameraScanLaunchActivity;

import java.util.LinkedHashMap;

import ralritro.AnalyticsEvents;
import ralritro.ConfigStore3;
import kotlin.jvm.internal.DefaultConstructorMarker;
import ralritro.DialogHelper;
import ralritro.EventLogger2;
import ralritro.LoadingDialog;
import ralritro.ObjectUtils;
import ralritro.ProcFileReader;
import ralritro.StorageFacade;
import ralritro.TipBubble;
import ralritro.VipManager;

public final class ToolsPanelView extends ConstraintLayout implements View.OnClickListener {

	public View rootView;

	public final View toolItem;
	public final View scanItem;

	public final View taskItemZero;
	public final View taskItemOne;
	public final View taskItemTwo;
	public final View taskItemThree;

	public CardView cardView;
	public LoadingDialog progressDialog;
	public TipBubble tipBubble;
	public Path clipPath;
	public View cardOverlay;
	public boolean featureEnabled;

	public ToolsPanelView(Context context, AttributeSet attributeSet, int defStyleAttr) {
		super(context, attributeSet, defStyleAttr);
		new LinkedHashMap();

		rootView = LayoutInflater.from(getContext()).inflate(R.layout.item_tools_panel, this);

		clipPath = new Path();
		toolItem = rootView.findViewById(R.id.tools_item);
		scanItem = rootView.findViewById(R.id.tool_item);

		taskItemZero = rootView.findViewById(R.id.task_item);
		taskItemTwo = rootView.findViewById(R.id.task_item2);
		taskItemOne = rootView.findViewById(R.id.task_item1);
		taskItemThree = rootView.findViewById(R.id.task_item3);

		toolItem.setOnClickListener(this);
		scanItem.setOnClickListener(this);

		taskItemZero.setOnClickListener(this);
		taskItemTwo.setOnClickListener(this);
		taskItemOne.setOnClickListener(this);
		taskItemThree.setOnClickListener(this);

		cardView = (CardView)rootView.findViewById(R.id.cardview);
		cardOverlay = rootView.findViewById(R.id.v_overlay);

		int policy = ConfigStore3.getInt(StringFog.decode(""), StringFog.decode(""), 0);
		featureEnabled = 1 == policy && AppConfig.refreshState();

		int deviceStatusData = StorageFacade.impl.getInt(StringFog.decode(""), 0);
		findViewById(com.bytedance.sdk.openadsdk.R.id.line).setVisibility(deviceStatusData==1? View.VISIBLE : GONE);
		findViewById(R.id.tool_item).setVisibility(deviceStatusData==1? View.VISIBLE : GONE);
	}

	public final void showTip(String info) {
		if (tipBubble == null) {
			tipBubble = new TipBubble(getContext());
		}

		if (tipBubble != null) {
			tipBubble.setText(info);
		}

		if (tipBubble != null) {
			tipBubble.setOnClickListener(v->onTipClicked(this, info, v));
		}

		DialogHelper.showSafely(tipBubble);
	}


	@Override
	public boolean drawChild(Canvas canvas, View view, long j) {
		if (canvas != null) {
			canvas.save();
		}
		// The overlay is not drawn where the rounded card lies
		if (ObjectUtils.equals(view, cardOverlay)) {
			clipPath.reset();
			CardView card = cardView;
			if (card != null) {
				card.getRadius();
				clipPath.addRoundRect(new RectF(card.getLeft(), card.getTop(), card.getRight(), card.getBottom()), (float) card.getRadius(), (float) card.getRadius(), Path.Direction.CW);
				if (Build.VERSION.SDK_INT >= 26) {
					if (canvas != null) {
						canvas.clipOutPath(clipPath);
					}
				} else if (canvas != null) {
					canvas.clipPath(clipPath, Region.Op.DIFFERENCE);
				}
			}
		}
		boolean bool = super.drawChild(canvas, view, j);
		if (canvas != null) {
			canvas.restore();
		}
		return bool;
	}

	@Override
	public void onClick(View view) {

		if (ProcFileReader.isRapidRepeat()) {
			return;
		}

		Integer id = view == null ? null : view.getId();
		if (id != null && id == R.id.tools_item) {
			EventLogger2.trackEvent(StringFog.decode(""), StringFog.decode("")).send();
			if (VipManager.getInstance().isFeatureEnabled()) {
				Intent intent = new Intent(getContext(), DustWaterCleanActivity.class);
				intent.putExtra(StringFog.decode(""), StringFog.decode(""));
				getContext().startActivity(intent);
			} else {
				String info = getContext().getString(R.string.performance_no_power_exception_detected);
				showTip(info);
			}
		} else if (id != null && id == R.id.tool_item) {
			EventLogger2.trackEvent(StringFog.decode(""), StringFog.decode("")).send();
			if (VipManager.getInstance().isFeatureEnabled()) {
				Intent intent = new Intent(getContext(), CameraScanLaunchActivity.class);
				intent.putExtra(StringFog.decode(""), StringFog.decode(""));
				getContext().startActivity(intent);
			} else {
				String info = getContext().getString(R.string.camera_vulnerability_detected);
				showTip(info);
			}
		} else  if (id != null && id == R.id.task_item) {
			EventLogger2.trackEvent(StringFog.decode(""), StringFog.decode("")).send();
			if (VipManager.getInstance().isFeatureEnabled()) {
				AutoTaskActivity.Launcher launcher = AutoTaskActivity.Launcher;
				Context context = getContext();
				launcher.start(context, 0, StringFog.decode(""));
			} else {
				String info = getContext().getString(R.string.performance_auto_task_security_issues_detected);
				showTip(info);
			}
		} else  if (id != null && id == R.id.task_item1) {
			EventLogger2.trackEvent(StringFog.decode(""), StringFog.decode("")).send();
			if (VipManager.getInstance().isFeatureEnabled()) {
				AutoTaskActivity.Launcher launcher = AutoTaskActivity.Launcher;
				Context context = getContext();
				launcher.start(context, 1, StringFog.decode(""));
			} else {
				String info = getContext().getString(R.string.idle_processes_detected);
				showTip(info);
			}
		} else  if (id != null && id == R.id.task_item2) {
			EventLogger2.trackEvent(StringFog.decode(""), StringFog.decode("")).send();
			if (VipManager.getInstance().isFeatureEnabled()) {
				AutoTaskActivity.Launcher launcher = AutoTaskActivity.Launcher;
				Context context = getContext();
				launcher.start(context, 2, StringFog.decode(""));
			} else {
				String info = getContext().getString(R.string.wifi_wired_networks_security_issues_detected);
				showTip(info);
			}
		} else  if (id != null && id == R.id.task_item3) {
			EventLogger2.trackEvent(StringFog.decode(""), StringFog.decode("")).send();
			if (VipManager.getInstance().isFeatureEnabled()) {
				AutoTaskActivity.Launcher launcher = AutoTaskActivity.Launcher;
				Context context = getContext();
				launcher.start(context, 3, StringFog.decode(""));
			} else {
				String info = getContext().getString(R.string.monitoring_task_defense_security_vulnerabilities_detected);
				showTip(info);
			}
		}
	}

	public static final void onTipClicked(ToolsPanelView panel, String info, View view) {
		String text = panel.getContext().getString(R.string.performance_no_power_exception_detected);
		if (ObjectUtils.equals(text, info)) {
			panel.openWithDialog(R.string.performance_no_power_exception_detected, StringFog.decode(""), DustWaterCleanActivity.class);
		} else {
			text = panel.getContext().getString(R.string.camera_vulnerability_detected);
			if (ObjectUtils.equals(text, info)) {
				panel.openWithDialog(R.string.camera_vulnerability_detected, StringFog.decode(""), CameraScanLaunchActivity.class);
			}
		}
	}

	public final void openWithDialog(int textId, String reportData, Class<?> targetClass) {
		if (!featureEnabled) {
			return;
		}
		Context context = getContext();
		String loadingText = getContext().getString(textId);
		progressDialog = new LoadingDialog(context, loadingText);

		if (progressDialog != null) {
			progressDialog.setCallback(new NavigateCallback(targetClass));
		}

		DialogHelper.showSafely(progressDialog);

		if (ObjectUtils.equals(targetClass, DustWaterCleanActivity.class)) {
			AnalyticsEvents.SessionEventBuilder builder = AnalyticsEvents.newSessionBuilder();
			builder.withTag(StringFog.decode(""));
			builder.withDetail(StringFog.decode(""));
			builder.send();
		} else if (ObjectUtils.equals(targetClass, CameraScanLaunchActivity.class)) {
			AnalyticsEvents.SessionEventBuilder builder = AnalyticsEvents.newSessionBuilder();
			builder.withTag(StringFog.decode(""));
			builder.withDetail(StringFog.decode(""));
			builder.send();
		}
	}

	// Default-argument bridge: set bits in mask replace the argument with its default
	public ToolsPanelView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
		this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
	}

	public ToolsPanelView(Context context, AttributeSet attributeSet) {
		this(context, attributeSet, 0, 4, null);
	}
}
