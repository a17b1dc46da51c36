package ralritro;

/** Told when a watched on/off state changes. */
public interface ChangeObserver {
    void onChanged(boolean value);
}
