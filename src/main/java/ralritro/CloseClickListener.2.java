package ralritro;

import android.view.View;

import com.miletix.guard.StringFog;

public final class CloseClickListener extends DebouncedClickListener {
    public final NetworkConfig.NetworkInfo2 info;
    public final NewDoorDialogFragment2 fragment;

    @Override
    public void onDebouncedClick(View v) {
        StringFog.brteqbvgw("QA==");
        if (info != null) {
            NewDoorDialogFragment2.ActionListener listener = fragment.getListener();
            if (listener != null) {
                listener.onCloseRequested(info);
            }
        }
    }

    public CloseClickListener(NetworkConfig.NetworkInfo2 networkInfo, NewDoorDialogFragment2 newDoorDialogFragment2) {
        this.info = networkInfo;
        this.fragment = newDoorDialogFragment2;
    }
}
