package ralritro;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import dalvora.AnimatedNumberTextView;
import dalvora.CircleProgressView;

/**
 * View binding of the clean result page (dalvora.CleanResultActivity2, layout activity_clean_result2): the loading
 * spinner and text, the skip button, the result score (ring navBar, number progressView) with its texts, and the
 * subtitle that opens the VIP page.
 */
public final class CleanResultBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final View skipButton;
    public final TextView subtitleText;
    public final ImageView loadingIcon;
    public final TextView loadingText;
    public final ConstraintLayout contentLayout;
    public final CircleProgressView navBar;
    public final AnimatedNumberTextView progressView;
    public final TextView nameText;
    public final TextView actionText;
    public final TextView sizeText;

    private CleanResultBinding(View root) {
        this.rootView = (ConstraintLayout) root;
        this.skipButton = root.findViewById(R.id.skipButton);
        this.subtitleText = root.findViewById(R.id.subtitleText);
        this.loadingIcon = root.findViewById(R.id.loadingIcon);
        this.loadingText = root.findViewById(R.id.loadingText);
        this.contentLayout = root.findViewById(R.id.contentLayout);
        this.navBar = root.findViewById(R.id.navBar);
        this.progressView = root.findViewById(R.id.progressView);
        this.nameText = root.findViewById(R.id.nameText);
        this.actionText = root.findViewById(R.id.actionText);
        this.sizeText = root.findViewById(R.id.sizeText);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static CleanResultBinding inflate(LayoutInflater inflater) {
        return new CleanResultBinding(inflater.inflate(R.layout.activity_clean_result2, null, false));
    }
}
