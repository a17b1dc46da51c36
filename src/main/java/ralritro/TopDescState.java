package ralritro;

/** What the home top card's description shows. */
public enum TopDescState {
    IDLE,
    SCANNING,
    NO_PERMISSION,
    FINISHED,
    CLEANING,
    DONE
}
