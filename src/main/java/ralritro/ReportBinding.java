/*
 * Binds the views of a report screen layout. inflate creates the layout, and bind looks up
 * twenty-one required views by id in a fixed order, failing on the first one absent. Only seven of
 * those views are kept as fields, beside the root. The rest are fetched only to prove they exist
 * and are then dropped by the constructor. The result gives typed access to the header, the
 * description image, the app icon and label, the reason list and the groups for the reason and
 * success parts.
 */
package ralritro;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.miletix.guard.StringFog;
import com.albenex.securityexpert.R;

public final class ReportBinding implements ViewBinding {
    /**
     * Bound to the view with id img_des, not to an id named after alert.
     */
    @NonNull
    public final ImageView alertImage;

    @NonNull
    public final ImageView appIcon;

    @NonNull
    public final TextView appLabel;

    @NonNull
    public final TextView headerText;

    /**
     * The ConstraintLayout Group with id group_report_reason. Setting its visibility changes every
     * view it references at once.
     */
    @NonNull
    public final Group reasonGroup;

    /**
     * The RecyclerView with id report_reason. No adapter or layout manager is set here, so the
     * caller must supply both before any items show.
     */
    @NonNull
    public final RecyclerView reasonList;

    /**
     * The view passed to bind, cast to RelativeLayout and returned by getRoot, so the layout's
     * root must be a RelativeLayout.
     */
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Comes from the group_report_success lookup, received as the reportSuccessGroup argument.
     */
    @NonNull
    public final Group successGroup;

