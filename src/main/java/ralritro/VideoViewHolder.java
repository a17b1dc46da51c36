package ralritro;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

/**
 * Card row of a video category: the first video's frame with a play mark, name and size.
 */
public class VideoViewHolder extends DefaultViewHolder {
    public final ImageView thumbView;
    public final ImageView playView;

    public VideoViewHolder(Context context, View itemView) {
        super(context, itemView);
        thumbView = itemView.findViewById(R.id.ivMediaThumbnail);
        playView = itemView.findViewById(R.id.iv_play);
    }

    @Override
    public void bindIcon(JunkNode node) {
        JunkNode first = node.subItems != null && !node.subItems.isEmpty() ? node.subItems.get(0) : node;
        ImageView target = thumbView != null ? thumbView : iconView;
        if (target != null && first.filePath != null && ActivityUtil.isAlive(context)) {
            GlideImageLoader.loadImageByType(context, target, first.filePath, null, first.fileName, null, 0);
        }
        if (playView != null) {
            playView.setVisibility(first.filePath != null ? View.VISIBLE : View.GONE);
        }
    }
}
