package ralritro;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ralrobex.av.AntivirusResultActivity;
import com.ralrobex.av.PrivacyCallback;

public class PrivacyCardHolder extends ResultAdapter.ItemHolder implements View.OnClickListener {
    public PrivacyItem item;
    public PrivacyItem.Callback currentGroup;
    public final Context context;
    public final TextView titleView;

    public PrivacyCardHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        titleView = itemView.findViewById(IdRes4.tv_av_item_privacy_tiltle);
        itemView.findViewById(IdRes4.layout_root).setOnClickListener(this);
        itemView.findViewById(IdRes4.btn_clean_now).setOnClickListener(this);

        if (AntivirusResultActivity.scanType == MemberState.ScanMode.FULL_SCAN) {
            Analytics2.logBasicEvent("VirusAPPResult", "Card", "FullScanPage", "Clipboard");
        } else {
            Analytics2.logBasicEvent("VirusAPPResult", "Card", "AntivirusPage", "Clipboard");
        }
    }

    @Override
    public void bind(Typed item) {
        if (!(item instanceof PrivacyItem)) {
            return;
        }
        this.item = (PrivacyItem) item;
        currentGroup = this.item.callback;

        titleView.setText("1 " + context.getString(AntivirusStrings.av_item_privacy_protection_title));
    }

    @Override
    public void onClick(View v) {
        if (currentGroup == null) {
            return;
        }

        int id = v.getId();
        if (id == IdRes4.layout_root) {
            if (AntivirusResultActivity.scanType == MemberState.ScanMode.FULL_SCAN) {
                Analytics2.logTaggedEvent("FullScan", "Button", "Clean");
            } else {
                Analytics2.logTaggedEvent("Antivirus", "Button", "Clean");
            }
            PrivacyItem.Callback group = currentGroup;
            getAdapterPosition();
            PrivacyItem privacyItem = item;
            PrivacyCallback callback = (PrivacyCallback) group;
            AntivirusResultActivity activity = callback.activity;
            if (activity.privacyDialog == null) {
                View dialogView = View.inflate(activity, AntivirusLayouts.av_dialog_antivirus_result_privacy, null);
                callback.activity.privacyDialog = new PrivacyLeakPopup(callback.activity, dialogView, new ResultCallbackHolder(new AntivirusResultActivity.ResultHost(callback.activity), privacyItem));
            }
            itemView.getLocationInWindow(new int[2]);
            AntivirusResultActivity resultActivity = callback.activity;
            resultActivity.privacyDialog.showMessage(resultActivity.rootView, privacyItem.summary);
        } else if (id == IdRes4.btn_clean_now) {
            if (AntivirusResultActivity.scanType == MemberState.ScanMode.FULL_SCAN) {
                Analytics2.logTaggedEvent("FullScan", "Button", "Clean");
            } else {
                Analytics2.logTaggedEvent("Antivirus", "Button", "Clean");
            }
            PrivacyItem.Callback group = currentGroup;
            getAdapterPosition();
            PrivacyItem privacyItem = item;
            PrivacyCallback callback = (PrivacyCallback) group;
            ClipboardGuard.clearClipboard(callback.activity.context);
            callback.activity.removeItem(privacyItem);
            AntiVirusManager counter = AntiVirusManager.Holder.INSTANCE;
            counter.setLastScanAvCount(counter.getLastScanAvCount() - 1);
        }
    }
}
