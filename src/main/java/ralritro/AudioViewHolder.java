/*
 * Binds a grouped media record to a list row. When the bound value is a TimedRecord, the group and
 * footer layouts are hidden first. If the group has any items, the group layout is shown again and
 * the first item's image is loaded into both the cover and the darkened thumbnail. The title text
 * comes from the record's name, and the detail text is the record's timestamp field passed through
 * FileSizeFormatter.formatBytes.
 */
package ralritro;

import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.kwad.sdk.R;

import java.util.List;

public class AudioViewHolder extends BaseViewHolder2 {

    public final Context context;
    public final ImageView coverImage;
    public final ImageView multiIcon;
    public final ImageView thumbnail;
    public final TextView titleText;
    public final TextView subtitleText;
    public final View groupLayout;
    public final View footerLayout;
    public TimedRecord mediaGroup;

    /**
     * All child views are looked up once from the row view, and bind reuses these references on
     * every call.
     */
    public AudioViewHolder(Context context, View view) {
        super(view);
        this.context = context;

        coverImage = view.findViewById(R.id.ivMediaThumbnail);
        multiIcon = view.findViewById(R.id.onekeycleanic);
        thumbnail = view.findViewById(R.id.image);
        ImageView imgPlay = view.findViewById(R.id.iv_play);
        titleText = view.findViewById(R.id.tvMediaTitle);
        subtitleText = view.findViewById(R.id.tvMediaDetails);
        groupLayout = view.findViewById(R.id.llGroupLayout);
        footerLayout = view.findViewById(R.id.llMediaFooter);

    }

    @Override
    public void bind(ValueProvider2 mediaGroup) {
        super.bind(mediaGroup);
        // Null or values of any other type leave every view unchanged after super.bind.
        if (mediaGroup != null && mediaGroup instanceof TimedRecord) {
            // Both layouts are hidden before the size check, so an empty group keeps the group
            // layout hidden.
            groupLayout.setVisibility(View.GONE);
            footerLayout.setVisibility(View.GONE);
            this.mediaGroup = (TimedRecord) mediaGroup;
            List<AppInfo> media = this.mediaGroup.items;
            // The multi-item icon appears only for groups of two or more items; a one-item group
            // hides it just as an empty group does.
            int iconVisibility = media.size() < 2 ? View.GONE : View.VISIBLE;
            multiIcon.setVisibility(iconVisibility);

            // Load the first item's thumbnail
            if (media.size() > 0) {
                groupLayout.setVisibility(View.VISIBLE);
                GlideImageLoader.loadImageByType(context, coverImage, media.get(0).filePath, null, media.get(0).fileName, null, 0);
                coverImage.setBackground(context.getResources().getDrawable(2131232376));
                GlideImageLoader.loadImageByType(context, thumbnail, media.get(0).filePath, null, media.get(0).fileName, null, 0);
                thumbnail.setBackground(context.getResources().getDrawable(2131232376));
                // Darkens the red, green and blue channels by 80
                ColorMatrix colorMatrix = new ColorMatrix(new float[]{
                        1, 0, 0, 0, -80,
                        0, 1, 0, 0, -80,
                        0, 0, 1, 0, -80,
                        0, 0, 0, 1, 0
                });

                ColorMatrixColorFilter filter = new ColorMatrixColorFilter(colorMatrix);

                thumbnail.setColorFilter(filter);


            }

            titleText.setText(this.mediaGroup.name);
            subtitleText.setText(FileSizeFormatter.formatBytes(this.mediaGroup.timestamp));
        }

    }
}
