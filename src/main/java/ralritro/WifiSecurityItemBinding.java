/*
 * Inflates one layout without a parent and keeps typed references to its root LinearLayout and to
 * an ImageView and a TextView found by id; instances come only from the static inflate, as the
 * constructor is private.
 */
package ralritro;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** View binding of the auto-clean result page (layout activity_auto_clean_finish): the close icon and the title. */
public final class WifiSecurityItemBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView wifiSecurityIcon;
    public final TextView titleText;

    private WifiSecurityItemBinding(LinearLayout rootView, ImageView wifiSecurityIcon, TextView titleText) {
        this.rootView = rootView;
        this.wifiSecurityIcon = wifiSecurityIcon;
        this.titleText = titleText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static WifiSecurityItemBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(com.miletix.guard.R.layout.activity_auto_clean_finish, null, false);
        // The cast throws ClassCastException if the layout's root is not a LinearLayout, and an id
        // not found leaves the matching field null, since nothing here checks it.
        return new WifiSecurityItemBinding((LinearLayout) root,
                root.findViewById(com.miletix.guard.R.id.wifi_security_icon), root.findViewById(com.miletix.guard.R.id.title_text));
    }
}