    /**
     * Only eight of the twenty-two arguments are stored. The barriers, margin and slip views,
     * backgrounds and remaining text views are accepted only so that bind has proven they exist.
     */
    public ReportBinding(@NonNull RelativeLayout rootView, @NonNull TextView headerText, @NonNull ImageView alertImage, @NonNull TextView alertText, @NonNull TextView des1, @NonNull ImageView des2Icon, @NonNull Group desGroup, @NonNull ImageView appIcon, @NonNull TextView appLabel, @NonNull Barrier appLabelBarrier, @NonNull Group reasonGroup, @NonNull RecyclerView reasonList, @NonNull Barrier reasonBarrier, @NonNull TextView reportSuccessDes, @NonNull Group reportSuccessGroup, @NonNull ImageView succesIcon, @NonNull View reportSuccessMargin, @NonNull View reportSuccessSlip, @NonNull TextView successText, @NonNull TextView submitText, @NonNull View topBgView, @NonNull View topConBgView) {
        this.rootView = rootView;
        this.headerText = headerText;
        this.alertImage = alertImage;
        this.appIcon = appIcon;
        this.appLabel = appLabel;
        this.reasonGroup = reasonGroup;
        this.reasonList = reasonList;
        this.successGroup = reportSuccessGroup;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ReportBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attach, so the returned root is detached and the caller must add
        // it to a view tree.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so attaching is done by addView below. With
        // attachToParent true, parent must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(2131492997, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReportBinding bind(@NonNull View rootView) {
        // This start value is never reported. Every failing branch below overwrites id with the
        // lookup that returned null, and success returns before id is read.
        int id = R.id.app_icon;
        // Each lookup is reached only when all earlier ones succeeded, so only the first missing
        // view is named even when several are absent.
        TextView headerText = (TextView) rootView.findViewById(R.id.header_text);
        if (headerText != null) {
            ImageView alertImage = (ImageView) rootView.findViewById(R.id.img_des);
            if (alertImage != null) {
                TextView alertText = (TextView) rootView.findViewById(R.id.tv_des1);
                if (alertText != null) {
                    TextView des1 = (TextView) rootView.findViewById(R.id.tv_des2);
                    if (des1 != null) {
                        ImageView des2Icon = (ImageView) rootView.findViewById(R.id.img_des2_icon);
                        if (des2Icon != null) {
                            Group desGroup = (Group) rootView.findViewById(R.id.group_des);
                            if (desGroup != null) {
                                ImageView appIcon = (ImageView) rootView.findViewById(R.id.app_icon);
                                if (appIcon != null) {
                                    TextView appLabel = (TextView) rootView.findViewById(R.id.app_label);
                                    if (appLabel != null) {
                                        // Barrier is a ConstraintLayout helper. It is looked up
                                        // only to confirm the layout contains it, and is not kept.
                                        Barrier appLabelBarrier = (Barrier) rootView.findViewById(R.id.app_label_br);
                                        if (appLabelBarrier != null) {
                                            Group reasonGroup = (Group) rootView.findViewById(R.id.group_report_reason);
                                            if (reasonGroup != null) {
                                                RecyclerView reasonList = (RecyclerView) rootView.findViewById(R.id.report_reason);
                                                if (reasonList != null) {
                                                    Barrier reasonBarrier = (Barrier) rootView.findViewById(R.id.reason_br);
                                                    if (reasonBarrier != null) {
                                                        TextView reportSuccessDes = (TextView) rootView.findViewById(R.id.report_success_des);
                                                        if (reportSuccessDes != null) {
                                                            Group reportSuccessGroup = (Group) rootView.findViewById(R.id.group_report_success);
                                                            if (reportSuccessGroup != null) {
                                                                ImageView succesIcon = (ImageView) rootView.findViewById(R.id.report_success_icon);
                                                                if (succesIcon != null) {
                                                                    View reportSuccessMargin = rootView.findViewById(R.id.report_success_margin);
                                                                    if (reportSuccessMargin != null) {
                                                                        View reportSuccessSlip = rootView.findViewById(R.id.report_success_slip);
                                                                        if (reportSuccessSlip != null) {
                                                                            TextView successText = (TextView) rootView.findViewById(R.id.report_success_title);
                                                                            if (successText != null) {
                                                                                TextView submitText = (TextView) rootView.findViewById(R.id.report_title);
                                                                                if (submitText != null) {
                                                                                    View topBgView = rootView.findViewById(R.id.top_bg);
                                                                                    if (topBgView != null) {
                                                                                        View topConBgView = rootView.findViewById(R.id.top_con_bg);
                                                                                        if (topConBgView != null) {
                                                                                            // Casting rootView to RelativeLayout throws
                                                                                            // ClassCastException if bind is given a view of
                                                                                            // another type, even when every child is present.
                                                                                            return new ReportBinding((RelativeLayout) rootView, headerText, alertImage, alertText, des1, des2Icon, desGroup, appIcon, appLabel, appLabelBarrier, reasonGroup, reasonList, reasonBarrier, reportSuccessDes, reportSuccessGroup, succesIcon, reportSuccessMargin, reportSuccessSlip, successText, submitText, topBgView, topConBgView);
                                                                                        } else {
                                                                                            id = R.id.top_con_bg;
                                                                                        }
                                                                                    } else {
                                                                                        id = R.id.top_bg;
                                                                                    }
                                                                                } else {
                                                                                    id = R.id.report_title;
                                                                                }
                                                                            } else {
                                                                                id = R.id.report_success_title;
                                                                            }
                                                                        } else {
                                                                            id = R.id.report_success_slip;
                                                                        }
                                                                    } else {
                                                                        id = R.id.report_success_margin;
                                                                    }
                                                                } else {
                                                                    id = R.id.report_success_icon;
                                                                }
                                                            } else {
                                                                id = R.id.group_report_success;
                                                            }
                                                        } else {
                                                            id = R.id.report_success_des;
                                                        }
                                                    } else {
                                                        id = R.id.reason_br;
                                                    }
                                                } else {
                                                    id = R.id.report_reason;
                                                }
                                            } else {
                                                id = R.id.group_report_reason;
                                            }
                                        } else {
                                            id = R.id.app_label_br;
                                        }
                                    } else {
                                        id = R.id.app_label;
                                    }
                                } else {
                                    id = R.id.app_icon;
                                }
                            } else {
                                id = R.id.group_des;
                            }
                        } else {
                            id = R.id.img_des2_icon;
                        }
                    } else {
                        id = R.id.tv_des2;
                    }
                } else {
                    id = R.id.tv_des1;
                }
            } else {
                id = R.id.img_des;
            }
        } else {
            id = R.id.header_text;
        }
        // For example, if header_text is found but img_des is not, id holds R.id.img_des, and
        // getResourceName returns its full name in package:type/entry form, ending in id/img_des.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is a fixed prefix from StringFog.brteqbvgw followed by that resource name.
        // The exception is not caught here, so it reaches the caller of bind or inflate.
        throw new NullPointerException(StringFog.brteqbvgw("ewpKQlheBEVEBkhEWEIGARYVUFRGEBQMQgsZeHUKQw==").concat(missingId));
    }
}
