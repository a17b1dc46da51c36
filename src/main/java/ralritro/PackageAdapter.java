/*
 * Shows a list of task records in a RecyclerView, one row per record. Each row is inflated once
 * and its title, time, subtitle and package-group views are cached in a holder. Binding picks a
 * text builder by the record's type: 1 goes to the size builder and 2 to the detail builder. It
 * then shows the package group with the record's packages, or hides it when there are none. The
 * adapter keeps no copy of the records and reads the list field on every count and bind call.
 */
package ralritro;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvinor.PackageGroupView;

import java.text.SimpleDateFormat;
import java.util.List;

public final class PackageAdapter extends RecyclerView.Adapter<PackageAdapter.PackageViewHolder> {
    /**
     * Used both to inflate rows and to resolve every label and format string.
     */
    public Context context;
    /**
     * Read-only here; row positions index straight into this list.
     */
    public List<? extends AutoTaskEntity> items;

    public PackageAdapter(Context context2, List<? extends AutoTaskEntity> list) {
        this.context = context2;
        this.items = list;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public PackageViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Passing the parent with false lets the row get the parent's layout params without being
        // attached, since RecyclerView attaches rows itself.
        return new PackageViewHolder(LayoutInflater.from(this.context).inflate(2131493168, viewGroup, false));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        // Row count tracks the current list field directly.
        return this.items.size();
    }

    public static final class PackageViewHolder extends RecyclerView.ViewHolder {
        public final PackageGroupView packageGroup;
        public final TextView subtitleView;
        public final TextView timeView;
        public final TextView titleView;

        /**
         * Each child view is looked up once here so binding never searches the row again; a lookup
         * yields null if the layout lacks that id, which is why every bind step checks for null.
         */
        public PackageViewHolder(View view) {
            super(view);
            this.titleView = (TextView) view.findViewById(2131299317);
            this.timeView = (TextView) view.findViewById(2131299310);
            this.subtitleView = (TextView) view.findViewById(2131299076);
            this.packageGroup = (PackageGroupView) view.findViewById(2131298080);
        }

        public final PackageGroupView getPackageGroup() {
            return this.packageGroup;
        }

        public final TextView getTimeView() {
            return this.timeView;
        }

        public final TextView getTitleView() {
            return this.titleView;
        }

