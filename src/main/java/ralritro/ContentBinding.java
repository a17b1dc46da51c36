package ralritro;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.miletix.guard.StringFog;

import dalvora.AnimatedNumberTextView;
import dalvora.CircleProgressView;
import dalvora.CustomStatusView;

/**
 * 源码位置 ： ralritro.ContentBinding
 */
public final class ContentBinding implements ViewBinding {
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;
    @androidx.annotation.NonNull
    public final TextView firstText;

    public final CustomStatusView spinnerView;
    @androidx.annotation.NonNull
    public final CircleProgressView firstCustomView;
    @androidx.annotation.NonNull
    public final View divider;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @androidx.annotation.NonNull
    public final TextView secondText;
    @androidx.annotation.NonNull
    public final ImageView imageView;
    @androidx.annotation.NonNull

    public final TextView thirdText;
    @androidx.annotation.NonNull
    public final TextView fourthText;
    @androidx.annotation.NonNull
    public final TextView fifthText;
    @androidx.annotation.NonNull
    public final AnimatedNumberTextView customProgress;

    public ContentBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @androidx.annotation.NonNull TextView firstText, @androidx.annotation.NonNull CircleProgressView firstCustomView, @androidx.annotation.NonNull View divider, @androidx.annotation.NonNull CustomStatusView statusView, @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout contentLayout, @androidx.annotation.NonNull TextView secondText, @androidx.annotation.NonNull ImageView imageView, @androidx.annotation.NonNull TextView thirdText, @androidx.annotation.NonNull TextView fourthText, @androidx.annotation.NonNull TextView fifthText, @androidx.annotation.NonNull AnimatedNumberTextView customProgress, @androidx.annotation.NonNull TextView tvLive, @androidx.annotation.NonNull TextView tvStatusText) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.firstCustomView = firstCustomView;
        this.divider = divider;
        this.spinnerView = statusView;
        this.contentLayout = contentLayout;
        this.secondText = secondText;
        this.imageView = imageView;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.customProgress = customProgress;
    }

    @androidx.annotation.NonNull
    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ContentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ContentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131492977, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ContentBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.first_text;
            TextView firstText = rootView.findViewById(R.id.first_text);
            if (firstText == null) {
                break missingId;
            }

            id = R.id.custom_view;
            CircleProgressView firstCustomView = rootView.findViewById(R.id.custom_view);
            if (firstCustomView == null) {
                break missingId;
            }

            id = R.id.div_top;
            View divider = rootView.findViewById(R.id.div_top);
            if (divider == null) {
                break missingId;
            }

            id = R.id.status_view;
            CustomStatusView statusView = rootView.findViewById(R.id.status_view);
            if (statusView == null) {
                break missingId;
            }

            id = R.id.content_layout;
            androidx.constraintlayout.widget.ConstraintLayout contentLayout = rootView.findViewById(R.id.content_layout);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.second_text;
            TextView secondText = rootView.findViewById(R.id.second_text);
            if (secondText == null) {
                break missingId;
            }

            id = R.id.image_view;
            ImageView imageView = rootView.findViewById(R.id.image_view);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.third_text;
            TextView thirdText = rootView.findViewById(R.id.third_text);
            if (thirdText == null) {
                break missingId;
            }

            id = R.id.fourth_text;
            TextView fourthText = rootView.findViewById(R.id.fourth_text);
            if (fourthText == null) {
                break missingId;
            }

            id = R.id.fifth_text;
            TextView fifthText = rootView.findViewById(R.id.fifth_text);
            if (fifthText == null) {
                break missingId;
            }

            id = R.id.custom_progress;
            AnimatedNumberTextView customProgress = rootView.findViewById(R.id.custom_progress);
            if (customProgress == null) {
                break missingId;
            }

            id = R.id.tv_live;
            TextView tvLive = rootView.findViewById(R.id.tv_live);
            if (tvLive == null) {
                break missingId;
            }

            id = R.id.tv_status_text;
            TextView tvStatusText = rootView.findViewById(R.id.tv_status_text);
            if (tvStatusText == null) {
                break missingId;
            }

            return new ContentBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, firstText, firstCustomView, divider, statusView, contentLayout, secondText, imageView, thirdText, fourthText, fifthText, customProgress, tvLive, tvStatusText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringFog.brteqbvgw("").concat(missingId));
    }
}
