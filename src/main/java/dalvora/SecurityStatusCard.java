package dalvora;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.miletix.guard.StringFog;
import com.albenex.securityexpert.R;

import java.util.LinkedHashMap;

import ralritro.ConfigStore3;
import kotlin.jvm.internal.DefaultConstructorMarker;
import ralritro.DensityUtils;
import ralritro.EventLogger2;
import ralritro.ProcFileReader;

/** 安全状态信息卡片 */
public final class SecurityStatusCard extends ConstraintLayout implements View.OnClickListener {

	public View rootView;
	public VerticalMarqueeView statusView;
	public TextView detailText;

	public SecurityStatusCard(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
		super(context, attributeSet, defStyleAttr, defStyleRes);
		new LinkedHashMap();

		rootView = LayoutInflater.from(getContext()).inflate(R.layout.item_sec_status, this);

		rootView.findViewById(R.id.iv_clean).setOnClickListener(this);
		rootView.findViewById(R.id.iv_shield).setOnClickListener(this);
		statusView = rootView.findViewById(R.id.tv_status);
		detailText = rootView.findViewById(R.id.tv_detail);

		if (statusView != null) {
			statusView.addText(context.getString(R.string.security_status_secured));
		}

		if (statusView != null) {
			statusView.setVisibility(View.VISIBLE);
		}

		boolean integrityOk  = 1 == ConfigStore3.getInt(StringFog.decode(""), StringFog.decode(""), 0);

		if ((DensityUtils.checkA() || DensityUtils.checkB() || DensityUtils.checkC() || DensityUtils.checkD()) && integrityOk) {
			if (statusView != null) {
				statusView.addText(context.getString(R.string.security_status_threat, DensityUtils.getLabel()));
			}

			if (detailText != null) {
				detailText.setVisibility(View.VISIBLE);
			}

			if (detailText != null) {
				detailText.setText(context.getString(R.string.security_status_threat, DensityUtils.getLabel()));
			}
		} else if (detailText != null) {
			detailText.setVisibility(View.GONE);
		}
	}

	@Override
	public void onClick(View view) {

		if (ProcFileReader.isRapidRepeat()) {
			return;
		}

		Integer id = view == null ? null : view.getId();
		if (id != null && id == R.id.iv_clean) {
			EventLogger2.trackEvent(StringFog.decode(""), StringFog.decode("")).send();
			Intent intent = new Intent(getContext(), SystemCleanScanActivity.class);
			intent.putExtra(StringFog.decode(""), StringFog.decode(""));
			getContext().startActivity(intent);

		} else if (id != null && id == R.id.iv_shield) {
			EventLogger2.trackEvent(StringFog.decode(""), StringFog.decode("")).send();
			Intent intent = new Intent(getContext(), AppScanActivity.class);
			intent.putExtra(StringFog.decode(""), StringFog.decode(""));
			getContext().startActivity(intent);
		}
	}

	// Default-argument bridge: set bits in mask replace the argument with its default
	public SecurityStatusCard(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes, int mask, DefaultConstructorMarker marker) {
		this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr, (mask & 8) != 0 ? 0 : defStyleRes);
	}

	public SecurityStatusCard(Context context, AttributeSet attributeSet) {
		this(context, attributeSet, 0, 0, 12, null);
	}
}
