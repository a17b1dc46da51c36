/*
 * List row holder that renders a JunkNode. bind stores the node and refreshes title, date,
 * thumbnail, status badge, count and type icon, and each of these returns early if its view or the
 * node is null. batch and selectState drive the badge, the count and container backgrounds, and
 * the icon. The listener supplies a base path for the title and an active flag for the icon, and
 * receives clicks on the icon and on the row container.
 */
package ralritro;

import android.content.Context;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.miletix.guard.StringFog;

import io.github.reyun.R;

import java.util.Locale;

import dalvora.OverlayView;

public class ItemViewHolder11 extends BaseViewHolder2 implements View.OnClickListener {
    public final TextView countView;
    public final View containerView;
    public JunkNode item;
    public Context context;
    public final Listener2 listener;
    public final TextView timeView;
    public final TextView titleView;
    public final ImageView typeIcon;
    public final OverlayView thumbnail;
    public final TextView statusBadge;

    public ItemViewHolder11(Context context, View itemView, Listener2 mListener) {
        super(itemView);
        this.context = context;
        listener = mListener;

        TextView pathView = itemView.findViewById(R.id.path);
        containerView = itemView.findViewById(R.id.lly_bg);

        TextView infoView = itemView.findViewById(R.id.desc);
        statusBadge = itemView.findViewById(R.id.tv_status);
        countView = itemView.findViewById(R.id.tv_count);
        timeView = itemView.findViewById(R.id.tv_date);
        titleView = itemView.findViewById(R.id.title);
        typeIcon = itemView.findViewById(R.id.item_icon_type);
        thumbnail = itemView.findViewById(com.kwad.sdk.R.id.icon);
        // Rounds the thumbnail corners by 4 dp converted to pixels for the device density.
        thumbnail.setCornerRadius(DensityUtils.dpToPx(context, 4.0F));
        typeIcon.setOnClickListener(this);
        itemView.findViewById(R.id.lly_bg).setOnClickListener(this);
        // The path and file type labels are set only here, not per item; the file_type format gets
        // an empty argument.
        pathView.setText(this.context.getResources().getString(R.string.path) + StringFog.brteqbvgw("DA=="));
        infoView.setText(String.format(Locale.US, this.context.getResources().getString(R.string.file_type), ""));
    }

    public final void updateStatusBadge() {
        if (statusBadge == null || item == null) {
            return;
        }
        // Only batch 1 shows the badge: selectState 102 picks the removed text and selected
        // background, and any other state the can-delete look. Any other batch hides the badge and
        // clears the container background with resource 0.
        if (item.batch == 1) {
            statusBadge.setVisibility(View.VISIBLE);
            if (item.selectState == 102) {
                statusBadge.setBackgroundResource(R.drawable.ic_selected);
                statusBadge.setText(context.getResources().getString(R.string.has_removed_text));
                containerView.setBackgroundResource(R.drawable.bg_wechat_item_select);
            } else {
                statusBadge.setBackgroundResource(R.drawable.shape_can_juck);
                statusBadge.setText(context.getResources().getString(R.string.can_safe_delete));
                containerView.setBackgroundResource(R.drawable.bg_wechat_item_normal);
            }
        } else {
            statusBadge.setVisibility(View.GONE);
            containerView.setBackgroundResource(0);
        }
    }

    @Override
    public void bind(ValueProvider2 mode) {
        super.bind(mode);
        // Models that are not a JunkNode are ignored, so item and the views keep whatever was
        // bound before.
        if (mode == null || !(mode instanceof JunkNode)) {
            return;
        }
        item = (JunkNode) mode;
        updateTitle();
        updateTime();
        loadThumbnail();
        updateStatusBadge();
        updateCount();
        updateTypeIcon();
    }

    public final void updateTime() {
        if (timeView == null || item == null) {
            return;
        }
        timeView.setText(DateUtils2.formatDateShort(item.sourceId));
    }

    @Override
    public void onClick(View v) {
        // Clicks are routed by view id; without a listener, clicks do nothing.
        switch (v.getId()) {
            case R.id.item_icon_type:
                if (listener != null) {
                    listener.onIconClick(item);
                    return;
                }
                return;
            case R.id.lly_bg:
                if (listener != null) {
                    listener.onItemClick(item);
                    return;
                }
                return;
            default:
                return;
        }
    }

    public final void updateCount() {
        if (countView == null || item == null) {
            return;
        }
        // Appending "" turns the int into its decimal text; batch 1 gets the selected background,
        // and any other value the normal one.
        countView.setText(item.batch + "");
        if (item.batch == 1) {
            countView.setBackground(context.getResources().getDrawable(R.drawable.bg_text_selected));
        } else {
            countView.setBackground(context.getResources().getDrawable(R.drawable.bg_text_normal));
        }
    }

