package ralritro;

/* A listed item: its type, label and file category. */
public interface PriceLabel {
    int getType();

    CharSequence getLabel();

    int getFileCategory();
}
