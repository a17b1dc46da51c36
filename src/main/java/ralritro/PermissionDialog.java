package ralritro;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.miletix.guard.StringFog;

import java.util.ArrayList;

public class PermissionDialog extends Dialog implements View.OnClickListener, DialogInterface.OnShowListener {
    public final Activity activity;
    public ConfirmListener confirmListener;
    public CloseListener closeListener;
    public PermissionCallback callback;
    public long lastClickTime = 0;

    static {
        StringFog.brteqbvgw("");
    }

    public interface ConfirmListener {
        void onConfirm();
    }

    public interface CloseListener {
        void onDialogClose();
    }

    /** Outcome of the request the dialog made: all permissions granted, or not. */
    public interface PermissionCallback {
        void onPermissionGranted();

        void onPermissionDenied();
    }

    public PermissionDialog(Activity activity2) {
        super(activity2, 2131887300);
        setContentView(2131493441);
        this.activity = activity2;
        setupWindow();
    }

    public static CloseListener getCloseListener(PermissionDialog dialog) {
        return dialog.closeListener;
    }

    public static ConfirmListener getConfirmListener(PermissionDialog dialog) {
        return dialog.confirmListener;
    }

    @Override
    public void dismiss() {
        try {
            super.dismiss();
        } catch (Throwable th) {
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        int id = view.getId();
        if (id == 2131296570) {
            AnalyticsEvents.ShareBuilder shareBuilder = AnalyticsEvents.newShareBuilder();
            shareBuilder.withTag(StringFog.brteqbvgw(""));
            shareBuilder.send();
            AnalyticsEvents.logTaggedEvent(StringFog.brteqbvgw(""), StringFog.brteqbvgw(""), StringFog.brteqbvgw(""));
            AnalyticsEvents.PollBuilder pollBuilder = AnalyticsEvents.newPollBuilder();
            pollBuilder.withSource(StringFog.brteqbvgw(""));
            pollBuilder.withStatus(StringFog.brteqbvgw(""));
            pollBuilder.send();
            long currentTimeMillis = System.currentTimeMillis();
            // Ignore repeated taps within two seconds
            if (currentTimeMillis - this.lastClickTime >= 2000) {
                this.lastClickTime = currentTimeMillis;
                requestPermissions(this.activity);
            }
            Analytics.logEvent(StringFog.brteqbvgw(""));
        } else if (id == 2131296574) {
            AnalyticsEvents.ShareBuilder shareBuilder = AnalyticsEvents.newShareBuilder();
            shareBuilder.withTag(StringFog.brteqbvgw(""));
            shareBuilder.send();
            AnalyticsEvents.PollBuilder pollBuilder = AnalyticsEvents.newPollBuilder();
            pollBuilder.withSource(StringFog.brteqbvgw(""));
            pollBuilder.withStatus(StringFog.brteqbvgw(""));
            pollBuilder.send();
            CloseListener closeListener2 = this.closeListener;
            if (closeListener2 != null) {
                closeListener2.onDialogClose();
            }
            dismiss();
        }
    }

    @Override
    public void show() {
        AnalyticsEvents.ImpressionBuilder impressionBuilder = AnalyticsEvents.newImpressionBuilder();
        impressionBuilder.withTag(StringFog.brteqbvgw(""));
        impressionBuilder.send();
        AnalyticsEvents.ImpressionBuilder impressionBuilder2 = AnalyticsEvents.newImpressionBuilder();
        impressionBuilder2.withTag(StringFog.brteqbvgw(""));
        impressionBuilder2.send();
        if (CommonUtils.isActivityAlive(this.activity)) {
            super.show();
        }
    }

    @Override // android.content.DialogInterface.OnShowListener
    public void onShow(DialogInterface dialogInterface) {
    }

    public final void setupWindow() {
        findViewById(2131296570).setOnClickListener(this);
        findViewById(2131296574).setOnClickListener(this);
        if (getWindow() != null) {
            setCanceledOnTouchOutside(false);
            getWindow().setGravity(17);
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            attributes.width = getWindow().getWindowManager().getDefaultDisplay().getWidth();
            getWindow().setAttributes(attributes);
            // Swallow the back key
            setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
                    return i == 4;
                }
            });
        }
    }

    public void setCloseListener(CloseListener closeListener2) {
        this.closeListener = closeListener2;
    }

    public void setConfirmListener(ConfirmListener confirmListener2) {
        this.confirmListener = confirmListener2;
    }

    public void setCallback(PermissionCallback callback2) {
        this.callback = callback2;
    }

    public final void requestPermissions(Activity activity2) {
        if (activity2 != null) {
            boolean granted = PermissionUtils.hasPermission(activity2, StringFog.brteqbvgw(""));
            Analytics.logEventDetail(StringFog.brteqbvgw(""), StringFog.brteqbvgw(""), "", "", StringFog.brteqbvgw(granted ? "" : ""));
        }
        ArrayList arrayList = new ArrayList();
        if (DensityUtils.isSupported()) {
            arrayList.add(StringFog.brteqbvgw(""));
        } else {
            arrayList.add(StringFog.brteqbvgw(""));
        }
        arrayList.add(StringFog.brteqbvgw(""));
        if (arrayList.isEmpty()) {
            CloseListener closeListener2 = this.closeListener;
            if (closeListener2 != null) {
                closeListener2.onDialogClose();
                return;
            }
            return;
        }
        String[] strArr = (String[]) arrayList.toArray(new String[arrayList.size()]);
        PermissionUtils.requestPermissions(activity2, new PermissionCallback2() {
            @Override // ralritro.PermissionCallback2
            public void onComplete(boolean z, @Nullable String... strArr) {
                super.onComplete(z, strArr);
                PermissionCallback callback2 = PermissionDialog.this.callback;
                if (callback2 != null) {
                    if (z) {
                        callback2.onPermissionGranted();
                    } else {
                        callback2.onPermissionDenied();
                    }
                }
                DialogHelper.dismissSafely(PermissionDialog.this);
                if (PermissionDialog.getCloseListener(PermissionDialog.this) != null) {
                    PermissionDialog.getCloseListener(PermissionDialog.this).onDialogClose();
                }
            }

            @Override // ralritro.PermissionCallback2
            public void onGranted(@NonNull String str) {
                super.onGranted(str);
                AnalyticsEvents.ActionBuilder actionBuilder = AnalyticsEvents.newActionBuilder();
                actionBuilder.withTag(StringFog.brteqbvgw(""));
                actionBuilder.send();
                AnalyticsEvents.logPermissionResult(str, StringFog.brteqbvgw(""), StringFog.brteqbvgw(""));
                String str2 = "";
                if (str.equals(StringFog.brteqbvgw(""))) {
                    str2 = StringFog.brteqbvgw("");
                } else if (str.equals(StringFog.brteqbvgw(""))) {
                    str2 = StringFog.brteqbvgw("");
                }
                AnalyticsEvents.ActionBuilder actionBuilder2 = AnalyticsEvents.newActionBuilder();
                actionBuilder2.withTag(StringFog.brteqbvgw(""));
                actionBuilder2.withTarget(str2);
                actionBuilder2.send();
                if (str.equals(StringFog.brteqbvgw("")) || str.equals(StringFog.brteqbvgw(""))) {
                    Analytics.logEvent(StringFog.brteqbvgw(""));
                }
                if (PermissionDialog.getConfirmListener(PermissionDialog.this) != null) {
                    PermissionDialog.getConfirmListener(PermissionDialog.this).onConfirm();
                }
            }

            @Override // ralritro.PermissionCallback2
            public void onDenied(@NonNull String str, boolean z) {
                super.onDenied(str, z);
                AnalyticsEvents.ActionBuilder actionBuilder = AnalyticsEvents.newActionBuilder();
                actionBuilder.withTag(StringFog.brteqbvgw(""));
                actionBuilder.send();
                AnalyticsEvents.logPermissionResult(str, StringFog.brteqbvgw(""), StringFog.brteqbvgw(""));
            }
        }, strArr);
    }
}
