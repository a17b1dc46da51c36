package ralritro;

import android.view.View;

import com.miletix.guard.StringFog;

// 关闭按钮事件
public final class CloseClickListener extends DebouncedClickListener {

    public final NetworkConfig.NetworkInfo2 info;
    public final NewDoorNotificationFragment fragment;

    public CloseClickListener(NetworkConfig.NetworkInfo2 info, NewDoorNotificationFragment fragment) {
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
            listener.onCloseClick(this.info);
        }
    }
}
