package ralritro;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miletix.guard.StringFog;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.webview.QMUIWebView;

public final class ActivityLayoutBinding2 implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final QMUIEmptyView emptyView;

    @NonNull
    public final QMUITopBar topBar;

    @NonNull
    public final QMUIWebView webView;

    public ActivityLayoutBinding2(@NonNull LinearLayout rootView,
                                  @NonNull QMUIEmptyView emptyView,
                                  @NonNull QMUITopBar topBar,
                                  @NonNull QMUIWebView webView) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.topBar = topBar;
        this.webView = webView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLayoutBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLayoutBinding2 inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLayoutBinding2 bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.empty_view;
            QMUIEmptyView emptyView = rootView.findViewById(id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.top_bar;
            QMUITopBar topBar = rootView.findViewById(id);
            if (topBar == null) {
                break missingId;
            }

            id = R.id.web_view;
            QMUIWebView webView = rootView.findViewById(id);
            if (webView == null) {
                break missingId;
            }

            return new ActivityLayoutBinding2((LinearLayout) rootView, emptyView, topBar, webView
            );
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringFog.brteqbvgw("") + missingId);
    }
}
