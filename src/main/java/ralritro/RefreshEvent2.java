package ralritro;

/** EventBus event asking the home screen to refresh a part (the type says which). */
public class RefreshEvent2 {
    public final int type;

    public RefreshEvent2(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
