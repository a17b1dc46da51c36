package ralritro;

import androidx.annotation.DrawableRes;

import com.miletix.guard.StringFog;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FeatureItem {
    public final int icon;
    public int progress;
    public final float ratio;
    public final String subtitle;
    public final String title;
    public static final Companion companion = new Companion(null);

    public FeatureItem(@DrawableRes int icon, String title, String subtitle, int progress, float ratio) {
        StringFog.decode("");
        StringFog.decode("");
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.progress = progress;
        this.ratio = ratio;
    }

    public final int getIcon() {
        return this.icon;
    }

    public final int getProgress() {
        return this.progress;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final float getRatio() {
        return this.ratio;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setProgress(int progress) {
        this.progress = progress;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FeatureItem)) {
            return false;
        }
        FeatureItem featureItem = (FeatureItem) obj;
        if (this.icon != featureItem.icon) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, featureItem.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitle, featureItem.subtitle)) {
            return false;
        }
        if (this.progress != featureItem.progress) {
            return false;
        }
        return Intrinsics.areEqual(Float.valueOf(this.ratio), Float.valueOf(featureItem.ratio));
    }

    @Override
    public int hashCode() {
        return (((((((this.icon * 31) + this.title.hashCode()) * 31) + this.subtitle.hashCode()) * 31) + this.progress) * 31) + Float.floatToIntBits(this.ratio);
    }

    @Override
    public String toString() {
        return StringFog.decode("") + this.icon + StringFog.decode("") + this.title + StringFog.decode("") + this.subtitle + StringFog.decode("") + this.progress + StringFog.decode("") + this.ratio + ')';
    }

    public static final class Companion {
        public Companion() {
        }

        public final List<FeatureItem> createDefaultItems() {
            ArrayList arrayList = new ArrayList();
            String title1 = ContextHolder.getContext().getString(2131822548);
            StringFog.decode("");
            String subtitle1 = ContextHolder.getContext().getString(2131821079);
            StringFog.decode("");
            float ratio1 = RandomUtil.randomInRange(5, 10) / 10.0F;
            arrayList.add(new FeatureItem(2131231564, title1, subtitle1, 80, ratio1));
            String title2 = ContextHolder.getContext().getString(2131822549);
            StringFog.decode("");
            String subtitle2 = ContextHolder.getContext().getString(2131821080);
            StringFog.decode("");
            float ratio2 = RandomUtil.randomInRange(5, 10) / 10.0F;
            arrayList.add(new FeatureItem(2131231573, title2, subtitle2, 80, ratio2));
            String title3 = ContextHolder.getContext().getString(2131822550);
            StringFog.decode("");
            String subtitle3 = ContextHolder.getContext().getString(2131821081);
            StringFog.decode("");
            float ratio3 = RandomUtil.randomInRange(5, 10) / 10.0F;
            arrayList.add(new FeatureItem(2131231568, title3, subtitle3, 80, ratio3));
            String title4 = ContextHolder.getContext().getString(2131822551);
            StringFog.decode("");
            String subtitle4 = ContextHolder.getContext().getString(2131821082);
            StringFog.decode("");
            float ratio4 = RandomUtil.randomInRange(5, 10) / 10.0F;
            arrayList.add(new FeatureItem(2131231567, title4, subtitle4, 80, ratio4));
            String title5 = ContextHolder.getContext().getString(2131822552);
            StringFog.decode("");
            String subtitle5 = ContextHolder.getContext().getString(2131821083);
            StringFog.decode("");
            float ratio5 = RandomUtil.randomInRange(5, 10) / 10.0F;
            arrayList.add(new FeatureItem(2131231563, title5, subtitle5, 80, ratio5));
            String title6 = ContextHolder.getContext().getString(2131822553);
            StringFog.decode("");
            String subtitle6 = ContextHolder.getContext().getString(2131821084);
            StringFog.decode("");
            float ratio6 = RandomUtil.randomInRange(5, 10) / 10.0F;
            arrayList.add(new FeatureItem(2131231574, title6, subtitle6, 80, ratio6));
            String title7 = ContextHolder.getContext().getString(2131822554);
            StringFog.decode("");
            String subtitle7 = ContextHolder.getContext().getString(2131821085);
            StringFog.decode("");
            float ratio7 = RandomUtil.randomInRange(5, 10) / 10.0F;
            arrayList.add(new FeatureItem(2131231565, title7, subtitle7, 80, ratio7));
            String title8 = ContextHolder.getContext().getString(2131822555);
            StringFog.decode("");
            String subtitle8 = ContextHolder.getContext().getString(2131821086);
            StringFog.decode("");
            float ratio8 = RandomUtil.randomInRange(5, 10) / 10.0F;
            arrayList.add(new FeatureItem(2131231562, title8, subtitle8, 80, ratio8));
            String title9 = ContextHolder.getContext().getString(2131822556);
            StringFog.decode("");
            String subtitle9 = ContextHolder.getContext().getString(2131821087);
            StringFog.decode("");
            float ratio9 = RandomUtil.randomInRange(5, 10) / 10.0F;
            arrayList.add(new FeatureItem(2131231566, title9, subtitle9, 80, ratio9));
            return arrayList;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
