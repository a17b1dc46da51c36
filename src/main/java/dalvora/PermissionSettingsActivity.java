package dalvora;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.miletix.guard.R;
import com.miletix.guard.StringFog;
import com.miletix.guard.ui.setting.adapter.PermissionSettingAdapter;

import java.util.LinkedHashMap;
import java.util.Map;

import ralritro.BaseActivity2;
import ralritro.PermissionCallback2;
import ralritro.PermissionUtils;
import ralritro.SettingItem;

public final class PermissionSettingsActivity extends BaseActivity2 implements View.OnClickListener {

    public static final Companion Companion = new Companion();
    public PermissionSettingAdapter adapter;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public void onClick(View v) {
        Integer id = v == null ? null : Integer.valueOf(v.getId());
        if (id != null && id.intValue() == R.id.iv_back) {
            finish();
        }
    }

    public static final class Companion {
        public final void start(Context context) {
            Intent starter = new Intent(context, PermissionSettingsActivity.class);
            if (!(context instanceof Activity)) {
                starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(starter);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setStatusBarColor(ContextCompat.getColor(this, com.bytedance.sdk.openadsdk.R.color.white));
        setLightStatusBar(true);
        setContentView(R.layout.activity_permission_settings);
        ((AppCompatImageView) getViewById(R.id.iv_back)).setOnClickListener(this);
        ((RecyclerView) getViewById(R.id.rv_list)).setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new PermissionSettingAdapter(R.layout.layout_item_permission_setting, SettingItem.defaults.getItems());
        ((RecyclerView) getViewById(R.id.rv_list)).setAdapter(adapter);
        if (adapter != null) {
            adapter.setOnItemClickListener((adapter, view, position) -> handleItemClick(this, adapter, view, position));
        }
    }

    public static final void handleItemClick(PermissionSettingsActivity activity, BaseQuickAdapter adapter, View view, final int position) {
        Object obj = adapter.getData().get(position);
        SettingItem item = (SettingItem) (!(obj instanceof SettingItem) ? null : obj);
        if (item != null) {
            if (PermissionUtils.hasPermission(activity, item.getDetail())) {
                activity.openAppSettings(activity);
            } else {
                PermissionUtils.requestPermission(activity, new PermissionCallback2() {
                    @Override
                    public void onResult(boolean granted, String... permissions) {
                        super.onResult(granted, permissions);
                        adapter.notifyItemChanged(position);
                    }
                }, item.getDetail());
            }
        }
    }

    @Override
    public void onRestart(){
        super.onRestart();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public final void openAppSettings(Context context){
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            intent.setAction(StringFog.decrypt(""));
            intent.setData(Uri.fromParts(StringFog.decrypt(""), context.getPackageName(), null));
        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
            intent.setAction(StringFog.decrypt(""));
            intent.setClassName(StringFog.decrypt(""),
                    StringFog.decrypt(""));
            intent.putExtra(StringFog.decrypt(""),
                    context.getPackageName());
        }
        context.startActivity(intent);
    }

    // Cached lookup of views by id
    public View getViewById(int i) {
        Map<Integer, View> viewCache = this.viewCache;
        View view = viewCache.get(i);
        if (view == null) {
            view = findViewById(i);
            if (view != null) {
                viewCache.put(i, view);
            }
        }
        return view;
    }
}
