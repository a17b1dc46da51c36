package ralritro;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** View binding of the WeChat clean page (activity_wechat_clean): total size, back, list, clean button. */
public final class WechatCleanBinding implements ViewBinding {
    public final View rootView;
    public final TextView fontTextView;
    public final View backIcon;
    public final RecyclerView recyclerView;
    public final TextView titleView;
    public final View footerView;

    public WechatCleanBinding(View rootView) {
        this.rootView = rootView;
        fontTextView = rootView.findViewById(R.id.font_text_view);
        backIcon = rootView.findViewById(R.id.back_icon);
        recyclerView = rootView.findViewById(R.id.recycler_view);
        titleView = rootView.findViewById(R.id.title_view);
        footerView = rootView.findViewById(R.id.footer_view);
    }

    public static WechatCleanBinding inflate(LayoutInflater inflater) {
        return new WechatCleanBinding(inflater.inflate(R.layout.activity_wechat_clean, null, false));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
