package ralritro;

/** Marker for the handler contracts (ResultHandlerContract extends it). */
public interface BaseContract {
}