    public final void loadThumbnail() {
        if (thumbnail == null || item == null) {
            return;
        }
        // Images and videos go straight to Glide; every other type goes to GlideImageLoader with
        // filePath, extraInfo and fileName.
        String extension = FileUtils6.getExtension(item.filePath);
        String mimeType = FileTypeChecker.getMimeType(extension);
        if (!FileTypeChecker.isImage(mimeType) && !FileTypeChecker.isVideo(mimeType)) {
            GlideImageLoader.loadImageByType(context, thumbnail, item.filePath, item.extraInfo, item.fileName, null, 0);
        } else {
            // A non-empty fileName is parsed as a Uri and used as the Glide source in place of
            // filePath.
            Glide.with(context).load(!TextUtils.isEmpty(item.fileName) ? (Object) Uri.parse(item.fileName) : (Object) item.filePath).into(thumbnail);
        }
    }

    public final void updateTitle() {
        // Falls back to the plain filePath when there is no listener, no base path, or batch is 1
        // or less.
        if (titleView == null || item == null || listener == null || TextUtils.isEmpty(listener.getBasePath())
                || item.batch <= 1) {
            if (titleView != null && item != null) {
                titleView.setText(item.filePath);
                return;
            }
            return;
        }
        // Splits the path into the part shared with the base path and the differing part, which is highlighted.
        try {
            // Example: base segments [A, B, C] and file segments [A, X, C, D]. A and C match
            // case-insensitively and go to samePath, X goes to diffPath, and D is added after the
            // loop. Matching segments are collected even when they are not adjacent, so samePath
            // need not be a prefix. Segments are rejoined with the StringFog separator.
            String[] path = listener.getBasePath().split(StringFog.brteqbvgw("GQ=="));
            String[] fullPath = item.filePath.split(StringFog.brteqbvgw("GQ=="));
            String samePath = "";
            String diffPath = "";
            int i = 0;
            while (i < path.length) {
                if (fullPath.length > i) {
                    if (path[i].equalsIgnoreCase(fullPath[i])) {
                        samePath += fullPath[i] + StringFog.brteqbvgw("GQ==");
                    } else {
                        diffPath += fullPath[i] + StringFog.brteqbvgw("GQ==");
                    }
                } else {
                    diffPath += fullPath[i] + StringFog.brteqbvgw("GQ==");
                }
                i++;
            }
            if (path.length < fullPath.length) {
                for (int startIndex = path.length; startIndex < fullPath.length; startIndex++) {
                    diffPath += fullPath[startIndex] + StringFog.brteqbvgw("GQ==");
                }
            }
            // Removes one final character when diffPath ends with the separator; samePath keeps
            // its trailing separator.
            if (diffPath.endsWith(StringFog.brteqbvgw("GQ=="))) {
                diffPath = diffPath.substring(0, diffPath.length() - 1);
            }
            // samePath is plain text, and diffPath sits between the two StringFog strings;
            // Html.fromHtml parses the whole string.
            titleView.setText(Html.fromHtml(samePath + StringFog.brteqbvgw("CgVWX0UQAApaDEsMERdAUHVRencJF10=") + diffPath
                    + StringFog.brteqbvgw("CkxfXl9EXQ==")));
        } catch (Exception e) {
            // Any exception during splitting or the segment loop falls back to the plain filePath.
            titleView.setText(item.filePath);
        }
    }

    public final void updateTypeIcon() {
        if (typeIcon == null || item == null) {
            return;
        }
        // State 102 shows recommended_selected only when batch is 1 and the listener reports
        // active, and recommended_unabled otherwise. 103 and 101 map to selected_false and
        // selected_true. Any other state leaves the previous image in place.
        switch (item.selectState) {
            case 102:
                if (item.batch == 1) {
                    if (listener != null && listener.isActive()) {
                        typeIcon.setImageResource(R.drawable.recommended_selected);
                        return;
                    } else {
                        typeIcon.setImageResource(R.drawable.recommended_unabled);
                        return;
                    }
                } else {
                    typeIcon.setImageResource(R.drawable.recommended_unabled);
                    return;
                }
            case 103:
                typeIcon.setImageResource(R.drawable.selected_false);
                return;
            case 101:
                typeIcon.setImageResource(R.drawable.selected_true);
                return;
            default:
                return;
        }
    }

    /**
     * getBasePath feeds the title's splitting and isActive feeds the type icon; both click
     * callbacks receive the bound node.
     */
    public interface Listener2 {
        void onItemClick(ValueProvider2 model);

        boolean isActive();

        String getBasePath();

        void onIconClick(ValueProvider2 model);
    }
}
