package ralritro;

import com.miletix.guard.StringFog;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CleanItem {
    public final String title;
    public static final Factory factory = new Factory(null);
    public final String subtitle;
    public final int iconRes;
    public final int count;
    public boolean checked;
    public boolean enabled;
    public boolean expanded;

    public CleanItem(int iconRes, String title, String subtitle, int count, boolean checked, boolean enabled, boolean expanded) {
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        this.iconRes = iconRes;
        this.title = title;
        this.subtitle = subtitle;
        this.count = count;
        this.checked = checked;
        this.enabled = enabled;
        this.expanded = expanded;
    }

    public final boolean getChecked() {
        return checked;
    }

    public final boolean getExpanded() {
        return expanded;
    }

    public final boolean getEnabled() {
        return enabled;
    }

    public final int getIconRes() {
        return iconRes;
    }

    public final int getCount() {
        return count;
    }

    public final String getSubtitle() {
        return subtitle;
    }

    public final String getTitle() {
        return title;
    }

    public final void setExpanded(boolean z) {
        expanded = z;
    }

    public final void setChecked(boolean z) {
        checked = z;
    }

    public final void setEnabled(boolean z) {
        enabled = z;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CleanItem)) {
            return false;
        }
        CleanItem cleanItem = (CleanItem) obj;
        if (iconRes != cleanItem.iconRes) {
            return false;
        }
        if (!ObjectUtils.equal(title, cleanItem.title)) {
            return false;
        }
        if (!ObjectUtils.equal(subtitle, cleanItem.subtitle)) {
            return false;
        }
        if (count != cleanItem.count) {
            return false;
        }
        if (checked != cleanItem.checked) {
            return false;
        }
        if (enabled != cleanItem.enabled) {
            return false;
        }
        return expanded == cleanItem.expanded;
    }

    @Override
    public int hashCode() {
        int iconRes0 = ((((((iconRes * 31) + title.hashCode()) * 31) + subtitle.hashCode()) * 31) + count) * 31;
        int i2 = (iconRes0 + (checked ? 1 : 0)) * 31;
        int i3 = (i2 + (enabled ? 1 : 0)) * 31;
        return i3 + (expanded ? 1 : 0);
    }

    @Override
    public String toString() {
        return StringFog.brteqbvgw("") + iconRes + StringFog.brteqbvgw("") + title + StringFog.brteqbvgw("") + subtitle + StringFog.brteqbvgw("") + count + StringFog.brteqbvgw("") + checked + StringFog.brteqbvgw("") + enabled + StringFog.brteqbvgw("") + expanded + ')';
    }

    public static final class Factory {
        public Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        public final List<CleanItem> createItems() {
            List<CleanItem> arrayList = new ArrayList<>();
            ScanResultHolder.INSTANCE.initRecords();
            String string = ContextHolder.getContext().getString(2131821650);
            StringFog.brteqbvgw("");
            if (1 == ConfigStore3.getInt(StringFog.brteqbvgw(""), StringFog.brteqbvgw(""), 0)) {
                string = ContextHolder.getContext().getString(2131821651, DensityUtils.getDensityLabel());
                StringFog.brteqbvgw("");
            }
            int count0 = ((Number) ScanResultHolder.INSTANCE.getChangedIndexes().get(0)).intValue();
            if (count0 > 0) {
                String string2 = ContextHolder.getContext().getString(2131821060);
                StringFog.brteqbvgw("");
                arrayList.add(new CleanItem(2131231561, string, string2, count0, false, true, false));
            }
            int count1 = ((Number) ScanResultHolder.INSTANCE.getChangedIndexes().get(1)).intValue();
            if (count1 > 0) {
                String string3 = ContextHolder.getContext().getString(2131822540);
                StringFog.brteqbvgw("");
                String string4 = ContextHolder.getContext().getString(2131821065);
                StringFog.brteqbvgw("");
                arrayList.add(new CleanItem(2131231609, string3, string4, count1, false, true, false));
            }
            int count2 = ((Number) ScanResultHolder.INSTANCE.getChangedIndexes().get(2)).intValue();
            if (count2 > 0) {
                String string5 = ContextHolder.getContext().getString(2131822541);
                StringFog.brteqbvgw("");
                String string6 = ContextHolder.getContext().getString(2131821066);
                StringFog.brteqbvgw("");
                arrayList.add(new CleanItem(2131231709, string5, string6, count2, false, true, false));
            }
            int count3 = ((Number) ScanResultHolder.INSTANCE.getChangedIndexes().get(3)).intValue();
            if (count3 > 0) {
                String string7 = ContextHolder.getContext().getString(2131822542);
                StringFog.brteqbvgw("");
                String string8 = ContextHolder.getContext().getString(2131821067);
                StringFog.brteqbvgw("");
                arrayList.add(new CleanItem(2131231702, string7, string8, count3, false, true, false));
            }
            int count4 = ((Number) ScanResultHolder.INSTANCE.getChangedIndexes().get(4)).intValue();
            if (count4 > 0) {
                String string9 = ContextHolder.getContext().getString(2131822543);
                StringFog.brteqbvgw("");
                String string10 = ContextHolder.getContext().getString(2131821068);
                StringFog.brteqbvgw("");
                arrayList.add(new CleanItem(2131231541, string9, string10, count4, false, true, false));
            }
            int count5 = ((Number) ScanResultHolder.INSTANCE.getChangedIndexes().get(5)).intValue();
            if (count5 > 0) {
                String string11 = ContextHolder.getContext().getString(2131822544);
                StringFog.brteqbvgw("");
                String string12 = ContextHolder.getContext().getString(2131821069);
                StringFog.brteqbvgw("");
                arrayList.add(new CleanItem(2131231695, string11, string12, count5, false, true, false));
            }
            int count6 = ((Number) ScanResultHolder.INSTANCE.getChangedIndexes().get(6)).intValue();
            if (count6 > 0) {
                String string13 = ContextHolder.getContext().getString(2131822545);
                StringFog.brteqbvgw("");
                String string14 = ContextHolder.getContext().getString(2131821070);
                StringFog.brteqbvgw("");
                arrayList.add(new CleanItem(2131231553, string13, string14, count6, false, true, false));
            }
            int count7 = ((Number) ScanResultHolder.INSTANCE.getChangedIndexes().get(7)).intValue();
            if (count7 > 0) {
                String string15 = ContextHolder.getContext().getString(2131822546);
                StringFog.brteqbvgw("");
                String string16 = ContextHolder.getContext().getString(2131821071);
                StringFog.brteqbvgw("");
                arrayList.add(new CleanItem(2131231649, string15, string16, count7, false, true, false));
            }
            int count8 = ((Number) ScanResultHolder.INSTANCE.getChangedIndexes().get(8)).intValue();
            if (count8 > 0) {
                String string17 = ContextHolder.getContext().getString(2131822547);
                StringFog.brteqbvgw("");
                String string18 = ContextHolder.getContext().getString(2131821072);
                StringFog.brteqbvgw("");
                arrayList.add(new CleanItem(2131231416, string17, string18, count8, false, true, false));
            }
            int count9 = ((Number) ScanResultHolder.INSTANCE.getChangedIndexes().get(9)).intValue();
            if (count9 > 0) {
                String string19 = ContextHolder.getContext().getString(2131822536);
                StringFog.brteqbvgw("");
                String string20 = ContextHolder.getContext().getString(2131821061);
                StringFog.brteqbvgw("");
                arrayList.add(new CleanItem(2131231575, string19, string20, count9, false, true, false));
            }
            int count10 = ((Number) ScanResultHolder.INSTANCE.getChangedIndexes().get(10)).intValue();
            if (count10 > 0) {
                String string21 = ContextHolder.getContext().getString(2131822537);
                StringFog.brteqbvgw("");
                String string22 = ContextHolder.getContext().getString(2131821062);
                StringFog.brteqbvgw("");
                arrayList.add(new CleanItem(2131231302, string21, string22, count10, false, true, false));
            }
            int count11 = ((Number) ScanResultHolder.INSTANCE.getChangedIndexes().get(11)).intValue();
            if (count11 > 0) {
                String string23 = ContextHolder.getContext().getString(2131822538);
                StringFog.brteqbvgw("");
                String string24 = ContextHolder.getContext().getString(2131821063);
                StringFog.brteqbvgw("");
                arrayList.add(new CleanItem(2131231519, string23, string24, count11, false, true, false));
            }
            int count12 = ((Number) ScanResultHolder.INSTANCE.getChangedIndexes().get(12)).intValue();
            if (count12 > 0) {
                String string25 = ContextHolder.getContext().getString(2131822539);
                StringFog.brteqbvgw("");
                String string26 = ContextHolder.getContext().getString(2131821064);
                StringFog.brteqbvgw("");
                arrayList.add(new CleanItem(2131231474, string25, string26, count12, false, true, false));
            }
            return arrayList;
        }
    }
}
