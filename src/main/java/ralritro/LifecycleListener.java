package ralritro;

/** Marker for listeners that follow a component's lifecycle (SpeedObserver extends it). */
public interface LifecycleListener {
}
