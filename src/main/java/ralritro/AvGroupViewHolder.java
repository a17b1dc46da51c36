/*
 * Binds a group header row in the antivirus result list: bind takes the item's type, asks the
 * result activity for that section's count, and writes a title that includes the count into the
 * name view.
 */
package ralritro;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ralrobex.av.AntivirusResultActivity;

import java.util.Locale;

public class AvGroupViewHolder extends ResultAdapter.ItemHolder {
    public final Context context;
    public TypedRowItem item;
    public final TextView nameView;
    /**
     * Kept across binds, so when the item has no callback it still holds the count from the
     * previous bind.
     */
    public int threatCount;

    public AvGroupViewHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        this.nameView = (TextView) itemView.findViewById(IdRes4.av_card_group_name);
    }

    @Override
    public void bind(Typed data) {
        // A null item or any other Typed subtype leaves the holder unchanged.
        if (data != null && (data instanceof TypedRowItem)) {
            this.item = (TypedRowItem) data;
            TypedRowItem.Callback2 callback = this.item.callback;
            if (callback != null) {
                // The callback must be an AntivirusResultActivity.ItemCallback, or this cast
                // throws.
                this.threatCount = AntivirusResultActivity.getSectionCount(((AntivirusResultActivity.ItemCallback) callback).activity, this.item.type);
            }
            TypedRowItem avGroupItem = this.item;
            if (avGroupItem != null && this.nameView != null) {
                switch (avGroupItem.type) {
                    case 1:
                        // Type 1 puts the count into a format string with Locale.US, so the digits
                        // are ASCII; types 2 and 3 append it in brackets, so a count of 3 adds "
                        // (3)".
                        this.nameView.setText(String.format(Locale.US, this.context.getResources().getString(AntivirusStrings.av_group_name_malware), new Object[]{Integer.valueOf(this.threatCount)}));
                        return;
                    case 2:
                        this.nameView.setText(this.context.getResources().getString(AntivirusStrings.av_group_name_privacy_protection) + " (" + this.threatCount + ")");
                        return;
                    case 3:
                        this.nameView.setText(this.context.getResources().getString(AntivirusStrings.av_rtp_safety_advice) + " (" + this.threatCount + ")");
                        return;
                    // Any other type keeps whatever text the view already had.
                    default:
                        return;
                }
            }
        }
    }
}
