package dalvora;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import com.miletix.guard.StringFog;

import java.util.ArrayList;
import java.util.List;

import ralritro.AnalyticsEvents;
import ralritro.Analytics;
import ralritro.BaseActivity2;
import ralritro.CommonUtils;
import ralritro.DeviceCheck2;
import ralritro.DensityUtils;
import ralritro.PermissionCallback2;
import ralritro.PermissionUtils;
import ralritro.AppFacade;
import ralritro.ToastUtils;

public class PermissionActivity2 extends BaseActivity2 implements View.OnClickListener {

    public static final String EXTRA_TYPE = StringFog.decode("");
    public TextView confirmButton;
    public TextView descText;
    public LinearLayout cancelLayout;
    public TextView titleText;
    public Activity activity;

    public final void initViews(Context context) {
        activity = (Activity) context;
        confirmButton = (TextView) findViewById(R.id.jw);
        descText = (TextView) findViewById(R.id.lq);
        cancelLayout = (LinearLayout) findViewById(R.id.ja);
        titleText = (TextView) findViewById(R.id.mm);
        int type = getIntent().getIntExtra(EXTRA_TYPE, -1);
        if (type == 29780) {
            titleText.setText(R.string.ue);
        } else {
            titleText.setText(R.string.ud);
        }
        descText.setText(R.string.t8);
        this.confirmButton.setOnClickListener(this);
        this.cancelLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.jw) {
            if (CommonUtils.isFastClick()) {
                return;
            }
            Analytics.logClick(StringFog.decode(""), StringFog.decode(""), "");
            requestPermissions(this.activity);
        } else if (id == R.id.ja) {
            Analytics.logClick(StringFog.decode(""), StringFog.decode(""), "");
            finish();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStatusBarColor(getResources().getColor(R.color.ar));
        setLightStatusBar(false);
        setContentView(R.layout.ca);
        initViews(this);
        Analytics.logShow(StringFog.decode(""), "", StringFog.decode(""));
    }


    public final void requestPermissions(Activity activity2) {
        boolean shouldShowSettings = !ActivityCompat.shouldShowRequestPermissionRationale(activity2, StringFog.decode(""));
        if (shouldShowSettings) {
            Analytics.logClick(StringFog.decode(""), StringFog.decode(""), "");
        }
        List list = new ArrayList();
        if (DensityUtils.isHighSdk()) {
            list.add(StringFog.decode(""));
        } else {
            list.add(StringFog.decode(""));
        }
        if (!DeviceCheck2.isRestrictedDevice() && !shouldShowSettings) {
            list.add(StringFog.decode(""));
        }
        PermissionUtils.requestPermissions(activity2, new PermissionCallback2() {
            @Override
            public void onRequestFinished(boolean z, @Nullable String... strArr) {
                super.onRequestFinished(z, strArr);
                if (PermissionUtils.hasPermissions(AppFacade.getContext(), MainActivity.basicPermissions)) {
                    if (PermissionActivity2.this.isFinishing()) {
                        return;
                    }
                    PermissionActivity2.this.setResult(-1);
                    PermissionActivity2.this.finish();
                    Analytics.logClick(StringFog.decode(""), StringFog.decode(""), "");
                } else {
                    ToastUtils.showToastRes(R.string.v0, 0);
                }
            }

            @Override
            public void onPermissionGranted(@NonNull String str) {
                super.onPermissionGranted(str);
                AnalyticsEvents.logPermission(str, StringFog.decode(""), StringFog.decode(""));
                if (str.equals(StringFog.decode("")) || str.equals(StringFog.decode(""))) {
                    Analytics.logEvent(StringFog.decode(""));
                }
            }

            @Override
            public void onPermissionDenied(@NonNull String str, boolean z) {
                super.onPermissionDenied(str, z);
                AnalyticsEvents.logPermission(str, StringFog.decode(""), StringFog.decode(""));
            }
        }, (String[]) list.toArray(new String[list.size()]));
    }
}
