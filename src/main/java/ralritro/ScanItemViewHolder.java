package ralritro;

import android.content.Context;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

public class ScanItemViewHolder extends BaseViewHolder2 implements View.OnClickListener {
    public LevelPair item;
    public final ImageView iconView;
    public final View dividerView;
    public final ImageView stateView;
    public final TextView titleView;

    public ScanItemViewHolder(Context context, View view) {
        super(view);
        this.titleView = (TextView) view.findViewById(IdRes4.tv_title);
        this.iconView = (ImageView) view.findViewById(IdRes4.iv_icon);
        this.stateView = (ImageView) view.findViewById(IdRes4.iv_state);
        this.dividerView = view.findViewById(IdRes4.sp_line);
    }

    @Override
    public void bind(ValueProvider2 leveled) {
        int titleRes;
        int iconRes;
        super.bind(leveled);
        if (leveled == null || !(leveled instanceof LevelPair)) {
            return;
        }
        this.item = (LevelPair) leveled;
        this.dividerView.setVisibility(0);
        switch (this.item.first) {
            case 1:
                titleRes = AntivirusStrings.av_string_scan_net;
                iconRes = DrawableResources.av_scan_net_icon;
                break;
            case 2:
                titleRes = AntivirusStrings.av_string_scan_ld;
                iconRes = DrawableResources.av_scan_ld_icon;
                break;
            case 3:
                titleRes = AntivirusStrings.av_string_scan_pay;
                iconRes = DrawableResources.av_scan_pay_icon;
                break;
            case 4:
                titleRes = AntivirusStrings.av_string_scan_thread;
                iconRes = DrawableResources.av_scan_thread_icon;
                break;
            case 5:
                titleRes = AntivirusStrings.av_string_scan_account;
                iconRes = DrawableResources.av_scan_account_icon;
                break;
            case 6:
                titleRes = AntivirusStrings.av_string_scan_private;
                iconRes = DrawableResources.av_scan_private_icon;
                this.dividerView.setVisibility(4);
                break;
            default:
                titleRes = -1;
                iconRes = -1;
                break;
        }
        if (titleRes > -1) {
            this.titleView.setText(titleRes);
        }
        if (iconRes > -1) {
            this.iconView.setImageResource(iconRes);
        }
        this.stateView.clearAnimation();
        int state = this.item.second;
        if (state == 0) {
            this.stateView.setImageResource(DrawableResources.ic_item_progress_scaning);
            RotateAnimation rotateAnimation = new RotateAnimation(0.0f, 360.0f, 1, 0.5f, 1, 0.5f);
            rotateAnimation.setDuration(1200L);
            rotateAnimation.setRepeatCount(-1);
            rotateAnimation.setInterpolator(new LinearInterpolator());
            this.stateView.startAnimation(rotateAnimation);
        } else if (state != 1) {
            if (state != 2) {
                return;
            }
            this.stateView.setImageResource(DrawableResources.av_scan_thread);
        } else {
            this.stateView.setImageResource(DrawableResources.ic_item_progress_ok);
        }
    }

    @Override
    public void onClick(View view) {
    }
}
