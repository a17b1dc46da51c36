package ralritro;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

public class IconItemHolder extends BaseItemViewHolder {

    public final ImageView icon;

    public IconItemHolder(Context context, View itemView) {
        super(context, itemView);
        icon = itemView.findViewById(R.id.iv_app_icon);
    }

    @Override
    public void bind(ListEntry info) {
        super.bind(info);
        icon.setVisibility(View.VISIBLE);
    }

    @Override
    public String getTitle()  {
        return AppFacade.getContext().getString(2131821550);
    }

    @Override
    public int getIconRes() {
        return 2131231546;
    }


}
