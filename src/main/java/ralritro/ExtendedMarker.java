/*
 * Adds no members to Showable and serves as a type marker.
 */
package ralritro;

public interface ExtendedMarker extends Showable {

}
