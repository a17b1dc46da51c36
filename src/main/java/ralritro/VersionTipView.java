/*
 * Tip list row that supplies its icon and message resources and, when bound to a TipEntry,
 * replaces the message text with the helper's description.
 */
package ralritro;

import android.content.Context;
import android.view.View;

public class VersionTipView extends TipViewHolder {

    public VersionTipView(Context context, View view) {
        super(context, view);
    }

    @Override
    public void bind(ListEntry entry) {
        // The base binding runs first for any entry; the text override applies only to TipEntry
        // instances, and a null entry is skipped.
        super.bind(entry);
        if (null == entry || !(entry instanceof TipEntry)) {
            return;
        }
        messageView.setText(MeldaNexHelper.INSTANCE.getDescription());
    }

    @Override
    public String getMessage() {
        return context.getResources().getString(R.string.long_video_tip_des);
    }

    @Override
    public int getIconResId() {
        return R.drawable.icon_shortvideo_clean_tip;
    }
}
