package ralritro;

/**
 * A span that shows a pressed state while touched (QMUI's ITouchableSpan.setPressed).
 */
public interface ToggleClickListener {
    void onToggled(boolean selected);
}
