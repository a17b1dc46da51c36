/*
 * Binds an AppListItem into a list row and keeps the row's views in step with it. The constructor
 * looks up the row's views and makes the container clickable. bind stores the item and refreshes
 * the avatar, count and time text from the item's fields. Clicks on the container go to the item's
 * own clickListener, so the callback travels with the data rather than the holder. The avatar
 * loads asynchronously through Glide; its callback also sets the name text and writes the cached
 * label into the item's summary, reaching the holder's fields through the static getters.
 */
package ralritro;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.Locale;

public class CallRecordViewHolder extends BaseViewHolder4 implements View.OnClickListener {

    public TextView nameView, timeView;
    public TextView countView;
    public LinearLayout container;
    public ImageView avatarView;
    public AppListItem item;

    /**
     * Signature matching the call made in onClick: the holder that was clicked and the item it
     * held at that moment.
     */
    public interface OnItemClickListener{
        void onItemClick(CallRecordViewHolder appViewHolder, AppListItem item);
    }

    public CallRecordViewHolder(Context context, View itemView) {
        super(context, itemView);

        // A null itemView leaves every view field null, and the null checks in loadAvatar,
        // updateCount and updateTime then skip their work.
        if (itemView != null){
            timeView = itemView.findViewById(2131297295);
            container = itemView.findViewById(2131297297);
            nameView = itemView.findViewById(2131297299);
            countView = itemView.findViewById(2131297298);
            avatarView = itemView.findViewById(2131297296);
            container.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the container registers this listener, but item can still be null if bind has not
        // yet received an AppListItem.
        if (v.getId() == 2131297297) {
            if (item != null && item.clickListener != null) {
                item.clickListener.onItemClick(this, item);
            }
        }
    }

    @Override
    public void bind(AbstractItemList parent, ListItem3 item, int index, int order) {
        // Items that are not AppListItem are ignored, and the holder keeps its previous item and
        // view contents.
        if (parent != null && item != null) {
            if (item instanceof AppListItem) {
                this.item = ((AppListItem) item);
                loadAvatar();
                updateCount();
                updateTime();
            }
        }
    }

    public final void loadAvatar() {
        if (avatarView != null && item != null && ActivityUtil.isValidContext(context)) {
            // Runs only when ActivityUtil.isValidContext accepts the context;
            // DiskCacheStrategy.NONE keeps the result out of Glide's disk cache, so each bind
            // loads again.
            Glide.with(context)
                    .load(new TitledItem(item.item.label))
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(new CustomTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            // The holder's item is read when the result arrives, not when the
                            // request starts, so a holder rebound meanwhile gets the newer item's
                            // name and summary.
                            getAvatarView(CallRecordViewHolder.this).setImageDrawable(resource);

                            getNameView(CallRecordViewHolder.this).setText(AppIconFetcher.getCachedLabel(getItem(CallRecordViewHolder.this).item.label));
                            // summary receives the same cached label that was just shown in
                            // nameView.
                            getItem(CallRecordViewHolder.this).item.summary = AppIconFetcher.getCachedLabel(getItem(CallRecordViewHolder.this).item.label);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                        }
                    });
        }
    }

    public final void updateCount() {
        if (countView != null && item != null) {
            // A startTime of 0 hides the view; any other value is shown after passing through
            // FileSizeFormatter.formatBytes.
            if (item.item.startTime == 0) {
                countView.setVisibility(View.GONE);
            } else {
                countView.setVisibility(View.VISIBLE);
                countView.setText(FileSizeFormatter.formatBytes(item.item.startTime));
            }
        }
    }

    public final void updateTime() {
        if (timeView != null && item != null) {
            // 126144000000 ms is four years of 365 days
            if (!item.item.checked) {
                if ((System.currentTimeMillis() - 126144000000L) > item.item.endTime) {
                    timeView.setText(context.getString(2131822198));
                }else {
                    // The label string, a space, then the date formatted from endTime passed as a
                    // decimal string.
                    timeView.setText(context.getString(2131822078) + " " + DateUtils2.formatMillisString(item.item.endTime + ""));
                }
            } else {
                if ((System.currentTimeMillis() - 126144000000L) > item.item.lastUsed) {
                    timeView.setText(context.getString(2131822125));
                }else {
                    // The resource is a format pattern that takes the formatted date as its
                    // argument; Locale.US fixes how String.format renders it.
                    timeView.setText(String.format(Locale.US, context.getString(2131822094), DateUtils2.formatMillisString(item.item.lastUsed + "")));
                }
            }
        }
    }

    public static ImageView getAvatarView(CallRecordViewHolder viewHolder) {
        return viewHolder.avatarView;
    }

    public static TextView getNameView(CallRecordViewHolder viewHolder) {
        return viewHolder.nameView;
    }

    public static AppListItem getItem(CallRecordViewHolder viewHolder) {
        return viewHolder.item;
    }
}
