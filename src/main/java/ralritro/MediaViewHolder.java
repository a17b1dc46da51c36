/*
 * Shows one ItemModel row: bind stores the model and its ItemData, then fills the thumbnail,
 * title, subtitle and relative time from that data. Views and the click listener are attached once
 * in the constructor, and clicks are forwarded to item.info. Every binding step checks its data
 * and its view for null, so a holder built with a null view binds nothing. The time line's gravity
 * depends on whether both title and subtitle are present, so bindTime reads those texts as well as
 * the time.
 */
package ralritro;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class MediaViewHolder extends BaseViewHolder3 implements View.OnClickListener {
    public final Context context;
    public ImageView thumbnail;
    public TextView titleView;
    public TextView subtitleView;
    public TextView timeView;
    public ItemData data;

    public ItemModel item;

    public MediaViewHolder(Context context, View view) {
        super(view);
        this.context = context;
        if (view != null) {
            thumbnail = view.findViewById(2131298418);
            titleView = view.findViewById(2131298420);
            subtitleView = view.findViewById(2131298417);
            timeView = view.findViewById(2131298419);
            view.setOnClickListener(this);
        }
    }

    @Override
    public void bind(Object item) {
        // Input that is null or not an ItemModel is ignored, and the item bound earlier stays in
        // place.
        if (item != null && item instanceof ItemModel) {
            this.item = (ItemModel) item;
            this.data = this.item.model;
            loadThumbnail();
            bindTitle();
            bindSubtitle();
            bindTime();
        }
    }

    public final void loadThumbnail() {
        if (data != null && thumbnail != null) {
            // Skips the Glide load when ActivityUtil.isAlive rejects the context. The path is
            // wrapped in TitledItem and cached on disk with DiskCacheStrategy.ALL.
            if (context != null && ActivityUtil.isAlive(context)) {
                Glide.with(context)
                        .load(new TitledItem(data.thumbnailPath))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(thumbnail);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (item != null && item.info != null) {
            item.info.onItemClick(item);
        }
    }

    public final void bindTitle() {
        if (data != null && titleView != null) {
            if (TextUtils.isEmpty(data.title)) {
                titleView.setVisibility(View.GONE);
            } else {
                titleView.setVisibility(View.VISIBLE);
                titleView.setText(data.title);
            }
        }
    }

    public final void bindTime() {
        if (data != null && timeView != null) {
            CharSequence relativeTime = formatRelativeTime(data.time, System.currentTimeMillis());
            timeView.setText(relativeTime);
            // The cast requires the time view's parent to be a LinearLayout. When the title or
            // subtitle is missing the time is centered vertically, and when both are present it
            // uses no gravity.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) timeView.getLayoutParams();
            if (TextUtils.isEmpty(data.subtitle) || TextUtils.isEmpty(data.title)) {
                layoutParams.gravity = Gravity.CENTER_VERTICAL;
            } else {
                layoutParams.gravity = Gravity.NO_GRAVITY;
            }
        }
    }

    public final void bindSubtitle() {
        if (data != null && subtitleView != null) {
            if (TextUtils.isEmpty(data.subtitle)) {
                subtitleView.setVisibility(View.GONE);
            } else {
                subtitleView.setVisibility(View.VISIBLE);
                subtitleView.setText(data.subtitle);
            }
        }
    }

    public interface OnItemClickListener {

        public void onItemClick(ItemModel item);
    }

    /**
     * Threshold example: 364*24*60*60 is 31,449,600 as an int. Multiplying it by the long 1000
     * gives 31,449,600,000 ms, which is beyond int range, so the long factor is needed. A time
     * later than now gives a negative difference and is still formatted.
     */
    public final CharSequence formatRelativeTime(long time, long now) {
        // Items older than 364 days show no relative time
        if ((now - time) > (364 * 24 * 60 * 60 * 1000l)) {
            return "";
        }
        // Tries the overload that takes a 10 ms minimum resolution plus flags, then the one
        // without flags, and returns an empty string if both throw.
        try {
            return DateUtils.getRelativeTimeSpanString(time, now, 10L, 262144);
        } catch (Throwable e) {
            try {
                return DateUtils.getRelativeTimeSpanString(time, now, 10L);
            } catch (Throwable e1) {
                return "";
            }
        }
    }

}
