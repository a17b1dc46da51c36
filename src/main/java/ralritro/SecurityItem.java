package ralritro;

/** One check row of the WiFi security scan: its title, result text and state. */
public class SecurityItem {
    /** WAITING before its turn, SCANNING while it runs, DONE safe, RISK unsafe. */
    public enum ItemState {
        WAITING, SCANNING, DONE, RISK;

        public static final ItemState SAFE = DONE;
        public static final ItemState DANGER = RISK;
        public static final ItemState NEUTRAL = SCANNING;
    }

    public String title;
    public String subtitle;
    public boolean safe;
    public ItemState status = ItemState.WAITING;

    public CharSequence getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setSafe(boolean safe) {
        this.safe = safe;
    }

    public void setState(ItemState state) {
        this.status = state;
    }
}
