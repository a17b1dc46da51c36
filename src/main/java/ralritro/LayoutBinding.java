package ralritro;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.miletix.guard.StringFog;

import dalvora.CustomStatusView;

public final class LayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final View emptyView;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final ConstraintLayout infoLayout;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final ImageView tagView;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final RecyclerView gridView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final TextView actionText;

    @NonNull
    public final TextView footerText;

    // dateLayout and statusView are looked up by bind() but not kept
    public LayoutBinding(@NonNull ConstraintLayout rootLayout, @NonNull View emptyView, @NonNull ConstraintLayout headerLayout, @NonNull ConstraintLayout dateLayout, @NonNull ConstraintLayout infoLayout, @NonNull ImageView iconView, @NonNull ImageView tagView, @NonNull RecyclerView listView, @NonNull RecyclerView gridView, @NonNull CustomStatusView statusView, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView valueText, @NonNull TextView actionText, @NonNull TextView footerText) {
        this.rootLayout = rootLayout;
        this.emptyView = emptyView;
        this.headerLayout = headerLayout;
        this.infoLayout = infoLayout;
        this.iconView = iconView;
        this.tagView = tagView;
        this.listView = listView;
        this.gridView = gridView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.actionText = actionText;
        this.footerText = footerText;
    }

    @NonNull
    public static LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View inflatedView = inflater.inflate(2131493138, parent, false);
        if (attachToParent) {
            parent.addView(inflatedView);
        }
        return LayoutBinding.bind(inflatedView);
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static LayoutBinding bind(@NonNull View rootView) {
        int missingId;
        int id = 2131296666;
        View emptyView = rootView.findViewById(id);
        if (emptyView != null) {
            id = 2131296698;
            ConstraintLayout headerLayout = (ConstraintLayout) rootView.findViewById(id);
            if (headerLayout != null) {
                id = 2131296707;
                ConstraintLayout dateLayout = (ConstraintLayout) rootView.findViewById(id);
                if (dateLayout != null) {
                    id = 2131296709;
                    ConstraintLayout infoLayout = (ConstraintLayout) rootView.findViewById(id);
                    if (infoLayout != null) {
                        id = 2131297420;
                        ImageView iconView = (ImageView) rootView.findViewById(id);
                        if (iconView != null) {
                            id = 2131297421;
                            ImageView tagView = (ImageView) rootView.findViewById(id);
                            if (tagView != null) {
                                id = 2131298701;
                                RecyclerView tv1 = (RecyclerView) rootView.findViewById(id);
                                if (tv1 != null) {
                                    id = 2131298702;
                                    RecyclerView tv2 = (RecyclerView) rootView.findViewById(id);
                                    if (tv2 != null) {
                                        id = 2131298733;
                                        CustomStatusView titleLayout = (CustomStatusView) rootView.findViewById(id);
                                        if (titleLayout != null) {
                                            id = 2131299165;
                                            TextView titleView = (TextView) rootView.findViewById(id);
                                            if (titleView != null) {
                                                id = 2131299166;
                                                TextView timeView = (TextView) rootView.findViewById(id);
                                                if (timeView != null) {
                                                    id = 2131299167;
                                                    TextView sizeView = (TextView) rootView.findViewById(id);
                                                    if (sizeView != null) {
                                                        id = 2131299168;
                                                        TextView cntView = (TextView) rootView.findViewById(id);
                                                        if (cntView != null) {
                                                            id = 2131299169;
                                                            TextView pathView = (TextView) rootView.findViewById(id);
                                                            if (pathView != null) {
                                                                return new LayoutBinding((ConstraintLayout) rootView, emptyView, headerLayout, dateLayout, infoLayout, iconView, tagView, tv1, tv2, titleLayout, titleView, timeView, sizeView, cntView, pathView);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        missingId = id;
        throw new NullPointerException(StringFog.decode("").concat(rootView.getResources().getResourceName(missingId)));
    }
}
