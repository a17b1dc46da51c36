package ralritro;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** View binding of the countdown page (layout countdown_layout): the picture and the countdown / skip text. */
public final class CountdownLayoutBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ImageView imageView;
    public final TextView countdownText;

    private CountdownLayoutBinding(FrameLayout rootView, ImageView imageView, TextView countdownText) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.countdownText = countdownText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static CountdownLayoutBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.countdown_layout, null, false);
        return new CountdownLayoutBinding((FrameLayout) root,
                root.findViewById(R.id.image_view), root.findViewById(R.id.countdown_text));
    }
}
