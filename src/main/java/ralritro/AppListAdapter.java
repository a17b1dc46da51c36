package ralritro;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class AppListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<AppInfo2> items;
    public OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(int i);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.items.size();
    }

    public AppListAdapter(Context context) {
        this.context = context;
        this.items = CollectionsKt.emptyList();
    }

    public final void setItems(List<AppInfo2> items) {
        this.items = CollectionUtils2.toMutableList(items);
        notifyDataSetChanged();
    }

    public final void setListener(OnItemClickListener onItemClickListener) {
        this.listener = onItemClickListener;
    }

    public final class AppViewHolder extends RecyclerView.ViewHolder {
        public TextView installTimeView;
        public LinearLayout itemLayout;
        public LottieAnimationView boostView;
        public ImageView iconView;
        public TextView nameView;
        public TextView packageView;
        public RelativeLayout rootLayout;

        public final TextView getNameView() {
            return this.nameView;
        }

        public final ImageView getIconView() {
            return this.iconView;
        }

        public final TextView getPackageView() {
            return this.packageView;
        }

        public final TextView getInstallTimeView() {
            return this.installTimeView;
        }

        public final LottieAnimationView getBoostView() {
            return this.boostView;
        }

        public final LinearLayout getItemLayout() {
            return this.itemLayout;
        }

        public final RelativeLayout getRootLayout() {
            return this.rootLayout;
        }

        public AppViewHolder(View view) {
            super(view);
            View findViewById = view.findViewById(ViewIds.ll_item);
            this.itemLayout = (LinearLayout) findViewById;
            View findViewById2 = view.findViewById(ViewIds.tv_app_name);
            this.nameView = (TextView) findViewById2;
            View findViewById3 = view.findViewById(ViewIds.rl_item);
            this.rootLayout = (RelativeLayout) findViewById3;
            View findViewById4 = view.findViewById(ViewIds.tv_app_packagename);
            this.packageView = (TextView) findViewById4;
            View findViewById5 = view.findViewById(ViewIds.tv_install_time);
            this.installTimeView = (TextView) findViewById5;
            View findViewById6 = view.findViewById(ViewIds.iv_app_icon);
            this.iconView = (ImageView) findViewById6;
            View findViewById7 = view.findViewById(ViewIds.lottie_boost);
            this.boostView = (LottieAnimationView) findViewById7;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(this.context).inflate(LayoutRes6.item_application_info, (ViewGroup) null);
        return new AppViewHolder(inflate);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AppInfo2 item = this.items.get(position);
        AppViewHolder appViewHolder = (AppViewHolder) holder;
        TextView nameView = appViewHolder.getNameView();
        String installTime = "";
        if (nameView != null) {
            String name;
            if (item == null || (name = item.getAppName()) == null) {
                name = "";
            }
            nameView.setText(name);
        }
        TextView packageView = appViewHolder.getPackageView();
        if (packageView != null) {
            String packageName;
            if (item == null || (packageName = item.getPackageName()) == null) {
                packageName = "";
            }
            packageView.setText(packageName);
        }
        TextView installTimeView = appViewHolder.getInstallTimeView();
        if (installTimeView != null) {
            if (item != null) {
                String text = Long.valueOf(item.getInstallTime()).toString();
                if (text != null) {
                    installTime = text;
                }
            }
            installTimeView.setText(installTime);
        }
        ImageView iconView = appViewHolder.getIconView();
        if (iconView != null) {
            iconView.setVisibility(View.VISIBLE);
        }
        ImageView boostView = appViewHolder.getBoostView();
        if (boostView != null) {
            boostView.setVisibility(View.GONE);
        }
        appViewHolder.getRootLayout()
                .setBackground(SdkInitializer.appContext.getResources().getDrawable(DrawableIds.vitro_desktop_lock_app_icon_bg));
        Drawable drawable = AppIconLoader2.getIcon(item.getPackageName());
        if (drawable != null) {
            ImageView targetView = appViewHolder.getIconView();
            if (targetView != null) {
                targetView.setImageDrawable(drawable);
            }
        } else {
            AppIconLoader2.AppIconModel iconModel = new AppIconLoader2.AppIconModel(SdkInitializer.appContext,
                    item == null ? null : item.getPackageName());
            Glide.with(SdkInitializer.appContext).asBitmap()
                    .load(iconModel).centerCrop()
                    .override((int) DimensionUtils.dpToPx(66), (int) DimensionUtils.dpToPx(66))
                    .placeholder(DrawableIds.vitro_scence_destop_lock_default_apk)
                    .error(DrawableIds.vitro_scence_destop_lock_default_apk)
                    .into(appViewHolder.getIconView());
        }
        LinearLayout itemLayout = appViewHolder.getItemLayout();
        if (itemLayout != null) {
            itemLayout.setOnClickListener(view -> onItemLayoutClick(this, position, view));
        }
    }

    public static final void onItemLayoutClick(AppListAdapter appListAdapter, int i, View view) {
        OnItemClickListener onItemClickListener;
        if (!(appListAdapter.listener == null || (onItemClickListener = appListAdapter.listener) == null)) {
            onItemClickListener.onItemClick(i);
        }
    }
}
