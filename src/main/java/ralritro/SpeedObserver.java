package ralritro;

public interface SpeedObserver extends LifecycleListener {

}
