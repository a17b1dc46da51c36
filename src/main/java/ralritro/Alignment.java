package ralritro;

/** Where a popup sits in its parent: a horizontal side combined with a vertical position. */
public enum Alignment {
    DEFAULT,
    LEFT_OR_TOP,
    LEFT_OR_CENTER,
    LEFT_OR_BOTTOM,
    RIGHT_OR_TOP,
    RIGHT_OR_CENTER,
    RIGHT_OR_BOTTOM;

    /** Whether the popup is centred vertically on its side. */
    public boolean isCentered() {
        return this == LEFT_OR_CENTER || this == RIGHT_OR_CENTER;
    }
}
