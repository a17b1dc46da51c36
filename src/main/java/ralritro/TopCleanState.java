package ralritro;

/** The home top card's state: not scanned yet, junk found, clean. */
public enum TopCleanState {
    SCAN,
    JUNK,
    CLEAN
}
