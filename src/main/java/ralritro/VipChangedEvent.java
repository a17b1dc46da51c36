package ralritro;

/** EventBus event: the user's VIP state changed. */
public class VipChangedEvent {
    public VipChangedEvent() {
    }
}
