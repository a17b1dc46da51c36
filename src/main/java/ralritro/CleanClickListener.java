package ralritro;

import android.view.View;

import com.miletix.guard.StringFog;

// 清理按钮事件
public final class CleanClickListener extends DebouncedClickListener2 {

    public final NetworkConfig.NetworkInfo2 info;
    public final NewDoorNotificationFragment fragment;
    public final NewDoorDialogFragment2 dialogFragment;

    public CleanClickListener(NetworkConfig.NetworkInfo2 info, NewDoorNotificationFragment fragment) {
        this.info = info;
        this.fragment = fragment;
        this.dialogFragment = null;
    }

    public CleanClickListener(NetworkConfig.NetworkInfo2 info, NewDoorDialogFragment2 dialogFragment) {
        this.info = info;
        this.fragment = null;
        this.dialogFragment = dialogFragment;
    }

    @Override
    public void onDebouncedClick(View v) {
        StringFog.decode("QA==");
        if (this.info != null) {
            if (this.dialogFragment != null) {
                NewDoorDialogFragment2.ActionListener dialogListener = this.dialogFragment.getListener();
                if (dialogListener != null) {
                    dialogListener.onCleanRequested(this.info);
                }
                return;
            }
            NewDoorNotificationFragment.CleanListener listener = this.fragment.getListener();
            if (listener == null) {
                return;
            }
            listener.onCleanClick(this.info);
        }
    }
}
