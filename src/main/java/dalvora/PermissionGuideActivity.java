package dalvora;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.miletix.guard.R;

import ralritro.BaseActivity2;

public class PermissionGuideActivity extends BaseActivity2 implements View.OnClickListener {
    public BroadcastReceiver closeReceiver;

    @Override
    public void onClick(View view) {
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131492899);
        findViewById(R.id.content).setOnClickListener(this);
        IntentFilter intentFilter = new IntentFilter("check_permission_close");
        intentFilter.addAction("close_permission_guide");
        CloseReceiver closeReceiver2 = new CloseReceiver(this);
        this.closeReceiver = closeReceiver2;
        registerReceiver(closeReceiver2, intentFilter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BroadcastReceiver broadcastReceiver = this.closeReceiver;
        if (broadcastReceiver != null) {
            unregisterReceiver(broadcastReceiver);
            this.closeReceiver = null;
        }
    }

    public static class CloseReceiver extends BroadcastReceiver {
        public final Activity activity;

        public CloseReceiver(@NonNull Activity activity2) {
            this.activity = activity2;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (!this.activity.isFinishing()) {
                this.activity.finish();
            }
        }
    }
}
