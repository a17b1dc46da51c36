package ralritro;

import android.view.View;

import com.miletix.guard.StringFog;

public final class CleanClickListener extends DebouncedClickListener {

    public final NetworkConfig.NetworkInfo2 info;
    public final NewDoorDialogFragment2 fragment;

    @Override
    public void onDebouncedClick(View view) {
        StringFog.brteqbvgw("QA==");
        if (info != null) {
            NewDoorDialogFragment2.ActionListener howOnClickListener = this.fragment.getListener();
            if (howOnClickListener != null) {
                howOnClickListener.onCleanRequested(info);
            }
        }
    }

    public CleanClickListener(NetworkConfig.NetworkInfo2 snakeState, NewDoorDialogFragment2 fragment) {
        super();
        this.info = snakeState;
        this.fragment = fragment;
    }
}
