package ralritro;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ralrobex.av.AntivirusResultActivity;
import com.ralrobex.av.AntivirusResultActivity.ResultCardListener;
import com.tbu.clean.base.ui.CleanCustomFontTextView;

public class AntivirusHeaderViewHolder extends ResultAdapter.ItemHolder implements View.OnClickListener {
    public TextItem model;
    public TextItem.Callback2 callback;
    public final Context context;

    public CleanCustomFontTextView resultCountView;
    public TextView safeView;
    public TextView descView;

    public int threatCount;

    public View fullScanBgView;

    public AntivirusHeaderViewHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        initViews(itemView);
    }

    public final void initViews(View itemView) {
        resultCountView = itemView.findViewById(IdRes4.av_card_header_result);
        safeView = itemView.findViewById(IdRes4.av_card_header_safe);
        descView = itemView.findViewById(IdRes4.av_card_header_desc);

        TextView title = itemView.findViewById(IdRes4.anti_header_title);
        fullScanBgView = itemView.findViewById(IdRes4.av_result_header_full_scan_bg_view);

        if (TextUtil2.getSettingInt("anti_dep_show_insert_ad.prop", "is_show_inter_ad", 0) == 1) {
            title.setText(AntivirusStrings.av_ad_full_scan);
        } else {
            title.setText(AntivirusStrings.av_full_scan);
        }
        if (fullScanBgView != null) {
            fullScanBgView.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == IdRes4.av_result_header_full_scan_bg_view) {
            if (callback != null) {
                ResultCardListener listener = (ResultCardListener) callback;
                MemberState.getInstance().onFullScanRequested();
                AntivirusResultActivity.setResumeFlag(listener.activity, true);
                AntivirusResultActivity activity = listener.activity;
                // A pending interstitial is consumed once; the scan then only starts while the activity is alive
                if (activity.interstitialPending && TextUtil2.getSettingInt("anti_dep_show_insert_ad.prop", "is_show_inter_ad", 0) != 0) {
                    activity.interstitialPending = false;
                    if (!activity.isFinishing()) {
                        activity.startFullScan();
                    }
                } else {
                    activity.startFullScan();
                }
            }
        }
    }

    @Override
    public void bind(Typed obj) {
        if (obj == null || !(obj instanceof TextItem)) {
            return;
        }
        model = (TextItem) obj;
        if (model != null) {
            callback = model.listener;
        }

        if (callback != null) {
            if (((ResultCardListener) callback).activity.resultGroup != null && ((ResultCardListener) callback).activity.resultGroup.typeOneItems != null) {
                ((ResultCardListener) callback).activity.resultGroup.typeOneItems.size();
            }

            threatCount = AntivirusResultActivity.countItems(((ResultCardListener) callback).activity);
        }

        if (model != null && resultCountView != null && descView != null && safeView != null) {
            if (threatCount > 0) {
                resultCountView.setVisibility(View.VISIBLE);
                safeView.setVisibility(View.GONE);
                resultCountView.setText("" + threatCount);
                descView.setText(AntivirusStrings.av_card_title_threats_detected);
            } else {
                resultCountView.setVisibility(View.GONE);
                safeView.setVisibility(View.VISIBLE);
                descView.setVisibility(View.GONE);
            }
        }
        if (descView != null) {
            if (threatCount > 0) {
                descView.setTextColor(context.getResources().getColor(AntivirusColors.av_color_av_danger_count));
            } else {
                descView.setTextColor(context.getResources().getColor(AntivirusColors.av_color_text_black_rubbishscan));
            }
        }
        if (model.action == MemberState.ScanMode.QUICK_SCAN) {
            fullScanBgView.setVisibility(View.VISIBLE);
        } else {
            fullScanBgView.setVisibility(View.GONE);
        }
    }

}
