package ralritro;

/** One VIP benefit as the benefit list shows it: its icon and its title. */
public final class BenefitItem {
    public final int iconRes;
    public final String title;

    public BenefitItem(int iconRes, String title) {
        this.iconRes = iconRes;
        this.title = title;
    }

    public final int getIconRes() {
        return this.iconRes;
    }

    public final String getTitle() {
        return this.title;
    }
}
