package ralritro;

import android.view.View;

import com.miletix.guard.StringFog;

// 清理按钮事件
public final class CleanClickListener extends DebouncedClickListener {

    public final NetworkConfig.NetworkInfo2 info;
    public final NewDoorNotificationFragment fragment;

    public CleanClickListener(NetworkConfig.NetworkInfo2 info, NewDoorNotificationFragment fragment) {
        this.info = info;
        this.fragment = fragment;
    }

    @Override
    public void onDebouncedClick(View v) {
        StringFog.decode("QA==");
        if (this.info != null) {
            NewDoorNotificationFragment.CleanListener listener = this.fragment.getListener();
            if (listener == null) {
                return;
            }
            listener.onCleanClick(this.info);
        }
    }
}
