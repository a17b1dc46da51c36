package ralritro;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

public class TipToast {
    public Context context;
    public Toast toast;
    public TipView view;
    public TipToast(Context context) {
        if(context == null)
            return;
        this.context = context.getApplicationContext();
        buildView();
        toast = Toast.makeText(this.context, "", Toast.LENGTH_LONG);
        toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    public final void buildView() {
        view = new TipView(context);
    }

    public static class TipView extends FrameLayout {
        public final String message;
        public final TextView messageView;

        public TipView(Context context) {
            super(context);
            int margin_dp = (int) (0.1f * context.getResources().getDisplayMetrics().heightPixels);
            int padding_dp_w = 24;
            int padding_dp_h = 18;
            int textSize = 16;
            RelativeLayout clap = new RelativeLayout(context);
            FrameLayout.LayoutParams lp = new LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            lp.setMargins(0, margin_dp, 0, 0);
            clap.setLayoutParams(lp);
            clap.setBackgroundResource(DrawableResources.av_shape_bg_blue_corner_2dp);
            clap.setAlpha(0.8f);
            clap.setPadding((int) DimensionUtils.dpToPx(padding_dp_w),
                    (int) DimensionUtils.dpToPx(padding_dp_h),
                    (int) DimensionUtils.dpToPx(padding_dp_w),
                    (int) DimensionUtils.dpToPx(padding_dp_h));
            messageView = new TextView(context);
            RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            messageView.setLayoutParams(textParams);
            message = getContext().getString(AntivirusStrings.av_uninstall_tips);
            messageView.setTextColor(Color.WHITE);
            messageView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            clap.addView(messageView);
            addView(clap);
        }

    }
}
