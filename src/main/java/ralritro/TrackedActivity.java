package ralritro;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.miletix.guard.StringFog;

/**
 * 具备页面时长统计能力的 Activity 基类，调用 trackDuration 方法可以记录当前页面在前台的时长
 * 提供了若干的状态栏设置：
 * 1）状态栏颜色 -> setStatusBarColor2(int color)
 * 2）沉浸式状态栏（浅色状态栏/普通模式）-> setImmersiveMode(boolean on)
 */

public abstract class TrackedActivity extends AppCompatActivity {
    public static final String EXTRA_SHOW_OVER_LOCK = StringFog.brteqbvgw("");
    public long startTimeMillis;
    // 是否显示在锁屏上，启动其他页面时会传递该标记
    public boolean showOverLock = false;

    public void beginTracking(String screen, String fromScreen, String buttonId, String buttonName) {

        if (TextUtils.isEmpty(buttonId)) {
            return;
        }
        startTimeMillis = System.currentTimeMillis();
        Analytics2.logEvent(screen, fromScreen, buttonId, buttonName);
    }

    public void trackDuration(String category, String action) {
        if (startTimeMillis > 0) {
            long intervalInMillis = System.currentTimeMillis() - startTimeMillis;
            if (intervalInMillis > 0) {
                Analytics2.logDuration(category, action, intervalInMillis);
            }
            startTimeMillis = 0;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showOverLock = getIntent().getBooleanExtra(EXTRA_SHOW_OVER_LOCK, false);
        if (showOverLock) {
            Window window = getWindow();
            if (Build.VERSION.SDK_INT >= 28) {
                setShowWhenLocked(true);
            } else {
                window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
            }
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        try {
            super.onSaveInstanceState(outState);
        } catch (Exception e) {
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    public void setImmersiveMode(boolean on) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decorView = getWindow().getDecorView();
        if (on) {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } else {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

    public void setStatusBarColor2(int color) {
        getWindow().setStatusBarColor(color);
    }

    @Override
    public void startActivityForResult(@NonNull Intent intent, int requestCode, @Nullable Bundle options) {
        if (showOverLock) {
            intent.putExtra(EXTRA_SHOW_OVER_LOCK, true);
        }
        super.startActivityForResult(intent, requestCode, options);
    }
}
