package ralritro;

/** A goods item in the VIP pay list, and whether it is the chosen one. */
public final class PayItem {
    private final Product product;
    private final boolean selected;

    public PayItem(Product product, boolean selected) {
        this.product = product;
        this.selected = selected;
    }

    public Product getProduct() {
        return product;
    }

    public boolean isSelected() {
        return selected;
    }
}
