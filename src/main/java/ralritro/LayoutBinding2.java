package ralritro;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miletix.guard.StringFog;

import dalvora.CustomStatusView;
import dalvora.ScanAnimView;

public final class LayoutBinding2 implements ViewBinding {
    @NonNull
    public final ScanAnimView progressView;
    @NonNull
    public final ConstraintLayout rootView;

    public LayoutBinding2(@NonNull ConstraintLayout constraintLayout, @NonNull ScanAnimView scanAnimView, @NonNull CustomStatusView customStatusView, @NonNull TextView textView) {
        this.rootView = constraintLayout;
        this.progressView = scanAnimView;
    }

    @NonNull
    public static LayoutBinding2 inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static LayoutBinding2 inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(2131492914, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutBinding2 bind(@NonNull View view) {
        int i;
        ScanAnimView scanAnimView = (ScanAnimView) view.findViewById(2131296803);
        if (scanAnimView != null) {
            CustomStatusView customStatusView = (CustomStatusView) view.findViewById(2131298733);
            if (customStatusView != null) {
                i = 2131299317;
                TextView textView = (TextView) view.findViewById(2131299317);
                if (textView != null) {
                    return new LayoutBinding2((ConstraintLayout) view, scanAnimView, customStatusView, textView);
                }
            } else {
                i = 2131298733;
            }
        } else {
            i = 2131296803;
        }
        throw new NullPointerException(StringFog.brteqbvgw("").concat(view.getResources().getResourceName(i)));
    }
}
