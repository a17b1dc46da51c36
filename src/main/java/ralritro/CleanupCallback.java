package ralritro;

public interface CleanupCallback extends SpeedObserver {
}
