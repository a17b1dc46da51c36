package ralritro;

public abstract class ComponentHolder {
    public static ComponentHolder instance;

    public static ComponentHolder getInstance() {
        if (instance == null) {
            instance = new Utf16Helper();
        }
        return instance;
    }
}
