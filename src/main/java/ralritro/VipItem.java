package ralritro;

/* The VIP entry of a card list (CardListAdapter): its value is the row's view type. */
public class VipItem implements ValueProvider2 {
    public final int value;

    public VipItem(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
