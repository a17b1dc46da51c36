/*
 * Marker interface that adds no members to the Box type.
 */
package ralritro;

import com.coremedia.iso.boxes.Box;

public interface PackageSource extends Box {
}
