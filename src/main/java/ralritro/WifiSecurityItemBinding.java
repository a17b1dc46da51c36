/*
 * Inflates one layout resource and binds its child views to typed references for callers. Both
 * inflate overloads end in bind, which finds six child views by id and then calls the constructor.
 * getRoot returns the ConstraintLayout that bind cast the root view to. A layout missing any of
 * those six children fails in bind with a NullPointerException rather than yielding a partly
 * filled binding.
 */
package ralritro;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miletix.guard.StringFog;

public final class WifiSecurityItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView statusIcon;

    @NonNull
    public final TextView titleText;

    public WifiSecurityItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView statusIcon, @NonNull ImageView statusIcon2,
            @NonNull TextView titleText, @NonNull TextView titleText2,
            @NonNull LinearLayout contentLayout, @NonNull TextView footerText) {
        this.rootView = rootView;
        this.statusIcon = statusIcon;
        this.titleText = titleText;
    }

    @NonNull
    public static WifiSecurityItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached view, with no parent and nothing attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WifiSecurityItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false for attachToRoot makes inflate return the item view itself rather than the
        // parent, so bind always receives the item's own root, and attaching is then done by hand.
        // With attachToParent true, parent must be non-null or addView throws.
        View root = inflater.inflate(2131493058, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WifiSecurityItemBinding bind(@NonNull View rootView) {
        // Looks up each child view; the first one missing is reported by its resource name.
        int id;
        // id is set before each lookup so that after a break it holds the id whose lookup returned
        // null. For example, if 2131298061 is missing, the last two lookups are skipped and the
        // throw reports that id.
        missingId: {
            id = 2131297373;
            ImageView statusIcon = rootView.findViewById(2131297373);
            if (statusIcon == null) {
                break missingId;
            }

            id = 2131297408;
            ImageView statusIcon2 = rootView.findViewById(2131297408);
            if (statusIcon2 == null) {
                break missingId;
            }

            id = 2131298060;
            TextView titleText = rootView.findViewById(2131298060);
            if (titleText == null) {
                break missingId;
            }

            id = 2131298061;
            TextView titleText2 = rootView.findViewById(2131298061);
            if (titleText2 == null) {
                break missingId;
            }

            id = 2131298943;
            LinearLayout contentLayout = rootView.findViewById(2131298943);
            if (contentLayout == null) {
                break missingId;
            }

            id = 2131299317;
            TextView footerText = rootView.findViewById(2131299317);
            if (footerText == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the root view is not a ConstraintLayout.
            return new WifiSecurityItemBinding((ConstraintLayout) rootView, statusIcon, statusIcon2,
                    titleText, titleText2, contentLayout, footerText);
        }
        // getResourceName turns the numeric id into its resource name, which concat puts after the
        // text that StringFog.brteqbvgw returns.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException((StringFog.brteqbvgw("ewpKQlheBEVEBkhEWEIGARYVUFRGEBQMQgsZeHUKQw==")).concat(missingId));
    }
}