        public final TextView getSubtitleView() {
            return this.subtitleView;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(PackageViewHolder packageViewHolder, int i) {
        // A recycled row keeps the texts of the record it last showed when the type is neither 1
        // nor 2, because no builder runs for it.
        AutoTaskEntity autoTaskEntity = this.items.get(i);
        int type = autoTaskEntity.type;
        if (type == 1) {
            bindSizeEntry(packageViewHolder, autoTaskEntity);
        } else if (type == 2) {
            bindDetailEntry(packageViewHolder, autoTaskEntity);
        }
        // Null and empty package lists are treated alike: the group's data is cleared and it is
        // hidden with visibility 8 (GONE) so it takes no space; otherwise it is made visible with
        // 0 before receiving the list.
        if (autoTaskEntity.getPackageList() == null || autoTaskEntity.getPackageList().size() <= 0) {
            PackageGroupView packageGroup2 = packageViewHolder.getPackageGroup();
            if (packageGroup2 != null) {
                packageGroup2.setPackageData(null);
            }
            // The group is a LinearLayout subclass, so visibility is set through that type.
            LinearLayout packageGroup3 = packageViewHolder.getPackageGroup();
            if (packageGroup3 != null) {
                packageGroup3.setVisibility(8);
                return;
            }
            return;
        }
        LinearLayout packageGroup4 = packageViewHolder.getPackageGroup();
        if (packageGroup4 != null) {
            packageGroup4.setVisibility(0);
        }
        PackageGroupView packageGroup5 = packageViewHolder.getPackageGroup();
        if (packageGroup5 != null) {
            packageGroup5.setPackageData(autoTaskEntity.getPackageList());
        }
    }

    // Binds an entry that reports a cleaned size; also updates the package group.
    public final void bindSizeEntry(PackageViewHolder packageViewHolder, AutoTaskEntity autoTaskEntity) {
        // Holds the title first and is then reused for the subtitle, so for a subType outside 1 to
        // 5 both stay empty.
        String str2 = "";
        TextView titleView2 = packageViewHolder.getTitleView();
        if (titleView2 != null) {
            // Each subType from 1 to 5 has its own label string, which is joined to one shared
            // suffix string; for example, subType 3 yields its label followed directly by that
            // suffix.
            int subType3 = autoTaskEntity.subType;
            if (subType3 != 1) {
                if (subType3 != 2) {
                    if (subType3 != 3) {
                        if (subType3 != 4) {
                            if (subType3 == 5) {
                                str2 = ObjectUtils.concat(this.context.getString(2131822647), this.context.getString(2131820944));
                            }
                        } else {
                            str2 = ObjectUtils.concat(this.context.getString(2131822643), this.context.getString(2131820944));
                        }
                    } else {
                        str2 = ObjectUtils.concat(this.context.getString(2131821289), this.context.getString(2131820944));
                    }
                } else {
                    str2 = ObjectUtils.concat(this.context.getString(2131821299), this.context.getString(2131820944));
                }
            } else {
                str2 = ObjectUtils.concat(this.context.getString(2131821445), this.context.getString(2131820944));
            }
            titleView2.setText(str2);
        }
        TextView timeView2 = packageViewHolder.getTimeView();
        if (timeView2 != null) {
            // Formats the timestamp as milliseconds since the epoch, in the device's default time
            // zone, showing only 24-hour clock time; a record stamped at 14:05:09 local time shows
            // "14:05:09".
            timeView2.setText(new SimpleDateFormat("HH:mm:ss").format(Long.valueOf(autoTaskEntity.timeStamp)));
        }
        TextView subtitleView2 = packageViewHolder.getSubtitleView();
        if (subtitleView2 != null) {
            // Subtitles insert the formatted size and the same per-subType label into one shared
            // format. Only subType 3 with a non-empty package list switches to a second format
            // that takes the package count first.
            int subType4 = autoTaskEntity.subType;
            if (subType4 != 1) {
                if (subType4 != 2) {
                    if (subType4 != 3) {
                        if (subType4 != 4) {
                            if (subType4 == 5) {
                                // formatBytes turns the raw size into readable text before it is
                                // inserted.
                                str2 = this.context.getString(2131821053, FileSizeFormatter.formatBytes(autoTaskEntity.size), this.context.getString(2131822647));
                            }
                        } else {
                            str2 = this.context.getString(2131821053, FileSizeFormatter.formatBytes(autoTaskEntity.size), this.context.getString(2131822643));
                        }
                    } else if (autoTaskEntity.getPackageList() == null || autoTaskEntity.getPackageList().size() <= 0) {
                        str2 = this.context.getString(2131821053, FileSizeFormatter.formatBytes(autoTaskEntity.size), this.context.getString(2131821289));
                    } else {
                        // For example, two packages give the arguments 2, the formatted size and
                        // the subType 3 label, in that order.
                        str2 = this.context.getString(2131821052, Integer.valueOf(autoTaskEntity.getPackageList().size()), FileSizeFormatter.formatBytes(autoTaskEntity.size), this.context.getString(2131821289));
                    }
                } else {
                    str2 = this.context.getString(2131821053, FileSizeFormatter.formatBytes(autoTaskEntity.size), this.context.getString(2131821299));
                }
            } else {
                str2 = this.context.getString(2131821053, FileSizeFormatter.formatBytes(autoTaskEntity.size), this.context.getString(2131821445));
            }
            // The finished string is parsed as HTML, so markup in the format strings styles the
            // text; the arguments are inserted before parsing.
            subtitleView2.setText(Html.fromHtml(str2));
        }
        // Repeats the package-group handling, so this method shows or hides the group correctly
        // even when it is called on its own.
        if (autoTaskEntity.getPackageList() == null || autoTaskEntity.getPackageList().size() <= 0) {
            PackageGroupView packageGroup2 = packageViewHolder.getPackageGroup();
            if (packageGroup2 != null) {
                packageGroup2.setPackageData(null);
            }
            LinearLayout packageGroup3 = packageViewHolder.getPackageGroup();
            if (packageGroup3 != null) {
                packageGroup3.setVisibility(8);
                return;
            }
            return;
        }
        LinearLayout packageGroup4 = packageViewHolder.getPackageGroup();
        if (packageGroup4 != null) {
            packageGroup4.setVisibility(0);
        }
        PackageGroupView packageGroup5 = packageViewHolder.getPackageGroup();
        if (packageGroup5 != null) {
            packageGroup5.setPackageData(autoTaskEntity.getPackageList());
        }
    }

    // Binds an entry that reports a package count or a detail text.
    public final void bindDetailEntry(PackageViewHolder packageViewHolder, AutoTaskEntity autoTaskEntity) {
        String str;
        String str2 = "";
        TextView titleView = packageViewHolder.getTitleView();
        if (titleView != null) {
            // subType 1 and 2 each have a fixed title; any other value shows an empty title.
            int subType = autoTaskEntity.subType;
            if (subType == 1) {
                str = this.context.getString(2131822533);
            } else if (subType != 2) {
                str = str2;
            } else {
                str = this.context.getString(2131822534);
            }
            titleView.setText(str);
        }
        TextView timeView = packageViewHolder.getTimeView();
        if (timeView != null) {
            // Same clock-time formatting as in the size builder.
            timeView.setText(new SimpleDateFormat("HH:mm:ss").format(Long.valueOf(autoTaskEntity.timeStamp)));
        }
        TextView subtitleView = packageViewHolder.getSubtitleView();
        if (subtitleView != null) {
            // subType 1 reports how many packages the record lists and subType 2 inserts the
            // record's detail text; any other value leaves the subtitle empty.
            int subType2 = autoTaskEntity.subType;
            if (subType2 != 1) {
                if (subType2 == 2) {
                    str2 = this.context.getString(2131821049, autoTaskEntity.detail);
                }
            } else {
                // The count comes from the package list's size, so a record with three packages
                // passes 3 into the format.
                str2 = this.context.getString(2131821048, Integer.valueOf(autoTaskEntity.getPackageList().size()));
            }
            // Parsed as HTML like the size subtitles; the package group for this type is handled
            // by onBindViewHolder after this method returns.
            subtitleView.setText(Html.fromHtml(str2));
        }
    }
}
