package ralritro;

/** A tile of the Mine tab's grid: its background picture, a caption and a value. */
public class MineTopItem {
    public final int backgroundRes;
    public final String title;
    public final String value;

    public MineTopItem(int backgroundRes, String title, String value) {
        this.backgroundRes = backgroundRes;
        this.title = title;
        this.value = value;
    }

    public int getBackgroundRes() {
        return backgroundRes;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }
}
