/*
 * Binds an AsyncResult to a card whose content depends on the type fixed at construction, and
 * forwards clicks on the whole card to the result's listener. bind sets the title, icon, subtitle,
 * footer and button from string and drawable resources. Type 2 switches between two looks on the
 * finished flag, type 3 shows fixed texts, and any other type shows a formatted title. Clicks do
 * nothing until bind has stored a result that has a listener.
 */
package ralritro;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.miletix.guard.StringFog;

public class RubbishCardViewHolder extends BaseViewHolder3 implements View.OnClickListener {
    public final TextView actionButton;
    public final Context context;
    public AsyncResult item;
    public final ImageView ivIcon;
    public final TextView tvFooter;
    public final TextView tvSubtitle;
    public final TextView tvTitle;
    public int type;

    /**
     * The child views are looked up once here; the type 2 branch also works with a layout that has
     * no subtitle view.
     */
    public RubbishCardViewHolder(Context context, View view, int type) {
        super(view);
        this.context = context;
        this.type = type;
        this.ivIcon = (ImageView) view.findViewById(2131297408);
        this.tvTitle = (TextView) view.findViewById(2131299317);
        this.tvSubtitle = (TextView) view.findViewById(2131299286);
        this.tvFooter = (TextView) view.findViewById(2131299076);
        this.actionButton = (TextView) view.findViewById(2131299029);
        view.setOnClickListener(this);
    }

    @Override
    public void bind(Object obj) {
        // A null or foreign object leaves the previous item and all view contents as they were.
        if (obj != null && (obj instanceof AsyncResult)) {
            AsyncResult asyncResult = (AsyncResult) obj;
            this.item = asyncResult;
            int type = this.type;
            if (type == 2) {
                this.tvTitle.setText(2131821920);
                // A finished result gets its own icon, subtitle and button background; an
                // unfinished one gets rich-text guidance and moved views.
                if (asyncResult.finished) {
                    this.ivIcon.setImageResource(2131231362);
                    TextView subtitle = this.tvSubtitle;
                    if (subtitle != null) {
                        subtitle.setText(2131821093);
                    }
                    this.actionButton.setBackgroundResource(2131231054);
                } else {
                    this.ivIcon.setImageResource(2131231361);
                    this.actionButton.setBackgroundResource(2131231052);
                    TextView subtitle = this.tvSubtitle;
                    if (subtitle != null) {
                        // Html.fromHtml renders markup stored in the string resource instead of
                        // showing the tags.
                        subtitle.setText(Html.fromHtml(this.context.getString(2131820952)));
                    }
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) this.tvTitle.getLayoutParams();
                    // The biases place the title near the top (about 0.21) and the subtitle near
                    // the bottom (about 0.73) of their constraint space.
                    layoutParams.verticalBias = 0.20588f;
                    this.tvTitle.setLayoutParams(layoutParams);
                    TextView subtitleView = this.tvSubtitle;
                    if (subtitleView != null) {
                        ConstraintLayout.LayoutParams subtitleParams = (ConstraintLayout.LayoutParams) subtitleView.getLayoutParams();
                        subtitleParams.verticalBias = 0.73077f;
                        this.tvSubtitle.setLayoutParams(subtitleParams);
                    }
                }
            } else if (type == 3) {
                this.tvTitle.setText(2131822528);
                this.tvSubtitle.setText(2131821094);
                this.tvFooter.setText(2131821095);
                this.ivIcon.setImageResource(2131231363);
            } else {
                TextView title = this.tvTitle;
                Context ctx = this.context;
                // The inner string is placed in the format argument first, and the result is then
                // parsed as HTML.
                title.setText(Html.fromHtml(ctx.getString(2131820957, new Object[]{ctx.getString(2131821685)})));
                this.ivIcon.setImageResource(2131231361);
            }
            // The button text is the same for every type.
            this.actionButton.setText(2131821744);
        }
    }

    @Override
    public void onClick(View view) {
        AsyncResult asyncResult = this.item;
        // The listener receives the bound item, and the analytics event is logged only when that
        // listener exists.
        if (asyncResult != null && asyncResult.listener != null) {
            this.item.listener.onItemClick(this.item);
            Analytics.logEvent(StringFog.brteqbvgw("QApLREJvEAZXDWZDVEMWCUI8SlBXVTwNWQ5c"), StringFog.brteqbvgw("RgxOVENvEARACldW"), "");
        }
    }
}
