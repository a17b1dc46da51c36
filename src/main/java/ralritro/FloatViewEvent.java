package ralritro;

/** Event bus message to GalleMexService: show or hide the floating detection button. */
public class FloatViewEvent {
    private final boolean show;

    public FloatViewEvent(boolean show) {
        this.show = show;
    }

    public boolean isShow() {
        return show;
    }
}
