package com.ralrobex.av;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.miletix.guard.StringFog;
import com.tbu.clean.base.ui.CleanSwitchButton;

import ralritro.AntivirusStrings;
import ralritro.AntivirusUtils;
import ralritro.ClipboardGuard;
import ralritro.IdRes4;
import ralritro.LayoutRes8;
import ralritro.PlayerController;
import ralritro.TextUtil2;
import ralritro.TrackedActivity;

public class AntiVirusSettingsActivity extends TrackedActivity implements View.OnClickListener {
    public CleanSwitchButton realTimeSwitch;

    public static void start(Context context) {
        Intent intent = new Intent(context, AntiVirusSettingsActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes8.av_activity_layout_av_settings);
        setStatusBarColor2(Color.WHITE);
        setImmersiveMode(true);
        TextView title = findViewById(IdRes4.tv_title);
        title.setText(AntivirusStrings.av_string_av_settings_title);
        realTimeSwitch = findViewById(IdRes4.av_settings_real_time_switch);

        ImageView backView = findViewById(IdRes4.iv_back);
        View realTimeLayout = findViewById(IdRes4.av_settings_real_time_layout);
        View dbUpdateLayout = findViewById(IdRes4.av_settings_check_db_update_layout);

        realTimeSwitch.setClickable(false);
        backView.setOnClickListener(this);
        realTimeLayout.setOnClickListener(this);
        dbUpdateLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == IdRes4.iv_back) {
            finish();
        } else if (id == IdRes4.av_settings_real_time_layout) {
            if (realTimeSwitch != null) {
                boolean isRealTime = !realTimeSwitch.isChecked();
                AntivirusUtils.setRealTimeProtection(getApplicationContext(), isRealTime);
                realTimeSwitch.setChecked(isRealTime);
            }
        } else if (id == IdRes4.av_settings_check_db_update_layout) {
            PlayerController controller = new PlayerController(this);
            controller.dbName = StringFog.brteqbvgw("");
            controller.handler.obtainMessage(101).sendToTarget();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (realTimeSwitch != null) {
            boolean isOn = AntivirusUtils.isRealTimeProtectionOn(getApplicationContext());
            realTimeSwitch.setCheckedImmediately(isOn);
        }

        String key = StringFog.brteqbvgw("");
        String subKey = StringFog.brteqbvgw("");
        int value = TextUtil2.getSettingInt(key, subKey, 1);
        boolean increaseUpdatePoint = value == 2 || value == 1;
        if (increaseUpdatePoint) {
            ClipboardGuard.hasEverUpdated(getApplicationContext());
        }
    }
}
