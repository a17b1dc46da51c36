package ralritro;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;

import com.miletix.guard.StringFog;

import java.util.Arrays;

public final class IconLoadCallback implements Task2 {
    public final ApplicationInfoAdapter.AppViewHolder viewHolder;
    public final ValueHolder<Drawable[]> drawablesHolder;

    public IconLoadCallback(ApplicationInfoAdapter.AppViewHolder viewHolder, ValueHolder<Drawable[]> drawablesHolder) {
        this.viewHolder = viewHolder;
        this.drawablesHolder = drawablesHolder;
    }

    @Override
    @SuppressLint("UseCompatLoadingForDrawables")
    public void execute() {
        try {
            Drawable defaultDrawable = AppFacade.getContext().getDrawable(DrawableIds.vitro_scence_destop_lock_default_apk);
            if (defaultDrawable == null) {
                throw new NullPointerException(StringFog.decode(""));
            }

            int length = AppListLoader2.INSTANCE.getPreloadUrls().length;
            ValueHolder<Drawable[]> holder = this.drawablesHolder;
            for (int i = 0; i < length; i++) {
                Drawable icon = AppIconLoader2.getIcon(AppListLoader2.INSTANCE.getPreloadUrls()[i]);
                if (icon == null) {
                    icon = defaultDrawable;
                }
                holder.value = ArrayAppender.append(holder.value, icon);
            }

            ApplicationInfoAdapter.AppViewHolder appViewHolder = viewHolder;
            ValueHolder<Drawable[]> drawablesHolder = this.drawablesHolder;
            RoundedDrawable roundedDrawable = new RoundedDrawable(
                    (int) DimensionUtils.dpToPx(22), (int) DimensionUtils.dpToPx(2),
                    Arrays.copyOf(drawablesHolder.value, drawablesHolder.value.length));
            appViewHolder.getIconView().setImageDrawable(roundedDrawable);
        } catch (Throwable th) {
            // icon loading failures are ignored
        }
    }
}
