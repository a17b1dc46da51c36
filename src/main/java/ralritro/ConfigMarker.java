package ralritro;

/**
 * Marker interface without members.
 */
public interface ConfigMarker {

}
