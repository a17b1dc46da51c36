package ralritro;

import android.content.Context;

public class AppListItem extends ListItem3 implements Refreshable {
    public final Context context;
    public CallRecordViewHolder.OnItemClickListener clickListener;
    public UsageSnapshot item;

    public AppListItem(Context context) {
        this.context = context;
    }

    public String getTitleText() {
        CharSequence name = PermissionChecker7.getAppLabel(this.context, this.item.label);
        return (String) name;
    }

    @Override
    public int getType() {
        return 1;
    }

    @Override
    public CharSequence getLabel() {
        CharSequence name = PermissionChecker7.getAppLabel(this.context, this.item.label);
        return name;
    }
}
