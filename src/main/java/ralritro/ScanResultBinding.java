package ralritro;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import dalvora.AnimatedNumberTextView;

/** View binding of the system clean scan page (layout activity_system_clean_scan). */
public final class ScanResultBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView backIcon;
    public final LinearLayout bottomBar;
    public final View bottomDivider;
    public final LinearLayout contentLayout;
    public final View dividerView;
    public final TextView fontTextView;
    public final TextView footerText;
    public final LinearLayout headerLayout;
    public final ImageView menuIcon;
    public final RecyclerView recyclerList;
    public final LinearLayout resultPanel;
    public final TextView scanningText;
    public final NestedScrollView scrollContainer;
    public final AnimatedNumberTextView sizeView;
    public final TextView titleView;

    private ScanResultBinding(View root) {
        this.rootView = (LinearLayout) root;
        this.backIcon = root.findViewById(R.id.back_icon);
        this.bottomBar = root.findViewById(R.id.bottom_bar);
        this.bottomDivider = root.findViewById(R.id.bottom_divider);
        this.contentLayout = root.findViewById(R.id.content_layout);
        this.dividerView = root.findViewById(R.id.divider_view);
        this.fontTextView = root.findViewById(R.id.font_text_view);
        this.footerText = root.findViewById(R.id.footer_text);
        this.headerLayout = root.findViewById(R.id.header_layout);
        this.menuIcon = root.findViewById(R.id.menu_icon);
        this.recyclerList = root.findViewById(R.id.recycler_list);
        this.resultPanel = root.findViewById(R.id.result_panel);
        this.scanningText = root.findViewById(R.id.scanning_text);
        this.scrollContainer = root.findViewById(R.id.scroll_container);
        this.sizeView = root.findViewById(R.id.size_view);
        this.titleView = root.findViewById(R.id.title_view);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ScanResultBinding inflate(LayoutInflater inflater) {
        return new ScanResultBinding(inflater.inflate(R.layout.activity_system_clean_scan, null, false));
    }
}
