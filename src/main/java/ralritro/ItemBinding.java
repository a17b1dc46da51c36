package ralritro;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miletix.guard.StringFog;

public final class ItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    public ItemBinding(@NonNull LinearLayout rootView,
                       @NonNull ImageView iconView,
                       @NonNull TextView titleView,
                       @NonNull TextView subtitleView) {
        this.rootLayout = rootView;
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }


    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }


    @NonNull
    public static ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(R.layout.item, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }


    @NonNull
    public static ItemBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.icon;
        ImageView iconView = rootView.findViewById(id);
        if (iconView != null) {
            id = R.id.title;
            TextView titleView = rootView.findViewById(id);
            if (titleView != null) {
                id = R.id.subtitle;
                TextView subtitleView = rootView.findViewById(id);
                if (subtitleView != null) {
                    return new ItemBinding((LinearLayout) rootView, iconView, titleView, subtitleView);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringFog.decode("").concat(missingId));
    }
}
