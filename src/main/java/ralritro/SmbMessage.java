/*
 * Marker interface combining SmbCodec and Node with no members of its own.
 */
package ralritro;

abstract public interface SmbMessage extends SmbCodec, Node {


}
