package ralritro;

public class PermissionGrantedEvent {
    public PermissionGrantedEvent(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public int value;
}
